package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

/**
 * Client stub for KPIEditorAccess. Every call loops until it completes by a remote request or a
 * direct colocated call, retrying when the ORB asks for a resend or the local servant is not
 * available.
 */
public class _KPIEditorAccess_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessOperations
{
    /**
     * Cache for the ApplicationSession Class object, null until first used in login.
     */
    static Class class$com$adc$metrica$security$service$ApplicationSession;

    /**
     * Definido en la interfaz com.renlalio.metrica.security.access.AccessModuleInterface
     */
    public ApplicationSession login (String param0, String param1, String param2, String param3)
            throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException {
        try {
            try {
                RELEASE_RESPONSE_HANDLERS:
                while (true) {
                    // Each pass picks a path. A remote object gets a marshalled GIOP request. A
                    // colocated one is called through the ServantObject returned by
                    // _servant_preinvoke.
                    if (!((org.omg.CORBA.portable.ObjectImpl)this)._is_local()) {
                        InputStream ius17 = null;
                        try {
                            {
                                // This operation name must match the mangled name the server
                                // dispatches on, one WStringValue per String argument. The true
                                // flag asks for a reply.
                                org.omg.CORBA.portable.OutputStream _os = ((org.omg.CORBA.portable.ObjectImpl)this)._request("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
                                // Arguments are written as boxed wide-string values, so null
                                // Strings can be sent. The write order must stay param0 to param3,
                                // matching the server's read order.
                                org.omg.CORBA.WStringValueHelper.write(_os, param0);
                                org.omg.CORBA.WStringValueHelper.write(_os, param1);
                                org.omg.CORBA.WStringValueHelper.write(_os, param2);
                                org.omg.CORBA.WStringValueHelper.write(_os, param3);

                                ius17 = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);

                                // The reply body is an object reference narrowed to
                                // ApplicationSession. The static Class field is filled by class$
                                // on first use and reused after that.
                                com.renlalio.metrica.security.service.ApplicationSession _result = (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow(ius17.read_Object(class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession"))), class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession")));
                                return _result;
                            }
                        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                            // The exception stream still starts with the repository id, which
                            // getId already returned. The read_string below skips it so read_value
                            // starts at the exception value.
                            InputStream in1 = _exception.getInputStream();
                            String _exId = _exception.getId();
                            if (_exId.equals("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0")) {
                                in1.read_string();
                                throw (com.renlalio.metrica.security.service.MetricaLoginException)((org.omg.CORBA_2_3.portable.InputStream)in1).read_value();
                            } else {
                                // Any repository id not declared for login becomes an
                                // UnexpectedException, a RemoteException subclass.
                                throw new UnexpectedException("Unexpected User Exception: " + _exId);
                            }
                        } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                            // The ORB asks for the request to be sent again. The finally block
                            // releases the reply first, then the loop rebuilds the request from
                            // the same four parameters and checks locality again.
                            continue RELEASE_RESPONSE_HANDLERS;
                        } finally {
                            ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(ius17);
                        }
                    } else {
                        InputStream ius17 = null;

                        org.omg.CORBA.portable.ServantObject so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _opsClass);
                        if (so == null) {
                            // A null ServantObject means the local servant cannot take this call
                            // now, so the loop goes round again and may fall back to the remote
                            // path.
                            continue RELEASE_RESPONSE_HANDLERS;
                        }

                        // The servant is typed as AccessModuleInterface, the interface that
                        // declares login.
                        com.renlalio.metrica.security.access.AccessModuleInterface servant = null; 
                        try {
                            servant = (com.renlalio.metrica.security.access.AccessModuleInterface)so.servant;
                        } catch (ClassCastException cce) {
                            try {
                                // The servant does not implement the interface: dispatch through its InvokeHandler
                                org.omg.CORBA.portable.OutputStream out17 = ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream();
                                VBResponseHandler handler = null;
                                // The handler records whether the servant answered with a user
                                // exception, which get_exflag reports after the call.
                                handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream(), ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream());

                                org.omg.CORBA.WStringValueHelper.write(out17, param0);
                                org.omg.CORBA.WStringValueHelper.write(out17, param1);
                                org.omg.CORBA.WStringValueHelper.write(out17, param2);
                                org.omg.CORBA.WStringValueHelper.write(out17, param3);

                                // The arguments written to out17 are turned back into an input
                                // stream, so the servant reads them as if they came off the wire.
                                OutputStream out = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", out17.create_input_stream(), handler);
                                ius17 = out.create_input_stream();
                                if (handler.get_exflag()) {
                                    // If the exception flag is set, the reply starts with the
                                    // repository id instead of the result.
                                    String _exId = ius17.read_string();
                                    if (_exId.equals("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0")) {
                                        // A fresh input stream is opened from the start of the
                                        // reply, because ius17 has already consumed the id. The id
                                        // is then read again and skipped before the value.
                                        InputStream in18 = out.create_input_stream();
                                        in18.read_string();
                                        throw (com.renlalio.metrica.security.service.MetricaLoginException)((org.omg.CORBA_2_3.portable.InputStream)in18).read_value();
                                    }
                                }

                                com.renlalio.metrica.security.service.ApplicationSession _result = (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow(ius17.read_Object(class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession"))), class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession")));

                                // normalCompletion is only reported to ORBs whose ServantObject
                                // supports the extension. It must run before the return, while
                                // _servant_postinvoke waits in the finally block.
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)so).normalCompletion();
                                }

                                return (_result);
                            } catch (MetricaLoginException mrvEx) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)so).exceptionalCompletion(mrvEx);
                                }
                                throw mrvEx;
                            } catch (RuntimeException rtmx) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)so).exceptionalCompletion(rtmx);
                                }
                                throw rtmx;
                            } catch (java.lang.Error err) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)so).exceptionalCompletion(err);
                                }
                                throw err; // Java Error
                            } finally {
                                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
                                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(ius17);
                            }
                        }
                        //Inclusión si el objeto es local
                        try {
                            {
                                // In the colocated path the caller's arguments go straight to the
                                // servant with no marshalling step.
                                com.renlalio.metrica.security.service.ApplicationSession _result = servant.login(param0, param1, param2, param3);

                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)so).normalCompletion();
                                }

                                return (_result);
                            }
                        } catch (java.rmi.RemoteException remoteException) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).exceptionalCompletion(remoteException);
                            }
                            throw remoteException; // rmi RemoteException
                        } catch (com.renlalio.metrica.security.service.MetricaLoginException loginException) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).exceptionalCompletion(loginException);
                            }
                            throw loginException;
                        } catch (java.lang.RuntimeException runtimeException) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).exceptionalCompletion(runtimeException);
                            }
                            throw runtimeException; // runtimeException
                        } catch (java.lang.Error error) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).exceptionalCompletion(error);
                            }
                            throw error; // Java Error
                        } finally {
                            ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
                        }
                    }
                } // while true loop
            } catch (UnknownException unknownException) {
                // An UnknownException carries the servant's original throwable. A RuntimeException
                // is rethrown as it was, a checked Exception is wrapped in ServerException, and
                // anything else is wrapped in ServerError.
                if (unknownException.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) unknownException.originalEx;
                }
                if (unknownException.originalEx instanceof Exception) {
                    throw new ServerException(unknownException.getMessage(), (Exception) unknownException.originalEx);
                }
                throw new ServerError(unknownException.getMessage(), (Error) unknownException.originalEx);
            } catch (SystemException systemException) {
                // CORBA system exceptions are mapped to their RMI equivalents so callers see
                // RemoteException-style failures.
                throw Util.mapSystemException(systemException);
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the outer try, including the declared exceptions, passes
            // through rethrow$ before leaving the method.
            throw rethrow$(undeclared$);
        }
    } // login 
    /**
     * Para cerrar una sesi&oacute;n.
     */
    public void logout ()
            throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        try {
            try {
                RELEASE_RESPONSE_HANDLERS:
                while (true) {
                    if (!((org.omg.CORBA.portable.ObjectImpl)this)._is_local()) {
                        InputStream ius17 = null;
                        try {
                            {
                                // logout takes no arguments, so the request carries only the
                                // operation name.
                                org.omg.CORBA.portable.OutputStream _os = ((org.omg.CORBA.portable.ObjectImpl)this)._request("logout__", true);

                                // The reply has no body. It is kept only so the finally block can
                                // release it.
                                ius17 = ((org.omg.CORBA.portable.ObjectImpl)this)._invoke(_os);

                                return;
                            }
                        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                            InputStream in1 = _exception.getInputStream();
                            String _exId = _exception.getId();
                            // logout declares two user exceptions, matched by repository id. The
                            // leading id string is skipped before each value is read.
                            if (_exId.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
                                in1.read_string();
                                throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)in1).read_value();
                            } else if (_exId.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                in1.read_string();
                                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)in1).read_value();
                            } else {
                                // Repository ids outside the two declared exceptions become
                                // UnexpectedException.
                                throw new UnexpectedException("Unexpected User Exception: " + _exId);
                            }
                        } catch (org.omg.CORBA.portable.RemarshalException remarshalException) {
                            continue RELEASE_RESPONSE_HANDLERS;
                        } finally {
                            ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(ius17);
                        }
                    } else {
                        InputStream ius17 = null;

                        // _servant_preinvoke must always be paired with _servant_postinvoke, which
                        // the finally blocks below guarantee.
                        org.omg.CORBA.portable.ServantObject so = ((org.omg.CORBA.portable.ObjectImpl)this)._servant_preinvoke("logout__", _opsClass);
                        if (so == null) {
                            // No usable local servant, so the loop tries again and may switch to
                            // the remote path.
                            continue RELEASE_RESPONSE_HANDLERS;
                        }

                        com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessOperations servant = null; 
                        try {
                            servant = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessOperations)so.servant;
                        } catch (ClassCastException cce) {
                            try {
                                // The servant does not implement the interface: dispatch through its InvokeHandler
                                org.omg.CORBA.portable.OutputStream out17 = ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream();
                                VBResponseHandler handler = null;
                                handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream(), ((org.omg.CORBA.portable.ObjectImpl)this)._orb().create_output_stream());

                                // With no arguments, the servant receives an empty input stream.
                                OutputStream out = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("logout__", out17.create_input_stream(), handler);
                                ius17 = out.create_input_stream();
                                if (handler.get_exflag()) {
                                    String _exId = ius17.read_string();
                                    if (_exId.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
                                        // The id was already consumed from ius17, so a new stream
                                        // is opened from the start of the reply and the id is
                                        // skipped again.
                                        InputStream in18 = out.create_input_stream();
                                        in18.read_string();
                                        throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)in18).read_value();
                                    } else if (_exId.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                        InputStream in18 = out.create_input_stream();
                                        in18.read_string();
                                        throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)in18).read_value();
                                    }
                                }

                                // A reply without the exception flag set counts as normal
                                // completion.
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)so).normalCompletion();
                                }

                                return;
                            } catch (MetricaSessionException mrvEx) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)so).exceptionalCompletion(mrvEx);
                                }
                                throw mrvEx;
                            } catch (MetricaBusinessException mrvEx) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)so).exceptionalCompletion(mrvEx);
                                }
                                throw mrvEx;
                            } catch (RuntimeException rtmx) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)so).exceptionalCompletion(rtmx);
                                }
                                throw rtmx;
                            } catch (java.lang.Error err) {
                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)so).exceptionalCompletion(err);
                                }
                                throw err; // Java Error
                            } finally {
                                ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
                                ((org.omg.CORBA.portable.ObjectImpl)this)._releaseReply(ius17);
                            }
                        }
                        //Inclusión si el objeto es local
                        try {
                            {
                                // A direct call on the colocated servant. Its declared exceptions
                                // reach the caller unchanged after the completion report.
                                servant.logout();

                                if (so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)so).normalCompletion();
                                }

                                return;
                            }
                        } catch (java.rmi.RemoteException remoteException) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).exceptionalCompletion(remoteException);
                            }
                            throw remoteException; // rmi RemoteException
                        } catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException metricasessionException) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).exceptionalCompletion(metricasessionException);
                            }
                            throw metricasessionException;
                        } catch (com.renlalio.metrica.cs.util.MetricaBusinessException metricabusinessException) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).exceptionalCompletion(metricabusinessException);
                            }
                            throw metricabusinessException;
                        } catch (java.lang.RuntimeException runtimeException) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).exceptionalCompletion(runtimeException);
                            }
                            throw runtimeException; // runtimeException
                        } catch (java.lang.Error error) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).exceptionalCompletion(error);
                            }
                            throw error; // Java Error
                        } finally {
                            ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke(so);
                        }
                    }
                } // while true loop
            } catch (UnknownException unknownException) {
                // A runtime original is rethrown directly, a checked one is wrapped in
                // ServerException, and anything else is wrapped in ServerError.
                if (unknownException.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) unknownException.originalEx;
                }
                if (unknownException.originalEx instanceof Exception) {
                    throw new ServerException(unknownException.getMessage(), (Exception) unknownException.originalEx);
                }
                throw new ServerError(unknownException.getMessage(), (Error) unknownException.originalEx);
            } catch (SystemException systemException) {
                // System exceptions are converted to the RMI exception the mapping defines.
                throw Util.mapSystemException(systemException);
            }
        } catch (Throwable undeclared$) {
            // All throwables, declared or not, leave through rethrow$.
            throw rethrow$(undeclared$);
        }
    } // logout 
} // class _KPIEditorAccess_Stub
