/*
 * Marshals AlarmEmailTemplateIDLType to and from CORBA streams and Any values, and builds its
 * struct TypeCode once. read and write move the four strings in one fixed order, and the Holder
 * delegates to both. extract goes through a Holder for VisiBroker Anys and through read for any
 * other Any. type() caches the TypeCode in a static field, building it under a lock on the
 * TypeCode class.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmEmailTemplateIDLTypeHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;

  /**
   * ORB.init() with no arguments returns the shared singleton ORB, used here only to create
   * TypeCodes.
   */
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Strings are read as id, displayName, messageTemplate, subjectTemplate; this order must stay
   * identical to write and to the member order in type(), since the stream carries no field names.
   */
  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLType read(org.omg.CORBA.portable.InputStream in) {
    AlarmEmailTemplateIDLType result = new AlarmEmailTemplateIDLType();
    result.id = in.read_string();
    result.displayName = in.read_string();
    result.messageTemplate = in.read_string();
    result.subjectTemplate = in.read_string();
    return result;
  } // read

  public static void write( org.omg.CORBA.portable.OutputStream out, com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLType s) {
    out.write_string( s.id );
    out.write_string( s.displayName );
    out.write_string( s.messageTemplate );
    out.write_string( s.subjectTemplate );
  } // write

  /**
   * Wraps the record in a Holder, which supplies both the marshalling and the TypeCode for the
   * Any.
   */
  public static void insert(org.omg.CORBA.Any any, com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLType s) {
    any.insert_Streamable(new com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLTypeHolder(s));
  } // insert

  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLType extract(org.omg.CORBA.Any any) {
    if (any instanceof com.inprise.vbroker.CORBA.Any) {
      com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLTypeHolder extractedHolder = new com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLTypeHolder();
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
   * Lazily builds and caches the TypeCode. The unlocked null check skips the lock once the
   * TypeCode exists, and the second check inside the lock stops two threads from both building it.
   */
  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      Class clazz = null;
      // typeCodeClass serves only as the lock object; threads racing here load the same Class, so
      // they all synchronize on one monitor.
      if (typeCodeClass == null) {
        typeCodeClass = loadClass("org.omg.CORBA.TypeCode");
        clazz = typeCodeClass;
      } else {
        clazz = typeCodeClass;
      }
      synchronized (clazz) {
        if (_type == null) {
          // The lock is reentrant, so only a call back into type() from the building thread can
          // see this flag. That call gets a recursive TypeCode naming id() instead of looping.
          if (_initializing) {
            return _orb().create_recursive_tc(id());
          }
          _initializing = true;
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
          _members[0] = new org.omg.CORBA.StructMember("id", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
          _members[1] = new org.omg.CORBA.StructMember("displayName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
          _members[2] = new org.omg.CORBA.StructMember("messageTemplate", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
          _members[3] = new org.omg.CORBA.StructMember("subjectTemplate", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
          _type = _orb().create_struct_tc(id(), "AlarmEmailTemplateIDLType", _members);
          _initializing = false;
        }
      }
    }
    return _type;
  } // type

  public static String id() {
    return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmEmailTemplateIDLType:1.0";
  } // id

  static java.lang.Class typeCodeClass = null;
  /**
   * Turns a missing class into NoClassDefFoundError, so callers need not handle the checked
   * exception.
   */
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
} // com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateIDLTypeHelper
