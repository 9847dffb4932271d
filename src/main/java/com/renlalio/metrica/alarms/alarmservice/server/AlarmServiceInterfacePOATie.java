/*
 * Adapts any AlarmServiceInterfaceOperations implementation into a servant by forwarding each
 * operation, unchanged, to a delegate object. Requests reach these methods through the parent's
 * _invoke table and the per-interface skeletons, which call back into this object. Every method
 * here passes its arguments straight to _delegate and returns the result, or lets the exception
 * propagate. An optional POA given at construction overrides the default one, and the delegate can
 * be swapped at run time so that later calls go to the new one.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import org.omg.PortableServer.POA;

/**
 * Lets the implementing class avoid extending the servant base; it only needs to implement the
 * operations interface.
 */
public class AlarmServiceInterfacePOATie extends AlarmServiceInterfacePOA {

    /**
     * Target of every forwarded call. It must be non-null before requests arrive, or each
     * forwarded call throws NullPointerException.
     */
    private AlarmServiceInterfaceOperations _delegate;
    /**
     * Stays null unless the two-argument constructor supplied it, in which case _default_POA
     * returns it.
     */
    private POA _poa;

    /**
     * Leaves _poa null, so the inherited default POA is used.
     */
    public AlarmServiceInterfacePOATie(AlarmServiceInterfaceOperations delegate) {
        this._delegate = delegate;
    }

    public AlarmServiceInterfacePOATie(AlarmServiceInterfaceOperations delegate, POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }

    /**
     * Returns the current target, which may differ from the constructor argument after the setter
     * has run.
     */
    public AlarmServiceInterfaceOperations _delegate() {
        return this._delegate;
    }

    /**
     * Replaces the target. Calls dispatched after this go to the new object, and no state is
     * carried across from the old one.
     */
    public void _delegate(AlarmServiceInterfaceOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Example: a tie built with a child POA reports that POA, so _this() works against it. A tie
     * built without one falls back to the base class choice, which for a servant is the ORB's root
     * POA.
     */
    @Override
    public POA _default_POA() {
        if (_poa != null)
        {
            return _poa;
        }
        return super._default_POA();
    }

    /**
     * Export management operations, group 2 of the dispatch table. getAlarmTypes declares only the
     * business exception; the other two declare both.
     */
    @Override
    public AlarmExportInformation getAlarmExportInformation() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAlarmExportInformation();
    }

    @Override
    public String[] getAlarmTypes() throws MetricaCorbaBusinessException {
        return _delegate.getAlarmTypes();
    }

