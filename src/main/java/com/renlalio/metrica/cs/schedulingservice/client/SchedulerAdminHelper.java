/*
 * Converts generic CORBA references into typed SchedulerAdmin references and marshals them.
 * Narrow, bind, read and extract all end in the private narrow, which returns an existing
 * SchedulerAdmin or wraps the reference's delegate in a _SchedulerAdmin_Stub. Unlike the factory
 * helper it has no java.lang.Object overload of narrow, so untyped values must be CORBA objects.
 * The TypeCode and Class lookups are cached lazily in static fields.
 */
package com.renlalio.metrica.cs.schedulingservice.client;

public final class SchedulerAdminHelper {

  public static SchedulerAdmin narrow(org.omg.CORBA.Object  obj) {
    return (narrow(obj,false));
  }

  public static SchedulerAdmin unchecked_narrow(org.omg.CORBA.Object obj) {
    return (narrow(obj,true));
  }

  /**
   * A null reference gives null. With is_a false, the remote _is_a check against id() must pass or
   * BAD_PARAM is thrown; unchecked_narrow and the bind and read paths skip that round trip.
   */
  static private SchedulerAdmin narrow(org.omg.CORBA.Object obj, boolean is_a) {
  if (obj == null)
    return null;
  else if (obj instanceof SchedulerAdmin)
        return((SchedulerAdmin)obj);
  else if (!is_a && !obj._is_a(id()))
    throw new org.omg.CORBA.BAD_PARAM();

  org.omg.CORBA.portable.ObjectImpl corbaObj = (org.omg.CORBA.portable.ObjectImpl)obj;
  _SchedulerAdmin_Stub stub = new _SchedulerAdmin_Stub();
  stub._set_delegate(corbaObj._get_delegate());
  return((SchedulerAdmin)stub);
  }

  public static SchedulerAdmin bind(
     org.omg.CORBA.ORB o) {
    return bind(o, null, null, null);
  }

  public static SchedulerAdmin bind(
     org.omg.CORBA.ORB o,
     String name) {
    return bind(o, name, null, null);
  }

  public static SchedulerAdmin bind(
     org.omg.CORBA.ORB o,
     String name,
     String hostname,
     com.inprise.vbroker.CORBA.BindOptions options) {
      // Only the vendor ORB subclass offers bind, so any other ORB gets BAD_PARAM before a lookup
      // is tried.
      if (!(o instanceof com.inprise.vbroker.CORBA.ORB))
        throw new org.omg.CORBA.BAD_PARAM();
      org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)o).bind(
           id(), name, hostname, options);
      return narrow(obj, true);
  }

  public static SchedulerAdmin bind(
     org.omg.CORBA.ORB o,
     String id,
     byte objectKey[]) {
    return bind(o, id, objectKey, null, null);
  }

  public static SchedulerAdmin bind(
     org.omg.CORBA.ORB o,
     String id,
     byte objectKey[],
     String hostname,
     com.inprise.vbroker.CORBA.BindOptions options) {
      if (!(o instanceof com.inprise.vbroker.CORBA.ORB))
        throw new org.omg.CORBA.BAD_PARAM();
      org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)o).bind(
           id, objectKey, hostname, options);
      return narrow(obj, true);
  }

  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream _in) {
    return read(_in);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object obj) {
    if (!(obj instanceof SchedulerAdmin))
      throw new org.omg.CORBA.BAD_PARAM();
    write(out, (SchedulerAdmin) obj);
  }

  public String get_id() {
    return id();
  }

  public org.omg.CORBA.TypeCode get_type() {
    return type();
  }

  static private boolean _initializing;
  static private org.omg.CORBA.TypeCode _type;

  static private org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static SchedulerAdmin read(org.omg.CORBA.portable.InputStream in) {
    // Caches the SchedulerAdmin Class on first use and passes it to read_Object as the expected
    // type, then narrows unchecked.
    return narrow(in.read_Object(schedulerAdminClass == null ? (schedulerAdminClass = classForName("com.renlalio.metrica.cs.schedulingservice.client.SchedulerAdmin")) : schedulerAdminClass), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, SchedulerAdmin s) {
    out.write_Object((org.omg.CORBA.Object)s);
  }

  public static void insert(org.omg.CORBA.Any any, SchedulerAdmin s) {
    any.insert_Object((org.omg.CORBA.Object) s, type());
  }

  public static SchedulerAdmin extract(org.omg.CORBA.Any any) {
    return narrow(any.extract_Object());
  }

  /**
   * Double-checked lazy init locked on the TypeCode Class object, so concurrent first callers
   * build the TypeCode only once.
   */
  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      synchronized (typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") : typeCodeClass) {
        if (_type == null)
          _type = _orb().create_interface_tc(id(), "SchedulerAdmin");
      }
    }
    return _type;
  }

  /**
   * Repository ID for _is_a, bind and the TypeCode; it is also the third entry the factory POA
   * reports.
   */
  public static String id() {
    return "RMI:com.renlalio.metrica.cs.schedulingservice.client.SchedulerAdmin:0000000000000000";
  }

  /**
   * Rethrows ClassNotFoundException as NoClassDefFoundError, so the inline caching expressions
   * need no try block.
   */
  static java.lang.Class classForName(String cname) {
    try {
      return java.lang.Class.forName(cname);
    }
    catch (java.lang.ClassNotFoundException cnfe) {
      throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
    }
  }

  static java.lang.Class typeCodeClass;
  static java.lang.Class schedulerAdminClass;
}
