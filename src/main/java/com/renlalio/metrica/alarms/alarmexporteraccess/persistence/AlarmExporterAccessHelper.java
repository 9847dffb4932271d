/*
 * Turns untyped CORBA object references into typed AlarmExporterAccess references and moves them
 * through CORBA streams and Any values. Bind, read and extract all end in the private narrow,
 * which returns a local implementation as is or wraps the remote object's delegate in a new
 * _AlarmExporterAccess_Stub. The static fields cache the type code and two Class objects, which
 * are filled on first use.
 */
package com.renlalio.metrica.alarms.alarmexporteraccess.persistence;

/**
 * Helper class for : AlarmExporterAccess
 *  
 */
public final class AlarmExporterAccessHelper
{
	/**
	 * Accepts any Java object: an AlarmExporterAccess is returned unchanged, any other CORBA
	 * object gets the checked narrow, and anything else, such as a String, raises BAD_PARAM.
	 */
	public static com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess narrow(java.lang.Object obj)
	{
		if (obj instanceof com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess)
		{
			return (com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess)obj;
		}
		else if (obj instanceof org.omg.CORBA.Object)
		{
			return narrow((org.omg.CORBA.Object)obj, false);
		}

		throw new org.omg.CORBA.BAD_PARAM();
	}

	public static com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	/**
	 * Passes true, which skips the remote _is_a round trip, so the reference's type is not checked
	 * here.
	 */
	public static com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	/**
	 * A null reference gives null; an is_a flag of true means skip the check, so only the checked
	 * forms ask the remote object whether it supports id().
	 */
	private static com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess narrow(org.omg.CORBA.Object obj, boolean is_a)
	{
		if (obj == null)
		{
			return null;
		}

		if (obj instanceof com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess)
		{
			return (com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess)obj;
		}

		if (!is_a && !obj._is_a(com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccessHelper.id()))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}

		// The stub shares the original reference's delegate, so its calls go to the same remote
		// object; a reference that is not an ObjectImpl fails this cast with ClassCastException.
		org.omg.CORBA.portable.ObjectImpl objimpl = (org.omg.CORBA.portable.ObjectImpl)obj;
		_AlarmExporterAccess_Stub stub = new _AlarmExporterAccess_Stub();
		stub._set_delegate(objimpl._get_delegate());
		return stub;
	}

	public static com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess bind(org.omg.CORBA.ORB orb, String name)
	{
		return bind(orb, name, null, null);
	}

	/**
	 * Only a VisiBroker ORB has bind; the lookup is by repository id with an optional name and
	 * host, and the result is narrowed without the remote type check.
	 */
	public static com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions options)
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}

		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
	}

	public static com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess bind(org.omg.CORBA.ORB orb, String name, byte[] objectId)
	{
		return bind(orb, name, objectId, null, null);
	}

	public static com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess bind(org.omg.CORBA.ORB orb, String name, byte[] objectId, String host, com.inprise.vbroker.CORBA.BindOptions options)
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}

		return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, objectId, host, options), true);
	}

	public java.lang.Object read_Object(final org.omg.CORBA.portable.InputStream inputStream)
	{
		return read(inputStream);
	}

	public void write_Object(final org.omg.CORBA.portable.OutputStream outputStream, final java.lang.Object object)
	{
		if (!(object instanceof com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}

		write(outputStream, (com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess)object);
	}

	public String get_id()
	{
		return id();
	}

	public org.omg.CORBA.TypeCode get_type()
	{
		return type();
	}

	private static final org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	/**
	 * Resolves the interface Class once and caches it in alarmExporterAccessClass, then reads the
	 * reference for that class and narrows it without the remote check.
	 */
	public static com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess read(final org.omg.CORBA.portable.InputStream inStream)
	{
		return narrow(inStream.read_Object(alarmExporterAccessClass != null ? alarmExporterAccessClass : (alarmExporterAccessClass = classForName("com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess"))), true);
	}

	public static void write(final org.omg.CORBA.portable.OutputStream outStream, com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess value)
	{
		outStream.write_Object((org.omg.CORBA.Object)value);
	}

	public static void insert(final org.omg.CORBA.Any any, com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess value)
	{
		any.insert_Object((org.omg.CORBA.Object)value, type());
	}

	public static com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess extract(final org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object());
	}

	private static org.omg.CORBA.TypeCode _type;
	/**
	 * The unlocked test avoids taking the lock once _type is set, and the second test under the
	 * lock on the TypeCode Class keeps two first callers from both creating it.
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			Class localClass;
			if (typeCodeClass != null)
			{
				localClass = typeCodeClass;
			}
			else
			{
				typeCodeClass = (localClass = classForName("org.omg.CORBA.TypeCode"));
			}

			synchronized(localClass)
			{
				if (_type == null)
				{
					_type = _orb().create_interface_tc(id(), "AlarmExporterAccess");
				}
			}
		}

		return _type;
	}

	/**
	 * RMI-style repository id shared by the _is_a check, bind and the type code.
	 */
	public static String id()
	{
		return "RMI:com.renlalio.metrica.alarms.alarmexporteraccess.persistence.AlarmExporterAccess:0000000000000000";
	}

	private static boolean _initializing;
	/**
	 * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError so read and
	 * type can call this inside expressions.
	 */
	static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	static Class typeCodeClass;
	static Class alarmExporterAccessClass;
}
