package com.renlalio.metrica.poller.eventcollector.flow.packets;

import com.renlalio.metrica.poller.eventcollector.flow.structure.Address;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataASMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataCustomer;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataDstAS;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataDstHostProtocol;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataHostMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataHostMatrixDstPort;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataHostMatrixHop;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataInterface;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataInterfaceMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataNetMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataNode;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataProtocol;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataSrcAS;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataSrcPrecedence;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataTCPFlag;
import com.renlalio.metrica.poller.eventcollector.flow.utils.StrBuffer;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.trace.Trace;

/**
 * This class represents a single Cisco Netflow V5 flow entry.
 *
 */

public class CiscoV5_Flow extends Flow {

	/* flows' provider */
	private int    routerKey	= 0;
	private String routerIP		= null;

	/* V5 flow fields */
	private long   input		= 0L;
	private long   output		= 0L;
	private long   dPkts		= 0L;
	private long   dOctets		= 0L;
	private long   first		= 0L;
	private long   last			= 0L;
	private long   srcport		= 0L;
	private long   dstport		= 0L;
	private byte   prot			= 0;
	private byte   tos			= 0;
	private byte   tcp_flags	= 0;
	private long   src_as		= 0L;
	private long   dst_as		= 0L;
	private byte   src_mask		= 0;
	private byte   dst_mask		= 0;
	private long   srcaddr		= 0L;
	private long   dstaddr		= 0L;
	private long   nexthop		= 0L;


/**
 * This constructor builds an CiscoV5 flow by extracting received raw data.
 */
public CiscoV5_Flow(String routerIP, int routerKey, byte[] data, int offset){
    this.routerKey	= routerKey;
	this.routerIP	= routerIP;
	srcaddr			= Util.toNumber(data, offset+ 0, 4);
    dstaddr			= Util.toNumber(data, offset+ 4, 4);
    nexthop			= Util.toNumber(data, offset+ 8, 4);
	input			= Util.toNumber(data, offset+12, 2);
    output			= Util.toNumber(data, offset+14, 2);
    dPkts			= Util.toNumber(data, offset+16, 4);
    dOctets			= Util.toNumber(data, offset+20, 4);
    first			= Util.toNumber(data, offset+24, 4);
    last			= Util.toNumber(data, offset+28, 4);
    srcport			= Util.toNumber(data, offset+32, 2);
    dstport			= Util.toNumber(data, offset+34, 2);
    tcp_flags		= data[offset+37];
    prot			= data[offset+38];
    tos				= data[offset+39];
	src_as			= Util.toNumber(data, offset+40, 2);
	dst_as			= Util.toNumber(data, offset+42, 2);
	src_mask		= data[offset+44];
    dst_mask		= data[offset+45];

	/* trace flow 1 */
	if(Trace.isBitSet(3, 23)){
		StrBuffer buf = new StrBuffer();
		buf.append("CiscoV5_Flow: ").append(Util.strAddr(srcaddr)).append(':') .append(srcport);
		buf.append(" -> ").append(Util.strAddr(dstaddr)).append(':').append(dstport);
		buf.append(" via ").append(Util.strAddr(nexthop));
		buf.append(" [srcAS=").append(src_as).append(", dstAS=").append(dst_as).append(", protocol=").append(prot);
		buf.append(", ToS=").append(tos).append("]");
		Debug.trace(23, buf.toString());
	}
}

public final int    getRouterKey()	{ return routerKey;		}
public final String getRouterIP()	{ return routerIP;		}

public final Long getStartTime	(){ return new Long(first);				}
public final Long getEndTime	(){ return new Long(last);				}
/**
 * Both ends are router uptime stamps, so the difference is the flow's duration. For example,
 * first=1000 and last=4500 give 3500. If last is below first, the result is negative.
 */
public final Long getActiveTime	(){ return new Long(last - first);		}
public final Long getSrcPort	(){ return new Long(srcport);			}
public final Long getDstPort	(){ return new Long(dstport);			}
public final Long getProto		(){ return new Long(prot & 0xFF);		}
public final Long getTOS		(){ return new Long(tos & 0xFF);		}
public final Long getSrcAS		(){ return new Long(src_as);			}
public final Long getDstAS		(){ return new Long(dst_as);			}
public final Address getSrcAddr	(){ return new Address(srcaddr);		}
public final Address getDstAddr	(){ return new Address(dstaddr);		}
public final Address getNextHop	(){ return new Address(nexthop);		}
public final Long getInIf		(){ return new Long(input);				}
public final Long getOutIf		(){ return new Long(output);			}
public final Byte getTCPFlags	(){ return new Byte(tcp_flags);			}
public final Long getPackets	(){ return new Long(dPkts);				}
public final Long getOctets		(){ return new Long(dOctets);			}

/**
 * This method returns a DataSrcAS structure
 */
public final DataSrcAS getDataSrcAS(){
	// Every aggregate counts this record as one flow and adds its packet and octet totals.
	return new DataSrcAS(routerIP, routerKey, 1, dPkts, dOctets, src_as);
}

/**
 * This method returns a DataDstAS structure
 */
public final DataDstAS getDataDstAS(){
	return new DataDstAS(routerIP, routerKey, 1, dPkts, dOctets, dst_as);
}

/**
 * This method returns a DataASMatrix structure
 */
public final DataASMatrix getDataASMatrix(){
	return new DataASMatrix(routerIP, routerKey, 1, dPkts, dOctets, src_as, dst_as, input, output);
}

/**
 * This method returns a DataNode structure from source address
 */
public final DataNode getDataSrcNode(){
	return new DataNode(routerIP, routerKey, 1, dPkts, dOctets, srcaddr);
}

/**
 * This method returns a DataNode structure from destination address
 */
public final DataNode getDataDstNode(){
	return new DataNode(routerIP, routerKey, 1, dPkts, dOctets, dstaddr);
}

/**
 * This method returns a DataHostMatrix structure
 */
public final DataHostMatrix getDataHostMatrix(){
	return new DataHostMatrix(routerIP, routerKey, 1, dPkts, dOctets, srcaddr, dstaddr);
}

/**
 * This method returns a DataInterface structure for destination interface
 */
public final DataInterface getDataDstInterface(){
	return new DataInterface(routerIP, routerKey, 1, dPkts, dOctets, output);
}

/**
 * This method returns a DataInterfaceMatrix structure
 */
public final DataInterfaceMatrix getDataInterfaceMatrix(){
	return new DataInterfaceMatrix(routerIP, routerKey, 1, dPkts, dOctets, input, output);
}

/**
 * This method returns a DataProtocol structure
 */
public final DataProtocol getDataProtocol(int layer){
	// The flow itself is passed in so the structure can read the protocol, ports and addresses it
	// needs for the given layer.
	return new DataProtocol(routerIP, routerKey, 1, dPkts, dOctets, layer, this);
}

/**
 * This method returns a DataCustomer structure
 */
public final DataCustomer getDataCustomer(int layer){
	return new DataCustomer(routerIP, routerKey, 1, dPkts, dOctets, layer, this);
}

/**
 * This method returns a DataSrcPrecedence structure
 */
public final DataSrcPrecedence getDataSrcPrecedence(){
	return new DataSrcPrecedence(routerIP, routerKey, 1, dPkts, dOctets, srcaddr, input, tos & 0xFF);
}

/**
 * This method returns a DataDstHostProtocol structure
 */
public final DataDstHostProtocol getDataDstHostProtocol(int layer){
	return new DataDstHostProtocol(routerIP, routerKey, 1, dPkts, dOctets, layer, dstaddr, this);
}

/**
 * This method returns a DataHostMatrixDstPort structure
 */
public final DataHostMatrixDstPort getDataHostMatrixDstPort(){
	return new DataHostMatrixDstPort(routerIP, routerKey, 1, dPkts, dOctets, srcaddr, dstaddr, dstport);
}

/**
 * This method returns a DataHostMatrixHop structure
 */
public final DataHostMatrixHop getDataHostMatrixHop(){
	return new DataHostMatrixHop(routerIP, routerKey, 1, dPkts, dOctets, srcaddr, dstaddr, input, output, nexthop);
}

/**
 * This method returns a DataNetMatrix structure
 */
public final DataNetMatrix getDataNetMatrix(){
	return new DataNetMatrix(routerIP, routerKey, 1, dPkts, dOctets, input, output, srcaddr, dstaddr, src_mask, dst_mask);
}

/**
 * This method returns a DataTCPFlag structure
 */
public final DataTCPFlag getDataTCPFlag(){
	return new DataTCPFlag(routerIP, routerKey, 1, dPkts, dOctets, tcp_flags);
}
}
