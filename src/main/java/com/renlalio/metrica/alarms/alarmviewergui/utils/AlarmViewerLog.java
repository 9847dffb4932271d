/*
 * Defines the alarm viewer's catalogue of messages as public static final LogMessage constants.
 * Each constant is built from a LogLevel, a string key and a default English text. The constants
 * are created once, during class initialisation, and shared by every caller; nothing in the class
 * changes them afterwards. Some texts are log events that take %s or %e arguments. The rest are
 * titles, labels, prompts and status fragments, some of them meant to be joined with numbers or
 * other text. getLogMessages is the only place that gathers the constants into one collection.
 */
package com.renlalio.metrica.alarms.alarmviewergui.utils;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

/**
*  Defines the log messages for the Alarm Viewer application
*/

public class AlarmViewerLog {
        /**
         * The @(#) markers bracket an identification string in the form the SCCS what utility
         * searches for in files.
         */
        public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/utils/AlarmViewerLog.java alarms_r4.79.0.4:cset.002008:22:22 02/11/08 @(#)";
    /**
     * Log events come first, grouped by level: DEBUG, then AUDIT, WARNING, ERROR and FATAL. The %s
     * here takes the name of the button that obtained the lock.
     */
    public  static final LogMessage LOADER_LOCK = new LogMessage(LogLevel.DEBUG,
        "alarmviewer_loaderLock",
        "Loader lock is obtained by %s button");
    /**
     * OPERATION_START and OPERATION_END take the same operation name, so a start and its end can
     * be matched in the log.
     */
    public  static final LogMessage OPERATION_END = new LogMessage(LogLevel.DEBUG,
        "alarmviewer_operationEnd",
        "End of operation: %s");
    /**
     * Declared after OPERATION_END, although in use it comes first. Declaration order has no
     * effect, because each static final field is initialised on its own and referred to by name.
     */
    public  static final LogMessage OPERATION_START = new LogMessage(LogLevel.DEBUG,
        "alarmviewer_operationStart",
        "Start of operation: %s");
    /**
     * The application lifecycle events are AUDIT level and take no argument. They sit between the
     * DEBUG group and the WARNING group, which keeps the level order that the first comment
     * describes.
     */
    public  static final LogMessage APP_EXIT = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_appExit",
        "Metrica Alarm viewer exits");
    /**
     * Running, stopped and terminated each have their own key. Each state can therefore be found
     * by key in the log, even if the display wording is later changed.
     */
    public  static final LogMessage APP_RUNNING = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_appRunning",
        "Metrica Alarm Viewer is running");
    public  static final LogMessage APP_STOPPED = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_appStopped",
        "Metrica Alarm Viewer stopped");
    /**
     * The text is written in the future tense. It is meant for the point just before the process
     * goes away, while APP_STOPPED and APP_EXIT describe states that have already been reached.
     */
    public  static final LogMessage APP_TERMINATED = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_appTerminated",
        "Metrica Alarm Viewer will terminate");
    /**
     * The text says a default colour is used, so this is a recoverable case, which fits the
     * WARNING level. There is no placeholder, so the bad colour code itself is not written into
     * the message.
     */
    public  static final LogMessage BAD_COLORCODE = new LogMessage(LogLevel.WARNING,
        "alarmviewer_badColorCode",
        "Bad color code for AlarmViewer display. Using default color instead");
    /**
     * There is no placeholder, so the name of the property that could not be read does not appear
     * in this text.
     */
    public  static final LogMessage FAILED_PROPERTY_ACCESS = new LogMessage(LogLevel.WARNING,
        "alarmviewer_failedPropertyAccess",
        "Failed to access AlarmViewer property");
    /**
     * This is the ERROR-level event for a clear operation that fails. The AUDIT texts
     * RE_CLEAR_ERROR and OPERATION_CLEAR_ALARM_ERROR further down cover a different case: a clear
     * refused because the alarm is already cleared.
     */
    public  static final LogMessage ALARM_CLEAR_FAILURE = new LogMessage(LogLevel.ERROR,
        "alarmviewer_alarmClearFailure",
        "Clear Alarm Failed!");
    /**
     * A general ERROR event whose single %s takes the description. The default text has a space
     * after the placeholder, so that space is part of every formatted result.
     */
    public  static final LogMessage ERROR_MSG = new LogMessage(LogLevel.ERROR,
        "alarmviewer_errorMsg",
        "Error in Alarm Viewer: %s ");
    /**
     * The %s takes whatever identifies the image that could not be obtained. It is the only
     * argument, so nothing about the cause of the failure appears in the text.
     */
    public  static final LogMessage GET_IMAGE_ERROR = new LogMessage(LogLevel.ERROR,
        "alarmviewer_cannotGetImageError",
        "Could not get image %s");
    /**
     * This is ERROR level, while APP_CREATION_FAILED, which reports that the whole application
     * failed to initialise, is FATAL. The level is fixed here, so changing how serious this case
     * is means editing this line.
     */
    public  static final LogMessage MAIN_FRAME_NOT_INITIALIZED = new LogMessage(LogLevel.ERROR,
        "alarmviewer_couldNotInitMainFrame",
        "Could not initialise main frame");
    /**
     * RECOVERABLE_EXCEPTION and FATAL_EXCEPTION use %e where the other messages use %s. What fills
     * it is decided by LogMessage, so check that before changing the specifier.
     */
    public  static final LogMessage RECOVERABLE_EXCEPTION = new LogMessage(LogLevel.ERROR,
        "alarmviewer_recoverableException",
        "Recoverable Exception: %e");
    /**
     * The text has a space at each end and no placeholder, so the name of the renderer class is
     * not included. Any formatting that trims text would change the spacing seen in the log.
     */
    public  static final LogMessage RENDERER_CLASS_NOT_FOUND = new LogMessage(LogLevel.ERROR,
        "alarmviewer_rendererClassNotFound",
        " Renderer class not found ");
    /**
     * Swing renders text that begins with <html> as HTML, so the <br> tags break the line when
     * this text is shown in a Swing component. The text ends by announcing the error details,
     * which the caller supplies.
     */
    public  static final LogMessage SYSTEM_ERROR_ALARM_SERVICE = new LogMessage(LogLevel.ERROR,
        "alarmviewer_systemErrorAlarmService",
        "<html>A system error has been received, it may be because the<br> alarmservice is not running, the error details are : <br> </html>");
    /**
     * First of the FATAL group. The Naming Service lookup that this text reports is not performed
     * in this class, which only defines the wording and the level.
     */
    public  static final LogMessage ALARM_VIEWER_ACCESS_NOT_FOUND = new LogMessage(LogLevel.FATAL,
        "alarmviewer_alarmViewerAccessNotFound",
        "Could not find Alarm Viewer Access in the Naming Service");
    /**
     * FATAL, with no placeholder. The reason for the failure would have to come from a separate
     * message such as FATAL_EXCEPTION.
     */
    public  static final LogMessage APP_CREATION_FAILED = new LogMessage(LogLevel.FATAL,
        "alarmviewer_appCreationFailed",
        "Failed to initialize the Alarm Viewer Application");
    /**
     * The key ends in the shortened form baseAlarmErr. A lookup by key has to use that exact
     * string, not the constant name.
     */
    public  static final LogMessage BASE_ALARM_ERROR = new LogMessage(LogLevel.FATAL,
        "alarmviewer_baseAlarmErr",
        "Failed to set base alarm");
    /**
     * The FATAL counterpart of RECOVERABLE_EXCEPTION. It uses the same %e specifier, and the same
     * caution applies before that specifier is changed.
     */
    public  static final LogMessage FATAL_EXCEPTION = new LogMessage(LogLevel.FATAL,
        "alarmviewer_fatalException",
        "Fatal Exception: %e");
    /**
     * The key reads localeNameErr while the constant reads LOCAL_NAME_ERROR. Code that finds this
     * message by key must use the key's spelling.
     */
    public  static final LogMessage LOCAL_NAME_ERROR = new LogMessage(LogLevel.FATAL,
        "alarmviewer_localeNameErr",
        "Error in getting user language locale name");
    /**
     * From here on every constant is AUDIT level. Most hold titles, labels and prompts for the
     * user interface rather than log events. Each LogMessage carries the key string, not the
     * constant name, so renaming a constant leaves its key unchanged. Keys such as
     * alarmviewer_ageFulterDlgHeading and alarmviewer_clearAlam also differ from their constant
     * names.
     */
    public  static final LogMessage ACKNOWLEDGED_BY_USER = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_acknowledgedByUser",
        "Acknowledged by user");
    /**
     * The wording reports a failure, but the level is AUDIT, like the other error-worded texts in
     * this section. Here the level does not mark how serious the case is.
     */
    public  static final LogMessage ALARM_DEFINITION_NOT_FOUND = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmDefNotFound",
        "Could not find alarm definition");
    /**
     * The key says associatedReports while the text reads Report Mappings. Only the text is shown
     * to the user, so the visible wording can change without touching the key.
     */
    public  static final LogMessage ASSOCIATED_REPORTS = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_associatedReports",
        "Report Mappings");
    public  static final LogMessage ASSOCIATED_REPORTS_UNAVAILABLE = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_reportsUnavailable",
        "Reports Unavailable");
    public  static final LogMessage COMMENT = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_comment",
        "Comment");
    /**
     * There is no placeholder. The same application name also appears written out in the APP_*
     * texts above, so renaming the application means editing each of those texts as well as this
     * one.
     */
    public  static final LogMessage APPLICATION_NAME = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_appName",
        "Metrica Alarm Viewer");
    /**
     * Starts a run of blocks, one per filter, each usually holding a title, an information text, a
     * dialog-creation error and a help-page error. The blocks cover object class, polling size,
     * preferences, object name, column visibility, age and severity. getLogMessages adds each
     * block as a group.
     */
    public  static final LogMessage OBJECTCLASS_FILTER_TITLE = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_objClassFilterTitle",
        "Object Class Filter");
    public  static final LogMessage OBJECTCLASS_FILTER_INFO = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_objClassFilterInfo",
        "Object Class Filter Information");
    public  static final LogMessage OBJECTCLASS_VIS_FILTER_DLG_ERROR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_objClassFilterDlgError",
        "Error creating Object Class visibility filter dialog");
    /**
     * Each help-error text says the URL is incomplete because a property is missing, but none
     * names the property. A log entry from any of them therefore does not show which property was
     * absent.
     */
    public  static final LogMessage OBJECTCLASS_FILTER_HELP_ERROR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_objClassFilterHelpError",
        "bject Class filter dialog help page is not available. URL is incomplete due to missing property");

    /**
     * The title text ends with a trailing space. PREFERENCES_TITLE has one too, while the other
     * filter titles do not.
     */
    public  static final LogMessage POLLINGSIZE_TITLE = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_pollingSizeTitle",
        "Polling Size Filter ");
    public  static final LogMessage POLLINGSIZE_INFO = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_pollingSizeInfo",
        "Polling Size Filter Information");
    /**
     * In this block and the preferences block, the keys have an upper-case letter straight after
     * the alarmviewer_ prefix. A key written with a lower-case p is a different Java string.
     */
    public  static final LogMessage POLLINGSIZE_VIS_DLG_ERROR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_PollingSizeDlgError",
        "Error creating Polling Size filter dialog");
    public  static final LogMessage POLLINGSIZE_HELP_ERROR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_PollingSizeHelpError",
        "Polling Size filter dialog help page is not available. URL is incomplete due to missing property");


    /**
     * Same four-part pattern as the polling size block. The text again ends with a trailing space,
     * which is part of what is shown.
     */
    public  static final LogMessage PREFERENCES_TITLE = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_preferencesTitle",
        "Alarm Viewer Preferences ");
    public  static final LogMessage PREFERENCES_INFO = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_preferencesInfo",
        "Alarm Viewer Preference Information");
    public  static final LogMessage PREFERENCES_VIS_DLG_ERROR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_PreferencesDlgError",
        "Error creating Alarm Viewer Preferences dialog");
    public  static final LogMessage PREFERENCES_HELP_ERROR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_PreferencesHelpError",
        "Alarm Viewer Preferences dialog help page is not available. URL is incomplete due to missing property");




    /**
     * The object name filter block follows the same title, information, dialog error and help
     * error pattern. In getLogMessages it is added before the preferences block, although it is
     * declared after it.
     */
    public  static final LogMessage OBJECTNAME_FILTER_TITLE = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_objNameFilterTitle",
        "Object Name Filter");
    public  static final LogMessage OBJECTNAME_FILTER_INFO = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_objNameFilterInfo",
        "Object Name Filter Information");
    public  static final LogMessage OBJECTNAME_VIS_FILTER_DLG_ERROR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_objNameFilterDlgError",
        "Error creating Object Name filter dialog");
    public  static final LogMessage OBJECTNAME_FILTER_HELP_ERROR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_objNameFilterHelpError",
        "Object Name filter dialog help page is not available. URL is incomplete due to missing property");
    /**
     * The column visibility block breaks the pattern: its second entry, COLUMN_VIS_FILTER_SET,
     * reads Set table columns instead of being an information text.
     */
    public  static final LogMessage COLUMN_VIS_FILTER = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_columnVisibilityFilter",
        "Column Visibility Filter");
    public  static final LogMessage COLUMN_VIS_FILTER_SET = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_columnVisibilityFilterSet",
        "Set table columns");
    /**
     * Unlike the other dialog-error texts, this one keys on columnVisibilityFilterError without
     * the Dlg part, even though its text still mentions the dialog.
     */
    public  static final LogMessage COLUMN_VIS_FILTER_ERROR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_columnVisibilityFilterError",
        "Error creating column visibility filter dialog");
    public  static final LogMessage COLUMN_VIS_FILTER_HELP_ERROR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_columnVisibilityFilterHelpError",
        "Column visibility filter dialog help page is not available. URL is incomplete due to missing property");
    /**
     * Age filter block, in the usual four-part form. Its dialog-level title and heading come
     * later, as AGE_FILTER_DLG_TITLE and AGE_FILTER_DLG_HEADING.
     */
    public  static final LogMessage AGE_FILTER_TITLE = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_ageFilterTitle",
        "Age Filter");
    public  static final LogMessage AGE_FILTER_INFO = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_ageFilterInfo",
        "Age Filter Information");
    public  static final LogMessage AGE_VIS_FILTER_DLG_ERROR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_ageFilterDlgError",
        "Error creating Age visibility filter dialog");
    public  static final LogMessage AGE_FILTER_HELP_ERROR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_ageFilterHelpError",
        "Age filter dialog help page is not available. URL is incomplete due to missing property");



    /**
     * Severity filter block. The dialog-error key here is severityVisibilityFilterDlgError, which
     * is longer than the pattern the neighbouring keys follow.
     */
    public  static final LogMessage SEVERITY_FILTER_TITLE = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_severityFilterTitle",
        "Severity Filter");
    public  static final LogMessage SEVERITY_FILTER_INFO = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_severityFilterInfo",
        "Severity Filter Information");
    public  static final LogMessage SEVERITY_VIS_FILTER_DLG_ERROR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_severityVisibilityFilterDlgError",
        "Error creating Severity visibility filter dialog");
    public  static final LogMessage SEVERITY_FILTER_HELP_ERROR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_severityFilterHelpError",
        "Severity filter dialog help page is not available. URL is incomplete due to missing property");
    /**
     * The text is written like a method call and has no placeholder. It records only that the
     * notification happened, at AUDIT level. NOTIFY_DLG_ONSCREEN is its pair.
     */
    public  static final LogMessage NOTIFY_DLG_DISAPPEAR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_notifyDlgDisappear",
        "notifyDlgDisappear()");
    public  static final LogMessage NOTIFY_DLG_ONSCREEN = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_notifyDlgOnScreen",
        "notifyDlgOnScreen()");
    /**
     * From here come the titles and headings for the filter dialogs themselves. They are separate
     * constants from the filter texts above, even where the wording overlaps.
     */
    public  static final LogMessage AGE_FILTER_DLG_TITLE = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_ageFilterDlgTitle",
        "Age Criteria");
    public  static final LogMessage AGE_FILTER_DLG_HEADING = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_ageFulterDlgHeading",
        "Select the age criteria for alarms to be displayed in the Viewer");
    /**
     * The constant and the key say network class, while the text says Object Class. Only the text
     * reaches the user.
     */
    public  static final LogMessage ALARM_NETWORK_CLASS_FILTER_DLG_TITLE = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmNetworkClassFilterDlgTitle",
        "Alarm Object Class Filter");
    public  static final LogMessage ALARM_NETWORK_CLASS_FILTER_DLG_HEADING = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmNetworkClassFilterDlgHeading",
        "Alarm Viewer Object Class Filter");
    public  static final LogMessage ALARM_OBJECT_NAME_FILTER_DLG_TITLE = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmObjectNameFilterDlgTitle",
        "Alarm Object Name Filter");
    /**
     * Each \\\\ in the Java literal becomes two backslash characters in the runtime text. Editing
     * the escapes changes what the user is shown as the literal escape.
     */
    public  static final LogMessage ALARM_OBJECT_NAME_FILTER_INFO_LABEL = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmObjectNameFilterInfoLabel",
        "<html> Wildcards : * or % = any string, ? = any character,<br>  \\\\  =  escape for literals *,%,?,\\\\</html>");
    /**
     * Ends with a colon and no trailing space. The selected and unselected texts further down end
     * with a colon and a space instead.
     */
    public  static final LogMessage ALARM_OBJECT_NAME_FILTER_LABEL = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmObjectNameFilterLabel",
        "Object Name Filter:");

