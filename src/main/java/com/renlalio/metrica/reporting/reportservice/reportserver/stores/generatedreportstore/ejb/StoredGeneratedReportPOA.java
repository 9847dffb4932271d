/*
 * Receives CORBA requests for one stored report record and dispatches them by operation name. A
 * static table maps each name to a pair. Group 0 entries are handled by the static _invoke here,
 * which unmarshals any argument, calls the matching accessor on the target and marshals the result
 * into the reply. Group 1 entries are passed to EJBObjectPOA for the EJB object operations. A
 * concrete subclass supplies all the accessor and EJB object methods declared abstract at the end.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public abstract class StoredGeneratedReportPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, StoredGeneratedReportOperations
{
	
	/**
	 * Repository ids reported for every object id: the record's interface first, then the EJB
	 * object base type.
	 */
	private static String[] __ids = {
		"RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReport:0000000000000000",
		"RMI:javax.ejb.EJBObject:0000000000000000",
	};
		
	/**
	 * Filled once by the static block below and only read in _invoke. Each value is {group, case};
	 * for example, "_set_deletionStatus" maps to {0, 10}, which reaches case 10 of the static
	 * _invoke.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();
		
	static
	{
		_methods.put("_get_storageVersion",new int[] {0, 0});
		_methods.put("_set_storageVersion",new int[] {0, 1});
		_methods.put("_get_generatedReportStoreId",new int[] {0, 2});
		_methods.put("_set_generatedReportStoreId",new int[] {0, 3});
		_methods.put("_get_columnMappingXml",new int[] {0, 4});
		_methods.put("_set_columnMappingXml",new int[] {0, 5});
		_methods.put("_get_id",new int[] {0, 6});
		_methods.put("_get_storageString",new int[] {0, 7});
		_methods.put("_set_storageString",new int[] {0, 8});
		_methods.put("_get_deletionStatus",new int[] {0, 9});
		_methods.put("_set_deletionStatus",new int[] {0, 10});
		// Group 1 indices are passed unchanged to EJBObjectPOA._invoke, which interprets them with
		// its own numbering.
		_methods.put("_get_handle",new int[] {1, 0});
		_methods.put("_get_EJBHome",new int[] {1, 1});
		_methods.put("_get_primaryKey",new int[] {1, 2});
		_methods.put("remove",new int[] {1, 3});
		_methods.put("isIdentical",new int[] {1, 4});
	}

	
	/**
	 * Gets the object reference for this servant and narrows it through the helper to the typed
	 * interface.
	 */
	public StoredGeneratedReport _this()
	{
		return StoredGeneratedReportHelper.narrow(super._this_object());
	}
	
	public StoredGeneratedReport _this(org.omg.CORBA.ORB ORB)
	{
		return StoredGeneratedReportHelper.narrow(super._this_object(ORB));
	}
	
	/**
	 * Ignores both arguments and returns the shared static id array.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj_id)
	{
		return __ids;
	}
	
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		// A null result means the name is not in the table, for example a misspelled operation,
		// and the request is answered with BAD_OPERATION.
		int[] method_type = (int[])_methods.get(method);
		
		if (method_type == null)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		
		switch(method_type[0])
		{
			// Passes this servant as the target, so the subclass's accessors do the work.
			case 0: return _invoke(this, method_type[1], _input, handler);
			case 1: return com.inprise.ejb.javax.ejb.EJBObjectPOA._invoke(this, method_type[1], _input, handler);
			default: throw new org.omg.CORBA.BAD_OPERATION();
		}
	}
	
	/**
	 * Static, so any StoredGeneratedReportOperations implementation can serve as the target. Each
	 * case reads its argument from _input if there is one, calls the target, and creates the reply
	 * only after the call returns, so a failed call produces no reply stream.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke(StoredGeneratedReportOperations _target, int method_type, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		
		try
		
{		
			switch (method_type)
			{
				
				
				// String values cross the wire in both directions as boxed wide-string values
				// through WStringValueHelper.
				case 0/* _get_storageVersion */:
				{
					String val = _target.getStorageVersion();
					_output = handler.createReply();
					org.omg.CORBA.WStringValueHelper.write(_output,val);
					return _output;
				}
				
				
				case 1/* _set_storageVersion */:
				{
					String val = org.omg.CORBA.WStringValueHelper.read(_input);
					_target.setStorageVersion(val);
					return handler.createReply();
				}
				
				
				// A Java long travels as the CORBA 64-bit longlong type.
				case 2/* _get_generatedReportStoreId */:
				{
					long val = _target.getGeneratedReportStoreId();
					_output = handler.createReply();
					_output.write_longlong(val);
					return _output;
				}
				
				
				// Setters send back an empty reply, which only signals that the call completed.
				case 3/* _set_generatedReportStoreId */:
				{
					long val = _input.read_longlong();
					_target.setGeneratedReportStoreId(val);
					return handler.createReply();
				}
				
				
				case 4/* _get_columnMappingXml */:
				{
					String val = _target.getColumnMappingXml();
					_output = handler.createReply();
					org.omg.CORBA.WStringValueHelper.write(_output,val);
					return _output;
				}
				
				
				case 5/* _set_columnMappingXml */:
				{
					String val = org.omg.CORBA.WStringValueHelper.read(_input);
					_target.setColumnMappingXml(val);
					return handler.createReply();
				}
				
				
				// The table has no "_set_id" entry, so the id cannot be written remotely.
				case 6/* _get_id */:
				{
					long val = _target.getId();
					_output = handler.createReply();
					_output.write_longlong(val);
					return _output;
				}
				
				
				case 7/* _get_storageString */:
				{
					String val = _target.getStorageString();
					_output = handler.createReply();
					org.omg.CORBA.WStringValueHelper.write(_output,val);
					return _output;
				}
				
				
				case 8/* _set_storageString */:
				{
					String val = org.omg.CORBA.WStringValueHelper.read(_input);
					_target.setStorageString(val);
					return handler.createReply();
				}
				
				
				// Booleans use the CORBA boolean type in both directions.
				case 9/* _get_deletionStatus */:
				{
					boolean val = _target.getDeletionStatus();
					_output = handler.createReply();
					_output.write_boolean(val);
					return _output;
				}
				
				
				case 10/* _set_deletionStatus */:
				{
					boolean val = _input.read_boolean();
					_target.setDeletionStatus(val);
					return handler.createReply();
				}
				
				// Reached only for a group 0 index that has no case, since unknown names already
				// fail in the dispatcher.
				default: 
					throw new org.omg.CORBA.BAD_OPERATION();
			}

		}
		catch(org.omg.CORBA.SystemException e)
		{
			// CORBA system exceptions, including BAD_OPERATION from the default case, pass through
			// unchanged.
			throw e;
		}
		catch(Throwable e)
		{
			// Any other throwable, including a RemoteException from an accessor, is wrapped in
			// UnknownException for the ORB to report.
			throw new org.omg.CORBA.portable.UnknownException(e);
		}
	}
	
	
	/**
	 * The record accessors are declared abstract here, so a concrete subclass must implement each
	 * one.
	 */
	public abstract String getStorageVersion()
		throws RemoteException;
	
	
	public abstract void setStorageVersion(String storageVersion)
		throws RemoteException;
	
	
	public abstract long getGeneratedReportStoreId()
		throws RemoteException;
	
	
	public abstract void setGeneratedReportStoreId(long generatedReportStoreId)
		throws RemoteException;
	
	
	public abstract String getColumnMappingXml()
		throws RemoteException;
	
	
	public abstract void setColumnMappingXml(String columnMappingXml)
		throws RemoteException;
	
	
	public abstract long getId()
		throws RemoteException;
	
	
	public abstract String getStorageString()
		throws RemoteException;
	
	
	public abstract void setStorageString(String storageString)
		throws RemoteException;
	
	
	public abstract boolean getDeletionStatus()
		throws RemoteException;
	
	
	public abstract void setDeletionStatus(boolean deletionStatus)
		throws RemoteException;
	
	
	/**
	 * These five match by name the group 1 entries in the table (_get_EJBHome, _get_handle,
	 * _get_primaryKey, isIdentical, remove), and a concrete subclass must supply them.
	 */
	public abstract EJBHome getEJBHome()
		throws RemoteException;
	
	
	public abstract Handle getHandle()
		throws RemoteException;
	
	
	public abstract Object getPrimaryKey()
		throws RemoteException;
	
	
	public abstract boolean isIdentical(EJBObject arg0)
		throws RemoteException;
	
	
	public abstract void remove()
		throws RemoteException, RemoveException;
	
}
