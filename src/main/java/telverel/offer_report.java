/*
 * Shows the managediscount table as two lists inside an internal frame: free-item offers in the
 * upper table and discounts in the lower one, each with its own search field and a right-click
 * Delete/Update menu. One database row can carry both an offer and a discount, and a "0" in a name
 * column marks that half as empty, so each list skips rows whose half is "0". The constructor
 * builds both table models and fills them through showfreeItem, and typing in a search field
 * refills one model from a filtered query. Delete clears one half of the row in the database and
 * removes the row once both halves are empty, while Update opens a managediscount frame on the
 * shared desktop with the selected row's values.
 */
package telverel;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public class offer_report extends JInternalFrame {

    /**
     * Model behind jTable1, the offers list; showfreeItem, searchItem1 and delete1 clear, fill and
     * trim it, and its column 1 name is the key sent to the database on delete.
     */
    DefaultTableModel dtm1;
      /**
       * Model behind jTable2, the discounts list, handled the same way by showfreeItem,
       * searchItem2 and delete2.
       */
      DefaultTableModel dtm2;
    public offer_report() {
      initComponents();
      dtm1 = new DefaultTableModel();
       dtm2 = new DefaultTableModel();
   // One renderer per alignment, shared by every column that needs that alignment.
   DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();

        CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
        CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
        CRCenter.setHorizontalAlignment(SwingConstants.CENTER);
        TableColumn column;
            String[] heading1 = {"S.N.", "Item Name", "Bar Code", "qty", "Unit","Free Item Name","Bar code","Qty","Unit"};
        // Setting a new model rebuilds the table's columns from these headers, so every column
        // lookup and renderer setting below has to come after setModel.
        dtm1 = new DefaultTableModel(heading1, 0);
        jTable1.setModel(dtm1);
         String[] heading2 = {"S.N.", "Category / Item Name", "Bar Code", "Discount"};
        dtm2 = new DefaultTableModel(heading2, 0);
        jTable2.setModel(dtm2);
         // getColumn finds a column by its header identifier and throws if none matches, so each
         // name here must match heading1 or heading2 exactly.
         column = jTable1.getColumn("S.N.");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(50);

        column = jTable1.getColumn("Item Name");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(230);

        column = jTable1.getColumn("Bar Code");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(100);

        column = jTable1.getColumn("qty");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(70);

        column = jTable1.getColumn("Unit");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(50);

        column = jTable1.getColumn("Free Item Name");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(220);
        
        
        // "Bar code" differs from "Bar Code" only in case, and getColumn compares identifiers with
        // equals, so this finds column 6 rather than column 2; "Qty" and "qty" are told apart the
        // same way.
        column = jTable1.getColumn("Bar code");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(100);

        column = jTable1.getColumn("Qty");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(70);

        // The free item's "Unit" repeats the first header, so it is taken by its index.
        column = jTable1.getColumnModel().getColumn(8);
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(50);
        
        
        
        // These four widths total 600 and fit the 630-wide panel, while jTable1's nine widths
        // total 940, so with auto-resize off only the upper table has to scroll sideways.
        column = jTable2.getColumn("S.N.");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(50);

        column = jTable2.getColumn("Category / Item Name");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(280);

        column = jTable2.getColumn("Bar Code");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(170);

        column = jTable2.getColumn("Discount");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(100);
        
        // Loads both lists once when the frame opens; the search fields refill them later.
        showfreeItem();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {
        // Each popup menu is not attached to its table; the table's mouse handler shows it on a
        // right click.
        jPopupMenu1 = new JPopupMenu();
        jMenuItem1 = new JMenuItem();
        jMenuItem2 = new JMenuItem();
        jPopupMenu2 = new JPopupMenu();
        jMenuItem3 = new JMenuItem();
        jMenuItem4 = new JMenuItem();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jTextField1 = new JTextField();
        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jTextField2 = new JTextField();
        jPanel2 = new JPanel();
        jScrollPane2 = new JScrollPane();
        jTable2 = new JTable();

        jMenuItem1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jMenuItem1.setText("Delete");
        jMenuItem1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jMenuItem1);

        jMenuItem2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jMenuItem2.setText("Update");
        jMenuItem2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });
        jPopupMenu1.add(jMenuItem2);

        jMenuItem3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jMenuItem3.setText("Delete");
        jMenuItem3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem3ActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jMenuItem3);

        jMenuItem4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jMenuItem4.setText("Update");
        jMenuItem4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem4ActionPerformed(evt);
            }
        });
        jPopupMenu2.add(jMenuItem4);

        setBackground(new Color(255, 204, 204));
        setClosable(true);
        setIconifiable(true);
        setTitle("Sceam and Discount Report");
        setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        // With a null layout, every component below is placed only by its setBounds call on the
        // content pane.
        getContentPane().setLayout(null);

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel1.setText("Sceam report");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(10, 10, 150, 20);

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setText("Search");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(300, 10, 50, 20);

        // keyReleased fires after the typed character is already in the field, so each search
        // reads the updated text.
        jTextField1.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                jTextField1KeyReleased(evt);
            }
        });
        getContentPane().add(jTextField1);
        jTextField1.setBounds(380, 10, 260, 20);

        // Placeholder model; the constructor replaces it with the real offer headers.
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
        // Auto-resize off keeps the preferred column widths set in the constructor instead of
        // squeezing them into the viewport.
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
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 630, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 230, Short.MAX_VALUE)
        );

        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 40, 630, 230);

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setText("Discount");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(10, 280, 180, 20);

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setText("Search");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(300, 280, 50, 20);

        jTextField2.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                jTextField2KeyReleased(evt);
            }
        });
        getContentPane().add(jTextField2);
        jTextField2.setBounds(390, 280, 250, 20);

        jTable2.setModel(new DefaultTableModel(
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
        jTable2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTable2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable2);

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 630, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
        );

        getContentPane().add(jPanel2);
        jPanel2.setBounds(10, 310, 630, 250);

        pack();
    }// </editor-fold>

    private void jTextField1KeyReleased(KeyEvent evt) {
       searchItem1();
    }

    private void jTextField2KeyReleased(KeyEvent evt) {
        searchItem2();
    }

    private void jTable1MouseClicked(MouseEvent evt) {
        // The modifiers must equal the right-button mask exactly, so a right click with Shift or
        // Ctrl held does not open the menu.
        if (evt.getSource() == jTable1 && evt.getModifiers() == MouseEvent.BUTTON3_MASK) {
            jPopupMenu1.show(jTable1, evt.getX(), evt.getY());
        }
    }

    private void jTable2MouseClicked(MouseEvent evt) {
         if (evt.getSource() == jTable2 && evt.getModifiers() == MouseEvent.BUTTON3_MASK) {
            jPopupMenu2.show(jTable2, evt.getX(), evt.getY());
        }
    }

    private void jMenuItem1ActionPerformed(ActionEvent evt) {
     delete1();
    }

    private void jMenuItem3ActionPerformed(ActionEvent evt) {
      delete2();
    }

    /**
     * Opens the edit frame for the selected offer row, passing all eight offer cells.
     */
    private void jMenuItem2ActionPerformed(ActionEvent evt) {
        String itnm="",barcode ="",qty ="",unit ="",freeitnm ="",freebarcode ="",freeqty="",freeunit ="";
    if (jTable1.getSelectedRow() < 0) {
        JOptionPane.showMessageDialog(this, "Please! Select an item to update.");
        return;
    }
    // Concatenating with "" turns each cell into a String; a null cell becomes the text "null".
    itnm=""+jTable1.getValueAt(jTable1.getSelectedRow(),1);
    barcode=""+jTable1.getValueAt(jTable1.getSelectedRow(),2);
    qty=""+jTable1.getValueAt(jTable1.getSelectedRow(),3);
    unit=""+jTable1.getValueAt(jTable1.getSelectedRow(),4);
    freeitnm=""+jTable1.getValueAt(jTable1.getSelectedRow(),5);
    freebarcode=""+jTable1.getValueAt(jTable1.getSelectedRow(),6);
    freeqty=""+jTable1.getValueAt(jTable1.getSelectedRow(),7);
    freeunit=""+jTable1.getValueAt(jTable1.getSelectedRow(),8);
    
    // The frame opens only when the item name cell is not empty.
    if(!itnm.equalsIgnoreCase("")){
     managediscount madi1=new managediscount(itnm,barcode ,qty ,unit ,freeitnm ,freebarcode ,freeqty,freeunit);
     // Places the new frame at 50,50 with size 815 by 350 on the desktop.
     madi1.reshape(50,50,815,350);
     Master.jDesktopPane1.add(madi1);
     madi1.setVisible(true);
    }
    }

    private void jMenuItem4ActionPerformed(ActionEvent evt) {
        String disitnm="",disbarcode ="",discount ="";
    if (jTable2.getSelectedRow() < 0) {
        JOptionPane.showMessageDialog(this, "Please! Select an item to update.");
        return;
    }
    // Columns 1 to 3 hold the discount item name, bar code and the formatted discount text.
    disitnm=""+jTable2.getValueAt(jTable2.getSelectedRow(),1);
    disbarcode=""+jTable2.getValueAt(jTable2.getSelectedRow(),2);
    discount=""+jTable2.getValueAt(jTable2.getSelectedRow(),3);
    
    if(!disitnm.equalsIgnoreCase("")){
     // The free-item slots of the edit frame are sent as empty strings, since a discount row
     // carries no free item.
     String freeitnm1="",freebarcode1 ="",freeqty1="",freeunit1 ="",unt="";
     // the discount cell holds either "Rs. <amount>" or "<amount> %"
     String[] unit1=discount.split(" ");
     // For example "Rs. 10" splits into "Rs." and "10", giving unt "Rs." and discount "10"; "10 %"
     // splits into "10" and "%", giving unt "%" and discount "10".
     if(unit1[0].equalsIgnoreCase("Rs.")){
     unt=unit1[0];
     discount=unit1[1];
     }else{
     unt=unit1[1];
     discount=unit1[0];
     }
     System.out.println(unt);
     // Uses the same eight-argument constructor as the offer update, with the discount name, bar
     // code, amount and unit in the first four slots.
     managediscount madi1=new managediscount(disitnm,disbarcode ,discount ,unt ,freeitnm1 ,freebarcode1 ,freeqty1,freeunit1);
     madi1.reshape(50,50,815,350);
     Master.jDesktopPane1.add(madi1);
     madi1.setVisible(true);
    }
    }

  
    /**
     * Reloads both lists from one full read of managediscount, splitting each record into its
     * offer half and its discount half.
     */
    public void showfreeItem() {
        try {
            String qry="select * from managediscount";
            // Asks for 12 values per record; the loop reads positions 0 to 7 as the offer fields
            // and 8 to 11 as the discount fields.
            String[][] st1 = Utility.getInformationDD(qry,12);
            String[] arr=new String[9];
            String[] arr1=new String[4];
            // Both models are emptied first, so a reload never duplicates rows.
            dtm1.setRowCount(0);
            dtm2.setRowCount(0);
            for(int i=0;i<st1.length;i++){
            // Position 4 is the free item name; "0" there means the record has no offer, so it is
            // left out of the upper list.
            if(!"0".equalsIgnoreCase(st1[i][4])){
              // The serial number counts only rows actually added, so skipped records leave no
              // gaps: if records 1 and 3 pass, they show as 1 and 2.
              arr[0] = "" +(dtm1.getRowCount() + 1);
              arr[1] = st1[i][0];
              arr[2] = st1[i][1];
              arr[3] = st1[i][2];
              arr[4] = st1[i][3];
              arr[5] = st1[i][4];
              arr[6] = st1[i][5];
              arr[7] = st1[i][6];
              arr[8] = st1[i][7];
            // addRow copies the array's values into a new row, so the same arrays can be refilled
            // on every pass.
            dtm1.addRow(arr);
            }
            // The same record can also add a row to the discount list when its discount item name
            // at position 8 is not "0".
            if(!st1[i][8].equalsIgnoreCase("0"))
            {
               arr1[0] = "" +(dtm2.getRowCount() + 1);
              arr1[1] = st1[i][8];
              arr1[2] = st1[i][9];
              // A percent discount shows the amount first and a money discount shows the unit
              // first: amount 10 with unit "%" gives "10 %", with unit "Rs." gives "Rs. 10";
              // jMenuItem4ActionPerformed splits this text back apart.
              if(st1[i][11].equalsIgnoreCase("%"))
              arr1[3] = st1[i][10]+" "+st1[i][11];
              else
               arr1[3] = st1[i][11]+" "+st1[i][10];
              dtm2.addRow(arr1);
            }
            }
        } catch (Exception e) {
            // Any failure is only printed, and a failure part-way leaves the rows added before it
            // in the tables.
            System.out.println("Error :In showfreeItem method :-" + e);
        }
    }
    
    public void searchItem1() {
        try {
     // Matches names that start with the typed text or contain a word starting with it, because
     // the second pattern needs a space before the text: "rice" finds "rice bag" and "brown rice"
     // but not "price list". Single quotes are doubled so a typed quote does not end the SQL
     // literal, and an empty field gives '%', which matches every non-null name.
     String search="select Existing_nm,Bar_Code,Qty,unit,Free_item_nm,Free_Barcode,FreeQty,Free_unit from managediscount where Existing_nm like '"+jTextField1.getText().replace("'", "''")+"%' or Existing_nm like '% "+jTextField1.getText().replace("'", "''")+"%'";
    // The eight selected columns arrive in the same order as positions 0 to 7 in showfreeItem, so
    // the copying below is identical.
    String[][] st1 = Utility.getInformationDD(search,8);
     System.out.println("+++++++++++"+st1.length);
     String[] arr=new String[9];
            // Only the offer list is cleared; the discount list keeps its current rows.
            dtm1.setRowCount(0);
            for(int i=0;i<st1.length;i++){
            // Records without a free item are skipped here as well, even when their name matches
            // the search.
            if(!"0".equalsIgnoreCase(st1[i][4])){
              arr[0] = "" +(dtm1.getRowCount() + 1);
              arr[1] = st1[i][0];
              arr[2] = st1[i][1];
              arr[3] = st1[i][2];
              arr[4] = st1[i][3];
              arr[5] = st1[i][4];
              arr[6] = st1[i][5];
              arr[7] = st1[i][6];
              arr[8] = st1[i][7];
            dtm1.addRow(arr);
            }
            }
        } catch (Exception e) {
            System.out.println("Error :In searchItem 1 method :-" + e);
        }
    }
