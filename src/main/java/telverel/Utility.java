package telverel;

import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Static database helpers over one UCanAccess connection to database/<Main.databasename>.accdb.
 * An SQL error is printed on the console and answered with false, "", or an empty array. The
 * optional values are bound to the ? marks of the statement.
 */
public class Utility {

    static Connection con = null;

    /** Opens the current company's database, creating it with schema.sql when it does not exist. */
    public static void makeConnection() {
        try {
            if (con != null) con.close();
            File fl = new File("database/" + Main.databasename + ".accdb");
            boolean isNew = !fl.exists();
            fl.getParentFile().mkdirs();
            con = DriverManager.getConnection("jdbc:ucanaccess://" + fl.getAbsolutePath() + ";newdatabaseversion=V2010;immediatelyReleaseResources=true");
            if (isNew) {
                InputStream in = Utility.class.getResourceAsStream("/telverel/schema.sql");
                String sql = new String(in.readAllBytes(), "UTF-8");
                in.close();
                for (String st : sql.split(";")) {
                    if (!isBlank(st)) saveInformation(st);
                }
            }
        } catch (Exception ex) {
            System.out.println("Error ! In makeConnection: " + ex);
        }
    }

    static Statement prepare(String sql, Object... values) throws Exception {
        if (con == null) makeConnection();
        if (sql == null) return con.createStatement();
        PreparedStatement ps = con.prepareStatement(sql);
        for (int i = 0; i < values.length; i++) ps.setObject(i + 1, values[i]);
        return ps;
    }

    /** A value as Access's ODBC driver gives it: "12" for 12.0, dates as yyyy-MM-dd HH:mm:ss. */
    static String text(Object value) {
        if (value == null) return null;
        if (value instanceof java.util.Date) return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value);
        if (value instanceof Double || value instanceof Float || value instanceof BigDecimal)
            return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
        return value.toString();
    }

    public static boolean saveInformation(String sql, Object... values) {
        // DDL runs through a plain statement, which UCanAccess asks for.
        try (Statement st = values.length == 0 ? prepare(null) : prepare(sql, values)) {
            if (st instanceof PreparedStatement) ((PreparedStatement) st).execute();
            else st.execute(sql);
            return true;
        } catch (Exception ex) {
            System.out.println("Error ! In saveInformation: " + ex + " : " + sql);
            return false;
        }
    }

    public static String[][] getInformationDD(String sql, int n, Object... values) {
        List<String[]> rows = new ArrayList<>();
        try (PreparedStatement ps = (PreparedStatement) prepare(sql, values); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                String[] row = new String[n];
                for (int i = 0; i < n; i++) row[i] = text(rs.getObject(i + 1));
                rows.add(row);
            }
        } catch (Exception ex) {
            System.out.println("Error ! In getInformationDD: " + ex + " : " + sql);
            return new String[0][n];
        }
        return rows.toArray(new String[0][n]);
    }

    public static String[] getResultSetAs_1D_Array(String sql, Object... values) {
        String[][] arr = getInformationDD(sql, 1, values);
        String[] col = new String[arr.length];
        for (int i = 0; i < arr.length; i++) col[i] = arr[i][0];
        return col;
    }

    /** The first cell: "" when there is no row, null when the cell is NULL. */
    public static String getSingleValue(String sql, Object... values) {
        String[][] arr = getInformationDD(sql, 1, values);
        return arr.length == 0 ? "" : arr[0][0];
    }

    public static boolean isExist(String sql, Object... values) {
        return getInformationDD(sql, 1, values).length > 0;
    }

    /** max+1 of a select max(...) query, 1 when the maximum is NULL. */
    public static int getMaxValue(String sql) {
        String max = getSingleValue(sql);
        return isBlank(max) ? 1 : (int) Double.parseDouble(max) + 1;
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isDouble(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public static boolean isInteger(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /** A strict dd-MM-yyyy calendar date, as a ##-##-#### mask gives it. */
    public static boolean isValidDate(String s) {
        if (s == null || !s.matches("\\d{2}-\\d{2}-\\d{4}")) return false;
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        df.setLenient(false);
        try {
            df.parse(s);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }
}
