/*
 * Server-side CORBA skeleton for the home interface. The ORB calls the instance _invoke with an
 * operation name, which is looked up in _methods to get a pair {interface group, index}. Group 0
 * goes to the static _invoke here, and group 1 goes to EJBHomePOA._invoke for the standard EJBHome
 * operations. Both dispatchers call back into the abstract operations that a subclass must
 * implement. A CreateException is sent back as an exception reply, and other non-system throwables
 * are wrapped in UnknownException.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

public abstract class SPRegistryServiceHomePOA extends org.omg.PortableServer.Servant
	 implements org.omg.CORBA.portable.InvokeHandler, com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceHomeOperations
{
	// Type strings for this class and its superclases
	private static final String _type_ids[] = {
		"RMI:com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};
	/**
	 * Maps each operation name to {interface group, method index}. It is filled once by the static
	 * block and only read afterwards, so for example "_get_homeHandle" gives {1, 1} and reaches
	 * EJBHomePOA with index 1.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();
	static
	{
		_methods.put("create", new int[] {0, 0});
		_methods.put("_get_EJBMetaData", new int[] {1, 0});
		_methods.put("_get_homeHandle", new int[] {1, 1});
		// The two remove overloads are keyed by names that carry their parameter type, so each one
		// gets its own index (2 and 3).
		_methods.put("remove__java_lang_Object", new int[] {1, 2});
		_methods.put("remove__javax_ejb_Handle", new int[] {1, 3});
	}
	/**
	 * poa and objectId are ignored: every instance reports the home id first, then
	 * javax.ejb.EJBHome.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return _type_ids;		
	}
	/**
	 * Static so it can drive any SPRegistryServiceHomeOperations implementation. Only index 0
	 * (create) is handled, and any other index raises BAD_OPERATION. input is never read because
	 * create takes no arguments.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke(SPRegistryServiceHomeOperations server_impl, int method_index, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler reply)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		try
		{
			switch (method_index)
			{
				case 0: // create
				{
					SPRegistryService result = null;
					
					try
					{
						result = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryService)server_impl.create();
					}
					catch(java.rmi.RemoteException ex)
					{
						// Rethrown here, the RemoteException still reaches the outer Throwable
						// catch, so it leaves as an UnknownException.
						throw ex;
					}
					catch(javax.ejb.CreateException ex)
					{
						// The user-exception reply carries the repository id string first, then
						// the exception written as a value.
						_output = reply.createExceptionReply();
						_output.write_string("IDL:javax/ejb/CreateEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(ex);
						return _output;
					}
					_output = reply.createReply();
					// The result is sent as an object reference, so the cast needs create to
					// return a CORBA object.
					_output.write_Object((org.omg.CORBA.Object)result);
					return _output;
				}
				default:		
				{
					throw new org.omg.CORBA.BAD_OPERATION();
				}
			} // switch
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			// System exceptions, including BAD_OPERATION from the default branch, pass through
			// unchanged; the next catch would otherwise wrap them.
			throw ex;
		}
		catch (java.lang.Throwable ex)
		{
			throw new org.omg.CORBA.portable.UnknownException(ex);
		}
	} // _invoke
	/**
	 * An unknown operation name fails with BAD_OPERATION before any dispatch is tried.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.ResponseHandler reply)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		// Check whether the method name is recognized
		// If not, throw a BAD_OPERATION exception
		int[] methodInfo = (int[]) _methods.get(method);
		if (methodInfo == null)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		// Branch to the interface setup necessary depending upon which interface we're invoking
		switch (methodInfo[0])
		{
			case 0: // Home Interface
			{
				_output = _invoke(this, methodInfo[1], input, reply);
				return _output;
			}
			case 1: // javax.ejb.EJBHome
			{
				// Passes this servant as the EJBHome implementation; indexes 0 to 3 come from the
				// _methods entries for metadata, home handle and the two removes.
				_output = EJBHomePOA._invoke(this, methodInfo[1], input, reply);
				return _output;
			}
		default: // Shouldn't get here, but raise an exception if we do
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	} // _invoke
	// internal accessor 
	public SPRegistryServiceHome _this()
	{
		// Narrows the reference the base servant yields for this object to the typed home
		// interface; the overload below does the same through the given ORB.
		return SPRegistryServiceHomeHelper.narrow(
		super._this_object());
	}
	public SPRegistryServiceHome _this(org.omg.CORBA.ORB orb)
	{
		return SPRegistryServiceHomeHelper.narrow(
		super._this_object(orb));
	}
	public abstract com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryService create() throws java.rmi.RemoteException, javax.ejb.CreateException;
	public abstract javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException;
	public abstract javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException;
	public abstract void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException;
	public abstract void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException;
}
