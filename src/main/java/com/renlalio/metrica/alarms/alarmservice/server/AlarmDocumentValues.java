/*
 * Carries three lists of string values, named as probable causes, event types and binary
 * operators, and gives them a readable toString and a field-by-field equals. Each of the two
 * methods keeps a per-thread map in a transient field, filled on entry and cleared before it
 * returns, so a call that runs again on the same thread while one is still under way returns
 * early.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

/**
 * Holds three string arrays. The no-argument constructor leaves all three null, and equals treats
 * two null arrays as equal.
 */
public final class AlarmDocumentValues implements org.omg.CORBA.portable.IDLEntity
{
    public String[] probableCauseValues;

    public String[] eventTypeValues;

    public String[] binaryOperatorValues;

    public AlarmDocumentValues() {
    }

    public AlarmDocumentValues(
            String[] probableCauseValues,
            String[] eventTypeValues,
            String[] binaryOperatorValues) {
        this.probableCauseValues = probableCauseValues;
        this.eventTypeValues = eventTypeValues;
        this.binaryOperatorValues = binaryOperatorValues;
    }

    /**
     * Keyed by thread, so toString calls running at once on one object each track their own
     * progress; transient, so Java serialization leaves it out.
     */
    private transient java.util.Hashtable _printMap = null;

    public String toString() {
        StringBuffer _str_ = new StringBuffer("struct com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentValues {");
        Thread _curthread_ = Thread.currentThread();
        boolean _new_print_ = false;
        if (_printMap == null) {
            // The map is created under double-checked locking: the thread that creates it sets
            // _new_print_ and skips the re-entry test, since a fresh map cannot yet hold its
            // entry.
            synchronized (this) {
                if (_printMap == null) {
                    _new_print_ = true;
                    _printMap = new java.util.Hashtable();
                }
            }
        }

        if (!_new_print_) {
            // An entry for this thread means toString is already running on it for this object, so
            // it returns the truncated "struct ... {...}" instead of going on.
            if (_printMap.get(_curthread_) != null) {
                _str_.append("...}");
                return _str_.toString();
            }
        }

        _printMap.put(_curthread_, this);
        _str_.append('\n');
        // printing field: probableCauseValues
        _str_.append("java.lang.String[] probableCauseValues=");
        _str_.append("{");
        int _i0;
        if (probableCauseValues == null) {
            _str_.append(probableCauseValues);
        } else {
            for (_i0 = 0; _i0 < probableCauseValues.length; ++_i0) {
                // Each element is quoted and a null element prints as null without quotes, e.g.
                // {"a",null} for two entries.
                _str_.append((probableCauseValues[_i0] != null) ? ('"' + probableCauseValues[_i0] + '"') : null);
                if (_i0 < (probableCauseValues.length - 1))
                    _str_.append(",");
            }
        }
        _str_.append("}");
        _str_.append(',').append('\n');
        // printing field: eventTypeValues
        _str_.append("java.lang.String[] eventTypeValues=");
        _str_.append("{");
        if (eventTypeValues == null) {
            _str_.append(eventTypeValues);
        } else {
            for (_i0 = 0; _i0 < eventTypeValues.length; ++_i0) {
                _str_.append((eventTypeValues[_i0] != null) ? ('"' + eventTypeValues[_i0] + '"') : null);
                if (_i0 < (eventTypeValues.length - 1))
                    _str_.append(",");
            }
        }
        _str_.append("}");
        _str_.append(',').append('\n');
        // printing field: binaryOperatorValues
        _str_.append("java.lang.String[] binaryOperatorValues=");
        _str_.append("{");
        if (binaryOperatorValues == null) {
            // A null array prints as {null}, which differs from the {} of an empty array.
            _str_.append(binaryOperatorValues);
        } else {
            for (_i0 = 0; _i0 < binaryOperatorValues.length; ++_i0) {
                _str_.append((binaryOperatorValues[_i0] != null) ? ('"' + binaryOperatorValues[_i0] + '"') : null);
                if (_i0 < (binaryOperatorValues.length - 1))
                    _str_.append(",");
            }
        }
        _str_.append("}");
        _str_.append('\n');
        // Removed before returning, so the next call on this thread prints in full.
        _printMap.remove(_curthread_);
        _str_.append('}');
        return _str_.toString();
    }

