package com.renlalio.metrica.reporting.uiweb.util.chart.data;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Messages;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.representation.Plot;
import com.renlalio.metrica.reporting.uiweb.util.style.DataType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Group of PlotDatas for the same style.
 * <br>The members of the group must have the
 * same X and Y types.
 */
public class PlotDataGroup {

    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    /**
     * This is read once, when the class is initialised, from the setting, with a default of 20.
     */
    public static final int MAX_PLOTS = Util.getValue("reporting_plotGroupMaxPlotDatas", 20);

    private ChartData parent;
    private Plot plot;
    private PlotData[] plotDatas;

    /** Constructor. */
    private PlotDataGroup(ChartData parent, DataSeries series) {
        this.parent = parent;
        if(this.parent == null)
            throw new NullPointerException("PlotDataGroup: null parent");
        // A null series fails here with a plain NullPointerException before any plot is built.
        plot = series.getPlot();
        if(plot == null)
            throw new NullPointerException("PlotDataGroup: null Plot");
        List plotDataList = new ArrayList();

        // constant plot?
        if(series.isConstant()) {
            // try and make a constant plot, may return null
            PlotData plotData = buildDefinedPlotsDatas(parent);
            // A constant series yields at most one PlotData and never gets processed plots. null
            // means defined plots are not supported for this chart type.
            if(plotData != null)
                plotDataList.add(plotData);
        }
        else {
            // regular plot
            if(series.getSeriesCount() > 0) {
                // build a PlotData for each of the given points' collections
                List valuesPlotDataList = buildPlotDataImpls(series);
                // Value plots come first in the array and processed plots follow them.
                plotDataList.addAll(valuesPlotDataList);
                // add processed plots
                plotDataList.addAll(buildProcessedPlotDatas(valuesPlotDataList, series));
            }
            else {
                throw new IllegalArgumentException("PlotDataGroup: empty DataSeries");
            }
        }
        // plotDatas stays null until this point. Builders handed this group during construction
        // therefore see getPlotCount() 0 and null types from it.
        plotDatas = (PlotData[]) plotDataList.toArray(new PlotData[0]);
        Message.out(Message.DEBUG, "PlotDataGroup created with "+plotDatas.length+" PlotDatas ("+(getUsey2()?"Y2":"Y1")+").");
    }

    // create constant plot if supported
    private PlotData buildDefinedPlotsDatas(ChartData parent) {
        PlotData result = null;
        // Defined plots are currently supported only on LineChart.
        if(isDefinedPlotSupported()) {
            parent.getContext().getParameterNames();
            result = DefinedPlotData.getInstance(this, parent.getContext());
        }
        return result;
    }

    private boolean isDefinedPlotSupported() {
        if(parent instanceof LineChartData)
            return true; // yes, LineChart
        else
            return false;
    }

    /** build a PlotDataImpl for each Point[] in the DataSeries */
    private List buildPlotDataImpls(DataSeries series) throws IllegalArgumentException {

        List plotDataList = new ArrayList();

        //used to log warning message about truncation due to MAX_PLOTS
        boolean maxPlotsExceeded = false;

        for(int i=0; i<series.getSeriesCount(); i++) {
            // get points
            DataValues values = series.getValues(i);
            // build a PlotData object for each Point[]
            PlotData plotData = PlotDataImpl.getInstance(this, values, series.isForFormattedCSV());
            // validate type
            if(
                plotDataList.size() > 0 && 
                plotData.getPointCount() > 0 &&
                ((PlotData)plotDataList.get(0)).getXType()!=null &&
                plotData.getXType()!=null
            ) {
                // Only plots with points and typed values are checked, and only against the first
                // plot kept, so empty plots may carry any type. The check runs before the
                // MAX_PLOTS test, so a surplus plot with mismatched types still throws.
                PlotData firstPlot = (PlotData) plotDataList.get(0);
                if(plotData.getXType() != firstPlot.getXType())
                    throw new IllegalArgumentException(
                        "PlotDataGroup: X "+plotData.getXType()+" ("+plotDataList.size()+")"+" != "+firstPlot.getXType()+" (0)"
                    );
                if(plotData.getYType() != firstPlot.getYType())
                    throw new IllegalArgumentException(
                        "PlotDataGroup: Y "+plotData.getYType()+" ("+plotDataList.size()+")"+" != "+firstPlot.getYType()+" (0)"
                    );
            }
            // don't create more than max
            if(plotDataList.size() < MAX_PLOTS) {
                // add to list
                plotDataList.add(plotData);
            }
            else {
                // Plots past MAX_PLOTS are dropped in series order. With the default of 20, series
                // 21 onward are discarded and one warning is logged after the loop.
                maxPlotsExceeded = true;
            }
        }
        if(maxPlotsExceeded) {
            // log warning message about truncation
            Message.out(
                Messages.REP_MAX_PLOTS_LIMIT,
                new LogMessageParameters(MAX_PLOTS).add(this.toString())
            );
            // set indicator for adding message at report level
            parent.setPlotsTruncated(true);
        }
        return plotDataList;
    }
    
