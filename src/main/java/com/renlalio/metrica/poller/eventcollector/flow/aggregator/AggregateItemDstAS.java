/*
 * Aggregation key for per-destination-AS records on a router: routerKey and dstAs identify an
 * item, and add merges another item's DataDstAS into it.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.flow.structure.Data;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataDstAS;
import com.renlalio.metrica.poller.eventcollector.flow.utils.StrBuffer;

public class AggregateItemDstAS implements AggregateItem {

    private DataDstAS data;

    public AggregateItemDstAS (DataDstAS data)
    {
        this.data = data;
    }

    public final Data getData() { return this.data; }

    public final boolean equals (Object other)
    {
        if (other == this) {
            return true;
        }

        // Only routerKey and dstAs count here; other must be an AggregateItemDstAS, or the cast
        // throws ClassCastException.
        AggregateItemDstAS compareItem = (AggregateItemDstAS) other;
        if (this.data.routerKey != compareItem.data.routerKey) return false;
        if (this.data.dstAs != compareItem.data.dstAs) return false;

        return true;
    }

    public final String toString ()
    {
        StrBuffer
                buff = StrBuffer.reuse();

        buff.append("DstAS: ").append(data.routerIP).append(" ");
        buff.append(data.dstAs).append(" ");
        buff.append(data.dPkts).append(" pkts, ").append(data.dOctets);
        buff.append(" octets, ").append(data.flows).append(" flows");

        return buff.toString();
    }


    public final int hashCode ()
    {
        int hash = HASHCODE_BASE;
        // For routerKey 2 and dstAs 100: 17*37+2 gives 631, then 631*37+100 gives 23447.
        hash = HASHCODE_MULTIPLE * hash + this.data.routerKey;
        hash = HASHCODE_MULTIPLE * hash + this.data.dstAs;
        return hash;
    }


    //
    // Add AggregateItem data together
    //
    @Override
    public final void add (Object other)
    {
        // Delegates to DataDstAS.add with the other item's data, which must come from the same
        // class.
        AggregateItemDstAS ip = (AggregateItemDstAS) other;
        this.data.add(ip.data);
    }

}
