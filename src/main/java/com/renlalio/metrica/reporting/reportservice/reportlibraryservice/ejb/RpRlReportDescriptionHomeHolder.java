/*
 * Holds one RpRlReportDescriptionHome reference for CORBA out or inout arguments, passing stream
 * reading, writing and type code to RpRlReportDescriptionHomeHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

/**
 * <B>RpRlReportDescriptionHomeHolder</B> class.
 *
 * CORBA holder for {@link RpRlReportDescriptionHome}.
 */

public final class RpRlReportDescriptionHomeHolder implements org.omg.CORBA.portable.Streamable {

	/**	the value held by this holder */

	public RpRlReportDescriptionHome value;

	public RpRlReportDescriptionHomeHolder() {
	}

	public RpRlReportDescriptionHomeHolder(RpRlReportDescriptionHome v) {
		value = v;
	}

	public void _read(org.omg.CORBA.portable.InputStream is) {
		// The helper's read narrows without a repository id check, so any non-null object becomes
		// a home stub.
		value = RpRlReportDescriptionHomeHelper.read(is);
	}

	public org.omg.CORBA.TypeCode _type() {
		return RpRlReportDescriptionHomeHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream os) {
		RpRlReportDescriptionHomeHelper.write(os, value);
	}
}
