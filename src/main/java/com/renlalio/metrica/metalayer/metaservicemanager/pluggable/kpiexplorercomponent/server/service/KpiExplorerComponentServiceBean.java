/*
 * Serves a KPI explorer client with views of a metalayer: the KPI group tree, the metaobject tree,
 * a depth-first name search over either tree, loadmap details for a table column, and the full
 * definition of one KPI on demand. Every view is a sorted set of MetaEntity implementations built
 * from metaobjects, metaattributes and KPI groups that are fetched through the shared
 * metaServiceBeanHandler field with the current application session. The two top-level views clear
 * that handler's cache first, and the next-level views, searches and detail calls reuse it. A
 * search resets the canceller keyed by the user session ID and then checks it before each child it
 * visits, so a stopSearch call made with the same session ID ends the search early. Failures from
 * the metalayer are turned into MetaLayerAccessException, EntityNotFoundException or
 * KPIExplorerAccessException.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.metalayer.core.BaseObject;
import com.renlalio.metrica.metalayer.core.KpiGroup;
import com.renlalio.metrica.metalayer.core.KpiSuperView;
import com.renlalio.metrica.metalayer.core.MOSReadInterface;
import com.renlalio.metrica.metalayer.core.MetaAttributeTypeList;
import com.renlalio.metrica.metalayer.core.Metaattribute;
import com.renlalio.metrica.metalayer.core.MetaattributeComponent;
import com.renlalio.metrica.metalayer.core.Metacontext;
import com.renlalio.metrica.metalayer.core.Metaobject;
import com.renlalio.metrica.metalayer.core.ejb.metaobject.MetaObjectService;
import com.renlalio.metrica.metalayer.core.ejb.metatable.MlLoadmapEntry;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.ExpressionImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIGroupImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaObjectImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.SimpleRegexPattern;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCanceller;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCancellerHome;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleBean;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class KpiExplorerComponentServiceBean extends AbstractAccessModuleBean implements KpiExplorerBusinessInterface {
  /**
   * Built once per bean instance with the bean's logger, this handler supplies the metaobject,
   * metatable and KPI super view services that every method here uses, and ejbRemove releases
   * them.
   */
  private MetaServiceBeanHandler metaServiceBeanHandler = new MetaServiceBeanHandler(getLogger());

  public Set getTopLevelGroupView() throws MetaLayerAccessException {
    Object logToken = null;

    // The token returned here is handed back to logMethodEnd so the start and end entries of one
    // call belong together.
    logToken = getLogger().logMethodStart("getTopLevelGroupView");

    // Only the top-level views clear the handler cache; the next-level views and searches do not,
    // so they work from what the handler holds after this call.
    metaServiceBeanHandler.clearCache();
    // The top-level group view is the flattened tree of KPI groups
    TreeSet retSet = getGroupNodes("");

    getLogger().logMethodEnd(logToken, retSet);

    return retSet;
  }

  public Set getNextLevelGroupView(String topLevelGroupName, String nodePath, String[] meta_attribute_types) throws MetaLayerAccessException, EntityNotFoundException {
    Object logToken = null;

    logToken = getLogger().logMethodStart("getNextLevelGroupView", new Object[]{topLevelGroupName,nodePath});

    // The name lookup returns null instead of throwing when no group has exactly this name. The
    // private overload then returns only the child group nodes for an empty path, and throws
    // EntityNotFoundException for a non-empty path.
    KpiGroup topLevelGroup = getKpiGroup(topLevelGroupName);

    Set retSet = getNextLevelGroupView(topLevelGroup,topLevelGroupName,nodePath, meta_attribute_types);

    getLogger().logMethodEnd(logToken, retSet);

    return retSet;
  }

  public Object getMetaObject(String objectName)
          throws RemoteException,
                 KPIExplorerAccessException,
                 MetaLayerAccessException,
                 EntityNotFoundException {
    Object retObj = null;

    // Only MetricaBusinessException is wrapped here; a RemoteException from the service passes
    // straight through to the caller, as the method declares.
    MetaObjectService metaObjectService = metaServiceBeanHandler.getMetaObjectService(getApplicationSession());
    try {
      retObj = metaObjectService.getBaseObject(objectName);
    } catch (MetricaBusinessException e) {
      throw new MetaLayerAccessException("Unable to retrieve top-level objects from MetaLayer", e);
    }

    return retObj;
  }

  public Set getNextLevelGroupView(int group_id, String nodePath, String[] meta_attribute_types) throws MetaLayerAccessException, EntityNotFoundException {
    Object logToken = null;

    logToken = getLogger().logMethodStart("getNextLevelGroupView", new Object[]{new Integer(group_id),nodePath});

    // The ID lookup throws EntityNotFoundException when no group has this ID, so the group passed
    // on below is never null.
    KpiGroup topLevelGroup = getKpiGroup(group_id);

    // The group's own name serves as the root of the display paths, for example "Sales" or
    // "Sales.Region" for a path of "Region".
    Set retSet = getNextLevelGroupView(topLevelGroup,topLevelGroup.getKpiGroupName(),nodePath, meta_attribute_types);

    getLogger().logMethodEnd(logToken, retSet);

    return retSet;
  }

  // Returns the top-level metaobjects from the MetaLayer.
  public Set getTopLevelObjectView() throws MetaLayerAccessException {
    Object logToken = null;

    logToken = getLogger().logMethodStart("getTopLevelObjectView");

    metaServiceBeanHandler.clearCache();
    // The TreeSet keeps the entries in their natural ordering, so the client gets them sorted, and
    // entries that compare equal are kept only once.
    TreeSet retSet = new TreeSet();

    MetaObjectService metaObjectService = metaServiceBeanHandler.getMetaObjectService(getApplicationSession());
    Collection metaObjects = null;
    try {
      metaObjects = metaObjectService.getMetaObjects();
    } catch (RemoteException e) {
      throw new MetaLayerAccessException("Unable to retrieve top-level objects from MetaLayer", e);
    }
    Iterator i = metaObjects.iterator();
    while (i.hasNext()) {
      Metaobject metaobject = (Metaobject)i.next();
      // The parent path is empty and the flag is true here, while the next-level views pass the
      // parent path and false.
      MetaObjectImpl metaObjectImpl = new MetaObjectImpl(metaobject.getDisplayName(), "", true);
      metaObjectImpl.setProperties(metaobject.getPropertiesMap());
      retSet.add(metaObjectImpl);
    }

    getLogger().logMethodEnd(logToken, retSet);

    return retSet;
  }

  // Returns the subobjects and KPIs directly below the given node path.
  public Set getNextLevelObjectView(String nodePath, String[] meta_attribute_types) throws MetaLayerAccessException, EntityNotFoundException {
    Object logToken = null;

    logToken = getLogger().logMethodStart("getNextLevelObjectView",new Object[]{nodePath});

    // Sub-metaobjects and KPIs share this one sorted set, so the client receives a single mixed
    // list for the node.
    TreeSet retSet = new TreeSet();

    Collection newObjects = null;
    Collection attributes = null;
    Iterator i = null;
    MetaObjectService metaObjectService = metaServiceBeanHandler.getMetaObjectService(getApplicationSession());
    try {
      // A remote failure is reported as an access error, but a business exception means that
      // nodePath names no object and becomes EntityNotFoundException.
      newObjects = metaObjectService.getSubObjects(nodePath);
    }
    catch (RemoteException remEx) {
      throw new MetaLayerAccessException("Error trying to retrieve subobjects for " + nodePath + " from MetaLayer",
                                         remEx);
    }
    catch (MetricaBusinessException busEx) {
      throw new EntityNotFoundException("Cannot retrieve subobjects for " + nodePath + " from MetaLayer: object name is invalid",
                                        busEx);
    }
    i = newObjects.iterator();
    while (i.hasNext()) {
      Metaobject metaobject = (Metaobject)i.next();
      // Each sub-metaobject records the node path it was reached from as its parent path, which
      // the search later extends with its display name.
      MetaObjectImpl metaObjectImpl = new MetaObjectImpl(metaobject.getDisplayName(), nodePath, false);
      metaObjectImpl.setProperties(metaobject.getPropertiesMap());
      retSet.add(metaObjectImpl);

    }

    try {
      // The requested attribute types are wrapped in a MetaAttributeTypeList so that the service
      // returns only metaattributes of those types.
      MetaAttributeTypeList metaAttributeTypeList = new MetaAttributeTypeList();
      metaAttributeTypeList.setMetaAttributeTypeList(meta_attribute_types);
      attributes = metaObjectService.getMetaattributes(nodePath,
                                                       metaAttributeTypeList);
    }
    catch (RemoteException remEx) {
      throw new MetaLayerAccessException("Error trying to retrieve attributes for " + nodePath + " from MetaLayer",
                                         remEx);
    }
    if (!attributes.isEmpty()) {
      i = attributes.iterator();
      while (i.hasNext()) {
        Metaattribute metaAttribute = (Metaattribute)i.next();
        // A group ID of -1 and a null group path mark a KPI reached through the object tree rather
        // than through a KPI group. populateOnDemandInfo uses the same -1 to pick the metaobject
        // service as its lookup source.
        KPIImpl kpi = createKpi(metaAttribute, nodePath, -1, null,
                                metaObjectService);
        retSet.add(kpi);
      }
    }

    getLogger().logMethodEnd(logToken, retSet);

    return retSet;
  }

  public ServerSearchResult searchObjectTree(String startNodePath,
                                             String[] meta_attribute_types,
                                             int matchOn,
                                             String matchPattern) throws
      RemoteException, KPIExplorerAccessException,
      MetaLayerAccessException, EntityNotFoundException {
    KpiExplorerCanceller canceller = getCanceller();
    // Resetting first stops a cancel from an earlier search in this user session from ending the
    // new one at once.
    canceller.reset();
    return recursiveSearchObjectTree(startNodePath, meta_attribute_types,
                                     matchOn, new SimpleRegexPattern(matchPattern), canceller);
  }

  private ServerSearchResult recursiveSearchObjectTree(String startNodePath,
                                                       String[] meta_attribute_types,
                                                       int matchOn,
                                                       SimpleRegexPattern matchPattern,
                                                       KpiExplorerCanceller
                                                       canceller) throws
      RemoteException, KPIExplorerAccessException,
      MetaLayerAccessException, EntityNotFoundException {
    // Each visited metaobject costs one next-level lookup, and every child it returns is tested
    // before any of them is descended into.
    Set children = getNextLevelObjectView(startNodePath, meta_attribute_types);
    ServerSearchResult sr;
    // The cancel flag is checked before each child, so a cancelled search drops out of every
    // level. Each parent then sees null, stops at its own check, and the whole search returns
    // null.
    for (Iterator iterator = children.iterator();
         !canceller.hasBeenCancelled() && iterator.hasNext(); ) {
      MetaEntity child = (MetaEntity) iterator.next();
      // The first match in the set's sort order wins. The result holds every sibling at this level
      // plus the matched entity, so the client can show the match among its neighbours.
      if (matches(child, matchOn, matchPattern)) {
        return new ServerSearchResult(ServerSearchResult.
                                      createMetaEntityEntryCollection(
            children), child);
      }
      else {
        // Only metaobjects are descended into, because KPIs have no children in the object tree.
        if (child.isMetaObject()) {
          // recurse into child
          String childStartNodePath = startNodePath + "." +
              child.getDisplayName();
          sr = recursiveSearchObjectTree(childStartNodePath,
                                         meta_attribute_types,
                                         matchOn, matchPattern, canceller);
          // The deeper result is grafted onto a fresh entry list for this level. The entry for the
          // child on the match path receives the entities found below it, so the result grows into
          // a chain of sibling lists from the start node down to the match.
          if (sr != null) {
            // have a match at the next level down - "amalgamate"
            Collection newNodes = ServerSearchResult.
                createMetaEntityEntryCollection(children);
            for (Iterator it = newNodes.iterator(); it.hasNext(); ) {
              ServerSearchResult.MetaEntityEntry ne = (
                  ServerSearchResult.MetaEntityEntry) it.next();
              // Entries are paired by full display path rather than by object identity, because
              // createMetaEntityEntryCollection builds new entries.
              if (areEqual(child, ne.getMetaEntity())) {
                ne.addChildren(sr.getDiscoveredEntities());
                break;
              }
            }
            // The matched entity from the deepest level is passed up unchanged, and only the
            // surrounding node lists are extended.
            return new ServerSearchResult(newNodes, sr.getMatchingEntity());
          }
        }
      }
    }
    // Null means that neither this node nor anything below it matched, or that the search was
    // cancelled.
    return null;
  }

  public ServerSearchResult searchGroupTree(int startNodeGroupId,
                                            String startNodeGroupName,
                                            String startNodePath,
                                            String[] meta_attribute_types,
                                            int matchOn,
                                            String matchPattern) throws
      RemoteException, KPIExplorerAccessException,
      MetaLayerAccessException, EntityNotFoundException {
    KpiExplorerCanceller canceller = getCanceller();
    // As in the object search, the canceller is reset so that only a stopSearch made during this
    // search ends it.
    canceller.reset();
    return recursiveSearchGroupTree(startNodeGroupId, startNodeGroupName,
                                    startNodePath, meta_attribute_types, matchOn, new SimpleRegexPattern(matchPattern), canceller);
  }

  private ServerSearchResult recursiveSearchGroupTree(int startNodeGroupId,
                                                      String startNodeGroupName,
                                                      String startNodePath,
                                                      String[]
                                                      meta_attribute_types,
                                                      int matchOn,
                                                      SimpleRegexPattern matchPattern,
                                                      KpiExplorerCanceller
                                                      canceller) throws
      RemoteException, KPIExplorerAccessException, MetaLayerAccessException,
      EntityNotFoundException {
    Set children = null;
    // A group ID of -1 means the start group is known only by name, which happens when the caller
    // has not resolved a group ID.
    if (startNodeGroupId == -1) {
      children = getNextLevelGroupView(startNodeGroupName, startNodePath,
                                       meta_attribute_types);
    }
    else {
      children = getNextLevelGroupView(startNodeGroupId, startNodePath,
                                       meta_attribute_types);
    }
    ServerSearchResult sr;
    for (Iterator iterator = children.iterator();
         !canceller.hasBeenCancelled() && iterator.hasNext(); ) {
      MetaEntity child = (MetaEntity) iterator.next();
      // A match is tested before any descent, so a match at a shallower level always beats one
      // deeper down in an earlier sibling.
      if (matches(child, matchOn, matchPattern)) {
        return new ServerSearchResult(ServerSearchResult.
                                      createMetaEntityEntryCollection(
            children), child);
      }
      else {
        // KPI groups and metaobjects are both descended into, and KPIs are leaves.
        if (!child.isKPI()) {
          int localStartNodeId;
          String localStartNodeName;
          String localStartNodePath;
          if (child.isKPIGroup()) {
            // For a child group the search restarts in that group, using its ID, its full dotted
            // name and an empty path, which lists that group's child groups and its metaobjects.
            localStartNodeId = ( (KPIGroupImpl) child).getKpiGroupId();
            localStartNodeName = ( (KPIGroupImpl) child).
                getDisplayNameWithPath();
            localStartNodePath = "";
          }
          else {
            localStartNodeId = startNodeGroupId;
            localStartNodeName = startNodeGroupName;
            // For a metaobject the search stays in the same group and turns the child's full
            // display path into a path relative to the group. When only the group name is known,
            // its ID is looked up here for that conversion.
            localStartNodePath = getObjectPathFromGroup(child, startNodeGroupId == -1 ? getKpiGroup(startNodeGroupName).getKpiGroupId() : startNodeGroupId);
          }
          // recurse into child
          sr = recursiveSearchGroupTree(localStartNodeId, localStartNodeName,
                                        localStartNodePath,
                                        meta_attribute_types, matchOn, matchPattern,
                                        canceller);
          // The grafting works as in the object search: the match found below is attached under
          // this child's entry, and the chain is returned upward.
          if (sr != null) {
            // have a match at the next level down - "amalgamate"
            Collection newNodes = ServerSearchResult.
                createMetaEntityEntryCollection(children);
            for (Iterator it = newNodes.iterator(); it.hasNext(); ) {
              ServerSearchResult.MetaEntityEntry ne = (
                  ServerSearchResult.MetaEntityEntry) it.next();
              if (areEqual(child, ne.getMetaEntity())) {
                ne.addChildren(sr.getDiscoveredEntities());
                break;
              }
            }
            return new ServerSearchResult(newNodes, sr.getMatchingEntity());
          }
        }
      }
    }
    return null;
  }

  // matchOn: 1 = KPIs, 2 = KPI groups, 3 = metaobjects
  private boolean matches(MetaEntity me, int matchOn,
                          SimpleRegexPattern matchPattern) {
    // A null entity never matches, and neither does any matchOn value other than 1, 2 or 3, so an
    // unknown mode searches the whole tree and returns null.
    if (me != null) {
      switch (matchOn) {
        case 1:
          // Only the short display name is tested against the pattern, not the dotted path.
          return (me.isKPI() && matchPattern.matches(me.getDisplayName()));
        case 2:
          return (me.isKPIGroup() && matchPattern.matches(me.getDisplayName()));
        case 3:
          return (me.isMetaObject() && matchPattern.matches(me.getDisplayName()));
        default:
          return false;
      }
    }
    return false;
  }

  public void stopSearch() throws RemoteException, KPIExplorerAccessException {
    // The canceller is created with the current user session ID, the same key the searches reset,
    // and is then marked cancelled. The running search notices this at its next per-child check.
    KpiExplorerCanceller canceller = getCanceller();
    if (canceller != null) {
      canceller.cancel();
    }
  }

  private String getObjectPathFromGroup(MetaEntity node, int currentGroupId) throws
      MetaLayerAccessException, EntityNotFoundException {
    // Throws EntityNotFoundException if no group has this ID.
    KpiGroup kpiGroup = getKpiGroup(currentGroupId);
    // The group name is cut off the node's full display path, and then the separating dot goes
    // too. For example, group "Finance.Costs" and node path "Finance.Costs.Dept.Unit" give
    // ".Dept.Unit" and then "Dept.Unit". This assumes the full path begins with the group's name.
    String s = node.getDisplayNameWithPath().substring(kpiGroup.
        getKpiGroupName().length());
    // When the node path equals the group name, the remainder is empty and stays empty, which
    // means the group level itself.
    if (s.length() > 0) {
      s = s.substring(1);
    }
    return s;
  }

  private boolean areEqual(MetaEntity me1, MetaEntity me2) {
    // Identity covers two nulls. Otherwise two entities are equal only when both are non-null and
    // their full display paths match.
    if (me1 == me2) {
      return true;
    }
    if (me1 != null && me2 != null) {
      return me1.getDisplayNameWithPath().equals(me2.getDisplayNameWithPath());
    }
    return false;
  }

  private KpiExplorerCanceller getCanceller() throws RemoteException,
      KPIExplorerAccessException {
    KpiExplorerCanceller canceller = null;
    // The session ID is read outside the try block, so any failure in reading it propagates as it
    // is and is not wrapped.
    String sessionId = getApplicationSession().getUserSessionId();
    try {
      // The home is looked up through the factory on every call, and any failure in the lookup or
      // in create is wrapped in KPIExplorerAccessException naming the session.
      KpiExplorerCancellerHome home = (KpiExplorerCancellerHome) EJBHomeFactory.getFactory().lookup(
          "metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/server/KpiExplorerCanceller", KpiExplorerCancellerHome.class);
      canceller = home.create(sessionId);
    }
    catch (Exception e) {
      throw new KPIExplorerAccessException(
          "Cannot create canceller for user session " + sessionId, e);
    }
    return canceller;
  }

  public Map getLoadmapInfo(String tableName,
                                 String  columnName) throws
      RemoteException,
      KPIExplorerAccessException,
      MetaLayerAccessException,
      EntityNotFoundException {
    TreeMap retMap = new TreeMap(); // Use a TreeMap so the Config Managers are sorted
    try
    {
      getLogger().log(Log.AUDIT, "Getting Loadmap info for " + tableName + "." + columnName);
      // The returned map is keyed by configuration manager name, and each value is an array of
      // loadmap entries for that column.
      Map loadmapMap = metaServiceBeanHandler.getMetaTableService(getApplicationSession()).getLoadmapEntries(tableName, columnName);
      // The null and non-null branches only log. A null map yields an empty result map below.
      if (loadmapMap == null)
      {
        getLogger().log(Log.AUDIT, "Null loadmap info for  " + tableName + "." + columnName);
      }
      else
      {
        getLogger().log(Log.AUDIT, "Loadmap info for  " + tableName + "." + columnName + " contains " + loadmapMap.size() + " entries");
      }
      if (loadmapMap != null)
      {
        for (Iterator ite = loadmapMap.keySet().iterator() ; ite.hasNext(); )
        {
          String cmName = (String)ite.next();
          MlLoadmapEntry[] mlLoadmapEntryArr = (MlLoadmapEntry[]) loadmapMap.get(cmName);
          for (int i = 0; i < mlLoadmapEntryArr.length; i++)
          {
            // Copy attributes to List of String arrays with a name/value pair in each.
            MlLoadmapEntry entry = mlLoadmapEntryArr[i];
            // Each entry becomes an ordered list of label/value pairs for display, and numeric and
            // flag fields are turned into text with String.valueOf.
            List tempList = new ArrayList(13);
            tempList.add(new String[] { "Expression",          entry.expression          });
            tempList.add(new String[] { "Validation rule",     entry.validationRule      });
            tempList.add(new String[] { "Default value",       entry.defaultValue        });
            tempList.add(new String[] { "Active",              String.valueOf(entry.active) });
            tempList.add(new String[] { "Ruleset Id",          String.valueOf(entry.rulesetID)        });
            tempList.add(new String[] { "Block name",          entry.blockName });
            tempList.add(new String[] { "Column name",         entry.columnName   });
            tempList.add(new String[] { "Column order",        String.valueOf(entry.columnOrder)  });
            tempList.add(new String[] { "Column type",         entry.columnType      });
            tempList.add(new String[] { "Constructor",         entry.constructor      });
            tempList.add(new String[] { "Configuration Manager Server", cmName           });
            tempList.add(new String[] { "Table name",          entry.tableName           });
            tempList.add(new String[] { "Update",              entry.update      });
            tempList.add(new String[] { "Update flag",         String.valueOf(entry.updateFlag)      });
            // A manager with several entries gets distinct keys made of name, ruleset ID and a
            // one-based position. For example, manager "CM1" with ruleset 7 gives "CM1 : 7 2" for
            // the second entry. A manager with a single entry is keyed by its name alone.
            if (mlLoadmapEntryArr.length>1)
            {
              retMap.put(new StringBuffer(cmName).append(" : ").append(entry.rulesetID).append(" ").append(i + 1).toString(), tempList);
            }
            else
            {
              retMap.put(cmName, tempList);
            }
          }
        }
      }
    } catch (MetricaBusinessException e)
    {
      // A business exception means the table or column was not found. Remote failures are reported
      // as access errors instead.
      throw new EntityNotFoundException("Cannot find loadmap info for " + tableName + "." + columnName, e);
    }
    catch (RemoteException e)
    {
      throw new MetaLayerAccessException("Remote exception trying to obtain loadmap information", e);
    }

    return retMap;
  }

    public Set getProperties(String objectType) throws MetricaBusinessException{
        // Each of the property methods passes straight through to the static PropertyManager.
        return PropertyManager.getProperties(objectType);
    }

    public Property getProperty(String objectType,String propertyName) {
        return PropertyManager.getProperty(objectType,propertyName);
    }

  /**
   * Looks up one KPI either in a KPI group or, when group_id is -1, in the metaobject service.
   * Both are read through MOSReadInterface, so the later steps do not care which one was chosen.
   */
  public KPIImpl populateOnDemandInfo(int group_id, String kpi_name) throws MetaLayerAccessException, EntityNotFoundException {
    Object logToken = null;

    logToken = getLogger().logMethodStart("populateOnDemandInfo", new Object[]{new Integer(group_id), kpi_name});

    String kpiGroupName = "";
    String kpiGroupPrefix = "";
    String errMessage = "find KPI named '" + kpi_name + "'";
    MOSReadInterface kpiGroup;
    if (group_id != -1) {
      kpiGroup = getKpiGroup(group_id);
      kpiGroupName = ((KpiGroup) kpiGroup).getKpiGroupName();
      // With a group, the display path gains the group name as a prefix. For example, group
      // "Sales" and parent object "Region" give "Sales.Region"; without a group the prefix stays
      // empty.
      kpiGroupPrefix = kpiGroupName + ".";
      // The error text is built up here so that every failure below names both the KPI and the
      // place it was looked for.
      errMessage = errMessage + " in KPI group '" + kpiGroupName + "'";
    }
    else {
      kpiGroup = metaServiceBeanHandler.getMetaObjectService(getApplicationSession());
      errMessage = errMessage + " in metaobject service";
    }
    BaseObject bo = null;
    try {
      bo = kpiGroup.getBaseObject(kpi_name);
    }
    catch (MetricaBusinessException mbe) {
      throw new EntityNotFoundException("Cannot " + errMessage, mbe);
    }
    catch (RemoteException re) {
        throw new MetaLayerAccessException("Remote exception trying to " + errMessage, re);
    }
    // A lookup that returns null is treated like a lookup that throws a business exception: the
    // KPI is reported as not found.
    if (bo == null) {
      throw new EntityNotFoundException("Cannot " + errMessage);
    }
    // Only a Metaattribute counts as a KPI, and any other kind of base object is reported with its
    // class name.
    if (!(bo instanceof Metaattribute)) {
      throw new MetaLayerAccessException("populateOnDemandInfo expecting KPI BaseObject, got object of type: " + bo.getClass().getName());
    }
    Metaattribute metaAttribute = (Metaattribute) bo;
    // createKpi already sets the characteristic flag through isCharacteristic. populateContextInfo
    // below can set it to true again, never to false.
    KPIImpl kpi = createKpi(metaAttribute, kpiGroupPrefix + metaAttribute.getDisplayParentObjectDesc(), group_id, kpiGroupName, kpiGroup);
    Map properties = metaAttribute.getPropertiesMap();
    kpi.setProperties(properties);
    // The metaattribute components are read from the chosen source, but the invalid ones are
    // always filtered out through the metaobject service.
    populateContextInfo(kpiGroup, kpi, metaAttribute, metaServiceBeanHandler.getMetaObjectService(getApplicationSession()));
    getLogger().logMethodEnd(logToken, kpi);
    return kpi;
  }

  // Releases the service beans held by the handler.
  public void ejbRemove() {
    // The handler's service beans are released here, so none of this bean's view, search or detail
    // methods can be used after removal.
    metaServiceBeanHandler.removeAll();
  }

    public Property findProperty(String objectType,String propertyName) {
        return PropertyManager.findProperty(objectType,propertyName);
    }

    /**
     * Builds one level of the group view. An empty or null path gives the group's child groups
     * plus its metaobjects, while a non-empty path gives the sub-metaobjects and KPIs of that
     * object inside the group.
     */
    private Set getNextLevelGroupView(KpiGroup topLevelGroup, String topLevelGroupName, String nodePath, String[] meta_attribute_types) throws
      MetaLayerAccessException, EntityNotFoundException {
    Object logToken = null;
    String displayNodePath = null;

    logToken = getLogger().logMethodStart("getNextLevelGroupView", new Object[]{topLevelGroup,topLevelGroupName,nodePath});

    TreeSet retSet = new TreeSet();

    // The display path is the group name, followed by a dot and the node path when there is one.
    // For example, "Sales" and "Region" give "Sales.Region", and "Sales" with an empty path gives
    // "Sales".
    displayNodePath = topLevelGroupName + ((nodePath == null || nodePath.equals("")) ? "" : "." + nodePath);
    if (nodePath == null || nodePath.equals(""))
    {
      retSet.addAll(getGroupNodes(topLevelGroupName));
      // The group is null when no group has exactly this name, for example a name that exists only
      // as a prefix of longer group names. In that case only the child group nodes are returned.
      if(topLevelGroup != null){
        Collection newObjects = null;
        try {
          newObjects = topLevelGroup.getMetaObjects();
        }
        catch (RemoteException remEx) {
          throw new MetaLayerAccessException("Remote exception getting metaobjects for " + topLevelGroup.getKpiGroupName(), remEx);
        }
        if (newObjects != null)
        {
          for (Iterator ite = newObjects.iterator(); ite.hasNext();)
          {
            Metaobject metaobject = (Metaobject)ite.next();
            MetaObjectImpl metaObjectImpl = new MetaObjectImpl(metaobject.getDisplayName(),
                                                               displayNodePath, true);
            Map properties = metaobject.getPropertiesMap();
            metaObjectImpl.setProperties(properties);
            retSet.add(metaObjectImpl);
          }
        }
      }
    }
    else if(topLevelGroup == null){
      throw new EntityNotFoundException("Cannot get next-level node information for object " + nodePath + " in KPI group " + topLevelGroupName + ": group does not exist");
    }else
    {
      Collection newObjects = null;
      try
      {
        getLogger().logInfoMessage("Looking for subobjects of metaobject " + nodePath + " in KPI group " + topLevelGroup.getKpiGroupName());
        // Here a business exception becomes an access error, unlike in the object view, where it
        // means a not-found entity.
        newObjects = topLevelGroup.getSubObjects(nodePath);
      } catch (MetricaBusinessException e)
      {
        throw new MetaLayerAccessException("Metrica business exception getting subobjects for metaobject " + nodePath, e);
      } catch (RemoteException e)
      {
        throw new MetaLayerAccessException("Remote exception getting subobjects for metaobject " + nodePath, e);
      }
      if (newObjects != null && !newObjects.isEmpty())
      {
        getLogger().logInfoMessage("Found " + newObjects.size() + " subobject(s) of metaobject " + nodePath + " in KPI group " + topLevelGroup.getKpiGroupName());
        for (Iterator ite = newObjects.iterator(); ite.hasNext(); )
        {
          Metaobject metaobject = (Metaobject)ite.next();
          MetaObjectImpl metaObjectImpl = new MetaObjectImpl(metaobject.getDisplayName(), displayNodePath, false);
          metaObjectImpl.setProperties(metaobject.getPropertiesMap());
          retSet.add(metaObjectImpl);
        }
      }
      else
      {
        getLogger().logInfoMessage("Found no subobjects of metaobject " + nodePath + " in KPI group " + topLevelGroup.getKpiGroupName());
      }
      Collection kpis = null;
      try
      {
        MetaAttributeTypeList metaAttributeTypeList = new MetaAttributeTypeList();
        metaAttributeTypeList.setMetaAttributeTypeList(meta_attribute_types);
        kpis = topLevelGroup.getMetaattributes(nodePath,metaAttributeTypeList);
      } catch (RemoteException remEx)
      {
        throw new MetaLayerAccessException("Remote exception getting metaattributes for metaobject " + nodePath, remEx);
      }
      if (kpis != null && !kpis.isEmpty())
      {
        for (Iterator ite = kpis.iterator(); ite.hasNext(); )
        {
          Metaattribute metaAttribute = (Metaattribute)ite.next();
          // KPIs reached through a group carry that group's ID and name, which lets
          // populateOnDemandInfo look them up in the group later.
          KPIImpl kpi = createKpi(metaAttribute, displayNodePath, topLevelGroup.getKpiGroupId(), topLevelGroupName, topLevelGroup);
          retSet.add(kpi);
        }
      }
    }
    getLogger().logMethodEnd(logToken, retSet);

    return retSet;
  }




  /**
   * Lists the immediate children of a group path, taken from the dotted names of all groups that
   * are not deleted. With the groups "A", "A.B", "A.B.C" and "A.D", level "" yields "A", and level
   * "A" yields "B" and "D". Any name with further dots is cut at the first dot and becomes a path
   * node with no ID. The separator dot added below keeps a group such as "AB.C" out of level "A".
   */
  private TreeSet getGroupNodes(String thisLevelGroupPath) throws MetaLayerAccessException {
    Object logToken = null;
    String treeLevel = null;

    // An empty path matches every group name, so the top level is made up of the first segment of
    // each name.
    if (thisLevelGroupPath.equals("")) {
      treeLevel = thisLevelGroupPath;
    }
    else {
      treeLevel = thisLevelGroupPath + ".";
    }

    logToken = getLogger().logMethodStart("getGroupNodes", new Object[]{treeLevel});

    TreeSet retSet = new TreeSet();

    for (Iterator iterator = getKPIGroups().iterator(); iterator.hasNext();) {
      KpiGroup kpiGroup = (KpiGroup) iterator.next();

      String kpiGroupName = kpiGroup.getKpiGroupName();
      if (kpiGroupName.startsWith(treeLevel)) {
        getLogger().logDebugMessage("Got KPI group named " + kpiGroupName);
        // Deleted groups are skipped here, which keeps them out of both the top-level and the
        // next-level group views.
        if (!kpiGroup.isDeleted()) {
          getLogger().logDebugMessage("KPI group named " + kpiGroupName + " is not marked as being deleted: will return it");
          String nodeName = kpiGroupName.substring(treeLevel.length());
          boolean isPathGroup = false;
          int dotIndex = nodeName.indexOf('.');
          if (dotIndex > -1) {
            nodeName = nodeName.substring(0,dotIndex);
            isPathGroup = true;
          }
          KPIGroupImpl kpiGroupImpl = null;
          if (isPathGroup) {
            kpiGroupImpl = new KPIGroupImpl(nodeName, thisLevelGroupPath);
          }
          else {
            // A name with no further dot is a real group and carries its ID. Any equal path node
            // already in the set is removed first, because TreeSet.add keeps the element already
            // present. An entry with an ID therefore replaces an equal path node, while a path
            // node added later leaves it in place.
            kpiGroupImpl = new KPIGroupImpl(nodeName, thisLevelGroupPath,kpiGroup.getKpiGroupId());
            retSet.remove(kpiGroupImpl);
          }
          retSet.add(kpiGroupImpl);
        } else {
          getLogger().logDebugMessage("KPI group named " + kpiGroupName + " is marked as being deleted: not returning it");
        }
      }
    }

    getLogger().logMethodEnd(logToken, retSet);

    return retSet;
  }

  private Collection getKPIGroups() throws MetaLayerAccessException {
    Object logToken = null;
    KpiSuperView kpiSuperView = null;

    logToken = getLogger().logMethodStart("getKPIGroups");

    getLogger().logDebugMessage("In getKPIGroups");
    // The group list comes from the handler's KPI super view on every call and still includes
    // deleted groups, which are filtered out by the callers that care.
    kpiSuperView = metaServiceBeanHandler.getKpiSuperView(getApplicationSession());

    getLogger().logMethodEnd(logToken, kpiSuperView);
    return kpiSuperView.getKpiGroups();
  }

  private KpiGroup getKpiGroup(String groupName) throws
      MetaLayerAccessException {
    Object logToken = null;
    KpiGroup foundGroup = null;

    logToken = getLogger().logMethodStart("getKpiGroup", new Object[]{groupName});

    getLogger().logDebugMessage("In getKpiGroup for group name " + groupName);
    // The name must match exactly. The first match is returned, and null is returned when nothing
    // matches.
    for (Iterator iterator = getKPIGroups().iterator(); iterator.hasNext(); ) {
      KpiGroup kpiGroup = (KpiGroup) iterator.next();

      if (kpiGroup.getKpiGroupName().equals(groupName)) {
        foundGroup = kpiGroup;
        break;
      }
    }

    getLogger().logMethodEnd(logToken, foundGroup);

    return foundGroup;
  }

  private KpiGroup getKpiGroup(int groupId) throws MetaLayerAccessException, EntityNotFoundException {
    Object logToken = null;
    KpiGroup kpiGroup = null;

    logToken = getLogger().logMethodStart("getKpiGroup", new Object[]{new Integer(groupId)});

    KpiSuperView kpiSuperView = metaServiceBeanHandler.getKpiSuperView(getApplicationSession());
    // Unlike the name lookup, this one turns a missing group into EntityNotFoundException.
    kpiGroup = kpiSuperView.getKpiGroup(groupId);
    if (kpiGroup == null)
    {
      throw new EntityNotFoundException("Cannot find KPI group with ID " + groupId);
    }

    getLogger().logMethodEnd(logToken, kpiGroup);

    return kpiGroup;
  }

  private boolean isCharacteristic(MOSReadInterface mosInterface, Metaattribute metaAttribute) throws MetaLayerAccessException {
    // A KPI's object name is its parent object description, a dot and its display name, the same
    // form that populateContextInfo uses.
    String objectName = metaAttribute.getDisplayParentObjectDesc() + "." + metaAttribute.getDisplayName();
    try {
      // A non-null component for that name means the metaattribute is a characteristic. Both kinds
      // of lookup failure are logged and rethrown as access errors, so one bad KPI makes the whole
      // listing that contains it fail.
      MetaattributeComponent mac = mosInterface.getMetaattributeComponent(objectName,new LinkedList());
      return (mac != null);
    }
    catch (MetricaBusinessException e) {
      getLogger().logWarningMessage("Error trying to determine whether metaattribute '" + objectName + "' is a characteristic");
      throw new MetaLayerAccessException("Error trying to determine whether metaattribute '" + objectName + "' is a characteristic", e);
    }
    catch (RemoteException e) {
      getLogger().logWarningMessage("Error trying to determine whether metaattribute '" + objectName + "' is a characteristic");
      throw new MetaLayerAccessException("Error trying to determine whether metaattribute '" + objectName + "' is a characteristic", e);
    }
  }

  /**
   * Builds one ExpressionImpl for each valid metaattribute component of the KPI, holding the
   * component's formula, column list, substitution sites, data type, context reference and
   * metacontext name/value pairs. It then stores the whole set on the KPI, and that set is empty
   * when no valid component remains.
   */
  private void populateContextInfo(MOSReadInterface mosInterface, KPIImpl kpiImpl,
                                   Metaattribute metaAttribute, MetaObjectService meta) throws
      MetaLayerAccessException,
      EntityNotFoundException {
    Object logToken = null;
    logToken = getLogger().logMethodStart("populateContextInfo", new Object[]{mosInterface, kpiImpl, metaAttribute});

    // A HashSet removes expressions that ExpressionImpl treats as equal, so the count logged at
    // the end can be lower than the number of components.
    Set expressions = new HashSet();

    Collection metaAttrComps = null;

    try {
      metaAttrComps = mosInterface.getMetaattributeComponents(metaAttribute.getDisplayParentObjectDesc() + "." +
          metaAttribute.getDisplayName()
          ,true
          );
    }
    catch (RemoteException re) {
      throw new MetaLayerAccessException("Remote exception trying to retrieve metacontext lists for KPI " + kpiImpl.getFullName() + " from the metalayer", re);
    }
    catch (MetricaBusinessException mbe) {
      throw new MetaLayerAccessException("Metrica business exception trying to retrieve metacontext lists for KPI " + kpiImpl.getFullName() + " from the metalayer", mbe);
    }
    Collection validMetaAttrComps = null;
    try {
      // Invalid components are dropped through the metaobject service before any expression is
      // built.
      validMetaAttrComps = meta.removeInvalidMetaattributeComponents(metaAttrComps);
    }
    catch (RemoteException re) {
      throw new MetaLayerAccessException("Remote exception trying to remove invalid metacontext lists for KPI " + kpiImpl.getFullName() + " from the metalayer", re);
    }
    catch (MetricaBusinessException mbe) {
      throw new MetaLayerAccessException("Metrica business exception trying to remove invalid metacontext lists for KPI " + kpiImpl.getFullName() + " from the metalayer", mbe);
    }
    if (validMetaAttrComps == null || validMetaAttrComps.isEmpty()) {
      getLogger().logInfoMessage("MetaattributeComponent collection is empty for KPI " + kpiImpl.getFullName());
    }
    else {
      for (Iterator macIterator = validMetaAttrComps.iterator(); macIterator.hasNext(); ) {
        MetaattributeComponent mac = (MetaattributeComponent) macIterator.next();

        Properties properties = new Properties();

        Collection contextList = mac.getMetaContextList();
        // A null context list aborts the whole call with an access exception, and any expressions
        // built so far are discarded.
        if (contextList == null) {
          // error condition
          String errorMsg = "Error retrieving details of KPI " + kpiImpl.getFullName() + ";\n" +
              "possibly this KPI is incorrectly defined in the metalayer XML:\n" +
              "it may be that the meta-attribute component with formula\n" +
              "'" + mac.getComponentFormula() + "' references an undefined metacontext";
          getLogger().logWarningMessage(errorMsg);
          throw new MetaLayerAccessException(errorMsg);
        }

        // An empty context list marks the KPI as a characteristic, and its expression is still
        // added, with empty context properties.
        if (contextList.isEmpty()) {
          kpiImpl.setCharacteristic(true);
        }
        else {
          for (Iterator metaContextIterator = contextList.iterator();
               metaContextIterator.hasNext(); ) {
            Metacontext metaContext = (Metacontext) metaContextIterator.next();
            // If two metacontexts share a name, the later value overwrites the earlier one in
            // Properties.
            properties.setProperty(metaContext.getMetacontextName(),
                                   metaContext.getMetaContextValue());
          }
        }

        ExpressionImpl expression = new ExpressionImpl();
        expression.setContextList(properties);
        expression.setFormula(mac.getComponentFormula());
        expression.setTableColumnList(mac.getTableColumnList());
        expression.setNamedSubstitutionSites(mac.getNamedSubstitutionSiteNames());
        expression.setSubstitutionSites(mac.getSubstitutionSiteNames());
        expression.setDataType(mac.getDatatype());
        expression.setContextReference(mac.getMetaContextReference());
        expressions.add(expression);
      }
    }

    kpiImpl.setExpressions(expressions);
    getLogger().logMethodEnd(logToken, "Retreived " + new Integer(expressions.size()) + " MetaContexts");
  }

  private KPIImpl createKpi(Metaattribute metaAttribute, String displayNodePath,
                            int groupId, String fullGroupPath,
                            MOSReadInterface mosInterface) throws
      MetaLayerAccessException {
    String displayName = metaAttribute.getDisplayName();
    // The display name fills both name arguments, and the vendor-defined name is read from the
    // metaattribute's property of that name.
    KPIImpl kpi = new KPIImpl(displayName,
                              displayName,
                              displayNodePath,
                              metaAttribute.getDisplayParentObjectDesc(),
                              fullGroupPath,
                              groupId,
                              metaAttribute.getObjectId(),
                              metaAttribute.getObjectLink(),
                              metaAttribute.getProperty("vendor-defined name"));
    // Each KPI costs one extra component lookup to set this flag, so a level with n KPIs makes n
    // further calls to the source.
    kpi.setCharacteristic(isCharacteristic(mosInterface, metaAttribute));
    return kpi;
  }
}
