package com.renlalio.metrica.alarms.alarmexportergui.targets;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceUtils;

/**
 * The fields for an SNMP target here: ip address, port number and
 * snmp version.
 */
public class SNMPModel {

    /**
     * Version Information
     */
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmexportergui/targets/SNMPModel.java alarms_r4.79.0.4:cset.000564:2:2 06/02/04 @(#)";

    // All of these external parameters are stored in strings
	private String _ipAddress = new String();
    /**
     * Defaults are empty strings, so asTargetLocation on a fresh model writes empty values, not
     * "null".
     */
    private String _portNumber = new String();
    private String _snmpVersion = new String();

    /**
     * Methods to set all of the possible parameters for these
     * external parameters.
     */
    public void setIpAddress(String s) {
        _ipAddress = s;
    }

    public void setPortNumber(String s) {
        _portNumber = s;
    }

    public void setSnmpVersion(String s) {
        _snmpVersion = s;
    }

    /**
     * Takes the passed in string and sets all of the member variables of
     * this class.
     * @param s String target location string
     */
    public void setFromTargetLocation(String s) {
        // Retrieve ip address, port number and snmp version
        setIpAddress(AlarmServiceUtils.getParameter(s, "IPADDR"));
        // These parameter names must match those written by asTargetLocation for a stored target
        // to reload.
        setPortNumber(AlarmServiceUtils.getParameter(s, "PORTNUM"));
        setSnmpVersion(AlarmServiceUtils.getParameter(s, "SNMPVERSION"));
    }

    /**
     * Methods to get all of the possible parameters for these
     * external parameters.
     */
	public String getIpAddress() {
		return _ipAddress;
	}

	public String getPortNumber() {
		return _portNumber;
	}

    public String getSnmpVersion() {
        return _snmpVersion;
    }

    /**
     * Creates a String that can be stored into the database as a targetLocation
     * and contain all of the variables of this model. This is to centralize
     * all of the delimiters to this class
     */
    public String asTargetLocation() {
        // build up a standard string for all of the alarm info
        StringBuffer query = new StringBuffer();

        // Must always be present
        query.append(
            "<STARTPARAM>"
                + "IPADDR"
                + "\""
                + getIpAddress()
                + "\""
                + "<ENDPARAM>"
        );

		query.append(
			 "<STARTPARAM>"
				+ "PORTNUM"
				+ "\""
				+ getPortNumber()
				+ "\""
				+ "<ENDPARAM>"
		);

		query.append(
			"<STARTPARAM>"
			   + "SNMPVERSION"
			   + "\""
			   + getSnmpVersion()
			   + "\""
			   + "<ENDPARAM>"
	   );

        return query.toString();
    }
}
