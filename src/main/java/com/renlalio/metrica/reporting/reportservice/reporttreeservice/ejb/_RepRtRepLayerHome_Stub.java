/*
 * Client-side proxy for a remote EJB home that creates and looks up RepRtRepLayer objects over
 * RMI-IIOP. Each public method loops until it has a result. When _is_local is false, the method
 * marshals its arguments into a CORBA request, invokes it and unmarshals the reply. When the
 * target is colocated, the method takes the servant from _servant_preinvoke and either calls it
 * directly through RepRtRepLayerHomeOperations or feeds an InvokeHandler servant a locally
 * marshaled request. Each method maps CORBA-level failures to java.rmi exceptions in its outermost
 * catch, and three static Class fields, filled through _loadClass, are the only state shared
 * between calls.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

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
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * The inherited EJBHome stub supplies the standard home operations, and this class adds only the
 * RepRtRepLayerHome methods. Instances declare no fields of their own, so all per-call state lives
 * in locals and the only shared state is the static Class caches at the end of the class.
 */
public class _RepRtRepLayerHome_Stub extends _EJBHome_Stub implements RepRtRepLayerHome, RepRtRepLayerHomeOperations
{
    /**
     * Repository ids this stub answers to, most-derived first: the home interface and then
     * javax.ejb.EJBHome. The ORB matches these strings against the target's type when checking or
     * narrowing a reference, so their spelling and order must agree with the ids the server side
     * uses.
     */
    private static String[] _type_ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * This is the hook ObjectImpl requires for type checks. It returns the static array itself
     * rather than a copy, so callers must treat the contents as read-only.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Asks the home to create a RepRtRepLayer from seven values and returns a narrowed remote
     * reference to it. A server-side rejection arrives as CreateException, and a user exception
     * with any other id arrives as UnexpectedException. ORB failures surface as RemoteException
     * subclasses, ServerException, ServerError or an unchecked exception, as mapped in the outer
     * catches.
     */
    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer create(long param0, java.lang.String param1, java.lang.String param2, java.lang.String param3, java.lang.Integer param4, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel param5, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel param6) throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        // The outer try encloses the whole retry loop, so an UnknownException or SystemException
        // thrown on either the remote or the local path ends the loop and is translated in one
        // place.
        try {
            // The loop repeats in only two cases: a RemarshalException on the remote path, meaning
            // the request must be sent again, and a null ServantObject on the local path. Every
            // other outcome returns or throws out of the loop.
            for (;;) {
                // _is_local is asked again on every pass, so a retry takes whichever path the ORB
                // reports at that moment rather than the one chosen on the first pass.
                if (!this._is_local()) {
                    // Declared outside the try so the finally can release the reply stream. It
                    // stays null when _request, marshaling or _invoke fails before a reply is
                    // received.
                    InputStream _in = null;
                    try {
                        // Passing true marks the request as one that expects a reply. The order in
                        // which the arguments are written below is the order the receiving side
                        // reads them, so the two must change together.
                        OutputStream _out = _request("create", true);
                        // The Java long goes out as a CORBA long long, which is eight bytes, so
                        // values such as -1 or Long.MAX_VALUE arrive unchanged.
                        _out.write_longlong(param0);
                        // Strings are written as boxed wide-string value types, the RMI-IIOP
                        // encoding of java.lang.String. Because it is a value type, this encoding
                        // can also carry a null string.
                        org.omg.CORBA.WStringValueHelper.write(_out, param1);
                        org.omg.CORBA.WStringValueHelper.write(_out, param2);
                        org.omg.CORBA.WStringValueHelper.write(_out, param3);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(param4);
                        // Both label arguments go out as object references. The cast requires each
                        // label to be a CORBA object such as a stub; any other object throws
                        // ClassCastException here before the request is sent, and neither catch
                        // below handles it.
                        _out.write_Object((org.omg.CORBA.Object) param5);
                        _out.write_Object((org.omg.CORBA.Object) param6);
                        // _invoke sends the request and waits for the reply. A normal reply
                        // returns the stream holding the result, a declared or undeclared user
                        // exception arrives as ApplicationException, and a request that must be
                        // re-sent arrives as RemarshalException.
                        _in = _invoke(_out);
                        // The reply carries an object reference. read_Object builds a stub for it,
                        // and PortableRemoteObject.narrow checks that stub against the
                        // RepRtRepLayer interface and casts it. The class is cached: the first
                        // call finds _repRtRepLayerClass null, loads the class and stores it, and
                        // every later call reuses the stored value.
                        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer _result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer)
                            javax.rmi.PortableRemoteObject.narrow(
                                _in.read_Object(_repRtRepLayerClass != null ? _repRtRepLayerClass
                                                                            : (_repRtRepLayerClass = _loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer"))),
                                _repRtRepLayerClass != null ? _repRtRepLayerClass
                                                            : (_repRtRepLayerClass = _loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer")));
                        // Returning from inside the try still runs the finally, so the reply
                        // stream is released before the caller receives the reference.
                        return _result;
                    } catch (ApplicationException _aex) {
                        // The exception body starts with its repository id string, followed by the
                        // marshaled exception value.
                        InputStream _exin = _aex.getInputStream();
                        String _id = _aex.getId();
                        // Only the CreateException id named in the throws clause is rebuilt as a
                        // Java exception. Any other id is a user exception this interface does not
                        // declare, and it becomes an UnexpectedException whose message carries the
                        // id.
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            // Reads past the id string so the stream is positioned at the
                            // exception value.
                            _exin.read_string();
                            // read_value is available only on the CORBA 2.3 stream type, which is
                            // why the cast is needed. It unmarshals the server's CreateException,
                            // which is then thrown to the caller unchanged.
                            throw (javax.ejb.CreateException) ((org.omg.CORBA_2_3.portable.InputStream) _exin).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rm) {
                        // send the request again
                    } finally {
                        // Returns the reply stream to the ORB on every exit: a result, an
                        // exception, or a retry after remarshaling. When no reply was received it
                        // is handed null.
                        _releaseReply(_in);
                    }
                } else {
                    // Asks the ORB for the colocated servant for operation "create", typed by
                    // _opsClass. Every non-null result below is matched by a _servant_postinvoke
                    // call in a finally block, so the servant is always released.
                    ServantObject _so = _servant_preinvoke("create", _opsClass);
                    // no local servant available, start over
                    if (_so == null)
                        continue;
                    // Declared before the try so the direct call further down can use the servant
                    // once the cast has succeeded.
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHomeOperations _self;
                    try {
                        // A servant that implements the operations interface is called directly
                        // with Java objects, with no marshaling. If the cast fails, the catch
                        // drives the servant through its InvokeHandler streams instead.
                        _self = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHomeOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        InputStream _in = null;
                        try {
                            // Builds an in-process request. The arguments are written to an ORB
                            // output stream in the same order as on the remote path, so the
                            // servant's _invoke reads them exactly as if they had come over the
                            // wire.
                            OutputStream _out = _orb().create_output_stream();
                            // The handler is built over two fresh ORB output streams and passed to
                            // _invoke. Once the call returns, its exception flag tells whether the
                            // reply holds an exception instead of a result.
                            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            _out.write_longlong(param0);
                            org.omg.CORBA.WStringValueHelper.write(_out, param1);
                            org.omg.CORBA.WStringValueHelper.write(_out, param2);
                            org.omg.CORBA.WStringValueHelper.write(_out, param3);
                            ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(param4);
                            _out.write_Object((org.omg.CORBA.Object) param5);
                            _out.write_Object((org.omg.CORBA.Object) param6);
                            // create_input_stream turns the written arguments into a readable
                            // stream for the servant. The servant returns the output stream that
                            // holds its reply.
                            OutputStream _servant_out = ((InvokeHandler) _so.servant)._invoke("create", _out.create_input_stream(), _handler);
                            // The reply is read from its start. It is assigned to _in so the
                            // finally below releases it.
                            _in = _servant_out.create_input_stream();
                            // A set flag means the reply begins with an exception id rather than
                            // with the result.
                            if (_handler.get_exflag()) {
                                String _exid = _in.read_string();
                                // Only the CreateException id is rebuilt and thrown here.
                                if (_exid.equals("IDL:javax/ejb/CreateEx:1.0")) {
                                    // A second stream over the same reply starts again from the
                                    // beginning. The id is therefore read once more and discarded
                                    // before read_value unmarshals the exception.
                                    org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream)_servant_out.create_input_stream();
                                    _exin.read_string();
                                    throw (javax.ejb.CreateException) _exin.read_value();
                                }
                            }
                            // Reads and narrows the servant's reply with the same cached
                            // RepRtRepLayer class as the remote path, loading the class first if
                            // the cache is still empty.
                            com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer _result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer)
                                javax.rmi.PortableRemoteObject.narrow(
                                    _in.read_Object(_repRtRepLayerClass != null ? _repRtRepLayerClass
                                                                                : (_repRtRepLayerClass = _loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer"))),
                                    _repRtRepLayerClass != null ? _repRtRepLayerClass
                                                                : (_repRtRepLayerClass = _loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer")));
                            // Reports a normal end of the local call to the ORB before the finally
                            // runs _servant_postinvoke. Only ServantObjectExt instances accept
                            // this report, so plain ServantObjects skip it.
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        } catch (javax.ejb.CreateException _ex) {
                            // CreateException, unchecked exceptions and errors are each reported
                            // as an exceptional completion and then rethrown unchanged. Because
                            // CORBA SystemException is a RuntimeException, it passes through here
                            // too and is mapped later by the outer catch.
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } finally {
                            // Releases the servant first and the reply stream second, whatever the
                            // outcome. This fallback path always returns or throws and never goes
                            // back to the top of the loop.
                            _servant_postinvoke(_so);
                            _releaseReply(_in);
                        }
                    }

                    // Direct-call branch: it is reached only when the cast to
                    // RepRtRepLayerHomeOperations succeeded.
                    try {
                        // Hands the caller's own argument objects straight to the servant, with no
                        // marshaling step in between.
                        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer _result = _self.create(param0, param1, param2, param3, param4, param5, param6);
                        // Reports the normal completion before returning. _servant_postinvoke then
                        // runs in the finally after the result has been computed.
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    } catch(java.rmi.RemoteException _ex) {
                        // Checked exceptions from the servant, whether RemoteException or
                        // CreateException, are reported to the ORB and rethrown as they are.
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(javax.ejb.CreateException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        // A SystemException raised by the servant is also caught here as a
                        // RuntimeException. After the report it reaches the outer catch, which
                        // maps it to a java.rmi exception.
                        throw _ex;
                    } catch(Error _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Releases the servant after the completion report, on every exit from the
                        // direct call.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException _ue) {
            // An UnknownException wraps a non-CORBA throwable raised on the serving side. If that
            // throwable is a RuntimeException, it is rethrown as itself.
            if (_ue.originalEx instanceof RuntimeException)
                throw (RuntimeException) _ue.originalEx;
            // Any other Exception is wrapped in a ServerException that keeps the message and the
            // original as its cause.
            if (_ue.originalEx instanceof Exception)
                throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
            // The remaining case treats originalEx as an Error and wraps it in a ServerError.
            throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
        } catch (SystemException _se) {
            // Util.mapSystemException converts the CORBA system exception into the matching
            // java.rmi exception, for example OBJECT_NOT_EXIST into NoSuchObjectException, and
            // that exception is thrown here.
            throw Util.mapSystemException(_se);
        }
    }

    /**
     * Returns all layers the home reports, as a Collection that travels as a serialized value. No
     * arguments are sent, and failures follow the same mapping as create, except that the declared
     * application exception is FinderException.
     */
    public java.util.Collection findAll() throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        try {
            for (;;) {
                if (!this._is_local()) {
                    InputStream _in = null;
                    try {
                        // With no arguments to write, the request goes out as soon as it is
                        // created, and the reply is kept in _in for release.
                        _in = _invoke(_request("findAll", true));
                        // The collection is unmarshaled as a value type using the cached
                        // Collection class. Its concrete class is whatever the server serialized,
                        // so callers can rely only on the Collection interface.
                        java.util.Collection _result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in)
                                .read_value(_collectionClass != null ? _collectionClass
                                                                       : (_collectionClass = _loadClass("java.util.Collection")));
                        return _result;
                    } catch (ApplicationException _aex) {
                        InputStream _exin = _aex.getInputStream();
                        String _id = _aex.getId();
                        // For finders the only declared user exception is FinderException. Its id
                        // is checked here, and any other id becomes UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            _exin.read_string();
                            // Rebuilds the server's FinderException from the value that follows
                            // the skipped id and throws it to the caller.
                            throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream) _exin).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rm) {
                        // send the request again
                    } finally {
                        // Releases the reply after a result, an exception, or before a retry.
                        _releaseReply(_in);
                    }
                } else {
                    // Colocated path for findAll. A null ServantObject sends control back to the
                    // top of the loop, where _is_local is asked again.
                    ServantObject _so = _servant_preinvoke("findAll", _opsClass);
                    // no local servant available, start over
                    if (_so == null)
                        continue;
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHomeOperations _self;
                    try {
                        // Servants that implement the operations interface take the direct call
                        // below. Otherwise the InvokeHandler fallback in the catch block runs.
                        _self = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHomeOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        InputStream _in = null;
                        try {
                            // Even with no parameters, _invoke needs an input stream, so an empty
                            // ORB output stream is created here and converted to one.
                            OutputStream _out = _orb().create_output_stream();
                            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The empty argument stream and the response handler go to the servant
                            // under the operation name "findAll".
                            OutputStream _servant_out = ((InvokeHandler) _so.servant)._invoke("findAll", _out.create_input_stream(), _handler);
                            _in = _servant_out.create_input_stream();
                            // When the handler's exception flag is set, the reply opens with an
                            // exception id instead of the collection.
                            if (_handler.get_exflag()) {
                                String _exid = _in.read_string();
                                if (_exid.equals("IDL:javax/ejb/FinderEx:1.0")) {
                                    // Rereads the reply from the start on a fresh CORBA 2.3 stream
                                    // so the FinderException value can be unmarshaled after its
                                    // id.
                                    org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream)_servant_out.create_input_stream();
                                    _exin.read_string();
                                    throw (javax.ejb.FinderException) _exin.read_value();
                                }
                            }
                            // Reads the servant's reply into a Collection exactly as the remote
                            // path does, sharing the same cached class.
                            java.util.Collection _result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in)
                                    .read_value(_collectionClass != null ? _collectionClass
                                                                           : (_collectionClass = _loadClass("java.util.Collection")));
                            // Reports the normal end of the in-process call before the finally
                            // releases the servant and the reply stream.
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        } catch (javax.ejb.FinderException _ex) {
                            // A rebuilt FinderException is reported as an exceptional completion
                            // and then rethrown to the caller.
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } finally {
                            // Runs _servant_postinvoke before _releaseReply on every exit from the
                            // fallback.
                            _servant_postinvoke(_so);
                            _releaseReply(_in);
                        }
                    }

                    try {
                        // The direct call returns whatever Collection object the servant produced,
                        // without serializing it.
                        java.util.Collection _result = _self.findAll();
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    } catch(java.rmi.RemoteException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        // RemoteException from the servant is passed on after the
                        // exceptional-completion report.
                        throw _ex;
                    } catch(javax.ejb.FinderException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        // FinderException from the servant is passed on the same way.
                        throw _ex;
                    } catch(RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(Error _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Pairs the earlier _servant_preinvoke for findAll on every exit from the
                        // direct call.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException _ue) {
            // Same unwrapping as in create: an unchecked original is rethrown as itself.
            if (_ue.originalEx instanceof RuntimeException)
                throw (RuntimeException) _ue.originalEx;
            if (_ue.originalEx instanceof Exception)
                throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
            throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
        } catch (SystemException _se) {
            // Maps ORB system exceptions raised during findAll to java.rmi exceptions.
            throw Util.mapSystemException(_se);
        }
    }

    /**
     * Looks up one RepRtRepLayer by a layer id string and returns a narrowed remote reference,
     * unlike the Collection-returning finders. A lookup the server rejects arrives as
     * FinderException.
     */
    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer findByLayerId(java.lang.String param0) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        try {
            for (;;) {
                if (!this._is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = _request("findByLayerId", true);
                        // The single id argument is written as a wide-string value, so a null id
                        // can be sent as well.
                        org.omg.CORBA.WStringValueHelper.write(_out, param0);
                        _in = _invoke(_out);
                        // The result is one object reference, read and narrowed through the cached
                        // RepRtRepLayer class. The first call to any method that returns a layer
                        // fills the cache for all of them.
                        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer _result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer)
                            javax.rmi.PortableRemoteObject.narrow(
                                _in.read_Object(_repRtRepLayerClass != null ? _repRtRepLayerClass
                                                                            : (_repRtRepLayerClass = _loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer"))),
                                _repRtRepLayerClass != null ? _repRtRepLayerClass
                                                            : (_repRtRepLayerClass = _loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer")));
                        return _result;
                    } catch (ApplicationException _aex) {
                        InputStream _exin = _aex.getInputStream();
                        String _id = _aex.getId();
                        // Only the FinderException id is turned back into a Java exception. Every
                        // other id becomes UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            _exin.read_string();
                            throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream) _exin).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rm) {
                        // send the request again
                    } finally {
                        // Releases the reply stream for findByLayerId on every exit, including a
                        // retry.
                        _releaseReply(_in);
                    }
                } else {
                    // Requests the colocated servant for "findByLayerId". A null result restarts
                    // the loop.
                    ServantObject _so = _servant_preinvoke("findByLayerId", _opsClass);
                    // no local servant available, start over
                    if (_so == null)
                        continue;
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHomeOperations _self;
                    try {
                        _self = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHomeOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        InputStream _in = null;
                        try {
                            OutputStream _out = _orb().create_output_stream();
                            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // For the in-process call, the same single string argument is written
                            // to the ORB stream before the servant reads it.
                            org.omg.CORBA.WStringValueHelper.write(_out, param0);
                            // The operation name passed here must match the one the servant
                            // dispatches on, exactly as on the remote path.
                            OutputStream _servant_out = ((InvokeHandler) _so.servant)._invoke("findByLayerId", _out.create_input_stream(), _handler);
                            _in = _servant_out.create_input_stream();
                            if (_handler.get_exflag()) {
                                String _exid = _in.read_string();
                                // Only a FinderException id is rethrown from the servant's reply.
                                if (_exid.equals("IDL:javax/ejb/FinderEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream)_servant_out.create_input_stream();
                                    _exin.read_string();
                                    throw (javax.ejb.FinderException) _exin.read_value();
                                }
                            }
                            // The servant's reply holds a reference, which is narrowed as on the
                            // remote path.
                            com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer _result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer)
                                javax.rmi.PortableRemoteObject.narrow(
                                    _in.read_Object(_repRtRepLayerClass != null ? _repRtRepLayerClass
                                                                                : (_repRtRepLayerClass = _loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer"))),
                                    _repRtRepLayerClass != null ? _repRtRepLayerClass
                                                                : (_repRtRepLayerClass = _loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer")));
                            // Reports success to the ORB before returning the reference.
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        } catch (javax.ejb.FinderException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } finally {
                            // Releases the servant and then the reply stream, whatever the
                            // outcome.
                            _servant_postinvoke(_so);
                            _releaseReply(_in);
                        }
                    }

                    try {
                        // The direct call passes the caller's id string unchanged to the servant.
                        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer _result = _self.findByLayerId(param0);
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    } catch(java.rmi.RemoteException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(javax.ejb.FinderException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(Error _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Matches _servant_preinvoke for this operation on every exit.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException _ue) {
            // The unwrapping applies to throwables raised while looking up by id, on either path.
            if (_ue.originalEx instanceof RuntimeException)
                throw (RuntimeException) _ue.originalEx;
            if (_ue.originalEx instanceof Exception)
                throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
            throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
        } catch (SystemException _se) {
            // Maps ORB system exceptions from findByLayerId to java.rmi exceptions.
            throw Util.mapSystemException(_se);
        }
    }

    /**
     * Finds layers by name and returns them as a Collection value rather than as one reference,
     * the same return pattern used by findAll and the label finders.
     */
    public java.util.Collection findByLayerName(java.lang.String param0) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        try {
            for (;;) {
                if (!this._is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = _request("findByLayerName", true);
                        // The name is sent as a wide-string value, so a null name is carried
                        // rather than rejected locally.
                        org.omg.CORBA.WStringValueHelper.write(_out, param0);
                        _in = _invoke(_out);
                        // Unmarshals the reply as a Collection value through the shared
                        // _collectionClass cache.
                        java.util.Collection _result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in)
                                .read_value(_collectionClass != null ? _collectionClass
                                                                       : (_collectionClass = _loadClass("java.util.Collection")));
                        return _result;
                    } catch (ApplicationException _aex) {
                        InputStream _exin = _aex.getInputStream();
                        String _id = _aex.getId();
                        // Rebuilds FinderException from its id and value. Other ids become
                        // UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            _exin.read_string();
                            throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream) _exin).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rm) {
                        // send the request again
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    // Colocated path for "findByLayerName". A null ServantObject causes another
                    // pass through the loop.
                    ServantObject _so = _servant_preinvoke("findByLayerName", _opsClass);
                    // no local servant available, start over
                    if (_so == null)
                        continue;
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHomeOperations _self;
                    try {
                        _self = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHomeOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        InputStream _in = null;
                        try {
                            OutputStream _out = _orb().create_output_stream();
                            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Writes the name into the in-process request in the same way as on
                            // the remote path.
                            org.omg.CORBA.WStringValueHelper.write(_out, param0);
                            OutputStream _servant_out = ((InvokeHandler) _so.servant)._invoke("findByLayerName", _out.create_input_stream(), _handler);
                            _in = _servant_out.create_input_stream();
                            // A set exception flag means the reply starts with an id instead of
                            // the collection.
                            if (_handler.get_exflag()) {
                                String _exid = _in.read_string();
                                if (_exid.equals("IDL:javax/ejb/FinderEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream)_servant_out.create_input_stream();
                                    _exin.read_string();
                                    throw (javax.ejb.FinderException) _exin.read_value();
                                }
                            }
                            // Reads the collection from the servant's reply using the same cached
                            // class.
                            java.util.Collection _result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in)
                                    .read_value(_collectionClass != null ? _collectionClass
                                                                           : (_collectionClass = _loadClass("java.util.Collection")));
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        } catch (javax.ejb.FinderException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } finally {
                            // Releases the servant before the reply stream, on success or failure.
                            _servant_postinvoke(_so);
                            _releaseReply(_in);
                        }
                    }

                    try {
                        // Calls the servant directly and returns its Collection as is.
                        java.util.Collection _result = _self.findByLayerName(param0);
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    } catch(java.rmi.RemoteException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(javax.ejb.FinderException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(Error _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Ends the servant call for findByLayerName on every exit.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException _ue) {
            if (_ue.originalEx instanceof RuntimeException)
                throw (RuntimeException) _ue.originalEx;
            if (_ue.originalEx instanceof Exception)
                throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
            throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
        } catch (SystemException _se) {
            // Converts a CORBA system exception from this finder to its java.rmi counterpart.
            throw Util.mapSystemException(_se);
        }
    }

    /**
     * Looks up a single RepRtRepLayer by a numeric primary key and returns a narrowed remote
     * reference. An unknown key, if the server reports it as FinderException, arrives as that
     * exception.
     */
    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer findByPrimaryKey(long param0) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        try {
            for (;;) {
                if (!this._is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = _request("findByPrimaryKey", true);
                        // The key travels as a CORBA long long, so all 64 bits of the Java long
                        // survive, negatives included.
                        _out.write_longlong(param0);
                        _in = _invoke(_out);
                        // Narrows the returned reference to RepRtRepLayer using the cached class.
                        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer _result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer)
                            javax.rmi.PortableRemoteObject.narrow(
                                _in.read_Object(_repRtRepLayerClass != null ? _repRtRepLayerClass
                                                                            : (_repRtRepLayerClass = _loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer"))),
                                _repRtRepLayerClass != null ? _repRtRepLayerClass
                                                            : (_repRtRepLayerClass = _loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer")));
                        return _result;
                    } catch (ApplicationException _aex) {
                        InputStream _exin = _aex.getInputStream();
                        String _id = _aex.getId();
                        // Checks for the FinderException id before rebuilding the exception from
                        // the stream.
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            _exin.read_string();
                            throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream) _exin).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rm) {
                        // send the request again
                    } finally {
                        // Releases the reply for findByPrimaryKey, including when a remarshal
                        // forces another pass.
                        _releaseReply(_in);
                    }
                } else {
                    // Asks for the colocated servant for "findByPrimaryKey".
                    ServantObject _so = _servant_preinvoke("findByPrimaryKey", _opsClass);
                    // no local servant available, start over
                    if (_so == null)
                        continue;
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHomeOperations _self;
                    try {
                        _self = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHomeOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        InputStream _in = null;
                        try {
                            OutputStream _out = _orb().create_output_stream();
                            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Writes the key in the same long long form for the in-process
                            // request.
                            _out.write_longlong(param0);
                            OutputStream _servant_out = ((InvokeHandler) _so.servant)._invoke("findByPrimaryKey", _out.create_input_stream(), _handler);
                            _in = _servant_out.create_input_stream();
                            if (_handler.get_exflag()) {
                                String _exid = _in.read_string();
                                // Rethrows only a FinderException from the servant's reply.
                                if (_exid.equals("IDL:javax/ejb/FinderEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream)_servant_out.create_input_stream();
                                    _exin.read_string();
                                    throw (javax.ejb.FinderException) _exin.read_value();
                                }
                            }
                            // Narrows the reference read from the servant's reply.
                            com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer _result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer)
                                javax.rmi.PortableRemoteObject.narrow(
                                    _in.read_Object(_repRtRepLayerClass != null ? _repRtRepLayerClass
                                                                                : (_repRtRepLayerClass = _loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer"))),
                                    _repRtRepLayerClass != null ? _repRtRepLayerClass
                                                                : (_repRtRepLayerClass = _loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer")));
                            // Reports a normal completion for the primary-key lookup before the
                            // finally runs.
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        } catch (javax.ejb.FinderException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                            _releaseReply(_in);
                        }
                    }

                    try {
                        // The direct call passes the primitive key straight to the servant.
                        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer _result = _self.findByPrimaryKey(param0);
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    } catch(java.rmi.RemoteException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(javax.ejb.FinderException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(Error _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Releases the servant after the direct primary-key lookup.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException _ue) {
            if (_ue.originalEx instanceof RuntimeException)
                throw (RuntimeException) _ue.originalEx;
            if (_ue.originalEx instanceof Exception)
                throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
            throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
        } catch (SystemException _se) {
            // Maps ORB system exceptions from the primary-key lookup.
            throw Util.mapSystemException(_se);
        }
    }

    /**
     * Finds the layers tied to a tech-pack label reference and returns them as a Collection value.
     */
    public java.util.Collection findByRepRtTechPackLabel(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel param0) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        try {
            for (;;) {
                if (!this._is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = _request("findByRepRtTechPackLabel", true);
                        // The label is sent as an object reference. The cast requires a CORBA
                        // object such as a stub, and any other type throws ClassCastException
                        // before sending.
                        _out.write_Object((org.omg.CORBA.Object) param0);
                        _in = _invoke(_out);
                        // The collection comes back as a value through the cached Collection
                        // class.
                        java.util.Collection _result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in)
                                .read_value(_collectionClass != null ? _collectionClass
                                                                       : (_collectionClass = _loadClass("java.util.Collection")));
                        return _result;
                    } catch (ApplicationException _aex) {
                        InputStream _exin = _aex.getInputStream();
                        String _id = _aex.getId();
                        // Only the FinderException id is rebuilt. Others become
                        // UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            _exin.read_string();
                            throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream) _exin).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rm) {
                        // send the request again
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    // Colocated path for "findByRepRtTechPackLabel". A null servant restarts the
                    // loop.
                    ServantObject _so = _servant_preinvoke("findByRepRtTechPackLabel", _opsClass);
                    // no local servant available, start over
                    if (_so == null)
                        continue;
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHomeOperations _self;
                    try {
                        _self = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHomeOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        InputStream _in = null;
                        try {
                            OutputStream _out = _orb().create_output_stream();
                            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The in-process request uses the same cast and reference encoding as
                            // the remote one.
                            _out.write_Object((org.omg.CORBA.Object) param0);
                            OutputStream _servant_out = ((InvokeHandler) _so.servant)._invoke("findByRepRtTechPackLabel", _out.create_input_stream(), _handler);
                            _in = _servant_out.create_input_stream();
                            if (_handler.get_exflag()) {
                                String _exid = _in.read_string();
                                if (_exid.equals("IDL:javax/ejb/FinderEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream)_servant_out.create_input_stream();
                                    _exin.read_string();
                                    throw (javax.ejb.FinderException) _exin.read_value();
                                }
                            }
                            // Reads the servant's collection reply.
                            java.util.Collection _result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in)
                                    .read_value(_collectionClass != null ? _collectionClass
                                                                           : (_collectionClass = _loadClass("java.util.Collection")));
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        } catch (javax.ejb.FinderException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } finally {
                            // Releases the servant and then the reply stream.
                            _servant_postinvoke(_so);
                            _releaseReply(_in);
                        }
                    }

                    try {
                        // The direct call hands the caller's label reference to the servant
                        // unchanged.
                        java.util.Collection _result = _self.findByRepRtTechPackLabel(param0);
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    } catch(java.rmi.RemoteException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(javax.ejb.FinderException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(Error _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Releases the servant after the direct label lookup.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException _ue) {
            if (_ue.originalEx instanceof RuntimeException)
                throw (RuntimeException) _ue.originalEx;
            if (_ue.originalEx instanceof Exception)
                throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
            throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
        } catch (SystemException _se) {
            // Maps ORB system exceptions from the tech-pack label finder.
            throw Util.mapSystemException(_se);
        }
    }

    /**
     * Finds the layers tied to a tree label reference and returns them as a Collection value,
     * following the same flow as the tech-pack label finder.
     */
    public java.util.Collection findByRepRtTreeLabel(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel param0) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        try {
            for (;;) {
                if (!this._is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = _request("findByRepRtTreeLabel", true);
                        // The tree label is written as an object reference, so it must be a CORBA
                        // object for the cast to succeed.
                        _out.write_Object((org.omg.CORBA.Object) param0);
                        _in = _invoke(_out);
                        // Unmarshals the Collection value from the reply.
                        java.util.Collection _result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in)
                                .read_value(_collectionClass != null ? _collectionClass
                                                                       : (_collectionClass = _loadClass("java.util.Collection")));
                        return _result;
                    } catch (ApplicationException _aex) {
                        InputStream _exin = _aex.getInputStream();
                        String _id = _aex.getId();
                        // A FinderException id is rebuilt here. Other ids become
                        // UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            _exin.read_string();
                            throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream) _exin).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rm) {
                        // send the request again
                    } finally {
                        // Releases the reply stream on every exit, retry included.
                        _releaseReply(_in);
                    }
                } else {
                    // Requests the colocated servant for "findByRepRtTreeLabel".
                    ServantObject _so = _servant_preinvoke("findByRepRtTreeLabel", _opsClass);
                    // no local servant available, start over
                    if (_so == null)
                        continue;
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHomeOperations _self;
                    try {
                        _self = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHomeOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        InputStream _in = null;
                        try {
                            OutputStream _out = _orb().create_output_stream();
                            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Writes the tree label reference for the in-process request.
                            _out.write_Object((org.omg.CORBA.Object) param0);
                            OutputStream _servant_out = ((InvokeHandler) _so.servant)._invoke("findByRepRtTreeLabel", _out.create_input_stream(), _handler);
                            _in = _servant_out.create_input_stream();
                            if (_handler.get_exflag()) {
                                String _exid = _in.read_string();
                                if (_exid.equals("IDL:javax/ejb/FinderEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream)_servant_out.create_input_stream();
                                    _exin.read_string();
                                    throw (javax.ejb.FinderException) _exin.read_value();
                                }
                            }
                            // Reads the collection produced by the servant's InvokeHandler.
                            java.util.Collection _result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in)
                                    .read_value(_collectionClass != null ? _collectionClass
                                                                           : (_collectionClass = _loadClass("java.util.Collection")));
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        } catch (javax.ejb.FinderException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } finally {
                            // Releases the servant before the reply stream.
                            _servant_postinvoke(_so);
                            _releaseReply(_in);
                        }
                    }

                    try {
                        // Calls the servant directly with the caller's label reference.
                        java.util.Collection _result = _self.findByRepRtTreeLabel(param0);
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    } catch(java.rmi.RemoteException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(javax.ejb.FinderException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(Error _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Pairs the _servant_preinvoke for the tree label finder.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException _ue) {
            if (_ue.originalEx instanceof RuntimeException)
                throw (RuntimeException) _ue.originalEx;
            if (_ue.originalEx instanceof Exception)
                throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
            throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
        } catch (SystemException _se) {
            // Maps ORB system exceptions from the tree label finder.
            throw Util.mapSystemException(_se);
        }
    }

    /**
     * Looks up one RepRtRepLayer from a string and two longs and returns a narrowed reference. The
     * three arguments are always sent in declaration order: the string first, then param1, then
     * param2.
     */
    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer findUserFavourites(java.lang.String param0, long param1, long param2) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        try {
            for (;;) {
                if (!this._is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = _request("findUserFavourites", true);
                        // The string goes first as a wide-string value, followed by the two longs
                        // as long long values.
                        org.omg.CORBA.WStringValueHelper.write(_out, param0);
                        _out.write_longlong(param1);
                        _out.write_longlong(param2);
                        _in = _invoke(_out);
                        // Narrows the returned reference to the RepRtRepLayer interface.
                        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer _result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer)
                            javax.rmi.PortableRemoteObject.narrow(
                                _in.read_Object(_repRtRepLayerClass != null ? _repRtRepLayerClass
                                                                            : (_repRtRepLayerClass = _loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer"))),
                                _repRtRepLayerClass != null ? _repRtRepLayerClass
                                                            : (_repRtRepLayerClass = _loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer")));
                        return _result;
                    } catch (ApplicationException _aex) {
                        InputStream _exin = _aex.getInputStream();
                        String _id = _aex.getId();
                        // Only FinderException is rebuilt. Any other id becomes
                        // UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            _exin.read_string();
                            throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream) _exin).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException _rm) {
                        // send the request again
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    // Colocated path for "findUserFavourites". A null servant restarts the loop.
                    ServantObject _so = _servant_preinvoke("findUserFavourites", _opsClass);
                    // no local servant available, start over
                    if (_so == null)
                        continue;
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHomeOperations _self;
                    try {
                        _self = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHomeOperations) _so.servant;
                    } catch (ClassCastException _cce) {
                        InputStream _in = null;
                        try {
                            OutputStream _out = _orb().create_output_stream();
                            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Writes the three arguments for the in-process call in the same order
                            // as the remote request.
                            org.omg.CORBA.WStringValueHelper.write(_out, param0);
                            _out.write_longlong(param1);
                            _out.write_longlong(param2);
                            OutputStream _servant_out = ((InvokeHandler) _so.servant)._invoke("findUserFavourites", _out.create_input_stream(), _handler);
                            _in = _servant_out.create_input_stream();
                            if (_handler.get_exflag()) {
                                String _exid = _in.read_string();
                                // Rethrows a FinderException found in the servant's reply.
                                if (_exid.equals("IDL:javax/ejb/FinderEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream)_servant_out.create_input_stream();
                                    _exin.read_string();
                                    throw (javax.ejb.FinderException) _exin.read_value();
                                }
                            }
                            // Narrows the reference the servant returned.
                            com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer _result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer)
                                javax.rmi.PortableRemoteObject.narrow(
                                    _in.read_Object(_repRtRepLayerClass != null ? _repRtRepLayerClass
                                                                                : (_repRtRepLayerClass = _loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer"))),
                                    _repRtRepLayerClass != null ? _repRtRepLayerClass
                                                                : (_repRtRepLayerClass = _loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer")));
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        } catch (javax.ejb.FinderException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } catch (Error _ex) {
                            if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                            throw _ex;
                        } finally {
                            _servant_postinvoke(_so);
                            // Releases the reply stream after the servant has been released.
                            _releaseReply(_in);
                        }
                    }

                    try {
                        // The direct call keeps the argument order param0, param1, param2.
                        com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer _result = _self.findUserFavourites(param0, param1, param2);
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    } catch(java.rmi.RemoteException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(javax.ejb.FinderException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch(Error _ex) {
                        if (_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Releases the servant after the direct call.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException _ue) {
            if (_ue.originalEx instanceof RuntimeException)
                throw (RuntimeException) _ue.originalEx;
            if (_ue.originalEx instanceof Exception)
                throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
            throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
        } catch (SystemException _se) {
            // Maps ORB system exceptions from this finder to java.rmi exceptions.
            throw Util.mapSystemException(_se);
        }
    }

    /**
     * Static caches for the classes used to read results. Each starts null and is filled on the
     * first call that needs it. Concurrent first calls may each load and store the class, and
     * every load yields the same Class object through the same loader.
     */
    private static Class _collectionClass;
    private static Class _repRtRepLayerClass;
    /**
     * Holder for the operations interface class. It is filled by the _opsClass initializer below
     * and is not written anywhere else in this class.
     */
    static Class _repRtRepLayerHomeOperationsClass;
    /**
     * The holder is still null when this initializer runs, so the class is always loaded during
     * static initialization. If it cannot be found, the NoClassDefFoundError from _loadClass
     * leaves the initializer unchanged, and later uses of the stub class fail. Every local path
     * passes this value to _servant_preinvoke.
     */
    public static final Class _opsClass = _repRtRepLayerHomeOperationsClass != null ? _repRtRepLayerHomeOperationsClass
                                                       : (_repRtRepLayerHomeOperationsClass = _loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHomeOperations"));

    /**
     * Lets class lookups run inside field initializers and conditional expressions, which cannot
     * declare checked exceptions. The name is resolved through Class.forName with this class's
     * defining loader.
     */
    static Class _loadClass(String name)
    {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that
            // keeps the original message.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
