package com.renlalio.metrica.reporting.uiweb.interactive;

public interface AppletCommunicator 
{
	public static final String SOURCE_VERSION_INFO = "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/interactive/AppletCommunicator.java uiweb_r4.79.0.8:cset.027937:3:3 05/23/03 @(#)";
	
	/**
	 * Returns a chart with the supplied id.
	 * @param chartId A <code>String</code> representing the chart id.
	 * @return A <code>MetricaChart</code> if the chart was retrieved.
	 * @throws Exception If the chart cannot be retrieved.
	 */
	public MetricaChart getChart(String chartId) throws Exception;
	
	/**
	 * Returns the chart meta data manager for the session.
	 * @return A <code>ChartMetaManager</code> if it was able to be obtained.
	 * @throws Exception If the chart meta data manager cannot be retrieved.
	 */
	public ChartMetaManager getChartMetaManager() throws Exception;
}
