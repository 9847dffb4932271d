/*
 * Bundles one matching MetaEntity with a list of discovered entries. The matching entity goes to
 * the SearchResult superclass, and the entries are copied into a private list. Each nested
 * MetaEntityEntry holds one non-null MetaEntity and its own child entries, so the discovered
 * entries can form a tree. createMetaEntityEntryCollection builds a flat list of childless entries
 * from plain entities.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.SearchResult;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ServerSearchResult extends SearchResult {
    private static final long serialVersionUID = -9045824747698531064L;
    /**
     * Filled once in the constructor; a null input collection leaves it empty.
     */
    private final List discoveredEntities = new LinkedList();
    public ServerSearchResult(Collection discoveredEntityEntries, MetaEntity matchingEntity) {
        super(matchingEntity);
        if (discoveredEntityEntries != null) {
            discoveredEntities.addAll(discoveredEntityEntries);
        }
    }
    public Collection getDiscoveredEntities() {
        // Returns the internal list itself, so callers' changes show up in this result.
        return discoveredEntities;
    }
    public MetaEntity getMatchingEntity() {
        // Casts back the object the superclass holds from the constructor's matchingEntity.
        return (MetaEntity)getObjectFound();
    }
    public static Collection createMetaEntityEntryCollection(Collection metaEntities) {
        List metaEntityEntries = new LinkedList();
        // Each element must be a MetaEntity, or the cast throws. For example, two entities yield
        // two entries whose getChildCount() is 0.
        for (Iterator iterator = metaEntities.iterator(); iterator.hasNext();) {
            MetaEntity metaEntity = (MetaEntity)iterator.next();
            metaEntityEntries.add(new MetaEntityEntry(metaEntity, null));
        }
        return metaEntityEntries;
    }

    public static class MetaEntityEntry implements Serializable {
        private static final long serialVersionUID = -2864067032121247227L;
        private MetaEntity metaEntity;
        private final List children = new LinkedList();
        /**
         * A null metaEntity throws IllegalArgumentException through the setter, and a null
         * children collection leaves the entry childless.
         */
        public MetaEntityEntry(MetaEntity metaEntity, Collection children) {
            setMetaEntity(metaEntity);
            addChildren(children);
        }
        public MetaEntity getMetaEntity() {
            return metaEntity;
        }
        public void setMetaEntity(MetaEntity metaEntity) {
            if (metaEntity == null) {
                throw new IllegalArgumentException("Cannot specify a null meta entity.");
            }
            this.metaEntity = metaEntity;
        }
        public int getChildCount() {
            return children.size();
        }
        public MetaEntityEntry getChild(int index) {
            // The index must be in 0 to getChildCount()-1. Children are added unchecked, so a
            // non-entry element fails here with ClassCastException.
            return (MetaEntityEntry)children.get(index);
        }
        public void addChildren(Collection children) {
            if (children != null) {
                this.children.addAll(children);
            }
        }
        public Collection getChildren() {
            // Exposes the live child list rather than a copy.
            return children;
        }
    }
}
