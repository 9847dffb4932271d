/*
 * Holds the one Logger for the SNMP service package: the single instance, created when the class
 * is initialised, fetches the logger named after the package from LogManager once, and
 * getInstance().getLogger() returns that same Logger on every call.
 */
package com.renlalio.metrica.external.snmpservice.util;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;

/**
 * Singleton holder of the SNMP service logger.
 *
 */

public class SNMPServiceLogger {

	/* logger used by all SNMP service classes */
	private Logger _logger = null;
	
	public static final String SOURCE_VERSION_INFO = "@(#) external/proj/java/External/src/com/renlalio/metrica/external/snmpservice/util/SNMPServiceLogger.java external_r4.79.0.1:aset.005014:1:1 05/20/04 @(#)";

	private SNMPServiceLogger() {
		_logger = LogManager.getLogger("com.renlalio.metrica.external.snmpservice");
	}
	
	public Logger getLogger() {
		return _logger;
	}
	
	public static SNMPServiceLogger getInstance() {
		return _instance;
	}

	private static SNMPServiceLogger _instance = new SNMPServiceLogger();
}
