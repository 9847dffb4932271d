/*
 * Reads a chart-style XML element into axis styles, references to header, footer, legend,
 * plot-area, chart-area and box styles, legend layout, 3D settings, three flags and an ordered
 * list of plot styles. The private constructor, reached through getInstance, walks the children
 * once and then fills in the legend placement, legend orientation and angle when they are missing.
 * The style-reference getters fall back to named base styles on the parent report style. render
 * has a Chart generate its data with this style, caps the charts emitted by a counter that only
 * resetChartCount clears, and emits one chart element per generated chart.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Messages;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.XML;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.ChartData;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;
import com.renlalio.metrica.reporting.uiweb.util.representation.Chart;
import com.renlalio.metrica.reporting.uiweb.util.representation.ReportObject;
import com.renlalio.metrica.reporting.uiweb.util.style.AbstractReportObjectStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.BaseStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.ReportStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.StyleRef;
import com.renlalio.metrica.reporting.uiweb.util.style.TextStyle;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*
 * ChartStyle: holds the styling of a chart (axes, legend, areas and plots)
 */

public class ChartStyle extends AbstractReportObjectStyle

{
            public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    /**
     * Upper bound on the charts this instance renders between resets, read once at class load
     * through Util.getValue under reporting_chartStyleMaxCharts, with 20 passed as the default.
     */
    public static final int MAX_CHARTS = Util.getValue("reporting_chartStyleMaxCharts", 20);

    /**
     * Running total of charts emitted by render on this instance; it grows across calls, and only
     * resetChartCount sets it back to zero.
     */
    private int chartCount;

    /**
     * Create a chart style from the specified node
     * @param e node to read
     * @param reportStyle report style owning this chart style
     */

    public static ChartStyle getInstance(Node e, ReportStyle reportStyle)

    {
        ChartStyle chartStyle = new ChartStyle(e, reportStyle);
        return chartStyle;
    }

    /**
     * Create a chart style from the specified node
     * @param e node to read
     * @param reportStyle report style owning this chart style
     */

    private ChartStyle(Node e, ReportStyle reportStyle)

