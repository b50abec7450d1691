/*
 * Shows an internal frame for recording two kinds of offer: a free item given with a bought
 * quantity, and a discount in % or Rs. set on one item or on a whole category. The constructor
 * builds the widgets and loads the item and category lists through uploaditname. It then checks
 * which of its string arguments are empty to choose a blank form, a prefilled discount edit or a
 * prefilled free-item edit, and disables the section that is not being edited. Picking an item in
 * a list fires a lookup that refills the matching barcode field. Save calls savedata, which looks
 * for an existing managediscount row by Existing_nm, asks before updating it and inserts a row
 * otherwise.
 */
package telverel;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;

 public class managediscount extends javax.swing.JInternalFrame {
	private JButton jButton1;
	private JButton jButton2;
	/**
	 * Holds both radio buttons, so selecting one deselects the other and only one discount mode is
	 * active.
	 */
	private ButtonGroup buttonGroup2;
	private ButtonGroup buttonGroup1;
	private JRadioButton jRadioButton3;
	private JRadioButton jRadioButton4;
	private JSeparator jSeparator1;
	/**
	 * Unit of the discount, either "%" or "Rs.", saved next to the amount in jTextField8.
	 */
	private JComboBox jComboBox6;
	private JLabel jLabel12;
	/**
	 * Discount amount: parsed with Integer.parseInt when a row is inserted and with
	 * Double.parseDouble when one is updated.
	 */
	private JTextField jTextField8;
	private JLabel jLabel11;
	/**
	 * Barcode of the item chosen for an item-wise discount, filled by the jComboBox5 lookup;
	 * disabled in category mode.
	 */
	private JTextField jTextField7;
	/**
	 * Category names from Master_Category, used as the discount key only when the category radio
	 * button is selected.
	 */
	private JComboBox jComboBox7;
	private JLabel jLabel9;
	private JTextField jTextField6;
	private JComboBox jComboBox4;
	private JLabel jLabel8;
	private JTextField jTextField5;
	/**
	 * Item given free; its barcode goes into jTextField5.
	 */
	private JComboBox jComboBox3;
	private JLabel jLabel7;
	private JLabel jLabel6;
	private JComboBox jComboBox2;
	private JLabel jLabel5;
	private JTextField jTextField4;
	private JLabel jLabel4;
	private JTextField jTextField3;
	/**
	 * Item that an item-wise discount applies to; its name is also used as the Existing_nm key.
	 */
	private JComboBox jComboBox5;
	/**
	 * Bought item that the free offer is attached to; its name is the Existing_nm key for the free
	 * row.
	 */
	private JComboBox jComboBox1;
	private JLabel jLabel3;
	/**
	 * Turns on saving of the free-item section; savedata reads it together with jCheckBox2 to pick
	 * which sections to write.
	 */
	private JCheckBox jCheckBox1;
	/**
	 * Turns on saving of the discount section below the separator.
	 */
	private JCheckBox jCheckBox2;
    /** Creates new form managediscount */
    public managediscount(String itnm,String barcode,String qty,String unit,String freeitnm,String freebarcode,String freeqty,String freeunit) 
    {
        // Every widget field is null until this runs, so it must come before any list loading or
        // selection below.
        initComponents();
        // Blank-form case; only itnm, barcode, qty and freeitnm are tested, so unit and the other
        // free values may hold anything here.
        if(itnm.equalsIgnoreCase("") && barcode.equalsIgnoreCase("")  && qty.equalsIgnoreCase("") && freeitnm.equalsIgnoreCase("") )
        {
            // Lists are filled in every case that pre-selects something, because the selection
            // loops below search these lists.
            uploaditname();
            jCheckBox1.setSelected(true);
            // Calling setSelected in code does not fire the radio button's action listener, so the
            // enabled states it would set are set by hand on the next lines.
            jRadioButton3.setSelected(true);
            jComboBox5.setEnabled(true);
            jTextField7.setEnabled(true);
            jComboBox7.setEnabled(false);
        }
        // Discount-edit case: the bought item is given with quantity and unit but no free item, so
        // the discount section is prefilled.
        if(!itnm.equalsIgnoreCase("") && !barcode.equalsIgnoreCase("")&& !qty.equalsIgnoreCase("")&& !unit.equalsIgnoreCase("")&& freeitnm.equalsIgnoreCase("") )
        {System.err.println("+++++++++++++++++++++++++++++++++++++++");
            uploaditname();
            jCheckBox2.setSelected(true);
            String qry="select Category_Name from Master_category where Category_Name=?";
            // Checks whether itnm is a category name. The code treats an empty result as "not a
            // category", e.g. itnm "Soap" with no Soap category gives "" and takes the item-wise
            // branch.
            String nm= Utility.getSingleValue(qry, itnm);
            if(nm.equalsIgnoreCase(""))
            {
                jRadioButton3.setSelected(true);
                // Compares ignoring case and does not stop at the first hit, so the last match
                // wins; for entries "Soap" and "SOAP" with itnm "soap", SOAP is selected. With no
                // match, the item auto-selected while loading stays selected.
                for(int i=0;i<jComboBox5.getItemCount();i++)
            {
                if(jComboBox5.getItemAt(i).toString().equalsIgnoreCase(itnm))
                {
                  jComboBox5.setSelectedIndex(i);
                }
            }
                jComboBox7.setEnabled(false);
                // Written after the selection because selecting an entry fires the combo's lookup,
                // which overwrites jTextField7 with the barcode from the database.
                jTextField7.setText(barcode);
                jTextField8.setText(qty);
                // The combo is not editable, so a unit other than "%" or "Rs." leaves the current
                // selection unchanged.
                jComboBox6.setSelectedItem(unit);
                // The free section is locked so that only the discount can be changed in this
                // edit.
                jCheckBox1.setEnabled(false);
                jComboBox1.setEnabled(false);
                jTextField3.setEnabled(false);
                jTextField4.setEnabled(false);
                jComboBox2.setEnabled(false);
                jComboBox3.setEnabled(false);
                jTextField5.setEnabled(false);
                jTextField6.setEnabled(false);
                jComboBox4.setEnabled(false);
            }
           else
            {
                // Category branch: itnm matched a Category_Name, so it is picked from the category
                // list and the item-wise controls are disabled.
                jRadioButton4.setSelected(true);
               jComboBox5.setEnabled(false);
                for(int i=0;i<jComboBox7.getItemCount();i++)
            {
                if(jComboBox7.getItemAt(i).toString().equalsIgnoreCase(itnm))
                {
                  jComboBox7.setSelectedIndex(i);
                }
            }
                jTextField7.setEnabled(false);
                jTextField8.setText(qty);
                jComboBox6.setSelectedItem(unit);
                jCheckBox1.setEnabled(false);
                jComboBox1.setEnabled(false);
                jTextField3.setEnabled(false);
                jTextField4.setEnabled(false);
                jComboBox2.setEnabled(false);
                jComboBox3.setEnabled(false);
                jTextField5.setEnabled(false);
                jTextField6.setEnabled(false);
                jComboBox4.setEnabled(false);
                System.err.println("done else compl=============================");
            }
        }
        // Free-edit case: needs the bought values, the free item name and its barcode; freeqty and
        // freeunit are not tested.
        if(!itnm.equalsIgnoreCase("") && !barcode.equalsIgnoreCase("")
        && !qty.equalsIgnoreCase("")&& !unit.equalsIgnoreCase("") && !freeitnm.equalsIgnoreCase("") 
        && !freebarcode.equalsIgnoreCase(""))
        {
            uploaditname();
            jCheckBox1.setSelected(true);
            // setSelectedItem matches by equals, so case must match here, unlike the
            // case-insensitive loop used for the free item.
            jComboBox1.setSelectedItem(itnm);
            // Set after the selection because jComboBox1's lookup has just refilled this field
            // from the database.
            jTextField3.setText(barcode);
            jTextField4.setText(qty);
            jComboBox2.setSelectedItem(unit);
            for(int i=0;i<jComboBox3.getItemCount();i++)
            {
                if(jComboBox3.getItemAt(i).toString().equalsIgnoreCase(freeitnm))
                {
                  jComboBox3.setSelectedIndex(i);
                }
            }
            // Same ordering as above: jComboBox3's lookup runs during the loop, and the passed
            // barcode then replaces its result.
            jTextField5.setText(freebarcode);
            jTextField6.setText(freeqty);
            jComboBox4.setSelectedItem(freeunit);
            // The discount checkbox is locked off, so savedata takes only the free-only path for
            // this edit.
            jCheckBox2.setEnabled(false);
            jRadioButton3.setSelected(true);
            jComboBox5.setEnabled(false);
            jTextField7.setEnabled(false);
            jComboBox7.setEnabled(false);
        }
    }

    private void initComponents() {
    	buttonGroup1 = new ButtonGroup();
    	buttonGroup2 = new ButtonGroup();
    	jLabel3 = new JLabel();
    	jComboBox1 = new JComboBox();
    	jLabel4 = new JLabel();
    	jTextField3 = new JTextField();
    	jLabel5 = new JLabel();
    	jTextField4 = new JTextField();
    	jComboBox2 = new JComboBox();
    	jLabel6 = new JLabel();
    	jLabel7 = new JLabel();
    	jComboBox3 = new JComboBox();
    	jLabel8 = new JLabel();
    	jTextField5 = new JTextField();
    	jLabel9 = new JLabel();
    	jTextField6 = new JTextField();
    	jComboBox4 = new JComboBox();
    	jComboBox5 = new JComboBox();
    	jLabel11 = new JLabel();
    	jTextField7 = new JTextField();
    	jLabel12 = new JLabel();
    	jTextField8 = new JTextField();
    	jComboBox6 = new JComboBox();
    	jButton1 = new JButton();
    	jButton2 = new JButton();
    	jSeparator1 = new JSeparator();
    	jComboBox7 = new JComboBox();
    	jRadioButton3 = new JRadioButton();
    	jRadioButton4 = new JRadioButton();
    	jCheckBox1 = new JCheckBox();
    	jCheckBox2 = new JCheckBox();

    	setBackground(new Color(200, 200, 196));
    	setClosable(true);
    	setIconifiable(true);
    	setTitle("Manage Discount");
    	setFont(new Font("Arial Black", Font.BOLD, 18)); // NOI18N
    	// A null layout places every component by the setBounds call that follows it: the free
    	// section sits above the separator at y 140 and the discount section below it.
    	getContentPane().setLayout(null);

    	jLabel3.setFont(new Font("Times New Roman", Font.BOLD, 14)); // NOI18N
    	jLabel3.setText("Existing Name");
    	getContentPane().add(jLabel3);
    	jLabel3.setBounds(10, 40, 90, 20);

    	jComboBox1.setFont(new Font("Times New Roman", Font.BOLD, 14)); // NOI18N
    	jComboBox1.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jComboBox1ActionPerformed(evt);
    		}
    	});
    	getContentPane().add(jComboBox1);
    	jComboBox1.setBounds(110, 40, 270, 23);

    	jLabel4.setFont(new Font("Times New Roman", Font.BOLD, 14)); // NOI18N
    	jLabel4.setText("Bar Code");
    	getContentPane().add(jLabel4);
    	jLabel4.setBounds(10, 70, 90, 20);
    	getContentPane().add(jTextField3);
    	jTextField3.setBounds(110, 70, 270, 20);

    	jLabel5.setFont(new Font("Times New Roman", Font.BOLD, 14)); // NOI18N
    	jLabel5.setText("Quantity");
    	getContentPane().add(jLabel5);
    	jLabel5.setBounds(10, 100, 60, 20);

    	jTextField4.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jTextField4ActionPerformed(evt);
    		}
    	});
    	getContentPane().add(jTextField4);
    	jTextField4.setBounds(110, 100, 70, 20);

    	jComboBox2.setFont(new Font("Times New Roman", Font.BOLD, 12)); // NOI18N
    	// The only bought-quantity unit offered is "Pc"; jComboBox4 offers the same single unit
    	// for the free quantity.
    	jComboBox2.setModel(new DefaultComboBoxModel(new String[] { "Pc" }));
    	getContentPane().add(jComboBox2);
    	jComboBox2.setBounds(310, 100, 70, 20);

    	jLabel6.setFont(new Font("Times New Roman", Font.BOLD, 14)); // NOI18N
    	jLabel6.setText("Free Details/Discount");
    	getContentPane().add(jLabel6);
    	jLabel6.setBounds(420, 10, 140, 20);

    	jLabel7.setFont(new Font("Times New Roman", Font.BOLD, 14)); // NOI18N
    	jLabel7.setText("Item Name");
    	getContentPane().add(jLabel7);
    	jLabel7.setBounds(420, 40, 80, 20);

    	jComboBox3.setFont(new Font("Times New Roman", Font.BOLD, 14)); // NOI18N
    	jComboBox3.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jComboBox3ActionPerformed(evt);
    		}
    	});
    	getContentPane().add(jComboBox3);
    	jComboBox3.setBounds(500, 40, 290, 23);

    	jLabel8.setFont(new Font("Times New Roman", Font.BOLD, 14)); // NOI18N
    	jLabel8.setText("Bar Code");
    	getContentPane().add(jLabel8);
    	jLabel8.setBounds(420, 70, 70, 20);
    	getContentPane().add(jTextField5);
    	jTextField5.setBounds(500, 70, 290, 20);

    	jLabel9.setFont(new Font("Times New Roman", Font.BOLD, 14)); // NOI18N
    	jLabel9.setText("Quantity");
    	getContentPane().add(jLabel9);
    	jLabel9.setBounds(420, 100, 60, 20);
    	getContentPane().add(jTextField6);
    	jTextField6.setBounds(500, 100, 90, 20);

    	jComboBox4.setFont(new Font("Times New Roman", Font.BOLD, 12)); // NOI18N
    	jComboBox4.setModel(new DefaultComboBoxModel(new String[] { "Pc" }));
    	getContentPane().add(jComboBox4);
    	jComboBox4.setBounds(720, 100, 70, 20);

    	jComboBox5.setFont(new Font("Times New Roman", Font.BOLD, 14)); // NOI18N
    	jComboBox5.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jComboBox5ActionPerformed(evt);
    		}
    	});
    	getContentPane().add(jComboBox5);
    	jComboBox5.setBounds(160, 190, 240, 23);

    	jLabel11.setFont(new Font("Times New Roman", Font.BOLD, 14)); // NOI18N
    	jLabel11.setText("Bar Code");
    	getContentPane().add(jLabel11);
    	jLabel11.setBounds(30, 250, 60, 20);
    	getContentPane().add(jTextField7);
    	jTextField7.setBounds(160, 250, 240, 20);

    	jLabel12.setFont(new Font("Times New Roman", Font.BOLD, 14)); // NOI18N
    	jLabel12.setText("Discount");
    	getContentPane().add(jLabel12);
    	jLabel12.setBounds(30, 280, 60, 20);

    	getContentPane().add(jTextField8);
    	jTextField8.setBounds(160, 280, 80, 20);

    	jComboBox6.setFont(new Font("Times New Roman", Font.BOLD, 12)); // NOI18N
    	jComboBox6.setModel(new DefaultComboBoxModel(new String[] { "%", "Rs." }));
    	getContentPane().add(jComboBox6);
    	jComboBox6.setBounds(330, 280, 70, 20);

    	jButton1.setFont(new Font("Times New Roman", Font.BOLD, 14)); // NOI18N
    	jButton1.setIcon(new ImageIcon(getClass().getResource("/telverel/images/savefile.gif"))); // NOI18N
    	jButton1.setText("Save");
    	jButton1.setToolTipText("");
    	jButton1.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jButton1ActionPerformed(evt);
    		}
    	});
    	getContentPane().add(jButton1);
    	jButton1.setBounds(550, 290, 100, 25);

    	jButton2.setFont(new Font("Times New Roman", Font.BOLD, 14)); // NOI18N
    	jButton2.setIcon(new ImageIcon(getClass().getResource("/telverel/images/Close1.gif"))); // NOI18N
    	jButton2.setText("Close");
    	jButton2.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jButton2ActionPerformed(evt);
    		}
    	});
    	getContentPane().add(jButton2);
    	jButton2.setBounds(670, 290, 110, 25);
    	getContentPane().add(jSeparator1);
    	jSeparator1.setBounds(10, 140, 780, 10);

    	jComboBox7.setFont(new Font("Times New Roman", Font.BOLD, 14)); // NOI18N
    	getContentPane().add(jComboBox7);
    	jComboBox7.setBounds(160, 220, 240, 23);

    	// Both radio buttons are added to buttonGroup2 before their listeners run, so clicking one
    	// clears the other.
    	buttonGroup2.add(jRadioButton3);
    	jRadioButton3.setFont(new Font("Times New Roman", Font.BOLD, 14)); // NOI18N
    	jRadioButton3.setText("Item Name wise");
    	jRadioButton3.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jRadioButton3ActionPerformed(evt);
    		}
    	});
    	getContentPane().add(jRadioButton3);
    	jRadioButton3.setBounds(10, 190, 130, 25);

    	buttonGroup2.add(jRadioButton4);
    	jRadioButton4.setFont(new Font("Times New Roman", Font.BOLD, 14)); // NOI18N
    	jRadioButton4.setText("Category wise");
    	jRadioButton4.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			jRadioButton4ActionPerformed(evt);
    		}
    	});
    	getContentPane().add(jRadioButton4);
    	jRadioButton4.setBounds(10, 220, 130, 25);

    	jCheckBox1.setFont(new Font("Times New Roman", Font.BOLD, 14)); // NOI18N
    	jCheckBox1.setText("Free");
    	getContentPane().add(jCheckBox1);
    	// The checkboxes have no listeners; their state matters only when savedata reads it.
    	jCheckBox1.setBounds(220, 10, 53, 25);

    	jCheckBox2.setFont(new Font("Times New Roman", Font.BOLD, 14)); // NOI18N
    	jCheckBox2.setText("Discount");
    	getContentPane().add(jCheckBox2);
    	jCheckBox2.setBounds(230, 150, 79, 25);

    	pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jTextField4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jTextField4ActionPerformed
    }//GEN-LAST:event_jTextField4ActionPerformed

    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        savedata();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        dispose();
    }//GEN-LAST:event_jButton2ActionPerformed

    private void jComboBox7FocusLost(FocusEvent evt) {//GEN-FIRST:event_jComboBox7FocusLost
    }//GEN-LAST:event_jComboBox7FocusLost

    private void jComboBox5FocusLost(FocusEvent evt) {//GEN-FIRST:event_jComboBox5FocusLost
    }//GEN-LAST:event_jComboBox5FocusLost
    
    private void jRadioButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioButton3ActionPerformed
        // Enables the item list and barcode field and disables the category list, matching the
        // item-wise save path in savedata.
        if(jRadioButton3.isSelected())
        {
            jComboBox5.setEnabled(true);
            jTextField7.setEnabled(true);
            jComboBox7.setEnabled(false);
        }
        
    }//GEN-LAST:event_jRadioButton3ActionPerformed

    private void jRadioButton4ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jRadioButton4ActionPerformed
        // Category mode needs no barcode, so the barcode field is disabled together with the item
        // list.
        if(jRadioButton4.isSelected())
        {
            jComboBox7.setEnabled(true);
            jComboBox5.setEnabled(false);
            jTextField7.setEnabled(false);
        }
    }//GEN-LAST:event_jRadioButton4ActionPerformed

    private void jComboBox5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox5ActionPerformed
        // Runs on every selection change, including the automatic selection of the first entry
        // while uploaditname fills the list and selections made in code. Whatever single value
        // comes back, an empty string included, replaces the barcode field.
        String qry="select barcode from Master_item where item_nm=?";
        String st=Utility.getSingleValue(qry, jComboBox5.getSelectedItem().toString());
        jTextField7.setText(st);
        System.err.println("combo 5 action========"+st);
    }//GEN-LAST:event_jComboBox5ActionPerformed

    private void jComboBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
        // Same barcode lookup as jComboBox5, feeding the bought item's barcode field jTextField3.
        String qry="select barcode from Master_item where item_nm=?";
        String st=Utility.getSingleValue(qry, jComboBox1.getSelectedItem().toString());
        jTextField3.setText(st);
        System.err.println("combo 1 action========"+st);    
    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void jComboBox3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
        // Same lookup for the free item, feeding jTextField5.
        String qry="select barcode from Master_item where item_nm=?";
        String st=Utility.getSingleValue(qry, jComboBox3.getSelectedItem().toString());
        jTextField5.setText(st);
        System.err.println("combo 3 action========"+st); 
    }//GEN-LAST:event_jComboBox3ActionPerformed

    public void uploaditname()
    {
        try
        {
            String qry="select item_nm from Master_item order by item_nm asc";
            String load[][]=Utility.getInformationDD(qry, 1);
            if(load.length>0)
            {
                for(int i=0;i<load.length;i++)
                {
                    // Adding to an empty list auto-selects the first entry, which fires that
                    // combo's barcode lookup once during loading.
                    jComboBox1.addItem(load[i][0]);
                    jComboBox3.addItem(load[i][0]);
                    jComboBox5.addItem(load[i][0]);
                }
            }
            qry="select * from Master_Category order by Category_Name asc";
            // Every column of Master_Category is selected, but only column 0 of each row is used
            // as the category name.
            String load1[][]= Utility.getInformationDD(qry, 1);
            if(load1.length>0)
            {
                for(int i=0;i<load1.length;i++)
                {
                    jComboBox7.addItem(load1[i][0]);
                }
            }
        }
        catch(Exception e)
        {
            // A failure is only printed, so the lists keep whatever rows were added before the
            // error.
            System.out.println("Error ! In uploaditname Method:-"+e);
        }
    }
    
    public void savedata()
    {
        try
        {
            String qry="";
            String qry1="";
            // Holds the result of the last save call that ran; it stays false when the user
            // answers No or no case applies.
            boolean bn=false;
            if(jCheckBox1.isSelected() && !jCheckBox2.isSelected())
            {
                qry="select Free_item_nm from managediscount where Existing_nm=?";
                // A non-empty free item name for this bought item means a free offer already
                // exists, which leads to the update prompt.
                String st=Utility.getSingleValue(qry, jComboBox1.getSelectedItem().toString());
                if(!st.equalsIgnoreCase(""))
                {
                    JOptionPane.showMessageDialog(null, "Error :Already some item free on this product.\n Do you want to change free item.");
                    // An information dialog is shown first and then this Yes/No confirm; only Yes
                    // runs the update.
                    int c=JOptionPane.showConfirmDialog(this,"WARNING :Already some item free on this product.\n Do you want to change free item.?","Delete item Name",JOptionPane.YES_NO_OPTION);
                    if(c==JOptionPane.YES_OPTION)
                    {
                        qry="update managediscount set Qty=?,unit=?,Free_item_nm=?,Free_Barcode=?,FreeQty=?,Free_unit=? where Existing_nm=?";
                        // The free item name is stored upper-cased on update but as listed on
                        // insert; quantities are parsed as doubles here, so "2.5" is accepted.
                        bn=Utility.saveInformation(qry, Double.parseDouble(jTextField4.getText()), jComboBox2.getSelectedItem().toString(), jComboBox3.getSelectedItem().toString().toUpperCase(), jTextField5.getText(), Double.parseDouble(jTextField6.getText()), jComboBox4.getSelectedItem().toString(), jComboBox1.getSelectedItem().toString());
                    }
                }
                else
                {
                    // Inserts 16 values: the eight free-section parameters followed by zero
                    // placeholders for the discount columns.
                    qry="insert into managediscount values(?,?,?,?,?,?,?,?,'"+"0"+"','"+"0"+"',"+0+",'"+"0"+"','"+"0"+"','"+"0"+"',"+0+","+0+")";
                    // Quantities are parsed as ints here, so "2.5" throws and ends in the catch at
                    // the bottom with the number message.
                    bn=Utility.saveInformation(qry, jComboBox1.getSelectedItem().toString(), jTextField3.getText(), Integer.parseInt(jTextField4.getText()), jComboBox2.getSelectedItem().toString(), jComboBox3.getSelectedItem().toString(), jTextField5.getText(), Integer.parseInt(jTextField6.getText()), jComboBox4.getSelectedItem().toString());
                }
                
            }
            if(jCheckBox2.isSelected() && !jCheckBox1.isSelected())
            {
                if(jRadioButton3.isSelected())
                {
                    qry="select cat_nm from Master_item where item_nm=?";
                    // Category of the chosen item, compared below with the discount name already
                    // stored for that item.
                    String st1=Utility.getSingleValue(qry, jComboBox5.getSelectedItem().toString());
                    qry="select Dis_iten_nm from managediscount where Existing_nm=?";
                    String st2=Utility.getSingleValue(qry, jComboBox5.getSelectedItem().toString());
                    qry="select Discount from managediscount where Existing_nm=?";
                    String st=Utility.getSingleValue(qry, jComboBox5.getSelectedItem().toString());
                    // Inserts only when no Discount value exists and the category differs,
                    // ignoring case, from the stored discount name. If both lookups return empty,
                    // the strings match and the update prompt runs instead.
                    if(st.equalsIgnoreCase("") && !st1.equalsIgnoreCase(st2))
                    {
                        // Inserts 16 values: the item name, seven zero placeholders for the free
                        // columns, four discount parameters, then four trailing zeros.
                        qry="insert into managediscount values(?,'"+"0"+"',"+0+",'"+"0"+"','"+"0"+"','"+"0"+"',"+0+",'"+"0"+"',?,?,?,?,'"+"0"+"','"+"0"+"',"+0+","+0+")";
                        // The item name is passed twice, as the Existing_nm key and as the
                        // discount name.
                        bn=Utility.saveInformation(qry, jComboBox5.getSelectedItem().toString(), jComboBox5.getSelectedItem().toString(), jTextField7.getText(), Integer.parseInt(jTextField8.getText()), jComboBox6.getSelectedItem().toString());
                    }
                    else{
                        JOptionPane.showMessageDialog(null, "Error :Already discount on this product.\n Do you want to change discount.");
                        int c=JOptionPane.showConfirmDialog(this,"WARNING :Already Discount on this product.\n Do you want to change Discount.?","Delete item Name",JOptionPane.YES_NO_OPTION);
                        if(c==JOptionPane.YES_OPTION)
                        {
                            qry="update managediscount set Dis_iten_nm=?,Dis_Barcode=?,Discount=?,Dis_unit=? where Existing_nm=?";
                            // Sets the name, barcode, amount and unit on the row keyed by the
                            // item; the name is upper-cased and the amount is parsed as a double.
                            bn=Utility.saveInformation(qry, jComboBox5.getSelectedItem().toString().toUpperCase(), jTextField7.getText(), Double.parseDouble(jTextField8.getText()), jComboBox6.getSelectedItem().toString(), jComboBox5.getSelectedItem().toString());
                        }
                    }
                }
                else
                {
                    qry="select Discount from managediscount where Existing_nm=?";
                    // In category mode the category name itself is the Existing_nm key.
                    String st=Utility.getSingleValue(qry, jComboBox7.getSelectedItem().toString());
                    if(!st.equalsIgnoreCase(""))
                    {
                        JOptionPane.showMessageDialog(null, "Error :Already discount on this product.\n Do you want to change discount.");
                        int c=JOptionPane.showConfirmDialog(this,"WARNING :Already Discount on this product.\n Do you want to change Discount.?","Delete item Name",JOptionPane.YES_NO_OPTION);
                        if(c==JOptionPane.YES_OPTION)
                        {
                            // No barcode is set for a category discount.
                            qry="update managediscount set Dis_iten_nm=?,Discount=?,Dis_unit=? where Existing_nm=?";
                            bn=Utility.saveInformation(qry, jComboBox7.getSelectedItem().toString().toUpperCase(), Double.parseDouble(jTextField8.getText()), jComboBox6.getSelectedItem().toString(), jComboBox7.getSelectedItem().toString());
                        }
                    }
                    else
                    {
                        // Same 16-value layout as the item insert, but with a zero in the barcode
                        // slot because a category has no barcode.
                        qry="insert into managediscount values(?,'"+"0"+"',"+0+",'"+"0"+"','"+"0"+"','"+"0"+"',"+0+",'"+"0"+"',?,'"+"0"+"',?,?,'"+"0"+"','"+"0"+"',"+0+","+0+")";
                        // The category name is passed twice, as key and as discount name; the
                        // amount is parsed as an int.
                        bn=Utility.saveInformation(qry, jComboBox7.getSelectedItem().toString(), jComboBox7.getSelectedItem().toString(), Integer.parseInt(jTextField8.getText()), jComboBox6.getSelectedItem().toString());
                    }
                }
            }
             System.out.println("3nd are selected ====");
            // Both sections ticked: the free offer is saved first with the same logic as the
            // free-only case, then the discount with the discount-only logic.
            if(jCheckBox1.isSelected() && jCheckBox2.isSelected())
            {
                qry="select Free_item_nm from managediscount where Existing_nm=?";
                String st=Utility.getSingleValue(qry, jComboBox1.getSelectedItem().toString());
                if(!st.equalsIgnoreCase(""))
                {
                    JOptionPane.showMessageDialog(null, "Error :Already some item free on this product.\n Do you want to change free item.");
                    int c=JOptionPane.showConfirmDialog(this,"WARNING :Already some item free on this product.\n Do you want to change free item.?","Delete item Name",JOptionPane.YES_NO_OPTION);
                    if(c==JOptionPane.YES_OPTION)
                    {
                        qry="update managediscount set Qty=?,unit=?,Free_item_nm=?,Free_Barcode=?,FreeQty=?,Free_unit=? where Existing_nm=?";
                        bn=Utility.saveInformation(qry, Double.parseDouble(jTextField4.getText()), jComboBox2.getSelectedItem().toString(), jComboBox3.getSelectedItem().toString().toUpperCase(), jTextField5.getText(), Double.parseDouble(jTextField6.getText()), jComboBox4.getSelectedItem().toString(), jComboBox1.getSelectedItem().toString());
                    }
                }
                else
                {
                    qry="insert into managediscount values(?,?,?,?,?,?,?,?,'"+"0"+"','"+"0"+"',"+0+",'"+"0"+"','"+"0"+"','"+"0"+"',"+0+","+0+")";
                    bn=Utility.saveInformation(qry, jComboBox1.getSelectedItem().toString(), jTextField3.getText(), Integer.parseInt(jTextField4.getText()), jComboBox2.getSelectedItem().toString(), jComboBox3.getSelectedItem().toString(), jTextField5.getText(), Integer.parseInt(jTextField6.getText()), jComboBox4.getSelectedItem().toString());
                }
                // Discount half of the combined case; a No answer here leaves bn holding the free
                // save's result.
                if(jRadioButton3.isSelected())
                {
                    qry="select cat_nm from Master_item where item_nm=?";
                    String st1=Utility.getSingleValue(qry, jComboBox5.getSelectedItem().toString());
                    qry="select Dis_iten_nm from managediscount where Existing_nm=?";
                    String st2=Utility.getSingleValue(qry, jComboBox5.getSelectedItem().toString());
                    System.out.println("st1=="+st1+"--------"+st2);
                    qry="select Discount from managediscount where Existing_nm=?";
                    String str=Utility.getSingleValue(qry, jComboBox5.getSelectedItem().toString());
                    // Same insert test as the discount-only path: no Discount value found and a
                    // category that differs from the stored name.
                    if(str.equalsIgnoreCase("") && !st1.equalsIgnoreCase(st2))
                    {
                        qry="insert into managediscount values(?,'"+"0"+"',"+0+",'"+"0"+"','"+"0"+"','"+"0"+"',"+0+",'"+"0"+"',?,?,?,?,'"+"0"+"','"+"0"+"',"+0+","+0+")";
                        bn=Utility.saveInformation(qry, jComboBox5.getSelectedItem().toString(), jComboBox5.getSelectedItem().toString(), jTextField7.getText(), Integer.parseInt(jTextField8.getText()), jComboBox6.getSelectedItem().toString());
                    }
                    else{
                        JOptionPane.showMessageDialog(null, "Error :Already discount on this product.\n Do you want to change discount.");
                        int c=JOptionPane.showConfirmDialog(this,"WARNING :Already Discount on this product.\n Do you want to change Discount.?","Delete item Name",JOptionPane.YES_NO_OPTION);
                        if(c==JOptionPane.YES_OPTION)
                        {
                            qry="update managediscount set Dis_iten_nm=?,Dis_Barcode=?,Discount=?,Dis_unit=? where Existing_nm=?";
                            bn=Utility.saveInformation(qry, jComboBox5.getSelectedItem().toString().toUpperCase(), jTextField7.getText(), Double.parseDouble(jTextField8.getText()), jComboBox6.getSelectedItem().toString(), jComboBox5.getSelectedItem().toString());
                        }
                    }
                }
                else
                {
                    qry="select Discount from managediscount where Existing_nm=?";
                    String str=Utility.getSingleValue(qry, jComboBox7.getSelectedItem().toString());
                    // A non-empty Discount for the category means a row exists, so the user is
                    // asked before it is overwritten.
                    if(!str.equalsIgnoreCase(""))
                    {
                        JOptionPane.showMessageDialog(null, "Error :Already discount on this product.\n Do you want to change discount.");
                        int c=JOptionPane.showConfirmDialog(this,"WARNING :Already Discount on this product.\n Do you want to change Discount.?","Delete item Name",JOptionPane.YES_NO_OPTION);
                        if(c==JOptionPane.YES_OPTION)
                        {
                            qry="update managediscount set Dis_iten_nm=?,Discount=?,Dis_unit=? where Existing_nm=?";
                            bn=Utility.saveInformation(qry, jComboBox7.getSelectedItem().toString().toUpperCase(), Double.parseDouble(jTextField8.getText()), jComboBox6.getSelectedItem().toString(), jComboBox7.getSelectedItem().toString());
                        }
                    }
                    else
                    {
                        qry="insert into managediscount values(?,'"+"0"+"',"+0+",'"+"0"+"','"+"0"+"','"+"0"+"',"+0+",'"+"0"+"',?,'"+"0"+"',?,?,'"+"0"+"','"+"0"+"',"+0+","+0+")";
                        bn=Utility.saveInformation(qry, jComboBox7.getSelectedItem().toString(), jComboBox7.getSelectedItem().toString(), Integer.parseInt(jTextField8.getText()), jComboBox6.getSelectedItem().toString());
                    }
                }
            }
            // The confirmation reflects only the most recent save call, not every write made in
            // this run.
            if(bn)
            {
                JOptionPane.showMessageDialog(null, "Process completed.");
            }
            // Always resets to item-wise mode after a save attempt; the enabled states are set by
            // hand because setSelected fires no action event.
            jComboBox5.setEnabled(true);
            jComboBox7.setEnabled(false);
            jTextField7.setEnabled(true);
            jRadioButton3.setSelected(true);
        }
        catch(Exception e)
        {
            // Every exception lands here, including a null selection from an empty list, and each
            // one shows the same number-entry message.
            System.out.println("Error ! In Save Method:-"+e);
            JOptionPane.showMessageDialog(this, "Sorry: \n Please Enter Number not Character in Quantity and Discount Box.", "Error:", JOptionPane.ERROR_MESSAGE);
        }
    }
    
}
