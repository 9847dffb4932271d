/*
 * Removes old report-store data in one session-bean call. performCleanUp reads a day count from
 * the property service and finds the generated report sets entered before the resulting cutoff. It
 * collects their parameter store ids, then picks parameter sets that nothing refers to, or whose
 * id has no registration. It then deletes the old report sets, purges generated report details,
 * and deletes registration sets and finally parameter sets for the picked ids, each step through a
 * store manager made by StoresManagerFactory and removed afterwards. The entity homes looked up in
 * ejbCreate and the result of each step live in instance fields, so the steps share state and must
 * run in the order performCleanUp gives them.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHome;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHome;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.logging.RSSLogMessage;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.logging.RSSLogWriter;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHome;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.PropertyServiceNotFoundException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.StoresManagerFactory;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Session bean whose fields carry state between calls: the homes are set once in ejbCreate, and
 * the day count and the id collections are rewritten on each performCleanUp call.
 */
public class StoresCleanUpToolBean implements SessionBean 
    {

	/**
	 * A string of source version information.
	 */
	public static final String SOURCE_VERSION_INFO =
 		"@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/stores/cleanuptool/ejb/StoresCleanUpToolBean.java reporting_r4.79.0.4:aset.002172:1:1 03/15/04 @(#)";


	/**
	 * Remote home for registration sets, used to find a registration by parameter store id and by
	 * primary key; stays null if its lookup in initialiseHomeReference did not happen or failed.
	 */
	private StoredRegistrationSetHome registrationEntityHome;
	/**
	 * Home for parameter sets; its findAll drives the first pass of checkForUneededParameterSets.
	 */
	private StoredParameterSetHome parameterEntityHome; 
	/**
	 * Home for generated report sets, queried by entry date and by parameter store id; checked for
	 * null before the date query.
	 */
	private StoredGeneratedReportSetHome generatedReportSetEntityHome;
  private StoredGeneratedReportHome generatedReportEntityHome;	
	/**
	 * Property last read by checkForPropertyManager; it is reset to null before each lookup, so a
	 * value from an earlier call is never parsed again.
	 */
	private Property prop;
	/**
	 * Days of generated reports to keep; -1 means not set, and while it holds -1 performCleanUp
	 * skips every deletion step.
	 */
	private int numberOfDays = -1;
	/**
	 * Generated report sets older than the cutoff, as remote references; filled by
	 * queryByDateEntered and read by the id step and by deleteObsoleteGeneratedReports.
	 */
	private Collection generatedReportSetCollection = new ArrayList();
	/**
	 * Parameter store ids of the old report sets as decimal strings; the same id appears more than
	 * once when several old report sets share one parameter set.
	 */
	private Collection parameterStoreIdCollection = new ArrayList();
  /**
   * Parameter set ids, as strings, chosen for deletion; this one list drives both the registration
   * set and the parameter set deletions.
   */
  private Collection unneededParameterSetCollection = new ArrayList();

	

  /**
   * Context handed in by the container through setSessionContext.
   */
  private SessionContext sessionContext;
  
  
  /**
   * Looks up the entity homes once per bean instance. Failures are logged and not rethrown, so
   * creation is not aborted and a home can stay null; the null checks in queryByDateEntered and
   * checkForUneededParameterSets then raise a ReportServerStoreException.
   */
  public void ejbCreate()
	{
		try
		{
			initialiseHomeReference();
      
      String messageArgs[] = {"StoresCleanUpTool.initialiseHomeReference() succesfully run"};
			RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
		}
		catch(ReportServerStoreException e) 
		{
			String messageArgs[] = {"StoresCleanUpTool.initialiseHomeReference() FAILED to run succesfully"};
			RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
			e.printStackTrace();
		}
		catch(Exception e) 
		{
			// Catches any exception other than a NamingException, which initialiseHomeReference
			// does not translate; the outcome is the same as in the branch above.
			String messageArgs[] = {"StoresCleanUpTool.initialiseHomeReference() FAILED to run succesfully"};
			RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
			e.printStackTrace();
		}
	}

  /**
   * Lifecycle callbacks do no work; the homes and collections simply stay in the fields.
   */
  public void ejbRemove() throws RemoteException {
  }
  
  public void ejbActivate() throws RemoteException {
  }
  
  public void ejbPassivate() throws RemoteException {
  }
  
  public void setSessionContext(SessionContext sessionContext)
  throws RemoteException {
    this.sessionContext = sessionContext;
  }

  
  
	/**
	 * Runs the whole clean-up, passing details on to the parameter check and the delete steps. In
	 * each step, a RemoteException or an unexpected exception logs SCUT_FAILED and aborts with a
	 * ReportServerStoreException. ObjectNotFoundException, NoSuchObjectException and
	 * RemoveException are only logged, and the next step still runs.
	 */
	public void performCleanUp(UserDetails details)
		throws ReportServerStoreException, PropertyServiceNotFoundException
	{
		
		
		// Stays false if the property lookup or parse fails, which sends control to the else
		// branch.
		boolean success = false;
		
		try
		{
			// checkForPropertyManager already logs its own failures and returns false, so this
			// catch only sees what escapes that method.
			success = checkForPropertyManager();	
		}
		catch (Exception e)
		{
			String[] messageArgs = new String[] {"Discontinued with performCleanUp as required property was not found using PropertyManager"};
			RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
			RSSLogWriter.LogEvent(RSSLogMessage.SCUT_FAILED);
			e.printStackTrace();			
		}
		
		
		// The -1 test is needed besides success, because the property itself may hold -1. In that
		// case no data is touched. Steps run in order: ids are read from the old report sets before those sets are
		// deleted. Registration sets are removed before parameter sets because registrations are
		// looked up by parameter store id.
		if (success && numberOfDays != -1)
		{		
			try
			{
				// If this step ends in a logged ObjectNotFoundException, the field keeps what it
				// held before: an empty list on the first call, the previous run's sets on later
				// ones.
				generatedReportSetCollection = queryByDateEntered();	
			}
			catch (RemoteException remE)
			{
				RSSLogWriter.LogEvent(RSSLogMessage.SCUT_FAILED);
				throw new ReportServerStoreException("performCleanUp.queryByDateEntered, Clean up failed due to a RemoteException: ", remE);
			}
			catch (ObjectNotFoundException nfe)
			{
				String[] messageArgs = new String[] {"performCleanUp.queryByDateEntered, ObjectNotFoundException caught, and logged but not thrown"};
				RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
			}
			catch (Exception e)
			{
				RSSLogWriter.LogEvent(RSSLogMessage.SCUT_FAILED);
				throw new ReportServerStoreException("performCleanUp.queryByDateEntered, Clean up failed : ", e);
			}
			
			
			
			try
			{
				// Each element is narrowed inside this step, so an element that cannot be narrowed
				// to StoredGeneratedReportSet reaches the generic exception branch and aborts the
				// clean-up.
				parameterStoreIdCollection = getParameterStoreIdCollection(generatedReportSetCollection);	
			}
			catch (RemoteException remE)
			{
				RSSLogWriter.LogEvent(RSSLogMessage.SCUT_FAILED);
				throw new ReportServerStoreException("performCleanUp.getParameterStoreIdCollection, Clean up failed due to a RemoteException: ", remE);
			}
			catch (ObjectNotFoundException nfe)
			{
				String[] messageArgs = new String[] {"performCleanUp.getParameterStoreIdCollection, ObjectNotFoundException caught, and logged but not thrown"};
				RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
			}
			catch (Exception e)
			{
				RSSLogWriter.LogEvent(RSSLogMessage.SCUT_FAILED);
				throw new ReportServerStoreException("performCleanUp.getParameterStoreIdCollection, Clean up failed : ", e);
			}
			
			
			try
			{
				// No ObjectNotFoundException branch is needed, because
				// checkForUneededParameterSets handles lookup misses itself and does not declare
				// that exception.
				unneededParameterSetCollection = checkForUneededParameterSets(parameterStoreIdCollection, details);	
			}
			catch (RemoteException remE)
			{
				RSSLogWriter.LogEvent(RSSLogMessage.SCUT_FAILED);
				throw new ReportServerStoreException("performCleanUp.checkForUneededParameterSets, Clean up failed due to a RemoteException: ", remE);
			}
			catch (Exception e)
			{
				RSSLogWriter.LogEvent(RSSLogMessage.SCUT_FAILED);
				throw new ReportServerStoreException("performCleanUp.checkForUneededParameterSets, Clean up failed : ", e);
			}
			
			
			try
			{
				deleteObsoleteGeneratedReports(generatedReportSetCollection, details);
			}
			catch (NoSuchObjectException nso)
			{
				// NoSuchObjectException extends RemoteException, so its catch has to come before
				// the RemoteException one; the object being gone is only logged instead of
				// aborting.
				String[] messageArgs = new String[] {"performCleanUp.deleteObsoleteGeneratedReports, NoSuchObjectException caught, and logged but not thrown"};
				RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
			}			
			catch (RemoteException remE)
			{
				RSSLogWriter.LogEvent(RSSLogMessage.SCUT_FAILED);
				throw new ReportServerStoreException("performCleanUp.deleteObsoleteGeneratedReports, Clean up failed due to a RemoteException: ", remE);
			}
			catch (RemoveException rme)
			{
				// A RemoveException, such as one raised when the helper removes its store manager,
				// is logged and the purge step still runs.
				String[] messageArgs = new String[] {"performCleanUp.deleteObsoleteGeneratedReports, RemoveException caught, and logged but not thrown"};
				RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
			}
			catch (Exception e)
			{
				RSSLogWriter.LogEvent(RSSLogMessage.SCUT_FAILED);
				throw new ReportServerStoreException("performCleanUp.deleteObsoleteGeneratedReports, Clean up failed : ", e);
			}

			
			
			try
			{
				// Takes no arguments, so which records purgeGeneratedReportDetails removes is
				// decided by the generated report store manager, not by the sets collected here.
				purgeObsoleteGeneratedReports();
			}
			catch (NoSuchObjectException nso)
			{
				String[] messageArgs = new String[] {"performCleanUp.purgeObsoleteGeneratedReports, NoSuchObjectException caught, and logged but not thrown"};
				RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
			}				
			catch (RemoteException remE)
			{
				RSSLogWriter.LogEvent(RSSLogMessage.SCUT_FAILED);
				throw new ReportServerStoreException("performCleanUp.purgeObsoleteGeneratedReports, Clean up failed due to a RemoteException: ", remE);
			}
			catch (RemoveException rme)
			{
				String[] messageArgs = new String[] {"performCleanUp.purgeObsoleteGeneratedReports, RemoveException caught, and logged but not thrown"};
				RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
			}
			catch (Exception e)
			{
				RSSLogWriter.LogEvent(RSSLogMessage.SCUT_FAILED);
				throw new ReportServerStoreException("performCleanUp.purgeObsoleteGeneratedReports, Clean up failed : ", e);
			}				
			
			
			
			
			try
			{
				// Hands parameter set ids, not registration ids, to the registration delete: each
				// unneeded parameter set id is passed to deleteStoredRegistrationSet.
				deleteObsoleteRegistrationSets(unneededParameterSetCollection, details);
			}
			
			catch (NoSuchObjectException nso)
			{
				String[] messageArgs = new String[] {"performCleanUp.deleteObsoleteRegistrationSets, NoSuchObjectException caught, and logged but not thrown"};
				RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
			}			
			catch (RemoteException remE)
			{
				RSSLogWriter.LogEvent(RSSLogMessage.SCUT_FAILED);
				throw new ReportServerStoreException("performCleanUp.deleteObsoleteRegistrationSets, Clean up failed due to a RemoteException: ", remE);
			}
			catch (RemoveException rme)
			{
				String[] messageArgs = new String[] {"performCleanUp.deleteObsoleteRegistrationSets, RemoveException caught, and logged but not thrown"};
				RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
			}
			catch (Exception e)
			{
				RSSLogWriter.LogEvent(RSSLogMessage.SCUT_FAILED);
				throw new ReportServerStoreException("performCleanUp.deleteObsoleteRegistrationSets, Clean up failed : ", e);
			}	
			
		
			
			try
			{
			  // Uses the same id list as the registration step; if that step aborted with an
			  // exception, this step never runs.
			  deleteUnneededParameterSets(unneededParameterSetCollection, details);
			}
			
			catch (NoSuchObjectException nso)
			{
				String[] messageArgs = new String[] {"performCleanUp.deleteUnneededParameterSets, NoSuchObjectException caught, and logged but not thrown"};
				RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
			}			
			catch (RemoteException remE)
			{
				RSSLogWriter.LogEvent(RSSLogMessage.SCUT_FAILED);
				throw new ReportServerStoreException("performCleanUp.deleteUnneededParameterSets, Clean up failed due to a RemoteException: ", remE);
			}
			catch (RemoveException rme)
			{
				String[] messageArgs = new String[] {"performCleanUp.deleteUnneededParameterSets, RemoveException caught, and logged but not thrown"};
				RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
			}
			catch (Exception e)
			{
				RSSLogWriter.LogEvent(RSSLogMessage.SCUT_FAILED);
				throw new ReportServerStoreException("performCleanUp.deleteUnneededParameterSets, Clean up failed : ", e);
			}
			
		}
		else
		{
			// Reached when the property lookup or parse failed, or when the property holds -1;
			// SCUT_FAILED is logged but nothing is thrown, so the caller sees a normal return.
			String[] messageArgs = new String[] {"Not proceeding with Stores Clean Up Tool operation as no value has been found for numberOfDays property"};
			RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
			RSSLogWriter.LogEvent(RSSLogMessage.SCUT_FAILED);
		}		

	}
	

	

	//*********************PRIVATE METHODS**************************
	
	
	
	private boolean checkForPropertyManager()
	{
		// Reads the day count from the property service into prop and numberOfDays and reports
		// whether both the read and the parse succeeded. Every failure is logged and ends in a
		// false return; nothing is thrown to the caller.
		boolean success = false;
		
	  try 
	  {
	  	String daysToKeepGeneratedReports = "reporting_daysToKeepGeneratedReports";
	  	this.prop = null;
	  	
	  	
	    try 
	    {
	    	// A lookup exception is logged as PROPERTY_NOTLOADED and leaves prop null, which the
	    	// check below turns into a failure.
	    	this.prop = PropertyManager.findProperty("com.renlalio.metrica.reporting.reportservice", daysToKeepGeneratedReports);
	    }
	    catch (Exception e) 
	    {
				String[] messageArgs = new String[] {daysToKeepGeneratedReports, "com.renlalio.metrica.reporting.reportservice"};
				RSSLogWriter.LogEvent(RSSLogMessage.PROPERTY_NOTLOADED, messageArgs);
	    }
	    
	    
	    if(this.prop == null) 
	    {
	    	String[] messageArgs = new String[] {"Could not find property NO_OF_DAYS_TO_KEEP_GENERATED_REPORTS within Metrica_Administration database. \nExiting Stores Clean Up Tool functionality "};
			RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
	      // A bare exception used only to jump to the outer catch, which makes the method return
	      // false.
	      throw new Exception();
	    }
	    else 
	    {
	    	String[] messageArgs = new String[] {"Property NO_OF_DAYS_TO_KEEP_GENERATED_REPORTS " + "obtained from Metrica_Administration database, value is : "
	                          + this.prop.getValue()};
			RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
	    }
	      
	    // success is set only after the value is parsed. A non-numeric value throws
	    // NumberFormatException into the catch below, so the method returns false and
	    // numberOfDays keeps its previous value.
	    this.numberOfDays = Integer.parseInt(this.prop.getValue());
	    success = true;
	  }
	  catch (Exception e)
		{
			String[] messageArgs = new String[] {"Discontinued with performCleanUp as required property was not found using PropertyManager"};
			RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
		}
		
		return success;
	}


	/*
	Finds the generated report sets entered more than numberOfDays days ago
	*/
	private Collection queryByDateEntered()
		throws ReportServerStoreException, RemoteException, ObjectNotFoundException
	{
		String[] messageArgs = new String[] {"performCleanUp.queryByDateEntered started"};
		RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
		
		Collection generatedReportSetCollection = new ArrayList();
		
		Calendar thisDay = Calendar.getInstance();
    // The long literal makes the multiplication 64-bit, so large day counts do not overflow an
    // int: for 30 days the period is 30 * 86,400,000 = 2,592,000,000 ms, beyond Integer.MAX_VALUE.
    long msECTimePeriod = numberOfDays * 86400000L;      
    // The cutoff is now minus the period; a negative day count other than -1 would put it in the
    // future.
    Date queryDate = new Date(thisDay.getTimeInMillis() - msECTimePeriod);
    
		// Null when initialiseHomeReference failed during ejbCreate.
		if(generatedReportSetEntityHome == null)
		{
			messageArgs = new String[] {"ejb/StoredGeneratedReportSet"};
			RSSLogWriter.LogEvent(RSSLogMessage.EJB_NOTINITIALISED, messageArgs);
			throw new ReportServerStoreException("StoresCleanUpTool.queryByDateEntered() failed, for this reason : " + messageArgs[0] + " not found");
		}
		
		try
		{
			// Passes 0 and the cutoff in epoch milliseconds to the finder; any failure, an
			// ObjectNotFoundException included, is wrapped in ReportServerStoreException.
			generatedReportSetCollection = generatedReportSetEntityHome.findByDateEntered(0, queryDate.getTime());	
		}
		catch (Exception e)
		{
			throw new ReportServerStoreException("StoresCleanUpTool.queryByDateEntered, failed : ", e);
		}
		
		return generatedReportSetCollection;		
	}
	
	
	/**
	 * Maps each report set to its parameter store id as a string. Duplicates are kept, an empty
	 * input gives an empty list, and the first failing getter aborts the whole method.
	 */
	private Collection getParameterStoreIdCollection(Collection generatedReportSetsToBeDeleted)
		throws ReportServerStoreException, RemoteException, ObjectNotFoundException
	{
		String[] messageArgs = new String[] {"performCleanUp.getParameterStoreIdCollection started"};
		RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
		
		Collection parameterSetIds = new ArrayList();
		int generatedReportSetsSize = generatedReportSetsToBeDeleted.size();
		
		for(Iterator iterator = generatedReportSetsToBeDeleted.iterator(); iterator.hasNext(); )
		{
			// narrow is the RMI-IIOP way to cast a remote reference taken from a finder's
			// collection.
			StoredGeneratedReportSet generatedReportSetEntityBean = (StoredGeneratedReportSet)PortableRemoteObject.narrow(iterator.next(), StoredGeneratedReportSet.class);
			
			try
			{
				parameterSetIds.add(String.valueOf(generatedReportSetEntityBean.getParameterStoreId()));
			}
			catch (Exception e)
			{
				throw new ReportServerStoreException("StoresCleanUpTool.getParameterStoreIdCollection failed : ", e);
			}
		}
		
		return parameterSetIds;		
	}
	
	
	/**
	 * Builds the list of parameter set ids to delete in two passes over different sources, so the
	 * same id can be added more than once. The result holds decimal strings written by
	 * Integer.toString.
	 */
	private Collection checkForUneededParameterSets(Collection parameterSetIdCollection, UserDetails details)
		throws ReportServerStoreException, RemoteException
	{
		String[] messageArgs = new String[] {"performCleanUp.checkForUneededParameterSets started"};
		RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
		
		//stores from findAll on paramEjbHome
		Collection parameterSetCollection  = new ArrayList();
		
		//stores the ids of unneeded parameterSets 
		Collection unneededParameterSets = new ArrayList();
		
		//First of all, work through parameter sets from findAll to create collection with un-needed ids
		
		//call findAll on parameter entity home
		
		if(parameterEntityHome == null)
		{
			messageArgs = new String[] {"ejb/StoredParameterSet"};
			RSSLogWriter.LogEvent(RSSLogMessage.EJB_NOTINITIALISED, messageArgs);
			throw new ReportServerStoreException("StoresCleanUpTool.checkForUneededParameterSets() failed, for this reason : " + messageArgs[0] + " not found");
		}
		
		try
		{
			// Loads every parameter set, so the cost of this pass grows with the whole store, not
			// just with the old reports.
			parameterSetCollection = parameterEntityHome.findAll();
		}
		catch (Exception e)
		{
			throw new ReportServerStoreException("StoresCleanUpTool.checkForUneededParameterSets, failed : ", e);
		}
		
		
		for (Iterator iterator = parameterSetCollection.iterator(); iterator.hasNext(); )
		{
			StoredParameterSet parameterSetEntityBean = (StoredParameterSet)PortableRemoteObject.narrow(iterator.next(), StoredParameterSet.class);
			int paramSetId = parameterSetEntityBean.getId();
			messageArgs = new String[] {String.valueOf(paramSetId)};
			// Starts empty, so a finder miss below counts as no referring report set.
			Collection genReportCollection = new ArrayList();
			//unneeded when no generated report set and no registration set refers to it
		 	
			StoredRegistrationSet registrationSetEntityBean = null;
			
			// An ObjectNotFoundException escaping the inner tries is logged and the set is kept;
			// any other failure aborts the whole method with a ReportServerStoreException.
			try
			{
				try
				{
					genReportCollection = generatedReportSetEntityHome.findByParameterStoreId(paramSetId);
				}
				catch (ObjectNotFoundException nfoe)
				{
					//continue
				}
									
				// The registration store is asked only when no report set refers to the id; a
				// single referring report set keeps the parameter set.
				if(genReportCollection == null || genReportCollection.size() == 0)
				{
					try
					{
						registrationSetEntityBean = registrationEntityHome.findByParameterStoreId(paramSetId);	
					}
					catch (ObjectNotFoundException nfre)
					{
						//continue
					}
															
					// Null here means the finder threw ObjectNotFoundException or returned null;
					// either way no registration uses this id.
					if(registrationSetEntityBean == null)
					{
						unneededParameterSets.add(Integer.toString(paramSetId));
					}
				}
			}
			catch (ObjectNotFoundException nfoe)
			{
				messageArgs = new String[] {"ObjectNotFoundException caught, but not thrown re parameterStoreId : ", String.valueOf(paramSetId)};
				RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
			}
			catch (Exception e)
			{
				throw new ReportServerStoreException("StoresCleanUpTool.checkForUneededParameterSets() failed : ", e);
			}			
		}
			
		//then, work through parameter sets from Collection sent in
		//if no registration set is found for one, then add it to collection for deletion 
		Iterator collectItr = parameterSetIdCollection.iterator();
		
		if(registrationEntityHome == null)
		{
			messageArgs = new String[] {"ejb/StoredRegistrationSet"};
			RSSLogWriter.LogEvent(RSSLogMessage.EJB_NOTINITIALISED, messageArgs);
			throw new ReportServerStoreException("StoresCleanUpTool.checkForUneededParameterSets() failed, for this reason : " + messageArgs[0] + " not found");
		}
		
		while (collectItr.hasNext())
		{
			int parameterSetId = Integer.parseInt((String)collectItr.next());
			
			try
			{
				// Looks the registration up by a primary key equal to the parameter set id, unlike
				// the first pass, which uses findByParameterStoreId.
				StoredRegistrationSet registrationSetEntityBean = registrationEntityHome.findByPrimaryKey(parameterSetId);
			
				if (registrationSetEntityBean == null)
				{
					unneededParameterSets.add(Integer.toString(parameterSetId));		
				}
			}
			catch (ObjectNotFoundException nfre)
			{
				// A missing registration marks the id for deletion, the same result as a null
				// return above.
				unneededParameterSets.add(Integer.toString(parameterSetId));
				messageArgs = new String[] {"performCleanUp.checkForUneededParameterSets, ObjectNotFoundException caught, and logged but not thrown"};
				RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
			}
			catch (Exception e)
			{
				// Any other lookup failure keeps the parameter set, and the loop goes on to the
				// next id.
				messageArgs = new String[] {"performCleanUp.checkForUneededParameterSets, Exception caught, and logged but not thrown, parameter set kept : ", String.valueOf(parameterSetId)};
				RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
			}			
		}
	
		return unneededParameterSets;
	}


	/**
	 * Deletes each old report set by its id through a new generated report store manager. The
	 * first failed delete logs SCUT_GEN_REP_DELETION_FAILED for that id and aborts, so the
	 * remaining sets are not attempted.
	 */
	private void deleteObsoleteGeneratedReports(Collection generatedReportSetsToBeDeleted, UserDetails details)
		throws ReportServerStoreException, RemoteException, RemoveException
	{
		String[] messageArgs = new String[] {"performCleanUp.deleteObsoleteGeneratedReports started"};
		RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
		Iterator obsoleteCollectionItr = generatedReportSetsToBeDeleted.iterator();
		
		GeneratedReportStoreManager genRepStoreManager = null;		
		genRepStoreManager = StoresManagerFactory.createGeneratedReportStoreManager();  	
		
		try
		{
			while (obsoleteCollectionItr.hasNext())
			{					  	
  			StoredGeneratedReportSet generatedReportSetEntityBean = (StoredGeneratedReportSet)PortableRemoteObject.narrow(obsoleteCollectionItr.next(), StoredGeneratedReportSet.class);
  		  long id = generatedReportSetEntityBean.getId();
  		  // messageArgs is rebuilt for each set so that the success or failure event names this
  		  // set's id.
  		  messageArgs = new String[] {String.valueOf(id)};
  		  try
  		  {
  		  	genRepStoreManager.deleteStoredGeneratedReportDetails(id, details);
  		  	RSSLogWriter.LogEvent(RSSLogMessage.SCUT_GEN_REP_DELETION_SUCCEEDED, messageArgs);
  		  }
  		  catch (Exception e)
  		  {
  		  	RSSLogWriter.LogEvent(RSSLogMessage.SCUT_GEN_REP_DELETION_FAILED, messageArgs);
  		  	throw new ReportServerStoreException("StoresCleanUpTool.deleteObsoleteGeneratedReports() failed : ", e);		  	 	
  		  }		      		  			  				  		  		
			}
		}
		finally
		{
			// Removing the manager in finally releases it even when a delete aborted the loop; a
			// RemoveException from this call propagates to performCleanUp.
			if (genRepStoreManager != null)
			{
				genRepStoreManager.remove();
				genRepStoreManager = null;
			}
		}  	
	}
	

	/**
	 * Asks a separate store manager to purge generated report details in one call. Failures of the
	 * purge itself are wrapped in ReportServerStoreException, and the manager is removed in
	 * finally either way.
	 */
	private void purgeObsoleteGeneratedReports()
		throws ReportServerStoreException, RemoteException, RemoveException
	{
		String[] messageArgs = new String[] {"performCleanUp.purgeObsoleteGeneratedReports started"};
		RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);

  	 GeneratedReportStoreManager genRepStoreManager = null;  	 
     genRepStoreManager = StoresManagerFactory.createGeneratedReportStoreManager();
		 
  	 try
  	 {
       genRepStoreManager.purgeGeneratedReportDetails();
  	 }
  	 catch (Exception e)
  	 {
  	 	throw new ReportServerStoreException("StoresCleanUpTool.purgeObsoleteGeneratedReports() failed : ", e);		  	 	
  	 }
  	 finally
  	 {
  	 	if (genRepStoreManager != null)
  	 	{
  	 		genRepStoreManager.remove();
  	 		genRepStoreManager = null;
  	 	}
  	 }	
	}
	
	/**
	 * Deletes one registration set for each entry of the list, which holds parameter set ids as
	 * strings. It stops at the first failure and logs SCUT_REG_DELETION_FAILED for that id.
	 */
	private void deleteObsoleteRegistrationSets(Collection regSetsToBeDeleted, UserDetails details)
		throws ReportServerStoreException, RemoteException, RemoveException
	{
		String[] messageArgs = new String[] {"performCleanUp.deleteObsoleteRegistrationSets started"};
		RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
		Iterator obsoleteCollectionItr = regSetsToBeDeleted.iterator();

		RegistrationStoreManager regStoreManager = null;
		regStoreManager = StoresManagerFactory.createRegistrationStoreManager();  	
  	
		try
		{   					
    while (obsoleteCollectionItr.hasNext())  							  	
    {							
    		// Parses the strings back to int; they were written with Integer.toString in
    		// checkForUneededParameterSets.
    		int id = Integer.parseInt((String)obsoleteCollectionItr.next());
    		messageArgs = new String[] {String.valueOf(id)};
    		try
  			{
    			regStoreManager.deleteStoredRegistrationSet(id, details);
    			RSSLogWriter.LogEvent(RSSLogMessage.SCUT_REG_DELETION_SUCCEEDED, messageArgs);
  			}
    		catch (Exception e)
    		{
    			RSSLogWriter.LogEvent(RSSLogMessage.SCUT_REG_DELETION_FAILED, messageArgs);
    			throw new ReportServerStoreException("StoresCleanUpTool.deleteObsoleteRegistrationSets() failed : ", e);		  	 	
    		}
    }
		}
		finally
		{
			// The manager is removed whether or not the loop finished, as in the other delete
			// helpers.
			if (regStoreManager != null)
			{
				regStoreManager.remove();
				regStoreManager = null;
			}
		}
	}
	

	/**
	 * Deletes each parameter set by id, with the same per-id success and failure logging and the
	 * same stop-at-first-failure rule as the registration step.
	 */
	private void deleteUnneededParameterSets(Collection paramSetsToBeDeleted, UserDetails details)
		throws ReportServerStoreException, RemoteException, RemoveException
	{
		String[] messageArgs = new String[] {"performCleanUp.deleteUnneededParameterSets started"};
		RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messageArgs);
		Iterator obsoleteCollectionItr = paramSetsToBeDeleted.iterator();

		ParameterStoreManager paramStoreManager = null;
		paramStoreManager = StoresManagerFactory.createParameterStoreManager();
  	
		try
		{    					
    while (obsoleteCollectionItr.hasNext())    							  	
    {				
    		int id = Integer.parseInt((String)obsoleteCollectionItr.next());
    		messageArgs = new String[] {String.valueOf(id)};
    		try
  			{
    			paramStoreManager.deleteStoredParameterSet(id, details);
    			RSSLogWriter.LogEvent(RSSLogMessage.SCUT_PARAM_DELETION_SUCCEEDED, messageArgs);
  			}
    		catch (Exception e)
    		{
    			RSSLogWriter.LogEvent(RSSLogMessage.SCUT_PARAM_DELETION_FAILED, messageArgs);
    			throw new ReportServerStoreException("StoresCleanUpTool.deleteUnneededParameterSets() failed : ", e);		  	 	
    		}
    }
		}
		finally
		{
			if (paramStoreManager != null)
			{
				paramStoreManager.remove();
				paramStoreManager = null;
			}    			
		}	
	}
	
	
	/**
	 * Looks up the three homes in a fixed order, so a failure leaves the earlier homes set and the
	 * later ones null.
	 */
	private void initialiseHomeReference()
		throws ReportServerStoreException
	{
		try
		{
			Context _context = null;
			
			// narrow turns the factory's lookup result into the typed remote home interface.
			generatedReportSetEntityHome = (StoredGeneratedReportSetHome)PortableRemoteObject.narrow(EJBHomeFactory.getFactory().lookup(
          "ejb/StoredGeneratedReportSet", StoredGeneratedReportSetHome.class), StoredGeneratedReportSetHome.class);
			
			parameterEntityHome = (StoredParameterSetHome)PortableRemoteObject.narrow(EJBHomeFactory.getFactory().lookup(
          "ejb/StoredParameterSet", StoredParameterSetHome.class), StoredParameterSetHome.class);
			
			registrationEntityHome = (StoredRegistrationSetHome)PortableRemoteObject.narrow(EJBHomeFactory.getFactory().lookup(
          "ejb/StoredRegistrationSet", StoredRegistrationSetHome.class), StoredRegistrationSetHome.class);
		}
		catch (NamingException e)
		{
			// Only a NamingException is translated here; any other exception propagates to the
			// generic catch in ejbCreate.
			throw new ReportServerStoreException("NamingException within StoresCleanUpTool.initialiseHomeReference()");
		}
	}
	
    }
