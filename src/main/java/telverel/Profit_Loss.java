/*
 * Shows a profit and loss report per item in an internal frame. The constructor sets up an
 * eight-column read-only table and fills the item chooser, and the Show button, by click or Enter,
 * runs profitLoss, which queries the item, sale, purchase and unit tables again and rebuilds every
 * row. For each item, the cost of the quantity sold is priced by taking purchase lines in
 * purchase-date order until that quantity is covered, and profit is the sale amount minus that
 * cost. Column totals go into three labels placed under their columns, and columns 5 to 7 are
 * painted by a button-based renderer that colours cells by their value.
 */
package telverel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class Profit_Loss extends JInternalFrame {
    /**
     * The constructor installs this model, and profitLoss empties and refills it on every run.
     */
    DefaultTableModel dtm;
    /** Creates new form Profit_Loss */
    public Profit_Loss() {
        initComponents();
        // With auto-resize off, the preferred widths set below are kept as given, and the scroll
        // pane shows a horizontal bar when the columns are wider than its viewport.
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
        CRRight.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
        CRCenter.setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
        
        // Indexes 2 and 4 hold the purchase and sale units next to their quantity columns, which
        // is why their headers are empty strings.
        String[] heading = {"Item Name","Purchase Qty.","","Sale Qty.","","Purchase Amt. Against Sale","Sale Amt","Profit / Loss"};
        
        
        dtm = new DefaultTableModel(heading, 0)
        {
                
                // Returning false for every cell makes the whole table read-only.
                public boolean isCellEditable(int row, int column)
                {
                    return false;
                }
            };
            
            jTable1.setModel(dtm);
            TableColumn column = null;
            
            column = jTable1.getColumn("Item Name");
            column.setCellRenderer(CRLeft);
            column.setPreferredWidth(240);
          
             column = jTable1.getColumn("Purchase Qty.");
            column.setCellRenderer(CRRight);
            column.setPreferredWidth(90);
          
          
            // getColumn returns the first column whose identifier matches, so this styles index 2
            // only. Index 4, whose header is also an empty string, keeps the default renderer and
            // the default width of 75.
            column = jTable1.getColumn("");
            column.setCellRenderer(CRLeft);
            column.setPreferredWidth(60);
          
            column = jTable1.getColumn("Sale Qty.");
            column.setCellRenderer(CRRight);
            column.setPreferredWidth(90);
           column = jTable1.getColumn("Purchase Amt. Against Sale");
            column.setCellRenderer(CRRight);
            column.setPreferredWidth(220);
            column = jTable1.getColumn("Sale Amt");
            column.setCellRenderer(CRRight);
            column.setPreferredWidth(120);
            column = jTable1.getColumn("Profit / Loss");
            column.setCellRenderer(CRRight);
            column.setPreferredWidth(120);
           
           // These replace the right-aligned renderers set above on the last three columns, but
           // the widths set above still apply. Each of the three columns gets its own renderer
           // instance.
           jTable1.getColumnModel().getColumn(5).setCellRenderer(new ButtonRenderer());
           jTable1.getColumnModel().getColumn(6).setCellRenderer(new ButtonRenderer());
           jTable1.getColumnModel().getColumn(7).setCellRenderer(new ButtonRenderer());
          // Item must run after initComponents, because it fills jComboBox1.
          Item();
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();

        setBackground(new java.awt.Color(204, 255, 204));
        setClosable(true);
        setTitle("Profit & Loss");
        // With no layout manager, each component is placed only by its setBounds call.
        getContentPane().setLayout(null);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel1.setText("Item Name");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(20, 20, 70, 25);

        jComboBox1.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "All" }));
        jComboBox1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jComboBox1KeyPressed(evt);
            }
        });
        getContentPane().add(jComboBox1);
        jComboBox1.setBounds(90, 20, 240, 25);

        jButton1.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/show.gif"))); // NOI18N
        jButton1.setMnemonic('s');
        jButton1.setText("Show");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed1(evt);
            }
        });
        jButton1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton1KeyPressed(evt);
            }
        });
        getContentPane().add(jButton1);
        jButton1.setBounds(350, 20, 130, 25);

        jTable1.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // This placeholder model is replaced by dtm in the constructor.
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
        jTable1.setShowVerticalLines(false);
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(20, 60, 1050, 410);

        // The table starts at x=20, and the column widths total 240, 90, 60, 90, 75, 220, 120,
        // 120. So columns 5, 6 and 7 span about x=575–795, 795–915 and 915–1035, which puts
        // jLabel3 (purchase total), jLabel4 (sale total) and jLabel2 (profit total) under their
        // own columns.
        jLabel2.setBackground(new java.awt.Color(142, 232, 128));
        jLabel2.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel2.setOpaque(true);
        getContentPane().add(jLabel2);
        jLabel2.setBounds(930, 480, 105, 25);

        jLabel3.setBackground(new java.awt.Color(204, 204, 255));
        jLabel3.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel3.setOpaque(true);
        getContentPane().add(jLabel3);
        jLabel3.setBounds(585, 480, 210, 25);

        jLabel4.setBackground(new java.awt.Color(255, 204, 102));
        jLabel4.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jLabel4.setOpaque(true);
        getContentPane().add(jLabel4);
        jLabel4.setBounds(810, 480, 105, 25);

        jButton2.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/Close1.gif"))); // NOI18N
        jButton2.setMnemonic('c');
        jButton2.setText("Close");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jButton2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton2KeyPressed(evt);
            }
        });
        getContentPane().add(jButton2);
        jButton2.setBounds(500, 20, 130, 25);

        pack();
    }// </editor-fold>                        

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       
     
        
    }                                        

    /**
     * This is the Show button's click handler. Pressing Enter on the button does the same through
     * jButton1KeyPressed.
     */
    private void jButton1ActionPerformed1(java.awt.event.ActionEvent evt) {                                          
        profitLoss();
    }                                         

    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {                                         
        if(evt.getKeyCode()==evt.VK_ENTER)
        {
            profitLoss();
        }
    }                                        

    /**
     * Enter in the item chooser only moves focus to Show, so a keyboard user presses Enter once to
     * leave the chooser and again to run the report.
     */
    private void jComboBox1KeyPressed(java.awt.event.KeyEvent evt) {                                      
        if(evt.getKeyCode()==evt.VK_ENTER)
        {
            jButton1.requestFocus();
        }
    }                                     

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        this.dispose();
    }                                        

    /**
     * Enter on the Close button closes the frame, the same as clicking it.
     */
    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {                                         
        if(evt.getKeyCode()==evt.VK_ENTER)
        {
            
            this.dispose();
        }
    }                                        
    
    /**
     * Rebuilds the chooser with "All" first, followed by every item name from Master_item in name
     * order. profitLoss depends on "All" being at index 0.
     */
    public void Item()
    {
        jComboBox1.removeAllItems();
        jComboBox1.addItem("All");
        String item="Select item_nm from Master_item order by item_nm";
         String b[]=Utility.getResultSetAs_1D_Array(item);
         for(int i=0;i<b.length;i++)
         {
             jComboBox1.addItem(b[i]);
         }
    }
    
    public void profitLoss()
    {
        String itemname=jComboBox1.getSelectedItem().toString();
        dtm.setRowCount(0);
        String item="";
        String sale="";
        String purchase="";
        String qry="";
        String purchase_qty="";
        // Index 0 means "All", so every master item gets a row, and items with no sales or
        // purchases show zeros. Otherwise only the item query is narrowed. The sale, purchase,
        // unit and purchase-quantity queries are the same in both branches, and they are filtered
        // in Java by matching names.
        if(jComboBox1.getSelectedIndex()==0)
        {
             item="Select item_nm from Master_item order by item_nm";
             // Sales are summed per item and unit, so an item sold in two different units returns
             // two rows here.
             sale="Select Item_Name,sum(Quantity),sum(amount),unit from sale1 Group by Item_Name,unit";
             // These are individual purchase lines, oldest first by the summary date. This order
             // decides which purchase rates are used to price the sold quantity.
             purchase="Select s2.Item_Name,s2.Quantity,s2.pur_rate,s2.pur_amount,s2.unit from Purchase_smry s1,Purchase_detail s2 where s1.Bill_No_auto=val(s2.Bill_No_auto) order by s1.Date";
             // Each unit's number of decimal places, used when formatting quantities for display.
             qry="select sub_unit_nm,decimal_places from master_sub_unit order by sub_unit_nm";
             purchase_qty="Select Item_Name,sum(Quantity),Unit from Purchase_detail Group by Item_Name ,Unit";
        }
        else
        {
            // quotes in the item name are doubled so they stay inside the SQL literal
            item="Select item_nm from Master_item where item_nm='"+itemname.replace("'", "''")+"' order by item_nm";
            sale="Select Item_Name,sum(Quantity),sum(amount),unit from sale1 Group by Item_Name,unit";
            purchase="Select s2.Item_Name,s2.Quantity,s2.pur_rate,s2.pur_amount,s2.unit from Purchase_smry s1,Purchase_detail s2 where s1.Bill_No_auto=val(s2.Bill_No_auto) order by s1.Date";
            qry="select sub_unit_nm,decimal_places from master_sub_unit order by sub_unit_nm";
            purchase_qty="Select Item_Name,sum(Quantity),Unit from Purchase_detail Group by Item_Name ,Unit";
        }
        // If the chosen name is not in Master_item, item1 is empty, so no rows are added and all
        // three totals show 0.00.
        String item1[]=Utility.getResultSetAs_1D_Array(item);
        String sale1[][]=Utility.getInformationDD(sale,4);
        String purchase1[][]=Utility.getInformationDD(purchase,5);
        String unitarr[][]=Utility.getInformationDD(qry,2);
        String purchase_qty1[][]=Utility.getInformationDD(purchase_qty,3);
        // One array is reused for every row, and addRow copies its values into the model. Indexes
        // 0 to 4 and 6 are set afresh for each item.
        String arr[]=new String[8];
        double puramt=0;
        double purqty=0;
        double saleqty=0;
        // The running totals add the rounded two-place values shown in the rows, so each label
        // equals the sum of its column as displayed.
        double SumSaleAmt=0;double SumPurchaseAmt=0; double SumProfitLoss=0;
        
         for(int i=0;i<item1.length;i++)
        {
             arr[0]=item1[i];
             arr[1]="0.00";
             arr[2]="";
             arr[4]="";
             // Resetting saleqty keeps an unsold remainder from the previous item out of this
             // item's cost loop.
             saleqty=0;
             arr[6]="0.00";
             arr[3]="0.00";
             //*******single Item Details For Sales
              for(int j=0;j<sale1.length;j++)
              {
                  // Item names are matched case-sensitively here and against the purchase-quantity
                  // rows, but case-insensitively against the purchase lines further down.
                  if(item1[i].equals(sale1[j][0]))
                  {
                      // The amount is parsed from its exact text and rounded half-down to two
                      // places, so 10.125 becomes 10.12 and 10.126 becomes 10.13.
                      arr[6]=""+new BigDecimal(sale1[j][2]).setScale(2,BigDecimal.ROUND_HALF_DOWN);
                      SumSaleAmt+=Double.valueOf(arr[6]);
                      // The unrounded quantity is kept for costing, and only the displayed copy is
                      // rounded.
                      saleqty=Double.valueOf(sale1[j][1]);
                      arr[4]=sale1[j][3];
                      for(int c=0;c<unitarr.length;c++)
                      {
                          // The sale unit is looked up case-insensitively. If it is not listed,
                          // the displayed quantity stays at the 0.00 default, while costing still
                          // uses the real quantity.
                          if(unitarr[c][0].equalsIgnoreCase(arr[4]))
                          {
                              arr[3]=""+new BigDecimal(sale1[j][1]).setScale(Integer.parseInt(unitarr[c][1]),BigDecimal.ROUND_HALF_DOWN);
                              // Setting c to the array length ends the search at the first
                              // matching unit.
                              c=unitarr.length;
                          }
                      }
                      // Only the first sale row found for this item is used, so a later row for
                      // the same item in another unit is not read.
                      break;
                  }
                  else
                  {
                      // This branch runs only for rows checked before a match, because a match
                      // breaks out of the loop, so it never overwrites values from a matched row.
                      arr[6]="0.00";//set Sale Amt
                      arr[3]="0.00";//set Sale Qty
                  }
              }
              //*******single Item Details For purchase Amt According to sales
              puramt=0;
              // Each matching purchase line covers as much of the remaining sold quantity as it
              // can, at its own rate. For example, if 15 were sold and the lines are 10 at 5.00
              // then 8 at 6.00, the first adds 10×5 = 50 and leaves 5, the second adds 5×6 = 30,
              // and puramt becomes 80. Lines are matched by name only, and each item starts again
              // from the oldest line.
              for(int j=0;j<purchase1.length;j++)
              {
                  // An item with no sales skips pricing completely. Any quantity sold beyond all
                  // purchased lines adds no cost.
                  if(saleqty<=0)//if salesqty finished then break;
                  {
                      break;
                  }
                  if(purchase1[j][0].equalsIgnoreCase(arr[0]))
                  {
                      purqty=Double.valueOf(purchase1[j][1]);
                      if(purqty>=saleqty)
                      {
                          puramt+=saleqty*Double.valueOf(purchase1[j][2]);
                          saleqty=0;
                      }
                      else
                      {
                          puramt+=purqty*Double.valueOf(purchase1[j][2]);
                          saleqty-=purqty;
                      }
                  }
              }
              //**************PurchaseQty
              for(int j=0;j<purchase_qty1.length;j++)
              {
                  if(item1[i].equals(purchase_qty1[j][0]))
                  {
                      arr[2]=purchase_qty1[j][2];
                      for(int c=0;c<unitarr.length;c++)
                      {
                          if(unitarr[c][0].equalsIgnoreCase(arr[2]))
                          {
                              // The total purchased quantity is scaled to its unit's decimal
                              // places, so with 2 places "12.5" becomes 12.50.
                              arr[1]=""+new BigDecimal(purchase_qty1[j][1]).setScale(Integer.parseInt(unitarr[c][1]),BigDecimal.ROUND_HALF_DOWN);
                              c=unitarr.length;
                          }
                      }
                      break;
                  }
                  else
                  {
                      arr[1]="0.00";
                  }
              }
              // The cost is rounded half-down to two places from the exact value of the double, so
              // 80.0 shows as 80.00.
              arr[5]=""+new BigDecimal(puramt).setScale(2,BigDecimal.ROUND_HALF_DOWN);
              SumPurchaseAmt+=Double.valueOf(arr[5]);
              // Profit is computed from the two displayed strings, so it matches the columns: a
              // sale of 100.00 minus a cost of 80.00 gives 20.00, and a negative result is a loss.
              arr[7]=""+ new BigDecimal(Double.valueOf(arr[6])-Double.valueOf(arr[5])).setScale(2,BigDecimal.ROUND_HALF_DOWN);
              SumProfitLoss+=Double.valueOf(arr[7]);
              dtm.addRow(arr);
        }

        System.out.println("Total SAle Amt-"+SumSaleAmt);
        // jLabel4 holds total sales, jLabel3 total cost and jLabel2 total profit or loss, each
        // rounded half-down to two places.
        jLabel4.setText(""+new BigDecimal(SumSaleAmt).setScale(2,BigDecimal.ROUND_HALF_DOWN));
        jLabel3.setText(""+new BigDecimal(SumPurchaseAmt).setScale(2,BigDecimal.ROUND_HALF_DOWN));
        jLabel2.setText(""+new BigDecimal(SumProfitLoss).setScale(2,BigDecimal.ROUND_HALF_DOWN));
    }

     /**
      * A button drawn as the cell for columns 5 to 7. The same component is restyled and returned
      * for every cell it paints, so each call sets its text, alignment, font and background again.
      * Selection and focus do not change how it looks.
      */
     private static class ButtonRenderer extends JButton implements TableCellRenderer
    {

        public ButtonRenderer()
        {
            setBorder(null);
            setOpaque(true);
            setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
        }

        public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            setText((value == null) ? "" : value.toString());
        // Each column branch reads the cell back as a number, which relies on profitLoss storing
        // plain numeric text in these columns.
        if(column==5)
            {
                 setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                 // A zero amount is shown small and plain on white, and any other value is shown
                 // bold on a lavender background.
                 if(Double.valueOf(table.getValueAt(row, 5).toString())==0)
                 {
                     setFont(new Font("arial", Font.PLAIN, 9));
                     setBackground(new Color(255,255,255));
                 }
                 else
                 {
                     setFont(new Font("arial", Font.BOLD, 13));
                     setBackground(new Color(204,204,255));
                 }
            }
            if(column==6)
            {
                 setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                  // Sale amounts use the same zero test as column 5, but non-zero values get an
                  // orange tint.
                  if(Double.valueOf(table.getValueAt(row, 6).toString())==0)
                 {
                     setFont(new Font("arial", Font.PLAIN, 9));
                     setBackground(new Color(255,255,255));
                 }
                 else
                 {
                     setFont(new Font("arial", Font.BOLD, 13));
                     setBackground(new Color(247,214,146));
                 }
            }
            
            if(column==7)
            {
                 setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
                  // These three tests split the profit by sign: zero is plain on white, a profit
                  // is bold on green and a loss is bold on red.
                  if(Double.valueOf(table.getValueAt(row, 7).toString())==0)
                 {
                     setFont(new Font("arial", Font.PLAIN, 9));
                     setBackground(new Color(255,255,255));
                 }
                  if(Double.valueOf(table.getValueAt(row, 7).toString())>0)
                 {
                     setFont(new Font("arial", Font.BOLD, 13));
                     setBackground(new Color(160,224,150));
                 }
                  if(Double.valueOf(table.getValueAt(row, 7).toString())<0)
                 {
                     setFont(new Font("arial", Font.BOLD, 13));
                     setBackground(new Color(227,135,134));
                 }
            }
            return this;
        }
    }
    
    /**
     * A cell editor that shows a button instead of the text field it is built with. Pressing the
     * button stops editing, and getCellEditorValue then returns the text the cell already had, so
     * the table stores the same value back.
     */
    class ButtonEditor extends DefaultCellEditor
    {

        protected JButton btn;
        protected String lbl;
        private Boolean clicked;
         /**
          * Holds the column of the latest edit, or -1 before any edit has started.
          */
         int col_no=-1;
        public ButtonEditor(JTextField txt)
        {
            super(txt);
            btn = new JButton();
            btn.setOpaque(true);
            btn.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                     fireEditingStopped();
                }
            });
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
        {
            lbl = (value == null) ? "" : value.toString();
            btn.setText(lbl);
            // The flag is set when an edit starts and cleared when the value is read or editing
            // stops.
            clicked = true;
            col_no=column;
            return btn;
        }

        public Object getCellEditorValue()
        {
            System.out.println("ok clicked");
            if (clicked)
            {
                System.out.println("ok clicked");
            }
            clicked = false;
            return new String(lbl);
        }

        public boolean stopCellEditing()
        {
            clicked = false;
            return super.stopCellEditing();
        }

        protected void fireEditingStopped()
        {
            super.fireEditingStopped();
        }
        
       
        
    }
    
    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    // End of variables declaration                   
    
}
