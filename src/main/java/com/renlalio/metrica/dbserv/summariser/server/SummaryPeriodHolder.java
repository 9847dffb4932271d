/*
 * Streamable wrapper around one SummaryPeriod, so the struct can be carried in an Any. Each
 * Streamable method delegates to SummaryPeriodHelper.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class SummaryPeriodHolder implements Streamable {
	public SummaryPeriod value;

	public SummaryPeriodHolder() {
	}

	public SummaryPeriodHolder(SummaryPeriod initial) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		// Replaces value with a new struct read as two longlongs, start time first.
		value = SummaryPeriodHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		SummaryPeriodHelper.write(out, value);
	}

	public TypeCode _type() {
		return SummaryPeriodHelper.type();
	}
}
