/*
 * Aggregation key for network-to-network traffic: routerKey, input and output interface, both
 * masks and the masked source and destination identify an item, and add merges another
 * DataNetMatrix into it. toString takes its body from DataNetMatrix.toString.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.flow.structure.Data;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataNetMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.utils.StrBuffer;

public class AggregateItemNetMatrix implements AggregateItem {

    private DataNetMatrix data;

    public AggregateItemNetMatrix (DataNetMatrix ip)
    {
        this.data = ip;
    }

    public final Data getData() { return this.data; }

    public final boolean equals (Object other)
    {
        if (other == this) {
            return true;
        }

        // The numeric fields are compared first; maskedSrc and maskedDst are objects compared with
        // equals, so they must be non-null.
        AggregateItemNetMatrix compareItem = (AggregateItemNetMatrix) other;
        if (this.data.routerKey != compareItem.data.routerKey) return false;
        if (this.data.input != compareItem.data.input) return false;
        if (this.data.output != compareItem.data.output) return false;
        if (this.data.srcMask != compareItem.data.srcMask) return false;
        if (this.data.dstMask != compareItem.data.dstMask) return false;

        if (!this.data.maskedSrc.equals(compareItem.data.maskedSrc)) return false;
        if (!this.data.maskedDst.equals(compareItem.data.maskedDst)) return false;

        return true;
    }


    public final String toString ()
    {
        StrBuffer
                buff = StrBuffer.reuse();

        buff.append("NetMatrix: ").append(data.toString());

        return buff.toString();
    }


    public final int hashCode ()
    {
        int hash = HASHCODE_BASE;

        // The chain has seven terms; the masked addresses contribute their own hashCode, so equal
        // masked values must hash equally for equal items to match.
        hash = HASHCODE_MULTIPLE * hash + this.data.routerKey;
        hash = HASHCODE_MULTIPLE * hash + (int) this.data.input;
        hash = HASHCODE_MULTIPLE * hash + (int) this.data.output;
        hash = HASHCODE_MULTIPLE * hash + this.data.maskedSrc.hashCode();
        hash = HASHCODE_MULTIPLE * hash + this.data.maskedDst.hashCode();
        hash = HASHCODE_MULTIPLE * hash + (int) this.data.srcMask;
        hash = HASHCODE_MULTIPLE * hash + (int) this.data.dstMask;
        return hash;
    }


    //
    // Add AggregateItem data together
    //
    @Override
    public final void add (Object other)
    {
        // Delegates to DataNetMatrix.add with the other item's data; other must be the same class,
        // or the cast throws.
        AggregateItemNetMatrix ip = (AggregateItemNetMatrix) other;
        this.data.add(ip.data);
    }
}
