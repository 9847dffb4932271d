package com.renlalio.metrica.reportdesigner.gui.util;

/**
 * This class contains the names which are used to load messages from resource bundles.
 */
public class MessageIds {
    /*----------------------*
     *  Report Designer     *
     *----------------------*/


    /**
     * Prefix for RD Resource Keys
     */
    public static final String RD_PREFIX = "reportdesigner_";


    /**
     * Title for error messages
     */
    public static final String ERROR_TITLE = RD_PREFIX + "error_title";
    /**
     * Title for warning messages
     */
    public static final String WARNING_TITLE = RD_PREFIX + "warning_title";

    /**
     * MSG: Please Confirm
     */
    public static final String MSG_DELETECONFIRM = RD_PREFIX + "msg_deleteconfirm";
    /**
     * MSG: Enter the name of the New Layer
     */
    public static final String MSG_NEWLAYER = RD_PREFIX + "msg_newlayer";
    /**
     * MSG: Enter the Name of the New Level
     */
    public static final String MSG_NEWLEVEL = RD_PREFIX + "msg_newlevel";
    /**
     * MSG: Report Not Found
     */
    public static final String MSG_REPORTNOTFOUND = RD_PREFIX + "msg_reportnotfound";
    /**
     * MSG: RelogIn
     */
    public static final String MSG_RELOGINMSG = RD_PREFIX + "msg_reloginmsg";
    /**
     * MSG: Report Already Exists
     */
    public static final String MSG_REPORTALREADYEXISTS = RD_PREFIX + "msg_reportalreadyexists";
    /**
     * MSG: Confirmation
     */
    public static final String MSG_CONFIRMATION = RD_PREFIX + "msg_confirmation";
    /**
     * MSG: has children cannot be deleted.
     */
    public static final String MSG_HASCHILDRENMSG = RD_PREFIX + "msg_haschildrenmsg";
    /**
     * MSG: information
     */
    public static final String MSG_INFORMATION = RD_PREFIX + "msg_information";
    /**
     * MSG: Cannot delete special parameter.
     */
    public static final String MSG_DELETESPECIALPARAM = RD_PREFIX + "msg_deletespecialparam";
    /**
     * MSG: Cannot delete one of the default parameter groups.
     */
    public static final String MSG_DELETESPECIALGROUP = RD_PREFIX + "msg_deletespecialgroup";
    /**
     * MSG: Exit Report Designer? All unsaved changes will be disregarded
     */
    public static final String MSG_CONFIRMEXIT = RD_PREFIX + "msg_confirmexit";
    /**
     * MSG: Yes/No Options
     */
    public static final String MSG_CONFIRMEXIT2 = RD_PREFIX + "msg_confirmexit2";
    /**
     * MSG: Close Report/Save Changes/Cancel Options
     */
    public static final String MSG_CONFIRMCLOSE = RD_PREFIX + "msg_confirmclose";
    /**
     * MSG: Close Report All unsaved changes will be disregarded/Save Changes/Cancel Options
     */
    public static final String MSG_CONFIRMCLOSE2 = RD_PREFIX + "msg_confirmclose2";
    /**
     * MSG: Close Report
     */
    public static final String MSG_CONFIRMCLOSE_TITLE = RD_PREFIX + "msg_confirmclose_title";
    /**
     * Title for the exit confirmation
     */
    public static final String MSG_CONFIRMEXIT_TITLE = RD_PREFIX + "msg_confirmexit_title";
    /**
     * MSG: No Access allowed
     */
    public static final String MSG_NOACCESS = RD_PREFIX + "msg_noaccess";
    /**
     * MSG: Unable to exit Ad Hoc Reporting. There are unsaved changes.
     */
    public static final String MSG_ADHOCUSAGEERROR = RD_PREFIX + "msg_adhocusageerror";

    /**
     * MSG: Unable to enter Report Designer. There are unsaved changes.
     */
    public static final String MSG_RDUSAGEERROR = RD_PREFIX + "msg_rdusageerror";

    /**
     * MSG: Name already exists.
     */
    public static final String MSG_NAMEEXISTS = RD_PREFIX + "msg_name_exists";

    /**
     * MSG: Invalid time attribute.
     */
    public static final String MSG_INVALIDTIMEATTRIBUTE = RD_PREFIX + "msg_invalid_time_attribute";

    /**
     * Title for Invalid time attribute message
     */
    public static final String MSG_INVALIDTIMEATTRIBUTETITLE = RD_PREFIX + "msg_invalid_time_attribute_title";

    /**
     * MSG: Inappropriate time attribute has been selected
     */
    public static final String MSG_INAPPROPRIATETIMEATTRIBUTE = RD_PREFIX + "msg_inappropriate_time_attribute";

    /**
     * Title for invalid format dialog.
     */
    public static final String MSG_INVALIDFORMATTITLE = RD_PREFIX + "msg_invalid_format_title";

    /**
     * Message for invalid integer format in column properties.
     */
    public static final String MSG_INVALID_INTEGER = RD_PREFIX + "msg_invalid_integer";

    /**
     * Message for invalid float format in column properties.
     */
    public static final String MSG_INVALID_FLOAT = RD_PREFIX + "msg_invalid_float";

    /**
     * Invalid date format message.
     */
    public static final String MSG_INVALIDDATEFORMAT = RD_PREFIX + "msg_invalid_date_format";

    /**
     * Invalid number format message.
     */
    public static final String MSG_INVALIDNUMBERFORMAT = RD_PREFIX + "msg_invalid_number_format";

    /**
     * Title of the invalid threshold warning.
     */
    public static final String MSG_INVALIDTHRESHOLDTITLE = RD_PREFIX + "msg_invalid_threshold_title";

    /**
     * Invalid threshold number warning
     */
    public static final String MSG_INVALIDTHRESHOLDNUMBER = RD_PREFIX + "msg_invalid_threshold_number";

    /**
     * Invalid threshold number warning
     */
    public static final String MSG_INVALIDTHRESHOLDMINNUMBER = RD_PREFIX + "msg_invalid_threshold_min_number";
    /**
     * Invalid threshold number warning
     */
    public static final String MSG_INVALIDTHRESHOLDLOWNUMBER = RD_PREFIX + "msg_invalid_threshold_low_number";
    /**
     * Invalid threshold number warning
     */
    public static final String MSG_INVALIDTHRESHOLDLOWMIN = RD_PREFIX + "msg_invalid_lowmin_numbers";
    /**
     * Invalid threshold number warning
     */
    public static final String MSG_INVALIDTHRESHOLDMAXHIGH = RD_PREFIX + "msg_invalid_maxhigh_numbers";


    /**
     * Aggregation not set warning title
     */
    public static final String MSG_AGGREGATIONNOTSETTITLE = RD_PREFIX + "msg_aggregation_not_set_title";
    /**
     * Aggregation not set warning
     */
    public static final String MSG_AGGREGATIONNOTSET = RD_PREFIX + "msg_aggregation_not_set";

    /**
     * Time Attribute not set warning title
     */
    public static final String MSG_TIMEATTRIBUTENOTSETTITLE = RD_PREFIX + "msg_time_attribute_not_set_title";
    /**
     * Time Attribute not set warning
     */
    public static final String MSG_TIMEATTRIBUTENOTSET = RD_PREFIX + "msg_time_attribute_not_set";

    /**
     * Drill down definition removal title
     */
    public static final String MSG_REMOVEDRILLDOWNDEFINITIONTITLE = RD_PREFIX + "msg_remove_drilldown_definition_title";
    /**
     * Drill down definition removal warning
     */
    public static final String MSG_REMOVEDRILLDOWNDEFINITION = RD_PREFIX + "msg_remove_drilldown_definition";


    /**
     * Message for drill down definer generic errors
     */
    public static final String MSG_DRILLDOWNDEFINERTITLE = RD_PREFIX + "msg_drilldown_definer_title";
    /**
     * Message for drill down definition addition errors
     */
    public static final String MSG_DRILLDOWN_ADDDEFINITIONTITLE = RD_PREFIX + "msg_drilldown_add_definition_title";

    /**
     * Message for drill down definition editing errors
     */
    public static final String MSG_DRILLDOWN_EDITDEFINITIONTITLE = RD_PREFIX + "msg_drilldown_edit_definition_title";

    /**
     * Message for drill down link parameter editing errors
     */
    public static final String MSG_DRILLDOWN_EDITLINKPARAMETERTITLE = RD_PREFIX + "msg_drilldown_edit_link_parameter_title";

    /**
     * Message for drill down link adding errors
     */
    public static final String MSG_ADDDRILLDOWN_LINKTITLE = RD_PREFIX + "msg_add_drilldown_link_title";

    /**
     * Message for drill down parameter editing result
     */
    public static final String MSG_DRILLDOWN_PARAMETERS_EDITED_TITLE = RD_PREFIX + "msg_drilldown_parameters_edited_title";

    /**
     * Warning for incomplete drill down link parameter definition
     */
    public static final String MSG_DRILLDOWN_INCOMPLETE_PARAMETER_DEFINITION_TITLE = RD_PREFIX + "msg_drilldown_link_parameter_definition_warning";

    /**
     * Message to request specification of date offset at drill down parameter editing
     */
    public static final String MSG_DRILLDOWN_ENTER_DATE_OFFSET = RD_PREFIX + "msg_drilldown_enter_date_offset";

    /**
     * Message to request specification of parameter id at drill down parameter editing
     */
    public static final String MSG_DRILLDOWN_ENTER_PARAMETERID = RD_PREFIX + "msg_drilldown_enter_parameter_id";

    /**
     * Message to request specification of parameter type at drill down parameter editing
     */
    public static final String MSG_DRILLDOWN_SELECT_PARAMETERTYPE = RD_PREFIX + "msg_drilldown_select_parameter_type";

    /**
     * Message to request specification of constant value at drill down parameter editing
     */
    public static final String MSG_DRILLDOWN_ENTER_CONSTANTVALUE = RD_PREFIX + "msg_drilldown_enter_constant_value";

    /**
     * Message to request selection of report data value at drill down parameter editing
     */
    public static final String MSG_DRILLDOWN_SELECT_REPORTDATAVALUE = RD_PREFIX + "msg_drilldown_select_report_data_value";

    /**
     * Message to request selection of parameter value at drill down parameter editing
     */
    public static final String MSG_DRILLDOWN_SELECT_PARAMETERVALUE = RD_PREFIX + "msg_drilldown_select_parameter_value";

    /**
     * Message for warning about duplicate parameter id at drill down parameter editing
     */
    public static final String MSG_DRILLDOWN_PARAMETERID_EXISTS = RD_PREFIX + "msg_drilldown_parameter_id_exists";

    /**
     * Warning for incomplete drill down link definition
     */
    public static final String MSG_DRILLDOWN_INCOMPLETE_DEFINITION_TITLE = RD_PREFIX + "msg_drilldown_link_definition_warning";

    /**
     * Message to request specification of link id at drill down link definition
     */
    public static final String MSG_DRILLDOWN_ENTER_LINKID = RD_PREFIX + "msg_drilldown_enter_link_id";

    /**
     * Message for warning about duplicate link id at drill down link definition
     */
    public static final String MSG_DRILLDOWN_LINKID_EXISTS = RD_PREFIX + "msg_drilldown_link_id_exists";

    /**
     * Message to request selection of target report at drill down link definition
     */
    public static final String MSG_DRILLDOWN_SELECT_REPORTID = RD_PREFIX + "msg_drilldown_select_report_id";

    /**
     * Message for drill down parameter editing result
     */
    public static final String MSG_DRILLDOWN_PARAMETERS_EDITED = RD_PREFIX + "msg_drilldown_parameters_edited";


    /**
     * Message at component layout width error
     */
    public static final String MSG_COMPONENT_WIDTH_ERROR_TITLE = RD_PREFIX + "component_width_error_title";
    /**
     * Message at component layout aspect ratio error
     */
    public static final String MSG_COMPONENT_ASPECT_RATIO_ERROR_TITLE = RD_PREFIX + "component_aspect_ratio_error_title";
    /**
     * Message at component layout width error
     */
    public static final String MSG_COMPONENT_WIDTH_ERROR = RD_PREFIX + "component_width_error_message";
    /**
     * Message at component layout aspect ratio error
     */
    public static final String MSG_COMPONENT_ASPECT_RATIO_ERROR = RD_PREFIX + "component_aspect_ratio_error_message";

    /**
     * Message to report problems with the page pixel height and width.
     */
    public static final String MSG_PIXEL_WIDTH_ERROR_TITLE = RD_PREFIX + "page_pixel_width_error_title";

    /**
     * Message to report problems with the page pixel height and width.
     */
    public static final String MSG_PIXEL_WIDTH_ERROR = RD_PREFIX + "page_pixel_width_error";

    /**
     * Title of parameter config messages
     */
    public static final String MSG_PARAMETERCONFIG_MESSAGE_TITLE = RD_PREFIX + "msg_parameterconfig_message_title";

    /**
     * MSG: Minimum value is larger than maximum value.
     */
    public static final String MSG_PARAMETERCONFIG_MIN_MORE_THAN_MAX = RD_PREFIX + "msg_parameterconfig_min_more_than_max";

