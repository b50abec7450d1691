/*
 * Shows a modal login dialog, checks the typed user ID and password against the user_login table,
 * and on a match runs a background thread that rewrites database data and then opens the main
 * Master window. The constructor builds the widgets and opens the database connection through
 * Utility before any query can run. Enter moves focus from the user ID field to the password field
 * to the Login button, and Enter or a click on Login calls blank(), which checks the input and
 * starts the patchClass thread. That thread is kept in pc so either Close handler can stop it. It
 * moves the shared progress bar from 1 to 50 as it works, then hands control to the event thread
 * to show Master and dispose this dialog.
 */
package telverel;

import java.awt.Color;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * The dialog owns every widget and the one reference to the patch thread, and disposing it ends
 * the login step, either through Close or from the thread once Master is showing.
 */
public class login extends JDialog {

    String arr[] = new String[3];
    /**
     * Stays null until the first successful login; blank() replaces it only when no earlier thread
     * is still alive, and both Close handlers stop it only when it is set.
     */
    patchClass pc = null;
    
    /**
     * The parent frame and the modal flag go straight to JDialog; with modal true,
     * setVisible(true) blocks its caller until the dialog is disposed.
     */
    public login(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // The connection is opened here, before the dialog is shown, so both blank() and the patch
        // thread can query through Utility.
        Utility.makeConnection();
        // This replaces the fixed title set in initComponents, so the title bar shows the name
        // held in Main.swname.
        this.setTitle(Main.swname);
         // The progress strip stays hidden until the patch thread makes it visible after a
         // successful login.
         Login_Progressbar.setVisible(false);
        // The user ID field starts out filled with Admin, so the cursor is placed in the password
        // field instead.
        jPasswordField1.requestFocus();
    }

  
      @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jPasswordField1 = new javax.swing.JPasswordField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
         Login_Progressbar = new javax.swing.JProgressBar();

        // Closing from the title bar only disposes the dialog; the listener added in main also
        // exits the program when the dialog runs on its own.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("MUNIM Ver 1.1");
        setAlwaysOnTop(true);
        setBackground(new java.awt.Color(255, 255, 204));
        setResizable(false);
        // With no layout manager, every component below is placed by explicit setBounds pixel
        // values, so moving one means changing its numbers by hand.
        getContentPane().setLayout(null);

        // The banner fills the top 490 by 195 pixels; the progress strip at y=195 lies directly
        // under it.
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/banner_front.png"))); // NOI18N
        getContentPane().add(jLabel4);
        jLabel4.setBounds(0, 0, 490, 195);

        // The picture sits at the left under the banner, with the input panel placed to its right
        // at x=230.
        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/12.png"))); // NOI18N
        getContentPane().add(jLabel5);
        jLabel5.setBounds(30, 190, 170, 160);

        jPanel1.setLayout(null);

        jLabel2.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel2.setText("User ID");
        jPanel1.add(jLabel2);
        jLabel2.setBounds(10, 20, 70, 25);

