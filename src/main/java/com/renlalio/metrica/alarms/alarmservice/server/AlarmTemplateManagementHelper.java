package com.renlalio.metrica.alarms.alarmservice.server;

import com.inprise.vbroker.CORBA.BindOptions;

/**
 * Marshals, narrows and binds AlarmTemplateManagement object references.
 */
public final class AlarmTemplateManagementHelper
{
    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * Read AlarmTemplateManagement from a marshalled stream.
     * @param in the stream
     * @return the read AlarmTemplateManagement value
     */

    public static AlarmTemplateManagement read (org.omg.CORBA.portable.InputStream in)
    {
        // The stub class is loaded once and cached. The reference read from the stream is narrowed
        // without an _is_a check.
        return narrow (in.read_Object (
               stubClass == null ? (stubClass = loadClass ("com.renlalio.metrica.alarms.alarmservice.server._AlarmTemplateManagementStub")) : stubClass), true);
    }

    /**
     * Write AlarmTemplateManagement into a marshalled stream.
     * @param out the stream
     * @param s the AlarmTemplateManagement value
     */

    public static void write (org.omg.CORBA.portable.OutputStream out, AlarmTemplateManagement s)
    {
        // A null reference may be written. Any other value must be an ObjectImpl, or BAD_PARAM is
        // thrown.
        if (s != null && !(s instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM ();
        out.write_Object (s);
    }

    /**
     * Insert AlarmTemplateManagement into an any.
     * @param any the Any
     * @param s the AlarmTemplateManagement value
     */

    public static void insert (org.omg.CORBA.Any any, AlarmTemplateManagement s)
    {
        any.insert_Object (s, type ());
    }

    /**
     * Extract AlarmTemplateManagement from an any
     * @param any the Any
     * @return the extracted AlarmTemplateManagement value
     */

    public static AlarmTemplateManagement extract (org.omg.CORBA.Any any)
    {
        // This is a checked narrow: a reference that is not already of this interface type is
        // asked _is_a, which may be a remote call.
        return narrow (any.extract_Object ());
    }

    /**
     * Return the AlarmTemplateManagement TypeCode.
     * @return the TypeCode
     */

    public static org.omg.CORBA.TypeCode type ()
    {
        // The TypeCode is built once under the lock on the TypeCode class object. Other helpers
        // lock the same object, so they serialise with this one.
        if (_type == null)
            synchronized (typeCodeClass == null ?
                          (typeCodeClass = loadClass ("org.omg.CORBA.TypeCode")) :
                          typeCodeClass)
                {
                    if (_type == null)
                    _type = _orb ().create_interface_tc (id (), "AlarmTemplateManagement");
                }
                return _type;
    }

    /**
     * Return the AlarmTemplateManagement IDL ID.
     * @return the ID
     */

    public static String id () { return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmTemplateManagement:1.0"; }

    /**
     * Narrow CORBA::Object to AlarmTemplateManagement
     * @param obj the CORBA Object
     * @return AlarmTemplateManagement stub
     */

    public static AlarmTemplateManagement narrow (org.omg.CORBA.Object obj)
    {
        return narrow (obj, false);
    }

    /**
     * Unchecked Narrow CORBA::Object to AlarmTemplateManagement
     * @param obj the CORBA Object
     * @return AlarmTemplateManagement stub
     */

    public static AlarmTemplateManagement unchecked_narrow (org.omg.CORBA.Object obj)
    {
        return narrow (obj, true);
    }

    /**
     * When is_a is true, the _is_a check is skipped. Null passes through as null, and a local
     * implementation of the interface is returned as is. Otherwise a new stub shares obj's
     * delegate, so both reach the same target. obj must be an ObjectImpl here, or the cast throws
     * ClassCastException.
     */
    private static AlarmTemplateManagement narrow (org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        if (obj instanceof AlarmTemplateManagement)
            return (AlarmTemplateManagement) obj;

        if (!is_a && !obj._is_a (id ()))
          throw new org.omg.CORBA.BAD_PARAM ();

        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
        _AlarmTemplateManagementStub stub = new _AlarmTemplateManagementStub();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }

    /**
     * Bind to an instance of AlarmTemplateManagement.
     * @param orb the ORB
     * @return AlarmTemplateManagement stub
     */

    public static AlarmTemplateManagement bind (org.omg.CORBA.ORB orb)
    {
        return bind (orb, null, null, null);
    }

    /**
     * Bind to an instance of AlarmTemplateManagement.
     * @param orb the ORB
     * @param name the binding name
     * @return AlarmTemplateManagement stub
     */

    public static AlarmTemplateManagement bind (org.omg.CORBA.ORB orb, String name)
    {
        return bind (orb, name, null, null);
    }

    /**
     * Bind to an instance of AlarmTemplateManagement.
     * @param orb the ORB
     * @param name the binding name
     * @param server_host the name of host
     * @param options bind options
     * @return AlarmTemplateManagement stub
     */

    public static AlarmTemplateManagement bind (org.omg.CORBA.ORB orb, String name, String server_host, BindOptions options)
    {
        // Only the vbroker ORB offers bind; any other ORB gets BAD_PARAM. The bound reference is
        // narrowed without an _is_a check.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
           throw new org.omg.CORBA.BAD_PARAM ();
        return narrow (((com.inprise.vbroker.CORBA.ORB) orb).bind (id (), name, server_host, options), true);
    }

    /**
     * Bind a object reference of known id to an instance of AlarmTemplateManagement.
     * @param orb the ORB
     * @param name the binding name
     * @param obj_ref a object reference
     * @return AlarmTemplateManagement stub
     */

    public static AlarmTemplateManagement bind (org.omg.CORBA.ORB orb, String name, byte[] obj_ref)
    {
        return bind (orb, name, obj_ref, null, null);
    }

    /**
     * Bind a object reference of known id to an instance of AlarmTemplateManagement.
     * @param orb the ORB
     * @param name the binding name
     * @param obj_ref a object reference
     * @param server_host the name of host
     * @param options bind options
     * @return AlarmTemplateManagement stub
     */

    public static AlarmTemplateManagement bind (org.omg.CORBA.ORB orb, String name, byte[] obj_ref, String server_host, BindOptions options)
    {
        // This bind uses explicit object reference bytes instead of the repository id. It has the
        // same ORB requirement and the same unchecked narrow.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
           throw new org.omg.CORBA.BAD_PARAM ();
        return narrow (((com.inprise.vbroker.CORBA.ORB) orb).bind (name, obj_ref, server_host, options), true);
    }

    /**
     * Basic CORBA Helper method: read an AlarmTemplateManagement from a stream.
     *
     * @param in the CORBA stream
     * @return obj the object
     */

    public Object read_Object (org.omg.CORBA.portable.InputStream in)
    {
        return read(in);
    }

    /**
     * Basic CORBA Helper method: write an AlarmTemplateManagement to a stream.
     *
     * @param out the CORBA stream to write to
     * @param obj the object
     */

    public void write_Object (org.omg.CORBA.portable.OutputStream out, Object obj)
    {
        // instanceof is false for null, so null is rejected here even though write itself accepts
        // a null reference.
        if (!(obj instanceof AlarmTemplateManagement))
           throw new org.omg.CORBA.BAD_PARAM ();
        AlarmTemplateManagementHelper.write (out, (AlarmTemplateManagement)obj);
    }

    /**
     * Basic CORBA Helper method: get AlarmTemplateManagement ID
     *
     * @return id the id
     */

    public String get_id ()
    {
        return id ();
    }

    /**
     * Basic CORBA Helper method: get AlarmTemplateManagement Type.
     *
     * @return type the type
     */

    public org.omg.CORBA.TypeCode get_type ()
    {
        return type ();
    }

    /**
     * Access to current ORB.
     *
     * @return the current ORB
     */

    private static org.omg.CORBA.ORB _orb ()
    {
        return org.omg.CORBA.ORB.init ();
    }

    /**
     * Cached class references, loaded on first use
     */

    static Class stubClass = null;
    static Class typeCodeClass = null;
    private static boolean _initializing = false;

    static Class loadClass (String repid)
    {
        try { return Class.forName (repid); }
        catch (ClassNotFoundException e) { throw new NoClassDefFoundError (e.getMessage ()); }
    }
}
