-- Report server stores (091): the tables of the CMP entity beans StoredParameterSet, StoredGeneratedReportSet,
-- StoredGeneratedReport and StoredRegistrationSet (ejb-cmp.properties beside each bean). The ids of the
-- parameter sets, report sets and registrations are Informix SERIALs: a row inserted with 0 is numbered by
-- the SerialTrigger stand-in from <table>_serial; a generated report takes the id of its report set.
-- Run from db/metrica.sql.
CREATE TABLE IF NOT EXISTS rs_stored_parameter_set (
    id                       INT PRIMARY KEY,
    parameter_set_xml        CLOB,
    report_parameters_xml    CLOB,
    report_def_id            VARCHAR(255),
    report_def_version_id    INT,
    user_id                  VARCHAR(255),
    label                    VARCHAR(255),
    report_generation_type   BIGINT,
    removal_requested_status BOOLEAN,
    removed_status           BOOLEAN,
    date_entered             BIGINT,
    domain_list              CLOB
);
CREATE SEQUENCE IF NOT EXISTS rs_stored_parameter_set_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rs_stored_parameter_set_serial_trigger BEFORE INSERT
    ON rs_stored_parameter_set FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rs_stored_generated_report_set (
    id                 BIGINT PRIMARY KEY,
    parameter_store_id INT,
    user_id            VARCHAR(255),
    label_data_xml     CLOB,
    date_entered       BIGINT
);
CREATE SEQUENCE IF NOT EXISTS rs_stored_generated_report_set_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rs_stored_generated_report_set_serial_trigger BEFORE INSERT
    ON rs_stored_generated_report_set FOR EACH ROW CALL 'standin.informix.SerialTrigger';
CREATE TABLE IF NOT EXISTS rs_stored_generated_report (
    id                        BIGINT PRIMARY KEY,
    generated_report_store_id BIGINT,
    storage_version           VARCHAR(255),
    storage_string            VARCHAR(1000),
    column_mapping_xml        CLOB,
    is_deleted                BOOLEAN
);
CREATE TABLE IF NOT EXISTS rs_stored_registration_set (
    id                 INT PRIMARY KEY,
    parameter_store_id INT,
    task_class_name    VARCHAR(255),
    user_id            VARCHAR(255),
    date_entered       BIGINT
);
CREATE SEQUENCE IF NOT EXISTS rs_stored_registration_set_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS rs_stored_registration_set_serial_trigger BEFORE INSERT
    ON rs_stored_registration_set FOR EACH ROW CALL 'standin.informix.SerialTrigger';

-- The clean-up tool's setting: generated reports older than this many days are removed
-- (reporting_daysToKeepGeneratedReports, context com.renlalio.metrica.reporting.reportservice).
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, s.context_name, p.id
    FROM (VALUES
        ('com.renlalio.metrica.reporting', 'com.renlalio.metrica')
    ) AS s (context_name, parent_name), propertyservice_context p
    WHERE p.context_name = s.parent_name
      AND NOT EXISTS (SELECT * FROM propertyservice_context c WHERE c.context_name = s.context_name);
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, s.context_name, p.id
    FROM (VALUES
        ('com.renlalio.metrica.reporting.reportservice', 'com.renlalio.metrica.reporting')
    ) AS s (context_name, parent_name), propertyservice_context p
    WHERE p.context_name = s.parent_name
      AND NOT EXISTS (SELECT * FROM propertyservice_context c WHERE c.context_name = s.context_name);
INSERT INTO propertyservice_type (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    SELECT * FROM (VALUES
        ('reporting_daysToKeepGeneratedReports', 'ADMIN', 'String', NULL, 'Days to keep generated reports', 0, 8)
    ) AS s (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    WHERE NOT EXISTS (SELECT * FROM propertyservice_type t WHERE t.type_name = s.type_name);
INSERT INTO propertyservice_property (property_name, context_id, type_name, group_name, value, lastupdate_date, is_read_only)
    SELECT s.property_name, c.id, s.property_name, 'ADMIN', s.value, 0, FALSE
    FROM (VALUES
        ('com.renlalio.metrica.reporting.reportservice', 'reporting_daysToKeepGeneratedReports', '30')
    ) AS s (context_name, property_name, value), propertyservice_context c
    WHERE c.context_name = s.context_name
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = s.property_name AND p.context_id = c.id);