    /**
     * MSG: Value is smaller than the absolute minimum value.
     */
    public static final String MSG_PARAMETERCONFIG_ABSOLUTE_MIN = RD_PREFIX + "msg_parameterconfig_absolute_min";

    /**
     * MSG: Both minimum and maximum values are needed.
     */
    public static final String MSG_PARAMETERCONFIG_BOTH_MINMAX_NEED = RD_PREFIX + "msg_parameterconfig_min_max_needed";

    /**
     * Title of the default value error
     */
    public static final String MSG_PARAMETERCONFIG_DEFAULT_VALUE_ERROR_TITLE = RD_PREFIX + "msg_parameterconfig_default_value_error_title";

    /**
     * MSG: Default value is not between minimum and maximum values
     */
    public static final String MSG_PARAMETERCONFIG_DEFAULT_VALUE_ERROR = RD_PREFIX + "msg_parameterconfig_default_value_error";

    /**
     * MSG: At least one default value must be present
     */
    public static final String MSG_PARAMETERCONFIG_NO_DEFAULT_VALUE_ERROR = RD_PREFIX + "msg_parameterconfig_no_default_value_error";

    /**
     * Title of the default value is not valid
     */
    public static final String MSG_PARAMETERCONFIG_DEFAULT_VALUE_INVALID_TITLE = RD_PREFIX + "msg_parameterconfig_default_value_invalid_title";

    /**
     * MSG: Default value is not valid
     */
    public static final String MSG_PARAMETERCONFIG_DEFAULT_VALUE_INVALID = RD_PREFIX + "msg_parameterconfig_default_value_invalid";

    /**
     * MSG: Default integer value is not valid
     */
    public static final String MSG_PARAMETERCONFIG_DEFAULT_VALUE_INVALID_NUMBER = RD_PREFIX + "msg_parameterconfig_default_value_invalid_number";

    /**
     * MSG: Message to hold the general title for the option list editor
     */
    public static final String MSG_OPTIONLISTDEFINERTITLE = RD_PREFIX + "msg_optionlist_definer_title";

    /**
     * MSG: Message to hold the general title for adding an option to the option list
     */
    public static final String MSG_OPTIONLIST_ADDOPTION_TITLE = RD_PREFIX + "msg_optionlist_addoption_title";

    /**
     * MSG: Message to hold the general title for editing an option in the option list
     */
    public static final String MSG_OPTIONLIST_EDITOPTION_TITLE = RD_PREFIX + "msg_optionlist_editoption_title";

    /**
     * MSG: Message to hold the general title for the editing value dialog
     */
    public static final String MSG_COLUMNLIST_EDITVALUE_TITLE = RD_PREFIX + "msg_columnlist_editvalue_title";

    /**
     * MSG: Message to hold the label text on the option name for editing
     */
    public static final String MSG_COLUMNLIST_EDITVALUE_OPTIONNAMELABEL = RD_PREFIX + "msg_columnlist_editvalue_optionnamelabel";

    /**
     * MSG: Message to hold the label on the value for the editing dialog
     */
    public static final String MSG_COLUMNLIST_EDITVALUE_VALUELABEL = RD_PREFIX + "msg_columnlist_editvalue_valuelabel";

    /**
     * MSG: Message to hold the title for when no list is selected in the editor
     */
    public static final String MSG_OPTIONLISTEDITOR_NOLIST_TITLE = RD_PREFIX + "msg_optionlisteditor_nolist_title";

    /**
     * MSG: Message to hold the text for no list selected
     */
    public static final String MSG_OPTIONLISTEDITOR_NOLIST1 = RD_PREFIX + "msg_optionlisteditor_nolist1";

    /**
     * MSG: Message to hold the text for no list selected. part 2
     */
    public static final String MSG_OPTIONLISTEDITOR_NOLIST2 = RD_PREFIX + "msg_optionlisteditor_nolist2";

    /**
     * MSG: The title for the delete parameter group.
     */
    public static final String MSG_PARAMETERGROUP_DELETE_TITLE = RD_PREFIX + "msg_parametergroup_delete_title";

    /**
     * MSG: The deletion of a parameter group.
     */
    public static final String MSG_PARAMETERGROUP_DELETE = RD_PREFIX + "msg_parametergroup_delete";

    /**
     * MSG: The title for the delete parameter column header.
     */
    public static final String MSG_PARAMETERCOLUMNHEADER_DELETE_TITLE = RD_PREFIX + "msg_parametercolumnheader_delete_title";

    /**
     * MSG: The deletion of the parameter column header.
     */
    public static final String MSG_PARAMETERCOLUMNHEADER_DELETE = RD_PREFIX + "msg_parametercolumnheader_delete";

    /**
     * MSG: The title for the delete parameter row.
     */
    public static final String MSG_PARAMETERROW_DELETE_TITLE = RD_PREFIX + "msg_parameterrow_delete_title";

    /**
     * MSG: The deletion of a parameter row.
     */
    public static final String MSG_PARAMETERROW_DELETE = RD_PREFIX + "msg_parameterrow_delete";

    /**
     * MSG: The title for the delete parameter column.
     */
    public static final String MSG_PARAMETERCOLUMN_DELETE_TITLE = RD_PREFIX + "msg_parametercolumn_delete_title";

    /**
     * MSG: The deletion of a parameter column.
     */
    public static final String MSG_PARAMETERCOLUMN_DELETE = RD_PREFIX + "msg_parametercolumn_delete";

    /**
     * MSG: The title for the save report when no layer is selected.
     */
    public static final String MSG_SAVEREPORT_SELECTLAYER_TITLE = RD_PREFIX + "msg_savereport_selectlayer_title";

    /**
     * MSG: The text for the save report when no layer is selected.
     */
    public static final String MSG_SAVEREPORT_SELECTLAYER = RD_PREFIX + "msg_savereport_selectlayer";

    /**
     * MSG: The title for the save report when no name is entered.
     */
    public static final String MSG_SAVEREPORT_ENTERNAME_TITLE = RD_PREFIX + "msg_savereport_entername_title";

    /**
     * MSG: The text for the save report when no name is entered.
     */
    public static final String MSG_SAVEREPORT_ENTERNAME = RD_PREFIX + "msg_savereport_entername";

    /**
     * MSG: The title for the save report when the report already exists. Overwrite?
     */
    public static final String MSG_SAVEREPORT_OVERWRITE_TITLE = RD_PREFIX + "msg_savereport_overwrite_title";

    /**
     * MSG: The text for the save report when the report already exists. Overwrite?
     */
    public static final String MSG_SAVEREPORT_OVERWRITE = RD_PREFIX + "msg_savereport_overwrite";

    /**
     * MSG: The text for when we try to add a column to a report component, but it is not present in the report
     */
    public static final String MSG_COLUMN_NOT_IN_REPORT = RD_PREFIX + "msg_column_not_in_report";

    /**
     * MSG: The first line of the text for when editing reports in Ad Hoc that were built with KPI Objects.
     */
    public static final String MSG_HANDWRITTEN_REPORTS_WARNING1 = RD_PREFIX + "msg_handwritten_reports_warning1";

    /**
     * MSG: The second line of the text for when editing reports in Ad Hoc that were built with KPI Objects.
     */
    public static final String MSG_HANDWRITTEN_REPORTS_WARNING2 = RD_PREFIX + "msg_handwritten_reports_warning2";

    /**
     * MSG: The third line of the text for when editing reports in Ad Hoc that were built with KPI Objects.
     */
    public static final String MSG_HANDWRITTEN_REPORTS_WARNING3 = RD_PREFIX + "msg_handwritten_reports_warning3";

    /**
     * MSG: The loading report tree on startup.
     */
    public static final String MSG_LOADING_REPORT_TREE = RD_PREFIX + "msg_loading_report_tree";

    /**
     * MSG: The loading meta layer on startup.
     */
    public static final String MSG_LOADING_META_LAYER = RD_PREFIX + "msg_loading_metalayer";

    /**
     * MSG: The message on startup when a definition cannot be opened in Report Designer.
     */
    public static final String MSG_NOT_FOR_REPORT_DESIGNER = RD_PREFIX + "msg_not_for_report_designer";

    /**
     * MSG: The creating report definition message.
     */
    public static final String MSG_CREATING_REPORT_DEFINITION = RD_PREFIX + "msg_creating_report_definition";

    /**
     * MSG: The error creating report definition message.
     */
    public static final String MSG_ERROR_CREATING_REPORT_DEFINITION = RD_PREFIX + "msg_error_creating_report_definition";

    /**
     * MSG: The Ready message.
     */
    public static final String MSG_READY = RD_PREFIX + "msg_ready";

    /**
     * MSG:  The message that an invalid attribute has been added to the meta data tree.
     */
    public static final String MSG_INVALID_META_ATTRIBUTE_PRE_MESSAGE = RD_PREFIX + "msg_invalid_meta_attribute_pre_message";

    /**
     * MSG: The title on the dialog.
     */
    public static final String MSG_INVALID_META_ATTRIBUTE_SUMMARY = RD_PREFIX + "msg_invalid_meta_attribute_summary";

    /**
     * MSG: The blank name warning.
     */
    public static final String MSG_OVERLAY_BLANK_NAME = RD_PREFIX + "msg_overlay_blank_name";

    /**
     * MSG: The duplicate name warning.
     */
    public static final String MSG_OVERLAY_DUPLICATE_NAME = RD_PREFIX + "msg_overlay_duplicate_name";

    /**
     * MSG: The blank value warning.
     */
    public static final String MSG_OVERLAY_BLANK_VALUE = RD_PREFIX + "msg_overlay_blank_value";

    /**
     * MSG: The multiple value warning.
     */
    public static final String MSG_OVERLAY_MULTIPLE_VALUE = RD_PREFIX + "msg_overlay_multiple_value";

    /**
     * MSG: The second Y value warning.
     */
    public static final String MSG_OVERLAY_DOUBLE_VALUE = RD_PREFIX + "msg_overlay_double_value";

    /**
     * MSG: Please add a plot to be able to add an overlay.
     */
    public static final String MSG_OVERLAY_ADD_PLOT = RD_PREFIX + "msg_overlay_add_plot";

    /**
     * BUTTON: Resource Key for OK Button Text
     */
    public static final String OK_BUTTON = RD_PREFIX + "ok_button";
    /**
     * BUTTON: Resource Key for CANCEL Button Text
     */
    public static final String CANCEL_BUTTON = RD_PREFIX + "cancel_button";
    /**
     * BUTTON: Resource Key for HELP button text
     */
    public static final String HELP_BUTTON = RD_PREFIX + "help_button";
    /**
     * BUTTON: Resource Key for FIND Button Text
     */
    public static final String FIND_BUTTON = RD_PREFIX + "find_button";

    /**
     * BUTTON: Resource Key for CLOSE Button Text
     */
    public static final String CLOSE_BUTTON = RD_PREFIX + "close_button";
    /**
     * BUTTON: Resource Key for OPEN Button Text
     */
    public static final String OPEN_BUTTON = RD_PREFIX + "open_button";
    /**
     * BUTTON: Resource Key for NEW Button Text
     */
    public static final String NEW_BUTTON = RD_PREFIX + "new_button";
    /**
     * BUTTON: Resource Key for DELETE Button Text
     */
    public static final String DELETE_BUTTON = RD_PREFIX + "delete_button";
    /**
     * BUTTON: Resource Key for IMPORT Button Text
     */
    public static final String IMPORT_BUTTON = RD_PREFIX + "import_button";
    /**
     * BUTTON: Resource Key for EXPORT Button Text
     */
    public static final String EXPORT_BUTTON = RD_PREFIX + "export_button";

    /**
     * BUTTON: Resource Key for ADVANCED Button Text
     */
    public static final String ADVANCED_BUTTON = RD_PREFIX + "advanced_button";

    /**
     * Show details title
     */
    public static final String SHOW_DETAILS = RD_PREFIX + "show_details";
    /**
     * Hide details title
     */
    public static final String HIDE_DETAILS = RD_PREFIX + "hide_details";

    /**
     * Drill down definition addition button
     */
    public static final String DRILLDOWN_ADDDEFINITION_BUTTON = RD_PREFIX + "drilldown_add_definition_button";

    /**
     * Drill down definition editing button
     */
    public static final String DRILLDOWN_EDITDEFINITION_BUTTON = RD_PREFIX + "drilldown_edit_definition_button";

    /**
     * Drill down definition removal button
     */
    public static final String DRILLDOWN_REMOVEDEFINITION_BUTTON = RD_PREFIX + "drilldown_remove_definition_button";

    /**
     * Drill down link parameter editing button
     */
    public static final String DRILLDOWN_EDITLINKPARAMETER_BUTTON = RD_PREFIX + "drilldown_edit_link_parameter_button";

    /**
     * Drill down list label
     */
    public static final String DRILLDOWN_LABEL_DRILLDOWNLIST = RD_PREFIX + "drilldown_label_drilldownlist";

    /**
     * Link id label
     */
    public static final String DRILLDOWN_LABEL_LINKID = RD_PREFIX + "drilldown_label_linkid";

