package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

import org.omg.CORBA.portable.InvokeHandler;

/**
 * Client stub for StoredParameterSet. Each getter either marshals a request to a remote object or
 * calls a servant in the same ORB directly, and both paths report failures as java.rmi exceptions.
 */
public class _StoredParameterSet_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet, StoredParameterSetOperations
{

    //--------------------------------------------------------------------------
    ///////////////////////////////////////////////////////////////////////
    // Methods from com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet
    public String getReportParametersXml() throws java.rmi.RemoteException
    {
        // Every path either returns this value or throws, so the null start value is never
        // returned as is.
        String _self_user__result=null;

    try {
    try {
        // Only a RemarshalException or a null ServantObject loops back. Each pass checks
        // _is_local() again, so a retry may take the other path.
        while(true) { // Used for handling locate forwards or remarshals.
            if(!_is_local ()) { // remote object
                org.omg.CORBA.portable.OutputStream _self_user__out = null;
                org.omg.CORBA.portable.InputStream _self_user__in = null;
                try {
                    _self_user__out = _request (
                        "_get_reportParametersXml", true);
                    _self_user__in = _invoke (_self_user__out);
                    // The String is read as a boxed wide-string value, so a null attribute comes
                    // back as null.
                    _self_user__result = (java.lang.String) org.omg.CORBA.WStringValueHelper.read(_self_user__in);
                    return _self_user__result;
                } catch (org.omg.CORBA.portable.RemarshalException _self_user__ex) {
                    // The ORB asked for the request to be sent again, so the loop builds a fresh
                    // request rather than reusing this stream.
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _self_user__ex) {
                    // The method declares only RemoteException, so any user exception in the reply
                    // becomes an UnexpectedException tagged with its repository id.
                    _self_user__ex.getInputStream ();
                    String _self_user__exId_user = _self_user__ex.getId ();  
                    throw new java.rmi.UnexpectedException ("Unexpected User Exception: " + _self_user__exId_user);
                } finally {
                    // This runs on every exit from the remote attempt, including the continue. In
                    // that case _self_user__in may still be null.
                    _releaseReply (_self_user__in);
                }
            } // not a local object

        // A null result means the servant cannot be used locally right now. The loop retries, and
        // _is_local() may then send the call remotely.
        org.omg.CORBA.portable.ServantObject _self_user__sobj = _servant_preinvoke("_get_reportParametersXml", _opsClass);
        if (_self_user__sobj == null) {
            continue;
        }
        StoredParameterSetOperations _self_user__target = null;
        try{
            // The cast fails when the servant class does not implement
            // StoredParameterSetOperations. The catch below handles that case through the
            // servant's InvokeHandler.
            _self_user__target = (
                com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetOperations) _self_user__sobj.servant;
        }
        catch(ClassCastException _self_user__cce_user) {
            // The servant does not implement the operations interface; dispatch through its invoke handler
            org.omg.CORBA.portable.OutputStream _self_user__out = null;
            org.omg.CORBA.portable.InputStream _self_user__in = null;
            try {
                
                // The getter takes no arguments, so the request stream stays empty.
                _self_user__out = _orb ().create_output_stream ();
                org.omg.CORBA.portable.ResponseHandler _self_user__rh_user  = 
                    com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                // The reply stream returned by _invoke is turned back into an input stream so the
                // result can be read the same way as on the remote path.
                _self_user__in = ((InvokeHandler) _self_user__sobj.servant)._invoke ("_get_reportParametersXml",  _self_user__out.create_input_stream (), _self_user__rh_user).create_input_stream ();
                _self_user__result = (java.lang.String) org.omg.CORBA.WStringValueHelper.read(_self_user__in);
                // Completion must be reported before the finally block calls _servant_postinvoke.
                if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).normalCompletion ();
                }
                return _self_user__result;
            }
            catch (java.lang.RuntimeException _self_user__ex_user) {
                if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).exceptionalCompletion (_self_user__ex_user);
                }
                throw (java.lang.RuntimeException)_self_user__ex_user;
            }
            catch (java.lang.Error _self_user__ex_user) {
                if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).exceptionalCompletion (_self_user__ex_user);
                }
                throw (java.lang.Error)_self_user__ex_user;
            }
            finally {
                // Each successful _servant_preinvoke is paired with exactly one
                // _servant_postinvoke, whether the call returns or throws.
                _servant_postinvoke (_self_user__sobj);
                _releaseReply (_self_user__in);
            }
        } // End catch of ClassCastException
        
        // Optimized local invocation
        try {
            _self_user__result = _self_user__target.getReportParametersXml();
            if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).normalCompletion ();
            }
            return _self_user__result;
        } catch (java.lang.RuntimeException _self_user__ex1) {
            if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).exceptionalCompletion (_self_user__ex1);
            }
            throw _self_user__ex1;
        } 
        catch (java.lang.Error _self_user__ex1) {
            if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).exceptionalCompletion (_self_user__ex1);
            }
            throw _self_user__ex1;
        }
        catch (java.rmi.RemoteException _self_user__ex1) {
            if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).exceptionalCompletion (_self_user__ex1);
            }
            throw _self_user__ex1;
        }
        finally {
            _servant_postinvoke (_self_user__sobj);
        }

        } // end while _self_user__invocation loop.
    }
    catch (org.omg.CORBA.portable.UnknownException _self_user__unknown) {
        // UnknownException wraps a non-CORBA throwable from the server. RuntimeException is tested
        // before Exception because it is a subclass and must be rethrown unwrapped.
        if (_self_user__unknown.originalEx instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) _self_user__unknown.originalEx;
        }
        if (_self_user__unknown.originalEx instanceof java.lang.Exception) {
            // Other checked exceptions are wrapped in ServerException.
            throw new java.rmi.ServerException (_self_user__unknown.getMessage (), (java.lang.Exception) _self_user__unknown.originalEx);
        }
        // The remaining case is treated as an Error and wrapped in ServerError.
        throw new java.rmi.ServerError (_self_user__unknown.getMessage (), (java.lang.Error) _self_user__unknown.originalEx);
    }
    catch (org.omg.CORBA.SystemException _self_user__system) {
        // CORBA system exceptions are converted into their java.rmi counterparts.
        throw javax.rmi.CORBA.Util.mapSystemException (_self_user__system);
    }
    }
    catch (java.lang.Throwable _self_user__undeclared) {
        // Every throwable that leaves the inner try passes through rethrow$, including the
        // RemoteException, ServerException and ServerError built above.
        throw rethrow$(_self_user__undeclared);
    }

    } // getReportParametersXml



    //--------------------------------------------------------------------------
    public String getUserId() throws java.rmi.RemoteException
    {
        // Follows the same call pattern as getReportParametersXml, for the "_get_userId"
        // operation.
        String _self_user__result=null;

    try {
    try {
        while(true) { // Used for handling locate forwards or remarshals.
            if(!_is_local ()) { // remote object
                org.omg.CORBA.portable.OutputStream _self_user__out = null;
                org.omg.CORBA.portable.InputStream _self_user__in = null;
                try {
                    // The name must match the server's "_get_userId" attribute operation.
                    _self_user__out = _request (
                        "_get_userId", true);
                    _self_user__in = _invoke (_self_user__out);
                    _self_user__result = (java.lang.String) org.omg.CORBA.WStringValueHelper.read(_self_user__in);
                    return _self_user__result;
                } catch (org.omg.CORBA.portable.RemarshalException _self_user__ex) {
                    // The ORB asked for the request to be sent again, so the request is rebuilt on
                    // the next pass.
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _self_user__ex) {
                    _self_user__ex.getInputStream ();
                    String _self_user__exId_user = _self_user__ex.getId ();  
                    throw new java.rmi.UnexpectedException ("Unexpected User Exception: " + _self_user__exId_user);
                } finally {
                    _releaseReply (_self_user__in);
                }
            } // not a local object

        // A null result sends the loop round again, so the call can fall back to the remote path.
        org.omg.CORBA.portable.ServantObject _self_user__sobj = _servant_preinvoke("_get_userId", _opsClass);
        if (_self_user__sobj == null) {
            continue;
        }
        StoredParameterSetOperations _self_user__target = null;
        try{
            _self_user__target = (
                com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetOperations) _self_user__sobj.servant;
        }
        catch(ClassCastException _self_user__cce_user) {
            // The servant does not implement the operations interface; dispatch through its invoke handler
            org.omg.CORBA.portable.OutputStream _self_user__out = null;
            org.omg.CORBA.portable.InputStream _self_user__in = null;
            try {
                
                _self_user__out = _orb ().create_output_stream ();
                org.omg.CORBA.portable.ResponseHandler _self_user__rh_user  = 
                    com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                _self_user__in = ((InvokeHandler) _self_user__sobj.servant)._invoke ("_get_userId",  _self_user__out.create_input_stream (), _self_user__rh_user).create_input_stream ();
                _self_user__result = (java.lang.String) org.omg.CORBA.WStringValueHelper.read(_self_user__in);
                if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).normalCompletion ();
                }
                return _self_user__result;
            }
            catch (java.lang.RuntimeException _self_user__ex_user) {
                if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).exceptionalCompletion (_self_user__ex_user);
                }
                throw (java.lang.RuntimeException)_self_user__ex_user;
            }
            catch (java.lang.Error _self_user__ex_user) {
                if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                    ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).exceptionalCompletion (_self_user__ex_user);
                }
                throw (java.lang.Error)_self_user__ex_user;
            }
            finally {
                // Pairs with the _servant_preinvoke above on every exit.
                _servant_postinvoke (_self_user__sobj);
                _releaseReply (_self_user__in);
            }
        } // End catch of ClassCastException
        
        // Optimized local invocation
        try {
            _self_user__result = _self_user__target.getUserId();
            if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).normalCompletion ();
            }
            return _self_user__result;
        } catch (java.lang.RuntimeException _self_user__ex1) {
            if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).exceptionalCompletion (_self_user__ex1);
            }
            throw _self_user__ex1;
        } 
        catch (java.lang.Error _self_user__ex1) {
            if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).exceptionalCompletion (_self_user__ex1);
            }
            throw _self_user__ex1;
        }
        catch (java.rmi.RemoteException _self_user__ex1) {
            if (_self_user__sobj instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_self_user__sobj).exceptionalCompletion (_self_user__ex1);
            }
            throw _self_user__ex1;
        }
        finally {
            _servant_postinvoke (_self_user__sobj);
        }

        } // end while _self_user__invocation loop.
    }
    catch (org.omg.CORBA.portable.UnknownException _self_user__unknown) {
        // RuntimeException must be tested before Exception, which is its superclass.
        if (_self_user__unknown.originalEx instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) _self_user__unknown.originalEx;
        }
        if (_self_user__unknown.originalEx instanceof java.lang.Exception) {
            throw new java.rmi.ServerException (_self_user__unknown.getMessage (), (java.lang.Exception) _self_user__unknown.originalEx);
        }
        throw new java.rmi.ServerError (_self_user__unknown.getMessage (), (java.lang.Error) _self_user__unknown.originalEx);
    }
    catch (org.omg.CORBA.SystemException _self_user__system) {
        throw javax.rmi.CORBA.Util.mapSystemException (_self_user__system);
    }
    }
    catch (java.lang.Throwable _self_user__undeclared) {
        // Every throwable, including the java.rmi exceptions built above, leaves through rethrow$.
        throw rethrow$(_self_user__undeclared);
    }

    } // getUserId

}
