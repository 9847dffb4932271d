/*
 * Helpers to find or create user-favourite entity beans through the home interface. The home is
 * looked up by JNDI-style name on every call. Lookups by favourite name and user id either return
 * null or throw FinderException, depending on a flag. Creation checks input, tries that lookup,
 * and then either reuses an existing bean, rejects it, or creates a new one. Other failures are
 * logged and wrapped in MetricaSystemException, which passes through the helpers without being
 * wrapped again.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import javax.ejb.FinderException;

class RepRtUserFavouriteUtils {

    // ejbHomeFactory is used to retrieve a reference to a Home object.

    private static EJBHomeFactory  ejbHomeFactory  = EJBHomeFactory.getFactory();
    /**
     * Only appears in the debug log written after each home lookup.
     */
    private static final String    BEAN_NAME       = "Report Tree User Favourite Bean";
    
    /** 
     * The release, model and version information about this module.
     */    
    public static final String  SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RepRtUserFavouriteUtils.java reporting_r4.79.0.4:aset.002274:1:1 03/15/04 @(#)";

    public RepRtUserFavouriteUtils() {
    }

    /**
     * Returns the bean matching both the favourite name and the user id. When none exists, it
     * returns null if exceptionIfNotFound is false; otherwise it throws the FinderException.
     */
    protected static RepRtUserFavourite findRepRtUserFavourite(String userFavouriteName, String userId, boolean exceptionIfNotFound)  throws FinderException {

        RepRtUserFavourite  repRtUserFavourite = null;
        
        try {
            repRtUserFavourite = getRepRtUserFavouriteHome().findByUserFavouriteNameAndUserId(userFavouriteName, userId);

            // Reading the id is itself a remote call; if it fails, the generic catch below reports
            // a lookup failure even though a bean was found.
            Log.log(LogTypes.DEBUG, "rep_rts_generalDeb", new String [] {"Found existing User Favourite ID"+repRtUserFavourite.getRepRtUserFavouriteId()+ " name "+userFavouriteName+", user "+userId});
        }
        catch (javax.ejb.FinderException fe) {
            // Not found: rethrow only when the caller asked for it, otherwise return null.
            if (exceptionIfNotFound) {
                throw fe;
            }
        }
        catch (MetricaSystemException ese) {
            // Rethrown unchanged so that a failure from getRepRtUserFavouriteHome is not wrapped a
            // second time by the generic catch.
            throw ese;
        }
        catch (Exception ex) {
            Log.log(LogTypes.DEBUG, "rep_rts_generalDeb", new String [] {"Unable to find an existing User Favourite name "+userFavouriteName+", user "+userId});
            Log.log(LogTypes.ERROR, "rep_rts_generalErr", new String [] 	{(null == ex.getMessage()) ? "No exception message available" : ex.getMessage()});
            // Wraps any other failure with the name and user id, keeping the cause.
            throw new MetricaSystemException("Unable to find an existing "+
                                    " User Favourite name "+userFavouriteName+", user "+userId, ex);
        }


        // Null only when nothing was found and the caller passed false.
        return repRtUserFavourite;
    }

    protected  static RepRtUserFavourite createRepRtUserFavourite(String userFavouriteName, String userId, String reportId, int versionId)        {
        // Defaults to rejecting a favourite that already exists.
        return createRepRtUserFavourite(userFavouriteName, userId, reportId, versionId, true);
    }

    /**
     * With exceptionIfExists false, an existing bean with the same name and user is returned as
     * is, and reportId and versionId are not applied to it.
     */
    protected static RepRtUserFavourite createRepRtUserFavourite(String userFavouriteName, String userId, String reportId, int versionId, boolean exceptionIfExists) {
        RepRtUserFavourite userFavourite = null;

        // Parameter checking
        ReportingUtil.rejectNullOrEmptyString(userFavouriteName, "user favourite name");
        ReportingUtil.rejectNullOrEmptyString(userId, "user identification");
        ReportingUtil.rejectNullOrEmptyString(reportId, "report identification");
        
        // Zero is allowed; for example, -1 is rejected here before any lookup or create.
        if (versionId < 0) {
            throw new MetricaSystemException("The report version value must be greater than or equal to zero.");
        }


	try {
	    // Passing true turns "not found" into a FinderException, and that exception is what leads
	    // to the create branch.
	    userFavourite = findRepRtUserFavourite(userFavouriteName, userId, true);
            if (exceptionIfExists) {
                // This MetricaSystemException is caught by the handler below and rethrown, so the
                // caller sees this message unchanged.
                throw new MetricaSystemException("A User Favourite ID"+userFavourite.getRepRtUserFavouriteId()+" name "+userFavouriteName+", user "+userId+"(, report "+reportId+", version "+versionId+") already exists.");
            }
            Log.log(LogTypes.DEBUG, "rep_rts_generalDeb", new String [] {"Using User Favourite ID"+userFavourite.getRepRtUserFavouriteId()+" name "+userFavouriteName+", user "+userId+"(, report "+reportId+", version "+versionId+") that already exists."});
	} 
        catch (javax.ejb.FinderException fe) {
            Log.log(LogTypes.DEBUG, "rep_rts_generalDeb", new String [] {"Attempting to persist new User Favourite name "+userFavouriteName+", user "+userId+"(, report "+reportId+", version "+versionId});

            try {
                // Any create failure, such as a duplicate key, is wrapped below. Because it is
                // thrown from inside a catch block, the sibling handlers of this try do not catch
                // it.
                userFavourite = getRepRtUserFavouriteHome().create(  userFavouriteName, 
									userId,
									reportId, 
									versionId);
	    
            } 
            catch (Exception ex) {
                Log.log(LogTypes.DEBUG, "rep_rts_generalDeb", new String [] {"Unable to persist new User Favourite name "+userFavouriteName+", user "+userId+"(, report "+reportId+", version "+versionId});
                Log.log(LogTypes.ERROR, "rep_rts_generalErr", new String [] 	{(null == ex.getMessage()) ? "No exception message available" : ex.getMessage()});
                throw new MetricaSystemException("Unable to persist new User Favourite name "+userFavouriteName+", user "+userId+"(, report "+reportId+", version "+versionId, ex);
	    }
	} 
        catch (MetricaSystemException mse) {
            // Keeps the already-exists error and lookup failures from being wrapped again as
            // "unable to check".
            throw mse;
        }
	catch (Exception ex) {
            // Reached only for non-Finder, non-Metrica exceptions from the existence check.
            Log.log(LogTypes.DEBUG, "rep_rts_generalDeb", new String [] {"Unable to check for an existing User Favourite name "+userFavouriteName+", user "+userId+"(, report "+reportId+", version "+versionId});
            Log.log(LogTypes.ERROR, "rep_rts_generalErr", new String [] 	{(null == ex.getMessage()) ? "No exception message available" : ex.getMessage()});
            throw new MetricaSystemException("Unable to check for an existing "+
                                            " User Favourite name "+userFavouriteName+", user "+userId+"(, report "+reportId+", version "+versionId, ex);
        }

        return userFavourite;
    }



    /**
     * No caching here: each call asks ejbHomeFactory to look up the home again.
     */
    public static RepRtUserFavouriteHome getRepRtUserFavouriteHome() {
        RepRtUserFavouriteHome retHome = null;

        try {
            // Obtain the Home objects.
            // These are used to call the creation/search/remove
            // methods for each bean.

            retHome = (RepRtUserFavouriteHome)ejbHomeFactory.lookup("Metrica/ReportTreeService/RepRtUserFavourite", RepRtUserFavouriteHome.class);

            Log.log(LogTypes.DEBUG, "rep_rts_createDeb", new String [] {BEAN_NAME});
        }
        catch (Exception ex) {
            // A lookup failure with no message still gets a readable text, and the cause is kept.
            throw new MetricaSystemException((null == ex.getMessage()) ? "No exception message available" : ex.getMessage(), ex);
        }

        return retHome;
    }

}
