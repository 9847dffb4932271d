/*
 * Static utilities that turn generic CORBA object references into typed SummaryAccept references
 * and move those references through streams and Any values. narrow checks the remote type with
 * _is_a unless the unchecked path is taken, then wraps the reference's delegate in a
 * _SummaryAcceptStub. bind asks the com.inprise.vbroker ORB to locate an object and narrows the
 * result without that check. read and write marshal references, and type builds the interface
 * TypeCode once and caches it; the Class objects for the stub and for TypeCode are looked up by
 * name on first use and kept in static fields.
 */
package com.renlalio.metrica.dbserv.summariser.server;

public final class SummaryAcceptHelper
{

// ----------------------------------------------------------
// Helper narrow methods
// ----------------------------------------------------------

  public static SummaryAccept narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj,false);
  }

  public static SummaryAccept unchecked_narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj,true);
  }

  /**
   * The order of checks matters. A null reference maps to null, and a reference that already is a
   * SummaryAccept is cast without any remote call; only otherwise is the type checked. With is_a
   * true, the _is_a round trip is skipped, so a reference to some other interface is still
   * wrapped.
   */
  private static SummaryAccept narrow(org.omg.CORBA.Object obj,boolean is_a)
  {
    if(obj == null)
      return null;

    if(obj instanceof SummaryAccept)
      return (SummaryAccept) obj;

    if(!is_a && !obj._is_a(id()))
      throw new org.omg.CORBA.BAD_PARAM();

    // The new stub shares the original reference's delegate, so both talk to the same remote
    // object.
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
    _SummaryAcceptStub stub = new _SummaryAcceptStub();
    stub._set_delegate(delegate);
    return (SummaryAccept) stub;
  }

// ----------------------------------------------------------
// Bind methods
// ----------------------------------------------------------

  public static SummaryAccept bind(org.omg.CORBA.ORB orb) {
    return bind(orb,null,null,null);
  }

  public static SummaryAccept bind(org.omg.CORBA.ORB orb,String name) {
    return bind(orb,name,null,null);
  }

  /**
   * Only the com.inprise.vbroker ORB class offers bind, so any other ORB gets BAD_PARAM. The
   * lookup passes this type's repository id, and the result is narrowed without a further _is_a
   * check.
   */
  public static SummaryAccept bind(org.omg.CORBA.ORB orb,String name,String host,com.inprise.vbroker.CORBA.BindOptions options)
  {
    if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(),name,host,options);
    return narrow(obj,true);
  }

  public static SummaryAccept bind(org.omg.CORBA.ORB orb,String name,byte[] adt) {
    return bind(orb,name,adt,null,null);
  }

  public static SummaryAccept bind(org.omg.CORBA.ORB orb,String name,byte[] adt,String host,com.inprise.vbroker.CORBA.BindOptions options)
  {
    if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();
    // This overload binds by name and the adt bytes and does not pass the repository id; its
    // result is still narrowed unchecked.
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(name,adt,host,options);
    return narrow(obj,true);
  }

// ----------------------------------------------------------
// writing/reading methods
// ----------------------------------------------------------

  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream input) {
    // Instance wrappers over the static read and write, for callers that need a helper object
    // rather than static calls.
    return (java.lang.Object)read(input);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream output,java.lang.Object value) {
    // Also rejects null, because instanceof is false for null.
    if(!(value instanceof SummaryAccept))
      throw new org.omg.CORBA.BAD_PARAM();
    write(output,(SummaryAccept) value);
  }

// ----------------------------------------------------------
// typecode/id methods
// ----------------------------------------------------------

  public java.lang.String get_id() {
    return id();
  }

  public org.omg.CORBA.TypeCode get_type() {
    return type();
  }

// ----------------------------------------------------------
// ORB access
// ----------------------------------------------------------

  private static org.omg.CORBA.ORB _orb() {
    // The no-argument init returns the singleton ORB, which is used here only to create the
    // TypeCode.
    return org.omg.CORBA.ORB.init();
  }

// ----------------------------------------------------------
// Read/Write static methods
// ----------------------------------------------------------

  public static SummaryAccept read(org.omg.CORBA.portable.InputStream input)
  {
    // The stub class is looked up on the first call and cached, then passed to read_Object so the
    // stream can build that stub type; the result is narrowed unchecked.
    return narrow(input.read_Object(stubClass == null ? (stubClass = classForName("com.renlalio.metrica.dbserv.summariser.server._SummaryAcceptStub")) : stubClass),true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream output,SummaryAccept value)
  {
    // A null value passes this check and is written as a nil reference; a non-null value must be
    // an ObjectImpl.
    if(value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl))
      throw new org.omg.CORBA.BAD_PARAM();

    output.write_Object(value);
  }

// ----------------------------------------------------------
// Insert/Extract static methods
// ----------------------------------------------------------

  public static void insert(org.omg.CORBA.Any any,SummaryAccept value)
  {
    // The Any is tagged with the interface TypeCode from type().
    any.insert_Object(value,type());
  }

  public static SummaryAccept extract(org.omg.CORBA.Any any)
  {
    // Extraction uses the checked narrow, so a reference to another interface raises BAD_PARAM.
    return narrow(any.extract_Object());
  }

// ----------------------------------------------------------
// Type/id static methods
// ----------------------------------------------------------

  private static org.omg.CORBA.TypeCode _type; private static boolean _initializing;

  public static org.omg.CORBA.TypeCode type()
  {
    // Once the TypeCode exists it is returned without locking; the second null check inside the
    // lock keeps two racing threads from both creating it.
    if(_type != null)
      return _type;

    // Locks on the TypeCode Class object, which is itself looked up by name and cached on first
    // use.
    synchronized(typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass) {
      if(_type == null) {
        org.omg.CORBA.ORB orb = _orb();
        _type = orb.create_interface_tc(id(),"SummaryAccept");
      }
    }
    return _type;
  }

  public static java.lang.String id()
  {
    return "IDL:com/renlalio/metrica/dbserv/summariser/server/SummaryAccept:1.0";
  }

  static private java.lang.Class stubClass;
  static private java.lang.Class typeCodeClass;

  /**
   * Turns a ClassNotFoundException into a NoClassDefFoundError, an Error, so callers need not
   * declare it.
   */
  static java.lang.Class classForName(java.lang.String name)
  {
    try {
      return java.lang.Class.forName(name);
    } catch(java.lang.ClassNotFoundException ex) {
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
  }

}
