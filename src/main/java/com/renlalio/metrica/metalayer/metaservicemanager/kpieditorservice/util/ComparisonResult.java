package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.util;

import java.util.Collection;

/**
 * Result of KPIEditorServiceUtils.processComparison, which fills only the overlap flag and the
 * overlap collection. overlapInfo stays null and benchMarkSuperViewVersion stays 0 unless a caller
 * sets them.
 */
public class ComparisonResult {

    /**
     * @return Returns the benchMarkSuperViewVersion.
     */
    public long getBenchMarkSuperViewVersion() {
        return benchMarkSuperViewVersion;
    }
    /**
     * @return Returns the overlap.
     */
    public boolean overlaps() {
        return overlap;
    }
    /**
     * @return Returns the overlapInfo.
     */
    public String getOverlapInfo() {
        return overlapInfo;
    }
    /**
     * @param overlapInfo the overlapInfo to set
     */
    public void setOverlapInfo(String overlapInfo) {
        this.overlapInfo = overlapInfo;
    }
    /**
     * @param overlap the overlap to set
     */
    public void setOverlap(boolean overlap) {
        this.overlap = overlap;
    }
    /**
     * @param benchMarkSuperViewVersion the benchMarkSuperViewVersion to set
     */
    public void setBenchMarkSuperViewVersion(long benchMarkSuperViewVersion) {
        this.benchMarkSuperViewVersion = benchMarkSuperViewVersion;
    }

    /**
     * @return Returns the overlapCollection.
     */
    public Collection getOverlapCollection() {
        // Null until setOverlapCollection is called. When processComparison sets it, it holds the
        // intersecting group names, sorted and without duplicates.
        return overlapCollection;
    }
    /**
     * @param overlapCollection the overlapCollection to set
     */
    public void setOverlapCollection(Collection overlapCollection) {
        this.overlapCollection = overlapCollection;
    }
    private String overlapInfo;
    private boolean overlap;
    private long benchMarkSuperViewVersion;
    private Collection overlapCollection;
}