    /**
     * Report id label
     */
    public static final String DRILLDOWN_LABEL_REPORTID = RD_PREFIX + "drilldown_label_reportid";

    /**
     * Parameter id label
     */
    public static final String DRILLDOWN_LABEL_PARAMETERID = RD_PREFIX + "drilldown_label_parameterid";

    /**
     * Type label
     */
    public static final String DRILLDOWN_LABEL_TYPE = RD_PREFIX + "drilldown_label_type";

    /**
     * Constant value label
     */
    public static final String DRILLDOWN_LABEL_CONSTANTVALUE = RD_PREFIX + "drilldown_label_constantvalue";

    /**
     * Report data label
     */
    public static final String DRILLDOWN_LABEL_REPORTDATA = RD_PREFIX + "drilldown_label_reportdata";

    /**
     * Parameter value label
     */
    public static final String DRILLDOWN_LABEL_PARAMETERVALUE = RD_PREFIX + "drilldown_label_parametervalue";

    /**
     * Offset data label
     */
    public static final String DRILLDOWN_LABEL_OFFSETDATA = RD_PREFIX + "drilldown_label_offsetdata";

    /**
     * Link parameter type for constant value
     */
    public static final String LINK_PARAMETER_TYPE_CONSTANTVALUE = RD_PREFIX + "link_parameter_type_constant_value";

    /**
     * Link parameter type for report data
     */
    public static final String LINK_PARAMETER_TYPE_REPORTDATA = RD_PREFIX + "link_parameter_type_report_data";

    /**
     * Link parameter type for parameter value
     */
    public static final String LINK_PARAMETER_TYPE_PARAMETERVALUE = RD_PREFIX + "link_parameter_type_parameter_value";

    /**
     * Add drill down select definition label
     */
    public static final String ADDDRILLDOWN_LABEL_SELECTDEFINITION = RD_PREFIX + "add_drilldown_select_definition";

    /**
     * Add drill down none
     */
    public static final String ADDDRILLDOWN_NONE = RD_PREFIX + "add_drilldown_none";

    /**
     * Component layout label width
     */
    public static final String COMPONENT_LAYOUT_LABEL_WIDTH = RD_PREFIX + "component_layout_label_width";

    /**
     * Component layout label aspect ratio
     */
    public static final String COMPONENT_LAYOUT_LABEL_ASPECT_RATIO = RD_PREFIX + "component_layout_label_aspect_ratio";

    /**
     * Component layout dialog title
     */
    public static final String COMPONENT_LAYOUT_DIALOG_TITLE = RD_PREFIX + "component_layout_dialog_title";

    /**
     * OPTION LIST: add button for option list
     */
    public static final String OPTIONLIST_ADD_OPTION = RD_PREFIX + "optionlist_add_option";

    /**
     * OPTION LIST: edit button for option list
     */
    public static final String OPTIONLIST_EDIT_OPTION = RD_PREFIX + "optionlist_edit_option";

    /**
     * OPTION LIST: delete button for option list
     */
    public static final String OPTIONLIST_DELETE_OPTION = RD_PREFIX + "optionlist_delete_option";

    /**
     * OPTION LIST: move up button for option list
     */
    public static final String OPTIONLIST_MOVEUP_OPTION = RD_PREFIX + "optionlist_moveup_option";

    /**
     * OPTION LIST: move down button for option list
     */
    public static final String OPTIONLIST_MOVEDOWN_OPTION = RD_PREFIX + "optionlist_movedown_option";

    /**
     * option list border title
     */
    public static final String OPTIONLIST_BORDER_TITLE = RD_PREFIX + "optionlist_border_title";

    /**
     * option list columnlist border title
     */
    public static final String OPTIONLIST_COLUMNLIST_BORDER_TITLE = RD_PREFIX + "optionlist_columnlist_border_title";

    /**
     * MLD: Time period checkbox for the meta layer dialog
     */
    public static final String MLD_TIMEPERIOD_LABEL = RD_PREFIX + "mld_timeperiod_label";

    /**
     * MLD: SQL Text Area label for MED
     */
    public static final String MLD_SQL_LABEL = RD_PREFIX + "mld_sqltextarea_label";

    /**
     * MLD: Column List label for MED
     */
    public static final String MLD_COLUMNLIST_LABEL = RD_PREFIX + "mld_columnlist_label";

    /**
     * MLD: Details button label for MED
     */
    public static final String MLD_DETAILS_BUTTON = RD_PREFIX + "mld_details_button";

    /**
     * MLD: properties dialog title
     */
    public static final String MLD_PROPERTIES_DIALOG_TITLE = RD_PREFIX + "mld_properties_dialog_title";

    /**
     * MLD: load mapping dialog title
     */
    public static final String MLD_LOADMAP_DIALOG_TITLE = RD_PREFIX + "mld_loadmap_dialog_title";

    /**
     * MLD: load mapping name label
     */
    public static final String MLD_LOADMAP_NAME = RD_PREFIX + "mld_loadmap_name";

    /**
     * MLD: load mapping value label
     */
    public static final String MLD_LOADMAP_VALUE = RD_PREFIX + "mld_loadmap_value";

    /**
     * MLD: load mapping select label
     */
    public static final String MLD_LOADMAP_SELECT_LABEL = RD_PREFIX + "mld_loadmap_select_label";

    /**
     * MLD: The text for the properties when there are no data objects.
     */
    public static final String MLD_NC_PROPERTIES_MSG = RD_PREFIX + "mld_nc_properties_msg";

    /**
     * MLD: The text for the properties when there are no theshold or filters (stored procedures).
     */
    public static final String MLD_SP_PROPERTIES_MSG = RD_PREFIX + "mld_sp_properties_msg";

    /**
     * MLD: no mapping message
     */
    public static final String MLD_NO_MAPPING_MSG = RD_PREFIX + "mld_no_mapping_msg";

    /**
     * Title key for the no-mapping case, resolving to "reportdesigner_mld_no_mapping_title". It
     * shares the mld_no_mapping stem with MLD_NO_MAPPING_MSG above, so both entries in the
     * resource bundles have to stay in step if either key string is renamed.
     */
    public static final String MLD_NO_MAPPING_TITLE = RD_PREFIX + "mld_no_mapping_title";

    /**
     * Resolves to "reportdesigner_mld_mapping_error_msg". The value is RD_PREFIX followed by the
     * literal suffix, so any change to RD_PREFIX renames this key and every other key in the class
     * at once, and every resource bundle entry must then be renamed to match.
     */
    public static final String MLD_MAPPING_ERROR_MSG = RD_PREFIX + "mld_mapping_error_msg";

    /**
     * Title key for the mapping error, resolving to "reportdesigner_mld_mapping_error_title". The
     * suffix follows the same "_title" convention as MLD_NO_MAPPING_TITLE two lines up.
     */
    public static final String MLD_MAPPING_ERROR_TITLE = RD_PREFIX + "mld_mapping_error_title";

    /**
     * Parameter config minimum value label
     */
    public static final String PARAMETERCONFIG_MINVAL_LABEL = RD_PREFIX + "parameterconfig_minimum_value_label";

    /**
     * Parameter config maximum value label
     */
    public static final String PARAMETERCONFIG_MAXVAL_LABEL = RD_PREFIX + "parameterconfig_maximum_value_label";

    /**
     * Parameter config type label
     */
    public static final String PARAMETERCONFIG_TYPE_LABEL = RD_PREFIX + "parameterconfig_type_label";

    /**
     * Parameter config type size
     */
    public static final String PARAMETERCONFIG_SIZE_LABEL = RD_PREFIX + "parameterconfig_type_size";


    /**
     * TEXT: Report Title
     */
    public static final String TEXT_TITLE = RD_PREFIX + "text_title";
    /**
     * TEXT: Report Jan
     */
    public static final String TEXT_JAN = RD_PREFIX + "text_jan";
    /**
     * TEXT: Report Feb
     */
    public static final String TEXT_FEB = RD_PREFIX + "text_feb";
    /**
     * TEXT: Report Mar
     */
    public static final String TEXT_MAR = RD_PREFIX + "text_mar";
    /**
     * TEXT: Report Apr
     */
    public static final String TEXT_APR = RD_PREFIX + "text_apr";
    /**
     * TEXT: Report May
     */
    public static final String TEXT_MAY = RD_PREFIX + "text_may";
    /**
     * TEXT: Report Jun
     */
    public static final String TEXT_JUN = RD_PREFIX + "text_jun";
    /**
     * TEXT: Report Jul
     */
    public static final String TEXT_JUL = RD_PREFIX + "text_jul";
    /**
     * TEXT: Report Aug
     */
    public static final String TEXT_AUG = RD_PREFIX + "text_aug";
    /**
     * TEXT: Report Sep
     */
    public static final String TEXT_SEP = RD_PREFIX + "text_sep";
    /**
     * TEXT: Report Oct
     */
    public static final String TEXT_OCT = RD_PREFIX + "text_oct";
    /**
     * TEXT: Report Nov
     */
    public static final String TEXT_NOV = RD_PREFIX + "text_nov";
    /**
     * TEXT: Report Dec
     */
    public static final String TEXT_DEC = RD_PREFIX + "text_dec";
    /**
     * TEXT: Report None
     */
    public static final String TEXT_NONE = RD_PREFIX + "text_none";
    /**
     * TEXT: Report Delta
     */
    public static final String TEXT_DELTA = RD_PREFIX + "text_delta";

    /**
     * TEXT: Report Functional Context
     */
    public static final String TEXT_FUNCTIONAL_CONTEXT_VALUE = RD_PREFIX + "text_functional_context_value";

    /**
     * TEXT: Report Default
     */
    public static final String TEXT_DEFAULT = RD_PREFIX + "text_default";

    /**
     * TEXT: Report String
     */
    public static final String TEXT_STRING = RD_PREFIX + "text_string";

    /**
     * TEXT: Report Common
     */
    public static final String TEXT_COMMON = RD_PREFIX + "text_common";

    /**
     * TEXT: Report Ascending
     */
    public static final String TEXT_ASCENDING = RD_PREFIX + "text_ascending";

    /**
     * TEXT: Report Descending
     */
    public static final String TEXT_DESCENDING = RD_PREFIX + "text_descending";

    /**
     * TEXT: Report Yes
     */
    public static final String TEXT_YES = RD_PREFIX + "text_yes";
    /**
     * TEXT: Report No
     */
    public static final String TEXT_NO = RD_PREFIX + "text_no";

    /**
     * TEXT: Report Total
     */
    public static final String TEXT_TOTAL = RD_PREFIX + "text_total";

    /**
     * TEXT: Report Average
     */
    public static final String TEXT_AVERAGE = RD_PREFIX + "text_average";

    /**
     * TEXT: Report Type format
     */
    public static final String TYPE_FORMAT = RD_PREFIX + "type_format";

    /**
     * The message key to store the Aggregate to single label
     */
    public static final String AGG_TO_SINGLE = RD_PREFIX + "agg_to_single";


    /**
     * MSG: Application Starting
     */
    public static final String MSG_APPLICATION_STARTING = RD_PREFIX + "msg_application_starting";

    /**
     * MSG: Initialising Access
     */
    public static final String MSG_INITIALISING_ACCESS = RD_PREFIX + "msg_initialising_access";

    /**
     * MSG: Checking Capabilities
     */
    public static final String MSG_CHECKING_CAPABILITIES = RD_PREFIX + "msg_checking_capabilities";

    /**
     * MSG: Configuring Menu
     */
    public static final String MSG_CONFIGURING_MENU = RD_PREFIX + "msg_configuring_menu";

    /**
     * MSG: Configuring Tool
     */
    public static final String MSG_CONFIGURING_TOOL = RD_PREFIX + "msg_configuring_tool";

    /**
     * MSG: Done
     */
    public static final String MSG_DONE = RD_PREFIX + "msg_done";

    /**
     * MSG: Look and Feel Error
     */
    public static final String MSG_LOOK_AND_FEEL_ERROR = RD_PREFIX + "msg_look_and_feel_error";


    /**
     * MENU: Resource Key for Report Designer MenuItem Text
     */
    public static final String MENU_APPITEM = RD_PREFIX + "appitem";
    /**
     * MENU: Resource Key for Report Designer MenuItem Preferences Text
     */
    public static final String MENU_APP_PREFERENCES = RD_PREFIX + "app_preferencesitem";
    /**
     * MENU: Resource Key for Report Designer MenuItem Exit Text
     */
    public static final String MENU_APP_EXIT = RD_PREFIX + "app_exititem";

    /**
     * MENU: Resource Key for Edit MenuItem Text
     */
    public static final String MENU_EDITITEM = RD_PREFIX + "edititem";
    /**
     * MENU: Resource Key for Edit CUT MenuItem Text
     */
    public static final String MENU_EDIT_CUT = RD_PREFIX + "edit_cutitem";
    /**
     * MENU: Resource Key for Edit UNDO MenuItem Text
     */
    public static final String MENU_EDIT_UNDO = RD_PREFIX + "edit_undoitem";
    /**
     * MENU: Resource Key for Edit COPY MenuItem Text
     */
    public static final String MENU_EDIT_COPY = RD_PREFIX + "edit_copyitem";
    /**
     * MENU: Resource Key for Edit PASTE MenuItem Text
     */
    public static final String MENU_EDIT_PASTE = RD_PREFIX + "edit_pasteitem";
    /**
     * MENU: Resource Key for Edit DELETE MenuItem Text
     */
    public static final String MENU_EDIT_DELETE = RD_PREFIX + "edit_deleteitem";
    /**
     * MENU: Resource Key for Edit RENAME MenuItem Text
     */
    public static final String MENU_EDIT_RENAME = RD_PREFIX + "edit_renameitem";

