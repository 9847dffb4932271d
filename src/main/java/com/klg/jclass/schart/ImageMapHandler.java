package com.klg.jclass.schart;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDraw;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCChartArea;
import com.klg.jclass.chart.JCChartUtil;
import com.klg.jclass.chart.JCDataIndex;
import com.klg.jclass.chart.JCValueLabel;
import com.klg.jclass.chart.Mapper;
import com.klg.jclass.util.legend.JCLegend;
import com.klg.jclass.util.legend.JCLegendItem;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * ImageMapHandler implements the behaviour for constructing ImageMaps for
 * the charts on the server side. Main tasks include creating "tags" that
 * can be placed into an HTML &lt;map&gt; and producing shape lists for
 * the components in the chart. This class contains
 * the following methods for tag lists:
 * <UL>
 * <LI><CODE>getTagList</CODE>
 * <LI><CODE>getDataTagList</CODE>
 * <LI><CODE>getLegendTagList</CODE>
 * </UL>
 *
 * <P>This class contains the following methods for shape lists:
 * <UL>
 * <LI><CODE>getShapeList</CODE>
 * <LI><CODE>getLegendShapeList</CODE>
 * </UL>
 *
 * <P>Support exists for creating tags for any or all of the following:
 * <UL>
 * <LI> chart
 * <LI> chart area
 * <LI> plot area
 * <LI> header and footer
 * <LI> each series in the plot
 * <LI> each data point in any series
 * <LI> legend area
 * <LI> each legend item
 * </UL>
 * </P>
 *
 * <P>The server-side methods <CODE>getShapeList</CODE>, <CODE>getTagList</CODE>,
 * <CODE>getDataTagList</CODE>, and <CODE>getLegendTagList</CODE>
 * can be restricted by a <CODE>ImageMapRules</CODE> object.
 * The shape list is given in structural order. That is, from back to front with
 * later drawn entities at the end of the list.
 * </P>
 *
 * @see         JCServerChart
 * @see         ImageMapTags
 * @see         com.klg.jclass.util.ImageMapInfo
 */
public class ImageMapHandler implements Serializable
{
    /**
     * Instantiates an ImageMapHandler using the default constructor.
     */
    public ImageMapHandler()
    {
    }

    /**
     * Instantiates an ImageMapHandler and initializes the parent to the passed in
     * parent.
     */
    public ImageMapHandler(JCServerChart parent)
    {
        sschart = parent;
    }

    /**
     * Sets a parent for this ImageMapHandler.
     */
    public void setParent(JCServerChart parent)
    {
        sschart = parent;
    }

