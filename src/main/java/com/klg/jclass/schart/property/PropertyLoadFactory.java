/*
 * Builds property loaders for server-chart objects by delegating to the base factory with this
 * package name. Loaders are therefore looked up in the server property package under the access
 * model's subdirectory and type.
 */
package com.klg.jclass.schart.property;

import com.klg.jclass.chart.property.PropertyAccessModel;
import com.klg.jclass.chart.property.PropertyLoadModel;
import com.klg.jclass.schart.property.html.JCServletHTMLStringAccessor;
import com.klg.jclass.util.io.JCIOException;

public class PropertyLoadFactory extends com.klg.jclass.chart.property.PropertyLoadFactory
{
    private final static String server_pkg = "com.klg.jclass.schart.property";

    public PropertyLoadFactory()
    {
    }

    public static String getPackage()
    {
        return server_pkg;
    }

    public static PropertyLoadModel makeLoader(Object o)
    {
        // Without a model, an HTML string accessor constructed with null supplies the subdirectory
        // and type.
        return (o == null) ? null : makeLoader(o, new JCServletHTMLStringAccessor(null));
    }

    public static PropertyLoadModel makeLoader(Object o, PropertyAccessModel model)
    {
        return (o == null) ? null : com.klg.jclass.chart.property.PropertyLoadFactory.makeLoader(o, server_pkg, model.getSubDirectory(), model.getType());
    }

    public static void load(PropertyAccessModel model, Object o, String prefix) throws JCIOException
    {
        // A null object, or no matching loader, makes load do nothing.
        if (o == null)
            return;
        PropertyLoadModel pa = com.klg.jclass.chart.property.PropertyLoadFactory.makeLoader(o, server_pkg, model.getSubDirectory(), model.getType());
        if (pa != null)
            pa.loadProperties(model, prefix);
    }
}
