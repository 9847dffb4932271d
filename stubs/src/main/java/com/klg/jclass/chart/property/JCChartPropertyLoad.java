package com.klg.jclass.chart.property;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.util.ImageMapInfo;
import com.klg.jclass.util.JCTypeConverter;
import com.klg.jclass.util.io.JCIOException;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.property.JCChartPropertyLoad: sets a
 * chart from flat properties: size (hook), header and footer text and visibility, legend
 * visibility, the image map entries (url, extra) of the chart and its parts, the data views
 * (dataViewCount, dataViewName[i] naming the prefix of each: name, chartType, and its series:
 * label, x and y values, pointUrl), then the image map rules (hook).
 */
public abstract class JCChartPropertyLoad implements PropertyLoadModel {

    public static final String[] chart_type_strings = {"plot", "scatterPlot", "polar", "radar", "areaRadar",
        "hilo", "hloc", "candle", "area", "bar", "stackingBar", "pie", "stackingArea"};
    public static final int[] chart_type_values = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};

    protected JCChart chart;

    public void setSource(Object o) {
        if (o instanceof JCChart)
            chart = (JCChart) o;
    }

    public void loadProperties(PropertyAccessModel model, String prefix) throws JCIOException {
        if (chart == null)
            return;
        loadPropertiesFromFile(model, prefix);
        loadWidthHeight(model, prefix);
        loadText(model, prefix + "header.", chart.getHeader());
        loadText(model, prefix + "footer.", chart.getFooter());
        String s = model.getProperty(prefix + "legend.visible");
        if (s != null)
            chart.getLegend().setVisible(JCTypeConverter.toBoolean(s, true));
        ImageMapInfo info = loadImageMapInfo(model, prefix);
        if (info != null)
            chart.setImageMapInfo(info);
        if ((info = loadImageMapInfo(model, prefix + "header.")) != null)
            chart.setHeaderImageMapInfo(info);
        if ((info = loadImageMapInfo(model, prefix + "footer.")) != null)
            chart.setFooterImageMapInfo(info);
        if ((info = loadImageMapInfo(model, prefix + "legend.")) != null)
            chart.getLegend().setImageMapInfo(info);
        if ((info = loadImageMapInfo(model, prefix + "chartArea.")) != null)
            chart.getChartArea().setImageMapInfo(info);
        if ((info = loadImageMapInfo(model, prefix + "plotArea.")) != null)
            chart.getChartArea().getPlotArea().setImageMapInfo(info);
        int count = JCTypeConverter.toInt(model.getProperty(prefix + "dataViewCount"), 0);
        for (int i = 0; i < count; i++) {
            String viewName = model.getProperty(prefix + "dataViewName" + (i == 0 ? "" : "" + i));
            if (viewName == null)
                continue;
            loadDataView(model, prefix + viewName + ".", chart.addDataView(i));
        }
        loadImageMapRules(model, prefix);
        chart.invalidate();
    }

    /** Name, chart type and series of a data view. */
    public static void loadDataView(PropertyAccessModel model, String prefix, ChartDataView view) {
        String s = model.getProperty(prefix + "name");
        if (s != null)
            view.setName(s);
        s = model.getProperty(prefix + "chartType");
        if (s != null)
            view.setChartType(JCTypeConverter.toEnum(s, "chartType", chart_type_strings, chart_type_values, 0));
        int count = JCTypeConverter.toInt(model.getProperty(prefix + "seriesCount"), -1);
        if (count < 0)
            return;
        List series = view.getSeries();
        series.clear();
        for (int i = 0; i < count; i++) {
            String p = prefix + model.getProperty(prefix + "seriesName" + (i == 0 ? "" : "" + i)) + ".";
            double[] y = toDoubles(model.getProperty(p + "y"));
            double[] x = model.getProperty(p + "x") == null ? indexes(y.length) : toDoubles(model.getProperty(p + "x"));
            ChartDataViewSeries one = new ChartDataViewSeries(view, x, y);
            if (model.getProperty(p + "label") != null)
                one.setLabel(model.getProperty(p + "label"));
            String urls = model.getProperty(p + "pointUrl");
            if (urls != null)
                one.setPointImageMapInfo(ImageMapInfo.createImageMapInfoArray(urls.trim().split("\\s+"), null));
            series.add(one);
        }
        view.getParent().invalidate();
    }

    private static void loadText(PropertyAccessModel model, String prefix, JComponent text) {
        String s = model.getProperty(prefix + "text");
        if (s != null && text instanceof JLabel) {
            ((JLabel) text).setText(s);
            text.setVisible(true);
        }
        s = model.getProperty(prefix + "visible");
        if (s != null)
            text.setVisible(JCTypeConverter.toBoolean(s, text.isVisible()));
    }

    private static ImageMapInfo loadImageMapInfo(PropertyAccessModel model, String prefix) {
        String url = model.getProperty(prefix + "url");
        String extra = model.getProperty(prefix + "extra");
        return (url == null && extra == null) ? null : new ImageMapInfo(url, extra);
    }

    public static double[] toDoubles(String s) {
        if (s == null)
            return new double[0];
        StringTokenizer t = new StringTokenizer(s, " ,\t\r\n");
        double[] d = new double[t.countTokens()];
        for (int i = 0; i < d.length; i++)
            d[i] = JCTypeConverter.toDouble(t.nextToken(), Double.MAX_VALUE);
        return d;
    }

    private static double[] indexes(int n) {
        double[] d = new double[n];
        for (int i = 0; i < n; i++)
            d[i] = i + 1;
        return d;
    }

    /** The data view that the name stands for (its name), or null. */
    public ChartDataView getDataViewFromProperty(String name) {
        return name == null ? null : chart.getDataView(name);
    }

    /** Points from a list of Points or from the text "x,y x,y ...". */
    public static Point[] convertObjectToPointList(Object o) {
        List points = new ArrayList();
        if (o instanceof List)
            points.addAll((List) o);
        else if (o instanceof String) {
            StringTokenizer t = new StringTokenizer((String) o, " ");
            while (t.hasMoreTokens()) {
                String[] xy = t.nextToken().split(",");
                if (xy.length == 2)
                    points.add(new Point(JCTypeConverter.toInt(xy[0], -20), JCTypeConverter.toInt(xy[1], -20)));
            }
        }
        return (Point[]) points.toArray(new Point[points.size()]);
    }

    /** Reads the properties of another file first, where the format names one. */
    protected void loadPropertiesFromFile(PropertyAccessModel model, String prefix) throws JCIOException {
    }

    protected void loadWidthHeight(PropertyAccessModel model, String prefix) {
    }

    protected void loadImageMapRules(PropertyAccessModel model, String prefix) throws JCIOException {
    }
}
