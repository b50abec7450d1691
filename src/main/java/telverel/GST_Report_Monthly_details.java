/*
 * Shows an itemised sales register for a date range in an internal frame, with one extra column
 * per tax slab that holds each line's GST amount. The constructor reads the slab values once,
 * builds the column headers from them, and stores the column count in the static x that the cell
 * renderer reads. Pressing Show, or any key while Show has focus, runs search_record. It checks
 * the two dd-mm-yyyy fields, loads bill headers from sale2, then each bill's items from sale1,
 * adds one row per item, and ends with a totals row. The aa slab array must stay in step with the
 * table columns, because search_record puts each slab value in column 10 plus its position in aa.
 */
package telverel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.MaskFormatter;

public class GST_Report_Monthly_details extends javax.swing.JInternalFrame {

    /**
     * Non-editable model that the constructor installs in jTable1; search_record clears and
     * refills it on each search.
     */
    DefaultTableModel dtm;
    /**
     * Slab headers, each with a percent sign and a trailing comma: slabs 5 and 12 give "5%,12%,".
     * It is appended to the fixed headers and split again later to find the slab columns.
     */
    String ss = "";
    /**
     * aa holds the raw slab values in column order and is compared with each item's gst_pc. ta
     * holds every column header, with the fixed ones first.
     */
    String aa[], ta[];
    static int x; // column count, read by the button renderer
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JFormattedTextField jFormattedTextField1;
    private javax.swing.JFormattedTextField jFormattedTextField2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;

