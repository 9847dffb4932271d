/*
 * Converts Dummy remote references to and from CORBA object references, Any values and marshalling
 * streams. bind, extract, read and both narrow entry points all funnel into the private narrow. It
 * returns an existing Dummy as is or wraps the reference's delegate in a new _Dummy_Stub. type()
 * builds the interface TypeCode once, and insert and DummyHolder share that cached value.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

public final class DummyHelper
{
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    /**
     * Class objects looked up by name on first use and then reused: dummyClass is the expected
     * type for read, typeCodeClass the lock object in type().
     */
    static Class dummyClass;
	static Class typeCodeClass;

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static Dummy bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static Dummy bind(org.omg.CORBA.ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    /**
     * Throws BAD_PARAM unless the ORB is a com.inprise.vbroker.CORBA.ORB, binds by this
     * interface's repository id with optional name, host and options, then narrows with no remote
     * type check.
     */
    public static Dummy bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions opts)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, opts), true);
    }

    public static Dummy bind(org.omg.CORBA.ORB orb, String name, byte[] objectKey)
    {
        return bind(orb, name, objectKey, null, null);
    }

    /**
     * Binds by name and object key instead of the repository id, under the same ORB type rule and
     * unchecked narrowing.
     */
    public static Dummy bind(org.omg.CORBA.ORB orb, String name, byte[] objectKey, String host, com.inprise.vbroker.CORBA.BindOptions opts)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, objectKey, host, opts), true);
    }

    static Class classForName(String classname)
    {
    	try
    	{
      		return java.lang.Class.forName(classname);
    	}
    	catch (ClassNotFoundException e)
    	{
      		throw new java.lang.NoClassDefFoundError(e.getMessage());
    	}
    }

    public static Dummy extract(org.omg.CORBA.Any any)
    {
        return narrow(any.extract_Object());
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
        return "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.Dummy:0000000000000000";
    }

    public static void insert(org.omg.CORBA.Any any, Dummy obj)
    {
        any.insert_Object((org.omg.CORBA.Object)obj, type());
    }

    public static Dummy narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * With is_a true the remote _is_a round trip is skipped; otherwise a reference not answering
     * to id() gets BAD_PARAM. A non-ObjectImpl reference fails the cast, and the new stub shares
     * the incoming delegate, so both reach the same remote object.
     */
    private static Dummy narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null) return null;
        if (obj instanceof Dummy) return (Dummy)obj;
        if (!is_a && !obj._is_a(id())) throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj;
        _Dummy_Stub stub = new _Dummy_Stub();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }

    /**
     * Reads a reference declared as Dummy and narrows it without the remote type check.
     */
    public static Dummy read(org.omg.CORBA.portable.InputStream istream)
    {
        return narrow(istream.read_Object(dummyClass != null ? dummyClass : (dummyClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.Dummy"))), true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream os)
    {
        return read(os);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The outer test skips locking once cached; the inner test keeps a thread that waited on
        // the lock from building a second TypeCode.
        if (_type == null) synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")))
        {
            if (_type == null)
            {
                _type = _orb().create_interface_tc(id(), "Dummy");
            }
        }
        return _type;
    }

    public static Dummy unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, Dummy obj)
    {
        ostream.write_Object((org.omg.CORBA.Object)obj);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream os, java.lang.Object obj)
    {
        if (!(obj instanceof Dummy)) throw new org.omg.CORBA.BAD_PARAM();
        write(os, (Dummy)obj);
    }
}
