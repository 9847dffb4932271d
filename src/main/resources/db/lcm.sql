-- Loader Configuration Manager (006): its property-service context and the base of the name it binds
-- in the naming service (the host name is appended), the one LCMResolver lists and strips. Run from
-- db/metrica.sql, so each row is inserted only while its key is missing.
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, 'com.renlalio.metrica.dbloader.lcm', p.id
    FROM propertyservice_context p
    WHERE p.context_name = 'com.renlalio.metrica'
      AND NOT EXISTS (SELECT * FROM propertyservice_context c WHERE c.context_name = 'com.renlalio.metrica.dbloader.lcm');

INSERT INTO propertyservice_type (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    SELECT 'lcm_baseNaming', 'ADMIN', 'String', NULL, 'LCM name base', 0, 255 FROM DUAL
    WHERE NOT EXISTS (SELECT * FROM propertyservice_type t WHERE t.type_name = 'lcm_baseNaming');

INSERT INTO propertyservice_property (property_name, context_id, type_name, group_name, value, lastupdate_date, is_read_only)
    SELECT 'lcm_baseNaming', c.id, 'lcm_baseNaming', 'ADMIN', 'metrica/dbloader/lcm/LoaderConfigurationManager_', 0, FALSE
    FROM propertyservice_context c
    WHERE c.context_name = 'com.renlalio.metrica.dbloader.lcm'
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = 'lcm_baseNaming' AND p.context_id = c.id);

-- The LCM's own tables, with the columns its SQL names. lc_datasource and lc_loader_config rows are
-- inserted with id 0 (a SERIAL), numbered by the SerialTrigger stand-in from <table>_SERIAL; ruleset
-- and rehoming attribute ids come from the sequences lc_ruleset_seq and lc_rehoming_attributes_seq.
CREATE TABLE IF NOT EXISTS lc_datasource (
    datasource_id      INT PRIMARY KEY,
    datasource_name    VARCHAR(255) NOT NULL,
    datasource_version VARCHAR(255) NOT NULL,
    description        VARCHAR(255),
    techpack_name      VARCHAR(255) NOT NULL,
    techpack_version   VARCHAR(255) NOT NULL,
    technology         VARCHAR(255),
    vendor             VARCHAR(255),
    input_src_type     VARCHAR(255),
    character_set      VARCHAR(255),
    event_channel_name VARCHAR(255),
    alarm_channel_name VARCHAR(255)
);
CREATE SEQUENCE IF NOT EXISTS lc_datasource_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS lc_datasource_serial_trigger BEFORE INSERT ON lc_datasource
    FOR EACH ROW CALL 'standin.informix.SerialTrigger';

CREATE TABLE IF NOT EXISTS lc_ruleset (
    ruleset_id    INT PRIMARY KEY,
    datasource_id INT NOT NULL,
    description   VARCHAR(255),
    type          VARCHAR(255)
);
CREATE SEQUENCE IF NOT EXISTS lc_ruleset_seq START WITH 1;

CREATE TABLE IF NOT EXISTS lc_loader_config (
    loader_config_id   INT PRIMARY KEY,
    loader_config_name VARCHAR(255) NOT NULL,
    datasource_id      INT NOT NULL,
    dir_path           VARCHAR(1024),
    timezone           VARCHAR(64),
    error_action_type  VARCHAR(64)
);
CREATE SEQUENCE IF NOT EXISTS lc_loader_config_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS lc_loader_config_serial_trigger BEFORE INSERT ON lc_loader_config
    FOR EACH ROW CALL 'standin.informix.SerialTrigger';

CREATE TABLE IF NOT EXISTS lc_loadmap (
    ruleset_id         INT NOT NULL,
    blockname          VARCHAR(255) NOT NULL,
    tabname            VARCHAR(255) NOT NULL,
    colname            VARCHAR(255) NOT NULL,
    colalias           VARCHAR(255) NOT NULL,
    coltype            VARCHAR(64),
    colorder           INT,
    update_flag        INT,
    expression         VARCHAR(4000),
    default_expression VARCHAR(4000),
    validation_rule    VARCHAR(4000),
    update_mode        VARCHAR(64),
    active             BOOLEAN,
    customised_flag    VARCHAR(8),
    rehome             CHAR(1),
    PRIMARY KEY (ruleset_id, blockname, tabname, colname, colalias)
);

CREATE TABLE IF NOT EXISTS lc_event_keys (
    ruleset_id        INT NOT NULL,
    object_name       VARCHAR(255) NOT NULL,
    event_key         VARCHAR(255) NOT NULL,
    event_type        VARCHAR(255),
    event_name        VARCHAR(255),
    event_domain_name VARCHAR(255),
    PRIMARY KEY (ruleset_id, object_name, event_key)
);

