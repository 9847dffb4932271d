package com.klg.jclass.schart.property.html;

import com.klg.jclass.chart.property.JCBaseAccessor;
import com.klg.jclass.schart.property.JCServletStringAccessor;
import com.klg.jclass.util.io.JCParseException;
import com.klg.jclass.util.io.LoadProperties;

import java.awt.Component;
import java.io.IOException;

import javax.servlet.ServletContext;

/**
 * Stands in for the JClass server chart core's
 * com.klg.jclass.schart.property.html.JCServletHTMLStringAccessor: chart properties read from a
 * string of HTML parameter tags.
 */
public class JCServletHTMLStringAccessor extends JCServletStringAccessor {

    public JCServletHTMLStringAccessor(Component target) {
        super(target);
    }

    public JCServletHTMLStringAccessor(Component target, LoadProperties loadProperties, ServletContext ctx) {
        super(target, loadProperties, ctx);
    }

    public void getProperties(Object sourceObject) throws IOException {
        if (!(sourceObject instanceof String))
            throw new JCParseException("Cannot parse " + sourceObject);
        source = JCBaseAccessor.findProperties((String) sourceObject);
    }

    public String getType() {
        return "HTML";
    }

    public String getSubDirectory() {
        return "html";
    }
}
