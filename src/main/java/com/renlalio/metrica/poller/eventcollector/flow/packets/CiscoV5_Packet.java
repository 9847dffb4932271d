package com.renlalio.metrica.poller.eventcollector.flow.packets;

import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilter;
import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocols;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.trace.Trace;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * This class represents a Cisco Netflow V5 packet.
 * Payload : N flows
 * Header    (24 bytes)
 * +-----------------------------------------+
 * |                                         |
 * |  0.  000 version number                 | 2
 * |  1.  002 count flows in this packet     | 2
 * |  2.  004 time of sys boot in ms         | 4
 * |                                         |
 * |  3.  008 time of Unix start up secs     | 4
 * |  4.  012 time of Unix start up nsecs    | 4
 * |                                         |
 * |  5.  016 sequence number                | 4
 * |  6.  020 engine type                    | 1
 * |  7.  021 engine id                      | 1
 * |  8.  022 sampling interval              | 2
 * |                                         |
 * +-----------------------------------------+
 *
 * +-----------------------------------------+
 * |                                         |
 * | FLOW  (48 bytes)                        |
 * |                                         |
 * |  0.  000  IP source address             | 4
 * |  1.  004  IP dest. address              | 4
 * |  2.  008  IP next HOP address           | 4
 * |  3.  012  INPUT interface index         | 2
 * |  4.  014  OUTPUT interface index        | 2
 * |  5.  016  packets in flow               | 4
 * |  6.  020  total number of octets        | 4
 * |  7.  024  time FIRST pkt sys uptime     | 4
 * |  8.  028  time LAST  pkt sys uptime     | 4
 * |  9.  032  IP source port number         | 2
 * | 10.  034  IP dest. port number          | 2
 * | 11.  036  unused (zeroes)               | 1
 * | 12.  037  Cumulative TCP flags          | 1
 * | 13.  038  IP protocol type              | 1
 * | 14.  039  IP type of service (ToS)      | 1
 * | 15.  040  IP source AS                  | 2
 * | 16.  042  IP dest. AS                   | 2
 * | 17.  044  IP source mask                | 1
 * | 18.  045  IP dest. mask                 | 1
 * | 19.  046  unused (zeroes)               | 2
 * |                                         |
 * +-----------------------------------------+
 *
 */

