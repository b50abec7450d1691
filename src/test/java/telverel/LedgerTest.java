/*
 * Checks the sale party ledger built for one party: an opening row from the account's amount and
 * Dr side, then that party's vouchers by date, each with a running balance and a Dr or Cr side.
 * The totals labels are read as well.
 */
package telverel;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

/** The sale party's ledger: opening row, vouchers in date order, running balance. */
public class LedgerTest {

    @Test
    public void ledgerRowsAndRunningBalance() {
        TestSupport.freshDatabase("ledger");
        Utility.saveInformation("insert into account_master values('RAM','Sale','sundry debtors',1000,'Dr','')");
        // The receipt dated the 10th is inserted before the sale dated the 2nd, so the row order
        // below comes from the dates; SHAM's voucher must not appear.
        Utility.saveInformation("insert into voucher_entry values(2,'',1,'','2024-05-10','Receive','RAM',0,1500,'','','',0,0)");
        Utility.saveInformation("insert into voucher_entry values(1,'',1,'B1','2024-05-02','Sale','RAM',300,0,'','','',0,0)");
        Utility.saveInformation("insert into voucher_entry values(3,'',2,'B2','2024-05-02','Sale','SHAM',900,0,'','','',0,0)");
        LekhaJokha_SaleParty lj = new LekhaJokha_SaleParty("RAM");
        DefaultTableModel dtm = lj.dtm;
        // Opening row plus RAM's two vouchers: 1000 Dr, then +300 sale = 1300 Dr, then −1500
        // received = 200 Cr.
        assertEquals(3, dtm.getRowCount());
        assertEquals("1000.00 Dr", dtm.getValueAt(0, 7));
        // Voucher dates are shown as dd-MM-yyyy.
        assertEquals("02-05-2024", dtm.getValueAt(1, 1));
        assertEquals("B1", dtm.getValueAt(1, 4));
        assertEquals("1300.00 Dr", dtm.getValueAt(1, 7));
        assertEquals("Receive", dtm.getValueAt(2, 2));
        assertEquals("200.00 Cr", dtm.getValueAt(2, 7));
        assertEquals("200.00 Cr", ((javax.swing.JLabel) TestSupport.field(lj, "balanceAmtLb")).getText());
        // The debit total is the 1000 opening plus the 300 sale.
        assertEquals("1300.00", ((javax.swing.JLabel) TestSupport.field(lj, "debitLb")).getText());
    }
}
