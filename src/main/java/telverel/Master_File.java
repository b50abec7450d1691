/*
 * Edits a firm's settings, stored as one value per row of Setting_details and matched to form
 * fields by each row's fororder number. The constructor fills the state list before load(), so the
 * stored state name can be selected, and load() then copies each stored value into its field.
 * save() checks the required fields, asks for confirmation and writes all 25 values back with one
 * UPDATE per fororder from 1 to 25. An uploaded logo is scaled to 72 and 36 pixels high into
 * dummy1.jpg and dummy2.jpg in the working directory. The filename field, shared by the upload
 * handler, the logo checkbox, load and save, tells save whether to copy those files over the
 * database's logo files.
 */
package telverel;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class Master_File extends javax.swing.JInternalFrame {

    /**
     * Builds the components, hides jPanel1 (jTextField12 to jTextField14) and disables the upload
     * button. load() enables that button again when the stored logo flag is on, so the disabling
     * has to happen before load runs.
     */
    public Master_File() {
        initComponents();
        jPanel1.setVisible(false);
        jButton3.setEnabled(false);
        // All file names used by this form, such as blanklogo.jpg, dummy1.jpg and the
        // database-named logo, are relative paths, so they resolve against the process's working
        // directory.
        File fl = new File("blanklogo.jpg");
        if (!fl.exists()) {
            try {
                // Opening a FileOutputStream creates the file, and closing it at once leaves it
                // zero bytes long. An existing blanklogo.jpg is left untouched because of the
                // exists() test above.
                FileOutputStream fos = new FileOutputStream("blanklogo.jpg");
                fos.close();
            } catch (Exception ex) {
                // A failure to create the blank file is only printed, and construction goes on.
                System.out.println("error 1...." + ex);
            }
        }
        // The state list must be filled before load(). load selects the stored state by value, and
        // setSelectedItem on this non-editable combo box leaves the selection unchanged when the
        // value is not in the list.
        uploadStateName();
        load();

    }

    /**
     * Replaces the combo box items with a blank entry followed by each state_name from state_list
     * in state_no order. The blank entry is index 0, which save treats as "no state chosen". After
     * removeAllItems the first item added becomes the selection, so a freshly filled list starts
     * on the blank.
     */
    public void uploadStateName() {
        stateNameCb.removeAllItems();
        stateNameCb.addItem("");
        // An empty result leaves only the blank item, and save then cannot get past its state
        // check.
        String[] arr = Utility.getResultSetAs_1D_Array("select state_name from state_list order by state_no");
        for (int i = 0; i < arr.length; i++) {
            stateNameCb.addItem(arr[i]);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        addressLine1Tf = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jTextField12 = new javax.swing.JTextField();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jTextField13 = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jTextField14 = new javax.swing.JTextField();
        jPanel2 = new javax.swing.JPanel();
        jLabel15 = new javax.swing.JLabel();
        jTextField15 = new javax.swing.JTextField();
        jTextField16 = new javax.swing.JTextField();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jTextField17 = new javax.swing.JTextField();
        jPanel3 = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        jTextField9 = new javax.swing.JTextField();
        jTextField10 = new javax.swing.JTextField();
        jTextField11 = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jTextField4 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jPanel5 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jTextField7 = new javax.swing.JTextField();
        jTextField8 = new javax.swing.JTextField();
        jCheckBox1 = new javax.swing.JCheckBox();
        jSeparator1 = new javax.swing.JSeparator();
        addressLine2Tf = new javax.swing.JTextField();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jPanel6 = new javax.swing.JPanel();
        terms3Tf = new javax.swing.JTextField();
        jLabel21 = new javax.swing.JLabel();
        terms1Tf = new javax.swing.JTextField();
        terms2Tf = new javax.swing.JTextField();
        jLabel22 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel25 = new javax.swing.JLabel();
        jLabel26 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jSeparator3 = new javax.swing.JSeparator();
        stateNameCb = new javax.swing.JComboBox<>();
        jLabel24 = new javax.swing.JLabel();
        halfPagePrintingCb = new javax.swing.JCheckBox();

        // Light green frame background. The transparent panels added below (setOpaque(false)) let
        // it show through behind their fields.
        setBackground(new java.awt.Color(222, 253, 222));
        // The close box, like the Close button, drops any unsaved edits, because a JInternalFrame
        // disposes itself on close by default.
        setClosable(true);
        setTitle("Firm Information Setting");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // With a null layout, every component below is placed only by its own setBounds call.
        // Moving or resizing one means changing those numbers by hand, and pack() does not
        // rearrange anything.
        getContentPane().setLayout(null);

        jLabel2.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel2.setText("Firm Name");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(20, 10, 90, 25);

        // The pink background (252, 234, 252) is given to jTextField1, addressLine1Tf,
        // jTextField16, jTextField17, jTextField3 and jTextField6. Each of these must be non-blank
        // before save will write anything.
        jTextField1.setBackground(new java.awt.Color(252, 234, 252));
        jTextField1.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        // Each text field's listeners hand off to the handlers further down. Gaining focus selects
        // the text and draws a red border, losing focus restores a gray one, and Enter moves focus
        // to the next field in the chain.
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
        getContentPane().add(jTextField1);
        jTextField1.setBounds(110, 10, 520, 25);

        addressLine1Tf.setBackground(new java.awt.Color(252, 234, 252));
        addressLine1Tf.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        addressLine1Tf.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                addressLine1TfActionPerformed(evt);
            }
        });
        addressLine1Tf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                addressLine1TfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                addressLine1TfFocusLost(evt);
            }
        });
        addressLine1Tf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                addressLine1TfKeyPressed(evt);
            }
        });
        getContentPane().add(addressLine1Tf);
        addressLine1Tf.setBounds(160, 40, 470, 25);

        jLabel3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jLabel3.setText("Line 2 -");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(110, 70, 50, 25);

        jButton2.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // Button and label icons load from classpath resources under /telverel/images, so building
        // the form depends on those images being packaged with the classes.
        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/Close1.gif"))); // NOI18N
        // The mnemonic makes Alt+C press Close; Update below uses Alt+U the same way.
        jButton2.setMnemonic('C');
        jButton2.setText("Close");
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
        getContentPane().add(jButton2);
        jButton2.setBounds(470, 490, 110, 30);

        jButton1.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/savefile.gif"))); // NOI18N
        jButton1.setMnemonic('u');
        jButton1.setText("Update");
        // A mouse click or Space runs save() through this action listener. Any key pressed while
        // the button has focus runs it again through jButton1KeyPressed.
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
        getContentPane().add(jButton1);
        jButton1.setBounds(340, 490, 110, 30);

        // jPanel1 holds jTextField12 to jTextField14, which save's messages call the Credit
        // prefix, starting bill number and length. The constructor hides the panel, but load still
        // fills these fields and save still checks jTextField13 and jTextField14 and writes all
        // three.
        jPanel1.setOpaque(false);
        jPanel1.setLayout(null);

        jTextField12.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jTextField12.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField12FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField12FocusLost(evt);
            }
        });
        jTextField12.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField12KeyPressed(evt);
            }
        });
        jPanel1.add(jTextField12);
        jTextField12.setBounds(100, 20, 200, 25);

        jLabel13.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel13.setText("Starting Bill No.");
        jPanel1.add(jLabel13);
        jLabel13.setBounds(10, 50, 90, 25);

        jLabel14.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel14.setText("Prefix Bill No.");
        jPanel1.add(jLabel14);
        jLabel14.setBounds(10, 20, 90, 25);

        jTextField13.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jTextField13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField13ActionPerformed(evt);
            }
        });
        jTextField13.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField13FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField13FocusLost(evt);
            }
        });
        jTextField13.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField13KeyPressed(evt);
            }
        });
        jPanel1.add(jTextField13);
        jTextField13.setBounds(100, 50, 200, 25);

        jLabel10.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel10.setText("Length Bill No.");
        jPanel1.add(jLabel10);
        jLabel10.setBounds(10, 80, 90, 25);

        jTextField14.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jTextField14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField14ActionPerformed(evt);
            }
        });
        jTextField14.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField14FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField14FocusLost(evt);
            }
        });
        jTextField14.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField14KeyPressed(evt);
            }
        });
        jPanel1.add(jTextField14);
        jTextField14.setBounds(100, 80, 200, 25);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(660, 300, 310, 120);

        // jPanel2 holds jTextField15 to jTextField17, which save's messages call the Cash prefix,
        // starting bill number and length. The starting number and length are required, and both
        // must pass Utility.isInteger.
        jPanel2.setOpaque(false);
        jPanel2.setLayout(null);

        jLabel15.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel15.setText("Starting Bill No.");
        jPanel2.add(jLabel15);
        jLabel15.setBounds(10, 50, 100, 25);

        jTextField15.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jTextField15.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField15FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField15FocusLost(evt);
            }
        });
        jTextField15.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField15KeyPressed(evt);
            }
        });
        jPanel2.add(jTextField15);
        jTextField15.setBounds(100, 20, 200, 25);

        jTextField16.setBackground(new java.awt.Color(252, 234, 252));
        jTextField16.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jTextField16.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField16FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField16FocusLost(evt);
            }
        });
        jTextField16.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField16KeyPressed(evt);
            }
        });
        jPanel2.add(jTextField16);
        jTextField16.setBounds(100, 50, 200, 25);

        jLabel16.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel16.setText("Prefix Bill No.");
        jPanel2.add(jLabel16);
        jLabel16.setBounds(10, 20, 80, 25);

        jLabel17.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel17.setText("Length Bill No.");
        jPanel2.add(jLabel17);
        jLabel17.setBounds(10, 80, 90, 25);

        jTextField17.setBackground(new java.awt.Color(252, 234, 252));
        jTextField17.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jTextField17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField17ActionPerformed(evt);
            }
        });
        jTextField17.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField17FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField17FocusLost(evt);
            }
        });
        jTextField17.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField17KeyPressed(evt);
            }
        });
        jPanel2.add(jTextField17);
        jTextField17.setBounds(100, 80, 200, 25);

        getContentPane().add(jPanel2);
        jPanel2.setBounds(10, 110, 310, 120);

        jPanel3.setOpaque(false);
        jPanel3.setLayout(null);

        // jPanel3 holds the bank fields: jTextField9 is labelled Bank Name, jTextField10 A/C No.
        // and jTextField11 IFSC No. save requires the last two only when a bank name has been
        // typed.
        jLabel12.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel12.setText("Bank Name");
        jPanel3.add(jLabel12);
        jLabel12.setBounds(10, 20, 70, 25);

        jTextField9.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jTextField9.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField9FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField9FocusLost(evt);
            }
        });
        jTextField9.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField9KeyPressed(evt);
            }
        });
        jPanel3.add(jTextField9);
        jTextField9.setBounds(100, 20, 200, 25);

        jTextField10.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jTextField10.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField10FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField10FocusLost(evt);
            }
        });
        jTextField10.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField10KeyPressed(evt);
            }
        });
        jPanel3.add(jTextField10);
        jTextField10.setBounds(100, 50, 200, 25);

        jTextField11.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jTextField11.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField11FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField11FocusLost(evt);
            }
        });
        jTextField11.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField11KeyPressed(evt);
            }
        });
        jPanel3.add(jTextField11);
        jTextField11.setBounds(100, 80, 200, 25);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel1.setText("IFSC No.");
        jPanel3.add(jLabel1);
        jLabel1.setBounds(10, 80, 70, 25);

        jLabel11.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel11.setText("A/C No.");
        jPanel3.add(jLabel11);
        jLabel11.setBounds(10, 50, 70, 25);

        getContentPane().add(jPanel3);
        jPanel3.setBounds(330, 230, 310, 120);

        jPanel4.setOpaque(false);
        jPanel4.setLayout(null);

        // jPanel4 holds jTextField3, labelled GSTIN No. and required by save, plus jTextField4
        // (PAN No.) and jTextField5 (Aadhar No.), which are stored without checks.
        jLabel4.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel4.setText("GSTIN No.");
        jPanel4.add(jLabel4);
        jLabel4.setBounds(10, 20, 70, 25);

        jTextField3.setBackground(new java.awt.Color(252, 234, 252));
        jTextField3.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jTextField3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField3ActionPerformed(evt);
            }
        });
        jTextField3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField3FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField3FocusLost(evt);
            }
        });
        jTextField3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField3KeyPressed(evt);
            }
        });
        jPanel4.add(jTextField3);
        jTextField3.setBounds(100, 20, 200, 25);

        jTextField4.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jTextField4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField4ActionPerformed(evt);
            }
        });
        jTextField4.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField4FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField4FocusLost(evt);
            }
        });
        jTextField4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField4KeyPressed(evt);
            }
        });
        jPanel4.add(jTextField4);
        jTextField4.setBounds(100, 50, 200, 25);

        jLabel5.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel5.setText("PAN No.");
        jPanel4.add(jLabel5);
        jLabel5.setBounds(10, 50, 70, 25);

        jLabel6.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel6.setText("Aadhar No.");
        jPanel4.add(jLabel6);
        jLabel6.setBounds(10, 80, 70, 25);

        jTextField5.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jTextField5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField5ActionPerformed(evt);
            }
        });
        jTextField5.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField5FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField5FocusLost(evt);
            }
        });
        jTextField5.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField5KeyPressed(evt);
            }
        });
        jPanel4.add(jTextField5);
        jTextField5.setBounds(100, 80, 200, 25);

        getContentPane().add(jPanel4);
        jPanel4.setBounds(10, 230, 310, 120);

        // jPanel5 holds jTextField6 (Contact No., required), jTextField7 (Whatsapp No.) and
        // jTextField8 (E-Mail ID, stored in lower case). Focus leaves jTextField8 for the bank
        // panel on Enter.
        jPanel5.setOpaque(false);
        jPanel5.setLayout(null);

        jLabel7.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel7.setText("Contact No.");
        jPanel5.add(jLabel7);
        jLabel7.setBounds(10, 20, 65, 15);

        jLabel8.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel8.setText("Whatsapp No.");
        jPanel5.add(jLabel8);
        jLabel8.setBounds(10, 50, 90, 25);

        jLabel9.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel9.setText("E-Mail ID");
        jPanel5.add(jLabel9);
        jLabel9.setBounds(10, 80, 70, 25);

        jTextField6.setBackground(new java.awt.Color(252, 234, 252));
        jTextField6.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jTextField6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField6ActionPerformed(evt);
            }
        });
        jTextField6.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField6FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField6FocusLost(evt);
            }
        });
        jTextField6.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField6KeyPressed(evt);
            }
        });
        jPanel5.add(jTextField6);
        jTextField6.setBounds(100, 20, 200, 25);

        jTextField7.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jTextField7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField7ActionPerformed(evt);
            }
        });
        jTextField7.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField7FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField7FocusLost(evt);
            }
        });
        jTextField7.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField7KeyPressed(evt);
            }
        });
        jPanel5.add(jTextField7);
        jTextField7.setBounds(100, 50, 200, 25);

        jTextField8.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        jTextField8.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField8FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField8FocusLost(evt);
            }
        });
        jTextField8.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField8KeyPressed(evt);
            }
        });
        jPanel5.add(jTextField8);
        jTextField8.setBounds(100, 80, 200, 25);

        getContentPane().add(jPanel5);
        jPanel5.setBounds(330, 110, 310, 120);

        // The state of jCheckBox1 is saved as "true" or "false" in reg[17]. Its action handler is
        // empty, so ticking it only matters once save runs.
        jCheckBox1.setBackground(new java.awt.Color(51, 51, 255));
        jCheckBox1.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(51, 51, 255));
        jCheckBox1.setText("Mendetory HSN Code");
        jCheckBox1.setOpaque(false);
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jCheckBox1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jCheckBox1KeyPressed(evt);
            }
        });
        getContentPane().add(jCheckBox1);
        jCheckBox1.setBounds(660, 190, 150, 23);
        getContentPane().add(jSeparator1);
        jSeparator1.setBounds(10, 480, 880, 10);

        addressLine2Tf.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        addressLine2Tf.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                addressLine2TfActionPerformed(evt);
            }
        });
        addressLine2Tf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                addressLine2TfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                addressLine2TfFocusLost(evt);
            }
        });
        addressLine2Tf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                addressLine2TfKeyPressed(evt);
            }
        });
        getContentPane().add(addressLine2Tf);
        addressLine2Tf.setBounds(160, 70, 470, 25);

        jLabel18.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel18.setText("Address");
        getContentPane().add(jLabel18);
        jLabel18.setBounds(20, 40, 90, 25);

        jLabel19.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        jLabel19.setText("Line 1 -");
        getContentPane().add(jLabel19);
        jLabel19.setBounds(110, 40, 50, 25);

        // jLabel20 is the logo preview. Its 144 by 72 box matches the 72-pixel height that uploads
        // are scaled to, although only the height is capped and a wide image keeps its
        // proportions.
        jLabel20.setBackground(new java.awt.Color(255, 255, 153));
        jLabel20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel20.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        jLabel20.setOpaque(true);
        getContentPane().add(jLabel20);
        jLabel20.setBounds(665, 30, 144, 72);

        // The upload button stays enabled only while jCheckBox2 is ticked; both the checkbox
        // handler and load switch it.
        jButton3.setFont(new java.awt.Font("Arial", 1, 11)); // NOI18N
        jButton3.setMnemonic('l');
        jButton3.setText("Upload Logo (JPG file)");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton3);
        jButton3.setBounds(680, 110, 210, 30);

        // jPanel6 holds three free-text lines, terms1Tf to terms3Tf. They are saved as reg[19] to
        // reg[21] with no validation.
        jPanel6.setOpaque(false);
        jPanel6.setLayout(null);

        terms3Tf.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        terms3Tf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                terms3TfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                terms3TfFocusLost(evt);
            }
        });
        terms3Tf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                terms3TfKeyPressed(evt);
            }
        });
        jPanel6.add(terms3Tf);
        terms3Tf.setBounds(60, 80, 550, 25);

        jLabel21.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel21.setText("Line-2");
        jPanel6.add(jLabel21);
        jLabel21.setBounds(10, 50, 50, 20);

        terms1Tf.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        terms1Tf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                terms1TfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                terms1TfFocusLost(evt);
            }
        });
        terms1Tf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                terms1TfKeyPressed(evt);
            }
        });
        jPanel6.add(terms1Tf);
        terms1Tf.setBounds(60, 20, 550, 25);

        terms2Tf.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        terms2Tf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                terms2TfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                terms2TfFocusLost(evt);
            }
        });
        terms2Tf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                terms2TfKeyPressed(evt);
            }
        });
        jPanel6.add(terms2Tf);
        terms2Tf.setBounds(60, 50, 550, 25);

        jLabel22.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel22.setText("Line-1");
        jPanel6.add(jLabel22);
        jLabel22.setBounds(10, 20, 50, 20);

        jLabel23.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel23.setText("Line-3");
        jPanel6.add(jLabel23);
        jLabel23.setBounds(10, 80, 50, 20);

        getContentPane().add(jPanel6);
        jPanel6.setBounds(10, 355, 630, 120);

        // jCheckBox2 has no text of its own and sits just left of the upload button. It switches
        // the preview and the upload button, and save stores it as "true" or "false" in reg[18].
        jCheckBox2.setOpaque(false);
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        getContentPane().add(jCheckBox2);
        jCheckBox2.setBounds(660, 110, 30, 30);

        // jLabel25 and jLabel26 only show fixed images, placed above and to the right of the
        // preview box.
        jLabel25.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel25.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/horizontal_max_limit.png"))); // NOI18N
        getContentPane().add(jLabel25);
        jLabel25.setBounds(660, 10, 150, 20);

        jLabel26.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/vertical_max_limit.png"))); // NOI18N
        getContentPane().add(jLabel26);
        jLabel26.setBounds(810, 30, 85, 70);
        getContentPane().add(jSeparator2);
        jSeparator2.setBounds(660, 180, 230, 10);
        getContentPane().add(jSeparator3);
        jSeparator3.setBounds(660, 220, 230, 10);

        stateNameCb.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // These placeholder items never reach the user, because the constructor calls
        // uploadStateName() right after initComponents.
        stateNameCb.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        stateNameCb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                stateNameCbKeyPressed(evt);
            }
        });
        getContentPane().add(stateNameCb);
        stateNameCb.setBounds(660, 250, 230, 25);

        jLabel24.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel24.setText("Your State Name ");
        getContentPane().add(jLabel24);
        jLabel24.setBounds(660, 230, 130, 15);

        // halfPagePrintingCb has no listeners. save stores "YES" in reg[24] when it is ticked and
        // "NO" otherwise, and it is not part of the Enter chain.
        halfPagePrintingCb.setText("Half Page Printing");
        getContentPane().add(halfPagePrintingCb);
        halfPagePrintingCb.setBounds(660, 150, 140, 23);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * save's boolean result is ignored here. Its message boxes and the final dispose are the only
     * outcomes the user sees.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton1ActionPerformed
    {//GEN-HEADEREND:event_jButton1ActionPerformed
        save();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Like the other empty ActionPerformed handlers, this one is wired up in initComponents but
     * does nothing. Enter is handled by the matching KeyPressed handler instead.
     */
    private void jTextField6ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jTextField6ActionPerformed
    {//GEN-HEADEREND:event_jTextField6ActionPerformed
    }//GEN-LAST:event_jTextField6ActionPerformed

    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jTextField3ActionPerformed
    {//GEN-HEADEREND:event_jTextField3ActionPerformed
    }//GEN-LAST:event_jTextField3ActionPerformed

    private void jTextField4ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jTextField4ActionPerformed
    {//GEN-HEADEREND:event_jTextField4ActionPerformed
    }//GEN-LAST:event_jTextField4ActionPerformed

    private void jTextField5ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jTextField5ActionPerformed
    {//GEN-HEADEREND:event_jTextField5ActionPerformed
    }//GEN-LAST:event_jTextField5ActionPerformed

    /**
     * Closes the frame without saving; field edits not yet written by save are lost.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton2ActionPerformed
    {//GEN-HEADEREND:event_jButton2ActionPerformed
        dispose();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jTextField7ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jTextField7ActionPerformed
    {//GEN-HEADEREND:event_jTextField7ActionPerformed
    }//GEN-LAST:event_jTextField7ActionPerformed

    private void jTextField14ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jTextField14ActionPerformed
    {//GEN-HEADEREND:event_jTextField14ActionPerformed
    }//GEN-LAST:event_jTextField14ActionPerformed

    private void jTextField13ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jTextField13ActionPerformed
    {//GEN-HEADEREND:event_jTextField13ActionPerformed
    }//GEN-LAST:event_jTextField13ActionPerformed

    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_jTextField1KeyPressed
    {//GEN-HEADEREND:event_jTextField1KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            addressLine1Tf.requestFocus();
        }
    }//GEN-LAST:event_jTextField1KeyPressed

    private void addressLine1TfActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_addressLine1TfActionPerformed
    {//GEN-HEADEREND:event_addressLine1TfActionPerformed
    }//GEN-LAST:event_addressLine1TfActionPerformed

    private void addressLine1TfKeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_addressLine1TfKeyPressed
    {//GEN-HEADEREND:event_addressLine1TfKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            addressLine2Tf.requestFocus();
        }
    }//GEN-LAST:event_addressLine1TfKeyPressed

    /**
     * jTextField12 to jTextField14 link to each other and then to jTextField15. Nothing earlier in
     * the chain leads into them, since addressLine2Tf jumps straight to jTextField15 and their
     * panel is hidden.
     */
    private void jTextField12KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField12KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jTextField13.requestFocus();
        }
    }//GEN-LAST:event_jTextField12KeyPressed

    private void jTextField13KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField13KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jTextField14.requestFocus();
        }
    }//GEN-LAST:event_jTextField13KeyPressed

    /**
     * Leaves the hidden credit panel for the cash prefix field jTextField15.
     */
    private void jTextField14KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField14KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jTextField15.requestFocus();
        }
    }//GEN-LAST:event_jTextField14KeyPressed

    private void jTextField15KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField15KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jTextField16.requestFocus();
        }
    }//GEN-LAST:event_jTextField15KeyPressed

    private void jTextField16KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField16KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jTextField17.requestFocus();
        }
    }//GEN-LAST:event_jTextField16KeyPressed

    private void jTextField17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField17ActionPerformed
    }//GEN-LAST:event_jTextField17ActionPerformed

    /**
     * Crosses from the cash bill panel to the GSTIN field in jPanel4.
     */
    private void jTextField17KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField17KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jTextField3.requestFocus();
        }
    }//GEN-LAST:event_jTextField17KeyPressed

    private void jTextField3KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField3KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jTextField4.requestFocus();
        }
    }//GEN-LAST:event_jTextField3KeyPressed

    private void jTextField4KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField4KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jTextField5.requestFocus();
        }
    }//GEN-LAST:event_jTextField4KeyPressed

    /**
     * Crosses from jPanel4 to the contact number field in jPanel5.
     */
    private void jTextField5KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField5KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jTextField6.requestFocus();
        }
    }//GEN-LAST:event_jTextField5KeyPressed

    private void jTextField9KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField9KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jTextField10.requestFocus();
        }
    }//GEN-LAST:event_jTextField9KeyPressed

    private void jTextField10KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField10KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jTextField11.requestFocus();
        }
    }//GEN-LAST:event_jTextField10KeyPressed

    /**
     * Leaves the bank panel for the first terms line.
     */
    private void jTextField11KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField11KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            terms1Tf.requestFocus();
        }
    }//GEN-LAST:event_jTextField11KeyPressed

    private void jTextField6KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField6KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jTextField7.requestFocus();
        }
    }//GEN-LAST:event_jTextField6KeyPressed

    private void jTextField7KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField7KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jTextField8.requestFocus();
        }
    }//GEN-LAST:event_jTextField7KeyPressed

    /**
     * Crosses from the e-mail field to the bank name field in jPanel3.
     */
    private void jTextField8KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField8KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jTextField9.requestFocus();
        }
    }//GEN-LAST:event_jTextField8KeyPressed

    /**
     * All the FocusGained handlers follow this pattern. selectAll makes typing replace the whole
     * value, and a 2-pixel red line border marks the focused field. Each FocusLost handler sets a
     * 1-pixel gray (102, 102, 102) line border in its place, so after the first focus change a
     * field keeps that plain border instead of the look-and-feel one.
     */
    private void jTextField1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusGained
        jTextField1.selectAll();
        jTextField1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jTextField1FocusGained

    private void addressLine1TfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_addressLine1TfFocusGained
        addressLine1Tf.selectAll();
        addressLine1Tf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_addressLine1TfFocusGained

    private void jTextField12FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField12FocusGained
        jTextField12.selectAll();
        jTextField12.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jTextField12FocusGained

    private void jTextField13FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField13FocusGained
        jTextField13.selectAll();
        jTextField13.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jTextField13FocusGained

    private void jTextField14FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField14FocusGained
        jTextField14.selectAll();
        jTextField14.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jTextField14FocusGained

    private void jTextField15FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField15FocusGained
        jTextField15.selectAll();
        jTextField15.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jTextField15FocusGained

    private void jTextField16FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField16FocusGained
        jTextField16.selectAll();
        jTextField16.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jTextField16FocusGained

    private void jTextField17FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField17FocusGained
        jTextField17.selectAll();
        jTextField17.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));

    }//GEN-LAST:event_jTextField17FocusGained

    private void jTextField3FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField3FocusGained
        jTextField3.selectAll();
        jTextField3.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));

    }//GEN-LAST:event_jTextField3FocusGained

    private void jTextField4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField4FocusGained
        jTextField4.selectAll();
        jTextField4.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jTextField4FocusGained

    private void jTextField5FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField5FocusGained
        jTextField5.selectAll();
        jTextField5.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jTextField5FocusGained

    private void jTextField9FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField9FocusGained
        jTextField9.selectAll();
        jTextField9.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jTextField9FocusGained

    private void jTextField10FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField10FocusGained
        jTextField10.selectAll();
        jTextField10.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jTextField10FocusGained

    private void jTextField11FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField11FocusGained
        jTextField11.selectAll();
        jTextField11.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jTextField11FocusGained

    private void jTextField6FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField6FocusGained
        jTextField6.selectAll();
        jTextField6.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jTextField6FocusGained

    private void jTextField7FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField7FocusGained
        jTextField7.selectAll();
        jTextField7.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jTextField7FocusGained

    private void jTextField8FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField8FocusGained
        jTextField8.selectAll();
        jTextField8.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_jTextField8FocusGained

    /**
     * Runs save for any key pressed while Update has focus, not only Enter. Enter on stateNameCb
     * moves focus here, so a second Enter saves.
     */
    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton1KeyPressed
        save();
    }//GEN-LAST:event_jButton1KeyPressed

    /**
     * Any key pressed while Close has focus disposes the frame, and unsaved edits are lost.
     */
    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton2KeyPressed
        dispose();
    }//GEN-LAST:event_jButton2KeyPressed

    private void jTextField1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusLost
        jTextField1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jTextField1FocusLost

    private void addressLine1TfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_addressLine1TfFocusLost
        addressLine1Tf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_addressLine1TfFocusLost

    private void jTextField12FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField12FocusLost
        jTextField12.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jTextField12FocusLost

    private void jTextField13FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField13FocusLost
        jTextField13.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jTextField13FocusLost

    private void jTextField14FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField14FocusLost
        jTextField14.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jTextField14FocusLost

    private void jTextField15FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField15FocusLost
        jTextField15.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jTextField15FocusLost

    private void jTextField16FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField16FocusLost
        jTextField16.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jTextField16FocusLost

    private void jTextField17FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField17FocusLost
        jTextField17.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jTextField17FocusLost

    private void jTextField3FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField3FocusLost
        jTextField3.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));

    }//GEN-LAST:event_jTextField3FocusLost

    private void jTextField4FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField4FocusLost
        jTextField4.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));

    }//GEN-LAST:event_jTextField4FocusLost

    private void jTextField5FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField5FocusLost
        jTextField5.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));

    }//GEN-LAST:event_jTextField5FocusLost

    private void jTextField9FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField9FocusLost
        jTextField9.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));

    }//GEN-LAST:event_jTextField9FocusLost

    private void jTextField10FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField10FocusLost
        jTextField10.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));

    }//GEN-LAST:event_jTextField10FocusLost

    private void jTextField11FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField11FocusLost
        jTextField11.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));

    }//GEN-LAST:event_jTextField11FocusLost

    private void jTextField6FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField6FocusLost
        jTextField6.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));

    }//GEN-LAST:event_jTextField6FocusLost

    private void jTextField7FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField7FocusLost
        jTextField7.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));

    }//GEN-LAST:event_jTextField7FocusLost

    private void jTextField8FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField8FocusLost
        jTextField8.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));

    }//GEN-LAST:event_jTextField8FocusLost

    /**
     * The two buttons use the same red-on-focus, gray-on-blur border swap as the text fields.
     */
    private void jButton1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton1FocusGained
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));

    }//GEN-LAST:event_jButton1FocusGained

    private void jButton1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton1FocusLost
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));

    }//GEN-LAST:event_jButton1FocusLost

    private void jButton2FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton2FocusGained
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));

    }//GEN-LAST:event_jButton2FocusGained

    private void jButton2FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton2FocusLost
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jButton2FocusLost

    private void addressLine2TfActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_addressLine2TfActionPerformed
    {//GEN-HEADEREND:event_addressLine2TfActionPerformed
    }//GEN-LAST:event_addressLine2TfActionPerformed

    private void addressLine2TfFocusGained(java.awt.event.FocusEvent evt)//GEN-FIRST:event_addressLine2TfFocusGained
    {//GEN-HEADEREND:event_addressLine2TfFocusGained
        addressLine2Tf.selectAll();
        addressLine2Tf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_addressLine2TfFocusGained

    private void addressLine2TfFocusLost(java.awt.event.FocusEvent evt)//GEN-FIRST:event_addressLine2TfFocusLost
    {//GEN-HEADEREND:event_addressLine2TfFocusLost
        addressLine2Tf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_addressLine2TfFocusLost

    private void addressLine2TfKeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_addressLine2TfKeyPressed
    {//GEN-HEADEREND:event_addressLine2TfKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jTextField15.requestFocus();
        }
    }//GEN-LAST:event_addressLine2TfKeyPressed
    /**
     * Tracks the logo state shared by load, the logo checkbox, the upload button and save. It
     * holds blanklogo.jpg or Main.databasename + ".jpg" after load or a checkbox change, the
     * chosen path and then dummy1.jpg while an upload runs, dummy2.jpg after a completed upload,
     * and "" once save has copied the files.
     */
    String filename = "";
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextField addressLine1Tf;
    private javax.swing.JTextField addressLine2Tf;
    private javax.swing.JCheckBox halfPagePrintingCb;
    /**
     * jButton1 is the Update button, jButton2 is Close and jButton3 uploads the logo.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    /**
     * jLabel20 is the logo preview. The upload handler, the logo checkbox handler and load each
     * replace its icon.
     */
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel26;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    /**
     * jPanel1 is hidden by the constructor, yet its fields still take part in load and save.
     */
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField11;
    private javax.swing.JTextField jTextField12;
    private javax.swing.JTextField jTextField13;
    private javax.swing.JTextField jTextField14;
    private javax.swing.JTextField jTextField15;
    private javax.swing.JTextField jTextField16;
    private javax.swing.JTextField jTextField17;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    /**
     * Declared as a raw JComboBox. Its items are Strings, and save stores the selection through
     * toString().
     */
    private javax.swing.JComboBox stateNameCb;
    private javax.swing.JTextField terms1Tf;
    private javax.swing.JTextField terms2Tf;
    private javax.swing.JTextField terms3Tf;
    // End of variables declaration//GEN-END:variables


    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        // Lets the user pick a file. Cancelling, closing the chooser or getting no file back
        // returns with filename and the preview unchanged.
        JFileChooser jfc = new JFileChooser();
        if (jfc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION || jfc.getSelectedFile() == null) {
            return;
        }
        // filename holds the chosen absolute path until the first block below switches it to
        // dummy1.jpg.
        filename = jfc.getSelectedFile().getAbsolutePath();
        System.out.println(filename);
        try {
            File inputFile = new File(filename);
            // ImageIO.read returns null for a file no installed reader understands. The getHeight
            // call then throws into the catch, which only prints, and the preview stays as it was.
            BufferedImage inputImage = ImageIO.read(inputFile);
            // Images 72 pixels high or less are rewritten at scale 1.0, and taller ones shrink to
            // 72 high with the same ratio applied to the width. For example, a 400x160 image gives
            // a ratio of 72/160 = 0.45 and a 180x72 result.
            if (inputImage.getHeight() <= 72) {
                resize(filename, "dummy1.jpg", 1.0);
            } else {
                double ratio = 72.0 / inputImage.getHeight();
                resize(filename, "dummy1.jpg", ratio);
            }

            // From here on, filename names the scaled copy. That copy is previewed and is also the
            // source of the second, 36-pixel version.
            filename = "dummy1.jpg";
            // The image is put in a one-element list and read straight back out. The preview is
            // built from dummy1.jpg itself, so it shows the same file save later copies.
            List<Image> icons = new ArrayList<>(1);
            icons.add(ImageIO.read(new File(filename)));
            jLabel20.setIcon(new javax.swing.ImageIcon(icons.get(0)));
        } catch (Exception ex) {
            System.out.println("Error...999" + ex);
        }
        // Scales the image named by filename to at most 36 pixels high into dummy2.jpg. That is
        // dummy1.jpg after a successful first step, otherwise still the chosen file. Continuing
        // the example, 180x72 gives a ratio of 0.5 and a 90x36 result.
        try {
            File inputFile = new File(filename);
            BufferedImage inputImage = ImageIO.read(inputFile);
            if (inputImage.getHeight() <= 36) {
                resize(filename, "dummy2.jpg", 1.0);
            } else {
                double ratio = 36.0 / inputImage.getHeight();
                resize(filename, "dummy2.jpg", ratio);
            }

            // filename ends as dummy2.jpg only when this second resize completes; that is the
            // value save tests with startsWith("dummy").
            filename = "dummy2.jpg";
        } catch (Exception ex) {
            System.out.println("Error...999" + ex);
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Applies the logo checkbox at once, without waiting for save. Because both branches point
     * filename at a file that does not start with "dummy", toggling after an upload means save
     * will not copy that upload's files.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox2ActionPerformed
        // Ticked: the upload button is enabled and the preview shows the saved logo file named
        // after Main.databasename.
        if (jCheckBox2.isSelected()) {
            jButton3.setEnabled(true);
            try {
                // If that file does not exist, ImageIO.read throws. The error is only printed and
                // the preview keeps its previous icon.
                filename = Main.databasename + ".jpg";
                List<Image> icons = new ArrayList<>(1);
                icons.add(ImageIO.read(new File(filename)));
                jLabel20.setIcon(new javax.swing.ImageIcon(icons.get(0)));
            } catch (Exception ex) {
                System.out.println("Error...999" + ex);
            }
        } else {
            // Unticked: the upload button is disabled and the preview is switched to
            // blanklogo.jpg.
            jButton3.setEnabled(false);
            // The empty blanklogo.jpg holds no image, so the old logo is taken off first.
            jLabel20.setIcon(null);
            try {
                filename = "blanklogo.jpg";
                List<Image> icons = new ArrayList<>(1);
                icons.add(ImageIO.read(new File(filename)));
                jLabel20.setIcon(new javax.swing.ImageIcon(icons.get(0)));
            } catch (Exception ex) {
                System.out.println("Error...999" + ex);
            }
        }
    }//GEN-LAST:event_jCheckBox2ActionPerformed

    private void terms1TfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_terms1TfKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            terms2Tf.requestFocus();
        }
    }//GEN-LAST:event_terms1TfKeyPressed

    private void terms2TfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_terms2TfKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            terms3Tf.requestFocus();
        }
    }//GEN-LAST:event_terms2TfKeyPressed

    /**
     * The last terms line passes focus to jCheckBox1, leaving the text fields for the checkbox and
     * the state selector.
     */
    private void terms3TfKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_terms3TfKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jCheckBox1.requestFocus();
        }
    }//GEN-LAST:event_terms3TfKeyPressed

    private void terms1TfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_terms1TfFocusGained
        terms1Tf.selectAll();
        terms1Tf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_terms1TfFocusGained

    private void terms1TfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_terms1TfFocusLost
        terms1Tf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_terms1TfFocusLost

    private void terms2TfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_terms2TfFocusGained
        terms2Tf.selectAll();
        terms2Tf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_terms2TfFocusGained

    private void terms2TfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_terms2TfFocusLost
        terms2Tf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_terms2TfFocusLost

    private void terms3TfFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_terms3TfFocusGained
        terms3Tf.selectAll();
        terms3Tf.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }//GEN-LAST:event_terms3TfFocusGained

    private void terms3TfFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_terms3TfFocusLost
        terms3Tf.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_terms3TfFocusLost

    /**
     * Enter on the state selector moves focus to Update. A further key press there runs save
     * through jButton1KeyPressed.
     */
    private void stateNameCbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_stateNameCbKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            jButton1.requestFocus();
        }
    }//GEN-LAST:event_stateNameCbKeyPressed

    /**
     * Enter on jCheckBox1 moves focus to stateNameCb; it does not toggle the box.
     */
    private void jCheckBox1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jCheckBox1KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
        {
            stateNameCb.requestFocus();
        }
    }//GEN-LAST:event_jCheckBox1KeyPressed

    /**
     * Scales by a factor: width and height are each multiplied by percent and cut to whole pixels
     * by the int cast, then the absolute-size overload does the drawing. A factor of 1.0
     * re-encodes the image at its own size, and 0.5 turns 300x120 into 150x60. The input file is
     * read here for its size and again in the overload.
     */
    public static void resize(String inputImagePath, String outputImagePath, double percent) throws IOException {
        File inputFile = new File(inputImagePath);
        BufferedImage inputImage = ImageIO.read(inputFile);

        int scaledWidth = (int) (inputImage.getWidth() * percent);
        int scaledHeight = (int) (inputImage.getHeight() * percent);

        resize(inputImagePath, outputImagePath, scaledWidth, scaledHeight);
    }

    /**
     * Resize an image to a absolute width and height (the image may not be
     * proportional)
     *
     * @param inputImagePath Path of the original image
     * @param outputImagePath Path to save the resized image
     * @param scaledWidth absolute width in pixels
     * @param scaledHeight absolute height in pixels
     * @throws IOException
     */
    public static void resize(String inputImagePath,
            String outputImagePath, int scaledWidth, int scaledHeight)
            throws IOException {
        // Prints the target size and, below, the source image type to the console.
        System.out.println("image width=" + scaledWidth);
        System.out.println("image height=" + scaledHeight);
        // reads input image
        File inputFile = new File(inputImagePath);
        BufferedImage inputImage = ImageIO.read(inputFile);
        // The output image is created with the same BufferedImage type as the input.
        System.out.println("image type=" + inputImage.getType());
        // creates output image
        BufferedImage outputImage = new BufferedImage(scaledWidth,
                scaledHeight, inputImage.getType());

        // scales the input image to the output image
        Graphics2D g2d = outputImage.createGraphics();
        // Draws the whole source stretched into the scaledWidth by scaledHeight rectangle. A null
        // image observer suffices because a BufferedImage is already fully loaded.
        g2d.drawImage(inputImage, 0, 0, scaledWidth, scaledHeight, null);
        // Releases the drawing context before writing. The format passed to ImageIO.write below is
        // the text after the last dot of outputImagePath, so dummy1.jpg is written as jpg.
        g2d.dispose();

        // extracts extension of output file
        String formatName = outputImagePath.substring(outputImagePath
                .lastIndexOf(".") + 1);

        // writes to output file
        ImageIO.write(outputImage, formatName, new File(outputImagePath));
    }

    /**
     * Validates, confirms, writes every setting, then copies a pending logo upload. Checks run in
     * a fixed order and stop at the first failure: required text fields, the state choice, bank
     * details when a bank name is given, the contact number, then integer parsing of the four
     * bill-number fields. It returns false for a blank-field failure, a declined confirmation and
     * a completed save, and true for an integer failure. Neither caller shown uses the result.
     */
    public boolean save() {
        boolean result;
        // Blankness is decided by Utility.isBlank. The firm name is tested first, so it is the
        // field reported when several are empty.
        result = Utility.isBlank(jTextField1.getText());

        // Each failed check shows an information box, moves focus to that field and returns before
        // any row is written.
        if (result) {
            JOptionPane.showMessageDialog(this, "Please Fill The Firm Name", "Info", JOptionPane.INFORMATION_MESSAGE);
            jTextField1.requestFocus();
            return false;
        }
        result = Utility.isBlank(addressLine1Tf.getText());
        if (result) {
            JOptionPane.showMessageDialog(this, "Please Fill Your Address ", "Info", JOptionPane.INFORMATION_MESSAGE);
            addressLine1Tf.requestFocus();
            return false;
        }

        // jTextField13 and jTextField14 lie on the hidden jPanel1. The user cannot reach them, so
        // whatever passes this check is the value load read from the database.
        result = Utility.isBlank(jTextField13.getText());
        if (result) {
            JOptionPane.showMessageDialog(this, "Please Fill Credit Starting Bill NO. ", "Info", JOptionPane.INFORMATION_MESSAGE);
            jTextField13.requestFocus();
            return false;
        }
        result = Utility.isBlank(jTextField14.getText());
        if (result) {
            JOptionPane.showMessageDialog(this, "Please Fill Credit Bill NO. Length ", "Info", JOptionPane.INFORMATION_MESSAGE);
            jTextField14.requestFocus();
            return false;
        }
        result = Utility.isBlank(jTextField16.getText());
        if (result) {
            JOptionPane.showMessageDialog(this, "Please Fill Cash Starting Bill NO. ", "Info", JOptionPane.INFORMATION_MESSAGE);
            jTextField16.requestFocus();
            return false;
        }
        result = Utility.isBlank(jTextField17.getText());
        if (result) {
            JOptionPane.showMessageDialog(this, "Please Fill Cash Bill NO. Length ", "Info", JOptionPane.INFORMATION_MESSAGE);
            jTextField17.requestFocus();
            return false;
        }
        result = Utility.isBlank(jTextField3.getText());
        if (result) {
            JOptionPane.showMessageDialog(this, "Please Fill GSTIN NO. ", "Info", JOptionPane.INFORMATION_MESSAGE);
            jTextField3.requestFocus();
            return false;
        }
        // Index 0 is the blank entry added by uploadStateName. This rejects a form where nothing
        // was chosen or the stored state did not match any listed name.
        if (stateNameCb.getSelectedIndex() == 0) {
            JOptionPane.showMessageDialog(this, "Please select State Name.", "Info", JOptionPane.INFORMATION_MESSAGE);
            stateNameCb.requestFocus();
            return false;
        }
        // Bank details are optional as a group: the account and IFSC fields are required only when
        // the bank name has any characters. The test is length() > 0 rather than Utility.isBlank,
        // so a bank name of spaces alone still makes them required.
        String bank_name = jTextField9.getText();
        if (bank_name.length() > 0) {
            result = Utility.isBlank(jTextField10.getText());
            if (result) {
                JOptionPane.showMessageDialog(this, "Please Fill Your Bank A/C NO. ", "Info", JOptionPane.INFORMATION_MESSAGE);
                jTextField10.requestFocus();
                return false;
            }
            result = Utility.isBlank(jTextField11.getText());
            if (result) {
                JOptionPane.showMessageDialog(this, "Please Fill Your Bank IFSC NO. ", "Info", JOptionPane.INFORMATION_MESSAGE);
                jTextField11.requestFocus();
                return false;
            }
        }
        result = Utility.isBlank(jTextField6.getText());
        if (result) {
            JOptionPane.showMessageDialog(this, "Please Fill Your Contact NO. ", "Info", JOptionPane.INFORMATION_MESSAGE);
            jTextField6.requestFocus();
            return false;
        }
        // The integer checks run only after every blank check has passed, so each bill-number
        // field is first required, then parsed by Utility.isInteger.
        result = Utility.isInteger(jTextField13.getText());
        if (result == false) {
            JOptionPane.showMessageDialog(this, "Please Fill Digits Only in Credit Starting Bill NO.", "Info", JOptionPane.INFORMATION_MESSAGE);
            jTextField13.requestFocus();
            return true;
        }
        result = Utility.isInteger(jTextField14.getText());
        if (result == false) {
            JOptionPane.showMessageDialog(this, "Please Fill Digits Only in Credit Bill NO. Length.", "Info", JOptionPane.INFORMATION_MESSAGE);
            jTextField14.requestFocus();
            return true;
        }
        result = Utility.isInteger(jTextField16.getText());
        if (result == false) {
            JOptionPane.showMessageDialog(this, "Please Fill Digits Only in Cash Starting Bill NO. ", "Info", JOptionPane.INFORMATION_MESSAGE);
            jTextField16.requestFocus();
            return true;
        }
        result = Utility.isInteger(jTextField17.getText());
        if (result == false) {
            JOptionPane.showMessageDialog(this, "Please Fill Digits Only in Cash Bill NO. Length ", "Info", JOptionPane.INFORMATION_MESSAGE);
            jTextField17.requestFocus();
            return true;
        }
        // Only Yes goes on: No and closing the box (CLOSED_OPTION) write nothing.
        int updatenow = JOptionPane.showConfirmDialog(this, "Update?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (updatenow != JOptionPane.YES_OPTION) {
            return false;
        }
        // reg[i] is written to the row with fororder i + 1, the row load reads into values[i]. For
        // example, the firm name is reg[4], so it goes to fororder 5 and comes back as values[4].
        // Every slot from 0 to 24 is filled below before the loop reads them.
        String reg[] = new String[25];
        reg[0] = jTextField3.getText();
        reg[1] = jTextField13.getText();
        reg[2] = jTextField12.getText();
        reg[3] = jTextField14.getText();
        // The firm name, bank name and IFSC are stored in upper case and the e-mail in lower case.
        // All other fields are stored exactly as typed, spaces included.
        reg[4] = jTextField1.getText().toUpperCase();
        reg[5] = addressLine1Tf.getText();
        reg[22] = addressLine2Tf.getText();
        reg[6] = jTextField4.getText();
        reg[7] = jTextField5.getText();
        reg[8] = jTextField16.getText();
        reg[9] = jTextField15.getText();
        reg[10] = jTextField17.getText();
        reg[11] = jTextField6.getText();
        reg[12] = jTextField8.getText().toLowerCase();
        reg[13] = jTextField7.getText();
        reg[14] = jTextField9.getText().toUpperCase();
        reg[15] = jTextField10.getText();
        reg[16] = jTextField11.getText().toUpperCase();
        reg[19] = terms1Tf.getText();
        reg[20] = terms2Tf.getText();
        reg[21] = terms3Tf.getText();
        // The state is stored by its displayed name, the same text load later looks for in the
        // list.
        reg[23] = stateNameCb.getSelectedItem().toString();
        // reg[24] starts as "NO" and becomes "YES" only when half-page printing is ticked; load
        // compares it ignoring case.
        reg[24] = "NO";
        // Checkbox flags are stored as the strings "true" and "false", which load matches with
        // equalsIgnoreCase.
        if (jCheckBox1.isSelected()) {
            reg[17] = "true";
        } else {
            reg[17] = "false";
        }
        if (jCheckBox2.isSelected()) {
            reg[18] = "true";
        } else {
            reg[18] = "false";
        }
        if (halfPagePrintingCb.isSelected()) {
            reg[24] = "YES";
        }
        // Sends 25 separate UPDATE statements through Utility.saveInformation, each touching only
        // the row with that fororder. An UPDATE that matches no row inserts nothing.
        for (int i = 0; i < reg.length; i++) {
            // quotes are doubled so the value stays a single SQL string literal
            String stt = "update Setting_details set field_value='" + reg[i].replace("'", "''") + "' where fororder=" + (i + 1);
            Utility.saveInformation(stt);
        }
        // Copies the 72-pixel version made by jButton3 to the logo file named after
        // Main.databasename. If dummy1.jpg cannot be opened, the error is printed and the settings
        // already written above stay saved. Only an upload of this session is copied: dummy1.jpg
        // and dummy2.jpg may be left over from an earlier one, perhaps for another database.
        int res = filename.startsWith("dummy") ? 0 : 1;
        try {
            if (res == 0) {
                // Copies in 100-byte blocks and writes only the count each read returns. A
                // 250-byte file goes out as 100, 100 and 50 bytes before read returns -1.
                FileInputStream fis = new FileInputStream("dummy1.jpg");
                FileOutputStream fos = new FileOutputStream(Main.databasename + ".jpg");
                byte bt[] = new byte[100];
                int count;
                while ((count = fis.read(bt)) != -1) {
                    fos.write(bt, 0, count);
                }
                fis.close();
                fos.close();
                // Clearing filename means a later startsWith("dummy") test no longer sees an
                // upload as pending.
                filename = "";
                jTextField1.requestFocus();

            }

        } catch (Exception ex) {
            System.out.println("error..." + ex);
        }

        // The second copy writes the 36-pixel dummy2.jpg to half_ followed by the database name.
        // It has its own try, so it runs even when the first copy failed.
        try {
            if (res == 0) {
                FileInputStream fis = new FileInputStream("dummy2.jpg");
                FileOutputStream fos = new FileOutputStream("half_" + Main.databasename + ".jpg");
                byte bt[] = new byte[100];
                int count;
                while ((count = fis.read(bt)) != -1) {
                    fos.write(bt, 0, count);
                }
                fis.close();
                fos.close();
                filename = "";
                jTextField1.requestFocus();

            }

        } catch (Exception ex) {
            System.out.println("error..." + ex);
        }
        // The success message and dispose follow the two copies whether or not they worked; copy
        // errors are only printed to the console.
        JOptionPane.showMessageDialog(this, "Your Firm details has been successfully updated.", "Info", JOptionPane.INFORMATION_MESSAGE);
        // Nothing reloads the form; reopening it runs the constructor, and so load, again.
        dispose();
        return false;
    }

    /**
     * Reads every field_value in fororder order and puts values[i] into the field that save writes
     * as reg[i], then sets up the logo preview. It needs at least 25 entries, with non-null
     * strings at 17, 18 and 24 for the equalsIgnoreCase tests. Otherwise an exception escapes into
     * the constructor and the form is not built. When it completes it returns true.
     */
    public boolean load() {
        String st = "select field_value from Setting_details order by fororder ";
        String[] values = Utility.getResultSetAs_1D_Array(st);
        // Index-to-field map, mirroring save: 0 is jTextField3; 1 to 3 are jTextField13, 12 and
        // 14; 4 is the firm name; 5 and 22 are the address lines; 6 and 7 are jTextField4 and 5; 8
        // to 10 are jTextField16, 15 and 17; 11 to 13 are jTextField6, 8 and 7; 14 to 16 are the
        // bank fields; 17 and 18 are the checkboxes; 19 to 21 are the terms; 23 is the state; 24
        // is half-page printing.
        jTextField3.setText(values[0]);
        jTextField13.setText(values[1]);

        jTextField12.setText(values[2]);

        jTextField14.setText(values[3]);
        jTextField1.setText(values[4]);
        addressLine1Tf.setText(values[5]);
        addressLine2Tf.setText(values[22]);
        jTextField4.setText(values[6]);
        jTextField5.setText(values[7]);
        jTextField16.setText(values[8]);
        jTextField15.setText(values[9]);
        jTextField17.setText(values[10]);
        jTextField6.setText(values[11]);
        jTextField8.setText(values[12]);
        jTextField7.setText(values[13]);
        jTextField9.setText(values[14]);
        jTextField10.setText(values[15]);
        jTextField11.setText(values[16]);
        terms1Tf.setText(values[19]);
        terms2Tf.setText(values[20]);
        terms3Tf.setText(values[21]);
        // Selects the stored state only if that exact string is in the list filled by
        // uploadStateName. Otherwise the blank entry stays selected and save will ask for a state.
        stateNameCb.setSelectedItem(values[23]);
        // The flags are only ever switched on here. That is enough because the checkboxes start
        // unticked on a newly built form.
        if (values[17].equalsIgnoreCase("true")) {
            jCheckBox1.setSelected(true);
        }
        if (values[18].equalsIgnoreCase("true")) {
            jCheckBox2.setSelected(true);
        }
        if (values[24].equalsIgnoreCase("yes")) {
            halfPagePrintingCb.setSelected(true);
        }

        // filename starts as blanklogo.jpg and is then set to whichever file is shown. It never
        // starts with "dummy" after load, so save copies no logo until an upload completes.
        filename = "blanklogo.jpg";
        // Follows the same branches as jCheckBox2ActionPerformed. With the logo flag on, upload is
        // enabled and the database-named logo is previewed; with it off, upload stays disabled and
        // blanklogo.jpg is previewed.
        if (jCheckBox2.isSelected()) {
            jButton3.setEnabled(true);
            try {
                filename = Main.databasename + ".jpg";
                List<Image> icons = new ArrayList<>(1);
                icons.add(ImageIO.read(new File(filename)));
                jLabel20.setIcon(new javax.swing.ImageIcon(icons.get(0)));
            } catch (Exception ex) {
                // A missing or unreadable logo file is only printed; the preview stays as it was
                // and loading finishes normally.
                System.out.println("Error...999" + ex);
            }
        } else {
            jButton3.setEnabled(false);
            try {
                filename = "blanklogo.jpg";
                List<Image> icons = new ArrayList<>(1);
                icons.add(ImageIO.read(new File(filename)));
                jLabel20.setIcon(new javax.swing.ImageIcon(icons.get(0)));
            } catch (Exception ex) {
                System.out.println("Error...999" + ex);
            }
        }
        return true;
    }

}
