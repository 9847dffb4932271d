/*
 * Builds an SNMP trap from a map of field values and sends it over UDP to a configured host, port
 * and community, in either version 2c or version 1 format. send builds the target and the PDU,
 * opens a new UDP transport for each call and closes it afterwards. Fields are added in the order
 * given by OID_ORDER, each as a string.
 */
package com.renlalio.metrica.alarms.alarmservice.server.alarmexport.snmp;

import java.util.Iterator;
import java.util.Map;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class Snmp4jMetricaAlarmTrap extends AbstractMetricaAlarmTrap {

	
	public void send() {

		Target target = createTarget();
		PDU pdu = createPDU(varBinds);
		Snmp snmp = null;
		try {
			// Each send opens its own transport, and the finally block closes it even when sending
			// fails; errors from close are ignored so they cannot hide the original exception.
			snmp = new Snmp(new DefaultUdpTransportMapping());
			snmp.send(pdu, target);
		} catch (Exception e) {
			// Any failure, including transport setup, is rethrown as SnmpException carrying the
			// PDU text.
			throw new SnmpException("Error Sending SNP Trap: " + pdu.toString(), e);
		} finally {
			if (snmp != null) {
				try {
					snmp.close();
				} catch (Exception ignored) {
				}
			}
		}

	}

	private Target createTarget() {
		// For example, host h and port 162 give "udp:h/162".
		Address targetAddress = GenericAddress.parse("udp:" + targetHost + "/" + targetPort);
		Target target = new CommunityTarget(targetAddress, new OctetString(community));	
		if (isSnmpVersion2c()) {
			target.setVersion(SnmpConstants.version2c);
		} else {
			target.setVersion(SnmpConstants.version1);
		}
		
		return target;
	}

	private PDU createPDU(Map varBinds) {
		
		PDU pduToReturn = null;
		if (isSnmpVersion2c()) {
			PDU pdu = new PDU();
			pdu.setType(PDU.TRAP);
			pdu.add(new VariableBinding(SnmpConstants.sysUpTime, new TimeTicks(getSysUpTime())));
			// The v2c trap OID is the v1 enterprise OID followed by the specific trap number 2, so
			// both versions name the same trap.
			pdu.add(new VariableBinding(SnmpConstants.snmpTrapOID, new OID(".1.3.6.1.4.1.8066.1000.1." + 2)));
			pduToReturn = pdu;
		}
		else {
			PDUv1 pdu = new PDUv1();
			pdu.setType(PDU.V1TRAP);
			pdu.setEnterprise(new OID(".1.3.6.1.4.1.8066.1000.1"));
			pdu.setGenericTrap(PDUv1.ENTERPRISE_SPECIFIC);
			pdu.setSpecificTrap(2);
			pdu.setTimestamp(getSysUpTime());
			pduToReturn = pdu;
		}
		
		// Bindings follow OID_ORDER, not the map's order, and map keys not listed in OID_ORDER are
		// not sent.
		for (Iterator it = OID_ORDER.iterator(); it.hasNext();) {

			final String fieldName = (String) it.next();

			String value = (String) varBinds.get(fieldName);
			// A missing field still gets a binding, with an empty string, so each trap has the
			// same set of bindings.
			if (value == null) {
				value = "";
			}

			OID oid = new OID(getOID(fieldName));
			Variable varValue = new OctetString(value);
			VariableBinding varBind = new VariableBinding(oid, varValue);
			pduToReturn.add(varBind);
		}

		return pduToReturn;
	}
}
