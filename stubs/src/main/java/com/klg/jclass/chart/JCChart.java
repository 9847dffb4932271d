package com.klg.jclass.chart;

import com.klg.jclass.schart.Redir;
import com.klg.jclass.util.ImageMapInfo;
import com.klg.jclass.util.ServerRenderable;
import com.klg.jclass.util.ServerRenderer;
import com.klg.jclass.util.legend.JCLegend;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Image;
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
        legend = new JCLegend(this);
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

    public void addDataView(ChartDataView view) {
        view.setParent(this);
        data.add(view);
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
