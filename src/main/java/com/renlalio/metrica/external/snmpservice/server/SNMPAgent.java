/*
 * Sends SNMPv1 or SNMPv2c traps through one shared SNMP API thread and session held by a
 * singleton. Initialise must run once before sendTrap or shutdown. It starts the API, opens the
 * session on an optional fixed local port with the configured community, and records the local
 * host address as the v1 agent address. sendTrap builds a new PDU on each call and appends the
 * caller's varbinds. It then sets the session version and sends while locking the shared session.
 * shutdown closes the session, then the API.
 */
package com.renlalio.metrica.external.snmpservice.server;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.external.snmpservice.common.SNMPServiceConstants;
import com.renlalio.metrica.external.snmpservice.util.SNMPServiceLog;
import com.renlalio.metrica.external.snmpservice.util.SNMPServiceLogger;
import com.renlalio.metrica.external.snmpservice.util.SNMPServicePropertyManager;
import com.renlalio.metrica.external.snmpservice.util.SNMPServiceUtils;
import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

public class SNMPAgent
{
    private SnmpAPI         _snmpAPI;
    private SnmpSession     _snmpSession;
    private InetAddress     _agentAddress;

    /**
     * The singleton is created eagerly, but its session fields stay null until Initialise runs.
     */
    private static SNMPAgent _instance = new SNMPAgent();

    private SNMPAgent() {}

    public static SNMPAgent getInstance()
    {
        return _instance;
    }

    public void Initialise()
    {
        _snmpAPI = new SnmpAPI();
        _snmpAPI.start();
        _snmpSession = new SnmpSession(_snmpAPI);

        try
        {
            // Initialise declares no throws clause, so MetricaSystemException here is unchecked
            // and aborts setup before any session port or community is set.
            _agentAddress = InetAddress.getLocalHost();
        }
        catch (UnknownHostException e)
        {
            SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.FATAL_EXCEPTION, e);
            throw new MetricaSystemException("Unable to get address of localhost");
        }

        String snmpServiceTXPort = SNMPServicePropertyManager.getInstance().getPropertyValue("snmpservice_txport");

        // The sentinel means the property has no value, so the session keeps its default local
        // port. A non-numeric value makes parseInt throw NumberFormatException out of Initialise.
        if (!snmpServiceTXPort.equals("default_property_not_set"))
        {
            _snmpSession.setLocalPort(Integer.parseInt(snmpServiceTXPort));
        }

        // The same community string is used for every trap this session sends, whatever the
        // version.
        _snmpSession.setCommunity(SNMPServicePropertyManager.getInstance().getPropertyValue("snmpservice_readonlycommunitystring"));

        try
        {
            _snmpSession.open();
        }
        catch (Exception e)
        {
            SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SNMP_SESSION_EXCEPTION, e);
            throw new MetricaSystemException("An error occured while opening the SNMP session");
        }
    }

    /**
     * trapVersion selects the PDU format: 0 for SNMPv1, 1 for SNMPv2c. trapVBs must hold only
     * SnmpVarBind elements. Any failure while building the PDU, including an unknown version, is
     * logged and rethrown as MetricaSystemException.
     */
    public void sendTrap(String managerAddress, int managerPort, SnmpOID enterpriseOID, int specificType, int trapVersion, Vector trapVBs, String destinationNameIfFailure)
                                                                                                                                                                                             throws MetricaBusinessException
    {
        SnmpPDU trap = new SnmpPDU();

        try
        {
            switch (trapVersion)
            {
                case 0:
                    // SNMPv1 trap PDU
                    trap.setCommand(SnmpAPI.TRP_REQ_MSG);

                    trap.setEnterprise(enterpriseOID);
                    trap.setAgentAddress(_agentAddress);
                    // Generic type 6 marks the trap as enterprise-specific, so the manager
                    // interprets specificType under enterpriseOID.
                    trap.setTrapType(SNMPServiceConstants.ENTERPRISE_SPECIFIC_TRAP);
                    trap.setSpecificType(specificType);
                    // The uptime is divided by 10 exactly as for the v2c sysUpTime varbind, so
                    // both versions report the same tick count. For example, 123450 becomes 12345.
                    trap.setUpTime(SNMPServiceServerImpl.getUptime() / 10);
                    break;
                case 1:
                    // SNMPv2c trap PDU
                    trap.setCommand(SnmpAPI.TRP2_REQ_MSG);
                    // 67 = TimeTicks, 6 = Object Identifier
                    SnmpVarBind snmpVBSysUpTime = new SnmpVarBind(new SnmpOID(SNMPServiceConstants.OID_SYS_UPTIME), SnmpVar.createVariable(String.valueOf(SNMPServiceServerImpl.getUptime() / 10), (byte) 67));
                    // The v2c trap identity is built by appending the specific type to the
                    // enterprise OID. Enterprise E with specific type 5 yields E.5, carried as an
                    // OBJECT IDENTIFIER value.
                    SnmpVarBind snmpVBOID = new SnmpVarBind(new SnmpOID(SNMPServiceConstants.OID_SNMP_TRAP_OID), SnmpVar.createVariable((enterpriseOID.toString() + "." + String.valueOf(specificType)), (byte) 6));

                    // sysUpTime and snmpTrapOID must be the first two varbinds of a v2c trap,
                    // which is why they are added before the caller's varbinds.
                    trap.addVariableBinding(snmpVBSysUpTime);
                    trap.addVariableBinding(snmpVBOID);

                    break;
                default:
                    throw new MetricaBusinessException("Unknown Version number : " + trapVersion);
            }

            // Caller varbinds follow in list order. A null list or a non-SnmpVarBind element
            // throws, and the catch below reports it as a creation error.
            for (int i = 0; i < trapVBs.size(); i++)
            {
                trap.addVariableBinding((SnmpVarBind) trapVBs.get(i));
            }
        }
        catch (Exception e)
        {
            SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.TRAP_CREATION_EXCEPTION, e);
            throw new MetricaSystemException("Error creating trap");
        }

        try
        {
            trap.setRemoteHost(managerAddress);
            trap.setRemotePort(managerPort);

            // Formatting the whole PDU for the log is skipped unless this message level is
            // enabled.
            if (SNMPServiceLogger.getInstance().getLogger().willBeLogged(SNMPServiceLog.SENDING_TRAP))
            {
                SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.SENDING_TRAP, new LogMessageParameters(SNMPServiceUtils.toString(trap, _snmpSession, destinationNameIfFailure)));
            }

            // Version is state on the one shared session, so setting it and sending must happen
            // under one lock. Otherwise another thread could switch the version between the two
            // steps.
            synchronized (_snmpSession)
            {
                // 0 = SNMPv1, 1 = SNMPv2c
                if (trapVersion == 0)
                {
                    _snmpSession.setVersion(SnmpAPI.SNMPV1);
                }
                else
                {
                    _snmpSession.setVersion(SnmpAPI.SNMPV2C);
                }

                _snmpSession.send(trap);
            }
        }
        catch (Exception e)
        {
            SNMPServiceLogger.getInstance().getLogger().log(SNMPServiceLog.TRAP_SEND_EXCEPTION, e);
            throw new MetricaSystemException("Error sending trap");
        }
    }

    /**
     * The session is closed before the API thread that services it.
     */
    public void shutdown()
    {
        _snmpSession.close();
        _snmpAPI.close();
    }
}
