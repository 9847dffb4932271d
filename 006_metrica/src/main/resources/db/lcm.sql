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

-- issue 18: the tables that reconfigureLoaders (LoaderRulesetManager) reads and writes: an alarm definition's
-- ruleset, the ruleset's data source and the data source's alarm channel (the topic of the alarm).
CREATE TABLE IF NOT EXISTS lc_datasource (
    datasource_id      INT PRIMARY KEY,
    datasource_name    VARCHAR(255) NOT NULL,
    datasource_version VARCHAR(255) NOT NULL,
    description        VARCHAR(4000),
    techpack_name      VARCHAR(255) NOT NULL,
    techpack_version   VARCHAR(255) NOT NULL,
    technology         VARCHAR(255),
    vendor             VARCHAR(255),
    input_src_type     VARCHAR(255),
    character_set      VARCHAR(255),
    event_channel_name VARCHAR(255),
    alarm_channel_name VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS lc_ruleset (
    ruleset_id    INT PRIMARY KEY,
    datasource_id INT NOT NULL,
    description   VARCHAR(4000),
    type          VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS lc_alarm_definitions (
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
    domain_name        VARCHAR(255),
    report_id          VARCHAR(255)
);
