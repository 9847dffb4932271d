package com.renlalio.metrica.alarms.alarmservice.server.alarmexport.command;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportFormat;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceLog;
import com.renlalio.metrica.alarms.alarmservice.server.NonEventAlarmData;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.error.AlarmExportCommandFailedException;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.error.InvalidAlarmTargetException;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.formatter.AlarmExportFormatter;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.formatter.NameValueFormatter;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.formatter.SemiColonFormatter;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.general.StringUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.omg.CosNotification.StructuredEvent;

/**
 * This is an abstract command pattern implementation of an Alarm "Export" to a
 * given target.
 */
public abstract class AlarmExportCommand {

  /**
   * The target.
   */
  protected AlarmExportTarget _target = null; 
  
  protected Logger _logger = LogManager.getLogger("com.renlalio.metrica.alarms.alarmservice");
    
  public static final String SOURCE_VERSION_INFO = "@(#) "
    + "alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/server/alarmexport/command/AlarmExportCommand.java "
    + "alarms_r4.79.0.4:cset.000622:5:5 06/10/04 @(#)";  
      
  // characters escaped with a backslash before text is handed to a shell
  private static final char[] SPECIAL_CHARACTERS = {'\\','`',';','\'','\"','>','$','|','&','(',')','<','\n','*','?','[',']','~','#','{','}'};
  
  /**
   * Constructor for the AlarmExportCommand.
   * @param target the target.
   */
  protected AlarmExportCommand(AlarmExportTarget target) {
    _target = target;
  }

  /**
   * Determines if the export target is reachable.
   * @param target the export target.
   * @return <i>true</i> if the export target is reachable; otherwise returns <i>false</i>.
   * @throws InvalidAlarmTargetException if the export target is invalid.
   */
  public abstract boolean isTargetValid(AlarmExportTarget target)
      throws InvalidAlarmTargetException;

  /**
   * Exports the alarm.
   * @param event the alarm structured event.
   * @throws AlarmExportCommandFailedException if the export fails. 
   */
  public void export(StructuredEvent event) {
  	export(event, null );
  }

  /**
   * Exports the alarm.
   * @param event the alarm structured event.
   * @param format the format.
   * @throws AlarmExportCommandFailedException if the export fails. 
   */
  public void export(StructuredEvent event, AlarmExportFormat format) throws AlarmExportCommandFailedException {
  	export( event, format, null );
  }
    
  /**
   * Exports the alarm.
   * @param event the alarm structured event.
   * @param format the format.
   * @param nonEventAlarmData the addition information for non-event alarms. Null value expected for event caused alarms.
   * @throws AlarmExportCommandFailedException if the export fails. 
   */
  public abstract void export(StructuredEvent event, AlarmExportFormat format, NonEventAlarmData nonEventAlarmData) throws AlarmExportCommandFailedException;

  /**
   * Getter method for the alarm export target.
   * @return alarm export target.
   */
  protected AlarmExportTarget getTarget() {
    return _target;
  }
  
  /**
   * Getter method for the logger.
   * @return logger for the implementor.
   */
  protected Logger getLogger() {
    return _logger;
  }
  
  /**
   * Parses the environment variable(s) (if any) from the <code>outputLocation</code> of the given export target.
   * @param target the target containing the output location containing the environment variable(s).
   * @return the target with the updated output location.
   * @throws InvalidAlarmTargetException if the location cannot be resolved.
   */
  protected AlarmExportTarget parseOutputLocation(AlarmExportTarget target) throws InvalidAlarmTargetException {
    // check for shell environment variable in target
    Process process = null;
    String[] commandArray = new String[] { "/bin/ksh" , "-c", "echo " + target.outputLocation };
    String outputLocation = null;
    try {
      // if a shell environment variable exists in the target String
      if (target.outputLocation.indexOf("$") != -1) {
        process = java.lang.Runtime.getRuntime().exec(commandArray);
        process.waitFor();
      } else {
        return target;
      }
      // The reader's stream is the process's input stream, which the finally below closes.
      BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()));
      outputLocation = br.readLine();
      target.outputLocation = outputLocation;
    } catch (Exception ex) {
      getLogger().log(AlarmServiceLog.FATAL_EXCEPTION, ex);
      throw new InvalidAlarmTargetException("Error in parsing the environment variable(s) in the "+ target.targetType.toString()
					  + " Target"); 
    } finally {
      if (process != null) {
        try {
          process.getInputStream().close();
          process.getErrorStream().close();
          process.getOutputStream().close();
        } catch (IOException ioe) {
          getLogger().log(AlarmServiceLog.RECOVERABLE_EXCEPTION, ioe);
        }
      }
    }
    return target;
  }
    
  /**
   * Creates a new alarm export formatter for the given alarm format.
   * @param alarmExportFormat the alarm export format.
   * @return an alarm export formatter for this alarm format.
   */
  protected AlarmExportFormatter createAlarmExportFormatter(AlarmExportFormat alarmExportFormat) throws AlarmExportCommandFailedException{
  	AlarmExportFormatter formatter = null;
  	if ( alarmExportFormat.equals(AlarmExportFormat.NameValueFormat )) {
  		formatter = new NameValueFormatter();
  	}
  	else if ( alarmExportFormat.equals(AlarmExportFormat.SemicolonFormat) ) {
  		 formatter = new SemiColonFormatter();
  	}else {
      throw new AlarmExportCommandFailedException("Unsupported Export Format : " + alarmExportFormat );
    }
    return formatter;
  }
 
 /**searches the "String toFix" and replaces every occurence of every special character with its quoted counterpart
   * @param toFix in the String.
   * @return String that has all the special characters properly quoted.
   * 
   */
 protected String replaceSpecialCharacters( String toFix) {    
      String result = toFix;
      for (int i=0; i< SPECIAL_CHARACTERS.length; i++) {
          StringBuffer quotedCharacter = new StringBuffer();
          quotedCharacter.append("\\");
          quotedCharacter.append(SPECIAL_CHARACTERS[i]);
          result = StringUtil.searchAndReplace(result, SPECIAL_CHARACTERS[i], quotedCharacter.toString() );
      }
     return result;
  }  
}
