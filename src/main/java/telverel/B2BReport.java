/*
 * Lists sales bills dated within a chosen range that have a non-empty gst_no and a sale_amount
 * below 250000, with one table row per bill and GST rate, and writes that listing with its totals
 * to an .xls file. Show, by click or Enter, runs setData, which checks both date fields and starts
 * a SetDataThread. The thread queries sale2 and sale1 through Utility, refills the shared model
 * dtm and sets the count and total labels. Generate Excel File reads those same table rows and
 * label texts back through WriteExcel, so the file reflects whatever the last load left on screen.
 */
package telverel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.MaskFormatter;

import jxl.CellView;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.write.Label;
import jxl.write.NumberFormat;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

public class B2BReport extends JInternalFrame {
    /**
     * Model behind jTable1 with the 14 columns set up in the constructor. SetDataThread writes its
     * rows while holding a lock on this object, and WriteExcel reads them back. Every cell reports
     * itself as not editable.
     */
    DefaultTableModel dtm;
    /**
     * Builds the controls, then replaces the table's placeholder model with dtm and sets each
     * column's width, alignment and visibility. This has to follow initComponents, because jTable1
     * and the date fields are created there.
     */
    public B2BReport() {
        initComponents();
        jProgressBar1.setVisible(false);
        // Defaults the range to the current month so far: the start is day 01 of this month and
        // the end is today. Single-digit parts are zero-padded to fit the ##-##-#### mask, so day
        // 7 of month 3 gives "07" and "03". getYear counts from 1900 and getMonth from 0, hence
        // the +1900 and +1.
        Date dt=new Date();
        String dd=""+dt.getDate();
        String mm=""+(dt.getMonth()+1);
        String yy=""+(dt.getYear()+1900);
        if(dd.length()<=1)dd="0"+dd;
        if(mm.length()<=1)mm="0"+mm;
        billDateTf.setText("01"+"-"+mm+"-"+yy);
        billDateTf1.setText(dd+"-"+mm+"-"+yy);
        // With auto-resize off, the preferred widths below hold and the wide table scrolls
        // sideways inside jScrollPane1.
        jTable1.setAutoResizeMode(jTable1.AUTO_RESIZE_OFF);

        // Columns 0 to 13 in model order. WriteExcel and ButtonRenderer address columns by these
        // positions (4 invoice value, 9 rate, 10 taxable value, 11 cess), so inserting or
        // reordering a heading shifts all of them.
        String[] heading={"S.NO.","GSTIN OF RECIPIENT","INVOICE NO.","INVOICE DATE","INVOICE VALUE","PLACE OF SUPPLY","REVERSE CHARGE"
        ,"INVOICE TYPE","E-COMMERCE GSTIN","RATE","TAXABLE VALUE","CESS AMOUNT","a","b"   };
        dtm = new DefaultTableModel(heading,0) {
         @Override
         public boolean isCellEditable(int row, int column) {
             return false;
         }
         };
        jTable1.setModel(dtm);
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();

        CRLeft.setHorizontalAlignment(SwingConstants.LEFT);
        CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
        CRCenter.setHorizontalAlignment(SwingConstants.CENTER);
        TableColumn column;
        // S.NO. is squeezed to zero width: it holds the bill's bill_no_int from the query but is
        // not shown, and the export skips it.
        column = jTable1.getColumn("S.NO.");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(45);
        column.setMinWidth(0);
        column.setMaxWidth(0);

        column = jTable1.getColumn("GSTIN OF RECIPIENT");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(140);
         column = jTable1.getColumn("INVOICE NO.");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(110);
        column = jTable1.getColumn("INVOICE DATE");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(85);
        column = jTable1.getColumn("INVOICE VALUE");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(110);
        column = jTable1.getColumn("PLACE OF SUPPLY");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(130);
        column = jTable1.getColumn("REVERSE CHARGE");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(120);
        column = jTable1.getColumn("INVOICE TYPE");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(90);
        column = jTable1.getColumn("E-COMMERCE GSTIN");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(130);
        column = jTable1.getColumn("RATE");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(60);
        column = jTable1.getColumn("TAXABLE VALUE");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(120);
        column = jTable1.getColumn("CESS AMOUNT");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(90);
        // Columns a and b are zero-width like S.NO., and the loader fills them with empty strings.
        column = jTable1.getColumn("a");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(60);
        column.setMinWidth(0);
        column.setMaxWidth(0);
        column = jTable1.getColumn("b");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(60);
        column.setMinWidth(0);
        column.setMaxWidth(0);
        // Positions 4 and 10 are INVOICE VALUE and TAXABLE VALUE. They take the button renderer in
        // place of the right-aligned renderer set above, so these cells are drawn with the same
        // background colours as their total labels under the table.
        jTable1.getColumnModel().getColumn(4).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(4).setCellEditor(new ButtonEditor(new JTextField()));
        jTable1.getColumnModel().getColumn(10).setCellRenderer(new ButtonRenderer());
        jTable1.getColumnModel().getColumn(10).setCellEditor(new ButtonEditor(new JTextField()));

    }