/* preference option resources */
    public  static final LogMessage ALARM_PREFERENCE_DLG_TITLE = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmPreferencesDlgTitle",
        "Alarm Viewer Preferences");
    /**
     * The heading for the two column-width choices that follow: automatic resize or a scrollbar.
     */
    public  static final LogMessage ALARM_PREFERENCES_LABEL = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmPreferencesLabel",
        "Column Width Mode");
    /**
     * The two choice constants differ in number, ALARM_PREFERENCE_ and ALARM_PREFERENCES_, though
     * their keys share the alarmPreferences prefix. A reference must use the exact constant name.
     */
    public  static final LogMessage ALARM_PREFERENCE_USE_AUTORESIZE = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmPreferencesUseAutoResize",
         "Automatically resize Columns");
    public  static final LogMessage ALARM_PREFERENCES_USE_SCROLLBAR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmPreferencesUseScrollbar",
        "Use a Scrollbar");



/* polling size resources */
    public  static final LogMessage ALARM_POLLING_SIZE_DLG_TITLE = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmPollingSizeDlgTitle",
        "Alarm Polling Size Filter");
    /**
     * The heading ends mid-sentence with a trailing space, so the caller appends the maximum
     * polling size. No closing </html> follows in this text.
     */
    public  static final LogMessage ALARM_POLLING_SIZE_DLG_TITLE_HEADING = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmPollingSizeDlgHeading",
        "<html>Select the number of alarms to<br>be displayed in the Alarm viewer,<br>the maximum value is ");
    /**
     * A short field label with no colon. The range and maximum value are given by
     * ALARM_POLLING_SIZE_DLG_TITLE_HEADING and ALARM_POLLING_SIZE_RANGE instead.
     */
    public  static final LogMessage ALARM_POLLING_SIZE_LABEL = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmPollingSizeLabel",
        "Polling Size");
    /**
     * The caller appends the upper bound. With a limit of 500 the user would see "The Polling size
     * value must be an Integer in the range 1 to 500".
     */
    public  static final LogMessage ALARM_POLLING_SIZE_RANGE = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmPollingSizeRange",
        "The Polling size value must be an Integer in the range 1 to ");

    /**
     * Has the same text as COLUMN_VIS_FILTER, Column Visibility Filter, but a different key.
     * Rewording one does not change the other.
     */
    public  static final LogMessage ALARM_COLUMN_VISIBILITY_FILTER_DLG_TITLE = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmColumnVisibilityFilterDlgTitle",
        "Column Visibility Filter");
    public  static final LogMessage ALARM_COLUMN_VISIBILITY_FILTER_DLG_HEADING = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmColumnVisibilityFilterDlgHeading",
        "Select columns to be displayed in the Alarm Viewer");
    /**
     * The title says Alarms Perceived Severity, while the filter block above says Severity Filter.
     * They are separate keys, so they can be kept in step or allowed to differ.
     */
    public  static final LogMessage ALARM_PERCEIVED_SEVERITY_FILTER_DLG_TITLE = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmPerceivedSeverityFilterDlgTitle",
        "Alarms Perceived Severity");
    public  static final LogMessage ALARM_PERCEIVED_SEVERITY_FILTER_DLG_HEADING = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmPerceivedSeverityFilterDlgHeading",
        "Select alarms to be displayed in the Alarm Viewer according to the perceived severity");

    /**
     * Each of the six selected and unselected texts ends with a colon and a space, so appended
     * text is already spaced. For example, "Selected Severities: " + "Major" gives "Selected
     * Severities: Major".
     */
    public  static final LogMessage ALARM_PERCEIVED_SEVERITY_FILTER_SELECTED_COL_NAME = new LogMessage(
        LogLevel.AUDIT,
        "alarmviewer_alarmPerceivedSeverityFilterSelectedColumnName",
        "Selected Severities: ");
    public  static final LogMessage ALARM_PERCEIVED_SEVERITY_FILTER_UNSELECTED_COL_NAME = new LogMessage(
        LogLevel.AUDIT,
        "alarmviewer_alarmPerceivedSeverityFilterUnselectedColumnName",
        "Unselected Severities: ");

    /**
     * The constant and key again say network class where the text says Object Classes, as with
     * ALARM_NETWORK_CLASS_FILTER_DLG_TITLE.
     */
    public  static final LogMessage ALARM_NETWORK_CLASS_FILTER_SELECTED_COL_NAME = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmNetworkClassFilterSelectedColumnName",
        "Selected Object Classes: ");
    public  static final LogMessage ALARM_NETWORK_CLASS_FILTER_UNSELECTED_COL_NAME = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmNetworkClassFilterUnselectedColumnName",
        "Unselected Object Classes: ");

    public  static final LogMessage ALARM_COLUMN_VISIBILITY_FILTER_SELECTED_COL_NAME = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_alarmColumnVisibilityFilterSelectedColumnName",
        "Selected Columns: ");
    public  static final LogMessage ALARM_COLUMN_VISIBILITY_FILTER_UNSELECTED_COL_NAME = new LogMessage(
        LogLevel.AUDIT,
        "alarmviewer_alarmColumnVisibilityFilterUnselectedColumnName",
        "Unselected Columns: ");
    /**
     * A short title, Confirm exit, while EXIT_CONFIRMATION_PROMPT below holds the full question.
     * The two keys are independent.
     */
    public  static final LogMessage CONFIRM_EXIT = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_confirmExit",
        "Confirm exit");

