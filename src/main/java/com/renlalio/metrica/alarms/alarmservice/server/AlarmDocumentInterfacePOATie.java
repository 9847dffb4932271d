/*
 * Tie-style servant that lets any object implementing AlarmDocumentInterfaceOperations serve
 * requests without extending the skeleton. Each operation forwards its arguments unchanged to the
 * current delegate and returns its result. Exceptions thrown by the delegate, including the
 * business and system exceptions, propagate out unchanged. The delegate can be replaced at any
 * time, and a POA given at construction replaces the default one.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import org.omg.PortableServer.POA;

public class AlarmDocumentInterfacePOATie extends AlarmDocumentInterfacePOA
{

    // Constructors

    private AlarmDocumentInterfaceOperations _delegate;

    /**
     * Null unless the two-argument constructor was used; _default_POA then falls back to the
     * inherited default.
     */
    private POA _poa;
    /**
     * No null check is made here; every operation dereferences _delegate, so a null delegate shows
     * up as a NullPointerException on the first call.
     */
    public AlarmDocumentInterfacePOATie(AlarmDocumentInterfaceOperations delegate)
    {
        this._delegate = delegate;
    }
    public AlarmDocumentInterfacePOATie(AlarmDocumentInterfaceOperations delegate, POA poa)
    {
        this._delegate = delegate;
        this._poa = poa;
    }
    public AlarmDocumentInterfaceOperations _delegate()
    {
        return this._delegate;
    }
    /**
     * Replacing the delegate redirects all later calls; this servant object, and so anything
     * registered with it, stays the same.
     */
    public void _delegate(AlarmDocumentInterfaceOperations delegate)
    {
        this._delegate = delegate;
    }
    /**
     * A POA given at construction takes precedence; otherwise the Servant's default POA applies.
     */
    public POA _default_POA()
    {
        if (this._poa != null)
            return this._poa;
        else
            return super._default_POA();
    }
    /**
     * The context-tree queries take no user or password and are forwarded as is.
     */
    public DocumentContextTreeNode[] getAlarmDocumentTreeRootContexts() throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    return this._delegate.getAlarmDocumentTreeRootContexts ();
    }

    public DocumentContextTreeNode getAlarmDocumentContextTree(String contextName) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    return this._delegate.getAlarmDocumentContextTree (contextName);
    }

    /**
     * user and password reach the delegate unchanged and are not checked in this class, so any
     * access control belongs to the delegate, as does the returned string.
     */
    public String saveAlarmDefinition(String user, String password, String alarmDefXML) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    return this._delegate.saveAlarmDefinition (user, password, alarmDefXML);
    }

    public void deleteAlarmDefinition(String user, String password, String alarmID) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    this._delegate.deleteAlarmDefinition (user, password, alarmID);
    }

    /**
     * Forwarded with credentials only and no id, so which definitions are removed is decided
     * entirely by the delegate.
     */
    public void deleteAlarmDefinitions(String user, String password) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    this._delegate.deleteAlarmDefinitions (user, password);
    }

    public String getAlarmDefinition(String user, String password, String alarmID) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    return this._delegate.getAlarmDefinition (user, password, alarmID);
    }

    /**
     * definitionsCount reaches the delegate as given; no range check happens here, so zero or
     * negative values are the delegate's to handle.
     */
    public String getLatestAlarmDefinition(int definitionsCount) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    return this._delegate.getLatestAlarmDefinition (definitionsCount);
    }

    public String getAlarmDefinitionDescription(String user, String password, String alarmID) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    return this._delegate.getAlarmDefinitionDescription (user, password, alarmID);
    }

    /**
     * Array results are returned as the delegate built them, without copying or filtering.
     */
    public AlarmDocumentSummary[] getAlarmDefinitionsInContext(String contextName) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    return this._delegate.getAlarmDefinitionsInContext (contextName);
    }

    public AlarmDocumentTreeNode[] getAlarmDefinitionTreeRootContexts() throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    return this._delegate.getAlarmDefinitionTreeRootContexts ();
    }

    public AlarmDocumentTreeNode getAlarmDefinitionTree(String contextName) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    return this._delegate.getAlarmDefinitionTree (contextName);
    }

    public AlarmDocumentSummary[] getAllActiveAlarmDefinitions() throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    return this._delegate.getAllActiveAlarmDefinitions ();
    }

    public AlarmDocumentSummary[] getAllAlarmDefinitions() throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    return this._delegate.getAllAlarmDefinitions ();
    }

    public AlarmDocumentSummary[] getAllInactiveAlarmDefinitions() throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    return this._delegate.getAllInactiveAlarmDefinitions ();
    }

    /**
     * Activation and deactivation both pass credentials and the alarm id straight through.
     */
    public void activateAlarmDefinition(String user, String password, String alarmID) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    this._delegate.activateAlarmDefinition (user, password, alarmID);
    }

    public void deactivateAlarmDefinition(String user, String password, String alarmID) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    this._delegate.deactivateAlarmDefinition (user, password, alarmID);
    }

    /**
     * Template operations follow the same pattern as the definition operations: credentials plus
     * id or XML, forwarded unchanged.
     */
    public String getAlarmTemplateDescription(String user, String password, String templateID) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    return this._delegate.getAlarmTemplateDescription (user, password, templateID);
    }

    public String getAlarmTemplate(String user, String password, String templateID) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    return this._delegate.getAlarmTemplate (user, password, templateID);
    }

    public AlarmDocumentSummary[] getAlarmTemplatesInContext(String contextName) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    return this._delegate.getAlarmTemplatesInContext (contextName);
    }

    public AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts() throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    return this._delegate.getAlarmTemplateTreeRootContexts ();
    }

    public AlarmDocumentTreeNode getAlarmTemplateTree(String contextName) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    return this._delegate.getAlarmTemplateTree (contextName);
    }

    public String saveAlarmTemplate(String user, String password, String templateXML) throws MetricaCorbaBusinessException,MetricaCorbaSystemException
    {
    return this._delegate.saveAlarmTemplate (user, password, templateXML);
    }

    /**
     * Besides the two common exceptions this may throw MetricaCorbaDocumentInUseException, which
     * passes through from the delegate like the others.
     */
    public void deleteAlarmTemplate(String user, String password, String templateID) throws MetricaCorbaBusinessException,MetricaCorbaSystemException,MetricaCorbaDocumentInUseException
    {
    this._delegate.deleteAlarmTemplate (user, password, templateID);
    }

    public void deleteAlarmTemplates(String user, String password) throws MetricaCorbaBusinessException,MetricaCorbaSystemException,MetricaCorbaDocumentInUseException
    {
    this._delegate.deleteAlarmTemplates (user, password);
    }

    /**
     * The only operation here that declares no checked exceptions.
     */
    public AlarmDocumentValues getAlarmDocumentValues()
    {
    return this._delegate.getAlarmDocumentValues ();
    }

}
