/*
 * Abstract base for Cisco NetFlow V8 aggregation records. The constructor decodes the five 4-byte
 * values common to every record (a count, packets, octets, first and last times) starting at the
 * given offset. Subclasses read their own fields and turn the record into Data* structures through
 * the abstract methods. The getters wrap these shared values in boxed Longs.
 */
package com.renlalio.metrica.poller.eventcollector.flow.packets;

import com.renlalio.metrica.poller.eventcollector.flow.structure.DataASMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataCustomer;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataDstAS;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataDstHostProtocol;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataHostMatrixDstPort;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataHostMatrixHop;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataInterface;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataInterfaceMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataNetMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataPrefix;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataPrefixMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataProtocol;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataSrcAS;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataSrcPrecedence;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataTCPFlag;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;

/**
 * This is an abstract class from which all V8 aggregation flows are derived.
 */

public abstract class CiscoV8_Flow extends Flow {

	/* flows' provider */
	protected int		routerKey	= 0;
	protected String	routerIP	= null;

	/* V8 flow fields */
	protected long   dPkts		= 0L;
	protected long   dOctets	= 0L;
	protected long   first		= 0L;
	protected long   last		= 0L;
	/**
	 * Taken from the record's first four bytes; no getter here exposes it, so subclasses reach it
	 * as a protected field.
	 */
	protected long   flows		= 0L;

/**
 * This constructor builds an CiscoV8 aggregation by extracting received raw data.
 */
public CiscoV8_Flow(String routerIP, int key, byte[] data, int offset){
    routerKey	= key;
	this.routerIP	= routerIP;
    // Five consecutive 4-byte reads, so data must hold at least offset+20 bytes for this record.
    flows		= Util.toNumber(data, offset+ 0, 4);
	dPkts		= Util.toNumber(data, offset+ 4, 4);
    dOctets		= Util.toNumber(data, offset+ 8, 4);
	first		= Util.toNumber(data, offset+12, 4);
	last		= Util.toNumber(data, offset+16, 4);
}

public final int    getRouterKey()	{ return routerKey;		}
public final String getRouterIP()	{ return routerIP;		}

public final Long getStartTime	(){ return new Long(first);				}
public final Long getEndTime	(){ return new Long(last);				}
/**
 * Plain long subtraction of the two 4-byte values, e.g. first=1000 and last=4500 gives 3500; if
 * last is below first the result is negative.
 */
public final Long getActiveTime	(){ return new Long(last - first);		}
public final Long getPackets	(){ return new Long(dPkts);				}
public final Long getOctets		(){ return new Long(dOctets);			}

/**
 * Each subclass supplies these builders for the structures the packet's iterators collect; the
 * layer argument of the protocol, customer and host-protocol builders selects 3, 4 or 7.
 */
public abstract DataSrcAS		getDataSrcAS();
public abstract DataDstAS		getDataDstAS();
public abstract DataASMatrix	getDataASMatrix();
public abstract DataInterface	getDataSrcInterface();
public abstract DataInterface	getDataDstInterface();
public abstract DataInterfaceMatrix	getDataInterfaceMatrix();
public abstract DataPrefix		getDataSrcPrefix();
public abstract DataPrefix		getDataDstPrefix();
public abstract DataPrefixMatrix	getDataPrefixMatrix();
public abstract DataProtocol	getDataProtocol(int layer);
public abstract DataCustomer	getDataCustomer(int layer);
public abstract DataSrcPrecedence getDataSrcPrecedence();
public abstract DataDstHostProtocol getDataDstHostProtocol(int layer);
public abstract DataHostMatrixDstPort getDataHostMatrixDstPort();
public abstract DataHostMatrixHop getDataHostMatrixHop();
public abstract DataNetMatrix	getDataNetMatrix();
public abstract DataTCPFlag		getDataTCPFlag();
}
