package com.renlalio.metrica.reporting.uiweb.interactive;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.chart.model.DataModel;
import com.renlalio.metrica.reporting.uiweb.util.style.ToolTip;
import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.EventTrigger;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCChartArea;
import com.klg.jclass.chart.JCChartEvent;
import com.klg.jclass.chart.JCChartListener;
import com.klg.jclass.chart.JCDataIndex;
import com.klg.jclass.chart.JCPickEvent;
import com.klg.jclass.chart.JCPickListener;
import com.klg.jclass.schart.JCServerChart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseListener;
import java.io.Serializable;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.KeyStroke;

/**
 * This is an implementation of the MetricaChart interface for the JCServerChart
 * class in JChart.
 *
 */
public class SitrakaMetricaChart extends JCServerChart
        implements MetricaChart, Serializable, JCChartListener {

    public static final String SOURCE_VERSION_INFO = "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/interactive/SitrakaMetricaChart.java uiweb_r4.79.0.8:cset.041739:44:44 10/16/06 @(#)";

    /**
     * This chart's Type list, built lazily on its first getChartMap call from this chart alone.
     */
    private HashMap chartStyles = null;
    private static final HashMap LINE_STYLES_MAP = new HashMap();
    /**
     * Each element is a one-entry map from a legend anchor code to its compass label, ordered
     * clockwise from the top left.
     */
    private static final Vector COMPASS_POINT_VECTOR;

    private String chartId;
    private DataModel data;
    private int dataviewsize;
    private boolean useNativeFunctionality = false;
    private ChartPanel chartPanel;
    private boolean zoomed = false;
    private AxisZoomManager zoomManager;
    private boolean constantPlotFlag = false;

    static {
        // Line pattern codes to display names, handed out as-is by getLineStyleMap, so every
        // caller shares this one map.
        LINE_STYLES_MAP.put(new Integer(5), "Dash-dot");
        LINE_STYLES_MAP.put(new Integer(2), "Long dash");
        LINE_STYLES_MAP.put(new Integer(4), "Long-short-long dash");
        LINE_STYLES_MAP.put(new Integer(0), "None");
        LINE_STYLES_MAP.put(new Integer(3), "Short dash");
        LINE_STYLES_MAP.put(new Integer(1), "Solid");

        COMPASS_POINT_VECTOR = new Vector();
        Map NW = new HashMap();
        NW.put(new Integer(18), "NW");  // top left
        COMPASS_POINT_VECTOR.add(NW);

        Map N = new HashMap();
        N.put(new Integer(16), "N");  // top center
        COMPASS_POINT_VECTOR.add(N);

        Map NE = new HashMap();
        NE.put(new Integer(17), "NE"); // top right
        COMPASS_POINT_VECTOR.add(NE);

        Map E = new HashMap();
        E.put(new Integer(1), "E");
        COMPASS_POINT_VECTOR.add(E);

        Map SE = new HashMap();
        SE.put(new Integer(33), "SE"); // bottom right
        COMPASS_POINT_VECTOR.add(SE);

        Map S = new HashMap();
        S.put(new Integer(32), "S"); // bottom center
        COMPASS_POINT_VECTOR.add(S);

        Map SW = new HashMap();
        SW.put(new Integer(34), "SW"); // bottom left
        COMPASS_POINT_VECTOR.add(SW);

        Map W = new HashMap();
        W.put(new Integer(2), "W");
        COMPASS_POINT_VECTOR.add(W);
    }


    public SitrakaMetricaChart() {
        super();
        initChart();
    }


    /**
     * Only the first two models become data views, while dataviewsize still records the full array
     * length. A null array throws NullPointerException and an empty one
     * ArrayIndexOutOfBoundsException.
     */
    public SitrakaMetricaChart(DataModel[] datamodels) {
        super();

        if (datamodels == null) {
            throw new NullPointerException("SitrakaMetricaChart: data is null");
        }

        // getToolTip checks its indices against, and reads tooltips from, this first model only.
        this.data = datamodels[0];
        dataviewsize = datamodels.length;

        // TODO null checking
        getDataView(0).setDataSource(datamodels[0]);

        if (datamodels.length > 1) {
            addDataView(1).setDataSource(datamodels[1]);
        }

        initChart();
    }

    /**
     * Registering the chart as its own listener is what routes axis changes to changeChart.
     */
    private void initChart() {
        this.addChartListener(this);
        zoomManager = new SitrakaAxisZoomManager(this);

        // WHEN_IN_FOCUSED_WINDOW makes the key work whenever the window has focus, not just the
        // chart. The character stroke matches only an uppercase R, as the tooltip text says.
        InputMap inputMap = getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        KeyStroke key = KeyStroke.getKeyStroke('R');
        inputMap.put(key, "METRICA_UPPERCASE_R");
        ActionMap actionMap = getActionMap();
        actionMap.put("METRICA_UPPERCASE_R", new ResetAction(this, this));
    }

    /**
     * Get the name of the chart.
     *
     * @return The name of the chart.
     */
    public String getName() {
        return super.getName();
    }


    /**
     * Set the name of the chart.
     *
     * @param name The name of the chart.
     */
    public void setName(String name) {
        super.setName(name);
    }


    /**
     * Set this chart to respond to user clicks, optionally using the native
     * functionality of the interactive chart for further customisation.
     */
    public void setAllowUserChanges(boolean allowUserChanges, boolean useNative) {
        super.setAllowUserChanges(allowUserChanges);

        // The flag is recorded even when changes are disallowed, and in that case the existing
        // triggers are left as they are.
        useNativeFunctionality = useNative;

        if (allowUserChanges) {
            if (useNative) {
                setTrigger(new SitrakaChartTrigger(0,
                        new EventTrigger(4, 6)));//native

                setTrigger(new SitrakaChartTrigger(1,
                        new EventTrigger(1, 1)));//native

            } else {
                setTrigger(new SitrakaChartTrigger(0,
                        new EventTrigger(1, 1)));

                placeXAxis(1);
            }
        }
    }

    /**
     * Sets the event trigger for the chart to use to generate a server event.
     */
    public void setTrigger(ChartTrigger chartTrigger) {
        // Only a SitrakaChartTrigger carries the id and EventTrigger the superclass needs, so any
        // other type throws.
        if (chartTrigger instanceof SitrakaChartTrigger) {
            SitrakaChartTrigger sitrakaChartTrigger = (SitrakaChartTrigger) chartTrigger;
            super.setTrigger(sitrakaChartTrigger.getId(), sitrakaChartTrigger.getEventTrigger());
        } else {
            throw new IllegalArgumentException();
        }
    }


    /**
     * Set the maximum value of the horizontal axis.
     */
    public void setXAxisMax(double maximumValue) {
        getChartArea().getXAxis(0).setMax(maximumValue);
    }

    /**
     * Set the maximum value of the vertical axis.
     */
    public void setYAxisMax(double maximumValue) {
        getChartArea().getYAxis(0).setMax(maximumValue);
    }


    /**
     * Add an event listener to this chart.
     */
    public void addEventListener(EventListener eventListener) {
        // Only pick listeners can be attached this way, and any other listener type throws.
        if (eventListener instanceof JCPickListener) {
            super.addPickListener((JCPickListener) eventListener);
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Add a mouse listener to this chart.
     *
     * @param mouseListener The MouseListener to be added.
     */
    public void addMouseListener(MouseListener mouseListener) {
        super.addMouseListener(mouseListener);
    }


    /**
     * Get the foreground colour of the chart.
     *
     * @return The foreground colour of the chart.
     */
    public Color getForeground() {
        return super.getForeground();
    }


    /**
     * Get the background colour of the chart.
     *
     * @return The background colour of the chart.
     */
    public Color getBackground() {
        return super.getBackground();
    }


    /**
     * Set the foreground colour of the chart.
     *
     * @param color The foreground colour of the chart.
     */
    public void setForeground(Color color) {
        super.setForeground(color);
    }


    /**
     * Set the x-axis placement of this chart.
     */
    public void placeXAxis(int placement) {
        getChartArea().getXAxis(0).setPlacement(1); //override user setting for now
    }


    /**
     * Set the background colour of the chart.
     *
     * @param color The background colour of the chart.
     */
    public void setBackground(Color color) {
        super.setBackground(color);
        // The chart area is made opaque so it paints the new colour itself. The panel, once set,
        // is kept in step.
        JCChartArea area = super.getChartArea();
        area.setOpaque(true);
        area.setBackground(color);

        if (null != chartPanel) {
            chartPanel.setBackground(color);
        }
    }


    public int getChartType() {
        final int dataviewver = getDataView(0).getChartType();
        int rv = -1;

        // Each supported code maps to itself, so the chain acts as a list of allowed types shared
        // with setChartType, and a new type must be added to both. Any other code throws, which
        // also makes isLineChart throw.
        if (dataviewver == 9) {
            rv = 9;
        } else if (dataviewver == 10) {
            rv = 10;
        } else if (dataviewver == 8) {
            rv = 8;
        } else if (dataviewver == 11) {
            rv = 11;
        } else if (dataviewver == 0) {
            rv = 0;
        } else {
            throw new IllegalArgumentException("Chart type not recognised");
        }

        return rv;
    }


    public void setChartType(int metricaChartType) {
        int dataViewChartType = -1;

        if (metricaChartType == 9) {
            dataViewChartType = 9;
        } else if (metricaChartType == 10) {
            dataViewChartType = 10;
        } else if (metricaChartType == 8) {
            dataViewChartType = 8;
        } else if (metricaChartType == 11) {
            dataViewChartType = 11;
        } else if (metricaChartType == 0) {
            dataViewChartType = 0;
        } else {
            throw new IllegalArgumentException("Chart type " + metricaChartType + " is not supported");
        }

        getDataView(0).setChartType(dataViewChartType);
    }


    public void pick(JCPickEvent evt) {
        int seriesIndex = 0;
        JCDataIndex di = evt.getPickResult(); //Get the JCDataIndex from the JCPickEvent.

        ChartDataView dataView = di.getDataView(); //Get the data view of the picked point.

        int pointIndex = di.getPoint(); //Get the point number for the point that was picked.

        //Get the series for the chart data.
        ChartDataViewSeries series = dataView.getSeries(di.getSeriesIndex());

        // The picked point becomes the upper bound of both axes, cutting the view down to it.
        setXAxisMax(series.getX(pointIndex));
        setYAxisMax(series.getY(pointIndex));
    }


    public String getChartId() {
        return chartId;
    }


    public void setChartId(String chartId) {
        this.chartId = chartId;
    }


    public ChartMetaData getChartMetaData() {
        ChartMetaData metaData = new ChartMetaData();
        metaData.setChartId(getChartId());
        metaData.setChartName(getName());

        return metaData;
    }


    public String getLegendText() {
        return getDataView(0).getName();
    }


    public void setLegendText(String legendText) {
        getDataView(0).setName(legendText);
    }


    public Font getLegendFont() {
        return getLegend().getFont();
    }


    public void setLegendFont(Font font) {
        getLegend().setFont(font);
    }


    public Color getLegendColor() {
        return getLegend().getForeground();
    }


    public void setLegendColor(Color color) {
        getLegend().setForeground(color);
    }


    public boolean getLegendVisibility() {
        return getLegend().isVisible();
    }


    public void setLegendVisibility(boolean legendVisibility) {
        getLegend().setVisible(legendVisibility);
    }


    public Map getChartMap() {
        // Line is always offered. Bar is offered when this chart is a bar chart, or a line
        // chart without a constant plot, at the time of its first call.
        if (null == chartStyles) {
            chartStyles = new HashMap();
            chartStyles.put(new Integer(0), "Line");
            if (getChartType() == 9 || isLineChart() && !hasConstantPlot()) {
                chartStyles.put(new Integer(9), "Bar");
            }
        }

        return chartStyles;
    }


    public Vector getCompassPointVector() {
        return (COMPASS_POINT_VECTOR);
    }


    public int getLegendAnchor() {
        return getLegend().getAnchor();
    }


    public void setLegendAnchor(int position) {
        getLegend().setAnchor(position);
    }


    public MetricaDataSeries[] getDataSeries() {
        MetricaDataSeries[] mds = null;
        int index;

        Vector series = getDataView(0).getSeries();

        if (series != null) {
            mds = new MetricaDataSeries[series.size()];
        }

        // Series sharing a name become one data series. Groups appear in the order each name first
        // occurs and keep their internal order, so names A, B, A, C give [A, A], [B], [C].
        Vector rv = new Vector();
        ChartDataViewSeries[] cdvsArray = (ChartDataViewSeries[]) series.toArray(new ChartDataViewSeries[0]);

        // group the series by name, one data series per distinct name
        while (cdvsArray.length > 0) {
            Vector cdvsVector = new Vector();
            Vector updatedcdvsArrayVector = new Vector();
            // Each pass removes every series named like the first remaining one, so the array
            // shrinks by at least one and the loop ends.
            String zerothLabel = cdvsArray[0].getName();

            for (index = 0; index < cdvsArray.length; index++) {
                if (cdvsArray[index].getName().equals(zerothLabel))
                {
                    cdvsVector.add(cdvsArray[index]);
                } else {
                    updatedcdvsArrayVector.add(cdvsArray[index]);
                }
            }

            cdvsArray = (ChartDataViewSeries[]) updatedcdvsArrayVector.toArray(new ChartDataViewSeries[0]);
            rv.add(new SitrakaMetricaDataSeries(cdvsVector));
        }

        // The result length is the number of distinct names, not the number of series.
        mds = (SitrakaMetricaDataSeries[]) rv.toArray(new SitrakaMetricaDataSeries[0]);

        return mds;
    }


    public boolean isLineChart() {
        boolean rv = false;

        if (getChartType() == 0) {
            rv = true;
        }

        return rv;
    }


    public Map getLineStyleMap() {
        return LINE_STYLES_MAP;
    }


    public MetricaAxis[] getMetricaAxes() {
        // Index 0 is always the horizontal axis and index 1 the vertical.
        MetricaAxis[] rv = new MetricaAxis[2];
        JCAxis horizontalAxis = getChartArea().getXAxis(0);
        JCAxis verticalAxis = getChartArea().getYAxis(0);

        rv[0] = new SitrakaMetricaAxis(horizontalAxis);
        rv[1] = new SitrakaMetricaAxis(verticalAxis);

        return rv;
    }


    public Color getHeaderColor() {
        return getHeader().getForeground();
    }


    public void setHeaderColor(Color color) {
        getHeader().setForeground(color);
    }


    public boolean usesNativeFunctionality() {
        return useNativeFunctionality;
    }


    public void setPreferredSize(Dimension dimension) {
        super.setPreferredSize(dimension);
    }


    public Font getHeaderFont() {
        return super.getHeader().getFont();
    }


    public void setHeaderFont(Font font) {
        getHeader().setFont(font);
    }


    public String getHeaderText() {
        JComponent header = getHeader();
        // A header that is not a JLabel yields an empty string here and is left untouched by
        // setHeaderText.
        if (header instanceof JLabel) {
            return ((JLabel) header).getText();
        }
        return "";
    }

    public void setHeaderText(String headerText) {
        JComponent header = getHeader();
        if (header instanceof JLabel) {
            ((JLabel) header).setText(headerText);
        }
    }

    public void reset() {
        //
        // reset the zoomed flag
        //
        zoomed = false;
        //
        // override default and set then reset
        //
        zoomManager.storeDefaults(false);

        // zoomed is cleared first so that changeChart, if notified during the superclass reset,
        // skips label recalculation. The zoom manager stores defaults before the reset and
        // restores them after.
        super.reset();

        zoomManager.resetDefaults();
    }

    public void setPanel(ChartPanel chartPanel) {
        this.chartPanel = chartPanel;
        // Copying the current background means setPanel and setBackground can be called in either
        // order.
        this.chartPanel.setBackground(getBackground());
    }

    public Image renderAsImage() {
        Image rv = null;

        try {
            rv = snapshot();
        }
        catch (java.lang.NullPointerException e) {
            //
            // the axis has no space for its labels; shrink the label gap and retry
            //
            Message.out(Message.ERROR,
            		"SitrakaMetricaChart.renderAsImage() - No axis space. Cannot use the set AxisStyle label gap of " + 
            		getChartArea().getXAxis(0).getGap() +
            		" for this report.");
            // The retry gap is minus one less than the label font height. Ascent 11 plus descent 3
            // gives 14, so the gap becomes -13. With no font metrics the retry runs with the gap
            // unchanged, and a second NullPointerException propagates.
            FontMetrics fontMetrics = this.getFontMetrics(this.getChartArea().getXAxis(0).getFont());
            if (fontMetrics != null) {
                int fontHeight = fontMetrics.getDescent() + fontMetrics.getAscent();

                int gap = -(fontHeight - 1);

                Message.out(Message.DEBUG,
                		"SitrakaMetricaChart.renderAsImage() - setting axis gap to " + gap );
                this.getChartArea().getXAxis(0).setGap(gap);
            }
            rv = snapshot();
        }
        return rv;
    }

    public String getToolTip(Point point) {
        // tool tip for scatter point picking
        JCDataIndex dataIndex = pick(point, null);
        dataIndex.getDataView();
        int pointIndex = dataIndex.getPoint();
        int dataSeriesIndex = dataIndex.getSeriesIndex();

        // Chart labels are cleared on every call, even when the default hint is returned.
        getChartLabelManager().removeAllChartLabels(); // clean up ready for a new label to be shown

        // Indices outside the first model's series or point ranges get the default hint, as does a
        // point without a tooltip.
        if ((data != null) && (dataSeriesIndex >= 0) && (dataSeriesIndex < data.getNumSeries()) && (pointIndex >= 0) && (pointIndex < data.getNumPoints(dataSeriesIndex))) {
            ToolTip tooltip = data.getToolTip(dataSeriesIndex, pointIndex);
            String textToDraw = null;

            if (tooltip == null) {
                textToDraw = "SHIFT and drag to zoom; R to reset; right-click for display options";
            } else {
                textToDraw = tooltip.getText();
            }

            return textToDraw;
        }

        return "SHIFT and drag to zoom; R to reset; right-click for display options";
    }

    public void zoom(double start, double end, JCAxis axis, boolean endofZoom) {

        // zoomed is set before the superclass zoom so that any changeChart notification during the
        // zoom recalculates labels.
        zoomed = true;
        zoomManager.storeDefaults(false);

        super.zoom(start, end, axis, endofZoom);
    }

    public void changeChart(JCChartEvent jcChartEvent) {
        //
        // If zooming/scrolling and change the labels
        JCAxis modifiedAxis = jcChartEvent.getModifiedAxis();

        // identify axis when zooming
        // only one axis possible
        JCAxis xAxis = this.getDataView(0).getXAxis();
        JCAxis yAxis = this.getDataView(0).getYAxis();

        // if the chart has been zoomed. map the axis to the data
        if (zoomed) {
            // Axes are compared by identity with those of data view 0, so a change on any other
            // axis is ignored.
            if (modifiedAxis == xAxis) {
                zoomManager.calculateXLabels();
            }

            if (modifiedAxis == yAxis) {
                zoomManager.calculateYLabels(this.getChartArea());
            }
        }
    }

    /**
     * Required by JCChartListener; nothing is done on paint.
     */
    public void paintChart(JCChart jcChart) {
    }

    /**
     * Bound to the uppercase R keystroke in initChart, and resets the chart it was given.
     */
    private static class ResetAction extends AbstractAction {
        private final SitrakaMetricaChart chart;
        private final SitrakaMetricaChart owner;

        public ResetAction(SitrakaMetricaChart owner, SitrakaMetricaChart chart) {
            this.owner = owner;
            this.chart = chart;
        }

        public void actionPerformed(ActionEvent e) {
            chart.reset();
        }
    }

    /**
     * Number of data models passed to the constructor, or 0 after the default constructor.
     */
    public int getDataViewSize() {
        return dataviewsize;
    }

    public boolean hasConstantPlot() {
        return constantPlotFlag;
    }

    public void setConstantPlot(boolean constantPlot) {
         constantPlotFlag = constantPlot;
    }
}
