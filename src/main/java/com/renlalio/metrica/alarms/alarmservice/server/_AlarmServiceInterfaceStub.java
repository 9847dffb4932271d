/*
 * Client-side CORBA stub that presents one remote alarm-service reference covering alarm
 * templates, alarm definitions, document contexts, document values, alarm acknowledgement and
 * clearing, and system status control. When the ORB calls _set_delegate, the stub passes the same
 * delegate to its superclass and to seven newly built sub-stubs, one for each interface it takes
 * in, and keeps those sub-stubs in public fields. Each business method here only forwards its
 * arguments to the matching sub-stub and returns that stub's result, letting any exception pass
 * through unchanged. _set_delegate must run before any forwarding call, because the sub-stub
 * fields start out null.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

public class _AlarmServiceInterfaceStub 
extends _AlarmExportInterfaceStub   implements AlarmServiceInterface
{
/**
 * Public constant that names AlarmServiceInterfaceOperations as this stub's operations type.
 */
public static final Class _opsClass = AlarmServiceInterfaceOperations.class;
/**
 * Repository IDs this reference reports: first this interface's own ID, then the IDs of the
 * interfaces it extends, directly or through its parents, thirteen entries in all. An interface
 * left out of this list will not be reported as supported by this reference.
 */
private static String[] __ids = {
"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmServiceInterface:1.0",
"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportInterface:1.0",
"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportManagement:1.0",
"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportRuleManagement:1.0",
"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetManagement:1.0",
"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetGroupManagement:1.0",
"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDocumentInterface:1.0",
"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmContextManagement:1.0",
"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDefinitionManagement:1.0",
"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmTemplateManagement:1.0",
"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDocumentValuesInterface:1.0",
"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmViewerInterface:1.0",
"IDL:sysmanager.cs.metrica.renlalio.com/com/renlalio/metrica/cs/sysmanager/SystemManager:1.0"};

/**
 * Returns the same static array on every call, not a copy, so every instance reports the identical
 * list.
 */
public String[] _ids()
  { return __ids; }

/**
 * Wires one delegate into the whole object: the superclass first, then one sub-stub per inherited
 * interface. Calling it again discards the previous sub-stubs and builds fresh ones bound to the
 * new delegate.
 */
public void _set_delegate(org.omg.CORBA.portable.Delegate delegate)
{
  // Done first so the inherited stub state is bound before any sub-stub exists; the sub-stubs
  // share this exact delegate, so calls through any field reach the same remote object.
  super._set_delegate(delegate);
  com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentInterface servant = null;
  // Each sub-stub is created empty and only becomes usable once the cast to ObjectImpl lets it
  // receive the delegate on the next line.
  servant = new com.renlalio.metrica.alarms.alarmservice.server._AlarmDocumentInterfaceStub();
  ((org.omg.CORBA.portable.ObjectImpl)servant)._set_delegate(delegate);

  // The field is assigned only after its stub holds the delegate, so a non-null field always
  // refers to a bound stub.
  __com_renlalio_metrica_alarms_alarmservice_server_AlarmDocumentInterface = servant;
  com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface servant1 = null;
  servant1 = new com.renlalio.metrica.alarms.alarmservice.server._AlarmViewerInterfaceStub();
  ((org.omg.CORBA.portable.ObjectImpl)servant1)._set_delegate(delegate);

  __com_renlalio_metrica_alarms_alarmservice_server_AlarmViewerInterface = servant1;
  // SystemManager lives in a different package, so its stub is _SystemManagerStub from the
  // sysmanager package rather than from this one.
  com.renlalio.metrica.cs.sysmanager.SystemManager servant2 = null;
  servant2 = new com.renlalio.metrica.cs.sysmanager._SystemManagerStub();
  ((org.omg.CORBA.portable.ObjectImpl)servant2)._set_delegate(delegate);

  __com_renlalio_metrica_cs_sysmanager_SystemManager = servant2;
  com.renlalio.metrica.alarms.alarmservice.server.AlarmContextManagement servant3 = null;
  servant3 = new com.renlalio.metrica.alarms.alarmservice.server._AlarmContextManagementStub();
  ((org.omg.CORBA.portable.ObjectImpl)servant3)._set_delegate(delegate);

  __com_renlalio_metrica_alarms_alarmservice_server_AlarmContextManagement = servant3;
  com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagement servant4 = null;
  servant4 = new com.renlalio.metrica.alarms.alarmservice.server._AlarmDefinitionManagementStub();
  ((org.omg.CORBA.portable.ObjectImpl)servant4)._set_delegate(delegate);

  __com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement = servant4;
  com.renlalio.metrica.alarms.alarmservice.server.AlarmTemplateManagement servant5 = null;
  servant5 = new com.renlalio.metrica.alarms.alarmservice.server._AlarmTemplateManagementStub();
  ((org.omg.CORBA.portable.ObjectImpl)servant5)._set_delegate(delegate);

  __com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement = servant5;
  com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentValuesInterface servant6 = null;
  servant6 = new com.renlalio.metrica.alarms.alarmservice.server._AlarmDocumentValuesInterfaceStub();
  ((org.omg.CORBA.portable.ObjectImpl)servant6)._set_delegate(delegate);

  // After this last assignment all seven fields are non-null; an exception thrown partway through
  // would leave the later fields unset.
  __com_renlalio_metrica_alarms_alarmservice_server_AlarmDocumentValuesInterface = servant6;
}

  /**
   * Public forwarding targets filled by _set_delegate; they are null until then, and because they
   * are public, outside code can replace any of them and redirect that group of calls.
   */
  public AlarmDocumentInterface __com_renlalio_metrica_alarms_alarmservice_server_AlarmDocumentInterface;
  public AlarmViewerInterface __com_renlalio_metrica_alarms_alarmservice_server_AlarmViewerInterface;
  public com.renlalio.metrica.cs.sysmanager.SystemManager __com_renlalio_metrica_cs_sysmanager_SystemManager;
  public AlarmContextManagement __com_renlalio_metrica_alarms_alarmservice_server_AlarmContextManagement;
  public AlarmDefinitionManagement __com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement;
  public AlarmTemplateManagement __com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement;
  public AlarmDocumentValuesInterface __com_renlalio_metrica_alarms_alarmservice_server_AlarmDocumentValuesInterface;

