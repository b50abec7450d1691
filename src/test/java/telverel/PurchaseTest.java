/*
 * Exercises the purchase bill screen through its fields: open builds a fresh database with three
 * creditors, two grocery items with stock and 5 % CGST and SGST, then creates the screen and picks
 * a party. line, menu and discount fill the widgets and click, and the tests read total labels,
 * table cells and the saved tables. The cases cover search, adding, updating and deleting lines,
 * taxes and discount, unit conversion, save by Enter, apostrophes and failed updates or saves.
 */
package telverel;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** The purchase bill (Purchage_Party): party search, lines, update/delete, taxes, discount, Save. */
public class PurchaseTest {

    /**
     * The screen under test, read by every helper; open sets it, and some tests build a new one
     * after changing the data.
     */
    Purchage_Party pp;

    <T> T f(String name) { return TestSupport.field(pp, name); }
    /**
     * Reads a total label by field name.
     */
    String text(String name) { return ((JLabel) f(name)).getText(); }
    /**
     * Reads a cell of the bill's line table.
     */
    Object cell(int r, int c) { return ((JTable) f("jTable1")).getValueAt(r, c); }

    /**
     * Every setup statement is asserted, so a rejected insert names itself instead of failing
     * later on a missing row.
     */
    void open(String db) {
        TestSupport.freshDatabase(db);
        for (String s : new String[]{"insert into account_master values('Ram Traders','Purchase','sundry creditors',0,'Cr','')",
                "insert into account_master values('Ravi Stores','Purchase','sundry creditors',0,'Cr','')",
                "insert into account_master values('Shyam','Purchase','sundry creditors',0,'Cr','')",
                "insert into master_category values('Stationery')", "insert into master_category values('Grocery')",
                "insert into master_item values('Biscuit','Grocery','Pcs','Pcs','','')",
                "insert into master_item values('Rice','Grocery','Kgs','Kgs','','')",
                "insert into item_stock values('Biscuit',10)", "insert into item_stock values('Rice',100)",
                "delete from tax_master", "insert into tax_master values('CGST',5)", "insert into tax_master values('SGST',5)",
                "insert into tax_master values('IGST',0)"})
            assertTrue(Utility.saveInformation(s), s);
        // The screen is built after the data exists, so its combo boxes load these parties,
        // categories and items.
        pp = new Purchage_Party();
        ((JComboBox<?>) f("jComboBox4")).setSelectedItem("Ram Traders");
    }

    /** Picks category and item, types quantity, free quantity, rate, picks the units, clicks Add (or Update). */
    void line(String item, String qty, String free, String unit, String rate, String per) {
        ((JComboBox<?>) f("jComboBox1")).setSelectedItem("Grocery");
        ((JComboBox<?>) f("jComboBox2")).setSelectedItem(item);
        ((JTextField) f("jTextField4")).setText(qty);
        ((JTextField) f("jTextField6")).setText(free);
        ((JComboBox<?>) f("jComboBox3")).setSelectedItem(unit);
        ((JTextField) f("jTextField5")).setText(rate);
        ((JComboBox<?>) f("jComboBox6")).setSelectedItem(per);
        ((AbstractButton) f("jButton1")).doClick();
    }

    /**
     * Selects the row first because the update and delete menu items act on the selected line.
     */
    void menu(String item, int row) {
        ((JTable) f("jTable1")).setRowSelectionInterval(row, row);
        ((AbstractButton) f(item)).doClick();
    }

    /**
     * Only fills the discount amount and its kind; the totals are read after later steps.
     */
    void discount(String amt, String kind) {
        ((JTextField) f("jTextField3")).setText(amt);
        ((JComboBox<?>) f("jComboBox5")).setSelectedItem(kind);
    }

