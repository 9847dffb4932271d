/*
 * Reads XML-format chart properties from a String, InputStream, URL or Reader. It wraps the input
 * in a SAX InputSource, then resets source to an empty Hashtable and passes this accessor to
 * ChartHandler.parseXMLSource. A String is resolved through the servlet context when one is
 * present, and otherwise it is opened as a file. getType and getSubDirectory label the results
 * "XML" and "xml".
 */
package com.klg.jclass.schart.property.xml;

import com.klg.jclass.chart.property.xml.ChartHandler;
import com.klg.jclass.schart.property.JCServletFileAccessor;
import com.klg.jclass.util.io.JCIOException;
import com.klg.jclass.util.io.JCParseException;
import com.klg.jclass.util.io.LoadProperties;

import java.awt.Component;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.Hashtable;

import javax.servlet.ServletContext;

import org.xml.sax.InputSource;

/**
 * The constructors pass through to JCServletFileAccessor; the optional ServletContext decides how
 * String names are resolved.
 */
public class JCServletXMLFileAccessor extends JCServletFileAccessor {
   public JCServletXMLFileAccessor(Component target) {
      super(target);
   }

   public JCServletXMLFileAccessor(Component target, LoadProperties loadProperties) {
      super(target, loadProperties);
   }

   public JCServletXMLFileAccessor(Component target, ServletContext ctx) {
      super(target, ctx);
   }

   public JCServletXMLFileAccessor(Component target, LoadProperties loadProperties, ServletContext ctx) {
      super(target, loadProperties, ctx);
   }

   public void getProperties(Object sourceObject) throws IOException, JCParseException {
      if (sourceObject == null) {
         throw new JCParseException("Cannot parse null object");
      }

      // The input source stays null for unsupported object types. In that case nothing is parsed
      // and source keeps whatever it held before, because here it is reset only when parsing
      // happens.
      InputSource is = null;
      if (sourceObject instanceof String) {
         String filename = (String) sourceObject;
         if (filename.length() != 0) {
           InputStream in = null;
            ServletContext ctx = getServletContext();
            // With a context, "chart.xml" is looked up as "/chart.xml" among the web-application
            // resources. Without one, the name is opened with FileInputStream, which throws if the
            // file is missing.
            if (ctx != null) {
              //ensure filename has a slash
              if (filename.charAt(0) != '/') {
                filename = "/"+filename;
              }
               in = ctx.getResourceAsStream(filename);
               // A missing resource shows up as a null stream and is reported as a JCIOException
               // with the resolved path.
               if (in == null) {
                 throw new JCIOException("Could not open:"+filename);
               }
            } else {
               in = new FileInputStream(filename);
            }
            is = new InputSource(in);
         } else { //length 0
            throw new JCIOException("Empty string is invalid filename");
         }
      } else if (sourceObject instanceof InputStream) {
         is = new InputSource( (InputStream)sourceObject);
      } else if (sourceObject instanceof URL) {
         is = new InputSource( ( (URL)sourceObject).openStream());
      } else if (sourceObject instanceof Reader) {
         is = new InputSource( (Reader)sourceObject);
      }

      if (is != null) {
         // An empty table replaces source before this accessor is passed to the parser.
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
