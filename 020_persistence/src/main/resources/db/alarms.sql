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
-- for trap exports (it is not started here); the alarm viewer's block sizes and logging.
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
        ('alarmvieweraccess_maximumPollingSize', 'ADMIN', 'String', NULL, 'Most alarms per block', 0, 8)
    ) AS s (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    WHERE NOT EXISTS (SELECT * FROM propertyservice_type t WHERE t.type_name = s.type_name);

INSERT INTO propertyservice_property (property_name, context_id, type_name, group_name, value, lastupdate_date, is_read_only)
    SELECT s.property_name, c.id, s.property_name, 'ADMIN', s.value, 0, FALSE
    FROM (VALUES
        ('com.renlalio.metrica.alarms.alarmservice', 'alarmservice_alarmStateTable', 'as_alarm_state'),
        ('com.renlalio.metrica.alarms.alarmservice', 'alarmservice_loaderAlarmDefinitionTable', 'as_loader_alarm_definitions'),
        ('com.renlalio.metrica.alarms.alarmservice', 'alarmservice_loaderAlarmSeverityTable', 'as_loader_alarm_severities'),
        ('com.renlalio.metrica.external.snmpservice', 'snmpservice_available', 'false'),
        ('com.renlalio.metrica.alarms.alarmviewer', 'alarmvieweraccess_defaultPollingSize', '50'),
        ('com.renlalio.metrica.alarms.alarmviewer', 'alarmvieweraccess_maximumPollingSize', '500'),
        ('com.renlalio.metrica.alarms.alarmviewer', 'logservice_logLevel', 'INFO'),
        ('com.renlalio.metrica.alarms.alarmviewer', 'logservice_logType', 'SYSTEM_OUT')
    ) AS s (context_name, property_name, value), propertyservice_context c
    WHERE c.context_name = s.context_name
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = s.property_name AND p.context_id = c.id);

-- The alarm viewer's online help (the web server of the README): host, path and pages.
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
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_overviewHelpPage', 'overview.html'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_columnFilterHelpPage', 'columnfilter.html'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_alarmTypeFilterHelpPage', 'alarmtypefilter.html'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_alarmPollingSizeFilterHelpPage', 'pollingsizefilter.html'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_alarmPreferencesHelpPage', 'preferences.html'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_alarmObjectNameFilterHelpPage', 'objectnamefilter.html'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_alarmNameFilterHelpPage', 'alarmnamefilter.html'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_channelFilterHelpPage', 'channelfilter.html'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_ageFilterHelpPage', 'agefilter.html'),
        ('com.renlalio.metrica.alarms.alarmviewer.help', 'alarmviewer_severityFilterHelpPage', 'severityfilter.html')
    ) AS s (context_name, property_name, value), propertyservice_context c
    WHERE c.context_name = s.context_name
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = s.property_name AND p.context_id = c.id);

-- The alarm viewer keeps each user's filters as properties of the type String (group USER, context
-- user.<user>.AlarmViewer.<viewer>); a value is at most 2047 characters, the longest a String type allows.
INSERT INTO propertyservice_type (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    SELECT 'String', 'USER', 'String', NULL, 'Text', 0, 2047 FROM DUAL
    WHERE NOT EXISTS (SELECT * FROM propertyservice_type t WHERE t.type_name = 'String');
