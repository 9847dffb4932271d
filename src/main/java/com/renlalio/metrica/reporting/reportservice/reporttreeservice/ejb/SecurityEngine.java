package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.renlalio.metrica.cs.util.general.Timing;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.security.SecurityService;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.security.SecurityServiceException;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.security.SecurityServiceUser;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSAction;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSCapability;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.securityelements.RTSEntity;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.reporting.reportservice.utils.logger.PerformanceLogger;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/** A helper class that is dependent on the Security Service.
 *
 */
class SecurityEngine {
  public static final String SOURCE_VERSION_INFO ="@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/SecurityEngine.java reporting_r4.79.0.4:cset.001767:5:5 05/25/07 @(#)";

  private RepRtTreeLabelFinder _treeLabelFinder;
  private RepRtTechPackLabelFinder _techPackLabelFinder;
  private RepRtRepLayerFinder _layerFinder;
  private LayerIDTranslator.TranslatorFinders _translatorFinders;
  private SecurityService _securityService;

  /**************************************************************************************************
  *  Constructor.
  **************************************************************************************************/
  public SecurityEngine( RepRtTreeLabelFinder treeLabelFinder,
                         RepRtTechPackLabelFinder techPackLabelFinder,
                         RepRtRepLayerFinder layerFinder )
  {
    _treeLabelFinder = treeLabelFinder;
    _techPackLabelFinder = techPackLabelFinder;
    _layerFinder = layerFinder;
    // Built once from the same three finders and reused for every layer relabel.
    _translatorFinders = new LayerIDTranslator.TranslatorFinders(treeLabelFinder, techPackLabelFinder, layerFinder);

    // Each engine creates and owns its own SecurityService.
    _securityService = new SecurityService();
  }

  /**************************************************************************************************
  *  A helper method to construct and register a set of instance-specific capabilities for use
  *  across the ReportTreeLayerService.
  *  @param entity type of tree-label to create capabilities for
  *  @param instanceId instance identifier of the entity to create capabilities for
  *  @param label the human-readable label associated with this instance tree-label to create capabilities for
  *  @throws RTSSecurityException if the capability family could not be created
  **************************************************************************************************/
  public void createInstanceCapabilities( RTSEntity entity, String instanceId, String label )
      throws RTSSecurityException
  {
    // Passes a null role, so capabilities are created but added to no default user role.
    this.createInstanceCapabilities(entity, instanceId, label, null);
  }

  /**************************************************************************************************
  *  A helper method to construct and register a set of instance-specific capabilities for use
  *  across the ReportTreeLayerService.
  *  @param entity type of tree-label to create capabilities for
  *  @param instanceId instance identifier of the entity to create capabilities for
  *  @param label the human-readable label associated with this instance tree-label to create capabilities for
  *  @param defaultUserRoleName role to add the capabilities to.
  *  @throws RTSSecurityException if the capability family could not be created
  **************************************************************************************************/
  public void createInstanceCapabilities( RTSEntity entity, String instanceId, String label, String defaultUserRoleName )
      throws RTSSecurityException
  {
    // One capability is created per action the entity defines. The first failure ends the loop,
    // and capabilities already created for earlier actions are left in place.
    RTSAction actions[] = entity.getActions( );

    for ( int actionIdx = 0; actionIdx < actions.length; actionIdx++ ) {
      RTSCapability instanceCapability = RTSCapability.getInstanceCapability( actions[actionIdx], entity, instanceId );
      try {
        _securityService.createCapability( instanceCapability, label );
      } catch ( SecurityServiceException sse ) {
        Log.log(LogTypes.ERROR, sse, "rep_rts_appErr");
        throw new RTSSecurityException( "Capability Creation Failure", sse );
      }

      try {
        // A null role name skips only this step; the capability has already been created above.
        if ( defaultUserRoleName != null ) {
          _securityService.addCapabilityToDefaultUserRole( instanceCapability, defaultUserRoleName );
        }
      } catch ( SecurityServiceException sse ) {
        Log.log(LogTypes.ERROR, sse, "rep_rts_appErr");
        throw new RTSSecurityException( "Capability add to defaultUserRole failed", sse );
      }
    }
  }

