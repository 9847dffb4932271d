-- Schema of the metrica database (H2, MODE=Oracle). The H2 URL setting metrica.db.url runs it when
-- the database is made (INIT=RUNSCRIPT FROM 'classpath:db/metrica.sql'; a plain H2 URL runs it on
-- every connection), so each statement may run again: tables are created only if missing, and each
-- seed row is inserted only while its key is missing.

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

-- The log service's own messages, which its loggers write to the log table and the log tool and the log viewer
-- translate: those of LogMessages (036, as EnglishEIXDGenerator gives them) and those of the log and event viewers'
-- access modules (034, 030, MessageCodes: ids only, so the plainest text for each, with as many %s as its callers
-- pass).
INSERT INTO trans_data_en_gb (MESSAGE_ID, MESSAGE)
    SELECT * FROM (VALUES
        ('logservice_opstart', 'The following method has started %s()'),
        ('logservice_opstart_1', 'The following method has started %s(%s)'),
        ('logservice_opstart_2', 'The following method has started %s(%s,%s)'),
        ('logservice_opstart_3', 'The following method has started %s(%s,%s,%s)'),
        ('logservice_start', 'New logger implementation [%s,%s]'),
        ('logservice_start_1', 'New logger implementation [%s,%s] - from supplied properties'),
        ('logservice_end', 'Old Logger implementation has being decommissioned [%s,%s]'),
        ('logservice_cannot_find_property', 'Cannot find property [%s,%s]'),
        ('logservice_cannot_reconfigure_logger', 'Failed to reconfigure logger'),
        ('logaccess_errorMsg', 'Error in Log Access: %s'),
        ('logaccess_paramsError', 'Error in parameters: %s'),
        ('logaccess_exception', 'Exception: %e'),
        ('logaccess_creating', 'Creating a new instance of %s'),
        ('logaccess_created', 'Created a new instance of %s'),
        ('logaccess_operationStart', 'Start of operation: %s'),
        ('logaccess_operationEnd', 'End of operation: %s'),
        ('logaccess_sql', 'The SQL statement (%s): %s'),
        ('logaccess_accessDenied', 'Access denied: the user lacks the capability %s'),
        ('eventaccess_errorMsg', 'Error in Event Access: %s'),
        ('eventaccess_paramsError', 'Error in parameters: %s'),
        ('eventaccess_exception', 'Exception: %e'),
        ('eventaccess_creating', 'Creating a new instance of %s'),
        ('eventaccess_created', 'Created a new instance of %s'),
        ('eventaccess_operationStart', 'Start of operation: %s'),
        ('eventaccess_operationEnd', 'End of operation: %s'),
        ('eventaccess_sql', 'The SQL statement (%s): %s'),
        ('eventaccess_accessDenied', 'Access denied: the user lacks the capability %s')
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
-- The log service's DATABASE logger inserts no id: an Informix SERIAL, numbered here from a sequence.
CREATE SEQUENCE IF NOT EXISTS ls_data_applogs_serial START WITH 1;
ALTER TABLE ls_data_applogs ALTER COLUMN id SET DEFAULT NEXT VALUE FOR ls_data_applogs_serial;

-- The database account of the translation service (the MetricaAdmin account it reads from the
-- property service).
CREATE USER IF NOT EXISTS metrica_admin PASSWORD 'metrica_admin' ADMIN;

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
        ('com.renlalio.metrica.cs.translationservice', 'cs_metricaAdminUser', 'metrica_admin'),
        ('com.renlalio.metrica.cs.translationservice', 'cs_metricaAdminPassword', 'metrica_admin'),
        ('com.renlalio.metrica.cs.logservice', 'logservice_logDatabaseURL',
         CONCAT('jdbc:h2:', DATABASE_PATH(), ';MODE=Oracle;NON_KEYWORDS=VALUE;AUTO_SERVER=TRUE;USER=sa')),
        ('com.renlalio.metrica.systemmanagement.email', 'smtphost', '127.0.0.1'),
        ('com.renlalio.metrica.systemmanagement.email', 'smtpport', '2525')
    ) AS s (context_name, property_name, value), propertyservice_context c
    WHERE c.context_name = s.context_name
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = s.property_name AND p.context_id = c.id);

