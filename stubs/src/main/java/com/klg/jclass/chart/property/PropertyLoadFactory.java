package com.klg.jclass.chart.property;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.property.PropertyLoadFactory: finds
 * the loader of an object by name, &lt;package&gt;.&lt;subdirectory&gt;.&lt;Class&gt;&lt;TYPE&gt;PropertyLoad,
 * else &lt;package&gt;.&lt;Class&gt;PropertyLoad, for the object's class and then its superclasses, in
 * the package given and then in this one.
 */
public class PropertyLoadFactory {

    public static PropertyLoadModel makeLoader(Object o, String pkg, String subDirectory, String type) {
        PropertyLoadModel loader = (PropertyLoadModel) PropertySaveFactory.find(o, pkg, subDirectory, type, "PropertyLoad");
        if (loader != null)
            loader.setSource(o);
        return loader;
    }
}
