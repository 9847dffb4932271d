/*
 * Static CORBA helpers for the RepRtTreeNodeListEntry remote type. bind asks a com.inprise.vbroker
 * ORB for an object, either by repository id or by name and key bytes, and narrow turns the
 * returned reference into a typed stub. read, write, insert and extract move references through
 * CORBA streams and Any values, and each inbound path goes through narrow. type builds the
 * interface TypeCode lazily and caches it in a static field that insert and the holder class both
 * use.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import org.omg.CORBA.ORB;

public final class RepRtTreeNodeListEntryHelper
{
	/**
	 * Returns the ORB from ORB.init(); only type() uses it, to build the TypeCode.
	 */
	private static ORB _orb()
	{
		return ORB.init();
	}

	public static RepRtTreeNodeListEntry bind(ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static RepRtTreeNodeListEntry bind(ORB orb, java.lang.String name)
	{
		return bind(orb, name, null, null);
	}

	public static RepRtTreeNodeListEntry bind(ORB orb, java.lang.String name, java.lang.String _host, com.inprise.vbroker.CORBA.BindOptions options)
	{
		// Only the vendor ORB class offers bind, so any other ORB, including null, is rejected
		// with BAD_PARAM before the cast.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		// Binds by this interface's repository id and narrows with useConstructor true, so no
		// remote _is_a check is made.
		return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, _host, options), true);
	}

	public static RepRtTreeNodeListEntry bind(ORB orb, java.lang.String name, byte keyData[])
	{
		return bind(orb, name, keyData, null, null);
	}

	public static RepRtTreeNodeListEntry bind(ORB orb, java.lang.String name, byte keyData[], java.lang.String _host, com.inprise.vbroker.CORBA.BindOptions options)
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		// Binds by name and key bytes instead of the repository id, and again narrows without the
		// _is_a check.
		return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(name, keyData, _host, options), true);
	}

	private static boolean _initializing;
	private static org.omg.CORBA.TypeCode _type;

	/**
	 * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so read and type need
	 * no try block.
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
	 * Filled by read on first use, so the class lookup by name runs once.
	 */
	static Class repRtTreeNodeListEntryClass;
	/**
	 * Class object for TypeCode, loaded on the first type() call and used as the lock while _type
	 * is built.
	 */
	static Class typeCodeClass;

	public static RepRtTreeNodeListEntry extract(org.omg.CORBA.Any any)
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
		return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntry:0000000000000000";
	}

	public static void insert(org.omg.CORBA.Any any, RepRtTreeNodeListEntry value)
	{
		any.insert_Object((org.omg.CORBA.Object) value, type());
	}

	public static RepRtTreeNodeListEntry narrow(org.omg.CORBA.Object object)
	{
		return narrow(object, false);
	}

	/**
	 * Checks run in this order: null comes back as null, and an object already of this type is
	 * returned as is. Otherwise a remote _is_a check runs unless useConstructor is true, and a
	 * failing check throws BAD_PARAM. A reference that passes gets a new stub sharing its
	 * delegate, so calls on the stub reach the same remote object.
	 */
	private static RepRtTreeNodeListEntry narrow(org.omg.CORBA.Object object, boolean useConstructor)
	{

		if (object == null)
			return null;
		if (object instanceof RepRtTreeNodeListEntry)
			return (RepRtTreeNodeListEntry) object;

		if (!useConstructor && !object._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();

		org.omg.CORBA.portable.ObjectImpl objectImpl = (org.omg.CORBA.portable.ObjectImpl) object;
		_RepRtTreeNodeListEntry_Stub stub = new _RepRtTreeNodeListEntry_Stub();
		stub._set_delegate(objectImpl._get_delegate());
		return stub;
	}

	public static RepRtTreeNodeListEntry read(org.omg.CORBA.portable.InputStream istream)
	{
		// Caches the Class after the first lookup, and narrows each stream-read reference without
		// the _is_a check.
		if (repRtTreeNodeListEntryClass != null)
			return narrow(istream.read_Object(repRtTreeNodeListEntryClass), true);
		else
			return narrow(istream.read_Object(repRtTreeNodeListEntryClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntry")), true);
	}

	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
	{
		return read(istream);
	}

	/**
	 * Builds the TypeCode at most once: it tests _type, locks the TypeCode Class object, then
	 * tests again, so racing threads create it once. Class.forName yields the same Class object on
	 * each call, so every caller locks the same monitor even when two of them load typeCodeClass.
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
		_orb().create_interface_tc(id(),"RepRtTreeNodeListEntry");
			}
		}
	else
		synchronized(typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) {
			if (_type == null)
			{
			_type = 
		_orb().create_interface_tc(id(),"RepRtTreeNodeListEntry");
			}
		}
		}
			return _type;
	}

	/**
	 * Skips the remote _is_a check, so a reference of another type is wrapped in a stub without
	 * error.
	 */
	public static RepRtTreeNodeListEntry unchecked_narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, RepRtTreeNodeListEntry value)
	{
		ostream.write_Object((org.omg.CORBA.Object) value);
	}

	public void write_Object(org.omg.CORBA.portable.OutputStream ostream, Object obj)
	{
		// Anything that is not this interface type, null included, gets BAD_PARAM instead of being
		// written.
		if (obj instanceof RepRtTreeNodeListEntry)
			write(ostream, (RepRtTreeNodeListEntry) obj);
		else
			throw new org.omg.CORBA.BAD_PARAM();
	}
}
