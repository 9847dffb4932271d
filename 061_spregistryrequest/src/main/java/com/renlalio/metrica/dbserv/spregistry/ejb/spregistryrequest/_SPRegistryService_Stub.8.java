package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

public class _SPRegistryService_Stub extends _EJBObject_Stub implements com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryService, com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations
{
	static Class class$java$util$Collection;

	/**
	 * Returns the collection from the remote bean or a colocated servant; business failures
	 * surface as MetricaBusinessException and transport failures as RemoteException.
	 */
	public java.util.Collection getSPInfoCollection(java.lang.String serviceCode, java.lang.String spKind, int nDeepLevel, boolean filterByActive, java.lang.String pointOfReport) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
	{
		try
		{
			try
			{
				// The loop repeats the call after a RemarshalException, or when no local servant
				// is available, rechecking local versus remote each pass.
				while (true)
				{
					if (!((ObjectImpl)this)._is_local())
					{
						InputStream __in = null;
						try
						{
							// The operation name encodes the parameter types and must match the
							// server side exactly; true asks for a reply.
							OutputStream __out = (org.omg.CORBA.portable.OutputStream)_request( "getSPInfoCollection__CORBA_WStringValue__CORBA_WStringValue__long__boolean__CORBA_WStringValue" , true);
							// Arguments go in this fixed order; the receiver reads them back in
							// the same order, so reordering breaks the call.
							WStringValueHelper.write(__out,serviceCode);
							WStringValueHelper.write(__out,spKind);
							__out.write_long(nDeepLevel);
							__out.write_boolean(filterByActive);
							WStringValueHelper.write(__out,pointOfReport);
							__in = _invoke(__out);
							// The Collection class is resolved on first use and cached in the
							// static field for later calls.
							return (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)__in).read_value(class$java$util$Collection!=null?class$java$util$Collection:(class$java$util$Collection = class$("java.util.Collection")));
						}
						catch(ApplicationException __ex)
						{
							InputStream __exIn = __ex.getInputStream();
							java.lang.String _id = __ex.getId();
							if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
							{
								// The exception body starts with its repository id, which must be
								// consumed before the value can be read.
								__exIn.read_string();
								throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)__exIn).read_value();
							}
							else
								throw new UnexpectedException("Unexpected User Exception: " + _id);
						}
						catch(RemarshalException _rx)
						{
							// the request is sent again on the next pass of the loop
						}
						finally
						{
							_releaseReply(__in);
						}
					}
					else
					{
						ServantObject _so = _servant_preinvoke("getSPInfoCollection__CORBA_WStringValue__CORBA_WStringValue__long__boolean__CORBA_WStringValue"  , _opsClass);
						// With no servant object, the local path cannot be used on this pass, so
						// the loop tries again.
						if (_so == null) 
							continue;
						com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations _localServant;
						try
						{
							_localServant = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations)_so.servant;
						}
						catch (ClassCastException cce)
						{
							// the local servant is not of the operations type: marshal the call through its invoke handler
							InputStream __in = null;
							try
							{
								OutputStream __out =  _orb().create_output_stream();
								VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
								
								WStringValueHelper.write(__out,serviceCode);
								WStringValueHelper.write(__out,spKind);
								__out.write_long(nDeepLevel);
								__out.write_boolean(filterByActive);
								WStringValueHelper.write(__out,pointOfReport);
								__out = ((InvokeHandler)_so.servant)._invoke("getSPInfoCollection__CORBA_WStringValue__CORBA_WStringValue__long__boolean__CORBA_WStringValue"  , __out.create_input_stream(), _rh);
								__in = __out.create_input_stream();
								// When the exception flag is set, the reply starts with the
								// exception's repository id; reading it consumes part of this
								// stream.
								if (_rh.get_exflag() && __in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
								{
									// A fresh stream is opened so the id can be skipped and the
									// exception value read from the start.
									org.omg.CORBA_2_3.portable.InputStream __exIn = (org.omg.CORBA_2_3.portable.InputStream)__out.create_input_stream();
									__exIn.read_string();
									throw (com.renlalio.metrica.cs.util.MetricaBusinessException)__exIn.read_value();
								}
								java.util.Collection __result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)__in).read_value(class$java$util$Collection!=null?class$java$util$Collection:(class$java$util$Collection = class$("java.util.Collection")));
								if (_so instanceof ServantObjectExt){((ServantObjectExt)_so).normalCompletion();}
								return __result;
							}
							catch(com.renlalio.metrica.cs.util.MetricaBusinessException _ex)
							{
								if (_so instanceof ServantObjectExt){((ServantObjectExt)_so).exceptionalCompletion(_ex);}
								throw _ex;
							}
							catch(RuntimeException _ex)
							{
								if (_so instanceof ServantObjectExt){((ServantObjectExt)_so).exceptionalCompletion(_ex);}
								throw _ex;
							}
							catch(Error _ex)
							{
								if (_so instanceof ServantObjectExt){((ServantObjectExt)_so).exceptionalCompletion(_ex);}
								throw _ex;
							}
							finally
							{
								// Every successful preinvoke is paired with a postinvoke here,
								// whatever the outcome.
								_servant_postinvoke(_so);
								_releaseReply(__in);
							}
						}
						try
						{
							java.util.Collection __result = _localServant.getSPInfoCollection(serviceCode, spKind, nDeepLevel, filterByActive, pointOfReport);
							if (_so instanceof ServantObjectExt){((ServantObjectExt)_so).normalCompletion();}
							return __result;
						}
						catch(RemoteException _ex)
						{
							if (_so instanceof ServantObjectExt){((ServantObjectExt)_so).exceptionalCompletion(_ex);}
							throw _ex;
						}
						catch(com.renlalio.metrica.cs.util.MetricaBusinessException _ex)
						{
							if (_so instanceof ServantObjectExt){((ServantObjectExt)_so).exceptionalCompletion(_ex);}
							throw _ex;
						}
						catch(RuntimeException _ex)
						{
							if (_so instanceof ServantObjectExt){((ServantObjectExt)_so).exceptionalCompletion(_ex);}
							throw _ex;
						}
						catch(Error _ex)
						{
							if (_so instanceof ServantObjectExt){((ServantObjectExt)_so).exceptionalCompletion(_ex);}
							throw _ex;
						}
						finally
						{
							_servant_postinvoke(_so);
						}
					}
				}
			}
			catch(UnknownException _ex)
			{
				// Runtime exceptions pass through unchanged, other exceptions are wrapped in
				// ServerException, and anything else is treated as an Error and wrapped in
				// ServerError.
				if (_ex.originalEx instanceof RuntimeException)
				{
					throw (RuntimeException)_ex.originalEx;
				}
				if (_ex.originalEx instanceof Exception)
				{
					throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
				}
				throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
			}
			catch(SystemException _ex)
			{
				// CORBA system exceptions are turned into the matching RemoteException for the RMI
				// caller.
				throw Util.mapSystemException(_ex);
			}
		}
		catch(Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}
}
