package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BarAndLineChart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Chart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory;

/**
 * This class represents a ComponentBarAndLineChart data structure manager.
 **/
public class RDBarLineChart extends RDChart
{
  
    public RDBarLineChart(RDReportRepresentation rep)
    {
        this(rep, null);
    }
    /**
	 * Creates a new chart using an optional ComponentChart data structure object instance.
	 * If the passed in structure is null, it will be created.
	 */
	public RDBarLineChart(RDReportRepresentation theRep, BarAndLineChart theBarAndLineChart)
	{
		super(theRep, theBarAndLineChart);

		Object theChart = theBarAndLineChart;
		if ( theChart == null )
		{
			CentralObjectFactory theFactory = CentralObjectFactory.getInstance();
			ObjectFactory theRepFactory =
				theFactory.getRepresentationObjectFactory();
			try
			{
				theChart = theRepFactory.createComponentBarAndLineChart();
			}
			catch ( Exception theException )
			{
				Log.logException( theException );
			}
		}

		// If creation failed, theChart is still null and _chart ends up null.
		_chart = (Chart) theChart;
	}

    public boolean getStacking()
	{
        // Assumes _chart is a BarAndLineChart; a null chart from a failed creation throws
        // NullPointerException.
        return(((BarAndLineChart)(_chart)).isStacking());
    }

    public void setStacking(boolean stacking)
	{
        ((BarAndLineChart)(_chart)).setStacking(stacking);
    }

    /**
     * This method determines if the specified plot's method can be set to the specified method on the bar and line chart.
     * Step is only supported on plots using the second axis.
     * @param theMethod The method being checked or null.
     * @return True if the method is supported, false otherwise.
     */
    public boolean isPlotMethodSupported( RDPlot thePlot, RDPlot.Method theMethod )
    {
       if ( theMethod == RDPlot.Method.STEP )
       {
          // thePlot must be non-null here. Other methods, null included, are decided by RDChart.
          return( thePlot.isUsingSecondAxis() );
       }
       return( super.isPlotMethodSupported(thePlot, theMethod) );
    }
}
