/*
 * Static CORBA helper for the SpregistryCfgStoredProcedureLW interface: it reads and writes
 * references on streams and in Any values, builds the interface TypeCode, and turns raw references
 * into typed stubs. Every path that yields a reference (bind, extract, read, narrow) ends in the
 * private narrow, which returns a local instance as is, wraps the reference's delegate in a new
 * stub, or throws BAD_PARAM.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

public final class SpregistryCfgStoredProcedureLWHelper {

  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static SpregistryCfgStoredProcedureLW bind(final org.omg.CORBA.ORB _orb) {
     return bind(_orb,null,null,null);
  }

  public static SpregistryCfgStoredProcedureLW bind(final org.omg.CORBA.ORB _orb,
                                                 final java.lang.String _boaServer) {
     return bind(_orb,_boaServer,null,null);
  }

  /**
   * bind exists on the com.inprise.vbroker ORB subclass, so any other ORB is rejected with
   * BAD_PARAM; the found object is narrowed without the _is_a round trip.
   */
  public static SpregistryCfgStoredProcedureLW bind(final org.omg.CORBA.ORB _orb,
                                                 final java.lang.String _boaServer,
                                                 final java.lang.String _boaIMR,
                                                 final com.inprise.vbroker.CORBA.BindOptions _boaOptions) {

    if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    return narrow(((com.inprise.vbroker.CORBA.ORB)_orb).bind(id(), _boaServer, _boaIMR, _boaOptions), true);
  }

  public static SpregistryCfgStoredProcedureLW bind(final org.omg.CORBA.ORB _orb,
                                                 final java.lang.String _boaIMR,
                                                 final byte[] _oid) {
     return bind(_orb,_boaIMR,_oid,null,null);
  }

  /**
   * Locates the object by IMR name and object id bytes instead of by repository id.
   */
  public static SpregistryCfgStoredProcedureLW bind(final org.omg.CORBA.ORB _orb,
                                                 final java.lang.String _boaIMR,
                                                 final byte[] _oid,
                                                 final java.lang.String _boaServer,
                                                 final com.inprise.vbroker.CORBA.BindOptions _boaOptions) {

    if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    return narrow(((com.inprise.vbroker.CORBA.ORB)_orb).bind(_boaIMR, _oid, _boaServer, _boaOptions), true);
  }

  public static SpregistryCfgStoredProcedureLW extract(org.omg.CORBA.Any a) {
    return narrow(a.extract_Object());
  }

  /**
   * Rethrows a missing class as NoClassDefFoundError, an Error, so the lazy caches in read and
   * type() need no checked exception.
   */
  static java.lang.Class className(java.lang.String name) {
    try {
     return java.lang.Class.forName(name);
    } catch (java.lang.ClassNotFoundException ex) {
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
  }

  public String get_id() {
    return id();
  }

  public org.omg.CORBA.TypeCode get_type() {
    return type();
  }

  /**
   * Repository id used by bind, the _is_a check and the TypeCode; the servant must report the same
   * id or the checked narrow throws BAD_PARAM.
   */
  public static java.lang.String id() {
    return "RMI:com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW:0000000000000000";
  }

  public static void insert(org.omg.CORBA.Any a, SpregistryCfgStoredProcedureLW val) {
    a.insert_Object((org.omg.CORBA.Object) val, type());
  }

  public static SpregistryCfgStoredProcedureLW narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }

  private static SpregistryCfgStoredProcedureLW narrow(org.omg.CORBA.Object obj,
                                                 boolean is_a) {
    if (obj == null) {
      return null;
    }
    if (obj instanceof SpregistryCfgStoredProcedureLW) {
      return (SpregistryCfgStoredProcedureLW) obj;
    }
    // When is_a is false this asks the remote object whether it supports id(); the new stub shares
    // the reference's delegate, so its calls reach the same object.
    if (is_a || obj._is_a(id())) {
      final org.omg.CORBA.portable.ObjectImpl _impl = (org.omg.CORBA.portable.ObjectImpl) obj;
      final _SpregistryCfgStoredProcedureLW_Stub _stub = new _SpregistryCfgStoredProcedureLW_Stub();
      _stub._set_delegate(_impl._get_delegate());
      return (SpregistryCfgStoredProcedureLW)_stub;
    } else {
      throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  /**
   * The interface Class is looked up once and cached in spregistryCfgStoredProcedureLWClass; the
   * reference is then narrowed without _is_a.
   */
  public static SpregistryCfgStoredProcedureLW read(org.omg.CORBA.portable.InputStream in) {
    return narrow(in.read_Object(spregistryCfgStoredProcedureLWClass!=null?spregistryCfgStoredProcedureLWClass:(spregistryCfgStoredProcedureLWClass = className("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW"))), true);
  }

  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in) {
    return read(in);
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      // Double-checked lazy init locked on the TypeCode Class; the inner test keeps two threads
      // that both saw null from creating it twice.
      synchronized (typeCodeClass!=null?typeCodeClass:(typeCodeClass = className("org.omg.CORBA.TypeCode"))) {
        if (_type == null) {
          _type = _orb().create_interface_tc(id(), "SpregistryCfgStoredProcedureLW");
        }
      }
    }
    return _type;
  }

  public static SpregistryCfgStoredProcedureLW unchecked_narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, SpregistryCfgStoredProcedureLW val) {
    out.write_Object((org.omg.CORBA.Object) val);
  }

  /**
   * A null or foreign val fails the instanceof test and raises BAD_PARAM before anything is
   * written.
   */
  public void write_Object(org.omg.CORBA.portable.OutputStream out,
               java.lang.Object val) {
    if (!(val instanceof SpregistryCfgStoredProcedureLW)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    write(out, (SpregistryCfgStoredProcedureLW) val);
  }

  private static boolean _initializing;

  static java.lang.Class spregistryCfgStoredProcedureLWClass, typeCodeClass;

}