    @Test
    public void billSavedEndToEnd() {
        open("purchase");
        JTextField party = f("jTextField2");
        JComboBox<?> parties = f("jComboBox4");
        // Calling searchname with "Ra" narrows the party box to Ram Traders and Ravi Stores and
        // leaves the typed text alone.
        party.setText("Ra");
        pp.searchname();
        assertEquals(2, parties.getItemCount());
        assertEquals("Ra", party.getText());
        parties.setSelectedItem("Ram Traders");
        assertEquals("Ram Traders", party.getText());
        // The category box has three entries with the two categories inserted.
        assertEquals(3, ((JComboBox<?>) f("jComboBox1")).getItemCount());
        ((JTextField) f("jFormattedTextField1")).setText("25-04-2024");

        line("Biscuit", "10", "", "Pcs", "12", "Pcs");
        line("Rice", "5", "1", "Kgs", "40", "Kgs");
        line("Biscuit", "3", "1", "Pcs", "12", "Pcs");
        // Gross total of the lines: 10×12 + 5×40 + 3×12 = 120 + 200 + 36 = 356.
        assertEquals("356", text("jLabel12"));
        discount("10", "Rs.");
        // The net label already reflects the 10 Rs. discount; the total is traced in full after
        // the edits below.
        assertEquals("380", text("jLabel15"));
        menu("jMenuItem2", 1);
        assertEquals("Rice", ((JComboBox<?>) f("jComboBox2")).getSelectedItem());
        // Update loads the line's item and its per-unit back into the boxes.
        assertEquals("Kgs", ((JComboBox<?>) f("jComboBox6")).getSelectedItem());
        ((JTextField) f("jTextField4")).setText("6");
        ((AbstractButton) f("jButton1")).doClick();
        // Quantity 6 at 40 per Kgs gives 240 in the amount column.
        assertEquals("240", "" + cell(1, 9));
        menu("jMenuItem1", 2);
        // Deleting the second Biscuit line leaves 120 + 240 = 360; CGST and SGST are 5 % each, 18,
        // and the net is 360 + 18 + 18 − 10 = 386.
        assertEquals("360 18 18 10 386", text("jLabel12") + " " + text("jLabel8") + " " + text("jLabel16") + " "
                + text("jLabel22") + " " + text("jLabel15"));

        ((AbstractButton) f("jButton2")).doClick();
        assertTrue(TestSupport.messages.contains("Message: Process completed."), TestSupport.messages.toString());
        String[][] p1 = Utility.getInformationDD("select Item_Name,Quantity,Fre_Qty,amount from purchase_party1 where bill_no=1", 4);
        // The blank free quantity is stored as 0.
        assertEquals("[Biscuit, 10, 0, 120][Rice, 6, 1, 240]", java.util.Arrays.toString(p1[0]) + java.util.Arrays.toString(p1[1]));
        // The bill date is stored month first, and the discount is kept with its kind, as "10Rs.".
        assertEquals("04-25-2024 Ram Traders 10Rs. 386", String.join(" ", Utility.getInformationDD(
                "select bill_date,party_name,discount,net_amt from purchase_party2 where bill_no=1", 4)[0]));
        // Stock adds the bought and free quantities: Biscuit 10 + 10 = 20, Rice 100 + 6 + 1 = 107.
        assertEquals("20", Utility.getSingleValue("select qty from item_stock where item_name='Biscuit'"));
        assertEquals("107", Utility.getSingleValue("select qty from item_stock where item_name='Rice'"));
        // All five vouchers carry the bill date; debits 360 + 18 + 18 = 396 equal credits 10 +
        // 386.
        String[][] v = Utility.getInformationDD("select * from voucher_entry order by entry_no", 14);
        StringBuilder got = new StringBuilder();
        for (String[] r : v) {
            assertEquals("2024-04-25 00:00:00", r[4]);
            got.append(String.join(",", r[0], r[1], r[2], r[3], r[5], r[6], r[7], r[8], r[9], r[10], r[11], r[12], r[13])).append(";");
        }
        assertEquals("1,,0,,Parchase,Purchase,360,0,,,,0,0;2,,0,,Parchase,CGST,18,0,,,,0,0;3,,0,,Parchase,SGST,18,0,,,,0,0;"
                + "4,,0,,Parchase,PerchaseDiscount,0,10,,,,0,0;5,,0,,Parchase,Ram Traders,0,386,,,,0,0;", got.toString());
        // The discount field is cleared once the bill is saved.
        assertEquals("", ((JTextField) f("jTextField3")).getText());
    }

