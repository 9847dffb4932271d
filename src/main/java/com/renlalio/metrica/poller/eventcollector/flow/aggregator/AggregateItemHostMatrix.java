/*
 * Aggregation key for host-to-host traffic per router: routerKey, src and dst identify an item.
 * Creating an item passes both addresses, as text from Util.strAddr, to DNS.prepareLookup, and add
 * merges another DataHostMatrix into this one.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.DNS;
import com.renlalio.metrica.poller.eventcollector.flow.structure.Data;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataHostMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;

public class AggregateItemHostMatrix implements AggregateItem {

    private DataHostMatrix data;

    public AggregateItemHostMatrix (DataHostMatrix data)
    {
        this.data = data;
        // This runs for every new item, even one whose key matches another item, since the
        // constructor sees only its own data.
        DNS.prepareLookup(Util.strAddr(data.src));
        DNS.prepareLookup(Util.strAddr(data.dst));
    }

    public final Data getData() { return this.data; }

    public final boolean equals (Object other)
    {
        if (other == this) {
            return true;
        }

        // other must be an AggregateItemHostMatrix; src and dst are compared as numbers, not as
        // their text form.
        AggregateItemHostMatrix compareItem = (AggregateItemHostMatrix) other;
        if (this.data.routerKey != compareItem.data.routerKey) return false;
        if (this.data.src != compareItem.data.src) return false;
        if (this.data.dst != compareItem.data.dst) return false;

        return true;
    }


    public final String toString ()
    {
        StringBuffer
                buff = new StringBuffer();

        buff.append("HostMatrix: ").append(data.routerIP).append(" ");
        buff.append(Util.strAddr(data.src)).append(" -> ");
        buff.append(Util.strAddr(data.dst)).append(" ");
        buff.append(data.dPkts).append(" pkts, ").append(data.dOctets);
        buff.append(" octets, ").append(data.flows).append(" flows");

        return buff.toString();
    }


    public final int hashCode ()
    {
        int hash = HASHCODE_BASE;
        // routerKey 1, src 2 and dst 3 hash to 630, then 23312, then 862547.
        hash = HASHCODE_MULTIPLE * hash + this.data.routerKey;
        hash = HASHCODE_MULTIPLE * hash + (int) this.data.src;
        hash = HASHCODE_MULTIPLE * hash + (int) this.data.dst;
        return hash;
    }


    //
    // Add AggregateItem data together
    //
    @Override
    public final void add (Object other)
    {
        // Delegates to DataHostMatrix.add with the other item's data.
        AggregateItemHostMatrix ip = (AggregateItemHostMatrix) other;
        this.data.add(ip.data);
    }

}
