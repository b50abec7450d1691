/*
 * Checks three receivables screens on small data built by helpers: start creates parties with no
 * opening amount and a Master, bill writes a credit sale and its voucher, receive saves a receipt
 * through the payment screen, and opening sets an opening amount afterwards. Due Bills and Advance
 * Adjustment load in threads of their own, so every read waits in idle until those threads end.
 * The tests cover opening dues, matching advances to bills, the right-press menus, loading on the
 * event thread and the print totals.
 */
package telverel;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

/** Receipts through Receive Payment, dues in Due Bills, advances adjusted in Advance Adjustment. */
public class ReceivablesTest {

    @Test
    public void openingDueCountsOnlyPaymentsAgainstTheOpening() throws Exception {
        start("recv_opening", "ANIL", "BABU");
        // Receipts are saved before the openings, so each receipt meets only the bills open at
        // that moment.
        bill(1, "ANIL", 2000);
        bill(2, "BABU", 800);
        opening("BABU", 1000);
        receive("ANIL", "2000");
        receive("BABU", "400");
        // ANIL's opening is entered on his account after the receipt paid his bill.
        opening("ANIL", 5000);
        DueBills_SaleParty db = new DueBills_SaleParty();
        // Opens the screen on Master's desktop at that size.
        Master.open(db, 1235, 655);
        idle();
        JTable t = TestSupport.field(db, "jTable1");
        // ANIL's 2000 receipt paid S1, so S1 is gone and his opening stays fully due; BABU's 400
        // went to his opening, 1000 − 400 = 600.
        assertEquals("[[1. , ANIL, Opening, 5000.00, 5000.00], [2. , BABU, Opening, 1000.00, 600.00], [3. , BABU, S2, 800.00, 800.00]]", rows(t));
        t.setRowSelectionInterval(1, 1);
        ((JMenuItem) TestSupport.field(db, "jMenuItem1")).doClick();
        // The first menu item opens the ledger of the selected row, BABU.
        assertEquals("Ledger : BABU", Master.jDesktopPane1.getAllFrames()[0].getTitle());
        // Double-clicking row 0 opens ANIL's ledger.
        press(t, 0, InputEvent.BUTTON1_DOWN_MASK, 2);
        assertEquals("Ledger : ANIL", Master.jDesktopPane1.getAllFrames()[0].getTitle());
        // Advance Adjustment, loaded for ANIL, lists his 5000 opening as due.
        assertEquals("[[1. , , Opening, 5000.00, 5000.00]]", rows(TestSupport.field(advances(), "jTable1")));
    }

    @Test
    public void openingAdjustmentCountsOnlyThePartysOwnPayments() throws Exception {
        start("recv_others", "ANIL", "BABU");
        opening("BABU", 5000);
        receive("BABU", "5000");
        receive("ANIL", "1000");
        // ANIL's opening is entered after his receipt, which stays an advance.
        opening("ANIL", 1000);
        // Adjusting moves ANIL's opening to the list and uses his 1000 receipt against it; BABU's
        // 5000 payment on his own opening must not count.
        adjust(1);
        assertEquals("[[ANIL, Opening, 1000]]", adjusted());
    }

    @Test
    public void billPartlyPaidByOneAdvanceIsFinishedByTheNext() throws Exception {
        start("recv_advances", "ANIL");
        receive("ANIL", "500");
        receive("ANIL", "2000");
        bill(1, "ANIL", 1000);
        bill(2, "ANIL", 800);
        adjust(2);
        // Sums per bill: S1's 1000 takes the 500 receipt and 500 of the 2000, and the remaining
        // 1500 covers S2's 800.
        assertEquals("[[ANIL, S1, 1000], [ANIL, S2, 800]]", adjusted());
    }

    @Test
    public void rightPressMenuActsOnTheChosenParty() throws Exception {
        Master m = start("recv_menu", "ANIL", "BABU");
        // Shown so the popup can be made visible by the press below.
        m.setVisible(true);
        bill(1, "BABU", 800);
        bill(2, "ANIL", 500);
        ReceivedAdvanceAdjustment raa = advances();
        ((JComboBox<?>) TestSupport.field(raa, "jComboBox1")).setSelectedItem("BABU");
        ((JButton) TestSupport.field(raa, "jButton1")).doClick();
        idle();
        // A right press on row 0 shows the popup for BABU's bill.
        press(TestSupport.field(raa, "jTable1"), 0, InputEvent.BUTTON3_DOWN_MASK, 1);
        assertTrue(((JPopupMenu) TestSupport.field(raa, "jPopupMenu1")).isVisible());
        ((JMenuItem) TestSupport.field(raa, "jMenuItem2")).doClick();
        // The second menu item opens a screen with BABU chosen in its party box.
        assertEquals("BABU", ((JComboBox<?>) TestSupport.field(Master.jDesktopPane1.getAllFrames()[0], "jComboBox1")).getSelectedItem());
        ((JMenuItem) TestSupport.field(raa, "jMenuItem1")).doClick();
        assertEquals("Ledger : BABU", Master.jDesktopPane1.getAllFrames()[0].getTitle());
        // Due Bills lists ANIL's S2 and BABU's S1; its menu acts on the row pressed, not the selected one.
        DueBills_SaleParty db = new DueBills_SaleParty();
        Master.open(db, 1235, 655);
        idle();
        JTable t = TestSupport.field(db, "jTable1");
        // Row 0 (ANIL's S2) is selected, but the press is on row 1, BABU's S1, and the menu must
        // follow the press.
        t.setRowSelectionInterval(0, 0);
        press(t, 1, InputEvent.BUTTON3_DOWN_MASK, 1);
        ((JMenuItem) TestSupport.field(db, "jMenuItem2")).doClick();
        assertEquals("BABU", ((JComboBox<?>) TestSupport.field(Master.jDesktopPane1.getAllFrames()[0], "jComboBox1")).getSelectedItem());
        t.clearSelection();
        // With nothing selected, the press on row 0 alone picks ANIL.
        press(t, 0, InputEvent.BUTTON3_DOWN_MASK, 1);
        ((JMenuItem) TestSupport.field(db, "jMenuItem1")).doClick();
        assertEquals("Ledger : ANIL", Master.jDesktopPane1.getAllFrames()[0].getTitle());
        m.dispose();
    }

    @Test
    public void showLoadsOnTheEventThreadAndStaysUsableAfterAFailedLoad() throws Exception {
        start("recv_edt", "ANIL");
        receive("ANIL", "500");
        bill(1, "ANIL", 800);
        DueBills_SaleParty db = new DueBills_SaleParty();
        ReceivedAdvanceAdjustment raa = new ReceivedAdvanceAdjustment();
        idle();
        List<Boolean> onEventThread = new CopyOnWriteArrayList<>();
        // Each listener records whether a model change happened on the event thread.
        for (String f : new String[] {"dtm", "dtm2"}) ((DefaultTableModel) TestSupport.field(raa, f)).addTableModelListener(e -> onEventThread.add(SwingUtilities.isEventDispatchThread()));
        ((DefaultTableModel) TestSupport.field(db, "dtm")).addTableModelListener(e -> onEventThread.add(SwingUtilities.isEventDispatchThread()));
        JButton show = TestSupport.field(db, "jButton1");
        show.doClick();
        ((JButton) TestSupport.field(raa, "jButton1")).doClick();
        idle();
        assertFalse(onEventThread.isEmpty());
        // At least one change happened and every one was on the event thread.
        assertFalse(onEventThread.contains(false));
        // A party without an opening amount stops the load; Show can be pressed again.
        Utility.saveInformation("update account_master set amount=null");
        show.doClick();
        idle();
        // Show is enabled again after the failed load.
        assertTrue(show.isEnabled());
    }

    @Test
    public void advancePrintTotalsTheDueAmounts() throws Exception {
        start("recv_print", "ANIL");
        opening("ANIL", 5000);
        bill(1, "ANIL", 800);
        ReceivedAdvanceAdjustment raa = advances();
        ReceivedAdvanceAdjustment.PrintPanel2 page = raa.new PrintPanel2();
        java.awt.Graphics g = new BufferedImage(600, 850, BufferedImage.TYPE_INT_RGB).getGraphics();
        // The page draws on every second call, as a printer job calls it.
        page.print(g, new PageFormat(), 0);
        // The second call draws the page and fills CurrentAmtSum: 5000 opening + 800 bill = 5800.
        page.print(g, new PageFormat(), 0);
        assertEquals(5800, raa.CurrentAmtSum);
    }

