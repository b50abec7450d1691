/*
 * Fills a fresh company database with a few item rows and checks two report screens. It checks the
 * Profit & Loss model rows for a sold item and an unsold one, and the Sale/Purchase detail
 * dialog's model and summary label for one item.
 */
package telverel;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

/** Item reports: Profit & Loss rows and the Sale/Purchase detail dialog. */
public class ItemReportTest {

    @Test
    public void profitLossRowOfUnsoldItemShowsNoUnits() {
        TestSupport.freshDatabase("profitloss");
        Utility.saveInformation("insert into master_item(item_nm) values('A')");
        Utility.saveInformation("insert into master_item(item_nm) values('B')");
        // A sells 5 for 50 and is bought 10, while B has no movement at all.
        Utility.saveInformation("insert into sale1(Item_Name,Quantity,amount,unit) values('A',5,50,'Pcs')");
        Utility.saveInformation("insert into purchase_detail(Item_Name,Quantity,unit) values('A',10,'Pcs')");
        Profit_Loss pl = new Profit_Loss();
        pl.profitLoss();
        assertEquals("[A, 10, Pcs, 5, Pcs, 0.00, 50.00, 50.00]", pl.dtm.getDataVector().get(0).toString());
        // An item with no sales or purchases still gets a row, with 0.00 quantities and blank
        // units.
        assertEquals("[B, 0.00, , 0.00, , 0.00, 0.00, 0.00]", pl.dtm.getDataVector().get(1).toString());
    }

    @Test
    public void detailShowsSalesUnderSale() {
        TestSupport.freshDatabase("saledetail");
        Utility.saveInformation("insert into purchase_party1(Item_Name,Quantity,Fre_Qty,Unit) values('A',10,0,'Pcs')");
        Utility.saveInformation("insert into sale1(Item_Name,Quantity,Fre_Qty,unit) values('A',3,1,'Pcs')");
        sale_purchase_detail spd = new sale_purchase_detail(null, true, "A");
        DefaultTableModel m = spd.dtm1;
        // findColumn locates the sale and purchase blocks by their headers, so the checks do not
        // depend on the column order.
        int s = m.findColumn("Sale Item Name"), p = m.findColumn("Purchase Item Name");
        assertEquals("[A, , 3, 1, Pcs]", m.getDataVector().get(0).subList(s, s + 5).toString());
        assertEquals("[A, , 10, 0, Pcs]", m.getDataVector().get(0).subList(p, p + 5).toString());
        javax.swing.JLabel left = TestSupport.field(spd, "jLabel2");
        // The label on the left shows the quantity of whichever block comes first: 3 if the sale
        // columns are left of the purchase columns, otherwise 10.
        assertEquals(s < p ? "3" : "10", left.getText());
        spd.dispose();
    }
}
