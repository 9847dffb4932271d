package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentVersion;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetType;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceUtils;
import com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NamingException;

/**
 * <p/>
 * This class implements the Session Facade that sits in front of the Alarm
 * Definition Repository finder home interfaces and the Alarm Export Rules
 * finder interfaces.
 */

public class AlarmServiceDataAccessBean implements SessionBean
{
    private SessionContext sessionContext;
    private AlarmExportRulesHome _alarmExportRulesHome;
    private AlarmExportTargetsHome _alarmExportTargetsHome;
    private AlarmExportTargetGroupsHome _alarmExportTargetGroupsHome;
    private AlarmDocumentContextHome _alarmDocumentContextHome;
    private AlarmDefinitionHome _alarmDefinitionHome;
    private AlarmTemplateHome _alarmTemplateHome;

    /**
     * <p/>
     * setSessionContext
     * <p/>
     * This method sets the SessionContext for this AlarmServiceDataAccessBean session
     *
     * @param context
     *            the SessionContext given to this ADR session by the EJB
     *            container
     */
    public void setSessionContext (SessionContext context) throws RemoteException
    {
        sessionContext = context;
    }

    /**
     * <p/>
     * getAlarmDefinition
     * <p/>
     * this method locates the specified Alarm Definition document and returns
     * its text as a string.
     *
     * @param alarmDefinitionName
     *            the name of the alarm definition
     * @param alarmDefinitionContext
     *            the context of the alarm definition
     * @param alarmDefinitionVersionNo
     *            the version number of alarm definition
     * @return a string containing the Alarm Definition document text
     */
    public String getAlarmDefinition(
        String alarmDefinitionName,
        String alarmDefinitionContext,
        String alarmDefinitionVersionNo)
        throws DocumentContextNotFoundException, AlarmDefinitionNotFoundException, RemoteException
    {
        AlarmDefinition definition = null;
        int contextID;
        try
        {
            contextID = getDocumentContextIdFromName(alarmDefinitionContext);
            definition =
                _alarmDefinitionHome.findByPrimaryKey(new AlarmDefinitionPK(alarmDefinitionName, contextID, alarmDefinitionVersionNo));
        }
        catch (FinderException e)
        {
            raiseAlarmDefinitionNotFound(alarmDefinitionName,
                alarmDefinitionContext, alarmDefinitionVersionNo);
        }
        // raiseAlarmDefinitionNotFound always throws, so definition is set whenever this line is
        // reached.
        return new String(definition.getXml_document());
    }

    /**
     * <p/>
     * getLatestAlarmDefinition
     * <p/>
     * For a given Alarm ID, this method displays the alarm definition
     * corresponding to that alarm Id having the latest version number.
     *
     * @param alarmID
     *            Unique id of alarm definition portion of primary key
     * @return The alarm definition
     */
    public String getLatestAlarmDefinition(int alarmID) throws RemoteException, AlarmDefinitionNotFoundException
    {
        Collection definitionCollection = null;
        AlarmDefinition definition = null;

        try
        {
            definitionCollection = _alarmDefinitionHome.findByAlarmId(alarmID);
        }

        catch (FinderException e)
        {
        }

        // A finder failure and an empty result are both reported as
        // AlarmDefinitionNotFoundException.
        if (null == definitionCollection || definitionCollection.size() == 0)
            throw new AlarmDefinitionNotFoundException(
                "Alarm definitions not found for alarm ID " + alarmID);

        AlarmDefinition currentDefinition;

        float currentFloatVersionID = 0.0f;
        // Starting below zero ensures the first definition is chosen even if its version is 0.0.
        // The strict comparison keeps the earlier definition when two versions are equal.
        float latestVersionID = -1.0f;

        Iterator iter = definitionCollection.iterator(); /* Traverse the collection to find the latest version number */
        while (iter.hasNext())
        {
            currentDefinition = (AlarmDefinition) iter.next();

            try
            {
                currentFloatVersionID =
                    convertAlarmDefinitionVersionStringToFloat(currentDefinition.getVersion_id());
            }
            catch (AlarmDefinitionVersionException e)
            {
                // When a version cannot be parsed, currentFloatVersionID keeps the value from the
                // previous element, and the comparison below uses that value.
                System.out.println("Invalid version no: "
                    + currentDefinition.getVersion_id() + ": " + e.getMessage());
            }
            if (currentFloatVersionID > latestVersionID)
            {
                latestVersionID = currentFloatVersionID;
                definition = currentDefinition;
            }
        }

        return new String(definition.getXml_document());
    }

    /**
     * <p/>
     * getAlarmTemplate
     * <p/>
     * this method locates the specified Alarm Template document and returns its
     * text as a string.
     *
     * @param alarmTemplateName
     *            the name of the alarm template
     * @param alarmTemplateContext
     *            the context of the alarm template
     * @param alarmTemplateVersionNo
     *            the version number of alarm template
     * @return a string containing the Alarm Template document text
     */
    public String getAlarmTemplate(
        String alarmTemplateName,
        String alarmTemplateContext,
        String alarmTemplateVersionNo)
        throws DocumentContextNotFoundException, AlarmTemplateNotFoundException, RemoteException
    {
        AlarmTemplate template = null;
        int contextID;
        try
        {
            contextID = getDocumentContextIdFromName(alarmTemplateContext);
            template =
                _alarmTemplateHome.findByPrimaryKey(new AlarmTemplatePK(alarmTemplateName, contextID, alarmTemplateVersionNo));
        }
        catch (FinderException e)
        {
            raiseAlarmTemplateNotFound(alarmTemplateName, alarmTemplateContext,
                alarmTemplateVersionNo);
        }
        // raiseAlarmTemplateNotFound always throws, so template is non-null here.
        return new String(template.getXml_document());
    }

    /**
     * <p/>
     * getAlarmDefinitionDescription
     * <p/>
     * This method retrieves the description from the specified Alarm Definition
     * document.
     *
     * @param alarmDefinitionName
     *            the name of the alarm definition
     * @param alarmDefinitionContext
     *            the context of the alarm definition
     * @param alarmDefinitionVersionNo
     *            the version number of alarm definition
     * @return a string containing the Alarm Description from the Alarm
     *         Definition
     */
    public String getAlarmDefinitionDescription(
        String alarmDefinitionName,
        String alarmDefinitionContext,
        String alarmDefinitionVersionNo)
        throws DocumentContextNotFoundException, AlarmDefinitionNotFoundException, RemoteException
    {
        String definitionText =
            getAlarmDefinition(alarmDefinitionName, alarmDefinitionContext,
                alarmDefinitionVersionNo);
        return extractDocumentDescription(definitionText);
    }

    /**
     * <p/>
     * getAlarmDefinitionUniqueId
     * <p/>
     * This method retrieves the unique ID from the specified Alarm Definition
     * for specified contextID and definitionId and versionId.
     *
     * @param alarmDefinitionName
     *            the name of definition_id
     * @param alarmDefinitionContext
     *            the context of definition_id
     * @param alarmDefinitionVersionNo
     *            the version version_id of definition_id
     * @return Return a unique ID for the alarm definition part of primary key
     */
    public int getAlarmDefinitionUniqueId(
        String alarmDefinitionName,
        String alarmDefinitionContext,
        String alarmDefinitionVersionNo)
        throws DocumentContextNotFoundException, AlarmDefinitionNotFoundException, RemoteException
    {
        int contextID;
        int uniqueAlarmID = 0;
        try
        {
            contextID = getDocumentContextIdFromName(alarmDefinitionContext);

            uniqueAlarmID = _alarmDefinitionHome
                .findByPrimaryKey(new AlarmDefinitionPK(alarmDefinitionName, contextID, alarmDefinitionVersionNo))
                .getAlarm_id();
        }
        catch (FinderException e)
        {
            // raiseAlarmDefinitionNotFound always throws, so the initial 0 is never returned for a
            // missing definition.
            raiseAlarmDefinitionNotFound(alarmDefinitionName, alarmDefinitionContext, alarmDefinitionVersionNo);
        }
        return uniqueAlarmID;
    }

    /**
     * <p/>
     * getAlarmTemplateDescription
     * <p/>
     * this method retrieves the description from the specified Alarm Template
     * document.
     *
     * @param alarmTemplateName
     *            the name of the alarm template
     * @param alarmTemplateContext
     *            the context of the alarm template
     * @param alarmTemplateVersionNo
     *            the version number of alarm template
     * @return a string containing the Alarm Description from the Alarm Template
     */
    public String getAlarmTemplateDescription(
        String alarmTemplateName,
        String alarmTemplateContext,
        String alarmTemplateVersionNo)
        throws DocumentContextNotFoundException, RemoteException, AlarmTemplateNotFoundException
    {
        String definitionText =
            getAlarmTemplate(alarmTemplateName, alarmTemplateContext,
                alarmTemplateVersionNo);
        return extractDocumentDescription(definitionText);
    }

    /**
     * <p/>
     * getAlarmDefinitionsInContext
     * <p/>
     * This method retrieves an array of AlarmDocumentSummary objects that
     * describe all the alarm definitions found in the specified context.
     *
     * @param alarmDefinitionContext
     *            the context from which to retrieve alarm definitions
     * @return Array of alarm document summaries.
     */
    public AlarmDocumentSummary[] getAlarmDefinitionsInContext(final String alarmDefinitionContext)
        throws DocumentContextNotFoundException, RemoteException
    {
        Collection definitionCollection =
            null; /* All alarm definitions within a context */
        // Keyed by definition name only, because every entry here shares one context. The TreeMap
        // returns the summaries sorted by name.
        SortedMap sortedMap = new TreeMap(); /* Sorted map to facilitate retrieval of AlarmDefinitionSummary objects */
        AlarmDefinition currentDefinition = null; /* Current alarm definition being examined */
        AlarmDocumentWrapper currentWrapper =
            null; /* Take current alarm document wrapper to avoid unnecessary map lookups */
        String currentDefinitionID = null; /* Take define ID for currently examined definition */
        Iterator iter = null; /* Iterator to facilitate traversal of the collection */

        try
        {
            int contextID =
                getDocumentContextIdFromName(alarmDefinitionContext); /* Retrieve the context id for the specified context name */
            definitionCollection = _alarmDefinitionHome.findByContext(contextID); /* Retrieve the collection alarm definitions within the specific context */

            iter = definitionCollection.iterator();
            while (iter.hasNext())
            {
                currentDefinition = (AlarmDefinition) iter.next();

                currentDefinitionID = currentDefinition.getDefinition_id();
                currentWrapper =
                    (AlarmDocumentWrapper) sortedMap.get(currentDefinitionID); /* Look up this definition key to see if it is already in */
                // Versions of one name are merged into a single summary. The first version
                // encountered creates the wrapper, and later ones are added with their own active
                // flag.
                if (null == currentWrapper) /* Check to see whether the map already contains this definition by virtue of another version being present */
                {
                    sortedMap.put(
                        currentDefinitionID,
                        createDocumentWrapperFromDefinition(
                            currentDefinition,
                            alarmDefinitionContext)); /* If not, create a wrapper object and add it to the sorted map */
                }
                else
                {
                    currentWrapper.addVersion(
                        currentDefinition.getVersion_id(),
                        currentDefinition.getIs_active());
                }
            }
        }
        catch (FinderException e)
        {
            raiseContextNameNotFound(alarmDefinitionContext);
        }

        return convertDocumentWrappersToArray(sortedMap);
    }

    /**
     * <p/>
     * getAlarmTemplatesInContext
     * <p/>
     * this method retrieves an array of AlarmDocumentSummary objects that
     * describe all the alarm templates found in the specified context.
     *
     * @param alarmTemplateContext
     *            the context from which to retrieve alarm templates
     */
    public AlarmDocumentSummary[] getAlarmTemplatesInContext(final String alarmTemplateContext)
        throws DocumentContextNotFoundException, RemoteException
    {
        Collection templateCollection = null;
        SortedMap sortedMap = new TreeMap();
        AlarmTemplate currentTemplate = null;
        AlarmDocumentWrapper currentWrapper = null;
        String currentTemplateID;
        Iterator iter = null;

        try
        {
            int contextID =
                getDocumentContextIdFromName(alarmTemplateContext);
            AlarmDocumentVersion[] versionArrayWrapper = null;
            templateCollection = _alarmTemplateHome.findByContext(contextID);

            iter = templateCollection.iterator();
            while (iter.hasNext())
            {
                currentTemplate = (AlarmTemplate) iter.next();

                currentTemplateID = currentTemplate.getTemplate_id();
                currentWrapper =
                    (AlarmDocumentWrapper) sortedMap
                    .get(currentTemplateID);
                if (null == currentWrapper)
                {
                    // Templates have no active state here, so every template version is recorded
                    // as inactive.
                    versionArrayWrapper = new AlarmDocumentVersion[1];
                    versionArrayWrapper[0] =
                        new AlarmDocumentVersion(currentTemplate.getVersion_id(), false);

                    AlarmDocumentSummary summaryObject = new AlarmDocumentSummary(currentTemplate.getTemplate_id(),
                        alarmTemplateContext, versionArrayWrapper);
                    currentWrapper = new AlarmDocumentWrapper(summaryObject);

                    sortedMap.put(currentTemplateID, currentWrapper);
                }
                else
                {
                    currentWrapper.addVersion(currentTemplate.getVersion_id(), false);
                }
            }
        }
        catch (FinderException e)
        {
            raiseContextNameNotFound(alarmTemplateContext);
        }

        return convertDocumentWrappersToArray(sortedMap);
    }

