package com.renlalio.metrica.reporting.uiweb.util.renderer;

import com.renlalio.metrica.reporting.uiweb.interactive.ChartMetaData;
import com.renlalio.metrica.reporting.uiweb.interactive.ChartMetaManager;
import com.renlalio.metrica.reporting.uiweb.interactive.MetricaChart;
import com.renlalio.metrica.reporting.uiweb.interactive.SitrakaMetricaChart;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.chart.ChartStyle;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.ChartData;
import com.renlalio.metrica.reporting.uiweb.util.chart.data.ChartDataGroup;
import com.renlalio.metrica.reporting.uiweb.util.chart.model.AxisModel;
import com.renlalio.metrica.reporting.uiweb.util.chart.model.ChartModel;
import com.renlalio.metrica.reporting.uiweb.util.chart.model.DataModel;
import com.renlalio.metrica.reporting.uiweb.util.chart.model.TextModel;
import com.renlalio.metrica.reporting.uiweb.util.representation.Chart;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Builds a ChartModel for every chart in every group up front, keyed by chart name; the render
 * methods only look those models up.
 */
public class ChartRenderer
{
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
	public static final int DEFAULT_X = 800,   
							DEFAULT_Y = 300;
	private ChartMetaManager chartMetaManager;
	/**
	 * The key is the name of the chart. The value is its ChartModel
	 */
	private Map charts;
	
	/**
	 * Instantiate a ChartRenderer with chart data groups at some point
	 * @param chartData The <code>java.util.Map</code> of
	 * <code>com.renlalio.metrica.reporting.uiweb.util.chart.data.ChartDataGroup</code>s,
	 * keyed by their name. 
	 */
	static public ChartRenderer getInstance(Map chartData, String scheme){
		return new ChartRenderer(chartData, scheme);
	}
	
	private ChartRenderer(Map chartDataGroups, String scheme)
	{
		Message.out(	Message.DEBUG, "ChartRenderer BEGIN");
		chartMetaManager = new ChartMetaManager();
		charts = new HashMap();
		// If a chart name repeats across groups, the later model replaces the earlier one in
		// charts, but meta data is added for both.
		for (Iterator idg = chartDataGroups.values().iterator(); idg.hasNext(); ) {
			ChartDataGroup cdg = (ChartDataGroup) idg.next();
			Message.out(Message.DEBUG, "Chart group '" + cdg.getName() + "'");
			for (int i = 0; i < cdg.size(); ++i) {
				ChartData cd = cdg.getChart(i);
				Message.out(Message.DEBUG, "Chart " + i + "/" + cdg.size() + ": " + cd.getChartName());
				ChartStyle cs = cd.getStyle();
				AxisModel modelX = cd.getModelX();
				AxisModel[] models = cd.getYmodels();
				// ds stays null when there is no X axis model; such charts are skipped below
				// anyway.
				DataModel[] ds = null;
				if (modelX != null){
					ds = cd.toDataModel(modelX.getRange());
				}

				Context context = cd.getContext();
				Chart representation = cd.getChart();
				// Link prefix for the text models, e.g. scheme "/app" gives "/app/ReportRequest?".
				String prefix = scheme + "/ReportRequest?";
				// build text model objects				
				TextModel tmLegend = TextModel.getInstance(	representation.getLegend(),
															(cs == null) ? null : cs.getLegendStyle(),
															prefix,
															representation.getLegendLink(),
															representation.getLegendTip(),
															context	);
				TextModel tmHeader = TextModel.getInstance(	representation.getHeader(),
															(cs == null) ? null : cs.getHeaderStyle(),
															prefix,
															representation.getHeaderLink(),
															representation.getHeaderTip(),
															context	);
				TextModel tmFooter = TextModel.getInstance(	representation.getFooter(),
															(cs == null) ? null : cs.getFooterStyle(),
															prefix,
															representation.getFooterLink(),
															representation.getFooterTip(),
															context	);
				// These are never assigned, so every ChartModel receives null axis text models.
				TextModel tmModelX = null, tmModelY = null;	
				// Charts lacking the X model or the Y models are neither stored nor registered
				// with the meta manager, so rendering them later returns null.
				if (modelX != null && models != null) {
					ChartModel cm = ChartModel.getInstance(	representation,
															cd.getPlotStyles(),
															ds,
															cs,
															tmLegend,
															tmHeader,
															tmFooter,
															tmModelX,
															tmModelY,
															null,
															modelX,
															models,
															cd.getChartName(),
															cd.isAttachedToY1());
		            		
					charts.put(cd.getChartName(), cm);
					
					//store the display information about all the charts to the chart meta manager
					ChartMetaData cmd = new ChartMetaData();
					cmd.setChartId(cd.getChartName());
					chartMetaManager.addMetaData(cmd);
				}
			}
		}
		Message.out(Message.DEBUG, "ChartRenderer END");
	}
	
