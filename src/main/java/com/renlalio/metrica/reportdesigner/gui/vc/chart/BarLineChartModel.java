/*
 * Chart model for bar-line charts that adds a stacked flag to ChartModel. initFromModel reads it
 * from the RDBarLineChart after the base load, and commitToModel writes it back after the base
 * commit. The panel's checkbox changes it in between.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.chart;

import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDBarLineChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDRepresentationComponent;

///////////////////////////////////////////////////////////////////////////////
//
//  BarLineChartModel
//
///////////////////////////////////////////////////////////////////////////////
public class BarLineChartModel extends ChartModel
{
	/**
	 * False until initFromModel or the checkbox sets it.
	 */
	protected boolean stacked = false;
	
	public BarLineChartModel(ReportDefinition reportDef, RDRepresentationComponent gobj)
	{
		super(reportDef, gobj);
	}

	public void setStacked(boolean stack)
	{
		stacked = stack;
	}
	
	public boolean getStacked()
	{
		return stacked;
	}
	
	public void initFromModel()
	{
		super.initFromModel();
		// _chart is cast to RDBarLineChart; wrapping any other element makes this throw
		// ClassCastException.
		stacked = ((RDBarLineChart)_chart).getStacking();
	}

	public void commitToModel()
	{
		super.commitToModel();
		((RDBarLineChart)_chart).setStacking(stacked);
	}
}
