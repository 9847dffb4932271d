/*
 * Converts, marshals and describes references of the SessionFacade abstract interface for CORBA
 * and RMI-IIOP code. narrow and unchecked_narrow turn a generic object into a SessionFacade,
 * wrapping a CORBA object in a _SessionFacade_Stub that shares its delegate. The bind overloads
 * ask a vbroker ORB to locate an object and pass the result through the unchecked narrow. read and
 * write move values as abstract interfaces over CORBA 2.3 streams, and insert and extract build on
 * them for Any. type lazily creates one shared TypeCode from id() and caches it in a static field.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email.session;

public final class SessionFacadeHelper
{
    /**
     * Cached abstract-interface TypeCode; null until the first type() call fills it under the lock
     * taken in type().
     */
    private static org.omg.CORBA.TypeCode _type;

    /**
     * An object that already implements SessionFacade is returned as is, and any other CORBA
     * object goes through the checked narrow, which asks the object via _is_a. A null argument
     * matches neither instanceof test, so here it raises BAD_PARAM rather than returning null.
     */
    public static com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade narrow(java.lang.Object obj)
    {
        if (obj instanceof com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade)
            return (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade)obj;
        else if (obj instanceof org.omg.CORBA.Object)
            return narrow((org.omg.CORBA.Object)obj, false);
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    /**
     * Skips the _is_a check entirely, so the type of the reference is not verified here.
     */
    public static com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    /**
     * Shared narrowing path. When is_a is true the type check is skipped; when false the object
     * must answer _is_a for id() or BAD_PARAM is thrown. Null yields null, and a local
     * SessionFacade is returned unchanged.
     */
    private static com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;
        else if (obj instanceof com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade)
            return (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade)obj;

        if (!is_a && !obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();

        // The cast assumes any CORBA object reaching this point is an ObjectImpl; the new stub
        // takes over the same delegate, so calls on it go through the same delegate as the
        // original reference.
        org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj;
        _SessionFacade_Stub stub = new _SessionFacade_Stub();
        stub._set_delegate(impl._get_delegate());
        return stub;
    }

    /**
     * Passes no name, host or options, leaving the lookup to the ORB's defaults.
     */
    public static com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade bind(org.omg.CORBA.ORB orb, java.lang.String name)
    {
        return bind(orb, name, null, null);
    }

    /**
     * Only a vbroker ORB offers bind, so any other ORB is refused with BAD_PARAM. The bound object
     * is narrowed without _is_a because the bind was requested by this interface's repository id.
     */
    public static com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade bind(org.omg.CORBA.ORB orb, java.lang.String name,
                                                                                                   java.lang.String host,
                                                                                                   com.inprise.vbroker.CORBA.BindOptions options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
    }

    public static com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade bind(org.omg.CORBA.ORB orb, java.lang.String name,
                                                                                                   byte[] addr)
    {
        return bind(orb, name, addr, null, null);
    }

    /**
     * Binds by object name and address bytes instead of repository id, yet the result is still
     * narrowed unchecked, so its type is not confirmed here.
     */
    public static com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade bind(org.omg.CORBA.ORB orb, java.lang.String name,
                                                                                                   byte[] addr, java.lang.String host,
                                                                                                   com.inprise.vbroker.CORBA.BindOptions options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, addr, host, options), true);
    }

    /**
     * Instance forms of read, write, id and type; write_Object rejects anything that is not a
     * SessionFacade with BAD_PARAM before casting.
     */
    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istr)
    {
        return read(istr);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream ostr, java.lang.Object obj)
    {
        if (!(obj instanceof com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade))
            throw new org.omg.CORBA.BAD_PARAM();
        write(ostr, (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade)obj);
    }

    public java.lang.String get_id()
    {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type()
    {
        return type();
    }

    /**
     * The no-argument ORB.init() returns the process-wide singleton ORB, which is only needed here
     * to build the TypeCode.
     */
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Requires a CORBA 2.3 stream because only it offers read_abstract_interface. A remote
     * reference (ObjectImpl) is narrowed unchecked, and a local value already implementing
     * SessionFacade is returned as is. Anything else, including a null read from the stream,
     * raises MARSHAL.
     */
    public static com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade read(org.omg.CORBA.portable.InputStream istr)
    {
        if (!(istr instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        java.lang.Object obj = ((org.omg.CORBA_2_3.portable.InputStream)istr).read_abstract_interface();
        if (obj instanceof org.omg.CORBA.portable.ObjectImpl)
            return narrow((org.omg.CORBA.Object)obj, true);
        else if (obj instanceof com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade)
            return (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade)obj;
        throw new org.omg.CORBA.MARSHAL();
    }

    /**
     * Writing as an abstract interface lets the stream record whether obj goes as an object
     * reference or as a value; a pre-2.3 stream gets BAD_PARAM.
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostr, com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade obj)
    {
        if (!(ostr instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        ((org.omg.CORBA_2_3.portable.OutputStream)ostr).write_abstract_interface(obj);
    }

    /**
     * A vbroker Any takes the object directly. A plain Any is filled by writing obj to a scratch
     * stream made by the Any and reading it back with this type's TypeCode, so content and
     * TypeCode are set together.
     */
    public static void insert(org.omg.CORBA.Any any, com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade obj)
    {
        if (any instanceof com.inprise.vbroker.CORBA.Any)
            ((com.inprise.vbroker.CORBA.Any)any).insert_Abstract(obj, type());
        else
        {
            org.omg.CORBA.portable.OutputStream ostr = any.create_output_stream();
            write(ostr, obj);
            any.read_value(ostr.create_input_stream(), type());
        }
    }

    /**
     * Mirrors insert. On the plain path read() has already narrowed the value; an ObjectImpl
     * result then also passes the checked narrow, and a null or foreign result raises BAD_PARAM.
     */
    public static com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade extract(org.omg.CORBA.Any any)
    {
        java.lang.Object obj;
        if (any instanceof com.inprise.vbroker.CORBA.Any)
            obj = ((com.inprise.vbroker.CORBA.Any)any).extract_Abstract();
        else
            obj = read(any.create_input_stream());
        if (obj instanceof org.omg.CORBA.portable.ObjectImpl)
            return narrow((org.omg.CORBA.Object)obj);
        else if (obj instanceof com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade)
            return (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade)obj;
        throw new org.omg.CORBA.BAD_PARAM();
    }

    /**
     * Double-checked lazy creation: the outer null test skips locking once _type is set, and the
     * inner test keeps two racing threads from each creating a TypeCode. The lock is the TypeCode
     * Class object, loaded once and cached in typeCodeClass.
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized (typeCodeClass == null ?
                          (typeCodeClass = forName("org.omg.CORBA.TypeCode")) :
                          typeCodeClass)
            {
                if (_type == null)
                    _type = _orb().create_abstract_interface_tc(id(), "SessionFacade");
            }
        }
        return _type;
    }

    /**
     * Repository id used for _is_a checks, vbroker binding and the TypeCode; the RMI: form
     * identifies the type by its Java interface name.
     */
    public static java.lang.String id()
    {
        return "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade:0000000000000000";
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can sit
     * inside expressions such as the lock selector in type().
     */
    static java.lang.Class forName(java.lang.String clsNam)
    {
        try
        {
            return java.lang.Class.forName(clsNam);
        }
        catch (java.lang.ClassNotFoundException ex)
        {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    private static boolean _initializing = false;
    /**
     * Lazily filled cache of the TypeCode Class object that type() locks on.
     */
    static java.lang.Class typeCodeClass;

}
