package com.renlalio.metrica.reporting.uiweb.util.parameter;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.metalayer.core.Metacontext;
import com.renlalio.metrica.metalayer.core.ejb.metaobject.MetaObjectService;
import com.renlalio.metrica.metalayer.core.ejb.metaobject.MetaObjectServiceHome;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.WebUserDetails;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;

/**
 * Provide a handler for dealing with metaobject services, specially to resolve
 * the concept of dependents in terms of KPIs and time aggregations.
 *
 */
public class ParameterXmlMetaObjectServiceHandle {

	public static final String META_OBJECT_SERVICE_JNDI_NAME = 
		"metrica/ml/core/MetaObjectService";
	
	private MetaObjectService service = null;
	private ParameterXmlDataStore data = null;
	private WebUserDetails webUserDetails = null;
	

	public ParameterXmlMetaObjectServiceHandle (ParameterXmlDataStore d) {
		setDataStore(d);
	}
	
	public ParameterXmlMetaObjectServiceHandle (ParameterXmlDataStore d, 
		WebUserDetails details) {
		
		setDataStore(d);
		this.webUserDetails = details;
	}	
	
	public ParameterXmlMetaObjectServiceHandle (WebUserDetails details) {
		// The data store stays null until setDataStore is called. Until then
		// getCommonTimeAggregationList returns null.
		this(null, details);
	}
	

	/**
	 * Set the current data store.
	 */
	public void setDataStore (ParameterXmlDataStore d) {
		data = d;
	}
	
	/**
	 * Instantiate and return a service connection.
	 */
	private MetaObjectService getMetaObjectService () {

		// The connection is created once and reused until cleanup clears it. A lookup or create
		// failure is only logged. The field then stays null, null is returned, and the next call
		// tries again.
		if (service == null) {
			
			Message.out (Message.DEBUG,
				"getMetaObjectService <" + META_OBJECT_SERVICE_JNDI_NAME + ">");

			MetaObjectServiceHome msHome = null;
			
			// Look for the service.
			try {
				msHome = (MetaObjectServiceHome)
					(EJBHomeFactory.getFactory()).lookup
						(META_OBJECT_SERVICE_JNDI_NAME,
						MetaObjectServiceHome.class);
						
			} catch (NamingException e) {
				Message.out (Message.ERROR, "Could not find Meta Object Service.");
			} catch (Exception e) {
				Message.out (Message.ERROR, "Problem connecting to the Meta Object Service.");
			}			

			try {
				// With user details, their session goes to create, so the connection is opened for
				// that user.
				if (webUserDetails == null)
					service = msHome.create();
				else
					service = msHome.create(webUserDetails.getUserDetailsSession());
						
			} catch (Exception e) {
				Message.out (Message.ERROR, "Problem Creating Meta Object Service connection.");
			}
		}

		return service;
	}
	