    /**
     * MENU: Resource Key for Popup PROPERTY MenuItem Text
     */
    public static final String MENU_POPUP_PROPERTY = RD_PREFIX + "popup_property";
    /**
     * MENU: Resource Key for Popup CONTEXT MenuItem Text
     */
    public static final String MENU_POPUP_CONTEXT = RD_PREFIX + "popup_context";

    /**
     * MENU: Resource Key for Layer MenuItem Text
     */
    public static final String MENU_LAYERITEM = RD_PREFIX + "layeritem";
    /**
     * MENU: Resource Key for Layer NEW MenuItem Text
     */
    public static final String MENU_LAYER_NEW = RD_PREFIX + "layer_newitem";
    /**
     * MENU: Resource Key for Layer DELETE MenuItem Text
     */
    public static final String MENU_LAYER_DELETE = RD_PREFIX + "layer_deleteitem";
    /**
     * MENU: Resource Key for Layer NEWFOLDER MenuItem Text
     */
    public static final String MENU_LAYER_NEWFOLDER = RD_PREFIX + "layer_newfolderitem";
    /**
     * MENU: Resource Key for Layer DELETE FOLDER MenuItem Text
     */
    public static final String MENU_LAYER_DELETEFOLDER = RD_PREFIX + "layer_deletefolderitem";
    /**
     * MENU: Resource Key for Layer EXPORT MenuItem Text
     */
    public static final String MENU_LAYER_EXPORT = RD_PREFIX + "layer_exportitem";
    /**
     * MENU: Resource Key for Layer IMPORT MenuItem Text
     */
    public static final String MENU_LAYER_IMPORT = RD_PREFIX + "layer_importitem";
    /**
     * MENU: Resource Key for Layer PROPERTIES MenuItem Text
     */
    public static final String MENU_LAYER_PROPERTIES = RD_PREFIX + "layer_propertiesitem";

    /**
     * MENU: Resource Key for Definition MenuItem Text
     */
    public static final String MENU_DEFINITIONITEM = RD_PREFIX + "definitionitem";
    /**
     * MENU: Resource Key for Definition OPEN MenuItem Text
     */
    public static final String MENU_DEFINITION_OPEN = RD_PREFIX + "definition_openitem";
    /**
     * MENU: Resource Key for Definition NEW MenuItem Text
     */
    public static final String MENU_DEFINITION_NEW = RD_PREFIX + "definition_newitem";
    /**
     * MENU: Resource Key for Definition DELETE MenuItem Text
     */
    public static final String MENU_DEFINITION_DELETE = RD_PREFIX + "definition_deleteitem";
    /**
     * MENU: Resource Key for Definition IMPORT MenuItem Text
     */
    public static final String MENU_DEFINITION_IMPORT = RD_PREFIX + "definition_importitem";
    /**
     * MENU: Resource Key for Definition EXPORT MenuItem Text
     */
    public static final String MENU_DEFINITION_EXPORT = RD_PREFIX + "definition_exportitem";
    /**
     * MENU: Resource Key for Definition SAVE MenuItem Text
     */
    public static final String MENU_DEFINITION_SAVE = RD_PREFIX + "definition_saveitem";
    /**
     * MENU: Resource Key for Definition SAVE AS MenuItem Text
     */
    public static final String MENU_DEFINITION_SAVEAS = RD_PREFIX + "definition_saveasitem";
    /**
     * MENU: Resource Key for Definition CLOSE MenuItem Text
     */
    public static final String MENU_DEFINITION_CLOSE = RD_PREFIX + "definition_closeitem";
    /**
     * MENU: Resource Key for Definition PREVIEW MenuItem Text
     */
    public static final String MENU_DEFINITION_PREVIEW = RD_PREFIX + "definition_previewitem";
    /**
     * MENU: Resource Key for Definition RENAME MenuItem Text
     */
    public static final String MENU_DEFINITION_RENAME = RD_PREFIX + "definition_renameitem";
    /**
     * MENU: Resource Key for Definition PROPERTIES MenuItem Text
     */
    public static final String MENU_DEFINITION_PROPERTIESITEM = RD_PREFIX + "definition_propertiesitem";
    /**
     * MENU: Resource Key for Definition EXPORT CONFIG FILE MenuItem Text
     */
    public static final String MENU_DEFINITION_EXPORT_CONFIG_FILE = RD_PREFIX + "definition_exportconfigfile";

    /**
     * MENU: Resource Key for Search MenuItem Text
     */
    public static final String MENU_SEARCHITEM = RD_PREFIX + "searchitem";
    /**
     * MENU: Resource Key for Search Tree MenuItem Text
     */
    public static final String MENU_SEARCH_SEARCH = RD_PREFIX + "search_searchtree";
    /**
     * TOOLTIP: Resource Key for Search Tree MenuItem Tooltip
     */
    public static final String MENU_SEARCH_SEARCH_TOOLTIP = RD_PREFIX + "search_searchtree_tooltip";

    /**
     * MENU: Resource Key for View MenuItem Text
     */
    public static final String MENU_VIEWITEM = RD_PREFIX + "viewitem";
    /**
     * MENU (COMPONENT): Resource Key for Row Layout MenuItem Text
     */
    public static final String MENU_COMPONENT_ROW_LAYOUT = RD_PREFIX + "component_row_layoutitem";

    /**
     * MENU: Resource Key for Help MenuItem Text
     */
    public static final String MENU_HELPITEM = RD_PREFIX + "helpitem";
    /**
     * MENU: Resource Key for Help CONTENTS MenuItem Text
     */
    public static final String MENU_HELP_CONTENTS = RD_PREFIX + "help_contentsitem";
    /**
     * MENU: Resource Key for Help ABOUT MenuItem Text
     */
    public static final String MENU_HELP_ABOUT = RD_PREFIX + "help_aboutitem";

    /**
     * MENU: Resource Key for Drill Down MenuItem Text
     */
    public static final String MENU_DRILLDOWN = RD_PREFIX + "drilldown";

    /**
     * MENU: Resource Key for Tools MenuItem Text
     */
    public static final String MENU_TOOLS = RD_PREFIX + "tools";

    /**
     * MENU: Resource Key for Drill Down Define MenuItem Text
     */
    public static final String MENU_DRILLDOWN_DEFINE = RD_PREFIX + "drilldown_define";

    /**
     * MENU: Resource Key for Drill Down Add Link MenuItem Text
     */
    public static final String MENU_DRILLDOWN_ADD_DRILLDOWN_LINK = RD_PREFIX + "drilldown_add_drilldown_link";

    /**
     * MENU: Resource Key for Option List Define MenuItem Text
     */
    public static final String MENU_OPTIONLIST_DEFINE = RD_PREFIX + "optionlist_define";

    /**
     * MENU: Resource Key for Layer Manager Define MenuItem Text
     */
    public static final String MENU_LAYERMANAGER_DEFINE = RD_PREFIX + "layermanager_define";

    /**
     * MENU: Resource Key for Drill Down Delete MenuItem Text
     */
    public static final String MENU_DRILLDOWN_REMOVE = RD_PREFIX + "drilldown_delete";

    /**
     * MENU: Resource Key for reload button text
     */
    public static final String MENU_RELOAD_TREE = RD_PREFIX + "reload_tree_button";

    /**
     * MENU: Resource Key for refresh button text
     */
    public static final String MENU_REFRESH_METALAYER = RD_PREFIX + "refresh_metalayer_button";

    /**
     * MENU: Resource Key for open report main menu popup
     */
    public static final String MENU_OPEN = RD_PREFIX + "open_button";


    /**
     * Parameter tree
     */
    public static final String PARAMETER_NEWPARAMGROUP = RD_PREFIX + "parameter_newparamgroup";

    /**
     * Parameter tree
     */
    public static final String PARAMETER_DELETEPARAMGROUP = RD_PREFIX + "parameter_deleteparamgroup";

    /**
     * Parameter tree
     */
    public static final String PARAMETER_NEWCOLUMNHEADER = RD_PREFIX + "parameter_newcolumnheader";

    /**
     * Parameter tree
     */
    public static final String PARAMETER_DELETECOLUMNHEADER = RD_PREFIX + "parameter_deletecolumnheader";

    /**
     * Parameter tree
     */
    public static final String PARAMETER_NEWCOLUMN = RD_PREFIX + "parameter_newcolumn";

    /**
     * Parameter tree
     */
    public static final String PARAMETER_DELETECOLUMN = RD_PREFIX + "parameter_deletecolumn";

    /**
     * Parameter tree
     */
    public static final String PARAMETER_NEWPARAMROW = RD_PREFIX + "parameter_newparamrow";

    /**
     * Parameter tree
     */
    public static final String PARAMETER_DELETEPARAMROW = RD_PREFIX + "parameter_deleteparamrow";

    /**
     * Parameter tree
     */
    public static final String PARAMETER_NEWPARAMETER = RD_PREFIX + "parameter_newparameter";

    /**
     * Parameter tree
     */
    public static final String PARAMETER_DELETEPARAMETER = RD_PREFIX + "parameter_deleteparameter";

    /**
     *  Parameter Panel
     */
    public static final String PARAMETER_REPORT_PARAMETERS = RD_PREFIX + "parameter_reportparameters";

    /**
     * Parameter Panel
     */
    public static final String PARAMETER_COLUMN = RD_PREFIX + "parameter_parametercolumn";

    /**
     *  Parameter Panel
     */
    public static final String PARAMETER_COLUMN_HEADER = RD_PREFIX + "parameter_columnheader";

    /**
     *  Parameter Panel
     */
    public static final String PARAMETER_PARAMETER_ROW = RD_PREFIX + "parameter_parameterrow";

    /**
     *  Parameter Panel
     */
    public static final String PARAMETER_PARAMETER_GROUP = RD_PREFIX + "parameter_parametergroup";

    /*-------------------------------*
     *  Report Designer Common Panel *
     *-------------------------------*/
    /**
     * COMMON: Show subtotals by parms
     */
    public static final String COMMONPANEL_SHOWSUBTOTALS = RD_PREFIX + "commonpanel_showsubtotals";
    /**
     * COMMON: Use Default check box text
     */
    public static final String COMMONPANEL_USEDEFAULTS = RD_PREFIX + "commonpanel_usedefaults";
    /**
     * COMMON:  Primary Object panel text
     */
    public static final String COMMONPANEL_PRIMARYOBJECT = RD_PREFIX + "commonpanel_primaryobject";
    /**
     * COMMON: Time Period panel label
     */
    public static final String COMMONPANEL_TIMEPERIOD = RD_PREFIX + "commonpanel_timeperiod";
    /**
     * COMMON: Tool Tip text for pop up helpers
     */
    public static final String COMMONPANEL_TOOLTIPTEXT = RD_PREFIX + "commonpanel_tooltiptext";
    /**
     * COMMON: Summary Period text
     */
    public static final String COMMONPANEL_SUMMARYPERIOD = RD_PREFIX + "commonpanel_summaryperiod";
    /**
     * COMMON: Advanced text
     */
    public static final String COMMONPANEL_ADVANCED = RD_PREFIX + "commonpanel_advanced";
    /**
     * COMMON: TopN Panel Text
     */
    public static final String COMMONPANEL_FIRSTN = RD_PREFIX + "commonpanel_firstn";

    /**
     * (DB) 'Component Style' Panel Text
     */
    public static final String DB_COMPONENTSTYLE = RD_PREFIX + "db_componentstyle";
    /**
     * (DB) 'Global Style' View Text
     */
    public static final String DB_GLOBALSTYLE = RD_PREFIX + "db_globalstyle";
    /**
     * (DB) Rename Tree Element Title
     */
    public static final String DB_RENAMETITLE = RD_PREFIX + "db_renametitle";
    /**
     * (DB) Rename Tree Element Message
     */
    public static final String DB_RENAMEMESSAGE = RD_PREFIX + "db_renamemessage";
    /**
     * (DB) Visual Component View Text
     */
    public static final String DB_VISUALCOMPONENT = RD_PREFIX + "db_visualcomponent";


    /**
     * (AD) Advanced Dialog Dialog Title
     */
    public static final String AD_ADVANCEDTITLE = RD_PREFIX + "ad_advancedtitle";
    /**
     * (AD) 'Tooltips Detailed' Panel Title
     */
    public static final String AD_TOOLTIPSLABEL = RD_PREFIX + "ad_tooltipslabel";


