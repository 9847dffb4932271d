package com.renlalio.metrica.alarms.alarmmanager.cmdlinetool;

import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmAssociatedReportDoesNotExistsException;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessHome;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateAlreadyExistsException;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateVersionException;
import com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextAlreadyExistsException;
import com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextHasChildrenException;
import com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException;
import com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * AlarmTemplateManager class. This singleton class provides an API to access
 * the Alarm Templates and their heirarchical structure in the Alarm Service.
 **/
public class AlarmTemplateManager {

    /** 
     * The gateway to accessing data from the Alarm Service database.
     */
    AlarmServiceDataAccess _alarmDataPersistence;
    
    /**
     * The singleton instance of this class.
     */
    private static AlarmTemplateManager _singletonInstance;

    /**
     * Constructor for AlarmTemplateManager; looks up the Alarm Service data access bean.
     */
    public AlarmTemplateManager() {
        // The lookup runs in the constructor, so a new instance either holds a remote bean or the
        // constructor throws.
        super();
        // A failed lookup comes out as MetricaSystemException, which the constructor passes on
        // without declaring it, so that exception is unchecked.
        lookupAlarmServiceDataAccessBean();
    }
    
    /**
     * Get the description of the alarm template with the requested parameters.
     * 
     * @param  templateID  the unique ID of the alarm template to be described.
     * @param  nodeName    the unique node name to the alarm template.
     * @param  version     the version of the alarm template to be described.
     * @return             the description of the alarm template.
     * @throws RemoteException
     *             when any RMI fails
     * @throws DocumentContextNotFoundException
     *             when the node path does not exist
     * @throws AlarmTemplateNotFoundException
     *             when an alarm template cannot be found for the parameters provided
     */
    public String getAlarmTemplateDescription(String templateID, String nodeName, String version) throws RemoteException, DocumentContextNotFoundException, AlarmTemplateNotFoundException {

        // This class checks no arguments. Null or empty IDs, node names and versions go to the
        // data access bean as given, and every call here is a remote call that may throw
        // RemoteException.
        String desc = _alarmDataPersistence.getAlarmTemplateDescription(templateID, nodeName, version);
        return desc;
    }
    
    /**
     * Get all alarm templates.
     * 
     * @return Returns a list of all alarm templates.
     * 
     * @throws RemoteException
     *             when any RMI fails
     * @throws DocumentContextNotFoundException
     *             when the node path does not exist
     */
    public List getAllTemplates() throws RemoteException, DocumentContextNotFoundException {
        // Arrays.asList gives a fixed-size list backed by the returned array. Calling add or
        // remove on it throws UnsupportedOperationException.
        return Arrays.asList(_alarmDataPersistence.getAllAlarmTemplates());
    }

    /**
     * Get the contents of the alarm template with the requested parameters.
     * 
     * @param  templateID  the unique ID of the alarm template to be sent. 
     * @param  nodeName    the unique node name to the alarm template.
     * @param  version     the version of the alarm template to be sent.
     * 
     * @return             the contents of the alarm template.
     * 
     * @throws RemoteException
     *             when any RMI fails
     * @throws DocumentContextNotFoundException
     *             when the node path does not exist
     * @throws AlarmTemplateNotFoundException
     *             when an alarm template cannot be found for the parameters provided
     */
    public String getAlarmTemplate(String templateID, String nodeName, String version) 
        throws RemoteException, DocumentContextNotFoundException, AlarmTemplateNotFoundException 
    {       
        // The stored XML text is returned as it is. This class does no parsing.
        String xmlDocument = _alarmDataPersistence.getAlarmTemplate(templateID, nodeName, version);
        return xmlDocument;
    }

    /**
     * Create a document context node.
     * 
     * @param  contextPath    the path (including the short name) of the node to be created.  Example, 
     *                 node1:node2:node3 would create node1, node2 under node1, and node3 under node2.
     * 
     * @throws RemoteException
     *             when a Remote exception occurs
     * @throws DocumentContextAlreadyExistsException 
     *             when the path name specified already exists
     */
    public void createDocumentContext(String contextPath) throws RemoteException, DocumentContextAlreadyExistsException {
        // Following the colon-separated path format above, one call builds the whole chain of
        // nodes, so callers do not create parent nodes one by one.
        _alarmDataPersistence.createDocumentContext(contextPath);
    }
    
    /**
     * Delete the specified context from the document tree.
     *
     * @param contextPath
     *            the path of the context to be deleted
     * @throws RemoteException
     *             when any RMI call fails
     * @throws DocumentContextInUseException
     *             when the context to be deleted has an associated pub/sub node
     * @throws DocumentContextHasChildrenException
     *             when the context to be deleted has children      
     * @throws DocumentContextNotFoundException
     *             when the context to be deleted doesn't exist
     */
    public void deleteDocumentContext(String contextPath)
            throws RemoteException, 
        DocumentContextNotFoundException, 
        DocumentContextInUseException, 
        DocumentContextHasChildrenException 
    {
        // Unlike deleteDocumentContextTree, this refuses a context that has children. Such a tree
        // must be emptied first or removed with the tree variant.
        _alarmDataPersistence.deleteDocumentContext(contextPath);
    }

    /**
     * Delete the specified context and its children from the document tree.
     *
     * @param contextPath
     *            the path of the context to be deleted
     * @throws RemoteException
     *             when any RMI call fails
     * @throws DocumentContextInUseException
     *             when the context to be deleted has an associated pub/sub node
     * @throws DocumentContextNotFoundException
     *             when the context to be deleted doesn't exist
     */
    public void deleteDocumentContextTree(String contextPath)
            throws RemoteException, 
        DocumentContextNotFoundException, 
        DocumentContextInUseException 
    {
        // Children are removed along with the context, but a context tied to a pub/sub node still
        // blocks the delete.
        _alarmDataPersistence.deleteDocumentContextTree(contextPath);
    }

