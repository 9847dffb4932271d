/*
 * Aggregation key for AS-matrix records: the router, source AS, destination AS and input and
 * output interfaces identify an item, and add folds another item's DataASMatrix into this one.
 * equals and hashCode read the same five fields, so items that are equal by key also get equal
 * hashes.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.flow.structure.Data;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataASMatrix;
import com.renlalio.metrica.poller.eventcollector.flow.utils.StrBuffer;

public class AggregateItemASMatrix implements AggregateItem {

    private DataASMatrix data;

    public AggregateItemASMatrix (DataASMatrix data)
    {
        this.data = data;
    }

    public final Data getData() { return this.data; }

    public final boolean equals (Object other)
    {
        if (other == this) {
            return true;
        }

        // The caller must pass an AggregateItemASMatrix; any other type makes this cast throw
        // ClassCastException.
        AggregateItemASMatrix compareItem = (AggregateItemASMatrix) other;
        if (this.data.routerKey != compareItem.data.routerKey) return false;
        if (this.data.srcAs != compareItem.data.srcAs) return false;
        if (this.data.dstAs != compareItem.data.dstAs) return false;
        if (this.data.input != compareItem.data.input) return false;
        if (this.data.output != compareItem.data.output) return false;

        return true;
    }



    public final String toString ()
    {
        StrBuffer
                buff = StrBuffer.reuse();

        buff.append("ASMatrix: ").append(data.routerIP).append(" ");
        buff.append(data.srcAs).append(" -> ").append(data.dstAs).append(" ");
        buff.append(data.dPkts).append(" pkts, ").append(data.dOctets);
        buff.append(" octets, ").append(data.flows).append(" flows");

        return buff.toString();
    }


    public final int hashCode ()
    {
        int hash = HASHCODE_BASE;
        // Each step multiplies by 37 and adds one key field. For routerKey 1, srcAs 2, dstAs 3,
        // input 4 and output 5 the result is 1180826996; larger values wrap around in int
        // arithmetic.
        hash = HASHCODE_MULTIPLE * hash + this.data.routerKey;
        hash = HASHCODE_MULTIPLE * hash + this.data.srcAs;
        hash = HASHCODE_MULTIPLE * hash + this.data.dstAs;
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
        // Delegates to DataASMatrix.add with the other item's data; other must be the same class,
        // or the cast throws.
        AggregateItemASMatrix ip = (AggregateItemASMatrix) other;
        this.data.add(ip.data);
    }
}
