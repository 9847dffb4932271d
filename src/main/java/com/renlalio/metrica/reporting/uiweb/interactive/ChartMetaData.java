package com.renlalio.metrica.reporting.uiweb.interactive;

import java.io.Serializable;

public class ChartMetaData implements Serializable
{
	public static final String SOURCE_VERSION_INFO = "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/interactive/ChartMetaData.java uiweb_r4.79.0.8:cset.027937:5:5 05/23/03 @(#)";
	
	private static final long serialVersionUID = 5393516021163803950L;
	
	private String chartName = null;
	private String chartId = null;
	private int panelNumber = -1;

	/**
	 * Returns the name of the chart.
	 * @return A <code>String</code> representing the chart name, or <code>null</code> if none is set.
	 */
	public String getChartName()
	{
		if (chartName == null)
		{
			return null;
		}
		else
		{
			return new String(chartName);
		}
	}

	/**
	 * Sets the name of the chart.
	 * @param chartName A <code>String</code> representing the chart name.
	 */
	public void setChartName(String chartName) 
	{
		if (chartName == null)
		{
			this.chartName = null;
		}
		else
		{
			this.chartName = new String(chartName);
		}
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
	 * Sets the panel number to which the chart needs to be added.
	 * @param panelNumber Indicates the panel number.
	 */
	public void setPanelNumber(int panelNumber) {
		this.panelNumber = panelNumber;
	}

	/**
	 * Returns the panel number to which the chart needs to be added.
	 * @return An <code>int</code> representing the panel number.
	 */
	public int getPanelNumber() {
		return panelNumber;
	}

}
