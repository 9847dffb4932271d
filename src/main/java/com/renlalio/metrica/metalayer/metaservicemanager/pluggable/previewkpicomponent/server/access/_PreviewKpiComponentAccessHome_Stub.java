package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access._AbstractAccessModuleHome_Stub;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.ejb.CreateException;

import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.UnknownException;

public class _PreviewKpiComponentAccessHome_Stub extends _AbstractAccessModuleHome_Stub implements PreviewKpiComponentAccessHome, PreviewKpiComponentAccessHomeOperations
{
	public final static java.lang.Class _opsClass = PreviewKpiComponentAccessHomeOperations.class;
	/**
	 * These are repository ids, most derived first, followed by the base home and EJBHome. _ids
	 * returns this shared array, so callers must not modify it.
	 */
	private static java.lang.String[] __ids = {"RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccessHome:0000000000000000","RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome:0000000000000000","RMI:javax.ejb.EJBHome:0000000000000000"};
	public java.lang.String[] _ids()
	{
		return	__ids;
	}

	static java.lang.Class previewKpiComponentAccessClass;

	/**
	 * A missing class becomes an unchecked NoClassDefFoundError, so this can be called inside an
	 * expression.
	 */
	static java.lang.Class classForName(java.lang.String s)
	{
		try
		{
			return java.lang.Class.forName(s);
		}
		catch (java.lang.ClassNotFoundException ex)
		{
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * This runs create either remotely over IIOP or directly on a servant in the same process,
	 * depending on _is_local.
	 */
	public com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess create(java.lang.String value)
		throws java.rmi.RemoteException , javax.ejb.CreateException
	{
		try
		{
			// The loop retries the whole call after a RemarshalException or when the local servant
			// cannot be obtained; every other path returns or throws.
			while(true)
			{
				if (! this._is_local())
				{
					org.omg.CORBA.portable.InputStream	$in	=	null;
					try
					{
						org.omg.CORBA.portable.OutputStream	$out	=	_request("create", true);
						WStringValueHelper.write($out, value);
						$in	=	_invoke(($out));
						// The remote reference is read with the expected class and then narrowed,
						// so the client sees the interface type. The class is looked up once and
						// cached in a static field; concurrent first calls may each look it up,
						// which only repeats the assignment.
						com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess $result	=	(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess)javax.rmi.PortableRemoteObject.narrow(($in.read_Object((previewKpiComponentAccessClass != null ? previewKpiComponentAccessClass : (previewKpiComponentAccessClass = _PreviewKpiComponentAccessHome_Stub.classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess")))))	,(previewKpiComponentAccessClass != null ? previewKpiComponentAccessClass : (previewKpiComponentAccessClass = _PreviewKpiComponentAccessHome_Stub.classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess"))));
						return	$result;
					}
					catch (org.omg.CORBA.portable.ApplicationException ex)
					{
						org.omg.CORBA.portable.InputStream	_in	=	ex.getInputStream();
						java.lang.String	_id	=	ex.getId();
						if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
						{
							// The exception id comes before the value on the stream and has to be
							// consumed before read_value.
							_in.read_string();
							org.omg.CORBA_2_3.portable.InputStream $input = (org.omg.CORBA_2_3.portable.InputStream)_in;
							throw (javax.ejb.CreateException)$input.read_value();
						}
						else
						{
							// Any exception id other than CreateException reaches the caller as
							// UnexpectedException.
							throw	new	java.rmi.UnexpectedException(("Unexpected User Exception: " + _id));
						}
					}
					catch (org.omg.CORBA.portable.RemarshalException ex)
					{
						// the request is sent again on the next pass
					}
					finally
					{
						_releaseReply($in);
					}
				}
				else
				{
					// A null ServantObject means the local servant cannot take this call, so the
					// loop starts over and checks _is_local again.
					org.omg.CORBA.portable.ServantObject	so	=	_servant_preinvoke("create", _opsClass);
					if (so	==	null)
					{
						continue;
					}
					com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccessHomeOperations	that	;
					try
					{
						that	=	(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccessHomeOperations)so.servant;
					}
					catch (java.lang.ClassCastException cce)
					{
						// the servant only handles marshalled requests
						InputStream	$in	=	null;
						try
						{
							OutputStream	$out	=	_orb().create_output_stream();
							VBResponseHandler	handler	=	VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
							WStringValueHelper.write($out, value);
							OutputStream	$reply	=	((InvokeHandler)so.servant)._invoke("create", $out.create_input_stream(), handler);
							$in	=	$reply.create_input_stream();
							if (handler.get_exflag() && $in.read_string().equals("IDL:javax/ejb/CreateEx:1.0"))
							{
								// A fresh stream is opened on the reply because $in has already
								// consumed the id; the id is skipped again before the exception
								// value is read.
								org.omg.CORBA_2_3.portable.InputStream $input = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
								$input.read_string();
								throw (CreateException)$input.read_value();
							}
							com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess $result	=	(com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess)javax.rmi.PortableRemoteObject.narrow(($in.read_Object((previewKpiComponentAccessClass != null ? previewKpiComponentAccessClass : (previewKpiComponentAccessClass = _PreviewKpiComponentAccessHome_Stub.classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess")))))	,(previewKpiComponentAccessClass != null ? previewKpiComponentAccessClass : (previewKpiComponentAccessClass = _PreviewKpiComponentAccessHome_Stub.classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess"))));
							// Only ServantObjectExt servants are told how the call ended.
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
							}
							return	$result;
						}
						catch (CreateException ex)
						{
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
							}
							throw ex;
						}
						catch (java.lang.RuntimeException ex)
						{
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
							}
							throw ex;
						}
						catch (java.lang.Error ex)
						{
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
							}
							throw ex;
						}
						finally
						{
							// _servant_postinvoke must pair with _servant_preinvoke on every exit
							// path, including thrown exceptions.
							_servant_postinvoke(so);
							_releaseReply($in);
						}
					}
					try
					{
						com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access.PreviewKpiComponentAccess $result	=	that.create(value);
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
						}
						return	$result;
					}
					catch (RemoteException ex)
					{
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
						}
						throw ex;
					}
					catch (javax.ejb.CreateException ex)
					{
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
						}
						throw ex;
					}
					catch (java.lang.RuntimeException ex)
					{
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
						}
						throw ex;
					}
					catch (java.lang.Error ex)
					{
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
						}
						throw ex;
					}
					finally
					{
						_servant_postinvoke(so);
					}
				}
			}
		}
		catch (UnknownException ex)
		{
			if (ex.originalEx instanceof java.lang.RuntimeException)
			{
				throw (java.lang.RuntimeException)ex.originalEx;
			}
			if (ex.originalEx instanceof java.lang.Exception)
			{
				throw new ServerException(ex.getMessage(), (java.lang.Exception)ex.originalEx);
			}
			throw new ServerError(ex.getMessage(), (java.lang.Error)ex.originalEx);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			// Remaining CORBA system exceptions are mapped to their RMI form, such as
			// RemoteException.
			throw javax.rmi.CORBA.Util.mapSystemException(ex);
		}
	} // create


} // class _PreviewKpiComponentAccessHome_Stub