	/**
	 * Retrieve a list of time aggregations, if any, which are common across
	 * all the KPIs in the current data store.
	 */
	public Map getCommonTimeAggregationList() 
			throws RemoteException, MetricaBusinessException {
		
		// With no data store the result is null, not an empty map.
		if (data == null)
			return null;
			
		String [] kpis = data.getUseOptionListKpiNames();
		String [] periods = data.getReportDataIntervals();
		Map aggregations = data.getGroupingAggregations();		
		
		Map kpiMetaContexts = getMetaContextLists(kpis);
		Map periodCommonTimeAggMap = new HashMap();
		
		// Iterate the different period types.
		for (int i = 0; i < periods.length; i++) {
			Map kpiValidList = new HashMap();
			String checkPeriod = periods[i];
			
			// Loop through the KPIs and work out available contexts
			// that are valid to the current period and aggregation.
			for (int j = 0; j < kpis.length; j++) {
				List lists = (List) kpiMetaContexts.get(kpis[j]);
				if (lists == null)
					lists = new ArrayList();
				List validLists = new ArrayList();
				for (int l = 0; l < lists.size(); l++) {
					boolean listValid = true;
					// The copy lets the inserts below change only this pass, not the lists held in
					// kpiMetaContexts. Index 1 must exist, so every context list needs at least
					// one entry.
					List curList = new ArrayList((List) lists.get(l));
					Metacontext curContext = null;
					boolean hasTimeAgg = false;
					boolean hasAgg = false;
				
					// Missing time aggregations are added here so that
					// they are treated as valid contexts.
					for (int c = 0; c < curList.size(); c++) {
						curContext = (Metacontext) curList.get(c);
						if (curContext.getMetacontextName().equals ("timeaggregation"))
							hasTimeAgg = true;
						else if (curContext.getMetacontextName().equals ("aggregation"))
							hasAgg = true;
					}
					
					if (!hasTimeAgg)
						curList.add(1, new Metacontext("timeaggregation", "none"));
					
					// Missing aggregations are added here so that
					// they are treated as valid contexts.
					if (!hasAgg)
						curList.add(1, new Metacontext("aggregation", "none"));
					
					Metacontext invalidContext = null;
					String debugMessage = new String();
						
					// Iterate all the contexts in each context list
					// for this KPI and remove contexts where the summary
					// time and aggregation don't match with the current
					// selections.
					for (int cl = 0; cl < curList.size(); cl++) {
						curContext = (Metacontext) curList.get(cl);
						if (curContext.getMetacontextName().equals ("summary")) {
							if (!curContext.getMetaContextValue().equals(checkPeriod)) {
								debugMessage = "Summary period [" + curContext.getMetaContextValue()
									+ "] != [" + checkPeriod + "]";
								listValid = false;
								break;
							}
						} else if (curContext.getMetacontextName().equals ("aggregation")) {
							if (!curContext.getMetaContextValue().equals(aggregations.get(kpis[j]))) {
								debugMessage = "Aggregation [" + curContext.getMetaContextValue() 
									+ "] != [" + aggregations.get(kpis[j]) + "]";
								listValid = false;
								break;
							}
						} else if (curContext.getMetacontextName().equals("summaryaggregation")) {
							debugMessage = "Metacontext is summaryaggregation which is not valid.";
							listValid = false;
						}
					}
					
					// Add the valid lists into the result set.
					if (listValid)
						validLists.add(curList);	
				}
				kpiValidList.put(kpis[j], validLists);
			}
			List commonTimeAggs = new ArrayList();
			// The first key of the HashMap, in no fixed order, supplies the candidate time
			// aggregations. Each candidate must appear in some valid list of every other KPI.
			if (!kpiValidList.isEmpty()) {
				String [] kpiNames = (String []) kpiValidList.keySet().toArray(new String[0]);
				List validLists = (List) kpiValidList.get(kpiNames[0]);
				boolean match = true;
				boolean foundList = false;
				
				// Loop through contexts of the first KPI, look for time aggs.
				for (int v = 0; v < validLists.size(); v++) {
					List curCons = (List) validLists.get(v);
					for (int j = 0; j < curCons.size(); j++) {
						Metacontext curCon = (Metacontext) curCons.get(j);
						
						// Only want to compare time aggregations.
						if (curCon.getMetacontextName().equals("timeaggregation")) {
							
							match = true;
							
							// Check the other KPIs contexts to see if
							// this time agg is present.
							for (int k = 1; k < kpiNames.length; k++) {
	
								List checkLists = (List) kpiValidList.get(kpiNames[k]);	
													
								for (int g = 0; g < checkLists.size(); g++) {
									if (((List)checkLists.get(g)).contains(curCon)) {
										foundList = true;
										break;
									}
								}
								
								// The time agg is not in one of the context
								// lists for the KPI, so break out and check
								// the next one.
								if (!foundList) {
									match = false;
									break;
								} else {
									// Reset so the next KPI has to find the time aggregation
									// again.
									foundList = false;
								}
							}
							
							// If we got through all the KPIs and came up
							// matching, voila.
							if (match) {
								commonTimeAggs.add(curCon.getMetaContextValue());
								// Only the first matching time aggregation of each list is taken.
								// The same value can still be added once for each valid list that
								// holds it.
								break;
							}
						}
					}
				}
			}
			
			// Get common options.
			List options = data.getInitialCommonOptionList();
			Map kpiOptions = data.getKpiSpecificOptionLists();
				
			String [] kpis2 = (String [])
				kpiOptions.keySet().toArray(new String[0]);
				
			List commonOptions = new ArrayList();
			
			String curTimeAgg = null;
				
			// Loop through each time agg and see if the first in the option
			// list is present in the options for each KPI.
			for (int j = 0; j < commonTimeAggs.size(); j++) {
				curTimeAgg = (String) commonTimeAggs.get(j);
				// The time aggregation's position in the common option list picks the entry to
				// check in each KPI's own list. For example, with options [day, week] and "week"
				// common, index 1 is checked. A KPI list [day, month] adds nothing, because
				// "month" is neither "week" nor another common time aggregation.
				int firstInList = options.indexOf(curTimeAgg);
				if (firstInList <= -1)
					continue;
				
				for (int k = 0; k < kpis2.length; k++) {
					List checkList = (List) kpiOptions.get(kpis2[k]);
					if (checkList.size() > firstInList) {
						String secondInList = (String) checkList.get(firstInList);
						if (secondInList.equals(curTimeAgg) || 
								commonTimeAggs.contains(secondInList)) {
							// This runs once for each KPI list that passes, so the same value can
							// be added more than once.
							commonOptions.add(curTimeAgg);
						}
					}
				}
			}
			// Every period gets an entry, which is empty when nothing is common.
			periodCommonTimeAggMap.put(periods[i], commonOptions);
		}
		
		return periodCommonTimeAggMap;
	}
	