    /**
     * Creates every control, places it with absolute bounds under a null layout and wires focus,
     * key and action listeners to the handler methods below. The 4x4 model given to jTable1 here
     * is only a placeholder, which the constructor swaps for dtm.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {

        jLabel1 = new JLabel();
        billDateTf = new JFormattedTextField();
        jLabel2 = new JLabel();
        billDateTf1 = new JFormattedTextField();
        jButton1 = new JButton();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jLabel3 = new JLabel();
        noOfRecipientsLb = new JLabel();
        jLabel4 = new JLabel();
        noOfInvoicesLb = new JLabel();
        jLabel5 = new JLabel();
        totalInvoiceValueLb = new JLabel();
        totalTaxableValueLb = new JLabel();
        jLabel6 = new JLabel();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jProgressBar1 = new JProgressBar();

        setBackground(new Color(246, 253, 233));
        setClosable(true);
        setIconifiable(true);
        setTitle("B2B REPORT");
        setToolTipText("");
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        getContentPane().setLayout(null);

        jLabel1.setFont(new Font("Arial", 1, 14));
        jLabel1.setText("-");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(250, 10, 10, 25);
        // The mask takes two digits, two digits and four digits, with '_' marking unfilled
        // positions. setData detects an empty field by comparing its text with the all-underscore
        // pattern this produces. If the formatter cannot be built, the error is only printed.
        MaskFormatter mask1=null;
        try {
            mask1 = new MaskFormatter("##-##-####");
            mask1.setPlaceholderCharacter('_');
        }
        catch(Exception ae)
        {   System.out.println("error in setting jFormating textField"); }
        billDateTf = new JFormattedTextField(mask1);
        billDateTf.setHorizontalAlignment(SwingConstants.CENTER);
        billDateTf.setFont(new Font("Tahoma", 0, 12));
        // The focus handlers swap the border between a 2-pixel red line while focused and a
        // 1-pixel grey line otherwise; the three buttons use the same pair.
        billDateTf.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                billDateTfFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                billDateTfFocusLost(evt);
            }
        });
        // Enter moves from the start date to the end date, and from the end date to Show, giving a
        // keyboard-only path to loading.
        billDateTf.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                billDateTfKeyPressed(evt);
            }
        });
        getContentPane().add(billDateTf);
        billDateTf.setBounds(140, 10, 100, 25);

        jLabel2.setFont(new Font("Arial", 1, 14));
        jLabel2.setText("Reporting Date");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(20, 10, 110, 25);

        MaskFormatter mask2=null;
        try {
            mask2 = new MaskFormatter("##-##-####");
            mask2.setPlaceholderCharacter('_');
        }
        catch(Exception ae)
        {   System.out.println("error in setting jFormating textField"); }
        billDateTf1 = new JFormattedTextField(mask2);
        billDateTf1.setHorizontalAlignment(SwingConstants.CENTER);
        billDateTf1.setFont(new Font("Tahoma", 0, 12));
        billDateTf1.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                billDateTf1FocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                billDateTf1FocusLost(evt);
            }
        });
        billDateTf1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                billDateTf1KeyPressed(evt);
            }
        });
        getContentPane().add(billDateTf1);
        billDateTf1.setBounds(270, 10, 100, 25);

        jButton1.setIcon(new ImageIcon(getClass().getResource("/telverel/images/show.gif"))); // NOI18N
        jButton1.setMnemonic('w');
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
        jButton1.setBounds(390, 10, 130, 25);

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
        jTable1.setRowHeight(22);
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(20, 50, 1230, 460);

        jLabel3.setFont(new Font("Arial", 1, 13));
        jLabel3.setText("No. Of Recipients");
        getContentPane().add(jLabel3);
        jLabel3.setBounds(20, 520, 120, 25);

        // The four boxed labels under the table hold the last load's recipient count, invoice
        // count and two totals as plain text, starting at "0". createContent parses these texts
        // back into numbers, so they must stay parseable: integers for the counts, decimals for
        // the totals.
        noOfRecipientsLb.setBackground(new Color(244, 222, 175));
        noOfRecipientsLb.setFont(new Font("Arial", 1, 14));
        noOfRecipientsLb.setHorizontalAlignment(SwingConstants.CENTER);
        noOfRecipientsLb.setText("0");
        noOfRecipientsLb.setBorder(BorderFactory.createLineBorder(new Color(255, 153, 0)));
        noOfRecipientsLb.setOpaque(true);
        getContentPane().add(noOfRecipientsLb);
        noOfRecipientsLb.setBounds(140, 520, 90, 25);

        jLabel4.setFont(new Font("Arial", 1, 13));
        jLabel4.setText("No. Of Invoices");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(20, 550, 120, 25);

        noOfInvoicesLb.setBackground(new Color(204, 255, 204));
        noOfInvoicesLb.setFont(new Font("Arial", 1, 14));
        noOfInvoicesLb.setHorizontalAlignment(SwingConstants.CENTER);
        noOfInvoicesLb.setText("0");
        noOfInvoicesLb.setBorder(BorderFactory.createLineBorder(new Color(255, 153, 0)));
        noOfInvoicesLb.setOpaque(true);
        getContentPane().add(noOfInvoicesLb);
        noOfInvoicesLb.setBounds(140, 550, 90, 25);

        jLabel5.setFont(new Font("Arial", 1, 13));
        jLabel5.setText("Total Invoice Value");
        getContentPane().add(jLabel5);
        jLabel5.setBounds(350, 545, 130, 25);

        // This pink background, and the cyan one on the taxable total, match the backgrounds
        // ButtonRenderer gives to the invoice value and taxable value cells.
        totalInvoiceValueLb.setBackground(new Color(255, 230, 230));
        totalInvoiceValueLb.setFont(new Font("Arial", 1, 14));
        totalInvoiceValueLb.setHorizontalAlignment(SwingConstants.RIGHT);
        totalInvoiceValueLb.setText("0");
        totalInvoiceValueLb.setBorder(BorderFactory.createLineBorder(new Color(255, 153, 0)));
        totalInvoiceValueLb.setOpaque(true);
        getContentPane().add(totalInvoiceValueLb);
        totalInvoiceValueLb.setBounds(355, 520, 110, 25);

        totalTaxableValueLb.setBackground(new Color(204, 255, 255));
        totalTaxableValueLb.setFont(new Font("Arial", 1, 14));
        totalTaxableValueLb.setHorizontalAlignment(SwingConstants.RIGHT);
        totalTaxableValueLb.setText("0");
        totalTaxableValueLb.setBorder(BorderFactory.createLineBorder(new Color(255, 153, 0)));
        totalTaxableValueLb.setOpaque(true);
        getContentPane().add(totalTaxableValueLb);
        totalTaxableValueLb.setBounds(997, 520, 120, 25);

        jLabel6.setFont(new Font("Arial", 1, 13));
        jLabel6.setText("Total Taxable Value");
        getContentPane().add(jLabel6);
        jLabel6.setBounds(992, 545, 130, 25);

        jButton2.setIcon(new ImageIcon(getClass().getResource("/telverel/images/Close1.gif"))); // NOI18N
        jButton2.setMnemonic('c');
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
        jButton2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton2KeyPressed(evt);
            }
        });
        getContentPane().add(jButton2);
        jButton2.setBounds(720, 10, 130, 25);

        jButton3.setFont(new Font("Arial", 1, 12));
        jButton3.setIcon(new ImageIcon(getClass().getResource("/telverel/images/export_excel.png"))); // NOI18N
        jButton3.setMnemonic('x');
        jButton3.setText("Generate Excel File");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jButton3.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton3FocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton3FocusLost(evt);
            }
        });
        getContentPane().add(jButton3);
        jButton3.setBounds(530, 10, 180, 25);

        // The constructor hides the bar, and it is shown only while SetDataThread walks the bills.
        jProgressBar1.setForeground(new java.awt.Color(8, 222, 51));
        getContentPane().add(jProgressBar1);
        jProgressBar1.setBounds(860, 13, 390, 20);

        pack();
    }


    /**
     * Putting the caret at position 0 makes typing start at the day digits of the mask.
     */
    private void billDateTfFocusGained(FocusEvent evt) {
        billDateTf.setCaretPosition(0);
         billDateTf.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }

