package com.renlalio.metrica.reporting.uiweb.interactive;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

public class ChartMetaManager implements Serializable
{
	public static final String SOURCE_VERSION_INFO = "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/interactive/ChartMetaManager.java uiweb_r4.79.0.8:cset.027937:4:4 05/23/03 @(#)";

	private static final long serialVersionUID = -7021071645659341844L;
	
	private Vector chartMetaDataObjects = new Vector();
	
	/**
	 * Returns the number of charts for which meta data exists.
	 * @return An <code>int</code> indicating the number of charts registered.
	 */
	public int getNumberOfCharts()
	{
		return chartMetaDataObjects.size();
	}
	
	/**
	 * Adds meta data for a chart.
	 * @param chartMetaData A <code>ChartMetaData</code> instance representing the meta data for a chart.
	 */
	public void addMetaData(ChartMetaData chartMetaData)
	{
		chartMetaDataObjects.add(chartMetaData);
	}
	
	/**
	 * Returns an iterator for the list of meta data objects.
	 * @return An <code>Iterator</code> object indicating the set of meta data objects.
	 */
	public Iterator getIteratorOfChartMetaData()
	{
		return chartMetaDataObjects.iterator();
	}
}
