/*
 * Saves a batch of KPI designer edits by recording them as amendments on an amendable KPI
 * superview from the gateway, then applying that superview through the KPI group service.
 * updateKPIsAndGroups runs three passes in a fixed order: KPI creates and deletes per group, then
 * leftover object adds and deletes per group, then group creates, deletes and renames. Renames
 * come last because the earlier passes file their work under each group's old name. The passes
 * share per-group object maps and drop a group's entries once it is handled. A superview conflict
 * that does not overlap the user's edits triggers a full rerun against a new superview; an
 * overlapping one raises ConflictingUpdateException.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.general.Timing;
import com.renlalio.metrica.metalayer.core.AmendableKpiGroup;
import com.renlalio.metrica.metalayer.core.AmendableKpiSuperView;
import com.renlalio.metrica.metalayer.core.BaseObject;
import com.renlalio.metrica.metalayer.core.KpiGroup;
import com.renlalio.metrica.metalayer.core.KpiGroupAmendmentException;
import com.renlalio.metrica.metalayer.core.KpiGroupCore;
import com.renlalio.metrica.metalayer.core.KpiSuperViewAmendmentException;
import com.renlalio.metrica.metalayer.core.KpiSuperViewComparison;
import com.renlalio.metrica.metalayer.core.MetaAttributeTypeList;
import com.renlalio.metrica.metalayer.core.MetaLayerTree;
import com.renlalio.metrica.metalayer.core.MetaLayerTreeRedefining;
import com.renlalio.metrica.metalayer.core.Metaattribute;
import com.renlalio.metrica.metalayer.core.MetaattributeComponent;
import com.renlalio.metrica.metalayer.core.Metacontext;
import com.renlalio.metrica.metalayer.core.MetacontextSpace;
import com.renlalio.metrica.metalayer.core.Metaobject;
import com.renlalio.metrica.metalayer.core.MetaobjectAmendments;
import com.renlalio.metrica.metalayer.core.MetaobjectAmendmentsFactory;
import com.renlalio.metrica.metalayer.core.MetaobjectAmendmentsImpl;
import com.renlalio.metrica.metalayer.core.NewKpiGroup;
import com.renlalio.metrica.metalayer.core.Subobject;
import com.renlalio.metrica.metalayer.core.ejb.autogen.AutogenService;
import com.renlalio.metrica.metalayer.core.ejb.autogen.AutogenUtils;
import com.renlalio.metrica.metalayer.core.ejb.metaobject.KpiGroupFactory;
import com.renlalio.metrica.metalayer.core.ejb.metaobject.KpiGroupService;
import com.renlalio.metrica.metalayer.core.ejb.metaobject.MetaObjectService;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorCommonConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIPropertyObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContext;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.TimeAggregationObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.TimeAggregationPropertyObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ConflictingUpdateException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.IncompatibleMetaContextListDefinitionException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.InvalidFormulaException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.KPIEditorServiceLog;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.util.ComparisonResult;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.util.KPIEditorServiceUtils;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.util.PerformanceLogger;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.UserDetailsInterface;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import javax.ejb.FinderException;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A holder of static methods only, reachable from its own package. All per-save state travels in
 * method arguments, except the two timing counters and the class object used as a lock by
 * applyAmendments.
 */
class SaveKpiService {
  /**
   * Milliseconds spent validating formulae in addMetaattributeComponentsToTree. It is static, so
   * there is one counter for the class rather than one per call. It is zeroed at the start of
   * every updateKPIsAndGroups, including a nested rerun started from
   * processKpiSuperViewAmendmentException, and written to the debug log at the end of that call
   * and again in applyAmendments when invalid formulae are reported.
   */
  private static long timeSpentInValidateComponent = 0;
  /**
   * Class-wide counter zeroed at the start of each save and written to the debug log beside the
   * validation total when the save finishes.
   */
  private static long timeSpentInMCLProcessing = 0;
  
  /**
   * The private constructor stops instances from being made; callers use the static methods.
   */
  private SaveKpiService(){}
  
  /**
   * Entry point for one save and also the target of a rerun after a non-overlapping superview
   * conflict. Any list or map may be null or empty. kpisToUpdate holds KPINodeInfo items,
   * objectsToAdd and objectsToDelete hold KPIEditorMetaobject items, the group lists hold names,
   * and kpiGroupsToRename maps old name to new name. The caller's kpisToDelete and objectsToAdd
   * lists can be shortened during the save by deleteKPI and tidyObjectList, so they must be
   * mutable. A later rerun then sees those shorter lists.
   */
  public static void updateKPIsAndGroups(List kpiGroupsToCreate, 
                                         List kpiGroupsToDelete, 
                                         Map kpiGroupsToRename, 
                                         List kpisToUpdate, 
                                         List kpisToDelete,
                                         List objectsToAdd,
                                         List objectsToDelete,
                                         UserDetailsInterface userDetailsInterface, 
                                         ExternalInterfaceGateway gateway)
                                         throws MetaLayerAccessException, 
                                                ObjectNotFoundException,
                                                IncompatibleMetaContextListDefinitionException,
                                                MetricaAccessException,
                                                InvalidFormulaException,
                                                ConflictingUpdateException,
                                                OperationCancelledException
  {
    // Reset the time spent in the validation methods
    timeSpentInValidateComponent = 0;
    timeSpentInMCLProcessing = 0;
    
    // The outer timer spans the whole save, and timing2 to timing6 each cover one phase. Each
    // timer reports only when finished() is reached, so a phase that throws leaves its own timer
    // and the outer timer unreported.
    Timing timing = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.updateKPIsAndGroups");
    Timing timing2 = new Timing(PerformanceLogger.LOGGER, "KPI Designer Save: Set up");
    // kpiGroupChanged is derived only from the other three flags just before the apply step.
    // kpiGroupsRenamed takes updateKPIGroups' result, which is true for any create, delete or
    // rename, not only renames.
    boolean kpiGroupChanged = false;
    boolean kpiChanged = false;
    boolean kpiGroupsRenamed = false;
    boolean objectsAdded = false;
    // These labels start the seven debug lines. Each loop below appends one entry per item, or "
    // none" when the input is null or empty. For example, updates for KPIs Drops and Calls give
    // the first label followed by " Drops Calls".
    String KPIS_TO_UPDATE = "********KPIs to create or update:";
    String KPIS_TO_DELETE = "********KPIs to delete:";
    String OBJECTS_TO_ADD = "********Objects to add:";
    String OBJECTS_TO_DELETE = "********Objects to delete:";
    String KPI_GROUPS_TO_ADD = "********KPI groups to add:";
    String KPI_GROUPS_TO_DELETE = "********KPI groups to delete:";
    String KPI_GROUPS_TO_RENAME = "********KPI groups to rename:";
    
    // Each item is cast to KPINodeInfo, so any other element type fails here with
    // ClassCastException before anything is built.
    if (kpisToUpdate != null && !kpisToUpdate.isEmpty())
    {
      for (Iterator i=kpisToUpdate.iterator(); i.hasNext(); )
      {
        KPINodeInfo kpiNodeInfo = (KPINodeInfo)i.next();
        KPIS_TO_UPDATE = new StringBuffer(KPIS_TO_UPDATE).append(" ").append(kpiNodeInfo.getName()).toString();
      }
    }
    else
    {
      KPIS_TO_UPDATE = new StringBuffer(KPIS_TO_UPDATE).append(" none").toString();
    }

    if (kpisToDelete != null && !kpisToDelete.isEmpty())
    {
      for (Iterator i=kpisToDelete.iterator(); i.hasNext(); )
      {
        // Items to delete are cast to KPINodeInfo here, but sortKPIsByOldGroup and deleteKPI cast
        // the same items to GenericNodeInfo, so each element has to pass both casts.
        KPINodeInfo kpiNodeInfo = (KPINodeInfo)i.next();
        KPIS_TO_DELETE = new StringBuffer(KPIS_TO_DELETE).append(" ").append(kpiNodeInfo.getName()).toString();
      }
    }
    else
    {
      KPIS_TO_DELETE = new StringBuffer(KPIS_TO_DELETE).append(" none").toString();
    }
    
    if (objectsToAdd != null && !objectsToAdd.isEmpty())
    {
      for (Iterator i=objectsToAdd.iterator(); i.hasNext(); )
      {
        KPIEditorMetaobject object = (KPIEditorMetaobject)i.next();
        // An added object is listed as its current group path, a dot, then its parent object path.
        // For example, group Net and object Cell.Site give Net.Cell.Site. Deletions below use the
        // parent group path instead, which is the group the object is leaving.
        OBJECTS_TO_ADD = new StringBuffer(OBJECTS_TO_ADD).append(" ").append(object.getCurrentGroupPath()).append(".").append(object.getParentObjectPath()).toString();
      }
    }
    else
    {
      OBJECTS_TO_ADD = new StringBuffer(OBJECTS_TO_ADD).append(" none").toString();
    }

    if (objectsToDelete != null && !objectsToDelete.isEmpty())
    {
      for (Iterator i=objectsToDelete.iterator(); i.hasNext(); )
      {
        KPIEditorMetaobject object = (KPIEditorMetaobject)i.next();
        OBJECTS_TO_DELETE = new StringBuffer(OBJECTS_TO_DELETE).append(" ").append(object.getParentGroupPath()).append(".").append(object.getParentObjectPath()).toString();
      }
    }
    else
    {
      OBJECTS_TO_DELETE = new StringBuffer(OBJECTS_TO_DELETE).append(" none").toString();
    }
    
    if (kpiGroupsToCreate != null && !kpiGroupsToCreate.isEmpty())
    {
      for (Iterator i=kpiGroupsToCreate.iterator(); i.hasNext(); )
      {
        // Groups to create and delete are plain group-name strings, not node objects.
        String kpiGroupName = (String)i.next();
        KPI_GROUPS_TO_ADD = new StringBuffer(KPI_GROUPS_TO_ADD).append(" ").append(kpiGroupName).toString();
      }
    }
    else
    {
      KPI_GROUPS_TO_ADD = new StringBuffer(KPI_GROUPS_TO_ADD).append(" none").toString();
    }
    
    if (kpiGroupsToDelete != null && !kpiGroupsToDelete.isEmpty())
    {
      for (Iterator i=kpiGroupsToDelete.iterator(); i.hasNext(); )
      {
        String kpiGroupName = (String)i.next();
        KPI_GROUPS_TO_DELETE = new StringBuffer(KPI_GROUPS_TO_DELETE).append(" ").append(kpiGroupName).toString();
      }
    }
    else
    {
      KPI_GROUPS_TO_DELETE = new StringBuffer(KPI_GROUPS_TO_DELETE).append(" none").toString();
    }
    
    
    if (kpiGroupsToRename != null && !kpiGroupsToRename.isEmpty())
    {
      Set renameInfoSet = kpiGroupsToRename.entrySet();
      
      for (Iterator i=renameInfoSet.iterator(); i.hasNext(); )
      {
        // Each rename entry maps old name (key) to new name (value). Sales renamed to Revenue adds
        // " Sales to Revenue;" to the line.
        Map.Entry renameInfoEntry = (Map.Entry)i.next();
        String oldName = (String)renameInfoEntry.getKey();
        String newName = (String)renameInfoEntry.getValue();
        KPI_GROUPS_TO_RENAME = new StringBuffer(KPI_GROUPS_TO_RENAME).append(" ").append(oldName).append(" to ").append(newName).append(";").toString();
      }
    }
    else
    {
      KPI_GROUPS_TO_RENAME = new StringBuffer(KPI_GROUPS_TO_RENAME).append(" none").toString();
    }
    
    KPIEditorServiceLog.logDebugMessage(KPIS_TO_UPDATE);
    KPIEditorServiceLog.logDebugMessage(KPIS_TO_DELETE);
    KPIEditorServiceLog.logDebugMessage(OBJECTS_TO_ADD);
    KPIEditorServiceLog.logDebugMessage(OBJECTS_TO_DELETE);
    KPIEditorServiceLog.logDebugMessage(KPI_GROUPS_TO_ADD);
    KPIEditorServiceLog.logDebugMessage(KPI_GROUPS_TO_DELETE);
    KPIEditorServiceLog.logDebugMessage(KPI_GROUPS_TO_RENAME);
    
    //Sort the incoming object collections into HashMaps of Lists keyed by KPI group name
   Map objectsToAddMapByNewGroupName      = sortObjectsByNewGroup(objectsToAdd, kpiGroupsToRename);
   // The add map is keyed by the group an object ends up in, translated back to the pre-rename
   // name. The delete map is keyed by the group the object is leaving. updateKPIs removes entries
   // from both maps for the groups it handles, and updateObjects then processes only what is left,
   // so the same HashMaps are passed to both.
   Map objectsToDeleteMapByExistingGroupName = sortObjectsByOldGroup(objectsToDelete);
    
    // Cancellation check between phases. At this point nothing has been sent to the KPI group
    // service; the superview is applied only in applyAmendments.
    gateway.checkForCancel(userDetailsInterface);
    
    timing2.finished();
    //update the KPIs
    Timing timing3 = new Timing(PerformanceLogger.LOGGER, "KPI Designer Save: Update KPIs");
    // The return value also signals whether KPIs were touched. It is null when no group had KPI
    // creates or deletes, an empty string when some did and every formula validated, and otherwise
    // the concatenated invalid-formula text. InvalidFormulaException from individual KPIs is
    // absorbed into that text rather than thrown here, so the other KPIs still reach the
    // superview.
    String validationFormulaSpecifyingErrorMessage = updateKPIs(kpisToUpdate, kpisToDelete, 
                                                                kpiGroupsToCreate,
                                                                kpiGroupsToDelete,
                                                                kpiGroupsToRename,
                                                                objectsToAddMapByNewGroupName,
                                                                objectsToDeleteMapByExistingGroupName,
                                                                objectsToAdd,userDetailsInterface, gateway);
    
    //if the error message is not null then a change has occurred
    if (validationFormulaSpecifyingErrorMessage != null)
    {
      kpiChanged = true;
    }

    gateway.checkForCancel(userDetailsInterface);
    timing3.finished();
    // updateObjects must run after updateKPIs: it handles only the object map entries that
    // updateKPIs did not already consume for the groups it touched. Running it first would add
    // those objects twice.
    Timing timing4 = new Timing(PerformanceLogger.LOGGER, "KPI Designer Save: Update Kpi Objects");
    //update the Objects
    objectsAdded = updateObjects(objectsToAddMapByNewGroupName, 
                            objectsToDeleteMapByExistingGroupName, 
                            kpiGroupsToCreate, 
                            kpiGroupsToDelete,
                            kpiGroupsToRename,
                            userDetailsInterface, gateway);
    
    timing4.finished();
    // Group operations run after KPI and object work because that work addresses groups by their
    // old names. updateKPIGroups also skips creating groups that already received amendments as
    // NewKpiGroup objects in the earlier passes.
    Timing timing5 = new Timing(PerformanceLogger.LOGGER, "KPI Designer Save: Update Kpi Groups");
    //update the Groups    
    kpiGroupsRenamed = updateKPIGroups(kpiGroupsToCreate, kpiGroupsToDelete, kpiGroupsToRename, userDetailsInterface, gateway);
    
    
    gateway.checkForCancel(userDetailsInterface);
    
    timing5.finished();
    Timing timing6 = new Timing(PerformanceLogger.LOGGER, "KPI Designer Save: Commit changes");
    //apply the changes to the superview
    if (kpiChanged || kpiGroupsRenamed || objectsAdded)
    {
      kpiGroupChanged = true;
    }
    
    // The superview is applied only if some pass reported a change. For example, with every input
    // null, updateKPIs returns null and the other two passes return false, so nothing is applied
    // and no InvalidFormulaException can arise.
    if (kpiGroupChanged)
    {
      // All original inputs are passed on so that, after a non-overlapping conflict,
      // processKpiSuperViewAmendmentException can replay the entire save against a fresh
      // superview.
      applyAmendments(validationFormulaSpecifyingErrorMessage, kpiGroupsToCreate, kpiGroupsToDelete,kpiGroupsToRename, kpisToUpdate, kpisToDelete, objectsToAdd, objectsToDelete, userDetailsInterface, gateway);
    }
    
    gateway.checkForCancel(userDetailsInterface);
    timing6.finished();
    timing.finished();
    // If a rerun happened inside applyAmendments, the nested call has already reset these counters
    // and logged its own totals, so these lines show only the time spent after that reset.
    KPIEditorServiceLog.logDebugMessage("KPI Designer Save: Total time spent processing metacontext lists and references: "+timeSpentInMCLProcessing +"ms");
    KPIEditorServiceLog.logDebugMessage("KPI Designer Save: Total time spent validating components: "+timeSpentInValidateComponent +"ms");
    
  }

  /**
   * Debug helper that writes a node and all its descendants to standard output in pre-order, using
   * each node's toString. Each level is indented two spaces more than its parent: the root at the
   * given indent, its children at indent plus two spaces, grandchildren at indent plus four.
   */
  public static void printTree(DefaultMutableTreeNode rootNode, String indent)
  {
    String INDENT = "  ";
    System.out.println(new StringBuffer(indent).append(rootNode).toString());
    String newIndent = new StringBuffer(indent).append(INDENT).toString();

    for (Enumeration e = rootNode.children(); e.hasMoreElements(); )
    {
      printTree((DefaultMutableTreeNode)e.nextElement(), newIndent);
    }
    
  }
  
