/*
 * Draws a one-page invoice form with Java 2D, and the same drawing serves both the screen and the
 * printer: paintComponent and print each pass their Graphics2D to drawPage. On every call,
 * drawPage reads heading text from the Setting_details table and draws it next to fixed labels, a
 * border and ruling lines. It also stores the graphics context and its font render context in
 * fields and creates its fonts again. All positions are absolute coordinates inside a frame that
 * starts at (5,5).
 */
package telverel;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.swing.JPanel;

/**
 * The fields for the graphics context, font render context, fonts and text layout are set by
 * drawPage on each call, so they always hold the values from the latest paint or print.
 */
class PrintPanelPaymentVoucher extends JPanel implements Printable
{
    
    int page=100;
    TextLayout layout;
    Font f,f1,f2,f3,f4,f5,f6,f10,slaestaxInvoice,narrowline,carry,BoldDeclaration,authorisedSig,f6Bold;
    Graphics2D g2;
    int row=0;
    
    FontRenderContext context;
    
    public PrintPanelPaymentVoucher()
    {
        
    }
    
    public void paintComponent(Graphics g)
    {
        // The superclass paints the panel background first, so each repaint draws the form on a
        // cleared surface.
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        drawPage(g2);
    }
    
    public int print(Graphics g, PageFormat pf, int page) throws PrinterException
    {
        // Only page index 0 exists. The printing system asks for higher indexes until it gets
        // NO_SUCH_PAGE, so any index of 1 or more ends the job after a single page.
        if (page >= 1)
        {
            return Printable.NO_SUCH_PAGE;
        }
        
        Graphics2D g2 = (Graphics2D) g;
        g2.setPaint(Color.black);
        // Moving the origin to the corner of the printable area puts the fixed coordinates inside
        // the page margins instead of in the area the printer cannot reach.
        g2.translate(pf.getImageableX(), pf.getImageableY());
        drawPage(g2);
        return Printable.PAGE_EXISTS;
    }
     int globleX=0;
    
    public void drawPage(Graphics2D g2)
    {
        
        this.g2=g2;
        context=g2.getFontRenderContext();
        f1 = new Font("Times New Roman", Font.BOLD, 12);
        f2 = new Font("Times New Roman", Font.PLAIN,9);
        BoldDeclaration=new Font("Arial",Font.BOLD,9);
        f3 = new Font("Arial", Font.ITALIC, 12);
        f4 = new Font("Arial", Font.BOLD, 10);
        f5 = new Font("Verdana", Font.PLAIN, 10);
        f6 = new Font("Times New Roman", Font.PLAIN, 11);
        f6Bold = new Font("Times New Roman", Font.BOLD, 11);
        f10 = new Font("Times New Roman", Font.BOLD, 16);
        slaestaxInvoice = new Font("Times New Roman", Font.BOLD | Font.ITALIC, 18);
        narrowline = new Font("Times New Roman", Font.PLAIN, 6);
        carry = new Font("Verdana", Font.ITALIC, 11);
        authorisedSig=new Font("Verdana", Font.PLAIN, 9);
         Font AlfaStar=new Font("Arial", Font.PLAIN, 14);
        Font heading_print=new Font("Times New Roman", Font.BOLD, 20);
        Font Chapter=new Font("Arial narrow",Font.PLAIN , 2);
        FontMetrics fm = g2.getFontMetrics();
        GeneralPath shape = new GeneralPath();
        String str = " fdfg dfg dfg";
        String str1 = "d fgf dgdfg df";
       
        layout = new TextLayout(str, f1, context);
        AffineTransform tx11 = AffineTransform.getTranslateInstance(10.0,20.0);
        // The border runs from (5,5) to (585,835), and the horizontal rules below use the same
        // left and right edges, 5 and 585.
        g2.drawRect(5, 5, 580, 830);
        String st = "select * from Setting_details order by fororder";
        System.out.println(""+st);
        // Rows are read by position. Row 4 column 1 gives the main heading and the name under
        // "For", row 5 column 1 gives the subheading, and rows 9, 7 and 6 column 0 give the three
        // left-hand lines. A result with fewer than ten rows throws
        // ArrayIndexOutOfBoundsException.
        String load[][] = Utility.getInformationDD(st,3);
        
        g2.setFont(f10);
        // Each heading line is centred on x=280, measured in the font it is drawn in.
        fm = g2.getFontMetrics();
        // A heading 200 pixels wide starts at x = 280 − 100 = 180.
        g2.drawString(load[4][1],280-fm.stringWidth(load[4][1])/2 , 20);
        
        g2.setFont(f3);
        fm = g2.getFontMetrics();
        
        g2.drawString(load[5][1], 280-fm.stringWidth(load[5][1])/2, 45 );
        
        // These three lines are left-aligned at x=10 in the same italic font as the subheading.
        g2.drawString(load[9][0],10,50);
        g2.drawString(load[7][0],10,70);
        g2.drawString(load[6][0],10,90);
        
        
        g2.setFont(f1);
        
        
        g2.drawString("TO",10,115);
        
        g2.drawString("INVOICE NO :",380,115);
        g2.drawString("BILL DATE :",380,140);
        
        // *** Items Hedinges ******
        
        g2.drawString("Description",10,270);
        g2.drawString("HSN Code",150,270);
        g2.drawString("QTY",300,270);
        g2.drawString("Rate",420,270);
        g2.drawString("Amount",520,270);
        
        g2.drawString("Taxable Value Rs.",380,655);
        g2.drawString("IGST",380,678);
        g2.drawString("CGST",380,698);
        g2.drawString("SGST",380,718);
        g2.drawString("Net Amount",380,740);
        g2.drawString("For",370,765);
        g2.drawString("Authorised Signature",420,825);
        
        g2.drawString(load[4][1],400,780);
        
        
        
        
        g2.drawLine(5,100,585,100);
        
        // The vertical divider at x=370 separates the left side from the invoice-number and totals
        // column, and it stops at the rule at y=750.
        g2.drawLine(370,100,370,750);
        
        
        // The rules at 250 and 280 enclose the item heading row, whose text sits on the baseline
        // at y=270.
        g2.drawLine(5,250,585,250);
        g2.drawLine(5,280,585,280);
        
        // The item area ends here, and the totals labels from y=655 down are drawn below it on the
        // right of the divider.
        g2.drawLine(5,640,585,640);
        
        //*********** Horizontal Line **********
        
        g2.drawLine(5,750,585,750);
        
        
        
        // This short rule on the right separates the SGST line at 718 from Net Amount at 740.
        g2.drawLine(370,725,585,725);
        
        
        
        
    }
}
