/*
 * Converts between CORBA object references and PreviewKpiComponentAccess. The bind, extract, read
 * and public narrow methods all end in the private narrow. It returns null for null, casts an
 * object that already implements the interface, and otherwise puts the reference's delegate into a
 * new _PreviewKpiComponentAccess_Stub. insert and write marshal in the other direction, and the
 * interface TypeCode is built once and kept in the static _type field.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

final public class PreviewKpiComponentAccessHelper {
    private static TypeCode _type;
    private static boolean  _initializing;
    
    
    
    private static ORB
    _orb(){
	return ORB.init();
    }


    
    public static PreviewKpiComponentAccess
    bind(org.omg.CORBA.ORB orb){
	return bind(orb, null, null, null);
    }


    
    public static PreviewKpiComponentAccess
    bind(org.omg.CORBA.ORB orb, java.lang.String name){
	return bind(orb, name, null, null);
    }


    
    public static PreviewKpiComponentAccess
    bind(org.omg.CORBA.ORB orb, java.lang.String name, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options){
	// Binding needs the com.inprise.vbroker ORB class; any other ORB gets BAD_PARAM before a
	// lookup is tried.
	if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
	    throw new org.omg.CORBA.BAD_PARAM();
	// Looks the object up by this interface's repository ID and optional name, then narrows
	// without the remote _is_a check.
	return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
    }


    
    public static PreviewKpiComponentAccess
    bind(org.omg.CORBA.ORB orb, java.lang.String name, byte[] objkey){
	return bind(orb, name, objkey, null, null);
    }


    
    public static PreviewKpiComponentAccess
    bind(org.omg.CORBA.ORB orb, java.lang.String name, byte[] objkey, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options){
	if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
	    throw new org.omg.CORBA.BAD_PARAM();
	// This variant looks up by name and object key instead of repository ID, and also narrows
	// unchecked.
	return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, objkey, host, options), true);
    }



    static Class
    classForName(final String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException ex) {
	    // The checked ClassNotFoundException becomes an unchecked error, so the lookup can sit
	    // inside the caching expressions in read and type.
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }



    
    public static PreviewKpiComponentAccess
    extract(org.omg.CORBA.Any any){
	return narrow(any.extract_Object());
    }


    
    public String
    get_id(){
	return id();
    }


    
    public TypeCode
    get_type(){
	return type();
    }


    
    public static String
    id(){
	return "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess:0000000000000000";
    }


    
    public static void
    insert(org.omg.CORBA.Any any, PreviewKpiComponentAccess value){
	any.insert_Object((org.omg.CORBA.Object)value, type());
    }


    
    public static PreviewKpiComponentAccess
    narrow(org.omg.CORBA.Object objref){
	return narrow(objref, false);
    }


    
    private static PreviewKpiComponentAccess
    narrow(org.omg.CORBA.Object objref, boolean uncheck){
	if(objref == null)
	    return null;
	if(objref instanceof PreviewKpiComponentAccess)
	    return (PreviewKpiComponentAccess)objref;
	// Only the checked mode asks the remote object _is_a; a mismatch raises BAD_PARAM.
	if(!uncheck && !objref._is_a(id()))
	    throw new org.omg.CORBA.BAD_PARAM();

	// The new stub is given the reference's delegate, so calls on the stub are forwarded through
	// it.
	org.omg.CORBA.portable.ObjectImpl objimpl = (org.omg.CORBA.portable.ObjectImpl)objref;
	_PreviewKpiComponentAccess_Stub stub = new _PreviewKpiComponentAccess_Stub();
	stub._set_delegate(objimpl._get_delegate());
	return (PreviewKpiComponentAccess)stub;
    }


    
    public static PreviewKpiComponentAccess
    read(org.omg.CORBA.portable.InputStream istream){
	// The interface Class is loaded on first use and cached in previewKpiComponentAccessClass, so
	// read_Object gets a typed target; the result is narrowed unchecked.
	return narrow(istream.read_Object(previewKpiComponentAccessClass!=null ? previewKpiComponentAccessClass : (previewKpiComponentAccessClass=classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess"))), true);
    }


    
    public Object
    read_Object(org.omg.CORBA.portable.InputStream istream){
	return read(istream);
    }


    
    public static TypeCode
    type(){
	// The outer test skips the lock once _type is set, and the inner test stops two threads from
	// both creating it; the lock is the TypeCode Class object, which is also cached on first use.
	if(_type == null)
	synchronized(typeCodeClass!=null ? typeCodeClass : (typeCodeClass=classForName("org.omg.CORBA.TypeCode"))){
	    if(_type == null)
		_type = _orb().create_interface_tc(id(), "PreviewKpiComponentAccess");
	}

	return _type;
    }


    
    public static PreviewKpiComponentAccess
    unchecked_narrow(org.omg.CORBA.Object objref){
	return narrow(objref, true);
    }


    
    public static void
    write(org.omg.CORBA.portable.OutputStream ostream, PreviewKpiComponentAccess value){
	ostream.write_Object((org.omg.CORBA.Object)value);
    }


    
    public void
    write_Object(org.omg.CORBA.portable.OutputStream ostream, Object value){
	if(!(value instanceof PreviewKpiComponentAccess))
	    throw new org.omg.CORBA.BAD_PARAM();
	write(ostream, (PreviewKpiComponentAccess)value);
    }

    static Class previewKpiComponentAccessClass;
    static Class typeCodeClass;
}
