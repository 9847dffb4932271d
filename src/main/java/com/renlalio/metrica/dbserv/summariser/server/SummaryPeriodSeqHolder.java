/*
 * Streamable wrapper for a SummaryPeriod array. It hands marshalling and its TypeCode to
 * SummaryPeriodSeqHelper so the array can travel inside an Any.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class SummaryPeriodSeqHolder implements Streamable {
	public SummaryPeriod value[];

	public SummaryPeriodSeqHolder() {
	}

	public SummaryPeriodSeqHolder(SummaryPeriod[] initial) {
		// Keeps the caller's array itself, so later changes to it are what gets written.
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = SummaryPeriodSeqHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		SummaryPeriodSeqHelper.write(out, value);
	}

	public TypeCode _type() {
		return SummaryPeriodSeqHelper.type();
	}
}
