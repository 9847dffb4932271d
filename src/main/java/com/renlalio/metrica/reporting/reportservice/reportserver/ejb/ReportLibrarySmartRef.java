package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportCompoundResult;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome;
import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.Command;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBFactory;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBUtil;

import java.io.Serializable;

import javax.ejb.EJBObject;

/**
 * SmartRef (EJBSmartRef) for the ReportLibraryRequestHandler, this
 * is the front end handler to report library requests.
 *
 */
class ReportLibrarySmartRef implements Serializable
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportLibrarySmartRef.java reporting_r4.79.0.4:aset.002078:1:1 03/15/04 @(#)";

    /**
     * The handler can be replaced after each getReport call by whatever the command then holds.
     * The home stays fixed and is the source of any replacement bean.
     */
    private ReportLibraryRequestHandler _reportLibrary;
    private ReportLibraryRequestHandlerHome _reportLibraryHome;

    /**
     * name of the bean handled by this smart ref
     */
    private static final String BEAN_NAME = "ReportLibraryRequestHandler";

    /**
     * Constructs an ReportLibrarySmartRef from two parameters
     */
    public ReportLibrarySmartRef(ReportLibraryRequestHandler reportLibrary, ReportLibraryRequestHandlerHome reportLibraryHome)
    {
        // Both references are checked for null up front, before any remote call is made.
        ReportingUtil.checkForNull(reportLibrary);
        ReportingUtil.checkForNull(reportLibraryHome);

        _reportLibrary = reportLibrary;
        _reportLibraryHome = reportLibraryHome;
    }

    /**
     * Returns the report as output by the ReportLibraryRequestHandler.
     * @param rd instance of ReportDetails.
     * @return ReportCompoundResult as output by the ReportLibrary.
     * @exception java.rmi.RemoteException
     * @exception MetricaBusinessException
     */
    public ReportCompoundResult getReport(ReportDetails rd) throws java.rmi.RemoteException, 
        MetricaBusinessException
        {

          Command t1 = null;
          Object retVal = null;
          // The finally block copies the command's handler back even when the call throws. A
          // handler set on the command during the call is therefore kept for the next request.
          try
          {

                // The command wraps the current handler. The Refresher gives
                // EJBUtil.performCommand a way to get a new bean from the same home.
                t1 = new GetReportCommand(_reportLibrary,rd);

                retVal = EJBUtil.performCommand(t1, new Refresher(_reportLibraryHome));

                return (ReportCompoundResult) retVal;
          }
          finally
          {
              // copy refreshed handler back out
              _reportLibrary = (ReportLibraryRequestHandler) t1.getHandler();
          }


        }

    /**
     * Method of removing handlers from JVM heap
     *
     */
    public void remove()
    {
        // Only the handler bean is removed; the home is not an EJBObject. The handler removed is
        // the latest one copied back from a command.
        EJBUtil.remove(new EJBObject[] { _reportLibrary, });
    }

    /**
     * Command for getting a report from the report library
     *
     */
    private static class GetReportCommand 
        implements Command
        {
          /**
           * Not final, so setHandler can swap in a replacement bean; getReport reads this field
           * back after the call.
           */
          private ReportLibraryRequestHandler _handler;
          private ReportDetails _reportDetails;

          public GetReportCommand(ReportLibraryRequestHandler h, ReportDetails rd) {_handler = h; _reportDetails = rd;}

          public Object performCommand() throws MetricaBusinessException,java.rmi.RemoteException
          {
            return _handler.getReport(_reportDetails);
          }

          public String getEJBName() {
            return BEAN_NAME;
          }

          public void setHandler(Object h) {
            _handler = (ReportLibraryRequestHandler) h;
          }

          public Object getHandler() {
            return _handler;
          }

        }

    /**
     * EJBFactory to recreate objects in remove case
     *
     */
    private static class Refresher 
        implements EJBFactory
        {
          private ReportLibraryRequestHandlerHome _home;

          public Refresher(ReportLibraryRequestHandlerHome h) {
            _home = h;
          }

          /**
           * Each call creates a separate bean from the home passed to the constructor.
           */
          public Object create() throws java.rmi.RemoteException, javax.ejb.CreateException
          {
            return _home.create();
          }
        }

}
