/*
 * Converts between plain CORBA object references and the AbstractAccessModule type. The bind
 * overloads look a reference up through the com.inprise.vbroker ORB, and read and extract take one
 * from a portable stream or an Any. Each of these ends in the private narrow, which returns a
 * value already of the interface type unchanged and otherwise wraps the reference's delegate in a
 * new _AbstractAccessModule_Stub. write and insert send a reference the other way. The interface
 * TypeCode is built once on first use and cached in a static field that insert and
 * AbstractAccessModuleHolder share.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

public final class AbstractAccessModuleHelper {
    private static boolean _initializing = false;
    /**
     * Cached interface TypeCode; it stays null until type() first runs and is reused by every
     * later call.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * The no-argument ORB.init() returns the singleton ORB, so type() can build a TypeCode without
     * a caller-supplied ORB.
     */
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }

    public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule bind(org.omg.CORBA.ORB orb, java.lang.String name) {
        return bind(orb, name, null, null);
    }

    /**
     * Only the com.inprise.vbroker ORB offers bind by name, so any other ORB is rejected with
     * BAD_PARAM before a lookup is tried. The lookup is made under id(), so narrow is called with
     * is_a true and skips the remote _is_a check.
     */
    public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule bind(org.omg.CORBA.ORB orb, java.lang.String name, java.lang.String hostname, com.inprise.vbroker.CORBA.BindOptions options) {
        org.omg.CORBA.Object obj;
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, hostname, options);
        return narrow(obj, true);
    }

    public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule bind(org.omg.CORBA.ORB orb, java.lang.String intfRepId, byte objectKey[]) {
        return bind(orb, intfRepId, objectKey, null, null);
    }

    /**
     * Binds by an explicit repository ID and object key and then narrows without a type check, so
     * whatever intfRepId the caller gives decides what the stub points at.
     */
    public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule bind(org.omg.CORBA.ORB orb, java.lang.String intfRepId, byte objectKey[], java.lang.String hostname, com.inprise.vbroker.CORBA.BindOptions options) {
        org.omg.CORBA.Object obj;
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(intfRepId, objectKey, hostname, options);
        return narrow(obj, true);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the caching
     * expressions in read and type() can call this inline without a try block.
     */
    static Class loadClass(String type) {
        try {
            return Class.forName(type);
        } catch (ClassNotFoundException t) {
            throw new NoClassDefFoundError(t.getMessage());
        }
    }

    /**
     * Goes through the checked narrow, so a reference of another type fails _is_a with BAD_PARAM.
     */
    public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule extract(org.omg.CORBA.Any a) {
        return narrow(a.extract_Object());
    }

    /**
     * get_id, get_type, read_Object and write_Object are instance wrappers around the static
     * methods, for callers that hold a helper object rather than calling statically.
     */
    public java.lang.String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }

    public static java.lang.String id() {
        return "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule:0000000000000000";
    }

    /**
     * Filled by read on first use; two threads racing on a null value both load the same Class, so
     * the result does not change.
     */
    static Class abstractAccessModuleClass;

    public static void insert(org.omg.CORBA.Any a, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule value) {
        a.insert_Object((org.omg.CORBA.Object) value, type());
    }

    /**
     * Accepts any Java object. An AbstractAccessModule is returned as is, another CORBA reference
     * goes through the checked narrow, and anything else, including null, gets BAD_PARAM, unlike
     * the CORBA.Object overload, which returns null.
     */
    public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule narrow(java.lang.Object obj) {
        if (obj instanceof AbstractAccessModule) {
            return (AbstractAccessModule) obj;
        } else if (obj instanceof org.omg.CORBA.Object) {
            return narrow((org.omg.CORBA.Object) obj, false);
        }
        throw new org.omg.CORBA.BAD_PARAM();
    }

    public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * is_a true means the caller already vouches for the type (bind, read, unchecked_narrow), so
     * the remote _is_a round trip is skipped. A reference that is not an ObjectImpl throws
     * ClassCastException at the cast. The new stub shares the delegate, so it and obj address the
     * same remote object.
     */
    private static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null) {
            return null;
        }

        if (obj instanceof AbstractAccessModule) {
            return (AbstractAccessModule) obj;
        }

        if (!is_a && !obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }

        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
        _AbstractAccessModule_Stub stub = new _AbstractAccessModule_Stub();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }

    public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule read(org.omg.CORBA.portable.InputStream in) {
        // Passes the interface Class to read_Object, then narrows with is_a true because the
        // stream already carries the reference's type.
        return narrow(in.read_Object(abstractAccessModuleClass != null ? abstractAccessModuleClass : (abstractAccessModuleClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule"))), true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in) {
        return read(in);
    }

    static Class typeCodeClass;

    /**
     * Double-checked lazy initialization: the outer test avoids locking once _type is set, and the
     * inner test stops two threads that both saw null from building two TypeCodes. The lock is the
     * org.omg.CORBA.TypeCode Class object, which AbstractAccessModuleHomeHelper also locks on.
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(id(), "AbstractAccessModule");
                }
            }
        }

        return _type;
    }

    /**
     * Same as narrow but without the _is_a call, so a reference of another type is wrapped without
     * error.
     */
    public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * The cast throws ClassCastException when value is not also a CORBA Object.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule value) {
        out.write_Object((org.omg.CORBA.Object) value);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object value) {
        // Checking first gives BAD_PARAM instead of a ClassCastException; null also fails this
        // test.
        if (!(value instanceof AbstractAccessModule)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }

        write(out, (AbstractAccessModule) value);
    }
}
