package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContext;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.SummaryMetaContextType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.TimeAggregationObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.TimeAggregationType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Static helper that builds MetaContext objects and their allowed types from comma-separated
 * property service values. Results are cached in static fields with no synchronization.
 */
public class MetaContextHandler
{
	/**
	 * Read lazily by getGroupingAggregationName. It is public and not final, so any non-null value
	 * assigned elsewhere is returned instead of the property.
	 */
	public static String GROUPING_AGGREGATION_NAME = null;
	/**
	 * These names are read once, when the class loads. Property changes made after that are not
	 * seen here.
	 */
	public static final String TIME_AGGREGATION_NAME =
		CommonServicesWrapper.getProperty(
			CommonServicesWrapper.getPropertyServiceContextForMetaContexts(),
			"timeaggregationmetacontextname");
	public static final String SUMMARY_CONTEXT_NAME =
				CommonServicesWrapper.getProperty(
					CommonServicesWrapper.getPropertyServiceContextForMetaContexts(),
			"summaryperiodmetacontextname");

	//is set in getAllValuesForContext() method
	private static MetaContextType DEFAULT_GROUPING_AGGREGATION_TYPE = null;
	/**
	 * Like the grouping default above, this is set only as a side effect of getAllValuesForContext
	 * when it builds the time aggregation context.
	 */
	private static TimeAggregationType NONE_TIME_AGGREGATION_TYPE = null;

	/**
	 * Filled once by getAllContexts and never rebuilt. getMetaContextType appends contexts to it.
	 */
	private static Vector _mcVector = null;


	/**
	 * Returns the grouping aggegration type of value 'none'.
	 */
	public static MetaContextType getDefaultGroupingAggregationType()
		throws ObjectNotFoundException
	{
		// The context built here is thrown away; the call is made only so getAllValuesForContext
		// sets the field. If the grouping values contain no "none", the second check throws.
		if(DEFAULT_GROUPING_AGGREGATION_TYPE == null)
		{
			//do the following so as to the set the aggregation type variable above
			MetaContext metaContext = new MetaContext(getGroupingAggregationName());
			metaContext.setAllowedTypes(getAllValuesForContext(metaContext));
		}
		if(DEFAULT_GROUPING_AGGREGATION_TYPE == null)
			throw new ObjectNotFoundException("Cannot get default grouping aggregation type");

		return DEFAULT_GROUPING_AGGREGATION_TYPE;
	}

	/**
	 * Returns the time aggregation type of value 'none'.
	 */
	public static TimeAggregationType getNoneTimeAggregationType()
		throws ObjectNotFoundException
	{
		// The call is made only for its side effect of setting NONE_TIME_AGGREGATION_TYPE. If the
		// configured values lack "none", the check below throws.
		if(NONE_TIME_AGGREGATION_TYPE == null)
		{
			//do the following so as to the set the aggregation type variable above
			MetaContext metaContext = new MetaContext(TIME_AGGREGATION_NAME);
			metaContext.setAllowedTypes(getAllValuesForContext(metaContext));
		}
		if(NONE_TIME_AGGREGATION_TYPE == null)
			throw new ObjectNotFoundException("Cannot get time aggregation type of value 'none'.");

		return NONE_TIME_AGGREGATION_TYPE;
	}


	/**
	 * Returns the name of the grouping aggregation.
	 */
	public static String getGroupingAggregationName()
	{
		if(GROUPING_AGGREGATION_NAME == null)
		{
			GROUPING_AGGREGATION_NAME = CommonServicesWrapper.getProperty(
				CommonServicesWrapper.getPropertyServiceContextForMetaContexts(),
				"groupingaggregationmetacontextname");
		}
		return GROUPING_AGGREGATION_NAME;
	}

