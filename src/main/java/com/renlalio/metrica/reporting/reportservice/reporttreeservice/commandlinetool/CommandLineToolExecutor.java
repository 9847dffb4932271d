/*
 * Runs one named administration action against the remote report tree service from command-line
 * options and returns its outcome as a CompoundResult. Construction hands the arguments to the
 * base class and looks up the remote request handler through JNDI. execute then has the security
 * service check the user, dispatches on the action name, reads the options that action needs, and
 * calls the handler with user details that carry this tool's capability list. Reporting-layer XML
 * moves through FileStore, and createBasicCapabilities registers the basic capability list with
 * the security service, creating only the entries it lacks.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.commandlinetool;

import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandlerHome;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securitybackdoor.UserDetailsConfigurable;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSAction;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSCapability;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSEntity;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSScope;
import com.renlalio.metrica.reporting.util.cmdline.CommandLineToolExecutorBase;
import com.renlalio.metrica.reporting.util.cmdline.CompoundResult;
import com.renlalio.metrica.reporting.util.datastore.FileStore;
import com.renlalio.metrica.security.service.CapabilityHome;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.ejb.FinderException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class CommandLineToolExecutor extends CommandLineToolExecutorBase
{
  public static final String		SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/commandlinetool/CommandLineToolExecutor.java reporting_r4.79.0.4:aset.002215:1:1 03/15/04 @(#)";

  /**
   * JNDI name of the report tree service request handler home, looked up once per instance by
   * getRequestHandler.
   */
  private static final String RTS_JNDI_NAME = "Metrica/ReportTreeService/ReportTreeServiceRequestHandler";
  /**
   * JNDI name of the security service's capability home, looked up each time getCapabilityHome
   * runs.
   */
  private static final String CAP_JNDI_NAME = "metrica/security/service/capability";
  
  /**
   * Runs during construction, after the base constructor returns, so every action (including
   * createBasicCapabilities, which never uses it) needs the handler lookup to succeed; on failure
   * the constructor throws IllegalStateException.
   */
  private ReportTreeServiceRequestHandler _requestHandler = getRequestHandler();
  
  /**
   * Passed to checkUser and stored as the area of every capability that addBasicCapability
   * creates.
   */
  private static final String SECURITY_AREA = "Report Tree Service";
  
  /**
   * Built once at class load by an instance initializer on an anonymous ArrayList subclass; its
   * seven capabilities are read only by createBasicCapabilities, which registers them in the
   * security service.
   */
  private static final List BASIC_CAPABILITIES = new ArrayList()
  {
    {
      add(RTSCapability.getGlobalCapability(RTSAction.READ, RTSEntity.TYPE));
      add(RTSCapability.getGlobalCapability(RTSAction.READ_WRITE, RTSEntity.TYPE));
      
      add(RTSCapability.getGlobalCapability(RTSAction.CREATE, RTSEntity.TYPE));
      add(RTSCapability.getGlobalCapability(RTSAction.DESTROY, RTSEntity.TYPE));
        
      add(RTSCapability.getGlobalCapability(RTSAction.READ, RTSEntity.REPORT_LAYER));
      add(RTSCapability.getGlobalCapability(RTSAction.READ_WRITE, RTSEntity.REPORT_LAYER));
      
      add(RTSCapability.getSingletonCapability(RTSAction.DESTROY, RTSEntity.ROOT_LAYER));
    }
  };
      
  /**
   * The six capabilities given to the user details for every action; they grant create and destroy
   * on tech pack types and tree types and read-write on types and report layers, but unlike the
   * basic list they hold no destroy right on the root layer.
   */
  private static final List REPORT_LIBRARY_SERVICE_CLT_CAPABILITIES = new ArrayList()
  {
    {
      add(RTSCapability.getGlobalCapability(RTSAction.CREATE, RTSEntity.TECH_PACK_TYPE));
      add(RTSCapability.getGlobalCapability(RTSAction.DESTROY, RTSEntity.TECH_PACK_TYPE));
      
      add(RTSCapability.getGlobalCapability(RTSAction.READ_WRITE, RTSEntity.TYPE));
        
      add(RTSCapability.getGlobalCapability(RTSAction.READ_WRITE, RTSEntity.REPORT_LAYER));
      
      add(RTSCapability.getGlobalCapability(RTSAction.CREATE, RTSEntity.TREE_TYPE));
      add(RTSCapability.getGlobalCapability(RTSAction.DESTROY, RTSEntity.TREE_TYPE));
    }
  };
      

  public CommandLineToolExecutor(String[] args)
  {
    // The base class keeps the arguments; getParamValue and getParser in execute read their
    // options from it.
    super(args);
  }

  /**
   * Matches the action name without regard to case, and any name outside the listed ones throws
   * IllegalArgumentException after the user check has already run.
   */
  public CompoundResult execute(String actionName) throws Exception
  {
      UserDetailsConfigurable  userDetails = new UserDetailsConfigurable(REPORT_LIBRARY_SERVICE_CLT_CAPABILITIES);

      // The security service checks the user's password (MetricaLoginException when it refuses);
      // only then do the actions run, with the tool's own capabilities.
      checkUser(SECURITY_AREA);

      // Read for every action; the tech pack and tree type actions ignore this text and parse the
      // same -id option again as an integer.
      String id = getParamValue("-id");
      
      // Stays true for actions that only fill resultObject or return nothing, so those report
      // success unless they throw.
      boolean result = true;
      
      Object resultObject = null;
      
      if (actionName.equalsIgnoreCase("getReportingLayer"))
      {
          // Get the reporting layer xml
          resultObject = _requestHandler.getReportingLayer(id, userDetails);
          
          // Write the reporting layer xml to a file
          String xmlFileName = getParamValue("-xml");
          
          writeToFile(resultObject.toString(), xmlFileName);
      }
      else if (actionName.equalsIgnoreCase("addReportingLayer"))
      {
          // Parse the xml to get the reporting layer details
          XMLReportingLayerHandler xmlHandler = new XMLReportingLayerHandler();
          ReportingLayerDetails    details;
          
          // The handler builds a ReportingLayerDetails when it meets a reporting-layer element and
          // rejects it at that element's end if isValid fails, so the first list entry is the
          // parsed details.
          java.util.List reportLayerDetails  = getParser().getXmlContent("-detailsxml", xmlHandler);
          details = (ReportingLayerDetails) reportLayerDetails.get(0);
          
          // Read in the xml from the file
          String reportLayerXml = readFromFile(getParamValue("-layerxml"));
          
          result = _requestHandler.addReportingLayer(details, reportLayerXml, userDetails);
      }
      else if (actionName.equalsIgnoreCase("deleteReportingLayer"))
      {
          result = _requestHandler.deleteReportingLayer(id, userDetails);
      }
      else if (actionName.equalsIgnoreCase("restoreReportingLayer"))
      {
          result = _requestHandler.restoreReportingLayer(id, userDetails);
      }
      else if (actionName.equalsIgnoreCase("purgeAllReportingLayers"))
      {
          result = _requestHandler.purgeAllReportingLayers(userDetails);
      }
      else if (actionName.equalsIgnoreCase("getVersionList"))
      {
          resultObject = _requestHandler.getVersionList(id, userDetails);
      }
      else if (actionName.equalsIgnoreCase("makeLatestVersion"))
      {
          int versionId = getParser().getIntegerValue("-version");
          
          result = _requestHandler.makeLatestVersion(id, versionId, userDetails);
      }
      else if (actionName.equalsIgnoreCase("addTechPackType"))
      {
          String techPackTypeLabel = getParamValue("-label");
          int    techPackTypeId = getParser().getIntegerValue("-id");
          
          result = _requestHandler.addTechPackType(techPackTypeId, techPackTypeLabel, userDetails);
      }
      else if (actionName.equalsIgnoreCase("removeTechPackType"))
      {
          int    techPackTypeId = getParser().getIntegerValue("-id");
          
          result = _requestHandler.removeTechPackType(techPackTypeId, userDetails);
      }
      else if (actionName.equalsIgnoreCase("addTreeType"))
      {
          String treeTypeLabel = getParamValue("-label");
          int    treeTypeId = getParser().getIntegerValue("-id");
          
          result = _requestHandler.addTreeType(treeTypeId, treeTypeLabel, userDetails);
      }
      else if (actionName.equalsIgnoreCase("removeTreeType"))
      {
          int    treeTypeId = getParser().getIntegerValue("-id");
          
          result = _requestHandler.removeTreeType(treeTypeId, userDetails);
      }
      else if (actionName.equalsIgnoreCase("createBasicCapabilities"))
      {
          // Looks up the security service only for this action.
          CapabilityHome capabilityHome = getCapabilityHome();
            
          Iterator capIterator = BASIC_CAPABILITIES.iterator();
          
          while (capIterator.hasNext())
          {
              RTSCapability rtsCapability = (RTSCapability) capIterator.next();
              // Existing capabilities are left alone, so running this action twice creates nothing
              // the second time.
              addBasicCapability(capabilityHome, rtsCapability);
          }
      }
      else
      {
          throw new java.lang.IllegalArgumentException("Action " + actionName + " is Illegal");
      }

      return new CompoundResult(result, resultObject);
  }
  
  private void writeToFile(String text, String fileName)
  {
      try
      {
          FileStore fileStore = new FileStore();
          // Any failure in storing is wrapped below with only its message kept, not its stack
          // trace.
          fileStore.store(fileName, text);
      }
      catch (Exception e) 
      { 
          throw new java.lang.IllegalArgumentException("Error writing to file " + fileName + ": " + e.getMessage());
      }
  }
  
  private String readFromFile(String fileName)
  {
      String fileContents = null;
      
      try
      {
          FileStore fileStore = new FileStore();
          // A load result that is not a String raises ClassCastException inside the try, so it is
          // also reported as a read error naming the file.
          fileContents = (String) fileStore.load(fileName);
      }
      catch (Exception e) { throw new java.lang.IllegalArgumentException("Error reading from file " + fileName + ": " + e.getMessage()); }
      
      return fileContents;
  }
  
    /**
     * Looks up the home, narrows it to the home interface and calls create, which gives this tool
     * its own handler; the home Class is found by name once and cached in a static field for later
     * instances.
     */
    private ReportTreeServiceRequestHandler getRequestHandler()
    {
        ReportTreeServiceRequestHandler requestHandler = null;
        
        try
        {
            Context ctx = new InitialContext();

            // create the home interface
            ReportTreeServiceRequestHandlerHome rpcHome =
                    (ReportTreeServiceRequestHandlerHome)PortableRemoteObject.narrow(
                            ctx.lookup(RTS_JNDI_NAME),
                            reportTreeServiceRequestHandlerHomeClass == null ?
                                (reportTreeServiceRequestHandlerHomeClass = CommandLineToolExecutor.classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandlerHome")) :
                                    reportTreeServiceRequestHandlerHomeClass);

            requestHandler = rpcHome.create();
        }
        catch (Exception e) 
        {
            // Checked failures from the lookup or create surface as an unchecked
            // IllegalStateException, which makes the constructor fail.
            throw new java.lang.IllegalStateException("Error initializing command line client: " + e);
        }

        return requestHandler;
        
    }// End of method getRequestHandler()

  private CapabilityHome getCapabilityHome()
  {
      CapabilityHome capabilityHome = null;
      
      try
      {
          // Narrowing checks the looked-up object against the CapabilityHome class, cached
          // statically after its first load.
          capabilityHome = (CapabilityHome)PortableRemoteObject.narrow(new InitialContext().lookup(CAP_JNDI_NAME),
                                                                       capabilityHomeClass == null ?
                                                                           (capabilityHomeClass = CommandLineToolExecutor.classForName("com.renlalio.metrica.security.service.CapabilityHome")) :
                                                                               capabilityHomeClass);
      }
      catch (Exception e) 
      {  
          throw new java.lang.IllegalStateException("Error getting security service manager: " + e);
      }
    
      return capabilityHome;
  }
  
  /**
   * Creates a capability only when findByPrimaryKey on its string identity throws FinderException;
   * any other exception from the lookup or the create goes to the caller and stops the remaining
   * capabilities in the loop.
   */
  private void addBasicCapability(CapabilityHome capabilityHome, RTSCapability rtsCapability) throws Exception
  {
      String identity = rtsCapability.toStringId();
      
      try
      {
          capabilityHome.findByPrimaryKey(identity);
      }
      catch (FinderException e)
      {
          // Capability does not exist yet, so create it
          capabilityHome.create(identity, SECURITY_AREA, getDescription(rtsCapability, ""), true);
      }
  }
  
    /**
     * Builds "action entity [scope]" from the toString of each part, and for instance scope
     * appends ": " and the entity name; for example action A, entity E, instance scope and name N
     * give "A E [INSTANCE-text]: N".
     */
    protected String getDescription(RTSCapability capability, String entityName)
    {
		StringBuffer description = new StringBuffer();
		
		description.append(capability.getAction().toString());
		description.append(" ");
		description.append(capability.getEntity().toString());
		description.append(" [");
		description.append(capability.getScope().toString());
		description.append("]");
		
		// Compares by reference, so only the RTSScope.INSTANCE object itself adds the entity name.
		if (capability.getScope() == RTSScope.INSTANCE)
		{
			description.append(": ");
			description.append(entityName);
		}
		
		return description.toString();
	}
 
    /*
     *  Class Method
     */
    static Class classForName(String name)
    {
        try
        {
            return(Class.forName(name));
        }
        catch (ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, which
            // the catch (Exception) blocks in the lookup methods do not catch, so it is not
            // wrapped into IllegalStateException.
            throw(new NoClassDefFoundError(e.getMessage()));
        }
    }

    /**
     * Both fields start null, are set on first use by the lookup methods, and are shared by all
     * instances.
     */
    static Class reportTreeServiceRequestHandlerHomeClass;
    static Class capabilityHomeClass;

}// End of class CommandLineToolExecutor
