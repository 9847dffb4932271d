/*
 * Holds one labelled header section and its entries in the order they were added. Readers get an
 * iterator over a read-only view. sortEntries orders entries by their sort key; because
 * Collections.sort is stable, entries without a key keep their order.
 */
package com.renlalio.metrica.reporting.uiweb.util.parameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

final class ParameterTopic {
    
    private final String _label;
    
    private final List _entries = new ArrayList(5);

    public ParameterTopic(final String label) {
        super();
        
        _label = label;
    }

    public void addEntry(final ParameterEntry entry) {
        _entries.add(entry);
    }
    
    public void clearAllEntries() {
        _entries.clear();
    }

    public Iterator getEntries() {
        return Collections.unmodifiableList(_entries).iterator();
    }
    
    public boolean hasEntries() {
        return (_entries.size() > 0) ? true : false;
    }
    
    public String getLabel() {
        return _label;
    }
    
    public void sortEntries() {
        Collections.sort(_entries);
    }
    
}
