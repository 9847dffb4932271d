/*
 * Converts between generic CORBA object references and EventKeyManagement. narrow returns the
 * object itself when it already implements the interface, and otherwise wraps its delegate in a
 * stub. read and extract pass what they obtain through narrow, while write and insert marshal the
 * reference as a plain object.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class EventKeyManagementHelper
{
  public static void insert (org.omg.CORBA.Any any, EventKeyManagement s) {
	any.insert_Object(s);
  }
  public static EventKeyManagement extract (org.omg.CORBA.Any any) {
	return narrow(any.extract_Object());
  }
  /**
   * Builds a new interface TypeCode on every call rather than caching one.
   */
  public static org.omg.CORBA.TypeCode type () {
	return org.omg.CORBA.ORB.init().create_interface_tc(EventKeyManagementHelper.id(), "EventKeyManagement");
  }
  public static String id (){
	return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/EventKeyManagement:1.0";
  }
  public static EventKeyManagement read (org.omg.CORBA.portable.InputStream in) {
	return narrow(in.read_Object());
  }
  public static void write (org.omg.CORBA.portable.OutputStream _out, EventKeyManagement s) {
	_out.write_Object(s);
  }
  /**
   * Anything that is neither the interface nor a CORBA object gets BAD_PARAM; null also takes this
   * path, because it matches neither instanceof test.
   */
  public static EventKeyManagement narrow (java.lang.Object obj) {
	if (obj instanceof EventKeyManagement) 
	  return (EventKeyManagement)obj;
	else if (obj instanceof org.omg.CORBA.Object)
	  return narrow((org.omg.CORBA.Object)obj);
	throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
  }
  /**
   * A null reference narrows to null. Otherwise, when the direct cast fails, the object is asked
   * through _is_a whether it supports this repository ID; a negative answer raises BAD_PARAM.
   */
  public static EventKeyManagement narrow (org.omg.CORBA.Object obj) {
	if (obj == null) return null;
    EventKeyManagement result = null;
    try {
      result = (EventKeyManagement)obj;
    } catch (ClassCastException c) {
      if (obj._is_a(EventKeyManagementHelper.id())) {
        _EventKeyManagementStub stub = new _EventKeyManagementStub();
        stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
        return stub;
      }
      else {
        throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
      }
    }
    return result;
  }
  /**
   * Skips the _is_a check and always wraps a non-matching object in a stub, so a wrong type only
   * shows up when an operation is first invoked.
   */
  public static EventKeyManagement unchecked_narrow (org.omg.CORBA.Object obj) {
	if (obj == null) return null;
    EventKeyManagement result = null;
    try {
      result = (EventKeyManagement)obj;
    } catch (ClassCastException c) {
      _EventKeyManagementStub stub = new _EventKeyManagementStub();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
    return result;
  }
}
