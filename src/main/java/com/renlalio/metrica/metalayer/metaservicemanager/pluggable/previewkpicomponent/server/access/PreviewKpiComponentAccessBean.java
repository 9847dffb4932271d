/*
 * Serves the preview KPI component's remote calls by delegating to the grouping service. Each
 * method logs its arguments, creates a grouping service client for the application session's user,
 * passes on the search string and network element, and logs the size of the result.
 * getGroupDataValues turns each returned GSGroupDataValue into a ScopingItem, while
 * getGroupDataValuesCount returns the service's count. Any failure is rethrown as a
 * PreviewKpiComponentException.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceBusinessInterface;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceFactory;
import com.renlalio.metrica.gs.groupingserviceutil.GSGroupDataValue;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.PreviewKpiComponentException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleBean;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.SessionBean;

public class 
PreviewKpiComponentAccessBean 
	extends AbstractAccessModuleBean
	implements KpiComponentAccessConstants, SessionBean {
	
	/**
	 * Holds the count from the latest getGroupDataValuesCount call; as an instance field, its
	 * value stays on the bean between calls.
	 */
	int numMatches = 0;

 	public
 	PreviewKpiComponentAccessBean () {
    }
 	
 	public ScopingItem[] 
    getGroupDataValues(String searchString,String networkElement) throws MetricaBusinessException {
 		
 		Map params = new HashMap();
 		params.put("searchString",searchString);
 		params.put("networkElement",networkElement);
 		
 		getLogger().logMethodStart("getGroupDataValues",params);
 		
 		ScopingItem[] list = null;
 		try {
			// Only a RemoteException thrown while creating the client reaches the outer "could not
			// connect" handler.
			GroupingServiceBusinessInterface gsbi = 
				GroupingServiceFactory.getInstance().create(getApplicationSession().getUserId());
			try {
				Collection data = gsbi.getGroupDataValues(searchString,networkElement);
				// A null collection gives an empty array rather than null, so list.length can
				// always be read at the end; three values give an array of length 3, filled at
				// indexes 0 to 2.
				list = new ScopingItem[data!=null?data.size():0];
				int i = 0;
				for (Object element : data!=null?data:Collections.EMPTY_LIST) {
					GSGroupDataValue value = (GSGroupDataValue)element;
					// Each ScopingItem takes the value's UFN and ID, with the third argument fixed
					// to true.
					list[i] = 
						new ScopingItem(value.getObjectUFN(),value.getObjectID(),true);
					i++;
				}
			} catch (Exception ex) {
				// The inner handler catches every Exception, so a RemoteException from the search
				// call or a ClassCastException from an unexpected element is reported as a search
				// failure.
				throw new PreviewKpiComponentException("Could not carry out search in the Grouping Service",ex);				
			}			
		} catch (RemoteException ex) {
			throw new PreviewKpiComponentException("Could not connect to Grouping Service",ex);
		}
 		
 		getLogger().logMethodEnd("getGroupDataValues",new Integer(list.length));
 		return list;
 	}
 	
 	public int 
    getGroupDataValuesCount(String searchString,String networkElement) throws MetricaBusinessException {
 		
 		Map params = new HashMap();
 		params.put("searchString",searchString);
 		params.put("networkElement",networkElement);
 		
 		getLogger().logMethodStart("getGroupDataValuesCount",params);

 		try {
			GroupingServiceBusinessInterface gsbi = 
				GroupingServiceFactory.getInstance().create(getApplicationSession().getUserId());
			try {
				numMatches = gsbi.getGroupDataValuesCount(searchString,networkElement);
			} catch (Exception ex) {
				throw new PreviewKpiComponentException("Could not carry out search in the Grouping Service",ex);				
			}			
		} catch (RemoteException ex) {
			throw new PreviewKpiComponentException("Could not connect to Grouping Service",ex);
		}
 		
 		getLogger().logMethodEnd("getGroupDataValuesCount",new Integer(numMatches)); 		
 		return numMatches;
 	}

}
