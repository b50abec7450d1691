/*
 * Starts the whole application on a database name whose file has just been deleted, finds the
 * showing Master frame and clicks every menu item but three. Each click must add exactly one
 * internal frame to Master's desktop, and every component of that frame must lie within its
 * container. Finally it checks that the database file now exists.
 */
package telverel;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.awt.Container;
import java.awt.Rectangle;

import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.Test;

/** Kirana's path: Master on a database just created; every menu item opens its screen whole. */
public class MasterTest {

    @Test
    public void everyMenuItemOpensItsScreenWhole() {
        // Kirana starts with nothing connected and no database file: the first query creates it.
        Main.databasename = "test_kirana";
        // Deleting the file and clearing Utility.con make the run open a new connection on a
        // missing database.
        new File("database/test_kirana.accdb").delete();
        Utility.con = null;
        Kirana.main(new String[0]);
        Master m = null;
        // The last showing Master found is used; the loop below fails with a NullPointerException
        // if none is showing.
        for (Frame f : Frame.getFrames()) if (f instanceof Master && f.isShowing()) m = (Master) f;
        for (int i = 0; i < m.getJMenuBar().getMenuCount(); i++) {
            JMenu menu = m.getJMenuBar().getMenu(i);
            for (int k = 0; k < menu.getItemCount(); k++) {
                JMenuItem item = menu.getItem(k);
                String text = item.getText();
                // These three items are not opened by the test.
                if (text.equals("Exit") || text.equals("Print Voucher") || text.equals("Sale / Purchase Detail")) continue;
                int before = Master.jDesktopPane1.getAllFrames().length;
                // Reset before every click so each screen sees the same input value.
                TestSupport.input = "1";
                item.doClick();
                JInternalFrame[] frames = Master.jDesktopPane1.getAllFrames();
                // The item's text is the failure message, naming the screen that did not open
                // exactly one frame.
                assertEquals(before + 1, frames.length, text);
                // The frame at index 0 is taken to be the one just opened; it is disposed below so
                // the next count starts from the same number.
                JInternalFrame f = frames[0];
                f.validate();
                Container cp = f.getContentPane();
                // When the content pane has a layout manager, its first child is the panel whose
                // components are checked.
                if (cp.getLayout() != null) cp = (Container) cp.getComponent(0);
                for (Component c : cp.getComponents()) {
                    Rectangle r = c.getBounds();
                    // A component passes when its right and bottom edges are within the
                    // container's width and height; a component reaching past them fails with its
                    // name.
                    assertTrue(r.x + r.width <= cp.getWidth() && r.y + r.height <= cp.getHeight(), text + " cuts " + c);
                }
                f.dispose();
            }
        }
        // The file exists only if the run created the database.
        assertTrue(new File("database/test_kirana.accdb").exists());
        m.dispose();
    }
}
