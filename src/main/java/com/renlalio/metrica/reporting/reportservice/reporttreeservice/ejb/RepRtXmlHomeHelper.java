/*
 * CORBA helper for the RepRtXmlHome interface, converting generic object references into home
 * references for binding, streaming and Any storage. Both bind paths locate an object through the
 * com.inprise.vbroker ORB, either by repository id or by name and object key. They then narrow it,
 * which returns an object already of the home type unchanged or wraps its delegate in a new
 * _RepRtXmlHome_Stub. The Holder class and the read and write methods rely on the same id and on a
 * type code created on first use.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.ORB;

public final class RepRtXmlHomeHelper {

    /**
     * Each call goes through the no-argument ORB.init singleton, and only type code creation uses
     * it.
     */
    private static ORB _orb() {
        return ORB.init();
    }



    static private org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    public static RepRtXmlHome bind(ORB orb) {
        return bind(orb, null, null, null);
    }
    public static RepRtXmlHome bind(ORB orb, String name) {
        return bind(orb, name, null, null);
    }
    /**
     * Casts to the vendor ORB to reach its bind extension, throwing BAD_PARAM for any other ORB.
     * Null name, host and options are passed through as they are.
     */
    public static RepRtXmlHome bind(ORB orb, String name, String host, BindOptions options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, host, options);
        return narrow(obj, true);
    }
    public static RepRtXmlHome bind(ORB orb, String name, byte[] objectKey) {
                return bind(orb, name, objectKey, null, null);
    }
    /**
     * Looks the object up by name and object key rather than repository id, with the same ORB type
     * check.
     */
    public static RepRtXmlHome bind(ORB orb, String name, byte[] objectKey, String host, BindOptions options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(name, objectKey, host, options);
        return narrow(obj, true);
    }

    /**
     * Converts a missing class into NoClassDefFoundError carrying the lookup's message, so callers
     * handle no checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static Class repRtXmlHomeClass = null;

    public static RepRtXmlHome extract(org.omg.CORBA.Any a) {
        return narrow(a.extract_Object());
    }

    public String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }

    public static String id() {
        return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHome:0000000000000000";
    }

    public static RepRtXmlHome read(org.omg.CORBA.portable.InputStream in) {
        // Caches the home interface class in repRtXmlHomeClass on first use and narrows the
        // stream's object with the remote _is_a check skipped.
        return narrow(in.read_Object(repRtXmlHomeClass != null ? repRtXmlHomeClass : (repRtXmlHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHome"))), true);
    }

    public static void insert(org.omg.CORBA.Any a, RepRtXmlHome that) {
        a.insert_Object((org.omg.CORBA.Object) that, type());
    }

    public static RepRtXmlHome narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * Null in gives null out. With is_a false, BAD_PARAM is thrown when the reference's _is_a
     * rejects the home id. With is_a true, the check is skipped, which is how unchecked_narrow,
     * bind and read accept any reference.
     */
    private static RepRtXmlHome narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof RepRtXmlHome) {
            return (RepRtXmlHome) obj;
        }
        if (!is_a && !obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
        _RepRtXmlHome_Stub stub = new _RepRtXmlHome_Stub();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }

    static Class typeCodeClass = null;

    /**
     * Creates the type code once using a check, a lock on the TypeCode class and a second check,
     * so simultaneous first calls do not both build it. After that the cached value is returned
     * without locking.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(id(), "RepRtXmlHome");
                }
            }
        }
        return _type;
    }

    public static RepRtXmlHome unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    public Object read_Object(org.omg.CORBA.portable.InputStream in) {
        return read(in);
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, RepRtXmlHome that) {
        out.write_Object((org.omg.CORBA.Object) that);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream out, Object that) {
        if (!(that instanceof RepRtXmlHome)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        write(out, (RepRtXmlHome) that);
    }
}
