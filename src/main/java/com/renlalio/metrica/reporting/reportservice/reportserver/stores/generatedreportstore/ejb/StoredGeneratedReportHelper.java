/*
 * Converts between the StoredGeneratedReport remote interface and generic CORBA references, Any
 * values and streams. Every path that yields a typed reference (bind, extract, read) ends in
 * narrow, which returns an object already of the interface or wraps the incoming delegate in a new
 * _StoredGeneratedReport_Stub. id() is the key for binding, for the _is_a check and for the
 * TypeCode that type() builds lazily and caches in a static field.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

public final class StoredGeneratedReportHelper
{

  // TypeCode
  private static org.omg.CORBA.TypeCode _type = null;
  private static boolean _initializing = false;
  /**
   * The no-argument init gives the singleton ORB, so the TypeCode does not depend on any ORB
   * passed to bind.
   */
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static StoredGeneratedReport bind(org.omg.CORBA.ORB orb) {
    return bind(orb, (String)null, (String)null, (com.inprise.vbroker.CORBA.BindOptions)null);
  }
  public static StoredGeneratedReport bind(org.omg.CORBA.ORB orb,
                                           String marker) {
    return bind(orb, marker, (String)null, (com.inprise.vbroker.CORBA.BindOptions)null);
  }
  /**
   * Only the vendor ORB subclass has bind, so any other ORB gets BAD_PARAM before the cast; the
   * result is narrowed unchecked because the lookup already used id().
   */
  public static StoredGeneratedReport bind(org.omg.CORBA.ORB orb,
                                           String marker, String managerName,
                                           com.inprise.vbroker.CORBA.BindOptions options) {
    if( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
      throw new org.omg.CORBA.BAD_PARAM();
    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), marker, managerName, options), true);
  }

  public static StoredGeneratedReport bind(org.omg.CORBA.ORB orb,
                                           String repo_id, byte ior[]) {
    return bind(orb, repo_id, ior, (String)null, (com.inprise.vbroker.CORBA.BindOptions)null);
  }
  /**
   * repo_id is handed to the ORB as given and is not compared with id().
   */
  public static StoredGeneratedReport bind(org.omg.CORBA.ORB orb,
                                           String repo_id, byte ior[],
                                           String host,
                                           com.inprise.vbroker.CORBA.BindOptions options) {
    if( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
      throw new org.omg.CORBA.BAD_PARAM();
    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(repo_id, ior, host, options), true);
  }

  static Class loadClass( String name ) {
    try { return Class.forName( name ); }
    catch( ClassNotFoundException ex ) { throw new NoClassDefFoundError( ex.getMessage() ); }}
  public static void insert (org.omg.CORBA.Any a, StoredGeneratedReport that)
  {
    a.insert_Object ((org.omg.CORBA.Object) that, type ());
  }

  /**
   * Checked narrow: an object of another interface fails the remote _is_a test with BAD_PARAM.
   */
  public static StoredGeneratedReport extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  public String get_id(){ return id(); }
  public org.omg.CORBA.TypeCode get_type(){ return type(); }

  public static String id () {
    return "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReport:0000000000000000";
  }

  /**
   * The class, loaded on first use into storedGeneratedReportClass, lets the stream build a
   * reference of the right type.
   */
  public static StoredGeneratedReport read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object(storedGeneratedReportClass != null ? storedGeneratedReportClass : (storedGeneratedReportClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReport"))), true);
  }
  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream is){ 
    return read(is);
  }

  /**
   * Double-checked: the inner null test, made under the lock on the TypeCode class, keeps a thread
   * that waited from building a second TypeCode.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")))
      {
        if (_type == null)
          _type = _orb().create_interface_tc( id(), "StoredGeneratedReport");
      }
    }
    return _type;
  }

  public static StoredGeneratedReport unchecked_narrow (org.omg.CORBA.Object obj)
  {
    return narrow(obj, true);
  }
  public static StoredGeneratedReport narrow (org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  /**
   * Null maps to null. Unless unchecked, _is_a is asked remotely. A non-ObjectImpl then fails the
   * cast with ClassCastException, and the new stub shares the original delegate, so both address
   * the same remote object.
   */
  private static StoredGeneratedReport narrow (org.omg.CORBA.Object obj, boolean uncheckedNarrow)
  {
    if( obj == null ) return null;
    if (obj instanceof StoredGeneratedReport) return (StoredGeneratedReport)obj;
    if (!uncheckedNarrow && !obj._is_a(id())) throw new org.omg.CORBA.BAD_PARAM();
    org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj;
    _StoredGeneratedReport_Stub stub = new _StoredGeneratedReport_Stub();
    stub._set_delegate(impl._get_delegate());
    return stub;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, StoredGeneratedReport value)
  {
    ostream.write_Object((org.omg.CORBA.Object)value);
  }
  /**
   * Null also fails instanceof, so it gets BAD_PARAM here, while the static write passes it
   * straight to the stream.
   */
  public void write_Object(org.omg.CORBA.portable.OutputStream os, java.lang.Object m){
    if( !(m instanceof StoredGeneratedReport))
      throw new org.omg.CORBA.BAD_PARAM();
    write(os,(StoredGeneratedReport)m);
  }
  // lazily resolved class references
  static Class storedGeneratedReportClass;
  static Class typeCodeClass;
}
