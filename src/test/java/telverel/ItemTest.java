/*
 * Drives the item screen the way a user would, by filling its name field and category box and
 * clicking its buttons, then checks both its table model and the database tables behind it. The
 * first test saves, updates and deletes items and reopens the screen to see what persisted; the
 * second checks which names the screen refuses and the message it reports for each.
 */
package telverel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Manage Items1: save, update and delete items with their category; refusals. */
public class ItemTest {

    /**
     * Only fills the name field and picks the category; the caller clicks save or update
     * afterwards, so the same helper serves both buttons.
     */
    static void save(CreateItem1 ci, String item, String cat) {
        ((JTextField) TestSupport.field(ci, "jTextField1")).setText(item);
        ((JComboBox<?>) TestSupport.field(ci, "jComboBox2")).setSelectedItem(cat);
    }

    /**
     * Joins columns 1 and 2 of each row as "item/category " with a trailing space, giving "" for
     * an empty table.
     */
    static String rows(CreateItem1 ci) {
        String s = "";
        for (int i = 0; i < ci.dtm.getRowCount(); i++) s += ci.dtm.getValueAt(i, 1) + "/" + ci.dtm.getValueAt(i, 2) + " ";
        return s;
    }

    @Test
    public void saveUpdateDeleteThroughScreen() {
        TestSupport.freshDatabase("item");
        Utility.saveInformation("insert into master_category values('Soap')");
        Utility.saveInformation("insert into master_category values('Oil')");
        CreateItem1 ci = new CreateItem1();
        // Both categories inserted above are loaded into the category box when the screen is
        // built.
        assertEquals(2, ((JComboBox<?>) TestSupport.field(ci, "jComboBox2")).getItemCount());
        save(ci, "Lux", "Soap");
        ci.jButton1.doClick();
        save(ci, "Parachute", "Oil");
        ci.jButton1.doClick();
        assertEquals("Lux/Soap Parachute/Oil ", rows(ci));
        // Both categories used by the saved items appear in Catagory, listed by name.
        assertEquals("Oil|Soap", String.join("|", Utility.getResultSetAs_1D_Array("select Catagory_Name from Catagory order by Catagory_Name")));
        // Selecting row 0 before update makes the update replace Lux/Soap with Dove/Oil in place,
        // so Parachute stays second.
        ci.jTable1.setRowSelectionInterval(0, 0);
        save(ci, "Dove", "Oil");
        ci.jButton3.doClick();
        assertEquals("Dove/Oil Parachute/Oil ", rows(ci));
        ci.jTable1.setRowSelectionInterval(1, 1);
        ci.jButton4.doClick();
        // A screen built afterwards reloads from the database, which proves the delete of
        // Parachute was stored.
        CreateItem1 again = new CreateItem1();
        assertEquals("Dove/Oil ", rows(again));
        assertEquals("[[Dove, Oil]]", Arrays.deepToString(Utility.getInformationDD("select Item_Name,Catagory_Name from Item_Catagory", 2)));
    }

    @Test
    public void existingAndEmptyNamesRefused() {
        TestSupport.freshDatabase("item_refuse");
        Utility.saveInformation("insert into master_category values('Soap')");
        Utility.saveInformation("insert into Item_Catagory values('Lux','Soap')");
        CreateItem1 ci = new CreateItem1();
        // "lux " differs from the stored Lux only in case and a trailing space, and is refused as
        // existing, which is the first message expected below.
        save(ci, "lux ", "Soap");
        ci.jButton1.doClick();
        save(ci, "  ", "Soap");
        ci.jButton1.doClick();
        save(ci, "Soap", "Soap");
        ci.jButton1.doClick();
        save(ci, "x".repeat(300), "Soap");
        ci.jButton1.doClick();
        // Only the item named like its category is added; the blank, duplicate and 300-character
        // names leave the table alone.
        assertEquals("Lux/Soap Soap/Soap ", rows(ci));
        assertEquals("[Error: Error!\nItem name already exists., Error: Error!\nEnter item name., "
                + "Message: Congratulations!\nNew item created successfully., Error: Error!\nItem not saved.]", TestSupport.messages.toString());
    }
}
