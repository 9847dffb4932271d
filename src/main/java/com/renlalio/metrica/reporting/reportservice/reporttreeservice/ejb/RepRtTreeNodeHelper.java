/*
 * Static CORBA helper for the RepRtTreeNode remote interface: it binds to server objects by name
 * or key, narrows generic object references to the interface, moves references in and out of Any
 * values and streams, and supplies the repository id and a lazily built TypeCode. Narrowing
 * returns the object itself when it already implements the interface, and otherwise wraps its
 * delegate in a _RepRtTreeNode_Stub. The instance methods get_id, get_type, read_Object and
 * write_Object forward to the static ones.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public final class RepRtTreeNodeHelper {
  private static org.omg.CORBA.ORB _orb() {
    // ORB.init() with no arguments returns the singleton ORB, which is used here only to build the
    // TypeCode.
    return org.omg.CORBA.ORB.init();
  }
  public static RepRtTreeNode bind(org.omg.CORBA.ORB orb) {
    return bind(orb, null, null, null);
  }
  public static RepRtTreeNode bind(org.omg.CORBA.ORB orb, String name) {
    return bind(orb, name, null, null);
  }
  public static RepRtTreeNode bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions options) {
    // Binding needs the vendor ORB subclass, and any other ORB gets BAD_PARAM; the result is
    // narrowed unchecked, which skips the remote _is_a call.
    if (orb instanceof com.inprise.vbroker.CORBA.ORB)
      return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
    else throw new org.omg.CORBA.BAD_PARAM();
  }
  public static RepRtTreeNode bind(org.omg.CORBA.ORB orb, String name, byte[] key) {
    return bind(orb, name, key, null, null);
  }
  public static RepRtTreeNode bind(org.omg.CORBA.ORB orb, String name, byte[] key, String host, com.inprise.vbroker.CORBA.BindOptions options) {
    if (orb instanceof com.inprise.vbroker.CORBA.ORB)
      return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, key, host, options), true);
    else throw new org.omg.CORBA.BAD_PARAM();
  }
  static private java.lang.Class loadClass(java.lang.String name) {
    try {
      return java.lang.Class.forName(name);
    }
    catch(ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  public static RepRtTreeNode extract(org.omg.CORBA.Any any) {
    return narrow(any.extract_Object());
  }
  public String get_id() {
    return id();
  }
  public org.omg.CORBA.TypeCode get_type() {
    return type();
  }
  public static String id() {
    return new String("RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode:0000000000000000");
  }
  public static void insert(org.omg.CORBA.Any any, RepRtTreeNode val) {
    any.insert_Object((org.omg.CORBA.Object) val, type());
  }
  private static boolean _initializing = false;
  private static org.omg.CORBA.TypeCode _type;
  public static RepRtTreeNode narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }
  private static RepRtTreeNode narrow(org.omg.CORBA.Object obj, boolean unchecked) {
    if (obj == null)
      return null;
    if (obj instanceof RepRtTreeNode)
      return(RepRtTreeNode)obj;
    // A checked narrow asks the object whether it supports this id and throws BAD_PARAM if not,
    // while an unchecked narrow relies on the caller.
    if (!unchecked && !obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();
    org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl) obj;
    // The stub shares the original reference's delegate, so both talk to the same remote object.
    _RepRtTreeNode_Stub stub = new _RepRtTreeNode_Stub();
    stub._set_delegate(impl._get_delegate());
    return stub;
  }
  static java.lang.Class repRtTreeNodeClass;
  static java.lang.Class typeCodeClass;
  public static RepRtTreeNode read(org.omg.CORBA.portable.InputStream _is) {
    // Reads a reference typed as RepRtTreeNode and narrows it unchecked.
    return (RepRtTreeNode)narrow(_is.read_Object((repRtTreeNodeClass != null) ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))), true);
  }
  public Object read_Object(org.omg.CORBA.portable.InputStream in) {
    return read(in);
  }
  public static org.omg.CORBA.TypeCode type() {
    // Created once on first use: the second null test under the lock keeps two racing threads from
    // each building a TypeCode.
    if (_type == null)
      synchronized ((typeCodeClass != null) ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))) {
        if (_type == null)
          _type = _orb().create_interface_tc(id(), "RepRtTreeNode");
    }
    return _type;
  }
  public static RepRtTreeNode unchecked_narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, true);
  }
  public static void write(org.omg.CORBA.portable.OutputStream _os, RepRtTreeNode val) {
    _os.write_Object((org.omg.CORBA.Object) val);
  }
  public void write_Object(org.omg.CORBA.portable.OutputStream os, Object val) {
    if (val instanceof RepRtTreeNode)
      write(os,(RepRtTreeNode)val);
    else throw new org.omg.CORBA.BAD_PARAM();
  }
}
