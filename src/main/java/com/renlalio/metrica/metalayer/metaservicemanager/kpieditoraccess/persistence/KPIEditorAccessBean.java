/*
 * A stateful session bean that fronts a KPI editing service for a client and adds a per-session
 * login and access check in front of each call. The client first calls login, which stores the
 * returned ApplicationSession in _appSession. Most later operations then follow one pattern: log
 * the start, call validateUser(null), fetch the remote KPIEditorService (creating it on first
 * use), forward the arguments (often with _appSession appended), log the end and return the
 * service's result unchanged. The remote service, security service manager and translator
 * references are each looked up lazily and then cached in fields for the bean's lifetime. Error
 * text for session and access failures comes from the translator.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.cs.aliasmanager.AliasManager;
import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.translationservice.TranslationException;
import com.renlalio.metrica.cs.translationservice.Translator;
import com.renlalio.metrica.cs.translationservice.TranslatorHome;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.KPIEditorAccessLog;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ConflictingUpdateException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.HackedMessageParameters;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.IncompatibleMetaContextListDefinitionException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.InvalidFormulaException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.UnsupportedTypeCombinationException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.renlalio.metrica.security.service.ServiceManager;
import com.renlalio.metrica.security.service.ServiceManagerHome;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

/**
 * As a Filter, the bean passes every filter call straight to the cached _kpiEditorService field
 * instead of going through getKPIEditorService. Those methods therefore need the service to exist
 * already, created by login or by any earlier validated operation.
 */
public class KPIEditorAccessBean implements SessionBean, Filter {
    /**
     * Stored by the container callback; nothing else in this bean reads it.
     */
    private SessionContext sessionContext;

    /**
     * Remote service reference. It stays null until getKPIEditorService first creates it, and
     * ejbRemove removes it. Its being non-null also tells getKPIEditorServiceHome to skip the JNDI
     * lookup.
     */
    private KPIEditorService _kpiEditorService = null;
    /**
     * Remote security service reference, created on first use by getServiceManager and used for
     * login and logout.
     */
    private ServiceManager _serviceManager = null;
    /**
     * Remote translation service, created on first use by getTranslator. Its locale is set once,
     * from _appSession, at creation time.
     */
    private Translator _translator = null;
    /**
     * Session returned by the most recent login. validateUser checks it, and most service calls
     * and both logout methods pass it on. It is null until login succeeds.
     */
    private ApplicationSession _appSession = null;
    /**
     * Created on demand by getAliasManagerDTO. Being transient, it is not serialized with the
     * bean, so it may be null again later and is rebuilt then.
     */
    private transient AliasManager aliasManager = null;
    private boolean restrictMetaLayer = true;

