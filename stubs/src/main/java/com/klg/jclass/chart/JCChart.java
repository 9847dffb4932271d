package com.klg.jclass.chart;

import com.klg.jclass.schart.Redir;
import com.klg.jclass.util.ImageMapInfo;
import com.klg.jclass.util.ServerRenderable;
import com.klg.jclass.util.ServerRenderer;
import com.klg.jclass.util.legend.JCLegend;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Plain stand-in for the JClass chart core's com.klg.jclass.chart.JCChart, a commercial renderer
 * that no registry serves. It keeps the chart's settings (header, footer, legend, chart area and
 * axes, data views with their series and image map entries) and lays its parts out, header above,
 * footer below, legend right of the chart area; it draws no chart. Painting asks the licence
 * check (Redir.isValid) first: while that answers 0, the licence messages are painted instead.
 */
public class JCChart extends JComponent implements ServerRenderable {

    public static final int PLOT = 0;
    public static final int SCATTER_PLOT = 1;
    public static final int POLAR = 2;
    public static final int RADAR = 3;
    public static final int AREA_RADAR = 4;
    public static final int BAR = 9;
    public static final int STACKING_BAR = 10;
    public static final int PIE = 11;

    protected JCChartArea chartArea;
    protected JCChartLabelManager chartLabelManager;
    protected List data = new ArrayList();
    protected JComponent header;
    protected JComponent footer;
    protected JCLegend legend;
    protected boolean layoutDone;
    protected ImageMapInfo imageMapInfo;
    protected ImageMapInfo headerImageMapInfo;
    protected ImageMapInfo footerImageMapInfo;
    protected int initialChartType;
    protected boolean warningDialog = true;

    public JCChart() {
        this(PLOT, Locale.getDefault());
    }

    public JCChart(int chartType) {
        this(chartType, Locale.getDefault());
    }

    public JCChart(Locale locale) {
        this(PLOT, locale);
    }

    public JCChart(int chartType, Locale locale) {
        setLocale(locale);
        initialChartType = chartType;
        init();
    }

    /** Makes the parts: header, footer, legend, chart area and one data view of the chart type. */
    protected void init() {
        setLayout(new BorderLayout());
        header = new JLabel("", JLabel.CENTER);
        footer = new JLabel("", JLabel.CENTER);
        legend = new JCLegend();
        chartArea = new JCChartArea(this);
        header.setVisible(false);
        footer.setVisible(false);
        add(header, BorderLayout.NORTH);
        add(footer, BorderLayout.SOUTH);
        add(legend, BorderLayout.EAST);
        add(chartArea, BorderLayout.CENTER);
        ChartDataView view = new ChartDataView(this);
        view.setChartType(initialChartType);
        data.add(view);
    }

    protected List chartListeners = new ArrayList();
    protected List pickListeners = new ArrayList();
    protected EventTrigger[] triggers = new EventTrigger[8];
    protected boolean allowUserChanges;
    protected boolean batched;

    public void setWarningDialog(boolean warningDialog) {
        this.warningDialog = warningDialog;
    }

    public JCChartArea getChartArea() {
        return chartArea;
    }

    public JComponent getHeader() {
        return header;
    }

    public JComponent getFooter() {
        return footer;
    }

    public JCLegend getLegend() {
        return legend;
    }

    public void setLegend(JCLegend newLegend) {
        remove(legend);
        legend = newLegend;
        add(legend, BorderLayout.EAST);
        invalidate();
    }

    public JCChartLabelManager getChartLabelManager() {
        if (chartLabelManager == null) {
            chartLabelManager = new JCChartLabelManager();
            chartLabelManager.setParentChart(this);
        }
        return chartLabelManager;
    }

    public List getDataView() {
        return data;
    }

    public ChartDataView getDataView(int i) {
        return (ChartDataView) data.get(i);
    }

    public void setDataView(List views) {
        data = new ArrayList(views);
        for (int i = 0; i < data.size(); i++)
            ((ChartDataView) data.get(i)).setParent(this);
        chartArea.resetDrawables();
    }

    /** The data view at that index, made (with those before it) where the chart has none. */
    public ChartDataView addDataView(int index) {
        while (data.size() <= index)
            data.add(new ChartDataView(this));
        return getDataView(index);
    }

    public int getNumData() {
        return data.size();
    }

    public int findDataViewIndex(ChartDataView view) {
        return view == null ? -1 : data.indexOf(view);
    }

    /** The data view of that name, or null. */
    public ChartDataView getDataView(String name) {
        for (int i = 0; i < data.size(); i++)
            if (name != null && name.equals(getDataView(i).getName()))
                return getDataView(i);
        return null;
    }

    public ImageMapInfo getImageMapInfo() {
        return imageMapInfo;
    }

