package com.renlalio.metrica.poller.utils;

import com.adventnet.snmp.snmp2.SnmpOID;

/**
 * Holds only static constants; the private constructor below blocks instantiation.
 */
public class PollerConstants {
  private PollerConstants() {}
 
  /* COMPONENT TYPES */
  public final static byte ADMINISTRATOR = 0;
  public final static byte STARTUP_DAEMON = 1;
  public final static byte AGENT_DISCOVERER = 2;
  public final static byte COLLECTOR = 3;
  public final static byte PERSISTER = 4;
  public final static byte CONTROLLER = 5;
  public final static byte CMD_CONTROL = 6;
  public final static byte ACTIVE_COLLECTOR = 7;
  public final static byte EVENT_COLLECTOR = 8;
  /**
   * Both name arrays are indexed by the component type bytes above, so a new type must go in at
   * the matching position in each array.
   */
  public static String[] COMPONENT_NAMES = { "Administrator","Daemon","AgentDiscoverer","PassiveCollector","Persister","Controller","CmdControl","ActiveCollector","EventCollector"};
  public static String[] LC_COMPONENT_NAMES = { "admin","daemon","agentDiscoverer","passiveCollector","persister","controller","cmdControl","activeCollector","eventCollector"};
  
  /* OBJECT STATES */
  public final static byte COMPONENT_STATE_DOWN = 0; // server is down and is inoperable
  public final static byte COMPONENT_STATE_UP = 1; // server is up but inactive
  public final static byte COMPONENT_STATE_AWAITING_PROFILE = 2; // server is up and inactive awaiting a new profile
  public final static byte COMPONENT_STATE_READY = 3; // server is up and inactive, however, it contains an active profile
  public final static byte COMPONENT_STATE_RUNNING = 4; // component is up and is actively "doing-work"
  public final static byte COMPONENT_STATE_PAUSED = 5; // component is up however, inactive and idle
  public final static byte COMPONENT_STATE_STOPPED = 6; // component has been stopped by the admin process
  public final static byte COMPONENT_STATE_EXITING = 7; // server is exiting
  public final static byte COMPONENT_STATE_ERROR = 8; // server is in some error state
  public final static byte COMPONENT_STATE_CLEANINGUP = 9; // server was paused due to profile being cleaned-up
  /**
   * Indexed by the COMPONENT_STATE_* values 0 to 9, so the order must stay in step when a state is
   * added.
   */
  public static String[] COMPONENT_STATE_NAMES = {"Down","Up","Awaiting profile","Ready","Running","Paused","Stopped","Exiting","Error","CleaningUp"};
  
  /* Event Severity Levels */
  public final static byte SEVERITY_INFORMATION = 5;
  public final static byte SEVERITY_WARNING = 4;
  public final static byte SEVERITY_MINOR = 3;
  public final static byte SEVERITY_MAJOR = 2;
  public final static byte SEVERITY_CRITICAL = 1;
  public final static byte SEVERITY_INITIALISATION = 0;
  /**
   * Indexed by severity value, so Initialisation comes first and Information last; from Critical
   * (1) to Information (5) the levels grow less severe.
   */
  public static String[] SEVERITY_NAMES = {"Initialisation","Critical","Major","Minor","Warning","Information"};

   /* Regular Limits */
  public final static long COUNTER_MAX = (long)(Math.pow(2,32)-1);
  public final static long COUNTER64_MAX = (long)(Math.pow(2,64)-1);
  /**
   * 2^32-1 is 4294967295, which a double holds exactly, so the cast keeps it; it exceeds int,
   * hence long.
   */
  public final static long GAUGE_MAX = (long)(Math.pow(2,32)-1);
  /**
   * 2^31-1 is 2147483647, the same as Integer.MAX_VALUE.
   */
  public final static long INTEGER_MAX = (long)(Math.pow(2,31)-1);
  public final static long UINTEGER32_MAX = (long)(Math.pow(2,32)-1);
  public final static long UNSIGNED32_MAX = (long)(Math.pow(2,32)-1);

