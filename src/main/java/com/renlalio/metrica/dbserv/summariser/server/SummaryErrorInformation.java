/*
 * Holds a message level and a parameter string, both fixed at construction. Three Integer
 * constants are provided as level values.
 */
package com.renlalio.metrica.dbserv.summariser.server;

public class SummaryErrorInformation {
	public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/SummariserServerConstants.java DBservices_r4.79.0.3:cset.034176:8:8 12/11/03 @(#)";

	public static final Integer WARNING = new Integer(4);
	public static final Integer ERROR = new Integer(3);
	public static final Integer FATAL = new Integer(2);

	private Integer _messageLevel;
	private String _params;

	/**
	 * Neither argument is checked, so a null is stored and later returned as given.
	 */
	public SummaryErrorInformation(Integer messageLevel, String params) {
		_messageLevel = messageLevel;
		_params = params;
	}

	public Integer getmessageLevel() {
		return _messageLevel;
	}

	public String getparams() {
		return _params;
	}

}