        // Both input fields share this light background; their borders change with focus in the
        // focus handlers below.
        jTextField1.setBackground(new java.awt.Color(204, 255, 255));
        // The user ID starts as Admin; the user can still overwrite it before pressing Login.
        jTextField1.setText("Admin");
        // The user ID field also gets an action listener, but its handler does nothing; Enter is
        // handled by the key listener instead.
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jTextField1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField1FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField1FocusLost(evt);
            }
        });
        jTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
        });
        jPanel1.add(jTextField1);
        jTextField1.setBounds(100, 20, 140, 25);

        jLabel3.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel3.setText("Password");
        jPanel1.add(jLabel3);
        jLabel3.setBounds(10, 60, 80, 25);

        jPasswordField1.setBackground(new java.awt.Color(204, 255, 255));
        jPasswordField1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jPasswordField1FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jPasswordField1FocusLost(evt);
            }
        });
        jPasswordField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jPasswordField1KeyPressed(evt);
            }
        });
        jPanel1.add(jPasswordField1);
        jPasswordField1.setBounds(100, 60, 140, 25);

        jButton1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/save1.png"))); // NOI18N
        // Alt+L presses Login and Alt+C presses Close through these mnemonics.
        jButton1.setMnemonic('L');
        jButton1.setText("Login");
        jButton1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButton1MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jButton1MouseExited(evt);
            }
        });
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jButton1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton1FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton1FocusLost(evt);
            }
        });
        jButton1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton1KeyPressed(evt);
            }
        });
        jPanel1.add(jButton1);
        jButton1.setBounds(20, 100, 100, 25);

        jButton2.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/Close1.gif"))); // NOI18N
        jButton2.setMnemonic('C');
        jButton2.setText("Close");
        jButton2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButton2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jButton2MouseExited(evt);
            }
        });
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jButton2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton2FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton2FocusLost(evt);
            }
        });
        jButton2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton2KeyPressed(evt);
            }
        });
        jPanel1.add(jButton2);
        jButton2.setBounds(130, 100, 100, 25);

        getContentPane().add(jPanel1);
        // The panel holds both labels, both fields and both buttons, with child coordinates
        // measured from its own top-left corner at (230, 205).
        jPanel1.setBounds(230, 205, 250, 140);

        // The strip is 5 pixels tall and spans the full 490-pixel width, so it reads as a thin
        // line under the banner.
        Login_Progressbar.setForeground(new java.awt.Color(255, 51, 51));
        getContentPane().add(Login_Progressbar);
         Login_Progressbar.setBounds(0, 195, 490, 5);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Left empty: pressing Enter in the user ID field is handled by jTextField1KeyPressed, which
     * moves focus to the password field.
     */
    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed

    /**
     * Stops any running patch thread first, then closes the dialog; if no login has succeeded yet,
     * pc is null and only dispose runs.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
       if(pc!=null) pc.stop();
       dispose();
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * The boolean from blank() is not used here; blank() itself shows every message and moves
     * focus as needed.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
         blank();
    }//GEN-LAST:event_jButton1ActionPerformed

     /**
      * The key's character is compared with VK_ENTER; the two match because VK_ENTER and '\n' both
      * equal 10.
      */
     private void jButton1KeyPressed(KeyEvent evt) {
        if (evt.getKeyChar() == KeyEvent.VK_ENTER) {
             blank();
        }
    }
    
    /**
     * Both buttons and both fields show focus the same way: a red 2-pixel border when focused and
     * a grey 1-pixel border when not.
     */
    private void jButton1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton1FocusGained
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
}//GEN-LAST:event_jButton1FocusGained

    private void jButton1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton1FocusLost
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));

}//GEN-LAST:event_jButton1FocusLost

    /**
     * The mouse enter and exit handlers for both buttons are empty, so hovering changes nothing.
     */
    private void jButton1MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jButton1MouseEntered
}//GEN-LAST:event_jButton1MouseEntered

    private void jButton1MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jButton1MouseExited
}//GEN-LAST:event_jButton1MouseExited

    private void jButton2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton2FocusGained
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
}//GEN-LAST:event_jButton2FocusGained

    private void jButton2FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton2FocusLost
         jButton2.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
}//GEN-LAST:event_jButton2FocusLost

    private void jButton2MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jButton2MouseEntered
}//GEN-LAST:event_jButton2MouseEntered

    private void jButton2MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jButton2MouseExited
}//GEN-LAST:event_jButton2MouseExited
  /**
   * Enter on a focused Close button does the same as clicking it: stop the thread if any, then
   * dispose.
   */
  private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {                                         
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if(pc!=null) pc.stop();
            dispose();                   
         }              
    }   

   /**
    * Enter in the user ID field moves on to the password field without checking anything, so an
    * empty ID is only reported once Login is pressed.
    */
   private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {   
       if (evt.getKeyCode() == KeyEvent.VK_ENTER) {                
           jPasswordField1.requestFocus();                
         }
    }   
   /**
    * Enter in the password field moves focus to Login, and a second Enter there calls blank();
    * this gives a three-step keyboard path through the dialog.
    */
   private void jPasswordField1KeyPressed(java.awt.event.KeyEvent evt) { 
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {                                
            jButton1.requestFocus();                
          }
    
    }   
    
    
    
    /**
     * The red 2-pixel border marks the focused field; the matching focusLost handler puts back the
     * grey 1-pixel border.
     */
    private void jTextField1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusGained
  jTextField1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
}//GEN-LAST:event_jTextField1FocusGained

    private void jPasswordField1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jPasswordField1FocusGained
        jPasswordField1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
}//GEN-LAST:event_jPasswordField1FocusGained

    private void jTextField1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusLost
    jTextField1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));

}//GEN-LAST:event_jTextField1FocusLost

    private void jPasswordField1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jPasswordField1FocusLost
      jPasswordField1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
}//GEN-LAST:event_jPasswordField1FocusLost

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The new JFrame is never shown and serves only as the owner; because the dialog
                // is modal, setVisible below blocks until the dialog is disposed.
                login dialog = new login(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // When the dialog is started from this main, closing it from the title bar
                        // ends the whole program instead of leaving a hidden owner frame running.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    // Returns false when a field is empty or the login succeeded, true when the credentials were wrong
    public boolean blank()
    {
        // The ID is checked first, so when both fields are empty only the ID message appears and
        // focus goes to the ID field.
        boolean empty = Utility.isBlank(jTextField1.getText());
        if(empty) {
            JOptionPane.showMessageDialog(this, "Please Fill Your ID", "Info", JOptionPane.INFORMATION_MESSAGE);
                jTextField1.requestFocus();
                return false;
        }
        
            // The password is checked only after a non-empty ID, and focus goes to whichever field
            // was missing so the user can type straight away.
            empty = Utility.isBlank(jPasswordField1.getText());
            if(empty) {
            JOptionPane.showMessageDialog(this, "Please Fill Your Password", "Info", JOptionPane.INFORMATION_MESSAGE);
                jPasswordField1.requestFocus(); 
                return false;
        }
            // single quotes are doubled so the input cannot break out of the SQL literal
            String st = "select * from user_login where user_ID='"+jTextField1.getText().replace("'", "''")+"' and user_PS='"+jPasswordField1.getText().replace("'", "''")+"'";
            // The login counts as good when the query finds at least one user_login row whose
            // user_ID and user_PS both equal the typed values.
            boolean bl= Utility.isExist(st);
            if(bl) {
               // A second press while the patches run starts no second thread.
               if(pc==null || !pc.isAlive()) {
               pc= new patchClass();
               pc.start();
               }
               // Success also returns false; the login goes on through the thread, which later
               // disposes this dialog.
               return false;
            }
            else
            {
            // On a failed match, the password is focused and fully selected so that typing
            // replaces it while the ID stays as entered.
            JOptionPane.showMessageDialog(this, "Error! Wrong ID or Password found.", "Error", JOptionPane.ERROR_MESSAGE);
                jPasswordField1.requestFocus(); 
                jPasswordField1.selectAll();
                return true;
            }               
      
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPasswordField jPasswordField1;
    private javax.swing.JTextField jTextField1;
     /**
      * The thread sets this bar's visibility and value directly, so it must exist before any login
      * succeeds; the constructor creates it and hides it.
      */
     private javax.swing.JProgressBar Login_Progressbar;
    // End of variables declaration//GEN-END:variables

    // Doubles single quotes so a value stays inside its SQL text literal
    private static String sqlText(String s)
    {
        return s == null ? null : s.replace("'", "''");
    }

    // True when the value is a plain number that can stand unquoted in SQL
    private static boolean isNumeric(String s)
    {
        return s != null && s.trim().matches("-?\\d+(\\.\\d+)?");
    }

    // Applies database patches after a successful login, then opens the main window
    class patchClass extends Thread{
        /**
         * Each statement runs through Utility in a fixed order. Apart from the state list and the
         * discount column, no result is checked, so one failed statement does not stop the rest.
         * Renames in master_sub_unit come before the matching renames in the item, unit, purchase
         * and sale tables. The last step shows Master on the event thread and closes this dialog.
         */
        public void run()
        {
            // The maximum of 50 matches the final setValue(50), so the bar reads full only when
            // the cleanup loops have finished and Master is about to open.
            Login_Progressbar.setMaximum(50);
            Login_Progressbar.setVisible(true);
            Utility.saveInformation("create table temp_current_stock_how(entrydate Date,party_name text,bill_no text,purchase_qty DOUBLE,pur_unit text,sale_qty DOUBLE,sale_unit text,bill_no_to_edit text)");
            // The settings row with fororder 25 is added only if no row with that fororder exists,
            // so repeated logins do not add it twice.
            boolean isexist=Utility.isExist("select fororder from setting_details where fororder=25");
            if(!isexist){Utility.saveInformation("insert into setting_details values('half page printing','NO','',25)");}
            
            Login_Progressbar.setValue(1);
            // This update matches sub_unit_nm 'Dozen' and so must run before the rename to 'Doz'
            // further down; if the order were swapped it would find no row.
            Utility.saveInformation("update master_sub_unit set decimal_places=1 where unit_nm='Piece' and sub_unit_nm='Dozen'");
            Login_Progressbar.setValue(2);
            Utility.saveInformation("update master_sub_unit set decimal_places=3 where unit_nm='Liquid' and sub_unit_nm='Ltr'");
            Login_Progressbar.setValue(3);
                // These updates rename sub-units within master_sub_unit, keyed by their parent
                // unit_nm; the blocks after this carry the same short names into every table that
                // stores a unit as text.
                Utility.saveInformation("update master_sub_unit set sub_unit_nm='Pcs' where unit_nm='Piece' and sub_unit_nm='Pc'");
            Login_Progressbar.setValue(4);
                Utility.saveInformation("update master_sub_unit set sub_unit_nm='Prs' where unit_nm='Piece' and sub_unit_nm='Pair'");
            Login_Progressbar.setValue(5);
                Utility.saveInformation("update master_sub_unit set sub_unit_nm='Grs' where unit_nm='Piece' and sub_unit_nm='Groose'");
            Login_Progressbar.setValue(6);
                Utility.saveInformation("update master_sub_unit set sub_unit_nm='Pack' where unit_nm='Piece' and sub_unit_nm='Pouch'");
            Login_Progressbar.setValue(7);
                Utility.saveInformation("update master_sub_unit set sub_unit_nm='Doz' where unit_nm='Piece' and sub_unit_nm='Dozen'");
            Login_Progressbar.setValue(8);
            
                Utility.saveInformation("update master_sub_unit set sub_unit_nm='Mgs' where unit_nm='Weight' and sub_unit_nm='mg'");
           Login_Progressbar.setValue(9); 
                Utility.saveInformation("update master_sub_unit set sub_unit_nm='Gms' where unit_nm='Weight' and sub_unit_nm='gm'");
           Login_Progressbar.setValue(10); 
                Utility.saveInformation("update master_sub_unit set sub_unit_nm='Kgs' where unit_nm='Weight' and sub_unit_nm='Kg'");
          Login_Progressbar.setValue(11); 
            // Removes the ml sub-unit of the Liquid unit; the Ltr row updated above is kept.
            Utility.saveInformation("delete * from master_sub_unit where unit_nm='Liquid' and sub_unit_nm='ml'");
            Login_Progressbar.setValue(12);
            // patch for 'gm'=>'Gms'
            Utility.saveInformation("update Master_item set base_unit='Gms' where base_unit='gm'");
            Utility.saveInformation("update Master_item set mrp_per_unit='Gms' where mrp_per_unit='gm'");
            Utility.saveInformation("update master_unit set base_unit='Gms' where base_unit='gm'");
            
            // Example: a purchase_detail row with unit 'gm' and per_unit 'per gm' becomes 'Gms'
            // and 'per Gms'; the rate labels keep their "per " prefix.
            Utility.saveInformation("update purchase_detail set unit='Gms' where unit='gm'");
             Login_Progressbar.setValue(13); 
            Utility.saveInformation("update purchase_detail set per_unit='per Gms' where per_unit='per gm'");
            Utility.saveInformation("update purchase_detail set mrp_unit='per Gms' where mrp_unit='per gm'");
            
            // In sale1 only unit and per_unit are renamed; unlike purchase_detail, no mrp_unit
            // column is updated there.
            Utility.saveInformation("update sale1 set unit='Gms' where unit='gm'");
            Utility.saveInformation("update sale1 set per_unit='per Gms' where per_unit='per gm'");
            Login_Progressbar.setValue(14); 
            // patch for 'kg'=>'Kgs'
            Utility.saveInformation("update Master_item set base_unit='Kgs' where base_unit='Kg'");
            Utility.saveInformation("update Master_item set mrp_per_unit='Kgs' where mrp_per_unit='Kg'");
            Utility.saveInformation("update master_unit set base_unit='Kgs' where base_unit='Kg'");
            Login_Progressbar.setValue(15); 
            Utility.saveInformation("update purchase_detail set unit='Kgs' where unit='Kg'");
            Utility.saveInformation("update purchase_detail set per_unit='per Kgs' where per_unit='per Kg'");
            Utility.saveInformation("update purchase_detail set mrp_unit='per Kgs' where mrp_unit='per Kg'");
            Login_Progressbar.setValue(16); 
            Utility.saveInformation("update sale1 set unit='Kgs' where unit='Kg'");
            Utility.saveInformation("update sale1 set per_unit='per Kgs' where per_unit='per Kg'");
            Login_Progressbar.setValue(17); 
            // patch for 'mg'=>'Mgs'
            Utility.saveInformation("update Master_item set base_unit='Mgs' where base_unit='mg'");
            Utility.saveInformation("update Master_item set mrp_per_unit='Mgs' where mrp_per_unit='mg'");
            Login_Progressbar.setValue(18);
            Utility.saveInformation("update master_unit set base_unit='Mgs' where base_unit='mg'");
            Utility.saveInformation("update purchase_detail set unit='Mgs' where unit='mg'");
            Utility.saveInformation("update purchase_detail set per_unit='per Mgs' where per_unit='per mg'");
            Utility.saveInformation("update purchase_detail set mrp_unit='per Mgs' where mrp_unit='per mg'");
            Login_Progressbar.setValue(19); 
            Utility.saveInformation("update sale1 set unit='Mgs' where unit='mg'");
            Utility.saveInformation("update sale1 set per_unit='per Mgs' where per_unit='per mg'");
            Login_Progressbar.setValue(20); 
            // patch for 'Dozen'=>'Doz'
            Utility.saveInformation("update Master_item set base_unit='Doz' where base_unit='Dozen'");
            Utility.saveInformation("update Master_item set mrp_per_unit='Doz' where mrp_per_unit='Dozen'");
            Utility.saveInformation("update master_unit set base_unit='Doz' where base_unit='Dozen'");
            Login_Progressbar.setValue(21);
            Utility.saveInformation("update purchase_detail set unit='Doz' where unit='Dozen'");
            Utility.saveInformation("update purchase_detail set per_unit='per Doz' where per_unit='per Dozen'");
            Utility.saveInformation("update purchase_detail set mrp_unit='per Doz' where mrp_unit='per Dozen'");
            Utility.saveInformation("update sale1 set unit='Doz' where unit='Dozen'");
            Utility.saveInformation("update sale1 set per_unit='per Doz' where per_unit='per Dozen'");
            Login_Progressbar.setValue(22); 

             // patch for 'Pouch'=>'Pack' 
            Utility.saveInformation("update Master_item set base_unit='Pack' where base_unit='Pouch'");
            Utility.saveInformation("update Master_item set mrp_per_unit='Pack' where mrp_per_unit='Pouch'");
            Utility.saveInformation("update master_unit set base_unit='Pack' where base_unit='Pouch'");
            Login_Progressbar.setValue(23); 
            Utility.saveInformation("update purchase_detail set unit='Pack' where unit='Pouch'");
            Utility.saveInformation("update purchase_detail set per_unit='per Pack' where per_unit='per Pouch'");
            Utility.saveInformation("update purchase_detail set mrp_unit='per Pack' where mrp_unit='per Pouch'");
            Utility.saveInformation("update sale1 set unit='Pack' where unit='Pouch'");
            Utility.saveInformation("update sale1 set per_unit='per Pack' where per_unit='per Pouch'");
            Login_Progressbar.setValue(24); 
             // patch for 'Groose'=>'Grs' 
            Utility.saveInformation("update Master_item set base_unit='Grs' where base_unit='Groose'");
            Utility.saveInformation("update Master_item set mrp_per_unit='Grs' where mrp_per_unit='Groose'");
            Utility.saveInformation("update master_unit set base_unit='Grs' where base_unit='Groose'");
            Login_Progressbar.setValue(25); 
            Utility.saveInformation("update purchase_detail set unit='Grs' where unit='Groose'");
            Utility.saveInformation("update purchase_detail set per_unit='per Grs' where per_unit='per Groose'");
            Utility.saveInformation("update purchase_detail set mrp_unit='per Grs' where mrp_unit='per Groose'");
            Utility.saveInformation("update sale1 set unit='Grs' where unit='Groose'");
            Utility.saveInformation("update sale1 set per_unit='per Grs' where per_unit='per Groose'");
            Login_Progressbar.setValue(26); 
           // patch for 'Pair'=>'Prs'
            Utility.saveInformation("update Master_item set base_unit='Prs' where base_unit='Pair'");
            Utility.saveInformation("update Master_item set mrp_per_unit='Prs' where mrp_per_unit='Pair'");
            Utility.saveInformation("update master_unit set base_unit='Prs' where base_unit='Pair'");
            Utility.saveInformation("update purchase_detail set unit='Prs' where unit='Pair'");
            Login_Progressbar.setValue(27); 
            Utility.saveInformation("update purchase_detail set per_unit='per Prs' where per_unit='per Pair'");
            Utility.saveInformation("update purchase_detail set mrp_unit='per Prs' where mrp_unit='per Pair'");
            Utility.saveInformation("update sale1 set unit='Prs' where unit='Pair'");
            Utility.saveInformation("update sale1 set per_unit='per Prs' where per_unit='per Pair'");
            Login_Progressbar.setValue(28);
            // patch for 'Pc'=>'Pcs'
            
            Utility.saveInformation("update Master_item set base_unit='Pcs' where base_unit='Pc'");
            Utility.saveInformation("update Master_item set mrp_per_unit='Pcs' where mrp_per_unit='Pc'");
            Utility.saveInformation("update master_unit set base_unit='Pcs' where base_unit='Pc'");
            Login_Progressbar.setValue(29); 
            Utility.saveInformation("update purchase_detail set unit='Pcs' where unit='Pc'");
            Utility.saveInformation("update purchase_detail set per_unit='per Pcs' where per_unit='per Pc'");
            Utility.saveInformation("update purchase_detail set mrp_unit='per Pcs' where mrp_unit='per Pc'");
            Utility.saveInformation("update sale1 set unit='Pcs' where unit='Pc'");
            Utility.saveInformation("update sale1 set per_unit='per Pcs' where per_unit='per Pc'");
            Login_Progressbar.setValue(30); 
            // patch for account category of cash
            Utility.saveInformation("update account_master set account_category='CASH IN HAND' where party_name='CASH'");
            // patch for 'Credit Sale'=>'Sale'
            Utility.saveInformation("update voucher_entry set v_type='Sale' where v_type='Credit Sale'");
            Login_Progressbar.setValue(31); 
            
            // Whether the 37 rows below are added depends only on the boolean this create call
            // returns, so the list is filled only when that call reports true.
            boolean bl=Utility.saveInformation("create table state_list(state_name text,state_no INTEGER,empty1 text,empty2 text,empty3 INTEGER,empty4 INTEGER)");
            Login_Progressbar.setValue(32); 
            System.out.println("bl="+bl);
            if(bl)
            { 
                // Each row stores the display text "NN-Name" and the same number in state_no; the
                // four remaining columns get empty text and zeros.
                Utility.saveInformation("insert into state_list values('01-Jammu & Kashmir',1,'','',0,0)");
                Utility.saveInformation("insert into state_list values('02-Himachal Pradesh',2,'','',0,0)");
                Utility.saveInformation("insert into state_list values('03-Punjab',3,'','',0,0)");
                Utility.saveInformation("insert into state_list values('04-Chandigarh',4,'','',0,0)");
                Utility.saveInformation("insert into state_list values('05-Uttarakhand',5,'','',0,0)");
                Utility.saveInformation("insert into state_list values('06-Haryana',6,'','',0,0)");
                Utility.saveInformation("insert into state_list values('07-Delhi',7,'','',0,0)");
                Login_Progressbar.setValue(33);
                 
                Utility.saveInformation("insert into state_list values('08-Rajasthan',8,'','',0,0)");
                Utility.saveInformation("insert into state_list values('09-Uttar Pradesh',9,'','',0,0)");
                Utility.saveInformation("insert into state_list values('10-Bihar',10,'','',0,0)");
                Utility.saveInformation("insert into state_list values('11-Sikkim',11,'','',0,0)");
                Utility.saveInformation("insert into state_list values('12-Arunachal Pradesh',12,'','',0,0)");
                Utility.saveInformation("insert into state_list values('13-Nagaland',13,'','',0,0)");
                Utility.saveInformation("insert into state_list values('14-Manipur',14,'','',0,0)");
                Utility.saveInformation("insert into state_list values('15-Mizoram',15,'','',0,0)");
                Login_Progressbar.setValue(34); 
                 
                Utility.saveInformation("insert into state_list values('16-Tripura',16,'','',0,0)");
                Utility.saveInformation("insert into state_list values('17-Meghalaya',17,'','',0,0)");
                Utility.saveInformation("insert into state_list values('18-Assam',18,'','',0,0)");
                Utility.saveInformation("insert into state_list values('19-West Bengal',19,'','',0,0)");
                Utility.saveInformation("insert into state_list values('20-Jharkhand',20,'','',0,0)");
                Utility.saveInformation("insert into state_list values('21-Odisha',21,'','',0,0)");
                Utility.saveInformation("insert into state_list values('22-Chhattisgarh',22,'','',0,0)");
                Utility.saveInformation("insert into state_list values('23-Madhya Pradesh',23,'','',0,0)");
                Utility.saveInformation("insert into state_list values('24-Gujarat',24,'','',0,0)");
                Login_Progressbar.setValue(35); 
                 
                Utility.saveInformation("insert into state_list values('25-Daman & Diu',25,'','',0,0)");
                Utility.saveInformation("insert into state_list values('26-Dadra & Nagar Haveli',26,'','',0,0)");
                Utility.saveInformation("insert into state_list values('27-Maharashtra',27,'','',0,0)");
                Utility.saveInformation("insert into state_list values('29-Karnataka',29,'','',0,0)");
                Utility.saveInformation("insert into state_list values('30-Goa',30,'','',0,0)");
                Utility.saveInformation("insert into state_list values('31-Lakshdweep',31,'','',0,0)");
                Login_Progressbar.setValue(36); 
                 
                Utility.saveInformation("insert into state_list values('32-Kerala',32,'','',0,0)");
                Utility.saveInformation("insert into state_list values('33-Tamil Nadu',33,'','',0,0)");
                Utility.saveInformation("insert into state_list values('34-Pondicherry',34,'','',0,0)");
                Utility.saveInformation("insert into state_list values('35-Andaman & Nicobar Islands',35,'','',0,0)");
                Utility.saveInformation("insert into state_list values('36-Telengana',36,'','',0,0)");
                Utility.saveInformation("insert into state_list values('37-Andhra Pradesh',37,'','',0,0)");
                Login_Progressbar.setValue(37); 
                 
                // The last row gives number 97 to the Other Territory entry.
                Utility.saveInformation("insert into state_list values('97-Other Territory',97,'','',0,0)");
            }
            Login_Progressbar.setValue(38);
            // Sale and Purchase accounts whose empty1 is blank or null get the default state text;
            // accounts that already have a value keep it.
            Utility.saveInformation("update account_master set empty1='09-Uttar Pradesh' where (account_type='Sale' or account_type='Purchase') and (empty1='' or empty1 is null)");
            Login_Progressbar.setValue(39); 
            // Purchase and sale summaries get the same default state in empty1, again counting
            // both '' and null as unset.
            Utility.saveInformation("update purchase_smry set empty1='09-Uttar Pradesh' where  empty1='' or empty1 is null");
            Login_Progressbar.setValue(40); 
            Utility.saveInformation("update sale2 set empty1='09-Uttar Pradesh' where  empty1='' or empty1 is null");
            
            // Adds the 'state name' settings row with an empty value only when fororder 24 is
            // missing.
            isexist=Utility.isExist("select fororder from setting_details where fororder=24");
            Login_Progressbar.setValue(41); 
            if(!isexist){
            Utility.saveInformation("insert into setting_details values('state name','','',24)");
            }
            Login_Progressbar.setValue(42);
            
         
              Login_Progressbar.setValue(42);
              // The two tables are created on every login; like most other calls here, their
              // results are not checked.
              Utility.saveInformation("create table adj_received_payment_detail (v_no Number,bill_no text,credit_amt Number,ac_no text,receiving_mode text, extra1 text,extra2 text,extra3 Number,extra4 Number)");
            Utility.saveInformation("create table table_check_date (current_date Date)");
            Login_Progressbar.setValue(43);
            // The single check for fororder 19 decides all five inserts for fororder 19 to 23, so
            // if row 19 exists none of rows 20 to 23 are added.
            isexist=Utility.isExist("select fororder from setting_details where fororder=19");
            if(!isexist)
            {
            Utility.saveInformation("insert into setting_details values('logo required','false','',19)");
            Utility.saveInformation("insert into setting_details values('terms1','Goods once sold will not be taken back.','',20)");
            Utility.saveInformation("insert into setting_details values('terms2','If cheque return Rs.300 & 18% interest p.a. will be charged.','',21)");
            Utility.saveInformation("insert into setting_details values('terms3','Subject to Sampletown Jurisdiction.','',22)");
            Utility.saveInformation("insert into setting_details values('Address Next Line','SAMPLETOWN, ST 000000 COUNTRY','',23)");
            }
              Login_Progressbar.setValue(44);
              // res holds the result of dropping empty4; the new discount column is then added no
              // matter what that result was.
              boolean res=Utility.saveInformation("alter table purchase_smry drop COLUMN empty4");
              Utility.saveInformation("alter table purchase_smry add COLUMN discount_amt_onbill DOUBLE");
              Login_Progressbar.setValue(45);
              System.out.println("response..."+res);
              // Every purchase summary's discount_amt_onbill is set to 0 only when the drop call
              // returned true.
              if(res) Utility.saveInformation("update purchase_smry set discount_amt_onbill=0");
                    
              Login_Progressbar.setValue(46);
              // Every bill_no_auto stored on a purchase detail line is read, repeats included, so
              // that detail lines with no matching purchase summary can be removed.
              String arr1[]=Utility.getResultSetAs_1D_Array("select bill_no_auto from purchase_detail ");
              Login_Progressbar.setValue(47);
              for(int i=0;i<arr1.length;i++)
              {
                  // A numeric value is looked up unquoted; a non-numeric one counts as missing
                  // without a query. Example: "105" with no summary row, or "A7", leads to both
                  // deletes, while "105" with a summary row is kept.
                  boolean exist=isNumeric(arr1[i]) && Utility.isExist("select bill_no_auto from purchase_smry where bill_no_auto="+arr1[i]);
                  if(!exist)
                  {
                      Utility.saveInformation("delete * from purchase_detail where bill_no_auto='"+sqlText(arr1[i])+"'");
                      // The purchase vouchers for the same bill number are deleted along with the
                      // detail lines, so no purchase entry points to a bill that has no summary.
                      Utility.saveInformation("delete * from voucher_entry where bill_no='"+sqlText(arr1[i])+"' and v_type='Purchase'");
                  }
              }
              Login_Progressbar.setValue(48);
              // A second pass covers purchase vouchers whose bill number appears in no detail
              // line, using the same numeric check against purchase_summary.
              String arr3[]=Utility.getResultSetAs_1D_Array("select distinct bill_no from voucher_entry where v_type='Purchase'");
              for(int i=0;i<arr3.length;i++)
              {
                  boolean exist=isNumeric(arr3[i]) && Utility.isExist("select bill_no_auto from purchase_smry where bill_no_auto="+arr3[i]);
                  if(!exist)
                  {
                      Utility.saveInformation("delete * from voucher_entry where bill_no='"+sqlText(arr3[i])+"' and v_type='Purchase'");
                  }
              }
              Login_Progressbar.setValue(49);
              // Each result row is [party_name, amount_type] for one FIX account; every one whose
              // amount_type is null is set to 'Dr'.
              String arr2[][]=Utility.getInformationDD("select party_name,amount_type from account_master where account_type='FIX' ",2);
              for(int i=0;i<arr2.length;i++)
              {
                  if(arr2[i][1]==null)
                    Utility.saveInformation("update account_master set amount_type='Dr' where party_name='"+sqlText(arr2[i][0])+"'");
              }
              // This is the final step; the bar is now full at its maximum of 50.
              Login_Progressbar.setValue(50);
              // The main window is made and shown on the event thread.
              try {
              // invokeAndWait runs the block on the event thread and makes this thread wait until
              // Master is shown and the dialog disposed; an interrupt or an exception thrown
              // inside the block ends up in the catch below.
              java.awt.EventQueue.invokeAndWait(() -> {
              // Master is built only after every statement above has run, so it opens on the
              // updated data.
              Master hm=new Master();
                
                hm.setVisible(true);
                hm.setExtendedState(JFrame.MAXIMIZED_BOTH);
                // login.this names the enclosing dialog; disposing it lets a modal setVisible call
                // return to its caller.
                login.this.dispose();
              });
              } catch (Exception ex) {
                // A failure here is only printed, so Master may stay unshown while the dialog
                // stays open.
                System.out.println("error...login..."+ex);
              }
           
        }
    
    }
}
