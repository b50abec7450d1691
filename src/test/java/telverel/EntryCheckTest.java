/*
 * Covers three entry checks by clicking the screens' buttons and reading the database or return
 * values. It checks a password change, an update to a sale party that replaces both name and
 * amount, and CheckSingleDateValidation against the financial year in Main.year.
 */
package telverel;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Change Password, sale party rename and the voucher-date check. */
public class EntryCheckTest {

    @Test
    public void passwordChangesAfterRefresh() {
        TestSupport.freshDatabase("password");
        ChangePassword cp = new ChangePassword();
        ((JButton) TestSupport.field(cp, "jButton2")).doClick();
        ((JTextField) TestSupport.field(cp, "jPasswordField1")).setText("admin");
        ((JTextField) TestSupport.field(cp, "jPasswordField2")).setText("new");
        ((JTextField) TestSupport.field(cp, "jPasswordField3")).setText("new");
        ((JButton) TestSupport.field(cp, "jButton1")).doClick();
        assertEquals("new", Utility.getSingleValue("select user_ps from user_login where user_id='admin'"));
    }

    @Test
    public void renamedPartyKeepsOneOpeningRow() {
        TestSupport.freshDatabase("saleparty");
        Create_Sale_Party csp = new Create_Sale_Party();
        JTextField name = TestSupport.field(csp, "jTextField1"), amt = TestSupport.field(csp, "jTextField4");
        name.setText("RAM");
        amt.setText("500");
        ((JButton) TestSupport.field(csp, "jButton3")).doClick();
        ((JTable) TestSupport.field(csp, "jTable1")).setRowSelectionInterval(0, 0);
        name.setText("RAMU");
        amt.setText("700");
        ((JButton) TestSupport.field(csp, "jButton4")).doClick();
        // After the update there must be one summary row, carrying the new name and 700 as both
        // the net and due amounts.
        String[][] rows = Utility.getInformationDD("select party_name,net_amt,due_amt from sale_smry", 3);
        assertEquals(1, rows.length);
        assertArrayEquals(new String[] {"RAMU", "700", "700"}, rows[0]);
    }

    @Test
    public void voucherDateInFinancialYear() {
        TestSupport.freshDatabase("datecheck");
        Main.year = "1718";
        // With year "1718", dates from 01-04-2017 through 31-03-2018 are accepted and returned as
        // dd-MM-yyyy, while 31-03-2017, the day before, returns "".
        assertEquals("01-04-2017", CheckSingleDateValidation.returnValidDate("01-04-2017", "Receive"));
        assertEquals("31-03-2018", CheckSingleDateValidation.returnValidDate("31-03-2018", "Receive"));
        // A full month name is turned into its number, so "February" becomes 02.
        assertEquals("05-02-2018", CheckSingleDateValidation.returnValidDate("05-February-2018", "Receive"));
        assertEquals("", CheckSingleDateValidation.returnValidDate("31-03-2017", "Receive"));
        assertEquals("", CheckSingleDateValidation.returnValidDate("05-Ma-2017", "Receive"));
        // Slashes, a part left out, or a letter for the day: refused, not taken as another date.
        assertEquals("", CheckSingleDateValidation.returnValidDate("05/02/2018", "Receive"));
        assertEquals("", CheckSingleDateValidation.returnValidDate("05--2018", "Receive"));
        assertEquals("", CheckSingleDateValidation.returnValidDate("a-02-2018", "Receive"));
    }
}
