/*
 * Converts between untyped CORBA values (Any, streams, org.omg.CORBA.Object) and typed
 * AlarmServiceInterface references. All conversions go through the private narrow, which returns
 * an existing typed object as it is or wraps the object's delegate in a new
 * _AlarmServiceInterfaceStub. type() builds the interface TypeCode once and reuses it. The bind
 * overloads need the com.inprise.vbroker ORB and narrow whatever it returns without a remote type
 * check.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

final public class AlarmServiceInterfaceHelper
{
    /**
     * Repository id used both for the TypeCode and for the remote _is_a check in the checked
     * narrow.
     */
    private static String _id = "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmServiceInterface:1.0";

    public static void insert(Any a, AlarmServiceInterface that)
    {
        a.insert_Object(that, type());
    }

    public static AlarmServiceInterface extract(Any a)
    {
        // Uses the checked narrow, so an object of another type raises BAD_PARAM.
        return narrow(a.extract_Object());
    }

    private  static TypeCode _type;
    private static boolean _initializing;
    public static TypeCode type()
    {
        // The outer check skips locking once the TypeCode exists; the inner check stops two
        // threads that raced past the first check from both creating it.
        if (_type == null)
        {
            synchronized(TypeCode.class)
            {
                if (_type == null)
                {
                    _type = _orb().create_interface_tc(id(), "AlarmServiceInterface");
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return _id;
    }

    private static ORB _orb()
    {
        // ORB.init() with no arguments returns the singleton ORB, which is only used here as a
        // TypeCode factory.
        return ORB.init();
    }

    public Object read_Object(InputStream istream)
    {
        return read(istream);
    }

    public void write_Object(OutputStream _out, Object obj)
    {
        // Rejects other types with BAD_PARAM before the cast, so the caller never sees a
        // ClassCastException.
        if (!(obj instanceof AlarmServiceInterface))
        {
            throw new BAD_PARAM();
        }
        write(_out, (AlarmServiceInterface)obj);
    }

    public String get_id()
    {
        return id();
    }

    public TypeCode get_type()
    {
        return type();
    }

    public static AlarmServiceInterface read(InputStream istream)
    {
        // Passes the stub class so the stream can build a typed reference, then narrows without
        // the remote _is_a round trip.
        return narrow(istream.read_Object(_AlarmServiceInterfaceStub.class), true);
    }

    public static void write(OutputStream _out, AlarmServiceInterface s)
    {
        // A null reference passes through and is written as a nil reference.
        if (s != null && !(s instanceof ObjectImpl))
        {
            throw new BAD_PARAM();
        }

        _out.write_Object((org.omg.CORBA.Object)s);
    }


    public static AlarmServiceInterface narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj,false);
    }

    /**
     * Skips the remote type check; an object that is the wrong type only fails when it is invoked.
     */
    public static AlarmServiceInterface unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj,true);
    }


    private static AlarmServiceInterface narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
            return null;

        // An object that already implements the interface, such as an existing stub, is returned
        // without any remote call.
        if (obj instanceof AlarmServiceInterface)
            return (AlarmServiceInterface)obj;

        // The checked path asks the remote object whether it supports id(), which costs a round
        // trip and raises BAD_PARAM on a mismatch.
        if (!is_a && !obj._is_a(id()))
            throw new BAD_PARAM();

        ObjectImpl oi = (ObjectImpl)obj;
        // The new stub shares the original delegate, so calls on it reach the same remote object.
        _AlarmServiceInterfaceStub stub = new _AlarmServiceInterfaceStub();
        stub._set_delegate(oi._get_delegate());
        return stub;
    }


    public static AlarmServiceInterface bind(ORB orb)
    {
        return bind(orb, null,null,null );
    }

    public static AlarmServiceInterface bind(ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    public static AlarmServiceInterface bind(ORB orb, 
        String           name,
        String           host,
        BindOptions   options)
    {

        // Binding needs the vendor ORB class; any other ORB gets BAD_PARAM.
        if (! ( orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();


        // Binds by repository id and optional name and host, then narrows without a type check.
        return AlarmServiceInterfaceHelper.narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
    }

    public static AlarmServiceInterface bind(ORB orb,
        String           name,
        byte[]           key)
    {
        return bind(orb, name, key, null, null);
    }
    public static AlarmServiceInterface bind(ORB orb,
        String           name,
        byte[]           key      ,
        String           host,
        BindOptions   options)
    {

        if (! ( orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();

        // Binds by name plus object key instead of repository id, with the same unchecked narrow.
        return AlarmServiceInterfaceHelper.narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, key, host, options), true);
    }

}
