/*
 * Turns generic CORBA object references into AlarmExportInterface references and marshals them.
 * Every path that yields a typed reference goes through the private narrow, which reuses an object
 * already of the interface type or wraps the reference's delegate in a _AlarmExportInterfaceStub.
 * narrow and extract check the remote type with _is_a first, while unchecked_narrow, bind and read
 * skip that check. The bind overloads require the com.inprise.vbroker ORB.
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

/**
 * The interface {server.alarmservice.alarms.metrica.renlalio.com}AlarmExportInterface
 */
public final class AlarmExportInterfaceHelper
{
	public static AlarmExportInterface narrow(org.omg.CORBA.Object o)
	{

		return narrow(o, false);
	}
	public static AlarmExportInterface unchecked_narrow(org.omg.CORBA.Object o)
	{

		return narrow(o, true);
	}
	private static AlarmExportInterface narrow(org.omg.CORBA.Object o,boolean unchecked)

	{
		// A null reference passes through as null in both checked and unchecked modes.
		if (o == null)
		{
			return null;
		}
		else if (o instanceof AlarmExportInterface)
		{
			return (AlarmExportInterface) o;
		}
		else if (!unchecked && !o._is_a(id()))
		{
			// Checked mode asks the object through _is_a, which may be a remote call, and refuses
			// a mismatch with BAD_PARAM.
			throw new BAD_PARAM();
		}
		else
		{
			// The stub shares the reference's delegate, so calls on it reach the same remote
			// object; a reference that is not an ObjectImpl fails this cast.
			ObjectImpl obj = (ObjectImpl) o;
			_AlarmExportInterfaceStub stub = new _AlarmExportInterfaceStub();
			stub._set_delegate(obj._get_delegate());
			return stub;
		}
	}

	public static AlarmExportInterface bind(org.omg.CORBA.ORB orb)
	{

		return bind(orb, null, null, null);
	}

	public static AlarmExportInterface bind(org.omg.CORBA.ORB orb, String name)
	{

		return bind(orb, name, null, null);
	}

	public static AlarmExportInterface bind(org.omg.CORBA.ORB orb, String name, String host, BindOptions options)
	{
		// Any other ORB is refused with BAD_PARAM, since bind is a call of the com.inprise.vbroker
		// ORB.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new BAD_PARAM();
		}
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
	}

	public static AlarmExportInterface bind(org.omg.CORBA.ORB orb, String name, byte[] obj_uid)
	{

		return bind(orb, name, obj_uid, null, null);
	}

	public static AlarmExportInterface bind(org.omg.CORBA.ORB orb, String name, byte[] obj_uid, String host, BindOptions options)
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new BAD_PARAM();
		}
		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, obj_uid, host, options), true);
	}
	public java.lang.Object read_Object(InputStream i)
	{

		return read(i);
	}
	public void write_Object(OutputStream o, java.lang.Object obj)
	{
		if (!(obj instanceof AlarmExportInterface))
			throw new BAD_PARAM();
		write(o, (AlarmExportInterface)obj);
	}
	public java.lang.String get_id()
	{
		return id();
	}
	public org.omg.CORBA.TypeCode get_type()
	{
		return type();
	}

	private static ORB _orb()
	{
		return ORB.init();
	}

	static Class stubClass;
	/**
	 * The stub class is loaded once and cached; read_Object builds the reference as that class,
	 * and the unchecked narrow then returns it or wraps it.
	 */
	public static AlarmExportInterface read(InputStream _is)
	{
		Class localClass;
		if (stubClass == null)
		{
			localClass = loadClass("com.renlalio.metrica.alarms.alarmservice.server._AlarmExportInterfaceStub");
			stubClass = localClass;
		}
		else
		{
			localClass = stubClass;
		}
		return narrow(_is.read_Object(localClass), true);
	}

	public static void write(OutputStream _os, AlarmExportInterface v)
	{
		// Null is written as a nil reference; a non-null value must be an ObjectImpl so the stream
		// can marshal it.
		if ( (v != null && ! (v instanceof ObjectImpl)))
		{
			throw new BAD_PARAM();
		}
		_os.write_Object(v);
	}

	public static void insert(Any any, AlarmExportInterface v)
	{
		any.insert_Object(v, type());
	}

	public static AlarmExportInterface extract(Any any)
	{
		// Uses the checked narrow, so a reference not already typed is checked with _is_a and
		// rejected with BAD_PARAM on mismatch.
		return narrow(any.extract_Object());
	}

	private static TypeCode _type = null;
	private static boolean _initializing;
	static Class typeCodeClass;

	public static TypeCode type()
	{
		Class localClass;
		if (_type == null)
		{
			if (typeCodeClass == null)
			{
				localClass = loadClass("org.omg.CORBA.TypeCode");
				typeCodeClass = localClass;
			}
			else
			{
				localClass = typeCodeClass;
			}
			synchronized (localClass)
			{
				if (_type == null)
				{
					_type = _orb().create_interface_tc(id(), "AlarmExportInterface");
				}
			}
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportInterface:1.0";
	}
	static Class loadClass(String paramString)
	{
		try
		{
			return Class.forName(paramString);
		}
		catch (ClassNotFoundException localClassNotFoundException)
		{
			throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
		}
	}
}
