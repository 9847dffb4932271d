/*
 * Pairs one summary's SummControlData with the statuses of its periods. toString and equals use
 * the same per-thread re-entrancy guard as DetailedPeriodStatus. A nested call on the same object
 * from the same thread prints an elision or compares by identity instead of recursing. The period
 * array is printed and compared element by element, not by array reference.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import java.util.Hashtable;

import org.omg.CORBA.portable.IDLEntity;

/**
* Complex data structure for returning run-status of summaries
*/
public final class DetailedSummaryInfo implements IDLEntity {

    public SummControlData summaryControlData;
    public SummaryPeriodStatus[] summPeriodStatusSeq;
    /**
     * Thread-to-object table used only during toString, to detect re-entry.
     */
    private transient Hashtable _printMap = null;
    /**
     * Thread-to-object table used only during equals, holding the partner being compared.
     */
    private transient Hashtable _cmpMap = null;

    /**
     * Leaves both fields null.
     */
    public DetailedSummaryInfo() {
    } // ctor
    public DetailedSummaryInfo(SummControlData summaryControlData, SummaryPeriodStatus[] summPeriodStatusSeq) {
        this.summaryControlData = summaryControlData;
        this.summPeriodStatusSeq = summPeriodStatusSeq;
    } // ctor

    public String toString() {
        StringBuffer _sb = new StringBuffer("struct com.renlalio.metrica.dbserv.summariser.server.DetailedSummaryInfo {");
        Thread _thr = Thread.currentThread();
        boolean _first = false;
        if (_printMap == null) {
            synchronized(this) {
                if (_printMap == null) {
                    _printMap = new Hashtable();
                    _first = true;
                }
            }
        }
        // Skipped by the thread that just created the table. For any other thread, an existing
        // entry means this object is already being printed.
        if (_first == false) {
            Object _obj = _printMap.get(_thr);
            if (_obj != null) {
                _sb.append("...}");
                return _sb.toString();
            }
        }

        _printMap.put(_thr, this);

        _sb.append("\n");
        _sb.append("com.renlalio.metrica.dbserv.summariser.server.SummControlData summaryControlData=");
        _sb.append(summaryControlData);
        _sb.append(",\n");
        _sb.append("com.renlalio.metrica.dbserv.summariser.server.SummaryPeriodStatus[] summPeriodStatusSeq=");
        // Elements print comma-separated inside braces, so a null array prints as {null} and an
        // empty one as {}.
        _sb.append("{");
        if (summPeriodStatusSeq == null) { _sb.append(summPeriodStatusSeq); }
        else {
            for (int _i = 0; _i < summPeriodStatusSeq.length; _i++) {
                _sb.append(summPeriodStatusSeq[_i]);
                if (_i < summPeriodStatusSeq.length - 1) { _sb.append(","); }
            }
        }
        _sb.append("}");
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

        // If this thread is already comparing this object, it is equal only to that same partner.
        if (_first == false) {
            Object _obj = _cmpMap.get(_thr);
            if (_obj != null) { return (o == _obj); }
        }

        if (o instanceof DetailedSummaryInfo) {
            _cmpMap.put(_thr, o);

            boolean _cmpVal = true;
            DetailedSummaryInfo _on = (DetailedSummaryInfo)o;

            _cmpVal = (this.summaryControlData == _on.summaryControlData) || (this.summaryControlData != null && _on.summaryControlData != null && this.summaryControlData.equals(_on.summaryControlData));
            if (_cmpVal == true) {
                // Two null arrays are equal. A null array never equals a non-null one.
                _cmpVal = (this.summPeriodStatusSeq == _on.summPeriodStatusSeq) || (this.summPeriodStatusSeq != null && _on.summPeriodStatusSeq != null && this.summPeriodStatusSeq.length == _on.summPeriodStatusSeq.length);
                // Runs only after the lengths matched. For two null arrays, _cmpVal is already
                // true and the null check skips the loop. With two arrays of length 2, each pair
                // must be both null or equal; a null in one slot matches only a null in the other.
                for (int _i = 0; _cmpVal && this.summPeriodStatusSeq != null && _i < this.summPeriodStatusSeq.length; _i++) {
                    _cmpVal = (this.summPeriodStatusSeq[_i] == _on.summPeriodStatusSeq[_i]) || (this.summPeriodStatusSeq[_i] != null && _on.summPeriodStatusSeq[_i] != null && this.summPeriodStatusSeq[_i].equals(_on.summPeriodStatusSeq[_i]));
                }
            }

            // Cleared before returning, so a later comparison from this thread is not mistaken for
            // a nested one.
            _cmpMap.remove(_thr);
            return _cmpVal;
        }

        return false;
    } // equals

} // class DetailedSummaryInfo