	/**
	 * Returns the time aggregation type of specified name.
	 */
	public static TimeAggregationType getTimeAggregationType(String name)
		throws ObjectNotFoundException
	{
		TimeAggregationType taType = null;

		// May build the context cache on first use, so configuration errors surface here as
		// ObjectNotFoundException.
		Vector timeMetaContextVector = getAllContexts();
		for(Iterator iter = timeMetaContextVector.iterator(); iter.hasNext(); )
		{
			MetaContext timeMetaContext = (MetaContext)iter.next();
			if(timeMetaContext.getName().equals(TIME_AGGREGATION_NAME))
			{
				for(Iterator iter1 = timeMetaContext.getAllowedTypes().iterator(); iter1.hasNext(); )
				{
					Object obj = iter1.next();

					if(!(obj instanceof TimeAggregationType))
					{
						System.out.println(
							"*****************MetaContextHandler: MetaContext named "+
							TIME_AGGREGATION_NAME+" has allowed type "+
							((MetaContextType)obj).getName()+" which is a MetaContextType and NOT a TimeAggregationType");
					}

					TimeAggregationType temp = (TimeAggregationType)obj;
					if(temp.getName().equals(name))
					{
						taType = temp;
						break;
					}
				}
				// Stops at the first match. A context with the time aggregation name that has no
				// match does not end the search.
				if(taType != null)
					break;
			}
		}
		if(taType == null)
			throw new ObjectNotFoundException("Cannot find TimeAggregationType object named "+name);

		return taType;
	}

	/**
	 * Returns the set of all known MetaContext objects, where each AggregationContext contains
	 * its list of allowed types.
	 */
	public static Vector getAllContexts()
		throws ObjectNotFoundException
	{
		// Order of the cache: summary context first, then grouping and time aggregation, then
		// optional contexts. Only the optional ones carry the "optional" property.
		if(_mcVector==null){
			Vector mcVector=new Vector();
	
			//add summary context
			MetaContext summaryContext = getSummaryContext();
			summaryContext.setAllowedTypes(getAllValuesForContext(summaryContext));
			mcVector.add(summaryContext);
	
			//add non-summary non-optional contexts
			String[] names = getAllNonSummaryNonOptionalContextNames();
			for(int i = 0; i < names.length; i++)
			{
				MetaContext aggContext = new MetaContext(names[i]);
				aggContext.setAllowedTypes(getAllValuesForContext(aggContext));
				mcVector.add(aggContext);
			}
	
			//add optional contexts
			names = getAllOptionalContextNames();
			if(names!=null)
			{
				for(int i = 0; i < names.length; i++)
				{
					MetaContext aggContext = new MetaContext(names[i]);
					Map optionalProps = new HashMap();
					optionalProps.put("optional", "true");//mark this context as optional
					aggContext.setProperties(optionalProps);
					aggContext.setAllowedTypes(getAllValuesForContext(aggContext));
					mcVector.add(aggContext);
				}
			}
			_mcVector=mcVector;
		}

		return _mcVector;
	}

	/**
	 * Returns true if the given context name is a valid context name.
	 */
	private static boolean contextIsValid(String name)
	{
		boolean isValid = false;

		// A valid name is the summary name, or one of the grouping, optional or time aggregation
		// names. Properties are re-read on every call.
		if(name.equals(SUMMARY_CONTEXT_NAME))
			isValid = true;
		else
		{
			String[] nonSummary = getAllNonSummaryContextNames();
			for(int i = 0; i < nonSummary.length; i++)
			{
				if(name.equals(nonSummary[i]))
				{
					isValid = true;
					break;
				}
			}
		}

		return isValid;
	}

	/**
	 * Returns true if the given context is a context known
	 * to the system.
	 */
	private static boolean contextIsValid(MetaContext context)
	{
		return contextIsValid(context.getName());
	}


