package com.klg.jclass.schart;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDataViewSeries;

import java.io.Serializable;
import java.util.List;

/**
 * This class defines the rules by which href and alt strings are associated with points
 * in a chart. The rules can be applied to associate the specified strings with individual 
 * points, all points in a cluster or all points in a series. The location of the hotspot
 * in the image map area tag can be defined for individual data points only. This
 * is also applied to all clusters and series, if applicable.
 * 
 * For example, to apply a href string to all the points in a series, create an
 * ImageMapRules object and set the applicable rules involving the data series.
 * <pre>
 *      ImageMapRules rules = new ImageMapRules(ChartDataView object, int series number);
 *      String[] tags = new String[numberOfSeries];
 *      // assign tags to each series
 *      for (int i = 0; i < numberOfSeries; i++) {
 *          tags[i] = "This is tag for series " + (i + 1);
 *      }
 *      String altString  = "This is series info.";
 *      String[] altTags = new String[numberOfSeries];
 *      altTags[0] = altString;
 *      // assign alt strings to each tag
 *      for (int i = 1; i < numberOfSeries; i++) {
 *          altTags[i] = "Here is Info for series " + (i + 1);
 *      }
 *      // associate the tags with the data series
 *      JCImageMap map = new JCImageMap(rules, tags, altTags);
 *      // create the image map info string in a form that can be attached to an img tag
 *      String hrefMap = map.getImageMapString();
 * </pre>
 * 
 */
public class ImageMapRules implements Cloneable, Serializable
{
    /**
     * Flag to indicate that the tags should be associated with each data point. This
     * requires the tags for each point be defined.
     */
    public static final int POINT   = 0;
    /**
     * Flag to indicate that the tags should be associated with all the points in a cluster.
     * This requires tags to be defined for each cluster.
     */
    public static final int CLUSTER = 1;
    /**
     * Flag to indicate that the tags for a series should be applied to the entire series.
     * Tags should be defined for each series when using this flag.
     */
    public static final int SERIES  = 2;
    
    /**
     * Flag to indicate that the default image map hot spot should be used. The image map
     * hot spot location corresponds to the data point location of each data point for
     * which image map tag information was provided. That is, the rectangular region 
     * surrounding the center of the data point will become a hot spot. This is the default
     * mapping method.
     */
    public static final int DEFAULT        = 0;
    /**
     * Flag to indicate that the entire plot area of the chart should be a hot spot. A given
     * tag and alt string will be displayed for any mouseover in the plot area of the chart.
     * This applies to all types of charts.
     */
    public static final int AREA_CENTER    = 1;
    /**
     * Flag to indicate that the entire plot area to the right of the data point location
     * should be a hot spot. A given tag and alt string will be displayed for any mouseover
     * the plot area to the right of the data point location. This may have limited value
     * when used with vertical bar charts, but is useful for horizontal bar charts, scatter
     * charts and gantt charts.
     */
    public static final int AREA_FORWARD  = 2;
    
    /**
     * The associated data view for this chart object.
     */
    protected ChartDataView chartDataView = null;
    /**
     * The data series object when applying image map information to a data series.
     */
    protected ChartDataViewSeries chartDataViewSeries = null;
    /**
     * The series number for which image map information is defined.
     */
    protected int seriesIndex = -1;
    /**
     * The value for a data point for which image map information is defined.
     */
    protected int seriesPoint = -1;
    /**
     * Defines which data points the image map information should be applied to. The
     * default value is POINT.
     * 
     * @see #getMapType()
     * @see #setMapType(int)
     * @see #POINT
     */
    protected int mapType = POINT;
    /**
     * Defines the image map area to which the tag information should be applied.
     * This would apply to a single data point. The default value is DEFAULT.
     * 
     * @see #getMapMethod()
     * @see #setMapMethod(int)
     */
    protected int mapMethod = DEFAULT;
    /**
     * The radius of the plot area, if applicable, as a number of data point width / height
     * away from this data point center. The default value is 10.
     * 
     * @see #getPlotRadius()
     * @see #setPlotRadius(int)
     */
    protected int plotRadius = 10;
    
    /**
     * Constructs a default image map rules object that can be used
     * to apply image map information to data points.
     */
    public ImageMapRules()
    {}
    
