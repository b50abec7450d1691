/*
 * Swing internal frame that records a payment received from a debtor party, either as a new
 * Receive voucher or by replacing an existing one, and spreads the amount over that party's
 * outstanding balances. The constructor fills the party and bank lists and proposes a voucher
 * number. Given a voucher number, it also loads that voucher back into the form. Enter-key
 * handlers move focus through the fields in entry order and end in save. save validates the input,
 * writes a party row and a cash or bank row to voucher_entry, then inserts
 * adj_received_payment_detail rows against the opening balance and the credit bills.
 */
package telverel;

import java.awt.event.ActionEvent;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.text.MaskFormatter;

public class Payment_Receiving extends javax.swing.JInternalFrame {
    
    /**
     * An empty vno opens the form for a new receipt, and a non-empty vno loads that voucher for
     * updating. setPartyAccount and setBankAccount must run before any setSelectedItem call below,
     * because a non-editable combo box ignores a selection that is not in its list.
     */
    public Payment_Receiving(String vno) {
        initComponents();
        voucherNo_forupdate=vno;
        // The bank account row starts hidden because the payment type defaults to CASH.
        // jComboBox2ActionPerformed shows it again when CHEQUE is chosen.
        jLabel7.setVisible(false);
        jComboBox3.setVisible(false);        
        // Builds today's date from the Date getters. getMonth is zero-based and getYear counts
        // from 1900, hence the +1 and the +1900.
        Date dt=new Date();
        String dd=""+dt.getDate();
        String mm=""+(dt.getMonth()+1);
        String yy=""+(dt.getYear()+1900);
        // Single digits are padded so the text fits the ##-##-#### mask. A day of 7 becomes 07,
        // and month index 2 becomes 3 and then 03.
        if(dd.length()<=1)
            dd="0"+dd;
        if(mm.length()<=1)
            mm="0"+mm;
        
        jFormattedTextField1.setText(dd+"-"+mm+"-"+yy);
        // The cheque date gets the same default as the entry date, so a cheque dated today needs
        // no typing.
        jFormattedTextField2.setText(dd+"-"+mm+"-"+yy);
        jFormattedTextField1.setCaretPosition(0);
        
        // With the cheque panel hidden, the comments label and field move up into the bank account
        // row at y 170 so no gap is left. The CHEQUE branch of jComboBox2ActionPerformed moves
        // them back to y 280.
        jLabel1.setBounds(10, 170, 120, 25);
        jTextField2.setBounds(130, 170, 320, 25);
        
        jPanel1.setVisible(false);
        setPartyAccount(); 
        setBankAccount();
        setVoucherNo();
        
        // A party name left in DueBills_SaleParty.partyname_static is preselected and then
        // cleared, so it only affects this one opening of the form.
        if(DueBills_SaleParty.partyname_static.length()>0)
        {
            jComboBox1.setSelectedItem(DueBills_SaleParty.partyname_static);
            DueBills_SaleParty.partyname_static="";
        }
        if(vno.length()>0)
        {
            voucherNoLb.setText(vno);
            setTitle("UPDATE :: RECEIVE PAYMENT");
            jButton2.setText("Update Receive");
            // Loads every Receive row of the voucher in entry_no order. The 14 matches the number
            // of values each insert in save writes. Row 0 is the party row, and row 1 is the cash
            // or bank row that save writes after it.
            String[][] arr=Utility.getInformationDD("select * from voucher_entry where v_no="+vno+" AND v_type='Receive' order by entry_no",14);
            if(arr.length>0)
            {
                // Kept so that save can reinsert the voucher under the same first entry number.
                entryNo_globle=arr[0][0];
                // Takes the date part before any space, splits it on '-' and reverses the three
                // parts, so a stored year-month-day text is shown as day-month-year in the mask.
                String dtarr[]=arr[0][4].split(" ")[0].split("-");
                jFormattedTextField1.setText(dtarr[2]+"-"+dtarr[1]+"-"+dtarr[0]);
                jComboBox1.setSelectedItem(arr[0][6]);
                // The second row's account gives the payment mode: Cash means a cash receipt, and
                // anything else is the bank account of a cheque receipt. Selecting CHEQUE fires
                // jComboBox2's action listener, which reveals the cheque panel and bank list
                // before they are filled here.
                if(arr[1][6].equalsIgnoreCase("cash"))
                {
                    jComboBox2.setSelectedItem(arr[1][6]);
                }
                else
                {
                    jComboBox2.setSelectedItem("CHEQUE");
                    jComboBox3.setSelectedItem(arr[1][6]);
                    // The other-details column holds bank name, cheque date and cheque number
                    // joined by ';' in that order, as save builds it.
                    dtarr=arr[1][10].split(";");
                    System.out.println("dtarr="+arr[1][10]);
                    bankNameTf.setText(dtarr[0]);
                    jFormattedTextField2.setText(dtarr[1]);
                    jTextField3.setText(dtarr[2]);
                }
                // Amount and comments are read from the party row. Column 8 is where save puts the
                // party row's amount.
                amountTf.setText(arr[0][8]);
                jTextField2.setText(arr[0][9]);
            }
        }
    }
    /**
     * Replaces the placeholder items with every account_master party of type bank account, sorted
     * by name. The list feeds the cheque receipt's counter-account.
     */
    public void setBankAccount()
    {
        jComboBox3.removeAllItems();
        String[][] arr=Utility.getInformationDD("select party_name from account_master where account_TYPE='bank account' order by party_name ", 1);
        for(int i=0;i<arr.length;i++)
            jComboBox3.addItem(arr[i][0]);
        
    }
    /**
     * Replaces the placeholder items with the sundry debtors accounts, sorted by name. The chosen
     * name becomes the party row's account and the key for the allocation queries in save.
     */
    public void setPartyAccount()
    {
        jComboBox1.removeAllItems();
        String[][] arr=Utility.getInformationDD("select party_name from account_master where account_category='sundry debtors' order by party_name ", 1);
        for(int i=0;i<arr.length;i++)
            jComboBox1.addItem(arr[i][0]);
    }
    /**
     * Puts into the voucher number field the value Utility.getMaxValue returns for the Receive
     * vouchers' max(v_no) query. save checks that number against existing Receive vouchers before
     * using it.
     */
    public void setVoucherNo()
    {
        int voucherno=Utility.getMaxValue("select max(v_no) from voucher_entry  where V_type='Receive'");
        voucherNoLb.setText(""+voucherno);
    }
    /**
     * Builds the frame with null layouts, so every component gets explicit bounds. It wires each
     * field's focus, key and action events to the handler methods below.
     */
    private void initComponents() {

        jDialog1 = new javax.swing.JDialog();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox();
        jFormattedTextField1 = new javax.swing.JFormattedTextField();
        jLabel5 = new javax.swing.JLabel();
        amountTf = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox();
        jLabel7 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jFormattedTextField2 = new javax.swing.JFormattedTextField();
        jLabel4 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        bankNameTf = new javax.swing.JTextField();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel13 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox();
        voucherNoLb = new javax.swing.JTextField();

        jDialog1.getContentPane().setLayout(null);

        jLabel8.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel8.setText("Cheque Date");
        jDialog1.getContentPane().add(jLabel8);
        jLabel8.setBounds(10, 50, 110, 20);

        jLabel9.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel9.setText("Bank Account ");
        jDialog1.getContentPane().add(jLabel9);
        jLabel9.setBounds(10, 90, 120, 20);

        jLabel10.setText("jLabel10");

        setBackground(new java.awt.Color(248, 244, 244));
        setClosable(true);
        setIconifiable(true);
        setTitle("RECEIVE PAYMENT");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // The frame uses no layout manager, which is why jComboBox2ActionPerformed can move the
        // comments row by setting bounds directly.
        getContentPane().setLayout(null);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel1.setText("Comments");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(10, 280, 120, 25);

        jLabel2.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel2.setText("Voucher No.");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(10, 10, 90, 25);

        jLabel3.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel3.setText("Voucher Date");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(240, 10, 100, 25);

        // These placeholder items are replaced by setPartyAccount, which the constructor calls.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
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
        jComboBox1.setBounds(130, 50, 320, 25);

                // Recreates the entry date field with a ##-##-#### mask and '_' as placeholder,
                // replacing the plain instance made above. The listeners are attached after this
                // line, so they land on the masked field.
                MaskFormatter mask1 = null;
                  try {
                      mask1 = new MaskFormatter("##-##-####");
                      mask1.setPlaceholderCharacter('_');
                  } catch (Exception ae) {
                      System.out.println("error in setting jFormating textField");
                  }
                jFormattedTextField1 = new JFormattedTextField(mask1);
                jFormattedTextField1.setHorizontalAlignment(SwingConstants.CENTER);

        jFormattedTextField1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        jFormattedTextField1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jFormattedTextField1FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jFormattedTextField1FocusLost(evt);
            }
        });
        jFormattedTextField1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jFormattedTextField1KeyPressed(evt);
            }
        });
        getContentPane().add(jFormattedTextField1);
        jFormattedTextField1.setBounds(340, 10, 110, 25);

        jLabel5.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel5.setText("Select Account");
        getContentPane().add(jLabel5);
        jLabel5.setBounds(10, 50, 130, 25);

        amountTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                amountTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                amountTfFocusLost(evt);
            }
        });
        amountTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                amountTfKeyPressed(evt);
            }
        });
        getContentPane().add(amountTf);
        amountTf.setBounds(130, 90, 140, 25);

        jLabel6.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel6.setText("Amount (In Rs.)");
        getContentPane().add(jLabel6);
        jLabel6.setBounds(10, 90, 120, 25);

        // CASH is first, so index 0 is both the default and the value save resets to after a new
        // receipt.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "CASH", "CHEQUE" }));
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jComboBox2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jComboBox2FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jComboBox2FocusLost(evt);
            }
        });
        jComboBox2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jComboBox2KeyPressed(evt);
            }
        });
        getContentPane().add(jComboBox2);
        jComboBox2.setBounds(130, 130, 140, 25);

        jLabel7.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel7.setText("Bank Account");
        getContentPane().add(jLabel7);
        jLabel7.setBounds(10, 170, 120, 25);

        jTextField2.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jTextField2FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jTextField2FocusLost(evt);
            }
        });
        jTextField2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField2KeyPressed(evt);
            }
        });
        getContentPane().add(jTextField2);
        // This initial position is below the cheque panel. The constructor moves the field up to y
        // 170 because the panel starts hidden.
        jTextField2.setBounds(130, 280, 320, 25);

        jButton1.setBackground(new java.awt.Color(146, 211, 242));
        jButton1.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButton1.setMnemonic('c');
        jButton1.setText("Close");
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
        jButton1.setBounds(240, 325, 150, 30);

        jButton2.setBackground(new java.awt.Color(146, 211, 242));
        jButton2.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jButton2.setMnemonic('r');
        jButton2.setText("Receive");
        // Both a click and Enter on this button (see jButton2KeyPressed) call save, whether the
        // label reads Receive or Update Receive.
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
        jButton2.setBounds(80, 325, 150, 30);

        // Panel grouping the cheque details (printed bank name, cheque date and cheque number). It
        // is shown only while CHEQUE is selected.
        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        jPanel1.setLayout(null);

                // The cheque date gets the same masked field as the entry date, so
                // Utility.isValidDate sees the same dd-mm-yyyy shape for both.
                MaskFormatter mask2 = null;
                  try {
                      mask2 = new MaskFormatter("##-##-####");
                      mask2.setPlaceholderCharacter('_');
                  } catch (Exception ae) {
                      System.out.println("error in setting jFormating textField");
                  }
                jFormattedTextField2 = new JFormattedTextField(mask2);
                jFormattedTextField2.setHorizontalAlignment(SwingConstants.CENTER);

        jFormattedTextField2.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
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
        jPanel1.add(jFormattedTextField2);
        jFormattedTextField2.setBounds(220, 27, 100, 25);

        jLabel4.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(0, 51, 255));
        jLabel4.setText("Bank Account");
        jPanel1.add(jLabel4);
        jLabel4.setBounds(10, 7, 120, 14);

        jLabel11.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(0, 51, 255));
        jLabel11.setText("Cheque No.");
        jPanel1.add(jLabel11);
        jLabel11.setBounds(330, 7, 90, 14);

        jLabel12.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(0, 51, 255));
        jLabel12.setText("Cheque Date");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(220, 7, 100, 14);

        jTextField3.setHorizontalAlignment(javax.swing.JTextField.CENTER);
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
        jPanel1.add(jTextField3);
        jTextField3.setBounds(330, 27, 100, 25);

        bankNameTf.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                bankNameTfFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                bankNameTfFocusLost(evt);
            }
        });
        bankNameTf.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                bankNameTfKeyPressed(evt);
            }
        });
        jPanel1.add(bankNameTf);
        bankNameTf.setBounds(10, 25, 200, 25);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 210, 440, 60);
        getContentPane().add(jSeparator1);
        jSeparator1.setBounds(10, 315, 440, 20);

        jLabel13.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel13.setText("Payment Type");
        getContentPane().add(jLabel13);
        jLabel13.setBounds(10, 130, 120, 25);

        // These placeholder items are replaced by setBankAccount, which the constructor calls.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jComboBox3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jComboBox3FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jComboBox3FocusLost(evt);
            }
        });
        jComboBox3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jComboBox3KeyPressed(evt);
            }
        });
        getContentPane().add(jComboBox3);
        jComboBox3.setBounds(130, 170, 200, 25);

        // The voucher number sits in a read-only text field. save checks a changed number for
        // duplicates only when this field is editable.
        voucherNoLb.setBackground(new java.awt.Color(204, 255, 255));
        voucherNoLb.setEditable(false);
        voucherNoLb.setFont(new java.awt.Font("Arial", 1, 14));
        voucherNoLb.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        voucherNoLb.setText("1");
        voucherNoLb.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                voucherNoLbFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                voucherNoLbFocusLost(evt);
            }
        });
        voucherNoLb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                voucherNoLbKeyPressed(evt);
            }
        });
        getContentPane().add(voucherNoLb);
        voucherNoLb.setBounds(130, 10, 80, 25);

        pack();
    }

    /**
     * Enter moves focus in entry order: voucher number, entry date, party, amount, payment type,
     * then either the cheque fields or the comments, and finally the Receive button.
     */
    private void jFormattedTextField1KeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==evt.VK_ENTER)
            jComboBox1.requestFocus();
    }

    /**
     * CHEQUE shows the cheque panel and bank account list and moves the comments row below the
     * panel to y 280. Any other choice hides them and pulls the comments row up to y 170. This
     * runs on user changes and also on programmatic selections, as in the constructor and after a
     * new save.
     */
    private void jComboBox2ActionPerformed(ActionEvent evt) {
        if(jComboBox2.getSelectedItem().toString().equalsIgnoreCase("CHEQUE"))
        {    
            jPanel1.setVisible(true);
            jLabel1.setBounds(10, 280, 120, 25);
            jTextField2.setBounds(130, 280, 320, 25);
            jLabel7.setVisible(true);
            jComboBox3.setVisible(true);
            jLabel7.setBounds(10, 170, 120, 25);
            jComboBox3.setBounds(130, 170, 200, 25);
        }
        else
        {
            jPanel1.setVisible(false);
            jLabel1.setBounds(10, 170, 120, 25);
            jTextField2.setBounds(130, 170, 320, 25);
            jLabel7.setVisible(false);
            jComboBox3.setVisible(false);
        }
    }

    /**
     * The boolean returned by save is not used here, because save already shows its own error or
     * success messages.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        save();
    }

    private void jFormattedTextField2KeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==evt.VK_ENTER)
            jTextField3.requestFocus();
    }
   
    /**
     * From the party list, Enter goes on to the amount.
     */
    private void jComboBox1KeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==evt.VK_ENTER)
            amountTf.requestFocus();
    }

    private void amountTfKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==evt.VK_ENTER)
        jComboBox2.requestFocus();
    }

    /**
     * With CHEQUE selected, Enter goes to the bank account list and on through the cheque fields.
     * With CASH it goes straight to the comments.
     */
    private void jComboBox2KeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==evt.VK_ENTER)
            if(jComboBox2.getSelectedItem().toString().equalsIgnoreCase("cheque"))
                jComboBox3.requestFocus();
            else
            jTextField2.requestFocus();
    }
    /**
     * The cheque number is the last cheque field, so Enter continues to the comments.
     */
    private void jTextField3KeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==evt.VK_ENTER)
            jTextField2.requestFocus();
    }
    private void jTextField2KeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==evt.VK_ENTER)
            jButton2.requestFocus();
    }
    /**
     * Enter on the focused Receive button saves, the same as a click.
     */
    private void jButton2KeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==evt.VK_ENTER)
            save();
    }
    /**
     * Closes the frame without saving anything typed.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    private void jButton1KeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==evt.VK_ENTER)
            dispose();
    }

    /**
     * The focus handlers mark the focused field with a 2-pixel red border and restore a 1-pixel
     * grey one on focus loss. This field also puts the caret at 0, so typing fills the mask from
     * its first digit.
     */
    private void jFormattedTextField1FocusGained(java.awt.event.FocusEvent evt) {
        jFormattedTextField1.setCaretPosition(0);   
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }
    private void jFormattedTextField1FocusLost(java.awt.event.FocusEvent evt) {
        jFormattedTextField1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }

    private void jComboBox1FocusGained(java.awt.event.FocusEvent evt) {
        jComboBox1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }
    private void jComboBox1FocusLost(java.awt.event.FocusEvent evt) {
        jComboBox1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }

    /**
     * Selecting the whole amount on focus lets a new value replace the old one just by typing.
     */
    private void amountTfFocusGained(java.awt.event.FocusEvent evt) {
        amountTf.selectAll();
        amountTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }
    private void amountTfFocusLost(java.awt.event.FocusEvent evt) {
        amountTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));

    }

    private void jComboBox2FocusGained(java.awt.event.FocusEvent evt) {
        jComboBox2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }
    private void jComboBox2FocusLost(java.awt.event.FocusEvent evt) {
        jComboBox2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }
    
    private void jTextField2FocusGained(java.awt.event.FocusEvent evt) {
        jTextField2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }
    private void jTextField2FocusLost(java.awt.event.FocusEvent evt) {
        jTextField2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }

    private void jButton2FocusGained(java.awt.event.FocusEvent evt) {
        jButton2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }
    private void jButton2FocusLost(java.awt.event.FocusEvent evt) {
        jButton2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }

    private void jButton1FocusGained(java.awt.event.FocusEvent evt) {
        jButton1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }
    private void jButton1FocusLost(java.awt.event.FocusEvent evt) {
        jButton1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }

    /**
     * The caret is placed at 0 so the cheque date is typed from its first masked position.
     */
    private void bankNameTfKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==evt.VK_ENTER)
        {
            jFormattedTextField2.requestFocus();
            jFormattedTextField2.setCaretPosition(0);
        }
    }

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {
    }
    
    /**
     * From the bank account list, Enter continues to the printed bank name, the first field of the
     * cheque panel.
     */
    private void jComboBox3KeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==evt.VK_ENTER)
            bankNameTf.requestFocus();
    }
    private void jComboBox3FocusGained(java.awt.event.FocusEvent evt) {
        jComboBox3.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }
    private void jComboBox3FocusLost(java.awt.event.FocusEvent evt) {
        jComboBox3.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }

    private void bankNameTfFocusGained(java.awt.event.FocusEvent evt) {
        bankNameTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }
    private void bankNameTfFocusLost(java.awt.event.FocusEvent evt) {
        bankNameTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }

    private void jFormattedTextField2FocusLost(java.awt.event.FocusEvent evt) {                                               
       jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }                                              

    private void jFormattedTextField2FocusGained(java.awt.event.FocusEvent evt) {                                                 
       jFormattedTextField2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }                                                

    private void jTextField3FocusGained(java.awt.event.FocusEvent evt) {                                        
        jTextField3.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }                                       

    private void jTextField3FocusLost(java.awt.event.FocusEvent evt) {                                      
        jTextField3.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }                                     

    /**
     * Selecting all lets a new number replace the old one whenever the field is editable.
     */
    private void voucherNoLbFocusGained(java.awt.event.FocusEvent evt) {
        voucherNoLb.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
        voucherNoLb.selectAll();        
    }

    private void voucherNoLbFocusLost(java.awt.event.FocusEvent evt) {
        voucherNoLb.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }

    private void voucherNoLbKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==evt.VK_ENTER)
            jFormattedTextField1.requestFocus();
    }
    /**
     * Validates the form, writes the voucher and allocates the amount. It returns false at the
     * first failing check, after showing an error and focusing that field, and true after a
     * completed save. The checks run in screen order: entry date, amount present, amount numeric,
     * then bank name, cheque date and cheque number for cheques.
     */
    public boolean save()
    {
        if(! Utility.isValidDate(jFormattedTextField1.getText()))
        {
            JOptionPane.showMessageDialog(this, "Error! Invalid entry date.", "Error", JOptionPane.ERROR_MESSAGE);
            jFormattedTextField1.requestFocus();
            jFormattedTextField1.setCaretPosition(0);
            return false;
        }
        if(Utility.isBlank(amountTf.getText()))
        {
            JOptionPane.showMessageDialog(this, "Error! Enter amount.", "Error", JOptionPane.ERROR_MESSAGE);
            amountTf.requestFocus();
            return false;
        }
        if(! Utility.isDouble(amountTf.getText()))
        {
            JOptionPane.showMessageDialog(this, "Error! Invalid amount.", "Error", JOptionPane.ERROR_MESSAGE);
            amountTf.requestFocus();
            return false;
        }
        // Cheque details are required only when the payment type is CHEQUE. For cash they are
        // neither checked nor stored.
        if(jComboBox2.getSelectedItem().toString().equalsIgnoreCase("Cheque"))
        {
            if(Utility.isBlank(bankNameTf.getText()))
            {
                JOptionPane.showMessageDialog(this, "Error! Enter Bank name which printed on Cheque.", "Error", JOptionPane.ERROR_MESSAGE);
                bankNameTf.requestFocus();
                return false;
            }        
            if(! Utility.isValidDate(jFormattedTextField2.getText()))
            {
                JOptionPane.showMessageDialog(this, "Error! Invalid cheque date.", "Error", JOptionPane.ERROR_MESSAGE);
                jFormattedTextField2.requestFocus();
                jFormattedTextField2.setCaretPosition(0);
                return false;
            }
            if(Utility.isBlank(jTextField3.getText()))
            {
                JOptionPane.showMessageDialog(this, "Error! Enter cheque no.", "Error", JOptionPane.ERROR_MESSAGE);
                jTextField3.requestFocus();
                return false;
            }
        }
        int entryno=0;
        int voucherno=0;
        // Update mode reuses the loaded entry number. When the voucher number is editable and
        // differs from the original, it refuses a number already used by another Receive voucher.
        if(voucherNo_forupdate.length()>0)
        {
            entryno=Integer.parseInt(entryNo_globle);
            voucherno=Integer.parseInt(voucherNoLb.getText());
            if(voucherNoLb.isEditable() && voucherno != Integer.parseInt(voucherNo_forupdate))//voucher no. changed while updating
            {
                boolean isVnoExist=Utility.isExist("select v_no from voucher_entry where v_no="+voucherno+" and V_type='Receive'");
                if(isVnoExist)
                {
                    JOptionPane.showMessageDialog(this, "Error! Entered voucher no. already exist.", "Error", JOptionPane.ERROR_MESSAGE);
                    voucherNoLb.requestFocus();
                    return false;
                }
            }
            // The old voucher rows and their allocations are deleted before reinserting. The
            // credit_amt sums read below then no longer count this voucher's earlier allocation,
            // and the amount is spread afresh.
            Utility.saveInformation("delete * from voucher_entry where v_no="+voucherNo_forupdate+" and v_type='Receive'");
            Utility.saveInformation("delete * from adj_received_payment_detail where v_no="+voucherNo_forupdate+"");
        }
        else
        {
            // New mode takes the entry number from Utility.getMaxValue and the voucher number from
            // the field. An existing Receive voucher with that number blocks the save.
            entryno=Utility.getMaxValue("select max(entry_no) from voucher_entry");
            voucherno=Integer.parseInt(voucherNoLb.getText());
            boolean isVnoExist=Utility.isExist("select v_no from voucher_entry where v_no="+voucherno+" and V_type='Receive'");
            if(isVnoExist)
            {
                JOptionPane.showMessageDialog(this, "Error! Entered voucher no. already exist.", "Error", JOptionPane.ERROR_MESSAGE);
                voucherNoLb.requestFocus();
                return false;
            }          
        }
       
        // The dd-mm-yyyy entry date is reformatted to MM/dd/yyyy and wrapped in # inside the SQL
        // text.
        String billdate=mathmetic.getFormattedDate(jFormattedTextField1.getText(),"-","MM/dd/yyyy");
        String acno=jComboBox1.getSelectedItem().toString();
        String otherdetails="";
        // Party row: 0 goes in the first amount column and the received amount in the second. Text
        // values pass through sqlText. The amount goes in unquoted, having passed Utility.isDouble
        // above.
        String qry="insert into voucher_entry values("+entryno+",'',"+voucherno+",'',#"+billdate+"#,'"
                +"Receive','"+sqlText(acno)+"',"+0+","+amountTf.getText()+",'"+sqlText(jTextField2.getText())+"','"+sqlText(otherdetails)+"','',0,0)";
        Utility.saveInformation(qry);
        // The cash or bank row takes the next entry number, so one voucher occupies two
        // consecutive entry numbers.
        entryno++;
        // Cash is the counter-account for a cash receipt. A cheque receipt uses the selected bank
        // account instead and stores bank;date;number in the other-details column, which the
        // constructor splits back apart.
        acno="Cash";
        if(jComboBox2.getSelectedItem().toString().equalsIgnoreCase("Cheque"))
        {
            acno=jComboBox3.getSelectedItem().toString();
            otherdetails=bankNameTf.getText()+";"+jFormattedTextField2.getText()+";"+jTextField3.getText();//bank name;cheque date;cheque no
        }
        
        // Cash or bank row: the amount goes in the first amount column and 0 in the second,
        // mirroring the party row.
        qry="insert into voucher_entry values("+entryno+",'',"+voucherno+",'',#"+billdate+"#,'"
                +"Receive','"+sqlText(acno)+"',"+amountTf.getText()+","+0+",'"+sqlText(jTextField2.getText())+"','"
                +sqlText(otherdetails)+"','',0,0)";
        Utility.saveInformation(qry);
        
        String receiving_mode="On Account";
        // Allocation works in whole units because the amount is truncated to int, so 1500.75 is
        // allocated as 1500. Each allocation row records the receiving mode On Account.
        int paidamt=Double.valueOf(amountTf.getText()).intValue();            
        int i=0;
        int billamt=0;
        int nowadjamt=0;
        
        // settle the party's opening balance first, then its credit bills oldest first
        String partyopamt=Utility.getSingleValue("select amount from account_master where party_name='"+sqlText(jComboBox1.getSelectedItem())+"'");
        
        // Opening balance step: the outstanding part is the account_master amount minus the
        // credit_amt already allocated to it. For example, an opening balance of 1000 with 600
        // already allocated and a payment of 1500 gives nowadjamt 400 and leaves 1100 for the
        // bills.
        if(paidamt>0 && Double.valueOf(partyopamt)>0)
        {
                billamt=Double.valueOf(partyopamt).intValue();
                int paidamtTillnow=0;
                String returnvalue=Utility.getSingleValue("select sum(credit_amt) from adj_received_payment_detail where bill_no='opening' and ac_no='"+sqlText(jComboBox1.getSelectedItem())+"'");
                // A sum over no rows comes back null, which is treated as nothing paid yet.
                if(returnvalue!=null)
                    paidamtTillnow=Double.valueOf(returnvalue).intValue();
                
                if(paidamtTillnow<billamt)
                {
                    nowadjamt=billamt-paidamtTillnow;
                    // If the payment covers the outstanding part, that part is fully settled.
                    // Otherwise the whole remaining payment is applied and paidamt drops to 0.
                    if(nowadjamt<=paidamt)
                    {
                        paidamt=paidamt-nowadjamt;                            
                    }
                    else
                    {
                        nowadjamt=paidamt;
                        paidamt=0;
                    }
                    Utility.saveInformation("insert into adj_received_payment_detail values("+voucherno+",'Opening',"+nowadjamt+",'"+sqlText(jComboBox1.getSelectedItem())+"','"+receiving_mode+"','','',0,0)");
                }
        }
        
        // Credit sale bills of the party, ordered by date and then by bill_no_int within a date.
        // The loop ends when the payment is used up or the bills run out.
        String[][] partybillnoArr=Utility.getInformationDD("select bill_no,net_amount from sale2 where sale_type='Credit' and party_name='"+sqlText(jComboBox1.getSelectedItem())+"' order by date,bill_no_int",2);
        while(paidamt>0 && i<partybillnoArr.length)
        {
            // Continuing the example with 1100 left: a bill of 800 with nothing paid gets 800,
            // leaving 300. The next bill of 500 with 100 already paid has 400 outstanding, so it
            // gets 300 and the loop ends with paidamt 0.
            billamt=Double.valueOf(partybillnoArr[i][1]).intValue();
            int paidamtTillnow=0;
            String returnvalue=Utility.getSingleValue("select sum(credit_amt) from adj_received_payment_detail where bill_no='"+sqlText(partybillnoArr[i][0])+"'");
            if(returnvalue!=null)
                paidamtTillnow=Double.valueOf(returnvalue).intValue();
            // A bill that is already fully paid gets no allocation row but still advances i.
            if(paidamtTillnow<billamt)//bill not fully paid yet
                {
                nowadjamt=billamt-paidamtTillnow;
                if(nowadjamt<=paidamt)
                {//bill fully settled
                    paidamt=paidamt-nowadjamt;                            
                }
                else
                {//bill partly settled with the rest of the payment
                    nowadjamt=paidamt;
                    paidamt=0;
                }    
                Utility.saveInformation("insert into adj_received_payment_detail values("+voucherno+",'"+sqlText(partybillnoArr[i][0])+"',"+nowadjamt+",'"+sqlText(jComboBox1.getSelectedItem())+"','"+receiving_mode+"','','',0,0)");
            }
                i++;
        }
        // Any amount left after every bill stays unallocated. It is only printed, and no row
        // records it.
        System.out.println("remain amt as Advance:"+paidamt);
        // Update mode closes the frame after saving. New mode clears the amount, comments and
        // cheque fields and returns the payment type to CASH, which hides the cheque panel through
        // its action listener. It then proposes a voucher number again, keeping the party and
        // entry date for the next receipt.
        if(voucherNo_forupdate.length()>0)
            {
                JOptionPane.showMessageDialog(this, "Entry update.","Information",JOptionPane.INFORMATION_MESSAGE);
                dispose();
            }        
            else
            {
                JOptionPane.showMessageDialog(this, "Entry saved.","Information",JOptionPane.INFORMATION_MESSAGE);
                amountTf.setText("");
                jTextField2.setText("");
                jTextField3.setText("");
                bankNameTf.setText("");
                jComboBox2.setSelectedIndex(0);
                setVoucherNo();
                jFormattedTextField1.requestFocus();
                jFormattedTextField1.setCaretPosition(0);
                // If the voucher number can be edited, focus moves on to it instead of the entry
                // date.
                if(voucherNoLb.isEditable())
                    voucherNoLb.requestFocus();
            }
        return true;
    }
    
    /**
     * Doubles single quotes so that text can sit inside a quoted SQL literal, turning a'b into
     * a''b. Taking Object lets callers pass a combo box's selected item directly through
     * String.valueOf.
     */
    private static String sqlText(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }
    
    /**
     * Empty for a new receipt. Otherwise it holds the voucher number given to the constructor,
     * which puts save into update mode and names the rows to delete.
     */
    String voucherNo_forupdate="";
    /**
     * Entry number of the loaded voucher's first row. It is set only in update mode and parsed by
     * save.
     */
    String entryNo_globle="";
    
    private javax.swing.JTextField amountTf;
    private javax.swing.JTextField bankNameTf;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JDialog jDialog1;
    private javax.swing.JFormattedTextField jFormattedTextField1;
    private javax.swing.JFormattedTextField jFormattedTextField2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField voucherNoLb;
    
}
