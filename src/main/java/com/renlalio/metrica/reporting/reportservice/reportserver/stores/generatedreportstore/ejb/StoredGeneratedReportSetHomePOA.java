/*
 * Server-side skeleton for the StoredGeneratedReportSetHome interface. The instance _invoke looks
 * up the operation name in the static _methods table and gets a group and an index. Group 0 goes
 * to the static _invoke here, which reads arguments, calls the abstract method a subclass
 * implements and writes the reply. Group 1 goes to EJBHomePOA for the inherited EJBHome
 * operations. CreateException and FinderException are sent back as exception replies, and other
 * failures become CORBA system exceptions.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

/**
 * Interface definition : StoredGeneratedReportSetHome
 */
public abstract class StoredGeneratedReportSetHomePOA
	extends org.omg.PortableServer.Servant
		implements org.omg.CORBA.portable.InvokeHandler, StoredGeneratedReportSetHomeOperations
{

	/**
	 * The first entry is this interface's repository id and the second is the inherited EJBHome;
	 * _all_interfaces reports both.
	 */
	private static String[] __ids =
	{
		"RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	/**
	 * Maps each operation name to {group, index}. For example, create__long_long maps to {0,1},
	 * which becomes case 1 of the static _invoke. Renumbering an entry requires changing the
	 * matching switch case.
	 */
	private static java.util.Dictionary _methods =
		new  java.util.Hashtable();
		static
	{
		_methods.put("findByDateEntered", new int[]
		{
			0, 0
		});
		_methods.put("create__long_long", new int[]
		{
			0, 1
		});
		_methods.put("findByPrimaryKey", new int[]
		{
			0, 2
		});
		_methods.put("findByParameterStoreId", new int[]
		{
			0, 3
		});
		_methods.put("findAll", new int[]
		{
			0, 4
		});
		// The mangled name tells the two create overloads apart by their argument types; the two
		// WStringValue entries are name and format.
		_methods.put("create__long_long__long__CORBA_WStringValue__CORBA_WStringValue__long_long", new int[]
		{
			0, 5
		});

		/* Inherited methods */
		_methods.put("_get_EJBMetaData", new int[]
		{
			1, 0
		});
		_methods.put("_get_homeHandle", new int[]
		{
			1, 1
		});
		_methods.put("remove__java_lang_Object", new int[]
		{
			1, 2
		});
		_methods.put("remove__javax_ejb_Handle", new int[]
		{
			1, 3
		});
	}
	/**
	 * Returns the same array whatever poa and objectID are passed in.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa,
		byte[] objectID)
	{
		return __ids;
	}

	/**
	 * Reads arguments from in in the order the client wrote them and calls the matching method on
	 * object. Success gives a normal reply, and a declared checked exception gives an exception
	 * reply.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke(StoredGeneratedReportSetHomeOperations object,
		int methodIndex,
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler out)
	{
		org.omg.CORBA.portable.OutputStream result = null;
		try
		{
			switch (methodIndex)
			{
				case 0: // findByDateEntered
				{
					try
					{
						// startDate must be read before endDate; both are 64-bit IDL long long
						// values.
						long _startDate = in.read_longlong();
						long _endDate = in.read_longlong();
						java.util.Collection $result = object.findByDateEntered(_startDate, _endDate);
						// The reply stream must exist before anything is written to it. The
						// collection is written as a value type, so the cast to Serializable must
						// succeed.
						result = out.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream) result).write_value((java.io.Serializable) $result);
						break;
					}
					catch (java.rmi.RemoteException e)
					{
						// RemoteException is not a CORBA SystemException, so the outer Throwable
						// handler wraps it in UnknownException.
						throw e;
					}
					catch (javax.ejb.FinderException e)
					{
						result = out.createExceptionReply();
						// An exception reply carries the exception's repository id string first,
						// followed by the exception itself as a value.
						result.write_string("IDL:javax/ejb/FinderEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) result).write_value(e);
						break;
					}
				}
				case 1: // create__long_long
				{
					try
					{
						long _primaryKey = in.read_longlong();
						StoredGeneratedReportSet $result = object.create(_primaryKey);
						result = out.createReply();
						// The returned bean is written as an object reference, so it must be an
						// org.omg.CORBA.Object.
						result.write_Object((org.omg.CORBA.Object) $result);
						break;
					}
					catch (java.rmi.RemoteException e)
					{
						throw e;
					}
					catch (javax.ejb.CreateException e)
					{
						result = out.createExceptionReply();
						result.write_string("IDL:javax/ejb/CreateEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) result).write_value(e);
						break;
					}
				}
				case 2: // findByPrimaryKey
				{
					try
					{
						long _primaryKey = in.read_longlong();
						StoredGeneratedReportSet $result = object.findByPrimaryKey(_primaryKey);
						result = out.createReply();
						result.write_Object((org.omg.CORBA.Object) $result);
						break;
					}
					catch (java.rmi.RemoteException e)
					{
						throw e;
					}
					catch (javax.ejb.FinderException e)
					{
						result = out.createExceptionReply();
						result.write_string("IDL:javax/ejb/FinderEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) result).write_value(e);
						break;
					}
				}
				case 3: // findByParameterStoreId
				{
					try
					{
						// A Java int travels as a 32-bit IDL long, so read_long is used here
						// rather than read_longlong.
						int _parameterStoreId = in.read_long();
						java.util.Collection $result = object.findByParameterStoreId(_parameterStoreId);
						result = out.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream) result).write_value((java.io.Serializable) $result);
						break;
					}
					catch (java.rmi.RemoteException e)
					{
						throw e;
					}
					catch (javax.ejb.FinderException e)
					{
						result = out.createExceptionReply();
						result.write_string("IDL:javax/ejb/FinderEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) result).write_value(e);
						break;
					}
				}
				case 4: // findAll
				{
					try
					{
						// findAll takes no arguments, so nothing is read from in.
						java.util.Collection $result = object.findAll();
						result = out.createReply();
						((org.omg.CORBA_2_3.portable.OutputStream) result).write_value((java.io.Serializable) $result);
						break;
					}
					catch (java.rmi.RemoteException e)
					{
						throw e;
					}
					catch (javax.ejb.FinderException e)
					{
						result = out.createExceptionReply();
						result.write_string("IDL:javax/ejb/FinderEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) result).write_value(e);
						break;
					}
				}
				case 5: // create__long_long__long__CORBA_WStringValue__CORBA_WStringValue__long_long
				{
					try
					{
						// The fields are read in the order primaryKey, parameterStoreId, name,
						// format, dateEntered, which matches the mangled operation name.
						long _primaryKey = in.read_longlong();
						int _parameterStoreId = in.read_long();
						// name and format arrive as boxed WStringValue values, not as plain
						// strings.
						java.lang.String _name = org.omg.CORBA.WStringValueHelper.read(in);
						java.lang.String _format = org.omg.CORBA.WStringValueHelper.read(in);
						long _dateEntered = in.read_longlong();
						StoredGeneratedReportSet $result = object.create(_primaryKey, _parameterStoreId, _name, _format, _dateEntered);
						result = out.createReply();
						result.write_Object((org.omg.CORBA.Object) $result);
						break;
					}
					catch (java.rmi.RemoteException e)
					{
						throw e;
					}
					catch (javax.ejb.CreateException e)
					{
						result = out.createExceptionReply();
						result.write_string("IDL:javax/ejb/CreateEx:1.0");
						((org.omg.CORBA_2_3.portable.OutputStream) result).write_value(e);
						break;
					}
				}
				default:
					// Any index outside 0 to 5 is rejected.
					throw new org.omg.CORBA.BAD_OPERATION();
			} // switch
		} // try
		catch (org.omg.CORBA.SystemException ex)
		{
			// CORBA system exceptions, including BAD_OPERATION from the default case, propagate
			// unchanged.
			throw ex;
		}
		catch (java.lang.Throwable ex)
		{
			// Every other failure, such as a RemoteException or a runtime error, is wrapped so the
			// ORB can report it.
			throw new org.omg.CORBA.portable.UnknownException(ex);
		}
		return result;
	}
	/**
	 * Entry point for an incoming request. An unknown operation name gives a null lookup and
	 * BAD_OPERATION. For example, remove__javax_ejb_Handle maps to {1,3} and goes to EJBHomePOA
	 * with index 3.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method,
		org.omg.CORBA.portable.InputStream input,
		org.omg.CORBA.portable.ResponseHandler handler)
	{
		int[] addr = (int[]) _methods.get(method);
		if (addr == null)
			throw new org.omg.CORBA.BAD_OPERATION();
		switch (addr[0])
		{
			case 0:
				return _invoke(this, addr[1], input, handler);
			case 1:
				// This servant is passed as the operations object, so its abstract getEJBMetaData,
				// getHomeHandle and remove methods serve the inherited calls.
				return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, addr[1], input, handler);
			default:
				// Every entry in _methods has group 0 or 1.
				throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public StoredGeneratedReportSetHome _this()
	{
		// The helper's narrow returns the reference as is if it already implements the interface;
		// otherwise it checks the repository id and builds a stub.
		return StoredGeneratedReportSetHomeHelper.narrow(super._this_object());
	}

	public StoredGeneratedReportSetHome _this(org.omg.CORBA.ORB orb)
	{
		// Same as _this(), but the reference is obtained for the given ORB.
		return StoredGeneratedReportSetHomeHelper.narrow(super._this_object(orb));
	}

	/**
	 * Operation create
	 */
	public abstract StoredGeneratedReportSet create(long primaryKey)
		throws java.rmi.RemoteException, javax.ejb.CreateException;

	/**
	 * Operation create
	 */
	public abstract StoredGeneratedReportSet create(long primaryKey,
		int parameterStoreId,
		String name,
		String format,
		long dateEntered)
		throws java.rmi.RemoteException, javax.ejb.CreateException;

	/**
	 * Operation findAll
	 */
	public abstract java.util.Collection findAll()
		throws java.rmi.RemoteException, javax.ejb.FinderException;

	/**
	 * Operation findByDateEntered
	 */
	public abstract java.util.Collection findByDateEntered(long startDate,
		long endDate)
		throws java.rmi.RemoteException, javax.ejb.FinderException;

	/**
	 * Operation findByParameterStoreId
	 */
	public abstract java.util.Collection findByParameterStoreId(int parameterStoreId)
		throws java.rmi.RemoteException, javax.ejb.FinderException;

	/**
	 * Operation findByPrimaryKey
	 */
	public abstract StoredGeneratedReportSet findByPrimaryKey(long primaryKey)
		throws java.rmi.RemoteException, javax.ejb.FinderException;

	/**
	 * Attribute _get_EJBMetaData
	 */
	public abstract javax.ejb.EJBMetaData getEJBMetaData()
		throws java.rmi.RemoteException;

	/**
	 * Attribute _get_homeHandle
	 */
	public abstract javax.ejb.HomeHandle getHomeHandle()
		throws java.rmi.RemoteException;

	/**
	 * Operation remove__java_lang_Object
	 */
	public abstract void remove(Object obj)
		throws java.rmi.RemoteException, javax.ejb.RemoveException;

	/**
	 * Operation remove__javax_ejb_Handle
	 */
	public abstract void remove(javax.ejb.Handle h)
		throws java.rmi.RemoteException, javax.ejb.RemoveException;

}
