/*
 * Each test starts from a fresh company database with one account_master row named RAM. The backup
 * test calls the progress runnable's run directly, checks the messages that TestSupport collects,
 * then reconnects to the copy and reads the row back. The restore test renames the row after
 * copying the file, tries a restore from a missing file and then from the copy. It checks the data
 * after each attempt and looks for the live file in a backup folder named after today's date.
 */
package telverel;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.LocalDate;

import javax.swing.JDesktopPane;

import org.junit.jupiter.api.Test;

/** Backup writes a copy that opens; Restore saves the live file, copies the chosen one over it, and shows its data. */
public class BackupRestoreTest {

    @Test
    public void backupWritesACopyThatOpens() {
        TestSupport.freshDatabase("backup");
        Utility.saveInformation("insert into account_master(party_name) values('RAM')");
        File copy = new File("database/test_backupcopy.accdb");
        // Deleted first, so a copy left by an earlier run cannot make the test pass.
        copy.delete();
        backupWindow bw = new backupWindow(new JDesktopPane());
        bw.opencb.setSelected(false);
        // A target in a folder that does not exist is reported, not passed over.
        bw.new progressBar1(new File("database/nofolder/copy").getAbsolutePath()).run();
        assertTrue(TestSupport.messages.remove(0).startsWith("Error: Error! "));
        // The target is passed without .accdb, yet the connection below opens
        // database/test_backupcopy.accdb, so the test expects the backup to add the extension.
        bw.new progressBar1(copy.getAbsolutePath().replace(".accdb", "")).run();
        assertEquals("[Message: Backup completed successfully.]", TestSupport.messages.toString());
        Main.databasename = "test_backupcopy";
        // makeConnection closes the current connection and opens the database named in
        // Main.databasename, so later queries read the copy.
        Utility.makeConnection();
        assertEquals("RAM", Utility.getSingleValue("select party_name from account_master"));
    }

    @Test
    public void restoreBringsBackTheChosenCopy() throws Exception {
        TestSupport.freshDatabase("restore");
        Utility.saveInformation("insert into account_master(party_name) values('RAM')");
        File copy = new File("database/test_restorecopy.accdb");
        // The copy is taken while the row still reads RAM, and the update below makes the live
        // data differ, so a successful restore shows up as RAM again.
        Files.copy(new File("database/test_restore.accdb").toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Utility.saveInformation("update account_master set party_name='SHAM'");
        RestoreWindow rw = new RestoreWindow(new JDesktopPane());
        // A chosen file that cannot be read is reported and leaves the data as it was.
        rw.new progressBarBackup(new File("database/test_nosuchcopy.accdb").getAbsolutePath()).run();
        // The test waits because the message may come from another thread.
        TestSupport.waitFor(() -> TestSupport.messages.size() > 0);
        assertTrue(TestSupport.messages.remove(0).startsWith("Error: Error! Restore not completed."));
        assertEquals("SHAM", Utility.getSingleValue("select party_name from account_master"));
        rw.new progressBarBackup(copy.getAbsolutePath()).run();
        TestSupport.waitFor(() -> TestSupport.messages.size() > 0);
        assertEquals("[Message: Restore process completed successfully.]", TestSupport.messages.toString());
        assertEquals("RAM", Utility.getSingleValue("select party_name from account_master"));
        LocalDate d = LocalDate.now();
        // The folder name is the day, month and year without zero padding, joined by underscores.
        String[] saved = new File("databaseBackup/" + d.getDayOfMonth() + "_" + d.getMonthValue() + "_" + d.getYear()).list();
        assertTrue(saved != null && String.join(",", saved).contains("test_restore"), "live file saved first");
    }
}
