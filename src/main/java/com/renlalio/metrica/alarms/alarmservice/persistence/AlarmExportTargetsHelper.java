/*
 * Static helper for `AlarmExportTargets` references. It narrows generic CORBA objects to the
 * interface, binds through a VisiBroker ORB, moves references on streams and `Any` values, and
 * builds the interface TypeCode once on demand. A reference that is not already typed is wrapped
 * in a new `_AlarmExportTargets_Stub` that shares its delegate, so calls travel over the same
 * connection. The public `narrow` and `extract` check the remote type first. `unchecked_narrow`,
 * `bind` and `read` skip that check.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class AlarmExportTargetsHelper
{

	private static TypeCode _type;

	private static boolean _initializing;

	public static AlarmExportTargets narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	public static AlarmExportTargets unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	/**
	 * Traced cases: a null input gives null, and an object already implementing the interface is
	 * returned as is. Otherwise, when `is_a` is false, a remote `_is_a(id())` query must succeed
	 * or BAD_PARAM is thrown; when `is_a` is true, the query is skipped.
	 */
	private static AlarmExportTargets narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;
		if (obj instanceof AlarmExportTargets)
			return (AlarmExportTargets) obj;
		if (!is_a && !obj._is_a(id()))
			throw new BAD_PARAM();
		_AlarmExportTargets_Stub stub = new _AlarmExportTargets_Stub();
		// Assumes the reference is an `ObjectImpl`. The stub takes over its delegate instead of
		// copying state.
		stub._set_delegate(((ObjectImpl) obj)._get_delegate());
		return stub;
	}

	public static AlarmExportTargets bind(ORB orb)
	{
		return bind(orb, ((String) (null)), ((String) (null)), ((BindOptions) (null)));
	}

	public static AlarmExportTargets bind(ORB orb, String s)
	{
		return bind(orb, s, ((String) (null)), ((BindOptions) (null)));
	}

	public static AlarmExportTargets bind(ORB orb, String s, String s1, BindOptions bindoptions)
	{
		// Binding is a VisiBroker ORB extension, so any other ORB is refused with BAD_PARAM.
		if (!((Object) orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		return narrow(((com.inprise.vbroker.CORBA.ORB) (Object) orb).bind(id(), s, s1, bindoptions), true);
	}

	public static AlarmExportTargets bind(ORB orb, String s, byte abyte0[])
	{
		return bind(orb, s, abyte0, ((String) (null)), ((BindOptions) (null)));
	}

	/**
	 * This variant passes the caller's string and byte array to the ORB instead of this
	 * interface's repository ID.
	 */
	public static AlarmExportTargets bind(ORB orb, String s, byte abyte0[], String s1, BindOptions bindoptions)
	{
		if (!((Object) orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		return narrow(((com.inprise.vbroker.CORBA.ORB) (Object) orb).bind(s, abyte0, s1, bindoptions), true);
	}

	public Object read_Object(InputStream is)
	{
		return read(is);
	}

	/**
	 * Rejects values of any other type with BAD_PARAM before marshalling.
	 */
	public void write_Object(OutputStream os, Object val)
	{
		if (!(val instanceof AlarmExportTargets))
			throw new BAD_PARAM();
		write(os, (AlarmExportTargets) val);
	}

	public String get_id()
	{
		return id();
	}

	public TypeCode get_type()
	{
		return type();
	}

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static AlarmExportTargets read(InputStream _is)
	{
		// Passing the interface class lets the stream build a reference of the expected type,
		// which is then narrowed without a remote check.
		return narrow(_is
				.read_Object(alarmExportTargetsClass != null ? alarmExportTargetsClass : (alarmExportTargetsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets"))), true);
	}

	public static void write(OutputStream _os, AlarmExportTargets _s)
	{
		_os.write_Object((org.omg.CORBA.Object) _s);
	}

	public static void insert(Any _a, AlarmExportTargets _s)
	{
		_a.insert_Object((org.omg.CORBA.Object) _s, type());
	}

	public static AlarmExportTargets extract(Any _a)
	{
		return narrow(_a.extract_Object());
	}

	/**
	 * Double-checked creation: the unlocked test avoids locking once the TypeCode exists, and the
	 * second test inside the lock stops two threads from both building it.
	 */
	public static TypeCode type()
	{
		if (_type == null)
			synchronized((typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))))
				{
					if (_type == null)
						_type = _orb().create_interface_tc(id(), "AlarmExportTargets");
				}
		return _type;
	}

	public static String id()
	{
		// Repository ID used by the checked `narrow`, by `bind`, and as the TypeCode ID.
		return "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets:0000000000000000";
	}

	static Class loadClass(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(((Throwable) (classnotfoundexception)).getMessage());
		}
	}

	static Class alarmExportTargetsClass;
	static Class typeCodeClass;

	static
	{
		_initializing = false;
		alarmExportTargetsClass = null;
		typeCodeClass = null;
	}
}
