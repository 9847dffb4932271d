package com.renlalio.metrica.reportdesigner.access;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.service.ApplicationSession;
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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for ReportDesignerAccess. Each method loops until the call either goes out over the
 * ORB or runs on a servant in the same process. It keeps looping whenever the ORB asks for a
 * remarshal or gives no usable local servant.
 */
public class _ReportDesignerAccess_Stub extends _EJBObject_Stub implements ReportDesignerAccess,
        ReportDesignerAccessOperations {

    /**
     * Copies a report under a new name and returns the string the server replies with. A
     * MetricaBusinessException from the server is rebuilt and thrown here.
     */
    public String copyReport(String oldReportName, String newReportName, ApplicationSession session)
            throws RemoteException, MetricaBusinessException {
        try {
            try {
                // Each pass re-checks _is_local, so one call can switch between remote and local
                // handling after a retry.
                while (true) {
                    // Remote call
                    if (!this._is_local()) {
                        InputStream in = null;
                        try {
                            // The true flag asks for a response, so _invoke waits for the reply
                            // stream.
                            OutputStream out = this._request("copyReport", true);
                            // Arguments must be written in the order the server reads them: old
                            // name, new name, then session.
                            WStringValueHelper.write(out, oldReportName);
                            WStringValueHelper.write(out, newReportName);
                            // The session goes over as an object reference. At run time it must
                            // also be an org.omg.CORBA.Object, or this cast throws
                            // ClassCastException.
                            out.write_Object((org.omg.CORBA.Object) session);
                            in = this._invoke(out);
                            String result = WStringValueHelper.read(in);
                            return result;
                        } catch (ApplicationException ex) {
                            InputStream exIn = ex.getInputStream();
                            String _id = ex.getId();
                            // Only this exact repository id is turned back into the business
                            // exception. Any other user exception id becomes an
                            // UnexpectedException naming that id.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // The reply starts with the repository id string. It is skipped so
                                // that read_value begins at the exception value itself.
                                exIn.read_string();
                                throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) exIn)
                                        .read_value();
                            }
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException ex) {
                            // retry
                        } finally {
                            // Runs on success, on a thrown exception and on a remarshal. in stays
                            // null if _invoke did not return.
                            this._releaseReply(in);
                        }
                        // Reached only after a RemarshalException, so the request is rebuilt and
                        // sent again.
                        continue;
                    }

                    ServantObject this_object = this._servant_preinvoke("copyReport", _opsClass);
                    // A null servant means the local path cannot be used now, so loop back and
                    // re-check locality.
                    if (this_object == null) {
                        continue;
                    }

                    ReportDesignerAccessOperations servant;
                    try {
                        // Throws ClassCastException when the local servant does not implement the
                        // operations interface directly.
                        servant = (ReportDesignerAccessOperations) this_object.servant;
                    } catch (ClassCastException cex) {
                        // Servant of another type: marshal the call through its invoke handler
                        InputStream _is = null;
                        try {
                            OutputStream _os = this._orb().create_output_stream();
                            // The handler records whether the servant replied with an exception;
                            // get_exflag reads that below.
                            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(
                                    this._orb().create_output_stream(), this._orb().create_output_stream());
                            WStringValueHelper.write(_os, oldReportName);
                            WStringValueHelper.write(_os, newReportName);
                            _os.write_Object((org.omg.CORBA.Object) session);
                            OutputStream reply = ((InvokeHandler) this_object.servant)
                                    ._invoke("copyReport", _os.create_input_stream(), responseHandler);
                            _is = reply.create_input_stream();
                            // If there is no exception flag, or the id differs, the result is read
                            // from this same stream.
                            if (responseHandler.get_exflag() && _is.read_string()
                                    .equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // A second stream reads the reply from the start, because _is has
                                // already consumed the id string.
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) reply
                                        .create_input_stream();
                                exIn.read_string();
                                throw (MetricaBusinessException) exIn.read_value();
                            }
                            String result = WStringValueHelper.read(_is);
                            // Normal completion is reported only after the result has been read. A
                            // failure while reading is reported through the RuntimeException
                            // handler instead.
                            if (this_object instanceof ServantObjectExt) {
                                ((ServantObjectExt) this_object).normalCompletion();
                            }
                            return result;
                        } catch (MetricaBusinessException ex) {
                            if (this_object instanceof ServantObjectExt) {
                                ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (RuntimeException ex) {
                            if (this_object instanceof ServantObjectExt) {
                                ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (Error ex) {
                            if (this_object instanceof ServantObjectExt) {
                                ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } finally {
                            // Every non-null preinvoke is paired with exactly one postinvoke, on
                            // every exit path.
                            this._servant_postinvoke(this_object);
                            this._releaseReply(_is);
                        }
                    }

                    try {
                        String result = servant.copyReport(oldReportName, newReportName, session);
                        if (this_object instanceof ServantObjectExt) {
                            ((ServantObjectExt) this_object).normalCompletion();
                        }
                        return result;
                    } catch (RemoteException ex) {
                        if (this_object instanceof ServantObjectExt) {
                            ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                        }
                        throw ex;
                    } catch (MetricaBusinessException ex) {
                        if (this_object instanceof ServantObjectExt) {
                            ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                        }
                        throw ex;
                    } catch (RuntimeException ex) {
                        if (this_object instanceof ServantObjectExt) {
                            ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                        }
                        throw ex;
                    } catch (Error ex) {
                        if (this_object instanceof ServantObjectExt) {
                            ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                        }
                        throw ex;
                    } finally {
                        this._servant_postinvoke(this_object);
                    }
                }
            } catch (UnknownException ex) {
                // A runtime exception from the servant side is rethrown as it is. Other exceptions
                // are wrapped in ServerException, and anything else is treated as an Error.
                if (ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) ex.originalEx;
                }
                if (ex.originalEx instanceof Exception) {
                    throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
                }
                throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
            } catch (SystemException ex) {
                // Maps a CORBA system exception to the RMI exception form callers of a remote
                // interface expect.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            // Every Throwable that escapes the handlers above goes through rethrow$, including the
            // declared RemoteException and MetricaBusinessException.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Creates a layer with the given name. The call has no result, so a successful remote reply
     * body is never read.
     */
    public void createLayer(String layerName, ApplicationSession session) throws RemoteException,
            MetricaBusinessException {
        try {
            try {
                while (true) {
                    // Remote call
                    if (!this._is_local()) {
                        InputStream in = null;
                        try {
                            OutputStream out = this._request("createLayer", true);
                            WStringValueHelper.write(out, layerName);
                            out.write_Object((org.omg.CORBA.Object) session);
                            in = this._invoke(out);
                            // Nothing is read from the reply; the finally block still releases it.
                            return;
                        } catch (ApplicationException ex) {
                            InputStream exIn = ex.getInputStream();
                            String _id = ex.getId();
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // Skips the repository id string so that read_value starts at the
                                // exception value.
                                exIn.read_string();
                                throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) exIn)
                                        .read_value();
                            }
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException ex) {
                            // retry
                        } finally {
                            this._releaseReply(in);
                        }
                        // Reached only after a RemarshalException, so the request is built and
                        // sent again.
                        continue;
                    }

                    ServantObject this_object = this._servant_preinvoke("createLayer", _opsClass);
                    if (this_object == null) {
                        // No usable local servant, so loop back and re-check locality.
                        continue;
                    }

                    ReportDesignerAccessOperations servant;
                    try {
                        servant = (ReportDesignerAccessOperations) this_object.servant;
                    } catch (ClassCastException cex) {
                        // Servant of another type: marshal the call through its invoke handler
                        InputStream _is = null;
                        try {
                            OutputStream _os = this._orb().create_output_stream();
                            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(
                                    this._orb().create_output_stream(), this._orb().create_output_stream());
                            WStringValueHelper.write(_os, layerName);
                            _os.write_Object((org.omg.CORBA.Object) session);
                            OutputStream reply = ((InvokeHandler) this_object.servant)
                                    ._invoke("createLayer", _os.create_input_stream(), responseHandler);
                            _is = reply.create_input_stream();
                            // The exception id is checked only when the handler flagged an
                            // exception.
                            if (responseHandler.get_exflag() && _is.read_string()
                                    .equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // A fresh stream re-reads the reply from the start, because _is
                                // has already consumed the id.
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) reply
                                        .create_input_stream();
                                exIn.read_string();
                                throw (MetricaBusinessException) exIn.read_value();
                            }
                            if (this_object instanceof ServantObjectExt) {
                                ((ServantObjectExt) this_object).normalCompletion();
                            }
                            return;
                        } catch (MetricaBusinessException ex) {
                            if (this_object instanceof ServantObjectExt) {
                                ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (RuntimeException ex) {
                            if (this_object instanceof ServantObjectExt) {
                                ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (Error ex) {
                            if (this_object instanceof ServantObjectExt) {
                                ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } finally {
                            // Paired with the successful preinvoke on every exit path.
                            this._servant_postinvoke(this_object);
                            this._releaseReply(_is);
                        }
                    }

                    try {
                        servant.createLayer(layerName, session);
                        if (this_object instanceof ServantObjectExt) {
                            ((ServantObjectExt) this_object).normalCompletion();
                        }
                    } catch (RemoteException ex) {
                        if (this_object instanceof ServantObjectExt) {
                            ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                        }
                        throw ex;
                    } catch (MetricaBusinessException ex) {
                        if (this_object instanceof ServantObjectExt) {
                            ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                        }
                        throw ex;
                    } catch (RuntimeException ex) {
                        if (this_object instanceof ServantObjectExt) {
                            ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                        }
                        throw ex;
                    } catch (Error ex) {
                        if (this_object instanceof ServantObjectExt) {
                            ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                        }
                        throw ex;
                    } finally {
                        this._servant_postinvoke(this_object);
                    }
                    // Reached only after the local call completes normally, since every catch
                    // above rethrows.
                    return;
                }
            } catch (UnknownException ex) {
                if (ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) ex.originalEx;
                }
                if (ex.originalEx instanceof Exception) {
                    throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
                }
                throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