    /**
     * Constructs a default image map rules object that can be used
     * to apply image map information to data points of the specified
     * data view.
     * 
     * @param dataView the data view for which data points image map 
     *            information will be defined.
     */
    public ImageMapRules(ChartDataView dataView)
    {
        // seriesIndex is still -1 here, so setDataView resolves no series and the rules start with
        // only a view.
        setDataView(dataView);
    }
    
    /**
     * Constructs a default image map rules object that can be used
     * to apply image map information to data points of the specified
     * data view.
     * 
     * @param dataView the data view for which data points image map 
     *            information will be defined.
     * @param series   the data series object for which a default image
     *            map area or individual data point image map area is 
     *            described.
     */
    public ImageMapRules(ChartDataView dataView, ChartDataViewSeries series)
    {
        // The view must be set before the series. setSeries throws IllegalArgumentException when
        // the series' parent is a different view. With a null dataView, the series' own parent is
        // adopted instead.
        setDataView(dataView);
        setSeries(series);
    }
    
    /**
     * Constructs a default image map rules object that can be used
     * to apply image map information to data points of the specified
     * data view.
     * 
     * @param dataView    the data view for which data points image map 
     *            information will be defined.
     * @param seriesIndex the 0-based index of a data series within a data
     *            view.
     */
    public ImageMapRules(ChartDataView dataView, int seriesIndex)
    {
        // The view is set first so that setSeriesIndex can resolve the series object. An index
        // outside the view's series list is still stored, but getSeries then returns null.
        setDataView(dataView);
        setSeriesIndex(seriesIndex);
    }
    
    /**
     * Constructs a default image map rules object that can be used
     * to apply image map information to data points of the specified
     * data view.
     * 
     * @param dataView    the data view for which data points image map 
     *            information will be defined.
     * @param series      the data series object for which a default image
     *            map area or individual data point image map area is 
     *            described.
     * @param seriesPoint the value of the data point for which a position
     *            specific image map area is described. The argument is
     *            ignored if the position flag is not set to POINT.
     */
    public ImageMapRules(ChartDataView dataView, ChartDataViewSeries series, int seriesPoint)
    {
        setDataView(dataView);
        setSeries(series);
        // The point value is stored unchecked. Negative or out-of-range values only show up at
        // lookup time.
        setPoint(seriesPoint);
    }
    
    /**
     * Constructs a default image map rules object that can be used
     * to apply image map information to data points of the specified
     * data view.
     * 
     * @param dataView    the data view for which data points image map 
     *            information will be defined.
     * @param seriesIndex the 0-based index of a data series within a data
     *            view.
     * @param seriesPoint the value of the data point for which a position
     *            specific image map area is described. The argument is
     *            ignored if the position flag is not set to POINT.
     */
    public ImageMapRules(ChartDataView dataView, int seriesIndex, int seriesPoint)
    {
        setDataView(dataView);
        setSeriesIndex(seriesIndex);
        setPoint(seriesPoint);
    }
    
    /**
     * Returns the data view object to which the image map information
     * is applied to.
     * 
     * @return the data view object to which the image map information
     *         is applied to.
     */
    public ChartDataView getDataView()
    {
        return chartDataView;
    }
    
    /**
     * Sets the data view object to be associated with the image map
     * information.
     * <br><br>
     * Set the dataView argument as <b>null</b> to reset the object
     * to be independent of a data view.
     * 
     * @param dataView the data view object to which the image map
     *            information is applied
     */
    public void setDataView(ChartDataView dataView)
    {
        // This is an identity check. Passing the current view again returns early and keeps the
        // resolved series as it is.
        if (chartDataView == dataView) {
            return;
        } else {
            chartDataView = dataView;
            // The old series is dropped so it can never belong to a view other than chartDataView.
            // It is then re-resolved from seriesIndex against the new view.
            chartDataViewSeries = null;
            if (chartDataView != null) {
                List seriesList = chartDataView.getSeries();
                // seriesIndex is kept even when it is out of range (including -1). In that case
                // only the series object stays null. For example, index 3 on a view with 2 series
                // keeps 3 and yields a null series.
                if (seriesIndex >= 0 && seriesIndex < seriesList.size()) {
                    chartDataViewSeries = chartDataView.getSeries(seriesIndex);
                }
            }
        }
    }
    
