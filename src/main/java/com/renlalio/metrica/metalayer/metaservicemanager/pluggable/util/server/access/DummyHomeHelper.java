/*
 * Converts DummyHome references to and from CORBA object references, Any values and streams, in
 * the same pattern as DummyHelper but producing _DummyHome_Stub instances. Every lookup path ends
 * in the private narrow, and type() lazily builds and caches one interface TypeCode named
 * DummyHome for insert and DummyHomeHolder.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

public final class DummyHomeHelper
{
    /**
     * Cached interface TypeCode, null until the first type() call fills it.
     */
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    static Class dummyHomeClass;
	static Class typeCodeClass;

    /**
     * No-argument ORB.init returns the process-wide singleton ORB, used here only to create the
     * TypeCode.
     */
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static DummyHome bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static DummyHome bind(org.omg.CORBA.ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    /**
     * Only a com.inprise.vbroker.CORBA.ORB can bind; any other ORB gets BAD_PARAM, and the bound
     * reference is narrowed unchecked.
     */
    public static DummyHome bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions opts)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, opts), true);
    }

    public static DummyHome bind(org.omg.CORBA.ORB orb, String name, byte[] objectKey)
    {
        return bind(orb, name, objectKey, null, null);
    }

    public static DummyHome bind(org.omg.CORBA.ORB orb, String name, byte[] objectKey, String host, com.inprise.vbroker.CORBA.BindOptions opts)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, objectKey, host, opts), true);
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, so the lazy class lookups need no
     * checked exception handling.
     */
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

    /**
     * Uses the checked narrow, so an Any holding a reference of another type ends in BAD_PARAM,
     * and a null object gives null.
     */
    public static DummyHome extract(org.omg.CORBA.Any any)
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
        return "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.DummyHome:0000000000000000";
    }

    public static void insert(org.omg.CORBA.Any any, DummyHome obj)
    {
        any.insert_Object((org.omg.CORBA.Object)obj, type());
    }

    public static DummyHome narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * A null reference yields null and an existing DummyHome is returned unchanged. When is_a is
     * false the remote object must answer true to _is_a(id()) or BAD_PARAM is thrown. Otherwise a
     * new stub is given the delegate of the reference, which must be an ObjectImpl.
     */
    private static DummyHome narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null) return null;
        if (obj instanceof DummyHome) return (DummyHome)obj;
        if (!is_a && !obj._is_a(id())) throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj;
        _DummyHome_Stub stub = new _DummyHome_Stub();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }

    public static DummyHome read(org.omg.CORBA.portable.InputStream istream)
    {
        // Reads a reference declared as DummyHome, resolving and caching that Class on first use,
        // then narrows without the remote check.
        return narrow(istream.read_Object(dummyHomeClass != null ? dummyHomeClass : (dummyHomeClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.DummyHome"))), true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream os)
    {
        return read(os);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Locks on the TypeCode Class object only while nothing is cached; the second null test
        // keeps concurrent first callers from creating two TypeCodes.
        if (_type == null) synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")))
        {
            if (_type == null)
            {
                _type = _orb().create_interface_tc(id(), "DummyHome");
            }
        }
        return _type;
    }

    public static DummyHome unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, DummyHome obj)
    {
        ostream.write_Object((org.omg.CORBA.Object)obj);
    }

    /**
     * Anything that is not a DummyHome is rejected with BAD_PARAM before it reaches the stream.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream os, java.lang.Object obj)
    {
        if (!(obj instanceof DummyHome)) throw new org.omg.CORBA.BAD_PARAM();
        write(os, (DummyHome)obj);
    }
}