CREATE TABLE IF NOT EXISTS lc_relations (
    source_tabname VARCHAR(255),
    nc_tabname     VARCHAR(255) NOT NULL,
    access_key     VARCHAR(255) NOT NULL,
    master_tabname VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS lc_reread (
    datasource_id INT NOT NULL,
    last_read     TIMESTAMP NOT NULL,
    action        VARCHAR(64) NOT NULL
);

CREATE SEQUENCE IF NOT EXISTS lc_rehoming_attributes_seq START WITH 1;
CREATE TABLE IF NOT EXISTS lc_rehoming_attributes (
    rehoming_attribute_id INT DEFAULT NEXT VALUE FOR lc_rehoming_attributes_seq PRIMARY KEY,
    table_name            VARCHAR(255) NOT NULL,
    column_name           VARCHAR(255) NOT NULL
);

-- The loader alarms of each ruleset, and the copies kept while a ruleset is unloaded.
CREATE TABLE IF NOT EXISTS lc_alarm_definitions (
    ruleset_id         INT NOT NULL,
    alarm_id           INT NOT NULL,
    enabled            VARCHAR(8),
    object_name        VARCHAR(255),
    scope              VARCHAR(255),
    validity           INT,
    stability          INT,
    req_stability_data INT,
    al_key             VARCHAR(255),
    al_key_class       VARCHAR(255),
    al_name            VARCHAR(255),
    al_type            VARCHAR(255),
    cause              VARCHAR(255),
    usetrend           VARCHAR(8),
    reportpred         VARCHAR(8),
    domain_name        VARCHAR(255),
    report_id          INT,
    PRIMARY KEY (ruleset_id, alarm_id)
);
CREATE TABLE IF NOT EXISTS lc_unloaded_alarm_definitions AS SELECT * FROM lc_alarm_definitions WITH NO DATA;

CREATE TABLE IF NOT EXISTS lc_alarm_severity (
    ruleset_id    INT NOT NULL,
    alarm_id      INT NOT NULL,
    sequence      INT NOT NULL,
    severity      VARCHAR(32),
    al_expression VARCHAR(4000),
    al_value      VARCHAR(255),
    al_text       VARCHAR(4000),
    PRIMARY KEY (ruleset_id, alarm_id, sequence)
);
CREATE TABLE IF NOT EXISTS lc_unloaded_alarm_severity AS SELECT * FROM lc_alarm_severity WITH NO DATA;

CREATE TABLE IF NOT EXISTS lc_alarm_states (
    ruleset_id          INT NOT NULL,
    alarm_id            INT NOT NULL,
    key_value           VARCHAR(255),
    object_name         VARCHAR(255),
    state_sequence      INT,
    timestamp           INT,
    al_predicate_result VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS lc_unloaded_alarm_states AS SELECT * FROM lc_alarm_states WITH NO DATA;

CREATE TABLE IF NOT EXISTS lc_unloaded_rulesets (
    ruleset_id         INT PRIMARY KEY,
    techpack_name      VARCHAR(255),
    datasource_name    VARCHAR(255),
    type               VARCHAR(255),
    techpack_version   VARCHAR(255),
    datasource_version VARCHAR(255),
    technology         VARCHAR(255),
    vendor             VARCHAR(255),
    event_channel_name VARCHAR(255),
    alarm_channel_name VARCHAR(255)
);

-- While the LCM has no data source it gets an example, which its data source, loadmap and event key
-- queries read: the loader of the meta layer's example table cell_traffic_raw (techpack gsm 1.0), with
-- its ruleset, one loadmap entry and one event key.
INSERT INTO lc_datasource (datasource_id, datasource_name, datasource_version, description, techpack_name, techpack_version,
                           technology, vendor, input_src_type, character_set, event_channel_name, alarm_channel_name)
    SELECT 0, 'cell_traffic', '1.0', 'Cell traffic', 'gsm', '1.0', 'GSM', 'example', 'file', 'UTF-8',
           'NGN/EventChannel', 'NGN/AlarmChannel' FROM DUAL
    WHERE NOT EXISTS (SELECT * FROM lc_datasource);
INSERT INTO lc_ruleset (ruleset_id, datasource_id, description, type)
    SELECT NEXT VALUE FOR lc_ruleset_seq, d.datasource_id, 'Cell traffic', 'raw' FROM lc_datasource d
    WHERE d.datasource_name = 'cell_traffic' AND NOT EXISTS (SELECT * FROM lc_ruleset);
INSERT INTO lc_loadmap (ruleset_id, blockname, tabname, colname, colalias, coltype, colorder, update_flag, expression,
                        default_expression, validation_rule, update_mode, active, customised_flag, rehome)
    SELECT r.ruleset_id, 'cell', 'cell_traffic_raw', 'tch_request', 'tch_request', 'int', 1, 0, 'tch_request', '0',
           'none', 'sum', TRUE, 'N', 'N' FROM lc_ruleset r
    WHERE r.description = 'Cell traffic' AND NOT EXISTS (SELECT * FROM lc_loadmap);
INSERT INTO lc_event_keys (ruleset_id, object_name, event_key, event_type, event_name, event_domain_name)
    SELECT r.ruleset_id, 'cell', 'cell_name', 'QualityOfService', 'cell', 'NGN' FROM lc_ruleset r
    WHERE r.description = 'Cell traffic' AND NOT EXISTS (SELECT * FROM lc_event_keys);
