/*
 * Marshals and narrows references to PreviewKpiComponentAccessHome in the same way the access
 * helper handles the access interface, with _PreviewKpiComponentAccessHome_Stub as the proxy
 * class. Lookups through bind narrow unchecked, while extract and the public narrow check the
 * remote type with _is_a. read narrows unchecked after reading with the home's Class, and the home
 * TypeCode is created lazily and shared through _type.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

final public class PreviewKpiComponentAccessHomeHelper {
    private static TypeCode _type;
    private static boolean  _initializing;
    
    
    
    private static ORB
    _orb(){
	return ORB.init();
    }


    
    public static PreviewKpiComponentAccessHome
    bind(org.omg.CORBA.ORB orb){
	return bind(orb, null, null, null);
    }


    
    public static PreviewKpiComponentAccessHome
    bind(org.omg.CORBA.ORB orb, java.lang.String name){
	return bind(orb, name, null, null);
    }


    
    public static PreviewKpiComponentAccessHome
    bind(org.omg.CORBA.ORB orb, java.lang.String name, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options){
	// Guarding the cast means a different ORB implementation fails with BAD_PARAM rather than
	// ClassCastException.
	if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
	    throw new org.omg.CORBA.BAD_PARAM();
	// With no name and no options, as when called from the one-argument bind, the lookup is given
	// only the home's repository ID.
	return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
    }


    
    public static PreviewKpiComponentAccessHome
    bind(org.omg.CORBA.ORB orb, java.lang.String name, byte[] objkey){
	return bind(orb, name, objkey, null, null);
    }


    
    public static PreviewKpiComponentAccessHome
    bind(org.omg.CORBA.ORB orb, java.lang.String name, byte[] objkey, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options){
	if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
	    throw new org.omg.CORBA.BAD_PARAM();
	// The object-key form passes no repository ID, and the narrow that follows skips _is_a.
	return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, objkey, host, options), true);
    }



    static Class
    classForName(final String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }



    
    public static PreviewKpiComponentAccessHome
    extract(org.omg.CORBA.Any any){
	// Uses the checked narrow: a reference that is not a home raises BAD_PARAM, while a null
	// extracted reference gives null.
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
	return "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccessHome:0000000000000000";
    }


    
    public static void
    insert(org.omg.CORBA.Any any, PreviewKpiComponentAccessHome value){
	any.insert_Object((org.omg.CORBA.Object)value, type());
    }


    
    public static PreviewKpiComponentAccessHome
    narrow(org.omg.CORBA.Object objref){
	return narrow(objref, false);
    }


    
    private static PreviewKpiComponentAccessHome
    narrow(org.omg.CORBA.Object objref, boolean uncheck){
	if(objref == null)
	    return null;
	// An object that already implements the home interface is returned as it is, with no stub.
	if(objref instanceof PreviewKpiComponentAccessHome)
	    return (PreviewKpiComponentAccessHome)objref;
	if(!uncheck && !objref._is_a(id()))
	    throw new org.omg.CORBA.BAD_PARAM();

	// The cast assumes an ObjectImpl; the new stub is given the same delegate, so calls on it
	// reach the same remote object.
	org.omg.CORBA.portable.ObjectImpl objimpl = (org.omg.CORBA.portable.ObjectImpl)objref;
	_PreviewKpiComponentAccessHome_Stub stub = new _PreviewKpiComponentAccessHome_Stub();
	stub._set_delegate(objimpl._get_delegate());
	return (PreviewKpiComponentAccessHome)stub;
    }


    
    public static PreviewKpiComponentAccessHome
    read(org.omg.CORBA.portable.InputStream istream){
	// The home Class is resolved once and cached in previewKpiComponentAccessHomeClass before the
	// stream reads a reference of that type.
	return narrow(istream.read_Object(previewKpiComponentAccessHomeClass!=null ? previewKpiComponentAccessHomeClass : (previewKpiComponentAccessHomeClass=classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccessHome"))), true);
    }


    
    public Object
    read_Object(org.omg.CORBA.portable.InputStream istream){
	return read(istream);
    }


    
    public static TypeCode
    type(){
	// Creation is lazy under double-checked locking, synchronized on the TypeCode Class object;
	// the ORB from ORB.init() builds an interface TypeCode from the repository ID and the name
	// PreviewKpiComponentAccessHome.
	if(_type == null)
	synchronized(typeCodeClass!=null ? typeCodeClass : (typeCodeClass=classForName("org.omg.CORBA.TypeCode"))){
	    if(_type == null)
		_type = _orb().create_interface_tc(id(), "PreviewKpiComponentAccessHome");
	}

	return _type;
    }


    
    public static PreviewKpiComponentAccessHome
    unchecked_narrow(org.omg.CORBA.Object objref){
	return narrow(objref, true);
    }


    
    public static void
    write(org.omg.CORBA.portable.OutputStream ostream, PreviewKpiComponentAccessHome value){
	ostream.write_Object((org.omg.CORBA.Object)value);
    }


    
    public void
    write_Object(org.omg.CORBA.portable.OutputStream ostream, Object value){
	// Values that are not homes are rejected with BAD_PARAM; the typed write then casts the value
	// to a CORBA object.
	if(!(value instanceof PreviewKpiComponentAccessHome))
	    throw new org.omg.CORBA.BAD_PARAM();
	write(ostream, (PreviewKpiComponentAccessHome)value);
    }

    static Class previewKpiComponentAccessHomeClass;
    static Class typeCodeClass;
}