  /**************************************************************************************************
  *  A helper method to re-label a set of instance-specific capabilities for use
  *  across the ReportTreeLayerService.
  *  @param entity type of report layer to re-label capabilities for
  *  @param instanceId instance identifier of the entity to re-label capabilities for
  *  @param label the new human-readable label associated with this instance
  *  @throws RTSSecurityException if the capability family could not be re-labelled
  **************************************************************************************************/
  public void reLabelInstanceCapabilities( RTSEntity entity, String instanceId, String label )
      throws RTSSecurityException
  {
    // Relabels the capability of every action of the entity for this instance. The first failure
    // stops the loop, leaving earlier ones already relabelled.
    RTSAction actions[] = entity.getActions( );

    for ( int actionIdx = 0; actionIdx < actions.length; actionIdx++ ) {
      RTSCapability instanceCapability = RTSCapability.getInstanceCapability( actions[actionIdx], entity, instanceId );
      try {
        _securityService.reLabelCapability( instanceCapability, label );
      } catch ( SecurityServiceException sse ) {
        Log.log(LogTypes.ERROR, sse, "rep_rts_appErr");
        throw new RTSSecurityException( "Capability ReLabel Failure", sse );
      }
    }
  }

  /**************************************************************************************************
  *  Universal method to re-label a list of ReportingLayer Capabilities.
  *  @param reportingLayers a Collection of RepRtRepLayer objects.
  *  @throws RTSSecurityException if one of the capabilities could not be re-labelled
  **************************************************************************************************/
  public void reLabelReportingLayerCapabilities(Collection reportingLayers)
      throws RTSSecurityException
  {
    for (Iterator layerI = reportingLayers.iterator(); layerI.hasNext(); ) {
      RepRtRepLayer aReportingLayer = (RepRtRepLayer)layerI.next();
      // The new label is the public layer id from LayerIDTranslator, while the capability itself
      // stays keyed by the internal report layer id.
      LayerIDTranslator layerIDTranslator = new LayerIDTranslator(aReportingLayer, _translatorFinders );
      String publicLayerId = layerIDTranslator.getPublicLayerId();

      String reportLayerId = null;
      try {
        reportLayerId = aReportingLayer.getRepRtRepLayerLayerId();
      } catch (RemoteException e) {
        Log.log(LogTypes.ERROR, e, "rep_rts_sysErr");
        throw new EJBException(e);
      }
      this.reLabelInstanceCapabilities(RTSEntity.REPORT_LAYER, reportLayerId, publicLayerId);
    }
  }

  /**************************************************************************************************
  *  A helper method to destruct a set of instance-specific capabilities for use
  *  across the ReportTreeLayerService.
  *  @param entity type of tree-label to destroy capabilities for
  *  @param instanceId instance identifier of the entity to destroy capabilities for
  *  @throws RTSSecurityException if the capability family could not be destroyed
  **************************************************************************************************/
  public void destroyInstanceCapabilities( RTSEntity entity, String instanceId )
      throws RTSSecurityException
  {
    // Destroys one capability per action. The first failure stops the loop, so capabilities
    // destroyed before it stay destroyed.
    RTSAction actions[] = entity.getActions( );

    for ( int actionIdx = 0; actionIdx < actions.length; actionIdx++ ) {
      RTSCapability instanceCapability = RTSCapability.getInstanceCapability( actions[actionIdx], entity, instanceId );
      try {
        _securityService.destroyCapability( instanceCapability );
      } catch ( SecurityServiceException sse ) {
        Log.log(LogTypes.ERROR, sse, "rep_rts_appErr");
        throw new RTSSecurityException( "Capability Destruction Failure", sse );
      }
    }
  }

