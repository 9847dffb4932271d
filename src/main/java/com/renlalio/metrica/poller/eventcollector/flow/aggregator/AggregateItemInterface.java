/*
 * Aggregation key for per-interface records: routerKey and the interface index identify an item,
 * and add merges another DataInterface into it.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.flow.structure.Data;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataInterface;
import com.renlalio.metrica.poller.eventcollector.flow.utils.StrBuffer;

public class AggregateItemInterface implements AggregateItem {

    private DataInterface data;

    public AggregateItemInterface (DataInterface data)
    {
        this.data = data;
    }

    public final Data getData() { return this.data; }

    public final boolean equals (Object other)
    {
        if (other == this) {
            return true;
        }

        // other must be an AggregateItemInterface, or the cast throws ClassCastException.
        AggregateItemInterface compareItem = (AggregateItemInterface) other;
        if (this.data.routerKey != compareItem.data.routerKey) return false;
        if (this.data.iface != compareItem.data.iface) return false;

        return true;
    }


    public final String toString ()
    {
        StrBuffer
                buff = StrBuffer.reuse();

        buff.append("Interface: ").append(data.routerIP).append(" via ifIndex ");
        buff.append(data.iface).append(", ");
        buff.append(data.dPkts).append(" pkts, ").append(data.dOctets);
        buff.append(" octets, ").append(data.flows).append(" flows");

        return buff.toString();
    }


    public final int hashCode ()
    {
        // This is a plain sum rather than the 37-multiplier chain. routerKey 3 with iface 10 and
        // routerKey 4 with iface 9 both give 13, and equals then tells them apart.
        return this.data.routerKey + (int) this.data.iface;
    }


    //
    // Add AggregateItem data together
    //
    @Override
    public final void add (Object other)
    {
        // Delegates to DataInterface.add with the other item's data.
        AggregateItemInterface ip = (AggregateItemInterface) other;
        this.data.add(ip.data);
    }

}
