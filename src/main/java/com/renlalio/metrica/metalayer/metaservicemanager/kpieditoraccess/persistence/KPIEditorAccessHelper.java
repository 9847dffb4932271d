/*
 * Provides the CORBA helper functions for KPIEditorAccess. These turn generic object references
 * into typed stubs, read and write references on CORBA streams and Any values, and bind to a
 * server through a vendor ORB. narrow checks the remote type id unless told not to, then wraps the
 * reference's delegate in a _KPIEditorAccess_Stub. The TypeCode and Class objects are built on
 * first use and cached in static fields shared by all callers.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

public final class KPIEditorAccessHelper {

  /**
   * Built on the first call to type() and reused after that.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  static Class kpiEditorAccessClass;
  static Class typeCodeClass;

  public static void
    insert(org.omg.CORBA.Any any, KPIEditorAccess that0)
  {
    any.insert_Object((org.omg.CORBA.Object) that0, KPIEditorAccessHelper.type());
  }

  /**
   * Returns an object that is already typed as it is. Any other CORBA reference is narrowed with
   * the remote type check, and anything else is rejected with BAD_PARAM.
   */
  public static KPIEditorAccess
  narrow(Object obj0)
  {
    if (obj0 instanceof KPIEditorAccess) {
      return (KPIEditorAccess) obj0;
    }

    if (obj0 instanceof org.omg.CORBA.Object) {
      return narrow((org.omg.CORBA.Object) obj0, false);
    }

    throw new org.omg.CORBA.BAD_PARAM();
  }

  public static KPIEditorAccess
  narrow(org.omg.CORBA.Object obj0)
  {
    return narrow(obj0, false);
  }

  /**
   * Null passes through as null. With unchecked false, _is_a asks the remote side whether it
   * supports id(), which costs a round trip; read and bind skip this check because the stream or
   * bind call already targets this type.
   */
  private static KPIEditorAccess
  narrow(org.omg.CORBA.Object obj0, boolean unchecked)
  {
    if (obj0 == null) {
      return null;
    }

    if (obj0 instanceof KPIEditorAccess) {
      return (KPIEditorAccess) obj0;
    }

    if (!unchecked && !obj0._is_a(id())) {
      throw new org.omg.CORBA.BAD_PARAM();
    }

    org.omg.CORBA.portable.ObjectImpl delegate =
      (org.omg.CORBA.portable.ObjectImpl)obj0;

    // The new stub shares the incoming reference's delegate, so both talk to the same remote
    // object.
    _KPIEditorAccess_Stub stub0 = new _KPIEditorAccess_Stub();
    stub0._set_delegate(delegate._get_delegate());
    return stub0;
  }

  /**
   * RMI-style repository id. narrow, type and the non-repid bind overloads all depend on it, so it
   * must match the server's id exactly.
   */
  public static String
  id() {
    return "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess:0000000000000000";
  }

  public String
  get_id() {
    return id();
  }

  public org.omg.CORBA.TypeCode
  get_type() {
    return type();
  }

  public static void
  write(org.omg.CORBA.portable.OutputStream out, KPIEditorAccess that0)
  {
    out.write_Object((org.omg.CORBA.Object) that0);
  }

  /**
   * The Class passed to read_Object is looked up once and cached, and the result is narrowed
   * without the remote check.
   */
  public static KPIEditorAccess
  read(org.omg.CORBA.portable.InputStream in)
  {
    Class class$0;

    if (kpiEditorAccessClass != null) {
      class$0 = kpiEditorAccessClass;
    }
    else {
      class$0 = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess");
      KPIEditorAccessHelper.kpiEditorAccessClass = class$0;
    }

    return (KPIEditorAccess) KPIEditorAccessHelper.narrow(in.read_Object(class$0), true);
  }

  public static KPIEditorAccess
  unchecked_narrow(org.omg.CORBA.Object obj0)
  {
    return narrow(obj0, true);
  }

  /**
   * Double-checked creation: the outer null test avoids locking after the first call, and the
   * inner test under the lock on the TypeCode class keeps two threads from both building it.
   */
  public static org.omg.CORBA.TypeCode
  type() {

    if (_type == null) {

      Class class$0;
      if (typeCodeClass != null) {
       class$0 = typeCodeClass;
      }
      else {
          class$0 = loadClass("org.omg.CORBA.TypeCode");
          KPIEditorAccessHelper.typeCodeClass = class$0;
      }

      synchronized(class$0) {
        if (_type == null) {
          org.omg.CORBA.ORB orb = _orb();
          _type = orb.create_interface_tc(id(),"KPIEditorAccess");
        }
      }
    }
    return _type;
  }

  public Object
  read_Object(org.omg.CORBA.portable.InputStream in) {
    return read(in);
  }

  public void
  write_Object(org.omg.CORBA.portable.OutputStream out, Object obj0) {
    if (!(obj0 instanceof KPIEditorAccess)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }

    write(out, (KPIEditorAccess)obj0);
  }

  public static KPIEditorAccess
  extract(org.omg.CORBA.Any any) {
    return narrow(any.extract_Object());
  }

  private static org.omg.CORBA.ORB
  _orb() {
   // ORB.init() with no arguments returns the singleton ORB, used here only to create the
   // TypeCode.
   return org.omg.CORBA.ORB.init(); 
  }

  private static boolean _initializing = false;

  /**
   * A missing class becomes NoClassDefFoundError, an unchecked error, so callers need no throws
   * clause.
   */
  private static Class
  loadClass(String cname)  {
    try {
      return Class.forName(cname); 
    } catch(ClassNotFoundException ex) { 
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  public static KPIEditorAccess
  bind(org.omg.CORBA.ORB obj0) {
    return bind(obj0,(String) null,(String) null,(com.inprise.vbroker.CORBA.BindOptions) null);
  }

  public static KPIEditorAccess
  bind(org.omg.CORBA.ORB obj0, String obj_uid0) {
    return bind(obj0,obj_uid0,(String) null,(com.inprise.vbroker.CORBA.BindOptions) null);
  }

  /**
   * Works only with the vendor ORB subclass; any other ORB causes BAD_PARAM.
   */
  public static KPIEditorAccess
  bind(org.omg.CORBA.ORB obj0, String obj_uid0, String host0, com.inprise.vbroker.CORBA.BindOptions opt0) {

    if (!(obj0 instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }

    com.inprise.vbroker.CORBA.ORB _vborb =
        (com.inprise.vbroker.CORBA.ORB) obj0;

    return narrow(_vborb.bind(id(), obj_uid0, host0, opt0), true);
  }

  public static KPIEditorAccess
  bind(org.omg.CORBA.ORB obj0, String repid0, byte[] systagname0) {
    return bind(obj0,repid0,systagname0,(String) null,(com.inprise.vbroker.CORBA.BindOptions) null);
  }

  public static KPIEditorAccess
  bind(org.omg.CORBA.ORB obj0, String repid0, byte[] systagname0, String host0, com.inprise.vbroker.CORBA.BindOptions opt0) {

    if (!(obj0 instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }

    com.inprise.vbroker.CORBA.ORB _vborb =
        (com.inprise.vbroker.CORBA.ORB) obj0;

    return narrow(_vborb.bind(repid0, systagname0, host0, opt0), true);
  }

}
