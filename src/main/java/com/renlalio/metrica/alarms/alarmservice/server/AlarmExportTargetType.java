/*
 * Integer-backed enumeration of alarm export target kinds for CORBA. Five shared constant
 * instances wrap the codes 0 to 4, and from_int turns a code read off the wire back into the
 * matching constant. value returns the code and toString returns the name.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

/**
 * CORBA enum of the kinds of alarm export targets.
 */
public final class AlarmExportTargetType implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The wire code, fixed at construction; equals and toString depend only on it.
   */
  private        int _value;
  public static final int _File = 0;
  public static final int _Program = 1;
  public static final int _UDPPort = 2;
  public static final int _Email = 3;
  public static final int _SNMPTrap = 4;
  public static final com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType File = new com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType(_File);
  public static final com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType Program = new com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType(_Program);
  public static final com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType UDPPort = new com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType(_UDPPort);
  public static final com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType Email = new com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType(_Email);
  public static final com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType SNMPTrap = new com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType(_SNMPTrap);

  public int value ()
  {
    return _value;
  }

  /**
   * Maps a code to its shared constant, so 3 gives Email; any code outside 0 to 4 raises
   * BAD_PARAM, so an unknown kind fails decoding rather than yielding a new instance.
   */
  public static com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType from_int (int value)
  {
    switch (value) {
      case _File:
        return File;
      case _Program:
        return Program;
      case _UDPPort:
        return UDPPort;
      case _Email:
        return Email;
      case _SNMPTrap:
        return SNMPTrap;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  /**
   * Protected on a final class, so only code in this package can create further instances; the
   * constants above are the ones from_int returns.
   */
  protected AlarmExportTargetType (int value)
  {
    _value = value;
  }
  public String toString()
  {
    switch (_value) {
        case _File:
          return "File";
        case _Program:
          return "Program";
        case _UDPPort:
          return "UDPPort";
        case _Email:
          return "Email";
        case _SNMPTrap:
          return "SNMPTrap";
        default:
          throw new org.omg.CORBA.BAD_PARAM ();
    }
  }
  /**
   * Compares codes rather than identity, so another instance with the same code equals the
   * constant even though == is false.
   */
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (obj instanceof AlarmExportTargetType)
      return (this._value == ((AlarmExportTargetType)obj)._value);
    else
      return false;
  }
}
