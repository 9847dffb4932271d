/*
 * Static CORBA helpers for the RepRtTreeNodeListEntryHome remote type, built the same way as the
 * entry helper. bind looks the home up through a com.inprise.vbroker ORB, and narrow wraps what
 * comes back in a _RepRtTreeNodeListEntryHome_Stub. Stream and Any conversions route through read,
 * write and narrow. type lazily creates a single interface TypeCode, which insert and
 * RepRtTreeNodeListEntryHomeHolder both share.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import org.omg.CORBA.ORB;

public final class RepRtTreeNodeListEntryHomeHelper
{
	/**
	 * Gives type() the ORB from ORB.init() to create the TypeCode.
	 */
	private static ORB _orb()
	{
		return ORB.init();
	}

	public static RepRtTreeNodeListEntryHome bind(ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static RepRtTreeNodeListEntryHome bind(ORB orb, java.lang.String name)
	{
		return bind(orb, name, null, null);
	}

	public static RepRtTreeNodeListEntryHome bind(ORB orb, java.lang.String name, java.lang.String _host, com.inprise.vbroker.CORBA.BindOptions options)
	{
		// Refuses any ORB not of the vendor class, null included, with BAD_PARAM, since bind
		// exists only there.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		// Looks the home up by repository id and narrows without the remote _is_a check.
		return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, _host, options), true);
	}

	public static RepRtTreeNodeListEntryHome bind(ORB orb, java.lang.String name, byte keyData[])
	{
		return bind(orb, name, keyData, null, null);
	}

	public static RepRtTreeNodeListEntryHome bind(ORB orb, java.lang.String name, byte keyData[], java.lang.String _host, com.inprise.vbroker.CORBA.BindOptions options)
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		// Looks the home up by name and key bytes rather than repository id, again narrowing
		// unchecked.
		return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(name, keyData, _host, options), true);
	}

	private static boolean _initializing;
	private static org.omg.CORBA.TypeCode _type;

	/**
	 * Reports a missing class as NoClassDefFoundError, so callers need not catch a checked
	 * exception.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * Set on the first read so that later reads skip Class.forName.
	 */
	static Class repRtTreeNodeListEntryHomeClass;
	/**
	 * Monitor for building _type, set by the first type() call.
	 */
	static Class typeCodeClass;

	public static RepRtTreeNodeListEntryHome extract(org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object());
	}

	public String get_id()
	{
		return id();
	}

	public org.omg.CORBA.TypeCode get_type()
	{
		return type();
	}

	public static java.lang.String id()
	{
		return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHome:0000000000000000";
	}

	public static void insert(org.omg.CORBA.Any any, RepRtTreeNodeListEntryHome value)
	{
		any.insert_Object((org.omg.CORBA.Object) value, type());
	}

	public static RepRtTreeNodeListEntryHome narrow(org.omg.CORBA.Object object)
	{
		return narrow(object, false);
	}

	/**
	 * Returns null for null and returns home objects unchanged. Any other reference must pass a
	 * remote _is_a test unless useConstructor is true, or BAD_PARAM is thrown. It is then wrapped
	 * in a new stub that shares its delegate and so talks to the same remote object.
	 */
	private static RepRtTreeNodeListEntryHome narrow(org.omg.CORBA.Object object, boolean useConstructor)
	{

		if (object == null)
			return null;
		if (object instanceof RepRtTreeNodeListEntryHome)
			return (RepRtTreeNodeListEntryHome) object;

		if (!useConstructor && !object._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();

		org.omg.CORBA.portable.ObjectImpl objectImpl = (org.omg.CORBA.portable.ObjectImpl) object;
		_RepRtTreeNodeListEntryHome_Stub stub = new _RepRtTreeNodeListEntryHome_Stub();
		stub._set_delegate(objectImpl._get_delegate());
		return stub;
	}

	public static RepRtTreeNodeListEntryHome read(org.omg.CORBA.portable.InputStream istream)
	{
		// The first read loads and caches the Class, and every read narrows without the _is_a
		// test.
		if (repRtTreeNodeListEntryHomeClass != null)
			return narrow(istream.read_Object(repRtTreeNodeListEntryHomeClass), true);
		else
			return narrow(istream.read_Object(repRtTreeNodeListEntryHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHome")), true);
	}

	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
	{
		return read(istream);
	}

	/**
	 * Double-checked creation: _type is tested before and after locking the TypeCode Class object,
	 * so only one TypeCode is ever stored even when threads race. Any thread that finds
	 * typeCodeClass null loads it inside the synchronized expression first.
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
	if (typeCodeClass != null)
		synchronized(typeCodeClass) {
			if (_type == null)
			{
			_type = 
		_orb().create_interface_tc(id(),"RepRtTreeNodeListEntryHome");
			}
		}
	else
		synchronized(typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) {
			if (_type == null)
			{
			_type = 
		_orb().create_interface_tc(id(),"RepRtTreeNodeListEntryHome");
			}
		}
		}
			return _type;
	}

	/**
	 * Wraps the reference without asking the remote side whether it is a home.
	 */
	public static RepRtTreeNodeListEntryHome unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, RepRtTreeNodeListEntryHome value)
	{
		ostream.write_Object((org.omg.CORBA.Object) value);
	}

	public void write_Object(org.omg.CORBA.portable.OutputStream ostream, Object obj)
	{
		// Writes only RepRtTreeNodeListEntryHome values; anything else, including null, gets
		// BAD_PARAM.
		if (obj instanceof RepRtTreeNodeListEntryHome)
			write(ostream, (RepRtTreeNodeListEntryHome) obj);
		else
			throw new org.omg.CORBA.BAD_PARAM();
	}
}
