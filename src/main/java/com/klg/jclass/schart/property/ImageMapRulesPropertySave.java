/*
 * Writes an ImageMapRules object as a data-image-map or legend-image-map block, emitting mapMethod
 * and plotRadius only when they differ from a default ImageMapRules, while a data map's mapType is
 * written unconditionally. Both setSource and setDefault must receive ImageMapRules before
 * saveProperties; otherwise checkProperties fails and nothing is written. A non-null helper object
 * on the persistor marks a legend map, for which type, method and radius are skipped. Subclasses
 * supply the format-specific writing of the data view and of the series/point pair.
 */
package com.klg.jclass.schart.property;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.property.PropertyPersistorModel;
import com.klg.jclass.chart.property.PropertySaveModel;
import com.klg.jclass.schart.ImageMapRules;
import com.klg.jclass.schart.JCServerChart;
import com.klg.jclass.schart.JCServerChartEnumMappings;
import com.klg.jclass.util.JCTypeConverter;
import com.klg.jclass.util.io.JCIOException;

import java.awt.Point;

public abstract class ImageMapRulesPropertySave implements PropertySaveModel
{
    protected ImageMapRules imageMapRules;
    protected ImageMapRules defaultImageMapRules;

    public void setSource(Object o)
    {
        if (o instanceof ImageMapRules)
            imageMapRules = (ImageMapRules)o;
    }

    public void setDefault(Object o)
    {
        if (o instanceof ImageMapRules)
            defaultImageMapRules = (ImageMapRules)o;
    }

    public boolean checkProperties(PropertyPersistorModel model)
    {
        return !(imageMapRules == null || defaultImageMapRules == null);
    }

    public void saveProperties(PropertyPersistorModel model, String prefix, int indent) throws JCIOException
    {
        if (!checkProperties(model))
            return;

        // The helper object is cast to JCServerChart further down, so a legend save expects the
        // helper to be the chart itself.
        boolean isLegendImageMap = model.getHelperObject() != null;
        String star = (isLegendImageMap) ? "legend-image-map" : "data-image-map";
        int newIndent = model.writeBegin(star, indent);

        if (!isLegendImageMap)
        {
            String[] map_type_strings = JCServerChartEnumMappings.image_map_type_strings;
            int[] map_type_values = JCServerChartEnumMappings.image_map_type_values;
            model.writeProperty(prefix, "mapType", newIndent,
                JCTypeConverter.fromEnum(imageMapRules.getMapType(), map_type_strings, map_type_values));
            
            String[] map_method_strings = JCServerChartEnumMappings.image_map_method_strings;
            int[] map_method_values = JCServerChartEnumMappings.image_map_method_values;
            int mapMethod = imageMapRules.getMapMethod();
            if (mapMethod != defaultImageMapRules.getMapMethod())
                model.writeProperty(prefix, "mapMethod", newIndent,
                    JCTypeConverter.fromEnum(mapMethod, map_method_strings, map_method_values));

            int plotRadius = imageMapRules.getPlotRadius();
            if (plotRadius != defaultImageMapRules.getPlotRadius())
                model.writeProperty(prefix, "plotRadius", newIndent, new Integer(plotRadius));
        }

        ChartDataView cView = imageMapRules.getDataView();
        if (cView != null)
            writeDataView(model, cView, prefix, newIndent);

        // A legend save whose chart has no legend rules writes none=true, which the loader turns
        // back into a null legend map.
        if (isLegendImageMap && ((JCServerChart)model.getHelperObject()).getLegendImageMapRules() == null)
        {
            model.writeProperty(prefix, "none", newIndent, "true");
        }

        // write out the series/point if there is one; negative values are mapped to -20
        boolean writeSeriesPoint = (isLegendImageMap == false) || (cView != null);

        // When writeSeriesPoint is true, a second writeEnd carrying the tag name follows below,
        // after the series/point has been written.
        model.writeEnd(null, indent, true, writeSeriesPoint);

        if (cView != null)
        {
            int seriesIndex = imageMapRules.getSeriesIndex();
            // A value of -10 is kept as is, matching the loader, which accepts -10 as a series
            // index. Any other negative becomes -20; for example, -1 is saved as -20, which
            // loading then skips.
            if (seriesIndex < 0 && seriesIndex != -10)
                seriesIndex = -20;
            int point = imageMapRules.getPoint();
            if (point < 0)
                point = -20;
            // The Point carries the point index in x and the series index in y, the same layout
            // that loadRestrictors reads back.
            Point p = new Point(point, seriesIndex);
            writeSeriesPoint(model, p, prefix, indent+PropertySaveFactory.tabIncrement);
        }
        if (writeSeriesPoint)
            model.writeEnd(star, indent, true, false);
    }

    public abstract void writeDataView(PropertyPersistorModel model, ChartDataView view, String prefix, int indent);
    public abstract void writeSeriesPoint(PropertyPersistorModel model, Point seriesPoint, String prefix, int indent);
}
