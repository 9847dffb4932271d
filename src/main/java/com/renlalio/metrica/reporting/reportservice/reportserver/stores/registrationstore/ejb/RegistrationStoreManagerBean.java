/*
 * Session bean that keeps registration sets through a registration entity home and copies entity
 * fields into RegistrationSetInstance values for callers. ejbCreate resolves the entity homes once
 * and only logs a failure, so each of the four store operations first checks that
 * registrationEntityHome is set before using it. Each operation logs a started event, then
 * completed or failed, with the id as the log argument where it has one. Deleting also looks at
 * the generated reports filed under the same id and, only when every one is flagged as deleted,
 * asks a ParameterStoreManager to allow removal of the parent parameter set.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHome;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHome;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.logging.RSSLogMessage;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.logging.RSSLogWriter;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHome;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.StoresManagerFactory;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.registration.RegistrationSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class RegistrationStoreManagerBean implements SessionBean {
	
	public static final String SOURCE_VERSION_INFO =
			"@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/stores/registrationstore/ejb/RegistrationStoreManagerBean.java reporting_r4.79.0.4:aset.002196:1:1 03/15/04 @(#)";

	/**
	 * Filled in order by initialiseHomeReference; if a lookup fails, that home and every one after
	 * it stay null.
	 */
	private StoredParameterSetHome				parameterEntityHome;
	private StoredGeneratedReportSetHome		generatedReportSetEntityHome;
	private StoredGeneratedReportHome			generatedReportEntityHome;
	private StoredRegistrationSetHome			registrationEntityHome;
	private SessionContext						sessionContext;

	/**
	 * Lookup failures are logged and their stack trace printed but never rethrown, so the bean is
	 * still created with null homes, which the operations detect later. An Error from loadClass is
	 * not an Exception and escapes both catch clauses.
	 */
	public void ejbCreate() {
		try {
			initialiseHomeReference();
			String[] params = {"RegistrationStoreManager.initialiseHomeReference() succesfully run"};
			RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, params);
		} catch (ReportServerStoreException rsse) {
			String[] params = {"RegistrationStoreManager.initialiseHomeReference() FAILED to run succesfully"};
			RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, params);
			rsse.printStackTrace();
		} catch (Exception ex) {
			String[] params = {"RegistrationStoreManager.initialiseHomeReference() FAILED to run succesfully"};
			RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, params);
			ex.printStackTrace();
		}
	}

	public void ejbRemove() throws RemoteException {
	}

	public void ejbActivate() throws RemoteException {
	}

	public void ejbPassivate() throws RemoteException {
	}

	public void setSessionContext(SessionContext ctx) throws RemoteException {
		sessionContext = ctx;
	}

	/**
	 * Both ids come from getParameterStoreId, so the entity is created with the same value twice;
	 * for a parameter store id of 42 it is created as (42, 42, task, user, now) and 42 is
	 * returned. dateEntered is the current time in milliseconds.
	 */
	public int storeRegistrationSet(RegistrationSetInstance parset, UserDetails userDetails) throws ReportServerStoreException {
		
		// Across this storeRegistrationSet() method, RegistrationSetId and ParameterStoreId are synonymous
		
		int registrationId = parset.getParameterStoreId();
		int parStoreId = parset.getParameterStoreId();
		String taskClassName = parset.getTaskClassName();
		String userId = parset.getUserId();
		long dateEntered = System.currentTimeMillis();
		String[] params = {String.valueOf(registrationId)};

		// This check sits outside the try, so a missing home throws directly, logging
		// EJB_NOTINITIALISED instead of REG_SET_STORE_FAILED.
		if (registrationEntityHome == null) {
			String[] searchClass = {"ejb/StoredRegistrationSet"};
			RSSLogWriter.LogEvent(RSSLogMessage.EJB_NOTINITIALISED, searchClass);
			throw new ReportServerStoreException("RegistrationStoreManager.storeRegistrationSet() failed, for this reason : " + searchClass[0] + " not found");
		}

		try {
			
			// 0. Log that this method is about to be run
			RSSLogWriter.LogEvent(RSSLogMessage.REG_SET_STORE_STARTED, params);
		
			// 1. Store Registration Set
			registrationEntityHome.create(registrationId, parStoreId, taskClassName, userId, dateEntered);
			
			// 2. Successfully returned from this method, if this line is reached
			RSSLogWriter.LogEvent(RSSLogMessage.REG_SET_STORE_COMPLETED, params);
			return registrationId;

		} catch (Exception e) {
			// Any failure from create is logged with the id and rethrown wrapped, with the
			// original as its cause.
			RSSLogWriter.LogEvent(RSSLogMessage.REG_SET_STORE_FAILED, params);
			throw new ReportServerStoreException("RegistrationStoreManager.storeRegistrationSet() failed : ", e);
		}
	}
	
	/**
	 * Looks the entity up with findByParameterStoreId, not by primary key, so id must be a
	 * parameter store id; the five entity fields are copied into a new RegistrationSetInstance.
	 */
	public RegistrationSetInstance queryById(int id, UserDetails userDetails) throws ReportServerStoreException, RemoteException {

		RegistrationSetInstance parset;
		parset = new RegistrationSetInstance();
		String[] params = {String.valueOf(id)};

		if(registrationEntityHome == null){
			String[] searchClass = {"ejb/StoredRegistrationSet"};
			RSSLogWriter.LogEvent(RSSLogMessage.EJB_NOTINITIALISED, searchClass);
			throw new ReportServerStoreException("RegistrationStoreManager.queryById() failed, for this reason : " + searchClass[0] + " not found");
		}

		try {
			// 0. Log that this method is about to run
			RSSLogWriter.LogEvent(RSSLogMessage.REG_SET_QUERY_BY_ID_STARTED, params);

			// 1. Query by id
			StoredRegistrationSet registrationSet = registrationEntityHome.findByParameterStoreId(id);

			// 2. Display within a RegistrationSetInstance
			parset.setId(registrationSet.getId());
			// Fields are copied one by one, so a field added to the entity must also be copied
			// here and in retrieveAllRegistrations.
			parset.setParameterStoreId(registrationSet.getParameterStoreId());
			parset.setTaskClassName(registrationSet.getTaskClassName());
			parset.setUserId(registrationSet.getUserId());
			parset.setDateEntered(registrationSet.getDateEntered());

			// 3. Successfully returned from this method, if this line is reached
			RSSLogWriter.LogEvent(RSSLogMessage.REG_SET_QUERY_BY_ID_COMPLETED, params);
			return parset;

		} catch (Exception e) {
			RSSLogWriter.LogEvent(RSSLogMessage.REG_SET_QUERY_BY_ID_FAILED, params);
			throw new ReportServerStoreException("RegistrationStoreManager.queryById() failed : ", e);
		}
	}
	
	/**
	 * Returns an ArrayList of RegistrationSetInstance values, one per entity from findAll, or an
	 * empty list when there are none.
	 */
	public Collection retrieveAllRegistrations() throws ReportServerStoreException {
		
		Collection decodedRegistrations = new ArrayList();
		Collection storedRegistrations = new ArrayList();

		if(registrationEntityHome == null){
			String[] searchClass = {"ejb/StoredRegistrationSet"};
			RSSLogWriter.LogEvent(RSSLogMessage.EJB_NOTINITIALISED, searchClass);
			throw new ReportServerStoreException("RegistrationStoreManager.retrieveAllRegistrations() failed, for this reason : " + searchClass[0] + " not found");
		}
		
		try {
			
			// 0. Log that this method is about to run
			RSSLogWriter.LogEvent(RSSLogMessage.REG_SET_RETRIEVE_ALL_STARTED);
			
			// 1. Query to find all StoredRegistrationSets in the database
			storedRegistrationSets: for (Iterator r = registrationEntityHome.findAll().iterator(); r.hasNext();) {
				// A new instance per entity keeps each list entry separate.
				RegistrationSetInstance parset = new RegistrationSetInstance();
				StoredRegistrationSet registrationSet = (StoredRegistrationSet) r.next();

				parset.setId(registrationSet.getId());
				parset.setParameterStoreId(registrationSet.getParameterStoreId());
				parset.setTaskClassName(registrationSet.getTaskClassName());
				parset.setUserId(registrationSet.getUserId());
				parset.setDateEntered(registrationSet.getDateEntered());
				
				decodedRegistrations.add(parset);
			}

			
			// 2. Successfully returned from this method, if this line is reached
			RSSLogWriter.LogEvent(RSSLogMessage.REG_SET_RETRIEVE_ALL_COMPLETED);
			return decodedRegistrations;
			
		} catch (Exception e) {
			// A failure partway through discards the list built so far; the caller gets only the
			// wrapped exception.
			RSSLogWriter.LogEvent(RSSLogMessage.REG_SET_RETRIEVE_ALL_FAILED);
			throw new ReportServerStoreException("RegistrationStoreManager.retrieveAllRegistrations() failed : ", e);
		}
	}

	/**
	 * Runs in two phases: remove the registration entity found by primary key id, then decide
	 * whether the parent parameter set may be removed. Since storeRegistrationSet files both ids
	 * with the same value, the same id serves both lookups.
	 */
	public void deleteStoredRegistrationSet(int id, UserDetails userDetails) throws ReportServerStoreException {
		
		Collection generatedReports = new ArrayList();
		String[] params = {String.valueOf(id)};

		if (registrationEntityHome == null) {
			String[] searchClass = {"ejb/StoredRegistrationSet"};
			RSSLogWriter.LogEvent(RSSLogMessage.EJB_NOTINITIALISED, searchClass);
			throw new ReportServerStoreException("RegistrationStoreManager.deleteStoredRegistrationSet() failed, for this reason : " + searchClass[0] + " not found");
		}
		
		try {
			
			// 0. Log that this method is about to be run
			RSSLogWriter.LogEvent(RSSLogMessage.REG_SET_DELETE_STARTED, params);
			
			// 1. Find and remove storedRegistrationSet from database
			StoredRegistrationSet storedRegistrationSet = registrationEntityHome.findByPrimaryKey(id);
			// A RemoveException here is wrapped, and the wrapper is then handled by the outer
			// catch clauses below.
			try {
				storedRegistrationSet.remove();
			} catch (RemoveException removeFailure) {
				throw new ReportServerStoreException("RegistrationStoreManager.deleteStoredRegistrationSet() could not remove the registration set : ", removeFailure);
			}
			
			// 2. The RegistrationSet has been removed, if this line is reached
			RSSLogWriter.LogEvent(RSSLogMessage.REG_SET_DELETE_COMPLETED, params);
			
			// Starts true so that an id with no generated reports counts as clear for parameter
			// set removal.
			boolean deleteSucceeded = true;
			Collection generatedReportSet = null;
			String parStoreIdString = String.valueOf(id);
			// Created outside the inner try, so a failure here reaches the outer catch and is
			// rethrown as a failed delete even though the registration entity is already gone.
			ParameterStoreManager parameterStoreManager = StoresManagerFactory.createParameterStoreManager();
			String[] debugmessage = {"Within RegistrationStoreManager.deleteStoredRegistrationSet(), encountered problem checking before removal of parent parameterSet for Registration Set with Id : " , parStoreIdString};
			long generatedReportId = 0;
			
			try {
		
				// 3. Check that parent ParameterSet has been set as 'removed', before acknowledging removal of child RegistrationSet.
				// Retrieve all generated reports based on parent parameterStoreId.	
				generatedReportSet = generatedReportSetEntityHome.findByParameterStoreId(id);
				
				// 4. For each generated report based on this parameter store id, check whether their deletion flag is true before removing.
				generatedReportSets: for (Iterator g = generatedReportSet.iterator(); g.hasNext();) {
					
					// Each element is narrowed to StoredGeneratedReportSet for its id, and that id
					// is then looked up as a StoredGeneratedReport to read its deletion flag.
					generatedReportId = ((StoredGeneratedReportSet) PortableRemoteObject.narrow(g.next(), loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet"))).getId();
					
					// Flags [true, true] run the loop to its end with deleteSucceeded still true;
					// flags [true, false, true] stop at the second report with it false.
					if (generatedReportEntityHome.findByPrimaryKey(generatedReportId).getDeletionStatus()) {
						continue generatedReportSets;
					} else {
						// There exists a StoredGeneratedReport which is still needed by another StoredParameterSet
						deleteSucceeded = false;
						break generatedReportSets;
					}
				}
									
				// 5. if all StoredGeneratedReports depending on this StoredParameterSet are removed, then remove StoredParameterSet.
				if (deleteSucceeded){
					// Reached only when every generated report for this id is flagged as deleted.
					parameterStoreManager.allowRemovalWithResults(id, userDetails);
					String[] confirm = {"Within RegistrationStoreManager.deleteStoredRegistrationSet(), parameterStoreId : " , parStoreIdString , " has been set as 'removed', hence is logically deleted."};
					RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, confirm);
				} else {
					String[] result = {"Within RegistrationStoreManager.deleteStoredRegistrationSet(), parameterStoreId : " , parStoreIdString , " is needed by other GeneratedReports and hence has not been removed."};
					RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, result);
				}

			} catch(ObjectNotFoundException onf) {
				String[] objectNotFound = {"Within RegistrationStoreManager.deleteStoredRegistrationSet(), objectNotFoundException whilst checking before removal of parent parameterSet for Registration Set with Id : " , parStoreIdString};
				RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, objectNotFound);
				onf.printStackTrace();
			} catch (Exception e) {
				RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, debugmessage);
				e.printStackTrace();
			} finally {
				// Always releases the manager bean; a RemoveException from remove() reaches the
				// outer RemoveException handler, which only logs, so the caller sees success.
				if (parameterStoreManager != null) {
					parameterStoreManager.remove();
					parameterStoreManager = null;
				}
			}
			
		} catch(RemoveException re){
			String[] debugmessage = {"RemoveException caught within RegistrationStoreManager.deleteStoredRegistrationSet(), but not thrown"};
			RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, debugmessage);
		} catch(ObjectNotFoundException onf){
			String[] debugmessage = {"ObjectNotFoundException caught within RegistrationStoreManager.deleteStoredRegistrationSet(), but not thrown"};
			RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, debugmessage);
		} catch (Exception e) {
			// Any other failure is logged with the id and rethrown wrapped with its cause.
			RSSLogWriter.LogEvent(RSSLogMessage.REG_SET_DELETE_FAILED, params);
			throw new ReportServerStoreException("RegistrationStoreManager.deleteStoredRegistrationSet() failed : ", e);
		}

	}

	/**
	 * Each home is found by its JNDI name through EJBHomeFactory and narrowed to its home
	 * interface. A NamingException stops at the failing lookup and is rethrown with a message
	 * only, without the original as its cause.
	 */
	private void initialiseHomeReference()
			throws ReportServerStoreException {
		try {
			registrationEntityHome = (StoredRegistrationSetHome) PortableRemoteObject.narrow(
					EJBHomeFactory.getFactory().lookup(
							"ejb/StoredRegistrationSet",	loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome")),
					loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome"));

			parameterEntityHome = (StoredParameterSetHome) PortableRemoteObject.narrow(
							EJBHomeFactory.getFactory().lookup("ejb/StoredParameterSet", loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHome")), loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHome"));

			generatedReportSetEntityHome = (StoredGeneratedReportSetHome) PortableRemoteObject.narrow(
							EJBHomeFactory.getFactory().lookup("ejb/StoredGeneratedReportSet", loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHome")), loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHome"));

			generatedReportEntityHome = (StoredGeneratedReportHome) PortableRemoteObject.narrow(	
							EJBHomeFactory.getFactory().lookup("ejb/StoredGeneratedReport", loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHome")), loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHome"));
			
		} catch (NamingException ne) {
			throw new ReportServerStoreException(
					"NamingException within RegistrationStoreManagerBean.initialiseHomeReference()");
		}
	}
	
	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError so that the call can
	 * sit inside an expression; being an Error, it passes every catch (Exception) clause in this
	 * bean.
	 */
	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
}
