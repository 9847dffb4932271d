/*
 * Carries one stored log record before translation, with a message id and a parameter array in
 * place of message text. The constructor passes a null severity and message to LogMessage, then
 * derives the severity from the short level code through LogLevel. toString prints the component
 * first, then severity, time, message id and parameters, ending with a newline.
 */
package com.renlalio.metrica.cs.logservice.cmdlinetool;

import com.renlalio.metrica.cs.logservice.LogLevel;

public class PreTranslationLogMessage extends LogMessage {
	
	private String _messageId = null;
	private String[] _params = null;
	
	public PreTranslationLogMessage(int rowId, String componentId, long logtime, short logLevelShort, String messageId, String[] params) {
		super(rowId, null, componentId, logtime, null, null);
		_messageId = messageId;
		_params = params;
		LogLevel loglevel = LogLevel.getLogLevelFromShort(logLevelShort);
		// The inherited field is set directly, so getSeverity returns the level's string form.
		_severity = loglevel.toString();
	}

	public String getMessageId() {
		return _messageId;
	}

	public String[] getParameters() {
		return _params;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.setLength(0);
		if (_componentName == null) {
			sb.append("[ComponentName]Not specified");
		}
		else {
			sb.append("[ComponentName]").append(_componentName);
		}

		if (_severity == null) {
			sb.append("[Severity]Not specified");
		}
		else {
			sb.append("[Severity]").append(_severity);
		}

		if (_logtime == -1) {
			sb.append("[Logtime]Not specified");
		}
		else {
			sb.append("[Logtime]").append(_logtime);
		}

		if (_messageId == null) {
			sb.append("[MessageId]Not specified");
		}
		else {
			sb.append("[MessageId]").append(_messageId);
		}

		if (_params == null) {
			sb.append("[Parameters]Not specified\n");
		}
		else {
			sb.append("[Parameters]");
			// Each parameter gets a colon in front: {"a","b"} gives "[Parameters]:a:b" followed by
			// a newline. An empty array gives "[Parameters]" and the newline.
			for (int i=0; i<_params.length; i++) {
				sb.append(":").append(_params[i]);
			}
			sb.append("\n");
		}
		return sb.toString();
	}
}
