/*
 * Marshals an AlarmDocumentValues struct of three ValuesSeq fields to and from CORBA streams and
 * Any values, and builds its struct TypeCode once. read and write handle the fields in one fixed
 * order, and the TypeCode members are listed in that same order. The holder class calls back into
 * read, write and type, so all three must stay in step.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class AlarmDocumentValuesHelper {

  private static boolean         _inited  = false;

  private static boolean         _initing = false;

  /**
   * Cached struct TypeCode; it stays null until the first type() call finishes building it.
   */
  private static TypeCode        _type;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Fields are read as probableCause, eventType, binaryOperator, which must match the order used
   * by write and by the members in type().
   */
  public static AlarmDocumentValues read(org.omg.CORBA.portable.InputStream _in) {
    AlarmDocumentValues _r = new AlarmDocumentValues();
    _r.probableCauseValues = ValuesSeqHelper.read(_in);
    _r.eventTypeValues     = ValuesSeqHelper.read(_in);
    _r.binaryOperatorValues= ValuesSeqHelper.read(_in);
    return _r;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, AlarmDocumentValues _s) {
    ValuesSeqHelper.write(_out, _s.probableCauseValues);
    ValuesSeqHelper.write(_out, _s.eventTypeValues);
    ValuesSeqHelper.write(_out, _s.binaryOperatorValues);
  }

  public static void insert(Any _a, AlarmDocumentValues _s) {
    _a.insert_Streamable(new AlarmDocumentValuesHolder(_s));
  }

  /**
   * A broker-specific Any hands the value over through a holder; any other Any is decoded by
   * running read over its input stream.
   */
  public static AlarmDocumentValues extract(Any _a) {
    AlarmDocumentValues _r;
    if (_a instanceof com.inprise.vbroker.CORBA.Any) {
      AlarmDocumentValuesHolder _h = new AlarmDocumentValuesHolder();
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
    // The null check runs once without the lock and again inside it, so after the first build
    // callers skip synchronization. The lock is the TypeCode Class object, which every helper in
    // these files that builds a TypeCode also locks on.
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
          // The lock is re-entrant, so a nested call from the same thread during the build gets a
          // recursive placeholder TypeCode for this id instead of building again.
          if (_initializing) {
            return _orb().create_recursive_tc(id());
          }
          _initializing = true;
          StructMember[] _m = new StructMember[3];
          _m[0] = new StructMember("probableCauseValues",ValuesSeqHelper.type(),null);
          _m[1] = new StructMember("eventTypeValues",ValuesSeqHelper.type(),null);
          _m[2] = new StructMember("binaryOperatorValues",ValuesSeqHelper.type(),null);
          _type = _orb().create_struct_tc(id(),"AlarmDocumentValues",_m);
          _initializing = false;
        }
        }
    }
    return _type;
  }

  public static String id() {
    return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDocumentValues:1.0";
  }
}
