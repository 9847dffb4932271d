package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.FinderException;

/**
 * A specific ReportTreePathFactory that returns specific ReportTreePath objects.
 *
 */

public class ReportTreePathFactoryImpl extends ReportTreePathFactory {

    //@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreePathFactoryImpl.java reporting_r4.79.0.4:aset.002292:1:1 03/15/04 @(#)
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreePathFactoryImpl.java reporting_r4.79.0.4:aset.002292:1:1 03/15/04 @(#)";

    /**
     * Returns an empty ReportTreePath object.
     */
    public ReportTreePath getEmptyReportTreePath() {
        // Each call returns a new path, so nodes a caller appends never show up in a path held by
        // another caller.
        return new ReportTreePathImpl();
    }

    /**
     * Returns the ReportTreePath for a User Favourite Report Definition Link.
     *
     * @param userId the User who owns the Favourite Link.
     *
     * @param linkId the ID <b>user_favourite-name</b> of the Favourite Link.
     *
     */
    public ReportTreePath getUserFavouriteRepDefRefLink(String userId, String linkId)
        throws FinderException,  RemoteException {

        // Looks up the user's favourite by user and link name, then builds the path from it with
        // the overload below.
        RepRtUserFavourite repRtUserFavourite =
            RepRtUserFavouriteUtils.findRepRtUserFavourite(userId, linkId, true);

        return getUserFavouriteRepDefRefLink(repRtUserFavourite);

    }

    /**
     * Returns the ReportTreePath for a User Favourite Report Definition Link.
     *
     * @param repRtUserFavourite The User Favourite whose Link is to be used.
     *
     */
    public ReportTreePath getUserFavouriteRepDefRefLink(RepRtUserFavourite repRtUserFavourite)
        throws FinderException,  RemoteException {

        // There should only be one Link
        Collection links = repRtUserFavourite.getRepRtUserFavouriteLinks();
        // The favourite must have exactly one link. Zero or several links raise
        // MetricaSystemException, e.g. "There should be one User Favourite Link but there are 0".
        if (1 != links.size()) {
            throw new MetricaSystemException(
                "There should be one User Favourite Link but there are " + links.size());
        }


        // The size check above guarantees that this single next() call finds an element.
        Iterator linkIt = links.iterator();
        RepRtUserFavouriteLink repRtUserFavouriteLink =
            (RepRtUserFavouriteLink) linkIt.next();


        RepRtTreeNodeList repRtTreeNodeList =
            repRtUserFavouriteLink.getRepRtTreeNodeList();

        // Nodes are appended in the iteration order of the node list entries, so the first entry
        // becomes the first node of the path.
        Iterator it = repRtTreeNodeList.getRepRtTreeNodeListEntrys().iterator();

        // The empty path comes from the default factory, so its concrete type follows whatever
        // that factory builds.
        ReportTreePath reportTreePath =
            ReportTreePathFactory.getDefaultReportTreePathFactory().getEmptyReportTreePath();

        while (it.hasNext()) {

            RepRtTreeNodeListEntry repRtTreeNodeListEntry = (RepRtTreeNodeListEntry) it.next();

            ReportTreeNode reportTreeNode = new ReportTreeNodeImpl(repRtTreeNodeListEntry.getRepRtTreeNode());

            // An empty node list yields an empty path rather than an error.
            reportTreePath.appendReportTreeNode(reportTreeNode);

        }

        return reportTreePath;

    }

}
