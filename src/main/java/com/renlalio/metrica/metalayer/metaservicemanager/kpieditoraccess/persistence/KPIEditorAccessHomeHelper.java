/*
 * Converts between CORBA object references and KPIEditorAccessHome: bind looks a home up through
 * the com.inprise.vbroker ORB, narrow wraps a reference in a _KPIEditorAccessHome_Stub that shares
 * its delegate, and read, write, insert and extract carry references through streams and Any
 * values. The type code and the home Class are each built on first use and cached in static
 * fields.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

public final class KPIEditorAccessHomeHelper
{
    private static org.omg.CORBA.ORB _orb() {
	return org.omg.CORBA.ORB.init();
    }
    
    public static KPIEditorAccessHome bind(org.omg.CORBA.ORB orb) {
	return bind(orb, null, null, null);
    }
    
    public static KPIEditorAccessHome bind(org.omg.CORBA.ORB orb, String name) {
	return bind(orb, name, null, null);
    }
    
    public static KPIEditorAccessHome bind(org.omg.CORBA.ORB orb,
					   String name,
					   String host,
					   com.inprise.vbroker.CORBA.BindOptions options) {
	// Binding uses the vendor ORB's own bind calls, so any other ORB is rejected with BAD_PARAM.
	if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
	    throw new org.omg.CORBA.BAD_PARAM();
	// Passing true wraps the bound reference without a remote _is_a check.
	return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(),name,host,options), true);
    }
    
    public static KPIEditorAccessHome bind(org.omg.CORBA.ORB orb,
					   String name,
					   byte[] rid) {
	return bind(orb, name, rid, null, null);
    }
    
    public static KPIEditorAccessHome bind(org.omg.CORBA.ORB orb,
					   String name,
					   byte[] rid,
					   String host,
					   com.inprise.vbroker.CORBA.BindOptions options) {
	if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
	    throw new org.omg.CORBA.BAD_PARAM();
	return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, rid, host, options), true);
    }
    
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    
    static Class homeClass;
    
    static Class typeCodeClass;
    
    // Class loading support
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    public static KPIEditorAccessHome extract(org.omg.CORBA.Any any) {
	return narrow(any.extract_Object());
    }
    
    public String get_id() {
	return id();
    }
    
    public org.omg.CORBA.TypeCode get_type() {
	return type();
    }
    
    public static String id() {
	return "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessHome:0000000000000000";
    }
    
    public static void insert(org.omg.CORBA.Any any, KPIEditorAccessHome that) {
	any.insert_Object((org.omg.CORBA.Object) that, type());
    }
    
    public static KPIEditorAccessHome narrow(org.omg.CORBA.Object obj) {
	return narrow(obj, false);
    }
    
    /**
     * Null yields null, and an object that already implements the interface is returned as is.
     * Otherwise, with is_a false, the reference is asked remotely whether it supports this
     * repository id and BAD_PARAM is thrown if not; with is_a true that round trip is skipped.
     */
    private static KPIEditorAccessHome narrow(org.omg.CORBA.Object obj, boolean is_a) {
	if (obj == null)
	    return null;
	if (obj instanceof KPIEditorAccessHome)
	    return (KPIEditorAccessHome) obj;
	
	if (!is_a && !obj._is_a(id()))
	    throw new org.omg.CORBA.BAD_PARAM();
	
	org.omg.CORBA.portable.ObjectImpl o  = (org.omg.CORBA.portable.ObjectImpl)obj;
	
	// The new stub shares the original reference's delegate, so calls through it reach the same
	// remote object.
	_KPIEditorAccessHome_Stub stub = new _KPIEditorAccessHome_Stub();
	stub._set_delegate(o._get_delegate());
	return stub;
    }
    
    public static KPIEditorAccessHome read(org.omg.CORBA.portable.InputStream input) {
	// The home interface class is loaded on the first call and cached in homeClass; the reference
	// that is read is narrowed without a remote type check.
	return narrow(input.read_Object((homeClass != null) ?
					   homeClass :
					   (homeClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessHome"))), true);
    }
    
    public Object read_Object(org.omg.CORBA.portable.InputStream input) {
	return read(input);
    }
    
    public static org.omg.CORBA.TypeCode type() {
	if (_type == null) {
	    // Double-checked locking on the TypeCode class: the outer test skips the lock once _type
	    // is set, and the inner one keeps two threads from both creating the type code.
	    synchronized ((typeCodeClass != null) ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
		if (_type == null) {
		    _type = _orb().create_interface_tc(id(), "KPIEditorAccessHome");
		}
	    }
	}
	return _type;
    }
    
    public static KPIEditorAccessHome unchecked_narrow(org.omg.CORBA.Object obj) {
	return narrow(obj, true);
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream output, KPIEditorAccessHome that) {
	output.write_Object((org.omg.CORBA.Object) that);
    }
    
    public void write_Object(org.omg.CORBA.portable.OutputStream output, Object value) {
	if (!(value instanceof KPIEditorAccessHome))
	    throw new org.omg.CORBA.BAD_PARAM();
	write(output, (KPIEditorAccessHome) value);
    }
}
