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
 * This class represents a Cisco Netflow V7 packet.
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
 * |  6.  020 reserved (zeroes)              | 4
 * |                                         |
 * +-----------------------------------------+
 *
 * +-----------------------------------------+
 * |                                         |
 * | FLOW  (52 bytes)                        |
 * |                                         |
 * | Payload : 1 flow                        |
 * |                                         |
 * |  0.  000  IP source address             | 4
 * |  1.  004  IP dest. address              | 4
 * |  2.  008  IP next HOP address           | 4
 * |                                         |
 * |  3.  012  INPUT interface index         | 2
 * |  4.  014  OUTPUT interface index        | 2
 * |                                         |
 * |  5.  016  packets in flow               | 4
 * |                                         |
 * |  6.  020  total number of octets        | 4
 * |                                         |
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
 * | 19.  046  Flags                         | 2
 * | 20.  048  Router Source Code            | 4
 * |                                         |
 * +-----------------------------------------+
 *
 */

public class CiscoV7_Packet implements FlowPacket {
/**
 * Returned by getType to identify packets of this format.
 */
private final static String FLOW_PACKET_TYPE = "CiscoV7";
/**
 * Fixed sizes from the layout above. A packet with 30 flows must be exactly 24 + 30*52 = 1584
 * bytes.
 */
public final static int V7_HEADER_SIZE = 24;
public final static int V7_FLOW_SIZE   = 52;
 
/* new source - from Flow */
private static boolean replaceSource = false;

/**
 * This is a static flag, so it applies to every packet built afterwards, whichever router it came
 * from. Each flow captures the value at construction time.
 */
public static void setReplaceSource(boolean flag){ replaceSource = flag; }

/* packet data */
private long			count			= 0L; /* V7 header */
private InetAddress		routerAddr		= null; /* building */
private String			routerIP		= null; /* building */
private long			sysUptime		= 0L; /* V7 header */
private long			unix_secs		= 0L; /* V7 header */
private long			unix_nsecs		= 0L; /* V7 header */
private long			flow_sequence	= 0L; /* V7 header */
private ArrayList		flows			= null;
private boolean			saveRawInfo		= false;
 
public CiscoV7_Packet(InetAddress addr, byte[] data, int size) throws FlowPacketException {
	// The header must be present before count is read from offset 2.
	if(size < V7_HEADER_SIZE){
		throw new FlowPacketException("CiscoV7_Packet: Incomplete header");
	}
	routerAddr	= addr;
	// addr must be non-null, because its text form and hash are both used.
	routerIP	= routerAddr.getHostAddress();
	/* decode flow packet */
	count		= Util.toNumber(data, 2, 2);
	// The size must match exactly. A packet with zero flows, trailing bytes or a truncated flow is
	// rejected before any flow is read. The count is a 2-byte field, so the product stays well
	// within long range.
	if (count <= 0 || size != (V7_HEADER_SIZE + count * V7_FLOW_SIZE)){
		throw new FlowPacketException(
			new StringBuffer("CiscoV7_Packet: Corrupted packet [")
				.append(size)
				.append('/')
				.append(count)
				.append('/')
				.append(V7_HEADER_SIZE + count * V7_FLOW_SIZE)
				.append(']')
				.toString()
			);
	}
	sysUptime		= Util.toNumber(data,  4, 4);
	unix_secs		= Util.toNumber(data,  8, 4);
	unix_nsecs		= Util.toNumber(data, 12, 4);
	flow_sequence	= Util.toNumber(data, 16, 4);
	/* trace packet */
	if(Trace.isBitSet(3, 22)){
		StringBuffer buf = new StringBuffer("CiscoV7_Packet: From ");
		buf.append(routerIP).append(" with ").append(count).append(" flows, uptime=");
		// Router uptime arrives in milliseconds and is converted to seconds for display.
		buf.append(Util.uptime(sysUptime/1000)).append(", date=").append(unix_secs).append('.');
		buf.append(unix_nsecs).append(", sequence=").append(flow_sequence);
		Debug.trace(22, buf.toString());
	}
	/* decode flows */
	int routerKey = routerAddr.hashCode();
	flows = new ArrayList((int)count);
	// Because the size check passed, every offset here leaves a full 52-byte record inside data.
	for(int i = 0, offset=V7_HEADER_SIZE; i < count; i++, offset+=V7_FLOW_SIZE){
		flows.add(new CiscoV7_Flow(replaceSource, routerIP, routerKey, data, offset));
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
		CiscoV7_Flow flow = (CiscoV7_Flow)flows.get(i);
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
		CiscoV7_Flow flow = (CiscoV7_Flow)it.next();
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
		CiscoV7_Flow flow = (CiscoV7_Flow)it.next();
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
		CiscoV7_Flow flow = (CiscoV7_Flow)it.next();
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
		CiscoV7_Flow flow = (CiscoV7_Flow)it.next();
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
		CiscoV7_Flow flow = (CiscoV7_Flow)it.next();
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
		CiscoV7_Flow flow = (CiscoV7_Flow)it.next();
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
		CiscoV7_Flow flow = (CiscoV7_Flow)it.next();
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
		CiscoV7_Flow flow = (CiscoV7_Flow)it.next();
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
		CiscoV7_Flow flow = (CiscoV7_Flow)it.next();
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
		CiscoV7_Flow flow = (CiscoV7_Flow)it.next();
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
		CiscoV7_Flow flow = (CiscoV7_Flow)it.next();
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
		CiscoV7_Flow flow = (CiscoV7_Flow)it.next();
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
		CiscoV7_Flow flow = (CiscoV7_Flow)it.next();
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
		CiscoV7_Flow flow = (CiscoV7_Flow)it.next();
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
		CiscoV7_Flow flow = (CiscoV7_Flow)it.next();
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
		CiscoV7_Flow flow = (CiscoV7_Flow)it.next();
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

public static final String version(){ return "%A%"; }
}
