/*
 * Handles SummInfo as three strings, two booleans and a nested SummaryStatus, in that order, and
 * builds its six-member struct TypeCode. read and write must agree on the order, since the stream
 * has no field names. The status is delegated to SummaryStatusHelper when reading, writing and
 * building the type. insert and extract route values through SummInfoHolder. type() builds once
 * under the lock on the TypeCode Class object and keeps the result in a static field.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** 
  * Helper class for : SummInfo
  */ 
public final class SummInfoHelper
{ 
    private static boolean _inited = false;
    private static boolean _initing = false;

    /**
     * The singleton ORB from ORB.init() serves only as a TypeCode factory.
     */
    private static ORB _orb() 
    {
        return ORB.init();
    }

    /**
     * Null until type() has built the struct TypeCode once.
     */
    private static TypeCode _type = null;

    /**
     * Read SummInfo from a marshalled stream
     * @param _in is the InputStream
     * @return _result
     */
    public static com.renlalio.metrica.dbserv.summariser.server.SummInfo
        read (InputStream _in)
    {
        // Fills a new SummInfo in the same order write uses: summaryId, summaryName, setId,
        // enabled, autorecalculate, then the status.
        com.renlalio.metrica.dbserv.summariser.server.SummInfo _result = new 
            com.renlalio.metrica.dbserv.summariser.server.SummInfo ();

        _result.summaryId
            = _in.read_string ();
        _result.summaryName
            = _in.read_string ();
        _result.setId
            = _in.read_string ();
        _result.enabled
            = _in.read_boolean ();
        _result.autorecalculate
            = _in.read_boolean ();
        // The status is read last, by SummaryStatusHelper, from the bytes that follow the two
        // booleans.
        _result.summStatus
            = com.renlalio.metrica.dbserv.summariser.server.SummaryStatusHelper.read (_in);
        return _result; 
    } 

    /**
     * Write SummInfo into a marshalled stream
     * @param _out is the OutputStream
     * @param _s a SummInfo object
     */
    public static void write
        (OutputStream _out, com.renlalio.metrica.dbserv.summariser.server.SummInfo _s)
    {
        // The strings and booleans go out first, in the order read consumes them.
        _out.write_string( _s.summaryId );
        _out.write_string( _s.summaryName );
        _out.write_string( _s.setId );
        _out.write_boolean( _s.enabled );
        _out.write_boolean( _s.autorecalculate );
        // The null check comes after the first five fields are already written. A null summStatus
        // therefore leaves those bytes in the stream when BAD_PARAM is thrown.
        if ( _s.summStatus == null )
            throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
        com.renlalio.metrica.dbserv.summariser.server.SummaryStatusHelper.write (_out, _s.summStatus);
    } 

    /**
     * Insert SummInfo into an Any
     */
    public static void insert
        (org.omg.CORBA.Any any, com.renlalio.metrica.dbserv.summariser.server.SummInfo _s)
    {
        // The holder's _write and _type carry marshalling and the type through this helper.
        any.insert_Streamable(new SummInfoHolder( _s ));
    } 

    /**
     * Extract SummInfo from an Any
     */
    public static com.renlalio.metrica.dbserv.summariser.server.SummInfo extract (org.omg.CORBA.Any any)
    {
        // The vendor-specific Any subclass is read through a holder. Other Any values are decoded
        // from create_input_stream() by read.
        com.renlalio.metrica.dbserv.summariser.server.SummInfo value = null;

        if ( any instanceof com.inprise.vbroker.CORBA.Any ) 
        {
            SummInfoHolder _holder = new SummInfoHolder();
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
     * The monitor for type(), filled in on first use by loadClass.
     */
    static Class typeCodeClass;

    /**
     * Resolves a class by name and rethrows a missing class as NoClassDefFoundError.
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
     * Set only while the struct TypeCode is being built, so a re-entrant call can be detected.
     */
    private static boolean _initializing = false;

    /**
     * return the underlaying TypeCode
     */
    public static org.omg.CORBA.TypeCode type ()
    {
        // The first check avoids locking once the TypeCode is cached.
        if (_type == null)
        {
            // Class.forName yields one Class object, so this lock is the same monitor used in
            // SummaryStatusHelper-style helpers that follow this pattern.
            synchronized ( (typeCodeClass == null) ? (typeCodeClass = loadClass( "org.omg.CORBA.TypeCode" )) : typeCodeClass )
            {
                // The second check inside the lock stops a thread that waited from building the
                // TypeCode again.
                if (_type == null)
                {
                    //
                    // Recursive type - return a recursive typecode
                    //
                    if ( _initializing )
                    {
                        // Returned only when this thread re-enters during the build. It refers
                        // back to SummInfo by repository id.
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    // Six members, listed in the same order read and write use.
                    StructMember[] _members0 = new StructMember[6];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_string);
_members0[0] = new StructMember (
                        "summaryId",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_string);
_members0[1] = new StructMember (
                        "summaryName",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_string);
_members0[2] = new StructMember (
                        "setId",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_boolean);
_members0[3] = new StructMember (
                        "enabled",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_boolean);
_members0[4] = new StructMember (
                        "autorecalculate",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    // The member TypeCode comes from SummaryStatusHelper.type(). A call that leads
                    // back here on this thread gets a recursive TypeCode.
                    _tcOf_members0 = com.renlalio.metrica.dbserv.summariser.server.SummaryStatusHelper.type ();
_members0[5] = new StructMember (
                        "summStatus",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    // Builds the struct TypeCode from the repository id, the name SummInfo and the
                    // six members. It is cached before the flag is reset.
                    _type = _orb().create_struct_tc (
                        id(),
                        "SummInfo",
                        _members0);
                    // Resetting the flag after _type is stored leaves later calls on the cached
                    // path.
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
        // The repository id used in the struct TypeCode and in any recursive TypeCode for
        // SummInfo.
        return "IDL:com/renlalio/metrica/dbserv/summariser/server/SummInfo:1.0";
    } 

}
