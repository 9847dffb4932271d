/*
 * Converts between generic CORBA object references and the AlarmDocumentContext interface, and
 * moves such references through streams and Any values. narrow wraps a foreign reference's
 * delegate in a new _AlarmDocumentContext_Stub, checking it against id() first unless the
 * unchecked form is used. The bind methods get a reference from the com.inprise.vbroker ORB and
 * narrow it without the check. type() builds the interface TypeCode once, on first use.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public final class AlarmDocumentContextHelper{

	public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext narrow(org.omg.CORBA.Object o) {
		return narrow(o, false);
	}

	public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext unchecked_narrow(org.omg.CORBA.Object o) {
		return narrow(o, true);
	}

	private static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext narrow(org.omg.CORBA.Object o, boolean unchecked) {
		// A null reference narrows to null in both modes, so read and extract can return null.
		if (o == null) {
			return null;
		}
		// An object that already implements the interface is returned as it is, with no new stub.
		if (o instanceof com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext) {
			return (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext)o;
		}
		// The checked form asks the object whether it supports the repository id from id(), and a
		// negative answer raises BAD_PARAM. The unchecked form skips this test.
		if (!unchecked && !o._is_a(id())) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		// The cast assumes an ObjectImpl. The new stub shares the original delegate, so both refer
		// to the same remote object.
		org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)o;
		com.renlalio.metrica.alarms.alarmservice.persistence._AlarmDocumentContext_Stub stub = new com.renlalio.metrica.alarms.alarmservice.persistence._AlarmDocumentContext_Stub();
		stub._set_delegate(impl._get_delegate());
		return stub;
	}

	public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext bind(org.omg.CORBA.ORB o) {
		return bind(o, null, null, null);
	}

	public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext bind(org.omg.CORBA.ORB o, java.lang.String name) {
		return bind(o, name, null, null);
	}

	public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext bind(org.omg.CORBA.ORB o, java.lang.String name, java.lang.String hostname, com.inprise.vbroker.CORBA.BindOptions options) {
		// Only the com.inprise.vbroker ORB offers bind, so any other ORB is rejected with
		// BAD_PARAM before binding.
		if (!(o instanceof com.inprise.vbroker.CORBA.ORB)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		com.inprise.vbroker.CORBA.ORB _orb = (com.inprise.vbroker.CORBA.ORB) o;
		return narrow(_orb.bind(id(), name, hostname, options), true);
	}

	public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext bind(org.omg.CORBA.ORB o, java.lang.String name, byte addr[]) {
		return bind(o, name, addr, null, null);
	}

	public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext bind(org.omg.CORBA.ORB o, java.lang.String name, byte addr[], java.lang.String hostname, com.inprise.vbroker.CORBA.BindOptions options) {
		if (!(o instanceof com.inprise.vbroker.CORBA.ORB)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		com.inprise.vbroker.CORBA.ORB _orb = (com.inprise.vbroker.CORBA.ORB) o;
		return narrow(_orb.bind(name, addr, hostname, options), true);
	}

	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream  is) {
		return read(is);
	}

	public void write_Object(org.omg.CORBA.portable.OutputStream os, java.lang.Object val) {
		// Anything that does not implement AlarmDocumentContext, including null, raises BAD_PARAM
		// here.
		if (!(val instanceof com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext)) {
			throw new org.omg.CORBA.BAD_PARAM();
		}
		write(os, (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext)val);
	}

	public java.lang.String get_id() {
		return id();
	}

	public org.omg.CORBA.TypeCode get_type() {
		return type();
	}

	private static org.omg.CORBA.ORB _orb() {
		return org.omg.CORBA.ORB.init();
	}

	public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext read(org.omg.CORBA.portable.InputStream  is) {
		// Reads a reference typed by the AlarmDocumentContext class, cached in its static field,
		// and narrows it unchecked.
		return narrow(is.read_Object((class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDocumentContext == null ? (class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDocumentContext = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext")) : class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDocumentContext)), true);
		}

	public static void write(org.omg.CORBA.portable.OutputStream os, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext val) {
		os.write_Object((org.omg.CORBA.Object)val);
	}

	public static void insert(org.omg.CORBA.Any any, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext val) {
		any.insert_Object((org.omg.CORBA.Object)val, type());
	}

	public static com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext extract(org.omg.CORBA.Any any) {
		// Unlike read, this uses the checked narrow, so an Any that holds a reference of another
		// type raises BAD_PARAM.
		return narrow(any.extract_Object());
	}

	private static org.omg.CORBA.TypeCode _type;

	public static org.omg.CORBA.TypeCode type() {
		// Double-checked lazy creation: the outer test avoids locking once the TypeCode exists,
		// and the inner test, under the lock on the TypeCode class object, stops two threads from
		// both creating it.
		if (_type == null) {
			java.lang.Class cls = (class$org$omg$CORBA$TypeCode == null ? (class$org$omg$CORBA$TypeCode = class$("org.omg.CORBA.TypeCode")) : class$org$omg$CORBA$TypeCode);
			synchronized (cls) {
				if (_type == null) {
					_type = _orb().create_interface_tc(id(),"AlarmDocumentContext");
				}
			}
		}
		return _type;
	}

	public static java.lang.String id() {
		// The _is_a check, the id-based bind and the TypeCode all use this repository id, so
		// changing it changes what all three match.
		return "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDocumentContext:0000000000000000";
	}

	static java.lang.Class class$(java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

	private static boolean _initializing;

// static data
	static java.lang.Class class$com$adc$metrica$alarms$alarmservice$persistence$AlarmDocumentContext;
	static java.lang.Class class$org$omg$CORBA$TypeCode;
}
