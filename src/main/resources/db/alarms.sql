-- Alarm service (018) and its persistence beans (020): run from db/metrica.sql, so each statement
-- may run again.

-- The CMP entity beans of 020 (mapped in com/renlalio/metrica/alarms/alarmservice/persistence/
-- ejb-cmp.properties). alarm_document_context.context_id is an Informix SERIAL (created as 0),
-- numbered by the SerialTrigger stand-in from alarm_document_context_serial; top-level contexts
-- have parent_id -1.
CREATE TABLE IF NOT EXISTS alarm_document_context (
    context_id   INT PRIMARY KEY,
    context_name VARCHAR(255) NOT NULL UNIQUE,
    parent_id    INT NOT NULL
);
CREATE SEQUENCE IF NOT EXISTS alarm_document_context_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS alarm_document_context_serial_trigger BEFORE INSERT ON alarm_document_context
    FOR EACH ROW CALL 'standin.informix.SerialTrigger';

CREATE TABLE IF NOT EXISTS alarm_templates (
    template_id  VARCHAR(255) NOT NULL,
    context_id   INT NOT NULL,
    version_id   VARCHAR(32) NOT NULL,
    time_stamp   TIMESTAMP,
    xml_document CLOB,
    PRIMARY KEY (template_id, context_id, version_id)
);

CREATE TABLE IF NOT EXISTS alarm_definitions (
    alarm_id      INT NOT NULL,
    definition_id VARCHAR(255) NOT NULL,
    context_id    INT NOT NULL,
    version_id    VARCHAR(32) NOT NULL,
    is_active     BOOLEAN NOT NULL,
    time_stamp    TIMESTAMP,
    xml_document  CLOB,
    PRIMARY KEY (definition_id, context_id, version_id)
);

CREATE TABLE IF NOT EXISTS alarm_export_rules (
    rule_id             VARCHAR(255) PRIMARY KEY,
    is_active           BOOLEAN NOT NULL,
    target_group_id     VARCHAR(255),
    target_id           VARCHAR(255),
    alarm_export_format VARCHAR(255),
    alarm_types         VARCHAR(4000)
);

CREATE TABLE IF NOT EXISTS alarm_export_targets (
    target_id       VARCHAR(255) PRIMARY KEY,
    target_type     VARCHAR(32),
    target_location VARCHAR(1024)
);

CREATE TABLE IF NOT EXISTS alarm_export_target_groups (
    target_group_id VARCHAR(255) PRIMARY KEY,
    target_list     VARCHAR(4000)
);

-- E-mail templates of the e-mail export (AlarmEmailTemplateJdbcDAO); ID is an Informix SERIAL.
CREATE TABLE IF NOT EXISTS alarm_email_templates (
    id               INT PRIMARY KEY,
    display_name     VARCHAR(255) NOT NULL,
    message_template CLOB,
    subject_template VARCHAR(1024)
);
CREATE SEQUENCE IF NOT EXISTS alarm_email_templates_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS alarm_email_templates_serial_trigger BEFORE INSERT ON alarm_email_templates
    FOR EACH ROW CALL 'standin.informix.SerialTrigger';

-- The alarm service's tables (names are the properties below): the state of each alarm (alarm_id
-- an Informix SERIAL, inserted as 0; timestamp in ms), and the loader tables that activating a
-- definition writes.
CREATE TABLE IF NOT EXISTS as_alarm_state (
    alarm_id                INT PRIMARY KEY,
    notification_identifier VARCHAR(255),
    severity                VARCHAR(32),
    object_class            VARCHAR(255),
    object_name             VARCHAR(1024),
    alarm_type              VARCHAR(255),
    probable_cause          VARCHAR(255),
    channel_id              VARCHAR(255),
    ack                     BOOLEAN,
    ack_userid              VARCHAR(255),
    ack_comment             VARCHAR(4000),
    timestamp               BIGINT,
    domain_name             VARCHAR(255),
    type_name               VARCHAR(255),
    filterable_body         VARCHAR(8000)
);
CREATE SEQUENCE IF NOT EXISTS as_alarm_state_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS as_alarm_state_serial_trigger BEFORE INSERT ON as_alarm_state
    FOR EACH ROW CALL 'standin.informix.SerialTrigger';

