/*
 * Forwards reads and writes of a stored report's properties to an EJB object reached through a
 * CORBA ORB. The id property can only be read. Each accessor runs the same loop. When the target
 * is not in this process, the accessor opens a request named after the property, marshals any
 * argument, invokes it and unmarshals the reply. When the target is in this process, it borrows
 * the servant from the ORB and calls it directly or through its invoke handler. A pass ends by
 * returning, throwing or retrying, and CORBA failures become java.rmi exceptions before they
 * leave; the only shared state is static type information.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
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
 * Extends the EJBObject stub, so the standard EJB object operations come from the parent and this
 * class adds only the property accessors. It implements the operations interface as well as the
 * remote one; that is the type a co-located servant is cast to on the local branch.
 */
public class _StoredGeneratedReport_Stub extends _EJBObject_Stub implements StoredGeneratedReport, StoredGeneratedReportOperations {

    /**
     * Passed to every _servant_preinvoke call as the type the local servant is expected to have.
     * One value serves all operations, because the operation name passed alongside it is what
     * tells them apart.
     */
    public static final Class _opsClass = StoredGeneratedReportOperations.class;
    /**
     * Repository ids for this reference, with the most derived interface first and the inherited
     * EJBObject id second. The ORB consults them when it checks which types the reference
     * supports, so editing or reordering them changes what the reference claims to be.
     */
    private static String[] __ids = new String[] {"RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReport:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};

    /**
     * Hands the ORB the ids above; every instance of the stub returns the same static array.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Reads the column-mapping XML, either remotely as the operation _get_columnMappingXml or by
     * calling the co-located servant. The string travels as a WStringValue box, the form
     * Java-to-IDL gives java.lang.String, so null can be carried as well as text.
     */
    public String getColumnMappingXml() throws RemoteException {
        try {
            // The loop exists only for retries. A RemarshalException on the remote branch, or a
            // null ServantObject on the local branch, falls through to the next pass, which asks
            // again where the target lives. Every other outcome returns or throws, so the loop has
            // no normal exit.
            while (true) {
                // Locality is checked again on every pass because the answer can differ between
                // attempts. False sends the call through the ORB; true tries direct dispatch.
                if (!((ObjectImpl) this)._is_local()) {
                    // Declared before the try so the finally block can see it. It is still null if
                    // _request or _invoke throws, and the finally passes it to _releaseReply
                    // either way.
                    InputStream _is = null;
                    try {
                        // The true argument asks for a response, so _invoke waits for the reply.
                        // The operation name is what the receiving side dispatches on, so it must
                        // change on both sides together or not at all.
                        OutputStream _os = this._request("_get_columnMappingXml", true);
                        // Sends the request and returns the reply positioned at the result. A user
                        // exception in the reply surfaces as ApplicationException, and a location
                        // forward surfaces as RemarshalException.
                        _is = this._invoke(_os);
                        // Unmarshals the boxed string. The handler branch below decodes its reply
                        // with the same helper, so both branches read the same layout the same
                        // way.
                        String columnMappingXml = WStringValueHelper.read(_is);
                        return columnMappingXml;
                    } catch (ApplicationException appEx) {
                        // This operation declares no user exceptions, so the reply body is not
                        // decoded into a Java type; only the repository id is kept.
                        appEx.getInputStream();
                        String _id = appEx.getId();
                        // UnexpectedException is a RemoteException but not a CORBA
                        // SystemException, so it passes through the outer catch blocks unchanged
                        // to the caller.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException remarshalEx) {
                        // retry the request
                    } finally {
                        // Runs on return, on the throw above and before a retry. Each pass
                        // therefore hands its reply stream back to the ORB before the next request
                        // is built.
                        this._releaseReply(_is);
                    }
                } else {
                    // Asks the ORB for the in-process servant, checked against _opsClass. A null
                    // result means direct dispatch is not possible on this pass, so the branch is
                    // skipped and the loop starts again from the locality check.
                    ServantObject so = this._servant_preinvoke("_get_columnMappingXml", _opsClass);
                    if (so != null) {
                        StoredGeneratedReportOperations servant;
                        try {
                            // Succeeds when the servant implements the operations interface.
                            // Otherwise the catch below reaches it through InvokeHandler with
                            // marshalled streams.
                            servant = (StoredGeneratedReportOperations) so.servant;
                        } catch (ClassCastException cce) {
                            // servant is not typed; dispatch through its invoke handler
                            InputStream _is2 = null;
                            try {
                                // The getter has no arguments, but the handler still needs an
                                // input stream, so one is made from an empty output stream.
                                OutputStream _os2 = this._orb().create_output_stream();
                                // The response handler receives the servant's reply and is built
                                // from two fresh ORB output streams; how it uses each one is
                                // internal to VBResponseHandler.
                                VBResponseHandler rh2 = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                // Dispatches with the same operation name as the remote branch and
                                // turns the returned reply into an input stream. The result is
                                // then decoded just as a reply from the wire would be.
                                _is2 = ((InvokeHandler) so.servant)._invoke("_get_columnMappingXml", _os2.create_input_stream(), rh2).create_input_stream();
                                String columnMappingXml2 = WStringValueHelper.read(_is2);
                                // Completion is reported after the result is read and before the
                                // finally block calls _servant_postinvoke, so the ORB learns the
                                // outcome while the servant is still held.
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).normalCompletion();
                                }
                                return columnMappingXml2;
                            } catch (RuntimeException rtEx) {
                                // A CORBA SystemException is a RuntimeException, so it lands here.
                                // It is reported and rethrown to the outer catch blocks, which map
                                // it to a java.rmi exception.
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(rtEx);
                                }
                                throw rtEx;
                            } catch (Error e) {
                                // Errors are reported the same way, then pass through the outer
                                // handlers untouched, since those catch only the two CORBA
                                // exception types.
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(e);
                                }
                                throw e;
                            } finally {
                                // Pairs with _servant_preinvoke on every exit from this catch; the
                                // handler's reply stream is released after the servant.
                                this._servant_postinvoke(so);
                                this._releaseReply(_is2);
                            }
                        }
                        // Reached only when the cast succeeded, because every path through the
                        // catch above returns or throws. That is also why the compiler accepts
                        // servant as assigned here.
                        try {
                            // Plain Java call on the co-located servant, with no marshalling of
                            // the result.
                            String columnMappingXml3 = servant.getColumnMappingXml();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return columnMappingXml3;
                        } catch (RemoteException remoteEx) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(remoteEx);
                            }
                            throw remoteEx;
                        } catch (RuntimeException rtEx2) {
                            // Reported before rethrow. If it is a CORBA system exception, the
                            // outer handlers still convert it.
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(rtEx2);
                            }
                            throw rtEx2;
                        } catch (Error e2) {
                            // Reported like the other failures; an Error is not caught by the
                            // outer handlers and reaches the caller as it is.
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e2);
                            }
                            throw e2;
                        } finally {
                            // Releases the servant whether the direct call returned or threw.
                            this._servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (UnknownException ue) {
            // UnknownException is caught before SystemException, its superclass, since the reverse
            // order would not compile. It carries a non-CORBA throwable in originalEx; a
            // RuntimeException there is unwrapped and rethrown as it was.
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            }
            // A checked exception is wrapped in ServerException, keeping the original as the
            // cause.
            if (ue.originalEx instanceof Exception) {
                throw new ServerException(ue.getMessage(), (Exception) ue.originalEx);
            }
            // Whatever remains is cast to Error and wrapped in ServerError with the same message.
            throw new ServerError(ue.getMessage(), (Error) ue.originalEx);
        } catch (SystemException se) {
            // Every other CORBA system exception becomes the RemoteException subtype chosen by
            // Util.mapSystemException; for instance, OBJECT_NOT_EXIST becomes
            // NoSuchObjectException. The utility returns the mapped exception, so this throw is
            // what raises it.
            throw Util.mapSystemException(se);
        }
    }

    /**
     * Reads the deletion flag with the same remote and local structure as the string getter. Only
     * the decoding differs: a CDR boolean is one octet, 0 for false and 1 for true, so there is no
     * null case.
     */
    public boolean getDeletionStatus() throws RemoteException {
        try {
            while (true) {
                if (!((ObjectImpl) this)._is_local()) {
                    InputStream _is = null;
                    try {
                        OutputStream _os = this._request("_get_deletionStatus", true);
                        _is = this._invoke(_os);
                        // Primitives need no helper; the flag is read straight from the reply
                        // stream.
                        boolean deletionStatus = _is.read_boolean();
                        return deletionStatus;
                    } catch (ApplicationException appEx) {
                        appEx.getInputStream();
                        String _id = appEx.getId();
                        // Example: if the reply carried a user exception with id X, the caller
                        // gets an UnexpectedException whose message is "Unexpected User Exception:
                        // X".
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException remarshalEx) {
                        // retry the request
                    } finally {
                        // Also runs when a RemarshalException sends the loop round again, so a
                        // retried request never reuses the old reply.
                        this._releaseReply(_is);
                    }
                } else {
                    // Only the operation name differs from the other accessors; _opsClass is
                    // shared.
                    ServantObject so = this._servant_preinvoke("_get_deletionStatus", _opsClass);
                    if (so != null) {
                        StoredGeneratedReportOperations servant;
                        try {
                            servant = (StoredGeneratedReportOperations) so.servant;
                        } catch (ClassCastException cce) {
                            // servant is not typed; dispatch through its invoke handler
                            InputStream _is2 = null;
                            try {
                                // Left empty because the getter takes no argument.
                                OutputStream _os2 = this._orb().create_output_stream();
                                VBResponseHandler rh2 = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                // The handler's reply is read with read_boolean, the same reader
                                // as the remote branch, so both branches agree on the layout.
                                _is2 = ((InvokeHandler) so.servant)._invoke("_get_deletionStatus", _os2.create_input_stream(), rh2).create_input_stream();
                                boolean deletionStatus2 = _is2.read_boolean();
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).normalCompletion();
                                }
                                return deletionStatus2;
                            } catch (RuntimeException rtEx) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(rtEx);
                                }
                                throw rtEx;
                            } catch (Error e) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(e);
                                }
                                throw e;
                            } finally {
                                // Releases the servant first and then the handler's reply stream,
                                // on success and failure alike.
                                this._servant_postinvoke(so);
                                this._releaseReply(_is2);
                            }
                        }
                        try {
                            // The servant returns a Java boolean, so nothing is decoded on this
                            // branch.
                            boolean deletionStatus3 = servant.getDeletionStatus();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return deletionStatus3;
                        } catch (RemoteException remoteEx) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(remoteEx);
                            }
                            throw remoteEx;
                        } catch (RuntimeException rtEx2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(rtEx2);
                            }
                            throw rtEx2;
                        } catch (Error e2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e2);
                            }
                            throw e2;
                        } finally {
                            this._servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (UnknownException ue) {
            // The same three-way unwrap as in every accessor: runtime exceptions go out unchanged,
            // checked ones as ServerException and the rest as ServerError.
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            }
            if (ue.originalEx instanceof Exception) {
                throw new ServerException(ue.getMessage(), (Exception) ue.originalEx);
            }
            throw new ServerError(ue.getMessage(), (Error) ue.originalEx);
        } catch (SystemException se) {
            throw Util.mapSystemException(se);
        }
    }

    /**
     * Reads the report-store id as a 64-bit number. A CDR long long is eight bytes, the same width
     * as a Java long, so every value from Long.MIN_VALUE to Long.MAX_VALUE comes back without
     * loss.
     */
    public long getGeneratedReportStoreId() throws RemoteException {
        try {
            while (true) {
                if (!((ObjectImpl) this)._is_local()) {
                    InputStream _is = null;
                    try {
                        OutputStream _os = this._request("_get_generatedReportStoreId", true);
                        _is = this._invoke(_os);
                        // read_longlong takes all eight bytes of the result; a four-byte read_long
                        // would consume only half of it.
                        long generatedReportStoreId = _is.read_longlong();
                        return generatedReportStoreId;
                    } catch (ApplicationException appEx) {
                        appEx.getInputStream();
                        String _id = appEx.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException remarshalEx) {
                        // retry the request
                    } finally {
                        // Frees the reply after the long has been copied into a local, so the
                        // value returned is unaffected.
                        this._releaseReply(_is);
                    }
                } else {
                    // Same preinvoke as the other accessors, keyed by _get_generatedReportStoreId.
                    ServantObject so = this._servant_preinvoke("_get_generatedReportStoreId", _opsClass);
                    if (so != null) {
                        StoredGeneratedReportOperations servant;
                        try {
                            servant = (StoredGeneratedReportOperations) so.servant;
                        } catch (ClassCastException cce) {
                            // servant is not typed; dispatch through its invoke handler
                            InputStream _is2 = null;
                            try {
                                OutputStream _os2 = this._orb().create_output_stream();
                                VBResponseHandler rh2 = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                // No argument is written, so the handler gets an empty input
                                // stream. Its reply is decoded with read_longlong, like the remote
                                // one.
                                _is2 = ((InvokeHandler) so.servant)._invoke("_get_generatedReportStoreId", _os2.create_input_stream(), rh2).create_input_stream();
                                long generatedReportStoreId2 = _is2.read_longlong();
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).normalCompletion();
                                }
                                return generatedReportStoreId2;
                            } catch (RuntimeException rtEx) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(rtEx);
                                }
                                throw rtEx;
                            } catch (Error e) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(e);
                                }
                                throw e;
                            } finally {
                                this._servant_postinvoke(so);
                                this._releaseReply(_is2);
                            }
                        }
                        try {
                            // Direct call, so the value needs no decoding.
                            long generatedReportStoreId3 = servant.getGeneratedReportStoreId();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return generatedReportStoreId3;
                        } catch (RemoteException remoteEx) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(remoteEx);
                            }
                            // A failure reported by the servant itself keeps its RemoteException
                            // type on the way out.
                            throw remoteEx;
                        } catch (RuntimeException rtEx2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(rtEx2);
                            }
                            throw rtEx2;
                        } catch (Error e2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e2);
                            }
                            throw e2;
                        } finally {
                            this._servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (UnknownException ue) {
            // A runtime failure that crossed the ORB wrapped as UnknownException is handed back to
            // the caller in its original form.
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            }
            if (ue.originalEx instanceof Exception) {
                throw new ServerException(ue.getMessage(), (Exception) ue.originalEx);
            }
            throw new ServerError(ue.getMessage(), (Error) ue.originalEx);
        } catch (SystemException se) {
            // Reached for any other system exception from either branch.
            throw Util.mapSystemException(se);
        }
    }

    /**
     * Reads the id, which this interface exposes read-only: there is a _get_id operation but no
     * setter. The value is an eight-byte CDR long long mapped to a Java long.
     */
    public long getId() throws RemoteException {
        try {
            while (true) {
                if (!((ObjectImpl) this)._is_local()) {
                    InputStream _is = null;
                    try {
                        OutputStream _os = this._request("_get_id", true);
                        _is = this._invoke(_os);
                        // Example: an id of 42 arrives as the eight-byte long long 42 and is
                        // returned as 42L.
                        long id = _is.read_longlong();
                        return id;
                    } catch (ApplicationException appEx) {
                        appEx.getInputStream();
                        String _id = appEx.getId();
                        // As in the other getters, only the repository id of an unexpected user
                        // exception survives, inside the message.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException remarshalEx) {
                        // retry the request
                    } finally {
                        this._releaseReply(_is);
                    }
                } else {
                    // A null result here also covers the case where the ORB declines direct
                    // dispatch even though _is_local reported true; the next pass re-checks.
                    ServantObject so = this._servant_preinvoke("_get_id", _opsClass);
                    if (so != null) {
                        StoredGeneratedReportOperations servant;
                        try {
                            servant = (StoredGeneratedReportOperations) so.servant;
                        } catch (ClassCastException cce) {
                            // servant is not typed; dispatch through its invoke handler
                            InputStream _is2 = null;
                            try {
                                OutputStream _os2 = this._orb().create_output_stream();
                                VBResponseHandler rh2 = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                // Uses _get_id, the same name the remote branch sends, so a
                                // handler sees one operation name whichever branch the call takes.
                                _is2 = ((InvokeHandler) so.servant)._invoke("_get_id", _os2.create_input_stream(), rh2).create_input_stream();
                                long id2 = _is2.read_longlong();
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).normalCompletion();
                                }
                                return id2;
                            } catch (RuntimeException rtEx) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(rtEx);
                                }
                                throw rtEx;
                            } catch (Error e) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(e);
                                }
                                throw e;
                            } finally {
                                this._servant_postinvoke(so);
                                this._releaseReply(_is2);
                            }
                        }
                        try {
                            // Direct call on the servant's getId; the result is returned after
                            // completion is reported.
                            long id3 = servant.getId();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return id3;
                        } catch (RemoteException remoteEx) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(remoteEx);
                            }
                            throw remoteEx;
                        } catch (RuntimeException rtEx2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(rtEx2);
                            }
                            throw rtEx2;
                        } catch (Error e2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e2);
                            }
                            throw e2;
                        } finally {
                            // Always paired with the preinvoke above, whether getId returned or
                            // threw.
                            this._servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (UnknownException ue) {
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            }
            if (ue.originalEx instanceof Exception) {
                throw new ServerException(ue.getMessage(), (Exception) ue.originalEx);
            }
            throw new ServerError(ue.getMessage(), (Error) ue.originalEx);
        } catch (SystemException se) {
            // Any system exception from either branch ends here, after the UnknownException check
            // above.
            throw Util.mapSystemException(se);
        }
    }

    /**
     * Reads the storage string. Like the column-mapping getter, it unmarshals a WStringValue box,
     * so a null value and an empty string stay distinct.
     */
    public String getStorageString() throws RemoteException {
        try {
            while (true) {
                if (!((ObjectImpl) this)._is_local()) {
                    InputStream _is = null;
                    try {
                        OutputStream _os = this._request("_get_storageString", true);
                        _is = this._invoke(_os);
                        // Same reader the handler branch below uses, keeping the two branches
                        // consistent.
                        String storageString = WStringValueHelper.read(_is);
                        return storageString;
                    } catch (ApplicationException appEx) {
                        appEx.getInputStream();
                        String _id = appEx.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException remarshalEx) {
                        // retry the request
                    } finally {
                        this._releaseReply(_is);
                    }
                } else {
                    // _get_storageString must match the name in the remote branch for a
                    // handler-dispatched servant to recognise the call.
                    ServantObject so = this._servant_preinvoke("_get_storageString", _opsClass);
                    if (so != null) {
                        StoredGeneratedReportOperations servant;
                        try {
                            servant = (StoredGeneratedReportOperations) so.servant;
                        } catch (ClassCastException cce) {
                            // servant is not typed; dispatch through its invoke handler
                            InputStream _is2 = null;
                            try {
                                OutputStream _os2 = this._orb().create_output_stream();
                                VBResponseHandler rh2 = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                _is2 = ((InvokeHandler) so.servant)._invoke("_get_storageString", _os2.create_input_stream(), rh2).create_input_stream();
                                // Decoded with WStringValueHelper, just like the remote reply.
                                String storageString2 = WStringValueHelper.read(_is2);
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).normalCompletion();
                                }
                                return storageString2;
                            } catch (RuntimeException rtEx) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(rtEx);
                                }
                                throw rtEx;
                            } catch (Error e) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(e);
                                }
                                throw e;
                            } finally {
                                this._servant_postinvoke(so);
                                this._releaseReply(_is2);
                            }
                        }
                        try {
                            // Direct call on the servant; the string it returns is passed back
                            // without conversion.
                            String storageString3 = servant.getStorageString();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return storageString3;
                        } catch (RemoteException remoteEx) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(remoteEx);
                            }
                            throw remoteEx;
                        } catch (RuntimeException rtEx2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(rtEx2);
                            }
                            throw rtEx2;
                        } catch (Error e2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e2);
                            }
                            throw e2;
                        } finally {
                            this._servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (UnknownException ue) {
            // The original runtime exception reaches the caller as if the call had been made
            // in-process.
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            }
            if (ue.originalEx instanceof Exception) {
                throw new ServerException(ue.getMessage(), (Exception) ue.originalEx);
            }
            throw new ServerError(ue.getMessage(), (Error) ue.originalEx);
        } catch (SystemException se) {
            throw Util.mapSystemException(se);
        }
    }

    /**
     * Reads the storage version, a string property marshalled the same way as the other string
     * getters; only the operation name _get_storageVersion distinguishes it on the wire.
     */
    public String getStorageVersion() throws RemoteException {
        try {
            while (true) {
                if (!((ObjectImpl) this)._is_local()) {
                    InputStream _is = null;
                    try {
                        OutputStream _os = this._request("_get_storageVersion", true);
                        _is = this._invoke(_os);
                        // Decoded as a boxed wide string, like the other string properties.
                        String storageVersion = WStringValueHelper.read(_is);
                        return storageVersion;
                    } catch (ApplicationException appEx) {
                        appEx.getInputStream();
                        String _id = appEx.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException remarshalEx) {
                        // retry the request
                    } finally {
                        this._releaseReply(_is);
                    }
                } else {
                    // Request and local dispatch both use _get_storageVersion; a mismatch between
                    // them would make the two branches call different operations.
                    ServantObject so = this._servant_preinvoke("_get_storageVersion", _opsClass);
                    if (so != null) {
                        StoredGeneratedReportOperations servant;
                        try {
                            servant = (StoredGeneratedReportOperations) so.servant;
                        } catch (ClassCastException cce) {
                            // servant is not typed; dispatch through its invoke handler
                            InputStream _is2 = null;
                            try {
                                OutputStream _os2 = this._orb().create_output_stream();
                                VBResponseHandler rh2 = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                _is2 = ((InvokeHandler) so.servant)._invoke("_get_storageVersion", _os2.create_input_stream(), rh2).create_input_stream();
                                // The handler's reply is decoded with the same helper as the
                                // remote reply.
                                String storageVersion2 = WStringValueHelper.read(_is2);
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).normalCompletion();
                                }
                                return storageVersion2;
                            } catch (RuntimeException rtEx) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(rtEx);
                                }
                                throw rtEx;
                            } catch (Error e) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(e);
                                }
                                throw e;
                            } finally {
                                this._servant_postinvoke(so);
                                this._releaseReply(_is2);
                            }
                        }
                        try {
                            // Direct call; completion is reported next, before the finally block
                            // releases the servant.
                            String storageVersion3 = servant.getStorageVersion();
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return storageVersion3;
                        } catch (RemoteException remoteEx) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(remoteEx);
                            }
                            throw remoteEx;
                        } catch (RuntimeException rtEx2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(rtEx2);
                            }
                            throw rtEx2;
                        } catch (Error e2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e2);
                            }
                            throw e2;
                        } finally {
                            this._servant_postinvoke(so);
                        }
                    }
                }
            }
        } catch (UnknownException ue) {
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            }
            if (ue.originalEx instanceof Exception) {
                throw new ServerException(ue.getMessage(), (Exception) ue.originalEx);
            }
            throw new ServerError(ue.getMessage(), (Error) ue.originalEx);
        } catch (SystemException se) {
            // System exceptions from the storage-version read are mapped the same way as for every
            // other accessor.
            throw Util.mapSystemException(se);
        }
    }

    /**
     * Writes the column-mapping XML. The argument goes into the request after _request and before
     * _invoke, and a void reply has no body, so success simply means no exception was thrown.
     */
    public void setColumnMappingXml(String newValue) throws RemoteException {
        try {
            while (true) {
                if (!((ObjectImpl) this)._is_local()) {
                    InputStream _is = null;
                    try {
                        OutputStream _os = this._request("_set_columnMappingXml", true);
                        // Boxed the same way the getter reads it, so a null newValue can be sent.
                        WStringValueHelper.write(_os, newValue);
                        // The reply is kept only so the finally block can release it; there is
                        // nothing to read.
                        _is = this._invoke(_os);
                        return;
                    } catch (ApplicationException appEx) {
                        appEx.getInputStream();
                        String _id = appEx.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException remarshalEx) {
                        // retry the request
                    } finally {
                        this._releaseReply(_is);
                    }
                } else {
                    // Uses the setter's own operation name; the getter's preinvoke name would
                    // dispatch the wrong call.
                    ServantObject so = this._servant_preinvoke("_set_columnMappingXml", _opsClass);
                    if (so != null) {
                        StoredGeneratedReportOperations servant;
                        try {
                            servant = (StoredGeneratedReportOperations) so.servant;
                        } catch (ClassCastException cce) {
                            // servant is not typed; dispatch through its invoke handler
                            InputStream _is2 = null;
                            try {
                                OutputStream _os2 = this._orb().create_output_stream();
                                VBResponseHandler rh2 = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                // Here the argument is written into the stream that becomes the
                                // handler's input, so the servant decodes newValue as it would
                                // from a remote request.
                                WStringValueHelper.write(_os2, newValue);
                                // The handler's reply is converted but not read; holding it gives
                                // the finally block a stream to release.
                                _is2 = ((InvokeHandler) so.servant)._invoke("_set_columnMappingXml", _os2.create_input_stream(), rh2).create_input_stream();
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).normalCompletion();
                                }
                                return;
                            } catch (RuntimeException rtEx) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(rtEx);
                                }
                                throw rtEx;
                            } catch (Error e) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(e);
                                }
                                throw e;
                            } finally {
                                this._servant_postinvoke(so);
                                this._releaseReply(_is2);
                            }
                        }
                        try {
                            // Direct call with the caller's String as the argument.
                            servant.setColumnMappingXml(newValue);
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                        } catch (RemoteException remoteEx) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(remoteEx);
                            }
                            throw remoteEx;
                        } catch (RuntimeException rtEx2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(rtEx2);
                            }
                            throw rtEx2;
                        } catch (Error e2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e2);
                            }
                            throw e2;
                        } finally {
                            this._servant_postinvoke(so);
                        }
                        // The return comes after the try/finally, so _servant_postinvoke has
                        // already run. It also stops the loop: without it, the next pass would
                        // call the setter a second time.
                        return;
                    }
                }
            }
        } catch (UnknownException ue) {
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            }
            if (ue.originalEx instanceof Exception) {
                throw new ServerException(ue.getMessage(), (Exception) ue.originalEx);
            }
            throw new ServerError(ue.getMessage(), (Error) ue.originalEx);
        } catch (SystemException se) {
            throw Util.mapSystemException(se);
        }
    }

    /**
     * Writes the deletion flag. Example: setDeletionStatus(true) writes one octet of value 1 after
     * the request header and reads nothing back.
     */
    public void setDeletionStatus(boolean newValue) throws RemoteException {
        try {
            while (true) {
                if (!((ObjectImpl) this)._is_local()) {
                    InputStream _is = null;
                    try {
                        OutputStream _os = this._request("_set_deletionStatus", true);
                        // Written before _invoke, since the request is sent with whatever the
                        // stream holds at that call.
                        _os.write_boolean(newValue);
                        _is = this._invoke(_os);
                        return;
                    } catch (ApplicationException appEx) {
                        appEx.getInputStream();
                        String _id = appEx.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException remarshalEx) {
                        // retry the request
                    } finally {
                        this._releaseReply(_is);
                    }
                } else {
                    ServantObject so = this._servant_preinvoke("_set_deletionStatus", _opsClass);
                    // If no servant is available, the loop repeats and may take the remote branch
                    // instead, writing the flag into a request.
                    if (so != null) {
                        StoredGeneratedReportOperations servant;
                        try {
                            servant = (StoredGeneratedReportOperations) so.servant;
                        } catch (ClassCastException cce) {
                            // servant is not typed; dispatch through its invoke handler
                            InputStream _is2 = null;
                            try {
                                OutputStream _os2 = this._orb().create_output_stream();
                                VBResponseHandler rh2 = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                // The flag is written into the stream the handler reads from, in
                                // the same one-octet form the remote branch uses.
                                _os2.write_boolean(newValue);
                                _is2 = ((InvokeHandler) so.servant)._invoke("_set_deletionStatus", _os2.create_input_stream(), rh2).create_input_stream();
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).normalCompletion();
                                }
                                return;
                            } catch (RuntimeException rtEx) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(rtEx);
                                }
                                throw rtEx;
                            } catch (Error e) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(e);
                                }
                                throw e;
                            } finally {
                                this._servant_postinvoke(so);
                                this._releaseReply(_is2);
                            }
                        }
                        try {
                            // Passes the Java boolean straight through; no encoding happens on
                            // this branch.
                            servant.setDeletionStatus(newValue);
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                        } catch (RemoteException remoteEx) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(remoteEx);
                            }
                            throw remoteEx;
                        } catch (RuntimeException rtEx2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(rtEx2);
                            }
                            throw rtEx2;
                        } catch (Error e2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e2);
                            }
                            throw e2;
                        } finally {
                            this._servant_postinvoke(so);
                        }
                        // Ends the call after a successful direct set; without it, the loop would
                        // run the setter again.
                        return;
                    }
                }
            }
        } catch (UnknownException ue) {
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            }
            if (ue.originalEx instanceof Exception) {
                throw new ServerException(ue.getMessage(), (Exception) ue.originalEx);
            }
            throw new ServerError(ue.getMessage(), (Error) ue.originalEx);
        } catch (SystemException se) {
            throw Util.mapSystemException(se);
        }
    }

    /**
     * Writes the report-store id. Example: setGeneratedReportStoreId(42L) puts the eight-byte long
     * long 42 into the request; any long value fits, since CDR long long and Java long have the
     * same range.
     */
    public void setGeneratedReportStoreId(long newValue) throws RemoteException {
        try {
            while (true) {
                if (!((ObjectImpl) this)._is_local()) {
                    InputStream _is = null;
                    try {
                        OutputStream _os = this._request("_set_generatedReportStoreId", true);
                        // write_longlong pairs with the getter's read_longlong; both use the
                        // eight-byte form.
                        _os.write_longlong(newValue);
                        _is = this._invoke(_os);
                        return;
                    } catch (ApplicationException appEx) {
                        appEx.getInputStream();
                        String _id = appEx.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException remarshalEx) {
                        // retry the request
                    } finally {
                        this._releaseReply(_is);
                    }
                } else {
                    ServantObject so = this._servant_preinvoke("_set_generatedReportStoreId", _opsClass);
                    if (so != null) {
                        StoredGeneratedReportOperations servant;
                        try {
                            servant = (StoredGeneratedReportOperations) so.servant;
                        } catch (ClassCastException cce) {
                            // servant is not typed; dispatch through its invoke handler
                            InputStream _is2 = null;
                            try {
                                OutputStream _os2 = this._orb().create_output_stream();
                                VBResponseHandler rh2 = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                // The same eight-byte write feeds the handler's input when the
                                // servant is local but reachable only through InvokeHandler.
                                _os2.write_longlong(newValue);
                                _is2 = ((InvokeHandler) so.servant)._invoke("_set_generatedReportStoreId", _os2.create_input_stream(), rh2).create_input_stream();
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).normalCompletion();
                                }
                                return;
                            } catch (RuntimeException rtEx) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(rtEx);
                                }
                                throw rtEx;
                            } catch (Error e) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(e);
                                }
                                throw e;
                            } finally {
                                this._servant_postinvoke(so);
                                this._releaseReply(_is2);
                            }
                        }
                        try {
                            // Direct call with the primitive argument.
                            servant.setGeneratedReportStoreId(newValue);
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                        } catch (RemoteException remoteEx) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(remoteEx);
                            }
                            throw remoteEx;
                        } catch (RuntimeException rtEx2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(rtEx2);
                            }
                            throw rtEx2;
                        } catch (Error e2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e2);
                            }
                            throw e2;
                        } finally {
                            this._servant_postinvoke(so);
                        }
                        // Leaves the loop once the direct call and its postinvoke have finished.
                        return;
                    }
                }
            }
        } catch (UnknownException ue) {
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            }
            if (ue.originalEx instanceof Exception) {
                throw new ServerException(ue.getMessage(), (Exception) ue.originalEx);
            }
            throw new ServerError(ue.getMessage(), (Error) ue.originalEx);
        } catch (SystemException se) {
            throw Util.mapSystemException(se);
        }
    }

    /**
     * Writes the storage string as a WStringValue box, mirroring how getStorageString reads it. A
     * retry after RemarshalException rebuilds the whole request, argument included.
     */
    public void setStorageString(String newValue) throws RemoteException {
        try {
            while (true) {
                if (!((ObjectImpl) this)._is_local()) {
                    InputStream _is = null;
                    try {
                        OutputStream _os = this._request("_set_storageString", true);
                        // Rewritten on each pass, because a retry starts from a fresh _request.
                        WStringValueHelper.write(_os, newValue);
                        _is = this._invoke(_os);
                        return;
                    } catch (ApplicationException appEx) {
                        appEx.getInputStream();
                        String _id = appEx.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException remarshalEx) {
                        // retry the request
                    } finally {
                        this._releaseReply(_is);
                    }
                } else {
                    // _set_storageString names the operation on both branches, so a handler-based
                    // servant receives the same name a remote server would.
                    ServantObject so = this._servant_preinvoke("_set_storageString", _opsClass);
                    if (so != null) {
                        StoredGeneratedReportOperations servant;
                        try {
                            servant = (StoredGeneratedReportOperations) so.servant;
                        } catch (ClassCastException cce) {
                            // servant is not typed; dispatch through its invoke handler
                            InputStream _is2 = null;
                            try {
                                OutputStream _os2 = this._orb().create_output_stream();
                                VBResponseHandler rh2 = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                // The argument is boxed into the handler's input stream exactly as
                                // it would be for the remote branch.
                                WStringValueHelper.write(_os2, newValue);
                                _is2 = ((InvokeHandler) so.servant)._invoke("_set_storageString", _os2.create_input_stream(), rh2).create_input_stream();
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).normalCompletion();
                                }
                                return;
                            } catch (RuntimeException rtEx) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(rtEx);
                                }
                                throw rtEx;
                            } catch (Error e) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(e);
                                }
                                throw e;
                            } finally {
                                this._servant_postinvoke(so);
                                this._releaseReply(_is2);
                            }
                        }
                        try {
                            // Direct call on the servant's setter with the caller's value.
                            servant.setStorageString(newValue);
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                        } catch (RemoteException remoteEx) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(remoteEx);
                            }
                            throw remoteEx;
                        } catch (RuntimeException rtEx2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(rtEx2);
                            }
                            throw rtEx2;
                        } catch (Error e2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e2);
                            }
                            throw e2;
                        } finally {
                            this._servant_postinvoke(so);
                        }
                        // Without this return, the loop would call setStorageString on the servant
                        // again.
                        return;
                    }
                }
            }
        } catch (UnknownException ue) {
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            }
            if (ue.originalEx instanceof Exception) {
                throw new ServerException(ue.getMessage(), (Exception) ue.originalEx);
            }
            throw new ServerError(ue.getMessage(), (Error) ue.originalEx);
        } catch (SystemException se) {
            throw Util.mapSystemException(se);
        }
    }

    /**
     * Writes the storage version. Its structure matches the other string setters, with
     * _set_storageVersion as the operation name on both branches.
     */
    public void setStorageVersion(String newValue) throws RemoteException {
        try {
            while (true) {
                if (!((ObjectImpl) this)._is_local()) {
                    InputStream _is = null;
                    try {
                        OutputStream _os = this._request("_set_storageVersion", true);
                        // Boxed write, so a null version can be sent just as getStorageVersion can
                        // return one.
                        WStringValueHelper.write(_os, newValue);
                        _is = this._invoke(_os);
                        return;
                    } catch (ApplicationException appEx) {
                        appEx.getInputStream();
                        String _id = appEx.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException remarshalEx) {
                        // retry the request
                    } finally {
                        this._releaseReply(_is);
                    }
                } else {
                    ServantObject so = this._servant_preinvoke("_set_storageVersion", _opsClass);
                    if (so != null) {
                        StoredGeneratedReportOperations servant;
                        try {
                            servant = (StoredGeneratedReportOperations) so.servant;
                        } catch (ClassCastException cce) {
                            // servant is not typed; dispatch through its invoke handler
                            InputStream _is2 = null;
                            try {
                                OutputStream _os2 = this._orb().create_output_stream();
                                VBResponseHandler rh2 = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                // The handler reads newValue back from the stream built here.
                                WStringValueHelper.write(_os2, newValue);
                                _is2 = ((InvokeHandler) so.servant)._invoke("_set_storageVersion", _os2.create_input_stream(), rh2).create_input_stream();
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).normalCompletion();
                                }
                                return;
                            } catch (RuntimeException rtEx) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(rtEx);
                                }
                                throw rtEx;
                            } catch (Error e) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt) so).exceptionalCompletion(e);
                                }
                                throw e;
                            } finally {
                                this._servant_postinvoke(so);
                                this._releaseReply(_is2);
                            }
                        }
                        try {
                            // Direct call on the servant's setter with the caller's value.
                            servant.setStorageVersion(newValue);
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                        } catch (RemoteException remoteEx) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(remoteEx);
                            }
                            throw remoteEx;
                        } catch (RuntimeException rtEx2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(rtEx2);
                            }
                            throw rtEx2;
                        } catch (Error e2) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e2);
                            }
                            throw e2;
                        } finally {
                            this._servant_postinvoke(so);
                        }
                        // Without this return, the loop would call setStorageVersion on the
                        // servant again.
                        return;
                    }
                }
            }
        } catch (UnknownException ue) {
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            }
            if (ue.originalEx instanceof Exception) {
                throw new ServerException(ue.getMessage(), (Exception) ue.originalEx);
            }
            throw new ServerError(ue.getMessage(), (Error) ue.originalEx);
        } catch (SystemException se) {
            // The final mapping step shared by every accessor; after it, only java.rmi exceptions,
            // runtime exceptions and errors leave the method.
            throw Util.mapSystemException(se);
        }
    }
}
