/*
 * Drives the firm settings, sale party, monthly GST, B2CL and B2CS screens as a user would, by
 * filling their private fields through TestSupport.field and clicking their buttons, then checks
 * the database and the table models. Each test starts with TestSupport.freshDatabase, which also
 * clears the recorded message boxes and resets the confirm answer to yes. The three report tests
 * share the bills written by seedBills. B2CL and B2CS load their rows in SetDataThread threads, so
 * those tests join the threads before reading.
 */
package telverel;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.Test;

/** The jobs of Firm Settings, Sale Party, GST Monthly, B2CL and B2CS, each run through its screen. */
public class ScreenJobsTest {

    private static void set(Object screen, String field, String text) {
        ((JTextField) TestSupport.field(screen, field)).setText(text);
    }

    private static String text(Object screen, String field) {
        return ((JTextField) TestSupport.field(screen, field)).getText();
    }

    private static String row(TableModel m, int r) {
        StringBuilder sb = new StringBuilder();
        // A null cell would print as the word null, so the empty cells in the expected strings
        // below are empty text in the model.
        for (int c = 0; c < m.getColumnCount(); c++) sb.append(c == 0 ? "" : "|").append(m.getValueAt(r, c));
        return sb.toString();
    }

    @Test
    public void firmSettingsSavedComeBackOnReopen() throws Exception {
        // No login has run, as on a company opened through Kirana: the states come with the database.
        TestSupport.freshDatabase("firm");
        Master_File mf = new Master_File();
        set(mf, "jTextField1", "Ram Stores");
        set(mf, "addressLine1Tf", "1 Main Road");
        set(mf, "jTextField3", "09ABCDE1234F1Z5");
        set(mf, "jTextField6", "9999");
        ((JComboBox<?>) TestSupport.field(mf, "stateNameCb")).setSelectedItem("09-Uttar Pradesh");
        // Closing the confirm box writes nothing.
        TestSupport.answer = JOptionPane.CLOSED_OPTION;
        ((JButton) TestSupport.field(mf, "jButton1")).doClick();
        // The confirm box was closed, so nothing was written; getSingleValue gives an empty string
        // when no row matches.
        assertEquals("", Utility.getSingleValue("select field_value from setting_details where fororder=5"));
        TestSupport.answer = JOptionPane.YES_OPTION;
        // A scaled logo left over from an earlier upload is not made this company's logo.
        new File("test_firm.jpg").delete();
        // dummy1.jpg plays the left-over scaled image; after the save, no test_firm.jpg, the file
        // named after this database, may exist.
        Files.write(new File("dummy1.jpg").toPath(), new byte[] {1});
        ((JButton) TestSupport.field(mf, "jButton1")).doClick();
        new File("dummy1.jpg").delete();
        assertFalse(new File("test_firm.jpg").exists());
        assertEquals("[Confirmation: Update?, Confirmation: Update?, Info: Your Firm details has been successfully updated.]", TestSupport.messages.toString());
        // A later login's patch finds state_list and adds no state twice.
        new login(null, true).new patchClass().run();
        for (Frame f : Frame.getFrames()) if (f instanceof Master) f.dispose();
        // Still 37 after a second patch run, so none of the states that came with the database was
        // added again.
        assertEquals("37", Utility.getSingleValue("select count(*) from state_list"));
        mf = new Master_File();
        // A new screen reads the saved values back, with the firm name in capitals.
        assertEquals("RAM STORES|1 Main Road|09ABCDE1234F1Z5|9999", text(mf, "jTextField1") + "|" + text(mf, "addressLine1Tf")
                + "|" + text(mf, "jTextField3") + "|" + text(mf, "jTextField6"));
        assertEquals("09-Uttar Pradesh", ((JComboBox<?>) TestSupport.field(mf, "stateNameCb")).getSelectedItem());
    }

    @Test
    public void salePartySavedWithOpeningThenDeleted() {
        TestSupport.freshDatabase("partydelete");
        Create_Sale_Party csp = new Create_Sale_Party();
        set(csp, "jTextField1", "ram");
        set(csp, "jTextField2", "Main Road");
        set(csp, "jTextField3", "9999");
        set(csp, "jTextField4", "500");
        ((JButton) TestSupport.field(csp, "jButton3")).doClick();
        assertEquals("RAM|Main Road|9999", String.join("|", Utility.getInformationDD("select * from sale_party_master", 3)[0]));
        // The opening 500 is recorded in party_account and also as a sale_smry row with no amount
        // and invoice number 0, whose net and due are both 500.
        assertEquals("RAM|500|0|Sale|500", String.join("|", Utility.getInformationDD("select * from party_account", 5)[0]));
        assertEquals("1|RAM|500|500", String.join("|", Utility.getInformationDD("select sale_code,party_name,net_amt,due_amt from sale_smry where amount=0 and inv_no=0", 4)[0]));
        JTable t = TestSupport.field(csp, "jTable1");
        assertEquals("1.|RAM|Main Road|9999|500.00", row(t.getModel(), 0));
        // A sale_detail row under code 1, the code of the opening's sale_smry row, so delete must
        // reach the detail table too.
        Utility.saveInformation("insert into sale_detail values(1)");
        t.setRowSelectionInterval(0, 0);
        csp.jButton5.doClick();
        // The table name is the assertion message.
        for (String table : new String[] {"sale_party_master", "party_account", "sale_smry", "sale_detail"})
            assertEquals("0", Utility.getSingleValue("select count(*) from " + table), table);
        assertEquals(0, t.getRowCount());
    }

