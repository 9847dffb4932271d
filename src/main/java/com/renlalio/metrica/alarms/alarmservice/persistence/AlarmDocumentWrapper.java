/*
 * Wraps an AlarmDocumentSummary so that versions can be added to it and it can be ordered. The
 * constructor copies the summary's version array into a growable list, and addVersion appends to
 * that list. getAlarmDocumentSummary sorts the list newest first and writes it back into the
 * summary before returning it, so the summary's array does not show added versions until that
 * getter runs.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentVersion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AlarmDocumentWrapper implements java.lang.Comparable {
	AlarmDocumentSummary _documentSummary;
	List _documentVersions;

	public AlarmDocumentWrapper(AlarmDocumentSummary ads) {
		_documentSummary = ads;
		// Arrays.asList gives a fixed-size list, so it is copied into an ArrayList that addVersion
		// can grow; the summary's version array must be non-null here.
		_documentVersions = new ArrayList(Arrays.asList(_documentSummary.documentVersions));
	}
	public AlarmDocumentSummary getAlarmDocumentSummary() {
		sortVersions();
		_documentSummary.documentVersions = (AlarmDocumentVersion[])_documentVersions.toArray(new AlarmDocumentVersion[_documentVersions.size()]);
		return _documentSummary;
	}

	public void addVersion(String versionID, boolean closed) {
		_documentVersions.add(new AlarmDocumentVersion(versionID, closed));
	}
	/* java.lang.Comparable implementation */
	public int compareTo(Object o) {
		int result = 0; //equal
		AlarmDocumentWrapper adw = (AlarmDocumentWrapper)o;
		// Orders by alarm id, then by context name. Reading the other side through
		// getAlarmDocumentSummary also sorts its versions and rewrites its array.
		result = _documentSummary.alarmID.compareTo(adw.getAlarmDocumentSummary().alarmID);
		if (result == 0) {
			result = _documentSummary.contextName.compareTo(adw.getAlarmDocumentSummary().contextName);
		}
		return result;
	}

	/**
	 * Custom sort method, where the versions will be sorted in descending order
	 * of their numeric versionID, latest version first.
	 */
	private void sortVersions() {
		Collections.sort(_documentVersions,
                new Comparator() {
                    public int compare(Object o1, Object o2) {
                        int result = 0;
                        if (o1 instanceof AlarmDocumentVersion && (o2 instanceof AlarmDocumentVersion)) {
                            try {
								// o2 is compared against o1 to get descending order: versions
								// "1.10", "2", "1.2" parse as 1.1, 2.0, 1.2 and end up as "2",
								// "1.2", "1.10".
								result = Float.compare(Float.parseFloat(((AlarmDocumentVersion) o2).versionID),
									Float.parseFloat(((AlarmDocumentVersion) o1).versionID));
                            } catch (NumberFormatException nfe) {
                                // do nothing
                            }
                        }
                        // A versionID that does not parse leaves result at 0, so that pair counts
                        // as equal and the stable sort keeps their existing relative order.
                        return result;
                    }
                });
	}
}