CREATE TABLE IF NOT EXISTS as_loader_alarm_definitions (
    ruleset_id         INT,
    alarm_id           INT PRIMARY KEY,
    enabled            BOOLEAN,
    object_name        VARCHAR(1024),
    scope              VARCHAR(4000),
    validity           INT,
    stability          INT,
    req_stability_data INT,
    al_key             VARCHAR(255),
    al_key_class       VARCHAR(255),
    al_name            VARCHAR(255),
    al_type            VARCHAR(255),
    cause              VARCHAR(255),
    usetrend           BOOLEAN,
    reportpred         BOOLEAN,
    domain_name        VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS as_loader_alarm_severities (
    ruleset_id    INT,
    alarm_id      INT NOT NULL,
    sequence      INT NOT NULL,
    severity      VARCHAR(32),
    al_expression VARCHAR(4000),
    al_value      VARCHAR(255),
    al_text       VARCHAR(4000),
    PRIMARY KEY (alarm_id, sequence)
);

-- Property-service settings of the alarm service: its tables, and whether the SNMP service is there
-- for trap exports (067, db/snmpservice.sql); the alarm viewer's block sizes, logging, column width (its default) and
-- the colours of its rows (AlarmViewerColorConstants: all columns coloured, its default colours, no severity icons).
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, s.context_name, p.id
    FROM (VALUES
        ('com.renlalio.metrica.alarms', 'com.renlalio.metrica'),
        ('com.renlalio.metrica.external', 'com.renlalio.metrica')
    ) AS s (context_name, parent_name), propertyservice_context p
    WHERE p.context_name = s.parent_name
      AND NOT EXISTS (SELECT * FROM propertyservice_context c WHERE c.context_name = s.context_name);
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, s.context_name, p.id
    FROM (VALUES
        ('com.renlalio.metrica.alarms.alarmservice', 'com.renlalio.metrica.alarms'),
        ('com.renlalio.metrica.alarms.alarmviewer', 'com.renlalio.metrica.alarms'),
        ('com.renlalio.metrica.external.snmpservice', 'com.renlalio.metrica.external')
    ) AS s (context_name, parent_name), propertyservice_context p
    WHERE p.context_name = s.parent_name
      AND NOT EXISTS (SELECT * FROM propertyservice_context c WHERE c.context_name = s.context_name);

INSERT INTO propertyservice_type (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    SELECT * FROM (VALUES
        ('alarmservice_alarmStateTable', 'ADMIN', 'String', NULL, 'Alarm state table', 0, 255),
        ('alarmservice_loaderAlarmDefinitionTable', 'ADMIN', 'String', NULL, 'Loader alarm definition table', 0, 255),
        ('alarmservice_loaderAlarmSeverityTable', 'ADMIN', 'String', NULL, 'Loader alarm severity table', 0, 255),
        ('snmpservice_available', 'ADMIN', 'String', NULL, 'SNMP service available', 0, 8),
        ('alarmvieweraccess_defaultPollingSize', 'ADMIN', 'String', NULL, 'Alarms per block', 0, 8),
        ('alarmvieweraccess_maximumPollingSize', 'ADMIN', 'String', NULL, 'Most alarms per block', 0, 8),
        ('alarmviewer_preferredWidthForColumns', 'ADMIN', 'String', NULL, 'Column width', 0, 8),
        ('alarmviewer_color_columns', 'ADMIN', 'String', NULL, 'Coloured columns', 0, 8),
        ('alarmviewer_severity_icons', 'ADMIN', 'String', NULL, 'Severity icons', 0, 8),
        ('alarmviewer_critical_color', 'ADMIN', 'String', NULL, 'Critical colour', 0, 8),
        ('alarmviewer_major_color', 'ADMIN', 'String', NULL, 'Major colour', 0, 8),
        ('alarmviewer_minor_color', 'ADMIN', 'String', NULL, 'Minor colour', 0, 8),
        ('alarmviewer_warning_color', 'ADMIN', 'String', NULL, 'Warning colour', 0, 8),
        ('alarmviewer_cleared_color', 'ADMIN', 'String', NULL, 'Cleared colour', 0, 8),
        ('alarmviewer_indeterminate_color', 'ADMIN', 'String', NULL, 'Indeterminate colour', 0, 8),
        ('alarmviewer_selected_color', 'ADMIN', 'String', NULL, 'Selected row colour', 0, 8)
    ) AS s (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    WHERE NOT EXISTS (SELECT * FROM propertyservice_type t WHERE t.type_name = s.type_name);

INSERT INTO propertyservice_property (property_name, context_id, type_name, group_name, value, lastupdate_date, is_read_only)
    SELECT s.property_name, c.id, s.property_name, 'ADMIN', s.value, 0, FALSE
    FROM (VALUES
        ('com.renlalio.metrica.alarms.alarmservice', 'alarmservice_alarmStateTable', 'as_alarm_state'),
        ('com.renlalio.metrica.alarms.alarmservice', 'alarmservice_loaderAlarmDefinitionTable', 'as_loader_alarm_definitions'),
        ('com.renlalio.metrica.alarms.alarmservice', 'alarmservice_loaderAlarmSeverityTable', 'as_loader_alarm_severities'),
        ('com.renlalio.metrica.external.snmpservice', 'snmpservice_available', 'true'),
        ('com.renlalio.metrica.alarms.alarmviewer', 'alarmvieweraccess_defaultPollingSize', '50'),
        ('com.renlalio.metrica.alarms.alarmviewer', 'alarmvieweraccess_maximumPollingSize', '500'),
        ('com.renlalio.metrica.alarms.alarmviewer', 'alarmviewer_preferredWidthForColumns', '120'),
        ('com.renlalio.metrica.alarms.alarmviewer', 'alarmviewer_color_columns', 'all'),
        ('com.renlalio.metrica.alarms.alarmviewer', 'alarmviewer_severity_icons', 'false'),
        ('com.renlalio.metrica.alarms.alarmviewer', 'alarmviewer_critical_color', '#FF0000'),
        ('com.renlalio.metrica.alarms.alarmviewer', 'alarmviewer_major_color', '#FF9B00'),
        ('com.renlalio.metrica.alarms.alarmviewer', 'alarmviewer_minor_color', '#FFFF00'),
        ('com.renlalio.metrica.alarms.alarmviewer', 'alarmviewer_warning_color', '#99FF99'),
        ('com.renlalio.metrica.alarms.alarmviewer', 'alarmviewer_cleared_color', '#9AC6FF'),
        ('com.renlalio.metrica.alarms.alarmviewer', 'alarmviewer_indeterminate_color', '#FFC0CB'),
        ('com.renlalio.metrica.alarms.alarmviewer', 'alarmviewer_selected_color', '#0000FF'),
        ('com.renlalio.metrica.alarms.alarmviewer', 'logservice_logLevel', 'INFO'),
        ('com.renlalio.metrica.alarms.alarmviewer', 'logservice_logType', 'SYSTEM_OUT')
    ) AS s (context_name, property_name, value), propertyservice_context c
    WHERE c.context_name = s.context_name
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = s.property_name AND p.context_id = c.id);

-- The priority of each severity's SNMP trap export (SnmpAlarmExportCommand; the SNMP service sends the highest first):
-- 50 each, the value the command takes for a missing one.
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, 'com.renlalio.metrica.alarms.alarmservice.snmppriorities', p.id
    FROM propertyservice_context p
    WHERE p.context_name = 'com.renlalio.metrica.alarms.alarmservice'
      AND NOT EXISTS (SELECT * FROM propertyservice_context c
                      WHERE c.context_name = 'com.renlalio.metrica.alarms.alarmservice.snmppriorities');
INSERT INTO propertyservice_type (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    SELECT s.type_name, 'ADMIN', 'String', NULL, s.display_name, 0, 8 FROM (VALUES
        ('alarmservice_warning', 'Warning trap priority'),
        ('alarmservice_minor', 'Minor trap priority'),
        ('alarmservice_major', 'Major trap priority'),
        ('alarmservice_critical', 'Critical trap priority'),
        ('alarmservice_indeterminate', 'Indeterminate trap priority'),
        ('alarmservice_cleared', 'Cleared trap priority')
    ) AS s (type_name, display_name)
    WHERE NOT EXISTS (SELECT * FROM propertyservice_type t WHERE t.type_name = s.type_name);
INSERT INTO propertyservice_property (property_name, context_id, type_name, group_name, value, lastupdate_date, is_read_only)
    SELECT s.property_name, c.id, s.property_name, 'ADMIN', '50', 0, FALSE
    FROM (VALUES ('alarmservice_warning'), ('alarmservice_minor'), ('alarmservice_major'), ('alarmservice_critical'),
                 ('alarmservice_indeterminate'), ('alarmservice_cleared')) AS s (property_name), propertyservice_context c
    WHERE c.context_name = 'com.renlalio.metrica.alarms.alarmservice.snmppriorities'
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = s.property_name AND p.context_id = c.id);

-- The alarm viewer's online help (the web server of the README): host, path and pages (033's
-- webroot/metrica_alarms/help/en_GB/viewers/alarmviewer); the window's overview and the alarm name and channel
-- filters, which the viewer has no dialog for, name index.html.
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, s.context_name, p.id
    FROM (VALUES
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'com.renlalio.metrica.alarms.alarmviewer')
    ) AS s (context_name, parent_name), propertyservice_context p
    WHERE p.context_name = s.parent_name
      AND NOT EXISTS (SELECT * FROM propertyservice_context c WHERE c.context_name = s.context_name);

INSERT INTO propertyservice_type (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    SELECT s.type_name, 'ADMIN', 'String', NULL, s.display_name, 0, 255 FROM (VALUES
        ('alarmviewer_helpDomainName', 'Help host'),
        ('alarmviewer_helpContextName', 'Help context'),
        ('alarmviewer_helpRootName', 'Help root'),
        ('alarmviewer_helpApplicationName', 'Help application'),
        ('alarmviewer_helpLocaleName', 'Help locale'),
        ('alarmviewer_mainHelpPage', 'Help page'),
        ('alarmviewer_overviewHelpPage', 'Help page'),
        ('alarmviewer_columnFilterHelpPage', 'Help page'),
        ('alarmviewer_alarmTypeFilterHelpPage', 'Help page'),
        ('alarmviewer_alarmPollingSizeFilterHelpPage', 'Help page'),
        ('alarmviewer_alarmPreferencesHelpPage', 'Help page'),
        ('alarmviewer_alarmObjectNameFilterHelpPage', 'Help page'),
        ('alarmviewer_alarmNameFilterHelpPage', 'Help page'),
        ('alarmviewer_channelFilterHelpPage', 'Help page'),
        ('alarmviewer_ageFilterHelpPage', 'Help page'),
        ('alarmviewer_severityFilterHelpPage', 'Help page')
    ) AS s (type_name, display_name)
    WHERE NOT EXISTS (SELECT * FROM propertyservice_type t WHERE t.type_name = s.type_name);

INSERT INTO propertyservice_property (property_name, context_id, type_name, group_name, value, lastupdate_date, is_read_only)
    SELECT s.property_name, c.id, s.property_name, 'ADMIN', s.value, 0, FALSE
    FROM (VALUES
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_helpDomainName', '127.0.0.1:8081'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_helpContextName', 'metrica_alarms'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_helpRootName', 'viewers'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_helpApplicationName', 'alarmviewer'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_helpLocaleName', 'en_GB'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_mainHelpPage', 'index.html'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_overviewHelpPage', 'index.html'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_columnFilterHelpPage', 'columnfilter.html'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_alarmTypeFilterHelpPage', 'alarmtypefilter.html'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_alarmPollingSizeFilterHelpPage', 'pollingsizefilter.html'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_alarmPreferencesHelpPage', 'preferences.html'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_alarmObjectNameFilterHelpPage', 'objectnamefilter.html'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_alarmNameFilterHelpPage', 'index.html'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_channelFilterHelpPage', 'index.html'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_ageFilterHelpPage', 'agefilter.html'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_severityFilterHelpPage', 'severityfilter.html')
    ) AS s (context_name, property_name, value), propertyservice_context c
    WHERE c.context_name = s.context_name
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = s.property_name AND p.context_id = c.id);

