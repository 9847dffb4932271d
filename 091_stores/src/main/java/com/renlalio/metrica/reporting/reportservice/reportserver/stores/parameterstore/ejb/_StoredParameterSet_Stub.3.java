package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Client-side stub for StoredParameterSet. Each getter either sends a remote request or, when the
 * target is in the same process, calls the servant directly, and both getters follow the same
 * pattern.
 */
public class _StoredParameterSet_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements StoredParameterSet,
        StoredParameterSetOperations {

    public String getParameterSetXml() throws RemoteException {
        try {
            try {
                // The loop retries without limit. A RemarshalException or a null servant from
                // preinvoke sends control back here, and locality is checked again.
                while (true) {
                    if(!_is_local()) {
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            // Bean property getters travel as "_get_" plus the property name. The
                            // true flag asks for a reply.
                            org.omg.CORBA.portable.OutputStream _out = _request("_get_parameterSetXml", true);
                            _in = _invoke(_out);
                            // The value is read as a boxed wide string, so a null result survives
                            // the round trip.
                            java.lang.String _result = org.omg.CORBA.WStringValueHelper.read(_in);
                            return _result;
                        } catch (ApplicationException _ax) {
                            // This getter declares no user exceptions, so any application
                            // exception becomes an UnexpectedException. Only its repository id
                            // goes into the message.
                            _ax.getInputStream();
                            String _id = _ax.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException _rx) {
                            continue;
                        } finally {
                            // This runs on every exit, including a remarshal retry. _in stays null
                            // if _invoke threw before a reply arrived.
                            _releaseReply(_in);
                        }
                    }
                    else {
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_parameterSetXml", _opsClass);
                        // A null result means a local call cannot be made right now, so the loop
                        // retries and may take the remote path.
                        if(_so == null)
                            continue;
                        StoredParameterSetOperations _self;
                        try {
                            _self = (StoredParameterSetOperations)_so.servant;
                        } catch(ClassCastException _ex) {
                            // servant does not implement the operations directly; dispatch through its invoke handler
                            org.omg.CORBA.portable.InputStream _in = null;
                            try {
                                org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                                VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                // The getter takes no arguments, so an empty stream is passed as
                                // the request body.
                                _in = ((InvokeHandler)_so.servant)._invoke("_get_parameterSetXml", _out.create_input_stream(), _handler).create_input_stream();
                                java.lang.String _result = org.omg.CORBA.WStringValueHelper.read(_in);
                                if(_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).normalCompletion();
                                return _result;
                            }
                            catch (RuntimeException _ex1) {
                                if(_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).exceptionalCompletion(_ex1);
                                throw _ex1;
                            } catch (Error _ex1) {
                                if(_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).exceptionalCompletion(_ex1);
                                throw _ex1;
                            } finally {
                                // Postinvoke runs exactly once for each non-null preinvoke result,
                                // and it runs before the reply stream is released.
                                _servant_postinvoke(_so);
                                _releaseReply(_in);
                            }
                        }
                        // On each exit, ServantObjectExt is told of normal or exceptional
                        // completion before the finally block calls postinvoke.
                        try {
                            java.lang.String _result = _self.getParameterSetXml();
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        }
                        catch (RemoteException _exc) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exc);
                            throw _exc;
                        }
                        catch (RuntimeException _exc) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exc);
                            throw _exc;
                        }
                        catch (Error _exc) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exc);
                            throw _exc;
                        } finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException _unkEx) {
                // UnknownException wraps a non-CORBA throwable from the servant side. Runtime
                // exceptions are rethrown as they are, other exceptions are wrapped in
                // ServerException, and errors are wrapped in ServerError.
                if(_unkEx.originalEx instanceof RuntimeException)
                    throw (RuntimeException)_unkEx.originalEx;
                if(_unkEx.originalEx instanceof Exception)
                    throw new ServerException(_unkEx.getMessage(), (Exception)_unkEx.originalEx);
                else
                    throw new ServerError(_unkEx.getMessage(), (Error)_unkEx.originalEx);
            } catch (org.omg.CORBA.SystemException _ex) {
                // Converts CORBA system exceptions into the RemoteException subclasses that RMI
                // callers expect.
                throw Util.mapSystemException(_ex);
            }
        } catch (Throwable undeclared$) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Mirrors getParameterSetXml step for step, using the "_get_reportDefId" operation name.
     * Changes to one getter should be repeated in the other.
     */
    public String getReportDefId() throws RemoteException {
        try {
            try {
                while (true) {
                    if(!_is_local()) {
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _out = _request("_get_reportDefId", true);
                            _in = _invoke(_out);
                            java.lang.String _result = org.omg.CORBA.WStringValueHelper.read(_in);
                            return _result;
                        } catch (ApplicationException _ax) {
                            _ax.getInputStream();
                            String _id = _ax.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException _rx) {
                            continue;
                        } finally {
                            _releaseReply(_in);
                        }
                    }
                    else {
                        // The operation name must match the one sent on the remote path, because
                        // the local dispatch below uses the same name.
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_reportDefId", _opsClass);
                        if(_so == null)
                            continue;
                        StoredParameterSetOperations _self;
                        try {
                            _self = (StoredParameterSetOperations)_so.servant;
                        } catch(ClassCastException _ex) {
                            // servant does not implement the operations directly; dispatch through its invoke handler
                            org.omg.CORBA.portable.InputStream _in = null;
                            try {
                                org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                                VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                _in = ((InvokeHandler)_so.servant)._invoke("_get_reportDefId", _out.create_input_stream(), _handler).create_input_stream();
                                java.lang.String _result = org.omg.CORBA.WStringValueHelper.read(_in);
                                if(_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).normalCompletion();
                                return _result;
                            }
                            catch (RuntimeException _ex1) {
                                if(_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).exceptionalCompletion(_ex1);
                                throw _ex1;
                            } catch (Error _ex1) {
                                if(_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).exceptionalCompletion(_ex1);
                                throw _ex1;
                            } finally {
                                // Same order as the remote path: the servant is released first,
                                // then the reply stream.
                                _servant_postinvoke(_so);
                                _releaseReply(_in);
                            }
                        }
                        try {
                            java.lang.String _result = _self.getReportDefId();
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        }
                        catch (RemoteException _exc) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exc);
                            throw _exc;
                        }
                        catch (RuntimeException _exc) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exc);
                            throw _exc;
                        }
                        catch (Error _exc) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exc);
                            throw _exc;
                        } finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException _unkEx) {
                if(_unkEx.originalEx instanceof RuntimeException)
                    throw (RuntimeException)_unkEx.originalEx;
                if(_unkEx.originalEx instanceof Exception)
                    throw new ServerException(_unkEx.getMessage(), (Exception)_unkEx.originalEx);
                else
                    throw new ServerError(_unkEx.getMessage(), (Error)_unkEx.originalEx);
            } catch (org.omg.CORBA.SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        } catch (Throwable undeclared$) {
            // rethrows the original throwable unchanged
            throw rethrow$(undeclared$);
        }
    }

}
