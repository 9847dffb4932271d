package com.renlalio.metrica.alarms.alarmmanager.cmdlinetool;

import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessHome;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * This class interfaces the AlarmServiceDataAccess EJB with the higher levels of the Alarm Manager
 * command line tool.  It is most useful in simplifying acquisition of the AlarmServiceDataAccess EJB
 * reference. It can be converted into a utility class if needed.   
 */
public class AlarmTemplateManager {

	//AlarmService EJB references 
	AlarmServiceDataAccess _alarmDataPersistence;
	
	
	/**
	 * Constructor.  
	 */ 
	public AlarmTemplateManager() {
		// The lookup runs here, so building an instance fails with MetricaSystemException if the
		// bean cannot be found or created. That exception is undeclared and so must be unchecked.
		lookupAlarmServiceDataAccessBean(); 
    }
    
    
    /**
     * See session facade definition for documentation 
     * @param documentContext
     * @param templateName
     * @param templateVersion
     * @return
     * @throws java.rmi.RemoteException
     * @throws com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException
     * @throws com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException
     */
    public String getAlarmTemplateDescription(
            String documentContext,
            String templateName,
            String templateVersion)
            throws
                java.rmi.RemoteException,
                com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException,
				com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException {	
			// Pure pass-through: RemoteException and the persistence exceptions reach the caller
			// unwrapped, unlike failures during the lookup.
			return _alarmDataPersistence.getAlarmTemplateDescription(documentContext, templateName, templateVersion);
    }
    
    
    /**
     * See session facade definition for documentation 
     * @return
     * @throws java.rmi.RemoteException
     * @throws com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException
     */
    public List getAllTemplates()
            throws
                java.rmi.RemoteException,
				com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException {
    	
		 	// Arrays.asList returns a fixed-size list backed by the returned array, so callers can
		 	// read it but add or remove throws UnsupportedOperationException.
		 	return Arrays.asList(_alarmDataPersistence.getAllAlarmTemplates());
		    	
    }
    
    
    /**
     * See session facade definition for documentation 
     * @param documentContext
     * @param templateName
     * @param templateVersion
     * @return
     * @throws java.rmi.RemoteException
     * @throws com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException
     * @throws com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException
     */
    public String getAlarmTemplate(
            String documentContext,
            String templateName,
            String templateVersion)
            throws
                java.rmi.RemoteException,
				com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException,
				com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException {
		
		return _alarmDataPersistence.getAlarmTemplate(documentContext, templateName, templateVersion);
    }
    
    
    /**
     * See session facade definition for documentation
     * @param documentContext
     * @throws java.rmi.RemoteException
     * @throws com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextAlreadyExistsException
     */
    public void createDocumentContext(String documentContext)
            throws
                java.rmi.RemoteException,
                com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextAlreadyExistsException {
		
		// Creating a context that already exists is reported by the bean as
		// DocumentContextAlreadyExistsException, not ignored.
		_alarmDataPersistence.createDocumentContext(documentContext);    
    }
    
    
    /**
     * See session facade definition for documentation 
     * @param documentContext
     * @throws java.rmi.RemoteException
     * @throws com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException
     * @throws com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException
     * @throws com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextHasChildrenException
     */
    public void deleteDocumentContext(String documentContext)
            throws
                java.rmi.RemoteException,
				com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException,
				com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException,
				com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextHasChildrenException {
		
		// This non-recursive delete can fail with DocumentContextHasChildrenException; use
		// deleteDocumentContextTree to remove a context together with its children.
		_alarmDataPersistence.deleteDocumentContext(documentContext);    
    }
    

