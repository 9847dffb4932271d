/*
 * Pages an in-memory List using DaoPageAbstract as it stands, with no additions and the default
 * one-minute time to live.
 */
package com.valvalia.networkassure.dao.collectionpagination.iface.abs;

import com.valvalia.networkassure.dao.collectionpagination.to.PageinationPageTO;

import java.util.List;

public class CollectionPaging extends DaoPageAbstract 
{

	public CollectionPaging(String queryID,  Object parameters, PageinationPageTO pageinationPageTO, List c, boolean updateTimeToLiveOnDataAccess) 
	{
		super(queryID, parameters,  pageinationPageTO, c, updateTimeToLiveOnDataAccess);
		
		
	}

	
	
	
}
