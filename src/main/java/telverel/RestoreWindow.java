/*
 * Restores the application's database from a file the user picks, after first saving a copy of the
 * current database. The button asks for confirmation, opens a file chooser and starts
 * progressBarBackup. Once that thread has copied the live database into a dated folder under
 * databaseBackup, it starts progressBar1. progressBar1 copies the picked file over the live
 * database and reconnects. Both threads share the frame's progress bar and find the live file as
 * database/<Main.databasename> under the working directory, choosing .accdb over .mdb.
 */
package telverel;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

public class RestoreWindow
{
    Container con;
    JInternalFrame frm;
    JDesktopPane desk;
    JButton backupBtn;
    /**
     * Shared with both inner copy threads, which move this bar and dispose frm when they finish.
     */
    JProgressBar jProgressBar1;
    JCheckBox opencb;
    public RestoreWindow(JDesktopPane desk)
    {
        this.desk=desk;
        // The frame is closable but not resizable, maximizable or iconifiable, so the fixed size
        // set below is the only size it has.
        frm=new JInternalFrame("RESTORE OLD DATABASE BACKUP WINDOW", false, true, false, false);

        con=frm.getContentPane();
        // With no layout manager, each child must get explicit bounds, as set below, or it has no
        // size and is not drawn.
        con.setLayout(null);
        con.setBackground(new Color(250,240,203));
        frm.setCursor(new Cursor(Cursor.HAND_CURSOR));
        
        backupBtn=new JButton("Restore Backup");

        jProgressBar1 = new JProgressBar(0, 100);
        opencb=new JCheckBox("Open folder after Backup finished.",false);

        jProgressBar1.setBounds(20, 20, 400, 25);
        opencb.setBounds(20, 50, 400, 25);
        backupBtn.setBounds(425, 20, 140, 25);

        opencb.setOpaque(false);
        opencb.setFont(new java.awt.Font("Arial", 0, 11));
        opencb.setForeground(Color.blue);

        jProgressBar1.setForeground(new java.awt.Color(0, 0, 255));
        con.add(jProgressBar1);
        con.add(backupBtn);

        backupBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                backupBtnActionPerformed(evt);
            }
        });
        desk.add(frm);
        frm.reshape(40, 70, 600, 120);
        frm.show();
    }
    private void backupBtnActionPerformed(java.awt.event.ActionEvent evt) 
    {
        try
        {
            int response = JOptionPane.showConfirmDialog (null, "Have you taken its backup?\nOtherwise current data will be loss.","Confirmation",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
            // Closing the dialog returns CLOSED_OPTION, which matches neither branch, so nothing
            // happens and no message is shown.
            if (response == JOptionPane.YES_OPTION)
            {
                JFileChooser fc=new JFileChooser();
                fc.showOpenDialog(con);
                // Cancelling the chooser leaves the selection null, so the getAbsolutePath call
                // throws, the catch below only logs it, and no thread starts.
                File fl=fc.getSelectedFile();
                String filename=fl.getAbsolutePath();
                if(filename!=null)
                {
                    // This thread starts the restore itself only after its own copy succeeds, so
                    // the live file is never overwritten without a fresh copy of it.
                    progressBarBackup pb=new progressBarBackup(filename);
                    pb.start();
                }
            }
            else if(response == JOptionPane.NO_OPTION)
                JOptionPane.showMessageDialog(null, "Sorry! First you take Database Backup for future, then try to Restore again.", "Error", JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception ex)
        {
            System.out.println("error...982..."+ex);
        }
    }
    /**
     * Overwrites the live database file with the chosen file, then reconnects and closes the
     * frame; progressBarBackup starts it only after a successful backup.
     */
    class progressBar1 extends Thread
    {
        String filename=null;
        public progressBar1(String filename)
        {
            this.filename=filename;
        }
        public void run()
        {
            try
            {
                
                // indexOf gives -1 when the text is absent, so a name passes when ".mdb" or
                // ".accdb" appears anywhere after its first character: "D:\\bk\\shop.accdb" passes
                // and "D:\\bk\\shop.txt" is rejected.
                if(filename.indexOf(".mdb")<=0&&filename.indexOf(".accdb")<=0)
                {
                    JOptionPane.showMessageDialog(null, "Error! Invalid file selected. Try again please.", "Error", JOptionPane.ERROR_MESSAGE);
                }
                else
                {
                    // The canonical path of "." is the working directory, which holds the database
                    // folder.
                    File fl=new File(".");
                    String path=fl.getCanonicalPath();

                    jProgressBar1.setVisible(true);

                    // Whichever live file exists is overwritten, with .accdb checked first; if
                    // neither exists, the .mdb name is created.
                    String destinationfilename=path+"/database/"+Main.databasename+".accdb";
                    File fltemp=new File(destinationfilename);
                    if(!fltemp.exists())
                    destinationfilename=path+"/database/"+Main.databasename+".mdb";

                    FileInputStream in = new FileInputStream(filename);
                    // Opening the output stream empties the live file before the first chunk is
                    // written.
                    FileOutputStream out = new FileOutputStream(destinationfilename);

                    int c=0;
                    int i=1;
                    // The bar counts 1000-byte chunks, not bytes. It steps from 1 to 99 and then
                    // wraps to 1, so a 250000-byte file cycles it about two and a half times
                    // before the final 100.
                    byte[] b=new byte[1000];
                    while ((c = in.read(b)) != -1)
                    {
                        out.write(b,0,c);
                        jProgressBar1.setValue(i++);
                        if(i==100)
                        i=1;
                    }
                    jProgressBar1.setValue(100);
                    in.close();
                    out.close();
                    // The open connection still holds the replaced data, so it is opened again.
                    Utility.makeConnection();
                    // The window closes only after a full copy. On an exception an error box is
                    // shown and the window stays open.
                    JOptionPane.showMessageDialog(null, "Restore process completed successfully.", "Message", JOptionPane.INFORMATION_MESSAGE);
                    frm.dispose();
                }
            }
            catch(Exception ex)
            {
                System.out.println("error...984..."+ex);
                JOptionPane.showMessageDialog(null, "Error! Restore not completed.\n"+ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
    // Saves a timestamped copy of the current database, then starts the restore.
    class progressBarBackup extends Thread
    {
        String filename=null;
        public progressBarBackup(String filename)
        {
            this.filename=filename;
        }
        public void run()
        {
            try
            {

                File fl=new File(".");
                String path=fl.getCanonicalPath();

                jProgressBar1.setVisible(true);
                Date dt=new Date();
                // The folder is named day_month_year. The deprecated Date getters count months
                // from zero and years from 1900, hence the +1 and +1900, and no part is
                // zero-padded.
                String dir=dt.getDate()+"_"+(dt.getMonth()+1)+"_"+(dt.getYear()+1900);
                File dirfl=new File(path+"/databaseBackup/"+dir);
                // mkdirs also creates databaseBackup if it is missing. If the folder still cannot
                // be made, the FileOutputStream below throws and the restore never starts.
                dirfl.mkdirs();
                // The time suffix is joined straight onto the database name, so at 9:05:07 it is
                // "9_5_7". A second backup in the same second reuses the name and overwrites the
                // first.
                String sufficsfilename=dt.getHours()+"_"+dt.getMinutes()+"_"+dt.getSeconds();
                String sourcefilename=path+"/database/"+Main.databasename+".accdb";
                String destinationfilename=path+"/databaseBackup/"+dir+"/"+Main.databasename+sufficsfilename+".accdb";
                File fltemp=new File(sourcefilename);
                // The backup keeps the extension of the live file it copies.
                if(!fltemp.exists())
                {
                    sourcefilename=path+"/database/"+Main.databasename+".mdb";
                    destinationfilename=path+"/databaseBackup/"+dir+"/"+Main.databasename+sufficsfilename+".mdb";
                }
                FileInputStream in = new FileInputStream(sourcefilename);
                FileOutputStream out = new FileOutputStream(destinationfilename);

                int c=0;
                int i=1;
                byte[] b=new byte[1000];
                while ((c = in.read(b)) != -1)
                {
                    out.write(b,0,c);
                    jProgressBar1.setValue(i++);
                    if(i==100)
                    i=1;
                }
                jProgressBar1.setValue(100);
                in.close();
                out.close();
                
                // The restore starts only after this copy has closed. Any exception above skips it
                // and shows the error message instead.
                progressBar1 pb=new progressBar1(filename);
                pb.start();
            }
            catch(Exception ex)
            {
                System.out.println("error...984..."+ex);
                JOptionPane.showMessageDialog(null, "Error! The current data could not be saved, so nothing was restored.\n"+ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
