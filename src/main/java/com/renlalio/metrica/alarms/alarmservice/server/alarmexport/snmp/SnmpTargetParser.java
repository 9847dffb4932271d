/*
 * Checks an SNMP alarm target string by reading its manager address and port through
 * AlarmServiceUtils.getParameter and testing each value. isValid is the entry point. It rejects
 * null or blank input, then checks the address before the port, so a target with both fields wrong
 * reports only the address. Every check reports failure by throwing InvalidAlarmTargetException,
 * and each boolean method returns true whenever it returns normally. All methods are static and
 * share no state.
 */
package com.renlalio.metrica.alarms.alarmservice.server.alarmexport.snmp;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceUtils;
import com.renlalio.metrica.alarms.alarmservice.server.alarmexport.error.InvalidAlarmTargetException;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class SnmpTargetParser implements SnmpTargetConstants{
    public static final String SOURCE_VERSION_INFO =
	"@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmservice/server/alarmexport/snmp/SnmpTargetParser.java alarms_r4.79.0.4:cset.000561:4:4 06/02/04 @(#)";

    /**
     * Method to validate a SNMP alarm target
     * @param target the string containing the target contents
     * @return true if the target is valid.
     * @throws InvalidAlarmTargetException if the target is not valid.
     */
    public static boolean isValid(final String target) throws InvalidAlarmTargetException{
	if (target == null){
	    throw new InvalidAlarmTargetException("The Target is null");
	}
	if (target.trim().length() == 0){
	    throw new InvalidAlarmTargetException("The Target is empty");
	}
	if (!containsValidSnmpManager(target)){
	    throw new InvalidAlarmTargetException("The Manager field contains an invalid Name/IP Address");
	}
	if (!containsValidManagerPort(target)){
	    throw new InvalidAlarmTargetException("The Manager Port field contains an invalid port");
	}     
	
	return true;
    }
    
    public static boolean containsValidSnmpManager(final String target) throws InvalidAlarmTargetException{
	// parse turns a missing parameter into an empty string, so an absent IPADDR key and a blank
	// value both reach the same error below.
	final String address = parse(target, IP_ADDR_KEY);
	if (0 == address.trim().length()){
	    throw new InvalidAlarmTargetException("The SNMP Manager Name/IP Address must be specified");
	}
	// This call is made only for the exception it may throw, and the resolved address is
	// discarded. For a hostname, InetAddress.getByName performs a name lookup, so validation can
	// block on DNS.
	getInetAddress(address);	    	
	return true;
    }
    
    public static InetAddress getInetAddress(String address) throws InvalidAlarmTargetException{
	InetAddress inetAddress = null;
	try{
	    inetAddress = InetAddress.getByName(address);
	}catch (UnknownHostException unknownHostException){
	    throw new InvalidAlarmTargetException(address + " is an invalid SNMP Manager Name/IP Address");
	}
	if (null == inetAddress){
	    throw new InvalidAlarmTargetException(address + " is an invalid SNMP Manager Name/IP Address");
	}
	return inetAddress;
    }

    public static boolean containsValidManagerPort(final String target) throws InvalidAlarmTargetException{
	// A missing PORTNUM key and a blank value both come back from parse as an empty string.
	final String port = parse(target, PORT_NUM_KEY);
	if (0 == port.trim().length()){
	    throw new InvalidAlarmTargetException("The SNMP Manager port must be specified");
	}	
	int portInt;	
	try{
	    // The value is already trimmed by parse. A leading minus sign parses, so "-1" becomes -1
	    // and is then rejected by the range check. "80a", or a value past the int range such as
	    // "99999999999", throws NumberFormatException instead.
	    portInt = new Integer(port).intValue();
	}
	
	catch(NumberFormatException e){
	    throw new InvalidAlarmTargetException("The SNMP Manager port must be numeric");
	}
	// Example: "65536" parses to 65536, exceeds MAX_PORT_NUM and is rejected. "65535" and "0" both
	// pass.
	if (portInt > MAX_PORT_NUM || portInt < MIN_PORT_NUM){
	    throw new InvalidAlarmTargetException("The SNMP Manager port must be between 0 and " + MAX_PORT_NUM);
	}

	return true;	
    }

    /**
     * Returns the trimmed value of the given parameter in the target, or an empty string if absent.
     */
    public static String parse(String target, String parameter){
	String value = AlarmServiceUtils.getParameter(target, parameter);
	if (value == null){
	    // A null result becomes an empty string, so callers can call trim and length without
	    // checking for null.
	    value = new String();
	}
	return value.trim();
	
    }
}