    /**
     * Returns the associated series, if applicable.
     * 
     * @return the associated series, if applicable.
     */
    public ChartDataViewSeries getSeries()
    {
        return chartDataViewSeries;
    }
    
    /**
     * Sets the series for which image map information is to be
     * assigned.
     * 
     * @param dataViewSeries the data series object for which a default image
     *            map area or individual data point image map area is 
     *            described.
     * @see #getSeries()
     */
    public void setSeries(ChartDataViewSeries dataViewSeries)
    {
        // This is an identity check. setSeries(null) while no series is resolved also returns
        // here, so seriesIndex keeps its current value.
        if (dataViewSeries == chartDataViewSeries) {
            return;
        } else if (dataViewSeries != null) {
            ChartDataView dataView = dataViewSeries.getParent();
            // A rules object with no view adopts the series' parent. A series from another view is
            // rejected, so the view, series and index stay consistent.
            if (chartDataView == null || chartDataView == dataView) {
                // reset the data view and position from the series
                chartDataView = dataView;
                // The index is taken from the view rather than passed in, so seriesIndex always
                // matches the series set below.
                seriesIndex = chartDataView.getSeriesIndex(dataViewSeries);
            } else {
                // The exception is thrown before any field is assigned, so a rejected series
                // leaves the rules unchanged.
                throw new IllegalArgumentException("The series specified does not belong to the current dataview.");
            }
        } else { // reset
            // Clearing the series resets the index to -1 but keeps the data view.
            seriesIndex = -1;
        }
        chartDataViewSeries = dataViewSeries;
    }
    
    /**
     * Returns the series index for which image map information is
     * defined.
     * 
     * @return the series index for which image map information is 
     *         defined.
     */
    public int getSeriesIndex()
    {
        return seriesIndex;
    }
    
    /**
     * Sets the series index for which image map information is to be
     * assigned.
     * 
     * @param seriesIndex the 0-based index of a data series within a data
     *            view.
     * @see #getSeriesIndex()
     * @see #setSeries(ChartDataViewSeries)
     */
    public void setSeriesIndex(int seriesIndex)
    {
        // The same index returns early without re-resolving. Only a different index, or a new view
        // through setDataView, looks the series up again.
        if (this.seriesIndex == seriesIndex) {
            return;
        } else {
            this.seriesIndex = seriesIndex;
            // The previous series is cleared first so that an out-of-range new index never leaves
            // a series from the old index in place.
            chartDataViewSeries = null;
            if (chartDataView != null) {
                List seriesList = chartDataView.getSeries();
                if (seriesIndex >= 0 && seriesIndex < seriesList.size()) {
                    chartDataViewSeries = chartDataView.getSeries(seriesIndex);
                }
            }
        }
    }
    
    /**
     * Returns the point value corespond to the data position 
     * for a particular series (applicable only if the position 
     * flag is specified as POINT).
     * 
     * @return the series point corresponding to the data point
     *         represented by the image map information.
     */
    public int getPoint()
    {
        return seriesPoint;
    }
    
    /**
     * Sets the point value corresponding to the data position
     * for a particular series
     * 
     * @param seriesPoint the value of the data point for which a position
     *            specific image map area is described. The argument is
     *            ignored if the position flag is not set to POINT.
     * @see #POINT
     * @see #getPoint()
     * @see #setSeries(ChartDataViewSeries)
     * @see #setSeriesIndex(int)
     */
    public void setPoint(int seriesPoint)
    {
        // No range check is done here. The default -1 means no point.
        this.seriesPoint = seriesPoint;
    }
    
    /**
     * Returns the image map information type, which defines whether
     * the information applies to all points, all points in a cluster
     * or all points in a series.
     * 
     * @return the mapType, which defines whether the information 
     *         applies to all points, all points in a cluster or all 
     *         points in a series. Must be one of POINT, CLUSTER
     *         or SERIES.
     */
    public int getMapType()
    {
        return mapType;
    }
    
