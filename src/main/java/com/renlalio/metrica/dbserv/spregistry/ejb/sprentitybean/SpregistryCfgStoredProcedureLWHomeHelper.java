/*
 * Static CORBA helper for the SpregistryCfgStoredProcedureLWHome interface: bind, extract and read
 * obtain raw references and pass them to the private narrow, which returns a local instance
 * unchanged, wraps the delegate in a _SpregistryCfgStoredProcedureLWHome_Stub, or throws
 * BAD_PARAM. write and insert put references on streams and into Any values, and type() builds the
 * interface TypeCode once and caches it.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

public final class SpregistryCfgStoredProcedureLWHomeHelper {

  /**
   * Shared TypeCode cache, null until type() first runs; insert and the Holder both reach it
   * through type().
   */
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static SpregistryCfgStoredProcedureLWHome bind(final org.omg.CORBA.ORB _orb) {
     return bind(_orb,null,null,null);
  }

  public static SpregistryCfgStoredProcedureLWHome bind(final org.omg.CORBA.ORB _orb,
                                                 final java.lang.String _boaServer) {
     return bind(_orb,_boaServer,null,null);
  }

  /**
   * Rejects any ORB that is not the com.inprise.vbroker subclass, which carries bind; the located
   * object is narrowed with is_a true, skipping _is_a.
   */
  public static SpregistryCfgStoredProcedureLWHome bind(final org.omg.CORBA.ORB _orb,
                                                 final java.lang.String _boaServer,
                                                 final java.lang.String _boaIMR,
                                                 final com.inprise.vbroker.CORBA.BindOptions _boaOptions) {

    if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    return narrow(((com.inprise.vbroker.CORBA.ORB)_orb).bind(id(), _boaServer, _boaIMR, _boaOptions), true);
  }

  public static SpregistryCfgStoredProcedureLWHome bind(final org.omg.CORBA.ORB _orb,
                                                 final java.lang.String _boaIMR,
                                                 final byte[] _oid) {
     return bind(_orb,_boaIMR,_oid,null,null);
  }

  /**
   * Variant that locates the object by IMR name and raw object id instead of by repository id.
   */
  public static SpregistryCfgStoredProcedureLWHome bind(final org.omg.CORBA.ORB _orb,
                                                 final java.lang.String _boaIMR,
                                                 final byte[] _oid,
                                                 final java.lang.String _boaServer,
                                                 final com.inprise.vbroker.CORBA.BindOptions _boaOptions) {

    if (!(_orb instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    return narrow(((com.inprise.vbroker.CORBA.ORB)_orb).bind(_boaIMR, _oid, _boaServer, _boaOptions), true);
  }

  /**
   * Uses the checked narrow, so an Any holding another interface's reference raises BAD_PARAM.
   */
  public static SpregistryCfgStoredProcedureLWHome extract(org.omg.CORBA.Any a) {
    return narrow(a.extract_Object());
  }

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
   * Repository id for bind, _is_a and the TypeCode; it must equal the first entry of the POA's
   * __ids or the checked narrow in _this fails.
   */
  public static java.lang.String id() {
    return "RMI:com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWHome:0000000000000000";
  }

  public static void insert(org.omg.CORBA.Any a, SpregistryCfgStoredProcedureLWHome val) {
    a.insert_Object((org.omg.CORBA.Object) val, type());
  }

  public static SpregistryCfgStoredProcedureLWHome narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }

  private static SpregistryCfgStoredProcedureLWHome narrow(org.omg.CORBA.Object obj,
                                                 boolean is_a) {
    if (obj == null) {
      return null;
    }
    if (obj instanceof SpregistryCfgStoredProcedureLWHome) {
      return (SpregistryCfgStoredProcedureLWHome) obj;
    }
    // Checked path: is_a false costs a remote _is_a call; a passing or unchecked reference gets a
    // new stub sharing its delegate.
    if (is_a || obj._is_a(id())) {
      final org.omg.CORBA.portable.ObjectImpl _impl = (org.omg.CORBA.portable.ObjectImpl) obj;
      final _SpregistryCfgStoredProcedureLWHome_Stub _stub = new _SpregistryCfgStoredProcedureLWHome_Stub();
      _stub._set_delegate(_impl._get_delegate());
      return (SpregistryCfgStoredProcedureLWHome)_stub;
    } else {
      throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  public static SpregistryCfgStoredProcedureLWHome read(org.omg.CORBA.portable.InputStream in) {
    // Caches the home interface Class in spregistryCfgStoredProcedureLWHomeClass on the first
    // read.
    return narrow(in.read_Object(spregistryCfgStoredProcedureLWHomeClass!=null?spregistryCfgStoredProcedureLWHomeClass:(spregistryCfgStoredProcedureLWHomeClass = className("com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWHome"))), true);
  }

  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in) {
    return read(in);
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      // The inner null test under the lock keeps threads that raced past the outer test from each
      // creating a TypeCode.
      synchronized (typeCodeClass!=null?typeCodeClass:(typeCodeClass = className("org.omg.CORBA.TypeCode"))) {
        if (_type == null) {
          _type = _orb().create_interface_tc(id(), "SpregistryCfgStoredProcedureLWHome");
        }
      }
    }
    return _type;
  }

  public static SpregistryCfgStoredProcedureLWHome unchecked_narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, SpregistryCfgStoredProcedureLWHome val) {
    // The cast requires a CORBA object such as a stub from narrow; other implementations throw
    // ClassCastException.
    out.write_Object((org.omg.CORBA.Object) val);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream out,
               java.lang.Object val) {
    // instanceof is false for null, so a null val also raises BAD_PARAM.
    if (!(val instanceof SpregistryCfgStoredProcedureLWHome)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    write(out, (SpregistryCfgStoredProcedureLWHome) val);
  }

  private static boolean _initializing;

  static java.lang.Class spregistryCfgStoredProcedureLWHomeClass, typeCodeClass;

}
