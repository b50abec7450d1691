/*
 * Prints a PrintPanelPaymentVoucher as soon as an instance is created: the constructor sets up a
 * fixed-size portrait page with small left and top margins, binds the panel to the system print
 * job and starts printing without a dialog, showing any failure in a message box.
 */
package telverel;

import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;

import javax.swing.JOptionPane;

public class printinga {
//=============Instance Variable======================================>
       PrintPanelPaymentVoucher canvas;
        PageFormat pageFormat;
        public static String voucherNumber = "";

 PrinterJob printJob = PrinterJob.getPrinterJob();

 //=============Constructor Method===================================>
 public printinga() {
  canvas=new PrintPanelPaymentVoucher();
        // Paper sizes are in points, each 1/72 inch.
        double width=595.4399999999999;
        double height=846;
        Paper paper = new Paper();
        paper.setSize(width, height);
        PageFormat page=new PageFormat();
        page.setOrientation(PageFormat.PORTRAIT);
        // set the margins for the print; the area ends at the paper's right and bottom edges
        paper.setImageableArea(5,10, paper.getWidth()-5, paper.getHeight()-10);
        page.setOrientation(PageFormat.PORTRAIT);
        page.setPaper(paper);
        // defaultPage returns an adjusted copy for the current printer, so the paper and
        // orientation are set on that copy again.
        pageFormat = printJob.defaultPage(page);
        pageFormat.setPaper(paper);
        pageFormat.setOrientation(PageFormat.PORTRAIT);
        printJob.setPrintable(canvas,pageFormat);

        try{
            // print() is called without a print dialog, so output goes straight to the default
            // printer.
            printJob.print();
        }catch(Exception ex1){
          JOptionPane.showMessageDialog(null,"error2="+ex1);
        }


 }
}
