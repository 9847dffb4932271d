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
 * CiscoV8_FlowSrcPrefix
 * Flow aggregation by Source Prefix
 *
 * Implement full interface, but with NULL or ZERO values.
 **/
public class CiscoV8_FlowSrcPrefix extends CiscoV8_Flow {

private long src_prefix=0;
private byte src_mask=0;
private long src_as = 0;
private long input = 0;
private Prefix srcprefix=null;

/**
 * Creates a flow object, parsing and storing header fiels
 */
public CiscoV8_FlowSrcPrefix(String ip, int key, byte[] b, int o) {
    super(ip, key, b, o);
    // Source prefix (4 bytes) at 20, mask at 24, pad at 25, then the two-byte source AS and
    // input interface at 26 and 28; bytes 30-31 are reserved.
    src_prefix=Util.toNumber(b, o+20, 4);
    src_mask=b[o+24];
    src_as=Util.toNumber(b,o+26,2);
    input=Util.toNumber(b,o+28,2);

    srcprefix=new Prefix(src_prefix, src_mask);

    if ( Trace.isBitSet(3, 23)) {
        StringBuffer s = new StringBuffer("CiscoV8_FlowSrcPrefix: ");
        s.append("flows=").append(flows);
        s.append(", srcPrefix=").append(src_prefix);
        s.append(", srcAS=").append(src_as);
        s.append(", inIf=").append(input);
        Debug.trace(23, s.toString() );
    }
}


    /** Returns source as value of the v8 record */
    public final Long getSrcAS() {return new Long(src_as); }

    /** Returns input interface value of the v8 record */
    public final Long getInIf() {return new Long(input); }

    public Prefix getSrcPrefix(){
        return srcprefix;
    }

    //return data structures based on aggregation method

    public DataSrcAS getDataSrcAS(){
      return new DataSrcAS(routerIP, routerKey, flows, dPkts, dOctets, src_as);
    }

    public DataDstAS getDataDstAS(){
      return null;
    }

    public DataASMatrix getDataASMatrix(){
      return  null;
    }

    public DataInterface getDataSrcInterface(){
      return new DataInterface(routerIP, routerKey, flows, dPkts, dOctets, input);
    }

    public DataInterface getDataDstInterface(){
      return  null;
    }

    public DataInterfaceMatrix getDataInterfaceMatrix(){
      return null;
    }

    public DataPrefix getDataSrcPrefix(){
      return new DataPrefix(routerIP, routerKey, flows, dPkts, dOctets, srcprefix, src_as, input);
    }

    public DataPrefix getDataDstPrefix(){
      return null;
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
