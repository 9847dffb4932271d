/*
 * Aggregation key whose fields are chosen at run time: keyMask flags which slots of
 * DataCustom.keys take part, alongside the routerKey that equals checks first. equals, hashCode,
 * toString and keyString all walk the mask from the highest index down, so the text output lists
 * tags in reverse slot order. Constructing an item queues DNS lookups for slots 6 and 7 when those
 * are selected.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.flow.lookups.DNS;
import com.renlalio.metrica.poller.eventcollector.flow.structure.Data;
import com.renlalio.metrica.poller.eventcollector.flow.structure.DataCustom;
import com.renlalio.metrica.poller.eventcollector.flow.utils.StrBuffer;

public class AggregateItemCustom implements AggregateItem,AggregatorConstants {

    private DataCustom data;

    // which key fields to include in aggregate
    private boolean keyMask[];


    public AggregateItemCustom (boolean keyMask[], DataCustom data)
    {
        this.keyMask = keyMask;
        this.data = data;
        // keyMask needs at least eight entries, and data.keys needs a non-null value in every
        // selected slot, or these lines throw.
        if (keyMask[6]) {
            DNS.prepareLookup(data.keys[6].toString());
        }
        if (keyMask[7]) {
            DNS.prepareLookup(data.keys[7].toString());
        }
    }

    public final Data getData() { return this.data; }

    public final boolean equals (Object other)
    {
        if (other == this) {
            return true;
        }

        AggregateItemCustom compareItem = (AggregateItemCustom) other;

        // routerKey/routerIP are always part of key
        if (this.data.routerKey != compareItem.data.routerKey) return false;

        // Unselected slots are skipped, so two items that differ only there compare equal; only
        // this item's mask is consulted.
        for (int i = keyMask.length - 1; i >= 0; i--) {
            if (keyMask[i]) {
                if (!data.keys[i].equals(compareItem.data.keys[i])) return false;
            }
        }

        return true;
    }


    public String toString ()
    {
        StringBuffer
                buff = new StringBuffer();

        buff.append("Custom: ").append(data.routerIP).append(" -> ");

        for (int i = keyMask.length - 1; i >= 0; i--) {
            if (keyMask[i]) {
                buff.append(KEY_TO_TAG_MAP[i]).append("=");
                buff.append(data.keys[i].toString()).append(" ");
            }
        }

        buff.append(" ");
        buff.append(data.dPkts).append(" pkts, ").append(data.dOctets);
        buff.append(" octets, ").append(data.flows).append(" flows");

        return buff.toString();
    }

    // Return key as string (display purpose)
    public String keyString ()
    {
        // Lists the selected tag=value pairs in the same order as toString, without the router
        // prefix or the counters.
        StringBuffer
                buff = new StringBuffer();

        for (int i = keyMask.length - 1; i >= 0; i--) {
            if (keyMask[i]) {
                buff.append(KEY_TO_TAG_MAP[i]).append("=");
                buff.append(data.keys[i].toString()).append(" ");
            }
        }
        return buff.toString();
    }


    public final int hashCode ()
    {
        StrBuffer
                buff = new StrBuffer();
        // The hash string joins routerIP and each selected key with '#'; with slots 7 and 2
        // selected it reads routerIP#key7#key2#, and its String.hashCode is returned.
        buff.append(data.routerIP).append("#");

        for (int i = keyMask.length - 1; i >= 0; i--) {
            if (keyMask[i]) {
                buff.append(data.keys[i].toString()).append("#");
            }
        }
        return buff.toString().hashCode();
    }


    //
    // Add AggregateItem data together
    //
    @Override
    public void add (Object other)
    {
        AggregateItemCustom ip = (AggregateItemCustom) other;
        this.data.add(ip.data);
    }

}
