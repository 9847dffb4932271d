/*
 * Converts NVPair to and from CORBA streams and Any values, and supplies its struct type code and
 * repository id. The read and write methods handle the name first and then the value, and both
 * must keep that order to stay compatible.
 */
package com.renlalio.metrica.cs.messagingbridge;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class NVPairHelper {

    public NVPairHelper() {}

    /**
     * Encodes the pair into a stream made by the Any itself, then loads those bytes back into the
     * Any as its value under the NVPair type code.
     */
    public static void insert(Any any, NVPair s) {
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static NVPair extract(Any any) {
        return read(any.create_input_stream());
    }

    public static TypeCode type() {
        // The type code is built on the first call and reused from _type afterward.
        if(_type == null)
            _type = ORB.init().create_struct_tc(id(), "NVPair", new StructMember[] {
                new StructMember("name", ORB.init().create_string_tc(0), null), new StructMember("value", ORB.init().get_primitive_tc(TCKind.from_int(11)), null)
            });
        return _type;
    }

    public static String id() {
        return "IDL:com/renlalio/metrica/cs/messagingbridge/NVPair:1.0";
    }

    public static NVPair read(InputStream in) {
        NVPair result = new NVPair();
        result.name = in.read_string();
        result.value = in.read_any();
        return result;
    }

    public static void write(OutputStream out, NVPair s) {
        out.write_string(s.name);
        out.write_any(s.value);
    }

    private static TypeCode _type = null;

}
