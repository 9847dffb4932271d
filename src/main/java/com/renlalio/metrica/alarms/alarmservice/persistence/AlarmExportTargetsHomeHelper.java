/*
 * Static helper for `AlarmExportTargetsHome` references, following the same pattern as the target
 * helper. It narrows plain CORBA objects, binds through a VisiBroker ORB, marshals references on
 * streams and `Any` values, and creates the TypeCode lazily. A reference that does not already
 * implement the home interface gets a fresh `_AlarmExportTargetsHome_Stub` that shares the
 * original delegate. Only `narrow` and `extract` ask the remote object to confirm its type.
 * `unchecked_narrow`, `bind` and `read` do not.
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

public final class AlarmExportTargetsHomeHelper
{

	private static TypeCode _type;

	private static boolean _initializing;

	public static AlarmExportTargetsHome narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	public static AlarmExportTargetsHome unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	/**
	 * A null reference returns null, and a typed home object returns unchanged. A false `is_a`
	 * triggers the remote `_is_a(id())` query, with BAD_PARAM on failure, while a true value skips
	 * it.
	 */
	private static AlarmExportTargetsHome narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
			return null;
		if (obj instanceof AlarmExportTargetsHome)
			return (AlarmExportTargetsHome) obj;
		if (!is_a && !obj._is_a(id()))
			throw new BAD_PARAM();
		_AlarmExportTargetsHome_Stub stub = new _AlarmExportTargetsHome_Stub();
		// Only the delegate moves to the stub, so both references reach the same remote home.
		stub._set_delegate(((ObjectImpl) obj)._get_delegate());
		return stub;
	}

	public static AlarmExportTargetsHome bind(ORB orb)
	{
		return bind(orb, ((String) (null)), ((String) (null)), ((BindOptions) (null)));
	}

	public static AlarmExportTargetsHome bind(ORB orb, String s)
	{
		return bind(orb, s, ((String) (null)), ((BindOptions) (null)));
	}

	public static AlarmExportTargetsHome bind(ORB orb, String s, String s1, BindOptions bindoptions)
	{
		// Only a VisiBroker ORB offers `bind`, so a plain ORB is rejected with BAD_PARAM.
		if (!((Object) orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		return narrow(((com.inprise.vbroker.CORBA.ORB) (Object) orb).bind(id(), s, s1, bindoptions), true);
	}

	public static AlarmExportTargetsHome bind(ORB orb, String s, byte abyte0[])
	{
		return bind(orb, s, abyte0, ((String) (null)), ((BindOptions) (null)));
	}

	public static AlarmExportTargetsHome bind(ORB orb, String s, byte abyte0[], String s1, BindOptions bindoptions)
	{
		if (!((Object) orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new BAD_PARAM();
		// The caller's string and byte array go to the ORB in place of this home's repository ID,
		// and the result is narrowed without a type check.
		return narrow(((com.inprise.vbroker.CORBA.ORB) (Object) orb).bind(s, abyte0, s1, bindoptions), true);
	}

	public Object read_Object(InputStream is)
	{
		return read(is);
	}

	public void write_Object(OutputStream os, Object val)
	{
		// Values of any other type are refused before anything is written.
		if (!(val instanceof AlarmExportTargetsHome))
			throw new BAD_PARAM();
		write(os, (AlarmExportTargetsHome) val);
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

	public static AlarmExportTargetsHome read(InputStream _is)
	{
		// The stream receives the home interface class so it can produce a matching reference,
		// which is then narrowed unchecked.
		return narrow(
				_is.read_Object(alarmExportTargetsHomeClass != null ? alarmExportTargetsHomeClass : (alarmExportTargetsHomeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHome"))),
				true);
	}

	public static void write(OutputStream _os, AlarmExportTargetsHome _s)
	{
		_os.write_Object((org.omg.CORBA.Object) _s);
	}

	public static void insert(Any _a, AlarmExportTargetsHome _s)
	{
		_a.insert_Object((org.omg.CORBA.Object) _s, type());
	}

	public static AlarmExportTargetsHome extract(Any _a)
	{
		return narrow(_a.extract_Object());
	}

	public static TypeCode type()
	{
		// The outer null test skips locking after the first call, and the repeated test under the
		// lock ensures the TypeCode is created only once.
		if (_type == null)
			synchronized((typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))))
				{
					if (_type == null)
						_type = _orb().create_interface_tc(id(), "AlarmExportTargetsHome");
				}
		return _type;
	}

	public static String id()
	{
		// Repository ID shared by the checked `narrow`, `bind` and `type`.
		return "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsHome:0000000000000000";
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

	static Class alarmExportTargetsHomeClass;
	static Class typeCodeClass;

	static
	{
		_initializing = false;
		alarmExportTargetsHomeClass = null;
		typeCodeClass = null;
	}
}