  /**************************************************************************************************
  *  A helper method to verify the user has privileges on the report layer to the fullest extent possible, i.e.
  *  consults parent layer capabilities and tech-type/tree-type layers.
  *  @param action action to assert
  *  @param reportLayerId id of the report layer to attention
  *  @param userDetails details of the user who is attempting the capability allowance check
  *  @throws RTSSecurityException if the user lacks the privileges
  **************************************************************************************************/
  public void assertCompositeOnReportLayer( RTSAction action, String reportLayerId, UserDetails userDetails )
      throws RTSSecurityException
  {
    // A false check is logged and thrown as RTSSecurityException. A security service failure
    // inside the check already counts as false, so it surfaces here as a privilege error. A remote
    // failure during the layer lookup escapes as EJBException instead.
    boolean allow = this.checkCompositeOnReportLayer(action, reportLayerId, userDetails);
    if(!allow) {
      Log.log(LogTypes.ERROR, "rep_rts_layerDataAccessErr", new String[] {"Insufficient Privileges", reportLayerId});
      throw new RTSSecurityException("You have insufficient privileges for layer ID: "+reportLayerId);
    }
  }

  /**************************************************************************************************
  *  A helper method to verify the user has privileges on the parent of the report layer to the fullest
  *  extent possible, i.e. consults parent layer capabilities and tech-type/tree-type layers.
  *  @param action action to assert
  *  @param reportLayerId id of the report layer to attention
  *  @param userDetails details of the user who is attempting the capability allowance check
  *  @throws RTSSecurityException if the user lacks the privileges
  **************************************************************************************************/
  public void assertCompositeOnParentLayer( RTSAction action, String reportLayerId, UserDetails userDetails )
      throws RTSSecurityException
  {
    // Checks only READ on the layer's techpack type and tree type, never the layer's own
    // capability.
    boolean allow = this.checkCompositeOnReportLayerParent(action, reportLayerId, userDetails);
    if(!allow) {
      Log.log(LogTypes.ERROR, "rep_rts_layerDataAccessErr", new String[] {"Insufficient Privileges", reportLayerId});
      throw new RTSSecurityException("You have insufficient privileges for ancestors of layer ID: "+reportLayerId);
    }
  }

  /**************************************************************************************************
  *  A helper method to verify the user has privileges on the root layer to the fullest extent possible,
  *  i.e. consults layers below this.
  *  @param action action to assert
  *  @param userDetails details of the user who is attempting the capability allowance check
  *  @throws RTSSecurityException if the user lacks the privileges
  **************************************************************************************************/
  public void assertCompositeOnRootLayer( RTSAction action, UserDetails userDetails )
      throws RTSSecurityException
  {
    // checkCompositeOnRootLayer consults only the root singleton capability, so this gives the
    // same result as assertOnRootLayer.
    boolean allow = this.checkCompositeOnRootLayer(action, userDetails);
    if(!allow) {
      Log.log(LogTypes.ERROR, "rep_rts_layerDataAccessErr", new String[] {"Insufficient Privileges", "Root Layer"});
      throw new RTSSecurityException("You have insufficient privileges for the root layer");
    }
  }

  /**************************************************************************************************
  *  A helper method to verify the user has privileges on the tree-type layer to the fullest extent possible,
  *  i.e. consults lower layers.
  *  @param action action to assert
  *  @param treeLayerId id of the tree-layer to attention
  *  @param userDetails details of the user who is attempting the capability allowance check
  *  @throws RTSSecurityException if the user lacks the privileges
  **************************************************************************************************/
  public void assertCompositeOnTreeType( RTSAction action, long treeLayerId, UserDetails userDetails )
      throws RTSSecurityException
  {
    // The composite tree-type check reduces to the single tree-type capability, so this gives the
    // same result as assertOnTreeType.
    boolean allow = this.checkCompositeOnTreeType(action, treeLayerId, userDetails);
    if(!allow) {
      Log.log(LogTypes.ERROR, "rep_rts_layerDataAccessErr", new String[] {"Insufficient Privileges", Long.toString(treeLayerId)});
      throw new RTSSecurityException("You have insufficient privileges for tree-type ID: "+treeLayerId);
    }
  }

