/*
 * Mutable CORBA holder for a ReportDesignerAccess reference; each stream operation delegates to
 * ReportDesignerAccessHelper, so reading, writing and the reported TypeCode all follow that
 * helper.
 */
package com.renlalio.metrica.reportdesigner.access;

/**
 * The Holder for ReportDesignerAccess.
 */
public final class ReportDesignerAccessHolder implements org.omg.CORBA.portable.Streamable {

	public ReportDesignerAccess value;

	public ReportDesignerAccessHolder() {
	}

	public ReportDesignerAccessHolder(ReportDesignerAccess that) {
		value = that;
	}

	public void _read(org.omg.CORBA.portable.InputStream input) {
		// The helper's read narrows loosely, so no _is_a check runs here.
		this.value = ReportDesignerAccessHelper.read(input);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ReportDesignerAccessHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream output) {
		ReportDesignerAccessHelper.write(output, this.value);
	}
}
