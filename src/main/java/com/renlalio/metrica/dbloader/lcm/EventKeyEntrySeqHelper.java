/*
 * Marshals arrays of EventKeyEntry as a CORBA sequence: a long count followed by each element
 * through EventKeyEntryHelper. type() describes an alias named EventKeyEntrySeq over an unbounded
 * sequence of the struct type.
 */
package com.renlalio.metrica.dbloader.lcm;

public final class EventKeyEntrySeqHelper
{
  public static void insert (org.omg.CORBA.Any any, EventKeyEntry[] s) {
	any.type(type());
	org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
	write(out, s);
	any.read_value(out.create_input_stream(), type());
  }
  public static EventKeyEntry[] extract (org.omg.CORBA.Any any) {
	return read(any.create_input_stream());
  }
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type () {
	if (_type == null) {
	  // A sequence bound of 0 means unbounded, so any array length is accepted.
	  _type = org.omg.CORBA.ORB.init().create_alias_tc(EventKeyEntrySeqHelper.id(), "EventKeyEntrySeq", org.omg.CORBA.ORB.init().create_sequence_tc(0, EventKeyEntryHelper.type()));
	}
	return _type;
  }
  public static String id () {
	return "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/EventKeyEntrySeq:1.0";
  }
  /**
   * The array is sized from the count read first; for example, a count of 0 yields an empty array
   * and reads nothing more.
   */
  public static EventKeyEntry[] read (org.omg.CORBA.portable.InputStream _in) {
	EventKeyEntry _result[];
    int length = _in.read_long();
    _result = new EventKeyEntry[length];
	for (int _o = 0; _o < _result.length; ++_o)
	  _result[_o] = EventKeyEntryHelper.read(_in); 
	return _result;
  }
  /**
   * The length is written ahead of the elements so that read knows how many follow; the array
   * itself cannot be null because its length is dereferenced.
   */
  public static void write (org.omg.CORBA.portable.OutputStream _out, EventKeyEntry[] _s) {
	_out.write_long(_s.length);
    for (int _i0 = 0; _i0 < _s.length; ++_i0)
      EventKeyEntryHelper.write(_out, _s[_i0]); 
  }
}
