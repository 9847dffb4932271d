/*
 * Converts generic CORBA object references into SNMPServiceServer references, and moves them
 * through CORBA streams and Any values. narrow checks the remote type, unless the unchecked form
 * is used, and wraps the reference in a new stub. Each bind overload asks a com.inprise.vbroker
 * ORB for a reference and narrows it unchecked. read, write, insert and extract rely on id() and
 * on an interface TypeCode that is built lazily. The static fields stubClass and typeCodeClass
 * cache classes that are loaded on first use.
 */
package com.renlalio.metrica.external.snmpservice.server;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : SNMPServiceServer
 */

public final class SNMPServiceServerHelper
{
  public static SNMPServiceServer narrow(org.omg.CORBA.Object o) {
    return narrow(o, false);
  }

  public static SNMPServiceServer unchecked_narrow(org.omg.CORBA.Object o) {
    return narrow(o, true);
  }

  /**
   * Null gives null, and an object that already implements the interface comes back as is. Any
   * other object gets a new stub. When c is true the _is_a test, which may need a remote call, is
   * skipped. An object that fails the test raises BAD_PARAM.
   */
  private static SNMPServiceServer narrow(org.omg.CORBA.Object o, boolean c) {
    if (o == null)
    {
      return null;
    } else if (o instanceof SNMPServiceServer)
    {
      return (SNMPServiceServer)o;
    } else if(c || o._is_a(id()))
    {
      ObjectImpl oi = (ObjectImpl)o;
      _SNMPServiceServerStub _oe = new _SNMPServiceServerStub();
      // The stub takes over the original reference's delegate, so both target the same remote
      // object.
      _oe._set_delegate(oi._get_delegate());
      return (SNMPServiceServer)_oe;
    } else
    {
      throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  public static SNMPServiceServer bind(ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static SNMPServiceServer bind(ORB orb, String name)
  {
    return bind(orb, name, null, null);
  }

  public static SNMPServiceServer bind(ORB orb, String name, String host, BindOptions bindopts)
  {
    // Only the vbroker ORB subtype offers bind, so any other ORB raises BAD_PARAM. The result is
    // narrowed unchecked because the ORB bound it by this interface's id.
    if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();
    else
      return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, bindopts), true);
  }
    
  public static SNMPServiceServer bind(ORB orb, String name, byte[] obj_uid)
  {
    return bind(orb, name, obj_uid, null, null);
  }

  public static SNMPServiceServer bind(ORB orb, String name, byte[] obj_uid, String host, BindOptions bindopts)
  {
    // Looks the object up by name and object uid instead of by repository id, and also narrows
    // unchecked.
    if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new org.omg.CORBA.BAD_PARAM();
    else
      return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, obj_uid, host, bindopts), true);
  }
  
  

  public Object read_Object(org.omg.CORBA.portable.InputStream st) {
    return read(st);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream os, Object val) {
    if(!(val instanceof com.renlalio.metrica.external.snmpservice.server.SNMPServiceServer))
      throw new org.omg.CORBA.BAD_PARAM();
    else
      write(os, (com.renlalio.metrica.external.snmpservice.server.SNMPServiceServer)val);
  }

  public String get_id() {
    return id();
  }

  public TypeCode get_type() {
    return type();
  }

  private static ORB _orb() {
    return ORB.init();
  }

  public static SNMPServiceServer read(InputStream _in) {
    // The stub class is loaded once and cached in stubClass, so later reads skip Class.forName.
    return (SNMPServiceServer)narrow(_in.read_Object(stubClass != null ? stubClass : (stubClass = loadClass("com.renlalio.metrica.external.snmpservice.server._SNMPServiceServerStub"))), true);
  }

  public static void write(OutputStream _out, SNMPServiceServer _s) {
    // A null reference is written as a nil object. Only ObjectImpl instances, which include stubs,
    // can be written; any other value raises BAD_PARAM.
    if(_s == null || (_s instanceof ObjectImpl))
      _out.write_Object(_s);
    else
      throw new org.omg.CORBA.BAD_PARAM();
  }

  private static TypeCode _type;
  private static boolean _initializing;
  static Class stubClass;
  static Class typeCodeClass;

  public static void insert(Any any, com.renlalio.metrica.external.snmpservice.server.SNMPServiceServer value) {
    any.insert_Object(value, type());
  }

  public static com.renlalio.metrica.external.snmpservice.server.SNMPServiceServer extract(Any any) {
    return com.renlalio.metrica.external.snmpservice.server.SNMPServiceServerHelper.narrow(any.extract_Object());
  }

  public static TypeCode type() {
    // The outer null test skips the lock once the TypeCode exists. The inner test, made while
    // holding the lock on the TypeCode class, stops two threads from both creating it.
    if(_type == null) {
      Class helperClass = typeCodeClass == null ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode")) : typeCodeClass;
      synchronized(helperClass) {
        if(_type == null)
	  _type = _orb().create_interface_tc(id(), "SNMPServiceServer");
      }
    }

    return _type;
  }

  public static String id() {
    return "IDL:server.snmpservice.external.metrica.renlalio.com/com/renlalio/metrica/external/snmpservice/server/SNMPServiceServer:1.0";
  }

  /**
   * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so read and type need no
   * throws clause.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch(ClassNotFoundException cnf) {
      throw new NoClassDefFoundError(cnf.getMessage());
    }
  }
}
