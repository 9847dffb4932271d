/*
 * Marshalling helper for KpiExplorerComponentServiceHome, built like the component helper. Bind
 * and read reach the private narrow with force true, while narrow and extract use force false and
 * a remote _is_a check. type() builds the interface type code once for insert and the holder. Only
 * a CORBA-typed narrow is public here, so plain Java objects cannot be narrowed.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class KpiExplorerComponentServiceHomeHelper
{
	/**
	 * Built lazily by type() and then shared by insert and the holder's _type.
	 */
	private static TypeCode _type;

	private static boolean _initializing = false;

	static Class kpiExplorerComponentServiceHomeClass;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static KpiExplorerComponentServiceHome bind(ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static KpiExplorerComponentServiceHome bind(ORB orb, String n)
	{
		return bind(orb, n, null, null);
	}

	public static KpiExplorerComponentServiceHome bind(ORB orb, String n, String host, BindOptions options)
	{
		// Any ORB that lacks the extended bind operation is rejected with BAD_PARAM.
		if( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
			throw new org.omg.CORBA.BAD_PARAM();
		// Looks up the home by its repository id plus the optional name, host and options, then
		// wraps the result without a remote type check.
		return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), n, host, options), true);
	}

	public static KpiExplorerComponentServiceHome bind(ORB orb, String n, byte[] addr)
	{
		return bind(orb, n, addr, null, null);
	}

	public static KpiExplorerComponentServiceHome bind(ORB orb, String n, byte[] addr, String host, BindOptions options)
	{
		if( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
			throw new org.omg.CORBA.BAD_PARAM();
		// Address-based lookup: the name and raw address bytes go to the ORB in place of the
		// repository id.
		return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(n, addr, host, options), true);
	}

	static Class typeCodeClass;

	static Class loadClass(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch( ClassNotFoundException e )
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public static KpiExplorerComponentServiceHome extract(Any any)
	{
		// The generic reference from the Any is narrowed with the remote check, so a reference
		// whose object is not this home fails with BAD_PARAM.
		return narrow(any.extract_Object());
	}

	public String get_id()
	{
		return id();
	}

	public TypeCode get_type()
	{
		return type();
	}

	public static String id()
	{
		return "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable"
				+ ".kpiexplorercomponent.server.service.KpiExplorerComponentServiceHome" + ":0000000000000000";
	}

	public static void insert(Any any, KpiExplorerComponentServiceHome value)
	{
		// Tags the reference with this home's type code; the value must be a CORBA object or the
		// cast throws ClassCastException.
		any.insert_Object((org.omg.CORBA.Object) value, type());
	}

	public static KpiExplorerComponentServiceHome narrow(org.omg.CORBA.Object value)
	{
		return narrow(value, false);
	}

	/**
	 * Example: a reference passed with force false costs one _is_a round trip before a stub is
	 * built, while one from read or bind is wrapped directly.
	 */
	private static KpiExplorerComponentServiceHome narrow(org.omg.CORBA.Object value, boolean force)
	{
		if( value == null )
			return null;
		if( value instanceof KpiExplorerComponentServiceHome )
			return (KpiExplorerComponentServiceHome) value;
		if( !force && !value._is_a(id()) )
			throw new org.omg.CORBA.BAD_PARAM();
		ObjectImpl impl = (ObjectImpl) value;
		_KpiExplorerComponentServiceHome_Stub stub = new _KpiExplorerComponentServiceHome_Stub();
		stub._set_delegate(impl._get_delegate());
		return (KpiExplorerComponentServiceHome) stub;
	}

	public static KpiExplorerComponentServiceHome read(InputStream is)
	{
		// The home interface Class is loaded once and cached, then handed to read_Object for each
		// unmarshalled reference.
		return narrow(is.read_Object(
				kpiExplorerComponentServiceHomeClass != null ? kpiExplorerComponentServiceHomeClass
						: (kpiExplorerComponentServiceHomeClass = loadClass("com.renlalio.metrica.metalayer."
								+ "metaservicemanager.pluggable.kpiexplorercomponent.server.service"
								+ ".KpiExplorerComponentServiceHome"))), true);
	}

	public Object read_Object(InputStream is)
	{
		return read(is);
	}

	public static TypeCode type()
	{
		// The unlocked first check avoids locking once the type code exists; the second check
		// inside the lock stops two threads from creating it twice.
		if( _type == null )
		{
			Class cls = typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"));
			synchronized( cls )
			{
				if( _type == null )
					_type = _orb().create_interface_tc(
							"RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable."
									+ "kpiexplorercomponent.server.service.KpiExplorerComponentServiceHome"
									+ ":0000000000000000", "KpiExplorerComponentServiceHome");
			}
		}
		return _type;
	}

	public static KpiExplorerComponentServiceHome unchecked_narrow(org.omg.CORBA.Object value)
	{
		return narrow(value, true);
	}

	public static void write(OutputStream os, KpiExplorerComponentServiceHome value)
	{
		os.write_Object((org.omg.CORBA.Object) value);
	}

	public void write_Object(OutputStream os, Object value)
	{
		// Entry point for untyped callers: anything that is not a home, including null, throws
		// BAD_PARAM before anything is written.
		if( !(value instanceof KpiExplorerComponentServiceHome) )
			throw new org.omg.CORBA.BAD_PARAM();
		write(os, (KpiExplorerComponentServiceHome) value);
	}
}
