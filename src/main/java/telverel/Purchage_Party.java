/*
 * Records a purchase from one party in a Swing internal frame. The user picks a date, party,
 * category and item, then enters quantity, free quantity, units and rate. add and update keep rows
 * in the table model, with a running total in jLabel12 (mirrored in tmt); netamt and discount then
 * derive taxes, discount and net amount from the rates that screantax loaded. save writes every
 * row to Purchase_Party1 and raises Item_stock, writes a header row to Purchase_Party2, then calls
 * voucherentry for the Voucher_Entry rows. getunit must run for the current item before add or
 * update, because both branch on the unittype it sets.
 */
package telverel;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.Date;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.text.MaskFormatter;

public class Purchage_Party extends JInternalFrame {
    /**
     * Table model behind jTable1, replaced in the constructor by one with ten named columns. add
     * appends String[10] rows in heading order, and save, update and delete read cells by index 1
     * to 9, so column order is part of the contract.
     */
    DefaultTableModel dtm;
    /**
     * Running sum of the integer row amounts, kept equal to the number shown in jLabel12. add adds
     * to it, delete and update reload it from jLabel12, and save sets it back to 0 only when the
     * header insert succeeds.
     */
    int tmt=0;
    /**
     * Amount of the row most recently added or recomputed; update writes it into column 9 and adds
     * it back into the total.
     */
    int updatetmt=0;
    /**
     * Total plus the three tax amounts, set by netamt; discount always starts from this value, so
     * changing the discount never compounds an earlier one.
     */
    int netamount=0;
    /**
     * The steps run in a fixed order: the components must exist before the model and renderers are
     * attached, the combos are filled, today's date is put in the date field, and finally the tax
     * captions and rates are loaded for netamt to read.
     */
    public Purchage_Party() {
        initComponents();
        System.out.println("complete  done==");
        dtm = new DefaultTableModel();
        System.out.println("complete  done1==");
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        System.out.println("complete  done2==");
        CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
        CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
        CRCenter.setHorizontalAlignment(SwingConstants.CENTER);
        System.out.println("complete  done==3");
        // Index 0 to 9 of these headings are the cell indices used elsewhere: 1 item, 2 category,
        // 3 quantity, 4 free quantity, 5 unit, 6 rate, 7 "Per/" unit text, 8 converted free
        // quantity, 9 integer amount.
        String[] heading1 = {"S.N.", "Item Name", "Category", "Qty", "FreeQty","Unit", "Rate", "Per Unit", "freeConv","Amount"};
        dtm = new DefaultTableModel(heading1, 0);
        jTable1.setModel(dtm);
        System.out.println("complete  done==4");
        // getColumn looks a column up by its header value and throws IllegalArgumentException when
        // no header matches, so each name here must match heading1 exactly.
        TableColumn column = jTable1.getColumn("S.N.");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(50);
        System.out.println("complete  done==5");
        column = jTable1.getColumn("Category");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(250);

        column = jTable1.getColumn("Item Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(250);
	
        column = jTable1.getColumn("Unit");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(100);

	column = jTable1.getColumn("Qty");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(100);

        column = jTable1.getColumn("FreeQty");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(60);

	column = jTable1.getColumn("Rate");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(100);

        column = jTable1.getColumn("Per Unit");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(70);

        // hidden column holding the converted free quantity
        column = jTable1.getColumn("freeConv");
        column.setCellRenderer(CRRight);
        // Min and max width are also set to zero because a TableColumn's default minimum width
        // would otherwise keep the column partly visible.
        column.setPreferredWidth(0);
	column.setMinWidth(0);
	column.setMaxWidth(0);
        System.out.println("complete  done==6");

        column = jTable1.getColumn("Amount");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(140);
        System.out.println("complete  done==7");

        // uploadBasicValues1 puts "All" first in the category, party and item combos; later code
        // relies on index 0 being that entry.
        uploadBasicValues1();
        System.out.println("complete  done==8");
	date();
	System.out.println("complete  done==9");
	screantax();
        System.out.println("complete  done==10");
	jTextField2.requestFocus();
    }
    
    /**
     * Builds every component with absolute bounds and wires each listener to a handler method
     * below. The Enter key moves focus through date, party, category, item, quantity, free
     * quantity, unit, rate and the Add button, and Escape in several fields closes the frame.
     */
    private void initComponents() {

        jPopupMenu1 = new JPopupMenu();
        jMenuItem1 = new JMenuItem();
        jMenuItem2 = new JMenuItem();
        jLabel2 = new JLabel();
        jLabel4 = new JLabel();
        jTextField2 = new JTextField();
        jLabel6 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jLabel7 = new JLabel();
        jComboBox2 = new JComboBox<>();
        jComboBox3 = new JComboBox<>();
        jLabel9 = new JLabel();
        jTextField4 = new JTextField();
        jLabel10 = new JLabel();
        jTextField5 = new JTextField();
        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        jButton3 = new JButton();
        jFormattedTextField1 = new JFormattedTextField();
        jComboBox4 = new JComboBox<>();
        jTextField1 = new JTextField();
        jLabel1 = new JLabel();
        jLabel3 = new JLabel();
        jLabel5 = new JLabel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        jLabel15 = new JLabel();
        jTextField3 = new JTextField();
        jComboBox5 = new JComboBox<>();
        jLabel8 = new JLabel();
        jLabel16 = new JLabel();
        jLabel17 = new JLabel();
        jButton4 = new JButton();
        jComboBox6 = new JComboBox<>();
        jLabel18 = new JLabel();
        jLabel19 = new JLabel();
        jLabel20 = new JLabel();
        jLabel21 = new JLabel();
        jTextField6 = new JTextField();
        jLabel22 = new JLabel();
        jSeparator1 = new JSeparator();
        jSeparator2 = new JSeparator();

        jMenuItem1.setFont(new Font("Arial", 1, 14)); // NOI18N
        jMenuItem1.setText("Delete");
        jMenuItem1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jMenuItem1);

        jMenuItem2.setFont(new Font("Arial", 1, 14)); // NOI18N
        jMenuItem2.setText("Update");
        jMenuItem2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jMenuItem2);

        setBackground(new Color(115, 195, 221));
        setClosable(true);
        setIconifiable(true);
        setTitle("Purchase Party");
        // With a null layout nothing is placed automatically; each component is visible only at
        // the bounds set right after it is added.
        getContentPane().setLayout(null);

        jLabel2.setFont(new Font("Arial", 1, 14)); // NOI18N
        jLabel2.setText("Date");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(10, 10, 50, 20);

        jLabel4.setFont(new Font("Arial", 1, 14)); // NOI18N
        jLabel4.setText("Party Name");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(530, 10, 90, 20);

