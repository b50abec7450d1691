/*
 * Walks the start-up path on one database: the company window refuses a blank company and a bad
 * year, then opens the login. The login refuses empty fields and a wrong password and, with the
 * right ones, opens Master while the patch thread fills state_list. open runs on its own thread so
 * the test can work the login window while open is under way.
 */
package telverel;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Main's path: company window, login refused and accepted, patch thread, Master. */
public class StartTest {

    @Test
    public void companyThenLoginOpensMaster() throws Exception {
        TestSupport.freshDatabase("start");
        CompanySelect cs = new CompanySelect();
        JComboBox<String> company = TestSupport.field(cs, "jComboBox1");
        JTextField year = TestSupport.field(cs, "jTextField1");

        company.setSelectedItem(" ");
        cs.open();
        year.setText("17");
        company.setSelectedItem("test_start2");
        cs.open();
        // A blank company and the year 17 give one message each, and the database name stays as
        // freshDatabase set it.
        assertEquals(2, TestSupport.messages.size(), TestSupport.messages.toString());
        assertEquals("test_start", Main.databasename);

        year.setText("1819");
        // Cleared so that a non-null value later shows Master was opened.
        Master.jDesktopPane1 = null;
        Thread opener = new Thread(cs::open);
        opener.start();
        TestSupport.waitFor(() -> find() != null);
        login lg = find();
        assertNotNull(lg);
        assertEquals("test_start2", Main.databasename);
        assertEquals("1819", Main.year);

        JTextField id = TestSupport.field(lg, "jTextField1");
        JPasswordField ps = TestSupport.field(lg, "jPasswordField1");
        id.setText("");
        // blank() answers false while either field is empty, each time after an Info box; with
        // both filled it answers true, and the wrong password adds the error box.
        assertFalse(lg.blank());
        id.setText("Admin");
        ps.setText("");
        assertFalse(lg.blank());
        ps.setText("wrong");
        assertTrue(lg.blank());
        assertEquals("Info: Please Fill Your ID", TestSupport.messages.get(2));
        assertEquals("Info: Please Fill Your Password", TestSupport.messages.get(3));
        assertEquals("Error: Error! Wrong ID or Password found.", TestSupport.messages.get(4));

        ps.setText("admin");
        ((JButton) TestSupport.field(lg, "jButton1")).doClick();
        opener.join(20000);
        assertFalse(opener.isAlive());
        assertNotNull(Master.jDesktopPane1);
        assertFalse(cs.isDisplayable());
        // The patch thread ran to its end: state_list was created and filled.
        assertEquals("37", Utility.getSingleValue("select count(*) from state_list"));
        for (Window w : Window.getWindows()) w.dispose();
    }

    private static login find() {
        for (Window w : Window.getWindows())
            if (w instanceof login && w.isShowing()) return (login) w;
        return null;
    }
}