    public static final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/persistence/KPIEditorAccessBean.java mleditor_r4.79.0.3:cset.041462:83:80 04/05/06 @(#)";


    /**
     * Container callback. It only records the context, with start and end log entries around the
     * assignment.
     */
    public void setSessionContext(SessionContext ctx) {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("setSessionContext"));

        sessionContext = ctx;

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("setSessionContext"));
    }

    /**
     * Returns the service's top-level node set for the current session. The loop after the end log
     * entry only advances the iterator and leaves the set unchanged.
     */
    public TreeSet getTopLevelNodeInfo()
            throws
            MetricaAccessException,
            MetricaBusinessException,
            MetricaSessionException,
            RemoteException,
            ObjectNotFoundException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("getTopLevelNodeInfo"));
        // Passing null means only the general session and tool-access checks run, with no
        // per-function check. The boolean result is ignored, so only the exceptions thrown inside
        // validateUser can stop the call.
        validateUser(null);
        TreeSet treeSet =  getKPIEditorService().getTopLevelNodeInfo(_appSession);

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("getTopLevelNodeInfo"));
        for (Iterator iterator = treeSet.iterator(); iterator.hasNext();) {
            iterator.next();
        }
        return treeSet;
    }

    /**
     * Expands one tree node: objectID and panelID are forwarded with the current session, and the
     * service's child set is returned as is.
     */
    public TreeSet getNextLevelNodeInfo(String objectID, String panelID)
            throws
            MetricaBusinessException,
            MetricaSessionException,
            RemoteException,
            MetaLayerAccessException,
            ObjectNotFoundException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("getNextLevelNodeInfo"));
        validateUser(null);
        TreeSet treeSet =  getKPIEditorService().getNextLevelNodeInfo(objectID, panelID, _appSession);

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("getNextLevelNodeInfo"));
        return treeSet;
    }

    /**
     * Loads the full description of one KPI, identified by grid, KPI and revision ids, from the
     * service in the context of the current session.
     */
    public GenericNodeInfo getFullKPIInfo(String gridID, String kpiID, String revID)
            throws
            MetricaBusinessException,
            MetricaSessionException,
            RemoteException,
            MetaLayerAccessException,
            ObjectNotFoundException,
            UnsupportedTypeCombinationException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("getFullKPIInfo"));
        validateUser(null);
        GenericNodeInfo genericNodeInfo = getKPIEditorService().getFullKPIInfo(gridID, kpiID, revID, _appSession);

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("getFullKPIInfo"));
        return genericNodeInfo;
    }

    /**
     * Unlike the tree calls, this one and the next few service calls (functions, properties,
     * types, blank node) pass no session to the service. The user check here is the only
     * session-dependent step.
     */
    public TreeMap getAllFunctions() throws MetricaBusinessException, RemoteException,SPRAccessException, QueryServiceAccessException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("getAllFunctions"));
        validateUser(null);
        TreeMap functions = getKPIEditorService().getAllFunctions();

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("getAllFunctions"));
        return functions;
    }

    public TreeMap getAllProperties() throws MetricaBusinessException, RemoteException, ObjectNotFoundException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("getAllProperties"));
        validateUser(null);
        TreeMap properties = getKPIEditorService().getAllProperties();

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("getAllProperties"));
        return properties;
    }

    public TreeSet getAvailableTypes() throws RemoteException, MetricaBusinessException, MetaLayerAccessException, ObjectNotFoundException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("getAvailableTypes"));
        validateUser(null);
        TreeSet treeSet = getKPIEditorService().getAvailableTypes();

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("getAvailableTypes"));
        return treeSet;
    }

    /**
     * Forwards the table name and update rule together with the session, and returns the service's
     * column set.
     */
    public TreeSet getColumns(String table, String updateRule) throws RemoteException, MetaLayerAccessException, ObjectNotFoundException, MetricaBusinessException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("getColumns"));
        validateUser(null);
        TreeSet treeSet = getKPIEditorService().getColumns(table, updateRule, _appSession);

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("getColumns"));
        return treeSet;
    }

    public TreeMap getTables() throws RemoteException, MetaLayerAccessException, ObjectNotFoundException, MetricaBusinessException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("getTables"));
        validateUser(null);
        TreeMap treeMap = getKPIEditorService().getTables(_appSession);

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("getTables"));
        return treeMap;
    }

    /**
     * The log entries use the name getAllBlankKPINodeInfos, not the method name, so log searches
     * must use that text.
     */
    public KPINodeInfo getBlankKPINodeInfo() throws MetricaBusinessException, RemoteException, ObjectNotFoundException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("getAllBlankKPINodeInfos"));
        validateUser(null);
        KPINodeInfo kpiNodeInfo = getKPIEditorService().getBlankKPINodeInfo();

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("getAllBlankKPINodeInfos"));
        return kpiNodeInfo;
    }

    public TreeSet getTopLevelObjects() throws MetricaBusinessException, RemoteException, MetaLayerAccessException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("getTopLevelObjects"));
        validateUser(null);
        TreeSet treeSet =  getKPIEditorService().getTopLevelObjects(_appSession);

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("getTopLevelObjects"));
        return treeSet;
    }

    /**
     * Same flow as getNextLevelNodeInfo, but for object trees: one id plus the session, and the
     * child set is returned.
     */
    public TreeSet getNextLevelObjectInfo(String objectID)
            throws MetricaBusinessException, RemoteException, MetaLayerAccessException, ObjectNotFoundException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("getNextLevelObjects"));
        validateUser(null);
        TreeSet treeSet =  getKPIEditorService().getNextLevelObjectInfo(objectID, _appSession);

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("getNextLevelObjects"));
        return treeSet;
    }

    /**
     * Translates a message id through the lazily created translator. A MetricaSystemException from
     * getTranslator is rethrown unchanged so it is not wrapped twice. Any other failure, including
     * TranslationException, becomes a MetricaSystemException naming the id. validateUser depends
     * on this method for all of its error text.
     */
    public String getMessage(String messageId) throws MetricaSystemException {

        String msg;

        try {
            msg = getTranslator().getMessage(messageId);

        } catch (MetricaSystemException e) {
            throw e;
        } catch (TranslationException e) {
            throw new MetricaSystemException("Cannot translate message id " + messageId, e);
        } catch (Exception e) {
            throw new MetricaSystemException("Cannot translate message id " + messageId, e);
        }

        return msg;
    }

    /**
     * Same as the single-argument form, but the translator receives params to fill into the
     * message. validateUser uses it to insert the application name.
     */
    public String getMessage(String messageId, String[] params)
            throws MetricaSystemException {

        String msg;

        try {
            msg = getTranslator().getMessage(messageId, params);

        } catch (MetricaSystemException e) {
            throw e;
        } catch (TranslationException e) {
            throw new MetricaSystemException("Cannot translate message id " + messageId, e);
        } catch (Exception e) {
            throw new MetricaSystemException("Cannot translate message id " + messageId, e);
        }

        return msg;
    }

    /**
     * Batch translation. Only MetricaSystemException, TranslationException and RemoteException are
     * handled here, so unchecked exceptions reach the caller unwrapped, unlike in the getMessage
     * methods.
     */
    public Map getMessages(Collection messageIDs)
        throws MetricaSystemException {

        Map msgs;
        
        try {
            msgs = this.getTranslator().getMessages(messageIDs);
        } catch (MetricaSystemException e) {
           throw e; 
        } catch (TranslationException e) {
            throw new MetricaSystemException("Translation Exception: ", e);
        } catch (RemoteException e) {
           throw new MetricaSystemException("Translation Service Not Found: ", e); 
        }
        return msgs;
    }

    /**
     * Forwards grid id and load_logic with the session, and returns the service's map unchanged.
     */
    public Map getLoadmapInfo(String gridID, String load_logic) throws RemoteException, MetricaBusinessException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("getLoadmapInfo"));
        validateUser(null);
        Map loadmapInfo = getKPIEditorService().getLoadmapInfo(gridID, load_logic, _appSession);

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("getLoadmapInfo"));
        return loadmapInfo;
    }

    /**
     * Generates KPIs from a source object for the given meta-context list and KPI type. The
     * session is checked here but not passed to the service.
     */
    public Map autogenerate(String srcObjectId, MetaContextList metaContext, KPIType kpiType)
            throws RemoteException, MetaLayerAccessException, ObjectNotFoundException, MetricaSessionException, MetricaBusinessException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("autogenerate"));
        validateUser(null);
        Map autogeneratedKPIs = getKPIEditorService().autogenerate(srcObjectId, metaContext, kpiType);

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("autogenerate"));
        return autogeneratedKPIs;
    }

    /**
     * Variant that also passes a new folder name, presumably for the generated KPIs. It too
     * forwards no session.
     */
    public Map autogenerate(String srcObjectId, String newFolderName, MetaContextList metaContext, KPIType kpiType)
            throws RemoteException, MetaLayerAccessException, ObjectNotFoundException, MetricaSessionException, MetricaBusinessException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("autogenerate"));
        validateUser(null);
        Map autogeneratedKPIs = getKPIEditorService().autogenerate(srcObjectId, newFolderName, metaContext, kpiType);

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("autogenerate"));
        return autogeneratedKPIs;
    }

    /**
     * Sends all seven change lists and the new custom properties to the service in one call,
     * together with the session. How the additions, updates and deletions are applied is up to the
     * service.
     */
    public void updateKPIsAndGroups(List updatedKPIs, List updatedGroups, Map newCustomProperties, List deletedKPIs, List deletedGroups, List addedKPIs, List addedGroups)
            throws
            RemoteException,
            MetaLayerAccessException,
            ObjectNotFoundException,
            IncompatibleMetaContextListDefinitionException,
            MetricaAccessException,
            InvalidFormulaException,
            ConflictingUpdateException,
            MetricaSessionException,
            MetricaBusinessException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("updateKPIsAndGroups"));
        validateUser(null);
        getKPIEditorService().updateKPIsAndGroups(updatedKPIs, updatedGroups, newCustomProperties, deletedKPIs, deletedGroups, addedKPIs, addedGroups, _appSession);

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("updateKPIsAndGroups"));
    }

    /**
     * Unlike most operations, this runs without validateUser or logging. A RemoteException is
     * turned into a MetricaBusinessException, and the empty initial value is always replaced or
     * never returned.
     */
    public String checkExpression(String formulaExpression, MetaContextList metaContext) throws MetaLayerAccessException, MetricaBusinessException {
        String str = "";
        try {
            str = getKPIEditorService().checkExpression(formulaExpression, metaContext, _appSession);
        } catch (RemoteException e) {
            throw new MetricaBusinessException("Cannot verify formula", e); 
        }
        return str;
    }

    /**
     * Same handling as checkExpression, for the formula of an existing KPI revision. It has no
     * user check, and a remote failure becomes a MetricaBusinessException.
     */
    public String checkBaseComponentFormula(String gridID, String kpiID, String revID, MetaContextList metaContext) throws MetricaBusinessException, MetaLayerAccessException {
        String str = "";
        try {
            str = getKPIEditorService().checkBaseComponentFormula(gridID, kpiID, revID, metaContext, _appSession);
        } catch (RemoteException e) {
            throw new MetricaBusinessException("Cannot verify formula", e); 
        }
        return str;
    }

    /**
     * Forwards the node and the verbose flag with the session, and returns the service's lines of
     * preview output.
     */
    public String[] previewKpi(KPINodeInfo kpiNodeInfo, boolean verbose) throws RemoteException, MetricaBusinessException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("previewKpi"));
        validateUser(null);
        String[] previewKPI =  getKPIEditorService().previewKpi(kpiNodeInfo, verbose, _appSession);

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("previewKpi"));
        return previewKPI;
    }

    /**
     * maxRows is forwarded unchanged, so any limit or its meaning for zero or negative values is
     * decided by the service. No session is passed.
     */
    public String[][] getGroupDataValues(String gridID, String kpiID, int maxRows) throws RemoteException, MetricaBusinessException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("getGroupDataValues"));
        validateUser(null);
        String[][] groupDataValues =  getKPIEditorService().getGroupDataValues(gridID, kpiID, maxRows);

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("getGroupDataValues"));
        return groupDataValues;
    }

    public TreeSet getStoredProcedures() throws RemoteException, MetricaBusinessException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("getStoredProcedures"));
        validateUser(null);
        TreeSet storedProcedures =  getKPIEditorService().getStoredProcedures();

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("getStoredProcedures"));
        return storedProcedures;
    }


    /**
     * Nothing to set up here. The remote references are looked up lazily by their getters.
     */
    public void ejbCreate() {

    }

    /**
     * Removes the remote service bean if one was ever created. A RemoveException is only logged as
     * recoverable, so bean removal continues. A RemoteException propagates.
     */
    public void ejbRemove() throws RemoteException {
        try {
            if (_kpiEditorService != null)
                _kpiEditorService.remove();
        }
        catch (RemoveException e) {
            KPIEditorAccessLog.logger.log(KPIEditorAccessLog.RECOVERABLE_EXCEPTION, e);
        }
    }

    /**
     * Activation and passivation keep no extra state. The cached remote references stay in the
     * fields, and aliasManager is rebuilt on demand.
     */
    public void ejbActivate() throws RemoteException {

    }

    public void ejbPassivate() throws RemoteException {

    }

    /**
     * The service manager authenticates and returns the session, which is stored before the KPI
     * service is created. The user name given to the service comes from the session's user object.
     * A business failure while creating the service is reported as a login failure, without the
     * original exception as cause.
     */
    public ApplicationSession login(String userName, String password) throws RemoteException, MetricaLoginException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("login"));
        _appSession = this.getServiceManager().login(userName, password, "Metrica KPI Designer");
        try {
            getKPIEditorService().setUserName(_appSession.getUser().getName());
        } catch (MetricaBusinessException e) {
            throw new MetricaLoginException("MetricaBusinessException trying to create KPI editor service bean during login");
        }
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("login"));
        return _appSession;
    }

    /**
     * Login that also names a meta context and a data context. Unlike the two-argument form, the
     * service gets the userName argument as given, and a MetricaSystemException from this block is
     * turned into a MetricaLoginException that keeps only its message.
     */
    public ApplicationSession login(String userName, String password, String metaContext, String dataContext) throws RemoteException, MetricaLoginException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("login"));
        try {
            _appSession = this.getServiceManager().login(userName, password, metaContext, dataContext, "Metrica KPI Designer");
            try {
                getKPIEditorService().setUserName(userName);
            } catch (MetricaBusinessException e) {
                throw new MetricaLoginException("MetricaBusinessException trying to create KPI editor service bean during login");
            }
        } catch (MetricaSystemException e) {
            throw new MetricaLoginException(e.getMessage());
        }

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("login"));
        return _appSession;
    }

    /**
     * Logs the stored _appSession out of the KPI service, not the session argument, and only logs
     * any failure. The finally block then always logs the argument session out of the service
     * manager, even if the service step failed.
     */
    public void logout(ApplicationSession session) throws RemoteException {
        try {
            if (_kpiEditorService != null)
                try {
                    _kpiEditorService.logout(_appSession);
                }
                catch (Exception e) {
                    KPIEditorAccessLog.logger.log(KPIEditorAccessLog.RECOVERABLE_EXCEPTION, e);
                }
        }
        finally {
            this.getServiceManager().logout(session);
        }
    }

    /**
     * Logs the stored session out of the KPI service, with failures only logged, then always logs
     * it out of the service manager. The end log entry is written only when the service-manager
     * logout completes normally.
     */
    public void logout() throws RemoteException, MetricaBusinessException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("logout"));
        try {
            if (_kpiEditorService != null)
                try {
                    _kpiEditorService.logout(_appSession);
                }
                catch (Exception e) {
                    KPIEditorAccessLog.logger.log(KPIEditorAccessLog.RECOVERABLE_EXCEPTION, e);
                }
        }
        catch (Exception e) {
            this.handleKPIEditorServiceException(e);
        }
        finally {
            this.getServiceManager().logout(_appSession);
        }
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("logout"));
    }

    /**
     * The checks run in a fixed order: missing or invalid session, terminated, timed out, no
     * access to the KPI tool feature, and finally the optional function check. Each failure throws
     * with translated text. With functionID null the result is always true. With an id the user
     * cannot use, it returns false instead of throwing, so callers must test the value.
     * NoSuchObjectException is caught before RemoteException because it is a subtype of it.
     */
    public boolean validateUser(String functionID)
            throws MetricaAccessException, MetricaSessionException, MetricaSystemException {
        boolean hasFeatureManager = true;
        try {
            if (_appSession == null || !_appSession.isValid())
                throw new MetricaSessionException(getMessage("kpieditoraccess_appSessionNotValid"));

            if (_appSession.isTerminated())
                throw new MetricaSessionException(getMessage("kpieditoraccess_appSessionTerminated "));

            if (_appSession.isTimedOut())
                throw new MetricaSessionException(getMessage("kpieditoraccess_appSessionTimedOut"));

            if (!_appSession.accessible("kpi_use_kpidesigner"))
                throw new MetricaAccessException(getMessage("kpieditoraccess_userCannotViewGUI", new String[]{"Metrica KPI Designer"}));

            if( functionID != null )
                hasFeatureManager = _appSession.accessible(functionID);
        }
        catch (NoSuchObjectException ne) {
            KPIEditorAccessLog.logger.log(KPIEditorAccessLog.FATAL_EXCEPTION, ne);
            throw new MetricaSessionException(getMessage("kpieditoraccess_appSessionNotValid"));
        }
        catch (RemoteException re) {
            KPIEditorAccessLog.logger.log(KPIEditorAccessLog.FATAL_EXCEPTION, re);
            throw new MetricaSessionException(getMessage("kpieditoraccess_appSessionValidationFailed"));
        }

        return hasFeatureManager;
    }

    /**
     * Reads the named property set through the static PropertyManager, without a user check or any
     * use of the session.
     */
    public Set getProperties(String propsName) throws MetricaBusinessException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("getProperties"));
        Set props = PropertyManager.getProperties(propsName);

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("getProperties"));
        return props;
    }

    /**
     * Loads one meta object in full for the current session, after the usual user check.
     */
    public KPIEditorMetaobject getFullObjectInfo(String objectID)
            throws
            RemoteException,
            ObjectNotFoundException,
            MetaLayerAccessException,
            MetricaSessionException,
            MetricaAccessException,
            MetricaBusinessException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("getFullObjectInfo"));
        validateUser(null);
        KPIEditorMetaobject kpiEditorMetaobject = getKPIEditorService().getFullObjectInfo(objectID, _appSession);

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("getFullObjectInfo"));
        return kpiEditorMetaobject;
    }


    /**
     * Class object of the service home, loaded once by name through loadClass and then reused by
     * every bean instance, since the field is static.
     */
    static Class kpiEditorServiceHomeClass;

    /**
     * Creates the service on the first call and returns the cached one after that. Any failure
     * goes to handleKPIEditorServiceException, which always throws. If the home lookup failed, the
     * home is null, create() throws NullPointerException, and the caller gets a
     * MetricaSystemException.
     */
    private KPIEditorService getKPIEditorService()
            throws MetricaBusinessException, MetricaSystemException, MetricaSessionException {
        try {
            KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("getKPIEditorService"));
            if (_kpiEditorService == null) {
                _kpiEditorService = getKPIEditorServiceHome().create();
            }

            KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("getKPIEditorService"));
            return _kpiEditorService;
        }
        catch (Exception e) {
            handleKPIEditorServiceException(e);
            return null; /* never executed */
        }

    }

    /**
     * Looks the home up only while no service exists; otherwise it returns null. A lookup failure
     * is printed to standard error and null is returned, so the error shows up only as the later
     * create() failure in getKPIEditorService.
     */
    private KPIEditorServiceHome getKPIEditorServiceHome() {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("Getting reference to KPI designer service bean's home interface"));
        KPIEditorServiceHome kpiEditorServiceHome = null;
        if (_kpiEditorService == null) {
            EJBHomeFactory factory = EJBHomeFactory.getFactory();
            try {
                kpiEditorServiceHome =
                        (KPIEditorServiceHome) factory.lookup("metrica/metalayer/metaservicemanager/persistence/KPIEditorService",
                        kpiEditorServiceHomeClass == null ? (kpiEditorServiceHomeClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome")) : kpiEditorServiceHomeClass);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("Getting reference to KPI designer service bean's home interface"));
        return kpiEditorServiceHome;
    }


    /**
     * Cached class object for the security service home interface, shared by all instances.
     */
    static Class serviceManagerHomeClass;

    /**
     * Looks up the security home and creates the service manager in one expression, then caches
     * it. Any failure writes two log entries and throws a MetricaSystemException whose text comes
     * from getMessage, so reporting it also depends on the translator being reachable.
     */
    private ServiceManager getServiceManager()
            throws MetricaSystemException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("getServiceManager"));
        if (null == _serviceManager) {
            try {
                _serviceManager =
                        ((ServiceManagerHome) EJBHomeFactory.getFactory().lookup("metrica/security/service/servicemanager",
                        serviceManagerHomeClass == null ? (serviceManagerHomeClass = loadClass("com.renlalio.metrica.security.service.ServiceManagerHome")) : serviceManagerHomeClass)).create();
            } catch (Exception e) {
                KPIEditorAccessLog.logger.log(KPIEditorAccessLog.SECURITY_SERVICE_NOT_FOUND);
                KPIEditorAccessLog.logger.log(KPIEditorAccessLog.FATAL_EXCEPTION, e);
                throw new MetricaSystemException(getMessage("kpieditoraccess_securityServiceNotFound"));
            }
        }

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("getServiceManager"));
        return _serviceManager;

    }

    /**
     * Cached class object for the translation service home interface, shared by all instances.
     */
    static Class translatorHomeClass;

    /**
     * Looks up and creates the translator on the first call. All four catch branches produce a
     * MetricaSystemException that keeps the cause. Before login, _appSession is null, so the
     * locale step fails, and that failure also comes back as a MetricaSystemException.
     */
    private Translator getTranslator() throws MetricaSystemException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("getTranslator"));
        if (null == _translator) {
            try {
                _translator = ((TranslatorHome) EJBHomeFactory.getFactory().lookup("metrica/cs/translationservice/Translator",
                        translatorHomeClass == null ? (translatorHomeClass = loadClass("com.renlalio.metrica.cs.translationservice.TranslatorHome")) : translatorHomeClass)).create();
                // The locale is taken from the session only here. If the user's locale changes
                // later, messages keep the locale that was set when the translator was created.
                _translator.setLocale(_appSession.getUserLocale());
            }
            catch (NamingException e) {
                throw new MetricaSystemException("Translation Service Not Found ", e);
            } catch (CreateException e) {
                throw new MetricaSystemException("Translation Service Create Error ", e);
            } catch (RemoteException e) {
                throw new MetricaSystemException("Translation Service Not Found ", e);
            } catch (Exception e) {
                throw new MetricaSystemException("Translation Service Not Found ", e);
            }
        }

        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("getTranslator"));
        return _translator;
    }

    /**
     * Always throws, which makes the return after its call in getKPIEditorService unreachable. The
     * mapping is: CORBA system and business exceptions become their Metrica counterparts, carrying
     * the reason field; a naming failure becomes a system exception; a MetricaSessionException is
     * rethrown unchanged; anything else becomes a MetricaSystemException carrying only the
     * message. The exception is logged as recoverable before mapping.
     */
    private void handleKPIEditorServiceException(Exception e)
            throws MetricaBusinessException, MetricaSystemException, MetricaSessionException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.RECOVERABLE_EXCEPTION, e);

        if (e instanceof MetricaCorbaSystemException)
            throw new MetricaSystemException(((MetricaCorbaSystemException) e).reason);
        if (e instanceof MetricaCorbaBusinessException)
            throw new MetricaBusinessException(((MetricaCorbaBusinessException) e).reason);
        if (e instanceof  NameNotFoundException)
            throw new MetricaSystemException(e.getMessage());
        if (e instanceof MetricaSessionException)
            throw (MetricaSessionException) e;

        throw new MetricaSystemException(e.getMessage());
    }


    /**
     * Requires _kpiEditorService to exist already, as there is no lazy creation or user check
     * here. The filter pattern is included in both log entries.
     */
    public void addFilterDefinition(FilterDefinition inDefinition) throws RemoteException {
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_START, new HackedMessageParameters("KPI editor access addFilterDefinition: pattern '" + inDefinition.getPattern() + "'"));
        _kpiEditorService.addFilterDefinition(inDefinition);
        KPIEditorAccessLog.logger.log(KPIEditorAccessLog.OPERATION_END, new HackedMessageParameters("KPI editor access addFilterDefinition: pattern '" + inDefinition.getPattern() + "'"));
    }

    /**
     * This and the filter methods below pass the call straight to the cached service without
     * logging or session checks. Filter definitions and behaviour settings therefore live in the
     * service bean, not here.
     */
    public void addFilterDefinitions(FilterDefinition[] inDefinitions, boolean persistent) throws RemoteException {
    	_kpiEditorService.addFilterDefinitions(inDefinitions, persistent);
    }

    public void removeFilterDefinition(FilterDefinition inDefinition) throws RemoteException {
    	_kpiEditorService.removeFilterDefinition(inDefinition);
    }

    public void removeAllFilterDefinitions() throws RemoteException {
    	_kpiEditorService.removeAllFilterDefinitions();
    }

    public void setMultipleFilterBehaviour(int inBehavior) throws RemoteException {
    	_kpiEditorService.setMultipleFilterBehaviour(inBehavior);
    }

    public int getMultipleFilterBehaviour() throws RemoteException {
        return _kpiEditorService.getMultipleFilterBehaviour();
    }

    /**
     * Both apply overloads return the service's filtered result unchanged. The collection form
     * takes several nodes, the object form a single node.
     */
    public Collection apply(Collection nodes) throws RemoteException {
    	return _kpiEditorService.apply(nodes);
    }

    public Object apply(Object node) throws RemoteException {
        return _kpiEditorService.apply(node);
    }

    public boolean isFilterActive() throws RemoteException {
        return _kpiEditorService.isFilterActive();
    }

    /**
     * Unlike the other filter calls, search passes the current session to the service.
     * usedByFilter is forwarded as given.
     */
    public SearchResult search(FilterDefinition filter, GenericNodeInfo usedByFilter) throws RemoteException, MetaLayerAccessException, ObjectNotFoundException, OperationCancelledException {
    	return _kpiEditorService.search(filter, usedByFilter, _appSession);
    }

	/**
	 * This method will unrestrict the view of the meta layer.
	 */
	public void unrestrictMetaLayerView() throws RemoteException {
        // Passed straight to the cached service, with no session check or logging.
        _kpiEditorService.unrestrictMetaLayerView();
	}

	/**
	 * This method will restrict the view of the meta layer.
	 */
	public void restrictMetaLayerView() throws RemoteException {
        // Passed straight to the cached service, with no session check or logging.
        _kpiEditorService.restrictMetaLayerView();
	}

    /**
     * Creates a local AliasManager on the first call and returns its DTO. No remote service or
     * session is involved.
     */
    public AliasManagerDTO getAliasManagerDTO() {
        if ( aliasManager == null ) {
            aliasManager = new AliasManager();
        }
        return aliasManager.getAliasManagerDTO();
    }

    /**
     * Creates the service on demand through getKPIEditorService, but skips validateUser. It passes
     * the stored session, which may be null before login.
     */
    public Collection getInactiveMetaContexts() throws RemoteException, MetricaBusinessException {
        return getKPIEditorService().getInactiveMetaContexts(_appSession);
    }
    
    /**
     * The no-argument overload returns the service's Properties. The String overload reads a named
     * set locally through PropertyManager.
     */
    public Properties getProperties() throws RemoteException, MetricaBusinessException {
        return getKPIEditorService().getProperties();
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing home class
     * fails as an error instead of a declared exception. Each static class cache above is filled
     * through this.
     */
    static Class loadClass(String clsName) {
         try {
             return Class.forName(clsName);
         } catch (ClassNotFoundException cnfe) {
             throw new NoClassDefFoundError(cnfe.getMessage());
         }
     }

}
