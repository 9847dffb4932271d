/*
 * Turns generic CORBA object references into typed AlarmExportRuleManagement references and moves
 * them through streams and Any values. The conversions end in the private narrow. It returns the
 * object itself when it already has the type, and otherwise wraps the object's delegate in a new
 * stub. bind asks the broker-specific ORB to find a server object by repository ID or by object
 * key, then narrows without a type check. The interface TypeCode is built once and cached.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class AlarmExportRuleManagementHelper {

	private static TypeCode _type;
	private static boolean _initializing;
	static Class stubClass;
	static Class typeCodeClass;

	/**
	 * Checked narrow: _is_a confirms the type of a reference that is not already typed, and
	 * BAD_PARAM is thrown if the check fails.
	 */
	public static AlarmExportRuleManagement narrow(org.omg.CORBA.Object _o_) {
		return narrow(_o_, false);
	}

	/**
	 * Skips the _is_a check, so the caller vouches for the type.
	 */
	public static AlarmExportRuleManagement unchecked_narrow(org.omg.CORBA.Object _o_) {
		return narrow(_o_, true);
	}

	/**
	 * _a_ true means unchecked, and a null reference yields null. The new stub takes over the
	 * original reference's delegate, so calls on it go through that same delegate.
	 */
	private static AlarmExportRuleManagement narrow(org.omg.CORBA.Object _o_, boolean _a_) {
		if (_o_ == null) {
			return null;
		}
		if (_o_ instanceof AlarmExportRuleManagement) {
			return (AlarmExportRuleManagement)_o_;
		}
		if (!_a_ && !_o_._is_a(id())) {
			throw new BAD_PARAM();
		}
		ObjectImpl _o2_ = (ObjectImpl)_o_;
		_AlarmExportRuleManagementStub _s_ = new _AlarmExportRuleManagementStub();
		_s_._set_delegate(_o2_._get_delegate());
		return _s_;
	}

	public static AlarmExportRuleManagement bind(ORB _orb_) {
		return bind(_orb_, null, null, null);
	}

	public static AlarmExportRuleManagement bind(ORB _orb_, String _host_) {
		return bind(_orb_, _host_, null, null);
	}

	/**
	 * Only the broker's own ORB subclass offers bind, and any other ORB gets BAD_PARAM. The host,
	 * object name and options are passed through as given, nulls included.
	 */
	public static AlarmExportRuleManagement bind(ORB _orb_, String _host_, String _obj_, BindOptions _opt_) {
		if (!(_orb_ instanceof com.inprise.vbroker.CORBA.ORB)) {
			throw new BAD_PARAM();
		}
		return narrow(((com.inprise.vbroker.CORBA.ORB)_orb_).bind(id(), _host_, _obj_, _opt_), true);
	}

	public static AlarmExportRuleManagement bind(ORB _orb_, String _host_, byte[] _key_) {
		return bind(_orb_, _host_, _key_, null, null);
	}

	/**
	 * Same as the ID-based bind, but locates the server by object key.
	 */
	public static AlarmExportRuleManagement bind(ORB _orb_, String _host_, byte[] _key_, String _obj_, BindOptions _opt_) {
		if (!(_orb_ instanceof com.inprise.vbroker.CORBA.ORB)) {
			throw new BAD_PARAM();
		}
		return narrow(((com.inprise.vbroker.CORBA.ORB)_orb_).bind(_host_, _key_, _obj_, _opt_), true);
	}

	/**
	 * Instance forms of the static read, write, id and type methods.
	 */
	public Object read_Object(InputStream input) {
		return read(input);
	}

	/**
	 * Rejects any other object type with BAD_PARAM before writing.
	 */
	public void write_Object(OutputStream output, Object obj) {
		if (!(obj instanceof AlarmExportRuleManagement)) {
			throw new BAD_PARAM();
		}
		write(output, (AlarmExportRuleManagement)obj);
	}

	public String get_id() {
		return id();
	}

	public TypeCode get_type() {
		return type();
	}

	private static ORB _orb() {
		return ORB.init();
	}

	public static AlarmExportRuleManagement read(InputStream _input_) {
		// The stub class is looked up once and cached, then passed to read_Object so the reference
		// is built as that class. The result is narrowed unchecked.
		return narrow(_input_.read_Object((stubClass == null ? (stubClass = classForName("com.renlalio.metrica.alarms.alarmservice.server._AlarmExportRuleManagementStub")) : stubClass)), true);
	}

	/**
	 * A null reference is accepted and written as is, but a non-null one must be an ObjectImpl.
	 */
	public static void write(OutputStream _output_, AlarmExportRuleManagement _s_) {
		if (_s_ != null && !(_s_ instanceof ObjectImpl)) {
			throw new BAD_PARAM();
		}
		_output_.write_Object(_s_);
	}

	public static void insert(Any _any_, AlarmExportRuleManagement _s_) {
		_any_.insert_Object(_s_, type());
	}

	public static AlarmExportRuleManagement extract(Any _any_) {
		// Uses the checked narrow, so _is_a confirms the type of a reference that is not already
		// typed.
		return narrow(_any_.extract_Object());
	}

	/**
	 * Built lazily under a lock on the TypeCode class object and cached in _type.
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
					_type = _orb().create_interface_tc(id(), "AlarmExportRuleManagement");
				}
			}
		}
		return _type;
	}

	public static String id() {
		return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRuleManagement:1.0";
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
