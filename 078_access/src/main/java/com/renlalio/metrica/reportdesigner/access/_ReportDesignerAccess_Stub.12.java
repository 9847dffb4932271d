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
 * Client side of ReportDesignerAccess. Each call is either marshalled to a remote object or handed
 * to a servant in the same ORB, and both paths must write the arguments in the same order.
 */
public class _ReportDesignerAccess_Stub extends _EJBObject_Stub implements ReportDesignerAccess, ReportDesignerAccessOperations {

    public void moveLayer(String oldId, String newId, ApplicationSession session) throws RemoteException, MetricaBusinessException {
        try {
            try {
                // Only a RemarshalException or a null servant leads to another pass. Every other
                // path returns or throws.
                while (true) {
                    if (!this._is_local()) {
                        InputStream $in = null;

                        try {
                            // The second argument asks for a reply, so _invoke waits for the
                            // server before returning.
                            OutputStream $out = this._request("moveLayer", true);
                            // The server reads these in order oldId, newId, session. Changing the
                            // order here breaks the call.
                            WStringValueHelper.write($out, oldId);
                            WStringValueHelper.write($out, newId);
                            // The session must be a CORBA object, or this cast fails before
                            // anything is sent.
                            $out.write_Object((org.omg.CORBA.Object)session);
                            $in = this._invoke($out);
                            // The operation returns nothing. The finally block still releases the
                            // reply stream after this return.
                            return;
                        } catch (ApplicationException ex) {
                            InputStream $exIn = ex.getInputStream();
                            String _id = ex.getId();
                            // The id must match exactly the one written for
                            // MetricaBusinessException. Any other user exception id becomes an
                            // UnexpectedException.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // The exception stream starts with the repository id, which must
                                // be skipped before read_value can read the exception itself.
                                $exIn.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                            }

                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException ex) {
                            // the request is sent again
                        } finally {
                            // $in is still null when _request or _invoke threw, and it is released
                            // on every path.
                            this._releaseReply($in);
                        }
                    } else {
                        // Every non-null result must be matched by _servant_postinvoke, which each
                        // branch below does in a finally block.
                        ServantObject $so = this._servant_preinvoke("moveLayer", _opsClass);
                        // no local servant: try again from the start
                        if ($so != null) {
                            ReportDesignerAccessOperations $self;
                            try {
                                $self = (ReportDesignerAccessOperations)$so.servant;
                            } catch (ClassCastException ex) {
                                // the servant is not a Java implementation: marshal the call through its InvokeHandler
                                InputStream $in = null;

                                try {
                                    OutputStream $out = this._orb().create_output_stream();
                                    // The handler records whether the servant answered with an
                                    // exception, which get_exflag reports afterwards.
                                    VBResponseHandler $rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                    WStringValueHelper.write($out, oldId);
                                    WStringValueHelper.write($out, newId);
                                    $out.write_Object((org.omg.CORBA.Object)session);
                                    // The servant reads the arguments back from $out, so they
                                    // follow the same order as in the remote path.
                                    OutputStream $reply = ((InvokeHandler)$so.servant)._invoke("moveLayer", $out.create_input_stream(), $rh);
                                    $in = $reply.create_input_stream();
                                    if ($rh.get_exflag()) {
                                        // This read has already moved $in past the id.
                                        String exception_id = $in.read_string();
                                        if (exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                            // A fresh stream over the reply starts again at the
                                            // id, so it is skipped once more before reading the
                                            // value.
                                            org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                                            $exIn.read_string();
                                            throw (MetricaBusinessException)$exIn.read_value();
                                        }
                                    }

                                    // Only ServantObjectExt instances are told the outcome. Plain
                                    // ServantObject has no completion callbacks.
                                    if ($so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)$so).normalCompletion();
                                    }
                                } catch (MetricaBusinessException e) {
                                    if ($so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)$so).exceptionalCompletion(e);
                                    }

                                    throw e;
                                } catch (RuntimeException e) {
                                    if ($so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)$so).exceptionalCompletion(e);
                                    }

                                    throw e;
                                } catch (Error e) {
                                    if ($so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)$so).exceptionalCompletion(e);
                                    }

                                    throw e;
                                } finally {
                                    // Postinvoke runs before the reply stream is released, whether
                                    // the call completed or threw.
                                    this._servant_postinvoke($so);
                                    this._releaseReply($in);
                                }

                                return;
                            }

                            try {
                                // The Java servant is called directly, so its exceptions arrive
                                // without marshalling and are only reported to the servant object
                                // before being rethrown.
                                $self.moveLayer(oldId, newId, session);
                                if ($so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)$so).normalCompletion();
                                }
                            } catch (RemoteException e) {
                                if ($so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)$so).exceptionalCompletion(e);
                                }

                                throw e;
                            } catch (MetricaBusinessException e) {
                                if ($so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)$so).exceptionalCompletion(e);
                                }

                                throw e;
                            } catch (RuntimeException e) {
                                if ($so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)$so).exceptionalCompletion(e);
                                }

                                throw e;
                            } catch (Error e) {
                                if ($so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)$so).exceptionalCompletion(e);
                                }

                                throw e;
                            } finally {
                                this._servant_postinvoke($so);
                            }

                            return;
                        }
                    }
                }
            } catch (UnknownException e) {
                // An UnknownException carries a non-CORBA exception raised by the server. A
                // runtime exception is rethrown unchanged, a checked one is wrapped in
                // ServerException, and anything else is treated as an Error and wrapped in
                // ServerError.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException)e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception)e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error)e.originalEx);
            } catch (SystemException e) {
                // CORBA system exceptions are turned into the matching RemoteException subtype.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable thrown) {
            // Every exception from the paths above, including RemoteException and
            // MetricaBusinessException, goes through rethrow$, and what it returns is thrown.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same protocol as moveLayer, with three strings written in the order currentLayerName,
     * oldReportName, newReportName, then the session.
     */
    public void moveReport(String currentLayerName, String oldReportName, String newReportName, ApplicationSession session) throws RemoteException, MetricaBusinessException {
        try {
            try {
                while (true) {
                    if (!this._is_local()) {
                        InputStream $in = null;

                        try {
                            // The operation name must match the one the server dispatches on. The
                            // colocated path uses the same name.
                            OutputStream $out = this._request("moveReport", true);
                            WStringValueHelper.write($out, currentLayerName);
                            WStringValueHelper.write($out, oldReportName);
                            WStringValueHelper.write($out, newReportName);
                            $out.write_Object((org.omg.CORBA.Object)session);
                            $in = this._invoke($out);
                            return;
                        } catch (ApplicationException ex) {
                            InputStream $exIn = ex.getInputStream();
                            String _id = ex.getId();
                            // Only MetricaBusinessException is read back as a typed exception. Any
                            // other id becomes an UnexpectedException.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                $exIn.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                            }

                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException ex) {
                            // the request is sent again
                        } finally {
                            // Released on every pass, including a remarshal retry. The value is
                            // null when _invoke threw.
                            this._releaseReply($in);
                        }
                    } else {
                        ServantObject $so = this._servant_preinvoke("moveReport", _opsClass);
                        // no local servant: try again from the start
                        if ($so != null) {
                            ReportDesignerAccessOperations $self;
                            try {
                                $self = (ReportDesignerAccessOperations)$so.servant;
                            } catch (ClassCastException ex) {
                                // the servant is not a Java implementation: marshal the call through its InvokeHandler
                                InputStream $in = null;

                                try {
                                    OutputStream $out = this._orb().create_output_stream();
                                    VBResponseHandler $rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                    WStringValueHelper.write($out, currentLayerName);
                                    WStringValueHelper.write($out, oldReportName);
                                    WStringValueHelper.write($out, newReportName);
                                    $out.write_Object((org.omg.CORBA.Object)session);
                                    OutputStream $reply = ((InvokeHandler)$so.servant)._invoke("moveReport", $out.create_input_stream(), $rh);
                                    $in = $reply.create_input_stream();
                                    if ($rh.get_exflag()) {
                                        // The id is read from $in here, and the exception value is
                                        // then read from a separate stream that starts again at
                                        // the id.
                                        String exception_id = $in.read_string();
                                        if (exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                            org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                                            $exIn.read_string();
                                            throw (MetricaBusinessException)$exIn.read_value();
                                        }
                                    }

                                    if ($so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)$so).normalCompletion();
                                    }
                                } catch (MetricaBusinessException e) {
                                    if ($so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)$so).exceptionalCompletion(e);
                                    }

                                    throw e;
                                } catch (RuntimeException e) {
                                    if ($so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)$so).exceptionalCompletion(e);
                                    }

                                    throw e;
                                } catch (Error e) {
                                    if ($so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)$so).exceptionalCompletion(e);
                                    }

                                    throw e;
                                } finally {
                                    // The servant is released before the reply stream, whatever
                                    // the outcome.
                                    this._servant_postinvoke($so);
                                    this._releaseReply($in);
                                }

                                return;
                            }

                            try {
                                $self.moveReport(currentLayerName, oldReportName, newReportName, session);
                                if ($so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)$so).normalCompletion();
                                }
                            } catch (RemoteException e) {
                                if ($so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)$so).exceptionalCompletion(e);
                                }

                                throw e;
                            } catch (MetricaBusinessException e) {
                                if ($so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)$so).exceptionalCompletion(e);
                                }

                                throw e;
                            } catch (RuntimeException e) {
                                if ($so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)$so).exceptionalCompletion(e);
                                }

                                throw e;
                            } catch (Error e) {
                                if ($so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)$so).exceptionalCompletion(e);
                                }

                                throw e;
                            } finally {
                                this._servant_postinvoke($so);
                            }

                            return;
                        }
                    }
                }
            } catch (UnknownException e) {
                // Same unwrapping as in moveLayer. Only RuntimeException passes through unchanged.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException)e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception)e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error)e.originalEx);
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
