/*
 * Aggregation key for traffic between two hosts to one destination port on a router: routerKey,
 * src, dst and port identify an item, and add merges another DataHostMatrixDstPort into it.
 * Construction queues DNS lookups for both addresses.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.DNS;
import com.renlalio.metrica.poller.eventcollector.flow.structure.Data;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataHostMatrixDstPort;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;

public class AggregateItemHostMatrixDstPort implements AggregateItem {

    private DataHostMatrixDstPort data;

    public AggregateItemHostMatrixDstPort (DataHostMatrixDstPort data)
    {
        this.data = data;
        DNS.prepareLookup(Util.strAddr(data.src));
        DNS.prepareLookup(Util.strAddr(data.dst));
    }

    public final Data getData() { return this.data; }

    public final boolean equals (Object other)
    {
        if (other == this) {
            return true;
        }

        // other must be an AggregateItemHostMatrixDstPort; port is an object compared with equals,
        // so it must be non-null both here and in hashCode.
        AggregateItemHostMatrixDstPort compareItem = (AggregateItemHostMatrixDstPort) other;
        if (this.data.routerKey != compareItem.data.routerKey) return false;
        if (this.data.src != compareItem.data.src) return false;
        if (this.data.dst != compareItem.data.dst) return false;
        if (!this.data.port.equals(compareItem.data.port)) return false;

        return true;
    }


    public final String toString ()
    {
        StringBuffer
                buff = new StringBuffer();

        buff.append("HostMatrixDstPort: ").append(data.routerIP).append(" ");
        buff.append(Util.strAddr(data.src)).append(" -> ");
        // The port is appended after a colon, which gives the form src -> dst:port.
        buff.append(Util.strAddr(data.dst)).append(":" + data.port).append(" ");
        buff.append(data.dPkts).append(" pkts, ").append(data.dOctets);
        buff.append(" octets, ").append(data.flows).append(" flows");

        return buff.toString();
    }


    public final int hashCode ()
    {
        int hash = HASHCODE_BASE;
        // The chain has four terms; port contributes its own hashCode, so equal ports must hash
        // equally for equal items to match.
        hash = HASHCODE_MULTIPLE * hash + this.data.routerKey;
        hash = HASHCODE_MULTIPLE * hash + (int) this.data.src;
        hash = HASHCODE_MULTIPLE * hash + (int) this.data.dst;
        hash = HASHCODE_MULTIPLE * hash + this.data.port.hashCode();
        return hash;
    }


    //
    // Add AggregateItem data together
    //
    @Override
    public final void add (Object other)
    {
        // Delegates to DataHostMatrixDstPort.add with the other item's data.
        AggregateItemHostMatrixDstPort ip = (AggregateItemHostMatrixDstPort) other;
        this.data.add(ip.data);
    }

}
