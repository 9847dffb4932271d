package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.gs.groupingservice.client.GroupingBusinessException;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceBusinessInterface;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceFactory;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.combinedreport.CombinedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.parameter.ParameterSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.domainsecurity.Domains;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBUtil;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.reporting.reportservice.utils.report.RUReportGenerationType;
import com.renlalio.metrica.reporting.reportservice.utils.schedule.ScheduleParameteriser;
import com.renlalio.metrica.reporting.reportservice.utils.task.RUTaskRunStatusType;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Generates results layers (tasks and their generated report references)
 * as DOM documents.
 */
public class ResultsLayerGenerator
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/ResultsLayerGenerator.java reporting_r4.79.0.4:cset.001583:23:23 06/14/06 @(#)"; 

    /** Blank string. For readability.
     */
    private static final String BLANK = "";

    // Stores a reference to the layer generator.
    private LayerGenerator _layerGenerator;

    // Stores a reference to the copy engine (needed to copy node sets).
    private LayerCopyEngine _layerCopyEngine;

    // Stores a reference to the parameteriser.
    private ScheduleParameteriser _parameteriser;

    // Comparator used for sorting collections of ParameterSetInstances
    // (used when sorting tasks).
    private static final Comparator PARAMETER_SET_INSTANCE_CMP =
	new Comparator()
	{
	    // Compare two parameterSetInstances based on their
	    // dateEntered values (older items "precede" newer ones).
	    public int compare(Object parameterSetInstance1,
			       Object parameterSetInstance2)
	    {
		// Convert the arguments to parameterSetInstances.
		ParameterSetInstance instance1 = (ParameterSetInstance)
		    parameterSetInstance1;
		// Both arguments must be ParameterSetInstances, and CombinedReportInstances are sorted
		// with this too. Any other type fails with ClassCastException.
		ParameterSetInstance instance2 = (ParameterSetInstance)
		    parameterSetInstance2;

		// Compare <code>dateEntered</code> values in instance1 and
		// instance2; only the sign of the difference matters.
		long result = instance1.getDateEntered() -
		    instance2.getDateEntered();

		// If the result is +ve, then instance1 is more recent
		// than instance2 -- in which case it comes after
		// (returns 1).
		if (result > 0)
		{
		    // Ties return 0 and Collections.sort is stable, so instances with equal dateEntered
		    // keep the order the store returned them in.
		    return 1;
		}
		// if the result is -ve, the reverse is true (returns -1).
		else if (result < 0)
		{
		    return -1;
		}
		// If the result == 0, the two items were entered at
		// exactly the same time -- so the order doesn't
		// matter (return 0).
		else
		{ 
		    return 0;
		}
	    }
	};

    // Comparator used for sorting collections of
    // DatedGeneratedReportInstances (used when sorting generated
    // report items).
    private static final Comparator DATED_GENERATED_REPORT_INSTANCE_CMP =
	new Comparator()
	{
	    // Compare two DatedGeneratedReportInstances based on their
	    // stored date (the value the date parameter resolves to).
	    // That is, older items "precede" newer ones.
	    public int compare(Object datedGeneratedReportInstance1,
			       Object datedGeneratedReportInstance2)
	    {
		// Convert the arguments to DatedGeneratedReportInstances.
		DatedGeneratedReportInstance instance1 = (DatedGeneratedReportInstance)
		    datedGeneratedReportInstance1;
		// This orders by the date parameter value read from label data, not by dateEntered. For
		// example, a report entered later but for an earlier date sorts first.
		DatedGeneratedReportInstance instance2 = (DatedGeneratedReportInstance)
		    datedGeneratedReportInstance2;

		// Compare <code>date</code> values in instance1 and
		// instance2; only the sign of the difference matters.
		long result = instance1.getDate() -
		    instance2.getDate();

		// If the result is +ve, then instance1 is more recent
		// than instance2 -- in which case it comes after
		// (returns 1).
		if (result > 0)
		{
		    return 1;
		}
		// if the result is -ve, the reverse is true (returns -1).
		else if (result < 0)
		{
		    return -1;
		}
		// If the result == 0, the two items have the same date
		// -- so the order doesn't matter (return 0).
		else
		{ 
		    // Equal dates keep the order built by dateTheGeneratedReportInstances, which is the
		    // store's order.
		    return 0;
		}
	    }
	};

    /** Creates the results-layer generator.
     *
     * @param layerGenerator a reference to a layer generator (used
     * for doing a lot of XML piecework).
     * @param layerCopyEngine a reference to a (utility) layer copy
     * engine (needed to copy report result's Label Data).
     */
    public ResultsLayerGenerator
	(LayerGenerator layerGenerator, LayerCopyEngine layerCopyEngine)
    {
	// Record reference to layer generator for later use.
	_layerGenerator = layerGenerator;

	// Record reference to layer copy engine for later use.
	_layerCopyEngine = layerCopyEngine;

	// Create a schedule parameteriser.
	_parameteriser = new ScheduleParameteriser();
    }

    /**
        Generates a DOM document containing a tree-layer object which
        represents a set of report results for a given report; it
        provides a way of navigating "into" a report-definition to
        obtain result items (for display in the reporttree explorer).
	    
        @param reportDefinitionId ID of report definition to generate
        this layer for.  See reportDefinitionVersionNumber for
        additional information.
        @param reportDefinitionVersionId ID of the version of the
                                             report definition which
                                             identifies the version
                                             of the report for which
                                             a layer is being
                                             generated.  A version
                                             number of -1 means "any
                                             version" (i.e. all
                                             versions contribute to
                                             the generated layer for a
                                             given report
                                             definition).
        @param retUserDetails user identifying the person requesting generation.
        @returns DOM document containing tree-layer that represents
        results items for a specified report, or null if no document
        builder could be configured.
        @throws ReportTreeServiceException If any exceptions found during processing
    */
    public Document generateResultsLayerDocument
	(String reportDefinitionId,
	 int reportDefinitionVersionId,
	 UserDetails retUserDetails) throws ReportTreeServiceException
    {
	// Set up a variable to hold the document being created.
	Document document = null;

	// Surround later statements with a try...catch block
	// (handle case where
	// <code>DocumentBuilderFactory.newDocumentBuilder()</code>
	// throws a <code>ParserConfigurationException</code>.
	try
	{
	    // Get the document builder for the default implementation
	    // of XML APIs.
	    DocumentBuilder documentBuilder =
		DocumentBuilderFactory.newInstance().newDocumentBuilder();
	
	    // Create a document.
	    document = documentBuilder.newDocument();

	    // Add layer.
	    Element layer = 
		document.createElement("layer");
	    
	    // These are the same layer attributes as in getResultsForGeneratedLayerDocument, so both
	    // results layers share one root shape.
	    _layerGenerator.addLayerAttributes(layer, "ResultsLayer", "results", "0", "no");
	    // Only ParserConfigurationException is caught below, so the unchecked exceptions from
	    // addTasks propagate. The document is null only when no builder could be made.
	    document.appendChild(layer);

	    // Populate with tasks (one for each parameter set instance).
	    addTasks(document, layer, reportDefinitionId,
		     reportDefinitionVersionId, retUserDetails);
	}
	// Could occur if "default" parser (returned by
	// <code>DocumentBuilderFactory.newInstance()</code>) is not
	// properly configured.
	catch (ParserConfigurationException exception)
	{
	    // Just send a logging message to the principal logfile
	    // indicating what the problem is.
	    Log.log(LogTypes.INFO, exception, exception.getMessage());
	}

	// Return the document.
	return document;
    }   

    // Adds tasks to parent layer.
    // Note that this method:
    // (i) obtains the parameter set instances for a given report
    //     definition (all versions if the version id is -1), filtered
    //     for domain security;
    // (ii) sorts the parameter set instances by date entered;
    // (iii) cycles through the sorted parameter set instances, adding
    //       a task element for each one.
    private void addTasks(Document document, Element parent, 
			  String reportDefinitionId,
			  int reportDefinitionVersionId,
			  UserDetails retUserDetails) 
    {
	// Set up a reference to hold the report-store manager.
	ParameterStoreManager parameterStoreManager = null;

	// Set up a <code>Collection</code> reference to hold the
	// resulting <code>ParameterSetInstances</code> that will be
	// returned from the call to the parameter store manager.
	Collection parameterSetInstances = null;

	// --Obtain the parameter set instances
	//   (an empty collection in the case where no parameter set
	//   instances match the arguments). --
	// ------------------------------------------------------------
	try
	{
	    // Note that
	    // <code>ParameterStoreManagerFactory
	    // .createParameterStoreManager()</code> MUST be called
	    // inside the <code>try</code> block (because it may throw
	    // a <code>MetricaException</code> which is not caught
	    // anywhere else).
	    parameterStoreManager =
		ParameterStoreManagerFactory.createParameterStoreManager();

	    // Query by report-def-id and report-def-version-id, or by
	    // report-def-id alone when any version is wanted.
			Collection resultParamsCollection;
			// -1 is the "any version" marker from the method contract. Any other value, including
			// other negatives, is passed through as a version id.
			if (-1 != reportDefinitionVersionId)
			{
				resultParamsCollection =
					parameterStoreManager.queryByReportDetails(reportDefinitionId,
							reportDefinitionVersionId, retUserDetails);
			}
			else
			{
				resultParamsCollection =
					parameterStoreManager.queryByReportDefId(reportDefinitionId,
							retUserDetails);
			}
			// Remove instances of the result collection that the user shouldn't see
			parameterSetInstances = filterForDomainSecurity(retUserDetails, resultParamsCollection);
			
	}
    	catch (RemoteException remoteException)
	{
	    // catch exception and log the error in the error log
	    // before throwing it as a new EJBException.
	    Log.log(LogTypes.ERROR, remoteException, "rep_rts_sysErr");

	    // This is thrown unchecked, so addTasks needs no throws clause. The finally block still
	    // releases the manager before it propagates.
	    throw new EJBException(remoteException);
	}
	catch (MetricaBusinessException retParamStoreException)
	{
	    // catch exception and log the error in the error log
	    // before rethrowing it.
	    Log.log(LogTypes.ERROR,
		    retParamStoreException, "rep_rts_appErr");

	    // Wrap the <code>MetricaBusinessException</code> inside a
	    // <code>MetricaSystemException</code>.
	    throw new MetricaSystemException
		("Unexpected application-level error when using " +
		 "ReportServerStores", retParamStoreException);
	}
	finally
	{
	    // Release the resource bean, regardless of whether or
	    // not an exception was thrown.
	    EJBUtil.remove(new ParameterStoreManager[] {parameterStoreManager});
	    // This runs after both the query and the domain filtering, so filtering happens while the
	    // manager is still held; nothing below uses it.
	    parameterStoreManager = null;
	}

	// --Continue by processing a sorted list of parameter set instances. --
	// ------------------------------------------------------------
	//
	// Make a list of parameter set instances (so that they can be
	// sorted prior to being processed -- i.e. into a task element).
	List parameterSetInstancesList = new
	    ArrayList(parameterSetInstances); 

	// Sort the list by date entered (older items "precede" newer ones).
	Collections.sort(parameterSetInstancesList, 
			 PARAMETER_SET_INSTANCE_CMP);

	// Cycle through the sorted list of parameter set instances.
	for (Iterator iterator = parameterSetInstancesList.iterator();
	     iterator.hasNext();)
	{
	    // Tasks are appended oldest first, so document order follows dateEntered.
	    ParameterSetInstance parameterSetInstance = 
		(ParameterSetInstance) iterator.next();
	    
	    // Add a task element for the current parameter set instance.
	    Element task = 
		document.createElement("task");
	    parent.appendChild(task);
	    
	    // Add information about the task held in the parameter instance.
	    addTaskAttributes(document, task, parameterSetInstance);
	    
	    // Complete by adding references to all instances of
	    // GeneratedReportInstances related to the current
	    // ParameterSetInstance as children of the current
	    // taskElement.
	    addGeneratedReportRefs(document, task, parameterSetInstance, retUserDetails);	    
	}
    }

	/** Filters the collection of parameter set instances to remove any
	 * items for which the user doesn't have access.
	 * This uses the GroupingService to see whether the user has access to the
	 * relevant domains and removes the PSIs where this is false
	 */
	  protected Collection filterForDomainSecurity (UserDetails retUserDetails, Collection parameterSetInstances)
	  		throws GroupingBusinessException
	  {
	  	// Get hold of a grouping service business interface to work with
	  	GroupingServiceBusinessInterface groupingService = getGroupingService(retUserDetails);
		// Ask the grouping service whether it is managing security for this user
		if (groupingService.isDomainSecurityRequired(retUserDetails.getUserId()))
		{
			// Items to be removed from the result collection
			Collection psiToRemove = new ArrayList();
			// Now iterate through the PSI collection
			for (Iterator iterator = parameterSetInstances.iterator(); iterator.hasNext();)
			{
				// Get each item in turn
				ParameterSetInstance currPSI = (ParameterSetInstance)iterator.next();
				// and get its Domains
				Domains currPSIDomains = Domains.getInstance(currPSI.getDomains());
				// The PSI is removed if it has no domains, or if one of its domains
				// 	isn't available to the user.
				if (!(Domains.getInstance
					(groupingService.getDomainsForUser(retUserDetails.getUserId())).contains(currPSIDomains))  
					|| (currPSIDomains.getDomainString().equals(BLANK)))
				{
					// Removals are gathered here and applied after the loop, because removing
					// through the collection while iterating would break the iterator. The passed
					// collection itself is changed and then returned. When no domain security is
					// required, nothing is removed.
					psiToRemove.add(currPSI);
				}
			}
			// Remove the relevant items from the result collection
			parameterSetInstances.removeAll(psiToRemove);
		}
		// And pass back the correctly populated parameter set collection
		return parameterSetInstances;
	  }

		/** Gets a grouping service for the given user.
		 * @param retUserDetails the user who is logged in.
		 */
		protected GroupingServiceBusinessInterface getGroupingService(UserDetails retUserDetails) 
		{
			// A new grouping service is created on each call, keyed by the user id.
			GroupingServiceFactory factory = GroupingServiceFactory.getInstance();
			return (factory.create(retUserDetails.getUserId()));
		}


    // Add the attributes for a task to the target parental document.
    private void addTaskAttributes(Document document, Element task,
			       ParameterSetInstance parameterSetInstance)
    {
	// Obtain "simple" attibute string-values to be placed in the task
	// "attribute-map". Note that the
	// <code>RUReportGenerationType</code> is present only as a
	// "name".
	String taskId = Integer.toString(parameterSetInstance.getId());
	String reportDefId =
	    parameterSetInstance.getReportDefId();
	String reportDefVersionId =
	    Integer.toString(parameterSetInstance.getReportDefVersionId());
	String label = parameterSetInstance.getLabel();
	// getInstance maps the stored long type to its type object; only its name is written out.
	String generationType = RUReportGenerationType.getInstance
	    (parameterSetInstance.getReportGenerationType()).
	    toStringName();
	String dateEntered =
	    Long.toString(parameterSetInstance.getDateEntered());

	// Get run status type -- (determined "indirectly" by method that
	// accesses values in parameter-set instance).
	String runStatus =
	    determineTaskRunStatus(parameterSetInstance).toStringName();
		
	// Assign values to all task attributes.
	task.setAttribute("task-id", taskId);
	// These attribute names match the ones populateAGeneratedReportRef writes, except run-status,
	// which only tasks carry.
	task.setAttribute("report-def-id",
			  reportDefId);
	task.setAttribute("report-def-version-id",
			  reportDefVersionId);
	task.setAttribute("label", label);
	task.setAttribute("generation-type", 
			  generationType);
	task.setAttribute("date-entered", 
			  dateEntered);
	task.setAttribute("run-status", 
			  runStatus);
    }

    // Determine the run status of the task associated with the
    // parameter set instance:
    //
    // - STOPPING if the instance is frozen;
    // - NOTSTOPPED if it is an offline task;
    // - RUNNING otherwise.
    private RUTaskRunStatusType determineTaskRunStatus
    (ParameterSetInstance parameterSetInstance)
    {
	// Set up task run status instance.
	RUTaskRunStatusType taskRunStatus = null;

	// A frozen task is reported as stopping.
	if (parameterSetInstance.isFrozen())
	{
	    // Frozen takes precedence, so a frozen offline or scheduled task is still reported as
	    // STOPPING.
	    taskRunStatus = RUTaskRunStatusType.STOPPING;
	}
	// An "offline" task that is not frozen is marked
	// as "not-stopped". 
	else
	{
	    long reportGenerationType = parameterSetInstance.getReportGenerationType();

	    // The == test relies on getInstance returning the shared constant for each value.
	    if (RUReportGenerationType.OFFLINE == 
		 RUReportGenerationType.getInstance(reportGenerationType))
	    {
		taskRunStatus = RUTaskRunStatusType.NOTSTOPPED;
	    }
	    else
	    {
		// Task is running otherwise.
		taskRunStatus = RUTaskRunStatusType.RUNNING;
	    }
	}

	// Return the task run status.
	return taskRunStatus;
    }

    // Obtains a collection of generated report instances that match
    // the id of the target parameter set instance, and adds a
    // reference element for each one to the task. Scheduled tasks
    // get their references sorted by date parameter (if any); all
    // others are added in the order returned.
    private void addGeneratedReportRefs ( Document document, Element task,
					  ParameterSetInstance parameterSetInstance, UserDetails retUserDetails)
    {
	// The task id is the parameter set instance id, and it is the key used to find its generated
	// reports.
	int parameterSetInstanceId = parameterSetInstance.getId();

	// Set up a reference to hold the report-store manager.
	GeneratedReportStoreManager generatedReportStoreManager = null;

	// Set up a <code>Collection</code> reference to hold the
	// resulting <code>generatedReportInstances</code> that will be
	// returned from the call to the report store manager.
	Collection generatedReportInstances = null;

	// Obtain collection of generated report instances (an empty
	// collection in the case where no generated report instances
	// match the arguments). 
	try
	{
	    // Note that
	    // <code>GeneratedReportStoreManagerFactory
	    // .createGeneratedReportStoreManager()</code> MUST be
	    // called inside the <code>try</code> block (because it may
	    // throw a <code>MetricaException</code> which is not
	    // caught anywhere else). 
	    generatedReportStoreManager =
		GeneratedReportStoreManagerFactory
		.createGeneratedReportStoreManager();

	    // Obtain collection of generated reports.
	    generatedReportInstances =
		generatedReportStoreManager.queryByParameterStoreId
		(parameterSetInstanceId, retUserDetails);
	}
    	catch (RemoteException remoteException)
	{
	    // Catch exception and log the error in the error log before
	    // throwing it as a new EJBException.
	    Log.log(LogTypes.ERROR, remoteException, "rep_rts_sysErr");
	    throw new EJBException(remoteException);
	}
	catch (MetricaBusinessException retParamStoreException)
	{
	    // Catch exception and log the error in the error log before
	    // rethrowing it.
	    Log.log(LogTypes.ERROR,
		    retParamStoreException, "rep_rts_appErr");

	    // Wrap the <code>MetricaBusinessException</code> inside a
	    // <code>MetricaSystemException</code>.
	    throw new MetricaSystemException
		("Unexpected application-level error when using " +
		 "ReportServerStores", retParamStoreException);
	}
	finally
	{
	    // Release the resource bean, regardless of whether or not an
	    // exception was thrown.
	    EJBUtil.remove(new GeneratedReportStoreManager[] {generatedReportStoreManager});
	    // The manager is released before the refs are built; only the instances already fetched
	    // are used below.
	    generatedReportStoreManager = null;
	}

	// Scheduled tasks are processed specially (sorted by date
	// parameter); all others are processed in the "normal" way.
 	long reportGenerationType =
	    parameterSetInstance.getReportGenerationType();

	// Every type other than SCHEDULED takes the unsorted path, not just OFFLINE.
	if (RUReportGenerationType.SCHEDULED ==
	    RUReportGenerationType.getInstance
	    (reportGenerationType))
	{   	    
	    // Process report refs for scheduled case.
	    addScheduledGeneratedReportRefs
		(document, task, parameterSetInstance, 
		 	generatedReportInstances);
	}
	else
	{
	    // Process report refs for "normal" case.
	    addOfflineGeneratedReportRefs
		( document, task, parameterSetInstance, 
		generatedReportInstances);
	}
    }

    // Processes a collection of generated report instances which all "belong"
    // to the same <code>ParameterSetInstance</code>. This method does not
    // put them in any special order: it just adds the elements for them.
    private void addOfflineGeneratedReportRefs(Document document, Element task,
					ParameterSetInstance parameterSetInstance,
					Collection generatedReportInstances)
    {
	// Cycle through the generated report instances within the
	// collection argument, creating a generated report element
	// for each one.
	for (Iterator iterator = generatedReportInstances.iterator(); 
	     iterator.hasNext();)
	{
			// Refs follow the iteration order of the store's collection.
			GeneratedReportInstance generatedReportInstance =
		(GeneratedReportInstance) iterator.next();

			// Create element for generated-report instance,
	    // and add it as a child of the task ("parent").
	    Element generatedReportRef = document.createElement
		("generated-report-ref");
	    task.appendChild(generatedReportRef);

	    // Populate the generated-report ref with attributes etc.
	    populateAGeneratedReportRef(document, generatedReportRef,
				parameterSetInstance, generatedReportInstance);
	}
    }

    // Processes a collection of generated report instances which all belong
    // to the same ParameterSetInstance. If the parameter set has a date
    // parameter, the instances are sorted by that date (ascending
    // chronological order) before being processed; otherwise they are
    // processed in the order given.
    private void addScheduledGeneratedReportRefs
	(Document document, Element task,
	 ParameterSetInstance parameterSetInstance,
	 Collection generatedReportInstancesCollection)
    { 
	// Get name of date parameter option (null if there is none).
	String dateParameterName =
	    getDateParameterName(parameterSetInstance);	   

	// Iterator over the (possibly sorted) items to be processed.
	Iterator iterator;
	// A null name means the report parameters define no date parameter, so no sorting is possible.
	if (dateParameterName != null)
	{
	    Collection datedGeneratedReportInstancesCollection =
		dateTheGeneratedReportInstances
		(generatedReportInstancesCollection, dateParameterName);

	    // The wrappers are copied into a list because Collections.sort needs a List; each wrapper
	    // carries the date used as its sort key.
	    List datedGeneratedReportInstancesList = new
		ArrayList(datedGeneratedReportInstancesCollection); 

	    // Sort the list based on the date of the label data.
	    Collections.sort(datedGeneratedReportInstancesList, 
		DATED_GENERATED_REPORT_INSTANCE_CMP);

	    iterator =
		datedGeneratedReportInstancesList.iterator();
	} 
	// Without a date parameter, the collection is processed as
	// passed in.
	else
	{
	    iterator =
		generatedReportInstancesCollection.iterator();
	}

	// Cycle through the items, creating a generated report element
	// for each one.
	while (iterator.hasNext())
	{
	    // Get GeneratedReportInstance as object (this may instead
	    // be a <code>DatedGeneratedReportInstance</code>.
	    Object nextGeneratedReportInstance = iterator.next();

	    // If it is a <code>DatedGeneratedReportInstance</code>, get
	    // the generated-report instance out of it.
	    if (nextGeneratedReportInstance instanceof
		DatedGeneratedReportInstance)
	    {
		// Unwrapping here means populateAGeneratedReportRef always receives a plain
		// GeneratedReportInstance, whichever branch built the iterator.
		nextGeneratedReportInstance =
		    ((DatedGeneratedReportInstance) nextGeneratedReportInstance).
		    getInstance();
	    }

	    // Create element for generated-report instance of known
	    // cast, and add it as a child of the task ("parent").
	    Element generatedReportRef = document.createElement
		("generated-report-ref");
	    task.appendChild(generatedReportRef);

	    // Populate the generated-report ref with attributes etc.
	    populateAGeneratedReportRef(document, generatedReportRef,
		parameterSetInstance, (GeneratedReportInstance)
			    nextGeneratedReportInstance);
	}
    }

    // Populates a generatedReportRef with attributes etc.
    private void populateAGeneratedReportRef(Document document,
				      Element generatedReportRef,
				      ParameterSetInstance parameterSetInstance,
			      GeneratedReportInstance generatedReportInstance)
    {
       	// Obtain "simple" attibute string-values to be placed in the
	// ref's "attribute-map". Note that the
	// <code>RUReportGenerationType</code> is present only as a
	// "name".
       	String generatedReportStoreId =
	    Long.toString(generatedReportInstance.getId());

	// Note that this taskId is the id of the ParameterSetInstance.
	String taskId = Integer.toString(parameterSetInstance.getId());

	// Note that the following values are derived from the parent (param
	// store instance).
	String reportDefId =
	    parameterSetInstance.getReportDefId();
	String reportDefVersionId =
	    Integer.toString(parameterSetInstance.getReportDefVersionId());
	String label = parameterSetInstance.getLabel();
	String generationType = RUReportGenerationType.getInstance
	    (parameterSetInstance.getReportGenerationType()).
	    toStringName();
	
	// Note that this dateEntered is the dateEntered of the generated
	// report insntance.
	String dateEntered =
	    Long.toString(generatedReportInstance.getDateEntered());

        // Assign values to all generated-report-ref attributes.
	generatedReportRef.setAttribute("generated-report-store-id", generatedReportStoreId);
        // task-id repeats the parent task's task-id (the parameter set instance id), which links
        // the ref back to its task.
        generatedReportRef.setAttribute("task-id", taskId);
        generatedReportRef.setAttribute("report-def-id", reportDefId);
        generatedReportRef.setAttribute("report-def-version-id", reportDefVersionId);
        generatedReportRef.setAttribute("label", label);
        generatedReportRef.setAttribute("generation-type", generationType);
        // Unlike the other values, date-entered comes from the generated report, not from the
        // parameter set.
        generatedReportRef.setAttribute("date-entered", dateEntered);

       	// Add LabelData node-copies to the generatedReport Ref.
       	// ------------------------------------------------------------
	// Get the Label Data XML from the generated report instance. 
	Element labelDataElement = document.createElement("label-data"); 
	// The label-data element is attached before, and regardless of, whatever nodes addNodes then
	// copies in.
	generatedReportRef.appendChild(labelDataElement);
	String labelDataXml = generatedReportInstance.getLabelDataXml();
	_layerCopyEngine.addNodes(document, labelDataElement,
				  _parameteriser.convertLabelDataToNodeList(labelDataXml));
    }

    // Get date parameter-name from ParameterSetInstance (if possible).
    private String getDateParameterName
	(ParameterSetInstance parameterSetInstance)
    {
	// Get the report parameters XML from the target instance.
	String reportParametersXml = parameterSetInstance.getReportParametersXml();

	// Obtain name of date parameters.
	return _parameteriser.getDateParameterName(reportParametersXml);
    }

    // Takes a collection of generated report instances and pairs each
    // one with the value of the date parameter found in its label
    // data. The result is a list where each item is a
    // <code>DatedGeneratedReportInstance</code>.
    private Collection dateTheGeneratedReportInstances
	(Collection generatedReportInstances, String dateParameterName)
    {
	// Set up a collection to hold the dated-generated-report
	// instances.
	List datedGeneratedReportInstances = new ArrayList();

	// Cycle through the collection of generated report instances,
	// generating a "parallel" collection of
	// DatedGeneratedReportInstances.
	for (Iterator iterator = generatedReportInstances.iterator(); 
	     iterator.hasNext();)
	{
	// Each report is paired with the date parameter value parsed from its own label data.
	GeneratedReportInstance generatedReportInstance =
	    (GeneratedReportInstance) iterator.next();

	// Get value of date parameter from the instance's label data.
	long dateParameterValue =
	    _parameteriser.getDateParameterValue
	    (dateParameterName, 
	     generatedReportInstance.getLabelDataXml());

	    // Add dated-generated-report instance to collection.
	    datedGeneratedReportInstances.add
		(new DatedGeneratedReportInstance
		 (dateParameterValue,
		  generatedReportInstance));
	}

	// The result has the same size and order as the input, with one wrapper per generated report.
	return datedGeneratedReportInstances;
    }

    /** Generate report results layer document for the report instances contained
     * within a time-range and for the specified reports.
     *
     * @param reportIds ids of the reports to include
     * @param startDate start of the time-range
     * @param endDate end of the time-range
     * @param retUserDetails the user who is getting the result layer
     * @return org.w3c.dom.Document
     * @exception ReportTreeServiceException if processing fails
	 * @exception GroupingBusinessException: thrown by GS clients
     */
    public Document getResultsForGeneratedLayerDocument(String [] reportIds,Date startDate,Date endDate, UserDetails retUserDetails)
    throws ReportTreeServiceException, GroupingBusinessException
    {
      	Log.log(LogTypes.AUDIT,"Entering: getResultsForGeneratedLayerDocument(String [] reportIds,java.util.Date startDate,java.util.Date endDate)");
    	Document document=null;
		
	// The document is built with Xerces DocumentImpl directly, so unlike
	// generateResultsLayerDocument this path has no parser-configuration failure and never returns
	// null.
	document = new DocumentImpl();
	Element layer = document.createElement("layer");

        _layerGenerator.addLayerAttributes(layer, "ResultsLayer", "results", "0", "no");
	document.appendChild(layer);
 
	  Log.log(LogTypes.AUDIT,"Calling : addGeneratedReportTasks(Document document,Element parent,String[] reportIds, Date startDate,Date endDate)");
	  // GroupingBusinessException from domain filtering is declared, so it passes straight through
	  // to the caller here.
	  addGeneratedReportTasks(document,layer, reportIds,startDate, endDate, retUserDetails);

	
	return document;
    }
    
    // Adds a task element (with its generated report refs) for each
    // combined report instance of the given reports within the time-range.
    private void addGeneratedReportTasks(Document document, Element parent,String[] reportIds, Date startDate,Date endDate, UserDetails retUserDetails)
    throws GroupingBusinessException
    {
       Log.log(LogTypes.AUDIT,"Entering : addGeneratedReportTasks(Document document,Element parent,String[] reportIds, Date startDate,Date endDate)");
       // Creates a reference to hold the parameter store manager.
      	ParameterStoreManager parameterStoreManager = null;
  	// Creates a collection to hold parameterSetInstances to be retrieved from the from the manager.
  	Collection combinedReportInstances=null;
		// The query takes no user details, so in this path restriction by user comes only from
		// filterForDomainSecurity below.
		try{
	  	parameterStoreManager = ParameterStoreManagerFactory.createParameterStoreManager();
	    combinedReportInstances = parameterStoreManager.queryByReportIdsAndDate(reportIds, startDate, endDate);
		Log.log(LogTypes.AUDIT,"combinedReportInstanceances Collection: "+combinedReportInstances.size());
        
		} 
      catch (RemoteException remoteException)
	 	{
 	   // Catch exception and log the error in the error log before
 	   // throwing it as a new EJBException.
	   Log.log(LogTypes.ERROR, remoteException, "rep_rts_sysErr");
	   throw new EJBException(remoteException);
        }
        catch (MetricaBusinessException retParamStoreException)
        {
 	   // Catch exception and log the error in the error log before
 	   // rethrowing it.
	   Log.log(LogTypes.ERROR,retParamStoreException, "rep_rts_appErr");

	   // Wrap the <code>MetricaBusinessException</code> inside a
	   // <code>MetricaSystemException</code>.
	   throw new MetricaSystemException("Unexpected application-level error when using "+"ReportServerStores", retParamStoreException);
        }
	finally
	{
 	   // Release the resource bean, regardless of whether or not an
 	   // exception was thrown.
	   EJBUtil.remove(new ParameterStoreManager[] {parameterStoreManager});
	   parameterStoreManager = null;
	}

  	// Creates a list of parameterSetInstances so that they can be sorted.
  	List combinedReportInstanceancesList = new ArrayList(combinedReportInstances);
  	// Sort the combinedReportInstancesances.
  	Collections.sort(combinedReportInstanceancesList, PARAMETER_SET_INSTANCE_CMP);

		// Remove instances of the result collection that the user shouldn't see
		combinedReportInstances = filterForDomainSecurity(retUserDetails, combinedReportInstanceancesList);

  	 // Filtering runs after sorting and works on the ArrayList copy. removeAll keeps the remaining
  	 // items in date order and leaves the store's own collection untouched.
  	 for (Iterator iterator = combinedReportInstances.iterator();iterator.hasNext();)
  	 {
		 
		 // Each item is used both as a ParameterSetInstance (for sorting, domain filtering and run
		 // status) and as a CombinedReportInstance, so it must be both.
		 CombinedReportInstance combinedReportInstanceance = (CombinedReportInstance)iterator.next();
		 long reportMode = combinedReportInstanceance.getReportGenerationType();
		 Element task = document.createElement("task");
		 parent.appendChild(task);
	    // Add information about the task held in the parameter instance.
		 addGenerateReportTaskAttributes(document, task, combinedReportInstanceance);
	    // Complete by adding references to all instances of
	    // GeneratedReportInstances related to the current
	    // ParameterSetInstance as children of the current
	    // taskElement.
		 
		 addRefsForGeneratedReport(document,task,combinedReportInstanceance);
  	 }
  	Log.log(LogTypes.AUDIT,"Exiting : addGeneratedReportTasks(Document document,Element parent,String[] reportIds, Date startDate,Date endDate)");
  }

  /**
   * This writes the same task attributes as addTaskAttributes. A SCHEDULED instance, though,
   * leaves its task element with no attributes at all, so readers cannot count on task-id being
   * present.
   */
  private void addGenerateReportTaskAttributes(Document document, Element task, CombinedReportInstance combinedReportInstanceance)
  {
  	
  	Log.log(LogTypes.AUDIT,"Entering addGenerateReportTaskAttributes(Document document,Element task, CombinedReportInstance combinedReportInstanceance)");
  // Obtain "simple" attibute string-values to be placed in the task
  // "attribute-map" Note that the
  // <code>RUReportGenerationType</code> is present only as a "name".
  String taskId =	Integer.toString(combinedReportInstanceance.getId());
  String reportDefId = combinedReportInstanceance.getReportDefId();
  String reportDefVersionId =Integer.toString(combinedReportInstanceance.getReportDefVersionId());
  String label = combinedReportInstanceance.getLabel();
  long reportGenerationType=combinedReportInstanceance.getReportGenerationType();
  String generationType = RUReportGenerationType.getInstance(reportGenerationType).
	    toStringName();
  String dateEntered =
	    Long.toString(combinedReportInstanceance.getDateEntered());
  // Get run status type -- (determined "indirectly" by method that
  // accesses values in combinedReportInstance).
  String runStatus =
  determineTaskRunStatus(combinedReportInstanceance).toStringName();
  // Scheduled tasks get no attributes.
  if (RUReportGenerationType.getInstance(reportGenerationType)!=RUReportGenerationType.SCHEDULED)
    {  
		// Assign values to all task attributes.
		  task.setAttribute("task-id", taskId);
		  task.setAttribute("report-def-id",
		   reportDefId);
		  task.setAttribute("report-def-version-id",
			  reportDefVersionId);
		  task.setAttribute("label", label);
		  task.setAttribute("generation-type", 
			  generationType);
		  task.setAttribute("date-entered", 
			  dateEntered);
		  task.setAttribute("run-status", 
		  runStatus);
    }
    Log.log(LogTypes.AUDIT,"Exiting addGenerateReportTaskAttributes(Document document,Element task, CombinedReportInstance combinedReportInstanceance)");

  }

  /**
   * Adds one generated-report-ref per generated report of the combined instance. The ref is
   * appended for every type, but for a SCHEDULED instance it stays empty, with no attributes and
   * no label-data.
   */
  private void addRefsForGeneratedReport(Document document, Element parent,CombinedReportInstance combinedReportInstanceance)
  {
  	Log.log(LogTypes.AUDIT,"Entering addRefsForGeneratedReport(Document document, Element parent,CombinedReportInstance combinedReportInstanceance)");
  //adds references for generated reports
  //collection contains GeneratedReportInstance objects

	  Collection generatedReportInstanceCollection = combinedReportInstanceance.getGeneratedReportInstance();
  	
		
  	for (Iterator iterator = generatedReportInstanceCollection.iterator();iterator.hasNext();)
	  {
	  	//creates element for each GeneratedReportInstance
	    ///and add it as a child of the tasknode(parent) 
	  	
	  	Element generatedReportRef = document.createElement("generated-report-ref");
	  	 parent.appendChild(generatedReportRef);
  		//combinedReportInstance
  		GeneratedReportInstance generatedReportInstance= (GeneratedReportInstance)iterator.next();
		String generatedReportStoreId =  Long.toString(generatedReportInstance.getId());			


  		//Note that this taskId is the id of the CombinedReportInstance
  		String taskId =Integer.toString(combinedReportInstanceance.getId());
		
	    //note that the values are derived from the parent  CombinedReportInstance		
  		
	    String reportDefId = combinedReportInstanceance.getReportDefId();
	    String reportDefVersionId =
	    Integer.toString(combinedReportInstanceance.getReportDefVersionId());
	    String label = combinedReportInstanceance.getLabel();
		long reportGenerationType=combinedReportInstanceance.getReportGenerationType();	    
	    String generationType = RUReportGenerationType.getInstance(reportGenerationType).
	    toStringName();
	    
		// As in populateAGeneratedReportRef, date-entered comes from the generated report, not
		// from the combined instance.
		String dateEntered =
	    Long.toString(generatedReportInstance.getDateEntered());

		// Refs of scheduled tasks are left empty.
		if (RUReportGenerationType.getInstance(reportGenerationType)!=RUReportGenerationType.SCHEDULED)
		{
			// Assign values to all generated-report-ref attributes.generatedReportRef
	    	generatedReportRef.setAttribute("generated-report-store-id", generatedReportStoreId);
			// These attributes mirror populateAGeneratedReportRef, except that the task-level
			// values are read from the combined instance.
			generatedReportRef.setAttribute("task-id", taskId);
			generatedReportRef.setAttribute("report-def-id", reportDefId);
			generatedReportRef.setAttribute("report-def-version-id", reportDefVersionId);
			generatedReportRef.setAttribute("label", label);
			generatedReportRef.setAttribute("generation-type", generationType);
	       	generatedReportRef.setAttribute("date-entered", dateEntered);
		       	
			// Add LabelData node-copies to the generatedReport Ref.
			// ------------------------------------------------------------
			// Get the Label Data XML from the generated report instance. 
			Element labelDataElement = document.createElement("label-data"); 
			generatedReportRef.appendChild(labelDataElement);
			String labelDataXml = generatedReportInstance.getLabelDataXml();
			_layerCopyEngine.addNodes(document, labelDataElement,
				  
	  		_parameteriser.convertLabelDataToNodeList(labelDataXml));
		}
	  }
		Log.log(LogTypes.AUDIT,"Exiting addRefsForGeneratedReport(Document document, Element parent,CombinedReportInstance combinedReportInstanceance)");
}
//------------------------------------------------------------
    	// private inner class -------------------------
    	//------------------------------------------------------------

    // Private inner class used to store instances of a date and
    // generated report instance (passed to a comparator and
    // thus mainly used when sorting scheduled report items).
    private static class DatedGeneratedReportInstance
    {
	// Store a long "date".
	private long _date;

	// Store the generated report instance.
	private GeneratedReportInstance _instance;

	/**
	 * Holds one generated report with its date parameter value. The date is fixed at construction
	 * and is the only key used when sorting.
	 */
	public DatedGeneratedReportInstance(long date,
	    GeneratedReportInstance generatedReport)
	{
	    // Check that generatedReport is not null.
	    ReportingUtil.checkForNull(generatedReport);

	    // Assign values to the private instance-variables.
	    _date = date;
	    _instance = generatedReport;
	}

	// Getters -------------------------------------------------
	
	public long getDate() {return _date;}
	public GeneratedReportInstance getInstance() {return _instance;}
    }
}
