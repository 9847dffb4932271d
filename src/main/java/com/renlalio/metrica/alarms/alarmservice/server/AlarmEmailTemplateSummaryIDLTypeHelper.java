/*
 * Marshals AlarmEmailTemplateSummaryIDLType to and from CORBA streams and Any values, and lazily
 * builds its two-member struct TypeCode. read and write move id then displayName, and the Holder
 * delegates to both. extract uses a Holder for VisiBroker Anys and read for any other Any.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmEmailTemplateSummaryIDLTypeHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;

  /**
   * The no-argument ORB.init() gives the process-wide singleton ORB, which serves here only as a
   * TypeCode factory.
   */
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Field order must match write and the member order in type(), since the stream carries no field
   * names.
   */
  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType read(org.omg.CORBA.portable.InputStream in) {
    AlarmEmailTemplateSummaryIDLType result = new AlarmEmailTemplateSummaryIDLType();
    result.id = in.read_string();
    result.displayName = in.read_string();
    return result;
  } // read

  /**
   * A null s fails with NullPointerException on the first field access.
   */
  public static void write( org.omg.CORBA.portable.OutputStream out, com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType s) {
    out.write_string( s.id );
    out.write_string( s.displayName );
  } // write

  public static void insert(org.omg.CORBA.Any any, com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType s) {
    any.insert_Streamable(new com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLTypeHolder(s));
  } // insert

  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType extract(org.omg.CORBA.Any any) {
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLTypeHolder extractedHolder = new com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLTypeHolder();
      ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable(extractedHolder);
      return extractedHolder.value;
    } else {
      //- not a VisiBroker Any, read from its input stream
      return read(any.create_input_stream());
    }
  } // extract

  private static boolean _initializing = false;
  private static org.omg.CORBA.TypeCode _type;
  /**
   * Uses double-checked caching: the outer null test avoids locking once the TypeCode is cached,
   * and the inner test keeps a waiting thread from rebuilding it. The lock is the Class object for
   * org.omg.CORBA.TypeCode, the same monitor the other helpers shown here use.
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
          // Only a reentrant call from the building thread can find this flag set; it receives a
          // recursive TypeCode naming id() rather than recursing forever.
          if (_initializing) {
            return _orb().create_recursive_tc(id());
          }
          _initializing = true;
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
          _members[0] = new org.omg.CORBA.StructMember("id", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
          _members[1] = new org.omg.CORBA.StructMember("displayName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
          _type = _orb().create_struct_tc(id(), "AlarmEmailTemplateSummaryIDLType", _members);
          _initializing = false;
        }
      }
    }
    return _type;
  } // type

  public static String id() {
    return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmEmailTemplateSummaryIDLType:1.0";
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
} // com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLTypeHelper
