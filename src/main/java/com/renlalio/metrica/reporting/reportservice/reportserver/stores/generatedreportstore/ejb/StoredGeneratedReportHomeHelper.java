/*
 * Marshals StoredGeneratedReportHome references for CORBA in the same way the report helper does
 * for the report interface. Each route to a typed reference (bind, extract, read) funnels into
 * narrow, which either returns an object already implementing the home or puts a fresh
 * _StoredGeneratedReportHome_Stub over the incoming delegate. id() supplies the repository id used
 * for bind, for the _is_a check and for the TypeCode, which type() caches in a static field.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

public final class StoredGeneratedReportHomeHelper
{

  // TypeCode
  private static org.omg.CORBA.TypeCode _type = null;
  private static boolean _initializing = false;
  /**
   * The TypeCode is built with the default ORB from the no-argument init, independent of any ORB
   * given to bind.
   */
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static StoredGeneratedReportHome bind(org.omg.CORBA.ORB orb) {
    return bind(orb, (String)null, (String)null, (com.inprise.vbroker.CORBA.BindOptions)null);
  }
  public static StoredGeneratedReportHome bind(org.omg.CORBA.ORB orb,
                                           String marker) {
    return bind(orb, marker, (String)null, (com.inprise.vbroker.CORBA.BindOptions)null);
  }
  /**
   * BAD_PARAM guards the cast, since bind exists only on the vendor ORB subclass; the reference is
   * narrowed without _is_a because it was looked up by this home's id.
   */
  public static StoredGeneratedReportHome bind(org.omg.CORBA.ORB orb,
                                           String marker, String managerName,
                                           com.inprise.vbroker.CORBA.BindOptions options) {
    if( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
      throw new org.omg.CORBA.BAD_PARAM();
    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), marker, managerName, options), true);
  }

  public static StoredGeneratedReportHome bind(org.omg.CORBA.ORB orb,
                                           String repo_id, byte ior[]) {
    return bind(orb, repo_id, ior, (String)null, (com.inprise.vbroker.CORBA.BindOptions)null);
  }
  /**
   * IOR-based bind: repo_id and the IOR bytes are passed to the ORB unchanged, and the reply is
   * narrowed unchecked.
   */
  public static StoredGeneratedReportHome bind(org.omg.CORBA.ORB orb,
                                           String repo_id, byte ior[],
                                           String host,
                                           com.inprise.vbroker.CORBA.BindOptions options) {
    if( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
      throw new org.omg.CORBA.BAD_PARAM();
    return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(repo_id, ior, host, options), true);
  }

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError, so class lookups inside expressions need
   * no try block.
   */
  static Class loadClass( String name ) {
    try { return Class.forName( name ); }
    catch( ClassNotFoundException ex ) { throw new NoClassDefFoundError( ex.getMessage() ); }}
  public static void insert (org.omg.CORBA.Any a, StoredGeneratedReportHome that)
  {
    a.insert_Object ((org.omg.CORBA.Object) that, type ());
  }

  /**
   * Checked narrow: a non-home object in the Any fails the remote _is_a test with BAD_PARAM.
   */
  public static StoredGeneratedReportHome extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  public String get_id(){ return id(); }
  public org.omg.CORBA.TypeCode get_type(){ return type(); }

  public static String id () {
    return "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHome:0000000000000000";
  }

  /**
   * The first call loads the home class into storedGeneratedReportHomeClass and later calls reuse
   * it; the typed read_Object lets the stream produce a reference of that class before the
   * unchecked narrow.
   */
  public static StoredGeneratedReportHome read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object(storedGeneratedReportHomeClass != null ? storedGeneratedReportHomeClass : (storedGeneratedReportHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHome"))), true);
  }
  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream is){ 
    return read(is);
  }

  /**
   * Locks on the TypeCode class only while _type is still null, and rechecks inside the block so a
   * thread that waited does not create a second TypeCode.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (typeCodeClass != null ? typeCodeClass : (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")))
      {
        if (_type == null)
          _type = _orb().create_interface_tc(id(), "StoredGeneratedReportHome");
      }
    }
    return _type;
  }

  public static StoredGeneratedReportHome unchecked_narrow (org.omg.CORBA.Object obj)
  {
    return narrow(obj, true);
  }
  public static StoredGeneratedReportHome narrow (org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  /**
   * Null maps to null and an existing home is returned as it is. Only a checked narrow consults
   * _is_a; any other object must be an ObjectImpl for the cast, and its delegate goes into a new
   * stub that talks to the same remote home.
   */
  private static StoredGeneratedReportHome narrow (org.omg.CORBA.Object obj, boolean uncheckedNarrow)
  {
    if( obj == null ) return null;
    if (obj instanceof StoredGeneratedReportHome) return (StoredGeneratedReportHome)obj;
    if (!uncheckedNarrow && !obj._is_a(id())) throw new org.omg.CORBA.BAD_PARAM();
    org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj;
    _StoredGeneratedReportHome_Stub stub = new _StoredGeneratedReportHome_Stub();
    stub._set_delegate(impl._get_delegate());
    return stub;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, StoredGeneratedReportHome value)
  {
    ostream.write_Object((org.omg.CORBA.Object)value);
  }
  /**
   * Any value that is not a home, null included, gets BAD_PARAM; accepted values go through the
   * static write.
   */
  public void write_Object(org.omg.CORBA.portable.OutputStream os, java.lang.Object m){
    if( !(m instanceof StoredGeneratedReportHome))
      throw new org.omg.CORBA.BAD_PARAM();
    write(os,(StoredGeneratedReportHome)m);
  }
  // lazily resolved class references
  static Class storedGeneratedReportHomeClass;
  static Class typeCodeClass;
}
