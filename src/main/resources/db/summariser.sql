-- Summariser (063-065): the property-service context of the server and its CLIs, with the name under
-- which the server binds its SummariserManage object in the naming service (read by the admin and UI
-- tools). Run from db/metrica.sql, so each row is inserted only while its key is missing.
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, 'com.renlalio.metrica.dbserv.summariser', p.id
    FROM propertyservice_context p
    WHERE p.context_name = 'com.renlalio.metrica'
      AND NOT EXISTS (SELECT * FROM propertyservice_context c WHERE c.context_name = 'com.renlalio.metrica.dbserv.summariser');

INSERT INTO propertyservice_type (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    SELECT 'SummaryManagerName', 'ADMIN', 'String', NULL, 'Summariser manager name', 0, 255 FROM DUAL
    WHERE NOT EXISTS (SELECT * FROM propertyservice_type t WHERE t.type_name = 'SummaryManagerName');

INSERT INTO propertyservice_property (property_name, context_id, type_name, group_name, value, lastupdate_date, is_read_only)
    SELECT 'SummaryManagerName', c.id, 'SummaryManagerName', 'ADMIN', 'metrica/dbserv/summariser/SummaryManager', 0, FALSE
    FROM propertyservice_context c
    WHERE c.context_name = 'com.renlalio.metrica.dbserv.summariser'
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = 'SummaryManagerName' AND p.context_id = c.id);

-- The Informix user type utime (seconds since 1 January 1970 UTC): an INTEGER domain, read and written as
-- com.renlalio.metrica.dbcore.util.udt.UTimeImpl by the Informix server stand-in.
CREATE DOMAIN IF NOT EXISTS utime AS INTEGER;

-- summariser_config (admin database): one row per configured summary, written by the server at its start and
-- by the configuration loads; summariser_periods (system database): the state of each period of a summary.
CREATE TABLE IF NOT EXISTS summariser_config (
    summaryid         VARCHAR(255) PRIMARY KEY,
    taskid            INT,
    metalayerdefined  BOOLEAN,
    summarytable      VARCHAR(255),
    spname            VARCHAR(255),
    spowner           VARCHAR(255),
    spdatasource      VARCHAR(255),
    dependenttables   VARCHAR(4000),
    userdescription   VARCHAR(1000),
    enabled           BOOLEAN,
    holdoffperiod     INT,
    nexttime          utime,
    summaryset        VARCHAR(255),
    retrytimeout      INT,
    retrydelay        INT,
    summarydelay      INT,
    noofretries       INT,
    earlieststarttime utime,
    latestEndTime     utime,
    summaryattribute  VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS summariser_periods (
    summaryid              VARCHAR(255) NOT NULL,
    startTime              BIGINT NOT NULL,
    endTime                BIGINT,
    status                 INT,
    lastExecutionStartTime BIGINT,
    lastExecutionEndTime   BIGINT,
    reason                 VARCHAR(1000),
    information            VARCHAR(4000),
    PRIMARY KEY (summaryid, startTime)
);

-- The settings the server reads at its start (context com.renlalio.metrica.dbserv.summariser): the names it
-- finds and binds, its channel and event type, its scheduler group, the data source and registry category of
-- its stored procedures, the query time-outs (s) per period type, the resynchronisation interval (s) and whether
-- data loaded events run summaries.
INSERT INTO propertyservice_type (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    SELECT s.type_name, 'ADMIN', 'String', NULL, s.display_name, 0, 255
    FROM (VALUES
        ('SummaryAcceptName', 'Summary accept name'),
        ('SummaryCreatedType', 'Summary created event type'),
        ('SummaryCreatedChannelName', 'Summary created channel'),
        ('SPRegistryServiceName', 'SP registry name'),
        ('MetatableServiceName', 'Meta table service name'),
        ('SummarySchedulerGroupId', 'Scheduler group'),
        ('OfflinerSynchronisationInterval', 'Resynchronisation interval'),
        ('PerfDbDataSource', 'Performance data source'),
        ('SummariserCategory', 'SP registry category'),
        ('DailyExecutionTimeout', 'Daily summary time-out'),
        ('WeeklyExecutionTimeout', 'Weekly summary time-out'),
        ('MonthlyExecutionTimeout', 'Monthly summary time-out'),
        ('GlobalDelay', 'Global delay'),
        ('ConcurrentTasks', 'Concurrent summaries'),
        ('SchedulerPeriodicity', 'Scheduler periodicity'),
        ('EventDrivenSummmary', 'Summaries run on data loaded events'),
        ('EventDrivenRerunOfFailedSummary', 'Failed summaries rerun on events')
    ) AS s (type_name, display_name)
    WHERE NOT EXISTS (SELECT * FROM propertyservice_type t WHERE t.type_name = s.type_name);
INSERT INTO propertyservice_property (property_name, context_id, type_name, group_name, value, lastupdate_date, is_read_only)
    SELECT s.property_name, c.id, s.property_name, 'ADMIN', s.value, 0, FALSE
    FROM (VALUES
        ('SummaryAcceptName', 'metrica/dbserv/summariser/SummaryAccept'),
        ('SummaryCreatedType', 'SummaryCreated'),
        ('SummaryCreatedChannelName', 'NGN/SummaryCreatedChannel'),
        ('SPRegistryServiceName', 'metrica/dbserv/spregistry/SPRegistryService'),
        ('MetatableServiceName', 'metrica/ml/core/MetaTableService'),
        ('SummarySchedulerGroupId', '600'),
        ('OfflinerSynchronisationInterval', '60'),
        ('PerfDbDataSource', 'MetricaPerformance'),
        ('SummariserCategory', 'summariser'),
        ('DailyExecutionTimeout', '3600'),
        ('WeeklyExecutionTimeout', '7200'),
        ('MonthlyExecutionTimeout', '14400'),
        ('GlobalDelay', '0'),
        ('ConcurrentTasks', '2'),
        ('SchedulerPeriodicity', '5'),
        ('EventDrivenSummmary', 'false'),
        ('EventDrivenRerunOfFailedSummary', 'false')
    ) AS s (property_name, value), propertyservice_context c
    WHERE c.context_name = 'com.renlalio.metrica.dbserv.summariser'
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = s.property_name AND p.context_id = c.id);
