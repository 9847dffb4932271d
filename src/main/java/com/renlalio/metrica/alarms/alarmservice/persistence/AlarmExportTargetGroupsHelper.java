/*
 * Static helper that turns CORBA object references into AlarmExportTargetGroups proxies and moves
 * them through streams and Any values. narrow returns null as null and returns an existing
 * implementation unchanged. For any other reference it optionally checks the repository id and
 * then wraps the reference's delegate in a _AlarmExportTargetGroups_Stub. bind locates the object
 * through an extended ORB and narrows the result without a check, read and extract also narrow,
 * and type builds the interface TypeCode once on first use.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

public final class AlarmExportTargetGroupsHelper {

    public static AlarmExportTargetGroups narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }

    public static AlarmExportTargetGroups unchecked_narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, true);
    }

    /**
     * When is_a is true, the _is_a check is skipped, which is the case for unchecked_narrow, bind
     * and read. When it is false, as in narrow(obj), _is_a is called with id(), which may ask the
     * remote object, and a mismatch raises BAD_PARAM. Any object that reaches the delegate step
     * must be an ObjectImpl, or the cast throws ClassCastException.
     */
    private static AlarmExportTargetGroups narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null)
            return null;

        if (obj instanceof AlarmExportTargetGroups)
            return (AlarmExportTargetGroups)obj;

        if (!is_a && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();

        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        // The new stub shares the existing delegate, so it speaks to the same remote object as
        // obj.
        _AlarmExportTargetGroups_Stub ret = new _AlarmExportTargetGroups_Stub();

        ret._set_delegate(delegate);

        return ret;
    }

    public static AlarmExportTargetGroups bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }

    public static AlarmExportTargetGroups bind(org.omg.CORBA.ORB orb, String object_name) {
        return bind(orb, object_name, null, null);
    }

    public static AlarmExportTargetGroups bind(org.omg.CORBA.ORB orb, String object_name, String host, com.inprise.vbroker.CORBA.BindOptions options) {
        // Only the extended ORB type has the bind operation used here, so any other ORB is
        // rejected with BAD_PARAM. The cast goes through Object so that it compiles between the
        // two ORB types.
        if (!((java.lang.Object)orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();

        com.inprise.vbroker.CORBA.ORB icorb = (com.inprise.vbroker.CORBA.ORB)(java.lang.Object)orb;
        org.omg.CORBA.Object obj = icorb.bind(id(), object_name, host, options);

        // Narrows without the _is_a check, because bind already located the object by this
        // interface's repository id.
        return AlarmExportTargetGroupsHelper.narrow(obj, true);
    }

    /**
     * Binds by object name within a named adapter, with no host and no options, instead of binding
     * by repository id.
     */
    public static AlarmExportTargetGroups bind(org.omg.CORBA.ORB orb, String object_name, byte[] adapter_name) {
        return bind(orb, object_name, adapter_name, null, null);
    }

    public static AlarmExportTargetGroups bind(org.omg.CORBA.ORB orb, String object_name, byte[] adapter_name, String host, com.inprise.vbroker.CORBA.BindOptions options) {
        if (!((java.lang.Object)orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();

        com.inprise.vbroker.CORBA.ORB icorb = (com.inprise.vbroker.CORBA.ORB)(java.lang.Object)orb;
        org.omg.CORBA.Object obj = icorb.bind(object_name, adapter_name, host, options);

        return AlarmExportTargetGroupsHelper.narrow(obj, true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream _is) {
        return read(_is);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream _os, java.lang.Object _val) {
        if (!(_val instanceof AlarmExportTargetGroups))
            throw new org.omg.CORBA.BAD_PARAM();

        write(_os, (AlarmExportTargetGroups)_val);
    }

    public String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static AlarmExportTargetGroups read(org.omg.CORBA.portable.InputStream _is) {
        // Reads the reference with the interface class as the expected type, then narrows it
        // without a remote check.
        org.omg.CORBA.Object _ob = _is.read_Object((alarmExportTargetGroupsClass == null ? (alarmExportTargetGroupsClass = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups")) : alarmExportTargetGroupsClass));

        return narrow(_ob, true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, AlarmExportTargetGroups _val) {
        // The value must also be a CORBA object, because the cast to org.omg.CORBA.Object throws
        // ClassCastException for any other value.
        _os.write_Object((org.omg.CORBA.Object)_val);
    }

    public static void insert(org.omg.CORBA.Any any, AlarmExportTargetGroups val) {
        any.insert_Object((org.omg.CORBA.Object)val, type());
    }

    public static AlarmExportTargetGroups extract(org.omg.CORBA.Any any) {
        // Unlike read, extract uses the checked narrow, so a reference whose type does not match
        // gives BAD_PARAM.
        return narrow(any.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
        // The first caller builds the TypeCode while holding the lock on the TypeCode Class
        // object. The second null check inside the lock stops a thread that was waiting from
        // building it again.
        if (_type == null) {
            synchronized ((typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") : typeCodeClass)) {
                if (_type == null)
                    _type = _orb().create_interface_tc(id(), "AlarmExportTargetGroups");
            }
        }

        return _type;
    }

    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    /**
     * Repository id used for the _is_a check, the bind lookup and the TypeCode.
     */
    public static String id() {
        return "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups:0000000000000000";
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class alarmExportTargetGroupsClass;
    static Class typeCodeClass;
}
