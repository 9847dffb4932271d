/*
 * Marshals an array of AlarmExportRule as an unbounded CORBA sequence aliased as
 * AlarmExportRuleList. After a 32-bit count, each element goes through AlarmExportRuleHelper. The
 * sequence TypeCode wraps the rule's struct TypeCode, so building this type also builds that one,
 * and the result is cached.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AlarmExportRuleListHelper {

	private static TypeCode _type;
	private static boolean _initializing;
	static Class typeCodeClass;

	private static ORB _orb() {
		return ORB.init();
	}

	/**
	 * For example, a count of 2 reads two full rules one after the other, each with all seven
	 * fields.
	 */
	public static AlarmExportRule[] read(InputStream _input_) {
		int _l_ = _input_.read_long();
		AlarmExportRule[] _r_ = new AlarmExportRule[_l_];
		for (int i = 0; i < _r_.length; i++) {
			_r_[i] = AlarmExportRuleHelper.read(_input_);
		}
		return _r_;
	}

	/**
	 * The count is written before any element is checked. A null element therefore raises
	 * BAD_PARAM after the count and all earlier rules are already on the stream.
	 */
	public static void write(OutputStream _output_, AlarmExportRule[] _s_) {
		_output_.write_long(_s_.length);
		for (int i = 0; i < _s_.length; i++) {
			if (_s_[i] == null) throw new BAD_PARAM("Invalid array length");
			AlarmExportRuleHelper.write(_output_, _s_[i]);
		}
	}

	public static void insert(Any _any_, AlarmExportRule[] _s_) {
		// The alias TypeCode is set on the Any before the Holder is inserted.
		_any_.type(type());
		_any_.insert_Streamable(new AlarmExportRuleListHolder(_s_));
	}

	public static AlarmExportRule[] extract(Any _any_) {
		AlarmExportRule[] _r_;
		if (_any_ instanceof com.inprise.vbroker.CORBA.Any) {
			AlarmExportRuleListHolder _h_ = new AlarmExportRuleListHolder();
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
					// The element TypeCode comes from the struct helper, and a bound of 0 makes
					// the sequence unbounded.
					temp = _orb().create_sequence_tc(0, AlarmExportRuleHelper.type());
					_type = _orb().create_alias_tc(id(), "AlarmExportRuleList", temp);
				}
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRuleList:1.0";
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
