/*
 * Converts CORBA object references to the AbstractAccessModuleHome type and back. The bind
 * overloads resolve a reference through the com.inprise.vbroker ORB, read and extract take one
 * from a stream or an Any, and each path ends in the private narrow, which returns an existing
 * home unchanged or wraps the reference's delegate in a new _AbstractAccessModuleHome_Stub. write
 * and insert go the other way, and insert shares the lazily built TypeCode with
 * AbstractAccessModuleHomeHolder. Unlike AbstractAccessModuleHelper, it has no narrow overload for
 * a plain Java Object.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

public final class AbstractAccessModuleHomeHelper {
    private static boolean _initializing = false;
    /**
     * Cached home TypeCode, null until type() first builds it.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * The singleton ORB from the no-argument init lets type() run without the caller's ORB.
     */
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }

    public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome bind(org.omg.CORBA.ORB orb, java.lang.String name) {
        return bind(orb, name, null, null);
    }

    /**
     * Any ORB other than the com.inprise.vbroker one gets BAD_PARAM. The lookup uses id() as its
     * repository ID, so the result is narrowed without a remote _is_a call.
     */
    public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome bind(org.omg.CORBA.ORB orb, java.lang.String name, java.lang.String hostname, com.inprise.vbroker.CORBA.BindOptions options) {
        org.omg.CORBA.Object obj;
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, hostname, options);
        return narrow(obj, true);
    }

    public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome bind(org.omg.CORBA.ORB orb, java.lang.String intfRepId, byte objectKey[]) {
        return bind(orb, intfRepId, objectKey, null, null);
    }

    /**
     * Narrows without checking, so the caller's intfRepId and objectKey alone decide what the
     * returned stub refers to.
     */
    public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome bind(org.omg.CORBA.ORB orb, java.lang.String intfRepId, byte objectKey[], java.lang.String hostname, com.inprise.vbroker.CORBA.BindOptions options) {
        org.omg.CORBA.Object obj;
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(intfRepId, objectKey, hostname, options);
        return narrow(obj, true);
    }

    /**
     * NoClassDefFoundError is unchecked, which lets read and type() load classes inside an
     * expression.
     */
    static Class loadClass(String type) {
        try {
            return Class.forName(type);
        } catch (ClassNotFoundException t) {
            throw new NoClassDefFoundError(t.getMessage());
        }
    }

    /**
     * Checked narrow: a reference of another type gives BAD_PARAM, and a null reference gives
     * null.
     */
    public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome extract(org.omg.CORBA.Any a) {
        return narrow(a.extract_Object());
    }

    public java.lang.String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }

    public static java.lang.String id() {
        return "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome:0000000000000000";
    }

    /**
     * Loaded by read on its first call and reused afterwards.
     */
    static Class abstractAccessModuleHomeClass;

    public static void insert(org.omg.CORBA.Any a, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome value) {
        a.insert_Object((org.omg.CORBA.Object) value, type());
    }

    public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    /**
     * A value already of the home type is returned directly; otherwise, unless is_a is true, a
     * failed remote _is_a throws BAD_PARAM. The cast to ObjectImpl throws ClassCastException for
     * any other reference class, and the stub reuses the delegate instead of opening a new
     * connection to the object.
     */
    private static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null) {
            return null;
        }

        if (obj instanceof AbstractAccessModuleHome) {
            return (AbstractAccessModuleHome) obj;
        }

        if (!is_a && !obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }

        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
        _AbstractAccessModuleHome_Stub stub = new _AbstractAccessModuleHome_Stub();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }

    /**
     * The stream already names the type, so narrowing skips _is_a.
     */
    public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome read(org.omg.CORBA.portable.InputStream in) {
        return narrow(in.read_Object(abstractAccessModuleHomeClass != null ? abstractAccessModuleHomeClass : (abstractAccessModuleHomeClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome"))), true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in) {
        return read(in);
    }

    static Class typeCodeClass;

    /**
     * Outer null test avoids locking after the first build; the inner test makes sure only one
     * TypeCode is created. Locking on the TypeCode Class object serializes this with
     * AbstractAccessModuleHelper.type().
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
                if (_type == null) {
                    _type = _orb().create_interface_tc(id(), "AbstractAccessModuleHome");
                }
            }
        }

        return _type;
    }

    /**
     * Skips _is_a, so a reference of another type is wrapped without error.
     */
    public static com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome value) {
        out.write_Object((org.omg.CORBA.Object) value);
    }

    /**
     * A non-home value, or null, gives BAD_PARAM before the cast in write can fail.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object value) {
        if (!(value instanceof AbstractAccessModuleHome)) {
            throw new org.omg.CORBA.BAD_PARAM();
        }

        write(out, (AbstractAccessModuleHome) value);
    }
}
