/*
 * Provides the main window, whose constructor creates the static desktop pane and builds four
 * menus. item turns each label and Runnable into a menu entry, and most actions pass a newly
 * constructed internal frame to open, which places it on the desktop. Each click therefore builds
 * a fresh screen. Because the pane is static, open and CompanySelect reach it without a reference
 * to this window, and CompanySelect takes a non-null value as a sign that Master was built.
 */
package telverel;

import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * The main window: a desktop pane that holds the screens, and the menu that opens them.
 */
public class Master extends javax.swing.JFrame
{
    /**
     * Only this constructor assigns it here, and CompanySelect sets it to null before a login;
     * open needs it non-null.
     */
    public static javax.swing.JDesktopPane jDesktopPane1;

    public Master()
    {
        jDesktopPane1 = new javax.swing.JDesktopPane();
        jDesktopPane1.setBackground(new java.awt.Color(0, 153, 153));
        getContentPane().add(jDesktopPane1);
        setTitle(Main.swname);
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setSize(1280, 720);

        javax.swing.JMenuBar jMenuBar1 = new javax.swing.JMenuBar();
        JMenu master = new JMenu("Master");
        master.add(item("Firm Settings", () -> open(new Master_File(), 990, 565)));
        master.add(item("Items", () -> open(new CreateItem1(), 590, 650)));
        master.add(item("Sale Party", () -> open(new Create_Sale_Party(), 790, 655)));
        master.add(item("Change Password", () -> open(new ChangePassword(), 395, 305)));
        jMenuBar1.add(master);

        JMenu transaction = new JMenu("Transaction");
        transaction.add(item("Purchase", () -> open(new Purchage_Party(), 1200, 575)));
        transaction.add(item("Receive Payment", () -> open(new Payment_Receiving(""), 481, 396)));
        transaction.add(item("Update Receipt", () -> {
            String vno = JOptionPane.showInputDialog(this, "Voucher No.");
            // showInputDialog gives null on Cancel, so Cancel or a blank entry opens nothing, and
            // the voucher number is trimmed before use.
            if (!Utility.isBlank(vno)) open(new Payment_Receiving(vno.trim()), 481, 396);
        }));
        transaction.add(item("Advance Adjustment", () -> open(new ReceivedAdvanceAdjustment(), 1155, 610)));
        transaction.add(item("Manage Discount", () -> open(new managediscount("", "", "", "", "", "", "", ""), 815, 355)));
        jMenuBar1.add(transaction);

        JMenu report = new JMenu("Reports");
        report.add(item("Due Bills", () -> open(new DueBills_SaleParty(), 1235, 655)));
        report.add(item("Offers", () -> open(new offer_report(), 660, 605)));
        report.add(item("Profit & Loss", () -> open(new Profit_Loss(), 1090, 550)));
        report.add(item("B2B", () -> open(new B2BReport(), 1270, 620)));
        report.add(item("B2CL", () -> open(new B2CLReport(), 1270, 620)));
        report.add(item("B2CS", () -> open(new B2CSReport(), 1270, 620)));
        report.add(item("GST Monthly", () -> open(new GST_Report_Monthly_details(), 1290, 575)));
        report.add(item("Sale / Purchase Detail", () -> {
            String itnm = JOptionPane.showInputDialog(this, "Item Name");
            // As with Update Receipt, Cancel or a blank name shows nothing.
            if (!Utility.isBlank(itnm)) {
                sale_purchase_detail spd = new sale_purchase_detail(this, true, itnm.trim());
                spd.setSize(890, 640);
                spd.setLocationRelativeTo(this);
                spd.setVisible(true);
            }
        }));
        jMenuBar1.add(report);

        JMenu utility = new JMenu("Utility");
        // These screens receive the pane itself instead of being passed to open.
        utility.add(item("Backup", () -> new backupWindow(jDesktopPane1)));
        utility.add(item("Restore", () -> new RestoreWindow(jDesktopPane1)));
        utility.add(item("Print Voucher", () -> new printinga()));
        utility.add(item("Exit", () -> System.exit(0)));
        jMenuBar1.add(utility);
        setJMenuBar(jMenuBar1);
    }

    /**
     * Wraps the Runnable in an ActionListener so that each menu entry takes one line, and the
     * action runs on every click.
     */
    private static JMenuItem item(String text, Runnable action)
    {
        JMenuItem mi = new JMenuItem(text);
        mi.addActionListener(evt -> action.run());
        return mi;
    }

    /** Sizes a screen so its whole form shows, adds it to the desktop and shows it. */
    static void open(JInternalFrame frm, int width, int height)
    {
        // Each screen opens at (20, 20) with the width and height given in its menu line.
        frm.setBounds(20, 20, width, height);
        jDesktopPane1.add(frm);
        frm.setVisible(true);
        // Selecting it on the desktop makes the new screen the selected frame.
        jDesktopPane1.setSelectedFrame(frm);
    }
}
