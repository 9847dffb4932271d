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
