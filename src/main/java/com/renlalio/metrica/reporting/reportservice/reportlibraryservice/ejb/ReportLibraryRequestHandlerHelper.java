/*
 * Provides CORBA helper operations for the ReportLibraryRequestHandler remote interface: its
 * repository id and TypeCode, conversion of generic object references into typed references
 * through a stub, marshalling of references on streams and in Any values, and binding through a
 * broker-specific ORB. Every typed reference comes out of the private narrow, and type() builds
 * the TypeCode once and caches it in a static field.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class ReportLibraryRequestHandlerHelper
{
    /**
     * Built on the first call to type() and reused afterwards.
     */
    private static TypeCode _type = null;

    private static boolean _initializing = false;
    /**
     * Loaded by name on the first read and cached for later reads.
     */
    static java.lang.Class reportLibraryRequestHandlerClass;

    /**
     * Loaded on the first type() call and used as the lock object while the TypeCode is built.
     */
    static java.lang.Class typeCodeClass;

    private static ORB _orb()
    {
        // ORB.init() without arguments returns the singleton ORB, which is enough for creating a
        // TypeCode.
        return ORB.init(); 
    }

    public ReportLibraryRequestHandlerHelper()
    {
    }

    public static ReportLibraryRequestHandler bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static ReportLibraryRequestHandler bind(ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    /**
     * Only the imported broker-specific ORB subclass offers bind, so any other ORB gets BAD_PARAM;
     * the result is narrowed without an _is_a check.
     */
    public static ReportLibraryRequestHandler bind(ORB orb, String name, String host, BindOptions bindOptions)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(ReportLibraryRequestHandlerHelper.id(), name, host, bindOptions), true);
    }

    public static ReportLibraryRequestHandler bind(ORB orb, String name, byte addr[])
    {
        return bind(orb, name, addr, null, null);
    }

    /**
     * Binds by the given name and object address instead of by this interface's repository id.
     */
    public static ReportLibraryRequestHandler bind(ORB orb, String name, byte addr[], String host, BindOptions bindOptions)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new org.omg.CORBA.BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, addr, host, bindOptions), true);
    }

    /**
     * Turns a missing class into NoClassDefFoundError, keeping the message, so callers need not
     * handle a checked exception.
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

    public static ReportLibraryRequestHandler extract(Any any)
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
     * The repository id used by bind, by narrow's _is_a check and by the TypeCode.
     */
    public static String id()
    {
        return "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler:0000000000000000";
    }

    public static void insert(Any any, ReportLibraryRequestHandler _value)
    {
        // Calls type(), so the first insert also builds the cached TypeCode.
        any.insert_Object((org.omg.CORBA.Object)_value, type());
    }

    public static ReportLibraryRequestHandler narrow(org.omg.CORBA.Object _obj)
    {
        return narrow(_obj, false);
    }

    /**
     * Checks run in order: null returns null, an object already of this type is cast directly, and
     * otherwise a checked narrow asks the object _is_a(id()), which can mean a remote call, and
     * throws BAD_PARAM on false; tryHard skips that question.
     */
    private static ReportLibraryRequestHandler narrow(org.omg.CORBA.Object _obj, boolean tryHard)
    {
        if(_obj == null)
            return null;
        if(_obj instanceof ReportLibraryRequestHandler)
            return (ReportLibraryRequestHandler)_obj;
        if(!tryHard && !_obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        // The new stub takes over the original reference's delegate, so calls made on it go to the
        // same remote object.
        org.omg.CORBA.portable.ObjectImpl _monkey = (org.omg.CORBA.portable.ObjectImpl)_obj;
        _ReportLibraryRequestHandler_Stub _stub = new _ReportLibraryRequestHandler_Stub();
        ((org.omg.CORBA.portable.ObjectImpl)_stub)._set_delegate(_monkey._get_delegate());
        return _stub;
    }

    public static ReportLibraryRequestHandler read(org.omg.CORBA.portable.InputStream _is)
    {
        // Reads the reference using the interface class, then narrows without the _is_a check.
        return narrow(_is.read_Object((reportLibraryRequestHandlerClass != null ? reportLibraryRequestHandlerClass :
                                             (reportLibraryRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler"))
                                         )), true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream _is)
    {
        return read(_is);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The second null check inside the lock keeps two threads that both saw null from building
        // the TypeCode twice.
        if(_type == null)
            synchronized(typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")))
            {
                if(_type == null)
                    _type = _orb().create_interface_tc(id(), "ReportLibraryRequestHandler");
            }
        return _type;
    }

    public static ReportLibraryRequestHandler unchecked_narrow(org.omg.CORBA.Object _obj)
    {
        return narrow(_obj, true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, ReportLibraryRequestHandler _value)
    {
        _os.write_Object((org.omg.CORBA.Object)_value);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream _os, java.lang.Object obj)
    {
        // instanceof is false for null, so a null value also gets BAD_PARAM here, while the static
        // write does not check it.
        if(!(obj instanceof ReportLibraryRequestHandler))
            throw new org.omg.CORBA.BAD_PARAM();
        else
        {
            write(_os, (ReportLibraryRequestHandler)obj);
            return;
        }
    }
}
