/*
 * Stands in for a metadata attribute whose valid combinations of summary, time aggregation and
 * group aggregation are a fixed set of string triples given at construction. Each getAvailable
 * query narrows that set by the two lists passed and returns the distinct values of the third
 * field, where a null list means no restriction on that field. Component, property and
 * substitution methods return fixed or empty results. The object offers itself for drag and drop
 * inside the JVM under one local object-reference data flavor. Its names are built from the object
 * and parent descriptions set in the constructor.
 */
package com.renlalio.metrica.reportdesigner.gui.access;

import com.renlalio.metrica.metalayer.core.Metaattribute;
import com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute;
import com.renlalio.metrica.reportdesigner.gui.util.Log;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

public class EMADummyImpl extends Metaattribute
        implements ExtendedMetaattribute, Transferable {

    /**
     * Ordered list of triples backed by a Vector; duplicates are kept here and only collapse when
     * query results are gathered into a HashSet.
     */
    private static class TripleList {
        private Vector internalList = new Vector();

        public TripleList() {
        }

        public void add(TripleListEntry value) {
            internalList.add(value);
        }

        public void remove(TripleListEntry value) {
            internalList.remove(value);
        }

        public int size() {
            return internalList.size();
        }

        public TripleListEntry getEntry(int index) {
            return (TripleListEntry) internalList.get(index);
        }

        /**
         * Filters by summaries, then by aggregations, then collects each remaining group
         * aggregation; e.g. triples (Sum,Month,Avg), (Sum,Year,Max), (Count,Month,Avg) with
         * summaries {Sum} and aggregations {Month} leave only the first, giving {Avg}.
         */
        public Set getGroupAggregations(String summaries[], String aggregations[]) {
            TripleList tripleList = getTriplesContainingAggregation(
                    getTriplesContainingSummary(this, summaries), aggregations);

            Set result = new HashSet(tripleList.size());

            for (int i = 0; i < tripleList.size(); i++) {
                result.add(tripleList.getEntry(i).getGroupAggregation());
            }

            return result;
        }

        /**
         * Same two-stage filtering, with group aggregations as the second filter and the
         * aggregation field collected.
         */
        public Set getAggregations(String summaries[], String groupAggregations[]) {
            TripleList tripleList =  getTriplesContainingGroupAggregation(
                   getTriplesContainingSummary(this, summaries),
                    groupAggregations);

            Set result = new HashSet(tripleList.size());

            for (int i = 0; i < tripleList.size(); i++) {
                result.add(tripleList.getEntry(i).getAggregation());
            }

            return result;
        }

        /**
         * Here the aggregation filter runs first and summaries are collected; the order of the two
         * filters does not change the result.
         */
        public Set getSummaries(String aggregations[], String groupAggregations[]) {
            TripleList tripleList = getTriplesContainingGroupAggregation(
                    getTriplesContainingAggregation(this, aggregations),
                    groupAggregations);

            Set result = new HashSet(tripleList.size());

            for (int i = 0; i < tripleList.size(); i++) {
                result.add(tripleList.getEntry(i).getSummary());
            }

            return result;
        }

        /**
         * A null array skips filtering and returns the same list object, not a copy. An empty
         * array matches nothing and yields an empty list. Matching is String.equals through
         * List.contains.
         */
        static private TripleList getTriplesContainingSummary(
                        TripleList list, String summaries[]) {
            if ( null == summaries ) {
                return list;
            } // end if

            Collection summariesList = Arrays.asList(summaries);
            TripleList result = new TripleList();

            for (int i = 0; i < list.size(); i++) {
                TripleListEntry entry = list.getEntry(i);

                if (summariesList.contains(entry.getSummary())) {
                    result.add(entry);
                }
            }

            return result;
        }

        /**
         * Same null and empty rules as the summary filter, applied to the aggregation field.
         */
        static private TripleList getTriplesContainingAggregation(
                        TripleList list, String aggregations[]) {

            if ( null == aggregations ) {
                return list;
            } // end if

            Collection aggregationList = Arrays.asList(aggregations);
            TripleList result = new TripleList();

            for (int i = 0; i < list.size(); i++) {
                TripleListEntry entry = list.getEntry(i);

                if (aggregationList.contains(entry.getAggregation())) {
                    result.add(entry);
                }
            }

            return result;
        }

        /**
         * Same null and empty rules as the summary filter, applied to the group aggregation field.
         */
        static private TripleList getTriplesContainingGroupAggregation(
                        TripleList list, String groupAggregations[]) {

            if ( null == groupAggregations ) {
                return list;
            } // end if

            Collection groupAggregationsList = Arrays.asList(groupAggregations);
            TripleList result = new TripleList();

            for (int i = 0; i < list.size(); i++) {
                TripleListEntry entry = list.getEntry(i);

                if (groupAggregationsList.contains(entry.getGroupAggregation())) {
                    result.add(entry);
                }
            }

            return result;
        }
    }

    /**
     * Immutable triple; the constructor rejects any null part, so equals and the cached hash never
     * meet a null field.
     */
    public static class TripleListEntry {
        private String summary;
        private String aggregation;
        private String groupAggregation;
        private int hashCode;

        public TripleListEntry(String s, String a, String g) {
            if ( ( null == s ) || ( null == a ) || ( null == g ) ) {
                throw new IllegalArgumentException(
                        "Cannot specify <null> arguments");
            } // end if

            summary = s;
            aggregation = a;
            groupAggregation = g;
            // The hash of s+a+g is computed once. Equal triples always concatenate to the same
            // string, so it agrees with equals, while splits such as ("ab","c","d") and
            // ("a","bc","d") share a hash but are unequal.
            hashCode = s.concat(a.concat(g)).hashCode();
        }

        public int hashCode() {
            return hashCode;
        }

        public boolean equals(Object o) {
            if (o instanceof TripleListEntry) {
                TripleListEntry cp = (TripleListEntry) o;

                return summary.equals(cp.summary)
                            && aggregation.equals(cp.aggregation)
                            && groupAggregation.equals(cp.groupAggregation);
            }

            return false;
        }

        public String getSummary() {
            return summary;
        }

        public String getAggregation() {
            return aggregation;
        }

        public String getGroupAggregation() {
            return groupAggregation;
        };

        public String toString() {
            StringBuffer buffer = new StringBuffer();

            buffer.append(this.getClass().getName());
            buffer.append("[ summary='");
            buffer.append(summary);
            buffer.append("', aggregation='");
            buffer.append(aggregation);
            buffer.append("', groupAggregation='");
            buffer.append(groupAggregation);
            buffer.append("' ]");
            return buffer.toString();
        }
    }

    // tripleList holds the triples that
    // this attribute can be defined with
    private TripleList tripleList;

    /**
     * Stays null if creating the flavor fails in the constructor, and then isDataFlavorSupported
     * rejects every flavor.
     */
    private DataFlavor dataFlavor;

    /**
     * Drives both isNCData and which one of the two group meta properties is allowed.
     */
    private boolean isNCData;

    private int scopingType;

    public EMADummyImpl(
            String objId,
            String objParentId,
            String objLink,
            boolean dataType,
            int scopingType,
            TripleListEntry[] tripleListEntries) {

            this.isNCData = dataType;
            this.scopingType = scopingType;
            // Runs after the field initializer that sets displayName to empty, so objId is the
            // value getShortName checks first.
            this.displayName = objId;

            setObjectDesc(objId);
            setObjectLink(objLink);
            setParentObjectDesc(objParentId);

            try {
                // Creating the flavor can throw ClassNotFoundException; the error is only logged
                // and construction continues without a flavor.
                this.dataFlavor = new DataFlavor(
                        "application/x-java-jvm-local-objectref-metaattribute");
            } catch (ClassNotFoundException cnfex) {
                Log.log(Log.ERROR, cnfex, "reportdesigner_exception");
            } // end catch block

            tripleList = new TripleList();

            // A null entry array leaves no triples, so every getAvailable query returns an empty
            // set.
            if ( null != tripleListEntries ) {
                for (int i = 0; i < tripleListEntries.length; i++) {
                    tripleList.add(tripleListEntries[i]);
                } // end for
            } // end if
    }

    /**
     * Components always count as loaded, and the component getters return new empty collections,
     * so changing them has no effect here.
     */
    public boolean isComponentsLoaded() {
        return true;
    }

    public void setComponentList(Collection newComponents) {}

    public Collection getComponentList() {
        return new ArrayList();
    }

    public void setScopingType() {}

    public Set getComponentSubstitutions() {
        return new HashSet();
    }

    /**
     * timeAggregations are matched against each triple's aggregation field; the result holds the
     * distinct group aggregations that remain after both filters.
     */
    public Collection getAvailableGroupAggregations(
                String[] timeAggregations, String[] summaries) {

            return tripleList.getGroupAggregations(
                    summaries, timeAggregations);
    }

    public Collection getAvailableSummaries(
                String[] timeAggregations, String[] groupAggregations) {

            return tripleList.getSummaries(timeAggregations, groupAggregations);
    }

    public Collection getAvailableTimeAggregations(
                String[] groupAggregations, String[] summaries) {

            return tripleList.getAggregations(summaries, groupAggregations);
    }

    // ExtendedMetaattribute implementation methods
    public Collection getAllTimeAggregations() {
        // Null for both filters keeps every triple, so this lists each distinct time aggregation
        // across all triples.
        return getAvailableTimeAggregations(null, null);
    }

    public Collection getAllGroupAggregations() {
        return getAvailableGroupAggregations(null, null);
    }

    public boolean isDataFlavorSupported(DataFlavor df) {
        // Support means equality with the flavor built in the constructor; getTransferData depends
        // on this check.
        return df.equals(dataFlavor);
    }

    public boolean isNCData() {
        return isNCData;
    }

    public boolean canHaveGroupByMetaProperty() {
        // Exactly one of this method and canHaveGroupAggregationFunctionMetaProperty returns true,
        // chosen by the data-type flag.
        return isNCData;
    }

    public boolean canHaveGroupAggregationFunctionMetaProperty() {
        return !canHaveGroupByMetaProperty();
    }

    public String getName() {
        // Parent description, a dot, then the object description, e.g. parent "Sales" and object
        // "Revenue" give "Sales.Revenue".
        return new StringBuffer().append(getParentObjectDesc()).append(".").
                   append(getObjectDesc()).toString();
    }

    public String getShortName() {
        String tempDisplayName = this.displayName;
        // Only when displayName is null or empty does it fall back to the object description after
        // its last slash, e.g. "dims/time/Month" gives "Month"; with no slash the whole
        // description is kept.
        if ((tempDisplayName == null) || (tempDisplayName.equals(""))) {
            tempDisplayName = getObjectDesc();
            int index = tempDisplayName.lastIndexOf("/");

            if (index != -1) {
                tempDisplayName = tempDisplayName.substring(index + 1);
            } // end if
        } // end if

        return tempDisplayName;
    }

    public String getObjectClass() {
        // Takes the text before the first dot of the parent description, e.g. "Sales.Region" gives
        // "Sales"; a parent description made only of dots or empty makes nextToken throw
        // NoSuchElementException.
        StringTokenizer st = new StringTokenizer(getParentObjectDesc(), ".");
        return st.nextToken();
    }

    public int getObjectId() {
        return super.getObjectId();
    }

    public String getProperty(String name) {
        return "NULL_PROPERTY";
    }

    public Collection getPropertyList() {
        return new ArrayList();
    }

    public int getScopingType() {
        return scopingType;
    }

    // Transferable implementation methods
    public Object getTransferData(DataFlavor df)
            throws UnsupportedFlavorException, IOException {
        if (isDataFlavorSupported(df)) {
            // Hands over this very instance rather than a copy, matching the local
            // object-reference MIME type.
            return this;
        } else {
            throw new UnsupportedFlavorException(df);
        } // end if
    }

    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] {dataFlavor};
    }

    public void populateOnDemandData() {
    }

    public boolean hasComponentSubstitution() {
        return false;
    }

    public void setGroupByInvalidTypes(String[] value) {}

    public void setGroupByInvalidTypes(String value) {}

    public String getToolTipText() {
        // The vendor name is used only when vendor names are enabled and the name is non-empty;
        // otherwise the parent-qualified name from getName.
        if (useVendorNames && null != vendorName && !vendorName.equals("")) {
            return vendorName;
        }
        return getName();
    }

    private static final String VENDOR_DEFINED_NAME_PROPERTY
        = "vendordefinedname";

    private boolean useVendorNames;

    private String vendorName = "", displayName = "";


    public boolean isVirtualTimeAttribute() {
        return false;
    }
}
