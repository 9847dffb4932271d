package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;

import org.w3c.dom.Document;

/**
 *  Handle sorting order of Layer Documents. layer documents have an
 *  order field that can be used to set sort order.
 */

class OrderedDocument
    implements Comparable
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/OrderedDocument.java reporting_r4.79.0.4:aset.002231:1:1 03/15/04 @(#)";

    /**
     *  Sort position const flag for documents when sort doesn't matter (i.e.
     *  cached results)
     */
    public static final int SORT_POSITION_DONT_CARE = Integer.MAX_VALUE;


    private final Document _document;
    private final int _sortOrder;
    private final String _labelName;

    public OrderedDocument( Document document,
                            int sortOrder,
                            String labelName )
    {
        // validate:
        // Contract of class is that objects will all have documents, etc.
        ReportingUtil.checkForNull( document );
        ReportingUtil.checkForNull( labelName );

        _document = document;
        _sortOrder = sortOrder;
        _labelName = labelName;
    }

    /**
     * Orders by sort order alone, smallest first. Two documents with the same order compare as 0
     * even though equals() is false for distinct instances. Explicit comparisons are used instead
     * of subtraction, so MAX_VALUE cannot overflow. Any non-OrderedDocument argument throws
     * ClassCastException.
     */
    public int compareTo( Object the0therOne )
    {
        OrderedDocument otherObject = (OrderedDocument)the0therOne;

        if ( _sortOrder == otherObject._sortOrder )
            return 0;

        if ( _sortOrder < otherObject._sortOrder )
            return -1;

        return 1;
    }

    /**
     *  Two OrderedDocument instances are equal only if they are the same
     *  instance.
     */
    public boolean equals( Object other )
    {
        return super.equals( other );
    }

    /**
     *  Identity hash code, consistent with equals.
     */
    public int hashCode()
    {
        return super.hashCode();
    }

    public Document getDocument()
    {
        return _document;
    }

    public String getLabelName()
    {
        return _labelName;
    }

}
