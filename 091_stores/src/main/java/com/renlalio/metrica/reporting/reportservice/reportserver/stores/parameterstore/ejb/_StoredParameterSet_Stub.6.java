package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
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

/*
 * Client stub for StoredParameterSet. The getters for the frozen and
 * removal-with-results flags either call the remote object or delegate
 * to a local servant.
 */
public class _StoredParameterSet_Stub extends _EJBObject_Stub implements StoredParameterSet,
        StoredParameterSetOperations {

    public boolean isFrozen() throws RemoteException {
        try {
            try {
                // begin inlined stub code
                while (true) {
                    // _is_local() is checked again on every pass, so a retry after a remarshal, or
                    // after a null servant, may take either path.
                    if (!_is_local()) {
                        InputStream _in = null;
                        try {
                            OutputStream _out = null;
                            try {
                                // The getter for the frozen attribute travels as operation
                                // "_get_frozen"; true asks for a reply.
                                _out = _request("_get_frozen",true);
                                _in = _invoke(_out);
                                boolean result = _in.read_boolean();
                                return result;
                            } catch(ApplicationException ex) {
                                ex.getInputStream();
                                // Only the repository id of the user exception goes into the
                                // message; the exception body is not decoded into a Java type.
                                String id = ex.getId();
                                // Valuetypes or other non-Corba Exceptions are not expected.
                                throw new UnexpectedException("Unexpected User Exception: " + id);
                            } catch(org.omg.CORBA.portable.RemarshalException ex) {
                            }
                        } finally {
                            // Runs before any retry and also when _invoke failed, so _in may still
                            // be null here.
                            _releaseReply(_in);
                        }
                        // Reached only when the ORB raised RemarshalException, since every other
                        // outcome above returns or throws; the request is then built and sent
                        // again from scratch.
                        continue ;
                    } else {
                        // A null ServantObject means no colocated servant could be obtained; the
                        // if is skipped and the loop starts over, including the _is_local() check.
                        ServantObject _so = _servant_preinvoke("_get_frozen",_opsClass);
                        if (_so != null) {
                            StoredParameterSetOperations _localServant = null;
                            try {
                                _localServant = (StoredParameterSetOperations) _so.servant;
                            } catch (ClassCastException e) {
                                // The servant is no StoredParameterSetOperations: invoke it through its InvokeHandler
                                InputStream _in = null;
                                try {
                                    OutputStream _out = _orb().create_output_stream();
                                    VBResponseHandler _result_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
                                    // The getter takes no arguments, so the servant gets an empty
                                    // request stream; its reply holds just the boolean.
                                    _in = ((InvokeHandler)_so.servant)._invoke("_get_frozen", _out.create_input_stream(), _result_handler).create_input_stream();
                                    boolean result = _in.read_boolean();
                                    // Completion is reported only after the reply value has been
                                    // read, so a failing read is reported as exceptional instead.
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).normalCompletion();
                                    return result;
                                } catch (RuntimeException ex) {
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                    throw ex;
                                } catch (Error ex) {
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                    throw ex;
                                } finally {
                                    // Every successful _servant_preinvoke is matched by exactly
                                    // one _servant_postinvoke, whether the call returns or throws.
                                    _servant_postinvoke(_so);
                                    _releaseReply(_in);
                                }
                            }
                            
                            // If we cast to the implementation and can call directly...
                            try {
                                try {
                                    // A direct Java call, so the arguments and result are not
                                    // marshalled through streams.
                                    boolean result = _localServant.isFrozen();
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).normalCompletion();
                                    return result;
                                } catch (java.rmi.RemoteException ex) {
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                    throw ex;
                                } catch (RuntimeException ex) {
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                    throw ex;
                                } catch (Error ex) {
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                    throw ex;
                                }
                            } finally {
                                // Same pairing as on the InvokeHandler path: postinvoke runs once
                                // for each obtained servant.
                                _servant_postinvoke(_so);
                            }
                        }
                    }
                } 
                // End inlined stub code
            } catch (UnknownException e) {
                // A RuntimeException from the server is rethrown as it is. A checked exception
                // becomes a ServerException. Anything else is taken to be an Error and becomes a
                // ServerError.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // RMI-IIOP maps CORBA system exceptions to RemoteException subclasses, or to
                // runtime exceptions, so that callers see RMI semantics.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            // Everything thrown above, including the RemoteExceptions just built, passes through
            // rethrow$ before it leaves this method.
            throw rethrow$(undeclared$);
        }
    } 

    /**
     * Same flow as isFrozen(); only the operation name "_get_removalWithResultsAllowed" and the
     * servant method differ.
     */
    public boolean isRemovalWithResultsAllowed() throws RemoteException {
        try {
            try {
                // begin inlined stub code
                while (true) {
                    if (!_is_local()) {
                        InputStream _in = null;
                        try {
                            OutputStream _out = null;
                            try {
                                _out = _request("_get_removalWithResultsAllowed",true);
                                _in = _invoke(_out);
                                boolean result = _in.read_boolean();
                                return result;
                            } catch(ApplicationException ex) {
                                ex.getInputStream();
                                String id = ex.getId();
                                // Valuetypes or other non-Corba Exceptions are not expected.
                                throw new UnexpectedException("Unexpected User Exception: " + id);
                            } catch(org.omg.CORBA.portable.RemarshalException ex) {
                            }
                        } finally {
                            _releaseReply(_in);
                        }
                        // Reached only after a RemarshalException; the request is sent again.
                        continue ;
                    } else {
                        // A null result makes the loop repeat, with locality checked anew.
                        ServantObject _so = _servant_preinvoke("_get_removalWithResultsAllowed",_opsClass);
                        if (_so != null) {
                            StoredParameterSetOperations _localServant = null;
                            try {
                                _localServant = (StoredParameterSetOperations) _so.servant;
                            } catch (ClassCastException e) {
                                // The servant is no StoredParameterSetOperations: invoke it through its InvokeHandler
                                InputStream _in = null;
                                try {
                                    OutputStream _out = _orb().create_output_stream();
                                    VBResponseHandler _result_handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
                                    _in = ((InvokeHandler)_so.servant)._invoke("_get_removalWithResultsAllowed", _out.create_input_stream(), _result_handler).create_input_stream();
                                    boolean result = _in.read_boolean();
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).normalCompletion();
                                    return result;
                                } catch (RuntimeException ex) {
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                    throw ex;
                                } catch (Error ex) {
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                    throw ex;
                                } finally {
                                    // Postinvoke pairs with the preinvoke above on every exit.
                                    _servant_postinvoke(_so);
                                    _releaseReply(_in);
                                }
                            }
                            
                            // If we cast to the implementation and can call directly...
                            try {
                                try {
                                    boolean result = _localServant.isRemovalWithResultsAllowed();
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).normalCompletion();
                                    return result;
                                } catch (java.rmi.RemoteException ex) {
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                    throw ex;
                                } catch (RuntimeException ex) {
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                    throw ex;
                                } catch (Error ex) {
                                    if (_so instanceof ServantObjectExt) 
                                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                    throw ex;
                                }
                            } finally {
                                _servant_postinvoke(_so);
                            }
                        }
                    }
                } 
                // End inlined stub code
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    } 

}