    /**
     * Sets the image map information type, which defines whether the information 
     * applies to all points, all points in a cluster or all points in a series.
     * 
     * @param mapType the mapType to be set. Must be one of POINT, CLUSTER
     *            or SERIES for the specified chart object..
     * @see #POINT
     * @see #CLUSTER
     * @see #SERIES
     */
    public void setMapType(int mapType)
    {
        // This check relies on POINT, CLUSTER and SERIES being the contiguous values 0 to 2. A new
        // type outside that range needs this check widened.
        if ((mapType >= POINT) && (mapType <= SERIES)) {
            this.mapType = mapType;
        } else {
            throw new IllegalArgumentException(
                "Map type must be one of POINT, CLUSTER, or SERIES.");
        }
    }
    
    /**
     * Returns the image map information location in the chart which is represented 
     * by the tag and alt strings. For example, the default location for a position
     * tag specific URL in a vertical bar chart would be the location of the top
     * of the bar in the plot area. The hotspot for the tags could be using the area
     * tag to the end of the bar, or the entire plot area to the right of that vertical
     * point, or the entire rectangular plot area.
     * 
     * @return the mapMethod used according to the chart type that is associated 
     *         with the image map information. Can be one of DEFAULT, AREA_CENTER, 
     *         or AREA_FORWARD for the specified chart object.
     * @see #DEFAULT
     * @see #AREA_CENTER
     * @see #AREA_FORWARD
     */
    public int getMapMethod()
    {
        return mapMethod;
    }
    
    /**
     * Sets the image map information location in the chart which is represented 
     * by the tag and alt strings. For example, the default location for a position
     * tag specific URL in a vertical bar chart would be the location of the top
     * of the bar in the plot area. The hotspot for the tags could be using the area
     * tag to the end of the bar, or the entire plot area to the right of that vertical
     * point, or the entire rectangular plot area.
     * 
     * @param mapMethod the mapMethod to be set. Can be one of DEFAULT, AREA_CENTER, 
     *            or AREA_FORWARD for the specified chart object.
     * @see #DEFAULT
     * @see #AREA_CENTER
     * @see #AREA_FORWARD
     */
    public void setMapMethod(int mapMethod)
    {
        // This check relies on DEFAULT, AREA_CENTER and AREA_FORWARD being 0 to 2. These share
        // values with the map type constants but form a separate setting.
        if ((mapMethod >= DEFAULT) && (mapMethod <= AREA_FORWARD)) {
            this.mapMethod = mapMethod;
        } else {
            throw new IllegalArgumentException(
                "Map method must be one of DEFAULT, AREA_CENTER, or AREA_FORWARD.");
        }
    }
    
    /**
     * Returns the radius around the center of a data point position
     * to which the image map information should be applied. The default
     * value is 10.
     *  
     * @return the radius around the center of a data point used with the
     *         defined image map method.
     * @see #getMapMethod()
     * @see #setMapMethod(int)
     */
    public int getPlotRadius()
    {
        return plotRadius;
    }
    
    /**
     * Sets the radius around the center of a data point position
     * to which the image map information should be applied.
     * 
     * @param plotRadius the radius to be used with the image map
     *            information
     * @see #getMapMethod()
     * @see #setMapMethod(int)
     */
    public void setPlotRadius(int plotRadius)
    {
        // Zero is accepted. Only negative radii are rejected, and the old value is kept when they
        // are.
        if (plotRadius < 0) {
            throw new IllegalArgumentException("Plot radius must be non-negative.");
        } else {
            this.plotRadius = plotRadius;
        }
    }
    
    /**
     * Creates and returns a copy of this image map rules object.
     * 
     * @return an object which is a copy of this image map rules object.
     */
    public Object clone()
    {
        ImageMapRules imageMapObject = null;
        try {
            // super.clone already copies every field. The assignments below repeat that copy. The
            // data view and series are shared with the copy by reference, not duplicated.
            imageMapObject = (ImageMapRules)super.clone();
            imageMapObject.chartDataView = this.chartDataView;
            imageMapObject.chartDataViewSeries = this.chartDataViewSeries;
            imageMapObject.seriesIndex = this.seriesIndex;
            imageMapObject.seriesPoint = this.seriesPoint;
            imageMapObject.mapType = this.mapType;
            imageMapObject.mapMethod = this.mapMethod;
            imageMapObject.plotRadius = this.plotRadius;
        } catch (CloneNotSupportedException e) {
            // this shouldn't happen, since we are Cloneable
            throw new RuntimeException("ImageMapRules does not support cloneable.");
        }
        return imageMapObject;
    }
}
