/*
 * Marshals AlarmEmailTemplateSummaryIDLType arrays as a CORBA sequence: a 32-bit count, then each
 * element written by the summary helper. type() exposes a cached alias TypeCode named
 * AlarmEmailTemplateSummaryIDLTypeList over an unbounded sequence. insert and extract route
 * through the list Holder.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmEmailTemplateSummaryIDLTypeListHelper
{
  private static boolean _initializing;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Example: count 3 followed by three id/displayName string pairs gives a three-element array.
   * Count 0 gives an empty array, and a negative count throws NegativeArraySizeException at
   * allocation.
   */
  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType[] read(org.omg.CORBA.portable.InputStream in) {
    AlarmEmailTemplateSummaryIDLType[] result = null;
    int length0 = in.read_long();
    result = new AlarmEmailTemplateSummaryIDLType[length0];
    for (int i0=0; i0 < result.length; ++i0) {
      result[i0] = com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLTypeHelper.read( in );
    }
    return result;
  } // read

  /**
   * Writes s.length first, then the elements in index order. On a null element it throws BAD_PARAM
   * with the count and earlier elements already written, leaving the stream partial.
   */
  public static void write( org.omg.CORBA.portable.OutputStream out, com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType[] s) {
    out.write_long( s.length );
    for (int i0=0; i0 < s.length; ++i0) {
      if (s[i0] != null) {
        com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLTypeHelper.write( out, s[i0] );
      } else {
        throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
      }
    }
  } // write

  public static void insert(org.omg.CORBA.Any any, com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType[] s){
    // Sets the alias TypeCode on the Any first, then inserts the Holder, which marshals through
    // write above.
    any.type (type ());
    any.insert_Streamable(new com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLTypeListHolder(s));
  } // insert

  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType[] extract(org.omg.CORBA.Any any) {
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLTypeListHolder extractedHolder = new com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLTypeListHolder();
      ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(extractedHolder);
      return extractedHolder.value;
    } else {
      //- not a VisiBroker Any, read from its input stream
      return read(any.create_input_stream());
    }
  } // extract

  private static org.omg.CORBA.TypeCode _type;
  public static org.omg.CORBA.TypeCode type() {
    // Built once and cached. The unlocked check skips locking after that, and the locked check
    // keeps a racing thread from building a second copy.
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
          // Bound 0 means unbounded; the element TypeCode is obtained from the summary helper,
          // which builds it on first use.
          org.omg.CORBA.TypeCode _sequence_tc = _orb().create_sequence_tc( 0, com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLTypeHelper.type());
          _type = _orb().create_alias_tc(id(), "AlarmEmailTemplateSummaryIDLTypeList", _sequence_tc);
        }
      }
    }
    return _type;
  } // type


  public static String id() {
    return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmEmailTemplateSummaryIDLTypeList:1.0";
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

} // com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLTypeListHelper
