/*
 * Reads HTML-format chart properties into the inherited source field from a String, InputStream,
 * URL or Reader. Every path runs the content through JCFileAccessor.loadFile and then
 * JCBaseAccessor.findProperties. A String is resolved through the servlet context when one is
 * present, and otherwise it is read as a file path. getType and getSubDirectory label the results
 * "HTML" and "html".
 */
package com.klg.jclass.schart.property.html;

import com.klg.jclass.chart.property.JCBaseAccessor;
import com.klg.jclass.chart.property.JCFileAccessor;
import com.klg.jclass.schart.property.JCServletFileAccessor;
import com.klg.jclass.util.io.JCIOException;
import com.klg.jclass.util.io.JCParseException;
import com.klg.jclass.util.io.LoadProperties;

import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.servlet.ServletContext;

/**
 * The four constructors pass through to JCServletFileAccessor; the ServletContext is optional and
 * decides how String names are resolved.
 */
public class JCServletHTMLFileAccessor extends JCServletFileAccessor {
    public JCServletHTMLFileAccessor(Component target) {
        super(target);
    }

    public JCServletHTMLFileAccessor(Component target, LoadProperties loadProperties) {
        super(target, loadProperties);
    }

    public JCServletHTMLFileAccessor(Component target, ServletContext ctx) {
        super(target, ctx);
    }

    public JCServletHTMLFileAccessor(Component target, LoadProperties loadProperties, ServletContext ctx) {
        super(target, loadProperties, ctx);
    }

    public void getProperties(Object sourceObject) throws IOException, JCParseException {
        // A null input is reported as a parse error, not as an I/O error.
        if (sourceObject == null) {
            throw new JCParseException("Cannot parse null object");
        }

        // Clearing source first means that any other object type, for example an Integer, leaves
        // source null and throws nothing.
        source = null;
        if (sourceObject instanceof String) {
            String filename = (String) sourceObject;
            if (filename.length() != 0) {
                ServletContext ctx = getServletContext();

                InputStream in = null;
                // With a context, the name is a web-application resource path. For example,
                // "chart.html" becomes "/chart.html", because ServletContext resource paths must
                // begin with a slash.
                if (ctx != null) {
                    //ensure filename has a slash
                    if (filename.charAt(0) != '/') {
                        filename = "/" + filename;
                    }
                    in = ctx.getResourceAsStream(filename);
                    // A resource that does not exist gives a null stream, which is turned into a
                    // JCIOException that names the resolved path.
                    if (in == null) {
                        throw new JCIOException("Could not open:" + filename);
                    }
                    source = JCBaseAccessor.findProperties(JCFileAccessor.loadFile(in));
                } else {
                    // Without a context, the name is handed to loadFile unchanged.
                    source = JCBaseAccessor.findProperties(JCFileAccessor.loadFile(filename));
                }
            } else { //length 0
                throw new JCIOException("Empty string is invalid filename");
            }
        } else if (sourceObject instanceof InputStream) {
            InputStream in = (InputStream) sourceObject;
            source = JCBaseAccessor.findProperties(JCFileAccessor.loadFile(in));
        } else if (sourceObject instanceof URL) {
            URL url = (URL) sourceObject;
            // The URL is opened here with openStream, and its stream is read like any other
            // InputStream.
            source = JCBaseAccessor.findProperties(JCFileAccessor.loadFile(url.openStream()));
        } else if (sourceObject instanceof Reader) {
            Reader reader = (Reader) sourceObject;
            source = JCBaseAccessor.findProperties(JCFileAccessor.loadFile(reader));
        }
    }

   /**
      * get the type of properties for the property access model.
      */
    public String getType() {
        return "HTML";
    }

   /**
      * get the subdirectory for the property, an HTML property stores its subdirectory in 'html' folder.
      */
    public String getSubDirectory() {
        return "html";
    }

}