    /**
     * (NC) 'New Column' Name Text
     */
    public static final String NC_NEWCOLUMNNAME = RD_PREFIX + "nc_newcolumnname";
    /**
     * (NC) 'New Column' Dialog Text
     */
    public static final String NC_NEWCOLUMNTITLE = RD_PREFIX + "nc_newcolumntitle";
    /**
     * (NC) 'Column Header' Name Text
     */
    public static final String NC_COLUMNHEADER = RD_PREFIX + "nc_columnheader";

    /**
     * (NPR) 'Parameter Row' Name Text
     */
    public static final String NPR_PARAMETERROW = RD_PREFIX + "npr_parameterrow";

    /**
     * (SAVEDEFINITION) Save Report Definition Title
     */
    public static final String SAVEDEFINITION_TITLE = RD_PREFIX + "savedefinition_title";

    /**
     * (SAVEDEFINITION) New Folder Name/Button Text
     */
    public static final String SAVEDEFINITION_NEWFOLDER = RD_PREFIX + "savedefinition_newfolder";

    /**
     * (SAVEDEFINITION) Definition Tree Text
     */
    public static final String SAVEDEFINITION_TREE = RD_PREFIX + "savedefinition_tree";

    /**
     * (SAVEDEFINITION) Author Text
     */
    public static final String SAVEDEFINITION_AUTHOR = RD_PREFIX + "savedefinition_author";

    /**
     * (NG) 'New Group' Name Text
     */
    public static final String NG_NEWGROUPNAME = RD_PREFIX + "ng_newgroupname";

    /**
     * (NG) 'New Group' Dialog Text
     */
    public static final String NG_NEWGROUPTITLE = RD_PREFIX + "ng_newgrouptitle";

    /**
     * (NL) 'New Layer' Dialog Text
     */
    public static final String NL_LAYERDLGTITLE = RD_PREFIX + "nl_layerdlgtitle";

    /**
     * (NL) 'New Layer' Name Text
     */
    public static final String NL_NEWLAYERNAME = RD_PREFIX + "nl_newlayername";

    /**
     * (NL) 'New Layer' Identifier Text
     */
    public static final String NL_NEWLAYERID = RD_PREFIX + "nl_newlayerid";

    /**
     * (NL) 'New Layer' Version Text
     */
    public static final String NL_NEWLAYERVERSION = RD_PREFIX + "nl_newlayerversion";

    /**
     * (NL) 'New Layer' Author Text
     */
    public static final String NL_NEWLAYERAUTHOR = RD_PREFIX + "nl_newlayerauthor";


    /**
     * (NP) 'New Parameter' Parameter Text
     */
    public static final String NP_NEWPARAMETERTITLE = RD_PREFIX + "np_newparametertitle";
    /**
     * (NP) 'New ParameterGroup' Text
     */
    public static final String NP_NEWPARAMETERGROUP = RD_PREFIX + "np_newparametergroup";

    /**
     * (NPR) 'New Parameter Row' Text
     */
    public static final String NP_NEWPARAMETERROW = RD_PREFIX + "np_newparameterrow";

    /**
     * (NPR) 'New Column Header' Text
     */
    public static final String NP_NEWCOLUMNHEADER = RD_PREFIX + "np_newcolumnheader";

    /**
     * (NP) 'New Parameter' Global Parameter List Label
     */
    public static final String NP_GLOBALPARAMETERLIST = RD_PREFIX + "np_globalparameterlist";


    /**
     * (PD) Preferences Dialog Title
     */
    public static final String PD_PREFERENCESDLGTITLE = RD_PREFIX + "pd_preferencesdlgtitle";
    /**
     * (PD) 'Preference Dialog' Property Text
     */
    public static final String PD_PROPERTY = RD_PREFIX + "pd_property";
    /**
     * (PD) 'Preference Dialog' Value Text
     */
    public static final String PD_VALUE = RD_PREFIX + "pd_value";
    /**
     * (PD) 'Preference Dialog' Title Text
     */
    public static final String PD_TITLE = RD_PREFIX + "pd_title";
    /**
     * (PD) 'Preference Dialog' Look And Feel Text
     */
    public static final String PD_LOOKFEEL = RD_PREFIX + "pd_lookfeel";
    /**
     * (PD) 'Preference Dialog' Language Text
     */
    public static final String PD_LANGUAGE = RD_PREFIX + "pd_language";
    /**
     * (PD) 'Preference Dialog' Paths Text
     */
    public static final String PD_PATHS = RD_PREFIX + "pd_paths";
    /**
     * (PD) 'Preference Dialog' Browser Paths Text
     */
    public static final String PD_BROWSERPATH = RD_PREFIX + "pd_browserpath";
    /**
     * (PD) 'Preference Dialog' Preview Paths Text
     */
    public static final String PD_PREVIEWPATH = RD_PREFIX + "pd_previewpath";

    /**
     * (OR) 'Open Report' Open Selection Text
     */
    public static final String OR_DEFINITIONSELECTION = RD_PREFIX + "or_definitionselection";


    /**
     * (DPD) Definition Properties Dialog Title
     */
    public static final String DPD_PROPERTIESDLGTITLE = RD_PREFIX + "dpd_propertiesdlgtitle";
    /**
     * (DPD) 'Definition Properties' Name Text
     */
    public static final String DPD_DEFNAME = RD_PREFIX + "dpd_defname";
    /**
     * (DPD) 'Definition Properties' Identifier Text
     */
    public static final String DPD_DEFID = RD_PREFIX + "dpd_defid";
    /**
     * (DPD) 'Definition Properties' Version Text
     */
    public static final String DPD_DEFVERSION = RD_PREFIX + "dpd_defversion";
    /**
     * (DPD) 'Definition Properties' Representation Text
     */
    public static final String DPD_DEFREPRESENTATION = RD_PREFIX + "dpd_defrepresentation";
    /**
     * (DPD) 'Definition Properties' Type Text
     */
    public static final String DPD_DEFTYPE = RD_PREFIX + "dpd_deftype";
    /**
     * (DPD) 'Definition Properties' Author Text
     */
    public static final String DPD_DEFAUTHOR = RD_PREFIX + "dpd_defauthor";

    /**
     * (LPD) LayerProperties Dialog Title
     */
    public static final String LPD_PROPERTIESDLGTITLE = RD_PREFIX + "lpd_propertiesdlgtitle";
    /**
     * (LPD) 'Layer Properties' Name Text
     */
    public static final String LPD_LAYERNAME = RD_PREFIX + "lpd_layername";
    /**
     * (LPD) 'Layer Properties' Identifier Text
     */
    public static final String LPD_LAYERID = RD_PREFIX + "lpd_layerid";
    /**
     * (LPD) 'Layer Properties' Version Text
     */
    public static final String LPD_LAYERVERSION = RD_PREFIX + "lpd_layerversion";
    /**
     * (LPD) 'Layer Properties' Author Text
     */
    public static final String LPD_LAYERAUTHOR = RD_PREFIX + "lpd_layerauthor";
    /**
     * (LPD) 'Layer Properties' Creation Date Text
     */
    public static final String LPD_LAYERCREATION = RD_PREFIX + "lpd_layercreation";



    /**
     * (REPDATA) RepData Panel Title
     */
    public static final String REPDATA_TITLE = RD_PREFIX + "repdata_title";
    /**
     * TOOLTIP: Repdata selected component type format
     */
    public static final String REPDATA_TYPEFORMAT = RD_PREFIX + "repdata_typeformat";
    /**
     * TOOLTIP: Repdata selected component US Aggregate
     */
    public static final String REPDATA_AGG2SINGLE = RD_PREFIX + "repdata_agg2single";
    /**
     * TOOLTIP: Repdata selected component aggregation
     */
    public static final String REPDATA_AGGREGATION = RD_PREFIX + "repdata_aggregation";
    /**
     * TOOLTIP: Repdata selected component functional context
     */
    public static final String REPDATA_FUNCTIONAL_CONTEXT = RD_PREFIX + "repdata_functional_context";
    /**
     * TOOLTIP: Repdata selected component functional context value
     */
    public static final String REPDATA_FUNCTIONAL_CONTEXT_VALUE = RD_PREFIX + "repdata_functional_context_value";
    /**
     * TOOLTIP: Repdata selected component sorting
     */
    public static final String REPDATA_SORTING = RD_PREFIX + "repdata_sorting";
    /**
     * TOOLTIP: Repdata selected component fIltering
     */
    public static final String REPDATA_FILTERING = RD_PREFIX + "repdata_filtering";
    /**
     * TOOLTIP: Repdata selected component grouping
     */
    public static final String REPDATA_GROUPING = RD_PREFIX + "repdata_grouping";
    /**
     * TOOLTIP: Repdata selected component Group Aggregation Function
     */
    public static final String REPDATA_GROUPAGGFUNCTION = RD_PREFIX + "repdata_groupaggfunction";
    /**
     * TOOLTIP: Repdata Validity 
     */
    public static final String REPDATA_VALIDITY = RD_PREFIX + "repdata_validity";
    /**
     * TOOLTIP: Repdata
     */
    public static final String REPDATA_RAW = RD_PREFIX + "repdata_raw";
    /**
     * TOOLTIP: Repdata
     */
    public static final String REPDATA_SUMMARY = RD_PREFIX + "repdata_summary";
    /**
     * TOOLTIP: Repdata
     */
    public static final String REPDATA_SCOPING = RD_PREFIX + "repdata_scoping";
    /**
     * TOOLTIP: Repdata
     */
    public static final String REPDATA_STARTDATE = RD_PREFIX + "repdata_startdate";
    /**
     * TOOLTIP: Repdata
     */
    public static final String REPDATA_ENDDATE = RD_PREFIX + "repdata_enddate";
    /**
     * TOOLTIP: Repdata
     */
    public static final String REPDATA_TIMEOFDAY = RD_PREFIX + "repdata_timeofday";
    /**
     * TOOLTIP: Repdata
     */
    public static final String REPDATA_PERDAY = RD_PREFIX + "repdata_perday";
    /**
     * TOOLTIP: Repdata
     */
    public static final String REPDATA_PERPERIOD = RD_PREFIX + "repdata_perperiod";
    /**
     * Tooltip: Repdata Time Inclusion or Exlusion
     */
    public static final String REPDATA_TIMEINCLUSIONTYPE =  RD_PREFIX + "repdata_timeinclusiontype";
    /**
     * Message for the warning message for firstN for aggregation that is not possible
     */
    public static final String REPDATA_FIRSTN_POPUP_MESSAGE = RD_PREFIX + "repdata_firstn_popup_message";
    /**
     * Tooltip: Repdata loading metaobjects Tooltip
     */
    public static final String REPDATA_LOADING_METAOBJECTS_UNDER = RD_PREFIX + "repdata_loadingmetaobjectsunder";
    /**
     * Tooltip: Repdata Display Label text "Display Label:" 
     */
    public static final String REPDATA_DISPLAYLABEL = RD_PREFIX + "repdata_displaylabel";
    /**
     * Tooltip: Repdata Tooltip for Display Label textfield
     */
    public static final String REPDATA_DISPLAYLABEL_TOOLTIP = RD_PREFIX + "repdata_displaylabel_tooltip";

    /**
     * (VC/TABLE) Visual Component Panel Message
     */
    public static final String VC_TITLE = RD_PREFIX + "vc_title";

    /**
     * (VC/TABLE) Layout Panel Message
     */
    public static final String VC_LAYOUT_TITLE = RD_PREFIX + "vc_layout_title";



    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE     = RD_PREFIX + "vc_table";
    /**
     * (VC/TABLE/COLUMNS) Columns Section Message
     */
    public static final String VC_TABLE_COLUMNS = RD_PREFIX + "vc_table_columns";
    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE_HEADER     = RD_PREFIX + "vc_table_header";
    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE_INCLUDE     = RD_PREFIX + "vc_table_include";
    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE_FOOTER     = RD_PREFIX + "vc_table_footer";
    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE_DRILLDOWN = RD_PREFIX + "vc_table_drilldown";
    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE_NORMALISE = RD_PREFIX + "vc_table_normalise";
    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE_COLUMNNUMBER = RD_PREFIX + "vc_table_columnnumber";
    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public final static String VC_TABLE_COLUMNORCOLUMNGROUPNAME = RD_PREFIX + "vc_table_columnorcolumngroupname";
    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE_COLUMNNAME = RD_PREFIX + "vc_table_columnname";
    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE_VISIBLE = RD_PREFIX + "vc_table_visible";
    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE_ROWCOLLAPSE = RD_PREFIX + "vc_table_rowcollapse";
    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE_BREAKCOND = RD_PREFIX + "vc_table_breakcond";
    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE_BREAKCONDATTR = RD_PREFIX + "vc_table_breakcondattr";
    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE_BREAKCONDROWNUMBER = RD_PREFIX + "vc_table_breakcondrownumber";
    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE_DATEFORMAT = RD_PREFIX + "vc_table_dateformat";
    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE_NUMBERFORMAT = RD_PREFIX + "vc_table_numberformat";

    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE_THRESHOLDMIN = RD_PREFIX + "vc_table_thresholdmin";

    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE_THRESHOLDMAX = RD_PREFIX + "vc_table_thresholdmax";

    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE_THRESHOLDLOW = RD_PREFIX + "vc_table_thresholdlow";

    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE_THRESHOLDHIGH = RD_PREFIX + "vc_table_thresholdhigh";

    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE_POPUP_ADDTOCG = RD_PREFIX + "vc_table_popup_addtocg";
    /**
     * Popup key in the vc_table_popup_ family started by VC_TABLE_POPUP_ADDTOCG, resolving to
     * "reportdesigner_vc_table_popup_createcg". Every field here is a static final String built
     * only from constants, so Java treats the value as a compile-time constant and copies it into
     * each class that reads it. After changing a value, recompile those classes as well, or they
     * keep the old key.
     */
    public static final String VC_TABLE_POPUP_CREATECG = RD_PREFIX + "vc_table_popup_createcg";
    /**
     * Resolves to "reportdesigner_vc_table_popup_deletecg". It is the same as the create key above
     * with only the verb changed, so the two bundle entries sit side by side.
     */
    public static final String VC_TABLE_POPUP_DELETECG = RD_PREFIX + "vc_table_popup_deletecg";
    /**
     * Resolves to "reportdesigner_vc_table_popup_settl". The trailing spaces after the semicolon
     * do not affect the value.
     */
    public static final String VC_TABLE_POPUP_SETTL = RD_PREFIX + "vc_table_popup_settl";    
    /**
     * Resolves to "reportdesigner_vc_table_popup_setdf", the same RD_PREFIX plus suffix pattern as
     * the other popup keys.
     */
    public static final String VC_TABLE_POPUP_SETDF = RD_PREFIX + "vc_table_popup_setdf";
    /**
     * Resolves to "reportdesigner_vc_table_popup_setnf". This is the last key in the popup group
     * that begins at VC_TABLE_POPUP_ADDTOCG.
     */
    public static final String VC_TABLE_POPUP_SETNF = RD_PREFIX + "vc_table_popup_setnf";

