/*
 * Converts between generic CORBA object references and typed StoresCleanUpTool references, and
 * moves them through Any values and CORBA streams. Every path to a typed reference ends in the
 * private narrow. bind asks the vendor ORB for an object, read takes one off an input stream, and
 * extract takes one out of an Any. narrow then wraps a remote reference in a
 * _StoresCleanUpTool_Stub that shares the original delegate. The interface TypeCode is built once,
 * on first use, and shared by insert and the holder class.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public final class StoresCleanUpToolHelper  {

  /**
   * Cached interface TypeCode; volatile so the unlocked null check in type() sees a value fully
   * published by another thread.
   */
  private static volatile TypeCode _type;
  private static boolean _initializing;
  /**
   * Filled on first use by read(); two threads racing here only repeat Class.forName, which
   * returns the same Class.
   */
  static Class storesCleanUpToolClass;
  /**
   * Lock object for type(), loaded on first use.
   */
  static Class typeCodeClass;

  /**
   * ORB.init() with no arguments returns the process-wide singleton ORB, used here only to build
   * the TypeCode.
   */
  private static ORB _orb() { return ORB.init(); }

  public static StoresCleanUpTool bind(ORB _oa)
  { return bind(_oa, null, null, null); }

  public static StoresCleanUpTool bind(ORB _oa, String _object_name)
  { return bind(_oa, _object_name, null, null); }

  public static StoresCleanUpTool bind(ORB _oa, String _object_name, String _host, BindOptions _options)
  {
    // Binding needs the vendor ORB subclass; a plain org.omg.CORBA.ORB is rejected with BAD_PARAM
    // before any lookup.
    if (!(_oa instanceof com.inprise.vbroker.CORBA.ORB)) throw new BAD_PARAM();
    org.omg.CORBA.Object _obj = ((com.inprise.vbroker.CORBA.ORB)_oa).bind(id(), _object_name, _host, _options);

    // The ORB looked the object up under this interface's own id, so narrow skips the remote _is_a
    // check.
    return narrow(_obj, true);
  }

  public static StoresCleanUpTool bind(ORB _oa, String _repository_id, byte[] _object_key)
  { return bind(_oa, _repository_id, _object_key, null, null);
  }

  public static StoresCleanUpTool bind(ORB _oa, String _repository_id, byte[] _object_key, String _host, BindOptions _options)
  {
    if (!(_oa instanceof com.inprise.vbroker.CORBA.ORB)) throw new BAD_PARAM();
    // Here the caller supplies the repository id, which may differ from id(); narrow still skips
    // the type check.
    org.omg.CORBA.Object _obj = ((com.inprise.vbroker.CORBA.ORB)_oa).bind(_repository_id, _object_key, _host, _options);
    return narrow(_obj, true);
  }

  /**
   * Turns a missing class into NoClassDefFoundError, which is unchecked, so the lazy class lookups
   * in read and type need no checked-exception handling.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  public static StoresCleanUpTool extract(org.omg.CORBA.Any a) {
    // Uses the checking narrow, so an Any holding a reference of another interface fails with
    // BAD_PARAM.
    return StoresCleanUpToolHelper.narrow(a.extract_Object());
  }

  public String get_id() {
    return id();
  }

  public TypeCode get_type() {
    return type();
  }

  public static String id() {
    // Repository id shared by bind, narrow's _is_a check and the TypeCode; it has to match the id
    // the server side reports.
    return "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpTool:0000000000000000";
  }

  public static void insert(org.omg.CORBA.Any a, StoresCleanUpTool that) {
    a.insert_Object((org.omg.CORBA.Object)that, type());
  }

  public static StoresCleanUpTool narrow(org.omg.CORBA.Object _obj) {
    return narrow(_obj, false);
  }

  /**
   * Order matters: null passes through, and a local object that already implements the interface
   * comes back unchanged. Only a remote reference gets a new stub. With is_a false, _is_a may
   * contact the remote object, and a false answer throws BAD_PARAM. With is_a true, any reference
   * is wrapped unchecked, so a wrong type only shows up on the first call.
   */
  private static StoresCleanUpTool narrow(org.omg.CORBA.Object _obj, boolean is_a) {
    if (_obj == null)
      return null;
    if (_obj instanceof StoresCleanUpTool)
      return (StoresCleanUpTool)_obj;
    if (!is_a && !_obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    ObjectImpl obj = (ObjectImpl)_obj;
    // The new stub takes over the original reference's delegate, so both reach the same remote
    // object.
    _StoresCleanUpTool_Stub stub = new _StoresCleanUpTool_Stub();
    ((ObjectImpl)stub)._set_delegate(obj._get_delegate());
    return (StoresCleanUpTool)stub;
  }

  public static StoresCleanUpTool read(org.omg.CORBA.portable.InputStream _is) {
    // Passes the interface Class so the stream unmarshals to the right type; narrow then skips the
    // _is_a check.
    return narrow(_is.read_Object((storesCleanUpToolClass != null ? storesCleanUpToolClass : (storesCleanUpToolClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpTool")))), true);
  }

  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream is)
  { return read(is); }

  public static TypeCode type() {
    if (_type == null) {
      // Double-checked locking: the second null test inside the lock keeps two threads from both
      // creating the TypeCode.
      synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))) {
        if (_type == null)
          _type = _orb().create_interface_tc(id(), "StoresCleanUpTool");
      }
    }
    return _type;
  }

  public static StoresCleanUpTool unchecked_narrow(org.omg.CORBA.Object _obj) {
    return narrow(_obj, true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream _os, StoresCleanUpTool that) {
    _os.write_Object((org.omg.CORBA.Object)that);
  }

  /**
   * Rejects any value not implementing the interface with BAD_PARAM before the cast, so nothing
   * else is written to the stream.
   */
  public void write_Object(org.omg.CORBA.portable.OutputStream _os, java.lang.Object that)
  { if (!(that instanceof com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpTool))
      throw new org.omg.CORBA.BAD_PARAM();
    write(_os, (StoresCleanUpTool)that);
  }
}
