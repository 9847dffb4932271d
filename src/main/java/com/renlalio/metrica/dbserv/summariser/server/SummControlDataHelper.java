/*
 * Handles SummControlData as its nested SummConfig followed by the period type string, and builds
 * the two-member struct TypeCode. read and write delegate the config to SummConfigHelper, so the
 * encoding is exactly a SummConfig's bytes plus one string. insert and extract go through
 * SummControlDataHolder. type() builds the TypeCode once, under the lock on the TypeCode Class
 * object, and caches the result in a static field.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** 
  * Helper class for : SummControlData
  */ 
public final class SummControlDataHelper
{ 
    private static boolean _inited = false;
    private static boolean _initing = false;

    /**
     * The singleton ORB from the no-argument ORB.init() is used only to create TypeCodes.
     */
    private static ORB _orb() 
    {
        return ORB.init();
    }

    /**
     * Null until type() first completes, then shared by all callers.
     */
    private static TypeCode _type = null;

    /**
     * Read SummControlData from a marshalled stream
     * @param _in is the InputStream
     * @return _result
     */
    public static com.renlalio.metrica.dbserv.summariser.server.SummControlData
        read (InputStream _in)
    {
        // The nested config is read first, then the string, mirroring write. Swapping the two
        // would misread every byte that follows.
        com.renlalio.metrica.dbserv.summariser.server.SummControlData _result = new 
            com.renlalio.metrica.dbserv.summariser.server.SummControlData ();

        _result.summaryConFig
            = com.renlalio.metrica.dbserv.summariser.server.SummConfigHelper.read (_in);
        _result.periodType
            = _in.read_string ();
        return _result; 
    } 

    /**
     * Write SummControlData into a marshalled stream
     * @param _out is the OutputStream
     * @param _s a SummControlData object
     */
    public static void write
        (OutputStream _out, com.renlalio.metrica.dbserv.summariser.server.SummControlData _s)
    {
        // A null config is rejected with BAD_PARAM before anything is written, so nothing partial
        // for this value enters the stream.
        if ( _s.summaryConFig == null )
            throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
        com.renlalio.metrica.dbserv.summariser.server.SummConfigHelper.write (_out, _s.summaryConFig);
        _out.write_string( _s.periodType );
    } 

    /**
     * Insert SummControlData into an Any
     */
    public static void insert
        (org.omg.CORBA.Any any, com.renlalio.metrica.dbserv.summariser.server.SummControlData _s)
    {
        // The holder's _write and _type route marshalling and the type back through this helper.
        any.insert_Streamable(new SummControlDataHolder( _s ));
    } 

    /**
     * Extract SummControlData from an Any
     */
    public static com.renlalio.metrica.dbserv.summariser.server.SummControlData extract (org.omg.CORBA.Any any)
    {
        // The vendor-specific Any subclass is read through a holder. Any other Any is decoded by
        // read from its input stream.
        com.renlalio.metrica.dbserv.summariser.server.SummControlData value = null;

        if ( any instanceof com.inprise.vbroker.CORBA.Any ) 
        {
            SummControlDataHolder _holder = new SummControlDataHolder();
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
     * Used only as the lock object in type(), loaded on first use.
     */
    static Class typeCodeClass;

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, so the lookup can run inside the
     * synchronized expression.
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
     * Guards against re-entry on the same thread while the struct TypeCode is being built.
     */
    private static boolean _initializing = false;

    /**
     * return the underlaying TypeCode
     */
    public static org.omg.CORBA.TypeCode type ()
    {
        // Double-checked lazy build: the cached value skips the lock, and the second check inside
        // stops a duplicate build.
        if (_type == null)
        {
            // This is the same Class object other helpers lock, so all TypeCode builds of this
            // kind are serialized on one monitor.
            synchronized ( (typeCodeClass == null) ? (typeCodeClass = loadClass( "org.omg.CORBA.TypeCode" )) : typeCodeClass )
            {
                if (_type == null)
                {
                    //
                    // Recursive type - return a recursive typecode
                    //
                    if ( _initializing )
                    {
                        // Returned only on re-entry during the build. It names this struct by
                        // repository id.
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    StructMember[] _members0 = new StructMember[2];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    // Fetching the nested TypeCode while holding the shared monitor works because
                    // Java locks are reentrant.
                    _tcOf_members0 = com.renlalio.metrica.dbserv.summariser.server.SummConfigHelper.type ();
_members0[0] = new StructMember (
                        "summaryConFig",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    _tcOf_members0 = _orb().get_primitive_tc (TCKind.tk_string);
_members0[1] = new StructMember (
                        "periodType",
                        _tcOf_members0,
                        null);
                    _tcOf_members0 = null;
                    // The struct TypeCode lists the config member and then the string member, the
                    // same order read and write use.
                    _type = _orb().create_struct_tc (
                        id(),
                        "SummControlData",
                        _members0);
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
        // The repository id used in the struct TypeCode and in any recursive TypeCode for it.
        return "IDL:com/renlalio/metrica/dbserv/summariser/server/SummControlData:1.0";
    } 

}
