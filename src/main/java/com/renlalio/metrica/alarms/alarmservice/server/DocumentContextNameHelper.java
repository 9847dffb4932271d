/*
 * Marshals the document context name, a string under its own repository id whose TypeCode is an
 * alias of the primitive string type. Streams carry it as a plain string; the alias matters only
 * where a TypeCode is needed, such as in an Any or in the tree node's struct TypeCode.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class DocumentContextNameHelper {

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(final org.omg.CORBA.Any a, final String that) {
    a.type(type());
    a.insert_string(that);
  }

  public static String extract( final org.omg.CORBA.Any a ) {
    return a.extract_string();
  }

  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;
  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      synchronized(org.omg.CORBA.TypeCode.class) {
        if (_type == null) {
          // The alias is built on top of the primitive string TypeCode, and both come from the
          // singleton ORB.
          org.omg.CORBA.TypeCode _tmp= _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
          _type = _orb().create_alias_tc(id(), "DocumentContextName", _tmp);
        }
      }
    }
    return _type;
  }

  public static String id() {
    return _id;
  }

  private final static String _id =
    "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/DocumentContextName:1.0";
  public static String read(final org.omg.CORBA.portable.InputStream istream) {
    return(istream.read_string());
  }

  public static void write(final org.omg.CORBA.portable.OutputStream ostream, final String value) {
    ostream.write_string(value);
  }

}
