/*
 * Declares the alarm manager GUI's message catalogue as public static final LogMessage constants.
 * Each constant is built from a log level, a string id and default English text, and that text may
 * hold %s or %e slots. The DEBUG, ERROR and FATAL entries, along with the first AUDIT group,
 * record operations, login, startup and failures. The long AUDIT block after them supplies labels,
 * titles, tooltips and dialog prompts. All constants are created once during class initialisation,
 * before any static method can run. getLogMessages then gathers the LogMessage constants into a
 * fresh HashSet, so the whole catalogue can be passed on in one call.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.util;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * The Alarm Manager Log IDs.
 *
 * %W%
 * %G%
 */
public class AlarmManagerGUILog {

    /**
	 * SCCS version information.
	 */
	public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

	//the following constant values are to used in the operation start/end logs
	public static final LogMessage OPERATION_END = new LogMessage(LogLevel.DEBUG,	"alarmmanagergui_operationEnd", "End of operation: %s");
	/**
	 * Pairs with OPERATION_END just above. Both are DEBUG level and take one %s, so a caller can
	 * pass the same operation text to each and bracket one operation in the log.
	 */
	public static final LogMessage OPERATION_START = new LogMessage(LogLevel.DEBUG,	"alarmmanagergui_operationStart", "Start of operation: %s");

	//The following constants are used for various log levels
	public static final LogMessage DEBUG_MSG = new LogMessage(LogLevel.DEBUG,		"alarmmanagergui_debugMsg", "Debug message: %s");
	/**
	 * From here through APP_EXITS every entry is AUDIT level and has no % slot, so each takes no
	 * argument. These record session events rather than faults.
	 */
	public static final LogMessage LOGIN = new LogMessage(LogLevel.AUDIT, 			"alarmmanagergui_login", "User attempts to login to Metrica Alarm Manager");
	/**
	 * Same wording as LOGIN apart from "re-", but its own id, so a repeat attempt can be told
	 * apart from a first attempt in the audit trail.
	 */
	public static final LogMessage RELOGIN = new LogMessage(LogLevel.AUDIT,			"alarmmanagergui_relogin", "User attempts to re-login to Metrica Alarm Manager");
	/**
	 * AUDIT level like the other login events. A cancelled login is recorded, not raised as an
	 * error.
	 */
	public static final LogMessage LOGIN_CANCELLED = new LogMessage(LogLevel.AUDIT, "alarmmanagergui_loginCancelled", "User cancelled login");
	/**
	 * With LOGIN before it, this gives an attempt/outcome pair in the audit log. LOGIN_CANCELLED
	 * and LOGIN_FAILED cover the other outcomes.
	 */
	public static final LogMessage LOGIN_SUCCESSFUL = new LogMessage(LogLevel.AUDIT,"alarmmanagergui_loginSuccessful", "User has successfully login to Metrica Alarm Manager");
	/**
	 * Together with APP_EXITS on the next line, these are the running and exit markers of the
	 * audit trail; neither takes an argument.
	 */
	public static final LogMessage APP_RUNNING = new LogMessage(LogLevel.AUDIT,		"alarmmanagergui_appRunning", "Metrica Alarm Manager is running");
	/**
	 * Differs from APP_WILL_TERMINATE further down. That one is in the UI-text block, while this
	 * is a session event in the audit group.
	 */
	public static final LogMessage APP_EXITS = new LogMessage(LogLevel.AUDIT,		"alarmmanagergui_appExits", "Metrica Alarm Manager exits");
	/**
	 * ERROR level with no slot. The text names both expected types but not the object that failed,
	 * so any further detail has to go in a separate entry such as DEBUG_MSG.
	 */
	public static final LogMessage CLASS_CAST_EXCEPTION = new LogMessage(LogLevel.ERROR,"alarmmanagergui_classCastException", "The object cannot be cast to either Alarm Template or Alarm Definition");
	/**
	 * ERROR level with one %s. By the wording, that slot is where the name of the image that could
	 * not be loaded goes.
	 */
	public static final LogMessage GET_IMAGE_ERROR = new LogMessage(LogLevel.ERROR,	"alarmmanager_cannotGetImageError", "Could not get image %s");
	/**
	 * ERROR level, and its slot is %e rather than %s. FATAL_EXCEPTION and INITIALISATION_ERROR use
	 * the same marker, so these three share an argument convention that differs from the %s
	 * entries.
	 */
	public static final LogMessage RECOVERABLE_EXCEPTION = new LogMessage(LogLevel.ERROR,	
		"alarmmanagergui_recoverableException", "Recoverable Exception: %e");
	/**
	 * Tree counterpart of CLASS_CAST_EXCEPTION. It is also ERROR level with no slot, naming both
	 * expected tree types.
	 */
	public static final LogMessage TREE_CAST_EXCEPTION = new LogMessage(LogLevel.ERROR, 
		"alarmmanagergui_treeCastException", "The tree cannot be cast to either Alarm Template Tree or Alarm Definition Tree");
	/**
	 * ERROR level. Compare HELP_NOT_AVAILABLE in the UI block, which is AUDIT level wording about
	 * the same area.
	 */
	public static final LogMessage ONLINE_HELP_ERROR = new LogMessage(LogLevel.ERROR, 
		"alarmmanagergui_onlineHelpError", "Error in displaying online help");
	/**
	 * First FATAL entry. This and the seven entries after it, through TRANSLATION_ERROR, are the
	 * only FATAL level messages in the class.
	 */
	public static final LogMessage FATAL_EXCEPTION = new LogMessage(LogLevel.FATAL,	
		"alarmmanagergui_fatalException", "Fatal Exception: %e");
	/**
	 * FATAL level with a %e slot, the same marker as FATAL_EXCEPTION, placed after the fixed text
	 * about initialisation.
	 */
	public static final LogMessage INITIALISATION_ERROR = new LogMessage(LogLevel.FATAL,	
		"alarmmanagergui_initialisationError", "Failed to initialise Metrica Alarm Manager: %e");
	/**
	 * Kept apart from ALARM_MANAGER_ACCESS_NOT_CREATED on the next line, so the log shows whether
	 * the access module was absent or failed to build.
	 */
	public static final LogMessage ALARM_MANAGER_ACCESS_NOT_FOUND = new LogMessage(LogLevel.FATAL, 
		"alarmmanagergui_alarmManagerAccessNotFound","Alarm Manager Access is unavailable");
	/**
	 * FATAL level with no slot. The text carries no cause, so any cause has to be logged through
	 * another entry.
	 */
	public static final LogMessage ALARM_MANAGER_ACCESS_NOT_CREATED = new LogMessage(LogLevel.FATAL, 
		"alarmmanagergui_alarmManagerAccessNotCreated","Failed to create Alarm Manager Access Module");
	/**
	 * FATAL level, while LOGIN, LOGIN_CANCELLED and LOGIN_SUCCESSFUL are AUDIT level. A failed
	 * login is therefore logged at the most severe level used in this class.
	 */
	public static final LogMessage LOGIN_FAILED = new LogMessage(LogLevel.FATAL,	
		"alarmmanagergui_loginFailed", "Login error occured");
	/**
	 * FATAL level with no slot. Like TRANSLATION_SERVICE_NOT_FOUND after it, it reports a
	 * dependency missing on the AppServer.
	 */
	public static final LogMessage SERVICE_MANAGER_NOT_FOUND = new LogMessage(LogLevel.FATAL, 
		"alarmmanagergui_serviceManagerNotFound", "Security Service's Service Manager is not found on the AppServer");
	/**
	 * Its id is shortened to translatorNotFound, so search logs by that id rather than by the
	 * constant name.
	 */
	public static final LogMessage TRANSLATION_SERVICE_NOT_FOUND = new LogMessage(LogLevel.FATAL, 
		"alarmmanagergui_translatorNotFound", "Translation Service is not found on the AppServer");
	/**
	 * FATAL level with one %s for a message id. If looking up the id alarmmanagergui_save failed,
	 * the filled text would read "Error obtaining locale string for message id:
	 * alarmmanagergui_save".
	 */
	public static final LogMessage TRANSLATION_ERROR = new LogMessage(LogLevel.FATAL, "alarmmanagergui_translationError", 
		"Error obtaining locale string for message id: %s");

