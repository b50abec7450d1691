/*
 * Creates a fresh company database; Utility.makeConnection runs schema.sql when the file is new.
 * The test then checks the file, the admin login, the 25 setting rows, the tax slab list, three
 * Tax_Master rows, the unit settings and the 14-column voucher_entry table.
 */
package telverel;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;

/** A new company's database is created with its tables and seed rows. */
public class DatabaseTest {

    @Test
    public void newDatabaseHasSchemaAndSeed() {
        TestSupport.freshDatabase("schema");
        assertTrue(new File("database/test_schema.accdb").exists());
        assertTrue(Utility.isExist("select * from user_login where user_ID='admin' and user_PS='admin'"));
        assertEquals("25", Utility.getSingleValue("select count(*) from setting_details"));
        assertEquals("0,5,12,18,28", Utility.getSingleValue("select tax_value from tax_slab"));
        assertEquals(3, Utility.getInformationDD("select Tax_nm,Tax_pc from Tax_Master", 2).length);
        assertEquals("3", Utility.getSingleValue("select Decimal_Places from master_unit where unit_nm='Weight'"));
        assertEquals("Piece", Utility.getSingleValue("select unit_nm from master_sub_unit where sub_unit_nm='Doz'"));
        // voucher_entry has the 14-column layout that receipts write.
        assertTrue(Utility.saveInformation("insert into voucher_entry values(1,'',1,'','2024-04-25','Receive','P',0,700,'','','',0,0)"));
        assertEquals(14, Utility.getInformationDD("select * from voucher_entry", 14)[0].length);
        // A query with no matching rows gives false here, not an error.
        assertFalse(Utility.isExist("select * from voucher_entry where v_no=2"));
    }
}
