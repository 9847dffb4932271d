/*
 * Reads image map settings from a property source onto an ImageMapRules object that was set
 * earlier through setSource. loadProperties looks up mapType, mapMethod and plotRadius under the
 * given prefix and converts each present string to an enum value or an integer. Keys that are
 * absent leave the object's current values untouched.
 */
package com.klg.jclass.schart.property;

import com.klg.jclass.chart.property.PropertyAccessModel;
import com.klg.jclass.chart.property.PropertyLoadModel;
import com.klg.jclass.schart.ImageMapRules;
import com.klg.jclass.schart.JCServerChartEnumMappings;
import com.klg.jclass.util.JCTypeConverter;
import com.klg.jclass.util.io.JCIOException;

public class ImageMapRulesPropertyLoad implements PropertyLoadModel
{
    protected ImageMapRules imageMapRules = null;

    public void setSource(Object o)
    {
        if (o instanceof ImageMapRules)
            imageMapRules = (ImageMapRules)o;
    }

    public void loadProperties(PropertyAccessModel model, String prefix) throws JCIOException
    {
        // Without a prior setSource call that passed an ImageMapRules, loading only prints a
        // message and returns, and no exception is raised.
        if (imageMapRules == null)
        {
            System.out.println("FAILURE: No ImageMapRules object set");
            return;
        }
        String[] map_type_strings = JCServerChartEnumMappings.image_map_type_strings;
        int[] map_type_values = JCServerChartEnumMappings.image_map_type_values;
        String s = model.getProperty(prefix+"mapType");
        if (s != null)
            imageMapRules.setMapType(JCTypeConverter.toEnum(s, "mapType", map_type_strings, map_type_values, 0));

        String[] map_method_strings = JCServerChartEnumMappings.image_map_method_strings;
        int[] map_method_values = JCServerChartEnumMappings.image_map_method_values;
        s = model.getProperty(prefix+"mapMethod");
        if (s != null)
            imageMapRules.setMapMethod(JCTypeConverter.toEnum(s, "mapMethod", map_method_strings, map_method_values, 0));

        s = model.getProperty(prefix+"plotRadius");
        if (s != null)
        {
            // The current radius is passed as the default to toInt, so the existing radius is what
            // is used when the conversion falls back to its default.
            int previousRadius = imageMapRules.getPlotRadius();
            imageMapRules.setPlotRadius(JCTypeConverter.toInt(s, previousRadius));
        }
    }
}
