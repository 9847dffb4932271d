/*
 * Carries each call on the alarm-viewer EJB object either through the ORB to a remote server or
 * straight to a servant in this process. Every method runs a loop. When _is_local() is false it
 * marshals the arguments into a request, invokes it, and unmarshals either the reply or a declared
 * user exception. When it is true it asks the ORB for the servant and calls it through its typed
 * interface, or through InvokeHandler with in-memory streams if that cast fails. Static Class
 * fields, filled lazily and shared by all methods, name the type each reply is read as. A handler
 * at the end of every method turns CORBA exceptions into java.rmi ones.
 */
package com.renlalio.metrica.alarms.alarmvieweraccess;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface;
import com.renlalio.metrica.security.access.AccessModuleInterface;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * The stub implements both the remote interface and its operations interface, and _opsClass names
 * the latter when a local servant is requested. The no-argument constructor leaves the ORB
 * delegate unset. Something must connect one before any call, because _is_local, _request, _orb
 * and the servant calls all go through the delegate inherited from ObjectImpl.
 */
public class _AlarmViewerAccess_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements AlarmViewerAccess, AlarmViewerAccessOperations
{

    //Constructors

    public _AlarmViewerAccess_Stub() {
    }

    //Stub init

    public static final Class _opsClass = ((_AlarmViewerAccess_Stub.__opsClass!=null)?_AlarmViewerAccess_Stub.__opsClass:(_AlarmViewerAccess_Stub.__opsClass=classForName("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessOperations")));

    /**
     * Backing store for _opsClass. It has no initializer, so nothing resets it after the _opsClass
     * initializer above stores into it. That initializer runs first because _opsClass is declared
     * earlier, and it reads this field as null at that moment. The operations class is therefore
     * looked up once, when this class is initialized.
     */
    static Class __opsClass;

    /**
     * Repository IDs this reference claims to support, most derived first: the remote interface,
     * the EJB object base, then the three interfaces whose methods this stub carries. _ids() hands
     * this list to the ORB, and ObjectImpl's default _is_a checks against it when a reference is
     * narrowed to one of these types.
     */
    private static String[] __ids = {
    "RMI:com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccess:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000",
    "RMI:com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface:0000000000000000",
    "RMI:com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface:0000000000000000"
    };

    /**
     * Required by ObjectImpl, whose _is_a and narrowing checks compare a requested repository ID
     * against this array.
     */
    public String[] _ids() {
        return __ids;
    }


    /**
     * Caches the ApplicationSession Class for both login overloads. The first call that needs it
     * fills it through classForName, and later calls reuse it. The same value serves read_Object,
     * to build the reference as that type, and PortableRemoteObject.narrow, to check it.
     */
    static Class applicationSessionClass;


