/*
 * CORBA helper for the RepRtXml remote interface that turns generic object references into
 * RepRtXml values and moves them through streams and Any containers. The bind methods ask the
 * com.inprise.vbroker ORB to locate an object, either by repository id or by name and object key.
 * They hand the result to narrow, which reuses an object already of the interface type or wraps
 * the reference's delegate in a new _RepRtXml_Stub. Reading, writing and Any insertion share one
 * id and one lazily built type code.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.ORB;

public final class RepRtXmlHelper {

    /**
     * Calls the no-argument ORB.init on each use, which returns the singleton ORB; the only caller
     * here is type code creation.
     */
    private static ORB _orb() {
        return ORB.init();
    }



    static private org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    public static RepRtXml bind(ORB orb) {
        return bind(orb, null, null, null);
    }
    public static RepRtXml bind(ORB orb, String name) {
        return bind(orb, name, null, null);
    }
    /**
     * Requires the vendor ORB subclass because it relies on that subclass's bind extension, and
     * any other ORB gets BAD_PARAM. Null name, host and options pass straight through to it.
     */
    public static RepRtXml bind(ORB orb, String name, String host, BindOptions options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, host, options);
        return narrow(obj, true);
    }
    public static RepRtXml bind(ORB orb, String name, byte[] objectKey) {
                return bind(orb, name, objectKey, null, null);
    }
    public static RepRtXml bind(ORB orb, String name, byte[] objectKey, String host, BindOptions options) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(name, objectKey, host, options);
        return narrow(obj, true);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static Class repRtXmlClass = null;

    public static RepRtXml extract(org.omg.CORBA.Any a) {
        return narrow(a.extract_Object());
    }

    public String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }

    public static String id() {
        return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml:0000000000000000";
    }

    public static RepRtXml read(org.omg.CORBA.portable.InputStream in) {
        // Loads the interface class on the first call and caches it in repRtXmlClass, then narrows
        // without the _is_a check.
        return narrow(in.read_Object(repRtXmlClass != null ? repRtXmlClass : (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))), true);
    }

    public static void insert(org.omg.CORBA.Any a, RepRtXml that) {
        a.insert_Object((org.omg.CORBA.Object) that, type());
    }

    public static RepRtXml narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * A null reference gives null. When is_a is false, a reference whose _is_a rejects this
     * interface's id raises BAD_PARAM. When it is true, that remote check is skipped, so
     * unchecked_narrow and the bind and read paths accept any reference.
     */
    private static RepRtXml narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof RepRtXml) {
            return (RepRtXml) obj;
        }
        if (!is_a && !obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
        _RepRtXml_Stub stub = new _RepRtXml_Stub();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }

    static Class typeCodeClass = null;

    /**
     * Builds the type code once with a check, a lock on the TypeCode class object and a second
     * check, so that concurrent first callers do not each create one. Later calls return the
     * cached value without taking the lock.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(id(), "RepRtXml");
                }
            }
        }
        return _type;
    }

    public static RepRtXml unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    public Object read_Object(org.omg.CORBA.portable.InputStream in) {
        return read(in);
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, RepRtXml that) {
        out.write_Object((org.omg.CORBA.Object) that);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream out, Object that) {
        if (!(that instanceof RepRtXml)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        write(out, (RepRtXml) that);
    }
}
