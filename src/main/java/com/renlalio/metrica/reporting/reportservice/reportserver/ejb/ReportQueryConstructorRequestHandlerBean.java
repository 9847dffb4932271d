package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.general.Timing;
import com.renlalio.metrica.metalayer.reportmetaquery.ReportMetaQueryService;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.reporting.reportservice.utils.logger.PerformanceLogger;
import com.renlalio.metrica.security.service.interfaces.SessionInterface;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Report Query Constructor Bean (Implementation of IF in Remote Mode )
 */
public class ReportQueryConstructorRequestHandlerBean implements SessionBean
{

    public final static String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportQueryConstructorRequestHandlerBean.java reporting_r4.79.0.4:cset.000828:4:4 09/24/04 @(#)";


    /**
     * a description to include in various logging messages
     */
    private static final String BEAN_NAME = "ReportQueryConstructorRequestHandler Bean";

    /**
     * The session context assigned to this bean instance by the container.
     *
     * @see #setSessionContext(SessionContext)
     */
    private SessionContext _sessionContext;

    // -------------------------------------------------------
    // EJB calls
    // -------------------------------------------------------

    /**
     * Constructs a ConstructedReportQuery object.
     * @param userDetails Instance of UserDetails
     * @param pds Instance of ParameterDetailsSet
     * @return ConstructedReportQuery object
     * @exception ReportServerException
     */
    public ConstructedReportQuery constructReportQuery(UserDetails userDetails, ParameterDetailsSet pds)
    throws ReportServerException
    {
        // A new meta query service is made per call, bound to the caller's session. The finally
        // block removes it whether construction succeeds or throws.
        ConstructedReportQuery retVal = null;
        ReportMetaQueryService metaQueryService = null;

        try
        {
          Log.log(LogTypes.INFO, "rep_rs_createMQSR");
          Timing timing = new Timing(PerformanceLogger.LOGGER, "MetaQueryServiceFactory.createMetaQueryService");
          // The session is cast to SessionInterface. Any other type fails with ClassCastException
          // before a service exists.
          metaQueryService = MetaQueryServiceFactory.createMetaQueryService((SessionInterface) userDetails.getUserDetailsSession());
          timing.finished();

          // A fresh local constructor is built around this call's service. Nothing from the query
          // build is kept on the bean between calls.
          ReportQueryConstructor constructor = new ReportQueryConstructorImpl(metaQueryService);
          timing = new Timing(PerformanceLogger.LOGGER, "reportConstructor.constructReportQuery");
          retVal = constructor.constructReportQuery(pds);
          timing.finished();
        }
        finally
        {
          Log.log(LogTypes.INFO, "rep_rs_removeMQSR");
          EJBUtil.remove(new ReportMetaQueryService[] { metaQueryService, } );
        }
        // Reached only when no exception escaped, so this is the query built by the local
        // constructor.
        return retVal;
    }

    // -------------------------------------------------------
    // EJB housekeeping methods
    // -------------------------------------------------------
    /**
     * EJB Container call.
     * @throws javax.ejb.CreateException
     */
    public void ejbCreate() throws CreateException
    {
        // The lifecycle callbacks only log. The bean holds no per-call resource to acquire or
        // release in them.
        Log.log(LogTypes.DEBUG,"rep_rs_createDeb", new String[] {BEAN_NAME});
    }

    /**
     * EJB Container call.
     */
    public void ejbRemove()
    {
        Log.log(LogTypes.DEBUG,"rep_rs_removeDeb", new String[] {BEAN_NAME});
    }

    /**
     * EJB Container call.
     */
    public void ejbActivate()
    {
        Log.log(LogTypes.DEBUG,"rep_rs_activateDeb", new String[] {BEAN_NAME});
    }

    /**
     * EJB Container call.
     */
    public void ejbPassivate()
    {
        Log.log(LogTypes.DEBUG,"rep_rs_passivateDeb", new String[] {BEAN_NAME});
    }

    /**
     * Assigned the current context to this bean's SessionContext
     * variable for later use by this bean instance.
     * @param ctx SessionContext
     */
    public void setSessionContext(SessionContext ctx)
    {
        _sessionContext = ctx;
    }
}
