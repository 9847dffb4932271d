/*
 * Wraps one KpiExplorerCancellerHome reference in a public field so the home can travel as a CORBA
 * out or inout argument, using KpiExplorerCancellerHomeHelper for marshalling.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class KpiExplorerCancellerHomeHolder implements Streamable {

	public KpiExplorerCancellerHome value;

	public KpiExplorerCancellerHomeHolder() {
	}

	public KpiExplorerCancellerHomeHolder(KpiExplorerCancellerHome initial) {
		value = initial;
	}

	public void _write(OutputStream out) {
		KpiExplorerCancellerHomeHelper.write(out, value);
	}

	public void _read(InputStream in) {
		// The helper's read narrows the incoming reference without a repository ID check.
		value = KpiExplorerCancellerHomeHelper.read(in);
	}

	public TypeCode _type() {
		return KpiExplorerCancellerHomeHelper.type();
	}
}