  /**************************************************************************************************
  *  A helper method to verify the user has privileges on the techpack-type layer to the fullest extent possible,
  *  i.e. consults lower layers.
  *  @param action action to assert
  *  @param techPackTypeId id of the techpack-layer to attention
  *  @param userDetails details of the user who is attempting the capability allowance check
  *  @throws RTSSecurityException if the user lacks the privileges
  **************************************************************************************************/
  public void assertCompositeOnTechPackType( RTSAction action, int techPackTypeId, UserDetails userDetails )
      throws RTSSecurityException
  {
    // The composite techpack check reduces to the single techpack capability, so this gives the
    // same result as assertOnTechPackType.
    boolean allow = this.checkCompositeOnTechPackType(action, techPackTypeId, userDetails);
    if(!allow) {
      Log.log(LogTypes.ERROR, "rep_rts_layerDataAccessErr", new String[] {"Insufficient Privileges", Integer.toString(techPackTypeId)});
      throw new RTSSecurityException("You have insufficient privileges for tech-pack ID: "+techPackTypeId);
    }
  }

  /**************************************************************************************************
  *  A helper method to verify the user has privileges on the root layer only.
  *  @param action action to assert
  *  @param userDetails details of the user who is attempting the capability allowance check
  *  @throws RTSSecurityException if the user lacks the privileges
  **************************************************************************************************/
  public void assertOnRootLayer( RTSAction action, UserDetails userDetails )
      throws RTSSecurityException
  {
    // Consults only the root singleton capability for the given action.
    boolean allow = this.checkOnRootLayer(action, userDetails);
    if(!allow) {
      Log.log(LogTypes.ERROR, "rep_rts_layerDataAccessErr", new String[] {"Insufficient Privileges", "Root Layer"});
      throw new RTSSecurityException("You have insufficient privileges for the root layer");
    }
  }

  /**************************************************************************************************
  *  A helper method to verify the user has privileges on the tree-type layer only.
  *  @param action action to assert
  *  @param treeLayerId id of the tree-layer to attention
  *  @param userDetails details of the user who is attempting the capability allowance check
  *  @throws RTSSecurityException if the user lacks the privileges
  **************************************************************************************************/
  public void assertOnTreeType( RTSAction action, long treeLayerId, UserDetails userDetails )
      throws RTSSecurityException
  {
    // Consults only the tree-type instance capability keyed by the decimal id.
    boolean allow = this.checkOnTreeType(action, treeLayerId, userDetails);
    if(!allow) {
      Log.log(LogTypes.ERROR, "rep_rts_layerDataAccessErr", new String[] {"Insufficient Privileges", Long.toString(treeLayerId)});
      throw new RTSSecurityException("You have insufficient privileges for tree-type ID: "+treeLayerId);
    }
  }

  /**************************************************************************************************
  *  A helper method to verify the user has privileges on the techpack-type layer only.
  *  @param action action to assert
  *  @param techPackTypeId id of the techpack-layer to attention
  *  @param userDetails details of the user who is attempting the capability allowance check
  *  @throws RTSSecurityException if the user lacks the privileges
  **************************************************************************************************/
  public void assertOnTechPackType( RTSAction action, int techPackTypeId, UserDetails userDetails )
      throws RTSSecurityException
  {
    // Consults only the techpack-type instance capability keyed by the decimal id.
    boolean allow = this.checkOnTechPackType(action, techPackTypeId, userDetails);
    if(!allow) {
      Log.log(LogTypes.ERROR, "rep_rts_layerDataAccessErr", new String[] {"Insufficient Privileges", Integer.toString(techPackTypeId)});
      throw new RTSSecurityException("You have insufficient privileges for tech-pack ID: "+techPackTypeId);
    }
  }

