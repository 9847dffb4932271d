package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * ReportLibraryProxy
 *
 * @glossary.description ReportLibraryProxy provides access to the <code>ReportLibrary</code>
 * for ReportTreeServiceEJB.
 */
class ReportLibraryProxy
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ReportLibraryProxy.java reporting_r4.79.0.4:aset.002284:1:1 03/15/04 @(#)";
  private static final String REPORT_LIBRARY_EJB_REF = "java:comp/env/ejb/ReportLibraryRequestHandler";

  /**
   * This is null until the first getReportList call and is reset to null by removeReferencedEJBs.
   * Only then does the next call create a new bean.
   */
  private ReportLibrarySmartRef _reportLibrarySmartRef;
  /**
   * The home is cached after the first successful lookup and, unlike the smart ref, is kept across
   * removeReferencedEJBs.
   */
  private ReportLibraryRequestHandlerHome _reportLibraryHome;
  private Context _ctx;

  /**
   * Construct a ReportLibraryProxy from the ReportTreeServiceEJB's JNDI context.
   * @param ctx is the context with which to look up the ReportLibraryRequestHandlerHome.
   */
  public ReportLibraryProxy(Context ctx)
  {
    _ctx= ctx;
  } // end method ReportLibraryProxy

  /**
   * Obtain a list of ReportInfo objects contained in the <code>ReportLibrary</code>.
   * @return <code>List</code> containing the ReportInfo objects.
   * @throws RemoteException if encountered remotely.
   * @throws MetricaBusinessException if business-related exception encountered.
   */
  public List getReportList()
    throws RemoteException, MetricaBusinessException
  {
    ReportLibrarySmartRef reportLibrary= null;
    List result= null;

    // The bean is created on first use and reused by later calls until removeReferencedEJBs runs.
    reportLibrary = getReportLibrary();
    result = reportLibrary.getReportList();

    return (result);
  } // end method getReportList


  /**
   * Remove any resources that need releasing after a user-transaction.
   */
  public void removeReferencedEJBs()
  {
    // Calling this when nothing was created, or calling it twice, does nothing.
    if (null != _reportLibrarySmartRef)
    {
      _reportLibrarySmartRef.remove();
      // The field is cleared so the next getReportList builds a fresh bean instead of reusing the
      // removed one.
      _reportLibrarySmartRef= null;
    } // end if
  } // end method removeReferencedEJBs


  /**
   * Obtain a ReportLibrarySmartRef object serving as a smart reference to the
   * ReportLibrary.
   * @return a ReportLibrarySmartRef object serving as a smart reference to the
   * ReportLibrary.
   */
  private ReportLibrarySmartRef getReportLibrary()
  {
    ReportLibrarySmartRef result= null;


    if (null != _reportLibrarySmartRef)
    {
      result= _reportLibrarySmartRef;
    } // end if
    else
    {
      // createReportLibrary must run first, because it is what sets _reportLibraryHome. Reversing
      // the order would hand the smart ref a null home.
      ReportLibraryRequestHandler reportLibrary= createReportLibrary();
      _reportLibrarySmartRef= new ReportLibrarySmartRef(reportLibrary,
                                                        _reportLibraryHome);
      result= _reportLibrarySmartRef;
    } // end else

    return result;
  } // end method getReportLibrary


  /**
   * Create and return a new ReportLibrary ReportLibraryRequestHandler.
   * @return a new ReportLibrary ReportLibraryRequestHandler.
   */
  private ReportLibraryRequestHandler createReportLibrary()
  {
    ReportLibraryRequestHandler result= null;

    try
    {
      // A NamingException can only come from the home lookup inside getReportLibraryHome. All
      // three failure kinds end up as EJBException.
      result= getReportLibraryHome().create();
    } // end try...catch
    catch (NamingException ex)
    {
      Log.log(LogTypes.ERROR, ex, "rep_rts_sysErr");
      throw new EJBException(ex);
    } // end catch
    catch (RemoteException ex)
    {
      Log.log(LogTypes.ERROR, ex, "rep_rts_sysErr");
      throw new EJBException(ex);
    } // end catch
    catch (CreateException ex)
    {
      Log.log(LogTypes.ERROR, ex, "rep_rts_sysErr");
      throw new EJBException(ex);
    } // end catch

    return result;
  } // end method createReportLibrary


  /**
   * Obtain the ReportLibraryRequestHandlerHome. If the
   * home has not yet been created, then it is created.
   * @return the ReportLibraryRequestHandlerHome.
   */
  private ReportLibraryRequestHandlerHome getReportLibraryHome()
    throws NamingException
  {
    // The lookup happens at most once per proxy on success. A failed lookup leaves the field null,
    // so the next call retries.
    if (null != _reportLibraryHome)
    {
      return _reportLibraryHome;
    } // end if
    
    _reportLibraryHome= createReportLibraryHome();
    return _reportLibraryHome;
  } // end method getReportLibraryHome


  /**
   * Look up the ReportLibraryRequestHandlerHome in the initial context.
   * @return the ReportLibraryRequestHandlerHome.
   */
  private ReportLibraryRequestHandlerHome createReportLibraryHome()
    throws NamingException
  {
    Object narrowedObjectRef= null;
    ReportLibraryRequestHandlerHome home= null;

    // Obtain the initial context
    //
    Context initialContext= getInitialContext();
    // The lookup uses the context supplied at construction, not a new InitialContext.
    Object objectRef= initialContext.lookup(REPORT_LIBRARY_EJB_REF);
    narrowedObjectRef= 
      PortableRemoteObject.narrow(objectRef, 
                                  com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome.class);

    // Cast the object reference to the bean's home interface
    //
    home=
      (ReportLibraryRequestHandlerHome)narrowedObjectRef;
    return home;
  } // end method createReportLibraryHome


  /**
   * Obtain the initial context for ReportLibraryRequestHandler.
   * @return the initial context for ReportLibraryRequestHandler.
   */
  private Context getInitialContext()
    throws NamingException
  {
    return _ctx;
  } // end method getInitialContext


} // end class ReportLibraryProxy
