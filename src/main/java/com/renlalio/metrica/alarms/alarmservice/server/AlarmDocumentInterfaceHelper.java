/*
 * Converts generic CORBA object references into typed AlarmDocumentInterface references and moves
 * them through streams and Any values. The public narrow and unchecked_narrow share one private
 * routine. That routine either returns the reference by cast or wraps its delegate in a new
 * _AlarmDocumentInterfaceStub. bind, read and extract also end in that routine. The interface
 * TypeCode and the stub Class are built lazily and cached in static fields, and the instance
 * methods only forward to the static ones.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class AlarmDocumentInterfaceHelper
{
    /**
     * Interface TypeCode, created on the first type() call and reused by every later one.
     */
    private static TypeCode _type;

    /**
     * Checked narrow: a reference that is not already typed is asked through _is_a whether it
     * supports id(), and BAD_PARAM is thrown if it does not.
     */
    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentInterface narrow(org.omg.CORBA.Object object)
    {
        return narrow(object, false);
    }

    /**
     * Skips the remote _is_a query and wraps any non-null reference that is not already typed.
     */
    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentInterface unchecked_narrow(org.omg.CORBA.Object object)
    {
        return narrow(object, true);
    }

    /**
     * A false flag triggers the _is_a round trip and a true flag skips it. Null comes back as
     * null. An object that already implements the interface, such as an existing stub, is returned
     * by cast without a new stub.
     */
    private static com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentInterface narrow(org.omg.CORBA.Object object, boolean checked)
    {
        if (object == null)
            return null;
        else
            if (object instanceof com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentInterface)
                return (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentInterface) object;
            else
                if (!checked && !object._is_a(id()))
                    throw new org.omg.CORBA.BAD_PARAM();
                else
                {
                    // The new stub shares the delegate of the incoming reference, so calls through
                    // it use the same ORB delegate; a reference that is not an ObjectImpl fails
                    // here with ClassCastException.
                    org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) object;
                    com.renlalio.metrica.alarms.alarmservice.server._AlarmDocumentInterfaceStub result = new com.renlalio.metrica.alarms.alarmservice.server._AlarmDocumentInterfaceStub ();
                    result._set_delegate ((org.omg.CORBA.portable.Delegate) impl._get_delegate ());
                    return (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentInterface) result;
                }
    }
    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentInterface bind(org.omg.CORBA.ORB context)
    {
        return bind(context, null, null, null);
    }

    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentInterface bind(org.omg.CORBA.ORB context, String name)
    {
        return bind(context, name, null, null);
    }

    /**
     * Locates an instance by repository id plus optional object name, host and bind options; the
     * two shorter overloads pass null for whatever they omit.
     */
    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentInterface bind(org.omg.CORBA.ORB context, String name, String hostname, BindOptions options)
    {
        // bind exists only on the com.inprise.vbroker ORB class, so any other ORB implementation
        // is rejected with BAD_PARAM.
        if (!(context instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.Object result = ((com.inprise.vbroker.CORBA.ORB) context).bind(id(), name, hostname, options);
        // The ORB was asked for this repository id, so the result is narrowed without the _is_a
        // check.
        return narrow(result, true);

    }

    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentInterface bind(org.omg.CORBA.ORB context, String name, byte[] key)
    {
        return bind(context, name, key, null, null);
    }

    /**
     * Locates an instance by object name and raw object key instead of by repository id.
     */
    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentInterface bind(org.omg.CORBA.ORB context, String name, byte[] key, String hostname, BindOptions options)
    {
        if (!(context instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.Object result = ((com.inprise.vbroker.CORBA.ORB) context).bind(name, key, hostname, options);
        return narrow(result, true);

    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in)
    {
        return read(in);
    }

    /**
     * Values of any other type are rejected with BAD_PARAM before the static write applies its own
     * check.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object value)
    {
        if (!(value instanceof com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentInterface))
            throw new org.omg.CORBA.BAD_PARAM();
        write(out, (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentInterface) value);
    }

    public String get_id()
    {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type()
    {
        return type();
    }

	/**
	 * The no-argument ORB.init() returns the singleton ORB, used here only as a TypeCode factory.
	 */
	private static ORB _orb() {
	  return ORB.init();
	}


    /**
     * The stub Class handed to read_Object is loaded once through classForName and cached in
     * alarmDocumentInterfaceStubClass; the result is narrowed without an _is_a call.
     */
    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentInterface read(org.omg.CORBA.portable.InputStream in)
    {
        return narrow(in.read_Object(alarmDocumentInterfaceStubClass == null ? (alarmDocumentInterfaceStubClass = classForName("com.renlalio.metrica.alarms.alarmservice.server._AlarmDocumentInterfaceStub")) : alarmDocumentInterfaceStubClass), true);
    }

    /**
     * Only null or ObjectImpl instances such as stubs can be marshalled; an implementation object
     * that is not a CORBA object gets BAD_PARAM.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, AlarmDocumentInterface value)
    {
        if (value == null || value instanceof org.omg.CORBA.portable.ObjectImpl)
            out.write_Object(value);
        else
            throw new org.omg.CORBA.BAD_PARAM();
    }

    /**
     * Tags the Any with this interface's TypeCode so the receiver can recognise the reference
     * type.
     */
    public static void insert(org.omg.CORBA.Any any, AlarmDocumentInterface value)
    {
        any.insert_Object(value, type());
    }

    /**
     * Uses the checked narrow, so extraction may make an _is_a call for a reference that is not
     * already typed.
     */
    public static com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentInterface extract(org.omg.CORBA.Any any)
    {
        return narrow(any.extract_Object());
    }

    /**
     * Double-checked lazy creation: the lock is the TypeCode Class object, and the second null
     * test stops two threads that both saw null from each building one.
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized(typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)
            {
                if (_type == null)
                    _type = _orb().create_interface_tc(id(), "AlarmDocumentInterface");
            }
        }
        return _type;
    }

    /**
     * Repository id shared by narrow, bind, type and get_id; the POA skeleton lists the same
     * string first in its _type_ids.
     */
    public static String id()
    {
        return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDocumentInterface:1.0";
    }

    /**
     * Turns a missing class into NoClassDefFoundError carrying the original message, so callers
     * need no checked-exception handling.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    private static boolean _initializing;
    static Class typeCodeClass;

    static Class alarmDocumentInterfaceStubClass;
}
