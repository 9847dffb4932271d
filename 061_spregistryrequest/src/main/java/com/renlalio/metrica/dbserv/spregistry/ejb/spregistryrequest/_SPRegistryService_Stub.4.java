package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Collection;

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
 * Client-side IIOP stub for SPRegistryService. Each call goes over the wire when the target is
 * remote and to the colocated servant when it is local.
 */
public class _SPRegistryService_Stub
extends _EJBObject_Stub
implements SPRegistryService, SPRegistryServiceOperations {
    /**
     * Holds the Collection class used to read results. It is filled on first use and reused
     * afterwards.
     */
    static Class class$java$util$Collection;

    /**
     * Loops until the call completes. The loop restarts when the ORB asks for a remarshal or when
     * a local servant cannot be obtained.
     */
    @Override
    public Collection getAllStoredProcedureInfo()
    throws RemoteException,
MetricaBusinessException {
        try {
            try {
                while (true) {
                    if (!_is_local()) {
                        InputStream in2 = null;
                        try {
                            // The true flag means a reply is expected.
                            OutputStream out2 = _request("getAllStoredProcedureInfo",true);
                            in2 = _invoke(out2);
                            return (Collection)((org.omg.CORBA_2_3.portable.InputStream)in2).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        }
                        catch (ApplicationException appEx) {
                            InputStream exIn = appEx.getInputStream();
                            String id = appEx.getId();
                            // MetricaBusinessEx is the only user exception this operation
                            // declares, so any other id is reported as an UnexpectedException.
                            if (!id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) throw new UnexpectedException("Unexpected User Exception: " + id);
                            // The exception stream starts with the repository id. The id must be
                            // read past before read_value can read the exception itself.
                            exIn.read_string();
                            throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                        }
                        catch (RemarshalException remarshalEx) {
                            // The ORB wants the request sent again, so the loop restarts and
                            // locality is checked once more.
                            continue;
                        }
                        finally {
                            // Runs on every exit. in2 is still null if _invoke threw before a
                            // reply arrived.
                            _releaseReply(in2);
                        }
                    }
                    // A null result means the servant cannot be used locally for this call, so the
                    // loop starts over.
                    ServantObject servantObject = _servant_preinvoke("getAllStoredProcedureInfo",_opsClass);
                    if (servantObject == null) {
                        continue;
                    }
                    SPRegistryServiceOperations servant;
                    try {
                        servant = (SPRegistryServiceOperations)servantObject.servant;
                    }
                    catch (ClassCastException castEx) {
                        // the local servant is not an operations object, so dispatch through its invoke handler
                        InputStream in2 = null;
                        try {
                            OutputStream out2 = _orb().create_output_stream();
                            // The handler records whether the servant wrote an exception reply.
                            // get_exflag below reads that record.
                            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            OutputStream reply = ((InvokeHandler)servantObject.servant)._invoke("getAllStoredProcedureInfo", out2.create_input_stream(), responseHandler);
                            in2 = reply.create_input_stream();
                            // Thanks to the short-circuit, the id is read from in2 only for
                            // exception replies, so a normal reply still starts at the result
                            // value.
                            if (responseHandler.get_exflag() && in2.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // A fresh stream over the reply starts again at the repository id.
                                // The id is skipped so that only the exception value is read.
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
                                exIn.read_string();
                                throw (MetricaBusinessException)exIn.read_value();
                            }
                            Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)in2).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                            // The completion notice goes only to servant objects that support it,
                            // and always before the result is handed back.
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).normalCompletion();
                            }
                            return result;
                        }
                        catch (MetricaBusinessException ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        }
                        catch (RuntimeException ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        }
                        catch (Error ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        }
                        finally {
                            // Every servant object obtained from _servant_preinvoke is released
                            // here, on success and on failure alike.
                            _servant_postinvoke(servantObject);
                            _releaseReply(in2);
                        }
                    }
                    try {
                        // Direct call on the colocated servant, with no marshalling step.
                        Collection result = servant.getAllStoredProcedureInfo();
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).normalCompletion();
                        }
                        return result;
                    }
                    catch (RemoteException ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                        }
                        throw ex;
                    }
                    catch (MetricaBusinessException ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                        }
                        throw ex;
                    }
                    catch (RuntimeException ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                        }
                        throw ex;
                    }
                    catch (Error ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                        }
                        throw ex;
                    }
                    finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            }
            catch (UnknownException ex) {
                // UnknownException wraps a non-CORBA throwable raised on the server side. Runtime
                // exceptions are rethrown as they are. Checked exceptions are wrapped in
                // ServerException, and anything else is wrapped in ServerError.
                if (ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException)ex.originalEx;
                }
                if (ex.originalEx instanceof Exception) {
                    throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
                }
                throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
            }
            catch (SystemException ex) {
                // Any other CORBA system exception is converted into its RMI form by
                // Util.mapSystemException.
                throw Util.mapSystemException(ex);
            }
        }
        catch (Throwable undeclared$) {
            // Every throwable that leaves the body, declared or not, is passed through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as getAllStoredProcedureInfo, with dbName sent as the only argument.
     */
    @Override
    public Collection getAllStoredProcedureInfoLastVersion(String dbName)
    throws RemoteException,
MetricaBusinessException {
        try {
            try {
                while (true) {
                    if (!_is_local()) {
                        InputStream in2 = null;
                        try {
                            OutputStream out2 = _request("getAllStoredProcedureInfoLastVersion",true);
                            // dbName is written as a boxed wide string value, which also lets a
                            // null name be marshalled.
                            WStringValueHelper.write(out2,dbName);
                            in2 = _invoke(out2);
                            return (Collection)((org.omg.CORBA_2_3.portable.InputStream)in2).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        }
                        catch (ApplicationException appEx) {
                            InputStream exIn = appEx.getInputStream();
                            String id = appEx.getId();
                            if (!id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) throw new UnexpectedException("Unexpected User Exception: " + id);
                            exIn.read_string();
                            throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                        }
                        catch (RemarshalException remarshalEx) {
                            // The request is sent again, and dbName is marshalled anew on the next
                            // pass.
                            continue;
                        }
                        finally {
                            _releaseReply(in2);
                        }
                    }
                    // A null servant object restarts the loop, as in getAllStoredProcedureInfo.
                    ServantObject servantObject = _servant_preinvoke("getAllStoredProcedureInfoLastVersion",_opsClass);
                    if (servantObject == null) {
                        continue;
                    }
                    SPRegistryServiceOperations servant;
                    try {
                        servant = (SPRegistryServiceOperations)servantObject.servant;
                    }
                    catch (ClassCastException castEx) {
                        // the local servant is not an operations object, so dispatch through its invoke handler
                        InputStream in2 = null;
                        try {
                            OutputStream out2 = _orb().create_output_stream();
                            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The argument uses the same encoding as the remote path, so the
                            // servant's handler reads it the same way.
                            WStringValueHelper.write(out2,dbName);
                            OutputStream reply = ((InvokeHandler)servantObject.servant)._invoke("getAllStoredProcedureInfoLastVersion", out2.create_input_stream(), responseHandler);
                            in2 = reply.create_input_stream();
                            // The exception id is read from in2 only when the handler flagged an
                            // exception reply.
                            if (responseHandler.get_exflag() && in2.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
                                exIn.read_string();
                                throw (MetricaBusinessException)exIn.read_value();
                            }
                            Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)in2).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).normalCompletion();
                            }
                            return result;
                        }
                        catch (MetricaBusinessException ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        }
                        catch (RuntimeException ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        }
                        catch (Error ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        }
                        finally {
                            // The servant object is released on every path, and so is the reply
                            // stream if one was created.
                            _servant_postinvoke(servantObject);
                            _releaseReply(in2);
                        }
                    }
                    try {
                        // Colocated call. dbName is passed to the servant without being
                        // marshalled.
                        Collection result = servant.getAllStoredProcedureInfoLastVersion(dbName);
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).normalCompletion();
                        }
                        return result;
                    }
                    catch (RemoteException ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                        }
                        throw ex;
                    }
                    catch (MetricaBusinessException ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                        }
                        throw ex;
                    }
                    catch (RuntimeException ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                        }
                        throw ex;
                    }
                    catch (Error ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                        }
                        throw ex;
                    }
                    finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            }
            catch (UnknownException ex) {
                // Same unwrapping of server-side throwables as in getAllStoredProcedureInfo.
                if (ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException)ex.originalEx;
                }
                if (ex.originalEx instanceof Exception) {
                    throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
                }
                throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
