/*
 * Aggregation key for records per router, protocol number and destination host; add merges another
 * item's DataDstHostProtocol into this one. toString prints the layer and the protocol name from
 * Protocols, but not the destination address.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.Protocols;
import com.renlalio.metrica.poller.eventcollector.flow.structure.Data;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataDstHostProtocol;
import com.renlalio.metrica.poller.eventcollector.flow.utils.StrBuffer;

public class AggregateItemDstHostProtocol implements AggregateItem {

    private DataDstHostProtocol data;

    public AggregateItemDstHostProtocol (DataDstHostProtocol data)
    {
        this.data = data;
    }

    public final Data getData() { return this.data; }

    public final boolean equals (Object other)
    {
        if (other == this) {
            return true;
        }

        // other must be an AggregateItemDstHostProtocol; layer is printed by toString but takes no
        // part in equality or hashing.
        AggregateItemDstHostProtocol compareItem = (AggregateItemDstHostProtocol) other;
        if (this.data.routerKey != compareItem.data.routerKey) return false;
        if (this.data.protocol != compareItem.data.protocol) return false;
        if (this.data.dst != compareItem.data.dst) return false;

        return true;
    }


    public final String toString ()
    {
        StrBuffer
                buff = StrBuffer.reuse();

        buff.append("DstHostProtocol: ").append(data.routerIP).append(" [");
        buff.append(data.layer).append("] ");
        buff.append(Protocols.getProtocolName(data.protocol)).append(" ");
        buff.append(data.dPkts).append(" pkts, ").append(data.dOctets);
        buff.append(" octets, ").append(data.flows).append(" flows");

        return buff.toString();
    }


    public final int hashCode ()
    {
        int hash = HASHCODE_BASE;
        // The chain runs over routerKey, protocol and dst: routerKey 1, protocol 6 and dst 10 give
        // 630, then 23316, then 862702.
        hash = HASHCODE_MULTIPLE * hash + this.data.routerKey;
        hash = HASHCODE_MULTIPLE * hash + this.data.protocol;
        hash = HASHCODE_MULTIPLE * hash + (int) this.data.dst;
        return hash;
    }


    //
    // Add AggregateItem data together
    //
    @Override
    public final void add (Object other)
    {
        // Delegates to DataDstHostProtocol.add with the other item's data.
        AggregateItemDstHostProtocol ip = (AggregateItemDstHostProtocol) other;
        this.data.add(ip.data);
    }

}
