package com.klg.jclass.chart.property.xml;

import com.klg.jclass.chart.property.JCBaseAccessor;
import com.klg.jclass.util.io.JCParseException;

import java.awt.Point;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.property.xml.ChartHandler: reads chart
 * XML into flat property names. The root's attributes keep their names; each child element
 * e-name (the k-th of its name under its parent) becomes the prefix eName[k]. with eNameName[k]
 * and eNameCount set beside it; an element whose name ends in "-list" only groups its children; a
 * series-point element adds a Point (point, series) to the list under "seriesPoint".
 */
public class ChartHandler extends DefaultHandler {

    protected JCBaseAccessor accessor;
    protected LinkedList prefixes = new LinkedList();
    protected LinkedList counts = new LinkedList();

    public ChartHandler(JCBaseAccessor accessor) {
        this.accessor = accessor;
    }

    public static void parseXMLSource(JCBaseAccessor accessor, InputSource source, boolean namespaceAware) throws IOException {
        try {
            SAXParserFactory f = SAXParserFactory.newInstance();
            f.setNamespaceAware(namespaceAware);
            f.newSAXParser().parse(source, new ChartHandler(accessor));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new JCParseException("Chart XML: " + e.getMessage());
        }
    }

    public void startElement(String uri, String localName, String qName, Attributes atts) {
        String element = localName != null && localName.length() > 0 ? localName : qName;
        String prefix;
        if (prefixes.isEmpty()) {
            prefix = "";
        } else if (element.endsWith("-list")) {
            prefix = (String) prefixes.getLast();
        } else if (element.equals("series-point")) {
            String parent = (String) prefixes.getLast();
            Object o = accessor.getPropertyObject(parent + "seriesPoint");
            List points = o instanceof List ? (List) o : new ArrayList();
            points.add(new Point(Integer.parseInt(atts.getValue("point")), Integer.parseInt(atts.getValue("series"))));
            accessor.setProperty(parent + "seriesPoint", points);
            prefixes.add(parent);
            counts.add(new HashMap());
            return;
        } else {
            String parent = (String) prefixes.getLast();
            String name = camel(element);
            Map seen = (Map) counts.getLast();
            Integer k = (Integer) seen.get(name);
            int n = k == null ? 0 : k.intValue();
            seen.put(name, Integer.valueOf(n + 1));
            String suffix = n == 0 ? "" : "" + n;
            accessor.setProperty(parent + name + "Name" + suffix, name + suffix);
            accessor.setProperty(parent + name + "Count", "" + (n + 1));
            prefix = parent + name + suffix + ".";
        }
        for (int i = 0; i < atts.getLength(); i++) {
            String a = atts.getLocalName(i) != null && atts.getLocalName(i).length() > 0 ? atts.getLocalName(i) : atts.getQName(i);
            accessor.setProperty(prefix + a, atts.getValue(i));
        }
        prefixes.add(prefix);
        counts.add(element.endsWith("-list") ? counts.getLast() : new HashMap());
    }

    public void endElement(String uri, String localName, String qName) {
        prefixes.removeLast();
        counts.removeLast();
    }

    /** data-image-map gives dataImageMap. */
    static String camel(String element) {
        StringBuilder b = new StringBuilder();
        boolean up = false;
        for (int i = 0; i < element.length(); i++) {
            char c = element.charAt(i);
            if (c == '-')
                up = true;
            else {
                b.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
        }
        return b.toString();
    }
}
