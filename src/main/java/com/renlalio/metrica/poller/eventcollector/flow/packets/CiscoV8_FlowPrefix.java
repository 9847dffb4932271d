/*
 * Decodes one source-and-destination prefix aggregation record from a flow export packet. The
 * constructor lets the base class work on the same buffer and offset. It then reads both
 * addresses, both masks, both AS numbers and both interfaces from fixed offsets, and wraps each
 * address with its mask in a Prefix. Three views are built from these fields and the inherited
 * counts: the interface matrix, the prefix matrix and the net matrix. The single-sided AS,
 * interface and prefix views return null, so callers must test for null.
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
 * CiscoV8_FlowPrefix
 * Flow aggregation by Prefix (source and destination prefix)
 * Implement full interface, but with NULL or ZERO values.
 **/
public class CiscoV8_FlowPrefix extends CiscoV8_Flow {

/** Returns the version string **/
public static final String version() { return "%A%"; }

/**
 * Raw 4-byte addresses from o+20 and o+24. They are kept beside the Prefix objects because
 * getDataNetMatrix takes the raw numbers and masks rather than Prefix.
 */
private long src_prefix=0;
private long dst_prefix=0;
/**
 * The mask bytes are read in the opposite order to the addresses: the destination mask from o+28,
 * then the source mask from o+29. Swapping them would pair each address with the other side's
 * mask.
 */
private byte src_mask=0;
private byte dst_mask=0;
/**
 * Read as 2-byte fields at o+32, o+34, o+36 and o+38. Bytes o+30 and o+31 are not read.
 */
private long src_as = 0;
private long dst_as = 0;
private long input = 0;
private long output = 0;
/**
 * Built once in the constructor. getSrcPrefix, getDstPrefix and getDataPrefixMatrix all hand out
 * these same objects.
 */
private Prefix srcprefix=null;
private Prefix dstprefix=null;

    /**
     *
     * Creates a flow object, parsing and storing header fiels
     */
    public CiscoV8_FlowPrefix(String ip, int key, byte[] b, int o) {
        super(ip, key, b, o);
        src_prefix=Util.toNumber(b, o+20, 4);
        dst_prefix=Util.toNumber(b, o+24, 4);
        dst_mask=b[o+28];
        src_mask=b[o+29];
        src_as=Util.toNumber(b, o+32,2);
        dst_as=Util.toNumber(b,o+34,2);
        input=Util.toNumber(b,o+36,2);
        output=Util.toNumber(b,o+38,2);

        // Each Prefix is built only after all masks are read, and pairs an address with its own
        // side's mask.
        srcprefix=new Prefix(src_prefix, src_mask);
        dstprefix=new Prefix(dst_prefix, dst_mask);

        // The trace text is built only when this trace bit is set, so the normal path skips the
        // StringBuffer work.
        if ( Trace.isBitSet(3, 23)) {
            StringBuffer s = new StringBuffer("CiscoV8_FlowPrefix: ");
            s.append("flows=").append(flows);
            s.append(", srcPrefix=").append(src_prefix).append(", dstPrefix=").append(dst_prefix);
            s.append(", srcAS=").append(src_as).append(", dstAS=").append(dst_as);
            s.append(", inIf=").append(input).append(", outIf").append(output);
            Debug.trace(23, s.toString() );
        }
    }

    /** Returns source as value of the v8 record */
    public final Long getSrcAS() {return new Long(src_as); }

    /** Returns destination as value of the v8 record */
    public final Long getDstAS() {return new Long(dst_as); }

    /** Returns input interface value of the v8 record */
    public final Long getInIf() {return new Long(input); }

    /** Returns output interface value of the v8 record */
    public final Long getOutIf() {return new Long(output); }



    public final Prefix getSrcPrefix(){
        return srcprefix;
    }


    public final Prefix getDstPrefix(){
        return dstprefix;



    }

    //return data structures based on aggregation method

    public final DataSrcAS getDataSrcAS(){
      // Null, like the other single-sided views, even though both AS numbers were parsed. They
      // reach callers only through getDataPrefixMatrix.
      return null;

    }

    public final DataDstAS getDataDstAS(){
      return null;
    }

    public final DataASMatrix getDataASMatrix(){
      return  null;
    }

    public final DataInterface getDataSrcInterface(){
      return null;
    }

    public final DataInterface getDataDstInterface(){
      return null;
    }

    public final DataInterfaceMatrix getDataInterfaceMatrix(){
      // Carries only the two interfaces with the counts. AS and prefix data are left to the prefix
      // matrix.
      return new DataInterfaceMatrix(routerIP, routerKey, flows, dPkts, dOctets, input, output);

    }

    public final DataPrefix getDataSrcPrefix(){
      return null;
    }

    public final DataPrefix getDataDstPrefix(){
      return null;
    }

    public final DataPrefixMatrix getDataPrefixMatrix(){
      // Each side is passed as prefix, AS and interface in that order, source first. Both sides
      // share the same types, so reordering the arguments would swap directions without a compile
      // error.
      return new DataPrefixMatrix(routerIP, routerKey, flows, dPkts, dOctets, srcprefix, src_as, input,
                                                                          dstprefix, dst_as, output);
    }

    public final DataProtocol getDataProtocol(int flowType){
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

    /** Returns the net matrix data */
    public final DataNetMatrix getDataNetMatrix() {
      // Takes the raw addresses and masks rather than the Prefix objects. The interfaces come
      // before the addresses here, unlike the order used in the prefix matrix.
      return new DataNetMatrix(routerIP, routerKey, flows, dPkts, dOctets, input, output, src_prefix, dst_prefix, src_mask, dst_mask);
    }

    public final DataTCPFlag getDataTCPFlag()
        {   return  null;
        }
}
