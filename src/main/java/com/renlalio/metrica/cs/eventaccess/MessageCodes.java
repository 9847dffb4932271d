/*
 * Message keys the event access code passes to Logger.log in place of literal text.
 */
package com.renlalio.metrica.cs.eventaccess;

/**
 *  This interface provides the event access Message Codes
 */

public interface MessageCodes{
	/**
	 * EventAccessUtils.getProperty logs this key at ERROR with a one-element array naming the
	 * missing property and its context.
	 */
	public static final String ERROR_MSG = "eventaccess_errorMsg";
	public static final String ERROR_PARAMS = "eventaccess_paramsError";
	public static final String EXCEPTION = "eventaccess_exception";
	public static final String CREATING = "eventaccess_creating";
	public static final String CREATED = "eventaccess_created";
	public static final String OPERATION_START = "eventaccess_operationStart";
	public static final String OPERATION_END = "eventaccess_operationEnd";
	public static final String SQL = "eventaccess_sql";
    	public static final String ACCESS_DENIED = "eventaccess_accessDenied";
}
