/*
 * Exposes alarm template and alarm definition operations, message translation, property lookups
 * and report-library data to a client, and guards each alarm and report call with capability
 * checks against the ApplicationSession created at login. Each guarded method first calls
 * validateUser with the capabilities it accepts. When that returns false, the method throws a
 * MetricaAccessException with a translated message; otherwise it forwards the call to the CORBA
 * alarm service or to the report services. Failures from those services are logged and turned into
 * MetricaSystemException or MetricaBusinessException by handleAlarmServiceException. A
 * MetricaSystemException raised while locating the alarm service passes through unchanged. The
 * translator, service manager and alarm service references are fetched lazily and cached in
 * fields, ejbCreate fetches all three up front, and login must run before any guarded call because
 * validateUser reads the session that login stores.
 */
package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.renlalio.metrica.alarms.alarmreports.AlarmReportParameterImpl;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentValues;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceInterface;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmServiceInterfaceHelper;
import com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode;
import com.renlalio.metrica.alarms.alarmservice.server.MetricaCorbaDocumentInUseException;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.translationservice.TranslationException;
import com.renlalio.metrica.cs.translationservice.Translator;
import com.renlalio.metrica.cs.translationservice.TranslatorHome;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.reporting.reportdefinition.PParameter;
import com.renlalio.metrica.reporting.reportdefinition.PReportParameterDefinition;
import com.renlalio.metrica.reporting.reportdefinition.PStatus;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryLocator;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reporttreeservice.filter.RTSFilterableTreeModel;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.renlalio.metrica.security.service.ServiceManager;
import com.renlalio.metrica.security.service.ServiceManagerHome;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.swing.tree.TreeModel;

/**
 * Keeps one client's state across calls: the session from login, the cached remote references and
 * the application name. Because _appSession is a single field, an instance serves one logged-in
 * user at a time. As an AccessModuleInterface it offers login, logout and validateUser alongside
 * the alarm and report operations.
 */
public class AlarmManagerAccessBean implements javax.ejb.SessionBean, AccessModuleInterface {
    private javax.ejb.SessionContext sessionContext;
    /**
     * Created on first use by getServiceManager. It stays null after a failed lookup, so the next
     * call tries again.
     */
    private ServiceManager _serviceManager = null;
    /**
     * Set by login and read by validateUser, logout and the report methods. It is null until login
     * runs, and validateUser dereferences it, so a guarded call made before login ends in a
     * NullPointerException.
     */
    private ApplicationSession _appSession = null;
    /**
     * Filled in ejbCreate from the alarmmanagergui_appName message. It is passed as the
     * application name to every service manager login and is written into the login and logout log
     * entries.
     */
    private String _appName = null;
    /**
     * CORBA reference to the alarm service, narrowed and cached by getAlarmService; every alarm
     * method reaches the service through that getter, not through this field.
     */
    private AlarmServiceInterface _alarmService = null;
    /**
     * Translator bean cached by getTranslator. Every getMessage variant, and so every translated
     * denial or error text in this class, goes through it.
     */
    private Translator _translator = null;

    public static final String SOURCE_VERSION_INFO =
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/" +
        "alarms/alarmmanageraccess/AlarmManagerAccessBean.java " +
        "alarms_r4.79.0.4:cset.000262:2:2 " +
        "04/08/04 @(#)";

    /**
     * One logger shared by all instances; every entry it writes is an AlarmManagerAccessLog
     * constant, some with parameters or an exception attached.
     */
    private final static Logger _logger = LogManager.
        getLogger("com.renlalio.metrica.alarms.alarmmanageraccess");

    /**
     * Called by the EJB container before ejbCreate; the context is only stored.
     */
    public void setSessionContext(javax.ejb.SessionContext ctx) throws RemoteException {
        sessionContext = ctx;
    }


    /**
     * Returns the alarm definition text the service holds for the given context, alarm ID and
     * version. Both definition readers and definition writers pass the check. Because
     * handleAlarmServiceException always throws, the final return is reached only when the service
     * call itself succeeded.
     */
    public String getAlarmDefinition(String contextName, String alarmID, String versionID)
        throws MetricaAccessException, MetricaSessionException,
               MetricaSystemException, MetricaBusinessException {

        if (!validateUser(new String[] {"alarms_alarm_definition_read",
                                        "alarms_alarm_definition_read_write"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_DEFINITION_READ_DENIED.
                           getMessageName() ) );
        }

        String definition = null;

        try {
            definition = getAlarmService().getAlarmDefinition(contextName, alarmID, versionID);
        }
        catch (MetricaSystemException e) {
            // A MetricaSystemException here comes from getAlarmService, which has already logged
            // the lookup failure. Rethrowing it keeps it from being logged again as a missing
            // definition and from being rewrapped without its cause by the generic branch below.
            throw e;
        }
        catch(Exception e) {
            // The log entry records the context and alarm ID but not the version; the exception is
            // then converted by its CORBA type.
            _logger.log( AlarmManagerAccessLog.ALARM_DEFINITION_NOT_FOUND,
                new LogMessageParameters().add(contextName).add(alarmID) );
            handleAlarmServiceException(e);
        }

        return definition;
    }


