/*
 * Marshals ChannelType as a CORBA enum, which travels as its ordinal in a 32-bit long. read and
 * write convert between that long and the shared ChannelType instances. insert and extract use the
 * com.inprise.vbroker Any enum calls when the Any is of that type, and otherwise round-trip
 * through the Any's own streams. type() lazily builds an enum TypeCode whose member names are
 * listed in ordinal order, and caches it in _type.
 */
package com.renlalio.metrica.cs.nfservice;

import org.omg.CORBA.ORB;

public final class ChannelTypeHelper
{
    private static org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb() {
        return ORB.init();
    }

    public static ChannelType read (org.omg.CORBA.portable.InputStream istream) {
        // An unknown ordinal from the stream becomes BAD_PARAM through from_int.
        return ChannelType.from_int(istream.read_long());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, ChannelType value) {
        // A null value is refused with BAD_PARAM before anything is written to the stream.
        if (value == null)
            throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
        ostream.write_long(value.value());
    }

    public static void insert (org.omg.CORBA.Any any, ChannelType value) {
        if (any instanceof com.inprise.vbroker.CORBA.Any)
            ((com.inprise.vbroker.CORBA.Any)any).insert_enum(value.value(), type());
        else {
            // The value is written into a scratch stream from the Any, then the Any reads it back
            // tagged with the enum TypeCode. For example, Alarm becomes long 1 typed as
            // ChannelType.
            org.omg.CORBA.portable.OutputStream ostream = any.create_output_stream();
            write(ostream, value);
            any.read_value(ostream.create_input_stream(), type());
        }
    }

    public static ChannelType extract (org.omg.CORBA.Any any) {
        ChannelType tmpObject;
        if (any instanceof com.inprise.vbroker.CORBA.Any)
            tmpObject = ChannelType.from_int(((com.inprise.vbroker.CORBA.Any)any).extract_enum(type()));
        else
            tmpObject = read(any.create_input_stream());
        return tmpObject;
    }

    public static org.omg.CORBA.TypeCode type () {
        if (_type == null) {
            synchronized(typeCodeClass()) {
                if (_type == null) {
                    // Member names must follow ordinal order, with index 0 as Event and 1 as
                    // Alarm, matching ChannelType._Event and _Alarm.
                    String[] _members0 = new String[2];
                    _members0[0] = "Event";
                    _members0[1] = "Alarm";
                    _type = ORB.init().create_enum_tc(id(), "ChannelType", _members0);
                }
            }
        }

        return _type;
    }

    public static String id() {
        return "IDL:nfservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/nfservice/ChannelType:1.0";
    }

    static Class typeCodeClass = null;
    static Class typeCodeClass() {
        return (typeCodeClass != null) ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"));
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
    }

}
