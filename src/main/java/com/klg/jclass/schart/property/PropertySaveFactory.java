/*
 * Builds property savers for server-chart objects through the base factory using this package
 * name. save finds a saver for an object and its default and writes it one tab level deeper. main
 * loads a chart from test.html, shows it in a frame, and then writes it to file.xml.
 */
package com.klg.jclass.schart.property;

import com.klg.jclass.chart.JCChartFactory;
import com.klg.jclass.chart.property.PropertyPersistorModel;
import com.klg.jclass.chart.property.PropertySaveModel;
import com.klg.jclass.schart.JCServerChart;
import com.klg.jclass.schart.JCServerChartFactory;
import com.klg.jclass.util.io.JCIOException;
import com.klg.jclass.util.swing.JCExitFrame;

import java.awt.Dimension;

public class PropertySaveFactory extends com.klg.jclass.chart.property.PropertySaveFactory
{
    private final static String server_pkg = "com.klg.jclass.schart.property";

    public PropertySaveFactory()
    {
    }

    public static String getPackage()
    {
        return server_pkg;
    }

    public static PropertySaveModel makeSaver(Object o1, Object o2)
    {
        // makeSaver fixes the subdirectory and type to html and HTML, whereas save takes both from
        // the persistor model.
        return com.klg.jclass.chart.property.PropertySaveFactory.makeSaver(o1, o2, server_pkg, "html", "HTML");
    }

    public static void save(PropertyPersistorModel model, Object o1, Object o2, String prefix, int indent) throws JCIOException
    {
        if (o1 == null)
            return;
        PropertySaveModel ps = com.klg.jclass.chart.property.PropertySaveFactory.makeSaver(o1, o2, server_pkg, model.getSubDirectory(), model.getType());
        if (ps != null)
            ps.saveProperties(model, prefix, indent+tabIncrement);
    }


    public static void main(String[] args)
    {
        JCServerChart chart1 = null;
        try
        {
            chart1 = JCServerChartFactory.makeServerChartFromFile("test.html", "chart", 0);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            // A failed load ends the program, because the remaining steps need the chart.
            System.exit(0);
        }
        chart1.setPreferredSize(new Dimension(chart1.getWidth(), chart1.getHeight()));
        JCExitFrame frame = new JCExitFrame("Test");
        frame.getContentPane().add(chart1);
        frame.pack();
        frame.show();
        try
        {
            JCChartFactory.setOutputDataPropertiesOnChart(chart1, 1, null);
            JCServerChartFactory.saveServerChartToFile(chart1, "file.xml", 0);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