    /**
     * The list is given in structural order of the chart. Using the
     * <CODE>ImageMapRules</CODE> object,
     * a subset or the entire <CODE>shapeList</CODE> can be selected.
     * <BR>
     * The list is ordered back to front. Components drawn later
     * appear further down the list. The given map is filled with the
     * data index of each shape.
     * </p>
     */
    public List getShapeList(ImageMapRules imageMapRules, Map map)
    {
        // Exactly one branch runs, chosen by the first of pieFirst, radarFirst, polarFirst and
        // draw3D that is set. Within each branch, the order of the loops fixes the back-to-front
        // order that getDataTagList relies on.
        Vector shapeList = new Vector();
        List dataViewList = sschart.getDataView();
        JCChartArea jcca = sschart.getChartArea();

        // chart types 11, 2, 3 and 4 are handled by the pie, polar and radar branches
        if (jcca.pieFirst)
        {
            // get pie shapes--assume only one pie
            Iterator it = dataViewList.iterator();
            while (it.hasNext())
            {
                ChartDataView dv = (ChartDataView)it.next();
                // Only the first data view of type 11 contributes; any later one is ignored.
                if (dv.getChartType() == 11)
                {
                    getDataViewShapeList(dv, imageMapRules, map, shapeList);
                    break;
                }
            }
        }
        else if (jcca.radarFirst)
        {
            Iterator it = dataViewList.iterator();
            while (it.hasNext())
            {
                ChartDataView dv = (ChartDataView)it.next();
                ChartDraw d = jcca.getDrawable(dv);
                // Data views without a drawable contribute nothing in every branch.
                if (d == null)
                    continue;
                int chartType = dv.getChartType();
                // Only the first data view of type 3 or 4 with a drawable is used, and its x-axis
                // point labels are placed after its data shapes.
                if (chartType == 3 || chartType == 4)
                {
                    // assuming there's only one radar chart, output the dataviews first
                    getDataViewShapeList(dv, imageMapRules, map, shapeList);

                    // put the axis point labels last (for radar only)
                    getPointLabelShapeList(dv.getXAxis(), imageMapRules, map, shapeList);

                    break;
                }
            }
        }
        else if (jcca.polarFirst)
        {
            Iterator it;

            // put data view shapes first
            it = dataViewList.iterator();
            // Two passes are used so that the point labels of every type-2 view come after all of
            // their data shapes, and so lie in front of them.
            while (it.hasNext())
            {
                ChartDataView dv = (ChartDataView)it.next();
                ChartDraw d = jcca.getDrawable(dv);
                if (d == null)
                    continue;

                if (dv.getChartType() == 2)
                    getDataViewShapeList(dv, imageMapRules, map, shapeList);
            }

            // put the axis point labels last (for polar only)
            it = dataViewList.iterator();
            while (it.hasNext())
            {
                ChartDataView dv = (ChartDataView)it.next();
                ChartDraw d = jcca.getDrawable(dv);
                if (d == null)
                    continue;

                if (dv.getChartType() == 2)
                    getPointLabelShapeList(dv.getXAxis(), imageMapRules, map, shapeList);
            }
        }
        else if (jcca.draw3D)
        {
            Iterator it;

            // put the point labels first for other than bar axis
            List xAxisList = jcca.getXAxes();
            // The order in this branch is: labels of visible non-bar x axes, 2D views not drawing
            // on the front, 3D views, labels of visible bar x axes, and last the 2D views drawing
            // on the front. Types 11, 2, 3 and 4 are left out of every pass.
            it = xAxisList.iterator();
            while (it.hasNext())
            {
                JCAxis axis = (JCAxis)it.next();

                if (!axis.isVisible())
                    continue;

                if (!axis.isBar())
                    getPointLabelShapeList(axis, imageMapRules, map, shapeList);
            }

            // put the 2D dataviews not drawing on the front first
            it = dataViewList.iterator();
            while (it.hasNext())
            {
                ChartDataView dv = (ChartDataView)it.next();
                ChartDraw d = jcca.getDrawable(dv);
                if (d == null)
                    continue;

                int chartType = dv.getChartType();
                if ((chartType == 11 || chartType == 2 ||
                     chartType == 3 || chartType == 4) ||
                    (d.isDrawingOnFront()) ||
                    (dv.is3DChartType()))
                    continue;
                getDataViewShapeList(dv, imageMapRules, map, shapeList);
            }
            // then the 3D dataviews
            it = dataViewList.iterator();
            while (it.hasNext())
            {
                ChartDataView dv = (ChartDataView)it.next();
                ChartDraw d = jcca.getDrawable(dv);
                if (d == null)
                    continue;

                int chartType = dv.getChartType();
                if (!(chartType == 11 || chartType == 2 ||
                      chartType == 3 || chartType == 4) &&
                    (dv.is3DChartType()))
                    getDataViewShapeList(dv, imageMapRules, map, shapeList);
            }

            // put the point labels for the bar axis
            it = xAxisList.iterator();
            while (it.hasNext())
            {
                JCAxis axis = (JCAxis)it.next();

                if (!axis.isVisible())
                    continue;

                if (axis.isBar())
                    getPointLabelShapeList(axis, imageMapRules, map, shapeList);
            }
            // put on top the shapes that are 2D and drawing on the front
            it = dataViewList.iterator();
            while (it.hasNext())
            {
                ChartDataView dv = (ChartDataView)it.next();
                ChartDraw d = jcca.getDrawable(dv);
                if (d == null)
                    continue;

                int chartType = dv.getChartType();
                if ((chartType == 11 || chartType == 2 ||
                     chartType == 3 || chartType == 4) ||
                    (dv.is3DChartType()) ||
                    (!d.isDrawingOnFront()))
                    continue;
                getDataViewShapeList(dv, imageMapRules, map, shapeList);
            }
        }
        else // 2D,
        {
            // draw data views (except chart types 0 and 1) first
            Iterator it = dataViewList.iterator();
            // Types 0 and 1 are held back for the last pass so they end up in front of the point
            // labels. Unlike the 3D branch, x axes are not filtered by visibility here.
            while (it.hasNext())
            {
                ChartDataView dv = (ChartDataView)it.next();
                ChartDraw d = jcca.getDrawable(dv);
                if (d == null)
                    continue;

                int chartType = dv.getChartType();
                if ((chartType == 11 || chartType == 2 ||
                     chartType == 3 || chartType == 4) ||
                    (chartType == 0 || chartType == 1))
                    continue;

                getDataViewShapeList(dv, imageMapRules, map, shapeList);
            }

            // draw point labels
            List xAxisList = jcca.getXAxes();
            it = xAxisList.iterator();
            while (it.hasNext())
            {
                JCAxis axis = (JCAxis)it.next();
                getPointLabelShapeList(axis, imageMapRules, map, shapeList);
            }

            // draw chart types 0 and 1 in the front
            it = dataViewList.iterator();
            while (it.hasNext())
            {
                ChartDataView dv = (ChartDataView)it.next();
                ChartDraw d = jcca.getDrawable(dv);
                if (d == null)
                    continue;

                int chartType = dv.getChartType();
                if ((chartType != 0 && chartType != 1))
                    continue;

                getDataViewShapeList(dv, imageMapRules, map, shapeList);
            }

        }

        return shapeList;
    }