    /**
     * <p/>
     * getAlarmTemplateVersions
     * <p/>
     * this method returns a string array containing all current versions of the
     * specified Alarm Template
     */
    public String[] getAlarmTemplateVersions(final String alarmTemplateName, final String alarmTemplateContext)
        throws DocumentContextNotFoundException, AlarmTemplateNotFoundException, RemoteException
    {
        String[] versionNo = null;

        try
        {
            int contextID =
                getDocumentContextIdFromName(alarmTemplateContext);

            Collection templateCollection =
                _alarmTemplateHome.findAllVersions(alarmTemplateName, contextID);

            Iterator iter = templateCollection.iterator();
            int i = 0;
            // The array is sized from the collection and filled in finder order. Versions are not
            // sorted.
            versionNo = new String[templateCollection.size()];
            AlarmTemplate currentTemplate = null;

            while (iter.hasNext())
            {
                currentTemplate = (AlarmTemplate) iter.next();
                versionNo[i++] = currentTemplate.getVersion_id();
            }
        }
        catch (FinderException e)
        {
            // The version is null, so the message built by makeAlarmKeyString carries no " [v...]"
            // suffix.
            raiseAlarmTemplateNotFound(alarmTemplateName, alarmTemplateContext,
                null);
        }

        return versionNo;
    }

    /**
     * <p/>
     * getAlarmDocumentContextTree
     * <p/>
     * this method returns the context tree
     */
    public DocumentContextTreeNode getAlarmDocumentContextTree(String contextPath)
        throws DocumentContextNotFoundException, RemoteException
    {
        int contextHandle = NullContextID;

        contextHandle = getDocumentContextIdFromName(contextPath);

        return new DocumentContextTreeNode(contextPath, getChildContexts(contextHandle));
    }

    /**
     * <p/>
     * getAlarmDocumentTreeRootContexts
     * <p/>
     * this method returns the root contexts of the tree.
     */
    public DocumentContextTreeNode[] getAlarmDocumentTreeRootContexts()
        throws DocumentContextNotFoundException, RemoteException
    {
        List list = new ArrayList();
        Collection rootNodes = null;

        DocumentContextTreeNode node = null;

        try
        {
            // Top-level contexts are stored with parent id NullContextID (-1), matching the
            // ParentContextID that createDocumentContext gives the first path element.
            rootNodes =
                _alarmDocumentContextHome.findChildrenInContext(NullContextID);

            Iterator iter = rootNodes.iterator();
            AlarmDocumentContext currentNode;

            while (iter.hasNext())
            {
                currentNode = (AlarmDocumentContext) iter.next();
                // Each root is looked up again by name and expanded into its full subtree. A
                // FinderException on the root query yields an empty array.
                node = getAlarmDocumentContextTree(currentNode.getContext_name());
                list.add(node);
            }

        }
        catch (FinderException e)
        {
        }
        return (DocumentContextTreeNode[]) list
            .toArray(new DocumentContextTreeNode[list.size()]);
    }

    /**
     * <p/>
     * getAlarmDefinitionTree
     * <p/>
     * this method retrieve the Alarm Definitions in the tree.
     */
    public AlarmDocumentTreeNode getAlarmDefinitionTree(String contextPath)
        throws DocumentContextNotFoundException, RemoteException
    {
        int contextHandle = NullContextID;

        contextHandle = getDocumentContextIdFromName(contextPath);

        return new AlarmDocumentTreeNode(
            contextPath,
            getAlarmDefinitionsInContext(contextPath),
            getAlarmDefinitionChildNodes(contextHandle));
    }

    /**
     * <p/>
     * getAlarmTemplateTree
     * <p/>
     * this method retrieves the Alarm Templates in the tree.
     */
    public AlarmDocumentTreeNode getAlarmTemplateTree(String contextPath)
        throws DocumentContextNotFoundException, RemoteException
    {
        int contextHandle = NullContextID;

        contextHandle = getDocumentContextIdFromName(contextPath);

        return new AlarmDocumentTreeNode(
            contextPath,
            getAlarmTemplatesInContext(contextPath),
            getAlarmTemplateChildNodes(contextHandle));
    }

    /**
     * <p/>
     * getAlarmDefinitionTreeRootContexts
     * <p/>
     * this method retrieves the Alarm Definitions Root Contexts.
     */
    public AlarmDocumentTreeNode[] getAlarmDefinitionTreeRootContexts()
        throws DocumentContextNotFoundException, RemoteException
    {
        List list = new ArrayList();
        Collection rootNodes = null;

        AlarmDocumentTreeNode node = null;

        try
        {
            rootNodes =
                _alarmDocumentContextHome.findChildrenInContext(NullContextID);

            Iterator iter = rootNodes.iterator();
            AlarmDocumentContext currentNode;

            while (iter.hasNext())
            {
                currentNode = (AlarmDocumentContext) iter.next();

                // Builds each root's full definition tree, including the definitions found in
                // every descendant context.
                node = getAlarmDefinitionTree(currentNode.getContext_name());
                list.add(node);
            }

        }
        catch (FinderException e)
        {
        }
        return (AlarmDocumentTreeNode[]) list
            .toArray(new AlarmDocumentTreeNode[list.size()]);
    }

    /**
     * <p/>
     * getAlarmTemplateTreeRootContexts
     * <p/>
     * this method retrieves the Alarm Template Root Contexts.
     */
    public AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts()
        throws DocumentContextNotFoundException, RemoteException
    {
        List list = new ArrayList();
        Collection rootNodes = null;

        AlarmDocumentTreeNode node = null;

        try
        {
            rootNodes =
                _alarmDocumentContextHome.findChildrenInContext(NullContextID);

            Iterator iter = rootNodes.iterator();
            AlarmDocumentContext currentNode;

            while (iter.hasNext())
            {
                currentNode = (AlarmDocumentContext) iter.next();

                // Builds each root's full template tree, including the templates found in every
                // descendant context.
                node = getAlarmTemplateTree(currentNode.getContext_name());
                list.add(node);
            }
        }
        catch (FinderException e)
        {
        }
        return (AlarmDocumentTreeNode[]) list
            .toArray(new AlarmDocumentTreeNode[list.size()]);
    }

    /**
     * <p/>
     * getAllAlarmTemplates
     * <p/>
     * this method retrieves the Alarm Templates from all the Contexts, built up
     * an array of AlarmDocumentSummary objects
     */

    public AlarmDocumentSummary[] getAllAlarmTemplates()
        throws DocumentContextNotFoundException, RemoteException
    {
        List list = new ArrayList();

        Collection documentContextCollection = null;
        AlarmDocumentContext currentDocumentContext = null;

        try
        {
            documentContextCollection = _alarmDocumentContextHome.findAll();
            for (Iterator iter = documentContextCollection.iterator(); iter.hasNext();)
            {
                currentDocumentContext = (AlarmDocumentContext) iter.next();
                AlarmDocumentSummary[] alarmDocumentTemplateArray;
                alarmDocumentTemplateArray =
                    getAlarmTemplatesInContext(currentDocumentContext
                    .getContext_name());
                // Results are grouped per context in findAll order and sorted by name within each
                // context. A FinderException on the context list yields an empty array.
                list.addAll(Arrays.asList(alarmDocumentTemplateArray));
            }
        }
        catch (FinderException e)
        {
        }

        return (AlarmDocumentSummary[]) list
            .toArray(new AlarmDocumentSummary[list.size()]);
    }

    /**
     * <p/>
     * getAllAlarmExportRules
     * <p/>
     * this method returns all Alarm Export Rules
     */
    public AlarmExportRule[] getAllAlarmExportRules()
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        AlarmExportRule[] localAlarmExportRules = new AlarmExportRule[0];

        try
        {
            Collection alarmExportRulesCollection = null;

            alarmExportRulesCollection = _alarmExportRulesHome.findAll();
            AlarmExportRules alarmExportRules = null;

            int alarmExportRulesCollectionSize =
                alarmExportRulesCollection.size();
            localAlarmExportRules =
                new AlarmExportRule[alarmExportRulesCollectionSize];

            int j = 0;

            for (Iterator iter = alarmExportRulesCollection.iterator(); iter.hasNext();)
            {
                alarmExportRules = (AlarmExportRules) iter.next();

                AlarmExportRule rule = new AlarmExportRule();

                rule.ruleID = alarmExportRules.getRule_id();
                rule.isRuleActive = alarmExportRules.getIs_active();
                rule.targetID = alarmExportRules.getTarget_id();
                rule.targetGroupID = alarmExportRules.getTarget_group_id();
                rule.localAlarmExportFormat =
                    AlarmServiceUtils.convertStringToAlarmExportFormat(alarmExportRules.getAlarm_export_format());
                // getAlarm_types() holds both tagged lists (see createAlarmExportRule). Each field
                // is pulled out by its own tag pair, so reading specificProblems from the same
                // column is intended.
                rule.alarmTypes =
                    AlarmServiceUtils
                        .convertStringToStringArray(
                            alarmExportRules.getAlarm_types(),
                            "<DOMAINNAME>",
                            "</DOMAINNAME>");
                // The tag is spelled "SPECIFC_PROBLEM" exactly as createAlarmExportRule writes it.
                // Changing the spelling on one side only would make every stored specific problem
                // unreadable.
                rule.specificProblems =
                    AlarmServiceUtils.convertStringToStringArray(
                        alarmExportRules.getAlarm_types(),
                        "<SPECIFC_PROBLEM>",
                        "</SPECIFC_PROBLEM>");
                localAlarmExportRules[j++] = rule;
            }

            return localAlarmExportRules;
        }
        catch (FinderException e)
        {
            throw new RuleNotFoundException(
                ": Unable to retrieve Alarm Export Rules");
        }

