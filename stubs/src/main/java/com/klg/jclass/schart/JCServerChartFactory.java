package com.klg.jclass.schart;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.property.JCBaseAccessor;
import com.klg.jclass.chart.property.JCChartPropertyLoad;
import com.klg.jclass.chart.property.JCFileAccessor;
import com.klg.jclass.chart.property.JCPropertyPersistor;
import com.klg.jclass.chart.property.PropertyAccessModel;
import com.klg.jclass.chart.property.PropertySaveModel;
import com.klg.jclass.chart.property.xml.ChartHandler;
import com.klg.jclass.schart.property.PropertyLoadFactory;
import com.klg.jclass.schart.property.html.JCServletHTMLFileAccessor;
import com.klg.jclass.schart.property.html.JCServletHTMLStringAccessor;
import com.klg.jclass.schart.property.xml.JCServletXMLFileAccessor;
import com.klg.jclass.schart.property.xml.JCServletXMLStringAccessor;
import com.klg.jclass.util.io.JCIOException;
import com.klg.jclass.util.io.LoadProperties;
import com.klg.jclass.util.io.LoadServerProperties;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.Writer;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;

import org.xml.sax.InputSource;

/**
 * Stands in for the JClass server chart core's com.klg.jclass.schart.JCServerChartFactory: makes
 * and updates server charts from chart properties (type HTML 0, XML 1) in a file, at a URL or in a
 * string, loads their data (flat text 2: one series a line, its label then its y values; XML 3:
 * a chart-data element with a name and series elements: label, x, y), and saves their properties.
 */
public class JCServerChartFactory {

    public static final int HTML = 0;
    public static final int XML = 1;
    public static final int FLAT_DATA = 2;
    public static final int XML_DATA = 3;

    public static JCServerChart makeServerChartFromFile(String location, String prefix, int type) throws IOException {
        JCServerChart chart = new JCServerChart();
        updateServerChart(chart, prefix, type, location, null);
        return chart;
    }

    public static JCServerChart makeServerChartFromString(String text, LoadServerProperties lsp, String prefix, int type) throws IOException {
        JCServerChart chart = new JCServerChart();
        updateServerChartFromString(chart, text, lsp, prefix, type);
        return chart;
    }

    public static void updateServerChart(JCServerChart chart, String prefix, int type, String location, LoadServerProperties lsp) throws IOException {
        ServletContext ctx = lsp == null ? null : lsp.getResolvingServletContext();
        PropertyAccessModel model = type == XML ? (PropertyAccessModel) new JCServletXMLFileAccessor(chart, lsp, ctx)
                                                : new JCServletHTMLFileAccessor(chart, lsp, ctx);
        InputStream in = open(location, lsp);
        try {
            model.getProperties(in);
        } finally {
            in.close();
        }
        PropertyLoadFactory.load(model, chart, prefix);
    }

    public static void updateServerChartFromString(JCServerChart chart, String text, LoadServerProperties lsp, String prefix, int type) throws IOException {
        ServletContext ctx = lsp == null ? null : lsp.getResolvingServletContext();
        PropertyAccessModel model = type == XML ? (PropertyAccessModel) new JCServletXMLStringAccessor(chart, lsp, ctx)
                                                : new JCServletHTMLStringAccessor(chart, lsp, ctx);
        model.getProperties(text);
        PropertyLoadFactory.load(model, chart, prefix);
    }

    /** The data of the data view it names (else the first): XML_DATA or FLAT_DATA text. */
    public static void updateServerChartWithData(JCServerChart chart, int type, String location, LoadServerProperties lsp) throws IOException {
        DataAccessor data = new DataAccessor(lsp);
        String text = JCFileAccessor.loadFile(open(location, lsp));
        if (type == XML_DATA) {
            ChartHandler.parseXMLSource(data, new InputSource(new StringReader(text)), true);
        } else if (type == FLAT_DATA) {
            StringTokenizer lines = new StringTokenizer(text, "\r\n");
            int n = 0;
            while (lines.hasMoreTokens()) {
                String line = lines.nextToken().trim();
                if (line.length() == 0 || line.startsWith("#"))
                    continue;
                String s = n == 0 ? "" : "" + n;
                int space = line.indexOf(' ');
                data.setProperty("seriesName" + s, "series" + s);
                data.setProperty("series" + s + ".label", space < 0 ? line : line.substring(0, space));
                data.setProperty("series" + s + ".y", space < 0 ? "" : line.substring(space + 1));
                data.setProperty("seriesCount", "" + (++n));
            }
        } else {
            throw new JCIOException("Unknown data type " + type);
        }
        ChartDataView view = chart.getDataView(data.getProperty("name"));
        if (view == null)
            view = chart.getDataView(0);
        JCChartPropertyLoad.loadDataView(data, "", view);
    }

    public static void saveServerChartToFile(JCServerChart chart, String filename, int type) throws IOException {
        Writer out = new OutputStreamWriter(new FileOutputStream(filename), "UTF-8");
        try {
            JCPropertyPersistor persistor = new JCPropertyPersistor(out, type == XML);
            if (type == XML)
                out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            PropertySaveModel saver = com.klg.jclass.chart.property.PropertySaveFactory.makeSaver(
                chart, new JCServerChart(), PropertyLoadFactory.getPackage(), persistor.getSubDirectory(), persistor.getType());
            saver.saveProperties(persistor, "", 0);
            if (persistor.getFailure() != null)
                throw persistor.getFailure();
        } finally {
            out.close();
        }
    }

    private static InputStream open(String location, LoadServerProperties lsp) throws IOException {
        return lsp != null ? lsp.open(location) : new FileInputStream(location);
    }

    /** Data properties read by the factory. */
    static class DataAccessor extends JCBaseAccessor {

        DataAccessor(LoadProperties lp) {
            super(null, lp);
        }

        public void getProperties(Object source) {
        }

        public String getType() {
            return "XML";
        }

        public String getSubDirectory() {
            return "xml";
        }
    }
}
