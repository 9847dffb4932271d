/*
 * Acts as a stateless-style facade over the report designer back end: it saves, previews, copies,
 * upgrades and deletes report definitions through ReportManager, and keeps the matching entries of
 * the user's report tree in step through ReportTreeManager. It also serves client setup data:
 * configuration values with built-in defaults, translated messages and locales, default styles and
 * stored procedures. It logs users in and out through the security service, and it asks the
 * grouping service about domains. Most methods wrap one delegate call between DEBUG start and end
 * log entries. The only cached state is the alias manager and its DTO, built on first request.
 */
package com.renlalio.metrica.reportdesigner.access;

import com.renlalio.metrica.cs.aliasmanager.AliasManager;
import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.translationservice.TranslationException;
import com.renlalio.metrica.cs.translationservice.Translator;
import com.renlalio.metrica.cs.translationservice.TranslatorMgmt;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.gs.groupingservice.client.GroupingBusinessException;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceBusinessInterface;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceFactory;
import com.renlalio.metrica.reportdesigner.access.util.AccessProperties;
import com.renlalio.metrica.reportdesigner.access.util.AccessUtils;
import com.renlalio.metrica.reportdesigner.access.util.Log;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.EvaluationLibraryStatics;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Session bean whose instance fields are limited to the container context and the lazily loaded
 * alias data; report and tree state live behind ReportManager and ReportTreeManager.
 */
@SuppressWarnings({"checkstyle:MultipleVariableDeclarations", "checkstyle:DesignForExtension"})
public class ReportDesignerAccessBean implements SessionBean {

    // Set by the container through setSessionContext.
    private SessionContext sessionContext;

    // Null until the first getAliasManagerDTO call, and it acts as the flag that the DTO is
    // loaded; being transient, it is skipped by Java serialization, and when it is null the next
    // call builds a new manager and refreshes the DTO.
    private transient AliasManager aliasManager = null;

    // Cached result handed back by every getAliasManagerDTO call after the first one on this
    // instance.
    private AliasManagerDTO aliasManagerDTO = null;

