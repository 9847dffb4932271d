/*
 * Builds an absolute XPath string from the ordered tree nodes held by ReportTreePathBase, one
 * location step per node in index order, and caches it after the first build.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

/**
 * An implementation of a ReportTreePath.
 */

public class ReportTreePathImpl extends ReportTreePathBase {
    
    //@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreePathImpl.java reporting_r4.79.0.4:aset.002293:1:1 03/15/04 @(#)
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreePathImpl.java reporting_r4.79.0.4:aset.002293:1:1 03/15/04 @(#)";
    
    /**
     * The cached xPath.
     */
    private String _xPath = null;
    
    /**
     * Returns the path as a String for Absolute XPath.
     *<p>
     * <b>Example:</b>
     *<p>
     * <pre>
     * /report-layers[@label='report-layers']/report-layer[@label='My Reports']
     *</pre>
     */
    public String getAbsoluteLocationPathString() {

        // The string is built only on the first call. Because _xPath is private to this class,
        // nodes appended afterwards never reach it, so the path must be complete before the first
        // call. An empty path caches the empty string.
        if (null == _xPath ) {
            StringBuffer stringBuffer = new StringBuffer() ;

            int start = 0;

            for (int i = 0; i < getReportTreeNodeCount(); i++ ) {

                ReportTreeNode reportTreeNode = getReportTreeNode(i) ;

                // For example, a node with element report-layer and label Sales adds
                // /report-layer[@label='Sales'].
                stringBuffer.append("/").
                             append(reportTreeNode.getElementString()).
                             append("[@label='").
                             append(reportTreeNode.getLabelString()).
                             append("']");

            }

            _xPath = stringBuffer.toString();

        }

        return _xPath;

    }

}
