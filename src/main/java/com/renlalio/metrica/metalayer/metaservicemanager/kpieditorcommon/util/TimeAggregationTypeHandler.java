package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util;

import java.util.StringTokenizer;
import java.util.TreeSet;

public class TimeAggregationTypeHandler
{
	/**
	 * MetaContextHandler compares time aggregation values to this name to cache the "none"
	 * TimeAggregationType.
	 */
	static final String NONE_TIME_AGGREGATION_TYPE_NAME = "none";

	/**
	 * Returns the names of all the time aggregation types.
	 * 
	 * @return The TreeSet containing the time aggregation type names.
	 */
	public static TreeSet getAllTimeAggregationTypeNames()
	{
		// The TreeSet sorts the names and drops duplicates. Example: "day,hour,day" gives {day,
		// hour}.
		TreeSet aggregations = new TreeSet();

		String s = CommonServicesWrapper.getProperty(
			CommonServicesWrapper.getPropertyServiceContextForMetaContextValues(),
			MetaContextHandler.TIME_AGGREGATION_NAME);
		StringTokenizer tok = new StringTokenizer(s, ",");
		for(;tok.hasMoreElements();)
		{
			aggregations.add((String)tok.nextElement());
		}

		return aggregations;
	}
}
