/*
 * Marshals AlarmExportTargetType. read and write move the enum as a 32-bit code through CDR
 * streams, and insert and extract put it into or take it out of an Any. type supplies the enum
 * TypeCode that both Any paths use.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

public final class AlarmExportTargetTypeHelper
{
  private static String  _id = "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetType:1.0";

  public static void insert (org.omg.CORBA.Any a, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType that)
  {
    // VisiBroker's Any stores enums directly
    if (a instanceof com.inprise.vbroker.CORBA.Any)
    {
      ((com.inprise.vbroker.CORBA.Any) a).insert_enum (that.value (), type ());
    }
    else
    {
      // On other ORBs the value is written to a scratch stream and read back into the Any under
      // this type's TypeCode.
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
      write (out, that);
      a.read_value (out.create_input_stream (), type ());
    }
  }

  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType extract (org.omg.CORBA.Any a)
  {
    if (a instanceof com.inprise.vbroker.CORBA.Any)
      return com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType.from_int (((com.inprise.vbroker.CORBA.Any) a).extract_enum (type ()));
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Builds the TypeCode once and caches it, and the second null check inside the lock stops two
   * threads from both creating it. Members are listed in code order, because an enum member's
   * position in this list is its code.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetTypeHelper.id (), 
            "AlarmExportTargetType", 
            new String[] { "File", "Program", "UDPPort", "Email", "SNMPTrap" } );
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType read (org.omg.CORBA.portable.InputStream istream)
  {
    return com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType value)
  {
    // A null value raises BAD_PARAM before anything is written.
    if (value == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
    ostream.write_long (value.value ());
  }

}
