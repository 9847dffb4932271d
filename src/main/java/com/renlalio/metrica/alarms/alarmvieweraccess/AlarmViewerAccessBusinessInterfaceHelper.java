/*
 * Links CORBA references to AlarmViewerAccessBusinessInterface. narrow and unchecked_narrow turn
 * references into typed stubs, and bind obtains references through a VisiBroker ORB. read and
 * write marshal the interface as a CORBA 2.3 abstract interface, and insert and extract carry it
 * in an Any. type builds the TypeCode lazily from id(), and the Holder class delegates all of its
 * stream work here.
 */
package com.renlalio.metrica.alarms.alarmvieweraccess;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
* Helper class for : AlarmViewerAccessBusinessInterface
*/
public final class AlarmViewerAccessBusinessInterfaceHelper
{
    /**
     * Cached TypeCode; it is built once inside type() under the lock on typeCodeClass.
     */
    private static TypeCode _type;

    private static boolean _initializing;

    /**
     * A local implementation is returned unchanged, and another CORBA object goes through the
     * checked private narrow. Anything else, null included, fails with BAD_PARAM.
     */
    public static AlarmViewerAccessBusinessInterface narrow(java.lang.Object obj)
    {
        if (obj instanceof AlarmViewerAccessBusinessInterface)
        {
            return (AlarmViewerAccessBusinessInterface)obj;
        }
        else if (obj instanceof org.omg.CORBA.Object)
        {
            return (AlarmViewerAccessBusinessInterface)narrow((org.omg.CORBA.Object) obj, false);
        }

        throw new BAD_PARAM();
    }

