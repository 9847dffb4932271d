-- Report library service (086): the tables of the CMP entity beans RpRlReportDescription, RpRlReportDefinition,
-- RpRlReportStyleMap, RpRlStyleTemplateDescription and RpRlStyleTemplateDefinition (ejb-cmp.properties beside
-- the beans). Their ids are Informix SERIALs: a row inserted with 0 is numbered by the SerialTrigger stand-in
-- from <table>_serial. A definition or style map names its description by its id. Run from db/metrica.sql.
CREATE TABLE IF NOT EXISTS rp_rl_report_description (
    id                     BIGINT PRIMARY KEY,
    report_id              VARCHAR(255) UNIQUE,
    report_label           VARCHAR(255),
    description            VARCHAR(2000),
    lastmodified_datetime  TIMESTAMP,
    is_deleted             BOOLEAN
);
CREATE SEQUENCE IF NOT EXISTS rp_rl_report_description_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rp_rl_report_description_serial_trigger BEFORE INSERT
    ON rp_rl_report_description FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rp_rl_report_definition (
    id                     BIGINT PRIMARY KEY,
    version_id             INT,
    version_timestamp      TIMESTAMP,
    is_definition_deleted  BOOLEAN,
    parameter_xml          CLOB,
    representation_xml     CLOB,
    report_description_id  BIGINT
);
CREATE SEQUENCE IF NOT EXISTS rp_rl_report_definition_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rp_rl_report_definition_serial_trigger BEFORE INSERT
    ON rp_rl_report_definition FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rp_rl_style_template_description (
    id                     BIGINT PRIMARY KEY,
    style_template_id      VARCHAR(255) UNIQUE,
    style_template_label   VARCHAR(255),
    description            VARCHAR(2000),
    lastmodified_datetime  TIMESTAMP,
    is_default_template    BOOLEAN,
    is_deleted             BOOLEAN
);
CREATE SEQUENCE IF NOT EXISTS rp_rl_style_template_description_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rp_rl_style_template_description_serial_trigger BEFORE INSERT
    ON rp_rl_style_template_description FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rp_rl_style_template_definition (
    id                     BIGINT PRIMARY KEY,
    version_id             INT,
    version_timestamp      TIMESTAMP,
    is_definition_deleted  BOOLEAN,
    style_template_xml     CLOB,
    style_template_description_id BIGINT
);
CREATE SEQUENCE IF NOT EXISTS rp_rl_style_template_definition_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rp_rl_style_template_definition_serial_trigger BEFORE INSERT
    ON rp_rl_style_template_definition FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rp_rl_report_style_map (
    id                     BIGINT PRIMARY KEY,
    component_id           VARCHAR(255),
    style_reference        VARCHAR(255),
    report_description_id  BIGINT,
    style_template_description_id BIGINT
);
CREATE SEQUENCE IF NOT EXISTS rp_rl_report_style_map_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rp_rl_report_style_map_serial_trigger BEFORE INSERT
    ON rp_rl_report_style_map FOR EACH ROW CALL 'standin.informix.SerialTrigger';
