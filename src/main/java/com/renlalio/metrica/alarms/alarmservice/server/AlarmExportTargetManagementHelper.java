/*
 * Converts CORBA object references to the AlarmExportTargetManagement interface and marshals them.
 * narrow wraps a plain reference in a new _AlarmExportTargetManagementStub that shares the
 * reference's delegate. bind asks a com.inprise.vbroker ORB to locate an object and then narrows
 * it without a type check. read and write pass references through the stream as objects, and the
 * interface TypeCode is cached after the first type() call.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmExportTargetManagementHelper {
  public static AlarmExportTargetManagement narrow(org.omg.CORBA.Object _obj) {
    return narrow(_obj, false);
  }

  public static AlarmExportTargetManagement unchecked_narrow(org.omg.CORBA.Object _obj) {
    return narrow(_obj, true);
  }

  /**
   * Checks run in order: null returns null, an object already of the interface type is returned as
   * it is, and only the checked form asks the remote side with _is_a before building a stub; a
   * mismatch throws BAD_PARAM.
   */
  private static AlarmExportTargetManagement narrow(org.omg.CORBA.Object _obj, boolean unchecked) {
    if (_obj == null)
      return null;
    if (_obj instanceof AlarmExportTargetManagement)
      return (AlarmExportTargetManagement) _obj;
    if (!unchecked && !_obj._is_a(id()))
       throw new org.omg.CORBA.BAD_PARAM();
    // This cast throws ClassCastException for a reference that is not an ObjectImpl.
    org.omg.CORBA.portable.ObjectImpl _o = (org.omg.CORBA.portable.ObjectImpl) _obj;
    _AlarmExportTargetManagementStub _st = new _AlarmExportTargetManagementStub();
    // The stub reuses the existing delegate, so calls on it go to the same remote object.
    _st._set_delegate(_o._get_delegate());
    return _st;
 }

  public static AlarmExportTargetManagement bind(org.omg.CORBA.ORB _orb0) {
    return bind(_orb0, null, null, null);
  }

  public static AlarmExportTargetManagement bind(org.omg.CORBA.ORB _orb0, String _name1) {
    return bind(_orb0, _name1, null, null);
  }

  /**
   * Only a com.inprise.vbroker ORB supports bind, and any other ORB gets BAD_PARAM. A null name,
   * host or options value is passed on as given.
   */
  public static AlarmExportTargetManagement bind(org.omg.CORBA.ORB _orb0, String _name1, String _host2, com.inprise.vbroker.CORBA.BindOptions _opt3) {
    org.omg.CORBA.Object _obj = null;
    if (_orb0 instanceof com.inprise.vbroker.CORBA.ORB)
      _obj = ((com.inprise.vbroker.CORBA.ORB)_orb0).bind(id(), _name1, _host2, _opt3);
    else
      throw new org.omg.CORBA.BAD_PARAM();
    // Narrowed without the _is_a round trip; a null result from bind is returned as null.
    return narrow(_obj, true);
  }

  public static AlarmExportTargetManagement bind(org.omg.CORBA.ORB _orb0, String _name1, byte[] _m1) {
    return bind(_orb0, _name1, _m1, null, null);
  }

  public static AlarmExportTargetManagement bind(org.omg.CORBA.ORB _orb0, String _name1, byte[] _m1, String _host2, com.inprise.vbroker.CORBA.BindOptions _opt3) {
    org.omg.CORBA.Object _obj = null;
    if (_orb0 instanceof com.inprise.vbroker.CORBA.ORB)
      _obj = ((com.inprise.vbroker.CORBA.ORB)_orb0).bind(_name1, _m1, _host2, _opt3);
    else
      throw new org.omg.CORBA.BAD_PARAM();
    return narrow(_obj, true);
  }

  /**
   * Instance forms of the static read, write, id and type, for callers that hold a helper object.
   */
  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream _in) {
    return read(_in);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream _out, java.lang.Object _obj) {
    // Anything that does not implement the interface, null included, is rejected with BAD_PARAM.
    if (!(_obj instanceof AlarmExportTargetManagement))
      throw new org.omg.CORBA.BAD_PARAM();
    write(_out, (AlarmExportTargetManagement) _obj);
  }

  public String get_id() {
    return id();
  }

  public org.omg.CORBA.TypeCode get_type() {
    return type();
  }

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;

//----------------------------------------------------------------------
//
// Public Interfaces to Static Methods
//
//----------------------------------------------------------------------
  public static AlarmExportTargetManagement read(org.omg.CORBA.portable.InputStream _in) {
    // The stub Class is loaded once and cached in stubClass; it tells the stream which stub to
    // build for the incoming reference, and the result is then narrowed without a check.
    return narrow(_in.read_Object(stubClass!=null?stubClass:(stubClass=loadClass("com.renlalio.metrica.alarms.alarmservice.server._AlarmExportTargetManagementStub"))), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, AlarmExportTargetManagement _this) {
    // null passes this check and goes to write_Object; a non-null value must be an ObjectImpl or
    // BAD_PARAM is thrown.
    if (_this != null && !(_this instanceof org.omg.CORBA.portable.ObjectImpl))
         throw new org.omg.CORBA.BAD_PARAM();

    _out.write_Object(_this);
  }



  public static void insert(org.omg.CORBA.Any any, AlarmExportTargetManagement s) {
    any.insert_Object( (org.omg.CORBA.Object) s, type());
  }

  public static AlarmExportTargetManagement extract(org.omg.CORBA.Any any) {
    // Uses the checked narrow, so a reference of another type triggers a remote _is_a call and
    // BAD_PARAM.
    return narrow(any.extract_Object());
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null)
      synchronized(typeCodeClass!=null?typeCodeClass:(typeCodeClass=loadClass("org.omg.CORBA.TypeCode"))) {
        if (_type == null) {
          _type = _orb().create_interface_tc(id(),"AlarmExportTargetManagement");
        }
      }
    return _type;
  }

  public static String id() {
    return "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetManagement:1.0";
  }

  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException _exc) {
      throw new NoClassDefFoundError(_exc.getMessage());
    }
  }

  static Class typeCodeClass;
  static Class stubClass;
}
