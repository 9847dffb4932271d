package com.valvalia.networkassure.dao.collectionpagination.iface;

import com.valvalia.networkassure.dao.collectionpagination.to.PageinationPageTO;

/**
 * Contract for a cached paged result that the cache can expire and close.
 */
public interface DaoPageIface 
{
	/**
	 * Request code for the whole collection in one list. It is distinct from -10 to -13, which
	 * DaoPageAbstract uses for next, previous, first and last.
	 */
	public int ALL_PAGES = -14;
	
	
		
		/**
		 * Retrieves page information it can figure out is the user wants the first page, last page
		 * step to a specific page, or move forwards or backwards one 
		 * page by one page via the PageinationPageTO
		 * Note:  getTotaleNumberOfPages, getPageSize, are useful to, limit user input by 
		 * presenting this information to the user. If neccessary
		 */
		public Object getPagedData(PageinationPageTO input);
		
		
		
		/**
		 * Releases any resources held by this object.
		 */
		public void closeDown();
		
		
		/**
		 * Returns if this object is expired at a belonging level
		 * 
		 * @return true if this object has expired, and false if still useable
		 */
		public boolean isExpired();
		
		
		
		/**
		 * Returns the identifier of the query this object holds.
		 */
		public String getQueryID();
		
	
}