    private void billDateTfFocusLost(FocusEvent evt) {
       billDateTf.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }

    /**
     * Enter hands focus to the end-date field with its caret at the start.
     */
    private void billDateTfKeyPressed(KeyEvent evt) {
         if(evt.getKeyCode()==evt.VK_ENTER)
        {
            billDateTf1.requestFocus();
            billDateTf1.setCaretPosition(0);
        }
    }

    private void billDateTf1FocusGained(FocusEvent evt) {
        billDateTf1.setCaretPosition(0);
         billDateTf1.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }

    private void billDateTf1FocusLost(FocusEvent evt) {
        billDateTf1.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }

    /**
     * Enter in the end date moves focus to Show, where another Enter triggers loading.
     */
    private void billDateTf1KeyPressed(KeyEvent evt) {
         if(evt.getKeyCode()==evt.VK_ENTER)
        {
            jButton1.requestFocus();
        }
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        setData();
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        dispose();
    }

    /**
     * Enter on the focused Show button loads just as a click does.
     */
    private void jButton1KeyPressed(KeyEvent evt) {

         if(evt.getKeyCode()==evt.VK_ENTER)
        {
            setData();
        }
    }

    /**
     * Enter on the focused Close button disposes the frame just as a click does.
     */
    private void jButton2KeyPressed(KeyEvent evt) {
        if(evt.getKeyCode()==evt.VK_ENTER)
        {
            dispose();
        }
    }

