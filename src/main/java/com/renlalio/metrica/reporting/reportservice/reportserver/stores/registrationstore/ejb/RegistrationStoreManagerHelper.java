/*
 * Converts between generic CORBA object references and the RegistrationStoreManager type. bind
 * asks a vbroker ORB to locate a remote object, while bind, extract and read all end in narrow.
 * narrow returns an object that already implements the interface, or wraps the reference's
 * delegate in a _RegistrationStoreManager_Stub. type lazily builds one interface TypeCode that
 * insert and the holder class share. write and insert send the reference as a plain CORBA object,
 * so the typed view comes back only through this helper.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

public final class RegistrationStoreManagerHelper
{
	/**
	 * Only type() calls this, and only while _type is still null.
	 */
	private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }

	public static RegistrationStoreManager bind(org.omg.CORBA.ORB orb) {
		return bind(orb, null, null, null);
	}
	
	/**
	 * The string goes into the orb_name slot of the four-argument overload, so it becomes the
	 * second bind argument there, not a POA name.
	 */
	public static RegistrationStoreManager bind(org.omg.CORBA.ORB orb, 
		java.lang.String poa_name) {
			return bind(orb, poa_name, null, null);
	}

	public static RegistrationStoreManager bind(org.omg.CORBA.ORB orb, 
		java.lang.String orb_name,
		java.lang.String hostname,
		com.inprise.vbroker.CORBA.BindOptions options)
	{
		   org.omg.CORBA.Object obj;
		   // Binding is a vbroker extension, so any other ORB implementation is rejected with
		   // BAD_PARAM before a lookup is tried.
		   if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			   throw new org.omg.CORBA.BAD_PARAM();
		   // Locates by repository id, then narrows with is_a true, which skips the remote _is_a
		   // check.
		   obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), orb_name, hostname, options);		   return narrow(obj, true);
	}

	public static RegistrationStoreManager bind(org.omg.CORBA.ORB orb,
		java.lang.String orb_name, 
		byte[] poid) {
			// Picks the five-argument overload, which locates by POA name and object id instead of
			// repository id; hostname and options stay null.
			return bind(orb, orb_name, poid, null, null);
	}
	
	public static RegistrationStoreManager bind(org.omg.CORBA.ORB orb, 
		java.lang.String poa_name,
		byte[] oid,
		java.lang.String hostname,
		com.inprise.vbroker.CORBA.BindOptions options)
	{
		   org.omg.CORBA.Object obj;
		   if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			   throw new org.omg.CORBA.BAD_PARAM();
		   // No repository id is passed here, yet narrow still skips the _is_a check.
		   obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(poa_name, oid, hostname, options);
		   return narrow(obj, true);
	}

  	public static void insert(org.omg.CORBA.Any a, RegistrationStoreManager that)
	{
		// Tags the Any with the shared interface TypeCode from type().
		a.insert_Object((org.omg.CORBA.Object) that, type());
	}

 	public static RegistrationStoreManager extract(org.omg.CORBA.Any a)
	{
	        // Uses the public narrow, so a foreign reference gets a remote _is_a check and
	        // BAD_PARAM if it does not match id().
	        return narrow(a.extract_Object());
		}

 	public static org.omg.CORBA.TypeCode type()
	{
		// Double-checked lazy initialisation: the outer test avoids locking once _type is set, and
		// the inner test stops two threads that both saw null from building it twice. The lock is
		// the TypeCode Class object, cached in typeCodeClass.
		if (_type == null) {
			synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
			if (_type == null) {
				_type = _orb().create_interface_tc(id(), "RegistrationStoreManager");
			}
			}
		}
	    return _type;
	}

	private static boolean _initializing = false;
	/**
	 * Cached interface TypeCode, null until the first type() call.
	 */
	private static org.omg.CORBA.TypeCode _type = null;

 	public static java.lang.String id()
	{
		// Repository id used by bind, by narrow's _is_a check and by the TypeCode.
		return "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManager:0000000000000000";
	}

 	public static RegistrationStoreManager read(org.omg.CORBA.portable.InputStream istream) {
    	    // Passes the interface Class to read_Object, loading and caching it on first use; the
    	    // result is narrowed without an _is_a check.
    	    return narrow(istream.read_Object(registrationStoreManagerClass != null ? registrationStoreManagerClass : (registrationStoreManagerClass =  loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManager"))), true);
  	}

   	public static void write(org.omg.CORBA.portable.OutputStream _out, RegistrationStoreManager obj) {
		_out.write_Object((org.omg.CORBA.Object) obj);
		}

	/**
	 * Turns a missing class into NoClassDefFoundError, so callers handle no checked exception.
	 */
	static Class loadClass(java.lang.String name) {
		   	try {
						return java.lang.Class.forName(name);
				} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
				}
	}

 	public static RegistrationStoreManager narrow(org.omg.CORBA.Object p) {
		return narrow(p, false);
	}

 	/**
 	 * null in gives null out, a local implementation is returned as is, and anything else is
 	 * wrapped in a new stub. With is_a false, a remote _is_a round trip must confirm id() first.
 	 */
 	private static RegistrationStoreManager narrow(org.omg.CORBA.Object p, boolean is_a) {
		if (p == null) {
			return null;
		} else if (p instanceof RegistrationStoreManager) {
				return (RegistrationStoreManager) p;
		} else {
			if (!is_a && !p._is_a(id()))
				throw new org.omg.CORBA.BAD_PARAM();

			_RegistrationStoreManager_Stub s = new _RegistrationStoreManager_Stub();
		    // A reference that does not implement the interface is assumed to be an ObjectImpl;
		    // any other type throws ClassCastException here.
		    org.omg.CORBA.portable.ObjectImpl pImpl = (org.omg.CORBA.portable.ObjectImpl)p;
			org.omg.CORBA.portable.Delegate delegate = (org.omg.CORBA.portable.Delegate)pImpl._get_delegate();
			// The stub shares the original's delegate, so both address the same remote object and
			// no new bind happens.
			s._set_delegate(delegate);
			return s;
		}
	}

 	/**
 	 * For callers that already know the type; no remote _is_a check.
 	 */
 	public static RegistrationStoreManager unchecked_narrow(org.omg.CORBA.Object p) {
		return narrow(p, true);
		}

	public java.lang.String get_id()
	{
		return id();
	}

	public org.omg.CORBA.TypeCode get_type()
	{
		return type();
	}

	public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
	{
		return read(istream);
	}

	public void write_Object(org.omg.CORBA.portable.OutputStream _out, java.lang.Object obj)
	{
		// null fails this instanceof test too, so null is rejected with BAD_PARAM.
		if (!(obj instanceof RegistrationStoreManager))
			throw new org.omg.CORBA.BAD_PARAM();
		write(_out, (RegistrationStoreManager) obj);
	}

	/**
	 * Filled on first use by type() and read() respectively.
	 */
	static Class typeCodeClass = null;
	static Class registrationStoreManagerClass = null;

} // class RegistrationStoreManagerHelper
