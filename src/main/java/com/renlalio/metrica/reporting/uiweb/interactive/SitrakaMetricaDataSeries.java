/*
 * Presents a group of chart series as one user-editable data series;
 * SitrakaMetricaChart.getDataSeries builds one of these for each distinct series name. The
 * constructor picks the first member with a non-empty label as the representative, shows only that
 * member in the legend and hides the rest. Getters read the representative's label and style,
 * while the colour, line style and thickness setters write to every member so the whole group
 * draws alike.
 */
package com.renlalio.metrica.reporting.uiweb.interactive;

import com.klg.jclass.chart.ChartDataViewSeries;

import java.awt.Color;
import java.util.Iterator;
import java.util.Vector;

public class SitrakaMetricaDataSeries implements MetricaDataSeries
{
    private ChartDataViewSeries dataSeries;
    /**
     * Every series in the group, the representative included; each setter loops over all of them.
     */
    private Vector plotComponents;

    public SitrakaMetricaDataSeries(Vector plotComponents)
    {
        this.plotComponents = plotComponents;

        // the first labelled series represents the group in the legend
        for (Iterator iterator = plotComponents.iterator(); iterator.hasNext();)
        {
            ChartDataViewSeries series = (ChartDataViewSeries) iterator.next();

            // Null and empty labels are both skipped, so a group with no labelled series leaves
            // dataSeries null and the call below throws NullPointerException.
            if (series.getLabel() != null && !series.getLabel().equals(""))
            {
                dataSeries = series;
                break;
            }
        }

        dataSeries.setVisibleInLegend(true);

        for (Iterator iterator = plotComponents.iterator(); iterator.hasNext();)
        {
            ChartDataViewSeries series = (ChartDataViewSeries) iterator.next();

            // Compared by reference, so only the one chosen object stays in the legend even when
            // other members share its label.
            if (series != dataSeries)
            {
                series.setVisibleInLegend(false);
            }
        }
    }

    /**
     * Get the name of the DataSeries.
     *
     * @return The name of the DataSeries.
     */
    public String getLabel()
    {
        return dataSeries.getLabel();
    }


    /**
     * Set the name of the DataSeries.
     *
     * @param name The name of the DataSeries.
     */
    public void setLabel(String name)
    {
        dataSeries.setLabel(name);
    }


    public Color getColour()
    {
        return dataSeries.getStyle().getFillColor();
    }

    public void setColour(Color color)
    {
        // Line and fill colour are both set, so getColour, which reads only the representative's
        // fill colour, returns this colour afterwards.
        for (Iterator iterator = plotComponents.iterator(); iterator.hasNext();)
        {
            ChartDataViewSeries series = (ChartDataViewSeries) iterator.next();
            series.getStyle().setLineColor(color);
            series.getStyle().setFillColor(color);
        }
    }

    public int getLineStyle()
    {
        return dataSeries.getStyle().getLinePattern();
    }

    public void setLineStyle(int style)
    {
        for (Iterator iterator = plotComponents.iterator(); iterator.hasNext();)
        {
            ChartDataViewSeries series = (ChartDataViewSeries) iterator.next();
            series.getStyle().getLineStyle().setPattern(style);
        }
    }

    public int getLineThickness()
    {
        return dataSeries.getStyle().getLineWidth();
    }

    public void setLineThickness(int thickness)
    {
        for (Iterator iterator = plotComponents.iterator(); iterator.hasNext();)
        {
            ChartDataViewSeries series = (ChartDataViewSeries) iterator.next();
            series.getStyle().getLineStyle().setWidth(thickness);
        }
    }


    public String toString()
    {
        return this.getLabel();
    }
}
