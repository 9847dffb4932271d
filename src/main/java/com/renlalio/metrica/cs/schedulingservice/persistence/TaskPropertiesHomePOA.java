/*
 * Server-side skeleton for the TaskProperties home. An incoming request is routed by operation
 * name through the _methods table to an {interface group, method index} pair. Group 0 goes to this
 * class's static _invoke, which unmarshals arguments, calls the concrete subclass and marshals the
 * result or a declared EJB exception. Group 1 goes to EJBHomePOA._invoke for the inherited EJBHome
 * operations. Subclasses supply every business and EJBHome method.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesPK;
import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;

public abstract class TaskPropertiesHomePOA extends org.omg.PortableServer.Servant
        implements InvokeHandler, TaskPropertiesHomeOperations {


    /**
     * Repository ids this servant reports, the most derived interface first and then EJBHome.
     */
    private static String[] __ids = {
        "RMI:com.renlalio.metrica.cs.schedulingservice.persistence.TaskPropertiesHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
        };

    /**
     * Maps each operation name to {group, index}. The overloaded create and remove operations are
     * told apart by names that carry their parameter types.
     */
    private static Dictionary _methods = new Hashtable();
    static Class integerClass;
    static Class longClass;
    static Class taskPropertiesPKClass;
 static {
        // new int[2] is {0, 0}, so the eight-argument create goes to case 0 of the static _invoke.
        _methods.put("create__java_lang_Integer__java_lang_Integer__java_lang_Integer__java_lang_Long__java_lang_Integer__java_lang_Long__java_lang_Integer__java_lang_Long", new int[2]);
        _methods.put("findByPrimaryKey", new int[]{0, 1});
        _methods.put("findByGroupAndtaskID", new int[]{0, 2});
        _methods.put("create__java_lang_Integer__java_lang_Integer", new int[]{0, 3});
        _methods.put("findByGroupID", new int[]{0, 4});
        // Group 1 entries are inherited EJBHome operations whose index is interpreted by
        // EJBHomePOA._invoke, not by the switch in this class.
        _methods.put("_get_EJBMetaData", new int[]{1, 0});
        _methods.put("_get_homeHandle", new int[]{1, 1});
        _methods.put("remove__java_lang_Object", new int[]{1, 2});
        _methods.put("remove__javax_ejb_Handle", new int[]{1, 3});
    }

    /**
     * Returns the same array whatever POA or object id is given.
     */
    public String[] _all_interfaces(POA poa, byte[] oid) {
        return __ids;
    }

