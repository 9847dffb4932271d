package com.valvalia.networkassure.dao.collectionpagination.iface.abs;

import com.valvalia.networkassure.dao.collectionpagination.iface.DaoPageIface;
import com.valvalia.networkassure.dao.collectionpagination.to.PageinationPageTO;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base paging over an in-memory list, with pages numbered from 1. The caller's list is held as
 * given, while the page count is fixed at construction.
 */
public abstract class DaoPageAbstract implements DaoPageIface 
{

	private static Log log = LogFactory.getLog(DaoPageAbstract.class);

	private Date dateofExpiration = null;
	
	private int minutesToLive;
	
	private static final int minutesToLiveDefault = 1;
	
	protected List collectionScroll;
	
	
	private String queryID;
	
	private int pageSize;
	
	private int totaleNumberOfPages;
	
	private PageinationPageTO pageinationPageTO;
	
	private Object parameters;
	
	
	/**
	 * Starts at 0, so a first "next" request returns page 1.
	 */
	private int lastRetrievedPage ;
	
	private boolean updateTimeToLiveOnDataAccess;
	
	/**
	 * 
	 * @param minutesToLive - Amount of time in minutes this object will exist
	 * @param queryID - Name, or Unique Identifier, identifying the nature or to be later used 
	 * identifying the search results by
	 * @param parameters - the Object 
	 * @param pageinationPageTO - holds the page size per view
	 * @param c - The input Collection 
	 * 
	 */
	public DaoPageAbstract(int minutesToLive, String queryID,  Object parameters, PageinationPageTO pageinationPageTO, List c, boolean updateTimeToLiveOnDataAccess) 
	{
		this.collectionScroll = c;
		
		// Lifetime and page size must both be positive, otherwise a RuntimeException is thrown.
		if(minutesToLive > 0)
		{
			this.minutesToLive = minutesToLive;
			updateMinutesToLive();
			
			if(pageinationPageTO.getPageSize() > 0)
			{
				this.pageSize = pageinationPageTO.getPageSize();
				// Rounds up: 25 rows at 10 per page gives 3 pages, and an empty list gives 0.
				this.totaleNumberOfPages = (int)Math.ceil(new Double(this.collectionScroll.size()) / new Double(this.pageSize));
				
				// Writes the count back into the caller's object before a private copy is made
				// from it.
				pageinationPageTO.setTotalPages(totaleNumberOfPages);
				this.queryID = queryID;
				
				
				
				this.parameters = parameters;
				
				
				setPageinationPageTO(pageinationPageTO);
				
				this.updateTimeToLiveOnDataAccess = updateTimeToLiveOnDataAccess;
				
			}
			else
			{
				throw new RuntimeException("The Page size must be greater then zero");
				
			}
		}
		else
		{
			throw new RuntimeException("The minutes to live have to be greater then 0");
			
		}
	}
	

	
	/**
	 * 
	 * @param queryID - Name, or Unique Identifier, identifying the nature or the input 
	 * parameters this search results 
	 * @param pageinationPageTO - holds the page size per view
	 */
	public DaoPageAbstract(String queryID, Object parameters, PageinationPageTO pageinationPageTO, List c, boolean updateTimeToLiveOnDataAccess) 
	{
		this(minutesToLiveDefault, queryID,  parameters, pageinationPageTO, c, updateTimeToLiveOnDataAccess);
	}
	
	
	/**
	 * Retrieves page information it can figure out is the user wants the first page, last page
	 * step to a specific page, or move forwards or backwards one 
	 * page by one page via the PageinationPageTO
	 * Note:  getTotaleNumberOfPages, getPageSize, are useful to, limit user input by 
	 * presenting this information to the user. If neccessary
	 */
	public Object getPagedData(PageinationPageTO input) 
	{
		
		
		
		Object outPut = null;
		
		
		
		// A new-query request calls closeDown first. The flag is then cleared on the caller's
		// object, so it takes effect once.
		if (input.isNewQuery() == true)
		{
			closeDown();
		}
		
		input.setNewQuery(false);
		
		// For a null or empty collection this returns null and leaves the caller's page fields
		// untouched. The lifetime is still renewed when enabled.
		if (this.collectionScroll != null && this.collectionScroll.size() > 0)
		{
		
		
		
		// -12 first, -13 last, -11 previous, -10 next, 1..total a given page, ALL_PAGES
		// everything. Any other value is logged and thrown.
		if(-12 == input.getRequestedPageOrDirection())
		{
			outPut = getFirstPage();
		}
		else if (-13 == input.getRequestedPageOrDirection())
		{
			outPut = getLastPage();
		}
		else if (-11 == input.getRequestedPageOrDirection())
		{
			// From page 1 this asks for page 0, which yields an empty list and leaves the current
			// page unchanged.
			outPut = getPreviousData();
		}
		else if (-10 == input.getRequestedPageOrDirection())
		{
			// Past the last page this yields an empty list and moves the current page beyond the
			// total.
			outPut = getNextData();
		}
		else if(input.getRequestedPageOrDirection() > 0 && input.getRequestedPageOrDirection() <= getTotaleNumberOfPages())
		{
			outPut = getPageNumber(input.getRequestedPageOrDirection());
		}
		else if (DaoPageIface.ALL_PAGES == input.getRequestedPageOrDirection())
		{
			outPut = getPageNumber(DaoPageIface.ALL_PAGES);
		}
		else
		{
			RuntimeException e = new RuntimeException("Pagation page request unknow, request was for page or direction :" + input.getRequestedPageOrDirection() + 
					" : Currently total number of pages" +
					"in for data is : " + getTotaleNumberOfPages() + 
					" : Total number of rows per page is : " + getPageSize());
			
			log.error(e);
			throw e;
		}
		
		
		
		
		updatePageinationPageTo();
		
		input.setTotalPages(getPageinationPageTO().getTotalPages());
		input.setCurrentPage(getPageinationPageTO().getCurrentPage());
		}
		
		
		// Sliding expiry: each access pushes the expiry time forward again.
		if (this.updateTimeToLiveOnDataAccess == true) { updateMinutesToLive();}
		
		return outPut;
	}



