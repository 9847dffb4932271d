/*
 * Client-side RMI-IIOP proxy for the report store manager home, whose one business call, create,
 * either sends a remote "create" request through the ORB or, when the target is in this process,
 * calls the servant directly. Both paths narrow the returned reference to the manager interface,
 * whose Class is loaded on first use and cached in a static field. The static initializer fills
 * the repository id list and the operations class used to check local dispatch. CreateException
 * comes back as a value-typed user exception, while CORBA system and unknown exceptions are turned
 * into RMI remote exceptions.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

public class _GeneratedReportStoreManagerHome_Stub extends org.omg.stub.javax.ejb._EJBHome_Stub implements com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManagerHome, com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManagerHomeOperations{
    /**
     * Returns the repository ids set in the static initializer, which the ORB uses to tell which
     * interfaces this reference supports.
     */
    public java.lang.String[] _ids() { return __ids; }

    public com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager create() throws java.rmi.RemoteException, javax.ejb.CreateException {
        try {
            // The loop repeats only when the remote path gets a RemarshalException or the local
            // path gets no servant; every other outcome returns or throws.
            for(;;) {
                // _is_local asks the ORB whether the target object lives in this process; if not,
                // the call goes on the wire.
                if (!this._is_local()) {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        // The true flag asks for a reply; create takes no arguments, so nothing is
                        // written to the request before it is invoked.
                        final org.omg.CORBA.portable.OutputStream _request = this._request("create", true);
                        _is = this._invoke(_request);
                        // The class lookup is written twice, so the first use fills managerClass
                        // and the second reuses it; narrow then casts the CORBA reference to the
                        // manager interface.
                        return (com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager) javax.rmi.PortableRemoteObject.narrow(_is.read_Object(managerClass != null ? managerClass : (managerClass= loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager"))), managerClass != null ? managerClass : (managerClass= loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager")));
                    }
                    catch (final org.omg.CORBA.portable.ApplicationException _exception) {
                        // The id names which user exception the server sent; only CreateException
                        // is declared by create, so any other id becomes an UnexpectedException.
                        final java.lang.String _exception_id = _exception.getId();
                        final org.omg.CORBA.portable.InputStream __is = _exception.getInputStream();
                        if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            // skip the repository id preceding the exception value
                            __is.read_string();
                            throw (javax.ejb.CreateException) ((org.omg.CORBA_2_3.portable.InputStream)__is).read_value();
                        }
                        else {
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _exception_id);
                        }
                    }
                    catch (final org.omg.CORBA.portable.RemarshalException _exception) {
                        // retry the request
                    }
                    finally {
                        // Runs on every exit, retries included; _is is still null if the invoke
                        // failed before any reply arrived.
                        this._releaseReply(_is);
                    }
                }
                else {
                    // Asks for the colocated servant, checked against the operations class; a null
                    // result means local dispatch is not possible right now, so the loop starts
                    // over and may take the remote path.
                    final org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("create", _opsClass);
                    if (_so == null) continue;
                    com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManagerHomeOperations _localServant;
                    try {
                        _localServant = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManagerHomeOperations)_so.servant;
                    }
                    catch (final java.lang.ClassCastException cce) {
                        // the local servant only supports stream-based invocation
                        org.omg.CORBA.portable.InputStream _is = null;
                        try {
                            // Serves as an empty argument stream, since create has no parameters.
                            final org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                            // The response handler records whether the servant answered with an
                            // exception rather than a normal result.
                            final com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            final org.omg.CORBA.portable.OutputStream _os2 = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("create", _os.create_input_stream(), _rh);
                            _is = _os2.create_input_stream();
                            // When the exception flag is set the reply begins with the exception
                            // id, so a fresh stream is taken from the same output to read from the
                            // start again, skip the id and read the exception value.
                            if (_rh.get_exflag()) {
                                final java.lang.String _exception_id = _is.read_string();
                                if (_exception_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                                    final org.omg.CORBA_2_3.portable.InputStream _exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)_os2.create_input_stream();
                                    _exceptionStream.read_string();
                                    throw (javax.ejb.CreateException) _exceptionStream.read_value();
                                }
                            }
                            final com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager __result = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager) javax.rmi.PortableRemoteObject.narrow(_is.read_Object(managerClass != null ? managerClass : (managerClass= loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager"))), managerClass != null ? managerClass : (managerClass= loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager")));
                            // Tells an extended servant object that the call finished normally
                            // before the result is handed back.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }
                            return __result;
                        }
                        catch (final javax.ejb.CreateException | java.lang.RuntimeException | java.lang.Error ex) {
                            // Reports the failure to an extended servant object, then rethrows the
                            // same exception unchanged.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                            }
                            throw ex;
                        }
                        finally {
                            // Postinvoke must pair with the earlier preinvoke on every exit, and
                            // the reply stream is released as well.
                            this._servant_postinvoke(_so);
                            this._releaseReply(_is);
                        }
                    }
                    try {
                        final com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager __result;
                        // Plain in-process Java call on the operations interface, with no request
                        // or reply streams.
                        __result = _localServant.create();
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                        }
                        return __result;
                    }
                    catch (final java.rmi.RemoteException | javax.ejb.CreateException | java.lang.RuntimeException | java.lang.Error ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                        }
                        throw ex;
                    }
                    finally {
                        // Releases the servant obtained by preinvoke whether create returned or
                        // threw.
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (final org.omg.CORBA.portable.UnknownException ex) {
            // UnknownException wraps a non-CORBA throwable from the server: runtime exceptions are
            // rethrown as they are, other exceptions are wrapped in ServerException, and anything
            // else is treated as an Error inside ServerError.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                throw new java.rmi.ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);
            } else {
                throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);
            }
        } catch (final org.omg.CORBA.SystemException ex) {
            // Maps a CORBA system exception to the matching RemoteException subtype or runtime
            // exception under the RMI-IIOP mapping.
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    }

    /**
     * A missing class becomes NoClassDefFoundError, which is unchecked, so it can be called inside
     * expressions and the static initializer without a try block.
     */
    static java.lang.Class loadClass(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    private static final java.lang.String[] __ids;
    static java.lang.Class operationsClass;
    static java.lang.Class managerClass;
    public static final java.lang.Class _opsClass;

    static
    {
        // The first id names this home interface and the second its EJBHome parent, most specific
        // first.
        __ids = new java.lang.String[] {"RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManagerHome:0000000000000000",
        		"RMI:javax.ejb.EJBHome:0000000000000000"
        };

        // _opsClass is final and so is set exactly once here, taken from the shared
        // operationsClass field if it is already filled, otherwise loaded and stored in both.
        if (_GeneratedReportStoreManagerHome_Stub.operationsClass != null) {
            _opsClass = _GeneratedReportStoreManagerHome_Stub.operationsClass;
        } else {
            _GeneratedReportStoreManagerHome_Stub.operationsClass = _opsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManagerHomeOperations");
        }
    }
}
