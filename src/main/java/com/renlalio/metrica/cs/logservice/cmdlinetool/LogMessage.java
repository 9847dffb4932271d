/*
 * Holds one log record (row id, severity, component, time, message text and an optional exception)
 * as a serializable value, with setters only for the message and the exception. A log time of -1
 * marks it unset. toString renders the fields as bracketed tags and puts "Not specified" in place
 * of a missing value.
 */
package com.renlalio.metrica.cs.logservice.cmdlinetool;

import java.io.Serializable;

public class LogMessage implements Serializable {
	protected int _rowId = -1;
	protected String _severity = null;
	protected String _componentName = null;
	protected String _message = null;
	protected String _exception = null;
	/**
	 * -1 is the unset marker that toString checks before printing the time.
	 */
	protected long _logtime = -1;
	
	/**
	 * Leaves the exception null, so toString omits the exception tag for such records.
	 */
	public LogMessage(int rowId, String severity, String componentName, long logtime, String message) {
		this(rowId, severity, componentName, logtime, message, null);
	}
	
	public LogMessage(int rowId, String severity, String componentName, long logtime, String message, String exception) {
		_rowId = rowId;
		_severity = severity;
		_componentName = componentName;
		_logtime = logtime;
		_message = message;
		_exception = exception;
	}
	
	public void setException(String exception) {
		_exception = exception;
	}
	public void setMessage(String message) {
		_message = message;
	}
    public String getSeverity() {
        return _severity;
    }


    public String getComponentName() {
        return _componentName;
    }

    public long getLogtime() {
        return _logtime;
    }
    
    public String getMessage() {
    	return _message;
    }
    
    public String getException() {
    	return _exception;
    }

	public int getRowId() {
		return _rowId;
	}

    /**
     * The message text is not part of this string. Severity, component and time always print a
     * tag: a null severity gives "[Severity]Not specified", and a time of -1 gives "[Logtime]Not
     * specified". The exception tag appears only when the exception is set.
     */
    public String toString() {
    	StringBuffer sb = new StringBuffer();
    	sb.setLength(0);
    	if (_severity == null) {
    		sb.append("[Severity]Not specified");
    	} else {
    		sb.append("[Severity]").append(_severity);
    	}
    	if (_componentName == null) {
    		sb.append("[ComponentName]Not specified");
    	} else {
    		sb.append("[ComponentName]").append(_componentName);
    	}
    	if (_logtime == -1) {
    		sb.append("[Logtime]Not specified");
    	} else {
    		sb.append("[Logtime]").append(_logtime);
    	}
    	if (_exception != null) {
    		sb.append("[Exception]").append(_exception);
    	}
    	return sb.toString();
    }
}