	/**
	 * Renders a chart to an image
	 * @param chartName the String name of the chart
	 * @return The rendered Image or null
	 */
	public java.awt.Image render(String chartName)
	{
		// Uses the default size of 800 x 300 pixels.
		return render(chartName, DEFAULT_X, DEFAULT_Y);
	}
	
	/**
	 * Renders a chart to an image
	 * @param chartName The String name of the chart
	 * @param width The width, in pixels of the image
	 * @param height The height, in pixels of the image
	 * @return The rendered Image or null
	 */
	public java.awt.Image render(String chartName, int width, int height)
	{
		Message.out(Message.DEBUG, "ChartRenderer.render: " + chartName + " at " + width + " x " + height);
		ChartModel chart = (ChartModel) charts.get(chartName);
		Message.out(Message.DEBUG, chartName + " ==> " + chart);
		// An unknown chart name gives null rather than an exception.
		if (chart != null)
			return chart.render(width, height);
		else
			return null;
	}
	
	/**
	 * Same lookup as render, but returns the chart object instead of an image; null for an unknown
	 * name.
	 */
	public SitrakaMetricaChart renderAsChart(String chartName, int width, int height)
	{
		Message.out(Message.DEBUG, "ChartRenderer.render: " + chartName + " at " + width + " x " + height);
		ChartModel chart = (ChartModel) charts.get(chartName);
		Message.out(Message.DEBUG, chartName + " ==> " + chart);
		if (chart != null)
			return chart.renderAsChart(width, height);
		else
			return null;
	}
	
	/**
	 * Returns null for an unknown chart name.
	 */
	public java.util.List renderMap(String chartName, int width, int height) {
		ChartModel chart = (ChartModel) charts.get(chartName);
		if (chart == null)
			return null;
		return chart.renderMap(width, height);
	}
	
	/**
	 * Returns all the MetricaChart instances that are a part of this 
	 * chart renderer<br>
	 * This method returns a copy of the collection and thus modifications
	 * to the collection do not propogate to the chart renderer
	 * @return a bunch of MetricaChart instances
	 */
	public java.util.Collection getMetricaCharts(){
		// A new Vector on each call; models without a MetricaChart are left out.
		java.util.Collection retval = new Vector();
		for (Iterator i = charts.values().iterator(); i.hasNext();){
			ChartModel cm = (ChartModel) i.next();
			MetricaChart mc = cm.getMetricaChart();
			if (mc == null){
				continue;
			}
			retval.add(mc);
		}
		return retval;
	}
	
	public ChartMetaManager getChartMetaManager(){
		return chartMetaManager;
	}
	
	/**
	 * The id must be a chart name stored by the constructor; an unknown id leads to a
	 * NullPointerException.
	 */
	public MetricaChart getMetricaChart(String chartId){
		return ((ChartModel) charts.get(chartId)).getMetricaChart();	
	}
}
