/*
 * Decodes one AS-to-AS aggregation record from a flow export packet and exposes it through the
 * shared set of data-view getters. The constructor passes the buffer and offset to the base class.
 * It then reads the source and destination AS and the input and output interface from fixed
 * offsets past the offset, and may trace them. Only getDataASMatrix builds an object, joining
 * these four values with the inherited flow, packet and octet counts. Every other view returns
 * null, so callers must check before use.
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
 * CiscoV8_FlowAS
 * Flow aggregation AS-to-AS (source and destination AS)
 * Implement full interface, but with NULL or ZERO values.
 **/
public class CiscoV8_FlowAS extends CiscoV8_Flow {

/** Returns the version string **/
public static final String version() { return "%A%"; }

/**
 * Set once in the constructor from 2-byte fields at o+20, o+22, o+24 and o+26, and never changed
 * afterwards.
 */
private long src_as=0;
private long dst_as=0;
private long input=0;
private long output=0;

    /**
     *
     * Creates a flow object, parsing and storing header fiels
     */
    public CiscoV8_FlowAS(String ip, int key, byte[] b, int o) {
        // The base class gets the same buffer and offset. The reads below cover bytes o+20 through
        // o+27, so the buffer must reach that far for this record.
        super(ip, key, b, o);
        src_as=Util.toNumber(b, o+20,2);
        dst_as=Util.toNumber(b, o+22,2);
        input=Util.toNumber(b,o+24,2);
        output=Util.toNumber(b,o+26,2);
        // The trace text is built only when this trace bit is set, so the normal path skips the
        // StringBuffer work.
        if ( Trace.isBitSet(3, 23)) {
            StringBuffer s = new StringBuffer("CiscoV8_FlowAS: ");
            s.append("flows=").append(flows);
            s.append(", srcAS=").append(src_as).append(", dstAS=").append(dst_as);
            s.append(", inIf=").append(input).append(", outIf").append(output);
            Debug.trace(23, s.toString() );
        }
    }

    /**
     * Null, like every view but the AS matrix. The parsed AS and interface values reach callers
     * only through getDataASMatrix.
     */
    public final DataSrcAS getDataSrcAS()
        { return null; }

    public final DataDstAS getDataDstAS()
        {  return null; }

    /**
     * A new object on every call, carrying the router IP and key, the three inherited counts, both
     * AS numbers and both interfaces in that order.
     */
    public final DataASMatrix getDataASMatrix()
        {  return new DataASMatrix(routerIP, routerKey, flows, dPkts, dOctets, src_as, dst_as,input,output);}

    public final DataInterface getDataSrcInterface()
        {  return null; }

    public final DataInterface getDataDstInterface()
        {  return null; }

    public final DataInterfaceMatrix getDataInterfaceMatrix()
        { return null;  }

    public final DataPrefix getDataSrcPrefix()
        {  return null; }

    public final DataPrefix getDataDstPrefix()
        {  return null; }

    public final DataPrefixMatrix getDataPrefixMatrix()
        {  return null; }

    public final DataProtocol getDataProtocol(int flowType)
        {  return null; }

    public final DataCustomer getDataCustomer(int flowType)
        {  return null; }

    public final DataSrcPrecedence getDataSrcPrecedence()
        {  return  null; }

    public final DataDstHostProtocol getDataDstHostProtocol(int flowType)
        {
          return null;
    }

    public final DataHostMatrixDstPort getDataHostMatrixDstPort()
        { return null;  }

    public final DataHostMatrixHop getDataHostMatrixHop()
        {  return null; }

    public final DataNetMatrix getDataNetMatrix()
        {   return null; }

    public final DataTCPFlag getDataTCPFlag()
        {   return null;  }
}
