/*
 * Extends the chart saver so that it accepts JCServerChart objects as source and default. It
 * writes the chart's width and height only where they differ from those of the default chart.
 */
package com.klg.jclass.schart.property;

import com.klg.jclass.chart.property.JCChartPropertySave;
import com.klg.jclass.chart.property.PropertyPersistorModel;
import com.klg.jclass.schart.JCServerChart;

import java.awt.Dimension;

public abstract class JCServerChartPropertySave extends JCChartPropertySave
{
    public JCServerChartPropertySave()
    {
    }

    public void setSource(Object o)
    {
        super.setSource(o);
        if (o instanceof JCServerChart)
            chart = (JCServerChart)o;
    }

    public void setDefault(Object o)
    {
        super.setDefault(o);
        if (o instanceof JCServerChart)
            defaultChart = (JCServerChart)o;
    }

    public static void saveServerChartSize(PropertyPersistorModel model, String prefix, JCServerChart chart, JCServerChart defaultChart, int indent)
    {
        // Both charts must be non-null. Each dimension is compared separately, so a chart that
        // differs only in height writes just the height.
        Dimension cSize = chart.getSize();
        Dimension dSize = defaultChart.getSize();
        if (cSize.width != dSize.width)
            model.writeProperty(prefix, "width", indent, new Integer(cSize.width));
        if (cSize.height != dSize.height)
            model.writeProperty(prefix, "height", indent, new Integer(cSize.height));
    }
}
