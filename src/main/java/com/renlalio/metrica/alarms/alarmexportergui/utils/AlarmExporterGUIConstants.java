/*
 * Holds the shared, stateless constants of the alarm exporter GUI: integer codes for its rule,
 * target and target group windows, resource bundle keys for messages and help pages, labels for
 * the select and deselect buttons, markers for targets that are no longer configured, and a sample
 * string whose length sets table column width.
 */
package com.renlalio.metrica.alarms.alarmexportergui.utils;

public class AlarmExporterGUIConstants 
{
	public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmexportergui/utils/AlarmExporterGUIConstants.java alarms_r4.79.0.4:cset.000933:11:10 04/04/05 @(#)";
	
	/**
	 * The three window codes 1, 2 and 3 must stay distinct so that code comparing against them can
	 * tell the windows apart.
	 */
	public final static int RULE_WINDOW = 1;
	public final static int TARGET_WINDOW = 2;
	public final static int TARGET_GROUP_WINDOW = 3;
    
	//  For accessing Alarm Exporter Messages
	public static final String ALARM_EXPORTER_GUI_CONTEXT = "com.renlalio.metrica.alarms.alarmexportergui";
	public static final String ALARM_EXPORTER_GUI_HELP_CONTEXT = "com.renlalio.metrica.alarms.alarmexportergui.help";
	/**
	 * Prefix shared by message keys of this GUI, unlike the help keys below, which all begin with
	 * "alarmexporter_".
	 */
	public static final String ALARM_EXPORTER_GUI_MSG_PREFIX = "alarmexportergui_";
	
    /**
     * Each help page constant is a resource key, not a page name; the key must exist in the help
     * resource bundle.
     */
    public static final String ALARM_EXPORTER_MODULE_PAGE = "alarmexporter_modulePage";
    public static final String OVERVIEW_HELP_PAGE = "alarmexporter_overviewHelpPage";
    public static final String RULE_MANAGER_HELP_PAGE = "alarmexporter_ruleManagerHelpPage";
    public static final String TARGET_MANAGER_HELP_PAGE = "alarmexporter_targetManagerHelpPage";
    public static final String TARGET_GROUP_MANAGER_HELP_PAGE = "alarmexporter_targetGroupManagerHelpPage"; 
    
    /**
     * Help keys for the create and update dialogs, one for each object kind matching the three
     * window codes above.
     */
    public static final String CREATE_UPDATE_RULE_HELP_PAGE = "alarmexporter_createUpdateRuleHelpPage";
    public static final String CREATE_UPDATE_TARGET_HELP_PAGE = "alarmexporter_createUpdateTargetHelpPage";
    public static final String CREATE_UPDATE_TARGET_GROUP_HELP_PAGE = "alarmexporter_createUpdateTargetGroupHelpPage";
    
	//		Set Resource Bundle keys for HelpPage Properties.
	public static final String HELP_DOMAIN_NAME = "alarmexporter_helpDomainName";	
	/**
	 * Like the domain key above, these name bundle entries that hold the help settings, not the
	 * settings themselves.
	 */
	public static final String HELP_CONTEXT_NAME = "alarmexporter_helpContextName";	
	public static final String HELP_ROOT_NAME = "alarmexporter_helpRootName";	
	public static final String HELP_APPLICATION_NAME = "alarmexporter_helpApplicationName";	
	public static final String HELP_LOCALE_NAME = "alarmexporter_helpLocaleName";	    
    
    //  For SelectAll/SelectOne Button Panel
    public static final String SELECT_ALL = ">>";
    /**
     * Each deselect label is its select label pointing the other way, so a button pair reads as a
     * matched set.
     */
    public static final String DESELECT_ALL = "<<";
    public static final String SELECT_ONE = ">";
    public static final String DESELECT_ONE = "<";
    
    /**
     * Single character placed between help page parts.
     */
    public final static String HELP_PAGE_DELIMITER = "?";
    
    //  Indicates Target is no longer available/configured
    public static final String TARGET_UNAVAILABLE = "Target_Unavailable";
    /**
     * Kept distinct from the target marker so a missing group is reported apart from a missing
     * target.
     */
    public static final String TARGET_GROUP_UNAVAILABLE = "Target_Group_Unavailable";
    
    
//	Ensures the TableColumns are wide enough to Display
    public static final Object DEFAULT_CELL_WIDTH = new String("CELL CAN STORE UP TO 35 CHARACTERS");
    
    /**
     * The value carries a space at each end.
     */
    public static final String COMPANY_NAME = " Northwind Data Works ";
}
