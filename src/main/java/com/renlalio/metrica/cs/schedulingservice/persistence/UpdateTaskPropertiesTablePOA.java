/*
 * Server-side CORBA skeleton for the table object. _invoke looks up the operation name in
 * _methods, routes the four table operations to this class's static _invoke, and routes the five
 * EJBObject operations to EJBObjectPOA's dispatcher. The static dispatcher reads the arguments
 * from the request stream in declaration order, calls the abstract operation, and writes the
 * reply. Subclasses provide the operations.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesTableRecord;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesTableSnapShot;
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

public abstract class UpdateTaskPropertiesTablePOA extends Servant
	implements UpdateTaskPropertiesTableOperations, InvokeHandler
{
	// operation name -> {0 = own operation / 1 = inherited EJBObject operation, operation number}
	private static Dictionary _methods = new Hashtable();
	/**
	 * Operation numbers here must match the case labels of the static _invoke below, and for
	 * entries marked 1, the numbering that EJBObjectPOA's dispatcher expects.
	 */
	static
	{
        _methods.put("takeSnapShotForGroup", new int[]{0, 0});
        _methods.put("clearForGroupTaskID", new int[]{0, 1});
        _methods.put("addTaskPropertiesTableRecord", new int[]{0, 2});
        _methods.put("clearForGroupID", new int[]{0, 3});
        _methods.put("_get_handle", new int[]{1, 0});
		_methods.put("_get_EJBHome",new int[]{1,1});
		_methods.put("_get_primaryKey",new int[]{1,2});
		_methods.put("remove",new int[]{1,3});
		_methods.put("isIdentical",new int[]{1,4});
	}
	
	private static String[] _ids = {"RMI:com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTable:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _ids;
	}

	public UpdateTaskPropertiesTable _this()
	{
		return UpdateTaskPropertiesTableHelper.narrow(_this_object());
	}

	public UpdateTaskPropertiesTable _this(ORB orb)
	{
		return UpdateTaskPropertiesTableHelper.narrow(_this_object(orb));
	}

	public OutputStream _invoke(String opName, InputStream _in, ResponseHandler handler)
	{
        // Example: "clearForGroupTaskID" maps to {0, 1}, so the request reaches case 1 below,
        // which reads two longs. "remove" maps to {1, 3} and goes to EJBObjectPOA. Unknown names
        // raise BAD_OPERATION.
        int[] spec = (int[])_methods.get(opName);
        if (spec == null)
            throw new BAD_OPERATION();
        switch(spec[0])
        {
          case 0: return UpdateTaskPropertiesTablePOA._invoke(this, spec[1], _in, handler);
          case 1: return EJBObjectPOA._invoke(this, spec[1], _in, handler);
        }
        throw new BAD_OPERATION();
	}
	
	/**
	 * Filled lazily the first time an addTaskPropertiesTableRecord request is unmarshalled, then
	 * reused for every later request.
	 */
	static Class taskPropertiesTableRecordClass;

	/**
	 * Turns a missing class into NoClassDefFoundError, which the dispatcher's Throwable handler
	 * then reports as UnknownException.
	 */
	static Class classForName(String s)
    {
      try
      {
        return Class.forName(s);
      }
      catch(ClassNotFoundException ex)
      {
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }
	
	public static OutputStream _invoke(UpdateTaskPropertiesTableOperations _obj, 
							           int opnum,
							           InputStream _in,
							           ResponseHandler handler)
	{
		OutputStream _out = null;
		try
		{
			switch( opnum )
			{
				case 0:
				{
					// in args
					int groupID = _in.read_long();

					TaskPropertiesTableSnapShot _result;
					_result = _obj.takeSnapShotForGroup(groupID);
					// The snapshot is written as a value, which needs the CORBA 2.3 stream; a
					// plain stream would fail the cast, and that failure surfaces as
					// UnknownException.
					_out = handler.createReply();
	                ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(_result);
				}
				break;

				case 1:
				{
					// in args
					int groupID = _in.read_long();
					// Arguments are read in the order the client wrote them: the group first, then
					// the task.
					int taskID = _in.read_long();

					_obj.clearForGroupTaskID(		groupID, taskID);
					// Operations that return nothing still send an empty reply, so the caller
					// learns that the call completed.
					_out = handler.createReply();
				}
				break;

				// The record arrives as a value; its class is resolved once through classForName
				// and cached in taskPropertiesTableRecordClass.
				case 2:
				{
					// in args
					TaskPropertiesTableRecord record =
                      (TaskPropertiesTableRecord) ((org.omg.CORBA_2_3.portable.InputStream) _in)
	                        .read_value(taskPropertiesTableRecordClass != null ? taskPropertiesTableRecordClass : 
	                      (taskPropertiesTableRecordClass = classForName("com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesTableRecord")));

					_obj.addTaskPropertiesTableRecord(		record);
					_out = handler.createReply();
				}
				break;

				case 3:
				{
					// in args
					int groupID = _in.read_long();

					_obj.clearForGroupID(		groupID);
					_out = handler.createReply();
				}
				break;

				default:
				{
					throw new BAD_OPERATION();
				}
			}
		}
		catch (SystemException ex)
		{
			throw ex;
		}
		catch (Throwable ex)
		{
			// A RemoteException from any table operation, or any runtime error, ends up here and
			// is sent as UnknownException.
			throw new UnknownException(ex);
		}
		return _out;
	}
	
	public abstract void addTaskPropertiesTableRecord(TaskPropertiesTableRecord record) throws RemoteException;
	public abstract EJBHome getEJBHome() throws RemoteException ;

	public abstract Handle getHandle() throws RemoteException ;

	public abstract Object getPrimaryKey() throws RemoteException ;

	public abstract boolean isIdentical(EJBObject obj) throws RemoteException ;

	public abstract void remove() throws RemoteException, RemoveException ;
	public abstract TaskPropertiesTableSnapShot takeSnapShotForGroup(int groupID) throws RemoteException;
	
	public abstract void clearForGroupTaskID(int GroupID, int taskID) throws RemoteException;
	
	public abstract void clearForGroupID(int GroupID) throws RemoteException;
}
