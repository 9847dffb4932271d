/*
 * Pairs a report id with a user id as one comparable, hashable key.
 */
package com.renlalio.metrica.reporting.uiweb.util;

public class UrlReportParametersKey {

	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
	
	private String userId = null;

	
	private String reportId = null;
	
	public UrlReportParametersKey(String reportId, String userId) {
		super();
		this.reportId = reportId;
		this.userId = userId;
	}
	
	public String getUserId() {
		return this.userId;
	}
	
	public String getReportId() {
		return this.reportId;
	}

	/**
	 * Both ids must match ignoring case and the hash codes must agree; a null id here throws
	 * NullPointerException.
	 */
	public boolean equals(UrlReportParametersKey newKey) {
		
		String newReportId = newKey.getReportId();
		String newUserId = newKey.getUserId();
		return (this.reportId.equalsIgnoreCase(newReportId) && this.userId.equalsIgnoreCase(newUserId) && this.hashCode() == newKey.hashCode());

	}	
	
	/**
	 * Sums both ids' hash codes, so swapped ids hash alike.
	 */
	public int hashCode() {
		return this.reportId.hashCode() + this.userId.hashCode();
	}
	
}
