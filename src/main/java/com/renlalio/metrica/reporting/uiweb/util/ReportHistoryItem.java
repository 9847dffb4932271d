package com.renlalio.metrica.reporting.uiweb.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**

 * Class used to know the information needed to keep track of a report to create a history
 * 
 */
public class ReportHistoryItem implements Comparable
{

	private String reportTitle;
	private String sessionReportKey;
	private String timeCreated;
	/**
	 * Each item has its own formatter. The creation time is fixed as day/month/year text at
	 * construction and is never re-read as a date.
	 */
	public SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	
	/**
	 * Constructor
	 * 
	 * @param reportTitle Title of the report (example: Report List)
	 * @param sessionReportKey Session Report Key of the report in the session report map
	 */
	public ReportHistoryItem(String reportTitle, String sessionReportKey)
	{
		this.reportTitle = reportTitle;
		this.sessionReportKey = sessionReportKey;
		
		Date nowDate = new Date();
		this.timeCreated = df.format(nowDate);
	}
	
	/**
	 * @return Report Title
	 */
	public String getReportTitle()
	{
		return reportTitle;
	}
	
	/**
	 * @return Session Report Key
	 */
	public String getSessionReportKey()
	{
		return sessionReportKey;
	}
	
	/**
	 * @return Time Created
	 */
	public String getTimeCreated()
	{
		return timeCreated;
	}
	
	/**
     * Compares two items by their session report key.
     * 
     * @param iFilter Object
     * @return Integer : 0 : they are the same
     *                   positive : first > second
     *                   negative : first < second
     */
	
	public int compareTo(Object iFilter) 
	{
		ReportHistoryItem otherItem = (ReportHistoryItem) iFilter;
		// Throws NullPointerException if either key is null, and ClassCastException for any other
		// type.
		return this.sessionReportKey.compareTo(otherItem.getSessionReportKey());
	}
}
