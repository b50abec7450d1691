/*
 * Lists, for a chosen date range, the sale invoices with a non-empty gst_no and a sale_amount of
 * at least 250000, one table row per invoice and tax rate, and exports a summary and those rows to
 * a spreadsheet. The two masked date fields feed setData, which checks them and starts a
 * SetDataThread. That thread queries sale2 for the invoices and sale1 for per-rate taxable sums,
 * fills the shared model dtm and updates the three total labels. WriteExcel later reads those
 * labels and the table cells, so an export shows whatever the last load left on screen.
 */
package telverel;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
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

/**
 * initComponents builds and places every widget, and the constructor then installs dtm and the
 * column settings, so initComponents must run before any column lookup by name.
 */
public class B2CLReport extends JInternalFrame {

    /**
     * Shared by the table, the loader thread and the export; the loader also locks on it while
     * refilling, and isCellEditable returns false so no cell can be edited in place.
     */
    DefaultTableModel dtm;

    public B2CLReport() {
        initComponents();
        // The bar stays hidden until a load begins and is hidden again once the invoice loop ends.
        jProgressBar1.setVisible(false);
        // The deprecated Date getters give the day of month, a zero-based month and years since
        // 1900, hence the +1 and +1900.
        Date dt = new Date();
        String dd = "" + dt.getDate();
        String mm = "" + (dt.getMonth() + 1);
        String yy = "" + (dt.getYear() + 1900);
        // Pads to two digits so the text fits the ##-##-#### mask; on day 7 of month 3 the fields
        // become 01-03-yyyy and 07-03-yyyy, the first of the current month through today.
        if (dd.length() <= 1) {
            dd = "0" + dd;
        }
        if (mm.length() <= 1) {
            mm = "0" + mm;
        }
        billDateTf.setText("01-" + mm + "-" + yy);
        billDateTf1.setText(dd + "-" + mm + "-" + yy);




        // Columns keep their set widths instead of being squeezed to fit, so the wide table
        // scrolls sideways inside jScrollPane1.
        jTable1.setAutoResizeMode(jTable1.AUTO_RESIZE_OFF);

        // The export and the renderers read cells by index, so this order matters: 2 invoice no.,
        // 3 date, 4 invoice value, 5 place of supply, 8 rate, 9 taxable value, 10 cess, 11
        // e-commerce GSTIN.
        String[] heading = new String[]{"S.NO.", "GSTIN OF RECIPIENT", "INVOICE NO.", "INVOICE DATE", "INVOICE VALUE", "PLACE OF SUPPLY",
            "REVERSE CHARGE", "INVOICE TYPE", "RATE", "TAXABLE VALUE", "CESS AMOUNT", "E-COMMERCE GSTIN", "a", "b"
        };
        dtm = new DefaultTableModel(heading, 0) {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        this.jTable1.setModel(dtm);
        DefaultTableCellRenderer CRLeft = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        DefaultTableCellRenderer CRCenter = new DefaultTableCellRenderer();
        CRLeft.setHorizontalAlignment(JLabel.LEFT);
        CRRight.setHorizontalAlignment(JLabel.RIGHT);
        CRCenter.setHorizontalAlignment(JLabel.CENTER);

        TableColumn column;

        // A maximum width of 0 hides the column while its data stays in the model; the same is
        // done for GSTIN, reverse charge, invoice type, a and b, so their preferred widths do not
        // show.
        column = this.jTable1.getColumn("S.NO.");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(45);
        column.setMinWidth(0);
        column.setMaxWidth(0);

        column = this.jTable1.getColumn("GSTIN OF RECIPIENT");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(140);
        column.setMinWidth(0);
        column.setMaxWidth(0);

        column = this.jTable1.getColumn("INVOICE NO.");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(150);

        column = this.jTable1.getColumn("INVOICE DATE");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(100);

        column = this.jTable1.getColumn("INVOICE VALUE");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(110);

        column = this.jTable1.getColumn("PLACE OF SUPPLY");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(130);

        column = this.jTable1.getColumn("REVERSE CHARGE");
        column.setCellRenderer(CRCenter);
        column.setPreferredWidth(120);
        column.setMinWidth(0);
        column.setMaxWidth(0);

        column = this.jTable1.getColumn("INVOICE TYPE");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(90);
        column.setMinWidth(0);
        column.setMaxWidth(0);

        column = this.jTable1.getColumn("E-COMMERCE GSTIN");
        column.setCellRenderer(CRLeft);
        column.setPreferredWidth(130);

        column = this.jTable1.getColumn("RATE");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(60);

        column = this.jTable1.getColumn("TAXABLE VALUE");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(120);

        column = this.jTable1.getColumn("CESS AMOUNT");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(90);

        column = this.jTable1.getColumn("a");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(60);
        column.setMinWidth(0);
        column.setMaxWidth(0);

        column = this.jTable1.getColumn("b");
        column.setCellRenderer(CRRight);
        column.setPreferredWidth(60);
        column.setMinWidth(0);
        column.setMaxWidth(0);

        // Replaces the right-aligned renderers set above for columns 4 and 9 with ButtonRenderer,
        // which adds bold text and a coloured background; the index is the column's position at
        // construction time.
        this.jTable1.getColumnModel().getColumn(4).setCellRenderer(new ButtonRenderer());
        this.jTable1.getColumnModel().getColumn(4).setCellEditor(new ButtonEditor(new JTextField()));
        
        this.jTable1.getColumnModel().getColumn(9).setCellRenderer(new ButtonRenderer());
        this.jTable1.getColumnModel().getColumn(9).setCellEditor(new ButtonEditor(new JTextField()));
    }

    /**
     * Creates each widget, fixes its pixel bounds inside a null layout and routes its focus, key
     * and action events to the handler methods below.
     */
    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        billDateTf = new javax.swing.JFormattedTextField();
        jLabel2 = new javax.swing.JLabel();
        billDateTf1 = new javax.swing.JFormattedTextField();
        jButton1 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel4 = new javax.swing.JLabel();
        noOfInvoicesLb = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        totalInvoiceValueLb = new javax.swing.JLabel();
        totalTaxableValueLb = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jProgressBar1 = new javax.swing.JProgressBar();

        setBackground(new java.awt.Color(246, 253, 233));
        setClosable(true);
        setIconifiable(true);
        setTitle("B2CL REPORT");
        setToolTipText("");
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        // With no layout manager, each setBounds call below sets position and size in pixels; a
        // component added without bounds has zero size.
        getContentPane().setLayout(null);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel1.setText("-");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(250, 10, 10, 25);

        // The mask takes digits only, and the underscore placeholder makes an untouched field read
        // __-__-____, the text setData tests for; if building the formatter throws, mask1 stays
        // null and the field gets no mask.
        MaskFormatter mask1 = null;
        try {
            mask1 = new MaskFormatter("##-##-####");
            mask1.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        // Reassigns billDateTf so that the masked field is the one placed on screen and given the
        // listeners.
        billDateTf = new javax.swing.JFormattedTextField(mask1);
        billDateTf.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        billDateTf.setFont(new java.awt.Font("Tahoma", 0, 12));
        billDateTf.addFocusListener(new java.awt.event.FocusAdapter() {

            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                    billDateTfFocusGained(evt);
                }

            @Override
                public void focusLost(java.awt.event.FocusEvent evt) {
                    billDateTfFocusLost(evt);
                }
            });
        billDateTf.addKeyListener(new java.awt.event.KeyAdapter() {

            @Override
                public void keyPressed(java.awt.event.KeyEvent evt) {
                    billDateTfKeyPressed(evt);
                }
            });
        getContentPane().add(billDateTf);
        billDateTf.setBounds(140, 10, 100, 25);

        jLabel2.setFont(new java.awt.Font("Arial", 1, 14));
        jLabel2.setText("Reporting Date");
        getContentPane().add(jLabel2);
        jLabel2.setBounds(20, 10, 110, 25);

        MaskFormatter mask2 = null;
        try {
            mask2 = new MaskFormatter("##-##-####");
            mask2.setPlaceholderCharacter('_');
        } catch (Exception ae) {
            System.out.println("error in setting jFormating textField");
        }
        billDateTf1 = new javax.swing.JFormattedTextField(mask2);
        billDateTf1.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        billDateTf1.setFont(new java.awt.Font("Tahoma", 0, 12));
        billDateTf1.addFocusListener(new java.awt.event.FocusAdapter() {

            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                billDateTf1FocusGained(evt);
            }

            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                billDateTf1FocusLost(evt);
            }
        });
        billDateTf1.addKeyListener(new java.awt.event.KeyAdapter() {

            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                billDateTf1KeyPressed(evt);
            }
        });
        getContentPane().add(billDateTf1);
        billDateTf1.setBounds(270, 10, 100, 25);

        // Icons are loaded from the class path under /telverel/images.
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/show.gif")));
        jButton1.setMnemonic('w');
        jButton1.setText("Show");
        jButton1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jButton1.addFocusListener(new java.awt.event.FocusAdapter() {

            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton1FocusGained(evt);
            }

            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton1FocusLost(evt);
            }
        });
        jButton1.addKeyListener(new java.awt.event.KeyAdapter() {

            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton1KeyPressed(evt);
            }
        });
        getContentPane().add(jButton1);
        jButton1.setBounds(390, 10, 130, 25);

        // The constructor replaces this model with dtm after initComponents returns.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }));
        jTable1.setRowHeight(22);
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1);
        // The viewport is 1230 pixels wide; with auto-resize off, wider columns are reached by
        // horizontal scrolling.
        jScrollPane1.setBounds(20, 50, 1230, 460);

        jLabel4.setFont(new java.awt.Font("Arial", 1, 13));
        jLabel4.setText("No. Of Invoices");
        getContentPane().add(jLabel4);
        jLabel4.setBounds(20, 520, 120, 25);

        noOfInvoicesLb.setBackground(new java.awt.Color(244, 222, 175));
        noOfInvoicesLb.setFont(new java.awt.Font("Arial", 1, 14));
        noOfInvoicesLb.setHorizontalAlignment(SwingConstants.CENTER);
        noOfInvoicesLb.setText("0");
        noOfInvoicesLb.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 153, 0)));
        noOfInvoicesLb.setOpaque(true);
        getContentPane().add(noOfInvoicesLb);
        noOfInvoicesLb.setBounds(120, 520, 60, 25);

        jLabel5.setFont(new java.awt.Font("Arial", 1, 13));
        jLabel5.setText("Total Invoice Value");
        getContentPane().add(jLabel5);
        jLabel5.setBounds(265, 550, 130, 25);

        totalInvoiceValueLb.setBackground(new java.awt.Color(255, 230, 230));
        totalInvoiceValueLb.setFont(new java.awt.Font("Arial", 1, 14));
        totalInvoiceValueLb.setHorizontalAlignment(SwingConstants.RIGHT);
        totalInvoiceValueLb.setText("0");
        totalInvoiceValueLb.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 153, 0)));
        totalInvoiceValueLb.setOpaque(true);
        getContentPane().add(totalInvoiceValueLb);
        totalInvoiceValueLb.setBounds(270, 520, 110, 25);

        totalTaxableValueLb.setBackground(new java.awt.Color(204, 255, 255));
        totalTaxableValueLb.setFont(new java.awt.Font("Arial", 1, 14));
        totalTaxableValueLb.setHorizontalAlignment(SwingConstants.RIGHT);
        totalTaxableValueLb.setText("0");
        totalTaxableValueLb.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 153, 0)));
        totalTaxableValueLb.setOpaque(true);
        getContentPane().add(totalTaxableValueLb);
        totalTaxableValueLb.setBounds(570, 520, 120, 25);

        jLabel6.setFont(new java.awt.Font("Arial", 1, 13));
        jLabel6.setText("Total Taxable Value");
        getContentPane().add(jLabel6);
        jLabel6.setBounds(565, 550, 130, 25);

        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/Close1.gif")));
        jButton2.setMnemonic('c');
        jButton2.setText("Close");
        jButton2.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jButton2.addFocusListener(new java.awt.event.FocusAdapter() {

            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton2FocusGained(evt);
            }

            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton2FocusLost(evt);
            }
        });
        jButton2.addKeyListener(new java.awt.event.KeyAdapter() {

            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jButton2KeyPressed(evt);
            }
        });
        getContentPane().add(jButton2);
        jButton2.setBounds(720, 10, 130, 25);

        jButton3.setFont(new java.awt.Font("Arial", 1, 12));
        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/export_excel.png")));
        jButton3.setMnemonic('x');
        jButton3.setText("Generate Excel File");
        jButton3.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jButton3.addFocusListener(new java.awt.event.FocusAdapter() {

            @Override
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton3FocusGained(evt);
            }

            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton3FocusLost(evt);
            }
        });
        getContentPane().add(jButton3);
        jButton3.setBounds(530, 10, 180, 25);

        // Sits at the right end of the button row and is shown only during a load.
        jProgressBar1.setForeground(new java.awt.Color(8, 222, 51));
        getContentPane().add(jProgressBar1);
        jProgressBar1.setBounds(860, 13, 390, 20);

        pack();
    }

    /**
     * Every focus handler follows one pattern: a 2-pixel red border marks the focused control and
     * a 1-pixel grey border replaces it when focus leaves. Moving the caret to 0 lets typing
     * overwrite the mask from the first digit.
     */
    private void billDateTfFocusGained(FocusEvent evt) {
        billDateTf.setCaretPosition(0);
        billDateTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));

    }

    private void billDateTfFocusLost(FocusEvent evt) {
        billDateTf.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }

    /**
     * Enter walks the chain start date, end date, Show button, and Enter on Show then runs
     * setData.
     */
    private void billDateTfKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            billDateTf1.requestFocus();
            billDateTf1.setCaretPosition(0);
        }
    }

    private void billDateTf1FocusGained(FocusEvent evt) {
        billDateTf1.setCaretPosition(0);
        billDateTf1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }

    private void billDateTf1FocusLost(FocusEvent evt) {
        billDateTf1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }

    private void billDateTf1KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            jButton1.requestFocus();
        }
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        setData();
    }

    /**
     * Close works both by click and by Enter through jButton2KeyPressed.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        this.dispose();
    }

    private void jButton1KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            setData();
        }
    }

    private void jButton2KeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            this.dispose();
        }
    }

    /**
     * Cancelling the save dialog returns before anything is written. Any exception while writing,
     * including a total label that does not parse as a number, is shown in a dialog and printed to
     * standard output.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
        try {
            WriteExcel test = new WriteExcel();
            JFileChooser jfc = new JFileChooser();
            int rst = jfc.showSaveDialog(this);
            if (rst != JFileChooser.APPROVE_OPTION) {
                return;
            }
            // The suffix is always appended: choosing report gives report.xls, and choosing
            // report.xls gives report.xls.xls.
            String path = jfc.getSelectedFile().getAbsolutePath() + ".xls";
            test.setOutputFile(path);
            test.write();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "error..." + ex);
            System.out.println("Error..." + ex);
        }
    }

    // VARIABLES
    private JFormattedTextField billDateTf;
    /**
     * billDateTf1 holds the end of the range and billDateTf the start, both typed as dd-MM-yyyy.
     */
    private JFormattedTextField billDateTf1;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JProgressBar jProgressBar1;
    private JScrollPane jScrollPane1;
    private JTable jTable1;
    /**
     * The three labels hold totals as plain numeric text, which WriteExcel parses back with
     * Integer.parseInt and Double.valueOf, so anything written to them must stay parseable.
     */
    private JLabel noOfInvoicesLb;
    private JLabel totalInvoiceValueLb;
    private JLabel totalTaxableValueLb;

    private void jButton1FocusGained(FocusEvent evt) {
        jButton1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }

    private void jButton3FocusGained(FocusEvent evt) {
        jButton3.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }

    private void jButton2FocusGained(FocusEvent evt) {
        jButton2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(255, 0, 0), 2));
    }

    private void jButton1FocusLost(FocusEvent evt) {
        jButton1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }

    private void jButton3FocusLost(FocusEvent evt) {
        jButton3.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }

    private void jButton2FocusLost(FocusEvent evt) {
        jButton2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102), 1));
    }

    /**
     * Checks the start field and then the end field, first for an untouched mask and then through
     * Utility.isValidDate, stopping at the first failure with a message and focus on that field.
     * On success it starts a SetDataThread and returns true at once, so true means the load has
     * begun, not that it has finished.
     */
    public boolean setData() {
        if (this.billDateTf.getText().equals("__-__-____")) {
            JOptionPane.showMessageDialog(this, "Error! Enter Starting Date.");
            this.billDateTf.requestFocus();
            this.billDateTf.setCaretPosition(0);
            return false;
        } else if (this.billDateTf1.getText().equals("__-__-____")) {
            JOptionPane.showMessageDialog(this, "Error! Enter Last Date.");
            this.billDateTf1.requestFocus();
            this.billDateTf1.setCaretPosition(0);
            return false;
        } else if (!Utility.isValidDate(this.billDateTf.getText())) {
            JOptionPane.showMessageDialog(this, "Error! Invalid Starting Date.");
            this.billDateTf.requestFocus();
            this.billDateTf.setCaretPosition(0);
            return false;
        } else if (!Utility.isValidDate(this.billDateTf1.getText())) {
            JOptionPane.showMessageDialog(this, "Error! Invalid Last Date.");
            this.billDateTf1.requestFocus();
            this.billDateTf1.setCaretPosition(0);
            return false;
        } else {
            SetDataThread th = new SetDataThread();
            th.start();
            return true;
        }
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. A'1 becomes
     * A''1; null is returned as null.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Runs both queries on its own thread, away from the event thread, and pushes running totals
     * to the labels as rows are added.
     */
    class SetDataThread extends Thread {

        @Override
        public void run() {

            // Sum of the per-rate taxable values over every row added; shown in
            // totalTaxableValueLb.
            double totaltaxableamt = 0;
            String[] temparr = null;

            // dd-MM-yyyy from the fields becomes MM/dd/yyyy for the query
            String startDate = billDateTf.getText();
            String[] startDateArr = startDate.split("-");
            // For example 15-08-yyyy splits into 15, 08 and yyyy and is rebuilt as 08/15/yyyy.
            startDate = startDateArr[1] + "/" + startDateArr[0] + "/" + startDateArr[2];
            System.out.println(startDate);

            String endDate = billDateTf1.getText();
            String[] endDateArr = endDate.split("-");
            endDate = endDateArr[1] + "/" + endDateArr[0] + "/" + endDateArr[2];
            System.out.println(endDate);

            

            // flag records whether the current invoice has been counted yet, since one invoice can
            // give several rows.
            int flag = 0, noOfInvoices = 0;

            // One loader fills the table at a time: a second Show waits here until the first has
            // finished, so their rows do not mix.
            synchronized (dtm) {
            dtm.setRowCount(0);
            // One array is refilled for every row; addRow turns it into a new row vector, so later
            // writes to arr leave the rows already added unchanged.
            String[] arr = new String[14];
            // Selects invoices whose Date lies in the inclusive range, with a non-empty gst_no and
            // sale_amount of at least 250000, ordered by date and then bill_no_int; the #...#
            // marks enclose the dates as date literals, and the six selected columns become
            // billarr[i][0] to [5].
            String st = "Select bill_no_int,gst_no,bill_no,date,net_amount," +
                    "empty1 from sale2 where (Date>=#" + startDate + "# and Date<=#" +
                    endDate + "#)  and gst_no<>'' and sale_amount>=250000 order by Date,bill_no_int";
            String[][] billarr = Utility.getInformationDD(st, 6);
            jProgressBar1.setMinimum(0);
            // The bar counts invoices, not table rows; after each invoice it is set to that
            // invoice's index.
            jProgressBar1.setMaximum(billarr.length);
            jProgressBar1.setValue(0);
            jProgressBar1.setVisible(true);
            for (int i = 0; i < billarr.length; i++) {

                arr[0] = billarr[i][0];
                arr[1] = billarr[i][1];
                arr[2] = billarr[i][2];
                arr[3] = billarr[i][3];
                // The date column is read as text of the form yyyy-MM-dd with an optional time
                // after a space; only the date part is kept and split into year, month and day.
                temparr = billarr[i][3].split(" ")[0].split("-");
                System.out.println(temparr[0]+","+temparr[1]+","+temparr[2]);
                // The deprecated Date constructor takes years since 1900 and a zero-based month,
                // hence the two subtractions; month 03 becomes 2.
                Date curDate = new Date(Integer.parseInt(temparr[0]) - 1900, Integer.parseInt(temparr[1]) - 1, Integer.parseInt(temparr[2]));
                // Reformats as two-digit day, short month name and two-digit year, e.g. day 07 of
                // month 03 shows as 07-Mar-yy; the month name follows the default locale.
                SimpleDateFormat mt = new SimpleDateFormat("dd-MMM-yy");
                arr[3] = mt.format(curDate);
                // HALF_DOWN rounds a dropped part of exactly one half toward zero: 12.345 becomes
                // 12.34 while 12.346 becomes 12.35. Text that is not a number makes new BigDecimal
                // throw.
                arr[4] = "" + new BigDecimal(billarr[i][4]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                arr[5] = billarr[i][5];
                // Reverse charge and invoice type are the same on every row, and cess, a and b are
                // left empty.
                arr[6] = "N";
                arr[7] = "Regular";
                arr[10] = "";
                arr[11] = "";
                arr[12] = "";
                arr[13] = "";
                flag = 0;
                // Sums net_amount minus gst_amt for each gst_pc on this bill, giving one row per
                // rate: an invoice with rates 5 and 12 becomes two table rows that share columns 0
                // to 7. An invoice with no sale1 lines adds no row and is not counted.
                String[][] data = Utility.getInformationDD("select gst_pc,sum(net_amount-gst_amt) from sale1 where bill_no='"
                        + escapeSqlLiteral(billarr[i][2]) + "'  group by gst_pc", 2);
                for (int j = 0; j < data.length; j++) {

                    arr[8] = "" + new BigDecimal(data[j][0]).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    arr[9] = "" + new BigDecimal(data[j][1]).setScale(2, BigDecimal.ROUND_HALF_DOWN);

                    dtm.addRow(arr);

                    // Counts the invoice on its first rate row only, so two rate rows still add
                    // one to noOfInvoices.
                    if (flag == 0) {
                        noOfInvoices++;
                        flag = 1;
                    }
                    // The sum text is parsed to a double, and new BigDecimal(double) carries that
                    // double's exact binary value into the half-down rounding.
                    totaltaxableamt += Double.valueOf(data[j][1]);
                    totalTaxableValueLb.setText("" + new BigDecimal(totaltaxableamt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                    // While rows load, the invoice-value label also shows the running taxable sum;
                    // after the loop it is replaced by the result of the second query.
                    totalInvoiceValueLb.setText("" + new BigDecimal(totaltaxableamt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
                }
                jProgressBar1.setValue(i);
            }
            jProgressBar1.setVisible(false);
            System.out.println(dtm.getRowCount() + "");
            noOfInvoicesLb.setText("" + noOfInvoices);

            // Uses the same invoice filter as the first query, so the invoice total also covers a
            // matching invoice that produced no rate rows.
            st = "Select sum(net_amount) from sale2 where (Date>=#" + startDate + "# and Date<=#" +
                    endDate + "#) and gst_no<>'' " +
                    " and sale_amount>=250000 ";
            String totalinvoiceamt = Utility.getSingleValue(st);

            // A null result is shown as 0.00.
            totalInvoiceValueLb.setText("" + new BigDecimal(totalinvoiceamt == null ? "0" : totalinvoiceamt).setScale(2, BigDecimal.ROUND_HALF_DOWN));
            totalTaxableValueLb.setText("" + new BigDecimal(totaltaxableamt).setScale(2, BigDecimal.ROUND_HALF_DOWN));


            // Focus returns to the start date so a new range can be typed at once.
            billDateTf.requestFocus();
            billDateTf.setCaretPosition(0);
            }

        }
    }

    /**
     * Paints the cells of columns 4 and 9 with one button reused for every cell, so the alignment,
     * font and background set for one cell stay in place until set again.
     */
    private static class ButtonRenderer extends JButton implements TableCellRenderer {

        public ButtonRenderer() {
            setBorder(null);
            setOpaque(true);
            this.setHorizontalAlignment(AbstractButton.LEFT);
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {

            setText((value == null) ? "" : value.toString());
             setForeground(Color.black);
            // Column is the view index passed in by the table; invoice values get a pink
            // background and taxable values a cyan one, matching the colours of the two total
            // labels.
            if (column == 4) {
                
                this.setHorizontalAlignment(AbstractButton.RIGHT);
                this.setFont(new java.awt.Font("arial", 1, 13));
               
                 setBackground(new java.awt.Color(255, 230, 230));
            }
            else if(column==9)
            {
                this.setHorizontalAlignment(AbstractButton.RIGHT);
                this.setFont(new java.awt.Font("arial", 1, 13));
                setBackground(new java.awt.Color(204, 255, 255));
            }
            return this;
            
           
        }
    }

    /**
     * Shows the cell text on a button and ends editing when that button is pressed.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JButton btn;
        protected String lbl;
        /**
         * clicked is set when an editor component is handed out and cleared when the value is read
         * or editing stops.
         */
        private Boolean clicked;
        /**
         * Column of the last edit, -1 before any edit starts.
         */
        int col_no = -1;

        public ButtonEditor(JTextField txt) {
            super(txt);

            this.btn = new JButton();
            btn.setOpaque(true);

            // Ending editing makes the table read getCellEditorValue and store that value back in
            // the cell.
            btn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    fireEditingStopped();

                }
            });
        }

        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {
            lbl = (value == null) ? "" : value.toString();
            btn.setText(lbl);

            clicked = true;
            this.col_no = column;
            return btn;
        }

        /**
         * Returns a new String equal to the text captured when editing began, so the cell keeps
         * its value.
         */
        public Object getCellEditorValue() {
            System.out.println("ok clicked");
            if (clicked) {
                System.out.println("ok clicked");
            }
            clicked = false;
            return new String(lbl);
        }

        /**
         * Clears clicked before the default stop logic, which notifies the editor's listeners.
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
     * Builds one sheet: a title row, a caption row and a totals row, then a header row and one row
     * per table row. setOutputFile must be called before write, and write runs createLabel before
     * createContent because createLabel builds the formats the content methods use.
     */
    public class WriteExcel {

        private WritableCellFormat timesBoldUnderline;
        private WritableCellFormat timesBoldPlain;
        private WritableCellFormat times;
        private WritableCellFormat timesBG;
        private WritableCellFormat numberFormat;
        /**
         * Path of the workbook to create, set by setOutputFile.
         */
        private String inputFile;

        public void setOutputFile(String inputFile) {
            this.inputFile = inputFile;
        }

        /**
         * close runs in finally so the workbook is released even when filling the sheet throws;
         * the confirmation appears only when no exception escaped.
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

        private void createLabel(WritableSheet sheet)
                throws WriteException {
            // Create a times font
            NumberFormat decimalNo = new NumberFormat("#0.00");

            numberFormat = new WritableCellFormat(decimalNo);

            // Plain 11-point Times with wrapping, used by addLabel and the Integer form of
            // addNumber.
            WritableFont times10pt = new WritableFont(WritableFont.TIMES, 11);
            // Define the cell format
            times = new WritableCellFormat(times10pt);
            // Lets automatically wrap the cells

            times.setWrap(true);
            // create bg
            WritableFont times10ptBG = new WritableFont(WritableFont.TIMES, 11);

             timesBG = new WritableCellFormat(times10ptBG);
            // Lets automatically wrap the cells
            timesBG.setWrap(true);
            // Orange background for the detail header row written by addLabelBG.
            timesBG.setBackground(Colour.ORANGE);



            // Create a bold white font on a blue background
            WritableFont times10ptBoldUnderline = new WritableFont(WritableFont.TIMES, 11, WritableFont.BOLD, false,
                    UnderlineStyle.NO_UNDERLINE,Colour.WHITE);
            // Bold white text on blue, used by addCaption for the title and caption rows.
            timesBoldUnderline = new WritableCellFormat(times10ptBoldUnderline);
            timesBoldUnderline.setBackground(Colour.BLUE);

            // Another font for description

            WritableFont times12ptBoldPlain = new WritableFont(WritableFont.COURIER, 12, WritableFont.NO_BOLD, false,
                    UnderlineStyle.NO_UNDERLINE);
            // Used by addCaption1.
            timesBoldPlain = new WritableCellFormat(times12ptBoldPlain);





            // Lets automatically wrap the cells
            timesBoldUnderline.setWrap(true);

            CellView cv = new CellView();
            cv.setFormat(times);
            cv.setFormat(timesBoldUnderline);
            cv.setAutosize(true);

            // Sets widths for sheet columns 0 to 7, the only columns the export writes.
            sheet.setColumnView(0, 22);
            sheet.setColumnView(1, 12);
            sheet.setColumnView(2, 16);
            sheet.setColumnView(3, 25);
            sheet.setColumnView(4, 7);
            sheet.setColumnView(5, 20);
            sheet.setColumnView(6, 15);
            sheet.setColumnView(7, 20);


           
            // Row 0 holds the title and row 1 the summary captions; the empty captions still put
            // the blue background across all eight columns.
            addCaption(sheet, 0, 0, "Summary For B2CL(5)");

            addCaption(sheet, 0, 1, "No. of Invoices");
            addCaption(sheet, 1, 1, "");
            addCaption(sheet, 2, 1, "Total Inv Value");
            addCaption(sheet, 3, 1, "");
            addCaption(sheet, 4, 1, "");
            addCaption(sheet, 5, 1, "Total Taxable Value");
            addCaption(sheet, 6, 1, "Total Cess");
            addCaption(sheet, 7, 1, "");

        }

        private void createContent(WritableSheet sheet) throws WriteException,
                RowsExceededException {



            // Row 2 holds the totals under their captions: count in column 0, invoice value in 2,
            // taxable value in 5 and cess in 6. Values come from the on-screen labels, so text
            // such as 12.34 parses while non-numeric text throws and ends the export.
            addNumber(sheet, 0, 2, Integer.parseInt(noOfInvoicesLb.getText()));
            addNumber(sheet, 2, 2, Double.valueOf(totalInvoiceValueLb.getText()));
            addNumber(sheet, 5, 2, Double.valueOf(totalTaxableValueLb.getText()));
            // The int literal 0 boxes to Integer, which selects the Integer overload and the plain
            // format.
            addNumber(sheet, 6, 2, 0);

            // Row 3 is the detail header, in the orange format.
            addLabelBG(sheet, 0, 3, "Invoice Number");
            addLabelBG(sheet, 1, 3, "Invoice Date");
            addLabelBG(sheet, 2, 3, "Invoice Value");
            addLabelBG(sheet, 3, 3, "Place Of Supply");
            addLabelBG(sheet, 4, 3, "Rate");
            addLabelBG(sheet, 5, 3, "Taxable Value");
            addLabelBG(sheet, 6, 3, "Cess Amount");
            addLabelBG(sheet, 7, 3, "E-Commerce GSTIN");


            int i = 0;
            // Table row i goes to sheet row i + 4. Table columns 2, 3, 5, 10 and 11 are copied as
            // text to sheet columns 0, 1, 3, 6 and 7.
            for (i = 0; i < dtm.getRowCount(); i++) {

                addLabel(sheet, 0, i + 4, jTable1.getValueAt(i, 2).toString());
                addLabel(sheet, 1, i + 4, jTable1.getValueAt(i, 3).toString());                
                addLabel(sheet, 3, i + 4, jTable1.getValueAt(i, 5).toString());
                addLabel(sheet, 6, i + 4, jTable1.getValueAt(i, 10).toString());
                addLabel(sheet, 7, i + 4, jTable1.getValueAt(i, 11).toString());

                // Each numeric cell is reparsed and rounded half-down to two places; text that
                // does not parse is written as 0.
                double amt = 0;
                try {
                    amt = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(i, 4).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));


                } catch (Exception ex) {
                    amt = 0;
                }
                addNumber(sheet, 2, i + 4, amt);

                try {
                    amt = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(i, 8).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));


                } catch (Exception ex) {
                    amt = 0;
                }
                addNumber(sheet, 4, i + 4, amt);

                // Here the sheet cell is added inside the try, so taxable-value text that does not
                // parse leaves sheet column 5 empty for that row instead of writing 0.
                try {
                    amt = Double.valueOf("" + new BigDecimal(jTable1.getValueAt(i, 9).toString()).setScale(2, BigDecimal.ROUND_HALF_DOWN));

addNumber(sheet, 5, i + 4, amt);
                } catch (Exception ex) {
                    amt = 0;
                }

            }
        }

        /**
         * Caption cells use the bold white-on-blue format.
         */
        private void addCaption(WritableSheet sheet, int column, int row, String s)
                throws RowsExceededException, WriteException {
            Label label;
            label = new Label(column, row, s, timesBoldUnderline);
            sheet.addCell(label);
        }

        private void addCaption1(WritableSheet sheet, int column, int row, String s)
                throws RowsExceededException, WriteException {
            Label label;
            label = new Label(column, row, s, timesBoldPlain);
            sheet.addCell(label);
        }

        /**
         * Integer values use the plain format, with no decimal places forced.
         */
        private void addNumber(WritableSheet sheet, int column, int row,
                Integer integer) throws WriteException, RowsExceededException {
            jxl.write.Number number;
            number = new jxl.write.Number(column, row, integer.intValue(), times);
            sheet.addCell(number);
        }

        /**
         * Double values use the #0.00 format, so 1234.5 shows as 1234.50.
         */
        private void addNumber(WritableSheet sheet, int column, int row,
                Double dbl) throws WriteException, RowsExceededException {
            jxl.write.Number number;
            number = new jxl.write.Number(column, row, dbl, numberFormat);
            sheet.addCell(number);
        }

        private void addLabel(WritableSheet sheet, int column, int row, String s)
                throws WriteException, RowsExceededException {
            Label label;
            label = new Label(column, row, s, times);
            sheet.addCell(label);
        }

        private void addLabelBG(WritableSheet sheet, int column, int row, String s)
                throws WriteException, RowsExceededException {
            Label label;
            label = new Label(column, row, s, timesBG);
            sheet.addCell(label);
        }
    }
}
