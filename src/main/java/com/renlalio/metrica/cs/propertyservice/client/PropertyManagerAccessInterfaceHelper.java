/*
 * Converts PropertyManagerAccessInterface objects to and from their CORBA form as an abstract
 * interface, so an object may travel either as an object reference or by value. bind fetches a
 * reference from the com.inprise.vbroker ORB, and read and extract decode one from a stream or an
 * Any. All three hand CORBA references to narrow, which returns one that already implements the
 * interface and otherwise wraps it in a _PropertyManagerAccessInterface_Stub. write and insert
 * take the reverse path through write_abstract_interface. The only shared state is the TypeCode
 * that type() builds once and caches in static fields.
 */
package com.renlalio.metrica.cs.propertyservice.client;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class PropertyManagerAccessInterfaceHelper
{

    public PropertyManagerAccessInterfaceHelper()
    {
    }

    private static ORB _orb()
    {
    return ORB.init();
    }

    public static PropertyManagerAccessInterface bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static PropertyManagerAccessInterface bind(ORB orb, String s)
    {
        return bind(orb, s, null, null);
    }

    /**
     * bind exists only on the com.inprise.vbroker ORB, so any other ORB gives BAD_PARAM. The
     * object is looked up by this interface's repository id and narrowed without _is_a, and a nil
     * result comes back as null.
     */
    public static PropertyManagerAccessInterface bind(ORB orb, String s, String s1, BindOptions bindoptions)
    {
        if((((Object) (orb)) instanceof com.inprise.vbroker.CORBA.ORB))
            return narrow(((com.inprise.vbroker.CORBA.ORB) ((Object)orb)).bind(id(), s, s1, bindoptions), true);
        else
            throw new BAD_PARAM();
    }

    public static PropertyManagerAccessInterface bind(ORB orb, String s, byte objectKey[])
    {
        return bind(orb, s, objectKey, null, null);
    }

    public static PropertyManagerAccessInterface bind(ORB orb, String s, byte objectKey[], String s1, BindOptions bindoptions)
    {
        if((((Object) (orb)) instanceof com.inprise.vbroker.CORBA.ORB))
            return narrow(((com.inprise.vbroker.CORBA.ORB) ((Object)orb)).bind(s, objectKey, s1, bindoptions), true);
        else
            throw new BAD_PARAM();
    }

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

    /**
     * A com.inprise.vbroker Any yields its content through extract_Abstract, and any other Any is
     * decoded with read. An ObjectImpl result goes through the public narrow, which checks the
     * repository id with _is_a. A local implementation is returned as it is, and anything else,
     * null included, raises BAD_PARAM.
     */
    public static PropertyManagerAccessInterface extract(Any any)
    {
        Object obj;
        if((((Object) (any)) instanceof com.inprise.vbroker.CORBA.Any))
            obj = ((com.inprise.vbroker.CORBA.Any) ((Object)any)).extract_Abstract();
        else
            obj = read(any.create_input_stream());
        if(obj instanceof ObjectImpl)
            return narrow((org.omg.CORBA.Object)obj);
        if((obj instanceof PropertyManagerAccessInterface))
        return (PropertyManagerAccessInterface)obj;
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
        String s = "RMI:com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface:0000000000000000";
        return s;
    }

    public static void insert(Any any, PropertyManagerAccessInterface propertymanageraccessinterface)
    {
        if((((Object) (any)) instanceof com.inprise.vbroker.CORBA.Any))
        {
            ((com.inprise.vbroker.CORBA.Any) ((Object)any)).insert_Abstract(propertymanageraccessinterface, type());
        } else
        {
            OutputStream outputstream = any.create_output_stream();
            write(outputstream, propertymanageraccessinterface);
            any.read_value(outputstream.create_input_stream(), type());
        }
    }

    /**
     * Local implementations pass straight through, and any other CORBA object is checked with
     * _is_a, which may be a remote call. A null argument fails both instanceof tests and raises
     * BAD_PARAM, unlike the private narrow, which returns null.
     */
    public static PropertyManagerAccessInterface narrow(Object obj)
    {
        if((obj instanceof PropertyManagerAccessInterface))
            return (PropertyManagerAccessInterface)obj;
        if((obj instanceof org.omg.CORBA.Object))
            return narrow((org.omg.CORBA.Object)obj, false);
        else
            throw new BAD_PARAM();
    }

    // flag set skips the repository id check
    private static PropertyManagerAccessInterface narrow(org.omg.CORBA.Object obj, boolean flag)
    {
        if(obj == null)
            return null;
        if((obj instanceof PropertyManagerAccessInterface))
            return (PropertyManagerAccessInterface)obj;
        // With the flag clear, the object is asked whether it supports id(), and a refusal gives
        // BAD_PARAM before any stub is made.
        if(!flag && !obj._is_a(id()))
            throw new BAD_PARAM();
        ObjectImpl objectimpl = (ObjectImpl)obj;
        // The fresh stub takes over obj's delegate, so calls on it reach the same target without
        // another bind.
        _PropertyManagerAccessInterface_Stub stub = new _PropertyManagerAccessInterface_Stub();
        ((ObjectImpl) ((Object)stub))._set_delegate(((ObjectImpl) (objectimpl))._get_delegate());
        return stub;
    }

    /**
     * Abstract interfaces are decoded with read_abstract_interface, which only the CORBA 2.3
     * stream has, so other streams get BAD_PARAM. A reference is narrowed without _is_a, and a
     * value implementing the interface is returned as it is. Anything else raises MARSHAL.
     */
    public static PropertyManagerAccessInterface read(InputStream inputstream)
    {
        if(!(inputstream instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new BAD_PARAM();
        Object obj = ((org.omg.CORBA_2_3.portable.InputStream)inputstream).read_abstract_interface();
        if(obj instanceof ObjectImpl)
            return narrow((org.omg.CORBA.Object)obj, true);
        if((obj instanceof PropertyManagerAccessInterface))
            return (PropertyManagerAccessInterface)obj;
        else
            throw new MARSHAL();
    }

    public Object read_Object(InputStream inputstream)
    {
        return read(inputstream);
    }

    /**
     * The TypeCode is created lazily with a double check. The first caller builds an
     * abstract-interface TypeCode from id() and the simple name while holding the lock on the
     * TypeCode Class object, which is itself fetched once into the class$ field. Later calls
     * return the cached _type without locking.
     */
    public static TypeCode type()
    {
        if(_type == null)
            synchronized(class$org$omg$CORBA$TypeCode == null ? class$org$omg$CORBA$TypeCode = classForName("org.omg.CORBA.TypeCode") : class$org$omg$CORBA$TypeCode)
            {
                if(_type == null)
                    _type = _orb().create_abstract_interface_tc(id(), "PropertyManagerAccessInterface");
            }
        return _type;
    }

    public static PropertyManagerAccessInterface unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    /**
     * Only the CORBA 2.3 stream has write_abstract_interface, so other streams get BAD_PARAM. That
     * call records whether the object is sent as a reference or by value.
     */
    public static void write(OutputStream outputstream, PropertyManagerAccessInterface propertymanageraccessinterface)
    {
        if(!(outputstream instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new BAD_PARAM();
        } else
        {
            ((org.omg.CORBA_2_3.portable.OutputStream)outputstream).write_abstract_interface(propertymanageraccessinterface);
            return;
        }
    }

    public void write_Object(OutputStream outputstream, Object obj)
    {
        if(!(obj instanceof PropertyManagerAccessInterface))
        {
            throw new BAD_PARAM();
        } else
        {
            PropertyManagerAccessInterface propertymanageraccessinterface = (PropertyManagerAccessInterface)obj;
            write(outputstream, propertymanageraccessinterface);
            return;
        }
    }

    private static boolean _initializing;
    private static volatile TypeCode _type;
    static Class class$org$omg$CORBA$TypeCode;
}
