package com.renlalio.metrica.dbloader.lcm;

/**
 * Helper class for  {@link com.renlalio.metrica.dbloader.lcm.RelationsEntry} .
 *
 *
 */
public final class RelationsEntryHelper
{
    /**
     * Built on the first call to type() and reused after that.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    /**
     * type.
     *
     * @return a  TypeCode  for a relation entry.
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // Member names and order must match the IDL struct and the order used by read and
            // write. A string type code with bound 0 means an unbounded string.
            _type = org.omg.CORBA.ORB.init().create_struct_tc(id(),
                    "RelationsEntry",
                    new org.omg.CORBA.
                    StructMember[]
                    {
                    new org.omg
                    .CORBA.
                    StructMember("sourceTableName",
                                 org.omg.CORBA.ORB.init().create_string_tc(0),
                    null),
                    new org.omg.CORBA.StructMember("ncTableName",
                                                   org.omg.CORBA.ORB.init().create_string_tc(0),
                                                   null),
                    new org.omg.CORBA.StructMember("accessKey",
                                                   org.omg.CORBA.
                                                   ORB.init().create_string_tc(0),
                    null),
                    new org.omg.CORBA.StructMember("masterTableName",
                                                   org.omg.CORBA.ORB.init().create_string_tc(0),
                    null)
                    });
        }

        return _type;
    } // type()


    /**
     * insert method.
     *
     *
     * @param any an instance of as  Any
     * @param s an instance of  RelationsEntry
     */
    public static void insert(org.omg.CORBA.Any any,
                              com.renlalio.metrica.dbloader.lcm.RelationsEntry s)
    {
        // The type code is set before the value is written, so the Any describes its contents.
        any.type(type());
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,
              s);
        any.read_value(out.create_input_stream(), type());
    } // insert


    /**
     * extract method.
     *
     * @param any an instance of as  Any
     *
     * @return the instance of   RelationsEntry
     */
    public static com.renlalio.metrica.dbloader.lcm.RelationsEntry extract(org.omg.CORBA.Any any)
    {
        // Reads the four strings straight from the Any's stream, in the same order write produced
        // them.
        return read(any.create_input_stream());
    } // extract


    /**
     * id() method.
     *
     * @return the ID of relation entry structure.
     */
    public static String id()
    {
        // Repository ID of the struct. Both ends must use exactly this string, and the type code
        // above embeds it.
        return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/RelationsEntry:1"
               + ".0";
    }


    /**
     * read method.
     *
     * @param in an instance of an  input stream
     *
     * @return the instance of   RelationsEntry
     */
    public static com.renlalio.metrica.dbloader.lcm.RelationsEntry read(org.omg.CORBA.portable
                                                                   .InputStream
                                                                   in)
    {
        com.renlalio.metrica.dbloader.lcm.RelationsEntry result = new com.renlalio.metrica.dbloader.lcm
                .RelationsEntry();
        // Fields are read in the order write emits them. Reordering either side would shift values
        // into the wrong fields without any error.
        result.sourceTableName = in.read_string();
        result.ncTableName     = in.read_string();
        result.accessKey       = in.read_string();
        result.masterTableName = in.read_string();
        return result;
    } // read


    /**
     * write method.
     *
     * @param out an instance of a   output stream
     * @param s an instance of   RelationsEntry
     */
    public static void write(org.omg.CORBA.portable.OutputStream out,
                             com.renlalio.metrica.dbloader.lcm
                             .RelationsEntry
                             s)
    {
        // Order must match read and the type code: source, NC, access key, master. A null entry s
        // throws NullPointerException here.
        out.write_string(s.sourceTableName);
        out.write_string(s.ncTableName);
        out.write_string(s.accessKey);
        out.write_string(s.masterTableName);
    } // write
} // class RelationsEntryHelper