  /**
   * Looks up a metaobject by name directly in the metaobject service, without consulting any KPI
   * group. Service errors are rethrown with the original as cause: MetricaBusinessException
   * becomes ObjectNotFoundException and RemoteException becomes MetaLayerAccessException.
   */
  static Metaobject getMetaobject(String metaobjectName, MetaObjectService mos)
                  throws ObjectNotFoundException,
                         MetaLayerAccessException
  {
    KPIEditorServiceLog.logInfoMessage(
                         new StringBuffer("Getting metaobject ")
                         .append(metaobjectName).toString());
    Metaobject metaobject = null;

    try
    {
      metaobject = mos.getMetaObject(metaobjectName);
    }
    catch (MetricaBusinessException mbe)
    {
      throw new ObjectNotFoundException(
                  new StringBuffer("Can't find metaobject ")
                  .append(metaobjectName)
                  .toString(), mbe);
    }
    catch (RemoteException re)
    {
      throw new MetaLayerAccessException(
                  new StringBuffer("Remote exception retrieving metaobject ")
                  .append(metaobjectName)
                  .append(" from metalayer")
                  .toString(), re);
    }
    
    // A null result is not an error here: it is only logged and returned, so callers must cope
    // with null themselves.
    if (metaobject == null)
    {
      KPIEditorServiceLog.logWarningMessage(
                         new StringBuffer("Can't find metaobject called ")
                         .append(metaobjectName)
                         .toString());
      return metaobject;
    }

    KPIEditorServiceLog.logInfoMessage(
                         new StringBuffer("Got metaobject ")
                         .append(metaobjectName)
                         .toString());
    
    return metaobject;
  }

  /**
   * Decides whether a component is a base component by scanning its property keys for the name
   * given by TimeAggregationObject.getBaseComponentPropertyName(). The scan stops at the first
   * match. Any exception during the scan, such as a null key reaching toString, is logged as a
   * warning and false is returned, because a match would already have ended the loop.
   */
  private static boolean isMACOfBaseComponentType(MetaattributeComponent mac)
  {
    boolean isMACOfBaseComponentType = false;
    
    Iterator iter = mac.getPropertiesMap().keySet().iterator();

    try
    {
      while (iter.hasNext())
      {
        Object obj = iter.next();

        if (TimeAggregationObject.getBaseComponentPropertyName().equals(obj.toString()))
        {
          isMACOfBaseComponentType = true;
          break;
        }
      }
    }  
    catch (Exception e)
    {
      KPIEditorServiceLog.logWarningMessage(e.toString());
    }
    
    return isMACOfBaseComponentType;
  }
  
  /**
   * Two-stage lookup: first ask the KPI group itself, then fall back to the metaobject service.
   * Errors from the group are logged and swallowed so that the fallback gets its chance. Errors
   * from the service are rethrown as ObjectNotFoundException or MetaLayerAccessException. Only
   * when both stages yield null does the method return null, after a warning.
   */
  private static Metaobject getMetaobject(KpiGroupCore kpiGroup, String metaobjectName, 
                                            MetaObjectService mos)
                  throws ObjectNotFoundException,
                         MetaLayerAccessException
  {
    KPIEditorServiceLog.logInfoMessage(
                         new StringBuffer("Getting metaobject ")
                         .append(metaobjectName)
                         .append(" in KPI group ")
                         .append(kpiGroup.getKpiGroupName())
                         .toString());
    Timing timing = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.getMetaobject");
    Metaobject metaobject = null;
    String message = new StringBuffer(" from kpiGroup ")
                         .append(kpiGroup.getKpiGroupName())
                         .toString();

    // Only a stored KpiGroup can be asked for its metaobjects. Any other KpiGroupCore, such as a
    // NewKpiGroup from createGroup, goes straight to the service.
    if (kpiGroup != null && kpiGroup instanceof KpiGroup)
    {
      try
      {
        metaobject = ((KpiGroup)kpiGroup).getMetaObject(metaobjectName);
      }
      //Catch and log RemoteExceptions from getMetaObject() on the KGS-sourced KpiGroup here
      catch (RemoteException re)
      {
        KPIEditorServiceLog.logInfoMessage(new StringBuffer("RemoteException getting metaobject ")
                          .append(metaobjectName)
                          .append(message)
                          .append("; will try via metaobject service")
                          .toString());
      }
      //Catch and log MetricaBusinessExceptions from getMetaObject() on the KGS-sourced KpiGroup here
      catch (MetricaBusinessException mbe)
      {
        KPIEditorServiceLog.logInfoMessage(
                    new StringBuffer("MetricaBusinessException getting metaobject ")
                    .append(metaobjectName)
                    .append(message)
                    .append("; will try via metaobject service")
                    .toString());
      }
    }
    
    //If we got an exception (or a null) from the KGS-sourced KPI Group then 
    //we need to go and get our metaobject from the metaobject service.
    if (metaobject == null)
    {
      // The message is switched so that the success log names the source actually used, for
      // example "Got metaobject Cell from metaobject service; ...".
      message = new StringBuffer(" from metaobject service").toString(); 

      try
      {
        metaobject = mos.getMetaObject(metaobjectName);
      }
      catch (MetricaBusinessException mbe)
      {
        throw new ObjectNotFoundException(
                    new StringBuffer("Can't find metaobject ")
                    .append(metaobjectName)
                    .toString(), mbe);
      }
      catch (RemoteException re)
      {
        throw new MetaLayerAccessException(
                    new StringBuffer("Remote exception retrieving metaobject ")
                    .append(metaobjectName)
                    .append(" from metalayer")
                    .toString(), re);
      }
    }

    if (metaobject == null)
    {
      KPIEditorServiceLog.logWarningMessage(
                         new StringBuffer("Can't find metaobject called ")
                         .append(metaobjectName)
                         .append(" in KPI group ")
                         .append(kpiGroup.getKpiGroupName())
                         .append(" or directly from the metaobject service")
                         .toString());
    }
    else
    {
      // The object id and hashCode are included so the log shows which instance was handed back,
      // whether from the group or from the service.
      KPIEditorServiceLog.logInfoMessage(
                           new StringBuffer("Got metaobject ")
                           .append(metaobjectName)
                           .append(message)
                           .append("; metaobject is ")
                           .append(metaobject.toString())
                           .append(" with id ")
                           .append(metaobject.getObjectId())
                           .append(" and hash code ")
                           .append(metaobject.hashCode())
                           .toString());
    }

    timing.finished();
    return metaobject;
  }

  /**
   * Same two-stage lookup as getMetaobject, for a subobject named by its full dotted path such as
   * Cell.Site, which is how addObjectsRecursively calls it. A null result after both stages is
   * logged and returned.
   */
  private static Subobject getSubobject(KpiGroupCore kpiGroup, 
                                           MetaObjectService mos,
                                           String subobjectName)
                  throws ObjectNotFoundException,
                         MetaLayerAccessException
  {
    KPIEditorServiceLog.logInfoMessage(
                         new StringBuffer("Getting subobject ")
                         .append(subobjectName)
                         .toString());
    Subobject subobject = null;

    // NewKpiGroup and other non-KpiGroup cores skip straight to the service lookup.
    if (kpiGroup != null && kpiGroup instanceof KpiGroup)
    {
      KPIEditorServiceLog.logInfoMessage(
                         new StringBuffer("Getting subobject ")
                         .append(subobjectName)
                         .append(" in KPI group ")
                         .append(kpiGroup.getKpiGroupName())
                         .toString());

      try
      {
        subobject = ((KpiGroup)kpiGroup).getSubObject(subobjectName);
        
      }
      //Catch and log RemoteExceptions from getSubObject() on the KGS-sourced KpiGroup here
      catch (RemoteException re)
      {
        KPIEditorServiceLog.logInfoMessage(new StringBuffer("RemoteException getting subobject ")
                          .append(subobjectName)
                          .append(" from kpiGroup ")
                          .append(kpiGroup.getKpiGroupName())
                          .append("; will try via metaobject service")
                          .toString());
      }
      //Catch and log MetricaBusinessExceptions from getSubObject() on the KGS-sourced KpiGroup here
      catch (MetricaBusinessException mbe)
      {
        KPIEditorServiceLog.logInfoMessage(new StringBuffer("MetricaBusinessException getting subobject ")
                    .append(subobjectName)
                    .append(" from kpiGroup ")
                    .append(kpiGroup.getKpiGroupName())
                    .append("; will try via metaobject service")
                    .toString());
      }
    }
    
    //If we got an exception (or a null) from the KGS-sourced KPI Group then 
    //we need to go and get our subobject from the metaobject service.
    if (subobject == null)
    {
      // The fallback is used after an exception or a null from the group. Its failures are final
      // and are rethrown with the cause attached.
      try
      {
        subobject = mos.getSubObject(subobjectName);
      }
      catch (MetricaBusinessException mbe)
      {
        throw new ObjectNotFoundException(
                    new StringBuffer("Can't find subobject ")
                    .append(subobjectName)
                    .toString(), mbe);
      }
      catch (RemoteException re)
      {
        throw new MetaLayerAccessException(
                    new StringBuffer("Remote exception retrieving subobject ")
                    .append(subobjectName)
                    .append(" from metalayer")
                    .toString(), re);
      } 
    }

    if (subobject == null)
    {
      KPIEditorServiceLog.logWarningMessage(
                         new StringBuffer("Can't find subobject called ")
                         .append(subobjectName)
                         .toString());
      return subobject;
    }
    
    KPIEditorServiceLog.logInfoMessage(
                         new StringBuffer("Got subobject ")
                         .append(subobjectName)
                         .toString());
    
    return subobject;
  }

  /**
   * Resolves the objects queued for deletion from this group into metaobjects, using the two-stage
   * getMetaobject on each item's parent object path. The map is keyed by exact group-name strings,
   * so the key must match getKpiGroupName() including case. The result is always a new list, and
   * it is empty when the group has no entry.
   */
  private static Collection getObjectsToDeleteForGroup(KpiGroupCore kpiGroup,
                                                           Map objectsToDeleteMapByExistingGroupName,
                                                           MetaObjectService mos, boolean remove)
                  throws ObjectNotFoundException,
                         MetaLayerAccessException
  {
    Timing timing = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.getObjectsToDeleteForGroup");
    Collection objectsToDeleteForGroup = new LinkedList();

    if (objectsToDeleteMapByExistingGroupName.containsKey(kpiGroup.getKpiGroupName()))
    {
      // The sort helpers store LinkedList values, which is what makes this cast hold.
      LinkedList objectsToDelete = (LinkedList)objectsToDeleteMapByExistingGroupName.get(kpiGroup.getKpiGroupName());
      
      if (objectsToDelete != null && !objectsToDelete.isEmpty())
      {
        Iterator iter = objectsToDelete.iterator();

        while (iter.hasNext())
        {
          KPIEditorMetaobject mo = (KPIEditorMetaobject) iter.next();
          objectsToDeleteForGroup.add(getMetaobject(kpiGroup, mo.getParentObjectPath(), mos));
        }
      }

      // Removing the entry marks the group's object deletions as handled, so a later pass will not
      // resolve and delete them again. Callers that are iterating over this same map's keys must
      // pass false.
      if (remove)
      {
        objectsToDeleteMapByExistingGroupName.remove(kpiGroup.getKpiGroupName());
      }
    }
    
    timing.finished();
    return objectsToDeleteForGroup;
  }

  /**
   * Returns the group to attach amendments to. A name listed for creation yields a fresh
   * NewKpiGroup from createGroup, unless createGroup declines. Otherwise the latest stored
   * KpiGroup comes from the KPI group service. For example, if Sales is in the add list but an
   * undeleted Sales group already exists, createGroup returns null and the stored Sales group is
   * fetched instead.
   */
  private static KpiGroupCore getKPIGroup(String kpiGroupName, 
                                            List kpiGroupsToAdd,
                                            List kpiGroupsToDelete,
                                            Map kpiGroupsToRename,
                                            AmendableKpiSuperView amendableKpiSuperView,
                                            UserDetailsInterface userDetailsInterface, 
                                            ExternalInterfaceGateway gateway) 
                  throws MetaLayerAccessException,
                         MetricaAccessException
  {
    KpiGroupCore kpiGroup = null;
    Timing timing = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.getKPIGroup");
    
    if (KPIEditorServiceUtils.listContains(kpiGroupsToAdd, kpiGroupName))
    {
      //If we are trying to add an existing KpiGroup then we just have to return that, rather than
      //try and create a new empty one.
      
      kpiGroup = createGroup(kpiGroupName, userDetailsInterface, amendableKpiSuperView, false, 
                             kpiGroupsToDelete);
    }
    
    // Reached for names not being created, and for creations that createGroup declined because the
    // group already exists or is also being deleted.
    if (kpiGroup == null)
    {
      try
      {
        KpiGroupService kpiGroupService = gateway.getKpiGroupService();
        kpiGroup = kpiGroupService.getLatestKpiGroup(kpiGroupName);
      }
      catch (RemoteException re)
      {
        throw new MetaLayerAccessException(
               new StringBuffer("Remote exception getting KPI group ")
               .append(kpiGroupName)
               .append(" from metalayer")
               .toString(), re);
      }
      
      KPIEditorServiceLog.logInfoMessage(
                           new StringBuffer("Got KpiGroup '")
                           .append(kpiGroupName)
                           .append("' for create or update of KPI(s) or object(s)")
                           .toString());
    }
    
    timing.finished();
    return kpiGroup;
  }
  
  /**
   * Each group gets its own empty amendments object from the factory. Callers fill in inserts and
   * deletions and then register it with addAmendmentsToSuperview.
   */
  private static MetaobjectAmendments getEmptyMetaobjectAmendmentsObject()
  {
    KPIEditorServiceLog.logInfoMessage("Constructing a new MetaobjectAmendments object");
    Timing timing = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.getEmptyMetaobjectAmendmentsObject");
    
    MetaobjectAmendmentsFactory metaobjectAmendmentsFactory = MetaobjectAmendmentsFactory.getFactory();
    MetaobjectAmendments metaobjectAmendments = metaobjectAmendmentsFactory.getEmptyMetaobjectAmendments();
    
    KPIEditorServiceLog.logInfoMessage("Constructed MetaobjectAmendments object");
    
    timing.finished();
    return metaobjectAmendments;
  }

  /**
   * Builds a new tree whose root node holds a BaseObject described as KPIDesigner. Metaobject,
   * subobject, attribute and component nodes are added beneath it. Every call returns a separate
   * tree, so inserts and deletions, and different groups, never share one.
   */
  private static MetaLayerTree getEmptyMetalayerTree()
  {
    KPIEditorServiceLog.logInfoMessage("Constructing a new MetaLayerTree object for the new KPIs");
    Timing timing = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.getEmptyMetalayerTree");
    
    BaseObject baseObject = new BaseObject();
    baseObject.setObjectDesc("KPIDesigner");
    DefaultMutableTreeNode rootTreeNode = new DefaultMutableTreeNode(baseObject);
    MetaLayerTree metaLayerTree = new MetaLayerTreeRedefining(rootTreeNode);
    
    KPIEditorServiceLog.logInfoMessage("Constructed MetaLayerTree object");
    
    timing.finished();
    return metaLayerTree;
  }
  
