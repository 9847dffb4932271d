package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

public class _SPRegistryService_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryService , com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations
{

//	Instance variable
	static Class class$com$adc$metrica$dbserv$spregistry$SPInfo;

	//Operations
	public com.renlalio.metrica.dbserv.spregistry.SPInfo getSPInfo (String __p1, String __p2, String __p3, int __p4, boolean __p5, String __p6) throws java.rmi.RemoteException,com.renlalio.metrica.cs.util.MetricaBusinessException
	{
	  try {
	   try {
		// the call is repeated after a remarshal request or when no local servant is handed out
		while (true) {
		if (!this._is_local ()) {
			InputStream  _is = null;
			try {
				// The mangled name encodes every argument type and must match the name the server
				// dispatches on; true means a reply is expected.
				org.omg.CORBA.portable.OutputStream  _os = _request ("getSPInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long__boolean__CORBA_WStringValue",true);
				// The write order must match the parameter order in the operation name above,
				// because the receiving side reads the values back in that sequence.
				WStringValueHelper.write (_os,__p1);
				WStringValueHelper.write (_os,__p2);
				WStringValueHelper.write (_os,__p3);
				_os.write_long (__p4);
				_os.write_boolean (__p5);
				WStringValueHelper.write (_os,__p6);
				_is = this._invoke(_os);
				com.renlalio.metrica.dbserv.spregistry.SPInfo __result = (com.renlalio.metrica.dbserv.spregistry.SPInfo)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(class$com$adc$metrica$dbserv$spregistry$SPInfo != null ? class$com$adc$metrica$dbserv$spregistry$SPInfo : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
				return __result;
				}catch (ApplicationException _ex) {
					InputStream _exis = _ex.getInputStream();
					String _id = _ex.getId();
					if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
						// The exception stream starts with the repository id, so that id has to be
						// consumed before the exception body can be read.
						_exis.read_string();
						throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
					}
					else
						throw new java.rmi.UnexpectedException ("Unexpected User Exception: " + _id);
				}catch (RemarshalException _rx) {
					continue;
				}
					finally {
					// _is stays null if _invoke threw, so the reply is released on every path.
					_releaseReply (_is); 
			}
		} else {
			ServantObject _so = _servant_preinvoke ("getSPInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long__boolean__CORBA_WStringValue",_opsClass);				if (_so == null)
					continue;
				com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations _localServant;
				try {
					_localServant = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations)_so.servant;
				} catch (ClassCastException _cce) {
				InputStream _is = null;
				try {
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler (_orb().create_output_stream(), _orb().create_output_stream());
					org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
					WStringValueHelper.write (_output,__p1);
					WStringValueHelper.write (_output,__p2);
					WStringValueHelper.write (_output,__p3);
					_output.write_long (__p4);
					_output.write_boolean (__p5);
					WStringValueHelper.write (_output,__p6);
					_output = ((InvokeHandler)_so.servant)._invoke("getSPInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long__boolean__CORBA_WStringValue", _output.create_input_stream(), _rh);
					_is = _output.create_input_stream();
					if (_rh.get_exflag()) {
						String _id = _is.read_string();
						if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
								// A second input stream reads the reply from its start again, so
								// the repository id has to be skipped once more before the
								// exception value is read.
								org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream)_output.create_input_stream();
								_exis.read_string();
								throw (MetricaBusinessException)_exis.read_value();
														}
					}
					com.renlalio.metrica.dbserv.spregistry.SPInfo __result = (com.renlalio.metrica.dbserv.spregistry.SPInfo)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(class$com$adc$metrica$dbserv$spregistry$SPInfo != null ? class$com$adc$metrica$dbserv$spregistry$SPInfo : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));	
						if (_so instanceof ServantObjectExt)
					((ServantObjectExt)_so).normalCompletion();			
				return __result;
			} catch(MetricaBusinessException __ue) {
					if (_so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(__ue);
				throw __ue;
			} catch(RuntimeException __ue) {
					if (_so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(__ue);
				throw __ue;
			} catch(Error __ue) {
					if (_so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(__ue);
				throw __ue;
			} finally {
					// This always pairs with the successful _servant_preinvoke, whether the call
					// succeeded or threw.
					_servant_postinvoke(_so);
					_releaseReply (_is);
			}
				}
				try {
					com.renlalio.metrica.dbserv.spregistry.SPInfo __result = _localServant.getSPInfo (__p1,__p2,__p3,__p4,__p5,__p6);
						if (_so instanceof ServantObjectExt)
					((ServantObjectExt)_so).normalCompletion();
				return __result;
			} catch(RemoteException __ue) {
					if (_so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(__ue);
				throw __ue;
			} catch(MetricaBusinessException __ue) {
					if (_so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(__ue);
				throw __ue;
			} catch(RuntimeException __ue) {
					if (_so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(__ue);
				throw __ue;
			} catch(Error __ue) {
					if (_so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(__ue);
				throw __ue;
			} finally {
					_servant_postinvoke(_so);
			}
		}
		}
	   } catch (UnknownException e) {
		if (e.originalEx instanceof RuntimeException) {
			throw (RuntimeException) e.originalEx;
		}
		// A checked cause is wrapped in ServerException; any other cause is treated as an Error
		// and wrapped in ServerError.
		if (e.originalEx instanceof Exception) {
			throw new ServerException(e.getMessage(), (Exception) e.originalEx);
		}
		throw new ServerError(e.getMessage(), (Error) e.originalEx);
	   } catch (SystemException e) {
		// Other CORBA system exceptions are mapped to their RMI RemoteException form.
		throw Util.mapSystemException(e);
	   }
	  } catch (Throwable undeclared$) {
		throw rethrow$(undeclared$);
	  }
	}
}
