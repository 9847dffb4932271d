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
-- buttons, and the texts of its New Layer, New Level and Save As dialogs (from MessageIds where it gives one).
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
        ('reportdesigner_kpi_sure_continue', 'Are you sure you want to continue?')
    ) AS s (MESSAGE_ID, MESSAGE)
    WHERE NOT EXISTS (SELECT * FROM trans_data_en_gb t WHERE t.MESSAGE_ID = s.MESSAGE_ID);
