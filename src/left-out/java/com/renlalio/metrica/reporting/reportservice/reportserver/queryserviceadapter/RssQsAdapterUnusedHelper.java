/*
 * Converts plain CORBA object references to the RssQsAdapterUnused interface and carries them
 * through Any values and portable streams. Every path that yields a reference ends in the private
 * two-argument narrow, which returns a matching object unchanged or wraps the argument's delegate
 * in a new stub. The bind overloads and read skip the remote _is_a test, while the public narrow
 * and extract apply it. type() builds the interface TypeCode on first use, and insert and the
 * holder class share it.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter;

public final class RssQsAdapterUnusedHelper
{

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static RssQsAdapterUnused bind(org.omg.CORBA.ORB orb) {
    return bind(orb, null, null, null);
  }
  public static RssQsAdapterUnused bind(org.omg.CORBA.ORB orb, java.lang.String name) {
    return bind(orb, name, null, null);
  }
  /**
   * Only the com.inprise.vbroker ORB subclass offers bind, so any other ORB gets BAD_PARAM. The
   * lookup uses this interface's repository id, and the result is narrowed without the _is_a round
   * trip.
   */
  public static RssQsAdapterUnused bind(org.omg.CORBA.ORB orb, java.lang.String name, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options) {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options);
    return narrow(obj, true);
  }
  public static RssQsAdapterUnused bind(org.omg.CORBA.ORB orb, java.lang.String name, byte[] key) {
    return bind(orb, name, key, null, null);
  }
  /**
   * Looks up by name and raw object key instead of by repository id, with the same ORB check and
   * the same unchecked narrow.
   */
  public static RssQsAdapterUnused bind(org.omg.CORBA.ORB orb, java.lang.String name, byte[] key, java.lang.String host, com.inprise.vbroker.CORBA.BindOptions options) {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(name, key, host, options);
    return narrow(obj, true);
  }

  /**
   * Rethrows ClassNotFoundException as the unchecked NoClassDefFoundError, keeping only its
   * message.
   */
  static Class classForName(String className)
  {
    try { return Class.forName(className); }
    catch( ClassNotFoundException e ) { throw new NoClassDefFoundError(e.getMessage()); }
  }

  public static RssQsAdapterUnused extract(org.omg.CORBA.Any a)
  {
    return narrow(a.extract_Object());
  }

  public String get_id() { return id(); }

  public org.omg.CORBA.TypeCode get_type() { return type(); }

  /**
   * Repository id used by the id-based bind, by the checked narrow's _is_a test and by type().
   */
  public static java.lang.String id(){
    return "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter.RssQsAdapterUnused:0000000000000000";
  }

  public static void insert(org.omg.CORBA.Any a, RssQsAdapterUnused that)
  {
    a.insert_Object((org.omg.CORBA.Object) that, type());
  }

  public static RssQsAdapterUnused narrow(final org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  /**
   * Null maps to null, and an object that already implements the interface comes back as is.
   * Otherwise a checked call needs the remote _is_a to confirm id(), or it throws BAD_PARAM. A new
   * _RssQsAdapterUnused_Stub then takes the argument's delegate, so calls on the stub reach the
   * same remote object. A reference that is not an ObjectImpl fails the cast with
   * ClassCastException.
   */
  private static RssQsAdapterUnused narrow(final org.omg.CORBA.Object obj,
                                          boolean uncheckedNarrow)
  {
    if(obj == null) return null;
    if(obj instanceof RssQsAdapterUnused) return (RssQsAdapterUnused) obj;
    if( !uncheckedNarrow && !obj._is_a(id()) ) throw new org.omg.CORBA.BAD_PARAM();
    org.omg.CORBA.portable.ObjectImpl _obj = (org.omg.CORBA.portable.ObjectImpl) obj;
    java.lang.Object _stub = new com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter._RssQsAdapterUnused_Stub();
    ((org.omg.CORBA.portable.ObjectImpl)_stub)._set_delegate(_obj._get_delegate());
    return (RssQsAdapterUnused) _stub;
  }

  public static RssQsAdapterUnused read(org.omg.CORBA.portable.InputStream in)
  {
    // Caches the interface Class in a static field on first use and passes it to read_Object as
    // the expected type; the result is narrowed unchecked.
    return narrow(in.read_Object(rssQsAdapterUnusedClass != null ? rssQsAdapterUnusedClass : (rssQsAdapterUnusedClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter.RssQsAdapterUnused"))), true);
  }

  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in)
  {
    return read(in);
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // The null test is repeated inside the lock on the TypeCode class, so a thread that waited for
    // the lock reuses the TypeCode that another thread just built.
    if (_type == null)
    {
      synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = classForName("org.omg.CORBA.TypeCode"))) {
        if (_type == null) _type = _orb().create_interface_tc(id(), "RssQsAdapterUnused");
      }
    }
    return _type;
  }

  public static RssQsAdapterUnused unchecked_narrow(final org.omg.CORBA.Object obj)
  {
    return narrow(obj, true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, RssQsAdapterUnused that)
  {
    out.write_Object((org.omg.CORBA.Object) that);
  }

  /**
   * Instance form of write for callers that hold a plain Object; any other type gets BAD_PARAM
   * instead of a ClassCastException.
   */
  public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object obj)
  {
    if(!(obj instanceof RssQsAdapterUnused))
      throw new org.omg.CORBA.BAD_PARAM();
    else write(out, (RssQsAdapterUnused)obj);
  }

  /**
   * Cached interface TypeCode, filled once by type().
   */
  private static org.omg.CORBA.TypeCode _type = null;
  private static boolean _initializing = false;
  static Class rssQsAdapterUnusedClass;
  static Class typeCodeClass;
}
