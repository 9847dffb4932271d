/*
 * Marshals a list of rule IDs as an unbounded CORBA sequence of strings, aliased under its own
 * repository ID. On the stream the list is a 32-bit count followed by each string, and read and
 * write mirror each other exactly. insert and extract move the array through an Any by way of its
 * Holder. The alias TypeCode is built on first use and cached.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AlarmExportRuleIDListHelper {

	private static TypeCode _type;
	private static boolean _initializing;
	static Class typeCodeClass;

	private static ORB _orb() {
		return ORB.init();
	}

	/**
	 * The count from the stream sizes the array directly. For example, a count of 3 reads three
	 * strings, and a count of 0 gives an empty array.
	 */
	public static String[] read(InputStream _input_) {
		int _l_ = _input_.read_long();
		String[] _r_ = new String[_l_];
		for (int i = 0; i < _r_.length; i++) {
			_r_[i] = _input_.read_string();
		}
		return _r_;
	}

	/**
	 * _s_ must be non-null. For example, {"a","b"} writes 2, then "a", then "b".
	 */
	public static void write(OutputStream _output_, String[] _s_) {
		_output_.write_long(_s_.length);
		for (int i = 0; i < _s_.length; i++) {
			_output_.write_string(_s_[i]);
		}
	}

	public static void insert(Any _any_, String[] _s_) {
		// The alias TypeCode is set on the Any before the Holder is inserted.
		_any_.type(type());
		_any_.insert_Streamable(new AlarmExportRuleIDListHolder(_s_));
	}

	public static String[] extract(Any _any_) {
		String[] _r_;
		if (_any_ instanceof com.inprise.vbroker.CORBA.Any) {
			AlarmExportRuleIDListHolder _h_ = new AlarmExportRuleIDListHolder();
			((com.inprise.vbroker.CORBA.Any)_any_).extract_Streamable(_h_);
			_r_ = _h_.value;
		}
		else {
			_r_ = read(_any_.create_input_stream());
		}
		return _r_;
	}

	public static TypeCode type() {
		Class cls;
		if (_type == null) {
			if (typeCodeClass == null) {
				cls = classForName("org.omg.CORBA.TypeCode");
				typeCodeClass = cls;
			}
			else {
				cls = typeCodeClass;
			}
			synchronized(cls) {
				if (_type == null) {
					TypeCode temp;
					// A bound of 0 makes the sequence unbounded.
					temp = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_string));
					_type = _orb().create_alias_tc(id(), "AlarmExportRuleIDList", temp);
				}
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRuleIDList:1.0";
	}

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException _e_) {
			throw new NoClassDefFoundError(_e_.getMessage());
		}
	}

}