    /**
     * Adds the bounding shapes of the given data view to <CODE>shapeList</CODE>;
     * used in the <CODE>getShapeList</CODE> method.
     */
    protected void getDataViewShapeList(ChartDataView dataview, ImageMapRules imageMapRules, Map map, Vector shapeList)
    {
        // if shapes request is valid for this dataview
        ChartDataView filter = null;
        List ret = null;

        if (imageMapRules != null)
            filter = imageMapRules.getDataView();

        // With no rules, or no data view in them, every view passes. Otherwise only the very same
        // instance passes, compared by reference.
        if (filter == null || (filter == dataview && dataview != null))
        {
            ChartDraw drawable = sschart.getChartArea().getDrawable(dataview);
            if (drawable == null)
                return;

            // let the drawable find the shapes and their data indices
            if (drawable instanceof DrawableBounding)
                ret = ((DrawableBounding)drawable).getBoundingShapeList(imageMapRules, map);
        }

        // Nothing is added when the view is filtered out or the drawable returns null.
        if (ret == null)
            return;

        Iterator it = ret.iterator();
        while (it.hasNext())
            shapeList.addElement(it.next());
    }

    /**
     * Adds the point label shapes of the given axis to <CODE>shapeList</CODE>;
     * used in the <CODE>getShapeList</CODE> method.
     */
    protected void getPointLabelShapeList(JCAxis axis, ImageMapRules imageMapRules, Map map, Vector shapeList)
    {
        // ensure no null
        if (axis == null || imageMapRules == null)
            return;

        // ensure mapper for return structure
        Mapper mapper = new Mapper(map);

        // set restricted info
        mapper.setRestrictedDataView(imageMapRules.getDataView());
        mapper.setRestrictedSeries(imageMapRules.getSeriesIndex());
        // The restrictions copied to the mapper limit which labels it records.
        mapper.setRestrictedPoint(imageMapRules.getPoint());

        // only retrieve if the annotation method is 3 (point labels)
        if (axis.getAnnotationMethod() == 3)
        {
            axis.setMapper(mapper);
            // The annotations are drawn with a null graphics while the mapper is attached, and the
            // shapes are then read back from the mapper.
            axis.drawAnnotationsAndTitle(null, true, false);

            // now have all shapes for this axis, place on shape list
            List ret = mapper.getShapeList();
            Iterator it = ret.iterator();
            while (it.hasNext())
                shapeList.addElement(it.next());

            // Detached so that later drawing of this axis no longer feeds this mapper.
            axis.setMapper(null);
        }
    }