	/**
	 * Returns a new list. The source is walked with an iterator, so it need not be indexed. Page 3
	 * at size 10 skips 20 rows and takes up to 10, and a short last page returns fewer.
	 */
	private Object getPageNumber(int page)
	{
		List output = new ArrayList();
		
		if (page == DaoPageIface.ALL_PAGES)
		{
			// return all the contents
			output.addAll(this.collectionScroll);
			
			return output;
		}
		
		page--; // compensating for the array base index starting at zero
		if(this.collectionScroll != null)
		{
			int startPosition = page * this.pageSize;
			
			
			
			int counter = 0;
			// Reached for page 0 or less; returns empty without touching the current page.
			if (startPosition < 0)
			{
				return output;
			}
			
			Iterator i = this.collectionScroll.iterator();
			
			while(counter++ < startPosition && i.hasNext())
			{
				Object obj = i.next();
			}
			
			
			
			if(i.hasNext())
			{
			for(int j = 0; j < this.pageSize; j++)
			{
				if(i.hasNext())
				{
					Object tmpFromArray = i.next();
					
					output.add(tmpFromArray);
				}
				
			} // end of for loop
			}
			
		} // end of if collection is null
		
		page ++; // compensating for the array index starting at zero
		
		this.lastRetrievedPage = page;
		
		this.pageinationPageTO.setCurrentPage(page);
		
		return output;
	}
	
	
	
	private Object getFirstPage()
	{
		
		return getPageNumber(1);
	}
	
	private Object getLastPage()
	{
		return getPageNumber(this.totaleNumberOfPages);
		
	}
	private Object getNextData()
	{
		return getPageNumber(this.lastRetrievedPage + 1);
	}
	
	private Object getPreviousData()
	{
		return getPageNumber(this.lastRetrievedPage - 1);
		
	}
	
