/*
 * Converts between generic CORBA object references and the KPIEditorService remote interface. The
 * bind methods ask the ORB to locate a server object, and bind, extract, read, narrow and
 * unchecked_narrow all end in the private narrow. That narrow either returns an object that
 * already implements the interface or wraps the reference's delegate in a new
 * _KPIEditorService_Stub. The repository id from id() drives both the id-based bind lookup and the
 * _is_a check, and the TypeCode built lazily by type() labels the reference when it is put into an
 * Any. The instance methods get_id, get_type, read_Object and write_Object forward to the static
 * ones.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence;

public final class KPIEditorServiceHelper
{

    /**
     * <code>_orb</code> method returns the default ORB
     */

    private static org.omg.CORBA.ORB _orb()
    {
        // ORB.init() with no arguments returns the process-wide singleton ORB, which here only
        // builds the TypeCode in type(); it is not the ORB a caller hands to bind.
        return org.omg.CORBA.ORB.init();
    }

    /**
     * <code>bind</code> method for simple bind
     */

    public static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService bind(org.omg.CORBA.ORB orb)
    {
        // Delegates to the four-argument bind with a null object name, host and bind options, so
        // only the repository id from id() is given to the lookup.
        return (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService)bind(orb,
                                                                        null,
                                                                        null,
                                                                        null);
    }

    /**
     * <code>bind</code> method for simple bind
     */

    public static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService bind(org.omg.CORBA.ORB orb,
                                                                        String objectName)
    {
        // Same as the one-argument bind, but names the server object; host and options stay null.
        return (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService)bind(orb,
                                                                        objectName,
                                                                        null,
                                                                        null);
    }

    /**
     * <code>bind</code> bind for inprise vbroker CORBA ORB. The most
     * generic bind method, you can set string name of your server, Internet
     * host name and BindOptions
     */

    public static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService bind(org.omg.CORBA.ORB orb,
                                                                        String objectName,
                                                                        String host,
                                                                        com.inprise.vbroker.CORBA.BindOptions options)
    {
        // Binding needs the vendor ORB subclass, so any other ORB, and a null one, is rejected
        // with BAD_PARAM before the cast below could throw ClassCastException.
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        // Looks the object up by this interface's repository id plus the optional name, host and
        // options; the result is an untyped CORBA reference.
        org.omg.CORBA.Object object = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(),
                                        objectName,
                                        host,
                                        options);
        // is_a is true, so narrow makes no _is_a call on the reference; a null result from the
        // lookup comes back as null.
        return narrow(object, true);
    }

    /**
     * <code>bind</code> simple bind, with key as byte array
     */

    public static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService bind(org.omg.CORBA.ORB orb,
                                                                        String objectName, byte key[])
    {
        // Delegates to the five-argument bind with the given key and a null host and options.
        return (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService)bind(orb,
                                                                        objectName,
                                                                        key,
                                                                        null,
                                                                        null);
    }

    /**
     * <code>bind</code> bind for inprise vbroker CORBA ORB. The most
     * generic bind method, you can set string name of your server and key as
     * byte array, Internet host name and BindOptions
     */

    public static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService bind(org.omg.CORBA.ORB orb, String objectName,
                                                                        byte key[],
                                                                        String host,
                                                                        com.inprise.vbroker.CORBA.BindOptions options)
    {
        // Same vendor ORB requirement as the id-based bind: any other ORB, or null, gives
        // BAD_PARAM.
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        // This overload passes the object name and key instead of id(), and narrow is again called
        // with is_a true, so no _is_a call is made on the returned reference.
        org.omg.CORBA.Object object = ((com.inprise.vbroker.CORBA.ORB)orb).bind(objectName,
                                        key,
                                        host,
                                        options);
        return narrow(object, true);
    }

    /**
     * <code>loadClass</code> method to load a class by name
     */

    static Class loadClass(String classname)
    {
        Class class1;
        try
        {
            // The checked ClassNotFoundException is rethrown as the unchecked
            // NoClassDefFoundError, so the lazy class lookups in read() and type() can sit inside
            // expressions with no try block.
            class1 = Class.forName(classname);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return class1;
    }

    /**
     * <code>extract</code> method to extract/narrow object to the interface
     */

    public static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService extract(org.omg.CORBA.Any any)
    {
        // If the Any holds no object reference, extract_Object throws BAD_OPERATION; a reference
        // it does hold goes through the narrow that checks _is_a.
        org.omg.CORBA.Object object = any.extract_Object();
        return narrow(object);
    }

    public String get_id()
    {
        // Instance forwarder to the static id(), reached through this.
        return this.id();
    }

    public org.omg.CORBA.TypeCode get_type()
    {
        // Instance forwarder to the static type(), so this call builds the shared TypeCode on
        // first use.
        return this.type();
    }

    /**
     * <code>id</code> method returns unique identifier of this interface.
     * 
     * @return unique application identifier of the
     * <code>com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService</code>
     *         interface.
     */

    public static String id()
    {
        // Repository id of the interface: bind looks servers up by it, the checked narrow compares
        // references against it with _is_a, and type() puts it into the TypeCode.
        return "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService:0000000000000000";
    }

    /**
     * <code>insert</code> method inserts interface to the instance of
     * <code>org.omg.CORBA.Any</code>
     */

    public static void insert(org.omg.CORBA.Any any,
                              com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService object)
    {
        // The value is cast to org.omg.CORBA.Object, so an implementation that is not a CORBA
        // reference fails with ClassCastException; type() labels it as this interface inside the
        // Any.
        any.insert_Object((org.omg.CORBA.Object)object, type());
    }

    /**
     * <code>narrow</code> method used to cast from a più generic CORBA object
     * reference
     */

    public static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService narrow(Object object)
    {
        // Accepts any Java object: an existing implementation is returned unchanged, a CORBA
        // reference takes the checked narrow, and anything else gets BAD_PARAM, including null,
        // unlike narrow(org.omg.CORBA.Object), which returns null for null.
        if(object instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService)
            return (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService)object;
        else
            if(object instanceof org.omg.CORBA.Object)
                return narrow((org.omg.CORBA.Object)object, false);
            else
                throw new org.omg.CORBA.BAD_PARAM();
    }

    /**
     * <code>narrow</code> method used to cast from a più generic CORBA object
     * reference
     */

    public static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService narrow(org.omg.CORBA.Object object)
    {
        // Checked narrow: a reference that is not already a KPIEditorService must answer
        // _is_a(id()) with true, or BAD_PARAM follows.
        return narrow(object, false);
    }

    private static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService narrow(org.omg.CORBA.Object object,
                                                                        boolean is_a)
    {
        // A null reference passes through as null rather than being rejected.
        if(object == null)
            return null;
        // An object or stub that already implements the interface is returned as is, with no new
        // stub and no _is_a call.
        if(object instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService)
            return (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService)object;
        // With is_a false the reference must claim this repository id or BAD_PARAM is thrown; with
        // is_a true the check is skipped and the caller vouches for the type.
        if(!is_a && !object._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        // The cast assumes the reference is an ObjectImpl, since only that type exposes the
        // portable delegate copied below.
        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)object;
        // A fresh stub is built on each call and given the input's delegate, so it reaches the
        // same remote object while offering the KPIEditorService methods.
        _KPIEditorService_Stub stub = new _KPIEditorService_Stub();
        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(impl._get_delegate());
        return stub;
    }

    /**
     * <code>read</code> method reads interface from instance of the
     * <code>org.omg.CORBA.portable.InputStream</code>
     */

    public static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService read(org.omg.CORBA.portable.InputStream input)
    {
        // Reads a reference from the stream, passing the interface class, and narrows it without
        // an _is_a call; the Class is loaded on the first read and kept in kpiEditorServiceClass.
        return narrow(input.read_Object(kpiEditorServiceClass != null ? kpiEditorServiceClass : (kpiEditorServiceClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService"))), true);
    }

    public Object read_Object(org.omg.CORBA.portable.InputStream i)
    {
        // Instance forwarder to the static read.
        return read(i);
    }

    /**
     * <code>type</code> method returns <code>TypeCode</code> for the interface
     * <code>KPIEditorService</code> to describe this interface in
     * <code>org.omg.CORBA.Any</code>
     */

    public static org.omg.CORBA.TypeCode type()
    {
        // Double-checked lazy init: the outer test skips the lock once the TypeCode exists, and
        // the inner test stops a thread that waited on the lock from building a second one. The
        // lock is the TypeCode Class, itself cached in typeCodeClass.
        if(_type == null)
            synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")))
            {
                if(_type == null)
                    _type = _orb().create_interface_tc(id(), "KPIEditorService");
            }
        return _type;
    }

    /**
     * <code>unchecked_narrow</code> method used to cast from a più generic
     * CORBA object reference
     */

    public static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService unchecked_narrow(org.omg.CORBA.Object object)
    {
        // Same as the private narrow with is_a true: no _is_a check, so a reference of another
        // type still becomes a stub here without error.
        return narrow(object, true);
    }

    /**
     * <code>write</code> method writes an interface to an instance of
     * <code>org.omg.CORBA.portable.OutputStream</code>
     */

    public static void write(org.omg.CORBA.portable.OutputStream output,
                             com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService object)
    {
        // Writes the value as a plain CORBA object reference; an implementation that is not one
        // fails at the cast.
        output.write_Object((org.omg.CORBA.Object)object);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream o, Object obj)
    {
        // Values of any other type, and null, are rejected with BAD_PARAM before write sees them.
        if(obj instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService)
            write(o, (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService)obj);
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    /**
     * Class of the interface, loaded on the first read() and reused afterwards.
     */
    static Class kpiEditorServiceClass;
    /**
     * TypeCode Class, loaded on the first type() call and used as that method's lock.
     */
    static Class typeCodeClass;
    /**
     * Interface TypeCode shared by every caller; null until type() first runs.
     */
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing = false;

}
