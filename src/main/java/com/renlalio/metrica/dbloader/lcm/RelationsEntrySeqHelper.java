package com.renlalio.metrica.dbloader.lcm;

/**
  * Helper class for a sequence of  {@link com.renlalio.metrica.dbloader.lcm.RelationsEntry}  (
  * RelationsEntrySeq ).
  *
  *
  */
public final class RelationsEntrySeqHelper
{
    /**
     * Cached after the first call to type(), like the struct type code it wraps.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * insert method.
     *
     *
     * @param any an instance of as  Any
     * @param s an instance of  an array of   RelationsEntry
     */
    public static void insert(org.omg.CORBA.Any any,
                              com.renlalio.metrica.dbloader.lcm.RelationsEntry[] s)
    {
        any.type(type());
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    } // insert


    /**
     * extract method.
     *
     *
     * @param any an instance of   Any
     *
     * @return the seuquence   RelationsEntry
     */
    public static com.renlalio.metrica.dbloader.lcm.RelationsEntry[] extract(org.omg.CORBA.Any any)
    {
        return read(any.create_input_stream());
    } // extract


    /**
     * type method.
     *
     * @return the  TypeCode for seuquence   RelationsEntry
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // An alias named RelationsEntrySeq over an unbounded (bound 0) sequence of the struct
            // type code from RelationsEntryHelper.
            _type = org.omg.CORBA.ORB.init().create_alias_tc(id(),
                    "RelationsEntrySeq",
                    org.omg.CORBA.
                    ORB.init().
                    create_sequence_tc(
                        0,
                        com.renlalio.metrica.dbloader
                        .lcm.RelationsEntryHelper
                        .
                        type()));
        }

        return _type;
    } // type


    /**
     * id() method.
     *
     * @return the ID of  relation entry structure.
     */
    public static String id()
    {
        return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/RelationsEntrySeq"
               + ":1.0";
    }


    /**
     * read method.
     *
     * @param _in an instance of an  input stream
     *
     * @return the instance of  an array of   RelationsEntry
     */
    public static com.renlalio.metrica.dbloader.lcm.RelationsEntry[] read(org.omg.CORBA
                                                                     .portable.InputStream _in)
    {
        com.renlalio.metrica.dbloader.lcm
        .RelationsEntry[] _result;
        // The wire form is a 32-bit element count followed by the entries. A negative count makes
        // the array allocation throw NegativeArraySizeException before anything else is read.
        int _l0 = _in.read_long();
        _result = new com.renlalio.metrica.dbloader.lcm
                  .RelationsEntry[_l0];

        // Entries are read back to back with no separators; each consumes exactly four strings.
        for (int _o = 0; _o < _result.length; ++_o)
        {
            _result[_o] = com.renlalio.metrica.dbloader.lcm.RelationsEntryHelper.
                          read(_in);
        }

        return _result;
    } // read


    /**
     * write method.
     *
     * @param _out an instance of a   output stream
     * @param _s an array of  RelationsEntry
     */
    public static void write(org.omg.CORBA.portable.OutputStream _out,
                             com.renlalio.metrica.dbloader.lcm.RelationsEntry[] _s)
    {
        // Example: two entries are written as count 2 followed by eight strings. A null array, or
        // a null element in it, throws NullPointerException.
        _out.write_long(_s.length);

        for (int _i0 = 0; _i0 < _s.length; ++_i0)
        {
            com.renlalio.metrica.dbloader.lcm.RelationsEntryHelper.write(_out,
                    _s[_i0]);
        }
    } // write
} // class RelationsEntrySeqHelper
