package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BarChart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Chart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory;

/**
 * This class represents a ComponentBarChart data structure manager.
 **/
public class RDBarChart extends RDChart
{
    public RDBarChart(RDReportRepresentation rep)
    {
        this(rep, null);
    }

	/**
	 * Creates a new chart using an optional ComponentChart data structure object instance.
	 * If the passed in structure is null, it will be created.
	 */
	public RDBarChart(RDReportRepresentation theRep, BarChart theBarChart)
	{
		super(theRep, theBarChart);

		Object theChart = theBarChart;
		if ( theChart == null )
		{
			CentralObjectFactory theFactory = CentralObjectFactory.getInstance();
			ObjectFactory theRepFactory =
				theFactory.getRepresentationObjectFactory();
			try
			{
				theChart = theRepFactory.createComponentBarChart();
			}
			catch ( Exception theException )
			{
				Log.logException( theException );
			}
		}

		_chart = (Chart) theChart;
	}

    public boolean getStacking()
	{
        // Assumes _chart is a BarChart; throws NullPointerException when chart creation failed in
        // the constructor.
        return(((BarChart)(_chart)).isStacking());
    }

    public void setStacking(boolean stacking)
	{
        ((BarChart)(_chart)).setStacking(stacking);
    }
    
    /**
     * This method determines if the specified plot's method can be set to the specified method on the bar chart.
     * @param theMethod The method being checked or null.
     * @return True if the method is supported, false otherwise.
     */
    public boolean isPlotMethodSupported( RDPlot thePlot, RDPlot.Method theMethod )
    {
        // Step plots are never allowed on a bar chart. Every other method, null included, is
        // decided by RDChart.
        if ( theMethod == RDPlot.Method.STEP )
        {
            return( false );
        }
        return( super.isPlotMethodSupported(thePlot, theMethod) );
    }
}
