/*
 * Converts between generic CORBA object references and the ReportTreeServiceRequestHandlerHome
 * type, and moves such references in and out of Any values and streams. The bind overloads ask a
 * VisiBroker ORB to locate a server object, by repository id or by object key, and pass the result
 * to narrow. narrow either returns an object that already implements the interface or wraps the
 * reference's delegate in a new _ReportTreeServiceRequestHandlerHome_Stub. The TypeCode and the
 * Class used by read are each created on first use and then cached in static fields.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public final class ReportTreeServiceRequestHandlerHomeHelper {
  /**
   * ORB.init() with no arguments returns the process-wide singleton ORB, which is all that is
   * needed to build the TypeCode.
   */
  private static org.omg.CORBA.ORB
    _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static ReportTreeServiceRequestHandlerHome
    bind(org.omg.CORBA.ORB orb) {
    return bind(orb, null, null, null);
  }

  public static ReportTreeServiceRequestHandlerHome
    bind(org.omg.CORBA.ORB orb, String name) {
    return bind(orb, name, null, null);
  }

  public static ReportTreeServiceRequestHandlerHome
    bind(org.omg.CORBA.ORB orb, String name, String host,
         com.inprise.vbroker.CORBA.BindOptions options) {
    // Only a VisiBroker ORB offers bind, so any other ORB, and null, gets BAD_PARAM. The result is
    // narrowed unchecked, so no remote _is_a round trip is made.
    if(orb instanceof com.inprise.vbroker.CORBA.ORB) {
      return
        narrow(
          ((com.inprise.vbroker.CORBA.ORB)orb)
            .bind(id(), name, host, options), true);
    }
    throw new org.omg.CORBA.BAD_PARAM();
  }

  public static ReportTreeServiceRequestHandlerHome
    bind(org.omg.CORBA.ORB orb, String name, byte[] objectKey) {
    return bind(orb, name, objectKey, null, null);
  }

  /**
   * Binds by object key instead of repository id; the ORB check and the unchecked narrow work as
   * in the other bind.
   */
  public static ReportTreeServiceRequestHandlerHome
    bind(org.omg.CORBA.ORB orb, String name, byte[] objectKey,
         String host, com.inprise.vbroker.CORBA.BindOptions options) {
    if(orb instanceof com.inprise.vbroker.CORBA.ORB) {
      return
        narrow(
          ((com.inprise.vbroker.CORBA.ORB)orb)
            .bind(name, objectKey, host, options), true);
    }
    throw new org.omg.CORBA.BAD_PARAM();
  }

  /**
   * Built lazily by type() and null until its first call.
   */
  private static org.omg.CORBA.TypeCode _type;

  /**
   * Turns a missing class into NoClassDefFoundError, so callers need not handle a checked
   * exception.
   */
  static Class classForName(String qualifiedName) {
    try { return Class.forName(qualifiedName); }
    catch(ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
  }

  public static ReportTreeServiceRequestHandlerHome
    extract(org.omg.CORBA.Any any) {
    return narrow(any.extract_Object());
  }

  public String get_id() {
    return id();
  }

  public static void
    insert(org.omg.CORBA.Any any, ReportTreeServiceRequestHandlerHome value) {
    any.insert_Object((org.omg.CORBA.Object)value, type());
  }

  public org.omg.CORBA.TypeCode get_type() {
    return type();
  }

  /**
   * RMI-style repository id with a zero hash, used by narrow, type and bind; it equals the first
   * id the POA servant reports.
   */
  public static String
    id() {
    return 
      "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb." +
  		"ReportTreeServiceRequestHandlerHome:0000000000000000";
  }

  public static ReportTreeServiceRequestHandlerHome
    narrow(org.omg.CORBA.Object object) {
    return narrow(object, false);
  }

  /**
   * A null reference yields null. With unchecked true, any reference is accepted without asking
   * the remote object; otherwise _is_a(id()) must succeed or BAD_PARAM is thrown.
   */
  private static ReportTreeServiceRequestHandlerHome
    narrow(org.omg.CORBA.Object object, boolean unchecked) {
    if(object == null)
      return null;
    if(object instanceof ReportTreeServiceRequestHandlerHome) {
      return (ReportTreeServiceRequestHandlerHome)object;
    }
    else if(unchecked || object._is_a(id())) {
        org.omg.CORBA.portable.ObjectImpl stub =
          (org.omg.CORBA.portable.ObjectImpl)object;
        _ReportTreeServiceRequestHandlerHome_Stub stub2 =
          new _ReportTreeServiceRequestHandlerHome_Stub();
        // The new stub shares the original reference's delegate, so calls on the stub reach the
        // same remote object.
        stub2._set_delegate(stub._get_delegate());
        return stub2;
    }
    else {
      throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  /**
   * Class objects cached on first use; if two threads race, both only store the same Class.
   */
  static Class reportTreeServiceRequestHandlerHomeClass;
  static Class typeCodeClass;

  /**
   * Reads a reference typed as the home interface and narrows it without an _is_a check.
   */
  public static ReportTreeServiceRequestHandlerHome
    read(org.omg.CORBA.portable.InputStream is) {
    return
      narrow(
        is.read_Object(reportTreeServiceRequestHandlerHomeClass != null ?
                       reportTreeServiceRequestHandlerHomeClass :
                       (reportTreeServiceRequestHandlerHomeClass =
                          classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandlerHome"))),
                       true);
  }

  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream is) {
    return read(is);
  }

  /**
   * Double-checked creation: the lock is the TypeCode Class object, and the inner null test keeps
   * a thread that waited on the lock from building the TypeCode a second time.
   */
  public static org.omg.CORBA.TypeCode
    type() {
    if(_type == null) {
      synchronized(typeCodeClass != null ? typeCodeClass :
                   (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))) {
        if(_type == null) {
          _type =
            _orb().create_interface_tc(
              id(), "ReportTreeServiceRequestHandlerHome");
        }
      }
    }
    return _type;
  }

  public static ReportTreeServiceRequestHandlerHome
    unchecked_narrow(org.omg.CORBA.Object object) {
    return narrow(object, true);
  }

  public static void
    write(
      org.omg.CORBA.portable.OutputStream os,
      ReportTreeServiceRequestHandlerHome value) {
    os.write_Object((org.omg.CORBA.Object)value);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream os,
                           java.lang.Object value) {
    // Rejects any other type, null included, with BAD_PARAM before it delegates to write.
    if(!(value instanceof ReportTreeServiceRequestHandlerHome)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    write(os, (ReportTreeServiceRequestHandlerHome)value);
  }
}
