package com.renlalio.metrica.reporting.uiweb.interactive;

import com.renlalio.metrica.reporting.uiweb.tablelayout.TableLayout;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Intermediate class to indicate whether a chart has been loaded into the 
 * panel yet.
 *
 */
public class ChartPanel extends JPanel
{
	public static final String SOURCE_VERSION_INFO = "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/interactive/ChartPanel.java uiweb_r4.79.0.8:cset.035080:8:8 01/20/04 @(#)";
	
	private MetricaChart chart;
	protected String chartId;
 
	private ChartMetaData chartMetaData;
	private boolean chartLoaded = false;
	
	private ChartRetriever retriever;
	
	private static double[][] CHART_PANE_GRID_DEFINITION
	= 
	new double[][]
	 {
		{-1.0},	/* Columns */
		{-1.0}	/* Rows */
	 };
	 

	/**
	 * Constructs an empty <code>ChartPanel</code> laid out as a single table cell.
	 */
	 public ChartPanel()
	 {
	 	super();
	 	setLayout(new TableLayout(CHART_PANE_GRID_DEFINITION));	 	
	 }
	 
	 /**
	  * Constructs a new <code>ChartPanel</code> with the supplied meta data.
	  * @param chartMetaData A <code>ChartMetaData</code> object.
	  * @param dimension A <code>Dimension</code> object describing the size of the chart panel.
	  * @param retriever A <code>ChartRetriever</code> object that will be used to retrieve
	  * a chart from the middle-tier.
	  */
	public ChartPanel(ChartMetaData chartMetaData, Dimension dimension, ChartRetriever retriever)
	{
		this();
		setChartMetaData(chartMetaData);
		setRetriever(retriever);
		setSize(dimension);

		String chartName = chartMetaData.getChartName();
		if (chartName == null)
		{
			setName("Chart " + chartMetaData.getPanelNumber());
		}
		else
		{
			setName(chartName);
		}
		setChartId(chartMetaData.getChartId());
	}
	
	/**
	 * Indicates whether or not the chart has been loaded into the panel.
	 * @return A <code>boolean</code> of <code>true</code> if the chart has been loaded. 
	 */
	public boolean isChartLoaded()
	{
		return chartLoaded;
	}
	
	/**
	 * Returns the chart id.
	 * @return A <code>String</code> representing the chart id.
	 */
	public String getChartId()
	{
		if (chartId == null)
		{
			return null;
		}
		else
		{
			return new String(chartId);
		}
	}

	/**
	 * Sets the chart id.
	 * @param chartId A <code>String</code> representing the chart id.
	 */
	public void setChartId(String chartId) 
	{
		if (chartId == null)
		{
			this.chartId = null;
		}
		else
		{
			this.chartId = new String(chartId);
		}
	}

	/**
	 * Indicates that the chart has been added to the panel.
	 * @param chartLoaded A <code>boolean</code> of <code>true</code> if the chart has been added.
	 */
	public void setChartLoaded(boolean chartLoaded)
	{
		this.chartLoaded = chartLoaded;
	}

	/**
	 * Sets the <code>ChartRetriever</code> object that will be used to retrieve
	 * the chart from the middle-tier.
	 * @param retriever A <code>ChartRetriever</code> object.
	 */
	public void setRetriever(ChartRetriever retriever)
	{
		this.retriever = retriever;
	}
	
	/**
	 * Defines the meta data object.
	 * @param chartMetaData A <code>ChartMetaData</code> object.
	 */
	public void setChartMetaData(ChartMetaData chartMetaData)
	{
		this.chartMetaData = chartMetaData;
	}

	/**
	 * Prepares the <code>ChartPanel</code> that will allow it to respond to 
	 * when a chart is to be retrieved from the middle-tier.
	 */
	public void setupForOnDemandRetrieval()
	{
		ComponentListener componentListener = new ChartParameterComponentListener(this);
		addComponentListener(componentListener);
	}
	
	/**
	 * Adds the supplied chart component to the <code>ChartPanel</code> and
	 * marks the chart as loaded.
	 * @param component A <code>JComponent</code> object.
	 * @param constraints An <code>Object</code> that inform the layout manager about the component's layout properties.
	 */
	public void addChart(JComponent component, Object constraints)
	{
		super.add(component, constraints);
		setChartLoaded(true);
		this.chart = (MetricaChart) component;
		this.chart.setName(getName());
	}
	
	/**
	 * Return's this panel's chart.
	 * @return A <code>MetricaChart</code> if this panel contains a chart,
	 * otherwise <code>null</code>.
	 */
	public MetricaChart getChart()
	{
		return chart;
	}

	private static class ChartParameterComponentListener extends ComponentAdapter
	{
		private final ChartPanel chartPanel;
		
		public ChartParameterComponentListener(ChartPanel chartPanel)
		{
			this.chartPanel = chartPanel;
		}

		public void componentShown(ComponentEvent componentEvent) 
		{
			if (!chartPanel.chartLoaded)
			{
				chartPanel.removeAll();
				chartPanel.retriever.retrieve(chartPanel.chartMetaData);
				chartPanel.grabFocus();
				chartPanel.repaint();
			}
		}
	}
}