    {
        super(e, reportStyle, TYPE);

        // Filled in document order, so plot-style and plot-ref children keep their relative order
        // and getPlotStyle(int) indexes them that way.
        plotStyles = new ArrayList();

        // These three flags start false and are switched on by the mere presence of their child
        // element; the element's text is never read.
        stacking = DEFAULT_STACKING;
        area = DEFAULT_AREA;
        continuous = DEFAULT_CONTINUOUS;

        // Each recognised child name sets one field, and a repeated name overwrites the earlier
        // value; plot-style and plot-ref append instead. Unknown names are ignored.
        for(Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
        {
            String name = n.getNodeName();
            if(name != null)
            {
                if(name.equals("x-axis-style"))
                {
                    xStyle = AxisStyle.getInstance(n, getParent()) ;
                }
                else if(name.equals("y-axis-style"))
                {
                    yStyle = AxisStyle.getInstance(n, getParent()) ;
                }
                else if(name.equals("y2-axis-style"))
                {
                    y2Style = AxisStyle.getInstance(n, getParent()) ;
                }
                else if(name.equals("header-style"))
                {
                    headerStyle = StyleRef.getInstance(n, reportStyle);
                }
                else if(name.equals("footer-style"))
                {
                    footerStyle = StyleRef.getInstance(n, reportStyle);
                }
                else if(name.equals("plot-area-style"))
                {
                    plotAreaStyle = StyleRef.getInstance(n, reportStyle);
                }
                else if(name.equals("chart-area-style"))
                {
                    chartAreaStyle = StyleRef.getInstance(n, reportStyle);
                }
                else if(name.equals("box-style"))
                {
                    boxStyle = StyleRef.getInstance(n, reportStyle);
                }
                else if(name.equals("legend-style"))
                {
                    legendStyle = StyleRef.getInstance(n, reportStyle);
                }
                else if(name.equals("legend-placement"))
                {
                    legendPlacement = Placement.getInstance(n) ;
                }
                else if(name.equals("legend-orientation"))
                {
                    legendOrientation = Orientation.getInstance(n) ;
                }
                else if(name.equals("legend-columns"))
                {
                    // DEFAULT_LEGEND_COLUMNS is handed to Util.parseInt as the fallback for text
                    // that does not parse; legend-rows, depth, elevation and rotation follow the
                    // same pattern with their own defaults.
                    legendColumns = Util.parseInt(XML.getTextChild(n), DEFAULT_LEGEND_COLUMNS) ;
                }
                else if(name.equals("legend-rows"))
                {
                    legendRows = Util.parseInt(XML.getTextChild(n), DEFAULT_LEGEND_ROWS) ;
                }
                else if(name.equals("depth"))
                {
                    depth = Util.parseInt(XML.getTextChild(n), DEFAULT_DEPTH);
                }
                else if(name.equals("elevation"))
                {
                    elevation = Util.parseInt(XML.getTextChild(n), DEFAULT_ELEVATION);
                }
                else if(name.equals("rotation"))
                {
                    rotation = Util.parseInt(XML.getTextChild(n), DEFAULT_ROTATION);
                }
                else if(name.equals("angle"))
                {
                    angle = Angle.getInstance(n);
                }
                else if(name.equals("stacking"))
                {
                    stacking = true;
                }
                else if(name.equals("area"))
                {
                    area = true;
                }
                else if(name.equals("continuous"))
                {
                    continuous = true;
                }
                else if(name.equals("plot-style"))
                {
                    plotStyles.add(PlotStyle.getInstance(n, getParent())) ;
                }
                else if(name.equals("plot-ref"))
                {
                    // A plot-ref names a plot style defined on the report style; whatever
                    // reportStyle.getPlotStyle returns for that name is appended in line with the
                    // inline plot-style entries.
                    plotStyles.add(reportStyle.getPlotStyle(XML.getTextChild(n))) ;
                }
            }
        }

        // default settings.

        if (legendPlacement == null)
        	legendPlacement = Placement.NORTH;
        // Neither Placement nor Orientation lookups supply a default, so a missing child or a null
        // lookup result is replaced here, with NORTH above and HORIZONTAL here, and neither getter
        // returns null after construction.
        if (legendOrientation == null)
        	legendOrientation = Orientation.HORIZONTAL;
        if (angle == null)
        	angle = Angle.getInstance();
    }

    public int getPlotStyleCount()

    {
        return plotStyles.size();
    }
    public PlotStyle getPlotStyle(int pos)

    {
        // The position wraps around the list, so styles repeat when a chart has more plots than
        // styles: with 3 styles, pos 4 gives 4 % 3 = 1, the second style. An empty list makes the
        // modulo throw ArithmeticException.
        return (PlotStyle) plotStyles.get(pos % plotStyles.size());
    }
    public PlotStyle getPlotStyle(String name)

    {
        return getParent().getPlotStyle(name);
    }
    public Orientation getLegendOrientation()

    {
        return legendOrientation;
    }
    public Placement getLegendPlacement()

    {
        return legendPlacement;
    }
    public int getLegendColumns()

    {
        return legendColumns;
    }
    public int getLegendRows()

    {
        return legendRows;
    }

    private BaseStyle resolveStyle(StyleRef styleReference, String defaultStyleName)
    {
        BaseStyle style = null;

        // A missing reference and one whose getStyle yields null both fall back to the parent's
        // named base style; e.g. with no header-style child, getHeaderStyle returns the parent's
        // chart.header style.
        style = (styleReference == null) ? null : styleReference.getStyle();

        if (style == null)
        {
            style = getParent().getBaseStyle(defaultStyleName);
        }
        
        return style;
    }

    public BaseStyle getHeaderStyle()
    {
        return resolveStyle(headerStyle, DEFAULT_HEADER_STYLE_NAME);
    }
    
    public BaseStyle getLegendStyle()
    {
        return resolveStyle(legendStyle, DEFAULT_LEGEND_STYLE_NAME);
    }
    public BaseStyle getFooterStyle()
    {
        return resolveStyle(footerStyle, DEFAULT_FOOTER_STYLE_NAME);
    }
    public BaseStyle getPlotAreaStyle()
    {
        return resolveStyle(plotAreaStyle, DEFAULT_PLOT_AREA_STYLE_NAME);
    }
    public BaseStyle getChartAreaStyle()
    {
        return resolveStyle(this.chartAreaStyle, DEFAULT_CHART_AREA_STYLE_NAME);
    }
    public BaseStyle getBoxStyle()
    {
        return resolveStyle(this.boxStyle, DEFAULT_BOX_STYLE_NAME);
    }
    public AxisStyle getXStyle()

    {
        return xStyle;
    }
    public AxisStyle getYStyle()

    {
        return yStyle;
    }
    public AxisStyle getY2Style()

    {
        return y2Style;
    }
    public int getDepth()

    {
        return depth;
    }
    public int getElevation()

    {
        return elevation;
    }
    public int getRotation()

    {
        return rotation;
    }
    public Angle getAngle()

    {
        return angle;
    }
    public boolean isArea()

    {
        return area;
    }
    public boolean isStacking()

    {
        return stacking;
    }
    public boolean isContinuous()

    {
        return continuous;
    }

    public Element[] render(ReportResponse response, String reference, ReportObject element, TextStyle textStyle)
    {
        return render(response, reference, element, textStyle, false);
    }

    public Element[] render(ReportResponse response, String reference, ReportObject element, TextStyle textStyle,
            boolean isForFormattedCSV)
    {
        // Only Chart objects produce output; anything else yields an empty array and leaves
        // chartCount untouched.
        if(!(element instanceof Chart))
        {
            return new Element[0];
        }

        // Stored before generate runs, because generate receives this style and can read the flag
        // back through isForFormattedCSV().
        this.isForFormattedCSV = isForFormattedCSV;
        Chart chart = (Chart)element;
        ChartData[] charts = chart.generate(response.getParameters(), response.getData(), this);


        // With MAX_CHARTS 20, chartCount 18 and 5 generated charts, 23 exceeds 20, so the limit
        // message is logged, the response is marked truncated and only the first 2 charts are
        // kept; once chartCount has reached 20, an empty array is returned.
        if (chartCount + charts.length > MAX_CHARTS)
        {
            Message.out(Messages.REP_MAX_CHARTS_LIMIT,
                    new LogMessageParameters(MAX_CHARTS));

            response.setChartsTruncated(true);

            //Since we have exceeded the max, truncate the array of
            //charts to return

            int maxCharts = MAX_CHARTS - chartCount;

            if (maxCharts <= 0)
            {
                return new Element[0];
            }

            ChartData[] truncedCharts = new ChartData[maxCharts];
            System.arraycopy(charts, 0, truncedCharts, 0, maxCharts);
            charts = truncedCharts;

        }

        // Counted after truncation, so starting from zero chartCount never rises above MAX_CHARTS
        // through this method.
        chartCount = chartCount + charts.length;
        Element[] elements = new Element[charts.length];
        // The type depends only on whether the chart's first plot link exists, so every element
        // from one call gets the same type.
        String type = (chart.getPlotLink(0) != null) ? "drilldown" : "simple";
        for(int index=0; index < elements.length; index++)

        {
            elements[index] = response.createElement("chart", (textStyle == null) ? null : textStyle.getTopStyle());

            // Names join the reference, a one-based index and the current time in milliseconds,
            // e.g. sales_chart2_ followed by the milliseconds for the second chart of reference
            // sales.
            charts[index].setChartName(reference + "_chart" + (index + 1) + "_" +
                    System.currentTimeMillis());

            //If the plots within the chart data object are empty, do not output the chart id.
            boolean arePlotsEmpty = true;
            // Stops at the first non-empty plot; a chart with no plots at all counts as empty.
            for(int plotIndex=0; plotIndex <= charts[index].getPlotCount() - 1; plotIndex++)
            {
                if (charts[index].getPlot(plotIndex).isEmpty() == false)
                {
                    arePlotsEmpty = false;
                    break;
                }
            }

            // Only charts with data get an id attribute, yet every chart still gets a type
            // attribute and is registered with the response through addChart.
            if (arePlotsEmpty == false)
            {
                elements[index].setAttribute("id", charts[index].getChartName());
            }
            elements[index].setAttribute("type", type);
            response.addChart(charts[index]);
        }
        return elements;
    }

    //To reset the Chart Count
    public void resetChartCount()
    {
        // The only way to let this instance render up to MAX_CHARTS again, since render never
        // lowers the counter.
        chartCount = 0;
    }

    public void dump(PrintWriter p)

    {
        p.println("(Chart Style)");
    }

    public static final String TYPE = "chart-style";

    public static final int DEFAULT_DEPTH = -1;
    public static final int DEFAULT_ELEVATION = -1;
    public static final int DEFAULT_ROTATION = -1;

    /**
     * Base style names on the parent report style that resolveStyle uses when the matching
     * reference is absent or unresolved.
     */
    public static final String DEFAULT_HEADER_STYLE_NAME = "chart.header";
    public static final String DEFAULT_LEGEND_STYLE_NAME = "chart.legend";
    public static final String DEFAULT_FOOTER_STYLE_NAME = "chart.footer";
    public static final String DEFAULT_BOX_STYLE_NAME = "chart.box";
    public static final String DEFAULT_PLOT_AREA_STYLE_NAME = "chart.plotarea";
    public static final String DEFAULT_CHART_AREA_STYLE_NAME = "chart.chartarea";

    private AxisStyle xStyle;
    private AxisStyle yStyle;
    private AxisStyle y2Style;
    private StyleRef legendStyle;
    private Placement legendPlacement;
    private Orientation legendOrientation;
    private int legendColumns;
    private int legendRows;
    private StyleRef headerStyle;
    private StyleRef footerStyle;
    private com.renlalio.metrica.reporting.uiweb.util.style.StyleRef plotAreaStyle;
    private com.renlalio.metrica.reporting.uiweb.util.style.StyleRef chartAreaStyle;
    private com.renlalio.metrica.reporting.uiweb.util.style.StyleRef boxStyle;
    private int depth;
    private int elevation;
    private int rotation;
    private Angle angle;
    private boolean stacking;
    private boolean area;
    private boolean continuous;

    private List plotStyles;

    public static final boolean DEFAULT_STACKING = false;
    public static final boolean DEFAULT_AREA = false;
    public static final boolean DEFAULT_CONTINUOUS = false;

    public static final int DEFAULT_LEGEND_COLUMNS = -1;
    public static final int DEFAULT_LEGEND_ROWS = -1;

         /**
          * Set on each render call and read through isForFormattedCSV(), so it reflects the most
          * recent render on this instance.
          */
         private volatile boolean isForFormattedCSV = false;
    public boolean isForFormattedCSV()
    {
        return isForFormattedCSV;
    }
}
