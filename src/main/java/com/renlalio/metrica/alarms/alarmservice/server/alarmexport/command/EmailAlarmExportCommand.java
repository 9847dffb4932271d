/*
 * Sends an alarm by email. export reads the alarm's ALARM_ID from the event's filterable data,
 * fetches the latest alarm definition XML through a persistence bean, and collects the reports
 * tied to that definition. It then loads an email template whose display name is taken from the
 * target's output location. AlarmEmailBuilder assembles the message from the event, target,
 * template and reports, and EmailAgent sends it. The persistence bean is looked up once, in the
 * constructor, and reused by every later export through this command.
 */
package com.renlalio.metrica.alarms.alarmservice.server.alarmexport.command;

import com.renlalio.metrica.alarms.alarmreports.AlarmReportServicesFactory;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessHome;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.EmailTemplatePersistenceDelegateFactory;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceDelegateException;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportFormat;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceLog;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceUtils;
import com.renlalio.metrica.alarms.alarmservice.server.NonEventAlarmData;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.email.AlarmEmailBuilder;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.email.EmailTargetParser;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.error.AlarmExportCommandFailedException;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.error.InvalidAlarmTargetException;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.cs.util.email.Email;
import com.renlalio.metrica.cs.util.email.EmailAgent;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.omg.CosNotification.StructuredEvent;

/**
 * This class implements an AlarmExportCommand for an email target.
 */
public class EmailAlarmExportCommand extends AlarmExportCommand {
  /**
   * Remote persistence bean created by the constructor; getLatestAlarmDefinition depends on it
   * being set.
   */
  private AlarmServiceDataAccess _alarmDataPersistence = null;
  
  public static final String SOURCE_VERSION_INFO = "@(#) "
    + "alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/server/alarmexport/command/EmailAlarmExportCommand.java "
    + "alarms_r4.79.0.4:cset.000542:3:3 06/02/04 @(#)";
    
  /**
   * Constructor for an EmailAlarmExportCommand.
   * @param target the email target.
   */
  protected EmailAlarmExportCommand(AlarmExportTarget target) {
    super(target);
    // The bean lookup runs at construction, so a naming, create or remote failure surfaces as
    // AlarmExportCommandFailedException from the factory's createCommand rather than at export
    // time.
    _alarmDataPersistence = lookupAlarmServiceDataAccessBean();
  }

  public boolean isTargetValid(AlarmExportTarget target) throws InvalidAlarmTargetException {
    // Validation works on the raw output location; unlike the file and program commands it does
    // not expand shell variables first.
    return EmailTargetParser.isValid(target.outputLocation);
  }
  
  /**
   * @see com.renlalio.metrica.alarms.alarmservice.server.alarmexport.command.AlarmExportCommand#export(StructuredEvent, AlarmExportFormat, NonEventAlarmData)
   */
  public void export(StructuredEvent event, AlarmExportFormat format, NonEventAlarmData nonEventAlarmData) throws AlarmExportCommandFailedException {
    getLogger().log(AlarmServiceLog.EXPORTING_ALARM,
                    new LogMessageParameters("Email Target(s)") );
    
    // Reports are fetched before the template, so a bad ALARM_ID or a missing definition stops the
    // export before any template lookup or send.
    Collection reports = getReports(event);
    
    // The same output location string supplies both the recipients used by the builder and the
    // template name parsed here.
    AlarmEmailTemplate template = getAlarmEmailTemplate(EmailTargetParser.parseTemplateName(getTarget().outputLocation));
    Email email = AlarmEmailBuilder.getInstance().createEmail(event, getTarget(), template, reports);
    EmailAgent.getInstance().send(email);
    
    getLogger().log(AlarmServiceLog.EXPORTED_ALARM);
  }
  
  /**
   * Any failure here is rewrapped as "Error getting reports" with the original as cause. This
   * includes a NumberFormatException when the ALARM_ID text is not a valid int, and a failure
   * already wrapped by getLatestAlarmDefinition.
   */
  private Collection getReports(StructuredEvent event) throws AlarmExportCommandFailedException {
    Collection reports = null;
		try {
			int alarmId = Integer.parseInt(AlarmServiceUtils.readAlarmField(event.filterable_data, "ALARM_ID"));
			String definitionXML = getLatestAlarmDefinition(alarmId);
			reports = AlarmReportServicesFactory.getAssociatedReports(definitionXML);
		} catch (Exception e) {
			throw new AlarmExportCommandFailedException("Error getting reports", e);
		}
		
		return reports;
	}
	
  /**
   * Looks the template up by display name through the default persistence delegate; a
   * PersistenceDelegateException is wrapped with a fixed message and kept as the cause.
   */
  private AlarmEmailTemplate getAlarmEmailTemplate(String templateName) throws AlarmExportCommandFailedException {
    AlarmEmailTemplate template = null;
    
    try {
      final EmailTemplatePersistenceDelegateFactory factory = EmailTemplatePersistenceDelegateFactory.getInstance();
      
      template = factory.createDefaultDelegate().getTemplateByDisplayName(templateName);
    } catch (PersistenceDelegateException e) {
      final String message = "Exception while retrieving AlarmEmailTemplate for command";
      throw new AlarmExportCommandFailedException(message, e);
    }
    
    return template;
  }
  
  private String getLatestAlarmDefinition(int alarmId) throws AlarmExportCommandFailedException {
		String definitionXML = null;
		try {
			// Any exception from the remote call is wrapped with the id in the message, e.g. alarm
			// 42 gives "...latest AlarmDefinition with ID=42".
			definitionXML = _alarmDataPersistence.getLatestAlarmDefinition(alarmId);
		} catch (Exception e) {
			final String message = 
					"Exception while retrieving the latest AlarmDefinition with ID=" + alarmId;
			throw new AlarmExportCommandFailedException(message, e);
		}
		return definitionXML;
	}

  
  private AlarmServiceDataAccess lookupAlarmServiceDataAccessBean() throws AlarmExportCommandFailedException {
    AlarmServiceDataAccessHome home = null;
    AlarmServiceDataAccess bean = null;
    
    try {
      // The home class is loaded lazily and cached in the static field by the conditional
      // assignment, so Class.forName runs only while the field is still null. The lookup result is
      // cast to the home interface before create() is called.
      home = (AlarmServiceDataAccessHome)EJBHomeFactory.getFactory().lookup("metrica/alarms/alarmservice/persistence/AlarmServiceDataAccess", alarmServiceDataAccessHomeClass != null ? alarmServiceDataAccessHomeClass : (alarmServiceDataAccessHomeClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessHome")));
      bean = home.create();
    } catch (NamingException e) {
      home = null;
      throw new AlarmExportCommandFailedException("NamingException", e);
    } catch (CreateException e) {
      home = null;
      throw new AlarmExportCommandFailedException("CreateException", e);
    } catch (RemoteException e) {
      home = null;
      throw new AlarmExportCommandFailedException("RemoteException", e);
    }
    
    return bean;
  }
  /**
   * Cache for the home interface Class, filled on the first bean lookup.
   */
  static Class alarmServiceDataAccessHomeClass;
		static Class loadClass(String className) {
			  try {
				    return Class.forName(className);
				  } catch (ClassNotFoundException e) {
				    // A missing class is reported as NoClassDefFoundError, an Error that handlers
				    // catching Exception do not intercept.
				    throw new NoClassDefFoundError(e.getMessage());
				  }
		}

}
