/*
 * Holds one RpRlReportDescription reference so it can travel as a CORBA out or inout argument,
 * with reading, writing and the type code all passed to RpRlReportDescriptionHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

/**
 * <B>RpRlReportDescriptionHolder</B> class.
 *
 * CORBA holder for {@link RpRlReportDescription}.
 */

public final class RpRlReportDescriptionHolder implements org.omg.CORBA.portable.Streamable {

	/**	the value held by this holder */

	public RpRlReportDescription value;

	public RpRlReportDescriptionHolder() {
	}

	public RpRlReportDescriptionHolder(RpRlReportDescription v) {
		value = v;
	}

	public void _read(org.omg.CORBA.portable.InputStream is) {
		// Overwrites the held value with the stream's reference, which is null when the stream
		// carries a null object.
		value = RpRlReportDescriptionHelper.read(is);
	}

	public org.omg.CORBA.TypeCode _type() {
		return RpRlReportDescriptionHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream os) {
		RpRlReportDescriptionHelper.write(os, value);
	}
}
