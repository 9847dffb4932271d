/*
 * Converts between generic CORBA object references and the AlarmExportRulesHome type, and carries
 * its marshalling helpers. narrow turns a reference into a typed stub by copying its delegate into
 * a new _AlarmExportRulesHome_Stub. The bind overloads ask the ORB for a reference and narrow it
 * without a type check. read, write, insert and extract move the home over streams and Any values.
 * type() builds the interface TypeCode on first use and caches it in _type, while homeClass and
 * typeCodeClass cache Class objects loaded by name through loadClass.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 * Helper for interface AlarmExportRulesHome
 */
public final class AlarmExportRulesHomeHelper {
    // ------------------------------------------------------------------------
    // Private static data members
    // ------------------------------------------------------------------------
    static private org.omg.CORBA.TypeCode _type = null;
    static private boolean _initializing = false;

    // ------------------------------------------------------------------------
    // Public static member functions
    // ------------------------------------------------------------------------

    public static AlarmExportRulesHome narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static AlarmExportRulesHome unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * When is_a is true the remote _is_a check is skipped, so an unchecked narrow relies on the
     * caller about the type. A null reference yields null, and an object that already implements
     * the interface is returned as is. Otherwise obj must be an ObjectImpl, or the cast throws
     * ClassCastException.
     */
    private static AlarmExportRulesHome narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null)
            return null;
        if (obj instanceof AlarmExportRulesHome)
            return (AlarmExportRulesHome)obj;
        // For a checked narrow, _is_a may be a remote call; a reference whose repository id does
        // not match id() is rejected with BAD_PARAM.
        if (!is_a && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        // The new stub shares the original delegate, so calls on the stub reach the same target as
        // obj.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        _AlarmExportRulesHome_Stub obj_stub = new _AlarmExportRulesHome_Stub();
        ((org.omg.CORBA.portable.ObjectImpl)obj_stub)._set_delegate(delegate);
        return (AlarmExportRulesHome)obj_stub;
    }

    public static AlarmExportRulesHome bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }

    public static AlarmExportRulesHome bind(org.omg.CORBA.ORB orb, java.lang.String name) {
        return bind(orb, name, null, null);
    }

    /**
     * Only the ORB subclass cast below supports bind, and any other ORB is rejected with
     * BAD_PARAM. The bound reference is narrowed with is_a true, since the lookup was made with
     * this interface's id().
     */
    public static AlarmExportRulesHome bind(org.omg.CORBA.ORB obj, java.lang.String name, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions bindOptions)
    {
        if (!(obj instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        com.inprise.vbroker.CORBA.ORB orb = (com.inprise.vbroker.CORBA.ORB)obj;
        org.omg.CORBA.Object ref = orb.bind(id(), name, host, bindOptions);
        return narrow(ref, true);
    }

    public static AlarmExportRulesHome bind(org.omg.CORBA.ORB orb, java.lang.String name, byte[] addr) {
        return bind(orb, name, addr, null, null);
    }

    /**
     * Works like the other bind, except that the ORB resolves the object from name and addr rather
     * than by repository id; the result is still narrowed without a type check.
     */
    public static AlarmExportRulesHome bind(org.omg.CORBA.ORB obj, java.lang.String name, byte[] addr, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions bindOptions)
    {
        if (!(obj instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        com.inprise.vbroker.CORBA.ORB orb = (com.inprise.vbroker.CORBA.ORB)obj;
        org.omg.CORBA.Object ref = orb.bind(name, addr, host, bindOptions);
        return narrow(ref, true);
    }

    // ------------------------------------------------------------------------
    // Instance member functions
    // ------------------------------------------------------------------------

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream _in) {
        return read(_in);
    }

    /**
     * A null obj also fails the instanceof test and gets BAD_PARAM here, unlike the static write,
     * which passes k straight to the stream.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream _out, java.lang.Object obj) {
        if (!(obj instanceof AlarmExportRulesHome))
            throw new org.omg.CORBA.BAD_PARAM();
        write(_out, (AlarmExportRulesHome)obj);
    }

    public java.lang.String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }

    // ------------------------------------------------------------------------
    // Private member functions
    // ------------------------------------------------------------------------
    private static org.omg.CORBA.ORB _orb() {
        // ORB.init() with no arguments returns the singleton ORB, which type() uses only as a
        // TypeCode factory.
        return org.omg.CORBA.ORB.init();
    }

    // ------------------------------------------------------------------------
    // Public static member functions
    // ------------------------------------------------------------------------

    public static AlarmExportRulesHome read(org.omg.CORBA.portable.InputStream _in) {
        // Loads and caches the interface Class on first use so the stream can create a stub of
        // that class, then narrows the result with is_a true, skipping a second type check.
        return narrow(_in.read_Object(homeClass == null ? (homeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRulesHome")) : homeClass), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, AlarmExportRulesHome k) {
        ((org.omg.CORBA.portable.OutputStream)_out).write_Object((org.omg.CORBA.Object)k);
    }

    public static void insert(org.omg.CORBA.Any any, AlarmExportRulesHome k) {
        // The Any is tagged with type(), so the TypeCode is built here if no earlier call has
        // built it.
        any.insert_Object((org.omg.CORBA.Object)k, type());
    }

    public static AlarmExportRulesHome extract(org.omg.CORBA.Any any) {
        // Uses the checked narrow, so an extracted reference of another interface type fails with
        // BAD_PARAM.
        return narrow(any.extract_Object());
    }

    /**
     * Return the IDL:omg.org/CORBA/TypeCode:1.0 for class AlarmExportRulesHome
     * @return the TypeCode
     */
    public static org.omg.CORBA.TypeCode type() {
        // Lazy init locked on the TypeCode Class object. The repeated null check inside the lock
        // lets a thread that waited for it reuse the value the first thread stored instead of
        // creating another.
        if (_type == null) {
            synchronized ((typeCodeClass == null ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass)) {
                if (_type == null)
                    _type = _orb().create_interface_tc(id(), "AlarmExportRulesHome");
            }
        }
        return _type;
    }

    public static java.lang.String id() {
        return "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRulesHome:0000000000000000";
    }

    /**
     * Class.forName failures become NoClassDefFoundError, an unchecked error, so the inline cache
     * expressions that call this need no try block.
     */
    static java.lang.Class loadClass(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    // ------------------------------------------------------------------------
    // Static data members
    // ------------------------------------------------------------------------
    static Class homeClass;
    /**
     * Both caches start null and are filled the first time read or type() needs them; at worst,
     * concurrent first calls each run forName for the same name.
     */
    static Class typeCodeClass;

}