        jTextField2.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                jTextField2FocusLost(evt);
            }
            public void focusGained(FocusEvent evt) {
                jTextField2FocusGained(evt);
            }
        });
        jTextField2.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextField2KeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jTextField2KeyReleased(evt);
            }
        });
        getContentPane().add(jTextField2);
        jTextField2.setBounds(670, 10, 150, 20);

        jLabel6.setFont(new Font("Arial", 1, 14)); // NOI18N
        jLabel6.setText("Catagory");
        getContentPane().add(jLabel6);
        jLabel6.setBounds(10, 40, 70, 20);

        jComboBox1.setFont(new Font("Arial", 1, 12)); // NOI18N
        jComboBox1.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        jComboBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jComboBox1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jComboBox1KeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jComboBox1KeyReleased(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(80, 40, 130, 21);

        jLabel7.setFont(new Font("Arial", 1, 14)); // NOI18N
        jLabel7.setText("Item Name");
        getContentPane().add(jLabel7);
        jLabel7.setBounds(220, 40, 80, 20);

        jComboBox2.setFont(new Font("Arial", 1, 12)); // NOI18N
        jComboBox2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jComboBox2.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                jComboBox2FocusLost(evt);
            }
        });
        jComboBox2.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jComboBox2KeyPressed(evt);
            }
        });
        getContentPane().add(jComboBox2);
        jComboBox2.setBounds(390, 40, 230, 21);

        jComboBox3.setFont(new Font("Arial", 1, 12)); // NOI18N
        jComboBox3.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jComboBox3KeyPressed(evt);
            }
        });
        getContentPane().add(jComboBox3);
        jComboBox3.setBounds(840, 40, 60, 21);

        jLabel9.setFont(new Font("Arial", 1, 14)); // NOI18N
        jLabel9.setText("Quantity");
        getContentPane().add(jLabel9);
        jLabel9.setBounds(630, 40, 60, 20);

        jTextField4.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextField4KeyPressed(evt);
            }
        });
        getContentPane().add(jTextField4);
        jTextField4.setBounds(690, 40, 70, 20);

        jLabel10.setFont(new Font("Arial", 1, 14)); // NOI18N
        jLabel10.setText("Rate");
        getContentPane().add(jLabel10);
        jLabel10.setBounds(900, 40, 40, 20);

        jTextField5.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextField5KeyPressed(evt);
            }
        });
        getContentPane().add(jTextField5);
        jTextField5.setBounds(940, 40, 60, 20);

        // Placeholder model only; the constructor swaps in the ten-column model before the frame
        // is used.
        jTable1.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        // Auto-resize is off so that the preferred widths hold, the zero-width column stays
        // hidden, and a wide table scrolls sideways instead of squeezing its columns.
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTable1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 1170, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 290, Short.MAX_VALUE)
        );

        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 70, 1170, 290);

        jButton1.setBackground(new Color(70, 163, 187));
        jButton1.setFont(new Font("Arial Black", 1, 14)); // NOI18N
        jButton1.setText("Add");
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
        jButton1.setBounds(1080, 40, 100, 20);

        jButton2.setBackground(new Color(67, 165, 187));
        jButton2.setFont(new Font("Arial Black", 1, 14)); // NOI18N
        jButton2.setText("Save");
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
        jButton2.setBounds(240, 500, 110, 30);

        jLabel11.setBackground(new Color(255, 204, 255));
        jLabel11.setFont(new Font("Arial Black", 1, 14)); // NOI18N
        jLabel11.setForeground(new Color(0, 0, 204));
        jLabel11.setText("Total Amount");
        getContentPane().add(jLabel11);
        jLabel11.setBounds(850, 370, 120, 20);

        jLabel12.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel12.setForeground(new Color(51, 51, 255));
        jLabel12.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel12.setText("0");
        getContentPane().add(jLabel12);
        jLabel12.setBounds(1060, 370, 120, 20);

        jButton3.setBackground(new Color(68, 164, 186));
        jButton3.setFont(new Font("Arial Black", 1, 14)); // NOI18N
        jButton3.setText("Clear");
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton3);
        jButton3.setBounds(360, 500, 120, 30);

        // The mask accepts digits only and shows '_' for unfilled places, so an untouched field
        // reads "__-__-____"; add and update test for exactly that text to detect a missing date.
        MaskFormatter mask1 = null;
        try {
            mask1 = new MaskFormatter("##-##-####");
            mask1.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }

        // Replaces the plain instance created earlier so the field uses the dd-mm-yyyy mask.
        jFormattedTextField1 = new JFormattedTextField(mask1);
        jFormattedTextField1.setHorizontalAlignment(SwingConstants.CENTER);
        jFormattedTextField1.setFont(new Font("Tahoma", 0, 12)); // NOI18N
        jFormattedTextField1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jFormattedTextField1KeyPressed(evt);
            }
        });
        getContentPane().add(jFormattedTextField1);
        jFormattedTextField1.setBounds(90, 10, 180, 20);

        jComboBox4.setFont(new Font("Arial", 1, 12)); // NOI18N
        jComboBox4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jComboBox4.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                jComboBox4FocusLost(evt);
            }
        });
        jComboBox4.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jComboBox4KeyPressed(evt);
            }
        });
        getContentPane().add(jComboBox4);
        jComboBox4.setBounds(840, 10, 340, 21);

        jTextField1.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                jTextField1FocusGained(evt);
            }
        });
        jTextField1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextField1KeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(300, 40, 80, 20);

        jLabel1.setBackground(new Color(255, 204, 204));
        jLabel1.setFont(new Font("Arial Black", 1, 14)); // NOI18N
        jLabel1.setForeground(new Color(0, 0, 204));
        jLabel1.setText("TAX-1");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(850, 390, 120, 20);

        jLabel3.setBackground(new Color(255, 204, 204));
        jLabel3.setFont(new Font("Arial Black", 1, 14)); // NOI18N
        jLabel3.setForeground(new Color(0, 0, 255));
        jLabel3.setText("TAX-2");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(850, 410, 120, 20);

        jLabel5.setBackground(new Color(255, 204, 204));
        jLabel5.setFont(new Font("Arial Black", 1, 14)); // NOI18N
        jLabel5.setForeground(new Color(0, 0, 255));
        jLabel5.setText("TAX-3");
        getContentPane().add(jLabel5);
        jLabel5.setBounds(850, 430, 130, 20);

        jLabel13.setBackground(new Color(255, 204, 204));
        jLabel13.setFont(new Font("Arial Black", 1, 14)); // NOI18N
        jLabel13.setForeground(new Color(0, 0, 204));
        jLabel13.setText("Discount");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(760, 450, 80, 20);

        jLabel14.setBackground(new Color(255, 204, 204));
        jLabel14.setFont(new Font("Arial Black", 1, 14)); // NOI18N
        jLabel14.setForeground(new Color(0, 0, 204));
        jLabel14.setText("Net Amount");
        getContentPane().add(jLabel14);
        jLabel14.setBounds(850, 490, 100, 20);

        jLabel15.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel15.setForeground(new Color(0, 51, 255));
        jLabel15.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel15.setText("0");
        getContentPane().add(jLabel15);
        jLabel15.setBounds(1060, 490, 120, 20);

        jTextField3.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jTextField3.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                jTextField3KeyReleased(evt);
            }
        });
        getContentPane().add(jTextField3);
        jTextField3.setBounds(850, 450, 60, 23);

        jComboBox5.setFont(new Font("Arial", 1, 14)); // NOI18N
        // The two choices decide how discount reads jTextField3: "%" treats it as a percentage of
        // the net amount, "Rs." as a fixed amount subtracted.
        jComboBox5.setModel(new DefaultComboBoxModel<>(new String[] { "%", "Rs." }));
        jComboBox5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        getContentPane().add(jComboBox5);
        jComboBox5.setBounds(920, 450, 50, 23);

        jLabel8.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel8.setForeground(new Color(0, 51, 255));
        jLabel8.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel8.setText("0");
        getContentPane().add(jLabel8);
        jLabel8.setBounds(1060, 390, 120, 20);

        jLabel16.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel16.setForeground(new Color(0, 51, 255));
        jLabel16.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel16.setText("0");
        getContentPane().add(jLabel16);
        jLabel16.setBounds(1060, 410, 120, 20);

        jLabel17.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel17.setForeground(new Color(51, 51, 255));
        jLabel17.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel17.setText("0");
        getContentPane().add(jLabel17);
        jLabel17.setBounds(1060, 430, 120, 20);

        jButton4.setBackground(new Color(67, 165, 187));
        jButton4.setFont(new Font("Arial Black", 1, 14)); // NOI18N
        jButton4.setText("Close");
        jButton4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jButton4.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jButton4KeyPressed(evt);
            }
        });
        getContentPane().add(jButton4);
        jButton4.setBounds(490, 500, 110, 30);

        jComboBox6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        getContentPane().add(jComboBox6);
        jComboBox6.setBounds(1010, 40, 60, 20);

        jLabel18.setFont(new Font("Arial", 1, 14)); // NOI18N
        // The "0.00%" text is what netamt and voucherentry test for to skip a tax; screantax
        // overwrites it for each tax row it finds.
        jLabel18.setText("0.00%");
        jLabel18.setForeground(new Color(0, 51, 255));
        getContentPane().add(jLabel18);
        jLabel18.setBounds(1000, 390, 60, 20);

        jLabel19.setFont(new Font("Arial", 1, 14)); // NOI18N
        jLabel19.setText("0.00%");
        jLabel19.setForeground(new Color(0, 51, 204));
        getContentPane().add(jLabel19);
        jLabel19.setBounds(1000, 410, 70, 20);

        jLabel20.setFont(new Font("Arial", 1, 14)); // NOI18N
        jLabel20.setText("0.00%");
        jLabel20.setForeground(new Color(0, 51, 255));
        getContentPane().add(jLabel20);
        jLabel20.setBounds(1000, 430, 60, 20);

        jLabel21.setFont(new Font("Tahoma", 0, 18)); // NOI18N
        jLabel21.setForeground(new Color(51, 51, 255));
        jLabel21.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel21.setText("+");
        getContentPane().add(jLabel21);
        jLabel21.setBounds(760, 40, 20, 20);

        jTextField6.setFont(new Font("Arial", 0, 14)); // NOI18N
        // Free quantity defaults to "0"; add and update compare it with "0" to decide whether a
        // conversion is needed.
        jTextField6.setText("0");
        jTextField6.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jTextField6KeyPressed(evt);
            }
        });
        getContentPane().add(jTextField6);
        jTextField6.setBounds(780, 40, 50, 20);

        jLabel22.setFont(new Font("Arial", 0, 14)); // NOI18N
        jLabel22.setForeground(new Color(0, 51, 255));
        jLabel22.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel22.setText("0");
        getContentPane().add(jLabel22);
        jLabel22.setBounds(1080, 450, 100, 20);

        jSeparator1.setForeground(new Color(11, 0, 0));
        getContentPane().add(jSeparator1);
        jSeparator1.setBounds(770, 480, 410, 10);
        getContentPane().add(jSeparator2);
        jSeparator2.setBounds(770, 480, 410, 0);

        pack();
    }

    /**
     * Any change of item, whether the user picked it or code set it, reloads the unit combos and
     * unittype through getunit.
     */
    private void jComboBox2ActionPerformed(ActionEvent evt) {
        getunit();
    }

    /**
     * Enter moves to the party combo that the typed text has filtered; Escape closes the frame.
     */
    private void jTextField2KeyPressed(KeyEvent evt) {
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
	    jComboBox4.requestFocus();  
        }
	if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
           dispose();
        }
    }

    /**
     * For a real category, Enter reloads the item combo with that category's items and selects the
     * first; for "All" focus goes to the item search field, which filters the full list instead.
     */
    private void jComboBox1KeyPressed(KeyEvent evt) {
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
	   if ("All".equalsIgnoreCase(jComboBox1.getSelectedItem().toString())) {
		jTextField1.requestFocus();
	    } else {
		String  qry= "select item_nm from Master_item where cat_nm=? order by cat_nm asc";
                String[][] load1 = Utility.getInformationDD(qry ,1, jComboBox1.getSelectedItem().toString());
                jComboBox2.removeAllItems();
                for (int k = 0; k < load1.length; k++) {
                     jComboBox2.addItem(load1[k][0]);
                }
                jComboBox2.setSelectedItem(load1[0][0]);
		jComboBox2.requestFocus();
	    }
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
           dispose();
        }
    }
   
    private void jComboBox3KeyPressed(KeyEvent evt) {
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTextField5.requestFocus();  
        }
    }

    /**
     * getunit runs again here so that unittype and the unit combos follow the item even when the
     * selection did not change.
     */
    private void jComboBox2KeyPressed(KeyEvent evt) {
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) { 
	    getunit();
	    jTextField4.requestFocus();
        }
    }

    private void jTextField5KeyPressed(KeyEvent evt) {
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jButton1.requestFocus();
        }
    }

    /**
     * selectAll lets a value typed into the free quantity field replace its default "0" instead of
     * being appended to it.
     */
    private void jTextField4KeyPressed(KeyEvent evt) {
    
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
           jTextField6.selectAll();
	   jTextField6.requestFocus();
        }
       
    }

    /**
     * The handler ignores its event, so passing null here gives Enter the same effect as a click.
     */
    private void jButton1KeyPressed(KeyEvent evt) {
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jButton1ActionPerformed(null);
        }
    }

    /**
     * The button caption acts as the mode flag: jMenuItem2 sets it to "Update" and this branch
     * sets it back to "Add". The entry fields are cleared and the mode reset whether the user
     * answers Yes or No.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
	if (jButton1.getText().trim().equalsIgnoreCase("Update")) {
	    int c = JOptionPane.showConfirmDialog(this, "Are you sure you want to update item.", "Update item ", JOptionPane.YES_NO_OPTION);
            if (c == JOptionPane.YES_OPTION) {
                boolean bn = update();
                if (bn) {
                    JOptionPane.showMessageDialog(this, "Congratulation!\nItem update successfully.");
                }
            }
	    jTextField4.setText("");
	    jTextField5.setText("");
	    jComboBox3.removeAllItems();
	    jComboBox6.removeAllItems();
	    jComboBox1.setSelectedIndex(0);
	    jButton1.setText("Add");
	} else {
	    add();
	}
    }

    private void jFormattedTextField1KeyPressed(KeyEvent evt) {
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jTextField2.requestFocus();
        }
    }

    /**
     * searchname repopulates this combo while the user types, which fires this handler; the
     * searching flag keeps those events from writing back into the party text field in the middle
     * of typing. Only a real party choice is copied and moves focus on.
     */
    private void jComboBox4ActionPerformed(ActionEvent evt) {
     
	if (!searching && !jComboBox4.getSelectedItem().toString().equalsIgnoreCase("All")) {
            jTextField2.setText(""+jComboBox4.getSelectedItem());
	    jComboBox1.requestFocus();
	}

    }

    /**
     * Every key release runs the party search again, so the combo always reflects the current
     * text.
     */
    private void jTextField2KeyReleased(KeyEvent evt) {
     
	searchname();
        
    }

    private void jTextField2FocusGained(FocusEvent evt) {
	    
    }

    private void jTextField2FocusLost(FocusEvent evt) {
	
    }

    private void jComboBox4KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jComboBox1.requestFocus();
        }
	if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
           dispose();
        }
    }

    /**
     * Every key release narrows the item combo to the names starting with the text typed so far.
     */
    private void jTextField1KeyReleased(KeyEvent evt) {
	
	searchname1();
        
    }

    private void jTextField1KeyPressed(KeyEvent evt) {
	
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jComboBox2.requestFocus();
        }
 
    }

    private void jTextField1FocusGained(FocusEvent evt) {
	
    }

    /**
     * The form is reset only when save reports success, so after a failed save the rows and totals
     * stay on screen for another attempt.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
       if (!save()) {
           return;
       }
       jComboBox4.setSelectedIndex(0);
       jLabel12.setText("0");
       jLabel8.setText("0");
       jLabel16.setText("0");
       jLabel17.setText("0");
       jLabel15.setText("0");
       jLabel16.setText("0");
       jLabel22.setText("0");
       jTextField3.setText("");
       dtm.setRowCount(0);
       jTextField2.setText("");
       jTextField2.requestFocus();
    }

    private void jButton2KeyPressed(KeyEvent evt) {
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jButton2ActionPerformed(null);
        }
    }

    /**
     * Switching between "%" and "Rs." recomputes the net amount at once from the same discount
     * text.
     */
    private void jComboBox5ActionPerformed(ActionEvent evt) {
	discount();
    }

    private void jButton4ActionPerformed(ActionEvent evt) {
	dispose();
    }

    private void jButton4KeyPressed(KeyEvent evt) {
	if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            dispose();
        }
    }

    /**
     * Looks up the chosen item's category and selects it. Selecting the category runs
     * jComboBox1ActionPerformed, which refills the item list, so the item is selected again
     * afterwards and its name is mirrored into the search field. Both branches do the same work.
     */
    private void jComboBox2FocusLost(FocusEvent evt) {
         String qry = "";
         String jc2=jComboBox2.getSelectedItem().toString();
         if ("All".equalsIgnoreCase(jComboBox1.getSelectedItem().toString())) {
	     qry = "select cat_nm from Master_item where item_nm=?";
             String  st= Utility.getSingleValue(qry, jc2);
	     jComboBox1.setSelectedItem(st);
	     jComboBox2.setSelectedItem(jc2);
	     jTextField1.setText(jc2);
	     jTextField4.requestFocus();
	} else {
	    qry = "select cat_nm from Master_item where item_nm=?";
            String  st= Utility.getSingleValue(qry, jc2);
	    jComboBox1.setSelectedItem(st);
	    jComboBox2.setSelectedItem(jc2);
	    jTextField1.setText(jc2);
	    jTextField4.requestFocus();
	}
    }

    /**
     * "All" loads every item, ordered by category and preceded by an "All" entry. A specific
     * category loads only its items, ordered by name, with no "All" entry. When the query returns
     * nothing, the previous item list is left in place. no marks which query was chosen.
     */
    private void jComboBox1ActionPerformed(ActionEvent evt) {
        
	String qry = "";
	int no=0;
	if ("All".equalsIgnoreCase(jComboBox1.getSelectedItem().toString())) {
	    no++;
	    qry = "select item_nm from Master_item order by cat_nm asc";
	} else {
	    qry = "select item_nm from Master_item where cat_nm=? order by item_nm asc";
	}

	if (no==0) {
	    String[][] load1 = Utility.getInformationDD(qry ,1, jComboBox1.getSelectedItem().toString());
	    if (load1.length > 0) {
		jComboBox2.removeAllItems();
		for (int k = 0; k < load1.length; k++) {
		     jComboBox2.addItem(load1[k][0]);
		}
		jComboBox2.setSelectedItem(0);
	    }
	} else {
	    String[][] load1 = Utility.getInformationDD(qry ,1);
	    if (load1.length > 0) {
		jComboBox2.removeAllItems();
		jComboBox2.addItem("All");
		for (int k = 0; k < load1.length; k++) {
		     jComboBox2.addItem(load1[k][0]);
		}
		jComboBox2.setSelectedItem(0);
	    }
        }
    }

    /**
     * Recomputed on every key release so the net amount follows the discount text as it is typed.
     */
    private void jTextField3KeyReleased(KeyEvent evt) {
	discount();
    }

    /**
     * Resets only the entry fields, the party choice and the Add/Update mode; table rows and
     * totals are kept.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
	jTextField1.setText("");
	jTextField2.setText("");
	jTextField4.setText("");
	jTextField5.setText("");
	jComboBox3.removeAllItems();
	jComboBox6.removeAllItems();
	jComboBox1.setSelectedIndex(0);
	jComboBox4.setSelectedIndex(0);
	jButton1.setText("Add");
	jComboBox1.requestFocus();
    }

    private void jComboBox1KeyReleased(KeyEvent evt) {
    }

    private void jComboBox6ActionPerformed(ActionEvent evt) {
    }

    /**
     * Enter moves to the quantity-unit combo; Escape closes the frame.
     */
    private void jTextField6KeyPressed(KeyEvent evt) {
	 if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jComboBox3.requestFocus();
         }
         if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            dispose();
         }
    }

    private void jComboBox1ItemStateChanged(ItemEvent evt) {
    }

    private void jMenuItem1ActionPerformed(ActionEvent evt) {
	delete();
    }

    /**
     * The popup appears only when the modifiers equal BUTTON3_MASK exactly, so a right click while
     * a modifier key is held does not open it.
     */
    private void jTable1MouseClicked(MouseEvent evt) {
	 if (evt.getSource() == jTable1) {
            if (evt.getModifiers() == InputEvent.BUTTON3_MASK) {
                jPopupMenu1.show(jTable1, evt.getX(), evt.getY());
            }
         }

    }

    /**
     * Loads the selected row into the entry fields for editing. The category is set first because
     * that refills the item list; setting the item then runs getunit, which refills both unit
     * combos before they are set from columns 5 and 7.
     */
    private void jMenuItem2ActionPerformed(ActionEvent evt) {
	
        jComboBox1.setSelectedItem(""+jTable1.getValueAt(jTable1.getSelectedRow(), 2));
	jComboBox2.setSelectedItem(""+jTable1.getValueAt(jTable1.getSelectedRow(), 1));
        jTextField4.setText(""+jTable1.getValueAt(jTable1.getSelectedRow() , 3));
        jTextField6.setText(""+jTable1.getValueAt(jTable1.getSelectedRow() , 4));
        jComboBox3.setSelectedItem(""+jTable1.getValueAt(jTable1.getSelectedRow() , 5));
        jTextField5.setText(""+jTable1.getValueAt(jTable1.getSelectedRow() , 6));
        // Column 7 holds text such as "Per/ " plus the unit name; removing "Per/" and trimming
        // leaves the unit name that jComboBox6 contains.
        jComboBox6.setSelectedItem((""+jTable1.getValueAt(jTable1.getSelectedRow() , 7)).replace("Per/","").trim());
	jButton1.setText("Update");

    }

    /**
     * Keeps the party text in step with the combo when focus leaves it, including when the
     * selection was made with the mouse.
     */
    private void jComboBox4FocusLost(FocusEvent evt) {
	
	jTextField2.setText(""+jComboBox4.getSelectedItem());
	
    }

    /**
     * Unit group of the current item as read by getunit from Master_sub_unit; add and update
     * branch on the values "Weight", "Length", "Liquid" and "Piece".
     */
    String unittype="";
    /**
     * Checks date, category, item, party, quantity and rate in that order. On the first failed
     * check it shows a message, focuses the offending field and returns false. Otherwise it
     * computes the row amount for the unit group, appends the row, updates totals and clears the
     * entry fields. An exception after validation is printed and the method still returns true.
     */
    boolean add() {
	updatetmt=0;
        String qry = "";
	String weight="";
	String freeweight="";
        String[] arr1 = new String[10];
        String perunit = "Per/";
	String dt=jFormattedTextField1.getText().trim();
      try { 
	    if ("__-__-____".equalsIgnoreCase(dt)) {
		JOptionPane.showMessageDialog(null, "Please Enter Date.");
		jFormattedTextField1.requestFocus();
		return false;
	    } 
	    if (!Utility.isValidDate(dt)) {
		JOptionPane.showMessageDialog(this, "Sorry: \n Please Enter Vailid Date.",
                        "Error:", JOptionPane.ERROR_MESSAGE);
		jFormattedTextField1.requestFocus();
		return false;
	    }
	   
            if (jComboBox1.getSelectedItem() == "All") {
                JOptionPane.showMessageDialog(null, "Please Select Catagory.");
                jComboBox1.requestFocus();
                return false;
            }
	
	    if (jComboBox2.getSelectedItem() == "All") {
                JOptionPane.showMessageDialog(null, "Please Select Item Name.");
                jComboBox2.requestFocus();
                return false;
            }

	    if (jComboBox4.getSelectedItem() == "All") {
                JOptionPane.showMessageDialog(null, "Please Select Party Name.");
                jComboBox4.requestFocus();
                return false;
            }

         
	    if (Utility.isBlank(jTextField4.getText().trim())) {
		JOptionPane.showMessageDialog(null, "Please enter Quantity.");
		jTextField4.requestFocus();
		return false;
	    } 
	    if (!Utility.isInteger(jTextField4.getText().trim())) {
		JOptionPane.showMessageDialog(this, "Sorry: \n Please Enter Number not Character in Quantity Box.",
                        "Error:", JOptionPane.ERROR_MESSAGE);
		jTextField4.requestFocus();
		return false;
	    }
	    
	    if (Utility.isBlank(jTextField5.getText().trim())) {
		JOptionPane.showMessageDialog(null, "Please Enter Rate.");
		jTextField5.requestFocus();
		return false;
	    }
	    if (!Utility.isDouble(jTextField5.getText().trim())) {
		JOptionPane.showMessageDialog(this, "Sorry: \n Please Enter Number not Character in Rate Box.",
                        "Error:", JOptionPane.ERROR_MESSAGE);
		jTextField5.requestFocus();
		return false;
	    }
	    // The serial number is the current row count plus one; delete renumbers rows so this stays
	    // in sequence.
	    arr1[0] = ""+ (jTable1.getRowCount() + 1);
	    arr1[1] = "" + jComboBox2.getSelectedItem();
	    arr1[2] = ""+ jComboBox1.getSelectedItem();
	    arr1[3] = jTextField4.getText();
	    // A blank free quantity is turned into "0" in both the field and the row, so later steps
	    // only have to compare with "0".
	    if (Utility.isBlank(jTextField6.getText())) {
		    jTextField6.setText("0");
		    arr1[4] = "0";
	    } else {
		    arr1[4] = jTextField6.getText();
	    }
	    arr1[5] = ""+ jComboBox3.getSelectedItem();
	    arr1[6] = jTextField5.getText();
	    // Column 7 stores "Per/", a space and the rate unit; jMenuItem2 strips this prefix when
	    // loading the row back.
	    arr1[7] = perunit + " " + jComboBox6.getSelectedItem().toString();
	    double rate=Double.valueOf(jTextField5.getText());

	    // Number of decimal places for the unit group, passed to each conversion call.
	    qry = "select Decimal_Places from Master_unit where unit_nm='" + unittype + "'";
            String  decimal= Utility.getSingleValue(qry);
	    
	    // Weight: the quantity is converted from the quantity unit to the rate unit, and the
	    // amount is that converted quantity times the rate, truncated to an int. For example, a
	    // converted "2.5" at rate 33.3 gives 83.25, stored as 83. The free quantity is converted
	    // the same way into column 8 but is not charged.
	    if ("Weight".equalsIgnoreCase(unittype)) {
		weight=mathmetic.WeightConversion(""+jComboBox3.getSelectedItem(),""+Integer.parseInt(jTextField4.getText()), decimal , jComboBox6.getSelectedItem().toString());
		if (jTextField6.getText().equalsIgnoreCase("0")) {
		    arr1[8] = "0";
		} else {
		    freeweight = mathmetic.WeightConversion(""+jComboBox3.getSelectedItem(), jTextField6.getText(), decimal , jComboBox6.getSelectedItem().toString());
		    arr1[8] = freeweight;
		}
		double db1=Double.valueOf(weight);
		double tamt=db1* rate;
		int tamount=(int)tamt;
		arr1[9] =""+tamount;
		tmt += tamount;
		updatetmt=tamount;
		jLabel12.setText("" + tmt);
		dtm.addRow(arr1);
	    } 
	    // Length follows the same steps as Weight, using LengthConversion.
	    if ("Length".equalsIgnoreCase(unittype)) {
		weight=mathmetic.LengthConversion(""+jComboBox3.getSelectedItem(),""+Integer.parseInt(jTextField4.getText()), decimal , jComboBox6.getSelectedItem().toString());
		if (jTextField6.getText().equalsIgnoreCase("0")) {
		    arr1[8] = "0";
		} else {
		    freeweight = mathmetic.LengthConversion(""+jComboBox3.getSelectedItem(), jTextField6.getText(), decimal , jComboBox6.getSelectedItem().toString());
		    arr1[8] = freeweight;
		}
		double db1=Double.valueOf(weight);
		double tamt=db1* rate;
		int tamount=(int)tamt;
		arr1[9] =""+tamount;
		tmt += tamount;
		updatetmt=tamount;
		jLabel12.setText("" + tmt);
		dtm.addRow(arr1);
	    }
	    // Liquid follows the same steps, using LiquideConversion.
	    if ("Liquid".equalsIgnoreCase(unittype)) {
		weight=mathmetic.LiquideConversion(""+jComboBox3.getSelectedItem(),""+Integer.parseInt(jTextField4.getText()), decimal , jComboBox6.getSelectedItem().toString());
		if (jTextField6.getText().equalsIgnoreCase("0")) {
		    arr1[8] = "0";
		} else {
		    freeweight = mathmetic.LiquideConversion(""+jComboBox3.getSelectedItem(), jTextField6.getText(), decimal , jComboBox6.getSelectedItem().toString());
		    arr1[8] = freeweight;
		}
		double db1=Double.valueOf(weight);
		double tamt=db1* rate;
		int tamount=(int)tamt;
		arr1[9] =""+tamount;
		tmt += tamount;
		updatetmt=tamount;
		jLabel12.setText("" + tmt);
		dtm.addRow(arr1);
	    }
	    
	    // Piece needs no conversion: amount = quantity × rate, truncated, so 3 × 12.75 = 38.25 is
	    // stored as 38. The free quantity goes into column 8 as typed.
	    if ("Piece".equalsIgnoreCase(unittype)) {
               int tqty=Integer.parseInt(jTextField4.getText());
	       double rate1=Double.valueOf(jTextField5.getText());
               double tamt=tqty* rate1;
	       int tamount=(int)tamt;
	       arr1[8] = jTextField6.getText();
	       arr1[9] =""+tamount;
               tmt += tamount;
	       updatetmt=tamount;
	       jLabel12.setText("" + tmt);
	       dtm.addRow(arr1);
            }
    
	    // netamt must run after jLabel12 has been updated, because it reads the new total from
	    // that label.
	    netamt();

            // Resets the fields ready for the next line; index 0 of jComboBox1 is the "All" entry
            // added by uploadBasicValues1.
            jTextField1.setText("");
	    jTextField4.setText("");
	    jTextField5.setText("");
	    jTextField6.setText("0");
	    jComboBox3.removeAllItems();
	    jComboBox6.removeAllItems();
	    jComboBox2.setSelectedItem("All");
	    jComboBox1.setSelectedIndex(0);
	    jComboBox1.requestFocus();
	} catch (Exception e) {
		System.out.println("Error ! In Add Method."+e);
	}
	    return true;
    } 

    /**
     * Saves the whole purchase under one bill number autono. It writes one Purchase_Party1 row and
     * one stock update per table row, then a Purchase_Party2 header, then runs voucherentry. It
     * returns the result of the header insert, or false when the table is empty or an exception
     * occurs.
     */
    private boolean save() {
        try {
	    int ln = dtm.getRowCount();
	    if (ln > 0) {
		String qry = "";
		String qry1 = "";
		String no = "select * from Purchase_Party2 ";
                // The bill number is the count of existing header rows plus one: 4 headers give 5,
                // and an empty table gives 1.
                boolean no1 = Utility.isExist(no);
                String[][] load = Utility.getInformationDD(no,7);
		int autono=0;
		if (!no1) {
		    autono = 1;
		} else {
		    autono=load.length+1;
		}

		int row = jTable1.getRowCount();
		String itname ="";
		String unit ="";
		String category ="";
		String qty ="";
		String rate ="";
		String tamt ="";
		String perunit ="";
		for (int i=0; i <jTable1.getRowCount(); i++) {
		    itname= ""+jTable1.getValueAt(i,1);
		    category = ""+jTable1.getValueAt(i,2);
		    int qty1 = Integer.parseInt(""+jTable1.getValueAt(i,3));
		    int freeqty = Integer.parseInt(""+jTable1.getValueAt(i,4));
		    unit = ""+jTable1.getValueAt(i,5);
		    perunit = ""+jTable1.getValueAt(i,7);
		    double rate1 = Double.valueOf(""+jTable1.getValueAt(i,6));
		    // Stock rises by the entered quantity plus the converted free quantity from column 8.
		    double tqty = qty1 + Double.valueOf(""+jTable1.getValueAt(i,8));
		    int tamt1 = Integer.parseInt(""+jTable1.getValueAt(i,9));
		    
		    // Numbers are written into the SQL text directly, while item, category, unit and
		    // per-unit text are bound, in that order, to the four ? placeholders.
		    qry = "insert into Purchase_Party1 values(" + autono + ",?,?,'" + qty1 + "','" + freeqty + "',?," + rate1 + ",?," + tamt1 + ",'" + "0" + "','" + 0 +"','" + 0 +"')";
		    Utility.saveInformation(qry, itname, category, unit, perunit);

		    qry="select qty from Item_stock where item_name=?";
		    String totalqty=Utility.getSingleValue(qry, itname);
		    // new BigDecimal(double) holds the exact binary value of the sum, and setScale(3,
		    // HALF_DOWN) rounds it to three places, so 10.1 + 2 is stored as "12.100".
		    BigDecimal  bg1 =new BigDecimal(Double.valueOf(totalqty)+tqty);
		    String bg2=""+bg1.setScale(3,BigDecimal.ROUND_HALF_DOWN);
	  
		// For "pc" the stock is updated with integer arithmetic. Integer.parseInt needs the stored
		// quantity to be a whole-number string; a value such as "12.500" throws, and the outer
		// catch ends the save at that row.
		if ("pc".equalsIgnoreCase(unit)) {
		        int tqty1 = qty1 + freeqty;
			int tqty2 = Integer.parseInt(totalqty) + tqty1;
			qry = "update Item_stock set qty='" + tqty2 + "' where item_name=?";
		        Utility.saveInformation(qry, itname);
                }  else {
		       qry = "update Item_stock set qty='" + bg2 + "' where item_name=?";
		       Utility.saveInformation(qry, itname);
        	}
                }
		// The discount is stored as the typed text with the type appended, for example "5%" or
		// "200Rs."; a blank field is stored as "0". sqlText doubles any quote in it.
		String Dis="";
		Dis=jTextField3.getText();
		if (!Dis.equalsIgnoreCase("")) {
		   Dis = Dis + "" +jComboBox5.getSelectedItem().toString();
		 } else {
		   Dis="0";  
		 }
		// stored as MM-dd-yyyy
		String dt=jFormattedTextField1.getText();
		// The masked field holds dd-mm-yyyy; swapping the first two parts produces the month-first
		// form noted above.
		String[] dat=dt.split("-");
		dt= dat[1] +"-" + dat[0] +"-" + dat[2];
		System.out.println("save date==="+dt);
		// Header values, in order: bill number, date, party (bound to ?), the three tax amounts,
		// the discount text, the net amount and two zeros. Integer.parseInt on jLabel15 throws if
		// that label does not hold a whole number.
		qry1 = "insert into Purchase_Party2 values(" + autono + ",'" + dt + "',?," + jLabel8.getText() + ",'" + jLabel16.getText() + "','" + jLabel17.getText() + "','" + sqlText(Dis) + "','" + Integer.parseInt(jLabel15.getText()) + "','" +"0"+"','"+"0"+"')";
                 
		boolean bn=Utility.saveInformation(qry1, jComboBox4.getSelectedItem().toString());
                // Voucher rows are written whether or not the header insert succeeded.
                voucherentry();
		if (bn) {
		    JOptionPane.showMessageDialog(null, "Process completed.");
		    System.out.println("done ===");
		    qry = "select party_name from Account_master order by party_name asc";
                    load = Utility.getInformationDD(qry,1);
		    System.out.println("done 2==="+load.length);
		    tmt=0;
		}
		// jButton2ActionPerformed clears the form only when this is true.
		return bn;
	    } else {
		JOptionPane.showMessageDialog(null, "Please Add Item.");
		jTextField2.selectAll();
		jTextField2.requestFocus();
	    }
        } catch (Exception ex) {
            System.out.println("Error ! In Save Method:-"+ex);
        }
        return false;
    }

    /**
     * Runs the same save sequence as save but returns nothing, prints each insert result and shows
     * a different completion message. tmt is reset only when the header insert succeeds.
     */
    private void save2() {
        try {
	    int ln = dtm.getRowCount();
	    if (ln > 0) {
		String qry = "";
		String qry1 = "";
		String no = "select * from Purchase_Party2 ";
                boolean no1 = Utility.isExist(no);
                String[][] load = Utility.getInformationDD(no,7);
		int autono=0;
		if (!no1) {
		    autono = 1;
		} else {
		    autono=load.length+1;
		}

		int row = jTable1.getRowCount();
		String itname ="";
		String unit ="";
		String category ="";
		String qty ="";
		String rate ="";
		String tamt ="";
		String perunit ="";
		for (int i=0; i <jTable1.getRowCount(); i++) {
		    itname= ""+jTable1.getValueAt(i,1);
		    category = ""+jTable1.getValueAt(i,2);
		    int qty1 = Integer.parseInt(""+jTable1.getValueAt(i,3));
		    int freeqty = Integer.parseInt(""+jTable1.getValueAt(i,4));
		    unit = ""+jTable1.getValueAt(i,5);
		    perunit = ""+jTable1.getValueAt(i,7);
		    double rate1 = Double.valueOf(""+jTable1.getValueAt(i,6));
		    double tqty = qty1 + Double.valueOf(""+jTable1.getValueAt(i,8));
		    int tamt1 = Integer.parseInt(""+jTable1.getValueAt(i,9));
		    qry = "insert into Purchase_Party1 values(" + autono + ",?,?,'" + qty1 + "','" + freeqty + "',?," + rate1 + ",?," + tamt1 + ",'" + "0" + "','" + 0 +"','" + 0 +"')";
		    boolean bn=Utility.saveInformation(qry, itname, category, unit, perunit);
		    System.out.println("utility 2 party 1==="+bn);

		    qry = "select qty from Item_stock where item_name=?";
		    String totalqty = Utility.getSingleValue(qry, itname);
		    BigDecimal  bg1 =new BigDecimal(Double.valueOf(totalqty)+tqty);
		    String bg2=""+bg1.setScale(3,BigDecimal.ROUND_HALF_DOWN);
		    if ("pc".equalsIgnoreCase(unit)) {
		       int tqty1 = qty1 + freeqty;
		       int tqty2 = Integer.parseInt(totalqty) + tqty1;
		       qry = "update Item_stock set qty='" + tqty2 + "' where item_name=?";
		       Utility.saveInformation(qry, itname);
                    }  else {
		       qry = "update Item_stock set qty='" + bg2 + "' where item_name=?";
		       Utility.saveInformation(qry, itname);
        	    }
                }
		String Dis="";
		Dis=jTextField3.getText();
		if (!Dis.equalsIgnoreCase("")) {
		   Dis = Dis + "" +jComboBox5.getSelectedItem().toString();
		 } else {
		   Dis="0";  
		 }
		String dt=jFormattedTextField1.getText();
		String[] dat=dt.split("-");
		dt= dat[1] +"-" + dat[0] +"-" + dat[2];
		System.out.println("save date==="+dt);
		qry1 = "insert into Purchase_Party2 values(" + autono + ",'" + dt + "',?," + jLabel8.getText() + ",'" + jLabel16.getText() + "','" + jLabel17.getText() + "','" + sqlText(Dis) + "','" + Integer.parseInt(jLabel15.getText()) + "','" +"0"+"','"+"0"+"')";
                
		boolean bn=Utility.saveInformation(qry1, jComboBox4.getSelectedItem().toString());
		System.out.println("utility 2==="+"bn:="+bn);
                voucherentry();  
		if (bn) {
		    JOptionPane.showMessageDialog(null, "Process completed 2.");
		    System.out.println("done ===");
		    qry = "select party_name from Account_master order by party_name asc";
                    load = Utility.getInformationDD(qry,1);
		    tmt=0;
		}
	    } else {
		JOptionPane.showMessageDialog(null, "Please Add Item.");
		jTextField2.selectAll();
		jTextField2.requestFocus();
	    }
        } catch (Exception ex) {
           System.out.println("Error ! In Save2 Method:-"+ex);
        }	 
    }


    /**
     * Fills the category, party and item combos, each starting with "All". That entry means
     * "nothing chosen": add and update refuse it, and several handlers skip their lookups for it.
     * Categories come from column 0 of the "select *" result.
     */
    private void uploadBasicValues1() {
        try {    
	    String qry = "select * from Master_Category order by Category_Name asc";
	    String[][] load = Utility.getInformationDD(qry ,1);
	    jComboBox1.removeAllItems();
	    jComboBox1.addItem("All");
	    if (load.length > 0) {
		for (int i = 0; i < load.length; i++) {
		     jComboBox1.addItem(load[i][0]);
		}
	    }

	    qry = "select party_name from Account_master order by party_name asc";
	    load = Utility.getInformationDD(qry ,1);
	    jComboBox4.removeAllItems();
	    jComboBox4.addItem("All");
	    if (load.length > 0) {
		for (int i = 0; i < load.length; i++) {
		     jComboBox4.addItem(load[i][0]);
		}
	    }

	    qry = "select item_nm from Master_item order by item_nm asc";
	    load = Utility.getInformationDD(qry ,1);
	    jComboBox2.removeAllItems();
	    jComboBox2.addItem("All");
	    if (load.length > 0) {
		for (int i = 0; i < load.length; i++) {
		     jComboBox2.addItem(load[i][0]);
		}
	    }
        } catch (Exception e) {
            System.out.println("Error ! In uploadBasicValues1 Method:-"+e);
        }
    }

    /**
     * Two-step lookup: the item's unit name from Master_item, then the group that unit belongs to
     * from Master_sub_unit. Every sub-unit of that group fills both the quantity-unit and
     * rate-unit combos, and the first entry is selected in each. For "All" nothing is looked up,
     * so unittype keeps its previous value.
     */
    public void getunit() {
	try {
	    String[][] load1 = null;   
	    String qry = "";
	    if (!"All".equalsIgnoreCase(jComboBox2.getSelectedItem().toString())) {
	       qry = "select unit_nm from Master_item where item_nm=?";
               String  st= Utility.getSingleValue(qry, jComboBox2.getSelectedItem().toString());
               qry="select unit_nm from Master_sub_unit where Sub_unit_nm='"+st+"'";
	       unittype = Utility.getSingleValue(qry);
	       qry = "select Sub_unit_nm from Master_sub_unit where Unit_nm='" + unittype + "'";
	       load1 = Utility.getInformationDD(qry ,1);
	       jComboBox3.removeAllItems();
	       jComboBox6.removeAllItems();
	       for (int k = 0; k < load1.length; k++) {
		    jComboBox3.addItem(load1[k][0]);
		    jComboBox6.addItem(load1[k][0]);
	        }
		    jComboBox3.setSelectedItem(load1[0][0]);
		    jComboBox6.setSelectedItem(load1[0][0]);
	    }
        } catch (Exception ex) {
           System.out.println("Error ! In getunit Method:-  "+ex);
        }
    }

    /**
     * True only while searchname rebuilds jComboBox4; jComboBox4ActionPerformed checks it to
     * ignore the events this causes.
     */
    boolean searching=false;
    /**
     * Searches party names that start with the typed text; when none match, it tries names that
     * end with it. The match lists have no "All" entry. Empty text restores the full list with
     * "All" first.
     */
    public void searchname() {
     searching=true;
     try {
	String partyname=jTextField2.getText();
	    
	if (!partyname.equalsIgnoreCase("")) {
	    String search="select party_name from Account_master where party_name like '"+sqlText(partyname)+"%'";
	    String[][] ptnm = Utility.getInformationDD(search ,1);
	    jComboBox4.removeAllItems();
	    if (ptnm.length > 0) {
		for (int k = 0; k < ptnm.length; k++) {
		     jComboBox4.addItem(ptnm[k][0]);
		}
		jComboBox4.setSelectedItem(ptnm[0][0]);

	    } else {
		search="select party_name from Account_master where party_name like '%"+sqlText(partyname)+"'";
		String[][] ptnm1 = Utility.getInformationDD(search ,1);
		jComboBox4.removeAllItems();
		if (ptnm1.length > 0) {
		    for (int k = 0; k < ptnm1.length; k++) {
			jComboBox4.addItem(ptnm1[k][0]);
		    }
		    jComboBox4.setSelectedItem(ptnm1[0][0]);
		}
		    jComboBox4.setSelectedItem("All");
	    }
	} else {
	    String qry = "select party_name from Account_master order by party_name asc";
	    String[][] load = Utility.getInformationDD(qry ,1);
	    jComboBox4.removeAllItems();
	    jComboBox4.addItem("All");
	    if (load.length > 0) {
		for (int i = 0; i < load.length; i++) {
		    jComboBox4.addItem(load[i][0]);
		}
	    }		
	}
     }catch (Exception ex) {
         System.out.println("Error ! In searchname Method:-  "+ex);
     }
     searching=false;
    }

    /**
     * Doubles each single quote so the value stays inside a quoted SQL literal, for example a'b
     * becomes a''b; null becomes an empty string.
     */
    private static String sqlText(String value) {
        return value == null ? "" : value.replace("'", "''");
    }

    /**
     * Prefix search on item names. Empty text gives the pattern '%', which matches every item. No
     * match leaves the combo empty, and the list never includes "All".
     */
    public void searchname1() {

     try {
	String itname=jTextField1.getText();
	String search="select item_nm from Master_item where item_nm like '"+sqlText(itname)+"%'";
	String[][] itnm = Utility.getInformationDD(search ,1);
	jComboBox2.removeAllItems();
	if (itnm.length > 0) {
	      for (int k = 0; k < itnm.length; k++) {
		       jComboBox2.addItem(itnm[k][0]);
	      }
	      jComboBox2.setSelectedItem(itnm[0][0]);
	}
     }catch (Exception ex) {
         System.out.println("Error ! In searchname1 Method:-  "+ex);
     }
    }

    /**
     * Each tax label reads like "5.00%"; splitting on "%" leaves the rate. "0.00" gives 0; any
     * other rate gives total × rate / 100, truncated, so a total of 1250 at 5.00 gives 62. The net
     * amount is the total plus the three taxes, and discount is then applied to it.
     */
    public void netamt() {

	int tax1 = 0;
	int tax2 = 0;
	int tax3 = 0;
		
	String[] st = jLabel18.getText().split("%");
	if (st[0].equalsIgnoreCase("0.00")) {
	    double db=Double.valueOf(st[0]);
	    tax1 = (int)db;		   
	} else {
	    // jLabel12 must hold a whole number, which holds as long as every amount written to it is
	    // an int.
	    double tx1 = Integer.parseInt(jLabel12.getText()) * Double.valueOf(st[0]) / 100;
	    tax1 = (int)tx1;
	 }

	String[] st1 = jLabel19.getText().split("%");
	if (st1[0].equalsIgnoreCase("0.00")) {
	    double db=Double.valueOf(st1[0]);
	    tax2 = (int)db;		   
	} else {
	    double tx2 = Integer.parseInt(jLabel12.getText()) * Double.valueOf(st1[0]) / 100;
	    tax2 = (int)tx2;
	}

	String[] st2 = jLabel20.getText().split("%");
	if (st2[0].equalsIgnoreCase("0.00")) {
	    double db=Double.valueOf(st2[0]);
	    tax3 = (int) db;		   
	} else {
	    double tx3 = Integer.parseInt(jLabel12.getText()) * Double.valueOf(st2[0]) / 100;
	    tax3 = (int)tx3;
	}

	jLabel8.setText("" + tax1);
	jLabel16.setText("" + tax2);
	jLabel17.setText("" + tax3);

	netamount = Integer.parseInt(jLabel12.getText()) + tax1 + tax2 + tax3;
	jLabel15.setText(""+netamount);
	discount();
	}

    /**
     * A blank discount shows the net amount unchanged and 0 as the discount. With "%", the
     * discount is netamount × percent / 100 in integer division, so 1312 at 10 gives 131 and a net
     * of 1181. With "Rs." the typed value is subtracted directly. Integer.parseInt requires the
     * field to hold a whole number.
     */
    public void discount() {
	
	int Dis = 0;
	
	if (Utility.isBlank(jTextField3.getText())) {
	    jLabel15.setText(""+netamount);
	    jLabel22.setText("0");
	} else {
	    if ("%".equalsIgnoreCase(jComboBox5.getSelectedItem().toString())) {
		int di = netamount * Integer.parseInt(jTextField3.getText()) / 100;
		Dis= netamount - di;
		jLabel15.setText(""+Dis);
		jLabel22.setText(""+di); 
	    } else {
	        Dis= netamount- Integer.parseInt(jTextField3.getText());
		jLabel15.setText(""+Dis);
		jLabel22.setText(jTextField3.getText()); 
             }
	 }
        }

	/**
	 * Builds today's date as dd-mm-yyyy to fit the mask. getMonth counts from 0 and getYear from
	 * 1900, hence the +1 and +1900, and single-digit day and month values are given a leading
	 * zero.
	 */
	public void date() {
	
	    Date dt = new Date();
	    String dd = ""+dt.getDate();
	    String mm = ""+ (dt.getMonth() + 1);
	    String yy = ""+(dt.getYear() + 1900);
	    if (dd.length() <= 1) {
		dd = "0" + dd;
	    }
	    if (mm.length() <= 1) {
		mm = "0" + mm;
	    }

	   jFormattedTextField1.setText(dd +"-"+ mm + "-" + yy);
        }
	
	/**
	 * Only the first three Tax_Master rows are used, each setting one name label and one rate
	 * label. A rate is rounded to two places and shown with "%", so 12.5 becomes "12.50%". When
	 * fewer rows exist, the remaining labels keep "TAX-n" and "0.00%", which netamt treats as no
	 * tax.
	 */
	public void screantax() {
	  try {	
		String qry = "select Tax_nm,Tax_pc from Tax_Master";
		String[][] load = Utility.getInformationDD(qry ,2);
		String per="%";
	    
		for (int i = 0; i < load.length; i++) {
		    if (i == 0) {
			 jLabel1.setText(load[i][0]);
			BigDecimal  bg =new BigDecimal(Double.valueOf(load[i][1]));
			String bg2=""+bg.setScale(2,BigDecimal.ROUND_HALF_DOWN);
		        jLabel18.setText(bg2+ per);
		    }
		    if (i == 1) {
			jLabel3.setText(load[i][0]);
			BigDecimal  bg =new BigDecimal(Double.valueOf(load[i][1]));
			String bg2=""+bg.setScale(2,BigDecimal.ROUND_HALF_DOWN);
		        jLabel19.setText(bg2 + per);
		    }
		    if (i == 2) {
			jLabel5.setText(load[i][0]);
			BigDecimal  bg =new BigDecimal(Double.valueOf(load[i][1]));
			String bg2=""+bg.setScale(2,BigDecimal.ROUND_HALF_DOWN);
		        jLabel20.setText(bg2 + per);
		    }
		}
	   }catch (Exception ex) {
           System.out.println("Error ! In screantax Method:-  "+ex);
       }
	}
			    
	    /**
	     * Writes one purchase row for the total, a row for each non-zero tax, a discount row when
	     * discount text was entered, and a final party row for the net amount. The total and tax
	     * amounts go into the first amount column, the discount and net amount into the second.
	     * Entry numbers follow max(entry_no), so a max of 41 gives 42, 43 and so on; an empty
	     * table gives a null max and numbering starts at 1.
	     */
	    public void voucherentry() {  
	
	    int j=0;
	    String qry1="";
	    String qry2="";
	    try {
	    String qry="select max(entry_no) from Voucher_Entry";
	    String s= Utility.getSingleValue(qry);
            if (s!= null) {
		j=Integer.parseInt(s);
	    }
	    j++;
	    // The date is converted to MM/dd/yyyy and written between # signs as a date literal in the
	    // SQL.
	    String vdt = mathmetic.getFormattedDate(jFormattedTextField1.getText(),"-","MM/dd/yyyy");
	    qry1 = "insert into Voucher_Entry values(" +j+ ",'',0,'',#" + vdt + "#,'" + "Parchase" + "','" + "Purchase" + "'," + Integer.parseInt(jLabel12.getText()) + "," + 0 + ",'" + "" +"','" +"" + "','" +""+ "'," + 0 + "," + 0 + ")";
	    boolean bn=Utility.saveInformation(qry1);

	    String[] chk1=jLabel18.getText().split("%");
	    if (!chk1[0].equalsIgnoreCase("0.00")) {
		  j++;
		  qry1 = "insert into Voucher_Entry values(" +j+ ",'',0,'',#" + vdt + "#,'" + "Parchase" + "','" + jLabel1.getText() + "'," + Integer.parseInt(jLabel8.getText()) + "," + 0 + ",'" + "" +"','" +"" + "','" +""+ "'," + 0 + "," + 0 + ")";
                  bn=Utility.saveInformation(qry1);
            }
	    String[] chk2=jLabel19.getText().split("%");
	    if (!chk2[0].equalsIgnoreCase("0.00")) {
		j++;
		qry2 = "insert into Voucher_Entry values(" +j+ ",'',0,'',#" + vdt + "#,'" + "Parchase" + "','" + jLabel3.getText() + "'," + Integer.parseInt(jLabel16.getText()) + "," + 0 + ",'" + "" +"','" +"" + "','" +""+ "'," + 0 + "," + 0 + ")";
		bn=Utility.saveInformation(qry2);
            }

	    String[] chk3=jLabel20.getText().split("%");
	    if (!chk3[0].equalsIgnoreCase("0.00")) {
		j++;
		qry2 = "insert into Voucher_Entry values(" +j+ ",'',0,'',#" + vdt + "#,'" + "Parchase" + "','" + jLabel5.getText() + "'," + Integer.parseInt(jLabel17.getText()) + "," + 0 + ",'" + "" +"','" +"" + "','" +""+ "'," + 0 + "," + 0 + ")";
		bn=Utility.saveInformation(qry2);
            }

	    if (!jTextField3.getText().equalsIgnoreCase("")) {
		j++;
		qry1 = "insert into Voucher_Entry values(" +j+ ",'',0,'',#" + vdt + "#,'" + "Parchase" + "','" + "PerchaseDiscount" + "'," + 0 + "," + Integer.parseInt(jLabel22.getText()) + ",'" + "" +"','" +"" + "','" +""+ "'," + 0 + "," + 0 + ")";
		bn=Utility.saveInformation(qry1);
	    }

	    j++;
	    // The party name is the only bound parameter in these inserts; every other value is
	    // concatenated into the SQL text.
	    qry1 = "insert into Voucher_Entry values(" +j+ ",'',0,'',#" + vdt + "#,'" + "Parchase" + "',?," + 0 + "," + Integer.parseInt(jLabel15.getText()) + ",'" + "" +"','" +"" + "','" +""+ "'," + 0 + "," + 0 + ")";
	    bn=Utility.saveInformation(qry1, jComboBox4.getSelectedItem().toString());
	   }catch (Exception ex) {
           System.out.println("Error ! In voucherentry Method:-  "+ex);
       }

	}

    /**
     * Removes every selected row after confirmation, sums their amounts from column 9, subtracts
     * that sum from the total and recomputes taxes and net. With no row selected it only shows a
     * message.
     */
    public void delete() {
	
	String qry="";
	int tamt=0;
	try {
	if (jTable1.getSelectedRowCount() < 1) {
            JOptionPane.showMessageDialog(this, "Please! Select an item to delete.");
            } else {
          if (dtm.getRowCount() > 0) {
	     int c = JOptionPane.showConfirmDialog(this, "Are you sure you want to delete"+" selected item?"+"WARNING # This deletion may create some problem in future.", 
		     "Delete item Name", JOptionPane.YES_NO_OPTION);
           if (c == JOptionPane.YES_OPTION) {
               int[] arr = jTable1.getSelectedRows();
	       // remove from the last selected row so earlier indices stay valid
	       for (int r = arr.length - 1; r >= 0; r--){
		   tamt = tamt + Integer.parseInt(""+jTable1.getValueAt(arr[r],9));
		    dtm.removeRow(arr[r]);
		}
		// Removing rows leaves gaps in the serial numbers, so every row is renumbered from 1.
		for (int r = 0; r < dtm.getRowCount(); r++) {
		     jTable1.setValueAt(""+(r + 1), r, 0);
	        }
               jLabel12.setText("" + (Integer.parseInt(jLabel12.getText()) - tamt));
	       // tmt is reloaded from the label so the next add continues from the reduced total.
	       tmt = Integer.parseInt(jLabel12.getText());
	       netamt();
	       JOptionPane.showMessageDialog(this, "Congratulation!\nItem deleted successfully.");
                    
	    }
	}
    }
	}catch (Exception e) {
        System.out.println("Error ! In Delete Method:-  "+e);
    }

    }

    /**
     * Runs the same checks as add, then recomputes the amount of the selected row r and writes the
     * edited fields into it. The total loses the row's old amount and gains the new one: a total
     * of 500 with an old 120 and a new 150 becomes 380 and then 530. Returns false on a failed
     * check or an exception.
     */
    private boolean update() {
     
	String qry ="";
	String weight="";
	String freeweight="";
	int r = jTable1.getSelectedRow();
	try {
	   if ("__-__-____".equalsIgnoreCase(jFormattedTextField1.getText().trim())) {
	      JOptionPane.showMessageDialog(null, "Please Enter Date.");
	      jFormattedTextField1.requestFocus();
	      return false;
	    }
	    if (!Utility.isValidDate(jFormattedTextField1.getText().trim())) {
		JOptionPane.showMessageDialog(this, "Sorry: \n Please Enter Vailid Date.",
                        "Error:", JOptionPane.ERROR_MESSAGE);
		jFormattedTextField1.requestFocus();
		return false;
	      }
	   
            if (jComboBox1.getSelectedItem() == "All") {
                JOptionPane.showMessageDialog(null, "Please Select Catagory.");
                jComboBox1.requestFocus();
                return false;
            }

	    if (jComboBox2.getSelectedItem() == "All") {
                JOptionPane.showMessageDialog(null, "Please Select Item Name.");
                jComboBox2.requestFocus();
                return false;
            }

	     if (jComboBox4.getSelectedItem() == "All") {
                JOptionPane.showMessageDialog(null, "Please Select Party Name.");
                jComboBox4.requestFocus();
                return false;
            }
         
	    if (Utility.isBlank(jTextField4.getText().trim())) {
		JOptionPane.showMessageDialog(null, "Please enter Quantity.");
		jTextField4.requestFocus();
		return false;
	    } 
	    if (!Utility.isInteger(jTextField4.getText().trim())) {
		JOptionPane.showMessageDialog(this, "Sorry: \n Please Enter Number not Character in Quantity Box.",
                        "Error:", JOptionPane.ERROR_MESSAGE);
		jTextField4.requestFocus();
		return false;
	    }
	    
	    if (Utility.isBlank(jTextField5.getText().trim())) {
		JOptionPane.showMessageDialog(null, "Please Enter Rate.");
		jTextField5.requestFocus();
		return false;
	    }
	     if (!Utility.isDouble(jTextField5.getText().trim())) {
		JOptionPane.showMessageDialog(this, "Sorry: \n Please Enter Number not Character in Rate Box.",
                        "Error:", JOptionPane.ERROR_MESSAGE);
		jTextField5.requestFocus();
		return false;
	    }
	    
	    // unittype here belongs to the item being edited, because jMenuItem2 sets the item combo
	    // and that runs getunit.
	    qry = "select Decimal_Places from Master_unit where unit_nm='" + unittype + "'";
            String  decimal= Utility.getSingleValue(qry);
	    if (Utility.isBlank(jTextField6.getText())) {
		jTextField6.setText("0");
	    }
         
	    if ("Weight".equalsIgnoreCase(unittype)) {
		weight=mathmetic.WeightConversion(""+jComboBox3.getSelectedItem(),""+Integer.parseInt(jTextField4.getText()), decimal , jComboBox6.getSelectedItem().toString());
		if (jTextField6.getText().equalsIgnoreCase("0")) {
		    jTable1.setValueAt(jTextField6.getText().trim(), r, 8);
		} else {
		    freeweight = mathmetic.WeightConversion(""+jComboBox3.getSelectedItem(), jTextField6.getText(), decimal , jComboBox6.getSelectedItem().toString());
		    jTable1.setValueAt(freeweight, r, 8);
		}
		double db1=Double.valueOf(weight);
		double tamt=db1* Double.valueOf(jTextField5.getText());
		updatetmt=(int)tamt;
	     } 

	   if ("Length".equalsIgnoreCase(unittype)) {
		weight=mathmetic.LengthConversion(""+jComboBox3.getSelectedItem(),""+Integer.parseInt(jTextField4.getText()), decimal , jComboBox6.getSelectedItem().toString());
		 if (jTextField6.getText().equalsIgnoreCase("0")) {
		    jTable1.setValueAt(jTextField6.getText().trim(), r, 8);
		} else {
		    freeweight = mathmetic.LengthConversion(""+jComboBox3.getSelectedItem(), jTextField6.getText(), decimal , jComboBox6.getSelectedItem().toString());
		    jTable1.setValueAt(freeweight, r, 8);
		}
		double db1=Double.valueOf(weight);
		double tamt=db1* Double.valueOf(jTextField5.getText());
		updatetmt=(int)tamt;
	     }

	     if ("Liquid".equalsIgnoreCase(unittype)) {
		weight=mathmetic.LiquideConversion(""+jComboBox3.getSelectedItem(),""+Integer.parseInt(jTextField4.getText()), decimal , jComboBox6.getSelectedItem().toString());
		if (jTextField6.getText().equalsIgnoreCase("0")) {
		    jTable1.setValueAt(jTextField6.getText().trim(), r, 8);
		} else {
		    freeweight = mathmetic.LiquideConversion(""+jComboBox3.getSelectedItem(), jTextField6.getText(), decimal , jComboBox6.getSelectedItem().toString());
		    jTable1.setValueAt(freeweight, r, 8);
		}
		double db1=Double.valueOf(weight);
		double tamt=db1* Double.valueOf(jTextField5.getText());
		updatetmt=(int)tamt;
	    }
	    
	    if ("Piece".equalsIgnoreCase(unittype)) {
                int tqty=Integer.parseInt(jTextField4.getText());
		double rate1=Double.valueOf(jTextField5.getText());
                double tamt=tqty* Double.valueOf(jTextField5.getText());
		updatetmt =(int) tamt;
	        jTable1.setValueAt(jTextField6.getText().trim(), r, 8);
            }
		
	    // The old amount is subtracted before column 9 is overwritten below, so the total never
	    // counts the row twice.
	    jLabel12.setText("" +( Integer.parseInt(jLabel12.getText()) - Integer.parseInt("" + jTable1.getValueAt(jTable1.getSelectedRow(), 9))));
	    jTable1.setValueAt(jComboBox2.getSelectedItem().toString(), r, 1);
	    jTable1.setValueAt(jComboBox1.getSelectedItem().toString(), r, 2);
	    jTable1.setValueAt(jTextField4.getText().trim(), r, 3);
	    jTable1.setValueAt(jTextField6.getText().trim(), r, 4);
	    jTable1.setValueAt(jComboBox3.getSelectedItem().toString(), r, 5);
	    jTable1.setValueAt(jTextField5.getText().trim(), r, 6);
	    jTable1.setValueAt("Per/"+jComboBox6.getSelectedItem().toString(), r, 7);
	    // Column 9 receives an Integer here but a String from add; save, delete and update read it
	    // through ""+value, which handles both.
	    jTable1.setValueAt(updatetmt, r, 9);
	    jLabel12.setText("" + (Integer.parseInt(jLabel12.getText()) + updatetmt));
	    tmt = Integer.parseInt(jLabel12.getText());
	    netamt();
        } catch (Exception ae) {
	    System.out.println("Error ! In Update Method:-  "+ae);
	    return false;
        }
       return true;
    }	

    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    /**
     * Category choice; index 0 is "All".
     */
    private JComboBox jComboBox1;
    /**
     * Item choice, refilled by category changes and by the item search.
     */
    private JComboBox jComboBox2;
    /**
     * Quantity unit, the source unit for the conversions.
     */
    private JComboBox jComboBox3;
    /**
     * Party choice, filtered by searchname.
     */
    private JComboBox jComboBox4;
    private JComboBox jComboBox5;
    /**
     * Rate unit, the target unit for the conversions.
     */
    private JComboBox jComboBox6;
    private JFormattedTextField jFormattedTextField1;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    /**
     * Running total before tax; netamt, delete and update parse it as an int.
     */
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    /**
     * Net amount after discount, as saved in the header and in the last voucher row.
     */
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    /**
     * Discount amount, written to the discount voucher row.
     */
    private JLabel jLabel22;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    /**
     * First tax amount; jLabel16 and jLabel17 hold the second and third.
     */
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JMenuItem jMenuItem1;
    private JMenuItem jMenuItem2;
    private JPanel jPanel1;
    private JPopupMenu jPopupMenu1;
    private JScrollPane jScrollPane1;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    private JTable jTable1;
    /**
     * Item search text; each key release filters jComboBox2.
     */
    private JTextField jTextField1;
    /**
     * Party search text; each key release filters jComboBox4.
     */
    private JTextField jTextField2;
    /**
     * Discount value, read as a percentage or a fixed amount according to jComboBox5.
     */
    private JTextField jTextField3;
    private JTextField jTextField4;
    private JTextField jTextField5;
    /**
     * Free quantity, "0" when none is given.
     */
    private JTextField jTextField6;
    }