	/**
	 * Returns the set of allowed types for the given context.
	 * @param context the context whose types are built
	 * @throws ObjectNotFoundException if the context is not valid or has no values
	 */
	public static TreeSet getAllValuesForContext(MetaContext context)
		throws ObjectNotFoundException
	{
		// Each value's position in the configured list is passed as the second constructor
		// argument. The TreeSet order then follows the type classes' own ordering.
		TreeSet contextTypes = new TreeSet();

		String[] allowedTypes = getAllValueNamesForContext(context);
		for(int i = 0; i < allowedTypes.length; i++)
		{
			// The summary test comes first, so a context whose name equals both the summary and
			// the time name gets summary types.
			if(context.getName().equals(SUMMARY_CONTEXT_NAME))
			{
				SummaryMetaContextType type = new SummaryMetaContextType(allowedTypes[i], i, context);
				type.setAllowedOtherContexts(getAllowedOtherContextsForSummaryType(allowedTypes[i]));
				contextTypes.add(type);
			}
			else if(context.getName().equals(TIME_AGGREGATION_NAME))
			{
				TimeAggregationType type = new TimeAggregationType(allowedTypes[i], i, context);
				contextTypes.add(type);
				if(allowedTypes[i].equals(TimeAggregationTypeHandler.NONE_TIME_AGGREGATION_TYPE_NAME))
					NONE_TIME_AGGREGATION_TYPE = type;
			}
			else
			{
				MetaContextType type = new MetaContextType(allowedTypes[i], i, context);
				contextTypes.add(type);
				// The grouping default is matched on the literal "none".
				// TimeAggregationTypeHandler keeps its own constant for the time case.
				if(context.getName().equals(getGroupingAggregationName()) &&
					allowedTypes[i].equals("none"))
				{
					DEFAULT_GROUPING_AGGREGATION_TYPE = type;
				}
			}
		}
		return contextTypes;
	}

	/**
	 * If the given value name is a valid <code>SummaryMetaContextType</code> then returns
	 * the set of all the names of <code>SummaryMetaContextTypes</code> which are allowed to
	 * appear in another context along with the given value name. Otherwise returns an empty
	 * set.
	 */
	private static TreeSet getAllowedOtherContextsForSummaryType(String name)
	{
		TreeSet allowedTypes = new TreeSet();

		// The property is keyed by the summary value name. Example: "a,b" gives {a, b}; a missing
		// or empty value gives an empty set.
		String types = CommonServicesWrapper.getProperty(
			CommonServicesWrapper.getAllowedOtherContextsForSummaryType(),
			name);
		if(types != null && !types.equals(""))
		{
			StringTokenizer tok = new StringTokenizer(types, ",");
			for(;tok.hasMoreElements();)
			{
				allowedTypes.add((String)tok.nextElement());
			}
		}
		return allowedTypes;
	}


	/**
	 * Returns the names of all MetaContexts, excluding the value of <code>SUMMARY_CONTEXT_NAME</code>.
	 */
	public static String[] getAllNonSummaryContextNames()
	{
		// Example: grouping "g", optional "o1,o2" and time "t" join to "g,o1,o2,t", giving [g, o1,
		// o2, t]. StringTokenizer drops empty tokens.
		Vector nonSummaryContexts = new Vector();

		String s = CommonServicesWrapper.getProperty(
			CommonServicesWrapper.getPropertyServiceContextForMetaContexts(),
			"groupingaggregationmetacontextname");

		//add optional contexts
		String optionalNames =
			CommonServicesWrapper.getProperty(
				CommonServicesWrapper.getPropertyServiceContextForMetaContexts(),
				"optionalcontexts");
		if(optionalNames != null && !optionalNames.equals(""))
		{
			s = s + "," + optionalNames;
		}

		//add the time aggregation
		s = s + "," + 
		CommonServicesWrapper.getProperty(
			CommonServicesWrapper.getPropertyServiceContextForMetaContexts(),
			"timeaggregationmetacontextname");

		StringTokenizer tok = new StringTokenizer(s, ",");
		for(;tok.hasMoreElements();)
		{
			nonSummaryContexts.add((String)tok.nextElement());
		}
		String[] contextNames = new String[nonSummaryContexts.size()];
		contextNames = (String[])nonSummaryContexts.toArray(contextNames);
		return contextNames;
	}

	/**
	 * Returns the names of all non-optional non-summary MetaContexts.
	 */
	public static String[] getAllNonSummaryNonOptionalContextNames()
	{
		// Same as getAllNonSummaryContextNames without the optional names: "g" and "t" give [g,
		// t].
		Vector nonSummaryContexts = new Vector();

		String s = CommonServicesWrapper.getProperty(
			CommonServicesWrapper.getPropertyServiceContextForMetaContexts(),
			"groupingaggregationmetacontextname");

		//add the time aggregation
		s = s + "," + 
		CommonServicesWrapper.getProperty(
			CommonServicesWrapper.getPropertyServiceContextForMetaContexts(),
			"timeaggregationmetacontextname");

		StringTokenizer tok = new StringTokenizer(s, ",");
		for(;tok.hasMoreElements();)
		{
			nonSummaryContexts.add((String)tok.nextElement());
		}
		String[] contextNames = new String[nonSummaryContexts.size()];
		contextNames = (String[])nonSummaryContexts.toArray(contextNames);
		return contextNames;
	}

