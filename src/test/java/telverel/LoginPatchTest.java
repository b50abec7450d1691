/*
 * Checks the work login's background thread does on a second login: rows inserted after the first
 * login get a state value, and a purchase voucher whose bill number has no purchase_smry row is
 * removed. Each login types "admin", clicks the button and joins the thread stored in the dialog's
 * pc field. A second test presses login twice inside one event and counts the Master windows left.
 */
package telverel;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Login's patch thread on a second login: states for rows with none, purchase vouchers without a bill dropped. */
public class LoginPatchTest {

    @Test
    public void secondLoginPatchesToTheEnd() throws Exception {
        TestSupport.freshDatabase("loginpatch");
        // The first login on a new database comes before the rows below, so the second login is
        // the one that must patch them.
        login();
        Utility.saveInformation("insert into account_master(party_name,account_type,amount) values('RAM','Sale',0)");
        Utility.saveInformation("insert into sale2(bill_no_int,bill_no,empty1) values(1,'B1',null)");
        Utility.saveInformation("insert into purchase_smry(bill_no_auto) values(7)");
        // Voucher bill 7 matches the purchase_smry row inserted above; bill 8 matches none.
        Utility.saveInformation("insert into voucher_entry values(1,'',1,'7',#04/02/2024#,'Purchase','X',0,100,'','','',0,0)");
        Utility.saveInformation("insert into voucher_entry values(2,'',2,'8',#04/02/2024#,'Purchase','X',0,100,'','','',0,0)");
        login lg = login();
        // The progress bar shows 50 once the patch thread has ended.
        assertEquals(50, ((JProgressBar) TestSupport.field(lg, "Login_Progressbar")).getValue());
        assertEquals("09-Uttar Pradesh", Utility.getSingleValue("select empty1 from account_master"));
        assertEquals("09-Uttar Pradesh", Utility.getSingleValue("select empty1 from sale2"));
        assertEquals("09-Uttar Pradesh", Utility.getSingleValue("select empty1 from purchase_smry"));
        // Only the voucher for bill 7 is kept.
        assertArrayEquals(new String[] {"7"}, Utility.getResultSetAs_1D_Array("select bill_no from voucher_entry"));
        // Login leaves windows open, and disposing them keeps them out of later tests that list
        // windows.
        SwingUtilities.invokeAndWait(() -> { for (Window w : Window.getWindows()) w.dispose(); });
    }

    @Test
    public void loginPressedTwiceOpensOneMainWindow() throws Exception {
        TestSupport.freshDatabase("logintwice");
        // Windows left by earlier tests are closed first, so the count below sees only this test's
        // Master.
        SwingUtilities.invokeAndWait(() -> { for (Window w : Window.getWindows()) w.dispose(); });
        login lg = new login(null, true);
        ((JPasswordField) TestSupport.field(lg, "jPasswordField1")).setText("admin");
        JButton button = TestSupport.field(lg, "jButton1");
        // Holds the pc thread read after each press, so both can be joined even if the second
        // press replaces the field.
        Thread[] threads = new Thread[2];
        // Both presses in one event: the first patch thread cannot end before the second press.
        SwingUtilities.invokeAndWait(() -> {
            button.doClick();
            threads[0] = TestSupport.field(lg, "pc");
            button.doClick();
            threads[1] = TestSupport.field(lg, "pc");
        });
        // Each join waits at most 60 s; a thread still running then does not fail the test here,
        // but the count below may.
        threads[0].join(60000);
        threads[1].join(60000);
        int[] masters = {0};
        SwingUtilities.invokeAndWait(() -> {
            // Only displayable Master windows count, since disposed ones can still be listed by
            // Window.getWindows.
            for (Window w : Window.getWindows()) if (w instanceof Master && w.isDisplayable()) masters[0]++;
            for (Window w : Window.getWindows()) w.dispose();
        });
        assertEquals(1, masters[0]);
    }

    /**
     * Logs in on a fresh dialog and waits up to 60 s for its pc thread, so callers see the
     * finished patch.
     */
    private static login login() throws InterruptedException {
        login lg = new login(null, true);
        ((JPasswordField) TestSupport.field(lg, "jPasswordField1")).setText("admin");
        ((JButton) TestSupport.field(lg, "jButton1")).doClick();
        ((Thread) TestSupport.field(lg, "pc")).join(60000);
        return lg;
    }
}
