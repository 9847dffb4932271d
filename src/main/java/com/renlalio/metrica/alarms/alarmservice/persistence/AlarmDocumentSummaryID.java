/*
 * Orders alarm document summary keys through compareTo, first by document name and then by
 * document context name.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 * Class to encapsulate relevant data required for unique ID.
 * Specifically: documentName, documentContextName
 */
public class AlarmDocumentSummaryID implements java.lang.Comparable{
	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDocumentSummaryID.java alarms_r4.79.0.4:aset.000246:1:1 02/17/04 @(#)";
	String _documentName;
	String _documentContextName;

	public AlarmDocumentSummaryID(String documentName, String documentContextName) {
		_documentName = documentName;
		_documentContextName = documentContextName;
	}

	public String getDocumentName() {
		return _documentName;
	}
	public String getDocumentContextName() {
		return _documentContextName;
	}

	/* Comparable implementation */
	public int compareTo(Object o) {
		int result = 0; //equal
		AlarmDocumentSummaryID adi = (AlarmDocumentSummaryID)o;
		// The document name decides first, and only equal names fall through to the context name,
		// so ("a","z") sorts before ("b","a"). Both fields must be non-null, and the argument must
		// be an AlarmDocumentSummaryID or the cast throws ClassCastException.
		result = _documentName.compareTo(adi.getDocumentName());
		if (result == 0)
			result = _documentContextName.compareTo(adi.getDocumentContextName());
		return result;
	}

}
