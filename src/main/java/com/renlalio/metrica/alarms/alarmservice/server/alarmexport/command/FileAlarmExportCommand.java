/*
 * Appends formatted alarms to a file. isTargetValid expands shell variables in the output
 * location, creates the file when it is missing, and throws InvalidAlarmTargetException for a
 * directory or an unwritable file, so it returns true or throws. export builds a formatter for the
 * requested format, expands the location again and appends one formatted alarm followed by a
 * newline. Because parseOutputLocation writes the expanded path back into the target, validating
 * that same target object first leaves no '$' for export to expand.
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
import java.io.FileWriter;
import java.io.IOException;

import org.omg.CosNotification.StructuredEvent;

/**
 * This class is used to create, send, or log an alarm to a file target.
 */
public class FileAlarmExportCommand extends AlarmExportCommand {
  
  public static final String SOURCE_VERSION_INFO = "@(#) "
    + "alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/server/alarmexport/command/FileAlarmExportCommand.java "
    + "alarms_r4.79.0.4:cset.000542:3:3 06/02/04 @(#)";
  
  /**
   * Constructor for the FileAlarmExportCommand.
   * @param target a target (file) to be associated with this command.
   */
  protected FileAlarmExportCommand(AlarmExportTarget target) {
    super(target);
  }
  
  public boolean isTargetValid(AlarmExportTarget target) throws InvalidAlarmTargetException {
    boolean valid = true;
    // parseOutputLocation overwrites target.outputLocation, e.g. "$LOGDIR/alarms.log" becomes
    // "/var/log/alarms.log" when ksh sees LOGDIR=/var/log.
    String parsedOutputLocation = parseOutputLocation(target).outputLocation;
    
    File file = new File(parsedOutputLocation);
    
    if ( !file.exists() ) {
      // A missing file is created empty here, so validation has the side effect of making the
      // file.
      createTargetFile(file);
    }
    else {
      // if file exists, it should be a valid file, not a directory
      if ( !file.isFile() ) {
        throw new InvalidAlarmTargetException("Target File \"" + file.getAbsolutePath() + "\" is a directory");
      }
      getLogger().log(AlarmServiceLog.FOUND_TARGET_FILE, new LogMessageParameters( file.getAbsolutePath() ) );
    }
    
    // make sure we have the appropriate permissions
    if ( !file.canWrite() ) {
      // The writable check runs after creation, so a file just created by validation is checked
      // too.
      getLogger().log(AlarmServiceLog.TARGET_FILE_NOT_WRITABLE, new LogMessageParameters( file.getAbsolutePath() ) );
      throw new InvalidAlarmTargetException("Target File \"" + file.getAbsolutePath() + "\" is not writable");
    }    

    return valid;
  }

  /**
   * @see com.renlalio.metrica.alarms.alarmservice.server.alarmexport.command.AlarmExportCommand#export(StructuredEvent, AlarmExportFormat, NonEventAlarmData)
   */
  public void export(StructuredEvent event, AlarmExportFormat format, NonEventAlarmData nonEventAlarmData) throws AlarmExportCommandFailedException {
    // The logged location is the stored one, which may still hold unexpanded variables.
    getLogger().log(AlarmServiceLog.EXPORTING_ALARM, new LogMessageParameters("File Target -> " + getTarget().outputLocation) );
    try {
      AlarmExportFormatter formatter = createAlarmExportFormatter(format);
      // Opening with append=true keeps earlier alarms; each export adds the formatted text plus a
      // newline.
      FileWriter fileWriter = new FileWriter(parseOutputLocation(getTarget()).outputLocation, true);
      fileWriter.write(formatter.formatAlarm(event));
      fileWriter.write("\n");
      fileWriter.close();
    }
    catch (IOException ioe) {
      // Checking willBeLogged first avoids building the message text when that log level is off.
      if ( getLogger().willBeLogged(AlarmServiceLog.UNSUPPORTED_EXPORT_CRITERIA) ) {
        getLogger().log(AlarmServiceLog.UNSUPPORTED_EXPORT_CRITERIA, new LogMessageParameters("Exception with Export Format : " + ioe.getMessage()) );
      }
      throw new AlarmExportCommandFailedException("Cannot write to Target File " + getTarget().outputLocation, ioe);
    }
    catch (InvalidAlarmTargetException iate) {
      // Only the message of the expansion failure is carried over, not the exception as cause.
      throw new AlarmExportCommandFailedException( iate.getMessage() );
    }
    getLogger().log(AlarmServiceLog.EXPORTED_ALARM);
  }
  
  /**
   * Creates the target file. 
   * 
   * @param file the target file.
   * @throws InvalidAlarmTargetException if the file could not be created.
   */
  private void createTargetFile(File file) throws InvalidAlarmTargetException {
    try {
      getLogger().log(AlarmServiceLog.CREATING_TARGET_FILE, new LogMessageParameters( file.getAbsolutePath() ) );
      file.createNewFile();
      getLogger().log(AlarmServiceLog.CREATED_TARGET_FILE, new LogMessageParameters( file.getAbsolutePath() ) );
    } catch (IOException ioe) {
      // Only IOException is treated as failure; it is logged as recoverable and turned into
      // InvalidAlarmTargetException naming the absolute path.
      getLogger().log(AlarmServiceLog.RECOVERABLE_EXCEPTION, ioe);
      throw new InvalidAlarmTargetException("Cannot create Target File " + file.getAbsolutePath());
    }    
  }
}