    /**
     * See session facade definition for documentation 
     * @param documentContext
     * @throws java.rmi.RemoteException
     * @throws com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException
     * @throws com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException
     */
    public void deleteDocumentContextTree(String documentContext)
            throws
                java.rmi.RemoteException,
                com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException,
				com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException {

		// Removes the context and its children in one call, so no children exception is declared,
		// but a context in use still blocks it.
		_alarmDataPersistence.deleteDocumentContextTree(documentContext);
    }

    
    /**
     * See session facade definition for documentation 
     * @param documentContext
     * @param templateName
     * @param templateVersion
     * @param templateData
     * @throws java.rmi.RemoteException
     * @throws com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateAlreadyExistsException
     * @throws com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException
     * @throws com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateVersionException
     */
    public void createAlarmTemplate(
            String documentContext,
            String templateName,
            String templateVersion,
            String templateData)
            throws
                java.rmi.RemoteException,
                com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateAlreadyExistsException,
                com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException,
                com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateVersionException {
		
		// Create and update both go to saveAlarmTemplate. They differ only in the exceptions
		// declared here, so which condition is rejected depends on the bean.
		_alarmDataPersistence.saveAlarmTemplate(documentContext, templateName, templateVersion, templateData);    
    }


    /**
     * See session facade definition for documentation 
     * @param documentContext
     * @param templateName
     * @param templateVersion
     * @param templateData
     * @throws java.rmi.RemoteException
     * @throws com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException
     * @throws com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException
     * @throws com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateAlreadyExistsException
     * @throws com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateVersionException
     */
    public void updateAlarmTemplate(
            String documentContext,
            String templateName,
            String templateVersion,
            String templateData)
            throws
                java.rmi.RemoteException,
				com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException,
				com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException,
				com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateAlreadyExistsException,
				com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateVersionException {
		
		// Same bean call as createAlarmTemplate; see the note there.
		_alarmDataPersistence.saveAlarmTemplate(documentContext, templateName, templateVersion, templateData);
    }


    /**
     * See session facade definition for documentation 
     * @param documentContext
     * @param templateName
     * @param templateVersion
     * @throws java.rmi.RemoteException
     * @throws com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException
     * @throws com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException
     */
    public void deleteAlarmTemplate(
            String documentContext,
            String templateName,
            String templateVersion)
            throws
                java.rmi.RemoteException,
				com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException,
				com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException {
		
		_alarmDataPersistence.deleteAlarmTemplate(documentContext, templateName, templateVersion);
    }
    
    
    /**
     * Obtain a remote reference to the AlarmServiceDataAccess EJB.
     */
	private void lookupAlarmServiceDataAccessBean() 
		throws MetricaSystemException {
		
		
		// Cleared first so that if any step below throws, the field holds null rather than a
		// reference from an earlier lookup.
		_alarmDataPersistence = null;		
		try {
			// The JNDI name must match the binding of the deployed AlarmServiceDataAccess home, or
			// a NamingException is raised.
			AlarmServiceDataAccessHome dataPersistenceHome = 
				(AlarmServiceDataAccessHome)
				EJBHomeFactory.getFactory().lookup(
					"metrica/alarms/alarmservice/persistence/AlarmServiceDataAccess",
					AlarmServiceDataAccessHome.class);
			// Each of the three checked failures is wrapped in MetricaSystemException with its
			// cause kept, so callers handle a single exception type.
			_alarmDataPersistence = dataPersistenceHome.create();
		}
		catch (NamingException e) 
			{throw new MetricaSystemException("NamingException", e);}
		catch (CreateException e) 
			{throw new MetricaSystemException("CreateException", e);}
		catch (RemoteException e) 
			{throw new MetricaSystemException("RemoteException", e);}
	}
	
	
    /**
     * Static accessor method, allow this class to be treated as singleton.
     */
	private static AlarmTemplateManager _singletonInstance;   
    /**
     * Synchronized so that concurrent first calls construct only one instance and perform only one
     * remote lookup.
     */
    public static synchronized AlarmTemplateManager getInstance() {
        if (null == _singletonInstance) {
            // Created lazily on first use. If the constructor throws, the field stays null and the
            // next call retries the lookup.
            _singletonInstance = new AlarmTemplateManager();            
        }
        return _singletonInstance;
    }


}
