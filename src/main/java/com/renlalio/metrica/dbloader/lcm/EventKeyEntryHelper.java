/*
 * Marshals EventKeyEntry for CORBA. read and write stream the five strings in one fixed order, and
 * type() builds the matching struct TypeCode. insert and extract move a value into and out of an
 * Any through those same methods. The field order in read, write and the TypeCode has to stay
 * identical, or the peer decodes each string into the wrong field.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class EventKeyEntryHelper
{
  /**
   * Built on the first call to type() and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type () {
	if (_type == null) {
	  // A bound of 0 in create_string_tc makes each member an unbounded string.
	  _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "EventKeyEntry",
	  new org.omg.CORBA.StructMember [] {
         new org.omg.CORBA.StructMember("objectName", org.omg.CORBA.ORB.init().create_string_tc(0), null),
         new org.omg.CORBA.StructMember("eventKey", org.omg.CORBA.ORB.init().create_string_tc(0), null),
         new org.omg.CORBA.StructMember("eventType", org.omg.CORBA.ORB.init().create_string_tc(0), null),
         new org.omg.CORBA.StructMember("eventName", org.omg.CORBA.ORB.init().create_string_tc(0), null),
         new org.omg.CORBA.StructMember("eventDomainName", org.omg.CORBA.ORB.init().create_string_tc(0), null)
     });
	}
	return _type;
  }
  /**
   * Encodes the struct into a temporary stream and loads it back as the Any's value, so the Any
   * ends up holding encoded data tagged with this TypeCode.
   */
  public static void insert (org.omg.CORBA.Any any, EventKeyEntry s) {
	any.type(type());
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
  }
  public static EventKeyEntry extract (org.omg.CORBA.Any any) {
	return read(any.create_input_stream());
  }
  public static String id (){
	return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/EventKeyEntry:1.0";
  }
  /**
   * Reads the strings in the same order write emits them: objectName, eventKey, eventType,
   * eventName, eventDomainName.
   */
  public static EventKeyEntry read (org.omg.CORBA.portable.InputStream in) {
	EventKeyEntry result = new EventKeyEntry();
	result.objectName = in.read_string();
	result.eventKey = in.read_string();
	result.eventType = in.read_string();
	result.eventName = in.read_string();
	result.eventDomainName = in.read_string();
	return result;
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, EventKeyEntry s) {
	out.write_string(s.objectName);
	out.write_string(s.eventKey);
	out.write_string(s.eventType);
	out.write_string(s.eventName);
	out.write_string(s.eventDomainName);
  }
}
