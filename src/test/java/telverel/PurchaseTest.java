package telverel;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** The purchase bill (Purchage_Party): party search, lines, update/delete, taxes, discount, Save. */
public class PurchaseTest {

    Purchage_Party pp;

    <T> T f(String name) { return TestSupport.field(pp, name); }
    String text(String name) { return ((JLabel) f(name)).getText(); }
    Object cell(int r, int c) { return ((JTable) f("jTable1")).getValueAt(r, c); }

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

    void menu(String item, int row) {
        ((JTable) f("jTable1")).setRowSelectionInterval(row, row);
        ((AbstractButton) f(item)).doClick();
    }

    void discount(String amt, String kind) {
        ((JTextField) f("jTextField3")).setText(amt);
        ((JComboBox<?>) f("jComboBox5")).setSelectedItem(kind);
    }

    @Test
    public void weightConvertsBetweenTheUnitTablesNames() {
        assertEquals("1.500", mathmetic.WeightConversion("Gms", "1500", "3", "Kgs"));
        assertEquals("2000", mathmetic.WeightConversion("Kgs", "2", "0", "Gms"));
        assertEquals("2.500", mathmetic.WeightConversion("Mgs", "2500", "3", "Gms"));
        assertEquals("1000000", mathmetic.WeightConversion("Kgs", "1", "0", "Mgs"));
        assertEquals("250.00", mathmetic.WeightConversion("Quintal", "2.5", "2", "Kgs"));
        assertEquals("2.50", mathmetic.WeightConversion("Kgs", "250", "2", "Quintal"));
        assertEquals("1.50", mathmetic.WeightConversion("gm", "1500", "2", "kg"));
    }

    @Test
    public void blankFreeQuantityIsZero() {
        open("purchase_free");
        line("Rice", "500", "", "Gms", "40", "Kgs");
        line("Biscuit", "2", "", "Pcs", "12", "Pcs");
        menu("jMenuItem2", 1);
        ((JTextField) f("jTextField6")).setText("");
        ((AbstractButton) f("jButton1")).doClick();
        assertEquals(2, ((JTable) f("jTable1")).getRowCount());
        assertEquals("20 0 0 | 24 0 0", cell(0, 9) + " " + cell(0, 4) + " " + cell(0, 8) + " | " + cell(1, 9) + " " + cell(1, 4) + " " + cell(1, 8));
    }

    @Test
    public void totalAfterDeleteAndUpdateHoldsOnlyTheLines() {
        open("purchase_total");
        line("Biscuit", "10", "0", "Pcs", "12", "Pcs");
        line("Biscuit", "3", "0", "Pcs", "12", "Pcs");
        menu("jMenuItem1", 1);
        line("Biscuit", "2", "0", "Pcs", "12", "Pcs");
        assertEquals("144", text("jLabel12"));
        menu("jMenuItem2", 0);
        ((JTextField) f("jTextField4")).setText("5");
        ((AbstractButton) f("jButton1")).doClick();
        line("Biscuit", "1", "0", "Pcs", "12", "Pcs");
        assertEquals("96", text("jLabel12"));
    }

    @Test
    public void discountKeptOnNewLinesAndClearedAfterSave() {
        open("purchase_discount");
        line("Biscuit", "10", "0", "Pcs", "10", "Pcs");
        discount("10", "%");
        line("Biscuit", "10", "0", "Pcs", "10", "Pcs");
        assertEquals("198 22", text("jLabel15") + " " + text("jLabel22"));
        ((AbstractButton) f("jButton2")).doClick();
        assertEquals("", ((JTextField) f("jTextField3")).getText());
    }
}
