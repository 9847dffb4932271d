/*
 * Converts CORBA object references into typed ReportServerRequestHandlerHome references and moves
 * them through Any values and CDR streams. The bind methods get a reference from the vbroker ORB,
 * and every lookup path ends in narrow. narrow either returns an object that already has the
 * target type or builds a new stub that shares the remote reference's delegate. The TypeCode from
 * type is built once, lazily, from the repository id in id, and insert and the Holder class share
 * it.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

public final class ReportServerRequestHandlerHomeHelper {

  private static org.omg.CORBA.ORB orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome bind(org.omg.CORBA.ORB orb_val) {
    return bind(orb_val,null,null,null);
  }

  public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome bind(org.omg.CORBA.ORB orb_val, java.lang.String name) {
    return bind(orb_val,name,null,null);
  }

  public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome bind(org.omg.CORBA.ORB orb_val, java.lang.String name, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options) {
    // Only the vbroker ORB exposes bind, so a plain OMG ORB is rejected with BAD_PARAM before any
    // lookup.
    if( !(orb_val instanceof com.inprise.vbroker.CORBA.ORB) )
      throw new org.omg.CORBA.BAD_PARAM();

    com.inprise.vbroker.CORBA.ORB vborb = (com.inprise.vbroker.CORBA.ORB)orb_val;
    org.omg.CORBA.Object obj = vborb.bind(id(), name, host, options);
    return narrow(obj,true);//bind does no is_a
  }

  public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome bind(org.omg.CORBA.ORB orb_val, java.lang.String name, byte[] objKey) {
    return bind(orb_val,name,objKey,null,null);
  }

  public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome bind(org.omg.CORBA.ORB orb_val, java.lang.String name, byte[] objKey, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options) {
    if( !(orb_val instanceof com.inprise.vbroker.CORBA.ORB) )
      throw new org.omg.CORBA.BAD_PARAM();

    com.inprise.vbroker.CORBA.ORB vborb = (com.inprise.vbroker.CORBA.ORB)orb_val;
    // Unlike the overload above, the lookup uses the given name and object key instead of the
    // repository id.
    org.omg.CORBA.Object obj = vborb.bind(name, objKey, host, options);
    return narrow(obj,true);//bind does no is_a
  }

  private static boolean initializing = false;

  /**
   * Cached interface TypeCode, volatile so that the unsynchronized null check in type sees a fully
   * published value.
   */
  private static volatile org.omg.CORBA.TypeCode _type;

  /**
   * Both Class fields start null and are filled on first use by read and type.
   */
  static Class reportServerRequestHandlerHomeClass;
  static Class typeCodeClass;
  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error, so the lazy lookups in
   * read and type can run inside expressions.
   */
  static Class classForName(String name) {
     try {
        Class c = Class.forName(name);
        return c;
     } catch (ClassNotFoundException ex) {
       throw new NoClassDefFoundError(ex.getMessage());
     }
  }

  /**
   * Uses the checking narrow, so a non-null object that fails the remote _is_a test raises
   * BAD_PARAM.
   */
  public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome extract(org.omg.CORBA.Any a) { return narrow(a.extract_Object());}

    public String get_id() {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type() {
        return type();
    }

  public static String id() {
     return "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome:0000000000000000";
  }

  public static void insert(org.omg.CORBA.Any a, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome that) { a.insert_Object((org.omg.CORBA.Object)that,type());}

  public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome narrow(org.omg.CORBA.Object obj) {
    return narrow(obj,false);
  }

 private static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome narrow(org.omg.CORBA.Object obj, boolean forceNarrow) {
     // A null reference passes through as null instead of failing, so callers of narrow, read or
     // extract must handle null.
     if( obj == null ) return null;

    if( obj instanceof com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome )
      return (com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome)obj;

    // Only the public one-argument narrow checks. _is_a is a remote call, so bind, read and
    // unchecked_narrow pass forceNarrow true and skip it.
    if(!forceNarrow&&!obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();

  	// The new stub takes over the existing delegate, so it talks to the same remote object without
  	// another lookup. An argument that is not an ObjectImpl fails here with ClassCastException.
  	org.omg.CORBA.portable.ObjectImpl pObj = (org.omg.CORBA.portable.ObjectImpl)obj;
  	com.renlalio.metrica.reporting.reportservice.reportserver.ejb._ReportServerRequestHandlerHome_Stub stub = new com.renlalio.metrica.reporting.reportservice.reportserver.ejb._ReportServerRequestHandlerHome_Stub();
    ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(pObj._get_delegate());
    return stub;
  }

  public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome read(org.omg.CORBA.portable.InputStream is) { return narrow(is.read_Object(reportServerRequestHandlerHomeClass != null ? reportServerRequestHandlerHomeClass : (reportServerRequestHandlerHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome")))  ,true);}
  public Object read_Object(org.omg.CORBA.portable.InputStream is) { return read(is);}

  /**
   * Double-checked locking: the outer test avoids the lock once the TypeCode is built, and the
   * inner test stops two racing threads from each creating one. The lock is the TypeCode Class
   * object, and the ORB comes from the no-argument ORB.init.
   */
  public static org.omg.CORBA.TypeCode type() { if(_type == null) { synchronized( typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) ){ if( _type ==null ) _type = orb().create_interface_tc(id() ,"ReportServerRequestHandlerHome"); }} return _type; }

  public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome unchecked_narrow (org.omg.CORBA.Object obj) {return narrow(obj,true);}

  public static void write(org.omg.CORBA.portable.OutputStream os, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome that) { os.write_Object((org.omg.CORBA.Object)that);}
  /**
   * Anything that does not implement the interface, including null, gets BAD_PARAM here instead of
   * a ClassCastException.
   */
  public void write_Object(org.omg.CORBA.portable.OutputStream os, Object o) {
    if ( !(o instanceof com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome) ) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    write(os,(com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome)o);
  }
}
