/*
 * Turns generic CORBA object references into typed DAOSessionFacade proxies, and moves them
 * through CORBA streams and Any values, mostly as static utilities. The bind, read and extract
 * methods all end in the private narrow. That narrow either returns an object that already
 * implements the interface or builds a _DAOSessionFacade_Stub sharing the reference's delegate.
 * id() supplies the repository id used for the type check, for binding and for the TypeCode, which
 * type() builds lazily and caches in a static field. DAOSessionFacadeHolder relies on read, write
 * and type for its Streamable methods.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email.session;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * <p>Title: Metrica Alarms Project - Alarm Administration</p>
 * <p>Description: CORBA helper support for
 *  our facade which handles dB persistence.</p>
 */
public final class DAOSessionFacadeHelper
{
    private static TypeCode _type;
    private static boolean _initializing = false;

    /**
     * Accepts any Java object. A local implementation is returned as is, and a CORBA reference
     * goes through the checked narrow. Anything else, null included since instanceof fails on
     * null, raises BAD_PARAM.
     */
    public static DAOSessionFacade narrow(Object obj) {
        DAOSessionFacade _ob_result;
        if (obj instanceof DAOSessionFacade) {
            _ob_result = (DAOSessionFacade)obj;
        } else if (obj instanceof org.omg.CORBA.Object) {
            _ob_result = narrow((org.omg.CORBA.Object)obj, false);
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return _ob_result;
    }

    public static DAOSessionFacade narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static DAOSessionFacade unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * Every narrowing path ends here, and the flag selects unchecked mode. A null reference gives
     * null, and an object that already implements the interface is returned unchanged. In checked
     * mode the reference is asked whether it supports id(), and a refusal raises BAD_PARAM.
     * Otherwise a new stub takes over the reference's delegate, so the stub's calls go through the
     * same underlying reference.
     */
    private static DAOSessionFacade narrow(org.omg.CORBA.Object obj, boolean _ob_make_unchecked_factory) {
        DAOSessionFacade _ob_result = null;
        if (obj == null) {
            return null;
        } else if ((obj instanceof DAOSessionFacade)) {
            return (DAOSessionFacade)obj;
        } else if ((!_ob_make_unchecked_factory) && (!obj._is_a(id()))) {
            throw new org.omg.CORBA.BAD_PARAM();
        } else {
            ObjectImpl       _ob_obj = (ObjectImpl)obj;
            _DAOSessionFacade_Stub _ob_stub = new _DAOSessionFacade_Stub();
            _ob_stub._set_delegate(_ob_obj._get_delegate());
            _ob_result = _ob_stub;
        }
        return _ob_result;
    }

    public static DAOSessionFacade bind(ORB orb) {
        return bind(orb, null, null, null);
    }

    public static DAOSessionFacade bind(ORB orb, String name) {
        return bind(orb, name, null, null);
    }

    /**
     * Only the broker-specific ORB subclass imported here offers bind, so any other ORB raises
     * BAD_PARAM. The broker is asked for an object of this repository id, so the result is
     * narrowed without a second _is_a check.
     */
    public static DAOSessionFacade bind(ORB orb, String name, String host, BindOptions options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        com.inprise.vbroker.CORBA.ORB _ob_orb = (com.inprise.vbroker.CORBA.ORB)orb;
        return narrow(_ob_orb.bind(id(), name,host, options), true);
    }

    public static DAOSessionFacade bind(ORB orb, String name, byte[] key) {
        return bind(orb, name, key, null, null);
    }

    /**
     * Same as the id-based bind, except the object is located by name and object key instead of by
     * repository id.
     */
    public static DAOSessionFacade bind(ORB orb, String name, byte[] key, String host, BindOptions options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        com.inprise.vbroker.CORBA.ORB _ob_orb = (com.inprise.vbroker.CORBA.ORB)orb;
        return narrow(_ob_orb.bind(name,key,host, options), true);
    }

    public Object read_Object(InputStream is){
        return read(is);
    }

    public void write_Object(OutputStream os,Object val){
        // Rejects values that do not implement DAOSessionFacade before the cast in write.
        if (!(val instanceof DAOSessionFacade)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        write(os,(DAOSessionFacade)val);
    }

    public String get_id(){
        return id();
    }

    public TypeCode get_type(){
        return type();
    }

    // It is useful to have a private method to always return
    // a non-null ORB.

    private static ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    // Read/write/type methods

    public static DAOSessionFacade read(InputStream in) {
        // The interface Class is looked up on first use and kept in daoSessionFacadeClass. It is
        // passed to read_Object so the stream creates the reference with that class, and the
        // result is then narrowed unchecked.
        return DAOSessionFacadeHelper.narrow(
            in.read_Object(daoSessionFacadeClass == null ? (daoSessionFacadeClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade")) : daoSessionFacadeClass)
            , true);
    }

    public static void write(OutputStream out, DAOSessionFacade s) {
        // The cast throws ClassCastException for an implementation that is not also a CORBA
        // object.
        out.write_Object((org.omg.CORBA.Object)s);
    }

    public static void insert(Any any, DAOSessionFacade s) {
        any.insert_Object((org.omg.CORBA.Object)s, type());
    }

    public static DAOSessionFacade extract(Any any) {
        // Unlike read, extract uses the checked narrow, so the extracted reference must answer
        // _is_a for id().
        return narrow(any.extract_Object());
    }

    public static TypeCode type() {
        // Lazy creation with a second null check under a lock on the TypeCode Class object.
        // Callers that waited on the lock find _type already set and skip creating it.
        if (_type == null) {
            Class helperClass = typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass;
            synchronized (helperClass) {
                if (_type == null) {
                    org.omg.CORBA.ORB _ob_orb = _orb();
                    _type = _ob_orb.create_interface_tc(id(),"DAOSessionFacade");
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade:0000000000000000";
    }
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            // Reports a missing class as an Error, so the lazy Class lookups need no
            // checked-exception handling; the original message is kept.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    static Class daoSessionFacadeClass;
    static Class typeCodeClass;
}
