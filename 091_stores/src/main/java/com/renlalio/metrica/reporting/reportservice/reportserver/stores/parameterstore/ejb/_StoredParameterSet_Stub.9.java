package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client-side stub for StoredParameterSet. Each setter sends a remote request, unless the servant
 * lives in this process. In that case it calls the servant directly.
 */
public class _StoredParameterSet_Stub extends _EJBObject_Stub
                implements StoredParameterSet,
                           StoredParameterSetOperations {

    public void setReportGenerationType(long reportGenerationType) throws java.rmi.RemoteException {
        try {
        // The loop repeats only when a remote request must be remarshalled or no local servant was
        // obtained. Every other path returns or throws. _is_local() is checked again on each pass,
        // so a retry can take the other route.
        while(true) {
        if (!_is_local()) {
            InputStream _is = null;
            try {
                // The operation name must be the same here and in the local branch below, since
                // the servant dispatches on it. The true flag asks for a reply, so the call waits
                // until the server has finished.
                OutputStream _os = _request("_set_reportGenerationType", true);
                // A Java long is 64 bits and is sent as a CORBA long long, so no value is
                // narrowed.
                _os.write_longlong(reportGenerationType);
                _is = _invoke(_os);
                return;
            } catch(ApplicationException _ax) {
                InputStream _ais = _ax.getInputStream();
                String _exName = _ax.getId();
                // This operation declares no user exceptions. Any one the server reports therefore
                // becomes an UnexpectedException that carries only its repository id.
                throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _exName);
            } catch(RemarshalException _rx) {
            } finally {
                // Runs on success, failure and remarshal alike. _is is still null when _invoke did
                // not return a stream.
                _releaseReply(_is);
            }
        // local call
        } else {
            ServantObject _so = _servant_preinvoke("_set_reportGenerationType", _opsClass);
            if (_so == null) {
                // No local servant was available for this call, so loop and decide again.
                continue;
            }
            StoredParameterSetOperations _self;
            try {
                _self = (StoredParameterSetOperations) _so.servant;
            } catch (ClassCastException _cxx) {
                // servant does not implement the operations interface, so dispatch through its InvokeHandler
                InputStream _inx = null;
                try {
                    // The argument is marshalled into an in-memory stream with the same encoding a
                    // remote request uses, so the servant's InvokeHandler can read it unchanged.
                    OutputStream _outx = _orb().create_output_stream();
                    VBResponseHandler _rhx = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    _outx.write_longlong(reportGenerationType);
                    _inx = ((InvokeHandler)_so.servant).
                            _invoke("_set_reportGenerationType", _outx.create_input_stream(), _rhx).create_input_stream();
                    // Completion callbacks exist only on ServantObjectExt. A plain ServantObject
                    // gets no notification.
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return;
                } catch (RuntimeException _rx) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                    }
                    throw _rx;
                } catch (Error _rx) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                    }
                    throw _rx;
                } finally {
                    // Pairs with _servant_preinvoke on every exit, including thrown exceptions.
                    // Skipping it would leave the servant acquired.
                    _servant_postinvoke(_so);
                    _releaseReply(_inx);
                }
            }
            try {
                // A direct call on the local servant: the argument is passed by reference, not
                // marshalled.
                _self.setReportGenerationType(reportGenerationType);
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).normalCompletion();
                }
            } catch (java.rmi.RemoteException _rx) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                }
                throw _rx;
            } catch (RuntimeException _rx) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                }
                throw _rx;
            } catch (Error _rx) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                }
                throw _rx;
            } finally {
                _servant_postinvoke(_so);
            }
            // Returning here keeps a completed local call from going round the loop again.
            return;
        }
      }
        } catch (UnknownException _ux) {
            // UnknownException carries a non-CORBA throwable raised on the server. Runtime
            // exceptions are rethrown unchanged, and checked exceptions are wrapped in
            // ServerException.
            if (_ux.originalEx instanceof RuntimeException) {
                throw (RuntimeException) _ux.originalEx;
            }
            if (_ux.originalEx instanceof Exception) {
                throw new ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
            }
            // Anything that is neither an Exception nor a RuntimeException is cast to Error and
            // wrapped in ServerError.
            throw new ServerError(_ux.getMessage(), (Error) _ux.originalEx);
        } catch (SystemException _sx) {
            // Maps the CORBA system exception to a RemoteException, so callers see only the
            // declared exception type.
            throw Util.mapSystemException(_sx);
        }
    }

    public void setReportParametersXml(java.lang.String reportParametersXml) throws java.rmi.RemoteException {
        try {
        while(true) {
        if (!_is_local()) {
            InputStream _is = null;
            try {
                OutputStream _os = _request("_set_reportParametersXml", true);
                // The string is written as a boxed wide-string value, not a plain wstring, so a
                // null reportParametersXml can be encoded.
                WStringValueHelper.write(_os, reportParametersXml);
                _is = _invoke(_os);
                return;
            } catch(ApplicationException _ax) {
                InputStream _ais = _ax.getInputStream();
                String _exName = _ax.getId();
                throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _exName);
            } catch(RemarshalException _rx) {
            } finally {
                _releaseReply(_is);
            }
        // local call
        } else {
            // Same local protocol as setReportGenerationType. The operation name here must match
            // the one used in the remote request.
            ServantObject _so = _servant_preinvoke("_set_reportParametersXml", _opsClass);
            if (_so == null) {
                continue;
            }
            StoredParameterSetOperations _self;
            try {
                _self = (StoredParameterSetOperations) _so.servant;
            } catch (ClassCastException _cxx) {
                // servant does not implement the operations interface, so dispatch through its InvokeHandler
                InputStream _inx = null;
                try {
                    OutputStream _outx = _orb().create_output_stream();
                    VBResponseHandler _rhx = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Uses the same value-box encoding as the remote branch, so the servant reads
                    // both forms alike.
                    WStringValueHelper.write(_outx, reportParametersXml);
                    _inx = ((InvokeHandler)_so.servant).
                            _invoke("_set_reportParametersXml", _outx.create_input_stream(), _rhx).create_input_stream();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return;
                } catch (RuntimeException _rx) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                    }
                    throw _rx;
                } catch (Error _rx) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                    }
                    throw _rx;
                } finally {
                    _servant_postinvoke(_so);
                    _releaseReply(_inx);
                }
            }
            try {
                _self.setReportParametersXml(reportParametersXml);
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).normalCompletion();
                }
            } catch (java.rmi.RemoteException _rx) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                }
                throw _rx;
            } catch (RuntimeException _rx) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                }
                throw _rx;
            } catch (Error _rx) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                }
                throw _rx;
            } finally {
                _servant_postinvoke(_so);
            }
            return;
        }
      }
        } catch (UnknownException _ux) {
            if (_ux.originalEx instanceof RuntimeException) {
                throw (RuntimeException) _ux.originalEx;
            }
            if (_ux.originalEx instanceof Exception) {
                throw new ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
            }
            throw new ServerError(_ux.getMessage(), (Error) _ux.originalEx);
        } catch (SystemException _sx) {
            throw Util.mapSystemException(_sx);
        }
    }

    public void setUserId(java.lang.String userId) throws java.rmi.RemoteException {
        try {
        while(true) {
        if (!_is_local()) {
            InputStream _is = null;
            try {
                OutputStream _os = _request("_set_userId", true);
                // Boxed wide-string value, as for setReportParametersXml, so a null userId can be
                // sent.
                WStringValueHelper.write(_os, userId);
                _is = _invoke(_os);
                return;
            } catch(ApplicationException _ax) {
                InputStream _ais = _ax.getInputStream();
                String _exName = _ax.getId();
                throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _exName);
            } catch(RemarshalException _rx) {
            } finally {
                _releaseReply(_is);
            }
        // local call
        } else {
            // Same local protocol as the other setters. _servant_postinvoke must run on every path
            // after this succeeds.
            ServantObject _so = _servant_preinvoke("_set_userId", _opsClass);
            if (_so == null) {
                continue;
            }
            StoredParameterSetOperations _self;
            try {
                _self = (StoredParameterSetOperations) _so.servant;
            } catch (ClassCastException _cxx) {
                // servant does not implement the operations interface, so dispatch through its InvokeHandler
                InputStream _inx = null;
                try {
                    OutputStream _outx = _orb().create_output_stream();
                    VBResponseHandler _rhx = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    WStringValueHelper.write(_outx, userId);
                    _inx = ((InvokeHandler)_so.servant).
                            _invoke("_set_userId", _outx.create_input_stream(), _rhx).create_input_stream();
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).normalCompletion();
                    }
                    return;
                } catch (RuntimeException _rx) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                    }
                    throw _rx;
                } catch (Error _rx) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                    }
                    throw _rx;
                } finally {
                    _servant_postinvoke(_so);
                    _releaseReply(_inx);
                }
            }
            try {
                _self.setUserId(userId);
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).normalCompletion();
                }
            } catch (java.rmi.RemoteException _rx) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                }
                throw _rx;
            } catch (RuntimeException _rx) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                }
                throw _rx;
            } catch (Error _rx) {
                if (_so instanceof ServantObjectExt) {
                    ((ServantObjectExt) _so).exceptionalCompletion(_rx);
                }
                throw _rx;
            } finally {
                _servant_postinvoke(_so);
            }
            return;
        }
      }
        } catch (UnknownException _ux) {
            if (_ux.originalEx instanceof RuntimeException) {
                throw (RuntimeException) _ux.originalEx;
            }
            if (_ux.originalEx instanceof Exception) {
                throw new ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
            }
            throw new ServerError(_ux.getMessage(), (Error) _ux.originalEx);
        } catch (SystemException _sx) {
            throw Util.mapSystemException(_sx);
        }
    }

}