    /**
     * Per-thread record of the object this one is being compared with, created lazily in the same
     * way as _printMap.
     */
    private transient java.util.Hashtable _cmpMap = null;

    public boolean equals(Object _obj_) {
        if (this == _obj_)
            return true;
        if (_obj_ == null)
            return false;
        Thread _curthread_ = Thread.currentThread();
        boolean _new_cmp_ = false;
        if (_cmpMap == null) {
            synchronized (this) {
                if (_cmpMap == null) {
                    _new_cmp_ = true;
                    _cmpMap = new java.util.Hashtable();
                }
            }
        }

        if (!_new_cmp_) {
            // A stored partner means this thread is already inside equals for this object; the
            // answer is true only when the same partner comes back.
            Object obj = _cmpMap.get(_curthread_);
            if (obj != null) {
                if (_obj_ == obj) // infinite recursion - these maps already being compared
                    return true;
                else
                    return false;
            }
        }

        if (_obj_ instanceof AlarmDocumentValues) {
            // The partner is registered before the arrays are compared, so a nested call on this
            // object from this thread is caught by the check above.
            _cmpMap.put(_curthread_, _obj_);
            AlarmDocumentValues _obj = (AlarmDocumentValues) _obj_;
            boolean _anySame_ = true;
            // comparing field: probableCauseValues
            _anySame_ = (probableCauseValues == _obj.probableCauseValues) || (probableCauseValues != null && _obj.probableCauseValues != null && probableCauseValues.length == _obj.probableCauseValues.length);
            // Array rule: both null or the same array matches; otherwise both must be non-null
            // with equal length, and each pair must be identical, both null, or equal by
            // String.equals. E.g. {"x"} and {"x"} are equal, {"x"} and {"x",null} differ by
            // length, and null and {} do not match.
            if (_anySame_ && probableCauseValues != null) {
                for (int _i0 = 0; _anySame_ && _i0 < probableCauseValues.length; ++_i0) {
                    _anySame_ = ((probableCauseValues[_i0] == _obj.probableCauseValues[_i0]) || (probableCauseValues[_i0] != null && _obj.probableCauseValues[_i0] != null && probableCauseValues[_i0].equals(_obj.probableCauseValues[_i0])));
                }
            }
            // comparing field: eventTypeValues
            if (_anySame_) {
                // Checked only if the earlier field matched, so the first mismatch decides the
                // result.
                _anySame_ = (eventTypeValues == _obj.eventTypeValues) || (eventTypeValues != null && _obj.eventTypeValues != null && eventTypeValues.length == _obj.eventTypeValues.length);
                if (_anySame_ && eventTypeValues != null) {
                    for (int _i0 = 0; _anySame_ && _i0 < eventTypeValues.length; ++_i0) {
                        _anySame_ = ((eventTypeValues[_i0] == _obj.eventTypeValues[_i0]) || (eventTypeValues[_i0] != null && _obj.eventTypeValues[_i0] != null && eventTypeValues[_i0].equals(_obj.eventTypeValues[_i0])));
                    }
                }
            }
            // comparing field: binaryOperatorValues
            if (_anySame_) {
                _anySame_ = (binaryOperatorValues == _obj.binaryOperatorValues) || (binaryOperatorValues != null && _obj.binaryOperatorValues != null && binaryOperatorValues.length == _obj.binaryOperatorValues.length);
                if (_anySame_ && binaryOperatorValues != null) {
                    for (int _i0 = 0; _anySame_ && _i0 < binaryOperatorValues.length; ++_i0) {
                        _anySame_ = ((binaryOperatorValues[_i0] == _obj.binaryOperatorValues[_i0]) || (binaryOperatorValues[_i0] != null && _obj.binaryOperatorValues[_i0] != null && binaryOperatorValues[_i0].equals(_obj.binaryOperatorValues[_i0])));
                    }
                }
            }
            // Cleared before the result is returned, so a later equals on this thread starts
            // fresh; an argument of another type returns false without touching the map.
            _cmpMap.remove(_curthread_);
            return _anySame_;
        }
        return false;
    }
}
