/*
 * Represents a derived plot whose y value comes from a Processor that ProcessorFactory picks from
 * a data series and a plot type, with constants for minimum, mean and maximum plots. It has
 * exactly two points, built only when complete is called, running from the group manager's minimum
 * x to its maximum x at the processor's value, so the plot is a horizontal line across the chart.
 * Min and max y both report that value, while the x bounds, data types, report data and data
 * values are null. Label and second-axis use come from the owning PlotDataGroup, and a failure in
 * complete marks the plot invalid instead of throwing.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.chart.processor.Processor;
import com.renlalio.metrica.reporting.uiweb.util.chart.processor.ProcessorFactory;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;

import java.util.Map;

public class ProcessedPlotData implements MultiStatePlotData
{
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    
    /**
     * Plot type codes passed through getInstance to ProcessorFactory.getProcessor.
     */
    public final static int MINIMUM_PLOT = 0;

    public final static int MEAN_PLOT = 1;

    public final static int MAXIMUM_PLOT = 2;
    
    /**
     * Fixed at two slots, both null until complete fills them.
     */
    private Point[] points;
    
    private Processor processor;
    
    private PlotDataGroup plotDataGroup;
    
    private PlotDataChunk plotDataChunk;
    
    private boolean valid;
    
    private DataSeries dataSeries;
    
    
    /**
     * The processor is chosen here, so getMinY, getMaxY and getSuffix work before complete; valid
     * starts true and only complete can clear it.
     */
    private ProcessedPlotData(PlotDataGroup plotDataGroup, DataSeries dataSeries, int plotType)
    {
    	points =  new Point[2];
    	this.plotDataGroup = plotDataGroup;
    	this.dataSeries = dataSeries;
    	processor = ProcessorFactory.getProcessor(dataSeries, plotType);
    	valid = true;
    	
    	Message.out(Message.DEBUG,"ProcessedPlotData created.");
    }
    
    public static ProcessedPlotData getInstance(PlotDataGroup plotDataGroup, DataSeries dataSeries, int plotType)
    {
        return new ProcessedPlotData(plotDataGroup, dataSeries,plotType);
    }

    
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.PlotData#getPoint(int)
     */
    public Point getPoint(int point)
    {
        Point answer = null;
        // Index 0 gives the start point and index 1 the end point, each null before complete; a
        // larger index returns null, and a negative index reaches the array and raises
        // ArrayIndexOutOfBoundsException.
        if (point < points.length)
        {
            answer = points[point];
        }
        return answer;
    }
    
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.PlotData#getPointCount()
     */
    public int getPointCount()
    {
        // Always 2, even before complete fills the points.
        return points.length;
    }
   
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.PlotData#getChunkCount()
     */
    public int getChunkCount()
    {
        return 1;
    }
    
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.PlotData#getChunk(int)
     */
    public PlotDataChunk getChunk(int index)
    {
        // The index is ignored: the single chunk is made on first request and the same instance is
        // returned after that, matching a chunk count of 1.
        if(null == plotDataChunk)
        {
            plotDataChunk = PlotDataChunk.getInstance(this);
        }
        return plotDataChunk;
    }

    
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.PlotData#getLabel()
     */
    public TextElement getLabel()
    {
        return plotDataGroup.getPlot().getLabel();
    }
    
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.PlotData#getXType()
     */
    public DataType getXType()
    {
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.PlotData#getYType()
     */
    public DataType getYType()
    {
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.PlotData#getUsey2()
     */
    public boolean getUsey2()
    {
        return plotDataGroup.getUsey2();
    }
    
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.PlotData#isEmpty()
     */
    public boolean isEmpty()
    {
        return false;
    }
    
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.PlotData#isTimeSeries()
     */
    public boolean isTimeSeries()
    {
        return false;
    }
    
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.PlotData#getMinX()
     */
    public Object getMinX()
    {
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.PlotData#getMinY()
     */
    public Object getMinY()
    {
            // Min and max y are the same single value, so the line's y range has zero height at
            // the processor's value.
            return processor.getValue();
    }
    
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.PlotData#getMaxX()
     */
    public Object getMaxX()
    {
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.PlotData#getMaxY()
     */
    public Object getMaxY()
    {
        return processor.getValue();
    }
    
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.PlotData#isMapped()
     */
    public boolean isMapped()
    {
        return false;
    }
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.PlotData#isStepped()
     */
    public boolean isStepped()
    {
        return false;
    }

    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.PlotData#getReportData()
     */
    public Map getReportData()
    {
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.PlotData#getDataValues()
     */
    public DataValues getDataValues()
    {
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.MultiStatePlotData#complete()
     */
    public void complete(PlotDataGroupManager plotDataGroupManager)
    {
       try
       {
           // Both points take the processor's value as y and its text as the tooltip, with row 0
           // and an empty column name. A null value fails at toString, and a null x from the
           // manager is rejected by Point; the catch turns either into an invalid plot, and if
           // only the second point fails, points[0] stays set.
           points[0] = Point.getInstance(plotDataGroupManager.getMinX(), processor.getValue(), null, null, processor.getValue().toString(), 0, "");
           points[1] = Point.getInstance(plotDataGroupManager.getMaxX(), processor.getValue(), null, null, processor.getValue().toString(), 0, "");
        }
       catch (Exception e)
       {
           Message.out(Message.ERROR,"Invalid Plot - "+e.getMessage());
           valid = false;
       }        
    }


    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.MultiStatePlotData#getSuffix()
     */
    public String getSuffix()
    {
        return processor.getSuffix();
    }

    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.MultiStatePlotData#isValid()
     */
    public boolean isValid()
    {
        // Returns the valid flag, which becomes false only when complete catches an exception.
        boolean retVal = false;
        if(valid)
        {
            retVal = true;
        }
        return retVal;
    }

    /* (non-Javadoc)
     * @see com.renlalio.metrica.reporting.uiweb.util.chart.data.MultiStatePlotData#isForExport()
     */
    public boolean isForExport()
    {
        return false;
    }
    
    /**
     * Answers from the first values entry of the data series, giving false when the series or that
     * entry is null; each call also prints trace lines to standard output.
     */
    public boolean isHistoricOverlay()
    {
    	System.out.println("ProcessPlotData isHist" );
    	System.out.println("dataSEries = " + dataSeries );
    	if (dataSeries != null && dataSeries.getValues(0) != null)
    	{
    		System.out.println("dataSeries.getValues(0).isHistoricOverlay() - " + dataSeries.getValues(0).isHistoricOverlay());
    		return dataSeries.getValues(0).isHistoricOverlay();
    		}
    	else
    		return false;
    }
}
