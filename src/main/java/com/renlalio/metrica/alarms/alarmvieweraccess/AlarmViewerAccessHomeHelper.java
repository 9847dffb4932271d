/*
 * Converts CORBA object references to AlarmViewerAccessHome references and moves them through
 * streams and Any values. Every path funnels into the private narrow, which returns the argument
 * itself when it already has the interface and otherwise wraps its delegate in a new
 * _AlarmViewerAccessHome_Stub. The bind overloads ask the com.inprise.vbroker ORB for a reference
 * and narrow it without a type check. type() builds the TypeCode once and caches it in _type.
 */
package com.renlalio.metrica.alarms.alarmvieweraccess;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public final class AlarmViewerAccessHomeHelper {
    public AlarmViewerAccessHomeHelper() {
    }

    public static AlarmViewerAccessHome narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static AlarmViewerAccessHome unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * When is_a is true the remote _is_a call is skipped, so a wrongly typed reference still gets
     * a stub. narrow passes false and throws BAD_PARAM on a mismatch, while unchecked_narrow, bind
     * and read pass true. A null reference returns null.
     */
    private static AlarmViewerAccessHome narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if(obj == null)
            return null;
        else if(obj instanceof AlarmViewerAccessHome)
            return (AlarmViewerAccessHome)obj;
        else if (!is_a && !obj._is_a(id()))
            throw new BAD_PARAM();
        else {
            // The new stub takes over the delegate of the incoming reference, so both route calls
            // to the same remote object.
            ObjectImpl o = (ObjectImpl)obj;
            _AlarmViewerAccessHome_Stub stub = new _AlarmViewerAccessHome_Stub();
            stub._set_delegate(o._get_delegate());
            return stub;
        }
    }


    public static AlarmViewerAccessHome bind(ORB orb) {
        return bind(orb, null, null, null);
    }

    public static AlarmViewerAccessHome bind(ORB orb, String name) {
        return bind(orb, name, null, null);
    }

    public static AlarmViewerAccessHome bind(ORB orb, String name, String host, BindOptions opts) {
        // Binding needs the com.inprise.vbroker ORB subclass, so any other ORB, including null,
        // gets BAD_PARAM before a lookup is tried.
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, host, opts), true);
    }

    public static AlarmViewerAccessHome bind(ORB orb, String name, byte[] objectKey) {
        return bind(orb, name, objectKey, null, null);
    }

    public static AlarmViewerAccessHome bind(ORB orb, String name, byte[] objectKey, String host, BindOptions opts) {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        // This overload binds by name and object key instead of the repository id, and its result
        // is also narrowed unchecked.
        return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(name, objectKey, host, opts), true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in) {
        return read(in);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object obj) {
        if(!(obj instanceof AlarmViewerAccessHome))
            throw new BAD_PARAM();
        else
            write(out, (AlarmViewerAccessHome)obj);
    }

    public java.lang.String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }

    private static ORB _orb() {
        return ORB.init();
    }

    //	Read and write routines for AlarmViewerAccessHome
    public static AlarmViewerAccessHome read(org.omg.CORBA.portable.InputStream in) {
        // The interface class is resolved by name on first use and cached in
        // alarmViewerAccessHomeClass, so read_Object can return a typed reference.
        return narrow(in.read_Object((alarmViewerAccessHomeClass == null ?
                (alarmViewerAccessHomeClass = classForName("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessHome")) :
                alarmViewerAccessHomeClass)), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, AlarmViewerAccessHome obj) {
        out.write_Object((org.omg.CORBA.Object) obj);
    }

    private static TypeCode _type = null;
    private static boolean _initializing = false;

    //	Insert and extract routines for AlarmViewerAccessHome
    public static void insert(org.omg.CORBA.Any any, AlarmViewerAccessHome obj) {
        any.insert_Object((org.omg.CORBA.Object) obj, type());
    }

    public static AlarmViewerAccessHome extract(org.omg.CORBA.Any any) {
        return narrow(any.extract_Object());
    }

    //	Type code for AlarmViewerAccessHome
    public static TypeCode type() {
        // The outer check avoids locking once the TypeCode exists. The inner check, under the lock
        // on the TypeCode class object, stops two threads that both saw null from each creating
        // one.
        if (_type == null) {
            final Class tcClass = typeCodeClass == null ?
                    (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass;
            synchronized (tcClass) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(id(), "AlarmViewerAccessHome");
                }
            }
        }
        return _type;
    }

    //	Id for AlarmViewerAccessHome
    public static String id() {
        return "RMI:com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessHome:0000000000000000";
    }

    static Class alarmViewerAccessHomeClass;
    static Class typeCodeClass;

    /**
     * A missing class becomes NoClassDefFoundError, an unchecked error, so the lazy lookups need
     * no throws clause.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

}
