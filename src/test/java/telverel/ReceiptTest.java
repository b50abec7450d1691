/*
 * Saves a receipt through the payment screen against a party with one credit bill, then checks the
 * two vouchers, the amount settled against that bill, and that the screen reopened with the
 * voucher number shows the same entry.
 */
package telverel;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Receive Payment: both vouchers written with the typed date, the bill settled, loaded back for update. */
public class ReceiptTest {

    @Test
    public void receiptSavedWithItsVouchers() {
        TestSupport.freshDatabase("receipt");
        Utility.saveInformation("insert into account_master values('RAM','Sale','sundry debtors',0,'Dr','')");
        // A 500 credit bill B1 for RAM, the bill the receipt settles.
        Utility.saveInformation("insert into sale2 values(1,'B1',#04/02/2024#,'RAM','','Credit',500,500,'')");
        // An empty voucher number opens the screen for a new receipt.
        Payment_Receiving pr = new Payment_Receiving("");
        ((JComboBox<?>) TestSupport.field(pr, "jComboBox1")).setSelectedItem("RAM");
        ((JTextField) TestSupport.field(pr, "amountTf")).setText("300");
        ((JTextField) TestSupport.field(pr, "jFormattedTextField1")).setText("25-04-2024");
        ((JButton) TestSupport.field(pr, "jButton2")).doClick();
        assertEquals("[Information: Entry saved.]", TestSupport.messages.toString());
        String[][] v = Utility.getInformationDD("select v_no,v_date,ac_no,debit_amt,credit_amt from voucher_entry where v_type='Receive' order by entry_no", 5);
        assertEquals(2, v.length);
        // Both vouchers share voucher number 1; the typed dd-MM-yyyy date is stored as 2024-04-25,
        // with the party credited 300.
        assertEquals("1 2024-04-25 00:00:00 RAM 0 300", String.join(" ", v[0]));
        // The matching entry debits Cash with the same 300.
        assertEquals("1 2024-04-25 00:00:00 Cash 300 0", String.join(" ", v[1]));
        // The 300 is recorded against bill B1.
        assertEquals("300", Utility.getSingleValue("select credit_amt from adj_received_payment_detail where v_no=1 and bill_no='B1'"));

        // Passing "1" loads voucher 1 back, with its date shown again as dd-MM-yyyy.
        Payment_Receiving up = new Payment_Receiving("1");
        assertEquals("25-04-2024", ((JTextField) TestSupport.field(up, "jFormattedTextField1")).getText());
        assertEquals("RAM", ((JComboBox<?>) TestSupport.field(up, "jComboBox1")).getSelectedItem());
        assertEquals("300", ((JTextField) TestSupport.field(up, "amountTf")).getText());
    }
}