	/**
	 * Returns the names of optional MetaContexts, or an empty array if no contexts are optional.
	 */
	public static String[] getAllOptionalContextNames()
	{
		// Returns an empty array, never null, when "optionalcontexts" is missing or empty.
		Vector optionalContexts = new Vector();

		String s =
			CommonServicesWrapper.getProperty(
				CommonServicesWrapper.getPropertyServiceContextForMetaContexts(),
				"optionalcontexts");

		if(s != null && !s.equals(""))
		{
			StringTokenizer tok = new StringTokenizer(s, ",");
			for(;tok.hasMoreElements();)
			{
				optionalContexts.add((String)tok.nextElement());
			}
		}
		String[] names = new String[optionalContexts.size()];
		names = (String[])optionalContexts.toArray(names);
		return names;
	}

	/**
	 * Returns the MetaContext for a Summary Context
	 */
	public static MetaContext getSummaryContext()
	{
		String summaryStr = SUMMARY_CONTEXT_NAME;
		return new MetaContext(summaryStr);
	}


	/**
	 * Returns the allowed types for <code>context</code>.
	 */
	public static String[] getAllValueNamesForContext(MetaContext context)
		throws ObjectNotFoundException
	{
		// Validity is checked before any values are read. Example: values "a,b,c" give
		// ["a","b","c"]; a missing or empty value throws.
		if(!contextIsValid(context))
		{
			throw new ObjectNotFoundException("Context "+context.getName()+" does not exist. "+
				"It should be made available through the property service");
		}

		Vector allowedTypes = new Vector();
		String values = CommonServicesWrapper.getProperty(
			CommonServicesWrapper.getPropertyServiceContextForMetaContextValues(),
			context.getName());
		if(values != null && !values.equals(""))
		{
			StringTokenizer tok = new StringTokenizer(values, ",");
			for(; tok.hasMoreElements(); )
			{
				allowedTypes.add(tok.nextElement());
			}
		}
		else
		{
			throw new ObjectNotFoundException("Context "+context.getName()+" has no values associated with it. "+
				"A set of values should be made available through the property service");
		}
		String[] types = new String[allowedTypes.size()];
		types = (String[])allowedTypes.toArray(types);
		return types;
	}

