/*
 * Converts TaskNotFoundException to and from CORBA streams and Any values, and creates its
 * exception TypeCode. The wire form is the repository id followed by the reason string, and read
 * checks the id before taking the reason. TaskNotFoundExceptionHolder sends its _read, _write and
 * _type calls to the methods here.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class TaskNotFoundExceptionHelper
{
    public static void insert(org.omg.CORBA.Any any, TaskNotFoundException that)
    {
        // The Any keeps the holder and marshals the exception later through the holder's _write
        // and _type.
        any.insert_Streamable(new TaskNotFoundExceptionHolder(that));
    }

    public static TaskNotFoundException extract(org.omg.CORBA.Any any)
    {
        TaskNotFoundException value;
        // The broker-specific Any class fills a holder directly. Any other Any is decoded again
        // through read on a fresh input stream.
        if(any instanceof com.inprise.vbroker.CORBA.Any)
        {
            TaskNotFoundExceptionHolder holder = new TaskNotFoundExceptionHolder();
            ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable(holder);
            value = holder.value;
        }
        else
        {
            value = read(any.create_input_stream());
        }
        return value;
    }

    private static TypeCode _type;

    public static TypeCode type()
    {
        // The TypeCode is created lazily on the first call. The second null check, made while
        // holding the lock, stops two racing threads from both building it.
        if(_type == null)
        {
            Class c = (typeCodeClass == null) ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass;
            synchronized(c)
            {
                if(_type == null)
                {
                    StructMember members[] = new StructMember[1];
                    // The single string member named reason matches the one field that read and
                    // write transfer.
                    members[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_string), null);
                    _type = _orb().create_exception_tc(TaskNotFoundExceptionHelper.id(), "TaskNotFoundException", members);
                }
            }
        }
        return _type;
    }

    private static boolean _initializing = false;

    public static String id()
    {
        return "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/TaskNotFoundException:1.0";
    }

    static Class typeCodeClass = null;

    private static ORB _orb()
    {
        return ORB.init();
    }

    static Class loadClass(String cName)
    {
        try
        {
            return Class.forName(cName);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static TaskNotFoundException read(org.omg.CORBA.portable.InputStream in)
    {
        // If the leading id is not this exception's, the data belongs to another type, so MARSHAL
        // is thrown and the reason is left unread.
        if(!in.read_string().equals(id()))
            throw new MARSHAL("Mismatched repository id");
        TaskNotFoundException that = new TaskNotFoundException();
        that.reason = in.read_string();
        return that;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, TaskNotFoundException that)
    {
        out.write_string(id());
        out.write_string(that.reason);
    }
}
