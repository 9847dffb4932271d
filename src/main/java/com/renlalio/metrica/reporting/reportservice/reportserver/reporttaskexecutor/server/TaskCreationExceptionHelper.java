/*
 * Marshals TaskCreationException to and from CORBA streams and Any values, and builds its
 * TypeCode. write sends the repository id and then the reason string, and read expects those two
 * strings in the same order, so the two methods must change together. TaskCreationExceptionHolder
 * sends its stream calls here.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class TaskCreationExceptionHelper
{
    /**
     * The holder carries the exception, and the Any marshals it later through the holder's _write
     * and _type.
     */
    public static void insert(org.omg.CORBA.Any any, TaskCreationException that)
    {
        any.insert_Streamable(new TaskCreationExceptionHolder(that));
    }

    public static TaskCreationException extract(org.omg.CORBA.Any any)
    {
        TaskCreationException value;
        // The broker-specific Any class returns the value through a holder. Any other Any is
        // parsed again from its own input stream by read.
        if(any instanceof com.inprise.vbroker.CORBA.Any)
        {
            TaskCreationExceptionHolder holder = new TaskCreationExceptionHolder();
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
        // The TypeCode is built once, on the first call. The second null check inside the lock
        // stops two threads that both saw null from building it twice.
        if(_type == null)
        {
            Class c = (typeCodeClass == null) ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass;
            synchronized(c)
            {
                if(_type == null)
                {
                    StructMember members[] = new StructMember[1];
                    // There is one string member, reason, which matches the single field that read
                    // and write carry.
                    members[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_string), null);
                    _type = _orb().create_exception_tc(TaskCreationExceptionHelper.id(), "TaskCreationException", members);
                }
            }
        }
        return _type;
    }

    private static boolean _initializing = false;

    public static String id()
    {
        return "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/TaskCreationException:1.0";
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

    public static TaskCreationException read(org.omg.CORBA.portable.InputStream in)
    {
        // A different leading id means the stream holds some other exception, so MARSHAL is thrown
        // before the reason is read.
        if(!in.read_string().equals(id()))
            throw new MARSHAL("Mismatched repository id");
        TaskCreationException that = new TaskCreationException();
        that.reason = in.read_string();
        return that;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, TaskCreationException that)
    {
        out.write_string(id());
        out.write_string(that.reason);
    }
}