    //the following constant values are to be used in the following scenarios:
    // 1. as language specific UI strings
	// 2. as part of message box messages
	public static final LogMessage ABOUT = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_about", 
		"About");
	/**
	 * Like ABOUT above and every entry after it, AUDIT level. Here the text is default wording for
	 * the UI, and the id is the key that TRANSLATION_ERROR's wording says locale strings are
	 * fetched by.
	 */
	public static final LogMessage ACTIVATE = new LogMessage(LogLevel.AUDIT, 								"alarmmanagergui_activate", 
		"Activate");
	/**
	 * A state word, paired with INACTIVE further down. ACTIVATE just above is the matching action
	 * word.
	 */
	public static final LogMessage ACTIVE = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_active", 
		"Active");
	/**
	 * A single-word label with no slot, like most entries in this block.
	 */
	public static final LogMessage ADVANCED = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_advanced", 
		"Advanced");
	/**
	 * Generic "Add". NETWORK_FILTER_TAB_ADD_BUTTON near the end has the same text under its own
	 * id, so each can be translated on its own.
	 */
	public static final LogMessage ADD = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_add", 
		"Add");

	/**
	 * A more specific label than ADD, naming what is added, so the two can be worded differently
	 * in a locale.
	 */
	public static final LogMessage ADD_NETWORK_ELEMENT = new LogMessage(LogLevel.AUDIT,							"alarmmanagergui_addNetworkElement", 
		"Add Network Element");

	/**
	 * Goes with EDIT_REPORT_MAPPING and the REPORT_MAPPING_* entries further down.
	 */
	public static final LogMessage ADD_REPORT_MAPPING = new LogMessage(LogLevel.AUDIT,							"alarmmanagergui_addReportMapping", 
		"Add Report Mapping");

	/**
	 * Field label. ADDITIONAL_TEXT_TOO_LONG below reports the length limit for this same field.
	 */
	public static final LogMessage ADDITIONAL_TEXT = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_additionalText", 
		"Additional Text");
	/**
	 * Singular label. DEFINITIONS further down is the plural.
	 */
	public static final LogMessage ALARM_DEFINITION = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_alarmDefinition", 
		"Alarm Definition");
	/**
	 * Two %s slots: the first takes the name and the second sits inside the brackets after
	 * "version". For example, name CpuLoad and version 3 give "...delete alarm definition CpuLoad
	 * [version 3]".
	 */
	public static final LogMessage ALARM_DEFINITION_DELETE_CONFIRMATION = new LogMessage(LogLevel.AUDIT, 		"alarmmanagergui_alarmDefinitionDeleteConfirmation", 
		"Are you sure you want to delete alarm definition %s [version %s]");
	/**
	 * The text ends in a space after "alarm definition", with no slot and no question mark.
	 * Whatever completes the sentence has to be joined on after it.
	 */
	public static final LogMessage ALARM_DEFINITION_SAVE_CONFIRMATION = new LogMessage(LogLevel.AUDIT, 		"alarmmanagergui_alarmDefinitionSaveConfirmation", 
		"Do you want to save changes made to alarm definition ");
	/**
	 * No slot, so the message does not say which definition was saved.
	 */
	public static final LogMessage ALARM_DEFINITION_SAVED = new LogMessage(LogLevel.AUDIT, 					"alarmmanagergui_alarmDefinitionSaved", 
		"The Alarm Definition has been saved");
	/**
	 * Section label with no slot.
	 */
	public static final LogMessage ALARM_DEFINITION_STATES = new LogMessage(LogLevel.AUDIT, 					"alarmmanagergui_alarmDefinitionStates", 
		"Alarm Definition States");
	/**
	 * One %s only, for the name. This entry covers every version, so unlike
	 * ALARM_DEFINITION_DELETE_CONFIRMATION it has no version slot.
	 */
	public static final LogMessage ALARM_DEFINITIONS_DELETE_CONFIRMATION = new LogMessage(LogLevel.AUDIT,		"alarmmanagergui_alarmDefinitionsDeleteConfirmation", 
		"Are you sure you want to delete all versions of alarm definition %s");
	/**
	 * Field label with no slot. DESCRIPTION further down is the shorter generic form.
	 */
	public static final LogMessage ALARM_DESCRIPTION = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_alarmDescription", 
		"Alarm Description");
	/**
	 * Field label. KPI further down has the shorter text under a different id.
	 */
	public static final LogMessage ALARM_KPI = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_alarmKPI", 
		"Alarm KPI");
	/**
	 * Field label. NAME further down is the generic form.
	 */
	public static final LogMessage ALARM_NAME = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_alarmName", 
		"Alarm Name");
	/**
	 * Field label. REPORT_PREDICATES and MIN_ALARM_PREDICATE_STABILITY use the same term.
	 */
	public static final LogMessage ALARM_PREDICATE = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_alarmPredicate", 
		"Alarm Predicate");
	/**
	 * Field label. X733 further down gives the text of one standard.
	 */
	public static final LogMessage ALARM_STANDARD = new LogMessage(LogLevel.AUDIT, 								"alarmmanagergui_alarmStandard", 
		"Alarm Standard");
	/**
	 * Singular label. TEMPLATES further down is the plural.
	 */
	public static final LogMessage ALARM_TEMPLATE = new LogMessage(LogLevel.AUDIT, 								"alarmmanagergui_alarmTemplate", 
		"Alarm Template");
	/**
	 * Template counterpart of ALARM_DEFINITION_DELETE_CONFIRMATION, with the same slot order: name
	 * first, then version inside the brackets.
	 */
	public static final LogMessage ALARM_TEMPLATE_DELETE_CONFIRMATION = new LogMessage(LogLevel.AUDIT, 			"alarmmanagergui_alarmTemplateDeleteConfirmation", 
		"Are you sure you want to delete alarm template %s [version %s]");
	/**
	 * One %s, where the template name goes.
	 */
	public static final LogMessage ALARM_TEMPLATE_DOES_NOT_EXIST = new LogMessage(LogLevel.AUDIT, 				"alarmmanagergui_alarmTemplateDoesNotExist", 
		"The alarm template %s does not exist");
	/**
	 * Same trailing-space form as ALARM_DEFINITION_SAVE_CONFIRMATION, with nothing after "alarm
	 * template ".
	 */
	public static final LogMessage ALARM_TEMPLATE_SAVE_CONFIRMATION = new LogMessage(LogLevel.AUDIT, 			"alarmmanagergui_alarmTemplateSaveConfirmation", 
		"Do you want to save changes made to alarm template ");
	/**
	 * Template counterpart of ALARM_DEFINITION_SAVED, also with no slot.
	 */
	public static final LogMessage ALARM_TEMPLATE_SAVED = new LogMessage(LogLevel.AUDIT, 						"alarmmanagergui_alarmTemplateSaved", 
		"The Alarm Template has been saved");
	/**
	 * The text is a dialog title, not a prompt.
	 */
	public static final LogMessage ALARM_TEMPLATE_SELECTION = new LogMessage(LogLevel.AUDIT, 					"alarmmanagergui_alarmTemplateSelection", 
		"Alarm Template Selection Dialog");
	/**
	 * One %s for the name only, mirroring the definitions version.
	 */
	public static final LogMessage ALARM_TEMPLATES_DELETE_CONFIRMATION = new LogMessage(LogLevel.AUDIT, 		"alarmmanagergui_alarmTemplatesDeleteConfirmation", 
		"Are you sure you want to delete all versions of alarm template %s");
	/**
	 * Field label with no slot.
	 */
	public static final LogMessage ALARM_TYPE = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_alarmType", 
		"Alarm Type");
	/**
	 * A plain statement with no slot.
	 */
	public static final LogMessage AN_ALARM_TEMPLATE_MUST_BE_SELECTED = new LogMessage(LogLevel.AUDIT, 		"alarmmanagergui_anAlarmTemplateMustBeSelected", 
		"An alarm template must be selected");
	/**
	 * UI wording about shutdown. APP_EXITS near the top is the separate audit event.
	 */
	public static final LogMessage APP_WILL_TERMINATE = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_appWillTerminate", 
		"Metrica Alarm Manager will terminate");
	/**
	 * Text is the product name, the same words that appear inside LOGIN, RELOGIN and APP_RUNNING.
	 */
	public static final LogMessage APPLICATION_NAME = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_appName", 
		"Metrica Alarm Manager");
	/**
	 * Label. The two entries after it are the prompts for deleting an attribute filter.
	 */
	public static final LogMessage ATTRIBUTE_FILTER = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_attributeFilter", 
		"Attribute Filter");
	/**
	 * A yes/no question. YES and NO further down supply the answer labels.
	 */
	public static final LogMessage ATTRIBUTE_FILTER_DELETE_CONFIRMATION = new LogMessage(LogLevel.AUDIT, 		"alarmmanagergui_attributeFilterDeleteConfirmation", 
		"Are you sure you want to delete the selected attribute filter from the table?");
	/**
	 * Asks for a table selection, so it is wording for the case where nothing is selected yet.
	 */
	public static final LogMessage ATTRIBUTE_FILTER_DELETE_INFO = new LogMessage(LogLevel.AUDIT, 				"alarmmanagergui_attributeFilterDeleteInfo", 
		"Please select an attribute filter from the table");
	/**
	 * Field label with no slot.
	 */
	public static final LogMessage AUTO_CLEAR = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_autoClear", 
		"Auto Clear");
	/**
	 * Label text ending without a colon.
	 */
	public static final LogMessage BASED_ON = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_basedOn", 
		"Based on");
	/**
	 * Wording close to SAVE_BEFORE_ACTIVATE further down, but under a separate id, so each can be
	 * translated on its own.
	 */
	public static final LogMessage CANNOT_ACTIVATE_UNSAVED_ALARM_DEFINITION = new LogMessage(LogLevel.AUDIT, 	"alarmmanagergui_cannotActivateUnsavedAlarmDefinition", 
		"Cannot activate an unsaved version of alarm definition");
	/**
	 * No slot, so no reason is given in the text.
	 */
	public static final LogMessage CANNOT_SAVE_ALARM_DEFINITION = new LogMessage(LogLevel.AUDIT, 				"alarmmanagergui_cannotSaveAlarmDefinition", 
		"Cannot save alarm definition");
	/**
	 * Template counterpart of CANNOT_SAVE_ALARM_DEFINITION.
	 */
	public static final LogMessage CANNOT_SAVE_ALARM_TEMPLATE = new LogMessage(LogLevel.AUDIT, 					"alarmmanagergui_cannotSaveAlarmTemplate", 
		"Cannot save alarm template");
	/**
	 * About user rights rather than object state; its template counterpart follows.
	 */
	public static final LogMessage CANNOT_UPDATE_ALARM_DEFINITION = new LogMessage(LogLevel.AUDIT, 				"alarmmanagergui_cannotUpdateAlarmDefinition", 
		"The user does not have capability to update alarm definition");
	/**
	 * Same wording as the definition version, with "template" in place of "definition".
	 */
	public static final LogMessage CANNOT_UPDATE_ALARM_TEMPLATE = new LogMessage(LogLevel.AUDIT, 				"alarmmanagergui_cannotUpdateAlarmTemplate", 
		"The user does not have capability to update alarm template");
	/**
	 * Same text as ALARM_TEMPLATE_DLG_CANCEL_BUTTON_TOOLTIP and the other Cancel tooltips, each
	 * under its own id.
	 */
	public static final LogMessage CANCEL = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_cancel", 
		"Cancel");
	/**
	 * Together with CRITICAL, MAJOR, MINOR and WARNING, this matches the perceived-severity names
	 * of the X.733 standard that X733 below refers to.
	 */
	public static final LogMessage CLEARED = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_clear", 
		"Cleared");
	/**
	 * Section label with no slot.
	 */
	public static final LogMessage CLEARANCE = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_clearance", 
		"Clearance");
	/**
	 * Field label with no slot.
	 */
	public static final LogMessage CONSTRAINT = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_constraint", 
		"Constraint");
	/**
	 * Field label with no slot.
	 */
	public static final LogMessage CONTEXT_NAME = new LogMessage(LogLevel.AUDIT, 								"alarmmanagergui_contextName", 
		"Context Name");
	/**
	 * Severity word; see CLEARED above.
	 */
	public static final LogMessage CRITICAL = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_critical", 
		"Critical");
	/**
	 * Action word. DEACTIVATE_BEFORE_UPDATE and DEACTIVATE_EXISTING_DEFINITION are the prompts
	 * that ask for this action.
	 */
	public static final LogMessage DEACTIVATE = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_deactivate", 
		"Deactivate");
	/**
	 * Compare UPDATE_ACTIVE_DEFINITION_NOT_ALLOWED, which states the refusal; this entry tells the
	 * user the step to take.
	 */
	public static final LogMessage DEACTIVATE_BEFORE_UPDATE = new LogMessage(LogLevel.AUDIT, 					"alarmmanagergui_deactivateBeforeUpdate", 
		"Please deactivate before attempting an update.");
	/**
	 * A full sentence ending in a period, for use as a message body.
	 */
	public static final LogMessage DEACTIVATE_EXISTING_DEFINITION = new LogMessage(LogLevel.AUDIT,				"alarmmanagergui_deactivateExistingDefinition", 
		"Please deactivate existing definition first.");
	/**
	 * A yes/no question offering a new version when the name is taken. TEMPLATE_NAME_EXISTS is the
	 * template form.
	 */
	public static final LogMessage DEFINITION_NAME_EXISTS = new LogMessage(LogLevel.AUDIT, 					"alarmmanagergui_definitionNameExists", 
		"The Alarm Definition name already exists. Do you want to create a new version?");
	/**
	 * Field label. TEMPLATE_VERSION is the template form.
	 */
	public static final LogMessage DEFINITION_VERSION = new LogMessage(LogLevel.AUDIT, 						"alarmmanagergui_definitionVersion", 
		"Definition Version");
	/**
	 * Plural label. TEMPLATES is its counterpart.
	 */
	public static final LogMessage DEFINITIONS = new LogMessage(LogLevel.AUDIT, 								"alarmmanagergui_definitions", 
		"Definitions");
	/**
	 * Generic action label. NETWORK_FILTER_TAB_DELETE_BUTTON has the same text under its own id.
	 */
	public static final LogMessage DELETE = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_delete", 
		"Delete");
	/**
	 * Action label, set apart from DELETE.
	 */
	public static final LogMessage DELETE_ALL = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_deleteAll", 
		"Delete All");
	/**
	 * Two %s slots in the same name-then-bracketed-version order as
	 * ALARM_DEFINITION_DELETE_CONFIRMATION. The example values there would fill it the same way.
	 */
	public static final LogMessage CANNOT_DELETE_ACTIVE_DEFINITION = new LogMessage(LogLevel.AUDIT, 			"alarmmanagergui_cannotDeleteActiveDefinition", 
		"Cannot delete active alarm definition %s [version %s]");
	/**
	 * No slot, so it does not name the object.
	 */
	public static final LogMessage CANNOT_CREATE_VERSION = new LogMessage(LogLevel.AUDIT, 						"alarmmanagergui_cannotCreateVersion", 
		"Cannot create version");
	/**
	 * Generic field label with no slot.
	 */
	public static final LogMessage DESCRIPTION = new LogMessage(LogLevel.AUDIT, 								"alarmmanagergui_description", 
		"Description");
	/**
	 * Tab or section label with no slot.
	 */
	public static final LogMessage DETAILS = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_details", 
		"Details");
	/**
	 * Field label with no slot.
	 */
	public static final LogMessage DURATION = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_duration", 
		"Duration");
	/**
	 * Action label. EDIT_REPORT_MAPPING is the specific form.
	 */
	public static final LogMessage EDIT = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_edit", 
		"Edit");
	/**
	 * Goes with ADD_REPORT_MAPPING.
	 */
	public static final LogMessage EDIT_REPORT_MAPPING = new LogMessage(LogLevel.AUDIT, 						"alarmmanagergui_editReportMapping", 
		"Edit Report Mapping");
	/**
	 * AUDIT level despite its text. It is a plain word, like WARNING and INFO, not a logged fault.
	 */
	public static final LogMessage ERROR = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_error", 
		"Error");
	/**
	 * AUDIT level like the entries around it, despite the ERROR prefix in its name.
	 */
	public static final LogMessage ERROR_SAVE_ACTIVE_DEFINITION = new LogMessage(LogLevel.AUDIT, 				"alarmmanagergui_errorSaveActiveDefinition", 
		"Cannot save an active alarm definition");
	/**
	 * Label text without a number. SEC further down is a unit word that can follow a value.
	 */
	public static final LogMessage EVALUATE_EVERY = new LogMessage(LogLevel.AUDIT, 								"alarmmanagergui_evaluateEvery", 
		"Evaluate every");
	/**
	 * One of three scheduling choices, with TIME_BASED and TIME_OR_EVENT_BASED.
	 */
	public static final LogMessage EVENT_BASED = new LogMessage(LogLevel.AUDIT, 								"alarmmanagergui_eventBased", 
		"Event Based");
	/**
	 * Plain word at AUDIT level. It is not the ERROR level RECOVERABLE_EXCEPTION.
	 */
	public static final LogMessage EXCEPTION = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_exception", 
		"Exception");
	/**
	 * Action label. EXIT_CONFIRMATION is the matching question.
	 */
	public static final LogMessage EXIT = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_exit", 
		"Exit");
	/**
	 * A yes/no question answered with YES or NO.
	 */
	public static final LogMessage EXIT_CONFIRMATION = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_exitConfirmation", 
		"Are you sure you want to exit the application?");
	/**
	 * Label. INCOMPLETE_EXPRESSION is the matching validation message.
	 */
	public static final LogMessage EXPRESSION = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_expression", 
		"Expression");
	/**
	 * Pairs with TRUE further down, as display words for a boolean.
	 */
	public static final LogMessage FALSE = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_false", 
		"False");
	/**
	 * Menu or field label.
	 */
	public static final LogMessage FILE = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_file", 
		"File");
	/**
	 * Field label with no slot.
	 */
	public static final LogMessage FILE_TYPE = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_fileType", 
		"File Type");
	/**
	 * Tab or section label.
	 */
	public static final LogMessage GENERAL = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_general", 
		"General");
	/**
	 * Menu label. HELP_TOPICS is a more specific entry.
	 */
	public static final LogMessage HELP = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_help", 
		"Help");
	/**
	 * UI wording, at AUDIT level, for the same area as the ERROR level ONLINE_HELP_ERROR near the
	 * top.
	 */
	public static final LogMessage HELP_NOT_AVAILABLE = new LogMessage(LogLevel.AUDIT,							"alarmmanagergui_helpNotAvailable", 
		"Help page is not available");
	/**
	 * Menu label with no slot.
	 */
	public static final LogMessage HELP_TOPICS = new LogMessage(LogLevel.AUDIT, 								"alarmmanagergui_helpTopics", 
		"Help Topics");
	/**
	 * State word that pairs with ACTIVE.
	 */
	public static final LogMessage INACTIVE = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_inactive", 
		"Inactive");
	/**
	 * A full sentence. EXPRESSION is the field it refers to.
	 */
	public static final LogMessage INCOMPLETE_EXPRESSION = new LogMessage(LogLevel.AUDIT, 						"alarmmanagergui_incompleteExpression", 
		"The expression is incomplete");
	/**
	 * A plain word, like ERROR and WARNING.
	 */
	public static final LogMessage INFO = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_info", 
		"Info");
	/**
	 * Label text with no slot.
	 */
	public static final LogMessage IN_LAYER = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_inLayer", 
		"In Layer");
	/**
	 * Same abbreviation as the end of ALARM_KPI's text, but a separate id.
	 */
	public static final LogMessage KPI = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_KPI", 
		"KPI");
	/**
	 * Section label with no slot.
	 */
	public static final LogMessage LOADER_PARAMETERS = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_loaderParameters", 
		"Loader Parameters");
	/**
	 * Label ending without a colon.
	 */
	public static final LogMessage LOOK_IN = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_lookIn", 
		"Look in");
	/**
	 * Severity word; see CLEARED.
	 */
	public static final LogMessage MAJOR = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_major", 
		"Major");
	/**
	 * Label with no slot.
	 */
	public static final LogMessage MANDATORY = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_mandatory", 
		"Mandatory");
	/**
	 * Part of the mapping dialog set, with the title and the two labels after it.
	 */
	public static final LogMessage MAPPING_SELECT_LABEL = new LogMessage(LogLevel.AUDIT, 						"alarmmanagergui_mappingSelectLabel", 
		"Select Existing Mapping");
	/**
	 * Dialog title. REPORT_MAPPING_DLG_TITLE further down is a different title.
	 */
	public static final LogMessage MAPPING_SELECT_DLG_TITLE = new LogMessage(LogLevel.AUDIT, 					"alarmmanagergui_mappingSelectDlgTitle", 
		"Select Report Mapping");
	/**
	 * Ends in a colon, so it is written to sit before a value.
	 */
	public static final LogMessage MAPPING_SELECTED_LABEL = new LogMessage(LogLevel.AUDIT, 						"alarmmanagergui_mappingSelectedLabel", 
		"Selected Mapping:");
	/**
	 * Ends in a colon, like MAPPING_SELECTED_LABEL.
	 */
	public static final LogMessage MAPPING_TYPE_LABEL = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_mappingTypeLabel", 
		"Mapping Type:");
	/**
	 * Threshold field label with no slot.
	 */
	public static final LogMessage MAX_AGE_OF_ALARM_DATA = new LogMessage(LogLevel.AUDIT, 						"alarmmanagergui_maxAgeOfAlarmData", 
		"Maximum Age Of Alarm Data");
	/**
	 * A full sentence with no slot.
	 */
	public static final LogMessage META_LAYER_INTEGRATION_NOT_AVAILABLE = new LogMessage(LogLevel.AUDIT, 		"alarmmanagergui_metaLayerIntegrationNotAvailable", 
		"Integration with meta-layer is not available");
	/**
	 * Severity word; see CLEARED.
	 */
	public static final LogMessage MINOR = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_minor", 
		"Minor");
	/**
	 * Threshold field label, beside MIN_VALID_ALARM_DATA_PERCENTAGE.
	 */
	public static final LogMessage MIN_ALARM_PREDICATE_STABILITY = new LogMessage(LogLevel.AUDIT, 				"alarmmanagergui_minAlarmPredicateStability", 
		"Minimum Alarm Predicate Stability");
	/**
	 * Field label. The percentage value itself is not part of the text.
	 */
	public static final LogMessage MIN_VALID_ALARM_DATA_PERCENTAGE = new LogMessage(LogLevel.AUDIT, 			"alarmmanagergui_minValidAlarmDataPercentage", 
		"Minimum Valid Alarm Data Percentage");
	/**
	 * Field label with no slot.
	 */
	public static final LogMessage MONITORED_ATTRIBUTE = new LogMessage(LogLevel.AUDIT, 						"alarmmanagergui_monitoredAttribute", 
		"Monitored Attribute");
	/**
	 * Lower-case fragment with no subject, so it reads naturally after a field label. "Duration"
	 * followed by this text gives "Duration must be a numeric value".
	 */
	public static final LogMessage MUST_BE_A_NUMERIC_VALUE = new LogMessage(LogLevel.AUDIT, 					"alarmmanagergui_mustBeANumericValue", 
		"must be a numeric value");
	/**
	 * Same fragment form as MUST_BE_A_NUMERIC_VALUE, asking for an integer instead.
	 */
	public static final LogMessage MUST_BE_AN_INTEGER_VALUE = new LogMessage(LogLevel.AUDIT, 					"alarmmanagergui_mustBeAnIntegerValue", 
		"must be an integer value");
	/**
	 * Fragment, like the two above. "Alarm Name must be set" is one natural reading when placed
	 * after a label.
	 */
	public static final LogMessage MUST_BE_SET = new LogMessage(LogLevel.AUDIT, 								"alarmmanagergui_mustBeSet", 
		"must be set");
	//Used when the additional text is longer than the allowed number of characters
	public static final LogMessage ADDITIONAL_TEXT_TOO_LONG = new LogMessage(LogLevel.AUDIT, 					"alarmmanagergui_addTextTooLong", 
		"Additional Text is: %s characters.  It cannot be longer than %s characters.");
	/**
	 * Fragment, like MUST_BE_SET, ending without a period.
	 */
	public static final LogMessage MUST_BE_SPECIFIED = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_mustBeSpecified", 
		"must be specified");
	/**
	 * Generic field label.
	 */
	public static final LogMessage NAME = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_name", 
		"Name");
	/**
	 * Singular label. The two entries after it are the list captions.
	 */
	public static final LogMessage NETWORK_ELEMENT = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_networkElement", 
		"Network Element");
	/**
	 * List caption that pairs with NETWORK_ELEMENTS_SELECTED.
	 */
	public static final LogMessage NETWORK_ELEMENTS_AVAILABLE = new LogMessage(LogLevel.AUDIT, 				"alarmmanagergui_networkElementsAvailable", 
		"Network Elements Available");
	/**
	 * List caption for the selected side.
	 */
	public static final LogMessage NETWORK_ELEMENTS_SELECTED = new LogMessage(LogLevel.AUDIT, 					"alarmmanagergui_networkElementsSelected", 
		"Network Elements Selected");
	/**
	 * Tab label. NETWORK_FILTER_TAB_ADD_BUTTON and NETWORK_FILTER_TAB_DELETE_BUTTON belong to the
	 * same tab by name.
	 */
	public static final LogMessage NETWORK_FILTER = new LogMessage(LogLevel.AUDIT, 								"alarmmanagergui_networkFilter", 
		"Network Filter");
	/**
	 * Dialog or section title.
	 */
	public static final LogMessage NETWORK_FILTER_SELECTION = new LogMessage(LogLevel.AUDIT, 					"alarmmanagergui_networkFilterSelection", 
		"Network Filter Selection");
	/**
	 * Field label with no slot.
	 */
	public static final LogMessage NETWORK_OBJECT_CLASS = new LogMessage(LogLevel.AUDIT, 						"alarmmanagergui_networkObjectClass", 
		"Network Object Class");
	/**
	 * Search by the id's shorter form, networkObjectInstance, rather than the constant name.
	 */
	public static final LogMessage NETWORK_OBJECT_INSTANCE_MAPPING = new LogMessage(LogLevel.AUDIT, 			"alarmmanagergui_networkObjectInstance", 
		"Network Object Instance Mapping");
	/**
	 * Action label. ATTRIBUTE_FILTER_TAB_NEW_BUTTON_TOOLTIP has the same text.
	 */
	public static final LogMessage NEW = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_new", 
		"New");
	/**
	 * Label and title for creating a template. NEW_ALARM_TEMPLATE_DLG_* are that dialog's
	 * tooltips.
	 */
	public static final LogMessage NEW_ALARM_TEMPLATE = new LogMessage(LogLevel.AUDIT,  						"alarmmanagergui_newAlarmTemplate", 
		"New Alarm Template");
	/**
	 * Answer word for the yes/no questions above.
	 */
	public static final LogMessage NO = new LogMessage(LogLevel.AUDIT, 											"alarmmanagergui_no", 
		"No");
	/**
	 * A state word, beside the severity words.
	 */
	public static final LogMessage NORMAL = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_normal", 
		"Normal");
	/**
	 * Upper-case "OK". The tooltip entries near the end use "Ok".
	 */
	public static final LogMessage OK = new LogMessage(LogLevel.AUDIT, 											"alarmmanagergui_ok", 
		"OK");
	/**
	 * Menu label with no slot.
	 */
	public static final LogMessage OPTIONS = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_options", 
		"Options");
	/**
	 * Dialog title. The PARAMETER_LABEL_* entries are that dialog's labels.
	 */
	public static final LogMessage PARAMETER_EDIT_DLG_TITLE = new LogMessage(LogLevel.AUDIT, 					"alarmmanagergui_paramEditDialogTitle", 
		"Edit Parameter");
	/**
	 * Title used when a parameter is left incomplete. The *_NOT_SELECTED and *_NOT_ENTERED texts
	 * are the matching bodies.
	 */
	public static final LogMessage PARAMETER_INCOMPLETE_DLG_TITLE = new LogMessage(LogLevel.AUDIT, 				"alarmmanagergui_paramIncompleteDefinition", 
		"Incomplete Parameter Definition");
	/**
	 * Field label with no slot.
	 */
	public static final LogMessage PARAMETER_LABEL_ID = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_paramLabelId", 
		"Parameter ID");
	/**
	 * The text is just "Type", the same as TYPE, but under its own id.
	 */
	public static final LogMessage PARAMETER_LABEL_TYPE = new LogMessage(LogLevel.AUDIT, 						"alarmmanagergui_paramLabelType", 
		"Type");
	/**
	 * Ends in a colon. PARAMETER_LABEL_PARAMETER_VALUE is the alternative source of the value.
	 */
	public static final LogMessage PARAMETER_LABEL_CONSTANT_VALUE = new LogMessage(LogLevel.AUDIT, 				"alarmmanagergui_paramLabelConstantValue", 
		"Constant Value:");
	/**
	 * Ends in a colon, like the constant-value label.
	 */
	public static final LogMessage PARAMETER_LABEL_PARAMETER_VALUE = new LogMessage(LogLevel.AUDIT, 			"alarmmanagergui_paramLabelParameterValue", 
		"Parameter Value:");
	/**
	 * List caption with no slot.
	 */
	public static final LogMessage PARAMETER_LIST_LABEL = new LogMessage(LogLevel.AUDIT, 						"alarmmanagergui_paramListLabel", 
		"Parameters");	
	/**
	 * Validation text for the offset whose unit word is PARAMETER_OFFSET_LABEL.
	 */
	public static final LogMessage PARAMETER_OFFSET_INVALID = new LogMessage(LogLevel.AUDIT,					"alarmmanagergui_paramOffsetInvalid", 
		"Parameter value offset must be numeric");	
	/**
	 * Unit word "days", so the offset is counted in days.
	 */
	public static final LogMessage PARAMETER_OFFSET_LABEL = new LogMessage(LogLevel.AUDIT,						"alarmmanagergui_paramOffsetLabel", 
		"days");
	/**
	 * One of three incomplete-parameter texts; the two others follow PARAMETER_VALUE_LABEL.
	 */
	public static final LogMessage PARAMETER_TYPE_NOT_SELECTED = new LogMessage(LogLevel.AUDIT, 				"alarmmanagergui_paramTypeNotSelected", 
		"Parameter type not selected");
	/**
	 * Generic value label. It is shorter than PARAMETER_LABEL_CONSTANT_VALUE and has no colon.
	 */
	public static final LogMessage PARAMETER_VALUE_LABEL = new LogMessage(LogLevel.AUDIT, 						"alarmmanagergui_paramValueLabel", 
		"Value");
	/**
	 * Covers a typed value. PARAMETER_VALUE_NOT_SELECTED covers a chosen one.
	 */
	public static final LogMessage PARAMETER_VALUE_NOT_ENTERED = new LogMessage(LogLevel.AUDIT, 				"alarmmanagergui_paramValueNotEntered", 
		"Parameter value not entered");	
	/**
	 * Covers a chosen value.
	 */
	public static final LogMessage PARAMETER_VALUE_NOT_SELECTED = new LogMessage(LogLevel.AUDIT, 				"alarmmanagergui_paramValueNotSelected", 
		"Parameter value not selected");
	/**
	 * Field label. X.733 also uses the term probable cause.
	 */
	public static final LogMessage PROBABLE_CAUSE = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_probableCause", 
		"Probable Cause");
	/**
	 * A yes/no question. RELOGIN near the top is the matching audit event.
	 */
	public static final LogMessage RELOGIN_PROMPT = new LogMessage(LogLevel.AUDIT, 								"alarmmanagergui_reloginPrompt", 
		"Do you wish to re-login?");
	/**
	 * Action label with no slot.
	 */
	public static final LogMessage REFRESH = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_refresh", 
		"Refresh");	
	/**
	 * Singular label. REPORTS is the plural.
	 */
	public static final LogMessage REPORT = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_report", 
		"Report");
	/**
	 * Plural label.
	 */
	public static final LogMessage REPORTS = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_reports", 
		"Reports");	
	/**
	 * The id says reportMappingListDesc while the text reads "Report Mappings". Search by the id.
	 */
	public static final LogMessage REPORT_TAB_DESCRIPTION = new LogMessage(LogLevel.AUDIT, 						"alarmmanagergui_reportMappingListDesc", 
		"Report Mappings");
	/**
	 * Dialog title. The REPORT_* entries after it are that dialog's labels and prompts.
	 */
	public static final LogMessage REPORT_MAPPING_DLG_TITLE = new LogMessage(LogLevel.AUDIT, 					"alarmmanagergui_reportMappingDialogTitle", 
		"Report Mapping Dialog");
	/**
	 * Field label whose text says "Mapping Name".
	 */
	public static final LogMessage REPORT_MAPPING_LABEL = new LogMessage(LogLevel.AUDIT, 						"alarmmanagergui_reportMappingLabel", 
		"Mapping Name");
	/**
	 * A prompt, and REPORT_MAPPING_NAME_EXISTS is its sibling. Both concern the mapping name.
	 */
	public static final LogMessage REPORT_ENTER_MAPPING_NAME = new LogMessage(LogLevel.AUDIT, 					"alarmmanagergui_reportEnterMappingName", 
		"Please enter a report mapping name");
	/**
	 * The id says reportIncompleteMapping, which does not match the constant name.
	 */
	public static final LogMessage REPORT_INVALID_MAPPING = new LogMessage(LogLevel.AUDIT, 						"alarmmanagergui_reportIncompleteMapping", 
		"Incomplete Report Mapping");
	/**
	 * No slot, so the clashing name is not shown.
	 */
	public static final LogMessage REPORT_MAPPING_NAME_EXISTS = new LogMessage(LogLevel.AUDIT, 					"alarmmanagergui_reportMappingNameExists", 
		"The report mapping name already exists");
	/**
	 * Field label. REPORT_DEFINITION_VERSION_LABEL is its partner.
	 */
	public static final LogMessage REPORT_DEFINITION_NAME_LABEL = new LogMessage(LogLevel.AUDIT,				"alarmmanagergui_reportDefinitionNameLabel", 
		"Report Definition Name");	
	/**
	 * Prompt shown before an edit can proceed.
	 */
	public static final LogMessage REPORT_NAME_NOT_SELECTED = new LogMessage(LogLevel.AUDIT,					"alarmmanagergui_reportNameNotSelected", 
		"Please select a report to Edit");
	/**
	 * A yes/no question about discarding edited parameters. REPORT_PARAMETERS_EDITED_TITLE is its
	 * title.
	 */
	public static final LogMessage REPORT_PARAMETERS_EDITED = new LogMessage(LogLevel.AUDIT,					"alarmmanagergui_reportParametersEdited", 
		"Are you sure you want to bin the edited parameters?");
	/**
	 * Title text for the question above.
	 */
	public static final LogMessage REPORT_PARAMETERS_EDITED_TITLE = new LogMessage(LogLevel.AUDIT,				"alarmmanagergui_reportParametersEditedTitle", 
		"Report Parameter Editor");	
	/**
	 * Section label with no slot.
	 */
	public static final LogMessage REPORT_PREDICATES = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_reportPredicates", 
		"Report Predicates");
	/**
	 * Label for a tree view of report definitions.
	 */
	public static final LogMessage REPORT_TREE_LABEL = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_reportTreeLabel", 
		"Report Definition Tree");	
	/**
	 * Field label that pairs with REPORT_DEFINITION_NAME_LABEL.
	 */
	public static final LogMessage REPORT_DEFINITION_VERSION_LABEL = new LogMessage(LogLevel.AUDIT,				"alarmmanagergui_reportDefinitionVersionLabel", 
		"Report Definition Version");	
	/**
	 * Label with no slot.
	 */
	public static final LogMessage RULESET = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_ruleset", 
		"Ruleset");
	/**
	 * Action label. SAVE_AS and SAVE_TO are variants.
	 */
	public static final LogMessage SAVE = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_save", 
		"Save");
	/**
	 * Action label with no slot.
	 */
	public static final LogMessage SAVE_AS = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_saveAs", 
		"Save As");
	/**
	 * Label text with no slot.
	 */
	public static final LogMessage SAVE_TO = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_saveTo", 
		"Save To");
	/**
	 * Wording close to CANNOT_ACTIVATE_UNSAVED_ALARM_DEFINITION, but phrased as the step to take.
	 */
	public static final LogMessage SAVE_BEFORE_ACTIVATE = new LogMessage(LogLevel.AUDIT, 						"alarmmanagergui_saveBeforeActivate", 
		"Please save the alarm definition before attempting activation");
	/**
	 * Section title with no slot.
	 */
	public static final LogMessage SCHEDULING_ALARM_DEFINITIONS = new LogMessage(LogLevel.AUDIT, 				"alarmmanagergui_schedAlarmDefinitions", 
		"Scheduling Alarm Definitions");
	/**
	 * Field label. EVENT_BASED, TIME_BASED and TIME_OR_EVENT_BASED are the choices.
	 */
	public static final LogMessage SCHEDULING_METHOD = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_schedMethod", 
		"Scheduling Method");
	/**
	 * Lower-case unit word. Placed after a number following EVALUATE_EVERY, it reads "Evaluate
	 * every 30 sec".
	 */
	public static final LogMessage SEC = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_sec", 
		"sec");
	/**
	 * Section label with no slot.
	 */
	public static final LogMessage SPECIFIC_SCHEDULING_INFO = new LogMessage(LogLevel.AUDIT, 					"alarmmanagergui_specificSchedInfo", 
		"Specific Scheduling Information");
	/**
	 * Action label that pairs with STOP_EVALUATION.
	 */
	public static final LogMessage START_EVALUATION = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_startEvaluation", 
		"Start Evaluation");
	/**
	 * Action label with no slot.
	 */
	public static final LogMessage STOP_EVALUATION = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_stopEvaluation", 
		"Stop Evaluation");
	/**
	 * Field label with no slot.
	 */
	public static final LogMessage TABLE_NAME = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_tableName", 
		"Table Name");
	/**
	 * Field label with no slot.
	 */
	public static final LogMessage TEMPLATE_NAME = new LogMessage(LogLevel.AUDIT, 								"alarmmanagergui_templateName", 
		"Template Name");
	/**
	 * Reports that the permission could not be checked, which differs from
	 * CANNOT_UPDATE_ALARM_TEMPLATE's lack of capability.
	 */
	public static final LogMessage TEMPLATE_TOOL_SECURITY_CHECK_FAILED = new LogMessage(LogLevel.AUDIT, 		"alarmmanagergui_templateToolSecurityCheckFailed", 
		"Cannot verify that user can use the alarm template tool");
	/**
	 * Template form of DEFINITION_NAME_EXISTS, also a yes/no question.
	 */
	public static final LogMessage TEMPLATE_NAME_EXISTS = new LogMessage(LogLevel.AUDIT, 						"alarmmanagergui_templateNameExists", 
		"The Alarm Template name already exists. Do you want to create a new version?");
	/**
	 * Field label that pairs with DEFINITION_VERSION.
	 */
	public static final LogMessage TEMPLATE_VERSION = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_templateVersion", 
		"Template Version");
	/**
	 * Plural label.
	 */
	public static final LogMessage TEMPLATES = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_templates", 
		"Templates");
	/**
	 * One of the three scheduling choices.
	 */
	public static final LogMessage TIME_BASED = new LogMessage(LogLevel.AUDIT,									"alarmmanagergui_timeBased", 
		"Time Based");
	/**
	 * A third choice combining the two others.
	 */
	public static final LogMessage TIME_OR_EVENT_BASED = new LogMessage(LogLevel.AUDIT,							"alarmmanagergui_timeOrEventBased", 
		"Time or Event Based");	
	/**
	 * Pairs with FALSE.
	 */
	public static final LogMessage TRUE = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_true", 
		"True");
	/**
	 * Generic label with the same text as PARAMETER_LABEL_TYPE.
	 */
	public static final LogMessage TYPE = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_type", 
		"Type");
	/**
	 * Action label with no slot.
	 */
	public static final LogMessage UPDATE = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_update", 
		"Update");	
	/**
	 * States the refusal. DEACTIVATE_BEFORE_UPDATE gives the step the user needs to take.
	 */
	public static final LogMessage UPDATE_ACTIVE_DEFINITION_NOT_ALLOWED = new LogMessage(LogLevel.AUDIT,		"alarmmanagergui_updateNotAllowed", 
		"Unable to update an active alarm definition.");
	/**
	 * Option label with no slot.
	 */
	public static final LogMessage USE_TREND_INDICATION = new LogMessage(LogLevel.AUDIT, 						"alarmmanagergui_useTrendIndication", 
		"Use Trend Indication");
	/**
	 * Phrase with no slot.
	 */
	public static final LogMessage USER_CANNOT_CHANGE= new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_userCannotChange", 
		"User cannot change");
	/**
	 * Label with no slot.
	 */
	public static final LogMessage USER_DEFINED = new LogMessage(LogLevel.AUDIT, 								"alarmmanagergui_userDefined", 
		"User Defined");
	/**
	 * Lower-case fragment, like MUST_BE_SET, so it reads after a name.
	 */
	public static final LogMessage VALIDATION_FAILED = new LogMessage(LogLevel.AUDIT, 							"alarmmanagergui_validationFailed", 
		"validation failed");
	/**
	 * Generic label. DEFINITION_VERSION and TEMPLATE_VERSION are the specific ones.
	 */
	public static final LogMessage VERSION = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_version", 
		"Version");	
	/**
	 * Menu label with no slot.
	 */
	public static final LogMessage VIEW = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_view", 	
		"View");
	/**
	 * A plain word, like ERROR and INFO.
	 */
	public static final LogMessage WARNING = new LogMessage(LogLevel.AUDIT, 									"alarmmanagergui_warning", 
		"Warning");
	/**
	 * The text is the name of the ITU-T alarm reporting standard, X.733.
	 */
	public static final LogMessage X733 = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_x733", 
		"X.733");	
	/**
	 * Answer word for the yes/no questions.
	 */
	public static final LogMessage YES = new LogMessage(LogLevel.AUDIT, 										"alarmmanagergui_yes", 
		"Yes");
	/**
	 * Field label. It is added near the end of getLogMessages, among the report entries.
	 */
	public static final LogMessage REPORTNAME = new LogMessage(LogLevel.AUDIT, "alarmmanagergui_reportname", 
		"Report Name");	
	/**
	 * Label. ALARM_REPORT_REMOVED reports the removal of this association.
	 */
	public static final LogMessage ASSOCIATED_REPORT = new LogMessage(LogLevel.AUDIT, "alarmmanagergui_associatedReport", 
		"Associated Report");	
	
        /**
         * Tooltip text "Ok", which differs in case from OK's "OK", under its own id.
         */
        public static final LogMessage ALARM_TEMPLATE_DLG_OK_BUTTON_TOOLTIP = new LogMessage(LogLevel.AUDIT,       
                 "alarmmanagergui_alarm_template_dlg_ok_button_tooltip",
                 "Ok");

        /**
         * The text is "Cancel", the same as CANCEL, but under a tooltip id.
         */
        public static final LogMessage ALARM_TEMPLATE_DLG_CANCEL_BUTTON_TOOLTIP = new LogMessage(LogLevel.AUDIT,    
                 "alarmmanagergui_alarm_template_dlg_cancel_button_tooltip",
                 "Cancel");
        //New Alarm Template Dlg
        public static final LogMessage NEW_ALARM_TEMPLATE_DLG_OK_BUTTON_TOOLTIP = new LogMessage(LogLevel.AUDIT,   
                 "alarmmanagergui_new_alarm_template_dlg_ok_button_tooltip",
                 "Ok");

        /**
         * Cancel tooltip for the new-template dialog, one of several identical texts with distinct
         * ids.
         */
        public static final LogMessage NEW_ALARM_TEMPLATE_DLG_CANCEL_BUTTON_TOOLTIP = new LogMessage(LogLevel.AUDIT,   
                 "alarmmanagergui_new_alarm_template_dlg_cancel_button_tooltip",
                 "Cancel");

        //Attribute Filter Tab
        public static final LogMessage ATTRIBUTE_FILTER_TAB_DELETE_BUTTON_TOOLTIP = new LogMessage(LogLevel.AUDIT,    
                 "alarmmanagergui_attribute_filter_tab_cancel_button_tooltip",
                 "Cancel");

        /**
         * Tooltip text "New", the same as NEW.
         */
        public static final LogMessage ATTRIBUTE_FILTER_TAB_NEW_BUTTON_TOOLTIP = new LogMessage(LogLevel.AUDIT, 
                 "alarmmanagergui_attribute_filter_tab_new_button_tooltip",
                 "New");

        /**
         * Tooltip text "Ok" for the attribute filter tab.
         */
        public static final LogMessage ATTRIBUTE_FILTER_TAB_OK_BUTTON_TOOLTIP = new LogMessage(LogLevel.AUDIT, 
                 "alarmmanagergui_attribute_filter_tab_ok_button_tooltip", 
                 "Ok");

        //Network Filter Tab
        public static final LogMessage NETWORK_FILTER_TAB_ADD_BUTTON = new LogMessage(LogLevel.AUDIT, 
                 "alarmmanagergui_network_filter_tab_add_button_tooltip", 
                 "Add");				

        /**
         * Its name lacks _TOOLTIP, but the id ends in tooltip.
         */
        public static final LogMessage NETWORK_FILTER_TAB_DELETE_BUTTON = new LogMessage(LogLevel.AUDIT, 
                 "alarmmanagergui_network_filter_tab_delete_button_tooltip",
                 "Delete");

	/**
	 * A notice that the removal still needs Save to be committed. It has no slot.
	 */
	public static final LogMessage ALARM_REPORT_REMOVED = new LogMessage(LogLevel.AUDIT, 
                 "alarmmanagergui_associatedreport_removed",
                  "Associated Report has been removed.Click on Save Button to commit the changes");

	/**
	 * Method to return the set of alarm log messages.
	 * @return  the Set of log message objects
	 */
	public static Set getLogMessages() {
		// A new HashSet is built on each call, so a caller may change the returned set without
		// affecting other callers. HashSet keeps no order, so the order of the adds below does not
		// set the order of iteration.
		Set logMessages = new HashSet();
		// Every LogMessage constant above is added here. A new constant is left out of the
		// returned set unless an add for it is put in this list.
		logMessages.add(DEBUG_MSG);
		logMessages.add(OPERATION_END);
		logMessages.add(OPERATION_START);
		logMessages.add(APP_EXITS);
		logMessages.add(APP_RUNNING);
		logMessages.add(LOGIN);
		logMessages.add(LOGIN_CANCELLED);
		logMessages.add(LOGIN_SUCCESSFUL);
		logMessages.add(RELOGIN);
		logMessages.add(CLASS_CAST_EXCEPTION);
		logMessages.add(GET_IMAGE_ERROR);
		logMessages.add(RECOVERABLE_EXCEPTION);
		logMessages.add(TREE_CAST_EXCEPTION);
	    logMessages.add(ONLINE_HELP_ERROR);
		logMessages.add(ALARM_MANAGER_ACCESS_NOT_CREATED);
		logMessages.add(ALARM_MANAGER_ACCESS_NOT_FOUND);
		logMessages.add(FATAL_EXCEPTION);
		logMessages.add(INITIALISATION_ERROR);
		logMessages.add(LOGIN_FAILED);
		logMessages.add(SERVICE_MANAGER_NOT_FOUND);
		logMessages.add(TRANSLATION_ERROR);
		logMessages.add(TRANSLATION_SERVICE_NOT_FOUND);
		// Added in the top group, though it is declared in the AUDIT block. Where an add sits in
		// the list has no effect on the result.
		logMessages.add(ERROR_SAVE_ACTIVE_DEFINITION);
		logMessages.add(ACTIVE);
		logMessages.add(ADD);
		logMessages.add(ABOUT);
		logMessages.add(ACTIVATE);
		logMessages.add(ADDITIONAL_TEXT);
		logMessages.add(ADD_NETWORK_ELEMENT);
		logMessages.add(ADD_REPORT_MAPPING);
		logMessages.add(ADVANCED);
		logMessages.add(ALARM_DEFINITION);
		logMessages.add(ALARM_DEFINITION_DELETE_CONFIRMATION);
		logMessages.add(ALARM_DEFINITION_SAVE_CONFIRMATION);
		logMessages.add(ALARM_DEFINITION_SAVED);
		logMessages.add(ALARM_DEFINITION_STATES);
		logMessages.add(ALARM_DEFINITIONS_DELETE_CONFIRMATION);
		logMessages.add(ALARM_DESCRIPTION);
		logMessages.add(ALARM_KPI);
		logMessages.add(ALARM_NAME);
		logMessages.add(ALARM_PREDICATE);
		logMessages.add(ALARM_STANDARD);
		logMessages.add(ALARM_TEMPLATE);
		logMessages.add(ALARM_TEMPLATE_DELETE_CONFIRMATION);
		logMessages.add(ALARM_TEMPLATE_DOES_NOT_EXIST);
		logMessages.add(ALARM_TEMPLATE_SAVE_CONFIRMATION);
		logMessages.add(ALARM_TEMPLATE_SAVED);
		logMessages.add(ALARM_TEMPLATE_SELECTION);
		logMessages.add(ALARM_TEMPLATES_DELETE_CONFIRMATION);
		logMessages.add(ALARM_TYPE);
		logMessages.add(AN_ALARM_TEMPLATE_MUST_BE_SELECTED);
		logMessages.add(APPLICATION_NAME);
		logMessages.add(APP_WILL_TERMINATE);
		logMessages.add(ATTRIBUTE_FILTER);
		logMessages.add(ATTRIBUTE_FILTER_DELETE_CONFIRMATION);
		logMessages.add(ATTRIBUTE_FILTER_DELETE_INFO);
		logMessages.add(AUTO_CLEAR);
		logMessages.add(BASED_ON);
		logMessages.add(CANNOT_ACTIVATE_UNSAVED_ALARM_DEFINITION);
		logMessages.add(CANNOT_SAVE_ALARM_DEFINITION);
		logMessages.add(CANNOT_SAVE_ALARM_TEMPLATE);
		logMessages.add(CANNOT_UPDATE_ALARM_DEFINITION);
		logMessages.add(CANNOT_UPDATE_ALARM_TEMPLATE);
		logMessages.add(CANCEL);
		logMessages.add(CLEARED);
		logMessages.add(CLEARANCE);
		logMessages.add(CONSTRAINT);
		logMessages.add(CONTEXT_NAME);
		logMessages.add(CRITICAL);
		logMessages.add(DEACTIVATE);
		logMessages.add(DEACTIVATE_BEFORE_UPDATE);
		logMessages.add(DEACTIVATE_EXISTING_DEFINITION);
		logMessages.add(DEFINITION_NAME_EXISTS);
		logMessages.add(DEFINITION_VERSION);
		logMessages.add(DEFINITIONS);
		logMessages.add(DELETE);
		logMessages.add(DELETE_ALL);
		logMessages.add(CANNOT_DELETE_ACTIVE_DEFINITION);
		logMessages.add(CANNOT_CREATE_VERSION);
		logMessages.add(DESCRIPTION);
		logMessages.add(DETAILS);
		logMessages.add(DURATION);
		logMessages.add(EDIT);
		logMessages.add(EDIT_REPORT_MAPPING);
		logMessages.add(ERROR);
		logMessages.add(EVALUATE_EVERY);
		logMessages.add(EVENT_BASED);
		logMessages.add(EXCEPTION);
		logMessages.add(EXIT);
		logMessages.add(EXIT_CONFIRMATION);
		logMessages.add(EXPRESSION);
		logMessages.add(FALSE);
		logMessages.add(FILE);
		logMessages.add(FILE_TYPE);
		logMessages.add(GENERAL);
		logMessages.add(HELP);
		logMessages.add(HELP_NOT_AVAILABLE);
		logMessages.add(HELP_TOPICS);
		logMessages.add(IN_LAYER);
		logMessages.add(INACTIVE);
		logMessages.add(INCOMPLETE_EXPRESSION);
		logMessages.add(INFO);
		logMessages.add(KPI);
		logMessages.add(LOADER_PARAMETERS);
		// LOGIN_FAILED was added once already above. Adding the same object again leaves the set
		// unchanged, and add returns false.
		logMessages.add(LOGIN_FAILED);
		logMessages.add(LOOK_IN);
		logMessages.add(MAJOR);
		logMessages.add(MANDATORY);
		logMessages.add(MAPPING_SELECT_LABEL);
		logMessages.add(MAPPING_SELECT_DLG_TITLE);
		logMessages.add(MAPPING_SELECTED_LABEL);
		logMessages.add(MAPPING_TYPE_LABEL);
		logMessages.add(MAX_AGE_OF_ALARM_DATA);
		logMessages.add(META_LAYER_INTEGRATION_NOT_AVAILABLE);
		logMessages.add(MIN_ALARM_PREDICATE_STABILITY);
		logMessages.add(MIN_VALID_ALARM_DATA_PERCENTAGE);
		logMessages.add(MINOR);
		logMessages.add(MONITORED_ATTRIBUTE);
		logMessages.add(MUST_BE_AN_INTEGER_VALUE);
		logMessages.add(MUST_BE_A_NUMERIC_VALUE);
		logMessages.add(MUST_BE_SET);
		logMessages.add(ADDITIONAL_TEXT_TOO_LONG);
		logMessages.add(MUST_BE_SPECIFIED);
		logMessages.add(NAME);
		logMessages.add(NETWORK_ELEMENT);
		logMessages.add(NETWORK_ELEMENTS_AVAILABLE);
		logMessages.add(NETWORK_ELEMENTS_SELECTED);
		logMessages.add(NETWORK_FILTER);
		logMessages.add(NETWORK_FILTER_SELECTION);
		logMessages.add(NETWORK_OBJECT_CLASS);
		logMessages.add(NETWORK_OBJECT_INSTANCE_MAPPING);
		logMessages.add(NEW);
		logMessages.add(NEW_ALARM_TEMPLATE);
		logMessages.add(NO);
		logMessages.add(NORMAL);
		logMessages.add(OK);
		// ONLINE_HELP_ERROR is likewise added a second time, which leaves a single entry in the
		// set.
		logMessages.add(ONLINE_HELP_ERROR);
		logMessages.add(OPTIONS);
		logMessages.add(PARAMETER_EDIT_DLG_TITLE);
		logMessages.add(PARAMETER_INCOMPLETE_DLG_TITLE);
		logMessages.add(PARAMETER_LABEL_ID);
		logMessages.add(PARAMETER_LABEL_TYPE);
		logMessages.add(PARAMETER_LABEL_CONSTANT_VALUE);
		logMessages.add(PARAMETER_LABEL_PARAMETER_VALUE);
		logMessages.add(PARAMETER_LIST_LABEL);
		logMessages.add(PARAMETER_OFFSET_INVALID);
		logMessages.add(PARAMETER_OFFSET_LABEL);
		logMessages.add(PARAMETER_TYPE_NOT_SELECTED);
		logMessages.add(PARAMETER_VALUE_LABEL);
		logMessages.add(PARAMETER_VALUE_NOT_ENTERED);	
		logMessages.add(PARAMETER_VALUE_NOT_SELECTED);
		logMessages.add(PROBABLE_CAUSE);
		logMessages.add(REFRESH);
		logMessages.add(RELOGIN_PROMPT);
		logMessages.add(REPORT);
		logMessages.add(REPORTS);
		logMessages.add(REPORT_TAB_DESCRIPTION);
		logMessages.add(REPORT_MAPPING_DLG_TITLE);
		logMessages.add(REPORT_MAPPING_LABEL);
		logMessages.add(REPORT_ENTER_MAPPING_NAME);
		logMessages.add(REPORT_INVALID_MAPPING);
		logMessages.add(REPORT_MAPPING_NAME_EXISTS);
		logMessages.add(REPORT_DEFINITION_NAME_LABEL);	
		logMessages.add(REPORT_DEFINITION_VERSION_LABEL);	
		logMessages.add(REPORT_NAME_NOT_SELECTED);	
		logMessages.add(REPORT_PARAMETERS_EDITED);
		logMessages.add(REPORT_PARAMETERS_EDITED_TITLE);
		logMessages.add(REPORT_PREDICATES);
		logMessages.add(REPORT_TREE_LABEL);
		logMessages.add(RULESET);
		logMessages.add(SAVE);
		logMessages.add(SAVE_AS);
		logMessages.add(SAVE_TO);
		logMessages.add(SAVE_BEFORE_ACTIVATE);
		logMessages.add(SCHEDULING_ALARM_DEFINITIONS);
		logMessages.add(SCHEDULING_METHOD);
		logMessages.add(SEC);
		logMessages.add(SPECIFIC_SCHEDULING_INFO);
		logMessages.add(START_EVALUATION);
		logMessages.add(STOP_EVALUATION);
		logMessages.add(TABLE_NAME);
		logMessages.add(TEMPLATE_NAME);
		logMessages.add(TEMPLATE_TOOL_SECURITY_CHECK_FAILED);
		logMessages.add(TEMPLATE_NAME_EXISTS);
		logMessages.add(TEMPLATE_VERSION);
		logMessages.add(TEMPLATES);
		logMessages.add(TIME_BASED);
		logMessages.add(TIME_OR_EVENT_BASED);
		logMessages.add(TRUE);
		logMessages.add(TYPE);
		logMessages.add(UPDATE);
		logMessages.add(UPDATE_ACTIVE_DEFINITION_NOT_ALLOWED);
		logMessages.add(USER_CANNOT_CHANGE);
		logMessages.add(USER_DEFINED);
		logMessages.add(USE_TREND_INDICATION);
		logMessages.add(VALIDATION_FAILED);
		logMessages.add(VERSION);
		logMessages.add(VIEW);
		logMessages.add(WARNING);
		logMessages.add(X733);
		logMessages.add(YES);
		// The tooltip and button entries are added in the same order as they are declared.
		logMessages.add(ALARM_TEMPLATE_DLG_OK_BUTTON_TOOLTIP);
		logMessages.add(ALARM_TEMPLATE_DLG_CANCEL_BUTTON_TOOLTIP);
		logMessages.add(NEW_ALARM_TEMPLATE_DLG_OK_BUTTON_TOOLTIP);
		logMessages.add(NEW_ALARM_TEMPLATE_DLG_CANCEL_BUTTON_TOOLTIP);
		logMessages.add(ATTRIBUTE_FILTER_TAB_DELETE_BUTTON_TOOLTIP);
		logMessages.add(ATTRIBUTE_FILTER_TAB_NEW_BUTTON_TOOLTIP);
		logMessages.add(ATTRIBUTE_FILTER_TAB_OK_BUTTON_TOOLTIP);
		logMessages.add(NETWORK_FILTER_TAB_ADD_BUTTON);
		logMessages.add(NETWORK_FILTER_TAB_DELETE_BUTTON);
		logMessages.add(ASSOCIATED_REPORT);
		logMessages.add(REPORTNAME);
		logMessages.add(ALARM_REPORT_REMOVED);
		// The set holds one entry per distinct constant, so the repeated adds do not increase its
		// size.
		return logMessages;
	}	
}
