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
