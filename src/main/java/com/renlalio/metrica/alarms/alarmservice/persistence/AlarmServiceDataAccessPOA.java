/*
 * Dispatches incoming CORBA requests for the alarm persistence service to an
 * AlarmServiceDataAccessOperations implementation that a concrete subclass supplies. The ORB calls
 * the instance _invoke with an operation name. The static _methods table turns that name into an
 * interface index and an operation index: index 0 is decoded by the static _invoke in this class,
 * and index 1 is handed to EJBObjectPOA. Each dispatch case reads its arguments in wire order,
 * calls the implementation, and then builds either a normal reply with the result or an exception
 * reply with a repository ID string followed by the exception value. The table and the ID list are
 * static and shared by every servant instance. CORBA system exceptions pass through unchanged, and
 * any other unexpected throwable is reported as UNKNOWN.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup;
import com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract because none of the Operations methods are implemented here. A subclass supplies them
 * and is registered with a POA, which then routes every request for that object through the
 * instance _invoke below.
 */
public abstract class AlarmServiceDataAccessPOA extends Servant implements org.omg.CORBA.portable.InvokeHandler, AlarmServiceDataAccessOperations {
    /**
     * Repository IDs this servant reports as supported: this service's own interface first, then
     * javax.ejb.EJBObject, whose operations it also serves. The ORB and clients compare these
     * strings exactly, so the class names inside them must match the remote interfaces the client
     * side uses. The same array object is handed out on every call, so it must be treated as
     * read-only.
     */
    private static String[] __ids = {
        "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Maps each wire operation name to a two-element int array. Element 0 picks the interface (0
     * for this service, 1 for EJBObject), and element 1 is the case number inside that interface's
     * dispatcher. The static initializer fills it once at class load, and afterwards it is only
     * read. Hashtable's synchronized get lets concurrent request threads share it. A name that is
     * absent makes _invoke throw BAD_OPERATION.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();