  /**
   * Handles KPI creates and deletes in two loops. The first loop covers each group with KPIs to
   * create or update, and also that group's KPI deletions and queued objects. The second covers
   * groups that only lose KPIs. For each group it fills one MetaobjectAmendments with an insert
   * tree, an optional metacontext space and a deletion tree, then registers it on the superview.
   * Checked exceptions other than InvalidFormulaException abort the whole save before anything is
   * applied.
   */
  private static String updateKPIs(List kpisToUpdate, 
                                   List kpisToDelete, 
                                   List kpiGroupsToCreate, 
                                   List kpiGroupsToDelete, 
                                   Map kpiGroupsToRename,
                                   Map objectsToAddMapByNewGroupName,
                                   Map objectsToDeleteMapByExistingGroupName,
                                   List objectsToAdd,
                                   UserDetailsInterface userDetailsInterface,
                                   ExternalInterfaceGateway gateway)
                  throws MetaLayerAccessException, 
                         ObjectNotFoundException,
                         IncompatibleMetaContextListDefinitionException,
                         InvalidFormulaException,
                         MetricaAccessException,
                         OperationCancelledException
  {
    KPIEditorServiceLog.logMethodStart("updateKPIs");
    boolean kpiGroupChanged = false;
    boolean kpiGroupsRenamed = false;
    // Starts empty so that error texts can be appended. It is returned only if some group was
    // processed, which lets the caller tell "nothing touched" (null) from "touched, all valid"
    // ("").
    String messageAboutInvalidFormulae = "";

    KPIEditorServiceLog.logInfoMessage("Getting KpiGroupService to update KPIs");

    KpiGroupService kpiGroupService = gateway.getKpiGroupService();

    KPIEditorServiceLog.logInfoMessage("Got KpiGroupService to update KPIs");

    KPIEditorServiceLog.logInfoMessage("Getting AmendableKpiSuperView to update KPIs");

    // Every group's amendments below are registered on the superview obtained here.
    AmendableKpiSuperView amendableKpiSuperView = gateway.getAmendableKpiSuperView(userDetailsInterface);

    KPIEditorServiceLog.logInfoMessage("Got AmendableKpiSuperView to update KPIs");
    
    Map kpisToUpdateMapByNewGroupName = sortKPIsByNewGroup(kpisToUpdate, kpiGroupsToRename);
    

    Map kpisToDeleteMapByExistingGroupName = sortKPIsByOldGroup(kpisToDelete);

    for (Iterator i=kpisToUpdateMapByNewGroupName.keySet().iterator(); i.hasNext(); )
    {
      gateway.checkForCancel(userDetailsInterface);
      
      // Set for each group key before the list is checked. This alone makes the method return a
      // non-null string.
      kpiGroupChanged = true;
      
      String kpiGroupName = (String)i.next();
      
      List kpiNodeInfos = (LinkedList)kpisToUpdateMapByNewGroupName.get(kpiGroupName);
      
      // The sort helpers only create a list when they have an item to add, so a key's list is
      // never empty. This check only guards against a null value.
      if (kpiNodeInfos != null && !kpiNodeInfos.isEmpty())
      {
        //KpiGroup to contain new KPIs
        KpiGroupCore kpiGroupInView = getKPIGroup(kpiGroupName, kpiGroupsToCreate, 
                                          kpiGroupsToDelete, kpiGroupsToRename, amendableKpiSuperView, 
                                          userDetailsInterface, gateway);
  
        //MetaobjectAmendments object for new KPIs
        MetaobjectAmendments metaobjectAmendments = getEmptyMetaobjectAmendmentsObject();
  
        //Metacontext space to hold new metacontexts
        MetacontextSpace metacontextSpace = new MetacontextSpace();
        
        //An empty MetaLayerTree object for new KPIs
        MetaLayerTree metaLayerTree = getEmptyMetalayerTree();
  
        // All KPIs of this group share one insert tree and one metacontext space, so shared parent
        // objects are added to a single tree. A failure from one KPI's formulae is recorded and
        // the loop moves on to the next KPI.
        for (Iterator j=kpiNodeInfos.iterator(); j.hasNext(); )
        {
          KPINodeInfo kpiNodeInfo = (KPINodeInfo)j.next();
          
          try
          {
            //Implicit creation of a Metaattribute for each metaobject encountered in the new KPIs is 
            //in createKPI().
            createKPI(kpiNodeInfo, metaLayerTree, metacontextSpace, 
                      amendableKpiSuperView, userDetailsInterface, kpiGroupInView, objectsToAdd, kpiGroupService, gateway);
          }
          catch (MetaLayerAccessException mlae)
          {
            // Rethrowing unchanged means these three exception types abort the save. Only
            // InvalidFormulaException, caught below, is absorbed.
            throw mlae;
          }
          catch (ObjectNotFoundException onfe)
          {
            throw onfe;
          }
          catch (IncompatibleMetaContextListDefinitionException impe)
          {
            throw impe;
          }
          catch(InvalidFormulaException ife)
          {
            //Cache the exception, so that we are aware that not all updates have worked.
            //At this point we don't abort the operation as other updates may have succeeded,
            //resulting in our wanting to commit at least some of our changes.
            //Concatenate the resulting error message onto any preexisting one. We will
            //return this to the main superview-update logic.
            boolean invalidFormulaExceptionReceivedWhileCreatingKPIs = true;
            String invalidFormulaErrorMessage = ife.getMessage();
            // Messages are joined with no separator. A first error text M1 gives M1, and a second,
            // M2, then gives M1M2. The texts built in addMetaattributeComponentsToTree usually end
            // with a newline, which keeps them readable.
            messageAboutInvalidFormulae = (messageAboutInvalidFormulae == null || messageAboutInvalidFormulae.equals("")) ? invalidFormulaErrorMessage: new StringBuffer(messageAboutInvalidFormulae).append(invalidFormulaErrorMessage).toString();
          }
        }
        
        // Objects queued for this group go into the same insert tree as its KPIs.
        // addObjectsForGroup then removes the group's entry from the add map, so updateObjects
        // will not add these objects again.
        addObjectsForGroup(metaLayerTree, kpiGroupInView, objectsToAddMapByNewGroupName, gateway.getMOService(userDetailsInterface), userDetailsInterface, gateway);
        
        KPIEditorServiceLog.logInfoMessage(
                             new StringBuffer("Finished building new MetaLayerTree for new KPIs in group ")
                             .append(kpiGroupName)
                             .toString());

        // The insert tree is attached only after every KPI and queued object has been added to it.
        metaobjectAmendments.setMetaobjectInserts(metaLayerTree);

        KPIEditorServiceLog.logInfoMessage("Added the new MetaLayerTree to the MetaobjectAmendments object");
  
        // A metacontext space is attached only when at least one metacontext list was registered,
        // which happens only when some KPI produced a component.
        if (!metacontextSpace.getAllMetacontextListReferences().isEmpty())
        {
          KPIEditorServiceLog.logInfoMessage("New metacontext space needs adding");
          metaobjectAmendments.setMetacontextInserts(metacontextSpace);
          KPIEditorServiceLog.logInfoMessage("Added the new metacontext space to the MetaobjectAmendments object");
        }
  
        //Now want to use the kpisToDeleteMapByExistingGroupName as part of creating a new MetalayerTree for deleting KPIs 
        //in this existing group
        
        //First define an empty MetalayerTree and find all the KPIs in the existing KPI group
        //which we want to delete.

        MetaLayerTree mlTree = getEmptyMetalayerTree();
        
        // This group's KPI deletions go into a separate tree, mlTree, not the insert tree. The
        // group's entry is then dropped from the deletion map, so the second loop below does not
        // process it again.
        if (kpisToDeleteMapByExistingGroupName.containsKey(kpiGroupName))
        {
          List kpiNodeInfosToDelete = (LinkedList)kpisToDeleteMapByExistingGroupName.get(kpiGroupName);
          
          if (kpiNodeInfosToDelete != null && !kpiNodeInfosToDelete.isEmpty())
          {
            KPIEditorServiceLog.logInfoMessage(
                                 new StringBuffer("Found KPIs to delete in KPI group ")
                                 .append(kpiGroupName)
                                 .toString());
  
            KPIEditorServiceLog.logInfoMessage("Constructing a new MetaLayerTree object for the KPIs to be deleted");
            
            KPIEditorServiceLog.logInfoMessage("Constructed MetaLayerTree object");
  
            // This iterates the map's own list, built by sortKPIsByOldGroup. deleteKPI may remove
            // items from the caller's kpisToDelete, which is a different list, so this iteration
            // is not disturbed.
            for (Iterator iter = kpiNodeInfosToDelete.iterator(); iter.hasNext();)
            {
              GenericNodeInfo genericNodeInfo = (GenericNodeInfo)iter.next();
              
              try
              {
                deleteKPI(genericNodeInfo, mlTree, amendableKpiSuperView, userDetailsInterface, 
                          kpiGroupInView, kpiGroupService, kpisToDelete, gateway);
              }
              catch (ObjectNotFoundException onfe)
              {
                throw onfe;
              }
              catch (MetaLayerAccessException mlae)
              {
                throw mlae;
              }
            }
          }
            // Safe while iterating, because the loop in progress walks the update map's keys, not
            // this map.
            kpisToDeleteMapByExistingGroupName.remove(kpiGroupName);
        }
        
        //Now work with the MetalayerTree so far obtained to generate the delete commands up to the
        //point at which the delete is ready to run.
        Collection objectsToDeleteForGroup = null;
        
        // Passing true consumes the group's object deletions, so updateObjects will not repeat
        // them.
        objectsToDeleteForGroup = getObjectsToDeleteForGroup(kpiGroupInView, objectsToDeleteMapByExistingGroupName, gateway.getMOService(userDetailsInterface), true);
        
        if (objectsToDeleteForGroup != null && !objectsToDeleteForGroup.isEmpty())
        {
          Iterator iter = objectsToDeleteForGroup.iterator();

          while (iter.hasNext())
          {
            Metaobject mo = (Metaobject) iter.next();
            // For a subobject the path is its parent's description, a dot, then its own. A parent
            // of Cell and a description of Site give Cell.Site, so buildMetaLayerTree creates both
            // levels in the deletion tree.
            String objectPath = mo.getObjectDesc();
            
            if (mo instanceof Subobject)
            {
              Subobject so = (Subobject) mo;
              objectPath = new StringBuffer(so.getParentObjectDesc()).append(".").append(mo.getObjectDesc()).toString();
            }
            
            buildMetaLayerTree(kpiGroupInView, mlTree, objectPath, gateway.getMOService(userDetailsInterface), userDetailsInterface, gateway);
          }
        }
        
          //Now set the finished MetalayerTree onto the MetaobjectAmendments
        if (objectsToDeleteForGroup != null && !objectsToDeleteForGroup.isEmpty())
        {
          // With object deletions present, the two-argument form passes the resolved metaobjects
          // along with the tree. Otherwise only the tree of KPI deletions is set.
          metaobjectAmendments.setMetaobjectDeletions(mlTree, objectsToDeleteForGroup);
        }
        else
        {
          metaobjectAmendments.setMetaobjectDeletions(mlTree);
        }

        //Now want to make the calls to add the MetaobjectAmendments object to the superview.
        addAmendmentsToSuperview(kpiGroupInView, metaobjectAmendments, amendableKpiSuperView);
      }
    }
    
    // Whatever is left in the deletion map belongs to groups that had deletions but no KPI creates
    // or updates, because the first loop removed every group it handled.
    if (!kpisToDeleteMapByExistingGroupName.isEmpty())
    {
      kpiGroupChanged = true;

      for (Iterator i=kpisToDeleteMapByExistingGroupName.keySet().iterator(); i.hasNext(); )
      {
        gateway.checkForCancel(userDetailsInterface);
        
        String kpiGroupName = (String)i.next();
        
        KpiGroupCore kpiGroupInView = null;
        
        try
        {
          // The group is always taken from the service here and not through getKPIGroup, because a
          // group that only loses KPIs must already exist.
          kpiGroupInView = kpiGroupService.getLatestKpiGroup(kpiGroupName);
        }
        catch (RemoteException re)
        {
          throw new MetaLayerAccessException(
                 new StringBuffer("Remote exception getting KPI group '")
                 .append(kpiGroupName)
                 .append("' from metalayer")
                 .toString(), re);
        }
  
        KPIEditorServiceLog.logInfoMessage(
                             new StringBuffer("In updateKPIs: got KpiGroup '")
                             .append(kpiGroupName)
                             .append("' for deletion of KPI(s)")
                             .toString());
  
        //MetaobjectAmendments object for the deletion of KPIs
        MetaobjectAmendments metaobjectAmendments = getEmptyMetaobjectAmendmentsObject();
  
        List kpisToDeleteForKpiGroup = (LinkedList)kpisToDeleteMapByExistingGroupName.get(kpiGroupName);
        
        // Reached with a non-null, non-empty list whenever this loop runs, because the map values
        // come from sortKPIsByOldGroup.
        if (kpisToDeleteForKpiGroup != null && !kpisToDeleteForKpiGroup.isEmpty())
        {
          //An empty MetaLayerTree object for the deleted KPIs
          MetaLayerTree metaLayerTreeForDeletions = getEmptyMetalayerTree();
        
          for (Iterator j=kpisToDeleteForKpiGroup.iterator(); j.hasNext(); )
          {
            GenericNodeInfo genericNodeInfo = (GenericNodeInfo)j.next();
          
            try
            {
              deleteKPI(genericNodeInfo, metaLayerTreeForDeletions, amendableKpiSuperView, 
                        userDetailsInterface, kpiGroupInView, kpiGroupService, kpisToDelete, gateway);
            }
            catch (ObjectNotFoundException onfe)
            {
              throw onfe;
            }
            catch(MetaLayerAccessException mlae)
            {
              throw mlae;
            }
          }
          
          // Objects queued for a deletion-only group get their own insert tree. addObjectsForGroup
          // removes the entry, which keeps updateObjects from adding them again.
          if (objectsToAddMapByNewGroupName.containsKey(kpiGroupName))
          {
            MetaLayerTree metaLayerTree = getEmptyMetalayerTree();

            addObjectsForGroup(metaLayerTree, kpiGroupInView, objectsToAddMapByNewGroupName, gateway.getMOService(userDetailsInterface), userDetailsInterface, gateway);
            
            metaobjectAmendments.setMetaobjectInserts(metaLayerTree);
          }
          
          //Now work with the MetalayerTree so far obtained to generate the delete commands up to the
          //point at which the delete is ready to run.
          Collection objectsToDeleteForGroup = null;
          
          // As in the first loop, true consumes this group's object deletions, which join the same
          // tree as its KPI deletions.
          objectsToDeleteForGroup = getObjectsToDeleteForGroup(kpiGroupInView, objectsToDeleteMapByExistingGroupName, gateway.getMOService(userDetailsInterface), true);
          
          if (objectsToDeleteForGroup != null && !objectsToDeleteForGroup.isEmpty())
          {
            Iterator iter = objectsToDeleteForGroup.iterator();
  
            while (iter.hasNext())
            {
              Metaobject mo = (Metaobject) iter.next();
              String objectPath = mo.getObjectDesc();
              
              if (mo instanceof Subobject)
              {
                Subobject so = (Subobject) mo;
                objectPath = new StringBuffer(so.getParentObjectDesc()).append(".").append(mo.getObjectDesc()).toString();
              }
              
              buildMetaLayerTree(kpiGroupInView, metaLayerTreeForDeletions, objectPath, gateway.getMOService(userDetailsInterface), userDetailsInterface, gateway);
            }
          }
          
          //Now set the finished MetalayerTree onto the MetaobjectAmendments
          if (objectsToDeleteForGroup != null && !objectsToDeleteForGroup.isEmpty())
          {
            // The same choice as in the first loop: the resolved metaobjects are passed only when
            // there are object deletions.
            metaobjectAmendments.setMetaobjectDeletions(metaLayerTreeForDeletions, objectsToDeleteForGroup);
          }
          else
          {
            metaobjectAmendments.setMetaobjectDeletions(metaLayerTreeForDeletions);
          }
        }
        
        //Now want to make the calls to add the MetaobjectAmendments object to the superview.
        addAmendmentsToSuperview(kpiGroupInView, metaobjectAmendments, amendableKpiSuperView);
      }
    }
    
    // A group that was processed yields the accumulated text, which is "" when every formula was
    // valid. No processed group yields null.
    String problemValidationFormulaSpecifyingErrorMessage = null;
    
    if (kpiGroupChanged)
    {
      problemValidationFormulaSpecifyingErrorMessage = messageAboutInvalidFormulae;
    }
    
    KPIEditorServiceLog.logMethodStop("updateKPIs");
    
    return problemValidationFormulaSpecifyingErrorMessage;
  }

