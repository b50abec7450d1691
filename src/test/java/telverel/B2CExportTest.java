/*
 * Writes the B2CL and B2CS Excel exports from a fresh, empty company database through each
 * report's WriteExcel inner class. It then reads both files back with jxl and checks that row 1
 * has the "Total Cess" caption and row 2 has "0", in column 6 for B2CL and column 4 for B2CS.
 */
package telverel;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.jupiter.api.Test;

/** The B2CL and B2CS Excel exports: Total Cess under its caption. */
public class B2CExportTest {

    @Test
    public void totalCessUnderItsCaption() throws Exception {
        TestSupport.freshDatabase("b2cexport");
        // The exports are written under target, so the folder must exist before write runs.
        new File("target").mkdirs();
        B2CLReport cl = new B2CLReport();
        // WriteExcel is an inner class, so it needs the enclosing report instance through cl.new.
        B2CLReport.WriteExcel w1 = cl.new WriteExcel();
        w1.setOutputFile("target/b2cl.xls");
        w1.write();
        B2CSReport cs = new B2CSReport();
        B2CSReport.WriteExcel w2 = cs.new WriteExcel();
        w2.setOutputFile("target/b2cs.xls");
        w2.write();
        Sheet s1 = Workbook.getWorkbook(new File("target/b2cl.xls")).getSheet(0);
        assertEquals("Total Cess", s1.getCell(6, 1).getContents());
        assertEquals("0", s1.getCell(6, 2).getContents());
        Sheet s2 = Workbook.getWorkbook(new File("target/b2cs.xls")).getSheet(0);
        assertEquals("Total Cess", s2.getCell(4, 1).getContents());
        assertEquals("0", s2.getCell(4, 2).getContents());
    }
}
