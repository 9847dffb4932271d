/*
 * Collects the meta data of a set of charts into a new ChartMetaManager, keeping the collection's
 * iteration order.
 */
package com.renlalio.metrica.reporting.uiweb.interactive;

import java.util.Collection;
import java.util.Iterator;

public class ChartMetaDataFactory
{
	public static final String SOURCE_VERSION_INFO = "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/interactive/ChartMetaDataFactory.java uiweb_r4.79.0.8:cset.027559:3:3 05/08/03 @(#)";
	
	private ChartMetaDataFactory() {}
	
	public static ChartMetaManager createMetaManager(Collection chartsStillNeedingUserConfiguration)
	{
		ChartMetaManager chartMetaManager = new ChartMetaManager();
		Iterator iterator = chartsStillNeedingUserConfiguration.iterator();

		while (iterator.hasNext())
		{
			// Each element must be a MetricaChart, or a ClassCastException is thrown; an empty
			// collection yields a manager with no charts.
			MetricaChart chart = (MetricaChart) iterator.next();
			chartMetaManager.addMetaData(chart.getChartMetaData());
		}
	
		return chartMetaManager;
	}
}
