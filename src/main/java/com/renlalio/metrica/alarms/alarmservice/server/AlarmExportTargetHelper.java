/*
 * Marshals an AlarmExportTarget struct to and from CORBA streams and Any values, and builds its
 * TypeCode. read and write handle the three fields in a fixed order (targetID, targetType,
 * outputLocation), so both ends must agree on that order; the Holder and the list helper call
 * these methods for each value. type() builds the struct TypeCode once and caches it in a static
 * field, locking on the TypeCode class object.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmExportTargetHelper {
  private static boolean _inited = false;

  private static boolean _initing = false;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Cached struct TypeCode; it stays null until the first type() call finishes building it.
   */
  private static org.omg.CORBA.TypeCode _type;
  /**
   * Set while type() builds the member list, so a re-entrant call made through a member's helper
   * gets a recursive TypeCode by id instead of looping.
   */
  private static boolean _initializing;
//----------------------------------------------------------------------
//
// Public Interfaces to Static Methods
//
//----------------------------------------------------------------------
  public static AlarmExportTarget read(org.omg.CORBA.portable.InputStream _in) {
    AlarmExportTarget _this = new AlarmExportTarget();
    // Fields are read in the same order that write emits them; changing one side without the other
    // misaligns every following field.
    _this.targetID = _in.read_string();
    _this.targetType = AlarmExportTargetTypeHelper.read(_in);
    _this.outputLocation = _in.read_string();
    return _this;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, AlarmExportTarget _this) {
    _out.write_string(_this.targetID);
    AlarmExportTargetTypeHelper.write(_out,_this.targetType);
    _out.write_string(_this.outputLocation);
  }



  public static void insert(org.omg.CORBA.Any any, AlarmExportTarget s) {
    any.insert_Streamable( new AlarmExportTargetHolder(s) );
  }

  public static AlarmExportTarget extract(org.omg.CORBA.Any any) {
    // A com.inprise.vbroker Any is unpacked through a Holder; any other Any is decoded by reading
    // the struct from its input stream.
    if (any instanceof  com.inprise.vbroker.CORBA.Any) {
      AlarmExportTargetHolder holder = new AlarmExportTargetHolder();
      ((com.inprise.vbroker.CORBA.Any)any).extract_Streamable( (org.omg.CORBA.portable.Streamable) holder);
          return holder.value;
    }

        // Fail safe code in case client is not VBJ
    return read(any.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
    // The unlocked null test skips the lock once the TypeCode exists, and the second test inside
    // the lock stops a second thread from building it again.
    if (_type == null)
      synchronized(typeCodeClass!=null?typeCodeClass:(typeCodeClass=loadClass("org.omg.CORBA.TypeCode"))) {
        if (_type == null) {
          if (_initializing)
            return _orb().create_recursive_tc(id());
          _initializing = true;
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
          _members[0] = new org.omg.CORBA.StructMember("targetID",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
          _members[1] = new org.omg.CORBA.StructMember("targetType",com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetTypeHelper.type(), null);
          _members[2] = new org.omg.CORBA.StructMember("outputLocation",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
          _type = _orb().create_struct_tc(id(),"AlarmExportTarget",_members);
          _initializing = false;
        }
      }
    return _type;
  }

  public static String id() {
    return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTarget:1.0";
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error, so the expressions that
   * call it need no try block.
   */
  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException _exc) {
      throw new NoClassDefFoundError(_exc.getMessage());
    }
  }

  static Class typeCodeClass;
}
