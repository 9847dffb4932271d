/*
 * Carries the outcome of processing one summary period: a SummaryPeriodStatus, the summary id, a
 * duration, and failure reason and information strings, all held in public fields that
 * DetailedPeriodStatusHelper marshals. toString and equals each create, on first use, a table
 * keyed by the current thread. When a call is re-entered on the same object from the same thread,
 * through a field that refers back, the table lets it stop instead of recursing. Both tables are
 * transient, so they are never serialized with the data fields.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import java.util.Hashtable;

import org.omg.CORBA.portable.IDLEntity;

/**
* Struct containing summary period processing results.
*/
public final class DetailedPeriodStatus implements IDLEntity {

    public SummaryPeriodStatus SummaryPeriodStat;
    public String summaryId;
    public long duration;
    public String failureReason;
    public String failureInformation;
    /**
     * Maps the current thread to this object while toString is printing it; the entry is removed
     * before toString returns normally.
     */
    private transient Hashtable _printMap = null;
    /**
     * Maps the current thread to the object this one is being compared with while equals runs.
     */
    private transient Hashtable _cmpMap = null;

    /**
     * IDL strings have no null value, so the three strings start empty. SummaryPeriodStat stays
     * null and must be set before DetailedPeriodStatusHelper.write, which rejects a null status.
     */
    public DetailedPeriodStatus() {
        summaryId = "";
        failureReason = "";
        failureInformation = "";
    } // ctor
    public DetailedPeriodStatus(SummaryPeriodStatus SummaryPeriodStat, String summaryId, long duration, String failureReason, String failureInformation) {
        this.SummaryPeriodStat = SummaryPeriodStat;
        this.summaryId = summaryId;
        this.duration = duration;
        this.failureReason = failureReason;
        this.failureInformation = failureInformation;
    } // ctor

    public String toString() {
        StringBuffer _sb = new StringBuffer("struct com.renlalio.metrica.dbserv.summariser.server.DetailedPeriodStatus {");
        Thread _thr = Thread.currentThread();
        boolean _first = false;
        // Double-checked creation of the table. The thread that creates it cannot already have an
        // entry in it, so that thread skips the lookup below.
        if (_printMap == null) {
            synchronized(this) {
                if (_printMap == null) {
                    _printMap = new Hashtable();
                    _first = true;
                }
            }
        }
        // If this thread is already printing this object, the nested call closes its output with
        // "...}" and returns, which ends the cycle.
        if (_first == false) {
            Object _obj = _printMap.get(_thr);
            if (_obj != null) {
                _sb.append("...}");
                return _sb.toString();
            }
        }

        // Registered only while the fields are printed, and removed before the closing brace is
        // added.
        _printMap.put(_thr, this);

        _sb.append("\n");
        _sb.append("com.renlalio.metrica.dbserv.summariser.server.SummaryPeriodStatus SummaryPeriodStat=");
        _sb.append(SummaryPeriodStat);
        _sb.append(",\n");
        _sb.append("java.lang.String summaryId=");
        // Strings print in quotes, while a null prints as the bare word null.
        _sb.append(((summaryId != null) ? '"' + summaryId + '"' : null));
        _sb.append(",\n");
        _sb.append("long duration=");
        _sb.append(duration);
        _sb.append(",\n");
        _sb.append("java.lang.String failureReason=");
        _sb.append(((failureReason != null) ? '"' + failureReason + '"' : null));
        _sb.append(",\n");
        _sb.append("java.lang.String failureInformation=");
        _sb.append(((failureInformation != null) ? '"' + failureInformation + '"' : null));
        _sb.append("\n");

        _printMap.remove(_thr);

        _sb.append("}");
        return _sb.toString();
    } // toString

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        Thread _thr = Thread.currentThread();
        boolean _first = false;
        if (_cmpMap == null) {
            synchronized(this) {
                if (_cmpMap == null) {
                    _cmpMap = new Hashtable();
                    _first = true;
                }
            }
        }

        // A nested comparison of this object from the same thread counts as equal only when it is
        // against the same partner already being compared, which ends a cycle.
        if (_first == false) {
            Object _obj = _cmpMap.get(_thr);
            if (_obj != null) { return (o == _obj); }
        }

        if (o instanceof DetailedPeriodStatus) {
            _cmpMap.put(_thr, o);

            boolean _cmpVal = true;
            DetailedPeriodStatus _on = (DetailedPeriodStatus)o;

            // Fields are compared in declaration order, and the chain stops at the first
            // difference. A reference field matches when both sides are null or when equals holds.
            _cmpVal = (this.SummaryPeriodStat == _on.SummaryPeriodStat) || (this.SummaryPeriodStat != null && _on.SummaryPeriodStat != null && this.SummaryPeriodStat.equals(_on.SummaryPeriodStat));
            if (_cmpVal == true) {
                _cmpVal = (this.summaryId == _on.summaryId) || (this.summaryId != null && _on.summaryId != null && this.summaryId.equals(_on.summaryId));
                if (_cmpVal == true) {
                    _cmpVal = (this.duration == _on.duration);
                    if (_cmpVal == true) {
                        _cmpVal = (this.failureReason == _on.failureReason) || (this.failureReason != null && _on.failureReason != null && this.failureReason.equals(_on.failureReason));
                        if (_cmpVal == true) {
                            _cmpVal = (this.failureInformation == _on.failureInformation) || (this.failureInformation != null && _on.failureInformation != null && this.failureInformation.equals(_on.failureInformation));
                        }
                    }
                }
            }

            _cmpMap.remove(_thr);
            return _cmpVal;
        }

        // An object of any other type, including a subclass-free unrelated type, is never equal.
        return false;
    } // equals

} // class DetailedPeriodStatus
