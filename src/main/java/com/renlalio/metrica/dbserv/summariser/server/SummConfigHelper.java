/*
 * Converts SummConfig structs to and from CORBA streams and Any values, and builds their TypeCode.
 * read and write handle the eighteen fields in one fixed order. Both sides must use that order,
 * because the stream carries no field names. The nested table list is handed to TableSeqHelper.
 * insert and extract wrap the value in a SummConfigHolder, whose _read and _write call back into
 * read and write. type() builds the struct TypeCode once and caches it in a static field that
 * every later caller shares.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** 
  * Helper class for : SummConfig
  */ 
public final class SummConfigHelper
{ 
    private static boolean _inited = false;
    private static boolean _initing = false;

    /**
     * The no-argument ORB.init() returns the singleton ORB. Here it serves only as a factory for
     * TypeCodes inside type().
     */
    private static ORB _orb() 
    {
        return ORB.init();
    }

    /**
     * Stays null until the first call to type() finishes building the struct TypeCode. From then
     * on every caller gets this same object.
     */
    private static TypeCode _type = null;

    /**
     * Read SummConfig from a marshalled stream
     * @param _in is the InputStream
     * @return _result
     */
    public static com.renlalio.metrica.dbserv.summariser.server.SummConfig
        read (InputStream _in)
    {
        // Each call builds a new SummConfig and fills it field by field in the same order write
        // uses. Reordering either method alone would shift every later field, so values would land
        // in the wrong members.
        com.renlalio.metrica.dbserv.summariser.server.SummConfig _result = new 
            com.renlalio.metrica.dbserv.summariser.server.SummConfig ();

        _result.taskId
            = _in.read_long ();
        _result.summaryId
            = _in.read_string ();
        _result.metalayerdefined
            = _in.read_boolean ();
        _result.summaryTable
            = _in.read_string ();
        // summaryTable, SPname and SPowner are bounded strings of 128, 255 and 255 characters, the
        // same bounds type() declares. A longer value aborts the read with BAD_PARAM and no
        // SummConfig is returned. For example, a 129-character summaryTable fails here after four
        // fields have already been consumed from the stream.
        if ( _result.summaryTable.length () > 128 )
            throw new org.omg.CORBA.BAD_PARAM ();
        _result.SPname
            = _in.read_string ();
        if ( _result.SPname.length () > 255 )
            throw new org.omg.CORBA.BAD_PARAM ();
        _result.SPowner
            = _in.read_string ();
        if ( _result.SPowner.length () > 255 )
            throw new org.omg.CORBA.BAD_PARAM ();
        _result.SPdatasource
            = _in.read_string ();
        // The dependent tables sit at this exact point in the stream, between SPdatasource and
        // userDescription. TableSeqHelper decodes them.
        _result.dependentTables
            = com.renlalio.metrica.dbserv.summariser.server.TableSeqHelper.read (_in);
        _result.userDescription
            = _in.read_string ();
        _result.enabled
            = _in.read_boolean ();
        // read_longlong gives a Java long for the 64-bit fields (holdOffPeriod, nextTime, timeout,
        // retryDelay, summaryDelay). read_long, used for taskId and noOfRetries, returns a Java
        // int.
        _result.holdOffPeriod
            = _in.read_longlong ();
        _result.nextTime
            = _in.read_longlong ();
        _result.summarySet
            = _in.read_string ();
        _result.timeout
            = _in.read_longlong ();
        _result.noOfRetries
            = _in.read_long ();
        _result.retryDelay
            = _in.read_longlong ();
        _result.summaryDelay
            = _in.read_longlong ();
        _result.autorecalculate
            = _in.read_boolean ();
        return _result; 
    } 

    /**
     * Write SummConfig into a marshalled stream
     * @param _out is the OutputStream
     * @param _s a SummConfig object
     */
    public static void write
        (OutputStream _out, com.renlalio.metrica.dbserv.summariser.server.SummConfig _s)
    {
        // Writes the same eighteen fields in the same order and with the same primitive kinds that
        // read expects.
        _out.write_long( _s.taskId );
        _out.write_string( _s.summaryId );
        _out.write_boolean( _s.metalayerdefined );
        _out.write_string( _s.summaryTable );
        _out.write_string( _s.SPname );
        _out.write_string( _s.SPowner );
        _out.write_string( _s.SPdatasource );
        // The table sequence goes between SPdatasource and userDescription, matching where read
        // calls TableSeqHelper.read.
        com.renlalio.metrica.dbserv.summariser.server.TableSeqHelper.write (_out, _s.dependentTables);
        _out.write_string( _s.userDescription );
        _out.write_boolean( _s.enabled );
        _out.write_longlong( _s.holdOffPeriod );
        _out.write_longlong( _s.nextTime );
        _out.write_string( _s.summarySet );
        _out.write_longlong( _s.timeout );
        _out.write_long( _s.noOfRetries );
        _out.write_longlong( _s.retryDelay );
        _out.write_longlong( _s.summaryDelay );
        _out.write_boolean( _s.autorecalculate );
    } 

    /**
     * Insert SummConfig into an Any
     */
    public static void insert
        (org.omg.CORBA.Any any, com.renlalio.metrica.dbserv.summariser.server.SummConfig _s)
    {
        // The holder lets the Any marshal the value later through its _write, and report its type
        // through its _type, which is SummConfigHelper.type().
        any.insert_Streamable(new SummConfigHolder( _s ));
    } 

