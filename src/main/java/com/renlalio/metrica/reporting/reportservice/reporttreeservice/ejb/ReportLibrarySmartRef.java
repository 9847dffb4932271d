package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome;
import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.Command;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBFactory;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBUtil;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

/**
 * ReportLibrarySmartRef
 * Creates a smart reference to a ReportLibraryRequestHandler which is a bean that will
 * be reused across method calls.
 */

class ReportLibrarySmartRef implements Serializable
{
  /**
   * Calls run as commands through EJBUtil with a Refresher, so the handler in use after a call may
   * differ from the one passed in.
   */
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportLibrarySmartRef.java reporting_r4.79.0.4:aset.002285:1:1 03/15/04 @(#)";

  private ReportLibraryRequestHandler _reportLibrary;
  private ReportLibraryRequestHandlerHome _reportLibraryHome;

  /**
   * Construct a ReportLibrarySmartRef that is a smart reference to the given ReportLibraryRequestHandler.
   * When the ReportLibraryRequestHandler is remotely invoked and a comm. failure occurs, a
   * new ReportLibraryRequestHandler is obtained from the ReportLibraryRequestHandlerHome.
   * @param reportLibrary is the ReportLibraryRequestHandler to make smart.
   * @param reportLibraryHome is the home for creating new ReportLibraryRequestHandlers if necessary.
   */
  public ReportLibrarySmartRef(ReportLibraryRequestHandler                 reportLibrary,
                               ReportLibraryRequestHandlerHome reportLibraryHome)
  {
    // Both the handler and the home are required, because the home is used to build replacement
    // handlers.
    ReportingUtil.checkForNull(reportLibrary);
    ReportingUtil.checkForNull(reportLibraryHome);

    _reportLibrary= reportLibrary;
    _reportLibraryHome= reportLibraryHome;
  } // end method ReportLibrarySmartRef


  /**
   * Obtain a list of ReportInfo objects contained in the <code>ReportLibrary</code>.
   * @return the ReportInfo list.
   * @throws RemoteException if encountered remotely.
   * @throws MetricaBusinessException if business-related exception encountered.
   */
  List getReportList()
    throws RemoteException, MetricaBusinessException
  {
    List result= null;

    Command command= null;
    try
    {
      command= new GetReportListCommand(_reportLibrary);
      result= (List)EJBUtil.performCommand(command, new Refresher(_reportLibraryHome));
    } // end try
    finally
    {
      // This line is in finally so that a handler replaced during the call is kept even when the
      // call throws. The next call and remove() then use that handler.
      _reportLibrary= (ReportLibraryRequestHandler)command.getHandler();
    } // end finally

    return result;
  } // end method getReportList


  /**
   * Causes the session to terminate while instructing the application server
   * to release resources allocated in conjunction with the current session and
   * any associated entity beans within the session transaction.
   */
  public void remove()
  {
    // Only the handler is removed; the home is left as is.
    EJBUtil.remove(new EJBObject[] { _reportLibrary });
  } // end method remove


  /**
   * Supports obtaining a fresh EJB instance.
   */
  private static class Refresher implements EJBFactory
  {
    /**
     * Each create() makes a new bean from this home, and nothing is cached.
     */
    private ReportLibraryRequestHandlerHome _home;

    /**
     * Construct a Refresher from the given ReportLibraryRequestHandlerHome
     * @param reportLibraryHome is the home for creating new ReportLibraryRequestHandlers.
     */
    public Refresher(ReportLibraryRequestHandlerHome reportLibraryHome)
    {
      _home= reportLibraryHome;
    } // end method Refresher


    /**
     * Returns a new remote interface for the EJB.
     *
     * @return a remote interface for EJB.
     */
    public Object create()
      throws RemoteException, CreateException
    {
      return _home.create();
    } // end method create

  } // end class Refresher


  /**
   * Wraps a command used to get the list of report definitions contained
   * in the <code>ReportLibrary</code>.
   */
  private static class GetReportListCommand implements Command
  {
    /**
     * setHandler replaces this handler, and getHandler reports the current one back to the smart
     * ref after the command runs.
     */
    private ReportLibraryRequestHandler _handler;

    /**
     * Construct a GetReportListCommand from the given ReportLibraryRequestHandler
     */
    public GetReportListCommand(ReportLibraryRequestHandler handler)
    {
      _handler= handler;
    } // end method GetReportListCommand


    /**
     * Performs the command against the given ReportLibraryRequestHandler, returning a
     * <code>List</code>.
     * @return the list of ReportInfos.
     */
    public Object performCommand()
      throws MetricaBusinessException, RemoteException
    {
      Object result= _handler.getReportList();
      return result;
    } // end method performCommand


    /**
     * Obtains the name identifying the type of ReportLibraryRequestHandler with which
     * this command is associated.
     * @return the ReportLibraryRequestHandler name.
     */ 
    public String getEJBName()
    {
      return "ReportLibraryRequestHandler";
    } // end method getEJBName


    /**
     * Sets the handler on this object
     * @param handler is the ReportLibraryRequestHandler to set.
     */
    public void setHandler(Object handler)
    {
      // Passing any other type throws ClassCastException.
      _handler= 
        (ReportLibraryRequestHandler)handler;
    } // end method setHandler


    /**
     * Returns the handler on this object
     * @return the ReportLibraryRequestHandler.
     */
    public Object getHandler()
    {
      return _handler;
    } // end method getHandler

  } // end class GetReportListCommand

} // end class ReportLibrarySmartRef