    @Test
    public void weightConvertsBetweenTheUnitTablesNames() {
        // The arguments are the source unit, the value, the number of decimals and the target
        // unit; 1500 Gms with 3 decimals is 1.500 Kgs.
        assertEquals("1.500", mathmetic.WeightConversion("Gms", "1500", "3", "Kgs"));
        // Zero decimals gives a whole number: 2 Kgs is 2000 Gms.
        assertEquals("2000", mathmetic.WeightConversion("Kgs", "2", "0", "Gms"));
        assertEquals("2.500", mathmetic.WeightConversion("Mgs", "2500", "3", "Gms"));
        assertEquals("1000000", mathmetic.WeightConversion("Kgs", "1", "0", "Mgs"));
        // A quintal converts as 100 Kgs, both ways.
        assertEquals("250.00", mathmetic.WeightConversion("Quintal", "2.5", "2", "Kgs"));
        assertEquals("2.50", mathmetic.WeightConversion("Kgs", "250", "2", "Quintal"));
        // Lower-case gm and kg are accepted as well.
        assertEquals("1.50", mathmetic.WeightConversion("gm", "1500", "2", "kg"));
    }

    @Test
    public void blankFreeQuantityIsZeroAndUpdateConvertsIt() {
        open("purchase_free");
        // 500 Gms at 40 per Kgs is worth 0.5 × 40 = 20.
        line("Rice", "500", "50", "Gms", "40", "Kgs");
        line("Biscuit", "2", "", "Pcs", "12", "Pcs");
        menu("jMenuItem2", 1);
        ((JTextField) f("jTextField6")).setText("");
        ((AbstractButton) f("jButton1")).doClick();
        menu("jMenuItem2", 0);
        ((JTextField) f("jTextField6")).setText("100");
        ((AbstractButton) f("jButton1")).doClick();
        // Updates replace their lines, so the bill still has two rows.
        assertEquals(2, ((JTable) f("jTable1")).getRowCount());
        // Row 0 keeps amount 20 and shows its free 100 Gms as 0.100 in column 8; Biscuit has
        // amount 2 × 12 = 24 and no free quantity.
        assertEquals("20 100 0.100 | 24 0 0", cell(0, 9) + " " + cell(0, 4) + " " + cell(0, 8) + " | " + cell(1, 9) + " " + cell(1, 4) + " " + cell(1, 8));
    }

    @Test
    public void totalAfterDeleteAndUpdateHoldsOnlyTheLines() {
        open("purchase_total");
        line("Biscuit", "10", "0", "Pcs", "12", "Pcs");
        line("Biscuit", "3", "0", "Pcs", "12", "Pcs");
        menu("jMenuItem1", 1);
        line("Biscuit", "2", "0", "Pcs", "12", "Pcs");
        // After the delete: 120 + 2 × 12 = 144, so the deleted 36 is no longer counted.
        assertEquals("144", text("jLabel12"));
        menu("jMenuItem2", 0);
        ((JTextField) f("jTextField4")).setText("5");
        ((AbstractButton) f("jButton1")).doClick();
        line("Biscuit", "1", "0", "Pcs", "12", "Pcs");
        // After the update: 5 × 12 + 2 × 12 + 1 × 12 = 96.
        assertEquals("96", text("jLabel12"));
    }

    @Test
    public void discountKeptOnNewLinesAndClearedAfterSaveOnEnter() {
        open("purchase_discount");
        line("Biscuit", "10", "0", "Pcs", "10", "Pcs");
        discount("10", "%");
        line("Biscuit", "10", "0", "Pcs", "10", "Pcs");
        // Two lines make 200; taxes 10 + 10 give 220; 10 % of 220 is the 22 discount, leaving 198.
        assertEquals("198 22", text("jLabel15") + " " + text("jLabel22"));
        // Add and Save act on Enter only; Enter on Save saves and clears the screen as the click does.
        menu("jMenuItem2", 0);
        ((JTextField) f("jTextField4")).setText("20");
        // Pairs of button number and key: Tab on Add and on Save does nothing, the first Enter on
        // Save saves, and the second finds an empty screen.
        int[][] keys = {{1, KeyEvent.VK_TAB}, {2, KeyEvent.VK_TAB}, {2, KeyEvent.VK_ENTER}, {2, KeyEvent.VK_ENTER}};
        for (int[] k : keys) {
            AbstractButton b = f("jButton" + k[0]);
            // Calls each key listener directly with a pressed-key event, so no focus or visible
            // window is needed.
            for (KeyListener l : b.getKeyListeners()) l.keyPressed(new KeyEvent(b, KeyEvent.KEY_PRESSED, 0, 0, k[1], KeyEvent.CHAR_UNDEFINED));
        }
        // One bill with quantity 10 + 10 = 20 shows that the update typed before the Tab was not
        // applied and that the second Enter saved nothing more.
        assertEquals("1 20 0", Utility.getSingleValue("select count(*) from purchase_party2") + " "
                + Utility.getSingleValue("select sum(Quantity) from purchase_party1") + " " + ((JTable) f("jTable1")).getRowCount());
        assertEquals("", ((JTextField) f("jTextField3")).getText());
    }

