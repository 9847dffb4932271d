/*
 * Builds remote handles to the four store beans. Each public static method follows the same three
 * steps: look up the home through EJBHomeFactory by a name from RepServStoresStatics, narrow the
 * result to the home interface, then call create() on it. Naming, remote and create failures are
 * caught and rethrown as ReportServerStoreException, so callers deal with one type. No state is
 * kept in this class, and every call goes through lookup and create again to return a new remote
 * reference.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpTool;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpToolHome;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManagerHome;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManagerHome;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManagerHome;

import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * A Factory pattern class.
 * Looks up the Stores ejb homes and creates the Stores ejb objects.
 */
public class StoresManagerFactory
{
  public final static String SOURCE_VERSION_INFO =
  "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/stores/utils/StoresManagerFactory.java reporting_r4.79.0.4:aset.002205:1:1 03/15/04 @(#)";
  
    /**
     * creates GeneratedReportStoreManager object
     */
  public static GeneratedReportStoreManager createGeneratedReportStoreManager()
  throws ReportServerStoreException
  {
      // The locals start as null, and each is assigned before use on the success path; every catch
      // throws, so none is read after a failure.
      Object ic = null;
      GeneratedReportStoreManagerHome home=null;
      GeneratedReportStoreManager manager=null;

      try
      {
          // lookup is the only call in this block that can raise the NamingException caught below;
          // the home class goes with the name ejb/GeneratedReportStoreManager.
          ic = EJBHomeFactory.getFactory().lookup(
          RepServStoresStatics.GRSM_BEAN, GeneratedReportStoreManagerHome.class);
          // narrow is used rather than a plain cast because a remote home reached over RMI-IIOP
          // may be a generic stub that a cast rejects; if the object does not fit the type, narrow
          // throws ClassCastException, which no catch here handles, so it reaches the caller
          // unwrapped.
          home = (GeneratedReportStoreManagerHome) PortableRemoteObject.narrow
              (ic,GeneratedReportStoreManagerHome.class);
          // create() is declared to throw RemoteException and CreateException, which the later
          // catches wrap; the manager returned is a remote reference, so its own calls can also
          // fail remotely.
          manager = home.create();
          return manager;
      }
      catch (NamingException ne)
      {
          // The message names the method and the exception kind, and the caught exception is kept
          // as the cause so its details survive.
          throw new ReportServerStoreException
            ("NamingException within StoresManagerFactory.createGeneratedReportStoreManager()",
             ne);
      }
      catch (java.rmi.RemoteException re)
      {
          throw new ReportServerStoreException
            ("RemoteException within StoresManagerFactory.createGeneratedReportStoreManager()",
             re);
      }
      catch (javax.ejb.CreateException ce)
      {
          throw new ReportServerStoreException
          ("CreateException within StoresManagerFactory.createGeneratedReportStoreManager()",
           ce);
      }
  } // end createGeneratedReportStoreManager()
 
    /**
     * creates ParameterStoreManager object
     */
  public static ParameterStoreManager createParameterStoreManager()
  throws ReportServerStoreException
  {
      Object ic = null;
      ParameterStoreManagerHome home=null;
      ParameterStoreManager manager=null;

      try
      {
          // Same three steps as the generated-report method, using ejb/ParameterStoreManager and
          // the parameter home class.
          ic = EJBHomeFactory.getFactory().lookup(
          RepServStoresStatics.PSM_BEAN, ParameterStoreManagerHome.class);
          home = (ParameterStoreManagerHome) PortableRemoteObject.narrow
              (ic,ParameterStoreManagerHome.class);
          manager = home.create();
          return manager;
      }
      catch (NamingException ne)
      {
          throw new ReportServerStoreException
            ("NamingException within StoresManagerFactory.createParameterStoreManager()",
             ne);
      }
      catch (java.rmi.RemoteException re)
      {
          throw new ReportServerStoreException
            ("RemoteException within StoresManagerFactory.createParameterStoreManager()",
             re);
      }	
      catch (javax.ejb.CreateException ce)
      {
          throw new ReportServerStoreException
          ("CreateException within StoresManagerFactory.createParameterStoreManager()",
           ce);
      }
  } // end createParameterStoreManager()

    /**
     * creates RegistrationStoreManager object
     */
  public static RegistrationStoreManager createRegistrationStoreManager()
  throws ReportServerStoreException
  {
      Object ic = null;
      RegistrationStoreManagerHome home=null;
      RegistrationStoreManager manager=null;

      try
      {
          // Same three steps, using ejb/RegistrationStoreManager and the registration home class.
          ic = EJBHomeFactory.getFactory().lookup(
          RepServStoresStatics.RSM_BEAN, RegistrationStoreManagerHome.class);
          home = (RegistrationStoreManagerHome) PortableRemoteObject.narrow
              (ic,RegistrationStoreManagerHome.class);
          manager = home.create();
          return manager;
      }
      catch (NamingException ne)
      {
          throw new ReportServerStoreException
            ("NamingException within StoresManagerFactory.createRegistrationStoreManager()",
             ne);
      }
      catch (java.rmi.RemoteException re)
      {
          throw new ReportServerStoreException
            ("RemoteException within StoresManagerFactory.createRegistrationStoreManager()",
             re);
      }	
      catch (javax.ejb.CreateException ce)
      {
          throw new ReportServerStoreException
          ("CreateException within StoresManagerFactory.createRegistrationStoreManager()",
           ce);
      }
  } // end createRegistrationStoreManager()

  
  /**
     * creates StoresCleanUpTool object
     */
  public static StoresCleanUpTool createStoresCleanUpTool()
  throws ReportServerStoreException
  {
      Object ic = null;
      StoresCleanUpToolHome home=null;
      StoresCleanUpTool manager=null;

      try
      {
          // Same three steps, using ejb/StoresCleanUpTool and the clean-up home class.
          ic = EJBHomeFactory.getFactory().lookup(
          RepServStoresStatics.SCUT_BEAN, StoresCleanUpToolHome.class);
          home = (StoresCleanUpToolHome) PortableRemoteObject.narrow
              (ic, StoresCleanUpToolHome.class);
          manager = home.create();
          return manager;
      }
      catch (NamingException ne)
      {
          // Only a message is passed here and in the two catches below, so the caught exception is
          // not attached as a cause and its details do not reach the caller.
          throw new ReportServerStoreException
            ("NamingException within StoresManagerFactory.createStoresCleanUpTool()");
      }
      catch (java.rmi.RemoteException re)
      {
          throw new ReportServerStoreException
            ("RemoteException within StoresManagerFactory.createStoresCleanUpTool()");
      }
      catch (javax.ejb.CreateException ce)
      {
          throw new ReportServerStoreException
          ("CreateException within StoresManagerFactory.createStoresCleanUpTool()");
      }
  } // end createStoresCleanUpTool()
}