    /**
     * Builds a WriteExcel, asks for a target file and writes to it. ".xls" is appended to the
     * chosen path exactly as the user gave it. Any failure while writing, including a label text
     * that does not parse as a number, is shown in a dialog with the exception text and also
     * printed.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
        try
        {
          WriteExcel test = new WriteExcel();

          JFileChooser jfc=new JFileChooser();

          // nothing to export when the save dialog is cancelled
          if(jfc.showSaveDialog(this)!=JFileChooser.APPROVE_OPTION || jfc.getSelectedFile()==null)
              return;
          String path = jfc.getSelectedFile().getAbsolutePath()+".xls";
          test.setOutputFile(path);
          test.write();

        }
         catch(Exception ex)
        {
            JOptionPane.showMessageDialog(this,"error..."+ex);
            System.out.println("Error..."+ex);
        }
    }

    private void jButton1FocusGained(FocusEvent evt) {
       jButton1.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }

    private void jButton3FocusGained(FocusEvent evt) {
       jButton3.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }

    private void jButton2FocusGained(FocusEvent evt) {
      jButton2.setBorder(BorderFactory.createLineBorder(new Color(255,0,0),2));
    }

    private void jButton1FocusLost(FocusEvent evt) {
        jButton1.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }

    private void jButton3FocusLost(FocusEvent evt) {
        jButton3.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }

    private void jButton2FocusLost(FocusEvent evt) {
        jButton2.setBorder(BorderFactory.createLineBorder(new Color(102,102,102),1));
    }

    /**
     * Checks the start field and then the end field, first for being left at the bare mask and
     * then with Utility.isValidDate. It stops at the first failure, shows a message and puts the
     * caret at the start of the offending field. On success it starts a SetDataThread and returns
     * true at once, before any rows are loaded; false means no load began. A start later than the
     * end is not rejected, and the date conditions then match no bills.
     */
    public boolean setData()
    {
        if(billDateTf.getText().equals("__-__-____"))
        {
             JOptionPane.showMessageDialog(this,"Error! Enter Starting Date.");
             billDateTf.requestFocus();
             billDateTf.setCaretPosition(0);
             return false;
        }
        if(billDateTf1.getText().equals("__-__-____"))
        {
             JOptionPane.showMessageDialog(this,"Error! Enter Last Date.");
             billDateTf1.requestFocus();
             billDateTf1.setCaretPosition(0);
             return false;
        }
        if(!Utility.isValidDate(billDateTf.getText()))
        {
             JOptionPane.showMessageDialog(this,"Error! Invalid Starting Date.");
             billDateTf.requestFocus();
             billDateTf.setCaretPosition(0);
             return false;
        }
        if(!Utility.isValidDate(billDateTf1.getText()))
        {
             JOptionPane.showMessageDialog(this,"Error! Invalid Last Date.");
             billDateTf1.requestFocus();
             billDateTf1.setCaretPosition(0);
             return false;
        }
        SetDataThread th = new SetDataThread();
        th.start();
        return true;
    }
    /**
     * Runs the report queries in a separate thread, so the frame keeps handling events while they
     * run.
     */
    class SetDataThread extends Thread
    {
        public void run()
        {
            double totaltaxableamt=0;
            String []temparr=null;
            int i,j;
            String str,str1;
            // The field texts are dd-mm-yyyy. Splitting on '-' and reordering the parts yields
            // mm/dd/yyyy, the form placed between the # delimiters in the date conditions below.
            str=billDateTf.getText();
            String []d=str.split("-");
            String  a=d[1]+"/"+d[0]+"/"+d[2];
            System.out.println(a);
            str1=billDateTf1.getText();
            String []d1=str1.split("-");
            String  a1=d1[1]+"/"+d1[0]+"/"+d1[2];
            System.out.println(a1);

            int flag=0;
           int noOfInvoices=0;

            // One loader fills the table at a time: a second Show waits here until the first has
            // finished, so their rows do not mix.
            synchronized(dtm)
            {
            // Clearing the rows inside the lock makes each load start from an empty table instead
            // of appending to the previous one.
            dtm.setRowCount(0);
            // One buffer is reused for every row. Fields 0 to 8 and 11 to 13 are set once per
            // bill, and fields 9 and 10 once per rate, so each rate row of a bill repeats that
            // bill's invoice fields.
            String [] arr = new String[14];
            // Selects bills in the range with a non-empty gst_no and a sale_amount under 250000,
            // ordered by date and then bill_no_int. The six selected values fill S.NO., GSTIN,
            // invoice number, date, invoice value (net_amount) and place of supply (empty1), in
            // that order.
            String st="Select bill_no_int,gst_no,bill_no,date,net_amount,empty1 from sale2 where (Date>=#"+a+"# and Date<=#"+a1+"#)  and gst_no<>'' and sale_amount<250000 order by Date,bill_no_int";

            String [][]billarr = Utility.getInformationDD(st,6);

            // The bar counts bills, not table rows. It advances after each bill and is hidden once
            // all bills are processed.
            jProgressBar1.setMinimum(0);
            jProgressBar1.setMaximum(billarr.length);
            jProgressBar1.setValue(0);
            jProgressBar1.setVisible(true);
            for(i=0;i<billarr.length;i++)
            {
                  arr[0]=billarr[i][0];
                  arr[1]=billarr[i][1];
                  arr[2]=billarr[i][2];
                  arr[3]=billarr[i][3];
                  // Takes the part of the stored date before the first space and expects
                  // year-month-day there. It rebuilds that as a Date, with the year offset by 1900
                  // and the month counted from 0, and reformats it as dd-MMM-yy: day, abbreviated
                  // month name and two-digit year.
                  temparr=(billarr[i][3].split(" ")[0].split("-"));
                  System.out.println(temparr[0]+","+temparr[1]+","+temparr[2]);

                  java.util.Date curDate = new java.util.Date(Integer.parseInt(temparr[0])-1900, Integer.parseInt(temparr[1])-1, Integer.parseInt(temparr[2]));
                  SimpleDateFormat mt = new SimpleDateFormat("dd-MMM-yy");
                  arr[3]=mt.format(curDate);
                  // Rounds half up to two decimals, so a net amount of 1234.565 shows as 1234.57.
                  arr[4]=""+new BigDecimal(billarr[i][4]).setScale(2,BigDecimal.ROUND_HALF_UP);
                  arr[5]=billarr[i][5];
                  // Every row gets N for reverse charge, type Regular and no e-commerce GSTIN;
                  // cess and the hidden a and b columns stay empty.
                  arr[6]="N";
                  arr[7]="Regular";
                  arr[8]="";
                  arr[11]="";
                  arr[12]="";
                  arr[13]="";
                  
                  // flag records whether this bill has produced a row yet. noOfInvoices therefore
                  // counts a bill once however many rates it has, and a bill with no sale1 lines
                  // adds no row and is not counted.
                  flag=0;

                  // Gets the bill's taxable amount per rate from its sale1 lines: for each gst_pc,
                  // the sum of net_amount minus gst_amt. Single quotes in the bill number are
                  // doubled so they stay inside the SQL string literal. For example, lines at 5
                  // and 12 percent give two table rows but count as one invoice.
                  String [][] data=Utility.getInformationDD("select gst_pc,sum(net_amount-gst_amt) from sale1 where bill_no='"+billarr[i][2].replace("'","''")+"'  group by gst_pc",2);
                  // one table row per GST rate of the bill
                  for(j=0;j<data.length;j++)
                  {

                      // Rate and taxable amount are rounded half up to two decimals, so a rate of
                      // 18 shows as 18.00.
                      arr[9]=""+ new BigDecimal(data[j][0]).setScale(2,BigDecimal.ROUND_HALF_UP);
                      arr[10]=""+new BigDecimal(data[j][1]).setScale(2,BigDecimal.ROUND_HALF_UP);
                     dtm.addRow(arr);
                      if(flag==0)
                      {
                          noOfInvoices++;
                          flag=1;
                      }
                     // The running taxable total is kept as a double, and both total labels show
                     // it during the load. After the loop the invoice total label is replaced by
                     // the sum of net_amount.
                     totaltaxableamt=totaltaxableamt+Double.valueOf(data[j][1]);
                     totalTaxableValueLb.setText(""+new BigDecimal(totaltaxableamt).setScale(2,BigDecimal.ROUND_HALF_UP));
                     totalInvoiceValueLb.setText(""+new BigDecimal(totaltaxableamt).setScale(2,BigDecimal.ROUND_HALF_UP));
                  }
                  jProgressBar1.setValue(i);
              }
            jProgressBar1.setVisible(false);
            System.out.println(dtm.getRowCount()+"");
            noOfInvoicesLb.setText(""+noOfInvoices);
              // partyname  not sorted
            st="Select distinct party_name from sale2 where (Date>=#"+a+"# and Date<=#"+a1+"#) and gst_no<>''  and sale_amount<250000";
            // The recipient count is the number of distinct party_name values under the same
            // filters, not the number of distinct gst_no values.
            String[] partyarr=Utility.getResultSetAs_1D_Array(st);
             noOfRecipientsLb.setText(""+ partyarr.length);
             st="Select sum(net_amount) from sale2 where (Date>=#"+a+"# and Date<=#"+a1+"#) and gst_no<>''  and sale_amount<250000";
             // Sums net_amount over the same bills; a null result, as SQL gives for a sum over no
             // rows, is shown as 0.00.
             String totalinvoiceamt=Utility.getSingleValue(st);
             totalInvoiceValueLb.setText(""+ new BigDecimal(totalinvoiceamt == null ? "0" : totalinvoiceamt).setScale(2,BigDecimal.ROUND_HALF_UP));
             totalTaxableValueLb.setText(""+ new BigDecimal(totaltaxableamt).setScale(2,BigDecimal.ROUND_HALF_UP));
             // Returns focus to the start date, ready for the next query.
             billDateTf.requestFocus();
             billDateTf.setCaretPosition(0);
            }
        }
    }


