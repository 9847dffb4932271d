/*
 * Mutable CORBA holder for a ReportDesignerAccessHome reference; _read, _write and _type each
 * delegate to ReportDesignerAccessHomeHelper.
 */
package com.renlalio.metrica.reportdesigner.access;

/**
 * The Holder for ReportDesignerAccessHome.
 */
public final class ReportDesignerAccessHomeHolder implements org.omg.CORBA.portable.Streamable {

	public ReportDesignerAccessHome value;

	public ReportDesignerAccessHomeHolder() {
	}

	public ReportDesignerAccessHomeHolder(ReportDesignerAccessHome that) {
		value = that;
	}

	public void _read(org.omg.CORBA.portable.InputStream input) {
		// The helper's read narrows loosely, skipping the _is_a test, and passes a null reference
		// through as null.
		this.value = ReportDesignerAccessHomeHelper.read(input);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ReportDesignerAccessHomeHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream output) {
		ReportDesignerAccessHomeHelper.write(output, this.value);
	}
}
