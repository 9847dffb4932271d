/*
 * Aggregation key for traffic between an input and an output interface on a router: routerKey,
 * input and output identify an item, and add merges another DataInterfaceMatrix into it.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.flow.structure.Data;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataInterfaceMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.utils.StrBuffer;

public class AggregateItemInterfaceMatrix implements AggregateItem {

    private DataInterfaceMatrix data;

    public AggregateItemInterfaceMatrix (DataInterfaceMatrix data)
    {
        this.data = data;
    }

    public final Data getData() { return this.data; }

    public final boolean equals (Object other)
    {
        if (other == this) {
            return true;
        }

        // other must be an AggregateItemInterfaceMatrix; swapping input and output gives a
        // different key, so each direction is counted separately.
        AggregateItemInterfaceMatrix compareItem = (AggregateItemInterfaceMatrix) other;
        if (this.data.routerKey != compareItem.data.routerKey) return false;
        if (this.data.input != compareItem.data.input) return false;
        if (this.data.output != compareItem.data.output) return false;

        return true;
    }


    public final String toString ()
    {
        StrBuffer
                buff = StrBuffer.reuse();

        buff.append("InterfaceMatrix: ").append(data.routerIP);
        buff.append(" from ifIndex ").append(data.input);
        buff.append(" to ifIndex ").append(data.output).append(", ");
        buff.append(data.dPkts).append(" pkts, ").append(data.dOctets);
        buff.append(" octets, ").append(data.flows).append(" flows");

        return buff.toString();
    }


    public final int hashCode ()
    {
        int hash = HASHCODE_BASE;
        // Input and output sit at different multipliers. On routerKey 0, input 1 and output 2 give
        // 629, then 23274, then 861140, while the reverse pair ends at 861176.
        hash = HASHCODE_MULTIPLE * hash + this.data.routerKey;
        hash = HASHCODE_MULTIPLE * hash + (int) this.data.input;
        hash = HASHCODE_MULTIPLE * hash + (int) this.data.output;
        return hash;
    }


    //
    // Add AggregateItem data together
    //
    @Override
    public final void add (Object other)
    {
        // Delegates to DataInterfaceMatrix.add with the other item's data.
        AggregateItemInterfaceMatrix ip = (AggregateItemInterfaceMatrix) other;
        this.data.add(ip.data);
    }

}
