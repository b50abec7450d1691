/*
 * Saves a free offer and two discounts through the discount screen, then reads them back from the
 * offer report's two table models, one for free offers and one for discounts. The tests update a
 * free offer through the report's menu, delete one row of each kind, and check that item names and
 * codes containing apostrophes survive saving. Each test starts from a fresh database and checks
 * the messages the screens report.
 */
package telverel;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.*;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

/** Manage Discount saves free offers and discounts; offer_report lists, updates and deletes them. */
public class OfferTest {

    /** Through Manage Discount: buy 2 SOAP get 1 COMB, Rs. 10 off SOAP, 5 % off TOILETRIES. */
    private static void saveOffers(String db) {
        // One category and two items with codes 111 and 222 give the offers something to point at.
        TestSupport.freshDatabase(db);
        Utility.saveInformation("insert into master_category values('TOILETRIES')");
        Utility.saveInformation("insert into master_item values('SOAP','TOILETRIES','Pcs','Pcs','20','111')");
        Utility.saveInformation("insert into master_item values('COMB','TOILETRIES','Pcs','Pcs','15','222')");
        // Eight empty arguments open the screen blank, as a new entry.
        managediscount md = new managediscount("", "", "", "", "", "", "", "");
        ((JComboBox<?>) TestSupport.field(md, "jComboBox1")).setSelectedItem("SOAP");
        ((JTextField) TestSupport.field(md, "jTextField4")).setText("2");
        ((JComboBox<?>) TestSupport.field(md, "jComboBox3")).setSelectedItem("COMB");
        ((JTextField) TestSupport.field(md, "jTextField6")).setText("1");
        JButton save = TestSupport.field(md, "jButton1");
        // First save: the free offer, buy 2 SOAP and get 1 COMB.
        save.doClick();
        ((JCheckBox) TestSupport.field(md, "jCheckBox1")).doClick();
        ((JCheckBox) TestSupport.field(md, "jCheckBox2")).doClick();
        ((JComboBox<?>) TestSupport.field(md, "jComboBox5")).setSelectedItem("SOAP");
        ((JTextField) TestSupport.field(md, "jTextField8")).setText("10");
        ((JComboBox<?>) TestSupport.field(md, "jComboBox6")).setSelectedItem("Rs.");
        // After the two checkbox clicks the same button saves the discount, Rs. 10 off SOAP.
        save.doClick();
        ((JRadioButton) TestSupport.field(md, "jRadioButton4")).doClick();
        ((JComboBox<?>) TestSupport.field(md, "jComboBox7")).setSelectedItem("TOILETRIES");
        ((JTextField) TestSupport.field(md, "jTextField8")).setText("5");
        ((JComboBox<?>) TestSupport.field(md, "jComboBox6")).setSelectedItem("%");
        // The radio button switches the discount's target to a category, so this save stores 5 %
        // off TOILETRIES.
        save.doClick();
    }

    /**
     * Concatenates each row of the named model in its list form; an empty model gives "".
     */
    private static String rows(offer_report rep, String model) {
        DefaultTableModel dtm = TestSupport.field(rep, model);
        StringBuilder sb = new StringBuilder();
        for (Object row : dtm.getDataVector()) sb.append(row);
        return sb.toString();
    }

    @Test
    public void savedOffersAreListedOnce() {
        saveOffers("offer_save");
        offer_report rep = new offer_report();
        // The free offer is listed once, with both item codes taken from master_item and the unit
        // shown as Pc.
        assertEquals("[1, SOAP, 111, 2, Pc, COMB, 222, 1, Pc]", rows(rep, "dtm1"));
        // The category discount carries code 0 because it names no item.
        assertEquals("[1, SOAP, 111, Rs. 10][2, TOILETRIES, 0, 5 %]", rows(rep, "dtm2"));
    }

    @Test
    public void updatedFreeOfferKeepsNewQuantities() {
        saveOffers("offer_update");
        // A new desktop pane means the screen opened by the update menu is the only frame, found
        // at index 0.
        Master.jDesktopPane1 = new JDesktopPane();
        offer_report rep = new offer_report();
        ((JTable) TestSupport.field(rep, "jTable1")).setRowSelectionInterval(0, 0);
        ((JMenuItem) TestSupport.field(rep, "jMenuItem2")).doClick();
        // The update menu opens the discount screen filled with the selected offer.
        managediscount md = (managediscount) Master.jDesktopPane1.getAllFrames()[0];
        // A blank quantity is reported and the offer kept.
        ((JTextField) TestSupport.field(md, "jTextField4")).setText("");
        ((JButton) TestSupport.field(md, "jButton1")).doClick();
        // A blank quantity gives the number error, and the report built next still shows 2 and 1.
        assertTrue(TestSupport.messages.contains("Error:: Sorry: \n Please Enter Number not Character in Quantity and Discount Box."));
        assertEquals("[1, SOAP, 111, 2, Pc, COMB, 222, 1, Pc]", rows(new offer_report(), "dtm1"));
        ((JTextField) TestSupport.field(md, "jTextField4")).setText("3");
        ((JTextField) TestSupport.field(md, "jTextField6")).setText("2");
        ((JButton) TestSupport.field(md, "jButton1")).doClick();
        // The second save replaces the quantities on the same offer row instead of adding one.
        assertEquals("[1, SOAP, 111, 3, Pc, COMB, 222, 2, Pc]", rows(new offer_report(), "dtm1"));
    }

