/*
 * Declares a catalogue of shared LogMessage constants for a GUI application, and getLogMessages
 * hands them out as one collection. Each constant is built from a LogLevel, a string id that
 * starts with alarmexportergui_, and an English default text. All constants are static final and
 * are created once when the class loads. getLogMessages only reads them and builds a new HashSet
 * on each call, so callers need no set-up step and no particular call order. The levels used are
 * DEBUG, AUDIT, WARNING, ERROR, FATAL and INFO. Most INFO texts are menu names, button captions,
 * window titles and prompts rather than descriptions of events.
 */
package com.renlalio.metrica.alarms.alarmexportergui.utils;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * This class defines the log messages for the Alarm Exporter GUI.
 */
public class AlarmExporterGUILog {

	/**
	 * A plain String, not a LogMessage. getLogMessages never adds it, so it does not appear in the
	 * returned set.
	 */
	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmexportergui/utils/AlarmExporterGUILog.java alarms_r4.79.0.4:cset.000731:8:7 08/04/04 @(#)";
	
	/**
	 * This DEBUG pair brackets an operation. Each text has one %s slot, placed where the operation
	 * is named, so END and START take the same argument shape.
	 */
	public static final LogMessage OPERATION_END = new LogMessage(LogLevel.DEBUG, "alarmexportergui_operationEnd", "End of operation: %s");
	public static final LogMessage OPERATION_START = new LogMessage(LogLevel.DEBUG, "alarmexportergui_operationStart", "Start of operation: %s");
	
	/**
	 * These AUDIT entries cover the application lifecycle and the login session. None of their
	 * texts has a slot, so they read complete as written.
	 */
	public static final LogMessage APP_EXITS = new LogMessage(LogLevel.AUDIT, "alarmexportergui_appExits", "Metrica Alarm Exporter exits");
	public static final LogMessage APP_RUNNING = new LogMessage(LogLevel.AUDIT, "alarmexportergui_appRunning", "Metrica Alarm Exporter is running");
	/**
	 * LOGIN and RELOGIN are separate ids with separate texts, so a first attempt and a repeated
	 * attempt can be told apart in the log.
	 */
	public static final LogMessage LOGIN = new LogMessage(LogLevel.AUDIT, "alarmexportergui_login", "User attempts to login to Metrica Alarm Exporter");
	public static final LogMessage LOGIN_CANCELLED = new LogMessage(LogLevel.AUDIT, "alarmexportergui_loginCancelled","User cancelled login");	
	public static final LogMessage LOGIN_SUCCESSFUL = new LogMessage(LogLevel.AUDIT, "alarmexportergui_loginSuccessful","User has successfully login to Metrica Alarm Exporter");
	public static final LogMessage LOGOUT_SUCCESSFUL = new LogMessage(LogLevel.AUDIT, "alarmexportergui_logoutSuccessful","User has successfully logout from Metrica Alarm Exporter");
	public static final LogMessage RELOGIN = new LogMessage(LogLevel.AUDIT, "alarmexportergui_relogin", "User attempts to re-login to Metrica Alarm Exporter");	
	
	/**
	 * The text has two %s slots in a fixed order: first the property that was looked up, then the
	 * context. Arguments must follow that order for the sentence to read correctly.
	 */
	public static final LogMessage NO_SNMP_SERVICE = new LogMessage(LogLevel.WARNING, "alarmexportergui_noSnmpService", "No SNMP Service available, could not find value for property %s and context %s");
	/**
	 * Uses the same two-slot layout as NO_SNMP_SERVICE, property then context, but for the port
	 * number lookup. Keep the two texts in step if the slot order ever changes.
	 */
	public static final LogMessage NO_SNMP_SERVICE_PORT = new LogMessage(LogLevel.WARNING, "alarmexportergui_noSnmpServicePort", "No SNMP Service Port number available, could not find value for property %s and context %s");	
	
	/**
	 * The slot here is written %e, not the %s used elsewhere in this class. FATAL_EXCEPTION uses
	 * the same marker, so any change to how exceptions are formatted affects both entries.
	 */
	public static final LogMessage RECOVERABLE_EXCEPTION = new LogMessage(LogLevel.ERROR, "alarmexportergui_recoverableException", "Recoverable Exception: %e");
	public static final LogMessage ONLINE_HELP_ERROR = new LogMessage(LogLevel.ERROR, "alarmexportergui_onlineHelpError", "Error in displaying online help");	
	/**
	 * This ERROR-level text has one %s slot at its end, where the image is named.
	 */
	public static final LogMessage GET_IMAGE_ERROR = new LogMessage(LogLevel.ERROR, "alarmexportergui_cannotGetImageError", "Could not get image %s");
	/**
	 * The FATAL group mixes an exception, a failed login and a missing locale string. A filter on
	 * FATAL therefore catches all three kinds.
	 */
	public static final LogMessage FATAL_EXCEPTION = new LogMessage(LogLevel.FATAL, "alarmexportergui_fatalException", "Fatal Exception: %e");
	public static final LogMessage LOGIN_FAILED = new LogMessage(LogLevel.FATAL, "alarmexportergui_loginFailed", "Login error occured");
	/**
	 * The %s slot takes the message id whose locale string could not be obtained. That id has the
	 * same form as the ids given to every constant here.
	 */
	public static final LogMessage TRANSLATION_ERROR = new LogMessage(LogLevel.FATAL, "alarmexportergui_translationError", "Error obtaining locale string for message id: %s");
	
	/**
	 * From here to the end of the class every constant is INFO. Most texts are single words or
	 * short phrases used as labels, not sentences describing something that happened.
	 */
	public static final LogMessage ABOUT = new LogMessage(LogLevel.INFO, "alarmexportergui_about", "About");
	public static final LogMessage ABOUT_OPTION = new LogMessage(LogLevel.INFO, "alarmexportergui_aboutOption", "About option selected");
	public static final LogMessage ACTIVATE_ALL_RULES = new LogMessage(LogLevel.INFO, "alarmexportergui_activateAllRules", "Activate all Rules");
	public static final LogMessage ACTIVATE_RULE = new LogMessage(LogLevel.INFO, "alarmexportergui_activateRule", "Activate the Rule");
	public static final LogMessage ACTIVATE_SINGLE_RULE = new LogMessage(LogLevel.INFO, "alarmexportergui_activateSingleRule", "Activate single Rule");
	public static final LogMessage ACTIVE_RULES = new LogMessage(LogLevel.INFO, "alarmexportergui_activeRules", "Active Rules");
	public static final LogMessage ALARM_TYPES_NOT_SELECTED = new LogMessage(LogLevel.INFO, "alarmexportergui_alarmTypesNotSelected", "Alarm Types Not Selected");
	public static final LogMessage ALARM_TYPES_SELECTED = new LogMessage(LogLevel.INFO, "alarmexportergui_alarmTypesSelected", "Alarm Types Selected");
	/**
	 * The text is the application's display name. The window-title texts below repeat the same
	 * words inside longer strings, so a rename must touch each of them separately.
	 */
	public static final LogMessage APPLICATION_NAME = new LogMessage(LogLevel.INFO, "alarmexportergui_applicationName", "Metrica Alarm Exporter");
	public static final LogMessage CANCEL = new LogMessage(LogLevel.INFO, "alarmexportergui_cancel", "Cancel");	
	public static final LogMessage CREATE = new LogMessage(LogLevel.INFO, "alarmexportergui_create", "Create");
	public static final LogMessage CREATE_TARGET_GROUP = new LogMessage(LogLevel.INFO, "alarmexportergui_createTargetGroup", "Create Target Group");
	public static final LogMessage DEACTIVATE_SINGLE_RULE = new LogMessage(LogLevel.INFO, "alarmexportergui_deactivateSingleRule", "Deactivate single Rule");
	public static final LogMessage DEACTIVATE_ALL_RULES = new LogMessage(LogLevel.INFO, "alarmexportergui_deactivateAllRules", "Deactivate all Rules");
	public static final LogMessage DELETE = new LogMessage(LogLevel.INFO, "alarmexportergui_delete", "Delete");
	/**
	 * DELETE_CONFIRMATION is a short heading. The matching question text is
	 * DELETE_CONFIRMATION_PROMPT further down, under its own id.
	 */
	public static final LogMessage DELETE_CONFIRMATION = new LogMessage(LogLevel.INFO, "alarmexportergui_deleteConfirmation", "Delete Confirmation");
	public static final LogMessage DESTINATION_CONFIGURATION = new LogMessage(LogLevel.INFO, "alarmexportergui_destinationConfiguration", "Destination Configuration");
	public static final LogMessage EDIT = new LogMessage(LogLevel.INFO, "alarmexportergui_edit", "Edit");
	public static final LogMessage EXIT = new LogMessage(LogLevel.INFO, "alarmexportergui_exit", "Exit");
	public static final LogMessage EXITING = new LogMessage(LogLevel.INFO, "alarmexportergui_exiting", "Exiting");
	public static final LogMessage EXPORT_FORMAT = new LogMessage(LogLevel.INFO, "alarmexportergui_exportFormat", "Export Format");
	public static final LogMessage FILE = new LogMessage(LogLevel.INFO, "alarmexportergui_file", "File");
	public static final LogMessage HELP = new LogMessage(LogLevel.INFO, "alarmexportergui_help", "Help");
	public static final LogMessage HELP_TOPICS = new LogMessage(LogLevel.INFO, "alarmexportergui_helpTopics", "Help Topics");
	public static final LogMessage HELP_TOPICS_OPTION = new LogMessage(LogLevel.INFO, "alarmexportergui_helpTopicsOption", "Help Topics option selected");
	public static final LogMessage INACTIVE_RULES = new LogMessage(LogLevel.INFO, "alarmexportergui_inactiveRules", "Inactive Rules");
	/**
	 * The three MANAGE_*_OPTION entries end with "option selected" and pair with the manager
	 * window titles declared below.
	 */
	public static final LogMessage MANAGE_RULES_OPTION = new LogMessage(LogLevel.INFO, "alarmexportergui_manageRulesOption", "Manage Rules option selected");	
	public static final LogMessage MANAGE_TARGETS_OPTION = new LogMessage(LogLevel.INFO, "alarmexportergui_manageTargetsOption", "Manage Target option selected");
	public static final LogMessage MANAGE_TARGET_GROUPS_OPTION = new LogMessage(LogLevel.INFO, "alarmexportergui_manageTargetGroupsOption", "Manage Target Groups option selected");
	public static final LogMessage POPULATING_RULE_LISTS = new LogMessage(LogLevel.INFO, "alarmexportergui_populatingRuleLists", "Populating Rule lists");
	public static final LogMessage RESTORE_CONFIGURATION = new LogMessage(LogLevel.INFO, "alarmexportergui_restoreConfiguration", "Restore Configuration");
	public static final LogMessage RESTORED_RULE_CONFIGURATION = new LogMessage(LogLevel.INFO, "alarmexportergui_restoredRuleConfiguration", "Restored Rule configuration");
	public static final LogMessage RESTORING_RULE_CONFIGURATION = new LogMessage(LogLevel.INFO, "alarmexportergui_RestoringRuleConfiguration", "Restoring Rule configuration");
	/**
	 * Unlike the other window titles, this one puts the feature name before the application name,
	 * joined by a dash.
	 */
	public static final LogMessage RULE_MANAGER_WINDOW_TITLE = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleManagerWindowTitle", "Rule Manager - Metrica Alarm Exporter");
	public static final LogMessage RULES = new LogMessage(LogLevel.INFO, "alarmexportergui_rules", "Rules");
	public static final LogMessage SAVE_CONFIGURATION = new LogMessage(LogLevel.INFO, "alarmexportergui_saveConfiguration", "Save Configuration");
	public static final LogMessage SAVED_RULE_CONFIGURATION = new LogMessage(LogLevel.INFO, "alarmexportergui_savedRuleConfiguration", "Saved Rule Configuration");
	public static final LogMessage SAVING_RULE_CONFIGURATION = new LogMessage(LogLevel.INFO, "alarmexportergui_savingRuleConfiguration", "Saving Rule configuration");
	/**
	 * TARGET and TARGET_NAME have identical texts but different ids. Editing the text of one
	 * leaves the other unchanged.
	 */
	public static final LogMessage TARGET = new LogMessage(LogLevel.INFO, "alarmexportergui_target", "Target Name");
	public static final LogMessage TARGET_EDITOR_WINDOW_TITLE = new LogMessage(LogLevel.INFO, "alarmexportergui_targetEditorWindowTitle", "Metrica Alarm Exporter Target Editor");
	public static final LogMessage TARGET_GROUP_EDITOR_WINDOW_TITLE = new LogMessage(LogLevel.INFO, "alarmexportergui_targetGroupEditorWindowTitle", "Metrica Alarm Exporter Target Group Editor");
	public static final LogMessage TARGET_GROUP_MANAGER_WINDOW_TITLE = new LogMessage(LogLevel.INFO, "alarmexportergui_targetGroupManagerWindowTitle", "Metrica Alarm Exporter Target Group Manager");	
	public static final LogMessage TARGET_GROUP_NAME = new LogMessage(LogLevel.INFO, "alarmexportergui_targetGroupName", "Target Group Name");
	public static final LogMessage TARGET_GROUPS = new LogMessage(LogLevel.INFO, "alarmexportergui_targetGroups", "Target Groups");
	public static final LogMessage TARGET_MANAGER_WINDOW_TITLE = new LogMessage(LogLevel.INFO, "alarmexportergui_targetManagerWindowTitle", "Metrica Alarm Exporter Target Manager");	
	public static final LogMessage TARGET_NAME = new LogMessage(LogLevel.INFO, "alarmexportergui_targetName", "Target Name");
	public static final LogMessage TARGETS = new LogMessage(LogLevel.INFO, "alarmexportergui_targets", "Targets");
	public static final LogMessage TARGETS_AVAILABLE = new LogMessage(LogLevel.INFO, "alarmexportergui_targetsAvailable", "Targets Available");
	public static final LogMessage TARGETS_SELECTED = new LogMessage(LogLevel.INFO, "alarmexportergui_targetsSelected", "Targets Selected");
	public static final LogMessage TOOLS = new LogMessage(LogLevel.INFO, "alarmexportergui_tools", "Tools");	
	public static final LogMessage TYPE = new LogMessage(LogLevel.INFO, "alarmexportergui_type", "Type");	
	/**
	 * YES, NO and OK are single-word captions with no slot.
	 */
	public static final LogMessage YES = new LogMessage(LogLevel.INFO, "alarmexportergui_yes", "Yes");
	public static final LogMessage NO = new LogMessage(LogLevel.INFO, "alarmexportergui_no", "No");
	public static final LogMessage OK = new LogMessage(LogLevel.INFO, "alarmexportergui_ok", "OK");	
	/**
	 * ERROR and EXCEPTION are built with INFO level despite their names. The level passed to the
	 * constructor decides their severity, not the constant name.
	 */
	public static final LogMessage ERROR = new LogMessage(LogLevel.INFO, "alarmexportergui_error", "Error");
	public static final LogMessage EXCEPTION = new LogMessage(LogLevel.INFO, "alarmexportergui_exception", "Exception");	
	/**
	 * These prompt and confirmation texts are full questions or requests with no slots.
	 * DELETE_CONFIRMATION_PROMPT and SAVE_CONFIGURATION_CONFIRMATION both include a space before
	 * the question mark.
	 */
	public static final LogMessage DELETE_CONFIRMATION_PROMPT = new LogMessage(LogLevel.INFO, "alarmexportergui_deleteConfirmationPrompt", "Are you sure that you want to permanently delete the selected item ?");
	public static final LogMessage ENTER_TARGET_GROUP_NAME_PROMPT = new LogMessage(LogLevel.INFO, "alarmexportergui_enterTargetGroupNamePrompt", "Please enter a value for Target Group Name");	
	public static final LogMessage EXIT_CONFIRMATION_PROMPT = new LogMessage(LogLevel.INFO, "alarmexportergui_exitConfirmationPrompt", "Are you sure you want to exit the application?");
	public static final LogMessage RELOGIN_PROMPT = new LogMessage(LogLevel.INFO, "alarmexportergui_reloginPrompt", "Do you wish to re-login?");	
	/**
	 * The constant name says TARGETS, but its id reads noTargetSelectedError. Code that looks the
	 * entry up by id must use the id string as written.
	 */
	public static final LogMessage NO_TARGETS_SELECTED_ERROR = new LogMessage(LogLevel.INFO, "alarmexportergui_noTargetSelectedError", "Error in Target Group Creation. No Targets Selected");	
	public static final LogMessage SAVE_CONFIGURATION_CONFIRMATION = new LogMessage(LogLevel.INFO, "alarmexportergui_saveConfigurationConfirmation", "Are you sure that you want to permanently save the new configuration ?");
	public static final LogMessage SELECT_REQUEST = new LogMessage(LogLevel.INFO, "alarmexportergui_selectRequest", "Please Select an Item");	
	/**
	 * This is the only INFO entry with a %s slot. The slot sits at the end of the text, where the
	 * thing that cannot be viewed is named. Its id reads userCannotViewApplication, not the
	 * constant name.
	 */
	public static final LogMessage USER_CANNOT_VIEW_GUI = new LogMessage(LogLevel.INFO, "alarmexportergui_userCannotViewApplication", "User cannot view the %s");
	
	//Target Editor	
	public static final LogMessage EMAIL_FROM = new LogMessage(LogLevel.INFO, "alarmexportergui_From", "From");
	/**
	 * These are labels for the message fields. To, Cc and Bcc carry trailing dots in their texts,
	 * while From does not. The ids here use a capitalised suffix, for example alarmexportergui_To,
	 * unlike the camel-case suffixes above.
	 */
	public static final LogMessage EMAIL_TO = new LogMessage(LogLevel.INFO, "alarmexportergui_To", "To...");	
	public static final LogMessage EMAIL_CC = new LogMessage(LogLevel.INFO, "alarmexportergui_Cc", "Cc...");	
	public static final LogMessage EMAIL_BCC = new LogMessage(LogLevel.INFO, "alarmexportergui_Bcc", "Bcc...");	
	public static final LogMessage EMAIL_MESSAGE = new LogMessage(LogLevel.INFO, "alarmexportergui_Message", "Message");	
	public static final LogMessage EMAIL_TEMPLATE = new LogMessage(LogLevel.INFO, "alarmexportergui_Template", "Template");	
	/**
	 * The constant name mentions an address, but its text is "Manager". PORT_NUMBER below likewise
	 * reads "Manager Port".
	 */
	public static final LogMessage IP_ADDRESS = new LogMessage(LogLevel.INFO, "alarmexportergui_IpAddress", "Manager");	
	public static final LogMessage PORT_NUMBER = new LogMessage(LogLevel.INFO, "alarmexportergui_PortNumber", "Manager Port");	
	/**
	 * SNMP_VERSION closes this group of field labels. The two SNMP WARNING entries above are
	 * separate constants with their own ids.
	 */
	public static final LogMessage SNMP_VERSION = new LogMessage(LogLevel.INFO, "alarmexportergui_SnmpVersion", "SNMP Version");
	
	//Rules Editor
	public static final LogMessage RULE_RULE_NAME = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleRuleName", "Rule Name:");
	/**
	 * In this group, labels that sit beside an input end with a colon, such as "Output To:".
	 * Headings and option names, such as "Format" or "All", do not.
	 */
	public static final LogMessage RULE_OUTPUT_TO = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleOutputTo", "Output To:");
	/**
	 * The text "Target(s)" covers both one and several targets in a single label.
	 */
	public static final LogMessage RULE_TARGET_S = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleTargets", "Target(s)");
	/**
	 * RULE_NAME ("Name:") is distinct from RULE_RULE_NAME ("Rule Name:"). It is also added twice
	 * in getLogMessages.
	 */
	public static final LogMessage RULE_NAME = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleName", "Name:");	
	public static final LogMessage RULE_SCOPE_BY = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleScopeBy", "Scope By");
	public static final LogMessage RULE_ALARM_TYPES = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleAlarmTypes", "Alarm Types:");
	public static final LogMessage RULE_SPECIFIC_PROBLEMS = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleSpecificProblems", "Specific Problems:");
	public static final LogMessage RULE_FORMAT = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleFormat", "Format");
	/**
	 * RULE_FORMAT is the heading "Format", and this entry is the colon-ended field label
	 * "Format:". Each has its own id.
	 */
	public static final LogMessage RULE_FORMAT_SELECTION = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleFormatSelection", "Format:");
	/**
	 * Together with RULE_FORMAT_SEMICOLON_DELIMITED, this gives the two format choice labels shown
	 * in this class.
	 */
	public static final LogMessage RULE_FORMAT_NAME_VALUE = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleFormatNameValue", "Name/Value Pairs");
	public static final LogMessage RULE_FORMAT_SEMICOLON_DELIMITED = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleFormatSemicolonDelimited", "Semicolon Delimited");
	/**
	 * RULE_SCOPE_SELECTION and RULE_SCOPE_ALL are the two scope choice texts. "Selection" and
	 * "All" are short because they appear next to RULE_SCOPE_BY.
	 */
	public static final LogMessage RULE_SCOPE_SELECTION = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleScopeSelection", "Selection");
	public static final LogMessage RULE_SCOPE_ALL = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleScopeAll", "All");
	public static final LogMessage RULE_SCOPING = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleScoping", "Scoping");
	public static final LogMessage RULE_SELECTED_ITEMS = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleSelectedItems", "Selected");
	public static final LogMessage RULE_UNSELECTED_ITEMS = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleUnselectedItems", "Not Selected");
	/**
	 * The text "Add..." ends with three dots, as the email recipient labels do.
	 */
	public static final LogMessage RULE_ADD = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleAdd", "Add...");
	public static final LogMessage RULE_SELECTION_TO_ADD = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleSelectionToAdd", "Selection To Add:");	
	/**
	 * RULE_REQUEST_SCOPING_TEXT, RULE_REQUEST_RULE_NAME and RULE_REQUEST_TARGET are full sentences
	 * ending in a period. They ask for a missing value.
	 */
	public static final LogMessage RULE_REQUEST_SCOPING_TEXT = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleRequestScopingText", "Please enter scoping text.");
	public static final LogMessage RULE_TARGET = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleTarget", "Target");
	public static final LogMessage RULE_TARGET_GROUP = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleTargetGroup", "Target Group");
	public static final LogMessage RULE_REQUEST_RULE_NAME = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleRequestRuleName", "Please enter rule name.");
	/**
	 * RULE_REQUEST_TARGET accepts either a target or a target group, matching the two labels
	 * RULE_TARGET and RULE_TARGET_GROUP just above.
	 */
	public static final LogMessage RULE_REQUEST_TARGET = new LogMessage(LogLevel.INFO, "alarmexportergui_ruleRequestTarget", "Please select target or target group.");	
	
	/**
	 *  Get the log message objects.
	 */
	public static Set getLogMessages() {
		// A new raw HashSet is made on each call. Callers get their own collection, which they may
		// change without affecting later calls. They must cast each element to LogMessage.
		// Iteration order does not follow the order of the add calls below.
		Set logMessages = new HashSet();

		// The add calls follow the order of the declarations, group by group. Every LogMessage
		// constant declared in this class is added somewhere below, and only SOURCE_VERSION_INFO
		// is left out.
		logMessages.add(OPERATION_END);
		logMessages.add(OPERATION_START);
		
		logMessages.add(APP_EXITS);
		logMessages.add(APP_RUNNING);
		logMessages.add(LOGIN);
		logMessages.add(LOGIN_CANCELLED);
		logMessages.add(LOGIN_SUCCESSFUL);
		logMessages.add(LOGOUT_SUCCESSFUL);
		logMessages.add(RELOGIN);
		// The two WARNING entries are added along with the AUDIT group. Grouping inside this
		// method has no effect, because a set keeps no order.
		logMessages.add(NO_SNMP_SERVICE);
		logMessages.add(NO_SNMP_SERVICE_PORT);
		
		// The ERROR and FATAL entries are added together here, with GET_IMAGE_ERROR among them.
		logMessages.add(RECOVERABLE_EXCEPTION);
		logMessages.add(ONLINE_HELP_ERROR);
		logMessages.add(GET_IMAGE_ERROR);
		logMessages.add(FATAL_EXCEPTION);
		logMessages.add(LOGIN_FAILED);
		logMessages.add(TRANSLATION_ERROR);
		
		logMessages.add(ABOUT);
		logMessages.add(ABOUT_OPTION);
		logMessages.add(ACTIVATE_ALL_RULES);
		logMessages.add(ACTIVATE_RULE);
		logMessages.add(ACTIVATE_SINGLE_RULE);
		logMessages.add(ACTIVE_RULES);
		logMessages.add(ALARM_TYPES_NOT_SELECTED);
		logMessages.add(ALARM_TYPES_SELECTED);
		logMessages.add(APPLICATION_NAME);
		logMessages.add(CANCEL);
		logMessages.add(CREATE);
		logMessages.add(CREATE_TARGET_GROUP);
		logMessages.add(DEACTIVATE_SINGLE_RULE);
		logMessages.add(DEACTIVATE_ALL_RULES);
		logMessages.add(DELETE);
		logMessages.add(DELETE_CONFIRMATION);
		logMessages.add(DESTINATION_CONFIGURATION);
		logMessages.add(EDIT);
		logMessages.add(EXIT);
		logMessages.add(EXITING);
		logMessages.add(EXPORT_FORMAT);
		logMessages.add(FILE);
		logMessages.add(HELP);
		logMessages.add(HELP_TOPICS);
		logMessages.add(HELP_TOPICS_OPTION);
		logMessages.add(INACTIVE_RULES);
		logMessages.add(MANAGE_RULES_OPTION);
		logMessages.add(MANAGE_TARGETS_OPTION);
		logMessages.add(MANAGE_TARGET_GROUPS_OPTION);
		logMessages.add(POPULATING_RULE_LISTS);
		logMessages.add(RESTORE_CONFIGURATION);
		logMessages.add(RESTORED_RULE_CONFIGURATION);
		logMessages.add(RESTORING_RULE_CONFIGURATION);
		logMessages.add(RULE_MANAGER_WINDOW_TITLE);
		// RULE_NAME is first added here, among the general INFO labels, even though it is declared
		// with the rule editor entries.
		logMessages.add(RULE_NAME);
		logMessages.add(RULES);
		logMessages.add(SAVE_CONFIGURATION);
		logMessages.add(SAVED_RULE_CONFIGURATION);
		logMessages.add(SAVING_RULE_CONFIGURATION);
		logMessages.add(TARGET);
		logMessages.add(TARGET_EDITOR_WINDOW_TITLE);		
		logMessages.add(TARGET_GROUP_EDITOR_WINDOW_TITLE);
		logMessages.add(TARGET_GROUP_MANAGER_WINDOW_TITLE);
		logMessages.add(TARGET_GROUP_NAME);
		logMessages.add(TARGET_GROUPS);
		logMessages.add(TARGET_MANAGER_WINDOW_TITLE);
		logMessages.add(TARGET_NAME);
		logMessages.add(TARGETS);
		logMessages.add(TARGETS_AVAILABLE);
		logMessages.add(TARGETS_SELECTED);
		logMessages.add(TOOLS);
		logMessages.add(TYPE);
		logMessages.add(YES);
		logMessages.add(NO);
		logMessages.add(OK);
		logMessages.add(ERROR);
		logMessages.add(EXCEPTION);
		
		// The message field labels and SNMP labels from the target editor group are added here,
		// between the general labels and the prompts.
		logMessages.add(EMAIL_FROM);
		logMessages.add(EMAIL_TO);
		logMessages.add(EMAIL_CC);
		logMessages.add(EMAIL_BCC);
		logMessages.add(EMAIL_MESSAGE);
		logMessages.add(EMAIL_TEMPLATE); 	
		logMessages.add(IP_ADDRESS);
		logMessages.add(PORT_NUMBER);
		logMessages.add(SNMP_VERSION);
		
		// The prompt and confirmation entries are added after the editor labels, not next to the
		// other general INFO labels.
		logMessages.add(DELETE_CONFIRMATION_PROMPT);
		logMessages.add(ENTER_TARGET_GROUP_NAME_PROMPT);
		logMessages.add(EXIT_CONFIRMATION_PROMPT);
		logMessages.add(RELOGIN_PROMPT);
		logMessages.add(NO_TARGETS_SELECTED_ERROR);		
		logMessages.add(SAVE_CONFIGURATION_CONFIRMATION);
		logMessages.add(SELECT_REQUEST);
		logMessages.add(USER_CANNOT_VIEW_GUI);
			
		logMessages.add(RULE_RULE_NAME);
		logMessages.add(RULE_OUTPUT_TO);
		logMessages.add(RULE_TARGET_S);
		// This is the second add of RULE_NAME. The same object is already in the set, so add
		// returns false, the set is unchanged, and RULE_NAME appears only once in the result.
		logMessages.add(RULE_NAME);
		logMessages.add(RULE_SCOPE_BY);
		logMessages.add(RULE_ALARM_TYPES);
		logMessages.add(RULE_SPECIFIC_PROBLEMS);
		logMessages.add(RULE_FORMAT);
		logMessages.add(RULE_FORMAT_SELECTION);
		logMessages.add(RULE_FORMAT_NAME_VALUE);
		logMessages.add(RULE_FORMAT_SEMICOLON_DELIMITED);
		logMessages.add(RULE_SCOPE_SELECTION);
		logMessages.add(RULE_SCOPE_ALL);
		logMessages.add(RULE_SCOPING);
		logMessages.add(RULE_SELECTED_ITEMS);
		logMessages.add(RULE_UNSELECTED_ITEMS);
		logMessages.add(RULE_ADD);		
		logMessages.add(RULE_SELECTION_TO_ADD);
		logMessages.add(RULE_REQUEST_SCOPING_TEXT);
		logMessages.add(RULE_TARGET);
		logMessages.add(RULE_TARGET_GROUP);
		logMessages.add(RULE_REQUEST_RULE_NAME);
		// This is the last add. Any new constant declared in this class must also get its own add
		// call in this method, or it will be missing from the returned set.
		logMessages.add(RULE_REQUEST_TARGET);
		
		// The populated set is returned without being cached, so each call repeats the whole
		// construction.
		return logMessages;
	}

}
