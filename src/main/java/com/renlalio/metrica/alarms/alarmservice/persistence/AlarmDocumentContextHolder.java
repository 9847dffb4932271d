package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 * Wraps one AlarmDocumentContext reference in a mutable value field for CORBA out and inout
 * parameters, reading, writing and typing it through AlarmDocumentContextHelper.
 */
public final class AlarmDocumentContextHolder implements org.omg.CORBA.portable.Streamable {
	public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext value;

	public AlarmDocumentContextHolder() {
	}

	public AlarmDocumentContextHolder(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext val) {
		value = val;
	}

	public void _read(org.omg.CORBA.portable.InputStream o) {
		// Replaces value with the narrowed reference read from the stream, which may be null.
		value = com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHelper.read(o);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContextHelper.type();
	}
}
