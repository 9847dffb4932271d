package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.io.Serializable;
import java.util.List;

/**
 * Interface to manage an absolute path within the report tree.
 */
 
public interface ReportTreePath extends Serializable {

    /**
     * A path is an ordered list of nodes starting at index zero. In ReportTreePathBase, the
     * string-based append sets each new node's tier to its index, so the first node has tier 0.
     * The node-based append keeps whatever tier the given node carries and shares that node by
     * reference. Two paths are equal when they have the same count and their nodes are equal
     * pairwise.
     */
    public static final String SOURCE_VERSION_INFO="@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreePath.java reporting_r4.79.0.4:aset.002289:1:1 03/15/04 @(#)";

    /**
     * Obtains the number of <code>ReportTreeNode</code>s
     * associated with this absolute path within the report tree.
     * @return the number of associated <code>ReportTreeNode</code>s.
     */
    int getReportTreeNodeCount();


    /**
     * Obtains the <code>ReportTreeNode</code> associated with the
     * specified <code>index</code>.  
     * Note that the first node index is zero.
     * @param index is the node index.
     * @return the <code>ReportTreeNode</code> with the specified <code>index</code>.
     */
    ReportTreeNode getReportTreeNode(int index);


    /**
     * Append a node within the report tree to the end of this ReportTreePath.
     * @param element is the type of node element.
     * @param label is the label of the node element.
     * @param type is the type of node element.
     */
    void appendReportTreeNode(String element,
                              String label,
                              String type);


    /**
     * Append a node within the report tree to the end of this ReportTreePath.
     * @param reportTreeNode is the node to append.  The input is not copied,
     * so care should be taken to ensure the copy remains unmodified during
     * the lifetime of this instance if needed.
     */
    void appendReportTreeNode(ReportTreeNode reportTreeNode);


    /**
     * Obtains the constituent nodes of this <code>ReportTreePath</code> as
     * an unmodifiable list of <code>ReportTreeNode</code> instances.
     * @return the list of nodes of this <code>ReportTreePath</code>.
     */
    List getReportTreeNodeList();


    /**
     * Obtains a <code>String</code> containing the fully qualified
     * absolute directory pathname with respect to the root node.
     * @return a <code>String</code> containing the fully qualified
     * absolute directory pathname.
     */
    String getAbsoluteLocationPathString();

} // end interface ReportTreePath
