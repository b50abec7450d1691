/*
 * Shows one sale party's ledger in an internal frame, with the opening amount from account_master
 * as the first row. Each voucher_entry row for that party follows, ordered by date and then
 * voucher number. showdata runs a debit total and a credit total, prints the running difference on
 * each row, and fills the three total labels. The constructor builds a read-only model and
 * right-aligns the amount columns before it calls showdata. amount and balance turn the numbers
 * into text with two decimals, and balance adds a Dr or Cr tag.
 */
package telverel;

import java.awt.Color;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * The ledger of one sale party: the opening amount, then the party's vouchers in date order, each
 * with the running balance marked Dr or Cr.
 */
public class LekhaJokha_SaleParty extends javax.swing.JInternalFrame
{
    /**
     * Created in the constructor and cleared on each showdata call, so calling showdata again
     * rebuilds the rows rather than appending to them.
     */
    DefaultTableModel dtm;

    public LekhaJokha_SaleParty(String partyName)
    {
        initComponents();
        setTitle("Ledger : " + partyName);
        String heading1[] = {"S.N.", "Date", "Voucher Type", "Voucher No.", "Bill No.", "Debit", "Credit", "Balance"};
        // Overriding isCellEditable keeps every cell read-only.
        dtm = new DefaultTableModel(heading1, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        jTable1.setModel(dtm);
        DefaultTableCellRenderer CRRight = new DefaultTableCellRenderer();
        CRRight.setHorizontalAlignment(SwingConstants.RIGHT);
        int width[] = {50, 120, 200, 110, 150, 170, 170, 190};
        for (int i = 0; i < width.length; i++) {
            jTable1.getColumnModel().getColumn(i).setPreferredWidth(width[i]);
            // Columns 5 to 7 hold Debit, Credit and Balance, so only the amounts are
            // right-aligned.
            if (i >= 5) jTable1.getColumnModel().getColumn(i).setCellRenderer(CRRight);
        }
        showdata(partyName);
    }

    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton4 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        debitLb = new javax.swing.JLabel();
        creditLb = new javax.swing.JLabel();
        balanceAmtLb = new javax.swing.JLabel();

        setBackground(new java.awt.Color(0, 204, 204));
        setBorder(javax.swing.BorderFactory.createCompoundBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 255), 5, true), javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED)));
        setClosable(true);
        setIconifiable(true);
        setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        getContentPane().setLayout(null);

        jTable1.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        jTable1.setRowHeight(25);
        jTable1.setShowVerticalLines(false);
        jScrollPane1.setViewportView(jTable1);
        getContentPane().add(jScrollPane1);
        jScrollPane1.setBounds(10, 10, 1200, 480);

        jLabel1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel1.setText("Total / Closing Balance");
        getContentPane().add(jLabel1);
        jLabel1.setBounds(480, 500, 180, 25);

        debitLb.setBackground(new java.awt.Color(190, 242, 192));
        creditLb.setBackground(new java.awt.Color(182, 239, 255));
        balanceAmtLb.setBackground(new java.awt.Color(247, 209, 232));
        javax.swing.JLabel totals[] = {debitLb, creditLb, balanceAmtLb};
        for (int i = 0; i < totals.length; i++) {
            totals[i].setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
            totals[i].setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            totals[i].setText("0");
            totals[i].setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(169, 169, 169)));
            totals[i].setOpaque(true);
            getContentPane().add(totals[i]);
            // The labels sit 175 px apart at x = 670, 845 and 1020, each 170 wide.
            totals[i].setBounds(670 + 175 * i, 500, 170, 25);
        }

        jButton4.setBackground(new java.awt.Color(146, 211, 242));
        jButton4.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/telverel/images/Close1.gif"))); // NOI18N
        jButton4.setMnemonic('c');
        jButton4.setText("Close");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        jButton4.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jButton4.setBorder(BorderFactory.createLineBorder(new Color(255, 0, 0), 2));
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                jButton4.setBorder(BorderFactory.createLineBorder(new Color(102, 102, 102), 1));
            }
        });
        getContentPane().add(jButton4);
        jButton4.setBounds(1040, 540, 170, 25);

        pack();
    }

    /**
     * The double first becomes its decimal text, so BigDecimal rounds the printed digits and not
     * the binary value. With HALF_DOWN, 12.345 gives "12.34" and 12.346 gives "12.35".
     */
    static String amount(double amt) {
        return "" + new BigDecimal("" + amt).setScale(2, BigDecimal.ROUND_HALF_DOWN);
    }

    /**
     * Prints the magnitude: a negative value means credit exceeds debit, so -250 gives "250.00
     * Cr", while 0 and positive values get " Dr".
     */
    static String balance(double bal) {
        return amount(Math.abs(bal)) + (bal < 0 ? " Cr" : " Dr");
    }

    //===============showData============================
    public void showdata(String partyName)
    {
        // getSingleValue gives "" when the party has no account_master row and null when amount is
        // NULL; isBlank treats both as an opening of 0.
        String opening = Utility.getSingleValue("select amount from account_master where party_name=?", partyName);
        double debit = Utility.isBlank(opening) ? 0 : Double.valueOf(opening);
        double credit = 0;
        dtm.setRowCount(0);
        // The opening amount is counted as a debit, so it seeds both the running balance and the
        // Debit total.
        dtm.addRow(new Object[]{"1. ", "", "Opening", "", "", amount(debit), "", balance(debit)});
        // The party name is bound to ac_no, and rows come back ordered by date and then voucher
        // number.
        String rows[][] = Utility.getInformationDD("select v_date,v_type,v_no,bill_no,debit_amt,credit_amt from voucher_entry where ac_no=? order by v_date,v_no", 6, partyName);
        for (int i = 0; i < rows.length; i++) {
            // v_date comes back as yyyy-MM-dd HH:mm:ss and is shown as dd-MM-yyyy.
            String d[] = rows[i][0].split(" ")[0].split("-");
            // A blank or NULL debit_amt or credit_amt counts as 0, so a row with only one side
            // still adds up.
            double dr = Utility.isBlank(rows[i][4]) ? 0 : Double.valueOf(rows[i][4]);
            double cr = Utility.isBlank(rows[i][5]) ? 0 : Double.valueOf(rows[i][5]);
            debit += dr;
            credit += cr;
            // Numbering starts at 2 because row 1 is the opening. For example, an opening of 500
            // followed by a credit of 700 gives a balance of -200, shown as "200.00 Cr", and a
            // v_date of "2024-04-25 00:00:00" is shown as "25-04-2024".
            dtm.addRow(new Object[]{(i + 2) + ". ", d[2] + "-" + d[1] + "-" + d[0], rows[i][1], rows[i][2], rows[i][3], amount(dr), amount(cr), balance(debit - credit)});
        }
        // The totals include the opening in the debit total, so the closing balance label matches
        // the last row's balance.
        debitLb.setText(amount(debit));
        creditLb.setText(amount(credit));
        balanceAmtLb.setText(balance(debit - credit));
    }

    private javax.swing.JButton jButton4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel debitLb;
    private javax.swing.JLabel creditLb;
    private javax.swing.JLabel balanceAmtLb;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
}
