/*
 * Aggregation key for per-customer records: router, customer id, protocol id and layer identify an
 * item, and add merges another item's DataCustomer into this one. toString resolves the customer
 * id to a name through Customers.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.Customers;
import com.renlalio.metrica.poller.eventcollector.flow.structure.Data;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataCustomer;
import com.renlalio.metrica.poller.eventcollector.flow.utils.StrBuffer;

public class AggregateItemCustomer implements AggregateItem {

    private DataCustomer data;

    public AggregateItemCustomer (DataCustomer data)
    {
        this.data = data;
    }

    public final Data getData() { return this.data; }

    public final boolean equals (Object other)
    {
        if (other == this) {
            return true;
        }

        // other must be an AggregateItemCustomer; the cast throws ClassCastException for anything
        // else.
        AggregateItemCustomer compareItem = (AggregateItemCustomer) other;
        if (this.data.routerKey != compareItem.data.routerKey) return false;
        if (this.data.customerId != compareItem.data.customerId) return false;
        if (this.data.protocolId != compareItem.data.protocolId) return false;
        if (this.data.layer != compareItem.data.layer) return false;

        return true;
    }


    public final String toString ()
    {
        StrBuffer
                buff = StrBuffer.reuse();

        buff.append("Customer: ").append(data.routerIP).append(" ");
        // The name lookup runs on every call, and the numeric id itself is not printed.
        buff.append(Customers.getCustomerName(data.customerId)).append(" ");
        buff.append(data.dPkts).append(" pkts, ").append(data.dOctets);
        buff.append(" octets, ").append(data.flows).append(" flows");

        return buff.toString();
    }


    public final int hashCode ()
    {
        int hash = HASHCODE_BASE;
        // This is the same 37-multiplier chain as the other items: routerKey 1, customerId 2,
        // protocolId 6 and layer 4 give 630, then 23312, then 862550, and finally 31914354.
        hash = HASHCODE_MULTIPLE * hash + this.data.routerKey;
        hash = HASHCODE_MULTIPLE * hash + this.data.customerId;
        hash = HASHCODE_MULTIPLE * hash + this.data.protocolId;
        hash = HASHCODE_MULTIPLE * hash + this.data.layer;
        return hash;
    }


    //
    // Add AggregateItem data together
    //
    @Override
    public final void add (Object other)
    {
        // Merging is done by DataCustomer.add on this item's data, reading the other item's data.
        AggregateItemCustomer ip = (AggregateItemCustomer) other;
        this.data.add(ip.data);
    }
}
