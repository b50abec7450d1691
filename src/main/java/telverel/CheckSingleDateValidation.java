/*
 * Turns a typed date of the form day-month-year into a zero-padded dd-mm-yyyy string. The date is
 * accepted only if it is a real calendar date, falls inside the financial year given by Main.year,
 * and is not earlier than the latest stored voucher of the requested type. returnValidDate stores
 * the voucher type in a static field and calls checkDateFormatting, which fills the static day,
 * month and year fields before the three checks run in turn. Each failing check shows its own
 * message dialog and stops the chain, and returnValidDate then returns an empty string.
 */
package telverel;

import java.util.Calendar;
import java.util.Date;

import javax.swing.JOptionPane;

public class CheckSingleDateValidation 
{ 
      
        /**
         * Static state shared by all callers: checkDateFormatting overwrites day, month and year
         * on every call, and it reads voucherType as last set by returnValidDate.
         */
        static String day="",month="",year="",voucherType="",dateWithoutSeperator="";
        public static String returnValidDate(String date,String window)
        {
             // This must be set before checkDateFormatting runs, because that method passes it on
             // to doesLastVoucherDate.
             voucherType=window;
             if(checkDateFormatting(date.trim())) 
             {
               // The result is rebuilt from the normalized fields, so a day of 7 and a month of
               // mar come back as 07 and 03.
               String dt= day+"-"+month+"-"+year;
               return dt;
             }
           return "";
        }
       public static boolean checkDateFormatting(String date)
       {            
             String[] data =date.split("-");
             // Input with fewer than three hyphen-separated parts is rejected at once; parts after
             // the third are ignored.
             if(data.length<3)
             {
                 JOptionPane.showMessageDialog(null, "Sorry you are enterd invalid date.");
                 return false;
             }
             day=checkingOfDay(data[0]);
              month=checkingOfMonth(data[1]);
              year=checkingOfYear(data[2]);
             // Each later check runs only when the earlier one passed, so at most one error dialog
             // appears per call.
             boolean isValid=checkdateValidation(day+"-"+month+"-"+year);
             if(isValid)
                 isValid=DoesDateInFinencialYear(day+"-"+month+"-"+year);
             if(isValid)
                 isValid=doesLastVoucherDate(day+"-"+month+"-"+year,voucherType);
             return isValid;
       }
       
       public static String checkingOfDay(String day)
        {
            // Only a single digit is padded, so 7 becomes 07; longer or non-numeric values are
            // returned unchanged and judged later by checkdateValidation.
            if(day.length()==1 && Character.isDigit(day.charAt(0)))
            {
                if(Double.valueOf(day)<10)
                {
                    day="0"+day;
                }
            }
            return day;
        }
        public static String checkingOfMonth(String month)
        {
            try
            {
               // A numeric month above zero is padded to two digits. A month name makes
               // Double.valueOf throw, and the swallowed exception sends the name to
               // convertMonthIntoNumeric; a numeric 0 also falls through there and comes back as
               // 00.
               if(Double.valueOf(month)>0)
               {
                  if(month.length()==1)
                  {
                    if(Double.valueOf(month)<10)
                    {
                       month="0"+month;
                    }
                  }
                  return month;
               }
            }catch(Exception ex){}
           return convertMonthIntoNumeric(month);
        }
        public static String checkingOfYear(String year)
        {
            // Four-character years are kept as given. Lengths other than 2 or 4 also pass through
            // unchanged and fail the four-digit test in checkdateValidation.
            if(year.length()==4)
            {
                
            }
            else if(year.length()==2)
            {
                // Two-digit year: prefix with the current century
                Date dt=new Date();
                // Date.getYear counts from 1900, hence the addition before the first two digits
                // are taken.
                int currentYear=dt.getYear()+1900;
                year=(""+currentYear).substring(0, 2)+year;
            }
           return year;
        }
        public static boolean checkdateValidation(String date)
       { 
          String dt[]=date.split("-");
          try {

              String d = "", m = "", y = "";
              int day = Integer.parseInt(dt[0].trim());
              int month = Integer.parseInt(dt[1].trim());
              int year = Integer.parseInt(dt[2].trim());

              if (("" + year).length() == 4 && year > 0) {
                  if (month > 0 && month <= 12) {
                      // Get the number of days in that month
                      Calendar cl = Calendar.getInstance();
                      // Calendar months start at 0, hence month-1. Setting the first of the month
                      // lets getActualMaximum return that month's length, for example 29 for
                      // February in a leap year.
                      cl.set(year, month-1, 1);
                      int noOfDays = cl.getActualMaximum(Calendar.DAY_OF_MONTH);
                      if (day > 0 && day <= noOfDays) {
                          return true;
                      } else {
                          d = "invalid day";
                      }
                  } else {
                      m = "invalid month";
                  }
              } else {
                  y = "invalid year";
              }

              // The d, m and y markers pick the dialog text, and each path sets at most one of
              // them.
              if (d.length() > 0) {
                  JOptionPane.showMessageDialog(null, "Sorry you are enterd invalid day number.");
                  return false;
              } else if (m.length() > 0) {
                  JOptionPane.showMessageDialog(null, "Sorry you are enterd invalid month.");
                  return false;
              } else if (y.length() > 0) {
                  JOptionPane.showMessageDialog(null, "Sorry you are enterd invalid year.");
                  return false;
              }

          } catch (Exception ex) {
              // A day, month or year that is not a number, such as x, lands here with the generic
              // message.
              JOptionPane.showMessageDialog(null, "Sorry you are enterd invalid date.");
              return false;

          }

         return false;
      }
        
        
        public static boolean DoesDateInFinencialYear(String date)
{
    
    // Main.year is read as four digits: the first two give the starting year and the last two the
    // ending year, both in the 2000s. The range runs from 1 April to 31 March.
    String startDate="04/01/20"+Main.year.substring(0,2);
    String endDate="03/31/20"+Main.year.substring(2,4);
    String d[]=date.split("-");
    // The Date(String) constructor reads month/day/year, so the day and month parts swap places
    // here.
    date=d[1]+"/"+d[0]+"/"+d[2];
    Date sDate=new Date(startDate);
    Date eDate=new Date(endDate);
    Date checkDate=new Date(date);
    
  
    // Both end dates count as inside, because only before and after are tested.
    if(!checkDate.before(sDate) && !checkDate.after(eDate))
    return true;
    
    else
    {
       JOptionPane.showMessageDialog(null, "You are selected a date which is out of Finencial year range.");
       return false;
    }
}
        
