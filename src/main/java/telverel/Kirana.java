/*
 * Starts the application by showing a maximised Master window.
 */
package telverel;

import javax.swing.JFrame;

public class Kirana {

    public static void main(String args[]) {

       Master mas = new Master();
        mas.setExtendedState(JFrame.MAXIMIZED_BOTH);
        mas.setVisible(true);
    }
}
