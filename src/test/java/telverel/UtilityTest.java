/*
 * Checks Utility's database reads and writes and its checks of typed text. One database is made
 * once for the whole class, so rows one test writes stay for the others. Reads give numbers as
 * text without a needless decimal part, no row as an empty string and a null cell as null, and
 * failures give false or empty results.
 */
package telverel;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The rules of Utility that the screens rely on. */
public class UtilityTest {

    @BeforeAll
    public static void setUp() {
        TestSupport.freshDatabase("utility");
    }

    @Test
    public void valuesComeBackAsTheScreensParseThem() {
        Utility.saveInformation("insert into item_stock values('A',12)");
        Utility.saveInformation("insert into item_stock values('B',12.5)");
        // A null parameter is saved as NULL and read back as Java null.
        Utility.saveInformation("insert into item_stock values(?,?)", "C", null);
        String[][] rows = Utility.getInformationDD("select item_name,qty from item_stock order by item_name", 2);
        assertEquals("12", rows[0][1]);
        assertEquals("12.5", rows[1][1]);
        assertNull(rows[2][1]);
        // The Access date literal reads as month/day/year and comes back as text with a zero time.
        Utility.saveInformation("insert into purchase_smry (bill_no_auto,Date) values(1,#04/25/2024#)");
        assertEquals("2024-04-25 00:00:00", Utility.getSingleValue("select Date from purchase_smry"));
        assertEquals("1", Utility.getSingleValue("select bill_no_auto from purchase_smry"));
    }

    @Test
    public void noRowIsBlankAndNullCellIsNull() {
        assertEquals("", Utility.getSingleValue("select qty from item_stock where item_name='none'"));
        // SUM over no rows is NULL, so this gives null where a missing row gives an empty string.
        assertNull(Utility.getSingleValue("select sum(credit_amt) from adj_received_payment_detail"));
        assertFalse(Utility.isExist("select * from catagory"));
        assertEquals(0, Utility.getResultSetAs_1D_Array("select * from catagory").length);
    }

    @Test
    public void errorsAnswerFalseOrEmpty() {
        assertFalse(Utility.saveInformation("create table user_login (x TEXT)"));
        assertEquals(0, Utility.getInformationDD("select * from no_such_table", 2).length);
        assertEquals("", Utility.getSingleValue("select * from no_such_table"));
    }

    @Test
    public void maxValueIsNextNumber() {
        assertEquals(1, Utility.getMaxValue("select max(entry_no) from voucher_entry"));
        Utility.saveInformation("insert into voucher_entry (entry_no) values(7)");
        // getMaxValue adds one to the maximum and gives 1 on an empty table.
        assertEquals(8, Utility.getMaxValue("select max(entry_no) from voucher_entry"));
    }

    @Test
    public void checksOfTypedText() {
        assertTrue(Utility.isValidDate("29-02-2024"));
        assertFalse(Utility.isValidDate("31-02-2024"));
        // A date must be dd-MM-yyyy with two-digit day and month, so underscores alone and
        // 1-2-2024 are both refused.
        assertFalse(Utility.isValidDate("__-__-____"));
        assertFalse(Utility.isValidDate("1-2-2024"));
        assertTrue(Utility.isBlank("  "));
        assertFalse(Utility.isBlank(" a"));
        assertTrue(Utility.isInteger("12"));
        assertFalse(Utility.isInteger("12.5"));
        assertTrue(Utility.isDouble("12.5"));
        assertFalse(Utility.isDouble("1,5"));
    }
}