        public static boolean doesLastVoucherDate(String date,String vtype)
{
   
    String qry="select max(V_date) from Voucher_Entry where V_type='"+escapeSql(vtype)+"'";
    System.out.println(qry);
    // Gets the latest voucher date stored for this type; with no prior voucher, the entered date
    // is accepted.
    String maxdate=Utility.getSingleValue(qry);
    System.out.println("Max date="+maxdate);
    if(maxdate!=null && maxdate.length()>0)
    {
    String d[]=date.split("-");
    date=d[1]+"/"+d[0]+"/"+d[2];
    // Only the text before the first space is kept, which drops any time part, and its first two
    // hyphen parts are swapped like those of the entered date.
    String mdt[]=maxdate.split(" ");
    maxdate=mdt[0];
    String d1[]=maxdate.split("-");
    maxdate=d1[1]+"/"+d1[0]+"/"+d1[2];
    Date vDate=new Date(maxdate);
    Date Date1=new Date(date);

     // A date equal to the latest voucher date is accepted; only earlier dates are refused.
     if(Date1.before(vDate))
       {
           JOptionPane.showMessageDialog(null, "In this date entry is not possible.");
               return false;
       }
    }
    return true;
}
        
        // Doubles single quotes so the value stays inside an SQL string literal
        private static String escapeSql(String value)
        {
            // For example a type of a'b becomes a''b; a null argument comes back as null.
            return value == null ? null : value.replace("'", "''");
        }
        
        public static String convertMonthIntoNumeric(String month)
        {
            // Matching is by prefix on upper-cased text, so abbreviations such as jan or sept
            // work. When several months share the prefix, the first one listed wins, so ju gives
            // 06 and ma gives 03.
            month=month.toUpperCase();
            // Every name starts with "", so an empty month would be taken as January.
            if(month.length()==0)
            {
                return "00";
            }
            if("JANUARY".startsWith(month))
            {
                return "01";
            }
            else if("FEBRUARY".startsWith(month))
            {
                return "02";
            }
            else if("MARCH".startsWith(month))
            {
                return "03";
            }
            else if("APRIL".startsWith(month))
            {
                return "04";
            }
            else if("MAY".startsWith(month))
            {
                return "05";
            }
            else if("JUNE".startsWith(month))
            {
                return "06";
            }
            else if("JULY".startsWith(month))
            {
                return "07";
            }
            else if("AUGUST".startsWith(month))
            {
                return "08";
            }
            else if("SEPTEMBER".startsWith(month))
            {
                return "09";
            }
            else if("OCTOBER".startsWith(month))
            {
                return "10";
            }
            else if("NOVEMBER".startsWith(month))
            {
                return "11";
            }
            else if("DECEMBER".startsWith(month))
            {
                return "12";
            }
            // Anything that matches no month, such as a number of 0 or less or a misspelt name,
            // gives 00, which checkdateValidation rejects as an invalid month.
            return "00";
        }
        
     

    
}
