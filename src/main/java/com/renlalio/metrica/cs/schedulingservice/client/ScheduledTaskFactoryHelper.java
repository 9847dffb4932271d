/*
 * Converts between generic CORBA object references and typed ScheduledTaskFactory references, and
 * marshals them. Bind, read, extract and the narrowing of CORBA references all end in the private
 * narrow. That method returns an object that already has the type, or wraps the reference's
 * delegate in a _ScheduledTaskFactory_Stub. The TypeCode and the Class lookups are cached lazily
 * in static fields shared by all callers.
 */
package com.renlalio.metrica.cs.schedulingservice.client;

public final class ScheduledTaskFactoryHelper {

  /**
   * Entry point for untyped values: a null argument fails both instanceof tests and so throws
   * BAD_PARAM, unlike the CORBA overloads, which return null.
   */
  public static ScheduledTaskFactory narrow(java.lang.Object obj) {
        if (obj instanceof ScheduledTaskFactory)
            return((ScheduledTaskFactory)obj);
        else if (obj instanceof org.omg.CORBA.Object)
            return(narrow((org.omg.CORBA.Object) obj, false));
        else
            throw new org.omg.CORBA.BAD_PARAM();
  }

  public static ScheduledTaskFactory narrow(org.omg.CORBA.Object  obj) {
    return (narrow(obj,false));
  }

  public static ScheduledTaskFactory unchecked_narrow(org.omg.CORBA.Object obj) {
    return (narrow(obj,true));
  }

  /**
   * When is_a is false, the remote _is_a query against id() must succeed first; unchecked callers
   * skip that round trip. The stub shares the original reference's delegate, so both reach the
   * same remote object.
   */
  static private ScheduledTaskFactory narrow(org.omg.CORBA.Object obj, boolean is_a) {
  if (obj == null)
    return null;
  else if (obj instanceof ScheduledTaskFactory)
        return((ScheduledTaskFactory)obj);
  else if (!is_a && !obj._is_a(id()))
    throw new org.omg.CORBA.BAD_PARAM();

  org.omg.CORBA.portable.ObjectImpl corbaObj = (org.omg.CORBA.portable.ObjectImpl)obj;
  _ScheduledTaskFactory_Stub stub = new _ScheduledTaskFactory_Stub();
  stub._set_delegate(corbaObj._get_delegate());
  return((ScheduledTaskFactory)stub);
  }

  public static ScheduledTaskFactory bind(
     org.omg.CORBA.ORB o) {
    return bind(o, null, null, null);
  }

  public static ScheduledTaskFactory bind(
     org.omg.CORBA.ORB o,
     String name) {
    return bind(o, name, null, null);
  }

  public static ScheduledTaskFactory bind(
     org.omg.CORBA.ORB o,
     String name,
     String hostname,
     com.inprise.vbroker.CORBA.BindOptions options) {
      // Only the vendor ORB subclass offers bind, so any other ORB is rejected before a lookup is
      // tried.
      if (!(o instanceof com.inprise.vbroker.CORBA.ORB))
        throw new org.omg.CORBA.BAD_PARAM();
      org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)o).bind(
           id(), name, hostname, options);
      // The object was looked up by this interface's id, so it is narrowed without a further _is_a
      // check.
      return narrow(obj, true);
  }

  public static ScheduledTaskFactory bind(
     org.omg.CORBA.ORB o,
     String id,
     byte objectKey[]) {
    return bind(o, id, objectKey, null, null);
  }

  public static ScheduledTaskFactory bind(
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
    if (!(obj instanceof ScheduledTaskFactory))
      throw new org.omg.CORBA.BAD_PARAM();
    write(out, (ScheduledTaskFactory) obj);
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

  public static ScheduledTaskFactory read(org.omg.CORBA.portable.InputStream in) {
    // Caches the interface Class on first use and hands it to read_Object as the expected type,
    // then narrows unchecked.
    return narrow(in.read_Object(scheduledTaskFactoryClass == null ? (scheduledTaskFactoryClass = classForName("com.renlalio.metrica.cs.schedulingservice.client.ScheduledTaskFactory")) : scheduledTaskFactoryClass), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, ScheduledTaskFactory s) {
    out.write_Object((org.omg.CORBA.Object)s);
  }

  public static void insert(org.omg.CORBA.Any any, ScheduledTaskFactory s) {
    any.insert_Object((org.omg.CORBA.Object) s, type());
  }

  public static ScheduledTaskFactory extract(org.omg.CORBA.Any any) {
    return narrow(any.extract_Object());
  }

  /**
   * Double-checked lazy init: the outer test skips locking once the TypeCode is set, and the inner
   * test stops two threads that both saw null from building it twice. The lock is the TypeCode
   * Class object.
   */
  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      synchronized (typeCodeClass == null ? typeCodeClass = classForName("org.omg.CORBA.TypeCode") : typeCodeClass) {
        if (_type == null)
          _type = _orb().create_interface_tc(id(), "ScheduledTaskFactory");
      }
    }
    return _type;
  }

  /**
   * Repository ID used by the _is_a checks, by bind and by the TypeCode; it matches the first
   * entry the POA servant reports.
   */
  public static String id() {
    return "RMI:com.renlalio.metrica.cs.schedulingservice.client.ScheduledTaskFactory:0000000000000000";
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the inline caching
   * expressions need no try block.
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
  static java.lang.Class scheduledTaskFactoryClass;
}
