package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.TimePeriod;
import com.renlalio.metrica.reporting.uiweb.util.chart.ChartStyle;
import com.renlalio.metrica.reporting.uiweb.util.representation.Chart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StackingBarChartData extends BarChartData
{
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    
    protected StackingBarChartData(Chart representation, ChartStyle style, ParameterSet parentCrittermeshSet, DataSeries[] series, List allPoints)
    {
        super(representation, style, parentCrittermeshSet, series, allPoints);
    }

    /**
     * Axis maximum for stacked bars. At each x only the positive y values are summed, and the
     * result is the largest sum, never below 0. For example, y values 3, -2 and 4 at one x and 5
     * at another give max(7, 5) = 7.
     */
    public static Object getMaxY(PlotDataGroup[] plotDataGroups)
    {
    	// Create an empty hashmap that will contain the x and y values
    	// Cycle through all the plot data and add the y coordinates to each x-value key
    	Map placeholders = process(plotDataGroups);

    	// Process the hashmap and at each x-value, add all the y coordinates together
    	// to find max value
    	double value=0;

    	Iterator iter = placeholders.keySet().iterator();
    	while (iter.hasNext())
    	{
    		Object key = iter.next();
    		value = Math.max(value, ((Double)getMaxY(placeholders, key)).doubleValue());
    	}
    	return new Double(value);
    }

    /**
     * Axis minimum for stacked bars. At each x only the negative y values are summed, and the
     * result is the smallest sum, never above 0. For example, -2 and -1 at one x give -3.
     */
    public static Object getMinY(PlotDataGroup[] plotDataGroups)
    {
    	// Create an empty hashmap that will contain the x and y values
    	// Cycle through all the plot data and add the y coordinates to each x-value key
    	Map placeholders = process(plotDataGroups);

    	// Process the hashmap and at each x-value, add all the y coordinates together
    	// to find min value
    	double value=0;

    	Iterator iter = placeholders.keySet().iterator();
    	while (iter.hasNext())
    	{
    		Object key = iter.next();
    		value = Math.min(value, ((Double)getMinY(placeholders, key)).doubleValue());

    	}
    	return new Double(value);
    }

    /*
     * Create an empty hashmap that will contain the x and y values
     * Cycle through all the plot data and add the y coordinates to each x-value key
     */
    private static Map process(PlotDataGroup[] plotDataGroups)
    {
       	Map placeholders = new HashMap();

       	for (int g=0; g < plotDataGroups.length; g++)
    	{
    		for (int d = 0; d < plotDataGroups[g].getPlotCount(); d++)
    		{
    			DataValues dataValues = plotDataGroups[g].getPlot(d).getDataValues();
    			if (dataValues != null)
    			{
    				for (int index = 0; index < plotDataGroups[g].getPlot(d).getPointCount(); index++)
    				{
                 		if (dataValues.getPoint(index).getX() instanceof TimePeriod)
                 		{
                 			TimePeriod per = (TimePeriod) dataValues.getPoint(index).getX();
                 			addCoordinate(placeholders, new Long(per.getStartTime()), dataValues.getPoint(index).getY());
                 		}
                 		else
                 			addCoordinate(placeholders, dataValues.getPoint(index).getX(),dataValues.getPoint(index).getY());
    				}
    			}
    		}
    	}


    	return placeholders;
    }

    /**
     * A non-numeric y, including null, throws here. Every list entry is therefore a Number, and
     * the casts in getMaxY and getMinY hold.
     */
    private static void addCoordinate(Map placeholders, Object x, Object y)
    {
    	if (!(y instanceof Number))
    	{
    		throw new IllegalArgumentException("StackingBarData.addCoordinate: non-numeric arguments");
    	}

    	if ( placeholders.get(x) == null )
    	{
    		placeholders.put(x, new ArrayList());  // Add empty ArrayList for the new x value
    	}

   		ArrayList yList = (ArrayList) placeholders.get(x);
   		yList.add(y);    // Add y value to ArrayList
    }

    private static Object getMaxY(Map placeholders, Object key)
    {
    	// Pick the key and use it to get the corresponding arrayList values from hashmap
    	ArrayList values = (ArrayList) placeholders.get(key);

    	// Cycle through all the values of the current key and check if greater than 0
    	// Only value of type Number can be added
    	double value=0;
    	for (Iterator iter = values.iterator(); iter.hasNext(); )
    	{
    		Number current = (Number) iter.next();
    		if (current.doubleValue() > 0)
    			value += current.doubleValue();
    	}
    	return new Double(value);
    }

    private static Object getMinY(Map placeholders, Object key)
    {
    	ArrayList values = (ArrayList) placeholders.get(key);

    	// Cycle through all the values of the current key and check if less than 0
    	double value=0;
    	for (Iterator iter = values.iterator(); iter.hasNext(); )
    	{
    		Number current = (Number) iter.next();
    		if (current.doubleValue() < 0)
    			value += current.doubleValue();
    	}
    	return new Double(value);
    }

}