    @Test
    public void namesWithApostropheAreListedAndSaved() {
        // Adds a party, a category, a category item and a stocked item whose names contain
        // apostrophes.
        open("purchase_quote");
        for (String s : new String[]{"insert into account_master values('D''Souza','Purchase','sundry creditors',0,'Cr','')",
                "insert into master_category values('Men''s Wear')", "insert into master_item values('Tie','Men''s Wear','Pcs','Pcs','','')",
                "insert into master_item values('Baker''s Rusk','Grocery','Pcs','Pcs','','')", "insert into item_stock values('Baker''s Rusk',5)"})
            assertTrue(Utility.saveInformation(s), s);
        // Rebuilt so its boxes load the rows just added.
        pp = new Purchage_Party();
        ((JComboBox<?>) f("jComboBox4")).setSelectedItem("D'Souza");
        ((JComboBox<?>) f("jComboBox1")).setSelectedItem("Men's Wear");
        // The category Men's Wear lists its single item, Tie.
        assertEquals(1, ((JComboBox<?>) f("jComboBox2")).getItemCount());
        line("Baker's Rusk", "4", "0", "Pcs", "30", "Pcs");
        ((AbstractButton) f("jButton2")).doClick();
        // The item, its stock of 5 + 4 = 9, and the party on the bill and its credit voucher are
        // all stored with the apostrophe.
        assertEquals("Baker's Rusk 4 9 D'Souza D'Souza", Utility.getSingleValue("select Item_Name from purchase_party1") + " "
                + Utility.getSingleValue("select Quantity from purchase_party1") + " "
                + Utility.getSingleValue("select qty from item_stock where item_name='Baker''s Rusk'") + " "
                + Utility.getSingleValue("select party_name from purchase_party2") + " "
                + Utility.getSingleValue("select ac_no from voucher_entry where credit_amt>0"));
    }

    @Test
    public void failedUpdateOrSaveKeepsTheBillAndItsTotals() {
        open("purchase_fail");
        // With IGST removed, the screen built next reads only CGST and SGST.
        Utility.saveInformation("delete from tax_master where Tax_nm='IGST'");
        pp = new Purchage_Party();
        ((JComboBox<?>) f("jComboBox4")).setSelectedItem("Ram Traders");
        line("Rice", "5", "0", "Kgs", "40", "Kgs");
        line("Biscuit", "10", "0", "Pcs", "12", "Pcs");
        // 5 × 40 + 10 × 12 = 320; CGST and SGST at 5 % add 16 each, giving 352.
        assertEquals("320 352", text("jLabel12") + " " + text("jLabel15"));
        menu("jMenuItem2", 0);
        ((JTextField) f("jTextField4")).setText("");
        ((AbstractButton) f("jButton1")).doClick();
        menu("jMenuItem2", 0);
        ((JTextField) f("jTextField6")).setText("x");
        ((AbstractButton) f("jButton1")).doClick();
        // Neither the blank quantity nor the free quantity "x" changes the totals or reports a
        // successful update.
        assertEquals("320 352", text("jLabel12") + " " + text("jLabel15"));
        assertFalse(TestSupport.messages.toString().contains("update successfully"), TestSupport.messages.toString());
        Utility.saveInformation("delete from item_stock where item_name='Rice'");
        ((AbstractButton) f("jButton2")).doClick();
        // With Rice's stock row removed, the save leaves both lines and the 320 total on the
        // screen.
        assertEquals("2 320", ((JTable) f("jTable1")).getRowCount() + " " + text("jLabel12"));
    }
}
