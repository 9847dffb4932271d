/*
 * Server-side dispatch for the StoredParameterSet home. An incoming CORBA request names an
 * operation, and the static table maps that name to an interface selector and a method index.
 * _invoke then either handles the call here or passes it to EJBHomePOA for the four EJBHome
 * operations. For home operations, the static _invoke reads the arguments from the request stream
 * in declared order and calls the matching abstract method on the target. It writes the result, or
 * a marshalled EJB exception, into a reply built by the response handler.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import org.omg.CORBA.WStringValueHelper;

public abstract class StoredParameterSetHomePOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHomeOperations
{
	/**
	 * Repository ids returned by _all_interfaces, most derived first; the second entry marks this
	 * home as an EJBHome.
	 */
	static private final String[] __ids = {
		"RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000"};

	// operation name -> { 0 = this home / 1 = EJBHome, method index }
	private static java.util.Dictionary _methods = new java.util.Hashtable();
	static
	{
		int[] i = new int[2];
		i[0] = 0;
		i[1] = 0;
		_methods.put ( "findByReportDefIdsAndDate", i );
		i = new int[2];
		i[0] = 0;
		i[1] = 1;
		_methods.put ( "findByReportDetails", i );
		i = new int[2];
		i[0] = 0;
		i[1] = 2;
		// Overloaded create operations carry their IDL parameter types in the operation name; IDL
		// long is a Java int and long_long a Java long, so create__long is create(int).
		_methods.put ( "create__long", i );
		i = new int[2];
		i[0] = 0;
		i[1] = 3;
		_methods.put ( "findByReportDefId", i );
		i = new int[2];
		i[0] = 0;
		i[1] = 4;
		_methods.put ( "findByPrimaryKey", i );
		i = new int[2];
		i[0] = 0;
		i[1] = 5;
		// This name encodes the twelve-argument create in parameter order and must stay in step
		// with the reads in case 5 of the static _invoke.
		_methods.put ( "create__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long__CORBA_WStringValue__CORBA_WStringValue__long_long__boolean__boolean__long_long__CORBA_WStringValue", i );
		i = new int[2];
		i[0] = 0;
		i[1] = 6;
		_methods.put ( "findAll", i );
		i = new int[2];
		i[0] = 1;
		i[1] = 0;
		// Selector 1 entries are the attribute getters and removes inherited from EJBHome,
		// numbered as that interface's own dispatcher expects.
		_methods.put ( "_get_EJBMetaData", i );
		i = new int[2];
		i[0] = 1;
		i[1] = 1;
		_methods.put ( "_get_homeHandle", i );
		i = new int[2];
		i[0] = 1;
		i[1] = 2;
		_methods.put ( "remove__java_lang_Object", i );
		i = new int[2];
		i[0] = 1;
		i[1] = 3;
		_methods.put ( "remove__javax_ejb_Handle", i );
	}
	/**
	 * Returns this servant's object reference narrowed to StoredParameterSetHome; the overload
	 * below lets the caller name the ORB to use.
	 */
	public StoredParameterSetHome _this()
	{
		return StoredParameterSetHomeHelper.narrow(super._this_object());
	}

	public StoredParameterSetHome _this(org.omg.CORBA.ORB orb)
	{
		return StoredParameterSetHomeHelper.narrow(super._this_object(orb));
	}

	public org.omg.CORBA.portable.OutputStream _invoke
	(
		String opName,
		org.omg.CORBA.portable.InputStream in,
		org.omg.CORBA.portable.ResponseHandler handler
	)
	{
		// The lookup drives dispatch: "findAll" yields {0, 6} and goes to case 6 of the static
		// _invoke below, while "_get_homeHandle" yields {1, 1} and goes to EJBHomePOA. An unknown
		// name gives null and BAD_OPERATION.
		int[] i = (int[])_methods.get(opName);

		if (i == null)
			throw new org.omg.CORBA.BAD_OPERATION();

		switch(i[0])
		{
			case 0:
				return _invoke(this, i[1], in, handler);
			case 1:
				// Passing this works because the subclass implements the abstract EJBHome methods
				// declared below.
				return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, i[1], in, handler);
			default:
				throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	/**
	 * Ignores the POA and object id, so every object served by this servant reports the same
	 * interfaces.
	 */
	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] oid)
	{
		return __ids;
	}

	/**
	 * Business exceptions become exception replies carrying a repository id followed by the
	 * exception value. A RemoteException is rethrown from its case, is not a SystemException, and
	 * so is wrapped in UnknownException by the outer handler; CORBA system exceptions pass through
	 * untouched.
	 */
	public static org.omg.CORBA.portable.OutputStream _invoke(StoredParameterSetHomeOperations targetObject, int method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		Object offset = null;

	    try {
		switch (method)
		{
	case 0:
	{
		try
		{
			// Java evaluates arguments left to right, so the string array, then checkDate, then
			// parameterId are read in the order the caller wrote them; the String[] class is
			// looked up once and cached in stringArrayClass.
			java.util.Collection _result = targetObject.findByReportDefIdsAndDate((String[])((org.omg.CORBA_2_3.portable.InputStream)in).read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName( "[Ljava.lang.String;" ))),in.read_longlong(),in.read_longlong());
			// Collections travel as valuetypes; if a finder returned a non-serializable
			// collection, the cast would throw ClassCastException and the client would get
			// UnknownException.
			org.omg.CORBA.portable.OutputStream out = handler.createReply();
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)_result);
			return out;
		}
		catch (javax.ejb.FinderException _ex)
		{
			org.omg.CORBA.portable.OutputStream out = handler.createExceptionReply();
			// The repository id is written before the exception value so the client can tell which
			// exception to rebuild.
			out.write_string("IDL:javax/ejb/FinderEx:1.0");
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_ex);
			return out;
		}
		catch (java.rmi.RemoteException _ex)
		{
			throw _ex;
		}
	}
	case 1:
	{
		try
		{
			java.util.Collection _result = targetObject.findByReportDetails(WStringValueHelper.read(in),in.read_long());
			org.omg.CORBA.portable.OutputStream out = handler.createReply();
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)_result);
			return out;
		}
		catch (javax.ejb.FinderException _ex)
		{
			org.omg.CORBA.portable.OutputStream out = handler.createExceptionReply();
			out.write_string("IDL:javax/ejb/FinderEx:1.0");
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_ex);
			return out;
		}
		catch (java.rmi.RemoteException _ex)
		{
			throw _ex;
		}
	}
	case 2:
	{
		try
		{
			com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet _result = targetObject.create(in.read_long());
			org.omg.CORBA.portable.OutputStream out = handler.createReply();
			// Beans go back as object references rather than values, so the returned
			// StoredParameterSet must also be a CORBA object or the cast fails.
			out.write_Object((org.omg.CORBA.Object)_result);
			return out;
		}
		catch (java.rmi.RemoteException _ex)
		{
			throw _ex;
		}
		catch (javax.ejb.CreateException _ex)
		{
			org.omg.CORBA.portable.OutputStream out = handler.createExceptionReply();
			out.write_string("IDL:javax/ejb/CreateEx:1.0");
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_ex);
			return out;
		}
	}
	case 3:
	{
		try
		{
			java.util.Collection _result = targetObject.findByReportDefId(WStringValueHelper.read(in));
			org.omg.CORBA.portable.OutputStream out = handler.createReply();
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)_result);
			return out;
		}
		catch (javax.ejb.FinderException _ex)
		{
			org.omg.CORBA.portable.OutputStream out = handler.createExceptionReply();
			out.write_string("IDL:javax/ejb/FinderEx:1.0");
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_ex);
			return out;
		}
		catch (java.rmi.RemoteException _ex)
		{
			throw _ex;
		}
	}
	case 4:
	{
		try
		{
			com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet _result = targetObject.findByPrimaryKey(in.read_long());
			org.omg.CORBA.portable.OutputStream out = handler.createReply();
			out.write_Object((org.omg.CORBA.Object)_result);
			return out;
		}
		catch (javax.ejb.FinderException _ex)
		{
			org.omg.CORBA.portable.OutputStream out = handler.createExceptionReply();
			out.write_string("IDL:javax/ejb/FinderEx:1.0");
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_ex);
			return out;
		}
		catch (java.rmi.RemoteException _ex)
		{
			throw _ex;
		}
	}
	case 5:
	{
		try
		{
			// Reads must follow the operation name exactly: long, three wstrings, long, two
			// wstrings, long_long, two booleans, long_long, wstring. Moving any read would shift
			// every later argument.
			com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet _result = targetObject.create(in.read_long(),WStringValueHelper.read(in),WStringValueHelper.read(in),WStringValueHelper.read(in),in.read_long(),WStringValueHelper.read(in),WStringValueHelper.read(in),in.read_longlong(),in.read_boolean(),in.read_boolean(),in.read_longlong(),WStringValueHelper.read(in));
			org.omg.CORBA.portable.OutputStream out = handler.createReply();
			out.write_Object((org.omg.CORBA.Object)_result);
			return out;
		}
		catch (java.rmi.RemoteException _ex)
		{
			throw _ex;
		}
		catch (javax.ejb.CreateException _ex)
		{
			org.omg.CORBA.portable.OutputStream out = handler.createExceptionReply();
			out.write_string("IDL:javax/ejb/CreateEx:1.0");
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_ex);
			return out;
		}
	}
	case 6:
	{
		try
		{
			// No arguments are read for findAll, so the request body is expected to be empty.
			java.util.Collection _result = targetObject.findAll();
			org.omg.CORBA.portable.OutputStream out = handler.createReply();
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)_result);
			return out;
		}
		catch (javax.ejb.FinderException _ex)
		{
			org.omg.CORBA.portable.OutputStream out = handler.createExceptionReply();
			out.write_string("IDL:javax/ejb/FinderEx:1.0");
			((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(_ex);
			return out;
		}
		catch (java.rmi.RemoteException _ex)
		{
			throw _ex;
		}
	}
	    default:
		    throw new org.omg.CORBA.BAD_OPERATION();
		}
	    }
	    catch(org.omg.CORBA.SystemException _ex)
	    {
		throw _ex;
	    }
	    catch(Throwable _ex)
	    {
		// Any other failure, including the rethrown RemoteException, reaches the client as
		// UnknownException wrapping the original throwable.
		throw new org.omg.CORBA.portable.UnknownException(_ex);
	    }
	}
	public abstract com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet create(int dbIndex) throws java.rmi.RemoteException,javax.ejb.CreateException;
	public abstract com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet create(int dbIndex,String reportDefId,String name,String description,int type,String format,String uom,long valFrom,boolean standalone,boolean hidden,long valTo,String reportDetails) throws java.rmi.RemoteException,javax.ejb.CreateException;
	public abstract java.util.Collection findAll() throws java.rmi.RemoteException,javax.ejb.FinderException;
	public abstract com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet findByPrimaryKey(int dbIndex) throws java.rmi.RemoteException,javax.ejb.FinderException;
	public abstract java.util.Collection findByReportDefId(String reportDefId) throws java.rmi.RemoteException,javax.ejb.FinderException;
	public abstract java.util.Collection findByReportDefIdsAndDate(String[] reportDefIds,long checkDate,long parameterId) throws java.rmi.RemoteException,javax.ejb.FinderException;
	public abstract java.util.Collection findByReportDetails(String reportDetails,int type) throws java.rmi.RemoteException,javax.ejb.FinderException;
	public abstract javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException;
	public abstract javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException;
	public abstract void remove(Object primaryKey) throws java.rmi.RemoteException,javax.ejb.RemoveException;
	public abstract void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException,javax.ejb.RemoveException;

	static Class stringArrayClass;

	/**
	 * Turns a missing class into NoClassDefFoundError, which is unchecked, so the lazy lookup in
	 * case 0 needs no checked-exception handling.
	 */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch(ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
