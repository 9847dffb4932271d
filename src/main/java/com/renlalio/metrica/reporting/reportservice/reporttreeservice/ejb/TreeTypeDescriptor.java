package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.io.Serializable;
import java.util.Collection;

/**
 * The TreeTypeDescriptor holds the following tree type meta data:
 *
 * <pre>
 * - The tree type identifier
 * - The tree type label resource identifier
 * - A Collection of actions valid for the tree type.
 * </pre>
 */
public class TreeTypeDescriptor  implements Serializable {

    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/TreeTypeDescriptor.java reporting_r4.79.0.4:aset.002306:1:1 03/15/04 @(#)";

    /**
     * Fields are set only in the constructor, and no setters exist.
     */
    private String               _labelId;
    private long                 _treeTypeId;
    private Collection           _allowedActions;

    /**
     * Creates a TreeTypeDescriptor from the given tree type meta data.
     *
     * @param treeTypeId the tree type identifier
     * @param labelId the tree type label identifier
     * @param usableActions the actions allowed on the tree type
     */
    public TreeTypeDescriptor(long treeTypeId, String labelId, Collection usableActions ) {
        super();
        this._treeTypeId      = treeTypeId;
        this._labelId         = labelId;
        // The caller's collection is stored as is, not copied, so later changes by the caller show
        // through getAllowedActions.
        this._allowedActions  = usableActions;
    }

    /**
     * @return the tree type identifier
     */
    public long getTreeTypeId() {
        return _treeTypeId;
    }


    /**
     * @return the tree type label identifier
     */
    public String getLabelId() {
        return _labelId;
    }

    /**
     * @return the tree type allowed actions
     */
    public Collection getAllowedActions() {
        // Returns the same collection instance given to the constructor, so changes made through
        // it alter this descriptor.
        return _allowedActions;
    }

    /**
     * @return a <code>String</code> that contains dump of the instance.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("TreeTypeDescriptor: TypeID: ");
        sb.append(_treeTypeId);
        sb.append(", LabelId: ");
        sb.append(_labelId);
        sb.append(", AllowedActions: ");
        // Requires a non-null actions collection; a null one makes toString throw
        // NullPointerException.
        sb.append(_allowedActions.toString());
        return sb.toString();
    }
}
