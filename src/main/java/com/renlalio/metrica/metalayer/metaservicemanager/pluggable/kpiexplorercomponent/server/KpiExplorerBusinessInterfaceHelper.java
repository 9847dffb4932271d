/*
 * Marshals and narrows KpiExplorerBusinessInterface objects as a CORBA abstract interface, so each
 * one travels either as an object reference or as a value. References arrive through bind on the
 * com.inprise.vbroker ORB or through read and extract. narrow turns each into the interface,
 * wrapping a remote one in a _KpiExplorerBusinessInterface_Stub that reuses its delegate. write
 * and insert encode with write_abstract_interface. Static state is limited to the TypeCode that
 * type() builds lazily and the Class object used as its lock.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class KpiExplorerBusinessInterfaceHelper
{

    public KpiExplorerBusinessInterfaceHelper()
    {
    }

    private static ORB _orb()
    {
    return ORB.init();
    }

    public static KpiExplorerBusinessInterface bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static KpiExplorerBusinessInterface bind(ORB orb, String s)
    {
        return bind(orb, s, null, null);
    }

    public static KpiExplorerBusinessInterface bind(ORB orb, String s, String s1, BindOptions bindoptions)
    {
        if((((Object) (orb)) instanceof com.inprise.vbroker.CORBA.ORB))
            return narrow(((com.inprise.vbroker.CORBA.ORB) ((Object)orb)).bind(id(), s, s1, bindoptions), true);
        else
            throw new BAD_PARAM();
    }

    public static KpiExplorerBusinessInterface bind(ORB orb, String s, byte objectKey[])
    {
        return bind(orb, s, objectKey, null, null);
    }

    /**
     * Looks the object up by raw object key rather than by repository id and narrows the result
     * without _is_a, so nothing here confirms its type. A nil result is returned as null.
     */
    public static KpiExplorerBusinessInterface bind(ORB orb, String s, byte objectKey[], String s1, BindOptions bindoptions)
    {
        if((((Object) (orb)) instanceof com.inprise.vbroker.CORBA.ORB))
            return narrow(((com.inprise.vbroker.CORBA.ORB) ((Object)orb)).bind(s, objectKey, s1, bindoptions), true);
        else
            throw new BAD_PARAM();
    }

    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError so that type() can load its lock
     * Class inline without a try block.
     */
    static Class classForName(String s)
    {
        java.lang.Class loadedClass;
        try
        {
            loadedClass = java.lang.Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        return loadedClass;
    }

    public static KpiExplorerBusinessInterface extract(Any any)
    {
        Object obj;
        if((((Object) (any)) instanceof com.inprise.vbroker.CORBA.Any))
            obj = ((com.inprise.vbroker.CORBA.Any) ((Object)any)).extract_Abstract();
        else
            obj = read(any.create_input_stream());
        if(obj instanceof ObjectImpl)
            return narrow((org.omg.CORBA.Object)obj);
        if((obj instanceof KpiExplorerBusinessInterface))
        return (KpiExplorerBusinessInterface)obj;
        else
            throw new BAD_PARAM();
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
        String s = "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface:0000000000000000";
        return s;
    }

    /**
     * The vendor Any stores the object directly. Any other Any gets it written to a scratch output
     * stream and read back with read_value, which sets both the encoded content and type() on the
     * Any.
     */
    public static void insert(Any any, KpiExplorerBusinessInterface kpiexplorerbusinessinterface)
    {
        if((((Object) (any)) instanceof com.inprise.vbroker.CORBA.Any))
        {
            ((com.inprise.vbroker.CORBA.Any) ((Object)any)).insert_Abstract(kpiexplorerbusinessinterface, type());
        } else
        {
            OutputStream outputstream = any.create_output_stream();
            write(outputstream, kpiexplorerbusinessinterface);
            any.read_value(outputstream.create_input_stream(), type());
        }
    }

    /**
     * An object already implementing the interface is returned, and any other CORBA object is
     * checked with _is_a, possibly a remote call, and then wrapped. null fails both tests and
     * raises BAD_PARAM, whereas the private narrow returns null.
     */
    public static KpiExplorerBusinessInterface narrow(Object obj)
    {
        if((obj instanceof KpiExplorerBusinessInterface))
            return (KpiExplorerBusinessInterface)obj;
        if((obj instanceof org.omg.CORBA.Object))
            return narrow((org.omg.CORBA.Object)obj, false);
        else
            throw new BAD_PARAM();
    }

    // flag set skips the repository id check
    private static KpiExplorerBusinessInterface narrow(org.omg.CORBA.Object obj, boolean flag)
    {
        // A nil reference stays nil. The public narrow never passes one, but read, bind and
        // unchecked_narrow can.
        if(obj == null)
            return null;
        if((obj instanceof KpiExplorerBusinessInterface))
            return (KpiExplorerBusinessInterface)obj;
        if(!flag && !obj._is_a(id()))
            throw new BAD_PARAM();
        ObjectImpl objectimpl = (ObjectImpl)obj;
        // The stub is given obj's delegate, so its calls reach the same target with no second
        // bind.
        _KpiExplorerBusinessInterface_Stub stub = new _KpiExplorerBusinessInterface_Stub();
        ((ObjectImpl) ((Object)stub))._set_delegate(((ObjectImpl) (objectimpl))._get_delegate());
        return stub;
    }

    /**
     * read_abstract_interface exists only on the CORBA 2.3 stream, so other streams get BAD_PARAM.
     * A decoded reference is narrowed without _is_a, a decoded value implementing the interface
     * comes back directly, and anything else raises MARSHAL.
     */
    public static KpiExplorerBusinessInterface read(InputStream inputstream)
    {
        if(!(inputstream instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new BAD_PARAM();
        Object obj = ((org.omg.CORBA_2_3.portable.InputStream)inputstream).read_abstract_interface();
        if(obj instanceof ObjectImpl)
            return narrow((org.omg.CORBA.Object)obj, true);
        if((obj instanceof KpiExplorerBusinessInterface))
            return (KpiExplorerBusinessInterface)obj;
        else
            throw new MARSHAL();
    }

    public Object read_Object(InputStream inputstream)
    {
        return read(inputstream);
    }

    /**
     * The TypeCode is created with a double check under a lock on the TypeCode Class object. The
     * first call builds an abstract-interface TypeCode from id() and the simple name, and later
     * calls return the cached one.
     */
    public static TypeCode type()
    {
        if(_type == null)
            synchronized(class$org$omg$CORBA$TypeCode == null ? class$org$omg$CORBA$TypeCode = classForName("org.omg.CORBA.TypeCode") : class$org$omg$CORBA$TypeCode)
            {
                if(_type == null)
                    _type = _orb().create_abstract_interface_tc(id(), "KpiExplorerBusinessInterface");
            }
        return _type;
    }

    /**
     * Works like the checked narrow minus the _is_a call; null returns null.
     */
    public static KpiExplorerBusinessInterface unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    public static void write(OutputStream outputstream, KpiExplorerBusinessInterface kpiexplorerbusinessinterface)
    {
        if(!(outputstream instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new BAD_PARAM();
        } else
        {
            ((org.omg.CORBA_2_3.portable.OutputStream)outputstream).write_abstract_interface(kpiexplorerbusinessinterface);
            return;
        }
    }

    /**
     * Rejects null, and any object not implementing the interface, with BAD_PARAM before writing
     * anything.
     */
    public void write_Object(OutputStream outputstream, Object obj)
    {
        if(!(obj instanceof KpiExplorerBusinessInterface))
        {
            throw new BAD_PARAM();
        } else
        {
            KpiExplorerBusinessInterface kpiexplorerbusinessinterface = (KpiExplorerBusinessInterface)obj;
            write(outputstream, kpiexplorerbusinessinterface);
            return;
        }
    }

    private static boolean _initializing;
    /**
     * TypeCode cache, null until type() first runs.
     */
    private static TypeCode _type;
    /**
     * Cached TypeCode Class, used only as the lock in type().
     */
    static Class class$org$omg$CORBA$TypeCode;
}