  /* OIDs for common MIB-2 objects, as strings. */
  public static final String SysDescr         = ".1.3.6.1.2.1.1.1";
  public static final String SysObjectID      = ".1.3.6.1.2.1.1.2";
  public static final String SysName          = ".1.3.6.1.2.1.1.5";
  public static final String SysServices      = ".1.3.6.1.2.1.1.7";
  public static final String IfNumber         = ".1.3.6.1.2.1.2.1";
  public static final String IpRouteNextHop   = ".1.3.6.1.2.1.4.21.1.7";
  public static final String IpAdEntAddr      = ".1.3.6.1.2.1.4.20.1.1.0";
  public static final String IpAdEntIfIndex   = ".1.3.6.1.2.1.4.20.1.2.0";
  public static final String IpAdEntNetMask   = ".1.3.6.1.2.1.4.20.1.3.0";
  public static final String IfIndex          = ".1.3.6.1.2.1.2.2.1.1.0";
  public static final String IfDescr          = ".1.3.6.1.2.1.2.2.1.2.0";
  public static final String IfType           = ".1.3.6.1.2.1.2.2.1.3.0";
  public static final String IfMtu            = ".1.3.6.1.2.1.2.2.1.4.0";
  public static final String IfSpeed          = ".1.3.6.1.2.1.2.2.1.5.0";
  public static final String AtNetAddress     = ".1.3.6.1.2.1.3.1.1.3.0";
  public static final String FrameRelay       = ".1.3.6.1.2.1.10.32.2.1.1.0";
  public static final String Cisco            = ".1.3.6.1.4.1.9.2.2.1.1.28.0";
 
  /* OIDs for common MIB-2 objects, as SnmpOIDs. */
  public final static SnmpOID SYS_DESCR    = new SnmpOID (SysDescr);
  public final static SnmpOID SYS_OBJECT_ID = new SnmpOID (SysObjectID);
  public final static SnmpOID SYS_NAME     = new SnmpOID (SysName);
  public final static SnmpOID SYS_SERVICES = new SnmpOID (SysServices);
  public final static SnmpOID IF_NUMBER   = new SnmpOID (IfNumber);
  public final static SnmpOID IP_ROUTE_NEXT_HOP = new SnmpOID (IpRouteNextHop);
  public final static SnmpOID IP_AD_ENT_ADDR = new SnmpOID (IpAdEntAddr);
  public final static SnmpOID IP_AD_ENT_IF_INDEX = new SnmpOID (IpAdEntIfIndex);
  public final static SnmpOID IP_AD_ENT_NET_MASK = new SnmpOID (IpAdEntNetMask);
  public final static SnmpOID IF_INDEX     = new SnmpOID (IfIndex);
  public final static SnmpOID IF_DESCR     = new SnmpOID (IfDescr);
  public final static SnmpOID IF_TYPE     = new SnmpOID (IfType);
  public final static SnmpOID IF_MTU      = new SnmpOID (IfMtu);
  public final static SnmpOID IF_SPEED    = new SnmpOID (IfSpeed);
  public final static SnmpOID AT_NET_ADDRESS = new SnmpOID (AtNetAddress);
  public final static SnmpOID FRAME_RELAY  = new SnmpOID (FrameRelay);
  public final static SnmpOID CISCO        = new SnmpOID (Cisco);
  
  /**
   * Two forms of sysUpTime, with and without the trailing .0 instance; PING_OID is the flag that
   * chooses which form is requested.
   */
  public static final String SysUpTime = ".1.3.6.1.2.1.1.3.0";
  public final static SnmpOID SYS_UP_TIME = new SnmpOID (SysUpTime);
  public static final String SysUpTimeN = ".1.3.6.1.2.1.1.3";
  public final static SnmpOID SYS_UP_TIME_N = new SnmpOID (SysUpTimeN);
  
  /* SNMP versions */
  public static final String[] SnmpVersion = {"Snmp v1", "Snmp v2C", "Snmp v2", "Snmp v3"};
  /**
   * Both version name arrays are indexed by the SNMP_VERSION_* bytes below, 0 to 3.
   */
  public static final String[] SNMP_VERSIONS = {"snmpV1", "snmpV2C", "snmpV2", "snmpV3"};
  public final static byte SNMP_VERSION_1 = 0;
  public final static byte SNMP_VERSION_2C = 1;
  public final static byte SNMP_VERSION_2 = 2;
  public final static byte SNMP_VERSION_3 = 3;
  
  /* This 'OID' is used as a flag between the AgentInterface and the ManagerInterface communication.
     It is used to detect whether or not we wish to obtain the sysUpTime as a n.m.o.p.0 or a n.m.o.p. */
  public static final String PING_OID = ".1.3.6.1.2.1.1.7.0";

  /* This port is the default port used in the RMI registry lookup */
  public final static int DEFAULT_RMI_PORT = 1099;
  
  /* Constants used in the update process */
  public final static byte PROFILE_APPEND = 0;
  public final static byte PROFILE_REPLACE = 1;
  public final static byte PROFILE_UPDATE = 2;
  public final static byte PROFILE_REMOVE = 3;
}
