/*
 * Converts between untyped CORBA object references and the typed alarm viewer interface. Narrowing
 * either returns an object that already has the type or wraps the reference's delegate in a new
 * stub, in the checked case after asking the remote object whether it supports the repository id.
 * The stream, Any and bind paths all end in that narrow. The interface TypeCode is built once from
 * the id and then shared.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmViewerInterfaceHelper {

  /**
   * The no-argument init yields the process-wide singleton ORB, which is used here only as a
   * TypeCode factory.
   */
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(final org.omg.CORBA.Any a, final com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface that) {
    a.insert_Object(that, type());
  }

  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface extract( final org.omg.CORBA.Any a ) {
    // This is a checked narrow, so an Any holding a reference of another interface ends in
    // BAD_PARAM.
    return narrow(a.extract_Object());
  }

  private static org.omg.CORBA.TypeCode _type;
  private static boolean _initializing = false;
  /**
   * Double-checked locking on TypeCode.class means concurrent first callers build the TypeCode
   * once; later calls return the cached value without taking the lock.
   */
  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      synchronized(org.omg.CORBA.TypeCode.class) {
        if (_type == null) {
          _type = _orb().create_interface_tc(id(), "AlarmViewerInterface");
        }
      }
    }
    return _type;
  }

  public static String id() {
    return _id;
  }

  private final static String _id =
    "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmViewerInterface:1.0";
  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface read(final org.omg.CORBA.portable.InputStream istream) {
    // This is an unchecked narrow: no remote _is_a call is made, and the reference read from the
    // stream is assumed to be of this type.
    return narrow(istream.read_Object(_AlarmViewerInterfaceStub.class), true);
  }

  public static void write(final org.omg.CORBA.portable.OutputStream ostream, final com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface value) {
    // Null passes straight on to write_Object; a non-null value must be an ObjectImpl, such as a
    // stub, or the call fails with BAD_PARAM.
    if (value != null && !(value instanceof org.omg.CORBA.portable.ObjectImpl)) {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    ostream.write_Object(value);
  }

  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface narrow(final org.omg.CORBA.Object obj) { return narrow(obj,false); }
  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface unchecked_narrow(final org.omg.CORBA.Object obj) { return narrow(obj,true); }
  // when is_a is true the remote type check is skipped
  private static com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface narrow(final org.omg.CORBA.Object obj,final boolean is_a) {
 
    if( obj == null )
      { return null;
      }

    // An object that already implements the interface is returned unchanged, with no remote check.
    if( obj instanceof com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface )
      { return (com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface)obj;
      }

    // A new stub shares the source's delegate, so both objects reach the same remote target. When
    // is_a is false, _is_a first makes a call to the remote object.
    if (is_a || obj._is_a(id()))
      { final org.omg.CORBA.portable.ObjectImpl obj1 = (org.omg.CORBA.portable.ObjectImpl)obj;
        final _AlarmViewerInterfaceStub result = new _AlarmViewerInterfaceStub();
        result._set_delegate(obj1._get_delegate());
        return result;
      }

    // This is reached only when the checked path's _is_a answers false.
    throw new org.omg.CORBA.BAD_PARAM();
  }

  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface bind(final org.omg.CORBA.ORB orb){
    return bind(orb,null,null,null);
  }

  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface bind(final org.omg.CORBA.ORB orb,final String name) {
    return bind(orb,name,null,null);
  }

  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface bind(
                                                                                     final org.omg.CORBA.ORB orb,
                                                                                     final String name,
                                                                                     final String host,
                                                                                     final com.inprise.vbroker.CORBA.BindOptions opt)
  {
    // Bind is a vbroker ORB call, so any other ORB implementation is rejected with BAD_PARAM
    // before a lookup is tried; the result is narrowed unchecked.
    if( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
      throw new org.omg.CORBA.BAD_PARAM();
    final org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(id(),name,host,opt);
    return narrow(obj,true);
  }

  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface bind(final org.omg.CORBA.ORB orb,final String name, final byte[] objKey){
    return bind(orb,name,objKey,null,null);
  }

  /**
   * Locates the object by name and raw object key rather than by repository id.
   */
  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface bind(
                                                                                     final org.omg.CORBA.ORB orb,
                                                                                     final String name,
                                                                                     final byte[] objKey,
                                                                                     final String host,
                                                                                     final com.inprise.vbroker.CORBA.BindOptions opt)
  {
    if( !(orb instanceof com.inprise.vbroker.CORBA.ORB) )
      throw new org.omg.CORBA.BAD_PARAM();
    final org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB)orb).bind(name,objKey,host,opt);
    return narrow(obj,true);
  }

  public Object read_Object(final org.omg.CORBA.portable.InputStream i) {
    return read(i);
  }

  /**
   * Unlike the static write, a null value fails this instanceof test and raises BAD_PARAM.
   */
  public void write_Object(final org.omg.CORBA.portable.OutputStream o, final Object v) {
    if( !(v instanceof com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface) )
      throw new org.omg.CORBA.BAD_PARAM();
    write(o,(com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface)v);
  }

  public String get_id() {
    return id();
  }

  public org.omg.CORBA.TypeCode get_type(){
    return type();
  }

}
