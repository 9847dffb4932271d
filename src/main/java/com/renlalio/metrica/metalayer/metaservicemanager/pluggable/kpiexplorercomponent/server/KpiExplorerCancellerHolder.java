/*
 * Holds one KpiExplorerCanceller reference in a public mutable field so it can be passed as a
 * CORBA out or inout argument. _write, _read and _type all delegate to KpiExplorerCancellerHelper.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class KpiExplorerCancellerHolder implements Streamable {

	public KpiExplorerCanceller value;

	public KpiExplorerCancellerHolder() {
	}

	public KpiExplorerCancellerHolder(KpiExplorerCanceller initial) {
		value = initial;
	}

	public void _write(OutputStream out) {
		KpiExplorerCancellerHelper.write(out, value);
	}

	public void _read(InputStream in) {
		value = KpiExplorerCancellerHelper.read(in);
	}

	public TypeCode _type() {
		return KpiExplorerCancellerHelper.type();
	}
}
