/*
 * Serves remote CORBA calls for a scheduling state table by turning each incoming request into a
 * call on abstract methods that a subclass implements. A static table maps each operation name to
 * an interface group and an index. Group 0 requests are decoded in the static dispatcher here, and
 * group 1 requests go to the EJBObject skeleton's static dispatcher with this servant. Arguments
 * are read from the request stream in the same order the client wrote them, and results are
 * written to the reply that the response handler creates. Class objects for the value types are
 * looked up on first use and then cached in static fields.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStatePK;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableRecord;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.Servant;

public abstract class UpdateStateTablePOA extends Servant implements InvokeHandler, com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTableOperations {

    /**
     * Narrows the generic reference from the Servant base to the typed interface through the
     * helper, so callers get the typed operations.
     */
    public com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable _this() {
        return UpdateStateTableHelper.narrow(super._this_object());
    }

    /**
     * Same as the no-argument form, but the reference is obtained through the given ORB.
     */
    public com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable _this(ORB orb) {
        return UpdateStateTableHelper.narrow(super._this_object(orb));
    }

    /**
     * Repository ids this servant reports: its own interface first, then EJBObject.
     */
    private static String[] __ids = { "RMI:com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Both poa and objectId are ignored, so every object served by this class reports the same
     * ids.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return __ids;
    }

    // operation name -> { 0 = this interface / 1 = EJBObject, method index }
    private static Dictionary methods;

    static {
        // Filled once at class initialisation and never changed afterwards. Keys are the operation
        // names as they arrive on the wire, so the EJBObject attribute reads appear with a _get_
        // prefix. For example, "queueTask" maps to {0, 4}, which reaches case 4 of the static
        // dispatcher.
        methods = new Hashtable();
        methods.put("taskFailed", new int[] { 0, 0 });
        methods.put("takeSnapShotForGroup", new int[] { 0, 1 });
        methods.put("taskCompleted", new int[] { 0, 2 });
        methods.put("currentNumberRunningInGroup", new int[] { 0, 3 });
        methods.put("queueTask", new int[] { 0, 4 });
        methods.put("updateStateTable", new int[] { 0, 5 });
        methods.put("taskStarted", new int[] { 0, 6 });
        methods.put("clearForGroupID", new int[] { 0, 7 });
        methods.put("clearForTaskUID", new int[] { 0, 8 });
        methods.put("clearForTaskPk", new int[] { 0, 9 });
        methods.put("_get_handle", new int[] { 1, 0 });
        methods.put("_get_EJBHome", new int[] { 1, 1 });
        methods.put("_get_primaryKey", new int[] { 1, 2 });
        methods.put("remove", new int[] { 1, 3 });
        methods.put("isIdentical", new int[] { 1, 4 });
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, ResponseHandler handler) {
        // An unknown name throws BAD_OPERATION before anything is read from the input stream.
        int[] methodID = (int[]) methods.get(method);
        if (methodID == null) throw new org.omg.CORBA.BAD_OPERATION();
        org.omg.CORBA.portable.OutputStream out = null;
        switch (methodID[0]) {
            case 0: out = _invoke(this, methodID[1], input, handler); break;
            // Example: "remove" maps to {1, 3}, so index 3 is handed to the EJBObject dispatcher
            // together with this servant.
            case 1: out = com.inprise.ejb.javax.ejb.EJBObjectPOA._invoke(this, methodID[1], input, handler); break;
            // The table holds only groups 0 and 1, so this branch is reached only if a new entry
            // uses some other group.
            default: throw new org.omg.CORBA.BAD_OPERATION();
        }
        return out;
    }

    /**
     * Static and typed on the operations interface, so it works with any implementation of that
     * interface, not only subclasses of this class. Each case must read its arguments in exactly
     * the client's order and with matching types, because reading one in the wrong order misaligns
     * every value after it. Void operations return the reply straight from createReply with no
     * body.
     */
    public static org.omg.CORBA.portable.OutputStream _invoke(com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTableOperations obj, int method, org.omg.CORBA.portable.InputStream input, ResponseHandler handler) {
        try {
            switch (method) {
                case 0: {
                    // The Class cache is filled on first use by the assignment inside the
                    // conditional, and later requests reuse it. An IDL long long arrives as a Java
                    // long.
                    com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID p0 = (com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID) ((org.omg.CORBA_2_3.portable.InputStream)input).read_value((periodTaskUIDClass != null) ? (periodTaskUIDClass) : (periodTaskUIDClass = class$("com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID")));
                    long p1 = (long) input.read_longlong();
                    obj.taskFailed(p0, p1);
                    return handler.createReply();
                }
                case 1: {
                    // A group id travels as an IDL long, which is a 32-bit int.
                    int p0 = (int) input.read_long();
                    com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot ___result = obj.takeSnapShotForGroup(p0);
                    org.omg.CORBA.portable.OutputStream out = handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(___result);
                    return out;
                }
                case 2: {
                    com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID p0 = (com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID) ((org.omg.CORBA_2_3.portable.InputStream)input).read_value((periodTaskUIDClass != null) ? (periodTaskUIDClass) : (periodTaskUIDClass = class$("com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID")));
                    // taskCompleted reads three values in order: the task id, the success flag,
                    // and then the time.
                    boolean p1 = (boolean) input.read_boolean();
                    long p2 = (long) input.read_longlong();
                    obj.taskCompleted(p0, p1, p2);
                    return handler.createReply();
                }
                case 3: {
                    int p0 = (int) input.read_long();
                    int ___result = obj.currentNumberRunningInGroup(p0);
                    org.omg.CORBA.portable.OutputStream out = handler.createReply();
                    // The running count goes back as a 32-bit IDL long.
                    out.write_long(___result);
                    return out;
                }
                case 4: {
                    com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID p0 = (com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID) ((org.omg.CORBA_2_3.portable.InputStream)input).read_value((periodTaskUIDClass != null) ? (periodTaskUIDClass) : (periodTaskUIDClass = class$("com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID")));
                    long p1 = (long) input.read_longlong();
                    obj.queueTask(p0, p1);
                    return handler.createReply();
                }
                case 5: {
                    // Records have their own cache field, separate from the task id cache.
                    com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableRecord p0 = (com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableRecord) ((org.omg.CORBA_2_3.portable.InputStream)input).read_value((stateTableRecordClass != null) ? (stateTableRecordClass) : (stateTableRecordClass = class$("com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableRecord")));
                    obj.updateStateTable(p0);
                    return handler.createReply();
                }
                case 6: {
                    com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID p0 = (com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID) ((org.omg.CORBA_2_3.portable.InputStream)input).read_value((periodTaskUIDClass != null) ? (periodTaskUIDClass) : (periodTaskUIDClass = class$("com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID")));
                    long p1 = (long) input.read_longlong();
                    obj.taskStarted(p0, p1);
                    return handler.createReply();
                }
                case 7: {
                    int p0 = (int) input.read_long();
                    obj.clearForGroupID(p0);
                    return handler.createReply();
                }
                case 8: {
                    // TaskUID and SchedulerStatePK have separate cache fields (see 134), because
                    // each value type is read by its own class.
                    com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID p0 = (com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID) ((org.omg.CORBA_2_3.portable.InputStream)input).read_value((taskUIDClass != null) ? (taskUIDClass) : (taskUIDClass = class$("com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID")));
                    obj.clearForTaskUID(p0);
                    return handler.createReply();
                }
                case 9: {
                    com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStatePK p0 = (com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStatePK) ((org.omg.CORBA_2_3.portable.InputStream)input).read_value((schedulerStatePKClass != null) ? (schedulerStatePKClass) : (schedulerStatePKClass = class$("com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStatePK")));
                    obj.clearForTaskPk(p0);
                    return handler.createReply();
                }
                default: throw new org.omg.CORBA.BAD_OPERATION();
            }
        } catch (SystemException e) {
            // CORBA system exceptions pass through unchanged, so their standard status reaches the
            // client.
            throw e;
        } catch (Throwable e) {
            // Anything else is wrapped in UnknownException, including RemoteException from the
            // operations and Errors raised while loading classes.
            throw new UnknownException(e);
        }
    }

    /**
     * Null until the first request that needs the type. Package-private, one per value type read
     * above.
     */
    static Class periodTaskUIDClass;
    static Class stateTableRecordClass;
    static Class taskUIDClass;
    static Class schedulerStatePKClass;

    /**
     * Loads a class by name. A missing class becomes NoClassDefFoundError; when this is called
     * from the dispatcher, the catch-all then wraps that error into UnknownException.
     */
    static Class class$(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnf) {
            throw new NoClassDefFoundError(cnf.getMessage());
        }
    }

    /**
     * The EJBObject members below (getEJBHome through remove) are not called from the switch
     * above. Their requests are passed, with this servant, to the EJBObject dispatcher instead.
     */
    public abstract void clearForGroupID(int groupId) throws RemoteException;

    public abstract void clearForTaskPk(SchedulerStatePK taskPk) throws RemoteException;

    public abstract void clearForTaskUID(TaskUID taskUID) throws RemoteException;

    public abstract int currentNumberRunningInGroup(int groupId) throws RemoteException;

    public abstract EJBHome getEJBHome() throws RemoteException;

    public abstract Handle getHandle() throws RemoteException;

    public abstract Object getPrimaryKey() throws RemoteException;

    public abstract boolean isIdentical(EJBObject other) throws RemoteException;

    /**
     * The remote time argument arrives as a 64-bit value.
     */
    public abstract void queueTask(PeriodTaskUID taskUID, long time) throws RemoteException;

    public abstract void remove() throws RemoteException, RemoveException;

    public abstract StateTableSnapShot takeSnapShotForGroup(int groupId) throws RemoteException;

    /**
     * The success flag comes between the task id and the time, matching the read order in case 2.
     */
    public abstract void taskCompleted(PeriodTaskUID taskUID, boolean success, long time) throws RemoteException;

    public abstract void taskFailed(PeriodTaskUID taskUID, long time) throws RemoteException;

    public abstract void taskStarted(PeriodTaskUID taskUID, long time) throws RemoteException;

    /**
     * The only operation whose single argument is a whole StateTableRecord value.
     */
    public abstract void updateStateTable(StateTableRecord record) throws RemoteException;
}
