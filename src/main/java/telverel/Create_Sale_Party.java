/*
 * Lets a user add, edit and delete sale parties, and keeps the party name consistent across
 * several database tables through Utility's SQL helpers. The constructor builds a five-column
 * table model and fills it from Sale_Party_Master joined with party_account. Clicking a row copies
 * it into the four edit fields. Save, Update and Delete then act on those fields or on the table
 * selection, and each reloads the table when it finishes. The party name is the only link between
 * Sale_Party_Master, party_account, Sale_smry, SaleReturn_smry and receiving_smry, so renames and
 * deletes are repeated table by table. An opening amount is stored in party_account and also as an
 * opening Sale_smry row with amount 0 and inv_no 0.
 */
package telverel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * When the constructor returns, the table is already loaded, so a caller only has to add the frame
 * to a container and show it.
 */
public class Create_Sale_Party extends JInternalFrame {

    Color cl1 = new Color(232, 232, 164);
    Color cl3 = new Color(255, 255, 204);//color
    /** Creates new form Create_Sale_Party */
    public Create_Sale_Party() {

        // initComponents must run first, because it creates jTable1 and every other widget that
        // the lines below configure.
        initComponents();
        // With auto-resize off, the columns keep the preferred widths set below
        // (50+220+230+100+100 = 700 pixels) instead of being stretched to fit the scroll pane.
        // Content wider than the viewport scrolls sideways.
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        dtm = new DefaultTableModel();
        // These renderers are shared between columns: the serial and amount columns are
        // right-aligned and the text columns are left-aligned.
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
        CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
        CRCenter.setHorizontalAlignment(SwingConstants.CENTER);
        String heading1[] = {"S.No.", "Sale Party Name", "Address", "Contact No.", "Opening Amt."};
        // This model replaces the designer's placeholder model. The header strings also serve as
        // column identifiers for the getColumn lookups below.
        dtm = new DefaultTableModel(heading1, 0);
        jTable1.setModel(dtm);
        // JTable.getColumn finds a column by its identifier and throws IllegalArgumentException
        // when none matches, so each name here must match a heading1 entry exactly.
        TableColumn column = jTable1.getColumn("S.No.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(50);
        column = jTable1.getColumn("Sale Party Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(220);
        column = jTable1.getColumn("Address");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(230);
        column = jTable1.getColumn("Contact No.");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(100);
        column = jTable1.getColumn("Opening Amt.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(100);
        // uploadDetail runs next and first empties the model with setRowCount(0). The rows visible
        // on opening are therefore the joined rows that carry opening amounts.
        loadInitialInfo();
        uploadDetail();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jLabel3 = new JLabel();
        jTextField1 = new JTextField();
        jLabel4 = new JLabel();
        jTextField3 = new JTextField();
        jButton3 = new JButton();
        jButton4 = new JButton();
        jButton1 = new JButton();
        jSeparator1 = new JSeparator();
        jPanel3 = new JPanel();
        jScrollPane2 = new JScrollPane();
        jTable1 = new JTable();
        jTextField2 = new JTextField();
        jButton5 = new JButton();
        jLabel5 = new JLabel();
        jTextField4 = new JTextField();

        // JInternalFrame is not resizable or maximizable by default, so the frame keeps the fixed
        // pixel size laid out below.
        setClosable(true);
        setIconifiable(true);
        setTitle("Manage Sale Party");
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The frame's own key listener receives events only while the frame itself holds keyboard
        // focus. For that reason each field and button repeats the Escape handling.
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                formKeyPressed(evt);
            }
        });

        jPanel1.setBackground(new Color(153, 153, 153));
        jPanel1.setBorder(new LineBorder(new Color(0, 0, 0), 5, true));
        // These panels have no layout manager, so every child is placed by the setBounds call that
        // follows its add. Moving a control means editing its rectangle by hand.
        jPanel1.setLayout(null);

        jPanel2.setBackground(new Color(255, 255, 255));
        jPanel2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jPanel2KeyPressed(evt);
            }
        });
        jPanel2.setLayout(null);

        jLabel1.setFont(new Font("Arial", 1, 12));
        jLabel1.setText("Enter Party Name");
        jPanel2.add(jLabel1);
        // Rows sit 40 pixels apart (y = 20, 60, 100, 140), with labels at x=10 and fields at
        // x=220. All four buttons share the row at y=190.
        jLabel1.setBounds(10, 20, 175, 30);

        jLabel3.setFont(new Font("Arial", 1, 12));
        jLabel3.setText("Address");
        jPanel2.add(jLabel3);
        jLabel3.setBounds(10, 60, 150, 30);

        jTextField1.setFont(new Font("Verdana", 0, 14));
        jTextField1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jTextField1FocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                jTextField1FocusLost(evt);
            }
        });
        jTextField1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
        });
        jPanel2.add(jTextField1);
        jTextField1.setBounds(220, 20, 520, 30);

        jLabel4.setFont(new Font("Arial", 1, 12));
        jLabel4.setText("Opening Amount To Receive (In Rs.)");
        jPanel2.add(jLabel4);
        jLabel4.setBounds(10, 140, 210, 30);

        jTextField3.setFont(new Font("Verdana", 0, 14));
        jTextField3.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jTextField3FocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                jTextField3FocusLost(evt);
            }
        });
        jTextField3.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jTextField3KeyPressed(evt);
            }
        });
        jPanel2.add(jTextField3);
        // jTextField3 sits on the y=100 row beside the Phone No. label and holds the contact
        // number. The opening amount is entered in jTextField4, on the y=140 row beside jLabel4.
        jTextField3.setBounds(220, 100, 520, 30);

        jButton3.setFont(new Font("Arial", 1, 12));
        // The mnemonics give Alt+S, Alt+U, Alt+D and Alt+C shortcuts for Save, Update, Delete and
        // Close.
        jButton3.setMnemonic('s');
        jButton3.setText("Save");
        jButton3.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButton3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jButton3.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                jButton3FocusLost(evt);
            }

            @Override
            public void focusGained(FocusEvent evt) {
                jButton3FocusGained(evt);
            }
        });
        jButton3.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jButton3KeyPressed(evt);
            }
        });
        jPanel2.add(jButton3);
        jButton3.setBounds(120, 190, 140, 30);

        jButton4.setFont(new Font("Arial", 1, 12));
        jButton4.setMnemonic('u');
        jButton4.setText("Update");
        jButton4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButton4.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jButton4.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jButton4FocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                jButton4FocusLost(evt);
            }
        });
        jButton4.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jButton4KeyPressed(evt);
            }
        });
        jPanel2.add(jButton4);
        jButton4.setBounds(280, 190, 140, 30);

        jButton1.setFont(new Font("Arial", 1, 12));
        jButton1.setMnemonic('C');
        jButton1.setText("Close");
        jButton1.setToolTipText("Close");
        jButton1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jButton1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jButton1FocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                jButton1FocusLost(evt);
            }
        });
        jButton1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jButton1KeyPressed(evt);
            }
        });
        jPanel2.add(jButton1);
        jButton1.setBounds(600, 190, 140, 30);
        jPanel2.add(jSeparator1);
        jSeparator1.setBounds(10, 230, 740, 10);

        jPanel3.setBackground(new Color(255, 255, 255));
        jPanel3.setBorder(BorderFactory.createTitledBorder(""));
        jPanel3.setLayout(new BorderLayout());

        // This four-column placeholder model from the form designer is replaced by the constructor
        // before the frame is shown.
        jTable1.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jTable1.setRowHeight(18);
        // A mouse press on a row loads that row into the edit fields. The key listener below
        // handles Delete and Escape while the table has focus.
        jTable1.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                jTable1MousePressed(evt);
            }
        });
        jTable1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel3.add(jScrollPane2, BorderLayout.CENTER);

        jPanel2.add(jPanel3);
        // The table panel fills the lower part of jPanel2, under the separator, from y=240 down to
        // y=590.
        jPanel3.setBounds(10, 240, 740, 350);

        jTextField2.setFont(new Font("Verdana", 0, 14));
        jTextField2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jTextField2FocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                jTextField2FocusLost(evt);
            }
        });
        jTextField2.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jTextField2KeyPressed(evt);
            }
        });
        jPanel2.add(jTextField2);
        jTextField2.setBounds(220, 60, 520, 30);

        jButton5.setFont(new Font("Arial", 1, 12));
        jButton5.setMnemonic('d');
        jButton5.setText("Delete");
        jButton5.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jButton5.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                jButton5FocusLost(evt);
            }

            @Override
            public void focusGained(FocusEvent evt) {
                jButton5FocusGained(evt);
            }
        });
        jButton5.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jButton5KeyPressed(evt);
            }
        });
        jPanel2.add(jButton5);
        jButton5.setBounds(440, 190, 140, 30);

        jLabel5.setFont(new Font("Arial", 1, 12));
        jLabel5.setText("Phone No.");
        jPanel2.add(jLabel5);
        jLabel5.setBounds(10, 100, 100, 30);

        jTextField4.setFont(new Font("Verdana", 0, 14));
        jTextField4.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                jTextField4FocusGained(evt);
            }

            @Override
            public void focusLost(FocusEvent evt) {
                jTextField4FocusLost(evt);
            }
        });
        jTextField4.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                jTextField4KeyPressed(evt);
            }
        });
        jPanel2.add(jTextField4);
        jTextField4.setBounds(220, 140, 120, 30);

        jPanel1.add(jPanel2);
        jPanel2.setBounds(10, 10, 760, 600);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jTextField1FocusGained(FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusGained
    }//GEN-LAST:event_jTextField1FocusGained

    private void jTextField1FocusLost(FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusLost
    }//GEN-LAST:event_jTextField1FocusLost

    private void jTextField1KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyPressed
        // Enter moves through name, address, phone and amount to Save.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTextField2.requestFocus();
        }
        // Escape closes the frame from any field. dispose removes it without writing anything that
        // has been typed.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            this.dispose();
        }
    }//GEN-LAST:event_jTextField1KeyPressed

    private void jTextField3FocusGained(FocusEvent evt) {//GEN-FIRST:event_jTextField3FocusGained
    }//GEN-LAST:event_jTextField3FocusGained

    private void jTextField3FocusLost(FocusEvent evt) {//GEN-FIRST:event_jTextField3FocusLost
    }//GEN-LAST:event_jTextField3FocusLost

    private void jTextField3KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTextField3KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Enter in the contact field moves on to the opening amount field.
            jTextField4.requestFocus();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            this.dispose();
        }
    }//GEN-LAST:event_jTextField3KeyPressed

    private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed

        // Save's boolean result is ignored here, since all feedback reaches the user through
        // message dialogs.
        Save();
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton3FocusGained(FocusEvent evt) {//GEN-FIRST:event_jButton3FocusGained
    }//GEN-LAST:event_jButton3FocusGained

    private void jButton3FocusLost(FocusEvent evt) {//GEN-FIRST:event_jButton3FocusLost
    }//GEN-LAST:event_jButton3FocusLost

    private void jButton3KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jButton3KeyPressed
        // Enter on the focused Save button saves. With the Enter chain from the fields, a user can
        // fill the form and save using the keyboard alone.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            Save();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            this.dispose();
        }
    }//GEN-LAST:event_jButton3KeyPressed

    private void jButton4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        // Update works on the currently selected table row. The typed name is only the new value
        // for it.
        updateSale();
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jButton4FocusGained(FocusEvent evt) {//GEN-FIRST:event_jButton4FocusGained
    }//GEN-LAST:event_jButton4FocusGained

    private void jButton4FocusLost(FocusEvent evt) {//GEN-FIRST:event_jButton4FocusLost
    }//GEN-LAST:event_jButton4FocusLost

    private void jButton4KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jButton4KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            updateSale();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            this.dispose();
        }
    }//GEN-LAST:event_jButton4KeyPressed

    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        dispose();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton1FocusGained(FocusEvent evt) {//GEN-FIRST:event_jButton1FocusGained
    }//GEN-LAST:event_jButton1FocusGained

    private void jButton1FocusLost(FocusEvent evt) {//GEN-FIRST:event_jButton1FocusLost
    }//GEN-LAST:event_jButton1FocusLost

    private void jButton1KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jButton1KeyPressed
        // Enter and Escape both close the frame when the Close button has focus.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            this.dispose();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            this.dispose();
        }
    }//GEN-LAST:event_jButton1KeyPressed

    private void jTable1MousePressed(MouseEvent evt) {//GEN-FIRST:event_jTable1MousePressed
        // This is how Update and Delete get their starting values: pressing the mouse on a row
        // fills the fields from that row.
        setSaleParty();
    }//GEN-LAST:event_jTable1MousePressed

    private void jTable1KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        // Delete removes every selected party after confirmation.
        if (evt.getKeyCode() == KeyEvent.VK_DELETE) {
            deleteSaleParty();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            this.dispose();
        }
    }//GEN-LAST:event_jTable1KeyPressed

    private void jTextField2FocusGained(FocusEvent evt) {//GEN-FIRST:event_jTextField2FocusGained
    }//GEN-LAST:event_jTextField2FocusGained

    private void jTextField2FocusLost(FocusEvent evt) {//GEN-FIRST:event_jTextField2FocusLost
    }//GEN-LAST:event_jTextField2FocusLost

    private void jTextField2KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTextField2KeyPressed
        // Enter in the address field moves on to the contact field.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTextField3.requestFocus();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            this.dispose();
        }
    }//GEN-LAST:event_jTextField2KeyPressed

    private void jButton5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        // Delete works from the table selection. The fields matter only for the opening-amount
        // check inside deleteSaleParty.
        deleteSaleParty();
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jButton5FocusGained(FocusEvent evt) {//GEN-FIRST:event_jButton5FocusGained
    }//GEN-LAST:event_jButton5FocusGained

    private void jButton5FocusLost(FocusEvent evt) {//GEN-FIRST:event_jButton5FocusLost
    }//GEN-LAST:event_jButton5FocusLost

    private void jButton5KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jButton5KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            deleteSaleParty();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            this.dispose();
        }
    }//GEN-LAST:event_jButton5KeyPressed

    private void jTextField4FocusGained(FocusEvent evt) {//GEN-FIRST:event_jTextField4FocusGained
    }//GEN-LAST:event_jTextField4FocusGained

    private void jTextField4FocusLost(FocusEvent evt) {//GEN-FIRST:event_jTextField4FocusLost
    }//GEN-LAST:event_jTextField4FocusLost

    private void jTextField4KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTextField4KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // From the amount field, Enter moves focus to Save instead of saving directly, so a
            // second Enter on the button performs the save.
            jButton3.requestFocus();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            this.dispose();
        }
    }//GEN-LAST:event_jTextField4KeyPressed

    private void formKeyPressed(KeyEvent evt) {//GEN-FIRST:event_formKeyPressed
        // This handler sees Escape only when no child component has taken the keystroke.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            this.dispose();
        }
    }//GEN-LAST:event_formKeyPressed

    private void jPanel2KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jPanel2KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            this.dispose();
        }
    }//GEN-LAST:event_jPanel2KeyPressed

    /** Doubles single quotes so a value can sit inside a quoted SQL literal */
    private static String sqlText(Object value) {
        // String.valueOf turns a null cell into the text "null" before the quotes are doubled. For
        // example, a'b becomes a''b, which standard SQL reads back as a'b inside the surrounding
        // quotes.
        return String.valueOf(value).replace("'", "''");
    }

    /** This is loadInitialInfo Method */
    private void loadInitialInfo() {

        String qry = "";
        try {
            String arr[] = null;
            qry = "Select * from Sale_Party_Master order by party_name";
            // The 3 passed to Utility.getInformationDD matches the three values read from each row
            // below, load[i][0] to load[i][2].
            String load[][] = Utility.getInformationDD(qry, 3);

            if (load.length > 0) {
                // arr has four slots while the model has five columns. addRow pads the row to the
                // column count, so the amount cell of these rows is left null.
                arr = new String[4];
                for (int i = 0; i < load.length; i++) {
                    // Serial numbers come from the model's current row count, so the first row
                    // gets "1." and the second "2.". Reusing arr is allowed because
                    // DefaultTableModel.addRow copies the array into a new row vector.
                    arr[0] = "" + (dtm.getRowCount() + 1) + ".";
                    arr[1] = load[i][0];
                    arr[2] = load[i][1];
                    arr[3] = load[i][2];
                    dtm.addRow(arr);
                }
            }

        } catch (Exception e) {
            // Failures are only printed to standard output. The table keeps whatever rows were
            // added before the error.
            System.out.println("Error ! In LoadInitialInfo Method." + e);
        }
    }

    /** This is Save Method */
    boolean Save() {
        String qry = "";
        String opamtstr = jTextField4.getText().trim();
        double opamt = 0.00d;
        try {
            // Validation stops at the first problem. It moves focus to the offending field and
            // returns false before anything is written.
            if (Utility.isBlank(jTextField1.getText().trim())) {
                JOptionPane.showMessageDialog(null, "Please enter Party Name.");
                jTextField1.requestFocus();
                return false;
            }
            if (!Utility.isBlank(opamtstr)) {
                if (!Utility.isDouble(opamtstr)) {
                    JOptionPane.showMessageDialog(null, "Error!\nInvalid opening amount.");
                    jTextField4.requestFocus();
                    jTextField4.selectAll();
                    return false;
                }
            } else {
                // A blank amount becomes "0" only for the value written to party_account. The
                // field itself stays blank, and that blank field is what the opening-row check
                // further down tests.
                opamtstr = "0";
            }
            // Parsing happens only after isDouble has accepted the text or after the text was set
            // to "0". The double reaches the SQL through Double.toString, so 250 appears as 250.0.
            opamt = Double.valueOf(opamtstr);
            qry = "select party_name from  Sale_Party_Master where party_name='" + sqlText(jTextField1.getText().trim()) + "'";
            String getName = Utility.getSingleValue(qry);
            // Any non-empty result means the name is already taken. In that case the save stops
            // with the name selected for correction.
            if (getName.length() > 0) {
                JOptionPane.showMessageDialog(null, "Sorry! The Sale Party already exists.");
                jTextField1.selectAll();
                jTextField1.requestFocus();
                return false;
            }
            String arr[] = new String[4];
            // Names are stored upper-cased, while address and phone keep their case, and each
            // value passes through sqlText. The values are positional, so this statement depends
            // on the table's columns being in name, address, phone order.
            qry = "insert into Sale_Party_Master values('" + sqlText(jTextField1.getText().trim().toUpperCase()) + "','" + sqlText(jTextField2.getText().trim()) + "','" + sqlText(jTextField3.getText().trim()) + "')";
            boolean bn = Utility.saveInformation(qry);
            String PartyType = "Sale";
            // The account row carries the same upper-cased name, the opening amount twice with a 0
            // between them, and the type 'Sale'. uploadDetail joins on this name to show the
            // party.
            qry = "insert into party_Account values('" + sqlText(jTextField1.getText().trim().toUpperCase()) + "'," + opamt + ",0,'" + PartyType + "'," + opamt + ")";
            // The account row is written only when the master row was, and bn then holds both
            // results. The opening row's insert below sets bn too. bn decides whether the success
            // message and form reset follow.
            bn = bn && Utility.saveInformation(qry);
            // The opening row is added only when the amount field is non-empty. Typing 0 still
            // creates one with zero amounts, while a blank field creates none.
            if (bn && jTextField4.getText().trim().length() > 0) {
                int purno = newSaleNo();
                Date dt = new Date();
                // getMonth counts from 0 and getYear counts from 1900, hence the +1 and the +1900.
                // Day 5 of the third month becomes "05" and "03" after zero padding.
                String date = "" + dt.getDate();
                String month = "" + (dt.getMonth() + 1);
                int year = (dt.getYear() + 1900);
                if (date.length() != 2) {
                    date = "0" + date;
                }
                if (month.length() != 2) {
                    month = "0" + month;
                }
                // The date is built month first, in MM-DD-YYYY form, and goes into a quoted
                // literal in the insert below.
                String purdt = month + "-" + date + "-" + year;
                // updateSale finds this row again through amount=0 and inv_no=0 and reads net_amt
                // and due_amt from it. A failed insert leaves bn false, so the error is shown.
                bn = Utility.saveInformation("insert into Sale_smry values(" + purno + ",'" + sqlText(jTextField1.getText().trim().toUpperCase()) + "',0,'" + purdt + "','0','',0,0,0,0,0,0," + Double.valueOf(jTextField4.getText().trim()) + ",0,'',"+Double.valueOf(jTextField4.getText().trim())+",'')");
            }
            if (bn) {
                JOptionPane.showMessageDialog(null, "Process completed.");
                // uploadDetail rebuilds the table from the database, so the new party appears in
                // name order and all serial numbers are renumbered.
                uploadDetail();
                jTextField1.setText("");
                jTextField2.setText("");
                jTextField3.setText("");
                jTextField4.setText("");
                jTextField1.requestFocus();
            } else {
                JOptionPane.showMessageDialog(null, "Error!\nSale Party not saved.");
            }
        } catch (Exception e) {
            // Any exception, including one thrown by a Utility call, ends the save with the
            // generic error dialog and false.
            System.out.println("Error ! In Save Method." + e);
            JOptionPane.showMessageDialog(null, "Error!\nSale Party not saved.");
            return false;
        }
        // Returns false when validation stops the save or an exception is caught. It returns true
        // after a failed insert too.
        return true;
    }

    /** This is newSaleNo Method */
    private int newSaleNo() {

        // The starting 1 is always overwritten. The key for the new Sale_smry row is whatever
        // Utility.getMaxValue returns for max(Sale_code).
        int no = 1;
        no = Utility.getMaxValue("select max(Sale_code) from Sale_smry");
        return no;
    }

    /** This is uploadDetail Method */
    private void uploadDetail() {
        String qry = "";
        // Clearing first makes repeated calls after save, update and delete rebuild the table
        // instead of appending to it, and restarts the serial numbers at 1.
        dtm.setRowCount(0);
        try {
            // Under the inner join, a party appears only if party_account has a row with the same
            // name. A party with two account rows appears twice.
            qry = "Select pm.party_name,pm.address,pm.phone,pa.opening_amt from Sale_Party_Master as pm,party_account as pa where pa.party_name=pm.party_name order by pm.party_name asc";
            String load[][] = Utility.getInformationDD(qry, 4);
            String arr[] = null;
            if (load.length > 0) {
                arr = new String[5];
                for (int i = 0; i < load.length; i++) {
                    // Serial numbers follow the same row-count rule as loadInitialInfo, and arr is
                    // reused for the same reason.
                    arr[0] = "" + (dtm.getRowCount() + 1) + ".";
                    arr[1] = load[i][0];
                    arr[2] = load[i][1];
                    arr[3] = load[i][2];
                    // Scale 2 with ROUND_HALF_DOWN: "12.345" shows as 12.34 and
                    // "7" as 7.00. A null amount throws here, which ends the load at that row.
                    arr[4] = "" + new BigDecimal(load[i][3]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    dtm.addRow(arr);
                }
            }

        } catch (Exception e) {
            // As in loadInitialInfo, an error only prints. The rows loaded before it stay in the
            // table.
            System.out.println("Error ! In uploadDetail Method." + e);
        }
    }

    /** This is setSaleParty Method */
    private void setSaleParty() {
        // No row sorter is installed, so the selected view index is used directly as a model row.
        // With nothing selected, getSelectedRow returns -1.
        int i = jTable1.getSelectedRow();
        // Cells are copied as text: name, address and contact into the first three fields, and the
        // formatted amount such as 7.00 into jTextField4, which Update parses later. A null cell
        // becomes the text "null".
        jTextField1.setText("" + jTable1.getValueAt(i, 1));
        jTextField2.setText("" + jTable1.getValueAt(i, 2));
        jTextField3.setText("" + jTable1.getValueAt(i, 3));
        jTextField4.setText("" + jTable1.getValueAt(i, 4));
    }

    /** This is deleteSaleParty Method */
    private boolean deleteSaleParty() {
        String qry = "";
        String opamtstr = jTextField4.getText().trim();
        double opamt = 0.00d;
        try {
            // When nothing is selected, the method returns true after a message. So true does not
            // mean that anything was deleted.
            if (jTable1.getSelectedRowCount() < 1) {
                JOptionPane.showMessageDialog(this, "Please! Select a Party Name.");
                return true;
            }
            if (dtm.getRowCount() > 0) {
                // A single confirmation covers every selected row.
                int c = JOptionPane.showConfirmDialog(this, "Are you sure you want to delete selected Party Name?", "Delete Party Name", JOptionPane.YES_NO_OPTION);
                if (c == JOptionPane.YES_OPTION) {
                    // Row indexes are captured before any delete runs. The model is not touched
                    // until the loop ends, so each index still points at its party's name in
                    // column 1.
                    int arr[] = jTable1.getSelectedRows();
                    for (int r = 0; r < arr.length; r++) {
                        // An invalid amount in jTextField4 returns false from inside the loop.
                        // Parties handled on earlier passes are already deleted in the database,
                        // and the table is not reloaded.
                        if (!Utility.isBlank(opamtstr)) {
                            if (!Utility.isDouble(opamtstr)) {
                                JOptionPane.showMessageDialog(null, "Error!\nInvalid opening amount.");
                                jTextField4.requestFocus();
                                jTextField4.selectAll();
                                return false;
                            }
                        } else {
                            opamtstr = "0";
                            jTextField4.setText("0");
                        }
                        qry = "delete * from Sale_Party_Master where party_name='" + sqlText(jTable1.getValueAt(arr[r], 1)) + "'";
                        // The results of saveInformation are not checked, so one failed delete
                        // does not stop the statements that follow.
                        Utility.saveInformation(qry);
                        qry = "delete * from party_account where party_name='" + sqlText(jTable1.getValueAt(arr[r], 1)) + "'";
                        Utility.saveInformation(qry);
                        // Sale codes are read from sale_smry before its rows are deleted, because
                        // sale_detail rows can be found only through those codes. Deleting the
                        // summaries first would leave no way to locate the detail rows.
                        String arr1[][] = Utility.getInformationDD("select sale_code from sale_smry where party_name='" + sqlText(jTable1.getValueAt(arr[r], 1)) + "'", 1);
                        for (int j = 0; j < arr1.length; j++) {
                            Utility.saveInformation("delete * from sale_detail where sale_code=" + Integer.parseInt(arr1[j][0]));
                        }
                        qry = "delete * from Sale_smry where party_name='" + sqlText(jTable1.getValueAt(arr[r], 1)) + "'";
                        Utility.saveInformation(qry);
                        // Sale returns follow the same order: codes are read from saleReturn_smry,
                        // then their saleReturn_detail rows are deleted, then the summaries.
                        arr1 = Utility.getInformationDD("select sale_code from saleReturn_smry where party_name='" + sqlText(jTable1.getValueAt(arr[r], 1)) + "'", 1);
                        for (int j = 0; j < arr1.length; j++) {
                            Utility.saveInformation("delete * from saleReturn_detail where sale_code=" + Integer.parseInt(arr1[j][0]));
                        }
                        qry = "delete * from SaleReturn_smry where party_name='" + sqlText(jTable1.getValueAt(arr[r], 1)) + "'";
                        Utility.saveInformation(qry);
                        // receiving_smry rows are removed by party name in a single statement,
                        // with no detail step.
                        qry = "delete * from receiving_smry where party_name='" + sqlText(jTable1.getValueAt(arr[r], 1)) + "'";
                        Utility.saveInformation(qry);
                    }
                    dtm.setRowCount(0);
                    uploadDetail();
                    JOptionPane.showMessageDialog(this, "Party Name Deleted Successfully.");
                    jTextField1.setText("");
                    jTextField2.setText("");
                    jTextField3.setText("");
                    jTextField4.setText("");
                    jTextField1.requestFocus();
                }
            }
            return true;
        } catch (Exception ae) {
            // Errors are only printed, including a sale code that Integer.parseInt rejects. The
            // method still returns true, and rows deleted before the error stay deleted.
            System.out.println(ae);
        }
        return true;
    }

    /** This is updateSale Method */
    private boolean updateSale() {
        String qry = "";
        String opamtstr = jTextField4.getText().trim();
        double opamt = 0.00d;
        if (jTable1.getSelectedRowCount() < 1) {
            JOptionPane.showMessageDialog(this, "Record is not selected.");
            return false;
        }
        if (dtm.getRowCount() > 0) {
            if (jTextField1.getText().equals("")) {
                JOptionPane.showMessageDialog(this, "Please enter the Party Name.");
                jTextField1.requestFocus();
                return false;
            }
            if (!Utility.isBlank(opamtstr)) {
                if (!Utility.isDouble(opamtstr)) {
                    JOptionPane.showMessageDialog(null, "Error!\nInvalid opening amount.");
                    jTextField4.requestFocus();
                    jTextField4.selectAll();
                    return false;
                }
            } else {
                opamtstr = "0";
                // Unlike Save, a blank amount is also written back into the field as "0".
                jTextField4.setText("0");
            }
            opamt = Double.valueOf(opamtstr);
            qry = "select party_name from Sale_Party_Master where party_name='" + sqlText(jTextField1.getText().trim()) + "'";
            // The lookup runs before the rename test below, but its result matters only when the
            // name has changed.
            String str = Utility.getSingleValue(qry);
            // The duplicate check runs only when the trimmed name differs from the selected row's
            // name, ignoring case. A change of case alone goes straight to the update. A clash
            // returns true, not false.
            if (!jTextField1.getText().trim().equalsIgnoreCase(jTable1.getValueAt(jTable1.getSelectedRow(), 1).toString())) {
                if (str.length() > 0) {
                    JOptionPane.showMessageDialog(this, "Party Name already exists! Please enter another Party Name.");
                    jTextField1.requestFocus();
                    return true;
                }
            }
            int c = JOptionPane.showConfirmDialog(this, "Are you sure you want to update this Sale Party?", "Update Sale Party", JOptionPane.YES_NO_OPTION);
            if (c == JOptionPane.YES_OPTION) {
                // The opening row is the Sale_smry row with amount=0 and inv_no=0 for the selected
                // row's old name. Only the first match is read.
                qry = "select sale_code,net_amt,due_amt from sale_smry where party_name='" + sqlText(jTable1.getValueAt(jTable1.getSelectedRow(), 1)) + "' and amount=0 and inv_no=0";
                String olddata[][] = Utility.getInformationDD(qry, 3);
                if (olddata.length > 0) {
                    // Worked example with old net_amt 500 and due_amt 300. A new amount of 800
                    // gives a difference of +300 and stores 800 and 600. A new amount of 200 gives
                    // -300, which the due 300 covers, and stores 200 and 0. A new amount of 100
                    // gives -400, which exceeds the due 300, so the error below is shown.
                    double old_opamt = Double.valueOf(olddata[0][1]);
                    double old_remain_dueamt = Double.valueOf(olddata[0][2]);
                    double newdiff_opamt = opamt - old_opamt;
                    // An unchanged amount writes nothing to Sale_smry.
                    if (newdiff_opamt != 0) {
                        if (newdiff_opamt > 0) {
                            old_opamt = old_opamt + newdiff_opamt;
                            old_remain_dueamt = old_remain_dueamt + newdiff_opamt;
                            qry = "update Sale_smry set net_amt=" + old_opamt + ",due_amt=" + old_remain_dueamt + " where sale_code=" + Integer.parseInt(olddata[0][0]) + "";
                            Utility.saveInformation(qry);
                        } else if (newdiff_opamt < 0) {
                            newdiff_opamt = -newdiff_opamt;
                            // A reduction may not exceed what is still due, so due_amt never drops
                            // below zero through this path.
                            if (old_remain_dueamt >= newdiff_opamt) {
                                old_opamt = old_opamt - newdiff_opamt;
                                old_remain_dueamt = old_remain_dueamt - newdiff_opamt;
                                qry = "update Sale_smry set net_amt=" + old_opamt + ",due_amt=" + old_remain_dueamt + " where sale_code=" + Integer.parseInt(olddata[0][0]) + "";
                                Utility.saveInformation(qry);
                            } else {
                                JOptionPane.showMessageDialog(this, "Sorry!\nFirst you delete adjust opening amount.", "Error", JOptionPane.ERROR_MESSAGE);
                                jTextField4.requestFocus();
                                jTextField4.selectAll();
                                // This return comes before any table is renamed or updated, so the
                                // refusal leaves every row as it was.
                                return false;
                            }
                        }

                    }
                } // in sale table inserting opening record
                else if (jTextField4.getText().trim().length() > 0) {
                    // With no opening row under the old name, one is inserted directly under the
                    // new upper-cased name. The Sale_smry rename below matches only the old name,
                    // so it leaves this row alone.
                    int purno = newSaleNo();
                    Date dt = new Date();
                    String date = "" + dt.getDate();
                    String month = "" + (dt.getMonth() + 1);
                    int year = (dt.getYear() + 1900);
                    if (date.length() != 2) {
                        date = "0" + date;
                    }
                    if (month.length() != 2) {
                        month = "0" + month;
                    }
                    String purdt = month + "-" + date + "-" + year;
                    // If the amount field was set to "0" above, this branch still inserts an
                    // opening row with zero amounts.
                    Utility.saveInformation("insert into Sale_smry values(" + purno + ",'" + sqlText(jTextField1.getText().trim().toUpperCase()) + "',0,'" + purdt + "','0','',0,0,0,0,0,0," + Double.valueOf(jTextField4.getText().trim()) + ",0,'',"+Double.valueOf(jTextField4.getText().trim())+",'')");
                }

                // The master row is matched by the old name taken from the selected table row. The
                // table is reloaded only at the end, so each statement below still reads that old
                // name from the same cell.
                qry = "update Sale_Party_Master set party_name='" + sqlText(jTextField1.getText().trim().toUpperCase()) + "', address='" + sqlText(jTextField2.getText().trim()) + "', phone='" + sqlText(jTextField3.getText().trim()) + "' where party_name='" + "" + sqlText(jTable1.getValueAt(jTable1.getSelectedRow(), 1)) + "'";
                Utility.saveInformation(qry);
                double newopamt = opamt - Double.valueOf("" + jTable1.getValueAt(jTable1.getSelectedRow(), 4) + "");
                qry = "select opening_amt,debit from Party_account where party_name='" + "" + sqlText(jTable1.getValueAt(jTable1.getSelectedRow(), 1)) + "'";
                String arr[][] = Utility.getInformationDD(qry, 2);
                // debit moves by the change in the opening amount. For example, debit 1500 with
                // opening 500 and a new amount of 800 gives 1500 - 500 + 800 = 1800, and
                // opening_amt becomes 800.
                double newdebitamt = Double.valueOf(arr[0][1]) - Double.valueOf(arr[0][0]) + opamt;
                // The account row is renamed in the same statement, so the uploadDetail join on
                // party_name keeps matching the renamed master row.
                qry = "update party_account set party_name='" + sqlText(jTextField1.getText().trim().toUpperCase()) + "',debit=" + newdebitamt + ",opening_amt=" + opamt + " where party_name='" + sqlText(jTable1.getValueAt(jTable1.getSelectedRow(), 1)) + "'";
                Utility.saveInformation(qry);
                // Sale_smry, receiving_smry and SaleReturn_smry rows are matched by party name, so
                // they are renamed with the master row to stay linked to the party.
                qry = "update Sale_smry set party_name='" + sqlText(jTextField1.getText().trim().toUpperCase()) + "' where party_name='" + sqlText(jTable1.getValueAt(jTable1.getSelectedRow(), 1)) + "'";
                Utility.saveInformation(qry);
                qry = "update receiving_smry set party_name='" + sqlText(jTextField1.getText().trim().toUpperCase()) + "' where party_name='" + sqlText(jTable1.getValueAt(jTable1.getSelectedRow(), 1)) + "'";
                Utility.saveInformation(qry);
                // This statement uses the saveInformation overload that takes ? placeholders, with
                // the new and old names passed as separate arguments instead of being built into
                // the text with sqlText.
                Utility.saveInformation("update SaleReturn_smry set party_name=? where party_name=?", jTextField1.getText().trim().toUpperCase(), jTable1.getValueAt(jTable1.getSelectedRow(), 1));
                dtm.setRowCount(0);
                // Reloading happens only after every rename, because each statement above reads
                // the old name from the selected row. The reload also clears that selection.
                uploadDetail();
                JOptionPane.showMessageDialog(this, "Sale Party Updated Successfully.");
                jTextField1.setText("");
                jTextField2.setText("");
                jTextField3.setText("");
                jTextField4.setText("");
                jTextField1.requestFocus();
            }
        }
        // Returns true whether the user confirmed or declined the update.
        return true;
    }

    /**
     * Shared model behind jTable1. Its columns are serial, name, address, contact and formatted
     * opening amount. deleteSaleParty and updateSale read the old name from column 1, and
     * updateSale reads the old amount from column 4.
     */
    DefaultTableModel dtm;
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton1;
    private JButton jButton3;
    private JButton jButton4;
    public JButton jButton5;
    private JLabel jLabel1;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane2;
    private JSeparator jSeparator1;
    /**
     * Displays dtm in query order. Since no sorter is installed, its selected row indexes are also
     * model indexes.
     */
    private JTable jTable1;
    private JTextField jTextField1;
    private JTextField jTextField2;
    /**
     * Holds the contact number. Save and Update write it to the phone column.
     */
    private JTextField jTextField3;
    /**
     * Holds the opening amount. Blank means zero for the account row, but a blank value skips the
     * opening Sale_smry row in Save.
     */
    private JTextField jTextField4;
    // End of variables declaration//GEN-END:variables
}
