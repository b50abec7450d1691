package telverel;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** B2B report: invoices, recipients (distinct parties with a GSTIN) and totals of a month. */
public class B2BTest {

    @Test
    public void b2bCountsRecipients() throws Exception {
        TestSupport.freshDatabase("b2b");
        String[] bills = {"1,'B1',#04/10/2024#,'RAM'", "2,'B2',#04/12/2024#,'RAM'", "3,'B3',#04/15/2024#,'SHAM'"};
        for (String b : bills) {
            Utility.saveInformation("insert into sale2 values(" + b + ",'09AAAPL1234C1Z5','Credit',1000,1180,'09-Uttar Pradesh')");
            Utility.saveInformation("insert into sale1 values(" + b.split(",")[1] + ",'Soap','',10,0,'Pcs','per Pcs',100,1000,'18',180,1180)");
        }
        // A bill of 250000 or more is B2CL's, and its party is no B2B recipient.
        Utility.saveInformation("insert into sale2 values(4,'B4',#04/16/2024#,'MOHAN','09AAAPL1234C1Z5','Credit',300000,354000,'09-Uttar Pradesh')");
        B2BReport r = new B2BReport();
        ((JTextField) TestSupport.field(r, "billDateTf")).setText("01-04-2024");
        ((JTextField) TestSupport.field(r, "billDateTf1")).setText("30-04-2024");
        ((JButton) TestSupport.field(r, "jButton1")).doClick();
        JLabel total = TestSupport.field(r, "totalInvoiceValueLb");
        TestSupport.waitFor(() -> total.getText().equals("3540.00"));
        assertEquals("3540.00", total.getText());
        assertEquals("3", ((JLabel) TestSupport.field(r, "noOfInvoicesLb")).getText());
        assertEquals("2", ((JLabel) TestSupport.field(r, "noOfRecipientsLb")).getText());
        // A month without B2B bills shows zero totals.
        ((JTextField) TestSupport.field(r, "billDateTf")).setText("01-05-2024");
        ((JTextField) TestSupport.field(r, "billDateTf1")).setText("31-05-2024");
        ((JButton) TestSupport.field(r, "jButton1")).doClick();
        TestSupport.waitFor(() -> total.getText().equals("0.00"));
        assertEquals("0.00", total.getText());
        // Show pressed twice at once lists each row once.
        ScreenJobsTest.showTwice(r, r.dtm);
        ScreenJobsTest.join(B2BReport.SetDataThread.class);
        assertEquals(3, r.dtm.getRowCount());
    }
}
