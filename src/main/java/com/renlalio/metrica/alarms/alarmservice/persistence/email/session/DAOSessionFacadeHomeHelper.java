/*
 * Turns generic CORBA object references into typed DAOSessionFacadeHome proxies, and moves them
 * through CORBA streams and Any values. The bind, read and extract methods all end in the private
 * narrow. That narrow either returns an existing home implementation or wraps the reference's
 * delegate in a _DAOSessionFacadeHome_Stub. id() gives the repository id used for checks, binding
 * and the TypeCode, which type() creates on first use and caches. DAOSessionFacadeHomeHolder uses
 * read, write and type for its Streamable methods.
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
 * <p>Description: CORBA helper support for the RMI home
 *  of our facade which handles dB persistence.</p>
 */
public final class DAOSessionFacadeHomeHelper
{
    private static TypeCode _type;
    private static boolean _initializing = false;

    public static DAOSessionFacadeHome narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static DAOSessionFacadeHome unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * A null reference gives null, and a local home implementation is returned unchanged. In
     * checked mode a reference that does not support id() raises BAD_PARAM, while unchecked mode
     * skips that remote question. Otherwise a fresh stub takes the reference's delegate and serves
     * as the typed proxy.
     */
    private static DAOSessionFacadeHome narrow(org.omg.CORBA.Object obj, boolean _ob_make_unchecked_factory) {
        DAOSessionFacadeHome _ob_result = null;
        if (obj == null) {
            return null;
        } else if ((obj instanceof DAOSessionFacadeHome)) {
            return (DAOSessionFacadeHome)obj;
        } else if ((!_ob_make_unchecked_factory) && (!obj._is_a(id()))) {
            throw new org.omg.CORBA.BAD_PARAM();
        } else {
            ObjectImpl       _ob_obj = (ObjectImpl)obj;
            _DAOSessionFacadeHome_Stub _ob_stub = new _DAOSessionFacadeHome_Stub();
            _ob_stub._set_delegate(_ob_obj._get_delegate());
            _ob_result = _ob_stub;
        }
        return _ob_result;
    }

    public static DAOSessionFacadeHome bind(ORB orb) {
        return bind(orb, null, null, null);
    }

    public static DAOSessionFacadeHome bind(ORB orb, String name) {
        return bind(orb, name, null, null);
    }

    /**
     * Any ORB that is not the broker-specific subclass raises BAD_PARAM. Because the broker is
     * asked for this exact repository id, the result is narrowed unchecked.
     */
    public static DAOSessionFacadeHome bind(ORB orb, String name, String host, BindOptions options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        com.inprise.vbroker.CORBA.ORB _ob_orb = (com.inprise.vbroker.CORBA.ORB)orb;
        return narrow(_ob_orb.bind(id(), name,host, options), true);
    }

    public static DAOSessionFacadeHome bind(ORB orb, String name, byte[] key) {
        return bind(orb, name, key, null, null);
    }

    /**
     * Locates the home by name and object key rather than repository id; the same ORB check
     * applies.
     */
    public static DAOSessionFacadeHome bind(ORB orb, String name, byte[] key, String host, BindOptions options) {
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
        // Values that are not DAOSessionFacadeHome raise BAD_PARAM before the cast.
        if (!(val instanceof DAOSessionFacadeHome)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        write(os,(DAOSessionFacadeHome)val);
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

    public static DAOSessionFacadeHome read(InputStream in) {
        // Caches the home interface Class in daoSessionFacadeHomeClass on first read. The stream
        // uses it to create the reference, which is then narrowed without an _is_a check.
        return DAOSessionFacadeHomeHelper.narrow(
            in.read_Object(daoSessionFacadeHomeClass == null ? (daoSessionFacadeHomeClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacadeHome")) : daoSessionFacadeHomeClass)
            , true);
    }

    public static void write(OutputStream out, DAOSessionFacadeHome s) {
        // A value that is not a CORBA object fails the cast with ClassCastException.
        out.write_Object((org.omg.CORBA.Object)s);
    }

    public static void insert(Any any, DAOSessionFacadeHome s) {
        any.insert_Object((org.omg.CORBA.Object)s, type());
    }

    public static DAOSessionFacadeHome extract(Any any) {
        // extract uses the checked narrow, so the reference in the Any must confirm it supports
        // id().
        return narrow(any.extract_Object());
    }

    public static TypeCode type() {
        // Builds the TypeCode once it is first needed, checking again under a lock on the TypeCode
        // Class object. Waiting callers therefore reuse the value set by the first one.
        if (_type == null) {
            Class helperClass = typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass;
            synchronized (helperClass) {
                if (_type == null) {
                    org.omg.CORBA.ORB _ob_orb = _orb();
                    _type = _ob_orb.create_interface_tc(id(),"DAOSessionFacadeHome");
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacadeHome:0000000000000000";
    }
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            // ClassNotFoundException becomes NoClassDefFoundError, so the lazy lookups above need
            // no checked handling.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    static Class daoSessionFacadeHomeClass;
    static Class typeCodeClass;
}