/* --- Exit Confirmation prompt Dialog */
    public  static final LogMessage EXIT_CONFIRMATION_PROMPT = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_exitConfirmationPrompt",
        "Are you sure you want to exit application?");
    /**
     * A one-word AUDIT text, Error. It is distinct from ERROR_MSG, the ERROR-level event with a %s
     * argument. The constant does not clash with LogLevel.ERROR because that one is always written
     * with its LogLevel qualifier.
     */
    public  static final LogMessage ERROR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_error",
        "Error");
    /**
     * PAUSE_ON and PAUSE_OFF have the same text as STATUS_PAUSE_ON and STATUS_PAUSE_OFF, but they
     * carry different keys, so each pair can be reworded separately.
     */
    public  static final LogMessage PAUSE_OFF = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_pauseOff",
        "Pause Off");
    public  static final LogMessage PAUSE_ON = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_pauseOn",
        "Pause On");
    /**
     * REWIND and FORWARD are single-word labels with no placeholder. Their keys are simply the
     * lower-case words.
     */
    public  static final LogMessage REWIND = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_rewind",
        "Rewind");
    public  static final LogMessage FORWARD = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_forward",
        "Forward");

/* Login/Session  */
    public  static final LogMessage LOGIN_FAILED = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_loginFailed",
        "Login failed");
    /**
     * Covers both expiry and termination in one text, so the log does not say which of the two
     * happened.
     */
    public  static final LogMessage INVALID_SESSION = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_invalidSession",
        "Session has either expired or been terminated");
    /**
     * Worded as a yes or no question, so it reads as a prompt. RELOGIN below is the audit text for
     * the attempt itself.
     */
    public  static final LogMessage RELOGIN_PROMPT = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_reloginPrompt",
        "Your session is no longer valid. Do you wish to re-login?");
    public  static final LogMessage RELOGIN = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_relogin",
        "Attempts to re-login session");
    /**
     * The longer label, Acknowledge Alarm. ACKNOWLEDGE below is the short form, with a separate
     * key.
     */
    public  static final LogMessage ACKNOWLEDGE_ALARM = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_acknowledgeAlarm",
        "Acknowledge Alarm");
    /**
     * The key is spelled clearAlam, so a lookup must use that exact string, while the text reads
     * Clear Alarm.
     */
    public  static final LogMessage CLEAR_ALARM = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_clearAlam",
        "Clear Alarm");
    public  static final LogMessage CLEAR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_clear",
        "Clear");
    public  static final LogMessage ACKNOWLEDGE = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_acknowledge",
        "Acknowledge");
    /**
     * Pairs with COMMENT, declared earlier. This text is the choice, and COMMENT is the label for
     * the comment itself.
     */
    public  static final LogMessage ACKNOWLEDGE_WITH_COMMENT = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_acknowledgeWithComment",
        "Acknowledge with comment..");
    public  static final LogMessage RE_ACKNOWLEDGE_ERROR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_reAcknowledgeError",
        "Alarm is already acknowledged");
    /**
     * ACKNOWLEDGE_MENU_MSG and CLEAR_MENU_MSG report a missing user capability, not a failed
     * operation. Both stay at AUDIT level.
     */
    public  static final LogMessage ACKNOWLEDGE_MENU_MSG = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_acknowledgeMenuMsg",
        "User does not have required capabilities to acknowledge the alarm");
    public  static final LogMessage CLEAR_MENU_MSG = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_clearMenuMsg",
        "User does not have required capabilities to clear the alarm");
    public  static final LogMessage RE_CLEAR_ERROR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_reClearError",
        "Alarm is already cleared");
    /**
     * Broader than RE_CLEAR_ERROR: it states that no operation at all is allowed on a cleared
     * alarm, not only a second clear.
     */
    public  static final LogMessage OPERATION_CLEAR_ALARM_ERROR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_operationClearAlarmError",
        "Alarm is already cleared. No operations are allowed on cleared alarms");
    /**
     * Menu labels from here to ABOUT: single words or short phrases with no placeholders.
     */
    public  static final LogMessage FILE = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_file",
        "File");
    public  static final LogMessage OPTIONS = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_options",
        "Options");
    public  static final LogMessage FITCOLUMNS = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_fitColumns",
        "Fit Columns to Window");
    public  static final LogMessage FILTER = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_filter",
        "Filter");
    public  static final LogMessage HELP = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_help",
        "Help");
    public  static final LogMessage EXIT_APPLICATION = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_exitApplication",
        "Exit Application");
    public  static final LogMessage EXIT = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_exit",
        "Exit");
    public  static final LogMessage ABOUT = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_about",
        "About");
    public  static final LogMessage ABOUT_VER_INFO = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_aboutVersionInfo",
        "Version Information");
    public  static final LogMessage HELP_TOPICS = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_helpTopics",
        "Help Topics");
    /**
     * The help-page error for the application as a whole. The per-filter help errors above have
     * their own keys and say which dialog they refer to.
     */
    public  static final LogMessage HELP_PAGE_ERROR = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_helpPageError",
        "Alarm Viewer help page is not available. URL is incomplete due to missing property");
    /**
     * STATUS_PAUSE_ON and STATUS_PAUSE_OFF are status texts whose wording matches PAUSE_ON and
     * PAUSE_OFF.
     */
    public  static final LogMessage STATUS_PAUSE_ON = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_statusPauseOn",
        "Pause On");
    public  static final LogMessage STATUS_PAUSE_OFF = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_statusPauseOff",
        "Pause Off");
    public  static final LogMessage STATUS_LOADING_ALARMS = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_statusLoadingAlarms",
        "Loading alarms...");
    /**
     * The three loading-status messages share the text "Loading alarms..." but carry different
     * keys for the first, next and previous loads.
     */
    public  static final LogMessage STATUS_LOADING_NEXT_ALARMS = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_statusLoadingNextAlarms",
        "Loading alarms...");
    public  static final LogMessage STATUS_LOADING_PREV_ALARMS = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_statusLoadingPreviousAlarms",
        "Loading alarms...");
    /**
     * The leading space lets the count be prefixed directly, as in "250" + " alarms loaded" giving
     * "250 alarms loaded".
     */
    public  static final LogMessage STATUS_NUM_ALARMS_LOADED = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_statusNumAlarmsLoaded",
        " alarms loaded");
    /**
     * This is meant to sit between a count and a duration followed by TIME_IN_MS. For example,
     * "250" + " alarms loaded in " + "1200" + " ms" gives "250 alarms loaded in 1200 ms". Both
     * leading spaces are needed for that spacing.
     */
    public  static final LogMessage STATUS_ALARMS_LOADED = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_statusAlarmsLoaded",
        " alarms loaded in ");
    /**
     * The key is spelled timeInMiliseconds, so a lookup must match that exact spelling. The
     * leading space separates the unit from the number placed before it.
     */
    public  static final LogMessage TIME_IN_MS = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_timeInMiliseconds",
        " ms");
    /**
     * LOAD_PREV_ALARMS and LOAD_NEXT_ALARMS are action labels. The STATUS_LOADING_* texts above
     * are the status shown while such a load runs.
     */
    public  static final LogMessage LOAD_PREV_ALARMS = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_loadPreviousAlarms",
        "Load Previous Alarms");
    public  static final LogMessage PAUSE_RESUME_ALARMS = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_pauseResumeAlarms",
        "Pause/Resume Polling Alarms");
    /**
     * The key is singular, loadNextAlarm, while the constant name and the text are plural.
     */
    public  static final LogMessage LOAD_NEXT_ALARMS = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_loadNextAlarm",
        "Load Next Alarms");
    /**
     * NEXT_TABLE and PREVIOUS_TABLE are labels only. They carry no count or position.
     */
    public  static final LogMessage NEXT_TABLE = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_nextTable",
        "Next table");
    public  static final LogMessage PREVIOUS_TABLE = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_previousTable",
        "Previous table");
    public  static final LogMessage LOAD_INFO = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_loadInfo",
        "Load Information");
    /**
     * The key is all lower case, setuserfiltertask1, unlike the camel-case keys elsewhere, and a
     * lookup must use that exact form.
     */
    public  static final LogMessage SETUSERFILTERTASK_TEXT1 = new LogMessage(LogLevel.AUDIT,
        "alarmviewer_setuserfiltertask1",
        "Saving user settings");


    /**
     * Returns the messages registered by this class. A constant declared above is part of the
     * result only if it is also added here, so a new message needs both a declaration and a
     * set.add line.
     */
    public static Set getLogMessages () {
        // A new set is built on every call, so a caller that changes the returned set does not
        // affect other callers. The set is raw-typed and holds LogMessage objects. HashSet gives
        // no iteration order, so the order of the add calls below does not carry through to
        // callers.
        Set set = new HashSet();
    // Calling this static method initialises the class first, so every constant added here has
    // already been built. The first group follows declaration order from LOADER_LOCK to
    // LOCAL_NAME_ERROR.
    set.add(LOADER_LOCK);
    set.add(OPERATION_END);
    set.add(OPERATION_START);
    set.add(APP_EXIT);
    set.add(APP_RUNNING);
    set.add(APP_STOPPED);
    set.add(APP_TERMINATED);
    set.add(BAD_COLORCODE);
    set.add(FAILED_PROPERTY_ACCESS);
    set.add(ALARM_CLEAR_FAILURE);
    set.add(ERROR_MSG);
    set.add(GET_IMAGE_ERROR);
    set.add(MAIN_FRAME_NOT_INITIALIZED);
    set.add(RECOVERABLE_EXCEPTION);
    set.add(RENDERER_CLASS_NOT_FOUND);
    set.add(SYSTEM_ERROR_ALARM_SERVICE);
    set.add(ALARM_VIEWER_ACCESS_NOT_FOUND);
    set.add(APP_CREATION_FAILED);
    set.add(BASE_ALARM_ERROR);
    set.add(FATAL_EXCEPTION);
    set.add(LOCAL_NAME_ERROR);
    set.add(ACKNOWLEDGED_BY_USER);
    set.add(ALARM_DEFINITION_NOT_FOUND);
    set.add(ASSOCIATED_REPORTS );
    set.add(ASSOCIATED_REPORTS_UNAVAILABLE);
    set.add(COMMENT);
    set.add(APPLICATION_NAME);
    set.add(OBJECTCLASS_FILTER_TITLE);
    set.add(OBJECTCLASS_FILTER_INFO);
    set.add(OBJECTCLASS_VIS_FILTER_DLG_ERROR);
    set.add(OBJECTCLASS_FILTER_HELP_ERROR);

    // Leaving out an add line here causes no compile error. The constant still exists but is
    // simply absent from the returned set.
    set.add(POLLINGSIZE_TITLE);
    set.add(POLLINGSIZE_INFO);
    set.add(POLLINGSIZE_VIS_DLG_ERROR);
    set.add(POLLINGSIZE_HELP_ERROR);

    set.add(OBJECTNAME_FILTER_TITLE);
    set.add(OBJECTNAME_FILTER_INFO);
    set.add(OBJECTNAME_VIS_FILTER_DLG_ERROR);
    set.add(OBJECTNAME_FILTER_HELP_ERROR);

    // The preferences block is added after the object name block, the reverse of the order in
    // which they are declared.
    set.add(PREFERENCES_TITLE);
    set.add(PREFERENCES_INFO);
    set.add(PREFERENCES_VIS_DLG_ERROR);
    set.add(PREFERENCES_HELP_ERROR);

    set.add(COLUMN_VIS_FILTER);
    set.add(COLUMN_VIS_FILTER_SET);
    set.add(COLUMN_VIS_FILTER_ERROR);
    set.add(COLUMN_VIS_FILTER_HELP_ERROR);
    set.add(AGE_FILTER_TITLE);
    set.add(AGE_FILTER_INFO);
    set.add(AGE_VIS_FILTER_DLG_ERROR);
    set.add(AGE_FILTER_HELP_ERROR);
    set.add(SEVERITY_FILTER_TITLE);
    set.add(SEVERITY_FILTER_INFO);
    set.add(SEVERITY_VIS_FILTER_DLG_ERROR);
    set.add(SEVERITY_FILTER_HELP_ERROR);

//agefilterdialog

    set.add(NOTIFY_DLG_DISAPPEAR);
    // NOTIFY_DLG_ONSCREEN is added right after its pair, followed by the age dialog's title and
    // heading.
    set.add(NOTIFY_DLG_ONSCREEN);
    set.add(AGE_FILTER_DLG_TITLE);
    set.add(AGE_FILTER_DLG_HEADING);

    //Alarm Object Class Filter resources
    set.add(ALARM_NETWORK_CLASS_FILTER_DLG_TITLE);
    set.add(ALARM_NETWORK_CLASS_FILTER_DLG_HEADING);


   // The four preference dialog texts are added together, title first and then the label and its
   // two choices.
   set.add(ALARM_PREFERENCE_DLG_TITLE);
    set.add(ALARM_PREFERENCES_LABEL);
    set.add(ALARM_PREFERENCE_USE_AUTORESIZE);
    set.add(ALARM_PREFERENCES_USE_SCROLLBAR);


      // Both polling size texts that the caller completes with a number are registered here. They
      // are only fragments without that number.
      set.add(ALARM_POLLING_SIZE_DLG_TITLE);
      set.add(ALARM_POLLING_SIZE_DLG_TITLE_HEADING);
      set.add(ALARM_POLLING_SIZE_LABEL);
      set.add(ALARM_POLLING_SIZE_RANGE);



    //Alarm Object Name Filter resources
    set.add(ALARM_OBJECT_NAME_FILTER_DLG_TITLE);
    // ALARM_OBJECT_NAME_FILTER_INFO_LABEL is registered like any plain text, including its HTML
    // tags and backslashes.
    set.add(ALARM_OBJECT_NAME_FILTER_INFO_LABEL);
    set.add(ALARM_OBJECT_NAME_FILTER_LABEL);

    //Alarm Column Visibility Filter resources
    set.add(ALARM_COLUMN_VISIBILITY_FILTER_DLG_TITLE);
    set.add(ALARM_COLUMN_VISIBILITY_FILTER_DLG_HEADING);

    //Perceived Severity Filter resources
    set.add(ALARM_PERCEIVED_SEVERITY_FILTER_DLG_TITLE);
    set.add(ALARM_PERCEIVED_SEVERITY_FILTER_DLG_HEADING);

    // The six selected and unselected texts are added together, each with its colon and trailing
    // space.
    set.add(ALARM_PERCEIVED_SEVERITY_FILTER_SELECTED_COL_NAME);
    set.add(ALARM_PERCEIVED_SEVERITY_FILTER_UNSELECTED_COL_NAME);
    set.add(ALARM_NETWORK_CLASS_FILTER_SELECTED_COL_NAME);
    set.add(ALARM_NETWORK_CLASS_FILTER_UNSELECTED_COL_NAME);
    set.add(ALARM_COLUMN_VISIBILITY_FILTER_SELECTED_COL_NAME);
    set.add(ALARM_COLUMN_VISIBILITY_FILTER_UNSELECTED_COL_NAME);

    // From here the order follows declaration order again, from CONFIRM_EXIT to
    // SETUSERFILTERTASK_TEXT1.
    set.add(CONFIRM_EXIT);
    set.add(EXIT_CONFIRMATION_PROMPT);
    set.add(ERROR);
    set.add(PAUSE_ON);
    set.add(PAUSE_OFF);
    set.add(REWIND);
    set.add(FORWARD);
    set.add(LOGIN_FAILED);
    set.add(INVALID_SESSION);
    set.add(RELOGIN_PROMPT);
    set.add(RELOGIN);
    set.add(ACKNOWLEDGE_ALARM);
    set.add(CLEAR_ALARM);
    set.add(CLEAR);
    set.add(ACKNOWLEDGE);
    set.add(ACKNOWLEDGE_WITH_COMMENT);
    set.add(RE_ACKNOWLEDGE_ERROR);
    set.add(ACKNOWLEDGE_MENU_MSG);
    set.add(CLEAR_MENU_MSG);
    set.add(RE_CLEAR_ERROR);
    set.add(OPERATION_CLEAR_ALARM_ERROR);
    set.add(FILE);
    set.add(OPTIONS);
    set.add(FITCOLUMNS);
    set.add(FILTER);
    set.add(HELP);
    set.add(EXIT_APPLICATION);
    set.add(EXIT);
    set.add(ABOUT);
    set.add(ABOUT_VER_INFO);
    set.add(HELP_TOPICS);
    set.add(HELP_PAGE_ERROR);
    set.add(STATUS_PAUSE_ON);
    set.add(STATUS_PAUSE_OFF);
    set.add(STATUS_LOADING_ALARMS);
    // These three entries share their text and differ only in key. Whether the set keeps all three
    // depends on how LogMessage defines equality.
    set.add(STATUS_LOADING_NEXT_ALARMS);
    set.add(STATUS_LOADING_PREV_ALARMS);
    // STATUS_NUM_ALARMS_LOADED, STATUS_ALARMS_LOADED and TIME_IN_MS are fragments rather than
    // whole sentences. They are registered alongside the complete messages.
    set.add(STATUS_NUM_ALARMS_LOADED);
    set.add(STATUS_ALARMS_LOADED);
    set.add(TIME_IN_MS);
    set.add(LOAD_PREV_ALARMS);
    set.add(PAUSE_RESUME_ALARMS);
    set.add(LOAD_NEXT_ALARMS);
    set.add(NEXT_TABLE);
    set.add(PREVIOUS_TABLE);
    set.add(LOAD_INFO);
    set.add(SETUSERFILTERTASK_TEXT1 );
    // The boolean results of the add calls are not checked. If an entry is treated as already
    // present, the method does not report it, and the set just holds one entry fewer.
    return set;
    }

}
