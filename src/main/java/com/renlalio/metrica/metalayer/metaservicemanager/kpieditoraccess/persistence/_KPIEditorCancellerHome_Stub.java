/*
 * Client-side proxy for a home interface whose single declared operation, create, asks a server
 * object to build a KPIEditorCanceller for a given id. Each attempt first asks the ORB whether the
 * target servant lives in this process. If it does not, the id is marshalled, sent, and the
 * returned reference is narrowed. If it does, the call goes straight to the servant through the
 * operations interface held in _opsClass, and falls back to in-memory marshalling when the servant
 * does not implement that interface. Both paths share an outer handler that turns CORBA failures
 * into RMI exceptions.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

public class _KPIEditorCancellerHome_Stub extends com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence._KPIEditorCancellerHomeBase_Stub implements com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCancellerHome, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCancellerHomeOperations {
    /**
     * Cache for the loaded operations interface; static fields start out null and this one is
     * assigned nowhere before _opsClass is initialized, so loadClass runs once during class
     * initialization.
     */
    static java.lang.Class kpiEditorCancellerHomeOperationsClass;
    /**
     * Passed to _servant_preinvoke so the ORB knows which interface type the stub expects a
     * colocated servant to have.
     */
    public static final java.lang.Class _opsClass = 
            (kpiEditorCancellerHomeOperationsClass != null) ? kpiEditorCancellerHomeOperationsClass :
                    (kpiEditorCancellerHomeOperationsClass = _KPIEditorCancellerHome_Stub.loadClass("com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCancellerHomeOperations"));
    /**
     * Repository ids of this interface and its base chain, most derived first, returned by _ids so
     * the ORB can tell which types this reference supports.
     */
    private static java.lang.String[] __ids = {"RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCancellerHome:0000000000000000", "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerHomeBase:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
    public java.lang.String[] _ids() {
        return __ids;
    }

    // Loads a class by name, turning a missing class into a linkage error
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch(java.lang.ClassNotFoundException _ex) {
            // Rethrown as an Error so the failure can escape the static initializer of _opsClass,
            // which cannot throw a checked exception.
            throw new java.lang.NoClassDefFoundError(_ex.getMessage());
        }
    }

    /**
     * Returns a KPIEditorCanceller for canceller_id; the endless loop only repeats after a
     * remarshal request or a null servant object, since every other path either returns or throws.
     */
    public com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCanceller create (java.lang.String canceller_id) throws java.rmi.RemoteException, javax.ejb.CreateException {
        try {
            while(true) {
                if(!this._is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        // The true flag asks for a reply, which is needed because create returns a
                        // reference.
                        org.omg.CORBA.portable.OutputStream _out = this._request("create", true);
                        // The id is marshalled as a CORBA wide-string value type rather than as a
                        // plain string.
                        org.omg.CORBA.WStringValueHelper.write(_out, canceller_id);
                        _in = this._invoke(_out);
                        // read_Object reads the reference and narrow converts it to the client
                        // interface, so the caller gets a typed object rather than a bare
                        // reference.
                        com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCanceller _result = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCanceller)javax.rmi.PortableRemoteObject.narrow(_in.read_Object(com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCanceller.class), com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCanceller.class);
                        return _result;
                    } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                        org.omg.CORBA.portable.InputStream _exin = _ex.getInputStream();
                        String _id = _ex.getId();
                        // A CreateException arrives as its repository id followed by the exception
                        // as a value, so read_string skips the id before read_value rebuilds it.
                        // Any other user exception id has no declared counterpart and surfaces as
                        // UnexpectedException.
                        if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            _exin.read_string();
                            throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)_exin).read_value();
                        } else {
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                    } finally {
                        // Runs on every exit, including a RemarshalException, which is swallowed
                        // so that the loop sends the request again.
                        this._releaseReply(_in);
                    }
                } else {
                    // Colocated path: the ORB hands over the servant for a direct call, checked
                    // against _opsClass.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", _opsClass);
                    if(_so == null) {
                        // A null servant object means direct dispatch is not available for this
                        // attempt, so the loop starts again and re-checks locality.
                        continue;
                    }
                    com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCancellerHomeOperations _servant;
                    try {
                        // This cast fails when the servant does not implement the operations
                        // interface, and the catch below then dispatches through the servant's
                        // generic invoke handler instead.
                        _servant = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCancellerHomeOperations)_so.servant;
                    } catch(java.lang.ClassCastException _ex) {
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
                            // Request and reply use in-memory ORB streams: the id is written to
                            // _out, replayed as input to the servant's _invoke, and the servant's
                            // output stream is read back as the reply.
                            com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            org.omg.CORBA.WStringValueHelper.write(_out, canceller_id);
                            org.omg.CORBA.portable.OutputStream _out0 = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("create", _out.create_input_stream(), _rh);
                            _in = _out0.create_input_stream();
                            // The response handler's exception flag marks a reply that holds an
                            // exception; a CreateException is re-read from a fresh stream, its id
                            // skipped, and rethrown.
                            if(_rh.get_exflag() && _in.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream)_out0.create_input_stream();
                                _exin.read_string();
                                throw (javax.ejb.CreateException)_exin.read_value();
                            } else {
                                com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCanceller _result = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCanceller)javax.rmi.PortableRemoteObject.narrow(_in.read_Object(com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCanceller.class), com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCanceller.class);
                                // ServantObjectExt is optional; when the servant object supports
                                // it, each exit reports either normal completion or the exception
                                // that ended the call.
                                if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                                return _result;
                            }
                        } catch(javax.ejb.CreateException _ex0) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex0);
                            throw _ex0;
                        } catch(java.lang.RuntimeException _ex0) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex0);
                            throw _ex0;
                        } catch(java.lang.Error _ex0) {
                            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex0);
                            throw _ex0;
                        } finally {
                            // Post-invoke has to follow the successful preinvoke here, because
                            // this branch always returns or throws before reaching the direct call
                            // below.
                            this._servant_postinvoke(_so);
                            this._releaseReply(_in);
                        }
                    }
                    try {
                        // Direct Java call on the servant with no stream marshalling of the
                        // argument or result.
                        com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCanceller _result = _servant.create(canceller_id);
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                        return _result;
                    } catch(java.rmi.RemoteException _ex0) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex0);
                        throw _ex0;
                    } catch(javax.ejb.CreateException _ex0) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex0);
                        throw _ex0;
                    } catch(java.lang.RuntimeException _ex0) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex0);
                        throw _ex0;
                    } catch(java.lang.Error _ex0) {
                        if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex0);
                        throw _ex0;
                    } finally {
                        // Releases the servant whatever the outcome of the direct call.
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch(org.omg.CORBA.portable.UnknownException _ex) {
            // UnknownException wraps a non-CORBA throwable from the server: runtime exceptions
            // pass through unchanged, other exceptions become ServerException, and the rest are
            // treated as Errors and wrapped in ServerError.
            if(_ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)_ex.originalEx;
            }
            if(_ex.originalEx instanceof java.lang.Exception) {
                throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception)_ex.originalEx);
            }
            throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error)_ex.originalEx);
        } catch(org.omg.CORBA.SystemException _ex) {
            // Any other CORBA system exception is mapped to a RemoteException subtype, so callers
            // only see RMI exception types.
            throw javax.rmi.CORBA.Util.mapSystemException(_ex);
        }
    }
}