    /** Creates new "processed" plot(s) based on currently visible plots.
     * @param valuesPlotDataList List of PlotData objects.
     * @param series the DataSeries containing the plot's style.
     * @throws IllegalArgumentException plots have invalid types. */
    private List buildProcessedPlotDatas(List valuesPlotDataList, DataSeries series) throws IllegalArgumentException {
        // Min, mean and max plots are added only when every value plot is valid, so a single empty
        // series suppresses all three. Index 0, 1 and 2 select min, mean and max.
        List result = new ArrayList();
        // Processed plots are currently supported only on LineCharts.
        if (isValid(valuesPlotDataList) && parent instanceof LineChartData) {
            // if this plot style shows min
            if(plot.isMinPlotConstantVisible())
                result.add(
                    ProcessedPlotData.getInstance(this, series, 0)
                );
            // if this plot style shows mean
            if(plot.isMeanPlotConstantVisible())
                result.add(
                    ProcessedPlotData.getInstance(this, series, 1)
                );
            // if this plot style shows max
            if(plot.isMaxPlotConstantVisible())
                result.add(
                    ProcessedPlotData.getInstance(this, series, 2)
                );            
        }
        return result;
    }
    
    //used in buildProcessedPlotDatas method only
    private boolean isValid(List plotDatas) {
        // An empty list counts as valid.
        boolean result = true;
        for (Iterator i = plotDatas.iterator(); i.hasNext();) {
            PlotData plotData = (PlotData) i.next();
            if(!plotData.isValid()) {
                result = false;
            }
        }
        return result;
    }

    /** Access method. */
    public static PlotDataGroup getInstance(ChartData parent, DataSeries series) {
        return new PlotDataGroup(parent, series);
    }

    /** Access method. */
    public DataType getXType() {
        // The first non-null PlotData decides the type, and a group with no plots returns null.
        DataType result = null;
        if(plotDatas != null) {
            for(int i=0; i<plotDatas.length; i++) {
                if(plotDatas[i] != null)
                    return plotDatas[i].getXType();
            }
        }
        return result;
    }

    /** Access method. */
    public DataType getYType() {
        DataType result = null;
        if(plotDatas != null) {
            for(int i=0; i<plotDatas.length; i++) {
                if(plotDatas[i] != null)
                    return plotDatas[i].getYType();
            }
        }
        return result;
    }

    /** Access method. */
    public ChartData getChartData() {
        return parent;
    }

    /** Access method. */
    public Plot getPlot() {
        return plot;
    }

    /** Access method. */
    public int getPlotCount() {
        int result = 0;
        if(plotDatas != null)
            result = plotDatas.length;
        return result;
    }

    /** Access method. */
    public PlotData getPlot(int index) {
        PlotData result = null;
        // index is not range-checked, so callers must stay within 0..getPlotCount()-1.
        if(plotDatas != null)
            result = plotDatas[index];
        return result;
    }

