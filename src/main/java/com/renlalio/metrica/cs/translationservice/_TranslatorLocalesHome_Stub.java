/*
 * Client-side RMI-IIOP stub for the TranslatorLocalesHome interface. Each of create, findAll and
 * findByPrimaryKey loops until it returns or throws, and on each pass chooses between a remote
 * CORBA request and a call on a servant in the same ORB. The remote path writes the arguments,
 * sends them with _request and _invoke, and reads back either the result or a user exception named
 * by its repository id. The local path wraps each call in _servant_preinvoke and
 * _servant_postinvoke; it calls the servant directly when it implements
 * TranslatorLocalesHomeOperations and otherwise marshals through its InvokeHandler. The outermost
 * catch of each method turns CORBA unknown and system exceptions into RMI exceptions.
 */
package com.renlalio.metrica.cs.translationservice;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;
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
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * Extends the generic EJBHome stub and adds the three TranslatorLocalesHome operations; all of its
 * own state is static and shared by every stub instance.
 */
public class _TranslatorLocalesHome_Stub extends _EJBHome_Stub implements TranslatorLocalesHome, TranslatorLocalesHomeOperations {
    /**
     * Operations interface passed to _servant_preinvoke, naming the type the colocated servant is
     * expected to implement; it is set once in the static initializer.
     */
    public static final Class _opsClass;
    /**
     * Repository IDs that _ids returns; they are filled in the static initializer.
     */
    private static String[] repositoryIds;
    /**
     * Holds the Class for the operations interface; it is filled in the static initializer and
     * then copied into _opsClass.
     */
    static Class class$com$adc$metrica$cs$translationservice$TranslatorLocalesHomeOperations;
    /**
     * Cached Class used as the target of read_Object and narrow in create and findByPrimaryKey;
     * each use loads it through class$ if it is still null.
     */
    static Class class$com$adc$metrica$cs$translationservice$TranslatorLocales;
    /**
     * Cached Class passed to read_value when the findAll result is read, loaded through class$ on
     * first use.
     */
    static Class class$java$util$Collection;

    /**
     * Returns the shared static array itself, so every instance reports the same IDs.
     */
    public String[] _ids() {
        return repositoryIds;
    }