    // Stores a definition for previewing under a caller-given id or a generated one, and returns
    // the id actually used so the caller can address the stored preview.
    public String setPreviewReport(final ReportDefinitionXml definition, final String reportId,
                                   final ApplicationSession applicationSession)
            throws MetricaBusinessException, MetricaSystemException {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"setPreviewReport"});
        String reportXmlName = null;
        try {
            reportXmlName = reportId;
            // Only null triggers generation; the name is built from the session's user id and the
            // current epoch milliseconds, e.g. user "u1" at 12345 gives "rdpreview_u1_12345", so
            // the session must be non-null on this path.
            if (reportXmlName == null) {
                reportXmlName = "rdpreview_" + applicationSession.getUserId() + "_"
                        + new Date().getTime();
            }
            // The id embedded in the parameter XML is rewritten before storing, so the stored
            // definition carries the same id as the key it is saved under.
            definition.setParameterXml(ReportManager.modifyReportId(definition.getParameterXml(),
                                                                    reportXmlName));
            // Passes true here, as setReportAs does, while setReport passes false.
            ReportManager.setReport(reportXmlName, definition, true);
        } catch (MetricaBusinessException e) {
            throw e;
        } catch (MetricaSystemException e) {
            throw e;
        } catch (Exception e) {
            Log.log(Log.ERROR, e, e.getMessage());
            throw new MetricaSystemException(e.getMessage());
        }
        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"setPreviewReport"});

        return reportXmlName;
    }

    // Saves under the label exactly as given, without rewriting the id inside the parameter XML
    // and without touching the report tree, and returns that same label.
    public String setReport(final String label, final ReportDefinitionXml definition,
                            final ApplicationSession applicationSession)
            throws MetricaBusinessException, MetricaSystemException {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"setReport"});
        ReportManager.setReport(label, definition, false);
        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"setReport"});
        return label;
    }

    // Saves the definition under a fresh id derived from the label at the end of the fqn, then
    // registers it in the report tree at that fqn.
    public String setReportAs(final String fqn, final ReportDefinitionXml definition,
                              final ApplicationSession applicationSession)
            throws MetricaBusinessException, MetricaSystemException {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"setReportAs"});
        final String label = ReportTreeManager.getLabelFromFQN(fqn);
        // createUniqueId is given the label so that saving a second report with an existing label
        // does not overwrite the first one's stored definition.
        final String uniqueReportId = ReportManager.createUniqueId(label);
        // The definition's embedded id must match the new key before it is stored, as in
        // setPreviewReport.
        definition.setParameterXml(ReportManager.modifyReportId(definition.getParameterXml(),
                                                                uniqueReportId));
        final ReportDetails report = ReportManager.setReport(uniqueReportId, definition, true);
        // The tree entry at fqn is linked to the report details returned by ReportManager.setReport,
        // while the caller gets uniqueReportId.
        ReportTreeManager.setReport(fqn, report, applicationSession);
        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"setReportAs"});
        return uniqueReportId;
    }

    // Returns the id produced by ReportManager.upgradeReport rather than the one passed in.
    public String upgradeReport(final String reportId, final String version,
                                final ApplicationSession applicationSession)
            throws MetricaBusinessException, MetricaSystemException {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"upgradeReport"});
        final String upgradedReportId = ReportManager.upgradeReport(reportId, version);
        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"upgradeReport"});
        return upgradedReportId;
    }

    // Container callback; the context is only stored.
    public void setSessionContext(final SessionContext sessionContext) {
        this.sessionContext = sessionContext;
    }

    // Returns the locale map from the translation manager, or null when the translation service
    // reports a TranslationException, since that case is only logged.
    @SuppressWarnings({"rawtypes", "checkstyle:MissingJavadocMethod"})
    public Map getAvailableLocales() {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"getAvailableLocales"});
        final TranslatorMgmt translatorMgmt = AccessUtils.getTranslationManager();
        Map localeGroups = null;
        try {
            localeGroups = translatorMgmt.getAvailableLocales();
        } catch (TranslationException e) {
            Log.log(Log.ERROR, e, "reportdesigner_exception");
        } catch (RemoteException e) {
            Log.log(Log.ERROR, e, "reportdesigner_exception");
            // Remote failures are wrapped; the method declares no checked exceptions, so
            // MetricaSystemException must be unchecked for this to compile.
            throw new MetricaSystemException(e.getMessage());
        }
        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"getAvailableLocales"});
        return localeGroups;
    }

    // Pass-through to ReportManager.getDefaultStyles.
    public Collection getDefaultStyles() {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"getDefaultStyles"});

        final Collection styles = ReportManager.getDefaultStyles();

        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"getDefaultStyles"});
        return styles;
    }

    // Returns the translated messages whose keys start with "reportdesigner_" for the given
    // locale.
    @SuppressWarnings({"rawtypes", "checkstyle:MissingJavadocMethod"})
    public Map getMessages(final Locale locale) {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"getMessages"});
        Translator translator = AccessUtils.getTranslationService();
        // Starts as an empty map, so a TranslationException from setLocale or the lookup yields an
        // empty result instead of null, unlike getAvailableLocales.
        Map messages = new HashMap();
        try {
            // The locale is set on the translator before the lookup, so the prefix query is
            // answered for this locale.
            translator.setLocale(locale);
            messages = translator.getMessagesWithPrefix("reportdesigner_");
        } catch (TranslationException e) {
            Log.log(Log.ERROR, e, "reportdesigner_exception");
        } catch (RemoteException e) {
            Log.log(Log.ERROR, e, "reportdesigner_exception");
            throw new MetricaSystemException(e.getMessage());
        }
        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"getMessages"});
        return messages;
    }

    // Pass-through to ReportDataManager for the full stored-procedure list.
    public Collection getStoredProcedures() {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"getStoredProcedures"});
        Collection storedProcedures = ReportDataManager.getStoredProcedures();
        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"getStoredProcedures"});
        return storedProcedures;
    }

    // Same as the no-argument form, but the group ids are passed on to
    // ReportDataManager.getStoredProcedures.
    public Collection getStoredProcedures(final Collection groupIds) {
        Log.log(Log.DEBUG,
                "reportdesigner_operationStart",
                new String[]{"getStoredProcedures by id"});
        Collection storedProcedures = ReportDataManager.getStoredProcedures(groupIds);
        Log.log(Log.DEBUG,
                "reportdesigner_operationEnd",
                new String[]{"getStoredProcedures by id"});
        return storedProcedures;
    }

    // Builds the client configuration as string key/value pairs. Each configurable key is read
    // from the property service and falls back to a built-in default when no property exists.
    public Properties getProperties() {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"getProperties"});
        Properties properties = new Properties();
        // Property group used for the report designer's own keys; the date and week keys further
        // down are read from other groups.
        final String group = "com.renlalio.metrica.reportdesigner";

        final String applicationName = "reportdesigner_application_name";
        Property property = PropertyManager.getProperty(group, applicationName);
        // Pattern repeated for each key: a missing property gives the literal default, e.g. no
        // entry gives the application name "Report Designer". A property whose value is null would
        // make Properties.put throw NullPointerException, since Properties is a Hashtable.
        String value = property != null ? property.getValue() : "Report Designer";
        properties.put(applicationName, value);

        final String useCapability = "reportdesigner_use_capability";
        property = PropertyManager.getProperty(group, useCapability);
        value = property != null ? property.getValue() : "rd_use_reportdesigner";
        properties.put(useCapability, value);

        final String useAdhocCapability = "reportdesigner_use_adhoc_capability";
        property = PropertyManager.getProperty(group, useAdhocCapability);
        value = property != null ? property.getValue() : "rd_use_reportdesigner_adhoc";
        properties.put(useAdhocCapability, value);

        final String hostaddr = "reportdesigner_hostaddr";
        property = PropertyManager.getProperty(group, hostaddr);
        value = property != null ? property.getValue() : "localhost:7080";
        properties.put(hostaddr, value);

        final String visualComponents = "reportdesigner_visual_components";
        // Taken from AccessProperties without a property lookup, so it cannot be overridden
        // through the property service; the same holds for allow_time_of_day, use_vendor_names,
        // utime_names and virtual_time below.
        value = AccessProperties.REPORT_DESIGNER_VISUAL_COMPONENTS;
        properties.put(visualComponents, value);

        final String groupByInvalidTypes = "group_by_invalid_types";
        property = PropertyManager.getProperty(group, groupByInvalidTypes);
        // Default is a comma-and-space separated list of type names, passed to the client as one
        // string.
        value =
                property != null ? property.getValue()
                        : "a_number, blob, byte, clob, text, vararray, varcounter";
        properties.put(groupByInvalidTypes, value);

        final String dateFormat = "date_format";
        property = PropertyManager.getProperty(group, dateFormat);
        value = property != null ? property.getValue() : "dd/MM/yyyy";
        properties.put(dateFormat, value);

        final String numberFormat = "number_format";
        property = PropertyManager.getProperty(group, numberFormat);
        value = property != null ? property.getValue() : "##########0.00";
        properties.put(numberFormat, value);

        // The page width bounds are strings ("200" and "2000" by default); any conversion to
        // numbers is left to the receiver.
        final String pageWidthMin = "pixel_page_width_minimum";
        property = PropertyManager.getProperty(group, pageWidthMin);
        value = property != null ? property.getValue() : "200";
        properties.put(pageWidthMin, value);

        final String pageWidthMax = "pixel_page_width_maximum";
        property = PropertyManager.getProperty(group, pageWidthMax);
        value = property != null ? property.getValue() : "2000";
        properties.put(pageWidthMax, value);

        // Default "true" keeps copy and paste enabled in the layer manager unless a property turns
        // it off.
        final String copyPaste = "reportdesigner_layermanager_enable_copy_paste";
        property = PropertyManager.getProperty(group, copyPaste);
        value = property != null ? property.getValue() : "true";
        properties.put(copyPaste, value);

        final String allowTimeOfDay = "allow_time_of_day";
        value = AccessProperties.ALLOW_TIME_OF_DAY;
        properties.put(allowTimeOfDay, value);

        final String useVendorNames = "use_vendor_names";
        value = AccessProperties.USE_VENDOR_NAMES;
        properties.put(useVendorNames, value);

        final String utimeNames = "utime_names";
        value = AccessProperties.UTIME_NAMES;
        properties.put(utimeNames, value);

        final String virtualTime = "virtual_time";
        value = AccessProperties.VIRTUAL_TIME;
        properties.put(virtualTime, value);

        // Date display settings come from the UI web group, while alternative formats and week
        // days come from the report service group, so they share configuration with the reporting
        // side.
        final String groupId = "com.renlalio.metrica.reporting.uiweb";
        final String reportGroup = "com.renlalio.metrica.reporting.reportservice";

        // The key name comes from EvaluationLibraryStatics and is reused unchanged as the key in
        // the returned Properties.
        property = PropertyManager.getProperty(
                groupId,
                EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT);
        value =
                property != null
                        ? property.getValue()
                        : EvaluationLibraryStatics.DEFAULT_DATE_DISPLAY_FORMAT;
        properties.put(EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT, value);

        property = PropertyManager.getProperty(reportGroup, "alternative-date-formats");
        // Default is one string of date patterns separated by semicolons; entries such as
        // "dd/MM/yy 'W'w" put a quoted literal W before the week number.
        value =
                property != null
                        ? property.getValue()
                        : "dd/MM/yy 'W'w;dd/MM/yyyy 'W'w;dd/MM/yy;MM/dd/yy;"
                                + "dd/MM/yyyy;MM/dd/yyyy;dd.MM.yy;MM.dd.yy;dd.MM.yyyy;"
                                + "MM.dd.yyyy;ddMMyyyy;MMddyyyy;dd-MM-yy;MM-dd-yy;"
                                + "dd-MM-yyyy;MM-dd-yyyy";
        properties.put("alternative-date-formats", value);

        // Week start and end days are read separately, each with its own EvaluationLibraryStatics
        // default.
        property =
                PropertyManager.getProperty(reportGroup,
                                            EvaluationLibraryStatics.PROPERTY_NAME_START_DAY_FOR_WEEK);
        value =
                property != null ? property.getValue()
                        : EvaluationLibraryStatics.DEFAULT_START_DAY_OF_WEEK;
        properties.put(EvaluationLibraryStatics.PROPERTY_NAME_START_DAY_FOR_WEEK, value);

        property =
                PropertyManager.getProperty(reportGroup,
                                            EvaluationLibraryStatics.PROPERTY_NAME_END_DAY_FOR_WEEK);
        value =
                property != null ? property.getValue()
                        : EvaluationLibraryStatics.DEFAULT_END_DAY_OF_WEEK;
        properties.put(EvaluationLibraryStatics.PROPERTY_NAME_END_DAY_FOR_WEEK, value);

        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"getProperties"});

        return properties;
    }

    // Pass-through to ReportManager.getReport.
    public ReportDefinitionXml getReport(final String reportId)
            throws MetricaBusinessException, MetricaSystemException {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"getReport"});
        final ReportDefinitionXml definition = ReportManager.getReport(reportId);
        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"getReport"});
        return definition;
    }

    // The tree root is built on each call by ReportTreeManager for the given session.
    public DefaultMutableTreeNode getReportTreeRoot(final ApplicationSession applicationSession)
            throws MetricaBusinessException, MetricaSystemException {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"getReportTreeRoot"});
        final DefaultMutableTreeNode rootNode =
                ReportTreeManager.createTreeNode(applicationSession);
        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"getReportTreeRoot"});
        return rootNode;
    }

    // Pass-through to ReportTreeManager.copyLayer with the source and target fqns.
    public void copyLayer(final String layerFqn, final String copyFqn,
                          final ApplicationSession session)
            throws MetricaBusinessException, MetricaSystemException {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"copyLayer"});
        ReportTreeManager.copyLayer(layerFqn, copyFqn, session);
        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"copyLayer"});
    }

    // Works like setReportAs, but copies an already stored report instead of saving a new
    // definition; the copy's details are linked at fqn and the new unique id is returned.
    public String copyReport(final String reportId, final String fqn,
                             final ApplicationSession session)
            throws MetricaBusinessException, MetricaSystemException {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"copyReport"});

        final String label = ReportTreeManager.getLabelFromFQN(fqn);
        // The unique id comes from the label at the end of the target fqn, not from the source
        // reportId.
        final String uniqueReportId = ReportManager.createUniqueId(label);
        ReportTreeManager.setReport(fqn, ReportManager.copyReport(reportId, uniqueReportId), session);

        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"copyReport"});
        return uniqueReportId;
    }

    // Pass-through to ReportTreeManager.createLayer.
    public void createLayer(final String fqn, final ApplicationSession applicationSession)
            throws MetricaBusinessException, MetricaSystemException {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"createLayer"});
        ReportTreeManager.createLayer(fqn, applicationSession);
        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"createLayer"});
    }

    // Pass-through to ReportTreeManager.createLevel.
    public void createLevel(final String fqn, final ApplicationSession applicationSession)
            throws MetricaBusinessException, MetricaSystemException {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"createLevel"});
        ReportTreeManager.createLevel(fqn, applicationSession);
        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"createLevel"});
    }

    // Removes a report from storage and from the tree in three steps; if one step throws, the
    // later ones do not run, so a failure in purgeReport leaves the tree entry in place.
    public void deleteAndPurgeReport(final String fqn, final String reportId,
                                     final ApplicationSession applicationSession)
            throws MetricaBusinessException, MetricaSystemException {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"deleteAndPurgeReport"});
        ReportManager.deleteReport(reportId);
        ReportManager.purgeReport(reportId);
        ReportTreeManager.purgeReport(fqn, reportId, applicationSession);
        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"deleteAndPurgeReport"});
    }

    // Pass-through to ReportTreeManager.deleteLayer.
    public void deleteLayer(final String fqn, final ApplicationSession applicationSession)
            throws MetricaBusinessException, MetricaSystemException {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"deleteLayer"});
        ReportTreeManager.deleteLayer(fqn, applicationSession);
        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"deleteLayer"});
    }

    // Pass-through to ReportTreeManager.deleteLevel.
    public void deleteLevel(final String fqn, final ApplicationSession applicationSession)
            throws MetricaBusinessException, MetricaSystemException {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"deleteLevel"});
        ReportTreeManager.deleteLevel(fqn, applicationSession);
        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"deleteLevel"});
    }

    // Unlike deleteAndPurgeReport, storage only gets deleteReport with no purge, while the tree
    // entry is still removed through ReportTreeManager.purgeReport.
    public void deleteReport(final String fqn, final String reportId,
                             final ApplicationSession applicationSession)
            throws MetricaBusinessException, MetricaSystemException {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"deleteReport"});
        ReportManager.deleteReport(reportId);
        ReportTreeManager.purgeReport(fqn, reportId, applicationSession);
        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"deleteReport"});
    }

    // Pass-through to ReportTreeManager.moveLayer.
    public void moveLayer(final String layerFqn, final String newFqn,
                          final ApplicationSession applicationSession)
            throws MetricaBusinessException, MetricaSystemException {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"moveLayer"});
        ReportTreeManager.moveLayer(layerFqn, newFqn, applicationSession);
        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"moveLayer"});
    }

    // Carried out by ReportTreeManager.moveLayer with the two fqns, so the tree move works at fqn
    // level.
    public void moveReport(final String reportName, final String layerFqn, final String newFqn,
                           final ApplicationSession applicationSession)
            throws MetricaBusinessException, MetricaSystemException {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"moveReport"});
        ReportTreeManager.moveLayer(layerFqn, newFqn, applicationSession);
        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"moveReport"});
    }

    // No-op lifecycle callback; no resources are held across activation.
    public void ejbActivate() {
    }

    // Runs getProperties once and discards the result, so a runtime failure in the property
    // lookups surfaces when the container creates the bean.
    public void ejbCreate() {
        getProperties();
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    // Authenticates against the security service under this application's name, then requires at
    // least one report designer capability before handing back the session.
    public ApplicationSession login(final String userName, final String password)
            throws MetricaLoginException {
        Log.log(Log.DEBUG, "Start login");
        ApplicationSession applicationSession;
        try {
            applicationSession =
                    AccessUtils.getSecurityService().login(userName, password,
                                                           AccessProperties.APPLICATION_NAME);
            // A login that succeeds but fails the capability check still ends in
            // MetricaLoginException, which the next catch rethrows unchanged.
            checkCapabilities(applicationSession);

        } catch (MetricaLoginException e) {
            throw e;
        } catch (Exception e) {
            Log.log(Log.ERROR, e, "reportdesigner_exception");
            throw new MetricaSystemException(e.getMessage());
        }
        Log.log(Log.DEBUG, "End Login");

        return applicationSession;
    }

    /**
     * @param applicationsession - the application session object
     * @throws Exception - the exception
     */
    private void checkCapabilities(final ApplicationSession applicationsession) throws Exception {
        // A null session skips the check and is returned to the caller as null. A non-null session
        // passes if any one of the three capabilities is accessible, e.g. a user who has only the
        // counter browser capability is let in.
        if (applicationsession != null) {
            if (!applicationsession.accessible(AccessProperties.REPORT_DESIGNER_CAPABILITY)
                    && !applicationsession
                            .accessible(AccessProperties.REPORT_DESIGNER_ADHOC_CAPABILITY)
                    && !applicationsession
                            .accessible(AccessProperties.COUNTER_BROWSER_CAPABILITY)) {
                throw new MetricaLoginException("User does not have access to use "
                        + AccessProperties.APPLICATION_NAME);
            }
        }
    }

    // Same flow as the two-argument login, with role and entity passed on to the security service.
    public ApplicationSession login(String login, String password, String role, String entity)
            throws MetricaLoginException {
        Log.log(Log.DEBUG, "Start login");
        ApplicationSession applicationSession;
        try {
            applicationSession =
                    AccessUtils.getSecurityService().login(login, password, role, entity,
                                                           AccessProperties.APPLICATION_NAME);
            checkCapabilities(applicationSession);
        } catch (MetricaLoginException e) {
            throw e;
        } catch (Exception e) {
            Log.log(Log.ERROR, e, "reportdesigner_exception");
            throw new MetricaSystemException(e.getMessage());
        }
        Log.log(Log.DEBUG, "End login");

        return applicationSession;
    }

    // Any failure from the security service is logged and rethrown as MetricaSystemException.
    public void logout(ApplicationSession applicationSession) {
        Log.log(Log.DEBUG, "reportdesigner_operationStart", new String[]{"logout"});
        try {
            AccessUtils.getSecurityService().logout(applicationSession);
        } catch (Exception e) {
            Log.log(Log.ERROR, e, "reportdesigner_exception");
            throw new MetricaSystemException(e.getMessage());
        }
        Log.log(Log.DEBUG, "reportdesigner_operationEnd", new String[]{"logout"});
    }

    // Builds the alias manager on the first call and caches its DTO; later calls return the cached
    // DTO without asking the manager again.
    public AliasManagerDTO getAliasManagerDTO() {
        Log.log(Log.DEBUG, "reportdesigner_operationStart",
                new String[]{"Call to AliasManager start"});
        // The null check and the two assignments are not synchronized, so the cache relies on the
        // container serializing calls to one bean instance.
        if (aliasManager == null) {
            aliasManager = new AliasManager();
            aliasManagerDTO = aliasManager.getAliasManagerDTO();
        }
        Log.log(Log.DEBUG, "reportdesigner_operationStart",
                new String[]{"Returning AliasManagerDTO"});
        return aliasManagerDTO;
    }

    // Asks the grouping service created for parentID whether domain security applies to it.
    public boolean isDomainSecurityRequired(String parentID) {
        Log.log(Log.DEBUG, "reportdesigner_operationStart",
                new String[]{"Call to isDomainSecurityRequired start"});
        boolean response = false;

        GroupingServiceBusinessInterface gsi = null;
        try {
            // A failure to create the grouping service is fatal and rethrown as
            // MetricaSystemException.
            gsi = GroupingServiceFactory.getInstance().create(parentID);
        } catch (Exception e) {
            Log.log(Log.ERROR, e, "reportdesigner_exception");
            throw new MetricaSystemException(e.getMessage());
        }
        Log.log(Log.DEBUG, "reportdesigner_operationStart",
                new String[]{"Returning isDomainSecurityRequired"});
        try {
            // A GroupingBusinessException is only logged, and the method then answers false.
            response = gsi.isDomainSecurityRequired(parentID);
        } catch (GroupingBusinessException e) {
            Log.log(Log.ERROR, e, "reportdesigner_exception");
        }

        return response;
    }

    // Reports whether the grouping service lists no domains for parentID.
    public boolean areDomainsEmpty(String parentID) {
        Log.log(Log.DEBUG, "reportdesigner_operationStart",
                new String[]{"Call to areDomainsEmpty start"});
        // Starts as true, so a GroupingBusinessException from the lookup, which is only logged,
        // makes the method report the domains as empty.
        boolean result = true;

        GroupingServiceBusinessInterface gsi = null;
        try {
            // Creating the service has the same failure rule as in isDomainSecurityRequired: any
            // exception is wrapped and rethrown.
            gsi = GroupingServiceFactory.getInstance().create(parentID);
        } catch (Exception e) {
            Log.log(Log.ERROR, e, "reportdesigner_exception");
            throw new MetricaSystemException(e.getMessage());
        }
        Log.log(Log.DEBUG, "reportdesigner_operationStart",
                new String[]{"Returning areDomainsEmpty"});
        try {
            result = gsi.getDomainsForUser(parentID).isEmpty();
        } catch (GroupingBusinessException e) {
            Log.log(Log.ERROR, e, "reportdesigner_exception");
        }

        return result;
    }

}