    /**
     * Same capability rule and error handling as getAlarmDefinition, but it fetches only the
     * description of the given version.
     */
    public String getAlarmDefinitionDescription(String contextName,
                                               String alarmID,
                                               String versionID) throws MetricaAccessException,
                                                                         MetricaSessionException,
                                                                         MetricaSystemException,
                                                                         MetricaBusinessException {
        if (!validateUser(new String[] {"alarms_alarm_definition_read",
                                        "alarms_alarm_definition_read_write"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_DEFINITION_READ_DENIED.
                           getMessageName() ) );
        }

        String description = null;

        try {
            description = getAlarmService().getAlarmDefinitionDescription(contextName, alarmID, versionID);
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch(Exception e) {
            _logger.log(AlarmManagerAccessLog.ALARM_DEFINITION_DESCR_NOT_FOUND,
               new LogMessageParameters().add(contextName).add(alarmID));
            handleAlarmServiceException(e);
        }
        return description;
    }

    /**
     * Lists summaries of the alarm definitions the service returns for one context. The service's
     * array is returned as it comes, so a null or empty result reaches the caller unchanged.
     */
    public AlarmDocumentSummary[] getAlarmDefinitionsInContext(String contextName)
        throws MetricaAccessException, MetricaSessionException,
               MetricaSystemException, MetricaBusinessException {

        if (!validateUser(new String[] {"alarms_alarm_definition_read",
                                        "alarms_alarm_definition_read_write"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_DEFINITION_READ_DENIED.
                           getMessageName() ) );
        }

        AlarmDocumentSummary[] alarmDocuments = null;
        try {
            alarmDocuments = getAlarmService().getAlarmDefinitionsInContext(contextName);
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch(Exception e) {
            // The log parameters are built from the single context name, where the per-alarm
            // methods chain add calls for context and alarm ID.
            _logger.log(AlarmManagerAccessLog.ALARM_DEFINITIONS_NOT_FOUND,
               new LogMessageParameters(contextName) );
            handleAlarmServiceException(e);
        }

        return alarmDocuments;
    }


    /**
     * Fetches the root context nodes of the alarm definition tree, guarded by the two definition
     * read capabilities.
     */
    public AlarmDocumentTreeNode[] getAlarmDefinitionTreeRootContexts()
        throws MetricaAccessException, MetricaSessionException,
               MetricaSystemException, MetricaBusinessException {

        if (!validateUser(new String[] {"alarms_alarm_definition_read",
                                        "alarms_alarm_definition_read_write"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_DEFINITION_READ_DENIED.
                           getMessageName() ) );
        }

        AlarmDocumentTreeNode[] alarmDOcumentTreeNodeRoots = null;

        try {
            alarmDOcumentTreeNodeRoots = getAlarmService().getAlarmDefinitionTreeRootContexts();
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch(Exception e) {
            _logger.log(AlarmManagerAccessLog.ALARM_DEFINITION_ROOTS_NOT_FOUND);
            handleAlarmServiceException(e);
        }
        return alarmDOcumentTreeNodeRoots;
    }


    /**
     * Returns the definition tree below the named context. A failure logs the same
     * ALARM_DEFINITIONS_NOT_FOUND entry that getAlarmDefinitionsInContext uses.
     */
    public AlarmDocumentTreeNode getAlarmDefinitionTree(String contextName)
        throws MetricaAccessException, MetricaSessionException,
               MetricaSystemException, MetricaBusinessException {

        if (!validateUser(new String[] {"alarms_alarm_definition_read",
                                        "alarms_alarm_definition_read_write"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_DEFINITION_READ_DENIED.
                           getMessageName() ) );
        }

        AlarmDocumentTreeNode alarmDocumentTree = null;

       try {
            alarmDocumentTree = getAlarmService().getAlarmDefinitionTree(contextName);
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch(Exception e) {
            _logger.log(AlarmManagerAccessLog.ALARM_DEFINITIONS_NOT_FOUND,
                new LogMessageParameters(contextName));
            handleAlarmServiceException(e);
        }

        return alarmDocumentTree;
    }


    /**
     * Returns the summaries of the definitions that the service reports as inactive, with the same
     * guard and conversion as the other definition reads.
     */
    public AlarmDocumentSummary[] getAllInactiveAlarmDefinitions()
        throws MetricaAccessException, MetricaSessionException,
               MetricaSystemException, MetricaBusinessException {

        if (!validateUser(new String[] {"alarms_alarm_definition_read",
                                        "alarms_alarm_definition_read_write"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_DEFINITION_READ_DENIED.
                           getMessageName() ) );
        }

        AlarmDocumentSummary[] alarmDocuments = null;

        try {
            alarmDocuments = getAlarmService().getAllInactiveAlarmDefinitions();
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch(Exception e) {
            _logger.log(AlarmManagerAccessLog.INACTIVE_ALARM_DEFINITIONS_NOT_FOUND);
            handleAlarmServiceException(e);
        }

        return alarmDocuments;
    }


    /**
     * Returns the summaries of the definitions that the service reports as active.
     */
    public AlarmDocumentSummary[] getAllActiveAlarmDefinitions()
        throws MetricaAccessException, MetricaSessionException,
               MetricaSystemException, MetricaBusinessException {

        if (!validateUser(new String[] {"alarms_alarm_definition_read",
                                        "alarms_alarm_definition_read_write"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_DEFINITION_READ_DENIED.
                           getMessageName() ) );
        }

        AlarmDocumentSummary[] alarmDocuments = null;

        // Runs the session and read-capability checks a second time. validateUser returns false
        // for a null list, so only its exceptions matter here and the boolean is ignored.
        validateUser(null);

        try {
            alarmDocuments = getAlarmService().getAllActiveAlarmDefinitions();
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch(Exception e) {
            _logger.log(AlarmManagerAccessLog.ACTIVE_ALARM_DEFINITIONS_NOT_FOUND);
            handleAlarmServiceException(e);
        }

        return alarmDocuments;
    }

    /**
     * Returns the root contexts of the combined document tree. Any one of the four template or
     * definition read capabilities is enough, and a denial uses the document read-denied message
     * rather than a definition- or template-specific one.
     */
    public DocumentContextTreeNode[] getAlarmDocumentTreeRootContexts()
        throws MetricaAccessException, MetricaSessionException,
               MetricaSystemException, MetricaBusinessException {

        if (!validateUser(new String[] {"alarms_alarm_template_read",
                                        "alarms_alarm_template_read_write",
                                        "alarms_alarm_definition_read",
                                        "alarms_alarm_definition_read_write"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_DOCUMENT_READ_DENIED.
                           getMessageName() ) );
        }

        DocumentContextTreeNode[] rootContexts = null;

        try {
            rootContexts = getAlarmService().getAlarmDocumentTreeRootContexts();
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch(Exception e) {
            _logger.log( AlarmManagerAccessLog.ROOT_CONTEXTS_NOT_FOUND);
            handleAlarmServiceException(e);
        }

        return rootContexts;
    }


    /**
     * Returns the document subtree for one context name, guarded by the same four capabilities as
     * getAlarmDocumentTreeRootContexts; the list is held in a local so both checks below use it.
     */
    public DocumentContextTreeNode getAlarmDocumentContextTree(String contextName)
        throws MetricaAccessException, MetricaSessionException,
               MetricaSystemException, MetricaBusinessException {

        String[] read = {"alarms_alarm_template_read",
                         "alarms_alarm_template_read_write",
                         "alarms_alarm_definition_read",
                         "alarms_alarm_definition_read_write"};

        if (!validateUser(read) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_DOCUMENT_READ_DENIED.
                           getMessageName() ) );
        }

        // A second check with the same list; it repeats the session checks and its boolean result
        // is dropped.
        validateUser(read);

        DocumentContextTreeNode contextTree = null;

       try {
            contextTree = getAlarmService().getAlarmDocumentContextTree(contextName);
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch(Exception e) {
            _logger.log( AlarmManagerAccessLog.CONTEXT_NOT_FOUND,
                new LogMessageParameters(contextName));
            handleAlarmServiceException(e);
        }
        return contextTree;
    }


    /**
     * Translates one message ID through the translator bean. A MetricaSystemException from
     * getTranslator passes unchanged, while a TranslationException or any other failure is wrapped
     * with the ID in its text, so callers only ever see MetricaSystemException. Every
     * access-denied path calls this, so a translator failure during a denial surfaces as a
     * MetricaSystemException in place of the MetricaAccessException.
     */
    public String getMessage(String messageID) throws MetricaSystemException {
        try {
            String messageTranslation = getTranslator().getMessage(messageID);
            return messageTranslation;
        }
        catch(MetricaSystemException e) {
            throw e;
        }
        catch(TranslationException e) {
            throw new MetricaSystemException("Cannot translate message id " + messageID, e);
        }
        catch(Exception e) {
            throw new MetricaSystemException("Cannot translate message id " + messageID, e);
        }
    }

    /**
     * Works like getMessage(String), but lets the translator substitute the arguments into the
     * message. The in-use deletion errors pass the document name and version this way.
     */
    public String getMessage(String messageID, String[] arguments) throws MetricaSystemException {
        try {
            String messageTranslation = getTranslator().getMessage(messageID, arguments);
            return messageTranslation;
        }
        catch(MetricaSystemException e) {
            throw e;
        }
        catch(TranslationException e) {
            throw new MetricaSystemException("Cannot translate message id " + messageID, e);
        }
        catch(Exception e) {
            throw new MetricaSystemException("Cannot translate message id " + messageID, e);
        }
    }

    /**
     * Returns the translator's map for all message IDs that start with the prefix, with the same
     * exception wrapping as getMessage.
     */
    public Map getMessagesWithPrefix(String messageIDPrefix) throws MetricaSystemException {
        try {
            return getTranslator().getMessagesWithPrefix(messageIDPrefix);
        }
        catch(MetricaSystemException e) {
            throw e;
        }
        catch(TranslationException e) {
            throw new MetricaSystemException("Cannot get message ids prefixed with " + messageIDPrefix, e);
        }
        catch(Exception e) {
            throw new MetricaSystemException("Cannot get message ids prefixed with " + messageIDPrefix, e);
        }
    }


    /**
     * Translates a batch of IDs in one translator call. Only TranslationException and
     * RemoteException are wrapped here, so other runtime exceptions reach the caller as raised,
     * unlike in the single-message variants.
     */
    public Map getMessages(Collection messageIDs) throws MetricaSystemException {
        try {
            Map messages = getTranslator().getMessages(messageIDs);
            return messages;
        }
        catch(MetricaSystemException e) {
            throw e;
        }
        catch(TranslationException te) {
            throw new MetricaSystemException("Translation Exception: ",te);
        }
        catch(RemoteException re) {
            throw new MetricaSystemException("Translation Service Not Found: ",re);
        }
    }


    /**
     * Property lookups go straight to the static PropertyManager with no session or capability
     * check, so they work before login.
     */
    public Set getProperties(String domain) throws MetricaBusinessException {
        return PropertyManager.getProperties(domain);
    }


    /**
     * Like getProperties, this is not checked by validateUser; the name selects one property
     * within the domain.
     */
    public Property getProperty(String domain, String name) {
        return PropertyManager.getProperty(domain, name);
    }


    /**
     * Template reads also accept alarms_alarm_definition_read_write, but not
     * alarms_alarm_definition_read. A definition editor can therefore read templates while a plain
     * definition reader cannot.
     */
    public String getAlarmTemplate(String contextName, String alarmID, String versionID)
        throws MetricaAccessException, MetricaSessionException,
               MetricaSystemException, MetricaBusinessException {

        if (!validateUser(new String[] {"alarms_alarm_template_read",
                                        "alarms_alarm_template_read_write",
                                        "alarms_alarm_definition_read_write"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_TEMPLATE_READ_DENIED.
                           getMessageName() ) );
        }

        String alarmTemplate = null;
        try {
            alarmTemplate = getAlarmService().getAlarmTemplate(contextName, alarmID, versionID);
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch(Exception e) {
            _logger.log( AlarmManagerAccessLog.ALARM_TEMPLATE_NOT_FOUND,
                new LogMessageParameters().add(contextName).add(alarmID) );
            handleAlarmServiceException(e);
        }
        return alarmTemplate;
    }


    /**
     * Returns the description of one template version, under the same capability set as
     * getAlarmTemplate.
     */
    public String getAlarmTemplateDescription(String contextName,
                                               String alarmID,
                                               String versionID) throws MetricaAccessException,
                                                                         MetricaSessionException,
                                                                         MetricaSystemException,
                                                                         MetricaBusinessException {

        if (!validateUser(new String[] {"alarms_alarm_template_read",
                                        "alarms_alarm_template_read_write",
                                        "alarms_alarm_definition_read_write"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_TEMPLATE_READ_DENIED.
                           getMessageName() ) );
        }

        String alarmTemplateDescription = null;
        try {
            alarmTemplateDescription =
                getAlarmService().getAlarmTemplateDescription(contextName, alarmID, versionID);
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch(Exception e) {
            _logger.log( AlarmManagerAccessLog.ALARM_TEMPLATE_DESCR_NOT_FOUND,
                new LogMessageParameters().add(contextName).add(alarmID) );
            handleAlarmServiceException(e);
        }
        return alarmTemplateDescription;
    }


    /**
     * Returns summaries of the templates in one context; the log entry on failure names only the
     * context.
     */
    public AlarmDocumentSummary[] getAlarmTemplatesInContext(String contextName)
        throws MetricaAccessException, MetricaSessionException,
               MetricaSystemException, MetricaBusinessException {

        if (!validateUser(new String[] {"alarms_alarm_template_read",
                                        "alarms_alarm_template_read_write",
                                        "alarms_alarm_definition_read_write"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_TEMPLATE_READ_DENIED.
                           getMessageName() ) );
        }

        AlarmDocumentSummary[] alarmTemplates = null;

        try {
            alarmTemplates = getAlarmService().getAlarmTemplatesInContext(contextName);
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch(Exception e) {
            _logger.log(AlarmManagerAccessLog.ALARM_TEMPLATES_NOT_FOUND,
               new LogMessageParameters(contextName));
            handleAlarmServiceException(e);
        }
        return alarmTemplates;
    }


    /**
     * Returns the root context nodes of the template tree, under the template read capabilities
     * plus definition write.
     */
    public AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts()
        throws MetricaAccessException, MetricaSessionException,
               MetricaSystemException, MetricaBusinessException {

        if (!validateUser(new String[] {"alarms_alarm_template_read",
                                        "alarms_alarm_template_read_write",
                                        "alarms_alarm_definition_read_write"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_TEMPLATE_READ_DENIED.
                           getMessageName() ) );
        }

        AlarmDocumentTreeNode[] alarmTemplateTreeNodeRoots = null;

        try {
            alarmTemplateTreeNodeRoots = getAlarmService().getAlarmTemplateTreeRootContexts();
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch(Exception e) {
            _logger.log(AlarmManagerAccessLog.ALARM_TEMPLATE_ROOTS_NOT_FOUND);
            handleAlarmServiceException(e);
        }
        return alarmTemplateTreeNodeRoots;
    }


    /**
     * Returns the template tree below one context. A failure logs ALARM_TEMPLATES_NOT_FOUND, like
     * getAlarmTemplatesInContext.
     */
    public AlarmDocumentTreeNode getAlarmTemplateTree(String contextName)
        throws MetricaAccessException, MetricaSessionException,
               MetricaSystemException, MetricaBusinessException {

        if (!validateUser(new String[] {"alarms_alarm_template_read",
                                        "alarms_alarm_template_read_write",
                                        "alarms_alarm_definition_read_write"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_TEMPLATE_READ_DENIED.
                           getMessageName() ) );
        }

        AlarmDocumentTreeNode alarmDocumentTree = null;

        try {
            alarmDocumentTree = getAlarmService().getAlarmTemplateTree(contextName);
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch(Exception e) {
            _logger.log( AlarmManagerAccessLog.ALARM_TEMPLATES_NOT_FOUND,
               new LogMessageParameters(contextName));
            handleAlarmServiceException(e);
        }
        return alarmDocumentTree;
    }


    /**
     * Runs no capability check and converts no exceptions. A lookup failure in getAlarmService
     * reaches the caller as its MetricaSystemException, which must be unchecked because this
     * method declares no exceptions, and errors from the service call pass through as raised.
     */
    public AlarmDocumentValues getAlarmDocumentValues() {
        return getAlarmService().getAlarmDocumentValues();
    }


    /**
     * Passes straight to PropertyManager.findProperty without a session check; how it differs from
     * getProperty is decided there.
     */
    public Property findProperty(String domain, String name) {
        return PropertyManager.findProperty(domain, name);
    }

    /**
     * Saving needs alarms_alarm_template_read_write alone. The returned value is whatever string
     * the alarm service gives back for the saved template.
     */
    public String saveAlarmTemplate(String contextName, String alarmID, String alarmTemplate)
        throws MetricaAccessException, MetricaSessionException,
               MetricaSystemException, MetricaBusinessException {

        if (!validateUser(new String[] {"alarms_alarm_template_read_write"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_TEMPLATE_SAVE_DENIED.
                           getMessageName() ) );
        }

        String savedAlarmTemplate = null;

       try {
            savedAlarmTemplate = getAlarmService().saveAlarmTemplate(contextName, alarmID, alarmTemplate);
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch(Exception e) {
            _logger.log( AlarmManagerAccessLog.ALARM_TEMPLATE_SAVE_FAILED,
                new LogMessageParameters().add(contextName).add(alarmID) );
            handleAlarmServiceException(e);
        }

        return savedAlarmTemplate;
    }


    /**
     * Deletes one template version. A MetricaCorbaDocumentInUseException is caught before the
     * generic branch, so the caller gets a business error naming the document that blocks the
     * deletion rather than the service's raw reason.
     */
    public void deleteAlarmTemplate(String contextName,
                                    String alarmID,
                                    String versionID)
        throws MetricaAccessException, MetricaSessionException,
               MetricaSystemException, MetricaBusinessException {

        if (!validateUser(new String[] {"alarms_alarm_template_read_write"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_TEMPLATE_DELETION_DENIED.
                           getMessageName() ) );
        }

        try {
            getAlarmService().deleteAlarmTemplate(contextName, alarmID, versionID);
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch (MetricaCorbaDocumentInUseException dinue) {
            _logger.log(AlarmManagerAccessLog.ALARM_TEMPLATE_DELETION_FAILED,
                new LogMessageParameters().add(contextName).add(alarmID).add(versionID) );
            // The message gets two arguments built from the exception's fields. For example,
            // context net, alarm cpu and version 3 give {"net.cpu", "3"}.
            throw new MetricaBusinessException(
                getMessage(AlarmManagerAccessLog.ALARM_TEMPLATE_IN_USE.getMessageName(),
                    new String[] {dinue.contextName + "." + dinue.alarmID, dinue.versionID} ) );
        }
        catch(Exception e) {
            _logger.log( AlarmManagerAccessLog.ALARM_TEMPLATE_DELETION_FAILED,
                new LogMessageParameters().add(contextName).add(alarmID).add(versionID) );
            handleAlarmServiceException(e);
        }
    }


    /**
     * Deletes several templates of one context in one service call. alarmIDs is a single string
     * handed over as it is, so its format is decided by the alarm service.
     */
    public void deleteAlarmTemplates(String contextName, String alarmIDs) throws MetricaAccessException, MetricaSessionException,
               MetricaSystemException, MetricaBusinessException {

        if (!validateUser(new String[] {"alarms_alarm_template_read_write"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_TEMPLATE_DELETION_DENIED.
                           getMessageName() ) );
        }

        try {
            getAlarmService().deleteAlarmTemplates(contextName, alarmIDs);
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch (MetricaCorbaDocumentInUseException dinue) {
            _logger.log(AlarmManagerAccessLog.ALARM_TEMPLATES_DELETION_FAILED,
                new LogMessageParameters().add(contextName).add(alarmIDs) );
            // The arguments describe the document named in the exception, which may be just one of
            // those listed in alarmIDs.
            throw new MetricaBusinessException(
                getMessage(AlarmManagerAccessLog.ALARM_TEMPLATE_IN_USE.getMessageName(),
                    new String[] {dinue.contextName + "." + dinue.alarmID, dinue.versionID} ) );
        }
        catch(Exception e) {
            _logger.log( AlarmManagerAccessLog.ALARM_TEMPLATES_DELETION_FAILED,
                new LogMessageParameters().add(contextName).add(alarmIDs) );
            handleAlarmServiceException(e);
        }
    }


    /**
     * Saving a definition needs alarms_alarm_definition_read_write only; the saved text comes back
     * from the service.
     */
    public String saveAlarmDefinition(String contextName, String alarmID, String alarmDefinition)
        throws MetricaAccessException, MetricaSessionException,
               MetricaSystemException, MetricaBusinessException {

        if (!validateUser(new String[] {"alarms_alarm_definition_read_write"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_DEFINITION_SAVE_DENIED.
                           getMessageName() ) );
        }

        String savedAlarmDefinition = null;

       try {
            savedAlarmDefinition = getAlarmService().saveAlarmDefinition(contextName, alarmID, alarmDefinition);
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch(Exception e) {
            _logger.log( AlarmManagerAccessLog.ALARM_DEFINITION_SAVE_FAILED,
                new LogMessageParameters().add(contextName).add(alarmID) );
            handleAlarmServiceException(e);
        }

        return savedAlarmDefinition;
    }


    /**
     * Deletes one definition version. Unlike deleteAlarmTemplate, it has no separate in-use
     * branch, so every service exception goes through handleAlarmServiceException.
     */
    public void deleteAlarmDefinition(String contextName,
                                    String alarmID,
                                    String versionID)
        throws MetricaAccessException, MetricaSessionException,
               MetricaSystemException, MetricaBusinessException {

        if (!validateUser(new String[] {"alarms_alarm_definition_read_write"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_DEFINITION_DELETION_DENIED.
                           getMessageName() ) );
        }

        try {
            getAlarmService().deleteAlarmDefinition(contextName, alarmID, versionID);
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch(Exception e) {
            _logger.log( AlarmManagerAccessLog.ALARM_DEFINITION_DELETION_FAILED,
                new LogMessageParameters().add(contextName).add(alarmID).add(versionID) );
            handleAlarmServiceException(e);
        }
    }


    /**
     * Deletes definitions in bulk for one context, with the ID list passed through as a single
     * string.
     */
    public void deleteAlarmDefinitions(String contextName, String alarmIDs) throws MetricaAccessException, MetricaSessionException,
               MetricaSystemException, MetricaBusinessException {

        if (!validateUser(new String[] {"alarms_alarm_definition_read_write"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_DEFINITION_DELETION_DENIED.
                           getMessageName() ) );
        }

        try {
            getAlarmService().deleteAlarmDefinitions(contextName, alarmIDs);
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch(Exception e) {
            _logger.log( AlarmManagerAccessLog.ALARM_DEFINITIONS_DELETION_FAILED,
                new LogMessageParameters().add(contextName).add(alarmIDs) );
            handleAlarmServiceException(e);
        }
    }


    /**
     * Activation and deactivation both require alarms_alarm_definition_activation; read or write
     * capability on definitions does not grant it.
     */
    public void activateAlarmDefinition(String contextName,
                                             String alarmID,
                                             String versionID) throws MetricaAccessException,
                                                                                         MetricaSessionException,
                                                                                         MetricaSystemException,
                                                                                         MetricaBusinessException {

        if (!validateUser(new String[] {"alarms_alarm_definition_activation"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_DEFINITION_ACTIVATION_DENIED.
                           getMessageName() ) );
        }

       try {
            getAlarmService().activateAlarmDefinition(contextName, alarmID, versionID);
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch(Exception e) {
            _logger.log( AlarmManagerAccessLog.ALARM_DEFINITION_ACTIVATION_FAILED,
                new LogMessageParameters().add(contextName).add(alarmID) );
            handleAlarmServiceException(e);
        }
    }


    /**
     * A denial reuses the activation-denied message, while a service failure logs the
     * deactivation-specific entry.
     */
    public void deactivateAlarmDefinition( String contextName,
                                               String alarmID,
                                               String versionID) throws MetricaAccessException,
                                                                            MetricaSessionException,
                                                                            MetricaSystemException,
                                                                            MetricaBusinessException {

        if (!validateUser(new String[] {"alarms_alarm_definition_activation"}) ) {
            throw new MetricaAccessException(
                getMessage(AlarmManagerAccessLog.ALARM_DEFINITION_ACTIVATION_DENIED.
                           getMessageName() ) );
        }

       try {
            getAlarmService().deactivateAlarmDefinition(contextName, alarmID, versionID);
        }
        catch (MetricaSystemException e) {
            throw e;
        }
        catch(Exception e) {
            _logger.log( AlarmManagerAccessLog.ALARM_DEFINITION_DEACTIVATION_FAILED,
                new LogMessageParameters().add(contextName).add(alarmID) );
            handleAlarmServiceException(e);
        }
    }



  /**
   * Returns the report tree service's system filterable tree model for the current user. Either
   * template or definition write capability is enough.
   */
  public TreeModel getReportTreeModel() throws MetricaBusinessException,
                                               MetricaSystemException {
    RTSFilterableTreeModel treeModel = null;

    if (!validateUser(new String[] {"alarms_alarm_template_read_write",
                                    "alarms_alarm_definition_read_write"} )) {
      throw new MetricaAccessException(
          getMessage(AlarmManagerAccessLog.ALARM_DOCUMENT_WRITE_DENIED.
                      getMessageName() ));
    }

    // The user details are built from the session stored at login, so the report service sees the
    // same user that validateUser just checked.
    AlarmManagerUserDetails userDetails = new AlarmManagerUserDetails(_appSession);

    // The locator call sits outside the try, so a failure to obtain the handler propagates as
    // thrown, without the REPORT_TREE_NOT_FOUND log entry.
    ReportTreeServiceRequestHandler rtsrh =
        ReportTreeServiceLocator.getReportTreeServiceRequestHandler();

    try {
      treeModel = rtsrh.getSystemFTM(userDetails);
    } catch (RemoteException me) {
      _logger.log(AlarmManagerAccessLog.REPORT_TREE_NOT_FOUND, me);
      // A RemoteException is neither Metrica CORBA exception type, so handleAlarmServiceException
      // turns it into a MetricaSystemException carrying only its message.
      handleAlarmServiceException(me);
    }

    return treeModel;
  }


  /**
   * Uses the same checks and user details as getReportTreeModel, but asks the report tree service
   * for the tree as a string.
   */
  public String getReportTree() throws MetricaBusinessException,
                                       MetricaSystemException {
    String tree = null;

    if (!validateUser(new String[] {"alarms_alarm_template_read_write",
                                    "alarms_alarm_definition_read_write"} )) {
      throw new MetricaAccessException(
          getMessage(AlarmManagerAccessLog.ALARM_DOCUMENT_WRITE_DENIED.
                      getMessageName() ));
    }

    AlarmManagerUserDetails userDetails = new AlarmManagerUserDetails(_appSession);

    ReportTreeServiceRequestHandler rtsrh =
        ReportTreeServiceLocator.getReportTreeServiceRequestHandler();

    try {
      tree = rtsrh.getReportTree(userDetails);
    }
    catch (RemoteException me) {
      _logger.log(AlarmManagerAccessLog.REPORT_TREE_NOT_FOUND, me);
      handleAlarmServiceException(me);
    }

    return tree;
  }


  /**
   * Builds a map from parameter ID to AlarmReportParameterImpl for the report's qualifying
   * parameters, each one seeded with the parameter's default value.
   */
  public Map getReportParameters(ReportDetails reportDetails)
      throws MetricaBusinessException, MetricaSystemException {

    // The TreeMap keeps entries in the natural order of the parameter IDs; a repeated ID replaces
    // the earlier entry.
    Map reportParameters = new TreeMap();

    if (!validateUser(new String[] {"alarms_alarm_template_read_write",
                                    "alarms_alarm_definition_read_write"} )) {
      throw new MetricaAccessException(
          getMessage(AlarmManagerAccessLog.ALARM_DOCUMENT_WRITE_DENIED.
                      getMessageName() ));
    }

    ReportLibraryRequestHandler rlrh =
        ReportLibraryLocator.getReportLibraryRequestHandler();

    Iterator parameterIterator = null;

    try {
      parameterIterator = rlrh.getReport(reportDetails).getReportDefinitionResult()
          .getParameterDefinition().getParameters();
    }
    catch (RemoteException me) {
      _logger.log(AlarmManagerAccessLog.REPORT_PARAMETERS_NOT_FOUND, me);
      // handleAlarmServiceException always throws, so the loop below runs only after getParameters
      // has returned.
      handleAlarmServiceException(me);
    }

    // only user-editable parameters that are not filled in automatically
    while (parameterIterator.hasNext()) {
      PParameter parameter = (PParameter) parameterIterator.next();
      // Status is compared with == against the PStatus constant, so it matches only that exact
      // instance. When no parameter qualifies, the method returns an empty map, never null.
      if (parameter.getStatus() == PStatus.READ_WRITE && !parameter.isAutomaticallySet()) {
        AlarmReportParameterImpl reportParameter = new AlarmReportParameterImpl(parameter.getID(),
            parameter.getDefaultValue());
        reportParameters.put(parameter.getID(), reportParameter);
      }

    }

    return reportParameters;
  }

  /**
   * Returns the report's full parameter definition, not the filtered map that getReportParameters
   * builds, under the same write capabilities. A RemoteException always ends in an exception, so a
   * null result comes only from the call chain itself.
   */
  public PReportParameterDefinition getReportParameterDefinition(ReportDetails reportDetails)
      throws MetricaBusinessException, MetricaSystemException {
    PReportParameterDefinition reportParameterDefinition = null;

    if (!validateUser(new String[] {"alarms_alarm_template_read_write",
                                    "alarms_alarm_definition_read_write"} )) {
      throw new MetricaAccessException(
          getMessage(AlarmManagerAccessLog.ALARM_DOCUMENT_WRITE_DENIED.
                      getMessageName() ));
    }

    try {
      reportParameterDefinition =
          ReportLibraryLocator.getReportLibraryRequestHandler().getReport(reportDetails)
              .getReportDefinitionResult().getReportDefinition().getReportParameterDefinition();
    }
    catch (RemoteException me) {
      _logger.log(AlarmManagerAccessLog.REPORT_PARAMETERS_NOT_FOUND, me);
      handleAlarmServiceException(me);
    }

    return reportParameterDefinition;
  }



    /**
     * Acquires all three remote references when the bean is created, so a missing service makes
     * creation fail with a CreateException. The translator comes first because the other two
     * failure messages are translated through getMessage; its own failure can only use fixed
     * English text.
     */
    public void ejbCreate() throws javax.ejb.CreateException {
        try { getTranslator(); }
        catch (MetricaSystemException e) {
            throw new javax.ejb.CreateException("Translation Service is unavailable");
        }

        try { getServiceManager(); }
        catch (MetricaSystemException e) {
            throw new javax.ejb.CreateException(
                getMessage(AlarmManagerAccessLog.SECURITY_SERVICE_NOT_FOUND.getMessageName() ));
        }

        try { getAlarmService(); }
        catch (MetricaSystemException e) {
            throw new javax.ejb.CreateException(
                getMessage(AlarmManagerAccessLog.ALARM_SERVICE_NOT_FOUND.getMessageName() ));
        }

        // Stores the translated application name that both login variants pass to the service
        // manager. If this translation fails, the MetricaSystemException leaves ejbCreate
        // unwrapped.
        _appName = getMessage("alarmmanagergui_appName");
    }


    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    /**
     * Logs the user in through the service manager and checks that the
     * resulting ApplicationSession has at least one read capability.
     *
     * @param username the user's login username
     * @param password the user's login password
     *
     * @return an ApplicationSession for this user
     * @throws MetricaLoginException if the login fails
     * @throws RemoteException if a remote error occurs
     */
    public ApplicationSession login( String username,
                                     String password ) throws RemoteException, MetricaLoginException {

        // The session is stored in _appSession before the capability check, so it is the one every
        // later validateUser call reads. A MetricaSystemException from locating the service
        // manager becomes a MetricaLoginException with the same message.
        _logger.log( AlarmManagerAccessLog.OPERATION_START, new LogMessageParameters("login()") );
        try {
            _appSession = getServiceManager().login( username, password, _appName );
        }
        catch (MetricaSystemException e) {
            throw new MetricaLoginException( e.getMessage() );
        }

        // A null session skips the check; the end and login entries are still logged and null is
        // returned.
        if ( _appSession != null ) {
            String[] readCapabilities = {"alarms_alarm_template_read",
                                         "alarms_alarm_template_read_write",
                                         "alarms_alarm_definition_read",
                                         "alarms_alarm_definition_read_write"};

            boolean loginOK = false;
            // The loop does not stop at the first match, but any one of the four capabilities sets
            // loginOK, so the outcome matches validateUser's read check.
            for (int i=0; i<readCapabilities.length; i++) {
                if ( _appSession.accessible(readCapabilities[i]) ) {
                    loginOK = true;
                }
            }
            if (!loginOK) {
                _logger.log( AlarmManagerAccessLog.USER_DOES_NOT_HAVE_READ_CAPABILITY );
 
                throw new MetricaLoginException(getMessage(AlarmManagerAccessLog.
                    USER_DOES_NOT_HAVE_READ_CAPABILITY.getMessageName()));
            }
        }

        _logger.log( AlarmManagerAccessLog.OPERATION_END, new LogMessageParameters("login()") );
        _logger.log( AlarmManagerAccessLog.LOGIN, new LogMessageParameters(_appName) );
        return _appSession;
    }

    /**
     * This variant also hands the domain and server name to the service manager; the capability
     * check and logging are the same as in the two-argument login.
     */
    public ApplicationSession login( String username,
                                     String password,
                                     String domain,
                                     String serverName ) throws RemoteException, MetricaLoginException {

        _logger.log( AlarmManagerAccessLog.OPERATION_START, new LogMessageParameters("login()") );
        try {
            _appSession = getServiceManager().login( username, password, domain, serverName, _appName );
        }
        catch (MetricaSystemException e) {
            throw new MetricaLoginException( e.getMessage() );
        }

        if ( _appSession != null ) {
            String[] readCapabilities = {"alarms_alarm_template_read",
                                         "alarms_alarm_template_read_write",
                                         "alarms_alarm_definition_read",
                                         "alarms_alarm_definition_read_write"};

            boolean loginOK = false;
            for (int i=0; i<readCapabilities.length; i++) {
                if ( _appSession.accessible(readCapabilities[i]) ) {
                    loginOK = true;
                }
            }
            if (!loginOK) {
                _logger.log( AlarmManagerAccessLog.USER_DOES_NOT_HAVE_READ_CAPABILITY );
 
                throw new MetricaLoginException(getMessage(AlarmManagerAccessLog.
                    USER_DOES_NOT_HAVE_READ_CAPABILITY.getMessageName()));
            }
        }

        _logger.log( AlarmManagerAccessLog.OPERATION_END, new LogMessageParameters("login()") );
        _logger.log( AlarmManagerAccessLog.LOGIN, new LogMessageParameters(_appName) );
        return _appSession;
    }

    /**
     * Logs the current ApplicationSession out through the service manager.
     *
     * @throws RemoteException if a remote error occurs
     */
    public void logout(ApplicationSession as) throws RemoteException{
        // Hands the service manager the session that login stored in _appSession.
        getServiceManager().logout(_appSession);
    }


    /**
     * Logs out the current ApplicationSession and logs this action.
     */
    public void logout() {
        _logger.log( AlarmManagerAccessLog.OPERATION_START, new LogMessageParameters("logout()") );
        try {
            // Validates first, so a terminated, timed-out or invalid session, or one without read
            // capability, raises before the service manager is called. The catch below logs that
            // failure, and the end and logout entries are still written.
            validateUser(null);
            logout(_appSession);
        }
        catch (Exception e) {
            _logger.log(AlarmManagerAccessLog.RECOVERABLE_EXCEPTION,e);
        }
        _logger.log( AlarmManagerAccessLog.OPERATION_END, new LogMessageParameters("logout()") );
        _logger.log( AlarmManagerAccessLog.LOGOUT, new LogMessageParameters(_appName) );
    }


    /**
     * Checks the stored session in a fixed order: terminated, then timed out, then not valid, each
     * raising a MetricaSessionException with its own translated message. Next it requires at least
     * one of the four read capabilities, or throws a MetricaAccessException. Only then is
     * processCapabilities consulted: the result is true when any listed capability is accessible,
     * and false when none is, when the array is empty, or when it is null.
     */
    public boolean validateUser(String[] processCapabilities)
             throws MetricaAccessException, MetricaSessionException, MetricaSystemException {

        String[] readCapabilities = {"alarms_alarm_template_read",
                                     "alarms_alarm_template_read_write",
                                     "alarms_alarm_definition_read",
                                     "alarms_alarm_definition_read_write"};

        boolean result = false;

        try {
            if (_appSession.isTerminated()) {
                throw new MetricaSessionException(
                    getMessage(AlarmManagerAccessLog.APP_SESSION_TERMINATED.
                        getMessageName()));
            }
            if (_appSession.isTimedOut()) {
                throw new MetricaSessionException(
                    getMessage(AlarmManagerAccessLog.APP_SESSION_TIMED_OUT.
                        getMessageName()));
            }
            if (!_appSession.isValid()) {
                 throw new MetricaSessionException(
                    getMessage(AlarmManagerAccessLog.APP_SESSION_NOT_VALID.
                        getMessageName()));
            }

            boolean hasReadCapability = false;
            for (int i=0;  i<readCapabilities.length; i++) {
                if (_appSession.accessible(readCapabilities[i])) {
                    hasReadCapability = true;
                    break;
                }
            }
            if (!hasReadCapability) {
                throw new MetricaAccessException(getMessage(AlarmManagerAccessLog.
                    USER_DOES_NOT_HAVE_READ_CAPABILITY.getMessageName()));
            }


            // For example, a user holding only alarms_alarm_definition_read passes the read check.
            // With {"alarms_alarm_definition_read_write"} the loop finds no match and falls
            // through to return false, so saveAlarmDefinition throws its denial.
            if (processCapabilities != null) {
                for (int i=0;  i<processCapabilities.length; i++) {
                    if (_appSession.accessible(processCapabilities[i])){
                        return true;
                    }
                }
            }
            else {
                // A null list makes this a session-only check. Callers such as logout and
                // getAllActiveAlarmDefinitions rely on its exceptions and ignore the false.
                return result;
            }

        }
        catch(java.rmi.NoSuchObjectException roe) {
            // NoSuchObjectException is a subclass of RemoteException, so it has to be caught
            // first. A vanished remote session object is reported as an invalid session rather
            // than as a failed validation.
            _logger.log( AlarmManagerAccessLog.FATAL_EXCEPTION, roe );
            throw new MetricaSessionException(
                getMessage(AlarmManagerAccessLog.APP_SESSION_NOT_VALID.
                            getMessageName()));
        }
        catch(java.rmi.RemoteException re) {
            // Any other remote failure while querying the session becomes a
            // MetricaSessionException with the validation-failed message, after being logged as
            // fatal.
            _logger.log( AlarmManagerAccessLog.FATAL_EXCEPTION, re );
            throw new MetricaSessionException(
                getMessage(AlarmManagerAccessLog.APP_SESSION_VALIDATION_FAILED.
                            getMessageName()));
        }
        return result;
    }


    /**
     * Home interface classes are loaded by name through loadClass on first use and then reused by
     * the lookups in getServiceManager and getTranslator.
     */
    static Class serviceManagerHomeClass;
    static Class translatorHomeClass;

    /**
     * Returns an EJB remote reference to the ServiceManager. If
     * the reference has not yet been acquired, this method acquires
     * the reference.
     *
     * @return the service manager
     */
    private ServiceManager getServiceManager() throws MetricaSystemException {
        // The home is looked up by JNDI name through EJBHomeFactory, and create() then yields the
        // remote bean. Any exception is logged twice, once as not found and once as fatal with the
        // exception, then replaced by a translated MetricaSystemException that has no cause.
        if (_serviceManager == null){
            try{
                // The conditional expression loads the home class on the first lookup and stores
                // it in the static field for later lookups.
                ServiceManagerHome home = (ServiceManagerHome)
                    EJBHomeFactory.getFactory().lookup(
                        "metrica/security/service/servicemanager",
                            ((serviceManagerHomeClass == null)
                        ? (serviceManagerHomeClass =
                            loadClass("com.renlalio.metrica.security.service.ServiceManagerHome"))
                            : serviceManagerHomeClass));
                _serviceManager = home.create();
            }
            catch (Exception e) {
                _logger.log(AlarmManagerAccessLog.SECURITY_SERVICE_NOT_FOUND);
                _logger.log(AlarmManagerAccessLog.FATAL_EXCEPTION, e);
                throw new MetricaSystemException(
                    getMessage(AlarmManagerAccessLog.SECURITY_SERVICE_NOT_FOUND.getMessageName()));
            }
        }

        return _serviceManager;
    }


    /**
     * Returns an CORBA remote reference to the AlarmServiceInterface.
     * If the reference has not yet been acquired, this method acquires
     * the reference.
     *
     * @return the alarm service
     */
    private AlarmServiceInterface getAlarmService() throws MetricaSystemException {

        try{
            // The reference is cached only after narrow succeeds. A failed lookup leaves the field
            // null, so the next call tries again.
            if(_alarmService == null){
                InitialContext alarmServiceLookupContext = new InitialContext();
                // The JNDI lookup yields a CORBA object, which AlarmServiceInterfaceHelper.narrow
                // turns into the typed interface. An object of the wrong type fails here and is
                // handled by the catch below.
                _alarmService =  AlarmServiceInterfaceHelper.narrow(
                    (org.omg.CORBA.Object)alarmServiceLookupContext.lookup(
                        "metrica/alarms/alarmservice/server"));
            }
            return _alarmService;
        }
        catch(Exception e){
            _logger.log(AlarmManagerAccessLog.ALARM_SERVICE_NOT_FOUND);
            _logger.log(AlarmManagerAccessLog.FATAL_EXCEPTION, e);
            // Unlike getServiceManager, this keeps the original exception as the cause.
            throw new MetricaSystemException(
                getMessage(AlarmManagerAccessLog.ALARM_SERVICE_NOT_FOUND.getMessageName()), e);
        }
    }

    /**
     * Returns an EJB remote reference to the TranslatorBean.  If
     * the reference has not yet been acquired, this method acquires
     * the reference.
     *
     * @return the translator bean
     */

    private Translator getTranslator() throws MetricaSystemException {
        Translator ejb = null;
        // Failures are not cached, so each call repeats the lookup until one succeeds. The field
        // is assigned only after create() returns.
        if (_translator == null) {
            try  {
                TranslatorHome home =(TranslatorHome)
                EJBHomeFactory.getFactory().lookup(
                    "metrica/cs/translationservice/Translator",
                        ((translatorHomeClass == null)
                            ? (translatorHomeClass =
                                loadClass("com.renlalio.metrica.cs.translationservice.TranslatorHome"))
                            : translatorHomeClass));
                ejb = home.create();
                _translator = ejb;
            }
            catch (NamingException ne)  {
                // These messages are fixed English text because the translator itself is what
                // failed.
                throw new MetricaSystemException("Translation Service Not Found ",ne);
            }
            catch(CreateException ce)  {
                throw new MetricaSystemException("Translation Service Create Error ",ce);
            }
            catch(RemoteException re)  {
                throw new MetricaSystemException("Translation Service Not Found ",re);
            }
            catch(Exception e)  {
                throw new MetricaSystemException("Translation Service Not Found ",e);
            }
        }
        return _translator;
    }


    /**
     * Always throws. A MetricaCorbaSystemException becomes a MetricaSystemException and a
     * MetricaCorbaBusinessException becomes a MetricaBusinessException, each built from the CORBA
     * exception's reason field; anything else becomes a MetricaSystemException with its message.
     * The original is logged as recoverable first, because the new exceptions carry no cause.
     */
    private void handleAlarmServiceException(Exception e)
      throws MetricaBusinessException, MetricaSystemException {
        _logger.log(AlarmManagerAccessLog.RECOVERABLE_EXCEPTION, e);
        if (e instanceof MetricaCorbaSystemException) {
            MetricaCorbaSystemException mcse = (MetricaCorbaSystemException) e;
            throw new MetricaSystemException(mcse.reason);
        }
        else if (e instanceof MetricaCorbaBusinessException) {
            MetricaCorbaBusinessException mcbe = (MetricaCorbaBusinessException) e;
            throw new MetricaBusinessException(mcbe.reason);
        }
        else {
            throw new MetricaSystemException(e.getMessage());
        }
    }


    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so callers need not declare
     * ClassNotFoundException. The catch (Exception) blocks in the lookups do not catch it, so it
     * passes through them.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


} // end AlarmManagerAccessBean
