/*
 * Marshals the ChannelName IDL alias of string. read and write pass a plain string through a CORBA
 * stream, and insert and extract move it in and out of an Any. type() builds the alias TypeCode
 * once and keeps it in _type; ChannelNameSeqHelper also uses it as its element type.
 */
package com.renlalio.metrica.cs.nfservice;

import org.omg.CORBA.ORB;

public final class ChannelNameHelper
{
    private static org.omg.CORBA.TypeCode _type = null;
    private static boolean _initializing = false;

    private static org.omg.CORBA.ORB _orb() {
        return ORB.init();
    }

    public static String read (org.omg.CORBA.portable.InputStream istream) {
        String value = null;
        value = istream.read_string();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, String value) {
        ostream.write_string(value);
    }

    public static void insert(org.omg.CORBA.Any any, String value) {
        any.type(type());
        any.insert_string(value);
    }

    public static String extract(org.omg.CORBA.Any any) {
        return any.extract_string();
    }

    /**
     * Double-checked lazy creation. Once the TypeCode is built, the outer null test skips the
     * lock. The inner test, run under the lock on the TypeCode Class object, stops two threads
     * from both building it. The alias wraps the primitive string TypeCode under id().
     */
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized(typeCodeClass()) {
                if (_type == null) {
                    {
                        org.omg.CORBA.TypeCode _base_tc = ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
                        _type = ORB.init().create_alias_tc(id(), "ChannelName", _base_tc);
                    }
                }
            }
        }

        return _type;
    }

    public static String id() {
        return "IDL:nfservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/nfservice/ChannelName:1.0";
    }

    static Class typeCodeClass = null;
    static Class typeCodeClass() {
        // The loaded Class is cached in the static field after the first call; two racing threads
        // would each load and store the same class.
        return (typeCodeClass != null) ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"));
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
            {
                // A missing class becomes an Error, so callers never have to handle a checked
                // exception.
                throw new NoClassDefFoundError(e.getMessage());
            }
    }

}