public class CiscoV5_Packet implements FlowPacket {
/**
 * Returned by getType to identify packets of this format.
 */
private final static String FLOW_PACKET_TYPE = "CiscoV5";
/**
 * Fixed sizes from the layout above. A packet with 30 flows must be exactly 24 + 30*48 = 1464
 * bytes.
 */
public final static int V5_HEADER_SIZE = 24;
public final static int V5_FLOW_SIZE   = 48;

/* packet data */
private long			count			= 0L; /* V5 header */
private InetAddress		routerAddr		= null; /* building */
private String			routerIP		= null; /* building */
private long			sysUptime		= 0L; /* V5 header */
private long			unix_secs		= 0L; /* V5 header */
private long			unix_nsecs		= 0L; /* V5 header */
private long			flow_sequence	= 0L; /* V5 header */
private int				engine_type		= 0;  /* V5 header */
private int				engine_id		= 0;  /* V5 header */
private ArrayList		flows			= null;
private boolean			saveRawInfo		= false;

public CiscoV5_Packet(InetAddress addr, byte[] data, int size) throws FlowPacketException {
	if(size < V5_HEADER_SIZE){
		throw new FlowPacketException("CiscoV5_Packet: Incomplete header");
	}
	routerAddr	= addr;
	routerIP	= routerAddr.getHostAddress();
	/* decode flow packet */
	count		= Util.toNumber(data, 2, 2);
	if (count <= 0 || size != (V5_HEADER_SIZE + count * V5_FLOW_SIZE)){
		throw new FlowPacketException(
			new StringBuffer("CiscoV5_Packet: Corrupted packet [")
				.append(size)
				.append('/')
				.append(count)
				.append('/')
				.append(V5_HEADER_SIZE + count * V5_FLOW_SIZE)
				.append(']')
				.toString()
			);
	}
	sysUptime		= Util.toNumber(data,  4, 4);
	unix_secs		= Util.toNumber(data,  8, 4);
	unix_nsecs		= Util.toNumber(data, 12, 4);
	flow_sequence	= Util.toNumber(data, 16, 4);
	engine_type		= data[20] & 0xff;
	engine_id		= data[21] & 0xff;
	/* trace packet */
	if(Trace.isBitSet(3, 22)){
		StringBuffer buf = new StringBuffer("CiscoV5_Packet: From ");
		buf.append(routerIP).append(" with ").append(count).append(" flows, uptime=");
		buf.append(Util.uptime(sysUptime/1000)).append(", date=").append(unix_secs).append('.');
		buf.append(unix_nsecs).append(", sequence=").append(flow_sequence);
		buf.append(", engine=").append(engine_type).append('/').append(engine_id);
		Debug.trace(22, buf.toString());
	}
	/* decode flows */
	int routerKey = routerAddr.hashCode();
	flows = new ArrayList((int)count);
	for(int i = 0, offset=V5_HEADER_SIZE; i < count; i++, offset+=V5_FLOW_SIZE){
		flows.add(new CiscoV5_Flow(routerIP, routerKey, data, offset));
	}
}

public final InetAddress	getRouterAddress()	{ return routerAddr;	}
public final String			getRouterIP()		{ return routerIP;		}
public final Long			getRouterUptime()	{ return new Long(sysUptime); }
public final long			getRouterDateTime() { return unix_secs; }
public final String			getType()			{ return FLOW_PACKET_TYPE; }


/**
 * @result	flows count
 */
public final long	getFlowCount()		{ return count;				}
public final Long	getFlowSequence()	{ return new Long(flow_sequence);	}

/**
 * This method returns the Flow list
 */
public final Collection getFlows(){
	// The internal list is returned as is, so changes made by a caller affect this packet.
	return flows;
}

/**
 * This method returns the FLOW iterator
 */
public final Iterator getFlows(FlowFilter filter){
	// A fresh list is built on each call, so filtering never changes the stored flows.
	ArrayList a = new ArrayList((int)count);
	for(int i = 0, size = flows.size(); i < size; i++){
		CiscoV5_Flow flow = (CiscoV5_Flow)flows.get(i);
		if(isValid(filter, flow)) a.add(flow);
	}
	return a.iterator();
}

/**
 * This method returns the SOURCE AS iterator
 */
public final Iterator getSrcASIterator(FlowFilter filter){
	ArrayList a = new ArrayList((int)count);
	Iterator it = flows.iterator();
	while(it.hasNext()){
		CiscoV5_Flow flow = (CiscoV5_Flow)it.next();
		if(!isValid(filter, flow)) continue;
		a.add(flow.getDataSrcAS());
	}
	return a.iterator();
}

/**
 * This method returns the DESTINATION AS iterator
 */
public final Iterator getDstASIterator(FlowFilter filter){
	ArrayList a = new ArrayList((int)count);
	Iterator it = flows.iterator();
	while(it.hasNext()){
		CiscoV5_Flow flow = (CiscoV5_Flow)it.next();
		if(!isValid(filter, flow)) continue;
		a.add(flow.getDataDstAS());
	}
	return a.iterator();
}

/**
 * This method returns the AS MATRIX iterator
 */
public final Iterator getASMatrixIterator(FlowFilter filter){
	ArrayList a = new ArrayList((int)count);
	Iterator it = flows.iterator();
	while(it.hasNext()){
		CiscoV5_Flow flow = (CiscoV5_Flow)it.next();
		if(!isValid(filter, flow)) continue;
		a.add(flow.getDataASMatrix());
	}
	return a.iterator();
}

/**
 * This method returns the SOURCE NODE iterator
 */
public final Iterator getSrcNodeIterator(FlowFilter filter){
	ArrayList a = new ArrayList((int)count);
	Iterator it = flows.iterator();
	while(it.hasNext()){
		CiscoV5_Flow flow = (CiscoV5_Flow)it.next();
		if(!isValid(filter, flow)) continue;
		a.add(flow.getDataSrcNode());
	}
	return a.iterator();
}

/**
 * This method returns the DESTINATION NODE iterator
 */
public final Iterator getDstNodeIterator(FlowFilter filter){
	ArrayList a = new ArrayList((int)count);
	Iterator it = flows.iterator();
	while(it.hasNext()){
		CiscoV5_Flow flow = (CiscoV5_Flow)it.next();
		if(!isValid(filter, flow)) continue;
		a.add(flow.getDataDstNode());
	}
	return a.iterator();
}

/**
 * This method returns the HOST MATRIX iterator
 */
public final Iterator getHostMatrixIterator(FlowFilter filter){
	ArrayList a = new ArrayList((int)count);
	Iterator it = flows.iterator();
	while(it.hasNext()){
		CiscoV5_Flow flow = (CiscoV5_Flow)it.next();
		if(!isValid(filter, flow)) continue;
		a.add(flow.getDataHostMatrix());
	}
	return a.iterator();
}

/**
 * This method returns the SOURCE INTERFACE iterator
 */
public final Iterator getSrcInterfaceIterator(FlowFilter filter){
	// This returns null, not an empty iterator, so callers must check for null. The same applies
	// to the prefix iterators below.
	return null;
}

/**
 * This method returns the DESTINATION INTERFACE iterator
 */
public final Iterator getDstInterfaceIterator(FlowFilter filter){
	ArrayList a = new ArrayList((int)count);
	Iterator it = flows.iterator();
	while(it.hasNext()){
		CiscoV5_Flow flow = (CiscoV5_Flow)it.next();
		if(!isValid(filter, flow)) continue;
		a.add(flow.getDataDstInterface());
	}
	return a.iterator();
}

/**
 * This method returns the INTERFACE MATRIX iterator
 */
public final Iterator getInterfaceMatrixIterator(FlowFilter filter){
	ArrayList a = new ArrayList((int)count);
	Iterator it = flows.iterator();
	while(it.hasNext()){
		CiscoV5_Flow flow = (CiscoV5_Flow)it.next();
		if(!isValid(filter, flow)) continue;
		a.add(flow.getDataInterfaceMatrix());
	}
	return a.iterator();
}

/**
 * This method returns the SOURCE PREFIX iterator
 */
public final Iterator getSrcPrefixIterator(FlowFilter filter){
	return null;
}

/**
 * This method returns the DESTINATION PREFIX iterator
 */
public final Iterator getDstPrefixIterator(FlowFilter filter){
	return null;
}

/**
 * This method returns the PREFIX MATRIX iterator
 */
public final Iterator getPrefixMatrixIterator(FlowFilter filter){
	return null;
}

/**
 * This method returns the PROTOCOL iterator
 */
public final Iterator getProtocolIterator(FlowFilter filter){
	// The capacity is only a hint. With all three layers enabled, each flow adds three entries, so
	// 10 flows give 30.
	ArrayList a = new ArrayList((int)count);
	Iterator it = flows.iterator();
	while(it.hasNext()){
		CiscoV5_Flow flow = (CiscoV5_Flow)it.next();
		if(!isValid(filter, flow)) continue;
		// Layers are added in the order 3, 4, 7. Any layer that is switched off is skipped for
		// every flow.
		if(Protocols.layer3SupportOn)a.add(flow.getDataProtocol(3));
		if(Protocols.layer4SupportOn)a.add(flow.getDataProtocol(4));
		if(Protocols.layer7SupportOn)a.add(flow.getDataProtocol(7));
	}
	return a.iterator();
}

/**
 * This method returns the CUSTOMER iterator
 */
public final Iterator getCustomerIterator(FlowFilter filter){
	ArrayList a = new ArrayList((int)count);
	Iterator it = flows.iterator();
	while(it.hasNext()){
		CiscoV5_Flow flow = (CiscoV5_Flow)it.next();
		if(!isValid(filter, flow)) continue;
		if(Protocols.layer3SupportOn)a.add(flow.getDataCustomer(3));
		if(Protocols.layer4SupportOn)a.add(flow.getDataCustomer(4));
		if(Protocols.layer7SupportOn)a.add(flow.getDataCustomer(7));
	}
	return a.iterator();
}

/**
 * This method returns the SOURCE PRECEDENCE iterator
 */
public final Iterator getSrcPrecedenceIterator(FlowFilter filter){
	ArrayList a = new ArrayList((int)count);
	Iterator it = flows.iterator();
	while(it.hasNext()){
		CiscoV5_Flow flow = (CiscoV5_Flow)it.next();
		if(!isValid(filter, flow)) continue;
		a.add(flow.getDataSrcPrecedence());
	}
	return a.iterator();
}

/**
 * This method returns the DESTINATION HOST PROTOCOL iterator
 */
public final Iterator getDstHostProtocolIterator(FlowFilter filter){
	ArrayList a = new ArrayList((int)count);
	Iterator it = flows.iterator();
	while(it.hasNext()){
		CiscoV5_Flow flow = (CiscoV5_Flow)it.next();
		if(!isValid(filter, flow)) continue;
		if(Protocols.layer3SupportOn)a.add(flow.getDataDstHostProtocol(3));
		if(Protocols.layer4SupportOn)a.add(flow.getDataDstHostProtocol(4));
		if(Protocols.layer7SupportOn)a.add(flow.getDataDstHostProtocol(7));
	}
	return a.iterator();
}

/**
 * This method returns the HOST MATRIX+DST PORT iterator
 */
public final Iterator getHostMatrixDstPortIterator(FlowFilter filter){
	ArrayList a = new ArrayList((int)count);
	Iterator it = flows.iterator();
	while(it.hasNext()){
		CiscoV5_Flow flow = (CiscoV5_Flow)it.next();
		if(!isValid(filter, flow)) continue;
		a.add(flow.getDataHostMatrixDstPort());
	}
	return a.iterator();
}

/**
 * This method returns the HOST MATRIX+HOP iterator
 */
public final Iterator getHostMatrixHopIterator(FlowFilter filter){
	ArrayList a = new ArrayList((int)count);
	Iterator it = flows.iterator();
	while(it.hasNext()){
		CiscoV5_Flow flow = (CiscoV5_Flow)it.next();
		if(!isValid(filter, flow)) continue;
		a.add(flow.getDataHostMatrixHop());
	}
	return a.iterator();
}

/**
 * This method returns the NET MATRIX iterator
 */
public final Iterator getNetMatrixIterator(FlowFilter filter){
	ArrayList a = new ArrayList((int)count);
	Iterator it = flows.iterator();
	while(it.hasNext()){
		CiscoV5_Flow flow = (CiscoV5_Flow)it.next();
		if(!isValid(filter, flow)) continue;
		a.add(flow.getDataNetMatrix());
	}
	return a.iterator();
}

/**
 * This method returns the TCP FLAG iterator
 */
public final Iterator getTCPFlagIterator(FlowFilter filter){
	ArrayList a = new ArrayList((int)count);
	Iterator it = flows.iterator();
	while(it.hasNext()){
		CiscoV5_Flow flow = (CiscoV5_Flow)it.next();
		if(!isValid(filter, flow)) continue;
		a.add(flow.getDataTCPFlag());
	}
	return a.iterator();
}

public final boolean saveRaw(){ return saveRawInfo; }
public final void saveRaw(boolean save){ saveRawInfo = save; }

private final boolean isValid(FlowFilter filter, Flow flow){
	// A null filter accepts every flow.
	if(filter != null) return filter.isAuthorised(flow);
	return true;
}
}
