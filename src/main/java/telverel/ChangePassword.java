/*
 * Shows an internal form for changing the login password of the fixed "admin" user ID.
 * initComponents builds the widgets at absolute positions and wires each key and button listener
 * to one of the private handlers below. Enter moves focus from the ID field through the current,
 * new and confirm password fields to the Update button. Escape in any field, in any button or on
 * the frame itself disposes the frame. update checks the fields in screen order, then looks up the
 * ID and current password in user_login through Utility, and writes the new password back only
 * when a row matches; reset clears the three password fields.
 */
package telverel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class ChangePassword extends JInternalFrame
{
    /**
     * Labels for the four rows, placed to the left of the input column.
     */
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    /**
     * Holds the user ID; initComponents fills it with "admin" and makes it read-only, so update
     * looks up that ID unless code changes the text.
     */
    private JTextField jTextField1;
    /**
     * Current password; the constructor focuses this field, and it is re-selected when the lookup
     * finds no match.
     */
    private JPasswordField jPasswordField1;
    /**
     * New password, which update compares with jPasswordField3 before writing it.
     */
    private JPasswordField jPasswordField2;
    private JPasswordField jPasswordField3;
    /**
     * Update, Refresh and Close buttons. Each can be used by a click, by its Alt mnemonic, or by
     * Enter or its letter key while it has focus.
     */
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    
    public ChangePassword()
    {
        initComponents();
        // Focus goes to the current password rather than to the ID field, because the ID cannot be
        // edited.
        jPasswordField1.requestFocus();
    }

    private void initComponents() 
    {
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jTextField1 = new JTextField();
        jPasswordField1 = new JPasswordField();
        jPasswordField2 = new JPasswordField();
        jPasswordField3 = new JPasswordField();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jButton3 = new JButton();

        setBackground(new Color(252, 210, 167));
        setClosable(true);
        setIconifiable(true);
        setTitle("Change Password");
        // The hand cursor applies to the whole frame and to every child that does not set its own
        // cursor.
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        setOpaque(true);
        // This listener fires only while the frame itself holds keyboard focus, so each child also
        // handles Escape in its own listener.
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                formKeyPressed(evt);
            }
        });

        // With no layout manager, every child needs explicit bounds from setBounds, or it keeps a
        // zero size and does not show.
        getContentPane().setLayout(null);

        jLabel1.setFont(new Font("Arial", 1, 12));
        jLabel1.setText("Enter  User ID");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(30,20,130,30);

        jLabel2.setFont(new Font("Arial", 1, 12));
        jLabel2.setText("Enter Current Password");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(30,60,160,30);

        jLabel3.setFont(new Font("Arial", 1, 12));
        jLabel3.setText("Enter New Password");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(30,100,160,30);

        jLabel4.setFont(new Font("Arial", 1, 12));
        jLabel4.setText("Enter Confirm Password");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(30,140,160,30);

        jTextField1.setEditable(false);
        jTextField1.setFont(new Font("Microsoft Sans Serif", 1, 11));
        jTextField1.setText("admin");
        jTextField1.setToolTipText("Enter Your ID");
        jTextField1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
        });

        getContentPane().add(jTextField1);
        jTextField1.setBounds(190,20,170,30);

        jPasswordField1.setForeground(new Color(255,51,51));
        jPasswordField1.setToolTipText("Please Enter Your Password");
        jPasswordField1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jPasswordField1KeyPressed(evt);
            }
        });

        getContentPane().add(jPasswordField1);
        jPasswordField1.setBounds(190,60,170,30);

        jPasswordField2.setForeground(new Color(255,51,51));
        jPasswordField2.setToolTipText("Please Enter Your New Password");
        jPasswordField2.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jPasswordField2KeyPressed(evt);
            }
        });

        getContentPane().add(jPasswordField2);
        jPasswordField2.setBounds(190,100,170,30);

        jPasswordField3.setForeground(new Color(255,51,51));
        jPasswordField3.setToolTipText("Please Enter Your Confirm Password");
        jPasswordField3.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jPasswordField3KeyPressed(evt);
            }
        });

        getContentPane().add(jPasswordField3);
        jPasswordField3.setBounds(190,140,170,30);

        jButton1.setFont(new Font("Microsoft Sans Serif", 1, 11));
        jButton1.setForeground(new Color(0,0,153));
        // getResource returns null when the image is not on the classpath under /telverel/images,
        // so these three images must be packaged with the classes.
        jButton1.setIcon(new ImageIcon(getClass().getResource("/telverel/images/update.gif")));
        // The mnemonic letters match the extra key codes checked in the button key handlers (u, R,
        // C).
        jButton1.setMnemonic('u');
        jButton1.setText("Update");
        jButton1.setToolTipText("Click here to Update Password");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jButton1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jButton1KeyPressed(evt);
            }
        });

        getContentPane().add(jButton1);
        jButton1.setBounds(10,230,110,30);

        jButton2.setFont(new Font("Microsoft Sans Serif", 1, 11));
        jButton2.setForeground(new Color(0,0,153));
        jButton2.setIcon(new ImageIcon(getClass().getResource("/telverel/images/refresh.gif")));
        jButton2.setMnemonic('R');
        jButton2.setText("Refresh");
        jButton2.setToolTipText("Click here to Reset");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        jButton2.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jButton2KeyPressed(evt);
            }
        });

        getContentPane().add(jButton2);
        jButton2.setBounds(140,230,110,30);

        jButton3.setFont(new Font("Microsoft Sans Serif", 1, 11));
        jButton3.setForeground(new Color(0,0,153));
        jButton3.setIcon(new ImageIcon(getClass().getResource("/telverel/images/Close1.gif")));
        jButton3.setMnemonic('C');
        jButton3.setText("Close");
        jButton3.setToolTipText("Click here to Close");
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jButton3.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jButton3KeyPressed(evt);
            }
        });

        getContentPane().add(jButton3);
        jButton3.setBounds(263,230,110,30);

        pack();
    }
    

    private void jButton3ActionPerformed(ActionEvent evt)
    {
        dispose();
    }
    
    /**
     * Enter or a plain C press closes the frame while this button has focus, as the mnemonic does;
     * Escape also closes it.
     */
    private void jButton3KeyPressed(KeyEvent evt)
    {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER || evt.getKeyCode() == KeyEvent.VK_C)
        {
            dispose();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) 
        {
            dispose();
        }
    }
    
    private void jButton2ActionPerformed(ActionEvent evt)
    {
        reset();
    }
    
    /**
     * Enter or a plain R press while this button has focus clears the password fields; Escape
     * closes the frame instead.
     */
    private void jButton2KeyPressed(KeyEvent evt)
    {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER || evt.getKeyCode() == KeyEvent.VK_R)
        {
            reset();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) 
        {
            dispose();
        }
    }
    
    private void jButton1ActionPerformed(ActionEvent evt)
    {
        update();
    }
    
    /**
     * Enter or a plain U press while this button has focus runs update; Escape closes the frame.
     */
    private void jButton1KeyPressed(KeyEvent evt)
    {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER || evt.getKeyCode() == KeyEvent.VK_U)
        {
            update();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) 
        {
            dispose();
        }
    }
    
    /**
     * This is the last field in the Enter chain: focus moves to the Update button, where a second
     * Enter runs update.
     */
    private void jPasswordField3KeyPressed(KeyEvent evt)
    {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jButton1.requestFocus();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) 
        {
            dispose();
        }
    }
    
    private void jPasswordField2KeyPressed(KeyEvent evt)
    {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jPasswordField3.requestFocus();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) 
        {
            dispose();
        }
    }
    
    private void jPasswordField1KeyPressed(KeyEvent evt)
    {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jPasswordField2.requestFocus();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) 
        {
            dispose();
        }
    }
    
    /**
     * Focus reaches this field after reset; Enter then moves on to the current password.
     */
    private void jTextField1KeyPressed(KeyEvent evt)
    {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jPasswordField1.requestFocus();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) 
        {
            dispose();
        }
    }
    
    /**
     * Escape on the frame itself closes it; other keys are ignored here.
     */
    private void formKeyPressed(KeyEvent evt)
    {
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) 
        {
            dispose();
        }
    }
    
    // Doubles single quotes so user input stays inside SQL string literals
    private static String escapeSql(String value)
    {
        // Example: a password typed as it's is sent as it''s, so the quote stays part of the
        // literal. A null argument is not handled here and throws NullPointerException.
        return value.replace("'", "''");
    }
    
    private void update()
    {
        // The checks run in screen order and stop at the first empty field. Each shows one dialog
        // and moves focus to that field so the user can type straight away.
        if (jTextField1.getText().length() <= 0)
        {
            JOptionPane.showMessageDialog(null,"Oh!\nPlease Enter Your ID.", "ErrorMessage", JOptionPane.ERROR_MESSAGE);
            jTextField1.requestFocus();
        }
        else if (jPasswordField1.getText().length() <= 0)
        {
            JOptionPane.showMessageDialog(null,"Oh!\nPlease Enter Your Current Password.", "ErrorMessage", JOptionPane.ERROR_MESSAGE);
            jPasswordField1.requestFocus();
        }
        else if (jPasswordField2.getText().length() <= 0)
        {
            JOptionPane.showMessageDialog(null,"Oh!\nPlease Enter Your New Password.", "ErrorMessage", JOptionPane.ERROR_MESSAGE);
            jPasswordField2.requestFocus();
        }
        else if (jPasswordField3.getText().length() <= 0)
        {
            JOptionPane.showMessageDialog(null,"Oh!\nPlease Enter Your Confirm Password.", "ErrorMessage", JOptionPane.ERROR_MESSAGE);
            jPasswordField3.requestFocus();
        }
        else if (!jPasswordField2.getText().equals( jPasswordField3.getText()))
        {
            // Mismatch example: a new password of abc1 and a confirmation of abc2 differ, so the
            // confirm field gets focus and is fully selected, and the next keystrokes replace it.
            JOptionPane.showMessageDialog(null,"Both Password should be same", "ErrorMessage", JOptionPane.ERROR_MESSAGE);
            jPasswordField3.requestFocus();
            jPasswordField3.selectAll();
        }
        else
        {
            try
            {
                // flag becomes 1 only when the lookup returns a non-null, non-empty user_id,
                // meaning a row matched both the ID and the current password.
                int flag = 0;
                // Both inputs pass through escapeSql before they are placed between quotes in the
                // query text.
                String temp_var =Utility.getSingleValue("select user_id from user_login where user_id='"+escapeSql(jTextField1.getText())+"'and user_ps='"+escapeSql(jPasswordField1.getText())+"'");
                if(temp_var != null && temp_var.length() > 0)
                    flag = 1;
                if(flag == 1)
                {
                    // The new password is written only for the matched ID. When saveInformation
                    // reports false, the method returns early and leaves the frame open with every
                    // field as typed.
                    if(!Utility.saveInformation("UPDATE user_login SET user_ps = '" + escapeSql(jPasswordField2.getText()) + "' WHERE user_id = '" + escapeSql(jTextField1.getText()) + "'"))
                    {
                        JOptionPane.showMessageDialog(null,"Sorry! Your Password could not be changed.","Updation Error", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                    JOptionPane.showMessageDialog(null,"Your Password has been changed successfully","Confirm Message", JOptionPane.PLAIN_MESSAGE);
                    // The frame closes only after the success dialog is dismissed, because
                    // showMessageDialog blocks until then.
                    dispose();
                }
                // Reached when no row matched: the current password is selected so it can be
                // retyped, and the new and confirm values are kept.
                if(flag == 0)
                {
                    JOptionPane.showMessageDialog(null,"You have wrong ID. or Password","Updation Error", JOptionPane.ERROR_MESSAGE);
                    jPasswordField1.requestFocus();
                    jPasswordField1.selectAll();
                }
            }
            catch(Exception ex)
            {
                // Any exception thrown by the lookup or the save ends up here and is only printed
                // to standard output; no dialog tells the user.
                System.out.println("Error..In Updation Of Password..."+ex);
            }
        }
    }
    
    private void reset()
    {
        // The ID field keeps its value because it is read-only and fixed. Focus returns to it so
        // that Enter steps through the password fields again.
        jPasswordField1.setText("");
        jPasswordField2.setText("");
        jPasswordField3.setText("");
        jTextField1.requestFocus();
    }
}
