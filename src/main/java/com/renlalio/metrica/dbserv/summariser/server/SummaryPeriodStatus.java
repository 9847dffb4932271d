/*
 * Struct with public fields that combines a SummaryPeriod, a PeriodStatus and a last execution
 * time. toString and equals each create a Hashtable on first use and record each thread that is
 * partway through printing or comparing. If a call reaches the same object again on that thread,
 * it stops there instead of recursing without end.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import java.util.Hashtable;

import org.omg.CORBA.portable.IDLEntity;

public final class SummaryPeriodStatus implements IDLEntity {

    public com.renlalio.metrica.dbserv.summariser.server.SummaryPeriod summPeriod;

    public com.renlalio.metrica.dbserv.summariser.server.PeriodStatus periodStat;

    public long lastExecutionTime;

    /**
     * Constructs an uninitialized SummaryPeriodStatus.
     */
    public SummaryPeriodStatus() {
    }

    /**
     * Constructs a value initialized SummaryPeriodStatus.
     */
    public SummaryPeriodStatus(com.renlalio.metrica.dbserv.summariser.server.SummaryPeriod _summPeriod, com.renlalio.metrica.dbserv.summariser.server.PeriodStatus _periodStat, long _lastExecutionTime) {
        summPeriod = _summPeriod;
        periodStat = _periodStat;
        lastExecutionTime = _lastExecutionTime;
    }

        // per-thread guard against recursive printing
        private transient Hashtable _printMap = null;

    /**
     * Returns the string representation of this struct.
     *
     * @return String
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("struct com.renlalio.metrica.dbserv.summariser.server.SummaryPeriodStatus {");

                Thread t = Thread.currentThread();
                boolean created = false;
                // The map is created under this object's lock. created records that this call made
                // it, so the map is known to hold no entry yet.
                if (_printMap == null) {
                  synchronized (this) {
                    if (_printMap == null) {
                      created = true;
                      _printMap = new Hashtable();
                    }
                  }
                }
                // An existing entry for this thread means this object is already being printed
                // further up the same stack, so the output ends with "...}".
                if (created || _printMap.get(t) == null) {
                  _printMap.put(t, this);
                } else {
                  sb.append("...}");
                  return sb.toString();
                }

        sb.append("\n");
        sb.append("com.renlalio.metrica.dbserv.summariser.server.SummaryPeriod summPeriod=");
        sb.append(summPeriod);
        sb.append(",\n");

        sb.append("com.renlalio.metrica.dbserv.summariser.server.PeriodStatus periodStat=");
        sb.append(periodStat);
        sb.append(",\n");

        sb.append("long lastExecutionTime=");
        sb.append(lastExecutionTime);
        sb.append("\n");

                        // Removing the thread's entry lets a later toString on this thread print
                        // every field again.
                        _printMap.remove(t);
        sb.append("}");
        return sb.toString();
}

		// per-thread guard against recursive comparison
		private transient Hashtable _cmpMap = null;

	/**
	 * Determines whether this struct's value is equal to the
	 * value of the supplied argument. Primitive fields are compared with '==',
	 * object fields with equals() when both are non-null.
	 */
	public boolean equals(Object obj) {
		// The same reference is equal at once, and null never is.
		if (this == obj) return true;
		if (obj == null) return false;
		Thread t = Thread.currentThread();
		boolean created = false;
		if (_cmpMap == null) {
		  synchronized (this) {
			if (_cmpMap == null) {
			  created = true;
			  _cmpMap = new Hashtable();
			}
		  }
		}
		// An entry for this thread means a cycle has come back to this object. The result is then
		// true only if obj is the exact object already being compared.
		if (!created) {
		  Object o = _cmpMap.get(t);
		  if (o != null) return o == obj;
		}

		if (obj instanceof com.renlalio.metrica.dbserv.summariser.server.SummaryPeriodStatus) {
			// Records the object being compared against for this thread before the fields are
			// walked.
			_cmpMap.put(t, obj);
			com.renlalio.metrica.dbserv.summariser.server.SummaryPeriodStatus that = (com.renlalio.metrica.dbserv.summariser.server.SummaryPeriodStatus) obj;
			boolean eq = true;
			// Object fields match when both are the same reference, including both null, or when
			// both are non-null and equals() holds.
			eq = eq && (summPeriod == that.summPeriod || (summPeriod != null && that.summPeriod != null && summPeriod.equals(that.summPeriod)));
			eq = eq && (periodStat == that.periodStat || (periodStat != null && that.periodStat != null && periodStat.equals(that.periodStat)));
			eq = eq && (lastExecutionTime == that.lastExecutionTime);
			// The thread's entry is dropped once the comparison is finished, so later comparisons
			// start fresh.
			_cmpMap.remove(t);
			return eq;
		}
		return false;
	}

} // struct SummaryPeriodStatus
