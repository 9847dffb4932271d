-- Report tree service (093): the tables of the CMP entity beans RepRtTreeLabel, RepRtTechPackLabel, RepRtRepLayer,
-- RepRtRepLayerIdCounter, RepRtXml, RepRtTreeNode, RepRtTreeNodeList, RepRtTreeNodeListEntry, RepRtUserFavourite and
-- RepRtUserFavouriteLink (ejb-cmp.properties beside the beans), and the security service's capabilities and
-- endorsements (CapabilityBean, ServiceManagerBean) that the tree service creates for its layers and types. The ids
-- are Informix SERIALs: a row inserted with 0 is numbered by the SerialTrigger stand-in from <table>_serial. An entity
-- field names another entity by its id. Run from db/metrica.sql.
CREATE TABLE IF NOT EXISTS rep_rt_tree_label (
    gu_id          BIGINT PRIMARY KEY,
    tree_type_id   BIGINT UNIQUE,
    display_label  VARCHAR(255) UNIQUE
);
CREATE SEQUENCE IF NOT EXISTS rep_rt_tree_label_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rep_rt_tree_label_serial_trigger BEFORE INSERT
    ON rep_rt_tree_label FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rep_rt_tech_pack_label (
    gu_id               BIGINT PRIMARY KEY,
    tech_pack_label_id  INT UNIQUE,
    display_label       VARCHAR(255) UNIQUE
);
CREATE SEQUENCE IF NOT EXISTS rep_rt_tech_pack_label_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rep_rt_tech_pack_label_serial_trigger BEFORE INSERT
    ON rep_rt_tech_pack_label FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rep_rt_rep_layer (
    gu_id               BIGINT PRIMARY KEY,
    layer_id            VARCHAR(255) UNIQUE,
    user_id             VARCHAR(255),
    layer_name          VARCHAR(255),
    display_order       INT,
    tech_pack_label_id  BIGINT,
    tree_label_id       BIGINT,
    UNIQUE (tree_label_id, tech_pack_label_id, layer_name)
);
CREATE SEQUENCE IF NOT EXISTS rep_rt_rep_layer_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rep_rt_rep_layer_serial_trigger BEFORE INSERT
    ON rep_rt_rep_layer FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rep_rt_rep_layer_id_counter (
    gu_id  BIGINT PRIMARY KEY
);
CREATE SEQUENCE IF NOT EXISTS rep_rt_rep_layer_id_counter_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rep_rt_rep_layer_id_counter_serial_trigger BEFORE INSERT
    ON rep_rt_rep_layer_id_counter FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rep_rt_xml (
    gu_id           BIGINT PRIMARY KEY,
    version_number  INT,
    timestamp_date  TIMESTAMP,
    layer_xml       CLOB,
    edited          BOOLEAN,
    deleted         BOOLEAN,
    rep_layer_id    BIGINT
);
CREATE SEQUENCE IF NOT EXISTS rep_rt_xml_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rep_rt_xml_serial_trigger BEFORE INSERT
    ON rep_rt_xml FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rep_rt_tree_node (
    id         INT PRIMARY KEY,
    node_name  VARCHAR(255),
    node_type  VARCHAR(255),
    tier       INT
);
CREATE SEQUENCE IF NOT EXISTS rep_rt_tree_node_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rep_rt_tree_node_serial_trigger BEFORE INSERT
    ON rep_rt_tree_node FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rep_rt_tree_node_list (
    id              INT PRIMARY KEY,
    node_list_type  VARCHAR(255)
);
CREATE SEQUENCE IF NOT EXISTS rep_rt_tree_node_list_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rep_rt_tree_node_list_serial_trigger BEFORE INSERT
    ON rep_rt_tree_node_list FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rep_rt_tree_node_list_entry (
    id                 INT PRIMARY KEY,
    tree_node_id       INT,
    tree_node_list_id  INT
);
CREATE SEQUENCE IF NOT EXISTS rep_rt_tree_node_list_entry_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rep_rt_tree_node_list_entry_serial_trigger BEFORE INSERT
    ON rep_rt_tree_node_list_entry FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rep_rt_user_favourite (
    id              INT PRIMARY KEY,
    favourite_name  VARCHAR(255),
    user_id         VARCHAR(255),
    report_id       VARCHAR(255),
    version_id      INT,
    latest_version  BOOLEAN
);
CREATE SEQUENCE IF NOT EXISTS rep_rt_user_favourite_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rep_rt_user_favourite_serial_trigger BEFORE INSERT
    ON rep_rt_user_favourite FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rep_rt_user_favourite_link (
    id                 INT PRIMARY KEY,
    user_favourite_id  INT,
    tree_node_list_id  INT
);
CREATE SEQUENCE IF NOT EXISTS rep_rt_user_favourite_link_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rep_rt_user_favourite_link_serial_trigger BEFORE INSERT
    ON rep_rt_user_favourite_link FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS sec_capability (
    capability_id                 VARCHAR(255) PRIMARY KEY,
    capability_securityarea       VARCHAR(255),
    capability_description        VARCHAR(2000),
    capability_isbasiccapability  CHAR(1)
);
CREATE TABLE IF NOT EXISTS sec_endorsement (
    role_name      VARCHAR(255),
    capability_id  VARCHAR(255)
);
-- The report designer's labels (079, messages reportdesigner_*; the same as its -dummy messages file
-- etc/reportdesigner/delivery/db/data/rd_messages.eixd), each put back while its id is missing: its menus and
-- buttons, the texts of its New Layer, New Level and Save As dialogs, of a definition's panels (summary period
-- and primary object, report data, parameters, properties, visual components, table and chart properties),
-- of the Open and Close dialogs, of the drill-down and export dialogs (and the export's file names), the error
-- dialog's Details and the exit question, and of the KPI browser (from MessageIds where it gives one, else the plainest).
INSERT INTO trans_data_en_gb (MESSAGE_ID, MESSAGE)
    SELECT * FROM (VALUES
        ('reportdesigner_appitem', 'Application'),
        ('reportdesigner_app_preferencesitem', 'Preferences...'),
        ('reportdesigner_app_exititem', 'Exit'),
        ('reportdesigner_viewitem', 'View'),
        ('reportdesigner_definitionitem', 'Definition'),
        ('reportdesigner_definition_newitem', 'New'),
        ('reportdesigner_definition_openitem', 'Open...'),
        ('reportdesigner_definition_closeitem', 'Close'),
        ('reportdesigner_definition_saveitem', 'Save'),
        ('reportdesigner_definition_saveasitem', 'Save As...'),
        ('reportdesigner_definition_renameitem', 'Rename...'),
        ('reportdesigner_definition_deleteitem', 'Delete'),
        ('reportdesigner_definition_importitem', 'Import...'),
        ('reportdesigner_definition_exportitem', 'Export...'),
        ('reportdesigner_definition_previewitem', 'Preview'),
        ('reportdesigner_definition_propertiesitem', 'Properties...'),
        ('reportdesigner_search_searchtree', 'Search'),
        ('reportdesigner_tools', 'Tools'),
        ('reportdesigner_layermanager_define', 'Layer Manager...'),
        ('reportdesigner_drilldown_define', 'Drill Downs...'),
        ('reportdesigner_optionlist_define', 'Option Lists...'),
        ('reportdesigner_helpitem', 'Help'),
        ('reportdesigner_help_contentsitem', 'Contents'),
        ('reportdesigner_help_aboutitem', 'About'),
        ('reportdesigner_edit_cutitem', 'Cut'),
        ('reportdesigner_edit_copyitem', 'Copy'),
        ('reportdesigner_edit_pasteitem', 'Paste'),
        ('reportdesigner_edit_deleteitem', 'Delete'),
        ('reportdesigner_layer_newitem', 'New Layer'),
        ('reportdesigner_layer_deleteitem', 'Delete Layer'),
        ('reportdesigner_layer_newfolderitem', 'New Level'),
        ('reportdesigner_layer_deletefolderitem', 'Delete Level'),
        ('reportdesigner_layer_importitem', 'Import Layer...'),
        ('reportdesigner_layer_exportitem', 'Export Layer...'),
        ('reportdesigner_layer_propertiesitem', 'Layer Properties...'),
        ('reportdesigner_ok_button', 'OK'),
        ('reportdesigner_cancel_button', 'Cancel'),
        ('reportdesigner_close_button', 'Close'),
        ('reportdesigner_help_button', 'Help'),
        ('reportdesigner_open_button', 'Open'),
        ('reportdesigner_new_button', 'New'),
        ('reportdesigner_delete_button', 'Delete'),
        ('reportdesigner_import_button', 'Import'),
        ('reportdesigner_export_button', 'Export'),
        ('reportdesigner_reload_tree_button', 'Reload Tree'),
        ('reportdesigner_refresh_metalayer_button', 'Refresh'),
        ('reportdesigner_msg_ready', 'Ready'),
        ('reportdesigner_param_item_panel_name', 'Name:'),
        ('reportdesigner_msg_newlayer', 'Enter the name of the New Layer'),
        ('reportdesigner_msg_newlevel', 'Enter the Name of the New Level'),
        ('reportdesigner_status_createlayer', 'Creating layer '),
        ('reportdesigner_status_createlevel', 'Creating level '),
        ('reportdesigner_savedefinition_title', 'Save Report Definition'),
        ('reportdesigner_savedefinition_tree', 'Definition Tree'),
        ('reportdesigner_savedefinition_author', 'Author:'),
        ('reportdesigner_msg_savereport_selectlayer', 'Select the layer or level to save the report in.'),
        ('reportdesigner_msg_savereport_selectlayer_title', 'No layer selected'),
        ('reportdesigner_msg_savereport_entername', 'Enter a name for the report.'),
        ('reportdesigner_msg_savereport_entername_title', 'No name entered'),
        ('reportdesigner_msg_savereport_overwrite', 'The report already exists. Overwrite it?'),
        ('reportdesigner_msg_savereport_overwrite_title', 'Report already exists'),
        ('reportdesigner_status_savereport', 'Saving report'),
        ('reportdesigner_warning_title', 'Warning'),
        ('reportdesigner_msg_no_start_date', 'The report has no start date.'),
        ('reportdesigner_msg_invalid_report', 'The report is not valid.'),
        ('reportdesigner_kpi_sure_continue', 'Are you sure you want to continue?'),
        ('reportdesigner_commonpanel_summaryperiod', 'Summary Period'),
        ('reportdesigner_commonpanel_primaryobject', 'Primary Object'),
        ('reportdesigner_repdata_title', 'Report Data'),
        ('reportdesigner_repdata_summary', 'Summary'),
        ('reportdesigner_repdata_aggregation', 'Aggregation'),
        ('reportdesigner_repdata_groupaggfunction', 'Group Aggregation'),
        ('reportdesigner_repdata_grouping', 'Grouping'),
        ('reportdesigner_repdata_sorting', 'Sorting'),
        ('reportdesigner_repdata_scoping', 'Scoping'),
        ('reportdesigner_repdata_displaylabel', 'Display Label:'),
        ('reportdesigner_repdata_displaylabel_tooltip', 'The label of the column in the report'),
        ('reportdesigner_repdata_functional_context', 'Functional Context'),
        ('reportdesigner_repdata_functional_context_value', 'Functional Context Value'),
        ('reportdesigner_repdata_startdate', 'Start Date'),
        ('reportdesigner_repdata_enddate', 'End Date'),
        ('reportdesigner_repdata_timeofday', 'Time of Day'),
        ('reportdesigner_repdata_perday', 'Per Day'),
        ('reportdesigner_repdata_perperiod', 'Per Period'),
        ('reportdesigner_repdata_timeinclusiontype', 'Time Inclusion or Exclusion'),
        ('reportdesigner_param_title', 'Parameters'),
        ('reportdesigner_param_add_group', 'Add Group'),
        ('reportdesigner_param_delete_group', 'Delete Group'),
        ('reportdesigner_param_commongroup_default_name', 'Common Parameters'),
        ('reportdesigner_param_scopinggroup_default_name', 'Scoping Parameters'),
        ('reportdesigner_param_sortinggroup_default_name', 'Sorting Parameters'),
        ('reportdesigner_param_global_substitutions_default_name', 'Global Substitutions'),
        ('reportdesigner_param_starttime_default_name', 'Start Time'),
        ('reportdesigner_param_endtime_default_name', 'End Time'),
        ('reportdesigner_param_display_as_checkbox', 'Display as Check Box'),
        ('reportdesigner_param_display_as_datefield', 'Display as Date Field'),
        ('reportdesigner_param_display_as_label', 'Display as Label'),
        ('reportdesigner_param_display_as_textfield', 'Display as Text Field'),
        ('reportdesigner_param_item_panel_component', 'Component'),
        ('reportdesigner_param_item_panel_object', 'Object'),
        ('reportdesigner_param_item_panel_date', 'Date'),
        ('reportdesigner_param_item_panel_time', 'Time'),
        ('reportdesigner_param_item_panel_time_interval', 'Time Interval'),
        ('reportdesigner_param_item_panel_type', 'Type'),
        ('reportdesigner_param_item_panel_required', 'Required'),
        ('reportdesigner_param_item_panel_use', 'Use'),
        ('reportdesigner_param_item_panel_defaultvalue', 'Default Value'),
        ('reportdesigner_param_item_panel_default_aggregation_listtitle', 'Default Aggregation'),
        ('reportdesigner_param_validation_label', 'Validation'),
        ('reportdesigner_parameter_reportparameters', 'Report Parameters'),
        ('reportdesigner_properties_title', 'Properties'),
        ('reportdesigner_text_none', 'None'),
        ('reportdesigner_text_ascending', 'Ascending'),
        ('reportdesigner_text_descending', 'Descending'),
        ('reportdesigner_text_common', 'Common'),
        ('reportdesigner_text_delta', 'Delta'),
        ('reportdesigner_text_functional_context_value', 'Functional Context'),
        ('reportdesigner_text_total', 'Total'),
        ('reportdesigner_text_average', 'Average'),
        ('reportdesigner_vc_title', 'Visual Components'),
        ('reportdesigner_vc_report_title', 'Report Title'),
        ('reportdesigner_vc_help', 'Help Text'),
        ('reportdesigner_vc_page_width', 'Page Width'),
        ('reportdesigner_vc_delete', 'Delete Component'),
        ('reportdesigner_vc_add_table', 'Add Table'),
        ('reportdesigner_vc_add_barchart', 'Add Bar Chart'),
        ('reportdesigner_vc_add_linechart', 'Add Line Chart'),
        ('reportdesigner_vc_add_areachart', 'Add Area Chart'),
        ('reportdesigner_vc_add_barlinechart', 'Add Bar/Line Chart'),
        ('reportdesigner_vc_add_piechart', 'Add Pie Chart'),
        ('reportdesigner_vc_add_prose_block', 'Add Prose Block'),
        ('reportdesigner_vc_components_table', 'Table'),
        ('reportdesigner_vc_components_bar_chart', 'Bar Chart'),
        ('reportdesigner_vc_components_line_chart', 'Line Chart'),
        ('reportdesigner_vc_components_area_chart', 'Area Chart'),
        ('reportdesigner_vc_components_barline_chart', 'Bar/Line Chart'),
        ('reportdesigner_vc_components_pie_chart', 'Pie Chart'),
        ('reportdesigner_vc_layout_title', 'Layout - '),
        ('reportdesigner_vc_table_layout_title', 'Table'),
        ('reportdesigner_vc_chart_layout_title', 'Chart'),
        ('reportdesigner_vc_freetext', 'Prose Block'),
        ('reportdesigner_vc_freetext_title', 'Title'),
        ('reportdesigner_vc_freetext_body', 'Body'),
        ('reportdesigner_vc_table', 'Table'),
        ('reportdesigner_vc_table_columns', 'Columns'),
        ('reportdesigner_vc_table_header', 'Header'),
        ('reportdesigner_vc_table_footer', 'Footer'),
        ('reportdesigner_vc_table_breakcondattr', 'Break Attribute'),
        ('reportdesigner_vc_table_breakcondrownumber', 'Break Row Number'),
        ('reportdesigner_vc_table_groupname', 'Group Name'),
        ('reportdesigner_vc_table_columnname', 'Column Name'),
        ('reportdesigner_vc_table_drilldown', 'Drill Down'),
        ('reportdesigner_vc_table_rowcollapse', 'Row Collapse'),
        ('reportdesigner_vc_table_dateformat', 'Date Format'),
        ('reportdesigner_vc_table_numberformat', 'Number Format'),
        ('reportdesigner_vc_table_thresholdmin', 'Minimum'),
        ('reportdesigner_vc_table_thresholdmax', 'Maximum'),
        ('reportdesigner_vc_table_thresholdlow', 'Low Threshold'),
        ('reportdesigner_vc_table_thresholdhigh', 'High Threshold'),
        ('reportdesigner_vc_table_visible', 'Visible'),
        ('reportdesigner_vc_chart_barchart', 'Bar Chart'),
        ('reportdesigner_vc_chart_linechart', 'Line Chart'),
        ('reportdesigner_vc_chart_areachart', 'Area Chart'),
        ('reportdesigner_vc_chart_barlinechart', 'Bar/Line Chart'),
        ('reportdesigner_vc_chart_piechart', 'Pie Chart'),
        ('reportdesigner_vc_chart_datapanel', 'Data'),
        ('reportdesigner_vc_chart_chartgrouppanel', 'Chart Group'),
        ('reportdesigner_vc_chart_header', 'Header'),
        ('reportdesigner_vc_chart_footer', 'Footer'),
        ('reportdesigner_vc_chart_xlabel', 'X Label'),
        ('reportdesigner_vc_chart_ylabel', 'Y Label'),
        ('reportdesigner_vc_chart_y2label', 'Y2 Label'),
        ('reportdesigner_vc_chart_xvalue', 'X Value'),
        ('reportdesigner_vc_chart_legend', 'Legend'),
        ('reportdesigner_vc_chart_dateformat', 'Date Format'),
        ('reportdesigner_vc_chart_breakattributes', 'Break Attributes'),
        ('reportdesigner_vc_chart_breakcondition', 'Break Condition'),
        ('reportdesigner_vc_chart_plotname', 'Plot Name'),
        ('reportdesigner_vc_chart_visible', 'Visible'),
        ('reportdesigner_vc_chart_step', 'Step'),
        ('reportdesigner_vc_chart_stacked', 'Stacked'),
        ('reportdesigner_vc_chart_validity', 'Validity Threshold'),
        ('reportdesigner_vc_chart_drilldown', 'Drill Down'),
        ('reportdesigner_vc_chart_y2axis', 'Y2 Axis'),
        ('reportdesigner_vc_chart_overlayname', 'Overlay Name'),
        ('reportdesigner_vc_chart_overlayvalue', 'Overlay Value'),
        ('reportdesigner_vc_chart_historicoverlaylabel', 'Historic Overlay'),
        ('reportdesigner_vc_chart_historicoverlayslabel', 'Historic Overlays'),
        ('reportdesigner_db_componentstyle', 'Component Style'),
        ('reportdesigner_db_globalstyle', 'Global Style'),
        ('reportdesigner_or_definitionselection', 'Select a Report Definition'),
        ('reportdesigner_msg_confirmclose', 'Close the report definition?'),
        ('reportdesigner_msg_confirmclose2', 'All unsaved changes will be disregarded.'),
        ('reportdesigner_msg_confirmclose_title', 'Close Report'),
        ('reportdesigner_msg_no_report_tree', 'The report tree could not be loaded.'),
        ('reportdesigner_stored_procedure_tab_name', 'Stored Procedures'),
        ('reportdesigner_search_searchtree_tooltip', 'Search the tree'),
        ('reportdesigner_kpi_parameters', 'Parameters'),
        ('reportdesigner_kpi_selected_kpis', 'Selected KPIs'),
        ('reportdesigner_kpi_time_aggregation', 'Time Aggregation'),
        ('reportdesigner_kpi_grouping_aggregation', 'Grouping Aggregation'),
        ('reportdesigner_kpi_report_options', 'Report Options'),
        ('reportdesigner_kpi_chart_only', 'Chart Only'),
        ('reportdesigner_kpi_table_only', 'Table Only'),
        ('reportdesigner_kpi_chart_and_table', 'Chart and Table'),
        ('reportdesigner_kpi_csv', 'CSV'),
        ('reportdesigner_kpi_generate', 'Generate'),
        ('reportdesigner_kpi_no_valid_kpis_error', 'No valid KPIs are selected.'),
        ('reportdesigner_kpi_no_scoping_object_error', 'No scoping object is selected.'),
        ('reportdesigner_kpi_no_summary_period_error', 'No summary period is selected.'),
        ('reportdesigner_kpi_no_startdate_error', 'No start date is set.'),
        ('reportdesigner_kpi_no_enddate_error', 'No end date is set.'),
        ('reportdesigner_kpi_no_elements_selected', 'No elements are selected.'),
        ('reportdesigner_kpi_run_all_elements', 'The report will run for all elements.'),
        ('reportdesigner_kpi_time_attribute_error', 'No time attribute for the period '),
        ('reportdesigner_kpi_primary_attribute_error', 'No attribute for the primary object '),
        ('reportdesigner_kpi_scoping_object_error', 'The scoping object could not be set.'),
        ('reportdesigner_kpi_summary_period_error', 'The summary period could not be set.'),
        ('reportdesigner_kpi_unable_to_add', 'Unable to add the KPI '),
        ('reportdesigner_kpi_incompatible_scoping_object', 'Incompatible scoping object '),
        ('reportdesigner_kpi_invalid_kpis', 'One or more KPIs are not valid for the report.'),
        ('reportdesigner_kpi_invalid_grouping', 'Invalid Grouping'),
        ('reportdesigner_kpi_inconsistent_grouping', 'The grouping aggregations of the KPIs are not consistent.'),
        ('reportdesigner_kpi_preview_report_error', 'The report could not be previewed.'),
        ('reportdesigner_kpi_export_report_error', 'The report could not be exported.'),
        ('reportdesigner_kpi_reset_report_error', 'The report could not be reset.'),
        ('reportdesigner_kpi_parameter_error', 'The report parameters could not be set.'),
        ('reportdesigner_error_title', 'Error'),
        ('reportdesigner_show_details', 'Details >>'),
        ('reportdesigner_hide_details', 'Details <<'),
        ('reportdesigner_msg_confirmexit', 'Exit Report Designer?'),
        ('reportdesigner_msg_confirmexit2', 'All unsaved changes will be disregarded.'),
        ('reportdesigner_msg_confirmexit_title', 'Exit'),
        ('reportdesigner_msg_drilldown_definer_title', 'Drill Downs'),
        ('reportdesigner_drilldown_label_drilldownlist', 'Drill-down definitions:'),
        ('reportdesigner_drilldown_add_definition_button', 'Add New Definition'),
        ('reportdesigner_drilldown_edit_definition_button', 'Edit Definition'),
        ('reportdesigner_drilldown_remove_definition_button', 'Remove Definition'),
        ('reportdesigner_msg_remove_drilldown_definition_title', 'Remove Definition'),
        ('reportdesigner_msg_remove_drilldown_definition', 'Remove this drill-down definition?'),
        ('reportdesigner_msg_drilldown_add_definition_title', 'Add Drill-down Definition'),
        ('reportdesigner_msg_drilldown_edit_definition_title', 'Edit Drill-down Definition'),
        ('reportdesigner_drilldown_label_linkid', 'Definition name:'),
        ('reportdesigner_drilldown_label_reportid', 'Report name:'),
        ('reportdesigner_drilldown_edit_link_parameter_button', 'Edit'),
        ('reportdesigner_msg_drilldown_link_definition_warning', 'Incomplete Drill-down Definition'),
        ('reportdesigner_msg_drilldown_enter_link_id', 'Enter a definition name.'),
        ('reportdesigner_msg_drilldown_link_id_exists', 'A definition with this name already exists.'),
        ('reportdesigner_msg_drilldown_select_report_id', 'Select a report.'),
        ('reportdesigner_msg_drilldown_parameters_edited', 'The edited parameters will be discarded. Continue?'),
        ('reportdesigner_msg_drilldown_parameters_edited_title', 'Parameters Edited'),
        ('reportdesigner_msg_drilldown_edit_link_parameter_title', 'Edit Parameter'),
        ('reportdesigner_drilldown_label_parameterid', 'Parameter:'),
        ('reportdesigner_drilldown_label_type', 'Type:'),
        ('reportdesigner_drilldown_label_constantvalue', 'Constant value:'),
        ('reportdesigner_drilldown_label_reportdata', 'Report data:'),
        ('reportdesigner_drilldown_label_parametervalue', 'Parameter value:'),
        ('reportdesigner_link_parameter_type_constant_value', 'Constant Value'),
        ('reportdesigner_link_parameter_type_report_data', 'Report Data'),
        ('reportdesigner_link_parameter_type_parameter_value', 'Parameter Value'),
        ('reportdesigner_msg_drilldown_link_parameter_definition_warning', 'Incomplete Parameter Definition'),
        ('reportdesigner_msg_drilldown_enter_date_offset', 'Enter a valid date offset.'),
        ('reportdesigner_exportimport_paramfile', '-parameter.xml'),
        ('reportdesigner_exportimport_repfile', '-representation.xml'),
        ('reportdesigner_exportimport_stylefile', '-style.xml'),
        ('reportdesigner_exportimport_overwrite_title', 'Overwrite File'),
        ('reportdesigner_exportimport_overwrite_msg', 'The file already exists. Overwrite it?')
    ) AS s (MESSAGE_ID, MESSAGE)
    WHERE NOT EXISTS (SELECT * FROM trans_data_en_gb t WHERE t.MESSAGE_ID = s.MESSAGE_ID);
