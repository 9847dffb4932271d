/*
 * Gives other beans one place to obtain the home interface of the user favourite link bean.
 * getRepRtUserFavouriteLinkHome asks the shared EJBHomeFactory for the name
 * "Metrica/ReportTreeService/RepRtUserFavouriteLink", casts the result to
 * RepRtUserFavouriteLinkHome, logs a debug entry and returns it. Any exception along the way is
 * rethrown as MetricaSystemException.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

/**
This is an utility class that assists the ejb's in managing their business layer
It provides operations which, guarantee a centralized access to the other beans through
their homes.
*/

class RepRtUserFavouriteLinkUtils
{
   /**
    * Obtained once when the class loads and shared by every lookup.
    */
   private static EJBHomeFactory ejbHomeFactory = EJBHomeFactory.getFactory();

   private static final String BEAN_NAME = "Report Tree User Favourite Link Bean";
   public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/RepRtUserFavouriteLinkUtils.java reporting_r4.79.0.4:aset.002273:1:1 03/15/04 @(#)";

   public RepRtUserFavouriteLinkUtils()
   {
   }
   static Class repRtUserFavouriteLinkHomeClass;
   public static RepRtUserFavouriteLinkHome getRepRtUserFavouriteLinkHome()
   {
      RepRtUserFavouriteLinkHome repRtUserFavouriteLinkHome = null;
      try
      {
         // The home class is loaded by name on the first call, while the cached field is still
         // null, and reused afterwards.
         repRtUserFavouriteLinkHome = (RepRtUserFavouriteLinkHome)ejbHomeFactory.lookup("Metrica/ReportTreeService/RepRtUserFavouriteLink", repRtUserFavouriteLinkHomeClass == null ? (repRtUserFavouriteLinkHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLinkHome")) : repRtUserFavouriteLinkHomeClass);
         Log.log(LogTypes.DEBUG, "rep_rts_createDeb", new String[]{BEAN_NAME});
         return repRtUserFavouriteLinkHome;
      }
      catch (Exception e)
      {
         // A null exception message is replaced by fixed text, and the original exception is kept
         // as the cause.
         throw new MetricaSystemException(e.getMessage()==null ? "No exception message available" : e.getMessage() , e);
      }
   }

   /* Helper method */
   static Class classForName(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException ex)
      {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }
}