        catch (RemoteException e)
        {
            // The caught exception is replaced by one carrying only this message.
            throw new RemoteException(
                ": Unable to retrieve Alarm Export Rules");
        }

    }

    /**
     * <p/>
     * getAlarmExportRule
     * <p/>
     * this method retrieves the Alarm Export Rule associated with a specified
     * rule ID.
     */
    public AlarmExportRule getAlarmExportRule(String ruleID)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        AlarmExportRule rule = new AlarmExportRule();

        try
        {
            AlarmExportRules alarmExportRules =
                _alarmExportRulesHome.findByPrimaryKey(ruleID);

            rule.ruleID = alarmExportRules.getRule_id();
            rule.isRuleActive = alarmExportRules.getIs_active();
            rule.targetID = alarmExportRules.getTarget_id();
            rule.targetGroupID = alarmExportRules.getTarget_group_id();
            rule.localAlarmExportFormat =
                AlarmServiceUtils.convertStringToAlarmExportFormat(alarmExportRules.getAlarm_export_format());

            // Same combined column as in getAllAlarmExportRules. Domain names and specific
            // problems are separated only by their tag pairs.
            rule.alarmTypes =
                AlarmServiceUtils.convertStringToStringArray(
                    alarmExportRules.getAlarm_types(),
                    "<DOMAINNAME>",
                    "</DOMAINNAME>");

            rule.specificProblems =
                AlarmServiceUtils.convertStringToStringArray(
                    alarmExportRules.getAlarm_types(),
                    "<SPECIFC_PROBLEM>",
                    "</SPECIFC_PROBLEM>");
            return rule;
        }
        catch (FinderException e)
        {
            throw new RuleNotFoundException(
                ": Unable to retrieve Alarm Export Rule");
        }
        catch (RemoteException e)
        {
            throw new RemoteException(
                ": Unable to retrieve Alarm Export Rule");
        }
    }

    /**
     * <p/>
     * getAllAlarmExportTargetGroups
     * <p/>
     * this method retrieves all Alarm Export Target Groups
     */
    public AlarmExportTargetGroup[] getAllAlarmExportTargetGroups()
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Collection alarmExportTargetGroupsCollection = null;

        try
        {
            alarmExportTargetGroupsCollection =
                _alarmExportTargetGroupsHome.findAll();

            int alarmExportTargetGroupsCollectionSize =
                alarmExportTargetGroupsCollection.size();

            AlarmExportTargetGroup[] localAlarmExportTargetGroups =
                new AlarmExportTargetGroup[alarmExportTargetGroupsCollectionSize];

            AlarmExportTargetGroups alarmExportTargetGroups = null;

            int j = 0;
            for (Iterator iter =
                alarmExportTargetGroupsCollection.iterator(); iter.hasNext();)
            {
                alarmExportTargetGroups =
                    (AlarmExportTargetGroups) iter.next();

                AlarmExportTargetGroup group = new AlarmExportTargetGroup();
                group.targetGroupID =
                    alarmExportTargetGroups.getTarget_group_id();

                group.targetIDs =
                    AlarmServiceUtils
                        .convertStringToTargetIDArray(alarmExportTargetGroups
                        .getTarget_list());

                localAlarmExportTargetGroups[j++] = group;
            }

            return localAlarmExportTargetGroups;
        }
        catch (FinderException e)
        {
            throw new TargetGroupNotFoundException(
                ": Unable to retrieve Alarm Export Target Groups");
        }
        catch (RemoteException e)
        {
            throw new RemoteException(
                ": Unable to retrieve Alarm Export Target Groups");
        }

    }

    /**
     * <p/>
     * getAlarmExportTargetGroup
     * <p/>
     * this method retrieves the Alarm Export Target Group associated with a
     * specified target group ID.
     */
    public AlarmExportTargetGroup getAlarmExportTargetGroup(String targetGroupID)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        try
        {
            AlarmExportTargetGroups alarmExportTargetGroups =
                _alarmExportTargetGroupsHome
                    .findByPrimaryKey(targetGroupID);

            AlarmExportTargetGroup group = new AlarmExportTargetGroup();
            group.targetGroupID =
                alarmExportTargetGroups.getTarget_group_id();

            group.targetIDs =
                AlarmServiceUtils
                    .convertStringToTargetIDArray(alarmExportTargetGroups
                    .getTarget_list());

            return group;
        }
        catch (FinderException e)
        {
            throw new TargetGroupNotFoundException(
                ": Unable to retrieve Alarm Export Target Group");
        }
        catch (RemoteException e)
        {
            throw new RemoteException(
                ": Unable to retrieve Alarm Export Target Group");
        }

    }

    /**
     * <p/>
     * getAllAlarmExportTargets
     * <p/>
     * this method retrieves all Alarm Export Targets
     *
     * @throws RemoteException
     * @throws AlarmDataPersistenceBusinessException
     */
    public AlarmExportTarget[] getAllAlarmExportTargets()
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        Collection alarmExportTargetsCollection = null;

        try
        {
            alarmExportTargetsCollection = _alarmExportTargetsHome.findAll();
            int alarmExportTargetsCollectionSize =
                alarmExportTargetsCollection.size();

            AlarmExportTarget[] localAlarmExportTargets =
                new AlarmExportTarget[alarmExportTargetsCollectionSize];

            AlarmExportTargets alarmExportTargets = null;

            int j = 0;
            for (Iterator iter = alarmExportTargetsCollection.iterator(); iter.hasNext();)
            {
                alarmExportTargets = (AlarmExportTargets) iter.next();

                AlarmExportTarget target = new AlarmExportTarget();
                target.targetID = alarmExportTargets.getTarget_id();

                // The exact-case comparison matches the strings written by
                // createAlarmExportTarget. Any other stored value leaves targetType unassigned
                // here.
                if (0 == alarmExportTargets.getTarget_type().compareTo("File"))
                {
                    target.targetType = AlarmExportTargetType.File;
                }
                else if (0 == alarmExportTargets.getTarget_type().compareTo("Program"))
                {
                    target.targetType = AlarmExportTargetType.Program;
                }
                else if (0 == alarmExportTargets.getTarget_type().compareTo("UDPPort"))
                {
                    target.targetType = AlarmExportTargetType.UDPPort;
                }
                else if (0 == alarmExportTargets.getTarget_type().compareTo("Email"))
                {
                    target.targetType = AlarmExportTargetType.Email;
                }
                else if (0 == alarmExportTargets.getTarget_type().compareTo("SNMPTrap"))
                {
                    target.targetType = AlarmExportTargetType.SNMPTrap;
                }
                target.outputLocation = alarmExportTargets.getTarget_location();

                localAlarmExportTargets[j++] = target;
            }

            return localAlarmExportTargets;
        }
        catch (FinderException e)
        {
            throw new TargetNotFoundException(
                ": Unable to retrieve Alarm Export Targets");
        }
        catch (RemoteException e)
        {
            throw new RemoteException(
                ": Unable to retrieve Alarm Export Targets");
        }

    }

    /**
     * <p/>
     * getAlarmExportTarget
     * <p/>
     * this method retrieves the Alarm Export Target associated with a specified
     * target ID.
     */
    public AlarmExportTarget getAlarmExportTarget(String targetID)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        try
        {
            AlarmExportTargets alarmExportTargets =
                _alarmExportTargetsHome.findByPrimaryKey(targetID);

            AlarmExportTarget target = new AlarmExportTarget();
            target.targetID = alarmExportTargets.getTarget_id();
            // Same mapping as getAllAlarmExportTargets: the comparison is exact and
            // case-sensitive.
            if (0 == alarmExportTargets.getTarget_type().compareTo("File"))
            {
                target.targetType = AlarmExportTargetType.File;
            }
            else if (0 == alarmExportTargets.getTarget_type().compareTo("Program"))
            {
                target.targetType = AlarmExportTargetType.Program;
            }
            else if (0 == alarmExportTargets.getTarget_type().compareTo("UDPPort"))
            {
                target.targetType = AlarmExportTargetType.UDPPort;
            }
            else if (0 == alarmExportTargets.getTarget_type().compareTo("Email"))
            {
                target.targetType = AlarmExportTargetType.Email;
            }
            else if (0 == alarmExportTargets.getTarget_type().compareTo("SNMPTrap"))
            {
                target.targetType = AlarmExportTargetType.SNMPTrap;
            }
            target.outputLocation = alarmExportTargets.getTarget_location();

            return target;
        }
        catch (FinderException e)
        {
            throw new TargetNotFoundException(
                ": Unable to retrieve Alarm Export Target");
        }
        catch (RemoteException e)
        {
            throw new RemoteException(
                ": Unable to retrieve Alarm Export Target");
        }

    }

    /**
     * <p/>
     * getAllActiveAlarmDefinitions
     * <p/>
     * this method returns the active Alarm Definitions in an array of
     * AlarmDocumentSummary objects.
     */
    public AlarmDocumentSummary[] getAllActiveAlarmDefinitions()
        throws RemoteException
    {
        try
        {
            return findAlarmDefinitionsByActiveState(true);
        }
        catch (DocumentContextNotFoundException e)
        {
            // A definition whose context row is missing yields an empty array instead of an
            // exception.
            return new AlarmDocumentSummary[0];
        }
    }

    /**
     * <p/>
     * getAllAlarmDefinitions
     * <p/>
     * this method returns all Alarm Definitions in an array of
     * AlarmDocumentSummary objects.
     */
    public AlarmDocumentSummary[] getAllAlarmDefinitions()
        throws RemoteException
    {
        try
        {
            return findAllAlarmDefinitions();
        }
        catch (DocumentContextNotFoundException e)
        {
            // A definition whose context row is missing yields an empty array instead of an
            // exception.
            return new AlarmDocumentSummary[0];
        }
    }

    /**
     * <p/>
     * getAllInactiveAlarmDefinitions
     * <p/>
     * this method returns the inactive Alarm Definitions in an array of
     * AlarmDocumentSummary objects.
     */
    public AlarmDocumentSummary[] getAllInactiveAlarmDefinitions()
        throws RemoteException
    {
        try
        {
            return findAlarmDefinitionsByActiveState(false);
        }
        catch (DocumentContextNotFoundException e)
        {
            return new AlarmDocumentSummary[0];
        }
    }

    /**
     * <p/>
     * getNewAlarmTemplateVersionNumber
     * <p/>
     * this method returns a new version number for a template depending on the
     * name and context of the template. The version number for this template
     * will be incremented accordingly
     *
     * @param alarmTemplateName
     * @param alarmTemplateContext
     * @param alarmTemplateVersionNumber
     */
    public String getNewAlarmTemplateVersionNumber(
        String alarmTemplateName,
        String alarmTemplateContext,
        String alarmTemplateVersionNumber)
        throws RemoteException, DocumentContextNotFoundException, AlarmTemplateVersionException
    {
        float floatVersion = 1.0f;
        float maxVersion = 0.0f;
        String versionNumber = "";
        if (alarmTemplateVersionNumber == null)
        {
            try
            {
                int contextID =
                    getDocumentContextIdFromName(alarmTemplateContext);

                Collection templateCollection =
                    _alarmTemplateHome.findAllVersions(alarmTemplateName, contextID);

                AlarmTemplate currentTemplate = null;

                float currentFloatVersionID = 0.0f;

                Iterator iter = templateCollection.iterator();

                while (iter.hasNext())
                {
                    currentTemplate = (AlarmTemplate) iter.next();

                    currentFloatVersionID =
                        convertAlarmTemplateVersionStringToFloat(currentTemplate
                        .getVersion_id());

                    if (currentFloatVersionID > maxVersion)
                        maxVersion = currentFloatVersionID;
                }
                // The new version is one above the highest stored version. No stored versions
                // gives 0 + 1 = 1.0. On a FinderException floatVersion keeps its initial 1.0.
                floatVersion = maxVersion + 1.0f;
            } // End of try
            catch (FinderException e)
            {
            }

            // The default-locale NumberFormat with at least one fraction digit turns 3 into "3.0".
            // Where the decimal separator is a comma it yields "3,0", and the replace below stores
            // it as "3.0". With the default three fraction digits, 2.5 + 1 formats as "3.5".
            NumberFormat n = NumberFormat.getInstance();
            n.setMinimumFractionDigits(1);

            versionNumber = n.format(floatVersion);
            StringTokenizer st = new StringTokenizer(versionNumber, ",", false);

            if (st.countTokens() == 2)
                versionNumber = versionNumber.replace(',', '.');
        }
        else /*
                 * version number supplied along with name and context - only need
                 * to validate it*/
        {
            // A caller-supplied version is only parsed to validate it. An unparsable value throws
            // AlarmTemplateVersionException, and a valid one is returned exactly as given, not
            // renormalised.
            float currentFloatVersionID =
                convertAlarmTemplateVersionStringToFloat(alarmTemplateVersionNumber);
            versionNumber = alarmTemplateVersionNumber;
        }
        return versionNumber;
    }

    /**
     * <p/>
     * getNewAlarmDefinitionVersionNumber
     * <p/>
     * this method returns the version number that follows the specified
     * definition version number.
     *
     * @param alarmDefinitionName
     * @param alarmDefinitionContext
     * @param alarmDefinitionVersionNumber
     */
    public String getNewAlarmDefinitionVersionNumber(
        String alarmDefinitionName,
        String alarmDefinitionContext,
        String alarmDefinitionVersionNumber)
        throws RemoteException, DocumentContextNotFoundException, AlarmDefinitionVersionException
    {
        String versionNumber = null;

        {
            // The result is the supplied version plus one, so "0.0" becomes "1.0" and "2,5"
            // becomes "3.5". An unparsable version throws AlarmDefinitionVersionException.
            float currentFloatVersionID =
                convertAlarmDefinitionVersionStringToFloat(alarmDefinitionVersionNumber);
            float newVersionID = currentFloatVersionID + 1;

            NumberFormat n = NumberFormat.getInstance();
            n.setMinimumFractionDigits(1);
            versionNumber = n.format(newVersionID);
            StringTokenizer st = new StringTokenizer(versionNumber, ",", false);

            if (st.countTokens() == 2)
                versionNumber = versionNumber.replace(',', '.');
        }
        return versionNumber;
    }

    /**
     * <p/>
     * isAlarmDefinitionActive
     * <p/>
     * this method locates the specified Alarm Definition document and returns a
     * boolean indicating if it is active
     *
     * @param alarmDefinitionName
     * @param alarmDefinitionContext
     * @param alarmDefinitionVersion
     */
    public boolean isAlarmDefinitionActive(
        String alarmDefinitionName,
        String alarmDefinitionContext,
        String alarmDefinitionVersion)
        throws RemoteException, DocumentContextNotFoundException, AlarmDefinitionNotFoundException
    {
        boolean isAlarmDefinitionActive = false;

        try
        {
            int contextID = getDocumentContextIdFromName(alarmDefinitionContext);

            AlarmDefinition definition =
                _alarmDefinitionHome
                    .findByPrimaryKey(new AlarmDefinitionPK(alarmDefinitionName, contextID, alarmDefinitionVersion));

            isAlarmDefinitionActive = definition.getIs_active();
        }
        catch (FinderException e)
        {
            raiseAlarmDefinitionNotFound(alarmDefinitionName,
                alarmDefinitionContext, alarmDefinitionVersion);
        }

        return isAlarmDefinitionActive;
    }

    /**
     * <p/>
     * getLatestAlarmDefinitionVersionNumber
     * <p/>
     * this method locates the specified Alarm Definition and returns the latest
     * version number
     *
     * @param alarmDefinitionName
     * @param alarmDefinitionContext
     */
    public String getLatestAlarmDefinitionVersionNumber(
        String alarmDefinitionName,
        String alarmDefinitionContext)
        throws RemoteException, DocumentContextNotFoundException, AlarmDefinitionVersionException
    {
        String versionNumber = null;

        float floatVersion = 1.0f;
        float maxVersion = 0.0f;

        try
        {
            int contextID = getDocumentContextIdFromName(alarmDefinitionContext);

            Collection definitionCollection =
                _alarmDefinitionHome.findAllVersions(alarmDefinitionName, contextID);

            AlarmDefinition currentDefinition = null;

            float currentFloatVersionID = 0.0f;

            Iterator iter = definitionCollection.iterator();

            while (iter.hasNext())
            {
                currentDefinition = (AlarmDefinition) iter.next();

                currentFloatVersionID =
                    convertAlarmDefinitionVersionStringToFloat(currentDefinition
                    .getVersion_id());

                // Any version that cannot be parsed aborts the whole call with
                // AlarmDefinitionVersionException. It is not skipped.
                if (currentFloatVersionID > maxVersion)
                    maxVersion = currentFloatVersionID;
            }
        } // End of try
        catch (FinderException e)
        {
        }

        NumberFormat n = NumberFormat.getInstance();
        n.setMinimumFractionDigits(1);

        // maxVersion stays 0.0 when no versions exist or the finder fails, so the result is then
        // "0.0". saveAlarmDefinition relies on that value meaning "no existing definition".
        versionNumber = n.format(maxVersion);
        StringTokenizer st = new StringTokenizer(versionNumber, ",", false);
        if (st.countTokens() == 2)
            versionNumber = versionNumber.replace(',', '.');
        return versionNumber;
    }

    //----------------------------------------------------------------------------
    // All mutator methods
    //----------------------------------------------------------------------------

    /**
     * <p/>
     * createDocumentContext
     * <p/>
     * this method creates the document context associated with a specified
     * context path. Any non-existent componnents of this context path will also
     * be created.
     */
    public void createDocumentContext(String contextPath)
        throws RemoteException, DocumentContextAlreadyExistsException
    {
        // Each element of the path is checked and, if absent, created under the element before it.
        // The first element gets ParentContextID, which marks a top-level context.
        String[] intermediateContexts = tokenizeContextPath(contextPath);
        int currentParentContextID = ParentContextID;
        int newParentContextID = NewParentContextID;
        boolean contextAlreadyExists = false;

        for (int i = 0; i < intermediateContexts.length; i++)
        {
            try
            {
                newParentContextID =
                    getDocumentContextIdFromName(intermediateContexts[i]);
            }
            catch (DocumentContextNotFoundException e)
            {
                // A missing element is created here, and its id becomes the parent for the next
                // element. Elements that already exist are reused as they are.
                newParentContextID =
                    createContext(intermediateContexts[i],
                        currentParentContextID);
                // The flag becomes true once any element had to be created. If every element
                // already existed it stays false, and the whole path is reported as already
                // existing.
                contextAlreadyExists = true;
            }
            catch (RemoteException e)
            {
                System.out.println(": Unable to create Document Context");
                throw e;
            }
            currentParentContextID = newParentContextID;
        }

        // An empty path produces no elements, leaves the flag false and is reported as already
        // existing.
        if (contextAlreadyExists == false)
        {
            raiseContextAlreadyExists(contextPath);
        }
    }

    /**
     * <p/>
     * deleteDocumentContextTree
     * <p/>
     * this method deletes the document context tree beginning with the specified
     * context path. This will only succeed if no alarm documents exist in the
     * context tree.
     */
    public void deleteDocumentContextTree(String contextPath)
        throws RemoteException, DocumentContextNotFoundException, DocumentContextInUseException
    {
        try
        {
            // Both the definition tree and the template tree are checked. A document anywhere
            // below the path blocks the delete.
            if (areDocumentsPresentInTree(getAlarmDefinitionTree(contextPath))
                || areDocumentsPresentInTree(getAlarmTemplateTree(contextPath)))
                raiseContextInUse(contextPath);
        }
        catch (RemoteException e)
        {
            System.out.println(": Unable to delete Document Context");
            throw e;
        }
        // deleteContext with recursive=true removes every descendant context before this one.
        int contextHandle = getDocumentContextIdFromName(contextPath);
        deleteContext(contextHandle, true);
    }

    /**
     * <p/>
     * deleteDocumentContext
     * <p/>
     * this method deletes the document context represented by the specified
     * context path. This will only succeed if no alarm documents exist in the
     * context tree and the context has no child contexts.
     */
    public void deleteDocumentContext(String contextPath)
        throws RemoteException, DocumentContextNotFoundException, DocumentContextInUseException, DocumentContextHasChildrenException
    {
        // Documents are checked before child contexts. A context with documents therefore reports
        // in-use even when it also has children.
        if (areDocumentsPresentInTree(getAlarmDefinitionTree(contextPath))
            || areDocumentsPresentInTree(getAlarmTemplateTree(contextPath)))
            raiseContextInUse(contextPath);

        try
        {
            Collection c =
                _alarmDocumentContextHome
                    .findChildrenInContext(getDocumentContextIdFromName(contextPath));
            if (c.isEmpty() == false)
                raiseContextHasChildren(contextPath);
        }
        catch (FinderException e)
        {
        }
        // Non-recursive: the child check above guarantees there is nothing below this context.
        deleteContext(getDocumentContextIdFromName(contextPath), false);
    }

    /**
     * <p/>
     * activateAlarmDefinition
     * <p/>
     * This method locates the specified Alarm Definition document and activates
     * it.
     *
     * @param alarmDefinitionName
     *            the name of the alarm definition
     * @param alarmDefinitionContext
     *            the context of the alarm definition
     * @param alarmDefinitionVersionNo
     *            the version number of alarm definition
     *
     * @throws DocumentContextNotFoundException
     * @throws AlarmDefinitionNotFoundException
     */
    public void activateAlarmDefinition(
        String alarmDefinitionName,
        String alarmDefinitionContext,
        String alarmDefinitionVersionNo)
        throws RemoteException, DocumentContextNotFoundException, AlarmDefinitionNotFoundException
    {
        AlarmDefinition definition = null;
        int contextID;
        try
        {
            contextID = getDocumentContextIdFromName(alarmDefinitionContext);
            definition =
                _alarmDefinitionHome.findByPrimaryKey(new AlarmDefinitionPK(alarmDefinitionName, contextID, alarmDefinitionVersionNo));
            definition.setIs_active(true);
        }
        catch (FinderException e)
        {
            raiseAlarmDefinitionNotFound(alarmDefinitionName,
                alarmDefinitionContext, alarmDefinitionVersionNo);
        }
    }

    /**
     * <p/>
     * deactivateAlarmDefinition
     * <p/>
     * this method locates the specified Alarm Definition document and
     * deactivates it.
     *
     * @param alarmDefinitionName
     *            the name of the alarm definition
     * @param alarmDefinitionContext
     *            the context of the alarm definition
     * @param alarmDefinitionVersionNo
     *            the version number of alarm definition
     *
     * @throws DocumentContextNotFoundException
     * @throws AlarmDefinitionNotFoundException
     */
    public void deactivateAlarmDefinition(
        String alarmDefinitionName,
        String alarmDefinitionContext,
        String alarmDefinitionVersionNo)
        throws RemoteException, DocumentContextNotFoundException, AlarmDefinitionNotFoundException
    {
        AlarmDefinition definition = null;
        int contextID;
        try
        {
            contextID = getDocumentContextIdFromName(alarmDefinitionContext);
            definition =
                _alarmDefinitionHome
                    .findByPrimaryKey(new AlarmDefinitionPK(alarmDefinitionName, contextID,alarmDefinitionVersionNo));
            definition.setIs_active(false);
        }
        catch (FinderException e)
        {
            raiseAlarmDefinitionNotFound(alarmDefinitionName,
                alarmDefinitionContext, alarmDefinitionVersionNo);
        }
    }

    /**
     * <p/>
     * saveAlarmTemplate
     * <p/>
     * this method saves an Alarm Template in the specified context.
     *
     * @param alarmTemplateName
     *            the name of the alarm template
     * @param alarmTemplateContext
     *            the context of the alarm template
     * @param alarmTemplateVersionNo
     *            the version number of alarm template
     * @param contents
     *            the content of the alarm template
     * @return String containing the version Id for this Alarm Template
     */
    public String saveAlarmTemplate(
        String alarmTemplateName,
        String alarmTemplateContext,
        String alarmTemplateVersionNo,
        String contents)
        throws RemoteException, DocumentContextNotFoundException, AlarmTemplateAlreadyExistsException
    {
        AlarmTemplate template = null;
        int contextID;
        try
        {
            contextID = getDocumentContextIdFromName(alarmTemplateContext);
            template =
                _alarmTemplateHome.create(alarmTemplateName, contextID,alarmTemplateVersionNo,
                    new java.sql.Timestamp(System.currentTimeMillis()),
                    contents.toCharArray());
        }
        catch (DuplicateKeyException e)
        {
            // DuplicateKeyException is a subclass of CreateException, so this handler has to stay
            // ahead of the CreateException one. In the other order the code would not compile.
            raiseAlarmTemplateAlreadyExists(alarmTemplateName,
                alarmTemplateContext, alarmTemplateVersionNo);
        }
        catch (CreateException e)
        {
            // Any other creation failure is rethrown as RemoteException with the CreateException
            // attached as cause.
            throw new RemoteException("CreateException", e);
        }
        return alarmTemplateVersionNo;

    }

    /**
     * <p/>
     * saveAlarmDefinition
     * <p/>
     * this method saves an Alarm Definition document in the specified context.
     * If another version of the definition already exists, then the latest
     * version must be inactive for the save to occur.
     *
     * @param alarmDefinitionName
     *            the name of the alarm definition
     * @param alarmDefinitionContext
     *            the context of the alarm definition
     * @param contents
     *            the content of the alarm definition
     * @return String containing the version Id for this Alarm Definition
     */
    public String saveAlarmDefinition(
        String alarmDefinitionName,
        String alarmDefinitionContext,
        String contents)
        throws RemoteException,DocumentContextNotFoundException,
            AlarmDefinitionAlreadyExistsException,
            AlarmDefinitionVersionException, AlarmDefinitionNotFoundException, DocumentInUseException
    {
        AlarmDefinition definition = null;
        int contextID;
        int definitionID;
        String versionID = null;
        float versionNumber = 0.0f;

        try
        {
            // Returns "0.0" when the name has no versions in this context. That value gates the
            // active check below and becomes the base for the next version number.
            versionID =
                getLatestAlarmDefinitionVersionNumber(
                    alarmDefinitionName,
                    alarmDefinitionContext);
            versionNumber =
                convertAlarmDefinitionVersionStringToFloat(versionID);

            // Only an existing definition (version 1.0 or later) can be active
            if (versionNumber >= 1.0f
                && isAlarmDefinitionActive(
                    alarmDefinitionName,
                    alarmDefinitionContext,
                    versionID))
                raiseAlarmDefinitionIsActive(
                    alarmDefinitionName,
                    alarmDefinitionContext,
                    versionID);
            // The new version is the latest version plus one. For example, existing versions 1.0
            // and 2.0 give 3.0, and a first save gives 1.0.
            versionID =
                getNewAlarmDefinitionVersionNumber(
                    alarmDefinitionName,
                    alarmDefinitionContext,
                    versionID);
            contextID =
                getDocumentContextIdFromName(alarmDefinitionContext);

            // Every version of one name in one context shares a single alarm_id. A name new to
            // this context gets the highest alarm_id in the table plus one.
            definitionID =
                getAlarmDefinitionID(alarmDefinitionName, contextID);
            // New definitions are always stored inactive. A later save of the same name is refused
            // only while its latest version is active.
            definition =
                _alarmDefinitionHome.create(definitionID,
                    alarmDefinitionName, contextID,
                    versionID, false, new java.sql.Timestamp(System
                    .currentTimeMillis()), contents.toCharArray());
        }
        catch (DuplicateKeyException e)
        {
            // versionID here is the newly computed version, so the message names the version that
            // collided.
            raiseAlarmDefinitionAlreadyExists(
                alarmDefinitionName,
                alarmDefinitionContext,
                versionID);
        }
        catch (CreateException e)
        {
            throw new RemoteException("CreateException", e);
        }
        return versionID;
    }

    /**
     * <p/>
     * deleteAlarmDefinition
     * <p/>
     * this method deletes the specified Alarm Definition. It must be inactive
     * for the delete to succeed.
     *
     * @param alarmDefinitionName
     *            the name of the alarm definition
     * @param alarmDefinitionContext
     *            the context of the alarm definition
     * @param alarmDefinitionVersionNo
     *            the version number of alarm definition
     *
     * @throws DocumentContextNotFoundException
     * @throws AlarmDefinitionNotFoundException
     */
    public void deleteAlarmDefinition(
        String alarmDefinitionName,
        String alarmDefinitionContext,
        String alarmDefinitionVersionNo)
        throws RemoteException, DocumentContextNotFoundException, AlarmDefinitionNotFoundException, DocumentInUseException
    {
        try
        {
            int contextID =
                getDocumentContextIdFromName(alarmDefinitionContext);
            AlarmDefinition definition =
                _alarmDefinitionHome.findByPrimaryKey(new AlarmDefinitionPK(alarmDefinitionName, contextID, alarmDefinitionVersionNo));

            // raiseAlarmDefinitionIsActive always throws, so an active definition is never
            // removed.
            if(definition.getIs_active())
            {
                raiseAlarmDefinitionIsActive(alarmDefinitionName,
                    alarmDefinitionContext, alarmDefinitionVersionNo);
            }

            definition.remove();
        }
        catch (FinderException e)
        {
            raiseAlarmDefinitionNotFound(alarmDefinitionName,
                alarmDefinitionContext, alarmDefinitionVersionNo);
        }
        catch (RemoveException e)
        {
            throw new RemoteException("RemoveException", e);
        }
    }

    /**
     * <p/>
     * deleteAlarmDefinitions
     * <p/>
     * this method deletes all Alarm Definition versions with a given name. The
     * current version must be inactive for the delete operation to succeed.
     *
     * @param alarmDefinitionName
     *            the name of the alarm definition
     * @param alarmDefinitionContext
     *            the context of the alarm definition
     *
     * @throws DocumentContextNotFoundException
     * @throws AlarmDefinitionNotFoundException
     */
    public void deleteAlarmDefinitions(
        String alarmDefinitionName,
        String alarmDefinitionContext)
        throws RemoteException,
            DocumentContextNotFoundException,
            DocumentInUseException,
            AlarmDefinitionNotFoundException,
            AlarmDefinitionVersionException
    {
        try
        {
            String latestVersion =
                getLatestAlarmDefinitionVersionNumber(
                    alarmDefinitionName,
                    alarmDefinitionContext);
            // Only the latest version is checked for the active flag, and all versions are removed
            // only after that check.
            if (isAlarmDefinitionActive(
                alarmDefinitionName,
                alarmDefinitionContext,
                latestVersion))
                raiseAlarmDefinitionIsActive(
                    alarmDefinitionName,
                    alarmDefinitionContext,
                    latestVersion);
            int contextID =
                getDocumentContextIdFromName(alarmDefinitionContext);

            Collection definitionCollection =
                _alarmDefinitionHome.findAllVersions(alarmDefinitionName, contextID);
            // Removes every version of the name in this context. A FinderException leaves the call
            // returning normally with nothing removed.
            for (Iterator iter = definitionCollection.iterator(); iter.hasNext();)
            {
                AlarmDefinition definition = (AlarmDefinition) iter.next();
                definition.remove();
            }
        }
        catch (FinderException e)
        {
        }
        catch (RemoveException e)
        {
            throw new RemoteException("RemoveException", e);
        }
    }

    /**
     * <p/>
     * deleteAlarmTemplate
     * <p/>
     * this method deletes the specified Alarm Template.
     *
     * @param alarmTemplateName
     *            the name of the alarm template
     * @param alarmTemplateContext
     *            the context of the alarm template
     * @param alarmTemplateVersionNo
     *            the version number of alarm template
     */
    public void deleteAlarmTemplate(
        String alarmTemplateName,
        String alarmTemplateContext,
        String alarmTemplateVersionNo)
        throws RemoteException, DocumentContextNotFoundException, AlarmTemplateNotFoundException
    {
        try
        {
            int contextID = getDocumentContextIdFromName(alarmTemplateContext);
            AlarmTemplate template =
                _alarmTemplateHome
                    .findByPrimaryKey(new AlarmTemplatePK(alarmTemplateName, contextID,alarmTemplateVersionNo));
            template.remove();
        }
        catch (FinderException e)
        {
            raiseAlarmTemplateNotFound(alarmTemplateName,
                alarmTemplateContext, alarmTemplateVersionNo);
        }
        catch (RemoveException e)
        {
            throw new RemoteException("RemoveException", e);
        }
    }

    /**
     * <p/>
     * deleteAlarmTemplates
     * <p/>
     * this method deletes all Alarm Template versions with a given name.
     *
     * @param alarmTemplateName
     *            the name of the alarm template
     * @param alarmTemplateContext
     *            the context of the alarm template
     *
     * @throws DocumentContextNotFoundException
     */
    public void deleteAlarmTemplates(
        String alarmTemplateName,
        String alarmTemplateContext)
        throws RemoteException, DocumentContextNotFoundException
    {
        try
        {
            int contextID =
                getDocumentContextIdFromName(alarmTemplateContext);

            Collection templateCollection =
                _alarmTemplateHome.findAllVersions(alarmTemplateName, contextID);

            for (Iterator iter = templateCollection.iterator(); iter.hasNext();)
            {
                AlarmTemplate template = (AlarmTemplate) iter.next();
                template.remove();
            }
        }
        catch (FinderException e)
        {
        }
        catch (RemoveException e)
        {
            throw new RemoteException("RemoveException", e);
        }
    }
    
    //----------------------------------------------------------------------------
    // Alarm Export Target/Rule Mutator Methods
    //----------------------------------------------------------------------------

	/**
	 * <p>
	 * clearAllAlarmExportRules
	 * <p>
	 * This method will remove all Alarm Export Rules.
	 */
	public void clearAllAlarmExportRules() throws RemoteException,
			AlarmDataPersistenceBusinessException {
		try {

			Collection existingRules = _alarmExportRulesHome.findAll();

			// Rules are removed in finder order. The first active rule stops the loop, and
			// inactive rules already removed in this call stay removed.
			for (Iterator iter = existingRules.iterator(); iter.hasNext();) {
				AlarmExportRules existingRule = (AlarmExportRules) iter.next();
				if (existingRule.getIs_active() == false) {

					existingRule.remove();
				} else {
					throw new RuleActiveException(": Rule is Active");
				}
			}
		} catch (RemoveException e) {
			throw new RemoteException(
					"Remove Exception : Unable to delete Rule", e);
		} catch (FinderException e) {
			System.out.println("Finder Exception : Unable to delete Rule");
		}
	}

	/**
	 * <p>
	 * clearAlarmExportRule
	 * <p>
	 * This method will remove Alarm Export Rule associated with specified
	 * ruleID if it is not active.
	 */
	public void clearAlarmExportRule(final String ruleID) throws RemoteException,
			AlarmDataPersistenceBusinessException
    {
		try
        {
			AlarmExportRules rule = _alarmExportRulesHome.findByPrimaryKey(ruleID);
			if (null != rule)
            {
				// ruleActive reloads every rule and throws RuleNotFoundException if ruleID is
				// unknown.
				if (true == ruleActive(rule.getRule_id()))
                {
					throw new RuleActiveException(": Rule is Active");
				} 
                else 
                {
					rule.remove();
				}
			} 
            else 
            {
				throw new RuleNotFoundException(": Rule Not Found");
			}
		} catch (RemoveException e) {
			throw new RemoteException(": Remove Exception", e);

		} catch (FinderException e) {
			// A missing rule surfaces as a FinderException, which is only logged, so the call
			// returns normally.
			System.out
					.println(": Unable to delete Rule : Finder Exception");

		}
	} // End clearAlarmExportRule

	/**
	 * <p>
	 * createAlarmExportRule
	 * <p>
	 * This method will create a new Alarm Export Rule.
	 */
	public void createAlarmExportRule(AlarmExportRule alarmExportRule)
			throws RemoteException, AlarmDataPersistenceBusinessException
    {
		// Exactly one of targetGroupID and targetID must be its "Unavailable" sentinel, and the
		// other must name an existing entry. Both sentinels, or neither, end in
		// TargetNotFoundException.
		try
        {
            // Check to see if TargetGroup of type Target_Group_Unavailable has been assigned to the rule
			if (0 == UnavailableTargetGroup.compareTo(alarmExportRule.targetGroupID))
			{
				// The group is the sentinel, so the rule must point at a real target instead.
				if (0 != UnavailableTarget.compareTo(alarmExportRule.targetID))
                {
					if (true == targetExists(alarmExportRule.targetID))
                    {
						String alarmTypeString = AlarmServiceUtils
								.convertStringArrayToString(
										alarmExportRule.alarmTypes,
										"<DOMAINNAME>",
										"</DOMAINNAME>");
						String specificProblemString = AlarmServiceUtils
								.convertStringArrayToString(
										alarmExportRule.specificProblems,
										"<SPECIFC_PROBLEM>",
										"</SPECIFC_PROBLEM>");
						// The single alarm_types column holds both lists back to back: the
						// DOMAINNAME-tagged alarm types, then the SPECIFC_PROBLEM-tagged specific
						// problems. The readers in getAllAlarmExportRules and getAlarmExportRule
						// split that column by the same tags, so the tag spelling here and there
						// must stay identical.
						_alarmExportRulesHome
								.create(alarmExportRule.ruleID,
										alarmExportRule.isRuleActive,
										alarmExportRule.targetGroupID,
										alarmExportRule.targetID,
										AlarmServiceUtils
												.convertAlarmExportFormatToString(alarmExportRule.localAlarmExportFormat),
										alarmTypeString + specificProblemString);
					}
                    else
                    {
						throw new TargetNotFoundException(": Target Not Found");
					}
                } // End if Target ID is not Unavailable
				else
					throw new TargetNotFoundException(": Target Not Found");
			} // End if TargetGroup ID is Unavailable
            // Check to see if targetID of type Target_Unavailable has been assigned to a rule
			else
			{
				// The target is the sentinel, so the rule must point at an existing target group.
				if (0 == UnavailableTarget.compareTo(alarmExportRule.targetID))
                {
					if (true == targetGroupExists(alarmExportRule.targetGroupID))

					{
						String alarmTypeString = AlarmServiceUtils
								.convertStringArrayToString(
										alarmExportRule.alarmTypes,
										"<DOMAINNAME>",
										"</DOMAINNAME>");

						String specificProblemString = AlarmServiceUtils
								.convertStringArrayToString(
										alarmExportRule.specificProblems,
										"<SPECIFC_PROBLEM>",
										"</SPECIFC_PROBLEM>");

						_alarmExportRulesHome
								.create(alarmExportRule.ruleID,
										alarmExportRule.isRuleActive,
										alarmExportRule.targetGroupID,
										alarmExportRule.targetID,
										AlarmServiceUtils
												.convertAlarmExportFormatToString(alarmExportRule.localAlarmExportFormat),
										alarmTypeString + specificProblemString);
					} 
                    else 
                    {
						throw new TargetGroupNotFoundException(": Target Group Not Found");
					}
				} // End check for Target Unavailable
				else
					throw new TargetNotFoundException(": Target Not Found");
			} // End check for TargetGroup Unavailable
		} // End Try 
        catch (DuplicateKeyException e)
        {
			// DuplicateKeyException extends CreateException and must be caught first. A repeated
			// rule id is reported as RuleAlreadyExistsException.
			throw new RuleAlreadyExistsException(": Rule already exists");
		}
        catch (CreateException e)
        {
			throw new RemoteException("CreateException", e);
		}
	} // End createAlarmExportRule

	/**
	 * <p>
	 * updateAlarmExportRule
	 * <p>
	 * This method will update existing Alarm Export Rule. A rule has to be
	 * inactive for it to be updated.
	 */
	public void updateAlarmExportRule(String ruleID,
			AlarmExportRule alarmExportRule) throws RemoteException,
			AlarmDataPersistenceBusinessException
    {
		try
        {
			AlarmExportRules rule = _alarmExportRulesHome.findByPrimaryKey(ruleID);
			if (null == rule) 
            {
				throw new RuleNotFoundException(": Rule not found");
			}

			if (rule.getIs_active()) 
            {
				throw new RuleActiveException(": Rule is active");
			}
			// Update is a remove followed by a create, so the new rule may be stored under a
			// different id than ruleID. Removing first keeps an unchanged id from hitting
			// DuplicateKeyException.
			rule.remove();
			// createAlarmExportRule applies the same target and target-group checks as a fresh
			// create.
			createAlarmExportRule(alarmExportRule);
		} // End try 
        catch (RemoveException e)
        {
			throw new RemoteException(
					"AAE Bean: RemoveException : updateAlarmExportRule()", e);
		}
        catch (FinderException e)
        {
			throw new RuleNotFoundException(": Rule not found");
		}
	} // End updateAlarmExportRule

	/**
	 * <p>
	 * clearAllAlarmExportTargetGroups
	 * <p>
	 * This method will remove all Alarm Export Target Groups. A target group
	 * that is assigned to an active rule is not removed.
	 */
	public void clearAllAlarmExportTargetGroups() throws RemoteException,
			AlarmDataPersistenceBusinessException {
		try {
			Collection existingTargetGroups = _alarmExportTargetGroupsHome
					.findAll();

			for (Iterator iter = existingTargetGroups.iterator(); iter.hasNext();)
            {
				AlarmExportTargetGroups existingTargetGroup = (AlarmExportTargetGroups) iter
						.next();

				// A group counts as active when any active rule names it. The first active group
				// stops the loop after earlier groups have been removed.
				if (false == targetGroupActive(existingTargetGroup
						.getTarget_group_id())) {
					existingTargetGroup.remove();
				} else {
					throw new TargetGroupActiveException(": Target Group is active");
				}

			}
		} // End try
        catch (RemoveException e)
        {
			throw new RemoteException("RemoveException", e);
		}
		catch (FinderException e)
        {
			System.out
					.println("AAE Bean: FinderException : clearAllAlarmExportTargetGroups()");
		}
	}

	/**
	 * <p>
	 * clearAlarmExportTargetGroup
	 * <p>
	 * This method will remove Alarm Export Target Group associated with
	 * specified targetGroupID if it is not assigned to an active rule.
	 */

	public void clearAlarmExportTargetGroup(String targetGroupID)
			throws RemoteException,
			AlarmDataPersistenceBusinessException {
		try
        {
			if (false == targetGroupExists(targetGroupID))
            {
				throw new TargetGroupNotFoundException(": Target Group not found");
			} 
            else
            {
				if (false == targetGroupActive(targetGroupID)) 
                {
					AlarmExportTargetGroups alarmExportTargetGroups = _alarmExportTargetGroupsHome
							.findByPrimaryKey(targetGroupID);
					alarmExportTargetGroups.remove();
				}
                else
                {
					throw new TargetGroupActiveException(": Target Group is active");
				}
			}
		} // End try
        catch (RemoveException e)
        {
			System.out
					.println("AAE Bean: RemoveException : clearAlarmExportTargetGroup()");

			throw new RemoteException("RemoveException", e);
		}
		catch (FinderException e)
        {
			System.out
					.println("AAE Bean: FinderException : clearAlarmExportTargetGroup()");
		}

	}

	/**
	 * <p>
	 * createAlarmExportTargetGroup
	 * <p>
	 * This method will create a new Alarm Export Target Group.
	 */
	public void createAlarmExportTargetGroup(
			AlarmExportTargetGroup targetGroup) throws RemoteException,
			AlarmDataPersistenceBusinessException
    {
		try
        {
			boolean allTargetsExist = true;
			// Every target id is checked before anything is created. A single missing id prevents
			// the group from being created, while an empty id list creates a group with no
			// targets.
			for (int j = 0; j < targetGroup.targetIDs.length; ++j)
            {
				boolean doesTargetExist = targetExists(targetGroup.targetIDs[j]);
				if (false == doesTargetExist)
				{
					allTargetsExist = false;
				}
			}

			if (false == allTargetsExist) {
				throw new TargetNotFoundException(": Target not found");
			} else {
				_alarmExportTargetGroupsHome
						.create(targetGroup.targetGroupID,
								AlarmServiceUtils
										.convertTargetIdArrayToString(targetGroup.targetIDs));
			}
		} // End try
        catch (DuplicateKeyException e)
        {
			throw new TargetGroupAlreadyExistsException(": Target Group Already Exists");
		}
        catch (CreateException e)
        {
			System.out
					.println("AAE Bean: Create Exception: createAlarmExportTargetGroup()");

			throw new RemoteException("CreateException", e);
		}
	}

	/**
	 * <p>
	 * updateAlarmExportTargetGroup
	 * <p>
	 * This method will update existing Alarm Export Target Group.
	 */
	public void updateAlarmExportTargetGroup(String targetGroupID,
			AlarmExportTargetGroup targetGroup) throws RemoteException,
			AlarmDataPersistenceBusinessException
    {
		try
        {
			if (false == targetGroupExists(targetGroupID))
            {
				throw new TargetGroupNotFoundException(": Target Group Not Found");
			} 
            else
            {
				if (false == targetGroupActive(targetGroupID)) 
                {
					AlarmExportTargetGroups alarmExportTargetGroups = _alarmExportTargetGroupsHome
							.findByPrimaryKey(targetGroupID);

					// Same remove-then-create pattern as updateAlarmExportRule. The group is
					// removed only after the active check has passed.
					alarmExportTargetGroups.remove();

					createAlarmExportTargetGroup(targetGroup);
				} 
                else 
                {
					throw new TargetGroupActiveException(": Target Group Already Exists");
				}
			}

		} // End try
        catch (RemoveException e)
        {
			System.out
					.println("AAE Bean: RemoveException: updateAlarmExportTargetGroup()");

			throw new RemoteException("RemoveException", e);
		}
		catch (FinderException e)
        {
			throw new TargetGroupNotFoundException(": Target Group Not Found");
		}
	}

	/**
	 * <p>
	 * clearAllAlarmExportTargets
	 * <p>
	 * This method will clear all ACE Targets only if they are not active
	 */
	public void clearAllAlarmExportTargets() throws RemoteException,
			AlarmDataPersistenceBusinessException {
		try {
			Collection existingTargets = _alarmExportTargetsHome.findAll();

			for (Iterator iter = existingTargets.iterator(); iter.hasNext();) {
				AlarmExportTargets existingTarget = (AlarmExportTargets) iter
						.next();
				// A target counts as active when an active rule names it directly or through one
				// of its groups. The first such target stops the loop.
				if (false == targetActive(existingTarget.getTarget_id())) {
					existingTarget.remove();
				} else {
					throw new TargetActiveException(": Target Not Active");
				} // End check targetActive
			} 
		} // End try
        catch (RemoveException e)
        {
			System.out
					.println("AAE Bean: RemoveException : clearAllAlarmExportTargets()");

			throw new RemoteException("RemoveException", e);
		}
		catch (FinderException e)
        {
			System.out
					.println("AAE Bean: FinderException : clearAllAlarmExportTargets()");
		}
	} // End clearAllAlarmExportTargets

	/**
	 * <p>
	 * clearAlarmExportTarget
	 * <p>
	 * This method will clear a specified ACE Target only if they are not active
	 */
	public void clearAlarmExportTarget(String targetID)
			throws RemoteException,
			AlarmDataPersistenceBusinessException
    {
		System.out.println("AAEDataBean: clearAlarmExportTarget()");

		try
        {
			if (false == targetExists(targetID))
            {
				throw new TargetNotFoundException(": Target Not Found");
			} 
            else 
            {
				if (false == targetActive(targetID)) 
                {
					AlarmExportTargets alarmExportTargets = _alarmExportTargetsHome
							.findByPrimaryKey(targetID);
					alarmExportTargets.remove();
				} 
                else 
                {
					throw new TargetActiveException(": Target is Active");
				}
			}
		} // End try
        catch (RemoveException e)
        {
			System.out
					.println("AAE Bean: RemoveException : clearAlarmExportTarget()");

			throw new RemoteException("RemoveException", e);
		}
		catch (FinderException e)
        {
			System.out
					.println("AAE Bean: FinderException : clearAlarmExportTarget()");
		}
	} // End clearAlarmExportTarget

	/**
	 * <p>
	 * createAlarmExportTarget This method will create a new Alarm Export Target
	 */
	public void createAlarmExportTarget(AlarmExportTarget target)
			throws RemoteException,
			AlarmDataPersistenceBusinessException {
		try {
			// The type is stored as targetType.toString(). The readers in getAllAlarmExportTargets
			// and getAlarmExportTarget compare against "File", "Program", "UDPPort", "Email" and
			// "SNMPTrap", so the stored strings must match those exactly.
			_alarmExportTargetsHome.create(target.targetID,
					target.targetType.toString(), target.outputLocation);
		} // End try
        catch (DuplicateKeyException e)
        {
			throw new TargetAlreadyExistsException(": Target Already Exists");
		}
        catch (CreateException e)
        {
			System.out
					.println("AAE Bean: Create Exception : createAlarmExportTarget()");

			throw new RemoteException("CreateException", e);
		}
	} // End createAlarmExportTarget

	/**
	 * <p>
	 * updateAlarmExportTarget
	 * <p>
	 * This method will update an existing Alarm Export Target.
	 */
	public void updateAlarmExportTarget(String targetID,
			AlarmExportTarget target) throws RemoteException,
			AlarmDataPersistenceBusinessException
    {
		System.out.println("AAEDataBean: updateAlarmExportTarget()");

		try
        {
			if (false == targetExists(targetID))
            {
				throw new TargetNotFoundException(": Target not Found");
			}
            else
            {

				if (false == targetActive(targetID))
                {
					AlarmExportTargets alarmExportTargets = _alarmExportTargetsHome
							.findByPrimaryKey(targetID);

					// The target is removed first so that re-creating it under the same id does
					// not raise DuplicateKeyException.
					alarmExportTargets.remove();
				} 
                else 
                {
					throw new TargetActiveException(": Target is Active");
				}

				createAlarmExportTarget(target);
			}
		} // End try
        catch (RemoveException e)
        {
			System.out
					.println("AAE Bean: RemoveException : updateAlarmExportTarget()");

			throw new RemoteException("RemoveException", e);
		}
		catch (FinderException e)
        {
			System.out
					.println("AAE Bean: FinderException : updateAlarmExportTarget()");

			throw new TargetNotFoundException(
					"AAE Bean: FinderException : updateAlarmExportTarget()");
		}
	} // End updateAlarmExportTarget

    public void ejbCreate()
    {
        try
        {

            // All homes are looked up once per bean instance, under fixed JNDI names.
            _alarmExportRulesHome = (AlarmExportRulesHome) EJBHomeFactory
                .getFactory()
                .lookup(
                    "metrica/alarms/alarmservice/persistence/AlarmExportRules",
                    AlarmExportRulesHome.class);
            _alarmExportTargetsHome = (AlarmExportTargetsHome) EJBHomeFactory
                .getFactory()
                .lookup(
                    "metrica/alarms/alarmservice/persistence/AlarmExportTargets",
                    AlarmExportTargetsHome.class);
            _alarmExportTargetGroupsHome = (AlarmExportTargetGroupsHome) EJBHomeFactory
                .getFactory()
                .lookup(
                    "metrica/alarms/alarmservice/persistence/AlarmExportTargetGroups",
                    AlarmExportTargetGroupsHome.class);
            _alarmDocumentContextHome = (AlarmDocumentContextHome) EJBHomeFactory
                .getFactory()
                .lookup(
                    "metrica/alarms/alarmservice/persistence/AlarmDocumentContext",
                    AlarmDocumentContextHome.class);
            _alarmDefinitionHome = (AlarmDefinitionHome) EJBHomeFactory
                .getFactory()
                .lookup(
                    "metrica/alarms/alarmservice/persistence/AlarmDefinition",
                    AlarmDefinitionHome.class);
            _alarmTemplateHome = (AlarmTemplateHome) EJBHomeFactory
                .getFactory()
                .lookup(
                    "metrica/alarms/alarmservice/persistence/AlarmTemplate",
                    AlarmTemplateHome.class);

        }
        catch(NamingException e)
        {
            System.out.println(e.toString());
            // After a failed lookup every home is cleared and creation fails, so the container
            // does not put this instance into service.
            _alarmExportRulesHome = null;
            _alarmExportTargetsHome = null;
            _alarmExportTargetGroupsHome = null;
            _alarmDocumentContextHome = null;
            _alarmDefinitionHome = null;
            _alarmTemplateHome = null;
            throw new EJBException(e);
        }
    }

    //----------------------------------------------------------------------------
    // Session-Bean-related methods
    //----------------------------------------------------------------------------

    public void ejbRemove() throws RemoteException
    {
    }

    public void ejbActivate() throws RemoteException
    {
    }

    public void ejbPassivate() throws RemoteException
    {
    }

    public boolean targetExists(String targetID)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {

        boolean targetFound = false;

        // Loads every target on each call, so checking n ids costs n full scans.
        AlarmExportTarget allTargets[] = getAllAlarmExportTargets();

        for (int i = 0; i < allTargets.length; ++i)
        {
            if (0 == allTargets[i].targetID.compareTo(targetID))
            {
                targetFound = true;
                break;
            }
        }
        return targetFound;

    }

    public boolean targetGroupExists(String targetGroupID)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        boolean targetGroupFound = false;

        // Loads every target group on each call. The match is exact and case-sensitive.
        AlarmExportTargetGroup[] allTargetGroups = getAllAlarmExportTargetGroups();

        for (int i = 0; i < allTargetGroups.length; ++i)
        {
            if (0 == allTargetGroups[i].targetGroupID.compareTo(targetGroupID))
            {
                targetGroupFound = true;
                break;
            }
        }
        return targetGroupFound;
    }

    public boolean ruleExists(String ruleID)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        boolean ruleFound = false;

        AlarmExportRule[] allRules = getAllAlarmExportRules();

        for (int i = 0; i < allRules.length; ++i)
        {
            if (0 == allRules[i].ruleID.compareTo(ruleID))
            {
                ruleFound = true;
                break;
            }
        }
        return ruleFound;
    }

    public boolean ruleActive(String ruleID)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        // Throws RuleNotFoundException for an unknown id instead of returning false, and reads
        // every rule twice.
        if (ruleExists(ruleID))
        {
            boolean ruleActive = false;

            AlarmExportRule[] allRules = getAllAlarmExportRules();
            for (int i = 0; i < allRules.length; ++i)
            {
                if (0 == allRules[i].ruleID.compareTo(ruleID))
                {
                    if (allRules[i].isRuleActive)
                    {
                        ruleActive = true;
                        break;
                    }
                }
            }
            return ruleActive;
        }
        else
            throw new RuleNotFoundException(": Rule has not been Found");
    }

    public boolean targetGroupActive(String targetGroupID)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        // Throws TargetGroupNotFoundException for an unknown id. Otherwise it is true if any
        // active rule names the group.
        if (targetGroupExists(targetGroupID))
        {
            boolean targetGroupActive = false;

            AlarmExportRule[] allRules = getAllAlarmExportRules();
            for (int i = 0; i < allRules.length; ++i)
            {
                if (allRules[i].isRuleActive)
                {
                    if (0 == allRules[i].targetGroupID.compareTo(targetGroupID))
                    {
                        targetGroupActive = true;
                    }
                }
            }
            return targetGroupActive;
        }
        else
            throw new TargetGroupNotFoundException(": Target Group has not been Found");
    }

    public boolean targetActive(String targetID)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {

        // Throws TargetNotFoundException for an unknown id. Only active rules are considered, and
        // a target counts either when named directly or when it belongs to the group such a rule
        // names.
        if (targetExists(targetID))
        {
            boolean targetActive = false;
            AlarmExportRule[] allRules = getAllAlarmExportRules();
            for (int i = 0; i < allRules.length; ++i)
            {

                if (allRules[i].isRuleActive)
                {
                    // check ACE Rules to see if a targetID has been assigned to
					// an active rule

                    if (0 == allRules[i].targetID.compareTo(targetID))
                    {
                        targetActive = true;
                    }

                    // check if an active rule has a targetGroup assigned and
					// see if targetID exists within a target Group

                    AlarmExportTargetGroup[] allTargetGroups = getAllAlarmExportTargetGroups();

                    // All groups are reloaded for each active rule, so the cost grows with rules
                    // times groups.
                    for (int k = 0; k < allTargetGroups.length; ++k)
                    {
                        // find the target group assigned to the rule

                        if (0 == allRules[i].targetGroupID
                            .compareTo(allTargetGroups[k].targetGroupID))
                        {
                            String[] targetIDs = allTargetGroups[k].targetIDs;
                            for (int l = 0; l < targetIDs.length; ++l)
                            {
                                // a target within a target group that is
                                // assigned to an active rule is active

                                if (0 == targetIDs[l].compareTo(targetID))
                                {
                                    targetActive = true;
                                }
                            }
                        }
                    }

                }
            }
            return targetActive;
        }
        else
            throw new TargetNotFoundException(": Target has not been Found");
    }

    /**
     * <p>
     * updateRuleConfiguration
     * <p>
     * This method activates the specified active rules whose targets exist and
     * deactivates the specified inactive rules.
     */
    public void updateRuleConfiguration(
        String[] activeRuleIDs,
        String[] inactiveRuleIDs)
        throws RemoteException, AlarmDataPersistenceBusinessException
    {
        try
        {
            // All activations run before any deactivation. A rule id listed in both arrays
            // therefore ends up inactive.
            for (int i = 0; i < activeRuleIDs.length; ++i)
            {
                AlarmExportRules rule =
                    _alarmExportRulesHome.findByPrimaryKey(activeRuleIDs[i]);

                // A rule is activated through exactly one route: a direct target with the group
                // sentinel set, or a target group with the target sentinel set. A rule with both
                // or neither sentinel matches neither branch and is left unchanged.
                if (0 == UnavailableTargetGroup
                    .compareTo(rule.getTarget_group_id())
                    && 0 != UnavailableTarget.compareTo(rule.getTarget_id()))
                {

                    // Check for targetExistence

					if (true == targetExists(rule.getTarget_id()))
                    {
						// Check for active rule before updating rules
						// configuration. If false then set to true
						if (false == rule.getIs_active())
                        {
							rule.setIs_active(true);
						}
					}
					else
                    {
					    throw new TargetNotFoundException(": Target has not been Found");
					}
				}
                else if (0 != UnavailableTargetGroup.compareTo(rule
						.getTarget_group_id())
						&& 0 == UnavailableTarget.compareTo(rule.getTarget_id())) 
                {

					// check for targetGroupExistence

					if (true == targetGroupExists(rule.getTarget_group_id())) 
                    {

						// Every member target of the group must exist, otherwise
						// TargetNotFoundException is thrown. A group with no member targets skips
						// the loop and leaves the rule's state as it was.
						AlarmExportTargetGroup targetGroup = getAlarmExportTargetGroup(rule
										.getTarget_group_id());

                        // check to see that target ids within the target group exist
						for (int j = 0; j < targetGroup.targetIDs.length; ++j)
                        {
							if (true == targetExists(targetGroup.targetIDs[j]))
                            {
								if (false == rule.getIs_active()) 
                                {
									rule.setIs_active(true);
								}
							}
                            else
                            {
							    throw new TargetNotFoundException(": Target not Found");
							}
						}
					}
                    else 
                    {
						throw new TargetGroupNotFoundException(": Target Group not Found");
					}
				}

			} // End for loop : for active rule activation
			
            // Deactivate all inactive rules
			for (int i = 0; i < inactiveRuleIDs.length; ++i)
            {

				// Any id in either array that cannot be found ends the call with
				// RuleNotFoundException via the FinderException handler below.
				AlarmExportRules rule = _alarmExportRulesHome
						.findByPrimaryKey(inactiveRuleIDs[i]);

				if (true == rule.getIs_active())
                {
					rule.setIs_active(false);
				}
			}
		}
        catch (FinderException e)
        {

			System.out
					.println("AAE Bean: FinderException : updateRuleConfiguration()");

			throw new RuleNotFoundException(": updateRuleConfiguration()");
		}

	} // End updateRuleConfiguration


    //----------------------------------------------------------------------------
    // Utility methods
    //----------------------------------------------------------------------------

    /**
     * <p/>
     * getAlarmDefinitionChildNodes
     * <p/>
     * this method gets all AlarmDefinition child nodes under the specified
     * context ID parameter. This is a recursive method.
     */
    private AlarmDocumentTreeNode[] getAlarmDefinitionChildNodes(int contextHandle)
        throws RemoteException, DocumentContextNotFoundException
    {
        String currentNodePath = "";
        AlarmDocumentContext context = null;
        Collection documentContextCollection = null;
        AlarmDocumentContext currentDocumentContext = null;
        DocumentContextTreeNode[] immediateChildren = getChildContexts(contextHandle);
        AlarmDocumentTreeNode[] resultArray =
            new AlarmDocumentTreeNode[immediateChildren.length];

        for (int i = 0; i < immediateChildren.length; ++i)
        {
            // Each child is resolved by name again to get its id, then expanded recursively. This
            // issues one context query per node plus the definition listing.
            resultArray[i] =
                new AlarmDocumentTreeNode(
                    immediateChildren[i].contextName,
                    getAlarmDefinitionsInContext(immediateChildren[i].contextName),
                    getAlarmDefinitionChildNodes(
                        getDocumentContextIdFromName(immediateChildren[i].contextName)));
        }
        return resultArray;
    }

    /**
     * <p/>
     * getAlarmTemplateChildNodes
     * <p/>
     * this method retrieves all AlarmTemplate child nodes under the specified
     * context ID parameter. This is a recursive method.
     */
    private AlarmDocumentTreeNode[] getAlarmTemplateChildNodes(int contextHandle)
        throws RemoteException, DocumentContextNotFoundException
    {
        String currentNodePath = "";
        AlarmDocumentContext context = null;
        Collection documentContextCollection = null;
        AlarmDocumentContext currentDocumentContext = null;
        DocumentContextTreeNode[] immediateChildren = getChildContexts(contextHandle);
        AlarmDocumentTreeNode[] resultArray =
            new AlarmDocumentTreeNode[immediateChildren.length];
        for (int i = 0; i < immediateChildren.length; ++i)
        {
            // Same recursion as getAlarmDefinitionChildNodes, listing templates instead of
            // definitions.
            resultArray[i] =
                new AlarmDocumentTreeNode(
                    immediateChildren[i].contextName,
                    getAlarmTemplatesInContext(immediateChildren[i].contextName),
                    getAlarmTemplateChildNodes(
                        getDocumentContextIdFromName(immediateChildren[i].contextName)));
        }
        return resultArray;
    }

    /**
     * <p/>
     * getChildContexts
     * <p/>
     * This is a recursive method that returns all context nodes under the
     * specified context ID.
     */
    private DocumentContextTreeNode[] getChildContexts(int contextHandle)
        throws RemoteException
    {
        List contextList = new ArrayList();
        Collection documentContextCollection = null;
        AlarmDocumentContext currentDocumentContext = null;
        try
        {
            documentContextCollection =
                _alarmDocumentContextHome
                    .findChildrenInContext(contextHandle);

            for (Iterator iter = documentContextCollection.iterator(); iter.hasNext();)
            {
                currentDocumentContext =
                    (AlarmDocumentContext) iter.next();

                // Recursion depth equals the depth of the context tree. Each level issues one
                // findChildrenInContext query.
                contextList.add(new DocumentContextTreeNode(
                    currentDocumentContext
                        .getContext_name(),
                    getChildContexts(currentDocumentContext
                        .getContext_id())));
            }
        }
        catch (FinderException e)
        {
        }
        return (DocumentContextTreeNode[]) contextList
            .toArray(new DocumentContextTreeNode[contextList.size()]);
    }

    /**
     * <p/>
     * getDocumentContextIdFromName
     * <p/>
     * this method retrieves the ID corresponding to a specified document
     * context name
     *
     * @param contextName
     *            the name of the required alarm document context
     * @return the Id of the alarm document context
     */
    private int getDocumentContextIdFromName(String contextName)
        throws RemoteException, DocumentContextNotFoundException
    {
        AlarmDocumentContext documentContext = null;

        try
        {
            documentContext =
                _alarmDocumentContextHome.findByName(contextName);
        }
        catch (FinderException e)
        {
            raiseContextNameNotFound(contextName);
        }
        // raiseContextNameNotFound always throws, so documentContext is non-null here.
        return documentContext.getContext_id();
    }

    /**
     * <p/>
     * getAlarmDefinitionID This method searches the database for any existing
     * definitions with the specified name and context. If found, then it will
     * return this ID, otherwise it will return a new ID.
     *
     * @param alarmDefinitionName
     *            the name of the required alarm definition
     * @param contextID
     *            the ID of the document context to search
     * @return the Id of the alarm document definition
     */
    private int getAlarmDefinitionID(String alarmDefinitionName, int contextID)
        throws RemoteException, DocumentContextNotFoundException
    {
        // Scans every definition in the table. A match on both name and context reuses that
        // alarm_id. Otherwise the result is one more than the largest alarm_id seen. For example,
        // existing ids 3 and 7 with a new name give 8, and an empty table gives 1.
        int definitionID = 0;
        int maxDefinitionID = 0;
        boolean found = false;
        Collection definitionsCollection = null;
        try
        {
            definitionsCollection = _alarmDefinitionHome.findAll();
            for (Iterator iter = definitionsCollection.iterator(); iter.hasNext();)
            {
                AlarmDefinition currentDefinition =
                    (AlarmDefinition) iter.next();
                if (0
                    == alarmDefinitionName.compareTo(currentDefinition
                        .getDefinition_id())
                    && contextID == currentDefinition.getContext_id())
                {
                    definitionID =
                        currentDefinition.getAlarm_id();
                    found = true;
                    break;
                }
                // The maximum is only needed when no match is found. The loop then runs to the
                // end, so the maximum covers every row.
                if (maxDefinitionID < currentDefinition.getAlarm_id())
                {
                    maxDefinitionID =
                        currentDefinition.getAlarm_id();
                }
            }
        }

        catch (FinderException e)
        {
        }
        if (found == false)
            definitionID = maxDefinitionID + 1;
        return definitionID;
    }

    /**
     * <p/>
     * convertAlarmDefinitionVersionStringToFloat this method parses a string
     * version ID.
     *
     * @param version
     *            the version number to be validated
     * @throws AlarmDefinitionVersionException
     */
    private float convertAlarmDefinitionVersionStringToFloat(final String version)
        throws AlarmDefinitionVersionException
    {
        float versionID = 0.0f;

        try
        {
            // Accepts either decimal separator. "2.5" and "2,5" both give 2.5, while "1,2,3"
            // (three tokens) and "" (no tokens) are rejected with AlarmDefinitionVersionException.
            StringTokenizer st = new StringTokenizer(version, ",", false);
            if (st.countTokens() == 2)
                versionID = Float.parseFloat(version.replace(',', '.'));
            else if (st.countTokens() == 1)
                versionID = Float.parseFloat(version);
            else
                throw new AlarmDefinitionVersionException(
                    "Invalid Alarm Definition version number:" + version);
        }
        catch (NumberFormatException e)
        {
            throw new AlarmDefinitionVersionException(
                "Invalid Alarm Definition version number:" + version);
        }
        return versionID;
    }

    /**
     * <p/>
     * convertAlarmTemplateVersionStringToFloat this method parses a string
     * version ID.
     *
     * @param version
     *            the version number to be validated
     * @throws AlarmTemplateVersionException
     */
    private float convertAlarmTemplateVersionStringToFloat(final String version)
        throws AlarmTemplateVersionException
    {
        float versionID = 0.0f;

        try
        {
            // Same rules as convertAlarmDefinitionVersionStringToFloat, reported as
            // AlarmTemplateVersionException.
            StringTokenizer st = new StringTokenizer(version, ",", false);
            if (st.countTokens() == 2)
                versionID = Float.parseFloat(version.replace(',', '.'));
            else if (st.countTokens() == 1)
                versionID = Float.parseFloat(version);
            else
                throw new AlarmTemplateVersionException(
                    "Invalid Alarm Template version number:" + version);
        }
        catch (NumberFormatException e)
        {
            throw new AlarmTemplateVersionException(
                "Invalid Alarm Template version number:" + version);
        }
        return versionID;
    }

    /**
     * convertDocumentWrappersToArray
     * <p/>
     * This converts the values in the specified map to an array of
     * AlarmDocumentSummary objects.
     *
     * @param sortedMap
     *            the sorted map storing keys and AlarmDocumentWrappers
     * @return the resulting array of AlarmDocumentSummary objects
     */
    private AlarmDocumentSummary[] convertDocumentWrappersToArray(final Map sortedMap)
    {
        AlarmDocumentSummary[] resultArray =
            new AlarmDocumentSummary[sortedMap.size()];

        AlarmDocumentWrapper definitionWrapper = null;
        Collection definitionWrapperCollection = null;
        Iterator iter = null;
        int j = 0;
        definitionWrapperCollection = sortedMap.values();
        iter = definitionWrapperCollection.iterator();
        while (iter.hasNext())
        {
            definitionWrapper = (AlarmDocumentWrapper) iter.next();
            resultArray[j++] =
                definitionWrapper.getAlarmDocumentSummary();
        }
        return resultArray;
    }

    /**
     * <p/>
     * createDocumentWrapperFromDefinition
     * <p/>
     * this method creates a wrapper object around the specified definition
     * context path parameters
     *
     * @param alarmDefinition
     *            the Alarm Document object to be wrapped
     * @param alarmDefinitionContext
     *            the context path associated with the specified definition
     * @return the wrapper
     */
    private AlarmDocumentWrapper createDocumentWrapperFromDefinition(
        AlarmDefinition alarmDefinition,
        final String alarmDefinitionContext)
        throws RemoteException
    {
        AlarmDocumentVersion[] versionArray = new AlarmDocumentVersion[1];
        versionArray[0] =
            new AlarmDocumentVersion(alarmDefinition.getVersion_id(), alarmDefinition.getIs_active());
        return new AlarmDocumentWrapper(new AlarmDocumentSummary(
            alarmDefinition.getDefinition_id(),
            alarmDefinitionContext,
            versionArray));
    }

    /**
     * <p/>
     * findAlarmDefinitionsByActiveState
     * <p/>
     * this method retrieves the Alarm Definitions by the specified active or
     * inactive state and returns them as AlarmDocumentSummary objects
     */
    private AlarmDocumentSummary[] findAlarmDefinitionsByActiveState(boolean state)
        throws RemoteException, DocumentContextNotFoundException
    {
        // TreeMap without a comparator requires AlarmDocumentSummaryID to be Comparable. The key
        // combines name and context, so one name in two contexts gives two entries, and the output
        // is ordered by that key.
        SortedMap sortedMap = null;
        try
        {
            AlarmDefinition currentDefinition = null;
            Collection definitionCollection = null;
            AlarmDocumentSummaryID definitionID = null;
            AlarmDocumentWrapper currentWrapper = null;
            String currentDefinitionID = null;
            String alarmDocumentContextName = null;
            Iterator iter;

            // sortedMap is created before any finder call, so it is non-null when a
            // FinderException skips the loop and an empty array is returned.
            sortedMap = new TreeMap();

            if (state)
                definitionCollection =
                    _alarmDefinitionHome.findAllActive();
            else
                definitionCollection =
                    _alarmDefinitionHome.findAllInactive();

            for (iter = definitionCollection.iterator(); iter.hasNext();)
            {
                currentDefinition = (AlarmDefinition) iter.next();

                try
                {
                    alarmDocumentContextName =
                        _alarmDocumentContextHome.findByPrimaryKey(currentDefinition.getContext_id()).getContext_name();
                }
                catch (FinderException e)
                {
                    // A definition whose context id has no context row aborts the whole listing.
                    // The public get...AlarmDefinitions callers turn this into an empty array.
                    raiseContextIdNotFound(currentDefinition
                        .getContext_id());
                }

                currentDefinitionID = currentDefinition.getDefinition_id();
                definitionID =
                    new AlarmDocumentSummaryID(
                        currentDefinitionID,
                        alarmDocumentContextName);
                currentWrapper =
                    (AlarmDocumentWrapper) sortedMap.get(definitionID);

                // The first version seen creates the summary, and later versions of the same name
                // and context are appended to it.
                if (null == currentWrapper)
                {
                    sortedMap.put(
                        definitionID,
                        createDocumentWrapperFromDefinition(
                            currentDefinition,
                            alarmDocumentContextName));
                }
                else
                {
                    currentWrapper.addVersion(
                        currentDefinition.getVersion_id(),
                        currentDefinition.getIs_active());
                }
            }
        }
        catch (FinderException e)
        {
        }
        return convertDocumentWrappersToArray(sortedMap);

    }

    /**
     * <p/>
     * findAllAlarmDefinitions
     * <p/>
     * this method retrieves all Alarm Definitions.
     */
    private AlarmDocumentSummary[] findAllAlarmDefinitions()
        throws RemoteException, DocumentContextNotFoundException
    {
        SortedMap sortedMap = null;

        try
        {

            AlarmDefinition currentDefinition = null;
            Collection definitionCollection = null;
            AlarmDocumentSummaryID definitionID = null;
            AlarmDocumentWrapper currentWrapper = null;
            String currentDefinitionID = null;
            String alarmDocumentContextName = null;

            sortedMap = new TreeMap();

            // Same grouping as findAlarmDefinitionsByActiveState, but over every definition
            // regardless of active state.
            definitionCollection = _alarmDefinitionHome.findAll();

            for (Iterator iter = definitionCollection.iterator(); iter.hasNext();)
            {
                currentDefinition = (AlarmDefinition) iter.next();

                try
                {
                    alarmDocumentContextName =
                        _alarmDocumentContextHome.findByPrimaryKey(currentDefinition.getContext_id())
                            .getContext_name();
                }
                catch (FinderException e)
                {
                    raiseContextIdNotFound(currentDefinition
                        .getContext_id());
                }
                currentDefinitionID = currentDefinition.getDefinition_id();
                definitionID =
                    new AlarmDocumentSummaryID(
                        currentDefinitionID,
                        alarmDocumentContextName);
                currentWrapper =
                    (AlarmDocumentWrapper) sortedMap.get(definitionID);

                if (null == currentWrapper)
                {
                    sortedMap.put(
                        definitionID,
                        createDocumentWrapperFromDefinition(
                            currentDefinition,
                            alarmDocumentContextName));
                }
                else
                {
                    currentWrapper.addVersion(
                        currentDefinition.getVersion_id(),
                        currentDefinition.getIs_active());
                }
            }
        }
        catch (FinderException e)
        {
        }
        return convertDocumentWrappersToArray(sortedMap);
    }

    /**
     * <p/>
     * createContext
     * <p/>
     * this method creates a document context with the specified name under the
     * specified parent context and returns its ID
     */
    private int createContext(String contextName, int parentContextHandle)
        throws RemoteException
    {
        AlarmDocumentContext documentContext = null;
        int contextHandle = 0;

        try
        {
            // NewContextID is passed on create, and the stored id is read back through findByName.
            // This relies on context names being unique.
            documentContext =
                _alarmDocumentContextHome.create(
                    NewContextID,
                    contextName,
                    parentContextHandle);
            try
            {
                documentContext =
                    _alarmDocumentContextHome.findByName(contextName);
                contextHandle = documentContext.getContext_id();
            }
            catch (FinderException e)
            {
                try
                {
                    raiseContextNameNotFound(contextName);
                }
                catch (DocumentContextNotFoundException e1)
                {
                    // Wrapped because this method declares only RemoteException, while
                    // raiseContextNameNotFound throws DocumentContextNotFoundException.
                    throw new MetricaSystemException(e1.getMessage());
                }
            }

        }
        catch (CreateException e)
        {
            throw new RemoteException("CreateException", e);
        }

        return contextHandle;
    }

    /**
     * <p/>
     * deleteContext
     * <p/>
     * this method deletes a document context represented by the specified
     * contextHandle. If the recursive flag is set, then all children will be
     * deleted first.
     */
    private void deleteContext(int contextHandle, boolean recursive)
        throws RemoteException, DocumentContextNotFoundException
    {
        Collection documentContextCollection = null;
        AlarmDocumentContext currentDocumentContext = null;

        // Children are removed depth-first before their parent, so no context is left pointing at
        // a removed parent. A FinderException on the child query is treated as having no children.
        if (recursive)
        {
            try
            {
                documentContextCollection =
                    _alarmDocumentContextHome
                        .findChildrenInContext(contextHandle);

                for (Iterator iter = documentContextCollection.iterator(); iter.hasNext();)
                {
                    currentDocumentContext =
                        (AlarmDocumentContext) iter.next();

                    deleteContext(
                        currentDocumentContext.getContext_id(),
                        true);
                }
            }
            catch (FinderException e)
            {
            }
        }
        try
        {
            AlarmDocumentContext context =
                _alarmDocumentContextHome.findByPrimaryKey(contextHandle);
            context.remove();
        }
        catch (RemoveException e)
        {
            throw new RemoteException("RemoveException", e);
        }
        catch (FinderException e)
        {
            // raiseContextIdNotFound always throws, so a missing context id surfaces as
            // DocumentContextNotFoundException.
            raiseContextIdNotFound(contextHandle);
        }
    }

    /**
     * <p/>
     * areDocumentsPresentInTree
     * <p/>
     * this method determines if any alarm documents exist in the specified
     * context tree
     *
     */
    private boolean areDocumentsPresentInTree(AlarmDocumentTreeNode tree)
        throws RemoteException
    {
        boolean documentsPresent = false;

        // Returns on the first non-empty node, without visiting the rest of the tree.
        if (tree.alarmDocumentList.length > 0)
            documentsPresent = true;
        else
        {
            for (int i = 0; i < tree.childNodes.length; ++i)
            {
                documentsPresent =
                    areDocumentsPresentInTree(tree.childNodes[i]);
                if (documentsPresent)
                    break;
            }
        }
        return documentsPresent;
    }

    /**
     * extractDocumentDescription
     * <p/>
     * this method extracts the description from the specified document XML text
     * and returns it.
     *
     */
    private String extractDocumentDescription(String documentText)
    {
        int startIndex = 0;
        int endIndex = 0;
        String descriptionText = "";

        // Only the first occurrence of each tag is used. For "<AlarmDescription>Disk
        // full</AlarmDescription>" the result is "Disk full", and an empty string is returned if
        // either tag is absent.
        startIndex = documentText.indexOf(DocumentStartTag);
        endIndex = documentText.indexOf(DocumentEndTag);

        if (-1 != startIndex && -1 != endIndex)
        {
            descriptionText =
                documentText.substring(
                    startIndex + DocumentStartTag.length(),
                    endIndex);
        }

        return descriptionText;
    }

    //----------------------------------------------------------------------------
    // All exception-raising methods
    //----------------------------------------------------------------------------

    /**
     * raiseContextNameNotFound
     * <p/>
     * this method raises a DocumentContextNotFoundException using the specified
     * context name
     *
     */
    private void raiseContextNameNotFound(String contextName)
        throws DocumentContextNotFoundException
    {
        throw new DocumentContextNotFoundException(
            "Document context path not found: " + contextName);
    }

    /**
     * raiseContextIdNotFound
     * <p/>
     * this method raises a DocumentContextNotFoundException using the specified
     * context ID
     *
     */
    private void raiseContextIdNotFound(int contextID)
        throws DocumentContextNotFoundException
    {
        throw new DocumentContextNotFoundException(
            "Document context ID not found: " + contextID);
    }

    /**
     * raiseContextAlreadyExists
     * <p/>
     * this method raises a DocumentContextAlreadyExistsException using the
     * specified context name
     *
     */
    private void raiseContextAlreadyExists(String contextPath)
        throws DocumentContextAlreadyExistsException
    {
        throw new DocumentContextAlreadyExistsException(
            "Document context already exists: " + contextPath);
    }

    /**
     * raiseContextInUse
     * <p/>
     * this method raises a DocumentContextInUseException using the specified
     * context name
     *
     */
    private void raiseContextInUse(String contextName)
        throws DocumentContextInUseException
    {
        throw new DocumentContextInUseException(
            "Alarm documents exist under context path: " + contextName);
    }

    /**
     * raiseContextHasChildren
     * <p/>
     * this method raises a DocumentContextHasChildrenException using the
     * specified context name
     *
     */
    private void raiseContextHasChildren(String contextName)
        throws DocumentContextHasChildrenException
    {
        throw new DocumentContextHasChildrenException(
            "Document context has child nodes: " + contextName);
    }

    /**
     * raiseAlarmTemplateNotFound
     * <p/>
     * this method raises a AlarmTemplateNotFoundException using the specified
     * parameters
     *
     */
    private void raiseAlarmTemplateNotFound(
        String templateName,
        String templateContext,
        String versionNo)
        throws AlarmTemplateNotFoundException
    {
        throw new AlarmTemplateNotFoundException(
            "Alarm Template not found: "
                + makeAlarmKeyString(templateName, templateContext, versionNo));
    }

    /**
     * raiseAlarmTemplateAlreadyExists
     * <p/>
     * this method raises a AlarmTemplateAlreadyExistsException using the
     * specified parameters
     *
     */
    private void raiseAlarmTemplateAlreadyExists(
        String templateName,
        String templateContext,
        String versionNo)
        throws AlarmTemplateAlreadyExistsException
    {
        throw new AlarmTemplateAlreadyExistsException(
            "Alarm Template already exists: "
                + makeAlarmKeyString(templateName, templateContext, versionNo));
    }

    /**
     * raiseAlarmDefinitionIsActive
     * <p/>
     * this method raises a DocumentInUseException using the specified
     * parameters
     *
     */
    private void raiseAlarmDefinitionIsActive(
        String definitionName,
        String definitionContext,
        String versionNo)
        throws DocumentInUseException
    {
        throw new DocumentInUseException(
            "Alarm Definition "
                + makeAlarmKeyString(definitionName, definitionContext, versionNo)
                + " is active");
    }

    /**
     * raiseAlarmDefinitionNotFound
     * <p/>
     * this method raises a AlarmDefinitionNotFoundException using the specified
     * parameters
     *
     */
    private void raiseAlarmDefinitionNotFound(
        String definitionName,
        String definitionContext,
        String versionNo)
        throws AlarmDefinitionNotFoundException
    {
        throw new AlarmDefinitionNotFoundException(
            "Alarm Definition not found: "
                + makeAlarmKeyString(definitionName, definitionContext, versionNo));
    }

    /**
     * raiseAlarmDefinitionAlreadyExists
     * <p/>
     * this method raises a AlarmDefinitionAlreadyExistsException using the
     * specified parameters
     *
     */
    private void raiseAlarmDefinitionAlreadyExists(
        String definitionName,
        String definitionContext,
        String versionNo)
        throws AlarmDefinitionAlreadyExistsException
    {
        throw new AlarmDefinitionAlreadyExistsException(
            "Alarm Definition already exists: "
                + makeAlarmKeyString(definitionName, definitionContext, versionNo));
    }

    /**
     * makeAlarmKeyString
     * <p/>
     * this method makes a string representation of the specified alarm
     * definition data
     *
     */
    private String makeAlarmKeyString(
        String definitionName,
        String definitionContext,
        String versionNo)
    {
        // For context "net.core", name "LinkDown" and version "2.0" this gives "net.core.LinkDown
        // [v2.0]". A null version omits the bracket.
        return definitionContext
            + "."
            + definitionName
            + (versionNo == null ? "" : " [v" + versionNo + "]");
    }

    /**
     * tokenizeContextPath
     * <p/>
     * this method breaks the specified string context path into its
     * cumulative single-context elements. For "a.b.c" the result is
     * "a", "a.b", "a.b.c"
     *
     */
    private String[] tokenizeContextPath(String extendedPath)
    {
        // StringTokenizer drops empty tokens, so "a..b" and ".a.b." both give "a" and "a.b". The
        // resulting context names never contain empty segments.
        StringTokenizer tokenizer =
            new StringTokenizer(extendedPath, DotSeparator);
        StringBuffer buffer = new StringBuffer();
        boolean isFirstToken = true;
        List tokenList = new ArrayList();

        while (tokenizer.hasMoreTokens())
        {
            String currentToken = tokenizer.nextToken();

            if (!isFirstToken)
            {
                buffer.append(DotSeparator);
            }
            else
                isFirstToken = false;
            buffer.append(currentToken);

            // Each entry is the whole path so far, because contexts are looked up and created by
            // their full dotted name, not by the last segment.
            tokenList.add(buffer.toString());
        }
        return (String[]) tokenList.toArray(new String[tokenList.size()]);
    }

    /**
     * Constants for implementation
     */

    private static final int ParentContextID = -1;
    private static final int NewParentContextID = -1;
    /**
     * Id passed when creating a context. The stored id is read back afterwards by name.
     */
    private static final int NewContextID = 0;
    private static final int NullContextID = -1;

    /**
     * Sentinel meaning "no target group". A rule must carry this or UnavailableTarget, but not
     * both.
     */
    private static final String UnavailableTargetGroup = "Target_Group_Unavailable";
    private static final String UnavailableTarget = "Target_Unavailable";

    private static final String DocumentStartTag = "<AlarmDescription>";
    private static final String DocumentEndTag = "</AlarmDescription>";
    /**
     * Separator for context paths such as "a.b.c".
     */
    private static final String DotSeparator = ".";
}
