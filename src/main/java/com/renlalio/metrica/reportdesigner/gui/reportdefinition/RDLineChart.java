package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Chart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LineChart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each instance owns one LineChart in _chart; the casts in getOverlay and setOverlay depend on the
 * constructor having stored a LineChart there.
 */
public class RDLineChart extends RDChart
{
  /**
   * Constructs a new RDLineChart from scratch.
   */
  public RDLineChart(RDReportRepresentation representation)
  {
    this(representation, null);
  }

  /**
   * Creates a new RDLineChart from a LineChart object.
   *
   * @param jbChart the LineChart to use as a backing object
   */
  public RDLineChart(RDReportRepresentation representation,
                     LineChart jbChart)
  {
    super(representation, jbChart);

    // A null jbChart means a new chart is built; if the factory throws, the exception is logged
    // and _chart is set to null.
    Object chart = jbChart;
    if (null == chart)
    {
      ObjectFactory of = CentralObjectFactory.getInstance().getRepresentationObjectFactory();

      try
      {
        chart = of.createComponentLineChart();
      }
      catch (Exception e)
      {
        Log.logException(e);
      }
    }

    // Assigned after super() so that _chart holds either the supplied chart or the freshly created
    // one.
    _chart = (Chart)chart;
  }


  public boolean getOverlay()
  {
    return ((LineChart)_chart).isOverlay();
  }

  public void setOverlay(boolean value)
  {
    ((LineChart)_chart).setOverlay(value);
  }


  /*
   * Returns the plot with the given name.
   */
  public RDPlot getPlotByName(String name)
  {
    if (null == name)
    {
      return null;
    }

    List plots = getPlots();
    for (int i=0;i<plots.size();i++)
    {
      RDPlot plot = (RDPlot)plots.get(i);
      RDLabelComponent nameLabel = plot.getName();
      if (null != nameLabel)
      {
        String label = nameLabel.toString();
        // Names must match exactly and case-sensitively, and the first matching plot in list order
        // wins.
        if ((null != label) && name.equals(label))
        {
          return plot;
        }
      }
    }

    return null;
  }


  /*
   * Returns a list of Strings with all of the names of overlays in this chart.
   */
  public List getOverlayNames()
  {
    List plots = getPlots();
    List overlays = new ArrayList();

    Iterator it = plots.iterator();
    while (it.hasNext())
    {
      RDPlot plot = (RDPlot)it.next();
      // Only plots with a non-null overlay are counted.
      if (null != plot.getOverlay())
      {
        overlays.add(plot.getName().toString());
      }
    }

    return overlays;
  }


  /*
   * Adds an overlay element with the given name as a new plot.
   * If a plot already exists with the given name,
   * null is returned and no overlay will be added.
   */
  public RDPlot addOverlayElement(String name, int plotPosition)
  {
    Iterator it = getPlots().iterator();
    while (it.hasNext())
    {
      RDPlot existingPlot = (RDPlot)it.next();
      // A null name never equals an existing name, so it is never rejected as a duplicate.
      if (existingPlot.getName().toString().equals(name))
      {
        return null;
      }
    }

    String plotId = _representation.getUniquePlotId("plot");
    RDPlot plot = new RDPlot(_representation, name, plotId, plotPosition);
    addPlot(plot);
    return plot;
  }


  public void removeOverlayElement(String name, String metaAttribute)
  {
    // Nothing to do for line charts.
    return;
  }

}
