/*
 * Marshals a LoaderConfigurationID struct, whose only member is a UniqueID, to and from CORBA
 * streams and Any values. type() builds the struct type code on first use from id() and
 * UniqueIDHelper.type(). insert() tags the Any with that type code, writes the value to the Any's
 * output stream and loads it back with read_value. extract() decodes the Any's stream with read().
 */
package com.renlalio.metrica.dbloader.lcm;

public final class LoaderConfigurationIDHelper {

    /**
     * Built on the first type() call and reused after that.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
            members[0] =
                new org.omg.CORBA.StructMember("id",
                    UniqueIDHelper.type(),
                    null);
            // The struct type code is keyed by the repository ID from id(), so both ends must use
            // the same string.
            _type =
                orb.create_struct_tc(LoaderConfigurationIDHelper.id(),
                "LoaderConfigurationID",
                members);
        }
        return _type;
    }

    public static void insert(
            org.omg.CORBA.Any a,
            LoaderConfigurationID that) {
        a.type(type());
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static LoaderConfigurationID extract(org.omg.CORBA.Any a) {
        // The Any's type code is not compared with type() before decoding.
        return read(a.create_input_stream());
    }

    private static String _id =
        "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoaderConfigurationID:1.0";

    public static String id() {
        return _id;
    }

    /**
     * A single nested UniqueID makes up the whole encoding, so read and write stay symmetric.
     */
    public static LoaderConfigurationID read(org.omg.CORBA.portable.InputStream istream) {
        LoaderConfigurationID value = new LoaderConfigurationID();
        value.id = UniqueIDHelper.read(istream);
        return value;
    }

    /**
     * value must be non-null, because value.id is dereferenced.
     */
    public static void write(
            org.omg.CORBA.portable.OutputStream ostream,
            LoaderConfigurationID value) {
        UniqueIDHelper.write(ostream, value.id);
    }

}
