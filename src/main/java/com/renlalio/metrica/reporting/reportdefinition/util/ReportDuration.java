/*
 * Adds date arithmetic to Duration: addTo moves a Date by each field in turn through a Calendar,
 * subtracting every field when the duration is negative.
 */
package com.renlalio.metrica.reporting.reportdefinition.util;

import java.util.Calendar;
import java.util.Date;

public class ReportDuration extends Duration {
    
    protected ReportDuration() {
    }
    
    public ReportDuration(String duration) {
        
        super(duration);
    }
    
    public ReportDuration(boolean isNegative, int years, int months, int days, int hours, int minutes, double seconds) {
        super(isNegative, years, months, days, hours, minutes, seconds);
    }
    
    public Date addTo(Date start) {
        
        Calendar calendar = Calendar.getInstance();
        // With a null start the shift is applied to the current time, since Calendar.getInstance
        // starts at now.
        if (start != null) {
            calendar.setTime(start);
        }
        
        // Fields are added largest first, and each add clamps the day: from 31 January in a
        // non-leap year, P1M1D gives 28 February and then 1 March.
        if (isNegative) {
            calendar.add(Calendar.YEAR, -years);
            calendar.add(Calendar.MONTH, -months);
            calendar.add(Calendar.DATE, -days);
            calendar.add(Calendar.HOUR, -hours);
            calendar.add(Calendar.MINUTE, -minutes);
            // The int cast drops fractional seconds here and in the positive branch, so 6.5
            // seconds shifts by 6.
            calendar.add(Calendar.SECOND, (int)-seconds);
        }
        else {
            calendar.add(Calendar.YEAR, years);
            calendar.add(Calendar.MONTH, months);
            calendar.add(Calendar.DATE, days);
            calendar.add(Calendar.HOUR, hours);
            calendar.add(Calendar.MINUTE, minutes);
            calendar.add(Calendar.SECOND, (int)seconds);
        }
        
        return calendar.getTime();
    }
    
}