	/**
	 * This method dynamically computes the current list of summary period types that should be
	 * applied to the given KPI.
	 * @param kpiNodeInfo the KPI whose list of summary period types needs to be computed
	 * @return a map of all summary period types and their corresponding metacontext lists,
	 * so that the caller has access to the time aggregated metacontexts without having to
	 * compute that as well.
	 */
	public static TreeMap getMetaContextListsBySummaryPeriod(KPINodeInfo kpiNodeInfo)
	{
		//build up the list of MetaContext lists by time aggregator
		TreeMap listsBySummaryPeriod = new TreeMap();
		// Only the first context with the summary name is used; the break below ends the loop.
		// With no such context the map is empty.
		for(Iterator contextIter = kpiNodeInfo.getMetaContexts().keySet().iterator(); contextIter.hasNext(); )
		{
			//need to get the summary metacontext with allowed types
			MetaContext summaryContext = (MetaContext)contextIter.next();
			if(!summaryContext.getName().equals(SUMMARY_CONTEXT_NAME))
				continue;

			Iterator summaryTypesIter = summaryContext.getAllowedTypes().iterator();
			Set taListsCopy = null;
			if(kpiNodeInfo.getTimeAggregations()!=null){
				// Copied so processed lists can be removed without changing kpiNodeInfo's map.
				// Each list is then claimed by only the first summary type, in iteration order,
				// that it contains.
				taListsCopy = new HashSet(kpiNodeInfo.getTimeAggregations().keySet());
			}
			while(summaryTypesIter.hasNext())
			{
				MetaContextType summaryType = (MetaContextType)summaryTypesIter.next();
				TreeSet timeAggregatedMetaContexts = new TreeSet();
				MetaContextList mcl;
				if(taListsCopy!=null){//there are time aggregs
					Iterator taListsIter = taListsCopy.iterator();
					while(taListsIter.hasNext())//go through the lists
					{
						mcl = (MetaContextList)taListsIter.next();
						if(mcl.contains(summaryType))//if current time aggregation is for this summary type
						{
							TreeSet tempForContextList = ((TreeSet)kpiNodeInfo.getTimeAggregations().get(mcl));
							Iterator aggItr = tempForContextList.iterator();
							while (aggItr.hasNext()) { //go through all the aggs inside a context list
								TimeAggregationObject tao = (TimeAggregationObject) aggItr.next();
								// A null reference is the "none" placeholder and adds no context.
								if (tao.getMetaContextRef() != null)//if the none placeholder is not used
									timeAggregatedMetaContexts.add(tao.getMetaContextRef());
							}
							taListsIter.remove();//remove the time agg list that was just processed
						}
					}
				}
				// Every summary type gets an entry, with an empty set when no time aggregation
				// matches.
				listsBySummaryPeriod.put(summaryType, timeAggregatedMetaContexts);
			}
			break;
		}
		return listsBySummaryPeriod;
	}

	
	/**
	 * Gets the MetaContextType object with the given name from the MetaContext with the given name.
	 * If the MetaContext object doesn't exist, then it is added to the set of all contexts.
	 * Then within this context the MetaContextType object with
	 * the given name is looked for. If the MetaContextType does not exist, then it is added to
	 * the collection maintained by the context and returned.
	 * 
	 * @param contextName the name of the MetaContext object to look for.
	 * @param typeName the name of the type to be found inside context <code>contextName</code>.
	 * @return the MetaContextType object that was found or added.
	 */
	public static MetaContextType getMetaContextType(String contextName, String typeName)
		throws ObjectNotFoundException
	{
		MetaContextType type=null;
		MetaContext context=null;
		
		// This call guarantees _mcVector is non-null before the add below.
		Vector contexts=getAllContexts();
		if(contexts!=null && !contexts.isEmpty())
		{
			for(Iterator iter=contexts.iterator(); iter.hasNext(); )
			{
				MetaContext temp=(MetaContext)iter.next();
				if(temp.getName().equals(contextName))
				{
					context=temp;
					break;
				}
			}
		}
		
		if(context==null)
		{
			// A context created here gets no values from the property service. It is added to the
			// shared cache so later lookups return the same object.
			context=new MetaContext(contextName);
			_mcVector.add(context);
		}
		
		TreeSet types=context.getAllowedTypes();
		
		if(types!=null && !types.isEmpty())
		{
			for(Iterator iter=types.iterator(); iter.hasNext(); )
			{
				MetaContextType ntype=(MetaContextType)iter.next();
				if(ntype.getName().equals(typeName))
				{
					type=ntype;
					break;
				}
			}
		}
		
		if(type==null)
		{
			// Adds the type to the cached context itself, so it is visible to every later caller.
			type=context.addAllowedType(typeName);
		}
		
		return type;
	}

	/**
	 * Looks up the cached contexts by name. Unlike getMetaContextType it never adds a context; it
	 * throws when none matches.
	 */
	public static MetaContext getMetaContext(String ctxName)
		throws ObjectNotFoundException 
	{
		MetaContext context=null;

		Vector aggContextVector=getAllContexts();

		if(aggContextVector!=null && !aggContextVector.isEmpty())
		{
			for(Iterator iter=aggContextVector.iterator(); iter.hasNext(); )
			{
				MetaContext temp=(MetaContext)iter.next();
				if(temp.getName().equals(ctxName))
				{
					context=temp;
					break;
				}
			}
		}

		if(context==null)
			throw new ObjectNotFoundException("KPI Designer MetaContextHandler: unable to find MetaContext "+
				"with name "+ctxName);

		return context;
	}
}
