/*
 * Streamable holder that carries one AlarmExportRules reference as an out or inout parameter,
 * reading, writing and typing it through AlarmExportRulesHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import org.omg.CORBA.TypeCode;

public final class AlarmExportRulesHolder 
	implements org.omg.CORBA.portable.Streamable {
	/**
	 * Null until set by the constructor, by _read or by the caller.
	 */
	public AlarmExportRules value;

	public AlarmExportRulesHolder() {
	}
	public AlarmExportRulesHolder(AlarmExportRules initial) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream _in) {
		value = AlarmExportRulesHelper.read(_in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream _out) {
		AlarmExportRulesHelper.write(_out,value);
	}
	public TypeCode _type() {
		return AlarmExportRulesHelper.type();
	}
}
