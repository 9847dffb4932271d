/*
 * Marshals AlarmEmailTemplateIDLType arrays as a CORBA sequence: a 32-bit count, then each element
 * written by the struct helper. type() wraps an unbounded sequence TypeCode of the struct in an
 * alias named AlarmEmailTemplateIDLTypeList and caches it. insert and extract go through the list
 * Holder.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmEmailTemplateIDLTypeListHelper
{
  private static boolean _initializing;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Example: a count of 2 followed by two groups of four strings yields a two-element array. A
   * count of 0 yields an empty array, and a negative count makes the allocation throw
   * NegativeArraySizeException.
   */
  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLType[] read(org.omg.CORBA.portable.InputStream in) {
    AlarmEmailTemplateIDLType[] result = null;
    int length0 = in.read_long();
    result = new AlarmEmailTemplateIDLType[length0];
    for (int i0=0; i0 < result.length; ++i0) {
      result[i0] = com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLTypeHelper.read( in );
    }
    return result;
  } // read

  /**
   * The array itself must be non-null. Elements are written in index order after the count; a null
   * element throws BAD_PARAM, by which point the count and the earlier elements are already on the
   * stream.
   */
  public static void write( org.omg.CORBA.portable.OutputStream out, com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLType[] s) {
    out.write_long( s.length );
    for (int i0=0; i0 < s.length; ++i0) {
      if (s[i0] != null) {
        com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLTypeHelper.write( out, s[i0] );
      } else {
        throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
      }
    }
  } // write

  public static void insert(org.omg.CORBA.Any any, com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLType[] s){
    // The alias TypeCode is set on the Any before the Holder is inserted.
    any.type (type ());
    any.insert_Streamable(new com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLTypeListHolder(s));
  } // insert

  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLType[] extract(org.omg.CORBA.Any any) {
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLTypeListHolder extractedHolder = new com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLTypeListHolder();
      ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(extractedHolder);
      return extractedHolder.value;
    } else {
      //- not a VisiBroker Any, read from its input stream
      return read(any.create_input_stream());
    }
  } // extract

  private static org.omg.CORBA.TypeCode _type;
  /**
   * Cached after the first build; the outer check avoids locking afterwards, and the inner check
   * keeps a thread that waited on the lock from building a second copy.
   */
  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      Class clazz = null;
      if (typeCodeClass == null) {
        typeCodeClass = loadClass("org.omg.CORBA.TypeCode");
        clazz = typeCodeClass;
      } else {
        clazz = typeCodeClass;
      }
      synchronized (clazz) {
        if (_type == null) {
          // A bound of 0 makes the sequence unbounded. The element TypeCode comes from the struct
          // helper, which builds and caches its own on first use.
          org.omg.CORBA.TypeCode _sequence_tc = _orb().create_sequence_tc( 0, com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLTypeHelper.type());
          _type = _orb().create_alias_tc(id(), "AlarmEmailTemplateIDLTypeList", _sequence_tc);
        }
      }
    }
    return _type;
  } // type


  public static String id() {
    return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmEmailTemplateIDLTypeList:1.0";
  } // id

  static java.lang.Class typeCodeClass = null;
  static java.lang.Class loadClass(java.lang.String className)
  {
    try
    {
      return java.lang.Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException e)
    {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  } // loadClass

} // com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLTypeListHelper
