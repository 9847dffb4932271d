package com.klg.jclass.chart.property;

import com.klg.jclass.util.io.LoadProperties;

import java.awt.Component;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.property.JCBaseAccessor: the
 * properties read, by flat name, and the HTML parameter format
 * (&lt;param name="..." value="..."&gt;, one tag a property).
 */
public abstract class JCBaseAccessor implements PropertyAccessModel {

    private static final Pattern PARAM = Pattern.compile(
        "<param\\s+name\\s*=\\s*\"([^\"]*)\"\\s+value\\s*=\\s*\"([^\"]*)\"\\s*/?>", Pattern.CASE_INSENSITIVE);

    protected Hashtable source;
    protected Component target;
    protected LoadProperties loadProperties;

    public JCBaseAccessor(Component target, LoadProperties loadProperties) {
        this.target = target;
        this.loadProperties = loadProperties;
    }

    public String getProperty(String name) {
        Object o = getPropertyObject(name);
        return o instanceof String ? (String) o : null;
    }

    public Object getPropertyObject(String name) {
        return source == null ? null : source.get(name);
    }

    public void setProperty(String name, Object value) {
        if (source == null)
            source = new Hashtable();
        source.put(name, value);
    }

    public LoadProperties getLoadProperties() {
        return loadProperties;
    }

    /** The parameters of an HTML text, by name. */
    public static Hashtable findProperties(String text) {
        Hashtable table = new Hashtable();
        Matcher m = PARAM.matcher(text);
        while (m.find())
            table.put(unescape(m.group(1)), unescape(m.group(2)));
        return table;
    }

    public static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public static String unescape(String s) {
        return s.replace("&quot;", "\"").replace("&apos;", "'").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&amp;", "&");
    }
}
