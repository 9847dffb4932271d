/*
 * Converts generic CORBA object references into SummariserManage references, and writes them to
 * and reads them from streams and Any values. It also locates servers through the
 * com.inprise.vbroker ORB's bind calls. Narrowing wraps the reference's delegate in a new
 * _SummariserManageStub, so the stub talks to the same remote object. type() builds the interface
 * TypeCode once and caches it.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import org.omg.CORBA.portable.ObjectImpl;

/**
* Helper class for : SummariserManage
*/
public final class SummariserManageHelper
{
    /**
     * Null until the first type() call builds and caches it.
     */
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    /**
     * Checked form: a reference whose _is_a test fails for id() raises BAD_PARAM.
     */
    public static SummariserManage narrow(org.omg.CORBA.Object value) {
        return narrow(value,false);
    }

    /**
     * Skips the _is_a test, so no type query is made against the reference.
     */
    public static SummariserManage unchecked_narrow(org.omg.CORBA.Object value) {
        return narrow(value,true);
    }

    /**
     * Null gives null, and an object that already implements SummariserManage is returned
     * unchanged. Otherwise the value is cast to ObjectImpl, which throws ClassCastException for
     * other kinds of object, and its delegate is moved onto a fresh stub.
     */
    private static SummariserManage narrow(org.omg.CORBA.Object value,
                                               boolean unchecked) {
       if (value == null)
           return null;
       if (value instanceof SummariserManage)
           return (SummariserManage)value;
       if (!unchecked && !value._is_a(id()))
           throw new org.omg.CORBA.BAD_PARAM();
           
       org.omg.CORBA.portable.Delegate subDel = ((ObjectImpl)value)._get_delegate();
       com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub stub = new com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub();
       stub._set_delegate(subDel);
       return stub;
    }
    /**
     * Shorter bind overloads pass null for each omitted host, POA name or option set.
     */
    public static SummariserManage bind(org.omg.CORBA.ORB orb) { return bind(orb, null, null, null); }
    public static SummariserManage bind(org.omg.CORBA.ORB orb, 
                                              String host) { return bind(orb, host, null, null); }
    public static SummariserManage bind(org.omg.CORBA.ORB orb, 
                                              String host, 
                                              String poa,
                                              com.inprise.vbroker.CORBA.BindOptions opts) {
        // Binding needs the com.inprise.vbroker ORB; any other ORB gets BAD_PARAM.
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        // The server is looked up by this interface's repository id, so the result is narrowed
        // unchecked.
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), host, poa, opts),true);
    }
    public static SummariserManage bind(org.omg.CORBA.ORB orb,
                                        String host,
                                        byte[] poaRefSerialized) {
        return bind(orb, host, poaRefSerialized,null,null);
    }
    public static SummariserManage bind(org.omg.CORBA.ORB orb, 
                                        String host, 
                                        byte[] poaRefSerialized,
                                        String poa,
                                        com.inprise.vbroker.CORBA.BindOptions opts) {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        // Here the target is located by serialized POA reference bytes rather than by repository
        // id.
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(host, poaRefSerialized, poa, opts),true);
    }
    public java.lang.Object read_Object (
            org.omg.CORBA.portable.InputStream is)
    { return read(is); }

    public void write_Object (
            org.omg.CORBA.portable.OutputStream os,
            java.lang.Object obj)
    { 
        if (!(obj instanceof com.renlalio.metrica.dbserv.summariser.server.SummariserManage))
          throw new org.omg.CORBA.BAD_PARAM();
        write(os,(com.renlalio.metrica.dbserv.summariser.server.SummariserManage)obj); 
    }
    public java.lang.String get_id() { return id(); }

    public org.omg.CORBA.TypeCode get_type() { return type(); }

    private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }

    public static SummariserManage read(org.omg.CORBA.portable.InputStream is)
    {
        // The stub class is loaded on first use and kept in stubClass. It is passed to read_Object
        // so the stream can build a stub of that class, which narrow then returns as is.
        return (SummariserManage)narrow(is.read_Object((stubClass == null ? (stubClass = loadClass("com.renlalio.metrica.dbserv.summariser.server._SummariserManageStub")) : stubClass)),true); 
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, SummariserManage val) 
    {
        // A null value is written as a null reference; a non-null value must be an ObjectImpl.
        if ( val != null && !(val instanceof org.omg.CORBA.portable.ObjectImpl))
            throw new org.omg.CORBA.BAD_PARAM();        os.write_Object((org.omg.CORBA.Object)val); 
    }

    public static void insert(org.omg.CORBA.Any any, SummariserManage value) {
        any.insert_Object(value, type());
    }
    public static SummariserManage extract(org.omg.CORBA.Any any) {
        return narrow(any.extract_Object());
    }

    public static org.omg.CORBA.TypeCode type() {
    
       // The second null check inside the lock stops a thread that waited on the lock from
       // building the TypeCode again.
       if (_type == null)
       {
           synchronized(typeCodeClass == null ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass) {
           if (_type == null)
           {
              _type = _orb().create_interface_tc(id(),"SummariserManage");
           }
           }
       }
       return _type;
    }

    public static String id() { return "IDL:com/renlalio/metrica/dbserv/summariser/server/SummariserManage:1.0"; }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
           return java.lang.Class.forName(className);
        } catch(java.lang.ClassNotFoundException e) { 
           throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    static java.lang.Class stubClass;
    static java.lang.Class typeCodeClass;

}
