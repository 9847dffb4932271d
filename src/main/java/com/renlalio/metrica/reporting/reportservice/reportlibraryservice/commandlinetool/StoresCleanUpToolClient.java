/*
 * Offers static helpers for a command-line tool that inspects and clears report server stores: it
 * can run the store clean-up, list generated reports or scheduled registrations as text, and
 * delete generated reports or registrations. Each method gets its store manager beans from
 * StoresManagerFactory, uses them for one task, and removes them in a finally block, so the
 * server-side instances are released even when a call fails. The listing methods build a
 * plain-text table. It opens with a "key" line that names the columns, followed by one bracketed
 * row per record, and ends with a newline.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.commandlinetool;

import com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpTool;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReport;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHome;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHome;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHome;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.StoresManagerFactory;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class StoresCleanUpToolClient {
   /**
    * Creates a clean-up tool bean and runs performCleanUp for the given user. Any exception from
    * performCleanUp still propagates, after the finally block has removed the bean.
    */
   public static void invokeStoresCleanUpTool( UserDetails userDetails ) throws ReportServerStoreException, Exception
   {
      // Stays null until creation succeeds, so the finally block only removes a bean that was
      // actually created.
      StoresCleanUpTool cleanUpToolHandle = null;

      try {
         cleanUpToolHandle = StoresManagerFactory.createStoresCleanUpTool();
         cleanUpToolHandle.performCleanUp(userDetails);
         

      } finally {
         if ( null != cleanUpToolHandle ) cleanUpToolHandle.remove();
      }
   
   }
   
   /**
    * Lists every stored generated report set returned by findAll; userDetails is not read, so
    * nothing is filtered by user. Each row joins the set with its parameter set, which gives the
    * report id and label, and with its generated report, which gives the deletion status.
    */
   public static String getGeneratedReportsAsString( UserDetails userDetails ) throws NamingException, RemoteException, FinderException, ReportServerStoreException, RemoveException
   {
      StringBuffer buffer = new StringBuffer();
      buffer.append( "\nkey: [Id, 'Report Id', 'label', Date Entered, Is Deleted]\n" );
      String reportDefId = null;
      String label = null;
      
      Context initialContext = null;
      ParameterStoreManager parameterStoreManagerHandle = null;
      
      try {
         parameterStoreManagerHandle = StoresManagerFactory.createParameterStoreManager(); 
         // The three home interfaces are found by JNDI name, and each reference is narrowed
         // because remote EJB stubs over RMI-IIOP may not support a plain Java cast.
         initialContext = new InitialContext();
         Object ref = initialContext.lookup( "ejb/StoredGeneratedReportSet");
         StoredGeneratedReportSetHome genReportSetHomeHandle = (StoredGeneratedReportSetHome) PortableRemoteObject.narrow( ref, StoredGeneratedReportSetHome.class );
         
         ref = initialContext.lookup( "ejb/StoredParameterSet");
         StoredParameterSetHome parameterSetHomeHandle = (StoredParameterSetHome) PortableRemoteObject.narrow( ref, StoredParameterSetHome.class );
         
         ref = initialContext.lookup( "ejb/StoredGeneratedReport");
         StoredGeneratedReportHome genReportHomeHandle = (StoredGeneratedReportHome) PortableRemoteObject.narrow( ref, StoredGeneratedReportHome.class );
         
         Collection matches = genReportSetHomeHandle.findAll();
         for ( Iterator iter = matches.iterator(); iter.hasNext();  ){
             StoredGeneratedReportSet genReportSet = (StoredGeneratedReportSet) PortableRemoteObject.narrow( iter.next(), StoredGeneratedReportSet.class );

             // retrieve the generated report's details 
             long genReportId = genReportSet.getId();
             long dateEntered = genReportSet.getDateEntered();
             
             // Reset on every pass so that a set without a parameter set prints empty strings
             // rather than the previous row's values.
             reportDefId = "";
             label = "";
             StoredParameterSet parameterSet = null;
             // A missing parameter set only empties the id and label columns instead of stopping
             // the listing; for example, set 42 with no parameter set prints [42, '', '',
             // '<date>', <status>].
             try {
                parameterSet = parameterSetHomeHandle.findByPrimaryKey( genReportSet.getParameterStoreId() );
             } catch ( ObjectNotFoundException e ) {
                parameterSet = null;
             }
             if ( null != parameterSet ) {
                reportDefId = parameterSet.getReportDefId();
                label = parameterSet.getLabel();
             }
             // Stays "unknown" unless a generated report is returned for this id.
             String isDeleted = "unknown";
             // The set's own id is used as the generated report's primary key. Any finder failure
             // other than the handled case propagates and ends the listing.
             StoredGeneratedReport genReport = genReportHomeHandle.findByPrimaryKey( genReportSet.getId() );
             if ( null != genReport ) {
                isDeleted = "" + genReport.getDeletionStatus();
             }
             
             buffer.append( "\n" );
             buffer.append( "[" + genReportId + ", " );
             buffer.append( "'" + reportDefId + "', " );
             buffer.append( "'" + label + "', " );
             buffer.append( "'" + new Date( dateEntered ) + "', " );
             buffer.append( isDeleted + "]" );
         }
         
      } finally {
         if ( null != parameterStoreManagerHandle ) parameterStoreManagerHandle.remove();
         if ( null != initialContext ) initialContext.close();
      }
      
      buffer.append( "\n" );
      return buffer.toString();
      
   }

   /**
    * Lists only the generated reports that belong to one report definition, through the store
    * managers that take user details. The outer loop walks the definition's parameter sets, and
    * the inner loop walks the generated reports of each set, so rows come out grouped by parameter
    * set.
    */
   public static String getGeneratedReportsAsString( String reportDefId, 
                                                     UserDetails userDetails ) throws ReportServerStoreException, RemoteException, RemoveException, NamingException, FinderException
   {
      StringBuffer buffer = new StringBuffer();
      buffer.append( "\nkey: [Id, 'Report Id', 'label', Date Entered, Is Deleted]\n" );

      GeneratedReportStoreManager genReportStoreManagerHandle = null;
      ParameterStoreManager parameterStoreManagerHandle = null;
      Context initialContext = null;

      try {
         
         parameterStoreManagerHandle = StoresManagerFactory.createParameterStoreManager();
         genReportStoreManagerHandle = StoresManagerFactory.createGeneratedReportStoreManager();
         initialContext = new InitialContext();
         Object ref = initialContext.lookup( "ejb/StoredGeneratedReport");
         StoredGeneratedReportHome genReportHomeInterface = (StoredGeneratedReportHome)PortableRemoteObject.narrow( ref,
                                                                                                                   StoredGeneratedReportHome.class );
         
         Collection parameterSetInstances = parameterStoreManagerHandle.queryByReportDefId( reportDefId, userDetails );
         for ( Iterator iter = parameterSetInstances.iterator(); iter.hasNext(); ) {
            ParameterSetInstance parameterSetInstance = (ParameterSetInstance) iter.next();
            
            // The parameter set's id, report id and label are read once and repeated on every
            // generated report row of that set.
            int parameterStoreId = parameterSetInstance.getId();
            String reportIdHandle = parameterSetInstance.getReportDefId();
            String labelHandle = parameterSetInstance.getLabel();
            
            Collection genReportInstances = genReportStoreManagerHandle.queryByParameterStoreId( parameterStoreId, userDetails );
            for ( Iterator genReportIter = genReportInstances.iterator(); genReportIter.hasNext(); ) {
               GeneratedReportInstance genReportInstance = (GeneratedReportInstance) genReportIter.next();
               
               String isDeleted = "unknown";
               // Fetches the entity bean only to read its deletion status, which the
               // GeneratedReportInstance values used for the other columns do not carry here.
               StoredGeneratedReport genReport = genReportHomeInterface.findByPrimaryKey( genReportInstance.getId() );
               if ( null != genReport ) {
                  isDeleted = "" + genReport.getDeletionStatus();
               }

               buffer.append( "\n[" + genReportInstance.getId() + ", " );
               buffer.append( "'" + reportIdHandle + "', " );
               buffer.append( "'" + labelHandle + "', " );
               buffer.append( "'" + new Date( genReportInstance.getDateEntered() )+ "', " );
               buffer.append( isDeleted + "]" );
            }

         }

      } finally {
         if ( null != genReportStoreManagerHandle ) genReportStoreManagerHandle.remove();
         if ( null != parameterStoreManagerHandle ) parameterStoreManagerHandle.remove();
         if ( null != initialContext ) initialContext.close();
      }
      
      buffer.append( "\n" );
      return buffer.toString();
   }

   
   /**
    * Deletes the details of one generated report by id, through the generated report store manager
    * and on behalf of the given user.
    */
   public static void deleteGeneratedReport( long genReportId, UserDetails userDetails ) throws ReportServerStoreException, RemoteException, RemoveException, Exception
   { 
      GeneratedReportStoreManager genReportStoreManagerHandle = null;
      ParameterStoreManager parameterStoreManagerHandle = null;
      
      try {
         genReportStoreManagerHandle = StoresManagerFactory.createGeneratedReportStoreManager();
         parameterStoreManagerHandle = StoresManagerFactory.createParameterStoreManager();

         genReportStoreManagerHandle.deleteStoredGeneratedReportDetails( genReportId, userDetails );

      } finally {
         if ( null != genReportStoreManagerHandle ) genReportStoreManagerHandle.remove();
         if ( null != parameterStoreManagerHandle ) parameterStoreManagerHandle.remove();
      }
   }
   
   /**
    * Removes all generated reports of every parameter set stored for the report definition; if the
    * definition has no parameter sets, the loop body never runs and nothing is deleted.
    */
   public static void deleteGeneratedReports( String reportDefId, UserDetails userDetails ) throws ReportServerStoreException, RemoteException, RemoveException, Exception
   {

      GeneratedReportStoreManager genReportStoreManagerHandle = null;
      ParameterStoreManager parameterStoreManagerHandle = null;
      
      try {
         parameterStoreManagerHandle = StoresManagerFactory.createParameterStoreManager();
         genReportStoreManagerHandle = StoresManagerFactory.createGeneratedReportStoreManager();
         
         Collection parameterSetInstances = parameterStoreManagerHandle.queryByReportDefId( reportDefId, userDetails );
         for ( Iterator iter = parameterSetInstances.iterator();  iter.hasNext(); ) {
            ParameterSetInstance parameterSetInstance = (ParameterSetInstance) iter.next();
            int parameterStoreId = parameterSetInstance.getId();
            genReportStoreManagerHandle.removeAllGeneratedReportsByParameterStoreId( parameterStoreId, userDetails );
         }
         
         
      } finally {
         if ( null != genReportStoreManagerHandle ) genReportStoreManagerHandle.remove();
         if ( null != parameterStoreManagerHandle ) parameterStoreManagerHandle.remove();
      }
   }

   
   /**
    * Lists registrations for all report definitions by passing a null filter to the overload
    * below.
    */
   public static String getScheduledReportRegistrationsAsString( UserDetails userDetails ) throws ReportServerStoreException, RemoteException, RemoveException, NamingException, FinderException
   {
      return getScheduledReportRegistrationsAsString( null,
                                                      userDetails );
   }
   
   /**
    * Lists scheduled report registrations, optionally restricted to one report definition; a null
    * reportDefId means no filtering.
    */
   public static String getScheduledReportRegistrationsAsString( String reportDefId,
                                                                 UserDetails userDetails ) throws ReportServerStoreException, RemoteException, RemoveException, NamingException, FinderException
   {
   
      StringBuffer buffer = new StringBuffer();
      buffer.append( "\nkey: [Id, 'Report Id', label, DateEntered]\n" );
      
      RegistrationStoreManager registrationStoreManagerHandle = null;
      ParameterStoreManager parameterStoreManagerHandle = null;

      try {
         
         Object ref = new InitialContext().lookup( "ejb/StoredParameterSet");
         StoredParameterSetHome parameterSetHome = (StoredParameterSetHome)PortableRemoteObject.narrow( ref, StoredParameterSetHome.class );

         registrationStoreManagerHandle = StoresManagerFactory.createRegistrationStoreManager();
         parameterStoreManagerHandle = StoresManagerFactory.createParameterStoreManager();
         
         // Every registration is fetched and the filter is applied afterwards, so a parameter set
         // lookup happens for each registration, even for those that are then skipped.
         Collection registrationSetInstances = registrationStoreManagerHandle.retrieveAllRegistrations();
         for ( Iterator iter = registrationSetInstances.iterator(); iter.hasNext(); ) {
            RegistrationSetInstance registrationSetInstance = (RegistrationSetInstance) iter.next();
            ParameterSetInstance parameterSetInstance = parameterStoreManagerHandle.queryById( registrationSetInstance.getParameterStoreId(), userDetails );
            
            String reportDefIdHandle = parameterSetInstance.getReportDefId(); 
            String labelHandle = parameterSetInstance.getLabel();

            // Example: with reportDefId "A", a registration whose parameter set has report id "B"
            // is skipped, while with null every registration is printed.
            if ( null != reportDefId ) {
               if ( ! reportDefId.equals( reportDefIdHandle ) ) continue;
            }

            buffer.append( "\n" );
            buffer.append( "[" + registrationSetInstance.getId() + ", " );
            buffer.append( "'" + reportDefIdHandle + "', " );
            buffer.append( "'" + labelHandle + "', " );
            // Unlike the other columns, the date is printed without quotes, which matches the
            // header line of this listing.
            buffer.append( new Date( registrationSetInstance.getDateEntered() ) + "]" );
         }

      } finally {
         if ( null != registrationStoreManagerHandle ) registrationStoreManagerHandle.remove();
         if ( null != parameterStoreManagerHandle ) parameterStoreManagerHandle.remove();
      }
      
      buffer.append( "\n" );      
      return buffer.toString();
   }
   

   /**
    * Deletes one registration set by id for the given user, and releases the registration store
    * manager in any case.
    */
   public static void removeScheduleReportRegistration( int registrationSetId, 
                                                        UserDetails userDetails ) throws ReportServerStoreException, RemoteException, RemoveException
   {
      RegistrationStoreManager registrationStoreManagerHandle = null;

      try {
         registrationStoreManagerHandle = StoresManagerFactory.createRegistrationStoreManager();
         
         registrationStoreManagerHandle.deleteStoredRegistrationSet( registrationSetId, userDetails );
         

      } finally {
         if ( null != registrationStoreManagerHandle ) registrationStoreManagerHandle.remove();
      }
   
   }

}