  /**
   * Handles object adds and deletes for groups that updateKPIs left untouched. The first phase
   * covers groups receiving objects, together with their deletions. The second covers groups that
   * only lose objects. It returns true as soon as any group had a non-empty list, which makes the
   * caller apply the superview.
   */
  private static boolean updateObjects(Map objectsToAddMapByNewGroupName, 
                                  Map objectsToDeleteMapByExistingGroupName, 
                                  List kpiGroupsToCreate, 
                                  List kpiGroupsToDelete, 
                                  Map kpiGroupsToRename,
                                  UserDetailsInterface userDetailsInterface,
                                  ExternalInterfaceGateway gateway)
                  throws ObjectNotFoundException,
                         MetaLayerAccessException,
                         MetricaAccessException,
                         OperationCancelledException
  {
    KPIEditorServiceLog.logMethodStart("updateObjects");
    Timing timing = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.updateObjects");
    boolean kpiGroupChanged = false;

    AmendableKpiSuperView amendableKpiSuperView = gateway.getAmendableKpiSuperView(userDetailsInterface);
    MetaObjectService mos = gateway.getMOService(userDetailsInterface);
    
    //**Objects to be created (existence checks being performed at the metalayer save end)
    // for addition to KpiGroups for created KPIs
    Timing timing2 = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.updateObjects - creating objects");
    // Only groups still in the map arrive here: updateKPIs removed every group it built trees for.
    if (objectsToAddMapByNewGroupName != null && !objectsToAddMapByNewGroupName.isEmpty())
    {
      for (Iterator i=objectsToAddMapByNewGroupName.keySet().iterator(); i.hasNext(); )
      {
        gateway.checkForCancel(userDetailsInterface);
        
        String newKpiGroupName = (String)i.next();

        // An amendments object and a tree are made for every key but are used only when the group
        // has objects to add.
        List kpiGroupInfosToAdd = (LinkedList)objectsToAddMapByNewGroupName.get(newKpiGroupName);
        MetaobjectAmendments metaobjectAmendments = getEmptyMetaobjectAmendmentsObject();
        MetaLayerTree metaLayerTree = getEmptyMetalayerTree();
        
        //If there are no objects to be added for this KpiGroup then there is nothing much to do here
        if (kpiGroupInfosToAdd != null && !kpiGroupInfosToAdd.isEmpty())
        {
          kpiGroupChanged = true;
          
          // A group being created in this save comes back as a NewKpiGroup, unless it is also
          // being deleted or already exists.
          KpiGroupCore kpiGroupInView = getKPIGroup(newKpiGroupName, kpiGroupsToCreate, 
                                       kpiGroupsToDelete, kpiGroupsToRename, 
                                       amendableKpiSuperView, userDetailsInterface, gateway);
          
          for (Iterator j=kpiGroupInfosToAdd.iterator(); j.hasNext(); )
          {
            KPIEditorMetaobject kpiEditorMetaobjectToAdd = (KPIEditorMetaobject)j.next();
            // For example, Cell.Site places Cell and then Cell.Site in the tree. The dotted path
            // is split by buildMetaLayerTree.
            String objectPath = kpiEditorMetaobjectToAdd.getParentObjectPath();
            
            //** here we will have metaobjects (basically definitions) to add!
            buildMetaLayerTree(kpiGroupInView, metaLayerTree, objectPath, mos, userDetailsInterface, gateway);
            
          }
          
          metaobjectAmendments.setMetaobjectInserts(metaLayerTree);

          //Now look to see if we have any objects to delete as well
          Collection objectsToDeleteForGroup = getObjectsToDeleteForGroup(kpiGroupInView, objectsToDeleteMapByExistingGroupName, gateway.getMOService(userDetailsInterface), true);
          
          // Deletions for the same group are folded into the same amendments object. Passing true
          // removes them from the deletion map, so phase two skips the group. This loop iterates
          // the add map, not the deletion map, so the removal does not interfere with it.
          if (objectsToDeleteForGroup != null && !objectsToDeleteForGroup.isEmpty())
          {
            MetaLayerTree deleteMetaLayerTree = getEmptyMetalayerTree();
            
            Iterator iter = objectsToDeleteForGroup.iterator();

            while (iter.hasNext())
            {
              Metaobject mo = (Metaobject) iter.next();
              String objectPath = mo.getObjectDesc();
              
              if (mo instanceof Subobject)
              {
                Subobject so = (Subobject) mo;
                objectPath = new StringBuffer(so.getParentObjectDesc()).append(".").append(mo.getObjectDesc()).toString();
              }
              
              buildMetaLayerTree(kpiGroupInView, deleteMetaLayerTree, objectPath, mos, userDetailsInterface, gateway);
            }
          
            metaobjectAmendments.setMetaobjectDeletions(deleteMetaLayerTree, objectsToDeleteForGroup);
          }
          
          // Registered per group. Amendments for a group with only adds carry the insert tree and
          // no deletions.
          addAmendmentsToSuperview(kpiGroupInView, metaobjectAmendments, amendableKpiSuperView);
        }
      }
    }
    timing2.finished();
    
    //**Objects to be deleted (existence checks being performed at the metalayer save end) need to be added to a metalayer
    Timing timing3 = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.updateObjects - deleting objects");
    // What remains are groups whose object deletions were not consumed by updateKPIs or by phase
    // one.
    if (objectsToDeleteMapByExistingGroupName != null && !objectsToDeleteMapByExistingGroupName.isEmpty())
    {
      // The cancellation check runs once before this loop, not once per group.
      gateway.checkForCancel(userDetailsInterface);
      
      //We can't throw these objects into a KpiGroup that after this operation has been amended will
      //not exist, so these objects must belong to the original KpiGroup.
      
      for (Iterator i=objectsToDeleteMapByExistingGroupName.keySet().iterator(); i.hasNext(); )
      {        
        String existingKpiGroupName = (String)i.next();

        List kpiGroupInfosToDelete = (LinkedList)objectsToDeleteMapByExistingGroupName.get(existingKpiGroupName);
        MetaobjectAmendments metaobjectAmendments = getEmptyMetaobjectAmendmentsObject();
        
        //If there are no objects to be deleted for this KpiGroup then there is nothing much to do here
        if (kpiGroupInfosToDelete != null && !kpiGroupInfosToDelete.isEmpty())
        {
          kpiGroupChanged = true;
          
          KpiGroup existingKpiGroup = null;

          try
          {
            Timing timing0 = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.updateObjects - deleting objects - getLatestKpiGroup");
            // Deletions always target the stored group as it currently exists, so the group comes
            // from the service and never from createGroup.
            existingKpiGroup = gateway.getKpiGroupService().getLatestKpiGroup(existingKpiGroupName);
            timing0.finished();
          }
          catch (RemoteException re)
          {
            throw new MetaLayerAccessException(
                        new StringBuffer("Remote exception getting KPI group '")
                        .append(existingKpiGroupName)
                        .append("' from metalayer")
                        .toString(), re);
          }
          
          //**here we will have metaobjects (basically definitions) to delete!
          
          Collection objectsToDeleteForGroup = getObjectsToDeleteForGroup(existingKpiGroup, objectsToDeleteMapByExistingGroupName, gateway.getMOService(userDetailsInterface), false);
          
          // false leaves the map unchanged, because the enclosing loop is iterating its keySet.
          // Removing an entry now would make the iterator throw ConcurrentModificationException on
          // its next call.
          if (objectsToDeleteForGroup != null && !objectsToDeleteForGroup.isEmpty())
          {
            MetaLayerTree deleteMetaLayerTree = getEmptyMetalayerTree();
            
            Iterator iter = objectsToDeleteForGroup.iterator();

            while (iter.hasNext())
            {
              Metaobject mo = (Metaobject) iter.next();
              String objectPath = mo.getObjectDesc();
              
              if (mo instanceof Subobject)
              {
                Subobject so = (Subobject) mo;
                objectPath = new StringBuffer(so.getParentObjectDesc()).append(".").append(mo.getObjectDesc()).toString();
              }
              
              buildMetaLayerTree(existingKpiGroup, deleteMetaLayerTree, objectPath, mos, userDetailsInterface, gateway);
            }
          
            metaobjectAmendments.setMetaobjectDeletions(deleteMetaLayerTree, objectsToDeleteForGroup);
          }
          
          // Registered even when no metaobject was resolved, in which case the amendments object
          // stays empty.
          addAmendmentsToSuperview(existingKpiGroup, metaobjectAmendments, amendableKpiSuperView);
        }
        
      }
      
    }
    timing3.finished();
    KPIEditorServiceLog.logMethodStop("updateObjects");
    timing.finished();
    return kpiGroupChanged;
  }

  /**
   * Groups KPIs to create or update into lists keyed by their current group path. A path that
   * appears among the rename map's new names is replaced by the key returned from
   * KPIEditorServiceUtils.getKey, which the log treats as the old name. For example, with Sales
   * renamed to Revenue, a KPI whose current group is Revenue is filed under Sales, because the
   * rename is applied later by updateKPIGroups.
   */
  private static HashMap sortKPIsByNewGroup(List listOfKPIs, Map renameInfoMap)
  {
    HashMap mapOfKPIsBySuperviewGroup = new HashMap();
    
    if (listOfKPIs != null && !listOfKPIs.isEmpty())
    {
      // Use a copy of the collection that we can safely change...
      List clonedListOfKPIs = new LinkedList(listOfKPIs);

      for (Iterator i=clonedListOfKPIs.iterator(); i.hasNext(); )
      {
        KPINodeInfo kpiNodeInfo = (KPINodeInfo)i.next();
        String kpiGroupPath = kpiNodeInfo.getCurrentGroupPath();
        String message = new StringBuffer("KPI group for new KPI ")
                             .append(kpiNodeInfo.getName())
                             .append(" is ")
                             .append(kpiGroupPath)
                             .toString();
        
        // With no renames, or a path that is not a new name, the current path is used unchanged.
        if (renameInfoMap != null && !renameInfoMap.isEmpty() && KPIEditorServiceUtils.listContains(renameInfoMap.values(), kpiGroupPath))
        {
          String oldKpiGroupPath = kpiGroupPath;
          kpiGroupPath = KPIEditorServiceUtils.getKey(renameInfoMap, kpiGroupPath);
          message = new StringBuffer("KPI group for new KPI ")
                        .append(kpiNodeInfo.getName())
                        .append(" is ")
                        .append(oldKpiGroupPath)
                        .append(", renamed from ")
                        .append(kpiGroupPath)
                        .append("; will work with group ")
                        .append(kpiGroupPath)
                        .append(" to perform the addition: the group rename will be performed subsequently")
                        .toString();
        }
        
        KPIEditorServiceLog.logInfoMessage(message);
        
        // Keys are compared exactly, since this is a HashMap, so paths that differ only in case
        // form separate groups.
        if (mapOfKPIsBySuperviewGroup.containsKey(kpiGroupPath))
        {
          List kpiNodeInfos = (LinkedList)mapOfKPIsBySuperviewGroup.get(kpiGroupPath);
          kpiNodeInfos.add(kpiNodeInfo);
        }
        else
        {
          LinkedList kpiNodeInfos = new LinkedList();
          kpiNodeInfos.add(kpiNodeInfo);
          mapOfKPIsBySuperviewGroup.put(kpiGroupPath, kpiNodeInfos);
        }
        
      }
      
    }
    
    return mapOfKPIsBySuperviewGroup;
  }

  /**
   * Groups KPIs to delete by their parent group path, with no rename translation. Each value is a
   * LinkedList of GenericNodeInfo. A null or empty input gives an empty map.
   */
  private static HashMap sortKPIsByOldGroup(List listOfKPIsToDelete)
  {
    HashMap mapOfKPIsBySuperviewGroup = new HashMap();
    
    if (listOfKPIsToDelete != null && !listOfKPIsToDelete.isEmpty())
    {
      // Use a copy of the collection that we can safely change...
      List clonedListOfKPIs = new LinkedList(listOfKPIsToDelete);

      for (Iterator i=clonedListOfKPIs.iterator(); i.hasNext(); )
      {
        GenericNodeInfo genericNodeInfo = (GenericNodeInfo)i.next();
        String kpiGroupName = genericNodeInfo.getParentGroupPath();
        
        if (mapOfKPIsBySuperviewGroup.containsKey(kpiGroupName))
        {
          List genericNodeInfos = (LinkedList)mapOfKPIsBySuperviewGroup.get(kpiGroupName);
          genericNodeInfos.add(genericNodeInfo);
        }
        else
        {
          LinkedList genericNodeInfos = new LinkedList();
          genericNodeInfos.add(genericNodeInfo);
          mapOfKPIsBySuperviewGroup.put(kpiGroupName, genericNodeInfos);
        }
      }
    }
    
    return mapOfKPIsBySuperviewGroup;
  }
  
  /**
   * Same grouping as sortKPIsByNewGroup, but for KPIEditorMetaobject items to add. Objects bound
   * for a renamed group are filed under the old name so they can be added before the rename takes
   * effect.
   */
  private static HashMap sortObjectsByNewGroup(List listOfObjects, Map renameInfoMap)
  {
    HashMap mapOfObjectsBySuperviewGroup = new HashMap();
    
    if (listOfObjects != null && !listOfObjects.isEmpty())
    {
      // Use a copy of the collection that we can safely change...
      List clonedListOfObjects = new LinkedList(listOfObjects);

      for (Iterator i=clonedListOfObjects.iterator(); i.hasNext(); )
      {
        KPIEditorMetaobject kpiNodeInfo = (KPIEditorMetaobject)i.next();
        String kpiGroupPath = kpiNodeInfo.getCurrentGroupPath();
        String message = new StringBuffer("KPI group for new object ")
                       .append(kpiNodeInfo.getName())
                       .append(" is ")
                       .append(kpiGroupPath)
                       .toString();
        
        if (renameInfoMap != null && !renameInfoMap.isEmpty() && KPIEditorServiceUtils.listContains(renameInfoMap.values(), kpiGroupPath))
        {
          String oldKpiGroupPath = kpiGroupPath;
          kpiGroupPath = KPIEditorServiceUtils.getKey(renameInfoMap, kpiGroupPath);
          message = new StringBuffer("KPI group for new KPI ")
                        .append(kpiNodeInfo.getName())
                        .append(" is ")
                        .append(oldKpiGroupPath)
                        .append(", renamed from ")
                        .append(kpiGroupPath)
                        .append("; will work with group ")
                        .append(kpiGroupPath)
                        .append(" to perform the addition: the group rename will be performed subsequently")
                        .toString();
        }
        
        KPIEditorServiceLog.logInfoMessage(message);
        
        if (mapOfObjectsBySuperviewGroup.containsKey(kpiGroupPath))
        {
          List kpiNodeInfos = (LinkedList)mapOfObjectsBySuperviewGroup.get(kpiGroupPath);
          kpiNodeInfos.add(kpiNodeInfo);
        }
        else
        {
          LinkedList kpiNodeInfos = new LinkedList();
          kpiNodeInfos.add(kpiNodeInfo);
          mapOfObjectsBySuperviewGroup.put(kpiGroupPath, kpiNodeInfos);
        }
        
      }
      
    }
    
    return mapOfObjectsBySuperviewGroup;
  }
  
  /**
   * Groups objects to delete by the group they are leaving, with no rename translation. Each value
   * is a LinkedList of KPIEditorMetaobject.
   */
  private static HashMap sortObjectsByOldGroup(List listOfObjectsToDelete)
  {
    HashMap mapOfObjectsBySuperviewGroup = new HashMap();
    
    if (listOfObjectsToDelete != null && !listOfObjectsToDelete.isEmpty())
    {
      // Use a copy of the collection that we can safely change...
      List clonedListOfObjects = new LinkedList(listOfObjectsToDelete);

      for (Iterator i=clonedListOfObjects.iterator(); i.hasNext(); )
      {
        KPIEditorMetaobject kpiEditorMetaobject = (KPIEditorMetaobject)i.next();
        String kpiGroupName = kpiEditorMetaobject.getParentGroupPath();
        KPIEditorServiceLog.logInfoMessage(
                            new StringBuffer("Metaobject ")
                            .append(kpiEditorMetaobject.getParentObjectPath())
                            .append(" is to be deleted from KPI group ")
                            .append(kpiGroupName)
                            .toString());
        
        if (mapOfObjectsBySuperviewGroup.containsKey(kpiGroupName))
        {
          List kpiEditorMetaobjects = (LinkedList)mapOfObjectsBySuperviewGroup.get(kpiGroupName);
          kpiEditorMetaobjects.add(kpiEditorMetaobject);
        }
        else
        {
          LinkedList kpiEditorMetaobjects = new LinkedList();
          kpiEditorMetaobjects.add(kpiEditorMetaobject);
          mapOfObjectsBySuperviewGroup.put(kpiGroupName, kpiEditorMetaobjects);
        }
      }
    }
    
    return mapOfObjectsBySuperviewGroup;
  }
  
  /**
   * Makes, but does not register, a NewKpiGroup owned by the current user id. It returns null when
   * the name is in the delete list, where List.contains compares with equals and so is
   * case-sensitive. It also returns null when an undeleted group matching the name ignoring case
   * already exists in the superview. Registration happens later, through setMetaobjectAmendments,
   * in addAmendmentsToSuperview or updateKPIGroups.
   */
  private static NewKpiGroup createGroup(String kpiGroupName, UserDetailsInterface userDetailsInterface, AmendableKpiSuperView amendableKpiSuperView, boolean setAsSystemGroup, List kpiGroupsToDelete)
                                 throws MetaLayerAccessException,
                                        MetricaAccessException
  {
    KPIEditorServiceLog.logDebugMessage(new StringBuffer("In SaveKpiService.createGroup for new KPI group ").append(kpiGroupName).toString());
    Timing timing = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.createGroup");
    NewKpiGroup kpiGroup = null;
    
    // First check for presence of the group's name in the list of groups to be deleted.
    // We return null in the event that we find it there.
    if (kpiGroupsToDelete != null && kpiGroupsToDelete.contains(kpiGroupName))
    {
      KPIEditorServiceLog.logInfoMessage(new StringBuffer("KPI group ").append(kpiGroupName).append(" will NOT be created; it is in the collection of groups to be deleted").toString());
      timing.finished();
      return kpiGroup;
    }
    // Then check for existence.  If it's already there we can't add it...
    Collection kpiGroups = amendableKpiSuperView.getKpiGroups();
    
    if (doesKpiGroupExist(kpiGroups, kpiGroupName))
    {
      KPIEditorServiceLog.logInfoMessage(new StringBuffer("KPI group ").append(kpiGroupName).append(" already exists; it will NOT be created").toString());
      timing.finished();
      return kpiGroup;
    }
    
    KpiGroupFactory kpiGroupFactory = null;
    kpiGroupFactory = KpiGroupFactory.getDefaultKpiGroupFactory();
    
    String userName = null;
    
    try
    {
      // The user id comes through a remote interface. Failing to read it aborts creation with
      // MetricaAccessException.
      userName = userDetailsInterface.getUserId();
    }
    catch (RemoteException re)
    {
      throw new MetricaAccessException(new StringBuffer("Error creating KPI group ").append(kpiGroupName).append("; cannot get user name").toString(), re);
    }
    
    kpiGroup = kpiGroupFactory.createNewKpiGroup(userName, kpiGroupName);

//  Set the NewKpiGroup as a system KPI group if required.
    try
    {
      // Both callers in this class pass false, so groups made here are always created with system
      // superview membership turned off.
      kpiGroup.setSystemSuperViewMembership(setAsSystemGroup);
    }
    catch (KpiGroupAmendmentException kge)
    {
      throw new MetaLayerAccessException(new StringBuffer("KpiGroupAmendmentException: cannot create new KPI group ")
                                               .append(kpiGroupName)
                                               .append(" as a system KPI group").toString(), kge);
    }

    timing.finished();
    return kpiGroup;
  }

