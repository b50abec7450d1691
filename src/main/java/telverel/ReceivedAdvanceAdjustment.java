/*
 * Lets a user pick a sale party, see its outstanding bills (with any opening balance) and its
 * receive vouchers that still have an unadjusted amount, and spend chosen vouchers on chosen bills
 * by inserting rows into adj_received_payment_detail. The constructor builds three table models,
 * fills the party combo and loads the first party. showdata starts two threads that each hand a
 * load to the event thread: one fills the due-bill table and its total, the other the advance
 * table and its total. Double-clicks move bills between the due list and the selected list, and
 * Now Adjust spends the selected advances on the selected bills in order, then reloads. print
 * pages through the due-bill model using counters that PrintPanel2 advances as it draws.
 */
package telverel;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.math.BigDecimal;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class ReceivedAdvanceAdjustment extends javax.swing.JInternalFrame {

    /**
     * Not read by Payment_Receiving: the Receive Payment menu item sets
     * DueBills_SaleParty.partyname_static, which it reads.
     */
    public static String partyname_static = "";
    /**
     * dtm backs jTable1, the party's due bills; dtm2 backs jTable2, its receive vouchers with an
     * amount left to adjust; dtm3 backs jTable3, the bills chosen for adjustment. Rows move
     * between dtm and dtm3 by double-click, and every cell holds a String.
     */
    DefaultTableModel dtm, dtm2, dtm3;
    /**
     * Stays 0 until the first load, the constructor's, ends; see showdataclass.
     */
    public int flag = 0;
    /**
     * Drawing surface handed to the printer job; its drawPage reads dtm and the counters below.
     */
    PrintPanel2 canvas;
    PageFormat pageFormat;
    /**
     * Print state shared with PrintPanel2: PegNo counts pages drawn, NoOfItem is the index of the
     * next dtm row to print, and totalPage is how many times print() runs the job. print() resets
     * PegNo and NoOfItem before the first page.
     */
    int PageChange = 0, PegNo = 0, NoOfItem = 0, totalPage;
    /**
     * Running total of printed Due Bill Amt. values, carried from page to page and drawn at the
     * top of each later page and at every page's bottom.
     */
    double CurrentAmtSum = 0;

    /**
     * Creates new form ReceivedAdvanceAdjustment
     */
    public ReceivedAdvanceAdjustment() {
        // Must run first, because the code below sets models and renderers on the tables it
        // creates.
        initComponents();
        dtm = new DefaultTableModel();
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(JLabel.LEFT);
        CRRight.setHorizontalAlignment(JLabel.RIGHT);
        CRCenter.setHorizontalAlignment(JLabel.CENTER);
        String[] heading1 = {"S.N.", "Bill Date", "Bill No.", "Actual Bill Amt.", "Due Bill Amt."};
        // All three models refuse edits, so the String cells that Double.valueOf parses later
        // cannot be typed into.
        dtm = new DefaultTableModel(heading1, 0) {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        jTable1.setModel(dtm);
        // getColumn looks a column up by its header identifier, so these names must match heading1
        // exactly or an IllegalArgumentException is thrown.
        TableColumn column = jTable1.getColumn("S.N.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(50);
        column = jTable1.getColumn("Bill Date");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(100);
        column = jTable1.getColumn("Bill No.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(120);
        column = jTable1.getColumn("Actual Bill Amt.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(120);
        column = jTable1.getColumn("Due Bill Amt.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(120);
        // Set after the renderer above, so ButtonRenderer replaces CRRight on Due Bill Amt. Index
        // 4 and that name refer to the same column because no column has been moved yet.
        jTable1.getColumnModel().getColumn(4).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(4).setCellEditor(new ButtonEditor(new JTextField()));

        //jTable2
        String[] heading2 = {"S.N.", "Receiving Date", "Voucher No.", "Advance Amt."};
        dtm2 = new DefaultTableModel(heading2, 0) {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        jTable2.setModel(dtm2);
        column = jTable2.getColumn("S.N.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(50);
        column = jTable2.getColumn("Receiving Date");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(140);
        column = jTable2.getColumn("Voucher No.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(120);
        column = jTable2.getColumn("Advance Amt.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(130);
        // Same treatment for Advance Amt., which ButtonRenderer colours through its column 3
        // branch.
        jTable2.getColumnModel().getColumn(3).setCellRenderer(new ButtonRenderer());
        jTable2.getColumnModel().getColumn(3).setCellEditor(new ButtonEditor(new JTextField()));
        //jTable3
        String[] heading3 = {"S.N.", "Bill Date", "Bill No.", "Actual Bill Amt.", "Due Bill Amt."};
        dtm3 = new DefaultTableModel(heading3, 0) {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        jTable3.setModel(dtm3);
        column = jTable3.getColumn("S.N.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(50);
        column = jTable3.getColumn("Bill Date");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(100);
        column = jTable3.getColumn("Bill No.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(120);
        column = jTable3.getColumn("Actual Bill Amt.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(120);
        column = jTable3.getColumn("Due Bill Amt.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(120);
        jTable3.getColumnModel().getColumn(4).setCellRenderer(new ButtonRenderer());
        jTable3.getColumnModel().getColumn(4).setCellEditor(new ButtonEditor(new JTextField()));
        // Order matters: searchparty fills the combo, and its first added party becomes the
        // selection that showdata then loads.
        date();
        searchparty();
        showdata();
    }

    // doubles single quotes so a value can sit inside a quoted SQL literal
    private static String sqlText(Object value) {
        // For example a'b becomes a''b; a null value becomes the text null.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPopupMenu1 = new javax.swing.JPopupMenu();
        jMenuItem2 = new javax.swing.JMenuItem();
        jMenuItem1 = new javax.swing.JMenuItem();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton1 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        balanceAmtLb = new javax.swing.JLabel();
        advanceAmtLb = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel4 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel5 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();

        // Both menu items act on the party selected in jComboBox1, not on the row that was
        // clicked.
        jMenuItem2.setText("Receive Payment");
        jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jMenuItem2);

        jMenuItem1.setText("Show Detail");
        jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jMenuItem1);

        setBackground(new java.awt.Color(246, 246, 187));
        setClosable(true);
        setIconifiable(true);
        setTitle("Received Advance Adjustment");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // With no layout manager, every component below is placed only by its setBounds call, in
        // pixels.
        getContentPane().setLayout(null);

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
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(100, 10, 120, 25);

        jLabel3.setFont(new java.awt.Font("Arial", 3, 12)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(0, 51, 255));
        jLabel3.setText("Selected Bills For Adjust :");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(590, 370, 160, 25);

        jComboBox1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jComboBox1FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jComboBox1FocusLost(evt);
            }
        });
        jComboBox1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jComboBox1KeyPressed(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(230, 10, 520, 25);

        // Placeholder model; the constructor replaces it with dtm right after initComponents
        // returns.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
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
        // Auto-resize off keeps the preferred column widths set in the constructor and lets the
        // table scroll sideways.
        jTable1.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        jTable1.setRowHeight(25);
        jTable1.setShowVerticalLines(false);
        // A right press opens jPopupMenu1; a double-click moves a bill to jTable3.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTable1MousePressed(evt);
            }
        });
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 540, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 265, Short.MAX_VALUE)
        );

        getContentPane().add(jPanel1);
        jPanel1.setBounds(590, 70, 540, 265);

        jButton1.setBackground(new java.awt.Color(146, 211, 242));
        jButton1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/search.gif"))); // NOI18N
        jButton1.setMnemonic('s');
        jButton1.setText("Show");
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
        jButton1.setBounds(770, 10, 170, 25);

        jButton4.setBackground(new java.awt.Color(146, 211, 242));
        jButton4.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/Close1.gif"))); // NOI18N
        jButton4.setMnemonic('c');
        jButton4.setText("Close");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jButton4.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton4FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton4FocusLost(evt);
            }
        });
        jButton4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton4KeyPressed(evt);
            }
        });
        getContentPane().add(jButton4);
        jButton4.setBounds(960, 10, 170, 25);

        // Shows the sum of Due Bill Amt. over the rows in jTable1; showdataclass and setBillTotal
        // write it.
        balanceAmtLb.setBackground(new java.awt.Color(247, 209, 232));
        balanceAmtLb.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        balanceAmtLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        balanceAmtLb.setText("0");
        balanceAmtLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        balanceAmtLb.setOpaque(true);
        getContentPane().add(balanceAmtLb);
        balanceAmtLb.setBounds(980, 340, 120, 25);

        // Shows the sum of Advance Amt. over the rows in jTable2, written by advanceRecClass.
        advanceAmtLb.setBackground(new java.awt.Color(182, 239, 255));
        advanceAmtLb.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        advanceAmtLb.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        advanceAmtLb.setText("0");
        advanceAmtLb.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        advanceAmtLb.setOpaque(true);
        getContentPane().add(advanceAmtLb);
        advanceAmtLb.setBounds(340, 540, 120, 25);

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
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
        jTable2.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        jTable2.setRowHeight(25);
        jTable2.setShowVerticalLines(false);
        // jTable2 has no mouse listener: advances are chosen by ordinary row selection, which
        // jButton2ActionPerformed reads with getSelectedRows.
        jScrollPane2.setViewportView(jTable2);

        getContentPane().add(jScrollPane2);
        jScrollPane2.setBounds(20, 70, 540, 460);

        jLabel4.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel4.setText("Party Name");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(20, 10, 80, 25);

        jLabel8.setFont(new java.awt.Font("Arial", 3, 12)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(0, 51, 255));
        jLabel8.setText("Advance Received Payment Details :");
        getContentPane().add(jLabel8);
        jLabel8.setBounds(20, 45, 260, 25);

        jTable3.setModel(new javax.swing.table.DefaultTableModel(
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
        jTable3.setRowHeight(25);
        jTable3.setShowVerticalLines(false);
        // A double-click returns a bill from jTable3 to jTable1.
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTable3MousePressed(evt);
            }
        });
        jScrollPane3.setViewportView(jTable3);

        getContentPane().add(jScrollPane3);
        jScrollPane3.setBounds(590, 400, 540, 120);

        jLabel5.setFont(new java.awt.Font("Arial", 3, 12)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(0, 51, 255));
        jLabel5.setText("Due Bill Details :");
        getContentPane().add(jLabel5);
        jLabel5.setBounds(590, 45, 120, 25);

        jButton2.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // Now Adjust runs jButton2ActionPerformed, which writes the adjustments.
        jButton2.setText("Now Adjust");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2);
        jButton2.setBounds(993, 530, 140, 30);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        // Closes this internal frame; Enter on the button does the same through
        // jButton4KeyPressed.
        dispose();
    }//GEN-LAST:event_jButton4ActionPerformed

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Reloads both lists for the party now selected in jComboBox1.
        showdata();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jTextField1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyReleased
        // Runs on every key release, arrow keys included, so the combo list is rebuilt from the
        // database on each keystroke.
        searchpartyname();
    }//GEN-LAST:event_jTextField1KeyReleased

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField1ActionPerformed
    }//GEN-LAST:event_jTextField1ActionPerformed

    private void jTextField1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTextField1KeyPressed
        // Enter walks the focus chain text field, combo, Show button, where Enter finally runs
        // showdata.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jComboBox1.requestFocus();
        }

    }//GEN-LAST:event_jTextField1KeyPressed

    private void jComboBox1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jComboBox1KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jButton1.requestFocus();

        }
    }//GEN-LAST:event_jComboBox1KeyPressed

    private void jComboBox1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jComboBox1FocusLost
        // This focus handler and the ones below draw a 2-pixel red border on the focused control
        // and restore a 1-pixel grey border when focus leaves.
        jComboBox1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }//GEN-LAST:event_jComboBox1FocusLost

    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton1KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            showdata();

        }
    }//GEN-LAST:event_jButton1KeyPressed

    private void jButton4KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jButton4KeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            dispose();
        }
    }//GEN-LAST:event_jButton4KeyPressed

    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed

    }//GEN-LAST:event_jTable1KeyPressed

    private void jTextField1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusGained
        jTextField1.setBorder(BorderFactory.createLineBorder(Color.RED, 2));

    }//GEN-LAST:event_jTextField1FocusGained

    private void jTextField1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jTextField1FocusLost
        jTextField1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));

    }//GEN-LAST:event_jTextField1FocusLost

    private void jComboBox1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jComboBox1FocusGained

        jComboBox1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));


    }//GEN-LAST:event_jComboBox1FocusGained

    private void jButton1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton1FocusGained
        jButton1.setBorder(BorderFactory.createLineBorder(Color.RED, 2));

    }//GEN-LAST:event_jButton1FocusGained

    private void jButton1FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton1FocusLost
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));

    }//GEN-LAST:event_jButton1FocusLost

    private void jButton4FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton4FocusGained
        jButton4.setBorder(BorderFactory.createLineBorder(Color.RED, 2));

    }//GEN-LAST:event_jButton4FocusGained

    private void jButton4FocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_jButton4FocusLost
        jButton4.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));

    }//GEN-LAST:event_jButton4FocusLost

    private void jMenuItem1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem1ActionPerformed

        // The party is the combo's selection; column 1 of jTable1 is the bill date.
        String acno = jComboBox1.getSelectedItem().toString();
        // Opens LekhaJokha_SaleParty for that party as a new internal frame on
        // Master.jDesktopPane1.
        LekhaJokha_SaleParty pp = new LekhaJokha_SaleParty(acno);
        pp.setBounds(50, 50, 1240, 610);
        Master.jDesktopPane1.add(pp);
        pp.setVisible(true);

    }//GEN-LAST:event_jMenuItem1ActionPerformed

    private void jTable1MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MousePressed
        // getModifiers must equal BUTTON3_MASK exactly, so a right press with a key such as Shift
        // held does not open the menu.
        if (evt.getModifiers() == InputEvent.BUTTON3_MASK) {
            jPopupMenu1.show(jTable1, evt.getX(), evt.getY());
        } else if (evt.getClickCount() == 2) {
            // The first press of the double-click has already selected the row under the mouse, so
            // the selected row is the clicked one.
            int r = jTable1.getSelectedRow();
            String arr[] = new String[5];
            // The moved row is numbered after the last row of dtm3; the loop below renumbers the
            // rows left in jTable1 as 1. , 2. and so on.
            arr[0] = "" + (dtm3.getRowCount() + 1);
            arr[1] = jTable1.getValueAt(r, 1).toString();
            arr[2] = jTable1.getValueAt(r, 2).toString();
            arr[3] = jTable1.getValueAt(r, 3).toString();
            arr[4] = jTable1.getValueAt(r, 4).toString();
            dtm3.addRow(arr);
            // removeRow shifts every later row up by one, which is why all remaining rows are
            // renumbered.
            dtm.removeRow(r);

            for (int i = 0; i < dtm.getRowCount(); i++) {
                jTable1.setValueAt("" + (i + 1) + ". ", i, 0);

            }
            // Recomputes balanceAmtLb from the bills still in jTable1, so the bill just moved
            // drops out of that total.
            setBillTotal();

        }
    }//GEN-LAST:event_jTable1MousePressed

    private void jMenuItem2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem2ActionPerformed
        DueBills_SaleParty.partyname_static = jComboBox1.getSelectedItem().toString();
        // Opens Payment_Receiving with an empty string argument; reshape places it at 50,50 with a
        // fixed 481 by 396 size.
        Payment_Receiving sl = new Payment_Receiving("");
        sl.reshape(50, 50, 481, 396);
        Master.jDesktopPane1.add(sl);
        sl.setVisible(true);
    }//GEN-LAST:event_jMenuItem2ActionPerformed

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        
        // Written as the mode column of every row this method inserts.
        String receiving_mode = "Advance Adjustment";
        int paidamt = 0;
        int r = 0;
        int billamt = 0;
        int nowadjamt = 0;
        // Copies each selected bill's number and its Actual Bill Amt. (column 3), not its due
        // amount; what is already adjusted is read from the database per bill instead.
        String[][] partybillnoArr = new String[jTable3.getRowCount()][2];

        for (int i = 0; i < jTable3.getRowCount(); i++) {
            partybillnoArr[i][0] = jTable3.getValueAt(i, 2).toString();//bill no.
            partybillnoArr[i][1] = jTable3.getValueAt(i, 3).toString();//bill amount          
        }
        // Indices come in ascending table order, so advances are spent in the order jTable2 lists
        // them, oldest v_date first.
        int[] selRow_dtm2 = jTable2.getSelectedRows();
        if (selRow_dtm2.length == 0) {
            JOptionPane.showMessageDialog(this, "Error! First you select Advance Payment to adjust from list.", "Error", JOptionPane.ERROR_MESSAGE);
        } else {
            for (int i = 0; i < selRow_dtm2.length; i++) {
                // The (int) cast drops any fraction, so an advance shown as 1200.75 spends 1200;
                // the bill amounts and the database sum below are truncated the same way.
                paidamt = (int) Double.valueOf("" + jTable2.getValueAt(selRow_dtm2[i], 3)).doubleValue();//Advance rec. amount
                // Spends this advance on the bills in jTable3, in table order. r is declared
                // outside the advance loop and only moves forward, so the next advance continues
                // from the last bill this advance reached. r stays on a bill the advance ran out
                // on, so the next advance pays the rest of it. The loop ends when the advance is
                // used up or the bills run out; any advance left after the last bill is not
                // written anywhere.
                while ((paidamt > 0) && (r < partybillnoArr.length)) {
                    billamt = (int) Double.valueOf(partybillnoArr[r][1]).doubleValue();
                    int paidamtTillnow = 0;
                    // This runs once for each bill visited, and the sum is keyed on bill_no and the
                    // party, as every party has its own Opening. SQL sum() over no rows gives NULL,
                    // so a null result counts as nothing adjusted yet.
                    String returnvalue = Utility.getSingleValue("select sum(credit_amt) from adj_received_payment_detail where bill_no=? and ac_no=?", partybillnoArr[r][0], jComboBox1.getSelectedItem());
                    if (returnvalue != null) {
                        paidamtTillnow = (int) Double.valueOf(returnvalue).doubleValue();
                    }
                    // Worked case: advances 3000 then 2000, bills A (2500, nothing adjusted) and B
                    // (4000, 1000 adjusted). Advance 1 pays A 2500, keeps 500 and moves on; at B
                    // it owes 3000, so it pays 500 and stops with r on B. Advance 2 rereads B's
                    // sum as 1500, owes 2500 and pays 2000.
                    if (paidamtTillnow < billamt) {
                        nowadjamt = billamt - paidamtTillnow;
                        if (nowadjamt <= paidamt) {
                            paidamt = paidamt - nowadjamt;
                        } else {
                            nowadjamt = paidamt;
                            paidamt = 0;
                        }
                      
                        // Values are positional: voucher number from jTable2 column 2 (unquoted),
                        // bill number, amount, party, mode, then two empty strings and two zeros,
                        // so they must match the table's column order and count.
                        Utility.saveInformation("insert into adj_received_payment_detail values(" + jTable2.getValueAt(selRow_dtm2[i], 2) + ",'"  + sqlText(partybillnoArr[r][0]) + "'," + nowadjamt + ",'" + sqlText(jComboBox1.getSelectedItem()) + "','"
                                + receiving_mode + "','','',0,0)");
                    }
                    // When an advance exactly pays off a bill, paidamt reaches 0 and r stays; the
                    // next advance rereads that bill, finds it fully adjusted, writes nothing and
                    // moves past it.
                    if (paidamt > 0) {
                        r++;
                    }
                }
            }
             // Shown whenever at least one advance was selected, whether or not any row was
             // written, for instance when jTable3 is empty.
             JOptionPane.showMessageDialog(this, "Advance payment adjust successfully.", "Information", JOptionPane.INFORMATION_MESSAGE);
            // The reload clears jTable3 and rebuilds both lists, so adjusted bills and spent
            // advances show their new balances.
            showdata();
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jTable3MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MousePressed
        // Mirror of the jTable1 double-click: the bill is appended to the end of jTable1, after
        // the bills loaded in date order, and jTable3 is renumbered.
        if (evt.getClickCount() == 2) {
            int r = jTable3.getSelectedRow();
            String arr[] = new String[5];
            arr[0] = "" + (dtm.getRowCount() + 1);
            arr[1] = jTable3.getValueAt(r, 1).toString();
            arr[2] = jTable3.getValueAt(r, 2).toString();
            arr[3] = jTable3.getValueAt(r, 3).toString();
            arr[4] = jTable3.getValueAt(r, 4).toString();
            dtm.addRow(arr);
            dtm3.removeRow(r);

            for (int i = 0; i < dtm3.getRowCount(); i++) {
                jTable3.setValueAt("" + (i + 1) + ". ", i, 0);

            }
            // jTable1 has grown, so its total rises by this bill's due amount.
            setBillTotal();

        }
    }//GEN-LAST:event_jTable3MousePressed

    /**
     * Clears the selection list, then loads due bills and advances on two threads. Each hands its
     * load to the event thread, which runs one whole load at a time; each load disables jButton1
     * when it starts and re-enables it when it ends. Always returns true; the catch covers only
     * starting the threads.
     */
    public boolean showdata() {
        String qry = "";
        try {
            // Only dtm3 is cleared here; dtm and dtm2 are cleared inside the loads themselves,
            // after their queries have run.
            dtm3.setRowCount(0);
            // The two loads are queued in whichever order their threads reach invokeAndWait, so
            // neither may depend on the other having run.
            showdataclass th = new showdataclass();
            th.start();
            advanceRecClass th1 = new advanceRecClass();
            th1.start();
        } catch (Exception e) {
            System.out.println("Error ! In Show Method." + e);
        }
        return true;
    }

    public void date() {
        Date dt = new Date();
        String dd = "" + dt.getDate();
        String mm = "" + (dt.getMonth() + 1);
        String yy = "" + (dt.getYear() + 1900);
        if (dd.length() <= 1) {
            dd = "0" + dd;
        }
        if (mm.length() <= 1) {
            mm = "0" + mm;
        }
    }

    public void searchparty() {
        try {
            // Lists every Sale account by name; removeAllItems runs first, so repeat calls never
            // duplicate entries.
            String qry = "select party_name from Account_master where account_type='Sale' order by party_name asc";
            String load[][] = Utility.getInformationDD(qry, 1);
            jComboBox1.removeAllItems();
            if (load.length > 0) {
                for (int i = 0; i < load.length; i++) {
                    jComboBox1.addItem(load[i][0]);
                }

            }

        } catch (Exception ex) {
            System.out.println("Error ! In searchparty Method." + ex);
        }

    }

    public void searchpartyname() {
        try {

            jComboBox1.removeAllItems();
            String partyname = jTextField1.getText();
            String search = "";
            // The two patterns match a name that starts with the typed text or has a later word,
            // after a space, that starts with it; blank text matches every Sale party.
            search = "select party_name from Account_master where (party_name like '" + sqlText(partyname) + "%' or party_name like '% " + sqlText(partyname) + "%') and account_type='Sale' order by party_name";
            // With blank text, All is added before the full list and so becomes the selection.
            if (Utility.isBlank(partyname)) {
                jComboBox1.addItem("All");
            }
            String ptnm[][] = Utility.getInformationDD(search, 1);
            if (ptnm.length > 0) {
                for (int k = 0; k < ptnm.length; k++) {
                    jComboBox1.addItem(ptnm[k][0]);
                }
            }

        } catch (Exception ex) {
            System.out.println("Error ! In searchPartyname Method:-  " + ex);
        }
    }

    /**
     * Thread whose only job is to hand the due-bill load to the event thread and wait for it;
     * showdata makes a fresh instance each time, since a Thread can be started only once.
     */
    class showdataclass extends Thread {

        @Override
        public void run() {
            // The load reads the combo and fills the table and labels, so it runs on the event
            // thread while this thread waits for it.
            try {
            SwingUtilities.invokeAndWait(() -> {
            jButton1.setEnabled(false);
            String qry = "";
            double goodsAmt = 0, dis = 0, IGST = 0, CGST = 0, SGST = 0, Freight = 0, Netamount = 0;
            try {
                String aclist[][] = {{""}};
                String sale_amtlist[][] = {{""}};
                String receive_amtlist[][] = {{""}};

                // Selects the rows whose party_name equals the selected entry; amount is the
                // opening amount used for the Opening row.
                qry = "select party_name,amount from account_master where account_type='Sale' and party_name='" + sqlText(jComboBox1.getSelectedItem()) + "' order by party_name";
                aclist = Utility.getInformationDD(qry, 2);

                // Sale vouchers of the party, oldest first; the columns ac_no, v_no, bill_no,
                // debit_amt and v_date are read below as indexes 0 to 4.
                qry = "select ac_no,v_no,bill_no,debit_amt,v_date from voucher_entry where  v_type='sale' and ac_no='" + sqlText(jComboBox1.getSelectedItem()) + "' order by v_date,v_no";
                sale_amtlist = Utility.getInformationDD(qry, 5);

                // One row per bill_no with its total adjusted so far, used to find each sale
                // bill's remainder.
                qry = "select bill_no,sum(credit_amt) from adj_received_payment_detail where ac_no='" + sqlText(jComboBox1.getSelectedItem()) + "' group by bill_no";
                receive_amtlist = Utility.getInformationDD(qry, 2);
                System.out.println("Length=" + aclist.length);
                double amt = 0;

                String arr[] = null;
                // Nothing is cleared or shown unless the party row exists; the else branch handles
                // a party with no account row.
                if (aclist.length > 0) {
                    balanceAmtLb.setText("0.00");
                    // One array is reused for every row; DefaultTableModel.addRow copies its
                    // elements into a new row vector, so refilling it does not change rows already
                    // added.
                    arr = new String[5];
                    dtm.setRowCount(0);
                    double balamt = 0;
                    for (int i = 0; i < aclist.length; i++) {
                        System.out.println("i=" + i);
                        
                        arr[0] = "" + (dtm.getRowCount() + 1) + ". ";
                        System.out.println("ok1");
                        
                        System.out.println("ok2");
                        
                        balamt = Double.valueOf(aclist[i][1]);
                        // Only a positive opening amount can produce an Opening row. The row shows
                        // the account_master amount less the party's adjustments against its
                        // Opening, and it is hidden once that reaches zero or below. For example,
                        // an opening of 5000 with 1200 adjusted against it shows 3800.00.
                        if (balamt > 0) {
                            String paidopamt = Utility.getSingleValue("select sum(credit_amt) from adj_received_payment_detail where bill_no='opening' and ac_no='" + sqlText(aclist[i][0]) + "'");
                            if (paidopamt == null) {
                                paidopamt = "0";
                            }
                            balamt = balamt - Double.valueOf(paidopamt);
                            if (balamt > 0) {
                                arr[0] = "" + (dtm.getRowCount() + 1) + ". ";
                                arr[1] = "";
                                arr[2] = "Opening";
                                arr[3] = "" + new BigDecimal(aclist[i][1]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                                arr[4] = "" + new BigDecimal("" + balamt).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                                
                                dtm.addRow(arr);
                                amt = amt + Double.valueOf(arr[4]);
                            }

                        }
                        System.out.println("ok3");
                        // Sale bills are matched to the party by name, ignoring case; each bill's
                        // remainder is its debit_amt less its adjustment total, if there is one.
                        for (int r = 0; r < sale_amtlist.length; r++) {
                            System.out.println("r="+r);
                            if (sale_amtlist[r][0].equalsIgnoreCase(aclist[i][0])) {
                                balamt = Double.valueOf(sale_amtlist[r][3]);
                                boolean findPayment = false;
                                 System.out.println("bill amt="+balamt);
                                for (int s = 0; s < receive_amtlist.length; s++) {
                                    System.out.println("s="+s);
                                    // The break makes the first matching bill_no win. A remainder
                                    // of exactly 0 hides the bill, while any other remainder,
                                    // negative included, is listed; for example a debit of 4000
                                    // with 1000 adjusted shows 3000.00.
                                    if (receive_amtlist[s][0].equalsIgnoreCase(sale_amtlist[r][2])) {
                                        balamt = balamt - Double.valueOf(receive_amtlist[s][1]);
                                        System.out.println("balance bill amt="+balamt);
                                        if (balamt != 0) {
                                            arr[0] = "" + (dtm.getRowCount() + 1) + ". ";
                                            arr[1] = sale_amtlist[r][4];
                                            // Keeps the part before the first space and reverses
                                            // the three dash-separated fields, turning
                                            // year-month-day into day-month-year. A value without
                                            // two dashes throws here; the catch then re-enables
                                            // jButton1 and leaves the table partly filled.
                                            String[] dtarr = arr[1].split(" ")[0].split("-");
                                            arr[1] = dtarr[2] + "-" + dtarr[1] + "-" + dtarr[0];
                                            arr[2] = sale_amtlist[r][2];
                                            arr[3] = "" + new BigDecimal(sale_amtlist[r][3]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                                            arr[4] = "" + new BigDecimal("" + balamt).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                                            dtm.addRow(arr);
                                            amt = amt + Double.valueOf(arr[4]);
                                        }
                                        findPayment = true;
                                        break;
                                    }
                                }
                                // No adjustments recorded: the bill is listed at its full
                                // debit_amt, as balamt was never reduced.
                                if (!findPayment) {
                                    arr[0] = "" + (dtm.getRowCount() + 1) + ". ";
                                    arr[1] = sale_amtlist[r][4];
                                    String[] dtarr = arr[1].split(" ")[0].split("-");
                                    arr[1] = dtarr[2] + "-" + dtarr[1] + "-" + dtarr[0];
                                    arr[2] = "" + sale_amtlist[r][2];
                                    arr[3] = "" + new BigDecimal(sale_amtlist[r][3]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                                    arr[4] = "" + new BigDecimal("" + balamt).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                                    dtm.addRow(arr);
                                    amt = amt + Double.valueOf(arr[4]);
                                }
                            }
                        }
                    }
                    // Total of all listed remainders; an Opening of 3800.00 and a bill of 3000.00
                    // give 6800.00. setBillTotal recomputes it from the table when rows move.
                    balanceAmtLb.setText("" + new BigDecimal("" + amt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    flag = 1;
                } else {
                    // flag is 0 only on the load from the constructor, so an empty result there is
                    // silent. Every later empty result shows the message and clears the totals.
                    // jLabel5 is the "Due Bill Details :" caption and is set to "0.00" here.
                    if (flag == 0) {

                        flag = 1;
                    } else {
                        JOptionPane.showMessageDialog(null, "Oops! there is no record found.");
                        dtm.setRowCount(0);
                        balanceAmtLb.setText("0.00");
                        jLabel5.setText("0.00");
                        advanceAmtLb.setText("0.00");

                    }

                }
                // Reached only when nothing threw; the catch below re-enables the button itself.
                jButton1.setEnabled(true);
                jTextField1.requestFocus();
            } catch (Exception e) {
                System.out.println("Error ! In Show Method." + e);
                jButton1.setEnabled(true);
            }
            });
            } catch (Exception e) {
                // Reports an InterruptedException or InvocationTargetException raised by
                // invokeAndWait.
                System.out.println("Error ! In Show Method." + e);
            }

        }
    }
    
    /**
     * Companion of showdataclass for jTable2, started alongside it by each showdata call.
     */
    class advanceRecClass extends Thread {

        @Override
        public void run() {
            // Runs on the event thread, as showdataclass does.
            try {
            SwingUtilities.invokeAndWait(() -> {
            jButton1.setEnabled(false);
            String qry = "";
            try {
                String sale_amtlist[][] = {{""}};
                String receive_amtlist[][] = {{""}};
                // Receive vouchers of the party, oldest first, with columns v_no, v_date and
                // credit_amt.
                qry = "select v_no,v_date,credit_amt from voucher_entry where v_type='Receive' and ac_no='" + sqlText(jComboBox1.getSelectedItem()) + "' order by v_date,v_no";
                sale_amtlist = Utility.getInformationDD(qry, 3);
                // Adjusted totals grouped per voucher number, the same v_no that
                // jButton2ActionPerformed writes for each advance it spends.
                qry = "select v_no,sum(credit_amt) from adj_received_payment_detail where ac_no='" + sqlText(jComboBox1.getSelectedItem()) + "' group by v_no";
                receive_amtlist = Utility.getInformationDD(qry, 2);
              
                double amt = 0;

                String arr[] = null;
                advanceAmtLb.setText("0.00");
                arr = new String[4];
                dtm2.setRowCount(0);
                double balamt = 0;

                for (int i = 0; i < sale_amtlist.length; i++) {
                    arr[0] = "" + (dtm2.getRowCount() + 1) + ". ";
                    arr[1] = sale_amtlist[i][1];
                    // Same date reversal as in showdataclass: the part before the first space,
                    // with its three dash-separated fields in reverse order.
                    String[] dtarr = arr[1].split(" ")[0].split("-");
                    arr[1] = dtarr[2] + "-" + dtarr[1] + "-" + dtarr[0];
                    arr[2] = sale_amtlist[i][0];
                    balamt = Double.valueOf(sale_amtlist[i][2]);
                    arr[3] = "" + new BigDecimal("" + balamt).setScale(2, BigDecimal.ROUND_HALF_DOWN);

                    // For example a voucher of 5000 with 3000 adjusted shows 2000.00, and a
                    // voucher with no adjustment shows its full credit_amt.
                    for (int s = 0; s < receive_amtlist.length; s++) {
                        if (receive_amtlist[s][0].equalsIgnoreCase(sale_amtlist[i][0])) {
                            balamt = balamt - Double.valueOf(receive_amtlist[s][1]);
                            if (balamt > 0) {

                                arr[3] = "" + new BigDecimal("" + balamt).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                            }
                            break;
                        }
                    }
                    // A remainder of exactly 0 drops the voucher from the list, so a fully spent
                    // advance cannot be selected again.
                    if (balamt != 0) {
                        dtm2.addRow(arr);
                        amt = amt + Double.valueOf(arr[3]);
                    }

                }
                // advanceAmtLb becomes the sum of the amounts shown; 2000.00 and 1500.00 give
                // 3500.00.
                advanceAmtLb.setText("" + new BigDecimal("" + amt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                jButton1.setEnabled(true);
                jTextField1.requestFocus();
            } catch (Exception e) {
                System.out.println("Error ! In Show Method." + e);
                jButton1.setEnabled(true);
            }
            });
            } catch (Exception e) {
                System.out.println("Error ! In Show Method." + e);
            }

        }
    }

    /**
     * Sums Due Bill Amt. over the rows now in jTable1, each a String such as 3800.00 that
     * Double.valueOf parses; bills of 3800.00 and 1250.50 show 5050.50.
     */
    public void setBillTotal() {
        double amt = 0;
        for (int i = 0; i < jTable1.getRowCount(); i++) {
            amt = amt + Double.valueOf(jTable1.getValueAt(i, 4).toString());
        }
        // new BigDecimal(double) carries the exact binary value of the sum, so setScale(2) rounds
        // it back to two places for display.
        balanceAmtLb.setText("" + new BigDecimal(amt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel advanceAmtLb;
    private javax.swing.JLabel balanceAmtLb;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton4;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JMenuItem jMenuItem2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTextField jTextField1;
    // End of variables declaration//GEN-END:variables

    private static class ButtonRenderer extends JButton
            implements TableCellRenderer {

        /**
         * One instance per column paints every cell by setting its own properties and returning
         * itself; a property a call leaves unset keeps its value from the previous cell.
         */
        public ButtonRenderer() {
            setBorder(null);
            setOpaque(true);
            setHorizontalAlignment(JLabel.LEFT);

        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus,
                int row, int column) {

            System.out.println("isSelected=" + isSelected);

            // Every call sets the text, so no cell shows a previous cell's value.
            setText(value == null ? "" : value.toString());
            setForeground(Color.black);
            // Column 4 is Due Bill Amt. in jTable1 and jTable3: a non-zero amount is bold on the
            // pink of balanceAmtLb, and 0.00 is small on white. The model value read here is the
            // same String as value.
            if (column == 4) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    setHorizontalAlignment(JLabel.RIGHT);
                    setFont(new java.awt.Font("arial", 1, 13));
                    setBackground(new java.awt.Color(247, 209, 232));
                } else {
                    setHorizontalAlignment(JLabel.RIGHT);
                    setFont(new java.awt.Font("arial", 0, 10));
                    setBackground(new java.awt.Color(255, 255, 255));
                }

            }
             // Column 3 is Advance Amt. in jTable2, highlighted with the blue of advanceAmtLb.
             // Only columns that use this renderer reach this code, so jTable1's column 3 keeps
             // CRRight.
             if (column == 3) {
                if (!table.getValueAt(row, column).toString().equals("0.00")) {
                    setHorizontalAlignment(JLabel.RIGHT);
                    setFont(new java.awt.Font("arial", 1, 13));
                    setBackground(new java.awt.Color(182, 239, 255));
                } else {
                    setHorizontalAlignment(JLabel.RIGHT);
                    setFont(new java.awt.Font("arial", 0, 10));
                    setBackground(new java.awt.Color(255, 255, 255));
                }

            }
           
            return this;
        }
    }

    /**
     * Shows a cell as a button while it is edited; a click stops editing and hands back the
     * unchanged cell text.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JButton btn;
        protected String lbl;
        private Boolean clicked;
        int col_no = -1;

        public ButtonEditor(JTextField txt) {
            super(txt);

            btn = new JButton();
            btn.setOpaque(true);

            // A click ends editing at once, so the button acts as a single-press control.
            btn.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    fireEditingStopped();
                }
            });

        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {

            // Captures the cell's text for getCellEditorValue and records the column index of the
            // cell being edited.
            lbl = (value == null) ? "" : value.toString();
            btn.setText(lbl);
            clicked = true;
            col_no = column;
            return btn;
        }

        @Override
        public Object getCellEditorValue() {
            System.out.println("ok clicked");

            if (clicked) {
                System.out.println("ok clicked");

            }

            clicked = false;
            // Returns the same text the cell held, so stopping the edit writes back an equal
            // value.
            return new String(lbl);

        }

        @Override
        public boolean stopCellEditing() {

            // Resets clicked before the normal stop, which then notifies the table's editing
            // listeners.
            clicked = false;
            return super.stopCellEditing();

        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }

    }
    
    /**
     * Prints dtm in pages of up to 55 rows, running the job once per page with a single
     * PrintPanel2 whose drawPage moves the shared counters forward.
     */
    public void print() {

        canvas = new PrintPanel2();
        PrinterJob printJob = PrinterJob.getPrinterJob();
        // 72 points per inch times 8.27 inches gives a 595.44-point page width; the height is 846
        // points.
        double width = 72.0 * 8.27;
        double height = 846;
        Paper paper = new Paper();
        paper.setSize(width, height);
        PageFormat page = new PageFormat();
        page.setOrientation(PageFormat.PORTRAIT);
        // Content starts 10 points in from the top-left corner.
        paper.setImageableArea(10, 10, paper.getWidth(), paper.getHeight());
        page.setOrientation(PageFormat.PORTRAIT);
        page.setPaper(paper);
        // The paper is set again on the PageFormat that defaultPage returns, so that format
        // carries the custom size.
        pageFormat = printJob.defaultPage(page);
        pageFormat.setPaper(paper);
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        printJob.setPrintable(canvas, pageFormat);
        try {
            // Counters restart, so the first page begins at row 0 with no carried total.
            PegNo = 0;
            NoOfItem = 0;
            CurrentAmtSum = 0;
            // Ceiling division by 55 rows per page: 120 rows give 2 full pages plus 10 rows, so 3
            // runs. An empty dtm gives 0, and nothing prints.
            totalPage = (dtm.getRowCount() / 55);
            if ((dtm.getRowCount() % 55) != 0) {
                totalPage = totalPage + 1;
            }
            int i = 1;
            while (i <= totalPage) {
                // Each run prints page index 0 only; which rows it holds depends on NoOfItem as
                // the previous run left it.
                printJob.print();
                i++;
            }
        } catch (Exception exception) {
            JOptionPane.showMessageDialog(null, "error2=" + exception);
        }

    }

    /**
     * Printable page and on-screen panel in one; print and paintComponent both route to drawPage.
     */
    class PrintPanel2 extends JPanel implements Printable {

        TextLayout layout;
        java.awt.Font f, f1, f2, f3, f4, f5, f6, fo7, f10;
        Graphics2D g2;
        FontRenderContext context;
        /**
         * Separate from the outer flag field. drawPage flips it and draws only on every second
         * call, so the first call for a page leaves every counter unchanged.
         */
        boolean flag = false;

        public PrintPanel2() {
        }

        /**
         * Screen painting goes through the same drawPage, so it also flips flag and can advance
         * NoOfItem and PegNo.
         */
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            System.out.println("BPPRINT");
            Graphics2D g2 = (Graphics2D) g;
            drawPage(g2);
        }

        public int print(Graphics g, PageFormat pf, int page) throws PrinterException {

            // Only page index 0 exists for each run, so a run outputs one sheet.
            if (page >= 1) {
                return Printable.NO_SUCH_PAGE;
            }
            Graphics2D g2 = (Graphics2D) g;
            g2.setPaint(Color.black);
            // Moves the origin to the imageable corner, so drawPage's coordinates start at the
            // printable area.
            g2.translate(pf.getImageableX(), pf.getImageableY());
            System.out.println("W1=" + pf.getImageableWidth() + "H1=" + pf.getImageableHeight());
            drawPage(g2);
            return Printable.PAGE_EXISTS;
        }

        public void drawPage(Graphics2D g2) {
            if (flag == true) {
                FontMetrics fm = g2.getFontMetrics();
                f1 = new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 9);
                f2 = new java.awt.Font("Times New Roman", java.awt.Font.BOLD, 10);
                fo7 = new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 10);
                f3 = new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 11);
                f4 = new java.awt.Font("Times New Roman", java.awt.Font.PLAIN, 12);
                f5 = new java.awt.Font("Times New Roman", java.awt.Font.BOLD, 9);
                f6 = new java.awt.Font("Times New Roman", java.awt.Font.BOLD, 11);
                f10 = new java.awt.Font("Times New Roman", java.awt.Font.BOLD, 16);

                this.g2 = g2;
                int top = 5;
                g2.setFont(f10);
                String str = "";
                fm = g2.getFontMetrics();
                str = "Current Balance Sale Party";
                // Centres the title across 520 points: x = (520 - text width) / 2.
                int i = (520 - fm.stringWidth(str)) / 2;
                top = top + 20;
                g2.drawString(str, i, top);

                g2.setFont(f2);
                str = "";
                fm = g2.getFontMetrics();
                top = top + 10;
                str = "Party Name :";
                g2.drawString(str, 24, top);

                g2.setFont(fo7);
                str = "";
                fm = g2.getFontMetrics();
                g2.drawString("" + jComboBox1.getSelectedItem(), 85, top);
                // The header rule sits at y = 40, and the column rules run from there down to y =
                // 790.
                top = 40;
                int top1 = 40;

                g2.drawLine(20, top, 560, top);
                g2.setFont(f2);
                fm = g2.getFontMetrics();
                str = "Sr.No.";
                top = top + 10;
                g2.drawString(str, 24, top);
                g2.drawLine(60, top1, 60, 790);

                str = "Account Name";
                g2.drawString(str, 72, top);
                g2.drawLine(450, top1, 450, 790);
                str = "Current Amt.";
                // Right-aligns text so it ends at x = 550, taking x as 550 minus its width; the
                // row amounts and totals below use the same rule.
                int ik = 550 - (fm.stringWidth(str));
                g2.drawString(str, ik, top);
                top = top + 5;
                g2.drawLine(20, top, 560, top);
                // Bottom rule at y = 790, below which the running total and page number are drawn.
                top1 = top1 + 750;
                g2.drawLine(20, top1, 560, top1);

                // From the second page on, the total carried from earlier pages is drawn as the
                // first line, pushing the rows 13 points lower.
                if (PegNo > 0) {
                    str = "" + new BigDecimal(CurrentAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    ik = 550 - (fm.stringWidth("" + new BigDecimal(CurrentAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)));
                    top = top + 13;
                    g2.drawString(str, ik, top);
                }

                String ArrayString[] = new String[5];
                // Rows sit 13 points apart. On the first page the 55th row lands at 55 + 55 x 13 =
                // 770; on later pages the carried line puts it at 783, past 780, so the break
                // fires on that same last row and both limits agree.
                for (int i1 = NoOfItem, k = 1; i1 < dtm.getRowCount() &&  k <= 55; i1++, k++) {
                    g2.setFont(fo7);
                    fm = g2.getFontMetrics();
                    // Reads columns 0, 1 and 4 of jTable1 (S.N., Bill Date, Due Bill Amt.); the
                    // due amount is added to CurrentAmtSum before it is drawn.
                    ArrayString[0] = "" + jTable1.getValueAt(i1, 0);
                    ArrayString[1] = "" + jTable1.getValueAt(i1, 1);
                    ArrayString[2] = "" + jTable1.getValueAt(i1, 4);
                    CurrentAmtSum = CurrentAmtSum + Double.valueOf(ArrayString[2]);
                    str = ArrayString[0];
                    ik = 50 - (fm.stringWidth(ArrayString[0]));
                    top = top + 13;
                    g2.drawString(str, ik, top);
                    g2.drawString(ArrayString[1], 72, top);
                    g2.drawString(ArrayString[2], 550 - fm.stringWidth(ArrayString[2]), top);
                    // Advancing NoOfItem here makes the next run start where this page stopped.
                    NoOfItem++;
                    if (top > 780) {
                        break;
                    }
                }
                top = 790;

                g2.setFont(f6);
                fm = g2.getFontMetrics();
                // Pages are numbered from 1, since PegNo counts up only after the rows are drawn.
                PegNo++;
               
               str = "(Page No.- " + PegNo + ")";
                // The page number is centred at y = 810 and the running total is right-aligned
                // just above it at y = 800.
                g2.drawString(str, (520 - fm.stringWidth(str)) / 2, 810);
                str = "" + new BigDecimal(CurrentAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                ik = 550 - (fm.stringWidth("" + new BigDecimal(CurrentAmtSum).setScale(2, BigDecimal.ROUND_HALF_DOWN)));
                top = top + 10;
                g2.drawString(str, ik, top);

                // Back to false, so the next call draws nothing and only sets the flag again.
                flag = false;

            } else {
                flag = true;
            }

        }
    }
  
}
