/*
 * Converts generic CORBA object references into TranslatorHome references and carries them through
 * Any values and CORBA streams. bind gets a reference from the broker-specific ORB, and read takes
 * one off an input stream. Both then pass it to the private narrow, which wraps anything that is
 * not already a TranslatorHome in a new _TranslatorHome_Stub sharing the incoming delegate. The
 * interface TypeCode is built lazily once and cached in a static field that type, insert and the
 * instance getters all share.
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

public final class TranslatorHomeHelper
{

    public TranslatorHomeHelper()
    {
    }

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static TranslatorHome bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static TranslatorHome bind(ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    /**
     * Only an ORB of the broker's own ORB subclass can bind, so any other ORB is rejected with
     * BAD_PARAM before any lookup. The lookup is made by this interface's repository id, and the
     * result is narrowed with the _is_a check skipped.
     */
    public static TranslatorHome bind(ORB orb, String name, String addr, BindOptions options)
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

    public static TranslatorHome bind(ORB orb, String name, byte key[])
    {
        return bind(orb, name, key, null, null);
    }

    /**
     * Binds by object name and key instead of by repository id. Narrowing again skips the remote
     * _is_a check.
     */
    public static TranslatorHome bind(ORB orb, String name, byte key[], String host, BindOptions options)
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
     * Turns a missing class into NoClassDefFoundError so that callers, including the lazy class
     * caches below, need not handle a checked exception.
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

    public static TranslatorHome extract(Any any)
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
        return "RMI:com.renlalio.metrica.cs.translationservice.TranslatorHome:0000000000000000";
    }

    public static void insert(Any any, TranslatorHome that)
    {
        any.insert_Object((org.omg.CORBA.Object)that, type());
    }

    public static TranslatorHome narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * Tests run in order: null comes back as null, and an existing TranslatorHome is returned
     * unchanged with no remote call. Only after that is the type checked. With is_a false,
     * _is_a(id()) asks the referenced object, and a false answer raises BAD_PARAM. With is_a true
     * the reference is wrapped directly. A reference that is not an ObjectImpl fails the cast with
     * ClassCastException.
     */
    private static TranslatorHome narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        TranslatorHome result;
        if(obj == null)
            return null;
        if(obj instanceof TranslatorHome)
            return (TranslatorHome)obj;
        if(!is_a && !obj._is_a(id()))
            throw new BAD_PARAM();
        ObjectImpl obj_impl = (ObjectImpl)obj;
        _TranslatorHome_Stub stub = new _TranslatorHome_Stub();
        ((ObjectImpl)stub)._set_delegate(obj_impl._get_delegate());
        result = (TranslatorHome)stub;
        return result;
    }

    public static TranslatorHome read(InputStream input)
    {
        // The TranslatorHome Class object is looked up on first use and cached in
        // translatorHomeClass. The stream result is narrowed without the _is_a check.
        return narrow(input.read_Object(translatorHomeClass == null ? (translatorHomeClass = loadClass("com.renlalio.metrica.cs.translationservice.TranslatorHome")) : translatorHomeClass), true);
    }

    public Object read_Object(InputStream _input)
    {
        return read(_input);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Double-checked lazy creation. The outer test avoids locking once the TypeCode exists.
        // The lock is taken on the TypeCode Class object, and the inner test keeps two threads
        // that both saw null from each building it. The TypeCode is made by the singleton ORB from
        // ORB.init().
        if(_type == null)
            synchronized(typeCodeClass == null ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass)
            {
                if(_type == null)
                    _type = _orb().create_interface_tc(id(), "TranslatorHome");
            }
        return _type;
    }

    /**
     * Works like narrow but never asks the referenced object whether it supports the interface, so
     * a mismatched reference is not detected here.
     */
    public static TranslatorHome unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    public static void write(OutputStream output, TranslatorHome value)
    {
        output.write_Object((org.omg.CORBA.Object)value);
    }

    public void write_Object(OutputStream _output, Object _object)
    {
        TranslatorHome _value;
        // Anything that is not a TranslatorHome, null included, is rejected with BAD_PARAM rather
        // than written.
        if(!(_object instanceof TranslatorHome))
        {
            throw new BAD_PARAM();
        } else
        {
            _value = (TranslatorHome)_object;
            write(_output, _value);
            return;
        }
    }

    private static boolean _initializing = false;
    private static TypeCode _type = null;
    static Class translatorHomeClass;
    static Class typeCodeClass;

}