    public void setImageMapInfo(ImageMapInfo info) {
        imageMapInfo = info;
    }

    public ImageMapInfo getHeaderImageMapInfo() {
        return headerImageMapInfo;
    }

    public void setHeaderImageMapInfo(ImageMapInfo info) {
        headerImageMapInfo = info;
    }

    public ImageMapInfo getFooterImageMapInfo() {
        return footerImageMapInfo;
    }

    public void setFooterImageMapInfo(ImageMapInfo info) {
        footerImageMapInfo = info;
    }

    public void doLayout() {
        super.doLayout();
        for (int i = 0; i < getComponentCount(); i++)
            getComponent(i).doLayout();
        layoutDone = true;
    }

    /** Lays the chart out if its size or settings changed since it last was. */
    void layoutIfNeeded() {
        if (!layoutDone)
            doLayout();
    }

    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
        layoutDone = false;
    }

    public void invalidate() {
        super.invalidate();
        layoutDone = false;
    }

    /** Collects changes until setBatched(false); the stand-in keeps the flag only. */
    public void setBatched(boolean batched) {
        this.batched = batched;
    }

    public boolean isBatched() {
        return batched;
    }

    public void addChartListener(JCChartListener l) {
        chartListeners.add(l);
    }

    public void addPickListener(JCPickListener l) {
        pickListeners.add(l);
    }

    public void setAllowUserChanges(boolean allow) {
        allowUserChanges = allow;
    }

    public boolean getAllowUserChanges() {
        return allowUserChanges;
    }

    public void setTrigger(int index, EventTrigger trigger) {
        if (index >= triggers.length) {
            EventTrigger[] more = new EventTrigger[index + 1];
            System.arraycopy(triggers, 0, more, 0, triggers.length);
            triggers = more;
        }
        triggers[index] = trigger;
    }

    public EventTrigger getTrigger(int index) {
        return index < triggers.length ? triggers[index] : null;
    }

    /** Shows the values start to end of an axis, then tells the chart listeners. */
    public void zoom(double start, double end, JCAxis axis, boolean endOfZoom) {
        axis.setMin(Math.min(start, end));
        axis.setMax(Math.max(start, end));
        invalidate();
        JCChartEvent event = new JCChartEvent(this, axis);
        for (int i = 0; i < chartListeners.size(); i++)
            ((JCChartListener) chartListeners.get(i)).changeChart(event);
    }

    /** Undoes zooms: every axis takes its bounds from the data again. */
    public void reset() {
        List axes = new ArrayList(chartArea.getXAxes());
        axes.addAll(chartArea.getYAxes());
        for (int i = 0; i < axes.size(); i++) {
            ((JCAxis) axes.get(i)).setMinIsDefault(true);
            ((JCAxis) axes.get(i)).setMaxIsDefault(true);
        }
        invalidate();
    }

    /** The data point nearest a point of the chart (of that view, or any), or null. */
    public JCDataIndex pick(Point p, ChartDataView only) {
        JCDataIndex best = null;
        double bestDistance = Double.MAX_VALUE;
        Point offset = chartArea.getLocation();
        for (int v = 0; v < data.size(); v++) {
            ChartDataView view = getDataView(v);
            if (only != null && view != only)
                continue;
            for (int s = 0; s < view.getNumSeries(); s++) {
                ChartDataViewSeries series = view.getSeries(s);
                for (int i = 0; i <= series.maxIndex(); i++) {
                    double dx = view.getXAxis().toPixel(series.getX(i)) + offset.x - p.x;
                    double dy = view.getYAxis().toPixel(series.getY(i)) + offset.y - p.y;
                    if (dx * dx + dy * dy < bestDistance) {
                        bestDistance = dx * dx + dy * dy;
                        best = new JCDataIndex(view, series, s, i);
                    }
                }
            }
        }
        return best;
    }

    /** Lays the chart out again and repaints it. */
    public void update() {
        invalidate();
        repaint();
    }

    /** An image of the chart, made by the server renderer (behind the licence check). */
    public Image snapshot() {
        return snapshot(BufferedImage.TYPE_INT_RGB);
    }

    public Image snapshot(int imageType) {
        Image image = ServerRenderer.createNewImage(this, imageType);
        ServerRenderer.snapshot(this, image);
        return image;
    }

    /** The stand-in draws no chart: with the licence refused it paints the refusal, else nothing. */
    protected void paintComponent(Graphics g) {
        if (Redir.isValid() == 0)
            ServerRenderer.paintRefusal(this, g, getWidth(), getHeight());
    }

    protected void paintChildren(Graphics g) {
        if (Redir.isValid() != 0)
            super.paintChildren(g);
    }

    public void serverPaint(Graphics g) {
        paint(g);
    }
}
