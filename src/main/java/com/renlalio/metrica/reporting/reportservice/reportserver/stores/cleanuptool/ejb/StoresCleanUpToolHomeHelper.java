/*
 * Turns generic CORBA references into typed StoresCleanUpToolHome references and carries them
 * through Any values and streams. bind locates the home through the vendor ORB by name or object
 * key, read unmarshals it from an input stream, and extract unwraps it from an Any. All of them
 * pass through the private narrow, which returns local implementations as they are and wraps
 * remote ones in a _StoresCleanUpToolHome_Stub. The TypeCode is created once under a lock and
 * reused by insert and StoresCleanUpToolHomeHolder.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public final class StoresCleanUpToolHomeHelper  {

  /**
   * Lazily built TypeCode; volatile makes the unsynchronized first check in type() safe to read
   * across threads.
   */
  private static volatile TypeCode _type;
  private static boolean _initializing;
  /**
   * Cached on first read(); a race only repeats an identical Class.forName lookup.
   */
  static Class storesCleanUpToolHomeClass;
  static Class typeCodeClass;

  /**
   * Uses the singleton ORB from ORB.init(), only to create the interface TypeCode.
   */
  private static ORB _orb() { return ORB.init(); }

  public static StoresCleanUpToolHome bind(ORB _oa)
  { return bind(_oa, null, null, null); }

  public static StoresCleanUpToolHome bind(ORB _oa, String _object_name)
  { return bind(_oa, _object_name, null, null); }

  public static StoresCleanUpToolHome bind(ORB _oa, String _object_name, String _host, BindOptions _options)
  {
    // Only the vendor ORB subclass offers bind; any other ORB gets BAD_PARAM.
    if (!(_oa instanceof com.inprise.vbroker.CORBA.ORB)) throw new BAD_PARAM();
    org.omg.CORBA.Object _obj = ((com.inprise.vbroker.CORBA.ORB)_oa).bind(id(), _object_name, _host, _options);

    // The lookup used this home's id, so the type check in narrow is skipped.
    return narrow(_obj, true);
  }

  public static StoresCleanUpToolHome bind(ORB _oa, String _repository_id, byte[] _object_key)
  { return bind(_oa, _repository_id, _object_key, null, null);
  }

  public static StoresCleanUpToolHome bind(ORB _oa, String _repository_id, byte[] _object_key, String _host, BindOptions _options)
  {
    if (!(_oa instanceof com.inprise.vbroker.CORBA.ORB)) throw new BAD_PARAM();
    // The repository id comes from the caller, not id(), and narrow still does not verify it.
    org.omg.CORBA.Object _obj = ((com.inprise.vbroker.CORBA.ORB)_oa).bind(_repository_id, _object_key, _host, _options);
    return narrow(_obj, true);
  }

  /**
   * Reports a missing class as NoClassDefFoundError so the lazy lookups need no checked
   * exceptions.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  public static StoresCleanUpToolHome extract(org.omg.CORBA.Any a) {
    // Goes through the checking narrow, so an Any holding a different interface throws BAD_PARAM.
    return StoresCleanUpToolHomeHelper.narrow(a.extract_Object());
  }

  public String get_id() {
    return id();
  }

  public TypeCode get_type() {
    return type();
  }

  public static String id() {
    // The id used by bind, the _is_a check and the TypeCode alike.
    return "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpToolHome:0000000000000000";
  }

  public static void insert(org.omg.CORBA.Any a, StoresCleanUpToolHome that) {
    a.insert_Object((org.omg.CORBA.Object)that, type());
  }

  public static StoresCleanUpToolHome narrow(org.omg.CORBA.Object _obj) {
    return narrow(_obj, false);
  }

  /**
   * null returns null, and a local home implementation is cast directly. For anything else, is_a
   * false asks the object through _is_a and throws BAD_PARAM on a mismatch. is_a true wraps
   * without asking, as bind, read and unchecked_narrow do.
   */
  private static StoresCleanUpToolHome narrow(org.omg.CORBA.Object _obj, boolean is_a) {
    if (_obj == null)
      return null;
    if (_obj instanceof StoresCleanUpToolHome)
      return (StoresCleanUpToolHome)_obj;
    if (!is_a && !_obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    ObjectImpl obj = (ObjectImpl)_obj;
    // The stub reuses the original reference's delegate, so calls on it reach the same remote
    // home.
    _StoresCleanUpToolHome_Stub stub = new _StoresCleanUpToolHome_Stub();
    ((ObjectImpl)stub)._set_delegate(obj._get_delegate());
    return (StoresCleanUpToolHome)stub;
  }

  public static StoresCleanUpToolHome read(org.omg.CORBA.portable.InputStream _is) {
    // The home's Class guides unmarshalling, and the result is narrowed without a remote check.
    return narrow(_is.read_Object((storesCleanUpToolHomeClass != null ? storesCleanUpToolHomeClass : (storesCleanUpToolHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpToolHome")))), true);
  }

  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream is)
  { return read(is); }

  public static TypeCode type() {
    if (_type == null) {
      // Second null test under the lock stops two threads that both saw null from each building a
      // TypeCode.
      synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))) {
        if (_type == null)
          _type = _orb().create_interface_tc(id(), "StoresCleanUpToolHome");
      }
    }
    return _type;
  }

  public static StoresCleanUpToolHome unchecked_narrow(org.omg.CORBA.Object _obj) {
    return narrow(_obj, true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream _os, StoresCleanUpToolHome that) {
    _os.write_Object((org.omg.CORBA.Object)that);
  }

  /**
   * Anything that is not a StoresCleanUpToolHome is refused with BAD_PARAM before the cast.
   */
  public void write_Object(org.omg.CORBA.portable.OutputStream _os, java.lang.Object that)
  { if (!(that instanceof com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpToolHome))
      throw new org.omg.CORBA.BAD_PARAM();
    write(_os, (StoresCleanUpToolHome)that);
  }
}
