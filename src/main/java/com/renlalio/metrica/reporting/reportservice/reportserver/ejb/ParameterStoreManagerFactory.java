/*
 * Looks up the ParameterStoreManager home through JNDI with EJBHomeFactory, narrows it to the home
 * type and creates a new bean on every call. Each naming, remote or create failure is logged under
 * the same key and rethrown as an unchecked EJBException, so callers declare no checked
 * exceptions.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManagerHome;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * The <code>ParameterStoreManagerFactory</code> returns implementations of
 * <code>ParameterStoreManager</code>.
 *
 */
class ParameterStoreManagerFactory
{
  public static final String SOURCE_VERSION_INFO =
    "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ParameterStoreManagerFactory.java reporting_r4.79.0.4:aset.002066:1:1 03/15/04 @(#)";

  // JNDI name of the ParameterStoreManager home
  private final static String EJB_REF =
     "java:comp/env/ejb/stores/ParameterStoreManager";


   /**
    * Create an actual <code>ParameterStoreManager</code> instance.
    */
   public static ParameterStoreManager createParameterStoreManager ()
   {
      ParameterStoreManagerHome home = null;
      
      try
      {
         // The lookup is given the home class as well as the name, but its result is still an
         // untyped Object.
         Object objref =
             EJBHomeFactory.getFactory().lookup(EJB_REF,
                                                ParameterStoreManagerHome.class);

         // Narrowing is needed because a remote home obtained from JNDI may be an RMI-IIOP stub
         // that a plain cast cannot convert.
         home = (ParameterStoreManagerHome)
           PortableRemoteObject.narrow(objref,
                                       ParameterStoreManagerHome.class);

         // A new bean is created on each call; nothing is cached between calls.
         return home.create();
      }
      
      catch (NamingException e)
      {
         Log.log(LogTypes.ERROR, e, "rep_rs_rsSysErr");
         // The original exception is kept as the cause of the EJBException.
         throw new EJBException(e);
      }

      catch (RemoteException e)
      {
         Log.log(LogTypes.ERROR, e, "rep_rs_rsSysErr");
         throw new EJBException(e);
      }

      catch (CreateException e)
      {
         Log.log(LogTypes.ERROR, e, "rep_rs_rsSysErr");
         throw new EJBException(e);
      }

   }

}
