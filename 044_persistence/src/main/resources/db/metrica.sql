-- Schema of the metrica database (H2, MODE=Oracle). The H2 URL setting metrica.db.url runs it on
-- every connection (INIT=RUNSCRIPT FROM 'classpath:db/metrica.sql'), so each statement may run
-- again: tables are created only if missing, and each seed row is inserted only while its key is
-- missing.

-- Property service: contexts, properties, property types. The code reads rows by column position.
CREATE TABLE IF NOT EXISTS propertyservice_context (
    id           INT PRIMARY KEY,
    context_name VARCHAR(255) NOT NULL,
    parent_id    INT
);
CREATE SEQUENCE IF NOT EXISTS propertyservice_context_seq START WITH 100;

CREATE TABLE IF NOT EXISTS propertyservice_property (
    property_name   VARCHAR(255) NOT NULL,
    context_id      INT NOT NULL,
    type_name       VARCHAR(255),
    group_name      VARCHAR(32),
    value           VARCHAR(4000),
    lastupdate_date BIGINT,
    is_read_only    BOOLEAN,
    PRIMARY KEY (property_name, context_id)
);

CREATE TABLE IF NOT EXISTS propertyservice_type (
    type_name    VARCHAR(255) PRIMARY KEY,
    group_name   VARCHAR(32),
    java_type    VARCHAR(32),
    enum_values  VARCHAR(4000),
    display_name VARCHAR(255),
    minimum      DOUBLE PRECISION,
    maximum      DOUBLE PRECISION
);

-- Seed: the root context, the log service property types, and the root logger settings that
-- every logger falls back to (level, type) plus the log table name read by the log tool.
-- A String property's minimum and maximum bound the length of its value.
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT 1, 'com.renlalio.metrica', -1 FROM DUAL
    WHERE NOT EXISTS (SELECT * FROM propertyservice_context WHERE context_name = 'com.renlalio.metrica');