    @Test
    public void deletedOffersStayDeleted() {
        // Deletes the free offer from the first table and the TOILETRIES discount, row 1 of the
        // second.
        saveOffers("offer_delete");
        offer_report rep = new offer_report();
        ((JTable) TestSupport.field(rep, "jTable1")).setRowSelectionInterval(0, 0);
        ((JMenuItem) TestSupport.field(rep, "jMenuItem1")).doClick();
        ((JTable) TestSupport.field(rep, "jTable2")).setRowSelectionInterval(1, 1);
        ((JMenuItem) TestSupport.field(rep, "jMenuItem3")).doClick();
        // A report built again reloads from the database, so the deletions were stored.
        rep = new offer_report();
        assertEquals("", rows(rep, "dtm1"));
        assertEquals("[1, SOAP, 111, Rs. 10]", rows(rep, "dtm2"));
        // Only one row is left in managediscount, the Rs. 10 discount.
        assertEquals("1", Utility.getSingleValue("select count(*) from managediscount"));
    }

    @Test
    public void quotesAreSavedAndMistakesReported() {
        TestSupport.freshDatabase("offer_quote");
        Utility.saveInformation("insert into master_category values('TOILETRIES')");
        // Doubled quotes in the SQL literals store the name BABY'S SOAP and the code 1'11.
        Utility.saveInformation("insert into master_item values('BABY''S SOAP','TOILETRIES','Pcs','Pcs','20','1''11')");
        Utility.saveInformation("insert into master_item values('COMB','TOILETRIES','Pcs','Pcs','15','222')");
        managediscount md = new managediscount("", "", "", "", "", "", "", "");
        ((JComboBox<?>) TestSupport.field(md, "jComboBox1")).setSelectedItem("BABY'S SOAP");
        JButton save = TestSupport.field(md, "jButton1");
        // With no quantity typed, the save reports the number error as the first message.
        save.doClick();
        assertEquals("Error:: Sorry: \n Please Enter Number not Character in Quantity and Discount Box.", TestSupport.messages.get(0));
        ((JTextField) TestSupport.field(md, "jTextField4")).setText("2");
        ((JComboBox<?>) TestSupport.field(md, "jComboBox3")).setSelectedItem("COMB");
        ((JTextField) TestSupport.field(md, "jTextField6")).setText("1");
        save.doClick();
        ((JCheckBox) TestSupport.field(md, "jCheckBox1")).doClick();
        ((JCheckBox) TestSupport.field(md, "jCheckBox2")).doClick();
        ((JComboBox<?>) TestSupport.field(md, "jComboBox5")).setSelectedItem("BABY'S SOAP");
        ((JTextField) TestSupport.field(md, "jTextField7")).setText("B'7");
        ((JTextField) TestSupport.field(md, "jTextField8")).setText("10");
        ((JComboBox<?>) TestSupport.field(md, "jComboBox6")).setSelectedItem("Rs.");
        // The discount carries the code typed as B'7, which the report lists in place of the
        // item's code.
        save.doClick();
        offer_report rep = new offer_report();
        assertEquals("[1, BABY'S SOAP, 1'11, 2, Pc, COMB, 222, 1, Pc]", rows(rep, "dtm1"));
        assertEquals("[1, BABY'S SOAP, B'7, Rs. 10]", rows(rep, "dtm2"));
        // Update with no row selected asks for one.
        TestSupport.messages.clear();
        ((JMenuItem) TestSupport.field(rep, "jMenuItem2")).doClick();
        ((JMenuItem) TestSupport.field(rep, "jMenuItem4")).doClick();
        // Messages are cleared first, so both update items, clicked with no row selected, are
        // shown to ask for a row.
        assertEquals("[Message: Please! Select an item to update., Message: Please! Select an item to update.]", TestSupport.messages.toString());
    }
}