public void searchItem2() {
        try {
    // Same start-of-name or start-of-word match as searchItem1, applied to the discount item name.
    String search="select Dis_iten_nm,Dis_Barcode,Discount,Dis_unit from managediscount where Dis_iten_nm like '"+jTextField2.getText().replace("'", "''")+"%' or Dis_iten_nm like '% "+jTextField2.getText().replace("'", "''")+"%'";
     String[][] st1 = Utility.getInformationDD(search,4);
     System.out.println("++++++2+++++"+st1.length);
     String[] arr1=new String[4];
        // Only the discount list is cleared; the offer list is left as it is.
        dtm2.setRowCount(0);
            for(int i=0;i<st1.length;i++){
            // Position 0 is the discount item name; "0" means the record has no discount.
            if(!st1[i][0].equalsIgnoreCase("0")){
             arr1[0] = "" +(dtm2.getRowCount() + 1);
              arr1[1] = st1[i][0];
              arr1[2] = st1[i][1];
              // Same display format as in showfreeItem, with the unit at position 3 and the amount
              // at position 2.
              if(st1[i][3].equalsIgnoreCase("%"))
              arr1[3] = st1[i][2]+" "+st1[i][3];
              else
               arr1[3] = st1[i][3]+" "+st1[i][2];
              dtm2.addRow(arr1);
            }
            }
        } catch (Exception e) {
            System.out.println("Error :In searchItem 2 method :-" + e);
        }
}