    /**
     * Returns the bounding Rectangles of the legend items.
     * <P>The <CODE>imageMapRules</CODE> restricts the list returned to a subset.
     * Each Rectangle whose item refers to a data index is put into the
     * map together with that <CODE>JCDataIndex</CODE>.
     */
    public List getLegendShapeList(ImageMapRules imageMapRules, Map map)
    {
        Vector shapeList = new Vector();

        // Returns an empty list, not null, when rules or map is null or the legend has no items.
        if (imageMapRules == null || map == null)
            return shapeList;

        // get legend offset
        JCLegend jcl = sschart.getLegend();
        // Item positions are relative to the drawing area, which is relative to the legend
        // location, so all three are summed. For example, pickRect.x=4, insetRect.x=10 and
        // offset.x=500 give x=514.
        Point offset = jcl.getLocation();

        Rectangle insetRect = jcl.getDrawingArea();

        List itemList = jcl.getLegendItems();
        if (itemList == null)
            return shapeList;

        int restrictSeries = -1;
        ChartDataView restrictDV = null;
        if (imageMapRules != null)
        {
            restrictDV = imageMapRules.getDataView();
            restrictSeries = imageMapRules.getSeriesIndex();
        }

        Iterator it = itemList.iterator();
        while (it.hasNext())
        {
            // getLegendItems holds a list of lists, and every inner list is scanned.
            List list = (List)it.next();
            Iterator itemIt = list.iterator();
            while (itemIt.hasNext())
            {
                Rectangle currentItem = null;
                JCLegendItem item = (JCLegendItem)itemIt.next();

                // do local tests to see if inclusion of item is appropriate
                ChartDataView itemDV = null;
                int itemSeriesIndex = -1;
                // Items whose info is not a JCDataIndex keep a null view and series -1.
                if (item.itemInfo instanceof JCDataIndex)
                {
                    JCDataIndex jcdvi = (JCDataIndex)item.itemInfo;
                    itemDV = jcdvi.getDataView();
                    itemSeriesIndex = jcdvi.getSeriesIndex();
                }

                // 1st test, determine if DataView requested is referenced in item
                boolean includeItem = false;
                // When a data view is restricted, only items referring to that same instance pass,
                // so items without a JCDataIndex are dropped.
                if (restrictDV == null)
                    includeItem = true;
                else if (restrictDV == itemDV && itemDV != null)
                    includeItem = true;
                if (!includeItem)
                    continue;

                // 2nd test, determine if SeriesIndex referenced is valid
                includeItem = false;
                // An item with a view and series -1 always passes. A negative restriction other
                // than -10 passes every item. Otherwise the series must match exactly and be
                // non-negative or -10.
                if (itemDV != null && itemSeriesIndex == -1)
                    includeItem = true;
                else if (restrictSeries < 0 && restrictSeries != -10)
                    includeItem = true;
                else if (restrictSeries == itemSeriesIndex && (itemSeriesIndex >= 0 || itemSeriesIndex == -10))
                    includeItem = true;
                if (!includeItem)
                    continue;

                // if pickRectangle dimension is there, capture that
                Rectangle pickRect = item.pickRectangle;
                // pickRectangle takes precedence over pos and dim. An item with neither, or with a
                // zero or negative dim, gets no shape.
                if (pickRect != null)
                {
                    currentItem = new Rectangle(pickRect.x + insetRect.x + offset.x,
                                                pickRect.y + insetRect.y + offset.y,
                                                pickRect.width, pickRect.height);
                }
                else if (item.dim != null && item.dim.width > 0 && item.dim.height > 0)
                {
                    // if dims exist, create entry; otherwise no current rectangle
                    currentItem = new Rectangle(item.pos.x + insetRect.x + offset.x,
                                                item.pos.y + insetRect.y + offset.y,
                                                item.dim.width, item.dim.height);
                }

                // add onto list
                if (currentItem != null)
                {
                    shapeList.addElement(currentItem);
                    // Rectangles compare by value, so two items with identical bounds share one
                    // map entry, and the later one wins. Items without a JCDataIndex are listed
                    // but get no entry, so no tag is made for them.
                    if (map != null && item.itemInfo instanceof JCDataIndex)
                        map.put(currentItem, item.itemInfo);
                }
            }
        }

        return shapeList;
    }

