package com.renlalio.metrica.poller.activecollector.definitions;

import com.renlalio.metrica.utils.VariableType;

/**
 * The tables the ActiveCollector sends to the Persister and the variables each holds.
 *
 * A variable's id is the slot the poll stores use in the array of getPackedInfo: 0 to 11 are the
 * ping values (CiscoPingPollStore uses 0 to 7 and 10, StandardPingPollStore 0 to 11), 12 to 132
 * the SAA values in the groups SAAPollStore.packData adds (capture, collect, totals, HTTP response
 * time and errors, jitter response time, errors, source-to-destination, destination-to-source and
 * one-way). Each group is its own table. The SNMP types are those of the values the poll stores
 * read (their default values); the ping results of the two ping MIBs differ in type, so the
 * packed information depends on the kind of test (CommonMIBObjects.CISCO, DISMAN, CISCO_SAA).
 */
public class TableInfo {

	private static final String [] variableNames = {
		// 0 - 11: ping
		"type", "sourceIP", "targetIP", "sentPkts", "recvPkts", "minRTT", "avgRTT", "maxRTT",
		"sumOfSquares", "tos", "pktSize", "ifIndex",
		// 12 - 23: capture
		"serviceType", "serviceName", "targetIP", "pathIndex", "hopIndex",
		"completions", "overThresholds", "sumCompletionTime", "sumCompletionTime2Low",
		"sumCompletionTime2High", "completionTimeMax", "completionTimeMin",
		// 24 - 36: collect
		"serviceType", "serviceName", "targetIP", "pathIndex", "hopIndex",
		"disconnects", "timeouts", "busies", "noConnections", "drops", "sequenceErrors",
		"verifyErrors", "address",
		// 37 - 41: totals
		"serviceType", "serviceName", "targetIP", "elapsedTime", "instantiations",
		// 42 - 54: HTTP response time (columns 2 to 12 of the HTTP statistics)
		"serviceType", "serviceName",
		"httpStat2", "httpStat3", "httpStat4", "httpStat5", "httpStat6", "httpStat7", "httpStat8",
		"httpStat9", "httpStat10", "httpStat11", "httpStat12",
		// 55 - 63: HTTP errors (columns 13 to 19)
		"serviceType", "serviceName",
		"httpStat13", "httpStat14", "httpStat15", "httpStat16", "httpStat17", "httpStat18",
		"httpStat19",
		// 64 - 74: jitter response time
		"serviceType", "serviceName", "targetIP",
		"completions", "overThresholds", "numOfRTT", "rttSum", "rttSum2Low", "rttSum2High",
		"rttMin", "rttMax",
		// 75 - 84: jitter errors
		"serviceType", "serviceName", "targetIP",
		"pktLossSD", "pktLossDS", "pktOutOfSequence", "pktMIA", "pktLateArrival", "errors",
		"busies",
		// 85 - 99: jitter source to destination
		"serviceType", "serviceName", "targetIP",
		"minPosSD", "maxPosSD", "numPosSD", "sumPosSD", "sum2PosSDLow", "sum2PosSDHigh",
		"minNegSD", "maxNegSD", "numNegSD", "sumNegSD", "sum2NegSDLow", "sum2NegSDHigh",
		// 100 - 114: jitter destination to source
		"serviceType", "serviceName", "targetIP",
		"minPosDS", "maxPosDS", "numPosDS", "sumPosDS", "sum2PosDSLow", "sum2PosDSHigh",
		"minNegDS", "maxNegDS", "numNegDS", "sumNegDS", "sum2NegDSLow", "sum2NegDSHigh",
		// 115 - 132: jitter one way
		"serviceType", "serviceName", "targetIP",
		"owSumSD", "owSum2SDLow", "owSum2SDHigh", "owMinSD", "owMaxSD", "owSumDS",
		"owSum2DSLow", "owSum2DSHigh", "owMinDS", "owMaxDS", "numOfOW", "owMinSDNew",
		"owMaxSDNew", "owMinDSNew", "owMaxDSNew"
	};

	private static final String [] tableNames = {
		"CiscoPing", "StandardPing",
		"SAACapture", "SAACollect", "SAATotals",
		"SAAHttpResponseTime", "SAAHttpErrors",
		"SAAJitterResponseTime", "SAAJitterErrors", "SAAJitterSD", "SAAJitterDS",
		"SAAJitterOneWay"
	};

