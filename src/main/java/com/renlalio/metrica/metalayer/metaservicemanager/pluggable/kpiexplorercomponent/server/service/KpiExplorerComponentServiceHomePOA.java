/*
 * Server-side skeleton for the home: the ORB calls the instance _invoke with an operation name,
 * which is looked up in a static table of {group, index} pairs and sent to the matching
 * dispatcher. Group 0 is this class's own create handler, group 1 the access-module home
 * dispatcher and group 2 the EJB home dispatcher for the metadata, handle and remove operations.
 * Subclasses supply the abstract operations those dispatchers finally call.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHomePOA;
import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.WStringValueHelper;

public abstract class KpiExplorerComponentServiceHomePOA extends org.omg.PortableServer.Servant implements
		org.omg.CORBA.portable.InvokeHandler, KpiExplorerComponentServiceHomeOperations
{
	/**
	 * Repository ids returned for every servant regardless of POA or object id, most specific
	 * first and ending with the EJB home.
	 */
	private static String[] ids = {
			"RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service."
					+ "KpiExplorerComponentServiceHome:0000000000000000",
			"RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access."
					+ "AbstractAccessModuleHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

	/**
	 * Maps each operation name to {dispatcher group, index within that dispatcher}; for example
	 * remove__javax_ejb_Handle maps to {2, 3}, so EJBHomePOA._invoke receives action 3.
	 */
	private static Dictionary methods = new Hashtable();

	static
	{
		methods.put("create", new int[] { 0, 0 });
		methods.put("_get_EJBMetaData", new int[] { 2, 0 });
		methods.put("_get_homeHandle", new int[] { 2, 1 });
		// The two remove overloads share one Java name, so each is keyed by a suffix naming its
		// parameter type.
		methods.put("remove__java_lang_Object", new int[] { 2, 2 });
		methods.put("remove__javax_ejb_Handle", new int[] { 2, 3 });
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] obj)
	{
		return ids;
	}

	public static org.omg.CORBA.portable.OutputStream _invoke(KpiExplorerComponentServiceHomeOperations target,
			int action, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{
			switch( action )
			{
			case 0: {
				try
				{
					KpiExplorerComponentService _result;
					// The username arrives as a wide string value, not a plain string, and the
					// result goes back as an object reference.
					_result = target.create(WStringValueHelper.read(in));
					out = handler.createReply();
					out.write_Object((org.omg.CORBA.Object) _result);
				}
				catch( RemoteException e )
				{
					// A RemoteException is not a CORBA SystemException, so the outer handler wraps
					// it in UnknownException.
					throw e;
				}
				catch( CreateException _exception )
				{
					// CreateException becomes a user exception reply, written as a repository id
					// string first and then the exception as a value.
					out = handler.createExceptionReply();
					out.write_string("IDL:javax/ejb/CreateEx:1.0");
					((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) _exception);
				}
				break;
			}
			default:
				throw new org.omg.CORBA.BAD_OPERATION();
			}
		}
		catch( org.omg.CORBA.SystemException ex )
		{
			// System exceptions such as BAD_OPERATION pass through unchanged; every other
			// throwable is wrapped in UnknownException.
			throw ex;
		}
		catch( Throwable ex )
		{
			throw new org.omg.CORBA.portable.UnknownException(ex);
		}
		return out;
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler)
	{
		// An unknown operation name throws BAD_OPERATION before any argument is read from the
		// stream.
		int[] spec = (int[]) methods.get(method);
		if( spec == null )
			throw new org.omg.CORBA.BAD_OPERATION();
		switch( spec[0] )
		{
		case 1:
			return AbstractAccessModuleHomePOA._invoke((com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.
					server.access.AbstractAccessModuleHomeOperations) this, spec[1], in, handler);
		case 0:
			return _invoke((KpiExplorerComponentServiceHomeOperations) this, spec[1], in, handler);
		case 2:
			return EJBHomePOA._invoke(this, spec[1], in, handler);
		default:
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public KpiExplorerComponentServiceHome _this()
	{
		// Gets this servant's object reference and narrows it to the home type with the remote
		// type check.
		return KpiExplorerComponentServiceHomeHelper.narrow(super._this_object());
	}

	public KpiExplorerComponentServiceHome _this(org.omg.CORBA.ORB orb)
	{
		return KpiExplorerComponentServiceHomeHelper.narrow(super._this_object(orb));
	}

	public abstract KpiExplorerComponentService create(String username) throws RemoteException, CreateException;

	public abstract EJBMetaData getEJBMetaData() throws RemoteException;

	public abstract HomeHandle getHomeHandle() throws RemoteException;

	public abstract void remove(Object primaryKey) throws RemoteException, RemoveException;

	public abstract void remove(Handle handle) throws RemoteException, RemoveException;
}
