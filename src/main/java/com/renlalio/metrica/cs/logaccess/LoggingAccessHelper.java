/*
 * CORBA helper for the LoggingAccess remote interface, under the repository id returned by id().
 * It binds through the vendor ORB and narrows generic object references by copying their delegate
 * into a new _LoggingAccess_Stub. It also moves references into and out of Any values and input
 * and output streams. The TypeCode and the interface class are built lazily and cached in static
 * fields.
 */
package com.renlalio.metrica.cs.logaccess;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class LoggingAccessHelper
{

    /**
     * Cached interface TypeCode, null until the first call to type() builds it.
     */
    private static TypeCode _type;
    private static boolean _initializing;
    /**
     * Interface class cached on the first read(), so later reads skip the Class.forName lookup.
     */
    static Class loggingAccessClass;
    static Class typeCodeClass;

    /**
     * Used only by type(), to create the interface TypeCode.
     */
    private static ORB _orb()
    {
        return ORB.init();
    }

    public static LoggingAccess bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static LoggingAccess bind(ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    /**
     * Only the vendor ORB class has bind, so any other ORB gets BAD_PARAM; the result is narrowed
     * unchecked because the bind already asked for this id.
     */
    public static LoggingAccess bind(ORB orb, String name, String host, BindOptions options)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        else
            return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
    }

    public static LoggingAccess bind(ORB orb, String name, byte adcom[])
    {
        return bind(orb, name, adcom, null, null);
    }

    /**
     * Binds by object name and the adcom byte array rather than by repository id; the result is
     * still narrowed unchecked.
     */
    public static LoggingAccess bind(ORB orb, String name, byte adcom[], String host, BindOptions options)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        else
            return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, adcom, host, options), true);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the lazy
     * field initialisers need no try block.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public static LoggingAccess extract(Any any)
    {
        return narrow(any.extract_Object());
    }

    public String get_id()
    {
        return id();
    }

    public TypeCode get_type()
    {
        return type();
    }

    public static String id()
    {
        // Same id is used for the _is_a check in narrow and for the TypeCode built in type().
        return "RMI:com.renlalio.metrica.cs.logaccess.LoggingAccess:0000000000000000";
    }

    public static void insert(Any any, LoggingAccess loggingaccess)
    {
        any.insert_Object((org.omg.CORBA.Object)loggingaccess, type());
    }

    /**
     * A null argument matches neither instanceof test and so raises BAD_PARAM, while the
     * CORBA-typed overload returns null for null.
     */
    public static LoggingAccess narrow(Object obj)
    {
        if(obj instanceof LoggingAccess)
            return (LoggingAccess)obj;
        if(obj instanceof org.omg.CORBA.Object)
            return narrow((org.omg.CORBA.Object)obj, false);
        else
            throw new BAD_PARAM();
    }

    public static LoggingAccess narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    private static LoggingAccess narrow(org.omg.CORBA.Object obj, boolean uncheckedNarrow)
    {
        if(obj == null)
            return null;
        if(obj instanceof LoggingAccess)
            return (LoggingAccess)obj;
        // A checked narrow asks the object's _is_a, which may be a remote call; the unchecked form
        // skips it.
        if(!uncheckedNarrow && !obj._is_a(id()))
        {
            throw new BAD_PARAM();
        } else
        {
            ObjectImpl objectimpl = (ObjectImpl)obj;
            // The new stub reuses the delegate of the given reference, so it talks to the same
            // remote object.
            _LoggingAccess_Stub _loggingaccess_stub = new _LoggingAccess_Stub();
            ((ObjectImpl) (_loggingaccess_stub))._set_delegate(((ObjectImpl) (objectimpl))._get_delegate());
            return _loggingaccess_stub;
        }
    }

    public static LoggingAccess read(InputStream inputstream)
    {
        // The stream read asks for the LoggingAccess class, so the result is narrowed unchecked.
        return narrow(inputstream.read_Object(loggingAccessClass != null ? loggingAccessClass : (loggingAccessClass = loadClass("com.renlalio.metrica.cs.logaccess.LoggingAccess"))), true);
    }

    public Object read_Object(InputStream inputstream)
    {
        return read(inputstream);
    }

    public static TypeCode type()
    {
        // Double-checked: the lock on the TypeCode class object and the second null test let only
        // one thread create the TypeCode.
        if(_type == null)
            synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")))
            {
                if(_type == null)
                    _type = _orb().create_interface_tc(id(), "LoggingAccess");
            }
        return _type;
    }

    public static LoggingAccess unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    public static void write(OutputStream outputstream, LoggingAccess loggingaccess)
    {
        outputstream.write_Object((org.omg.CORBA.Object)loggingaccess);
    }

    public void write_Object(OutputStream outputstream, Object obj)
    {
        // Anything that is not a LoggingAccess, null included, raises BAD_PARAM before any write.
        if(!(obj instanceof LoggingAccess))
        {
            throw new BAD_PARAM();
        } else
        {
            write(outputstream, (LoggingAccess)obj);
            return;
        }
    }
}
