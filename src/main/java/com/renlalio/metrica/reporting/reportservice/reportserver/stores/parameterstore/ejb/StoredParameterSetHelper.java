/*
 * Converts between generic CORBA object references and the StoredParameterSet remote interface, so
 * a reference can travel in streams and Any values. Every path that yields a typed reference
 * (read, extract, bind, unchecked_narrow) ends in the private narrow, which returns the object
 * itself or wraps its delegate in a _StoredParameterSet_Stub; insert and write go the other way.
 * The interface TypeCode is built once, on first use of type(), and is then shared by insert,
 * get_type and the holder class.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class StoredParameterSetHelper {

    /**
     * Cached on the first read; two threads racing here each load and store the same Class.
     */
    static Class storedParameterSetClass;
    static Class typeCodeClass;
    /**
     * Volatile so the unlocked first check in type() cannot see a half-built TypeCode.
     */
    private static volatile TypeCode _type;
    private static boolean _initializing;

    public static void insert(Any any, StoredParameterSet storedparameterset) {
        // The cast throws ClassCastException if the argument is not also a CORBA object.
        any.insert_Object((org.omg.CORBA.Object) storedparameterset, type());
    }

    private static ORB _orb()
    {
        return ORB.init();
    }
    public static String id() {
        return "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet:0000000000000000";
    }

    public static StoredParameterSet narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    private static StoredParameterSet narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        // Null passes through as null, and an object that already implements the interface is
        // returned as is, with no stub and no remote call.
        if(obj == null)
            return null;
        if(obj instanceof StoredParameterSet)
            return (StoredParameterSet)obj;
        // Only the checked path asks the remote object for its type, which is a network round
        // trip; a mismatch becomes BAD_PARAM.
        if(!is_a && !obj._is_a(id()))
            throw new BAD_PARAM();
        _StoredParameterSet_Stub stub = new _StoredParameterSet_Stub();
        ((ObjectImpl)(ObjectImpl)stub)._set_delegate(((ObjectImpl)(ObjectImpl)obj)._get_delegate());
        return ((StoredParameterSet) (stub));
    }

    public static StoredParameterSet read(InputStream i) {
        // Passes true because read_Object was already given the interface class, so no further
        // type check is made.
        return narrow(i.read_Object(storedParameterSetClass != null ? storedParameterSetClass : (storedParameterSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))), true);
    }

    public void write_Object(OutputStream ostream, Object value) {
        if(!(value instanceof StoredParameterSet))
        {
            throw new BAD_PARAM();
        } else
        {
            write(ostream, (StoredParameterSet)value);
            return;
        }
    }

    public static StoredParameterSet bind(ORB orb) {
        return bind(orb, ((String) (null)), ((String) (null)), ((BindOptions) (null)));
    }

    public Object read_Object(InputStream _dis) {
        return read(_dis);
    }

    public static StoredParameterSet extract(Any any) {
        return narrow(any.extract_Object());
    }

    public static StoredParameterSet bind(ORB orb, String name) {
        return bind(orb, name, ((String) (null)), ((BindOptions) (null)));
    }

    public static StoredParameterSet bind(ORB orb, String name, String host, BindOptions options) {
        // Only the com.inprise.vbroker ORB offers bind; any other ORB gets BAD_PARAM.
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options);
        return narrow(obj, true);
    }

    public static StoredParameterSet bind(ORB orb, String name, byte addr[]) {
        return bind(orb, name, addr, ((String) (null)), ((BindOptions) (null)));
    }

    public static StoredParameterSet bind(ORB orb, String name, byte addr[], String host, BindOptions options) {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(name, addr, host, options);
        return narrow(obj, true);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public String get_id() {
        return id();
    }

    public static TypeCode type() {
        // Double-checked locking: the lock on the TypeCode Class object is taken only while _type
        // is still null, and the second check stops two threads from each building one.
        if(_type == null)
            synchronized((typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))))
            {
                if(_type == null)
                    _type = _orb().create_interface_tc(id(), "StoredParameterSet");
            }
        return _type;
    }

    public TypeCode get_type() {
        return type();
    }

    public static StoredParameterSet unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    public static void write(OutputStream o, StoredParameterSet s) {
        o.write_Object((org.omg.CORBA.Object) s);
    }

}
