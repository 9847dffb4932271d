/*
 * Marshals AlarmDocumentVersion as a string followed by a boolean and moves it in and out of Any
 * values through the holder. It also builds the struct TypeCode once. The field order in read, in
 * write and in the TypeCode members must agree.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class AlarmDocumentVersionHelper {

  private static boolean         _inited  = false;

  private static boolean         _initing = false;

  private static TypeCode        _type;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static AlarmDocumentVersion read(org.omg.CORBA.portable.InputStream _in) {
    AlarmDocumentVersion _r = new AlarmDocumentVersion();
    // Reads versionID and then isActive; write uses the same order.
    _r.versionID = _in.read_string();
    _r.isActive  = _in.read_boolean();
    return _r;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, AlarmDocumentVersion _s) {
    // A null struct throws NullPointerException here, before anything is written.
    _out.write_string(_s.versionID);
    _out.write_boolean(_s.isActive);

  }

  public static void insert(Any _a, AlarmDocumentVersion _s) {
    _a.insert_Streamable(new AlarmDocumentVersionHolder(_s));
  }

  /**
   * A broker-specific Any goes through a holder; any other Any is decoded from its input stream.
   */
  public static AlarmDocumentVersion extract(Any _a) {
    AlarmDocumentVersion _r;
    if (_a instanceof com.inprise.vbroker.CORBA.Any) {
      AlarmDocumentVersionHolder _h = new AlarmDocumentVersionHolder();
      ((com.inprise.vbroker.CORBA.Any) _a).extract_Streamable(_h);
      _r = _h.value;
    }
    else {
      _r = read(_a.create_input_stream());
    }
    return _r;
  }

  private static boolean _initializing;

  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  static Class typeCodeClass;

  public static TypeCode type() {
    if (_type == null) {
      Class cls;
      if (typeCodeClass == null) {
        cls = typeCodeClass = loadClass("org.omg.CORBA.TypeCode");
      } else {
        cls = typeCodeClass;
      }
      synchronized (cls)
      {
        if (_type == null)
        {
          // A nested call on the same thread while the TypeCode is being built returns a recursive
          // placeholder instead of building twice.
          if (_initializing) {
            return _orb().create_recursive_tc(id());
          }
          _initializing = true;
          StructMember[] _m = new StructMember[2];
          // Members use the ORB's primitive string and boolean TypeCodes, in the same order as the
          // stream format.
          _m[0] = new StructMember("versionID",_orb().get_primitive_tc(TCKind.tk_string),null);
          _m[1] = new StructMember("isActive", _orb().get_primitive_tc(TCKind.tk_boolean), null);
          _type = _orb().create_struct_tc(id(),"AlarmDocumentVersion",_m);
          _initializing = false;
        }
      }
    }
    return  _type;
  }

  public static String id() {
    return  "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDocumentVersion:1.0";
  }
}
