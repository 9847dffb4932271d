/*
 * Serves a KPI editor client as a session bean: it lists the metalayer as a tree of KPI groups,
 * metaobjects and KPIs, turns a metalayer KPI into an editable KPINodeInfo, and passes
 * autogeneration, formula checks, saving, previews and table lookups to helper services along with
 * its ExternalInterfaceGateway. Browse results pass through the client's filter definitions, and
 * restrictMetaLayerView decides whether internal KPIs are fetched; both are per-bean state set by
 * earlier calls. Saving first expands group renames into subgroup renames and into delete and
 * re-add entries for each KPI below, then hands the lists to SaveKpiService. Search reuses the
 * browse calls depth first.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.cs.util.general.Timing;
import com.renlalio.metrica.dbserv.queryservice.requestmanager.QSRequestHandler;
import com.renlalio.metrica.dbserv.queryservice.requestmanager.QSRequestHandlerHome;
import com.renlalio.metrica.dbserv.queryservice.util.EntireQuerySequenceSessionImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QSResultSet;
import com.renlalio.metrica.dbserv.queryservice.util.QueryParameterSet;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestDataSourceImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestStatement;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestStatementImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestStatementSettings;
import com.renlalio.metrica.dbserv.queryservice.util.QueryRequestStatementSettingsImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResult;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultType;
import com.renlalio.metrica.dbserv.queryservice.util.QuerySessionRequest;
import com.renlalio.metrica.dbserv.queryservice.util.QueryType;
import com.renlalio.metrica.dbserv.spregistry.SPInfoLW;
import com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceHome;
import com.renlalio.metrica.metalayer.core.KpiGroup;
import com.renlalio.metrica.metalayer.core.MOSReadInterface;
import com.renlalio.metrica.metalayer.core.MetaAttributeTypeList;
import com.renlalio.metrica.metalayer.core.Metaattribute;
import com.renlalio.metrica.metalayer.core.MetaattributeComponent;
import com.renlalio.metrica.metalayer.core.Metacontext;
import com.renlalio.metrica.metalayer.core.Metaobject;
import com.renlalio.metrica.metalayer.core.ejb.autogen.AutogenService;
import com.renlalio.metrica.metalayer.core.ejb.autogen.CategorisedAutogenTypes;
import com.renlalio.metrica.metalayer.core.ejb.metaobject.MetaObjectService;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.Formula;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.Function;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorCommonConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIPropertyObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContext;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.SummaryMetaContextType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.TimeAggregationObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.TimeAggregationPropertyObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.CommonServicesWrapper;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ConflictingUpdateException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.IncompatibleMetaContextListDefinitionException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.InvalidFormulaException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaContextHandler;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.PropertyHandler;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.TimeAggregationTypeHandler;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.UnsupportedTypeCombinationException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.KPIEditorServiceConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.KPIEditorServiceLog;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.util.KPIEditorServiceUtils;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.util.PerformanceLogger;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.EvaluationLibraryStatics;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NamingException;

/**
 * Keeps conversational state per bean instance: the gateway to remote services and caches, the
 * client's filter list and filter behaviour, and the view restriction. It also implements Filter
 * itself, so browse methods can pass their results through apply before returning them.
 */