    /**
     * Passes true so the remote _is_a call is skipped; a null reference returns null.
     */
    public static AlarmViewerAccessBusinessInterface unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return (AlarmViewerAccessBusinessInterface)narrow(obj, true);
    }

    /**
     * When is_a is true, the repository-id check is skipped. Past the checks obj must be an
     * ObjectImpl, otherwise the cast throws ClassCastException. The new stub takes over obj's
     * delegate, so calls go to the same remote object.
     */
    private static AlarmViewerAccessBusinessInterface narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
        {
            return null;
        }
        else if (obj instanceof AlarmViewerAccessBusinessInterface)
        {
            return (AlarmViewerAccessBusinessInterface)obj;
        }
        else if (!is_a && !obj._is_a(id()))
        {
            throw new BAD_PARAM();
        }

        ObjectImpl obj2 = (ObjectImpl)obj;
        _AlarmViewerAccessBusinessInterface_Stub stub = new _AlarmViewerAccessBusinessInterface_Stub();

        stub._set_delegate(obj2._get_delegate());

        return (AlarmViewerAccessBusinessInterface)stub;
    }

    /**
     * Both short overloads pass nulls for name, host and options.
     */
    public static AlarmViewerAccessBusinessInterface bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static AlarmViewerAccessBusinessInterface bind(ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    /**
     * Only a VisiBroker ORB can bind; any other ORB gets BAD_PARAM. The lookup uses this
     * interface's id(), and the result is narrowed without the _is_a check.
     */
    public static AlarmViewerAccessBusinessInterface bind(ORB orb, String name, String host, BindOptions passedOptions)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
        {
            throw new BAD_PARAM();
        }

        return (AlarmViewerAccessBusinessInterface)narrow((org.omg.CORBA.Object)(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, passedOptions)), true);
    }

    public static AlarmViewerAccessBusinessInterface bind(ORB orb, String repositoryIds, byte[] key)
    {
        return bind(orb, repositoryIds, key, null, null);
    }

    /**
     * Same as the name-based bind, but the caller supplies the repository id and object key.
     */
    public static AlarmViewerAccessBusinessInterface bind(ORB orb, String repositoryIds, byte[] key, String host, BindOptions passedOptions)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
        {
            throw new BAD_PARAM();
        }

        return (AlarmViewerAccessBusinessInterface)narrow((org.omg.CORBA.Object)(((com.inprise.vbroker.CORBA.ORB)orb).bind(repositoryIds, key, host, passedOptions)), true);
    }

    /**
     * The instance methods forward to the static read and write. write_Object rejects null or any
     * non-interface object with BAD_PARAM.
     */
    public Object read_Object(InputStream in)
    {
        return read(in);
    }

    public void write_Object(OutputStream out, Object obj)
    {
        if (!(obj instanceof AlarmViewerAccessBusinessInterface))
        {
            throw new BAD_PARAM();
        }

        write(out, (AlarmViewerAccessBusinessInterface)obj);
    }

    ////////////////////////////////////////////////////////////////////////////////
    //////////////////////// Internal Interface Implementation /////////////////////
    ////////////////////////////////////////////////////////////////////////////////
    public String get_id()
    {
        return id();
    }

    public TypeCode get_type()
    {
        return type();
    }

    /**
     * ORB.init() with no arguments returns the singleton ORB; here it is used only to create the
     * TypeCode.
     */
    private static ORB _orb()
    {
        return ORB.init();
    }

    /**
     * Needs a CORBA 2.3 stream for abstract interfaces. A remote reference is narrowed unchecked,
     * and a local value implementing the interface is returned as is. Anything else, including
     * null, raises MARSHAL.
     */
    public static AlarmViewerAccessBusinessInterface read(InputStream in)
    {
        if (!(in instanceof org.omg.CORBA_2_3.portable.InputStream))
        {
            throw new BAD_PARAM();
        }

        Object obj = ((org.omg.CORBA_2_3.portable.InputStream)in).read_abstract_interface();

        if (obj instanceof ObjectImpl)
        {
            return narrow((org.omg.CORBA.Object)obj, true);
        }
        else if (obj instanceof AlarmViewerAccessBusinessInterface)
        {
            return (AlarmViewerAccessBusinessInterface)obj;
        }

        throw new MARSHAL();
    }

    /**
     * Non-2.3 streams are refused with BAD_PARAM.
     */
    public static void write(OutputStream out, AlarmViewerAccessBusinessInterface avabi)
    {
        if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new BAD_PARAM();
        }

        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_abstract_interface(avabi);
    }

    /**
     * A VisiBroker Any stores the value directly. Any other Any is filled by writing into a
     * scratch output stream and reading that stream back with type().
     */
    public static void insert(Any any, AlarmViewerAccessBusinessInterface avabi)
    {
        if (any instanceof com.inprise.vbroker.CORBA.Any)
        {
            ((com.inprise.vbroker.CORBA.Any)any).insert_Abstract(avabi, type());
        }
        else
        {
            OutputStream out = any.create_output_stream();
            write(out, avabi);
            any.read_value(out.create_input_stream(), type());
        }
    }

    /**
     * A non-VisiBroker Any is decoded by read(). ObjectImpl results then pass through the checked
     * public narrow, and any other kind, null included, gives BAD_PARAM.
     */
    public static AlarmViewerAccessBusinessInterface extract(Any any)
    {
        Object obj;

        if (any instanceof com.inprise.vbroker.CORBA.Any)
        {
            obj = ((com.inprise.vbroker.CORBA.Any)any).extract_Abstract();
        }
        else
        {
            obj = read(any.create_input_stream());
        }

        AlarmViewerAccessBusinessInterface avabi;

        if (obj instanceof ObjectImpl)
        {
            avabi = narrow((org.omg.CORBA.Object)obj);
        }
        else if (obj instanceof AlarmViewerAccessBusinessInterface)
        {
            avabi = (AlarmViewerAccessBusinessInterface)obj;
        }
        else
        {
            throw new BAD_PARAM();
        }

        return avabi;
    }

    /**
     * Double-checked lazy creation: the outer test avoids locking once _type is set, and the inner
     * test stops a second thread that was waiting on the lock from creating the TypeCode again.
     */
    public static TypeCode type()
    {
        if (_type == null)
        {
            // The TypeCode class object serves as the lock for lazy creation
            if (typeCodeClass == null)
            {
                typeCodeClass = loadClass("org.omg.CORBA.TypeCode");
            }

            synchronized (typeCodeClass)
            {
                if (_type == null)
                {
                    _type = _orb().create_abstract_interface_tc(id(), "AlarmViewerAccessBusinessInterface");
                }
            }
        }

        return _type;
    }

    /**
     * RMI-format repository id built from the fully qualified interface name; narrow's _is_a
     * check, bind and the TypeCode all use it.
     */
    public static String id()
    {
        return "RMI:com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface:0000000000000000";
    }

    /**
     * Holds the TypeCode Class object, which type() uses as its lock.
     */
    static Class typeCodeClass;

    /**
     * Converts the checked ClassNotFoundException into an Error, so callers need no catch clause.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException cnfe)
        {
            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
        }
    }

}