  /**************************************************************************************************
  *  A helper method to verify the user has privileges on the report layer to the fullest extent possible, i.e.
  *  consults parent layer capabilities and tech-type/tree-type layers.
  *  @param action action to assert
  *  @param reportLayerId id of the report layer to attention
  *  @param userDetails details of the user who is attempting the capability allowance check
  **************************************************************************************************/
  public boolean checkCompositeOnReportLayer( RTSAction action, String reportLayerId, UserDetails userDetails )
  {
    // Starts as allowed and is narrowed by each check. Because && short-circuits, the parent
    // checks run only while access is still granted.
    boolean compositeAllowance = true;
    SecurityServiceUser user = new SecurityServiceUser( userDetails );

    Timing timing = new Timing(PerformanceLogger.LOGGER, "checkCompositeOnReportLayer");
    try {
      //security service test.
      if (compositeAllowance) {
        // The layer's own capability for the requested action is checked first. The parent checks
        // that follow always use READ, whatever action was asked for.
        RTSCapability instanceCapability = RTSCapability.getInstanceCapability( action, RTSEntity.REPORT_LAYER, reportLayerId );
        compositeAllowance = compositeAllowance && user.isCapable( instanceCapability );
      }

      //verify composite layers.
      compositeAllowance = compositeAllowance && this.checkCompositeOnReportLayerParent(action, reportLayerId, userDetails);
    } catch (SecurityServiceException e) {
      // A security service failure is logged and treated as denial. An EJBException from the
      // parent lookup is not caught here and propagates to the caller.
      Log.log(LogTypes.ERROR, e, "rep_rts_sysErr");
      compositeAllowance = false;
    }

    timing.finished();
    return( compositeAllowance );
  }

  /**************************************************************************************************
  *  A helper method to verify the user has privileges on the parent of the report layer to the fullest
  *  extent possible, i.e. consults parent layer capabilities and tech-type/tree-type layers.
  *  @param action action to assert
  *  @param reportLayerId id of the report layer to attention
  *  @param userDetails details of the user who is attempting the capability allowance check
  **************************************************************************************************/
  public boolean checkCompositeOnReportLayerParent( RTSAction action, String reportLayerId, UserDetails userDetails )
  {
    boolean compositeAllowance = true;

    try {
      RepRtRepLayer aReportingLayer = null;
      // look up the report layer.
      aReportingLayer = _layerFinder.getAReportingLayer(reportLayerId);

      // check the techpack and treetype values from the reportLayer.
      if (compositeAllowance) {
        // READ on the techpack type is checked first. The tree-type check below runs only if that
        // one passes.
        int techPackTypeId = aReportingLayer.getReprttechpacklabel().getRepRtTechPackLabelId();
        compositeAllowance = compositeAllowance && this.checkOnTechPackType(RTSAction.READ, techPackTypeId, userDetails);
      }

      if (compositeAllowance) {
        // Tree types are checked by their tree type id, not by the tree label id.
        long treeTypeId = aReportingLayer.getReprttreelabel().getRepRtTreeLabelTreeTypeId();
        compositeAllowance = compositeAllowance && this.checkOnTreeType(RTSAction.READ, treeTypeId, userDetails);
      }
    } catch (RemoteException e) {
      // Remote failures are not a denial; they abort the call as an EJBException.
      Log.log(LogTypes.ERROR, e, "rep_rts_sysErr");
      throw new EJBException(e);
    } catch (RTSSecurityException e) {
      Log.log(LogTypes.ERROR, e, "rep_rts_appErr");
      compositeAllowance = false;
    } catch (ReportTreeServiceException e) {
      Log.log(LogTypes.ERROR, e, "rep_rts_appErr");
      compositeAllowance = false;
    }

    return( compositeAllowance );
  }

