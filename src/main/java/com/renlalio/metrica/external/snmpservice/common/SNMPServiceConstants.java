/*
 * Constants shared by the SNMP service: the log context, the naming-service name the server binds
 * and the locator looks up, property keys and SNMP version labels, the two standard varbind OIDs
 * that open an SNMPv2c trap, and string pieces for building an HTTP path. The fields without final
 * are mutable statics, so any class can reassign them at runtime.
 */
package com.renlalio.metrica.external.snmpservice.common;

public abstract class SNMPServiceConstants
{

    /**
     * This tag is used to track the version of the file that is getting released.
     */
    public static final String    SOURCE_VERSION_INFO          = "@(#) external/proj/java/External/src/com/renlalio/metrica/external/snmpservice/common/SNMPServiceConstants.java external_r4.79.0.1:cset.000618:6:6 06/09/04 @(#)";

    public static final String    SNMP_SERVICE_LOG_CONTEXT     = "com.renlalio.metrica.external.snmpservice";
    /**
     * The controller binds the server under this name and SNMPServiceLocator looks it up, so
     * changing it on one side alone leaves clients unable to find the server.
     */
    public static final String    SNMP_SERVICE_JNDI_REFERENCE  = "metrica/external/snmpservice/server";

    public static String          PROPERTY_CONTEXT_DELIMITER   = ".";
    public static String          MANAGER_ADDRESS              = "managerAddress";
    public static String          MANAGER_PORT                 = "managerPort";
    public static String          SNMP_VERSION                 = "snmpVersion";
    public static String          SNMP_VERSION_1               = "1";
    public static String          SNMP_VERSION_2C              = "2c";

    public static String          SNMP_TRAP_CHANNEL_NAME       = "SNMP Trap Channel";
    /**
     * These are the sysUpTime.0 and snmpTrapOID.0 instances, which SNMPAgent adds as the first two
     * varbinds of every SNMPv2c trap.
     */
    public static final String    OID_SYS_UPTIME               = ".1.3.6.1.2.1.1.3.0";
    public static final String    OID_SNMP_TRAP_OID            = ".1.3.6.1.6.3.1.1.4.1.0";
    public static final int       ENTERPRISE_SPECIFIC_TRAP     = 6;

    public static final String    HTTP_PROTOCOL                = "http://";
    public static final String    CONTEXT_SEPERATOR            = "/";
    public static final String    MIBS_DIRECTORY               = "mibs";

    public static String          PRIORITY                     = "Priority";
}
