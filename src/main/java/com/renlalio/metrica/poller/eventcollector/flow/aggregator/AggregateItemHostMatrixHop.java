/*
 * Aggregation key for host pairs split by router, input and output interface and next hop; all six
 * fields take part in both equals and hashCode. Construction queues DNS lookups for src and dst,
 * and add merges another DataHostMatrixHop into this one.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.DNS;
import com.renlalio.metrica.poller.eventcollector.flow.structure.Data;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataHostMatrixHop;
import com.renlalio.metrica.poller.eventcollector.flow.utils.Util;

public class AggregateItemHostMatrixHop implements AggregateItem {

    private DataHostMatrixHop data;

    public AggregateItemHostMatrixHop (DataHostMatrixHop data)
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

        // other must be an AggregateItemHostMatrixHop; the fields are compared in order, and the
        // first mismatch returns false.
        AggregateItemHostMatrixHop compareItem = (AggregateItemHostMatrixHop) other;
        if (this.data.routerKey != compareItem.data.routerKey) return false;
        if (this.data.src != compareItem.data.src) return false;
        if (this.data.dst != compareItem.data.dst) return false;
        if (this.data.input != compareItem.data.input) return false;
        if (this.data.output != compareItem.data.output) return false;
        if (this.data.nextHop != compareItem.data.nextHop) return false;
        return true;
    }

    public final String toString ()
    {
        StringBuffer
                buff = new StringBuffer();

        // Everything after the prefix comes from DataHostMatrixHop.toString.
        buff.append("HostMatrixHop: ").append(data.toString());

        return buff.toString();
    }

    public final int hashCode ()
    {
        int hash = HASHCODE_BASE;
        // There are six rounds of multiply-by-37-and-add. The int arithmetic wraps silently once
        // it passes Integer.MAX_VALUE, which still keeps equal keys at equal hashes.
        hash = HASHCODE_MULTIPLE * hash + this.data.routerKey;
        hash = HASHCODE_MULTIPLE * hash + (int) this.data.src;
        hash = HASHCODE_MULTIPLE * hash + (int) this.data.dst;
        hash = HASHCODE_MULTIPLE * hash + (int) this.data.input;
        hash = HASHCODE_MULTIPLE * hash + (int) this.data.output;
        hash = HASHCODE_MULTIPLE * hash + (int) this.data.nextHop;
        return hash;
    }

    //
    // Add AggregateItem data together
    //
    @Override
    public final void add (Object other)
    {
        // Delegates to DataHostMatrixHop.add with the other item's data.
        AggregateItemHostMatrixHop ip = (AggregateItemHostMatrixHop) other;
        this.data.add(ip.data);
    }

}
