/*
 * Supplies CORBA helper operations for the ReportLibraryRequestHandlerHome interface: the
 * repository id and a lazily built TypeCode, narrowing of generic object references into typed
 * home references backed by a stub, reading and writing references on streams and in Any values,
 * and binding through the broker-specific ORB. Every typed reference comes out of the private
 * narrow, and callers differ only in whether its remote _is_a check runs.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class ReportLibraryRequestHandlerHomeHelper
{
    /**
     * Cached TypeCode; null until type() first runs.
     */
    private static TypeCode _type = null;

    private static boolean _initializing = false;
    /**
     * Home interface class, resolved by name on the first read and kept for later ones.
     */
    static java.lang.Class reportLibraryRequestHandlerHomeClass;

    /**
     * Resolved on the first type() call, then serves as the monitor that guards TypeCode creation.
     */
    static java.lang.Class typeCodeClass;

    private static ORB _orb()
    {
        return ORB.init(); 
    }

    public ReportLibraryRequestHandlerHomeHelper()
    {
    }

    public static ReportLibraryRequestHandlerHome bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static ReportLibraryRequestHandlerHome bind(ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    /**
     * An ORB that is not the broker-specific subclass is rejected with BAD_PARAM; otherwise the
     * home is bound by id() and narrowed with tryHard, skipping _is_a.
     */
    public static ReportLibraryRequestHandlerHome bind(ORB orb, String name, String host, BindOptions bindOptions)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(ReportLibraryRequestHandlerHomeHelper.id(), name, host, bindOptions), true);
    }

    public static ReportLibraryRequestHandlerHome bind(ORB orb, String name, byte addr[])
    {
        return bind(orb, name, addr, null, null);
    }

    /**
     * Here name and addr select the object, so the repository id is not passed to the ORB.
     */
    public static ReportLibraryRequestHandlerHome bind(ORB orb, String name, byte addr[], String host, BindOptions bindOptions)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, addr, host, bindOptions), true);
    }

    /**
     * ClassNotFoundException becomes NoClassDefFoundError with the same message, an unchecked
     * error.
     */
    static java.lang.Class loadClass(java.lang.String className)
    {
        java.lang.Class helperClass;
        try
        {
            helperClass = java.lang.Class.forName(className);
        }
        catch(java.lang.ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
        return helperClass;
    }

    /**
     * Uses the checked narrow, so an Any holding a reference of another interface raises
     * BAD_PARAM.
     */
    public static ReportLibraryRequestHandlerHome extract(Any any)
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

    /**
     * Used for the _is_a check in narrow, for bind and for the TypeCode.
     */
    public static String id()
    {
        return "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome:0000000000000000";
    }

    public static void insert(Any any, ReportLibraryRequestHandlerHome _value)
    {
        any.insert_Object((org.omg.CORBA.Object)_value, type());
    }

    public static ReportLibraryRequestHandlerHome narrow(org.omg.CORBA.Object _obj)
    {
        return narrow(_obj, false);
    }

    /**
     * A null reference gives null and an existing home is returned by cast; anything else is
     * checked with _is_a(id()) unless tryHard is set, then wrapped in a fresh stub.
     */
    private static ReportLibraryRequestHandlerHome narrow(org.omg.CORBA.Object _obj, boolean tryHard)
    {
        if(_obj == null)
            return null;
        if(_obj instanceof ReportLibraryRequestHandlerHome)
            return (ReportLibraryRequestHandlerHome)_obj;
        if(!tryHard && !_obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        org.omg.CORBA.portable.ObjectImpl _monkey = (org.omg.CORBA.portable.ObjectImpl)_obj;
        _ReportLibraryRequestHandlerHome_Stub _stub = new _ReportLibraryRequestHandlerHome_Stub();
        ((org.omg.CORBA.portable.ObjectImpl)_stub)._set_delegate(_monkey._get_delegate());
        return _stub;
    }

    public static ReportLibraryRequestHandlerHome read(org.omg.CORBA.portable.InputStream _is)
    {
        return narrow(_is.read_Object((reportLibraryRequestHandlerHomeClass != null ? reportLibraryRequestHandlerHomeClass :
                                              (reportLibraryRequestHandlerHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome"))
                                          )), true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream _is)
    {
        return read(_is);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Double-checked: the outer test avoids locking once the TypeCode exists, and the inner
        // one stops a second thread from creating it again.
        if(_type == null)
            synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")))
            {
                if(_type == null)
                    _type = _orb().create_interface_tc(id(), "ReportLibraryRequestHandlerHome");
            }
        return _type;
    }

    public static ReportLibraryRequestHandlerHome unchecked_narrow(org.omg.CORBA.Object _obj)
    {
        return narrow(_obj, true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, ReportLibraryRequestHandlerHome _value)
    {
        // The value must be a CORBA object, or the cast fails.
        _os.write_Object((org.omg.CORBA.Object)_value);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream _os, java.lang.Object obj)
    {
        // A null obj fails the instanceof test and raises BAD_PARAM.
        if(!(obj instanceof ReportLibraryRequestHandlerHome))
            throw new org.omg.CORBA.BAD_PARAM();
        else
        {
            write(_os, (ReportLibraryRequestHandlerHome)obj);
            return;
        }
    }
}