  /**************************************************************************************************
  *  A helper method to verify the user has privileges on the root layer to the fullest extent possible,
  *  i.e. consults layers below this.
  *  @param action action to assert
  *  @param userDetails details of the user who is attempting the capability allowance check
  **************************************************************************************************/
  public boolean checkCompositeOnRootLayer( RTSAction action, UserDetails userDetails )
  {
    // Only the root singleton capability is consulted.
    boolean compositeAllowance = true;
    //verify composite layers.
    compositeAllowance = compositeAllowance && this.checkOnRootLayer(action, userDetails);
    return( compositeAllowance );
  }

  /**************************************************************************************************
  *  A helper method to verify the user has privileges on the tree-type layer to the fullest extent possible,
  *  i.e. consults lower layers.
  *  @param action action to assert
  *  @param treeTypeId id of the tree-layer to attention
  *  @param userDetails details of the user who is attempting the capability allowance check
  **************************************************************************************************/
  public boolean checkCompositeOnTreeType( RTSAction action, long treeTypeId, UserDetails userDetails )
  {
    // Reduces to the single tree-type check; no report layers are examined.
    boolean compositeAllowance = true;

    //verify composite layers.
    compositeAllowance = compositeAllowance && this.checkOnTreeType(action, treeTypeId, userDetails);

    return( compositeAllowance );
  }

  /**************************************************************************************************
  *  A helper method to verify the user has privileges on the techpack-type layer to the fullest extent possible,
  *  i.e. consults lower layers.
  *  @param action action to assert
  *  @param techPackTypeId id of the techpack-layer to attention
  *  @param userDetails details of the user who is attempting the capability allowance check
  **************************************************************************************************/
  public boolean checkCompositeOnTechPackType( RTSAction action, int techPackTypeId, UserDetails userDetails )
  {
    // Reduces to the single techpack-type check; no report layers are examined.
    boolean compositeAllowance = true;

    // check the techpack value.
    compositeAllowance = compositeAllowance && this.checkOnTechPackType(action, techPackTypeId, userDetails);

    return( compositeAllowance );
  }

  /**************************************************************************************************
  *  A helper method to verify the user has privileges on the root layer only.
  *  @param action action to assert
  *  @param userDetails details of the user who is attempting the capability allowance check
  **************************************************************************************************/
  public boolean checkOnRootLayer( RTSAction action, UserDetails userDetails )
  {
    boolean compositeAllowance = true;

    SecurityServiceUser user = new SecurityServiceUser( userDetails );

    //verify root layer.
    try {
      if (compositeAllowance) {
        // The root has one capability per action rather than one per instance, hence the singleton
        // form with no instance id.
        RTSCapability singletonCapability = RTSCapability.getSingletonCapability( action, RTSEntity.ROOT_LAYER );
        compositeAllowance = compositeAllowance && user.isCapable( singletonCapability );
      }
    } catch (SecurityServiceException e) {
      Log.log(LogTypes.ERROR, e, "rep_rts_sysErr");
      compositeAllowance = false;
    }

    return( compositeAllowance );
  }

  /**************************************************************************************************
  *  A helper method to verify the user has privileges on the tree-type layer only.
  *  @param action action to assert
  *  @param treeValue id of the tree-layer to attention
  *  @param userDetails details of the user who is attempting the capability allowance check
  **************************************************************************************************/
  public boolean checkOnTreeType( RTSAction action, long treeValue, UserDetails userDetails )
  {
    boolean compositeAllowance = true;

    SecurityServiceUser user = new SecurityServiceUser( userDetails );

    try{
      // Keyed by the decimal string of the id, e.g. 7 gives "7". This is the same form
      // RootLayerGenerator passes to applySecurity for tree layers.
      RTSCapability instanceCapability = RTSCapability.getInstanceCapability( action, RTSEntity.TREE_TYPE, Long.toString(treeValue) );
      compositeAllowance = compositeAllowance && user.isCapable(instanceCapability);
    } catch(SecurityServiceException e) {
      // A service failure is logged and counts as denial rather than being thrown.
      Log.log(LogTypes.ERROR, e, "rep_rts_sysErr");
      compositeAllowance = false;
    }

    return( compositeAllowance );
  }

