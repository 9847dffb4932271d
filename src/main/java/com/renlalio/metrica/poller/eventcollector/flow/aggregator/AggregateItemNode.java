/*
 * Aggregation key for per-host records on a router: routerKey and the host address identify an
 * item. Construction queues a DNS lookup for the address as text from Util.strAddr, and add merges
 * another DataNode into it.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.DNS;
import com.renlalio.metrica.poller.eventcollector.flow.structure.Data;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataNode;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;

public class AggregateItemNode implements AggregateItem {

    private DataNode data;

    public AggregateItemNode (DataNode data)
    {
        this.data = data;

        DNS.prepareLookup(Util.strAddr(data.ip));
    }

    public final Data getData() { return this.data; }

    public final boolean equals (Object other)
    {
        if (other == this) {
            return true;
        }

        // other must be an AggregateItemNode; ip is compared as a number.
        AggregateItemNode compareItem = (AggregateItemNode) other;
        if (this.data.routerKey != compareItem.data.routerKey) return false;
        if (this.data.ip != compareItem.data.ip) return false;

        return true;
    }

    public final String toString ()
    {
        StringBuffer
                buff = new StringBuffer();

        buff.append("Node: ").append(data.routerIP).append(" ");
        // The address is printed through Util.strAddr, the same text that the constructor passed
        // to DNS.prepareLookup.
        buff.append(Util.strAddr(data.ip)).append(", ");
        buff.append(data.dPkts).append(" pkts, ").append(data.dOctets);
        buff.append(" octets, ").append(data.flows).append(" flows");

        return buff.toString();
    }


    public final int hashCode ()
    {
        int hash = HASHCODE_BASE;
        // routerKey 1 and ip 5 give 630, then 630*37+5 = 23315.
        hash = HASHCODE_MULTIPLE * hash + this.data.routerKey;
        hash = HASHCODE_MULTIPLE * hash + (int) this.data.ip;
        return hash;
    }

    // Add AggregateItem data together
    @Override
    public final void add (Object other)
    {
        // Delegates to DataNode.add with the other item's data.
        AggregateItemNode ip = (AggregateItemNode) other;
        this.data.add(ip.data);
    }

}