    @Override
    public boolean isTargetLocationValid(AlarmExportTargetType type, String location) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.isTargetLocationValid(type, location);
    }

    /**
     * Export rule operations, group 3. Create, update and delete return nothing, so their failures
     * reach the client only as exceptions from the delegate.
     */
    @Override
    public String[] getAlarmExportRuleIDs() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAlarmExportRuleIDs();
    }

    @Override
    public AlarmExportRule[] getAlarmExportRules() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAlarmExportRules();
    }

    @Override
    public AlarmExportRule[] getActiveAlarmExportRules() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getActiveAlarmExportRules();
    }

    @Override
    public AlarmExportRule[] getInactiveAlarmExportRules() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getInactiveAlarmExportRules();
    }

    @Override
    public void createAlarmExportRule(AlarmExportRule rule) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        _delegate.createAlarmExportRule(rule);
    }

    @Override
    public void updateAlarmExportRule(String name, AlarmExportRule rule) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        _delegate.updateAlarmExportRule(name, rule);
    }

    @Override
    public void deleteAlarmExportRule(String name) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        _delegate.deleteAlarmExportRule(name);
    }

    /**
     * keys and values are passed through as two parallel arrays. Any check that they pair up is
     * left to the delegate.
     */
    @Override
    public void updateRuleConfiguration(String[] keys, String[] values) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        _delegate.updateRuleConfiguration(keys, values);
    }

    /**
     * Export target operations, group 4, including the email template summaries at index 7.
     */
    @Override
    public String[] getAlarmExportTargetIDs() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAlarmExportTargetIDs();
    }

    @Override
    public AlarmExportTarget[] getAlarmExportTargets() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAlarmExportTargets();
    }

    @Override
    public AlarmExportTarget[] getActiveAlarmExportTargets() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getActiveAlarmExportTargets();
    }

    @Override
    public void createAlarmExportTarget(AlarmExportTarget target) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        _delegate.createAlarmExportTarget(target);
    }

    @Override
    public void updateAlarmExportTarget(String name, AlarmExportTarget target) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        _delegate.updateAlarmExportTarget(name, target);
    }

    @Override
    public void deleteAlarmExportTarget(String name) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        _delegate.deleteAlarmExportTarget(name);
    }

    @Override
    public boolean isTargetActive(String targetId) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.isTargetActive(targetId);
    }

    @Override
    public AlarmEmailTemplateSummaryIDLType[] getAllAlarmEmailTemplateSummaries() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAllAlarmEmailTemplateSummaries();
    }

    /**
     * Target group operations, group 5, laid out like the target operations above with one fewer
     * entry.
     */
    @Override
    public String[] getAlarmExportTargetGroupIDs() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAlarmExportTargetGroupIDs();
    }

    @Override
    public AlarmExportTargetGroup[] getAlarmExportTargetGroups() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAlarmExportTargetGroups();
    }

    @Override
    public AlarmExportTargetGroup[] getActiveAlarmExportTargetGroups() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getActiveAlarmExportTargetGroups();
    }

    @Override
    public void createAlarmExportTargetGroup(AlarmExportTargetGroup group) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        _delegate.createAlarmExportTargetGroup(group);
    }

    @Override
    public void updateAlarmExportTargetGroup(String name, AlarmExportTargetGroup group) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        _delegate.updateAlarmExportTargetGroup(name, group);
    }

    @Override
    public void deleteAlarmExportTargetGroup(String name) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        _delegate.deleteAlarmExportTargetGroup(name);
    }

    @Override
    public boolean isTargetGroupActive(String targetId) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.isTargetGroupActive(targetId);
    }

    /**
     * Document context tree operations, group 7: the root contexts first, then one subtree per
     * context string.
     */
    @Override
    public DocumentContextTreeNode[] getAlarmDocumentTreeRootContexts() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAlarmDocumentTreeRootContexts();
    }

    @Override
    public DocumentContextTreeNode getAlarmDocumentContextTree(String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAlarmDocumentContextTree(context);
    }

    /**
     * Alarm definition operations, group 8. The string returned by save comes from the delegate
     * unaltered.
     */
    @Override
    public String saveAlarmDefinition(String context, String name, String definition) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.saveAlarmDefinition(context, name, definition);
    }

    @Override
    public void deleteAlarmDefinition(String context, String name, String version) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        _delegate.deleteAlarmDefinition(context, name, version);
    }

    @Override
    public void deleteAlarmDefinitions(String context, String name) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        _delegate.deleteAlarmDefinitions(context, name);
    }

    @Override
    public String getAlarmDefinition(String context, String name, String version) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAlarmDefinition(context, name, version);
    }

    /**
     * The only definition lookup keyed by an int rather than by context, name and version.
     */
    @Override
    public String getLatestAlarmDefinition(int id) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getLatestAlarmDefinition(id);
    }

    @Override
    public String getAlarmDefinitionDescription(String context, String name, String version) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAlarmDefinitionDescription(context, name, version);
    }

    @Override
    public AlarmDocumentSummary[] getAlarmDefinitionsInContext(String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAlarmDefinitionsInContext(context);
    }

    @Override
    public AlarmDocumentTreeNode[] getAlarmDefinitionTreeRootContexts() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAlarmDefinitionTreeRootContexts();
    }

    @Override
    public AlarmDocumentTreeNode getAlarmDefinitionTree(String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAlarmDefinitionTree(context);
    }

    @Override
    public AlarmDocumentSummary[] getAllActiveAlarmDefinitions() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAllActiveAlarmDefinitions();
    }

    @Override
    public AlarmDocumentSummary[] getAllAlarmDefinitions() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAllAlarmDefinitions();
    }

    @Override
    public AlarmDocumentSummary[] getAllInactiveAlarmDefinitions() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAllInactiveAlarmDefinitions();
    }

    /**
     * Activation state changes: activate is index 12 and deactivate is index 13 of group 8.
     */
    @Override
    public void activateAlarmDefinition(String context, String name, String version) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        _delegate.activateAlarmDefinition(context, name, version);
    }

    @Override
    public void deactivateAlarmDefinition(String context, String name, String version) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        _delegate.deactivateAlarmDefinition(context, name, version);
    }

    /**
     * Alarm template operations, group 9, using the same context, name and version keys as the
     * definition methods.
     */
    @Override
    public String getAlarmTemplateDescription(String context, String name, String version) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAlarmTemplateDescription(context, name, version);
    }

    @Override
    public String getAlarmTemplate(String context, String name, String version) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAlarmTemplate(context, name, version);
    }

    @Override
    public AlarmDocumentSummary[] getAlarmTemplatesInContext(String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAlarmTemplatesInContext(context);
    }

    @Override
    public AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAlarmTemplateTreeRootContexts();
    }

    @Override
    public AlarmDocumentTreeNode getAlarmTemplateTree(String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.getAlarmTemplateTree(context);
    }

    @Override
    public String saveAlarmTemplate(String context, String name, String definition) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        return _delegate.saveAlarmTemplate(context, name, definition);
    }

    /**
     * Unlike the other operations, the two template deletes also declare
     * MetricaCorbaDocumentInUseException, which passes through from the delegate unchanged.
     */
    @Override
    public void deleteAlarmTemplate(String context, String name, String version) throws MetricaCorbaBusinessException, MetricaCorbaSystemException, MetricaCorbaDocumentInUseException {
        _delegate.deleteAlarmTemplate(context, name, version);
    }

    @Override
    public void deleteAlarmTemplates(String context, String name) throws MetricaCorbaBusinessException, MetricaCorbaSystemException, MetricaCorbaDocumentInUseException {
        _delegate.deleteAlarmTemplates(context, name);
    }

    /**
     * Group 10. It declares no checked exceptions, so only unchecked ones from the delegate can
     * escape.
     */
    @Override
    public AlarmDocumentValues getAlarmDocumentValues() {
        return _delegate.getAlarmDocumentValues();
    }

    /**
     * Viewer operations, group 11. clearAlarm declares both exceptions, while the two acknowledge
     * methods declare only the system exception.
     */
    @Override
    public void clearAlarm(int alarmId) throws MetricaCorbaSystemException, MetricaCorbaBusinessException {
        _delegate.clearAlarm(alarmId);
    }

    @Override
    public void acknowledgeAlarmWithComment(int alarmId, String comment, String username) throws MetricaCorbaSystemException {
        // The username is forwarded together with the alarm id and comment; the tie applies no
        // check of its own.
        _delegate.acknowledgeAlarmWithComment(alarmId, comment, username);
    }

    @Override
    public void acknowledgeAlarmNoComment(int alarmId, String username) throws MetricaCorbaSystemException {
        _delegate.acknowledgeAlarmNoComment(alarmId, username);
    }

    /**
     * System manager operations, group 12. stop and restart return the delegate's int result and
     * status returns its string, with no checked exceptions declared.
     */
    @Override
    public int stop() {
        return _delegate.stop();
    }

    @Override
    public int restart() {
        return _delegate.restart();
    }

    @Override
    public String status() {
        return _delegate.status();
    }
}
