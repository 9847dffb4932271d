/*
 * Serves remote calls on a scheduler task-state object over CORBA. The string-based _invoke looks
 * the operation name up in a static table, which yields an interface selector and a method index.
 * It then hands off either to the static _invoke switch for the task-state attributes or to
 * EJBObjectPOA for the EJB object operations. The switch unmarshals any argument from the request
 * stream, calls the abstract method a subclass supplies, and writes a boxed result into a reply
 * created by the response handler. Argument classes are resolved lazily and cached in two static
 * fields shared by all calls.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class SchedulerStatePOA extends Servant implements InvokeHandler, SchedulerStateOperations {

  /**
   * Repository ids reported by _all_interfaces; the same array is returned for every object id
   * rather than a copy.
   */
  private static String[] __ids = {"RMI:com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000"};

  // operation name -> {interface (0 = SchedulerState, 1 = EJBObject), method index}
  private static Dictionary _methods = new Hashtable();
  static {
    // The second number must match a case label of the static _invoke below, e.g. _set_taskStatus
    // maps to {0, 9}, which reaches case 9 and reads an Integer argument; the _get_/_set_ prefixes
    // are the IDL attribute accessor names.
    _methods.put("_get_startTime", new int[]{0, 0});
    _methods.put("_get_lastExecutionEndTime", new int[]{0, 1});
    _methods.put("_set_lastExecutionEndTime", new int[]{0, 2});
    _methods.put("_get_groupID", new int[]{0, 3});
    _methods.put("_get_queuedUntil", new int[]{0, 4});
    _methods.put("_set_queuedUntil", new int[]{0, 5});
    _methods.put("_get_endTime", new int[]{0, 6});
    _methods.put("_get_taskID", new int[]{0, 7});
    _methods.put("_get_taskStatus", new int[]{0, 8});
    _methods.put("_set_taskStatus", new int[]{0, 9});
    _methods.put("_get_lastExecutionStartTime", new int[]{0, 10});
    _methods.put("_set_lastExecutionStartTime", new int[]{0, 11});
    _methods.put("_get_retryCount", new int[]{0, 12});
    _methods.put("_set_retryCount", new int[]{0, 13});
    // Entries with selector 1 go to EJBObjectPOA._invoke, so their indices follow that class's
    // numbering, not this file's switch.
    _methods.put("_get_handle", new int[]{1, 0});
    _methods.put("_get_EJBHome", new int[]{1, 1});
    _methods.put("_get_primaryKey", new int[]{1, 2});
    _methods.put("remove", new int[]{1, 3});
    _methods.put("isIdentical", new int[]{1, 4});
  }

    /**
     * Ignores both arguments: every object served by this servant reports the same interfaces.
     */
    public String[] _all_interfaces(POA poa, byte[] objid) {
        return __ids;
    }

  /**
   * The dispatch switch calls these through its target argument; a concrete subclass supplies the
   * bodies.
   */
  public abstract EJBHome getEJBHome() throws RemoteException;
  public abstract Long getEndTime() throws RemoteException;
  public abstract Integer getGroupID() throws RemoteException;
  public abstract Handle getHandle() throws RemoteException;
  public abstract Long getLastExecutionEndTime() throws RemoteException;
  public abstract Long getLastExecutionStartTime() throws RemoteException;
  public abstract Object getPrimaryKey() throws RemoteException;
  public abstract Long getQueuedUntil() throws RemoteException;
  public abstract Integer getRetryCount() throws RemoteException;
  public abstract Long getStartTime() throws RemoteException;
  public abstract Integer getTaskID() throws RemoteException;
  public abstract Integer getTaskStatus() throws RemoteException;
  public abstract boolean  isIdentical(EJBObject arg0) throws RemoteException;
  public abstract void   remove() throws RemoteException,RemoveException;
  public abstract void setLastExecutionEndTime(Long arg0) throws RemoteException;
  public abstract void setLastExecutionStartTime(Long arg0) throws RemoteException;
  public abstract void setQueuedUntil(Long arg0) throws RemoteException;
  public abstract void setRetryCount(Integer arg0) throws RemoteException;
  public abstract void setTaskStatus(Integer arg0) throws RemoteException;


/**
 * Static so it can run against any SchedulerStateOperations, not only this servant. Get cases call
 * the target before creating the reply, so a throwing target leaves no reply begun; set cases read
 * their argument, call the target, then send an empty reply.
 */
