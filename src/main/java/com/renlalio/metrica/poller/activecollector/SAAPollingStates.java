/*
 * Defines the six SAA polling state codes, along with three tables indexed by those codes: the
 * order of states, their printable names and the SNMP request type sent in each state.
 */
package com.renlalio.metrica.poller.activecollector;

import com.adventnet.snmp.snmp2.SnmpAPI;

/**
 * Constants of the states of the SAA Polling Process
 */
public interface SAAPollingStates
{
	public static final int SAA_MAX_POLL_STATES = 6;
	public static final byte SAA_POLLSTATE_DESTROY = 0;
	public static final byte SAA_POLLSTATE_CHECK = 1;
	public static final byte SAA_POLLSTATE_CREATE = 2;
	public static final byte SAA_POLLSTATE_RESET = 3;
	public static final byte SAA_POLLSTATE_WAIT = 4;
	public static final byte SAA_POLLSTATE_GETDATA = 5;

	public static final byte[] SAA_STATE_SEQUENCE = {
		SAA_POLLSTATE_DESTROY,
		SAA_POLLSTATE_CHECK,
		SAA_POLLSTATE_CREATE,
		SAA_POLLSTATE_RESET,
		SAA_POLLSTATE_WAIT,
		SAA_POLLSTATE_GETDATA
	};

	public static final String[] SAA_STATE_NAMES = 
	{
		"Destroy",
		"Check",
		"Create",
		"Reset",
		"Wait",
		"GetData"
	};

	/**
	 * Entry order must match the state codes 0 to 5: Check and Wait send a get, GetData a
	 * get-next, and the rest a set.
	 */
	public static final byte[] SAA_STATE_PDU_TYPE = {
		SnmpAPI.SET_REQ_MSG,
		SnmpAPI.GET_REQ_MSG,
		SnmpAPI.SET_REQ_MSG,
		SnmpAPI.SET_REQ_MSG,
		SnmpAPI.GET_REQ_MSG,
		SnmpAPI.GETNEXT_REQ_MSG
	};
}