  /**
   * Removes from the caller's object list every pending object whose current group matches this
   * group and whose parent path matches, both ignoring case. A KPI on that object has already put
   * the object's path into the insert tree. The list must be mutable, because Iterator.remove on
   * an unmodifiable list throws UnsupportedOperationException.
   */
  private static void tidyObjectList(KpiGroupCore kpiGroupInView, String parentObjectPath, List objectsToAdd)
  {
    for (Iterator i=objectsToAdd.iterator(); i.hasNext(); )
    {
      KPIEditorMetaobject kpiEditorMetaobjectToAdd = (KPIEditorMetaobject)i.next();
            
      if (kpiGroupInView.getKpiGroupName().equalsIgnoreCase(kpiEditorMetaobjectToAdd.getCurrentGroupPath()) &&
          parentObjectPath.equalsIgnoreCase(kpiEditorMetaobjectToAdd.getParentObjectPath()))
      {
        i.remove();
      }
    }
  }
  /**
   * Adds one KPI to the group's insert tree: first the object path, then a Metaattribute carrying
   * the KPI's properties, then one component per time aggregation beneath it. Metacontext lists go
   * into the shared metacontext space. InvalidFormulaException comes only from the last step, by
   * which time the attribute and its components are already in the tree.
   */
  private static void createKPI( KPINodeInfo kpiNodeInfo, MetaLayerTree metaLayerTree,
                                   MetacontextSpace metacontextSpace, AmendableKpiSuperView amendableKpiSuperView,
                                   UserDetailsInterface userDetailsInterface, KpiGroupCore kpiGroupInView, 
                                   List objectsToAdd, KpiGroupService kpiGroupService, ExternalInterfaceGateway gateway)
                                   throws MetaLayerAccessException,
                                          ObjectNotFoundException,
                                          InvalidFormulaException,
                                          IncompatibleMetaContextListDefinitionException,
                                          OperationCancelledException
  {
    Metaattribute metaattribute;

    String kpiName = kpiNodeInfo.getName();
    // This is where the KPI lives after the edit, used both as the tree path and as the
    // attribute's parent description.
    String parentObjectPath = kpiNodeInfo.getCurrentObjectPath();

    KPIEditorServiceLog.logInfoMessage(
                         new StringBuffer("Creating KPI ")
                         .append(kpiGroupInView.getKpiGroupName())
                         .append(".")
                         .append(parentObjectPath)
                         .append(".")
                         .append(kpiName)
                         .toString());

    MetaObjectService mos = gateway.getMOService(userDetailsInterface);
    DefaultMutableTreeNode subObjectTreeNode = null;
    
    // The deepest node of the path is returned. For Cell.Site that is the Site node, and the
    // attribute hangs from it.
    subObjectTreeNode = buildMetaLayerTree(kpiGroupInView, metaLayerTree, parentObjectPath, mos, userDetailsInterface, gateway);

    if (objectsToAdd != null && !objectsToAdd.isEmpty())
    {
      tidyObjectList(kpiGroupInView, parentObjectPath, objectsToAdd);
    }
    
    KPIEditorServiceLog.logInfoMessage(
                         new StringBuffer("Constructing a new Metaattribute object ")
                         .append(parentObjectPath)
                         .append(".")
                         .append(kpiName)
                         .toString());
    
    metaattribute = new Metaattribute();
    metaattribute.setObjectDesc(kpiNodeInfo.getName());
    metaattribute.setParentObjectDesc(parentObjectPath);
    // The link is set to an empty string for new attributes. The attribute is identified by its
    // description and parent description.
    metaattribute.setObjectLink("");
    
    // Every KPI property is copied into the attribute. One rejected property aborts the whole save
    // with MetaLayerAccessException.
    for (Iterator i=kpiNodeInfo.getKPIProperties().iterator(); i.hasNext(); )
    {
      KPIPropertyObject kpiPropertyObject = (KPIPropertyObject)i.next();
      String kpiPropertyName = kpiPropertyObject.getKPIPropertyName();
      String kpiPropertyValue = kpiPropertyObject.getKPIPropertyValue();
      
      try
      {
        metaattribute.insertProperty(kpiPropertyName, kpiPropertyValue);
      }
      catch (MetricaBusinessException mbe)
      {
        throw new MetaLayerAccessException(
                    new StringBuffer("MetricaBusinessException adding property '")
                    .append(kpiPropertyName)
                    .append("', value '")
                    .append(kpiPropertyValue)
                    .append("' to Metaattribute ")
                    .append(parentObjectPath)
                    .append(".")
                    .append(kpiName)
                    .toString(), mbe);
      }
    }

    KPIEditorServiceLog.logInfoMessage(
                         new StringBuffer("Constructed a new Metaattribute object ")
                         .append(parentObjectPath)
                         .append(".")
                         .append(kpiName)
                         .append(" and populated it with the properties from the new KPI")
                         .toString());

    
    KPIEditorServiceLog.logInfoMessage("Adding Metaattribute to MetaLayerTree");

    metaLayerTree.addMetaAttribute(subObjectTreeNode, new DefaultMutableTreeNode(metaattribute));

    KPIEditorServiceLog.logInfoMessage("Added Metaattribute to MetaLayerTree");
    
    // The attribute node is read back by its lower-cased full path. For example, parent Cell.Site
    // and KPI Drops are looked up as cell.site.drops, the same lower-case convention
    // buildMetaLayerTree uses. Components then attach to that node.
    DefaultMutableTreeNode subObjectTreeNode2 = metaLayerTree.getObjectNode(
        new StringBuffer(parentObjectPath).append(".").append(kpiName).toString().toLowerCase());
                                  
    if (subObjectTreeNode2 == null)
    {
      KPIEditorServiceLog.logFatalExceptionMessage(
      new MetaLayerAccessException(
        new StringBuffer("Cannot retrieve ")
        .append(parentObjectPath)
        .append(".")
        .append(kpiName)
        .append(" in the metalayer tree").toString()));
    }

    addMetaattributeComponentsToTree(kpiNodeInfo, metaLayerTree, metacontextSpace,
      amendableKpiSuperView, userDetailsInterface, kpiGroupInView, parentObjectPath,
                            subObjectTreeNode2, gateway);
  }

  /**
   * Records one KPI deletion. The object path is added to the deletion tree first, then a bare
   * Metaattribute, carrying only name and parent, is added only if the stored group really has
   * that KPI. The object path nodes stay in the tree even when the KPI is missing.
   */
  private static void deleteKPI( GenericNodeInfo genericNodeInfo, MetaLayerTree metaLayerTreeForDeletions,
                                   AmendableKpiSuperView amendableKpiSuperView,
                                   UserDetailsInterface userDetailsInterface, KpiGroupCore kpiGroupInView, 
                                   KpiGroupService kpiGroupService,
                                   List kpisToDelete, ExternalInterfaceGateway gateway)
                                   throws MetaLayerAccessException,
                                          ObjectNotFoundException,
                                          OperationCancelledException
  {
    Metaattribute metaattribute;
    String parentObjectPath = genericNodeInfo.getParentObjectPath();

    KPIEditorServiceLog.logInfoMessage(
                         new StringBuffer("Deleting KPI ")
                         .append(kpiGroupInView.getKpiGroupName())
                         .append(".")
                         .append(parentObjectPath)
                         .append(".")
                         .append(genericNodeInfo.getName())
                         .toString());

    MetaObjectService mos = gateway.getMOService(userDetailsInterface);
    DefaultMutableTreeNode subObjectTreeNode = null;
    
    subObjectTreeNode = buildMetaLayerTree(kpiGroupInView, metaLayerTreeForDeletions, parentObjectPath, mos, userDetailsInterface, gateway);

    KPIEditorServiceLog.logInfoMessage("Constructing a new Metaattribute object");
    
    // No properties are needed: a deletion only has to name the attribute and its parent object.
    metaattribute = new Metaattribute();
    metaattribute.setObjectDesc(genericNodeInfo.getName());
    metaattribute.setParentObjectDesc(parentObjectPath);
    metaattribute.setObjectLink("");

    KPIEditorServiceLog.logInfoMessage("Constructed a new Metaattribute object");

    KPIEditorServiceLog.logInfoMessage("Adding metaattribute to MetaLayerTree");

    DefaultMutableTreeNode mutableTreeNode = new DefaultMutableTreeNode(metaattribute);
    // Asks the stored group whether the KPI exists. A NewKpiGroup has no list of attributes, so
    // the answer for it is false.
    boolean metattributeExists = metattributeExists( kpiGroupInView, parentObjectPath, genericNodeInfo.getName());
    
    if (metattributeExists)
    {
      metaLayerTreeForDeletions.addMetaAttribute(subObjectTreeNode, mutableTreeNode);
      KPIEditorServiceLog.logInfoMessage("Added metaattribute to MetaLayerTree");
    }
    else
    {
      // The item is removed from the caller's kpisToDelete, using equals. That list is later
      // passed to applyAmendments and to any rerun, so a missing KPI is not reported or attempted
      // again.
      kpisToDelete.remove(genericNodeInfo);
      KPIEditorServiceLog.logInfoMessage("Not adding non-existent metaattribute to MetaLayerTree; removing it from list of KPIs to delete");
    }
  }

  /**
   * This is true only if the group holds a performance, characteristic or internal metaattribute
   * of the object whose display name matches the name, or the last part of a name in the group/object/name form,
   * ignoring case. A group that is not an existing
   * KpiGroup, such as a NewKpiGroup, yields no list and so always answers false.
   */
  private static boolean metattributeExists( KpiGroupCore kpiGroupInView, String parentObjectPath, 
                                            String name)
                                            throws MetaLayerAccessException,
                                                   ObjectNotFoundException
  {
    KPIEditorServiceLog.logMethodStart(new StringBuffer("Method metattributeExists: group name '")
                                        .append(kpiGroupInView.getKpiGroupName())
                                        .append("', object name '")
                                        .append(parentObjectPath)
                                        .append("', KPI name '")
                                        .append(name)
                                        .append("'")
                                        .toString());

    boolean metattributeExists = false;
    
    //Set up the list of metaattribute types that we are interested in:
    MetaAttributeTypeList metaattributeTypeList = null;

    if (kpiGroupInView == null)
    {
      throw new ObjectNotFoundException(
                    new StringBuffer("Cannot find KPI group named ")
                    .append(kpiGroupInView.getKpiGroupName())
                    .toString());
    }
    
    // Only attributes of these three types count. An attribute of another type with the same name
    // is treated as absent.
    String[] metaattributeTypes = { "performance", "characteristic", "internal"};

    metaattributeTypeList = new MetaAttributeTypeList();
    metaattributeTypeList.setMetaAttributeTypeList(metaattributeTypes);
    
    Collection metaattributeList = null;
    
    //Get the metaattributes of the parent object from the KPI group.
    try
    {
      if (kpiGroupInView instanceof KpiGroup)
      {
        metaattributeList = ((KpiGroup)kpiGroupInView).getMetaattributes(parentObjectPath, metaattributeTypeList);
      }
    }
    catch (RemoteException re)
    {
      throw new MetaLayerAccessException(
               new StringBuffer("Remote exception getting metaattributes for metaobject ")
               .append(parentObjectPath)
               .toString(), re);
    }    

    Metaattribute oldMa = null;
    
    if (metaattributeList != null && !metaattributeList.isEmpty())
    {
      for (Iterator i=metaattributeList.iterator(); i.hasNext(); )
      {
        oldMa = (Metaattribute)i.next();

        // The substring keeps the text after the last slash. For example, Net/Cell/Drops gives
        // Drops. With no slash, lastIndexOf returns -1, so the start index becomes 0 and the whole
        // name is compared.
        if (oldMa.getDisplayName().equalsIgnoreCase(name.substring(name.lastIndexOf('/') + 1)))
        {
          metattributeExists = true;
          break;
        }
      }
    }
    
    if (metattributeExists == false)
    {
      KPIEditorServiceLog.logWarningMessage(
                           new StringBuffer("Method metattributeExists: metattribute '")
                           .append(kpiGroupInView.getKpiGroupName())
                           .append(".")
                           .append(parentObjectPath)
                           .append(".")
                           .append(name)
                           .append("' does not exist")
                           .toString());
      KPIEditorServiceLog.logMethodStop("Method metattributeExists");
      return false;
    }
    else
    {
      KPIEditorServiceLog.logInfoMessage(
                           new StringBuffer("Method metattributeExists: metattribute '")
                           .append(kpiGroupInView.getKpiGroupName())
                           .append(".")
                           .append(parentObjectPath)
                           .append(".")
                           .append(name)
                           .append("' exists")
                           .toString());
    }

    KPIEditorServiceLog.logMethodStop("Method metattributeExists");
    return true;
  }

  /**
   * Makes sure every object on a dotted path has a node in the given tree and returns the node for
   * the last segment. The first segment is fetched as a metaobject and added at the top level.
   * Each later segment is fetched as a subobject by its cumulative path and added under the
   * previous node. The method is used for create, delete and object trees alike.
   */
  private static DefaultMutableTreeNode buildMetaLayerTree(KpiGroupCore kpiGroupInView, 
                                   MetaLayerTree metaLayerTreeForCreates, String treeFullPathName, 
                                   MetaObjectService mos, UserDetailsInterface userDetailsInterface, 
                                   ExternalInterfaceGateway gateway)
                                   throws MetaLayerAccessException, 
                                          ObjectNotFoundException,
                                          OperationCancelledException
  {
    KPIEditorServiceLog.logInfoMessage(
                        new StringBuffer("In buildMetaLayerTree: building metalayer tree for metaobject ").append(treeFullPathName).toString());
    Timing timing = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.buildMetaLayerTree");
    
    gateway.checkForCancel(userDetailsInterface);
    
    int firstDotPosition = -1; 
    String parentObjectPath = null;
    DefaultMutableTreeNode parentTreeNode = null;
    Metaobject parentMetaobject = null;
    boolean rootNode = false;

    //Get the parent object path out of the full path from the metalayer object tree
    firstDotPosition = treeFullPathName.indexOf(".");

    // For example, Cell.Site.Port gives Cell as the top-level object and marks the path as nested.
    // A path without a dot, such as Cell, is a top-level object by itself.
    if (firstDotPosition > -1)
    {
      parentObjectPath = treeFullPathName.substring(0, treeFullPathName.indexOf("."));
    }
    else
    {
      rootNode = true;
      parentObjectPath = treeFullPathName;
    }
    
    
    // May return null after both lookups fail. The null is still wrapped in a node and handed to
    // the tree.
    parentMetaobject = getMetaobject(kpiGroupInView, parentObjectPath, mos);
    if (parentMetaobject != null)
    {
      System.out.println(new StringBuffer("Got metaobject, object desc ").append(parentMetaobject.getObjectDesc())
                                                                     .append(", display name ")
                                                                     .append(parentMetaobject.getDisplayName()).toString());
    }
    KPIEditorServiceLog.logInfoMessage(new StringBuffer("In buildMetaLayerTree: adding metaobject ")
                                      .append(parentObjectPath)
                                      .append(" to MetaLayerTree")
                                      .toString());
    // After adding, the node is read back from the tree by its lower-cased name. That way later
    // subobjects attach to whichever node the tree keeps under that name, even if the object was
    // already present from an earlier path.
    metaLayerTreeForCreates.addMetaObject(new DefaultMutableTreeNode(parentMetaobject));
    parentTreeNode = metaLayerTreeForCreates.getObjectNode(parentObjectPath.toLowerCase());
    
    if (parentTreeNode == null)
    {
      KPIEditorServiceLog.logWarningMessage(
                           new StringBuffer("In buildMetaLayerTree: can't find node called ")
                           .append(parentObjectPath)
                           .append(" in metalayer tree")
                           .toString());
    }
    else
    {
      if (parentTreeNode.getUserObject() instanceof Metaobject)
      {
        Metaobject newParentMO = (Metaobject)parentTreeNode.getUserObject();
        System.out.println(new StringBuffer("Retrieved new object-node-to-use from new mlTree: object desc ").append(newParentMO.getObjectDesc())
                                                                       .append(", display name ")
                                                                       .append(newParentMO.getDisplayName()).toString());
      }
      KPIEditorServiceLog.logInfoMessage(new StringBuffer("In buildMetaLayerTree: added metaobject ")
                                                .append(parentObjectPath)
                                                .append(" to MetaLayerTree")
                                                .toString());
    }
            
    // Nested paths continue below. A top-level-only path returns the metaobject node itself.
    if (rootNode == false)
    {
      //Go through the rest of the tree full path name and add the individual metaobjects:
      String nextToken = "";
      String objectPath = parentObjectPath;
      // For Cell.Site.Port this yields Site.Port. The loop then adds Cell.Site under Cell, and
      // Cell.Site.Port under Cell.Site.
      String subObjectPath = treeFullPathName.substring(treeFullPathName.indexOf(".") + 1);
      StringTokenizer st = new StringTokenizer(subObjectPath, ".");
                    
      while (st.hasMoreTokens())
      {
        nextToken = st.nextToken();
        objectPath = new StringBuffer(objectPath).append(".").append(nextToken).toString();
        
        // Each returned node becomes the parent for the next segment. If a lookup fails and
        // returns null, the next segment is handed that null parent.
        parentTreeNode = addObjectsRecursively(kpiGroupInView, metaLayerTreeForCreates, 
                            parentTreeNode, mos, objectPath);
      }
    }

    timing.finished();
    // The deepest node on the path, or null if the last tree lookup found nothing.
    return parentTreeNode;
  }

