/*
 * Static helpers that turn a day-first date string into another format and convert quantities
 * between weight, liquid and length units. Each converter parses the quantity as a double and
 * picks a factor from the target and source units, matched case-insensitively. It wraps the result
 * in a BigDecimal, rounds it to the requested number of places with ROUND_HALF_DOWN and returns
 * its text. An unhandled pair returns the empty string, and a non-numeric quantity or decimal
 * throws NumberFormatException.
 */
package telverel;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class mathmetic
{
    /**
     * Reads dt as day, month and year split by seperator and prints it with the SimpleDateFormat
     * pattern newdtformat. seperator is passed to String.split as a regular expression, so "-"
     * works as given but a dot must be "\\.". The Date constructor counts years from 1900 and
     * months from zero, hence the -1900 and -1. It rolls out-of-range values over, so day 32 lands
     * in the next month. Fewer than three parts throws ArrayIndexOutOfBoundsException.
     */
    public static String getFormattedDate(String dt,String seperator,String newdtformat)
    {
        String newdt="";
        
        String arr[]=dt.split(seperator);
        Date curDate = new Date(Integer.parseInt(arr[2])-1900,Integer.parseInt(arr[1])-1,Integer.parseInt(arr[0]));
        SimpleDateFormat mt = new SimpleDateFormat(newdtformat);
        newdt=mt.format(curDate);

        return newdt;
    }
    /**
     * Converts between Mgs, Gms, Kgs and Quintal (the unit tables' names; mg, gm and kg also work),
     * with unit names matched case-insensitively. An unknown
     * unit or target returns "". For example, "1500" gm to kg with decimal "2" gives "1.50".
     */
    public static String WeightConversion(String unit,String quantity,String decimal,String changeInto)
    {
          
          
     
      double x=0;
        String st="";
        double quantity1=Double.valueOf(quantity).doubleValue();
        // Mgs, Gms and Kgs are read as mg, gm and kg; mg is converted through gm
        if(unit.matches("(?i)(mg|gm|kg)s")) unit=unit.substring(0,2);
        if(changeInto.matches("(?i)(mg|gm|kg)s")) changeInto=changeInto.substring(0,2);
        // Only the quantity is rescaled, so the tables below need just gm, kg and Quintal. For
        // 2500 mg into kg: 2500/1000 gives 2.5 gm, then 2.5/1000 gives 0.0025 kg.
        if(unit.equalsIgnoreCase("mg")){unit="gm";quantity1=quantity1/1000;}
        // This runs before the tables, so 2 kg into mg becomes 2*1000 = 2000, then the kg-to-gm
        // factor gives 2000*1000 = 2000000.
        if(changeInto.equalsIgnoreCase("mg")){changeInto="gm";quantity1=quantity1*1000;}
               
    
        if(changeInto.equalsIgnoreCase("kg"))
        {
        if(unit.equalsIgnoreCase("gm"))
        {
            
        // new BigDecimal(double) keeps the exact binary value, and HALF_DOWN rounds a true tie
        // down. So 125 gm into kg at 2 places is exactly 0.125 and gives 0.12.
        BigDecimal pr=new BigDecimal(quantity1/1000);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        if(unit.equalsIgnoreCase("kg"))
        {
            
        BigDecimal pr=new BigDecimal(quantity1);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        if(unit.equalsIgnoreCase("Quintal"))
        {
            
        // A quintal is taken as 100 kg, and as 100000 gm in the gm table.
        BigDecimal pr=new BigDecimal(quantity1*100);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        }
            if(changeInto.equalsIgnoreCase("gm"))
        {
        if(unit.equalsIgnoreCase("gm"))
        {
            
        BigDecimal pr=new BigDecimal(quantity1);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        if(unit.equalsIgnoreCase("kg"))
        {
            
        BigDecimal pr=new BigDecimal(quantity1*1000);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        if(unit.equalsIgnoreCase("Quintal"))
        {
            
        BigDecimal pr=new BigDecimal(quantity1*100000);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        }
        if(changeInto.equalsIgnoreCase("Quintal"))
        {
        if(unit.equalsIgnoreCase("gm"))
        {
            
        BigDecimal pr=new BigDecimal(quantity1/100000);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        if(unit.equalsIgnoreCase("kg"))
        {
            
        BigDecimal pr=new BigDecimal(quantity1/100);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        if(unit.equalsIgnoreCase("Quintal"))
        {
            
        BigDecimal pr=new BigDecimal(quantity1);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        }
        return st;
    }
   /**
    * Converts only between ml and ltr, matched case-insensitively, and returns "" for any other
    * unit. For example, "2500" ml into ltr at 1 place gives 2500/1000 = 2.5.
    */
   public  static String LiquideConversion(String unit,String quantity,String decimal,String changeInto)
    {
          
          
     
      double x=0;
        String st="";
        double quantity1=Double.valueOf(quantity).doubleValue();
               
    
        if(changeInto.equalsIgnoreCase("ltr"))
        {
        if(unit.equalsIgnoreCase("ml"))
        {
            
        BigDecimal pr=new BigDecimal(quantity1/1000);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN) ;
        }
        if(unit.equalsIgnoreCase("ltr"))
        {
            
        BigDecimal pr=new BigDecimal(quantity1);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        
        }
            if(changeInto.equalsIgnoreCase("ml"))
        {
        if(unit.equalsIgnoreCase("ml"))
        {
            
        BigDecimal pr=new BigDecimal(quantity1);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        if(unit.equalsIgnoreCase("ltr"))
        {
            
        BigDecimal pr=new BigDecimal(quantity1*1000);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        }
        
        return st;
    
     

}
 /**
  * Handles km, mtr and mm as targets. cm works only as a source and only into mtr or mm, so any
  * other pair, such as cm into km, returns "". For example, "250" cm into mtr at 2 places gives
  * 250/100 = 2.50.
  */
 public static String LengthConversion(String unit,String quantity,String decimal,String changeInto)
    {
          
          
     
      double x=0;
        String st="";
        double quantity1=Double.valueOf(quantity).doubleValue();
               
    
        if(changeInto.equalsIgnoreCase("km"))
        {
        if(unit.equalsIgnoreCase("mm"))
        {
            
        BigDecimal pr=new BigDecimal(quantity1/1000000);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN) ;
        }
        if(unit.equalsIgnoreCase("mtr"))
        {
            
        BigDecimal pr=new BigDecimal(quantity1/1000);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        if(unit.equalsIgnoreCase("km"))
        {
            
        // Built from the quantity text rather than the double, so the value is kept exactly as
        // typed; "0.125" km at 2 places rounds half-down to 0.12.
        BigDecimal pr=new BigDecimal(quantity);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        
        }
        if(changeInto.equalsIgnoreCase("mtr"))
        {
        if(unit.equalsIgnoreCase("mm"))
        {
            
        BigDecimal pr=new BigDecimal(quantity1/1000);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        if(unit.equalsIgnoreCase("mtr"))
        {
            
        BigDecimal pr=new BigDecimal(quantity1);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        if(unit.equalsIgnoreCase("km"))
        {
            
        BigDecimal pr=new BigDecimal(quantity1*1000);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        if(unit.equalsIgnoreCase("cm"))
        {
            
        BigDecimal pr=new BigDecimal(quantity1/100);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        }
       if(changeInto.equalsIgnoreCase("mm"))
        {
        if(unit.equalsIgnoreCase("mm"))
        {
            
        BigDecimal pr=new BigDecimal(quantity1);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN );
        }
        if(unit.equalsIgnoreCase("cm"))
        {
            
        BigDecimal pr=new BigDecimal(quantity1*10);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        if(unit.equalsIgnoreCase("mtr"))
        {
            
        BigDecimal pr=new BigDecimal(quantity1*1000);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        if(unit.equalsIgnoreCase("km"))
        {
            
        // The product is formed as a double first, so values beyond about 9.007e15 lose
        // whole-number precision before BigDecimal sees them.
        BigDecimal pr=new BigDecimal(quantity1*1000000);
        st=""+pr.setScale(Integer.parseInt(decimal),BigDecimal.ROUND_HALF_DOWN);
        }
        }
        
        
        // Still "" when the target is not km, mtr or mm, or when the source has no branch under
        // that target.
        return st;
    
     

}

}
