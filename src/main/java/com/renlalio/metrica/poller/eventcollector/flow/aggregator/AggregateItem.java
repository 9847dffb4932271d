/*
 * Contract for flow aggregation records: items that are equal by their key fields are merged
 * through add, and getData exposes the Data they wrap.
 */
package com.renlalio.metrica.poller.eventcollector.flow.aggregator;

import com.renlalio.metrica.poller.eventcollector.flow.structure.Data;

public interface AggregateItem {
    /**
     * These are the seed and multiplier that implementations use for their field-by-field hashCode
     * chains.
     */
    final static int HASHCODE_BASE = 17;
    final static int HASHCODE_MULTIPLE = 37;

    public boolean equals (Object other);
    public int hashCode ();

    // add AggregateItem data together
    public void add (Object other);

    public Data getData();
}