    static {
        // 0 - AlarmServiceDataAccess
        // 1 - javax.ejb.EJBObject
        _methods.put("_get_allAlarmDefinitions",new int[] {0,0});
        // Entries 0 to 2 use the _get_ prefix because these three getters travel as read-only
        // attribute reads. The name the client sends is _get_ plus the property name with a
        // lower-case first letter, so getAllActiveAlarmDefinitions arrives as
        // _get_allActiveAlarmDefinitions and lands on case 1.
        _methods.put("_get_allActiveAlarmDefinitions",new int[] {0,1});
        _methods.put("_get_allInactiveAlarmDefinitions",new int[] {0,2});
        // From here on, operations of interface 0 are registered under their plain Java names. The
        // second number must equal the case label in the static _invoke below, so adding or
        // renumbering an operation means changing both places together. For example,
        // updateAlarmExportTargetGroup maps to {0,3} and runs case 3.
        _methods.put("updateAlarmExportTargetGroup",new int[] {0,3});
        _methods.put("activateAlarmDefinition",new int[] {0,4});
        _methods.put("ruleActive",new int[] {0,5});
        _methods.put("clearAlarmExportTargetGroup",new int[] {0,6});
        // getAlarmDocumentTreeRootContexts is a getter too, but it keeps its plain name. Unlike
        // cases 0 to 2, it declares a user exception, and a getter that declares one is sent as an
        // ordinary operation rather than as a _get_ attribute read.
        _methods.put("getAlarmDocumentTreeRootContexts",new int[] {0,7});
        _methods.put("saveAlarmTemplate",new int[] {0,8});
        _methods.put("clearAllAlarmExportTargets",new int[] {0,9});
        _methods.put("getNewAlarmDefinitionVersionNumber",new int[] {0,10});
        _methods.put("getAlarmTemplateDescription",new int[] {0,11});
        _methods.put("targetExists",new int[] {0,12});
        _methods.put("getAlarmTemplateVersions",new int[] {0,13});
        _methods.put("deleteAlarmDefinition",new int[] {0,14});
        _methods.put("targetActive",new int[] {0,15});
        _methods.put("getAllAlarmTemplates",new int[] {0,16});
        _methods.put("updateAlarmExportTarget",new int[] {0,17});
        _methods.put("deactivateAlarmDefinition",new int[] {0,18});
        _methods.put("createDocumentContext",new int[] {0,19});
        _methods.put("isAlarmDefinitionActive",new int[] {0,20});
        _methods.put("getLatestAlarmDefinition",new int[] {0,21});
        _methods.put("deleteDocumentContextTree",new int[] {0,22});
        _methods.put("getAlarmExportRule",new int[] {0,23});
        _methods.put("createAlarmExportTargetGroup",new int[] {0,24});
        _methods.put("getLatestAlarmDefinitionVersionNumber",new int[] {0,25});
        _methods.put("clearAllAlarmExportRules",new int[] {0,26});
        _methods.put("deleteAlarmDefinitions",new int[] {0,27});
        _methods.put("clearAllAlarmExportTargetGroups",new int[] {0,28});
        _methods.put("updateAlarmExportRule",new int[] {0,29});
        _methods.put("getAlarmDefinitionsInContext",new int[] {0,30});
        _methods.put("getAlarmTemplatesInContext",new int[] {0,31});
        _methods.put("getAlarmDefinition",new int[] {0,32});
        _methods.put("targetGroupExists",new int[] {0,33});
        _methods.put("clearAlarmExportTarget",new int[] {0,34});
        _methods.put("getAlarmTemplateTreeRootContexts",new int[] {0,35});
        _methods.put("createAlarmExportRule",new int[] {0,36});
        _methods.put("targetGroupActive",new int[] {0,37});
        _methods.put("createAlarmExportTarget",new int[] {0,38});
        _methods.put("getAllAlarmExportTargets",new int[] {0,39});
        _methods.put("getNewAlarmTemplateVersionNumber",new int[] {0,40});
        _methods.put("getAlarmDefinitionTree",new int[] {0,41});
        _methods.put("getAlarmDocumentContextTree",new int[] {0,42});
        _methods.put("clearAlarmExportRule",new int[] {0,43});
        _methods.put("getAlarmTemplate",new int[] {0,44});
        _methods.put("getAlarmDefinitionUniqueId",new int[] {0,45});
        _methods.put("getAlarmDefinitionDescription",new int[] {0,46});
        _methods.put("getAllAlarmExportRules",new int[] {0,47});
        _methods.put("deleteAlarmTemplates",new int[] {0,48});
        _methods.put("getAllAlarmExportTargetGroups",new int[] {0,49});
        _methods.put("deleteDocumentContext",new int[] {0,50});
        _methods.put("getAlarmExportTarget",new int[] {0,51});
        _methods.put("saveAlarmDefinition",new int[] {0,52});
        _methods.put("deleteAlarmTemplate",new int[] {0,53});
        _methods.put("getAlarmExportTargetGroup",new int[] {0,54});
        _methods.put("updateRuleConfiguration",new int[] {0,55});
        _methods.put("ruleExists",new int[] {0,56});
        _methods.put("getAlarmDefinitionTreeRootContexts",new int[] {0,57});
        _methods.put("getAlarmTemplateTree",new int[] {0,58});
        // These five entries belong to javax.ejb.EJBObject. Their second number indexes the
        // dispatch switch inside EJBObjectPOA, not the cases in this file, so they must follow
        // that class's numbering. _get_handle is the property read for getHandle.
        _methods.put("_get_handle",new int[] {1,0});
        // The property name keeps its capitals here because it starts with two upper-case letters,
        // so getEJBHome becomes _get_EJBHome rather than _get_eJBHome.
        _methods.put("_get_EJBHome",new int[] {1,1});
        _methods.put("_get_primaryKey",new int[] {1,2});
        // remove and isIdentical are ordinary EJBObject operations. A request named isIdentical,
        // for example, resolves to {1,4} and is answered by EJBObjectPOA with operation index 4.
        _methods.put("remove",new int[] {1,3});
        _methods.put("isIdentical",new int[] {1,4});
    }


    /**
     * Gets this servant's object reference from the Servant base and narrows it to the typed
     * interface with the helper. The no-argument form depends on the servant already being tied to
     * an ORB, as it is while the ORB is dispatching a request to it.
     */
    public AlarmServiceDataAccess _this() {
        return AlarmServiceDataAccessHelper.narrow(_this_object());
    }

    /**
     * Variant that first associates the servant with the given ORB, so it can be used before any
     * request has arrived, for example to obtain a reference to hand out. Under POA rules this may
     * implicitly activate the servant when its POA permits that.
     */
    public AlarmServiceDataAccess _this(ORB orb) {
        return AlarmServiceDataAccessHelper.narrow(_this_object(orb));
    }