-- The alarm exporter GUI (011) and the alarm manager GUI (016): their loggers' settings.
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, s.context_name, p.id
    FROM (VALUES
        ('com.renlalio.metrica.alarms.alarmexportergui', 'com.renlalio.metrica.alarms'),
        ('com.renlalio.metrica.alarms.alarmmanagergui', 'com.renlalio.metrica.alarms')
    ) AS s (context_name, parent_name), propertyservice_context p
    WHERE p.context_name = s.parent_name
      AND NOT EXISTS (SELECT * FROM propertyservice_context c WHERE c.context_name = s.context_name);

INSERT INTO propertyservice_property (property_name, context_id, type_name, group_name, value, lastupdate_date, is_read_only)
    SELECT s.property_name, c.id, s.property_name, 'ADMIN', s.value, 0, FALSE
    FROM (VALUES
        ('com.renlalio.metrica.alarms.alarmexportergui', 'logservice_logLevel', 'INFO'),
        ('com.renlalio.metrica.alarms.alarmexportergui', 'logservice_logType', 'SYSTEM_OUT'),
        ('com.renlalio.metrica.alarms.alarmmanagergui', 'logservice_logLevel', 'INFO'),
        ('com.renlalio.metrica.alarms.alarmmanagergui', 'logservice_logType', 'SYSTEM_OUT')
    ) AS s (context_name, property_name, value), propertyservice_context c
    WHERE c.context_name = s.context_name
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = s.property_name AND p.context_id = c.id);

-- The alarm exporter GUI's online help (the web server of the README): host, path and pages. Its windows open the
-- module page with '?' and their page appended, so those name the module page's sections (033's webroot/metrica_alarms/
-- help/en_GB/exporters/alarmexporter/index.html).
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, s.context_name, p.id
    FROM (VALUES
        ('com.renlalio.metrica.alarms.alarmexportergui.help', 'com.renlalio.metrica.alarms.alarmexportergui')
    ) AS s (context_name, parent_name), propertyservice_context p
    WHERE p.context_name = s.parent_name
      AND NOT EXISTS (SELECT * FROM propertyservice_context c WHERE c.context_name = s.context_name);

INSERT INTO propertyservice_type (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    SELECT s.type_name, 'ADMIN', 'String', NULL, s.display_name, 0, 255 FROM (VALUES
        ('alarmexporter_helpDomainName', 'Help host'),
        ('alarmexporter_helpContextName', 'Help context'),
        ('alarmexporter_helpRootName', 'Help root'),
        ('alarmexporter_helpApplicationName', 'Help application'),
        ('alarmexporter_helpLocaleName', 'Help locale'),
        ('alarmexporter_modulePage', 'Help page'),
        ('alarmexporter_overviewHelpPage', 'Help page'),
        ('alarmexporter_ruleManagerHelpPage', 'Help page'),
        ('alarmexporter_targetManagerHelpPage', 'Help page'),
        ('alarmexporter_targetGroupManagerHelpPage', 'Help page'),
        ('alarmexporter_createUpdateRuleHelpPage', 'Help page'),
        ('alarmexporter_createUpdateTargetHelpPage', 'Help page'),
        ('alarmexporter_createUpdateTargetGroupHelpPage', 'Help page')
    ) AS s (type_name, display_name)
    WHERE NOT EXISTS (SELECT * FROM propertyservice_type t WHERE t.type_name = s.type_name);

INSERT INTO propertyservice_property (property_name, context_id, type_name, group_name, value, lastupdate_date, is_read_only)
    SELECT s.property_name, c.id, s.property_name, 'ADMIN', s.value, 0, FALSE
    FROM (VALUES
        ('com.renlalio.metrica.alarms.alarmexportergui.help', 'alarmexporter_helpDomainName', '127.0.0.1:8081'),
        ('com.renlalio.metrica.alarms.alarmexportergui.help', 'alarmexporter_helpContextName', 'metrica_alarms'),
        ('com.renlalio.metrica.alarms.alarmexportergui.help', 'alarmexporter_helpRootName', 'exporters'),
        ('com.renlalio.metrica.alarms.alarmexportergui.help', 'alarmexporter_helpApplicationName', 'alarmexporter'),
        ('com.renlalio.metrica.alarms.alarmexportergui.help', 'alarmexporter_helpLocaleName', 'en_GB'),
        ('com.renlalio.metrica.alarms.alarmexportergui.help', 'alarmexporter_modulePage', 'index.html'),
        ('com.renlalio.metrica.alarms.alarmexportergui.help', 'alarmexporter_overviewHelpPage', 'index.html'),
        ('com.renlalio.metrica.alarms.alarmexportergui.help', 'alarmexporter_ruleManagerHelpPage', '#rules'),
        ('com.renlalio.metrica.alarms.alarmexportergui.help', 'alarmexporter_targetManagerHelpPage', '#targets'),
        ('com.renlalio.metrica.alarms.alarmexportergui.help', 'alarmexporter_targetGroupManagerHelpPage', '#targetgroups'),
        ('com.renlalio.metrica.alarms.alarmexportergui.help', 'alarmexporter_createUpdateRuleHelpPage', '#rule'),
        ('com.renlalio.metrica.alarms.alarmexportergui.help', 'alarmexporter_createUpdateTargetHelpPage', '#target'),
        ('com.renlalio.metrica.alarms.alarmexportergui.help', 'alarmexporter_createUpdateTargetGroupHelpPage', '#targetgroup')
    ) AS s (context_name, property_name, value), propertyservice_context c
    WHERE c.context_name = s.context_name
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = s.property_name AND p.context_id = c.id);

