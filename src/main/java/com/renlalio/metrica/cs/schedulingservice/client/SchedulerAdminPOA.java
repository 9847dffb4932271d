/*
 * Server-side dispatch skeleton for SchedulerAdmin. The ORB hands each request to the instance
 * _invoke by operation name. That method looks the name up in a static table and passes the case
 * index to the static _invoke. The static _invoke reads the arguments from the request stream,
 * calls the matching method of the concrete subclass, and writes any result into the reply made by
 * the ResponseHandler. Value-type classes are looked up on first use and cached in static fields.
 * _this gives the servant's reference narrowed to SchedulerAdmin.
 */
package com.renlalio.metrica.cs.schedulingservice.client;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.Servant;

public abstract class SchedulerAdminPOA extends Servant implements InvokeHandler, SchedulerAdminOperations {
    // Object reference for this servant
    public SchedulerAdmin _this() {
        // Narrows the reference that the POA machinery returns for this servant to the
        // SchedulerAdmin type.
        return com.renlalio.metrica.cs.schedulingservice.client.SchedulerAdminHelper.narrow(super._this_object());
    }
    public SchedulerAdmin _this(org.omg.CORBA.ORB orb) {
        // The ORB argument gives _this_object an ORB to activate the servant with when it is not
        // yet active.
        return com.renlalio.metrica.cs.schedulingservice.client.SchedulerAdminHelper.narrow(super._this_object(orb));
    }

    // Type strings for this class and its superclasses
    private static String[] __ids = {"RMI:com.renlalio.metrica.cs.schedulingservice.client.SchedulerAdmin:0000000000000000"};
    /**
     * Ignores the POA and object id, so every object this servant backs claims only the
     * SchedulerAdmin id; the shared static array itself is returned, so callers must not change
     * it.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj) {
        return __ids;
    }

    /**
     * Maps each operation name to {dispatch group, case index}; for example "containsTaskUID"
     * gives {0,6}, which runs case 6 below. A new operation needs both an entry here and a
     * matching case.
     */
    private static Dictionary _methods = new Hashtable();
    static {
        _methods.put("startExecutionForGroup",new int[] {0,0});
        _methods.put("stopRequestForPeriodTaskUID",new int[] {0,1});
        _methods.put("startRequestForPeriodTaskUID",new int[] {0,2});
        _methods.put("updateGroupProperties",new int[] {0,3});
        _methods.put("snapShotForGroup",new int[] {0,4});
        _methods.put("stopExecutionForGroup",new int[] {0,5});
        _methods.put("containsTaskUID",new int[] {0,6});
        _methods.put("clearForGroupID",new int[] {0,7});
    }

    public OutputStream _invoke(String method, InputStream _in, ResponseHandler handler) {
        int[] methodInfo = (int[])_methods.get(method);
        // A name not in the table gives a null lookup and is answered with BAD_OPERATION.
        if (methodInfo == null) {
            throw new BAD_OPERATION();
        }
        
        // Every entry uses group 0, so the default branch is reached only by a table entry with
        // another group number.
        switch(methodInfo[0]) {
            case 0:
                return _invoke(this, methodInfo[1], _in, handler);
                
            default:
                throw new BAD_OPERATION();
        }
    }

    static Class periodTaskUIDClass;
    static Class taskGroupPropertiesClass;
    static Class taskUIDClass;
    /**
     * Arguments are read in the order the client wrote them; for example updateGroupProperties
     * reads the int group id first, then the TaskGroupProperties value. Void operations return an
     * empty reply, and the boolean operations write one boolean.
     */
    public static OutputStream _invoke(SchedulerAdminOperations _target, int index, InputStream _in, ResponseHandler handler) {
        org.omg.CORBA.Object _exception = null;

        try {
            switch (index) {
                case 0:
                    int groupID;
                    groupID = _in.read_long();
                    _target.startExecutionForGroup(groupID);
                    return handler.createReply();
                case 1:
                    com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID periodTaskUID;
                    boolean isStopRequest;
                    // read_value exists only on the CORBA 2.3 stream; if the cast fails, the
                    // ClassCastException is caught below and wrapped as UnknownException.
                    periodTaskUID = (com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(periodTaskUIDClass == null ? periodTaskUIDClass = classForName("com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID") : periodTaskUIDClass);
                    isStopRequest = _target.stopRequestForPeriodTaskUID(periodTaskUID);
                    // The reply is created only after the target returns, so an exception from the
                    // target never leaves a half-written reply.
                    OutputStream output = handler.createReply();
                    output.write_boolean(isStopRequest);
                    return output;
                case 2:
                    periodTaskUID = (com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(periodTaskUIDClass == null ? periodTaskUIDClass = classForName("com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID") : periodTaskUIDClass);
                    _target.startRequestForPeriodTaskUID(periodTaskUID);
                    return handler.createReply();
                case 3:
                    com.renlalio.metrica.cs.schedulingservice.client.TaskGroupProperties properties;
                    groupID = _in.read_long();
                    properties = (com.renlalio.metrica.cs.schedulingservice.client.TaskGroupProperties) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(taskGroupPropertiesClass == null ? taskGroupPropertiesClass = classForName("com.renlalio.metrica.cs.schedulingservice.client.TaskGroupProperties") : taskGroupPropertiesClass);
                    _target.updateGroupProperties(groupID, properties);
                    return handler.createReply();
                case 4:
                    com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot snapShot;
                    groupID = _in.read_long();
                    snapShot = _target.snapShotForGroup(groupID);
                    output = handler.createReply();

                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(snapShot);
                    return output;
                case 5:
                    groupID = _in.read_long();
                    _target.stopExecutionForGroup(groupID);
                    return handler.createReply();
                case 6:
                    com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID taskUID;
                    boolean contains;
                    taskUID = (com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(taskUIDClass == null ? taskUIDClass = classForName("com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID") : taskUIDClass);
                    contains = _target.containsTaskUID(taskUID);
                    output = handler.createReply();
                    output.write_boolean(contains);
                    return output;
                case 7:
                    groupID = _in.read_long();
                    boolean cleared = _target.clearForGroupID(groupID);
                    output = handler.createReply();
                    output.write_boolean(cleared);
                    return output;
                default:
                    throw new BAD_OPERATION();
            }
        } catch (SystemException ex) {
            // CORBA system exceptions, including BAD_OPERATION from the default case, are rethrown
            // unchanged so the client sees them as they are.
            throw ex;
        } catch (Throwable ex) {
            // Any other throwable, from reading the arguments or from the target, is wrapped so
            // the ORB reports it as an UNKNOWN system exception.
            throw new UnknownException(ex);
        }
    }
    /**
     * A missing class becomes NoClassDefFoundError; being thrown inside _invoke, it ends up
     * wrapped as UnknownException.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