  /**************************************************************************************************
  *  A helper method to verify the user has privileges on the techpack-type layer only.
  *  @param action action to assert
  *  @param techPackTypeId id of the techpack-layer to attention
  *  @param userDetails details of the user who is attempting the capability allowance check
  **************************************************************************************************/
  public boolean checkOnTechPackType( RTSAction action, int techPackTypeId, UserDetails userDetails )
  {
    boolean compositeAllowance = true;

    SecurityServiceUser user = new SecurityServiceUser( userDetails );

    try {
      // Keyed by the decimal string of the id, matching the layer id RootLayerGenerator uses for
      // techpack layers.
      RTSCapability instanceCapability = RTSCapability.getInstanceCapability( action, RTSEntity.TECH_PACK_TYPE, Integer.toString(techPackTypeId) );
      compositeAllowance = compositeAllowance && user.isCapable(instanceCapability);
    } catch(SecurityServiceException e) {
      // A service failure is logged and counts as denial rather than being thrown.
      Log.log(LogTypes.ERROR, e, "rep_rts_sysErr");
      compositeAllowance = false;
    }
    return( compositeAllowance );
  }

  /**************************************************************************************************
  *  A helper method to filter out RepRtRepLayer objects that which not to expose.
  *  @param reportingLayersIt a Collection of RepRtRepLayer objects.
  *  @param action not consulted; read access is always checked
  *  @param userDetails details of the user who is attempting the capability allowance check
  *  @return reportingLayers a Collection of RepRtRepLayer objects.
  **************************************************************************************************/
  public Collection filterByAction( Collection reportingLayersIt, RTSAction action, UserDetails userDetails )
  {
    RepRtRepLayer aReportingLayer = null;
    String reportLayerId = null;
    // Builds a new list holding the readable layers in input order. The input collection is only
    // iterated, never changed.
    Iterator reportingLayersIt_iterator = reportingLayersIt.iterator();
    List reportingLayers = new ArrayList();
    Timing iterate_over_reportingLayersIt = new Timing(PerformanceLogger.LOGGER,"iterate over reportingLayersIt");
    while(reportingLayersIt_iterator.hasNext()) {
      aReportingLayer = (RepRtRepLayer)reportingLayersIt_iterator.next();
      try {
        Timing aReportingLayer_getRepRtRepLayerLayerId = new Timing(PerformanceLogger.LOGGER,"aReportingLayer.getRepRtRepLayerLayerId");
        // A remote failure on any layer aborts the whole filter as an EJBException; no partial
        // result is returned.
        reportLayerId = aReportingLayer.getRepRtRepLayerLayerId();
        aReportingLayer_getRepRtRepLayerLayerId.finished();
      } catch (RemoteException e) {
        Log.log(LogTypes.ERROR, e, "rep_rts_sysErr");
        throw new EJBException(e);
      }
      // Each layer costs a full composite check: its own capability, a layer lookup, and up to two
      // parent checks.
      if (checkCompositeOnReportLayer( RTSAction.READ, reportLayerId, userDetails )) {
        reportingLayers.add(aReportingLayer);
      }
    }
    iterate_over_reportingLayersIt.finished();
    return( reportingLayers );
  }

