package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

/**
 * RpRlReportDefinitionHelper.java
 */
public final class RpRlReportDefinitionHelper {

  /**
   * ORB.init() with no arguments returns the process-wide singleton ORB, so each call reuses the
   * same one.
   */
  private static org.omg.CORBA.ORB orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Binds to a remote service using the given ORB.
   * @param orb - the ORB to bind with
   */

  public static com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition bind(org.omg.CORBA.ORB orb) {
    return bind(orb,null,null,null);
  }

  /**
   * Binds to the named remote service using the given ORB.
   * @param orb - the ORB to bind with
   * @param argName - name of remote service
   */

  public static com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition bind(org.omg.CORBA.ORB orb, String argName) {
    return bind(orb,argName,null,null);
  }

  /**
   * Binds to the named remote service on the given host.
   * @param orb - the ORB to bind with
   * @param argName - name of remote service
   * @param argHost - remote host where service should be activated
   * @param argOptions - Bind Options to activate service
   */

  public static com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition bind(org.omg.CORBA.ORB orb, String argName, String argHost, com.inprise.vbroker.CORBA.BindOptions argOptions) {
    // Only the vendor ORB subclass offers bind, and any other ORB gets BAD_PARAM. The result is
    // narrowed without a check, so no remote _is_a call is made.
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(),argName,argHost,argOptions), true);
  }

  /**
   * Binds to the named remote service with the given key.
   * @param orb - the ORB to bind with
   * @param argName - name of remote service
   * @param argKey - key that the service is bound in.
   */

  public static com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition bind(org.omg.CORBA.ORB orb, String argName, byte[] argKey) {
    return bind(orb,argName,argKey, null, null);
  }

  /**
   * Binds to the named remote service with the given key on the given host.
   * @param orb - the ORB to bind with
   * @param argName - name of remote service
   * @param argKey - key that the service is bound in.
   * @param argHost - remote host where service should be activated
   * @param argOptions - Bind Options to activate service
   */

  public static com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition bind(org.omg.CORBA.ORB orb, String argName, byte[] argKey, String argHost, com.inprise.vbroker.CORBA.BindOptions argOptions) {
    // Same as the bind above, but binds by name and object key instead of by repository id.
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB)) throw new org.omg.CORBA.BAD_PARAM();
    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(argName,argKey,argHost,argOptions), true);
  }


  /**
   * Cached class for read, loaded on first use.
   */
  static Class rpRlReportDefinitionClass;

  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    }catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Extraction narrows with a type check, so an object of the wrong type gives BAD_PARAM.
   */
  public static com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition extract(org.omg.CORBA.Any any) {
    return narrow(any.extract_Object());
  }

  public String get_id() {
    return id();
  }

  public org.omg.CORBA.TypeCode get_type() {
    return type();
  }

  private static org.omg.CORBA.TypeCode typeCode;
  private static boolean initializing;
  static Class typeCodeClass;

  /**
   * Repository id used by bind, by the _is_a check in narrow, and by the type code.
   */
  public static String id() {
    return "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition:0000000000000000";
  }

  public static void insert(org.omg.CORBA.Any any, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition d) {
    any.insert_Object((org.omg.CORBA.Object) d, type());
  }

  public static com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition narrow(org.omg.CORBA.Object o) {
    return narrow(o, false);
  }

  /**
   * Null maps to null, and an object already of this interface is returned as is. Otherwise, with
   * _check false, _is_a asks the remote object for its type. A yes, or _check true, wraps the same
   * delegate in a new stub; anything else is BAD_PARAM.
   */
  private static com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition narrow(org.omg.CORBA.Object o,boolean _check) {
    if (o == null) {
      return null;
    }
    if (o instanceof com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition) {
      return (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition) o;
    }else {
      if (_check || o._is_a(id())) {
        org.omg.CORBA.portable.ObjectImpl o2 = (org.omg.CORBA.portable.ObjectImpl)o;
        _RpRlReportDefinition_Stub s =new _RpRlReportDefinition_Stub();
        s._set_delegate(o2._get_delegate());
        return s;
      }
    }
    throw new org.omg.CORBA.BAD_PARAM();
  }

  public static com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition read(org.omg.CORBA.portable.InputStream is) {
    return narrow(is.read_Object(rpRlReportDefinitionClass != null ? rpRlReportDefinitionClass : (rpRlReportDefinitionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition"))), true);
  }

  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream is) {
    return read(is);
  }

  /**
   * The type code is built once. The null check is repeated inside the lock on the TypeCode class,
   * so concurrent first calls create only one.
   */
  public static org.omg.CORBA.TypeCode type() {
    if (typeCode == null) {
      synchronized ((Object)(typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")))) {
        if (typeCode == null) {
          typeCode = orb().create_interface_tc(id(), "RpRlReportDefinition");
        }
      }
    }
    return typeCode;
  }

  public static com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition unchecked_narrow(org.omg.CORBA.Object o) { return narrow(o,true);    }
  public static void write(org.omg.CORBA.portable.OutputStream os, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition d) {
    os.write_Object((org.omg.CORBA.Object) d);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream os, java.lang.Object v) {
    // Objects of any other type are rejected with BAD_PARAM before anything is written.
    if (!(v instanceof com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition)) throw new org.omg.CORBA.BAD_PARAM();
    write(os,(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition)v);
  }
} // class RpRlReportDefinitionHelper
