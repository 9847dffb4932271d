/*
 * Holds string keys for the alarm manager GUI's help system, as constants only in a class that
 * cannot be instantiated. Each key value starts with the same "alarmmanagergui_" prefix as
 * AlarmManagerGUIConstants.ALARM_MANAGER_MSG_PREFIX, followed by the constant's name in lower
 * camel case, so HELP_X733_TAB becomes "alarmmanagergui_helpX733Tab". Callers pass these keys to
 * look up help set-up values and help topics for windows, trees, dialogs and editor tabs.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.util;

/**
 * An abstract class that defines help file constants
 *
 */
public abstract class AlarmManagerGUIHelpConstants {
    
    /**
     * This string will be expanded during SCCS checkin with the source version info.
     */
    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%"; //$NON-NLS-1$
    /**
     * Equals AlarmManagerGUIConstants.ALARM_MANAGER_CONTEXT with ".help" appended, keeping help
     * resources in a sub-context of the application's own context.
     */
    public static final String HELP_ALARM_MANAGER_CONTEXT = "com.renlalio.metrica.alarms.alarmmanagergui.help"; //$NON-NLS-1$
    
    /** definitions relating to the help */
    public static final String HELP_DOMAIN_NAME =  "alarmmanagergui_helpDomainName"; //$NON-NLS-1$
    /**
     * These keys, together with the domain name key above, name the help context, root and
     * application rather than a single topic.
     */
    public static final String HELP_CONTEXT_NAME =  "alarmmanagergui_helpContextName"; //$NON-NLS-1$
    public static final String HELP_ROOT_NAME =  "alarmmanagergui_helpRootName"; //$NON-NLS-1$
    public static final String HELP_APPLICATION_NAME =  "alarmmanagergui_helpApplicationName"; //$NON-NLS-1$
    /**
     * Topic for the main window, which the more specific topics below narrow down.
     */
    public static final String HELP_MAIN =  "alarmmanagergui_helpMain"; //$NON-NLS-1$
    /**
     * Topics for the template tree and the definition tree.
     */
    public static final String HELP_ALARM_TEMPLATE_TREE =  "alarmmanagergui_helpAlarmTemplateTree"; //$NON-NLS-1$
    public static final String HELP_ALARM_DEFINITION_TREE =  "alarmmanagergui_helpAlarmDefinitionTree"; //$NON-NLS-1$
    /**
     * Topics for the create, status, save and mapping dialogs, in the same order as their key
     * values.
     */
    public static final String HELP_CREATE_ALARM_DEFINITION =  "alarmmanagergui_helpCreateAlarmDefinition"; //$NON-NLS-1$
    public static final String HELP_VIEW_ALARM_DEFINITION_STATUS =  "alarmmanagergui_helpViewAlarmDefinitionStatus"; //$NON-NLS-1$
    public static final String HELP_CREATE_ALARM_TEMPLATE =  "alarmmanagergui_helpCreateAlarmTemplate"; //$NON-NLS-1$
    public static final String HELP_SAVE_ALARM_TEMPLATE =  "alarmmanagergui_helpSaveAlarmTemplate"; //$NON-NLS-1$
    public static final String HELP_SAVE_ALARM_DEFINITION =  "alarmmanagergui_helpSaveAlarmDefinition"; //$NON-NLS-1$
    public static final String HELP_CONFIGURE_REPORT_MAPPINGS =  "alarmmanagergui_helpConfigureReportMappings"; //$NON-NLS-1$
    public static final String HELP_SELECT_EXISTING_REPORT_MAPPINGS =  "alarmmanagergui_helpSelectExistingReportMappings"; //$NON-NLS-1$
    public static final String HELP_EDIT_ALARM_PARAMETER_MAPPINGS =  "alarmmanagergui_helpEditAlarmParameterMappings"; //$NON-NLS-1$
    /**
     * Tab topics whose names tie them to either the alarm definition editor or the alarm template
     * editor.
     */
    public static final String HELP_ALARM_DEFINITION_GENERAL_TAB =  "alarmmanagergui_helpAlarmDefinitionGeneralTab"; //$NON-NLS-1$
    public static final String HELP_ALARM_DEFINITION_ALARM_PREDICATE_TAB =  "alarmmanagergui_helpAlarmDefinitionAlarmPredicateTab"; //$NON-NLS-1$
    public static final String HELP_ALARM_DEFINITION_ATTRIBUTE_FILTER_TAB =  "alarmmanagergui_helpAlarmDefinitionAttributeFilterTab"; //$NON-NLS-1$
    public static final String HELP_ALARM_TEMPLATE_GENERAL_TAB =  "alarmmanagergui_helpAlarmTemplateGeneralTab"; //$NON-NLS-1$
    public static final String HELP_ALARM_TEMPLATE_ATTRIBUTE_FILTER_TAB =  "alarmmanagergui_helpAlarmTemplateAttributeFilterTab"; //$NON-NLS-1$
    /**
     * Tab topics whose names point to neither editor.
     */
    public static final String HELP_NETWORK_FILTER_TAB =  "alarmmanagergui_helpNetworkFilterTab"; //$NON-NLS-1$
    public static final String HELP_CONSTRAINT_TAB =  "alarmmanagergui_helpConstraintTab"; //$NON-NLS-1$
    public static final String HELP_OPTIONS_TAB =  "alarmmanagergui_helpOptionsTab"; //$NON-NLS-1$
    public static final String HELP_REPORTS_TAB =  "alarmmanagergui_helpReportsTab"; //$NON-NLS-1$
    public static final String HELP_X733_TAB =  "alarmmanagergui_helpX733Tab"; //$NON-NLS-1$
}
