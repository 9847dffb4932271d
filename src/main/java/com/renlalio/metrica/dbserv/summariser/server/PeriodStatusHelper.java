/*
 * Moves PeriodStatus values in and out of CORBA streams and Any containers, and builds the
 * matching enum TypeCode. On the wire a status is one IDL long holding its 0 to 5 code: write
 * emits it, and read turns it back into a status through PeriodStatus.from_int. insert and extract
 * take a direct enum path when the Any is the ORB-specific subclass named in the check. Otherwise
 * they round-trip through a stream using write and read. type() builds the TypeCode lazily, once,
 * and caches it in a static field that every caller shares.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PeriodStatusHelper {
    /**
     * Holds the cached enum TypeCode, which stays null until the first type() call.
     */
    private static TypeCode _type ;
    private static boolean _initializing;

    private static ORB _orb() {
      // The argument-less ORB.init() returns the singleton ORB, used here only as a TypeCode
      // factory.
      return ORB.init();
    }

    public PeriodStatusHelper() 
    {
    }

    public static void insert(Any a, PeriodStatus that) {
        if(a instanceof com.inprise.vbroker.CORBA.Any) {
            com.inprise.vbroker.CORBA.Any _a =
                (com.inprise.vbroker.CORBA.Any) a;
            int val = that.value();
            _a.insert_enum(val, type());
        } else {
            // On the generic path the value is written into a fresh stream, and the Any then reads
            // it back tagged with the enum TypeCode.
            OutputStream out = a.create_output_stream();
            write (out, that);
            InputStream in2 = out.create_input_stream();
            a.read_value (in2, type());
        }
    }

    public static PeriodStatus extract(Any a) 
    {
        PeriodStatus retval ;
        if( a instanceof com.inprise.vbroker.CORBA.Any ) {
            com.inprise.vbroker.CORBA.Any _a = 
                (com.inprise.vbroker.CORBA.Any) a;
            // extract_enum yields the raw code, and from_int rejects codes outside 0 to 5 with
            // BAD_PARAM.
            int tmp = _a.extract_enum( type() );
            retval = PeriodStatus.from_int( tmp );
        } else {
            InputStream in = a.create_input_stream();
            retval = read( in );
        }

        return retval ;
    }

    public static TypeCode type()
    {
       if ( _type == null ) {
           // Lazily create the type code, locking on the TypeCode class
           Class cls ;
           // The TypeCode Class object serves as the lock, so all threads building this type
           // synchronise on one shared monitor.
           if( typeCodeClass == null ) {
               cls = loadClass("org.omg.CORBA.TypeCode");
               typeCodeClass = cls;
           } else {
               cls = typeCodeClass;
           }
           synchronized( cls ) {
               // The second check under the lock means that two threads racing past the outer
               // check still create the TypeCode only once.
               if( _type == null )
               {
                 // Each label takes its position as its ordinal, so this order must line up with
                 // codes 0 to 5 in PeriodStatus.
                 String _tmp[]  = {  "queued" , 
                     "executing" , 
                     "completedSuccessful" , 
                     "completedFailed" , 
                     "retry" , 
                     "unexpected" 

                 };
                 _type = _orb().create_enum_tc(id( ) , "PeriodStatus" , _tmp);
               }
           }
       }
       return _type ;
    }

    public static String id() 
    {
        return "IDL:com/renlalio/metrica/dbserv/summariser/server/PeriodStatus:1.0";
    }

    static  Class typeCodeClass = null;

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            // A missing class becomes an Error, so callers of type() need no checked exception
            // handling.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public static void write(OutputStream out, PeriodStatus that)
    {
        if( that == null ) {
            // A null status is refused with BAD_PARAM before anything is written to the stream.
            throw new BAD_PARAM("Invalid array length");
        } else {
            out.write_long(that.value());
        }
    }

    public static PeriodStatus read(InputStream in)
    {
        {
            // Example: a long of 4 read from the stream becomes PeriodStatus.retry.
            return PeriodStatus.from_int( in.read_long() );
        }
    }

}
