package com.renlalio.metrica.poller.activecollector;

import com.adventnet.snmp.snmp2.SnmpAPI;

/**
 * Interface containing polling states.
 */
public interface PollingStates {
	/** Number of different states defined. */
	int MAX_POLL_STATES = 4;
	/** This means the agent is asked to destroy all stored state information. */
	byte POLLSTATE_DESTROY = 0;
	/**
	 * State values also index arrays of MAX_POLL_STATES entries, STATE_NAMES and STATE_PDU_TYPE,
	 * so they must stay distinct and below 4.
	 */
	byte POLLSTATE_CREATE = 1;
	byte POLLSTATE_WAIT = 2;
	byte POLLSTATE_GETDATA = 3;
	/** The order in which the states are cycled. */
	byte[] STATE_SEQUENCE = { POLLSTATE_DESTROY, POLLSTATE_CREATE, POLLSTATE_WAIT, POLLSTATE_GETDATA };
	/** Printable state names. */
	String[] STATE_NAMES = { "Destroy", "Create", "Wait", "GetData" };
	/** A map between <tt>this.POLLSTATE_**</tt> and SNMP PDU types. */
	byte[] STATE_PDU_TYPE = { SnmpAPI.SET_REQ_MSG, SnmpAPI.SET_REQ_MSG, SnmpAPI.GET_REQ_MSG, SnmpAPI.GET_REQ_MSG };

}
