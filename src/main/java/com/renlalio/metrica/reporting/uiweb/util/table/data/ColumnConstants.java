package com.renlalio.metrica.reporting.uiweb.util.table.data;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Constants for a column of consecutive numbers.
 */
public class ColumnConstants
{
	
	/**
	 * Decimal places kept when dividing for the mean. For example, 10 / 3 keeps 20 digits,
	 * 3.33333333333333333333, before formatting.
	 */
	private static final int SCALE = 20;
	
	/**
	 * Becomes true on the first update. Until then min and max are null and every getter returns
	 * "Not supported".
	 */
	private boolean supported = false;
	private BigDecimal min;
	private BigDecimal max;
	private BigDecimal sum = new BigDecimal(0);
	private NumberFormat format = new DecimalFormat("0.00");
	private int count;
	
	/**
	 * Sets custom formatter.
	 * 
	 * @param format custom formatter
	 */
	public void setNumberFormat(NumberFormat format)
	{
		this.format = format;
	}
	
	/**
	 * Updates computations with another value in a column.
	 * 
	 * @param value value to add to the column
	 */
	public void update(Number value)
	{
		supported = true;

		// Non-BigDecimal numbers go through double, so a Long above 2^53 can lose precision, and
		// 0.1 becomes its exact binary expansion.
		BigDecimal bd = (value instanceof BigDecimal) ? (BigDecimal)value : new BigDecimal(value.doubleValue());
		
		// BigDecimal.compareTo returns only -1, 0 or 1. Equal values keep the existing min or max.
		min = (min == null) ? bd : (min.compareTo(bd) == 1)  ? bd :  min;
		max = (max == null) ? bd : (max.compareTo(bd) == -1) ? bd :  max;
		sum = sum.add(bd);
		count++;
	}
	
	/**
	 * Checks whether observed column consists of consecutive numbers.
	 * 
	 * @return <code>true</code> for a column of numbers  <code>false</code> for a column of different objects  
	 */
    public boolean isSupported()
    {
        return supported;
    }

    /**
     * Returns formatted minimal value in the column.
     * 
     * @return formatted minimal value
     */
    public String getFormattedMin()
	{
		return supported ? format.format(min) : "Not supported";
	}
    
	/**
	 * Returns formatted average value in the column.
	 * 
	 * @return formatted average value
	 */
	public String getFormattedMean()
	{
		// count is at least 1 once supported is true, so the divisor is never zero. For example,
		// sum 7 over count 2 gives 3.5, shown as "3.50" with the default format.
		return supported ? format.format(sum.divide(new BigDecimal(count), SCALE, BigDecimal.ROUND_HALF_UP)) : "Not supported";
	}
	
	/**
	 * Returns formatted maximal value in the column.
	 * 
	 * @return formatted maximal value
	 */
	public String getFormattedMax()
	{
		return supported ? format.format(max) : "Not supported";
	}
	
	/**
	 * Returns formatted sum of values in the column.
	 * 
	 * @return formatted sum value
	 */
	public String getFormattedSum()
	{
		return supported ? format.format(sum) : "Not supported";
	}

    /**
     * Pairs an overlay title with the matching formatted constant of a column.
     */
    public static interface Strategy
    {
        String getTitle();
        String getFormattedConstant(ColumnConstants constants);
    }

    public final static Strategy MIN = new Strategy() {
        public String getTitle()
        {
            return "Minimum";
        }

        public String getFormattedConstant(ColumnConstants constants)
        {
            return constants.getFormattedMin();
        }
    };

    public final static Strategy MEAN = new Strategy() {
        public String getTitle()
        {
            return "Mean";
        }

        public String getFormattedConstant(ColumnConstants constants)
        {
            return constants.getFormattedMean();
        }
    };

    public final static Strategy MAX = new Strategy() {
        public String getTitle()
        {
            return "Maximum";
        }

        public String getFormattedConstant(ColumnConstants constants)
        {
            return constants.getFormattedMax();
        }
    };

    public final static Strategy SUM = new Strategy() {
        public String getTitle()
        {
            return "Total";
        }

        public String getFormattedConstant(ColumnConstants constants)
        {
            return constants.getFormattedSum();
        }
    };

    /**
     * The result order is always min, mean, max, sum. Only the first value of each parameter
     * counts, compared case-insensitively with "on". A present parameter with an empty value array
     * throws.
     */
    public static List getColumnConstantsStrategies(ParameterSet parameterSet)
    {
        final String MIN_PARAM = "min_overlay";
        final String MEAN_PARAM = "mean_overlay";
        final String MAX_PARAM = "max_overlay";
        final String SUM_PARAM = "total_overlay";

        final String OVERLAY_ON = "on";

        List result = new ArrayList();

        if (parameterSet.isParameter(MIN_PARAM)) {
            String[] values = parameterSet.getParameterValue(MIN_PARAM);
            if (values != null && values[0].equalsIgnoreCase(OVERLAY_ON)) {
                result.add(MIN);
            }
        }

        if (parameterSet.isParameter(MEAN_PARAM)) {
            String[] values = parameterSet.getParameterValue(MEAN_PARAM);
            if (values != null && values[0].equalsIgnoreCase(OVERLAY_ON)) {
                result.add(MEAN);
            }
        }

        if (parameterSet.isParameter(MAX_PARAM)) {
            String[] values = parameterSet.getParameterValue(MAX_PARAM);
            if (values != null && values[0].equalsIgnoreCase(OVERLAY_ON)) {
                result.add(MAX);
            }
        }

        if (parameterSet.isParameter(SUM_PARAM)) {
            String[] values = parameterSet.getParameterValue(SUM_PARAM);
            if (values != null && values[0].equalsIgnoreCase(OVERLAY_ON)) {
                result.add(SUM);
            }
        }

        return result;
    }

}
