/*
 * Converts between generic CORBA object references and the AlarmViewerAccess interface, and moves
 * such references through streams and Any values. Narrowing returns the object unchanged when it
 * already implements the interface; otherwise it wraps the object's delegate in a new
 * _AlarmViewerAccess_Stub. The bind methods look up a remote object through the ORB and then
 * narrow it. The interface TypeCode is built once and then cached in a static field.
 */
package com.renlalio.metrica.alarms.alarmvieweraccess;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.ORB;

public final class AlarmViewerAccessHelper
{
    /**
     * Cached interface TypeCode, created by type() on its first call.
     */
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;
    /**
     * Class objects loaded on first use by read() and type(), then reused.
     */
    static Class alarmViewerAccessClass;
    static Class typeCodeClass;

    /**
     * A local implementation is returned as is, and a CORBA reference goes through checked
     * narrowing. Any other object raises BAD_PARAM.
     */
    public static AlarmViewerAccess narrow(java.lang.Object obj)
    {
        if ( obj instanceof AlarmViewerAccess )
            return (AlarmViewerAccess) obj;
        if ( obj instanceof org.omg.CORBA.Object )
            return narrow((org.omg.CORBA.Object) obj, false);
        throw new org.omg.CORBA.BAD_PARAM();
    }

    public static AlarmViewerAccess narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static AlarmViewerAccess unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    /**
     * Null maps to null. In checked mode, a remote is_a call against id() must succeed or
     * BAD_PARAM is thrown. The stub shares obj's delegate, so its calls reach the same remote
     * object.
     */
    private static AlarmViewerAccess narrow(org.omg.CORBA.Object obj, boolean unchecked)
    {
        if ( obj == null )
            return null;
        if ( obj instanceof AlarmViewerAccess )
            return (AlarmViewerAccess) obj;
        if ( !unchecked && !obj._is_a(id()) )
            throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.Delegate del = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        _AlarmViewerAccess_Stub stub = new _AlarmViewerAccess_Stub();
        stub._set_delegate(del);
        return stub;
    }

    public static AlarmViewerAccess bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static AlarmViewerAccess bind(org.omg.CORBA.ORB orb, String host)
    {
        return bind(orb, host, null, null);
    }

    /**
     * Only the imported vendor ORB subclass offers bind, so any other ORB raises BAD_PARAM. The
     * result skips the is_a check because the lookup already used this interface's id.
     */
    public static AlarmViewerAccess bind(org.omg.CORBA.ORB orb, String host, String instanceName, BindOptions options)
    {
        if ( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
            throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), host, instanceName, options);
        return narrow(obj, true);
    }

    public static AlarmViewerAccess bind(org.omg.CORBA.ORB orb, String name, byte key[])
    {
        return bind(orb, name, key, null, null);
    }

    /**
     * Binds by object name and key rather than by repository id, then narrows without the is_a
     * check.
     */
    public static AlarmViewerAccess bind(org.omg.CORBA.ORB orb, String name, byte key[], String host, BindOptions options)
    {
        if ( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
            throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(name, key, host, options);
        return narrow(obj, true);
    }

    public Object read_Object(org.omg.CORBA.portable.InputStream in)
    {
        return read(in);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream out, Object val)
    {
        if ( !(val instanceof AlarmViewerAccess) )
            throw new org.omg.CORBA.BAD_PARAM();
        else
        {
            write(out, (AlarmViewerAccess) val);
            return;
        }
    }

    public String get_id()
    {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type()
    {
        return type();
    }

    private static ORB _orb()
    {
        return (ORB) ORB.init();
    }

    /**
     * Reads a reference with the interface class as the expected type and narrows it unchecked.
     */
    public static AlarmViewerAccess read(org.omg.CORBA.portable.InputStream in)
    {
        return narrow(in.read_Object(((alarmViewerAccessClass != null) ? alarmViewerAccessClass : (alarmViewerAccessClass = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccess")))), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, AlarmViewerAccess val)
    {
        out.write_Object((org.omg.CORBA.Object) val);
    }

    public static void insert(org.omg.CORBA.Any a, AlarmViewerAccess val)
    {
        a.insert_Object((org.omg.CORBA.Object) val, type());
    }

    public static AlarmViewerAccess extract(org.omg.CORBA.Any a)
    {
        return narrow(a.extract_Object());
    }

    /**
     * The outer null test avoids locking on later calls. The inner test, made under a lock on the
     * TypeCode class object, stops two threads from each creating a TypeCode.
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if ( _type == null )
        {
            Class tmpclass = (typeCodeClass != null) ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"));
            synchronized ( tmpclass )
            {
                if ( _type == null )
                    _type = _orb().create_interface_tc(id(), "AlarmViewerAccess");
            }
        }
        return _type;
    }

    public static String id()
    {
        return "RMI:com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccess:0000000000000000";
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so callers need not handle a
     * checked exception.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch ( ClassNotFoundException cnf )
        {
            throw new NoClassDefFoundError(cnf.getMessage());
        }
    }

}
