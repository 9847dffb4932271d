/*
 * Decodes one protocol-and-port aggregation record from a flow export packet. After the base
 * constructor runs on the same buffer and offset, the constructor reads the protocol byte and the
 * source and destination ports, and may trace them. Getters expose the protocol and ports as new
 * Long objects and return null for TCP flags. getDataProtocol is the only data view that builds an
 * object. It carries the inherited counts, the caller's flowType and this record, while every
 * other view returns null.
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
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.trace.Trace;

/**
 * CiscoV8_FlowProtoPort
 * Flow aggregation by protocol and port (source and destination port)
 * Implement full interface, but with NULL or ZERO values.
 **/
public class CiscoV8_FlowProtoPort extends CiscoV8_Flow {

/** Returns the version string **/
public static final String version() { return "%A%"; }

/**
 * Read from o+20 as a signed Java byte. getProto masks it to 0..255; for example, byte 0x84 is
 * stored as -124 and getProto returns 132.
 */
private byte prot = 0;
/**
 * Ports come from 2-byte fields at o+24 and o+26. Bytes o+21 through o+23 are not read.
 */
private long srcport=0;
private long dstport=0;

    /**
     *
     * Creates a flow object, parsing and storing header fiels
     */
    public CiscoV8_FlowProtoPort(String ip, int key, byte[] b, int o) {
        // The buffer and offset go to the base class first. The reads below then use fixed offsets
        // past o.
        super(ip, key, b, o);

        prot=b[o+20];
        srcport=Util.toNumber(b, o+24, 2);
        dstport=Util.toNumber(b, o+26, 2);

        // The trace text is built only when this trace bit is set. It prints prot as the stored
        // signed byte, not the masked value.
        if ( Trace.isBitSet(3, 23) ) {
            StringBuffer s = new StringBuffer("CiscoV8_FlowProtoPort: ");
            s.append("flows=").append(flows).append(", protocol=").append(prot);
            s.append(", src-port=").append(srcport);
            s.append(", dst-port=").append(dstport);
            Debug.trace(23, s.toString() );
        }
    }

    /** Returns source port */
    public Long getSrcPort() {return new Long(srcport); }

    /** Returns destination port */
    public Long getDstPort() {return new Long(dstport); }

    /** Returns protocol */
    public Long getProto() { return new Long(prot & 0xFF);}

    /** TCP flags are not part of this aggregation */
    public final Byte getTCPFlags() {	return null; }



    //return data structures based on aggregation method

    public DataSrcAS getDataSrcAS(){
      // Null, like every view except getDataProtocol, because this record carries no AS, interface
      // or prefix fields.
      return null;

    }

    public DataDstAS getDataDstAS(){
      return null;
    }

    public DataASMatrix getDataASMatrix(){
      return  null;
    }

    public DataInterface getDataSrcInterface(){
      return null;
    }

    public DataInterface getDataDstInterface(){
      return null;
    }

    public DataInterfaceMatrix getDataInterfaceMatrix(){
      return null;

    }

    public DataPrefix getDataSrcPrefix(){
      return null;
    }

    public DataPrefix getDataDstPrefix(){
      return null;
    }

    public DataPrefixMatrix getDataPrefixMatrix(){
      return null;
    }

    /**
     * A new DataProtocol is created on every call, so repeated calls give separate objects.
     */
    public DataProtocol getDataProtocol(int flowType){
      // Passes the record's flows value, the number of flows it summarises. It also hands over
      // this record itself along with flowType.
      return new DataProtocol(routerIP, routerKey, flows, dPkts, dOctets, flowType, this);
    }

    public final DataCustomer getDataCustomer(int flowType){ return null;}

    public final DataSrcPrecedence getDataSrcPrecedence(){
      return null;
    }


    public final DataDstHostProtocol getDataDstHostProtocol(int flowType){
      return null;
    }

    public final DataHostMatrixDstPort getDataHostMatrixDstPort(){
      return null;
    }

    public final DataHostMatrixHop getDataHostMatrixHop(){
      return null;
    }

    public final DataNetMatrix getDataNetMatrix() {
      return null;
    }

    public final DataTCPFlag getDataTCPFlag()
        {   return null;
        }
}
