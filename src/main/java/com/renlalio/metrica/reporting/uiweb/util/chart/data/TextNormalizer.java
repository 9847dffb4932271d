/*
 * The labels collected in the constructor serve both as point labels and as tick labels of a text
 * axis that runs from 0 to the label count in steps of 1. normal ignores the value and returns the
 * position the caller passes, so points land in place only when the caller counts them in the same
 * order the labels were collected.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.reporting.uiweb.util.chart.AxisStyle;
import com.renlalio.metrica.reporting.uiweb.util.chart.ChartLabel;
import com.renlalio.metrica.reporting.uiweb.util.chart.model.AxisModel;
import com.renlalio.metrica.reporting.uiweb.util.representation.Bounds;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A TextNormalizer is a normalizer for categorical labels along the x
 * axis.  On construction, the x values of all points of the supplied plots
 * are turned into labels and stored in the order they occur; dates are
 * formatted with the given pattern.
 */
public class TextNormalizer implements ValueNormalizer
{
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    
    private String[] labels;
    
    private List labelsList = new ArrayList();
    
    /**
     * Labels from all plots are appended in plot-then-point order with duplicates kept, so two
     * plots sharing three categories yield six labels.
     */
    private TextNormalizer( PlotData[] plots, String pattern )
    {
 
    	for( int p = 0; p < plots.length; p++ )
    	{
    		for( int i = 0; i < plots[p].getPointCount(); i++ )
    		{
    			Point point = plots[p].getPoint(i);
                String label = "";
                if(point.getX() instanceof String)
                {
                    label = (String) point.getX();
                }
                else if(point.getX() instanceof Date)
                {
                	Date date = (Date) point.getX();
                	if(pattern == null)
                	{
                		// The parameter is reassigned, so once the default is chosen it stays in
                		// place for the remaining dates of this construction.
                		pattern = "d-MMM-yyyy"; // default
                	}
                	SimpleDateFormat f = new SimpleDateFormat(pattern);
                	label = f.format(date);
                }
                else
                {
                    // Any other x, such as a Number, uses its own toString.
                    label = point.getX().toString();
                }
                labelsList.add(label);
            }
        }
    	labels = (String[]) labelsList.toArray(new String[0]);
    }
    
    
 
    public static TextNormalizer getInstance(PlotData[] plots)
    {
        return getInstance(plots, null);
    }
 
    public static TextNormalizer getInstance(PlotData[] plots, String pattern)
    {
        return new TextNormalizer(plots, pattern);
    }
    
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.ValueNormalizer#normal(java.lang.Object, int)
     */
    public double normal(Object value, int pointCount)
    {
        return pointCount;
    }
    
    public double getMin()
    {
        return 0.0;
    }
    
    public double getMax()
    {
        // One more than the label count: with three labels this reports a maximum of 4, while
        // getModel builds its axis range as 0 to 3.
        return labelsList.size() + 1;
    }
    
    public AxisModel getModel(AxisStyle style, String axis, Bounds bounds)
    {
        return AxisModel.getInstance(style, Range.getInstance(0.0,labels.length), new Double(1), DataType.TEXT, axis, ChartLabel.makeTextLabelGenerator(labels, (null == style ? null : style.getLabelStyle()), null));
    }

    public String[] getPointLabels()
    {
        return labels;
    }
}
