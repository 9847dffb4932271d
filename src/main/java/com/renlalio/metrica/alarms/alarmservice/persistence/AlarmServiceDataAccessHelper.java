/*
 * Converts CORBA object references into AlarmServiceDataAccess references and moves them through
 * streams and Any values. narrow returns the argument itself when it already implements the
 * interface; otherwise it wraps the argument's delegate in a new stub, first checking the type
 * with a remote is-a test unless the unchecked form is used. The bind methods ask the broker's ORB
 * for an object and narrow it without a check. type() builds the interface TypeCode once and
 * caches it.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class AlarmServiceDataAccessHelper {
    private static TypeCode _type;
    private static boolean _initializing;

    public static AlarmServiceDataAccess narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static AlarmServiceDataAccess unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * Null passes through as null. A reference that does not already implement the interface must
     * be an ObjectImpl, or the cast throws ClassCastException; the new stub takes over that
     * reference's delegate, so calls on the stub go through it.
     */
    static private AlarmServiceDataAccess narrow(org.omg.CORBA.Object obj, boolean unchecked) {
        if (obj == null)
            return null;
        if (obj instanceof com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess)
            return (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess) obj;
        if (!unchecked && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl) obj;
        _AlarmServiceDataAccess_Stub s = new _AlarmServiceDataAccess_Stub();
        s._set_delegate(o._get_delegate());
        return s;
    }

    public static AlarmServiceDataAccess bind(ORB orb) {
        return bind(orb, null, null, null);
    }
    public static AlarmServiceDataAccess bind(ORB orb, String instanceName) {
        return bind(orb, instanceName, null, null);
    }
    /**
     * Only the broker's own ORB subclass offers bind; any other ORB raises BAD_PARAM before any
     * lookup is made.
     */
    public static AlarmServiceDataAccess bind(ORB orb, String instanceName, String host, BindOptions options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), instanceName, host, options), true);
    }
    /**
     * These overloads bind by instance name and object id rather than by repository id.
     */
    public static AlarmServiceDataAccess bind(ORB orb, String instanceName, byte[] objId) {
        return bind(orb, instanceName, objId, null, null);
    }
    public static AlarmServiceDataAccess bind(ORB orb, String instanceName, byte[] objId, String host, BindOptions options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB) orb).bind(instanceName, objId, host, options), true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream is) {
        return read((org.omg.CORBA.portable.InputStream) is);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream os, java.lang.Object top) {
        if (!(top instanceof AlarmServiceDataAccess))
            throw new BAD_PARAM();
        write((org.omg.CORBA.portable.OutputStream) os, (AlarmServiceDataAccess) top);
    }

    public java.lang.String get_id() {
        return id();
    }

    public TypeCode get_type() {
        return type();
    }

    private static ORB _orb() {
        return ORB.init();
    }

    /**
     * Reads with the interface class as the expected type and then narrows unchecked, so reading
     * makes no remote is-a call.
     */
    public static AlarmServiceDataAccess read(org.omg.CORBA.portable.InputStream istream) {
        return (AlarmServiceDataAccess) narrow(istream.read_Object(alarmServiceDataAccessClass == null ? (alarmServiceDataAccessClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess")) : alarmServiceDataAccessClass), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, AlarmServiceDataAccess value) {
        ostream.write_Object((org.omg.CORBA.Object) value);
    }
    static Class alarmServiceDataAccessClass;

    public static void insert(org.omg.CORBA.Any any, AlarmServiceDataAccess s) {
        any.insert_Object((org.omg.CORBA.Object) s, type());
    }

    /**
     * Extraction uses the checked narrow, unlike read, so a reference whose is-a test fails raises
     * BAD_PARAM.
     */
    public static AlarmServiceDataAccess extract(org.omg.CORBA.Any any) {
        return narrow(any.extract_Object());
    }

    /**
     * Double-checked lazy creation: the outer test skips locking once the TypeCode exists, and the
     * inner test, made while holding the lock on the TypeCode class object, stops two threads from
     * both creating it.
     */
    public static TypeCode type() {
        if (_type == null) {
            Class cls;
            cls = (typeCodeClass == null) ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass;
            synchronized (cls) {
                if (_type == null)
                    _type = _orb().create_interface_tc(id(), "AlarmServiceDataAccess");
            }
        }

        return _type;
    }
    static Class typeCodeClass;

    public static String id() {
        return _Id;
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Repository id used for the is-a check, for bind and for the TypeCode. It embeds the fully
     * qualified interface name, so moving or renaming the interface requires updating this string
     * together with the class name string in read.
     */
    private final static String _Id = "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess:0000000000000000";
}