    /**
     * <CODE>getTagList</CODE> returns the data tag list, as produced by
     * <CODE>getDataTagList</CODE>.
     *
     * @param imageMapRules a ImageMapRules object to be used on the list
     * @param tags a set of tags to be filled with the list based upon <CODE>imageMapRules</CODE>
     */
    public List getTagList(ImageMapRules imageMapRules, ImageMapTags tags)
    {
        List tagList = null;

        tagList = getDataTagList(imageMapRules, tags);

        return tagList;
    }

    /**
     * <p><code>getDataTagList</code> produces a list of tags for the data shapes
     * determined
     * using the shape list and the filtering rules. The tags are taken from the
     * given ImageMapTags, or for clusters from the DataView's cluster
     * ImageMapInfo.</p>
     */
    public List getDataTagList(ImageMapRules imageMapRules, ImageMapTags inTags)
    {
        if (imageMapRules == null || inTags == null)
            return null;

        Dimension containerSize = sschart.getSize();
        // A zero width or height throws before any shape is collected.
        if (containerSize.width == 0 || containerSize.height == 0)
            throw new IllegalArgumentException("Server chart size must be" +
                "positive to get tag list.");

        Vector retTags = new Vector();

        // prepare map for information
        Hashtable imageMapTable = new Hashtable();
        // getShapeList fills imageMapTable with shape-to-JCDataIndex entries. Shapes without an
        // entry get no tag.
        TagGenerator generator = sschart.getTagGenerator();

        // get shapelist
        List itemList = getShapeList(imageMapRules, imageMapTable);
        int numArtifacts = (itemList == null) ? 0 : itemList.size();

        // prepare capture objects
        ChartDataView currentDataView = null;
        int currentDataViewIndex = -1;
        int currentSeriesIndex = -1;
        int currentPoint = 0;

        // come in order of structure
        for (int i = numArtifacts - 1; i >= 0; i--)
        {
            Object shape = itemList.get(i);
            JCDataIndex currentDI = (JCDataIndex)imageMapTable.get(shape);
            if (currentDI == null)
                continue;

            // adjust counters from JCDataIndex
            currentDataView = currentDI.getDataView();
            currentDataViewIndex = sschart.findDataViewIndex(currentDataView);
            currentSeriesIndex = currentDI.getSeriesIndex();
            currentPoint = currentDI.getPoint();

            com.klg.jclass.util.ImageMapInfo imageMapInfo = null;

            // get the tag from the given tags, except for cluster points of map type 0
            if (currentSeriesIndex >= 0 ||
                currentSeriesIndex == -10 ||
                imageMapRules.getMapType() != 0)
            {
                imageMapInfo = inTags.getImageMapInfo(imageMapRules, currentDataViewIndex, currentSeriesIndex, currentPoint);
            }
            // else tags for the DataView's ClusterImageMapInfo
            else if (currentDataViewIndex >= 0)
            {
                com.klg.jclass.util.ImageMapInfo[] cluster = currentDataView.getClusterImageMapInfo();
                int clusterSize = (cluster == null) ? 0 : cluster.length;
                if (currentPoint >= 0 && currentPoint < clusterSize)
                    imageMapInfo = cluster[currentPoint];
            }
            // Null or empty info produces no tag, so the result can be shorter than the shape
            // list.
            if (imageMapInfo != null && !imageMapInfo.isEmpty())
            {
                retTags.add(generator.convertShapeToImageMapTag(shape, imageMapInfo));
            }
        }

        return retTags;
    }