    /**
     * Ignores both the POA and the object ID and reports the same fixed list every time, so every
     * object this servant incarnates claims the same two interfaces.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return __ids;
    }

    /**
     * Entry point the ORB calls for each request on this servant. The input stream must still be
     * positioned at the first argument, because the dispatch code reads parameters sequentially
     * from there. The returned stream is the reply the ORB sends back.
     */
    public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) {
        // Lookup is by exact, case-sensitive name, so RuleActive would not match the registered
        // ruleActive.
        int[] methodInfo = (int[]) _methods.get(method);
        // An unregistered name is rejected as a CORBA system exception, which the ORB turns into a
        // system exception reply instead of a normal reply.
        if (methodInfo == null) throw new BAD_OPERATION();

        // Element 0 selects which dispatcher decodes the request; element 1 is passed on as that
        // dispatcher's operation number.
        switch(methodInfo[0]) {
        case 0: // AlarmServiceDataAccess
            // Passing this lets the static dispatcher call the abstract Operations methods, which
            // resolve to the subclass implementation. For example, ruleActive gives {0,5} and runs
            // case 5.
            return _invoke(this, methodInfo[1], _input, handler);
        case 1: // javax.ejb.EJBObject
            // EJBObject operations are decoded and answered by EJBObjectPOA. This same servant is
            // the target, and methodInfo[1] is that class's own operation number.
            return EJBObjectPOA._invoke(this, methodInfo[1], _input, handler);
        }

        // Reached only if a table entry carried an interface index other than 0 or 1. None of the
        // registered entries does, but this keeps the method from ending without a result.
        throw new BAD_OPERATION();
    }

    /**
     * Static, so the same decoding works for any AlarmServiceDataAccessOperations implementation,
     * not only a subclass of this class. The method index must be one of the case labels below.
     * Each case reads its arguments in the order the client wrote them, calls the implementation,
     * and only then creates the reply stream. As a result, a user exception thrown by the call
     * produces an exception reply instead of a half-written normal reply.
     */
    public static OutputStream _invoke(AlarmServiceDataAccessOperations _this, int method, InputStream _input, ResponseHandler handler) {
        // Stays null only on paths that throw. Every case that completes assigns either a normal
        // reply or an exception reply before its break.
        OutputStream _output = null;
        // The outer try separates CORBA system exceptions, which are rethrown unchanged, from
        // every other unexpected throwable, which is wrapped. The user exceptions each case
        // declares never reach it, because the case catches them itself and writes them into the
        // reply.
        try {

            // Case numbers match the second element stored in _methods for interface 0; the number
            // alone identifies the operation, since the name is not looked at again here.
            switch(method) {

            // Cases 0 to 2 have no try block because these attribute reads declare no user
            // exception. Anything they throw goes to the outer handlers, so a runtime failure in
            // the implementation reaches the client as UNKNOWN rather than as a business
            // exception.
            case 0: //getAllAlarmDefinitions
                {
            		// There are no arguments to unmarshal. The returned array is written as a
            		// single value, so a null array and an empty array reach the client as two
            		// different results.
            		AlarmDocumentSummary[] _rt = _this.getAllAlarmDefinitions();
                    // The reply is created only after the call has returned. A throw from
                    // getAllAlarmDefinitions therefore never leaves a started normal reply behind.
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_rt);
                }
                break;
    
            // Same shape as case 0. The request reaches this case under the wire name
            // _get_allActiveAlarmDefinitions, not the Java method name.
            case 1: //getAllActiveAlarmDefinitions
                {
            		AlarmDocumentSummary[] _rt = _this.getAllActiveAlarmDefinitions();
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_rt);
                }
                break;
    
            // Same shape as cases 0 and 1. It is reached through the wire name
            // _get_allInactiveAlarmDefinitions, and its summaries go back as one value.
            case 2: //getAllInactiveAlarmDefinitions
                {
            		AlarmDocumentSummary[] _rt = _this.getAllInactiveAlarmDefinitions();
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_rt);
                }
                break;
    
            // The target group name comes first on the wire, then the AlarmExportTargetGroup
            // value. Swapping the two reads would misparse the request, and the resulting
            // marshalling error would surface as a system exception.
            case 3: //updateAlarmExportTargetGroup
                try {
                    // WStringValueHelper reads a boxed wide string, which may arrive as null, so a
                    // null name reaches the implementation unchanged.
                    String name = org.omg.CORBA.WStringValueHelper.read(_input);
                    // read_value with an explicit class exists only on the CORBA 2.3 input stream,
                    // hence the cast. If the ORB supplied another stream class, the cast would
                    // fail and the outer handler would report it as UNKNOWN.
                    AlarmExportTargetGroup value = (AlarmExportTargetGroup)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(AlarmExportTargetGroup.class);
                    _this.updateAlarmExportTargetGroup(name, value);
                    // A void operation: the normal reply carries no body after its header.
                    _output = handler.createReply();
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    // An exception reply starts with the repository ID string, followed by the
                    // exception itself as a value. Clients pick the exception to raise from this
                    // exact string, so it must stay identical to what the client side expects.
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Three strings in the order name, location, version. Cases such as
            // getNewAlarmDefinitionVersionNumber send the location first, so a caller must follow
            // each operation's own order. A missing definition and a missing document context each
            // go back under their own ID.
            case 4: //activateAlarmDefinition
                try {
                    String name = org.omg.CORBA.WStringValueHelper.read(_input);
                    String location = org.omg.CORBA.WStringValueHelper.read(_input);
                    String version = org.omg.CORBA.WStringValueHelper.read(_input);
                    _this.activateAlarmDefinition(name, location, version);
                    _output = handler.createReply();
                } catch (AlarmDefinitionNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // The boolean result follows the reply header as a single CORBA boolean octet. A
            // business exception raised during the check goes back under the
            // AlarmDataPersistenceBusinessEx ID instead.
            case 5: //ruleActive
                try {
                    String name = org.omg.CORBA.WStringValueHelper.read(_input);
                    boolean _rt = _this.ruleActive(name);
                    _output = handler.createReply();
                    _output.write_boolean(_rt);
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // One name string in and an empty reply out. AlarmDataPersistenceBusinessException is
            // the only user exception relayed, so a different checked failure cannot come back
            // from this case.
            case 6: //clearAlarmExportTargetGroup
                try {
                    String name = org.omg.CORBA.WStringValueHelper.read(_input);
                    _this.clearAlarmExportTargetGroup(name);
                    _output = handler.createReply();
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // No arguments. The root nodes come back as one value-encoded DocumentContextTreeNode
            // array, and a missing document context is reported as DocumentContextNotFoundEx.
            case 7: //getAlarmDocumentTreeRootContexts
                try {
                    DocumentContextTreeNode[] _rt = _this.getAlarmDocumentTreeRootContexts();
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_rt);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Four strings in the order name, alarmDefinition, location, version, and one boxed
            // wide string back. The two relayed failures are an existing template
            // (AlarmTemplateAlreadyExistsEx) and a missing document context.
            case 8: //saveAlarmTemplate
                try {
                    String name = org.omg.CORBA.WStringValueHelper.read(_input);
                    String alarmDefinition = org.omg.CORBA.WStringValueHelper.read(_input);
                    String location = org.omg.CORBA.WStringValueHelper.read(_input);
                    String version = org.omg.CORBA.WStringValueHelper.read(_input);
                    String _rt = _this.saveAlarmTemplate(name, alarmDefinition, location, version);
                    _output = handler.createReply();
                    // WStringValueHelper.write encodes the result as a boxed value, so a null
                    // result is sent as null. The client must read it with the matching helper
                    // rather than as a plain wstring.
                    org.omg.CORBA.WStringValueHelper.write(_output, _rt);
                } catch (AlarmTemplateAlreadyExistsException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateAlreadyExistsEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // No arguments and no result. The only relayed failure is
            // AlarmDataPersistenceBusinessException; any other throwable is handled by the outer
            // catch.
            case 9: //clearAllAlarmExportTargets
                try {
                    _this.clearAllAlarmExportTargets();
                    _output = handler.createReply();
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Arguments arrive as locationName, alarmDefinitionName, version, unlike
            // activateAlarmDefinition's name-first order. The returned version string is boxed.
            // Version problems come back as AlarmDefinitionVersionEx and a missing context as
            // DocumentContextNotFoundEx.
            case 10: //getNewAlarmDefinitionVersionNumber
                try {
                    String locationName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String alarmDefinitionName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String version = org.omg.CORBA.WStringValueHelper.read(_input);
                    String _rt = _this.getNewAlarmDefinitionVersionNumber(locationName, alarmDefinitionName, version);
                    _output = handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output, _rt);
                } catch (AlarmDefinitionVersionException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionVersionEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Same location, name, version order as case 10, but for a template. A missing
            // template maps to AlarmTemplateNotFoundEx and a missing context to
            // DocumentContextNotFoundEx; the description returns as a boxed string.
            case 11: //getAlarmTemplateDescription
                try {
                    String locationName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String templateName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String version = org.omg.CORBA.WStringValueHelper.read(_input);
                    String _rt = _this.getAlarmTemplateDescription(locationName, templateName, version);
                    _output = handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output, _rt);
                } catch (AlarmTemplateNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // A name string in and one CORBA boolean out. Only
            // AlarmDataPersistenceBusinessException is caught, so the boolean is present only on a
            // normal reply.
            case 12: //targetExists
                try {
                    String name = org.omg.CORBA.WStringValueHelper.read(_input);
                    boolean _rt = _this.targetExists(name);
                    _output = handler.createReply();
                    _output.write_boolean(_rt);
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Only two strings, location then template name. The versions return as one String
            // array written with write_value, so null and an empty array are distinct on the wire.
            case 13: //getAlarmTemplateVersions
                try {
                    String locationName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String templateName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String[] _rt = _this.getAlarmTemplateVersions(locationName, templateName);
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_rt);
                } catch (AlarmTemplateNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Location, name, version order. On success the reply is empty. On failure it carries
            // one of three IDs: DocumentInUseEx, AlarmDefinitionNotFoundEx or
            // DocumentContextNotFoundEx, each paired with its own exception value.
            case 14: //deleteAlarmDefinition
                try {
                    String locationName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String alarmDefinitionName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String version = org.omg.CORBA.WStringValueHelper.read(_input);
                    _this.deleteAlarmDefinition(locationName, alarmDefinitionName, version);
                    _output = handler.createReply();
                } catch (DocumentInUseException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentInUseEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (AlarmDefinitionNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Same wire shape as targetExists in case 12, one name in and one boolean out, but it
            // calls targetActive.
            case 15: //targetActive
                try {
                    String name = org.omg.CORBA.WStringValueHelper.read(_input);
                    boolean _rt = _this.targetActive(name);
                    _output = handler.createReply();
                    _output.write_boolean(_rt);
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Named like a getter but dispatched by its plain name, since it declares
            // DocumentContextNotFoundException. The template summaries return as one value, just
            // as in cases 0 to 2.
            case 16: //getAllAlarmTemplates
                try {
                    AlarmDocumentSummary[] _rt = _this.getAllAlarmTemplates();
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_rt);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Same name-then-value layout as case 3, with an AlarmExportTarget value read in place
            // of a group.
            case 17: //updateAlarmExportTarget
                try {
                    String name = org.omg.CORBA.WStringValueHelper.read(_input);
                    AlarmExportTarget value = (AlarmExportTarget)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(AlarmExportTarget.class);
                    _this.updateAlarmExportTarget(name, value);
                    _output = handler.createReply();
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Uses the same name, location, version order and the same two exception IDs as
            // activateAlarmDefinition in case 4; only the called method differs.
            case 18: //deactivateAlarmDefinition
                try {
                    String name = org.omg.CORBA.WStringValueHelper.read(_input);
                    String location = org.omg.CORBA.WStringValueHelper.read(_input);
                    String version = org.omg.CORBA.WStringValueHelper.read(_input);
                    _this.deactivateAlarmDefinition(name, location, version);
                    _output = handler.createReply();
                } catch (AlarmDefinitionNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // A single context string. DocumentContextAlreadyExistsException is the one user
            // exception relayed, under DocumentContextAlreadyExistsEx.
            case 19: //createDocumentContext
                try {
                    String context = org.omg.CORBA.WStringValueHelper.read(_input);
                    _this.createDocumentContext(context);
                    _output = handler.createReply();
                } catch (DocumentContextAlreadyExistsException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextAlreadyExistsEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Name, location, version in and one boolean out. The boolean is written only when the
            // call returns normally, so neither exception reply contains it.
            case 20: //isAlarmDefinitionActive
                try {
                    String name = org.omg.CORBA.WStringValueHelper.read(_input);
                    String location = org.omg.CORBA.WStringValueHelper.read(_input);
                    String version = org.omg.CORBA.WStringValueHelper.read(_input);
                    boolean _rt = _this.isAlarmDefinitionActive(name, location, version);
                    _output = handler.createReply();
                    _output.write_boolean(_rt);
                } catch (AlarmDefinitionNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // The only primitive argument in this file. read_long takes a signed 32-bit CORBA long
            // into a Java int, so a client sending 42 results in getLatestAlarmDefinition(42), and
            // there is no null case.
            case 21: //getLatestAlarmDefinition
                try {
                    int uniqueId = _input.read_long();
                    String _rt = _this.getLatestAlarmDefinition(uniqueId);
                    _output = handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output, _rt);
                } catch (AlarmDefinitionNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // A context string in and an empty reply out. Failure is reported as
            // DocumentContextInUseEx or DocumentContextNotFoundEx.
            case 22: //deleteDocumentContextTree
                try {
                    String context = org.omg.CORBA.WStringValueHelper.read(_input);
                    _this.deleteDocumentContextTree(context);
                    _output = handler.createReply();
                } catch (DocumentContextInUseException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextInUseEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // A rule name in and the AlarmExportRule written back as a value, which may be null on
            // the wire.
            case 23: //getAlarmExportRule
                try {
                    String name = org.omg.CORBA.WStringValueHelper.read(_input);
                    AlarmExportRule _rt = _this.getAlarmExportRule(name);
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_rt);
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Unlike the update in case 3, create reads only the value; no separate name is sent.
            case 24: //createAlarmExportTargetGroup
                try {
                    AlarmExportTargetGroup value = (AlarmExportTargetGroup)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(AlarmExportTargetGroup.class);
                    _this.createAlarmExportTargetGroup(value);
                    _output = handler.createReply();
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Two strings, location then definition name, and the latest version string back as a
            // boxed value.
            case 25: //getLatestAlarmDefinitionVersionNumber
                try {
                    String locationName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String alarmDefinitionName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String _rt = _this.getLatestAlarmDefinitionVersionNumber(locationName, alarmDefinitionName);
                    _output = handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output, _rt);
                } catch (AlarmDefinitionVersionException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionVersionEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // No arguments and no result. Only AlarmDataPersistenceBusinessException is relayed to
            // the client.
            case 26: //clearAllAlarmExportRules
                try {
                    _this.clearAllAlarmExportRules();
                    _output = handler.createReply();
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Location and name without a version. Four different user exceptions can come back
            // here, more than any other case except saveAlarmDefinition.
            case 27: //deleteAlarmDefinitions
                try {
                    String locationName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String alarmDefinitionName = org.omg.CORBA.WStringValueHelper.read(_input);
                    _this.deleteAlarmDefinitions(locationName, alarmDefinitionName);
                    _output = handler.createReply();
                } catch (AlarmDefinitionNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (AlarmDefinitionVersionException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionVersionEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentInUseException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentInUseEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // No arguments and no result, with the same business exception handling as cases 9 and
            // 26.
            case 28: //clearAllAlarmExportTargetGroups
                try {
                    _this.clearAllAlarmExportTargetGroups();
                    _output = handler.createReply();
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Same name-then-value layout as cases 3 and 17. Here the value is read as an
            // AlarmExportRule.
            case 29: //updateAlarmExportRule
                try {
                    String name = org.omg.CORBA.WStringValueHelper.read(_input);
                    AlarmExportRule value = (AlarmExportRule)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(AlarmExportRule.class);
                    _this.updateAlarmExportRule(name, value);
                    _output = handler.createReply();
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // A context string in and an AlarmDocumentSummary array back as one value. The only
            // relayed failure is a missing context.
            case 30: //getAlarmDefinitionsInContext
                try {
                    String context = org.omg.CORBA.WStringValueHelper.read(_input);
                    AlarmDocumentSummary[] _rt = _this.getAlarmDefinitionsInContext(context);
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_rt);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Same shape as case 30, but it calls getAlarmTemplatesInContext.
            case 31: //getAlarmTemplatesInContext
                try {
                    String context = org.omg.CORBA.WStringValueHelper.read(_input);
                    AlarmDocumentSummary[] _rt = _this.getAlarmTemplatesInContext(context);
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_rt);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Name, location, version order, matching cases 4 and 18, with the definition returned
            // as a boxed string.
            case 32: //getAlarmDefinition
                try {
                    String name = org.omg.CORBA.WStringValueHelper.read(_input);
                    String location = org.omg.CORBA.WStringValueHelper.read(_input);
                    String version = org.omg.CORBA.WStringValueHelper.read(_input);
                    String _rt = _this.getAlarmDefinition(name, location, version);
                    _output = handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output, _rt);
                } catch (AlarmDefinitionNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Existence check on a target group name; the result is one CORBA boolean.
            case 33: //targetGroupExists
                try {
                    String name = org.omg.CORBA.WStringValueHelper.read(_input);
                    boolean _rt = _this.targetGroupExists(name);
                    _output = handler.createReply();
                    _output.write_boolean(_rt);
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // One target name in and an empty reply out. The only relayed failure is the business
            // exception.
            case 34: //clearAlarmExportTarget
                try {
                    String name = org.omg.CORBA.WStringValueHelper.read(_input);
                    _this.clearAlarmExportTarget(name);
                    _output = handler.createReply();
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Returns AlarmDocumentTreeNode[], a different element type from case 7's
            // DocumentContextTreeNode[], so the client must expect that class when reading the
            // value.
            case 35: //getAlarmTemplateTreeRootContexts
                try {
                    AlarmDocumentTreeNode[] _rt = _this.getAlarmTemplateTreeRootContexts();
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_rt);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Create reads only the AlarmExportRule value, just as case 24 does for groups.
            case 36: //createAlarmExportRule
                try {
                    AlarmExportRule value = (AlarmExportRule)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(AlarmExportRule.class);
                    _this.createAlarmExportRule(value);
                    _output = handler.createReply();
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Same boolean reply shape as cases 5, 12, 15 and 33, this time for a target group
            // name.
            case 37: //targetGroupActive
                try {
                    String name = org.omg.CORBA.WStringValueHelper.read(_input);
                    boolean _rt = _this.targetGroupActive(name);
                    _output = handler.createReply();
                    _output.write_boolean(_rt);
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Reads an AlarmExportTarget value with no separate name, then replies empty.
            case 38: //createAlarmExportTarget
                try {
                    AlarmExportTarget value = (AlarmExportTarget)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(AlarmExportTarget.class);
                    _this.createAlarmExportTarget(value);
                    _output = handler.createReply();
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // No arguments. The targets return as one AlarmExportTarget array value.
            case 39: //getAllAlarmExportTargets
                try {
                    AlarmExportTarget[] _rt = _this.getAllAlarmExportTargets();
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_rt);
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Location, template name, version in, and a boxed version string out. A template
            // version problem maps to AlarmTemplateVersionEx, the template counterpart of
            // AlarmDefinitionVersionEx.
            case 40: //getNewAlarmTemplateVersionNumber
                try {
                    String locationName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String templateName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String version = org.omg.CORBA.WStringValueHelper.read(_input);
                    String _rt = _this.getNewAlarmTemplateVersionNumber(locationName, templateName, version);
                    _output = handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output, _rt);
                } catch (AlarmTemplateVersionException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateVersionEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // A single alarmName string in and one AlarmDocumentTreeNode value back, which carries
            // the whole subtree in one write.
            case 41: //getAlarmDefinitionTree
                try {
                    String alarmName = org.omg.CORBA.WStringValueHelper.read(_input);
                    AlarmDocumentTreeNode _rt = _this.getAlarmDefinitionTree(alarmName);
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_rt);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // A root context string in and one DocumentContextTreeNode value back.
            case 42: //getAlarmDocumentContextTree
                try {
                    String rootContext = org.omg.CORBA.WStringValueHelper.read(_input);
                    DocumentContextTreeNode _rt = _this.getAlarmDocumentContextTree(rootContext);
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_rt);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // A rule name in and an empty reply out. The only relayed failure is the business
            // exception.
            case 43: //clearAlarmExportRule
                try {
                    String name = org.omg.CORBA.WStringValueHelper.read(_input);
                    _this.clearAlarmExportRule(name);
                    _output = handler.createReply();
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Location, template name, version order, as in cases 11 and 40. The template comes
            // back as a boxed string.
            case 44: //getAlarmTemplate
                try {
                    String locationName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String templateName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String version = org.omg.CORBA.WStringValueHelper.read(_input);
                    String _rt = _this.getAlarmTemplate(locationName, templateName, version);
                    _output = handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output, _rt);
                } catch (AlarmTemplateNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // The result is a primitive int written with write_long, the counterpart of case 21's
            // read_long. For example, a returned 7 goes out as a 4-byte CORBA long, and there is
            // no null.
            case 45: //getAlarmDefinitionUniqueId
                try {
                    String locationName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String alarmDefinitionName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String version = org.omg.CORBA.WStringValueHelper.read(_input);
                    int _rt = _this.getAlarmDefinitionUniqueId(locationName, alarmDefinitionName, version);
                    _output = handler.createReply();
                    _output.write_long(_rt);
                } catch (AlarmDefinitionNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Location, definition name, version in and a boxed description string out. It relays
            // the same two exceptions as case 32.
            case 46: //getAlarmDefinitionDescription
                try {
                    String locationName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String definitionName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String version = org.omg.CORBA.WStringValueHelper.read(_input);
                    String _rt = _this.getAlarmDefinitionDescription(locationName, definitionName, version);
                    _output = handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output, _rt);
                } catch (AlarmDefinitionNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // No arguments. The rules return as one AlarmExportRule array value.
            case 47: //getAllAlarmExportRules
                try {
                    AlarmExportRule[] _rt = _this.getAllAlarmExportRules();
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_rt);
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Only DocumentContextNotFoundException is relayed here. The single-template delete in
            // case 53 also relays AlarmTemplateNotFoundException.
            case 48: //deleteAlarmTemplates
                try {
                    String locationName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String alarmDefinitionName = org.omg.CORBA.WStringValueHelper.read(_input);
                    _this.deleteAlarmTemplates(locationName, alarmDefinitionName);
                    _output = handler.createReply();
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // No arguments. The groups return as one AlarmExportTargetGroup array value.
            case 49: //getAllAlarmExportTargetGroups
                try {
                    AlarmExportTargetGroup[] _rt = _this.getAllAlarmExportTargetGroups();
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_rt);
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Compared with deleteDocumentContextTree in case 22, this case can also report
            // DocumentContextHasChildrenEx, giving three possible exception IDs.
            case 50: //deleteDocumentContext
                try {
                    String context = org.omg.CORBA.WStringValueHelper.read(_input);
                    _this.deleteDocumentContext(context);
                    _output = handler.createReply();
                } catch (DocumentContextHasChildrenException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextHasChildrenEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentContextInUseException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextInUseEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // A target name in and the AlarmExportTarget written back as a value.
            case 51: //getAlarmExportTarget
                try {
                    String targetName = org.omg.CORBA.WStringValueHelper.read(_input);
                    AlarmExportTarget _rt = _this.getAlarmExportTarget(targetName);
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_rt);
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Three strings, name, alarmDefinition, location, with no version, unlike
            // saveAlarmTemplate's four. Five distinct user exceptions each get their own ID, the
            // most of any case.
            case 52: //saveAlarmDefinition
                try {
                    String name = org.omg.CORBA.WStringValueHelper.read(_input);
                    String alarmDefinition = org.omg.CORBA.WStringValueHelper.read(_input);
                    String location = org.omg.CORBA.WStringValueHelper.read(_input);
                    String _rt = _this.saveAlarmDefinition(name, alarmDefinition, location);
                    _output = handler.createReply();
                    org.omg.CORBA.WStringValueHelper.write(_output, _rt);
                } catch (AlarmDefinitionVersionException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionVersionEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentInUseException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentInUseEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (AlarmDefinitionNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (AlarmDefinitionAlreadyExistsException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionAlreadyExistsEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Location, template name, version in and an empty reply out. A missing template and a
            // missing context are reported separately.
            case 53: //deleteAlarmTemplate
                try {
                    String locationName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String templateName = org.omg.CORBA.WStringValueHelper.read(_input);
                    String version = org.omg.CORBA.WStringValueHelper.read(_input);
                    _this.deleteAlarmTemplate(locationName, templateName, version);
                    _output = handler.createReply();
                } catch (AlarmTemplateNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // A group name in and the AlarmExportTargetGroup written back as a value.
            case 54: //getAlarmExportTargetGroup
                try {
                    String name = org.omg.CORBA.WStringValueHelper.read(_input);
                    AlarmExportTargetGroup _rt = _this.getAlarmExportTargetGroup(name);
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_rt);
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // Two String arrays are read one after the other as values, parameter names first and
            // then parameter values. Each array carries its own length on the wire, and both are
            // passed on as received.
            case 55: //updateRuleConfiguration
                try {
                    String[] parameterNames = (String[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(String[].class);
                    String[] parameterValues = (String[])((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(String[].class);
                    _this.updateRuleConfiguration(parameterNames, parameterValues);
                    _output = handler.createReply();
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // A rule name in and one CORBA boolean out. Together with case 5, it is one of two
            // boolean queries on rules.
            case 56: //ruleExists
                try {
                    String name = org.omg.CORBA.WStringValueHelper.read(_input);
                    boolean _rt = _this.ruleExists(name);
                    _output = handler.createReply();
                    _output.write_boolean(_rt);
                } catch (AlarmDataPersistenceBusinessException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // No arguments. It returns AlarmDocumentTreeNode[] like case 35, but calls the
            // definition variant.
            case 57: //getAlarmDefinitionTreeRootContexts
                try {
                    AlarmDocumentTreeNode[] _rt = _this.getAlarmDefinitionTreeRootContexts();
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_rt);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
    
            // A root context string in and one AlarmDocumentTreeNode value back.
            case 58: //getAlarmTemplateTree
                try {
                    String rootContext = org.omg.CORBA.WStringValueHelper.read(_input);
                    AlarmDocumentTreeNode _rt = _this.getAlarmTemplateTree(rootContext);
                    _output = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_rt);
                } catch (DocumentContextNotFoundException e) {
                    _output = handler.createExceptionReply();
                    _output.write_string("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(e);
                }
                break;
        // Any index without a case becomes BAD_OPERATION. As a SystemException it passes straight
        // through the outer catch unchanged.
        default:
            throw new BAD_OPERATION();
        }
        // On every completed path this is either a normal reply or an exception reply, both
        // created by the same handler.
        return _output;
        } catch(SystemException ex) {
            // System exceptions, such as the BAD_OPERATION above or a MARSHAL raised while reading
            // a malformed argument, are rethrown untouched so the ORB can send them as they are.
            throw ex;
        } catch(Throwable ex) {
            // Everything else, such as a RuntimeException from the implementation or an Error, is
            // wrapped in UnknownException. The ORB reports it to the client as CORBA UNKNOWN, not
            // as one of the declared user exceptions.
            throw new UnknownException(ex);
        }
    }
}
