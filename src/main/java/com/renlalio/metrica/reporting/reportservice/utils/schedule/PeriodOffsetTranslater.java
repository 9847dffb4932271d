package com.renlalio.metrica.reporting.reportservice.utils.schedule;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * Translate data period and offset values into a duration in seconds
 *
 * If data period = monthly   then timeoffset is measured in months from the start of the following month
 * If data period = weekly    then timeoffset is measured in weeks from the date
 * If data period = daily etc then timeoffset is measured in days from the date
 *
 */
public class PeriodOffsetTranslater implements Serializable {

    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/utils/schedule/PeriodOffsetTranslater.java reporting_r4.79.0.4:cset.000837:2:2 10/20/04 @(#)";
    
    private String _dataPeriod;
    private int _offset;
    private long _date;
    
    private static final String WEEKLY_PERIOD = "weekly";
    private static final String MONTHLY_PERIOD = "monthly";

    /**
     * The constructor
     */
    public PeriodOffsetTranslater(String dataPeriod, String timeOffset, long date)
    throws MetricaBusinessException {
        _dataPeriod = dataPeriod;
        _date = date;

        try {
            // A non-integer or null offset becomes a MetricaBusinessException wrapping the
            // NumberFormatException.
            _offset = (new Integer(timeOffset)).intValue();
        } catch (NumberFormatException nfe) {
            throw new MetricaBusinessException("PeriodTranslater could not translate date [" + date + "], period [" + dataPeriod + "], offset [" + timeOffset + "].", nfe);
        }

    }
    
    public long translate() {
        // _date is in seconds since the epoch and the result is also in seconds. The default time
        // zone is used, so across a daylight saving change a day is not 86400 seconds.
        Date d = new Date(_date * 1000);
        Calendar cal = Calendar.getInstance();

        cal.setTime(d);
        long frompoint;
        long timepoint;


        // The period match is case-sensitive; anything other than "monthly" or "weekly" is treated
        // as days. A null period throws NullPointerException.
        if (_dataPeriod.equals(MONTHLY_PERIOD)) {
            // Find the first day of the next month
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            cal.add(Calendar.MONTH, 1);
            // For monthly periods the offset counts from midnight on the first of the next month,
            // so the result ignores where in the month _date falls. A mid-January date with offset
            // 1 gives the seconds from 1 February to 1 March, i.e. 28 or 29 days.
            frompoint = cal.getTime().getTime()/ 1000;
            cal.add(Calendar.MONTH, _offset);
            timepoint = cal.getTime().getTime()/ 1000;
            timepoint = timepoint - frompoint;
        } else if (_dataPeriod.equals(WEEKLY_PERIOD)) {
            cal.add(Calendar.DAY_OF_MONTH, 7 * _offset);
            // For weekly periods, offset -1 gives about -604800, the seconds of seven calendar
            // days before _date.
            timepoint = cal.getTime().getTime()/ 1000 - _date;
        } else {
            cal.add(Calendar.DAY_OF_MONTH, _offset);
            timepoint = cal.getTime().getTime()/ 1000 - _date;
        }


        return timepoint;

    }    
}
