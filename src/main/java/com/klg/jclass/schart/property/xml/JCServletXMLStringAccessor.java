/*
 * Parses chart properties from XML text held in a String. The text goes through a StringReader and
 * a BufferedReader into a SAX InputSource, and source is reset to an empty Hashtable before
 * ChartHandler.parseXMLSource is given this accessor. getType and getSubDirectory label the
 * results "XML" and "xml".
 */
package com.klg.jclass.schart.property.xml;

import com.klg.jclass.chart.property.xml.ChartHandler;
import com.klg.jclass.schart.property.JCServletStringAccessor;
import com.klg.jclass.util.io.JCParseException;
import com.klg.jclass.util.io.LoadProperties;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;

import javax.servlet.ServletContext;

import org.xml.sax.InputSource;

/**
 * The constructors pass through to JCServletStringAccessor, and the ServletContext is optional.
 */
public class JCServletXMLStringAccessor extends JCServletStringAccessor {
    public JCServletXMLStringAccessor(Component target) {
        super(target);
    }

    public JCServletXMLStringAccessor(Component target, LoadProperties loadProperties) {
        super(target, loadProperties);
    }

    public JCServletXMLStringAccessor(Component target, ServletContext ctx) {
        super(target, ctx);
    }

    public JCServletXMLStringAccessor(Component target, LoadProperties loadProperties, ServletContext ctx) {
        super(target, loadProperties, ctx);
    }

    public void getProperties(Object sourceObject) throws IOException, JCParseException {
        if (sourceObject == null) {
            throw new JCParseException("Cannot parse null object");
        }

        // Clearing source first means any input that is not a String leaves source null and throws
        // nothing.
        source = null;
        if (sourceObject instanceof String) {
            // The String is the XML document itself, not a file name or resource path. An empty
            // string reaches the parser as an empty document.
            StringReader sr = new StringReader( (String)sourceObject );
            BufferedReader reader = new BufferedReader(sr);
            InputSource is = new InputSource(reader);

            source = new Hashtable();
			ChartHandler.parseXMLSource(this, is, true);
        }
    }
    /**
     * get the type of properties for the property access model.
     */
    public String getType() {
        return "XML";
    }

    /**
     * get the subdirectory for the property, an XML property stores its subdirectory in 'xml' folder.
     */
    public String getSubDirectory() {
        return "xml";
    }

}
