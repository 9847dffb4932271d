package com.renlalio.metrica.poller.eventcollector.flow.packets;

import com.renlalio.metrica.poller.eventcollector.flow.structure.Address;
import com.renlalio.metrica.poller.eventcollector.flow.structure.Prefix;

/**
 * One flow record of an export datagram, as the filters, lookups and raw exporter see it. Every
 * record format gives its router, times and counters; a field a format does not carry (the V8
 * aggregations carry only some, V1 has no AS or masks) is null here, which the filters take as
 * no match and the raw exporter exports as null.
 */
public abstract class Flow {

	public abstract int    getRouterKey();
	public abstract String getRouterIP();

	public abstract Long getStartTime();
	public abstract Long getEndTime();
	public abstract Long getActiveTime();
	public abstract Long getPackets();
	public abstract Long getOctets();

	public Address getSrcAddr()	{ return null; }
	public Address getDstAddr()	{ return null; }
	public Address getNextHop()	{ return null; }
	public Prefix  getSrcPrefix()	{ return null; }
	public Prefix  getDstPrefix()	{ return null; }
	public Long getSrcPort()	{ return null; }
	public Long getDstPort()	{ return null; }
	public Long getProto()		{ return null; }
	public Long getTOS()		{ return null; }
	public Long getSrcAS()		{ return null; }
	public Long getDstAS()		{ return null; }
	public Long getInIf()		{ return null; }
	public Long getOutIf()		{ return null; }
	public Byte getTCPFlags()	{ return null; }
}
