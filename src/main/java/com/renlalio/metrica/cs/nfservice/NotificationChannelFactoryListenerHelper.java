/*
 * Converts between generic CORBA object references and NotificationChannelFactoryListener.
 * Narrowing wraps a remote reference's delegate in a new stub. The bind overloads obtain
 * references through the com.inprise.vbroker ORB. The read, write, insert and extract methods move
 * references through CDR streams and Any values. The interface TypeCode is built on first use and
 * cached in _type, and the stub and TypeCode classes are loaded by name once and kept in static
 * fields. Arguments of the wrong type fail with BAD_PARAM.
 */
package com.renlalio.metrica.cs.nfservice;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class NotificationChannelFactoryListenerHelper
{
  private static TypeCode _type = null;
 private static boolean _initializing = false;
  public static NotificationChannelFactoryListener narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }
  public static NotificationChannelFactoryListener unchecked_narrow(
    org.omg.CORBA.Object obj) {
    return narrow(obj, true);
  }
  /**
   * When is_a is true the narrow is unchecked and the remote _is_a round trip is skipped. A null
   * reference yields null, and a local object that already implements the interface is returned as
   * is, with no stub.
   */
  private static NotificationChannelFactoryListener narrow(org.omg.CORBA.Object obj,
    boolean is_a) {
    if (obj == null) {
      return null;
    }
    if (obj instanceof NotificationChannelFactoryListener) {
      return (NotificationChannelFactoryListener) obj;
    }
    // Only the checked path asks the remote object whether it supports id(). A mismatch throws
    // BAD_PARAM rather than returning null.
    if (!is_a && !obj._is_a(id())) {
      throw new BAD_PARAM();
    }
    org.omg.CORBA.portable.ObjectImpl objimpl = (org.omg.CORBA.portable.ObjectImpl) obj;
    // The new stub shares the original reference's delegate, so both talk to the same remote
    // object.
    _NotificationChannelFactoryListenerStub stub = new _NotificationChannelFactoryListenerStub();
    stub._set_delegate(objimpl._get_delegate());
    return (NotificationChannelFactoryListener) stub;
  }
  public static NotificationChannelFactoryListener bind(ORB orb) {
    return bind(orb, null, null, null);
  }
  public static NotificationChannelFactoryListener bind(ORB orb, java.lang.String
    poa_name) {
    return bind(orb, poa_name, null, null);
  }
  public static NotificationChannelFactoryListener bind(ORB orb, java.lang.String
    poa_name, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions opts) {
    // Binding needs the com.inprise.vbroker ORB subclass, and any other ORB gets BAD_PARAM. This
    // overload locates the object by repository ID; the overload below locates it by POA name and
    // object key. Both return an unchecked narrow.
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new BAD_PARAM();
    }
    com.inprise.vbroker.CORBA.ORB vorb = (com.inprise.vbroker.CORBA.ORB) orb;
    org.omg.CORBA.Object obj = vorb.bind(id(), poa_name, host, opts);
    return narrow(obj, true);
  }
  public static NotificationChannelFactoryListener bind(ORB orb, java.lang.String
    poa_name, byte[] objkey) {
    return bind(orb, poa_name, objkey, null, null);
  }
  public static NotificationChannelFactoryListener bind(ORB orb, java.lang.String
    poa_name, byte[] objkey, java.lang.String host,
    com.inprise.vbroker.CORBA.BindOptions opts) {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new BAD_PARAM();
    }
    com.inprise.vbroker.CORBA.ORB vorb = (com.inprise.vbroker.CORBA.ORB) orb;
    org.omg.CORBA.Object obj = vorb.bind(poa_name, objkey, host, opts);
    return narrow(obj, true);
  }
  public Object read_Object(org.omg.CORBA.portable.InputStream input) {
    return read((org.omg.CORBA.portable.InputStream) input);
  }
  public void write_Object(org.omg.CORBA.portable.OutputStream output,
    Object value) {
    if (!(value instanceof NotificationChannelFactoryListener)) {
      throw new BAD_PARAM();
    }
    write(output, (NotificationChannelFactoryListener) value);
  }
  public java.lang.String get_id() {
    return id();
  }
  public org.omg.CORBA.TypeCode get_type() {
    return type();
  }
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }
  public static NotificationChannelFactoryListener read(org.omg.CORBA.portable.InputStream is) {
    // The stub class is loaded once and cached in stubClass so the stream can build a reference of
    // that type. The narrow is unchecked, so no remote type query is made while unmarshalling.
    return narrow(is.read_Object(stubClass == null ? stubClass = loadClass("com.renlalio.metrica.cs.nfservice._NotificationChannelFactoryListenerStub") : stubClass), true);
  }
  static Class stubClass;
  public static void write(final org.omg.CORBA.portable.OutputStream os,
    NotificationChannelFactoryListener val) {
    // Null is written as a null reference. Any other value must be an ObjectImpl or BAD_PARAM is
    // thrown.
    if ((val != null) && (!(val instanceof org.omg.CORBA.portable.ObjectImpl))) {
      throw new BAD_PARAM();
    }
    os.write_Object((org.omg.CORBA.Object) val);
  }
  public static void insert(final org.omg.CORBA.Any any,
    NotificationChannelFactoryListener obj) {
    any.insert_Object((org.omg.CORBA.Object) obj, type());
  }
  public static NotificationChannelFactoryListener extract(final org.omg.CORBA.Any any) {
    // Extraction uses the checked narrow, so a reference that does not support id() gives
    // BAD_PARAM.
    return narrow(any.extract_Object());
  }
  public static org.omg.CORBA.TypeCode type() {
    // The outer test skips locking once _type is set. The inner test, made under a lock on the
    // TypeCode class object, stops two first callers from both creating it. The TypeCode comes
    // from the singleton ORB returned by ORB.init().
    if (_type == null) {
      Class typeCodeLock;
      if (typeCodeClass == null) {
        typeCodeLock = loadClass("org.omg.CORBA.TypeCode");
        typeCodeClass = typeCodeLock;
      }
      else {
        typeCodeLock = typeCodeClass;
      }
      synchronized (typeCodeLock) {
        if (_type == null) {
          _type = NotificationChannelFactoryListenerHelper._orb()
            .create_interface_tc(id(), "NotificationChannelFactoryListener");
        }
      }
    }
    return _type;
  }
  public static java.lang.String id() {
    return "IDL:nfservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/nfservice/NotificationChannelFactoryListener:1.0";
  }
  static Class typeCodeClass;
  static Class loadClass(java.lang.String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      // A missing class becomes NoClassDefFoundError, which is an Error, so callers such as read
      // need no checked-exception handling.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
