/*
 * Handles an unbounded sequence of SummConfig, mapped to a Java array. It is written as a 32-bit
 * count followed by each element through SummConfigHelper. insert and extract route the array
 * through a SummConfigListSeqHolder. type() lazily builds an alias TypeCode over a sequence of the
 * SummConfig struct TypeCode and caches it in a static field.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** 
  * Helper class for : SummConfigListSeq
  */ 
public final class SummConfigListSeqHelper
{ 
    private static TypeCode _type = null;

    private static ORB _orb() 
    {
        return ORB.init();
    }

    /**
     * Read SummConfigListSeq from a marshalled stream
     * @param _in is the InputStream
     * @return _result
     */
    public static com.renlalio.metrica.dbserv.summariser.server.SummConfig[] read (InputStream _in)
    {
        // The count comes first. A count of 0 yields an empty array, not null, and a negative
        // count makes the allocation throw NegativeArraySizeException. With a count of 3, three
        // SummConfig structs are read one after another.
        int _l_result0 = _in.read_long();
        com.renlalio.metrica.dbserv.summariser.server.SummConfig _result[] = 
            new com.renlalio.metrica.dbserv.summariser.server.SummConfig[_l_result0];
        for (int i = 0; i < _result.length; i++)
            _result[i] = com.renlalio.metrica.dbserv.summariser.server.SummConfigHelper.read(_in);
        return _result;
    } 

    /**
     * Write SummConfigListSeq into a marshalled stream
     * @param _out is the OutputStream
     * @param _s a SummConfigListSeq object
     */
    public static void write
        (OutputStream _out, com.renlalio.metrica.dbserv.summariser.server.SummConfig[] _s)
    {
        // Writes the length prefix, then the elements in index order. A null element stops the
        // write with BAD_PARAM; by then the count and the earlier elements are already in the
        // stream.
        _out.write_long (_s.length);
        for (int _i0 = 0; _i0 < _s.length; _i0++)
        {
            if ( _s[_i0] == null )
                throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
            com.renlalio.metrica.dbserv.summariser.server.SummConfigHelper.write(_out, _s[_i0]);
        }
    } 

    /**
     * Insert SummConfigListSeq into an Any
     */
    public static void insert
        (org.omg.CORBA.Any any, com.renlalio.metrica.dbserv.summariser.server.SummConfig[] _s)
    {
        // The Any's type is set to the alias TypeCode before the holder is inserted.
        any.type (type ());
        any.insert_Streamable(new SummConfigListSeqHolder( _s ));
    } 

    /**
     * Extract SummConfigListSeq from an Any
     */
    public static com.renlalio.metrica.dbserv.summariser.server.SummConfig[] extract (org.omg.CORBA.Any any)
    {
        // For the vendor-specific Any subclass, the value comes through a holder whose _read calls
        // read. Other Any values are decoded directly from create_input_stream().
        SummConfig[] value = null;

        if ( any instanceof com.inprise.vbroker.CORBA.Any ) 
        {
            SummConfigListSeqHolder _holder = new SummConfigListSeqHolder();
            ((com.inprise.vbroker.CORBA.Any) any).extract_Streamable( _holder );
            value = _holder.value;
        } 
        else 
        {
            value = read (any.create_input_stream ());
        }
        return value;
    } 

    static Class typeCodeClass;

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

    private static boolean _initializing = false;

    /**
     * return the underlaying TypeCode
     */
    public static org.omg.CORBA.TypeCode type ()
    {
        if (_type == null)
        {
            // Locks the shared TypeCode Class object, the same monitor SummConfigHelper.type()
            // takes. Because Java locks are reentrant, building the element TypeCode inside this
            // block cannot deadlock this thread.
            synchronized ( (typeCodeClass == null) ? (typeCodeClass = loadClass( "org.omg.CORBA.TypeCode" )) : typeCodeClass )
            {
                if (_type == null)
                {
                    org.omg.CORBA.TypeCode _tcOf_SummConfigListSeq;
                    _tcOf_SummConfigListSeq = com.renlalio.metrica.dbserv.summariser.server.SummConfigHelper.type();
// A bound of 0 makes the sequence unbounded.
_tcOf_SummConfigListSeq = _orb().create_sequence_tc(
                        0,
                        _tcOf_SummConfigListSeq);
// The alias gives the sequence its own name and repository id while keeping the plain sequence as
// its content type.
_type = _orb().create_alias_tc(
                        id(),
                        "SummConfigListSeq",
                        _tcOf_SummConfigListSeq);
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
        return "IDL:com/renlalio/metrica/dbserv/summariser/server/SummConfigListSeq:1.0";
    } 

}