-- Notification channel factory (039): the channels it creates at start. channel_type is the
-- ChannelType ordinal (0 Event, 1 Alarm); qos_properties is empty or a <QOSProperties> document.
CREATE TABLE IF NOT EXISTS nfservice_startup_channels (
    channel_name   VARCHAR(255) NOT NULL,
    channel_type   INT NOT NULL,
    qos_properties VARCHAR(4000)
);
INSERT INTO nfservice_startup_channels (channel_name, channel_type, qos_properties)
    SELECT * FROM (VALUES
        ('NGN/EventChannel', 0, NULL),
        ('NGN/AlarmChannel', 1, '<?xml version="1.0"?><QOSProperties><QOSProperty><PropertyName>OrderPolicy</PropertyName><PropertyValue>1</PropertyValue></QOSProperty></QOSProperties>')
    ) AS s (channel_name, channel_type, qos_properties)
    WHERE NOT EXISTS (SELECT * FROM nfservice_startup_channels n WHERE n.channel_name = s.channel_name);

-- Event service (031): one row per structured event of an Event channel, inserted with id 0; the
-- id is an Informix SERIAL, numbered here by the SerialTrigger stand-in from es_data_events_serial.
CREATE TABLE IF NOT EXISTS es_data_events (
    id              BIGINT PRIMARY KEY,
    channel_id      VARCHAR(255),
    eventtime       BIGINT,
    domain_name     VARCHAR(255),
    type_name       VARCHAR(255),
    event_name      VARCHAR(255),
    filterable_body VARCHAR(32000)
);
CREATE SEQUENCE IF NOT EXISTS es_data_events_serial START WITH 1;
CREATE TRIGGER IF NOT EXISTS es_data_events_serial_trigger BEFORE INSERT ON es_data_events
    FOR EACH ROW CALL 'standin.informix.SerialTrigger';

