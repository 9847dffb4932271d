/*
 * Converts AlarmExportRule to and from CORBA streams and Any values, and builds its struct
 * TypeCode. read and write walk the seven fields in one fixed order and hand the format and the
 * two arrays to their own helpers. Those two methods must stay in step with each other and with
 * the member list in type(). The TypeCode is built once and cached in a static field.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AlarmExportRuleHelper {

	private static boolean _inited = false;
	private static boolean _initing = false;

	private static TypeCode _type;
	private static boolean _initializing;
	static Class typeCodeClass;

	/**
	 * Uses the singleton ORB from the no-argument ORB.init(), here only as a TypeCode factory.
	 */
	private static ORB _orb() {
		return ORB.init();
	}

	/**
	 * Fields are read in exactly the order write emits them, so a change to one method must be
	 * mirrored in the other.
	 */
	public static AlarmExportRule read(InputStream _input_) {
		AlarmExportRule _r_ = new AlarmExportRule();
		_r_.ruleID = _input_.read_string();
		_r_.isRuleActive = _input_.read_boolean();
		_r_.targetID = _input_.read_string();
		_r_.targetGroupID = _input_.read_string();
		_r_.localAlarmExportFormat = AlarmExportFormatHelper.read(_input_);
		_r_.alarmTypes = AlarmTypesListHelper.read(_input_);
		_r_.specificProblems = AlarmSpecificProblemsListHelper.read(_input_);
		return _r_;
	}

	public static void write(OutputStream _output_, AlarmExportRule _s_) {
		_output_.write_string(_s_.ruleID);
		_output_.write_boolean(_s_.isRuleActive);
		_output_.write_string(_s_.targetID);
		_output_.write_string(_s_.targetGroupID);
		AlarmExportFormatHelper.write(_output_, _s_.localAlarmExportFormat);
		AlarmTypesListHelper.write(_output_, _s_.alarmTypes);
		AlarmSpecificProblemsListHelper.write(_output_, _s_.specificProblems);
	}

	/**
	 * Wraps the rule in a Holder, whose _type() supplies the Any's TypeCode.
	 */
	public static void insert(Any _any_, AlarmExportRule _s_) {
		_any_.insert_Streamable(new AlarmExportRuleHolder(_s_));
	}

	/**
	 * With the broker's own Any class the value is pulled out through a Holder. For any other Any
	 * it is decoded from the Any's input stream by read.
	 */
	public static AlarmExportRule extract(Any _any_) {
		AlarmExportRule _r_;
		if (_any_ instanceof com.inprise.vbroker.CORBA.Any) {
			AlarmExportRuleHolder _h_ = new AlarmExportRuleHolder();
			((com.inprise.vbroker.CORBA.Any)_any_).extract_Streamable(_h_);
			_r_ = _h_.value;
		}
		else {
			_r_ = read(_any_.create_input_stream());
		}
		return _r_;
	}

	/**
	 * Builds the struct TypeCode lazily under a lock on the TypeCode class object, which the other
	 * helpers here also lock. If type() is re-entered while building, because a member type refers
	 * back to this struct, _initializing is already set. In that case a recursive TypeCode by id
	 * is returned instead of looping.
	 */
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
					if (_initializing) {
						return _orb().create_recursive_tc(id());
					}
					_initializing = true;
					// Seven members, in the same order that read and write use.
					StructMember[] m = new StructMember[7];

					m[0] = new StructMember("ruleID", _orb().get_primitive_tc(TCKind.tk_string), null);
					m[1] = new StructMember("isRuleActive", _orb().get_primitive_tc(TCKind.tk_boolean), null);
					m[2] = new StructMember("targetID", _orb().get_primitive_tc(TCKind.tk_string), null);
					m[3] = new StructMember("targetGroupID", _orb().get_primitive_tc(TCKind.tk_string), null);
					m[4] = new StructMember("localAlarmExportFormat", AlarmExportFormatHelper.type(), null);
					m[5] = new StructMember("alarmTypes", AlarmTypesListHelper.type(), null);
					m[6] = new StructMember("specificProblems", AlarmSpecificProblemsListHelper.type(), null);
					_type = _orb().create_struct_tc(id(), "AlarmExportRule", m);
					_initializing = false;
				}
			}
		}
		return _type;
	}

	/**
	 * Repository ID used for the struct TypeCode and for the recursive placeholder.
	 */
	public static String id() {
		return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRule:1.0";
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers need no try
	 * block.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException _e_) {
			throw new NoClassDefFoundError(_e_.getMessage());
		}
	}

}
