/*
 * Hands an alarm to an external program by running it through /bin/sh with the formatted alarm as
 * its arguments. isTargetValid expands shell variables in the location and throws unless the
 * location names an existing regular file. export formats the alarm, escapes shell-special
 * characters with backslashes, joins the program path and escaped text with a space, and starts
 * the process without waiting for it.
 */
package com.renlalio.metrica.alarms.alarmservice.server.alarmexport.command;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportFormat;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceLog;
import com.renlalio.metrica.alarms.alarmservice.server.NonEventAlarmData;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.error.AlarmExportCommandFailedException;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.error.InvalidAlarmTargetException;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.formatter.AlarmExportFormatter;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;

import java.io.File;

import org.omg.CosNotification.StructuredEvent;

/**
 * This class represents a command that launches a program to handle an alarm.
 */
public class ProgramAlarmExportCommand extends AlarmExportCommand {
  
  public static final String SOURCE_VERSION_INFO = "@(#) "
    + "alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/server/alarmexport/command/ProgramAlarmExportCommand.java "
    + "alarms_r4.79.0.4:cset.000542:5:5 06/02/04 @(#)";

  /**
   * Constructor for a ProgramAlarmExportCommand.
   * @param target the target program.
   */
  protected ProgramAlarmExportCommand(AlarmExportTarget target) {
    super(target);
  }
  
  public boolean isTargetValid(AlarmExportTarget target) throws InvalidAlarmTargetException {
    boolean valid = true;
    // Expansion rewrites the target's outputLocation in place, as in the file command.
    String parsedOutputLocation = parseOutputLocation(target).outputLocation;    
    File file = new File(parsedOutputLocation);
    
    // check to make sure target program exists and is not a directory
    if ( !file.exists() ) {
      throw new InvalidAlarmTargetException("Target Program \"" + file.getAbsoluteFile() + "\" does not exist");
    } else if ( !file.isFile() ) {
      throw new InvalidAlarmTargetException("Target Program \"" + file.getAbsolutePath() + "\" is a directory");
    }
    
    // Reached only when both checks pass, so the method returns true or throws.
    return valid;
  }
  
  /**
   * @see com.renlalio.metrica.alarms.alarmservice.server.alarmexport.command.AlarmExportCommand#export(StructuredEvent, AlarmExportFormat, NonEventAlarmData)
   */
  public void export(StructuredEvent event, AlarmExportFormat format, NonEventAlarmData nonEventAlarmData) throws AlarmExportCommandFailedException {
    getLogger().log(AlarmServiceLog.EXPORTING_ALARM,
                    new LogMessageParameters("Program Target -> " + getTarget().outputLocation) );
    try {
      String parsedOutputLocation = parseOutputLocation(getTarget()).outputLocation;
      // An unsupported format throws AlarmExportCommandFailedException here, which passes straight
      // out because only InvalidAlarmTargetException is caught below.
      AlarmExportFormatter formatter = createAlarmExportFormatter(format);
     String alarm = formatter.formatAlarm(event);
     // Each character in SPECIAL_CHARACTERS gets a backslash, e.g. a;b becomes a\;b, so the shell
     // treats it as literal. Backslash comes first in the table, so backslashes added for later
     // characters are not escaped again. Spaces are not escaped, so the shell splits the alarm
     // text into several arguments at whitespace.
     alarm = replaceSpecialCharacters(alarm); 
      //construct the full command line to execute the target program
      StringBuffer sb = new StringBuffer();
      sb.append(parsedOutputLocation);
      sb.append(" ");
      sb.append(alarm);
      String programArguments = sb.toString();

      // The program path is not escaped, so the shell reads any spaces or special characters in it
      // as written.
      String[] commandArray = {"/bin/sh", "-c", programArguments};
      try {
        // stdout and stderr are discarded and the process is not waited on, so the export finishes
        // without knowing the program's exit status.
        Process process = new ProcessBuilder(commandArray)
            .redirectOutput(ProcessBuilder.Redirect.DISCARD)
            .redirectError(ProcessBuilder.Redirect.DISCARD)
            .start();
        // Closing stdin gives the program end-of-input at once.
        process.getOutputStream().close();
      }
       catch (Exception e ) {
        // Any start failure becomes this fixed message; the cause is not attached.
        throw new AlarmExportCommandFailedException("Error in executing runtime command");
      }
    }
    catch (InvalidAlarmTargetException iate) {
      // A location that cannot be expanded fails the export with the expansion error's message.
      throw new AlarmExportCommandFailedException( iate.getMessage() );
    }
    getLogger().log(AlarmServiceLog.EXPORTED_ALARM);
  }
  
}