-- Security service (ServiceManagerBean): the sign-ins that every program shares, one row an open
-- application session of a user session, and the passwords changed since users.properties.
CREATE TABLE IF NOT EXISTS sec_user_session (
    user_session_id VARCHAR(255) NOT NULL,
    user_name       VARCHAR(255) NOT NULL,
    application     VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS sec_changed_password (
    user_name VARCHAR(255) PRIMARY KEY,
    password  VARCHAR(255)
);

-- The event service's own database account (properties cs_metricaSystemUser/Password).
CREATE USER IF NOT EXISTS metrica_system PASSWORD 'metrica_system' ADMIN;

-- Property-service contexts and settings of the channel factory and the event service: the
-- CosNaming names they bind under, the event table, and the MetricaSystem database account.
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, s.context_name, p.id
    FROM (VALUES
        ('com.renlalio.metrica.cs.nfservice', 'com.renlalio.metrica.cs'),
        ('com.renlalio.metrica.cs.eventservice', 'com.renlalio.metrica.cs')
    ) AS s (context_name, parent_name), propertyservice_context p
    WHERE p.context_name = s.parent_name
      AND NOT EXISTS (SELECT * FROM propertyservice_context c WHERE c.context_name = s.context_name);

INSERT INTO propertyservice_type (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    SELECT * FROM (VALUES
        ('nfservice_name', 'ADMIN', 'String', NULL, 'Channel factory name', 0, 255),
        ('eventservice_name', 'ADMIN', 'String', NULL, 'Event service name', 0, 255),
        ('eventservice_eventDatabaseTable', 'ADMIN', 'String', NULL, 'Event table', 0, 255),
        ('cs_metricaSystemUser', 'ADMIN', 'String', NULL, 'Database user', 0, 255),
        ('cs_metricaSystemPassword', 'ADMIN', 'String', NULL, 'Database password', 0, 255)
    ) AS s (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    WHERE NOT EXISTS (SELECT * FROM propertyservice_type t WHERE t.type_name = s.type_name);

INSERT INTO propertyservice_property (property_name, context_id, type_name, group_name, value, lastupdate_date, is_read_only)
    SELECT s.property_name, c.id, s.property_name, 'ADMIN', s.value, 0, FALSE
    FROM (VALUES
        ('com.renlalio.metrica.cs.nfservice', 'nfservice_name', 'metrica/cs/nfservice/server'),
        ('com.renlalio.metrica.cs.eventservice', 'eventservice_name', 'metrica/cs/eventservice/server'),
        ('com.renlalio.metrica.cs.eventservice', 'eventservice_eventDatabaseTable', 'es_data_events'),
        ('com.renlalio.metrica.cs', 'cs_metricaSystemUser', 'metrica_system'),
        ('com.renlalio.metrica.cs', 'cs_metricaSystemPassword', 'metrica_system')
    ) AS s (context_name, property_name, value), propertyservice_context c
    WHERE c.context_name = s.context_name
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = s.property_name AND p.context_id = c.id);

-- Event and log viewers (032, 037): the contexts they read through their access beans, with the
-- logger type of each viewer and the parts of its help URLs
-- (http://domain/context/help/locale/root/application/page).
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, s.context_name, p.id
    FROM (VALUES
        ('com.renlalio.metrica.cs.eventviewer', 'com.renlalio.metrica.cs'),
        ('com.renlalio.metrica.cs.logviewer', 'com.renlalio.metrica.cs')
    ) AS s (context_name, parent_name), propertyservice_context p
    WHERE p.context_name = s.parent_name
      AND NOT EXISTS (SELECT * FROM propertyservice_context c WHERE c.context_name = s.context_name);
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, s.context_name, p.id
    FROM (VALUES
        ('com.renlalio.metrica.cs.eventviewer.help', 'com.renlalio.metrica.cs.eventviewer'),
        ('com.renlalio.metrica.cs.logviewer.help', 'com.renlalio.metrica.cs.logviewer')
    ) AS s (context_name, parent_name), propertyservice_context p
    WHERE p.context_name = s.parent_name
      AND NOT EXISTS (SELECT * FROM propertyservice_context c WHERE c.context_name = s.context_name);

INSERT INTO propertyservice_type (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    SELECT s.type_name, 'ADMIN', 'String', NULL, s.display_name, 0, 255 FROM (VALUES
        ('eventviewer_helpDomainName', 'Help host'),
        ('eventviewer_helpContextName', 'Help context'),
        ('eventviewer_helpRootName', 'Help root'),
        ('eventviewer_helpApplicationName', 'Help application'),
        ('eventviewer_helpLocaleName', 'Help locale'),
        ('eventviewer_mainHelpPage', 'Help page'),
        ('eventviewer_eventViewerWindowHelpPage', 'Help page'),
        ('eventviewer_columnFilterHelpPage', 'Help page'),
        ('eventviewer_channelFilterHelpPage', 'Help page'),
        ('eventviewer_eventTypeFilterHelpPage', 'Help page'),
        ('eventviewer_eventNameFilterHelpPage', 'Help page'),
        ('logviewer_helpDomainName', 'Help host'),
        ('logviewer_helpContextName', 'Help context'),
        ('logviewer_helpRootName', 'Help root'),
        ('logviewer_helpApplicationName', 'Help application'),
        ('logviewer_helpLocaleName', 'Help locale'),
        ('logviewer_mainHelpPage', 'Help page'),
        ('logviewer_logViewerWindowHelpPage', 'Help page'),
        ('logviewer_columnFilterHelpPage', 'Help page'),
        ('logviewer_componentFilterHelpPage', 'Help page'),
        ('logviewer_severityFilterHelpPage', 'Help page')
    ) AS s (type_name, display_name)
    WHERE NOT EXISTS (SELECT * FROM propertyservice_type t WHERE t.type_name = s.type_name);

INSERT INTO propertyservice_property (property_name, context_id, type_name, group_name, value, lastupdate_date, is_read_only)
    SELECT s.property_name, c.id, s.property_name, 'ADMIN', s.value, 0, FALSE
    FROM (VALUES
        ('com.renlalio.metrica.cs.eventviewer', 'logservice_logType', 'SYSTEM_OUT'),
        ('com.renlalio.metrica.cs.eventviewer.help', 'eventviewer_helpDomainName', '127.0.0.1:8081'),
        ('com.renlalio.metrica.cs.eventviewer.help', 'eventviewer_helpContextName', 'metrica_cs'),
        ('com.renlalio.metrica.cs.eventviewer.help', 'eventviewer_helpRootName', 'viewers'),
        ('com.renlalio.metrica.cs.eventviewer.help', 'eventviewer_helpApplicationName', 'eventviewer'),
        ('com.renlalio.metrica.cs.eventviewer.help', 'eventviewer_helpLocaleName', 'en_GB'),
        ('com.renlalio.metrica.cs.eventviewer.help', 'eventviewer_mainHelpPage', 'index.html'),
        ('com.renlalio.metrica.cs.eventviewer.help', 'eventviewer_eventViewerWindowHelpPage', 'window.html'),
        ('com.renlalio.metrica.cs.eventviewer.help', 'eventviewer_columnFilterHelpPage', 'columnfilter.html'),
        ('com.renlalio.metrica.cs.eventviewer.help', 'eventviewer_channelFilterHelpPage', 'channelfilter.html'),
        ('com.renlalio.metrica.cs.eventviewer.help', 'eventviewer_eventTypeFilterHelpPage', 'eventtypefilter.html'),
        ('com.renlalio.metrica.cs.eventviewer.help', 'eventviewer_eventNameFilterHelpPage', 'eventnamefilter.html'),
        ('com.renlalio.metrica.cs.logviewer', 'logservice_logType', 'SYSTEM_OUT'),
        ('com.renlalio.metrica.cs.logviewer.help', 'logviewer_helpDomainName', '127.0.0.1:8081'),
        ('com.renlalio.metrica.cs.logviewer.help', 'logviewer_helpContextName', 'metrica_cs'),
        ('com.renlalio.metrica.cs.logviewer.help', 'logviewer_helpRootName', 'viewers'),
        ('com.renlalio.metrica.cs.logviewer.help', 'logviewer_helpApplicationName', 'logviewer'),
        ('com.renlalio.metrica.cs.logviewer.help', 'logviewer_helpLocaleName', 'en_GB'),
        ('com.renlalio.metrica.cs.logviewer.help', 'logviewer_mainHelpPage', 'index.html'),
        ('com.renlalio.metrica.cs.logviewer.help', 'logviewer_logViewerWindowHelpPage', 'window.html'),
        ('com.renlalio.metrica.cs.logviewer.help', 'logviewer_columnFilterHelpPage', 'columnfilter.html'),
        ('com.renlalio.metrica.cs.logviewer.help', 'logviewer_componentFilterHelpPage', 'componentfilter.html'),
        ('com.renlalio.metrica.cs.logviewer.help', 'logviewer_severityFilterHelpPage', 'severityfilter.html')
    ) AS s (context_name, property_name, value), propertyservice_context c
    WHERE c.context_name = s.context_name
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = s.property_name AND p.context_id = c.id);

-- The viewers' own texts, which they ask their access beans for (getLocaleString): the filter dialogs' lines
-- (the descriptions of their menu actions), the exit question and the texts of their error dialogs.
INSERT INTO trans_data_en_gb (MESSAGE_ID, MESSAGE)
    SELECT * FROM (VALUES
        ('eventviewer_colFilterInfoStr', 'Set table columns'),
        ('eventviewer_channelFilterInfoStr', 'Set channels to receive events from'),
        ('eventviewer_eventTypeFilterInfoStr', 'Set events to be displayed in table'),
        ('eventviewer_eventNameFilterInfoStr', 'Set event names to be displayed in table'),
        ('eventviewer_confirmExit', 'Exit the Event Viewer?'),
        ('eventviewer_confirmExitStr', 'Confirm Exit'),
        ('eventviewer_errorStr', 'Error'),
        ('eventviewer_infoStr', 'Information'),
        ('eventviewer_reloginPrompt', 'The session is no longer valid. Log in again?'),
        ('eventviewer_terminated', 'The Event Viewer will close'),
        ('eventviewer_loginFailed', 'Login failed'),
        ('eventviewer_relogin', 'Logging in again'),
        ('eventviewer_invalidSession', 'The session is no longer valid'),
        ('eventviewer_discardFilter', 'The filter could not be set and is discarded'),
        ('eventviewer_capCheckErr', 'The user''s capabilities could not be checked'),
        ('eventviewer_remoteEx', 'Remote call failed: '),
        ('eventviewer_sysEx', 'System error'),
        ('eventviewer_localeNameErr', 'The locale could not be read'),
        ('eventviewer_baseEventErr', 'The latest event could not be read'),
        ('logviewer_colFilterInfoStr', 'Set table columns'),
        ('logviewer_compFilterInfoStr', 'Set component whose log message to be in table'),
        ('logviewer_severityFilterInfoStr', 'Set severity to be in table'),
        ('logviewer_confirmExit', 'Exit the Log Viewer?'),
        ('logviewer_confirmExitStr', 'Confirm Exit'),
        ('logviewer_errorStr', 'Error'),
        ('logviewer_infoStr', 'Information'),
        ('logviewer_reloginPrompt', 'The session is no longer valid. Log in again?'),
        ('logviewer_terminated', 'The Log Viewer will close'),
        ('logviewer_loginFailed', 'Login failed'),
        ('logviewer_relogin', 'Logging in again'),
        ('logviewer_invalidSession', 'The session is no longer valid'),
        ('logviewer_discardFilter', 'The filter could not be set and is discarded'),
        ('logviewer_capCheckErr', 'The user''s capabilities could not be checked'),
        ('logviewer_remoteEx', 'Remote call failed: '),
        ('logviewer_sysEx', 'System error'),
        ('logviewer_localeNameErr', 'The locale could not be read'),
        ('logviewer_baseMsgErr', 'The latest log message could not be read')
    ) AS s (MESSAGE_ID, MESSAGE)
    WHERE NOT EXISTS (SELECT * FROM trans_data_en_gb t WHERE t.MESSAGE_ID = s.MESSAGE_ID);

-- Self-reporting service (049): its own script.
RUNSCRIPT FROM 'classpath:db/selfreportingservice.sql';
-- Scheduling service (046, 047): its own script.
RUNSCRIPT FROM 'classpath:db/schedulingservice.sql';
-- Grouping service (gs.*): its own script.
RUNSCRIPT FROM 'classpath:db/groupingservice.sql';
-- SP registry (060-062): its own script.
RUNSCRIPT FROM 'classpath:db/spregistry.sql';
-- Alarm service (018, 020): its own script.
RUNSCRIPT FROM 'classpath:db/alarms.sql';
-- Meta layer (metalayer.core, 071): its own script.
RUNSCRIPT FROM 'classpath:db/metalayer.sql';
-- Summariser (063-065): its own script.
RUNSCRIPT FROM 'classpath:db/summariser.sql';
-- Loader Configuration Manager (006): its own script.
RUNSCRIPT FROM 'classpath:db/lcm.sql';
-- SNMP service (067): its own script (after db/alarms.sql, which makes its property context).
RUNSCRIPT FROM 'classpath:db/snmpservice.sql';
-- Query service (089 dbserv.queryservice): its own script.
RUNSCRIPT FROM 'classpath:db/queryservice.sql';
-- Report server stores (091): its own script.
RUNSCRIPT FROM 'classpath:db/stores.sql';
-- Report library service (086): its own script.
RUNSCRIPT FROM 'classpath:db/reportlibrary.sql';
-- Reporting web application (101): its own script.
RUNSCRIPT FROM 'classpath:db/uiweb.sql';
-- Report tree service (093) and the security service's capabilities: its own script.
RUNSCRIPT FROM 'classpath:db/reporttree.sql';
