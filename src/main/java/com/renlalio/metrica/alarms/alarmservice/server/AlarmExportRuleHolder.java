/*
 * Single-value holder that lets an AlarmExportRule travel as a CORBA Streamable, for out and inout
 * parameters and for Any insertion. Reading, writing and the TypeCode all come from
 * AlarmExportRuleHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AlarmExportRuleHolder
	implements Streamable {

	public AlarmExportRule value;

	public AlarmExportRuleHolder() {
	}

	public AlarmExportRuleHolder(AlarmExportRule _v_) {
		value = _v_;
	}

	public void _read(InputStream i) {
		value = AlarmExportRuleHelper.read(i);
	}

	public void _write(OutputStream o) {
		AlarmExportRuleHelper.write(o, value);
	}

	public TypeCode _type() {
		return AlarmExportRuleHelper.type();
	}

}
