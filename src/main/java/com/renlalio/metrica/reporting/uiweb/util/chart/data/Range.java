/*
 * Immutable interval of doubles; construction rejects NaN at either end and a min above max, so
 * every instance keeps min <= max. Equal ends such as 5 to 5 are accepted, and each creation is
 * logged at debug level.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.reporting.uiweb.util.Message;

public class Range
{
    public final static String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    
    private double min;
    
    private double max;
    

    public static Range getInstance(double min, double max)
    {
        return new Range(min, max);
    }
    
    
    
    private Range(double min, double max)
    {
        if ( Double.isNaN(min) )
        {
            throw new IllegalArgumentException("Range: min NaN");    
        }
        
        if ( Double.isNaN(max) )
        {
            throw new IllegalArgumentException("Range: max NaN");
        }
        
        // Infinite ends pass the NaN checks, and only their order is tested here.
        if ( min > max )
        {
            throw new IllegalArgumentException("Range: min (" + min + ") > max (" + max +")");
        }
        
        this.min = min;
        this.max = max;
        
        Message.out(Message.DEBUG, new StringBuffer().append("Range: ").append(min).append(" to ").append( max ).toString());
    }

    /**
     * @return Returns the max.
     */
    public double getMax()
    {
        return max;
    }
    /**
     * @return Returns the min.
     */
    public double getMin()
    {
        return min;
    }
}
