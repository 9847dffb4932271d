package com.renlalio.metrica.alarms.alarmservice.server.alarmexport.command;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.error.UnsupportedAlarmTargetException;

/**
 * This is the factory for the AlarmExportCommands used by the Alarm Service to represent the posting of Alarms to their various targets.
 */
public class AlarmExportCommandFactory {

 public static final String SOURCE_VERSION_INFO = "@(#) "
    + "alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/server/alarmexport/command/AlarmExportCommandFactory.java "
    + "alarms_r4.79.0.4:cset.000384:2:2 05/17/04 @(#)";
    
  private static AlarmExportCommandFactory _instance = new AlarmExportCommandFactory();
  
  /**
   * Private constructor for AlarmExportCommandFactory. This class follows
   * the "Singleton pattern".
   */  
  private AlarmExportCommandFactory() {
  }
  
  /**
   * Returns an instance of the AlarmExportCommandFactory.
   * @return an instance of the AlarmExportCommandFactory.
   */
  public static AlarmExportCommandFactory getInstance() {
    return _instance;
  }
  
  /**
   * Creates an alarm export command.
   * 
   * @param target the alarm target.
   * @return an alarm export command that supports the alarm target.
   * @throws UnsupportedAlarmTargetException if the alarm export command does not support the alarm target.
   */
  public AlarmExportCommand createCommand(AlarmExportTarget target) {
    AlarmExportCommand command = null;
    if (target != null) {
      if (AlarmExportTargetType.Email.equals(target.targetType)) {
        command = new EmailAlarmExportCommand(target);
      } else if (AlarmExportTargetType.File.equals(target.targetType)) {
        command = new FileAlarmExportCommand(target);
      } else if (AlarmExportTargetType.Program.equals(target.targetType)) {
        command = new ProgramAlarmExportCommand(target);
      } else if (AlarmExportTargetType.SNMPTrap.equals(target.targetType)) {
        command = new SnmpAlarmExportCommand(target);
      } else if (AlarmExportTargetType.UDPPort.equals(target.targetType)) {
        command = null;
      }
    }
    if (command == null) {
       throw new UnsupportedAlarmTargetException("The specified target is not supported : "
			    + target);
    }
    return command;
  }
}
