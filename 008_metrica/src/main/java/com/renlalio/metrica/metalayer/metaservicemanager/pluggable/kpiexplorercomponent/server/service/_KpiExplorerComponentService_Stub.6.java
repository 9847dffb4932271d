package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access._AbstractAccessModule_Stub;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Set;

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

/**
 * Client stub for KpiExplorerComponentService. Each call goes over IIOP when the target is remote,
 * or straight to the co-located servant when the ORB reports it as local.
 */
public class _KpiExplorerComponentService_Stub extends _AbstractAccessModule_Stub implements KpiExplorerComponentService,
        KpiExplorerComponentServiceOperations {

    /**
     * Cached Class for java.util.Set. It is filled on first use and reused after. Two threads
     * racing here resolve the same class, so the unsynchronised write does no harm.
     */
    static Class class$java$util$Set;

    /**
     * Loops until one path returns or throws. Both RemarshalException and a null servant from
     * preinvoke restart the loop, and each pass re-checks whether the target is local.
     */
    public Set getNextLevelObjectView(String objectJndiName, String[] objectAttributesIds) throws RemoteException,
            EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException {
        try {
            try {
                while (true) {
                    if (!((ObjectImpl) this)._is_local()) {
                        InputStream abstractInputStream = null;
                        try {
                            OutputStream outputStream = ((ObjectImpl) this)._request("getNextLevelObjectView", true);
                            // Arguments must be written in the order the skeleton reads them: the
                            // name first, then the array.
                            WStringValueHelper.write(outputStream, objectJndiName);
                            ((org.omg.CORBA_2_3.portable.OutputStream) outputStream).write_value(objectAttributesIds);
                            // Sends the request and returns the reply stream. A declared user
                            // exception arrives instead as an ApplicationException.
                            abstractInputStream = ((ObjectImpl) this)._invoke(outputStream);
                            return (Set) ((org.omg.CORBA_2_3.portable.InputStream) abstractInputStream)
                                    .read_value(class$java$util$Set != null ? class$java$util$Set
                                            : (class$java$util$Set = class$("java.util.Set")));
                        } catch (ApplicationException applicationException) {
                            // This stream starts at the repository id, so the id has to be skipped
                            // before the exception value can be read.
                            InputStream inputStream = applicationException.getInputStream();
                            String id = applicationException.getId();
                            // Ids are matched exactly, including the ":1.0" suffix, so they must
                            // agree with what the server writes.
                            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
                                inputStream.read_string();
                                throw (EntityNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream)
                                        .read_value();
                            }
                            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
                                inputStream.read_string();
                                throw (MetaLayerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream)
                                        .read_value();
                            }
                            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
                                inputStream.read_string();
                                throw (KPIExplorerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream)
                                        .read_value();
                            }
                            // Any id not listed above becomes UnexpectedException, which is a
                            // RemoteException.
                            throw new UnexpectedException(new StringBuffer("Unexpected User Exception: ").append(id).toString());
                        } catch (RemarshalException remarshalException) {
                            // The ORB asked for the request to be sent again.
                            continue;
                        } finally {
                            ((ObjectImpl) this)._releaseReply(abstractInputStream);
                        }
                    }
                    // A null result means no local servant is available right now. The loop then
                    // retries and may take the remote path.
                    ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getNextLevelObjectView", _opsClass);
                    if (so == null) {
                        continue;
                    }
                    KpiExplorerBusinessInterface servant;
                    try {
                        servant = (KpiExplorerBusinessInterface) so.servant;
                    } catch (ClassCastException classCastException) {
                        // The servant is not the business object itself; dispatch through its InvokeHandler.
                        InputStream abstractInput = null;
                        try {
                            // The arguments are marshalled into a local stream because the
                            // InvokeHandler reads them as if they came off the wire.
                            OutputStream _output = ((ObjectImpl) this)._orb().create_output_stream();
                            // The handler records whether the reply carries an exception, which
                            // get_exflag reports below.
                            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(((ObjectImpl) this)._orb()
                                    .create_output_stream(), ((ObjectImpl) this)._orb().create_output_stream());
                            WStringValueHelper.write(_output, objectJndiName);
                            ((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(objectAttributesIds);
                            OutputStream _reply = ((InvokeHandler) so.servant)._invoke("getNextLevelObjectView", _output
                                    .create_input_stream(), _handler);
                            abstractInput = _reply.create_input_stream();

                            if (_handler.get_exflag()) {
                                // The id is read from abstractInput. Each matching branch then
                                // opens a fresh stream on the reply, which starts at the id again
                                // and so skips it once more.
                                String _exception_id = abstractInput.read_string();
                                if (_exception_id
                                        .equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream amhInputStream = (org.omg.CORBA_2_3.portable.InputStream) _reply
                                            .create_input_stream();
                                    amhInputStream.read_string();
                                    throw (EntityNotFoundException) amhInputStream.read_value();
                                }
                                if (_exception_id
                                        .equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream amhInputStream = (org.omg.CORBA_2_3.portable.InputStream) _reply
                                            .create_input_stream();
                                    amhInputStream.read_string();
                                    throw (MetaLayerAccessException) amhInputStream.read_value();
                                }
                                if (_exception_id
                                        .equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream amhInputStream = (org.omg.CORBA_2_3.portable.InputStream) _reply
                                            .create_input_stream();
                                    amhInputStream.read_string();
                                    throw (KPIExplorerAccessException) amhInputStream.read_value();
                                }
                            }
                            Set _result = (Set) ((org.omg.CORBA_2_3.portable.InputStream) abstractInput)
                                    .read_value(class$java$util$Set != null ? class$java$util$Set
                                            : (class$java$util$Set = class$("java.util.Set")));
                            // Normal completion is reported only after the result has been
                            // unmarshalled. A failure during the read is reported through the
                            // RuntimeException catch instead.
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).normalCompletion();
                            }
                            return _result;
                        } catch (EntityNotFoundException e) {
                            // Every catch reports the exception to the servant object and rethrows
                            // it unchanged. The finally block then always pairs
                            // _servant_postinvoke with the preinvoke above.
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (MetaLayerAccessException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (KPIExplorerAccessException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (RuntimeException e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } catch (Error e) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt) so).exceptionalCompletion(e);
                            }
                            throw e;
                        } finally {
                            ((ObjectImpl) this)._servant_postinvoke(so);
                            ((ObjectImpl) this)._releaseReply(abstractInput);
                        }
                    }
                    try {
                        // Direct call with no marshalling. The caller's name and array reach the
                        // servant as the same references.
                        Set value = servant.getNextLevelObjectView(objectJndiName, objectAttributesIds);
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).normalCompletion();
                        }
                        return value;
                    } catch (RemoteException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (EntityNotFoundException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (MetaLayerAccessException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (KPIExplorerAccessException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (RuntimeException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(so);
                    }
                }
            } catch (UnknownException e) {
                // The servant's original throwable is unwrapped. Runtime exceptions pass through
                // as they are, and other exceptions are wrapped in ServerException.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                // Anything that is neither a RuntimeException nor an Exception is treated as an
                // Error here.
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // Converts the CORBA system exception into the matching java.rmi RemoteException
                // subtype.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the body, declared or not, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }
}
