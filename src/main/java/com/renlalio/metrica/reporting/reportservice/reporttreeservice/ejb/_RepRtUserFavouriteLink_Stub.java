/*
 * Acts as the client-side proxy for a remote object with three readable properties (a tree-node
 * list, a favourite and an integer id), two of which can also be set, using the CORBA portable
 * stub API over RMI-IIOP. Each public method loops until it has a result. If the target is remote,
 * it marshals the operation name and any argument into a request, invokes it and unmarshals the
 * reply. If the target is in the same process, it asks the ORB for a servant and calls it either
 * directly or through its InvokeHandler. At the end of every method, CORBA failures are mapped to
 * java.rmi exceptions. Reply classes are loaded by name on first use and cached in static fields
 * that all instances share.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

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
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Extends the EJBObject stub, so the standard EJB remote methods come from the superclass, and
 * implements both the remote interface and the operations interface that _opsClass names, so each
 * of the five property operations can be reached remotely or on a local servant.
 */
public class _RepRtUserFavouriteLink_Stub
        extends _EJBObject_Stub
        implements RepRtUserFavouriteLink, RepRtUserFavouriteLinkOperations {

    /**
     * Passed to every _servant_preinvoke call as the expected servant type; it is assigned once,
     * in the static initializer, and never changes afterwards.
     */
    public static final Class _opsClass;
    /**
     * Repository ids of the remote interface and then of javax.ejb.EJBObject, most derived first;
     * _ids returns this array as the type list the ORB checks this reference against.
     */
    private static String[] __ids = {"RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"};
    /**
     * Only the static initializer reads or writes this cache, so it is filled exactly once per
     * class load.
     */
    static Class rmiOperationsClass;
    /**
     * Starts out null; the first list getter call that reaches a reply loads the class through
     * loadClass and keeps it, and later calls skip the lookup.
     */
    static Class treeNodeListClass;
    /**
     * Same lazy cache as treeNodeListClass, filled by the favourite getter the first time it reads
     * a reply.
     */
    static Class userFavouriteClass;

    /**
     * Reads the list property; under the Java-to-IDL mapping, a property getter travels as an
     * operation named with the _get_ prefix, so that name must match what the servant dispatches
     * on.
     */
    public RepRtTreeNodeList getRepRtTreeNodeList() throws RemoteException {
        try {
            try {
                // Starts over on remarshal requests or when no local servant is available.
                while(true) {
                    // True when the reference designates an object in this ORB's process; false
                    // sends the call over the wire through _request and _invoke.
                    if (!this._is_local()) {
                        InputStream _is = null;

                        try {
                            // _request opens a stream that expects a response; with no arguments
                            // to write, it goes straight to _invoke, which waits for the reply and
                            // returns it as an input stream.
                            _is = this._invoke(this._request("_get_repRtTreeNodeList", true));
                            // read_Object with the expected class reads an object reference from
                            // the reply; the ternary calls loadClass only while the cache field is
                            // still null, so the name is resolved once per class load.
                            Object _temp = _is.read_Object(treeNodeListClass != null ? treeNodeListClass : (treeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList")));
                            // narrow checks or converts the reference to the RepRtTreeNodeList
                            // interface before the cast, since read_Object may hand back a generic
                            // stub.
                            RepRtTreeNodeList _result = (RepRtTreeNodeList)PortableRemoteObject.narrow(_temp, treeNodeListClass != null ? treeNodeListClass : (treeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList")));
                            return _result;
                        } catch (ApplicationException appException) {
                            // The operation declares only RemoteException, so any user exception
                            // in the reply is unexpected: its repository id goes into the message,
                            // and storing its stream in _is lets the finally release that stream
                            // as well.
                            _is = appException.getInputStream();
                            String _id = appException.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException remarshalException) {
                            // RemarshalException means the ORB wants the request sent again, for
                            // instance after a location forward; the finally releases the reply
                            // first, then the loop builds a fresh request.
                            continue;
                        } finally {
                            // Runs on return, throw and continue alike, so every reply stream
                            // obtained in this pass is handed back to the ORB before control
                            // leaves.
                            this._releaseReply(_is);
                        }
                    } else {
                        Object _unused = null;

                        // Asks the ORB for a co-located servant for this operation; null means
                        // none can be used now, so the if is skipped and the loop repeats from the
                        // _is_local check.
                        ServantObject _so = this._servant_preinvoke("_get_repRtTreeNodeList", _opsClass);
                        if (_so != null) {
                            RepRtUserFavouriteLinkOperations _self = null;

                            try {
                                // A servant that implements the operations interface is called as
                                // plain Java below; any other servant makes this cast throw and
                                // takes the InvokeHandler path instead.
                                _self = (RepRtUserFavouriteLinkOperations)_so.servant;
                            } catch (ClassCastException castException) {
                                byte[] _tid = null;
                                InputStream _is = null;

                                try {
                                    // An empty argument stream, since the getter takes no
                                    // arguments; turned into an input stream, it becomes what the
                                    // servant reads its arguments from.
                                    OutputStream _ros = this._orb().create_output_stream();
                                    // The handler the servant writes its reply through, built from
                                    // two fresh output streams of this ORB.
                                    VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                    // The servant dispatches on the operation name just as it
                                    // would for a call from the wire, and its reply stream is
                                    // turned into an input stream so it can be read the same way
                                    // as a remote reply.
                                    _is = ((InvokeHandler)_so.servant)._invoke("_get_repRtTreeNodeList", _ros.create_input_stream(), _rh).create_input_stream();
                                    Object _temp = _is.read_Object(treeNodeListClass != null ? treeNodeListClass : (treeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList")));
                                    RepRtTreeNodeList _result = (RepRtTreeNodeList)PortableRemoteObject.narrow(_temp, treeNodeListClass != null ? treeNodeListClass : (treeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList")));
                                    // Only ServantObjectExt can be told how a co-located call
                                    // ended, which is why every completion report is guarded by an
                                    // instanceof check.
                                    if (_so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)_so).normalCompletion();
                                    }

                                    return _result;
                                } catch (RuntimeException runtimeException) {
                                    if (_so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)_so).exceptionalCompletion(runtimeException);
                                    }

                                    // The failure is reported first and then rethrown unchanged,
                                    // so the caller sees the servant's own exception rather than a
                                    // wrapped one.
                                    throw runtimeException;
                                } catch (Error error) {
                                    if (_so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)_so).exceptionalCompletion(error);
                                    }

                                    throw error;
                                } finally {
                                    // Pairs with the preinvoke above on every exit. This catch
                                    // block always returns or throws, so this finally and the one
                                    // after the direct call never both run for the same call.
                                    this._servant_postinvoke(_so);
                                    this._releaseReply(_is);
                                }
                            }

                            // Reached only when the cast to the operations interface succeeded.
                            RepRtTreeNodeList _retval;
                            try {
                                // Calls the servant method directly; the result comes back as a
                                // Java reference without passing through any stream.
                                _retval = _self.getRepRtTreeNodeList();
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).normalCompletion();
                                }
                            } catch (RemoteException remoteException) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(remoteException);
                                }

                                // RemoteException is declared by the interface, so it is passed to
                                // the caller as thrown, after being reported as an exceptional
                                // completion.
                                throw remoteException;
                            } catch (RuntimeException runtimeException) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(runtimeException);
                                }

                                throw runtimeException;
                            } catch (Error error) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(error);
                                }

                                throw error;
                            } finally {
                                // Releases the servant obtained by preinvoke whether the direct
                                // call returned or threw.
                                this._servant_postinvoke(_so);
                            }

                            return _retval;
                        }
                    }
                }
            } catch (UnknownException unknownException) {
                // UnknownException carries a non-CORBA exception in originalEx; the branches below
                // choose how it is rethrown based on its type.
                Throwable cause;
                if (unknownException.originalEx instanceof RuntimeException) {
                    cause = (RuntimeException)unknownException.originalEx;
                    // A runtime exception is unchecked, so it is thrown as is, without a
                    // RemoteException wrapper.
                    throw cause;
                } else if (unknownException.originalEx instanceof Exception) {
                    cause = (Exception)unknownException.originalEx;
                    // A checked exception other than RemoteException can't be declared here, so it
                    // is wrapped in ServerException, which is a RemoteException carrying the
                    // original as its cause.
                    throw new ServerException(unknownException.getMessage(), (Exception)cause);
                } else {
                    cause = (Error)unknownException.originalEx;
                    // Anything that is neither a RuntimeException nor an Exception is treated as
                    // an Error and wrapped in ServerError, another RemoteException.
                    throw new ServerError(unknownException.getMessage(), (Error)cause);
                }
            } catch (SystemException systemException) {
                // Util.mapSystemException turns the CORBA system exception into the matching
                // java.rmi exception; for example, OBJECT_NOT_EXIST becomes NoSuchObjectException.
                throw Util.mapSystemException(systemException);
            }
        } catch (Throwable thrown) {
            // Every throwable from above leaves through rethrow unchanged, including the
            // RemoteException instances built here and any unchecked ones; rethrow never returns,
            // and the throw in front of it lets the method end without a return statement.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the favourite property with the same remote, co-located and exception-mapping steps as
     * the list getter, but under the _get_repRtUserFavourite operation name and with
     * userFavouriteClass as its class cache.
     */
    public RepRtUserFavourite getRepRtUserFavourite() throws RemoteException {
        try {
            try {
                // Starts over on remarshal requests or when no local servant is available.
                while(true) {
                    if (!this._is_local()) {
                        InputStream _is = null;

                        try {
                            // The operation name here must match the one passed to
                            // _servant_preinvoke and to _invoke further down, or the remote and
                            // co-located paths would reach different operations.
                            _is = this._invoke(this._request("_get_repRtUserFavourite", true));
                            Object _temp = _is.read_Object(userFavouriteClass != null ? userFavouriteClass : (userFavouriteClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite")));
                            // narrow gives back a RepRtUserFavourite view of the reference, so the
                            // caller can make further remote calls on it.
                            RepRtUserFavourite _result = (RepRtUserFavourite)PortableRemoteObject.narrow(_temp, userFavouriteClass != null ? userFavouriteClass : (userFavouriteClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite")));
                            return _result;
                        } catch (ApplicationException appException) {
                            _is = appException.getInputStream();
                            String _id = appException.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException remarshalException) {
                            // The whole request is rebuilt on retry, because a stream that has
                            // already been sent can't be reused.
                            continue;
                        } finally {
                            this._releaseReply(_is);
                        }
                    } else {
                        Object _unused = null;

                        // With no local servant available, control loops back and checks _is_local
                        // again; if the reference has meanwhile become remote, the wire path is
                        // taken.
                        ServantObject _so = this._servant_preinvoke("_get_repRtUserFavourite", _opsClass);
                        if (_so != null) {
                            RepRtUserFavouriteLinkOperations _self = null;

                            try {
                                _self = (RepRtUserFavouriteLinkOperations)_so.servant;
                            } catch (ClassCastException castException) {
                                byte[] _tid = null;
                                InputStream _is = null;

                                try {
                                    OutputStream _ros = this._orb().create_output_stream();
                                    VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                    // The InvokeHandler path lets a servant that only handles
                                    // streams serve the call in process; the reply still goes
                                    // through read_Object and narrow.
                                    _is = ((InvokeHandler)_so.servant)._invoke("_get_repRtUserFavourite", _ros.create_input_stream(), _rh).create_input_stream();
                                    Object _temp = _is.read_Object(userFavouriteClass != null ? userFavouriteClass : (userFavouriteClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite")));
                                    RepRtUserFavourite _result = (RepRtUserFavourite)PortableRemoteObject.narrow(_temp, userFavouriteClass != null ? userFavouriteClass : (userFavouriteClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite")));
                                    if (_so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)_so).normalCompletion();
                                    }

                                    return _result;
                                } catch (RuntimeException runtimeException) {
                                    if (_so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)_so).exceptionalCompletion(runtimeException);
                                    }

                                    throw runtimeException;
                                } catch (Error error) {
                                    if (_so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)_so).exceptionalCompletion(error);
                                    }

                                    throw error;
                                } finally {
                                    this._servant_postinvoke(_so);
                                    this._releaseReply(_is);
                                }
                            }

                            RepRtUserFavourite _retval;
                            try {
                                // Direct call; the servant's own RepRtUserFavourite reference is
                                // returned as is, with no narrow needed because the interface type
                                // already matches.
                                _retval = _self.getRepRtUserFavourite();
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).normalCompletion();
                                }
                            } catch (RemoteException remoteException) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(remoteException);
                                }

                                throw remoteException;
                            } catch (RuntimeException runtimeException) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(runtimeException);
                                }

                                throw runtimeException;
                            } catch (Error error) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(error);
                                }

                                throw error;
                            } finally {
                                this._servant_postinvoke(_so);
                            }

                            return _retval;
                        }
                    }
                }
            } catch (UnknownException unknownException) {
                Throwable cause;
                if (unknownException.originalEx instanceof RuntimeException) {
                    cause = (RuntimeException)unknownException.originalEx;
                    throw cause;
                } else if (unknownException.originalEx instanceof Exception) {
                    cause = (Exception)unknownException.originalEx;
                    throw new ServerException(unknownException.getMessage(), (Exception)cause);
                } else {
                    cause = (Error)unknownException.originalEx;
                    // Same type-based mapping as in the other methods: runtime exceptions pass
                    // unchanged, checked ones become ServerException and the rest become
                    // ServerError.
                    throw new ServerError(unknownException.getMessage(), (Error)cause);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the integer id property; because the reply is a primitive, no class is loaded and no
     * narrow takes place.
     */
    public int getRepRtUserFavouriteLinkId() throws RemoteException {
        try {
            try {
                // Starts over on remarshal requests or when no local servant is available.
                while(true) {
                    if (!this._is_local()) {
                        InputStream _is = null;

                        try {
                            _is = this._invoke(this._request("_get_repRtUserFavouriteLinkId", true));
                            // read_long reads a 32-bit IDL long, which maps to Java int; a reply
                            // carrying 42 returns 42, and the full int range passes through
                            // unchanged.
                            int _result = _is.read_long();
                            return _result;
                        } catch (ApplicationException appException) {
                            _is = appException.getInputStream();
                            String _id = appException.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException remarshalException) {
                            // As in the other methods, a retry starts a fresh request for
                            // _get_repRtUserFavouriteLinkId.
                            continue;
                        } finally {
                            this._releaseReply(_is);
                        }
                    } else {
                        Object _unused = null;

                        ServantObject _so = this._servant_preinvoke("_get_repRtUserFavouriteLinkId", _opsClass);
                        if (_so != null) {
                            RepRtUserFavouriteLinkOperations _self = null;

                            try {
                                _self = (RepRtUserFavouriteLinkOperations)_so.servant;
                            } catch (ClassCastException castException) {
                                byte[] _tid = null;
                                InputStream _is = null;

                                try {
                                    OutputStream _ros = this._orb().create_output_stream();
                                    VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                    _is = ((InvokeHandler)_so.servant)._invoke("_get_repRtUserFavouriteLinkId", _ros.create_input_stream(), _rh).create_input_stream();
                                    // The same 32-bit read as the remote path, here taken from the
                                    // reply that the InvokeHandler wrote.
                                    int _result = _is.read_long();
                                    if (_so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)_so).normalCompletion();
                                    }

                                    return _result;
                                } catch (RuntimeException runtimeException) {
                                    if (_so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)_so).exceptionalCompletion(runtimeException);
                                    }

                                    throw runtimeException;
                                } catch (Error error) {
                                    if (_so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)_so).exceptionalCompletion(error);
                                    }

                                    throw error;
                                } finally {
                                    this._servant_postinvoke(_so);
                                    this._releaseReply(_is);
                                }
                            }

                            int _retval;
                            try {
                                // Direct call returning the primitive; no stream is involved.
                                _retval = _self.getRepRtUserFavouriteLinkId();
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).normalCompletion();
                                }
                            } catch (RemoteException remoteException) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(remoteException);
                                }

                                throw remoteException;
                            } catch (RuntimeException runtimeException) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(runtimeException);
                                }

                                throw runtimeException;
                            } catch (Error error) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(error);
                                }

                                throw error;
                            } finally {
                                this._servant_postinvoke(_so);
                            }

                            return _retval;
                        }
                    }
                }
            } catch (UnknownException unknownException) {
                Throwable cause;
                if (unknownException.originalEx instanceof RuntimeException) {
                    cause = (RuntimeException)unknownException.originalEx;
                    throw cause;
                } else if (unknownException.originalEx instanceof Exception) {
                    cause = (Exception)unknownException.originalEx;
                    throw new ServerException(unknownException.getMessage(), (Exception)cause);
                } else {
                    cause = (Error)unknownException.originalEx;
                    throw new ServerError(unknownException.getMessage(), (Error)cause);
                }
            } catch (SystemException systemException) {
                // System exceptions raised while reading the int, such as a marshalling failure,
                // reach the caller as java.rmi exceptions by this mapping.
                throw Util.mapSystemException(systemException);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the list property; the operation name uses the _set_ prefix, and there is no value to
     * read back, only a reply to release.
     */
    public void setRepRtTreeNodeList(RepRtTreeNodeList list) throws RemoteException {
        try {
            try {
                // Starts over on remarshal requests or when no local servant is available.
                while(true) {
                    if (!this._is_local()) {
                        OutputStream _ros = null;
                        InputStream _is = null;

                        try {
                            // The request stream is kept in _ros because the argument must be
                            // written into it before it is sent.
                            _ros = this._request("_set_repRtTreeNodeList", true);
                            // The cast to org.omg.CORBA.Object requires list to be a CORBA object
                            // reference, such as a stub or a connected exported object; any other
                            // value fails here with ClassCastException. write_Object marshals the
                            // reference, not the list's contents.
                            _ros.write_Object((org.omg.CORBA.Object)list);
                            // Nothing is read from the reply, but keeping it in _is lets the
                            // finally release it.
                            _is = this._invoke(_ros);
                            return;
                        } catch (ApplicationException appException) {
                            _is = appException.getInputStream();
                            String _id = appException.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException remarshalException) {
                            // A retry writes list again into a new request, since the earlier
                            // stream is discarded.
                            continue;
                        } finally {
                            this._releaseReply(_is);
                        }
                    } else {
                        Object _unused = null;

                        ServantObject _so = this._servant_preinvoke("_set_repRtTreeNodeList", _opsClass);
                        if (_so != null) {
                            RepRtUserFavouriteLinkOperations _self = null;

                            try {
                                _self = (RepRtUserFavouriteLinkOperations)_so.servant;
                            } catch (ClassCastException castException) {
                                byte[] _tid = null;
                                InputStream _is = null;

                                try {
                                    OutputStream _ros = this._orb().create_output_stream();
                                    VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                    // The argument is written before create_input_stream below, so
                                    // the servant finds it as the only value in its input.
                                    _ros.write_Object((org.omg.CORBA.Object)list);
                                    // For a void operation the servant's reply holds no value; it
                                    // is still turned into a stream so the finally can release it.
                                    _is = ((InvokeHandler)_so.servant)._invoke("_set_repRtTreeNodeList", _ros.create_input_stream(), _rh).create_input_stream();
                                    if (_so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)_so).normalCompletion();
                                    }

                                    return;
                                } catch (RuntimeException runtimeException) {
                                    if (_so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)_so).exceptionalCompletion(runtimeException);
                                    }

                                    throw runtimeException;
                                } catch (Error error) {
                                    if (_so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)_so).exceptionalCompletion(error);
                                    }

                                    throw error;
                                } finally {
                                    this._servant_postinvoke(_so);
                                    this._releaseReply(_is);
                                }
                            }

                            try {
                                // Direct call that hands list itself to the servant, whereas the
                                // InvokeHandler path passes it through a stream as a reference.
                                _self.setRepRtTreeNodeList(list);
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).normalCompletion();
                                }
                            } catch (RemoteException remoteException) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(remoteException);
                                }

                                throw remoteException;
                            } catch (RuntimeException runtimeException) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(runtimeException);
                                }

                                throw runtimeException;
                            } catch (Error error) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(error);
                                }

                                throw error;
                            } finally {
                                this._servant_postinvoke(_so);
                            }

                            // Ends the call after a direct invocation that neither threw nor
                            // returned a value.
                            return;
                        }
                    }
                }
            } catch (UnknownException unknownException) {
                Throwable cause;
                if (unknownException.originalEx instanceof RuntimeException) {
                    cause = (RuntimeException)unknownException.originalEx;
                    throw cause;
                } else if (unknownException.originalEx instanceof Exception) {
                    cause = (Exception)unknownException.originalEx;
                    throw new ServerException(unknownException.getMessage(), (Exception)cause);
                } else {
                    cause = (Error)unknownException.originalEx;
                    throw new ServerError(unknownException.getMessage(), (Error)cause);
                }
            } catch (SystemException systemException) {
                // Same mapping as in the getters; the system exception becomes a java.rmi
                // exception for the caller.
                throw Util.mapSystemException(systemException);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the favourite property; it follows the list setter step for step, with the argument
     * cast and written as an object reference under the _set_repRtUserFavourite name.
     */
    public void setRepRtUserFavourite(RepRtUserFavourite favourite) throws RemoteException {
        try {
            try {
                // Starts over on remarshal requests or when no local servant is available.
                while(true) {
                    if (!this._is_local()) {
                        OutputStream _ros = null;
                        InputStream _is = null;

                        try {
                            _ros = this._request("_set_repRtUserFavourite", true);
                            // favourite must also be a CORBA object reference; any other value
                            // throws ClassCastException at this cast, before any request is sent.
                            _ros.write_Object((org.omg.CORBA.Object)favourite);
                            _is = this._invoke(_ros);
                            return;
                        } catch (ApplicationException appException) {
                            _is = appException.getInputStream();
                            String _id = appException.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException remarshalException) {
                            // The new request writes favourite again, because each pass of the
                            // loop builds its own stream.
                            continue;
                        } finally {
                            this._releaseReply(_is);
                        }
                    } else {
                        Object _unused = null;

                        ServantObject _so = this._servant_preinvoke("_set_repRtUserFavourite", _opsClass);
                        if (_so != null) {
                            RepRtUserFavouriteLinkOperations _self = null;

                            try {
                                _self = (RepRtUserFavouriteLinkOperations)_so.servant;
                            } catch (ClassCastException castException) {
                                byte[] _tid = null;
                                InputStream _is = null;

                                try {
                                    OutputStream _ros = this._orb().create_output_stream();
                                    VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                    // Written before the stream is turned into the servant's
                                    // input, in the same order as the list setter.
                                    _ros.write_Object((org.omg.CORBA.Object)favourite);
                                    _is = ((InvokeHandler)_so.servant)._invoke("_set_repRtUserFavourite", _ros.create_input_stream(), _rh).create_input_stream();
                                    if (_so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)_so).normalCompletion();
                                    }

                                    return;
                                } catch (RuntimeException runtimeException) {
                                    if (_so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)_so).exceptionalCompletion(runtimeException);
                                    }

                                    throw runtimeException;
                                } catch (Error error) {
                                    if (_so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)_so).exceptionalCompletion(error);
                                    }

                                    throw error;
                                } finally {
                                    this._servant_postinvoke(_so);
                                    this._releaseReply(_is);
                                }
                            }

                            try {
                                // Direct call, reported through normalCompletion only when it
                                // returns without throwing.
                                _self.setRepRtUserFavourite(favourite);
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).normalCompletion();
                                }
                            } catch (RemoteException remoteException) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(remoteException);
                                }

                                throw remoteException;
                            } catch (RuntimeException runtimeException) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(runtimeException);
                                }

                                throw runtimeException;
                            } catch (Error error) {
                                if (_so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)_so).exceptionalCompletion(error);
                                }

                                throw error;
                            } finally {
                                // Releases the servant on every exit, as each successful preinvoke
                                // requires.
                                this._servant_postinvoke(_so);
                            }

                            return;
                        }
                    }
                }
            } catch (UnknownException unknownException) {
                Throwable cause;
                if (unknownException.originalEx instanceof RuntimeException) {
                    cause = (RuntimeException)unknownException.originalEx;
                    throw cause;
                } else if (unknownException.originalEx instanceof Exception) {
                    cause = (Exception)unknownException.originalEx;
                    throw new ServerException(unknownException.getMessage(), (Exception)cause);
                } else {
                    cause = (Error)unknownException.originalEx;
                    throw new ServerError(unknownException.getMessage(), (Error)cause);
                }
            } catch (SystemException systemException) {
                // Same system-exception mapping, so the caller sees only java.rmi or unchecked
                // exceptions.
                throw Util.mapSystemException(systemException);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        // Runs once at class initialisation; if the operations interface can't be found, loadClass
        // throws NoClassDefFoundError and the stub class can't be initialised.
        _opsClass = rmiOperationsClass != null ? rmiOperationsClass : (rmiOperationsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLinkOperations"));
    }

    /**
     * Returns the shared static array itself, with the remote interface id first and the EJBObject
     * id second.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Class.forName resolves the name through the class loader that loaded this stub.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException notFound) {
            // Turns the checked ClassNotFoundException into an unchecked Error, so the ternary
            // lookups in the methods need no try around them.
            throw new NoClassDefFoundError(notFound.getMessage());
        }
    }

    // Throws the given throwable unchanged without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to a type variable is unchecked and erased, so nothing is checked at run time
        // and the original throwable is thrown. With T unconstrained at the call sites, it is
        // inferred as RuntimeException, so callers declare nothing new.
        throw (T) thrown;
    }

}
