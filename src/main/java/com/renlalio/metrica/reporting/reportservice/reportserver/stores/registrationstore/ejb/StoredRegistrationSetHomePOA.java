/*
 * Server-side skeleton for the home. The ORB calls the instance _invoke with an operation name,
 * which _methods maps to a group and an index. Group 0 is decoded by the static _invoke and sent
 * to this class's abstract create and finder methods, and group 1 is passed to EJBHomePOA's
 * dispatcher for metadata, handles and remove. Create and finder failures go back as exception
 * replies, and other failures as CORBA system exceptions.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.WStringValueHelper;

public abstract class StoredRegistrationSetHomePOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHomeOperations
{
	/**
	 * Returned by _all_interfaces for every object; the first id equals
	 * StoredRegistrationSetHomeHelper.id(), so _is_a checks against the home pass.
	 */
	private static String[] __ids = { 
		"RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000" 
	};
	/**
	 * Maps wire operation names to {group, index}, filled once by the static block and only read
	 * afterwards. Overloads get distinct names from their argument types, e.g. "create__long" for
	 * create(int) and the long name for the five-argument create.
	 */
	private static java.util.Dictionary _methods = new java.util.Hashtable();
	static
	{
		_methods.put("create__long", new int[]{ 0, 0 } /* StoredRegistrationSet create(int paramId) */ );
		_methods.put("findByPrimaryKey", new int[]{ 0, 1 } /* StoredRegistrationSet findByPrimaryKey(int paramId) */ );
		_methods.put("create__long__long__CORBA_WStringValue__CORBA_WStringValue__long_long", new int[]{ 0, 2 } /* StoredRegistrationSet create(int paramId, int parameterStoreId, String startDate, String endDate, long rowCount) */ );
		_methods.put("findByParameterStoreId", new int[]{ 0, 3 } /* StoredRegistrationSet findByParameterStoreId(int parameterStoreId) */ );
		_methods.put("findAll", new int[]{ 0, 4 } /* java.util.Collection findAll() */ );

		// Group 1 indices follow the EJBHome dispatcher's numbering, not this class's switch.
		_methods.put("_get_EJBMetaData", new int[]{ 1, 0 });
		_methods.put("_get_homeHandle", new int[]{ 1, 1 });
		_methods.put("remove__java_lang_Object", new int[]{ 1, 2 });
		_methods.put("remove__javax_ejb_Handle", new int[]{ 1, 3 });
	}

	/**
	 * Ignores poa and objectId, so every servant of this class reports the same interfaces.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return __ids;
	}

	/**
	 * Static so it can dispatch to any StoredRegistrationSetHomeOperations implementation; method
	 * is the index from _methods, not an operation name.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke(StoredRegistrationSetHomeOperations servant, int method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		Object _servant_preinvoke_result = null;

		try
		{
			switch (method)
			{
			case 0: /* create__long */
			{
				// A CORBA long is 32 bits, matching the Java int paramId.
				int paramId = _in.read_long();
				try
				{
					com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet _result = servant.create(paramId);
					out = handler.createReply();
					out.write_Object((org.omg.CORBA.Object) _result);
				}
				catch (RemoteException ex)
				{
					// RemoteException is not a CORBA SystemException, so the outer catch wraps it
					// in UnknownException.
					throw ex;
				}
				catch (CreateException ex)
				{
					// The exception reply holds the repository id string first, then the exception
					// as a value, so the client can tell which type follows.
					out = handler.createExceptionReply();
					out.write_string("IDL:javax/ejb/CreateEx:1.0");
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
				}
				break;
			} /* create__long */

			case 1: /* findByPrimaryKey */
			{
				int paramId = _in.read_long();
				try
				{
					com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet _result = servant.findByPrimaryKey(paramId);
					out = handler.createReply();
					out.write_Object((org.omg.CORBA.Object) _result);
				}
				catch (RemoteException ex)
				{
					throw ex;
				}
				catch (FinderException ex)
				{
					out = handler.createExceptionReply();
					out.write_string("IDL:javax/ejb/FinderEx:1.0");
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
				}
				break;
			} /* findByPrimaryKey */

			case 2: /* create__long__long__CORBA_WStringValue__CORBA_WStringValue__long_long */
			{
				// Reads must follow the caller's write order exactly: two longs, two wide string
				// values, then a 64-bit long long for rowCount.
				int paramId = _in.read_long();
				int parameterStoreId = _in.read_long();
				String startDate = WStringValueHelper.read(_in);
				String endDate = WStringValueHelper.read(_in);
				long rowCount = _in.read_longlong();
				try
				{
					com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet _result = servant.create(paramId, parameterStoreId, startDate, endDate, rowCount);
					out = handler.createReply();
					out.write_Object((org.omg.CORBA.Object) _result);
				}
				catch (RemoteException ex)
				{
					throw ex;
				}
				catch (CreateException ex)
				{
					out = handler.createExceptionReply();
					out.write_string("IDL:javax/ejb/CreateEx:1.0");
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
				}
				break;
			} /* create__long__long__CORBA_WStringValue__CORBA_WStringValue__long_long */

			case 3: /* findByParameterStoreId */
			{
				int parameterStoreId = _in.read_long();
				try
				{
					com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet _result = servant.findByParameterStoreId(parameterStoreId);
					out = handler.createReply();
					out.write_Object((org.omg.CORBA.Object) _result);
				}
				catch (RemoteException ex)
				{
					throw ex;
				}
				catch (FinderException ex)
				{
					out = handler.createExceptionReply();
					out.write_string("IDL:javax/ejb/FinderEx:1.0");
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
				}
				break;
			} /* findByParameterStoreId */

			case 4: /* findAll */
			{
				try
				{
					// The collection is sent by value; one that is not Serializable makes the cast
					// throw, and the outer catch turns that into UnknownException.
					java.util.Collection _result = servant.findAll();
					out = handler.createReply();
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) _result);
				}
				catch (RemoteException ex)
				{
					throw ex;
				}
				catch (FinderException ex)
				{
					out = handler.createExceptionReply();
					out.write_string("IDL:javax/ejb/FinderEx:1.0");
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex);
				}
				break;
			} /* findAll */

			default:
			{
				// Indices outside 0 to 4 get BAD_OPERATION, which the SystemException catch
				// rethrows unchanged.
				throw new org.omg.CORBA.BAD_OPERATION();
			}
		}
	}

	catch(org.omg.CORBA.SystemException exSys)
	{
		// CORBA system exceptions, such as marshalling errors or BAD_OPERATION, reach the ORB
		// unchanged; anything else is wrapped in UnknownException.
		throw exSys;
	}
	catch(Throwable ex)
	{
		throw new org.omg.CORBA.portable.UnknownException(ex);
	}
	return out; }

	/**
	 * Example: "remove__javax_ejb_Handle" maps to {1, 3} and goes to EJBHomePOA._invoke with index
	 * 3. Unknown names throw BAD_OPERATION, and the trailing throw is reached only when a group
	 * other than 0 or 1 appears.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		int[] opInfo = (int[]) _methods.get(opName);
		if (opInfo == null) throw new org.omg.CORBA.BAD_OPERATION();
		switch (opInfo[0])
		{
			case 0: return _invoke(this, opInfo[1], _in, handler);
			case 1: return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, opInfo[1], _in, handler);
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	/**
	 * Takes the reference from the servant base and converts it with the checked narrow.
	 */
	public StoredRegistrationSetHome _this()
	{
		return StoredRegistrationSetHomeHelper.narrow(super._this_object());
	}

	public StoredRegistrationSetHome _this(org.omg.CORBA.ORB orb)
	{
		return StoredRegistrationSetHomeHelper.narrow(super._this_object(orb));
	}

	public abstract StoredRegistrationSet create(int paramId) throws RemoteException, CreateException;

	public abstract StoredRegistrationSet create(int paramId, int parameterStoreId, String startDate, String endDate, long rowCount) throws RemoteException, CreateException;

	public abstract Collection findAll() throws RemoteException, FinderException;

	public abstract StoredRegistrationSet findByParameterStoreId(int parameterStoreId) throws RemoteException, FinderException;

	public abstract StoredRegistrationSet findByPrimaryKey(int paramId) throws RemoteException, FinderException;

	/**
	 * The four EJBHome operations below are reached through the group 1 entries and EJBHomePOA's
	 * dispatcher.
	 */
	public abstract EJBMetaData getEJBMetaData() throws RemoteException;

	public abstract HomeHandle getHomeHandle() throws RemoteException;

	public abstract void remove(Object primaryKey) throws RemoteException, RemoveException;

	public abstract void remove(Handle handle) throws RemoteException, RemoveException;
}
