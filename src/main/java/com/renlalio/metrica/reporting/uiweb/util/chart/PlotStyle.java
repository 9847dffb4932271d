/*
 * Reads one plot's line, fill and point settings from an XML element and copies them onto a JClass
 * JCChartStyle in apply. The constructor seeds defaults and then overwrites them from recognised
 * children, so -1 and null mean not set and apply skips them. Fill and symbol colours fall back to
 * the line colour, and a threshold flag set from outside decides whether apply touches symbol
 * shape and size at all.
 */
package com.renlalio.metrica.reporting.uiweb.util.chart;

import com.renlalio.metrica.reporting.uiweb.util.XML;
import com.renlalio.metrica.reporting.uiweb.util.style.Colour;
import com.renlalio.metrica.reporting.uiweb.util.style.ReportStyle;
import com.klg.jclass.chart.JCChartStyle;

import org.w3c.dom.Node;

public class PlotStyle extends ChartObjectStyle

{
         private LinePattern linePattern;
         private Colour lineColour;
         private int lineWidth;
         private FillPattern fillPattern;
         private Colour fillColour;
         private Colour fillBackground;
         private PointSymbol pointSymbol;
         private Colour pointColour;
         private int pointSize;
         private int pointThreshold;
         /**
          * Set from outside through setPointThresholdFlag; while true, apply leaves the symbol
          * shape and size untouched.
          */
         private boolean pointThresholdFlag;

            public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    public static PlotStyle getInstance(Node node, ReportStyle reportStyle)


    {
        return new PlotStyle(node, reportStyle);
    }
    private PlotStyle(Node e, ReportStyle reportStyle)

    {
        super(e, reportStyle, TYPE);

        // Both pattern defaults are concrete instances, and the LinePattern and FillPattern
        // lookups also fall back to defaults, so apply's null checks on these two fields always
        // pass.
        linePattern = LinePattern.DEFAULT;
        lineColour = null;
        // -1 marks width and size as unset; apply sets the line width and symbol size only when
        // they are above zero.
        lineWidth = -1;

        fillPattern = FillPattern.DEFAULT;
        fillColour = null;
        fillBackground = null;

        pointSymbol = null;
        pointColour = null;
        pointSize = -1;

        pointThreshold = 10;

        for(Node n = e.getFirstChild(); n != null; n = n.getNextSibling())

        {
            String name = n.getNodeName();
            if(name != null)
            {
                if(name.equals("line-pattern"))

                {
                    linePattern = LinePattern.getInstance(n);
                } else if(name.equals("line-colour"))

                {
                    lineColour = Colour.getInstance(XML.getTextChild(n));
                } else if(name.equals("line-width"))

                {
                    // Integer.parseInt throws NumberFormatException on non-numeric text, which
                    // aborts construction; point-size and point-threshold behave the same way.
                    lineWidth = Integer.parseInt(XML.getTextChild(n));
                } else if(name.equals("fill-pattern"))

                {
                    fillPattern = FillPattern.getInstance(n);
                } else if(name.equals("fill-colour"))

                {
                    fillColour = Colour.getInstance(XML.getTextChild(n));
                } else if(name.equals("fill-background"))

                {
                    fillBackground = Colour.getInstance(XML.getTextChild(n));
                } else if(name.equals("point-symbol"))

                {
                    pointSymbol = PointSymbol.getInstance(n);
                } else if(name.equals("point-colour"))

                {
                    pointColour = Colour.getInstance(XML.getTextChild(n));
                } else if(name.equals("point-size"))

                {
                    pointSize = Integer.parseInt(XML.getTextChild(n));
                } else if(name.equals("point-threshold"))

                {
                    pointThreshold = Integer.parseInt(XML.getTextChild(n));
                }
            }
        }
    }

    public LinePattern getLinePattern()

    {
        return linePattern;
    }
    public Colour getLineColour()

    {
        return lineColour;
    }
    public int getLineWidth()

    {
        return lineWidth;
    }
    public FillPattern getFillPattern()

    {
        return fillPattern;
    }
    public Colour getFillColour()

    {
        return fillColour;
    }
    public Colour getFillBackground()

    {
        return fillBackground;
    }
    public PointSymbol getSymbol()

    {
        return pointSymbol;
    }
    public Colour getPointColour()

    {
        return pointColour;
    }
    public int getPointSize()

    {
        return pointSize;
    }
    public int getPointThreshold()

    {
        return pointThreshold;
    }

    public void setPointThresholdFlag(boolean pointThresholdFlag) {
        this.pointThresholdFlag = pointThresholdFlag;
    }

    public void apply(JCChartStyle style)
    {
        if(style == null)
            return;

        if(linePattern != null)
            style.setLinePattern(linePattern.getValue());

        if(lineColour != null)
            style.setLineColor(lineColour.toColour());

        if(lineWidth > 0)
            style.setLineWidth(lineWidth);

        if (fillPattern != null)
            style.setFillPattern(fillPattern.getValue());

        // Fill colour falls back to the line colour, so a plot that names only line-colour gets a
        // matching fill.
        if (fillColour != null)
            style.setFillColor(fillColour.toColour());
        else if (lineColour != null)
            style.setFillColor(lineColour.toColour());

        if (fillBackground != null)
            style.setFillBackground(fillBackground.toColour());

        // With the flag clear, an explicit symbol or a point-size of 0 or more applies what was
        // given, with the size set only above 0; with neither, the plot gets a DOT sized to the
        // line width, e.g. line-width 3 gives size 3 and an unset width gives 1.
        if (pointThresholdFlag == false) {
            if (pointSymbol != null || pointSize >= 0) {
                if (pointSymbol != null)
                    style.setSymbolShape(pointSymbol.getValue());
                if (pointSize > 0)
                    style.setSymbolSize(pointSize);
            } else {
                style.setSymbolShape(PointSymbol.DOT.getValue());
                style.setSymbolSize((lineWidth > 0) ? lineWidth : 1);
            }
        }

        // Symbol colour uses point-colour first, then line-colour, and is applied even when the
        // threshold flag is set.
        if (pointColour != null)
            style.setSymbolColor(pointColour.toColour());
        else if (lineColour != null)
            style.setSymbolColor(lineColour.toColour());
    }

    /**
     * Type name handed to the ChartObjectStyle constructor.
     */
    public static final String TYPE = "line-style";
}
