package com.klg.jclass.chart.property;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.util.ImageMapInfo;
import com.klg.jclass.util.JCTypeConverter;
import com.klg.jclass.util.io.JCIOException;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Stands in for the JClass chart core's com.klg.jclass.chart.property.JCChartPropertySave: writes
 * a chart's properties, as JCChartPropertyLoad reads them, through a persistor: the chart element
 * with its size (hook), header, footer, legend, chart and plot area, the data views with their
 * series (unless JCChartFactory turned data output off), then the image map rules (hook).
 */
public abstract class JCChartPropertySave implements PropertySaveModel {

    protected JCChart chart;
    protected JCChart defaultChart;

    public void setSource(Object o) {
        if (o instanceof JCChart)
            chart = (JCChart) o;
    }

    public void setDefault(Object o) {
        if (o instanceof JCChart)
            defaultChart = (JCChart) o;
    }

    public boolean checkProperties(PropertyPersistorModel model) {
        return chart != null && defaultChart != null;
    }

    public void saveProperties(PropertyPersistorModel model, String prefix, int indent) throws JCIOException {
        if (!checkProperties(model))
            return;
        int in = model.writeBegin("chart", indent);
        saveWidthHeight(model, prefix, in);
        saveImageMapInfo(model, prefix, in, chart.getImageMapInfo());
        model.writeEnd(null, indent, true, true);
        saveText(model, prefix, "header", chart.getHeader(), chart.getHeaderImageMapInfo(), in);
        saveText(model, prefix, "footer", chart.getFooter(), chart.getFooterImageMapInfo(), in);
        saveElement(model, prefix, "legend", chart.getLegend().isVisible() ? null : "false",
                    chart.getLegend().getImageMapInfo(), in);
        saveElement(model, prefix, "chartArea", null, chart.getChartArea().getImageMapInfo(), in);
        saveElement(model, prefix, "plotArea", null, chart.getChartArea().getPlotArea().getImageMapInfo(), in);
        int views = chart.getNumData();
        if (isFlat(model))
            model.writeProperty(prefix, "dataViewCount", in, "" + views);
        for (int i = 0; i < views; i++) {
            String name = "dataView" + (i == 0 ? "" : "" + i);
            if (isFlat(model))
                model.writeProperty(prefix, "dataViewName" + (i == 0 ? "" : "" + i), in, name);
            saveDataView(model, prefix + name + ".", chart.getDataView(i), in);
        }
        saveImageMapRules(model, prefix, in);
        model.writeEnd("chart", indent, true, false);
    }

    private void saveDataView(PropertyPersistorModel model, String prefix, ChartDataView view, int indent) {
        int in = model.writeBegin("data-view", indent);
        model.writeProperty(prefix, "name", in, model.expandText(view.getName()));
        model.writeProperty(prefix, "chartType", in, JCTypeConverter.fromEnum(view.getChartType(),
            JCChartPropertyLoad.chart_type_strings, JCChartPropertyLoad.chart_type_values));
        boolean withData = !Boolean.FALSE.equals(chart.getClientProperty(com.klg.jclass.chart.JCChartFactory.OUTPUT_DATA));
        if (!withData || view.getNumSeries() == 0) {
            model.writeEnd(null, indent, true, false);
            return;
        }
        if (isFlat(model)) {
            model.writeProperty(prefix, "seriesCount", in, "" + view.getNumSeries());
            for (int s = 0; s < view.getNumSeries(); s++)
                model.writeProperty(prefix, "seriesName" + (s == 0 ? "" : "" + s), in, "series" + (s == 0 ? "" : "" + s));
        }
        model.writeEnd(null, indent, true, true);
        for (int s = 0; s < view.getNumSeries(); s++) {
            ChartDataViewSeries series = view.getSeries(s);
            String p = prefix + "series" + (s == 0 ? "" : "" + s) + ".";
            int sin = model.writeBegin("series", in);
            model.writeProperty(p, "label", sin, model.expandText(series.getLabel()));
            model.writeProperty(p, "x", sin, join(series.getXSeries()));
            model.writeProperty(p, "y", sin, join(series.getYSeries()));
            ImageMapInfo[] urls = series.getPointImageMapInfo();
            if (urls != null) {
                StringBuilder u = new StringBuilder();
                for (int i = 0; i < urls.length; i++)
                    u.append(i == 0 ? "" : " ").append(urls[i] == null ? "" : urls[i].getUrl());
                model.writeProperty(p, "pointUrl", sin, model.expandText(u.toString()));
            }
            model.writeEnd(null, in, true, false);
        }
        model.writeEnd("data-view", indent, true, false);
    }

    /** HTML names each property in full, counts and names of lists included; XML nests them. */
    private static boolean isFlat(PropertyPersistorModel model) {
        return "HTML".equals(model.getType());
    }

    private static String join(double[] values) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            double v = values[i];
            b.append(i == 0 ? "" : " ").append(v == Math.rint(v) && Math.abs(v) < 1e15 ? "" + (long) v : "" + v);
        }
        return b.toString();
    }

    private void saveText(PropertyPersistorModel model, String prefix, String name, JComponent text,
                          ImageMapInfo info, int indent) {
        String s = text instanceof JLabel ? ((JLabel) text).getText() : null;
        if ((s == null || s.length() == 0) && info == null)
            return;
        int in = model.writeBegin(name, indent);
        if (s != null && s.length() > 0)
            model.writeProperty(prefix + name + ".", "text", in, model.expandText(s));
        if (!text.isVisible())
            model.writeProperty(prefix + name + ".", "visible", in, "false");
        saveImageMapInfo(model, prefix + name + ".", in, info);
        model.writeEnd(null, indent, true, false);
    }

    private void saveElement(PropertyPersistorModel model, String prefix, String name, String visible,
                             ImageMapInfo info, int indent) {
        if (visible == null && info == null)
            return;
        String tag = name.equals("chartArea") ? "chart-area" : name.equals("plotArea") ? "plot-area" : name;
        int in = model.writeBegin(tag, indent);
        if (visible != null)
            model.writeProperty(prefix + name + ".", "visible", in, visible);
        saveImageMapInfo(model, prefix + name + ".", in, info);
        model.writeEnd(null, indent, true, false);
    }

    private static void saveImageMapInfo(PropertyPersistorModel model, String prefix, int indent, ImageMapInfo info) {
        if (info == null)
            return;
        if (info.getUrl() != null)
            model.writeProperty(prefix, "url", indent, model.expandText(info.getUrl()));
        if (info.getExtra() != null)
            model.writeProperty(prefix, "extra", indent, model.expandText(info.getExtra()));
    }

    /** The name under which a data view's properties are written: its own name. */
    public static String getDataViewName(JCChart chart, ChartDataView view) {
        return view.getName();
    }

    protected void saveWidthHeight(PropertyPersistorModel model, String prefix, int indent) {
    }

    protected void saveImageMapRules(PropertyPersistorModel model, String prefix, int indent) throws JCIOException {
    }
}
