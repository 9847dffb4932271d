package com.renlalio.metrica.dbserv.summariser.server;

import org.omg.CORBA.portable.IDLEntity;

/**
 * IDL struct of two 64-bit times. The fields are public and unchecked, so startTime may exceed
 * endTime.
 */
public final class SummaryPeriod implements IDLEntity {

    public long startTime;

    public long endTime;

    /**
     * Constructs an uninitialized SummaryPeriod.
     */
    public SummaryPeriod() {
    }

    /**
     * Constructs a value initialized SummaryPeriod.
     */
    public SummaryPeriod(long _startTime, long _endTime) {
        startTime = _startTime;
        endTime = _endTime;
    }

    /**
     * Returns the string representation of this struct.
     *
     * @return String
     */
    public String toString() {
        // For startTime 5 and endTime 9 this prints the header, then "long startTime=5," and "long
        // endTime=9" on separate lines, then "}".
        StringBuffer sb = new StringBuffer();
        sb.append("struct com.renlalio.metrica.dbserv.summariser.server.SummaryPeriod {");

        sb.append("\n");
        sb.append("long startTime=");
        sb.append(startTime);
        sb.append(",\n");

        sb.append("long endTime=");
        sb.append(endTime);
        sb.append("\n");

        sb.append("}");
        return sb.toString();
}

	/**
	 * Determines whether this struct's value is equal to the
	 * value of the supplied argument, comparing start and end times with '=='.
	 */
	public boolean equals(Object obj) {
		// Equality depends on the start and end times only. The same reference short-circuits to
		// true.
		if (this == obj) return true;
		if (obj == null) return false;
		if (obj instanceof com.renlalio.metrica.dbserv.summariser.server.SummaryPeriod) {
			com.renlalio.metrica.dbserv.summariser.server.SummaryPeriod that = (com.renlalio.metrica.dbserv.summariser.server.SummaryPeriod) obj;
			boolean eq = true;
			eq = eq && (startTime == that.startTime);
			eq = eq && (endTime == that.endTime);
			return eq;
		}
		return false;
	}

} // struct SummaryPeriod
