/*
 * Converts between generic CORBA object references and the KPIEditorServiceHome remote interface,
 * the home whose create returns KPIEditorService objects. The bind overloads ask the vendor ORB
 * for a server object, then extract, read and both public narrows funnel into the private narrow,
 * which returns an existing home implementation or builds a _KPIEditorServiceHome_Stub sharing the
 * reference's delegate. id() supplies the repository id used by the id-based bind lookup and by
 * _is_a checks, and type() lazily builds the TypeCode used when the home is stored in an Any. The
 * instance methods get_id, get_type, read_Object and write_Object forward to the static ones.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence;

public final class KPIEditorServiceHomeHelper
{

    /**
     * <code>_orb</code> method returns the default ORB
     */

    private static org.omg.CORBA.ORB _orb()
    {
        // The no-argument ORB.init() gives the singleton ORB, which only builds the TypeCode in
        // type(), separate from any ORB passed to bind.
        return org.omg.CORBA.ORB.init();
    }

    /**
     * <code>bind</code> method for simple bind
     */

    public static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome bind(org.omg.CORBA.ORB orb)
    {
        // Delegates to the four-argument bind with a null name, host and options, so only id() is
        // given to the lookup.
        return (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome)bind(orb,
                                                                        null,
                                                                        null,
                                                                        null);
    }

    /**
     * <code>bind</code> method for simple bind
     */

    public static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome bind(org.omg.CORBA.ORB orb,
                                                                        String objectName)
    {
        // Adds a server object name to the lookup; host and options remain null.
        return (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome)bind(orb,
                                                                        objectName,
                                                                        null,
                                                                        null);
    }

    /**
     * <code>bind</code> bind for inprise vbroker CORBA ORB. The most
     * generic bind method, you can set string name of your server, Internet
     * host name and BindOptions
     */

    public static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome bind(org.omg.CORBA.ORB orb,
                                                                        String objectName,
                                                                        String host,
                                                                        com.inprise.vbroker.CORBA.BindOptions options)
    {
        // Only the vendor ORB subclass has these bind methods, so any other ORB, or null, is
        // turned away with BAD_PARAM instead of a ClassCastException.
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        // Lookup by the home's repository id and the optional name, host and options, returning an
        // untyped reference.
        org.omg.CORBA.Object object = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(),
                                        objectName,
                                        host,
                                        options);
        // Narrowed with is_a true, so no _is_a call is made on the reference; a null lookup result
        // is returned as null.
        return narrow(object, true);
    }

    /**
     * <code>bind</code> simple bind, with key as byte array
     */

    public static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome bind(org.omg.CORBA.ORB orb,
                                                                        String objectName, byte key[])
    {
        // Delegates to the five-argument bind with the given key and a null host and options.
        return (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome)bind(orb,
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

    public static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome bind(org.omg.CORBA.ORB orb, String objectName,
                                                                        byte key[],
                                                                        String host,
                                                                        com.inprise.vbroker.CORBA.BindOptions options)
    {
        // Same ORB check as the id-based bind: a non-vendor or null ORB gives BAD_PARAM.
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        // The name and key are passed in place of id(), and narrow again skips _is_a, so the
        // reference is not checked against this home's id before it is wrapped.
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
            // ClassNotFoundException is turned into the unchecked NoClassDefFoundError, letting
            // read() and type() load classes inline within expressions.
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

    public static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome extract(org.omg.CORBA.Any any)
    {
        // extract_Object throws BAD_OPERATION when the Any holds no object reference; a held
        // reference is narrowed with the _is_a check.
        org.omg.CORBA.Object object = any.extract_Object();
        return narrow(object);
    }

    public String get_id()
    {
        // Instance forwarder to the static id().
        return this.id();
    }

    public org.omg.CORBA.TypeCode get_type()
    {
        // Instance forwarder to the static type(), which builds the TypeCode on first use.
        return this.type();
    }

    /**
     * <code>id</code> method returns unique identifier of this interface.
     * 
     * @return unique application identifier of the
     * <code>com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome</code>
     *         interface.
     */

    public static String id()
    {
        // Repository id of the home, used by the id-based bind, by _is_a in the checked narrow, by
        // type(), and repeated as the first entry of the home skeleton's id list.
        return "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome:0000000000000000";
    }

    /**
     * <code>insert</code> method inserts interface to the instance of
     * <code>org.omg.CORBA.Any</code>
     */

    public static void insert(org.omg.CORBA.Any any,
                              com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome object)
    {
        // Casts to org.omg.CORBA.Object, so a home that is not a CORBA reference fails with
        // ClassCastException; type() tags it as KPIEditorServiceHome inside the Any.
        any.insert_Object((org.omg.CORBA.Object)object, type());
    }

    /**
     * <code>narrow</code> method used to cast from a più generic CORBA object
     * reference
     */

    public static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome narrow(org.omg.CORBA.Object object)
    {
        // Checked narrow: a reference that is not already a home must answer _is_a(id()) with
        // true, or BAD_PARAM is thrown; null gives null.
        return narrow(object, false);
    }

    private static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome narrow(org.omg.CORBA.Object object,
                                                                        boolean is_a)
    {
        // Null passes through as null.
        if(object == null)
            return null;
        // An existing home implementation or stub is returned unchanged, with no new stub and no
        // _is_a call.
        if(object instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome)
            return (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome)object;
        // When is_a is false the reference must claim the home's repository id; when true the
        // caller vouches for the type and the check is skipped.
        if(!is_a && !object._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        // The cast requires an ObjectImpl, the type that exposes the portable delegate used next.
        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)object;
        // A new stub is created on each call and shares the input's delegate, so it reaches the
        // same remote home while offering its create and EJBHome methods.
        _KPIEditorServiceHome_Stub stub = new _KPIEditorServiceHome_Stub();
        ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(impl._get_delegate());
        return stub;
    }

    /**
     * <code>read</code> method reads interface from instance of the
     * <code>org.omg.CORBA.portable.InputStream</code>
     */

    public static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome read(org.omg.CORBA.portable.InputStream input)
    {
        // Reads a reference from the stream, passing the home interface class, then narrows it
        // without _is_a; the Class is loaded once into kpiEditorServiceHomeClass.
        return narrow(input.read_Object(kpiEditorServiceHomeClass != null ? kpiEditorServiceHomeClass : (kpiEditorServiceHomeClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome"))), true);
    }

    public Object read_Object(org.omg.CORBA.portable.InputStream i)
    {
        // Instance forwarder to the static read.
        return read(i);
    }

    /**
     * <code>type</code> method returns <code>TypeCode</code> for the interface
     * <code>KPIEditorServiceHome</code> to describe this interface in
     * <code>org.omg.CORBA.Any</code>
     */

    public static org.omg.CORBA.TypeCode type()
    {
        // Double-checked lazy init keyed on _type, locking on the cached TypeCode Class so only
        // the first caller builds it and later calls skip the lock.
        if(_type == null)
            synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")))
            {
                if(_type == null)
                    _type = _orb().create_interface_tc(id(), "KPIEditorServiceHome");
            }
        return _type;
    }

    /**
     * <code>unchecked_narrow</code> method used to cast from a più generic
     * CORBA object reference
     */

    public static com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome unchecked_narrow(org.omg.CORBA.Object object)
    {
        // Unchecked narrow: wraps any non-null reference in a home stub without asking _is_a.
        return narrow(object, true);
    }

    /**
     * <code>write</code> method writes an interface to an instance of
     * <code>org.omg.CORBA.portable.OutputStream</code>
     */

    public static void write(org.omg.CORBA.portable.OutputStream output,
                             com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome object)
    {
        // Writes the home as a plain CORBA object reference; a non-CORBA implementation fails at
        // the cast.
        output.write_Object((org.omg.CORBA.Object)object);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream o, Object obj)
    {
        // Anything that is not a KPIEditorServiceHome, null included, is rejected with BAD_PARAM.
        if(obj instanceof com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome)
            write(o, (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome)obj);
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    /**
     * Home interface Class, loaded on the first read() and reused.
     */
    static Class kpiEditorServiceHomeClass;
    /**
     * TypeCode Class, loaded on the first type() call and used as its lock.
     */
    static Class typeCodeClass;
    /**
     * Shared home TypeCode, null until type() first runs.
     */
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing = false;

}
