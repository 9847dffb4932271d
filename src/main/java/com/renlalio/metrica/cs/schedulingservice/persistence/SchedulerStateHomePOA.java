/*
 * Server-side CORBA skeleton for the scheduler state home. An incoming request's operation name is
 * looked up in a static table, which routes it either to this home's own dispatcher or to the
 * inherited EJBHome dispatcher. The own dispatcher reads the arguments in wire order and calls the
 * matching abstract home method on the concrete subclass. It sends collections back as values and
 * single entities as object references. Finder and create failures become exception replies, CORBA
 * system exceptions pass through, and anything else is wrapped as UnknownException. Argument
 * classes are resolved once and cached in static fields shared by all calls.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStatePK;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;

public abstract class SchedulerStateHomePOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, SchedulerStateHomeOperations
{
  /**
   * Repository IDs this servant supports, this home's first and the base EJB home second; the same
   * array is returned for every POA and object ID.
   */
  private static String[] __ids = {
    "RMI:com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome:0000000000000000", 
    "RMI:javax.ejb.EJBHome:0000000000000000"};
  // operation name -> {0 = own operation / 1 = inherited EJBHome operation, method index}
  private static java.util.Dictionary _methods = new java.util.Hashtable();
  static {
    _methods.put("findByGroupAndTaskID", new int[]{0, 0});
    // Overloaded create operations are keyed by names that encode every parameter type, so this
    // nine-argument form maps to index 1 and the four-argument form to index 4.
    _methods.put("create__java_lang_Integer__java_lang_Integer__java_lang_Long__java_lang_Long__java_lang_Integer__java_lang_Long__java_lang_Long__java_lang_Long__java_lang_Integer", new int[]{0, 1});
    _methods.put("findByPrimaryKey", new int[]{0, 2});
    _methods.put("findByStateWithinGroup", new int[]{0, 3});
    _methods.put("create__java_lang_Integer__java_lang_Integer__java_lang_Long__java_lang_Long", new int[]{0, 4});
    _methods.put("findByGroupID", new int[]{0, 5});
    _methods.put("findAll", new int[]{0, 6});
    _methods.put("_get_EJBMetaData", new int[]{1, 0});
    _methods.put("_get_homeHandle", new int[]{1, 1});
    // The two remove overloads are told apart the same way, by the Object or Handle parameter type
    // in the name.
    _methods.put("remove__java_lang_Object", new int[]{1, 2});
    _methods.put("remove__javax_ejb_Handle", new int[]{1, 3});
  }

  public String[] _all_interfaces(POA p, byte[] poid)
  {
    return __ids;
  }

  /**
   * Runs one of this home's own operations by its index from the table above and returns the reply
   * stream, either a normal reply or an exception reply; being static, it accepts any
   * SchedulerStateHomeOperations implementation as the callee.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(SchedulerStateHomeOperations callee, int method_index, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    Object value = null;
    try
    {
      switch (method_index)
      {
      case 0:
      {
        org.omg.CORBA_2_3.portable.OutputStream out;
        try
        {
          // Java evaluates arguments left to right, so the first CORBA long read is groupID and
          // the second is taskID; swapping the reads would swap the parameters.
          Collection r = callee.findByGroupAndTaskID(in.read_long(), in.read_long());
          out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
          // The collection is sent as a value, so it must be Serializable; otherwise the cast
          // fails and the Throwable handler below turns it into UnknownException.
          out.write_value((Serializable)r);
        }
        catch (FinderException ex)
        {
          out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
          // An exception reply carries the exception's repository ID string first and then the
          // exception value, so the client can tell which exception to read.
          out.write_string("IDL:javax/ejb/FinderEx:1.0");
          out.write_value(ex);
        }

        return out;
      }
      case 1:
      {
        org.omg.CORBA.portable.OutputStream out;
        try
        {
          // Nine values are read in the exact order of the nine-argument create signature:
          // Integer, Integer, Long, Long, Integer, Long, Long, Long, Integer; each class is looked
          // up on first use and kept in the static cache.
          SchedulerState r = callee.create((Integer)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))), (Integer)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))), (Long)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long"))), (Long)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long"))), (Integer)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))), (Long)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long"))), (Long)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long"))), (Long)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long"))), (Integer)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))));
          out = handler.createReply();
          // A single entity goes back as an object reference, not a value, so the result must be a
          // CORBA object.
          out.write_Object((org.omg.CORBA.Object)r);
        }
        catch (CreateException ex)
        {
          out = handler.createExceptionReply();
          out.write_string("IDL:javax/ejb/CreateEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
        }

        return out;
      }
      case 2:
      {
        org.omg.CORBA.portable.OutputStream out;
        try
        {
          SchedulerState r = callee.findByPrimaryKey((SchedulerStatePK)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(schedulerStatePKClass != null ? schedulerStatePKClass : (schedulerStatePKClass = classForName("com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStatePK"))));
          out = handler.createReply();
          out.write_Object((org.omg.CORBA.Object)r);
        }
        catch (FinderException ex)
        {
          out = handler.createExceptionReply();
          out.write_string("IDL:javax/ejb/FinderEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
        }

        return out;
      }
      case 3:
      {
        org.omg.CORBA_2_3.portable.OutputStream out;
        try
        {
          // Here the first long is taskStatus and the group ID is the second, the reverse of case
          // 0, where the group ID comes first.
          Collection r = callee.findByStateWithinGroup(in.read_long(), in.read_long());
          out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
          out.write_value((Serializable)r);
        }
        catch (FinderException ex)
        {
          out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
          out.write_string("IDL:javax/ejb/FinderEx:1.0");
          out.write_value(ex);
        }

        return out;
      }
      case 4:
      {
        org.omg.CORBA.portable.OutputStream out;
        try
        {
          SchedulerState r = callee.create((Integer)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))), (Integer)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))), (Long)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long"))), (Long)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long"))));
          out = handler.createReply();
          out.write_Object((org.omg.CORBA.Object)r);
        }
        catch (CreateException ex)
        {
          out = handler.createExceptionReply();
          out.write_string("IDL:javax/ejb/CreateEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
        }

        return out;
      }
      case 5:
      {
        org.omg.CORBA_2_3.portable.OutputStream out;
        try
        {
          Collection r = callee.findByGroupID(in.read_long());
          out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
          out.write_value((Serializable)r);
        }
        catch (FinderException ex)
        {
          out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
          out.write_string("IDL:javax/ejb/FinderEx:1.0");
          out.write_value(ex);
        }

        return out;
      }
      case 6:
      {
        org.omg.CORBA_2_3.portable.OutputStream out;
        try
        {
          Collection r = callee.findAll();
          out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
          out.write_value((Serializable)r);
        }
        catch (FinderException ex)
        {
          out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
          out.write_string("IDL:javax/ejb/FinderEx:1.0");
          out.write_value(ex);
        }

        return out;
      }
      }

      // Reached only for an index outside 0 to 6; BAD_OPERATION is a SystemException, so the next
      // handler rethrows it unchanged.
      throw new BAD_OPERATION();
    } catch (SystemException ex) {
      throw ex;
    } catch (Throwable ex) {
      // Anything else, such as a RemoteException from the callee, a failed cast or a
      // NoClassDefFoundError from classForName, is wrapped in this CORBA system exception.
      throw new UnknownException(ex);
    }
  }

  public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // Unknown operation names yield null and are rejected with BAD_OPERATION; for example
    // _get_homeHandle maps to {1, 1}, so index 1 goes to the inherited EJBHome dispatcher along
    // with this servant.
    int[] method_code_index = (int[])_methods.get(method);
    if (method_code_index == null) throw new BAD_OPERATION();
    switch (method_code_index[0])
    {
    case 0:
      return _invoke(this, method_code_index[1], input, handler);
    case 1:
      return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, method_code_index[1], input, handler);
    }

    throw new BAD_OPERATION();
  }

  /**
   * Returns a reference for this servant, taken from the base servant and narrowed to the home
   * interface; the overload below uses the given ORB.
   */
  public SchedulerStateHome _this()
  {
    return SchedulerStateHomeHelper.narrow(super._this_object());
  }

  public SchedulerStateHome _this(ORB orb)
  {
    return SchedulerStateHomeHelper.narrow(super._this_object(orb));
  }

  /**
   * The table routes these four EJBHome operations to the inherited dispatcher, which receives
   * this servant; the seven home methods below are called from the static _invoke.
   */
  public abstract EJBMetaData getEJBMetaData()
    throws RemoteException;

  public abstract HomeHandle getHomeHandle()
    throws RemoteException;

  public abstract void remove(Object primaryKey)
    throws RemoteException, RemoveException;

  public abstract void remove(Handle handle)
    throws RemoteException, RemoveException;

  /**
   * Reached through index 4, while the nine-argument overload at the end is reached through index
   * 1.
   */
  public abstract SchedulerState create(Integer groupID, Integer taskID, Long startTime, Long endTime)
    throws RemoteException, CreateException;

  public abstract SchedulerState findByPrimaryKey(SchedulerStatePK primaryKey)
    throws RemoteException, FinderException;

  public abstract Collection findByGroupAndTaskID(int groupID, int taskID)
    throws RemoteException, FinderException;

  public abstract Collection findByStateWithinGroup(int taskStatus, int groupID)
    throws RemoteException, FinderException;

  public abstract Collection findByGroupID(int groupID)
    throws RemoteException, FinderException;

  public abstract Collection findAll()
    throws RemoteException, FinderException;

  public abstract SchedulerState create(Integer groupID, Integer taskID, Long startTime, Long endTime, Integer taskStatus, Long queuedUntil, Long lastExecutionStartTime, Long lastExecutionEndTime, Integer retryCount)
    throws RemoteException, CreateException;

  /**
   * Class caches for reading argument values, filled lazily by _invoke through classForName.
   */
  static Class integerClass;
  static Class longClass;
  static Class schedulerStatePKClass;

  /**
   * A missing class becomes NoClassDefFoundError, which the Throwable handler in _invoke wraps as
   * UnknownException.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