/**
 * Removes the selected offer rows from the table and their free offer from managediscount; a row
 * left without a discount is deleted.
 */
public void delete1() {
        String qry = "";
        int tamt = 0;
        try {
            // With nothing selected, only a message is shown and no database call is made.
            if (jTable1.getSelectedRowCount() < 1) {
               JOptionPane.showMessageDialog(this, "Please! Select an item to delete.");
            }else if (dtm1.getRowCount() > 0) {
                int c = JOptionPane.showConfirmDialog(this,
                        "Are you sure you want to delete selected item?WARNING # This deletion may create some problem in future.", "Delete item Name", JOptionPane.YES_NO_OPTION);
                if (c == JOptionPane.YES_OPTION) {
                    int arr[] = jTable1.getSelectedRows();
                    // Rows go from the highest selected index down so that removing one does not
                    // shift the indices still to be removed: with rows 1 and 3 selected, row 3
                    // goes first and row 1 is still row 1; in the other order the old row 3 would
                    // have moved to 2.
                    for (int r = arr.length - 1; r >= 0; r--) {
                         // Sets every offer column of the matching record to "0" or 0, which hides
                         // it from the offer list on the next load.
                         qry = "update managediscount set Qty=0,unit='0',Free_item_nm='0',Free_Barcode='0',FreeQty=0,Free_unit='0' where Existing_nm=?";
                         Utility.saveInformation(qry, dtm1.getValueAt(arr[r], 1));
                         // Runs after the update and removes the record only if its discount half
                         // is also "0"; a record that still has a discount stays and keeps showing
                         // in the lower list.
                         Utility.saveInformation("delete from managediscount where Existing_nm=? and Dis_iten_nm='0'", dtm1.getValueAt(arr[r], 1));
                         dtm1.removeRow(arr[r]);
                    }
                    // Renumbers the S.N. column from 1 after the removals so the list stays
                    // consecutive.
                    for (int r = 0; r < dtm1.getRowCount(); r++) {
                        jTable1.setValueAt("" + (r + 1), r, 0);
                    }
                    JOptionPane.showMessageDialog(this, "Congratulation!\nItem deleted successfully.");
                }
            }
        } catch (Exception e) {
            // Statements already run before a failure stay applied in the database.
            System.out.println("Error ! In Delete Method:-  " + e);
        }

    }

    /**
     * Removes the selected discount rows from the table and from managediscount, with the same
     * reverse-order removal and renumbering as delete1.
     */
    public void delete2() {
        String qry = "";
        try {
            // With nothing selected, only a message is shown and no database call is made.
            if (jTable2.getSelectedRowCount() < 1) {
               JOptionPane.showMessageDialog(this, "Please! Select an item to delete.");
            }else if (dtm2.getRowCount() > 0) {
                int c = JOptionPane.showConfirmDialog(this,
                        "Are you sure you want to delete selected item?WARNING # This deletion may create some problem in future.", "Delete item Name", JOptionPane.YES_NO_OPTION);
                if (c == JOptionPane.YES_OPTION) {
                    int arr[] = jTable2.getSelectedRows();
                    for (int r = arr.length - 1; r >= 0; r--) {
                        // Sets every discount column of the matching record to "0" or 0, which
                        // hides it from the discount list.
                        qry = "update managediscount set Dis_iten_nm='0',Dis_Barcode='0',Discount=0,Dis_unit='0' where Existing_nm=?";
                        Utility.saveInformation(qry, dtm2.getValueAt(arr[r], 1));
                        // Deletes the record only when its free item half is also "0", so a record
                        // that still has an offer stays in the upper list.
                        Utility.saveInformation("delete from managediscount where Existing_nm=? and Free_item_nm='0'", dtm2.getValueAt(arr[r], 1));
                        dtm2.removeRow(arr[r]);
                    }
                    // Renumbers the S.N. column from 1 after the removals.
                    for (int r = 0; r < dtm2.getRowCount(); r++) {
                        jTable2.setValueAt("" + (r + 1), r, 0);
                    }
                    JOptionPane.showMessageDialog(this, "Congratulation!\nItem deleted successfully.");
                }
            }
        } catch (Exception e) {
            System.out.println("Error ! In Delete Method:-  " + e);
        }
    }
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JMenuItem jMenuItem1;
    private JMenuItem jMenuItem2;
    private JMenuItem jMenuItem3;
    private JMenuItem jMenuItem4;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPopupMenu jPopupMenu1;
    private JPopupMenu jPopupMenu2;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    /**
     * jTable1 shows the offers through dtm1 and jTable2 shows the discounts through dtm2.
     */
    private JTable jTable1;
    private JTable jTable2;
    private JTextField jTextField1;
    private JTextField jTextField2;
}
