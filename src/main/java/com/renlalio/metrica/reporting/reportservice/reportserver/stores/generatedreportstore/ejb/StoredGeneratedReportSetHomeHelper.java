package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

/*
 * Helper class for interface StoredGeneratedReportSetHome
 */
public final class StoredGeneratedReportSetHomeHelper
{
	private static org.omg.CORBA.ORB _orb()
	{
		return org.omg.CORBA.ORB.init();
	}

	/**
	 * Binds to an object of this type.
	 */
	public static StoredGeneratedReportSetHome bind(org.omg.CORBA.ORB orb)
	{
		return bind(orb, null, null, null);
	}

	/**
	 * Binds to an object of this type.
	 */
	public static StoredGeneratedReportSetHome bind(org.omg.CORBA.ORB orb,
		String name)
	{
		return bind(orb, name, null, null);
	}

	/**
	 * Binds to an object of this type.
	 */
	public static StoredGeneratedReportSetHome bind(org.omg.CORBA.ORB orb,
		String name,
		String host_name,
		com.inprise.vbroker.CORBA.BindOptions options)
	{
		// Only the com.inprise.vbroker ORB subclass can bind. Any other ORB gets BAD_PARAM before
		// a bind is tried.
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		// Passes true so narrow skips the _is_a check, since the bind already asked for id().
		return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, host_name, options), true);
	}

	/**
	 * Binds to an object of this type.
	 */
	public static StoredGeneratedReportSetHome bind(org.omg.CORBA.ORB orb,
		String name,
		byte[] object_key)
	{
		return bind(orb, name, object_key, null, null);
	}

	/**
	 * Binds to an object of this type.
	 */
	public static StoredGeneratedReportSetHome bind(org.omg.CORBA.ORB orb,
		String name,
		byte[] object_key,
		String host_name,
		com.inprise.vbroker.CORBA.BindOptions options)
	{
		if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			throw new org.omg.CORBA.BAD_PARAM();
		// This overload chooses the target by name and object key rather than by id(). Narrow
		// still skips the id check.
		return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(name, object_key, host_name, options), true);
	}

	/**
	 * Class objects cached after the first loadClass. If two threads race, the same class is
	 * simply loaded twice.
	 */
	static Class storedGeneratedReportSetHomeClass;

	static Class typeCodeClass;

	private static volatile org.omg.CORBA.TypeCode _type;

	private static boolean _initializing;

	static Class loadClass(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException ex)
		{
			// Turns the checked exception into an Error, so callers of read and type need no
			// handler.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Extracts a StoredGeneratedReportSetHome from the Any.
	 */
	public static StoredGeneratedReportSetHome extract(org.omg.CORBA.Any a)
	{
		return narrow(a.extract_Object());
	}

	/**
	 * Returns the Type Code ID.
	 */
	public String get_id()
	{
		return id();
	}

	/**
	 * Returns a TypeCode for a StoredGeneratedReportSetHome corresponding
	 * to the object.
	 */
	public org.omg.CORBA.TypeCode get_type()
	{
		return type();
	}

	/**
	 * Returns the id of an object of type StoredGeneratedReportSetHome.
	 */
	public static String id()
	{
		// Must equal the first entry of __ids in StoredGeneratedReportSetHomePOA. A mismatch makes
		// the checked narrow fail with BAD_PARAM.
		return "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHome:0000000000000000";
	}

	/**
	 * Inserts a StoredGeneratedReportSetHome into the Any.
	 */
	public static void insert(org.omg.CORBA.Any a, StoredGeneratedReportSetHome that)
	{
		a.insert_Object((org.omg.CORBA.Object) that, type());
	}

	/**
	 * Narrows to an object of type StoredGeneratedReportSetHome.
	 */
	public static StoredGeneratedReportSetHome narrow(org.omg.CORBA.Object obj)
	{
		return narrow(obj, false);
	}

	/**
	 * Helper routine for narrow
	 */
	private static StoredGeneratedReportSetHome narrow(org.omg.CORBA.Object obj,
		boolean is_a)
	{
		// A null reference narrows to null rather than throwing.
		if (obj == null)
			return null;
		// An object that already implements the interface is returned as is, with no stub.
		if (obj instanceof StoredGeneratedReportSetHome)
			return (StoredGeneratedReportSetHome) obj;
		// A checked narrow asks the object itself whether it supports id(). Unchecked narrow and
		// bind skip that call.
		if (!is_a && !obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		// Throws ClassCastException if obj is not an ObjectImpl.
		org.omg.CORBA.portable.ObjectImpl o =
			(org.omg.CORBA.portable.ObjectImpl) obj;
		_StoredGeneratedReportSetHome_Stub stub =
			new _StoredGeneratedReportSetHome_Stub();
		// The new stub shares the delegate, so it reaches the same remote object as obj.
		stub._set_delegate(o._get_delegate());
		return stub;
	}

	/**
	 * Reads a StoredGeneratedReportSetHome from the stream.
	 */
	public static StoredGeneratedReportSetHome read(org.omg.CORBA.portable.InputStream istream)
	{
		// Asks the stream for this interface's class and then narrows unchecked, because the
		// stream already resolved the type.
		return narrow(istream.read_Object(storedGeneratedReportSetHomeClass != null?
			storedGeneratedReportSetHomeClass:
			(storedGeneratedReportSetHomeClass =
				loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHome"))), true);
	}

	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream s)
	{
		return read(s);
	}

	/**
	 * Returns a TypeCode for a StoredGeneratedReportSetHome corresponding
	 * to the object.
	 */
	public static org.omg.CORBA.TypeCode type()
	{
		// Built once and cached. Locking on the TypeCode class serializes the first creation.
		if (_type == null)
		{
			synchronized (typeCodeClass != null ?
				typeCodeClass: (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")))
			{
				if (_type == null)
					//create a typecode for the interface
					_type = _orb().create_interface_tc(id(), "StoredGeneratedReportSetHome");
			}
		}
		return _type;
	}

	/**
	 * Narrows without checking the repository id of the object.
	 */
	public static StoredGeneratedReportSetHome unchecked_narrow(
		org.omg.CORBA.Object obj)
	{
		return narrow(obj, true);
	}

	/**
	 * Writes a StoredGeneratedReportSetHome to the stream.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream,
		StoredGeneratedReportSetHome that)
	{
		ostream.write_Object((org.omg.CORBA.Object) that);
	}

	public void write_Object(org.omg.CORBA.portable.OutputStream s,
		java.lang.Object obj)
	{
		// Anything that is not a home is rejected with BAD_PARAM before any bytes are written.
		if (!(obj instanceof StoredGeneratedReportSetHome))
			throw new org.omg.CORBA.BAD_PARAM();
		write(s, (StoredGeneratedReportSetHome) obj);
	}
}
