-- Reporting web application (101): the security pages' messages (prefix sec_gui) that the user preferences
-- page loads from the translation service before a password is changed.
INSERT INTO trans_data_en_gb (MESSAGE_ID, MESSAGE)
    SELECT * FROM (VALUES
        ('sec_gui_passwordsDoNotMatch', 'New passwords do not match'),
        ('sec_gui_passwordTooLong', 'The new password is too long')
    ) AS s (MESSAGE_ID, MESSAGE)
    WHERE NOT EXISTS (SELECT * FROM trans_data_en_gb t WHERE t.MESSAGE_ID = s.MESSAGE_ID);

-- The web application's settings (context com.renlalio.metrica.reporting.uiweb): rep_domainname, the Login page
-- that the report request builder (104) addresses (the report launcher, 103, reads the setting of the same name
-- in etc/metrica.properties first).
INSERT INTO propertyservice_context (id, context_name, parent_id)
    SELECT NEXT VALUE FOR propertyservice_context_seq, 'com.renlalio.metrica.reporting.uiweb', p.id
    FROM propertyservice_context p
    WHERE p.context_name = 'com.renlalio.metrica'
      AND NOT EXISTS (SELECT * FROM propertyservice_context c WHERE c.context_name = 'com.renlalio.metrica.reporting.uiweb');
INSERT INTO propertyservice_type (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    SELECT 'rep_domainname', 'ADMIN', 'String', NULL, 'Reporting login page', 0, 1024 FROM DUAL
    WHERE NOT EXISTS (SELECT * FROM propertyservice_type t WHERE t.type_name = 'rep_domainname');
INSERT INTO propertyservice_property (property_name, context_id, type_name, group_name, value, lastupdate_date, is_read_only)
    SELECT 'rep_domainname', c.id, 'rep_domainname', 'ADMIN', 'http://127.0.0.1:10513/metrica_root/Login', 0, FALSE
    FROM propertyservice_context c
    WHERE c.context_name = 'com.renlalio.metrica.reporting.uiweb'
      AND NOT EXISTS (SELECT * FROM propertyservice_property p WHERE p.property_name = 'rep_domainname' AND p.context_id = c.id);
