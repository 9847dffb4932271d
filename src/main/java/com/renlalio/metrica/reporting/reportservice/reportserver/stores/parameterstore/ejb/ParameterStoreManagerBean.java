/*
 * Session bean that stores report parameter sets as StoredParameterSet entity beans and reads them
 * back as ParameterSetInstance or CombinedReportInstance objects, copying fields one by one
 * between the two. ejbCreate must run first, because it looks up the three entity homes; each
 * query or update method throws if the parameter-set home is still null. Parameter values are kept
 * as XML text: storing turns a ParameterDetailsSet into a DOM Document and then a String through
 * xmlFactory, and reading reverses both steps. An entity whose isRemovalWithResultsAllowed flag is
 * set is treated as removed: collection queries leave it out, queryById rejects it, and only such
 * entities may be deleted. Most failures reach the caller as ReportServerStoreException, usually
 * together with started, completed or failed events written to RSSLogWriter.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHome;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.logging.RSSLogMessage;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.logging.RSSLogWriter;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.StoresManagerFactory;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.StoresXmlDocumentFactory;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.combinedreport.CombinedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.SessionBean;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;

public class ParameterStoreManagerBean implements SessionBean

{
	public static final String SOURCE_VERSION_INFO = "@(#) " +
		"reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/stores/parameterstore/ejb/ParameterStoreManagerBean.java " +
		"reporting_r4.79.0.4:cset.001156:14:14 01/24/06 @(#)";

      	/**
      	 * Converter used by convertParameterSetIntoXml and convertParameterSetFromXml, so every
      	 * store or read path that touches the parameter XML goes through it.
      	 */
      	public StoresXmlDocumentFactory xmlFactory;
        /**
         * Home for the parameter-set entities, set by initialiseHomeReference during ejbCreate.
         * Each query or update method checks it for null first and throws
         * ReportServerStoreException if the lookup failed.
         */
        private StoredParameterSetHome parameterEntityHome;
        /**
         * Home for generated-report entities. In this class only queryByReportIdsAndDate reads it,
         * to fetch each parameter set's generated reports.
         */
        private StoredGeneratedReportSetHome generatedReportSetEntityHome;
        /**
         * Home for registration entities. allowRemovalWithResults uses it to check whether a
         * registration still depends on a parameter set.
         */
        private StoredRegistrationSetHome registrationEntityHome;
        private javax.ejb.SessionContext sessionContext;


        public ParameterStoreManagerBean()
        {
	}



       /**
        *
        * Method to initialise all the remote references required by this bean
        *
        */
	public void ejbCreate()
	{
            // Lookup failures are logged and printed but not rethrown, so the bean is still
            // created. Any home that was not looked up stays null, and later calls then fail at
            // their null checks instead.
            try{
                initialiseHomeReference();
                String[] messageArgs = new String[ 1 ];
                messageArgs[ 0 ] = "ParameterStoreManager.initialiseHomeReference() succesfully run" ;
                RSSLogWriter.LogEvent( RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
            }
            catch (ReportServerStoreException e){
                String[] messageArgs = new String[ 1 ];
                messageArgs[ 0 ] = "ParameterStoreManager.initialiseHomeReference() FAILED to run succesfully" ;
                RSSLogWriter.LogEvent( RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
                e.printStackTrace();
            }
            catch (Exception e){
                String[] messageArgs = new String[ 1 ];
                messageArgs[ 0 ] = "ParameterStoreManager.initialiseHomeReference() FAILED to run succesfully" ;
                RSSLogWriter.LogEvent( RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
                e.printStackTrace();
            }
        }



	/**
	 * Empty, so nothing is released when the container removes the bean.
	 */
	public void ejbRemove() throws java.rmi.RemoteException
        {

        }


	public void ejbActivate() throws java.rmi.RemoteException
	{

       	}



	/**
	 * Empty, so passivation and activation leave the home-reference fields as ejbCreate set them.
	 */
	public void ejbPassivate() throws java.rmi.RemoteException
	{

        }



	public void setSessionContext( javax.ejb.SessionContext sessionContext ) throws java.rmi.RemoteException
	{
           this.sessionContext = sessionContext;
        }


      /**
        *
        * Stores the passed in ParameterSetInstance in an associated StoredParameterSetBean
        * (via the StoredParameterSetHome), and returns the key of the ParameterSetBean stored.
        */
       public int storeParameterSet( ParameterSetInstance parameterSet, UserDetails userDetails ) throws ReportServerStoreException
       {
         ReportParameterDetailsSet parameterSet1 = new ReportParameterDetailsSet();
         // The conversion runs before the null check on the home and outside the try. A conversion
         // failure therefore throws straight from convertParameterSetIntoXml, without being
         // wrapped again, and before any entity is created.
         String parameterSetXml = convertParameterSetIntoXml(parameterSet.getParameterSet());
         String reportParametersXml=parameterSet.getReportParametersXml();
         String reportDefId=parameterSet.getReportDefId();

         int reportDefVersionId=parameterSet.getReportDefVersionId();
         String userId=parameterSet.getUserId();
         String label=parameterSet.getLabel();
         long reportGenerationType=parameterSet.getReportGenerationType();
         boolean freezingRequestedStatus=parameterSet.isFrozen();
         boolean removedStatus=parameterSet.isRemovalWithResultsAllowed();
         // The creation time is taken here in epoch milliseconds and is not read from the passed
         // instance.
         long dateEntered=System.currentTimeMillis();

         String domains=parameterSet.getDomains();


          if(parameterEntityHome==null)
           {
            String[] messageArgs = new String[ 1 ];
            messageArgs[ 0 ] = "ejb/StoredParameterSet";
            RSSLogWriter.LogEvent( RSSLogMessage.EJB_NOTINITIALISED, messageArgs);
            throw new ReportServerStoreException ("ParameterStoreManager.storeParameterSet() failed, for this reason : "+messageArgs[ 0 ] + " not found");
           }
           // Zero is passed to create as the id. The key this method returns is read back from the
           // created entity by getId, not taken from this 0 or from parameterSet, so callers
           // should keep the returned value.
           int newId1 = 0;
           try
           {

              RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_STORE_STARTED);

              StoredParameterSet returnParameterBean;


              // Arguments follow create's positional order. The freezing status comes from the
              // instance's isFrozen and the removal flag from its isRemovalWithResultsAllowed.
              returnParameterBean= parameterEntityHome.create(newId1,parameterSetXml,reportParametersXml,reportDefId,reportDefVersionId,userId,label,reportGenerationType,freezingRequestedStatus,removedStatus,dateEntered,domains);


              int returnFreeIdStatus = returnParameterBean.getId();

              RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_STORE_COMPLETED);
              return returnFreeIdStatus;




      }
      catch ( Exception e )
      {
      	RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_STORE_COMPLETED);
        // Any create or remote failure is wrapped here with its cause kept.
        throw new ReportServerStoreException( "ParameterStoreManager.storeParameterSet() failed : ",e  );
      }
    }





      /**
        *
        * Finds a ParameterSetInstance, and returns it, with a primary key value of the passed in one.
        */
       public ParameterSetInstance queryById( int parameterSetId,  UserDetails userDetails ) throws ReportServerStoreException
       {
          // The instance is filled field by field from the entity below, and the stored XML is
          // parsed back into a ParameterDetailsSet.
          ParameterSetInstance queriedParameterSet = new ParameterSetInstance();

          // The id as text is the single argument for the started, completed and failed log
          // events.
          String[] messageArgs = new String[ 1 ];
          messageArgs[ 0 ] = String.valueOf(parameterSetId) ;

          if(parameterEntityHome==null)
           {
            String[] messageArgs1 = new String[ 1 ];
            messageArgs1[ 0 ] = "ejb/StoredParameterSet";
            RSSLogWriter.LogEvent( RSSLogMessage.EJB_NOTINITIALISED, messageArgs1);
            throw new ReportServerStoreException ("ParameterStoreManager.queryById() failed, for this reason : "+messageArgs1[ 0 ] + " not found");
           }


          try
          {


            RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_QUERY_BY_ID_STARTED,messageArgs );

            ReportParameterDetailsSet parameterDetails =new com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet();


            // findByPrimaryKey throws for an unknown id. The catch below logs that as
            // PARAM_SET_QUERY_BY_ID_FAILED and wraps it.
            StoredParameterSet queriedParameterSetBean = parameterEntityHome.findByPrimaryKey( parameterSetId);

            queriedParameterSet.setParameterSet(convertParameterSetFromXml(queriedParameterSetBean.getParameterSetXml()));
            queriedParameterSet.setId(queriedParameterSetBean.getId());
            queriedParameterSet.setReportParametersXml(queriedParameterSetBean.getReportParametersXml());
            queriedParameterSet.setReportDefId(queriedParameterSetBean.getReportDefId());
           queriedParameterSet.setReportDefVersionId(queriedParameterSetBean.getReportDefVersionId());
             queriedParameterSet.setUserId(queriedParameterSetBean.getUserId());
             queriedParameterSet.setLabel(queriedParameterSetBean.getLabel());
             queriedParameterSet.setReportGenerationType(queriedParameterSetBean.getReportGenerationType());
             // The entity's isFrozen value goes into setRemovalRequestedStatus and its
             // isRemovalWithResultsAllowed value into setRemovedStatus. The same mapping is
             // repeated in every query method, so the instance fields mean the same thing
             // whichever query produced them.
             queriedParameterSet.setRemovalRequestedStatus(queriedParameterSetBean.isFrozen());
             boolean removedStatus=queriedParameterSetBean.isRemovalWithResultsAllowed();
             queriedParameterSet.setRemovedStatus(removedStatus);
             queriedParameterSet.setDateEntered(queriedParameterSetBean.getDateEntered());
             queriedParameterSet.setDomains(queriedParameterSetBean.getDomainList());

             // The removed check comes after all fields are copied. The exception thrown here is
             // caught by this method's own catch, which logs the failed event and rethrows it
             // wrapped in a second ReportServerStoreException. A removed set is therefore never
             // returned.
             if (removedStatus)
             {
                 String[] messageArgs2 = new String[ 3 ];
                 messageArgs2[0] = "Within ParameterStoreManager.queryById(). The parameterSet with passed in id of ";
                 messageArgs2[1] = String.valueOf(parameterSetId);
                 messageArgs2[2] = " is set as \'removed\' and hence should not be used";
                 RSSLogWriter.LogEvent( RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs2);

                 ReportServerStoreException exceptionThrown = new ReportServerStoreException ("The queried parameterSet is set as \'removed\'");
                 throw exceptionThrown;
             }

             RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_QUERY_BY_ID_COMPLETED,messageArgs );


              return queriedParameterSet;


      }
      catch ( Exception e )
      {
        RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_QUERY_BY_ID_FAILED,messageArgs );
        throw new ReportServerStoreException( "ParameterStoreManager.queryById() failed : ", e );
      }


      }






         /**
        *
        * Method to return a Collection of all ParameterSetInstance Beans stored with same
        * reportDefinitionId as passed in reportDefinitionId.
        */
       public Collection queryByReportDefId( String reportDefinitionId,  UserDetails userDetails ) throws ReportServerStoreException
       {
          // Only sets not flagged as removed go into this list. If no entity matches, or every
          // match is removed, the result is an empty collection rather than an exception.
          Collection allParameterSets = new java.util.ArrayList();
          ArrayList removedParameterSets = new ArrayList();
          ReportParameterDetailsSet paramSet = new ReportParameterDetailsSet();
          Iterator returnedParameterSetIterator ;

          String[] messageArgs = new String[ 1 ];
          messageArgs[ 0 ] = reportDefinitionId;

          if(parameterEntityHome==null)
           {
            String[] messageArgs1 = new String[ 1 ];
            messageArgs1[ 0 ] = "ejb/StoredParameterSet";
            RSSLogWriter.LogEvent( RSSLogMessage.EJB_NOTINITIALISED, messageArgs1);
            throw new ReportServerStoreException ("ParameterStoreManager.queryByReportDefId() failed, for this reason : "+messageArgs1[ 0 ] + " not found");
           }


          try
          {


            RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_QUERY_BY_REP_DEF_ID_STARTED,messageArgs );


             // The finder returns StoredParameterSet references, which the loop casts one by one.
             returnedParameterSetIterator= parameterEntityHome.findByReportDefId(reportDefinitionId).iterator();



             while (returnedParameterSetIterator.hasNext())
             {
                 ParameterSetInstance returnedParameterSet = new ParameterSetInstance();

                 StoredParameterSet returnedParameterSetBean = (StoredParameterSet) returnedParameterSetIterator.next();

                 returnedParameterSet.setParameterSet(convertParameterSetFromXml(returnedParameterSetBean.getParameterSetXml()));
                 returnedParameterSet.setId(returnedParameterSetBean.getId());
                 returnedParameterSet.setReportParametersXml(returnedParameterSetBean.getReportParametersXml());
                 returnedParameterSet.setReportDefId(returnedParameterSetBean.getReportDefId());
                returnedParameterSet.setReportDefVersionId(returnedParameterSetBean.getReportDefVersionId());
                  returnedParameterSet.setUserId(returnedParameterSetBean.getUserId());
                  returnedParameterSet.setLabel(returnedParameterSetBean.getLabel());
                  returnedParameterSet.setReportGenerationType(returnedParameterSetBean.getReportGenerationType());
                   returnedParameterSet.setRemovalRequestedStatus(returnedParameterSetBean.isFrozen());
                   boolean removedStatus=returnedParameterSetBean.isRemovalWithResultsAllowed();
                   returnedParameterSet.setRemovedStatus(removedStatus);
                returnedParameterSet.setDateEntered(returnedParameterSetBean.getDateEntered());
                returnedParameterSet.setDomains(returnedParameterSetBean.getDomainList());


                 // Example: three matches where the second is flagged removed give a two-element
                 // result. The removed one is still converted, including its XML parse, before it
                 // is dropped. Malformed XML in a removed set therefore still fails the whole
                 // call.
                 if (!removedStatus)
                 {
                     allParameterSets.add(returnedParameterSet);
                 }
                 // This sits inside the loop, so the completed event is logged once per matched
                 // entity and not at all when nothing matches.
                 RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_QUERY_BY_REP_DEF_ID_COMPLETED,messageArgs );
             }

             return allParameterSets;



      }
      catch ( Exception e )
      {
        RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_QUERY_BY_REP_DEF_ID_FAILED,messageArgs );
        throw new ReportServerStoreException( "ParameterStoreManager.queryByReportDefId() failed : ", e );
      }


      }

       /**
        *
        * Method to return a Collection of all ParameterSetInstance Beans stored with same
        * reportDefinitionId as passed in reportDefinitionId and reportDefinitionVersionId
        * as passed in reportDefinitionVersionId.
        */

        public Collection queryByReportDetails( String reportDefinitionId,  int reportDefinitionVersionId,  UserDetails userDetails ) throws ReportServerStoreException
        {
          // Works like queryByReportDefId, but the finder is also given the definition version, so
          // results are narrowed to that version.
          Collection allParameterSets = new java.util.ArrayList();
          ArrayList removedParameterSets = new ArrayList();
          Iterator returnedParameterSetIterator ;

          // Both identifiers are log arguments, with the version written as text.
          String[] messageArgs = new String[ 2 ];
          messageArgs[ 0 ] = reportDefinitionId;
          messageArgs[ 1 ] = String.valueOf( reportDefinitionVersionId);

          if(parameterEntityHome==null)
          {
                String[] messageArgs1 = new String[ 1 ];
                messageArgs1[ 0 ] = "ejb/StoredParameterSet";
                RSSLogWriter.LogEvent( RSSLogMessage.EJB_NOTINITIALISED, messageArgs1);
                throw new ReportServerStoreException ("ParameterStoreManager.queryByReportDetails() failed, for this reason : "+messageArgs1[ 0 ] + " not found");
           }
           try
           {
                 RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_QUERY_BY_REP_DETAILS_STARTED,messageArgs );

                 // The finder takes the definition id and the int version together. An empty
                 // result gives an empty collection.
                 returnedParameterSetIterator= parameterEntityHome.findByReportDetails(reportDefinitionId, reportDefinitionVersionId).iterator();



                 while (returnedParameterSetIterator.hasNext())
                 {
                        ParameterSetInstance returnedParameterSet  = new ParameterSetInstance();
                        StoredParameterSet returnedParameterSetBean = (StoredParameterSet) returnedParameterSetIterator.next();

                        returnedParameterSet.setParameterSet(convertParameterSetFromXml(returnedParameterSetBean.getParameterSetXml()));
                        returnedParameterSet.setId(returnedParameterSetBean.getId());
                        returnedParameterSet.setReportParametersXml(returnedParameterSetBean.getReportParametersXml());
                        returnedParameterSet.setReportDefId(returnedParameterSetBean.getReportDefId());
                      returnedParameterSet.setReportDefVersionId(returnedParameterSetBean.getReportDefVersionId());
                      returnedParameterSet.setUserId(returnedParameterSetBean.getUserId());
                      returnedParameterSet.setLabel(returnedParameterSetBean.getLabel());
                      returnedParameterSet.setReportGenerationType(returnedParameterSetBean.getReportGenerationType());
                      returnedParameterSet.setRemovalRequestedStatus(returnedParameterSetBean.isFrozen());
                     boolean removedStatus=returnedParameterSetBean.isRemovalWithResultsAllowed();
                      returnedParameterSet.setRemovedStatus(removedStatus);
                      returnedParameterSet.setDateEntered(returnedParameterSetBean.getDateEntered());
                      returnedParameterSet.setDomains(returnedParameterSetBean.getDomainList());


                     // Removed-flagged sets are skipped here, and the completed event is again
                     // logged once per entity.
                     if (!removedStatus)
                     {
                          allParameterSets.add(returnedParameterSet);
                     }
                     RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_QUERY_BY_REP_DETAILS_COMPLETED,messageArgs );
                 }

                 return allParameterSets;
           }
           catch ( Exception e )
           {
                RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_QUERY_BY_REP_DEF_ID_FAILED,messageArgs );
                throw new ReportServerStoreException( "ParameterStoreManager.queryByReportDetails() failed : ", e );
           }
        }




        /**
        * Sets the associated StoredParameterSet Beans removal requested status to true
        * for the passed in parameterSetId.
        */
       public void freeze(  int parameterSetId, UserDetails userDetails ) throws ReportServerStoreException
       {

          String[] messageArgs = new String[ 1 ];
          messageArgs[ 0 ] = String.valueOf(parameterSetId) ;

          if(parameterEntityHome==null)
           {
            String[] messageArgs1 = new String[ 1 ];
            messageArgs1[ 0 ] = "ejb/StoredParameterSet";
            RSSLogWriter.LogEvent( RSSLogMessage.EJB_NOTINITIALISED, messageArgs1);
            throw new ReportServerStoreException ("ParameterStoreManager.freeze() failed, for this reason : "+messageArgs1[ 0 ] + " not found");
           }


       try
         {
           RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_FREEZE_STARTED,messageArgs );

           // An unknown id makes findByPrimaryKey throw. That is logged as PARAM_SET_FREEZE_FAILED
           // and wrapped.
           StoredParameterSet queriedParameterSetBean = parameterEntityHome.findByPrimaryKey( parameterSetId);
           // Freezing is recorded by setting the entity's removal-requested status to true.
           // Calling this on an already frozen set writes true again.
           queriedParameterSetBean.setRemovalRequestedStatus(true);
           RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_FREEZE_COMPLETED,messageArgs );
      }
      catch ( Exception e )
      {
          RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_FREEZE_FAILED,messageArgs );
        throw new ReportServerStoreException( "ParameterStoreManager.freeze() failed : ", e );
      }

      }


      /**
        * Sets the associated StoredParameterSet Beans removedStatus to true
        * for the passed in parameterSetId, unless a registration or generated
        * reports still refer to it.
        */
       public void allowRemovalWithResults(  int parameterSetId, UserDetails userDetails ) throws ReportServerStoreException
       {
          // Both stay null when nothing refers to the set. The check below reads null as "no
          // dependants".
          Collection queriedGeneratedReports = null;
          StoredRegistrationSet queriedRegistrationBean = null;

          String[] messageArgs = new String[ 1 ];
          messageArgs[ 0 ] = String.valueOf(parameterSetId) ;

          if(parameterEntityHome==null)
           {
            String[] messageArgs1 = new String[ 1 ];
            messageArgs1[ 0 ] = "ejb/StoredParameterSet";
            RSSLogWriter.LogEvent( RSSLogMessage.EJB_NOTINITIALISED, messageArgs1);
            throw new ReportServerStoreException ("ParameterStoreManager.allowRemovalWithResults() failed, for this reason : "+messageArgs1[ 0 ] + " not found");
           }

            StoredParameterSet queriedParameterSetBean;

       try
         {
           RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_ALLOW_REMOVAL_STARTED,messageArgs );

           try
           {
               // When the finder matches nothing it throws ObjectNotFoundException. That is
               // swallowed, so queriedRegistrationBean stays null and the set counts as having no
               // registration. Other finder errors go to the outer catch.
               queriedRegistrationBean=registrationEntityHome.findByParameterStoreId(parameterSetId);

           }
           catch (javax.ejb.ObjectNotFoundException objNotFound)
           {
           }
            // A separate generated-report store manager answers the dependent-report question. It
            // is created for each call and removed in the finally block, so it is released whether
            // its query succeeds or fails.
            GeneratedReportStoreManager  initMgr=null;

            try {
                initMgr = StoresManagerFactory.createGeneratedReportStoreManager();

                queriedGeneratedReports=initMgr.queryByParameterStoreId(parameterSetId, userDetails);

            }
            catch ( Exception e )
            {
                // The failure is wrapped here and then wrapped again by the outer catch, which
                // also logs PARAM_SET_ALLOW_REMOVAL_FAILED.
                throw new ReportServerStoreException( "ParameterStoreManager.allowRemovalWithResults() failed : ",e  );
            }
            finally
            {
                if ( initMgr != null )
                {
                    initMgr.remove();
                    initMgr = null;
                }
            }


           // The set is marked removed only when there is no registration and the generated-report
           // collection is null or empty. Example: no registration but two generated reports gives
           // size 2, so the flag is left alone, a debug message is logged and the method returns
           // normally. Callers cannot tell from the return whether the flag was set.
           if ((queriedRegistrationBean==null)&&((queriedGeneratedReports==null)||(queriedGeneratedReports.size()==0)))
           {
                   // The entity is looked up only after the dependency checks pass. An unknown id
                   // with no dependants therefore fails here and reaches the outer catch.
                   queriedParameterSetBean = parameterEntityHome.findByPrimaryKey( parameterSetId);
                   queriedParameterSetBean.setRemovedStatus(true);
                   RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_ALLOW_REMOVAL_COMPLETED,messageArgs );
           }
           else
           {
                String[] messageArgs2 = new String[ 1 ];
                messageArgs2[ 0 ]="ParameterStoreManager.allowRemovalWithResults() found parameterSet to be needed by a registrationSet or generated report and hence has not set as \'removed\'";
                RSSLogWriter.LogEvent( RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs2);
           }

      }
      catch ( Exception e )
      {
          RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_ALLOW_REMOVAL_FAILED,messageArgs );
        throw new ReportServerStoreException( "ParameterStoreManager.allowRemovalWithResults() failed : ", e );
      }

      }



      /**
        * Removes the StoredParameterSet with the passed in id, provided it has
        * been set to allow removal.
        */
       public void deleteStoredParameterSet(  int parameterSetBeanId, UserDetails userDetails ) throws ReportServerStoreException
       {


          String[] messageArgs = new String[ 1 ];
          messageArgs[ 0 ] = String.valueOf(parameterSetBeanId) ;

          if(parameterEntityHome==null)
           {
            String[] messageArgs1 = new String[ 1 ];
            messageArgs1[ 0 ] = "ejb/StoredParameterSet";
            RSSLogWriter.LogEvent( RSSLogMessage.EJB_NOTINITIALISED, messageArgs1);
            throw new ReportServerStoreException ("ParameterStoreManager.deleteStoredParameterSet() failed, for this reason : "+messageArgs1[ 0 ] + " not found");
           }


       try
         {
           // A separate array holds the not-allowed message, so messageArgs keeps the id for the
           // started and completed events.
           String[] messageArgs2 = new String[ 1 ];

           RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_DELETE_STARTED,messageArgs );

            StoredParameterSet queriedParameterSetBean = parameterEntityHome.findByPrimaryKey( parameterSetBeanId);

           // Only sets already marked by allowRemovalWithResults are deleted. Otherwise nothing is
           // removed, a delete-failed event is logged, and the method returns normally without
           // throwing.
           if (queriedParameterSetBean.isRemovalWithResultsAllowed())
           {
               queriedParameterSetBean.remove();
               RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_DELETE_COMPLETED,messageArgs );
           }
           else
           {
               messageArgs2[ 0 ] =  String.valueOf(parameterSetBeanId) + " ParameterSet was not set to allow removal and hence couldn\'t be removed!";
               RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_DELETE_FAILED,messageArgs2 );
           }
      }
      catch (javax.ejb.RemoveException removeException)
      {
          // RemoveException and ObjectNotFoundException are logged as debug messages and
          // swallowed, so deleting an unknown id returns normally. These specific catches must
          // stay before catch (Exception); otherwise they would be unreachable and the class would
          // not compile.
          messageArgs[ 0 ]="RemoveException caught within ParameterStoreManager.deleteStoredParameterSet(), but not thrown" ;
          RSSLogWriter.LogEvent( RSSLogMessage.RSS_DEBUGMESSAGE,messageArgs );
      }
      catch (javax.ejb.ObjectNotFoundException objNotFoundException)
      {
          messageArgs[ 0 ]="ObjectNotFoundException caught within ParameterStoreManager.deleteStoredParameterSet(), but not thrown" ;
          RSSLogWriter.LogEvent( RSSLogMessage.RSS_DEBUGMESSAGE,messageArgs );
      }
      catch ( Exception e )
      {
          // Any other failure is logged with the id and wrapped.
          RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_DELETE_FAILED,messageArgs );
        throw new ReportServerStoreException( "ParameterStoreManager.deleteStoredParameterSet() failed : ", e );
      }

      }

      /**
       * Returns the non-removed parameter sets that findByReportDefIdsAndDate matches for the
       * given definition ids and the millisecond values of fromDate and toDate. Each one is paired
       * with its generated reports in a CombinedReportInstance. getTime runs inside the try, so a
       * null date gives a NullPointerException that is wrapped in ReportServerStoreException.
       */
      public Collection queryByReportIdsAndDate( String[] reportDefId, Date fromDate, Date toDate) throws ReportServerStoreException
       {
          Collection allParameterSets = new java.util.ArrayList();
          ArrayList removedParameterSets = new ArrayList();
          ReportParameterDetailsSet paramSet = new ReportParameterDetailsSet();

          // The caller's id array itself is passed as the log arguments, one argument per
          // definition id.
          String[] messageArgs = reportDefId;

          Iterator returnedParameterSetIterator ;
          Collection allGeneratedReports ;
          Iterator returnedGeneratedReports ;

          if(parameterEntityHome==null)
           {
            String[] messageArgs1 = new String[ 1 ];
            messageArgs1[ 0 ] = "ejb/StoredParameterSet";
            RSSLogWriter.LogEvent( RSSLogMessage.EJB_NOTINITIALISED, messageArgs1);
            throw new ReportServerStoreException ("ParameterStoreManager. queryByReportIdsAndDate () failed, for this reason : "+messageArgs1[ 0 ] + " not found");
           }


          try
          {


            // This logs the same started event as queryByReportDefId but later logs its own
            // AND_DATE completed event.
            RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_QUERY_BY_REP_DEF_ID_STARTED,messageArgs );


             // Both dates go to the finder as epoch milliseconds from Date.getTime.
             returnedParameterSetIterator= parameterEntityHome.findByReportDefIdsAndDate(reportDefId,fromDate.getTime(),toDate.getTime()).iterator();



             while (returnedParameterSetIterator.hasNext())
             {
                  // A fresh list is made for each parameter set, so each CombinedReportInstance
                  // carries only its own reports.
                  allGeneratedReports = new java.util.ArrayList();

                 CombinedReportInstance returnedParameterSet = new CombinedReportInstance();

                 StoredParameterSet returnedParameterSetBean = (StoredParameterSet) returnedParameterSetIterator.next();

                 returnedParameterSet.setParameterSet(convertParameterSetFromXml(returnedParameterSetBean.getParameterSetXml()));
                 returnedParameterSet.setId(returnedParameterSetBean.getId());
                 returnedParameterSet.setReportParametersXml(returnedParameterSetBean.getReportParametersXml());
                 returnedParameterSet.setReportDefId(returnedParameterSetBean.getReportDefId());
                 returnedParameterSet.setReportDefVersionId(returnedParameterSetBean.getReportDefVersionId());
                 returnedParameterSet.setUserId(returnedParameterSetBean.getUserId());
                 returnedParameterSet.setLabel(returnedParameterSetBean.getLabel());
                 returnedParameterSet.setReportGenerationType(returnedParameterSetBean.getReportGenerationType());
                 returnedParameterSet.setRemovalRequestedStatus(returnedParameterSetBean.isFrozen());
                 boolean removedStatus=returnedParameterSetBean.isRemovalWithResultsAllowed();
                 returnedParameterSet.setRemovedStatus(removedStatus);
                 returnedParameterSet.setDateEntered(returnedParameterSetBean.getDateEntered());
                 returnedParameterSet.setDomains(returnedParameterSetBean.getDomainList());

                 // Generated reports are read directly through the generated-report entity home,
                 // keyed by the parameter set's id. allowRemovalWithResults instead goes through
                 // the generated-report store manager.
                 returnedGeneratedReports = generatedReportSetEntityHome.findByParameterStoreId(returnedParameterSetBean.getId()).iterator();
                 while (returnedGeneratedReports.hasNext()){

                  GeneratedReportInstance singleGeneratedReport = new GeneratedReportInstance();
                  StoredGeneratedReportSet singleStoredGeneratedReport = (StoredGeneratedReportSet) returnedGeneratedReports.next();
                  //Setting the variables for single GeneratedReport
                  singleGeneratedReport.setId(singleStoredGeneratedReport.getId());
                  // Only the id, parameter-store id, user id, label XML and entry date are copied
                  // to each GeneratedReportInstance.
                  singleGeneratedReport.setParameterStoreId(singleStoredGeneratedReport.getParameterStoreId());
                  singleGeneratedReport.setUserId( singleStoredGeneratedReport.getUserId());
                  singleGeneratedReport.setLabelDataXml(singleStoredGeneratedReport.getLabelDataXml());
                  singleGeneratedReport.setDateEntered(singleStoredGeneratedReport.getDateEntered());
                  //Adding the singleGeneratedReport into all Generated Reports
                  allGeneratedReports.add(singleGeneratedReport);
                  }

                  returnedParameterSet.setGeneratedReportInstance(allGeneratedReports);

                 // Reports are fetched and attached before this filter. A removed set therefore
                 // still costs a finder call and an XML parse before it is dropped.
                 if (removedStatus==false)
                 {
                     allParameterSets.add(returnedParameterSet);
                 }
             }


             // This is logged once after the loop, unlike the per-entity completed events in the
             // two other collection queries.
             RSSLogWriter.LogEvent( RSSLogMessage.PARAM_SET_QUERY_BY_REP_DEF_ID_AND_DATE_COMPLETED,messageArgs );

             return allParameterSets;



      }
      catch ( Exception e )
      {
        // Any failure, including a null date or a bad XML parse, is wrapped here with its cause.
        throw new ReportServerStoreException( "ParameterStoreManager. queryByReportIdsAndDate () failed : ", e );
      }


      }


        /**
        * Generates an XML String representing the passed in ParameterDetailsSet object.
        */
       private String convertParameterSetIntoXml( ParameterDetailsSet parameterSet ) throws ReportServerStoreException
       {
            // Returned only on success. Both failure paths throw instead, so callers never receive
            // this empty string.
            String parameterSetXml = "";

	    // This placeholder document is replaced by the factory's result before it is used.
	    Document generatedParameterSetXmlDocument = new DocumentImpl();

            try{
                RSSLogWriter.LogEvent( RSSLogMessage.GENERATE_PARAMETER_SET_XML_DOC_STARTED);
                // Stage one builds a DOM Document from the parameter values. Each stage has its
                // own started, completed and failed events, so the log shows which stage broke.
                generatedParameterSetXmlDocument = xmlFactory.generateParameterSetXmlDocument( parameterSet );
                RSSLogWriter.LogEvent( RSSLogMessage.GENERATE_PARAMETER_SET_XML_DOC_COMPLETED);
            }
            catch( Exception e )
            {
              RSSLogWriter.LogEvent( RSSLogMessage.GENERATE_PARAMETER_SET_XML_DOC_FAILED);
              throw new ReportServerStoreException( "ParameterStoreManager.convertParameterSetIntoXml() failed : ", e );
            }

            try{
                RSSLogWriter.LogEvent( RSSLogMessage.XML_DOC_TO_XML_STRING_STARTED);
                // Stage two serialises the document into the String that is stored in the entity.
                parameterSetXml = xmlFactory.convertXmlDocumentToXmlString( generatedParameterSetXmlDocument );
                RSSLogWriter.LogEvent( RSSLogMessage.XML_DOC_TO_XML_STRING_COMPLETED);

                return parameterSetXml;
            }
            catch( Exception e )
            {
              RSSLogWriter.LogEvent( RSSLogMessage.XML_DOC_TO_XML_STRING_FAILED);
              throw new ReportServerStoreException( "ParameterStoreManager.convertParameterSetIntoXml() failed : ", e );
            }
     }


       /**
         * Method that returns a map representing the passed in Xml String passed in.
         */
      protected ParameterDetailsSet convertParameterSetFromXml( String parameterSetXml ) throws ReportServerStoreException
      {

 	new ReportParameterDetailsSet();
 	ParameterDetailsSet parameterSet;
	Document parameterSetXmlDocument = new DocumentImpl();

            try{
            RSSLogWriter.LogEvent( RSSLogMessage.XML_STRING_TO_XML_DOC_STARTED);
            // This is the reverse of convertParameterSetIntoXml: text becomes a Document, then the
            // Document becomes a ParameterDetailsSet. A malformed string fails at this first stage
            // and is wrapped.
            parameterSetXmlDocument = xmlFactory.convertXmlStringToXmlDocument( parameterSetXml);
            RSSLogWriter.LogEvent( RSSLogMessage.XML_STRING_TO_XML_DOC_COMPLETED);
            }
            catch( Exception e )
            {
                RSSLogWriter.LogEvent( RSSLogMessage.XML_STRING_TO_XML_DOC_FAILED);
                throw new ReportServerStoreException( "ParameterStoreManager.convertParameterSetFromXml failed : ", e  );
            }

            try{
                RSSLogWriter.LogEvent( RSSLogMessage.GENERATE_PARAMETER_SET_MAP_STARTED);
                // Stage two reads the parsed document into the ParameterDetailsSet returned to the
                // query methods.
                parameterSet = xmlFactory.generateParameterSetMap( parameterSetXmlDocument );
                RSSLogWriter.LogEvent( RSSLogMessage.GENERATE_PARAMETER_SET_MAP_COMPLETED);
            }
            catch( Exception e )
            {
                RSSLogWriter.LogEvent( RSSLogMessage.GENERATE_PARAMETER_SET_MAP_FAILED);
                throw new ReportServerStoreException( "ParameterStoreManager.convertParameterSetFromXml failed : ", e );
            }

               return parameterSet;
	}


        /**
        * Obtains references to the EJB homes to be used within this bean to query the database
        */

        private void initialiseHomeReference() throws ReportServerStoreException
        {
           try
           {
             // The three lookups run in order. A NamingException on a later lookup leaves the
             // earlier fields set and the later ones null.
             Object ref =  EJBHomeFactory.getFactory().lookup( "ejb/StoredParameterSet", StoredParameterSetHome.class );
             // PortableRemoteObject.narrow is used rather than a plain cast, because a home found
             // through JNDI may be an RMI-IIOP stub that a cast cannot convert.
             parameterEntityHome = (StoredParameterSetHome) PortableRemoteObject.narrow( ref, StoredParameterSetHome.class );

             Object ref1 =  EJBHomeFactory.getFactory().lookup( "ejb/StoredGeneratedReportSet", StoredGeneratedReportSetHome.class );
             generatedReportSetEntityHome = (StoredGeneratedReportSetHome) PortableRemoteObject.narrow( ref1, StoredGeneratedReportSetHome.class );

             Object ref2 =  EJBHomeFactory.getFactory().lookup( "ejb/StoredRegistrationSet", StoredRegistrationSetHome.class );
             registrationEntityHome = (StoredRegistrationSetHome) PortableRemoteObject.narrow( ref2, StoredRegistrationSetHome.class );

            }
            catch(NamingException e)
            {
              // Only NamingException is translated here. Other exceptions from the lookups
              // propagate to ejbCreate's generic catch.
              throw new ReportServerStoreException( "NamingException within ParameterStoreManagerBean.initialiseHomeReference()" );
            }
        }



}
