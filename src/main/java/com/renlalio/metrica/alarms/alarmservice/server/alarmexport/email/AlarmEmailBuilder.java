package com.renlalio.metrica.alarms.alarmservice.server.alarmexport.email;

import com.renlalio.metrica.alarms.alarmreports.AlarmReportMapping;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceLog;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceUtils;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.email.ContentType;
import com.renlalio.metrica.cs.util.email.Email;
import com.renlalio.metrica.cs.util.email.EmailBodyPart;
import com.renlalio.metrica.cs.util.email.EmailFactory;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.omg.CosNotification.StructuredEvent;

/**
 * AlarmEmailBuilder turns an event notification into an email.
 * 
 * 	This class implements the singleton pattern. To use it, whatever user needs it must do so in the following manner:
 *
	<code>
	com.renlalio.metrica.alarms.alarmservice.server.alarmexport.email.AlarmEmailBuilder builder =com.renlalio.metrica.alarms.alarmservice.server.alarmexport.email.AlarmEmailBuilder.getInstance();
	Email email = builder.createEmail(event, target, template, <Collection of AlarmReportMapping>);
	</code>

 */
public class AlarmEmailBuilder {

    public  static final String SOURCE_VERSION_INFO = 
            "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/server/alarmexport/email/AlarmEmailBuilder.java alarms_r4.79.0.4:cset.000380:4:4 05/11/04 @(#)";
    private static final Logger _log = LogManager.getLogger("com.renlalio.metrica.alarms.alarmservice");
	//Singleton for constructing an email class
	private static AlarmEmailBuilder _instance = new AlarmEmailBuilder();
	
	/**
	 * Private, so the eagerly built instance returned by getInstance is the only one.
	 */
	private AlarmEmailBuilder() {}
	
	/**
	 * Create an Email based on the information from the StructuredEvent, AlarmReportMappingList & AlarmEmailTemplate.
	 * 
	 * @param event - provides alarm context
	 * @param target - contains email information
	 * @param template - the email template used for this alarm
	 * @param list - a list of reports to be run and included with this email
	 * @return - and email
	 */
	
	public Email createEmail(StructuredEvent event, AlarmExportTarget target, AlarmEmailTemplate template, Collection list){
		
		//Construct an Email
		Email email = EmailFactory.getInstance().creatEmail();
		email.setContentType(ContentType.HTML);
		
		//Set the properties used to construct a valid email class

		email.setFromList(EmailTargetParser.parseFromAddressList(target.outputLocation));
		email.setToList(EmailTargetParser.parseToAddressList(target.outputLocation));
		email.setCcList(EmailTargetParser.parseCcAddressList(target.outputLocation));
		email.setBccList(EmailTargetParser.parseBccAddressList(target.outputLocation));
		
		//check for an optional message which has been added by the user
		String message = EmailTargetParser.parseOptionalMessage(target.outputLocation);
       		// The optional message is expanded first, with itself as the $exportrule.message
       		// value. The expanded text is then placed into both subject and body. For example,
       		// "Severity $alarm.severity" becomes "Severity " followed by the ALARM_SEVERITY value.
       		String tempmessage = expandMacros(message, template, event, target, message, list);

		//The subject and body of email are expanded
		email.setSubject(expandMacros(template.getSubjectTemplate(), template, event, target, tempmessage, list));
		email.setBody(expandMacros(template.getMessageTemplate(), template, event, target, tempmessage, list));
		
		//get attachment list as raw data and add to the email as attachments
		
		List attachments = getReportsAsFileAttachments(list, event);
		
		email.addBodyParts(attachments);

		
		return email;
	}
	
/**
 * This function returns a string of HTML where each report is separated by a BR tag
 * @param list - list of AlarmReportMappings
 * @return - a string of html containg all reports
 */
	
	private String getReportsAsHtmlString(Collection list, StructuredEvent event){
		//add dyanmically all of the reports indicated in the collection
		
		StringBuffer report_part = new StringBuffer();
		AlarmReportMapping rm = null;
		Map map = AlarmServiceUtils.convertFilterableBodyPropertiesToMap(event.filterable_data);
		
		for ( Iterator iterator = list.iterator(); iterator.hasNext(); ) {
			
			rm = (AlarmReportMapping)iterator.next();
			//expand the alarm macros for each report request macro
			report_part.append(rm.getReportRequestString(map));
			
			if (iterator.hasNext()){
				report_part.append("<BR>");
			}
		}		
		return report_part.toString();
	}
	
	/*
	* This function returns a list of File attachments so they can be added to the email
 	*/
	
	private List getReportsAsFileAttachments(Collection list, StructuredEvent event){

		List result = new LinkedList();
		File f;
		Writer out;
		AlarmReportMapping rm = null;
		// Built once and shared by every report request in the loop.
		Map map = AlarmServiceUtils.convertFilterableBodyPropertiesToMap(event.filterable_data);
		int count = 0;
		try {
			for ( Iterator iterator = list.iterator(); iterator.hasNext(); ){
			
				rm = (AlarmReportMapping)iterator.next();

				//write each report to a temporary file
				f = File.createTempFile(rm.getReportName(),"html");
				out = new BufferedWriter( new FileWriter(f));
			
				//expand the alarm macros for each report request macro
				out.write(rm.getReportRequestString(map));
			
				StringBuffer buffer = new StringBuffer();
				// The attachment is shown as the report name plus ".html", e.g. "Outages.html".
				buffer.append(rm.getReportName()).append(".html");

		
				result.add(new EmailBodyPart(buffer.toString(), f));
			
				// The BufferedWriter writes everything to the file only on close, so the
				// attachment file is complete only after this line.
				out.close();
			
				count++;
			}
		} catch (IOException e) {
			if(_log.willBeLogged(AlarmServiceLog.ERROR_EXPORTING_ALARM))
            _log.log(AlarmServiceLog.ERROR_EXPORTING_ALARM, e);
			throw new RuntimeException(e);

		}
		
		
		return result;
	}

	
/**
 * This function replaces all the Macros within the templates to be filed out in the email
 * @param s - the message to be parsed
 * @return - a string with all replacements
 */	
	