public class KPIEditorServiceBean
  implements SessionBean, Filter
{

  public static final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorservice/persistence/KPIEditorServiceBean.java mleditor_r4.79.0.3:cset.041554:160:160 04/28/06 @(#)";

  public static final boolean DEBUG = false;

  /**
   * Shared by every method and handed to each helper service; it supplies the metalayer views, the
   * metaobject and autogen services, the cached KPI types and the cancellation checks.
   */
  ExternalInterfaceGateway externalInterfaceGateway;
  /**
   * 0 lets an object through at the first applicable filter that matches it; 1 drops it at the
   * first applicable filter that fails. It stays at the int default of 0 until
   * setMultipleFilterBehaviour changes it.
   */
  private int multipleFilterBehaviour;
  /**
   * FilterDefinition entries in the order they were added; being a Vector it keeps duplicates, and
   * apply consults every entry in turn.
   */
  private Vector filterDefinitions;
  /**
   * When true, metaattribute lookups ask only for the performance and characteristic types; when
   * false, internal KPIs are fetched as well. The constructor starts it at true.
   */
  private boolean restrictMetaLayerView;
  // cached home interface classes, resolved through classForName()
  static Class spRegistryServiceHomeClass;

  static Class qsRequestHandlerHomeClass;

  /**
   * Each bean starts with its own gateway, an empty filter list and a restricted view, so nothing
   * is shared between client sessions.
   */
  public KPIEditorServiceBean() {

    this.externalInterfaceGateway = new ExternalInterfaceGateway();
    this.filterDefinitions = new Vector();
    this.restrictMetaLayerView = true;
  }

  public void setSessionContext(SessionContext sc) {
  }

  public void ejbCreate() {
  }

  /**
	     * @ejb:interface-method
	     */
  public void ejbRemove() throws RemoteException {

    // Lets the gateway release what it holds before the container discards this bean.
    externalInterfaceGateway.removeAll();
  }

  public void ejbActivate() throws java.rmi.RemoteException {
  }

  public void ejbPassivate() throws java.rmi.RemoteException {
  }

  /**
	     * @ejb:interface-method
	     */
  public Map autogenerate(
      String kpiExpression,
      MetaContextList metaContextList,
      KPIType autogenType)
      throws MetaLayerAccessException, ObjectNotFoundException {

    // Both metaContextList and autogenType must be non-null, since their toString is called while
    // the start message is built. The map from AutogenerationService is returned unchanged; this
    // method only brackets the call with start and stop log entries.
    KPIEditorServiceLog.logMethodStart(
        "autogenerate: formula '"
            + kpiExpression
            + "', "
            + "metacontext list "
            + metaContextList.toString()
            + ", "
            + "KPI type "
            + autogenType.toString());
    Map resultMap =
        AutogenerationService.autogenerate(
            kpiExpression,
            metaContextList,
            autogenType,
            this.externalInterfaceGateway);
    KPIEditorServiceLog.logMethodStop(
        "autogenerate: formula '" + kpiExpression + "'");
    return resultMap;
  }

  /**
	     * @ejb:interface-method
	     */
  public Map autogenerate(
      String numerator,
      String denominator,
      MetaContextList metaContextList,
      KPIType autogenType)
      throws MetaLayerAccessException, ObjectNotFoundException {

    // Ratio form of the call above: numerator and denominator go separately to the matching
    // AutogenerationService overload, with the same non-null requirement on the list and the type
    // used in the log message.
    KPIEditorServiceLog.logMethodStart(
        "autogenerate: numerator '"
            + numerator
            + "' and denominator '"
            + denominator
            + "', "
            + "metacontext list "
            + metaContextList.toString()
            + ", "
            + "KPI type "
            + autogenType.toString());
    Map resultMap =
        AutogenerationService.autogenerate(
            numerator,
            denominator,
            metaContextList,
            autogenType,
            this.externalInterfaceGateway);
    KPIEditorServiceLog.logMethodStop(
        "autogenerate: numerator '"
            + numerator
            + "' "
            + "and denominator '"
            + denominator
            + "'");
    return resultMap;
  }

  /**
	     * @ejb:interface-method
	     */
  public String checkExpression(
      String formulaString,
      MetaContextList metaContextList,
      ApplicationSession userSession)
      throws MetaLayerAccessException {

    KPIEditorServiceLog.logMethodStart(
        "checkExpression: formula '" + formulaString + "'");
    List metaattributeList = null;
    // A throwaway component carries the formula for the check: id 0, empty names and metaattribute
    // type performance. It is never stored; the client's context list is converted to the
    // metalayer form and attached before the check runs.
    MetaattributeComponent metaattributeComponent =
        new MetaattributeComponent(
            0,
            "",
            formulaString,
            "",
            "performance");
    metaattributeComponent.setMetaContextList(
        KPIEditorServiceUtils.convertMetaContextList(metaContextList));
    // The returned string is the check outcome itself; it is logged at info level and then
    // returned to the client unchanged.
    String resultString =
        KPIEditorServiceUtils.checkExpression(
            metaattributeComponent,
            userSession,
            this.externalInterfaceGateway);
    KPIEditorServiceLog.logInfoMessage(
        "Check expression ("
            + formulaString
            + ") : "
            + resultString);
    KPIEditorServiceLog.logMethodStop(
        "checkExpression: formula '" + formulaString + "'");
    return resultString;
  }

  /**
	     * @ejb:interface-method
	     */
  public String checkBaseComponentFormula(
      String numerator,
      String denominator,
      String baseComponentType,
      MetaContextList metaContextList,
      ApplicationSession userSession)
      throws MetaLayerAccessException {
    KPIEditorServiceLog.logMethodStart(
        "checkBaseComponentFormula: numerator '"
            + numerator
            + "', denominator '"
            + denominator
            + "', KPI type '"
            + baseComponentType
            + "'");
    List metaattributeList = null;
    // Unlike checkExpression, the component starts with an empty formula, because the formula is
    // produced by the autogen service from the properties inserted below.
    MetaattributeComponent metaattributeComponent =
        new MetaattributeComponent(
            0,
            "",
            "",
            "",
            "performance");
    metaattributeComponent.setMetaContextList(
        KPIEditorServiceUtils.convertMetaContextList(metaContextList));
    // the base component formula is generated from these properties
    try {
      metaattributeComponent.insertProperty(
          "numerator",
          numerator);
      metaattributeComponent.insertProperty(
          "denominator",
          denominator);
      metaattributeComponent.insertProperty(
          "base_component_autogen_type",
          baseComponentType);
      metaattributeList = null;
    } catch (MetricaBusinessException mbe) {
      // A failure to attach any of the three properties aborts the check with a
      // MetaLayerAccessException that names both operands and the type.
      throw new MetaLayerAccessException(
          "MetricaBusinessException adding property to "
              + "metaattribute component when attempting to build and verify "
              + "base component formula with numerator '"
              + numerator
              + "' and denominator '"
              + denominator
              + "' for KPI of type '"
              + baseComponentType
              + "'",
          mbe);
    }
    String baseComponentFormula = null;
    try {
      // The autogen service builds the formula from the numerator, denominator and
      // base_component_autogen_type properties placed on the component.
      baseComponentFormula =
          this
              .externalInterfaceGateway
              .getAutogenService()
              .autoGenerateBaseComponentFormula(
              metaattributeComponent);
    }
    // if the formula can't be generated, return a response saying so
    catch (RemoteException pe) {
      // A remote failure here is returned as the check's answer instead of being thrown, so the
      // caller receives this text the same way it receives a normal check result.
      return "No base component formula can be generated; possibly no "
          + "template is defined in the metalayer";
    }
    // The generated formula replaces the empty one so that the same expression check used by
    // checkExpression runs on it.
    metaattributeComponent.setComponentFormula(baseComponentFormula);
    String resultString =
        KPIEditorServiceUtils.checkExpression(
            metaattributeComponent,
            userSession,
            this.externalInterfaceGateway);
    KPIEditorServiceLog.logMethodStop(
        "checkBaseComponentFormula: numerator '"
            + numerator
            + "', "
            + "denominator '"
            + denominator
            + "'");
    return resultString;
  }

  /**
   * Looks up the context lists stored for the KPI named groupName + "." + baseObject and reports
   * whether any of them equals contextList according to KPIEditorServiceUtils.listsAreEqual. A
   * null or empty collection yields false, each stored list is cast to LinkedList, and remote or
   * business failures become MetaLayerAccessException.
   */
  private boolean metaContextListAlreadyExists(
      LinkedList contextList,
      KpiGroup aKpiSuperView,
      String groupName,
      String baseObject)
      throws MetaLayerAccessException {

    Collection contextLists = null;
    try {
      contextLists =
          aKpiSuperView.getMetaContextLists(
              groupName + "." + baseObject);
    } catch (RemoteException re) {
      throw new MetaLayerAccessException(
          "Remote exception trying to retrieve metacontext lists for "
              + "KPI "
              + groupName
              + "."
              + baseObject
              + " from the metalayer",
          re);
    } catch (MetricaBusinessException mbe) {
      throw new MetaLayerAccessException(
          "Metrica business exception trying to retrieve metacontext"
              + " lists for KPI "
              + groupName
              + "."
              + baseObject
              + " from the metalayer",
          mbe);
    }
    if ((contextLists != null) && !contextLists.isEmpty()) {
      for (Iterator contextListsIterator =
          contextLists.iterator();
          contextListsIterator.hasNext();
          ) {
        LinkedList currentList = (LinkedList) contextListsIterator.next();
        if (KPIEditorServiceUtils.listsAreEqual(contextList, currentList)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
	     * @ejb:interface-method
	     */
  public TreeSet getTopLevelNodeInfo(ApplicationSession userSession) throws MetaLayerAccessException, ObjectNotFoundException {

    KPIEditorServiceLog.logMethodStart("getTopLevelNodeInfo");
    this.externalInterfaceGateway.clearCache();
    // An empty prefix matches every group name, so the result holds one node per distinct first
    // segment: groups Sales, Sales.East and Cost give the nodes Sales and Cost.
    TreeSet resultSet = getGroupNodes("", userSession);
    KPIEditorServiceLog.logMethodStop("getTopLevelNodeInfo");
    return resultSet;
  }

  /**
   * Returns the distinct next path segment of every non-deleted group whose name starts with
   * groupName. The prefix is matched as plain text, so the trailing dot must be part of it for
   * only subgroups to match. Example: with prefix "Sales." and groups Sales.East, Sales.East.North
   * and Sales.West, the substrings East, East.North and West give the set {East, West}.
   */
  private TreeSet getGroupNames(String groupName, ApplicationSession userSession) throws MetaLayerAccessException {

    TreeSet resultSet = new TreeSet();
    Collection kpiGroups = null;
    for (Iterator groupsIter = getKpiGroups(userSession).iterator();
        groupsIter.hasNext();
        ) {
      KpiGroup currentGroup = (KpiGroup) groupsIter.next();
      String currentGroupName = currentGroup.getKpiGroupName();
      if (currentGroupName.startsWith(groupName)) {
        if (!currentGroup.isDeleted()) {
          String groupSubstring =
              currentGroupName.substring(groupName.length());
          if (groupSubstring.indexOf('.') > -1) {
            resultSet.add(
                groupSubstring.substring(0, groupSubstring.indexOf('.')));
          } else {
            resultSet.add(groupSubstring);
          }
        }
      }
    }
    return resultSet;
  }

  /**
   * Builds one GROUP_NODE_TYPE node per distinct next segment below the prefix, skipping groups
   * marked deleted. A segment that comes only from a deeper group name gets no write capability; a
   * segment that is itself a group gets the capability the amendable view reports for that group's
   * id.
   */
  private TreeSet getGroupNodes(String groupName, ApplicationSession userSession) throws MetaLayerAccessException {

    KPIEditorServiceLog.logInfoMessage(
        "In getGroupNodes for node path '" + groupName + "'");
    TreeSet resultSet = new TreeSet();
    Collection kpiGroups = null;
    for (Iterator groupsIter = getKpiGroups(userSession).iterator();
        groupsIter.hasNext();
        ) {
      KpiGroup currentGroup = (KpiGroup) groupsIter.next();
      String currentGroupName = currentGroup.getKpiGroupName();
      if (currentGroupName.startsWith(groupName)) {
        KPIEditorServiceLog.logInfoMessage(
            "Got KPI group named " + currentGroupName);
        if (!currentGroup.isDeleted()) {
          String groupSubstring =
              currentGroupName.substring(groupName.length());
          boolean needsReloading = false;
          // Example: with prefix "Sales.", group Sales.East.North gives segment East with
          // needsReloading true, while group Sales.East gives East with needsReloading false.
          if (groupSubstring.indexOf('.') > -1) {
            groupSubstring =
                groupSubstring.substring(0, groupSubstring.indexOf('.'));
            needsReloading = true;
          }
  
          GenericNodeInfo currentNode =
              new GenericNodeInfo(
                  groupSubstring,
                  KPIEditorCommonConstants.GROUP_NODE_TYPE);
          // TreeSet.add keeps an element already present that compares equal, so the node for the
          // group itself first removes any equal placeholder; its real write capability is then
          // what the set holds, whichever order the groups arrive in.
          if (!needsReloading) {
            resultSet.remove(currentNode);
            currentNode.setWriteCapability(this.externalInterfaceGateway.getAmendableKpiSuperView(userSession).isMetaobjectAmendable(currentGroup.getKpiGroupId()));
          } else {
            currentNode.setWriteCapability(false);
          }
          resultSet.add(currentNode);
        } else {
          KPIEditorServiceLog.logInfoMessage(
              "KPI group named "
                  + currentGroupName
                  + " is marked as being "
                  + "deleted: not returning it");
        }
      }
    }
    return resultSet;
  }

  /**
   * Every call asks the gateway's KPI super view for the whole group collection; the lookups below
   * scan it linearly.
   */
  private Collection getKpiGroups(ApplicationSession userSession) throws MetaLayerAccessException {

    KPIEditorServiceLog.logInfoMessage("In getKpiGroups");
    Collection kpiGroups =
        this.externalInterfaceGateway.getKpiSuperView(userSession).getKpiGroups();
    return kpiGroups;
  }

  /**
   * Returns the first group whose full dotted name equals kpiGroupName ignoring case, or null when
   * none does, so each caller decides whether absence is an error.
   */
  private KpiGroup getKpiGroup(String kpiGroupName, ApplicationSession userSession) throws MetaLayerAccessException {
    KPIEditorServiceLog.logInfoMessage(
        "In getKpiGroup for group name " + kpiGroupName);
    KpiGroup kpiGroup = null;
    for (Iterator groupIterator =
        this.getKpiGroups(userSession).iterator();
        groupIterator.hasNext();
        ) {
      KpiGroup currentGroup = (KpiGroup) groupIterator.next();
      if (currentGroup.getKpiGroupName().equalsIgnoreCase(kpiGroupName)) {
        kpiGroup = currentGroup;
        break;
      }
    }
    return kpiGroup;
  }

  /**
   * Finds the group that holds a KPI: for each group in turn it fetches the metaattributes of
   * objectName under the current view restriction and returns the first group with an attribute
   * whose display name equals kpiName ignoring case. Returns null when no group has it; each group
   * costs a remote metaattribute lookup.
   */
  private KpiGroup getKpiGroup(
      String objectName,
      String kpiName,
      ApplicationSession userSession)
      throws MetaLayerAccessException {

    for (Iterator groupIterator =
        this.getKpiGroups(userSession).iterator();
        groupIterator.hasNext();
        ) {
      KpiGroup currentKpiGroup = (KpiGroup) groupIterator.next();
      Collection metaAttributes = null;
      try {
        MetaAttributeTypeList metaAttributeTypeList =
            new MetaAttributeTypeList();
        // Only the restricted branch uses this array; the unrestricted branch passes its own
        // three-entry list with internal added. The same pattern recurs in each metaattribute
        // lookup below.
        String[] metaAttributeTypes = { "performance", "characteristic" };
        if (restrictMetaLayerView) {
          KPIEditorServiceLog.logDebugMessage("Restricted MetaLayer View");
          metaAttributeTypeList.setMetaAttributeTypeList(metaAttributeTypes);
          metaAttributes =
              currentKpiGroup.getMetaattributes(
                  objectName,
                  metaAttributeTypeList);
        } else {
          KPIEditorServiceLog.logDebugMessage("Unrestricted MetaLayer View");
          // get performance, characteristic and internal kpis
          metaAttributeTypeList.setMetaAttributeTypeList(
              new String[] {
                "performance",
                "characteristic",
                "internal" });
          metaAttributes =
              currentKpiGroup.getMetaattributes(
                  objectName,
                  metaAttributeTypeList);
        }
      } catch (RemoteException re) {
        throw new MetaLayerAccessException(
            "Remote exception getting "
                + "metaattributes for metaobject "
                + objectName,
            re);
      }
      if ((metaAttributes != null) && !metaAttributes.isEmpty()) {
        for (Iterator attributesIterator = metaAttributes.iterator();
            attributesIterator.hasNext();
            ) {
          Metaattribute currentAttribute =
              (Metaattribute) attributesIterator.next();
          if (currentAttribute.getDisplayName().equalsIgnoreCase(kpiName)) {
            return currentKpiGroup;
          }
        }
      }
    }
    return null;
  }

  /**
	     * @ejb:interface-method
	     */
  public KPIEditorMetaobject getFullObjectInfo(
      String objectName,
      ApplicationSession userSession)
      throws ObjectNotFoundException, MetaLayerAccessException {
    KPIEditorMetaobject metaobject = null;
    // A null or empty name returns null instead of throwing; otherwise the metaobject is fetched
    // through SaveKpiService and copied into a client-side KPIEditorMetaobject holding its display
    // name and properties map.
    if ((objectName != null) && !objectName.equals("")) {
      Metaobject moMetaobject =
          SaveKpiService.getMetaobject(
              objectName,
              this.externalInterfaceGateway.getMOService(userSession));
      metaobject =
          new KPIEditorMetaobject(
              moMetaobject.getDisplayName(),
              moMetaobject.getPropertiesMap());
    }
    return metaobject;
  }

  /**
	     * @ejb:interface-method
	     */
  public TreeSet getNextLevelNodeInfo(
      String groupName,
      String objectPath,
      ApplicationSession userSession)
      throws MetaLayerAccessException, ObjectNotFoundException {
    // Lists the children of one tree node. With a non-empty objectPath the node is a metaobject
    // inside group groupName, and its children are its non-deleted subobjects plus one KPINodeInfo
    // per metaattribute; with an empty objectPath the node is the group itself, and its children
    // are its subgroups and its non-deleted metaobjects.
    KPIEditorServiceLog.logMethodStart(
        "getNextLevelNodeInfo: group name '"
            + groupName
            + "', "
            + "object name '"
            + objectPath
            + "'");
    HashSet resultSet = new HashSet();
    // The dot belongs to the prefix so that getGroupNodes matches only subgroups: for group Sales
    // it finds Sales.East but not SalesX.
    String subgroupPrefix = groupName + ".";
    String prefixingObjectPath = subgroupPrefix + objectPath;
    KpiGroup kpiGroup = getKpiGroup(groupName, userSession);
    List metaattributeList = null;
    if ((objectPath != null) && !objectPath.equals("")) {
      // A named object path needs an existing group, so a missing group raises
      // ObjectNotFoundException here, while an empty path with a missing group still returns
      // whatever subgroups exist.
      if (kpiGroup != null) {
        Collection subObjects = null;
        try {
          KPIEditorServiceLog.logInfoMessage(
              "Looking for subobjects of "
                  + "metaobject "
                  + objectPath
                  + " in KPI group "
                  + kpiGroup.getKpiGroupName());
          subObjects = kpiGroup.getSubObjects(objectPath);
        } catch (MetricaBusinessException mbe) {
          throw new MetaLayerAccessException(
              "Metrica business exception getting "
                  + "subobjects for metaobject "
                  + objectPath,
              mbe);
        } catch (RemoteException re) {
          throw new MetaLayerAccessException(
              "Remote exception getting "
                  + "subobjects for metaobject "
                  + objectPath,
              re);
        }
        if ((subObjects != null) && !subObjects.isEmpty()) {
          KPIEditorServiceLog.logInfoMessage(
              "Found "
                  + subObjects.size()
                  + " subobject(s) of "
                  + "metaobject "
                  + objectPath
                  + " in KPI group "
                  + kpiGroup.getKpiGroupName());
          for (Iterator objectsIter = subObjects.iterator();
              objectsIter.hasNext();
              ) {
            Metaobject currentObject = (Metaobject) objectsIter.next();
            KPIEditorMetaobject metaObject =
                new KPIEditorMetaobject(
                    currentObject.getDisplayName(),
                    currentObject.getPropertiesMap());
            if (!metaObject.isDeleted()) {
              resultSet.add(metaObject);
            }
          }
        } else {
          KPIEditorServiceLog.logInfoMessage(
              "Found no subobjects of "
                  + "metaobject "
                  + objectPath
                  + " in KPI group "
                  + kpiGroup.getKpiGroupName());
        }
        Collection metaAttributes = null;
        try {
          KPIEditorServiceLog.logDebugMessage("Getting MetaAttributes");
          MetaAttributeTypeList metaAttributeTypeList =
              new MetaAttributeTypeList();
          String[] metaAttributeTypes = { "performance", "characteristic" };
          if (restrictMetaLayerView) {
            KPIEditorServiceLog.logDebugMessage("Restricted MetaLayer View");
            metaAttributeTypeList.setMetaAttributeTypeList(
                metaAttributeTypes);
            metaAttributes =
                kpiGroup.getMetaattributes(
                    objectPath,
                    metaAttributeTypeList);
          } else {
            KPIEditorServiceLog.logDebugMessage(
                "Unrestricted MetaLayer View");
            // get performance, characteristic and internal kpis
            metaAttributeTypeList.setMetaAttributeTypeList(
                new String[] {
                  "performance",
                  "characteristic",
                  "internal" });
            metaAttributes =
                kpiGroup.getMetaattributes(
                    objectPath,
                    metaAttributeTypeList);
          }
        } catch (RemoteException re) {
          throw new MetaLayerAccessException(
              "Remote exception getting "
                  + "metaattributes for metaobject "
                  + objectPath,
              re);
        }
        if ((metaAttributes != null) && !metaAttributes.isEmpty()) {
          for (Iterator attributesIter = metaAttributes.iterator();
              attributesIter.hasNext();
              ) {
            Metaattribute currentAttribute =
                (Metaattribute) attributesIter.next();
            // This type only tells the client whether the attribute is a characteristic; the full
            // type is worked out by buildKPINodeInfo when getFullKPIInfo is called.
            KPIType kpiType = null;
            if (KPIEditorServiceUtils.isCharacteristic(
                kpiGroup,
                currentAttribute))
              kpiType =
                  KPIEditorCommonConstants
                      .UNKNOWN_CHARACTERISTIC_KPI_TYPE;
            else
              kpiType =
                  KPIEditorCommonConstants
                      .UNKNOWN_NON_CHARACTERISTIC_KPI_TYPE;
            KPINodeInfo currentNode =
                new KPINodeInfo(
                    currentAttribute.getDisplayName(),
                    kpiType);
            KPIEditorServiceUtils.setVendorDefinedNameProperty(
                currentNode,
                currentAttribute);
            resultSet.add(currentNode);
          }
        }
      } else {
        throw new ObjectNotFoundException(
            "Cannot get next-level "
                + "node information for object "
                + objectPath
                + " in KPI group "
                + groupName
                + ": group does not exist");
      }
    } else {
      // add nodes for KPI subgroups
      resultSet.addAll(getGroupNodes(subgroupPrefix, userSession));
      // add nodes for metaobjects in this KPI group
      if (kpiGroup != null) {
        Collection metaObjects = null;
        try {
          metaObjects = kpiGroup.getMetaObjects();
        } catch (RemoteException re) {
          throw new MetaLayerAccessException(
              "Remote exception getting "
                  + "metaobjects for "
                  + kpiGroup.getKpiGroupName(),
              re);
        }
        if ((metaObjects != null) && !metaObjects.isEmpty()) {
          for (Iterator objectsIter = metaObjects.iterator();
              objectsIter.hasNext();
              ) {
            Metaobject currentObject = (Metaobject) objectsIter.next();
            KPIEditorMetaobject metaObject =
                new KPIEditorMetaobject(
                    currentObject.getDisplayName(),
                    currentObject.getPropertiesMap());
            if (!metaObject.isDeleted()) {
              resultSet.add(metaObject);
            }
          }
        }
      }
    }
    // Nodes are gathered in a HashSet, passed through the active filters by apply, and only the
    // survivors are sorted into the returned TreeSet.
    TreeSet sortedResultSet = new TreeSet(this.apply(resultSet));
    KPIEditorServiceLog.logMethodStop(
        "getNextLevelNodeInfo: group name '" + groupName + "'");
    return sortedResultSet;
  }

  /**
   * Turns one metalayer KPI into an editable KPINodeInfo. Properties come first: a name property,
   * then the attribute's own properties, then a blank entry for each configured name not already
   * present. Each valid metaattribute component then adds a context list, a time aggregation
   * holding its formula and properties, and its autogen type value; from these the KPI type is
   * decided, every known metacontext is attached and the aggregations are stored per context list.
   * A KPI with no valid components is typed complex and gets all metacontexts but no aggregations.
   */
  private KPINodeInfo buildKPINodeInfo(
      MOSReadInterface kpiGroup,
      String objectPath,
      Metaattribute currentAttribute,
      MetaObjectService moService)
      throws
        MetaLayerAccessException,
        ObjectNotFoundException,
        UnsupportedTypeCombinationException {

    KPINodeInfo kpiNodeInfo = new KPINodeInfo(currentAttribute.getDisplayName());
    TreeSet propertyObjects = new TreeSet();
    TreeSet timeAggregationAndFormulaObjects = new TreeSet();
    // kpi name in the meta layer so add as property
    propertyObjects.add(
        new KPIPropertyObject(
            "name",
            currentAttribute.getDisplayName(),
            true));
    // add the metaattribute's properties as KPIPropertyObjects
    for (Iterator mapEntryIter =
        currentAttribute.getPropertiesMap().entrySet().iterator();
        mapEntryIter.hasNext();
        ) {
      Map.Entry mapEntry = (Map.Entry) mapEntryIter.next();
      propertyObjects.add(
          new KPIPropertyObject(
              (String) mapEntry.getKey(),
              (String) mapEntry.getValue(),
              true));
    }

    // The configured value is a comma-separated list of property names; StringTokenizer drops
    // empty tokens, so "a,,b" gives a and b. Each name becomes an empty property only when no
    // equal property came from the attribute, so real values are never replaced by blanks.
    String blankkpinodeinfopropnames =
        PropertyManager
            .getProperty(
                CommonServicesWrapper.getContext(),
                "blankkpinodeinfopropertynames")
            .getValue();
    StringTokenizer st =
        new StringTokenizer(blankkpinodeinfopropnames, ",");
    while (st.hasMoreElements()) {
      KPIPropertyObject kpiPropertyObject =
          new KPIPropertyObject((String) st.nextElement(), "", true);
      if (!propertyObjects.contains(kpiPropertyObject)) {
        propertyObjects.add(kpiPropertyObject);
      }
    }
    kpiNodeInfo.setKPIProperties(propertyObjects);

    /*
     * The KPI could be one of three types:
     * 1. non-characteristic with no time aggregation
     * 2. non-characteristic with time aggregation
     * 3. characteristic
     */
    Vector allMetaContexts = MetaContextHandler.getAllContexts();
    Vector newMetaContexts = new Vector();
    Vector metalayerTimeAggregationTypes =
        new Vector(TimeAggregationTypeHandler.getAllTimeAggregationTypeNames());
    List metaattributeList = null;
    KPIEditorServiceLog.logInfoMessage(
        "Retrieving MetaattributeComponent collection for "
            + objectPath
            + "."
            + currentAttribute.getDisplayName());
    Collection metaattributeComponents = null;
    try {
      // Components are looked up by object path plus the attribute's object description, not its
      // display name.
      metaattributeComponents =
          kpiGroup.getMetaattributeComponents(
              objectPath + "." + currentAttribute.getObjectDesc());
    } catch (RemoteException re) {
      throw new MetaLayerAccessException(
          "Remote exception trying to retrieve metacontext lists for "
              + "KPI "
              + objectPath
              + "."
              + currentAttribute.getDisplayName()
              + " from the metalayer",
          re);
    } catch (MetricaBusinessException mbe) {
      throw new MetaLayerAccessException(
          "Metrica business exception trying to retrieve metacontext"
              + " lists for KPI "
              + objectPath
              + "."
              + currentAttribute.getDisplayName()
              + " from the metalayer",
          mbe);
    }
    Collection validMetaattributeComponents = null;
    try {
      // The metaobject service filters out components it considers invalid; only the remaining
      // ones decide the KPI's type and time aggregations.
      validMetaattributeComponents =
          moService.removeInvalidMetaattributeComponents(
              metaattributeComponents);
    } catch (RemoteException re) {
      throw new MetaLayerAccessException(
          "Remote exception trying to remove invalid metacontext lists for "
              + "KPI "
              + objectPath
              + "."
              + currentAttribute.getDisplayName()
              + " from the metalayer",
          re);
    } catch (MetricaBusinessException mbe) {
      throw new MetaLayerAccessException(
          "Metrica business exception trying to remove invalid metacontext"
              + " lists for KPI "
              + objectPath
              + "."
              + currentAttribute.getDisplayName()
              + " from the metalayer",
          mbe);
    }
    // if metalayer KPI has metacontext list(s), get time aggregations
    if ((validMetaattributeComponents != null)
        && !validMetaattributeComponents.isEmpty()) {
      // autogen type property values found on the components
      TreeSet complexTypePropertyValueSet = new TreeSet();
      // time aggregations and formulas keyed on their metacontext list
      Map timeAggregations = new Hashtable();
      for (Iterator metaattributeComponentsIter =
          validMetaattributeComponents.iterator();
          metaattributeComponentsIter.hasNext();
          ) {
        MetaattributeComponent metaattributeComponent =
            (MetaattributeComponent) metaattributeComponentsIter.next();
        // Each component sets the data type again, so with several components the last one read
        // decides it.
        kpiNodeInfo.setDataType(metaattributeComponent.getDatatype());
        MetaContextList metaContextList = new MetaContextList();
        Collection mcColl = metaattributeComponent.getMetaContextList();
        // The warning text points to an undefined metacontext in the metalayer XML; the whole
        // lookup fails here instead of returning a partly built KPI.
        if (mcColl == null) {
          String errorString =
              "Error retrieving details of KPI "
                  + objectPath
                  + "."
                  + currentAttribute.getDisplayName()
                  + ";\n possibly this KPI is incorrectly defined in the metalayer XML:\n"
                  + "it may be that the meta-attribute component with formula\n'"
                  + metaattributeComponent.getComponentFormula()
                  + "' references an undefined metacontext";
          KPIEditorServiceLog.logWarningMessage(errorString);
          throw new MetaLayerAccessException(errorString);
        }
        // if size of metacontext list is zero, the KPI is a characteristic
        if (mcColl.size() == 0) {
          KPIEditorServiceLog.logInfoMessage(
              "Found zero-size metacontext collection for metaattribute component for KPI "
                  + currentAttribute.getDisplayName()
                  + "; setting KPI type to characteristic");
          KPIType characteristicKpiType =
              new KPIType(
                  KPIEditorCommonConstants
                      .CHARACTERISTIC_KPI_TYPE_NAME);
          characteristicKpiType.isCharacteristic(true);
          kpiNodeInfo.setKPIType(characteristicKpiType);
        }
        // Starts as the handler's none type and is overwritten only when the component has a
        // TIME_AGGREGATION_NAME context, whose value then selects the aggregation type.
        String timeAggregationType =
            MetaContextHandler.getNoneTimeAggregationType().toString();
        // metacontexts that this component doesn't reference
        Vector unusedMetaContexts =
            (Vector) MetaContextHandler.getAllContexts().clone();
        for (Iterator mcIterator = mcColl.iterator();
            mcIterator.hasNext();
            ) {
          MetaContextType metaContextType = null;
          Metacontext metacontext = (Metacontext) mcIterator.next();
          // get this metacontext's time aggregation separately
          if (metacontext
              .getMetacontextName()
              .equals(MetaContextHandler.TIME_AGGREGATION_NAME))
            timeAggregationType = metacontext.getMetaContextValue();
          String metacontextName = metacontext.getMetacontextName();
          String metaContextValue = metacontext.getMetaContextValue();
          // A bare MetaContext named after the metalayer context serves as the lookup key in both
          // vectors; its properties are copied in only after it has removed the equal entry from
          // the unused list.
          MetaContext metaContext = new MetaContext(metacontextName);
          unusedMetaContexts.remove(metaContext);
          metaContext.setProperties(metacontext.getPropertiesMap());
          // Unknown context: it gets the allowed types none and the found value, is added as an
          // allowed other context on every summary type, and is appended to allMetaContexts so a
          // later component finds it in the else branch instead of creating it again.
          if (!allMetaContexts.contains(metaContext)) {
            KPIEditorServiceLog.logInfoMessage(
                "Found metalayer metacontext "
                    + metacontextName
                    + " that isn't in KPI designer's "
                    + "predefined list of contexts");
            // add the new metacontext and metacontext type (strictly speaking the "none"
            // type is included, but it doesn't need to be)
            TreeSet allowedTypes = new TreeSet();
            allowedTypes.add(new MetaContextType("none", 0, metaContext));
            metaContextType = new MetaContextType(metaContextValue, 1, metaContext);
            allowedTypes.add(metaContextType);
            metaContext.setAllowedTypes(allowedTypes);
            // add our new metacontext as an allowed other on each existing
            // summary type
            for (Iterator categoriesIter =
                allMetaContexts.iterator();
                categoriesIter.hasNext();
                ) {
              MetaContext currentMetaContext =
                  (MetaContext) categoriesIter.next();
              if (currentMetaContext
                  .getName()
                  .equals(MetaContextHandler.SUMMARY_CONTEXT_NAME)) {
                TreeSet summaryTreeSet =
                    currentMetaContext.getAllowedTypes();
                if ((summaryTreeSet != null)
                    && !summaryTreeSet.isEmpty()) {
                  for (Iterator metaContextTypeIterator =
                      summaryTreeSet.iterator();
                      metaContextTypeIterator.hasNext();
                      ) {
                    SummaryMetaContextType summaryMetaContextType =
                        (SummaryMetaContextType) metaContextTypeIterator
                            .next();
                    TreeSet allowedOtherSet =
                        summaryMetaContextType
                            .getAllowedOtherContexts();
                    KPIEditorServiceLog.logInfoMessage(
                        "Adding "
                            + metacontextName
                            + " to list of "
                            + "allowed other contexts for summary "
                            + "metacontext type "
                            + summaryMetaContextType.getName());
                    allowedOtherSet.add(metacontextName);
                    summaryMetaContextType
                        .setAllowedOtherContexts(allowedOtherSet);
                  }
                }
                // Only the first context named SUMMARY_CONTEXT_NAME is updated; the loop stops
                // there.
                break;
              }
            }
            newMetaContexts.add(metaContext);
            allMetaContexts.add(metaContext);
          } else {
            // Known context: the existing object is reused and the value is matched by name
            // against its allowed types; when nothing matches, addAllowedType creates the type,
            // and a null from that call is logged as a warning.
            MetaContext oldMetaContext =
                (MetaContext) allMetaContexts.get(
                    allMetaContexts.indexOf(metaContext));
            TreeSet allowedTypes = oldMetaContext.getAllowedTypes();
            // look for this type in the metacontext's allowed types and
            // add to the collection if it isn't there already
            for (Iterator typeIterator = allowedTypes.iterator();
                typeIterator.hasNext();
                ) {
              MetaContextType currentMetaContextType =
                  (MetaContextType) typeIterator.next();
              if (currentMetaContextType.getName().equals(metaContextValue)) {
                metaContextType = currentMetaContextType;
                break;
              }
            }
            if (metaContextType == null)
              metaContextType =
                  oldMetaContext.addAllowedType(metaContextValue);
            if (metaContextType == null)
              KPIEditorServiceLog.logWarningMessage(
                  "MetaContextType not created for name " + metaContextValue);
          }
          metaContextList.add(metaContextType);
        }
        if ((kpiNodeInfo.isCharacteristic() == null)
            || !kpiNodeInfo.isCharacteristic().booleanValue()) {
          // Only for a KPI not marked characteristic, every context this component leaves out
          // gains a none allowed type; Vector.clone is shallow, so the change lands on the
          // handler's own MetaContext objects.
          Iterator contextIter = unusedMetaContexts.iterator();
          while (contextIter.hasNext()) {
            MetaContext unusedContext = (MetaContext) contextIter.next();
            unusedContext.addAllowedType("none");
          }
        }
        Formula componentFormula =
            new Formula(metaattributeComponent.getComponentFormula());
        // A fresh set per component keeps one component's properties out of another component's
        // time aggregation.
        timeAggregationAndFormulaObjects = new TreeSet();
        Map propertiesMap;
        propertiesMap = metaattributeComponent.getPropertiesMap();
        if ((propertiesMap != null) && (!propertiesMap.isEmpty())) {
          for (Iterator propsIterator =
              propertiesMap.entrySet().iterator();
              propsIterator.hasNext();
              ) {
            Map.Entry propertyEntry =
                (Map.Entry) propsIterator.next();
            String currentKey = (String) propertyEntry.getKey();
            String currentValue = (String) propertyEntry.getValue();
            // first get the value of the autogen type property
            if ((currentKey.equals(AutogenerationService
                .getAutogenTypePropertyName()))
                && (currentValue != null)
                && !currentValue.equals(""))
              complexTypePropertyValueSet.add(currentValue);
            timeAggregationAndFormulaObjects.add(
                new TimeAggregationPropertyObject(
                    currentKey,
                    currentValue,
                    true));
          }
        }
        KPIEditorServiceLog.logInfoMessage(
            "Calling MetaContextHandler.getTimeAggregationType for time "
                + "aggregation type "
                + timeAggregationType);
        TimeAggregationObject timeAggregationObject =
            new TimeAggregationObject(
                MetaContextHandler.getTimeAggregationType(timeAggregationType),
                componentFormula,
                true,
                timeAggregationAndFormulaObjects);
        timeAggregationObject.setMetaContextRef(
            metaattributeComponent.getMetaContextReference());
        // Keyed on the context list; a later component whose list equals an earlier one replaces
        // that entry in the Hashtable.
        timeAggregations.put(metaContextList, timeAggregationObject);
      }
      // complex kpi type, used below to type the KPI
      KPIType complexKpiType =
          new KPIType(KPIEditorServiceConstants.complex_kpi_type_name);
      complexKpiType.isComplex(true);
      // check for non-characteristic type whose corresponding property value is "characteristic"
      if (!complexTypePropertyValueSet.isEmpty()) {
        if (complexTypePropertyValueSet.size() > 1) {
          kpiNodeInfo.setKPIType(complexKpiType);
        } else {
          if ((!((String) complexTypePropertyValueSet.first())
              .equals(KPIEditorCommonConstants
                  .CHARACTERISTIC_KPI_TYPE_NAME))
              && ((kpiNodeInfo.getKPIType() != null)
                  && kpiNodeInfo.getKPIType().getKpiTypeName().equals(
                      KPIEditorCommonConstants
                          .CHARACTERISTIC_KPI_TYPE_NAME)))
            throw new UnsupportedTypeCombinationException(
                "The KPI "
                    + currentAttribute.getDisplayName()
                    + " has a metacontext of 'nocontext' and is therefore a characteristic;"
                    + " it can't also be of type "
                    + (String) complexTypePropertyValueSet.first());
          else if (
              ((String) complexTypePropertyValueSet.first())
                  .equals(KPIEditorCommonConstants.CHARACTERISTIC_KPI_TYPE_NAME)
                  && ((kpiNodeInfo.getKPIType() == null)
                      || !kpiNodeInfo.getKPIType().getKpiTypeName().equals(
                          KPIEditorCommonConstants
                              .CHARACTERISTIC_KPI_TYPE_NAME)))
            throw new UnsupportedTypeCombinationException(
                "The KPI "
                    + currentAttribute.getDisplayName()
                    + " is marked in the metalayer as being of type "
                    + KPIEditorCommonConstants.CHARACTERISTIC_KPI_TYPE_NAME
                    + ", but has no metacontext of 'nocontext'");
          String kpiTypeValue =
              (String) complexTypePropertyValueSet.first();
          KPIType kpiType = null;
          try {
            kpiType = getKPIType(kpiTypeValue);
          } catch (ObjectNotFoundException onfe) {
            kpiType = complexKpiType;
          }
          kpiNodeInfo.setKPIType(kpiType);
        }
      } else {
        if (kpiNodeInfo.getKPIType() == null)
          kpiNodeInfo.setKPIType(complexKpiType);
      }
      // Every context, including those added above, is attached; the two checks below only log
      // warnings and do not skip the context.
      for (Iterator metaContextsIterator = allMetaContexts.iterator();
          metaContextsIterator.hasNext();
          ) {
        MetaContext metaContext = (MetaContext) metaContextsIterator.next();
        KPIEditorServiceLog.logInfoMessage(
            "Adding MetaContext "
                + metaContext.getName()
                + " to KPI "
                + currentAttribute.getDisplayName());
        if (metaContext.getAllowedTypes() == null)
          KPIEditorServiceLog.logWarningMessage(
              "getAllowedTypes is null for "
                  + metaContext.getName()
                  + " to KPI "
                  + currentAttribute.getDisplayName());
        if (metaContext.getAllowedTypes().first() == null)
          KPIEditorServiceLog.logWarningMessage(
              "getAllowedTypes().first() is null for "
                  + metaContext.getName()
                  + " to KPI "
                  + currentAttribute.getDisplayName());
        kpiNodeInfo.addMetaContext(metaContext);
      }
      if (!newMetaContexts.isEmpty()) {
        for (Iterator newMetaContextsIterator =
            newMetaContexts.iterator();
            newMetaContextsIterator.hasNext();
            ) {
          MetaContext metaContext =
              (MetaContext) newMetaContextsIterator.next();
          kpiNodeInfo.addMetaContext(metaContext);
        }
      }
      for (Iterator timeAggregationsIterator =
          timeAggregations.entrySet().iterator();
          timeAggregationsIterator.hasNext();
          ) {
        Map.Entry mapEntry = (Map.Entry) timeAggregationsIterator.next();
        kpiNodeInfo.addTimeAggregationForContextList(
            (MetaContextList) mapEntry.getKey(),
            (TimeAggregationObject) mapEntry.getValue());
      }
      KPIEditorServiceLog.logInfoMessage(
          "Returning KPINodeInfo object "
              + currentAttribute.getDisplayName()
              + ", type "
              + kpiNodeInfo.getKPIType().toString());
      // The description is read straight from the metalayer, so it starts with needsSaving false.
      kpiNodeInfo.setNeedsSaving(false);
    } else {
      // if metalayer KPI has no metacontext lists, we can't know for sure
      // whether the KPI is characteristic; we have to assume it is not, and
      // allow the user to edit it giving it a metacontext "none"
      KPIEditorServiceLog.logInfoMessage(
          "MetaattributeComponent collection is empty for "
              + objectPath
              + "."
              + currentAttribute.getDisplayName());
      // With no components there are no time aggregations and nothing sets the data type.
      KPIType complexKpiType =
          new KPIType(KPIEditorServiceConstants.complex_kpi_type_name);
      complexKpiType.isComplex(true);
      kpiNodeInfo.setKPIType(complexKpiType);
      for (Iterator metaContextsIterator = allMetaContexts.iterator();
          metaContextsIterator.hasNext();
          ) {
        MetaContext metaContext = (MetaContext) metaContextsIterator.next();
        KPIEditorServiceLog.logInfoMessage(
            "Adding MetaContext "
                + metaContext.getName()
                + " to KPI "
                + currentAttribute.getDisplayName());
        if (metaContext.getAllowedTypes() == null)
          KPIEditorServiceLog.logWarningMessage(
              "getAllowedTypes is null for "
                  + metaContext.getName()
                  + " to KPI "
                  + currentAttribute.getDisplayName());
        if (metaContext.getAllowedTypes().first() == null)
          KPIEditorServiceLog.logWarningMessage(
              "getAllowedTypes().first() is null for "
                  + metaContext.getName()
                  + " to KPI "
                  + currentAttribute.getDisplayName());
        kpiNodeInfo.addMetaContext(metaContext);
      }
    }
    return kpiNodeInfo;
  }

  /**
	     * @ejb:interface-method
	     */
  public GenericNodeInfo getFullKPIInfo(
      String groupName,
      String objectPath,
      String kpiName,
      ApplicationSession userSession)
      throws
        MetaLayerAccessException,
        ObjectNotFoundException,
        UnsupportedTypeCombinationException {

    // With a group name the KPI is searched inside that group, and an unknown group raises
    // ObjectNotFoundException; with a null group name the metaobject service is searched instead.
    // The KPI is matched by display name ignoring case, the first match wins, and no match raises
    // ObjectNotFoundException.
    KPIEditorServiceLog.logMethodStart(
        "getFullKPIInfo: group name '"
            + groupName
            + "', object name '"
            + objectPath
            + "', KPI name '"
            + kpiName
            + "'");
    MOSReadInterface kpiGroup = null;
    if (groupName != null) {
      KPIEditorServiceLog.logDebugMessage(
          "getFullKPIInfo: Using group " + groupName);
      kpiGroup = getKpiGroup(groupName, userSession);
      if (kpiGroup == null) {
        throw new ObjectNotFoundException(
            "Cannot find KPI group named " + groupName);
      }
    } else {
      KPIEditorServiceLog.logDebugMessage(
          "getFullKPIInfo: Using MetaObject service");
      kpiGroup = this.externalInterfaceGateway.getMOService(userSession);
    }
    Collection metaAttributes = null;
    try {
      MetaAttributeTypeList metaAttributeTypeList =
          new MetaAttributeTypeList();
      String[] metaAttributeTypes = { "performance", "characteristic" };
      if (restrictMetaLayerView) {
        KPIEditorServiceLog.logDebugMessage("Restricted MetaLayer View");
        metaAttributeTypeList.setMetaAttributeTypeList(metaAttributeTypes);
        metaAttributes =
            kpiGroup.getMetaattributes(objectPath, metaAttributeTypeList);
      } else {
        KPIEditorServiceLog.logDebugMessage("Unrestricted MetaLayer View");
        // get performance, characteristic and internal kpis
        metaAttributeTypeList.setMetaAttributeTypeList(
            new String[] { "performance", "characteristic", "internal" });
        metaAttributes =
            kpiGroup.getMetaattributes(objectPath, metaAttributeTypeList);
      }
    } catch (RemoteException re) {
      throw new MetaLayerAccessException(
          "Remote exception getting "
              + "metaattributes for metaobject "
              + objectPath,
          re);
    }
    Metaattribute currentAttribute = null;
    if ((metaAttributes != null) && !metaAttributes.isEmpty()) {
      for (Iterator attributesIter = metaAttributes.iterator();
          attributesIter.hasNext();
          ) {
        Metaattribute tempCurrentAttribute =
            (Metaattribute) attributesIter.next();
        if (tempCurrentAttribute
            .getDisplayName()
            .equalsIgnoreCase(kpiName)) {
          currentAttribute = tempCurrentAttribute;
          break;
        }
      }
    }
    // if the KPI cannot be found, throw an ObjectNotFoundException
    if (currentAttribute == null)
      throw new ObjectNotFoundException(
          "Cannot find KPI named "
              + kpiName
              + " for object "
              + objectPath
              + " in KPI group "
              + groupName);
    // The metaobject service is passed separately even when kpiGroup is a group, because
    // buildKPINodeInfo uses it to drop invalid components.
    KPINodeInfo kpiNodeInfo =
        buildKPINodeInfo(
            kpiGroup,
            objectPath,
            currentAttribute,
            this.externalInterfaceGateway.getMOService(userSession));
    KPIEditorServiceLog.logMethodStop(
        "getFullKPIInfo: group name '"
            + groupName
            + "', object name "
            + "'"
            + objectPath
            + "', KPI name '"
            + kpiName
            + "'");
    return kpiNodeInfo;
  }

  /**
	     * @ejb:interface-method
	     */
  public TreeMap getAllFunctions() throws SPRAccessException, QueryServiceAccessException {

    KPIEditorServiceLog.logMethodStart("getAllFunctions");
    // Nothing caches the function map, so every call reruns the database query and the property
    // lookups.
    TreeMap resultSet = getFunctions();
    KPIEditorServiceLog.logMethodStop("getAllFunctions");
    return resultSet;
  }

  /**
   * Exact, case-sensitive name match against the available types; no match raises
   * ObjectNotFoundException, which buildKPINodeInfo catches to fall back to the complex type.
   */
  private KPIType getKPIType(String typeName) throws MetaLayerAccessException, ObjectNotFoundException {
    KPIType requiredType = null;
    for (Iterator availableTypesIter =
        getAvailableTypes().iterator();
        availableTypesIter.hasNext();
        ) {
      KPIType currentType = (KPIType) availableTypesIter.next();
      if (currentType.getKpiTypeName().equals(typeName)) {
        requiredType = currentType;
        break;
      }
    }
    // if we get this far, we haven't found the KPI type; throw an exception
    if (requiredType == null)
      throw new ObjectNotFoundException(
          "Cannot find KPIType named " + typeName);
    else
      return requiredType;
  }

  /**
	     * @ejb:interface-method
	     */
  public TreeSet getAvailableTypes() throws MetaLayerAccessException, ObjectNotFoundException { // get all available types from autogeneration
    KPIEditorServiceLog.logMethodStart("getAvailableTypes");
    TreeSet typeTreeSet =
        this.externalInterfaceGateway.getCachedAvaliableTypes();
    // The remote call to the autogen service happens only when the gateway holds no cached types;
    // the finished set is stored back below, so later calls skip it.
    if (typeTreeSet == null) {
      // flags to establish whether the complex and characteristic types been added
      boolean characteristicNotFoundYet = true;
      boolean complexTypeNotFoundYet = true;
      typeTreeSet = new TreeSet();
      AutogenService autogenBean = null;
      Collection simpleTypes = null;
      Collection ratioTypes = null;
  
      autogenBean = this.externalInterfaceGateway.getAutogenService();
      try {
        CategorisedAutogenTypes categorisedTypes =
            autogenBean.getCategorisedTypes();
        simpleTypes = categorisedTypes.getSimpleTypes();
        ratioTypes = categorisedTypes.getRatioTypes();
      } catch (RemoteException re) {
        throw new MetaLayerAccessException(
            "RemoteException calling " + "getCategorisedTypes on AutogenService",
            re);
      }
      // Simple types are flagged simple and ratio types flagged ratio; both loops also note
      // whether the complex type name already came from the metalayer.
      if ((simpleTypes != null) && !simpleTypes.isEmpty()) {
        for (Iterator simpleTypesIterator = simpleTypes.iterator();
            simpleTypesIterator.hasNext();
            ) {
          String currentName = (String) simpleTypesIterator.next();
          if (currentName.equals(KPIEditorCommonConstants.CHARACTERISTIC_KPI_TYPE_NAME))
            characteristicNotFoundYet = false;
          if (currentName.equals(KPIEditorServiceConstants.complex_kpi_type_name))
            complexTypeNotFoundYet = false;
          KPIType currentType = new KPIType(currentName);
          currentType.isSimple(true);
          typeTreeSet.add(currentType);
        }
      }
      if ((ratioTypes != null) && !ratioTypes.isEmpty()) {
        for (Iterator ratioTypesIterator = ratioTypes.iterator();
            ratioTypesIterator.hasNext();
            ) {
          String currentName = (String) ratioTypesIterator.next();
          if (currentName.equals(KPIEditorCommonConstants.CHARACTERISTIC_KPI_TYPE_NAME))
            characteristicNotFoundYet = false;
          if (currentName.equals(KPIEditorServiceConstants.complex_kpi_type_name))
            complexTypeNotFoundYet = false;
          KPIType currentType = new KPIType(currentName);
          currentType.isRatio(true);
          typeTreeSet.add(currentType);
        }
      }
      // The complex type must always be offered: when the metalayer lists no type by that name,
      // one flagged complex is added here.
      if (complexTypeNotFoundYet) {
        // the complex type wasn't found in the metalayer, so add it here
        KPIType complexKpiType =
            new KPIType(KPIEditorServiceConstants.complex_kpi_type_name);
        complexKpiType.isComplex(true);
        typeTreeSet.add(complexKpiType);
      }
      this.externalInterfaceGateway.setCachedAvaliableTypes(typeTreeSet);
    }
    KPIEditorServiceLog.logMethodStop("getAvailableTypes");
    return typeTreeSet;
  }

  /**
	     * @ejb:interface-method
	     */
  public TreeSet getColumns(String tableName, String databaseId, ApplicationSession userSession) throws RemoteException, MetaLayerAccessException, ObjectNotFoundException, MetricaBusinessException {

    KPIEditorServiceLog.logMethodStart(
        "getColumns: table name '"
            + tableName
            + "', data source '"
            + databaseId
            + "'");
    // Delegates to TableColumnService without the gateway, unlike getTables.
    TreeSet columnInformationSet =
        TableColumnService.getColumns(tableName, databaseId, userSession);
    KPIEditorServiceLog.logMethodStop(
        "getColumns: table name '"
            + tableName
            + "', data source '"
            + databaseId
            + "'");
    return columnInformationSet;
  }

  /**
	     * @ejb:interface-method
	     */
  public TreeMap getTables(ApplicationSession userSession) throws RemoteException, MetaLayerAccessException, ObjectNotFoundException, MetricaBusinessException {

    KPIEditorServiceLog.logMethodStart("getTables");
    TreeMap tableMap =
        TableColumnService.getTables(
            this.externalInterfaceGateway,
            userSession);
    KPIEditorServiceLog.logMethodStop("getTables");
    return tableMap;
  }

  /**
	     * @ejb:interface-method
	     */
  public KPINodeInfo getBlankKPINodeInfo() throws ObjectNotFoundException {

    KPIEditorServiceLog.logMethodStart("getBlankKPINodeInfo");
    // A new KPI starts with no name, every predefined metacontext, an empty property for each
    // configured name and a metaattribute_type of performance, with needsSaving false.
    KPINodeInfo resultNode = new KPINodeInfo(null);
    Vector allMetaContexts = MetaContextHandler.getAllContexts();
    for (Iterator metaContextsIterator = allMetaContexts.iterator();
        metaContextsIterator.hasNext();
        ) {
      MetaContext nextMetaContext =
          (MetaContext) metaContextsIterator.next();
      KPIEditorServiceLog.logInfoMessage(
          "Adding MetaContext "
              + nextMetaContext.getName()
              + " to blank KPI");
      resultNode.addMetaContext(nextMetaContext);
    }
    TreeSet propertyObjects = new TreeSet();

    // Same comma-separated list as in buildKPINodeInfo; with no existing properties to protect,
    // every name is added as an empty property.
    String blankkpinodeinfopropnames =
        PropertyManager
            .getProperty(
                CommonServicesWrapper.getContext(),
                "blankkpinodeinfopropertynames")
            .getValue();

    StringTokenizer st =
        new StringTokenizer(blankkpinodeinfopropnames, ",");
    while (st.hasMoreElements()) {
      propertyObjects.add(
          new KPIPropertyObject((String) st.nextElement(), "", true));
    }
    KPIEditorServiceLog.logMethodStop(
        "Jordan Blake, adding metaattribute_type and defaulting to \"performance\"");
    // Added after the configured names; if one of them already produced an equal property object,
    // the TreeSet keeps that one.
    propertyObjects.add(
        new KPIPropertyObject("metaattribute_type", "performance", true));
    resultNode.setKPIProperties(propertyObjects);
    resultNode.setNeedsSaving(false);
    KPIEditorServiceLog.logMethodStop("getBlankKPINodeInfo");
    return resultNode;
  }

  /**
	     * @ejb:interface-method
	     */
  public TreeMap getAllProperties() throws ObjectNotFoundException {

    KPIEditorServiceLog.logMethodStart("getAllProperties");
    TreeMap propertySet = PropertyHandler.getAllProperties();
    KPIEditorServiceLog.logMethodStop("getAllProperties");
    return propertySet;
  }

  /**
	     * @ejb:interface-method
	     */
  public TreeSet getTopLevelObjects(ApplicationSession userSession) throws MetaLayerAccessException {

    KPIEditorServiceLog.logMethodStart("getTopLevelObjects");
    // Lists the metaobject service's top-level objects, dropping those marked deleted; unlike the
    // browse methods below, the result is not passed through the filters.
    TreeSet resultSet = new TreeSet();
    MetaObjectService moService =
        this.externalInterfaceGateway.getMOService(userSession);
    Collection metaObjects = null;
    try {
      metaObjects = moService.getMetaObjects();
    } catch (RemoteException re) {
      throw new MetaLayerAccessException(
          "Unable to retrieve top-level objects" + " from MetaLayer",
          re);
    }
    for (Iterator iter = metaObjects.iterator(); iter.hasNext();) {
      Metaobject currentObject = (Metaobject) iter.next();
      KPIEditorMetaobject currentNode =
          new KPIEditorMetaobject(
              currentObject.getDisplayName(),
              currentObject.getPropertiesMap());
      if (!currentNode.isDeleted())
        resultSet.add(currentNode);
    }
    KPIEditorServiceLog.logMethodStop("getTopLevelObjects");
    return resultSet;
  }

  /**
	     * @ejb:interface-method
	     */
  public TreeSet getNextLevelObjectInfo(
      String objectName,
      ApplicationSession userSession)
      throws MetaLayerAccessException, ObjectNotFoundException {

    // Browses by object instead of by group: the children of objectName are its non-deleted
    // subobjects and its metaattributes, each KPI node tagged with the group holding it. Every
    // attribute triggers a scan of all groups through getKpiGroup, and an attribute that belongs
    // to no group aborts the call with MetaLayerAccessException.
    KPIEditorServiceLog.logMethodStart(
        "getNextLevelObjectInfo: object name '" + objectName + "'");
    HashSet resultSet = new HashSet();
    Collection subObjects = null;
    Collection metaAttributes = null;
    MetaObjectService moService =
        this.externalInterfaceGateway.getMOService(userSession);
    try {
      subObjects = moService.getSubObjects(objectName);
    } catch (RemoteException re) {
      throw new MetaLayerAccessException(
          "Error trying to retrieve subobjects for "
              + objectName
              + " from MetaLayer",
          re);
    } catch (MetricaBusinessException mbe) {
      throw new MetaLayerAccessException(
          "Cannot retrieve subobjects for "
              + objectName
              + " from MetaLayer: object name is invalid",
          mbe);
    }
    if (!subObjects.isEmpty()) {
      for (Iterator iter = subObjects.iterator(); iter.hasNext();) {
        Metaobject currentObject = (Metaobject) iter.next();
        KPIEditorMetaobject currentNode =
            new KPIEditorMetaobject(
                currentObject.getDisplayName(),
                currentObject.getPropertiesMap());
        if (!currentNode.isDeleted())
          resultSet.add(currentNode);
      }
    }
    try {
      KPIEditorServiceLog.logDebugMessage(
          "Getting MetaAttributes for " + objectName);
      MetaAttributeTypeList metaAttributeTypeList =
          new MetaAttributeTypeList();
      String[] metaAttributeTypes = { "performance", "characteristic" };
      if (restrictMetaLayerView) {
        KPIEditorServiceLog.logDebugMessage("Restricted MetaLayer View");
        // get performance and characteristic kpis
        metaAttributeTypeList.setMetaAttributeTypeList(metaAttributeTypes);
        metaAttributes =
            moService.getMetaattributes(objectName, metaAttributeTypeList);
      } else {
        KPIEditorServiceLog.logDebugMessage("Unrestricted MetaLayer View");
        // get performance, characteristic and internal kpis
        metaAttributeTypeList.setMetaAttributeTypeList(
            new String[] { "performance", "characteristic", "internal" });
        metaAttributes =
            moService.getMetaattributes(objectName, metaAttributeTypeList);
      }
    } catch (RemoteException re) {
      throw new MetaLayerAccessException(
          "Error trying to retrieve attributes for "
              + objectName
              + " from MetaLayer",
          re);
    }
    if (!metaAttributes.isEmpty()) {
      for (Iterator iterator = metaAttributes.iterator();
          iterator.hasNext();
          ) {
        Metaattribute currentAttribute = (Metaattribute) iterator.next();
        KpiGroup kpigroup = null;
        kpigroup =
            getKpiGroup(
                objectName,
                currentAttribute.getDisplayName(),
                userSession);
        if (kpigroup == null) {
          throw new MetaLayerAccessException(
              "Cannot find group for object "
                  + objectName
                  + ", KPI "
                  + currentAttribute.getDisplayName());
        } else {
          // apply chooses filters by exact class, so only filters constrained to GenericNodeInfo
          // can reject the group and with it this KPI.
          String groupName = kpigroup.getKpiGroupName();
          // When the attribute's group is rejected by the filters, this attribute is left out and
          // the loop moves on to the next one.
          if (apply(
              new GenericNodeInfo(
                  groupName,
                  KPIEditorCommonConstants.GROUP_NODE_TYPE))
              == null) {
            continue;
          }
          KPIType kpiType = null;
          if (KPIEditorServiceUtils.isCharacteristic(
              moService,
              currentAttribute))
            kpiType =
                KPIEditorCommonConstants
                    .UNKNOWN_CHARACTERISTIC_KPI_TYPE;
          else
            kpiType =
                KPIEditorCommonConstants
                    .UNKNOWN_NON_CHARACTERISTIC_KPI_TYPE;
          KPINodeInfo currentNode =
              new KPINodeInfo(
                  currentAttribute.getDisplayName(),
                  kpiType,
                  groupName);
          KPIEditorServiceUtils.setVendorDefinedNameProperty(
              currentNode,
              currentAttribute);
          resultSet.add(currentNode);
        }
      }
    }
    TreeSet sortedResultSet = new TreeSet(this.apply(resultSet));
    KPIEditorServiceLog.logMethodStop(
        "getNextLevelObjectInfo: object name '" + objectName + "'");
    return sortedResultSet;
  }

  /**
   * Collects in allObjectNamesTreeSet the dotted path of every object below objectName, depth
   * first. Example: A with child B, which has child C, adds A.B and A.B.C; objectName itself is
   * not added. Service errors become MetaLayerAccessException.
   */
  private void getSubObjects(
      TreeSet allObjectNamesTreeSet,
      MetaObjectService moService,
      String objectName)
      throws MetaLayerAccessException {

    Collection subObjects = null;
    try {
      subObjects = moService.getSubObjects(objectName);
    } catch (RemoteException re) {
      throw new MetaLayerAccessException(
          "Error trying to retrieve subobjects for "
              + objectName
              + " from MetaLayer",
          re);
    } catch (MetricaBusinessException mbe) {
      throw new MetaLayerAccessException(
          "Cannot retrieve subobjects for "
              + objectName
              + " from MetaLayer: object name is invalid",
          mbe);
    }
    if (!subObjects.isEmpty()) {
      for (Iterator iter = subObjects.iterator(); iter.hasNext();) {
        Metaobject currentObject = (Metaobject) iter.next();
        String currentObjectName = currentObject.getDisplayName();
        String objectSubName = objectName + "." + currentObjectName;
        allObjectNamesTreeSet.add(objectSubName);
        getSubObjects(allObjectNamesTreeSet, moService, objectSubName);
      }
    }
  }

  /**
	     * @ejb:interface-method
	     */
  public void updateKPIsAndGroups(
      List createdKpis,
      List createdGroups,
      Map renamedGroups,
      List modifiedKpis,
      List deletedKpis,
      List modifiedGroups,
      List deletedGroups,
      ApplicationSession userSession)
      throws
        MetaLayerAccessException,
        ObjectNotFoundException,
        IncompatibleMetaContextListDefinitionException,
        MetricaAccessException,
        InvalidFormulaException,
        ConflictingUpdateException,
        RemoteException,
        MetricaBusinessException {

    // Saves one batch of client edits. Renames are handled first because they add entries to
    // modifiedKpis and deletedKpis that the save must see: each renamed group brings its writable
    // subgroups, and every KPI below is queued for deletion under the old name and for saving
    // under the new one. Cancellation is checked before and after SaveKpiService runs, and timings
    // go to the performance log.
    KPIEditorServiceLog.logMethodStart("updateKPIsAndGroups");
    Timing timing =
        new Timing(PerformanceLogger.LOGGER, "KPIEditorServiceBean.updateKPIsAndGroups");
    // reset any earlier cancellation before starting work
    this.externalInterfaceGateway.resetCancellerBean(userSession);
    if ((renamedGroups != null) && !renamedGroups.isEmpty()) {
      // Explicit renames, normalised by synchronizeRenames, win over derived subgroup renames: if
      // the client renamed Sales to Revenue and Sales.East to Europe, the derived Sales.East to
      // Revenue.East entry is not used.
      renamedGroups = KPIEditorServiceUtils.synchronizeRenames(renamedGroups);
      // subgroups of renamed groups have to be renamed too
      Map subgroupRenamedGroups = new HashMap();
      // get all the renamed groups' subgroups
      for (Iterator renamesIter = renamedGroups.keySet().iterator();
          renamesIter.hasNext();
          ) {
        String currentOldName = (String) renamesIter.next();
        String currentNewName = (String) renamedGroups.get(currentOldName);
        // Example: renaming Sales to Revenue adds Sales.East to Revenue.East for a writable
        // subgroup Sales.East, and deeper levels the same way.
        getSubgroupsToBeRenamed(
            currentOldName,
            currentNewName,
            subgroupRenamedGroups,
            userSession);
      }
      if (!subgroupRenamedGroups.isEmpty()) {
        for (Iterator subGroupsIter =
            subgroupRenamedGroups.keySet().iterator();
            subGroupsIter.hasNext();
            ) {
          String currentOldName = (String) subGroupsIter.next();
          if (!renamedGroups.containsKey(currentOldName)) {
            KPIEditorServiceLog.logDebugMessage(
                "Adding new entry to "
                    + "map of KPI groups to be renamed: old name "
                    + currentOldName
                    + ", "
                    + "new name "
                    + subgroupRenamedGroups.get(currentOldName));
            renamedGroups.put(
                currentOldName,
                subgroupRenamedGroups.get(currentOldName));
          } else {
            KPIEditorServiceLog.logDebugMessage(
                "Map of KPI groups to be "
                    + "renamed already contains "
                    + currentOldName
                    + " with new name "
                    + renamedGroups.get(currentOldName)
                    + "; not "
                    + "adding it from map of extra groups to be renamed, where it "
                    + "has rename value "
                    + subgroupRenamedGroups.get(currentOldName));
          }
        }
      }
      // Runs over the merged map, so KPIs in derived subgroups are renamed too.
      renameKPIsInRenamedGroups(
          renamedGroups,
          modifiedKpis,
          deletedKpis,
          userSession);
    }
    this.externalInterfaceGateway.checkForCancel(userSession);
    Timing t2 = new Timing(PerformanceLogger.LOGGER, "SaveKpiService.updateKPIsAndGroups");
    SaveKpiService.updateKPIsAndGroups(
        createdKpis,
        createdGroups,
        renamedGroups,
        modifiedKpis,
        deletedKpis,
        modifiedGroups,
        deletedGroups,
        userSession,
        this.externalInterfaceGateway);
    t2.finished();
    this.externalInterfaceGateway.checkForCancel(userSession);
    KPIEditorServiceLog.logMethodStop("updateKPIsAndGroups");
    timing.finished();
  }

  /**
   * For each old to new group pair, walks the whole object tree of the old group from its root;
   * afterwards every KPI in modifiedKpis, including those the client sent, has its name rewritten
   * into the slash-separated full form by renameUpdatedKPIs.
   */
  private void renameKPIsInRenamedGroups(
      Map renamedGroups,
      List modifiedKpis,
      List deletedKpis,
      ApplicationSession userSession)
      throws MetaLayerAccessException, ObjectNotFoundException {
    Timing timing = new Timing(PerformanceLogger.LOGGER, "KPIEditorServiceBean.renameKPIsInRenamedGroups");
    for (Iterator renamedGroupsIterator =
        renamedGroups.entrySet().iterator();
        renamedGroupsIterator.hasNext();
        ) {
      Map.Entry renamedGroupMapEntry = (Map.Entry) renamedGroupsIterator.next();
      String oldGroupName = (String) renamedGroupMapEntry.getKey();
      String newGroupName = (String) renamedGroupMapEntry.getValue();
      processObject(oldGroupName, newGroupName, "", modifiedKpis, deletedKpis, userSession);
    }
    renameUpdatedKPIs(modifiedKpis);
    timing.finished();
  }

  private void renameUpdatedKPIs(List modifiedKpis) {
    Timing timing = new Timing(PerformanceLogger.LOGGER, "KPIEditorServiceBean.renameUpdatedKPIs");
    for (Iterator iter = modifiedKpis.iterator(); iter.hasNext();) {
      KPINodeInfo kpiNodeInfo = (KPINodeInfo) iter.next();
      kpiNodeInfo.setName(makeFullKPIName(kpiNodeInfo));
    }
    timing.finished();
  }

  /**
   * Joins group path, object path and KPI name, then turns every dot into a slash. Example: group
   * Sales.East, object Site.Cell and KPI Drops give Sales/East/Site/Cell/Drops. A name already
   * holding a slash keeps only its last segment, so Old/Path/Drops gives the same result; a dot
   * inside the KPI name is converted too.
   */
  private String makeFullKPIName(KPINodeInfo kpiNodeInfo) {
    String name = null;
    String kpiname = kpiNodeInfo.getName();
    String groupName = kpiNodeInfo.getCurrentGroupPath();
    String objectPath = kpiNodeInfo.getCurrentObjectPath();
    if (kpiname.indexOf("/") > -1) {
      name =
          groupName
              + "/"
              + objectPath
              + kpiname.substring(kpiname.lastIndexOf("/"));
      name = name.replace('.', '/');
    } else {
      name = groupName + "/" + objectPath + "/" + kpiname;
      // DW has separator .
      name = name.replace('.', '/');
    }
    return name;
  }

  /**
   * Recursively visits every object under groupName, starting at objectName (empty for the group
   * root) and extending the path with dots. Subgroup nodes are skipped, since they come through
   * their own rename entries. Because the listing comes from getNextLevelNodeInfo, the active
   * filters decide which nodes are visited.
   */
  private void processObject(
      String groupName,
      String newGroupName,
      String objectName,
      List modifiedKpis,
      List deletedKpis,
      ApplicationSession userSession)
      throws MetaLayerAccessException, ObjectNotFoundException {
    TreeSet resultSet =
        getNextLevelNodeInfo(groupName, objectName, userSession);
    if (resultSet != null && !resultSet.isEmpty()) {
      for (Iterator iterator = resultSet.iterator(); iterator.hasNext();) {
        GenericNodeInfo nodeInfo = (GenericNodeInfo) iterator.next();
        if (nodeInfo
            .getNodeType()
            .equals(KPIEditorCommonConstants.OBJECT_NODE_TYPE))
          processObject(
              groupName,
              newGroupName,
              objectName.equals("")
                  ? nodeInfo.getName()
                  : objectName + "." + nodeInfo.getName(),
              modifiedKpis,
              deletedKpis,
              userSession);
        else if (
            nodeInfo
                .getNodeType()
                .equals(KPIEditorCommonConstants.KPI_NODE_TYPE)) {
          nodeInfo.setParentObjectPath(objectName);
          nodeInfo.setParentGroupPath(groupName);
          String nodeName = nodeInfo.getName();
          // A KPI the client is already saving keeps the client's version, and only its old entry
          // is queued for deletion, once. A KPI already queued for deletion is left alone. Any
          // other KPI is queued for deletion under its old parents and re-added below under the
          // new group.
          if (listContainsKPI(modifiedKpis, nodeName)) {
            KPIEditorServiceLog.logDebugMessage(
                "KPI "
                    + nodeName
                    + " is in"
                    + " the list of KPIs to be created or updated, so doesn't"
                    + " need renaming.");
            // need to add to deleted kpis if it is the first time
            if (!listContainsKPI(deletedKpis, nodeName)) {
              deletedKpis.add(nodeInfo);
            }
            continue;
          } else if (listContainsKPI(deletedKpis, nodeName)) {
            KPIEditorServiceLog.logDebugMessage(
                "KPI "
                    + nodeName
                    + " is in"
                    + " the list of KPIs to be deleted, so doesn't"
                    + " need renaming.");
            continue;
          } else {
            deletedKpis.add(nodeInfo);
          }
          GenericNodeInfo fullkpiinfo;
          try {
            fullkpiinfo =
                getFullKPIInfo(
                    groupName,
                    objectName,
                    nodeInfo.getName(),
                    userSession);
          } catch (UnsupportedTypeCombinationException e) {
            throw new MetaLayerAccessException(
                "UnsupportedTypeCombinationException thrown while"
                    + " trying to get full information for KPI "
                    + nodeInfo.getName(),
                e);
          }
          // The copy is re-parented under the object and the new group, with DUMMY_GROUP above,
          // before makeFullKPIName builds its name from the current group and object paths.
          GenericNodeInfo objectnodeinfo =
              new GenericNodeInfo(
                  objectName,
                  KPIEditorCommonConstants.OBJECT_NODE_TYPE);
          GenericNodeInfo groupnodeinfo =
              new GenericNodeInfo(
                  newGroupName,
                  KPIEditorCommonConstants.GROUP_NODE_TYPE);
          objectnodeinfo.setParent(groupnodeinfo);
          groupnodeinfo.setParent(KPIEditorCommonConstants.DUMMY_GROUP);
          fullkpiinfo.setParent(objectnodeinfo);
          String kpiName = makeFullKPIName((KPINodeInfo) fullkpiinfo);
          fullkpiinfo.setName(kpiName);
          KPIEditorServiceLog.logDebugMessage(
              "Renaming group "
                  + groupName
                  + " to "
                  + newGroupName
                  + ", so must rename KPI "
                  + nodeName
                  + " to "
                  + kpiName);
          modifiedKpis.add(fullkpiinfo);
        }
      }
    }
  }

  /**
   * Case-insensitive name match; every element must be a KPINodeInfo or the cast fails.
   */
  private boolean listContainsKPI(List list, String kpiName) {
    boolean found = false;
    for (Iterator iter = list.iterator(); iter.hasNext();) {
      KPINodeInfo kpiNodeInfo = (KPINodeInfo) iter.next();
      if (kpiNodeInfo.getName().equalsIgnoreCase(kpiName)) {
        found = true;
        break;
      }
    }
    return found;
  }

  /**
	     * This method populates the passed-in map with rename entries for all the KPI groups inside/underneath
	     * the group whose name has changed. Obviously, only the changed top-level node name "bubbles down" to 
	     * the subgroups, so they'll need to be renamed too.
	     * @param kpiGroupName The KPI group for which subgroups are being sought
	     * @param newKpiGroupName The new name for the KPI group whose name has changed
	     * @param groups The map which will hold the subgroups which need renaming; the key is their current name
	     * and the value is their new name.
	     */
  private void getSubgroupsToBeRenamed(
      String kpiGroupName,
      String newKpiGroupName,
      Map groups,
      ApplicationSession userSession)
      throws MetaLayerAccessException, ObjectNotFoundException {
    KPIEditorServiceLog.logDebugMessage(
        "In getSubgroupsToBeRenamed: "
            + "looking for subgroups of "
            + kpiGroupName);
    // With an empty object path the listing holds the group's subgroups and metaobjects; only the
    // group nodes are used here.
    TreeSet resultSet =
        getNextLevelNodeInfo(kpiGroupName, "", userSession);
    if (resultSet != null && !resultSet.isEmpty()) {
      KPIEditorServiceLog.logDebugMessage(
          "In getSubgroupsToBeRenamed: "
              + "found subobjects of "
              + kpiGroupName);
      for (Iterator iterator = resultSet.iterator(); iterator.hasNext();) {
        GenericNodeInfo nodeInfo = (GenericNodeInfo) iterator.next();
        if (nodeInfo
            .getNodeType()
            .equals(KPIEditorCommonConstants.GROUP_NODE_TYPE)) {
          KPIEditorServiceLog.logDebugMessage(
              "In getSubgroupsToBeRenamed: "
                  + "found subgroup "
                  + kpiGroupName
                  + "."
                  + nodeInfo.getName()
                  + " of KPI group "
                  + kpiGroupName);
          // Only writable subgroups are renamed, but the recursion below also runs for read-only
          // ones, so a writable group beneath a read-only one still gets its entry.
          if (nodeInfo.hasWriteCapability()) {
            KPIEditorServiceLog.logDebugMessage(
                "In getSubgroupsToBeRenamed: "
                    + "subgroup "
                    + kpiGroupName
                    + "."
                    + nodeInfo.getName()
                    + " of KPI group "
                    + kpiGroupName
                    + " is writable, adding it to list of groups to be renamed, "
                    + "new name is "
                    + newKpiGroupName
                    + "."
                    + nodeInfo.getName());
            groups.put(
                kpiGroupName + "." + nodeInfo.getName(),
                newKpiGroupName + "." + nodeInfo.getName());
          } else {
            KPIEditorServiceLog.logDebugMessage(
                "In getSubgroupsToBeRenamed: "
                    + "subgroup "
                    + kpiGroupName
                    + "."
                    + nodeInfo.getName()
                    + " of KPI group "
                    + kpiGroupName
                    + " is not writable, not adding it to list of groups to be renamed");
          }
          // recursive call to get this subgroup's subgroups
          getSubgroupsToBeRenamed(
              kpiGroupName + "." + nodeInfo.getName(),
              newKpiGroupName + "." + nodeInfo.getName(),
              groups,
              userSession);
        }
      }
    } else {
      KPIEditorServiceLog.logDebugMessage(
          "In getSubgroupsToBeRenamed: "
              + "found no subobjects of "
              + kpiGroupName);
    }
  }

  /**
	     * @ejb:interface-method
	     */
  public Map getLoadmapInfo(
      String tableName,
      String columnName,
      ApplicationSession userSession)
      throws MetricaBusinessException {

    KPIEditorServiceLog.logMethodStart(
        "getLoadmapInfo: table name '"
            + tableName
            + "', column name '"
            + columnName
            + "'");
    // The gateway and session are passed through to LoadmapService, which builds the returned map.
    Map loadmapInfoMap =
        LoadmapService.getLoadmapInfo(
            tableName,
            columnName,
            this.externalInterfaceGateway,
            userSession);
    KPIEditorServiceLog.logMethodStop(
        "getLoadmapInfo: table name '"
            + tableName
            + "', column name '"
            + columnName
            + "'");
    return loadmapInfoMap;
  }

  /**
	     * @ejb:interface-method
	     */
  public String[] previewKpi(
      KPINodeInfo kpi,
      boolean kpiNeedsSaving,
      ApplicationSession userSession)
      throws RemoteException, MetricaBusinessException {

    KPIEditorServiceLog.logMethodStart(
        "previewKpi: KPI name '"
            + kpi
            + "', "
            + "kpiNeedsSaving is "
            + kpiNeedsSaving);
    String[] resultSet =
        PreviewKpiService.previewKpi(
            kpi,
            kpiNeedsSaving,
            userSession,
            this.externalInterfaceGateway);
    KPIEditorServiceLog.logMethodStop(
        "previewKpi: KPI name '" + kpi);
    return resultSet;
  }

  /**
	     * @ejb:interface-method
	     */
  public String[][] getGroupDataValues(
      String tableName,
      String databaseId,
      int maxRows)
      throws RemoteException, MetricaBusinessException {

    KPIEditorServiceLog.logMethodStart(
        "getGroupDataValues: "
            + "searchString '"
            + tableName
            + "', networkElement '"
            + databaseId
            + "'");
    String[][] resultSet =
        PreviewKpiService.getGroupDataValues(
            tableName,
            databaseId,
            maxRows,
            this.externalInterfaceGateway);
    KPIEditorServiceLog.logMethodStop(
        "getGroupDataValues: "
            + "searchString '"
            + tableName
            + "'");
    return resultSet;
  }

  /**
	     * @ejb:interface-method
	     */
  public TreeSet getStoredProcedures() throws RemoteException, MetricaBusinessException {

    // Lists the last version of every stored procedure in the registry for session source
    // kpidesigner, each as a Function named with "()" appended, so calc_rate becomes calc_rate().
    // Any failure in the lookup, create or fetch is wrapped in one business exception.
    KPIEditorServiceLog.logMethodStart("getStoredProcedures");
    String sessionSource = "kpidesigner";
    TreeSet returnSet = new TreeSet();
    Collection spInfoLWCollection = null;
    Function timeAggregationFunction = null;
    Vector timeAggregationVector = null;
    EJBHomeFactory factory = EJBHomeFactory.getFactory();
    // get the stored procedure list from the stored procedure registry
    try {
      // The home class is resolved on first use and kept in the static field; concurrent first
      // calls at worst repeat the same Class.forName.
      SPRegistryServiceHome spRegistryServiceHome =
      (
          SPRegistryServiceHome) factory.lookup(
          "metrica/dbserv/spregistry/SPRegistryService",
          spRegistryServiceHomeClass == null
              ? (spRegistryServiceHomeClass =
                  classForName("com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceHome"))
              : spRegistryServiceHomeClass);
      spInfoLWCollection =
          spRegistryServiceHome
              .create()
              .getAllStoredProcedureInfoLastVersionLW(sessionSource);
    } catch (Exception e) {
      throw new MetricaBusinessException(
          "Unable to access stored procedure registry",
          e);
    }
    // build up the function list from the names of the stored
    // procedures retrieved
    Iterator spIterator = spInfoLWCollection.iterator();
    int spCounter = 0;
    while (spIterator.hasNext()) {
      SPInfoLW nextStoredProcedureInfo = (SPInfoLW) spIterator.next();
      String funcDisplayName = nextStoredProcedureInfo.getName();
      Function storedProcedure =
          new Function(funcDisplayName + "()");
      returnSet.add(storedProcedure);
      spCounter++;
    }
    KPIEditorServiceLog.logMethodStop("getStoredProcedures");
    return returnSet;
  }

  /**
	     * @ejb:interface-method
	     */
  public void logout(ApplicationSession userSession) throws RemoteException, MetricaBusinessException {

    PreviewKpiService.logout(userSession, this.externalInterfaceGateway);
  }

  /**
   * Builds a map from each category name in FunctionTypes to its sorted function set: key 0 reads
   * the database function list, key 1 the casts property and key 3 the sql property. As a TreeMap,
   * the categories come back sorted by name.
   */
  private static TreeMap getFunctions()
      throws SPRAccessException, QueryServiceAccessException {

    TreeMap returnTreeMap = new TreeMap();
    TreeSet functionTreeSet = null;
    Set functionTypes =
        KPIEditorCommonConstants.FunctionTypes.entrySet();
    Iterator functionTypeIterator = functionTypes.iterator();
    while (functionTypeIterator.hasNext()) {
      Map.Entry functionTypeMapEntry =
          (Map.Entry) functionTypeIterator.next();
      switch (((Integer) functionTypeMapEntry.getKey()).intValue()) {
        case 0 :
          functionTreeSet =
              getADCFunctions((String) functionTypeMapEntry.getValue());
          break;
        case 3 :
          functionTreeSet =
              getSQLFunctions((String) functionTypeMapEntry.getValue());
          break;
        case 1 :
          functionTreeSet =
              getCastFunctions((String) functionTypeMapEntry.getValue());
          break;
      }
      // add the current set of functions to the result map
      returnTreeMap.put(
          functionTypeMapEntry.getValue(),
          functionTreeSet);
    }
    return returnTreeMap;
  }

  private static TreeSet getADCFunctions(String functionCategory)
      throws QueryServiceAccessException {

    TreeSet functionTreeSet = new TreeSet();
    // The ordering by function_name is what lets the loop below drop repeats by comparing each row
    // only with the one before it.
    QueryResult qr =
        runSelectQuery(
            "select * from blade_udr_list order by function_name, arg_list;",
            "serial://datasources/metrica/MetricaAdministration");
    if (qr.hasQSResultSet()) {
      QSResultSet result = qr.getQSResultSet();
      int resultRowCount = result.getRowCount();
      String previousFunctionName = "";
      // Rows are numbered from 1 to getRowCount. Example: names AVG, avg, MAX in that order give
      // AVG() and MAX(), because the second row equals the first ignoring case.
      for (int currentRowNum = 1;
          currentRowNum <= resultRowCount;
          currentRowNum++) {
        Object[] currentRow = result.getRowData(currentRowNum);
        String functionName = (String) currentRow[0];
        // for all overloaded functions, where a function appears
        // more than once, add it once only
        // note that as we are using a TreeSet the multiple instances of the function would resolve to a
        // single entry anyway, but the below is for clarity (and speed)
        if (!functionName.equalsIgnoreCase(previousFunctionName))
          functionTreeSet.add(
              new Function(functionName + "()"));
        previousFunctionName = functionName;
      }
      return functionTreeSet;
    } else {
      // A query that yields no QS result set is treated as a system failure.
      throw new MetricaSystemException(
          "No result set from "
              + "select * from blade_udr_list order by function_name, arg_list;");
    }
  }

  /**
   * Each comma-separated entry of the casts property in the function-values context becomes a
   * Function exactly as written, without "()" added; empty entries are dropped by StringTokenizer.
   */
  private static TreeSet getCastFunctions(String functionCategory) {

    TreeSet functionTreeSet = new TreeSet();
    String propertyValue =
        PropertyManager
            .getProperty(
                CommonServicesWrapper.getPropertyServiceContextForFunctionValues(),
                "casts")
            .getValue();
    StringTokenizer st = new StringTokenizer(propertyValue, ",");
    while (st.hasMoreElements())
      functionTreeSet.add(new Function((String) st.nextElement()));
    return functionTreeSet;
  }

  /**
   * Same as getCastFunctions but reading the sql property.
   */
  private static TreeSet getSQLFunctions(String functionCategory) {

    TreeSet functionTreeSet = new TreeSet();
    String propertyValue =
        PropertyManager
            .getProperty(
                CommonServicesWrapper.getPropertyServiceContextForFunctionValues(),
                "sql")
            .getValue();
    StringTokenizer st = new StringTokenizer(propertyValue, ",");
    while (st.hasMoreElements())
      functionTreeSet.add(new Function((String) st.nextElement()));
    return functionTreeSet;
  }

  private static QueryResult runSelectQuery(
      String sqlString,
      String dataSourceUrl)
      throws QueryServiceAccessException {

    KPIEditorServiceLog.logInfoMessage(
        "Constructing query " + sqlString);
    // Wraps one SELECT in an entire-sequence session with result type QSRESULTSET, which
    // getADCFunctions checks for, and runs it on the given data source URL with an empty parameter
    // set. A remote failure during execution is wrapped with the query text.
    QuerySessionRequest query = new EntireQuerySequenceSessionImpl();
    QueryRequestStatement statement =
        new QueryRequestStatementImpl(QueryType.SELECT, sqlString);
    // set the maximum number of rows to be retrieved to zero
    QueryRequestStatementSettings settings =
        new QueryRequestStatementSettingsImpl();
    settings.setMaxRows(0);
    statement.setStatementSettings(settings);
    query.addStatement(statement, QueryResultType.QSRESULTSET);
    query.setDataSource(new QueryRequestDataSourceImpl(dataSourceUrl));
    KPIEditorServiceLog.logInfoMessage(
        "Query constructed; now getting QSRequestHandler");
    QSRequestHandler qsRequestHandler = getQSRequestHandler();
    KPIEditorServiceLog.logInfoMessage("Got QSRequestHandler");
    QueryResult qr;
    try {
      qr =
          qsRequestHandler.txrnGenerateSessionResult(
              query,
              new QueryParameterSet());
      KPIEditorServiceLog.logInfoMessage(
          "Generated session result");
    } catch (RemoteException re) {
      throw new QueryServiceAccessException(
          "Error executing query " + query.toString(),
          re);
    }
    return qr;
  }

  private static QSRequestHandler getQSRequestHandler()
      throws QueryServiceAccessException {

    // A new handler bean is created on every call; naming, create and remote failures are each
    // wrapped in QueryServiceAccessException with their cause.
    EJBHomeFactory factory = EJBHomeFactory.getFactory();
    QSRequestHandlerHome qsRequestHandlerHome = null;
    try {
      qsRequestHandlerHome =
      (
          QSRequestHandlerHome) factory.lookup(
          "metrica/dbserv/queryservice/requestmanager/qsrequesthandler",
          qsRequestHandlerHomeClass == null
              ? (qsRequestHandlerHomeClass =
                  classForName("com.renlalio.metrica.dbserv.queryservice.requestmanager.QSRequestHandlerHome"))
              : qsRequestHandlerHomeClass);
    } catch (NamingException e) {
      throw new QueryServiceAccessException(
          "Error getting reference to "
              + "QSRequestHandlerHome using "
              + "metrica/dbserv/queryservice/requestmanager/qsrequesthandler",
          e);
    }
    try {
      return qsRequestHandlerHome.create();
    } catch (CreateException ce) {
      throw new QueryServiceAccessException(
          "Error creating QSRequestHandler bean",
          ce);
    } catch (RemoteException re) {
      throw new QueryServiceAccessException(
          "RemoteException while attempting to construct QSRequestHandler",
          re);
    }
  }

  /**
   * Always throws: CORBA system and business exceptions become the local system and business
   * exceptions carrying the same reason, and anything else becomes a system exception with its
   * message. The original exception is not attached as a cause.
   */
  private void handleKPIEditorServiceException(Exception kese)
    throws MetricaBusinessException, MetricaSystemException
  {
    if (kese instanceof MetricaCorbaSystemException)
    {
      MetricaCorbaSystemException mcse =
        (MetricaCorbaSystemException)kese;
      throw new MetricaSystemException(mcse.reason);
    }
    else if (kese instanceof MetricaCorbaBusinessException)
    {
      MetricaCorbaBusinessException mcbe =
        (MetricaCorbaBusinessException)kese;
      throw new MetricaBusinessException(mcbe.reason);
    }
    else
      throw new MetricaSystemException(kese.getMessage());
  }

  /**
	     * @ejb:interface-method
	     */
  public void addFilterDefinition(FilterDefinition filter)
  {
    KPIEditorServiceLog.logMethodStart("KPI editor service addFilterDefinition: pattern '"
      + filter.getPattern() + "'");
    // Appended, so a new filter is consulted after all earlier ones, and adding the same
    // definition twice makes apply consult it twice.
    filterDefinitions.add(filter);
    KPIEditorServiceLog.logMethodStop("KPI editor service addFilterDefinition: pattern '"
      + filter.getPattern() + "'");
  }

  /**
	     * @ejb:interface-method
	     */
  public void addFilterDefinitions(FilterDefinition[] filters,
    boolean removePreviousFilters)
  {
    KPIEditorServiceLog.logMethodStart("KPI editor service addFilterDefinitions");
    // Builds the logged list as 'a*', 'b*' for patterns a* and b*: only the first pattern has no
    // leading comma.
    String patternsString = "";
    // With removePreviousFilters the array replaces the existing filters; otherwise it is appended
    // after them.
    if (removePreviousFilters)
      removeAllFilterDefinitions();
    for (int i = 0; i < filters.length; i++)
    {
      patternsString = patternsString + (patternsString.equals("") ? "'" +
        filters[i].getPattern() + "'" : ", '" + filters[i].getPattern() + "'");
      addFilterDefinition(filters[i]);
    }
    KPIEditorServiceLog.logMethodStop("KPI editor service addFilterDefinitions: patterns "
      + patternsString);
  }

  /**
	     * @ejb:interface-method
	     */
  public void removeFilterDefinition(FilterDefinition filter)
  {
    // Vector.remove drops only the first equal definition; further duplicates stay.
    filterDefinitions.remove(filter);
  }

  /**
	     * @ejb:interface-method
	     */
  public void removeAllFilterDefinitions()
  {
    filterDefinitions.clear();
  }

  /**
	     * @ejb:interface-method
	     */
  public void setMultipleFilterBehaviour(int behaviour)
  {
    // 0: stop at the first matching filter, 1: stop at the first failing filter
    if ((behaviour == 0) || 
      (behaviour == 1))
      multipleFilterBehaviour = behaviour;
    else
      throw new UnsupportedOperationException("Multiple filter behaviour cannot be "
        + "set to " + behaviour);
  }

  /**
	     * @ejb:interface-method
	     */
  public int getMultipleFilterBehaviour()
  {
    return multipleFilterBehaviour;
  }

  public Collection apply(Collection srcCollection)
  {
    // Returns a new HashSet of the elements apply lets through; the input is left untouched and
    // any order it had is lost, so callers wrap the result in a TreeSet.
    Collection resultColl = new HashSet();
    for (Iterator iter = srcCollection.iterator(); iter.hasNext();)
    {
      Object currentObj = apply(iter.next());
      if (currentObj != null)
        resultColl.add(currentObj);
    }
    return resultColl;
  }

  public Object apply(Object object)
  {
    // A filter applies only when its constraint equals the object's exact class, so a filter for a
    // superclass is ignored. With behaviour 0 the object passes at the first applicable filter
    // that matches and is dropped when applicable filters exist but none match; with behaviour 1
    // it is dropped at the first applicable filter that fails and passes when all match. With no
    // applicable filter it passes; null gives null.
    boolean filterFound = false;
    if (object == null)
      return null;
    boolean result = false;
    Iterator filterIterator = filterDefinitions.iterator();
    while (filterIterator.hasNext())
    {
      FilterDefinition currentFilter = (FilterDefinition)filterIterator.next();
      // Example with behaviour 1 and two filters for KPI nodes, the first matching and the second
      // not: the loop passes the first and returns null at the second.
      if ((currentFilter.getConstraint()).equals(object.getClass()))
      {
        filterFound = true;
        result = currentFilter.match(object);
        if ((multipleFilterBehaviour == 1)
          && !result)
          return null;
        else if ((multipleFilterBehaviour == 0)
          && result)
          return object;
      }
    }
    // if no filters applied to this object, return it
    if (!filterFound)
      return object;
    if (multipleFilterBehaviour == 0)
      return null;
    else
      return object;
  }

  public boolean isFilterActive()
  {
    // True as soon as any definition is registered, whether or not it applies to a given class.
    return !filterDefinitions.isEmpty();
  }

  /**
	     * @ejb:interface-method
	     */
  public SearchResult search(FilterDefinition searchFilter,
    GenericNodeInfo startNode, ApplicationSession userSession)
    throws MetaLayerAccessException, ObjectNotFoundException, OperationCancelledException
  {
    // Searches depth first from startNode and stops at the first node absoluteMatch accepts; a
    // null object path counts as empty. On a match the SearchResult holds, level by level from the
    // start node down, the sibling set listed there and the node chosen, ending with the match;
    // with no match null is returned. An earlier cancellation is cleared first, so only a cancel
    // during this search stops it.
    KPIEditorServiceLog.logMethodStart("KPI editor service search for group '"
      + startNode.getCurrentGroupPath() + "', object '"
      + startNode.getCurrentObjectPath() + "', and search pattern '"
      + searchFilter.getPattern() + "'");
    // reset any earlier cancellation before starting work
    this.externalInterfaceGateway.resetCancellerBean(userSession);
    Vector foundResultNodeSets = new Vector();
    Vector foundResultNodes = new Vector();
    boolean matchFound = false;
    String logResult = "no result found";
    SearchResult searchResult = null;
    matchFound = searchNode(searchFilter, startNode.getCurrentGroupPath(),
      (startNode.getCurrentObjectPath() == null ? ""
        : startNode.getCurrentObjectPath()), foundResultNodeSets, foundResultNodes,
      userSession);
    if (matchFound)
    {
      logResult = "found following match: ";
      TreeSet[] resultNodeSets = (TreeSet[])foundResultNodeSets.toArray(new
        TreeSet[0]);
      GenericNodeInfo[] resultNodes = (GenericNodeInfo[])foundResultNodes
        .toArray(new GenericNodeInfo[0]);
      // Example: a match reached through group East and object Site at KPI Drops logs
      // East.Site.Drops.
      for (int i = 0; i < resultNodes.length; i++)
        logResult = logResult + (i == 0 ? resultNodes[i].getName()
          : ("." + resultNodes[i].getName()));
      searchResult = new SearchResult(resultNodeSets, resultNodes);
    }
    KPIEditorServiceLog.logMethodStop("KPI editor service search for group '"
      + startNode.getCurrentGroupPath() + "', object '"
      + startNode.getCurrentObjectPath() + "', and search pattern '"
      + searchFilter.getPattern() + "', " + logResult);
    return searchResult;
  }

  /**
   * Lists one level, through the object tree when there is no group name and through the group
   * tree otherwise, and checks for cancellation after each listing. Siblings are tried in sorted
   * order, and a non-matching node other than a KPI is descended into. The vectors fill from the
   * bottom: the match is appended, then each level inserts its own set and node at index 0 while
   * returning, so index 0 ends as the start level.
   */
  private boolean searchNode(FilterDefinition searchFilter,
    String startGroupName, String startObjectName, Vector foundResultNodeSets,
    Vector foundResultNodes, ApplicationSession userSession) throws MetaLayerAccessException,
    ObjectNotFoundException, OperationCancelledException
  {
    boolean matchFound = false;
    TreeSet nextLevelNodeInfoTreeSet = (startGroupName == null || startGroupName
      .equals(""))? getNextLevelObjectInfo(startObjectName, userSession)
      : getNextLevelNodeInfo(startGroupName, startObjectName,
        userSession);
    this.externalInterfaceGateway.checkForCancel(userSession);
    for (Iterator nodeInfoIterator = nextLevelNodeInfoTreeSet.iterator(); nodeInfoIterator
      .hasNext();)
    {
      GenericNodeInfo currentNodeInfo = (GenericNodeInfo)nodeInfoIterator
        .next();
      // if current node matches supplied search filter, return true
      if (searchFilter.absoluteMatch(currentNodeInfo))
      {
        foundResultNodeSets.add(nextLevelNodeInfoTreeSet);
        foundResultNodes.add(currentNodeInfo);
        return true;
      }
      else
      {
        // KPI nodes have no children to search
        if (currentNodeInfo instanceof KPINodeInfo)
          continue;
        // stop at objects when the search is constrained to groups
        else if (currentNodeInfo instanceof KPIEditorMetaobject
          && KPIEditorCommonConstants.DUMMY_GROUP.getClass().equals(
            searchFilter.getConstraint()))
          break;
        String searchGroupName = startGroupName;
        String searchObjectName = startObjectName;
        // if we've reached this point, the current KPI node info is either a
        // group or an object: if it's an object the object name needs to go
        // to the search, so append it to the existing object name string,
        // adding a "." if necessary
        if (currentNodeInfo instanceof KPIEditorMetaobject)
          searchObjectName = searchObjectName
            + (searchObjectName.equals("") ? currentNodeInfo.getName()
              : ("." + currentNodeInfo.getName()));
        // if it's a group, append what we have and a "." to what we have
        else
          searchGroupName = searchGroupName + "." + currentNodeInfo.getName();
        // recursive call to searchNode
        matchFound = searchNode(searchFilter, searchGroupName, searchObjectName,
          foundResultNodeSets, foundResultNodes, userSession);
        // if a object/group combo has been found that matches the requested
        // pattern and constraint, add the current object/group onto the
        // foundResultNodes vector at position zero and break out of the loop
        if (matchFound)
        {
          foundResultNodeSets.add(0, nextLevelNodeInfoTreeSet);
          foundResultNodes.add(0, currentNodeInfo);
          break;
        }
      }
    }
    return matchFound;
  }

  /**
	     * @ejb:interface-method
	     */
  public void setUserName(String userName)
  {
    this.externalInterfaceGateway.setUserName(userName);
  }

  /**
	     * @ejb:interface-method
	     */
  public void unrestrictMetaLayerView()
  {
    // Affects every later metaattribute lookup made by this bean, in browsing, search and full KPI
    // loading.
    restrictMetaLayerView = false;
  }

  /**
	     * @ejb:interface-method
	     */
  public void restrictMetaLayerView()
  {
    restrictMetaLayerView = true;
  }

  /**
     * @ejb:interface-method
     */
  public Collection getInactiveMetaContexts(ApplicationSession userSession) throws RemoteException, MetricaBusinessException 
  {
    return this.externalInterfaceGateway.getMOService(userSession).getInactiveMetaContexts();  
  }

  public Properties getProperties()
  {

    //  Date format for the KPI editor
    KPIEditorServiceLog.logMethodStart("KPI editor service - getProperties() - starting search for properties.");
    // Collects four display settings from the property service, each falling back to a default
    // when absent: the date display format, the alternative date formats, and the first and last
    // day of the week. The date format is read from the editor GUI package and the other three
    // from the report service package.
    Properties props = new Properties();
    
    String packageName = "com.renlalio.metrica.reporting.uiweb";
    String packageName2 = "com.renlalio.metrica.reporting.reportservice";

    String packageName3 = "com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui";
    String name2 = "dateformat";
    Property prop = null;
    prop = PropertyManager.getProperty(packageName3, name2);
    props.put(EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT,
      ((prop != null) ? prop.getValue() : EvaluationLibraryStatics.DEFAULT_DATE_DISPLAY_FORMAT));

    prop = PropertyManager.getProperty(packageName2, "alternative-date-formats");
    // Fallback used when alternative-date-formats is not set: a semicolon-separated list of date
    // patterns.
    String fallbackDateFormats = "dd/MM/yy 'W'w;dd/MM/yyyy 'W'w;dd/MM/yy;MM/dd/yy;dd/MM/yyyy;" +
                   "MM/dd/yyyy;dd.MM.yy;MM.dd.yy;dd.MM.yyyy;MM.dd.yyyy;" +
                   "ddMMyyyy;MMddyyyy;dd-MM-yy;MM-dd-yy;dd-MM-yyyy;MM-dd-yyyy";
    props.put("alternative-date-formats", ((prop != null)? prop.getValue() : fallbackDateFormats));

    prop = PropertyManager.getProperty(packageName2, EvaluationLibraryStatics.PROPERTY_NAME_START_DAY_FOR_WEEK);
    props.put(EvaluationLibraryStatics.PROPERTY_NAME_START_DAY_FOR_WEEK,
      ((prop != null) ? prop.getValue() : EvaluationLibraryStatics.DEFAULT_START_DAY_OF_WEEK));

    prop = PropertyManager.getProperty(packageName2, EvaluationLibraryStatics.PROPERTY_NAME_END_DAY_FOR_WEEK);
    props.put(EvaluationLibraryStatics.PROPERTY_NAME_END_DAY_FOR_WEEK,
              ((prop != null) ? prop.getValue() : EvaluationLibraryStatics.DEFAULT_END_DAY_OF_WEEK));

    KPIEditorServiceLog.logMethodStop("KPI editor service - getProperties() - finished search for properties.");

    return props;
  }

  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError, so the lazy lookups of
   * the static home-class fields need no extra catch clause.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
