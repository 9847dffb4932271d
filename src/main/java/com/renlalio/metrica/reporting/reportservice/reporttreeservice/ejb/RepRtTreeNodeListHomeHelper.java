/*
 * Turns CORBA object references into typed RepRtTreeNodeListHome references and back. bind asks
 * the ORB for the home, and narrow either checks or skips the repository id before wrapping the
 * reference's delegate in a _RepRtTreeNodeListHome_Stub. read, write, insert and extract carry
 * references through streams and Any values. RepRtTreeNodeListHomePOA._this and
 * RepRtTreeNodeListHomeHolder go through these methods, and type() builds the interface TypeCode
 * once and shares it.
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

public final class RepRtTreeNodeListHomeHelper
{
    /** org.omg.CORBA.TypeCode */
    private static TypeCode _type;

    /** Flag that indicates whether the TypeCode is currently being initialized */
    private static boolean _initializing;

    /**
     * Uses the argument-less ORB.init() rather than a caller's ORB, so the TypeCode is always
     * built by that ORB.
     */
    private static ORB _orb()
    {
        return ORB.init();
    }

    public static RepRtTreeNodeListHome bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static RepRtTreeNodeListHome bind(ORB orb, String s)
    {
        return bind(orb, s, null, null);
    }

    /**
     * A non-vendor ORB gets BAD_PARAM, because only com.inprise.vbroker.CORBA.ORB has bind. The
     * bound reference is narrowed unchecked, since it was bound by this interface's id.
     */
    public static RepRtTreeNodeListHome bind(ORB orb, String s, String s1, BindOptions options)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), s, s1, options), true);
    }

    public static RepRtTreeNodeListHome bind(ORB orb, String s, byte objectId[])
    {
        return bind(orb, s, objectId, null, null);
    }

    /**
     * Same as the id-based bind, but the target is chosen by name and object id.
     */
    public static RepRtTreeNodeListHome bind(ORB orb, String s, byte objectId[], String s1, BindOptions options)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(s, objectId, s1, options), true);
    }

    /**
     * Loads a class for the cached Class fields and turns a missing class into
     * NoClassDefFoundError.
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
     * Goes through the checked narrow; if the Any yields null, the result is null.
     */
    public static RepRtTreeNodeListHome extract(Any any)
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
     * Matches the first entry of RepRtTreeNodeListHomePOA.__ids, so a servant of that class passes
     * the _is_a check in narrow.
     */
    public static String id()
    {
        return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListHome:0000000000000000";
    }

    public static void insert(Any any, RepRtTreeNodeListHome obj)
    {
        any.insert_Object( (org.omg.CORBA.Object) obj, type());
    }

    public static RepRtTreeNodeListHome narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * Null passes through, and an object already of the home type is returned unchanged. The id is
     * tested only when flag is false, so narrow may throw BAD_PARAM while unchecked_narrow never
     * does.
     */
    private static RepRtTreeNodeListHome narrow(org.omg.CORBA.Object obj, boolean flag)
    {
        if(obj == null)
            return null;
        if(obj instanceof RepRtTreeNodeListHome)
            return (RepRtTreeNodeListHome)obj;
        if(!flag && !obj._is_a(id()))
            throw new BAD_PARAM();
        // Requires an ObjectImpl; other reference implementations raise ClassCastException.
        ObjectImpl _impl = (ObjectImpl)obj;
        // The new stub reuses obj's delegate, so both talk to the same remote home.
        _RepRtTreeNodeListHome_Stub _stub = new _RepRtTreeNodeListHome_Stub();
        _stub._set_delegate(_impl._get_delegate());
        return _stub;
    }

    public static RepRtTreeNodeListHome read(InputStream istream)
    {
        // Reads a reference typed by the cached home Class, filled on first use, and narrows it
        // without the _is_a test.
        return narrow(istream.read_Object((class$com$adc$metrica$reporting$reportservice$reporttreeservice$ejb$RepRtTreeNodeListHome == null ? (class$com$adc$metrica$reporting$reportservice$reporttreeservice$ejb$RepRtTreeNodeListHome = class$("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListHome")) : class$com$adc$metrica$reporting$reportservice$reporttreeservice$ejb$RepRtTreeNodeListHome)), true);
    }

    public Object read_Object(InputStream istream)
    {
        return read(istream);
    }

    /**
     * Built once under the TypeCode Class lock. The inner null test stops concurrent first callers
     * from each creating a TypeCode.
     */
    public static TypeCode type()
    {
        if(_type == null)
        {
            synchronized(class$org$omg$CORBA$TypeCode == null ? (class$org$omg$CORBA$TypeCode = class$("org.omg.CORBA.TypeCode")) : class$org$omg$CORBA$TypeCode)
            {
                if(_type == null)
                    _type = _orb().create_interface_tc(id(), "RepRtTreeNodeListHome");
            }
        }
        return _type;
    }

    public static RepRtTreeNodeListHome unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    public static void write(OutputStream ostream, RepRtTreeNodeListHome obj)
    {
        ostream.write_Object((org.omg.CORBA.Object) obj);
    }

    /**
     * Rejects non-home values and null with BAD_PARAM rather than writing a wrong reference.
     */
    public void write_Object(OutputStream ostream, Object obj)
    {
        if(obj instanceof RepRtTreeNodeListHome)
            write(ostream, (RepRtTreeNodeListHome)obj);
        else
            throw new BAD_PARAM();
    }

    public RepRtTreeNodeListHomeHelper()
    {
    }

    static Class class$org$omg$CORBA$TypeCode; /* synthetic field */

    static Class class$com$adc$metrica$reporting$reportservice$reporttreeservice$ejb$RepRtTreeNodeListHome; /* synthetic field */
}
