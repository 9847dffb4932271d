package com.renlalio.metrica.reportdesigner.access;

/**
 * RMI-IIOP stub for ReportDesignerAccess. Each method uses the ORB when the target is not local,
 * and otherwise calls a collocated servant in the same process.
 */
public class _ReportDesignerAccess_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements ReportDesignerAccess, ReportDesignerAccessOperations { 
    /**
     * Cached Class for Collection, passed to read_value so the reply is read as that type. It
     * stays null until the first result is read.
     */
    static Class class$java$util$Collection;

    public java.util.Collection getStoredProcedures(java.util.Collection arg0) throws java.rmi.RemoteException {
        try {
            try {
                while (true) {
                    // Remote call through the ORB; a remarshal request retries the call
                    if (!this._is_local()) {
                        org.omg.CORBA.portable.InputStream _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _os = this._request("getStoredProcedures", true);
                            ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((java.io.Serializable)arg0);
                            _is = this._invoke(_os);

                            java.util.Collection __result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));

                            return __result;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            // The server raised a user exception that this interface does not
                            // declare, so only its repository id is reported.
                            ex.getInputStream();
                            String clsName = ex.getId();
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + clsName);
                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            // The ORB asks for the request to be sent again; the finally block
                            // releases the reply before the loop starts over.
                            continue;
                        } finally {
                            // Runs on every outcome, including when _is is still null because the
                            // call failed before _invoke.
                            this._releaseReply(_is);
                        }
                    }

                    // Every non-null result here is paired with _servant_postinvoke in a finally
                    // block on every path below.
                    org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getStoredProcedures", _opsClass);
                    if (_so == null) {
                        // No collocated servant available; start over
                        continue;
                    }

                    ReportDesignerAccessOperations __target;
                    try {
                        __target = (ReportDesignerAccessOperations) _so.servant;
                    } catch (ClassCastException e) {
                        // The servant does not implement the operations interface: dispatch through its InvokeHandler
                        org.omg.CORBA.portable.InputStream _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _os = this._orb().create_output_stream();
                            // The servant's reply is built in these fresh streams, not sent over
                            // the network.
                            com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((java.io.Serializable)arg0);
                            // The argument is marshalled and read back as an input stream, so the
                            // servant decodes the same encoding a remote caller would send.
                            _is = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getStoredProcedures", _os.create_input_stream(), _rh).create_input_stream();

                            java.util.Collection __result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));

                            // The servant object is told how the call ended before returning or
                            // rethrowing; later paths do the same on failure.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();

                            return __result;
                        } catch (RuntimeException rex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(rex);
                            throw rex;
                        } catch (Error rex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(rex);
                            throw rex;
                        } finally {
                            // The servant is released before the reply stream.
                            this._servant_postinvoke(_so);
                            this._releaseReply(_is);
                        }
                    }

                    try {

                        // The servant receives the caller's own arg0 object, not a copy decoded
                        // from a stream as on the other two paths.
                        java.util.Collection __result = __target.getStoredProcedures(arg0);

                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();

                        return __result;
                    } catch (RuntimeException rex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(rex);
                        throw rex;
                    } catch (java.rmi.RemoteException rex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(rex);
                        throw rex;
                    } catch (Error rex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(rex);
                        throw rex;
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException e) {
                // A runtime exception from the server is rethrown unchanged. A checked exception
                // is wrapped in ServerException, and anything else is cast to Error and wrapped in
                // ServerError.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new java.rmi.ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new java.rmi.ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (org.omg.CORBA.SystemException e) {
                // All other CORBA system exceptions become RMI exceptions.
                throw javax.rmi.CORBA.Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            // Every throwable from this method, including the mapped exceptions above, passes
            // through rethrow$.
            throw rethrow$(undeclared$);
        }
    }



    /**
     * Same call pattern as getStoredProcedures, with a String argument and a boolean result.
     */
    public boolean isDomainSecurityRequired(java.lang.String arg0) throws java.rmi.RemoteException {
        try {
            try {
                while (true) {
                    // Remote call through the ORB; a remarshal request retries the call
                    if (!this._is_local()) {
                        org.omg.CORBA.portable.InputStream _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _os = this._request("isDomainSecurityRequired", true);
                            // The string is written as a boxed wide-string value, which can also
                            // carry null.
                            org.omg.CORBA.WStringValueHelper.write(_os, arg0);
                            _is = this._invoke(_os);

                            // The reply holds only a single boolean.
                            boolean __result = _is.read_boolean();

                            return __result;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            ex.getInputStream();
                            String clsName = ex.getId();
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + clsName);
                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            continue;
                        } finally {
                            this._releaseReply(_is);
                        }
                    }

                    org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("isDomainSecurityRequired", _opsClass);
                    if (_so == null) {
                        // No collocated servant available; start over
                        continue;
                    }

                    ReportDesignerAccessOperations __target;
                    try {
                        __target = (ReportDesignerAccessOperations) _so.servant;
                    } catch (ClassCastException e) {
                        // The servant does not implement the operations interface: dispatch through its InvokeHandler
                        org.omg.CORBA.portable.InputStream _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _os = this._orb().create_output_stream();
                            com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            // The argument is encoded the same way as in the remote call.
                            org.omg.CORBA.WStringValueHelper.write(_os, arg0);
                            _is = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("isDomainSecurityRequired", _os.create_input_stream(), _rh).create_input_stream();

                            boolean __result = _is.read_boolean();

                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();

                            return __result;
                        } catch (RuntimeException rex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(rex);
                            throw rex;
                        } catch (Error rex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(rex);
                            throw rex;
                        } finally {
                            this._servant_postinvoke(_so);
                            this._releaseReply(_is);
                        }
                    }

                    try {

                        // The direct call passes the caller's String object itself.
                        boolean __result = __target.isDomainSecurityRequired(arg0);

                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();

                        return __result;
                    } catch (RuntimeException rex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(rex);
                        throw rex;
                    } catch (java.rmi.RemoteException rex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(rex);
                        throw rex;
                    } catch (Error rex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(rex);
                        throw rex;
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException e) {
                // Same unwrapping as in getStoredProcedures.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new java.rmi.ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new java.rmi.ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (org.omg.CORBA.SystemException e) {
                throw javax.rmi.CORBA.Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