  /**
   * Turns a KPI's time aggregations into MetaattributeComponent nodes under the KPI's attribute
   * node. Each metacontext list becomes a reference string and a list of Metacontext objects,
   * which are shared by all components built from that list and registered in the metacontext
   * space. All components of the KPI are then validated together. Autogeneration failures and
   * invalid formulae are collected and thrown as one InvalidFormulaException at the end.
   */
  private static void addMetaattributeComponentsToTree(KPINodeInfo kpiNode, MetaLayerTree 
                         metaLayerTree, MetacontextSpace metacontextSpace, AmendableKpiSuperView 
                         amendableKpiSuperView, UserDetailsInterface userDetailsInterface, 
                         KpiGroupCore kpiGroupInView, String parentObjectPath, DefaultMutableTreeNode 
                         parentTreeNode, ExternalInterfaceGateway gateway)
                         throws InvalidFormulaException,
                                IncompatibleMetaContextListDefinitionException,
                                MetaLayerAccessException,
                                OperationCancelledException
  {
    String kpiGroupName = kpiGroupInView.getKpiGroupName();
    boolean invalidFormulaeExist = false;
    StringBuffer invalidFormulaeMessage = new StringBuffer();
    String kpiName = kpiNode.getName();
    
    KPIEditorServiceLog.logInfoMessage("Getting metacontexts from new KPI");
    // Check for user-initiated cancellation of this operation...
    gateway.checkForCancel(userDetailsInterface);
    
    // Maps each MetaContextList to a TreeSet of TimeAggregationObject. A null map adds no
    // components and skips validation entirely.
    Hashtable timeAggregations = kpiNode.getTimeAggregations();
    // Collects every component built for this KPI across all lists, so validation can run once at
    // the end.
    Vector multipleUnsavedMCs = new Vector();

    if (timeAggregations != null)
    {
      Set primaryKeySet = timeAggregations.entrySet();
    
      for (Iterator i=primaryKeySet.iterator(); i.hasNext(); )
      {
        // Check for user-initiated cancellation of this operation...
        gateway.checkForCancel(userDetailsInterface);
        
        KPIEditorServiceLog.logInfoMessage("Found metacontext list");
        
        // A new list for each metacontext list. Every component built from this entry shares it
        // and the reference computed below.
        LinkedList metacontextList = new LinkedList();
        String metacontextListRef = "";
        Map.Entry primaryMapEntry = (Map.Entry)i.next();
        MetaContextList metaContextList = (MetaContextList)primaryMapEntry.getKey();
  
        //When empty metacontext lists can exist, need to set a flag accordingly...
        boolean mclIsEmpty = false;
        
        // An empty list later gets the fixed reference nocontext instead of a built one.
        if (metaContextList.isEmpty()) mclIsEmpty = true;
        
        for (Iterator mclIterator=metaContextList.iterator(); mclIterator.hasNext(); )
        {
            MetaContextType metacontext = (MetaContextType)mclIterator.next();
            MetaContext parentMetaContext = metacontext.getParentMetaContext();
            
            String parentMCName = parentMetaContext.getName();
            // Each context contributes its parent's name, a colon, and its own name, and
            // successive contributions are joined with underscores. For example, contexts Hour
            // under Time and North under Region give Time:Hour_Region:North.
            String metaContextName = metacontext.getName();
            
            //We want to use a global identifier rather than just the metacontext id or name
            metacontextListRef = new StringBuffer(metacontextListRef).append(
                                   (metacontextListRef.equals(""))
                                     ? (new StringBuffer(parentMCName).append(":").append(metaContextName).toString())
                                     : (new StringBuffer("_").append(parentMCName).append(":").append(metaContextName).toString())).toString();
            
            
            KPIEditorServiceLog.logInfoMessage(
                                 new StringBuffer("Creating metalayer metacontext object with name ")
                                 .append(parentMCName)
                                 .append(" and value ")
                                 .append(metaContextName)
                                 .toString());
        
            // The metalayer metacontext takes the parent name as its name and the context name as
            // its value. The parent context's properties are copied onto it, and a rejected
            // property aborts with MetaLayerAccessException.
            Metacontext mc = new Metacontext(parentMCName, metaContextName);
            Map mcProperties = parentMetaContext.getProperties();

            if (mcProperties != null && !mcProperties.isEmpty())
            {
              Set keySet = mcProperties.entrySet();
              
              for (Iterator propsIter = keySet.iterator(); propsIter.hasNext(); )
              {
                Map.Entry propsMapEntry = (Map.Entry)propsIter.next();
                String propertyName = (String)propsMapEntry.getKey();
                String propertyValue = (String)propsMapEntry.getValue();
                
                try
                {
                  mc.insertProperty(propertyName, propertyValue);
                }
                catch (MetricaBusinessException mbe)
                {
                  throw new MetaLayerAccessException(
                                new StringBuffer("MetricaBusinessException adding property '")
                                .append(propertyName)
                                .append("', value '")
                                .append(propertyValue)
                                .append("' to metalayer metacontext object ")
                                .append(parentMCName)
                                .toString(), mbe);
                } 
              }
            }
                    
            KPIEditorServiceLog.logInfoMessage(
                                 new StringBuffer("Creating metalayer metacontext object with name ")
                                 .append(parentMCName)
                                 .append(" and value ")
                                 .append(metaContextName)
                                 .toString());
        
            metacontextList.add(mc);
        }
       
        //If the metacontext list is empty add suffix to flag this.
        metacontextListRef = (mclIsEmpty) ?  "nocontext" : new StringBuffer().append(metacontextListRef).append("_kpidesigner").toString();
       
        // By here the reference is final. The example above becomes
        // Time:Hour_Region:North_kpidesigner, and an empty list becomes nocontext. Each
        // TimeAggregationObject in the value set may yield one component.
        TreeSet tas = (TreeSet)primaryMapEntry.getValue();

        for (Iterator iter=tas.iterator(); iter.hasNext(); )
        {
            String metaAttributeComponentName = "";
            TimeAggregationObject ta = (TimeAggregationObject)iter.next();

            // A formula that exists but is empty ends the loop, so the remaining aggregations of
            // this list are not processed. A null formula does not stop the loop: it becomes an
            // empty string below.
            if (ta.getTimeAggregationFormula() != null && ta.getTimeAggregationFormula().isEmpty()) break;
            
            String componentFormula = (ta.getTimeAggregationFormula() == null) ? "" : ta.getTimeAggregationFormula().toString();
        
            //Autogenerated formulae are not saved
            if (ta.getIsAutogenerated() == true)
            {
              KPIEditorServiceLog
                .logDebugMessage(
                  new StringBuffer("Not saving autogenerated formula '")
                  .append(componentFormula)
                  .append("' for metacontext-ref '")
                  .append(metacontextListRef)
                  .append("'")
                  .toString());
              
              // Skipped entries produce no component, no metacontext registration and no
              // validation.
              continue;
            }
        
            String metaAttributeComponentType = "performance";
      
            metaAttributeComponentType = metaAttributeComponentType.toLowerCase();

            KPIEditorServiceLog.logInfoMessage(
                                 new StringBuffer("Creating new MetaattributeComponent using formula '")
                                 .append(componentFormula)
                                 .append("' and metacontext reference '")
                                 .append(metacontextListRef)
                                 .append("'")
                                 .toString());
        
            // The component gets id 0 and an empty name, with the formula, the shared metacontext
            // reference and the fixed type performance.
            MetaattributeComponent newComponent = new MetaattributeComponent(
              0, metaAttributeComponentName, componentFormula, metacontextListRef, 
              metaAttributeComponentType);
            
            // Each aggregation property is copied onto the component. One rejected property aborts
            // the whole save with MetaLayerAccessException.
            TreeSet metaAttributePropertyList = ta.getTimeAggregationProperties();

            if (metaAttributePropertyList != null && !metaAttributePropertyList.isEmpty())
            {
              String propertyName = null;
              String propertyValue = null;
              
              for (Iterator propertyListIterator = metaAttributePropertyList.iterator(); propertyListIterator.hasNext(); )
              { 
                TimeAggregationPropertyObject timeAggregationProperty = 
                  (TimeAggregationPropertyObject)propertyListIterator.next();
              
                try
                {
                  propertyName = timeAggregationProperty.getTimeAggregationPropertyName();
                  propertyValue = timeAggregationProperty.getTimeAggregationPropertyValue();
                  newComponent.insertProperty(propertyName, propertyValue);
                  KPIEditorServiceLog.logInfoMessage(new StringBuffer("Saving KPI, in addMetaattributeComponentsToTree. Adding property '").append(propertyName)
                                                                              .append("', value '")
                                                                          .append(propertyValue)
                                                                          .append("' to KPI ")
                                                                          .append(kpiGroupName)
                                                                          .append(".")
                                                                      .append(parentObjectPath)
                                                                          .append(".")
                                                                          .append(kpiName)
                                                                        .toString());
                }
                catch (MetricaBusinessException mbe)
                {
                  throw new MetaLayerAccessException(
                              new StringBuffer("MetricaBusinessException adding property '")
                              .append(propertyName)
                              .append("', value '")
                              .append(propertyValue)
                              .append("' to MetaattributeComponent with formula '")
                              .append(componentFormula)
                              .append("' and metacontext reference '")
                              .append(metacontextListRef)
                              .append("' for KPI '")
                              .append(kpiName)
                              .append("'")
                              .toString(), mbe);
                }
              }
            }
            else
            {
              KPIEditorServiceLog.logInfoMessage(new StringBuffer("Saving KPI, in addMetaattributeComponentsToTree. There are no TimeAggregationProperty objects for KPI ")
                                                                            .append(kpiGroupName)
                                                                            .append(".")
                                                                   .append(parentObjectPath)
                                                                            .append(".")
                                                                            .append(kpiName)
                                                                            .toString());
            }
            
            // The same LinkedList object is set on every component of this metacontext list.
            newComponent.setMetaContextList(metacontextList);

            // For ratio KPIs, a component that carries the base-component property has its formula
            // replaced by one generated by the autogen service. If generation fails remotely, the
            // component keeps its own formula, but the failure is recorded so that the KPI's save
            // reports an invalid formula.
            if (kpiNode.getKPIType().isRatio())
            {
              KPIEditorServiceLog.logInfoMessage(new StringBuffer("Saving KPI, in addMetaattributeComponentsToTree. Autogenerating base component formula for ratio-type KPI ")
                                              .append(kpiGroupName)
                                              .append(".")
                                              .append(parentObjectPath)
                                              .append(".")
                                              .append(kpiName)
                                              .toString());
              
              try
              {
                if (isMACOfBaseComponentType(newComponent))
                {
                  AutogenService autogenSvc = ExternalInterfaceGateway.getAutogenService();
                  String baseComponentFormula = autogenSvc.autoGenerateBaseComponentFormula(newComponent);
                  newComponent.setComponentFormula(baseComponentFormula);
                }
              }
              catch (RemoteException re)
              {
                KPIEditorServiceLog.logWarningMessage(new StringBuffer("Saving KPI, in addMetaattributeComponentsToTree. RemoteException autogenerating base component formula for ratio-type KPI ")
                                                                                  .append(kpiGroupName)
                                                                                  .append(".")
                                                                    .append(parentObjectPath)
                                                                                  .append(".")
                                                                                  .append(kpiName)
                                                                                  .append("; possibly no template is defined in the metalayer")
                                                                                  .toString());
                //Monitor invalidity of formulae.
                invalidFormulaeExist = true;

                StringBuffer message = new StringBuffer("No base component formula has been generated for the ratio-type KPI ")
                        .append(kpiGroupName)
                        .append(".")
                        .append(parentObjectPath)
                        .append(".")
                        .append(kpiName)
                        .append("; possibly no template is defined in the metalayer\n");
                invalidFormulaeMessage.append(message.toString());
              }
            }
            
            // Added for validation whether or not autogeneration succeeded.
            multipleUnsavedMCs.add(newComponent);
            
            // The metacontext list is registered below once per component, under the same
            // reference for every component of the list.
            KPIEditorServiceLog.logInfoMessage(
                                 new StringBuffer("Created new MetaattributeComponent using formula ")
                                 .append(componentFormula)
                                 .toString());

            // Add metacontext list details to metacontext space
            addMetacontextList(metacontextSpace, metacontextListRef, metacontextList);
              
            KPIEditorServiceLog.logInfoMessage(
                                 new StringBuffer("Added metacontext list ")
                                 .append(metacontextListRef)
                                 .append(" to new metacontext space")
                                 .toString());
        
            KPIEditorServiceLog.logInfoMessage(
                                 "Added LinkedList of new metalayer metacontext objects to MetaattributeComponent");
        
            KPIEditorServiceLog.logInfoMessage("Adding MetaattributeComponent to MetaLayerTree");
        
            // The component hangs from the attribute node found by createKPI.
            metaLayerTree.addMetaComponent(parentTreeNode, new DefaultMutableTreeNode(newComponent));
        
            KPIEditorServiceLog.logInfoMessage("Added MetaattributeComponent to MetaLayerTree");
        }     
      }

      // Validate the formulae for this metaattribute against the strategies and templates in the metalayer,
      // at the KPI level.

      long timeBeforeMethodCall = System.currentTimeMillis();
      
      // The validation outcome is text: empty means every formula passed.
      String expressionResponse = "";

      // Only do the validation if we have components!
      if (multipleUnsavedMCs.size() > 0)
      {
        // Several components are checked in one batch call. A single component uses
        // checkExpression, whose reply is mapped to text here.
        if (multipleUnsavedMCs.size() > 1)
        {
          KPIEditorServiceLog.logDebugMessage("KPI designer save: about to call checkExpressions method");
          expressionResponse = KPIEditorServiceUtils.checkExpressions((MetaattributeComponent[])multipleUnsavedMCs.toArray(new MetaattributeComponent[0]), userDetailsInterface, gateway);
        }
        else
        {
          KPIEditorServiceLog.logDebugMessage("KPI designer save: about to call checkExpression method");
          String singleExpressionResponse = KPIEditorServiceUtils.checkExpression((MetaattributeComponent)multipleUnsavedMCs.get(0), userDetailsInterface, gateway);
          // For example, formula a/b answered with INVALID gives a tab followed by a/b. Any other
          // non-VALID reply, say R, gives a tab, then a/b, then " (R)" and a newline.
          if (!singleExpressionResponse.equals(KPIEditorCommonConstants.VALID))
          {
            expressionResponse = new StringBuffer("\t").append(((MetaattributeComponent)multipleUnsavedMCs.get(0)).getComponentFormula()).toString();
            if (!singleExpressionResponse.equals(KPIEditorCommonConstants.INVALID)) 
            {
              expressionResponse = new StringBuffer(expressionResponse).append(" (").append(singleExpressionResponse).append(")\n").toString();
            }
          }
        }
        
        long timeAfterMethodCall = System.currentTimeMillis();
        long diffTime = timeAfterMethodCall - timeBeforeMethodCall;
        // Added to the class-wide total that updateKPIsAndGroups logs at the end of the save.
        timeSpentInValidateComponent += diffTime;
        KPIEditorServiceLog.logDebugMessage(new StringBuffer("KPI designer save: time spent validating components for KPI '").append(kpiGroupName).append(".").append(parentObjectPath).append(".").append(kpiName).append("': ").append(diffTime).append("ms").toString());
                
        // A non-empty response marks the KPI invalid, but the method still finishes before
        // throwing, so the error text covers every list.
        if (!expressionResponse.equals(""))
        {
          //Set this flag so that upstream we can monitor that the operation could contain invalid formulae.  We want
          //to ensure that the operation continues as we may be successfully updating the superview with other KPIs that
          //are valid, but that none the less has to be rejected because of this invalidity.
          invalidFormulaeExist = true;

          StringBuffer message = new StringBuffer("KPI ")
                  .append(kpiGroupName)
                  .append(".")
                  .append(parentObjectPath)
                  .append(".")
                  .append(kpiName)
                  .append(" contains the following invalid formula(e):\n")
                  .append(expressionResponse);

          invalidFormulaeMessage.append(message.toString());
        }
      }
    }

    // Thrown only after every component has been added to the tree and the metacontext space, so
    // the caller's tree already holds this KPI's components.
    if (invalidFormulaeExist)
    {
      String message = invalidFormulaeMessage.toString();
      InvalidFormulaException ipe = new InvalidFormulaException(message);
      throw ipe;
    }        
  }

  /**
   * Registers the list under its reference with an empty property map.
   */
  private static void addMetacontextList(MetacontextSpace metacontextSpace, String metacontextListRef,
      LinkedList metacontextList) throws MetaLayerAccessException 
  {      
    metacontextSpace.addMetacontextList(metacontextListRef,metacontextList, new HashMap());
  }

  /**
   * Adds one subobject level, not a whole path. The subobject for the full dotted path is fetched
   * through the group or the service and added under the given parent. The node is then read back
   * by its lower-cased path, and that node becomes the parent for the next segment. A failed
   * read-back returns null after a warning.
   */
  private static DefaultMutableTreeNode addObjectsRecursively( KpiGroupCore kpiGroupInView, MetaLayerTree metaLayerTree,
        DefaultMutableTreeNode parentTreeNode, MetaObjectService mos, String treeFullPathName )
                              throws ObjectNotFoundException,
                                     MetaLayerAccessException
  {
    DefaultMutableTreeNode defaultMutableTreeNode = null;
    KPIEditorServiceLog.logInfoMessage(new StringBuffer("In addObjectsRecursively: adding object ")
                                          .append(treeFullPathName)
                                          .append(" to metalayer tree")
                                          .toString());

    Timing timing = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.addObjectsRecursively");
    
    Subobject subMetaobject = null;
    subMetaobject = getSubobject(kpiGroupInView, mos, treeFullPathName);
    metaLayerTree.addSubObject(parentTreeNode, new DefaultMutableTreeNode(subMetaobject));
    defaultMutableTreeNode = metaLayerTree.getObjectNode(treeFullPathName.toLowerCase());
    
    if (defaultMutableTreeNode == null)
    {
      KPIEditorServiceLog.logWarningMessage(
                           new StringBuffer("In addObjectsRecursively: can't find node called ")
                           .append(treeFullPathName)
                           .append(" in metalayer tree")
                           .toString());
    }
    
    timing.finished();
    return defaultMutableTreeNode;
  }
  
