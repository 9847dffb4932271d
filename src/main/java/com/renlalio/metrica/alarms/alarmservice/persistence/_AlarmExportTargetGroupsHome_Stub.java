/*
 * Client-side proxy for a remote EJB home that creates and finds AlarmExportTargetGroups beans
 * over RMI-IIOP. Each of the four bean operations first checks whether the target is co-located.
 * If it is not, the operation marshals its arguments as wide-string values, sends the request and
 * unmarshals a bean reference, a Collection or a declared EJB exception, and a RemarshalException
 * makes it loop and try again. If the target is local, it gets the servant through
 * _servant_preinvoke and either calls the operations interface directly or, when the servant is
 * not of that type, feeds marshalled streams through its InvokeHandler. Every local path ends with
 * _servant_postinvoke, CORBA system and unknown exceptions are turned into java.rmi exceptions,
 * and static Class caches filled by loadClass are shared by all calls.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

/**
 * Implements both the home interface that callers use and the operations interface that the
 * co-located servant is cast to; request, invoke and preinvoke calls below go to the portable-stub
 * methods this class inherits.
 */
public class _AlarmExportTargetGroupsHome_Stub extends org.omg.stub.javax.ejb._EJBHome_Stub implements com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsHome, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsHomeOperations
{
    /**
     * Static initializers run in textual order, so when this runs homeOperationsClass (declared
     * below) still holds null and loadClass fills it. The resulting Class is the expected servant
     * type handed to every _servant_preinvoke call, and a failed load surfaces as
     * NoClassDefFoundError while the class initializes.
     */
    public static final java.lang.Class _opsClass = (_AlarmExportTargetGroupsHome_Stub.homeOperationsClass == null ? (_AlarmExportTargetGroupsHome_Stub.homeOperationsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsHomeOperations")) : _AlarmExportTargetGroupsHome_Stub.homeOperationsClass);
    /**
     * Repository ids this stub answers for, set once by the static block below; _ids() hands out
     * this same array rather than a copy, so callers must not modify it.
     */
    private static java.lang.String[] __ids;
    /**
     * The ORB consults this list for type checks, and the specific home id comes before the
     * generic EJBHome id.
     */
    public String[] _ids() {
        return __ids;
    }
    /**
     * Cache for the operations interface, read and written only by the _opsClass initializer
     * above.
     */
    static java.lang.Class homeOperationsClass;
    static {
        // Two ids: the specific home interface first, then javax.ejb.EJBHome, so the stub reports
        // itself as both types.
        String[] idList = new String[2];
        idList[0] = "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsHome:0000000000000000";
        idList[1] = "RMI:javax.ejb.EJBHome:0000000000000000";
        __ids = idList;
    }

    /**
     * Creates a bean from a station and a group name and returns a narrowed
     * AlarmExportTargetGroups reference. Otherwise it throws CreateException, a RemoteException or
     * an unchecked exception from the server, choosing the remote or co-located path on each pass
     * of the loop below.
     */
    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups create(java.lang.String _station, java.lang.String _group_name) throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        try {
            org.omg.CORBA.portable.ServantObject _so;
            // The loop repeats only after a RemarshalException on the remote path or when
            // _servant_preinvoke returns null; each pass re-reads _is_local because the target's
            // location can change between attempts.
            while (true) {
                if (!this._is_local()) {
                    java.lang.Object _cookie = null;
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        // Operation names carry the parameter types so the two create overloads
                        // stay distinct on the wire: two String parameters give
                        // create__CORBA_WStringValue__CORBA_WStringValue, one gives
                        // create__CORBA_WStringValue. The true flag asks for a reply.
                        org.omg.CORBA.portable.OutputStream _output = this._request("create__CORBA_WStringValue__CORBA_WStringValue", true);
                        // Arguments are written in declaration order, station then group name, and
                        // the receiving side must read them in that same order.
                        org.omg.CORBA.WStringValueHelper.write(_output, _station);
                        org.omg.CORBA.WStringValueHelper.write(_output, _group_name);
                        // Blocks for the reply; a declared user exception arrives as
                        // ApplicationException and a request to resend as RemarshalException.
                        _input = this._invoke(_output);
                        // read_Object builds a reference of the bean interface type, and narrow
                        // checks it against the same class; the ternary loads that class into
                        // alarmExportTargetGroupsClass once and reuses it afterwards.
                        return (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups)javax.rmi.PortableRemoteObject.narrow(_input.read_Object((alarmExportTargetGroupsClass == null ? (alarmExportTargetGroupsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups")) : alarmExportTargetGroupsClass)),(alarmExportTargetGroupsClass == null ? (alarmExportTargetGroupsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups")) : alarmExportTargetGroupsClass));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        org.omg.CORBA.portable.InputStream _exInput = _ex.getInputStream();
                        // The id names the exception's type; CreateException is the only user
                        // exception this operation declares.
                        String _id = _ex.getId();
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            // The exception stream starts with the repository id again, so that
                            // string is skipped before read_value unmarshals the CreateException
                            // itself.
                            _exInput.read_string();
                            throw (javax.ejb.CreateException) ((org.omg.CORBA_2_3.portable.InputStream)_exInput).read_value();
                        }
                        // Any other id is outside this method's contract and becomes an
                        // UnexpectedException, a RemoteException subtype.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    } finally {
                        // Runs on return, throw and remarshal alike so the reply stream goes back
                        // to the ORB; _input is still null when _invoke did not return.
                        this._releaseReply(_input);
                    }
                    // Reached only after a RemarshalException, whose empty catch lets control fall
                    // through here to retry the whole call.
                    continue;
                }
                java.lang.Object _cookie = null;
                // Asks the ORB for the co-located servant, expecting it to implement _opsClass;
                // null means the local call can't be made now, so the loop starts over.
                _so = this._servant_preinvoke("create__CORBA_WStringValue__CORBA_WStringValue",_opsClass);
                if (_so != null)
                    break;
            }
            com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsHomeOperations _self;
            try {
                // When the servant implements the operations interface, the call further down runs
                // as a plain Java method call; otherwise the cast fails and the streamed fallback
                // in the catch runs instead.
                _self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsHomeOperations)_so.servant;
            } catch (java.lang.ClassCastException _ex) {
                java.lang.Object _cookie = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    try {
                        // Fallback for a local servant that is an InvokeHandler but not the
                        // operations type: the arguments are marshalled into an ORB output stream
                        // and handed to the servant as if they came off the wire.
                        org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
                        // This response handler lets the servant's _invoke below record, through
                        // get_exflag, whether it wrote an exception instead of a result.
                        com.inprise.vbroker.orb.VBResponseHandler _hand = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
                        org.omg.CORBA.WStringValueHelper.write(_out, _station);
                        org.omg.CORBA.WStringValueHelper.write(_out, _group_name);
                        // The servant's reply replaces _out; viewing it as an input stream lets
                        // the result be read back the same way a remote reply is.
                        _out = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("create__CORBA_WStringValue__CORBA_WStringValue", _out.create_input_stream(), _hand);
                        _input = _out.create_input_stream();
                        // With the exception flag set, the leading string is the exception's
                        // repository id. Reading it advances _input, so a separate stream is made
                        // from _out to read the CreateException from the start.
                        if (_hand.get_exflag() && _input.read_string().equals ("IDL:javax/ejb/CreateEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                            // Skips the repository id on this fresh stream so read_value starts at
                            // the exception value.
                            _exInput.read_string();
                            throw (javax.ejb.CreateException) _exInput.read_value();
                        }
                        com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups _result = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups)javax.rmi.PortableRemoteObject.narrow(_input.read_Object((alarmExportTargetGroupsClass == null ? (alarmExportTargetGroupsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups")) : alarmExportTargetGroupsClass)),(alarmExportTargetGroupsClass == null ? (alarmExportTargetGroupsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups")) : alarmExportTargetGroupsClass));
                        // Reports success to the ORB before returning; the instanceof check keeps
                        // the stub working with servant objects that lack these callbacks.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                        }
                        return _result;
                    } catch (javax.ejb.CreateException _e) {
                        // Each failure kind is reported as exceptional and then rethrown
                        // unchanged; CreateException is the only checked exception that can leave
                        // this block.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } catch (java.lang.RuntimeException _e) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } catch (java.lang.Error _e) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    }
                } finally {
                    // Pairs with _servant_preinvoke on every exit from the streamed path, then
                    // frees the reply stream; both run even when the catches above rethrow.
                    this._servant_postinvoke(_so);
                    this._releaseReply(_input);
                }
            }
            try {
                try {
                    // Direct call on the servant with no streams or marshalling; the servant's
                    // result is returned without narrowing.
                    com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups _result = _self.create(_station, _group_name);
                    // normalCompletion is signalled only after the servant call has returned, just
                    // before the result goes back to the caller.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                    }
                    return _result;
                } catch (java.rmi.RemoteException _e) {
                    // The catches differ only in type: each tells the ORB the call failed and then
                    // rethrows the same object, so callers see exactly what the servant threw.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                    }
                    throw _e;
                } catch (javax.ejb.CreateException _e) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                    }
                    throw _e;
                } catch (java.lang.RuntimeException _e) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                    }
                    throw _e;
                } catch (java.lang.Error _e) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                    }
                    throw _e;
                }
            } finally {
                // Releases the servant obtained by _servant_preinvoke whether the direct call
                // returned or threw.
                this._servant_postinvoke(_so);
            }
        } catch (org.omg.CORBA.portable.UnknownException unkEx) {
            // UnknownException wraps a non-CORBA Throwable from the server; an unchecked cause is
            // rethrown as itself so callers see the servant's own RuntimeException.
            if (unkEx.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) unkEx.originalEx;
            }
            if (unkEx.originalEx instanceof java.lang.Exception) {
                // A checked cause becomes a ServerException that keeps it as the detail, which
                // fits the RemoteException this method declares.
                throw new java.rmi.ServerException(unkEx.getMessage(), (java.lang.Exception) unkEx.originalEx);
            }
            // Any remaining cause is treated as an Error and wrapped in ServerError.
            throw new java.rmi.ServerError(unkEx.getMessage(), (java.lang.Error) unkEx.originalEx);
        } catch (org.omg.CORBA.SystemException sysEx) {
            // Converts ORB system failures into java.rmi exceptions (for example OBJECT_NOT_EXIST
            // into NoSuchObjectException) and throws the result.
            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
        }
    }
    /**
     * Looks up a bean by its String key through the same remote, direct and streamed paths as
     * create; a FinderException from the server takes the place of CreateException.
     */
    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups findByPrimaryKey(java.lang.String primaryKey) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        try {
            org.omg.CORBA.portable.ServantObject _so;
            while (true) {
                if (!this._is_local()) {
                    java.lang.Object _cookie = null;
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        // findByPrimaryKey has a single signature here, so its operation name
                        // carries no type suffix, unlike the overloaded create.
                        org.omg.CORBA.portable.OutputStream _output = this._request("findByPrimaryKey", true);
                        // The key is the only argument, sent as a wide-string value.
                        org.omg.CORBA.WStringValueHelper.write(_output, primaryKey);
                        _input = this._invoke(_output);
                        // Shares the alarmExportTargetGroupsClass cache with both create methods;
                        // whichever of them runs first loads the class.
                        return (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups)javax.rmi.PortableRemoteObject.narrow(_input.read_Object((alarmExportTargetGroupsClass == null ? (alarmExportTargetGroupsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups")) : alarmExportTargetGroupsClass)),(alarmExportTargetGroupsClass == null ? (alarmExportTargetGroupsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups")) : alarmExportTargetGroupsClass));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        org.omg.CORBA.portable.InputStream _exInput = _ex.getInputStream();
                        String _id = _ex.getId();
                        // Only FinderEx is mapped back to a checked exception; the leading id on
                        // the stream is skipped before the value is read.
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            _exInput.read_string();
                            throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream)_exInput).read_value();
                        }
                        // Ids outside the declared FinderException become UnexpectedException.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    } finally {
                        // Gives the reply stream back on every outcome, including the remarshal
                        // retry.
                        this._releaseReply(_input);
                    }
                    // Loops back after a remarshal; the retry takes the co-located branch if
                    // _is_local now reports true.
                    continue;
                }
                java.lang.Object _cookie = null;
                // The co-located lookup uses the same operation name as the remote request.
                _so = this._servant_preinvoke("findByPrimaryKey",_opsClass);
                if (_so != null)
                    break;
            }
            com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsHomeOperations _self;
            try {
                // A servant that doesn't implement the operations interface sends control to the
                // stream-based fallback in the catch.
                _self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsHomeOperations)_so.servant;
            } catch (java.lang.ClassCastException _ex) {
                java.lang.Object _cookie = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    try {
                        // Only the key is marshalled; the servant's _invoke reads it back from the
                        // input-stream view of this buffer.
                        org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
                        com.inprise.vbroker.orb.VBResponseHandler _hand = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
                        org.omg.CORBA.WStringValueHelper.write(_out, primaryKey);
                        _out = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("findByPrimaryKey", _out.create_input_stream(), _hand);
                        _input = _out.create_input_stream();
                        // A flagged reply whose id is FinderEx is rethrown as FinderException; the
                        // id is read from _input, then skipped again on a fresh stream from _out.
                        if (_hand.get_exflag() && _input.read_string().equals ("IDL:javax/ejb/FinderEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                            _exInput.read_string();
                            throw (javax.ejb.FinderException) _exInput.read_value();
                        }
                        com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups _result = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups)javax.rmi.PortableRemoteObject.narrow(_input.read_Object((alarmExportTargetGroupsClass == null ? (alarmExportTargetGroupsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups")) : alarmExportTargetGroupsClass)),(alarmExportTargetGroupsClass == null ? (alarmExportTargetGroupsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups")) : alarmExportTargetGroupsClass));
                        // Success is reported only after the result has been unmarshalled, so a
                        // failure while reading it is reported as exceptional instead.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                        }
                        return _result;
                    } catch (javax.ejb.FinderException _e) {
                        // Each failure kind is reported as exceptional before the same exception
                        // object is rethrown.
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } catch (java.lang.RuntimeException _e) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } catch (java.lang.Error _e) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    }
                } finally {
                    // Undoes the preinvoke and frees the reply on success or on any exception.
                    this._servant_postinvoke(_so);
                    this._releaseReply(_input);
                }
            }
            try {
                try {
                    // Co-located direct lookup; the servant's own result is returned as is.
                    com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups _result = _self.findByPrimaryKey(primaryKey);
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                    }
                    return _result;
                } catch (java.rmi.RemoteException _e) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                    }
                    throw _e;
                } catch (javax.ejb.FinderException _e) {
                    // A FinderException from the servant passes through unchanged once the ORB has
                    // been told the call failed.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                    }
                    throw _e;
                } catch (java.lang.RuntimeException _e) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                    }
                    throw _e;
                } catch (java.lang.Error _e) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                    }
                    throw _e;
                }
            } finally {
                // Matches the preinvoke above on both normal and exceptional exits.
                this._servant_postinvoke(_so);
            }
        } catch (org.omg.CORBA.portable.UnknownException unkEx) {
            // Same unwrapping as create: a runtime cause is rethrown directly, a checked one is
            // wrapped in ServerException and anything else in ServerError.
            if (unkEx.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) unkEx.originalEx;
            }
            if (unkEx.originalEx instanceof java.lang.Exception) {
                throw new java.rmi.ServerException(unkEx.getMessage(), (java.lang.Exception) unkEx.originalEx);
            }
            throw new java.rmi.ServerError(unkEx.getMessage(), (java.lang.Error) unkEx.originalEx);
        } catch (org.omg.CORBA.SystemException sysEx) {
            // CORBA system exceptions leave as the RemoteException chosen by the RMI-IIOP utility
            // mapping.
            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
        }
    }
    /**
     * Single-argument overload that creates a bean from the station alone; apart from the
     * operation name and the missing group name it follows the two-argument create step for step.
     */
    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups create(java.lang.String _station) throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        try {
            org.omg.CORBA.portable.ServantObject _so;
            while (true) {
                if (!this._is_local()) {
                    java.lang.Object _cookie = null;
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        // One String parameter yields create__CORBA_WStringValue, which keeps this
                        // overload apart from the two-argument one on the same interface.
                        org.omg.CORBA.portable.OutputStream _output = this._request("create__CORBA_WStringValue", true);
                        // Only the station is written; the request carries exactly one value under
                        // this operation name.
                        org.omg.CORBA.WStringValueHelper.write(_output, _station);
                        _input = this._invoke(_output);
                        // The bean reference is read and narrowed against the shared cached
                        // interface class.
                        return (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups)javax.rmi.PortableRemoteObject.narrow(_input.read_Object((alarmExportTargetGroupsClass == null ? (alarmExportTargetGroupsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups")) : alarmExportTargetGroupsClass)),(alarmExportTargetGroupsClass == null ? (alarmExportTargetGroupsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups")) : alarmExportTargetGroupsClass));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        org.omg.CORBA.portable.InputStream _exInput = _ex.getInputStream();
                        String _id = _ex.getId();
                        // CreateException is the only declared user exception for this overload.
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            _exInput.read_string();
                            throw (javax.ejb.CreateException) ((org.omg.CORBA_2_3.portable.InputStream)_exInput).read_value();
                        }
                        // Unrecognised user exceptions surface as UnexpectedException.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    } finally {
                        this._releaseReply(_input);
                    }
                    // Retry after a remarshal request; the loop re-checks locality before sending
                    // again.
                    continue;
                }
                java.lang.Object _cookie = null;
                // A null servant here sends the loop round again to re-check locality.
                _so = this._servant_preinvoke("create__CORBA_WStringValue",_opsClass);
                if (_so != null)
                    break;
            }
            com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsHomeOperations _self;
            try {
                // The cast decides between the direct call and the streamed InvokeHandler path.
                _self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsHomeOperations)_so.servant;
            } catch (java.lang.ClassCastException _ex) {
                java.lang.Object _cookie = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    try {
                        // Stream fallback: the station alone is marshalled and handed to the
                        // servant's InvokeHandler under the one-argument name.
                        org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
                        com.inprise.vbroker.orb.VBResponseHandler _hand = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
                        org.omg.CORBA.WStringValueHelper.write(_out, _station);
                        _out = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("create__CORBA_WStringValue", _out.create_input_stream(), _hand);
                        _input = _out.create_input_stream();
                        // A flagged exception reply is accepted only when its id is CreateEx.
                        if (_hand.get_exflag() && _input.read_string().equals ("IDL:javax/ejb/CreateEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                            _exInput.read_string();
                            throw (javax.ejb.CreateException) _exInput.read_value();
                        }
                        com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups _result = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups)javax.rmi.PortableRemoteObject.narrow(_input.read_Object((alarmExportTargetGroupsClass == null ? (alarmExportTargetGroupsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups")) : alarmExportTargetGroupsClass)),(alarmExportTargetGroupsClass == null ? (alarmExportTargetGroupsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups")) : alarmExportTargetGroupsClass));
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                        }
                        // Returned only after normalCompletion, so the ORB sees the call close
                        // before the caller does.
                        return _result;
                    } catch (javax.ejb.CreateException _e) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } catch (java.lang.RuntimeException _e) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } catch (java.lang.Error _e) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    }
                } finally {
                    // Postinvoke and reply release run on every exit from this fallback.
                    this._servant_postinvoke(_so);
                    this._releaseReply(_input);
                }
            }
            try {
                try {
                    // Calls the one-argument create on the servant directly, with no marshalling.
                    com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroups _result = _self.create(_station);
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                    }
                    return _result;
                } catch (java.rmi.RemoteException _e) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                    }
                    throw _e;
                } catch (javax.ejb.CreateException _e) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                    }
                    throw _e;
                } catch (java.lang.RuntimeException _e) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                    }
                    throw _e;
                } catch (java.lang.Error _e) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                    }
                    throw _e;
                }
            } finally {
                // The servant is released whether the direct create returned or threw.
                this._servant_postinvoke(_so);
            }
        } catch (org.omg.CORBA.portable.UnknownException unkEx) {
            // A runtime cause wrapped by UnknownException is rethrown unwrapped.
            if (unkEx.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) unkEx.originalEx;
            }
            if (unkEx.originalEx instanceof java.lang.Exception) {
                throw new java.rmi.ServerException(unkEx.getMessage(), (java.lang.Exception) unkEx.originalEx);
            }
            throw new java.rmi.ServerError(unkEx.getMessage(), (java.lang.Error) unkEx.originalEx);
        } catch (org.omg.CORBA.SystemException sysEx) {
            // System exceptions become the mapped RemoteException.
            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
        }
    }
    /**
     * Returns the result of the home's findAll finder as a Collection; only the operation name is
     * sent, and the result arrives as a value rather than as a single narrowed reference.
     */
    public java.util.Collection findAll() throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        try {
            org.omg.CORBA.portable.ServantObject _so;
            while (true) {
                if (!this._is_local()) {
                    java.lang.Object _cookie = null;
                    org.omg.CORBA.portable.InputStream _input = null;
                    try {
                        // No arguments follow the request header, so the stream goes out exactly
                        // as created.
                        org.omg.CORBA.portable.OutputStream _output = this._request("findAll", true);
                        _input = this._invoke(_output);
                        // The Collection is read with read_value against the java.util.Collection
                        // class cached in collectionClass; its elements are not narrowed here.
                        return (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((collectionClass == null ? (collectionClass = loadClass("java.util.Collection")) : collectionClass));
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        org.omg.CORBA.portable.InputStream _exInput = _ex.getInputStream();
                        String _id = _ex.getId();
                        // FinderException is the only user exception turned back into a checked
                        // exception.
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            _exInput.read_string();
                            throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream)_exInput).read_value();
                        }
                        // Other user exception ids become UnexpectedException.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                    } finally {
                        this._releaseReply(_input);
                    }
                    // Reached only after RemarshalException, retrying the request.
                    continue;
                }
                java.lang.Object _cookie = null;
                // Asks for the co-located servant under the findAll name; null means loop again.
                _so = this._servant_preinvoke("findAll",_opsClass);
                if (_so != null)
                    break;
            }
            com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsHomeOperations _self;
            try {
                // A failed cast leads to the streamed fallback in the catch.
                _self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetGroupsHomeOperations)_so.servant;
            } catch (java.lang.ClassCastException _ex) {
                java.lang.Object _cookie = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    try {
                        // Empty argument buffer: the servant's InvokeHandler gets an input stream
                        // with nothing to read.
                        org.omg.CORBA.portable.OutputStream _out = this._orb().create_output_stream();
                        com.inprise.vbroker.orb.VBResponseHandler _hand = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
                        _out = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("findAll", _out.create_input_stream(), _hand);
                        _input = _out.create_input_stream();
                        // A flagged reply is treated as a FinderException only when its repository
                        // id matches FinderEx.
                        if (_hand.get_exflag() && _input.read_string().equals ("IDL:javax/ejb/FinderEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                            _exInput.read_string();
                            throw (javax.ejb.FinderException) _exInput.read_value();
                        }
                        // Reads the collection value back from the servant's reply, the same way
                        // as on the remote path.
                        java.util.Collection _result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((collectionClass == null ? (collectionClass = loadClass("java.util.Collection")) : collectionClass));
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                        }
                        return _result;
                    } catch (javax.ejb.FinderException _e) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } catch (java.lang.RuntimeException _e) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    } catch (java.lang.Error _e) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                        }
                        throw _e;
                    }
                } finally {
                    this._servant_postinvoke(_so);
                    this._releaseReply(_input);
                }
            }
            try {
                try {
                    // On the direct path the Collection is not serialized, so callers receive the
                    // instance the servant returned.
                    java.util.Collection _result = _self.findAll();
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                    }
                    return _result;
                } catch (java.rmi.RemoteException _e) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                    }
                    throw _e;
                } catch (javax.ejb.FinderException _e) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                    }
                    throw _e;
                } catch (java.lang.RuntimeException _e) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                    }
                    throw _e;
                } catch (java.lang.Error _e) {
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_e);
                    }
                    throw _e;
                }
            } finally {
                // Releases the servant after the direct findAll, whatever its outcome.
                this._servant_postinvoke(_so);
            }
        } catch (org.omg.CORBA.portable.UnknownException unkEx) {
            // Runtime causes from the server are rethrown as themselves.
            if (unkEx.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) unkEx.originalEx;
            }
            if (unkEx.originalEx instanceof java.lang.Exception) {
                throw new java.rmi.ServerException(unkEx.getMessage(), (java.lang.Exception) unkEx.originalEx);
            }
            throw new java.rmi.ServerError(unkEx.getMessage(), (java.lang.Error) unkEx.originalEx);
        } catch (org.omg.CORBA.SystemException sysEx) {
            // ORB system exceptions are turned into RemoteException for callers.
            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
        }
    }
    /**
     * Lazily filled by the ternaries in the create and find methods; it stays null until the first
     * bean reference is unmarshalled.
     */
    static java.lang.Class alarmExportTargetGroupsClass;
    /**
     * Cache for java.util.Collection, used only by findAll.
     */
    static java.lang.Class collectionClass;

   /**
    * Resolves a name with Class.forName and turns ClassNotFoundException into the unchecked
    * NoClassDefFoundError, reusing its message, so static initializers and inline ternaries can
    * call it without checked-exception handling.
    */
   static java.lang.Class loadClass(java.lang.String className) {
     try { return java.lang.Class.forName(className); }
     catch (java.lang.ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
    } 
};
