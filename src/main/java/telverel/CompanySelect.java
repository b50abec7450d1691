/*
 * Shows a startup window that lists the company databases in the database folder, with the current
 * one first, and takes a four-digit financial year. The open method stores both values in Main's
 * static fields and then shows the login dialog. This window closes only if Master.jDesktopPane1
 * is non-null once the dialog returns. Master's constructor sets that field, and open clears it
 * beforehand, so an earlier Master window cannot count as a successful login.
 */
package telverel;

import java.io.File;

import javax.swing.JOptionPane;

/**
 * Picks the company (the database name) and the financial year, then shows the login.
 */
public class CompanySelect extends javax.swing.JFrame
{
    public CompanySelect()
    {
        initComponents();
        setTitle(Main.swname);
        // The current database is added first so it is the default choice, and the loop below
        // skips it, ignoring case, so it is not listed twice.
        jComboBox1.addItem(Main.databasename);
        // list() gives null when the folder is missing or cannot be read, and the null check in
        // the loop then adds nothing.
        String names[] = new File("database").list();
        for (int i = 0; names != null && i < names.length; i++) {
            // Strips a trailing .accdb or .mdb. A file without either extension is left unchanged
            // and skipped by the equals test, so "shop.accdb" adds "shop" while "notes.txt" adds
            // nothing.
            String name = names[i].replaceAll("\\.(accdb|mdb)$", "");
            if (!name.equals(names[i]) && !name.equalsIgnoreCase(Main.databasename)) jComboBox1.addItem(name);
        }
        jTextField1.setText(Main.year);
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setBackground(new java.awt.Color(255, 255, 204));
        getContentPane().setLayout(null);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel1.setText("Company");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(40, 40, 120, 25);

        // The box is editable, so a company name that is not in the list can be typed.
        jComboBox1.setEditable(true);
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(160, 40, 250, 25);

        jLabel2.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel2.setText("Financial Year");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(40, 80, 120, 25);
        getContentPane().add(jTextField1);
        jTextField1.setBounds(160, 80, 100, 25);

        jButton1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/save1.png"))); // NOI18N
        jButton1.setText("Open");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                open();
            }
        });
        getContentPane().add(jButton1);
        jButton1.setBounds(160, 130, 120, 30);

        jButton2.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/Close1.gif"))); // NOI18N
        jButton2.setText("Close");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                System.exit(0);
            }
        });
        getContentPane().add(jButton2);
        jButton2.setBounds(290, 130, 120, 30);

        setSize(480, 240);
    }

    /** Sets the company and year, then shows the login; closes once login has opened Master. */
    public void open()
    {
        Object company = jComboBox1.getSelectedItem();
        String year = jTextField1.getText().trim();
        if (company == null || Utility.isBlank(company.toString())) {
            JOptionPane.showMessageDialog(this, "Please Enter Company Name.", "Info", JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        // Exactly four digits are required, so "1718" passes while "17-18" or "171" brings up the
        // message.
        if (!year.matches("\\d{4}")) {
            JOptionPane.showMessageDialog(this, "Please Enter Financial Year in 4 digits, e.g. 1718.", "Info", JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        Main.databasename = company.toString().trim();
        Main.year = year;
        // Cleared so that the check after the dialog sees only a desktop created during this
        // login.
        Master.jDesktopPane1 = null;
        login lg = new login(this, true);
        lg.setSize(496, 385);
        lg.setLocationRelativeTo(this);
        // If the dialog is modal, this call returns only after it closes, which is what the check
        // on the next line relies on.
        lg.setVisible(true);
        // When the login is cancelled or fails, this window stays open so another company or year
        // can be tried.
        if (Master.jDesktopPane1 != null) dispose();
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JTextField jTextField1;
}