public static OutputStream _invoke( final SchedulerStateOperations target, int method, InputStream in, ResponseHandler handler) {
    OutputStream out = null;
    java.lang.Object __method_result = null;
    try {
    switch (method)
    {
    case 0: // persistence.SchedulerState.getStartTime
    {
        // write_value marshals the boxed Long as a value type, so the client receives a Long
        // object rather than a primitive long.
        java.lang.Long $result = target.getStartTime();
        out = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
        break;
    }
    case 1: // persistence.SchedulerState.getLastExecutionEndTime
    {
        java.lang.Long $result = target.getLastExecutionEndTime();
        out = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
        break;
    }
    case 2: // persistence.SchedulerState.setLastExecutionEndTime
    {
        // The Long class is looked up on first use and kept in longClass; concurrent first calls
        // would each store the same Class object, so the cache stays consistent.
        java.lang.Long lastExecutionEndTime = (java.lang.Long) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        target.setLastExecutionEndTime(lastExecutionEndTime);
        out = handler.createReply();
        break;
    }
    case 3: // persistence.SchedulerState.getGroupID
    {
        java.lang.Integer $result = target.getGroupID();
        out = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
        break;
    }
    case 4: // persistence.SchedulerState.getQueuedUntil
    {
        java.lang.Long $result = target.getQueuedUntil();
        out = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
        break;
    }
    case 5: // persistence.SchedulerState.setQueuedUntil
    {
        java.lang.Long queuedUntil = (java.lang.Long) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        target.setQueuedUntil(queuedUntil);
        out = handler.createReply();
        break;
    }
    case 6: // persistence.SchedulerState.getEndTime
    {
        java.lang.Long $result = target.getEndTime();
        out = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
        break;
    }
    case 7: // persistence.SchedulerState.getTaskID
    {
        java.lang.Integer $result = target.getTaskID();
        out = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
        break;
    }
    case 8: // persistence.SchedulerState.getTaskStatus
    {
        java.lang.Integer $result = target.getTaskStatus();
        out = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
        break;
    }
    case 9: // persistence.SchedulerState.setTaskStatus
    {
        // Same lazy lookup, using integerClass for Integer arguments.
        java.lang.Integer taskStatus = (java.lang.Integer) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        target.setTaskStatus(taskStatus);
        out = handler.createReply();
        break;
    }
    case 10: // persistence.SchedulerState.getLastExecutionStartTime
    {
        java.lang.Long $result = target.getLastExecutionStartTime();
        out = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
        break;
    }
    case 11: // persistence.SchedulerState.setLastExecutionStartTime
    {
        java.lang.Long lastExecutionStartTime = (java.lang.Long) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        target.setLastExecutionStartTime(lastExecutionStartTime);
        out = handler.createReply();
        break;
    }
    case 12: // persistence.SchedulerState.getRetryCount
    {
        java.lang.Integer $result = target.getRetryCount();
        out = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
        break;
    }
    case 13: // persistence.SchedulerState.setRetryCount
    {
        java.lang.Integer retryCount = (java.lang.Integer) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        target.setRetryCount(retryCount);
        out = handler.createReply();
        break;
    }
    // Reached only when an index has no case, e.g. a caller passes 14 directly; indices from the
    // table's selector-0 entries stay within 0 to 13.
    default:
        throw new BAD_OPERATION();
    }
    } catch (SystemException e) {
        // CORBA system exceptions, including the BAD_OPERATION above, pass through unchanged.
        throw e;
    } catch (Throwable e) {
        // Any other throwable, such as a RemoteException or runtime error from the target, is
        // wrapped in UnknownException, which the ORB reports to the client as an UNKNOWN system
        // exception.
        throw new UnknownException(e);
    }

    return out;
}

  /**
   * Entry point the ORB calls per request. Example: "_get_retryCount" yields {0, 12}, so the
   * static switch runs case 12; "remove" yields {1, 3} and goes to EJBObjectPOA. An unknown name
   * throws BAD_OPERATION before the input stream is read.
   */
  public OutputStream _invoke(String opName, InputStream in, ResponseHandler handler) {
      final org.omg.CORBA.portable.OutputStream out;
      final int[] m = (int[])_methods.get( opName );
      if( m == null )
          throw new BAD_OPERATION();
       
      // No table entry uses a selector other than 0 or 1, so the default branch guards only
      // against a table edited out of step with this switch.
      switch (m[0]) {
        case 0:
            out = _invoke((SchedulerStateOperations) this, m[1], in, handler);
            break;
        case 1:
            out = EJBObjectPOA._invoke(this, m[1], in, handler);
            break;
         default:
           throw new org.omg.CORBA.BAD_OPERATION();
      }
     return out;
 }



      // Type-specific CORBA::Object operations
    public SchedulerState _this( ORB orb ) {
        // Obtains this servant's object reference through the given ORB and narrows it to the
        // SchedulerState interface type.
        return SchedulerStateHelper.narrow(super._this_object(orb));
    }
    public SchedulerState _this() {
        // Same as above but relies on the ORB context the servant is already associated with.
        return SchedulerStateHelper.narrow(super._this_object());
    }

    /**
     * Lazily filled caches for the classes passed to read_value; both start as null and are
     * written without synchronization.
     */
    static Class longClass;
    static Class integerClass;



  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the lookups in _invoke
   * need no checked-exception handling; the catch-all there would still wrap it in
   * UnknownException.
   */
  static Class classForName(String className)

  {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
