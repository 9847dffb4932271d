/*
 * Converts DuplicateTaskException to and from its CORBA wire form and Any form, in the standard
 * IDL-to-Java helper layout. On the wire the exception is its repository ID followed by the reason
 * string, and read rejects a stream whose ID differs. type builds the exception TypeCode once and
 * caches it. insert and extract route through DuplicateTaskExceptionHolder, whose own streaming
 * calls back into read and write here.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import org.omg.CORBA.ORB;

public final class DuplicateTaskExceptionHelper {

    // --------------- Begin static initializer section ---------------

    // type - the exception type for this helper & its holder
    private static org.omg.CORBA.TypeCode _type;

    // recursion handler  - required for recursive types
    private static boolean _initializing;

    // factor out ORB.init call
    private static org.omg.CORBA.ORB _orb()
    {
        // The no-argument ORB.init returns the singleton ORB, which is enough to create TypeCodes.
        return ORB.init();
    }
    // simple type accessor
    public static org.omg.CORBA.TypeCode type()
    {
        //Recursive TypeCodes and delayed initialization
        if (_type == null)
        {
            // factor out thread safe initialization boilerplate
            java.lang.Class cls = null;
            if ( typeCodeClass == null ) {
                cls = classForName("org.omg.CORBA.TypeCode");
                typeCodeClass = cls;
            }
            else
                cls = typeCodeClass ;
            // The lock on the TypeCode class plus the second null check mean only one thread
            // builds the TypeCode; the rest return the cached _type.
            synchronized( cls )
            {
                if ( _type == null )
                {
                    // EXCEPTION
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
                    // A single member, reason, typed as a CORBA string, to match what read and
                    // write stream.
                    _members[0] = new org.omg.CORBA.StructMember("reason",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
                    _type = _orb().create_exception_tc( id() ,"DuplicateTaskException",_members);
                    return _type;
                }
            }
        }
        return _type;

    }

    public static void insert( org.omg.CORBA.Any any, DuplicateTaskException _ex )
    {
        any.insert_Streamable( new DuplicateTaskExceptionHolder( _ex ) );
    }

    public static DuplicateTaskException extract( org.omg.CORBA.Any any )
    {
        // The ORB's own Any type is extracted through the holder; any other Any is decoded from
        // its input stream by read.
        if ( any instanceof com.inprise.vbroker.CORBA.Any )
        {
            DuplicateTaskExceptionHolder _holder = new DuplicateTaskExceptionHolder();
            ((com.inprise.vbroker.CORBA.Any)(org.omg.CORBA.Any)any).extract_Streamable( _holder );
            return _holder.value;
        }
        else
            return read( any.create_input_stream() );
    }

    public static String id()
    {
        return "IDL:com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/DuplicateTaskException:1.0";

    }

    public static DuplicateTaskException read( org.omg.CORBA.portable.InputStream istream )
    {
        String _id = istream.read_string();
        // The stream must start with this exception's repository ID; any other ID raises MARSHAL
        // before the reason is read.
        if (!_id.equals(id()))
            throw new org.omg.CORBA.MARSHAL("Mismatched repository id");
        DuplicateTaskException _ret = new DuplicateTaskException();
        _ret.reason = istream.read_string();
        return _ret;
    }

    public static void write( org.omg.CORBA.portable.OutputStream ostream, DuplicateTaskException _ex )
    {
        ostream.write_string(id());
        ostream.write_string(_ex.reason);
    }

    /**
     * Filled on the first type() call so later calls skip Class.forName.
     */
    static java.lang.Class typeCodeClass;

    static java.lang.Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        }
        catch(java.lang.ClassNotFoundException ex) {
            // Turns a missing class into an Error so type() declares no checked exception.
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

}
