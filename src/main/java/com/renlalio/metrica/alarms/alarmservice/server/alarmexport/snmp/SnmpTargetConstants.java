/*
 * Constants for SNMP alarm targets: the start and end tag markers, the parameter keys, the
 * inclusive port bounds and the version labels. SnmpTargetParser implements this interface, so it
 * uses these names without a prefix.
 */
package com.renlalio.metrica.alarms.alarmservice.server.alarmexport.snmp;

public interface SnmpTargetConstants {
    static final String SOURCE_VERSION_INFO =
	"@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/server/alarmexport/snmp/SnmpTargetConstants.java alarms_r4.79.0.4:cset.000564:4:4 06/02/04 @(#)";
    static final String START_TAG = "<STARTPARAM>";
    static final String END_TAG = "<ENDPARAM>";
    static final String SNMP_VERSION_KEY = "SNMPVERSION";
    static final String IP_ADDR_KEY = "IPADDR";
    static final String PORT_NUM_KEY = "PORTNUM";
    /**
     * The bounds are inclusive. The parser rejects only ports above 65535 or below 0, so 0 is
     * accepted.
     */
    static final int MAX_PORT_NUM = 65535;
    static final int MIN_PORT_NUM = 0;
    static final String SNMP_VERSION_1 = "SNMP v1";
    static final String SNMP_VERSION_2C = "SNMP v2c";
}