     /**
      * Draws a cell as a borderless opaque button holding the cell text, or nothing for null, in
      * black. Column 4 gets bold right-aligned text on pink and column 10 the same on cyan; the
      * column argument is the view index. Each column has its own instance, so settings made for
      * one do not carry over to the other.
      */
     private static class ButtonRenderer extends JButton implements TableCellRenderer{

    public ButtonRenderer() {
        setBorder(null);
        setOpaque(true);
        setHorizontalAlignment(SwingConstants.LEFT);
    }

    public Component getTableCellRendererComponent(
            JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        setText((value == null) ? "" : value.toString());
        setForeground(Color.black);

        if(column==4)
        {
            setHorizontalAlignment(SwingConstants.RIGHT);
            setFont(new Font("arial",1,13));
            setBackground(new Color(255,230,230));
        }
        else if(column==10)
        {
            setHorizontalAlignment(SwingConstants.RIGHT);
            setFont(new Font("arial",1,13));
            setBackground(new Color(204,255,255));
        }
       return this;
    }
}

     /**
      * Shows the cell being edited as a button carrying the cell's text, and pressing the button
      * stops editing. getCellEditorValue returns that same text, so an edit leaves the value
      * unchanged. col_no records the column being edited, and clicked is true from the start of an
      * edit until its value is read or editing stops.
      */
     class ButtonEditor extends DefaultCellEditor{