    /**
     * (VC/TABLE) Title for the table date format dialog box.
     */
    public static final String VC_TABLE_DATE_FORMAT_DIALOG_TITLE = RD_PREFIX + "vc_table_dateformatdialogtitle";

    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public static final String VC_TABLE_SELECT_DATE_FORMAT =  RD_PREFIX + "vc_table_select_date_format";

    /**
     * (VC/TABLE) Title for the table number format dialog box.
     */
    public static final String VC_TABLE_NUMBER_FORMAT_DIALOG_TITLE = RD_PREFIX + "vc_table_numberformatdialogtitle";

    /**
     * (VC/TABLE) Select Number format message.
     */
    public static final String VC_TABLE_SELECT_NUMBER_FORMAT = RD_PREFIX + "vc_table_select_number_format";

    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public final static String VC_TABLE_GROUPNAME = RD_PREFIX + "vc_table_groupname";
    /**
     * (VC/TABLE) Table Visual Component Message
     */
    public final static String VC_TABLE_LAYOUT_TITLE = RD_PREFIX + "vc_table_layout_title";


    /**
     * (VC/CHART) Areachart Visual Component Message
     */
    public static final String VC_CHART_AREACHART = RD_PREFIX + "vc_chart_areachart";
    /**
     * (VC/CHART) Barchartchart Visual Component Message
     */
    public static final String VC_CHART_BARCHART = RD_PREFIX + "vc_chart_barchart";
    /**
     * (VC/CHART) Barlinechartchart Visual Component Message
     */
    public static final String VC_CHART_BARLINECHART = RD_PREFIX + "vc_chart_barlinechart";
    /**
     * (VC/CHART) Linechart Visual Component Message
     */
    public static final String VC_CHART_LINECHART = RD_PREFIX + "vc_chart_linechart";
    /**
     * (VC/CHART) Piechart Visual Component Message
     */
    public static final String VC_CHART_PIECHART = RD_PREFIX + "vc_chart_piechart";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_HEADER   = RD_PREFIX + "vc_chart_header";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_INCLUDE = RD_PREFIX + "vc_chart_include";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_FOOTER = RD_PREFIX + "vc_chart_footer";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_DRILLDOWN  = RD_PREFIX + "vc_chart_drilldown";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_XUNITS  = RD_PREFIX + "vc_chart_xunits";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_YUNITS  = RD_PREFIX + "vc_chart_yunits";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_XLABEL  = RD_PREFIX + "vc_chart_xlabel";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_YLABEL  = RD_PREFIX + "vc_chart_ylabel";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_Y2LABEL  = RD_PREFIX + "vc_chart_y2label";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_Y2AXIS  = RD_PREFIX + "vc_chart_y2axis";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_HISTORICOVERLAYSLABEL = RD_PREFIX + "vc_chart_historicoverlayslabel";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_HISTORICOVERLAYLABEL = RD_PREFIX + "vc_chart_historicoverlaylabel";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_CHARTGROUP = RD_PREFIX + "vc_chart_chartgroup";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_X_SHARED = RD_PREFIX + "vc_chart_x_shared";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_Y_SHARED = RD_PREFIX + "vc_chart_y_shared";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_Y2_SHARED = RD_PREFIX + "vc_chart_y2_shared";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_STACKED = RD_PREFIX + "vc_chart_stacked";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_LEGEND = RD_PREFIX + "vc_chart_legend";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_DATEFORMAT = RD_PREFIX + "vc_chart_dateformat";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_BREAKATTRIBUTES = RD_PREFIX + "vc_chart_breakattributes";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_PLOTNAME = RD_PREFIX + "vc_chart_plotname";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_OVERLAYNAME = RD_PREFIX + "vc_chart_overlayname";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_OVERLAYVALUE = RD_PREFIX + "vc_chart_overlayvalue";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_SECOND_Y_AXIS = RD_PREFIX + "vc_chart_second_y_axis";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_SECOND_Y_PLOT = RD_PREFIX + "vc_chart_second_y_plot";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_XVALUE = RD_PREFIX + "vc_chart_xvalue";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_VISIBLE = RD_PREFIX + "vc_chart_visible";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_STEP = RD_PREFIX + "vc_chart_step";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_BREAKCONDITION = RD_PREFIX + "vc_chart_breakcondition";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_VALIDITY = RD_PREFIX + "vc_chart_validity";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_PLOTNUMBER = RD_PREFIX + "vc_chart_plotnumber";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_TIME = RD_PREFIX + "vc_chart_time";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_UNITS_SECONDS = RD_PREFIX + "vc_chart_units_seconds";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_UNITS_MINUTES = RD_PREFIX + "vc_chart_units_minutes";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_UNITS_HOURS = RD_PREFIX + "vc_chart_units_hours";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_UNITS_DAYS = RD_PREFIX + "vc_chart_units_days";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_UNITS_WEEKS = RD_PREFIX + "vc_chart_units_weeks";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_UNITS_MONTHS = RD_PREFIX + "vc_chart_units_months";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_UNITS_YEARS = RD_PREFIX + "vc_chart_units_years";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_UNITS_PERCENT = RD_PREFIX + "vc_chart_units_percent";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_DATA_PANEL = RD_PREFIX + "vc_chart_datapanel";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_CHARTGROUP_PANEL = RD_PREFIX + "vc_chart_chartgrouppanel";
    /**
     * (VC/CHART) Chart Visual Component Message
     */
    public static final String VC_CHART_LAYOUT_TITLE = RD_PREFIX + "vc_chart_layout_title";


    /**
     * (VC/FREETEXT) Free Text Visual Component Message
     */
    public static final String VC_FREETEXT = RD_PREFIX + "vc_freetext";
    /**
     * (VC/FREETEXT) Free Text Visual Component Message
     */
    public static final String VC_FREETEXT_ADD_FREE_TEXT = RD_PREFIX + "vc_freetext_add_free_text";
    /**
     * (VC/FREETEXT) Free Text Visual Component Message
     */
    public static final String VC_FREETEXT_TITLE = RD_PREFIX + "vc_freetext_title";
    /**
     * (VC/FREETEXT) Free Text Visual Component Message
     */
    public static final String VC_FREETEXT_BODY = RD_PREFIX + "vc_freetext_body";



    /**
     * VC/MAIN: Message for bar chart component.
     */
    public static final String VC_COMPONENTS_BAR_CHART = RD_PREFIX + "vc_components_bar_chart";

    /**
     * VC/MAIN: Message for line chart component.
     */
    public static final String VC_COMPONENTS_LINE_CHART = RD_PREFIX + "vc_components_line_chart";

    /**
     * VC/MAIN: Message for barline chart component.
     */
    public static final String VC_COMPONENTS_BARLINE_CHART = RD_PREFIX + "vc_components_barline_chart";

    /**
     * VC/MAIN: Message for area chart component.
     */
    public static final String VC_COMPONENTS_AREA_CHART = RD_PREFIX + "vc_components_area_chart";

    /**
     * VC/MAIN: Message for table component.
     */
    public static final String VC_COMPONENTS_TABLE = RD_PREFIX + "vc_components_table";

    /**
     * VC/MAIN: Message for pie chart component.
     */
    public static final String VC_COMPONENTS_PIE_CHART = RD_PREFIX + "vc_components_pie_chart";

    /**
     * VC/MAIN: Message for representation titles
     */
    public static final String REPRESENTATION_TITLEREF = RD_PREFIX + "representation_titleref";

    /**
     * VC/MAIN: Message for representation headers
     */
    public static final String REPRESENTATION_HEADERREF = RD_PREFIX + "representation_headerref";

    /**
     * VC/MAIN: Message for representation footers
     */
    public static final String REPRESENTATION_FOOTERREF = RD_PREFIX + "representation_footerref";

    /**
     * VC/MAIN: Message for report data panel title
     */
    public static final String VC_REPORT_TITLE = RD_PREFIX + "vc_report_title";

    /**
     * VC: Message for report data panel imgurl
     */
    public static final String VC_IMAGE_URL = RD_PREFIX + "vc_image_url";

    /**
     * VC: Message for report component width
     */
    public static final String VC_WIDTH = RD_PREFIX + "vc_width";

    /**
     * VC: Message for report component height
     */
    public static final String VC_HEIGHT = RD_PREFIX + "vc_height";

    /**
     * VC: Message for anchor title panel description
     */
    public static final String VC_DESCRIPTION = RD_PREFIX + "vc_description";

    /**
     * VC: Message for report data panel x position
     */
    public static final String VC_X = RD_PREFIX + "vc_x";

    /**
     * VC: Message for report data panel y position
     */
    public static final String VC_Y = RD_PREFIX + "vc_y";

    /**
     * VC: Message for global style dialog title
     */
    public static final String VC_GLOBAL_STYLE = RD_PREFIX + "vc_global_style";

    /**
     * VC: message for report component help button
     */
    public static final String VC_HELP = RD_PREFIX + "vc_help";

    /**
     * VC: message for page width 
     */
    public static final String VC_PAGE_WIDTH = RD_PREFIX + "vc_page_width";

    /**
     * VC: message for delete
     */
    public static final String VC_DELETE = RD_PREFIX + "vc_delete";

    /**
     * VC: message for canvas toolbar
     */
    public static final String VC_CANVAS_TOOLBAR = RD_PREFIX + "vc_canvas_toolbar";

    /**
     * VC: message for add area chart
     */
    public static final String VC_ADD_AREACHART = RD_PREFIX + "vc_add_areachart";

    /**
     * VC: message for add bar chart
     */
    public static final String VC_ADD_BARCHART = RD_PREFIX + "vc_add_barchart";

    /**
     * VC: message for add bar line chart
     */
    public static final String VC_ADD_BARLINECHART = RD_PREFIX + "vc_add_barlinechart";

    /**
     * VC: message for add line chart
     */
    public static final String VC_ADD_LINECHART = RD_PREFIX + "vc_add_linechart";

    /**
     * VC: message for add table
     */
    public static final String VC_ADD_TABLE = RD_PREFIX + "vc_add_table";

    /**
     * VC: message for add prose block
     */
    public static final String VC_ADD_PROSE_BLOCK = RD_PREFIX + "vc_add_prose_block";

    /**
     * VC: message for add pie chart
     */
    public static final String VC_ADD_PIECHART = RD_PREFIX + "vc_add_piechart";

    /**
     * PROPERTIES: properties panel title
     */
    public static final String PROPERTIES_TITLE = RD_PREFIX + "properties_title";

    /**
     * PROPERTIES (PARAM): param panel title
     */
    public static final String PARAM_TITLE = RD_PREFIX + "param_title";

    /**
     * PROPERTIES (PARAM): param common agg title
     */
    public static final String PARAM_COMMONAGG = RD_PREFIX + "param_commonagg";

    /**
     * PROPERTIES (PARAM): param summary title
     */
    public static final String PARAM_SUMMARY = RD_PREFIX + "param_summary";

    /**
     * PROPERTIES (PARAM): time of day default reportname
     */
    public static final String PARAM_TOD_DEFAULT_NAME = RD_PREFIX + "param_tod_default_name";

    /**
     * PROPERTIES (PARAM): common group default reportname
     */
    public static final String PARAM_COMMONGROUP_DEFAULT_NAME = RD_PREFIX + "param_commongroup_default_name";

    /**
     * PROPERTIES (PARAM): sort by default reportname
     */
    public static final String PARAM_SORTBY_DEFAULT_NAME = RD_PREFIX + "param_sortby_default_name";

