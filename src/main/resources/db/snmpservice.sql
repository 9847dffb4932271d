-- SNMP service (067; run from db/metrica.sql, so each statement may run again): the channel its
-- consumer takes traps from, which the channel factory creates at start (an Event channel), and the
-- settings of its property manager (context com.renlalio.metrica.external.snmpservice, made by
-- db/alarms.sql): the MIB is read from http://<snmpservice_domain>/<snmpservice_mibcontext>/mibs/<snmpservice_mibname>
-- (the web server of the README), each manager's traps are sent at most one per snmpservice_trapdelay
-- ms from a queue of snmpservice_maxbuffersize, with the community snmpservice_readonlycommunitystring.
-- snmpservice_defaulttrapmanagerport is the manager port that the alarm exporter offers.
INSERT INTO nfservice_startup_channels (channel_name, channel_type, qos_properties)
    SELECT 'SNMP Trap Channel', 0, NULL FROM DUAL
    WHERE NOT EXISTS (SELECT * FROM nfservice_startup_channels n WHERE n.channel_name = 'SNMP Trap Channel');

INSERT INTO propertyservice_type (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    SELECT * FROM (VALUES
        ('snmpservice_domain', 'ADMIN', 'String', NULL, 'MIB web server', 0, 255),
        ('snmpservice_mibcontext', 'ADMIN', 'String', NULL, 'MIB context', 0, 255),
        ('snmpservice_mibname', 'ADMIN', 'String', NULL, 'MIB file', 0, 255),
        ('snmpservice_trapdelay', 'ADMIN', 'String', NULL, 'Delay between traps (ms)', 0, 8),
        ('snmpservice_maxbuffersize', 'ADMIN', 'String', NULL, 'Traps queued per manager', 0, 8),
        ('snmpservice_readonlycommunitystring', 'ADMIN', 'String', NULL, 'Trap community', 0, 255),
        ('snmpservice_defaulttrapmanagerport', 'ADMIN', 'String', NULL, 'Default trap manager port', 0, 8)
    ) AS s (type_name, group_name, java_type, enum_values, display_name, minimum, maximum)
    WHERE NOT EXISTS (SELECT * FROM propertyservice_type t WHERE t.type_name = s.type_name);

INSERT INTO propertyservice_property (property_name, context_id, type_name, group_name, value, lastupdate_date, is_read_only)
    SELECT s.property_name, c.id, s.property_name, 'ADMIN', s.value, 0, FALSE
    FROM (VALUES
        ('snmpservice_domain', '127.0.0.1:8081'),
        ('snmpservice_mibcontext', 'metrica_external-1'),
        ('snmpservice_mibname', 'metrica_1.mib'),
        ('snmpservice_trapdelay', '100'),
        ('snmpservice_maxbuffersize', '250'),
        ('snmpservice_readonlycommunitystring', 'metrica_ro'),
        ('snmpservice_defaulttrapmanagerport', '162')
    ) AS s (property_name, value), propertyservice_context c
    WHERE c.context_name = 'com.renlalio.metrica.external.snmpservice'
      AND NOT EXISTS (SELECT * FROM propertyservice_property p
                      WHERE p.property_name = s.property_name AND p.context_id = c.id);
