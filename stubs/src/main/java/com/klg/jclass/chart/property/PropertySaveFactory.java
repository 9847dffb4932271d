package com.klg.jclass.chart.property;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.property.PropertySaveFactory: finds
 * the saver of an object by name, as PropertyLoadFactory finds loaders.
 */
public class PropertySaveFactory {

    public static int tabIncrement = 2;

    private static final String CORE_PACKAGE = "com.klg.jclass.chart.property";

    public static PropertySaveModel makeSaver(Object source, Object defaultSource, String pkg, String subDirectory, String type) {
        PropertySaveModel saver = (PropertySaveModel) find(source, pkg, subDirectory, type, "PropertySave");
        if (saver != null) {
            saver.setSource(source);
            saver.setDefault(defaultSource);
        }
        return saver;
    }

    static Object find(Object o, String pkg, String subDirectory, String type, String suffix) {
        String[] packages = {pkg, CORE_PACKAGE};
        for (Class c = o.getClass(); c != null; c = c.getSuperclass()) {
            String name = c.getName().substring(c.getName().lastIndexOf('.') + 1);
            for (int p = 0; p < packages.length; p++) {
                Object made = make(packages[p] + "." + subDirectory + "." + name + type + suffix);
                if (made == null)
                    made = make(packages[p] + "." + name + suffix);
                if (made != null)
                    return made;
            }
        }
        return null;
    }

    private static Object make(String className) {
        try {
            Class c = Class.forName(className);
            return java.lang.reflect.Modifier.isAbstract(c.getModifiers()) ? null : c.newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