  /**
   * Returns true when the autogen service already knows this reference and its definition matches
   * the given metacontexts, and false when the reference is unknown. A known reference with a
   * different definition raises IncompatibleMetaContextListDefinitionException, and remote errors
   * are wrapped in MetaLayerAccessException.
   */
  private static boolean metaContextRefAlreadyExists(String metaContextListRef, LinkedList metaContextList,
                                 ExternalInterfaceGateway gateway) 
                         throws IncompatibleMetaContextListDefinitionException, 
                                MetaLayerAccessException
  {
    boolean exists = false;
   
    AutogenService autogenSvc = ExternalInterfaceGateway.getAutogenService();
    
    try
    {
      if (autogenSvc.isMetacontextListRefDefined(metaContextListRef))
      {
        // The local Metacontext list is converted by the autogen metacontext list factory, so the
        // comparison uses the service's own representation.
        boolean refsMCLToBeAdded = autogenSvc.referencesMetacontextList(metaContextListRef,
            AutogenUtils.getAutogenServiceMetacontextListFactory().createFromListOfMetacontexts(metaContextList));
        
        if (!refsMCLToBeAdded)
        {
          IncompatibleMetaContextListDefinitionException imce = new IncompatibleMetaContextListDefinitionException(
                                      new StringBuffer("Cannot add new metacontext list ")
                                      .append(metaContextListRef)
                                      .append(" to metalayer: ")
                                      .append("a metacontext list with the same reference but a different definition already exists")
                                      .toString());
          throw imce;
        }
        exists = true;
      }
    }
    catch (RemoteException re)
    {
      throw new MetaLayerAccessException(
                               new StringBuffer("RemoteException from autogen ")
                               .append("service determining existence or content ")
                               .append("or metacontext list with reference ")
                               .append(metaContextListRef)
                               .toString(), re);
    }
    return exists;
  }

  /**
   * Applies the amended superview through the KPI group service, under a class-wide lock. Remote
   * failures are unwrapped to find a KpiSuperViewAmendmentException, which goes to
   * processKpiSuperViewAmendmentException for a rerun or a ConflictingUpdateException. Any other
   * remote failure becomes MetaLayerAccessException. When the apply step ends without throwing,
   * the gateway cache is cleared, and then any invalid-formula text from updateKPIs is thrown as
   * InvalidFormulaException.
   */
  private static void applyAmendments(String messageAboutInvalidFormulae,
                                      List kpiGroupsToCreate, 
                                      List kpiGroupsToDelete, 
                                      Map kpiGroupsToRename,
                                      List kpisToUpdate, 
                                      List kpisToDelete,
                                      List objectsToAdd,
                                      List objectsToDelete,
                                      UserDetailsInterface userDetailsInterface,
                                      ExternalInterfaceGateway gateway)
                  throws MetaLayerAccessException, 
                         ObjectNotFoundException,
                         IncompatibleMetaContextListDefinitionException,
                         MetricaAccessException,
                         InvalidFormulaException,
                         ConflictingUpdateException,
                         OperationCancelledException
  {
    Timing timing = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.applyAmendments");
    Timing timing5 = null;
    // Both strings start empty and are used only as prefixes of the error texts built below.
    String errorMessage = "";
    String errorMessageSuperViewId = "";
    KpiGroupService kpiGroupService = gateway.getKpiGroupService();

    try
    {
      KPIEditorServiceLog.logInfoMessage("Applying the amended AmendableKPISuperView via the KPIGroupService");
      
      // This lookup exists only for logging: its failures are logged and ignored, so they never
      // block the apply.
      try
      {
        // First log the latest active superview id for easier remote diagnosis...
        KPIEditorServiceLog.logDebugMessage(new StringBuffer("Latest active superview ID immediately before applying amendments: ").append(kpiGroupService.getLatestActiveSvVersionId()).toString());
      }
      catch (RemoteException re)
      {
        KPIEditorServiceLog.logDebugMessage(new StringBuffer("RemoteException trying to get the latest active superview ID immediately before applying amendments: ").append(re.getMessage()).toString());
      }
      catch (FinderException fe)
      {
        KPIEditorServiceLog.logDebugMessage(new StringBuffer("FinderException trying to get the latest active superview ID immediately before applying amendments: ").append(fe.getMessage()).toString());
      }
      
      // Now we do the actual apply...
      AmendableKpiSuperView amendableKpiSuperView = gateway.getAmendableKpiSuperView(userDetailsInterface);
      // The timer is created before the lock is taken, so the time it reports includes any wait
      // for another thread's apply to finish.
      timing5 = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.applyAmendments - Calling kgs.applyKpiSuperViewAmendments");
      
      // Only one caller at a time applies superview amendments.
      synchronized (saveKpiServiceClass) {
        kpiGroupService.applyKpiSuperViewAmendments(amendableKpiSuperView);
      }
      timing5.finished();
      
      KPIEditorServiceLog.logInfoMessage("Applied the amended AmendableKPISuperView via the KPIGroupService");
    }
    catch (RemoteException re)
    {
      // timing5 is still null if the failure happened before the timer was created.
      if (null != timing5)
      {
        timing5.finished();
      }
      
      try
      {
        // First log the latest active superview id for easier remote diagnosis...
        KPIEditorServiceLog.logDebugMessage(new StringBuffer("Latest active superview ID immediately after applying amendments (having caught a RemoteException): ").append(kpiGroupService.getLatestActiveSvVersionId()).toString());
        KPIEditorServiceLog.logDebugMessage(new StringBuffer("RemoteException applying the amended AmendableKPISuperView via the KPIGroupService: ").append(re.getMessage()).toString());
      }
      catch (RemoteException re2)
      {
        KPIEditorServiceLog.logDebugMessage(new StringBuffer("RemoteException trying to get the latest active superview ID immediately after applying amendments: ").append(re2.getMessage()).toString());
      }
      catch (FinderException fe)
      {
        KPIEditorServiceLog.logDebugMessage(new StringBuffer("FinderException trying to get the latest active superview ID immediately after applying amendments: ").append(fe.getMessage()).toString());
      }
      
      // rex walks down the chain of wrapped RemoteExceptions, and the innermost one reached
      // becomes the cause if nothing is handled.
      RemoteException rex = re;
      
      boolean processNonSuperviewAmendmentException = true;
      String frontEndErrorMessage = errorMessage + "RemoteException applying the amended AmendableKPISuperView via the KPIGroupService"+"\n";
      
      // The class and message of the first wrapped exception are added to the diagnostic text,
      // which is logged later if an amendment exception is found.
      if (rex.detail != null)
      {
        frontEndErrorMessage = frontEndErrorMessage
                                                 .concat("RemoteException wraps a detail exception of class '")
                                                 .concat(rex.detail.getClass().toString())
                                                 .concat("'\n");
        
        frontEndErrorMessage = new StringBuffer(frontEndErrorMessage)
                                                 .append("having message '")
                                                 .append(rex.detail.getMessage())
                                                 .append("'\n").toString();
      }
      
      // Only the details of wrapped RemoteExceptions are examined. For example, a RemoteException
      // holding a RemoteException that holds a MetricaSystemException with a
      // KpiSuperViewAmendmentException is handled. A KpiSuperViewAmendmentException held directly
      // by the outermost RemoteException is not examined by this loop, and that case ends in
      // MetaLayerAccessException.
      while (rex.detail instanceof RemoteException)
      {
        rex = (RemoteException)rex.detail;
        
        if (rex.detail instanceof MetricaSystemException)
        {
          frontEndErrorMessage += "RemoteException contains a MetricaSystemException\n";
          MetricaSystemException msex = (MetricaSystemException)rex.detail;
          
          if (msex.getException() instanceof KpiSuperViewAmendmentException)
          {
            // Clearing the flag records that the failure was an amendment conflict that has been
            // handed on, so no MetaLayerAccessException follows.
            processNonSuperviewAmendmentException = false;
            
            frontEndErrorMessage += "MetricaSystemException contains a KpiSuperViewAmendmentException\n";
            frontEndErrorMessage += "\"";
            frontEndErrorMessage += msex.getException().getMessage();
            frontEndErrorMessage +=  "\"\n";
            
            KpiSuperViewAmendmentException ksvae = (KpiSuperViewAmendmentException)msex.getException();
            
            KPIEditorServiceLog.logDebugMessage(
                                 new StringBuffer("Unwrapping RemoteException in applyAmendments method ")
                                 .append("gives the following detail: ")
                                 .append(frontEndErrorMessage)
                                 .toString());
            
            // This call either reruns the whole save against a new superview or throws
            // ConflictingUpdateException, which leaves this method.
            processKpiSuperViewAmendmentException(ksvae, kpiGroupsToCreate, 
                                  kpiGroupsToDelete, kpiGroupsToRename, kpisToUpdate, 
                                  kpisToDelete, objectsToAdd, objectsToDelete, userDetailsInterface, gateway);            
          }
          
        }
        else if (rex.detail instanceof KpiSuperViewAmendmentException)
        {
          processNonSuperviewAmendmentException = false;
          
          frontEndErrorMessage += "RemoteException contains a KpiSuperViewAmendmentException\n";
          frontEndErrorMessage += "\"";
          frontEndErrorMessage += rex.detail.getMessage();
          frontEndErrorMessage +=  "\"\n";
          
          KpiSuperViewAmendmentException ksvae = (KpiSuperViewAmendmentException)rex.detail;
          
          KPIEditorServiceLog.logDebugMessage(
                               new StringBuffer("Unwrapping RemoteException in applyAmendments method ")
                               .append("gives the following detail: ")
                               .append(frontEndErrorMessage)
                               .toString());
          
          processKpiSuperViewAmendmentException(ksvae, kpiGroupsToCreate, 
                                kpiGroupsToDelete, kpiGroupsToRename, kpisToUpdate, 
                                kpisToDelete, objectsToAdd, objectsToDelete, userDetailsInterface, gateway);
        }
        else
        {
          frontEndErrorMessage += "RemoteException doesn't immediately wrap a MetricaSystemException or a KpiSuperViewAmendmentException";
        }
      }
      
      // Any remote failure that was not identified as an amendment conflict aborts the save here,
      // with the innermost RemoteException as cause.
      if (processNonSuperviewAmendmentException)
      {
        timing.finished();
        throw new MetaLayerAccessException("RemoteException applying the amended AmendableKPISuperView via the KPIGroupService", rex);
      }
    }
    catch (KpiSuperViewAmendmentException ksvae)
    {
      // A KpiSuperViewAmendmentException thrown directly by the apply call gets the same treatment
      // as one found inside a RemoteException.
      if (null != timing5)
      {
        timing5.finished();
      }
      
      try
      {
        // First log the latest active superview id for easier remote diagnosis...
        KPIEditorServiceLog.logDebugMessage(new StringBuffer("Latest active superview ID immediately after applying amendments (having caught a KpiSuperViewAmendmentException): ").append(kpiGroupService.getLatestActiveSvVersionId()).toString());
      }
      catch (RemoteException re)
      {
        KPIEditorServiceLog.logDebugMessage(new StringBuffer("RemoteException trying to get the latest active superview ID immediately after applying amendments: ").append(re.getMessage()).toString());
      }
      catch (FinderException fe)
      {
        KPIEditorServiceLog.logDebugMessage(new StringBuffer("FinderException trying to get the latest active superview ID immediately after applying amendments: ").append(fe.getMessage()).toString());
      }
      
      String frontEndErrorMessage = errorMessageSuperViewId + "KpiSuperViewAmendmentException applying the amended AmendableKPISuperView via the KPIGroupService";
      processKpiSuperViewAmendmentException(ksvae, kpiGroupsToCreate, 
                                           kpiGroupsToDelete, kpiGroupsToRename, kpisToUpdate, 
                                           kpisToDelete, objectsToAdd, objectsToDelete, userDetailsInterface, gateway);
    }
    
    // Reached after a successful apply or a handled conflict, and before the invalid-formula
    // exception, so the cache is cleared in both cases. It is skipped when an exception has
    // already left the method.
    gateway.clearCache();
    
    // Invalid formulae are reported only after the valid changes have been applied, so one bad
    // formula does not block the rest of the save.
    if ((messageAboutInvalidFormulae != null) && (!messageAboutInvalidFormulae.equals("")))
    {
      KPIEditorServiceLog.logDebugMessage(new StringBuffer("KPI Designer Save: Total time spent validating components: ").append(timeSpentInValidateComponent).append("ms").toString());
      timing.finished();
      throw new InvalidFormulaException(messageAboutInvalidFormulae);
    }
    timing.finished();
  }

  /**
   * Uses the conflict's comparison to decide between failing and retrying. Overlap with the user's
   * pending group and KPI changes yields ConflictingUpdateException, listing the clashing groups.
   * No overlap leads to a new amendable superview and a full rerun of updateKPIsAndGroups with the
   * same inputs. A missing comparison ends quietly, with no rerun and no exception.
   */
  private static void processKpiSuperViewAmendmentException(
                              KpiSuperViewAmendmentException ksvae, List kpiGroupsToCreate, 
                              List kpiGroupsToDelete, Map kpiGroupsToRename, List kpisToUpdate, 
                              List kpisToDelete, List objectsToAdd, List objectsToDelete, 
                              UserDetailsInterface userDetailsInterface, ExternalInterfaceGateway gateway)
                              throws MetaLayerAccessException,
                                     InvalidFormulaException,
                                     MetricaAccessException,
                                     ObjectNotFoundException,
                                     IncompatibleMetaContextListDefinitionException,
                                     ConflictingUpdateException,
                                     OperationCancelledException
  {
    KPIEditorServiceLog.logMethodStart("processKpiSuperViewAmendmentException: "+ksvae.getMessage());
    Timing timing = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.processKpiSuperViewAmendmentException");
    
    KpiSuperViewComparison ksvc = ksvae.getComparison();
    
    if (ksvc != null)
    {
      // Only group and KPI changes are offered for comparison; object additions and deletions are
      // not passed.
      ComparisonResult result = KPIEditorServiceUtils.processComparison(ksvc, 
                                  kpiGroupsToCreate, kpiGroupsToDelete, 
                                  kpiGroupsToRename, kpisToUpdate, kpisToDelete);
      
      if (result.overlaps())
      {
        String message = "";
        boolean multiple = false;
        
        // Group names are joined with semicolons. One name, such as Sales, uses the singular
        // message; Sales and Costs give "Sales; Costs" with the plural message.
        if (result.getOverlapCollection() != null && !result.getOverlapCollection().isEmpty())
        {
          for (Iterator i=result.getOverlapCollection().iterator(); i.hasNext(); )
          {
            String kpiGroupName = (String)i.next();
            
            if (message.equals(""))
            {
              message = kpiGroupName;
            }
            else
            {
              multiple = true;
              message = new StringBuffer(message).append("; ").append(kpiGroupName).toString();
            }
          }
        }

        if (!message.equals(""))
        {
          if (multiple)
          {
            message = new StringBuffer("The following KPI groups have been modified by another user or other users:\n")
                  .append(message)
                  .append(".\nNone of your  changes in any KPI groups have been saved.")
                  .toString();
          }
          else
          {
            message = new StringBuffer("The following KPI group has been modified by another user:\n")
                  .append(message)
                  .append(".\nNone of your changes in any KPI groups have been saved.")
                  .toString();
          }
        }
        
        KPIEditorServiceLog.logInfoMessage(
                             new StringBuffer("Comparison overlap: throwing ConflictingUpdateException, message ")
                             .append(ksvae.getMessage())
                             .append(". Overlap info is: '")
                             .append(message)
                             .append("'")
                             .toString());
        timing.finished();
        throw new ConflictingUpdateException(message);
      }
      
      KPIEditorServiceLog.logDebugMessage("In processKpiSuperViewAmendmentException: changes don't overlap, can proceed with save");
      
      // Both version ids are written to the debug log. The decision to proceed rests on the
      // comparison result above.
      long newVersionId = 0;
      
      try
      {
        newVersionId = gateway.getKpiGroupService().getLatestActiveSvVersionId();
      }
      catch (RemoteException re)
      {
        throw new MetaLayerAccessException("RemoteException attempting to determine latest superview version", re);
      }
      catch (FinderException fe)
      {
        throw new MetaLayerAccessException("FinderException attempting to determine latest superview version", fe);
      }
      
      KPIEditorServiceLog.logDebugMessage(
                           new StringBuffer("In processKpiSuperViewAmendmentException: New version id = ")
                           .append(newVersionId)
                           .toString());
      
      KPIEditorServiceLog.logDebugMessage(
                           new StringBuffer("In processKpiSuperViewAmendmentException: Benchmark version id = ")
                           .append(ksvc.getBenchMark().getSvVersionId())
                           .toString());
      
      //We can proceed with the save using the new view.
      KPIEditorServiceLog.logDebugMessage(
                           "In processKpiSuperViewAmendmentException: These are the same, so we can proceed with the save using the new view");
      
      KPIEditorServiceLog.logDebugMessage("In processKpiSuperViewAmendmentException: Getting new AmendableKpiSuperView");
      
      Timing timing2 = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.processKpiSuperViewAmendmentException - Invoking createNewAmendableKpiSuperView");
      // A fresh superview must exist before the rerun, because the rerun fetches its superview
      // from the gateway again.
      gateway.createNewAmendableKpiSuperView(userDetailsInterface);
      timing2.finished();
      // The rerun is recursive and sees the caller's lists as already shortened by the first pass.
      // If it meets another non-overlapping conflict, it recurses again.
      updateKPIsAndGroups(kpiGroupsToCreate, kpiGroupsToDelete, kpiGroupsToRename, kpisToUpdate, kpisToDelete, objectsToAdd, objectsToDelete, userDetailsInterface, gateway);

    }
    KPIEditorServiceLog.logMethodStop("processKpiSuperViewAmendmentException");
    timing.finished();
  }