// ------------------  ( invoke TaskPropertiesHomeOperations ) -----------------

    public static OutputStream _invoke(TaskPropertiesHomeOperations target, int _method_id,
        org.omg.CORBA.portable.InputStream _in, ResponseHandler _handler) {
        
        // Holds the reply stream, which is created only after the target call returns, whether the
        // result is a normal reply or a declared-exception reply.
        OutputStream _out = null;
        try {
            // Each case reads its arguments in declaration order. For example, {0, 4} leads to
            // case 4, which reads one CORBA long and calls findByGroupID with it.
            switch (_method_id) {
            case 0:
                try {
                            // The eight arguments are read as values in the order Integer,
                            // Integer, Integer, Long, Integer, Long, Integer, Long, so the caller
                            // must have written them in that same order.
                            TaskProperties _result = target.create(
                        (Integer)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(integerClass != null? integerClass : (integerClass = loadClass("java.lang.Integer"))),
                        (Integer)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(integerClass != null? integerClass : (integerClass = loadClass("java.lang.Integer"))),
                        (Integer)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(integerClass != null? integerClass : (integerClass = loadClass("java.lang.Integer"))),
                        (Long)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(longClass != null? longClass : (longClass = loadClass("java.lang.Long"))),
                        (Integer)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(integerClass != null? integerClass : (integerClass = loadClass("java.lang.Integer"))),
                        (Long)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(longClass != null? longClass : (longClass = loadClass("java.lang.Long"))),
                        (Integer)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(integerClass != null? integerClass : (integerClass = loadClass("java.lang.Integer"))),
                        (Long)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(longClass != null? longClass : (longClass = loadClass("java.lang.Long"))));
                    
                    _out = _handler.createReply();
                    // The created entity goes back as an object reference, not as a value.
                    _out.write_Object((org.omg.CORBA.Object) _result);
                } catch (RemoteException ex) {
                    // A rethrown RemoteException is not a SystemException, so the outer handler
                    // wraps it in UnknownException.
                    throw ex;
                } catch (CreateException ex) {
                    _out = _handler.createExceptionReply();
                    // A declared exception reply starts with this id string, followed by the
                    // exception written as a value.
                    _out.write_string("IDL:javax/ejb/CreateEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(ex);
                }
                return _out;
            
            case 1:
                try {
                            // The primary key arrives as a TaskPropertiesPK value.
                            TaskProperties _result = target.findByPrimaryKey(
                        (TaskPropertiesPK)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(taskPropertiesPKClass != null? taskPropertiesPKClass : (taskPropertiesPKClass = loadClass("com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesPK"))));
                    
                    _out = _handler.createReply();
                    _out.write_Object((org.omg.CORBA.Object) _result);
                } catch (RemoteException ex) {
                    throw ex;
                } catch (FinderException ex) {
                    _out = _handler.createExceptionReply();
                    _out.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(ex);
                }
                return _out;
            
            case 2:
                try {
                              // Both ints are read as 32-bit CORBA longs, group id first and task
                              // id second.
                              Collection _result = target.findByGroupAndtaskID(
                        _in.read_long(),
              					_in.read_long());
                    
                    // The Collection is sent as a value, so it has to be Serializable. If it is
                    // not, the cast throws and the caller receives UnknownException.
                    _out = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable) _result);
                } catch (RemoteException ex) {
                    throw ex;
                } catch (FinderException ex) {
                    _out = _handler.createExceptionReply();
                    _out.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(ex);
                }
                return _out;
            
            case 3:
                try {
                            // The two-argument create reads group id and then task id as Integer
                            // values.
                            TaskProperties _result = target.create(
                        (Integer)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(integerClass != null? integerClass : (integerClass = loadClass("java.lang.Integer"))),
                        (Integer)((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(integerClass != null? integerClass : (integerClass = loadClass("java.lang.Integer"))));
                    
                    _out = _handler.createReply();
                    _out.write_Object((org.omg.CORBA.Object) _result);
                } catch (RemoteException ex) {
                    throw ex;
                } catch (CreateException ex) {
                    _out = _handler.createExceptionReply();
                    _out.write_string("IDL:javax/ejb/CreateEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(ex);
                }
                return _out;
            
            case 4:
                try {
                              // A single 32-bit CORBA long gives the group id.
                              Collection _result = target.findByGroupID(
                        _in.read_long());
                    
                    _out = _handler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable) _result);
                } catch (RemoteException ex) {
                    throw ex;
                } catch (FinderException ex) {
                    _out = _handler.createExceptionReply();
                    _out.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(ex);
                }
                return _out;
            
            default:
                // An index with no case here raises BAD_OPERATION, which the next handler passes
                // on unchanged because it is a SystemException.
                throw new BAD_OPERATION();            
            }
        } catch (SystemException ex) {
            // CORBA system exceptions propagate as they are. Every other throwable, including
            // RemoteException, becomes UnknownException.
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

// ------------------  (invoke methods for TaskPropertiesHome) -----------------

    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input,
        ResponseHandler handler) {
        
        // An operation name that is not in the table raises BAD_OPERATION before any argument is
        // read.
        int[] methodInfo = (int[]) _methods.get(method);
        if (methodInfo == null) {
            throw new BAD_OPERATION();
        }

        switch (methodInfo[0]) {
        case 0:
            // The servant itself is the target, so the call lands on the subclass's implementation
            // of the operations interface.
            return _invoke(this, methodInfo[1], _input, handler);
        case 1:
            // Inherited EJBHome operations such as the metadata and home handle getters and both
            // remove forms are unmarshalled by EJBHomePOA with this servant as target.
            return EJBHomePOA._invoke(this, methodInfo[1], _input, handler);
        default:
            throw new BAD_OPERATION();
        }
    }

    public TaskPropertiesHome _this() {
        // Uses the checked narrow, so the activated reference must answer true to _is_a for the
        // home repository id.
        return TaskPropertiesHomeHelper.narrow(super._this_object());
    }

    public TaskPropertiesHome _this(ORB orb) {
        // Same as _this() but passes the given ORB, which is used to obtain this servant's
        // reference.
        return TaskPropertiesHomeHelper.narrow(super._this_object(orb));
    }

   /**
    * Loads the boxed and key classes read by the switch above, and turns a missing class into
    * NoClassDefFoundError.
    */
   static Class loadClass(String s) {
     Class class1;
     try {
       class1= Class.forName(s);
     } catch (ClassNotFoundException classnotfoundexception) {
        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
       }
     return class1;
   }

    public abstract TaskProperties create(Integer _groupId, Integer _taskId) throws RemoteException, CreateException;

    public abstract TaskProperties create(Integer _groupId_nv, Integer _taskId_nv, Integer _seconds_nv, Long _runtime_nv,
            Integer _availableM_nv, Long _mtbfr_nv, Integer _minUp_nv, Long _nextStart_nv)
            throws RemoteException, CreateException;

    public abstract Collection findByGroupAndtaskID(int groupID, int TaskID) throws RemoteException, FinderException;

    public abstract Collection findByGroupID(int groupID) throws RemoteException, FinderException;

    public abstract TaskProperties findByPrimaryKey(TaskPropertiesPK key) throws RemoteException, FinderException;

    /**
     * This and the three methods after it are EJBHome operations reached through the group 1
     * entries of _methods.
     */
    public abstract EJBMetaData getEJBMetaData() throws RemoteException;

    public abstract HomeHandle getHomeHandle() throws RemoteException;

    public abstract void remove(Object primaryKey) throws RemoteException, RemoveException;

    public abstract void remove(Handle handle) throws RemoteException, RemoveException;
}
