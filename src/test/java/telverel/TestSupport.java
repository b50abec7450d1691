package telverel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Test helpers: a fresh database per test class, private fields, and a closer of message boxes. */
public class TestSupport {

    /** Every message box shown, as "title: message", in order. */
    public static final List<String> messages = new CopyOnWriteArrayList<>();
    /** The answer given to confirm boxes and the text given to input boxes. */
    public static volatile Object answer = JOptionPane.YES_OPTION;
    public static volatile String input = null;

    static {
        Thread closer = new Thread(() -> {
            // A box is answered on its second sighting, after its componentShown has reset its value.
            java.util.Set<JOptionPane> seen = new java.util.HashSet<>();
            while (true) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        JOptionPane pane = find(((JDialog) w).getContentPane());
                        if (pane != null && !seen.add(pane)) SwingUtilities.invokeLater(() -> close((JDialog) w, pane));
                    }
                }
                try { Thread.sleep(50); } catch (InterruptedException e) { return; }
            }
        });
        closer.setDaemon(true);
        closer.start();
        // A run that hangs prints every thread's stack and stops, long before CI's own time limit.
        Thread watchdog = new Thread(() -> {
            try { Thread.sleep(15 * 60 * 1000); } catch (InterruptedException e) { return; }
            StringBuilder dump = new StringBuilder();
            Thread.getAllStackTraces().forEach((t, s) -> {
                dump.append(t).append('\n');
                for (StackTraceElement e : s) dump.append("    at ").append(e).append('\n');
            });
            System.out.println(dump);
            try { Thread.sleep(3000); } catch (InterruptedException e) { }
            Runtime.getRuntime().halt(1);
        });
        watchdog.setDaemon(true);
        watchdog.start();
    }

    private static JOptionPane find(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof JOptionPane) return (JOptionPane) k;
            if (k instanceof Container) {
                JOptionPane p = find((Container) k);
                if (p != null) return p;
            }
        }
        return null;
    }

    /** Answers the box as a user would; the code that showed it disposes it. Only once every
     *  Dialog.show() under way, on any thread, has entered its modal loop: a box hidden before its
     *  show() gets there leaves show() waiting for ever. Another open modal dialog, such as the
     *  login, has its own loop on the event thread, so that thread's stack alone cannot tell. */
    private static void close(JDialog d, JOptionPane pane) {
        if (pane.getValue() != JOptionPane.UNINITIALIZED_VALUE) return;
        for (StackTraceElement[] s : Thread.getAllStackTraces().values())
            for (int i = 0; i < s.length; i++)
                if (s[i].getClassName().equals("java.awt.Dialog") && s[i].getMethodName().equals("show")
                        && (i == 0 || !s[i - 1].getClassName().equals("java.awt.WaitDispatchSupport"))) return;
        messages.add(d.getTitle() + ": " + pane.getMessage());
        if (pane.getWantsInput()) pane.setInputValue(input == null ? JOptionPane.UNINITIALIZED_VALUE : input);
        pane.setValue(pane.getWantsInput() && input == null ? JOptionPane.CANCEL_OPTION : answer);
    }

    /** Points the program at a new, empty test database built from schema.sql. */
    public static void freshDatabase(String name) {
        Main.databasename = "test_" + name;
        new File("database/" + Main.databasename + ".accdb").delete();
        Utility.makeConnection();
        messages.clear();
        answer = JOptionPane.YES_OPTION;
        input = null;
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object obj, String name) {
        try {
            Field f = obj.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(obj);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits up to ten seconds for a condition that another thread makes true. */
    public static void waitFor(java.util.function.BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) Thread.sleep(50);
    }
}
