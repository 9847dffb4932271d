/*
 * Converts between generic CORBA object references and the typed KpiExplorerComponentService, and
 * marshals that type through Any values and streams. Every path that yields a typed reference ends
 * in the private narrow, which either returns an object already of the type or wraps the
 * reference's delegate in a new stub. Bind and read force that narrow, so no remote type check is
 * made; the public narrow and extract check with _is_a first. The type code is built once, on the
 * first call to type(), and is then shared by insert and the holder class.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class KpiExplorerComponentServiceHelper
{
	/**
	 * Cached interface type code; null until type() first builds it.
	 */
	private static TypeCode _type;

	private static boolean _initializing = false;

	/**
	 * Lazily cached Class of the service interface, filled on the first read and then passed to
	 * read_Object on every later read.
	 */
	static Class kpiExplorerComponentServiceClass;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static KpiExplorerComponentService bind(ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static KpiExplorerComponentService bind(ORB orb, String n)
	{
		return bind(orb, n, null, null);
	}

	public static KpiExplorerComponentService bind(ORB orb, String n, String host, BindOptions options)
	{
		// Named binding needs the extended ORB type, so a plain org.omg ORB is rejected with
		// BAD_PARAM before any lookup is tried.
		if( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
			throw new org.omg.CORBA.BAD_PARAM();
		// Narrow is forced here, so no remote _is_a round trip is made, because the lookup was
		// already done by this interface's id.
		return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), n, host, options), true);
	}

	public static KpiExplorerComponentService bind(ORB orb, String n, byte[] addr)
	{
		return bind(orb, n, addr, null, null);
	}

	public static KpiExplorerComponentService bind(ORB orb, String n, byte[] addr, String host, BindOptions options)
	{
		if( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
			throw new org.omg.CORBA.BAD_PARAM();
		return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(n, addr, host, options), true);
	}

	static Class typeCodeClass;

	/**
	 * Turns ClassNotFoundException into an unchecked NoClassDefFoundError, so the call can sit
	 * inside the cache-or-load expressions without a try block.
	 */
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

	public static KpiExplorerComponentService extract(Any any)
	{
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

	/**
	 * This repository id is used for bind lookups and for the _is_a check; type() builds its type
	 * code from the same id string.
	 */
	public static String id()
	{
		return "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service."
				+ "KpiExplorerComponentService" + ":0000000000000000";
	}

	public static void insert(Any any, KpiExplorerComponentService value)
	{
		any.insert_Object((org.omg.CORBA.Object) value, type());
	}

	/**
	 * Accepts any Java object: a typed instance is returned as is and a CORBA reference is
	 * narrowed with the remote check. Anything else, including null, throws BAD_PARAM, unlike the
	 * CORBA overload, which maps null to null.
	 */
	public static KpiExplorerComponentService narrow(Object value)
	{
		if( value instanceof KpiExplorerComponentService )
			return (KpiExplorerComponentService) value;
		if( value instanceof org.omg.CORBA.Object )
			return narrow((org.omg.CORBA.Object) value, false);
		throw new org.omg.CORBA.BAD_PARAM();
	}

	public static KpiExplorerComponentService narrow(org.omg.CORBA.Object value)
	{
		return narrow(value, false);
	}

	/**
	 * Null maps to null. With force false, a reference whose remote object does not report this id
	 * through _is_a causes BAD_PARAM. The reference must be an ObjectImpl or the cast throws
	 * ClassCastException. The new stub shares the reference's delegate, so both reach the same
	 * remote object.
	 */
	private static KpiExplorerComponentService narrow(org.omg.CORBA.Object value, boolean force)
	{
		if( value == null )
			return null;
		if( value instanceof KpiExplorerComponentService )
			return (KpiExplorerComponentService) value;
		if( !force && !value._is_a(id()) )
			throw new org.omg.CORBA.BAD_PARAM();
		ObjectImpl impl = (ObjectImpl) value;
		_KpiExplorerComponentService_Stub stub = new _KpiExplorerComponentService_Stub();
		stub._set_delegate(impl._get_delegate());
		return (KpiExplorerComponentService) stub;
	}

	public static KpiExplorerComponentService read(InputStream is)
	{
		// Reads with force true, so no remote _is_a call is made for each unmarshalled reference.
		return narrow(
				is.read_Object(kpiExplorerComponentServiceClass != null ? kpiExplorerComponentServiceClass
						: (kpiExplorerComponentServiceClass = loadClass("com.renlalio.metrica.metalayer."
								+ "metaservicemanager.pluggable.kpiexplorercomponent.server.service."
								+ "KpiExplorerComponentService"))), true);
	}

	public Object read_Object(InputStream is)
	{
		return read(is);
	}

	public static TypeCode type()
	{
		// The check runs before the lock and again inside it, which is locked on the TypeCode
		// Class object, so concurrent first callers create the type code only once.
		if( _type == null )
		{
			Class cls = typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"));
			synchronized( cls )
			{
				if( _type == null )
					_type = _orb().create_interface_tc(
							"RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent."
									+ "server.service.KpiExplorerComponentService:0000000000000000",
							"KpiExplorerComponentService");
			}
		}
		return _type;
	}

	public static KpiExplorerComponentService unchecked_narrow(org.omg.CORBA.Object value)
	{
		return narrow(value, true);
	}

	public static void write(OutputStream os, KpiExplorerComponentService value)
	{
		// The value must be a CORBA object; a plain Java implementation fails this cast with
		// ClassCastException.
		os.write_Object((org.omg.CORBA.Object) value);
	}

	public void write_Object(OutputStream os, Object value)
	{
		if( !(value instanceof KpiExplorerComponentService) )
			throw new org.omg.CORBA.BAD_PARAM();
		write(os, (KpiExplorerComponentService) value);
	}
}
