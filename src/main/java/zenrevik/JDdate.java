/*
 * Shifts a date stored at fixed character positions in a text record forward by some years and
 * writes it back in a chosen pattern. Callers first set the day, month, year and replacement
 * ranges as start plus length, then call parse once per record. parse reads the three numeric
 * fields into a Calendar, adds the years, formats the result with SimpleDateFormat and splices
 * that text over the replacement range.
 */
package zenrevik;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class JDdate {
    /**
     * Each start/end pair is a substring range with an exclusive end, and stays zero until its
     * setter runs.
     */
    private int dtStart = 0;
    private int dtEnd = 0;
    private int monthStart = 0;
    private int monthEnd = 0;
    private int yrStart = 0;
    private int yrEnd = 0;
    private int fullStart = 0;
    private int fullEnd = 0;

    private int ageBy = 5;

    private String dFormat  = "MM/dd/yy";


    public void setDate(int Start, int LOB) {
       dtStart = Start;
       dtEnd = Start + LOB;
    }

    public void setMonth(int Start, int LOB) {
      monthStart = Start;
      monthEnd = Start + LOB;
    }

    public void setYear(int Start, int LOB) {
      yrStart = Start;
      yrEnd = Start + LOB;
    }

    public void setFull(int Start, int LOB) {
      fullStart = Start;
      fullEnd = Start + LOB;
    }

    public void setAge(int ageYears) {
       ageBy = ageYears;
    }

    public void setDateFormat(String dformat){
       dFormat = dformat;
    }

    public String parse(String raw) {

       String agedRD = "";

       // A record shorter than the ranges, such as a blank line, is returned as it is.
       if (raw.length() < Math.max(Math.max(dtEnd, monthEnd), Math.max(yrEnd, fullEnd))) {
         return raw;
       }

       try {
        String objDT = raw.substring(dtStart,dtEnd);
        Integer oDT = new Integer(objDT);
        //here's the date

        String objMo = raw.substring(monthStart,monthEnd);
        Integer oMo = new Integer(objMo);
        //here's the Month

        String objYr = raw.substring(yrStart,yrEnd);
        Integer oYr = new Integer(objYr);
        //here's the Year

        Calendar objCal = Calendar.getInstance();
        // Calendar months are zero-based
        objCal.set(oYr.intValue(), oMo.intValue() - 1, oDT.intValue(), 0, 0, 0);
        objCal.add(Calendar.YEAR, ageBy);

        Date myDate = objCal.getTime();

        SimpleDateFormat fmt = new SimpleDateFormat(dFormat);

        // The formatted date replaces the full range; if the two lengths differ, later columns
        // shift.
        agedRD = raw.substring(0,fullStart) + fmt.format(myDate) + raw.substring(fullEnd, raw.length());

       } catch (NumberFormatException ne){

        // Records with non-numeric fields get a marker holding the raw field text instead of a
        // date.
        agedRD = raw.substring(0,fullStart) + "*Unknown" + "[Dt:" + raw.substring(dtStart,dtEnd) + "Mo:" + raw.substring(monthStart,monthEnd) + "Yr:" + raw.substring(yrStart,yrEnd) + "]" + raw.substring(fullEnd, raw.length());

       }

       return agedRD;
    }


}
