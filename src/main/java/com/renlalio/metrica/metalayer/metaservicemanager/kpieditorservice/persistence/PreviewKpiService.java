/*
 * Produces report-library reports that preview a KPI, and removes the temporary KPIs made for that
 * purpose. previewKpi can first save the KPI under a per-user preview group. If no reports for its
 * path are cached on the ExternalInterfaceGateway, it finds the object's scoping and time
 * attributes, collects the KPI's time, summary and grouping context values, and fills one or two
 * template reports. Filling means replacing placeholder tokens in the template XML and storing the
 * result under new ids. The gateway holds the per-session caches of reports, attributes and
 * created KPIs, while template XML sits in a static map shared by all callers. logout deletes the
 * KPIs recorded by saveKpiForPreview, and getGroupDataValues is a separate grouping-service lookup
 * that caps the rows it returns.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.gs.groupingserviceutil.GSGroupDataValue;
import com.renlalio.metrica.metalayer.core.MetaAttributeTypeList;
import com.renlalio.metrica.metalayer.core.Metaattribute;
import com.renlalio.metrica.metalayer.core.Metacontext;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.InvalidFormulaException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaContextHandler;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.KPIEditorServiceLog;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportCompoundResult;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetailsImpl;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportModificationImpl;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.UserDetailsInterface;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

public class PreviewKpiService {
    
    /**
     * Placeholder tokens searched for in the template representation, parameter and style XML;
     * createReport pairs each one with a value by position. Some tokens contain others
     * (KPI_SUBSTITUTION_SITE lies inside SHORT_KPI_SUBSTITUTION_SITE), so the replacement order in
     * createReport matters.
     */
    private static final String KPI_SUBSTITUTION_SITE = "KPI_SUBSTITUTION_SITE";
    private static final String TIME_ATTRIBUTE_SUBSTITUTION_SITE = "TIME_ATTRIBUTE_SUBSTITUTION_SITE";
    private static final String REPORT_ID_SUBSTITUTION_SITE = "REPORT_ID_SUBSTITUTION_SITE";
    private static final String SCOPING_ATTRIBUTE_SUBSTITUTION_SITE = "SCOPING_ATTRIBUTE_SUBSTITUTION_SITE";
    private static final String OBJECT_SUBSTITUTION_SITE = "OBJECT_SUBSTITUTION_SITE";
    private static final String SUMMARY_TEXT_SUBSTITUTION_SITE = "SUMMARY_TEXT_SUBSTITUTION_SITE";
    private static final String SUMMARY_OPTION_SUBSTITUTION_SITE = "SUMMARY_OPTION_SUBSTITUTION_SITE";
    private static final String TIME_TEXT_SUBSTITUTION_SITE = "TIME_TEXT_SUBSTITUTION_SITE";
    private static final String TIME_OPTION_SUBSTITUTION_SITE = "TIME_OPTION_SUBSTITUTION_SITE";
    private static final String GROUP_OPTION_SUBSTITUTION_SITE = "GROUP_OPTION_SUBSTITUTION_SITE";
    private static final String GROUP_TEXT_SUBSTITUTION_SITE = "GROUP_TEXT_SUBSTITUTION_SITE";
    private static final String SCOPING_OBJECT_NAME_SUBSTITUTION_SITE = "SCOPING_OBJECT_NAME_SUBSTITUTION_SITE";
    private static final String SHORT_TIME_ATTRIBUTE_SUBSTITUTION_SITE = "SHORT_TIME_ATTRIBUTE_SUBSTITUTION_SITE";
    private static final String SHORT_SCOPING_ATTRIBUTE_SUBSTITUTION_SITE = "SHORT_SCOPING_ATTRIBUTE_SUBSTITUTION_SITE";
    private static final String SHORT_KPI_SUBSTITUTION_SITE = "SHORT_KPI_SUBSTITUTION_SITE";
    private static final String TABLE_HEADER = "TABLE_HEADER";
    private static final String CHART_HEADER = "CHART_HEADER";
    
    /**
     * Ids of the template reports read from the report library. createReports uses the first when
     * the scoping attribute is null or empty, and the other two together otherwise.
     */
    private static final String REPORT_TEMPLATE_ID = "kpidesigner_preview_template_no_scoping";
    private static final String REPORT_TEMPLATE_ID_SCOPING = "kpidesigner_preview_template_with_scoping";
    private static final String REPORT_TEMPLATE_ID_SCOPING_AND_GROUPING = "kpidesigner_preview_template_with_grouping";
    
    /**
     * Root of the temporary preview group; saveKpiForPreview appends a dot and the user id, so
     * each user gets a separate group.
     */
    private static final String PREVIEW_GROUP_NAME = "personal.temp._preview";
    
    /**
     * Template parts per template id, stored as {representation, parameter, style map}. The map is
     * static, so it is shared across all sessions; getTemplateXml fills it lazily, and nothing in
     * this class removes entries.
     */
    private static Map cachedTemplateXML = Collections.synchronizedMap(new HashMap());
    /**
     * Hour without zero padding, then minutes, seconds and milliseconds, so 9:05:03.042 gives
     * 905003042. SimpleDateFormat is not thread-safe and this instance is shared, so createReport
     * formats inside a synchronized block.
     */
    private static SimpleDateFormat formatter = new java.text.SimpleDateFormat("HmmssSSS");
    /**
     * Attribute descriptions that getTimeAndScopingAttributes matches to find an object's time
     * attribute and its scoping attribute.
     */
    private static final String TIME_ATTRIB_NAME = "period";
    private static final String SCOPE_ATTRIB_NAME = "id";

    /**
     * Every member is static, so no instances are created.
     */
    private PreviewKpiService() {
        
    }
    
    /**
     * Returns either the report ids made by createReports or those already cached on the gateway
     * for the KPI path. Throws ObjectNotFoundException when the parent object yields no scoping or
     * time attribute, before any report is built.
     */
    public static String[] previewKpi(KPINodeInfo kpiNodeInfo, boolean kpiNeedsSaving, ApplicationSession session, ExternalInterfaceGateway interfaceGateway)
        throws java.rmi.RemoteException, MetricaBusinessException, ObjectNotFoundException {
        
        KPIEditorServiceLog.logDebugMessage("KPI Preview: previewKpi called for kpi " + kpiNodeInfo.getName() + ", kpiNeedsSaving is " + kpiNeedsSaving);
        Object t0 = KPIEditorServiceLog.startTiming("KPI Preview: previewKpi called for kpi " + kpiNodeInfo.getName() + ", kpiNeedsSaving is " + kpiNeedsSaving);
        String[] reports = null;
        
        String objectPath = kpiNodeInfo.getParentObjectPath();
        
        // The path is the object path plus the KPI name, e.g. parent Store and name Sales give
        // Store.Sales; it is the key into the gateway's report cache.
        String kpiPath = objectPath + "." + kpiNodeInfo.getName();
        
        // Save kpi if it's needed
        if (kpiNeedsSaving) {
            try {
                KPIEditorServiceLog.logInfoMessage("KPI Preview: The KPI has changed and will be saved");
                Object t1 = KPIEditorServiceLog.startTiming("KPI Preview: saveKpiForPreview");
                // After a save the KPI exists under its preview name, so the path switches to it,
                // e.g. Store.personal/temp/_preview/u1/Store/Sales_preview for user u1.
                kpiPath = objectPath + "." + saveKpiForPreview(kpiNodeInfo, session, interfaceGateway);
                KPIEditorServiceLog.logDebugMessage("KPI Preview: Getting new Meta Object Service interface after save");
                KPIEditorServiceLog.stopTiming(t1);
            } catch (InvalidFormulaException ife) {
                // An invalid formula is only logged: kpiPath keeps the unsaved path and the
                // preview carries on with it.
                KPIEditorServiceLog.logDebugMessage("KPI Preview: KPI " + kpiPath + " contains invalid formulae");
            }
        } else {
            KPIEditorServiceLog.logInfoMessage("KPI Preview: The KPI has not changed so will not be saved");
        }
        
        // Check if the report already exists for the KPI
        reports = (String[])interfaceGateway.getCachedReports().get(kpiPath);
        
        // On a cache miss the attributes are resolved (and cached in turn) before the reports are
        // built, and createReports stores the new ids under kpiPath.
        if (reports == null) {
            Object t1 = KPIEditorServiceLog.startTiming("KPI Preview: getTimeAndScopingAttributes");
            // Uses the parent object path rather than kpiPath, so the lookup is the same whether
            // or not a preview copy was saved.
            String[] timeAndScopingAttributes = getTimeAndScopingAttributes(kpiNodeInfo.getParentObjectPath(),
                                            session,
                                            interfaceGateway);
            KPIEditorServiceLog.stopTiming(t1);
            String timeAttribute = timeAndScopingAttributes[0];
            String scopingAttribute = timeAndScopingAttributes[1];
            
            // Throw an exception if the scoping or time attribute cannot be found
            if (scopingAttribute == null) {
                // The scoping check runs first because getTimeAndScopingAttributes returns without
                // looking for a time attribute when no scoping attribute exists.
                throw new ObjectNotFoundException("No scoping attribute can be found for the object " + objectPath);
            }
            
            if (timeAttribute == null) {
                throw new ObjectNotFoundException("No time attribute can be found for the object " + objectPath);
            }
            
            t1 = KPIEditorServiceLog.startTiming("KPI Preview: createReportForPreview");
            reports = createReports(kpiPath, timeAttribute, scopingAttribute, session, interfaceGateway);
            KPIEditorServiceLog.stopTiming(t1);
            KPIEditorServiceLog.logDebugMessage("KPI Preview: Using kpi: " + kpiPath + ", time attribute: " + timeAttribute +
                                                ", scoping attribute: " + scopingAttribute);
        } else {
            KPIEditorServiceLog.logDebugMessage("KPI Preview: Found cached reports for kpi " + kpiPath + " : " + Arrays.asList(reports));
        }
        KPIEditorServiceLog.stopTiming(t0);
        return reports;
    }
    
    /**
     * Returns up to maxRowsReturned rows of {UFN, id} from the grouping service. When more values
     * exist, row 0 holds a marker text and the full count, so the array is maxRowsReturned + 1
     * rows long. For example, 120 values with a maximum of 100 give 101 rows: the marker with 120,
     * then the first 100 values.
     */
    public static String[][] getGroupDataValues(String groupHierarchy, String displayField, int maxRowsReturned, ExternalInterfaceGateway interfaceGateway)
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        try{

            Collection c = interfaceGateway.getGSBusinessInterface().getGroupDataValues(groupHierarchy, displayField);
            
            int size = c.size();
            
            KPIEditorServiceLog.logInfoMessage("getGroupDataValues returned " + size + " items");
            
            String[][] dataValues = null;
            int row = 0;
            
            if (size > maxRowsReturned) {
                // > maxRowsReturned rows found - need an [][] that is maxRowsReturned + 1 x 2 
                // and then the first row is the MAXIMUM_GROUPING_SERVICE_SEARCH_RESULTS_EXCEEDED
                // and size (the actual number of results from the service)
                KPIEditorServiceLog.logWarningMessage("Limiting the number of entries returned from getGroupDataValues to " + maxRowsReturned + " (from " + size + " items)");
                dataValues = new String[maxRowsReturned + 1][2];
                dataValues[row][0] = "MAXIMUM_GROUPING_SERVICE_SEARCH_RESULTS_EXCEEDED";
                dataValues[row][1] = String.valueOf(size);
                row++;
            } else {
                // Within the limit every value gets a row and no marker row is added; an empty
                // result gives an empty array.
                dataValues = new String[c.size()][2];
            }
            
            Iterator iterator = c.iterator();
            
            // The condition row <= maxRowsReturned stops the loop once the capped array is full.
            // In the uncapped case the iterator runs out first, since size <= maxRowsReturned.
            while (iterator.hasNext() && row <= maxRowsReturned) {
                GSGroupDataValue item = (GSGroupDataValue)iterator.next();
                
                dataValues[row][0] = item.getObjectUFN();
                dataValues[row][1] = item.getObjectID();
                row++;
            }
            
            return dataValues;
        }
        
        catch(MetricaBusinessException mbe){
            // Business errors from the grouping service are rewrapped with a search message;
            // RemoteException passes through unchanged.
            throw new com.renlalio.metrica.cs.util.MetricaBusinessException("Could not carry out search in the Grouping Service", mbe);
        }
    }
    
    /**
     * Returns {time attribute path, scoping attribute path} for an object path. The scoping
     * attribute is sought only on the top-level object, as its attribute described as id. The time
     * attribute is sought on the full path, then on each shorter prefix, until one described as
     * period is found. E.g. Store.Region.Dept gives Store.id and, if only Region has period,
     * Store.Region.period.
     */
    private static String[] getTimeAndScopingAttributes(String kpiObjectPath, ApplicationSession session, ExternalInterfaceGateway interfaceGateway) throws MetaLayerAccessException {
        KPIEditorServiceLog.logDebugMessage("KPI Preview: getTimeAndScopingAttributes called with " + kpiObjectPath);
        // Timing totals that are written to the debug log at the end of the method.
        long time_in_metaattributes = 0;
        long time_in_metaattributes_component = 0;
        long time_in_getmetacontextlists = 0;
        
        HashMap cachedPreviewAttributes = interfaceGateway.getCachedPreviewAttributes();
        
        String[] result = (String[])cachedPreviewAttributes.get(kpiObjectPath);
        if (result != null) { // cache hit
            KPIEditorServiceLog.logInfoMessage("KPI Preview: Found preview attributes for " + kpiObjectPath + " in the cache - " + result[0] + ", " + result[1]);
            // The cached array itself is returned, so callers share it with the cache.
            return result;
        } else {
            KPIEditorServiceLog.logInfoMessage ("KPI Preview: Did not find preview attributes for " + kpiObjectPath + " in the cache");
        }
        
        String objectPath = kpiObjectPath;
        String scopingAttribute = null;
        String timeAttribute = null;
        
        // Keeps only the first segment, e.g. Store.Region becomes Store. A path without a dot, or
        // whose only dot is at the start, is kept whole.
        if (objectPath.indexOf(".") > 0) { objectPath = objectPath.substring(0, objectPath.indexOf(".")); }
        
        Collection attributes = null;
        try {
            long t0 = System.currentTimeMillis();
            MetaAttributeTypeList mattribList = new MetaAttributeTypeList();
            // Restricts the query to these three attribute types; the time lookup below uses the
            // same list.
            mattribList.setMetaAttributeTypeList(new String[]{"performance", "characteristic", "internal"});
            attributes = interfaceGateway.getMOService(session).getMetaattributes(objectPath, mattribList);
            time_in_metaattributes += System.currentTimeMillis() - t0;
        } catch (RemoteException re) {
            KPIEditorServiceLog.logWarningMessage("KPI Preview: Error retrieving attributes for " + objectPath);
            throw new MetaLayerAccessException("Error retrieving attributes for" + objectPath, re);
        }
        if (attributes != null) {
            Iterator itor = attributes.iterator();
            
            while (itor.hasNext()) {
                // The attribute's description, not its name, is compared with id. A null
                // description builds a path ending in null, but the null check keeps it from being
                // used.
                String attributeRef = ((Metaattribute)itor.next()).getObjectDesc();
                String attributePath = objectPath + "." + attributeRef;
                
                if (attributeRef != null) {
                    if (attributeRef.equals(SCOPE_ATTRIB_NAME)) {
                        scopingAttribute = attributePath;
                        // The first matching attribute wins, even if later ones also match.
                        break;
                    }
                }
            }
        }
        
        // Without a scoping attribute the result is not cached
        if (scopingAttribute == null) {
            // timeAttribute is still null here, so both elements are null and previewKpi raises
            // its scoping error. Nothing is cached, so the next call queries the meta layer again.
            return new String[]{timeAttribute, scopingAttribute};
        }
        
        // The time search starts from the full given path, not from the top-level object used for
        // scoping.
        objectPath = kpiObjectPath;
        
        // Walk up the object path until a time attribute is found
        while (objectPath != null && timeAttribute == null) {
            attributes = null;
            
            try {
                long t0 = System.currentTimeMillis();
                MetaAttributeTypeList mattribList = new MetaAttributeTypeList();
                mattribList.setMetaAttributeTypeList(new String[]{"performance", "characteristic", "internal"});
                attributes = interfaceGateway.getMOService(session).getMetaattributes(objectPath, mattribList);
                time_in_metaattributes += System.currentTimeMillis() - t0;
            } catch (RemoteException re) {
                KPIEditorServiceLog.logWarningMessage("KPI Preview: Error retrieving attributes for " + objectPath);
                throw new MetaLayerAccessException("Error retrieving attributes for" + objectPath, re);
            }
            
            if (attributes != null) {
                Iterator itor = attributes.iterator();
                
                while (itor.hasNext()) {
                    String attributeRef = ((Metaattribute)itor.next()).getObjectDesc();
                    String attributePath = objectPath + "." + attributeRef;
                    
                    if (TIME_ATTRIB_NAME.equals(attributeRef)) {
                        timeAttribute = attributePath;
                        break;
                    }
                }
            }
            
            // Drops the last segment, e.g. Store.Region.Dept becomes Store.Region. When no dot
            // remains past the first character, the walk ends after this object.
            int index = objectPath.lastIndexOf(".");
            
            if (index > 0) {
                objectPath = objectPath.substring(0, index);
            } else {
                objectPath = null;
            }
        }
        String[] timeAndScopingAttributes = {timeAttribute, scopingAttribute};
        // Cached even when timeAttribute stayed null, so a later call returns the same null time
        // attribute without querying.
        cachedPreviewAttributes.put(kpiObjectPath, timeAndScopingAttributes);
        KPIEditorServiceLog.logDebugMessage("KPI Preview: getTimeAndScopingAttributes: time spent in getMetaattributes: " + time_in_metaattributes);
        KPIEditorServiceLog.logDebugMessage("KPI Preview: getTimeAndScopingAttributes: time spent in getMetaattributeComponent: " + time_in_metaattributes_component);
        KPIEditorServiceLog.logDebugMessage("KPI Preview: getTimeAndScopingAttributes: time spent in getMetaContextLists: " + time_in_getmetacontextlists);
        return timeAndScopingAttributes;
    }
    
    /**
     * Deletes every temporary preview KPI recorded by saveKpiForPreview by passing them as the
     * fifth list of updateKPIsAndGroups, with the other collections empty. Does nothing when none
     * are recorded.
     */
    public static void logout(ApplicationSession session, ExternalInterfaceGateway interfaceGateway) throws MetricaBusinessException {
        Set cachedKpis = interfaceGateway.getCachedCreatedKpis();
        if (cachedKpis != null && !cachedKpis.isEmpty()) {
            
            UserDetailsInterface tmpSession = session;
            
            //------------------------------------------------------------------
            // use an existing valid session or create if needed
            
            try{
                // A missing or invalid session is replaced by a temporary one so the deletion can
                // still run. If creating it throws RemoteException, that is only logged and the
                // original session is passed on.
                if(session==null || !session.isValid()){
                    tmpSession = interfaceGateway.makeTempSession();
                }
            }
            catch(RemoteException re){
                KPIEditorServiceLog.logRecoverableExceptionMessage(re);
            }
            KPIEditorServiceLog.logInfoMessage("KPI Preview: Deleting the following temporary preview KPIs - " + cachedKpis);
            
            try {
                // The set is copied into a list for the call and cleared only after
                // updateKPIsAndGroups returns normally.
                SaveKpiService.updateKPIsAndGroups(new Vector<>(),
                                          new Vector<>(),
                                          new TreeMap<>(),
                                          new Vector<>(),
                                          Arrays.asList(cachedKpis.toArray()),
                                          null,
                                          null,
                                          tmpSession,
                                          interfaceGateway);
                
                cachedKpis.clear();
            } catch (Exception e) {
                KPIEditorServiceLog.logWarningMessage("KPI Preview: Could not delete temporary preview Kpis " + cachedKpis);
                // On failure the set is left as it was, so the same KPIs remain listed for a later
                // attempt, and the cause is wrapped in the thrown exception.
                throw new MetricaBusinessException("Could not delete temporary preview Kpis " + cachedKpis, e);
            }
        }
    }
    
    // Saves the KPI under the user's temporary preview group and returns its new name
    private static String saveKpiForPreview(KPINodeInfo info, ApplicationSession session, ExternalInterfaceGateway interfaceGateway)
        throws java.rmi.RemoteException, MetricaBusinessException {
        // The group is personal.temp._preview.<userId>. The KPI name turns that group's dots into
        // slashes and then appends the parent path and _preview, e.g. user u1, parent Store and
        // name Sales give personal/temp/_preview/u1/Store/Sales_preview.
        String previewGroupName = PREVIEW_GROUP_NAME + "." + session.getUserId();
        
        String name = info.getName();
        // Only the text after the last slash is kept, so a name that already carries a group path,
        // such as a/b/Sales, contributes just Sales.
        if (name.lastIndexOf('/') >= 0) {
            name = name.substring(name.lastIndexOf('/') + 1);
        }
        
        String kpiName = previewGroupName.replace('.', '/') + '/' + info.getParentObjectPath().replace('.', '/') + '/' + name + "_preview";
        
        KPIEditorServiceLog.logInfoMessage("KPI Preview: Creating group " + previewGroupName + " and KPI " + kpiName);
        
        Vector vGroupNames = new Vector<>();
        vGroupNames.add(previewGroupName);
        
        // The caller's KPINodeInfo is changed in place: its name becomes the preview name and its
        // group path is overridden. This same object is what getCachedCreatedKpis later holds for
        // deletion in logout.
        info.setName(kpiName);
        info.setOverriddenGroupPath(previewGroupName);
        Vector vCreated = new Vector<>();
        vCreated.add(info);
        
        // Passes the group in the first list and the KPI in the fourth; logout uses the same call
        // shape with its fifth list for deletion.
        SaveKpiService.updateKPIsAndGroups(vGroupNames, 
                new Vector<>(),
                new TreeMap<>(), 
                vCreated, 
                new Vector<>(), 
                null,
                null,
                session, 
                interfaceGateway);
        
        // Add this kpi to the list of created kpis
        interfaceGateway.getCachedCreatedKpis().add(info);
        // Returns only the preview name, without the object path; previewKpi adds that prefix.
        return kpiName;
    }
    
    private static String[] createReports(String kpiPath, String timeAttribute, String scopingAttribute, ApplicationSession session,
    ExternalInterfaceGateway interfaceGateway)
    throws java.rmi.RemoteException, MetricaBusinessException {
        // GET TIME CONTEXTS
        // aggregation context, grouping context and time summarising context
        Set timeAggregationContextValuesSet = new HashSet();
        // getUsedMetaContextValues fills these sets; because they are sets, each context value
        // appears once however many metacontext lists use it.
        Set groupingAggregationContextValuesSet = new HashSet();
        Set timeSummaryContextValuesSet = new HashSet();
        
        getUsedMetaContextValues(kpiPath, timeAggregationContextValuesSet, groupingAggregationContextValuesSet, timeSummaryContextValuesSet, session, interfaceGateway);
        
        KPIEditorServiceLog.logDebugMessage("KPI Preview: values for time aggregation context - " + Arrays.asList(timeAggregationContextValuesSet.toArray()));
        KPIEditorServiceLog.logDebugMessage("KPI Preview: values for time grouping context - " + Arrays.asList(groupingAggregationContextValuesSet.toArray()));
        KPIEditorServiceLog.logDebugMessage("KPI Preview: values for time summary context - " + Arrays.asList(timeSummaryContextValuesSet.toArray()));
        
        // Each set becomes a run of text elements plus a run of option elements that refer to them
        // by txt_ id, filling the matching template placeholders.
        String summaryText = getTextElementString(timeSummaryContextValuesSet);
        String summaryOption = getOptionElementString(timeSummaryContextValuesSet);
        String timeText = getTextElementString(timeAggregationContextValuesSet);
        String timeOption = getOptionElementString(timeAggregationContextValuesSet);
        String groupText = getTextElementString(groupingAggregationContextValuesSet);
        String groupOption = getOptionElementString(groupingAggregationContextValuesSet);
        
        // Only the time choices get an extra none entry with an empty option id, so the time
        // selection can be left blank; the summary and grouping lists have no such entry.
        String timeTextWithBlankOption = timeText + " <text id=\"txt_none\">none</text>";
        String timeOptionWithBlankOption = timeOption + " <option id=\"\" ref=\"txt_none\"/>";
        
        int index = kpiPath.lastIndexOf(".");
        // The object path is kpiPath up to its last dot, e.g. Store.Sales gives Store; with no dot
        // it becomes the empty string.
        String objectPath = kpiPath.substring(0, index >= 0 ? index : 0);

        KPIEditorServiceLog.logInfoMessage("KPI Preview: previewing kpi (kpi=" + kpiPath + ", timeAttribute=" + timeAttribute + ", scopingAttribute=" + scopingAttribute + ", object=" + objectPath + ")");
        
        // A null or empty scoping attribute selects the single template without scoping.
        boolean useScoping = (scopingAttribute != null && scopingAttribute.length() > 0);
        
        // Values substituted into the template reports
        String[] substitutionValues = {kpiPath, timeAttribute, scopingAttribute, objectPath,
                                       summaryText, summaryOption, timeTextWithBlankOption, timeOptionWithBlankOption, groupText, groupOption};
        String[] reportIds;
        
        // createReport reads substitutionValues back by position, so the order of that array must
        // match its unpacking there.
        if (useScoping) {
            reportIds = new String[2];
            // The suffixes keep the two generated report ids apart even when they share the same
            // report number and time.
            reportIds[0] = createReport(REPORT_TEMPLATE_ID_SCOPING, session, substitutionValues, "_nogroup_", interfaceGateway);
            reportIds[1] = createReport(REPORT_TEMPLATE_ID_SCOPING_AND_GROUPING, session, substitutionValues, "_group_", interfaceGateway);
        } else {
            reportIds = new String[1];
            reportIds[0] = createReport(REPORT_TEMPLATE_ID, session, substitutionValues, "", interfaceGateway);
        }
        
        // Cached by kpiPath on the gateway, which previewKpi checks before calling this method.
        interfaceGateway.getCachedReports().put(kpiPath, reportIds);
        
        return reportIds;
        
    }
    
    /**
     * Makes one preview report from a template. It loads the template XML, builds a new report id
     * and replaces every placeholder in the three XML parts. It then saves the representation and
     * parameter XML to the report library under that id and returns the id.
     */
    private static String createReport(String reportId, ApplicationSession session, String[] substitutionValues, String suffix,
    ExternalInterfaceGateway interfaceGateway)
    throws java.rmi.RemoteException, MetricaBusinessException {
        int i=0;
        // Unpacked in the exact order in which createReports builds the array.
        String kpiPath = substitutionValues[i++];
        String timeAttribute = substitutionValues[i++];
        String scopingAttribute = substitutionValues[i++];
        String objectPath = substitutionValues[i++];
        String summaryText = substitutionValues[i++];
        String summaryOption = substitutionValues[i++];
        String timeTextWithBlankOption = substitutionValues[i++];
        String timeOptionWithBlankOption = substitutionValues[i++];
        String groupText = substitutionValues[i++];
        String groupOption = substitutionValues[i++];
        
        // The array comes from the shared template cache. Only the local variables are reassigned
        // below, so the cached strings stay as fetched.
        String[] reportXml = getTemplateXml(reportId);
        String repXml = reportXml[0];
        String paramXml = reportXml[1];
        String styleXml = reportXml[2];
        
        // The scoping object is the scoping path up to its last dot, e.g. Store.id gives Store.
        int index = scopingAttribute.lastIndexOf(".");
        String scopingObjectPath = scopingAttribute.substring(0, index >= 0 ? index : 0);
        
        String timeString;
        synchronized (formatter) {
            timeString = formatter.format(new Date(session.getCreationTime()));
        }
        // The id is kpides_, then the gateway's next report number, the session creation time, the
        // suffix and the user id, e.g. kpides_7_905003042__nogroup__u1. The suffix's own
        // underscores double up with the separators.
        String previewReportId = "kpides_" + interfaceGateway.getNextReportId() + "_" + timeString + "_" + suffix + "_" + session.getUserId();
        // Ids longer than 50 characters are cut to the first 50, so any loss falls on the end,
        // where the user id sits.
        if (previewReportId.length() > 50) {
            previewReportId = previewReportId.substring(0, 50);
        }
        
        String timeAttributeShort = getShortName(timeAttribute);
        String scopingAttributeShort = getShortName(scopingAttribute);
        String kpiShort = getShortName(kpiPath);
        
        // With a preview KPI path such as Store.personal/temp/_preview/u1/Store/Sales_preview,
        // kpiShort is Sales, giving the headers Sales report and Sales graph.
        String tableHeader = kpiShort + " report";
        String chartHeader = kpiShort + " graph";
        
        KPIEditorServiceLog.logInfoMessage("KPI Preview: reportid = " + previewReportId);
        
        // Each SHORT_ token must come before the token it contains (SHORT_KPI_SUBSTITUTION_SITE
        // before KPI_SUBSTITUTION_SITE, and likewise for the time and scoping attributes).
        // Otherwise the inner token would be replaced first and leave a stray SHORT_ prefix.
        // siteValues must stay index-aligned with this array.
        String[] siteNames = new String[]{
            SHORT_TIME_ATTRIBUTE_SUBSTITUTION_SITE, 
            SHORT_SCOPING_ATTRIBUTE_SUBSTITUTION_SITE, 
            SHORT_KPI_SUBSTITUTION_SITE,
            KPI_SUBSTITUTION_SITE, 
            TIME_ATTRIBUTE_SUBSTITUTION_SITE, 
            REPORT_ID_SUBSTITUTION_SITE, 
            SCOPING_ATTRIBUTE_SUBSTITUTION_SITE, 
            OBJECT_SUBSTITUTION_SITE, 
            SUMMARY_TEXT_SUBSTITUTION_SITE, 
            SUMMARY_OPTION_SUBSTITUTION_SITE, 
            TIME_TEXT_SUBSTITUTION_SITE,
            TIME_OPTION_SUBSTITUTION_SITE, 
            GROUP_TEXT_SUBSTITUTION_SITE, 
            GROUP_OPTION_SUBSTITUTION_SITE, 
            SCOPING_OBJECT_NAME_SUBSTITUTION_SITE, 
            TABLE_HEADER, 
            CHART_HEADER};

        String[] siteValues = new String[]{
            timeAttributeShort, 
            scopingAttributeShort, 
            kpiShort, 
            kpiPath, 
            timeAttribute, 
            previewReportId, 
            scopingAttribute, 
            objectPath, 
            summaryText, 
            summaryOption, 
            timeTextWithBlankOption, 
            timeOptionWithBlankOption, 
            groupText, 
            groupOption, 
            scopingObjectPath,
            tableHeader, 
            chartHeader};
        
        for (int j = 0; j < siteNames.length; j++) {
            KPIEditorServiceLog.logInfoMessage("KPI Preview: Substituting " + siteNames[j] + " with " + siteValues[j]);
        }
        
        // The same name and value pairs are applied to each of the three XML parts separately.
        repXml = doSubstitution(repXml, siteNames, siteValues);
        paramXml = doSubstitution(paramXml, siteNames, siteValues);
        styleXml = doSubstitution(styleXml, siteNames, siteValues);
        
        KPIEditorServiceLog.logInfoMessage("KPI Preview: repXml = " + repXml);
        KPIEditorServiceLog.logInfoMessage("KPI Preview: paramXml = " + paramXml);
        KPIEditorServiceLog.logInfoMessage("KPI Preview: styleXml = " + styleXml);
        
        ReportDetailsImpl reportDetails = new ReportDetailsImpl(previewReportId);
        
        ReportModificationImpl reportModification = new ReportModificationImpl("kpidesigner_preview_report", "kpidesigner_preview_report", paramXml, repXml);
        
        // getReportLibraryService looks up and creates a new request handler for this call.
        getReportLibraryService().setReport(reportDetails, reportModification);
        
        return previewReportId;
    }
    
    /**
     * This method can take off the preceding path and suffix off
     * attribute names in order to make them easier to read
     * It works on strings of the form "aaa.bbb" or "aaa/bbb/kpi_preview"
     *
     * @return the short version of the original name
     */
    private static String getShortName(String name){
        if(name != null){
            // remove any parent object paths
            int iPos = name.lastIndexOf('.');
            // Uses > 0, so a dot or slash at the very start is left alone. E.g.
            // Store.personal/temp/_preview/u1/Store/Sales_preview loses Store. in the dot step,
            // becomes Sales_preview in the slash step and Sales in the suffix step. A null name is
            // returned as null.
            if (iPos > 0){
                name = name.substring(iPos + 1);
            }
            // remove any group path
            iPos = name.lastIndexOf('/');
            if (iPos > 0){
                name = name.substring(iPos + 1);
            }
            // remove the postfix
            if(name.endsWith("_preview")){
                name = name.substring(0,name.length()-"_preview".length());
            }
        }
        return name;
    }

    /**
     * this method will do the text substitution. Care is taken to ensure the original String is not modified
     */
    private static String doSubstitution(String source, String[] sites, String[] values) throws MetricaSystemException {
        // Mismatched arrays fail at once rather than pairing names with the wrong values.
        if (sites.length != values.length) {
            throw new MetricaSystemException("Coding error: sites & values are different lengths in PreviewKpiService.doSubstitution()");
        }
        
        StringBuffer sb = new StringBuffer();
        String result = source;
        int startSearchIndex, strPos, strLen;
        
        // Sites are replaced one after another, each pass working on the output of the previous
        // one. So a value that itself contains a later site name gets replaced too. Within a pass,
        // matches are found left to right without overlap.
        for (int i=0; i<sites.length; i++) {
            
            startSearchIndex = 0;
            strPos = result.indexOf(sites[i]);
            strLen = sites[i].length();
            
            while (strPos != -1) {
                
                // Copies the text between the previous match and this one, then the value; e.g.
                // source AxBxC with site x and value y becomes AyByC.
                sb.append(result.substring(startSearchIndex, strPos));
                sb.append(values[i]);
                startSearchIndex = strPos + strLen;
                strPos = result.indexOf(sites[i], startSearchIndex);
                
            }
            
            // Adds the tail after the last match, or the whole string when nothing matched, then
            // resets the buffer for the next site.
            sb.append(result.substring(startSearchIndex));
            result = sb.toString();
            sb.setLength(0);
            
        }
        
        return result;
        
    }
    
    private static String[] getTemplateXml(String id) throws java.rmi.RemoteException, MetricaBusinessException {
        String[] result = (String[])cachedTemplateXML.get(id);
        // Template parts are fetched only on a cache miss. A failed fetch stores nothing, so a
        // missing template is looked up again on the next call.
        if (result == null) {
            
            try {
                ReportDetailsImpl reportDetails = new ReportDetailsImpl(id, null);
                ReportCompoundResult reportCompoundResult = getReportLibraryService().getReport(reportDetails);
                result = new String[3];
                result[0] = reportCompoundResult.getReportDefinitionResult().getRepresentationInfo();
                result[1] = reportCompoundResult.getReportDefinitionResult().getParameterInfo();
                // The style map result is stored through toString, so the third part is the text
                // that object renders.
                result[2] = reportCompoundResult.getReportStyleMapResult().toString();
                cachedTemplateXML.put(id, result);
            } catch(MetricaBusinessException mbe) {
                // The template id is added to the message so the missing template report is named.
                throw new MetricaBusinessException("Could not find KPI Designer Preview Template Report " + id, mbe);
            }
        }
        
        return result;
    }
    
    /**
     * Filled with the home interface class on the first lookup and reused afterwards.
     */
    static Class reportLibraryRequestHandlerHomeClass;

    /**
     * Looks up the report library home through EJBHomeFactory and creates a new request handler on
     * every call. Any Exception from the lookup or the create is wrapped as
     * MetricaBusinessException.
     */
    public static ReportLibraryRequestHandler getReportLibraryService() throws MetricaBusinessException {
        
        //-------------------------------------------------------------
        // Attempt to create a ReportLibraryRequestHandler using the supplied class name
        
        ReportLibraryRequestHandler reportLibraryService = null;
        
        try{
            // If loading the class fails, loadClass throws NoClassDefFoundError, an Error that the
            // catch below does not take.
            Object ref = EJBHomeFactory.getFactory().lookup("Metrica/ReportLibraryService/ReportLibraryRequestHandler", (reportLibraryRequestHandlerHomeClass == null) ?(reportLibraryRequestHandlerHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome")) : reportLibraryRequestHandlerHomeClass);
            ReportLibraryRequestHandlerHome home = (ReportLibraryRequestHandlerHome)ref;
            reportLibraryService = home.create();
        }
        catch(Exception e){
            throw new MetricaBusinessException("PreviewKpiService failed to get ReportLibraryService ", e);
        }
        
        return reportLibraryService;
    }
    
    /**
     * Builds one text element per value, e.g. {month} gives <text id="txt_month">month</text>; an
     * empty collection gives the empty string. Values are inserted as they are, without XML
     * escaping.
     */
    private static String getTextElementString(Collection optionSet) {
        StringBuffer sb = new StringBuffer();
        
        Iterator iterator = optionSet.iterator();

        while (iterator.hasNext()) {

            Object item = iterator.next();
            String contextValue = item.toString();
            
            sb.append(" <text id=\"txt_" + contextValue + "\">" + contextValue + "</text>");
        }
        return sb.toString();
    }
    
    /**
     * Builds the matching option elements, e.g. month gives <option id="month" ref="txt_month"/>.
     * The ref points at the id made by getTextElementString, so both must come from the same set;
     * their order does not matter because they are linked by id.
     */
    private static String getOptionElementString(Collection optionSet) {
        StringBuffer sb = new StringBuffer();
        
        Iterator iterator = optionSet.iterator();

        while (iterator.hasNext()) {

            Object item = iterator.next();
            String contextValue = item.toString();
            
            sb.append(" <option id=\"" + contextValue + "\" ref=\"txt_" + contextValue + "\"/>");
        }
        return sb.toString();
    }
    
    /**
     * Sorts the values of the KPI's metacontexts into the three given sets by context name,
     * ignoring any other name. The sets are filled in place and are not cleared first.
     */
    private static void getUsedMetaContextValues(String kpiObjectPath, Set timeAggregationContextValuesSet, Set groupingAggregationContextValuesSet, Set timeSummaryContextValuesSet,
    ApplicationSession session, ExternalInterfaceGateway interfaceGateway) throws MetaLayerAccessException {
        Collection metacontextLists = null;
        
        try {
            interfaceGateway.getMOService(session).getMetaattributeComponents(kpiObjectPath);
            metacontextLists = interfaceGateway.getMOService(session).getMetaContextLists(kpiObjectPath);
        } catch (RemoteException re) {
            KPIEditorServiceLog.logWarningMessage("KPI Preview: Error retrieving meta context lists for " + kpiObjectPath);
            // Remote and business failures are both reported as MetaLayerAccessException with the
            // same message.
            throw new MetaLayerAccessException("Error retrieving meta context lists for " + kpiObjectPath, re);
        } catch (MetricaBusinessException mbe) {
            KPIEditorServiceLog.logWarningMessage("KPI Preview: Error retrieving meta context lists for " + kpiObjectPath);
            throw new MetaLayerAccessException("Error retrieving meta context lists for " + kpiObjectPath, mbe);
        }
        
        if (metacontextLists != null) {
            Iterator i = metacontextLists.iterator();
            
            while (i.hasNext()) {
                // Each element of the result must be a LinkedList of Metacontext objects, as these
                // casts require.
                LinkedList l = (LinkedList)i.next();
                Iterator i2 = l.iterator();
                
                while (i2.hasNext()) {
                    Metacontext context = (Metacontext)i2.next();
                    String contextName = context.getMetacontextName();
                    String contextValue = context.getMetaContextValue();
                    if (contextName.equals(MetaContextHandler.TIME_AGGREGATION_NAME)) {
                        timeAggregationContextValuesSet.add(contextValue);
                    } else if (contextName.equals(MetaContextHandler.SUMMARY_CONTEXT_NAME)) {
                        timeSummaryContextValuesSet.add(contextValue);
                    } else if (contextName.equals(MetaContextHandler.GROUPING_AGGREGATION_NAME)) {
                        groupingAggregationContextValuesSet.add(contextValue);
                    } 
                }
            }
        }
    }
    
    /**
     * Reads lines while the reader reports ready and joins them with no separator between lines.
     */
    private static String readFile(String filename) throws IOException {
        FileReader fr = new FileReader(filename);
        StringBuffer sb = new StringBuffer();
        BufferedReader br = new BufferedReader(fr);
        
        while (br.ready()) {
            sb.append(br.readLine());
        }
        
        fr.close();
        
        return sb.toString();
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, so callers need no checked-exception
     * handling.
     */
    static Class loadClass(String className){
        try{
            return Class.forName(className);
        }
        catch (ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
