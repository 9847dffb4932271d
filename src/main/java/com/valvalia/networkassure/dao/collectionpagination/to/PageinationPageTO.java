package com.valvalia.networkassure.dao.collectionpagination.to;

/**
 * Holds paging state: page size, the current page, and either a requested page number or one of
 * the negative codes below.
 */
public class PageinationPageTO {

	// Negative values usable in requestedPageOrDirection in place of a page number
	public final static int directionNext = -10;
	public final static int diectionPrevious = -11;
	public final static int first = -12;
	public final static int last = -13;
	public final static int all = -14;
	
	/**
	 * Both short constructors set this to -1, so -1 means the page count is not yet known.
	 */
	private int totalPages;
	private int pageSize;
	private int currentPage;
	private int requestedPageOrDirection;
	private boolean newQuery = false;
	private boolean wasLastQueryCached;
	
	/**
	 * wasLastQueryCached is not set here and stays false.
	 */
	public PageinationPageTO(int totalPages, int pageSize, int currentPage, int requestedPageOrDirection, boolean newQuery) {
		this.totalPages = totalPages;
		this.pageSize = pageSize;
		this.currentPage = currentPage;
		this.requestedPageOrDirection = requestedPageOrDirection;
		this.newQuery = newQuery;
	}
	
	/**
	 * Starts on page 1 with the page count unknown and newQuery set.
	 */
	public PageinationPageTO(int pageSize) {
		this.totalPages = -1;
		this.pageSize = pageSize;
		this.currentPage = 1;
		this.requestedPageOrDirection = 1;
		this.newQuery = true;
	}
	
	/**
	 * Same starting state as above, with a page size of 10.
	 */
	public PageinationPageTO() {
		this.totalPages = -1;
		this.pageSize = 10;
		this.currentPage = 1;
		this.requestedPageOrDirection = 1;
		this.newQuery = true;
	}
	
	/**
	 * @return the currentPage
	 */
	public int getCurrentPage() {
		return currentPage;
	}
	/**
	 * @param currentPage the currentPage to set
	 */
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	/**
	 * @return the pageSize
	 */
	public int getPageSize() {
		return pageSize;
	}
	/**
	 * @param pageSize the pageSize to set
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	/**
	 * @return the requestedPageOrDirection
	 */
	public int getRequestedPageOrDirection() {
		return requestedPageOrDirection;
	}
	/**
	 * @param requestedPageOrDirection the requestedPageOrDirection to set
	 */
	public void setRequestedPageOrDirection(int requestedPageOrDirection) {
		this.requestedPageOrDirection = requestedPageOrDirection;
	}

	/**
	 * @return the totalPages
	 */
	public int getTotalPages() {
		return totalPages;
	}

	/**
	 * @param totalPages the totalPages to set
	 */
	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	/**
	 * @return the newQuery
	 */
	public boolean isNewQuery() {
		return newQuery;
	}

	/**
	 * @param newQuery the newQuery to set
	 */
	public void setNewQuery(boolean newQuery) {
		this.newQuery = newQuery;
	}

	public boolean isWasLastQueryCached() {
		return wasLastQueryCached;
	}

	public void setWasLastQueryCached(boolean wasLastQueryCached) {
		this.wasLastQueryCached = wasLastQueryCached;
	}
}
