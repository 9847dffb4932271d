package com.renlalio.metrica.poller.cmdline;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;

public class SnmpPing
{

    private static SnmpAPI snmpPingApi = null;
    private static SnmpSession snmpPingSession = null;
    private static SnmpPDU pdu = null;
    private static String oid = ".1.3.6.1.2.1.1.1.0";
    private String host = null;
    private boolean isSuccess = false;
    private long startTime = -1;
    private long endTime = -1;

    public static void setupConnection()
    {
	snmpPingApi     = new SnmpAPI();
	snmpPingApi.start();

	snmpPingSession = new SnmpSession(snmpPingApi);

	try {
                snmpPingSession.open();
	} catch(SnmpException exc) {
		System.out.println(exc.getMessage() );
		snmpPingApi.close();
		snmpPingSession = null;
	}
    }

    public static void shutdownConnection()
    {
	if(snmpPingSession != null) {
		snmpPingSession.close();
	}
	if(snmpPingApi != null) {
		snmpPingApi.close();
	}

	snmpPingSession = null;
    }

    /**
     * Define an OID to use to test connectivity.  By default, .1.3.6.1.2.1.1.1.0
     * is used (system description).
     *
     * @param o the OID to use for connectivity tests
     */
    public static void setPingOID(String o)
    {
	oid = o;
    }


    /**
     * Ping an IP address using SNMP.
     *
     * @param ipaddr the IP address to use.
     * @param timeOutMillis the number of milliseconds to wait for a response
     */
    public static SnmpPing ping(String ipaddr, int timeOutMillis)
    {
	return ping(ipaddr, null, timeOutMillis);
    }

    /**
     * Ping an IP address using SNMP. 
     *
     * @param ipaddr the IP address to use.
     * @param community the community string to use, or <b>null</b> to use the default
     * @param timeOutMillis the number of milliseconds to wait for a response
     */
    public static SnmpPing ping(String ipaddr, String community, int timeOutMillis)
    {

	SnmpPDU req = null;

	long end = 0;
	long start = 0;

	try {
		if(snmpPingSession == null) {
			setupConnection();
		}

		snmpPingSession.setPeername(ipaddr);
		snmpPingSession.setTimeout(timeOutMillis);

		pdu = new SnmpPDU();
		pdu.setCommand(snmpPingApi.GET_REQ_MSG);

		if(community != null) {
			pdu.setCommunity(community);
		}
		pdu.addNull(new SnmpOID(oid));


		try {
			start = System.currentTimeMillis();
			req = snmpPingSession.syncSend(pdu);
			end = System.currentTimeMillis();
                } catch(SnmpException eee) {
			return(new SnmpPing(false, ipaddr, -1, -1));
		}

		if(req == null) {
                      return(new SnmpPing(false, ipaddr, -1, -1));
		}
		if(req.getErrstat() != SnmpAPI.NO_ERROR) {
                        return(new SnmpPing(false, ipaddr, -1, -1));
		}
       	} catch(Exception e) {
		return(new SnmpPing(false, ipaddr, -1, -1));
       	}
		
	return(new SnmpPing(true, req.getAddress()+"", start, end));
    }

    private SnmpPing(boolean isSuccess, String host, long startTime, long endTime)
    {
	this.isSuccess = isSuccess;
	this.host = host;
	this.startTime = startTime;
	this.endTime = endTime;
    }


    public boolean isSuccess()
    {
	return(isSuccess);
    }

    public String toString()
    {
	if(isSuccess)
		return("\t" + com.renlalio.metrica.poller.cmdline.CmdI18N.get("msg.pinged") + " " + 
				host + ": " + 
				com.renlalio.metrica.poller.cmdline.CmdI18N.get("msg.responseTime") + " = " +
				(endTime - startTime) + " " +
				com.renlalio.metrica.poller.cmdline.CmdI18N.get("msg.milliseconds"));
	else
		return("\t" + com.renlalio.metrica.poller.cmdline.CmdI18N.get("err.pingFailed") + " " + host);
    }


}
