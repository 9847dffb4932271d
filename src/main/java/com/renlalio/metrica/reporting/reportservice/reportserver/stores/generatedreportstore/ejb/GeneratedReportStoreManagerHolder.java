/*
 * Streamable holder that carries one GeneratedReportStoreManager reference as a CORBA out or inout
 * value, reading, writing and typing it through GeneratedReportStoreManagerHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import org.omg.CORBA.TypeCode;

public final class GeneratedReportStoreManagerHolder implements org.omg.CORBA.portable.Streamable {

	public GeneratedReportStoreManager value;
	public GeneratedReportStoreManagerHolder() {
	}

	public GeneratedReportStoreManagerHolder(GeneratedReportStoreManager value) {
		this.value = value;
	}

	/**
	 * Replaces value with the reference read from the stream, narrowed without a remote _is_a
	 * check.
	 */
	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = GeneratedReportStoreManagerHelper.read(istream);
	}

	public TypeCode _type() {
		return GeneratedReportStoreManagerHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		GeneratedReportStoreManagerHelper.write(ostream, value);
	}

}
