/*
 * Converts between CORBA object references and the RepRtTreeNodeList remote interface. bind asks
 * the ORB for a reference, narrow wraps a reference's delegate in a _RepRtTreeNodeList_Stub, and
 * read, write, insert and extract move references through streams and Any values. Every path that
 * yields a typed reference ends in the private narrow. type() lazily builds one shared interface
 * TypeCode from id(), which insert and RepRtTreeNodeListHolder both use.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class RepRtTreeNodeListHelper
{
    /** org.omg.CORBA.TypeCode */
    private static TypeCode _type;

    /** Flag that indicates whether the TypeCode is currently being initialized */
    private static boolean _initializing;

    /**
     * Gets the ORB from ORB.init() with no arguments rather than from a caller; only type() uses
     * it, to build the TypeCode.
     */
    private static ORB _orb()
    {
        return ORB.init();
    }

    /**
     * The shorter overloads fill the missing name, host and options with null and end in the
     * four-argument bind.
     */
    public static RepRtTreeNodeList bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static RepRtTreeNodeList bind(ORB orb, String s)
    {
        return bind(orb, s, null, null);
    }

    /**
     * Only the com.inprise.vbroker ORB subtype offers bind, so any other ORB gets BAD_PARAM. The
     * reference is bound by this interface's id, so it is narrowed without the remote _is_a check.
     */
    public static RepRtTreeNodeList bind(ORB orb, String s, String s1, BindOptions options)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), s, s1, options), true);
    }

    public static RepRtTreeNodeList bind(ORB orb, String s, byte objectId[])
    {
        return bind(orb, s, objectId, null, null);
    }

    /**
     * Binds by name and object id instead of by repository id, with the same ORB check and
     * unchecked narrow.
     */
    public static RepRtTreeNodeList bind(ORB orb, String s, byte objectId[], String s1, BindOptions options)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(s, objectId, s1, options), true);
    }

    /**
     * Resolves a class by name for the cached Class fields, turning ClassNotFoundException into
     * NoClassDefFoundError so callers need no checked handler.
     */
    static Class class$(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Uses the checked narrow, so an Any holding a reference of another interface raises
     * BAD_PARAM.
     */
    public static RepRtTreeNodeList extract(Any any)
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

    /**
     * One id is shared by bind, narrow's _is_a test and the TypeCode; a target that does not
     * report this id fails checked narrowing.
     */
    public static String id()
    {
        return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList:0000000000000000";
    }

    public static void insert(Any any, RepRtTreeNodeList obj)
    {
        any.insert_Object( (org.omg.CORBA.Object) obj, type());
    }

    public static RepRtTreeNodeList narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * Tests run in order: null returns null, and an object that already implements
     * RepRtTreeNodeList is returned as is. Otherwise the id is checked only when flag is false,
     * and a new stub is built. For example, narrow(obj) passes false and may throw BAD_PARAM,
     * while unchecked_narrow passes true.
     */
    private static RepRtTreeNodeList narrow(org.omg.CORBA.Object obj, boolean flag)
    {
        if(obj == null)
            return null;
        if(obj instanceof RepRtTreeNodeList)
            return (RepRtTreeNodeList)obj;
        if(!flag && !obj._is_a(id()))
            throw new BAD_PARAM();
        // Assumes the reference is an ObjectImpl; any other implementation raises
        // ClassCastException here.
        ObjectImpl _impl = (ObjectImpl)obj;
        _RepRtTreeNodeList_Stub _stub = new _RepRtTreeNodeList_Stub();
        // The stub shares obj's delegate, so calls through it reach the same remote object.
        _stub._set_delegate(_impl._get_delegate());
        return _stub;
    }

    public static RepRtTreeNodeList read(InputStream istream)
    {
        // The Class argument tells the stream which interface to expect and is cached on first
        // use. The result is narrowed without an _is_a check.
        return narrow(istream.read_Object((class$com$adc$metrica$reporting$reportservice$reporttreeservice$ejb$RepRtTreeNodeList == null ? (class$com$adc$metrica$reporting$reportservice$reporttreeservice$ejb$RepRtTreeNodeList = class$("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList")) : class$com$adc$metrica$reporting$reportservice$reporttreeservice$ejb$RepRtTreeNodeList)), true);
    }

    public Object read_Object(InputStream istream)
    {
        return read(istream);
    }

    /**
     * Lazy creation with two null tests. The outer test avoids locking once the TypeCode exists.
     * The inner one, under the TypeCode Class lock, keeps two threads that both saw null from
     * building two TypeCodes.
     */
    public static TypeCode type()
    {
        if(_type == null)
        {
            synchronized(class$org$omg$CORBA$TypeCode == null ? (class$org$omg$CORBA$TypeCode = class$("org.omg.CORBA.TypeCode")) : class$org$omg$CORBA$TypeCode)
            {
                if(_type == null)
                    _type = _orb().create_interface_tc(id(), "RepRtTreeNodeList");
            }
        }
        return _type;
    }

    /**
     * Wraps any non-null reference in a stub without asking the target whether it supports this
     * interface.
     */
    public static RepRtTreeNodeList unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    /**
     * Casts to org.omg.CORBA.Object, so an implementation that is not a CORBA object raises
     * ClassCastException.
     */
    public static void write(OutputStream ostream, RepRtTreeNodeList obj)
    {
        ostream.write_Object((org.omg.CORBA.Object) obj);
    }

    /**
     * Anything that is not a RepRtTreeNodeList, null included, raises BAD_PARAM instead of being
     * written.
     */
    public void write_Object(OutputStream ostream, Object obj)
    {
        if(obj instanceof RepRtTreeNodeList)
            write(ostream, (RepRtTreeNodeList)obj);
        else
            throw new BAD_PARAM();
    }

    public RepRtTreeNodeListHelper()
    {
    }

    static Class class$org$omg$CORBA$TypeCode; /* synthetic field */

    static Class class$com$adc$metrica$reporting$reportservice$reporttreeservice$ejb$RepRtTreeNodeList; /* synthetic field */
}
