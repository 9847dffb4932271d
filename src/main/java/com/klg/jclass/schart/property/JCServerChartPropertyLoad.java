/*
 * Loads server-chart settings from a property source: the chart size, the list of data image maps
 * and the legend image map. Data maps are found through dataImageMapCount and per-index name keys,
 * and each name becomes a prefix under which the map's own properties and its data view and
 * series/point restrictors are read. The legend map is read from legendImageMapName and is either
 * cleared by a none flag or built with map type 2 plus restrictors.
 */
package com.klg.jclass.schart.property;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.property.JCChartPropertyLoad;
import com.klg.jclass.chart.property.PropertyAccessModel;
import com.klg.jclass.schart.ImageMapRules;
import com.klg.jclass.schart.JCServerChart;
import com.klg.jclass.util.JCTypeConverter;
import com.klg.jclass.util.io.JCIOException;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

public abstract class JCServerChartPropertyLoad extends JCChartPropertyLoad
{
    public JCServerChartPropertyLoad()
    {
    }

    public void setSource(Object o)
    {
        super.setSource(o);
        if (o instanceof JCServerChart)
            chart = (JCServerChart)o;
    }

    public static void loadServerChartSize(PropertyAccessModel model, String prefix, JCServerChart chart)
    {
        if (model == null || chart == null)
            return;
        String widthText = model.getProperty(prefix + "width");
        String heightText = model.getProperty(prefix + "height");
        // Size is only changed when at least one dimension is given; the other dimension is
        // converted with the chart's current width or height as the toInt default.
        if (widthText != null || heightText != null)
        {
            int width = JCTypeConverter.toInt(widthText, chart.getSize().width);
            int height = JCTypeConverter.toInt(heightText, chart.getSize().height);
            chart.setSize(width, height);
        }
    }

    private static void loadRestrictors(PropertyAccessModel model, String prefix, JCChartPropertyLoad helper, ImageMapRules map)
    {
        // dataView
        String dViewName = model.getProperty(prefix+"dataView");
        // dViewName is null when the key is absent, and whatever the helper returns, only a
        // non-null view is applied.
        ChartDataView cView = helper.getDataViewFromProperty(dViewName);
        if (cView != null)
        {
            map.setDataView(cView);
        }

        Object o = model.getPropertyObject(prefix+"seriesPoint");
        if (o != null)
        {
            Point[] vector = convertObjectToPointList(o);
            if (vector.length > 0) // only do the 1st point in the vector
            {
                int series = -1;
                int point = -1;
                Point p = vector[0]; // only do the 1st point in the vector
                point = p.x;
                // -20 marks an unset value, the code the saver writes for negative indexes. Point
                // and series are only applied when a data view was found.
                if (point != -20)
                {
                    if (cView != null)
                        map.setPoint(point);
                }
                series = p.y;
                if (series != -20)
                {
                    boolean valid = true;
                    // With a view present, a series outside 0..numSeries-1 is rejected unless it
                    // is -10; for example, with 3 series, 3 and -1 are dropped, while 2 and -10
                    // are kept.
                    if (cView != null && (series < 0 || series >= cView.getNumSeries()))
                    {
                        if (series != -10)
                        {
                            valid = false;
                        }
                    }

                    if (cView != null && valid == true)
                        map.setSeriesIndex(series);
                }
            }
        }
    }

    public static void loadServerChartImageMapRules(PropertyAccessModel model, String prefix, JCChartPropertyLoad helper, JCServerChart chart) throws JCIOException
    {
        if (model == null || helper == null || chart == null)
            return;

        // DataImageMapRules
        String property = model.getProperty(prefix+"dataImageMapCount");
        if (property != null)
        {
            int count = JCTypeConverter.toInt(property, 0);
            // A negative count becomes 0, which yields an empty list that still replaces the
            // chart's rules.
            count = Math.max(count, 0);

            List list = new ArrayList();
            for (int i=0; i < count; i++)
            {
                ImageMapRules map = new ImageMapRules();
                // The first map's key has no suffix and later ones carry the index:
                // dataImageMapName, dataImageMapName1, dataImageMapName2.
                String front = (i == 0) ? "" : ""+i;
                String dataImageMapName = "dataImageMapName"+front;

                String sMapName = model.getProperty(prefix+dataImageMapName);
                if (sMapName != null)
                {
                    String newName = sMapName+".";
                    PropertyLoadFactory.load(model, map, prefix+newName);

                    loadRestrictors(model, prefix+newName, helper, map);
                }
                // A map is added even when its name key is absent, so the list length always
                // equals count.
                list.add(map);
            }
            chart.setDataImageMapRulesList(list);
        }

        // LegendImageMapRules
        String property2 = model.getProperty(prefix+"legendImageMapName");
        if (property2 != null)
        {
            String newName = prefix+property2+".";
            // A none=true entry under the legend map's prefix clears the legend rules instead of
            // building new ones.
            if (JCTypeConverter.toBoolean(model.getProperty(newName+"none"), false))
            {
                chart.setLegendImageMapRules(null);
            }
            else
            {
                ImageMapRules map = new ImageMapRules();
                map.setMapType(2);

                loadRestrictors(model, newName, helper, map);

                chart.setLegendImageMapRules(map);
            }
        }
    }
}
