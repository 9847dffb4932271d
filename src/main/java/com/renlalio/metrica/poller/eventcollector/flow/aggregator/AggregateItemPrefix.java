/*
 * Aggregation key for prefix records: routerKey, the prefix mask and address, the AS and the
 * interface identify an item, and add merges another DataPrefix into it.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.flow.structure.Data;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataPrefix;
import com.renlalio.metrica.poller.eventcollector.flow.utils.StrBuffer;

public class AggregateItemPrefix implements AggregateItem {

    private DataPrefix data;

    public AggregateItemPrefix (DataPrefix data)
    {
        this.data = data;
    }

    public final Data getData() { return this.data; }

    public final boolean equals (Object other)
    {
        if (other == this) {
            return true;
        }

        // other must be an AggregateItemPrefix; the prefix is compared field by field through mask
        // and address, not through an equals on the prefix object.
        AggregateItemPrefix compareItem = (AggregateItemPrefix) other;
        if (this.data.routerKey != compareItem.data.routerKey) return false;
        if (this.data.prefix.mask != compareItem.data.prefix.mask) return false;
        if (this.data.as != compareItem.data.as) return false;
        if (this.data.iface != compareItem.data.iface) return false;
        if (this.data.prefix.address != compareItem.data.prefix.address) return false;

        return true;
    }

    public final String toString ()
    {
        // This uses a fresh StrBuffer rather than StrBuffer.reuse.
        StrBuffer
                buff = new StrBuffer();

        buff.append("Prefix: ").append(data.routerIP).append(" ");
        buff.append(data.prefix.toString()).append(" ");
        buff.append("AS=").append(data.as).append("ifIndex=").append(data.iface).append(", ");
        buff.append(data.dPkts).append(" pkts, ").append(data.dOctets);
        buff.append(" octets, ").append(data.flows).append(" flows");

        return buff.toString();
    }


    public final int hashCode ()
    {
        int hash = HASHCODE_BASE;
        // For equal items to hash alike, prefix.hashCode must depend only on the prefix fields
        // that equals compares, namely address and mask.
        hash = HASHCODE_MULTIPLE * hash + this.data.routerKey;
        hash = HASHCODE_MULTIPLE * hash + (int) this.data.as;
        hash = HASHCODE_MULTIPLE * hash + (int) this.data.iface;
        hash = HASHCODE_MULTIPLE * hash + this.data.prefix.hashCode();
        return hash;
    }


    //
    // Add AggregateItem data together
    //
    @Override
    public final void add (Object other)
    {
        // Delegates to DataPrefix.add with the other item's data.
        AggregateItemPrefix ip = (AggregateItemPrefix) other;
        this.data.add(ip.data);
    }
}