    /**
     * Creates an entity from entityKey and entityType and returns its remote reference. It throws
     * CreateException from the bean, and a RemoteException or RuntimeException mapped from CORBA
     * failures. Each pass of the loop tests _is_local again, so after a remarshal or a null
     * servant the retry takes whichever route applies at that point.
     */
    public TranslatorLocales create(String entityKey, String entityType) throws RemoteException, CreateException {
        try {
            // The loop ends only by return or throw; continue restarts the whole call, including
            // the choice between the local and remote route.
            while (true) {
                // When the target object is not served by this ORB, the call is marshalled and
                // sent as a request.
                if (!this._is_local()) {
                    InputStream inputStream = null;
                    try {
                        // true asks for a reply because create returns a value; the arguments are
                        // written in call order, key first and then type, and the receiving side
                        // has to read them in that same order.
                        OutputStream outputStream = this._request("create", true);
                        WStringValueHelper.write(outputStream, entityKey);
                        WStringValueHelper.write(outputStream, entityType);
                        // _invoke sends the request and returns the reply stream; a user exception
                        // arrives as ApplicationException, a retry request as RemarshalException,
                        // and other failures as SystemException.
                        inputStream = this._invoke(outputStream);
                        // The reply holds an object reference: read_Object reads it for the
                        // TranslatorLocales class, and narrow checks the reference and casts it to
                        // that interface.
                        TranslatorLocales _result = (TranslatorLocales)PortableRemoteObject.narrow(inputStream.read_Object(_TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales == null ? (_TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales = _TranslatorLocalesHome_Stub.class$("com.renlalio.metrica.cs.translationservice.TranslatorLocales")) : _TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales), _TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales == null ? (_TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales = _TranslatorLocalesHome_Stub.class$("com.renlalio.metrica.cs.translationservice.TranslatorLocales")) : _TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales);
                        return _result;
                    }
                    catch (ApplicationException _ex) {
                        // The exception stream still starts with the repository id, so the id is
                        // read and dropped before the exception value is read.
                        InputStream exceptionStream = _ex.getInputStream();
                        String _id = _ex.getId();
                        // CreateException is the only declared user exception; it is read as a
                        // value type, which needs the CORBA 2.3 input stream cast.
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            exceptionStream.read_string();
                            throw (CreateException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value();
                        }
                        // Any other id becomes UnexpectedException, with the id appended to the
                        // fixed message text.
                        throw new UnexpectedException(new StringBuffer("Unexpected User Exception: ").append(_id).toString());
                    }
                    catch (RemarshalException _ex) {
                        // the ORB asked for the request to be sent again
                        continue;
                    }
                    finally {
                        // Runs on every exit from the remote branch: after a return, after a
                        // throw, after the continue for a remarshal, and when _invoke threw and
                        // inputStream is still null.
                        this._releaseReply(inputStream);
                    }
                }
                // Asks the ORB for the colocated servant of create; a null result means the local
                // call cannot go ahead, so the loop starts over. Both branches below call the
                // matching _servant_postinvoke in finally.
                ServantObject object = this._servant_preinvoke("create", _TranslatorLocalesHome_Stub._opsClass);
                if (object == null) {
                    continue;
                }
                TranslatorLocalesHomeOperations localInvoke;
                try {
                    // The cast succeeds when the servant implements
                    // TranslatorLocalesHomeOperations, which allows a plain Java call with no
                    // marshalling.
                    localInvoke = (TranslatorLocalesHomeOperations)object.servant;
                }
                catch (ClassCastException _cce) {
                    // colocated servant without the operations interface: marshal through its InvokeHandler
                    InputStream inputStream = null;
                    try {
                        ORB _orb0 = this._orb();
                        // The arguments go into a fresh ORB stream, which is then passed to the
                        // servant as an input stream, in the same layout a remote request would
                        // carry.
                        OutputStream outputStream = _orb0.create_output_stream();
                        // The response handler takes the servant's reply; its exception flag is
                        // tested below to tell an exception reply from a normal one.
                        VBResponseHandler _handleInput0 = VBResponseHandler.getResponseHandler(_orb0.create_output_stream(), _orb0.create_output_stream());
                        WStringValueHelper.write(outputStream, entityKey);
                        WStringValueHelper.write(outputStream, entityType);
                        // The servant writes its reply into the stream it returns, and the stub
                        // reads that stream back through an input stream created from it.
                        OutputStream replyStream = ((InvokeHandler)object.servant)._invoke("create", outputStream.create_input_stream(), _handleInput0);
                        inputStream = replyStream.create_input_stream();
                        // An exception reply starts with the repository id. For the CreateEx id, a
                        // second input stream is opened on the reply, the id is skipped again and
                        // the CreateException value is read.
                        if (_handleInput0.get_exflag()) {
                            String _id0 = inputStream.read_string();
                            if (_id0.equals("IDL:javax/ejb/CreateEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)replyStream.create_input_stream();
                                exceptionStream.read_string();
                                // The CreateException thrown here is caught by the handler below,
                                // which reports it to the servant object and then rethrows it.
                                throw (CreateException)exceptionStream.read_value();
                            }
                        }
                        TranslatorLocales _result0 = (TranslatorLocales)PortableRemoteObject.narrow(inputStream.read_Object(_TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales == null ? (_TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales = _TranslatorLocalesHome_Stub.class$("com.renlalio.metrica.cs.translationservice.TranslatorLocales")) : _TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales), _TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales == null ? (_TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales = _TranslatorLocalesHome_Stub.class$("com.renlalio.metrica.cs.translationservice.TranslatorLocales")) : _TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales);
                        // Only a ServantObjectExt is told how the call ended; a plain
                        // ServantObject gets only the postinvoke in finally.
                        if (object instanceof ServantObjectExt) {
                            ((ServantObjectExt)((Object)object)).normalCompletion();
                        }
                        return _result0;
                    }
                    catch (CreateException _ex) {
                        // Without ServantObjectExt there is nothing to report, so the exception is
                        // rethrown at once; every handler here follows this pattern.
                        if (!(object instanceof ServantObjectExt)) throw _ex;
                        ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (RuntimeException _ex) {
                        if (!(object instanceof ServantObjectExt)) throw _ex;
                        ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (!(object instanceof ServantObjectExt)) throw _ex;
                        ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        // Ends the colocated call started by _servant_preinvoke for every outcome,
                        // success or exception; the reply stream is released after it.
                        this._servant_postinvoke(object);
                        this._releaseReply(inputStream);
                    }
                }
                try {
                    // The stub passes the caller's argument objects straight to the servant
                    // without marshalling them.
                    TranslatorLocales _result = localInvoke.create(entityKey, entityType);
                    if (object instanceof ServantObjectExt) {
                        ((ServantObjectExt)((Object)object)).normalCompletion();
                    }
                    return _result;
                }
                catch (RemoteException _ex) {
                    // RemoteException is caught only on this path because the direct operations
                    // call declares it and the InvokeHandler call does not.
                    if (!(object instanceof ServantObjectExt)) throw _ex;
                    ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch (CreateException _ex) {
                    if (!(object instanceof ServantObjectExt)) throw _ex;
                    ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch (RuntimeException _ex) {
                    if (!(object instanceof ServantObjectExt)) throw _ex;
                    ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch (Error _ex) {
                    if (!(object instanceof ServantObjectExt)) throw _ex;
                    ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    // Ends the colocated call for every outcome of the direct call, including
                    // exceptions rethrown by the handlers above.
                    this._servant_postinvoke(object);
                }
            }
        }
        catch (UnknownException _ex) {
            // UnknownException wraps a throwable raised on the server that is not a CORBA
            // exception. A RuntimeException is rethrown unchanged, any other Exception is wrapped
            // in ServerException, and anything else is cast to Error and wrapped in ServerError.
            if (_ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException)_ex.originalEx;
            }
            if (_ex.originalEx instanceof Exception) {
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            }
            throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch (SystemException _ex) {
            // Util.mapSystemException returns the RMI exception that corresponds to the CORBA
            // system exception, and that exception is thrown to the caller.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Returns every entity the home finds as a Collection, or throws FinderException. It uses the
     * same local-or-remote loop as create, but sends no arguments and reads the result as a value
     * rather than an object reference.
     */
    public Collection findAll() throws RemoteException, FinderException {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream inputStream = null;
                    try {
                        // With no arguments to write, the request goes out as soon as it is
                        // created. The Collection arrives as a serializable value, so read_value
                        // with the Collection class is used instead of read_Object and narrow.
                        inputStream = this._invoke(this._request("findAll", true));
                        Collection _result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value(_TranslatorLocalesHome_Stub.class$java$util$Collection == null ? (_TranslatorLocalesHome_Stub.class$java$util$Collection = _TranslatorLocalesHome_Stub.class$("java.util.Collection")) : _TranslatorLocalesHome_Stub.class$java$util$Collection);
                        return _result;
                    }
                    catch (ApplicationException _ex) {
                        InputStream exceptionStream = _ex.getInputStream();
                        String _id = _ex.getId();
                        // FinderException is the only user exception this finder declares; any
                        // other id ends as UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            exceptionStream.read_string();
                            throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value();
                        }
                        throw new UnexpectedException(new StringBuffer("Unexpected User Exception: ").append(_id).toString());
                    }
                    catch (RemarshalException _ex) {
                        // the ORB asked for the request to be sent again
                        continue;
                    }
                    finally {
                        this._releaseReply(inputStream);
                    }
                }
                // Same colocated path as create, keyed by the findAll operation name, with a null
                // servant causing a retry.
                ServantObject object = this._servant_preinvoke("findAll", _TranslatorLocalesHome_Stub._opsClass);
                if (object == null) {
                    continue;
                }
                TranslatorLocalesHomeOperations localInvoke;
                try {
                    localInvoke = (TranslatorLocalesHomeOperations)object.servant;
                }
                catch (ClassCastException _cce) {
                    // colocated servant without the operations interface: marshal through its InvokeHandler
                    InputStream inputStream = null;
                    try {
                        ORB _orb0 = this._orb();
                        // This stream stays empty because findAll takes no parameters, but the
                        // servant still needs an input stream to read from.
                        OutputStream outputStream = _orb0.create_output_stream();
                        VBResponseHandler _handleInput = VBResponseHandler.getResponseHandler(_orb0.create_output_stream(), _orb0.create_output_stream());
                        OutputStream replyStream = ((InvokeHandler)object.servant)._invoke("findAll", outputStream.create_input_stream(), _handleInput);
                        inputStream = replyStream.create_input_stream();
                        // An exception reply is handled as in create, but matched against the
                        // FinderEx id and read as FinderException.
                        if (_handleInput.get_exflag()) {
                            String _id = inputStream.read_string();
                            if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)replyStream.create_input_stream();
                                exceptionStream.read_string();
                                throw (FinderException)exceptionStream.read_value();
                            }
                        }
                        // On a normal reply, the Collection value is read from the stream already
                        // opened on the reply.
                        Collection _result0 = (Collection)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value(_TranslatorLocalesHome_Stub.class$java$util$Collection == null ? (_TranslatorLocalesHome_Stub.class$java$util$Collection = _TranslatorLocalesHome_Stub.class$("java.util.Collection")) : _TranslatorLocalesHome_Stub.class$java$util$Collection);
                        if (object instanceof ServantObjectExt) {
                            ((ServantObjectExt)((Object)object)).normalCompletion();
                        }
                        return _result0;
                    }
                    catch (FinderException _ex) {
                        if (!(object instanceof ServantObjectExt)) throw _ex;
                        ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (RuntimeException _ex) {
                        if (!(object instanceof ServantObjectExt)) throw _ex;
                        ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (!(object instanceof ServantObjectExt)) throw _ex;
                        ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        // Runs for every outcome of the InvokeHandler call, ending the colocated
                        // call before the reply stream is released.
                        this._servant_postinvoke(object);
                        this._releaseReply(inputStream);
                    }
                }
                try {
                    // The Collection is returned as the servant produced it, with no value copy
                    // made on this path.
                    Collection _result = localInvoke.findAll();
                    if (object instanceof ServantObjectExt) {
                        ((ServantObjectExt)((Object)object)).normalCompletion();
                    }
                    return _result;
                }
                catch (RemoteException _ex) {
                    if (!(object instanceof ServantObjectExt)) throw _ex;
                    ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch (FinderException _ex) {
                    if (!(object instanceof ServantObjectExt)) throw _ex;
                    ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch (RuntimeException _ex) {
                    if (!(object instanceof ServantObjectExt)) throw _ex;
                    ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch (Error _ex) {
                    if (!(object instanceof ServantObjectExt)) throw _ex;
                    ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    this._servant_postinvoke(object);
                }
            }
        }
        catch (UnknownException _ex) {
            if (_ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException)_ex.originalEx;
            }
            if (_ex.originalEx instanceof Exception) {
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            }
            throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch (SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Looks up one entity by entityKey and returns its remote reference, or throws
     * FinderException. It marshals as create does, with one key argument and the FinderEx id.
     */
    public TranslatorLocales findByPrimaryKey(String entityKey) throws RemoteException, FinderException {
        try {
            while (true) {
                if (!this._is_local()) {
                    InputStream inputStream = null;
                    try {
                        OutputStream outputStream = this._request("findByPrimaryKey", true);
                        // The key is the only argument, written as a wstring value box just like
                        // the arguments of create.
                        WStringValueHelper.write(outputStream, entityKey);
                        inputStream = this._invoke(outputStream);
                        TranslatorLocales _result = (TranslatorLocales)PortableRemoteObject.narrow(inputStream.read_Object(_TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales == null ? (_TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales = _TranslatorLocalesHome_Stub.class$("com.renlalio.metrica.cs.translationservice.TranslatorLocales")) : _TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales), _TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales == null ? (_TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales = _TranslatorLocalesHome_Stub.class$("com.renlalio.metrica.cs.translationservice.TranslatorLocales")) : _TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales);
                        return _result;
                    }
                    catch (ApplicationException _ex) {
                        InputStream exceptionStream = _ex.getInputStream();
                        String _id = _ex.getId();
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            exceptionStream.read_string();
                            throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value();
                        }
                        throw new UnexpectedException(new StringBuffer("Unexpected User Exception: ").append(_id).toString());
                    }
                    catch (RemarshalException _ex) {
                        // the ORB asked for the request to be sent again
                        continue;
                    }
                    finally {
                        this._releaseReply(inputStream);
                    }
                }
                // The operation name has to match the remote request name so that both routes
                // reach the same servant method.
                ServantObject object = this._servant_preinvoke("findByPrimaryKey", _TranslatorLocalesHome_Stub._opsClass);
                if (object == null) {
                    continue;
                }
                TranslatorLocalesHomeOperations localInvoke;
                try {
                    localInvoke = (TranslatorLocalesHomeOperations)object.servant;
                }
                catch (ClassCastException _cce) {
                    // colocated servant without the operations interface: marshal through its InvokeHandler
                    InputStream inputStream = null;
                    try {
                        ORB _orb0 = this._orb();
                        OutputStream outputStream = _orb0.create_output_stream();
                        VBResponseHandler _handleInput0 = VBResponseHandler.getResponseHandler(_orb0.create_output_stream(), _orb0.create_output_stream());
                        WStringValueHelper.write(outputStream, entityKey);
                        // The key is passed to the servant's InvokeHandler, and the reply is read
                        // back as in create.
                        OutputStream replyStream = ((InvokeHandler)object.servant)._invoke("findByPrimaryKey", outputStream.create_input_stream(), _handleInput0);
                        inputStream = replyStream.create_input_stream();
                        if (_handleInput0.get_exflag()) {
                            String _id0 = inputStream.read_string();
                            if (_id0.equals("IDL:javax/ejb/FinderEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)replyStream.create_input_stream();
                                exceptionStream.read_string();
                                throw (FinderException)exceptionStream.read_value();
                            }
                        }
                        TranslatorLocales _result0 = (TranslatorLocales)PortableRemoteObject.narrow(inputStream.read_Object(_TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales == null ? (_TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales = _TranslatorLocalesHome_Stub.class$("com.renlalio.metrica.cs.translationservice.TranslatorLocales")) : _TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales), _TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales == null ? (_TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales = _TranslatorLocalesHome_Stub.class$("com.renlalio.metrica.cs.translationservice.TranslatorLocales")) : _TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocales);
                        if (object instanceof ServantObjectExt) {
                            ((ServantObjectExt)((Object)object)).normalCompletion();
                        }
                        return _result0;
                    }
                    catch (FinderException _ex) {
                        if (!(object instanceof ServantObjectExt)) throw _ex;
                        ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (RuntimeException _ex) {
                        if (!(object instanceof ServantObjectExt)) throw _ex;
                        ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch (Error _ex) {
                        if (!(object instanceof ServantObjectExt)) throw _ex;
                        ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    finally {
                        this._servant_postinvoke(object);
                        this._releaseReply(inputStream);
                    }
                }
                try {
                    // Direct call when the servant implements the operations interface; the
                    // entityKey reference is passed as it is.
                    TranslatorLocales _result = localInvoke.findByPrimaryKey(entityKey);
                    if (object instanceof ServantObjectExt) {
                        ((ServantObjectExt)((Object)object)).normalCompletion();
                    }
                    return _result;
                }
                catch (RemoteException _ex) {
                    if (!(object instanceof ServantObjectExt)) throw _ex;
                    ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch (FinderException _ex) {
                    if (!(object instanceof ServantObjectExt)) throw _ex;
                    ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch (RuntimeException _ex) {
                    if (!(object instanceof ServantObjectExt)) throw _ex;
                    ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch (Error _ex) {
                    if (!(object instanceof ServantObjectExt)) throw _ex;
                    ((ServantObjectExt)((Object)object)).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    this._servant_postinvoke(object);
                }
            }
        }
        catch (UnknownException _ex) {
            if (_ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException)_ex.originalEx;
            }
            if (_ex.originalEx instanceof Exception) {
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            }
            // Reached only when originalEx is neither a RuntimeException nor another Exception.
            throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch (SystemException _ex) {
            // A CORBA system failure during the lookup reaches the caller as the RMI exception
            // that Util.mapSystemException returns.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Loads a class by name with Class.forName and turns ClassNotFoundException into
     * NoClassDefFoundError, so the cache expressions that call it need no checked-exception
     * handling. For example, class$("java.util.Collection") returns the Collection class.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // The error keeps only the message of the ClassNotFoundException, not the exception
            // itself as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // The operations interface is loaded first because _opsClass is copied from this cache
        // field on the next line; during class initialization the field is still null, so class$
        // is called.
        class$com$adc$metrica$cs$translationservice$TranslatorLocalesHomeOperations = _TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocalesHomeOperations != null ? _TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocalesHomeOperations : (_TranslatorLocalesHome_Stub.class$com$adc$metrica$cs$translationservice$TranslatorLocalesHomeOperations = _TranslatorLocalesHome_Stub.class$("com.renlalio.metrica.cs.translationservice.TranslatorLocalesHomeOperations"));
        _opsClass = class$com$adc$metrica$cs$translationservice$TranslatorLocalesHomeOperations;
        // Two RMI repository IDs: this home interface first, then javax.ejb.EJBHome, the interface
        // served by the superclass stub.
        _TranslatorLocalesHome_Stub.repositoryIds = new String[]{"RMI:com.renlalio.metrica.cs.translationservice.TranslatorLocalesHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
    }
}
