/*
 * Streamable holder for a String[] of rule IDs, so the list can be passed as an out or inout
 * parameter or placed in an Any. Reading, writing and the TypeCode all come from
 * AlarmExportRuleIDListHelper.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AlarmExportRuleIDListHolder
	implements Streamable {

	public String[] value;

	public AlarmExportRuleIDListHolder() {
	}

	public AlarmExportRuleIDListHolder(String[] _v_) {
		value = _v_;
	}

	public void _read(InputStream i) {
		value = AlarmExportRuleIDListHelper.read(i);
	}

	public void _write(OutputStream o) {
		AlarmExportRuleIDListHelper.write(o, value);
	}

	public TypeCode _type() {
		return AlarmExportRuleIDListHelper.type();
	}

}
