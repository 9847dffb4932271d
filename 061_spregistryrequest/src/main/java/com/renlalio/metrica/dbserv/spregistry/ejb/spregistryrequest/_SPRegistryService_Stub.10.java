package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

/**
 * Client stub for SPRegistryService. Each call goes either over the ORB or, when the object is in
 * the same process, straight to the servant.
 */
public class _SPRegistryService_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryService, com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations  {

    /**
     * Class of SPInfo, looked up on first use and cached here so later reads of the reply value
     * skip the lookup.
     */
    static java.lang.Class class$com$adc$metrica$dbserv$spregistry$SPInfo;

    /**
     * Sends the three strings as wide-string values and returns the SPInfo read from the reply. A
     * MetricaBusinessException from the server is thrown again as itself.
     */
    public com.renlalio.metrica.dbserv.spregistry.SPInfo getSPInfoFunctionType(java.lang.String GISIP, java.lang.String GISFunction, java.lang.String FDRName) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        try {
            try {
                com.renlalio.metrica.dbserv.spregistry.SPInfo tmpResult = null;
                // Retried until a remote reply or a local servant is obtained
                while (true) {
                    // Checked again on every pass of the loop, so a retried call may switch
                    // between the remote and local paths.
                    if (! this._is_local()) {

                        // Remote object call

                        org.omg.CORBA.portable.InputStream $in = null;
                        com.renlalio.metrica.cs.util.MetricaBusinessException exception;
                        try {
                            // The operation name carries the mangled argument types and must match
                            // the name the skeleton dispatches on. The true flag asks for a reply.
                            org.omg.CORBA.portable.OutputStream $out = this._request("getSPInfoFunctionType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
                            org.omg.CORBA.WStringValueHelper.write($out, GISIP);
                            org.omg.CORBA.WStringValueHelper.write($out, GISFunction);
                            org.omg.CORBA.WStringValueHelper.write($out, FDRName);
                            $in = this._invoke($out);
                            tmpResult = (com.renlalio.metrica.dbserv.spregistry.SPInfo)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$com$adc$metrica$dbserv$spregistry$SPInfo != null) ? class$com$adc$metrica$dbserv$spregistry$SPInfo : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
                            return tmpResult;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            org.omg.CORBA.portable.InputStream $exIn = ex.getInputStream();
                            java.lang.String _id = ex.getId();
                            // Only this repository id is turned back into the declared checked
                            // exception. Any other user exception id becomes an
                            // UnexpectedException.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")){
                                // The exception body starts with its repository id, which is
                                // skipped before the value is read.
                                $exIn.read_string();
                                exception = (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                                throw exception;
                            }
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (org.omg.CORBA.portable.RemarshalException e) {
                            // The request has to be sent again
                        } finally {
                            // Runs on every exit, including a remarshal that loops to send the
                            // request again.
                            this._releaseReply($in);
                        }

                    } else {

                        // Local object call

                        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getSPInfoFunctionType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _opsClass);
                        // With no servant the loop runs again and re-checks whether the object is
                        // still local.
                        if (so != null) {
                            com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations obj;
                            try {
                                // The cast succeeds when the servant implements the operations
                                // interface directly. Otherwise the call is marshalled through its
                                // invoke handler below.
                                obj = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations) so.servant;
                            } catch (java.lang.ClassCastException e) {
                                // Servant does not implement the operations interface; call it through its invoke handler

                                org.omg.CORBA.portable.InputStream $input = null;
                                try {
                                    org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                                    VBResponseHandler handler = 
                                        VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                    org.omg.CORBA.WStringValueHelper.write($out, GISIP);
                                    org.omg.CORBA.WStringValueHelper.write($out, GISFunction);
                                    org.omg.CORBA.WStringValueHelper.write($out, FDRName);
                                    // The servant reads the arguments from an input stream over
                                    // the same bytes written above. It writes either the result or
                                    // an exception into the handler's streams.
                                    org.omg.CORBA.portable.OutputStream $so = ((InvokeHandler) so.servant)._invoke("getSPInfoFunctionType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", $out.create_input_stream(), handler);
                                    $input = $so.create_input_stream();
                                    // When set, the returned stream holds a user exception,
                                    // starting with its repository id, instead of the result.
                                    if (handler.get_exflag()) {
                                        java.lang.String _id = $input.read_string();
                                        if(_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                            // A fresh stream from the start is needed because the
                                            // id has already been consumed from $input.
                                            org.omg.CORBA_2_3.portable.InputStream s2 = (org.omg.CORBA_2_3.portable.InputStream)$so.create_input_stream();
                                            s2.read_string();
                                            throw (com.renlalio.metrica.cs.util.MetricaBusinessException)s2.read_value();
                                        }
                                    }
                                    tmpResult = (com.renlalio.metrica.dbserv.spregistry.SPInfo)((org.omg.CORBA_2_3.portable.InputStream)$input).read_value((class$com$adc$metrica$dbserv$spregistry$SPInfo != null) ? class$com$adc$metrica$dbserv$spregistry$SPInfo : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
                                    // Completion is reported only to servant objects that track
                                    // it. The same test guards every report below.
                                    if (so instanceof ServantObjectExt){
                                        ((ServantObjectExt)so).normalCompletion();
                                    }
                                    return tmpResult;
                                } catch(com.renlalio.metrica.cs.util.MetricaBusinessException exc) {
                                    if (so instanceof ServantObjectExt){
                                        ((ServantObjectExt)so).exceptionalCompletion(exc);
                                    }
                                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException)exc;
                                } catch(java.lang.RuntimeException exc) {
                                    if (so instanceof ServantObjectExt){
                                        ((ServantObjectExt)so).exceptionalCompletion(exc);
                                    }
                                    throw (java.lang.RuntimeException)exc;
                                }
                                catch(java.lang.Error exc) {
                                    if (so instanceof ServantObjectExt){
                                        ((ServantObjectExt)so).exceptionalCompletion(exc);
                                    }
                                    throw (java.lang.Error)exc;
                                }
                                 finally {
                                    // Pairs with _servant_preinvoke on every exit, whether the
                                    // call returns or throws.
                                    _servant_postinvoke(so);
                                    _releaseReply($input);
                                }
                            }
                            try {
                                tmpResult = obj.getSPInfoFunctionType(GISIP, GISFunction, FDRName);
                                if (so instanceof ServantObjectExt){
                                    ((ServantObjectExt)so).normalCompletion();
                                }
                                return tmpResult;
                            }
                            catch(java.rmi.RemoteException exc) {
                                if (so instanceof ServantObjectExt){
                                    ((ServantObjectExt)so).exceptionalCompletion(exc);
                                }
                                throw (java.rmi.RemoteException)exc;                
                            }                
                            catch(com.renlalio.metrica.cs.util.MetricaBusinessException exc) {
                                if (so instanceof ServantObjectExt){
                                    ((ServantObjectExt)so).exceptionalCompletion(exc);
                                }
                                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)exc;                
                            }                
                            catch(java.lang.RuntimeException exc) {
                                if (so instanceof ServantObjectExt){
                                    ((ServantObjectExt)so).exceptionalCompletion(exc);
                                }
                                throw (java.lang.RuntimeException)exc;                
                            }                
                            catch(java.lang.Error exc) {
                                if (so instanceof ServantObjectExt){
                                    ((ServantObjectExt)so).exceptionalCompletion(exc);
                                }
                                throw (java.lang.Error)exc;                
                            }                
                            finally {
                                // Also runs when the servant throws, so every preinvoke is matched
                                // by exactly one postinvoke.
                                _servant_postinvoke(so);
                            }
                        }
                    }
                }
            } catch (UnknownException e) {
                // Unchecked exceptions keep their type. Other exceptions are wrapped in
                // ServerException, and anything else is treated as an Error and wrapped in
                // ServerError.
                if (e.originalEx instanceof java.lang.RuntimeException) {
                    throw (java.lang.RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof java.lang.Exception) {
                    throw new ServerException(e.getMessage(), (java.lang.Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (java.lang.Error) e.originalEx);
            } catch (SystemException e) {
                // CORBA system exceptions are mapped to their RMI counterparts.
                throw Util.mapSystemException(e);
            }
        } catch (java.lang.Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
