package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.AreaChart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Chart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory;

/**
 * This class represents a ComponentAreaChart data structure manager.
 **/
public class RDAreaChart extends RDChart
{
  
    public RDAreaChart(RDReportRepresentation rep)
    {
        this(rep, null);
    }

	/**
	 * Creates a new chart using an optional ComponentChart data structure object instance.
	 * If the passed in structure is null, it will be created.
	 */
	public RDAreaChart(RDReportRepresentation theRep, AreaChart theAreaChart)
	{
		// The original argument, possibly null, goes to the superclass; _chart is assigned only
		// after that call.
		super(theRep, theAreaChart);

		Object theChart = theAreaChart;
		if ( theChart == null )
		{
			CentralObjectFactory theFactory = CentralObjectFactory.getInstance();
			ObjectFactory theRepFactory =
				theFactory.getRepresentationObjectFactory();
			try
			{
				theChart = theRepFactory.createComponentAreaChart();
			}
			catch ( Exception theException )
			{
				Log.logException( theException );
			}
		}

		// If creation failed, theChart is still null and _chart ends up null.
		_chart = (Chart) theChart;
	}
}