    /** Advance Adjustment as Master opens it, loaded for the first party. */
    private static ReceivedAdvanceAdjustment advances() throws Exception {
        // Opened through Master.open at its size and waited for, so its tables are loaded when
        // returned.
        ReceivedAdvanceAdjustment raa = new ReceivedAdvanceAdjustment();
        Master.open(raa, 1155, 610);
        idle();
        return raa;
    }

    /** Moves the first party's first bills to the list and adjusts every advance against them. */
    private static void adjust(int bills) throws Exception {
        ReceivedAdvanceAdjustment raa = advances();
        // Each double-click on row 0 moves the first remaining bill into jTable2.
        for (int i = 0; i < bills; i++) press(TestSupport.field(raa, "jTable1"), 0, InputEvent.BUTTON1_DOWN_MASK, 2);
        ((JTable) TestSupport.field(raa, "jTable2")).selectAll();
        ((JButton) TestSupport.field(raa, "jButton2")).doClick();
        // Waits for the adjustment's thread before results are read.
        idle();
    }

    private static String adjusted() {
        // Sums the credit per party and bill over rows written by Advance Adjustment, ordered so
        // the result is stable.
        return Arrays.deepToString(Utility.getInformationDD("select ac_no,bill_no,sum(credit_amt) from adj_received_payment_detail where receiving_mode='Advance Adjustment' group by ac_no,bill_no order by ac_no,bill_no", 3));
    }

    private static Master start(String db, String... parties) {
        TestSupport.freshDatabase(db);
        // Parties are sale debtors with a 0 opening, raised later by opening.
        for (String p : parties) Utility.saveInformation("insert into account_master values(?,'Sale','sundry debtors',0,'Dr','')", p);
        // The Master is built after the data; callers that need a window make it visible.
        return new Master();
    }

    private static void opening(String party, int amt) {
        Utility.saveInformation("update account_master set amount=? where party_name=?", amt, party);
    }

    /** A credit sale: its sale2 row and its 'Sale' voucher. */
    private static void bill(int no, String party, int amt) {
        Utility.saveInformation("insert into sale2 values(?,?,'2024-05-02',?,'','Credit',?,?,'')", no, "S" + no, party, amt, amt);
        // The voucher's entry number is 100 plus the bill number, so it stays clear of the low
        // numbers used by receipts.
        Utility.saveInformation("insert into voucher_entry values(?,'',?,?,'2024-05-02','Sale',?,?,0,'','','',0,0)", 100 + no, no, "S" + no, party, amt);
    }

    private static void receive(String party, String amount) {
        // A new receipt with no date typed, for the given party and amount.
        Payment_Receiving pr = new Payment_Receiving("");
        ((JComboBox<?>) TestSupport.field(pr, "jComboBox1")).setSelectedItem(party);
        ((JTextField) TestSupport.field(pr, "amountTf")).setText(amount);
        ((JButton) TestSupport.field(pr, "jButton2")).doClick();
    }

    private static void press(JTable t, int row, int mask, int clicks) {
        // Aims 2 px inside column 1 of the row, so the point falls in that row's cell.
        Rectangle r = t.getCellRect(row, 1, true);
        // The button follows the mask: right for BUTTON3_DOWN_MASK, otherwise left.
        int button = mask == InputEvent.BUTTON3_DOWN_MASK ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1;
        // Dispatches only a press, which is enough for the table's press listeners; the click
        // count of 2 stands for a double-click.
        t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), mask, r.x + 2, r.y + 2, clicks, false, button));
    }

    private static String rows(JTable t) {
        return ((DefaultTableModel) t.getModel()).getDataVector().toString();
    }

    /** Waits for the screens' loader threads (showdataclass, advanceRecClass) to end. */
    private static void idle() throws InterruptedException {
        // Waits until no live thread has a class in package telverel, meaning every loader
        // subclass has finished.
        TestSupport.waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getClass().getName().startsWith("telverel.")));
    }
}
