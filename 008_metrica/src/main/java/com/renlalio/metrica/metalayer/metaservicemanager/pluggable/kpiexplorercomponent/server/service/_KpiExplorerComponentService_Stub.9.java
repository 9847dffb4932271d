package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access._AbstractAccessModule_Stub;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;

/**
 * Client stub that calls the service over IIOP or, when co-located, through an in-process servant.
 */
public class _KpiExplorerComponentService_Stub extends _AbstractAccessModule_Stub implements KpiExplorerComponentService, KpiExplorerComponentServiceOperations
{
	/**
	 * Holds the Class for java.util.Set once it has first been looked up.
	 */
	static Class class$java$util$Set;

	public java.util.Set getTopLevelObjectView() throws java.rmi.RemoteException, MetaLayerAccessException, KPIExplorerAccessException
	{
try {
		try {
			// Retries after a remarshal or when no local servant is available.
			while (true) {
if (!((ObjectImpl) this)._is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;
				try {
					_input = _invoke(_request("getTopLevelObjectView",true));
					java.util.Set $_result;
					$_result = (java.util.Set) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value( class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
					return $_result;
				}
				catch( ApplicationException _aex ) {
					org.omg.CORBA.portable.InputStream _exInput = _aex.getInputStream();
					String $_id = _aex.getId();
					if( $_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0") ) {
						// The exception body starts with its repository id, so the id is read and
						// dropped before read_value; skipping this would misparse the value.
						_exInput.read_string();
						throw (MetaLayerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exInput).read_value();
					}
					else if( $_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0") ) {
						_exInput.read_string();
						throw (KPIExplorerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exInput).read_value();
					}
					// An unrecognised user exception id surfaces as a RemoteException instead of
					// being lost.
					throw new UnexpectedException( "Unexpected User Exception: " + $_id );
				}
				catch( RemarshalException _rem ) {
					// A remarshal means the request must be sent again, so the loop builds a fresh
					// request; the finally block still releases the current reply first.
					continue;
				}
				finally {
					// Runs on every exit, including when _invoke throws and _input is still null.
					_releaseReply( _input );
				}
}
else {
			OutputStream out= null;
			org.omg.CORBA.portable.InputStream in= null;
			ServantObject servobj = _servant_preinvoke("getTopLevelObjectView", _opsClass);
			// When no servant is handed out, the loop goes round again and re-checks _is_local.
			if( servobj != null ) {
				KpiExplorerBusinessInterface servant;
				try {
					servant = (KpiExplorerBusinessInterface) servobj.servant;
				} catch( ClassCastException cex ) {
					try {
						out = _orb().create_output_stream();
						VBResponseHandler r = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
						// The operation takes no arguments, so the request stream is empty.
						OutputStream result =((org.omg.CORBA.portable.InvokeHandler) servobj.servant)._invoke( "getTopLevelObjectView", out.create_input_stream(), r );
						in = result.create_input_stream();
						// The exception flag marks the reply as a user exception rather than a
						// result.
						if( r.get_exflag() ) {
							String _id = in.read_string();
							if( _id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0") ) {
								// A new stream is opened because in has already moved past the id,
								// and the body must be read from its start.
								org.omg.CORBA_2_3.portable.InputStream _input = (org.omg.CORBA_2_3.portable.InputStream)result.create_input_stream();
								_input.read_string();
								throw (MetaLayerAccessException) _input.read_value();
							}
							else if( _id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0") ) {
								org.omg.CORBA_2_3.portable.InputStream _input = (org.omg.CORBA_2_3.portable.InputStream)result.create_input_stream();
								_input.read_string();
								throw (KPIExplorerAccessException) _input.read_value();
							}
						}
						java.util.Set $_result;
						$_result = (java.util.Set) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value( class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
						if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) {
							((org.omg.CORBA.portable.ServantObjectExt)servobj).normalCompletion();
						}
						return $_result; 
					} catch( MetaLayerAccessException _apex ) {
						if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)servobj).exceptionalCompletion(_apex);
						throw _apex;
					} catch( KPIExplorerAccessException _apex ) {
						if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)servobj).exceptionalCompletion(_apex);
						throw _apex;
					} catch( RuntimeException rex ) {
						if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)servobj).exceptionalCompletion(rex);
						throw rex;
					} catch( Error err ) {
						if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)servobj).exceptionalCompletion(err);
						throw err;
					} finally {
						// Postinvoke must follow every preinvoke that returned a servant, whatever
						// the outcome.
						_servant_postinvoke( servobj );
						_releaseReply( in );
					}
				}
				try {
					java.util.Set $_result;
					$_result = servant.getTopLevelObjectView();
					if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) {
						((org.omg.CORBA.portable.ServantObjectExt)servobj).normalCompletion();
					}
					return $_result;
				} catch( java.rmi.RemoteException rex ) {
					if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)servobj).exceptionalCompletion(rex);
					throw rex;
				} catch( MetaLayerAccessException _apex ) {
					if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)servobj).exceptionalCompletion(_apex);
					throw _apex;
				} catch( KPIExplorerAccessException _apex ) {
					if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)servobj).exceptionalCompletion(_apex);
					throw _apex;
				} catch( RuntimeException rex ) {
					if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)servobj).exceptionalCompletion(rex);
					throw rex;
				} catch( Error err ) {
					if( servobj instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)servobj).exceptionalCompletion(err);
					throw err;
				} finally {
					_servant_postinvoke( servobj );
				}
			}
}
			}
		}
		catch( UnknownException ex ) {
			// A runtime exception is rethrown as is, any other exception is wrapped in
			// ServerException, and the rest are taken to be Errors.
			if( ex.originalEx instanceof RuntimeException ) {
				throw (RuntimeException) ex.originalEx;
			}
			if( ex.originalEx instanceof Exception ) {
				throw new ServerException( ex.getMessage(), (Exception) ex.originalEx );
			}
			throw new ServerError( ex.getMessage(), (Error) ex.originalEx );
		}
		catch( SystemException ex ) {
			// Turns a CORBA system exception into its RMI exception form.
			throw Util.mapSystemException( ex );
		}
} catch( Throwable undeclared$ ) {
		throw rethrow$( undeclared$ );
}
	}

}