    /**
     * <p><code>getLegendTagList</code> produces a list of tags for the Legend list.</p>
     */
    public List getLegendTagList(ImageMapRules imageMapRules, ImageMapTags inTags)
    {
        if (imageMapRules == null || inTags == null)
            return null;

        Dimension containerSize = sschart.getSize();
        if (containerSize.width == 0 || containerSize.height == 0)
            throw new IllegalArgumentException("Server chart size must be" +
                "positive to get tag list.");

        List retTags = new Vector();

        // prepare map for information
        Hashtable imageMapTable = new Hashtable();
        TagGenerator generator = sschart.getTagGenerator();

        // support mapType 2 (legend) only
        ImageMapRules legendRules = imageMapRules;
        // When the map type is not 2, the caller's rules are cloned rather than changed.
        if (imageMapRules.getMapType() != 2)
        {
            legendRules = (ImageMapRules)imageMapRules.clone();
            legendRules.setMapType(2);
        }

        // get shape lists of legend, then distribute to each shape
        List itemList = getLegendShapeList(legendRules, imageMapTable);

        // prepare capture objects
        ChartDataView currentDataView = null;
        int currentDataViewIndex = -1;
        int currentSeriesIndex = -1;

        // create tags for each shape with a data index
        Iterator it = itemList.iterator();
        while (it.hasNext())
        {
            Object obj = it.next();
            JCDataIndex currentDI = (JCDataIndex)imageMapTable.get(obj);
            if (currentDI == null)
                continue;

            // adjust counters from JCDataIndex
            currentDataView = currentDI.getDataView();
            currentDataViewIndex = sschart.findDataViewIndex(currentDataView);
            currentSeriesIndex = currentDI.getSeriesIndex();

            com.klg.jclass.util.ImageMapInfo imageMapInfo = null;
            // Column 0 of each row holds the info for all items, so series s reads column s+1; for
            // example, series 2 reads column 3. A series of -10 is passed unchanged, and the point
            // is always -1.
            if (currentSeriesIndex != -1) // if series restriction
                imageMapInfo = inTags.getImageMapInfo(legendRules, currentDataViewIndex, (currentSeriesIndex == -10) ? -10 : currentSeriesIndex + 1, -1);
            else
            {
                // An item with series -1 uses column 0, the whole view's info, but only when the
                // view index is found.
                if (currentDataViewIndex != -1)
                    imageMapInfo = inTags.getImageMapInfo(legendRules, currentDataViewIndex, 0, -1);
            }

            // if tag of any kind, add to retTags
            if (imageMapInfo != null && !imageMapInfo.isEmpty())
                retTags.add(generator.convertShapeToImageMapTag(obj, imageMapInfo));
        }

        return retTags;
    }

    /**
     * <p><code>getLegendTagList</code> produces a list of tags for the Legend list.</p>
     */
    public List getLegendTagList(ImageMapRules filter, String[][] url, String[][] extra,
                String[] urlAll, String[] extraAll)
    {

        // Each url/extra pair of arrays is first combined into ImageMapInfo arrays.
        return getLegendTagList(filter,
            com.klg.jclass.util.ImageMapInfo.createImageMapInfoArray(url, extra),
            com.klg.jclass.util.ImageMapInfo.createImageMapInfoArray(urlAll, extraAll));
    }

    /**
     * <p><code>getLegendTagList</code> produces a list of tags for the Legend list.</p>
     */
    public List getLegendTagList(ImageMapRules filter, com.klg.jclass.util.ImageMapInfo[][] imageMapInfo,
                com.klg.jclass.util.ImageMapInfo[] imageMapInfoAll)
    {

        int imageMapInfoLength = (imageMapInfo == null) ? 0 : imageMapInfo.length;
        int imageMapInfoAllLength = (imageMapInfoAll == null) ? 0 : imageMapInfoAll.length;
        // Rows run to the longer of the two arrays, and missing entries become null. For example,
        // imageMapInfo[1] of length 3 and imageMapInfoAll of length 1 give row 1 = {null, a, b,
        // c}.
        int numRows = Math.max(imageMapInfoLength, imageMapInfoAllLength);

        // Both arrays null or empty returns null rather than an empty list.
        if (numRows == 0)
            return null;

        com.klg.jclass.util.ImageMapInfo[][] imgs = new com.klg.jclass.util.ImageMapInfo[numRows][];
        for (int i = 0; i < numRows; ++i)
        {
            int colLength = (i >= imageMapInfoLength || imageMapInfo[i] == null) ? 0 : imageMapInfo[i].length;
            imgs[i] = new com.klg.jclass.util.ImageMapInfo[colLength + 1];
            imgs[i][0] = (imageMapInfoAllLength <= i) ? null : imageMapInfoAll[i];
            for (int j = 0; j < colLength; ++j)
                imgs[i][j + 1] = imageMapInfo[i][j];
        }

        return getLegendTagList(filter, new ImageMapTags(imgs));
    }