	/**
	 * No expiry date means not expired. A date already passed means expired.
	 */
	public boolean isExpired() 
	{
		boolean hasExpired;
		
		if (dateofExpiration != null)
		{
			if(dateofExpiration.before(new Date()))
			{
				if (log.isDebugEnabled()) log.debug(" Expired from Cache! EXPIRE TIME: " + dateofExpiration.toString() + " CURRENT TIME: " + new Date().toString());
				hasExpired = true;
			}
			else
			{
				if (log.isDebugEnabled()) log.debug("  Not yet expired not from Cache!");
				hasExpired =  false;
			}
		}
		else
		{
			hasExpired = false;
		}  
		
		return hasExpired;
		
	}
	
	
	/**
	 * Expiry becomes now plus minutesToLive; a zero lifetime leaves the date as it is.
	 */
	public void updateMinutesToLive()
	{
		if(minutesToLive != 0)
		{
			
			dateofExpiration = new Date();
			Calendar cal = Calendar.getInstance();
			cal.setTime(dateofExpiration);
			cal.add(Calendar.MINUTE, minutesToLive);
			
			
			dateofExpiration = cal.getTime();
			
			
			if (log.isDebugEnabled()) 
			{
				Locale locale = Locale.getDefault();
				Date date = new Date(dateofExpiration.getTime());
				String s = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, locale).format(date);
				
				String timeNow = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, locale).format(new Date());
				
				
				
				
				log.debug("The time is " +  timeNow + " : object will expoire at : " + s + " : for query id : " + getQueryID());
			}
		}
	}


	/**
	 * @return the queryId
	 */
	public String getQueryID() {
		return queryID;
	}



	/**
	 * @return the pageSize
	 */
	public int getPageSize() {
		return pageSize;
	}



	/**
	 * @return the totaleNumberOfPages
	 */
	public int getTotaleNumberOfPages() {
		return totaleNumberOfPages;
	}





	/**
	 * @return the pageinationPageTO
	 */
	public PageinationPageTO getPageinationPageTO() 
	{
		return pageinationPageTO;
	}
	
	/**
	 * Makes a private copy of the caller's object. A current page outside 1..total becomes 1. The
	 * requested value is kept only if it is a direction code or a valid page, so ALL_PAGES becomes
	 * 1.
	 */
	private void setPageinationPageTO(PageinationPageTO input) 
	{
		int currentPageTmp = 0;
		if (input.getCurrentPage() > this.totaleNumberOfPages || input.getCurrentPage() < 1)
		{
			currentPageTmp = 1;
		}
		else
		{
			currentPageTmp = input.getCurrentPage();
		}
		
		int requestedPageTmp = 1;
		if (
				-12 == input.getRequestedPageOrDirection() ||
				-13 == input.getRequestedPageOrDirection() ||
				-11 == input.getRequestedPageOrDirection() ||
				-10 == input.getRequestedPageOrDirection() ||
				(input.getRequestedPageOrDirection() > 0 && input.getRequestedPageOrDirection() <= this.totaleNumberOfPages)
			)
		{
			requestedPageTmp = input.getRequestedPageOrDirection();
		}
		
		this.pageinationPageTO = new PageinationPageTO(this.totaleNumberOfPages, this.pageSize, currentPageTmp,  requestedPageTmp, false);
		
	}



	/**
	 * @return the parameters
	 */
	public Object getParameters() {
		return parameters;
	}


	/**
	 * Syncs the held page state with the last retrieved page.
	 */
	private void updatePageinationPageTo()
	{
		this.pageinationPageTO.setCurrentPage(this.lastRetrievedPage);
		
		// Requested is set equal to current, so the held state describes the page last returned.
		this.pageinationPageTO.setRequestedPageOrDirection(this.pageinationPageTO.getCurrentPage());
		
	}
	
	
	// no resources to release by default
	public synchronized void closeDown() {
		
		
	}
	
	
	
	
	


	
	protected void finalize() throws Throwable 
	{
		closeDown();
	}
	
	
}
