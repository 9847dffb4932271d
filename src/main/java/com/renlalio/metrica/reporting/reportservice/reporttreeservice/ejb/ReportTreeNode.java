package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.io.Serializable;

/**
 * ReportTreeNode.
 */
public interface ReportTreeNode extends Comparable, Serializable {

    /**
     * Nodes are Comparable and Serializable, so they can be sorted and passed in remote calls.
     * ReportTreeNodeImpl compares and orders nodes by element, label and tier only, not by type.
     */
    public static final String SOURCE_VERSION_INFO="@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreeNode.java reporting_r4.79.0.4:aset.002286:1:1 03/15/04 @(#)";

    /**
     * Obtains <code>String</code> representing the element of this node.
     * @return the element <code>String</code>.
     */
    String getElementString();


    /**
     * Obtains <code>String</code> representing the label of this node.
     * @return the label <code>String</code>.
     */
    String getLabelString();


    /**
     * Obtains <code>String</code> representing the type of this node.
     * @return the type <code>String</code>.
     */
    String getTypeString();


    /**
     * Obtains the tier of this node.
     * @return the tier.
     */
    int getTier();

} // end interface ReportTreeNode
