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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

public class _ReportDesignerAccess_Stub extends _EJBObject_Stub implements ReportDesignerAccess, ReportDesignerAccessOperations {

    public void createLevel (String levelName, ApplicationSession sessionObject) throws RemoteException, MetricaBusinessException
    {
        try {
            try {
                // The loop repeats only on RemarshalException or when the local servant is
                // unavailable; every other path returns or throws on its first pass.
                while (true) {
                    if (!_is_local()) {
                        // remote call through the ORB
                        InputStream in = null;
                        try {
                            // Arguments must be written in the same order the receiving side reads
                            // them: the name, then the session. True asks for a reply.
                            OutputStream out = _request("createLevel", true);
                            // The String travels as a boxed wstring value, the RMI-IIOP form of
                            // java.lang.String.
                            WStringValueHelper.write(out, levelName);
                            // The session goes as an object reference, so it must be a CORBA
                            // object; anything else fails here with ClassCastException.
                            out.write_Object((org.omg.CORBA.Object) sessionObject);
                            in = _invoke(out);
                            return;
                        } catch (ApplicationException applicationException) {
                            InputStream exceptionIn = applicationException.getInputStream();
                            String _id = applicationException.getId();
                            // Only this repository id maps back to MetricaBusinessException; the
                            // id string is read off the stream first, so read_value starts at the
                            // value itself.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                exceptionIn.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream) exceptionIn).read_value();
                            }
                            // Any other user exception id is reported as UnexpectedException
                            // rather than being decoded.
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException _ex) {
                            // The ORB asked for the request to be sent again, so the loop restarts
                            // and re-checks whether the target is now local.
                            continue;
                        }
                        finally {
                            // in stays null if _invoke throws before returning, and is passed on
                            // regardless.
                            _releaseReply(in);
                        }
                    }

                    ServantObject servantObject = _servant_preinvoke("createLevel", _opsClass);
                    if (servantObject == null) {
                        // A null servant means the local call cannot go ahead; looping re-tests
                        // _is_local and may fall back to the remote path.
                        continue;
                    }
                    ReportDesignerAccessOperations servant;
                    try {
                        // The servant may be a different type, such as a skeleton; the cast
                        // decides between a direct call and marshalling through InvokeHandler.
                        servant = (ReportDesignerAccessOperations)servantObject.servant;
                    } catch (ClassCastException castException) {
                        // servant is not of the operations type: marshal the call through its invoke handler
                        InputStream in = null;
                        try {
                            OutputStream out = _orb().create_output_stream();
                            // The response handler records whether the reply carries an exception,
                            // which get_exflag reports below.
                            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            WStringValueHelper.write(out, levelName);
                            out.write_Object((org.omg.CORBA.Object) sessionObject);
                            // The arguments are read back from the same buffer they were just
                            // written into, as a remote request would be.
                            OutputStream reply = ((InvokeHandler) servantObject.servant)._invoke("createLevel", out.create_input_stream(), responseHandler);
                            in = reply.create_input_stream();
                            // The first read_string consumes the repository id from in, so a fresh
                            // stream is taken from reply and its id skipped again before
                            // read_value can decode the exception body.
                            if (responseHandler.get_exflag() && in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream();
                                exceptionIn.read_string();
                                throw (MetricaBusinessException) exceptionIn.read_value();
                            }
                            // Completion is reported only after the reply was checked for a
                            // business exception.
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }
                        } catch (MetricaBusinessException _ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                            }
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                            }
                            throw _ex;
                        } catch (Error _ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                            }
                            throw _ex;
                        }
                        finally {
                            // Postinvoke runs on every exit, including thrown exceptions, so each
                            // successful preinvoke is paired with exactly one postinvoke.
                            _servant_postinvoke(servantObject);
                            _releaseReply(in);
                        }
                        return;
                    }

                    try {
                        // Direct call on the co-located servant, with no marshalling of the
                        // arguments.
                        servant.createLevel(levelName, sessionObject);
                        // The ORB is told of the outcome only when the servant object supports the
                        // extended completion callbacks.
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).normalCompletion();
                        }
                    } catch (RemoteException _ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    } catch (MetricaBusinessException _ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    } catch (Error _ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    }
                    finally {
                        // Always paired with the preinvoke that produced this servant, whatever
                        // the call's outcome.
                        _servant_postinvoke(servantObject);
                    }
                    return;
                }
            } catch (UnknownException ex) {
                // Runtime exceptions from the server are rethrown as they are; checked ones are
                // wrapped in ServerException and anything else is cast to Error for ServerError.
                if (ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) ex.originalEx;
                }
                if (ex.originalEx instanceof Exception) {
                    throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
                }
                throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
            } catch (SystemException ex) {
                // Maps the CORBA system exception to the matching RemoteException subtype for RMI
                // callers.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            // passes every throwable on unchanged
            throw rethrow$(undeclared$);
        }
    }

    public void deleteAndPurgeReport (String folderName, String reportname, ApplicationSession sessionObject) throws RemoteException, MetricaBusinessException
    {
        try {
            try {
                while (true) {
                    if (!_is_local()) {
                        // remote call through the ORB
                        InputStream in = null;
                        try {
                            // Arguments must match the receiver's read order: folder name, report
                            // name, then the session.
                            OutputStream out = _request("deleteAndPurgeReport", true);
                            WStringValueHelper.write(out, folderName);
                            WStringValueHelper.write(out, reportname);
                            out.write_Object((org.omg.CORBA.Object) sessionObject);
                            in = _invoke(out);
                            return;
                        } catch (ApplicationException applicationException) {
                            InputStream exceptionIn = applicationException.getInputStream();
                            String _id = applicationException.getId();
                            // Only this repository id is decoded as MetricaBusinessException; its
                            // id is skipped first so read_value starts at the value.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                exceptionIn.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream) exceptionIn).read_value();
                            }
                            // Any other user exception id becomes UnexpectedException.
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException _ex) {
                            // A remarshal request restarts the loop, which re-checks whether the
                            // target is local.
                            continue;
                        }
                        finally {
                            _releaseReply(in);
                        }
                    }

                    ServantObject servantObject = _servant_preinvoke("deleteAndPurgeReport", _opsClass);
                    if (servantObject == null) {
                        // No local servant is available, so the loop re-tests _is_local.
                        continue;
                    }
                    ReportDesignerAccessOperations servant;
                    try {
                        servant = (ReportDesignerAccessOperations)servantObject.servant;
                    } catch (ClassCastException castException) {
                        // servant is not of the operations type: marshal the call through its invoke handler
                        InputStream in = null;
                        try {
                            OutputStream out = _orb().create_output_stream();
                            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            WStringValueHelper.write(out, folderName);
                            WStringValueHelper.write(out, reportname);
                            out.write_Object((org.omg.CORBA.Object) sessionObject);
                            OutputStream reply = ((InvokeHandler) servantObject.servant)._invoke("deleteAndPurgeReport", out.create_input_stream(), responseHandler);
                            in = reply.create_input_stream();
                            // The id read here uses up in, so a second stream from reply is opened
                            // and its id skipped again before the value is read.
                            if (responseHandler.get_exflag() && in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream();
                                exceptionIn.read_string();
                                throw (MetricaBusinessException) exceptionIn.read_value();
                            }
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }
                        } catch (MetricaBusinessException _ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                            }
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                            }
                            throw _ex;
                        } catch (Error _ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                            }
                            throw _ex;
                        }
                        finally {
                            // Postinvoke must follow every successful preinvoke, also when an
                            // exception escapes.
                            _servant_postinvoke(servantObject);
                            _releaseReply(in);
                        }
                        return;
                    }

                    try {
                        servant.deleteAndPurgeReport(folderName, reportname, sessionObject);
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).normalCompletion();
                        }
                    } catch (RemoteException _ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    } catch (MetricaBusinessException _ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    } catch (Error _ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    }
                    finally {
                        // Paired with the preinvoke above on every outcome.
                        _servant_postinvoke(servantObject);
                    }
                    return;
                }
            } catch (UnknownException ex) {
                // Runtime exceptions pass through; checked ones become ServerException and the
                // rest are cast to Error for ServerError.
                if (ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) ex.originalEx;
                }
                if (ex.originalEx instanceof Exception) {
                    throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
                }
                throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
            } catch (SystemException ex) {
                // Turns the CORBA system exception into the corresponding RemoteException.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            // passes every throwable on unchanged
            throw rethrow$(undeclared$);
        }
    }
}
