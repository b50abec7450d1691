/*
 * Holds public static settings such as year, databasename and swname, which is built from
 * swversion, and starts the application by showing a maximised CompanySelect window.
 */
package telverel;

import javax.swing.JFrame;

public class Main {

        public static String year = "1718";
        public static String databasename = "kapadaghardb";
        public static String swversion="Ver-1.1_5";
        public static String swname="MUNIM " + swversion;
        public static String isActivated="Demo Version";
        public static String lastdateofsw = "";
    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        CompanySelect cs=new CompanySelect();
        cs.setExtendedState(JFrame.MAXIMIZED_BOTH);
        cs.setVisible(true);
    }

}
