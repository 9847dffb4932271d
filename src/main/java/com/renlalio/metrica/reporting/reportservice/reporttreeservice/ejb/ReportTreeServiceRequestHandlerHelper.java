/*
 * Converts between CORBA object references and ReportTreeServiceRequestHandler. bind obtains a
 * reference through the ORB, and narrow checks the reference and wraps it in a
 * _ReportTreeServiceRequestHandler_Stub. read, write, insert and extract move references through
 * streams and Any values. The repository id returned by id() links these steps: it is used for
 * binding, for the remote type check and for the lazily built TypeCode.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

public final class ReportTreeServiceRequestHandlerHelper {
  private static org.omg.CORBA.TypeCode _type;

  private static boolean _initializing = false;

  /**
   * ORB.init() with no arguments returns the process-wide singleton ORB, which is enough for
   * building TypeCodes.
   */
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static ReportTreeServiceRequestHandler bind(org.omg.CORBA.ORB obj) {
    return bind(obj, (String) null, (String) null, (com.inprise.vbroker.CORBA.BindOptions) null);
  }

  public static ReportTreeServiceRequestHandler bind(org.omg.CORBA.ORB obj, java.lang.String s) {
    return bind(obj, s, (String) null, (com.inprise.vbroker.CORBA.BindOptions) null);
  }

  public static ReportTreeServiceRequestHandler bind(org.omg.CORBA.ORB obj, java.lang.String s, java.lang.String s1, com.inprise.vbroker.CORBA.BindOptions opts) {
    // Binding needs the ORB subclass named in the signature; any other ORB is rejected with
    // BAD_PARAM.
    if (!(obj instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    com.inprise.vbroker.CORBA.ORB orb = (com.inprise.vbroker.CORBA.ORB) obj;
    org.omg.CORBA.Object objRef = orb.bind(id(), s, s1, opts);
    // Narrowed with isA set to true, which skips the remote _is_a round trip for a reference bound
    // by this interface's id.
    return ReportTreeServiceRequestHandlerHelper.narrow(objRef, true);
  }

  public static ReportTreeServiceRequestHandler bind(org.omg.CORBA.ORB obj, java.lang.String s, byte[] obj_key) {
    return bind(obj, s, obj_key, (String) null, (com.inprise.vbroker.CORBA.BindOptions) null);
  }

  public static ReportTreeServiceRequestHandler bind(org.omg.CORBA.ORB obj, java.lang.String s, byte[] obj_key, java.lang.String s1, com.inprise.vbroker.CORBA.BindOptions opts) {
    if (!(obj instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    com.inprise.vbroker.CORBA.ORB orb = (com.inprise.vbroker.CORBA.ORB) obj;
    org.omg.CORBA.Object objRef = orb.bind(s, obj_key, s1, opts);
    return ReportTreeServiceRequestHandlerHelper.narrow(objRef, true);
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an Error, so callers need no
   * checked-exception handling.
   */
  static Class loadClass(String clsName) {
    try {
      Class cls = Class.forName(clsName);
      return cls;
    } catch (ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  public static ReportTreeServiceRequestHandler extract(org.omg.CORBA.Any a) {
    // Uses the checking narrow, so a reference of another type fails with BAD_PARAM.
    return narrow(a.extract_Object());
  }

  public String get_id() {
    return id();
  }

  public org.omg.CORBA.TypeCode get_type() {
    return type();
  }

  public static String id() {
    return "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler:0000000000000000";
  }

  public static void insert(org.omg.CORBA.Any a, ReportTreeServiceRequestHandler s) {
    a.insert_Object((org.omg.CORBA.Object)s, type());
  }

  public static ReportTreeServiceRequestHandler narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }

  /**
   * Null gives null, and a local implementation is cast directly. Otherwise, when isA is set or
   * _is_a(id()) confirms the type, a new stub shares the target's delegate so that calls reach the
   * same remote object. Anything else raises BAD_PARAM.
   */
  private static ReportTreeServiceRequestHandler narrow(org.omg.CORBA.Object obj, boolean isA) {
    if (obj == null) {
      return null;
    } else if (obj instanceof ReportTreeServiceRequestHandler) {
      return (ReportTreeServiceRequestHandler)obj;
    } else if (isA || obj._is_a(id())) {
      org.omg.CORBA.portable.ObjectImpl target = (org.omg.CORBA.portable.ObjectImpl)obj;
      _ReportTreeServiceRequestHandler_Stub stub = new _ReportTreeServiceRequestHandler_Stub();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(target._get_delegate());
      return stub;
    }
    throw new org.omg.CORBA.BAD_PARAM();
  }

  public static ReportTreeServiceRequestHandler read(final org.omg.CORBA.portable.InputStream _is) {
    // The interface Class is looked up once and cached in a static field. The reference read from
    // the stream is then narrowed without a further remote type check.
    return narrow(_is.read_Object(_classReportTreeServiceRequestHandler != null ? _classReportTreeServiceRequestHandler : (_classReportTreeServiceRequestHandler = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))), true);
  }

  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream _is) {
    return read(_is);
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      // The lock is the cached TypeCode Class object, and _type is tested again inside the lock so
      // that a thread which waited does not rebuild it.
      synchronized (_classTypeCode != null ? _classTypeCode : (_classTypeCode = loadClass("org.omg.CORBA.TypeCode"))) {
        if (_type == null) {
          _type = _orb().create_interface_tc(id(), "ReportTreeServiceRequestHandler");
        }
      }
    }
    return _type;
  }

  public static ReportTreeServiceRequestHandler unchecked_narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, true);
  }

  public static void write(final org.omg.CORBA.portable.OutputStream _os, ReportTreeServiceRequestHandler s) {
    _os.write_Object((org.omg.CORBA.Object)s);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream _os, java.lang.Object s) {
    // Rejects any value that does not implement the interface before casting it.
    if (!(s instanceof ReportTreeServiceRequestHandler)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    write(_os, (ReportTreeServiceRequestHandler)s);
  }

  static Class _classTypeCode = null;

  static Class _classReportTreeServiceRequestHandler = null;

}