    /**
     * Save an alarm template or a group of alarm templates to the Alarm Service.  The parameter xml 
     * document can contain multiple alarm templates with the same alarm definition name, 
     * each with different version numbers. 
     * 
     * @param  templateID    the name of the alarm template being saved. 
     * @param  nodeName      the node name of the alarm template.
     * @param  version       the version number of the alarm template being saved
     * @param  xmlDocument   the XML document containing the alarm template information.
     * 
     * @throws RemoteException
     *             when a Remote exception occurs
     * @throws AlarmTemplateAlreadyExistsException
     *             if the alarm template to be created already exists
     * @throws DocumentContextNotFoundException 
     *             if the alarm template document context node does not exists
     * @throws AlarmTemplateVersionException 
     *             if trying to add a new Alarm Template and its version does not match the specified version
     * @throws AlarmAssociatedReportDoesNotExistsException
     *             if a new alarm is created with an associatedReportName that does not exists in the ReportingService
     */
    public void createAlarmTemplate(String templateID, String nodeName, String version, String xmlDocument) 
        throws RemoteException, AlarmTemplateAlreadyExistsException, DocumentContextNotFoundException, AlarmTemplateVersionException, AlarmAssociatedReportDoesNotExistsException
    {       
        // Create and update make the same saveAlarmTemplate call. Whether a template is added or
        // replaced, and which exception is raised, is decided by the data access bean, not here.
        _alarmDataPersistence.saveAlarmTemplate(templateID, nodeName, version, xmlDocument);
    }
    
    /**
     * Update an alarm template in the Alarm Service.
     * 
     * @param  templateID    the name of the alarm template being saved. 
     * @param  nodeName      the node name of the alarm template.
     * @param  version       the version number of the alarm template being saved
     * @param  xmlDocument   the XML document containing the alarm template information.
     * @throws RemoteException
     *             when a Remote exception occurs
     * @throws AlarmTemplateAlreadyExistsException
     *             if the alarm template to be created already exists
     * @throws DocumentContextNotFoundException 
     *             if the alarm template document context node does not exists
     * @throws AlarmTemplateVersionException 
     *             if trying to add a new Alarm Template and its version does not match the specified version
     * @throws AlarmTemplateNotFoundException
     *             when trying to update the name of a alarm template
     * @throws AlarmAssociatedReportDoesNotExistsException
     *             if a new alarm is created with an associatedReportName that does not exists in the ReportingService
     */
    public void updateAlarmTemplate(String templateID, String nodeName, String version, String xmlDocument) 
        throws  RemoteException, DocumentContextNotFoundException, AlarmTemplateNotFoundException, AlarmTemplateAlreadyExistsException, AlarmTemplateVersionException, AlarmAssociatedReportDoesNotExistsException
    {       
        // This is the same call as createAlarmTemplate. This method differs only by its name and
        // its wider throws list, which adds AlarmTemplateNotFoundException.
        _alarmDataPersistence.saveAlarmTemplate(templateID, nodeName, version, xmlDocument);
    }

    /**
     * Delete an alarm template from the Alarm Service.
     * 
     * @param  templateID  The name of the alarm template to be deleted.
     * @param  nodeName    The node name of the alarm template.
     * @param  version     The version of the alarm template to be deleted.
     * 
     * @throws RemoteException
     *             when any Remote exception occurs
     * @throws AlarmTemplateNotFoundException
     *             when a alarm template specified for deletion cannot be found.
     * @throws DocumentContextNotFoundException 
     *             if the alarm template document context node does not exists.
     */
    public void deleteAlarmTemplate(String templateID, String nodeName, String version)
        throws RemoteException, DocumentContextNotFoundException, AlarmTemplateNotFoundException
    {       
        _alarmDataPersistence.deleteAlarmTemplate(templateID, nodeName, version);
    }

    /**
     * Gets the remote data access bean through its EJB home. Naming, creation and RMI failures are
     * rethrown as MetricaSystemException with the original exception kept as the cause.
     */
    private void lookupAlarmServiceDataAccessBean( ) throws MetricaSystemException {
      
        // The field is cleared first, so if the lookup throws, no earlier bean reference is left
        // in it.
        _alarmDataPersistence = null; 
        
        try {
            // The JNDI name must match the name the bean is bound under. If it does not, the
            // lookup fails with a NamingException.
            AlarmServiceDataAccessHome home = (AlarmServiceDataAccessHome)
            	EJBHomeFactory.getFactory().lookup("metrica/alarms/alarmservice/persistence/AlarmServiceDataAccess", AlarmServiceDataAccessHome.class);

            // invoke the remote method
            _alarmDataPersistence = home.create();
        } catch (NamingException ne) {
            // The message names only the exception type. The detail is in the wrapped cause.
            throw new MetricaSystemException("NamingException", ne);            
        } catch (CreateException ce) {
            throw new MetricaSystemException("CreateException", ce);             
        } catch (RemoteException re) {
            throw new MetricaSystemException("RemoteException", re);                         
        }
    }

    /**
     * Synchronized so that threads racing on the first call build only one instance, and so make
     * only one remote lookup. If construction throws, the field stays null and the next call tries
     * the lookup again.
     */
    public static synchronized AlarmTemplateManager getInstance() {
        if (null == _singletonInstance) {
            _singletonInstance = new AlarmTemplateManager();
        }
        
        return _singletonInstance;
    }
    
}