  /**************************************************************************************************
  *  Simple helper method to retrieve a list of actions that can be performed on an object by the given user.
  *  @param entity type of the object
  *  @param instanceId instance identifier of the object
  *  @param userDetails details of the user who is attempting the capability allowance check
  *  @return a List of the allowed RTSAction objects.
  **************************************************************************************************/
  public List getAllowedActions( RTSEntity entity, String instanceId, UserDetails userDetails )
  {
    // Allowed actions come back in the order entity.getActions() returns them.
    RTSAction actions[] = entity.getActions( );
    List allowedActions = new ArrayList();

    SecurityServiceUser user = new SecurityServiceUser( userDetails );

    for ( int actionIdx = 0; actionIdx < actions.length; actionIdx++ ) {
      RTSCapability instanceCapability = RTSCapability.getInstanceCapability( actions[actionIdx], entity, instanceId );
      boolean isCapable = true;
      try {
        isCapable = user.isCapable( instanceCapability );
      } catch(SecurityServiceException e) {
        Log.log(LogTypes.ERROR, e, "rep_rts_sysErr");
        // Unlike the check methods, a security service failure here is thrown as EJBException
        // rather than treated as denial.
        throw new EJBException(e);
      }
      if (isCapable) allowedActions.add( actions[actionIdx] );
    }

    return (allowedActions);
  }

  /**************************************************************************************************
  *  Simple helper method to attach a summary of capabilities to the given node.
  *  @param document the tree document were this element resides
  *  @param element the document element that is used to attach the security element.
  *  @param entity type of tree-label to create capabilities for
  *  @param instanceId instance identifier of the entity to create capabilities for
  *  @param userDetails details of the user attempting to perform this action.
  **************************************************************************************************/
  public void applySecurity( Document document, Element element, RTSEntity entity, String instanceId, UserDetails userDetails )
  {
    /** attach the security into the document.
    <security>
      <action-list>
        <action>create</action>
      </action-list>
    </security>
    */
    Element childElement = document.createElement("security");
    // Placed as the first child so the security block precedes existing children. When there are
    // none, getFirstChild() returns null, and insertBefore with a null reference appends.
    element.insertBefore(childElement, element.getFirstChild());
    applyActionList(document, childElement, entity, instanceId, userDetails);
  }

  /**************************************************************************************************
  *  Simple helper method to attach a summary of capabilities to the document root node.
  *  @param document the tree document were this element resides
  *  @param entity type of tree-label to create capabilities for
  *  @param instanceId instance identifier of the entity to create capabilities for
  *  @param userDetails details of the user attempting to perform this action.
  **************************************************************************************************/
  public void applySecurity( Document document, RTSEntity entity, String instanceId, UserDetails userDetails )
  {
    /** attach the security into the document.
    <security>
      <action-list>
        <action>create</action>
      </action-list>
    </security>
    */
    Element rootLayer = document.getDocumentElement();
    // The document must already have a document element; the security block becomes its first
    // child.
    Element childElement = document.createElement("security");
    rootLayer.insertBefore(childElement, rootLayer.getFirstChild());
    applyActionList(document, childElement, entity, instanceId, userDetails);
  }

  /**************************************************************************************************
  *  A simple helper method used to attach a list of actions using a parent node as a container.
  *  @param document the tree document were this element resides
  *  @param parentElement the document element that is used to attach the action list.
  *  @param entity type of tree-label to create capabilities for
  *  @param instanceId instance identifier of the entity to create capabilities for
  *  @param userDetails details of the user attempting to perform this action.
  **************************************************************************************************/
  private void applyActionList( Document document, Element parentElement, RTSEntity entity, String instanceId, UserDetails userDetails )
  {
    /** attach the action list.
    <action-list>
      <action>create</action>
    </action-list>
    */
    Element actionListElement = document.createElement("action-list");
    // Attached before the actions are looked up, so the security block always holds an
    // action-list, possibly empty.
    parentElement.appendChild(actionListElement);

    List actionList = getAllowedActions(entity, instanceId, userDetails);
    for ( Iterator i = actionList.iterator(); i.hasNext(); ) {
      RTSAction action = (RTSAction)i.next();
      // Each allowed action becomes one action element whose text is its toStringName(), e.g.
      // "create".
      String actionString = action.toStringName();

      Element actionElement = document.createElement("action");
      actionListElement.appendChild(actionElement);
      Text actionText = document.createTextNode(actionString);
      actionElement.appendChild(actionText);
    }
  }


}
