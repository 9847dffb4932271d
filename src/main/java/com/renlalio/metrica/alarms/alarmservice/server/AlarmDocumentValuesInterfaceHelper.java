/*
 * Converts object references to and from the AlarmDocumentValuesInterface type. It narrows plain
 * references into stubs, binds through the broker ORB, and marshals references over streams and
 * Any values. Every path that makes a stub goes through narrow, which reuses the incoming
 * reference's delegate so the stub reaches the same remote object. The stub class and the TypeCode
 * are loaded lazily and cached in static fields.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.TypeCode;

public final class AlarmDocumentValuesInterfaceHelper {

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static AlarmDocumentValuesInterface read(org.omg.CORBA.portable.InputStream _in) {

    // The stub class is loaded once and kept in stubClass. The stream builds the reference as that
    // class, and the unchecked narrow then skips the remote _is_a call.
    return AlarmDocumentValuesInterfaceHelper.
                 narrow(_in.read_Object(stubClass == null ? 
                                    (stubClass =
                                    loadClass("com.renlalio.metrica.alarms.alarmservice.server._AlarmDocumentValuesInterfaceStub")) : stubClass) , true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, AlarmDocumentValuesInterface advi) {
    // Only ObjectImpl-based references can be written; null is passed through to write_Object.
    if (advi != null && !(advi instanceof org.omg.CORBA.portable.ObjectImpl)) {
      throw (org.omg.CORBA.BAD_PARAM) new org.omg.CORBA.BAD_PARAM();
    }
    _out.write_Object(advi);
  }

  public static AlarmDocumentValuesInterface narrow(org.omg.CORBA.Object _obj) {
    return narrow(_obj, false);
  }

  public static AlarmDocumentValuesInterface unchecked_narrow(org.omg.CORBA.Object _obj) {
    return narrow(_obj, true);
  }

  /**
   * The checks run in order: null returns null, an object already of this type is returned as is,
   * and only otherwise is a new stub made. Checked narrowing asks the remote object through _is_a
   * and throws BAD_PARAM when it denies the type. Unchecked narrowing skips that question.
   */
  private static AlarmDocumentValuesInterface narrow(org.omg.CORBA.Object _obj, boolean _unchecked) {
    if (_obj == null) {
      return null;
    }
    if (_obj instanceof AlarmDocumentValuesInterface) {
      return (AlarmDocumentValuesInterface) _obj;
    }
    if (_unchecked || _obj._is_a(id())) {
      org.omg.CORBA.portable.ObjectImpl _acore = (org.omg.CORBA.portable.ObjectImpl) _obj;
      _AlarmDocumentValuesInterfaceStub _r_alt = new _AlarmDocumentValuesInterfaceStub();
      // The new stub shares the original reference's delegate, so both address the same remote
      // object.
      _r_alt._set_delegate(_acore._get_delegate());
      return _r_alt;
    }
    else {
      throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  public static AlarmDocumentValuesInterface bind(org.omg.CORBA.ORB _orb) {
    return bind(_orb,null,null,null);
  }

  public static AlarmDocumentValuesInterface bind(org.omg.CORBA.ORB _orb, String _scan) {
    return bind(_orb,_scan,null,null);
  }

  public static AlarmDocumentValuesInterface bind(org.omg.CORBA.ORB _orb,
                                              String _scan,
                                              String _host,
                                              BindOptions _opt) {
    AlarmDocumentValuesInterface _r = null;
    // Binding needs the broker's own ORB class, and a plain ORB gets BAD_PARAM. The bound
    // reference is narrowed unchecked.
    if (_orb instanceof com.inprise.vbroker.CORBA.ORB) {
      org.omg.CORBA.Object _ref = ((com.inprise.vbroker.CORBA.ORB) _orb).bind(id(),_scan,_host,_opt);
      _r = AlarmDocumentValuesInterfaceHelper.narrow(_ref,true);
    }
    else {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    return _r;
  }

  public static AlarmDocumentValuesInterface bind(org.omg.CORBA.ORB _orb,
                                              String _obn,
                                              byte [] _obk) {
    return bind(_orb,_obn,_obk,null,null);
  }

  /**
   * Binds by object name and object key instead of repository id. _host and _opt may be null, as
   * the shorter overload passes them.
   */
  public static AlarmDocumentValuesInterface bind(org.omg.CORBA.ORB _orb,
                                              String _obn,
                                              byte [] _obk,
                                              String _host,
                                              BindOptions _opt) {
    AlarmDocumentValuesInterface _r = null;
    if (_orb instanceof com.inprise.vbroker.CORBA.ORB) {
      org.omg.CORBA.Object _ref = ((com.inprise.vbroker.CORBA.ORB)_orb).bind(_obn,_obk,_host,_opt);
      _r = AlarmDocumentValuesInterfaceHelper.narrow(_ref,true);
    }
    else {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    return _r;
  }

  /**
   * Instance forms of read and write. write_Object rejects any value not of the interface type
   * with BAD_PARAM before marshalling it.
   */
  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream is) {
    return read(is);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream os, java.lang.Object val) {
    if (!(val instanceof AlarmDocumentValuesInterface)) {
      throw (org.omg.CORBA.BAD_PARAM) new org.omg.CORBA.BAD_PARAM();
    }
    write(os,(AlarmDocumentValuesInterface)val);
  }

  public String get_id() {
    return id();
  }

  public org.omg.CORBA.TypeCode get_type() {
    return type();
  }

  /**
   * The reference is inserted tagged with this interface's TypeCode.
   */
  public static void insert(org.omg.CORBA.Any _a, AlarmDocumentValuesInterface s) {
    _a.insert_Object(s,type());
  }

  /**
   * Uses the checked narrow, so a reference whose remote object denies this type raises BAD_PARAM.
   */
  public static AlarmDocumentValuesInterface extract(org.omg.CORBA.Any _a) {
    return narrow(_a.extract_Object());
  }

  static Class stubClass;

  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  static Class typeCodeClass;

  private static TypeCode _type;

  private static boolean _initializing;

  /**
   * Built once under the shared TypeCode class lock. An interface TypeCode has no members, so
   * building it cannot re-enter type().
   */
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
        if (_type == null) {
            _type = _orb().create_interface_tc(id(),"AlarmDocumentValuesInterface");
        }
      }
    }
    return _type;
  }

  /**
   * Repository id used by bind, by checked narrowing and by the TypeCode.
   */
  public static String id() {
    return _id;
  }
  private final static String _id = "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDocumentValuesInterface:1.0";

}
