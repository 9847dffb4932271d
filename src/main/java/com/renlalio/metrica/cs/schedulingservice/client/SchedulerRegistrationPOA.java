/*
 * Server-side skeleton for SchedulerRegistration. _invoke maps the operation name to a case index.
 * The static _invoke then reads the group and task ids, plus a PeriodScheduledTask value for adds,
 * and calls the subclass's implementation. It returns an empty reply. Unknown names give
 * BAD_OPERATION, and other failures are wrapped as UnknownException.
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

public abstract class SchedulerRegistrationPOA extends Servant implements InvokeHandler, SchedulerRegistrationOperations {
    // Object reference for this servant
    public SchedulerRegistration _this() {
        return com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistrationHelper.narrow(super._this_object());
    }
    public SchedulerRegistration _this(org.omg.CORBA.ORB orb) {
        return com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistrationHelper.narrow(super._this_object(orb));
    }

    // Type strings for this class and its superclasses
    private static String[] __ids = {"RMI:com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration:0000000000000000"};
    /**
     * Ignores the POA and object id; the single id here must match
     * SchedulerRegistrationHelper.id() for narrowing to succeed.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj) {
        return __ids;
    }

    /**
     * "removePeriodScheduledTask" maps to case 0 and "addPeriodScheduledTask" to case 1; the first
     * element picks the dispatch group, and only group 0 exists.
     */
    private static Dictionary _methods = new Hashtable();
    static {
        _methods.put("removePeriodScheduledTask",new int[] {0,0});
        _methods.put("addPeriodScheduledTask",new int[] {0,1});
    }

    public OutputStream _invoke(String method, InputStream _in, ResponseHandler handler) {
        int[] methodInfo = (int[])_methods.get(method);
        if (methodInfo == null) {
            throw new BAD_OPERATION();
        }
        
        switch(methodInfo[0]) {
            case 0:
                return _invoke(this, methodInfo[1], _in, handler);
                
            default:
                throw new BAD_OPERATION();
        }
    }

    static Class periodScheduledTaskClass;
    public static OutputStream _invoke(SchedulerRegistrationOperations _target, int index, InputStream _in, ResponseHandler handler) {
        org.omg.CORBA.Object _exception = null;

        try {
            switch (index) {
                case 0:
                    int targetGroupID;
                    int taskID;
                    // The target group id is read before the task id, matching the parameter order
                    // the client writes.
                    targetGroupID = _in.read_long();
                    taskID = _in.read_long();
                    _target.removePeriodScheduledTask(targetGroupID, taskID);
                    return handler.createReply();
                case 1:
                    com.renlalio.metrica.cs.schedulingservice.client.PeriodScheduledTask task;
                    targetGroupID = _in.read_long();
                    taskID = _in.read_long();
                    // The task value follows both ints in the request, and reading it needs the
                    // CORBA 2.3 stream; a failed cast is wrapped as UnknownException below.
                    task = (com.renlalio.metrica.cs.schedulingservice.client.PeriodScheduledTask) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(periodScheduledTaskClass == null ? periodScheduledTaskClass = classForName("com.renlalio.metrica.cs.schedulingservice.client.PeriodScheduledTask") : periodScheduledTaskClass);
                    _target.addPeriodScheduledTask(targetGroupID, taskID, task);
                    OutputStream output = handler.createReply();
                    return output;
                default:
                    throw new BAD_OPERATION();
            }
        } catch (SystemException ex) {
            // System exceptions such as BAD_OPERATION pass through unchanged.
            throw ex;
        } catch (Throwable ex) {
            // Any other throwable, including one from the target, reaches the client as an UNKNOWN
            // system exception.
            throw new UnknownException(ex);
        }
    }
    /**
     * A missing class becomes NoClassDefFoundError, which _invoke then wraps as UnknownException.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
