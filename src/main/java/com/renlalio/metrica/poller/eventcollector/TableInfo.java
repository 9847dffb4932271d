package com.renlalio.metrica.poller.eventcollector;

import com.renlalio.metrica.utils.VariableType;

/**
 * The tables the Event Collector exports and the variables each holds. Table 0 carries raw flows
 * (RawExporter), tables 1 to 20 the standard aggregation schemes (Scheme.aggTableMap, each
 * aggregator's TABID), table 21 the per-router statistics (AggregateEngine). Variable ids are
 * those of FlowVarIds, with the SNMP types of FlowVarTypes; the variable names of the key
 * variables are the aggregation key tags of AggregatorConstants.KEY_TO_TAG_MAP. Custom schemes
 * add tables after these (TableInfoCustom), which is why the arrays are not final.
 */
public class TableInfo implements FlowVarIds, FlowVarTypes {

	public static String [] variableNames = {
		"type", "uptime", "sequence",
		"tos", "tcpFlags", "tcpFlagsLookup", "protocol", "protocolLookup", "protocolLayer",
		"inputIfIndex", "outputIfIndex", "srcASN", "dstASN", "srcASNLookup", "dstASNLookup",
		"nextHop", "srcPrefix", "srcMask", "dstPrefix", "dstMask",
		"srcAddress", "dstAddress", "srcDNS", "dstDNS",
		"srcPort", "dstPort", "srcPortLookup", "dstPortLookup",
		"packets", "octets", "flows", "missed", "activeTime", "version",
		"packetsProcessed", "packetsBad", "recordsDispatched", "recordsReceived", "recordsMissed",
		"customerLookup", "srcMaskAddress", "dstMaskAddress"
	};

	/** SNMP type of each variable, by variable id. */
	public static byte [] variableTypeMap = {
		FLOW_TYPE_TYPE, FLOW_TYPE_UPTIME, FLOW_TYPE_SEQ,
		FLOW_TYPE_TOS, FLOW_TYPE_TCP_FLAGS, FLOW_TYPE_TCP_AGG, FLOW_TYPE_PROTOCOL,
		FLOW_TYPE_PROTOCOL_AGG, FLOW_TYPE_PROTOCOL_LAYER,
		FLOW_TYPE_IN_IF, FLOW_TYPE_OUT_IF, FLOW_TYPE_SOURCE_AS, FLOW_TYPE_TARGET_AS,
		FLOW_TYPE_SOURCE_AS_AGG, FLOW_TYPE_TARGET_AS_AGG,
		FLOW_TYPE_NEXT_HOP, FLOW_TYPE_SOURCE_PREFIX, FLOW_TYPE_SOURCE_MASK,
		FLOW_TYPE_TARGET_PREFIX, FLOW_TYPE_TARGET_MASK,
		FLOW_TYPE_SOURCE_IP, FLOW_TYPE_TARGET_IP, FLOW_TYPE_SOURCE_DNS, FLOW_TYPE_TARGET_DNS,
		FLOW_TYPE_SOURCE_PORT, FLOW_TYPE_TARGET_PORT, FLOW_TYPE_SOURCE_PORT_AGG,
		FLOW_TYPE_TARGET_PORT_AGG,
		FLOW_TYPE_PACKETS, FLOW_TYPE_OCTETS, FLOW_TYPE_FLOWS, FLOW_TYPE_MISSED,
		FLOW_TYPE_ACTIVE_TIME, FLOW_TYPE_VERSION,
		FLOW_TYPE_PKTS_PROCESSED, FLOW_TYPE_PKTS_BAD, FLOW_TYPE_RECS_DISPATCHED,
		FLOW_TYPE_RECS_RECEIVED, FLOW_TYPE_RECS_MISSED,
		FLOW_TYPE_CUSTOMER, FLOW_TYPE_SOURCE_MASK_IP, FLOW_TYPE_TARGET_MASK_IP
	};

	public static String [] tableNames = {
		"Raw",
		"SrcAS", "DstAS", "ASMatrix", "SrcNode", "DstNode", "HostMatrix",
		"SrcPrefix", "DstPrefix", "PrefixMatrix", "SrcInterface", "DstInterface",
		"InterfaceMatrix", "Protocol", "TCPFlag", "Customer", "SrcPrecedence",
		"DstHostProtocol", "HostMatrixDstPort", "HostMatrixHop", "NetMatrix",
		"Statistics"
	};

	public static final int NUM_TABLES = 22;

	public static int [] tableIds = {
		0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21
	};

	/**
	 * The variables of each table, in the order the exporters add them; every aggregation
	 * table ends with the counters that Data.pack adds (flows, packets, octets).
	 */
	public static int [][] variableIds = {
		{0, 1, 2, 3, 4, 6, 9, 10, 11, 12, 16, 17, 18, 19, 15, 20, 21, 22, 23, 24, 25, 28, 29},
		{13, 30, 28, 29},
		{14, 30, 28, 29},
		{13, 14, 9, 10, 30, 28, 29},
		{20, 22, 30, 28, 29},
		{21, 23, 30, 28, 29},
		{20, 22, 21, 23, 30, 28, 29},
		{16, 17, 9, 11, 30, 28, 29},
		{18, 19, 10, 12, 30, 28, 29},
		{16, 17, 9, 11, 18, 19, 10, 12, 30, 28, 29},
		{9, 30, 28, 29},
		{10, 30, 28, 29},
		{9, 10, 30, 28, 29},
		{7, 8, 30, 28, 29},
		{5, 30, 28, 29},
		{39, 7, 8, 30, 28, 29},
		{20, 22, 9, 3, 30, 28, 29},
		{21, 23, 8, 7, 30, 28, 29},
		{20, 22, 21, 23, 27, 30, 28, 29},
		{20, 22, 21, 23, 9, 10, 15, 30, 28, 29},
		{9, 10, 40, 41, 17, 19, 30, 28, 29},
		{33, 34, 35, 36, 37, 38, 29}
	};

	public static final int [] NUM_TABLE_VARS = new int[NUM_TABLES];
	public static byte [][] variableTypes = new byte[NUM_TABLES][];
	public static String [][] tableContents = new String[NUM_TABLES][];
	public static String [][] tcSyntax = new String[NUM_TABLES][];
	public static VariableType [][] formatVarTypes = new VariableType[NUM_TABLES][];
	/**
	 * Counters (Counter32) count per export period, so they are unpegged: a value that spans
	 * several output periods is split among them.
	 */
	public static boolean [][] unpeggedVarStatus = new boolean[NUM_TABLES][];

	static {
		VariableType plain = new VariableType(0, "");
		for (int i = 0; i < NUM_TABLES; i++) {
			int n = variableIds[i].length;
			NUM_TABLE_VARS[i] = n;
			variableTypes[i] = new byte[n];
			tableContents[i] = new String[n];
			tcSyntax[i] = new String[n];
			formatVarTypes[i] = new VariableType[n];
			unpeggedVarStatus[i] = new boolean[n];
			for (int j = 0; j < n; j++) {
				int varId = variableIds[i][j];
				variableTypes[i][j] = variableTypeMap[varId];
				tableContents[i][j] = variableNames[varId];
				tcSyntax[i][j] = "";
				formatVarTypes[i][j] = plain;
				unpeggedVarStatus[i][j] = (variableTypeMap[varId] == 0x41);
			}
		}
	}
}
