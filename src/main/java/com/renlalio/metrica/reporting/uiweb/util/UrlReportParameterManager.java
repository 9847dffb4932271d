/*
 * Keeps report parameter sets in one shared map behind a single instance, keyed by URL report
 * keys. Adding first removes every stored key that equals the new one, then stores the new one.
 * Lookups scan the keys with the same equality check.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class UrlReportParameterManager {

	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
	
	private Map parameterStore = new HashMap();
	/**
	 * Created eagerly when the class loads, so getInstance returns it without locking.
	 */
	private static UrlReportParameterManager manager = new UrlReportParameterManager();
	
	private UrlReportParameterManager() {
		
	}
	
	public static UrlReportParameterManager getInstance() {
		return manager;
	}
	
	/**
	 * The key object is stored as given. Lookups go through getParameters.
	 */
	public synchronized void addParameters(UrlReportParametersKey key, ParameterSet parameters) {
		
		// Removing through the iterator lets entries go during the scan without a
		// ConcurrentModificationException.
		Iterator it = parameterStore.keySet().iterator();
		while (it.hasNext()) {
			if (((UrlReportParametersKey) it.next()).equals(key)) {
				it.remove();
			}
		}
		parameterStore.put(key, parameters);
	}
	
	/**
	 * Linear scan that matches keys with UrlReportParametersKey.equals(UrlReportParametersKey),
	 * not equals(Object). Returns null when no stored key matches.
	 */
	public synchronized ParameterSet getParameters(UrlReportParametersKey key) {
		
		Set keys = parameterStore.keySet();
		
		Iterator it = keys.iterator();
		
		while (it.hasNext()) {
			UrlReportParametersKey element = (UrlReportParametersKey) it.next();
			
			if (element.equals(key)) {
				return (ParameterSet) parameterStore.get(element);
			}
		}
		
		return null;
	}
}