    @Test
    public void salePartyRenameRefusesATakenNameAndRenamesItsSaleReturns() {
        TestSupport.freshDatabase("partyrename");
        Create_Sale_Party csp = new Create_Sale_Party();
        // Both are saved through the create button, leaving SITA in row 1 of the screen's table.
        for (String name : new String[] {"RAM", "SITA"}) {
            set(csp, "jTextField1", name);
            ((JButton) TestSupport.field(csp, "jButton3")).doClick();
        }
        Utility.saveInformation("insert into salereturn_smry values(7,'SITA')");
        ((JTable) TestSupport.field(csp, "jTable1")).setRowSelectionInterval(1, 1);
        set(csp, "jTextField1", " RAM");
        ((JButton) TestSupport.field(csp, "jButton4")).doClick();
        // Renaming SITA to " RAM" is refused: the leading space does not get round the taken-name
        // check.
        assertEquals("RAM|SITA", String.join("|", Utility.getResultSetAs_1D_Array("select party_name from sale_party_master order by party_name")));
        set(csp, "jTextField1", "GITA");
        ((JButton) TestSupport.field(csp, "jButton4")).doClick();
        assertEquals("GITA|RAM", String.join("|", Utility.getResultSetAs_1D_Array("select party_name from sale_party_master order by party_name")));
        assertEquals("GITA", Utility.getSingleValue("select party_name from salereturn_smry"));
    }

    /** Bills of April 2024: C1 registered and large, C2 and C4 unregistered, C3 registered and small; C5 in May. */
    private static void seedBills() {
        // Each bill fills sale2's placeholders in order around the fixed 'P' and 'Credit': bill 1
        // gives 1, C1, 2024-04-05, P, 09ABC, Credit, 300000, 348000, 09-Uttar Pradesh.
        Object[][] bills = {{1, "C1", "2024-04-05", "09ABC", 300000, 348000, "09-Uttar Pradesh"}, {2, "C2", "2024-04-06", "", 300000, 118, "09-Uttar Pradesh"},
            {3, "C3", "2024-04-07", "07XYZ", 1000, 1050, "07-Delhi"}, {4, "C4", "2024-04-30", "", 100, 105, "07-Delhi"}, {5, "C5", "2024-05-01", "", 100, 105, "07-Delhi"}};
        for (Object[] b : bills) Utility.saveInformation("insert into sale2 values(?,?,?,'P',?,'Credit',?,?,?)", b);
        Object[][] lines = {{"C1", "A", 200000, "18", 36000, 236000}, {"C1", "B", 100000, "12", 12000, 112000}, {"C2", "A", 100, "18", 18, 118},
            {"C3", "B", 1000, "5", 50, 1050}, {"C4", "B", 100, "5", 5, 105}, {"C5", "B", 100, "5", 5, 105}};
        // The amount is passed twice, and with quantity 1 both columns match, as row 0 of the
        // monthly report shows 200000.00 twice.
        for (Object[] l : lines) Utility.saveInformation("insert into sale1 values(?,?,'1001',1,0,'Pcs','Pcs',?,?,?,?,?)", l[0], l[1], l[2], l[2], l[3], l[4], l[5]);
    }

    @Test
    public void gstMonthlyListsItemsUnderTheirSlabs() {
        TestSupport.freshDatabase("gstmonthly");
        seedBills();
        GST_Report_Monthly_details g = new GST_Report_Monthly_details();
        show(g, "jFormattedTextField1", "jFormattedTextField2", "01-04-2024", "30-04-2024");
        // Five April lines plus a total row; C5's May line falls outside the range.
        assertEquals(6, g.dtm.getRowCount());
        // Column 0 is a serial, not the bill number: C4's line is fifth and shows 5. Each line's
        // tax sits under its slab, C1's 18% tax of 36000 in column 13, with other slabs blank.
        assertEquals("1|05-04-2024|P|09ABC|C1|A|1001|1|200000.00|200000.00||||36000.00|", row(g.dtm, 0));
        assertEquals("5|30-04-2024|P||C4|B|1001|1|100.00|100.00||5.00|||", row(g.dtm, 4));
        // The total row sums each column: 200000+100000+100+1000+100 gives 301200.00, the 5% slab
        // 50+5 gives 55.00, the 18% slab 36000+18 gives 36018.00, and empty slabs show 0.00.
        assertEquals("|||||||||301200.00|0.00|55.00|12000.00|36018.00|0.00", row(g.dtm, 5));
    }

