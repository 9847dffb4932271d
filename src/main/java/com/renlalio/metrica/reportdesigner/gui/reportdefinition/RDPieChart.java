/*
 * Wraps a pie chart node. When no node is given, an empty one is created through the
 * representation factory. The node is stored in the inherited _chart field after the superclass
 * constructor runs; a creation failure is only logged.
 */
package com.renlalio.metrica.reportdesigner.gui.reportdefinition;

import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Chart;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ObjectFactory;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.PieChart;

public class RDPieChart extends RDChart
{
	public RDPieChart(RDReportRepresentation rep)
	{
		this(rep, (PieChart)null);
	}

	public RDPieChart(RDReportRepresentation parent, PieChart chart)
	{
		super(parent, chart);
		Object pieChart = chart;
		if (pieChart == null)
		{
			ObjectFactory factory = CentralObjectFactory.getInstance().getRepresentationObjectFactory();
			try
			{
				pieChart = factory.createComponentPieChart();
			}
			catch (Exception e)
			{
				Log.logException(e);
			}
		}
		_chart = (Chart)pieChart;
	}
}
