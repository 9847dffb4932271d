/*
 * Server-side CORBA skeleton for the TaskProperties remote object. It receives a request by
 * operation name and looks the name up in a static table. It then either decodes the arguments and
 * calls the matching TaskPropertiesOperations method, or forwards the request to EJBObjectPOA for
 * the standard EJB object operations. Getters write the returned Long or Integer into the reply as
 * a value; setters read one value from the input and send an empty reply. A concrete subclass
 * supplies every abstract method, and all instances share the static tables and cached Class
 * objects.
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

public abstract class TaskPropertiesPOA extends Servant
 implements InvokeHandler, TaskPropertiesOperations
{

  /**
   * Repository IDs reported by _all_interfaces: first the entity's own interface, then
   * javax.ejb.EJBObject.
   */
  private static String[] __ids = {
    "RMI:com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties:0000000000000000", 
    "RMI:javax.ejb.EJBObject:0000000000000000"};
  // operation name -> {0 = own operation / 1 = EJBObject operation, method index}
  private static Dictionary _methods = new Hashtable ();
  /**
   * Class objects for the Long and Integer argument types. They stay null until a setter case
   * first needs them, then classForName fills them and later calls reuse them.
   */
  static Class longClass;
  static Class integerClass;
  /**
   * Fills _methods once, when the class loads. Indices 0 to 13 under type 0 must match the case
   * labels in the static _invoke, and indices under type 1 go to EJBObjectPOA._invoke; for
   * example, _set_minDelayValue maps to {0, 5} and remove maps to {1, 3}.
   */
  static
  {
    ((Hashtable)_methods).put ("_get_holdOffPeriodValue", new int[]{0, 0});
    ((Hashtable)_methods).put ("_set_holdOffPeriodValue", new int[]{0, 1});
    ((Hashtable)_methods).put ("_get_retryTimeoutValue", new int[]{0, 2});
    ((Hashtable)_methods).put ("_set_retryTimeoutValue", new int[]{0, 3});
    ((Hashtable)_methods).put ("_get_minDelayValue", new int[]{0, 4});
    ((Hashtable)_methods).put ("_set_minDelayValue", new int[]{0, 5});
    ((Hashtable)_methods).put ("_get_groupID", new int[]{0, 6});
    ((Hashtable)_methods).put ("_get_retryTimeoutType", new int[]{0, 7});
    ((Hashtable)_methods).put ("_set_retryTimeoutType", new int[]{0, 8});
    ((Hashtable)_methods).put ("_get_taskID", new int[]{0, 9});
    ((Hashtable)_methods).put ("_get_holdOffPeriodType", new int[]{0, 10});
    ((Hashtable)_methods).put ("_set_holdOffPeriodType", new int[]{0, 11});
    ((Hashtable)_methods).put ("_get_maxRetryCount", new int[]{0, 12});
    ((Hashtable)_methods).put ("_set_maxRetryCount", new int[]{0, 13});
    ((Hashtable)_methods).put ("_get_handle", new int[]{1, 0});
    ((Hashtable)_methods).put ("_get_EJBHome", new int[]{1, 1});
    ((Hashtable)_methods).put ("_get_primaryKey", new int[]{1, 2});
    ((Hashtable)_methods).put ("remove", new int[]{1, 3});
    ((Hashtable)_methods).put ("isIdentical", new int[]{1, 4});
  }

  /**
   * Ignores both arguments and returns the same fixed ID array for every POA and object ID.
   */
  public String[] _all_interfaces (POA poa, byte[] objectId)
  {
    return __ids;
  }

  /**
   * Entry point for each request on this servant. The method argument is the wire operation name:
   * attribute accesses arrive with _get_ or _set_ prefixes, while plain operations such as remove
   * and isIdentical use their bare names.
   */
  public OutputStream _invoke (String method,
                               org.omg.CORBA.portable.InputStream _input,
                               ResponseHandler handler)
  {
    int[] action = (int[]) _methods.get (method);
    // A name missing from the table ends here with BAD_OPERATION before any input is read;
    // _set_taskID is one such name, because no setter exists for it.
    if (action == null)
      throw new BAD_OPERATION ();
    switch (action[0])
    {
      case 0:
        return _invoke (this, action[1], _input, handler);
      case 1:
        // The standard EJB object operations are decoded and answered by EJBObjectPOA's static
        // dispatcher, which receives this servant and the index from the table.
        return EJBObjectPOA._invoke (this, action[1], _input, handler);
      default:
        // No entry in the table leads here, since every first element is 0 or 1, but this keeps
        // any other type code from falling through.
        throw new BAD_OPERATION ();
    }
  }

    /**
     * Static, so it works with any TaskPropertiesOperations implementation and not only a subclass
     * of this class. The method argument must be one of the indices 0 to 13 assigned in the static
     * block.
     */
    public static OutputStream _invoke (TaskPropertiesOperations operations, int method,
                                      org.omg.CORBA.portable.InputStream input,
                                      ResponseHandler handler)
  {
    Object result = null;
    try
    {
      switch (method)
      {
        case 0:  // _get_holdOffPeriodValue
        {
          Long holdOffPeriodValue = operations.getHoldOffPeriodValue ();
          // The reply is created only after the getter returns. An exception from the getter
          // therefore produces no normal reply and goes to the catch clauses below.
          OutputStream _output = handler.createReply ();
          ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value (holdOffPeriodValue);
          return _output;
        }
        case 1:  // _set_holdOffPeriodValue
        {
          // Reads the argument as a value of class Long, resolving and caching longClass on the
          // first such call. The setter then runs, and an empty reply signals success.
          Long holdOffPeriodValue = (Long) ((org.omg.CORBA_2_3.portable.InputStream) input).read_value (longClass != null ? longClass : (longClass = classForName ("java.lang.Long")));
          operations.setHoldOffPeriodValue (holdOffPeriodValue);
          OutputStream _output = handler.createReply ();
          return _output;
        }
        case 2:  // _get_retryTimeoutValue
        {
          Long retryTimeoutValue = operations.getRetryTimeoutValue ();
          OutputStream _output = handler.createReply ();
          ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value (retryTimeoutValue);
          return _output;
        }
        case 3:  // _set_retryTimeoutValue
        {
          Long retryTimeoutValue = (Long) ((org.omg.CORBA_2_3.portable.InputStream) input).read_value (longClass != null ? longClass : (longClass = classForName ("java.lang.Long")));
          operations.setRetryTimeoutValue (retryTimeoutValue);
          OutputStream _output = handler.createReply ();
          return _output;
        }
        case 4:  // _get_minDelayValue
        {
          Long minDelayValue = operations.getMinDelayValue ();
          OutputStream _output = handler.createReply ();
          ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value (minDelayValue);
          return _output;
        }
        case 5:  // _set_minDelayValue
        {
          Long minDelayValue = (Long) ((org.omg.CORBA_2_3.portable.InputStream) input).read_value (longClass != null ? longClass : (longClass = classForName ("java.lang.Long")));
          operations.setMinDelayValue (minDelayValue);
          OutputStream _output = handler.createReply ();
          return _output;
        }
        case 6:  // _get_groupID
        {
          Integer groupID = operations.getGroupID ();
          OutputStream _output = handler.createReply ();
          ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value (groupID);
          return _output;
        }
        case 7:  // _get_retryTimeoutType
        {
          Integer retryTimeoutType = operations.getRetryTimeoutType ();
          OutputStream _output = handler.createReply ();
          ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value (retryTimeoutType);
          return _output;
        }
        case 8:  // _set_retryTimeoutType
        {
          // Integer setters follow the same read, call and reply pattern as the Long ones, using
          // the cached integerClass.
          Integer retryTimeoutType = (Integer) ((org.omg.CORBA_2_3.portable.InputStream) input).read_value (integerClass != null ? integerClass : (integerClass = classForName ("java.lang.Integer")));
          operations.setRetryTimeoutType (retryTimeoutType);
          OutputStream _output = handler.createReply ();
          return _output;
        }
        case 9:  // _get_taskID
        {
          Integer taskID = operations.getTaskID ();
          OutputStream _output = handler.createReply ();
          ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value (taskID);
          return _output;
        }
        case 10:  // _get_holdOffPeriodType
        {
          Integer holdOffPeriodType = operations.getHoldOffPeriodType ();
          OutputStream _output = handler.createReply ();
          ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value (holdOffPeriodType);
          return _output;
        }
        case 11:  // _set_holdOffPeriodType
        {
          Integer holdOffPeriodType = (Integer) ((org.omg.CORBA_2_3.portable.InputStream) input).read_value (integerClass != null ? integerClass : (integerClass = classForName ("java.lang.Integer")));
          operations.setHoldOffPeriodType (holdOffPeriodType);
          OutputStream _output = handler.createReply ();
          return _output;
        }
        case 12:  // _get_maxRetryCount
        {
          Integer maxRetryCount = operations.getMaxRetryCount ();
          OutputStream _output = handler.createReply ();
          ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value (maxRetryCount);
          return _output;
        }
        case 13:  // _set_maxRetryCount
        {
          Integer maxRetryCount = (Integer) ((org.omg.CORBA_2_3.portable.InputStream) input).read_value (integerClass != null ? integerClass : (integerClass = classForName ("java.lang.Integer")));
          operations.setMaxRetryCount (maxRetryCount);
          OutputStream _output = handler.createReply ();
          return _output;
        }
        default:
          // Rejects any index outside 0 to 13; the instance _invoke never passes one, because the
          // table holds only these indices for type 0.
          throw new BAD_OPERATION ();
      }
    }
    catch (SystemException ex)
    {
      // CORBA system exceptions, including BAD_OPERATION from the default case, are rethrown
      // unchanged, so the ORB reports them to the client as they are.
      throw ex;
    }
    catch (Throwable ex)
    {
      // Anything else, such as a RemoteException or a runtime exception from a property method, is
      // wrapped in UnknownException. The client then sees an unknown system exception instead of
      // the original type.
      throw new UnknownException (ex);
    }
  }

  /**
   * Builds a typed reference to this servant by taking the servant's object reference and
   * narrowing it with TaskPropertiesHelper.
   */
  public TaskProperties _this ()
  {
    return TaskPropertiesHelper.narrow (super._this_object ());
  }

  /**
   * Same as _this(), except that Servant._this_object(ORB) first associates the servant with the
   * given ORB.
   */
  public TaskProperties _this (ORB orb)
  {
    return TaskPropertiesHelper.narrow (super._this_object (orb));
  }

  /**
   * Looks up a class by name for the setter decoders. A missing class becomes NoClassDefFoundError
   * carrying the original message, so callers need not handle the checked ClassNotFoundException.
   */
  static Class classForName (String className)
  {
    try
    {
      return Class.forName (className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError (e.getMessage ());
    }
  }

  /**
   * The subclass must also implement getEJBHome, getHandle, getPrimaryKey, isIdentical and remove,
   * although requests for them go through EJBObjectPOA rather than the switch in this class.
   */
  public abstract EJBHome getEJBHome () throws RemoteException;

  /**
   * The static _invoke calls these property accessors, so their types must stay in step with its
   * casts and writes; for example, setMinDelayValue must keep taking Long because case 5 casts the
   * decoded value to Long.
   */
  public abstract Integer getGroupID () throws RemoteException;

  public abstract Handle getHandle () throws RemoteException;

  public abstract Integer getHoldOffPeriodType () throws RemoteException;

  public abstract Long getHoldOffPeriodValue () throws RemoteException;

  public abstract Integer getMaxRetryCount () throws RemoteException;

  public abstract Long getMinDelayValue () throws RemoteException;

  public abstract Object getPrimaryKey () throws RemoteException;

  public abstract Integer getRetryTimeoutType () throws RemoteException;

  public abstract Long getRetryTimeoutValue () throws RemoteException;

  public abstract Integer getTaskID () throws RemoteException;

  public abstract boolean isIdentical (EJBObject obj) throws RemoteException;

  public abstract void remove () throws RemoteException, RemoveException;

  public abstract void setHoldOffPeriodType (Integer holdOffPeriodType) throws RemoteException;

  public abstract void setHoldOffPeriodValue (Long holdOffPeriodValue) throws RemoteException;

  public abstract void setMaxRetryCount (Integer maxRetryCount) throws RemoteException;

  public abstract void setMinDelayValue (Long minDelayValue) throws RemoteException;

  public abstract void setRetryTimeoutType (Integer retryTimeoutType) throws RemoteException;

  /**
   * Adding a property needs four matching pieces: an abstract method here, a declaration in
   * TaskPropertiesOperations, a table entry in the static block and a case in the static _invoke.
   */
  public abstract void setRetryTimeoutValue (Long retryTimeoutValue) throws RemoteException;

} // class TaskPropertiesPOA
