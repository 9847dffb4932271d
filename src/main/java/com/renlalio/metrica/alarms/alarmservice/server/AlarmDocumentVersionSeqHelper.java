/*
 * Marshals arrays of AlarmDocumentVersion as a CORBA sequence: a length count, then each element
 * in order through the element helper. It also moves arrays in and out of Any values. Its TypeCode
 * is an alias over an unbounded sequence of the element type.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.TypeCode;

public final class AlarmDocumentVersionSeqHelper {

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static AlarmDocumentVersion [] read( org.omg.CORBA.portable.InputStream _in )
  {
    AlarmDocumentVersion [] _r;
    // A negative count makes the array allocation throw NegativeArraySizeException, and a zero
    // count yields an empty array.
    int _l1 = _in.read_long();
      _r = new AlarmDocumentVersion[_l1];
      for (int _i1 = 0; _i1 < _l1; _i1++) {
        _r[_i1] = AlarmDocumentVersionHelper.read(_in);
      }
    return  _r;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, AlarmDocumentVersion [] _s) {
    _out.write_long(_s.length);
    for (int _i1 = 0; _i1 < _s.length; _i1++) {
      // The count and earlier elements are already on the stream when a null element throws. For
      // example, with two elements and the second null, the count 2 and the first element are
      // written before BAD_PARAM.
      if( _s[_i1] == null ) {
        throw new BAD_PARAM("Invalid array length");
      }
      else {
        AlarmDocumentVersionHelper.write(_out, _s[_i1]);
      }
    }
  }

  public static void insert( org.omg.CORBA.Any _a, AlarmDocumentVersion[] _s )
  {
    // Sets the Any's TypeCode to the alias before inserting the holder.
    _a.type(type());
    _a.insert_Streamable(new AlarmDocumentVersionSeqHolder(_s));
  }

  public static AlarmDocumentVersion [] extract( org.omg.CORBA.Any _a )
  {
    AlarmDocumentVersion [] _r;
    if (_a instanceof com.inprise.vbroker.CORBA.Any)
      {
        AlarmDocumentVersionSeqHolder _h = new AlarmDocumentVersionSeqHolder();
        ((com.inprise.vbroker.CORBA.Any)_a).extract_Streamable(_h);
        _r = _h.value;
      }
    else
      {
        _r = read(_a.create_input_stream());
      }
    return _r;
  }

  private static TypeCode _type;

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
      }
      else {
        cls = typeCodeClass;
      }
      synchronized (cls)
      {
        if (_type == null) {
          // Bound 0 makes the sequence unbounded, and the alias gives it this helper's repository
          // id and name.
          TypeCode _t = _orb().create_sequence_tc(0,AlarmDocumentVersionHelper.type());
          _type  = _orb().create_alias_tc( id(), "AlarmDocumentVersionSeq", _t);
        }
      }
    }
    return _type;
  }

  public static String id() {
    return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDocumentVersionSeq:1.0";
  }

}