	/**
	 * Check if the list of metaobjects given are KPIs.
	 * 
	 * @param names
	 */
	public Map areKpis (String [] names) {
		
		Map results = new HashMap (names.length);
		
		// Any exception ends the loop, and the names handled so far are returned.
		try {
			for (int i = 0; i < names.length; i++) {
				// When no metaattribute component is returned, the name counts as a KPI unless it
				// ends in "period", in any case. When a component is returned, it never counts as
				// a KPI.
				if (getMetaObjectService().getMetaattributeComponent(names[i], new LinkedList()) == null) {
					String stub = names[i].substring(0, Math.max(0, names[i].lastIndexOf('.')));
					if (names[i].toLowerCase().endsWith("period"))
						results.put(names[i], "false");
					else
						results.put(names[i], "true");
				}
				else {
					results.put(names[i], "false");
				}
			}
		} catch (Exception e) {}
		
		return results;
	}
	
	
	/**
	 * Take a list of KPIs and return all the contexts valid for each KPI.
	 * @param kpiNames
	 * @return A map of KPI name to its lists of metacontexts.
	 */
	public Map getMetaContextLists (String [] kpiNames) {
		
		long start = System.currentTimeMillis();
		Map contexts = new HashMap ();
		Collection curContexts = null;
		
		try {
			
			ArrayList nameList = new ArrayList();
			for (int i = 0; i < kpiNames.length; i++)
				nameList.add(kpiNames[i]);
			
			// All names go to the service in a single call.
			MetaObjectService metaService = getMetaObjectService();
			if (metaService == null)
				throw new RemoteException("Meta Object Service is not available");
			Map resultMap = 
				metaService.getMetaContextLists(nameList);

			for (int i = 0; i < kpiNames.length; i++) {
				curContexts = (Collection) resultMap.get(kpiNames[i]);
				// A name missing from the service's answer is stored with a null value.
				contexts.put(kpiNames[i], curContexts);
			}
		} catch (RemoteException re) {
			// After either failure the returned map is empty.
			Message.out (Message.ERROR, "Remote exception while trying to retrieve context lists");
		} catch (MetricaBusinessException mbe) {
			Message.out (Message.ERROR, "Error while trying to retrieve context lists");	
		}	
		long end = System.currentTimeMillis();
		Message.out (Message.DEBUG, "getMetaAttributeContextLists(): [" 
			+ new Long(end - start) + "ms] ");
		return contexts;	
	}
		

	public void setMetaObjectService (MetaObjectService msc) {
		// A service set here is used as long as it is not null, and no lookup is done.
		service = msc;
	}

	public void cleanup () {
		try {
			// When this succeeds, the field is cleared, so a later call opens a new connection.
			// When it fails, the field keeps its old value.
			service.remove();
			service = null;
		} catch (Exception e) {
			Message.out (Message.ERROR, 
				"Error on cleanup of ParameterXmlMetaObjectServiceHandle : "
					+ e);
		}
	}
	
	private void printArray (String name, Object [] curList) {
		System.out.print(name + ": [");
		for (int i = 0; i < curList.length; i++) {
			System.out.print(curList[i] + ((i == curList.length - 1) ? "" : ", ") );
		}
		System.out.println("]");
	}
	
	private void printMetaContextList (String name, List list) {
		System.out.print(name + ": [");
		for (int i = 0; i < list.size(); i++) {
			Metacontext curContext = (Metacontext) list.get(i);
			System.out.print(curContext.getMetacontextName() + ":" + curContext.getMetaContextValue() 
				+ ((i == list.size() - 1) ? "" : ", ")) ;
		}
		System.out.print("]");
	}
	
	private void printStringMap (String name, Map map) {
		String [] keys = (String [])(map.keySet()).toArray(new String[0]);
		System.out.println("DBUG - Map [" + name + "]: ");
		for (int i = 0; i < keys.length; i++) {
			System.out.println("\t DBUG - Key [" + keys[i] + "]: Value [" + (String)map.get(keys[i]) + "]");
		}
	}
	
	private void printList (String name, List list) {
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			System.out.println(name + " : " + iter.next().toString());
		}
	}
	
	private void printMapOfLists (String name, Map map) {
		System.out.println("\n\nMap Name: " + name);
		System.out.println("Map Contents:\n\n");
		Set keys = map.keySet();
		Iterator iter = keys.iterator();
		String curKey = null;
		while (iter.hasNext()) {
			curKey = (String) iter.next();
			printList(curKey, (List) map.get(curKey));
		}	
	}
	
	private void printListOfLists (String name, List list) {
		System.out.println("\n\nList Name: " + name);
		System.out.println("List Contents:\n\n");
		Iterator iterLists = list.iterator();
		List curList = null;
		while (iterLists.hasNext()) {
			curList = (List) iterLists.next();
			printList("", curList);
		}
	}

}
