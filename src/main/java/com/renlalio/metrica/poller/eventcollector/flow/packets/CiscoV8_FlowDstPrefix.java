/*
 * Decodes one destination-prefix aggregation record from a flow export packet. After the base
 * constructor runs on the same buffer and offset, the constructor reads the destination address,
 * its mask byte, the destination AS and the output interface. It wraps the address and mask in a
 * Prefix that is built once and shared by later calls. Three views are filled from these values
 * and the inherited flow, packet and octet counts: destination AS, destination interface and
 * destination prefix. The other views return null.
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
import com.renlalio.metrica.poller.eventcollector.flow.structure.Prefix;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;
import com.renlalio.metrica.poller.utils.Debug;
import com.renlalio.metrica.trace.Trace;

/**
 * CiscoV8_FlowDstPrefix
 * Flow aggregation by Destination Prefix
 *
 * Implement full interface, but with NULL or ZERO values.
 **/
public class CiscoV8_FlowDstPrefix extends CiscoV8_Flow {

/** Returns the version string **/
public static final String version() { return "%A%"; }

/**
 * Set once in the constructor: the address from 4 bytes at o+20, the mask from the single byte at
 * o+24, the AS at o+26 and the interface at o+28. Byte o+25 is not read.
 */
private long dst_prefix=0;
/**
 * Kept as a raw Java byte and passed unchanged to Prefix.
 */
private byte dst_mask=0;
private long dst_as = 0;
private long output = 0;
/**
 * Built once in the constructor. getDstPrefix and getDataDstPrefix both hand out this same object,
 * not copies.
 */
private Prefix dstprefix=null;

/**
 * Creates a flow object, parsing and storing header fiels
 */
public CiscoV8_FlowDstPrefix(String ip, int key, byte[] b, int o) {
    super(ip, key, b, o);
    dst_prefix=Util.toNumber(b, o+20, 4);
    dst_mask=b[o+24];
    dst_as=Util.toNumber(b,o+26,2);
    output=Util.toNumber(b,o+28,2);

    // Created only after the address and mask are read, so the Prefix gets the final values.
    dstprefix=new Prefix(dst_prefix, dst_mask);

    // The trace text is built only when this trace bit is set. Otherwise the StringBuffer work is
    // skipped.
    if ( Trace.isBitSet(3, 23)) {
        StringBuffer s = new StringBuffer("CiscoV8_FlowDstPrefix: ");
        s.append("flows=").append(flows);
        s.append(", dstPrefix=").append(dst_prefix);
        s.append(", dstAS=").append(dst_as);
        s.append(", outIf").append(output);
        Debug.trace(23, s.toString() );
    }
}


    /** Returns destination as value of the v8 record */
    public final Long getDstAS() {return new Long(dst_as); }

    /** Returns output interface value of the v8 record */
    public final Long getOutIf() {return new Long(output); }



    public Prefix getDstPrefix(){
        return dstprefix;
    }

    //return data structures based on aggregation method

    public DataSrcAS getDataSrcAS(){
      // Null, as are the other source-side and matrix views, because this record holds only
      // destination fields.
      return null;

    }

    public DataDstAS getDataDstAS(){
      // Only the counts and the destination AS. The output interface and the prefix go into the
      // two views below, so one record feeds three separate views.
      return new DataDstAS(routerIP, routerKey, flows, dPkts, dOctets, dst_as);
    }

    public DataASMatrix getDataASMatrix(){
      return  null;
    }

    public DataInterface getDataSrcInterface(){
      return  null;
    }

    public DataInterface getDataDstInterface(){
      // Filled with the output interface, which is why this is the destination-interface view and
      // the source one is null.
      return new DataInterface(routerIP, routerKey, flows, dPkts, dOctets, output);

    }

    public DataInterfaceMatrix getDataInterfaceMatrix(){
      return null;

    }

    public DataPrefix getDataSrcPrefix(){
      return null;
    }

    public DataPrefix getDataDstPrefix(){
      // Passes the shared Prefix together with the AS and output interface, so a prefix view also
      // carries both of those values.
      return new DataPrefix(routerIP, routerKey, flows, dPkts, dOctets, dstprefix, dst_as, output);
    }

    public DataPrefixMatrix getDataPrefixMatrix(){
      return null;
    }

    public DataProtocol getDataProtocol(int flowType){
      return null;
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

    public final DataTCPFlag getDataTCPFlag(){
     return null;
    }
}
