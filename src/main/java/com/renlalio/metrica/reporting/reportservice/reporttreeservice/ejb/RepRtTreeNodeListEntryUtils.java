package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

/**
 * Utility class that returns the home interface of the Report Tree Node List Entry bean.
 */
class RepRtTreeNodeListEntryUtils {
    //  Reference to EJB Home object factory.
    private static EJBHomeFactory ejbHomeFactory = EJBHomeFactory.getFactory();

    /**
     * Name of the EJB Bean for component tracing.
     */
    private final static String BEAN_NAME = "Report Tree Node List Entry Bean";
    /**
     * String containing source file version information.
     */
    public static final String SOURCE_VERSION_INFO =
            "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RepRtTreeNodeListEntryUtils.java reporting_r4.79.0.4:aset.002263:1:1 03/15/04 @(#)";

    /**
     * Return the home interface object of the Report Tree Node List Entry bean.
     *
     * @return the home interface object
     */
    public static RepRtTreeNodeListEntryHome getRepRtTreeNodeListEntryHome() {
        Object obj = null;

        try {
            // The lookup is by the bean's registered name and home class. A ClassCastException
            // from the cast is caught below, like any lookup failure.
            obj = (RepRtTreeNodeListEntryHome) ejbHomeFactory.lookup("Metrica/ReportTreeService/RepRtTreeNodeListEntry", repRtTreeNodeListEntryHomeClass != null ? repRtTreeNodeListEntryHomeClass : (repRtTreeNodeListEntryHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHome")));

            // This is logged only after a successful lookup and cast.
            Log.log(LogTypes.DEBUG, "rep_rts_createDeb", new String[]{BEAN_NAME});

            return (RepRtTreeNodeListEntryHome) obj;

        } catch (Exception ex) {
            // A missing message is replaced, so MetricaSystemException always gets text, and the
            // original exception is kept as its cause.
            String tmpString = "";
            if (null == ex.getMessage()) {
                tmpString = "No exception message available";
            } else {
                tmpString = ex.getMessage();
            }
            throw new MetricaSystemException(tmpString, ex);
        }

    }

    public RepRtTreeNodeListEntryUtils() {}

    static Class repRtTreeNodeListEntryHomeClass;

    /**
     * NoClassDefFoundError is not an Exception, so it escapes the catch in
     * getRepRtTreeNodeListEntryHome unwrapped.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
