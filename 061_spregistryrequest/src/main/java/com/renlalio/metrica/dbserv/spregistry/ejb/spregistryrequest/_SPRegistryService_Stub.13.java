package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.dbserv.spregistry.SPInfo;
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
 * Client-side stub for SPRegistryService. When the target is remote, each call is marshalled into
 * an IIOP request. When the servant is in the same process, the servant is called directly, or
 * through its InvokeHandler if it lacks the operations interface.
 */
public class _SPRegistryService_Stub
        extends _EJBObject_Stub
        implements SPRegistryService, SPRegistryServiceOperations {

    /**
     * Cached Class for SPInfo, filled on first use from the class name. Unsynchronized, but every
     * writer stores the same Class, so a race only repeats the lookup.
     */
    static Class class$com$adc$metrica$dbserv$spregistry$SPInfo;

    /**
     * The operation name encodes the IDL signature: three wstring values and a long. It must match
     * the name the skeleton dispatches on, in both the remote and the InvokeHandler paths.
     */
    public SPInfo getSPInfoProcedureType(String name, String name0, String name1, int type) throws RemoteException,
            MetricaBusinessException {
        try {
            try {
                // The loop repeats only after a RemarshalException or a null from
                // _servant_preinvoke. Every other path returns or throws.
                while (true) {
                    if (!_is_local()) {
                        InputStream s = null;
                        try {
                            // Strings go out as WStringValue boxes, so a null argument can be
                            // marshalled. The true flag asks for a reply.
                            OutputStream s0 = _request("getSPInfoProcedureType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", true);
                            WStringValueHelper.write(s0, name);
                            WStringValueHelper.write(s0, name0);
                            WStringValueHelper.write(s0, name1);
                            // The write order name, name0, name1, type must match the order the
                            // receiving side reads them.
                            s0.write_long(type);
                            s = _invoke(s0);
                            return (SPInfo) ((org.omg.CORBA_2_3.portable.InputStream) s).read_value(class$com$adc$metrica$dbserv$spregistry$SPInfo != null
                                    ? class$com$adc$metrica$dbserv$spregistry$SPInfo
                                    : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
                        }
                        catch (ApplicationException ex) {
                            InputStream in = ex.getInputStream();
                            String s1 = ex.getId();
                            // A user exception reply starts with its repository id. Only this
                            // exact id is turned back into MetricaBusinessException.
                            if (s1.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // Skips the repository id so the stream is positioned at the
                                // exception value.
                                in.read_string();
                                throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                            }
                            // Any other user exception id is reported as UnexpectedException, not
                            // decoded.
                            throw new UnexpectedException("Unexpected User Exception: " + s1);
                        }
                        catch (RemarshalException t) {
                            // request has to be marshalled again
                            continue;
                        }
                        finally {
                            // Runs on every exit, including the continue after RemarshalException,
                            // so each reply is released before the request is built again.
                            _releaseReply(s);
                        }
                    }
                    else {
                        // A null result sends control back round the loop, where _is_local() is
                        // checked again.
                        ServantObject servantObject = _servant_preinvoke("getSPInfoProcedureType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", _opsClass);
                        if (servantObject != null) {
                            SPRegistryServiceOperations servant;
                            try {
                                servant = (SPRegistryServiceOperations) servantObject.servant;
                            }
                            catch (ClassCastException castException) {
                                // colocated servant without the operations interface: dispatch through its InvokeHandler
                                InputStream s = null;
                                try {
                                    OutputStream s0 = ((ObjectImpl) this)._orb().create_output_stream();
                                    // The handler records whether the servant replied with a user
                                    // exception; get_exflag() reads that flag below.
                                    VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                    WStringValueHelper.write(s0, name);
                                    WStringValueHelper.write(s0, name0);
                                    WStringValueHelper.write(s0, name1);
                                    s0.write_long(type);
                                    OutputStream out = ((InvokeHandler) servantObject.servant)._invoke("getSPInfoProcedureType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", s0.create_input_stream(), responseHandler);
                                    s = out.create_input_stream();
                                    // Because of the short-circuit, the id string is read only for
                                    // exception replies. A normal reply stream stays positioned at
                                    // the result value.
                                    if (responseHandler.get_exflag() && s.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                        // s has already consumed the id, so a second stream
                                        // restarts from the beginning. The id is skipped again
                                        // before the exception value is read.
                                        org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream) out.create_input_stream();
                                        exceptionStream.read_string();
                                        throw (MetricaBusinessException) exceptionStream.read_value();
                                    }
                                    SPInfo info = (SPInfo) ((org.omg.CORBA_2_3.portable.InputStream) s).read_value(class$com$adc$metrica$dbserv$spregistry$SPInfo != null
                                            ? class$com$adc$metrica$dbserv$spregistry$SPInfo
                                            : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
                                    // Completion is reported before returning. _servant_postinvoke
                                    // still runs afterwards in the finally block.
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).normalCompletion();
                                    }
                                    return info;
                                }
                                catch (MetricaBusinessException ex) {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                    }
                                    throw ex;
                                }
                                catch (RuntimeException ex) {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                    }
                                    throw ex;
                                }
                                catch (Error ex) {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                    }
                                    throw ex;
                                }
                                finally {
                                    // Pairs with _servant_preinvoke on every outcome, including
                                    // exceptions, so the local dispatch is always closed.
                                    _servant_postinvoke(servantObject);
                                    _releaseReply(s);
                                }
                            }
                            try {
                                // Direct call on the colocated servant. Nothing is marshalled on
                                // this path.
                                SPInfo info = servant.getSPInfoProcedureType(name, name0, name1, type);
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).normalCompletion();
                                }
                                return info;
                            }
                            catch (RemoteException ex) {
                                // Each declared and unchecked exception is reported to
                                // ServantObjectExt and then rethrown unchanged.
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                }
                                throw ex;
                            }
                            catch (MetricaBusinessException ex) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                }
                                throw ex;
                            }
                            catch (RuntimeException ex) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                }
                                throw ex;
                            }
                            catch (Error ex) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                }
                                throw ex;
                            }
                            finally {
                                _servant_postinvoke(servantObject);
                            }
                        }
                    }
                }
            }
            catch (UnknownException e) {
                // Unwraps an exception the servant raised that the ORB could not map. Runtime
                // exceptions are rethrown as they are.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    // Checked exceptions are wrapped in ServerException. Anything else is treated
                    // as an Error and wrapped in ServerError.
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            }
            catch (SystemException e) {
                // Converts the CORBA system exception into the matching RemoteException type for
                // RMI callers.
                throw Util.mapSystemException(e);
            }
        }
        catch (Throwable undeclared$) {
            // Every throwable from the block above, declared ones included, passes through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same remote, InvokeHandler and direct-call paths as getSPInfoProcedureType, with a single
     * long argument. The operation name here carries no signature suffix, and the skeleton must
     * use the same one.
     */
    public String getStoredProcedure(int type) throws RemoteException,
            MetricaBusinessException {
        try {
            try {
                while (true) {
                    if (!_is_local()) {
                        InputStream s = null;
                        try {
                            OutputStream s0 = _request("getStoredProcedure", true);
                            s0.write_long(type);
                            s = _invoke(s0);
                            // The result is read as a WStringValue, so a null string can come
                            // back.
                            return WStringValueHelper.read(s);
                        }
                        catch (ApplicationException ex) {
                            InputStream in = ex.getInputStream();
                            String s1 = ex.getId();
                            // Only the MetricaBusinessEx repository id is decoded; its id string
                            // is skipped before the value.
                            if (s1.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                in.read_string();
                                throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                            }
                            throw new UnexpectedException("Unexpected User Exception: " + s1);
                        }
                        catch (RemarshalException t) {
                            // request has to be marshalled again
                            continue;
                        }
                        finally {
                            // Releases the reply on every exit, including before a retry.
                            _releaseReply(s);
                        }
                    }
                    else {
                        // A null servant object sends control back round the loop to check
                        // _is_local() again.
                        ServantObject servantObject = _servant_preinvoke("getStoredProcedure", _opsClass);
                        if (servantObject != null) {
                            SPRegistryServiceOperations servant;
                            try {
                                servant = (SPRegistryServiceOperations) servantObject.servant;
                            }
                            catch (ClassCastException castException) {
                                // colocated servant without the operations interface: dispatch through its InvokeHandler
                                InputStream s = null;
                                try {
                                    OutputStream s0 = ((ObjectImpl) this)._orb().create_output_stream();
                                    VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                    s0.write_long(type);
                                    OutputStream out = ((InvokeHandler) servantObject.servant)._invoke("getStoredProcedure", s0.create_input_stream(), responseHandler);
                                    s = out.create_input_stream();
                                    // The id string is read only when the exception flag is set,
                                    // leaving a normal reply positioned at the result.
                                    if (responseHandler.get_exflag() && s.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                        // Restarts from the beginning of the reply, because s has
                                        // already consumed the id.
                                        org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream) out.create_input_stream();
                                        exceptionStream.read_string();
                                        throw (MetricaBusinessException) exceptionStream.read_value();
                                    }
                                    String result = WStringValueHelper.read(s);
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).normalCompletion();
                                    }
                                    return result;
                                }
                                catch (MetricaBusinessException ex) {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                    }
                                    throw ex;
                                }
                                catch (RuntimeException ex) {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                    }
                                    throw ex;
                                }
                                catch (Error ex) {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                    }
                                    throw ex;
                                }
                                finally {
                                    // Always closes the local dispatch opened by
                                    // _servant_preinvoke and releases the reply, whatever the
                                    // outcome.
                                    _servant_postinvoke(servantObject);
                                    _releaseReply(s);
                                }
                            }
                            try {
                                // Direct call on the colocated servant. Exceptions below are
                                // reported to ServantObjectExt before being rethrown.
                                String storedProcedure = servant.getStoredProcedure(type);
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).normalCompletion();
                                }
                                return storedProcedure;
                            }
                            catch (RemoteException ex) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                }
                                throw ex;
                            }
                            catch (MetricaBusinessException ex) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                }
                                throw ex;
                            }
                            catch (RuntimeException ex) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                }
                                throw ex;
                            }
                            catch (Error ex) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                }
                                throw ex;
                            }
                            finally {
                                _servant_postinvoke(servantObject);
                            }
                        }
                    }
                }
            }
            catch (UnknownException e) {
                // Runtime exceptions pass through unchanged. Checked ones become ServerException,
                // and the rest are wrapped as an Error in ServerError.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            }
            catch (SystemException e) {
                // Maps the CORBA system exception to the matching RemoteException type.
                throw Util.mapSystemException(e);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
