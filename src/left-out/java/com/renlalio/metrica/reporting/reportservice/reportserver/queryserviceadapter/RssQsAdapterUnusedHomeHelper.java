/*
 * Converts plain CORBA object references to the RssQsAdapterUnusedHome interface and carries them
 * through Any values and portable streams. Each path that yields a reference ends in the private
 * two-argument narrow, which returns a matching object as is or builds a
 * _RssQsAdapterUnusedHome_Stub over the argument's delegate. bind and read trust the reference
 * without asking the remote side, while the public narrow and extract call _is_a first. type()
 * makes the interface TypeCode once, and insert and the holder class reuse it.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter;

public final class RssQsAdapterUnusedHomeHelper
{

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Binds by repository id alone, with no name, host or options.
   */
  public static RssQsAdapterUnusedHome bind(org.omg.CORBA.ORB orb) {
    return bind(orb, null, null, null);
  }
  public static RssQsAdapterUnusedHome bind(org.omg.CORBA.ORB orb, java.lang.String name) {
    return bind(orb, name, null, null);
  }
  /**
   * Casts to the com.inprise.vbroker ORB because only that subclass has bind, and throws BAD_PARAM
   * for any other ORB. The reference found for id() is narrowed unchecked.
   */
  public static RssQsAdapterUnusedHome bind(org.omg.CORBA.ORB orb, java.lang.String name, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options) {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options);
    return narrow(obj, true);
  }
  public static RssQsAdapterUnusedHome bind(org.omg.CORBA.ORB orb, java.lang.String name, byte[] key) {
    return bind(orb, name, key, null, null);
  }
  /**
   * Variant that finds the object by name and object key instead of by repository id; the ORB
   * check and unchecked narrow are the same.
   */
  public static RssQsAdapterUnusedHome bind(org.omg.CORBA.ORB orb, java.lang.String name, byte[] key, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options) {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(name, key, host, options);
    return narrow(obj, true);
  }

  /**
   * Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError that carries the
   * same message.
   */
  static Class classForName(String className)
  {
    try { return Class.forName(className); }
    catch( ClassNotFoundException e ) { throw new NoClassDefFoundError(e.getMessage()); }
  }

  public static RssQsAdapterUnusedHome extract(org.omg.CORBA.Any a)
  {
    return narrow(a.extract_Object());
  }

  public String get_id() { return id(); }

  public org.omg.CORBA.TypeCode get_type() { return type(); }

  /**
   * Home repository id, checked by _is_a in narrow, passed to the id-based bind and used to build
   * the TypeCode.
   */
  public static java.lang.String id(){
    return "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter.RssQsAdapterUnusedHome:0000000000000000";
  }

  public static void insert(org.omg.CORBA.Any a, RssQsAdapterUnusedHome that)
  {
    a.insert_Object((org.omg.CORBA.Object) that, type());
  }

  public static RssQsAdapterUnusedHome narrow(final org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  /**
   * Returns null for null and passes through an object that already is a home. Unless unchecked, a
   * failed remote _is_a test throws BAD_PARAM. Otherwise a fresh stub is given the argument's
   * delegate, so the stub and the argument share one connection to the remote home. A
   * non-ObjectImpl argument ends in ClassCastException.
   */
  private static RssQsAdapterUnusedHome narrow(final org.omg.CORBA.Object obj,
                                          boolean uncheckedNarrow)
  {
    if(obj == null) return null;
    if(obj instanceof RssQsAdapterUnusedHome) return (RssQsAdapterUnusedHome) obj;
    if( !uncheckedNarrow && !obj._is_a(id()) ) throw new org.omg.CORBA.BAD_PARAM();
    org.omg.CORBA.portable.ObjectImpl _obj = (org.omg.CORBA.portable.ObjectImpl) obj;
    java.lang.Object _stub = new com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter._RssQsAdapterUnusedHome_Stub();
    ((org.omg.CORBA.portable.ObjectImpl)_stub)._set_delegate(_obj._get_delegate());
    return (RssQsAdapterUnusedHome) _stub;
  }

  public static RssQsAdapterUnusedHome read(org.omg.CORBA.portable.InputStream in)
  {
    // The home Class is looked up once and kept in a static field; the stream uses it as the
    // expected type, and the object read is narrowed without an id check.
    return narrow(in.read_Object(rssQsAdapterUnusedHomeClass != null ? rssQsAdapterUnusedHomeClass : (rssQsAdapterUnusedHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter.RssQsAdapterUnusedHome"))), true);
  }

  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in)
  {
    return read(in);
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // Lazily built under a lock on the TypeCode class; the second null test stops a thread that
    // waited for the lock from creating another TypeCode.
    if (_type == null)
    {
      synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))) {
        if (_type == null) _type = _orb().create_interface_tc(id(), "RssQsAdapterUnusedHome");
      }
    }
    return _type;
  }

  public static RssQsAdapterUnusedHome unchecked_narrow(final org.omg.CORBA.Object obj)
  {
    return narrow(obj, true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, RssQsAdapterUnusedHome that)
  {
    out.write_Object((org.omg.CORBA.Object) that);
  }

  /**
   * Throws BAD_PARAM for any object that is not a home, instead of failing on the cast.
   */
  public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object obj)
  {
    if(!(obj instanceof RssQsAdapterUnusedHome))
      throw new org.omg.CORBA.BAD_PARAM();
    else write(out, (RssQsAdapterUnusedHome)obj);
  }

  /**
   * TypeCode cache, filled on the first type() call.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  private static boolean _initializing = false;
  static Class rssQsAdapterUnusedHomeClass;
  static Class typeCodeClass;
}