  /**
   * Applies group creates, then deletes, then renames to the superview. It returns true if any of
   * the three collections had items, even when every item was declined, as with a group listed
   * both for creation and deletion.
   */
  private static boolean updateKPIGroups( List kpiGroupsToCreate, List kpiGroupsToDelete,
                            Map kpiGroupsToRename, UserDetailsInterface userDetailsInterface, 
                            ExternalInterfaceGateway gateway)
                                          throws MetaLayerAccessException,
                                                 ObjectNotFoundException,
                                                 MetricaAccessException
  {
    KPIEditorServiceLog.logMethodStart("updateKPIGroups");
    Timing timing = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.updateKPIGroups");
    
    boolean kpiGroupChanged = false;
    NewKpiGroup newKpiGroup = null;
    
    AmendableKpiSuperView amendableKpiSuperView = gateway.getAmendableKpiSuperView(userDetailsInterface);
    
    if (kpiGroupsToCreate == null)
    {
      KPIEditorServiceLog.logInfoMessage("kpiGroupsToCreate is null");
    }
    else if (kpiGroupsToCreate.isEmpty())
    {
      KPIEditorServiceLog.logInfoMessage("kpiGroupsToCreate is empty");
    }
    
    if (kpiGroupsToCreate != null && !kpiGroupsToCreate.isEmpty())
    {
      KPIEditorServiceLog.logInfoMessage("There are KPI groups to create");
      
      for (Iterator i=kpiGroupsToCreate.iterator(); i.hasNext(); )
      {
        kpiGroupChanged = true;
        String kpiGroupName = (String)i.next();
        
        // Skip groups that are already among the new-group amendments of the superview.
        boolean kpiGroupAlreadyAdded = false;
        
        // The keys of the new-group amendments map are NewKpiGroup objects. A group already
        // registered by the KPI or object passes, with filled amendments, is skipped so those
        // amendments are not replaced by an empty set. Names are compared ignoring case.
        for (Iterator j=amendableKpiSuperView.getNewKpiGroupAmendmentsMap().keySet().iterator();
                                                                 j.hasNext(); )
        {
          NewKpiGroup kpiGroup = (NewKpiGroup)j.next();
          
          if ((kpiGroup.getKpiGroupName()).equalsIgnoreCase(kpiGroupName))
          {
            KPIEditorServiceLog.logInfoMessage(new StringBuffer("KPI group ")
                                        .append(kpiGroupName)
                                        .append(" has already been added to the amendments object")
                                        .toString());
            kpiGroupAlreadyAdded = true;
            break;
          }
        }
        
        if (kpiGroupAlreadyAdded == false)
        {
          KPIEditorServiceLog.logInfoMessage(
                               new StringBuffer("Creating KPI group ")
                               .append(kpiGroupName)
                               .toString());

          try
          {
            // A null result, for a group being deleted or one that already exists, means nothing
            // is registered for that name.
            newKpiGroup = createGroup(kpiGroupName, userDetailsInterface, amendableKpiSuperView, false, kpiGroupsToDelete);
            
            if (newKpiGroup != null)
            {
              // A new group with no KPI or object work is registered with an empty amendments
              // object, which still creates the group.
              amendableKpiSuperView.setMetaobjectAmendments(newKpiGroup, new MetaobjectAmendmentsImpl());
            }
          }
          catch (MetaLayerAccessException mlae)
          {
            throw mlae;
          }
          catch (MetricaAccessException mae)
          {
            throw mae;
          }
        }
      }
      KPIEditorServiceLog.logInfoMessage("Finished creating KPI groups");
    }
    
    if (kpiGroupsToDelete == null)
    {
      KPIEditorServiceLog.logInfoMessage("kpiGroupsToDelete is null");
    }
    else if (kpiGroupsToDelete.isEmpty())
    {
      KPIEditorServiceLog.logInfoMessage("kpiGroupsToDelete is empty");
    }
    if (kpiGroupsToDelete != null && !kpiGroupsToDelete.isEmpty())
    {
      KPIEditorServiceLog.logInfoMessage("There are KPI groups to delete");
      
      for (Iterator i=kpiGroupsToDelete.iterator(); i.hasNext(); )
      {
        kpiGroupChanged = true;
        
        String kpiGroupName = (String)i.next();
        
        KPIEditorServiceLog.logInfoMessage(
                             new StringBuffer("Deleting KPI group ")
                             .append(kpiGroupName)
                             .toString());
        
        try
        {
          // The create list is passed along so that a group also being created is not deleted.
          deleteGroup(kpiGroupName, userDetailsInterface, amendableKpiSuperView, gateway, kpiGroupsToCreate);
        }
        catch (MetaLayerAccessException mlae)
        {
          throw mlae;
        }
        catch (MetricaAccessException mae)
        {
          throw mae;
        }
        catch (java.lang.IllegalStateException ise)
        {
          // An IllegalStateException from one group is only logged. The remaining groups are still
          // deleted and the save continues.
          KPIEditorServiceLog.logWarningMessage(
                                new StringBuffer("IllegalStateException trying to delete group ")
                                .append(kpiGroupName)
                                .append(" [")
                                .append(ise.getMessage())
                                .append("]")
                                .toString());
        }
        
        KPIEditorServiceLog.logInfoMessage("Finished deleting KPI groups");
      }
    }
    
    if (kpiGroupsToRename != null && !kpiGroupsToRename.isEmpty())
    {
      KPIEditorServiceLog.logInfoMessage("There are KPI groups to rename");
      
      Set renameInfoSet = kpiGroupsToRename.entrySet();
      
      for (Iterator i=renameInfoSet.iterator(); i.hasNext(); )
      {
        kpiGroupChanged = true;
        
        Map.Entry renameInfoEntry = (Map.Entry)i.next();
        String oldName = (String)renameInfoEntry.getKey();
        String newName = (String)renameInfoEntry.getValue();
        
        KPIEditorServiceLog.logInfoMessage(
                             new StringBuffer("Renaming KPI group ")
                             .append(oldName)
                             .append(" to ")
                             .append(newName)
                             .toString());
        
        try
        {
          // The group is looked up by its old name, which is why KPI and object work for the group
          // was filed under the old name earlier.
          renameGroup(oldName, newName, amendableKpiSuperView, gateway);
        }
        catch (MetaLayerAccessException mlae)
        {
          throw mlae;
        }
      }
      KPIEditorServiceLog.logInfoMessage("Finished renaming KPI groups");
    }
    
    KPIEditorServiceLog.logMethodStop("updateKPIGroups");
    timing.finished();
    return kpiGroupChanged;
  }

  /**
   * The group is only marked for deletion in the superview when it is not also being added and it
   * exists undeleted. kpiGroupsToAdd may be null.
   */
  private static void deleteGroup(String kpiGroupName, 
                                  UserDetailsInterface userDetailsInterface,
                                  AmendableKpiSuperView amendableKpiSuperView,
                                  ExternalInterfaceGateway gateway,
                                  List kpiGroupsToAdd)
                  throws MetaLayerAccessException,
                         MetricaAccessException
  {
    Timing timing = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.deleteGroup");
    // List.contains compares exactly, while doesKpiGroupExist below ignores case. A name differing
    // only in case from one in the create list is therefore still deleted.
    if (kpiGroupsToAdd != null && kpiGroupsToAdd.contains(kpiGroupName))
    {
      KPIEditorServiceLog.logInfoMessage(new StringBuffer("KPI group ").append(kpiGroupName).append(" will NOT be deleted; it is in the collection of groups to be added").toString());
      timing.finished();
      return;
    }
    
    Collection kpiGroups = amendableKpiSuperView.getKpiGroups();
    
    if (!(doesKpiGroupExist(kpiGroups, kpiGroupName)))
    {
      KPIEditorServiceLog.logInfoMessage(new StringBuffer("KPI group ").append(kpiGroupName).append(" does not exist; it will NOT be deleted").toString());
      timing.finished();
      return;
    }
    
    KpiGroup kpiGroup = null;
    
    try
    {
      Timing timing2 = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.deleteGroup - About to invoke getLatestKpiGroup()");
      // The stored group supplies the id used to fetch its amendable copy from the superview.
      kpiGroup = gateway.getKpiGroupService().getLatestKpiGroup(kpiGroupName);
      timing2.finished();
    }
    catch (RemoteException re)
    {
      throw new MetaLayerAccessException(
                                  new StringBuffer("Remote exception getting KPI group ")
                                  .append(kpiGroupName)
                                  .append(" from metalayer")
                                  .toString(), re);
    }
    
    if (kpiGroup != null)
    {
      AmendableKpiGroup amendableKpiGroup = null;
      
      Timing timing2 = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.deleteGroup - About to invoke getAmendableKpiGroup()");
      amendableKpiGroup = amendableKpiSuperView.getAmendableKpiGroup(kpiGroup.getKpiGroupId());
      timing2.finished();
      // The mark is set on the amendable copy and takes effect only once the copy is written back
      // into the superview.
      amendableKpiGroup.setMarkForDeletion();
      
      try
      {
        Timing timing3 = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.deleteGroup - About to invoke setAmendableKpiGroup()");
        amendableKpiSuperView.setAmendableKpiGroup(amendableKpiGroup);
        timing3.finished();
      }
      catch (KpiSuperViewAmendmentException ksvae)
      {
        // Only the message of the amendment exception is kept; it is not attached as a cause.
        throw new MetricaAccessException(
                                    new StringBuffer("KpiSuperViewAmendmentException trying to delete KPI group ")
                                    .append(amendableKpiGroup.getKpiGroupName())
                                    .append(": ")
                                    .append(ksvae.getMessage())
                                    .toString());
      }
    }
    
    timing.finished();
    return;
  }
  
  /**
   * Returns true when some group in the collection matches the name, ignoring case, and is not
   * marked deleted. Every element must be a KpiGroup for the cast to succeed.
   */
  private static boolean doesKpiGroupExist(Collection kpiGroups, String kpiGroupName)
  {
    boolean kpiGroupExists = false;
    
    for (Iterator i=kpiGroups.iterator(); i.hasNext(); )
    {
      KpiGroup kpiGroup = (KpiGroup)i.next();
      
      if (kpiGroup.getKpiGroupName().equalsIgnoreCase(kpiGroupName) && !kpiGroup.isDeleted())
      {
        kpiGroupExists = true;
        break;
      }
    }
    
    return kpiGroupExists;
  }

  /**
   * Renames a stored group by changing the name on its amendable copy and writing that copy back
   * into the superview. If the service returns no group, nothing is renamed and no error is
   * raised.
   */
  private static void renameGroup(String kpiGroupName, String newName, 
                                  AmendableKpiSuperView amendableKpiSuperView,
                                  ExternalInterfaceGateway gateway)
                  throws MetaLayerAccessException
  {
    Timing timing = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.deleteGroup");
    KpiGroup kpiGroup = null;
    
    try
    {
      Timing timing2 = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.deleteGroup");
      kpiGroup = gateway.getKpiGroupService().getLatestKpiGroup(kpiGroupName);
      timing2.finished();
    }
    catch (RemoteException re)
    {
      throw new MetaLayerAccessException(
                                  new StringBuffer("Remote exception getting KPI group ")
                                  .append(kpiGroupName)
                                  .append(" from metalayer")
                                  .toString(), re);
    }
    
    if (kpiGroup != null)
    {
      AmendableKpiGroup amendableKpiGroup = null;
      
      amendableKpiGroup = amendableKpiSuperView.getAmendableKpiGroup(kpiGroup.getKpiGroupId());
      
      try
      {
        // Both steps share one try block, so an amendment failure in either is wrapped as
        // MetaLayerAccessException naming the old and new names.
        amendableKpiGroup.setKpiGroupName(newName);
        amendableKpiSuperView.setAmendableKpiGroup(amendableKpiGroup);
      }
      catch (KpiGroupAmendmentException kgae)
      {
        throw new MetaLayerAccessException(
                                  new StringBuffer("KpiGroupAmendmentException renaming KPI group ")
                                  .append(kpiGroupName)
                                  .append(" to ")
                                  .append(newName)
                                  .toString(), kgae);
      }
      catch (KpiSuperViewAmendmentException ksvae)
      {
        throw new MetaLayerAccessException(
                                  new StringBuffer("KpiSuperViewAmendmentException renaming KPI group ")
                                  .append(kpiGroupName)
                                  .append(" to ")
                                  .append(newName)
                                  .toString(), ksvae);
      }
    }
    
    timing.finished();
    return;
  }

  /**
   * Adds every object queued for the group into the given tree, then drops the group from the map.
   * The entry is removed even when its list is empty, so a later pass will not revisit the group.
   * The map key must equal getKpiGroupName() exactly.
   */
  private static void addObjectsForGroup(MetaLayerTree metaLayerTree,
                                                         KpiGroupCore kpiGroupInView,
                                                         Map objectsToAddMapByNewGroupName,
                                                         MetaObjectService mos, 
                                                         UserDetailsInterface userDetailsInterface, 
                                                         ExternalInterfaceGateway gateway) 
                  throws ObjectNotFoundException, 
                         MetaLayerAccessException,
                         OperationCancelledException
  {
    if (objectsToAddMapByNewGroupName.containsKey(kpiGroupInView.getKpiGroupName()))
    {
      LinkedList objectsToAdd = (LinkedList)objectsToAddMapByNewGroupName.get(kpiGroupInView.getKpiGroupName());
      
      if (objectsToAdd != null && !objectsToAdd.isEmpty())
      {
        //Need to add the objects to the metalayer tree

        for (Iterator iter=objectsToAdd.iterator(); iter.hasNext(); )
        {
          KPIEditorMetaobject kpiEditorMetaobjectToAdd = (KPIEditorMetaobject)iter.next();
          // Only the object's parent path is used, so its group, object and subobject levels are
          // created through buildMetaLayerTree.
          buildMetaLayerTree(kpiGroupInView, metaLayerTree, kpiEditorMetaobjectToAdd.getParentObjectPath(), mos, userDetailsInterface, gateway);
        }
      }
      
      objectsToAddMapByNewGroupName.remove(kpiGroupInView.getKpiGroupName());
    }
  }

  /**
   * Registers the group's amendments on the superview. A stored KpiGroup is keyed by its id;
   * anything else is cast to NewKpiGroup and passed as an object. A rejection is logged at fatal
   * level and rethrown as MetricaAccessException carrying only the message.
   */
  private static void addAmendmentsToSuperview(KpiGroupCore kpiGroup, MetaobjectAmendments metaobjectAmendments, 
                                               AmendableKpiSuperView amendableKpiSuperView) 
                                               throws MetricaAccessException 
  {
                                               
    Timing timing = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.addAmendmentsToSuperview");
    try
    {
      KPIEditorServiceLog.logInfoMessage(
                            "Adding the new MetaobjectAmendments to the AmendableKPISuperView object");
                            
      if (kpiGroup instanceof KpiGroup)                                                    
      {
        amendableKpiSuperView.setMetaobjectAmendments(((KpiGroup)kpiGroup).getKpiGroupId(), 
                                                                        metaobjectAmendments);
      }
      else
      {
        amendableKpiSuperView.setMetaobjectAmendments((NewKpiGroup)kpiGroup, 
                                                                        metaobjectAmendments);
      }

      KPIEditorServiceLog.logInfoMessage(
                            "Added the new MetaobjectAmendments to the AmendableKPISuperView object");
    }
    catch (KpiSuperViewAmendmentException ksvae)
    {
      String errorMessage = ksvae.getMessage();
      KPIEditorServiceLog.logDebugMessage(
                            new StringBuffer("KpiSuperViewAmendmentException adding the new MetaobjectAmendments ")
                            .append("to the AmendableKPISuperView object for create or update of KPI(s): ")
                            .append(errorMessage).toString());
      KPIEditorServiceLog.logFatalExceptionMessage(new KpiSuperViewAmendmentException(ksvae.getMessage()));
      throw new MetricaAccessException(
                   new StringBuffer("KpiSuperViewAmendmentException thrown ")
                   .append("trying to call setMetaobjectAmendments on an ")
                   .append("AmendableKpiSuperView for KPI group ")
                   .append(kpiGroup.getKpiGroupName())
                   .append(": ")
                   .append(ksvae.getMessage())
                   .toString());

    }
    finally
    {
      // The finally block reports the timer whether registration succeeded or threw.
      timing.finished();
    }
  }


  /**
   * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError. Because that
   * is unchecked, the method can be used in a static field initializer, where checked exceptions
   * are not allowed.
   */
  static Class classForName(String name)  {
     try {
        return Class.forName(name);
     }
     catch (ClassNotFoundException compatibleException)
     {
        throw new NoClassDefFoundError(compatibleException.getMessage());  
     }
  }
 /**
  * The Class object of SaveKpiService itself, looked up by name when the class initialises.
  * applyAmendments locks on it, which makes apply calls from this class, within one class loader,
  * run one at a time.
  */
 static Class saveKpiServiceClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.SaveKpiService");
}
