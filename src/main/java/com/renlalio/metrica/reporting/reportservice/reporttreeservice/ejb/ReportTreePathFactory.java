package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

/**
 * The abstract factory for handling the creation of ReportTreePath objects.
 */

public abstract class ReportTreePathFactory {

    //@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreePathFactory.java reporting_r4.79.0.4:aset.002291:1:1 03/15/04 @(#)
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportTreePathFactory.java reporting_r4.79.0.4:aset.002291:1:1 03/15/04 @(#)";

    /**
     * Shared instance handed out by getDefaultReportTreePathFactory. It stays null until the first
     * call creates it.
     */
    private static ReportTreePathFactory _default = null;

    /**
     * Returns a default ReportTreePathFactory instance.
     */
    public static ReportTreePathFactory getDefaultReportTreePathFactory() {

        // The instance is created on first use and reused afterwards, so every caller gets the
        // same ReportTreePathFactoryImpl.
        if (null == _default) {
            _default = new ReportTreePathFactoryImpl();
        }

        return _default;
    }


    /**
     * Returns an empty ReportTreePath object.
     */
    public abstract ReportTreePath getEmptyReportTreePath();

    /**
     * Returns the ReportTreePath for a User Favourite Report Definition Link.
     *
     * @param userId the User who owns the Favourite Link.
     *
     * @param linkId the ID <b>user_favourite-name</b> of the Favourite Link.
     *
     */
    public abstract ReportTreePath getUserFavouriteRepDefRefLink(String userId, String linkId)
        throws FinderException,  RemoteException ;

    /**
     * Returns the ReportTreePath for a User Favourite Report Definition Link.
     *
     * @param repRtUserFavourite The User Favourite whose Link is to be used.
     *
     */
    public abstract ReportTreePath getUserFavouriteRepDefRefLink(RepRtUserFavourite repRtUserFavourite)
        throws FinderException,  RemoteException;

}