	private String expandMacros(String s, AlarmEmailTemplate template, StructuredEvent event, AlarmExportTarget target, String message, Collection list){
		
		// s must not be null because replaceAll wraps it in a StringBuffer. Missing alarm fields
		// become empty text.
		String result = null;

		// This runs first, so any $exportrule or $alarm macros inside the inserted message are
		// expanded by the later steps.
		result = replaceAll(s, "$exportrule.message", message);
		result = replaceAll(result, "$exportrule.name", target.targetID);
		result = replaceAll(result, "$exportrule.templatename", template.getDisplayName());

		result = replaceAll(result, "$alarm.notificationid", AlarmServiceUtils.readAlarmField(event.filterable_data,
                "ALARM_ID"));
		result = replaceAll(result, "$alarm.eventtype", AlarmServiceUtils.readAlarmField(event.filterable_data,
                "EVENT_TYPE"));    
		result = replaceAll(result, "$alarm.severity", AlarmServiceUtils.readAlarmField(event.filterable_data,
                "ALARM_SEVERITY"));
		result = replaceAll(result, "$alarm.predicate", AlarmServiceUtils.readAlarmField(event.filterable_data,
                "ALARM_PREDICATE"));
		result = replaceAll(result, "$alarm.objectclass", AlarmServiceUtils.readAlarmField(event.filterable_data,
                "MANAGED_OBJECT_CLASS"));  
		result = replaceAll(result, "$alarm.objectinstance", AlarmServiceUtils.readAlarmField(event.filterable_data,
                "MANAGED_OBJECT_INSTANCE"));
		result = replaceAll(result, "$alarm.eventtype", AlarmServiceUtils.readAlarmField(event.filterable_data,
                "EVENT_TYPE"));
		// EVENT_TIME passes through formatDate, so an unparsable time shows as empty text.
		result = replaceAll(result, "$alarm.eventtime", formatDate(AlarmServiceUtils.readAlarmField(event.filterable_data,
                "EVENT_TIME")));
		result = replaceAll(result, "$alarm.probablecause", AlarmServiceUtils.readAlarmField(event.filterable_data,
                "PROBABLE_CAUSE"));
		result = replaceAll(result, "$alarm.specificproblem", AlarmServiceUtils.readAlarmField(event.filterable_data,
                "SPECIFIC_PROBLEM"));
		result = replaceAll(result, "$alarm.additionaltext", AlarmServiceUtils.readAlarmField(event.filterable_data,
                "ADDITIONAL_TEXT"));
		result = replaceAll(result, "$alarm.trendindication", AlarmServiceUtils.readAlarmField(event.filterable_data,
                "TREND_INDICATION"));
		result = replaceAll(result, "$alarm.monitoredattribute", AlarmServiceUtils.readAlarmField(event.filterable_data,
				"MONITORED_ATTRIBUTE"));
	
		return result;
	}
	

	/**
	 * swap a replacement string for all searches in the string
	 * @param string - original string
	 * @param search - the string to be searched for
	 * @param replace - the chars to replace the search with
	 * @return - a new string with the Replacement includeds
	 */
	
	private String replaceAll(String string, String search, String replace){
		
		// Returns a new string and leaves the argument unchanged. search must be non-empty.
		StringBuffer sb = new StringBuffer(string);
		
		int current_index = 0;
		int start_index = 0;
		
		// A null replacement removes the macro instead of inserting "null".
		if (replace == null) replace = "";
				
		while (current_index != -1){
			current_index = sb.indexOf(search, start_index);
			
			if (current_index != -1){
	
				//replace the existing index
				sb.replace(current_index, current_index + search.length(), replace);
				// Searching resumes after the inserted text, so a replacement that contains the
				// macro is not expanded again. Replacing "$a" with "x$a" in "$a$a" gives "x$ax$a".
				start_index = current_index+replace.length();
			}
		}			
		return sb.toString();
	}


    
    /**
     * EVENT_TIME holds seconds, and Date takes milliseconds. "60" becomes a Date 60000 ms after
     * the epoch, printed in the JVM default time zone.
     */
    private final String formatDate (final String eventTimeStr ) {
        String dateStr = new String();
        
        try {
            // Long.parseLong throws NumberFormatException for null or non-numeric text, which
            // leaves the empty string.
            dateStr = new Date( Long.parseLong( eventTimeStr ) * 1000  ).toString();
        }
        catch( java.lang.NumberFormatException e) {
            // do nothing
        }
        
        return dateStr;
    }
	
	/**
	 * 
	 * @return The single instance of the AlarmEmailBuilder
	 */
	public static AlarmEmailBuilder getInstance(){
		return _instance;
	}
}
