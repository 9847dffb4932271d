/*
 * Converts between CORBA object references and RepRtRepLayerIdCounter. bind asks a VisiBroker ORB
 * for a reference, and narrow, read and extract turn references into a typed stub. narrow returns
 * null for null and returns a local implementation directly; otherwise it checks the repository id
 * unless told not to, and wraps the reference's delegate in a _RepRtRepLayerIdCounter_Stub. write
 * and insert go the other way, and type() builds the interface TypeCode lazily from id().
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

/**
 * This is a generated file. Do not hand edit.
 */
public final class RepRtRepLayerIdCounterHelper
{
    public static RepRtRepLayerIdCounter bind(org.omg.CORBA.ORB _orb)
    {
        return bind(_orb, null, null, null);
    }
    public static RepRtRepLayerIdCounter bind(org.omg.CORBA.ORB _orb, String name)
    {
        return bind(_orb, name, null, null);
    }
    public static RepRtRepLayerIdCounter bind(org.omg.CORBA.ORB _orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions bo)
    {
        // bind is a VisiBroker ORB method, so any other ORB is rejected with BAD_PARAM before the
        // cast below.
        if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        // Binds by repository id with an optional name, host and options. The result is narrowed
        // with is_a set to true, which skips the _is_a check.
        return narrow((( com.inprise.vbroker.CORBA.ORB)_orb).bind(id(), name, host, bo), true);
    }
    public static RepRtRepLayerIdCounter bind(org.omg.CORBA.ORB _orb, String name, byte[] poa_existing)
    {
        return bind(_orb, name, poa_existing, null, null);
    }
    public static RepRtRepLayerIdCounter bind(org.omg.CORBA.ORB _orb, String name, byte[] poa_existing, String host, com.inprise.vbroker.CORBA.BindOptions bo)
    {
        if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        // This overload passes name and the poa_existing bytes to bind instead of id().
        return narrow((( com.inprise.vbroker.CORBA.ORB)_orb).bind(name, poa_existing, host, bo), true);
    }
    private static org.omg.CORBA.ORB _orb()
    {
        // Uses the ORB returned by the no-argument ORB.init(), which type() needs to create the
        // TypeCode.
        return org.omg.CORBA.ORB.init();
    }
    public static RepRtRepLayerIdCounter extract(org.omg.CORBA.Any any)
    {
        // This is a checked narrow, so an Any holding a reference of another type fails with
        // BAD_PARAM.
        return narrow(any.extract_Object());
    }
    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream _in)
    {
        return read(_in);
    }
    public String get_id()
    {
        return id();
    }
    public org.omg.CORBA.TypeCode get_type()
    {
        return type();
    }
    public static String id()
    {
        // Repository id used by bind, by the check in narrow, and by the TypeCode.
        return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter:0000000000000000";
    }
    public static void insert(org.omg.CORBA.Any any, RepRtRepLayerIdCounter s)
    {
        any.insert_Object((org.omg.CORBA.Object)s, type());
    }
    public static RepRtRepLayerIdCounter narrow(org.omg.CORBA.Object obj)
    {
        // The public narrow always checks the type, which for a remote reference can mean a call
        // to the object.
        return narrow(obj, false);
    }
    private static RepRtRepLayerIdCounter narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        if (obj instanceof RepRtRepLayerIdCounter)
            return (RepRtRepLayerIdCounter)obj;
        // With is_a true this check is skipped entirely; with false, a reference that does not
        // report this id is rejected with BAD_PARAM.
        if (!is_a && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.ObjectImpl objectImpl = (org.omg.CORBA.portable.ObjectImpl) obj;
        // The new stub takes over the reference's delegate, so it addresses the same object.
        _RepRtRepLayerIdCounter_Stub stub = new _RepRtRepLayerIdCounter_Stub();
        stub._set_delegate(objectImpl._get_delegate());
        return (RepRtRepLayerIdCounter)stub;
    }
    public static RepRtRepLayerIdCounter read(org.omg.CORBA.portable.InputStream _in)
    {
        // Reads a reference, passing the interface class to read_Object, then narrows it without
        // the _is_a check.
        return narrow(_in.read_Object(repRtRepLayerIdCounterClass != null ?
            repRtRepLayerIdCounterClass : (repRtRepLayerIdCounterClass =
                loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter"))), true);
    }
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    public static org.omg.CORBA.TypeCode type()
    {
        // Lazy creation: the outer test skips the lock once the TypeCode exists, and the inner
        // test keeps two threads that both saw null from creating it twice. The lock is the
        // TypeCode Class object.
        if (_type == null)
            synchronized ((typeCodeClass != null ? typeCodeClass :
                (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))))
            {
                if (_type == null)
                {
                    _type = _orb().create_interface_tc(id(),
                        "RepRtRepLayerIdCounter");
                }
            }
        return _type;
    }
    public static RepRtRepLayerIdCounter unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }
    public static void write(org.omg.CORBA.portable.OutputStream _out, RepRtRepLayerIdCounter s)
    {
        _out.write_Object((org.omg.CORBA.Object)s);
    }
    public void write_Object(org.omg.CORBA.portable.OutputStream _out,
            java.lang.Object s)
    {
        // This untyped entry point rejects anything that is not a RepRtRepLayerIdCounter with
        // BAD_PARAM before the cast.
        if (!(s instanceof RepRtRepLayerIdCounter))
            throw new org.omg.CORBA.BAD_PARAM();
        write(_out, (RepRtRepLayerIdCounter)s);
    }
    /* class literals */
    static Class repRtRepLayerIdCounterClass;
    static Class typeCodeClass;
    /**
     * Wraps ClassNotFoundException as NoClassDefFoundError, so the caching expressions in read and
     * type can call it without handling a checked exception.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        } catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
