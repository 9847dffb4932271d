/*
 * Acts as the client-side proxy for a RepRtUserFavouriteHome reached through CORBA, turning create
 * and the three finders into ORB requests. Each of these four operations runs inside a retry loop.
 * When the target is remote, it marshals the arguments, invokes, unmarshals the reply and maps
 * CORBA user exceptions back to EJB exceptions. When the target is colocated, it gets the servant
 * from the ORB and either calls it directly or passes it in-memory streams through its invoke
 * handler. Static Class fields act as a shared lazy cache for unmarshalling and narrowing, and the
 * same outer handlers turn CORBA unknown and system exceptions into RMI exceptions.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

/**
 * Implements both the remote home interface that clients use and the Operations interface, which
 * is the type every colocated call expects its servant to have through _opsClass.
 */
public class _RepRtUserFavouriteHome_Stub extends org.omg.stub.javax.ejb._EJBHome_Stub implements com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteHome,
        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteHomeOperations {

  /**
   * Resolved once, during class initialisation. repRtUserFavouriteHomeOperationsClass is still
   * null at that point, so classForName loads the Operations interface, and the assignment inside
   * the conditional stores it in that field as well. If the class is missing, NoClassDefFoundError
   * escapes here and the stub class fails to initialise.
   */
  public static final Class _opsClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteHomeOperationsClass != null ?
            com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteHomeOperationsClass :
                (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteHomeOperationsClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteHomeOperations"));

  /**
   * Repository ids this stub reports: the derived home interface first, then the EJBHome interface
   * it builds on.
   */
  private static String[] __ids = {
      "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteHome:0000000000000000",
      "RMI:javax.ejb.EJBHome:0000000000000000"
  };

  /**
   * Filled as a side effect of the _opsClass initialiser above. It has no initialiser of its own,
   * so later steps of class initialisation leave that value in place.
   */
  static Class repRtUserFavouriteHomeOperationsClass;

  /**
   * Returns the shared static array itself, so any change a caller makes to it would change what
   * every later call returns.
   */
  public String[] _ids() {
    return __ids;
  }

  /**
   * Null until the first create or single-entity finder reply needs the RepRtUserFavourite
   * interface; read_Object and narrow reuse the stored Class after that.
   */
  static Class repRtUserFavouriteClass;


  /**
   * Called from a field initialiser and inside conditional expressions, where a checked exception
   * cannot be thrown. Converting ClassNotFoundException to the unchecked NoClassDefFoundError lets
   * those call sites skip try/catch while still failing hard when the type is absent.
   */
  static Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message is carried over; the ClassNotFoundException is not attached as the
            // cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
  }

  /**
   * Creates a favourite from a user tree id, user name, folder and level index, and returns a
   * narrowed RepRtUserFavourite reference. The order in which the arguments are written must match
   * what the receiving side reads for the operation named create.
   */
  public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite create(java.lang.String userTreeId, java.lang.String userName, java.lang.String folder, int levelIndex) throws java.rmi.RemoteException, javax.ejb.CreateException {
    try {
        // The loop only repeats after a RemarshalException or when no colocated servant object is
        // handed out; every other path returns or throws out of it.
        for(;;) {
            // _is_local is checked again on each pass, so a retried call can take a different path
            // from the first attempt.
            if(!_is_local()) {
                org.omg.CORBA.portable.InputStream _istr = null;
                try {
                    // The second argument, true, asks for a reply. The arguments must be written
                    // into this stream before _invoke sends it.
                    org.omg.CORBA.portable.OutputStream _ostr = _request(
                            "create", true);
                    // Strings are written as boxed wide-string values, which is how the
                    // Java-to-IDL mapping carries java.lang.String; this also lets a null argument
                    // be encoded.
                    org.omg.CORBA.WStringValueHelper.write(_ostr, userTreeId);
                    org.omg.CORBA.WStringValueHelper.write(_ostr, userName);
                    org.omg.CORBA.WStringValueHelper.write(_ostr, folder);
                    // A Java int maps to a 32-bit CORBA long, so levelIndex is sent with no change
                    // of range.
                    _ostr.write_long(levelIndex);
                    // Blocks until the reply arrives. A declared server exception comes back as
                    // ApplicationException, and a request the ORB wants resent comes back as
                    // RemarshalException; both are handled below.
                    _istr = _invoke(_ostr);
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite _result;
                    // The reply holds an object reference. Passing the expected Class lets the ORB
                    // build a proxy of that type, and the conditional loads and stores that class
                    // only on the first reply.
                    Object _result_ = _istr.read_Object(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass != null ?
                            com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass :
                                (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite")));
                    // narrow checks that the reference supports RepRtUserFavourite and, if needed,
                    // returns a stub of that type, so the cast does not depend on the class of the
                    // raw object.
                    _result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite)javax.rmi.PortableRemoteObject.narrow(_result_, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass !=null ?
                            com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass :
                                (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite")));
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    org.omg.CORBA.portable.InputStream _exIstr = _ax.getInputStream();
                    // The exception id decides how the body is unmarshalled; CreateException is
                    // the only user exception create declares.
                    String _idx = _ax.getId();
                    if (_idx.equals("IDL:javax/ejb/CreateEx:1.0"))
                        {
                            // The exception body begins with the repository id again. It is read
                            // and discarded so that read_value starts at the CreateException
                            // value.
                            _exIstr.read_string();
                            throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream) _exIstr).read_value();
                        }
                    // Any other id is outside the create signature and is reported as
                    // UnexpectedException, with the id in the message.
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _idx);
                } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                    // the request has to be sent again
                    continue;
                } finally {
                    // Runs on every outcome, including the continue above, and hands the reply
                    // stream back to the ORB. _istr is still null if the call failed before a
                    // reply stream was obtained.
                    _releaseReply(_istr);
                }
            } else {
                // Passes _opsClass as the type the servant is expected to have. A non-null result
                // means the ORB allows the call to go straight to a servant in this process.
                org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke(
                        "create", _opsClass);
                // On null this block is skipped and the for loop starts again, checking _is_local
                // afresh.
                if(_so_ != null) {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteHomeOperations _self;
                    try {
                        // A servant that implements the Operations interface is called directly
                        // further down; any other servant throws ClassCastException here.
                        _self = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteHomeOperations)_so_.servant;
                    } catch(java.lang.ClassCastException _cce) {
                        // servant is no operations object: marshal the call through its invoke handler
                        org.omg.CORBA.portable.InputStream _istr = null;
                        try {
                            // Arguments go into an ORB-created in-memory stream that is later
                            // turned into an input stream for the servant; nothing crosses the
                            // network.
                            org.omg.CORBA.portable.OutputStream _ostr = _orb().create_output_stream();
                            // The servant writes its reply through this handler, and get_exflag is
                            // checked afterwards to tell an exception reply from a normal one.
                            com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(
                                    _orb().create_output_stream(), _orb().create_output_stream());
                            // Same arguments in the same order as the remote branch, because the
                            // invoke handler reads them exactly as it would read a network
                            // request.
                            org.omg.CORBA.WStringValueHelper.write(_ostr, userTreeId);
                            org.omg.CORBA.WStringValueHelper.write(_ostr, userName);
                            org.omg.CORBA.WStringValueHelper.write(_ostr, folder);
                            _ostr.write_long(levelIndex);
                            // Dispatches by operation name through the servant's invoke handler
                            // and returns the stream the reply was written to.
                            org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke(
                                    "create", _ostr.create_input_stream(), _handler);
                            // Reading starts at the front of the reply: the returned reference for
                            // a normal reply, or the repository id for an exception reply.
                            _istr = _reply.create_input_stream();
                            // Because of the && short-circuit, the id is read from _istr only when
                            // the exception flag is set, so a normal reply keeps its first item
                            // for read_Object.
                            if (_handler.get_exflag()
                                    && _istr.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
                                // A fresh stream over the same reply starts again at the id,
                                // because _istr has already consumed it in the comparison.
                                org.omg.CORBA_2_3.portable.InputStream _exIstr = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                // Skipping the id again puts read_value at the start of the
                                // CreateException value.
                                _exIstr.read_string();
                                throw (javax.ejb.CreateException)_exIstr.read_value();
                            }
                            // Uses the same lazy class lookup and narrowing as the remote branch,
                            // applied here to the in-memory reply.
                            Object _result_ = _istr.read_Object(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass != null ?
                                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass :
                                        (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite")));
                            com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite _result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite)javax.rmi.PortableRemoteObject.narrow(_result_, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass !=null ?
                                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass :
                                        (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite")));
                            // Only an extended servant object is told that the call ended
                            // normally; a plain ServantObject gets no notice.
                            if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so_).normalCompletion();
                            }
                            return _result;
                        } catch(javax.ejb.CreateException _ex) {
                            // Each exception caught on this route is reported to an extended
                            // servant object and then rethrown unchanged to the caller.
                            if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch(java.lang.RuntimeException _ex) {
                            if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch(java.lang.Error _ex) {
                            if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                            throw _ex;
                        } finally {
                            // Closes the colocated invocation opened by _servant_preinvoke,
                            // whether the call returned or threw.
                            _servant_postinvoke(_so_);
                            // Also releases the in-memory reply stream; as on the remote path,
                            // _istr stays null if the failure came before the reply existed.
                            _releaseReply(_istr);
                        }
                    }
                    try {
                        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite _result1;
                        // A plain Java call on the servant, with no stream or handler in between.
                        _result1 = _self.create(
                                userTreeId, userName, folder, levelIndex);

                        // Reached only if the servant returned, so a thrown exception skips
                        // normalCompletion and goes to exceptionalCompletion instead.
                        if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so_).normalCompletion();
                        }
                        return _result1;
                    } catch(java.rmi.RemoteException _ex) {
                        // Each declared exception type and each unchecked throwable is reported to
                        // an extended servant object before being rethrown as is.
                        if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(javax.ejb.CreateException _ex) {
                        if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.RuntimeException _ex) {
                        if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.Error _ex) {
                        if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Pairs with the preinvoke on the direct-call route as well.
                        _servant_postinvoke(_so_);
                    }
                }
            }
        }
    } catch (org.omg.CORBA.portable.UnknownException e) {
        // UnknownException wraps a non-CORBA throwable raised during the call, and the type of
        // that original decides which RMI form reaches the caller.
        Throwable ex = e.originalEx;
        // Unchecked exceptions reach the caller as they were thrown.
        if (ex instanceof java.lang.RuntimeException) { throw (java.lang.RuntimeException) ex; }
        // Any remaining Exception is checked, so it is wrapped in ServerException, a
        // RemoteException, to fit the throws clause.
        if (ex instanceof java.lang.Exception) { throw new java.rmi.ServerException(e.getMessage(), (java.lang.Exception) ex); }
        // Whatever is left is cast to Error and wrapped in ServerError.
        throw new java.rmi.ServerError(e.getMessage(), (java.lang.Error) ex);
    } catch (org.omg.CORBA.SystemException e) {
        // Other CORBA system exceptions, such as communication or missing-object failures, are
        // translated by the RMI-IIOP utility into the matching RemoteException and thrown.
        throw javax.rmi.CORBA.Util.mapSystemException(e);
    }

  }

  /**
   * Returns the result of the home's findAll finder as a Collection. No arguments are sent, and
   * the result arrives as a serialized value rather than as an object reference.
   */
  public java.util.Collection findAll() throws java.rmi.RemoteException, javax.ejb.FinderException {
    try {
        for(;;) {
            if(!_is_local()) {
                org.omg.CORBA.portable.InputStream _istr = null;
                try {
                    org.omg.CORBA.portable.OutputStream _ostr = _request(
                            "findAll", true);
                    // With nothing to marshal, the request is sent right after it is created.
                    _istr = _invoke(_ostr);
                    java.util.Collection _result;
                    // read_value with the Collection class unmarshals a value type, so unlike the
                    // single-entity finders there is no narrow step. collectionClass is loaded and
                    // stored on first use.
                    Object _result_ = ((org.omg.CORBA_2_3.portable.InputStream) _istr).read_value(collectionClass != null ?
                            com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.collectionClass :
                                (collectionClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.classForName("java.util.Collection")));
                    // The cast expects the server to have sent a Collection; any other value type
                    // fails here with ClassCastException.
                    _result = (java.util.Collection)_result_;
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    org.omg.CORBA.portable.InputStream _exIstr = _ax.getInputStream();
                    String _idx = _ax.getId();
                    // Finders declare FinderException, so its id is the only one unmarshalled into
                    // a checked exception here.
                    if (_idx.equals("IDL:javax/ejb/FinderEx:1.0"))
                        {
                            _exIstr.read_string();
                            throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream) _exIstr).read_value();
                        }
                    // Any other user exception id becomes UnexpectedException, as in create.
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _idx);
                } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                    // the request has to be sent again
                    continue;
                } finally {
                    _releaseReply(_istr);
                }
            } else {
                // Same colocated dispatch as create, with findAll as the operation name for both
                // preinvoke and the invoke handler.
                org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke(
                        "findAll", _opsClass);
                if(_so_ != null) {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteHomeOperations _self;
                    try {
                        _self = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteHomeOperations)_so_.servant;
                    } catch(java.lang.ClassCastException _cce) {
                        // servant is no operations object: marshal the call through its invoke handler
                        org.omg.CORBA.portable.InputStream _istr = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _ostr = _orb().create_output_stream();
                            com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(
                                    _orb().create_output_stream(), _orb().create_output_stream());
                            // The input stream made from the unwritten output stream gives the
                            // handler an empty argument body, which matches the zero-argument
                            // operation.
                            org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke(
                                    "findAll", _ostr.create_input_stream(), _handler);
                            _istr = _reply.create_input_stream();
                            // As in create, the id is consumed from _istr only for an exception
                            // reply.
                            if (_handler.get_exflag()
                                    && _istr.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                                // A fresh stream is created because the comparison above has
                                // already moved _istr past the id.
                                org.omg.CORBA_2_3.portable.InputStream _exIstr = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                _exIstr.read_string();
                                throw (javax.ejb.FinderException)_exIstr.read_value();
                            }
                            // The in-memory reply is read as a Collection value, the same way as
                            // on the remote branch.
                            java.util.Collection _result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream) _istr).read_value(collectionClass != null ?
                                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.collectionClass :
                                        (collectionClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.classForName("java.util.Collection")));
                            // Signalled only after the result has been read, so a failed read is
                            // reported through the catch blocks instead.
                            if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so_).normalCompletion();
                            }
                            return _result;
                        } catch(javax.ejb.FinderException _ex) {
                            if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch(java.lang.RuntimeException _ex) {
                            if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch(java.lang.Error _ex) {
                            if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                            throw _ex;
                        } finally {
                            // Runs before the reply stream is released, so the colocated
                            // invocation is closed even if releasing fails.
                            _servant_postinvoke(_so_);
                            _releaseReply(_istr);
                        }
                    }
                    try {
                        java.util.Collection _result1;
                        // The servant's Collection is returned to the caller without passing
                        // through any stream.
                        _result1 = _self.findAll();

                        if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so_).normalCompletion();
                        }
                        return _result1;
                    } catch(java.rmi.RemoteException _ex) {
                        if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(javax.ejb.FinderException _ex) {
                        if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.RuntimeException _ex) {
                        if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.Error _ex) {
                        if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Closes the direct-call invocation whichever way it ended.
                        _servant_postinvoke(_so_);
                    }
                }
            }
        }
    } catch (org.omg.CORBA.portable.UnknownException e) {
        // Same unwrapping of UnknownException as in create.
        Throwable ex = e.originalEx;
        if (ex instanceof java.lang.RuntimeException) { throw (java.lang.RuntimeException) ex; }
        if (ex instanceof java.lang.Exception) { throw new java.rmi.ServerException(e.getMessage(), (java.lang.Exception) ex); }
        throw new java.rmi.ServerError(e.getMessage(), (java.lang.Error) ex);
    } catch (org.omg.CORBA.SystemException e) {
        // Translates the CORBA system exception into its RMI counterpart.
        throw javax.rmi.CORBA.Util.mapSystemException(e);
    }

  }

  /**
   * Looks up one favourite by its integer key and returns a narrowed RepRtUserFavourite reference.
   * A FinderException on the server side is unmarshalled and rethrown.
   */
  public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite findByPrimaryKey(int id) throws java.rmi.RemoteException, javax.ejb.FinderException {
    try {
        for(;;) {
            if(!_is_local()) {
                org.omg.CORBA.portable.InputStream _istr = null;
                try {
                    org.omg.CORBA.portable.OutputStream _ostr = _request(
                            "findByPrimaryKey", true);
                    // The key is the only argument, so it makes up the whole request body after
                    // the header.
                    _ostr.write_long(id);
                    _istr = _invoke(_ostr);
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite _result;
                    // Reads the reference and resolves the cached RepRtUserFavourite class on the
                    // first reply.
                    Object _result_ = _istr.read_Object(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass !=null ?
                            com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass :
                                (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite")));
                    _result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite)javax.rmi.PortableRemoteObject.narrow(_result_, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass !=null ?
                            com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass :
                                (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite")));
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    org.omg.CORBA.portable.InputStream _exIstr = _ax.getInputStream();
                    String _idx = _ax.getId();
                    // FinderException is matched by its repository id; any other id falls through
                    // to UnexpectedException.
                    if (_idx.equals("IDL:javax/ejb/FinderEx:1.0"))
                        {
                            _exIstr.read_string();
                            throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream) _exIstr).read_value();
                        }
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _idx);
                } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                    // the request has to be sent again
                    continue;
                } finally {
                    // Releases the reply on every outcome, including a retry.
                    _releaseReply(_istr);
                }
            } else {
                // Asks for a colocated servant for findByPrimaryKey; on null the loop runs again.
                org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke(
                        "findByPrimaryKey", _opsClass);
                if(_so_ != null) {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteHomeOperations _self;
                    try {
                        // The servant's type picks between a direct call and the invoke-handler
                        // route.
                        _self = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteHomeOperations)_so_.servant;
                    } catch(java.lang.ClassCastException _cce) {
                        // servant is no operations object: marshal the call through its invoke handler
                        org.omg.CORBA.portable.InputStream _istr = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _ostr = _orb().create_output_stream();
                            com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(
                                    _orb().create_output_stream(), _orb().create_output_stream());
                            // The id is written before the input stream is created from _ostr, so
                            // the servant sees it as the request body.
                            _ostr.write_long(id);
                            org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke(
                                    "findByPrimaryKey", _ostr.create_input_stream(), _handler);
                            _istr = _reply.create_input_stream();
                            // An exception reply starts with the repository id, which is compared
                            // here only when the flag is set.
                            if (_handler.get_exflag()
                                    && _istr.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _exIstr = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                _exIstr.read_string();
                                throw (javax.ejb.FinderException)_exIstr.read_value();
                            }
                            // On a normal reply the first item is the reference, read with the
                            // cached class.
                            Object _result_ = _istr.read_Object(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass != null ?
                                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass :
                                        (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite")));
                            com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite _result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite)javax.rmi.PortableRemoteObject.narrow(_result_, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass !=null ?
                                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass :
                                        (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite")));
                            // Normal completion is reported only after narrowing has succeeded.
                            if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so_).normalCompletion();
                            }
                            return _result;
                        } catch(javax.ejb.FinderException _ex) {
                            if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch(java.lang.RuntimeException _ex) {
                            if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch(java.lang.Error _ex) {
                            if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                            throw _ex;
                        } finally {
                            // Ends the colocated invocation and releases the in-memory reply.
                            _servant_postinvoke(_so_);
                            _releaseReply(_istr);
                        }
                    }
                    try {
                        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite _result1;
                        // The id goes to the servant as a plain int argument.
                        _result1 = _self.findByPrimaryKey(
                                id);

                        if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so_).normalCompletion();
                        }
                        return _result1;
                    } catch(java.rmi.RemoteException _ex) {
                        if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(javax.ejb.FinderException _ex) {
                        if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.RuntimeException _ex) {
                        if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.Error _ex) {
                        if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Pairs with the preinvoke for the direct call.
                        _servant_postinvoke(_so_);
                    }
                }
            }
        }
    } catch (org.omg.CORBA.portable.UnknownException e) {
        // A non-CORBA throwable wrapped by the ORB is unwrapped into its RMI form here too.
        Throwable ex = e.originalEx;
        if (ex instanceof java.lang.RuntimeException) { throw (java.lang.RuntimeException) ex; }
        if (ex instanceof java.lang.Exception) { throw new java.rmi.ServerException(e.getMessage(), (java.lang.Exception) ex); }
        throw new java.rmi.ServerError(e.getMessage(), (java.lang.Error) ex);
    } catch (org.omg.CORBA.SystemException e) {
        // Maps the CORBA system exception to its RemoteException counterpart.
        throw javax.rmi.CORBA.Util.mapSystemException(e);
    }

  }

  /**
   * Finds one favourite by its name together with a user id. Both are sent as boxed wide strings,
   * name first, and the reply is narrowed like the other single-entity finders.
   */
  public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite findByUserFavouriteNameAndUserId(java.lang.String userFavouriteName, java.lang.String userId) throws java.rmi.RemoteException, javax.ejb.FinderException {
    try {
        for(;;) {
            if(!_is_local()) {
                org.omg.CORBA.portable.InputStream _istr = null;
                try {
                    org.omg.CORBA.portable.OutputStream _ostr = _request(
                            "findByUserFavouriteNameAndUserId", true);
                    // The name goes before the user id. Both share the same wire type, so swapping
                    // these lines would silently swap the values the server sees.
                    org.omg.CORBA.WStringValueHelper.write(_ostr, userFavouriteName);
                    org.omg.CORBA.WStringValueHelper.write(_ostr, userId);
                    _istr = _invoke(_ostr);
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite _result;
                    // Reads the returned reference, loading the RepRtUserFavourite class here if
                    // no earlier call has done so.
                    Object _result_ = _istr.read_Object(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass !=null ?
                            com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass :
                                (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite")));
                    _result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite)javax.rmi.PortableRemoteObject.narrow(_result_, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass !=null ?
                            com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass :
                                (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite")));
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException _ax) {
                    org.omg.CORBA.portable.InputStream _exIstr = _ax.getInputStream();
                    String _idx = _ax.getId();
                    // Only FinderException is rebuilt from the body; any other id becomes
                    // UnexpectedException.
                    if (_idx.equals("IDL:javax/ejb/FinderEx:1.0"))
                        {
                            _exIstr.read_string();
                            throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream) _exIstr).read_value();
                        }
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _idx);
                } catch(org.omg.CORBA.portable.RemarshalException _rx) {
                    // the request has to be sent again
                    continue;
                } finally {
                    // Releases the reply before the method returns, throws or retries.
                    _releaseReply(_istr);
                }
            } else {
                // Requests a colocated servant for this finder's operation name.
                org.omg.CORBA.portable.ServantObject _so_ = _servant_preinvoke(
                        "findByUserFavouriteNameAndUserId", _opsClass);
                if(_so_ != null) {
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteHomeOperations _self;
                    try {
                        // A ClassCastException here sends the call through the servant's invoke
                        // handler instead of calling it directly.
                        _self = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteHomeOperations)_so_.servant;
                    } catch(java.lang.ClassCastException _cce) {
                        // servant is no operations object: marshal the call through its invoke handler
                        org.omg.CORBA.portable.InputStream _istr = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _ostr = _orb().create_output_stream();
                            com.inprise.vbroker.orb.VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(
                                    _orb().create_output_stream(), _orb().create_output_stream());
                            // Same argument order as the remote branch, because the handler
                            // unmarshals them in that order.
                            org.omg.CORBA.WStringValueHelper.write(_ostr, userFavouriteName);
                            org.omg.CORBA.WStringValueHelper.write(_ostr, userId);
                            org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke(
                                    "findByUserFavouriteNameAndUserId", _ostr.create_input_stream(), _handler);
                            _istr = _reply.create_input_stream();
                            // The id is read only when the handler has flagged an exception reply.
                            if (_handler.get_exflag()
                                    && _istr.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                                // Re-reads the reply from the start, since _istr has already
                                // consumed the id.
                                org.omg.CORBA_2_3.portable.InputStream _exIstr = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                _exIstr.read_string();
                                throw (javax.ejb.FinderException)_exIstr.read_value();
                            }
                            // A normal reply's first item is the reference, unmarshalled with the
                            // cached class.
                            Object _result_ = _istr.read_Object(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass != null ?
                                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass :
                                        (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite")));
                            com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite _result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite)javax.rmi.PortableRemoteObject.narrow(_result_, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass !=null ?
                                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass :
                                        (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.repRtUserFavouriteClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtUserFavouriteHome_Stub.classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite")));
                            // Reported only after the reference has been narrowed successfully.
                            if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so_).normalCompletion();
                            }
                            return _result;
                        } catch(javax.ejb.FinderException _ex) {
                            if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch(java.lang.RuntimeException _ex) {
                            if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch(java.lang.Error _ex) {
                            if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                            throw _ex;
                        } finally {
                            // Closes the invocation and releases the in-memory reply on every
                            // outcome.
                            _servant_postinvoke(_so_);
                            _releaseReply(_istr);
                        }
                    }
                    try {
                        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite _result1;
                        // Calls the servant directly with both strings in declaration order.
                        _result1 = _self.findByUserFavouriteNameAndUserId(
                                userFavouriteName, userId);

                        if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so_).normalCompletion();
                        }
                        return _result1;
                    } catch(java.rmi.RemoteException _ex) {
                        if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(javax.ejb.FinderException _ex) {
                        if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.RuntimeException _ex) {
                        if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(java.lang.Error _ex) {
                        if (_so_ instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so_).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Pairs with the preinvoke for this direct call.
                        _servant_postinvoke(_so_);
                    }
                }
            }
        }
    } catch (org.omg.CORBA.portable.UnknownException e) {
        // Unwraps the original throwable carried by UnknownException, as the other operations do.
        Throwable ex = e.originalEx;
        if (ex instanceof java.lang.RuntimeException) { throw (java.lang.RuntimeException) ex; }
        if (ex instanceof java.lang.Exception) { throw new java.rmi.ServerException(e.getMessage(), (java.lang.Exception) ex); }
        throw new java.rmi.ServerError(e.getMessage(), (java.lang.Error) ex);
    } catch (org.omg.CORBA.SystemException e) {
        // Any remaining CORBA system exception leaves as the mapped RemoteException.
        throw javax.rmi.CORBA.Util.mapSystemException(e);
    }

  }
        /**
         * Lazy cache for java.util.Collection, used only by findAll. It is declared after the
         * methods but, being static, it exists before any of them runs and starts out null.
         */
        static Class collectionClass;
}