    /**
     * <p><code>getLegendTagList</code> produces a list of tags for the Legend list.</p>
     */
    public List getLegendTagList(ChartDataView dataView,
        com.klg.jclass.util.ImageMapInfo[] imageMapInfoList, com.klg.jclass.util.ImageMapInfo allImageMapInfo)
    {
        ImageMapRules imageMapRules = new ImageMapRules();

        // A null view falls back to the chart's first data view. The rules built here always use
        // map type 2.
        if (dataView == null)
            dataView = sschart.getDataView(0);
        imageMapRules.setDataView(dataView);
        imageMapRules.setMapType(2);

        // get tag information
        int imageMapInfoLength = (imageMapInfoList == null) ? 0 : imageMapInfoList.length;

        if (imageMapInfoLength == 0 && allImageMapInfo == null)
            return null;

        // Builds a single row with the all-items info at 0 and the list shifted up by one.
        com.klg.jclass.util.ImageMapInfo[] imgs = new com.klg.jclass.util.ImageMapInfo[imageMapInfoLength + 1];
        imgs[0] = allImageMapInfo;
        for (int j = 0; j < imageMapInfoLength; ++j)
            imgs[j + 1] = imageMapInfoList[j];

        return getLegendTagList(imageMapRules, new ImageMapTags(imgs));
    }

    /**
     * <code>getChartTag</code> returns a single Tag for the chart.
     */
    public String getChartTag(com.klg.jclass.util.ImageMapInfo imageMapInfo)
    {
        TagGenerator generator = sschart.getTagGenerator();
        // Bounds are passed as given, and the generator expects absolute coordinates.
        return generator.convertShapeToImageMapTag(sschart.getBounds(), imageMapInfo);
    }

    /**
     * <code>getChartTag</code> returns a single Tag for the chart.
     */
    public String getChartTag(String url, String keywords)
    {
        return getChartTag(new com.klg.jclass.util.ImageMapInfo(url, keywords));
    }

    /**
     * <code>getLegendTag</code> returns a single Tag for the Legend.
     */
    public String getLegendTag(com.klg.jclass.util.ImageMapInfo imageMapInfo)
    {
        JCLegend jcl = sschart.getLegend();
        Rectangle bounds = jcl.getBounds();

        TagGenerator generator = sschart.getTagGenerator();
        return generator.convertShapeToImageMapTag(bounds, imageMapInfo);
    }

    /**
     * <code>getLegendTag</code> returns a single Tag for the Legend.
     */
    public String getLegendTag(String url, String keywords)
    {
        return getLegendTag(new com.klg.jclass.util.ImageMapInfo(url, keywords));
    }

    /**
     * <code>getHeaderTag</code> returns a single Tag for the Header.
     */
    public String getHeaderTag(com.klg.jclass.util.ImageMapInfo imageMapInfo)
    {
        Rectangle bounds = sschart.getHeader().getBounds();

        TagGenerator generator = sschart.getTagGenerator();
        return generator.convertShapeToImageMapTag(bounds, imageMapInfo);
    }

    /**
     * <code>getHeaderTag</code> returns a single Tag for the Header.
     */
    public String getHeaderTag(String url, String keywords)
    {
        return getHeaderTag(new com.klg.jclass.util.ImageMapInfo(url, keywords));
    }

    /**
     * <code>getFooterTag</code> returns a single Tag for the Footer.
     */
    public String getFooterTag(com.klg.jclass.util.ImageMapInfo imageMapInfo)
    {
        Rectangle bounds = sschart.getFooter().getBounds();

        TagGenerator generator = sschart.getTagGenerator();
        return generator.convertShapeToImageMapTag(bounds, imageMapInfo);
    }

    /**
     * <code>getFooterTag</code> returns a single Tag for the Footer.
     */
    public String getFooterTag(String url, String keywords)
    {
        return getFooterTag(new com.klg.jclass.util.ImageMapInfo(url, keywords));
    }

    /**
     * <code>getChartAreaTag</code> returns a single Tag for the chartarea object
     * itself.
     */
    public String getChartAreaTag(com.klg.jclass.util.ImageMapInfo imageMapInfo)
    {
        JCChartArea jcca = sschart.getChartArea();
        Rectangle bounds = jcca.getBounds();

        TagGenerator generator = sschart.getTagGenerator();
        return generator.convertShapeToImageMapTag(bounds, imageMapInfo);
    }