/**
 * Leaves every forwarding field null, so a stub built this way throws NullPointerException on any
 * business call until a delegate is set.
 */
public _AlarmServiceInterfaceStub ()
  {
  }

  /**
   * Declares no checked exceptions, so only unchecked CORBA or runtime failures from the sub-stub
   * can escape here.
   */
  public AlarmDocumentValues getAlarmDocumentValues ()
  {
    return __com_renlalio_metrica_alarms_alarmservice_server_AlarmDocumentValuesInterface.getAlarmDocumentValues ();
  }


  /**
   * Template operations all go through the AlarmTemplateManagement sub-stub; the two delete
   * methods also pass on MetricaCorbaDocumentInUseException from it.
   */
  public void deleteAlarmTemplates (String name, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException, MetricaCorbaDocumentInUseException
  {
    __com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement.deleteAlarmTemplates (name, context);
  }


  /**
   * Differs from deleteAlarmTemplates by adding a version argument, which is passed to the
   * sub-stub in the same position it arrives in.
   */
  public void deleteAlarmTemplate (String templateName, String version, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException, MetricaCorbaDocumentInUseException
  {
    __com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement.deleteAlarmTemplate (templateName, version, context);
  }


  /**
   * Returns whatever string the template sub-stub returns for the save, without inspecting or
   * changing it.
   */
  public String saveAlarmTemplate (String templateName, String templateUnparsedXMLDocument, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return __com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement.saveAlarmTemplate (templateName, templateUnparsedXMLDocument, context);
  }


  public AlarmDocumentTreeNode getAlarmTemplateTree (String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return __com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement.getAlarmTemplateTree (context);
  }


  /**
   * Takes no context; the returned array comes straight from the sub-stub, so an empty or null
   * result reaches the caller as is.
   */
  public AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts () throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return __com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement.getAlarmTemplateTreeRootContexts ();
  }


  public AlarmDocumentSummary[] getAlarmTemplatesInContext (String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return __com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement.getAlarmTemplatesInContext (context);
  }


  public String getAlarmTemplate (String name, String version, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return __com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement.getAlarmTemplate (name, version, context);
  }


  public String getAlarmTemplateDescription (String name, String version, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return __com_renlalio_metrica_alarms_alarmservice_server_AlarmTemplateManagement.getAlarmTemplateDescription (name, version, context);
  }


  /**
   * Definition operations all forward to the AlarmDefinitionManagement sub-stub, keeping the
   * argument order name, version, context.
   */
  public void deactivateAlarmDefinition (String definitionName, String definitionVersion, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    __com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.deactivateAlarmDefinition (definitionName, definitionVersion, context);
  }


  public void activateAlarmDefinition (String definitionName, String definitionVersion, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    __com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.activateAlarmDefinition (definitionName, definitionVersion, context);
  }


  /**
   * The inactive, all and active listings are three separate remote calls; nothing here combines
   * or filters their results.
   */
  public AlarmDocumentSummary[] getAllInactiveAlarmDefinitions () throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return __com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.getAllInactiveAlarmDefinitions ();
  }


  public AlarmDocumentSummary[] getAllAlarmDefinitions () throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return __com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.getAllAlarmDefinitions ();
  }


  public AlarmDocumentSummary[] getAllActiveAlarmDefinitions () throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return __com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.getAllActiveAlarmDefinitions ();
  }


  public AlarmDocumentTreeNode getAlarmDefinitionTree (String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return __com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.getAlarmDefinitionTree (context);
  }


  public AlarmDocumentTreeNode[] getAlarmDefinitionTreeRootContexts () throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return __com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.getAlarmDefinitionTreeRootContexts ();
  }


  public AlarmDocumentSummary[] getAlarmDefinitionsInContext (String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return __com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.getAlarmDefinitionsInContext (context);
  }


  public String getAlarmDefinitionDescription (String name, String version, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return __com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.getAlarmDefinitionDescription (name, version, context);
  }


  /**
   * Unlike the other definition lookups, this one identifies the definition by a numeric alarm id
   * rather than by name, version and context.
   */
  public String getLatestAlarmDefinition (int alarmId) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return __com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.getLatestAlarmDefinition (alarmId);
  }


  public String getAlarmDefinition (String name, String version, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return __com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.getAlarmDefinition (name, version, context);
  }


  /**
   * Passes no version, in contrast to deleteAlarmDefinition below, which passes one.
   */
  public void deleteAlarmDefinitions (String definitionName, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    __com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.deleteAlarmDefinitions (definitionName, context);
  }


  public void deleteAlarmDefinition (String definitionName, String definitionVersion, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    __com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.deleteAlarmDefinition (definitionName, definitionVersion, context);
  }


  public String saveAlarmDefinition (String definitionName, String unparsedXML, String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return __com_renlalio_metrica_alarms_alarmservice_server_AlarmDefinitionManagement.saveAlarmDefinition (definitionName, unparsedXML, context);
  }


  /**
   * Context-tree calls forward to the AlarmContextManagement sub-stub and return
   * DocumentContextTreeNode values rather than AlarmDocumentTreeNode.
   */
  public DocumentContextTreeNode getAlarmDocumentContextTree (String context) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return __com_renlalio_metrica_alarms_alarmservice_server_AlarmContextManagement.getAlarmDocumentContextTree (context);
  }


  public DocumentContextTreeNode[] getAlarmDocumentTreeRootContexts () throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    return __com_renlalio_metrica_alarms_alarmservice_server_AlarmContextManagement.getAlarmDocumentTreeRootContexts ();
  }


  /**
   * status, restart and stop come from the SystemManager sub-stub and declare no checked
   * exceptions.
   */
  public String status ()
  {
    return __com_renlalio_metrica_cs_sysmanager_SystemManager.status ();
  }


  /**
   * The int result of the remote call is returned unchanged; this stub gives no meaning to its
   * value.
   */
  public int restart ()
  {
    return __com_renlalio_metrica_cs_sysmanager_SystemManager.restart ();
  }


  public int stop ()
  {
    return __com_renlalio_metrica_cs_sysmanager_SystemManager.stop ();
  }


  /**
   * Viewer calls forward to the AlarmViewerInterface sub-stub; the alarm number and user name pass
   * through without checks, so validation, if any, happens further along.
   */
  public void acknowledgeAlarmNoComment (int _alarmNumber, String _userName) throws MetricaCorbaSystemException
  {
    __com_renlalio_metrica_alarms_alarmservice_server_AlarmViewerInterface.acknowledgeAlarmNoComment (_alarmNumber, _userName);
  }


  /**
   * Same path as acknowledgeAlarmNoComment with the extra comment argument added last.
   */
  public void acknowledgeAlarmWithComment (int _alarmNumber, String _userName, String _comment) throws MetricaCorbaSystemException
  {
    __com_renlalio_metrica_alarms_alarmservice_server_AlarmViewerInterface.acknowledgeAlarmWithComment (_alarmNumber, _userName, _comment);
  }


  /**
   * The only viewer call that can also raise MetricaCorbaBusinessException, which propagates from
   * the sub-stub unchanged.
   */
  public void clearAlarm (int _alarmNumber) throws MetricaCorbaSystemException, MetricaCorbaBusinessException
  {
    __com_renlalio_metrica_alarms_alarmservice_server_AlarmViewerInterface.clearAlarm (_alarmNumber);
  }

} // class _AlarmServiceInterfaceStub