    /**
     * Extract SummConfig from an Any
     */
    public static com.renlalio.metrica.dbserv.summariser.server.SummConfig extract (org.omg.CORBA.Any any)
    {
        // For the vendor-specific Any subclass tested here, the value is pulled out through a
        // holder whose _read calls read. Any other Any is decoded by calling read on its
        // create_input_stream().
        com.renlalio.metrica.dbserv.summariser.server.SummConfig value = null;

        if ( any instanceof com.inprise.vbroker.CORBA.Any ) 
        {
            SummConfigHolder _holder = new SummConfigHolder();
            ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable( _holder );
            value = _holder.value;
        } 
        else 
        {
            value = read (any.create_input_stream ());
        }
        return value;
    } 

    /**
     * Used only as the monitor object in type(). It is filled in by loadClass on first use.
     */
    static Class typeCodeClass;

    /**
     * Resolves a class by name. The checked ClassNotFoundException is turned into
     * NoClassDefFoundError, so the call can sit inside an expression with no try block.
     */
    static Class loadClass( String name )
    {
        try 
        {
            return Class.forName( name );
        } 
        catch (ClassNotFoundException ex)
        {
            throw new java.lang.NoClassDefFoundError( ex.getMessage() );
        }
    } 

    /**
     * True while type() is building the TypeCode. If the same thread re-enters type() during the
     * build, it sees the flag and gets a recursive TypeCode instead of recursing without end.
     */
    private static boolean _initializing = false;

    /**
     * return the underlaying TypeCode
     */
    public static org.omg.CORBA.TypeCode type ()
    {
        // Double-checked lazy build. The outer test skips the lock once _type is set; the inner
        // test stops a second thread from building it again after waiting on the lock.
        if (_type == null)
        {
            // Class.forName gives the same Class object to every helper that uses this pattern, so
            // they all lock one shared monitor. Java locks are reentrant, so nested type() calls
            // on one thread pass through.
            synchronized ( (typeCodeClass == null) ? (typeCodeClass = loadClass( "org.omg.CORBA.TypeCode" )) : typeCodeClass )
            {
                if (_type == null)
                {
                    //
                    // Recursive type - return a recursive typecode
                    //
                    if ( _initializing )
                    {
                        // Reached only when this thread re-enters type() during the build. The
                        // recursive TypeCode refers back to this struct by its repository id.
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    // One StructMember per field, in exactly the order read and write use. Each
                    // entry pairs a field name with its TypeCode.
                    StructMember[] _members0 = new StructMember[18];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_long);
_members0[0] = new StructMember (
                        "taskId",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_string);
_members0[1] = new StructMember (
                        "summaryId",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_boolean);
_members0[2] = new StructMember (
                        "metalayerdefined",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    // A string bounded to 128 characters, the same limit read enforces on
                    // summaryTable.
                    _tcOf_members0 = _orb().create_string_tc(128);
_members0[3] = new StructMember (
                        "summaryTable",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    // A 255-character bound, matching the SPname check in read. SPowner below gets
                    // the same bound.
                    _tcOf_members0 = _orb().create_string_tc(255);
_members0[4] = new StructMember (
                        "SPname",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    _tcOf_members0 = _orb().create_string_tc(255);
_members0[5] = new StructMember (
                        "SPowner",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_string);
_members0[6] = new StructMember (
                        "SPdatasource",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    // The element TypeCode comes from TableSeqHelper.type(). If that call leads
                    // back here on this thread, the _initializing flag yields a recursive
                    // TypeCode.
                    _tcOf_members0 = com.renlalio.metrica.dbserv.summariser.server.TableSeqHelper.type ();
_members0[7] = new StructMember (
                        "dependentTables",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_string);
_members0[8] = new StructMember (
                        "userDescription",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_boolean);
_members0[9] = new StructMember (
                        "enabled",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_longlong);
_members0[10] = new StructMember (
                        "holdOffPeriod",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_longlong);
_members0[11] = new StructMember (
                        "nextTime",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_string);
_members0[12] = new StructMember (
                        "summarySet",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_longlong);
_members0[13] = new StructMember (
                        "timeout",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_long);
_members0[14] = new StructMember (
                        "noOfRetries",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_longlong);
_members0[15] = new StructMember (
                        "retryDelay",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_longlong);
_members0[16] = new StructMember (
                        "summaryDelay",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_boolean);
_members0[17] = new StructMember (
                        "autorecalculate",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    // Builds the struct TypeCode from the repository id given by id(), the name
                    // SummConfig and the eighteen members. It is stored before the flag is
                    // cleared.
                    _type = _orb().create_struct_tc (
                        id(),
                        "SummConfig",
                        _members0);
                    // Clearing the flag only after _type is set means later calls take the cached
                    // path and never see a half-built state.
                    _initializing = false;
                }
            }
        }
        return _type;
    } 

    /**
     * return a String containing the RepoID
     */
    public static String id ()
    {
        // The repository id is used both in the struct TypeCode and in any recursive TypeCode for
        // this type.
        return "IDL:com/renlalio/metrica/dbserv/summariser/server/SummConfig:1.0";
    } 

}
