/*
 * Client-side RMI-IIOP stub for a remote EJB object that exposes a wide-string target list, which
 * can be read and written, and a read-only target group id. Each accessor runs a retry loop. When
 * the reference is remote, it marshals a named request and unmarshals the reply. When a servant
 * lives in the same ORB, it calls that servant directly, or through its InvokeHandler if the
 * servant does not implement the operations interface. Afterwards, CORBA exceptions are mapped to
 * RMI exceptions. The static `ids` and `_opsClass` are shared by every instance and are set once
 * during class initialisation.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 * Extending the EJBObject stub supplies the inherited EJBObject calls and the ORB plumbing used
 * below, such as `_request`, `_invoke`, `_is_local` and `_servant_preinvoke`. Implementing both
 * interfaces lets the stub be handed out wherever either type is expected.
 */
public class _AlarmExportTargetGroups_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements AlarmExportTargetGroups, AlarmExportTargetGroupsOperations {
    /**
     * Hands the ORB the repository ids this reference claims to support. The shared static array
     * itself is returned, so callers must not modify it.
     */
    public String[] _ids() {
        return ids;
    }

    /**
     * Fetches the target list by sending operation `_get_target_list` and decoding one wide-string
     * value from the reply. The same operation can instead be served by a co-located servant, so
     * the result is identical whether the bean is remote or local.
     */
    public String getTarget_list() throws java.rmi.RemoteException {
        try {
            org.omg.CORBA.portable.ServantObject _so = null;
            // The loop is left only by a return or a throw. It repeats after a RemarshalException,
            // or when no local servant could be obtained, and re-evaluates `_is_local` on each
            // pass.
            while (true) {
                // Locality is checked on every pass, because the ORB may relocate the target
                // between attempts.
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        // The operation name must match the one the server-side skeleton
                        // dispatches on. The `true` argument asks for a reply, which this getter
                        // needs.
                        org.omg.CORBA.portable.OutputStream _os = _request("_get_target_list", true);
                        _is = _invoke(_os);
                        // The value is read as a CORBA boxed wide string, which lets a null string
                        // cross the wire as well as an empty one.
                        return (java.lang.String) org.omg.CORBA.WStringValueHelper.read(_is);
                    } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                        // No application exceptions are declared for this operation. Any user
                        // exception that arrives is therefore reported as an UnexpectedException
                        // carrying only its repository id.
                        java.lang.Object _ex = (java.lang.Object) _ax.getInputStream();
                        String _id = _ax.getId();
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                        // the request is retried by the enclosing loop
                    } finally {
                        // The reply stream is released in every outcome: success, mapped
                        // exception, or retry.
                        _releaseReply(_is);
                    }
                } else {
                    java.lang.Object _op_args[] = null;
                    // Passing `_opsClass` lets the ORB check the servant against the operations
                    // interface. A null result means the call cannot be served locally right now,
                    // so the loop starts over.
                    _so = _servant_preinvoke("_get_target_list", _opsClass);
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsOperations _self;
                    try {
                        // The fast path invokes the servant directly, with no marshaling. It
                        // applies only when the servant implements the operations interface.
                        _self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsOperations) _so.servant;
                    } catch (java.lang.ClassCastException _cce) {
                        // Fallback for a servant that is an InvokeHandler but not an operations
                        // implementation. The call is marshaled into an in-memory stream,
                        // dispatched by operation name, and the reply is decoded as if it had come
                        // over the wire.
                        org.omg.CORBA.portable.InputStream _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
                            // The handler is given its own output streams, from which the servant
                            // builds its reply. Creating them fresh keeps them separate from the
                            // request stream `_out`.
                            com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            _is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("_get_target_list", _out.create_input_stream(), _rh).create_input_stream();
                            java.lang.String _result = org.omg.CORBA.WStringValueHelper.read(_is);
                            // Completion is reported only when the servant object supports the
                            // extension interface. Plain ServantObject instances have no such
                            // callbacks.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                            }
                            return _result;
                        } catch (java.lang.RuntimeException _e) {
                            // Unchecked failures are reported to the ORB before being rethrown
                            // unchanged, so the caller sees the servant's own exception.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_e);
                            }
                            throw _e;
                        } catch (java.lang.Error _e) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_e);
                            }
                            throw _e;
                        } finally {
                            // Every `_servant_preinvoke` that returned a servant is matched by
                            // exactly one `_servant_postinvoke` here. Skipping it would leave the
                            // ORB's local-call bookkeeping unbalanced.
                            _servant_postinvoke(_so);
                            _releaseReply(_is);
                        }
                    }
                    try {
                        java.lang.String _result;
                        // Direct local call. The returned string reaches the caller without
                        // passing through any stream.
                        _result = _self.getTarget_list();
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                        }
                        return _result;
                    } catch (java.rmi.RemoteException _e) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } catch (java.lang.RuntimeException _e) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } catch (java.lang.Error _e) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (org.omg.CORBA.portable.UnknownException _uex) {
            // An UnknownException wraps a non-CORBA throwable raised on the server. Unchecked
            // exceptions are rethrown untouched, and checked ones are wrapped in ServerException.
            if (_uex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) _uex.originalEx;
            } else if (_uex.originalEx instanceof java.lang.Exception) {
                throw new java.rmi.ServerException(_uex.getMessage(), (java.lang.Exception) _uex.originalEx);
            } else {
                // Any remaining cause is treated as an Error and wrapped in ServerError, which
                // keeps the server-side throwable as its detail.
                throw new java.rmi.ServerError(_uex.getMessage(), (java.lang.Error) _uex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException _sx) {
            // CORBA system exceptions, such as communication or object-not-exist failures, are
            // converted by the standard RMI-IIOP mapping into the matching RemoteException
            // subclass.
            throw javax.rmi.CORBA.Util.mapSystemException(_sx);
        }
    }

    /**
     * Stores a new target list. It follows the same remote, direct and InvokeHandler paths as the
     * getter, but sends `s` and expects an empty reply.
     */
    public void setTarget_list(java.lang.String s) throws java.rmi.RemoteException {
        try {
            org.omg.CORBA.portable.ServantObject _so = null;
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _os = _request("_set_target_list", true);
                        // The argument must be written after the request header and before
                        // `_invoke`. A null `s` is encoded as a null value rather than rejected.
                        org.omg.CORBA.WStringValueHelper.write(_os, s);
                        _is = _invoke(_os);
                        // A void operation's reply carries no body, so returning right after
                        // `_invoke` completes is enough.
                        return;
                    } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                        java.lang.Object _ex = (java.lang.Object) _ax.getInputStream();
                        String _id = _ax.getId();
                        // As in the getter, an unexpected user exception is surfaced with its
                        // repository id only.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                        // the request is retried by the enclosing loop
                    } finally {
                        _releaseReply(_is);
                    }
                } else {
                    java.lang.Object _op_args[] = null;
                    // The setter uses its own operation name, so the ORB can apply per-operation
                    // policy when deciding on local dispatch.
                    _so = _servant_preinvoke("_set_target_list", _opsClass);
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsOperations _self;
                    try {
                        // When the servant implements the interface, `s` is handed over directly.
                        // The servant therefore receives the caller's own String reference.
                        _self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsOperations) _so.servant;
                    } catch (java.lang.ClassCastException _cce) {
                        org.omg.CORBA.portable.InputStream _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
                            com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The argument is written into `_out` before `_out` is turned into the
                            // input stream the handler reads. Reversing these steps would give the
                            // servant an empty request.
                            org.omg.CORBA.WStringValueHelper.write(_out, s);
                            _is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("_set_target_list", _out.create_input_stream(), _rh).create_input_stream();
                            // No reply body is read on this path, because the operation returns
                            // nothing.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                            }
                            return;
                        } catch (java.lang.RuntimeException _e) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_e);
                            }
                            throw _e;
                        } catch (java.lang.Error _e) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_e);
                            }
                            throw _e;
                        } finally {
                            // The reply stream is released after postinvoke, in the same order as
                            // in the getter's fallback path.
                            _servant_postinvoke(_so);
                            _releaseReply(_is);
                        }
                    }
                    try {
                        // A successful local store reaches `normalCompletion` below. Any failure
                        // reaches one of the catch blocks, and postinvoke runs in both cases.
                        _self.setTarget_list(s);
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                        }
                        return;
                    } catch (java.rmi.RemoteException _e) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } catch (java.lang.RuntimeException _e) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } catch (java.lang.Error _e) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (org.omg.CORBA.portable.UnknownException _uex) {
            // Server-side throwables are translated into RMI exceptions with the same rules as in
            // the getter.
            if (_uex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) _uex.originalEx;
            } else if (_uex.originalEx instanceof java.lang.Exception) {
                throw new java.rmi.ServerException(_uex.getMessage(), (java.lang.Exception) _uex.originalEx);
            } else {
                throw new java.rmi.ServerError(_uex.getMessage(), (java.lang.Error) _uex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException _sx) {
            // System exceptions raised while setting are mapped into RemoteException subclasses as
            // well.
            throw javax.rmi.CORBA.Util.mapSystemException(_sx);
        }
    }

    /**
     * Reads the target group id through operation `_get_target_group_id`. Its control flow and
     * exception mapping match `getTarget_list` exactly, so a change to one path should be made in
     * all three accessors.
     */
    public String getTarget_group_id() throws java.rmi.RemoteException {
        try {
            org.omg.CORBA.portable.ServantObject _so = null;
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream _is = null;
                    try {
                        // The request expects a reply, and the operation name is the only thing
                        // that distinguishes it from the list getter on the wire.
                        org.omg.CORBA.portable.OutputStream _os = _request("_get_target_group_id", true);
                        _is = _invoke(_os);
                        // The id travels as a boxed wide string, so a null id can be returned.
                        return (java.lang.String) org.omg.CORBA.WStringValueHelper.read(_is);
                    } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                        java.lang.Object _ex = (java.lang.Object) _ax.getInputStream();
                        String _id = _ax.getId();
                        // Unexpected user exceptions are again reported by repository id alone.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                        // the request is retried by the enclosing loop
                    } finally {
                        _releaseReply(_is);
                    }
                } else {
                    java.lang.Object _op_args[] = null;
                    // A null servant sends the loop back to re-check locality instead of failing
                    // the call.
                    _so = _servant_preinvoke("_get_target_group_id", _opsClass);
                    if (_so == null) {
                        continue;
                    }
                    com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsOperations _self;
                    try {
                        _self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsOperations) _so.servant;
                    } catch (java.lang.ClassCastException _cce) {
                        org.omg.CORBA.portable.InputStream _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
                            com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The fallback dispatch sends an empty argument stream, because this
                            // getter takes no parameters.
                            _is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("_get_target_group_id", _out.create_input_stream(), _rh).create_input_stream();
                            java.lang.String _result = org.omg.CORBA.WStringValueHelper.read(_is);
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                            }
                            return _result;
                        } catch (java.lang.RuntimeException _e) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_e);
                            }
                            throw _e;
                        } catch (java.lang.Error _e) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_e);
                            }
                            throw _e;
                        } finally {
                            // Postinvoke and reply release run in this order on success and on
                            // failure alike.
                            _servant_postinvoke(_so);
                            _releaseReply(_is);
                        }
                    }
                    try {
                        java.lang.String _result;
                        // Direct local fetch of the id from the servant.
                        _result = _self.getTarget_group_id();
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                        }
                        return _result;
                    } catch (java.rmi.RemoteException _e) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } catch (java.lang.RuntimeException _e) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } catch (java.lang.Error _e) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (org.omg.CORBA.portable.UnknownException _uex) {
            // Unknown server-side throwables are unwrapped or wrapped as in the other accessors.
            if (_uex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) _uex.originalEx;
            } else if (_uex.originalEx instanceof java.lang.Exception) {
                throw new java.rmi.ServerException(_uex.getMessage(), (java.lang.Exception) _uex.originalEx);
            } else {
                throw new java.rmi.ServerError(_uex.getMessage(), (java.lang.Error) _uex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException _sx) {
            // System exceptions are converted into RemoteException subclasses for the caller.
            throw javax.rmi.CORBA.Util.mapSystemException(_sx);
        }
    }

    /**
     * The most derived interface is listed first, followed by EJBObject, so a type check against
     * either id succeeds. The all-zero hash suffix takes part in id comparison, so it must match
     * the ids used by the server.
     */
    private static String[] ids = { "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Resolved once during class initialisation and cached in `operationsClass`. If the operations
     * interface cannot be loaded, the NoClassDefFoundError raised by `classForName` makes
     * initialisation of this stub class fail.
     */
    public final static java.lang.Class _opsClass = (com.renlalio.metrica.alarms.alarmservice.persistence._AlarmExportTargetGroups_Stub.operationsClass == null)
            ? (com.renlalio.metrica.alarms.alarmservice.persistence._AlarmExportTargetGroups_Stub.operationsClass = com.renlalio.metrica.alarms.alarmservice.persistence._AlarmExportTargetGroups_Stub
                    .classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsOperations"))
            : com.renlalio.metrica.alarms.alarmservice.persistence._AlarmExportTargetGroups_Stub.operationsClass;

    /**
     * Package-visible cache behind `_opsClass`. It stays null only until the static initialiser
     * above has run.
     */
    static java.lang.Class operationsClass;

    /**
     * Turns the checked ClassNotFoundException into an Error, so the lookup can be used inside a
     * static field initialiser, where checked exceptions cannot propagate. Only the exception
     * message survives the conversion.
     */
    static java.lang.Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
}
