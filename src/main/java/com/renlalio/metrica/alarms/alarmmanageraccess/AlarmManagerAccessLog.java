/*
 * Declares the fixed catalogue of log and audit messages for the alarm manager access module and
 * hands it out as a set. Each message is a static LogMessage built once at class load from a
 * severity level, a key prefixed alarmmanageraccess_, and a text whose %s slots (or %e) are filled
 * in the order they appear. The constants are grouped by level: DEBUG for operation tracing, AUDIT
 * for sign-in and sign-out, ERROR for denied or failed work on definitions, templates and
 * contexts, and FATAL for lost services, bad sessions, missing capabilities and report data.
 * getLogMessages repeats the list by hand, so the declarations and the set must be kept in step.
 */
package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

public class AlarmManagerAccessLog {

	/**
	 * A plain marker string, not a LogMessage, so getLogMessages leaves it out.
	 */
	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmmanageraccess/AlarmManagerAccessLog.java alarms_r4.79.0.4:aset.000129:1:1 02/17/04 @(#)";

	/**
	 * Start and end each take one %s slot, the operation, and both are at DEBUG level.
	 */
	public static final LogMessage	OPERATION_START							= new LogMessage(LogLevel.DEBUG, "alarmmanageraccess_operationStart", "Start of operation: %s");
	public static final LogMessage	OPERATION_END							= new LogMessage(LogLevel.DEBUG, "alarmmanageraccess_operationEnd", "End of operation: %s");
	
	/**
	 * Sign-in and sign-out are the only AUDIT-level messages here. The %s slot takes what the user
	 * signed in to or out of.
	 */
	public static final LogMessage  LOGIN   = new LogMessage( LogLevel.AUDIT, "alarmmanageraccess_login", "User login to %s");
	public static final LogMessage  LOGOUT  = new LogMessage( LogLevel.AUDIT, "alarmmanageraccess_logout", "User logout from %s");
	
	/**
	 * Takes no arguments, unlike the activation messages after it, which take the definition and
	 * then the context.
	 */
	public static final LogMessage	ACTIVE_ALARM_DEFINITIONS_NOT_FOUND		= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_activeAlarmDefinitionsNotFound", "Failed to retrieve active alarm definitions");
	/**
	 * Every DENIED message in this class takes no arguments. It reports only the missing
	 * capability, not the item.
	 */
	public static final LogMessage	ALARM_DEFINITION_ACTIVATION_DENIED		= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmDefinitionActivationDenied", "User does not have capability to activate or deactivate alarm definitions");
	public static final LogMessage	ALARM_DEFINITION_ACTIVATION_FAILED		= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmDefinitionActivationFailed", "Failed to activate alarm definition %s under context %s");
	public static final LogMessage	ALARM_DEFINITION_DEACTIVATION_FAILED	= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmDefinitionDeactivationFailed", "Failed to deactivate alarm definition %s under context %s");
	
	public static final LogMessage	ALARM_DEFINITION_DELETION_DENIED		= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmDefinitionDeletionDenied", "User does not have capability to delete alarm definitions");
	/**
	 * Three slots in order: the definition, the context, then the version. The template deletion
	 * message below has the same shape.
	 */
	public static final LogMessage	ALARM_DEFINITION_DELETION_FAILED		= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmDefinitionDeletionFailed", "Failed to delete alarm definition %s under context %s [version %s]");
	
	/**
	 * The key spells out Description where the field says DESCR, so any search or mapping by key
	 * must use the key text.
	 */
	public static final LogMessage	ALARM_DEFINITION_DESCR_NOT_FOUND		= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmDefinitionDescriptionNotFound", "Error retrieving the description of alarm definition %s under context %s");
	public static final LogMessage	ALARM_DEFINITION_NOT_FOUND				= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmDefinitionNotFound", "Error retrieving alarm definition %s under context %s");
	public static final LogMessage	ALARM_DEFINITION_READ_DENIED			= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmDefinitionReadDenied", "User does not have capability to read alarm definitions");
	/**
	 * Takes no arguments, as do the matching template-roots and root-contexts messages.
	 */
	public static final LogMessage	ALARM_DEFINITION_ROOTS_NOT_FOUND		= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmDefinitionRootsNotFound", "Error in retreiving all alarm definition root nodes");
	public static final LogMessage	ALARM_DEFINITION_SAVE_DENIED			= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmDefinitionSaveDenied", "User does not have capability to create or update alarm definitions");
	public static final LogMessage	ALARM_DEFINITION_SAVE_FAILED			= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmDefinitionSaveFailed", "Error in saving alarm definition %s under context %s");
	
	public static final LogMessage	ALARM_DEFINITIONS_DELETION_FAILED		= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmDefinitionsDeletionFailed", "Failed to delete all alarm definitions %s under context %s");
	/**
	 * One slot only, the context, since the message covers every definition under it rather than a
	 * single one.
	 */
	public static final LogMessage	ALARM_DEFINITIONS_NOT_FOUND				= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmDefinitionsNotFound", "Error retrieving all alarm definitions under context %s");
	
	/**
	 * These two cover templates and definitions together. The per-kind denials are the separate
	 * DEFINITION and TEMPLATE messages.
	 */
	public static final LogMessage	ALARM_DOCUMENT_READ_DENIED				= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmDocumentReadDenied", "User does not have capability to read either alarm templates or alarm definitions");
	public static final LogMessage	ALARM_DOCUMENT_WRITE_DENIED				= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmDocumentWriteDenied", "User does not have capability to write either alarm templates or alarm definitions");
	
	public static final LogMessage	ALARM_TEMPLATE_DELETION_DENIED			= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmTemplateDeletionDenied", "User does not have capability to delete alarm templates");
	public static final LogMessage	ALARM_TEMPLATE_DELETION_FAILED			= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmTemplateDeletionFailed", "Failed to delete alarm template %s under context %s [version %s]");
	
	public static final LogMessage	ALARM_TEMPLATE_DESCR_NOT_FOUND			= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmTemplateDescriptionNotFound", "Error retrieving the description of alarm template %s under context %s");
	/**
	 * Two slots, the template and then the version. Unlike the other template errors, it has no
	 * context slot.
	 */
	public static final LogMessage	ALARM_TEMPLATE_IN_USE					= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmTemplateInUse", "The alarm template %s [version %s] is referenced by alarm definition(s)");
	public static final LogMessage	ALARM_TEMPLATE_NOT_FOUND				= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmTemplateNotFound", "Error retrieving alarm template %s under context %s");
	public static final LogMessage	ALARM_TEMPLATE_READ_DENIED				= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmTemplateReadDenied", "User does not have capability to read alarm templates");
	public static final LogMessage	ALARM_TEMPLATE_ROOTS_NOT_FOUND			= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmTemplateRootsNotFound", "Error in retreiving all alarm template root nodes");
	public static final LogMessage	ALARM_TEMPLATE_SAVE_DENIED				= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmTemplateSaveDenied", "User does not have capability to create or update alarm templates");
	public static final LogMessage	ALARM_TEMPLATE_SAVE_FAILED				= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmTemplateSaveFailed", "Error in saving alarm template %s under context %s");
	
	public static final LogMessage	ALARM_TEMPLATES_DELETION_FAILED			= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmTemplatesDeletionFailed", "Failed to delete all alarm templates %s under context %s");
	public static final LogMessage	ALARM_TEMPLATES_NOT_FOUND				= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_alarmTemplatesNotFound", "Error retrieving all alarm templates under context %s");
	
	/**
	 * One slot: the name of the context that could not be found.
	 */
	public static final LogMessage  CONTEXT_NOT_FOUND	=   new LogMessage( LogLevel.ERROR, "alarmmanageraccess_contextNotFound", "Context %s does not exist");
	
	/**
	 * Takes no arguments, the same as the active-definitions message above.
	 */
	public static final LogMessage	INACTIVE_ALARM_DEFINITIONS_NOT_FOUND	= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_inactiveAlarmDefinitionsNotFound", "Failed to retrieve inactive alarm definitions");
	public static final LogMessage	NO_IMPLEMENT							= new LogMessage(LogLevel.ERROR, "alarmmanageraccess_noImplement", "The implementation of the operation or method is not available");
	/**
	 * Its only slot is %e rather than %s, the same as FATAL_EXCEPTION, so both should be filled
	 * the same way.
	 */
	public static final LogMessage  RECOVERABLE_EXCEPTION					= new LogMessage( LogLevel.ERROR, "alarmmanageraccess_recoverableException", "Recoverable Exception: %e");
	public static final LogMessage  ROOT_CONTEXTS_NOT_FOUND =	new LogMessage( LogLevel.ERROR, "alarmmanageraccess_rootContextsNotFound", "Error in retreiving all root contexts");
	
	/**
	 * Every FATAL message from here down takes no arguments, except USER_CANNOT_VIEW_GUI with one
	 * %s and FATAL_EXCEPTION with one %e.
	 */
	public static final LogMessage	ALARM_SERVICE_NOT_FOUND					= new LogMessage(LogLevel.FATAL, "alarmmanageraccess_alarmServiceNotFound", "Alarm Service is unavailable");
	public static final LogMessage	APP_SESSION_NOT_VALID					= new LogMessage(LogLevel.FATAL, "alarmmanageraccess_appSessionNotValid", "The application session is not valid");
	public static final LogMessage	APP_SESSION_TERMINATED					= new LogMessage(LogLevel.FATAL, "alarmmanageraccess_appSessionTerminated", "The application session has been terminated");
	public static final LogMessage	APP_SESSION_TIMED_OUT					= new LogMessage(LogLevel.FATAL, "alarmmanageraccess_appSessionTimedOut", "The application session has timed-out");
	public static final LogMessage	APP_SESSION_VALIDATION_FAILED			= new LogMessage(LogLevel.FATAL, "alarmmanageraccess_appSessionValidationFailed", "Failed to validate user");
	public static final LogMessage  FATAL_EXCEPTION =	new LogMessage( LogLevel.FATAL, "alarmmanageraccess_fatalException", "Fatal Exception: %e");
	public static final LogMessage	SECURITY_SERVICE_NOT_FOUND				= new LogMessage(LogLevel.FATAL, "alarmmanageraccess_securityServiceNotFound", "Security Service is unavailable");
	/**
	 * The %s slot takes the thing the user lacks the capability to use.
	 */
	public static final LogMessage  USER_CANNOT_VIEW_GUI    =   new LogMessage( LogLevel.FATAL, "alarmmanageraccess_userCannotViewGUI", "User does not have capability to use %s");
    public static final LogMessage  USER_DOES_NOT_HAVE_READ_CAPABILITY  =   new LogMessage( LogLevel.FATAL, "alarmmanageraccess_userDoesNotHaveReadCapability", "User does not have any Read capability for Alarm Templates or Alarm Definitions");
    /**
     * The keys for the two report messages shorten their field names (repParamDefNotFound,
     * repTreeModelNotFound). The extra parentheses on the following declaration change nothing.
     */
    public static final LogMessage  REPORT_PARAMETERS_NOT_FOUND     =   new LogMessage( LogLevel.FATAL, "alarmmanageraccess_repParamDefNotFound", "Failed to get report parameter definition");
    public static final LogMessage  REPORT_TREE_NOT_FOUND   =(new LogMessage( LogLevel.FATAL, "alarmmanageraccess_repTreeModelNotFound", "Failed to get report tree")) ;
    
	/**
	 * Builds a new raw HashSet on each call, so changing the returned set does not affect later
	 * calls or the constants themselves.
	 */
	public static Set getLogMessages() {
		final Set members = new HashSet();

		// Adds each of the 47 LogMessage constants above, in the same groups as the declarations.
		// A constant that is declared but not added here is left out of the set.
		members.add( OPERATION_START );
		members.add( OPERATION_END );

		members.add( LOGIN );
		members.add( LOGOUT );

		// The ERROR group, in the same order as its declarations.
		members.add( ACTIVE_ALARM_DEFINITIONS_NOT_FOUND );
		members.add( ALARM_DEFINITION_ACTIVATION_DENIED );
		members.add( ALARM_DEFINITION_ACTIVATION_FAILED );
		members.add( ALARM_DEFINITION_DEACTIVATION_FAILED );
		members.add( ALARM_DEFINITION_DELETION_DENIED );
		members.add( ALARM_DEFINITION_DELETION_FAILED );
		members.add( ALARM_DEFINITION_DESCR_NOT_FOUND );
		members.add( ALARM_DEFINITION_NOT_FOUND );
		members.add( ALARM_DEFINITION_READ_DENIED );
		members.add( ALARM_DEFINITION_ROOTS_NOT_FOUND );
		members.add( ALARM_DEFINITION_SAVE_DENIED );
		members.add( ALARM_DEFINITION_SAVE_FAILED );
		members.add( ALARM_DEFINITIONS_DELETION_FAILED );
		members.add( ALARM_DEFINITIONS_NOT_FOUND );
		members.add( ALARM_DOCUMENT_READ_DENIED );
		members.add( ALARM_DOCUMENT_WRITE_DENIED );
		members.add( ALARM_TEMPLATE_DELETION_DENIED );
		members.add( ALARM_TEMPLATE_DELETION_FAILED );
		members.add( ALARM_TEMPLATE_DESCR_NOT_FOUND );
		members.add( ALARM_TEMPLATE_IN_USE );
		members.add( ALARM_TEMPLATE_NOT_FOUND );
		members.add( ALARM_TEMPLATE_READ_DENIED );
		members.add( ALARM_TEMPLATE_ROOTS_NOT_FOUND );
		members.add( ALARM_TEMPLATE_SAVE_DENIED );
		members.add( ALARM_TEMPLATE_SAVE_FAILED );
		members.add( ALARM_TEMPLATES_DELETION_FAILED );
		members.add( ALARM_TEMPLATES_NOT_FOUND );
        members.add( CONTEXT_NOT_FOUND );
		members.add( INACTIVE_ALARM_DEFINITIONS_NOT_FOUND );
		members.add( NO_IMPLEMENT );
		members.add( RECOVERABLE_EXCEPTION );
		members.add( ROOT_CONTEXTS_NOT_FOUND );

		// The FATAL group, ending with the two report messages.
		members.add( ALARM_SERVICE_NOT_FOUND );
		members.add( APP_SESSION_NOT_VALID );
		members.add( APP_SESSION_TERMINATED );
		members.add( APP_SESSION_TIMED_OUT );
		members.add( APP_SESSION_VALIDATION_FAILED );
        members.add( FATAL_EXCEPTION );
		members.add( SECURITY_SERVICE_NOT_FOUND );
        members.add( USER_CANNOT_VIEW_GUI );
        members.add( USER_DOES_NOT_HAVE_READ_CAPABILITY );
        members.add( REPORT_PARAMETERS_NOT_FOUND );
        members.add( REPORT_TREE_NOT_FOUND );

		// The set holds one entry per add only if LogMessage equality keeps distinct constants
		// apart; its equals decides that.
		return members;
	}
	
}
