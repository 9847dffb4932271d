/*
 * Gives typed access to TranslatorLocales references over CORBA: binding through the
 * broker-specific ORB, narrowing, packing into Any values, and reading from and writing to
 * streams. Every path that yields a reference goes through the private narrow. That narrow returns
 * null or an existing TranslatorLocales unchanged, and otherwise wraps the reference in a new
 * _TranslatorLocales_Stub that shares its delegate. type, insert and the instance getters share
 * one lazily built interface TypeCode.
 */
package com.renlalio.metrica.cs.translationservice;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class TranslatorLocalesHelper
{

    public TranslatorLocalesHelper()
    {
    }

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static TranslatorLocales bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static TranslatorLocales bind(ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    /**
     * Any ORB that is not the broker's own subclass is rejected with BAD_PARAM. The lookup uses
     * this interface's repository id, so the result is narrowed without asking the object about
     * its type.
     */
    public static TranslatorLocales bind(ORB orb, String name, String addr, BindOptions options)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
        {
            throw new BAD_PARAM();
        } else
        {
            com.inprise.vbroker.CORBA.ORB _ORB = (com.inprise.vbroker.CORBA.ORB)orb;
            return narrow(_ORB.bind(id(), name, addr, options), true);
        }
    }

    public static TranslatorLocales bind(ORB orb, String name, byte key[])
    {
        return bind(orb, name, key, null, null);
    }

    /**
     * Looks up by object name and key rather than by repository id, and still skips the _is_a
     * check when narrowing.
     */
    public static TranslatorLocales bind(ORB orb, String name, byte key[], String host, BindOptions options)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
        {
            throw new BAD_PARAM();
        } else
        {
            com.inprise.vbroker.CORBA.ORB _ORB = (com.inprise.vbroker.CORBA.ORB)orb;
            return narrow(_ORB.bind(name, key, host, options), true);
        }
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError so the lazy Class caches can call it
     * inside expressions.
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

    public static TranslatorLocales extract(Any any)
    {
        return narrow(any.extract_Object());
    }

    public String get_id()
    {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type()
    {
        return type();
    }

    public static String id()
    {
        return "RMI:com.renlalio.metrica.cs.translationservice.TranslatorLocales:0000000000000000";
    }

    public static void insert(Any any, TranslatorLocales that)
    {
        any.insert_Object((org.omg.CORBA.Object)that, type());
    }

    public static TranslatorLocales narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * With is_a false, a reference that is not already TranslatorLocales is asked _is_a(id()), and
     * a negative answer raises BAD_PARAM. With is_a true it is wrapped without asking. A reference
     * that is not an ObjectImpl fails the cast with ClassCastException.
     */
    private static TranslatorLocales narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        TranslatorLocales result;
        if(obj == null)
            return null;
        if(obj instanceof TranslatorLocales)
            return (TranslatorLocales)obj;
        if(!is_a && !obj._is_a(id()))
            throw new BAD_PARAM();
        ObjectImpl obj_impl = (ObjectImpl)obj;
        _TranslatorLocales_Stub stub = new _TranslatorLocales_Stub();
        ((ObjectImpl)stub)._set_delegate(obj_impl._get_delegate());
        result = (TranslatorLocales)stub;
        return result;
    }

    public static TranslatorLocales read(InputStream input)
    {
        // Caches the TranslatorLocales Class in translatorLocalesClass on first use, then narrows
        // the stream result without the type check.
        return narrow(input.read_Object(translatorLocalesClass == null ? (translatorLocalesClass = loadClass("com.renlalio.metrica.cs.translationservice.TranslatorLocales")) : translatorLocalesClass), true);
    }

    public Object read_Object(InputStream _input)
    {
        return read(_input);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is built at most once under the lock on the TypeCode Class object. The
        // inner null test keeps two threads that both passed the outer test from each creating it.
        if(_type == null)
            synchronized(typeCodeClass == null ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass)
            {
                if(_type == null)
                    _type = _orb().create_interface_tc(id(), "TranslatorLocales");
            }
        return _type;
    }

    /**
     * Skips the _is_a query entirely, so a reference of the wrong type is not caught here.
     */
    public static TranslatorLocales unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    public static void write(OutputStream output, TranslatorLocales value)
    {
        output.write_Object((org.omg.CORBA.Object)value);
    }

    public void write_Object(OutputStream _output, Object _object)
    {
        TranslatorLocales _value;
        // A null or foreign object fails the instanceof test and raises BAD_PARAM.
        if(!(_object instanceof TranslatorLocales))
        {
            throw new BAD_PARAM();
        } else
        {
            _value = (TranslatorLocales)_object;
            write(_output, _value);
            return;
        }
    }

    private static boolean _initializing = false;
    private static TypeCode _type = null;
    static Class translatorLocalesClass;
    static Class typeCodeClass;

}
