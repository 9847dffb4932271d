package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

/**
 * <B>RpRlReportDescriptionHomeHelper</B> class
 *
 * CORBA helper for {@link RpRlReportDescriptionHome}.
 */

public final class RpRlReportDescriptionHomeHelper {

	private static org.omg.CORBA.TypeCode _type;
	private static boolean _initializing = false;

	public RpRlReportDescriptionHomeHelper() {
	}

	private static org.omg.CORBA.ORB _orb() {
		// Singleton ORB from ORB.init(); it is only used to create the interface TypeCode.
		return org.omg.CORBA.ORB.init();
	}

	/**	bind to the default instance of the implementation of the 
		{@link com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHome} */

	public static RpRlReportDescriptionHome bind(org.omg.CORBA.ORB o) {
		// Null POA name, host and options select the defaults; the home is found by its repository
		// id.
		return bind(o, null, null, null);
	}

	/**	bind to an instance of the implementation of the 
		{@link com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHome} 
		with the given name */

	public static RpRlReportDescriptionHome bind(org.omg.CORBA.ORB o, java.lang.String poaName) {
		return bind(o, poaName, null, null);
	}

	/**	bind to an instance of the implementation of the 
		{@link com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHome} 
		at the stated host with the given name */

	public static RpRlReportDescriptionHome bind(org.omg.CORBA.ORB o, java.lang.String poaName, java.lang.String hostName, com.inprise.vbroker.CORBA.BindOptions options) {
		// Only a VisiBroker ORB can bind; any other ORB gets BAD_PARAM.
		if (! (o instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
		// true skips the _is_a round trip, because bind already resolved the object by this id.
		return narrow(((com.inprise.vbroker.CORBA.ORB)o).bind(id(), poaName, hostName, options), true);
	}

	/**	bind to an instance of the implementation of the 
		{@link com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHome} 
		with the given POA name and object id */

	public static RpRlReportDescriptionHome bind(org.omg.CORBA.ORB o, java.lang.String poaName, byte[] objectId) {
		return bind(o, poaName, objectId, null, null);
	}

	/**	bind to an instance of the implementation of the 
		{@link com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHome} 
		at the stated host with the given POA name and object id */

	public static RpRlReportDescriptionHome bind(org.omg.CORBA.ORB o, java.lang.String poaName, byte[] objectId, java.lang.String hostName, com.inprise.vbroker.CORBA.BindOptions options) {
		if (! (o instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
		// Found by POA name and object id; narrowed unchecked, like the id-based bind.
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
		{@link com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHome} */

	public static RpRlReportDescriptionHome extract(org.omg.CORBA.Any a) {
		// extract uses the checked narrow, so a mismatched object in the Any gives BAD_PARAM.
		return  narrow(a.extract_Object()) ;
	}

	public java.lang.String get_id() {
		return id();
	}

	/**	returns the TypeCode of RpRlReportDescriptionHome */

	public org.omg.CORBA.TypeCode get_type() {
		return type();
	}

	/**	return the {@link java.lang.String} id of the 
		{@link com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHome} 
		class */

	public static java.lang.String id() {
		// Home repository id. Stubs, bind and TypeCode depend on it matching the peer's id
		// exactly.
		return "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHome:0000000000000000";
	}

	public static void insert(org.omg.CORBA.Any a, RpRlReportDescriptionHome r) {
		a.insert_Object((org.omg.CORBA.Object)r, type());
	}

	/**	narrows/casts the argument to the 
		{@link com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHome} 
		class */

	public static RpRlReportDescriptionHome narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, false);
	}

	private static RpRlReportDescriptionHome narrow(org.omg.CORBA.Object obj, boolean is_a) {
		// Null maps to null, and a local object that already implements the home is returned
		// without a new stub.
		if (obj == null) return null;
		if (obj instanceof RpRlReportDescriptionHome) return (RpRlReportDescriptionHome)obj;
		// Unless unchecked, the reference must confirm the home id through _is_a, or BAD_PARAM is
		// thrown.
		if ( ! is_a && !obj._is_a(id())) throw new org.omg.CORBA.BAD_PARAM();
		org.omg.CORBA.portable.ObjectImpl _o = (org.omg.CORBA.portable.ObjectImpl)obj;
		// A fresh stub takes over the reference's delegate; no new connection is set up here.
		_RpRlReportDescriptionHome_Stub stub = new _RpRlReportDescriptionHome_Stub();
		stub._set_delegate(_o._get_delegate());
		return (RpRlReportDescriptionHome)stub;
	}

	/**	reads the object from the InputStream */

	public static RpRlReportDescriptionHome read(org.omg.CORBA.portable.InputStream is) {
		// The home class is resolved on first read and cached; the result is narrowed without
		// _is_a.
		return narrow(is.read_Object(rpRlReportDescriptionHomeClass != null ? rpRlReportDescriptionHomeClass
				: (rpRlReportDescriptionHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHome"))), true);
	}

	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream input) {
		return read(input);
	}

	@SuppressWarnings("deprecation")
	public static org.omg.CORBA.TypeCode type() {
		// Checked again inside the lock, so only one thread creates the TypeCode.
		if (_type == null) {
			synchronized((typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")))) {
				if (_type == null) {
					org.omg.CORBA.TypeCode tmpType = _orb().create_interface_tc(id(), "RpRlReportDescriptionHome");
					_type = tmpType;
				} 
			}
		}
		return _type;
	}

	/**	narrows/casts the argument to the
		{@link com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHome} class
		without checking the repository id */

	public static RpRlReportDescriptionHome unchecked_narrow(org.omg.CORBA.Object obj) {
		return narrow(obj, true);
	}

	/**	writes the object to the OutputStream */

	public static void write(org.omg.CORBA.portable.OutputStream os, RpRlReportDescriptionHome r) {
		// The cast to a CORBA Object throws ClassCastException for a plain Java implementation.
		os.write_Object((org.omg.CORBA.Object)r);
	}

	public void write_Object(org.omg.CORBA.portable.OutputStream output, java.lang.Object obj) {
		// Type check first, so a wrong argument gives BAD_PARAM.
		if (! (obj instanceof RpRlReportDescriptionHome))
			throw new org.omg.CORBA.BAD_PARAM();
		write(output, (RpRlReportDescriptionHome)obj);
	}

	private static Class rpRlReportDescriptionHomeClass;
	private static Class typeCodeClass;
}
