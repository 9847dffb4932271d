/*
 * Streamable holder for an AlarmExportRule[], so the list can be passed as an out or inout
 * parameter or placed in an Any. Every operation delegates to AlarmExportRuleListHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AlarmExportRuleListHolder
	implements Streamable {

	public AlarmExportRule[] value;

	public AlarmExportRuleListHolder() {
	}

	public AlarmExportRuleListHolder(AlarmExportRule[] _v_) {
		value = _v_;
	}

	public void _read(InputStream i) {
		value = AlarmExportRuleListHelper.read(i);
	}

	public void _write(OutputStream o) {
		AlarmExportRuleListHelper.write(o, value);
	}

	public TypeCode _type() {
		return AlarmExportRuleListHelper.type();
	}

}
