package com.renlalio.metrica.cs.logaccess;

import com.renlalio.metrica.cs.logservice.LogLevel;

/**
 * The <code>PreTranslationLogMessage</code> class represents a generic log message (one that needs to be translated), extending the <code>LogMessage</code>
 * class by the message id and parameter fields (needed for the translation).
 * 
 * @see LogMessage
 */

public class PreTranslationLogMessage extends LogMessage {

/**
 * Specifies the message id of this log message. Its value gets set in the constructor and can be retrieved via the <messageId> read property.
 * @serial
 */

	private String _messageId = null;

/**
 * Holds the parameters of this log message. Its value gets set in the constructor and can be retrieved via the <parameters> read property.
 * @serial
 */

	private String [] _params = null;

/**
 * The constructor for this class, setting all instance variables to their initial values.
 *
 * @param chargingKey	specifies the charging key for this log message.
 * @param componentName	specifies the name of the component that has originated this log message.
 * @param logtime		specifies the local time (in milliseconds) when this log message was generated.
 * @param severity		specifies the severity of this log message.
 * @param messageId		specifies the message id of this log message.
 * @param params		specifies the parameters of this log message.
 */

	public PreTranslationLogMessage(int chargingKey, String componentName, long logtime,
		short severity, String messageId, String [] params) {

		//Delegate to super class, only use some parameters

		super(chargingKey, null, componentName, logtime, null, null);

		//Store message id and parameters

		_messageId = messageId;
		// The array is kept as passed, not copied, so later changes by the caller show in
		// getParameters() and toString().
		_params = params;

		//Set real severity

		_severity = LogLevel.getLogLevelFromShort(severity).toString();
	}

/**
 * This method returns the message id, via the <code>_messageId</code> instance variable.
 *
 * @return the message id string.
 */

	public String getMessageId() {
		return _messageId;
	}

/**
 * Returns the parameter values array, via the <code>_params</code> instance variable.
 *
 * @return the array holding the parameter values.
 */

	public String [] getParameters() {
		return _params;
	}

/**
 * This method returns a string representation of this object.
 *
 * @return a string representation of this object.
 */

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.setLength(0);
		if(_componentName == null) {
			sb.append("[ComponentName]Not specified");
		}
		else {
			sb.append("[ComponentName]").append(_componentName);
		}
		if(_severity == null) {
			sb.append("[Severity]Not specified");
		}
		else {
			sb.append("[Severity]").append(_severity);
		}
		// A logtime of -1 is the marker for an unset time.
		if(_logtime == -1) {
			sb.append("[Logtime]Not specified");
		}
		else {
			sb.append("[Logtime]").append(_logtime);
		}
		if(_messageId == null) {
			sb.append("[MessageId]Not specified");
		}
		else {
			sb.append("[MessageId]").append(_messageId);
		}
		// A null array prints "Not specified", but an empty array prints just "[Parameters]". Each
		// element gets a ":" prefix, so {"a","b"} gives "[Parameters]:a:b". The output always ends
		// with a newline.
		if(_params == null) {
			sb.append("[Parameters]Not specified\n");
		}
		else {
			sb.append("[Parameters]");
			for(int i=0; i < _params.length; i++) {
				sb.append(":").append(_params[i]);
			}
			sb.append("\n");
		}
		return sb.toString();
	}
}