    /**
     * <code>getChartAreaTag</code> returns a single Tag for the chartarea object
     * itself.
     */
    public String getChartAreaTag(String url, String keywords)
    {
        return getChartAreaTag(new com.klg.jclass.util.ImageMapInfo(url, keywords));
    }

    /**
     * <code>getPlotAreaTag</code> returns a single Tag for the plotarea object
     * itself.
     */
    public String getPlotAreaTag(com.klg.jclass.util.ImageMapInfo imageMapInfo)
    {
        Object shape = null;

        JCChartArea jcca = sschart.getChartArea();
        Point offset = jcca.getLocation();
        Rectangle bounds = jcca.plotRect;

        // retrieve DataViews from the chart
        List dataViewList = sschart.getDataView();
        ChartDataView tempDataView = null;
        if (dataViewList != null && !dataViewList.isEmpty())
        {
            tempDataView = (ChartDataView)dataViewList.get(0);
            // A chart whose only data view is of type 11 gets an empty string, not a tag.
            if (dataViewList.size() == 1 && tempDataView != null &&
                tempDataView.getChartType() == 11)
            {
                return "";
            }
        }

        // Only the first data view decides the shape of the plot area.
        int chartType = (tempDataView == null) ? -1 : tempDataView.getChartType();

        // get xaxis for the values to change to radar circular and polar
        boolean isPolar = (chartType == 2);
        boolean isRadar = (chartType == 3 || chartType == 4);
        JCAxis xaxis = (tempDataView == null) ? null : tempDataView.getXAxis();
        boolean isRadarCircular = false;
        if ((isPolar || isRadar) && xaxis != null)
            isRadarCircular = xaxis.isRadarCircularGrid();

        // The polar and radarCircular chart is circle with respect to the center point and radius of the radar/polar axis.
        if (isPolar || (isRadar && isRadarCircular))
        {
            // When the chart area is not opaque, or there is no x axis, shape stays null and is
            // passed on as null. The same happens for a radar with no value labels.
            // HTMLTagGenerator returns null for a null shape.
            if (jcca.isOpaque() && xaxis != null)
            {
            Point2D.Double center = xaxis.getPolarRadarCenter();
            // The axis center is relative to the chart area, so the chart area's location is
            // added. The coordinates and radius are truncated to int.
            shape = new Circle((int)center.x + offset.x, (int)center.y + offset.y, (int)xaxis.getPolarRadarRadius());
            }
        }
        else if (isRadar && !isRadarCircular && jcca.isOpaque() && xaxis != null)
        {
            /*
             * If the chart is opaque, then a Polygon is generated based on
             * the value labels, if available, of the X axis.
             */
            JCValueLabel[] valueLabels = xaxis.getValueLabels();
            if (valueLabels == null)
                valueLabels = xaxis.getGeneratedValueLabels();
            if (valueLabels != null)
            {
                int len = valueLabels.length;
                // One vertex is placed per value label, at multiples of theta and at the rounded
                // axis radius.
                double theta = JCChartUtil.getRadarAngle(2, len, 1, false);
                Polygon poly = new Polygon();
                double radius = Math.rint(xaxis.getPolarRadarRadius());
                Point point = null;
                for (int i = 0; i < len; i++)
                {
                    point = xaxis.toPixelPolar(theta * i, radius, false);
                    poly.addPoint (point.x + offset.x, point.y + offset.y);
                }
                shape = poly;
            }
        }
        else
            shape = new Rectangle(offset.x + bounds.x, offset.y + bounds.y, bounds.width, bounds.height);

        TagGenerator generator = sschart.getTagGenerator();
        return generator.convertShapeToImageMapTag(shape, imageMapInfo);
    }

    /**
     * <code>getPlotAreaTag</code> returns a single Tag for the plotarea object
     * itself.
     */
    public String getPlotAreaTag(String url, String keywords)
    {
        return getPlotAreaTag(new com.klg.jclass.util.ImageMapInfo(url, keywords));
    }

    /**
     * Every list and tag method dereferences this field, so a handler made with the no-argument
     * constructor needs setParent before use.
     */
    protected JCServerChart sschart = null;
}
