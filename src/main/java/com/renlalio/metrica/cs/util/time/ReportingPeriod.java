/*
 * Holds an immutable time span between two non-negative second counts, checked on construction,
 * with equality on both bounds and ordering by start, then end.
 */
package com.renlalio.metrica.cs.util.time;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.Serializable;
import java.util.Date;

public class ReportingPeriod implements Serializable,Comparable {
    
    private final long _startTime; // in seconds
    private final long _endTime; // in seconds
    
    public ReportingPeriod (long startTime, long endTime) throws MetricaBusinessException{
        // Rejects negative bounds or an end before the start; equal bounds give a valid
        // zero-length period.
        if (endTime < startTime || endTime < 0 || startTime < 0) throw new MetricaBusinessException ("Error initialising reporting period");
        _startTime = startTime;
        _endTime = endTime;
    }
    
    public long getStartTime() {
        return _startTime;
    }
    public long getEndTime() {
        return _endTime;
    }

    public boolean equals(Object o) {
        if (o instanceof ReportingPeriod) {
            ReportingPeriod r = (ReportingPeriod) o;
            return (_startTime == r._startTime && _endTime == r._endTime);
        }
        else {
            return false;
        }
    }

    public int hashCode() {
        // Uses only the start, cast to int, so periods sharing a start collide, but equal periods
        // still hash alike.
        return (int) _startTime;
    }

    public int compareTo(Object o) {
        // Requires the exact class, so comparing against a subclass instance throws.
        if (o.getClass() != ReportingPeriod.class) throw new ClassCastException();
        ReportingPeriod rp = (ReportingPeriod) o;
        if (getStartTime() <  rp.getStartTime()) return -1;
        if (getStartTime() >  rp.getStartTime()) return 1;
        if (getEndTime() <  rp.getEndTime()) return -1;
        if (getEndTime() >  rp.getEndTime()) return 1;
        return 0;
    }
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("ReportingPeriod: ");
        // Seconds are multiplied by 1000 because Date takes milliseconds; for example 60 becomes
        // 60000.
        buf.append("Start : ").append(new Date (1000*getStartTime()).toString());
        buf.append("  End : ").append(new Date (1000*getEndTime()).toString());
        return buf.toString();
    }    
}