    /**
     * PROPERTIES (PARAM): sort order default reportname
     */
    public static final String PARAM_SORTORDER_DEFAULT_NAME = RD_PREFIX + "param_sortorder_default_name";

    /**
     * PROPERTIES (PARAM): start time default reportname
     */
    public static final String PARAM_STARTTIME_DEFAULT_NAME = RD_PREFIX + "param_starttime_default_name";

    /**
     * PROPERTIES (PARAM): end time default reportname
     */
    public static final String PARAM_ENDTIME_DEFAULT_NAME = RD_PREFIX + "param_endtime_default_name";

    /**
     * PROPERTIES (PARAM): sorting group default reportname
     */
    public static final String PARAM_SORTINGGROUP_DEFAULT_NAME = RD_PREFIX + "param_sortinggroup_default_name";

    /**
     * PROPERTIES (PARAM): first N parameter default reportname
     */
    public static final String PARAM_FIRSTN_DEFAULT_NAME = RD_PREFIX + "param_firstn_default_name";

    /**
     * PROPERTIES (PARAM): filtering group default reportname
     */
    public static final String PARAM_FILTERINGGROUP_DEFAULT_NAME = RD_PREFIX + "param_filteringgroup_default_name";

    /**
     * PROPERTIES (PARAM): scoping group default reportname
     */
    public static final String PARAM_SCOPINGGROUP_DEFAULT_NAME = RD_PREFIX + "param_scopinggroup_default_name";

    /**
     * PROPERTIES (PARAM): summary group default reportname
     */
    public static final String PARAM_SUMMARY_DEFAULT_NAME = RD_PREFIX + "param_summarygroup_default_name";

    /**
     * PROPERTIES (PARAM): common agg parameter default reportname
     */
    public static final String PARAM_COMMONAGGPARAMETER_DEFAULT_NAME = RD_PREFIX + "param_commonaggparameter_default_name";

    /**
     * PROPERTIES (PARAM): global substitutions default reportname
     */
    public static final String PARAM_GLOBAL_SUBSTITUTIONS_DEFAULT_NAME = RD_PREFIX + "param_global_substitutions_default_name";

    /**
     * PROPERTIES (PARAM): add group menu item
     */
    public static final String PARAM_ADD_GROUP = RD_PREFIX + "param_add_group";

    /**
     * PROPERTIES (PARAM): delete group menu item
     */
    public static final String PARAM_DELETE_GROUP = RD_PREFIX + "param_delete_group";

    /**
     * PROPERTIES (PARAM): param item name label
     */
    public static final String PARAM_ITEM_PANEL_NAME = RD_PREFIX + "param_item_panel_name";

    /**
     * PROPERTIES (PARAM): param item type label
     */
    public static final String PARAM_ITEM_PANEL_TYPE = RD_PREFIX + "param_item_panel_type";

    /**
     * PROPERTIES (PARAM): param item is hidden label
     */
    public static final String PARAM_ITEM_PANEL_IS_HIDDEN = RD_PREFIX + "param_item_panel_is_hidden";

    /**
     * PROPERTIES (PARAM): param item available list label
     */
    public static final String PARAM_ITEM_PANEL_AVAILABLELIST = RD_PREFIX + "param_item_panel_availablelist";

    /**
     * PROPERTIES (PARAM): param item default value label
     */
    public static final String PARAM_ITEM_PANEL_DEFAULTVALUE = RD_PREFIX + "param_item_panel_defaultvalue";

    /**
     * PROPERTIES (PARAM): use from week or month text
     */
    public static final String PARAM_ITEM_PANEL_USE = RD_PREFIX + "param_item_panel_use";

    /**
     * PROPERTIES (PARAM): param item panel date
     */
    public static final String PARAM_ITEM_PANEL_DATE = RD_PREFIX + "param_item_panel_date";

    /**
     * PROPERTIES (PARAM): param item panel time
     */
    public static final String PARAM_ITEM_PANEL_TIME = RD_PREFIX + "param_item_panel_time";

    /**
     * PROPERTIES (PARAM): param item panel object
     */
    public static final String PARAM_ITEM_PANEL_OBJECT = RD_PREFIX + "param_item_panel_object";

    /**
     * PROPERTIES (PARAM): param item required label
     */
    public static final String PARAM_ITEM_PANEL_REQUIRED = RD_PREFIX + "param_item_panel_required";

    /**
     * PROPERTIES (PARAM): param item user defined group label
     */
    public static final String PARAM_ITEM_USER_DEFINED_GROUP = RD_PREFIX + "param_item_user_defined_group";

    /**
     * PROPERTIES (PARAM): param item panel component label
     */
    public static final String PARAM_ITEM_PANEL_COMPONENT = RD_PREFIX + "param_item_panel_component";

    /**
     * PROPERTIES (PARAM): param item display as textfield
     */
    public static final String PARAM_DISPLAY_AS_TEXTFIELD = RD_PREFIX + "param_display_as_textfield";

    /**
     * PROPERTIES (PARAM): param item display as checkbox
     */
    public static final String PARAM_DISPLAY_AS_CHECKBOX = RD_PREFIX + "param_display_as_checkbox";

    /**
     * PROPERTIES (PARAM): param item display as datefield
     */
    public static final String PARAM_DISPLAY_AS_DATEFIELD = RD_PREFIX + "param_display_as_datefield";

    /**
     * PROPERTIES (PARAM): param item display as label
     */
    public static final String PARAM_DISPLAY_AS_LABEL = RD_PREFIX + "param_display_as_label";

    /**
     * PROPERTIES (PARAM): param item default checked true
     */
    public static final String PARAM_DEFAULT_CHECKED_TRUE = RD_PREFIX + "param_default_checked_true";

    /**
     * PROPERTIES (PARAM): param item default checked false
     */
    public static final String PARAM_DEFAULT_CHECKED_FALSE = RD_PREFIX + "param_default_checked_false";

    /**
     * PROPERTIES (PARAM): parameter validation
     */
    public static final String PARAM_VALIDATION_LABEL = RD_PREFIX + "param_validation_label";

    /**
     * PROPERTIES (PARAM): parameter validation type integer
     */
    public static final String PARAM_VALIDATION_TYPE_INTEGER = RD_PREFIX + "param_validation_type_integer";

    /**
     * PROPERTIES (PARAM): parameter validation type number
     */
    public static final String PARAM_VALIDATION_TYPE_NUMBER = RD_PREFIX + "param_validation_type_number";

    /**
     * PROPERTIES (PARAM): parameter validation type required
     */
    public static final String PARAM_VALIDATION_TYPE_REQUIRED = RD_PREFIX + "param_validation_type_required";

    /**
     * PROPERTIES (PARAM): parameter validation type none
     */
    public static final String PARAM_VALIDATION_TYPE_NONE = RD_PREFIX + "param_validation_type_none";

    /**
     * PROPERTIES (PARAM): param time interval label
     */
    public static final String PARAM_ITEM_TIME_INTERVAL = RD_PREFIX + "param_item_panel_time_interval";

    /**
     * PROPERTIES (PARAM): param time of day start time label
     */
    public static final String PARAM_ITEM_TOD_START_TIME = RD_PREFIX + "param_item_panel_tod_starttime";

    /**
     * PROPERTIES (PARAM): param time of day duration label
     */
    public static final String PARAM_ITEM_TOD_DURATION = RD_PREFIX + "param_item_panel_tod_duration";

    /**
     * PROPERTIES (PARAM): param sortlist move up
     */
    public static final String PARAM_ITEM_SORTLIST_MOVE_UP = RD_PREFIX + "param_item_panel_sortlist_moveup";

    /**
     * PROPERTIES (PARAM): param sortlist movedown
     */
    public static final String PARAM_ITEM_SORTLIST_MOVE_DOWN = RD_PREFIX + "param_item_panel_sortlist_movedown";

    /**
     * PROPERTIES (PARAM): param sortlist reset
     */
    public static final String PARAM_ITEM_SORTLIST_RESET_LIST = RD_PREFIX + "param_item_panel_sortlist_reset";

    /**
     * PROPERTIES (PARAM): scoping class name panel label
     */
    public static final String PARAM_SCOPING_CLASS_NAME = RD_PREFIX + "param_item_scoping_class_name";

    /**
     * PROPERTIES (PARAM): param defaultvalue operation label
     */
    public static final String PARAM_ITEM_DEFAULT_VALUE_OPERATION = RD_PREFIX + "param_item_panel_default_value_operation";

    /**
     * PROPERTIES (PARAM): default summary period list title
     */
    public static final String PARAM_ITEM_DEFAULT_OPTION_LISTTITLE = RD_PREFIX + "param_item_panel_default_summary_listtitle";

    /**
     * PROPERTIES (PARAM): default aggregation list title
     */
    public static final String PARAM_ITEM_DEFAULT_AGGREGATION_LISTTITLE = RD_PREFIX + "param_item_panel_default_aggregation_listtitle";

    /**
     * PROPERTIES (PARAM): default list list title
     */
    public static final String PARAM_ITEM_DEFAULT_LIST_LISTTITLE = RD_PREFIX + "param_item_panel_default_list_listtitle";


    /**
     * (VC/TABLE) Table Visual Component Tree title
     */
    public static final String VC_TABLE_COLLAPSEFULL     = RD_PREFIX + "vc_table_collapsefull";
    /**
     * (VC/TABLE) Table Visual Component Tree title
     */
    public static final String VC_TABLE_COLLAPSEROW     = RD_PREFIX + "vc_table_collapserow";
    /**
     * (VC/TABLE) Table Visual Component Tree title
     */
    public static final String VC_TABLE_VALUE          = RD_PREFIX + "vc_table_value";
    /**
     * (VC/TABLE) Table Visual Component Tree title
     */
    public static final String VC_TABLE_VALIDITY       = RD_PREFIX + "vc_table_validity";
    /**
     * (VC/TABLE) Table Visual Component Tree title
     */
    public static final String VC_TABLE_PRESENCE       = RD_PREFIX + "vc_table_presence";
    /**
     * (EXPORTIMPORT) error message
     */
    public static final String EXPORTIMPORT_EXPORTCONFIGFILEERROR = RD_PREFIX + "exportimport_configfileexporterror";
    /**
     * (EXPORTIMPORT) config file message
     */
    public static final String EXPORTIMPORT_CONFIGFILE = RD_PREFIX + "exportimport_configfile";
    /**
     * (EXPORTIMPORT) parameter file message
     */
    public static final String EXPORTIMPORT_PARAMFILE = RD_PREFIX + "exportimport_paramfile";
    /**
     * (EXPORTIMPORT) report file message
     */
    public static final String EXPORTIMPORT_REPFILE = RD_PREFIX + "exportimport_repfile";
    /**
     * (EXPORTIMPORT) style file message
     */
    public static final String EXPORTIMPORT_STYLEFILE = RD_PREFIX + "exportimport_stylefile";
    /**
     * (EXPORTIMPORT) invalid type message
     */
    public static final String EXPORTIMPORT_INVALIDMSG = RD_PREFIX + "exportimport_invalidmsg";
    /**
     * (EXPORTIMPORT) error message
     */
    public static final String EXPORTIMPORT_ERROR = RD_PREFIX + "exportimport_error";
    /**
     * (EXPORTIMPORT) overwrite title
     */
    public static final String EXPORTIMPORT_OVERWRITE_TITLE = RD_PREFIX + "exportimport_overwrite_title";
    /**
     * (EXPORTIMPORT) overwrite message
     */
    public static final String EXPORTIMPORT_OVERWRITE_MSG = RD_PREFIX + "exportimport_overwrite_msg";
    /**
     * MessageId for Relogin message
     */
    public static final String RELOGINMESSAGEID = RD_PREFIX + "reloginmessageid";

    /**
     * Status: Layer Move
     */
    public static final String STATUS_LAYERMOVE = RD_PREFIX + "status_layermove";
    /**
     * Status: Folder Move
     */
    public static final String STATUS_FOLDERMOVE = RD_PREFIX + "status_foldermove";
    /**
     * Status: Report Move
     */
    public static final String STATUS_REPORTMOVE = RD_PREFIX + "status_reportmove";
    /**
     * Status: Copy Report
     */
    public static final String STATUS_COPYREPORT = RD_PREFIX + "status_copyreport";
    /**
     * Status: Create Level
     */
    public static final String STATUS_CREATELEVEL = RD_PREFIX + "status_createlevel";
    /**
     * Status: Create Layer
     */
    public static final String STATUS_CREATELAYER = RD_PREFIX + "status_createlayer";
    /**
     * Status: Delete Level
     */
    public static final String STATUS_DELETELEVEL = RD_PREFIX + "status_deletelevel";
    /**
     * Status: Delete Layer
     */
    public static final String STATUS_DELETELAYER = RD_PREFIX + "status_deletelayer";
    /**
     * Status: Delete Report
     */
    public static final String STATUS_DELETEREPORT = RD_PREFIX + "status_deletereport";
    /**
     * Status: Save Report
     */
    public static final String STATUS_SAVEREPORT = RD_PREFIX + "status_savereport";
    /**
     * Status: Getting Layer Tree
     */
    public static final String STATUS_GETLAYERTREE =  RD_PREFIX + "status_getlayertree";
    /**
     * Status: Copy Layer
     */
    public static final String STATUS_COPYLAYER = RD_PREFIX + "status_copylayer";
    /**
     * Status: Get Styles
     */
    public static final String STATUS_GETSTYLES = RD_PREFIX + "status_getstyles";
    /**
     * Status: Open Report
     */
    public static final String STATUS_OPENREPORT = RD_PREFIX + "status_openreport";
    /**
     * Status: Preview Report
     */
    public static final String STATUS_PREVIEWREPORT = RD_PREFIX + "status_previewreport";
    /**
     * Status: Meta LazyLoad
     */
    public static final String STATUS_METALAZYLOAD = RD_PREFIX + "status_metalazyload";
    /**
     * Status: Stored Procedure LazyLoad
     */
    public static final String STATUS_SPRLAZYLOAD = RD_PREFIX + "status_sprlazyload";