    /** Types the date range and clicks Show. */
    private static void show(Object screen, String fromField, String toField, String from, String to) {
        ((JFormattedTextField) TestSupport.field(screen, fromField)).setText(from);
        ((JFormattedTextField) TestSupport.field(screen, toField)).setText(to);
        ((JButton) TestSupport.field(screen, "jButton1")).doClick();
    }

    static void join(Class<?> c) throws InterruptedException {
        // Waits up to ten seconds for each live thread of the given class.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (c.isInstance(t)) t.join(10000);
    }

    @Test
    public void b2clShowListsLargeBillsByRate() throws Exception {
        TestSupport.freshDatabase("b2clshow");
        seedBills();
        B2CLReport r = new B2CLReport();
        show(r, "billDateTf", "billDateTf1", "01-04-2024", "30-04-2024");
        join(B2CLReport.SetDataThread.class);
        // Only C1 is listed, one row for each of its two rates.
        assertEquals(2, r.dtm.getRowCount());
        assertEquals("1|09ABC|C1|05-Apr-24|348000.00|09-Uttar Pradesh|N|Regular|18.00|200000.00||||", row(r.dtm, 0));
        assertEquals("12.00|100000.00", r.dtm.getValueAt(1, 8) + "|" + r.dtm.getValueAt(1, 9));
        // C1 is counted once in the invoice count and value though it has two rows, while the
        // taxable value adds both: 200000 + 100000 = 300000.
        assertEquals("1 348000.00 300000.00", totals(r));
        show(r, "billDateTf", "billDateTf1", "01-05-2024", "31-05-2024");
        join(B2CLReport.SetDataThread.class);
        // May holds only C5, a bill of 105 without GSTIN, so the table empties and the labels
        // return to zero.
        assertEquals(0, r.dtm.getRowCount());
        assertEquals("0 0.00 0.00", totals(r));
        showTwice(r, r.dtm);
        join(B2CLReport.SetDataThread.class);
        // Two presses at once still leave C1's two rows, not four.
        assertEquals(2, r.dtm.getRowCount());
    }

    /** Presses Show twice at once on April 2024. The first row added waits up to a second for the
     *  other press to clear the table, as a slower machine would, so two loaders at once mix rows. */
    static void showTwice(Object screen, DefaultTableModel m) {
        CountDownLatch cleared = new CountDownLatch(1);
        AtomicBoolean first = new AtomicBoolean(true);
        m.addTableModelListener(e -> {
            // Deletions before any insert come from the first press clearing the table and are not
            // counted.
            if (e.getType() == TableModelEvent.DELETE && !first.get()) cleared.countDown();
            // getAndSet lets only the first insert wait, blocking the thread that fires it for at
            // most a second until the other press clears the table.
            if (e.getType() == TableModelEvent.INSERT && first.getAndSet(false)) {
                try { cleared.await(1, TimeUnit.SECONDS); } catch (InterruptedException x) { }
            }
        });
        set(screen, "billDateTf", "01-04-2024");
        set(screen, "billDateTf1", "30-04-2024");
        ((JButton) TestSupport.field(screen, "jButton1")).doClick(0);
        ((JButton) TestSupport.field(screen, "jButton1")).doClick(0);
    }

    private static String totals(B2CLReport r) {
        return ((JLabel) TestSupport.field(r, "noOfInvoicesLb")).getText() + " " + ((JLabel) TestSupport.field(r, "totalInvoiceValueLb")).getText()
                + " " + ((JLabel) TestSupport.field(r, "totalTaxableValueLb")).getText();
    }

    @Test
    public void b2csShowSumsUnregisteredBillsByPlaceAndRate() throws Exception {
        TestSupport.freshDatabase("b2csshow");
        seedBills();
        B2CSReport r = new B2CSReport();
        AtomicBoolean onEdt = new AtomicBoolean(true);
        // The flag stays true only while every model change is fired on the event dispatch thread;
        // one change from another thread sets it false for good.
        r.dtm.addTableModelListener(e -> onEdt.compareAndSet(true, SwingUtilities.isEventDispatchThread()));
        show(r, "billDateTf", "billDateTf1", "01-04-2024", "30-04-2024");
        join(B2CSReport.SetDataThread.class);
        TableModel m = ((JTable) TestSupport.field(r, "jTable1")).getModel();
        assertEquals(2, m.getRowCount());
        // C1 and C3 carry a GSTIN and C5 is in May, so only C2 and C4 are summed, each under its
        // place and rate with 100.00 taxable.
        assertEquals("1|OE|07-Delhi|5|100.00||", row(m, 0));
        assertEquals("2|OE|09-Uttar Pradesh|18|100.00||", row(m, 1));
        assertEquals("200.00", ((JLabel) TestSupport.field(r, "totalTaxableValueLb")).getText());
        assertTrue(onEdt.get());
        showTwice(r, r.dtm);
        join(B2CSReport.SetDataThread.class);
        assertEquals(2, m.getRowCount());
    }
}