-- The type of the alarm viewer's saved user filters and preferences (AlarmViewerAccessBean; group USER, context
-- user.<user>.AlarmViewer.<viewer>), also used by PropertyUtil.createProperty (summariser).
INSERT INTO propertyservice_type (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    SELECT 'String', 'USER', 'String', NULL, 'Text', 0, 255 FROM DUAL
    WHERE NOT EXISTS (SELECT * FROM propertyservice_type t WHERE t.type_name = 'String');

-- An e-mail template for the alarm exporter's e-mail targets (macros of AlarmEmailBuilder).
INSERT INTO alarm_email_templates (id, display_name, message_template, subject_template)
    SELECT 0, 'Alarm notification',
           '$exportrule.message' || CHAR(10) || 'Alarm $alarm.notificationid: $alarm.severity $alarm.objectclass $alarm.objectinstance ($alarm.eventtype, $alarm.probablecause)',
           'Alarm $alarm.severity on $alarm.objectinstance' FROM DUAL
    WHERE NOT EXISTS (SELECT * FROM alarm_email_templates WHERE display_name = 'Alarm notification');

-- The English texts of the alarm exporter GUI and the alarm manager GUI (their LogMessage classes).
INSERT INTO trans_data_en_gb (MESSAGE_ID, MESSAGE)
    SELECT * FROM (VALUES
        ('alarmexportergui_operationEnd', 'End of operation: %s'),
        ('alarmexportergui_operationStart', 'Start of operation: %s'),
        ('alarmexportergui_appExits', 'Metrica Alarm Exporter exits'),
        ('alarmexportergui_appRunning', 'Metrica Alarm Exporter is running'),
        ('alarmexportergui_login', 'User attempts to login to Metrica Alarm Exporter'),
        ('alarmexportergui_loginCancelled', 'User cancelled login'),
        ('alarmexportergui_loginSuccessful', 'User has successfully login to Metrica Alarm Exporter'),
        ('alarmexportergui_logoutSuccessful', 'User has successfully logout from Metrica Alarm Exporter'),
        ('alarmexportergui_relogin', 'User attempts to re-login to Metrica Alarm Exporter'),
        ('alarmexportergui_noSnmpService', 'No SNMP Service available, could not find value for property %s and context %s'),
        ('alarmexportergui_noSnmpServicePort', 'No SNMP Service Port number available, could not find value for property %s and context %s'),
        ('alarmexportergui_recoverableException', 'Recoverable Exception: %e'),
        ('alarmexportergui_onlineHelpError', 'Error in displaying online help'),
        ('alarmexportergui_cannotGetImageError', 'Could not get image %s'),
        ('alarmexportergui_fatalException', 'Fatal Exception: %e'),
        ('alarmexportergui_loginFailed', 'Login error occured'),
        ('alarmexportergui_translationError', 'Error obtaining locale string for message id: %s'),
        ('alarmexportergui_about', 'About'),
        ('alarmexportergui_aboutOption', 'About option selected'),
        ('alarmexportergui_activateAllRules', 'Activate all Rules'),
        ('alarmexportergui_activateRule', 'Activate the Rule'),
        ('alarmexportergui_activateSingleRule', 'Activate single Rule'),
        ('alarmexportergui_activeRules', 'Active Rules'),
        ('alarmexportergui_alarmTypesNotSelected', 'Alarm Types Not Selected'),
        ('alarmexportergui_alarmTypesSelected', 'Alarm Types Selected'),
        ('alarmexportergui_applicationName', 'Metrica Alarm Exporter'),
        ('alarmexportergui_cancel', 'Cancel'),
        ('alarmexportergui_create', 'Create'),
        ('alarmexportergui_createTargetGroup', 'Create Target Group'),
        ('alarmexportergui_deactivateSingleRule', 'Deactivate single Rule'),
        ('alarmexportergui_deactivateAllRules', 'Deactivate all Rules'),
        ('alarmexportergui_delete', 'Delete'),
        ('alarmexportergui_deleteConfirmation', 'Delete Confirmation'),
        ('alarmexportergui_destinationConfiguration', 'Destination Configuration'),
        ('alarmexportergui_edit', 'Edit'),
        ('alarmexportergui_exit', 'Exit'),
        ('alarmexportergui_exiting', 'Exiting'),
        ('alarmexportergui_exportFormat', 'Export Format'),
        ('alarmexportergui_file', 'File'),
        ('alarmexportergui_help', 'Help'),
        ('alarmexportergui_helpTopics', 'Help Topics'),
        ('alarmexportergui_helpTopicsOption', 'Help Topics option selected'),
        ('alarmexportergui_inactiveRules', 'Inactive Rules'),
        ('alarmexportergui_manageRulesOption', 'Manage Rules option selected'),
        ('alarmexportergui_manageTargetsOption', 'Manage Target option selected'),
        ('alarmexportergui_manageTargetGroupsOption', 'Manage Target Groups option selected'),
        ('alarmexportergui_populatingRuleLists', 'Populating Rule lists'),
        ('alarmexportergui_restoreConfiguration', 'Restore Configuration'),
        ('alarmexportergui_restoredRuleConfiguration', 'Restored Rule configuration'),
        ('alarmexportergui_RestoringRuleConfiguration', 'Restoring Rule configuration'),
        ('alarmexportergui_ruleManagerWindowTitle', 'Rule Manager - Metrica Alarm Exporter'),
        ('alarmexportergui_rules', 'Rules'),
        ('alarmexportergui_saveConfiguration', 'Save Configuration'),
        ('alarmexportergui_savedRuleConfiguration', 'Saved Rule Configuration'),
        ('alarmexportergui_savingRuleConfiguration', 'Saving Rule configuration'),
        ('alarmexportergui_target', 'Target Name'),
        ('alarmexportergui_targetEditorWindowTitle', 'Metrica Alarm Exporter Target Editor'),
        ('alarmexportergui_targetGroupEditorWindowTitle', 'Metrica Alarm Exporter Target Group Editor'),
        ('alarmexportergui_targetGroupManagerWindowTitle', 'Metrica Alarm Exporter Target Group Manager'),
        ('alarmexportergui_targetGroupName', 'Target Group Name'),
        ('alarmexportergui_targetGroups', 'Target Groups'),
        ('alarmexportergui_targetManagerWindowTitle', 'Metrica Alarm Exporter Target Manager'),
        ('alarmexportergui_targetName', 'Target Name'),
        ('alarmexportergui_targets', 'Targets'),
        ('alarmexportergui_targetsAvailable', 'Targets Available'),
        ('alarmexportergui_targetsSelected', 'Targets Selected'),
        ('alarmexportergui_tools', 'Tools'),
        ('alarmexportergui_type', 'Type'),
        ('alarmexportergui_yes', 'Yes'),
        ('alarmexportergui_no', 'No'),
        ('alarmexportergui_ok', 'OK'),
        ('alarmexportergui_error', 'Error'),
        ('alarmexportergui_exception', 'Exception'),
        ('alarmexportergui_deleteConfirmationPrompt', 'Are you sure that you want to permanently delete the selected item ?'),
        ('alarmexportergui_enterTargetGroupNamePrompt', 'Please enter a value for Target Group Name'),
        ('alarmexportergui_exitConfirmationPrompt', 'Are you sure you want to exit the application?'),
        ('alarmexportergui_reloginPrompt', 'Do you wish to re-login?'),
        ('alarmexportergui_noTargetSelectedError', 'Error in Target Group Creation. No Targets Selected'),
        ('alarmexportergui_saveConfigurationConfirmation', 'Are you sure that you want to permanently save the new configuration ?'),
        ('alarmexportergui_selectRequest', 'Please Select an Item'),
        ('alarmexportergui_userCannotViewApplication', 'User cannot view the %s'),
        ('alarmexportergui_From', 'From'),
        ('alarmexportergui_To', 'To...'),
        ('alarmexportergui_Cc', 'Cc...'),
        ('alarmexportergui_Bcc', 'Bcc...'),
        ('alarmexportergui_Message', 'Message'),
        ('alarmexportergui_Template', 'Template'),
        ('alarmexportergui_IpAddress', 'Manager'),
        ('alarmexportergui_PortNumber', 'Manager Port'),
        ('alarmexportergui_SnmpVersion', 'SNMP Version'),
        ('alarmexportergui_ruleRuleName', 'Rule Name:'),
        ('alarmexportergui_ruleOutputTo', 'Output To:'),
        ('alarmexportergui_ruleTargets', 'Target(s)'),
        ('alarmexportergui_ruleName', 'Name:'),
        ('alarmexportergui_ruleScopeBy', 'Scope By'),
        ('alarmexportergui_ruleAlarmTypes', 'Alarm Types:'),
        ('alarmexportergui_ruleSpecificProblems', 'Specific Problems:'),
        ('alarmexportergui_ruleFormat', 'Format'),
        ('alarmexportergui_ruleFormatSelection', 'Format:'),
        ('alarmexportergui_ruleFormatNameValue', 'Name/Value Pairs'),
        ('alarmexportergui_ruleFormatSemicolonDelimited', 'Semicolon Delimited'),
        ('alarmexportergui_ruleScopeSelection', 'Selection'),
        ('alarmexportergui_ruleScopeAll', 'All'),
        ('alarmexportergui_ruleScoping', 'Scoping'),
        ('alarmexportergui_ruleSelectedItems', 'Selected'),
        ('alarmexportergui_ruleUnselectedItems', 'Not Selected'),
        ('alarmexportergui_ruleAdd', 'Add...'),
        ('alarmexportergui_ruleSelectionToAdd', 'Selection To Add:'),
        ('alarmexportergui_ruleRequestScopingText', 'Please enter scoping text.'),
        ('alarmexportergui_ruleTarget', 'Target'),
        ('alarmexportergui_ruleTargetGroup', 'Target Group'),
        ('alarmexportergui_ruleRequestRuleName', 'Please enter rule name.'),
        ('alarmexportergui_ruleRequestTarget', 'Please select target or target group.'),
        ('alarmmanagergui_operationEnd', 'End of operation: %s'),
        ('alarmmanagergui_operationStart', 'Start of operation: %s'),
        ('alarmmanagergui_debugMsg', 'Debug message: %s'),
        ('alarmmanagergui_login', 'User attempts to login to Metrica Alarm Manager'),
        ('alarmmanagergui_relogin', 'User attempts to re-login to Metrica Alarm Manager'),
        ('alarmmanagergui_loginCancelled', 'User cancelled login'),
        ('alarmmanagergui_loginSuccessful', 'User has successfully login to Metrica Alarm Manager'),
        ('alarmmanagergui_appRunning', 'Metrica Alarm Manager is running'),
        ('alarmmanagergui_appExits', 'Metrica Alarm Manager exits'),
        ('alarmmanagergui_classCastException', 'The object cannot be cast to either Alarm Template or Alarm Definition'),
        ('alarmmanager_cannotGetImageError', 'Could not get image %s'),
        ('alarmmanagergui_recoverableException', 'Recoverable Exception: %e'),
        ('alarmmanagergui_treeCastException', 'The tree cannot be cast to either Alarm Template Tree or Alarm Definition Tree'),
        ('alarmmanagergui_onlineHelpError', 'Error in displaying online help'),
        ('alarmmanagergui_fatalException', 'Fatal Exception: %e'),
        ('alarmmanagergui_initialisationError', 'Failed to initialise Metrica Alarm Manager: %e'),
        ('alarmmanagergui_alarmManagerAccessNotFound', 'Alarm Manager Access is unavailable'),
        ('alarmmanagergui_alarmManagerAccessNotCreated', 'Failed to create Alarm Manager Access Module'),
        ('alarmmanagergui_loginFailed', 'Login error occured'),
        ('alarmmanagergui_serviceManagerNotFound', 'Security Service''s Service Manager is not found on the AppServer'),
        ('alarmmanagergui_translatorNotFound', 'Translation Service is not found on the AppServer'),
        ('alarmmanagergui_translationError', 'Error obtaining locale string for message id: %s'),
        ('alarmmanagergui_about', 'About'),
        ('alarmmanagergui_activate', 'Activate'),
        ('alarmmanagergui_active', 'Active'),
        ('alarmmanagergui_advanced', 'Advanced'),
        ('alarmmanagergui_add', 'Add'),
        ('alarmmanagergui_addNetworkElement', 'Add Network Element'),
        ('alarmmanagergui_addReportMapping', 'Add Report Mapping'),
        ('alarmmanagergui_additionalText', 'Additional Text'),
        ('alarmmanagergui_alarmDefinition', 'Alarm Definition'),
        ('alarmmanagergui_alarmDefinitionDeleteConfirmation', 'Are you sure you want to delete alarm definition %s [version %s]'),
        ('alarmmanagergui_alarmDefinitionSaveConfirmation', 'Do you want to save changes made to alarm definition '),
        ('alarmmanagergui_alarmDefinitionSaved', 'The Alarm Definition has been saved'),
        ('alarmmanagergui_alarmDefinitionStates', 'Alarm Definition States'),
        ('alarmmanagergui_alarmDefinitionsDeleteConfirmation', 'Are you sure you want to delete all versions of alarm definition %s'),
        ('alarmmanagergui_alarmDescription', 'Alarm Description'),
        ('alarmmanagergui_alarmKPI', 'Alarm KPI'),
        ('alarmmanagergui_alarmName', 'Alarm Name'),
        ('alarmmanagergui_alarmPredicate', 'Alarm Predicate'),
        ('alarmmanagergui_alarmStandard', 'Alarm Standard'),
        ('alarmmanagergui_alarmTemplate', 'Alarm Template'),
        ('alarmmanagergui_alarmTemplateDeleteConfirmation', 'Are you sure you want to delete alarm template %s [version %s]'),
        ('alarmmanagergui_alarmTemplateDoesNotExist', 'The alarm template %s does not exist'),
        ('alarmmanagergui_alarmTemplateSaveConfirmation', 'Do you want to save changes made to alarm template '),
        ('alarmmanagergui_alarmTemplateSaved', 'The Alarm Template has been saved'),
        ('alarmmanagergui_alarmTemplateSelection', 'Alarm Template Selection Dialog'),
        ('alarmmanagergui_alarmTemplatesDeleteConfirmation', 'Are you sure you want to delete all versions of alarm template %s'),
        ('alarmmanagergui_alarmType', 'Alarm Type'),
        ('alarmmanagergui_anAlarmTemplateMustBeSelected', 'An alarm template must be selected'),
        ('alarmmanagergui_appWillTerminate', 'Metrica Alarm Manager will terminate'),
        ('alarmmanagergui_appName', 'Metrica Alarm Manager'),
        ('alarmmanagergui_attributeFilter', 'Attribute Filter'),
        ('alarmmanagergui_attributeFilterDeleteConfirmation', 'Are you sure you want to delete the selected attribute filter from the table?'),
        ('alarmmanagergui_attributeFilterDeleteInfo', 'Please select an attribute filter from the table'),
        ('alarmmanagergui_autoClear', 'Auto Clear'),
        ('alarmmanagergui_basedOn', 'Based on'),
        ('alarmmanagergui_cannotActivateUnsavedAlarmDefinition', 'Cannot activate an unsaved version of alarm definition'),
        ('alarmmanagergui_cannotSaveAlarmDefinition', 'Cannot save alarm definition'),
        ('alarmmanagergui_cannotSaveAlarmTemplate', 'Cannot save alarm template'),
        ('alarmmanagergui_cannotUpdateAlarmDefinition', 'The user does not have capability to update alarm definition'),
        ('alarmmanagergui_cannotUpdateAlarmTemplate', 'The user does not have capability to update alarm template'),
        ('alarmmanagergui_cancel', 'Cancel'),
        ('alarmmanagergui_clear', 'Cleared'),
        ('alarmmanagergui_clearance', 'Clearance'),
        ('alarmmanagergui_constraint', 'Constraint'),
        ('alarmmanagergui_contextName', 'Context Name'),
        ('alarmmanagergui_critical', 'Critical'),
        ('alarmmanagergui_deactivate', 'Deactivate'),
        ('alarmmanagergui_deactivateBeforeUpdate', 'Please deactivate before attempting an update.'),
        ('alarmmanagergui_deactivateExistingDefinition', 'Please deactivate existing definition first.'),
        ('alarmmanagergui_definitionNameExists', 'The Alarm Definition name already exists. Do you want to create a new version?'),
        ('alarmmanagergui_definitionVersion', 'Definition Version'),
        ('alarmmanagergui_definitions', 'Definitions'),
        ('alarmmanagergui_delete', 'Delete'),
        ('alarmmanagergui_deleteAll', 'Delete All'),
        ('alarmmanagergui_cannotDeleteActiveDefinition', 'Cannot delete active alarm definition %s [version %s]'),
        ('alarmmanagergui_cannotCreateVersion', 'Cannot create version'),
        ('alarmmanagergui_description', 'Description'),
        ('alarmmanagergui_details', 'Details'),
        ('alarmmanagergui_duration', 'Duration'),
        ('alarmmanagergui_edit', 'Edit'),
        ('alarmmanagergui_editReportMapping', 'Edit Report Mapping'),
        ('alarmmanagergui_error', 'Error'),
        ('alarmmanagergui_errorSaveActiveDefinition', 'Cannot save an active alarm definition'),
        ('alarmmanagergui_evaluateEvery', 'Evaluate every'),
        ('alarmmanagergui_eventBased', 'Event Based'),
        ('alarmmanagergui_exception', 'Exception'),
        ('alarmmanagergui_exit', 'Exit'),
        ('alarmmanagergui_exitConfirmation', 'Are you sure you want to exit the application?'),
        ('alarmmanagergui_expression', 'Expression'),
        ('alarmmanagergui_false', 'False'),
        ('alarmmanagergui_file', 'File'),
        ('alarmmanagergui_fileType', 'File Type'),
        ('alarmmanagergui_general', 'General'),
        ('alarmmanagergui_help', 'Help'),
        ('alarmmanagergui_helpNotAvailable', 'Help page is not available'),
        ('alarmmanagergui_helpTopics', 'Help Topics'),
        ('alarmmanagergui_inactive', 'Inactive'),
        ('alarmmanagergui_incompleteExpression', 'The expression is incomplete'),
        ('alarmmanagergui_info', 'Info'),
        ('alarmmanagergui_inLayer', 'In Layer'),
        ('alarmmanagergui_KPI', 'KPI'),
        ('alarmmanagergui_loaderParameters', 'Loader Parameters'),
        ('alarmmanagergui_lookIn', 'Look in'),
        ('alarmmanagergui_major', 'Major'),
        ('alarmmanagergui_mandatory', 'Mandatory'),
        ('alarmmanagergui_mappingSelectLabel', 'Select Existing Mapping'),
        ('alarmmanagergui_mappingSelectDlgTitle', 'Select Report Mapping'),
        ('alarmmanagergui_mappingSelectedLabel', 'Selected Mapping:'),
        ('alarmmanagergui_mappingTypeLabel', 'Mapping Type:'),
        ('alarmmanagergui_maxAgeOfAlarmData', 'Maximum Age Of Alarm Data'),
        ('alarmmanagergui_metaLayerIntegrationNotAvailable', 'Integration with meta-layer is not available'),
        ('alarmmanagergui_minor', 'Minor'),
        ('alarmmanagergui_minAlarmPredicateStability', 'Minimum Alarm Predicate Stability'),
        ('alarmmanagergui_minValidAlarmDataPercentage', 'Minimum Valid Alarm Data Percentage'),
        ('alarmmanagergui_monitoredAttribute', 'Monitored Attribute'),
        ('alarmmanagergui_mustBeANumericValue', 'must be a numeric value'),
        ('alarmmanagergui_mustBeAnIntegerValue', 'must be an integer value'),
        ('alarmmanagergui_mustBeSet', 'must be set'),
        ('alarmmanagergui_addTextTooLong', 'Additional Text is: %s characters.  It cannot be longer than %s characters.'),
        ('alarmmanagergui_mustBeSpecified', 'must be specified'),
        ('alarmmanagergui_name', 'Name'),
        ('alarmmanagergui_networkElement', 'Network Element'),
        ('alarmmanagergui_networkElementsAvailable', 'Network Elements Available'),
        ('alarmmanagergui_networkElementsSelected', 'Network Elements Selected'),
        ('alarmmanagergui_networkFilter', 'Network Filter'),
        ('alarmmanagergui_networkFilterSelection', 'Network Filter Selection'),
        ('alarmmanagergui_networkObjectClass', 'Network Object Class'),
        ('alarmmanagergui_networkObjectInstance', 'Network Object Instance Mapping'),
        ('alarmmanagergui_new', 'New'),
        ('alarmmanagergui_newAlarmTemplate', 'New Alarm Template'),
        ('alarmmanagergui_no', 'No'),
        ('alarmmanagergui_normal', 'Normal'),
        ('alarmmanagergui_ok', 'OK'),
        ('alarmmanagergui_options', 'Options'),
        ('alarmmanagergui_paramEditDialogTitle', 'Edit Parameter'),
        ('alarmmanagergui_paramIncompleteDefinition', 'Incomplete Parameter Definition'),
        ('alarmmanagergui_paramLabelId', 'Parameter ID'),
        ('alarmmanagergui_paramLabelType', 'Type'),
        ('alarmmanagergui_paramLabelConstantValue', 'Constant Value:'),
        ('alarmmanagergui_paramLabelParameterValue', 'Parameter Value:'),
        ('alarmmanagergui_paramListLabel', 'Parameters'),
        ('alarmmanagergui_paramOffsetInvalid', 'Parameter value offset must be numeric'),
        ('alarmmanagergui_paramOffsetLabel', 'days'),
        ('alarmmanagergui_paramTypeNotSelected', 'Parameter type not selected'),
        ('alarmmanagergui_paramValueLabel', 'Value'),
        ('alarmmanagergui_paramValueNotEntered', 'Parameter value not entered'),
        ('alarmmanagergui_paramValueNotSelected', 'Parameter value not selected'),
        ('alarmmanagergui_probableCause', 'Probable Cause'),
        ('alarmmanagergui_reloginPrompt', 'Do you wish to re-login?'),
        ('alarmmanagergui_refresh', 'Refresh'),
        ('alarmmanagergui_report', 'Report'),
        ('alarmmanagergui_reports', 'Reports'),
        ('alarmmanagergui_reportMappingListDesc', 'Report Mappings'),
        ('alarmmanagergui_reportMappingDialogTitle', 'Report Mapping Dialog'),
        ('alarmmanagergui_reportMappingLabel', 'Mapping Name'),
        ('alarmmanagergui_reportEnterMappingName', 'Please enter a report mapping name'),
        ('alarmmanagergui_reportIncompleteMapping', 'Incomplete Report Mapping'),
        ('alarmmanagergui_reportMappingNameExists', 'The report mapping name already exists'),
        ('alarmmanagergui_reportDefinitionNameLabel', 'Report Definition Name'),
        ('alarmmanagergui_reportNameNotSelected', 'Please select a report to Edit'),
        ('alarmmanagergui_reportParametersEdited', 'Are you sure you want to bin the edited parameters?'),
        ('alarmmanagergui_reportParametersEditedTitle', 'Report Parameter Editor'),
        ('alarmmanagergui_reportPredicates', 'Report Predicates'),
        ('alarmmanagergui_reportTreeLabel', 'Report Definition Tree'),
        ('alarmmanagergui_reportDefinitionVersionLabel', 'Report Definition Version'),
        ('alarmmanagergui_ruleset', 'Ruleset'),
        ('alarmmanagergui_save', 'Save'),
        ('alarmmanagergui_saveAs', 'Save As'),
        ('alarmmanagergui_saveTo', 'Save To'),
        ('alarmmanagergui_saveBeforeActivate', 'Please save the alarm definition before attempting activation'),
        ('alarmmanagergui_schedAlarmDefinitions', 'Scheduling Alarm Definitions'),
        ('alarmmanagergui_schedMethod', 'Scheduling Method'),
        ('alarmmanagergui_sec', 'sec'),
        ('alarmmanagergui_specificSchedInfo', 'Specific Scheduling Information'),
        ('alarmmanagergui_startEvaluation', 'Start Evaluation'),
        ('alarmmanagergui_stopEvaluation', 'Stop Evaluation'),
        ('alarmmanagergui_tableName', 'Table Name'),
        ('alarmmanagergui_templateName', 'Template Name'),
        ('alarmmanagergui_templateToolSecurityCheckFailed', 'Cannot verify that user can use the alarm template tool'),
        ('alarmmanagergui_templateNameExists', 'The Alarm Template name already exists. Do you want to create a new version?'),
        ('alarmmanagergui_templateVersion', 'Template Version'),
        ('alarmmanagergui_templates', 'Templates'),
        ('alarmmanagergui_timeBased', 'Time Based'),
        ('alarmmanagergui_timeOrEventBased', 'Time or Event Based'),
        ('alarmmanagergui_true', 'True'),
        ('alarmmanagergui_type', 'Type'),
        ('alarmmanagergui_update', 'Update'),
        ('alarmmanagergui_updateNotAllowed', 'Unable to update an active alarm definition.'),
        ('alarmmanagergui_useTrendIndication', 'Use Trend Indication'),
        ('alarmmanagergui_userCannotChange', 'User cannot change'),
        ('alarmmanagergui_userDefined', 'User Defined'),
        ('alarmmanagergui_validationFailed', 'validation failed'),
        ('alarmmanagergui_version', 'Version'),
        ('alarmmanagergui_view', 'View'),
        ('alarmmanagergui_warning', 'Warning'),
        ('alarmmanagergui_x733', 'X.733'),
        ('alarmmanagergui_yes', 'Yes'),
        ('alarmmanagergui_reportname', 'Report Name'),
        ('alarmmanagergui_associatedReport', 'Associated Report'),
        ('alarmmanagergui_alarm_template_dlg_ok_button_tooltip', 'Ok'),
        ('alarmmanagergui_alarm_template_dlg_cancel_button_tooltip', 'Cancel'),
        ('alarmmanagergui_new_alarm_template_dlg_ok_button_tooltip', 'Ok'),
        ('alarmmanagergui_new_alarm_template_dlg_cancel_button_tooltip', 'Cancel'),
        ('alarmmanagergui_attribute_filter_tab_cancel_button_tooltip', 'Cancel'),
        ('alarmmanagergui_attribute_filter_tab_new_button_tooltip', 'New'),
        ('alarmmanagergui_attribute_filter_tab_ok_button_tooltip', 'Ok'),
        ('alarmmanagergui_network_filter_tab_add_button_tooltip', 'Add'),
        ('alarmmanagergui_network_filter_tab_delete_button_tooltip', 'Delete'),
        ('alarmmanagergui_associatedreport_removed', 'Associated Report has been removed.Click on Save Button to commit the changes')
    ) AS s (MESSAGE_ID, MESSAGE)
    WHERE NOT EXISTS (SELECT * FROM trans_data_en_gb t WHERE t.MESSAGE_ID = s.MESSAGE_ID);

-- The English texts of the alarm viewer (022, AlarmViewerLog: its menus, titles, prompts and log messages) and of
-- its access module (021, AlarmViewerAccessLog: e.g. the text of a refused sign-in), as EnglishEIXDGenerator gives them.
INSERT INTO trans_data_en_gb (MESSAGE_ID, MESSAGE)
    SELECT * FROM (VALUES
        ('alarmviewer_loaderLock', 'Loader lock is obtained by %s button'),
        ('alarmviewer_operationEnd', 'End of operation: %s'),
        ('alarmviewer_operationStart', 'Start of operation: %s'),
        ('alarmviewer_appExit', 'Metrica Alarm viewer exits'),
        ('alarmviewer_appRunning', 'Metrica Alarm Viewer is running'),
        ('alarmviewer_appStopped', 'Metrica Alarm Viewer stopped'),
        ('alarmviewer_appTerminated', 'Metrica Alarm Viewer will terminate'),
        ('alarmviewer_badColorCode', 'Bad color code for AlarmViewer display. Using default color instead'),
        ('alarmviewer_failedPropertyAccess', 'Failed to access AlarmViewer property'),
        ('alarmviewer_alarmClearFailure', 'Clear Alarm Failed!'),
        ('alarmviewer_errorMsg', 'Error in Alarm Viewer: %s '),
        ('alarmviewer_cannotGetImageError', 'Could not get image %s'),
        ('alarmviewer_couldNotInitMainFrame', 'Could not initialise main frame'),
        ('alarmviewer_recoverableException', 'Recoverable Exception: %e'),
        ('alarmviewer_rendererClassNotFound', ' Renderer class not found '),
        ('alarmviewer_systemErrorAlarmService', '<html>A system error has been received, it may be because the<br> alarmservice is not running, the error details are : <br> </html>'),
        ('alarmviewer_alarmViewerAccessNotFound', 'Could not find Alarm Viewer Access in the Naming Service'),
        ('alarmviewer_appCreationFailed', 'Failed to initialize the Alarm Viewer Application'),
        ('alarmviewer_baseAlarmErr', 'Failed to set base alarm'),
        ('alarmviewer_fatalException', 'Fatal Exception: %e'),
        ('alarmviewer_localeNameErr', 'Error in getting user language locale name'),
        ('alarmviewer_acknowledgedByUser', 'Acknowledged by user'),
        ('alarmviewer_alarmDefNotFound', 'Could not find alarm definition'),
        ('alarmviewer_associatedReports', 'Report Mappings'),
        ('alarmviewer_reportsUnavailable', 'Reports Unavailable'),
        ('alarmviewer_comment', 'Comment'),
        ('alarmviewer_appName', 'Metrica Alarm Viewer'),
        ('alarmviewer_objClassFilterTitle', 'Object Class Filter'),
        ('alarmviewer_objClassFilterInfo', 'Object Class Filter Information'),
        ('alarmviewer_objClassFilterDlgError', 'Error creating Object Class visibility filter dialog'),
        ('alarmviewer_objClassFilterHelpError', 'bject Class filter dialog help page is not available. URL is incomplete due to missing property'),
        ('alarmviewer_pollingSizeTitle', 'Polling Size Filter '),
        ('alarmviewer_pollingSizeInfo', 'Polling Size Filter Information'),
        ('alarmviewer_PollingSizeDlgError', 'Error creating Polling Size filter dialog'),
        ('alarmviewer_PollingSizeHelpError', 'Polling Size filter dialog help page is not available. URL is incomplete due to missing property'),
        ('alarmviewer_preferencesTitle', 'Alarm Viewer Preferences '),
        ('alarmviewer_preferencesInfo', 'Alarm Viewer Preference Information'),
        ('alarmviewer_PreferencesDlgError', 'Error creating Alarm Viewer Preferences dialog'),
        ('alarmviewer_PreferencesHelpError', 'Alarm Viewer Preferences dialog help page is not available. URL is incomplete due to missing property'),
        ('alarmviewer_objNameFilterTitle', 'Object Name Filter'),
        ('alarmviewer_objNameFilterInfo', 'Object Name Filter Information'),
        ('alarmviewer_objNameFilterDlgError', 'Error creating Object Name filter dialog'),
        ('alarmviewer_objNameFilterHelpError', 'Object Name filter dialog help page is not available. URL is incomplete due to missing property'),
        ('alarmviewer_columnVisibilityFilter', 'Column Visibility Filter'),
        ('alarmviewer_columnVisibilityFilterSet', 'Set table columns'),
        ('alarmviewer_columnVisibilityFilterError', 'Error creating column visibility filter dialog'),
        ('alarmviewer_columnVisibilityFilterHelpError', 'Column visibility filter dialog help page is not available. URL is incomplete due to missing property'),
        ('alarmviewer_ageFilterTitle', 'Age Filter'),
        ('alarmviewer_ageFilterInfo', 'Age Filter Information'),
        ('alarmviewer_ageFilterDlgError', 'Error creating Age visibility filter dialog'),
        ('alarmviewer_ageFilterHelpError', 'Age filter dialog help page is not available. URL is incomplete due to missing property'),
        ('alarmviewer_severityFilterTitle', 'Severity Filter'),
        ('alarmviewer_severityFilterInfo', 'Severity Filter Information'),
        ('alarmviewer_severityVisibilityFilterDlgError', 'Error creating Severity visibility filter dialog'),
        ('alarmviewer_severityFilterHelpError', 'Severity filter dialog help page is not available. URL is incomplete due to missing property'),
        ('alarmviewer_notifyDlgDisappear', 'notifyDlgDisappear()'),
        ('alarmviewer_notifyDlgOnScreen', 'notifyDlgOnScreen()'),
        ('alarmviewer_ageFilterDlgTitle', 'Age Criteria'),
        ('alarmviewer_ageFulterDlgHeading', 'Select the age criteria for alarms to be displayed in the Viewer'),
        ('alarmviewer_alarmNetworkClassFilterDlgTitle', 'Alarm Object Class Filter'),
        ('alarmviewer_alarmNetworkClassFilterDlgHeading', 'Alarm Viewer Object Class Filter'),
        ('alarmviewer_alarmObjectNameFilterDlgTitle', 'Alarm Object Name Filter'),
        ('alarmviewer_alarmObjectNameFilterInfoLabel', '<html> Wildcards : * or % = any string, ? = any character,<br>  \\  =  escape for literals *,%,?,\\</html>'),
        ('alarmviewer_alarmObjectNameFilterLabel', 'Object Name Filter:'),
        ('alarmviewer_alarmPreferencesDlgTitle', 'Alarm Viewer Preferences'),
        ('alarmviewer_alarmPreferencesLabel', 'Column Width Mode'),
        ('alarmviewer_alarmPreferencesUseAutoResize', 'Automatically resize Columns'),
        ('alarmviewer_alarmPreferencesUseScrollbar', 'Use a Scrollbar'),
        ('alarmviewer_alarmPollingSizeDlgTitle', 'Alarm Polling Size Filter'),
        ('alarmviewer_alarmPollingSizeDlgHeading', '<html>Select the number of alarms to<br>be displayed in the Alarm viewer,<br>the maximum value is '),
        ('alarmviewer_alarmPollingSizeLabel', 'Polling Size'),
        ('alarmviewer_alarmPollingSizeRange', 'The Polling size value must be an Integer in the range 1 to '),
        ('alarmviewer_alarmColumnVisibilityFilterDlgTitle', 'Column Visibility Filter'),
        ('alarmviewer_alarmColumnVisibilityFilterDlgHeading', 'Select columns to be displayed in the Alarm Viewer'),
        ('alarmviewer_alarmPerceivedSeverityFilterDlgTitle', 'Alarms Perceived Severity'),
        ('alarmviewer_alarmPerceivedSeverityFilterDlgHeading', 'Select alarms to be displayed in the Alarm Viewer according to the perceived severity'),
        ('alarmviewer_alarmPerceivedSeverityFilterSelectedColumnName', 'Selected Severities: '),
        ('alarmviewer_alarmPerceivedSeverityFilterUnselectedColumnName', 'Unselected Severities: '),
        ('alarmviewer_alarmNetworkClassFilterSelectedColumnName', 'Selected Object Classes: '),
        ('alarmviewer_alarmNetworkClassFilterUnselectedColumnName', 'Unselected Object Classes: '),
        ('alarmviewer_alarmColumnVisibilityFilterSelectedColumnName', 'Selected Columns: '),
        ('alarmviewer_alarmColumnVisibilityFilterUnselectedColumnName', 'Unselected Columns: '),
        ('alarmviewer_confirmExit', 'Confirm exit'),
        ('alarmviewer_exitConfirmationPrompt', 'Are you sure you want to exit application?'),
        ('alarmviewer_error', 'Error'),
        ('alarmviewer_pauseOff', 'Pause Off'),
        ('alarmviewer_pauseOn', 'Pause On'),
        ('alarmviewer_rewind', 'Rewind'),
        ('alarmviewer_forward', 'Forward'),
        ('alarmviewer_loginFailed', 'Login failed'),
        ('alarmviewer_invalidSession', 'Session has either expired or been terminated'),
        ('alarmviewer_reloginPrompt', 'Your session is no longer valid. Do you wish to re-login?'),
        ('alarmviewer_relogin', 'Attempts to re-login session'),
        ('alarmviewer_acknowledgeAlarm', 'Acknowledge Alarm'),
        ('alarmviewer_clearAlam', 'Clear Alarm'),
        ('alarmviewer_clear', 'Clear'),
        ('alarmviewer_acknowledge', 'Acknowledge'),
        ('alarmviewer_acknowledgeWithComment', 'Acknowledge with comment..'),
        ('alarmviewer_reAcknowledgeError', 'Alarm is already acknowledged'),
        ('alarmviewer_acknowledgeMenuMsg', 'User does not have required capabilities to acknowledge the alarm'),
        ('alarmviewer_clearMenuMsg', 'User does not have required capabilities to clear the alarm'),
        ('alarmviewer_reClearError', 'Alarm is already cleared'),
        ('alarmviewer_operationClearAlarmError', 'Alarm is already cleared. No operations are allowed on cleared alarms'),
        ('alarmviewer_file', 'File'),
        ('alarmviewer_options', 'Options'),
        ('alarmviewer_fitColumns', 'Fit Columns to Window'),
        ('alarmviewer_filter', 'Filter'),
        ('alarmviewer_help', 'Help'),
        ('alarmviewer_exitApplication', 'Exit Application'),
        ('alarmviewer_exit', 'Exit'),
        ('alarmviewer_about', 'About'),
        ('alarmviewer_aboutVersionInfo', 'Version Information'),
        ('alarmviewer_helpTopics', 'Help Topics'),
        ('alarmviewer_helpPageError', 'Alarm Viewer help page is not available. URL is incomplete due to missing property'),
        ('alarmviewer_statusPauseOn', 'Pause On'),
        ('alarmviewer_statusPauseOff', 'Pause Off'),
        ('alarmviewer_statusLoadingAlarms', 'Loading alarms...'),
        ('alarmviewer_statusLoadingNextAlarms', 'Loading alarms...'),
        ('alarmviewer_statusLoadingPreviousAlarms', 'Loading alarms...'),
        ('alarmviewer_statusNumAlarmsLoaded', ' alarms loaded'),
        ('alarmviewer_statusAlarmsLoaded', ' alarms loaded in '),
        ('alarmviewer_timeInMiliseconds', ' ms'),
        ('alarmviewer_loadPreviousAlarms', 'Load Previous Alarms'),
        ('alarmviewer_pauseResumeAlarms', 'Pause/Resume Polling Alarms'),
        ('alarmviewer_loadNextAlarm', 'Load Next Alarms'),
        ('alarmviewer_nextTable', 'Next table'),
        ('alarmviewer_previousTable', 'Previous table'),
        ('alarmviewer_loadInfo', 'Load Information'),
        ('alarmviewer_setuserfiltertask1', 'Saving user settings'),
        ('alarmvieweraccess_creating', 'Creating a new instance of %s'),
        ('alarmvieweraccess_created', 'Created a new instance of %s'),
        ('alarmvieweraccess_operationEnd', 'End of operation: %s'),
        ('alarmvieweraccess_operationStart', 'Start of operation: %s'),
        ('alarmvieweraccess_sql', 'The SQL statement: %s'),
        ('alarmvieweraccess_alarmServiceFound', 'Found Alarm Service'),
        ('alarmvieweraccess_alarmServiceNotFound', 'Alarm Service not found'),
        ('alarmvieweraccess_appName', 'Metrica Alarm Viewer'),
        ('alarmvieweraccess_appSessionNotValid', 'Application is not valid'),
        ('alarmvieweraccess_appSessionTerminated', 'The application session has been terminated'),
        ('alarmvieweraccess_appSessionTimedOut', 'The application session has timed-out'),
        ('alarmvieweraccess_appSessionValidationFailed', 'Failed to validate user'),
        ('alarmvieweraccess_userCannotAccessGUI', 'The user cannot access the data for the specified action'),
        ('alarmvieweraccess_userCannotViewGUI', 'The user cannot view the GUI'),
        ('alarmvieweraccess_userCanViewGUI', 'User can view Alarm Viewer'),
        ('alarmvieweraccess_errorMsg', 'Error in Alarm Viewer Access: %s'),
        ('alarmvieweraccess_recoverableException', 'Recoverable Exception: %e'),
        ('alarmvieweraccess_fatalException', 'Fatal Exception: %e')
    ) AS s (MESSAGE_ID, MESSAGE)
    WHERE NOT EXISTS (SELECT * FROM trans_data_en_gb t WHERE t.MESSAGE_ID = s.MESSAGE_ID);
