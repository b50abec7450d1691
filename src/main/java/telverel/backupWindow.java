/*
 * Copies the live database file to a path the user chooses. The button opens a save dialog and
 * passes the chosen path to the progressBar1 thread. That thread copies
 * database/<Main.databasename> from the working directory, using .accdb if it exists and .mdb
 * otherwise, then reports success, may open the folder holding the copy, and closes the frame. The
 * progress bar and the folder checkbox are fields shared between the frame and that thread.
 */
package telverel;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Desktop;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

public class backupWindow
{
    Container con;
    JInternalFrame frm;
    JDesktopPane desk;
    JButton backupBtn;
    JProgressBar jProgressBar1;
    JCheckBox opencb;
    public backupWindow(JDesktopPane desk)
    {
        this.desk=desk;
        frm=new JInternalFrame("DATABASE BACKUP WINDOW", false, true, false, false);

        con=frm.getContentPane();
        con.setLayout(null);
        con.setBackground(new Color(250,240,203));
        frm.setCursor(new Cursor(Cursor.HAND_CURSOR));
        
        backupBtn=new JButton("Start Backup");

        jProgressBar1 = new JProgressBar(0, 100);
        // Ticked by default. The thread reads it only after the copy finishes, so a change made
        // during the copy still counts.
        opencb=new JCheckBox("Open folder after Backup finished.",true);

        jProgressBar1.setBounds(20, 20, 400, 25);
        opencb.setBounds(20, 50, 400, 25);
        backupBtn.setBounds(425, 20, 140, 25);

        opencb.setOpaque(false);
        opencb.setFont(new java.awt.Font("Arial", 0, 11));
        opencb.setForeground(Color.blue);

        jProgressBar1.setForeground(new java.awt.Color(0, 0, 255));
        con.add(jProgressBar1);
        con.add(backupBtn);
        con.add(opencb);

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
            JFileChooser fc=new JFileChooser();
            // Cancelling leaves the selection null, so getAbsolutePath throws, the catch only logs
            // it, and no copy starts.
            fc.showSaveDialog(con);
            File fl=fc.getSelectedFile();
            String filename=fl.getAbsolutePath();
            System.out.println(fl.getPath());
            System.out.println(fl.getName());
            if(filename!=null)
            {
                progressBar1 pb=new progressBar1(filename);
                pb.start();
            }
        }
        catch(Exception ex)
        {
            System.out.println("error...982..."+ex);
        }
    }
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
                
                // Adds .accdb when the name has neither extension after its first character, so
                // "D:\\bk\\shop" becomes "D:\\bk\\shop.accdb".
                if(filename.indexOf(".mdb")<=0&&filename.indexOf(".accdb")<=0)
                filename=filename+".accdb";
                File fl=new File(".");
                String path=fl.getCanonicalPath();

                jProgressBar1.setVisible(true);
                
                String sourcefilename=path+"/database/"+Main.databasename+".accdb";
                File fltemp=new File(sourcefilename);
                if(!fltemp.exists())
                sourcefilename=path+"/database/"+Main.databasename+".mdb";
                
                FileInputStream in = new FileInputStream(sourcefilename);
                // An existing file at the chosen path is emptied and overwritten without asking.
                FileOutputStream out = new FileOutputStream(filename);

                int c=0;
                int i=1;
                // Each 1000-byte chunk moves the bar one step from 1 to 99, then it wraps, so the
                // bar shows activity rather than a percentage.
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
                JOptionPane.showMessageDialog(null, "Backup completed successfully.", "Message", JOptionPane.INFORMATION_MESSAGE);
                
                if(opencb.isSelected())
                {
                    Desktop desktop = Desktop.getDesktop();
                    // The folder holding the backup, so "D:\\bk\\shop.accdb" opens "D:\\bk".
                    File dirToOpen = new File(filename).getParentFile();
                    desktop.open(dirToOpen);
                }
                
                // Reached only if the copy, the message and any folder opening all succeed. If
                // Desktop.open throws, the copy is already done but the frame stays open and an
                // error is shown.
                frm.dispose();
            }
            catch(Exception ex)
            {
                System.out.println("error...984..."+ex);
                JOptionPane.showMessageDialog(null, "Error! "+ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
