/*
 * Plain holder for one router's statistics snapshot; RouterRecord.getRouterInfo fills its public
 * fields from counters it then resets.
 */
package com.renlalio.metrica.poller.eventcollector.flow.processor;

import java.net.InetAddress;

/**
* Container structure for on-fly statistics
*/

public class RouterInfo
{
	public InetAddress	flowSource = null;
	public long 		flowVersion = 0,
						flowPacketsProcessed = 0,
						flowPacketsWithError = 0,
						flowRecordsDispatched = 0,
						flowRecordsRecieved = 0,
						flowRecordsMissed = 0,
						flowOctets = 0;

}