    /**
     * (KPI) Preview report pre-conditions exception message.
     */
    public final static String KPI_PREVIEW_REPORT_ERROR          = RD_PREFIX + "kpi_preview_report_error";

    /**
     * (KPI) Reset report exception message.
     */
    public final static String KPI_RESET_REPORT_ERROR = RD_PREFIX + "kpi_reset_report_error";

    /**
     * (KPI) No summary period selection error message.
     */
    public final static String KPI_NO_SUMMARY_PERIOD_ERROR = RD_PREFIX + "kpi_no_summary_period_error";

    /**
     * (KPI) No start date selection error message.
     */
    public final static String KPI_NO_STARTDATE_ERROR = RD_PREFIX + "kpi_no_startdate_error";

    /**
     * (KPI) No end date selection error message.
     */
    public final static String KPI_NO_ENDDATE_ERROR = RD_PREFIX + "kpi_no_enddate_error";

    /**
     * (KPI) No scoping object selection error message.
     */
    public final static String KPI_NO_SCOPING_OBJECT_ERROR = RD_PREFIX + "kpi_no_scoping_object_error";

    /**
     * (KPI) Build parameter list exception message.
     */
    public final static String KPI_PARAMETER_ERROR = RD_PREFIX + "kpi_parameter_error";

    /**
     * (KPI) Report builder exception message.
     */
    public final static String KPI_EXPORT_REPORT_ERROR = RD_PREFIX + "kpi_export_report_error";

    /**
     * (KPI) Summary period selection exception message.
     */
    public final static String KPI_SUMMARY_PERIOD_ERROR = RD_PREFIX + "kpi_summary_period_error";

    /**
     * (KPI) Scoping object selection exception message.
     */
    public final static String KPI_SCOPING_OBJECT_ERROR = RD_PREFIX + "kpi_scoping_object_error";

    /**
     * (KPI) No valid KPIs error message.
     */
    public final static String KPI_NO_VALID_KPIS_ERROR = RD_PREFIX + "kpi_no_valid_kpis_error";

    /**
     * Invalid time attribute error message.
     */
    public final static String KPI_TIME_ATTRIBUTE_ERROR = RD_PREFIX + "kpi_time_attribute_error";

    /**
     * Invalid primary time attribute error message.
     */
    public final static String KPI_PRIMARY_ATTRIBUTE_ERROR = RD_PREFIX + "kpi_primary_attribute_error";

    /**
     * Tab title Time Aggregation.
     */
    public final static String KPI_TIME_AGGREGATION         = RD_PREFIX + "kpi_time_aggregation";

    /**
     * Tab title Selected KPIs.
     */
    public final static String KPI_SELECTED_KPIS         = RD_PREFIX + "kpi_selected_kpis";

    /**
     * Tab title KPIs.
     */
    public final static String KPI_KPIS         = RD_PREFIX + "kpi_kpis";

    /**
     * Tab title Parameters.
     */
    public final static String KPI_PARAMETERS         = RD_PREFIX + "kpi_parameters";

    /**
     * (KPI) Enable report table(s) title.
     */
    public final static String KPI_ENABLE_REPORT_TABLE   = RD_PREFIX + "kpi_enable_report_table";

    /**
     * (KPI) Unable to add KPI message.
     */
    public final static String KPI_UNABLE_TO_ADD   = RD_PREFIX + "kpi_unable_to_add";

    /**
     * (KPI) Incompatible scoping object message.
     */
    public final static String KPI_INCOMPATIBLE_SCOPING_OBJECT  = RD_PREFIX + "kpi_incompatible_scoping_object";

    /**
     * (KPI) Invalid KPIs message.
     */
    public final static String KPI_INVALID_KPIS   = RD_PREFIX + "kpi_invalid_kpis";

    /**
     * (KPI) No elements selected message.
     */
    public final static String KPI_NO_ELEMENTS_SELECTED = RD_PREFIX + "kpi_no_elements_selected";

    /**
     * (KPI) Run for all elements message.
     */
    public final static String KPI_RUN_ALL_ELEMENTS = RD_PREFIX + "kpi_run_all_elements";

    /**
     * (KPI) Sure continue message.
     */
    public final static String KPI_SURE_CONTINUE = RD_PREFIX + "kpi_sure_continue";

    /**
     * (KPI) Generate message.
     */
    public final static String KPI_GENERATE = RD_PREFIX + "kpi_generate";

    /**
     * (KPI) Grouping aggregation message
     */
    public final static String KPI_GROUPING_AGGREGATION = RD_PREFIX  + "kpi_grouping_aggregation";
    /**
     * Resolves to "reportdesigner_kpi_invalid_grouping". The two spaces before "+" are only layout
     * and add nothing to the key.
     */
    public final static String KPI_INVALID_GROUPING = RD_PREFIX  + "kpi_invalid_grouping";
    /**
     * Resolves to "reportdesigner_kpi_inconsistent_grouping". It sits next to KPI_INVALID_GROUPING
     * and KPI_GROUPING_AGGREGATION under the same kpi_ stem.
     */
    public final static String KPI_INCONSISTENT_GROUPING = RD_PREFIX  + "kpi_inconsistent_grouping";


    /**
     * (KPI) Output type radio button titles.
     */
    public final static String KPI_CHART_ONLY = RD_PREFIX + "kpi_chart_only";
    /**
     * Second of the three output type keys covered by the comment above KPI_CHART_ONLY, resolving
     * to "reportdesigner_kpi_table_only".
     */
    public final static String KPI_TABLE_ONLY = RD_PREFIX + "kpi_table_only";
    /**
     * Third output type key, resolving to "reportdesigner_kpi_chart_and_table". Its suffix simply
     * joins the words of the two keys above it.
     */
    public final static String KPI_CHART_AND_TABLE = RD_PREFIX + "kpi_chart_and_table";

    /**
     * (KPI) KPI Report options border title.
     */
    public final static String KPI_REPORT_OPTIONS = RD_PREFIX + "kpi_report_options";

    /**
     * (KPI) CSV export option title.
     */
    public final static String KPI_CSV = RD_PREFIX + "kpi_csv";

    /**
     * Stored Procedure Panel tab name.
     */
    public static final String STORED_PROCEDURE_TAB_NAME = RD_PREFIX + "stored_procedure_tab_name";


    /**
     * Error message
     */
    public static final String MSG_NO_NAMING_SERVICE = RD_PREFIX + "msg_no_naming_service";
    /**
     * Error message
     */
    public static final String MSG_NO_ACCESS_MODULE = RD_PREFIX + "msg_no_access_module";
    /**
     * Error message
     */
    public static final String MSG_ACCESS_MODULE_ERROR = RD_PREFIX + "msg_access_module_error";
    /**
     * Error message
     */
    public static final String MSG_NO_META_SERVICE = RD_PREFIX + "msg_no_meta_service";
    /**
     * Error message
     */
    public static final String MSG_NO_RENEW_META_SERVICE = RD_PREFIX + "msg_no_renew_meta_service";
    /**
     * Error message
     */
    public static final String MSG_NO_PROPERTIES = RD_PREFIX + "msg_no_properties";
    /**
     * Error message
     */
    public static final String MSG_SAVE_PREVIEW_ERROR = RD_PREFIX + "msg_save_preview_error";
    /**
     * Error message
     */
    public static final String MSG_SAVE_REPORT_ERROR = RD_PREFIX + "msg_save_report_error";
    /**
     * Error message
     */
    public static final String MSG_SAVE_REPORTAS_ERROR = RD_PREFIX + "msg_save_reportas_error";
    /**
     * Error message
     */
    public static final String MSG_NO_LOCALES = RD_PREFIX + "msg_no_locales";
    /**
     * Error message
     */
    public static final String MSG_NO_STYLES = RD_PREFIX + "msg_no_styles";
    /**
     * Error message
     */
    public static final String MSG_NO_STORED_PROCEDURES = RD_PREFIX + "msg_no_stored_procedures";
    /**
     * Error message
     */
    public static final String MSG_NO_META_OBJECTS = RD_PREFIX + "msg_no_meta_objects";
    /**
     * Error message
     */
    public static final String MSG_NO_META_OBJECTS_FOR = RD_PREFIX + "msg_no_meta_objects_for";
    /**
     * Error message
     */
    public static final String MSG_NO_COMPONENTS = RD_PREFIX + "msg_no_components";
    /**
     * Error message
     */
    public static final String MSG_NO_COMPONENTS_FOR = RD_PREFIX + "msg_no_components_for";
    /**
     * Error message
     */
    public static final String MSG_NO_REPORT_TREE = RD_PREFIX + "msg_no_report_tree";
    /**
     * Error message
     */
    public static final String MSG_NO_LOCALE_MESSAGES = RD_PREFIX + "msg_no_locale_messages";
    /**
     * Error message
     */
    public static final String MSG_NO_USER_LOCALE = RD_PREFIX + "msg_no_user_locale";
    /**
     * Error message
     */
    public static final String MSG_NO_ADHOC_CAPABILITY = RD_PREFIX + "msg_no_adhoc_capability";
    /**
     * Error message
     */
    public static final String MSG_NO_RD_CAPABILITY = RD_PREFIX + "msg_no_rd_capability";
    /**
     * Error message
     */
    public static final String MSG_NO_KPI_CAPABILITY = RD_PREFIX + "msg_no_kpi_capability";
    /**
     * Error message
     */
    public static final String MSG_NO_START_DATE = RD_PREFIX + "msg_no_start_date";
    /**
     * Error message
     */
    public static final String MSG_INVALID_REPORT = RD_PREFIX + "msg_invalid_report";
    /**
     * Error message
     */
    public static final String MSG_UNABLE_COPY_LAYER = RD_PREFIX + "msg_unable_copy_layer";
    /**
     * Error message
     */
    public static final String MSG_UNABLE_COPY_REPORT = RD_PREFIX + "msg_unable_copy_report";
    /**
     * Error message
     */
    public static final String MSG_UNABLE_MOVE_LAYER = RD_PREFIX + "msg_unable_move_layer";
    /**
     * Error message
     */
    public static final String MSG_UNABLE_MOVE_REPORT = RD_PREFIX + "msg_unable_move_report";
    /**
     * Error message
     */
    public static final String MSG_UNABLE_CREATE_LAYER = RD_PREFIX + "msg_unable_create_layer";
    /**
     * Error message
     */
    public static final String MSG_UNABLE_CREATE_LEVEL = RD_PREFIX + "msg_unable_create_level";
    /**
     * Error message
     */
    public static final String MSG_UNABLE_DELETE_LAYER = RD_PREFIX + "msg_unable_delete_layer";
    /**
     * Error message
     */
    public static final String MSG_UNABLE_DELETE_LEVEL = RD_PREFIX + "msg_unable_delete_level";
    /**
     * Error message
     */
    public static final String MSG_UNABLE_DELETE_REPORT = RD_PREFIX + "msg_unable_delete_report";
    /**
     * Error message
     */
    public static final String MSG_UNABLE_DELETE_PURGE_REPORT = RD_PREFIX + "msg_unable_delete_purge_report";
    /**
     * Error message text: from
     */
    public static final String MSG_FROM = RD_PREFIX + "msg_from";
    /**
     * Error message text: to
     */
    public static final String MSG_TO = RD_PREFIX + "msg_to";

    /**
     * MSG:  The message to indicate when the lazy load of a node has failed.
     */
    public static final String MSG_LAZY_LOAD_ERROR = RD_PREFIX + "msg_lazy_load_error";

    /**
     * MSG: First paragraph of the warning for scoping on non-conforming data.
     */
    public static final String WRN_MSG_SCOPING_ON_NCDATA_PARA1 = RD_PREFIX + "wrn_msg_scoping_on_ncdata_para1";

    /**
     * MSG: Second paragraph of the warning for scoping on non-conforming data.
     */
    public static final String WRN_MSG_SCOPING_ON_NCDATA_PARA2 = RD_PREFIX + "wrn_msg_scoping_on_ncdata_para2";

    /**
     * MSG: The warning that an empty display label is invalid.
     */
    public static final String WRN_MSG_EMPTY_DISPLAY_LABEL_INVALID = RD_PREFIX + "wrn_msg_empty_display_label_invalid";
    

}
