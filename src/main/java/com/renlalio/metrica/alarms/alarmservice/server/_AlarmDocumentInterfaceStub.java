/*
 * Client proxy for AlarmDocumentInterface, which adds definition, template and values interfaces
 * to the context operations inherited from _AlarmContextManagementStub. Those three are served by
 * separate stubs held in public fields, and every method written here forwards its arguments
 * unchanged to one of them. The fields are filled only in _set_delegate, so a delegate must be set
 * before any forwarded method is called; until then they are null. All four stubs then reach the
 * same object through the same delegate.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

public class _AlarmDocumentInterfaceStub extends _AlarmContextManagementStub implements AlarmDocumentInterface {
	/**
	 * The most derived interface comes first, followed by the ones it combines, so _ids() reports
	 * that one reference supports all five.
	 */
	private static String[] __ids = {"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDocumentInterface:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmContextManagement:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDefinitionManagement:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmTemplateManagement:1.0", "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDocumentValuesInterface:1.0"};
	/**
	 * Hides the parent's _opsClass with the combined operations class; the inherited context
	 * methods still pass the parent's value to preinvoke, because they name
	 * _AlarmContextManagementStub._opsClass explicitly.
	 */
	public static final Class _opsClass = ((_AlarmDocumentInterfaceStub.alarmDocumentInterfaceOperationsClass == null) ? (_AlarmDocumentInterfaceStub.alarmDocumentInterfaceOperationsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentInterfaceOperations")) : (_AlarmDocumentInterfaceStub.alarmDocumentInterfaceOperationsClass));
	/**
	 * Stub for the definition operations; null until _set_delegate runs, and replaced with a new
	 * stub on each later call.
	 */
	public AlarmDefinitionManagement __com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement;
	/**
	 * Stub for the template operations, set up the same way as the definition stub.
	 */
	public AlarmTemplateManagement __com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement;
	/**
	 * Stub for the values operation, set up the same way as the definition stub.
	 */
	public AlarmDocumentValuesInterface __com_renlalio_metrica_alarms_alarmservice_server_AlarmDocumentValuesInterface;
	/**
	 * Cache for the combined operations class, filled while _opsClass is initialized.
	 */
	static Class alarmDocumentInterfaceOperationsClass;

	/**
	 * Overrides the parent so this reference reports all five ids, not only the context interface.
	 */
	public String[] _ids() {
		return _AlarmDocumentInterfaceStub.__ids;
	}

	// the inherited interfaces are served by their own stubs sharing this delegate
	public void _set_delegate(final Delegate del) {
		// The parent's delegate is set first so this object's own context calls work; each helper
		// stub then gets the same delegate, so every request goes to one target and shares its
		// local-or-remote status.
		super._set_delegate(del);
		// A fresh stub is built on each call, so helper stubs taken earlier from these fields keep
		// their old delegate.
		this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement = new _AlarmDefinitionManagementStub();
		((ObjectImpl) this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement)._set_delegate(del);
		this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement = new _AlarmTemplateManagementStub();
		((ObjectImpl) this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement)._set_delegate(del);
		this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmDocumentValuesInterface = new _AlarmDocumentValuesInterfaceStub();
		((ObjectImpl) this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmDocumentValuesInterface)._set_delegate(del);
	}

	/**
	 * Forwarded to the values stub; this method declares no checked exceptions.
	 */
	public AlarmDocumentValues getAlarmDocumentValues() {
		return this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmDocumentValuesInterface.getAlarmDocumentValues();
	}

	/**
	 * Template deletion can also raise MetricaCorbaDocumentInUseException, passed through from the
	 * template stub.
	 */
	public void deleteAlarmTemplates(final String url, final String user) throws MetricaCorbaBusinessException, MetricaCorbaSystemException, MetricaCorbaDocumentInUseException {
		this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement.deleteAlarmTemplates(url, user);
	}

	/**
	 * Deletes one template version; url, name and version go to the template stub in the same
	 * order.
	 */
	public void deleteAlarmTemplate(final String url, final String inputName, final String version) throws MetricaCorbaBusinessException, MetricaCorbaSystemException, MetricaCorbaDocumentInUseException {
		this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement.deleteAlarmTemplate(url, inputName, version);
	}

	/**
	 * The returned string comes straight from the template stub; nothing is checked or added here.
	 */
	public String saveAlarmTemplate(final String url, final String user, final String body) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		return this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement.saveAlarmTemplate(url, user, body);
	}

	/**
	 * Template tree for one context, forwarded unchanged.
	 */
	public AlarmDocumentTreeNode getAlarmTemplateTree(final String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		return this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement.getAlarmTemplateTree(context);
	}

	/**
	 * Template root contexts, kept apart from the inherited document-context roots.
	 */
	public AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		return this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement.getAlarmTemplateTreeRootContexts();
	}

	public AlarmDocumentSummary[] getAlarmTemplatesInContext(final String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		return this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement.getAlarmTemplatesInContext(context);
	}

	public String getAlarmTemplate(final String url, final String user, final String version) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		return this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement.getAlarmTemplate(url, user, version);
	}

	public String getAlarmTemplateDescription(final String url, final String user, final String version) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		return this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement.getAlarmTemplateDescription(url, user, version);
	}

	/**
	 * From here on, every definition operation goes to the definition stub, with arguments and
	 * exceptions passed through unchanged.
	 */
	public void deactivateAlarmDefinition(final String url, final String user, final String version) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.deactivateAlarmDefinition(url, user, version);
	}

	public void activateAlarmDefinition(final String url, final String user, final String version) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.activateAlarmDefinition(url, user, version);
	}

	public AlarmDocumentSummary[] getAllInactiveAlarmDefinitions() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		return this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.getAllInactiveAlarmDefinitions();
	}

	public AlarmDocumentSummary[] getAllAlarmDefinitions() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		return this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.getAllAlarmDefinitions();
	}

	public AlarmDocumentSummary[] getAllActiveAlarmDefinitions() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		return this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.getAllActiveAlarmDefinitions();
	}

	public AlarmDocumentTreeNode getAlarmDefinitionTree(final String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		return this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.getAlarmDefinitionTree(context);
	}

	public AlarmDocumentTreeNode[] getAlarmDefinitionTreeRootContexts() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		return this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.getAlarmDefinitionTreeRootContexts();
	}

	public AlarmDocumentSummary[] getAlarmDefinitionsInContext(final String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		return this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.getAlarmDefinitionsInContext(context);
	}

	public String getAlarmDefinitionDescription(final String url, final String user, final String version) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		return this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.getAlarmDefinitionDescription(url, user, version);
	}

	/**
	 * Looks up by numeric id instead of the url, user and version triple the other getters take.
	 */
	public String getLatestAlarmDefinition(final int alarmDefId) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		return this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.getLatestAlarmDefinition(alarmDefId);
	}

	public String getAlarmDefinition(final String url, final String user, final String version) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		return this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.getAlarmDefinition(url, user, version);
	}

	/**
	 * Unlike deleteAlarmTemplates, this declares no document-in-use exception.
	 */
	public void deleteAlarmDefinitions(final String url, final String user) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.deleteAlarmDefinitions(url, user);
	}

	public void deleteAlarmDefinition(final String url, final String user, final String version) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.deleteAlarmDefinition(url, user, version);
	}

	/**
	 * Returns whatever string the definition stub returns for the saved body.
	 */
	public String saveAlarmDefinition(final String url, final String user, final String body) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		return this.__com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.saveAlarmDefinition(url, user, body);
	}

	/**
	 * Hides the parent's loadClass with the same behaviour; the _opsClass initializer in this
	 * class calls this copy.
	 */
	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
