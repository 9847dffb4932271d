/*
 * Marshals the DataSource struct for CORBA. type() builds and caches its TypeCode, write() and
 * read() stream its eight members in a fixed order, and insert() and extract() move a value into
 * and out of an Any through those two methods. Nested members are handed to the helpers of their
 * own types, so the wire layout is those helpers' layouts laid end to end. The member order in
 * type(), read() and write() must stay identical to each other and to the peer's, or fields land
 * in the wrong slots.
 */
package com.renlalio.metrica.dbloader.lcm;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

final public class DataSourceHelper
{
  /**
   * Built on the first call to type() and reused after that; it stays null until then.
   */
  private static TypeCode _type = null;
  public static TypeCode type()
  {
    if (_type == null)
    {
      // A bound of 0 in create_string_tc marks the string members as unbounded.
      _type = org.omg.CORBA.ORB.init().create_struct_tc(
        DataSourceHelper.id(), "DataSource", new StructMember[]
        {
          new StructMember(
            "dataSrcId", 
            DataSourceIDHelper.type(),
            null 
          ),
          new StructMember(
            "description", 
            org.omg.CORBA.ORB.init().create_string_tc(0),
            null 
          ),
          new StructMember(
            "eventKeyEntries", 
            EventKeyEntrySeqHelper.type(),
            null 
          ),
          new StructMember(
            "loadmapEntries", 
            LoadmapEntrySeqHelper.type(),
            null 
          ),
          new StructMember(
            "inputSrcType",
            org.omg.CORBA.ORB.init().create_string_tc(0),
            null
          ),
          new StructMember(
            "characterSet",
            org.omg.CORBA.ORB.init().create_string_tc(0),
            null
          ),
          new StructMember(
            "eventChannelName",
            EventConfigurationHelper.type(),
            null
          ),
          new StructMember(
            "alarmChannelName",
            AlarmConfigurationHelper.type(),
            null
          )
        }
      );
    }
    return _type;
  }
  public static void insert(org.omg.CORBA.Any a, DataSource that)
  {
    // The value is encoded into a scratch stream, and that encoding is then loaded into the Any
    // together with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static DataSource extract(org.omg.CORBA.Any a)
  {
    // No type check happens here: the Any's contents are decoded as a DataSource whatever its
    // TypeCode says.
    return read(a.create_input_stream());
  }
  private static String _id = "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/DataSource:1.0";
  public static String id()
  {
    return _id;
  }
  public static DataSource read(org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in exactly the order write() emits them, so reordering either side puts the
    // two out of step.
    DataSource value = new DataSource ();
    value.dataSrcId = DataSourceIDHelper.read(istream);
    value.description = istream.read_string();
    value.eventKeyEntries = EventKeyEntrySeqHelper.read(istream);
    value.loadmapEntries = LoadmapEntrySeqHelper.read(istream);
    value.inputSrcType = istream.read_string();
    value.characterSet = istream.read_string();
    value.eventChannelName = EventConfigurationHelper.read(istream);
    value.alarmChannelName = AlarmConfigurationHelper.read(istream);
    return value;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, DataSource value)
  {
    DataSourceIDHelper.write(ostream, value.dataSrcId);
    ostream.write_string(value.description);
    EventKeyEntrySeqHelper.write(ostream, value.eventKeyEntries);
    LoadmapEntrySeqHelper.write(ostream, value.loadmapEntries);
    ostream.write_string(value.inputSrcType);
    ostream.write_string(value.characterSet);
    EventConfigurationHelper.write(ostream, value.eventChannelName);
    AlarmConfigurationHelper.write(ostream, value.alarmChannelName);
  }
}