    /**
     * Logs in with a client type, login name, domain and language, and returns a session object
     * reference. The loop picks a branch on each pass. A pass that ends in RemarshalException, or
     * that finds no usable local servant, starts again instead of returning. Only the
     * MetricaLoginEx repository id is turned back into MetricaLoginException. Any other user
     * exception id ends as java.rmi.UnexpectedException carrying that id in its message.
     */
    public com.renlalio.metrica.security.service.ApplicationSession login(java.lang.String clientType, java.lang.String login, java.lang.String domainName, java.lang.String language) throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException
    {

        // This try spans the whole retry loop, so a CORBA exception from either branch reaches the
        // two translating handlers at the end of the method. That includes one rethrown by the
        // local servant handlers.
        try {
        // The loop is left only by return or throw. The continue statements after a remarshal, and
        // after a refused local call, bring control back here for a new _is_local() check.
        while (true) {
        // Evaluated again on every pass, so a retried call may take the other branch from the one
        // it took before.
        if (!this._is_local()) {
            // Declared outside the inner try so the finally block can release whatever reply
            // arrived. It is still null if _request or _invoke threw before assigning it.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // login is overloaded. Under the Java-to-IDL mapping, an overloaded name gets a
                // double underscore plus the IDL type of each argument, here four CORBA
                // WStringValue boxes. The server dispatches on this exact string, so the parameter
                // list and this name must change together. The true flag asks for a reply, which
                // carries the session.
                org.omg.CORBA.portable.OutputStream _os = _request("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
                // Each String is written as a boxed wide-string value rather than a plain IDL
                // string, so a null argument can be encoded. The four writes must keep this order,
                // clientType first, because the server reads the arguments in declaration order.
                WStringValueHelper.write(_os, clientType);
                WStringValueHelper.write(_os, login);
                WStringValueHelper.write(_os, domainName);
                WStringValueHelper.write(_os, language);
                // Sends the request and waits for the reply stream. A user exception reply arrives
                // as ApplicationException, and a request the ORB wants sent again arrives as
                // RemarshalException. Both are caught below.
                _is = _invoke(_os);
                // read_Object is given the ApplicationSession class so the reference is built as
                // that type. narrow then checks or converts it before the cast. The finally block
                // releases _is after this value has been read, even though the return statement
                // comes first.
                return (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow(_is.read_Object((applicationSessionClass!=null)?applicationSessionClass:(applicationSessionClass=classForName("com.renlalio.metrica.security.service.ApplicationSession"))),(applicationSessionClass!=null)?applicationSessionClass:(applicationSessionClass=classForName("com.renlalio.metrica.security.service.ApplicationSession")));
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // The exception stream starts at the beginning of the exception body, whose first
                // item is the repository id string.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // getId returns the same repository id without consuming the stream, so the id can
                // be compared before anything is read.
                String _ex_mid = _ex.getId();
                // Compared by exact string equality against the one id this method declares. Any
                // other id, including a different version suffix, falls to the UnexpectedException
                // branch.
                if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/service/MetricaLoginEx:1.0")) {
                    // Skips the repository id so that read_value starts at the exception value
                    // itself.
                    _ex_is.read_string();
                    // Without a class argument, read_value relies on the type information written
                    // in the stream. The CORBA 2.3 cast is needed because value reading is only on
                    // that stream type.
                    throw (com.renlalio.metrica.security.service.MetricaLoginException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else 
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // Deliberately empty. A remarshal means the same call must be sent again,
                    // which the continue after the finally block does with fresh streams.
                    ;
                } finally {
                    // Runs on every exit from the try, including a successful return and a thrown
                    // user exception, and gives the reply stream back to the ORB.
                    _releaseReply(_is);
                }
            // Reached only after a RemarshalException, because every other way out of the try
            // returns or throws.
            continue;
        } else { // Stub is local
            // Collocated case. The ORB can hand over the servant object itself, so the call can
            // skip the network.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Asks the ORB for the local servant for this operation, passing the operations
            // interface class it is expected to implement. A non-null result opens a local
            // invocation that must be closed by _servant_postinvoke, which each finally block
            // below does.
            _so_ = _servant_preinvoke("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _opsClass);
            if (_so_ == null) {
                // No usable servant right now. The loop goes back to the top rather than failing,
                // and _is_local() is asked again there.
                continue;
            }
            // Both login overloads and logout belong to AccessModuleInterface, so this is the type
            // the servant needs for a direct Java call.
            AccessModuleInterface _so_delegate_ = null;
            // When the servant does not implement AccessModuleInterface, this cast throws and the
            // catch block marshals the call instead. When it succeeds, the catch block is skipped
            // and the direct call after it runs.
            try {_so_delegate_ = (AccessModuleInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Every path through this try returns or throws, so control never falls from the
                // fallback into the direct call that follows the catch block.
                try {
                    // The arguments go into an in-memory stream created by this ORB, not onto a
                    // connection, and are replayed to the servant as an input stream.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Builds the handler the servant's InvokeHandler writes its reply through,
                    // from two fresh output streams. After the call, its exception flag tells a
                    // normal reply from an exception reply.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Same order and encoding as the remote branch, so the servant's dispatch code
                    // unmarshals them exactly as it would a network request.
                    WStringValueHelper.write(_os, clientType);

                    WStringValueHelper.write(_os, login);

                    WStringValueHelper.write(_os, domainName);

                    WStringValueHelper.write(_os, language);

                    // Hands the servant the mangled name it dispatches on, an input stream over
                    // the arguments just written, and the handler. The returned stream holds the
                    // reply.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _os.create_input_stream(), _rh);
                    // Reading starts at the beginning of the servant's reply.
                    _is = _result.create_input_stream();
                    // True when the servant answered with an exception reply rather than a result.
                    if (_rh.get_exflag()) {
                        // An exception reply starts with the repository id of the exception.
                        String _ex_mid = _is.read_string();
                        // Only the MetricaLoginEx id is rebuilt into MetricaLoginException and
                        // thrown here.
                        if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/service/MetricaLoginEx:1.0")) {
                            // A second input stream over the same reply starts again at its
                            // beginning, because _is has already consumed the id.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id once more so that read_value lands on the exception
                            // value.
                            _ex_is.read_string();
                            // This throw is caught by the MetricaLoginException handler just
                            // below, which reports it to the ORB and rethrows it.
                            throw (com.renlalio.metrica.security.service.MetricaLoginException)_ex_is.read_value();
                        } 
                    }
                    // Same unmarshalling as the remote branch: the reference is read as
                    // ApplicationSession, then narrowed before the cast.
                    com.renlalio.metrica.security.service.ApplicationSession _ret = (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow(_is.read_Object((applicationSessionClass!=null)?applicationSessionClass:(applicationSessionClass=classForName("com.renlalio.metrica.security.service.ApplicationSession"))),(applicationSessionClass!=null)?applicationSessionClass:(applicationSessionClass=classForName("com.renlalio.metrica.security.service.ApplicationSession")));
                    // ServantObjectExt lets the ORB learn how a local call ended. A plain
                    // ServantObject gets no such notice, so the check guards the cast.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // The finally block still runs after this return, closing the local invocation
                    // and releasing the reply stream.
                    return _ret;
                } catch (com.renlalio.metrica.security.service.MetricaLoginException _ex) {
                    // Reports the login failure as the call's outcome, then rethrows the same
                    // exception object so the caller sees the servant's exception unchanged.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.RuntimeException _ex) {
                    // CORBA SystemException is a RuntimeException, so it also passes here. After
                    // being rethrown it reaches the mapping handler at the end of the method.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors are reported as well. This covers a NoClassDefFoundError raised by
                    // classForName while the result is being read.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Pairs with the successful _servant_preinvoke above whatever the outcome, and
                    // runs before _releaseReply.
                    _servant_postinvoke(_so_);
                    // _is is still null here if the servant's _invoke threw before a reply stream
                    // was created.
                    _releaseReply(_is);
                }
            }
            // Direct path. The servant is called as a plain Java object with the caller's own
            // argument objects, and this stub does no marshalling.
            try {
                // The strings reach the servant as the same objects the caller passed; no
                // WStringValue encoding happens on this path.
                com.renlalio.metrica.security.service.ApplicationSession _ret = _so_delegate_.login(clientType, login, domainName, language);
                // Tells the ORB the call ended normally before the finally block closes it.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
                // The finally block runs _servant_postinvoke after this return value has been
                // computed.
                return _ret;
            } catch (java.rmi.RemoteException _ex) {
                // AccessModuleInterface declares RemoteException, so the servant may throw it
                // directly. It is reported and rethrown unchanged and is not translated by the
                // outer handlers.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.security.service.MetricaLoginException _ex) {
                // A login failure from the direct call is passed on as the same object after the
                // ORB is told.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Runtime exceptions from the servant are reported, then rethrown. A
                // SystemException among them is later mapped by the outer handler.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors from the servant are reported before the finally block ends the local
                // call.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Runs after normalCompletion or exceptionalCompletion, so the ORB hears the
                // outcome before the invocation is closed.
                _servant_postinvoke(_so_);
            }
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // The server raised a non-CORBA throwable, and the ORB carried it as UnknownException
            // with that throwable in originalEx. Runtime exceptions are rethrown exactly as they
            // were.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Other exceptions are wrapped in ServerException, which is a RemoteException.
                // That keeps them within this method's throws clause.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // The remaining case is treated as an Error and wrapped in ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // Util.mapSystemException turns the CORBA system exception into the RemoteException
            // form RMI-IIOP defines for it. ORB-level failures therefore reach callers as the
            // checked exception every method here declares.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Logs in with a login name and password and returns a session reference. It uses the same
     * remote/local scheme as the four-argument overload and accepts the same single user
     * exception. The wire name encodes two WStringValue arguments, which is how the server tells
     * this overload from the other.
     */
    public com.renlalio.metrica.security.service.ApplicationSession login(java.lang.String login, java.lang.String password) throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException
    {

        // The outer try covers both branches, so CORBA failures from either side are translated at
        // the end.
        try {
        // Retry loop. A remarshal or a refused local servant sends control back here.
        while (true) {
        // Branch chosen afresh on each pass.
        if (!this._is_local()) {
            // Null until _invoke returns, so a failure before the reply still lets the finally
            // block run.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // The two-type suffix is all that separates this request from the four-argument
                // login on the wire. Changing the parameter list changes the name the server must
                // accept.
                org.omg.CORBA.portable.OutputStream _os = _request("login__CORBA_WStringValue__CORBA_WStringValue", true);
                // The login goes first, the password second, in the order the server unmarshals
                // them.
                WStringValueHelper.write(_os, login);
                // The password travels in the same request body as the login, as a boxed
                // wide-string value.
                WStringValueHelper.write(_os, password);
                // Blocks for the reply. Exception replies come back as the two exceptions caught
                // below.
                _is = _invoke(_os);
                // Shares applicationSessionClass with the other overload, so whichever login runs
                // first fills the cache.
                return (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow(_is.read_Object((applicationSessionClass!=null)?applicationSessionClass:(applicationSessionClass=classForName("com.renlalio.metrica.security.service.ApplicationSession"))),(applicationSessionClass!=null)?applicationSessionClass:(applicationSessionClass=classForName("com.renlalio.metrica.security.service.ApplicationSession")));
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // The stream starts at the exception's repository id.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                String _ex_mid = _ex.getId();
                // Same single declared id as the four-argument login. Any other id becomes
                // UnexpectedException.
                if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/service/MetricaLoginEx:1.0")) {
                    // Consumes the id so the value read starts at the exception itself.
                    _ex_is.read_string();
                    // Rebuilds the MetricaLoginException the server sent, using the type
                    // information in the stream.
                    throw (com.renlalio.metrica.security.service.MetricaLoginException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else 
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // Remarshal requested: nothing to do here, the call is sent again on the next
                    // pass.
                    ;
                } finally {
                    // Releases the reply on return, on throw and on remarshal alike.
                    _releaseReply(_is);
                }
            // Only a remarshal reaches this line.
            continue;
        } else { // Stub is local
            // Local branch, used when the servant shares this ORB.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // The local lookup uses the same mangled name as the remote request, so the ORB can
            // match it to this overload.
            _so_ = _servant_preinvoke("login__CORBA_WStringValue__CORBA_WStringValue", _opsClass);
            if (_so_ == null) {
                // No servant was returned, so the loop tries again from the top.
                continue;
            }
            // AccessModuleInterface again, as for the other login.
            AccessModuleInterface _so_delegate_ = null;
            // A failed cast sends the call through the servant's InvokeHandler in the catch block;
            // otherwise the direct call further down runs.
            try {_so_delegate_ = (AccessModuleInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Either returns the session or throws; it never continues into the direct call.
                try {
                    // In-memory argument stream from this ORB.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Handler that records whether the servant's reply is a result or an
                    // exception.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Written first, matching the remote argument order.
                    WStringValueHelper.write(_os, login);

                    // Written second.
                    WStringValueHelper.write(_os, password);

                    // The servant's dispatch selects the two-argument login by this mangled name.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("login__CORBA_WStringValue__CORBA_WStringValue", _os.create_input_stream(), _rh);
                    // Reply stream, read from its start.
                    _is = _result.create_input_stream();
                    // Set when the servant wrote an exception reply.
                    if (_rh.get_exflag()) {
                        // The exception reply begins with its id.
                        String _ex_mid = _is.read_string();
                        // The only exception decoded for this method.
                        if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/service/MetricaLoginEx:1.0")) {
                            // Starts again at the reply's beginning, because _is has moved past
                            // the id.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id on the new stream.
                            _ex_is.read_string();
                            // Thrown to the handler below, which reports it and rethrows it.
                            throw (com.renlalio.metrica.security.service.MetricaLoginException)_ex_is.read_value();
                        } 
                    }
                    // Reads the session reference and narrows it, as on the remote path.
                    com.renlalio.metrica.security.service.ApplicationSession _ret = (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow(_is.read_Object((applicationSessionClass!=null)?applicationSessionClass:(applicationSessionClass=classForName("com.renlalio.metrica.security.service.ApplicationSession"))),(applicationSessionClass!=null)?applicationSessionClass:(applicationSessionClass=classForName("com.renlalio.metrica.security.service.ApplicationSession")));
                    // Normal outcome reported only when the servant object supports it.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // Returned after the finally block closes the local call and releases _is.
                    return _ret;
                } catch (com.renlalio.metrica.security.service.MetricaLoginException _ex) {
                    // Reports the login exception, then rethrows it unchanged.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.RuntimeException _ex) {
                    // Runtime failures, CORBA system exceptions included, are reported before
                    // being rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors such as a missing class from classForName are reported too.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local invocation whatever happened above.
                    _servant_postinvoke(_so_);
                    // Releases the reply stream, which may still be null.
                    _releaseReply(_is);
                }
            }
            // Direct path: a plain Java call on the servant.
            try {
                // The caller's login and password String objects go to the servant as they are.
                com.renlalio.metrica.security.service.ApplicationSession _ret = _so_delegate_.login(login, password);
                // Success is reported to the ORB before returning.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
                return _ret;
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException from the typed interface is passed through untranslated.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.security.service.MetricaLoginException _ex) {
                // Login failures from the servant are rethrown as the same object.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Reported, then rethrown. The outer handler maps a SystemException.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors are reported before the invocation is closed.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Always pairs with the preinvoke above.
                _servant_postinvoke(_so_);
            }
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Same translation of carried server throwables as in the four-argument login: runtime
            // exceptions are rethrown as they were.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // A checked original is wrapped so it fits the declared RemoteException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // What is left is wrapped as a ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // CORBA system exceptions leave as their RemoteException mapping.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Ends the given session. Nothing is returned and no user exception is declared, so every
     * ApplicationException from the server becomes UnexpectedException. The request still expects
     * a reply, so the caller waits until the server has processed it.
     */
    public void logout(com.renlalio.metrica.security.service.ApplicationSession session) throws java.rmi.RemoteException
    {

        // Both branches are covered by the CORBA-to-RMI translation at the end.
        try {
        // Looped so a remarshal or a refused local servant leads to another attempt.
        while (true) {
        // Branch chosen on each pass.
        if (!this._is_local()) {
            // Kept only so the finally block can release the reply; logout has no result to read.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // logout is not overloaded, so the plain name is the operation name. A reply is
                // requested even without a return value, which lets a server-side failure come
                // back to the caller.
                org.omg.CORBA.portable.OutputStream _os = _request("logout", true);
                // The session goes as an object reference. The cast throws ClassCastException
                // before anything is sent if the object given is not an org.omg.CORBA.Object.
                _os.write_Object((org.omg.CORBA.Object)session);
                // Waiting for the reply is what makes this call synchronous.
                _is = _invoke(_os);
                // Returns once the reply has arrived, and the finally block then releases it.
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // Unused beyond this line, because no user exception is declared to decode.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // The id is kept only for the exception message.
                String _ex_mid = _ex.getId();
                    // Any user exception from the server is unexpected for logout.
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // Nothing to do: the request is sent again on the next pass.
                    ;
                } finally {
                    // Releases the reply stream on every exit from the try.
                    _releaseReply(_is);
                }
            // Reached only after a remarshal.
            continue;
        } else { // Stub is local
            // Local branch for a servant in this ORB.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Requests the servant under the logout operation name with the expected operations
            // class.
            _so_ = _servant_preinvoke("logout", _opsClass);
            if (_so_ == null) {
                // No servant available, so the loop starts over.
                continue;
            }
            // logout is an AccessModuleInterface operation, like both logins.
            AccessModuleInterface _so_delegate_ = null;
            // A cast failure switches to InvokeHandler dispatch in the catch block.
            try {_so_delegate_ = (AccessModuleInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // This try returns or throws; the direct call below is never reached from it.
                try {
                    // In-memory stream for the single argument.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Handler through which the servant writes its reply.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Only the session reference is marshalled for the local dispatch.
                    _os.write_Object((org.omg.CORBA.Object)session);

                    // Dispatches logout on the servant with the marshalled session.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("logout", _os.create_input_stream(), _rh);
                    // A reply stream is created so the finally block has something to release. No
                    // exception flag is checked, because logout declares no user exception.
                    _is = _result.create_input_stream();
                    // The call counts as normal once the servant's _invoke has returned.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // The finally block closes the local call and releases the reply.
                    return ;
                } catch (java.lang.RuntimeException _ex) {
                    // Only runtime exceptions and errors are handled on this path, because no
                    // checked exception is declared for it.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors are reported before the invocation is closed.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local invocation.
                    _servant_postinvoke(_so_);
                    // Releases the reply, which stays null if _invoke threw.
                    _releaseReply(_is);
                }
            }
            // Direct call on the typed servant.
            try {
                // No result: finishing this call without an exception means the logout succeeded
                // locally.
                _so_delegate_.logout(session);
                // Reports normal completion before the finally block runs.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException from the servant is rethrown untranslated after reporting.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Runtime exceptions are reported and rethrown; a SystemException among them is
                // mapped below.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors are reported, then rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Closes the local invocation on every outcome.
                _servant_postinvoke(_so_);
            }
             // Reached only after the direct call completed; every failure path above has already
             // thrown.
             return ;
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Carried server throwables: runtime ones are rethrown unchanged.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Checked ones are wrapped in ServerException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // Anything else is wrapped in ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // CORBA system failures become their RemoteException mapping.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Caches the Property class for findProperty and getProperty. It is passed to read_value so
     * the reply is read as that type.
     */
    static Class propertyClass;


    /**
     * Looks up a Property by method and category strings through the property-manager interface.
     * The result is a value type, rebuilt from the reply stream with read_value rather than
     * returned as an object reference. No user exception is declared, so every server user
     * exception ends as UnexpectedException.
     */
    public com.renlalio.metrica.cs.propertyservice.common.Property findProperty(java.lang.String method, java.lang.String category) throws java.rmi.RemoteException
    {

        // Translating handlers for both branches are at the end.
        try {
        // Retry loop for remarshal and refused local servants.
        while (true) {
        // Branch chosen on each pass.
        if (!this._is_local()) {
            // Reply holder released in the finally block.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // findProperty is not overloaded in this stub, so the plain name is used. A reply
                // is expected for the Property value.
                org.omg.CORBA.portable.OutputStream _os = _request("findProperty", true);
                // method is written before category, the order the server reads them.
                WStringValueHelper.write(_os, method);
                // Both strings go as boxed wide-string values, so either may be null.
                WStringValueHelper.write(_os, category);
                // Blocks until the reply or an exception arrives.
                _is = _invoke(_os);
                // The CORBA 2.3 stream supports read_value with an expected class. The
                // propertyClass cache supplies that class and is filled on first use.
                return (com.renlalio.metrica.cs.propertyservice.common.Property)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((propertyClass!=null)?propertyClass:(propertyClass=classForName("com.renlalio.metrica.cs.propertyservice.common.Property")));
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // No declared exception to decode from this stream.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // The id only feeds the message below.
                String _ex_mid = _ex.getId();
                    // Every server user exception is unexpected for this operation.
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // A remarshal just leads to another pass.
                    ;
                } finally {
                    // Releases the reply on every exit from the try.
                    _releaseReply(_is);
                }
            // Only after a remarshal.
            continue;
        } else { // Stub is local
            // Local branch.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Requests the servant under the findProperty name.
            _so_ = _servant_preinvoke("findProperty", _opsClass);
            if (_so_ == null) {
                // No servant available, so the loop tries again.
                continue;
            }
            // Property operations live on PropertyManagerAccessInterface, so the servant must
            // implement it for the direct call.
            PropertyManagerAccessInterface _so_delegate_ = null;
            // A cast failure means dispatch through InvokeHandler instead.
            try {_so_delegate_ = (PropertyManagerAccessInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Returns or throws; the direct call is never reached from here.
                try {
                    // In-memory argument stream.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Reply handler for the servant's InvokeHandler.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Same argument order as the remote request, method first.
                    WStringValueHelper.write(_os, method);

                    // category second.
                    WStringValueHelper.write(_os, category);

                    // The servant dispatches on the plain operation name.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("findProperty", _os.create_input_stream(), _rh);
                    // Reply stream from its start.
                    _is = _result.create_input_stream();
                    // Read straight as a Property with no exception-flag check, because
                    // findProperty declares no user exception.
                    com.renlalio.metrica.cs.propertyservice.common.Property _ret = (com.renlalio.metrica.cs.propertyservice.common.Property)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((propertyClass!=null)?propertyClass:(propertyClass=classForName("com.renlalio.metrica.cs.propertyservice.common.Property")));
                    // Reports normal completion when the ORB supports it.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // Returned after the finally block closes the call and releases _is.
                    return _ret;
                } catch (java.lang.RuntimeException _ex) {
                    // Runtime failures are reported, then rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors are reported, then rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(_so_);
                    // Releases the reply, which may be null.
                    _releaseReply(_is);
                }
            }
            // Direct Java call on the servant.
            try {
                // The Property comes from the servant as-is; this stub does not marshal it, so the
                // caller gets whatever object the servant returned.
                com.renlalio.metrica.cs.propertyservice.common.Property _ret = _so_delegate_.findProperty(method, category);
                // Normal completion reported.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
                // The finally block runs after this return.
                return _ret;
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException is passed on untranslated.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Runtime exceptions are reported and rethrown; the outer handler maps a
                // SystemException.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors are reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Pairs with the preinvoke above.
                _servant_postinvoke(_so_);
            }
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Carried server runtime exceptions leave as they were.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Checked ones are wrapped as ServerException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // Other throwables are wrapped as ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // CORBA system exceptions leave as their RemoteException mapping.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Same request shape as findProperty: two WStringValue arguments in, a Property value out, no
     * declared user exception. Only the operation name differs, and the server dispatches on it.
     */
    public com.renlalio.metrica.cs.propertyservice.common.Property getProperty(java.lang.String method, java.lang.String category) throws java.rmi.RemoteException
    {

        // Both branches are covered by the translation at the end.
        try {
        // Loops until the call returns or throws.
        while (true) {
        // Branch chosen on each pass.
        if (!this._is_local()) {
            // Released in the finally block even if never assigned.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // The name alone tells the server this is getProperty and not findProperty.
                org.omg.CORBA.portable.OutputStream _os = _request("getProperty", true);
                // method first.
                WStringValueHelper.write(_os, method);
                // category second.
                WStringValueHelper.write(_os, category);
                // Waits for the reply.
                _is = _invoke(_os);
                // Read as a value using the propertyClass cache shared with findProperty.
                return (com.renlalio.metrica.cs.propertyservice.common.Property)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((propertyClass!=null)?propertyClass:(propertyClass=classForName("com.renlalio.metrica.cs.propertyservice.common.Property")));
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // Not read, because nothing is declared to decode.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // Used only in the message.
                String _ex_mid = _ex.getId();
                    // Any server user exception is unexpected here.
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // A remarshal leads to another pass.
                    ;
                } finally {
                    // Releases the reply on every exit.
                    _releaseReply(_is);
                }
            // Reached only after a remarshal.
            continue;
        } else { // Stub is local
            // Collocated case.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Requests the servant under the getProperty name.
            _so_ = _servant_preinvoke("getProperty", _opsClass);
            if (_so_ == null) {
                // No servant available, so the loop starts over.
                continue;
            }
            // Same interface as findProperty.
            PropertyManagerAccessInterface _so_delegate_ = null;
            // A failed cast leads to InvokeHandler dispatch.
            try {_so_delegate_ = (PropertyManagerAccessInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Returns or throws; control never continues to the direct call.
                try {
                    // In-memory argument stream.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Reply handler.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Written in remote order.
                    WStringValueHelper.write(_os, method);

                    // Then category.
                    WStringValueHelper.write(_os, category);

                    // Dispatched by the plain name.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("getProperty", _os.create_input_stream(), _rh);
                    // Reply stream.
                    _is = _result.create_input_stream();
                    // No exception check, since no user exception is declared; the Property is
                    // read directly.
                    com.renlalio.metrica.cs.propertyservice.common.Property _ret = (com.renlalio.metrica.cs.propertyservice.common.Property)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((propertyClass!=null)?propertyClass:(propertyClass=classForName("com.renlalio.metrica.cs.propertyservice.common.Property")));
                    // Normal completion reported.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // The finally block then releases _is.
                    return _ret;
                } catch (java.lang.RuntimeException _ex) {
                    // Reported, then rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors are reported, then rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(_so_);
                    // Releases the reply stream.
                    _releaseReply(_is);
                }
            }
            // Direct typed call.
            try {
                // Caller's strings are passed straight to the servant.
                com.renlalio.metrica.cs.propertyservice.common.Property _ret = _so_delegate_.getProperty(method, category);
                // Success reported before returning.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
                // The finally block runs after this.
                return _ret;
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException is passed on unchanged.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Runtime exceptions are reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors are reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Closes the local invocation.
                _servant_postinvoke(_so_);
            }
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Carried runtime exceptions are rethrown unchanged.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Checked ones are wrapped in ServerException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // The rest become ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions are mapped.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Caches java.util.Set for getProperties. read_value gets this interface as the expected type,
     * and the concrete Set class comes from the stream.
     */
    static Class setClass;


    /**
     * Returns the Set of properties in one category. Unlike the other property operations it
     * declares MetricaBusinessException. The remote branch recognises that exception by its
     * repository id, and the local fallback by the exception flag followed by the same id.
     */
    public java.util.Set getProperties(java.lang.String category) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
    {

        // Covers both branches.
        try {
        // Retry loop.
        while (true) {
        // Branch chosen on each pass.
        if (!this._is_local()) {
            // Reply holder for the finally block.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // Plain operation name, with a reply expected for the Set.
                org.omg.CORBA.portable.OutputStream _os = _request("getProperties", true);
                // category is the only argument.
                WStringValueHelper.write(_os, category);
                // Waits for the reply.
                _is = _invoke(_os);
                // Read as a value; which concrete Set arrives depends on what the server wrote.
                return (java.util.Set)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((setClass!=null)?setClass:(setClass=classForName("java.util.Set")));
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // Positioned at the exception's repository id.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // The id is compared before anything is read.
                String _ex_mid = _ex.getId();
                // The MetricaBusinessEx id maps to MetricaBusinessException; any other id becomes
                // UnexpectedException.
                if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                    // Skips the id so read_value starts at the value.
                    _ex_is.read_string();
                    // Rebuilds the business exception from the stream's type information.
                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else 
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // Sent again on the next pass.
                    ;
                } finally {
                    // Releases the reply.
                    _releaseReply(_is);
                }
            // Reached only after a remarshal.
            continue;
        } else { // Stub is local
            // Local branch.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Requests the servant under the getProperties name.
            _so_ = _servant_preinvoke("getProperties", _opsClass);
            if (_so_ == null) {
                // No servant available, so the loop retries.
                continue;
            }
            // Property-manager interface, as for the other property operations.
            PropertyManagerAccessInterface _so_delegate_ = null;
            // A cast failure switches to InvokeHandler dispatch.
            try {_so_delegate_ = (PropertyManagerAccessInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Returns or throws.
                try {
                    // In-memory argument stream.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Reply handler.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // The single category argument.
                    WStringValueHelper.write(_os, category);

                    // Dispatched by name.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("getProperties", _os.create_input_stream(), _rh);
                    // Reply stream from its start.
                    _is = _result.create_input_stream();
                    // Set when the servant wrote an exception reply.
                    if (_rh.get_exflag()) {
                        // The exception reply begins with its id.
                        String _ex_mid = _is.read_string();
                        // The one declared exception is recognised here.
                        if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            // New stream from the reply start, because _is is past the id.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to the handler below, which reports and rethrows it.
                            throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_ex_is.read_value();
                        } 
                    }
                    // Result value read with the setClass cache.
                    java.util.Set _ret = (java.util.Set)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((setClass!=null)?setClass:(setClass=classForName("java.util.Set")));
                    // Normal completion reported.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // The finally block closes the call afterwards.
                    return _ret;
                } catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                    // Reports the business exception rebuilt just above, then rethrows it.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.RuntimeException _ex) {
                    // Runtime failures are reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors are reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(_so_);
                    // Releases the reply.
                    _releaseReply(_is);
                }
            }
            // Direct typed call.
            try {
                // The Set the servant returns reaches the caller without marshalling.
                java.util.Set _ret = _so_delegate_.getProperties(category);
                // Success reported.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
                // The finally block follows.
                return _ret;
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException is passed through.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                // Business exception from the servant is rethrown unchanged after reporting.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Reported, then rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors are reported, then rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Closes the invocation.
                _servant_postinvoke(_so_);
            }
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Carried runtime exceptions are rethrown unchanged.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Checked ones are wrapped in ServerException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // The rest become ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions are mapped.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Caches java.util.Vector, shared by getPreviousAlarmBlock, getNextAlarmBlock and both
     * network-class methods.
     */
    static Class vectorClass;


    /**
     * Fetches a block of alarms relative to compareAlarm for a session and filter, returned as a
     * Vector. Three user exceptions are declared: access, session and business. The remote branch
     * matches each by repository id in that order, and the local fallback tests the same ids after
     * the exception flag.
     */
    public java.util.Vector getPreviousAlarmBlock(com.renlalio.metrica.security.service.ApplicationSession asessionObj, com.renlalio.metrica.alarms.alarmvieweraccess.AlarmFilter afilter, com.renlalio.metrica.alarms.alarmservice.server.Alarm compareAlarm) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException
    {

        // Both branches are covered by the translation at the end.
        try {
        // Retry loop.
        while (true) {
        // Branch chosen on each pass.
        if (!this._is_local()) {
            // Reply holder.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // Plain operation name, with a reply expected for the Vector.
                org.omg.CORBA.portable.OutputStream _os = _request("getPreviousAlarmBlock", true);
                // The session goes as an object reference. The filter and comparison alarm follow
                // as values written with the CORBA 2.3 stream's write_value, so their state
                // reaches the server rather than a reference.
                _os.write_Object((org.omg.CORBA.Object)asessionObj);
                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(afilter);
                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(compareAlarm);
                // Waits for the reply.
                _is = _invoke(_os);
                // Read as a Vector value using the shared vectorClass cache.
                return (java.util.Vector)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((vectorClass!=null)?vectorClass:(vectorClass=classForName("java.util.Vector")));
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // The stream starts at the exception's id.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // Compared before reading.
                String _ex_mid = _ex.getId();
                // The access, session and business ids are tested in turn; an id matching none of
                // them becomes UnexpectedException.
                if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the access exception.
                    throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                    // Skips the id for the session exception.
                    _ex_is.read_string();
                    // Rebuilds the session exception.
                    throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                    // Skips the id for the business exception.
                    _ex_is.read_string();
                    // Rebuilds the business exception.
                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else 
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // A remarshal means another pass.
                    ;
                } finally {
                    // Releases the reply.
                    _releaseReply(_is);
                }
            // Reached only after a remarshal.
            continue;
        } else { // Stub is local
            // Local branch.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Requests the servant under getPreviousAlarmBlock.
            _so_ = _servant_preinvoke("getPreviousAlarmBlock", _opsClass);
            if (_so_ == null) {
                // No servant available, so the loop starts over.
                continue;
            }
            // The alarm-viewer operations live on AlarmViewerAccessBusinessInterface.
            AlarmViewerAccessBusinessInterface _so_delegate_ = null;
            // A cast failure sends the call through InvokeHandler.
            try {_so_delegate_ = (AlarmViewerAccessBusinessInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Returns or throws.
                try {
                    // In-memory argument stream.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Reply handler.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Same order and encodings as the remote request: the reference first, then
                    // the two values.
                    _os.write_Object((org.omg.CORBA.Object)asessionObj);

                    ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(afilter);

                    ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(compareAlarm);

                    // Dispatched by name with all three arguments.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("getPreviousAlarmBlock", _os.create_input_stream(), _rh);
                    // Reply stream.
                    _is = _result.create_input_stream();
                    // True when the servant wrote an exception reply.
                    if (_rh.get_exflag()) {
                        // Id at the reply start.
                        String _ex_mid = _is.read_string();
                        // Access exception case.
                        if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // New stream from the reply start.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to the matching handler below.
                            throw (com.renlalio.metrica.security.access.MetricaAccessException)_ex_is.read_value();
                        } else if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            // Session exception case, also read from a fresh stream.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)_ex_is.read_value();
                        } else if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            // Business exception case, from a fresh stream.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_ex_is.read_value();
                        } 
                    }
                    // Vector result read from the reply.
                    java.util.Vector _ret = (java.util.Vector)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((vectorClass!=null)?vectorClass:(vectorClass=classForName("java.util.Vector")));
                    // Normal completion reported.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // The finally block then closes the call.
                    return _ret;
                } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                    // Each of the three checked-exception handlers reports the exception rebuilt
                    // above and rethrows the same object.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                    // Session exception reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                    // Business exception reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.RuntimeException _ex) {
                    // Runtime failures reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(_so_);
                    // Releases the reply.
                    _releaseReply(_is);
                }
            }
            // Direct typed call.
            try {
                // The filter and alarm objects go to the servant as the caller's own objects, so
                // any change the servant makes to them is visible to the caller.
                java.util.Vector _ret = _so_delegate_.getPreviousAlarmBlock(asessionObj, afilter, compareAlarm);
                // Success reported.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
                // The finally block follows this return.
                return _ret;
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException passed through unchanged.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                // Access exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                // Session exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                // Business exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Runtime failures reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Closes the invocation.
                _servant_postinvoke(_so_);
            }
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Carried runtime exceptions are rethrown unchanged.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Checked ones are wrapped in ServerException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // The rest become ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions are mapped.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Caches String[]. The name passed to classForName is the JVM binary name of a String array,
     * which Class.forName accepts. It is shared by both column-name methods and both severity
     * methods.
     */
    static Class stringArrayClass;


    /**
     * Returns the initial column names for a session as a String array. Only access and session
     * exceptions are declared, so only those two ids are decoded, and a business exception id from
     * the server would become UnexpectedException.
     */
    public java.lang.String[] getInitialColumnNames(com.renlalio.metrica.security.service.ApplicationSession applicationSessionObject) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException
    {

        // Covers both branches.
        try {
        // Retry loop.
        while (true) {
        // Branch chosen on each pass.
        if (!this._is_local()) {
            // Reply holder.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // Plain name, with a reply expected.
                org.omg.CORBA.portable.OutputStream _os = _request("getInitialColumnNames", true);
                // The session reference is the only argument.
                _os.write_Object((org.omg.CORBA.Object)applicationSessionObject);
                // Waits for the reply.
                _is = _invoke(_os);
                // The array arrives as a value of type String[].
                return (java.lang.String[])((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((stringArrayClass!=null)?stringArrayClass:(stringArrayClass=classForName("[Ljava.lang.String;")));
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // Positioned at the exception id.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // Compared before reading.
                String _ex_mid = _ex.getId();
                // Access id checked first.
                if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the access exception.
                    throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                    // Skips the id for the session exception.
                    _ex_is.read_string();
                    // Rebuilds the session exception.
                    throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else 
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // Another pass follows.
                    ;
                } finally {
                    // Releases the reply.
                    _releaseReply(_is);
                }
            // Only after a remarshal.
            continue;
        } else { // Stub is local
            // Local branch.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Requests the servant under getInitialColumnNames.
            _so_ = _servant_preinvoke("getInitialColumnNames", _opsClass);
            if (_so_ == null) {
                // No servant available, so the loop retries.
                continue;
            }
            // Alarm-viewer business interface.
            AlarmViewerAccessBusinessInterface _so_delegate_ = null;
            // A cast failure means InvokeHandler dispatch.
            try {_so_delegate_ = (AlarmViewerAccessBusinessInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Returns or throws.
                try {
                    // In-memory argument stream.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Reply handler.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Session reference marshalled for the servant.
                    _os.write_Object((org.omg.CORBA.Object)applicationSessionObject);

                    // Dispatched by name.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("getInitialColumnNames", _os.create_input_stream(), _rh);
                    // Reply stream.
                    _is = _result.create_input_stream();
                    // Exception reply check.
                    if (_rh.get_exflag()) {
                        // Id at the reply start.
                        String _ex_mid = _is.read_string();
                        // Access exception case.
                        if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // Fresh stream, because _is is past the id.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler below.
                            throw (com.renlalio.metrica.security.access.MetricaAccessException)_ex_is.read_value();
                        } else if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            // Session exception case on a fresh stream.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)_ex_is.read_value();
                        } 
                    }
                    // Array read from the reply.
                    java.lang.String[] _ret = (java.lang.String[])((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((stringArrayClass!=null)?stringArrayClass:(stringArrayClass=classForName("[Ljava.lang.String;")));
                    // Normal completion reported.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // The finally block then runs.
                    return _ret;
                } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                    // Access exception reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                    // Session exception reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.RuntimeException _ex) {
                    // Runtime failures reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(_so_);
                    // Releases the reply.
                    _releaseReply(_is);
                }
            }
            // Direct typed call.
            try {
                // The servant's own array is returned to the caller.
                java.lang.String[] _ret = _so_delegate_.getInitialColumnNames(applicationSessionObject);
                // Success reported.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
                // The finally block follows.
                return _ret;
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException passed through.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                // Access exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                // Session exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Runtime failures reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Closes the invocation.
                _servant_postinvoke(_so_);
            }
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Carried runtime exceptions are rethrown unchanged.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Checked ones are wrapped in ServerException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // The rest become ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions are mapped.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Same shape as getInitialColumnNames: a session in, a String array out, the same two declared
     * exceptions. The operation name differs, and that name is what the server dispatches on.
     */
    public java.lang.String[] getAvailableColumnNames(com.renlalio.metrica.security.service.ApplicationSession applicationSessionObject) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException
    {

        // Covers both branches.
        try {
        // Retry loop.
        while (true) {
        // Branch chosen on each pass.
        if (!this._is_local()) {
            // Reply holder.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // This name selects the operation on the server.
                org.omg.CORBA.portable.OutputStream _os = _request("getAvailableColumnNames", true);
                // Session reference only.
                _os.write_Object((org.omg.CORBA.Object)applicationSessionObject);
                // Waits for the reply.
                _is = _invoke(_os);
                // Read with the shared stringArrayClass cache.
                return (java.lang.String[])((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((stringArrayClass!=null)?stringArrayClass:(stringArrayClass=classForName("[Ljava.lang.String;")));
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // Positioned at the exception id.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // Compared before reading.
                String _ex_mid = _ex.getId();
                // Access id first.
                if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the access exception.
                    throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                    // Skips the id for the session exception.
                    _ex_is.read_string();
                    // Rebuilds the session exception.
                    throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else 
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // Retried on the next pass.
                    ;
                } finally {
                    // Releases the reply.
                    _releaseReply(_is);
                }
            // Only after a remarshal.
            continue;
        } else { // Stub is local
            // Local branch.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Requests the servant under getAvailableColumnNames.
            _so_ = _servant_preinvoke("getAvailableColumnNames", _opsClass);
            if (_so_ == null) {
                // No servant available, so the loop retries.
                continue;
            }
            // Business interface for the direct call.
            AlarmViewerAccessBusinessInterface _so_delegate_ = null;
            // A cast failure leads to InvokeHandler dispatch.
            try {_so_delegate_ = (AlarmViewerAccessBusinessInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Returns or throws.
                try {
                    // In-memory argument stream.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Reply handler.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Session reference marshalled.
                    _os.write_Object((org.omg.CORBA.Object)applicationSessionObject);

                    // Dispatched by name.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("getAvailableColumnNames", _os.create_input_stream(), _rh);
                    // Reply stream.
                    _is = _result.create_input_stream();
                    // Exception reply check.
                    if (_rh.get_exflag()) {
                        // Id at the reply start.
                        String _ex_mid = _is.read_string();
                        // Access exception case.
                        if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // Fresh stream from the start.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.security.access.MetricaAccessException)_ex_is.read_value();
                        } else if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            // Session exception case.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)_ex_is.read_value();
                        } 
                    }
                    // Array result read.
                    java.lang.String[] _ret = (java.lang.String[])((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((stringArrayClass!=null)?stringArrayClass:(stringArrayClass=classForName("[Ljava.lang.String;")));
                    // Normal completion reported.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // The finally block then runs.
                    return _ret;
                } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.RuntimeException _ex) {
                    // Runtime failures reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(_so_);
                    // Releases the reply.
                    _releaseReply(_is);
                }
            }
            // Direct typed call.
            try {
                // The servant's array reaches the caller unmarshalled.
                java.lang.String[] _ret = _so_delegate_.getAvailableColumnNames(applicationSessionObject);
                // Success reported.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
                // The finally block follows.
                return _ret;
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException passed through.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                // Access exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                // Session exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Runtime failures reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Closes the invocation.
                _servant_postinvoke(_so_);
            }
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Carried runtime exceptions are rethrown unchanged.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Checked ones are wrapped in ServerException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // The rest become ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions are mapped.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Acknowledges the alarm at alarmIndex for a session and passes nextField along; nothing is
     * returned. Only MetricaBusinessException is declared, so any other user exception id from the
     * server becomes UnexpectedException on the remote path.
     */
    public void acknowledgeAlarmNoComment(com.renlalio.metrica.security.service.ApplicationSession sessionObject, int alarmIndex, java.lang.String nextField) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
    {

        // Covers both branches.
        try {
        // Retry loop.
        while (true) {
        // Branch chosen on each pass.
        if (!this._is_local()) {
            // Held only to be released; there is no result.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // Plain name, with a reply expected so the caller waits for the server to finish.
                org.omg.CORBA.portable.OutputStream _os = _request("acknowledgeAlarmNoComment", true);
                // Session as an object reference.
                _os.write_Object((org.omg.CORBA.Object)sessionObject);
                // write_long writes a 32-bit CORBA long, the IDL type for a Java int, so
                // alarmIndex keeps its full range, negatives included.
                _os.write_long(alarmIndex);
                // nextField follows the index as a boxed wide string.
                WStringValueHelper.write(_os, nextField);
                // Waits for the reply.
                _is = _invoke(_os);
                // Returns once a normal reply has arrived.
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // Positioned at the exception id.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // Compared before reading.
                String _ex_mid = _ex.getId();
                // Only the business exception id is decoded.
                if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the business exception.
                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else 
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // Retried on the next pass.
                    ;
                } finally {
                    // Releases the reply.
                    _releaseReply(_is);
                }
            // Only after a remarshal.
            continue;
        } else { // Stub is local
            // Local branch.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Requests the servant under acknowledgeAlarmNoComment.
            _so_ = _servant_preinvoke("acknowledgeAlarmNoComment", _opsClass);
            if (_so_ == null) {
                // No servant available, so the loop retries.
                continue;
            }
            // Business interface for the direct call.
            AlarmViewerAccessBusinessInterface _so_delegate_ = null;
            // A cast failure leads to InvokeHandler dispatch.
            try {_so_delegate_ = (AlarmViewerAccessBusinessInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Returns or throws.
                try {
                    // In-memory argument stream.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Reply handler.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Session reference first.
                    _os.write_Object((org.omg.CORBA.Object)sessionObject);

                    // Then the index as a CORBA long.
                    _os.write_long(alarmIndex);

                    // Then nextField.
                    WStringValueHelper.write(_os, nextField);

                    // Dispatched by name.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("acknowledgeAlarmNoComment", _os.create_input_stream(), _rh);
                    // Reply stream.
                    _is = _result.create_input_stream();
                    // Exception reply check.
                    if (_rh.get_exflag()) {
                        // Id at the reply start.
                        String _ex_mid = _is.read_string();
                        // Business exception case.
                        if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            // Fresh stream from the start.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_ex_is.read_value();
                        } 
                    }
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // The finally block then closes the call.
                    return ;
                } catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                    // Business exception reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.RuntimeException _ex) {
                    // Runtime failures reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(_so_);
                    // Releases the reply.
                    _releaseReply(_is);
                }
            }
            // Direct typed call.
            try {
                // The index and string go to the servant as passed, with no encoding.
                _so_delegate_.acknowledgeAlarmNoComment(sessionObject, alarmIndex, nextField);
                // Success reported.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException passed through.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                // Business exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Runtime failures reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Closes the invocation.
                _servant_postinvoke(_so_);
            }
             // Reached only after a normal direct call.
             return ;
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Carried runtime exceptions are rethrown unchanged.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Checked ones are wrapped in ServerException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // The rest become ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions are mapped.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Caches java.util.Map for getMessagesWithPrefix.
     */
    static Class mapClass;


    /**
     * Returns a Map of messages selected by a prefix string. It takes no session and declares no
     * user exception, so the local fallback reads the Map without checking the exception flag.
     */
    public java.util.Map getMessagesWithPrefix(java.lang.String prefix) throws java.rmi.RemoteException
    {

        // Covers both branches.
        try {
        // Retry loop.
        while (true) {
        // Branch chosen on each pass.
        if (!this._is_local()) {
            // Reply holder.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // Plain name, with a reply expected.
                org.omg.CORBA.portable.OutputStream _os = _request("getMessagesWithPrefix", true);
                // The prefix goes as a boxed wide string, so null can be sent.
                WStringValueHelper.write(_os, prefix);
                // Waits for the reply.
                _is = _invoke(_os);
                // Read as a Map value; the concrete class comes from the stream.
                return (java.util.Map)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((mapClass!=null)?mapClass:(mapClass=classForName("java.util.Map")));
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // Not read, because nothing is declared.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // Used only in the message.
                String _ex_mid = _ex.getId();
                    // Any server user exception is unexpected here.
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // Retried on the next pass.
                    ;
                } finally {
                    // Releases the reply.
                    _releaseReply(_is);
                }
            // Only after a remarshal.
            continue;
        } else { // Stub is local
            // Local branch.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Requests the servant under getMessagesWithPrefix.
            _so_ = _servant_preinvoke("getMessagesWithPrefix", _opsClass);
            if (_so_ == null) {
                // No servant available, so the loop retries.
                continue;
            }
            // Business interface for the direct call.
            AlarmViewerAccessBusinessInterface _so_delegate_ = null;
            // A cast failure leads to InvokeHandler dispatch.
            try {_so_delegate_ = (AlarmViewerAccessBusinessInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Returns or throws.
                try {
                    // In-memory argument stream.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Reply handler.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Prefix marshalled.
                    WStringValueHelper.write(_os, prefix);

                    // Dispatched by name.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("getMessagesWithPrefix", _os.create_input_stream(), _rh);
                    // Reply stream.
                    _is = _result.create_input_stream();
                    // Read directly, since no user exception is declared.
                    java.util.Map _ret = (java.util.Map)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((mapClass!=null)?mapClass:(mapClass=classForName("java.util.Map")));
                    // Normal completion reported.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // The finally block then runs.
                    return _ret;
                } catch (java.lang.RuntimeException _ex) {
                    // Runtime failures reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(_so_);
                    // Releases the reply.
                    _releaseReply(_is);
                }
            }
            // Direct typed call.
            try {
                // The servant's Map reaches the caller unmarshalled.
                java.util.Map _ret = _so_delegate_.getMessagesWithPrefix(prefix);
                // Success reported.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
                // The finally block follows.
                return _ret;
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException passed through.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Runtime failures reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Closes the invocation.
                _servant_postinvoke(_so_);
            }
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Carried runtime exceptions are rethrown unchanged.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Checked ones are wrapped in ServerException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // The rest become ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions are mapped.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Counterpart of getPreviousAlarmBlock, with the same arguments, the same three exceptions in
     * the same order and a Vector result. The server tells the two apart by operation name alone.
     */
    public java.util.Vector getNextAlarmBlock(com.renlalio.metrica.security.service.ApplicationSession asessionObj, com.renlalio.metrica.alarms.alarmvieweraccess.AlarmFilter afilter, com.renlalio.metrica.alarms.alarmservice.server.Alarm compareAlarm) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException
    {

        // Covers both branches.
        try {
        // Retry loop.
        while (true) {
        // Branch chosen on each pass.
        if (!this._is_local()) {
            // Reply holder.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // The name is the only thing that differs from getPreviousAlarmBlock on the wire.
                org.omg.CORBA.portable.OutputStream _os = _request("getNextAlarmBlock", true);
                // The session goes as a reference; the filter and alarm follow as values.
                _os.write_Object((org.omg.CORBA.Object)asessionObj);
                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(afilter);
                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(compareAlarm);
                // Waits for the reply.
                _is = _invoke(_os);
                // Vector value read with the shared cache.
                return (java.util.Vector)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((vectorClass!=null)?vectorClass:(vectorClass=classForName("java.util.Vector")));
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // Positioned at the exception id.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // Compared before reading.
                String _ex_mid = _ex.getId();
                // Access id first, then session, then business.
                if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the access exception.
                    throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the session exception.
                    throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the business exception.
                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else 
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // Retried on the next pass.
                    ;
                } finally {
                    // Releases the reply.
                    _releaseReply(_is);
                }
            // Only after a remarshal.
            continue;
        } else { // Stub is local
            // Local branch.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Requests the servant under getNextAlarmBlock.
            _so_ = _servant_preinvoke("getNextAlarmBlock", _opsClass);
            if (_so_ == null) {
                // No servant available, so the loop retries.
                continue;
            }
            // Business interface for the direct call.
            AlarmViewerAccessBusinessInterface _so_delegate_ = null;
            // A cast failure leads to InvokeHandler dispatch.
            try {_so_delegate_ = (AlarmViewerAccessBusinessInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Returns or throws.
                try {
                    // In-memory argument stream.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Reply handler.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Reference first, then the two values, as on the remote path.
                    _os.write_Object((org.omg.CORBA.Object)asessionObj);

                    ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(afilter);

                    ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(compareAlarm);

                    // Dispatched by name.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("getNextAlarmBlock", _os.create_input_stream(), _rh);
                    // Reply stream.
                    _is = _result.create_input_stream();
                    // Exception reply check.
                    if (_rh.get_exflag()) {
                        // Id at the reply start.
                        String _ex_mid = _is.read_string();
                        // Access exception case.
                        if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // Fresh stream.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.security.access.MetricaAccessException)_ex_is.read_value();
                        } else if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            // Session exception case.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)_ex_is.read_value();
                        } else if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            // Business exception case.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_ex_is.read_value();
                        } 
                    }
                    // Vector result read.
                    java.util.Vector _ret = (java.util.Vector)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((vectorClass!=null)?vectorClass:(vectorClass=classForName("java.util.Vector")));
                    // Normal completion reported.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // The finally block then runs.
                    return _ret;
                } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.RuntimeException _ex) {
                    // Runtime failures reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(_so_);
                    // Releases the reply.
                    _releaseReply(_is);
                }
            }
            // Direct typed call.
            try {
                // The caller's filter and alarm objects are passed to the servant as they are.
                java.util.Vector _ret = _so_delegate_.getNextAlarmBlock(asessionObj, afilter, compareAlarm);
                // Success reported.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
                // The finally block follows.
                return _ret;
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException passed through.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                // Access exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                // Session exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                // Business exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Runtime failures reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Closes the invocation.
                _servant_postinvoke(_so_);
            }
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Carried runtime exceptions are rethrown unchanged.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Checked ones are wrapped in ServerException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // The rest become ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions are mapped.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns a String for a session and an int compareTime. The reply is a boxed wide string read
     * with WStringValueHelper. The declared exceptions are tested session first, then access, then
     * business, in both branches.
     */
    public java.lang.String getLatestAlarmDefinition(com.renlalio.metrica.security.service.ApplicationSession asessionObj, int compareTime) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException
    {

        // Covers both branches.
        try {
        // Retry loop.
        while (true) {
        // Branch chosen on each pass.
        if (!this._is_local()) {
            // Reply holder.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // Plain name, with a reply expected for the string.
                org.omg.CORBA.portable.OutputStream _os = _request("getLatestAlarmDefinition", true);
                // Session reference.
                _os.write_Object((org.omg.CORBA.Object)asessionObj);
                // compareTime goes as a 32-bit CORBA long.
                _os.write_long(compareTime);
                // Waits for the reply.
                _is = _invoke(_os);
                // The read that mirrors the WStringValue writes used for arguments, so a null
                // string can come back.
                return WStringValueHelper.read(_is);
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // Positioned at the exception id.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // Compared before reading.
                String _ex_mid = _ex.getId();
                // Session id is checked first for this method.
                if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the session exception.
                    throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the access exception.
                    throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the business exception.
                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else 
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // Retried on the next pass.
                    ;
                } finally {
                    // Releases the reply.
                    _releaseReply(_is);
                }
            // Only after a remarshal.
            continue;
        } else { // Stub is local
            // Local branch.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Requests the servant under getLatestAlarmDefinition.
            _so_ = _servant_preinvoke("getLatestAlarmDefinition", _opsClass);
            if (_so_ == null) {
                // No servant available, so the loop retries.
                continue;
            }
            // Business interface for the direct call.
            AlarmViewerAccessBusinessInterface _so_delegate_ = null;
            // A cast failure leads to InvokeHandler dispatch.
            try {_so_delegate_ = (AlarmViewerAccessBusinessInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Returns or throws.
                try {
                    // In-memory argument stream.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Reply handler.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Session reference first.
                    _os.write_Object((org.omg.CORBA.Object)asessionObj);

                    // Then compareTime.
                    _os.write_long(compareTime);

                    // Dispatched by name.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("getLatestAlarmDefinition", _os.create_input_stream(), _rh);
                    // Reply stream.
                    _is = _result.create_input_stream();
                    // Exception reply check.
                    if (_rh.get_exflag()) {
                        // Id at the reply start.
                        String _ex_mid = _is.read_string();
                        // Session exception case.
                        if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            // Fresh stream.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)_ex_is.read_value();
                        } else if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // Access exception case.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.security.access.MetricaAccessException)_ex_is.read_value();
                        } else if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            // Business exception case.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_ex_is.read_value();
                        } 
                    }
                    // String result read as a boxed value.
                    java.lang.String _ret = WStringValueHelper.read(_is);
                    // Normal completion reported.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // The finally block then runs.
                    return _ret;
                } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.RuntimeException _ex) {
                    // Runtime failures reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(_so_);
                    // Releases the reply.
                    _releaseReply(_is);
                }
            }
            // Direct typed call.
            try {
                // The int and session are passed straight to the servant.
                java.lang.String _ret = _so_delegate_.getLatestAlarmDefinition(asessionObj, compareTime);
                // Success reported.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
                // The finally block follows.
                return _ret;
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException passed through.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                // Session exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                // Access exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                // Business exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Runtime failures reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Closes the invocation.
                _servant_postinvoke(_so_);
            }
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Carried runtime exceptions are rethrown unchanged.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Checked ones are wrapped in ServerException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // The rest become ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions are mapped.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Caches java.util.Properties for getUserFilter's reply. setUserFilter writes Properties with
     * write_value and needs no class for that.
     */
    static Class propertiesClass;


    /**
     * Reads a named filter for an alarm block in a session and returns it as Properties. The three
     * declared exceptions are decoded in access, session, business order, as in the alarm-block
     * methods.
     */
    public java.util.Properties getUserFilter(com.renlalio.metrica.security.service.ApplicationSession asessionObj, java.lang.String alarmBlockName, java.lang.String filterName) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException
    {

        // Covers both branches.
        try {
        // Retry loop.
        while (true) {
        // Branch chosen on each pass.
        if (!this._is_local()) {
            // Reply holder.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // Plain name, with a reply expected.
                org.omg.CORBA.portable.OutputStream _os = _request("getUserFilter", true);
                // Session reference first.
                _os.write_Object((org.omg.CORBA.Object)asessionObj);
                // Then the alarm block name.
                WStringValueHelper.write(_os, alarmBlockName);
                // Then the filter name; both strings may be null as boxed values.
                WStringValueHelper.write(_os, filterName);
                // Waits for the reply.
                _is = _invoke(_os);
                // Read as a Properties value via propertiesClass.
                return (java.util.Properties)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((propertiesClass!=null)?propertiesClass:(propertiesClass=classForName("java.util.Properties")));
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // Positioned at the exception id.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // Compared before reading.
                String _ex_mid = _ex.getId();
                // Access id first.
                if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the access exception.
                    throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the session exception.
                    throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the business exception.
                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else 
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // Retried on the next pass.
                    ;
                } finally {
                    // Releases the reply.
                    _releaseReply(_is);
                }
            // Only after a remarshal.
            continue;
        } else { // Stub is local
            // Local branch.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Requests the servant under getUserFilter.
            _so_ = _servant_preinvoke("getUserFilter", _opsClass);
            if (_so_ == null) {
                // No servant available, so the loop retries.
                continue;
            }
            // Business interface for the direct call.
            AlarmViewerAccessBusinessInterface _so_delegate_ = null;
            // A cast failure leads to InvokeHandler dispatch.
            try {_so_delegate_ = (AlarmViewerAccessBusinessInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Returns or throws.
                try {
                    // In-memory argument stream.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Reply handler.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Session reference.
                    _os.write_Object((org.omg.CORBA.Object)asessionObj);

                    // Block name.
                    WStringValueHelper.write(_os, alarmBlockName);

                    // Filter name.
                    WStringValueHelper.write(_os, filterName);

                    // Dispatched by name.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("getUserFilter", _os.create_input_stream(), _rh);
                    // Reply stream.
                    _is = _result.create_input_stream();
                    // Exception reply check.
                    if (_rh.get_exflag()) {
                        // Id at the reply start.
                        String _ex_mid = _is.read_string();
                        // Access exception case.
                        if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // Fresh stream.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.security.access.MetricaAccessException)_ex_is.read_value();
                        } else if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            // Session exception case.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)_ex_is.read_value();
                        } else if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            // Business exception case.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_ex_is.read_value();
                        } 
                    }
                    // Properties result read.
                    java.util.Properties _ret = (java.util.Properties)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((propertiesClass!=null)?propertiesClass:(propertiesClass=classForName("java.util.Properties")));
                    // Normal completion reported.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // The finally block then runs.
                    return _ret;
                } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.RuntimeException _ex) {
                    // Runtime failures reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(_so_);
                    // Releases the reply.
                    _releaseReply(_is);
                }
            }
            // Direct typed call.
            try {
                // The Properties object the servant returns is handed to the caller as-is.
                java.util.Properties _ret = _so_delegate_.getUserFilter(asessionObj, alarmBlockName, filterName);
                // Success reported.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
                // The finally block follows.
                return _ret;
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException passed through.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                // Access exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                // Session exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                // Business exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Runtime failures reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Closes the invocation.
                _servant_postinvoke(_so_);
            }
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Carried runtime exceptions are rethrown unchanged.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Checked ones are wrapped in ServerException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // The rest become ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions are mapped.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns the available severities for a session as a String array. It declares the same two
     * exceptions as the column-name methods and reads its result through the same stringArrayClass
     * cache.
     */
    public java.lang.String[] getAvailableSeverities(com.renlalio.metrica.security.service.ApplicationSession applicationSessionObject) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException
    {

        // Covers both branches.
        try {
        // Retry loop.
        while (true) {
        // Branch chosen on each pass.
        if (!this._is_local()) {
            // Reply holder.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // Plain name, with a reply expected.
                org.omg.CORBA.portable.OutputStream _os = _request("getAvailableSeverities", true);
                // Session reference only.
                _os.write_Object((org.omg.CORBA.Object)applicationSessionObject);
                // Waits for the reply.
                _is = _invoke(_os);
                // Array read as a value.
                return (java.lang.String[])((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((stringArrayClass!=null)?stringArrayClass:(stringArrayClass=classForName("[Ljava.lang.String;")));
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // Positioned at the exception id.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // Compared before reading.
                String _ex_mid = _ex.getId();
                // Access id first.
                if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the access exception.
                    throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the session exception.
                    throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else 
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // Retried on the next pass.
                    ;
                } finally {
                    // Releases the reply.
                    _releaseReply(_is);
                }
            // Only after a remarshal.
            continue;
        } else { // Stub is local
            // Local branch.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Requests the servant under getAvailableSeverities.
            _so_ = _servant_preinvoke("getAvailableSeverities", _opsClass);
            if (_so_ == null) {
                // No servant available, so the loop retries.
                continue;
            }
            // Business interface for the direct call.
            AlarmViewerAccessBusinessInterface _so_delegate_ = null;
            // A cast failure leads to InvokeHandler dispatch.
            try {_so_delegate_ = (AlarmViewerAccessBusinessInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Returns or throws.
                try {
                    // In-memory argument stream.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Reply handler.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Session reference marshalled.
                    _os.write_Object((org.omg.CORBA.Object)applicationSessionObject);

                    // Dispatched by name.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("getAvailableSeverities", _os.create_input_stream(), _rh);
                    // Reply stream.
                    _is = _result.create_input_stream();
                    // Exception reply check.
                    if (_rh.get_exflag()) {
                        // Id at the reply start.
                        String _ex_mid = _is.read_string();
                        // Access exception case.
                        if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // Fresh stream.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.security.access.MetricaAccessException)_ex_is.read_value();
                        } else if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            // Session exception case.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)_ex_is.read_value();
                        } 
                    }
                    // Array result read.
                    java.lang.String[] _ret = (java.lang.String[])((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((stringArrayClass!=null)?stringArrayClass:(stringArrayClass=classForName("[Ljava.lang.String;")));
                    // Normal completion reported.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // The finally block then runs.
                    return _ret;
                } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.RuntimeException _ex) {
                    // Runtime failures reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(_so_);
                    // Releases the reply.
                    _releaseReply(_is);
                }
            }
            // Direct typed call.
            try {
                // The servant's array is returned unmarshalled.
                java.lang.String[] _ret = _so_delegate_.getAvailableSeverities(applicationSessionObject);
                // Success reported.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
                // The finally block follows.
                return _ret;
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException passed through.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                // Access exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                // Session exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Runtime failures reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Closes the invocation.
                _servant_postinvoke(_so_);
            }
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Carried runtime exceptions are rethrown unchanged.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Checked ones are wrapped in ServerException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // The rest become ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions are mapped.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns the initial severities for a session as a String array. It has the same exceptions
     * and reply type as getAvailableSeverities; only the operation name sent to the server
     * differs.
     */
    public java.lang.String[] getInitialSeverities(com.renlalio.metrica.security.service.ApplicationSession asessionObj) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException
    {

        // Covers both branches.
        try {
        // Retry loop.
        while (true) {
        // Branch chosen on each pass.
        if (!this._is_local()) {
            // Reply holder.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // Plain name, with a reply expected.
                org.omg.CORBA.portable.OutputStream _os = _request("getInitialSeverities", true);
                // Session reference only.
                _os.write_Object((org.omg.CORBA.Object)asessionObj);
                // Waits for the reply.
                _is = _invoke(_os);
                // Array read via the shared cache.
                return (java.lang.String[])((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((stringArrayClass!=null)?stringArrayClass:(stringArrayClass=classForName("[Ljava.lang.String;")));
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // Positioned at the exception id.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // Compared before reading.
                String _ex_mid = _ex.getId();
                // Access id first.
                if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the access exception.
                    throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the session exception.
                    throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else 
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // Retried on the next pass.
                    ;
                } finally {
                    // Releases the reply.
                    _releaseReply(_is);
                }
            // Only after a remarshal.
            continue;
        } else { // Stub is local
            // Local branch.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Requests the servant under getInitialSeverities.
            _so_ = _servant_preinvoke("getInitialSeverities", _opsClass);
            if (_so_ == null) {
                // No servant available, so the loop retries.
                continue;
            }
            // Business interface for the direct call.
            AlarmViewerAccessBusinessInterface _so_delegate_ = null;
            // A cast failure leads to InvokeHandler dispatch.
            try {_so_delegate_ = (AlarmViewerAccessBusinessInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Returns or throws.
                try {
                    // In-memory argument stream.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Reply handler.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Session reference marshalled.
                    _os.write_Object((org.omg.CORBA.Object)asessionObj);

                    // Dispatched by name.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("getInitialSeverities", _os.create_input_stream(), _rh);
                    // Reply stream.
                    _is = _result.create_input_stream();
                    // Exception reply check.
                    if (_rh.get_exflag()) {
                        // Id at the reply start.
                        String _ex_mid = _is.read_string();
                        // Access exception case.
                        if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // Fresh stream.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.security.access.MetricaAccessException)_ex_is.read_value();
                        } else if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            // Session exception case.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)_ex_is.read_value();
                        } 
                    }
                    // Array result read.
                    java.lang.String[] _ret = (java.lang.String[])((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((stringArrayClass!=null)?stringArrayClass:(stringArrayClass=classForName("[Ljava.lang.String;")));
                    // Normal completion reported.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // The finally block then runs.
                    return _ret;
                } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.RuntimeException _ex) {
                    // Runtime failures reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(_so_);
                    // Releases the reply.
                    _releaseReply(_is);
                }
            }
            // Direct typed call.
            try {
                // The servant's array is returned as-is.
                java.lang.String[] _ret = _so_delegate_.getInitialSeverities(asessionObj);
                // Success reported.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
                // The finally block follows.
                return _ret;
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException passed through.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                // Access exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                // Session exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Runtime failures reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Closes the invocation.
                _servant_postinvoke(_so_);
            }
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Carried runtime exceptions are rethrown unchanged.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Checked ones are wrapped in ServerException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // The rest become ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions are mapped.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns a Vector for a session. Its two declared exceptions are tested session first, then
     * access, the reverse of getAvailableNetworkClasses. Since the ids are distinct, the order
     * changes only which comparison runs first.
     */
    public java.util.Vector getDefaultAvailableNetworkClasses(com.renlalio.metrica.security.service.ApplicationSession applicationSessionObject) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException
    {

        // Covers both branches.
        try {
        // Retry loop.
        while (true) {
        // Branch chosen on each pass.
        if (!this._is_local()) {
            // Reply holder.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // Plain name, with a reply expected.
                org.omg.CORBA.portable.OutputStream _os = _request("getDefaultAvailableNetworkClasses", true);
                // Session reference only.
                _os.write_Object((org.omg.CORBA.Object)applicationSessionObject);
                // Waits for the reply.
                _is = _invoke(_os);
                // Vector read via the shared cache.
                return (java.util.Vector)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((vectorClass!=null)?vectorClass:(vectorClass=classForName("java.util.Vector")));
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // Positioned at the exception id.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // Compared before reading.
                String _ex_mid = _ex.getId();
                // Session id first.
                if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the session exception.
                    throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the access exception.
                    throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else 
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // Retried on the next pass.
                    ;
                } finally {
                    // Releases the reply.
                    _releaseReply(_is);
                }
            // Only after a remarshal.
            continue;
        } else { // Stub is local
            // Local branch.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Requests the servant under getDefaultAvailableNetworkClasses.
            _so_ = _servant_preinvoke("getDefaultAvailableNetworkClasses", _opsClass);
            if (_so_ == null) {
                // No servant available, so the loop retries.
                continue;
            }
            // Business interface for the direct call.
            AlarmViewerAccessBusinessInterface _so_delegate_ = null;
            // A cast failure leads to InvokeHandler dispatch.
            try {_so_delegate_ = (AlarmViewerAccessBusinessInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Returns or throws.
                try {
                    // In-memory argument stream.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Reply handler.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Session reference marshalled.
                    _os.write_Object((org.omg.CORBA.Object)applicationSessionObject);

                    // Dispatched by name.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("getDefaultAvailableNetworkClasses", _os.create_input_stream(), _rh);
                    // Reply stream.
                    _is = _result.create_input_stream();
                    // Exception reply check.
                    if (_rh.get_exflag()) {
                        // Id at the reply start.
                        String _ex_mid = _is.read_string();
                        // Session exception case.
                        if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            // Fresh stream.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)_ex_is.read_value();
                        } else if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // Access exception case.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.security.access.MetricaAccessException)_ex_is.read_value();
                        } 
                    }
                    // Vector result read.
                    java.util.Vector _ret = (java.util.Vector)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((vectorClass!=null)?vectorClass:(vectorClass=classForName("java.util.Vector")));
                    // Normal completion reported.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // The finally block then runs.
                    return _ret;
                } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.RuntimeException _ex) {
                    // Runtime failures reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(_so_);
                    // Releases the reply.
                    _releaseReply(_is);
                }
            }
            // Direct typed call.
            try {
                // The servant's Vector is returned as-is.
                java.util.Vector _ret = _so_delegate_.getDefaultAvailableNetworkClasses(applicationSessionObject);
                // Success reported.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
                // The finally block follows.
                return _ret;
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException passed through.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                // Session exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                // Access exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Runtime failures reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Closes the invocation.
                _servant_postinvoke(_so_);
            }
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Carried runtime exceptions are rethrown unchanged.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Checked ones are wrapped in ServerException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // The rest become ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions are mapped.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Checks a user name within a session and returns nothing. Its outcome reaches the caller only
     * as a normal return, one of the two declared exceptions, or a translated CORBA or server
     * error.
     */
    public void validateUser(com.renlalio.metrica.security.service.ApplicationSession sessionObject, java.lang.String userNametoValidate) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException
    {

        // Covers both branches.
        try {
        // Retry loop.
        while (true) {
        // Branch chosen on each pass.
        if (!this._is_local()) {
            // Held only to be released; there is no result.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // Plain name, with a reply expected so the caller learns the outcome.
                org.omg.CORBA.portable.OutputStream _os = _request("validateUser", true);
                // Session reference first.
                _os.write_Object((org.omg.CORBA.Object)sessionObject);
                // Then the name to check, as a boxed wide string.
                WStringValueHelper.write(_os, userNametoValidate);
                // Waits for the reply.
                _is = _invoke(_os);
                // A normal reply means the check passed on the server.
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // Positioned at the exception id.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // Compared before reading.
                String _ex_mid = _ex.getId();
                // Access id first.
                if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the access exception.
                    throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the session exception.
                    throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else 
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // Retried on the next pass.
                    ;
                } finally {
                    // Releases the reply.
                    _releaseReply(_is);
                }
            // Only after a remarshal.
            continue;
        } else { // Stub is local
            // Local branch.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Requests the servant under validateUser.
            _so_ = _servant_preinvoke("validateUser", _opsClass);
            if (_so_ == null) {
                // No servant available, so the loop retries.
                continue;
            }
            // Business interface for the direct call.
            AlarmViewerAccessBusinessInterface _so_delegate_ = null;
            // A cast failure leads to InvokeHandler dispatch.
            try {_so_delegate_ = (AlarmViewerAccessBusinessInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Returns or throws.
                try {
                    // In-memory argument stream.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Reply handler.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Session reference.
                    _os.write_Object((org.omg.CORBA.Object)sessionObject);

                    // User name.
                    WStringValueHelper.write(_os, userNametoValidate);

                    // Dispatched by name.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("validateUser", _os.create_input_stream(), _rh);
                    // Reply stream.
                    _is = _result.create_input_stream();
                    // Exception reply check.
                    if (_rh.get_exflag()) {
                        // Id at the reply start.
                        String _ex_mid = _is.read_string();
                        // Access exception case.
                        if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // Fresh stream.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.security.access.MetricaAccessException)_ex_is.read_value();
                        } else if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            // Session exception case.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)_ex_is.read_value();
                        } 
                    }
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // The finally block then closes the call.
                    return ;
                } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.RuntimeException _ex) {
                    // Runtime failures reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(_so_);
                    // Releases the reply.
                    _releaseReply(_is);
                }
            }
            // Direct typed call.
            try {
                // No result; returning without an exception means the servant accepted the name.
                _so_delegate_.validateUser(sessionObject, userNametoValidate);
                // Success reported.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException passed through.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                // Access exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                // Session exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Runtime failures reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Closes the invocation.
                _servant_postinvoke(_so_);
            }
             // Reached only after the direct call returned normally.
             return ;
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Carried runtime exceptions are rethrown unchanged.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Checked ones are wrapped in ServerException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // The rest become ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions are mapped.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Returns a Vector for a session, with access then session as the declared exceptions.
     * Otherwise it matches getDefaultAvailableNetworkClasses except for the operation name.
     */
    public java.util.Vector getAvailableNetworkClasses(com.renlalio.metrica.security.service.ApplicationSession applicationSessionObject) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException
    {

        // Covers both branches.
        try {
        // Retry loop.
        while (true) {
        // Branch chosen on each pass.
        if (!this._is_local()) {
            // Reply holder.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // Plain name, with a reply expected.
                org.omg.CORBA.portable.OutputStream _os = _request("getAvailableNetworkClasses", true);
                // Session reference only.
                _os.write_Object((org.omg.CORBA.Object)applicationSessionObject);
                // Waits for the reply.
                _is = _invoke(_os);
                // Vector read via the shared cache.
                return (java.util.Vector)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((vectorClass!=null)?vectorClass:(vectorClass=classForName("java.util.Vector")));
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // Positioned at the exception id.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // Compared before reading.
                String _ex_mid = _ex.getId();
                // Access id first.
                if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the access exception.
                    throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the session exception.
                    throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else 
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // Retried on the next pass.
                    ;
                } finally {
                    // Releases the reply.
                    _releaseReply(_is);
                }
            // Only after a remarshal.
            continue;
        } else { // Stub is local
            // Local branch.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Requests the servant under getAvailableNetworkClasses.
            _so_ = _servant_preinvoke("getAvailableNetworkClasses", _opsClass);
            if (_so_ == null) {
                // No servant available, so the loop retries.
                continue;
            }
            // Business interface for the direct call.
            AlarmViewerAccessBusinessInterface _so_delegate_ = null;
            // A cast failure leads to InvokeHandler dispatch.
            try {_so_delegate_ = (AlarmViewerAccessBusinessInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Returns or throws.
                try {
                    // In-memory argument stream.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Reply handler.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Session reference marshalled.
                    _os.write_Object((org.omg.CORBA.Object)applicationSessionObject);

                    // Dispatched by name.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("getAvailableNetworkClasses", _os.create_input_stream(), _rh);
                    // Reply stream.
                    _is = _result.create_input_stream();
                    // Exception reply check.
                    if (_rh.get_exflag()) {
                        // Id at the reply start.
                        String _ex_mid = _is.read_string();
                        // Access exception case.
                        if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // Fresh stream.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.security.access.MetricaAccessException)_ex_is.read_value();
                        } else if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            // Session exception case.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)_ex_is.read_value();
                        } 
                    }
                    // Vector result read.
                    java.util.Vector _ret = (java.util.Vector)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((vectorClass!=null)?vectorClass:(vectorClass=classForName("java.util.Vector")));
                    // Normal completion reported.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // The finally block then runs.
                    return _ret;
                } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.RuntimeException _ex) {
                    // Runtime failures reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(_so_);
                    // Releases the reply.
                    _releaseReply(_is);
                }
            }
            // Direct typed call.
            try {
                // The servant's Vector is returned as-is.
                java.util.Vector _ret = _so_delegate_.getAvailableNetworkClasses(applicationSessionObject);
                // Success reported.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
                // The finally block follows.
                return _ret;
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException passed through.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                // Access exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                // Session exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Runtime failures reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Closes the invocation.
                _servant_postinvoke(_so_);
            }
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Carried runtime exceptions are rethrown unchanged.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Checked ones are wrapped in ServerException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // The rest become ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions are mapped.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends a session and the Alarm to clear, and returns nothing. On the remote path the alarm is
     * marshalled as a value, so the server works on an object rebuilt from the stream. The direct
     * local call hands the servant the caller's own object. Exceptions are tested session, access,
     * business.
     */
    public void clearAlarm(com.renlalio.metrica.security.service.ApplicationSession applicationSessionObject, com.renlalio.metrica.alarms.alarmservice.server.Alarm clearedAlarm) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException
    {

        // Covers both branches.
        try {
        // Retry loop.
        while (true) {
        // Branch chosen on each pass.
        if (!this._is_local()) {
            // Held only to be released.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // Plain name, with a reply expected so failures come back.
                org.omg.CORBA.portable.OutputStream _os = _request("clearAlarm", true);
                // The session goes as a reference; the alarm follows as a value written through
                // the CORBA 2.3 stream.
                _os.write_Object((org.omg.CORBA.Object)applicationSessionObject);
                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(clearedAlarm);
                // Waits for the reply.
                _is = _invoke(_os);
                // A normal reply ends the call.
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // Positioned at the exception id.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // Compared before reading.
                String _ex_mid = _ex.getId();
                // Session id first.
                if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the session exception.
                    throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the access exception.
                    throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the business exception.
                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else 
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // Retried on the next pass.
                    ;
                } finally {
                    // Releases the reply.
                    _releaseReply(_is);
                }
            // Only after a remarshal.
            continue;
        } else { // Stub is local
            // Local branch.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Requests the servant under clearAlarm.
            _so_ = _servant_preinvoke("clearAlarm", _opsClass);
            if (_so_ == null) {
                // No servant available, so the loop retries.
                continue;
            }
            // Business interface for the direct call.
            AlarmViewerAccessBusinessInterface _so_delegate_ = null;
            // A cast failure leads to InvokeHandler dispatch.
            try {_so_delegate_ = (AlarmViewerAccessBusinessInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Returns or throws.
                try {
                    // In-memory argument stream.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Reply handler.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // The session reference, then the alarm value, as on the remote path.
                    _os.write_Object((org.omg.CORBA.Object)applicationSessionObject);

                    ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(clearedAlarm);

                    // Dispatched by name.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("clearAlarm", _os.create_input_stream(), _rh);
                    // Reply stream.
                    _is = _result.create_input_stream();
                    // Exception reply check.
                    if (_rh.get_exflag()) {
                        // Id at the reply start.
                        String _ex_mid = _is.read_string();
                        // Session exception case.
                        if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            // Fresh stream.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)_ex_is.read_value();
                        } else if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // Access exception case.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.security.access.MetricaAccessException)_ex_is.read_value();
                        } else if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            // Business exception case.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_ex_is.read_value();
                        } 
                    }
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // The finally block then closes the call.
                    return ;
                } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.RuntimeException _ex) {
                    // Runtime failures reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(_so_);
                    // Releases the reply.
                    _releaseReply(_is);
                }
            }
            // Direct typed call.
            try {
                // The caller's Alarm object itself goes to the servant.
                _so_delegate_.clearAlarm(applicationSessionObject, clearedAlarm);
                // Success reported.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException passed through.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                // Session exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                // Access exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                // Business exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Runtime failures reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Closes the invocation.
                _servant_postinvoke(_so_);
            }
             // Reached only after the direct call returned normally.
             return ;
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Carried runtime exceptions are rethrown unchanged.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Checked ones are wrapped in ServerException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // The rest become ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions are mapped.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Stores filterQualifications under a filter name and alarm block for a session. It is the
     * write-side partner of getUserFilter and declares the same three exceptions in the same
     * order. The Properties argument is written last, as a value.
     */
    public void setUserFilter(com.renlalio.metrica.security.service.ApplicationSession asessionObj, java.lang.String alarmBlockName, java.lang.String filterName, java.util.Properties filterQualifications) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException
    {

        // Covers both branches.
        try {
        // Retry loop.
        while (true) {
        // Branch chosen on each pass.
        if (!this._is_local()) {
            // Held only to be released.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // Plain name, with a reply expected so a rejected store is reported.
                org.omg.CORBA.portable.OutputStream _os = _request("setUserFilter", true);
                // Session reference first.
                _os.write_Object((org.omg.CORBA.Object)asessionObj);
                // Then the block name.
                WStringValueHelper.write(_os, alarmBlockName);
                // Then the filter name; the Properties value follows through the CORBA 2.3 stream.
                WStringValueHelper.write(_os, filterName);
                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(filterQualifications);
                // Waits for the reply.
                _is = _invoke(_os);
                // A normal reply ends the call.
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // Positioned at the exception id.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // Compared before reading.
                String _ex_mid = _ex.getId();
                // Access id first.
                if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the access exception.
                    throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the session exception.
                    throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the business exception.
                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else 
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // Retried on the next pass.
                    ;
                } finally {
                    // Releases the reply.
                    _releaseReply(_is);
                }
            // Only after a remarshal.
            continue;
        } else { // Stub is local
            // Local branch.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Requests the servant under setUserFilter.
            _so_ = _servant_preinvoke("setUserFilter", _opsClass);
            if (_so_ == null) {
                // No servant available, so the loop retries.
                continue;
            }
            // Business interface for the direct call.
            AlarmViewerAccessBusinessInterface _so_delegate_ = null;
            // A cast failure leads to InvokeHandler dispatch.
            try {_so_delegate_ = (AlarmViewerAccessBusinessInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Returns or throws.
                try {
                    // In-memory argument stream.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Reply handler.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Session reference.
                    _os.write_Object((org.omg.CORBA.Object)asessionObj);

                    // Block name.
                    WStringValueHelper.write(_os, alarmBlockName);

                    // Filter name, with the Properties value written next.
                    WStringValueHelper.write(_os, filterName);

                    ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(filterQualifications);

                    // Dispatched by name.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("setUserFilter", _os.create_input_stream(), _rh);
                    // Reply stream.
                    _is = _result.create_input_stream();
                    // Exception reply check.
                    if (_rh.get_exflag()) {
                        // Id at the reply start.
                        String _ex_mid = _is.read_string();
                        // Access exception case.
                        if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // Fresh stream.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.security.access.MetricaAccessException)_ex_is.read_value();
                        } else if (_ex_mid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            // Session exception case.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException)_ex_is.read_value();
                        } else if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            // Business exception case.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_ex_is.read_value();
                        } 
                    }
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // The finally block then closes the call.
                    return ;
                } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.RuntimeException _ex) {
                    // Runtime failures reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(_so_);
                    // Releases the reply.
                    _releaseReply(_is);
                }
            }
            // Direct typed call.
            try {
                // The caller's Properties object itself goes to the servant.
                _so_delegate_.setUserFilter(asessionObj, alarmBlockName, filterName, filterQualifications);
                // Success reported.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException passed through.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                // Access exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.alarms.alarmvieweraccess.MetricaSessionException _ex) {
                // Session exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                // Business exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Runtime failures reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Closes the invocation.
                _servant_postinvoke(_so_);
            }
             // Reached only after the direct call returned normally.
             return ;
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Carried runtime exceptions are rethrown unchanged.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Checked ones are wrapped in ServerException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // The rest become ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions are mapped.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Like acknowledgeAlarmNoComment, but appendedComment is sent between the index and nextId.
     * Only MetricaBusinessException is declared, and nothing is returned.
     */
    public void acknowledgeAlarmWithComment(com.renlalio.metrica.security.service.ApplicationSession session, int alarmIndex, java.lang.String appendedComment, java.lang.String nextId) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
    {

        // Covers both branches.
        try {
        // Retry loop.
        while (true) {
        // Branch chosen on each pass.
        if (!this._is_local()) {
            // Held only to be released.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
                // Plain name, with a reply expected.
                org.omg.CORBA.portable.OutputStream _os = _request("acknowledgeAlarmWithComment", true);
                // Session reference first.
                _os.write_Object((org.omg.CORBA.Object)session);
                // The index as a 32-bit CORBA long.
                _os.write_long(alarmIndex);
                // The comment as a boxed wide string.
                WStringValueHelper.write(_os, appendedComment);
                // nextId last.
                WStringValueHelper.write(_os, nextId);
                // Waits for the reply.
                _is = _invoke(_os);
                // A normal reply ends the call.
                return;
            } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                // Positioned at the exception id.
                org.omg.CORBA.portable.InputStream _ex_is = _ex.getInputStream();
                // Compared before reading.
                String _ex_mid = _ex.getId();
                // Only the business exception id is decoded.
                if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                    // Skips the id.
                    _ex_is.read_string();
                    // Rebuilds the business exception.
                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                } else 
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _ex_mid);
            } catch (org.omg.CORBA.portable.RemarshalException _ex_rm) 
                {
                    // Retried on the next pass.
                    ;
                } finally {
                    // Releases the reply.
                    _releaseReply(_is);
                }
            // Only after a remarshal.
            continue;
        } else { // Stub is local
            // Local branch.
            org.omg.CORBA.portable.ServantObject _so_ = null;
            // Requests the servant under acknowledgeAlarmWithComment.
            _so_ = _servant_preinvoke("acknowledgeAlarmWithComment", _opsClass);
            if (_so_ == null) {
                // No servant available, so the loop retries.
                continue;
            }
            // Business interface for the direct call.
            AlarmViewerAccessBusinessInterface _so_delegate_ = null;
            // A cast failure leads to InvokeHandler dispatch.
            try {_so_delegate_ = (AlarmViewerAccessBusinessInterface)_so_.servant;
            } catch (java.lang.ClassCastException _so_cce_) 
            {
                // The servant lacks the typed interface; dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _is = null;
                // Returns or throws.
                try {
                    // In-memory argument stream.
                    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
                    // Reply handler.
                    com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                    // Session reference.
                    _os.write_Object((org.omg.CORBA.Object)session);

                    // Index.
                    _os.write_long(alarmIndex);

                    // Comment.
                    WStringValueHelper.write(_os, appendedComment);

                    // nextId.
                    WStringValueHelper.write(_os, nextId);

                    // Dispatched by name.
                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)_so_.servant)._invoke("acknowledgeAlarmWithComment", _os.create_input_stream(), _rh);
                    // Reply stream.
                    _is = _result.create_input_stream();
                    // Exception reply check.
                    if (_rh.get_exflag()) {
                        // Id at the reply start.
                        String _ex_mid = _is.read_string();
                        // Business exception case.
                        if (_ex_mid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            // Fresh stream.
                            org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                            // Skips the id.
                            _ex_is.read_string();
                            // Thrown to its handler.
                            throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_ex_is.read_value();
                        } 
                    }
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).normalCompletion();
                    }
                    // The finally block then closes the call.
                    return ;
                } catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                    // Reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.RuntimeException _ex) {
                    // Runtime failures reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch (java.lang.Error _ex) {
                    // Errors reported and rethrown.
                    if (_so_ instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } finally {
                    // Closes the local call.
                    _servant_postinvoke(_so_);
                    // Releases the reply.
                    _releaseReply(_is);
                }
            }
            // Direct typed call.
            try {
                // Arguments go to the servant as passed.
                _so_delegate_.acknowledgeAlarmWithComment(session, alarmIndex, appendedComment, nextId);
                // Success reported.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).normalCompletion();
                }
            } catch (java.rmi.RemoteException _ex) {
                // RemoteException passed through.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                // Business exception reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.RuntimeException _ex) {
                // Runtime failures reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } catch (java.lang.Error _ex) {
                // Errors reported and rethrown.
                if (_so_ instanceof ServantObjectExt) {
                    ((ServantObjectExt)_so_).exceptionalCompletion(_ex);
                }
                throw _ex;
            } finally {
                // Closes the invocation.
                _servant_postinvoke(_so_);
            }
             // Reached only after the direct call returned normally.
             return ;
        }
        }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Carried runtime exceptions are rethrown unchanged.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // Checked ones are wrapped in ServerException.
                throw new java.rmi.ServerException(ex.getMessage(),(java.lang.Exception) ex.originalEx);
            } else {
                // The rest become ServerError.
                throw new java.rmi.ServerError(ex.getMessage(),(java.lang.Error) ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions are mapped.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Loads a class by name for _opsClass and the reply-type caches. A missing class becomes
     * NoClassDefFoundError, an unchecked Error, so callers can use this inside field initializers
     * and expressions without a try block. Thrown while _opsClass is being initialized, that Error
     * fails initialization of this stub class.
     */
    static Class classForName(String name) {
        try {
            // Class.forName with one argument uses the class loader that defined this stub class.
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            // Rethrown as an Error so that no caller needs a throws clause for the lookup.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
