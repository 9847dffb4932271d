/*
 * Defines string keys for the logging service access component's messages, each prefixed
 * logaccess_. Interface fields are implicitly public, static and final, so implementers and
 * callers can use them directly.
 */
package com.renlalio.metrica.cs.logaccess;

/**
 * Interface holding the message codes for the logging service access component
 * 
 */

public interface MessageCodes
{
	static final String ERROR_MSG		= "logaccess_errorMsg";
	static final String ERROR_PARAMS	= "logaccess_paramsError";
	static final String EXCEPTION		= "logaccess_exception";
	static final String CREATING		= "logaccess_creating";
	static final String CREATED			= "logaccess_created";
	static final String OPERATION_START	= "logaccess_operationStart";
	static final String OPERATION_END	= "logaccess_operationEnd";
	static final String SQL				= "logaccess_sql";
	static final String ACCESS_DENIED	= "logaccess_accessDenied";
}