	/** First and last variable id of each SAA table (tables 2 on). */
	private static final int [][] saaRanges = {
		{12, 23}, {24, 36}, {37, 41}, {42, 54}, {55, 63},
		{64, 74}, {75, 84}, {85, 99}, {100, 114}, {115, 132}
	};

	private static final int [] ciscoPingVars = {0, 1, 2, 3, 4, 5, 6, 7, 10};

	private static final byte S = 4, I = 2, C = 65, G = 66;

	private static final byte [] ciscoPingTypes = {S, S, S, C, C, I, I, I, 0, 0, I, 0};
	private static final byte [] standardPingTypes = {S, S, S, G, G, G, G, G, G, I, I, I};
	private static final byte [] saaTypes = {
		S, S, S, I, I, I, I, G, G, G, G, G,
		S, S, S, I, I, I, I, I, I, I, I, I, S,
		S, S, S, I, I,
		S, S, C, C, C, C, C, G, G, C, C, C, C,
		S, S, C, C, C, C, C, C, C,
		S, S, S, C, C, C, C, C, C, G, G,
		S, S, S, C, C, C, C, C, C, C,
		S, S, S, G, G, C, C, C, C, G, G, C, C, C, C,
		S, S, S, G, G, C, C, C, C, G, G, C, C, C, C,
		S, S, S, C, C, C, C, C, C, C, C, C, C, C, G, G, G, G
	};

	private static final int [][] tableVars = new int[tableNames.length][];
	private static final String [][] tableContents = new String[tableNames.length][];
	private static final boolean [][] unpegStatus = new boolean[tableNames.length][];
	private static final VariableType [][] variableType = new VariableType[tableNames.length][];

	static {
		tableVars[0] = ciscoPingVars;
		tableVars[1] = new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
		for (int t = 0; t < saaRanges.length; t++) {
			int first = saaRanges[t][0];
			tableVars[t + 2] = new int[saaRanges[t][1] - first + 1];
			for (int i = 0; i < tableVars[t + 2].length; i++)
				tableVars[t + 2][i] = first + i;
		}
		for (int t = 0; t < tableNames.length; t++) {
			int n = tableVars[t].length;
			tableContents[t] = new String[n];
			unpegStatus[t] = new boolean[n];
			variableType[t] = new VariableType[n];
			for (int i = 0; i < n; i++) {
				tableContents[t][i] = variableNames[tableVars[t][i]];
				variableType[t][i] = new VariableType(0, "");
			}
		}
	}

	public static final String [] getTableNames() {
		return tableNames;
	}

	public static final String [][] getTableContents() {
		return tableContents;
	}

	public static final String [] getVariableNames() {
		return variableNames;
	}

	/** Ping and SAA results are the values of one test each, so none is unpegged. */
	public static final boolean [][] getUnpegStatus() {
		return unpegStatus;
	}

	public static final VariableType [][] getVariableType() {
		return variableType;
	}

	/**
	 * The packed information (type << 24, variable id << 13, table id << 3, as the Persister reads
	 * it) of each variable id, for one kind of test. Ids the kind does not use are 0.
	 */
	public static final int [] getPackedInfo(int kind) {
		int [] packed = new int[variableNames.length];
		if (kind == CommonMIBObjects.CISCO) {
			for (int i = 0; i < ciscoPingVars.length; i++)
				packed[ciscoPingVars[i]] = pack(ciscoPingTypes[ciscoPingVars[i]], ciscoPingVars[i], 0);
		} else if (kind == CommonMIBObjects.DISMAN) {
			for (int v = 0; v < standardPingTypes.length; v++)
				packed[v] = pack(standardPingTypes[v], v, 1);
		} else {
			for (int t = 0; t < saaRanges.length; t++)
				for (int v = saaRanges[t][0]; v <= saaRanges[t][1]; v++)
					packed[v] = pack(saaTypes[v - 12], v, t + 2);
		}
		return packed;
	}

	private static final int pack(byte type, int varId, int tableId) {
		return (type << 24) + (varId << 13) + (tableId << 3);
	}
}