    public GST_Report_Monthly_details() {

        initComponents();

        // Sets both date fields to today in dd-mm-yyyy, the form the masks and search_record
        // expect. Date's month is zero-based and its year counts from 1900, hence the +1 and
        // +1900.
        Date dt = new Date();
        String dd = "" + dt.getDate();
        String mm = "" + (dt.getMonth() + 1);
        String yy = "" + (dt.getYear() + 1900);

        // Pads single digits so the text fills the ##-##-#### mask: day 5 and month 3 become "05"
        // and "03".
        if (dd.length() <= 1) {
            dd = "0" + dd;
        }
        if (mm.length() <= 1) {
            mm = "0" + mm;
        }
        jFormattedTextField1.setText(dd + "-" + mm + "-" + yy);
        jFormattedTextField2.setText(dd + "-" + mm + "-" + yy);


        // With auto-resize off, the preferred widths below are kept and a wide slab table scrolls
        // sideways in jScrollPane1 instead of being squeezed.
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
        CRRight.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
        CRCenter.setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
        // one extra column per tax slab
        String st = "select tax_value from tax_slab";
        // Only the first element returned is used, and it is split on commas, so the slabs are
        // expected as one comma-separated value such as "5,12,18".
        String a[] = Utility.getResultSetAs_1D_Array(st);
         System.out.println(a[0]);
        aa = a[0].split(",");
        for (int i = 0; i < aa.length; i++) {
            System.out.println(aa[i]);
            ss = ss + aa[i] + "%" + ",";
        }

        // The fixed headers take indexes 0 to 9, so slab columns start at index 10. split drops
        // the empty string after the trailing comma, so with two slabs ta has 12 entries.
        String sa = "S.N.,Date,Party Name,GSTIN NO,Bill NO,Item Name,HSN Code,Qty,Rate,Amount,"+ss;
        ta = sa.split(",");
        // Every cell reports itself as not editable, so the table can only be viewed.
        dtm = new DefaultTableModel(ta, 0) {

            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        jTable1.setModel(dtm);
        jTable1.setBounds(10, 50, 832, 451);

        TableColumn column;

        // getColumn finds columns by header text, so each name here must match its header in sa
        // exactly.
        column = jTable1.getColumn("S.N.");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(40);

        column = jTable1.getColumn("Date");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(80);

        column = jTable1.getColumn("Party Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(150);

        column = jTable1.getColumn("GSTIN NO");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(130);

        column = jTable1.getColumn("Bill NO");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(80);

        column = jTable1.getColumn("Item Name");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(150);

        column = jTable1.getColumn("HSN Code");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(100);

        column = jTable1.getColumn("Qty");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(40);

        column = jTable1.getColumn("Rate");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(80);

        column = jTable1.getColumn("Amount");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(130);
        // Splitting ss again gives the slab headers, such as "5%". Each one is right-aligned and
        // 100 pixels wide.
        String[] sw = ss.split(",");
        for (int v = 0; v < sw.length; v++) {
            column = jTable1.getColumn(sw[v]);
            column.setCellRenderer(CRRight);
            column.setPreferredWidth(100);
        }
       
  // Kept in a static field because ButtonRenderer is a static nested class; it reads x to decide
  // which colour blocks apply.
  x = ta.length;
        System.out.println("ta length-"+ x);
        // From Amount (index 9) onward, ButtonRenderer replaces the alignment renderers set above
        // for Amount and the slab columns, and each of these columns gets a ButtonEditor.
        for (int v = 9; v < ta.length; v++) {
            jTable1.getColumnModel().getColumn(v).setCellRenderer(new ButtonRenderer());
            jTable1.getColumnModel().getColumn(v).setCellEditor(new ButtonEditor(new JTextField()));
        }

    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jFormattedTextField1 = new javax.swing.JFormattedTextField();
        jFormattedTextField2 = new javax.swing.JFormattedTextField();
        jButton2 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();

        // With a null layout, every component is placed by the absolute setBounds calls that
        // follow.
        setBackground(new java.awt.Color(204, 255, 204));
        setClosable(true);
        setTitle("Monthly GST Report :: In Detail of Sale");
        getContentPane().setLayout(null);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel1.setText("Ending Date");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(230, 10, 70, 25);

        jLabel2.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel2.setText("Starting Date");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(20, 10, 80, 25);

        // Placeholder model; the constructor replaces it with the slab-based model as soon as this
        // method returns.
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
        jTable1.setRowHeight(25);
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(20, 50, 1250, 480);

        // The mask accepts only digits in the dd-mm-yyyy layout and shows an underscore in each
        // empty slot. That is why search_record compares the text with "__-__-____" to detect an
        // empty field.
        MaskFormatter mask1 = null;
        try {
            mask1 = new MaskFormatter("##-##-####");
            mask1.setPlaceholderCharacter('_');

        } catch (Exception ex) {
            System.out.println("Error in settingjFormatting text ield");
        }
        jFormattedTextField1 = new JFormattedTextField(mask1);
        jFormattedTextField1.setHorizontalAlignment(SwingConstants.CENTER);
        jFormattedTextField1.setFont(new java.awt.Font("Arial", 1, 12));
        jFormattedTextField1.addFocusListener(new java.awt.event.FocusAdapter() {

            public void focusGained(java.awt.event.FocusEvent evt) {
                jFormattedTextField1FocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                jFormattedTextField1FocusLost(evt);
            }
        });
        // Enter moves focus from the starting date to the ending date and then to Show, so a date
        // range can be entered from the keyboard alone.
        jFormattedTextField1.addKeyListener(new java.awt.event.KeyAdapter() {

            public void keyPressed(java.awt.event.KeyEvent evt) {
                jFormattedTextField1KeyPressed(evt);
            }
        });
        getContentPane().add(jFormattedTextField1);
        jFormattedTextField1.setBounds(100, 10, 120, 25);

        MaskFormatter mask2 = null;
        try {
            mask2 = new MaskFormatter("##-##-####");
            mask2.setPlaceholderCharacter('_');

        } catch (Exception ex) {
            System.out.println("Error in settingjFormatting text ield");
        }
        jFormattedTextField2 = new JFormattedTextField(mask2);
        jFormattedTextField2.setHorizontalAlignment(SwingConstants.CENTER);
        jFormattedTextField2.setFont(new java.awt.Font("Arial", 1, 12));
        jFormattedTextField2.addFocusListener(new java.awt.event.FocusAdapter() {

            public void focusGained(java.awt.event.FocusEvent evt) {
                jFormattedTextField2FocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                jFormattedTextField2FocusLost(evt);
            }
        });
        jFormattedTextField2.addKeyListener(new java.awt.event.KeyAdapter() {

            public void keyPressed(java.awt.event.KeyEvent evt) {
                jFormattedTextField2KeyPressed(evt);
            }
        });
        getContentPane().add(jFormattedTextField2);
        jFormattedTextField2.setBounds(300, 10, 110, 25);

        jButton2.setFont(new java.awt.Font("Arial", 1, 12));
        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/Close1.gif"))); // NOI18N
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
        // Any key, not only Enter, closes the frame while Close has focus.
        jButton2.addKeyListener(new java.awt.event.KeyAdapter() {

            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton2KeyPressed(evt);
            }
        });
        getContentPane().add(jButton2);
        jButton2.setBounds(530, 10, 90, 25);

        jButton1.setFont(new java.awt.Font("Arial", 1, 12));
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/show.gif"))); // NOI18N
        jButton1.setMnemonic('S');
        jButton1.setText("Show");
        jButton1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed1(evt);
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
        // Any key pressed while Show has focus reruns the search, just as a click does.
        jButton1.addKeyListener(new java.awt.event.KeyAdapter() {

            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton1KeyPressed1(evt);
            }
        });
        getContentPane().add(jButton1);
        jButton1.setBounds(430, 10, 90, 25);

        pack();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void jFormattedTextField1KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jFormattedTextField2.requestFocus();
        }
    }

    private void jFormattedTextField2KeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == evt.VK_ENTER) {
            jButton1.requestFocus();
        }
    }

    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        // dispose closes this internal frame and releases it.
        this.dispose();
    }

    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {
        this.dispose();
    }
    private void jButton1ActionPerformed1(java.awt.event.ActionEvent evt) {
        search_record();
    }

    private void jButton1KeyPressed1(java.awt.event.KeyEvent evt) {
        search_record();
    }
    //To change the border colors of textfield on getting focus

    private void jFormattedTextField1FocusGained(java.awt.event.FocusEvent evt) {
        // Moves the caret to the start so typing fills the mask from the day digits; only the
        // starting-date field does this.
        jFormattedTextField1.setCaretPosition(0);
        // A red 2-pixel border marks the focused control, and the matching focus-lost handlers
        // restore a grey 1-pixel border.
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    //To change the border colors of Textfield on losing focus

    private void jFormattedTextField1FocusLost(java.awt.event.FocusEvent evt) {
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jFormattedTextField2FocusGained(java.awt.event.FocusEvent evt) {
        jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    //To change the border colors of Textfield on losing focus

    private void jFormattedTextField2FocusLost(java.awt.event.FocusEvent evt) {
        jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jButton1FocusGained(java.awt.event.FocusEvent evt) {
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jButton1FocusLost(java.awt.event.FocusEvent evt) {
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    private void jButton2FocusGained(java.awt.event.FocusEvent evt) {
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
    }

    private void jButton2FocusLost(java.awt.event.FocusEvent evt) {
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
    }

    /**
     * Checks run in this order: starting date empty, ending date empty, starting date invalid,
     * ending date invalid. Only the first problem is reported, with a message and focus on that
     * field, and the method returns false. Otherwise it rebuilds every row and returns true.
     */
    public boolean search_record() {


        if (jFormattedTextField1.getText().equals("__-__-____")) {
            JOptionPane.showMessageDialog(this, "Error! Enter Starting Date.");
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);
            return false;
        } else if (jFormattedTextField2.getText().equals("__-__-____")) {
            JOptionPane.showMessageDialog(this, "Error! Enter Ending Date.");
            jFormattedTextField2.requestFocus();
            jFormattedTextField2.setCaretPosition(0);
            return false;
        } else if (Utility.isValidDate(jFormattedTextField1.getText()) == false) {
            JOptionPane.showMessageDialog(this, "Error! Invalid Starting Date.");
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);
            return false;
        } else if (Utility.isValidDate(jFormattedTextField2.getText()) == false) {
            JOptionPane.showMessageDialog(this, "Error! Invalid Ending Date.");
            jFormattedTextField2.requestFocus();
            jFormattedTextField2.setCaretPosition(0);
            return false;
        } else {
            // dd-mm-yyyy to mm/dd/yyyy for the query
            String str = jFormattedTextField1.getText();
            String[] d = str.split("-");
            // Swaps day and month, so "05-03-yyyy" becomes "03/05/yyyy" inside the # delimiters of
            // the query.
            String a = d[1] + "/" + d[0] + "/" + d[2];
            System.out.println(a);

            String str1 = jFormattedTextField2.getText();
            String[] d1 = str1.split("-");
            String a1 = d1[1] + "/" + d1[0] + "/" + d1[2];
            System.out.println(a1);

            // Clears earlier results so the table shows only the new range.
            dtm.setRowCount(0);
            // Both ends of the range are inclusive, and rows are ordered by Date, then
            // bill_no_int. Columns 0 to 3 of b hold Date, Party_name, gst_no and bill_no.
            String st = "Select Date,Party_name,gst_no,bill_no from sale2 "
                    + "where Date>=#" + a + "# and Date<=#" + a1 + "# "
                    + "order by Date,bill_no_int";
            String[][] b = Utility.getInformationDD(st, 4);
            System.out.println("b length" + b.length);

            // One buffer is reused for every row: 10 fixed columns plus one per slab.
            // DefaultTableModel.addRow copies the elements into a new row vector, so later writes
            // to arr don't change rows already added.
            String arr[] = new String[10 + aa.length];
            int sr = 0;
            // Columns 1 to 4 are filled once per bill from its header and stay in arr for each of
            // that bill's item rows; a bill with no items adds no row.
            for (int i = 0; i < b.length; i++) {
                System.out.println("i-" + i);
                arr[0] = "" + (sr + 1);
                int c = 0;
                for (c = 0; c < 4; c++) {
                    arr[c + 1] = b[i][c];
                    if (c == 0) {
                        // Takes the text before the first space, splits it on '-' and reverses the
                        // three parts, so a stored yyyy-mm-dd date shows as dd-mm-yyyy.
                        String[] dt = b[i][c].split(" ");
                        String[] dt2 = dt[0].split("-");
                        String date = dt2[2] + "-" + dt2[1] + "-" + dt2[0];
                        arr[c + 1] = date;
                    }
                }
                String stt = "Select Item_Name,hsn_code,"
                        + "Quantity,MRP,amount,gst_pc,gst_amt"
                        + " from sale1 where Bill_No='" + quoteLiteral(b[i][3]) + "'";
                String[][] b1 = Utility.getInformationDD(stt, 7);
               
                for (int j = 0; j < b1.length; j++) {
                     System.out.println("j-" + j);
                    // sr counts item rows across all bills, so serial numbers run 1, 2, 3 through
                    // the whole report instead of restarting for each bill.
                    sr++;
                    arr[0] = "" + sr;
                    arr[5] = b1[j][0];
                    arr[6] = b1[j][1];
                    arr[7] = b1[j][2];
                    // Rounds to two decimals with HALF_DOWN, so 12.345 shows as 12.34 and 12.346
                    // as 12.35.
                    String rate = "" + new BigDecimal(b1[j][3]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    arr[8] = rate;
                    String amt = "" + new BigDecimal(b1[j][4]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    arr[9] = amt;
                    // put the GST amount under the column of its tax slab
                    for (int z = 0; z < aa.length; z++) {
                        // Uses exact string comparison, so the item's gst_pc text must match the
                        // slab value read from tax_slab. Every other slab cell is set to "", so a
                        // value from the previous row doesn't carry over.
                        if (b1[j][5].equals(aa[z])) {
                            String rt = "" + new BigDecimal(b1[j][6]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                            arr[z + 10] = rt;
                        } else {
                            arr[10 + z] = "";
                        }
                    }
                    dtm.addRow(arr);
                }
            }
            // totals row
            arr[0] = "";
            // Columns 0 to 8 are blanked. An empty column 0 is how ButtonRenderer recognises the
            // totals row and gives it the darker colour and larger font.
            arr[1] = "";
            arr[2] = "";
            arr[3] = "";
            arr[4] = "";
            arr[5] = "";
            arr[6] = "";
            arr[7] = "";
            arr[8] = "";
            System.out.println("az-"+arr[8]);
            double sum1 = 0;
            // This local x hides the static field; it holds the current column count, which is 10
            // plus the number of slabs.
            int x = jTable1.getColumnCount();
            System.out.println("Value of x"+x);
            // Sums from Amount (index 9) through each slab column. The totals row isn't in the
            // model yet, so only item rows are counted. Empty slab cells are skipped, and every
            // other cell is parsed as a number: amounts 100.50 and 20.25 give 120.75.
            for (int j = 9; j < x; j++) {
                sum1 = 0;
                for (int i = 0; i < jTable1.getRowCount(); i++) {
                    if (jTable1.getValueAt(i, j).toString().length() > 0) {
                        sum1 = sum1 + Double.valueOf("" + jTable1.getValueAt(i, j));
                    }
                }
                // Converts the double sum through its string form and rounds it to two decimals
                // with HALF_DOWN.
                arr[j] = "" + new BigDecimal("" + sum1).setScale(2, BigDecimal.ROUND_HALF_DOWN);
            }

            dtm.addRow(arr);
          int y = jTable1.getRowCount();
          System.out.println("Value of y"+y);
        }

        return true;
    }

    /**
     * Doubles each single quote for use inside a quoted SQL literal, so A'B becomes A''B; null
     * gives an empty string.
     */
    private static String quoteLiteral(String value) {
        return (value == null) ? "" : value.replace("'", "''");
    }

    // ------------------Button To Be clicked on------------//

    private static class ButtonRenderer extends JButton implements javax.swing.table.TableCellRenderer {

        /**
         * With no border and opaque set, the background colour fills the whole cell.
         */
        public ButtonRenderer() {
            setBorder(null);
            setOpaque(true);
            setHorizontalAlignment(JButton.LEFT);
        }

        /**
         * Draws a cell as a flat button, with a pale background per column for indexes 9 to 14 and
         * a stronger shade of the same hue on the totals row. Each column has its own instance, so
         * font, alignment and colour carry over between calls. Each branch sets the normal style
         * first and only then the totals style, so ordinary rows never keep the totals look.
         * Columns past 14 keep whatever style the instance already has.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            setText((value == null) ? "" : value.toString());
            setForeground(Color.black);
            System.out.println("valueof x-"+x);
            // Each block applies only when the table has that column, meaning the column count x
            // is greater than its index, and the cell is in it. Column 9 is Amount, and 10 to 14
            // are the first five slab columns.
            if(x>9){
           
            if (column == 9 ) {
                setHorizontalAlignment(JButton.RIGHT);
                setFont(new Font("arial", Font.BOLD, 12));
                setBackground(new Color(239, 196, 237));
                // A blank serial number marks the totals row that search_record adds last.
                if (table.getValueAt(row, 0).equals("")) {
                    setHorizontalAlignment(JButton.RIGHT);
                    setFont(new Font("arial black", Font.BOLD, 13));
                    setBackground(new Color(231, 110, 239));
                }


            }}
            if(x>10){
            
            if (column == 10) {
                setHorizontalAlignment(JButton.RIGHT);
                setFont(new Font("arial", Font.BOLD, 12));
                setBackground(new Color(170, 239, 238));
                if (table.getValueAt(row, 0).equals("")) {
                    setHorizontalAlignment(JButton.RIGHT);
                    setFont(new Font("arial black", Font.BOLD, 13));
                    setBackground(new Color(18, 210, 239));
                }


            }
            }
            if(x>11){
            
            if (column == 11) {
                setHorizontalAlignment(JButton.RIGHT);
                setFont(new Font("arial", Font.BOLD, 12));
                setBackground(new Color(237, 239, 184));
                if (table.getValueAt(row, 0).equals("")) {
                    setHorizontalAlignment(JButton.RIGHT);
                    setFont(new Font("arial black", Font.BOLD, 13));
                    setBackground(new Color(229, 231, 32));
                }


            }
            }
            
             if(x>12){
            
            if (column == 12) {
                setHorizontalAlignment(JButton.RIGHT);
                setFont(new Font("arial", Font.BOLD, 12));
                setBackground(new Color(183, 231, 192));
                if (table.getValueAt(row, 0).equals("")) {
                    setHorizontalAlignment(JButton.RIGHT);
                    setFont(new Font("arial black", Font.BOLD, 13));
                    setBackground(new Color(67, 231, 75));
                }


            }
             }
             
              if(x>13){
            
            if (column == 13) {
                setHorizontalAlignment(JButton.RIGHT);
                setFont(new Font("arial", Font.BOLD, 12));
                setBackground(new Color(186, 181, 231));
                if (table.getValueAt(row, 0).equals("")) {
                    setHorizontalAlignment(JButton.RIGHT);
                    setFont(new Font("arial black", Font.BOLD, 13));
                    setBackground(new Color(144, 135, 231));
                }


            }
              }
               if(x>14){
            
            if (column == 14) {
                setHorizontalAlignment(JButton.RIGHT);
                setFont(new Font("arial", Font.BOLD, 12));
                setBackground(new Color(231, 208, 145));
                if (table.getValueAt(row, 0).equals("")) {
                    setHorizontalAlignment(JButton.RIGHT);
                    setFont(new Font("arial black", Font.BOLD, 13));
                    setBackground(new Color(231, 145, 10));
                }


            }}
            return this;
        }
    }

    /**
     * Editor that shows the cell text on a button. Pressing the button stops editing, and
     * getCellEditorValue returns the same text, so the cell's value stays as it was.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JButton btn;
        protected String lbl;
        /**
         * Set when the editor component is handed out, and cleared when editing stops or the value
         * is read.
         */
        private Boolean clicked;

        /**
         * Column of the cell most recently handed to this editor; -1 until the first call.
         */
        int col_no = -1;

        public ButtonEditor(JTextField txt) {

            super(txt);


            btn = new JButton();
            btn.setOpaque(true);

            btn.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    fireEditingStopped();

                }
            });
        }

        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {

            // A null cell value shows as an empty label.
            lbl = (value == null) ? "" : value.toString();

            btn.setText(lbl);

            clicked = true;

            col_no = column;

            return btn;
        }

        public Object getCellEditorValue() {
            System.out.println("ok clicked");

            if (clicked) {
                System.out.println("ok clicked");
            }
            clicked = false;


            // Returns the label saved in getTableCellEditorComponent, so the cell keeps its text.
            return new String(lbl);
        }

        public boolean stopCellEditing() {
            clicked = false;
            return super.stopCellEditing();
        }

        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }
}