    /** Return the name of the group.
     * @return Returns the style name.
     */
    public String getName() {
        String name = null;
        // A group with a single PlotData has no name, so callers must accept null.
        if(plotDatas != null && plotDatas.length > 1) {
            name = plot.getStyleName();
        }
        return name;
    }

    /** Access method. */
    public boolean isTimeSeries() {
        boolean result = false;
        if(null != plotDatas) {
            for(int i=0; i<plotDatas.length; i++)
                if(plotDatas[i].isTimeSeries())
                    result = true;
        }
        return result;
    }

    /** Access method. */
    public Object getMinX() {
        DataType xType = getXType();
        if(xType==DataType.TEXT) throw new IllegalStateException("PlotDataGroup.getMinX: text data illegal");
        Object result = null;
        if(null != plotDatas) {
            // Unlike the Y range, invalid plots are not skipped here. A null X is ignored once a
            // minimum is held.
            for(int i=0; i<plotDatas.length; i++) {
                Object x = plotDatas[i].getMinX();
                if(null == result) {
                    result = x;
                }
                else if(null == x) {
                    continue;
                }
                else {
                    // A compare result above 0 means result sorts after x, so x becomes the new
                    // minimum.
                    if(xType.compare(result, x) > 0)
                        result = x;
                }
            }
        }
        return result;
    }

    /** Access method. */
    public Object getMinY() {
        DataType yType = getYType();
        if(yType==DataType.TEXT) throw new IllegalStateException("PlotDataGroup.getMiny: text data illegal");
        Object result = null;
        if(null != plotDatas) {
            for(int i=0; i<plotDatas.length; i++) {
                // skip invalid plots
                if(!plotDatas[i].isValid()) {
                    // Invalid plots, meaning those with no points outside formatted CSV, are left
                    // out so they cannot affect the Y range.
                    continue;
                }
                Object y = plotDatas[i].getMinY();
                if(null == result) {
                    result = y;
                }
                else {
                    if(yType.compare(result, y) > 0)
                        result = y;
                }
            }
        }
        return result;
    }

    /** Access method. */
    public Object getMaxX() {
        DataType xType = getXType();
        if(xType==DataType.TEXT) throw new IllegalStateException("PlotDataGroup.getMaxX: text data illegal");
        Object result = null;
        if(null != plotDatas) {
            for(int i=0; i<plotDatas.length; i++) {
                Object x = plotDatas[i].getMaxX();
                if(null==result) {
                    result = x;
                }
                else if(null == x) {
                    continue;
                }
                else {
                    if(xType.compare(result, x) < 0)
                        result = x;
                }
            }
        }
        return result;
    }

    /** Access method. */
    public boolean isConstant() {
        return plot.isConstant();
    }

    /** Access method. */
    public Object getMaxY() {
        DataType yType = getYType();
        if(yType==DataType.TEXT) throw new IllegalStateException("PlotDataGroup.getMaxY: text data illegal");
        Object result = null;
        if(null != plotDatas) {
            for(int i=0; i<plotDatas.length; i++) {
                // skip invalid plots
                if(!plotDatas[i].isValid()) {
                    continue;
                }
                Object y = plotDatas[i].getMaxY();
                if(null == result) {
                    result = y;
                }
                else {
                    if(yType.compare(result, y) < 0)
                        result = y;
                }
            }
        }
        return result;
    }

    /** Access method. */
    public boolean isMapped() {
        boolean result = false;
        if(null != plotDatas) {
            for(int i=0; i<plotDatas.length; i++)
                if(plotDatas[i].isMapped())
                    result = true;
        }
        return result;
    }

    /** Access method. */
    public boolean isSecondYaxisPresent() {
        return getChartData().getChart().isUsingSecondYAxis();
    }

    /** Access method. */
    public boolean getUsey2() {
        return plot.getUsey2();
    }
}