INSERT INTO propertyservice_type (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    SELECT * FROM (VALUES
        ('logservice_logLevel', 'ADMIN', 'String', 'OFF,AUDIT,FATAL,ERROR,WARNING,INFO,DEBUG', 'Log level', 0, 10),
        ('logservice_logType', 'ADMIN', 'String', 'SYSTEM_OUT,FILE,DATABASE,LOG4J', 'Log type', 0, 10),
        ('logservice_logFilename', 'ADMIN', 'String', NULL, 'Log file', 0, 1024),
        ('logservice_logDatabaseTable', 'ADMIN', 'String', NULL, 'Log table', 0, 255),
        ('logservice_logDatabaseURL', 'ADMIN', 'String', NULL, 'Log database URL', 0, 1024)
    ) AS s (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    WHERE NOT EXISTS (SELECT * FROM propertyservice_type t WHERE t.type_name = s.type_name);

INSERT INTO propertyservice_property (property_name, context_id, type_name, group_name, value, lastupdate_date, is_read_only)
    SELECT s.property_name, c.id, s.property_name, 'ADMIN', s.value, 0, FALSE
    FROM (VALUES
        ('logservice_logLevel', 'INFO'),
        ('logservice_logType', 'SYSTEM_OUT'),
        ('logservice_logDatabaseTable', 'ls_data_applogs')
    ) AS s (property_name, value), propertyservice_context c
    WHERE c.context_name = 'com.renlalio.metrica'
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = s.property_name AND p.context_id = c.id);

-- Translation service (053): the locales table maps each locale (Locale.toString()) to the table
-- that holds its messages; one (MESSAGE_ID, MESSAGE) table per locale.
CREATE TABLE IF NOT EXISTS trans_data_locales (
    LOCALE     VARCHAR(32) PRIMARY KEY,
    TABLE_NAME VARCHAR(64) NOT NULL
);
CREATE TABLE IF NOT EXISTS trans_data_en_gb (
    MESSAGE_ID VARCHAR(255) PRIMARY KEY,
    MESSAGE    VARCHAR(4000)
);
INSERT INTO trans_data_locales (LOCALE, TABLE_NAME)
    SELECT 'en_GB', 'trans_data_en_gb' FROM DUAL
    WHERE NOT EXISTS (SELECT * FROM trans_data_locales WHERE LOCALE = 'en_GB');
INSERT INTO trans_data_en_gb (MESSAGE_ID, MESSAGE)
    SELECT * FROM (VALUES
        ('mb_initialised', 'Initialised Messaging Bridge CORBA server'),
        ('mb_debugFindingTopic', 'Finding Messaging Bridge topic: %s'),
        ('mb_debugOperationStart', 'Start of operation: %s'),
        ('mb_debugOperationEnd', 'End of operation: %s'),
        ('alias_data_interval_none', 'No summary'),
        ('alias_data_interval_daily(raw)', 'Daily (raw data)')
    ) AS s (MESSAGE_ID, MESSAGE)
    WHERE NOT EXISTS (SELECT * FROM trans_data_en_gb t WHERE t.MESSAGE_ID = s.MESSAGE_ID);

-- Log table read by the log service tool (-unload); params hold <STARTPARAM>p<ENDPARAM> runs.
CREATE TABLE IF NOT EXISTS ls_data_applogs (
    id            INT PRIMARY KEY,
    component_id  VARCHAR(255),
    logtime       BIGINT,
    message_level SMALLINT,
    message_id    VARCHAR(255),
    params        VARCHAR(4000)
);

-- Property-service contexts and settings of the translation service (its database account), the
-- log database URL of the log tool, and the SMTP host and port of the e-mail agent.
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, s.context_name, p.id
    FROM (VALUES
        ('com.renlalio.metrica.cs', 'com.renlalio.metrica'),
        ('com.renlalio.metrica.systemmanagement', 'com.renlalio.metrica')
    ) AS s (context_name, parent_name), propertyservice_context p
    WHERE p.context_name = s.parent_name
      AND NOT EXISTS (SELECT * FROM propertyservice_context c WHERE c.context_name = s.context_name);
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, s.context_name, p.id
    FROM (VALUES
        ('com.renlalio.metrica.cs.translationservice', 'com.renlalio.metrica.cs'),
        ('com.renlalio.metrica.cs.logservice', 'com.renlalio.metrica.cs'),
        ('com.renlalio.metrica.systemmanagement.email', 'com.renlalio.metrica.systemmanagement')
    ) AS s (context_name, parent_name), propertyservice_context p
    WHERE p.context_name = s.parent_name
      AND NOT EXISTS (SELECT * FROM propertyservice_context c WHERE c.context_name = s.context_name);

INSERT INTO propertyservice_type (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    SELECT * FROM (VALUES
        ('translationservice_defaultLocale', 'ADMIN', 'String', NULL, 'Default locale', 0, 32),
        ('cs_metricaAdminUser', 'ADMIN', 'String', NULL, 'Database user', 0, 255),
        ('cs_metricaAdminPassword', 'ADMIN', 'String', NULL, 'Database password', 0, 255),
        ('smtphost', 'ADMIN', 'String', NULL, 'SMTP host', 0, 255),
        ('smtpport', 'ADMIN', 'String', NULL, 'SMTP port', 0, 8)
    ) AS s (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    WHERE NOT EXISTS (SELECT * FROM propertyservice_type t WHERE t.type_name = s.type_name);

INSERT INTO propertyservice_property (property_name, context_id, type_name, group_name, value, lastupdate_date, is_read_only)
    SELECT s.property_name, c.id, s.property_name, 'ADMIN', s.value, 0, FALSE
    FROM (VALUES
        ('com.renlalio.metrica.cs.translationservice', 'translationservice_defaultLocale', 'en_GB'),
        ('com.renlalio.metrica.cs.translationservice', 'cs_metricaAdminUser', 'sa'),
        ('com.renlalio.metrica.cs.translationservice', 'cs_metricaAdminPassword', ''),
        ('com.renlalio.metrica.cs.logservice', 'logservice_logDatabaseURL',
         'jdbc:h2:./data/metrica;MODE=Oracle;NON_KEYWORDS=VALUE;AUTO_SERVER=TRUE;USER=sa'),
        ('com.renlalio.metrica.systemmanagement.email', 'smtphost', '127.0.0.1'),
        ('com.renlalio.metrica.systemmanagement.email', 'smtpport', '2525')
    ) AS s (context_name, property_name, value), propertyservice_context c
    WHERE c.context_name = s.context_name
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = s.property_name AND p.context_id = c.id);
