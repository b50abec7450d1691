/*
 * Provides an internal frame for keeping a list of item names, each paired with a category, in the
 * Item_Catagory table. The constructor builds the widgets, swaps in a three-column table model and
 * fills it through uplaodDetail. It also loads the category choices from Master_Category into
 * jComboBox2. The Save, Update and Delete buttons write through Utility, then empty the model and
 * reload it from the database, so the table shows the stored rows in item-name order. Pressing
 * Escape while the frame, the inner panel or the Save or Close button has focus disposes the
 * frame.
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

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Frame that lists existing items with their categories and lets the user add, rename or remove
 * them.
 */
public class CreateItem1 extends JInternalFrame {

    /**
     * Model behind jTable1 once the constructor has run: column 0 holds a running number such as
     * "3.", column 1 the item name and column 2 the category name; update and delete read column 1
     * as the key for their SQL.
     */
    public DefaultTableModel dtm;
    Color cl1 = new Color(232,232,164);
    Color cl3 = new Color(255, 255,204);   

    /**
     * The order of steps matters here: initComponents must run first so jTable1 and jComboBox2
     * exist, dtm must be set on the table before its columns are looked up by header name, and
     * uplaodDetail needs dtm to exist.
     */
    public CreateItem1() {
        initComponents();
        // These header strings double as the column identifiers used by the getColumn calls below,
        // so renaming one means renaming its lookup too, or JTable.getColumn throws
        // IllegalArgumentException.
        String heading1[] = {"S.No.", "Item_Name", "Category_Name"};
        dtm = new DefaultTableModel(heading1, 0);

        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
        CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
        CRCenter.setHorizontalAlignment(SwingConstants.CENTER);
        // Setting the model rebuilds the table's columns from dtm's headers, replacing the two
        // placeholder columns created in initComponents.
        jTable1.setModel(dtm);
        TableColumn column = jTable1.getColumn("S.No.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(50);
        column = jTable1.getColumn("Item_Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(250);
        column = jTable1.getColumn("Category_Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(250);
        // dtm is still empty at this point, so the row numbering starts at "1.".
        uplaodDetail();
        // Replaces the four placeholder entries set in initComponents with the category names in
        // alphabetical order; the selected entry here is what save and update store as the
        // category.
        jComboBox2.setModel(new DefaultComboBoxModel<>(Utility.getResultSetAs_1D_Array("select Category_Name from Master_Category order by Category_Name asc")));
    }

    /**
     * Builds every widget and places it with absolute bounds inside null-layout panels; each
     * listener only forwards its event to a private handler method below.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jTextField1 = new JTextField();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jPanel3 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jSeparator1 = new JSeparator();
        jLabel4 = new JLabel();
        jButton4 = new JButton();
        jComboBox1 = new JComboBox<>();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jComboBox2 = new JComboBox<>();

        setClosable(true);
        setIconifiable(true);
        setTitle("Manage Items1");
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        // This listener only fires while the frame itself holds keyboard focus, so Escape from the
        // text field or table does not reach it.
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                formKeyPressed(evt);
            }
        });

        jPanel1.setBackground(new Color(102, 102, 102));
        jPanel1.setBorder(new LineBorder(new Color(0, 0, 0), 5, true));
        // With a null layout, the setBounds calls below alone decide where each child appears and
        // how large it is.
        jPanel1.setLayout(null);

        jPanel2.setBackground(new Color(255,255,255));
        jPanel2.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        jPanel2.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jPanel2KeyPressed(evt);
            }
        });

        jPanel2.setLayout(null);

        jTextField1.setFont(new Font("Verdana", 1, 14));
        jTextField1.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jTextField1FocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                jTextField1FocusLost(evt);
            }
        });
        jTextField1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
        });

        jPanel2.add(jTextField1);
        jTextField1.setBounds(140, 60, 220, 30);

        jButton1.setFont(new Font("Arial", 1, 12));
        // The mnemonic lets Alt+S trigger the Save button without the mouse.
        jButton1.setMnemonic('S');
        jButton1.setText("Save");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jButton1.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jButton1FocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                jButton1FocusLost(evt);
            }
        });
        jButton1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jButton1KeyPressed(evt);
            }
        });

        jPanel2.add(jButton1);
        jButton1.setBounds(10, 110, 120, 30);

        jButton2.setFont(new Font("Arial", 1, 12));
        jButton2.setMnemonic('C');
        jButton2.setText("Close");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jButton2.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jButton2FocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                jButton2FocusLost(evt);
            }
        });
        jButton2.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jButton2KeyPressed(evt);
            }
        });

        jPanel2.add(jButton2);
        jButton2.setBounds(400, 110, 120, 30);

        jButton3.setFont(new Font("Arial", 1, 12));
        jButton3.setMnemonic('U');
        jButton3.setText("Update");
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jButton3.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jButton3FocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                jButton3FocusLost(evt);
            }
        });
        jButton3.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jButton3KeyPressed(evt);
            }
        });

        jPanel2.add(jButton3);
        jButton3.setBounds(140, 110, 120, 30);

        jPanel3.setBackground(new Color(255, 255, 255));
        jPanel3.setBorder(BorderFactory.createTitledBorder(""));    
        jPanel3.setLayout(new BorderLayout());

        jTable1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));            
        jTable1.setFont(new Font("Verdana", 0, 14));
        // This two-column model is only a placeholder; the constructor replaces it with dtm right
        // after initComponents returns.
        jTable1.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null},
                    {null, null},
                    {null, null},
                    {null, null}
                },
                new String[]{
                    "S. No", "Route Code"
                }
        ));
        // With auto-resize off the columns keep the preferred widths set in the constructor (50,
        // 250 and 250, 550 pixels in all), and the scroll pane scrolls sideways when they are
        // wider than its view.
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTable1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jTable1.setRowHeight(20);
        jTable1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
            public void mousePressed(MouseEvent evt) {
                jTable1MousePressed(evt);
            }
        });
        jTable1.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jTable1FocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                jTable1FocusLost(evt);
            }
        });
        jTable1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });

        jScrollPane1.setViewportView(jTable1);

        jPanel3.add(jScrollPane1, BorderLayout.CENTER);

        jPanel2.add(jPanel3);
        jPanel3.setBounds(10, 180, 540, 380);

        jPanel2.add(jSeparator1);
        jSeparator1.setBounds(10, 150, 530, 10);

        jLabel4.setFont(new Font("Arial", 0, 12));
        jLabel4.setText("Existing Item Details :");
        jPanel2.add(jLabel4);
        jLabel4.setBounds(10, 150, 190, 30);

        jButton4.setFont(new Font("Arial", 1, 12));
        jButton4.setMnemonic('d');
        jButton4.setText("Delete");
        jButton4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jButton4.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jButton4FocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                jButton4FocusLost(evt);
            }
        });
        jButton4.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jButton4KeyPressed(evt);
            }
        });

        jPanel2.add(jButton4);
        jButton4.setBounds(270, 110, 120, 30);

        jComboBox1.setFont(new Font("Arial", 1, 12));
        jComboBox1.setModel(new DefaultComboBoxModel<>(
                new String[]{"Select"}
        ));
        jComboBox1.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                jComboBox1MouseReleased(evt);
            }
            public void mouseClicked(MouseEvent evt) {
                jComboBox1MouseClicked(evt);
            }
        });
        jComboBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jComboBox1.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jComboBox1FocusGained(evt);
            }
        });
        jComboBox1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jComboBox1KeyPressed(evt);
            }
        });

        jPanel2.add(jComboBox1);
        jComboBox1.setBounds(380, 20, 170, 30);

        jLabel2.setFont(new Font("Arial", 1, 12));
        jLabel2.setText("Enter New Item Name");
        jPanel2.add(jLabel2);
        jLabel2.setBounds(10, 60, 130, 30);

        jLabel3.setFont(new Font("Arial", 1, 12));
        jLabel3.setText("Enter Category Name");
        jPanel2.add(jLabel3);
        jLabel3.setBounds(10, 20, 140, 30);

        // Placeholder entries, overwritten by the constructor with the categories from
        // Master_Category.
        jComboBox2.setModel(new DefaultComboBoxModel<>(
                new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}
        ));
        jPanel2.add(jComboBox2);
        jComboBox2.setBounds(140, 20, 220, 30);

        jPanel1.add(jPanel2);
        jPanel2.setBounds(10, 10, 560, 595);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        pack();
    }//GEN-END:initComponents

    private void jTextField1FocusGained(FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusGained

    }//GEN-LAST:event_jTextField1FocusGained

    private void jTextField1FocusLost(FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusLost
    }//GEN-LAST:event_jTextField1FocusLost

    private void jTextField1KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyPressed
    }//GEN-LAST:event_jTextField1KeyPressed

    /**
     * The boolean result of saveDetail is ignored; the error dialogs and the table refresh happen
     * inside it.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        saveDetail();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton1FocusGained(FocusEvent evt) {//GEN-FIRST:event_jButton1FocusGained
    }//GEN-LAST:event_jButton1FocusGained

    private void jButton1FocusLost(FocusEvent evt) {//GEN-FIRST:event_jButton1FocusLost
    }//GEN-LAST:event_jButton1FocusLost

    /**
     * Enter has no effect on the Save button here; only Escape closes the frame.
     */
    private void jButton1KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jButton1KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            dispose();
        }
    }//GEN-LAST:event_jButton1KeyPressed

    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        dispose();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jButton2FocusGained(FocusEvent evt) {//GEN-FIRST:event_jButton2FocusGained
    }//GEN-LAST:event_jButton2FocusGained

    private void jButton2FocusLost(FocusEvent evt) {//GEN-FIRST:event_jButton2FocusLost
    }//GEN-LAST:event_jButton2FocusLost

    /**
     * Either Enter or Escape on the focused Close button closes the frame.
     */
    private void jButton2KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jButton2KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            dispose();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            dispose();
        }
    }//GEN-LAST:event_jButton2KeyPressed

    /**
     * getSelectedRow returns -1 when nothing is selected, so the update only runs with a
     * selection; with several rows selected only the first one is renamed.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        if (jTable1.getSelectedRow() >= 0) {
            // Parameters bind in order: the typed name and the chosen category become the new
            // values, and the old Item_Name from column 1 of the selected row picks the database
            // row to change.
            Utility.saveInformation("update Item_Catagory set Item_Name=?, Catagory_Name=? where Item_Name=?", jTextField1.getText(), jComboBox2.getSelectedItem(), jTable1.getValueAt(jTable1.getSelectedRow(), 1));
            // The model is emptied before reloading because uplaodDetail appends rows and numbers
            // them from the current row count.
            dtm.setRowCount(0);
            uplaodDetail();
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    private void jButton3FocusGained(FocusEvent evt) {//GEN-FIRST:event_jButton3FocusGained
    }//GEN-LAST:event_jButton3FocusGained

    private void jButton3FocusLost(FocusEvent evt) {//GEN-FIRST:event_jButton3FocusLost
    }//GEN-LAST:event_jButton3FocusLost

    private void jButton3KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jButton3KeyPressed
    }//GEN-LAST:event_jButton3KeyPressed

    private void jTable1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
    }//GEN-LAST:event_jTable1MouseClicked

    private void jTable1FocusGained(FocusEvent evt) {//GEN-FIRST:event_jTable1FocusGained
    }//GEN-LAST:event_jTable1FocusGained

    private void jTable1FocusLost(FocusEvent evt) {//GEN-FIRST:event_jTable1FocusLost
    }//GEN-LAST:event_jTable1FocusLost

    private void jTable1KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
    }//GEN-LAST:event_jTable1KeyPressed

    private void jTable1MousePressed(MouseEvent evt) {//GEN-FIRST:event_jTable1MousePressed
    }//GEN-LAST:event_jTable1MousePressed

    private void jButton4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        deleteItem();
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jButton4FocusGained(FocusEvent evt) {//GEN-FIRST:event_jButton4FocusGained

    }//GEN-LAST:event_jButton4FocusGained

    private void jButton4FocusLost(FocusEvent evt) {//GEN-FIRST:event_jButton4FocusLost
    }//GEN-LAST:event_jButton4FocusLost

    private void jButton4KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jButton4KeyPressed
    }//GEN-LAST:event_jButton4KeyPressed

    private void jComboBox1KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jComboBox1KeyPressed
    }//GEN-LAST:event_jComboBox1KeyPressed

    private void jComboBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Escape pressed while the frame has focus closes it.
     */
    private void formKeyPressed(KeyEvent evt) {//GEN-FIRST:event_formKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            dispose();
        }
    }//GEN-LAST:event_formKeyPressed

    /**
     * Escape pressed while the inner panel has focus closes the frame as well.
     */
    private void jPanel2KeyPressed(KeyEvent evt) {//GEN-FIRST:event_jPanel2KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            dispose();
        }
    }//GEN-LAST:event_jPanel2KeyPressed

    private void jComboBox1MouseReleased(MouseEvent evt) {//GEN-FIRST:event_jComboBox1MouseReleased
    }//GEN-LAST:event_jComboBox1MouseReleased

    private void jComboBox1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jComboBox1MouseClicked
    }//GEN-LAST:event_jComboBox1MouseClicked

    private void jComboBox1FocusGained(FocusEvent evt) {//GEN-FIRST:event_jComboBox1FocusGained

    }//GEN-LAST:event_jComboBox1FocusGained

    /**
     * Appends one table row per stored item, sorted by name. Each row is numbered from
     * dtm.getRowCount() + 1, so callers empty the model first; if three rows were still present,
     * the first loaded row would be numbered "4.". Any exception is printed and ends the loop,
     * which leaves the rows added so far in place.
     */
    private void uplaodDetail() {
        String qry = "";
        try {
            qry = "select Item_Name,Catagory_Name from Item_Catagory order by Item_Name asc";
            // Each returned row is read below as [0] item name and [1] category name, matching the
            // order of the select list.
            String load[][] = Utility.getInformationDD(qry, 2);
            String arr[] = null;
            System.out.println(load.length);
            // An empty result adds no rows and leaves the table empty.
            if (load.length>0) {
                // One array is reused for every row; DefaultTableModel.addRow copies the array's
                // elements into a new row Vector, so later rows do not overwrite earlier ones.
                arr = new String[3];
                for (int i = 0; i < load.length; i++) {
                    arr[0] = "" + (dtm.getRowCount() + 1) + ".";
                    arr[1] = load[i][0];
                    arr[2] = load[i][1];
                    System.out.println(arr[1] + "\t" + arr[2]);
                    dtm.addRow(arr);
                }
            }
        } catch (Exception e) {
            System.out.println("Error ! In loadInitialInfo Method." + e);
        }
    }

    /**
     * Saves the name typed in jTextField1. Returns false for a blank name, an existing match or a failed save.
     */
    private boolean saveDetail() {
        String item = jTextField1.getText();
        String qry = "";

        // The blank check runs before any database access, so an empty name never reaches the
        // queries.
        if (Utility.isBlank(item)) {
            JOptionPane.showMessageDialog(this, "Error!\nEnter item name.", "Error", JOptionPane.ERROR_MESSAGE);
            jTextField1.requestFocus();
            return false;
        }
        try {
            // single quotes are doubled so the name cannot break out of the SQL literal
            qry = "select Item_Name from Item_Catagory where Item_Name='" + jTextField1.getText().trim().replace("'", "''")+"'";
            // The lookup uses the trimmed text, so " Pen " is checked as "Pen".
            String existingItem=Utility.getSingleValue(qry);
            // A non-empty result means an Item_Name equal to the entered text already exists.
            // The method then returns false without inserting anything.
            if(existingItem.length()>0)
            {
                JOptionPane.showMessageDialog(this, "Error!\nItem name already exists.", "Error", JOptionPane.ERROR_MESSAGE);
                System.out.println("Done");
                return false;
            }
            System.out.println("done 1");
            // The chosen category is copied into Catagory once.
            qry = "insert into Catagory select Category_Name from Master_Category where Category_Name=? and Category_Name not in (select Catagory_Name from Catagory)";
            // The result of this insert is ignored, so the item insert below still runs when the
            // category was already present in Catagory and nothing was added.
            Utility.saveInformation(qry, jComboBox2.getSelectedItem());
            // The two placeholders take the typed item name first and the selected category
            // second.
            qry="insert into Item_Catagory values(?,?)";
             if (!Utility.saveInformation(qry, jTextField1.getText(), jComboBox2.getSelectedItem())) {
                JOptionPane.showMessageDialog(this, "Error!\nItem not saved.", "Error", JOptionPane.ERROR_MESSAGE);
                return false;
             }
            JOptionPane.showMessageDialog(this, "Congratulations!\nNew item created successfully.");

            // After a successful insert the field is cleared for the next entry, and the table is
            // rebuilt so the new item appears in its sorted place and all rows are renumbered.
            jTextField1.setText("");
            jTextField1.requestFocus();
            dtm.setRowCount(0);
            uplaodDetail();

        } catch (Exception ae) {
            System.out.println(ae);
            return false;
        }

        return true;
    }

    /**
     * Deletes every selected table row after a yes/no confirmation, then rebuilds the table; all
     * errors are printed and swallowed.
     */
    private void deleteItem() {
        String qry = "";
        try {
            // With no selection only a message is shown and nothing is deleted.
            if (jTable1.getSelectedRowCount() < 1) {
                JOptionPane.showMessageDialog(this, "Please! Select an item to delete.");
            } else if (dtm.getRowCount() > 0) {
                int c = JOptionPane.showConfirmDialog(this, "Are you sure you want to delete selected item?WARNING # This deletion may create some problem in future.", "Delete item Name", JOptionPane.YES_NO_OPTION);

                if (c == JOptionPane.YES_OPTION) {
                    // This sleep runs on the calling thread (the Swing event thread when reached
                    // through the Delete button), so the window stops responding for half a second
                    // before the deletes start.
                    Thread.sleep(500);
                    // All selected row indices are taken before any row is removed from the model;
                    // the names are read from these rows inside the loop, before setRowCount(0)
                    // clears the table.
                    int arr[] = jTable1.getSelectedRows();

                    for (int r = 0; r < arr.length; r++) {
                        // One delete statement is built and run per selected row, keyed on the
                        // item name in column 1, with single quotes in the name doubled.
                        qry = "delete * from Item_Catagory where Item_Name='" + String.valueOf(jTable1.getValueAt(arr[r], 1)).replace("'", "''")+"'";
                        Utility.saveInformation(qry);
                    }
                    // The table is rebuilt only once, after every selected row has been handled.
                    dtm.setRowCount(0);
                    uplaodDetail();
                    JOptionPane.showMessageDialog(this, "Congratulation!\nItem deleted successfully.");
                    jTextField1.setText("");
                    jTextField1.requestFocus();

                }
            }
        } catch (Exception ae) {
            System.out.println(ae);
        }
    }
    String count;
    /**
     * Mapping as wired in initComponents: jButton1 is Save, jButton2 Close, jButton3 Update and
     * jButton4 Delete.
     */
    public JButton jButton1;
    public JButton jButton2;
    public JButton jButton3;
    public JButton jButton4;
    private JComboBox jComboBox1;
    /**
     * Holds the category names loaded from Master_Category; its selected item is the category
     * written by save and update.
     */
    private JComboBox jComboBox2;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JSeparator jSeparator1;
    /**
     * Displays dtm after construction; update and delete read the selected rows' item names from
     * its column 1.
     */
    public JTable jTable1;
    /**
     * Holds the item name used both for a new item on Save and for the new name on Update.
     */
    private JTextField jTextField1;

}
