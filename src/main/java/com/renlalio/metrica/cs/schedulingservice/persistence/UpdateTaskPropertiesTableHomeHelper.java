/*
 * Provides the CORBA helper for the UpdateTaskPropertiesTableHome interface, built the same way as
 * the UpdateTaskPropertiesTable helper. It narrows generic object references to typed home stubs
 * and moves them through streams and Any values. It also provides the repository ID and a lazily
 * built interface TypeCode. The bind overloads require the vendor ORB subclass and narrow their
 * result without the remote type check. The public narrow and extract methods make that check and
 * throw BAD_PARAM on a mismatch.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class UpdateTaskPropertiesTableHomeHelper
{

    private static ORB _orb()
    {
        return ORB.init();
    }

    public UpdateTaskPropertiesTableHomeHelper()
    {
    }

    public static UpdateTaskPropertiesTableHome bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static UpdateTaskPropertiesTableHome bind(ORB orb, String s)
    {
        return bind(orb, s, null, null);
    }

    /**
     * Any ORB that is not the vendor subclass gets BAD_PARAM. Otherwise the object is located by
     * the repository ID from id(), with null name, host and options supplied by the shorter
     * overloads.
     */
    public static UpdateTaskPropertiesTableHome bind(ORB orb, String s, String s1, BindOptions bindoptions)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        else
            return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), s, s1, bindoptions), true);
    }

    public static UpdateTaskPropertiesTableHome bind(ORB orb, String s, byte abyte0[])
    {
        return bind(orb, s, abyte0, null, null);
    }

    /**
     * Locates the object from s and the byte array rather than the repository ID, then narrows
     * unchecked.
     */
    public static UpdateTaskPropertiesTableHome bind(ORB orb, String s, byte abyte0[], String s1, BindOptions bindoptions)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        else
            return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(s, abyte0, s1, bindoptions), true);
    }

    static Class loadClass(String name)
    {
        Class class1;
        try
        {
            class1 = Class.forName(name);
        }

        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }

        return class1;
    }

    public static UpdateTaskPropertiesTableHome extract(Any any)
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
        // Repository ID used by the _is_a check, the ID-based bind and the TypeCode; peers must
        // agree on it exactly.
        return "RMI:com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTableHome:0000000000000000";
    }

    public static void insert(Any any, UpdateTaskPropertiesTableHome updatetaskpropertiestablehome)
    {
        // Tags the Any with this home's TypeCode so extract can recover the reference with a
        // checked narrow.
        any.insert_Object((org.omg.CORBA.Object)updatetaskpropertiestablehome, type());
    }

    public static UpdateTaskPropertiesTableHome narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * A null reference gives null, and an object that already implements the home interface is
     * returned as it is. Otherwise, when flag is false, the remote _is_a must confirm the
     * repository ID or BAD_PARAM is thrown. A new _UpdateTaskPropertiesTableHome_Stub then takes
     * over the source delegate, so it calls the same remote home.
     */
    private static UpdateTaskPropertiesTableHome narrow(org.omg.CORBA.Object obj, boolean flag)
    {
        if(obj == null)
            return null;
        if(obj instanceof UpdateTaskPropertiesTableHome)
            return (UpdateTaskPropertiesTableHome)obj;
        if(!flag && !obj._is_a(id()))
        {
            throw new BAD_PARAM();
        } else
        {
            ObjectImpl objectimpl = (ObjectImpl)obj;
            _UpdateTaskPropertiesTableHome_Stub _updatetaskpropertiestablehome_stub = new _UpdateTaskPropertiesTableHome_Stub();
            ((ObjectImpl)_updatetaskpropertiestablehome_stub)._set_delegate(objectimpl._get_delegate());
            return _updatetaskpropertiestablehome_stub;
        }
    }

    public static UpdateTaskPropertiesTableHome read(InputStream inputstream)
    {
        // The Class reference is loaded once through loadClass and cached in the static field
        // below; the stream result is narrowed unchecked.
        return narrow(inputstream.read_Object(class$com$adc$metrica$cs$schedulingservice$persistence$UpdateTaskPropertiesTableHome == null ? (class$com$adc$metrica$cs$schedulingservice$persistence$UpdateTaskPropertiesTableHome = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTableHome")) : class$com$adc$metrica$cs$schedulingservice$persistence$UpdateTaskPropertiesTableHome), true);
    }

    public Object read_Object(InputStream inputstream)
    {
        return read(inputstream);
    }

    public static TypeCode type()
    {
        // Double-checked locking on the TypeCode Class object, so concurrent first calls build the
        // TypeCode once and later calls skip the lock.
        if(_type == null)
          synchronized ((class$org$omg$CORBA$TypeCode == null ? (class$org$omg$CORBA$TypeCode = loadClass("org.omg.CORBA.TypeCode")) : class$org$omg$CORBA$TypeCode))
          {
            if(_type == null)
            {
                _type = _orb().create_interface_tc(id(), "UpdateTaskPropertiesTableHome");
            }
          }
        return _type;
    }

    public static UpdateTaskPropertiesTableHome unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    public static void write(OutputStream outputstream, UpdateTaskPropertiesTableHome updatetaskpropertiestablehome)
    {
        outputstream.write_Object((org.omg.CORBA.Object)updatetaskpropertiestablehome);
    }

    public void write_Object(OutputStream outputstream, Object obj)
    {
        // Non-home objects, including null, are rejected with BAD_PARAM before anything is written
        // to the stream.
        if(!(obj instanceof UpdateTaskPropertiesTableHome))
        {
            throw new BAD_PARAM();
        } else
        {
            write(outputstream, (UpdateTaskPropertiesTableHome)obj);
            return;
        }
    }

    // variables
    private static TypeCode _type;
    private static boolean _initializing;
    // static Class variables
    static Class class$com$adc$metrica$cs$schedulingservice$persistence$UpdateTaskPropertiesTableHome;
    /**
     * Class references filled on first use by read and type and reused after that.
     */
    static Class class$org$omg$CORBA$TypeCode;

}
