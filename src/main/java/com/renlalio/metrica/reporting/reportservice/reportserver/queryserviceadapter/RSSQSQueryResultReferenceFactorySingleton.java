package com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter;

import com.renlalio.metrica.dbserv.queryservice.requestmanager.QSQueryResultReferenceFactorySingleton;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultReferenceFactory;

/***
 *
 * Report Server specific singleton which returns the actual factory
 * which creates a QueryResultReference to a specific implementation
 * of retrieving data from the Query Service.
 *
 *
 */
public class RSSQSQueryResultReferenceFactorySingleton
{
   public static final String SOURCE_VERSION_INFO = "@(#) reporting_r4.79.0.4 @(#)";

   /**
    * Resolved once, when this class is initialised. Every later getFactory call returns that same
    * reference, even if QSQueryResultReferenceFactorySingleton would hand out another one
    * afterwards.
    */
   private static final QueryResultReferenceFactory factory =
      QSQueryResultReferenceFactorySingleton.getFactory();


   /***
    * Return the QueryResultReferenceFactory singleton
    * object.
    * @return reference to the singleton QueryResultReferenceFactory object.
    */
   public static QueryResultReferenceFactory getFactory()
   {
      return factory;
   }

}
