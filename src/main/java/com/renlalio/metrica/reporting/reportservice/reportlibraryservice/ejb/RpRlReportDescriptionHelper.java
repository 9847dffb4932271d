package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

/**
 * <B>RpRlReportDescriptionHelper</B> class
 *
 * CORBA helper for {@link RpRlReportDescription}.
 */

public final class RpRlReportDescriptionHelper {

	private static org.omg.CORBA.TypeCode _type;
	private static boolean _initializing = false;

	public RpRlReportDescriptionHelper() {
	}

	private static org.omg.CORBA.ORB _orb() {
		// The no-argument ORB.init() returns the shared singleton ORB, used here only to build the
		// TypeCode.
		return org.omg.CORBA.ORB.init();
	}

	/**	bind to the default instance of the implementation of the 
		{@link com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription} */

	public static RpRlReportDescription bind(org.omg.CORBA.ORB o) {
		// All-null arguments mean binding by repository id with the default POA name, host and
		// options.
		return bind(o, null, null, null);
	}

	/**	bind to an instance of the implementation of the 
		{@link com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription} 
		with the given name */

	public static RpRlReportDescription bind(org.omg.CORBA.ORB o, java.lang.String poaName) {
		return bind(o, poaName, null, null);
	}

	/**	bind to an instance of the implementation of the 
		{@link com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription} 
		at the stated host with the given name */

	public static RpRlReportDescription bind(org.omg.CORBA.ORB o, java.lang.String poaName, java.lang.String hostName, com.inprise.vbroker.CORBA.BindOptions options) {
		// Binding needs the VisiBroker ORB subclass; any other ORB gets BAD_PARAM before any
		// lookup.
		if (! (o instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
		// Passes true so narrow skips the remote _is_a check; the object was located by this same
		// repository id.
		return narrow(((com.inprise.vbroker.CORBA.ORB)o).bind(id(), poaName, hostName, options), true);
	}

	/**	bind to an instance of the implementation of the 
		{@link com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription} 
		with the given POA name and object id */

	public static RpRlReportDescription bind(org.omg.CORBA.ORB o, java.lang.String poaName, byte[] objectId) {
		return bind(o, poaName, objectId, null, null);
	}

	/**	bind to an instance of the implementation of the 
		{@link com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription} 
		at the stated host with the given POA name and object id */

	public static RpRlReportDescription bind(org.omg.CORBA.ORB o, java.lang.String poaName, byte[] objectId, java.lang.String hostName, com.inprise.vbroker.CORBA.BindOptions options) {
		if (! (o instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
		// Located by POA name and object id, not by repository id, yet still narrowed without the
		// _is_a check.
		return narrow(((com.inprise.vbroker.CORBA.ORB)o).bind(poaName, objectId, hostName, options), true);
	}

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		}
		catch(ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

	/**	return the attached instance of 
		{@link com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription} */

	public static RpRlReportDescription extract(org.omg.CORBA.Any a) {
		return  narrow(a.extract_Object()) ;
	}

	public java.lang.String get_id() {
		return id();
	}

	/**	returns the TypeCode of RpRlReportDescription */

	public org.omg.CORBA.TypeCode get_type() {
		return type();
	}

	/**	return the {@link java.lang.String} id of the 
		{@link com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription} 
		class */

	public static java.lang.String id() {
		// Repository id that both sides must agree on; bind, narrow and the TypeCode all use it,
		// so changing it breaks interoperation.
		return "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription:0000000000000000";
	}

	public static void insert(org.omg.CORBA.Any a, RpRlReportDescription r) {
		a.insert_Object((org.omg.CORBA.Object)r, type());
	}

	/**	narrows/casts the argument to the 
		{@link com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription} 
		class */

	public static RpRlReportDescription narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}

	private static RpRlReportDescription narrow(org.omg.CORBA.Object obj, boolean is_a) {
		// Null passes through as null; an object that already implements the interface is returned
		// as is.
		if (obj == null) return null;
		if (obj instanceof RpRlReportDescription) return (RpRlReportDescription)obj;
		// The checked path asks the remote object through _is_a, which can cost a round trip; a
		// mismatch gives BAD_PARAM.
		if ( ! is_a && !obj._is_a(id())) throw new org.omg.CORBA.BAD_PARAM();
		// Anything that is not an ObjectImpl fails here with ClassCastException.
		org.omg.CORBA.portable.ObjectImpl _o = (org.omg.CORBA.portable.ObjectImpl)obj;
		_RpRlReportDescription_Stub stub = new _RpRlReportDescription_Stub();
		// The new stub shares the original reference's delegate, so both talk to the same remote
		// object.
		stub._set_delegate(_o._get_delegate());
		return (RpRlReportDescription)stub;
	}

	/**	reads the object from the InputStream */

	public static RpRlReportDescription read(org.omg.CORBA.portable.InputStream is) {
		// Reads using the interface class, resolved once and cached, then narrows without the
		// _is_a check.
		return narrow(is.read_Object(rpRlReportDescriptionClass != null ? rpRlReportDescriptionClass
				: (rpRlReportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))), true);
	}

	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream input) {
		return read(input);
	}

	@SuppressWarnings("deprecation")
	public static org.omg.CORBA.TypeCode type() {
		// Lazy creation with a second check under the lock; the lock is the TypeCode Class object.
		if (_type == null) {
			synchronized((typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")))) {
				if (_type == null) {
					// The TypeCode is built completely before it is published in _type.
					org.omg.CORBA.TypeCode tmpType = _orb().create_interface_tc(id(), "RpRlReportDescription");
					_type = tmpType;
				} 
			}
		}
		return _type;
	}

	/**	narrows/casts the argument to the
		{@link com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription} class
		without checking the repository id */

	public static RpRlReportDescription unchecked_narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, true);
	}

	/**	writes the object to the OutputStream */

	public static void write(org.omg.CORBA.portable.OutputStream os, RpRlReportDescription r) {
		os.write_Object((org.omg.CORBA.Object)r);
	}

	public void write_Object(org.omg.CORBA.portable.OutputStream output, java.lang.Object obj) {
		// Rejects other types with BAD_PARAM before the cast, instead of a ClassCastException.
		if (! (obj instanceof RpRlReportDescription))
			throw new org.omg.CORBA.BAD_PARAM();
		write(output, (RpRlReportDescription)obj);
	}

	private static Class rpRlReportDescriptionClass;
	private static Class typeCodeClass;
}
