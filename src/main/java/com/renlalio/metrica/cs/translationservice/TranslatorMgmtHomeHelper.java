package com.renlalio.metrica.cs.translationservice;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Static helper that binds, narrows, marshals and describes TranslatorMgmtHome references.
 */
public final class TranslatorMgmtHomeHelper {
    
    private static TypeCode _type;
    private static boolean _initializing;
    
    
    // orb accessor
    private static ORB _orb() {
        // ORB.init() with no arguments returns the singleton ORB. It is used here only to build
        // the TypeCode.
        return ORB.init();
    }
    
    /**
     
     * @param orb Object reference in which to bind
     * @return     Reference to an outgoing RMI object
     */
    public static TranslatorMgmtHome bind(ORB orb) {
        return bind(orb, null, null, null);
    }
    
    /**
     
     * @param orb Object reference in which to bind
     * @param name Name used to lookup the object
     * @return     Reference to an outgoing RMI object
     */
    public static TranslatorMgmtHome bind(ORB orb, String name) {
        return bind(orb, name, null, null);
    }
    
    /**
     
     * @param orb Object reference in which to bind
     * @param name The name used to lookup the object
     * @param host The host where the bind request is to be sent
     * @param options the BindOptions Options passed with the client request
     * @return     Reference to an outgoing RMI object
     */
    public static TranslatorMgmtHome bind(ORB orb, String name, String host, BindOptions options) {
        // Only the com.inprise.vbroker ORB supports this bind. Any other ORB raises BAD_PARAM.
        if(!( orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        // Narrows unchecked (true), trusting the bind by repository id to return the right type.
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
    }
    
    /**
     
     * @param orb Object reference in which to bind
     * @param poaName The POA name
     * @param key The framework-specific object key used to identify the RMI object in its defining framework.
     * @return     Reference to an outgoing RMI object
     */
    public static TranslatorMgmtHome bind(ORB orb, String poaName, byte[] key) {
        
        return bind(orb, poaName, key, null, null);
    }
    
    /**
     
     * @param orb Object reference in which to bind
     * @param poaName The POA name
     * @param key The framework-specific object key used to identify the RMI object in its defining framework.
     * @param host The host where the bind request is to be sent
     * @param options the BindOptions Options passed with the client request
     * @return     Reference to an outgoing RMI object
     */
    public static TranslatorMgmtHome bind(ORB orb, String poaName, byte[] key, String host, BindOptions options) {
        
        
        if(!( orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        // Binds by POA name and object key, and skips the _is_a check, so the object's type is not
        // verified.
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(poaName, key, host, options), true);
    }
    
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    
    
    
    public static TranslatorMgmtHome extract(Any any) {
        return narrow(any.extract_Object());
    }
    
    
    public String get_id() {
        return id();
    }
    
    
    public TypeCode get_type() {
        return type();
    }
    
    
    public static String id() {
        // This repository id drives bind, _is_a and the TypeCode, and must match the id the server
        // registers.
        return "RMI:com.renlalio.metrica.cs.translationservice.TranslatorMgmtHome:0000000000000000";
    }
    
    
    
    public static void insert(Any any, TranslatorMgmtHome that) {
        any.insert_Object((org.omg.CORBA.Object)that, type());
    }
    
    
    public static TranslatorMgmtHome narrow(org.omg.CORBA.Object $obj) {return narrow($obj, false);}
    
    
    private static TranslatorMgmtHome narrow(org.omg.CORBA.Object $obj, boolean is_a) {
        // A null reference yields null rather than an exception.
        if($obj == null)
            return null;
        // A local object that already implements the interface is returned directly, without a
        // stub.
        if($obj instanceof TranslatorMgmtHome)
            return ((TranslatorMgmtHome)$obj);
        // Only the checked path makes the remote _is_a call. A wrong type raises BAD_PARAM.
        if(!is_a && !$obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        
        ObjectImpl $impl = (ObjectImpl)$obj;
        _TranslatorMgmtHome_Stub $s = new _TranslatorMgmtHome_Stub();
        // The stub takes over the delegate, so it addresses the same remote object as the input.
        $s._set_delegate($impl._get_delegate());
        return ($s);
    }
    
    
    
    static Class translatorMgmtHomeClass;
    
    public static TranslatorMgmtHome read(InputStream istream) {
        // The home interface class is loaded once and then cached in the static field.
        return narrow(istream.read_Object((translatorMgmtHomeClass != null ? translatorMgmtHomeClass : (translatorMgmtHomeClass = loadClass("com.renlalio.metrica.cs.translationservice.TranslatorMgmtHome")))), true);
    }
    
    
    public Object read_Object(InputStream istream) {
        return read(istream);
    }
    
    
    
    static Class typeCodeClass;
    
    
    public static TypeCode type() {
        if(_type == null) {
            // Double-checked so the TypeCode is created only once. The lock is the TypeCode class
            // object, which other helpers also lock on.
            synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
                if(_type == null)
                    _type = _orb().create_interface_tc(id(),"TranslatorMgmtHome");
            }
        }
        return _type;
    }
    
    public static TranslatorMgmtHome unchecked_narrow(org.omg.CORBA.Object $obj) {return narrow($obj, true);}
    
    
    public static void write(OutputStream ostream, TranslatorMgmtHome value) {ostream.write_Object((org.omg.CORBA.Object)value);}
    
    
    public void write_Object(OutputStream ostream, Object value) {
        // Null and any other type are rejected with BAD_PARAM.
        if(!(value instanceof TranslatorMgmtHome ))
            throw new org.omg.CORBA.BAD_PARAM();
        write(ostream, (TranslatorMgmtHome)value);
    }
    
}