    protected JButton btn;
    protected String lbl;
    private Boolean clicked;
    int col_no=-1;


    public ButtonEditor(JTextField txt) {
        super(txt);
        btn = new JButton();
        btn.setOpaque(true);
        btn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fireEditingStopped();
                
            }});
    }

    public Component getTableCellEditorComponent(
            JTable table, Object value, boolean isSelected,
            int row, int column) {
        lbl = (value == null)?"":value.toString();
        btn.setText(lbl);
        clicked = true;
        col_no = column;
        return btn;
    }

    public Object getCellEditorValue() {
        System.out.println("ok clicked");
        if(clicked)
        {
            System.out.println("ok clicked");


        }
        clicked = false;
        return new String(lbl);
    }

    /**
     * Clears clicked before DefaultCellEditor ends the edit.
     */
    public boolean stopCellEditing() {

        clicked = false;
        return super.stopCellEditing();

    }

    protected void fireEditingStopped() {
        super.fireEditingStopped();

    }

   }
    /**
     * Writes the current summary and table rows to a one-sheet .xls file with the jxl library.
     * setOutputFile must be called before write. write builds the cell formats in createLabel
     * before createContent uses them, then saves and closes the workbook.
     */
    public class WriteExcel {

  private WritableCellFormat timesBoldUnderline;
  private WritableCellFormat timesBoldPlain;
  private  WritableCellFormat times, timesBG;
  private  WritableCellFormat numberFormat;


  /**
   * Path of the file to create, set by setOutputFile and opened by write.
   */
  private String inputFile;

  public void setOutputFile(String inputFile) {
    this.inputFile = inputFile;
  }

  /**
   * The finally block closes the workbook whether or not writing succeeds. Exceptions still reach
   * the caller, and the confirmation dialog appears only after a successful close.
   */
  public void write() throws IOException, WriteException {
    File file = new File(inputFile);
    WorkbookSettings wbSettings = new WorkbookSettings();

    wbSettings.setLocale(new Locale("en", "EN"));

    WritableWorkbook workbook = Workbook.createWorkbook(file, wbSettings);
    try {
      workbook.createSheet("Purchase Report", 0);
      WritableSheet excelSheet = workbook.getSheet(0);
      createLabel(excelSheet);
      createContent(excelSheet);

      workbook.write();
    } finally {
      workbook.close();
    }
    JOptionPane.showMessageDialog(null, "Export completed.", "Confirm Message", JOptionPane.INFORMATION_MESSAGE);
  }

  /**
   * Builds the shared formats and writes the header rows: the title on row 0 and the summary
   * captions on row 1, where the blank captions in columns 2 and 4 to 8 still carry the bold
   * white-on-blue format. The format fields stay null until this runs, so createContent depends on
   * it. numberFormat shows two decimals, times is plain wrapped text and timesBG adds an orange
   * background for column headers.
   */
  private  void createLabel(WritableSheet sheet)
      throws WriteException {
      NumberFormat decimalNo = new NumberFormat("#0.00");
      numberFormat = new WritableCellFormat(decimalNo);

    // Lets create a times font
    WritableFont times10pt = new WritableFont(WritableFont.TIMES, 11);
    // Define the cell format
    times = new WritableCellFormat(times10pt);
    // Lets automatically wrap the cells
    times.setWrap(true);

     WritableFont times10ptBG = new WritableFont(WritableFont.TIMES, 11);
    // Define the cell format
    timesBG = new WritableCellFormat(times10ptBG);
    // Lets automatically wrap the cells
    timesBG.setWrap(true);
    timesBG.setBackground(Colour.ORANGE);

    WritableFont times10ptBoldUnderline = new WritableFont(WritableFont.TIMES, 11, WritableFont.BOLD, false,
        UnderlineStyle.NO_UNDERLINE,Colour.WHITE);
    timesBoldUnderline = new WritableCellFormat(times10ptBoldUnderline);
    timesBoldUnderline.setBackground(Colour.BLUE);


    WritableFont times12ptBoldPlain = new WritableFont(WritableFont.COURIER, 12, WritableFont.NO_BOLD, false,
        UnderlineStyle.NO_UNDERLINE);
    timesBoldPlain = new WritableCellFormat(times12ptBoldPlain);
    // Lets automatically wrap the cells
    timesBoldUnderline.setWrap(true);


    CellView cv = new CellView();
    cv.setFormat(times);
    cv.setFormat(timesBoldUnderline);
    cv.setAutosize(true);

    // Write a few headers
    sheet.setColumnView(0,22);
    sheet.setColumnView(1,17);
    sheet.setColumnView(2,12);
    sheet.setColumnView(3,20);
    sheet.setColumnView(4,25);
    sheet.setColumnView(5,15);
    sheet.setColumnView(6,12);
    sheet.setColumnView(7,20);
  sheet.setColumnView(8,7);
    sheet.setColumnView(9,20);
    sheet.setColumnView(10,15);
    addCaption(sheet, 0, 0, "Summary For B2B(4)");
     addCaption(sheet, 0, 1, "No. of Recipients");
     addCaption(sheet, 1, 1, "No. of Invoices");
     addCaption(sheet, 2, 1, "");
     addCaption(sheet, 3, 1, "Total Invoice Value");
     addCaption(sheet, 4, 1, "");
     addCaption(sheet, 5, 1, "");
     addCaption(sheet, 6, 1, "");
     addCaption(sheet, 7, 1, "");
     addCaption(sheet, 8, 1, "");
     addCaption(sheet, 9, 1, "Total Taxable Value");
     addCaption(sheet, 10, 1, "Total Cess");
  }

  /**
   * Row 2 holds the summary numbers parsed from the labels. parseInt selects the Integer overload
   * of addNumber and Double.valueOf the Double one, and the literal 0 for total cess boxes to
   * Integer. Row 3 holds the column headers, and table row i goes to sheet row i+4 with table
   * column k+1 in sheet column k, which drops the hidden S.NO. column.
   */
  private  void createContent(WritableSheet sheet)
      throws WriteException, RowsExceededException {
    // Write a few number

      addNumber(sheet, 0, 2, Integer.parseInt(noOfRecipientsLb.getText()));
      addNumber(sheet, 1, 2, Integer.parseInt(noOfInvoicesLb.getText()));
      addNumber(sheet, 3, 2, Double.valueOf(totalInvoiceValueLb.getText()));
      addNumber(sheet, 9, 2, Double.valueOf(totalTaxableValueLb.getText()));
      addNumber(sheet, 10, 2, 0);


      addLabelBG(sheet, 0, 3, "GSTIN/UIN of Recipient");
      addLabelBG(sheet, 1, 3, "Invoice Number");
      addLabelBG(sheet, 2, 3, "Invoice Date");
      addLabelBG(sheet, 3, 3, "Invoice Value");
      addLabelBG(sheet, 4, 3, "Place Of Supply");
      addLabelBG(sheet, 5, 3, "Reverse Charge");
     addLabelBG(sheet, 6, 3, "Invoice Type");
      addLabelBG(sheet, 7, 3, "E-Commerce GSTIN");
      addLabelBG(sheet, 8, 3, "Rate");
      addLabelBG(sheet, 9, 3, "Taxable Value");
      addLabelBG(sheet, 10,3,"Cess Amount");
      int i=0;
      for(i=0;i<dtm.getRowCount(); i++)
      {
          
          // The column indices here are jTable1 view positions, which jTable1.getValueAt maps to
          // model columns.
          addLabel(sheet, 0, i+4, jTable1.getValueAt(i, 1).toString());
          addLabel(sheet, 1, i+4, jTable1.getValueAt(i, 2).toString());
          addLabel(sheet, 2, i+4, jTable1.getValueAt(i, 3).toString());
          
          // The invoice value text came from a BigDecimal, so it parses directly and is written as
          // a number with two decimals.
          addNumber(sheet, 3,i+4, Double.valueOf(jTable1.getValueAt(i, 4).toString()));
          addLabel(sheet, 4, i+4,jTable1.getValueAt(i, 5).toString());
          addLabel(sheet, 5, i+4,jTable1.getValueAt(i, 6).toString());
          addLabel(sheet, 6, i+4,jTable1.getValueAt(i, 7).toString());
          addLabel(sheet, 7, i+4,jTable1.getValueAt(i, 8).toString());

          // Rate and taxable value are rounded again to two decimals; a text that does not parse
          // is written as 0.
          double amt=0;
          try
          {
            amt= Double.valueOf(""+new BigDecimal( jTable1.getValueAt(i, 9).toString()).setScale(2,BigDecimal.ROUND_HALF_UP));
          }
          catch(Exception ex)
          {
              amt=0;
          }

          addNumber(sheet, 8, i+4, amt);
          try
          {
            amt= Double.valueOf(""+new BigDecimal( jTable1.getValueAt(i, 10).toString()).setScale(2,BigDecimal.ROUND_HALF_UP));
          }
          catch(Exception ex)
          {
              amt=0;
          }
          addNumber(sheet, 9, i+4, amt);
          // The loader leaves cess as an empty string, which BigDecimal rejects, so the catch
          // skips the cell and column 10 stays blank on each data row. Only a parseable cess value
          // would be written.
          try
          {
            amt= Double.valueOf(""+new BigDecimal( jTable1.getValueAt(i, 11).toString()).setScale(2,BigDecimal.ROUND_HALF_UP));
            addNumber(sheet, 10, i+4, amt);
          }
          catch(Exception ex)
          {
              amt=0;
          }
      }
  }

  /**
   * Caption cells use bold white text on a blue background.
   */
  private  void addCaption(WritableSheet sheet, int column, int row, String s)
      throws RowsExceededException, WriteException {
    Label label;
    label = new Label(column, row, s, timesBoldUnderline);
    sheet.addCell(label);
  }
  private  void addCaption1(WritableSheet sheet, int column, int row, String s)
      throws RowsExceededException, WriteException {
    Label label;
    label = new Label(column, row, s, timesBoldPlain);
    sheet.addCell(label);
  }

  /**
   * Integers use the plain text format, so counts are written without the two-decimal pattern.
   */
  private  void addNumber(WritableSheet sheet, int column, int row, Integer integer)
      throws WriteException, RowsExceededException {
    jxl.write.Number number;
    number = new jxl.write.Number(column, row, integer.intValue(), times);
    sheet.addCell(number);
  }
    /**
     * Doubles use the #0.00 pattern, so 1500 is displayed as 1500.00.
     */
    private  void addNumber(WritableSheet sheet, int column, int row, Double dbl)
      throws WriteException, RowsExceededException {
    jxl.write.Number number;
    number = new jxl.write.Number(column, row, dbl, numberFormat);
    sheet.addCell(number);
  }

  private  void addLabel(WritableSheet sheet, int column, int row, String s)
      throws WriteException, RowsExceededException {
    Label label;
    label = new Label(column, row, s, times);
    sheet.addCell(label);

  }

    /**
     * The orange-background cells mark the column headers on row 3.
     */
    private  void addLabelBG(WritableSheet sheet, int column, int row, String s)
      throws WriteException, RowsExceededException {
    Label label;
    label = new Label(column, row, s, timesBG);
    sheet.addCell(label);
  }


}
   /**
    * The start date (billDateTf) and end date (billDateTf1) are both held as dd-mm-yyyy text and
    * read by setData and SetDataThread.
    */
   private javax.swing.JFormattedTextField billDateTf;
    private javax.swing.JFormattedTextField billDateTf1;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JProgressBar jProgressBar1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    /**
     * These labels serve as both display and data, since createContent parses their text for the
     * summary row.
     */
    private javax.swing.JLabel noOfInvoicesLb;
    private javax.swing.JLabel noOfRecipientsLb;
    private javax.swing.JLabel totalInvoiceValueLb;
    private javax.swing.JLabel totalTaxableValueLb;

}
