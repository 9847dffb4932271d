/*
 * Converts generic CORBA references to the RegistrationStoreManagerHome type, using the same
 * pattern as the manager's helper. Both bind routes require a vbroker ORB and narrow without a
 * remote type check. extract and the public narrow do check, through _is_a against id(). read asks
 * the stream for the home interface class before narrowing. type caches a single interface
 * TypeCode that insert and RegistrationStoreManagerHomeHolder reuse.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

public final class RegistrationStoreManagerHomeHelper
{
	/**
	 * Used only by type(), while _type is still null.
	 */
	private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }

	public static RegistrationStoreManagerHome bind(org.omg.CORBA.ORB orb) {
		return bind(orb, null, null, null);
	}
	
	public static RegistrationStoreManagerHome bind(org.omg.CORBA.ORB orb, 
		java.lang.String poa_name) {
			// poa_name lands in the orb_name parameter of the four-argument overload, which binds
			// by repository id.
			return bind(orb, poa_name, null, null);
	}

	public static RegistrationStoreManagerHome bind(org.omg.CORBA.ORB orb, 
		java.lang.String orb_name,
		java.lang.String hostname,
		com.inprise.vbroker.CORBA.BindOptions options)
	{
		   org.omg.CORBA.Object obj;
		   // Any ORB other than the vbroker one is rejected with BAD_PARAM before a lookup.
		   if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			   throw new org.omg.CORBA.BAD_PARAM();
		   // Bound by this home's repository id, so narrow is told to skip the remote _is_a call.
		   obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), orb_name, hostname, options);		   return narrow(obj, true);
	}

	public static RegistrationStoreManagerHome bind(org.omg.CORBA.ORB orb,
		java.lang.String orb_name, 
		byte[] poid) {
			// Chooses the overload that locates by POA name and object id; hostname and options
			// are null.
			return bind(orb, orb_name, poid, null, null);
	}
	
	public static RegistrationStoreManagerHome bind(org.omg.CORBA.ORB orb, 
		java.lang.String poa_name,
		byte[] oid,
		java.lang.String hostname,
		com.inprise.vbroker.CORBA.BindOptions options)
	{
		   org.omg.CORBA.Object obj;
		   if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
			   throw new org.omg.CORBA.BAD_PARAM();
		   // No interface id is sent here, but narrow still skips the _is_a check.
		   obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(poa_name, oid, hostname, options);
		   return narrow(obj, true);
	}

  	public static void insert(org.omg.CORBA.Any a, RegistrationStoreManagerHome that)
	{
		// The reference is stored untyped, labelled with the shared home TypeCode.
		a.insert_Object((org.omg.CORBA.Object) that, type());
	}

 	public static RegistrationStoreManagerHome extract(org.omg.CORBA.Any a)
	{
	        // Checked narrow: an object not reporting id() through _is_a raises BAD_PARAM.
	        return narrow(a.extract_Object());
		}

 	public static org.omg.CORBA.TypeCode type()
	{
		// Double-checked lazy creation locked on the TypeCode Class; the inner test keeps a second
		// thread from rebuilding _type after the first finished.
		if (_type == null) {
			synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
			if (_type == null) {
				_type = _orb().create_interface_tc(id(), "RegistrationStoreManagerHome");
			}
			}
		}
	    return _type;
	}

	private static boolean _initializing = false;
	/**
	 * Shared home TypeCode, null until type() first runs.
	 */
	private static org.omg.CORBA.TypeCode _type = null;

 	public static java.lang.String id()
	{
		// Repository id for bind, _is_a checks and the TypeCode; the POA class lists the same
		// string first in its ids.
		return "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManagerHome:0000000000000000";
	}

 	public static RegistrationStoreManagerHome read(org.omg.CORBA.portable.InputStream istream) {
    	    // Loads and caches the home interface Class on first use so read_Object can build a
    	    // typed reference, then narrows without a remote check.
    	    return narrow(istream.read_Object(registrationStoreManagerHomeClass != null ? registrationStoreManagerHomeClass : (registrationStoreManagerHomeClass =  loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManagerHome"))), true);
  	}

   	public static void write(org.omg.CORBA.portable.OutputStream _out, RegistrationStoreManagerHome obj) {
		_out.write_Object((org.omg.CORBA.Object) obj);
		}

	/**
	 * A missing class surfaces as NoClassDefFoundError instead of a checked exception.
	 */
	static Class loadClass(java.lang.String name) {
		   	try {
						return java.lang.Class.forName(name);
				} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
				}
	}

 	public static RegistrationStoreManagerHome narrow(org.omg.CORBA.Object p) {
		return narrow(p, false);
	}

 	/**
 	 * null returns null, and an object that already implements the home is returned unchanged.
 	 * Otherwise, when is_a is false, a remote _is_a must succeed before the reference's delegate
 	 * is wrapped in a new _RegistrationStoreManagerHome_Stub.
 	 */
 	private static RegistrationStoreManagerHome narrow(org.omg.CORBA.Object p, boolean is_a) {
		if (p == null) {
			return null;
		} else if (p instanceof RegistrationStoreManagerHome) {
				return (RegistrationStoreManagerHome) p;
		} else {
			if (!is_a && !p._is_a(id()))
				throw new org.omg.CORBA.BAD_PARAM();

			_RegistrationStoreManagerHome_Stub s = new _RegistrationStoreManagerHome_Stub();
		    // The cast assumes the reference is an ObjectImpl; otherwise ClassCastException is
		    // thrown.
		    org.omg.CORBA.portable.ObjectImpl pImpl = (org.omg.CORBA.portable.ObjectImpl)p;
			org.omg.CORBA.portable.Delegate delegate = (org.omg.CORBA.portable.Delegate)pImpl._get_delegate();
			// Sharing the delegate points the stub at the same remote object without a new bind.
			s._set_delegate(delegate);
			return s;
		}
	}

 	/**
 	 * Skips the remote _is_a call; use when the type is already known.
 	 */
 	public static RegistrationStoreManagerHome unchecked_narrow(org.omg.CORBA.Object p) {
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
		// Rejects null and any other type with BAD_PARAM.
		if (!(obj instanceof RegistrationStoreManagerHome))
			throw new org.omg.CORBA.BAD_PARAM();
		write(_out, (RegistrationStoreManagerHome) obj);
	}

	static Class typeCodeClass = null;
	/**
	 * Class caches filled lazily by type() and read().
	 */
	static Class registrationStoreManagerHomeClass = null;

} // class RegistrationStoreManagerHomeHelper
