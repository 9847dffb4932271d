package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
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
import java.io.Serializable;
import java.util.Collection;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import java.util.Map;
import org.omg.CORBA.WStringValueHelper;
import com.renlalio.metrica.security.access.MetricaAccessException;
import java.util.TreeMap;
import java.util.TreeSet;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.UnsupportedTypeCombinationException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject;
import java.util.Properties;
import java.util.Set;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import javax.rmi.PortableRemoteObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ConflictingUpdateException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.IncompatibleMetaContextListDefinitionException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.InvalidFormulaException;
import java.util.List;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * RMI-IIOP stub for {@link KPIEditorAccess}.
 */
public class _KPIEditorAccess_Stub extends _EJBObject_Stub implements KPIEditorAccess, KPIEditorAccessOperations {
    /**
     * Operations class used for local (colocated) invocations.
     */
    public static final Class _opsClass = _KPIEditorAccess_Stub.class$com$adc$metrica$metalayer$metaservicemanager$kpieditoraccess$persistence$KPIEditorAccessOperations
            != null
            ? _KPIEditorAccess_Stub.class$com$adc$metrica$metalayer$metaservicemanager$kpieditoraccess$persistence$KPIEditorAccessOperations
            : (_KPIEditorAccess_Stub.class$com$adc$metrica$metalayer$metaservicemanager$kpieditoraccess$persistence$KPIEditorAccessOperations = class$("com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessOperations"));

    /**
     * Repository ids.
     */
    private static String[] __ids = {"RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccess:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000",
            "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter:0000000000000000"};

    /**
     * Holds the resolved Class behind _opsClass. It has no initializer of its own, so the value
     * stored while _opsClass is initialized is not overwritten later.
     */
    static Class class$com$adc$metrica$metalayer$metaservicemanager$kpieditoraccess$persistence$KPIEditorAccessOperations;
    static Class class$com$adc$metrica$security$service$ApplicationSession;
    static Class class$java$util$Collection;
    static Class class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO;
    static Class class$java$util$Properties;
    static Class class$java$util$TreeSet;
    static Class class$java$util$TreeMap;
    static Class array$Ljava$lang$String;
    static Class class$java$util$Map;
    static Class class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPIEditorMetaobject;
    static Class class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$GenericNodeInfo;
    static Class class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPINodeInfo;
    static Class array$$Ljava$lang$String;
    static Class class$java$util$Set;
    static Class class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$search$SearchResult;

    /**
     * Ids.
     */
    public String[] _ids() {
        // Returns the shared static array itself, so a caller that changes an element changes the
        // ids for every instance. The most derived interface comes first.
        return __ids;
    }

    /**
     * addFilterDefinition method.
     *
     * @param definition
     *            the filter definition to add.
     */
    public void addFilterDefinition(FilterDefinition definition) throws RemoteException {
        // The outer try sends every failure through rethrow$. The inner try turns CORBA exceptions
        // into RMI exceptions first.
        try {
            try {
                // The loop only repeats when the request must be remarshalled or the local servant
                // cannot be obtained. Every other path returns or throws.
                while (true) {
                    if (!_is_local()) {
                        InputStream in = null;
                        try {
                            // The operation name must exactly match the name the server side
                            // dispatches on. The true argument means a reply is expected.
                            OutputStream out = _request("addFilterDefinition", true);
                            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(definition);
                            in = _invoke(out);
                            // The operation returns nothing, so the reply is never read. It is
                            // only released in the finally block.
                            return;
                        } catch (ApplicationException e) {
                            // No user exceptions are declared here, so any application exception
                            // id is reported as an UnexpectedException.
                            e.getInputStream();
                            String id = e.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                        } catch (RemarshalException e) {
                            // the request has to be sent again
                            continue;
                        } finally {
                            // Runs on every exit from the remote attempt, including a remarshal
                            // retry, even when no reply was received.
                            _releaseReply(in);
                        }
                    }
                    // Returns null when the object is no longer local or has no servant matching
                    // _opsClass. The loop then starts over and re-checks _is_local.
                    ServantObject servantObject = _servant_preinvoke("addFilterDefinition", _opsClass);
                    if (servantObject == null) {
                        continue;
                    }
                    Filter servant;
                    try {
                        // A servant that is not a Filter is not called directly. It is reached
                        // through the invoke-handler path below.
                        servant = (Filter) servantObject.servant;
                    } catch (ClassCastException e) {
                        // servant is not a Filter: dispatch the call through its invoke handler
                        InputStream in = null;
                        try {
                            // The arguments are marshalled into a fresh stream just as for a
                            // remote call, and the servant unmarshals them from its input-stream
                            // view.
                            OutputStream out = _orb().create_output_stream();
                            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(
                                    _orb().create_output_stream(), _orb().create_output_stream());
                            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(definition);
                            in = ((InvokeHandler) servantObject.servant)
                                    ._invoke("addFilterDefinition", out.create_input_stream(), responseHandler)
                                    .create_input_stream();
                            // Normal completion is reported only after the servant's _invoke has
                            // returned without throwing.
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }
                            return;
                        } catch (RuntimeException ex) {
                            // The ServantObjectExt is told about the failure before it is rethrown
                            // unchanged.
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (Error ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } finally {
                            // Every successful preinvoke must be matched by a postinvoke, on
                            // success and on failure alike.
                            _servant_postinvoke(servantObject);
                            _releaseReply(in);
                        }
                    }
                    try {
                        // Here the servant is called directly, with no marshalling of the
                        // argument.
                        servant.addFilterDefinition(definition);
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).normalCompletion();
                        }
                    } catch (RemoteException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (RuntimeException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                    // The direct call succeeded, so the loop ends.
                    return;
                }
            } catch (UnknownException e) {
                // A runtime exception raised by the target is rethrown as it is. A checked
                // exception is wrapped in ServerException, and anything else is treated as an
                // Error and wrapped in ServerError.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // The ORB system exception is converted into the matching RemoteException.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            // Every Throwable reaching this point, including the RemoteExceptions created above,
            // is passed to rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * addFilterDefinitions method.
     *
     * @param definitions
     *            the filter definitions to add.
     * @param flag
     *            flag passed on to the service.
     */
    public void addFilterDefinitions(FilterDefinition[] definitions, boolean flag) throws RemoteException {
        try {
            try {
                while (true) {
                    if (!_is_local()) {
                        InputStream in = null;
                        try {
                            // Arguments are written in parameter order, the array and then the
                            // flag, and the receiver reads them in that same order.
                            OutputStream out = _request("addFilterDefinitions", true);
                            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(definitions);
                            // The flag is written as a primitive boolean, after the array value.
                            out.write_boolean(flag);
                            in = _invoke(out);
                            // Nothing is read from the reply, because the operation returns
                            // nothing.
                            return;
                        } catch (ApplicationException e) {
                            e.getInputStream();
                            // An application exception of any kind ends up as an
                            // UnexpectedException that carries its id.
                            String id = e.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                        } catch (RemarshalException e) {
                            // the request has to be sent again
                            continue;
                        } finally {
                            // The reply stream is released on every exit, including a retry after
                            // remarshalling.
                            _releaseReply(in);
                        }
                    }
                    ServantObject servantObject = _servant_preinvoke("addFilterDefinitions", _opsClass);
                    // A null servant object sends control back to the top of the loop, where the
                    // remote path is tried again.
                    if (servantObject == null) {
                        continue;
                    }
                    Filter servant;
                    try {
                        // A ClassCastException here selects the invoke-handler path instead of a
                        // direct call.
                        servant = (Filter) servantObject.servant;
                    } catch (ClassCastException e) {
                        // servant is not a Filter: dispatch the call through its invoke handler
                        InputStream in = null;
                        try {
                            OutputStream out = _orb().create_output_stream();
                            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(
                                    _orb().create_output_stream(), _orb().create_output_stream());
                            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(definitions);
                            // The flag must follow the array on the stream, matching the order
                            // used on the remote path.
                            out.write_boolean(flag);
                            in = ((InvokeHandler) servantObject.servant)
                                    ._invoke("addFilterDefinitions", out.create_input_stream(), responseHandler)
                                    .create_input_stream();
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }
                            return;
                        } catch (RuntimeException ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (Error ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } finally {
                            _servant_postinvoke(servantObject);
                            // The servant is released before the reply stream.
                            _releaseReply(in);
                        }
                    }
                    try {
                        // The same two arguments are passed directly to the local servant, with
                        // nothing marshalled.
                        servant.addFilterDefinitions(definitions, flag);
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).normalCompletion();
                        }
                    } catch (RemoteException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (RuntimeException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                    // The direct call completed normally, so the loop is left without another
                    // attempt.
                    return;
                }
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    // A checked exception from the target reaches the caller as the cause of a
                    // ServerException.
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // Any remaining ORB system exception becomes the corresponding RemoteException.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * apply method.
     *
     * @param input
     *            the object the filter is applied to.
     * @return the result of the filter.
     */
    public Object apply(Object input) throws RemoteException {
        try {
            try {
                while (true) {
                    if (!_is_local()) {
                        InputStream in = null;
                        try {
                            // The suffixed operation name must match the one the server dispatches
                            // on, character for character.
                            OutputStream out = _request("apply__java_lang_Object", true);
                            // The argument is sent as a CORBA any, so its runtime type travels
                            // with its value.
                            Util.writeAny(out, input);
                            in = _invoke(out);
                            // The result is read as an any, so its runtime type comes from the
                            // reply rather than from the declared return type.
                            Object result = Util.readAny(in);
                            return result;
                        } catch (ApplicationException e) {
                            e.getInputStream();
                            String id = e.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                        } catch (RemarshalException e) {
                            // the request has to be sent again
                            continue;
                        } finally {
                            _releaseReply(in);
                        }
                    }
                    // Preinvoke uses the same suffixed operation name as the remote request.
                    ServantObject servantObject = _servant_preinvoke("apply__java_lang_Object", _opsClass);
                    if (servantObject == null) {
                        continue;
                    }
                    Filter servant;
                    try {
                        servant = (Filter) servantObject.servant;
                    } catch (ClassCastException e) {
                        // servant is not a Filter: dispatch the call through its invoke handler
                        InputStream in = null;
                        try {
                            OutputStream out = _orb().create_output_stream();
                            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(
                                    _orb().create_output_stream(), _orb().create_output_stream());
                            Util.writeAny(out, input);
                            in = ((InvokeHandler) servantObject.servant)
                                    ._invoke("apply__java_lang_Object", out.create_input_stream(), responseHandler)
                                    .create_input_stream();
                            // The result is unmarshalled before completion is reported, so a
                            // failure while reading it is reported as exceptional.
                            Object result = Util.readAny(in);
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }
                            // Completion has already been reported and the postinvoke in finally
                            // still runs before this value is returned.
                            return result;
                        } catch (RuntimeException ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (Error ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } finally {
                            _servant_postinvoke(servantObject);
                            _releaseReply(in);
                        }
                    }
                    try {
                        // The servant's return value is passed back to the caller as it is.
                        Object result = servant.apply(input);
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).normalCompletion();
                        }
                        // The finally block releases the servant before the result reaches the
                        // caller.
                        return result;
                    } catch (RemoteException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (RuntimeException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } catch (Error e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            } catch (UnknownException e) {
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    // A checked exception from the servant is wrapped so that callers only see
                    // RemoteException subtypes.
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // Maps the ORB failure onto an RMI RemoteException.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	public Collection apply(Collection paramCollection) throws RemoteException {
		try {
			try {
				// Retries until a call completes, either after a RemarshalException or when the
				// local servant cannot be obtained, re-checking _is_local() each time.
				while (true) {
					if (!_is_local()) {
						InputStream localInputStream = null;
						try {
							// The operation name must match the one the server skeleton dispatches
							// on; true asks for a reply.
							OutputStream localOutputStream = _request("apply__java_util_Collection", true);
							((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value((Serializable)paramCollection);
							localInputStream = _invoke(localOutputStream);
							return (Collection)
								((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(class$java$util$Collection == null ? 
							  (class$java$util$Collection = class$("java.util.Collection")) : class$java$util$Collection);
						} catch (ApplicationException localApplicationException) {
							// apply declares no user exceptions, so any application exception id
							// is reported as an UnexpectedException.
							localApplicationException.getInputStream();
							String str = localApplicationException.getId();
							throw new UnexpectedException("Unexpected User Exception: " + str);
						} catch (RemarshalException localRemarshalException) {
							// The request must be sent again; the finally block releases the reply
							// before the retry.
							continue;
						} finally { 
							_releaseReply(localInputStream); 
						}
					}
					ServantObject localServantObject = _servant_preinvoke("apply__java_util_Collection", _opsClass);
					// A null servant means the local path is unavailable this round, so the loop
					// tries again.
					if (localServantObject == null) continue; 
					Filter localFilter;
					try
					{
						localFilter = (Filter)localServantObject.servant;
					}
					catch (ClassCastException localClassCastException)
					{
						// The servant is not a Filter: marshal the call through its invoke handler instead
						InputStream localInputStream = null;
						try
						{
							// The argument goes through the same value encoding as on the remote
							// path before reaching the servant's invoke handler.
							OutputStream localOutputStream = ((ObjectImpl)this)._orb().create_output_stream();
							VBResponseHandler localVBResponseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl)
									this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());

							((org.omg.CORBA_2_3.portable.OutputStream)localOutputStream).write_value((Serializable)paramCollection);
							localInputStream = 
								((InvokeHandler)localServantObject.servant)._invoke("apply__java_util_Collection", localOutputStream
							   .create_input_stream(), localVBResponseHandler).create_input_stream();

							Collection localObject1 = (Collection)
								((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value((class$java$util$Collection == 
								null ? 
									(class$java$util$Collection = class$("java.util.Collection")) : class$java$util$Collection));
							// Signals completion to the servant object before returning, so its
							// completion state is set on success.
							if (localServantObject instanceof ServantObjectExt)
								((ServantObjectExt)localServantObject).normalCompletion();
							return localObject1;
						}
						catch (RuntimeException localRuntimeException)
						{
							if (localServantObject instanceof ServantObjectExt)
								((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException);
							throw localRuntimeException;
						}
						catch (Error localError)
						{
							if (localServantObject instanceof ServantObjectExt) {
								((ServantObjectExt)localServantObject).exceptionalCompletion(localError);
							}
							throw localError;
						}
						finally {
							// Each successful _servant_preinvoke is paired with exactly one
							// postinvoke, whatever the outcome.
							_servant_postinvoke(localServantObject); 
							_releaseReply(localInputStream);
						}
					}
					try
					{
						// The direct call passes the caller's collection reference without
						// marshalling it.
						Collection localObject1 = localFilter.apply(paramCollection);
						if (localServantObject instanceof ServantObjectExt)
							((ServantObjectExt)localServantObject).normalCompletion();
						return localObject1;
					}
					catch (RemoteException localRemoteException)
					{
						if (localServantObject instanceof ServantObjectExt)
							((ServantObjectExt)localServantObject).exceptionalCompletion(localRemoteException);
						throw localRemoteException;
					}
					catch (RuntimeException localRuntimeException)
					{
						if (localServantObject instanceof ServantObjectExt)
							((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException);
						throw localRuntimeException;
					}
					catch (Error localError)
					{
						if (localServantObject instanceof ServantObjectExt) {
							((ServantObjectExt)localServantObject).exceptionalCompletion(localError);
						}
						throw localError;
					}
					finally {
						_servant_postinvoke(localServantObject); 
					}
				}
			} catch (UnknownException localUnknownException) {
				// Unwraps the server-side cause: runtime exceptions are rethrown as-is, other
				// exceptions become ServerException, and the rest are treated as Error.
				if (localUnknownException.originalEx instanceof RuntimeException) {
					throw (RuntimeException)localUnknownException.originalEx;
				}
				if (localUnknownException.originalEx instanceof Exception) {
					throw new ServerException(localUnknownException.getMessage(), (Exception)localUnknownException.originalEx);
				}
				throw new ServerError(localUnknownException.getMessage(), (Error)localUnknownException.originalEx);
			} catch (SystemException localSystemException) {
				// CORBA system exceptions are mapped to their RMI RemoteException equivalents.
				throw Util.mapSystemException(localSystemException);
			}
		} catch (Throwable localThrowable) {
			throw rethrow$(localThrowable);
		}
	}

    /**
     * Calls autogenerate on the target object. It returns the unmarshalled Map, or throws one of
     * the four declared application exceptions, UnexpectedException for any other user exception,
     * or a mapped RMI exception.
     */
    public Map autogenerate(String name, MetaContextList contextList, KPIType kpiType) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        try {
            try {
                // Retry loop: a RemarshalException restarts the call from the top, so the
                // arguments are marshalled again on every attempt. When _servant_preinvoke returns
                // null, nothing else runs in that pass and the loop checks _is_local again.
                while (true) {
                    if (!_is_local()) {
                        org.omg.CORBA.portable.InputStream in = null;
                        try {
                            // The operation name carries the parameter types. The servant
                            // dispatches on this exact string, so it must stay identical here, at
                            // _servant_preinvoke and at the InvokeHandler call.
                            org.omg.CORBA.portable.OutputStream out = _request("autogenerate__CORBA_WStringValue__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_MetaContextList__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_KPIType", true);
                            // Arguments are written in the order name, contextList, kpiType. The
                            // receiving side reads them in this same order, so the sequence must
                            // not change.
                            org.omg.CORBA.WStringValueHelper.write(out, name);
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(contextList);
                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(kpiType);
                            in = _invoke(out);
                            // read_value is given the expected class, Map, and the result is cast
                            // to it.
                            Map result = (Map) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                            return result;
                        } catch (org.omg.CORBA.portable.ApplicationException e) {
                            org.omg.CORBA.portable.InputStream exIn = e.getInputStream();
                            String _id = e.getId();
                            if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
                                // The reply holds the repository id ahead of the exception value.
                                // The id is read and dropped so the stream is positioned at the
                                // value.
                                exIn.read_string();
                                throw ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value());
                            }
                            if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {
                                exIn.read_string();
                                throw ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) ((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value());
                            }
                            if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
                                exIn.read_string();
                                throw ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value());
                            }
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                exIn.read_string();
                                throw ((com.renlalio.metrica.cs.util.MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value());
                            }
                            // Any user exception id not listed above reaches the caller as
                            // UnexpectedException, with the id in its message.
                            throw new UnexpectedException(new StringBuffer("Unexpected User Exception: ").append(_id).toString());
                        } catch (org.omg.CORBA.portable.RemarshalException e) {
                            continue;
                        } finally {
                            // This runs on every exit, the retry path included. in is still null
                            // if _invoke did not return.
                            _releaseReply(in);
                        }
                    } else {
                        // The colocated path asks for the servant under the same operation name,
                        // checked against _opsClass.
                        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("autogenerate__CORBA_WStringValue__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_MetaContextList__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_KPIType", _opsClass);
                        if (so != null) {
                            KPIEditorAccessOperations servant = null;
                            try {
                                // A servant that does not implement KPIEditorAccessOperations
                                // makes this cast fail and sends control to the InvokeHandler path
                                // below.
                                servant = (KPIEditorAccessOperations) so.servant;
                            } catch (ClassCastException cce) {
                                // The servant does not implement the operations interface: call it through its InvokeHandler with marshalled arguments
                                org.omg.CORBA.portable.InputStream in = null;
                                try {
                                    // The arguments are marshalled into a local stream here
                                    // because the servant can only be reached through
                                    // InvokeHandler, not through a direct method call.
                                    org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
                                    VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                    org.omg.CORBA.WStringValueHelper.write(out, name);
                                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(contextList);
                                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(kpiType);
                                    // The servant reads from an input stream over the same bytes
                                    // written to out. Its reply is collected through handler.
                                    org.omg.CORBA.portable.OutputStream _result = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("autogenerate__CORBA_WStringValue__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_MetaContextList__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_KPIType", out.create_input_stream(), handler);
                                    in = _result.create_input_stream();
                                    // The exception flag means the reply holds an exception
                                    // instead of a Map. in has already consumed the id, so each
                                    // branch opens a fresh stream on _result, skips the id again
                                    // and reads the value.
                                    if (handler.get_exflag()) {
                                        String _id = in.read_string();
                                        if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
                                            org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                                            exIn.read_string();
                                            throw ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException) exIn.read_value());
                                        } else if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {
                                            org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                                            exIn.read_string();
                                            throw ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) exIn.read_value());
                                        } else if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
                                            org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                                            exIn.read_string();
                                            throw ((com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) exIn.read_value());
                                        } else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                            org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)_result.create_input_stream();
                                            exIn.read_string();
                                            throw ((com.renlalio.metrica.cs.util.MetricaBusinessException) exIn.read_value());
                                        }
                                    }
                                    Map map = (Map) ((org.omg.CORBA_2_3.portable.InputStream)in).read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));

                                    // normalCompletion and exceptionalCompletion exist only on
                                    // ServantObjectExt. Plain ServantObject instances skip both
                                    // notifications.
                                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                        ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                                    return map;
                                } catch (MetricaSessionException mce0) {
                                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                        ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(mce0);
                                    throw mce0;
                                }  catch (MetaLayerAccessException mlae1) {
                                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                        ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(mlae1);
                                    throw mlae1;
                                }  catch (ObjectNotFoundException onfe2) {
                                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                        ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(onfe2);
                                    throw onfe2;
                                }  catch (MetricaBusinessException mbe3) {
                                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                        ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(mbe3);
                                    throw mbe3;
                                } catch (RuntimeException re4) {
                                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                        ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(re4);
                                    throw re4;
                                } catch (Error e05) {
                                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                        ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e05);
                                    throw e05;
                                } finally {
                                    // _servant_postinvoke must run after every preinvoke that
                                    // returned a servant, whether the call returned or threw.
                                    _servant_postinvoke(so);
                                    _releaseReply(in);
                                }
                            }
                            try {
                                // Direct call on the colocated servant: the arguments are passed
                                // as they are, with no marshalling.
                                Map result = servant.autogenerate(name, contextList, kpiType);
                                if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                    ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                                return result;
                            } catch (java.rmi.RemoteException re0) {
                                if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                    ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(re0);
                                throw re0;
                            } catch (MetricaSessionException mce1) {
                                if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                    ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(mce1);
                                throw mce1;
                            } catch (MetaLayerAccessException mlae1) {
                                if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                    ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(mlae1);
                                throw mlae1;
                            }  catch (ObjectNotFoundException onfe2) {
                                if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                    ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(onfe2);
                                throw onfe2;
                            }  catch (MetricaBusinessException mbe3) {
                                if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                    ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(mbe3);
                                throw mbe3;
                            } catch (RuntimeException re4) {
                                if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                    ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(re4);
                                throw re4;
                            } catch (Error e05) {
                                if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                    ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e05);
                                throw e05;
                            } finally {
                                _servant_postinvoke(so);
                            }
                        }
                    }
                }
            } catch (UnknownException ue) {
                // An UnknownException wraps a throwable raised on the server side. A
                // RuntimeException is rethrown unchanged.
                if (ue.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) ue.originalEx;
                }
                // A checked exception is wrapped in ServerException.
                if (ue.originalEx instanceof Exception) {
                    throw new ServerException(ue.getMessage(), (Exception) ue.originalEx);
                }
                // Anything else is treated as an Error and wrapped in ServerError.
                throw new ServerError(ue.getMessage(), (Error) ue.originalEx);
            } catch (SystemException se) {
                // Other CORBA system exceptions are turned into their RMI equivalents and thrown.
                throw Util.mapSystemException(se);
            }
        } catch (Throwable undeclared$) {
            // Every throwable that leaves the inner block ends up here, the declared checked
            // exceptions included.
            throw rethrow$(undeclared$);
        }
    }

	public Map autogenerate(String sessionId, String name, MetaContextList list, KPIType type) throws RemoteException, MetricaSessionException, MetaLayerAccessException, ObjectNotFoundException, MetricaBusinessException
	{
		try
		{
			try
			{
				// retried on remarshal or when no local servant is available
				while(true)
				{
					if(!_is_local())
					{
						InputStream _in = null;
						try
						{
							// The operation name must match the server's name exactly, including
							// the argument types spelled out in it. The same string is used for
							// the local calls below.
							OutputStream _out = _request("autogenerate__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_MetaContextList__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_KPIType", true);
							// Arguments are written in the order the server reads them: two wide
							// strings, then the two values.
							WStringValueHelper.write(_out, sessionId);
							WStringValueHelper.write(_out, name);
							((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(list);
							((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(type);
							_in = _invoke(_out);
							Map _result = (Map) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
							return _result;
						} catch(ApplicationException _exception)
						{
							InputStream _exIn = _exception.getInputStream();
							String _exception_id = _exception.getId();
							if(_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0"))
							{
								// The exception stream starts at the repository id, which was
								// already taken from getId(), so the id string is read and dropped
								// to reach the exception value.
								_exIn.read_string();
								throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
							}
							if(_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
							{
								_exIn.read_string();
								throw (MetaLayerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
							}
							if(_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
							{
								_exIn.read_string();
								throw (ObjectNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
							}
							if(_exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
							{
								_exIn.read_string();
								throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
							} else
							{
								// A user exception id not listed above reaches the caller as an
								// UnexpectedException, which is a RemoteException.
								throw new UnexpectedException((new StringBuffer()).append("Unexpected User Exception: ").append(_exception_id).toString());
							}
						} catch(RemarshalException _exception)
						{
							// On a remarshal the loop starts over, which checks locality again and
							// writes all four arguments again.
							continue;
						} finally
						{
							// This runs on every exit, including the continue, so each reply is
							// released before the next attempt.
							_releaseReply(_in);
						}
					}
					ServantObject so = _servant_preinvoke("autogenerate__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_MetaContextList__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_KPIType", _opsClass);
					// No local servant was granted, so the loop starts over and the locality check
					// is made again.
					if(so == null)
						continue;
					KPIEditorAccessOperations localServant;
					try
					{
						// If this cast fails, the call is marshalled through the servant's invoke
						// handler below.
						localServant = (KPIEditorAccessOperations) so.servant;
					} catch(ClassCastException cce)
					{
						// the servant does not implement the operations interface: marshal through its invoke handler
						InputStream _in = null;
						try
						{
							OutputStream _output = _orb().create_output_stream();
							VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
							WStringValueHelper.write(_output, sessionId);
							WStringValueHelper.write(_output, name);
							((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(list);
							((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(type);
							OutputStream _reply = ((InvokeHandler) so.servant)._invoke("autogenerate__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_MetaContextList__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_KPIType", _output.create_input_stream(), responseHandler);
							_in = _reply.create_input_stream();
							// The flag set by the invoke handler marks a reply that carries a user
							// exception in place of the Map.
							if(responseHandler.get_exflag())
							{
								String _exception_id = _in.read_string();
								if(_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0"))
								{
									// A new stream is opened on the reply because _in has already
									// moved past the id; this stream starts at the id again, so it
									// is skipped once more.
									org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
									_exIn.read_string();
									throw (MetricaSessionException) _exIn.read_value();
								}
								if(_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
								{
									org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
									_exIn.read_string();
									throw (MetaLayerAccessException) _exIn.read_value();
								}
								if(_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
								{
									org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
									_exIn.read_string();
									throw (ObjectNotFoundException) _exIn.read_value();
								}
								if(_exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
								{
									org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
									_exIn.read_string();
									throw (MetricaBusinessException) _exIn.read_value();
								}
							}
							Map _result = (Map) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
							// Normal completion is reported only after the Map has been read, so a
							// failure while reading it is reported as exceptional.
							if(so instanceof ServantObjectExt)
								((ServantObjectExt) so).normalCompletion();
							return _result;
						} catch(MetricaSessionException _ex)
						{
							if(so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} catch(MetaLayerAccessException _ex)
						{
							if(so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} catch(ObjectNotFoundException _ex)
						{
							if(so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} catch(MetricaBusinessException _ex)
						{
							if(so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} catch(RuntimeException _ex)
						{
							if(so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} catch(Error _ex)
						{
							if(so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} finally
						{
							// Every granted servant is matched by exactly one postinvoke,
							// whichever way this block exits.
							_servant_postinvoke(so);
							_releaseReply(_in);
						}
					}
					try
					{
						Map _result = localServant.autogenerate(sessionId, name, list, type);
						// Each exit from the direct call tells the servant object how the call
						// ended, and then postinvoke runs.
						if(so instanceof ServantObjectExt)
							((ServantObjectExt) so).normalCompletion();
						return _result;
					} catch(RemoteException _ex)
					{
						if(so instanceof ServantObjectExt)
							((ServantObjectExt) so).exceptionalCompletion(_ex);
						throw _ex;
					} catch(MetricaSessionException _ex)
					{
						if(so instanceof ServantObjectExt)
							((ServantObjectExt) so).exceptionalCompletion(_ex);
						throw _ex;
					} catch(MetaLayerAccessException _ex)
					{
						if(so instanceof ServantObjectExt)
							((ServantObjectExt) so).exceptionalCompletion(_ex);
						throw _ex;
					} catch(ObjectNotFoundException _ex)
					{
						if(so instanceof ServantObjectExt)
							((ServantObjectExt) so).exceptionalCompletion(_ex);
						throw _ex;
					} catch(MetricaBusinessException _ex)
					{
						if(so instanceof ServantObjectExt)
							((ServantObjectExt) so).exceptionalCompletion(_ex);
						throw _ex;
					} catch(RuntimeException _ex)
					{
						if(so instanceof ServantObjectExt)
							((ServantObjectExt) so).exceptionalCompletion(_ex);
						throw _ex;
					} catch(Error _ex)
					{
						if(so instanceof ServantObjectExt)
							((ServantObjectExt) so).exceptionalCompletion(_ex);
						throw _ex;
					} finally
					{
						_servant_postinvoke(so);
					}
				}
			} catch(UnknownException _ex)
			{
				// A server runtime exception reaches the caller unchanged. Any other exception is
				// wrapped in a ServerException, and anything else is treated as an Error and
				// wrapped in a ServerError.
				if(_ex.originalEx instanceof RuntimeException)
					throw (RuntimeException) _ex.originalEx;
				if(_ex.originalEx instanceof Exception)
					throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
				throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
			} catch(SystemException _ex)
			{
				// All other CORBA system exceptions are mapped to RemoteException types by the
				// RMI-IIOP utility.
				throw Util.mapSystemException(_ex);
			}
		} catch(Throwable undeclared)
		{
			// Everything thrown above, declared or not, passes through rethrow$.
			throw rethrow$(undeclared);
		}
	}

    /**
     * Sends three wide strings and a MetaContextList and returns the string result. Only the two
     * declared application exceptions are rebuilt; other user exception ids become
     * UnexpectedException.
     */
    public String checkBaseComponentFormula(String __part1, String __part2, String __part3, MetaContextList __part4) throws RemoteException, MetaLayerAccessException, MetricaBusinessException
    {
      try {
        try {
            // Each pass starts over from the _is_local() check. A RemarshalException or a null
            // servant from preinvoke sends control back here to try again.
            while (true) {
                String  __result = null;
                if (!_is_local())
                {
                    InputStream ins = null;
                    try
                    {
                        // The arguments are written in the order the receiving side reads them:
                        // three wide strings, then the value type. Changing that order breaks the
                        // call.
                        OutputStream outs = _request("checkBaseComponentFormula", true);
                        org.omg.CORBA.WStringValueHelper.write(outs, __part1);
                        org.omg.CORBA.WStringValueHelper.write(outs, __part2);
                        org.omg.CORBA.WStringValueHelper.write(outs, __part3);
                        org.omg.CORBA_2_3.portable.OutputStream _orb_outs = (org.omg.CORBA_2_3.portable.OutputStream)outs;
                        _orb_outs.write_value(__part4);
                        ins = _invoke(outs);
                        __result = org.omg.CORBA.WStringValueHelper.read(ins);
                        return __result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException __apEx)
                    {
                        InputStream __exIns = __apEx.getInputStream();
                        java.lang.String _id = __apEx.getId();
                        // These repository ids must match the ids the server writes, or its
                        // exceptions arrive as UnexpectedException.
                        if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
                        {
                            // The exception stream starts with the repository id, so it is skipped
                            // before the value is read.
                            __exIns.read_string();
                            org.omg.CORBA_2_3.portable.InputStream _orb_ins = (org.omg.CORBA_2_3.portable.InputStream)__exIns;
                            MetaLayerAccessException ex = (MetaLayerAccessException)_orb_ins.read_value();
                            throw ex;
                        }
                        else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                        {
                            __exIns.read_string();
                            org.omg.CORBA_2_3.portable.InputStream _orb_ins = (org.omg.CORBA_2_3.portable.InputStream)__exIns;
                            MetricaBusinessException ex = (MetricaBusinessException)_orb_ins.read_value();
                            throw ex;
                        }
                        else
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        // The ORB asked for the request to be sent again. The finally block still
                        // releases the reply before the retry.
                        continue;
                    }
                    finally
                    {
                        // This also runs when no reply arrived, so ins can be null here.
                        _releaseReply(ins);
                    }
                } // end if
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("checkBaseComponentFormula", _opsClass);
                // With no servant available, the loop retries and checks _is_local() again.
                if (so == null) continue;
                KPIEditorAccessOperations self;
                try {
                    // If the servant does not implement the operations interface, the catch below
                    // marshals the arguments and calls it through InvokeHandler, as a remote call
                    // would.
                    self = (KPIEditorAccessOperations)so.servant;
                } catch (ClassCastException e)
                {
                    // The ServantObject servant *may* use a different mapping, so delegate.
                    InputStream __is = null;
                    try {
                        org.omg.CORBA.portable.OutputStream __os = _orb().create_output_stream();
                        // The handler records whether the servant answered with an exception,
                        // which get_exflag() reports below.
                        VBResponseHandler __handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        org.omg.CORBA.WStringValueHelper.write(__os, __part1);
                        org.omg.CORBA.WStringValueHelper.write(__os, __part2);
                        org.omg.CORBA.WStringValueHelper.write(__os, __part3);
                        org.omg.CORBA_2_3.portable.OutputStream _orb_os = (org.omg.CORBA_2_3.portable.OutputStream)__os;
                        _orb_os.write_value(__part4);
                        __os = ((org.omg.CORBA.portable.InvokeHandler) so.servant)._invoke("checkBaseComponentFormula", __os.create_input_stream(), __handler);
                        __is = __os.create_input_stream();
                        if (__handler.get_exflag())
                        {
                            String __ex = __is.read_string();
                            if (__ex.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
                            {
                                // The id was already read from __is, so a new stream is made from
                                // the start of the reply. Its id is skipped again and then the
                                // exception value is read.
                                org.omg.CORBA_2_3.portable.InputStream _orb_is = (org.omg.CORBA_2_3.portable.InputStream)__os.create_input_stream();
                                _orb_is.read_string();
                                {
                                    MetaLayerAccessException __ret = (MetaLayerAccessException)_orb_is.read_value();
                                    throw __ret;
                                }
                            }
                            else if (__ex.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                            {
                                org.omg.CORBA_2_3.portable.InputStream _orb_is = (org.omg.CORBA_2_3.portable.InputStream)__os.create_input_stream();
                                _orb_is.read_string();
                                {
                                    MetricaBusinessException __ret = (MetricaBusinessException)_orb_is.read_value();
                                    throw __ret;
                                }
                            }
                        }
                        __result = org.omg.CORBA.WStringValueHelper.read(__is);
                        // The outcome is reported to a ServantObjectExt before _servant_postinvoke
                        // runs in the finally block.
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                        return __result;
                    }
                    catch (MetaLayerAccessException e1)
                    {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e1);
                        throw e1;
                    }
                    catch (MetricaBusinessException e1)
                    {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e1);
                        throw e1;
                    }
                    catch (RuntimeException e1)
                    {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e1);
                        throw e1;
                    }
                    catch (java.lang.Error e1)
                    {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e1);
                        throw e1;
                    }
                    finally
                    {
                        // _servant_postinvoke must follow every successful _servant_preinvoke on
                        // every exit path, including exceptions.
                        _servant_postinvoke(so);
                        _releaseReply(__is);
                    }
                } // end catch
                 try {
                    __result = self.checkBaseComponentFormula(__part1, __part2, __part3, __part4);
                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                    return __result;
                } catch (java.rmi.RemoteException e) {
                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e);
                    throw e;
                } catch (MetaLayerAccessException e) {
                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e);
                    throw e;
                } catch (MetricaBusinessException e) {
                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e);
                    throw e;
                } catch (java.lang.RuntimeException e) {
                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e);
                    throw e;
                } catch (java.lang.Error e) {
                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e);
                    throw e;
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            } // end while
        } catch (org.omg.CORBA.portable.UnknownException _ex_uex) {
            // RuntimeExceptions from the server are rethrown unchanged. Other Exceptions are
            // wrapped in ServerException, and anything else is wrapped as an Error in ServerError.
            if (_ex_uex.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)_ex_uex.originalEx;
            else if (_ex_uex.originalEx instanceof java.lang.Exception)
                throw new java.rmi.ServerException(_ex_uex.getMessage(), (java.lang.Exception)_ex_uex.originalEx);
            else
                throw new java.rmi.ServerError(_ex_uex.getMessage(), (java.lang.Error)_ex_uex.originalEx);
        } catch (org.omg.CORBA.SystemException _ex_sysEx) {
            // CORBA system exceptions are converted to their RMI counterparts so callers only see
            // the declared RemoteException family.
            throw javax.rmi.CORBA.Util.mapSystemException(_ex_sysEx);
        }
      } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
      }
    } // checkBaseComponentFormula

    /**
     * The server reads the arguments in the order they are written: the expression as a boxed wide
     * string, then the context list as a value.
     */
    public String checkExpression(String expression, MetaContextList MetaContextList_Arg) throws java.rmi.RemoteException, MetaLayerAccessException, MetricaBusinessException {
  	try {
  	try {
  	while (true) {
  		if (!((org.omg.CORBA.portable.ObjectImpl)_KPIEditorAccess_Stub.this)._is_local()) {
  			org.omg.CORBA.portable.InputStream _is = null;
  			try {
  				// The second argument asks for a reply, so _invoke blocks until the result or an
  				// exception arrives.
  				org.omg.CORBA.portable.OutputStream _os =((org.omg.CORBA.portable.ObjectImpl)_KPIEditorAccess_Stub.this)._request("checkExpression", true);
  				org.omg.CORBA.WStringValueHelper.write(_os, expression);
  				((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((java.io.Serializable)MetaContextList_Arg);
  				_is = ((org.omg.CORBA.portable.ObjectImpl)_KPIEditorAccess_Stub.this)._invoke(_os);
  				return org.omg.CORBA.WStringValueHelper.read(_is);
  			}
  			catch (org.omg.CORBA.portable.ApplicationException  _uEx) {
  				// The reply stream begins with the exception's repository id, which must be read
  				// past before read_value.
  				org.omg.CORBA.portable.InputStream _exIs = _uEx.getInputStream();
  				String _id = _uEx.getId();
  				if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {
  					_exIs.read_string();
  					throw (MetaLayerAccessException)(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
  				}
  				else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
  					_exIs.read_string();
  					throw (MetricaBusinessException)(com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
  				}
  				else {
  					// A user exception whose id matches neither declared exception reaches the
  					// caller as UnexpectedException.
  					throw new UnexpectedException("Unexpected User Exception: " + _id);
  				}
  			}
  			catch (org.omg.CORBA.portable.RemarshalException _rmEx1) {
  				continue;
  			}
  			finally {
  				// Runs on every exit, including the retry, so a reply stream is never left open;
  				// _is is still null if the request failed before _invoke.
  				_releaseReply(_is);
  			}
  		} // if (!((org.omg.CORBA.portable.ObjectImpl)_KPIEditorAccess_Stub.this)._is_local())


  		// A null servant means a local call can't be made now, so the loop starts over.
  		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("checkExpression", _opsClass);
  		if (_so == null)
  			continue;

  		KPIEditorAccessOperations _self;
  		try {
  			// A servant that doesn't implement the operations interface can still take the call
  			// through its InvokeHandler below.
  			_self = (KPIEditorAccessOperations)_so.servant;
  		} catch (ClassCastException _clEx) {
  			// The servant does not implement the operations: marshal the call through its InvokeHandler
  			org.omg.CORBA.portable.InputStream _is = null;
  			try {
  				org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
  				// The handler records whether the servant answered with an exception, which
  				// get_exflag reports.
  				VBResponseHandler _vhdlr = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
  				org.omg.CORBA.WStringValueHelper.write(_os, expression);
  				((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((java.io.Serializable)MetaContextList_Arg);
  				org.omg.CORBA.portable.OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("checkExpression", _os.create_input_stream(),_vhdlr);
  				_is = _reply.create_input_stream();
  				if (_vhdlr.get_exflag()) {
  					// This stream has already used up the id, so each branch opens a fresh stream
  					// to read the id again before the value.
  					String _id = _is.read_string();
  					if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {
  						org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
  						_exIs.read_string();
  						throw (MetaLayerAccessException)_exIs.read_value();
  					}
  					else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
  						org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
  						_exIs.read_string();
  						throw (MetricaBusinessException)_exIs.read_value();
  					}
  				}
  				java.lang.String __result = org.omg.CORBA.WStringValueHelper.read(_is);
  				if (_so instanceof ServantObjectExt)
  					((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
  				return __result;
  			} catch ( MetaLayerAccessException _ex) {
  				// Completion is reported only to servant objects that support it; the exception is
  				// then passed on unchanged.
  				if (_so instanceof ServantObjectExt)
  					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
  				throw _ex;
  			} catch ( MetricaBusinessException _ex) {
  				if (_so instanceof ServantObjectExt)
  					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
  				throw _ex;
  			} catch (java.lang.RuntimeException _ex)  {
  				if (_so instanceof ServantObjectExt)
  					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
  				throw _ex;
  			} catch (java.lang.Error _ex)  {
  				if (_so instanceof ServantObjectExt)
  					((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
  				throw _ex;
  			}
  			finally {
  				// Every successful _servant_preinvoke is paired with this call, whatever the
  				// outcome.
  				_servant_postinvoke(_so);
  				_releaseReply(_is);
  			}
  		}

  		try {
  			java.lang.String __result = null;
  			// Direct call on the co-located servant: arguments pass without marshalling.
  			__result = _self.checkExpression(expression, MetaContextList_Arg);
  			if (_so instanceof ServantObjectExt)
  				((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
  			return (java.lang.String)__result;
  		} catch (java.rmi.RemoteException _ex)  {
  			if (_so instanceof ServantObjectExt)
  				((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
  			throw _ex;
  		} catch ( MetaLayerAccessException _ex) {
  			if (_so instanceof ServantObjectExt)
  				((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
  			throw _ex;
  		} catch ( MetricaBusinessException _ex) {
  			if (_so instanceof ServantObjectExt)
  				((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
  			throw _ex;
  		} catch (java.lang.RuntimeException _ex)  {
  			if (_so instanceof ServantObjectExt)
  				((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
  			throw _ex;
  		} catch (java.lang.Error _ex)  {
  			if (_so instanceof ServantObjectExt)
  				((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
  			throw _ex;
  		}
  		finally {
  			_servant_postinvoke(_so);
  		}
  	} // while (true)
  	}
  	catch (UnknownException _ex) {
  		// A RuntimeException from the server is thrown as it is, another Exception is wrapped in
  		// ServerException, and what is left is wrapped in ServerError.
  		if (_ex.originalEx instanceof RuntimeException)
  			throw (RuntimeException)_ex.originalEx;
  		if (_ex.originalEx instanceof Exception)
  			throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
  		throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
  	}
  	catch (SystemException _ex) {
  		// Turns a CORBA system exception into the matching RemoteException.
  		throw Util.mapSystemException(_ex);
  	}
  	} catch (java.lang.Throwable ex) {
  		throw rethrow$(ex);
  	}
   	}

    /**
     * Resolves a class by name for the cached class fields and reports a missing class as
     * NoClassDefFoundError.
     */
    static Class class$(String className) {
		try {
	  return Class.forName(className);
		} catch (ClassNotFoundException ex) {
	  throw new NoClassDefFoundError(ex.getMessage());
		}
  	}

public com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO getAliasManagerDTO() throws java.rmi.RemoteException {
        try {
        try {
        while (true) {
        	if (!((org.omg.CORBA.portable.ObjectImpl)_KPIEditorAccess_Stub.this)._is_local()) {
        		org.omg.CORBA.portable.InputStream _is = null;
        		try {
        			// Attribute read: the operation name is "_get_" plus the attribute name, and
        			// the local path below must use the same name.
        			org.omg.CORBA.portable.OutputStream _os =((org.omg.CORBA.portable.ObjectImpl)_KPIEditorAccess_Stub.this)._request("_get_aliasManagerDTO", true);
        			_is = ((org.omg.CORBA.portable.ObjectImpl)_KPIEditorAccess_Stub.this)._invoke(_os);
        			// The class is looked up once and cached in the static field; two first calls
        			// at once would each look it up and store the same class.
        			return (com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO != null ? class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO : (class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO = class$("com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO")));
        		}
        		catch (org.omg.CORBA.portable.ApplicationException  _uEx) {
        			_uEx.getInputStream();
        			String _id = _uEx.getId();
        			// This operation declares no user exceptions, so any application exception
        			// becomes UnexpectedException.
        			throw new UnexpectedException("Unexpected User Exception: " + _id);
        		}
        		catch (org.omg.CORBA.portable.RemarshalException _rmEx1) {
        			continue;
        		}
        		finally {
        			_releaseReply(_is);
        		}
        	} // if (!((org.omg.CORBA.portable.ObjectImpl)_KPIEditorAccess_Stub.this)._is_local())


        	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_aliasManagerDTO", _opsClass);
        	if (_so == null)
        		continue;

        	KPIEditorAccessOperations _self;
        	try {
        		_self = (KPIEditorAccessOperations)_so.servant;
        	} catch (ClassCastException _clEx) {
        		// The servant does not implement the operations: marshal the call through its InvokeHandler
        		org.omg.CORBA.portable.InputStream _is = null;
        		try {
        			org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
        			VBResponseHandler _vhdlr = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
        			// With no arguments, the request stream stays empty.
        			_is = ((InvokeHandler)_so.servant)._invoke("_get_aliasManagerDTO", _os.create_input_stream(),_vhdlr).create_input_stream();
        			com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO __result = (com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO != null ? class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO : (class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO = class$("com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO")));
        			if (_so instanceof ServantObjectExt)
        				((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
        			return __result;
        		} catch (java.lang.RuntimeException _ex)  {
        			if (_so instanceof ServantObjectExt)
        				((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
        			throw _ex;
        		} catch (java.lang.Error _ex)  {
        			if (_so instanceof ServantObjectExt)
        				((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
        			throw _ex;
        		}
        		finally {
        			_servant_postinvoke(_so);
        			_releaseReply(_is);
        		}
        	}

        	try {
        		com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO __result = null;
        		__result = _self.getAliasManagerDTO();
        		if (_so instanceof ServantObjectExt)
        			((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
        		return (com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO)__result;
        	} catch (java.rmi.RemoteException _ex)  {
        		if (_so instanceof ServantObjectExt)
        			((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
        		throw _ex;
        	} catch (java.lang.RuntimeException _ex)  {
        		if (_so instanceof ServantObjectExt)
        			((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
        		throw _ex;
        	} catch (java.lang.Error _ex)  {
        		if (_so instanceof ServantObjectExt)
        			((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
        		throw _ex;
        	}
        	finally {
        		_servant_postinvoke(_so);
        	}
        } // while (true)
        }
        catch (UnknownException _ex) {
        	// Same mapping as in checkExpression.
        	if (_ex.originalEx instanceof RuntimeException)
        		throw (RuntimeException)_ex.originalEx;
        	if (_ex.originalEx instanceof Exception)
        		throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
        	throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch (SystemException _ex) {
        	throw Util.mapSystemException(_ex);
        }
        } catch (java.lang.Throwable ex) {
        	throw rethrow$(ex);
        }
}

	/**
	 * Returns all functions as a TreeMap. A local servant is called directly, or through its
	 * invoke handler when it does not implement the operations interface; otherwise the request
	 * goes to the remote object and is sent again after a remarshal.
	 * @return the TreeMap returned by the servant.
	 */
	public java.util.TreeMap getAllFunctions() throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
		try {
			try {
				// Only leaves by returning or throwing; a remarshal or a null ServantObject sends
				// it round again.
				while (true) {
					if (!_is_local()) {
						org.omg.CORBA.portable.InputStream _in_stream = null;
						try {
							org.omg.CORBA.portable.OutputStream _out_stream = _request("getAllFunctions", true);

							_in_stream = _invoke(_out_stream);
							return (java.util.TreeMap) ((org.omg.CORBA_2_3.portable.InputStream) _in_stream).read_value((class$java$util$TreeMap != null ? class$java$util$TreeMap : (class$java$util$TreeMap = class$("java.util.TreeMap"))));
						} catch (org.omg.CORBA.portable.ApplicationException e) {
							org.omg.CORBA.portable.InputStream _ex_stream = e.getInputStream();
							String _id = e.getId();
							if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/SPRAccessEx:1.0")) {
								// The stream still starts with the repository id that getId()
								// reported, so it must be read off before read_value, or the value
								// would be read from the wrong position.
								_ex_stream.read_string();
								throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _ex_stream).read_value();
							} else if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/QueryServiceAccessEx:1.0")) {
								_ex_stream.read_string();
								throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _ex_stream).read_value();
							} else if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
								_ex_stream.read_string();
								throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _ex_stream).read_value();
							} else if (_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
								_ex_stream.read_string();
								throw (com.renlalio.metrica.security.access.MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _ex_stream).read_value();
							} else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
								_ex_stream.read_string();
								throw (com.renlalio.metrica.cs.util.MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _ex_stream).read_value();
							} else {
								// Any repository id not declared by this operation becomes an
								// UnexpectedException.
								throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
							}
						} catch (org.omg.CORBA.portable.RemarshalException _ex) {
							// the request is sent again on the next pass of the loop
						} finally {
							// Runs on success, on exceptions and on remarshal alike; _in_stream is
							// still null if _request or _invoke threw before a reply arrived.
							_releaseReply(_in_stream);
						}
					} else {
						// A null ServantObject means the local servant could not be used for this
						// call; the loop goes round again and checks _is_local() afresh.
						org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllFunctions", _opsClass);
						if (_so == null) {
							continue;
						}
						KPIEditorAccessOperations _localServant;
						try {
							// A servant that does not implement the operations interface throws
							// here and is reached through its invoke handler instead.
							_localServant = (KPIEditorAccessOperations) _so.servant;
						} catch (ClassCastException _cce) {
							// the servant can only be reached through its invoke handler
							org.omg.CORBA.portable.InputStream _is = null;
							try {
								// Left empty because getAllFunctions takes no arguments, so the
								// servant reads nothing from it.
								org.omg.CORBA.portable.OutputStream os3 = _orb().create_output_stream();
								VBResponseHandler handler4 = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

								org.omg.CORBA.portable.OutputStream os5 = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("getAllFunctions", os3.create_input_stream(), handler4);
								_is = os5.create_input_stream();
								// When the handler's exception flag is set, the reply begins with
								// a repository id. Once the id is matched, a new input stream is
								// taken from os5 so the id can be skipped again from the start
								// before the exception value is read.
								if (handler4.get_exflag()) {
									String ex = _is.read_string();
									if (ex.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/SPRAccessEx:1.0")) {
										org.omg.CORBA_2_3.portable.InputStream is3 = (org.omg.CORBA_2_3.portable.InputStream) os5.create_input_stream();
										is3.read_string();
										throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException) is3.read_value();
									} else if (ex.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/QueryServiceAccessEx:1.0")) {
										org.omg.CORBA_2_3.portable.InputStream is3 = (org.omg.CORBA_2_3.portable.InputStream) os5.create_input_stream();
										is3.read_string();
										throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException) is3.read_value();
									} else if (ex.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
										org.omg.CORBA_2_3.portable.InputStream is3 = (org.omg.CORBA_2_3.portable.InputStream) os5.create_input_stream();
										is3.read_string();
										throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException) is3.read_value();
									} else if (ex.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
										org.omg.CORBA_2_3.portable.InputStream is3 = (org.omg.CORBA_2_3.portable.InputStream) os5.create_input_stream();
										is3.read_string();
										throw (com.renlalio.metrica.security.access.MetricaAccessException) is3.read_value();
									} else if (ex.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
										org.omg.CORBA_2_3.portable.InputStream is3 = (org.omg.CORBA_2_3.portable.InputStream) os5.create_input_stream();
										is3.read_string();
										throw (com.renlalio.metrica.cs.util.MetricaBusinessException) is3.read_value();
									}

								}
								java.util.TreeMap _result = (java.util.TreeMap) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value((class$java$util$TreeMap != null ? class$java$util$TreeMap : (class$java$util$TreeMap = class$("java.util.TreeMap"))));
								// Only ServantObjectExt can be told of the outcome; a plain
								// ServantObject gets postinvoke alone.
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
									((org.omg.CORBA.portable.ServantObjectExt) (org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
								}
								return _result;
							} catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException e) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
									((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
								}
								throw e;
							} catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException e) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
									((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
								}
								throw e;
							} catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException e) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
									((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
								}
								throw e;
							} catch (com.renlalio.metrica.security.access.MetricaAccessException e) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
									((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
								}
								throw e;
							} catch (com.renlalio.metrica.cs.util.MetricaBusinessException e) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
									((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
								}
								throw e;
							} catch (RuntimeException e) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
									((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
								}
								throw e;
							} catch (Error e) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
									((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
								}
								throw e;
							} finally {
								// Every path that got a ServantObject from _servant_preinvoke
								// reaches this, so each preinvoke is paired with one postinvoke.
								_servant_postinvoke(_so);
								_releaseReply(_is);
							}
						}
						try {
							// Called in the same process, without going through a request stream.
							java.util.TreeMap _result = _localServant.getAllFunctions();
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
							}
							return _result;
						} catch (java.rmi.RemoteException e) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
							}
							throw e;
						} catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException e) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
							}
							throw e;
						} catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException e) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
							}
							throw e;
						} catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException e) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
							}
							throw e;
						} catch (com.renlalio.metrica.security.access.MetricaAccessException e) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
							}
							throw e;
						} catch (com.renlalio.metrica.cs.util.MetricaBusinessException e) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
							}
							throw e;
						} catch (RuntimeException e) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
							}
							throw e;
						} catch (Error e) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(e);
							}
							throw e;
						} finally {
							_servant_postinvoke(_so);
						}
					}
				}
			} catch (org.omg.CORBA.portable.UnknownException e) {
				// Runtime exceptions from the servant are rethrown as they are. Other exceptions
				// are wrapped in ServerException, and anything else is cast to Error and wrapped
				// in ServerError.
				if (e.originalEx instanceof RuntimeException) {
					throw (RuntimeException) e.originalEx;
				}
				if (e.originalEx instanceof Exception) {
					throw new java.rmi.ServerException(e.getMessage(), (Exception) e.originalEx);
				}
				throw new java.rmi.ServerError(e.getMessage(), (Error) e.originalEx);
			} catch (org.omg.CORBA.SystemException e) {
				// Remaining CORBA system exceptions are turned into the matching RMI exception.
				throw javax.rmi.CORBA.Util.mapSystemException(e);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

    /**
     * Returns the TreeMap produced by the servant's getAllProperties. Declared user exceptions are
     * rethrown as their own types, whichever path carried the call.
     */
    public TreeMap getAllProperties() throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException {
        try {
            try {
                // Repeats until a result or exception is produced: once per RemarshalException and
                // again whenever a local servant cannot be obtained.
                while (true) {
                    if (_is_local()) {
                        // Each successful preinvoke must be paired with _servant_postinvoke. Both
                        // local paths do this in a finally block. A null result means no local
                        // servant could be used for this call.
                        ServantObject servantObject = _servant_preinvoke("getAllProperties", _opsClass);
                        if (servantObject != null) {
                            KPIEditorAccessOperations servant = null;
                            // A failed cast selects the invoke-handler path below instead of a
                            // direct Java call.
                            boolean castFailed = false;
                            try {
                                servant = (KPIEditorAccessOperations) servantObject.servant;
                            } catch (ClassCastException classcastexception) {
                                castFailed = true;
                            }
                            if (castFailed) {
                                // servant does not implement the operations interface: dispatch through its invoke handler
                                InputStream inputstream = null;
                                try {
                                    // The operation takes no arguments, so the request stream is
                                    // left empty.
                                    OutputStream requestStream = _orb().create_output_stream();
                                    // Separate output streams are given for the reply and for an
                                    // exception reply. Which one the servant wrote is reported
                                    // through get_exflag.
                                    VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                    OutputStream responseStream = ((InvokeHandler) servantObject.servant)._invoke("getAllProperties", requestStream.create_input_stream(), responseHandler);
                                    inputstream = responseStream.create_input_stream();
                                    // The flag is set when the servant answered with a user
                                    // exception instead of a normal result.
                                    if (responseHandler.get_exflag()) {
                                        String s = inputstream.read_string();
                                        if (s.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                            // Reread the reply from its start because inputstream
                                            // has already consumed the repository ID. Skipping
                                            // that ID again leaves the stream positioned at the
                                            // exception value.
                                            org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream) responseStream.create_input_stream();
                                            exceptionStream.read_string();
                                            throw (MetricaAccessException) exceptionStream.read_value();
                                        }
                                        if (s.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
                                            org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream) responseStream.create_input_stream();
                                            exceptionStream.read_string();
                                            throw (MetricaSessionException) exceptionStream.read_value();
                                        }
                                        if (s.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                            org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream) responseStream.create_input_stream();
                                            exceptionStream.read_string();
                                            throw (MetricaBusinessException) exceptionStream.read_value();
                                        }
                                    }
                                    TreeMap treemap = (TreeMap) ((org.omg.CORBA_2_3.portable.InputStream) inputstream).read_value(class$java$util$TreeMap == null ? (class$java$util$TreeMap = class$("java.util.TreeMap")) : class$java$util$TreeMap);
                                    // Completion is signalled only after the TreeMap has been
                                    // fully read, so a decoding failure is reported as an
                                    // exceptional completion instead.
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).normalCompletion();
                                    }
                                    return treemap;
                                } catch (MetricaAccessException metricaaccessexception) {
                                    // Each catch reports the failure to the servant object before
                                    // rethrowing, so both outcomes are always signalled exactly
                                    // once.
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(metricaaccessexception);
                                    }
                                    throw metricaaccessexception;
                                } catch (MetricaSessionException metricasessionexception) {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(metricasessionexception);
                                    }
                                    throw metricasessionexception;
                                } catch (MetricaBusinessException metricabusinessexception) {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(metricabusinessexception);
                                    }
                                    throw metricabusinessexception;
                                } catch (RuntimeException runtimeexception) {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(runtimeexception);
                                    }
                                    throw runtimeexception;
                                } catch (Error error) {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(error);
                                    }
                                    throw error;
                                } finally {
                                    // Runs on every exit from the invoke-handler path.
                                    // _releaseReply also gets a null stream when _invoke failed
                                    // before producing a reply.
                                    _servant_postinvoke(servantObject);
                                    _releaseReply(inputstream);
                                }
                            }
                            // A direct call on the servant, with no request or reply streams
                            // involved.
                            try {
                                TreeMap treemap = servant.getAllProperties();
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).normalCompletion();
                                }
                                return treemap;
                            } catch (RemoteException remoteexception) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(remoteexception);
                                }
                                throw remoteexception;
                            } catch (MetricaAccessException metricaaccessexception) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(metricaaccessexception);
                                }
                                throw metricaaccessexception;
                            } catch (MetricaSessionException metricasessionexception) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(metricasessionexception);
                                }
                                throw metricasessionexception;
                            } catch (MetricaBusinessException metricabusinessexception) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(metricabusinessexception);
                                }
                                throw metricabusinessexception;
                            } catch (RuntimeException runtimeexception) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(runtimeexception);
                                }
                                throw runtimeexception;
                            } catch (Error error) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(error);
                                }
                                throw error;
                            } finally {
                                _servant_postinvoke(servantObject);
                            }
                        }
                        // no local servant available: try again
                        continue;
                    }
                    InputStream inputstream = null;
                    try {
                        // true requests a reply; the result is needed.
                        OutputStream outputstream = _request("getAllProperties", true);
                        inputstream = _invoke(outputstream);
                        TreeMap treemap = (TreeMap) ((org.omg.CORBA_2_3.portable.InputStream) inputstream).read_value(class$java$util$TreeMap == null ? (class$java$util$TreeMap = class$("java.util.TreeMap")) : class$java$util$TreeMap);
                        return treemap;
                    } catch (ApplicationException applicationexception) {
                        InputStream exceptionStream = applicationexception.getInputStream();
                        String id = applicationexception.getId();
                        if (id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // A user exception reply starts with its repository ID string. It must
                            // be skipped before read_value can decode the exception object.
                            exceptionStream.read_string();
                            throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) exceptionStream).read_value();
                        }
                        if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
                            exceptionStream.read_string();
                            throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) exceptionStream).read_value();
                        }
                        if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            exceptionStream.read_string();
                            throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) exceptionStream).read_value();
                        }
                        // A user exception whose ID matches none of the declared ones is reported
                        // as a RemoteException subtype, not dropped.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch (RemarshalException remarshalexception) {
                        // The ORB asked for the request to be sent again. The finally block
                        // releases the reply, then the loop rebuilds the request from scratch.
                        continue;
                    } finally {
                        _releaseReply(inputstream);
                    }
                }
            } catch (UnknownException unknownexception) {
                // Unwrap the servant's original throwable. RuntimeExceptions are rethrown
                // unchanged, other Exceptions are wrapped in ServerException, and anything else is
                // wrapped in ServerError.
                if (unknownexception.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) unknownexception.originalEx;
                }
                if (unknownexception.originalEx instanceof Exception) {
                    throw new ServerException(unknownexception.getMessage(), (Exception) unknownexception.originalEx);
                }
                throw new ServerError(unknownexception.getMessage(), (Error) unknownexception.originalEx);
            } catch (SystemException systemexception) {
                // CORBA system exceptions are converted to their RMI counterparts so callers see
                // RemoteException subtypes instead of ORB types.
                throw Util.mapSystemException(systemexception);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	public TreeSet getAvailableTypes() throws RemoteException,
			ObjectNotFoundException,
			MetaLayerAccessException,
			MetricaBusinessException {
		try {
			try {
				if (!_is_local()) {

					InputStream _in = null;

					try {

						OutputStream _out = _request(
								"getAvailableTypes", true);

						_in = _invoke(_out);
						return (TreeSet) ((org.omg.CORBA_2_3.portable.InputStream) _in)
								.read_value((class$java$util$TreeSet != null) ? class$java$util$TreeSet
										: (class$java$util$TreeSet = class$("java.util.TreeSet")));
					} catch (ApplicationException ex) {
						InputStream _exIn = ex.getInputStream();
						String _id = ex.getId();

						if (_id
								.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {

							// The exception stream starts with the repository id, so it is read
							// and discarded here; otherwise read_value would start at the id and
							// fail to decode the exception value.
							_exIn.read_string();

							throw (ObjectNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn)
									.read_value();
						}
						if (_id
								.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {

							_exIn.read_string();

							throw (MetaLayerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn)
									.read_value();
						}
						if (_id
								.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {

							_exIn.read_string();

							throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn)
									.read_value();
						}
						// A repository id not listed above still ends the call, as a
						// RemoteException naming that id.
						throw new UnexpectedException(
								"Unexpected User Exception: " + _id);
					} catch (RemarshalException _exception) {
						// The ORB asks for the request to be sent again, so the whole call is
						// reissued from the start.
						return getAvailableTypes();
					} finally {
						_releaseReply(_in);
					}
				} else {
					ServantObject _so = _servant_preinvoke("getAvailableTypes",
							_opsClass);

					if (_so == null) {
						// A null servant means the local call cannot go ahead, so the method is
						// entered again to choose between local and remote dispatch once more.
						return getAvailableTypes();
					}
					KPIEditorAccessOperations _self;
					try {
						_self = (KPIEditorAccessOperations) _so.servant;
					} catch (ClassCastException _ex) {
						// the local servant is not an operations object: dispatch the call through its invoke handler
						InputStream _in_localstream = null;

						try {
							// The operation takes no arguments, so the request stream is left
							// empty.
							OutputStream _out_localstream = _orb()
									.create_output_stream();

							VBResponseHandler _rh_localstream = VBResponseHandler
									.getResponseHandler(_orb()
											.create_output_stream(), _orb()
											.create_output_stream());

							OutputStream _out2 = ((InvokeHandler) _so.servant)
									._invoke("getAvailableTypes", _out_localstream
											.create_input_stream(), _rh_localstream);

							_in_localstream = _out2
									.create_input_stream();
							// The flag marks a user exception from the servant; the reply then
							// begins with its repository id instead of a TreeSet value.
							if (((VBResponseHandler) _rh_localstream).get_exflag()) {

								String _rid = _in_localstream.read_string();
								if (_rid
										.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {

									org.omg.CORBA_2_3.portable.InputStream _ex_localstream = (org.omg.CORBA_2_3.portable.InputStream) _out2
											.create_input_stream();
									// _rid was already consumed from _in_localstream, so this new
									// stream from _out2 starts at the id again and must skip it
									// before the exception value.
									_ex_localstream.read_string();
									throw (ObjectNotFoundException) _ex_localstream
											.read_value();
								}
								if (_rid
										.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {

									org.omg.CORBA_2_3.portable.InputStream _ex_localstream = (org.omg.CORBA_2_3.portable.InputStream) _out2
											.create_input_stream();
									_ex_localstream.read_string();
									throw (MetaLayerAccessException) _ex_localstream
											.read_value();
								}
								if (_rid
										.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {

									org.omg.CORBA_2_3.portable.InputStream _ex_localstream = (org.omg.CORBA_2_3.portable.InputStream) _out2
											.create_input_stream();
									_ex_localstream.read_string();
									throw (MetricaBusinessException) _ex_localstream
											.read_value();
								}
							}

							TreeSet _result = (TreeSet) ((org.omg.CORBA_2_3.portable.InputStream) _in_localstream)
									.read_value((class$java$util$TreeSet != null) ? class$java$util$TreeSet
											: (class$java$util$TreeSet = class$("java.util.TreeSet")));

							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).normalCompletion();
							}
							return _result;
						} catch (ObjectNotFoundException ex) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(ex);
							}
							throw ex;
						} catch (MetaLayerAccessException ex) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(ex);
							}
							throw ex;
						} catch (MetricaBusinessException ex) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(ex);
							}
							throw ex;
						} catch (RuntimeException ex) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(ex);
							}
							throw ex;
						} catch (Error ex) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(ex);
							}
							throw ex;
						} finally {
							// This runs on every exit after a non-null preinvoke, so each servant
							// use is paired with exactly one postinvoke.
							_servant_postinvoke(_so);
							_releaseReply(_in_localstream);
						}
					}
					try {
						TreeSet _result = _self.getAvailableTypes();
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).normalCompletion();
						}
						return _result;
					} catch (RemoteException ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						}
						throw ex;
					} catch (ObjectNotFoundException ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						}
						throw ex;
					} catch (MetaLayerAccessException ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						}
						throw ex;
					} catch (MetricaBusinessException ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						}
						throw ex;
					} catch (RuntimeException ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						}
						throw ex;
					} catch (Error ex) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						}
						throw ex;
					} finally {
						_servant_postinvoke(_so);
					}
				}
			} catch (UnknownException e) {
				// A runtime exception from the server is rethrown unchanged, a checked one is
				// wrapped in ServerException, and anything else is treated as an Error and wrapped
				// in ServerError.
				if (e.originalEx instanceof RuntimeException) {
					throw (RuntimeException) e.originalEx;
				}
				if (e.originalEx instanceof Exception) {
					throw new ServerException(e.getMessage(), (Exception) e.originalEx);
				}
				throw new ServerError(e.getMessage(), (Error) e.originalEx);
			} catch (SystemException e) {
				// CORBA system exceptions reach callers as the RemoteException that Util maps them
				// to.
				throw Util.mapSystemException(e);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

  public KPINodeInfo getBlankKPINodeInfo()
    throws RemoteException, ObjectNotFoundException, MetricaSessionException, MetricaAccessException, MetricaBusinessException
  {
    try {
    // The loop retries the whole call when a remote request must be remarshalled or when no local
    // servant can be obtained, so each pass starts with _is_local() checked again.
    while (true) {
      InputStream _in0 = null;
      try
      {
        if (!_is_local()) {
          _in0 = null;
          try
          {
            _in0 = _invoke(_request("getBlankKPINodeInfo", true));
            // The Class for KPINodeInfo is looked up once and cached in the static field for later
            // calls.
            return (KPINodeInfo)((org.omg.CORBA_2_3.portable.InputStream)_in0).read_value(class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPINodeInfo != null ? class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPINodeInfo : (class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPINodeInfo = class$("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo")));
          }
          catch (ApplicationException $ex)
          {
            InputStream _exIn = $ex.getInputStream();
            String _id = $ex.getId();
            if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
            {
              // The exception stream begins with the repository id, which is already known from
              // getId(), so it is skipped before the exception value is read.
              _exIn.read_string();

              throw (ObjectNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
            }if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0"))
            {
              _exIn.read_string();

              throw (MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
            }if (_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
            {
              _exIn.read_string();

              throw (MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
            }if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
            {
              _exIn.read_string();

              throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
            }
            // Any user exception id not declared by this operation is reported as an
            // UnexpectedException naming that id.
            throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
          }
          catch (RemarshalException $ex)
          {
          }
          finally {
            // The reply is released on every exit, including a remarshal retry.
            _releaseReply(_in0);
          }
        }
        else {
          // A non-null servant must always be released by _servant_postinvoke, which the finally
          // blocks below guarantee on every exit.
          ServantObject _so = _servant_preinvoke("getBlankKPINodeInfo", _opsClass);
          if (_so == null) {
            // With no local servant available, retry the call from the top.
            continue;
          }
          KPIEditorAccessOperations _servant;
          try
          {
            _servant = (KPIEditorAccessOperations)_so.servant;
          }
          catch (ClassCastException _cce)
          {
            // Servant is not a typed implementation; go through its InvokeHandler.
            try
            {
              // The operation takes no arguments, so an empty stream serves as the request body.
              OutputStream _out = _orb().create_output_stream();
              VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("getBlankKPINodeInfo", _out.create_input_stream(), _rh);
              _in0 = _reply.create_input_stream();
              // The flag is set when the servant replied with a user exception rather than a
              // result.
              if (_rh.get_exflag()) {
                // In the local path the reply carries the id first; each branch below opens a
                // fresh stream from the same reply and skips the id again before reading the
                // value.
                String _id = _in0.read_string();
                if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
                {
                  org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                  _exIn.read_string();
                  throw (ObjectNotFoundException)_exIn.read_value();
                }if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0"))
                {
                  org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                  _exIn.read_string();
                  throw (MetricaSessionException)_exIn.read_value();
                }if (_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                {
                  org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                  _exIn.read_string();
                  throw (MetricaAccessException)_exIn.read_value();
                }if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                {
                  org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                  _exIn.read_string();
                  throw (MetricaBusinessException)_exIn.read_value();
                }
              }
              KPINodeInfo _result = (KPINodeInfo)((org.omg.CORBA_2_3.portable.InputStream)_in0).read_value(class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPINodeInfo != null ? class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPINodeInfo : (class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPINodeInfo = class$("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo")));
              // An extended servant object is told whether the call finished normally or which
              // exception ended it.
              if ((_so instanceof ServantObjectExt))
                ((ServantObjectExt)_so).normalCompletion();
              return _result;
            }
            catch (ObjectNotFoundException _ex) {
              if ((_so instanceof ServantObjectExt))
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              throw _ex;
            }
            catch (MetricaSessionException _ex) {
              if ((_so instanceof ServantObjectExt))
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              throw _ex;
            }
            catch (MetricaAccessException _ex) {
              if ((_so instanceof ServantObjectExt))
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              throw _ex;
            }
            catch (MetricaBusinessException _ex) {
              if ((_so instanceof ServantObjectExt))
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              throw _ex;
            }
            catch (RuntimeException _ex) {
              if ((_so instanceof ServantObjectExt))
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              throw _ex;
            }
            catch (Error _ex) {
              if ((_so instanceof ServantObjectExt))
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              throw _ex;
            }
            finally {
              _servant_postinvoke(_so);
              _releaseReply(_in0);
            }
          }
          // A typed servant is called directly, with no marshalling.
          try
          {
            KPINodeInfo _result = _servant.getBlankKPINodeInfo();
            if ((_so instanceof ServantObjectExt))
              ((ServantObjectExt)_so).normalCompletion();
            return _result;
          } catch (RemoteException _ex) {
            if ((_so instanceof ServantObjectExt))
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
          }
          catch (ObjectNotFoundException _ex) {
            if ((_so instanceof ServantObjectExt))
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
          }
          catch (MetricaSessionException _ex) {
            if ((_so instanceof ServantObjectExt))
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
          }
          catch (MetricaAccessException _ex) {
            if ((_so instanceof ServantObjectExt))
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
          }
          catch (MetricaBusinessException _ex) {
            if ((_so instanceof ServantObjectExt))
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
          }
          catch (RuntimeException _ex) {
            if ((_so instanceof ServantObjectExt))
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
          }
          catch (Error _ex) {
            if ((_so instanceof ServantObjectExt))
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
          }
          finally {
            _servant_postinvoke(_so);
          }
        }
      } catch (UnknownException ex) {
        // A runtime exception thrown by the server is rethrown as it is; other exceptions are
        // wrapped in ServerException, and errors in ServerError.
        if ((ex.originalEx instanceof RuntimeException)) {
          throw ((RuntimeException)ex.originalEx);
        }
        if ((ex.originalEx instanceof Exception)) {
          throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
        }

        throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
      } catch (SystemException _ex) {
        // CORBA system exceptions are converted to their RMI equivalents.
        throw Util.mapSystemException(_ex);
      }
    }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

 public TreeSet getColumns (java.lang.String _input, java.lang.String _role)
   throws RemoteException, 
          ObjectNotFoundException, 
          MetaLayerAccessException, 
          MetricaBusinessException {
  try {
   try {
    // retried after a remarshal or when no local servant is available
    while( true ) {
     if( !this._is_local()) {
      InputStream _in = null;
      try {
       OutputStream _out = null;
       try {
        // The second argument asks for a reply; without it the TreeSet result could not be read.
        _out = this._request( "getColumns", true );
        WStringValueHelper.write( _out, _input );
        WStringValueHelper.write( _out, _role );
        
        _in = this._invoke( _out );
        TreeSet treeSet = (TreeSet) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value( (class$java$util$TreeSet != null) ? class$java$util$TreeSet : (class$java$util$TreeSet = class$( "java.util.TreeSet" )) );
        
        return treeSet;
       } catch( ApplicationException _appex ) {
        InputStream _appex_in = _appex.getInputStream();
        String _id = _appex.getId();
        // These repository ids must match those the server writes exactly, or the exception
        // becomes an UnexpectedException.
        if( _id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
         org.omg.CORBA_2_3.portable.InputStream _istr_in = (org.omg.CORBA_2_3.portable.InputStream) _appex_in;
         // The exception stream begins with its repository id, which must be skipped before the
         // value can be read.
         _appex_in.read_string();
         ObjectNotFoundException _ex = (ObjectNotFoundException)_istr_in.read_value();
         throw _ex;
        }
        if( _id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {
         org.omg.CORBA_2_3.portable.InputStream _istr_in = (org.omg.CORBA_2_3.portable.InputStream) _appex_in;
         _appex_in.read_string();
         MetaLayerAccessException _ex = (MetaLayerAccessException)_istr_in.read_value();
         throw _ex;
        }
        if( _id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
         org.omg.CORBA_2_3.portable.InputStream _istr_in = (org.omg.CORBA_2_3.portable.InputStream) _appex_in;
         _appex_in.read_string();
         MetricaBusinessException _ex = (MetricaBusinessException)_istr_in.read_value();
         throw _ex;
        }
        // Any user exception not declared by this method surfaces as UnexpectedException.
        throw new UnexpectedException( "Unexpected User Exception: "+_id );
       } 
      } catch( RemarshalException _remarshalEx ) {
      } finally {
       // Runs on every exit, including a remarshal, so each reply buffer is released before the
       // loop tries again.
       this._releaseReply( _in );
      }
     } else {
      ServantObject so = _servant_preinvoke( "getColumns", _opsClass );
      // A null result means no usable local servant, so the loop goes around and checks _is_local
      // again.
      if( so != null) {
       KPIEditorAccessOperations _localImpl;
       try {
        _localImpl = (KPIEditorAccessOperations)so.servant;
       } catch ( ClassCastException ex) {
        // servant is not a KPIEditorAccessOperations: dispatch through its InvokeHandler
        InputStream _in = null;
        try {
         OutputStream _out = null;
         VBResponseHandler vbrh = null;
         try {
          _out = _orb().create_output_stream();
          // The handler records whether the servant wrote a reply or an exception; get_exflag
          // reports which.
          vbrh = VBResponseHandler.getResponseHandler( _orb().create_output_stream(),_orb().create_output_stream() );
          WStringValueHelper.write( _out, _input );
          WStringValueHelper.write( _out, _role );
          // The arguments just written are read back as the request body, as if they had crossed
          // the wire.
          _out = ((InvokeHandler)so.servant)._invoke( "getColumns", _out.create_input_stream() , vbrh);
          _in  = _out.create_input_stream();
          if (vbrh.get_exflag())
          {
           String _id = _in.read_string();
           if( _id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
            // A fresh stream starts at the id again, so the following read_string skips it before
            // the exception value.
            org.omg.CORBA_2_3.portable.InputStream _istr_in = (org.omg.CORBA_2_3.portable.InputStream) _out.create_input_stream();
            _istr_in.read_string();
            ObjectNotFoundException _ex = (ObjectNotFoundException)_istr_in.read_value();
            throw _ex;
           }
           if( _id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {
            org.omg.CORBA_2_3.portable.InputStream _istr_in = (org.omg.CORBA_2_3.portable.InputStream) _out.create_input_stream();
            _istr_in.read_string();
            MetaLayerAccessException _ex = (MetaLayerAccessException)_istr_in.read_value();
            throw _ex;
           }
           if( _id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
            org.omg.CORBA_2_3.portable.InputStream _istr_in = (org.omg.CORBA_2_3.portable.InputStream) _out.create_input_stream();
            _istr_in.read_string();
            MetricaBusinessException _ex = (MetricaBusinessException)_istr_in.read_value();
            throw _ex;
           }
          }	
          TreeSet treeSet = (TreeSet) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value( (class$java$util$TreeSet != null) ? class$java$util$TreeSet : (class$java$util$TreeSet = class$( "java.util.TreeSet" )) ); 
          
          // Completion is reported only after the result has been read, so a failure while reading
          // is reported as exceptional.
          if( so instanceof ServantObjectExt)
           ((ServantObjectExt)so ).normalCompletion();
          
          return treeSet;
         } catch( ObjectNotFoundException _ex ) {
          if( so instanceof ServantObjectExt)
           ((ServantObjectExt)so ).exceptionalCompletion(_ex);
          throw _ex;
         } catch( MetaLayerAccessException _ex ) {
          if( so instanceof ServantObjectExt)
           ((ServantObjectExt)so ).exceptionalCompletion(_ex);
          throw _ex;
         } catch( MetricaBusinessException _ex ) {
          if( so instanceof ServantObjectExt)
           ((ServantObjectExt)so ).exceptionalCompletion(_ex);
          throw _ex;
         } catch( RuntimeException _ex ) {
          if( so instanceof ServantObjectExt)
           ((ServantObjectExt)so ).exceptionalCompletion(_ex);
          throw _ex;
         } catch( Error _ex ) {
          if( so instanceof ServantObjectExt)
           ((ServantObjectExt)so ).exceptionalCompletion(_ex);
          throw _ex;
         }
        } finally {
         // Pairs with _servant_preinvoke on every exit path.
         _servant_postinvoke( so );
         _releaseReply( _in );
        }	
       }
       
       try {
        TreeSet treeSet = _localImpl.getColumns ( _input , _role);
        if( so instanceof ServantObjectExt)
         ((ServantObjectExt)so ).normalCompletion();
        return treeSet;
       } catch( RemoteException _re ) {
        if( so instanceof ServantObjectExt)
         ((ServantObjectExt)so ).exceptionalCompletion(_re);
        throw _re;
       } catch( ObjectNotFoundException _ex ) {
        if( so instanceof ServantObjectExt)
         ((ServantObjectExt)so ).exceptionalCompletion(_ex);
        throw _ex;
       } catch( MetaLayerAccessException _ex ) {
        if( so instanceof ServantObjectExt)
         ((ServantObjectExt)so ).exceptionalCompletion(_ex);
        throw _ex;
       } catch( MetricaBusinessException _ex ) {
        if( so instanceof ServantObjectExt)
         ((ServantObjectExt)so ).exceptionalCompletion(_ex);
        throw _ex;
       } catch( RuntimeException _ex ) {
        if( so instanceof ServantObjectExt)
         ((ServantObjectExt)so ).exceptionalCompletion(_ex);
        throw _ex;
       } catch( Error _ex ) {
        if( so instanceof ServantObjectExt)
         ((ServantObjectExt)so ).exceptionalCompletion(_ex);
        throw _ex;
       } finally {
        this._servant_postinvoke( so );
       }
      }
     }
    }
   } catch( UnknownException _ue ) {
    // A runtime exception is rethrown unchanged, a checked one is wrapped in ServerException, and
    // anything else is treated as an Error and wrapped in ServerError.
    if( _ue.originalEx instanceof RuntimeException )
     throw (RuntimeException) _ue.originalEx;
    if( _ue.originalEx instanceof Exception )
     throw new ServerException( _ue.getMessage(), (Exception) _ue.originalEx );
    throw new ServerError( _ue.getMessage(), (Error) _ue.originalEx );
   } catch( SystemException _se ) {
    // Maps CORBA system exceptions to the matching RemoteException for RMI callers.
    throw Util.mapSystemException( _se );
   }
  } catch( Throwable undeclared$ ) {
   throw rethrow$( undeclared$ );
  }
 }

    /**
     * This method fetches a GenericNodeInfo for three string keys. Server-side user exceptions are
     * rebuilt as their declared Java types.
     */
    public GenericNodeInfo getFullKPIInfo(String arg0, String arg1, String arg2)
        throws RemoteException, ObjectNotFoundException, UnsupportedTypeCombinationException,
        MetricaSessionException, MetricaAccessException, MetricaBusinessException
    {
        try
        {
            try
            {
                // The loop ends only by a return or a throw. Remarshalling and an unavailable
                // local servant both make it run again.
                while(true)
                {
                    // Remote path: the arguments are marshalled into a request and the reply
                    // stream is read back.
                    if(!_is_local())
                    {
                        InputStream _is = null;
                        try
                        {
                            // The true flag asks for a reply, so _invoke waits for the result or
                            // for an exception.
                            OutputStream _os = ((ObjectImpl)this)._request("getFullKPIInfo", true);
                            // The arguments are written as boxed wide-string values, which can
                            // also carry null. The order arg0, arg1, arg2 must match the order in
                            // which the receiving side reads them.
                            WStringValueHelper.write(_os, arg0);
                            WStringValueHelper.write(_os, arg1);
                            WStringValueHelper.write(_os, arg2);
                            _is = ((ObjectImpl)this)._invoke(_os);
                            // The GenericNodeInfo class is looked up on first use and cached in
                            // the static field for later calls.
                            GenericNodeInfo _result = (GenericNodeInfo)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$GenericNodeInfo != null ? class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$GenericNodeInfo : (class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$GenericNodeInfo = class$("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo")));
                            return _result;
                        }
                        catch(ApplicationException _ex)
                        {
                            InputStream _exIs = _ex.getInputStream();
                            String _id = _ex.getId();
                            if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
                            {
                                // The reply body starts with the repository id, which has already
                                // been read into _id, so it is skipped here before read_value()
                                // can read the exception value that follows it.
                                _exIs.read_string();
                                throw (ObjectNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
                            }
                            if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/UnsupportedTypeCombinationEx:1.0"))
                            {
                                _exIs.read_string();
                                throw (UnsupportedTypeCombinationException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
                            }
                            if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0"))
                            {
                                _exIs.read_string();
                                throw (MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
                            }
                            if(_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                            {
                                _exIs.read_string();
                                throw (MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
                            }
                            if(_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                            {
                                _exIs.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
                            }
                            // A user exception whose id matches none above is reported as
                            // UnexpectedException carrying that id.
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                        catch(RemarshalException _rm)
                        {
                            // The ORB asks for the request to be sent again, so the loop starts
                            // over and rebuilds it from the arguments; the finally block still
                            // releases this attempt's reply first.
                            continue;
                        }
                        finally
                        {
                            _releaseReply(_is);
                        }
                    }
                    // Local path: _servant_preinvoke must be matched by _servant_postinvoke, which
                    // every branch below does in a finally block.
                    ServantObject _so = _servant_preinvoke("getFullKPIInfo", _opsClass);
                    // no local servant available: try again
                    if(_so == null)
                        continue;
                    KPIEditorAccessOperations _this;
                    try
                    {
                        _this = (KPIEditorAccessOperations)_so.servant;
                    }
                    catch(ClassCastException _cce)
                    {
                        // the servant is only reachable through its InvokeHandler
                        InputStream _input = null;
                        try
                        {
                            OutputStream output = ((ObjectImpl)this)._orb().create_output_stream();
                            // The handler gets streams of its own and records whether the servant
                            // answered with an exception, which get_exflag() reports below.
                            VBResponseHandler rh = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                            WStringValueHelper.write(output, arg0);
                            WStringValueHelper.write(output, arg1);
                            WStringValueHelper.write(output, arg2);
                            // The servant's reply replaces output, so the arguments written above
                            // are no longer reachable through it.
                            output = ((InvokeHandler)_so.servant)._invoke("getFullKPIInfo", output.create_input_stream(), rh);
                            _input = output.create_input_stream();
                            if(rh.get_exflag() == true)
                            {
                                String _id = _input.read_string();
                                if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
                                {
                                    // _input has already consumed the id, so a fresh stream is
                                    // opened on the reply from its start, and the id is skipped
                                    // again before the exception value is read.
                                    org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)output.create_input_stream();
                                    _exInput.read_string();
                                    throw (ObjectNotFoundException)_exInput.read_value();
                                }
                                if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/UnsupportedTypeCombinationEx:1.0"))
                                {
                                    org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)output.create_input_stream();
                                    _exInput.read_string();
                                    throw (UnsupportedTypeCombinationException)_exInput.read_value();
                                }
                                if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0"))
                                {
                                    org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)output.create_input_stream();
                                    _exInput.read_string();
                                    throw (MetricaSessionException)_exInput.read_value();
                                }
                                if(_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                                {
                                    org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)output.create_input_stream();
                                    _exInput.read_string();
                                    throw (MetricaAccessException)_exInput.read_value();
                                }
                                if(_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                                {
                                    org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)output.create_input_stream();
                                    _exInput.read_string();
                                    throw (MetricaBusinessException)_exInput.read_value();
                                }
                            }
                            GenericNodeInfo result = (GenericNodeInfo)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$GenericNodeInfo != null ? class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$GenericNodeInfo : (class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$GenericNodeInfo = class$("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo")));
                            // Normal completion is reported only after the result has been read in
                            // full. A failure while reading goes to the catch blocks below
                            // instead.
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            return result;
                        }
                        catch(ObjectNotFoundException ex)
                        {
                            // Each exception is reported to the servant object before it is
                            // rethrown unchanged, so the ORB sees the same outcome the caller
                            // does.
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        catch(UnsupportedTypeCombinationException ex)
                        {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        catch(MetricaSessionException ex)
                        {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        catch(MetricaAccessException ex)
                        {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        catch(MetricaBusinessException ex)
                        {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        catch(RuntimeException ex)
                        {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        catch(Error err)
                        {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(err);
                            throw err;
                        }
                        finally
                        {
                            // This runs exactly once per successful preinvoke, on return and on
                            // every exception, and only then is the reply stream released.
                            _servant_postinvoke(_so);
                            _releaseReply(_input);
                        }
                    }
                    try
                    {
                        // The direct call reaches the servant without marshalling the arguments or
                        // the result.
                        GenericNodeInfo result = _this.getFullKPIInfo(arg0, arg1, arg2);
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return result;
                    }
                    catch(RemoteException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(ObjectNotFoundException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(UnsupportedTypeCombinationException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(MetricaSessionException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(MetricaAccessException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(MetricaBusinessException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(RuntimeException ex)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch(Error err)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(err);
                        throw err;
                    }
                    finally
                    {
                        _servant_postinvoke(_so);
                    }
                }
            }
            catch(UnknownException _ue)
            {
                // A non-CORBA throwable raised by the server arrives wrapped: runtime exceptions
                // are rethrown as they are, other exceptions are wrapped in ServerException, and
                // anything else is wrapped in ServerError.
                if(_ue.originalEx instanceof RuntimeException)
                    throw (RuntimeException)_ue.originalEx;
                if(_ue.originalEx instanceof Exception)
                    throw new ServerException(_ue.getMessage(), (Exception)_ue.originalEx);
                throw new ServerError(_ue.getMessage(), (Error)_ue.originalEx);
            }
            catch(SystemException _se)
            {
                // Any other CORBA system exception is turned into the matching RemoteException
                // subclass.
                throw Util.mapSystemException(_se);
            }
        }
        catch(Throwable undeclared$)
        {
            // Any other throwable is passed to rethrow$, and whatever it returns is thrown.
            throw rethrow$(undeclared$);
        }
    }

	public KPIEditorMetaobject getFullObjectInfo(String objectName) 
		throws java.rmi.RemoteException, MetricaSessionException, MetricaAccessException, ObjectNotFoundException, MetaLayerAccessException, MetricaBusinessException {
		try {
			try {
				// The loop only repeats after a RemarshalException or a null servant object. Every
				// other outcome returns or throws.
				while (true) {
					if (!this._is_local()) {
						final String opName = "getFullObjectInfo"; 
						InputStream _input = null;
						try {
							// The second argument asks for a reply, so _invoke waits for the
							// result.
							OutputStream _output = this._request(opName, true);
							// The name is written as a boxed wide-string value, so a null
							// objectName can be marshalled.
							WStringValueHelper.write(_output, objectName);
							_input = this._invoke(_output);
							final KPIEditorMetaobject invokeresult = (KPIEditorMetaobject) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPIEditorMetaobject != null ? class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPIEditorMetaobject : (class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPIEditorMetaobject = class$("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject")));
							return invokeresult;
						}
						catch (ApplicationException _exception) {
							final InputStream _error = _exception.getInputStream();
							final String _id = _exception.getId();
							if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
								// The exception stream begins with the repository id string. It
								// must be read past before read_value, or the value read starts at
								// the wrong position.
								_error.read_string();
								throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _error).read_value();
							}
							else if (_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
								_error.read_string();
								throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _error).read_value();
							}
							else if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
								_error.read_string();
								throw (ObjectNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _error).read_value();
							}
							else if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {
								_error.read_string();
								throw (MetaLayerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _error).read_value();
							}
							else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
								_error.read_string();
								throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _error).read_value();
							}
							else {
								// Repository ids not listed above are reported as
								// UnexpectedException carrying the id.
								throw new UnexpectedException("Unexpected User Exception: " + _id);
							}
						}
						catch (RemarshalException _exception) {
							// the request is sent again on the next pass of the loop
						}
						finally {
							// Runs on success too. _input is still null if the failure came before
							// _invoke returned.
							this._releaseReply(_input);
						}
					}
					else {
						// A null result means the servant cannot be used in-process right now. The
						// loop then repeats, and _is_local is checked again, so the next pass may
						// go remote.
						ServantObject _so = this._servant_preinvoke("getFullObjectInfo", _opsClass);
						if (_so == null) {
							continue;
						}
						KPIEditorAccessOperations _self;
						try {
							_self = (KPIEditorAccessOperations) _so.servant;
						}
						catch (ClassCastException _exception) {
							// the local servant does not implement the operations interface: call it through its InvokeHandler
							InputStream _input = null;
							try {
								final OutputStream _output = this._orb().create_output_stream();
								// The response handler collects the servant's reply, and its
								// exception flag is read once the in-memory invocation returns.
								final VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
								WStringValueHelper.write(_output, objectName);
								// The request is marshalled into memory and handed to the
								// servant's InvokeHandler without a network round trip.
								final OutputStream _localoutput = ((InvokeHandler) _so.servant)._invoke("getFullObjectInfo", _output.create_input_stream(), _rh);
								_input = _localoutput.create_input_stream();
								// The exception flag means the servant raised a user exception.
								// The reply then starts with the repository id, and each branch
								// below reads it again from a fresh stream because _input has
								// already consumed it.
								if (_rh.get_exflag()) {
									final String _local_id = _input.read_string();
									if (_local_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
										final org.omg.CORBA_2_3.portable.InputStream _is = (org.omg.CORBA_2_3.portable.InputStream) _localoutput.create_input_stream();
										_is.read_string();
										throw (MetricaSessionException) _is.read_value();
									}
									else if (_local_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
										final org.omg.CORBA_2_3.portable.InputStream _is = (org.omg.CORBA_2_3.portable.InputStream) _localoutput.create_input_stream();
										_is.read_string();
										throw (MetricaAccessException) _is.read_value();
									}
									else if (_local_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
										final org.omg.CORBA_2_3.portable.InputStream _is = (org.omg.CORBA_2_3.portable.InputStream) _localoutput.create_input_stream();
										_is.read_string();
										throw (ObjectNotFoundException) _is.read_value();
									}
									else if (_local_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {
										final org.omg.CORBA_2_3.portable.InputStream _is = (org.omg.CORBA_2_3.portable.InputStream) _localoutput.create_input_stream();
										_is.read_string();
										throw (MetaLayerAccessException) _is.read_value();
									}
									else if (_local_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
										final org.omg.CORBA_2_3.portable.InputStream _is = (org.omg.CORBA_2_3.portable.InputStream) _localoutput.create_input_stream();
										_is.read_string();
										throw (MetricaBusinessException) _is.read_value();
									}
								}
								final KPIEditorMetaobject _result = (KPIEditorMetaobject) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPIEditorMetaobject != null ? class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPIEditorMetaobject : (class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$KPIEditorMetaobject = class$("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject")));
								// Completion is reported to servant objects that support it before
								// the finally block calls _servant_postinvoke.
								if (_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).normalCompletion();
								}
								return _result;
							}
							catch (MetricaSessionException _exception1) {
								if (_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_exception1);
								}
								throw _exception1;
							}
							catch (MetricaAccessException _exception1) {
								if (_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_exception1);
								}
								throw _exception1;
							}
							catch (ObjectNotFoundException _exception1) {
								if (_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_exception1);
								}
								throw _exception1;
							}
							catch (MetaLayerAccessException _exception1) {
								if (_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_exception1);
								}
								throw _exception1;
							}
							catch (MetricaBusinessException _exception1) {
								if (_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_exception1);
								}
								throw _exception1;
							}
							catch (RuntimeException _runtimeexception) {
								if (_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_runtimeexception);
								}
								throw _runtimeexception;
							}
							catch (Error _error3) {
								if (_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_error3);
								}
								throw _error3;
							}
							finally {
								// Runs on every exit path, so each successful _servant_preinvoke
								// is paired with exactly one postinvoke. The completion callbacks
								// above always run before it.
								this._servant_postinvoke(_so);
								this._releaseReply(_input);
							}
						}
						try {
							// Co-located fast path that calls the servant's method directly, with
							// no marshalling.
							final KPIEditorMetaobject _result = _self.getFullObjectInfo(objectName);
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).normalCompletion();
							}
							return _result;
						}
						catch (RemoteException _exception3) {
							// Each exception is reported to the servant object as an exceptional
							// completion and then rethrown with its own type.
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(_exception3);
							}
							throw _exception3;
						}
						catch (MetricaSessionException _exception3) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(_exception3);
							}
							throw _exception3;
						}
						catch (MetricaAccessException _exception3) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(_exception3);
							}
							throw _exception3;
						}
						catch (ObjectNotFoundException _exception3) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(_exception3);
							}
							throw _exception3;
						}
						catch (MetaLayerAccessException _exception3) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(_exception3);
							}
							throw _exception3;
						}
						catch (MetricaBusinessException _exception3) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(_exception3);
							}
							throw _exception3;
						}
						catch (RuntimeException _runtimeexception) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(_runtimeexception);
							}
							throw _runtimeexception;
						}
						catch (Error _error2) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(_error2);
							}
							throw _error2;
						}
						finally {
							this._servant_postinvoke(_so);
						}
					}
				}
			}
			catch (UnknownException _exception) {
				// A RuntimeException from the server is rethrown unchanged. Other exceptions are
				// wrapped in ServerException, and anything else is treated as an Error and wrapped
				// in ServerError.
				if (_exception.originalEx instanceof RuntimeException) {
					throw (RuntimeException) _exception.originalEx;
				}
				if (_exception.originalEx instanceof Exception) {
					throw new ServerException(_exception.getMessage(), (Exception) _exception.originalEx);
				}
				throw new ServerError(_exception.getMessage(), (Error) _exception.originalEx);
			}
			catch (SystemException _exception) {
				// Remaining CORBA system exceptions are turned into the matching RemoteException
				// by Util.mapSystemException.
				throw Util.mapSystemException(_exception);
			}
		}
		catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public java.lang.String[][] getGroupDataValues(java.lang.String s, java.lang.String s1, int i)
		throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
	{
		try {
		try {
		// The loop ends only by return or throw. It repeats after a RemarshalException and
		// whenever no colocated servant is obtained.
		while(true) {
		if(!this._is_local()) {
			InputStream _input = null;
			try {
				// true asks for a reply. The parameters must be written in the order the server
				// reads them: s, s1, i.
				OutputStream _output = this._request("getGroupDataValues",true);
				WStringValueHelper.write(_output,s);
				WStringValueHelper.write(_output,s1);
				// An IDL long is 32 bits, which matches the Java int.
				_output.write_long(i);
				_input = this._invoke(_output);
				Object _value = 
				((org.omg.CORBA_2_3.portable.InputStream)
				_input).read_value((array$$Ljava$lang$String != null) ? array$$Ljava$lang$String : (array$$Ljava$lang$String = class$("[[Ljava.lang.String;"))
				);
				// The reply value was read with the String[][] type hint, so the cast matches it.
				return (java.lang.String[][])_value;
				} catch(ApplicationException _exception) {
					InputStream _exceptionInput = _exception.getInputStream();
					String _exception_id = _exception.getId();
					if(_exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
						// The exception stream starts with the repository id, so it is skipped
						// before the exception value is read.
						_exceptionInput.read_string();
						throw ((MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)
						_exceptionInput).read_value());
					}
					// MetricaBusinessException is the only declared user exception. Any other id
					// is reported as unexpected.
					throw new UnexpectedException("Unexpected User Exception: "+_exception_id);
				} catch(RemarshalException _exception) {
					// retry the request
					continue;
				} finally {
					// This runs on success, on error and before a retry. _input is still null if
					// the invoke failed before a reply arrived.
					this._releaseReply(_input);
				}
			}
			// colocated: call the servant in this process; without one, loop and try again
			ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getGroupDataValues",_opsClass);
			if(_so != null){
				KPIEditorAccessOperations _localServant;
				try {
					_localServant = (KPIEditorAccessOperations)_so.servant;
				}
				catch(ClassCastException cce) {
					// servant of another type: marshal the call through its invoke handler
					InputStream _input1 = null;
					try {
						VBResponseHandler _responseHandler;
						OutputStream _output;
						_output = ((ObjectImpl)this)._orb().create_output_stream();
						// The handler gets two fresh output streams from the ORB, one for a normal
						// reply and one for an exception reply.
						_responseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(),((ObjectImpl)this)._orb().create_output_stream());
						// write *in* params
						WStringValueHelper.write(_output,s);
						WStringValueHelper.write(_output,s1);
						_output.write_long(i);
						// do invocation
						InputStream inStream = _output.create_input_stream();
						_output = ((InvokeHandler)_so.servant)._invoke("getGroupDataValues",inStream,_responseHandler);
						_input1 = _output.create_input_stream();
						// get_exflag marks a reply that carries an exception, and such a reply
						// starts with the repository id. A second stream is opened from the same
						// output so the id can be skipped again before the exception value is
						// read.
						if(_responseHandler.get_exflag() && _input1.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
							org.omg.CORBA_2_3.portable.InputStream _exceptionInput = (org.omg.CORBA_2_3.portable.InputStream)_output.create_input_stream();
							_exceptionInput.read_string();
							throw ((MetricaBusinessException)_exceptionInput.read_value());
						}
						Object _value = ((org.omg.CORBA_2_3.portable.InputStream)_input1).read_value((array$$Ljava$lang$String != null) ? array$$Ljava$lang$String : (array$$Ljava$lang$String = class$("[[Ljava.lang.String;")));
						java.lang.String[][] copyreturn = (java.lang.String[][])_value;
						if(_so instanceof ServantObjectExt) {
							((ServantObjectExt)_so).normalCompletion();
						}
						return copyreturn;
					}
					catch(MetricaBusinessException _exception) {
						// Only a ServantObjectExt is told how the call ended. A plain
						// ServantObject gets no notice, and the exception propagates either way.
						if(_so instanceof ServantObjectExt) {
							((ServantObjectExt)_so).exceptionalCompletion(_exception);
							throw _exception;
						}
						throw _exception;
					}
					catch(RuntimeException _exception) {
						if(_so instanceof ServantObjectExt) {
							((ServantObjectExt)_so).exceptionalCompletion(_exception);
							throw _exception;
						}
						throw _exception;
					}
					catch(Error _exception) {
						if(_so instanceof ServantObjectExt) {
							((ServantObjectExt)_so).exceptionalCompletion(_exception);
							throw _exception;
						}
						throw _exception;
					}
					finally {
						((ObjectImpl)this)._servant_postinvoke(_so);
						this._releaseReply(_input1);
					}
				}
				try {
					// The servant is called directly, with no marshalling of the arguments or the
					// result.
					java.lang.String[][] copyreturn = _localServant.getGroupDataValues(s,s1,i);
					if(_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return copyreturn;
				}
				catch(RemoteException _exception) {
					if(_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_exception);
					}
					throw _exception;
				}
				catch(MetricaBusinessException _exception) {
					if(_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_exception);
					}
					throw _exception;
				}
				catch(RuntimeException _exception) {
					if(_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_exception);
					}
					throw _exception;
				}
				catch(Error _exception) {
					if(_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_exception);
					}
					throw _exception;
				}
				finally {
					((ObjectImpl)this)._servant_postinvoke(_so);
				}
			}
		}
		}
		catch(UnknownException ue) {
			// An UnknownException is unwrapped. Runtime exceptions are rethrown unchanged, checked
			// exceptions are wrapped in ServerException, and any other cause is treated as an
			// Error and wrapped in ServerError.
			if(ue.originalEx instanceof RuntimeException) {
				throw (RuntimeException)ue.originalEx;
			}
			else if(ue.originalEx instanceof Exception) {
				throw new ServerException(ue.getMessage(),(Exception)ue.originalEx);
			}
			else {
				throw new ServerError(ue.getMessage(),(Error)ue.originalEx);
			}
		}
		catch(SystemException se) {
				// CORBA system exceptions are mapped to RemoteException subtypes so that callers
				// see only the declared exceptions.
				throw Util.mapSystemException(se);
		}
		}
		catch(Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public java.util.Collection getInactiveMetaContexts()
		throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
	{
		try {
		try {
		// The loop ends only by return or throw. It repeats after a RemarshalException and
		// whenever no colocated servant is obtained.
		while(true) {
		if(!this._is_local()) {
			InputStream _input = null;
			try {
				OutputStream _output = this._request("getInactiveMetaContexts",true);
				// This operation takes no parameters, so the request body is empty.
				_input = this._invoke(_output);
				Object _value = 
				((org.omg.CORBA_2_3.portable.InputStream)
				_input).read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection"))
				);
				// The reply value was read with the Collection type hint, so the cast matches it.
				return (Collection)_value;
				} catch(ApplicationException _exception) {
					InputStream _exceptionInput = _exception.getInputStream();
					String _exception_id = _exception.getId();
					if(_exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
						// The exception stream starts with the repository id, so it is skipped
						// before the exception value is read.
						_exceptionInput.read_string();
						throw ((MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)
						_exceptionInput).read_value());
					}
					// MetricaBusinessException is the only declared user exception. Any other id
					// is reported as unexpected.
					throw new UnexpectedException("Unexpected User Exception: "+_exception_id);
				} catch(RemarshalException _exception) {
					// retry the request
					continue;
				} finally {
					this._releaseReply(_input);
				}
			}
			// colocated: call the servant in this process; without one, loop and try again
			ServantObject _so = ((ObjectImpl)this)._servant_preinvoke("getInactiveMetaContexts",_opsClass);
			if(_so != null){
				KPIEditorAccessOperations _localServant;
				try {
					_localServant = (KPIEditorAccessOperations)_so.servant;
				}
				catch(ClassCastException cce) {
					// servant of another type: marshal the call through its invoke handler
					InputStream _input1 = null;
					try {
						VBResponseHandler _responseHandler;
						OutputStream _output;
						_output = ((ObjectImpl)this)._orb().create_output_stream();
						_responseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(),((ObjectImpl)this)._orb().create_output_stream());
						// do invocation
						InputStream inStream = _output.create_input_stream();
						_output = ((InvokeHandler)_so.servant)._invoke("getInactiveMetaContexts",inStream,_responseHandler);
						_input1 = _output.create_input_stream();
						if(_responseHandler.get_exflag() && _input1.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
							org.omg.CORBA_2_3.portable.InputStream _exceptionInput = (org.omg.CORBA_2_3.portable.InputStream)_output.create_input_stream();
							_exceptionInput.read_string();
							throw ((MetricaBusinessException)_exceptionInput.read_value());
						}
						Object _value = ((org.omg.CORBA_2_3.portable.InputStream)_input1).read_value((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
						Collection copyreturn = (Collection)_value;
						if(_so instanceof ServantObjectExt) {
							((ServantObjectExt)_so).normalCompletion();
						}
						return copyreturn;
					}
					catch(MetricaBusinessException _exception) {
						if(_so instanceof ServantObjectExt) {
							((ServantObjectExt)_so).exceptionalCompletion(_exception);
							throw _exception;
						}
						throw _exception;
					}
					catch(RuntimeException _exception) {
						if(_so instanceof ServantObjectExt) {
							((ServantObjectExt)_so).exceptionalCompletion(_exception);
							throw _exception;
						}
						throw _exception;
					}
					catch(Error _exception) {
						if(_so instanceof ServantObjectExt) {
							((ServantObjectExt)_so).exceptionalCompletion(_exception);
							throw _exception;
						}
						throw _exception;
					}
					finally {
						((ObjectImpl)this)._servant_postinvoke(_so);
						this._releaseReply(_input1);
					}
				}
				try {
					// The servant is called directly, with no marshalling of the result.
					Collection copyreturn = _localServant.getInactiveMetaContexts();
					if(_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return copyreturn;
				}
				catch(RemoteException _exception) {
					if(_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_exception);
					}
					throw _exception;
				}
				catch(MetricaBusinessException _exception) {
					if(_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_exception);
					}
					throw _exception;
				}
				catch(RuntimeException _exception) {
					if(_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_exception);
					}
					throw _exception;
				}
				catch(Error _exception) {
					if(_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_exception);
					}
					throw _exception;
				}
				finally {
					((ObjectImpl)this)._servant_postinvoke(_so);
				}
			}
		}
		}
		catch(UnknownException ue) {
			if(ue.originalEx instanceof RuntimeException) {
				throw (RuntimeException)ue.originalEx;
			}
			else if(ue.originalEx instanceof Exception) {
				throw new ServerException(ue.getMessage(),(Exception)ue.originalEx);
			}
			else {
				throw new ServerError(ue.getMessage(),(Error)ue.originalEx);
			}
		}
		catch(SystemException se) {
				throw Util.mapSystemException(se);
		}
		}
		catch(Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

    public java.util.Map getLoadmapInfo(String createLMId, String modelName)
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
    {
        try {
        try {
            // retried after a remarshal or while no local servant is available
            while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request("getLoadmapInfo", true);
                    org.omg.CORBA.WStringValueHelper.write($out, createLMId);
                    org.omg.CORBA.WStringValueHelper.write($out, modelName);
                    $in = _invoke($out);
                    return (java.util.Map)((org.omg.CORBA_2_3.portable.InputStream) $in).read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
                    String _id = $ex.getId();
                    // Only this repository id maps to MetricaBusinessException. Any other user
                    // exception reaches the caller as UnexpectedException.
                    if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                        {
                            // The exception stream begins with the repository id. It must be
                            // consumed before read_value, or the value would be read from the
                            // wrong position.
                            $exIn.read_string();
                            throw ((com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value());
                        }
                    } else
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: "+_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // A RemarshalException asks for the request to be sent again, so the loop
                    // builds a fresh request with the same arguments.
                    continue;
                } finally {
                    // Runs on every exit, including thrown exceptions. $in stays null if _invoke
                    // did not return.
                    _releaseReply($in);
                }
            } else {
                // A null ServantObject means the local servant cannot take this call right now.
                // The loop re-checks _is_local and may fall back to the remote path.
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getLoadmapInfo", _opsClass);
                if ($so == null)
                    continue;
                KPIEditorAccessOperations _localServant;
                try {
                    // If the servant does not implement KPIEditorAccessOperations as loaded here,
                    // the call goes through its InvokeHandler with marshalled streams instead.
                    _localServant = (KPIEditorAccessOperations)$so.servant;
                } catch (java.lang.ClassCastException $ex) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    OutputStream $out = null;
                    VBResponseHandler _h = null;
                    try {
                        $out = _orb().create_output_stream();
                        // The handler records whether the servant replied with an exception, which
                        // get_exflag reports below.
                        _h = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
                        org.omg.CORBA.WStringValueHelper.write($out, createLMId);
                        org.omg.CORBA.WStringValueHelper.write($out, modelName);
                        // Arguments are marshalled into $out and read back by the servant, so it
                        // works on copies, as over the wire.
                        OutputStream $reply = ((org.omg.CORBA.portable.InvokeHandler)
                              $so.servant)._invoke("getLoadmapInfo", $out.create_input_stream(), _h);
                        $in = $reply.create_input_stream();
                        // the exception flag marks a reply that carries a user exception
                        if (_h.get_exflag() && $in.read_string().
                              equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            // A new stream is needed because $in has already consumed the
                            // repository id. The id is read and skipped again before the exception
                            // value.
                            org.omg.CORBA_2_3.portable.InputStream $exIn =
                                   (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                            $exIn.read_string();
                            throw ((com.renlalio.metrica.cs.util.MetricaBusinessException) $exIn.read_value());
                        }

                        java.util.Map $result = (java.util.Map)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map"))));
                        // Only a ServantObjectExt is told about the outcome. A plain ServantObject
                        // gets no completion call.
                        if ((java.lang.Object)$so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) (java.lang.Object)$so).normalCompletion();
                        return $result;
                    } catch (com.renlalio.metrica.cs.util.MetricaBusinessException ex) {
                        if ((java.lang.Object)$so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) (java.lang.Object)$so).exceptionalCompletion(ex);
                        throw ex;
                    } catch (java.lang.RuntimeException ex) {
                        if ((java.lang.Object)$so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) (java.lang.Object)$so).exceptionalCompletion(ex);
                        throw ex;
                    } catch (java.lang.Error ex) {
                        if ((java.lang.Object)$so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) (java.lang.Object)$so).exceptionalCompletion(ex);
                        throw ex;
                    } finally {
                        // Pairs with _servant_preinvoke on every path once a ServantObject was
                        // obtained.
                        _servant_postinvoke($so);
                        _releaseReply($in);
                    }
                }
                try {
                    // Direct call: the arguments and the returned Map are passed without
                    // marshalling.
                    java.util.Map $result = _localServant.getLoadmapInfo( createLMId,  modelName);
                    if ((java.lang.Object)$so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) (java.lang.Object)$so).normalCompletion();
                    return $result;
                } catch (com.renlalio.metrica.cs.util.MetricaBusinessException ex) {
                    if ((java.lang.Object)$so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) (java.lang.Object)$so).exceptionalCompletion(ex);
                    throw ex;
                } catch (java.rmi.RemoteException ex) {
                    if ((java.lang.Object)$so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) (java.lang.Object)$so).exceptionalCompletion(ex);
                    throw ex;
                } catch (java.lang.RuntimeException ex) {
                    if ((java.lang.Object)$so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) (java.lang.Object)$so).exceptionalCompletion(ex);
                    throw ex;
                } catch (java.lang.Error ex) {
                    if ((java.lang.Object)$so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) (java.lang.Object)$so).exceptionalCompletion(ex);
                    throw ex;
                } finally {
                    _servant_postinvoke($so);
                }
            }
            }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // UnknownException carries a non-CORBA throwable from the server. A RuntimeException
            // is rethrown as it is, and any other Exception is wrapped in ServerException.
            if (ex.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)ex.originalEx;
            else if (ex.originalEx instanceof java.lang.Exception)
                throw new java.rmi.ServerException(ex.getMessage(), (java.lang.Exception)ex.originalEx);
            // Reached only when originalEx is not an Exception.
            throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error)ex.originalEx);
        } catch (org.omg.CORBA.SystemException ex) {
            // All other CORBA system exceptions become RemoteException subclasses through the
            // standard RMI-IIOP mapping.
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
        } catch (java.lang.Throwable undeclared$) {
            // Every throwable that escapes the blocks above, declared ones included, passes
            // through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same call paths as getLoadmapInfo, but no user exception is declared.
     */
    public String getMessage(String messageId)
        throws java.rmi.RemoteException
    {
        try {
        try {
            // retried after a remarshal or while no local servant is available
            while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    // The operation name carries the overload suffix for its WStringValue
                    // parameter and must match the name the server dispatches on.
                    org.omg.CORBA.portable.OutputStream $out = _request("getMessage__CORBA_WStringValue", true);
                    org.omg.CORBA.WStringValueHelper.write($out, messageId);
                    $in = _invoke($out);
                    return org.omg.CORBA.WStringValueHelper.read($in);
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    // With no user exceptions declared, the stream is left unread and any id is
                    // reported as UnexpectedException.
                    $ex.getInputStream();
                    String _id = $ex.getId();
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: "+_id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    continue;
                } finally {
                    _releaseReply($in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getMessage__CORBA_WStringValue", _opsClass);
                if ($so == null)
                    continue;
                KPIEditorAccessOperations _localServant;
                try {
                    _localServant = (KPIEditorAccessOperations)$so.servant;
                } catch (java.lang.ClassCastException $ex) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    OutputStream $out = null;
                    VBResponseHandler _h = null;
                    try {
                        $out = _orb().create_output_stream();
                        _h = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
                        org.omg.CORBA.WStringValueHelper.write($out, messageId);
                        // The reply is read straight as a string. The response handler's exception
                        // flag is not consulted here.
                        $in = ((org.omg.CORBA.portable.InvokeHandler)
                              $so.servant)._invoke("getMessage__CORBA_WStringValue", $out.create_input_stream(), _h).create_input_stream();

                        String $result = org.omg.CORBA.WStringValueHelper.read($in);
                        if ((java.lang.Object)$so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) (java.lang.Object)$so).normalCompletion();
                        return $result;
                    } catch (java.lang.RuntimeException ex) {
                        if ((java.lang.Object)$so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) (java.lang.Object)$so).exceptionalCompletion(ex);
                        throw ex;
                    } catch (java.lang.Error ex) {
                        if ((java.lang.Object)$so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) (java.lang.Object)$so).exceptionalCompletion(ex);
                        throw ex;
                    } finally {
                        _servant_postinvoke($so);
                        _releaseReply($in);
                    }
                }
                try {
                    String $result = _localServant.getMessage( messageId);
                    if ((java.lang.Object)$so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) (java.lang.Object)$so).normalCompletion();
                    return $result;
                } catch (java.rmi.RemoteException ex) {
                    if ((java.lang.Object)$so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) (java.lang.Object)$so).exceptionalCompletion(ex);
                    throw ex;
                } catch (java.lang.RuntimeException ex) {
                    if ((java.lang.Object)$so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) (java.lang.Object)$so).exceptionalCompletion(ex);
                    throw ex;
                } catch (java.lang.Error ex) {
                    if ((java.lang.Object)$so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt) (java.lang.Object)$so).exceptionalCompletion(ex);
                    throw ex;
                } finally {
                    _servant_postinvoke($so);
                }
            }
            }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            if (ex.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)ex.originalEx;
            else if (ex.originalEx instanceof java.lang.Exception)
                throw new java.rmi.ServerException(ex.getMessage(), (java.lang.Exception)ex.originalEx);
            throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error)ex.originalEx);
        } catch (org.omg.CORBA.SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  public String getMessage(String arg1, String[] arg2) throws RemoteException {
    // The loop re-sends the request after a RemarshalException, and re-checks locality when the
    // local servant is unavailable.
    while(true) {
      OutputStream out = null;
      InputStream in = null;
      try {
        if(!this._is_local()) {
          try {
            // This operation name must match the server's dispatch string exactly; the suffix
            // encodes the parameter types.
            out = this._request("getMessage__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", true);
            // Strings go out as boxed values, so a null arg1 can be sent.
            WStringValueHelper.write(out, arg1); 
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(arg2);
            in = this._invoke(out);
            String _arg_result = WStringValueHelper.read(in);
            return _arg_result;
          } catch(ApplicationException ex) {
            // No user exceptions are declared, so any ApplicationException is reported as
            // UnexpectedException carrying its repository id.
            ex.getInputStream();
            String _id = ex.getId();
            throw new UnexpectedException(
              "Unexpected User Exception: " + _id);
          } catch(RemarshalException ex) {
            continue;
          } finally {
            // The reply stream goes back to the ORB even on failure; in is still null if _invoke
            // never returned.
            this._releaseReply(in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke(
            "getMessage__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String",
            _opsClass
          );
          // A null servant means the local call cannot go ahead, so the loop starts over and
          // re-checks whether to go remote.
          if(so == null) {
            continue;
          }
          KPIEditorAccessOperations target;
          try { 
            // A servant that is not a KPIEditorAccessOperations is reached through its
            // InvokeHandler instead: the arguments are marshalled into a local stream and
            // dispatched by operation name, as a remote call would be.
            target = (KPIEditorAccessOperations) so.servant; 
          } catch(ClassCastException ex) { 
            try { 
              out = this._orb().create_output_stream();       
             VBResponseHandler handler = VBResponseHandler.getResponseHandler(
               this._orb().create_output_stream(), 
               this._orb().create_output_stream());
              WStringValueHelper.write(out, arg1); 
              ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(arg2);
              in = ((org.omg.CORBA.portable.InvokeHandler) so.servant)._invoke(
                "getMessage__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", 
                out.create_input_stream(), 
                handler).create_input_stream();
              String _arg_result = WStringValueHelper.read(in);
              // The servant object is told whether the call completed normally or with an
              // exception before postinvoke runs.
              if(so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).normalCompletion();
              }
              String _res = _arg_result;
              return _res;
            } catch(RuntimeException e) {
              if(so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).exceptionalCompletion(e);
              }
              throw e;
            } catch(Error e) {
              if(so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).exceptionalCompletion(e);
              }
              throw e;
            } finally {
              // Every successful _servant_preinvoke must be paired with _servant_postinvoke,
              // whatever the outcome.
              this._servant_postinvoke(so);
              this._releaseReply(in);
            }
          }
          try {
            String _res = target.getMessage(arg1, arg2);
            if(so instanceof ServantObjectExt) {
              ((ServantObjectExt) so).normalCompletion();
            }
            return _res;
          } catch(RemoteException e) {
            if(so instanceof ServantObjectExt) {
              ((ServantObjectExt) so).exceptionalCompletion(e);
            }
            throw e;
          } catch(RuntimeException e) {
            if(so instanceof ServantObjectExt) {
              ((ServantObjectExt) so).exceptionalCompletion(e);
            }
            throw e;
          } catch(Error e) {
            if(so instanceof ServantObjectExt) {
              ((ServantObjectExt) so).exceptionalCompletion(e);
            }
            throw e;
          } finally {
            this._servant_postinvoke(so);
          }
        }
      } catch(UnknownException ex) {
        // The original exception is unwrapped: a RuntimeException is rethrown as is, a checked
        // Exception goes into ServerException and anything else into ServerError.
        if(ex.originalEx instanceof RuntimeException) {
          throw (RuntimeException)(ex.originalEx);
        } else if(ex.originalEx instanceof java.lang.Exception) {
          throw new java.rmi.ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);
        } else {
          throw new ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);
        }
      } catch(SystemException ex) {
        // The CORBA system exception is turned into the matching RemoteException for RMI callers.
        throw Util.mapSystemException(ex);
      }
    }
  }

  public Map getMessages(Collection arg1) throws RemoteException {
    while(true) {
      OutputStream out = null;
      InputStream in = null;
      try {
        if(!this._is_local()) {
          try {
            out = this._request("getMessages", true);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) arg1);
            in = this._invoke(out);
            Map _arg_result = (Map) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value((class$java$util$Map != null)? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
            return _arg_result;
          } catch(ApplicationException ex) {
            ex.getInputStream();
            String _id = ex.getId();
            throw new UnexpectedException(
              "Unexpected User Exception: " + _id);
          } catch(RemarshalException ex) {
            continue;
          } finally {
            this._releaseReply(in);
          }
        } else {
          org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke(
            "getMessages",
            _opsClass
          );
          if(so == null) {
            continue;
          }
          KPIEditorAccessOperations target;
          try { 
            target = (KPIEditorAccessOperations) so.servant; 
          } catch(ClassCastException ex) { 
            try { 
              out = this._orb().create_output_stream();       
             VBResponseHandler handler = VBResponseHandler.getResponseHandler(
               this._orb().create_output_stream(), 
               this._orb().create_output_stream());
              ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) arg1);
              in = ((org.omg.CORBA.portable.InvokeHandler) so.servant)._invoke(
                "getMessages", 
                out.create_input_stream(), 
                handler).create_input_stream();
              Map _arg_result = (Map) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value((class$java$util$Map != null)? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
              if(so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).normalCompletion();
              }
              Map _res = _arg_result;
              return _res;
            } catch(RuntimeException e) {
              if(so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).exceptionalCompletion(e);
              }
              throw e;
            } catch(Error e) {
              if(so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).exceptionalCompletion(e);
              }
              throw e;
            } finally {
              this._servant_postinvoke(so);
              this._releaseReply(in);
            }
          }
          try {
            Map _res = target.getMessages(arg1);
            if(so instanceof ServantObjectExt) {
              ((ServantObjectExt) so).normalCompletion();
            }
            return _res;
          } catch(RemoteException e) {
            if(so instanceof ServantObjectExt) {
              ((ServantObjectExt) so).exceptionalCompletion(e);
            }
            throw e;
          } catch(RuntimeException e) {
            if(so instanceof ServantObjectExt) {
              ((ServantObjectExt) so).exceptionalCompletion(e);
            }
            throw e;
          } catch(Error e) {
            if(so instanceof ServantObjectExt) {
              ((ServantObjectExt) so).exceptionalCompletion(e);
            }
            throw e;
          } finally {
            this._servant_postinvoke(so);
          }
        }
      } catch(UnknownException ex) {
        if(ex.originalEx instanceof RuntimeException) {
          throw (RuntimeException)(ex.originalEx);
        } else if(ex.originalEx instanceof java.lang.Exception) {
          throw new java.rmi.ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);
        } else {
          throw new ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);
        }
      } catch(SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    }
  }

	// Reads the remote getter either through the ORB or directly on a local servant,
	// and maps the failures it meets.
	public int getMultipleFilterBehaviour() throws RemoteException  {
		try {
			try {
				// A RemarshalException or a null ServantObject sends control back here, where
				// _is_local() is checked again, so a retry may take the other path.
				while (true) {
					if (!_is_local()) {
						InputStream _input = null;
						try {
							_input = _invoke(_request("_get_multipleFilterBehaviour", true));
							// The IDL long arrives as a 32-bit Java int.
							int _retval = _input.read_long();

							return _retval;
						} catch (ApplicationException _ex) {
							// This getter declares no user exceptions, so any ApplicationException
							// is reported as unexpected, carrying only its repository id.
							_ex.getInputStream();
							String _id = _ex.getId();
							throw new UnexpectedException("Unexpected User Exception: " + _id);
						} catch (RemarshalException _ex) {
							continue;
						} finally {
							// The reply is released on every exit, retries included.
							_releaseReply(_input);
						}
					}

					ServantObject _so = _servant_preinvoke("_get_multipleFilterBehaviour", _opsClass);
					if (_so == null) {
						continue;
					}

					KPIEditorAccessOperations _self;
					try {
						_self = (KPIEditorAccessOperations) _so.servant;
					} catch (ClassCastException e) {
						// The servant does not implement the operations interface: dispatch through its InvokeHandler.
						InputStream _input = null;
						try {
							// The request body stays empty because the getter takes no arguments.
							OutputStream _output = _orb().create_output_stream();
							VBResponseHandler _handler = VBResponseHandler.getResponseHandler(
									_orb().create_output_stream(), _orb().create_output_stream());
							_input = ((InvokeHandler) _so.servant)
									._invoke("_get_multipleFilterBehaviour", _output.create_input_stream(), _handler)
									.create_input_stream();
							int _retval = _input.read_long();
							if ((Object) _so instanceof ServantObjectExt) {
								((ServantObjectExt) (Object) _so).normalCompletion();
							}
							return _retval;
						} catch (RuntimeException _ex) {
							if ((Object) _so instanceof ServantObjectExt) {
								((ServantObjectExt) (Object) _so).exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch (Error _ex) {
							if ((Object) _so instanceof ServantObjectExt) {
								((ServantObjectExt) (Object) _so).exceptionalCompletion(_ex);
							}
							throw _ex;
						} finally {
							// Pairs with _servant_preinvoke and runs on every exit, after the
							// completion hooks have been told the outcome.
							_servant_postinvoke(_so);
							_releaseReply(_input);
						}
					}

					try {
						int _retval = _self.getMultipleFilterBehaviour();
						if ((Object) _so instanceof ServantObjectExt) {
							((ServantObjectExt) (Object) _so).normalCompletion();
						}
						return _retval;
					} catch (RemoteException _ex) {
						if ((Object) _so instanceof ServantObjectExt) {
							((ServantObjectExt) (Object) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (RuntimeException _ex) {
						if ((Object) _so instanceof ServantObjectExt) {
							((ServantObjectExt) (Object) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} catch (Error _ex) {
						if ((Object) _so instanceof ServantObjectExt) {
							((ServantObjectExt) (Object) _so).exceptionalCompletion(_ex);
						}
						throw _ex;
					} finally {
						_servant_postinvoke(_so);
					}
				}
			} catch (UnknownException _ex) {
				// Runtime exceptions are rethrown unchanged, other exceptions are wrapped in
				// ServerException, and anything else in ServerError.
				if (_ex.originalEx instanceof RuntimeException) {
					throw (RuntimeException) _ex.originalEx;
				}
				if (_ex.originalEx instanceof Exception) {
					throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
				}
				throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
			} catch (SystemException _ex) {
				// Other CORBA system exceptions become the matching RemoteException.
				throw Util.mapSystemException(_ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

/**
 * Returns the TreeSet for the two string arguments. Declared application exceptions are rebuilt
 * from the reply by repository id, and ORB-level failures are turned into RemoteException types.
 */
public TreeSet getNextLevelNodeInfo(String a0, String a1) throws RemoteException, ObjectNotFoundException, MetricaSessionException, MetricaAccessException, MetricaBusinessException {
        try {
            try {
                // Loops only when the ORB asks for a remarshal or refuses local dispatch. Each
                // pass checks again whether the target is local.
                while (true) {
                    if (!_is_local()) {
                        InputStream in = null;
                        try {
                            // Passing true means a reply is expected.
                            OutputStream out = _request("getNextLevelNodeInfo", true);
                            // begin marshalling parameters
                            WStringValueHelper.write(out, a0);
                            // Arguments go on the wire in declared order, a0 then a1. The
                            // receiving side reads them in that order, so reordering would swap
                            // them.
                            WStringValueHelper.write(out, a1);
                            // end marshalling parameters
                            in = _invoke(out);
                            // The reply body must hold a TreeSet valuetype. Any other type fails
                            // the cast.
                            return (TreeSet) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(
                                    class$java$util$TreeSet != null ? class$java$util$TreeSet
                                    : (class$java$util$TreeSet = class$("java.util.TreeSet")));
                        } catch (ApplicationException ex) {
                            // An exception reply starts with the repository id string, followed by
                            // the exception value.
                            InputStream exIn = ex.getInputStream();
                            String id = ex.getId();
                            // These ids must match the server's ids exactly. An id that matches
                            // none of them ends in UnexpectedException.
                            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
                                // Skips the id so that read_value starts at the exception value.
                                exIn.read_string();
                                throw (ObjectNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value();
                            }
                            if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
                                exIn.read_string();
                                throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value();
                            }
                            if (id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                exIn.read_string();
                                throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value();
                            }
                            if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                exIn.read_string();
                                throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value();
                            }
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                        } catch (RemarshalException _rx) {
                            // The ORB wants the request sent again. The finally block releases the
                            // reply before the retry.
                            continue;
                        } finally {
                            // Runs on every exit, including when no reply was received and in is
                            // still null.
                            _releaseReply(in);
                        }
                    }
                    // Co-located target. A null result sends control back to the top of the loop.
                    ServantObject servantObject = _servant_preinvoke("getNextLevelNodeInfo", _opsClass);
                    if (servantObject == null) {
                        continue;
                    }
                    KPIEditorAccessOperations servant;
                    try {
                        // The servant may not implement the operations interface. The cast failure
                        // selects the stream-based path below.
                        servant = (KPIEditorAccessOperations) servantObject.servant;
                    } catch (ClassCastException cce) {
                        // The servant only offers an InvokeHandler: marshal the call through in-memory streams
                        InputStream input = null;
                        try {
                            OutputStream output = _orb().create_output_stream();
                            // The handler records whether the servant replied with a user
                            // exception, and get_exflag reads that flag.
                            VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                    _orb().create_output_stream());
                            // begin marshalling parameters
                            WStringValueHelper.write(output, a0);
                            WStringValueHelper.write(output, a1);
                            // end marshalling parameters
                            OutputStream reply = ((InvokeHandler) servantObject.servant)._invoke("getNextLevelNodeInfo",
                                    output.create_input_stream(), handler);
                            // begin reading result
                            input = reply.create_input_stream();
                            if (handler.get_exflag()) {
                                String id = input.read_string();
                                if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
                                    // A new stream is opened because input has already consumed
                                    // the id. The id is therefore skipped again on this stream.
                                    org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream();
                                    exIn.read_string();
                                    throw (ObjectNotFoundException) exIn.read_value();
                                }
                                if (id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream();
                                    exIn.read_string();
                                    throw (MetricaSessionException) exIn.read_value();
                                }
                                if (id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream();
                                    exIn.read_string();
                                    throw (MetricaAccessException) exIn.read_value();
                                }
                                if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream();
                                    exIn.read_string();
                                    throw (MetricaBusinessException) exIn.read_value();
                                }
                            }

                            TreeSet $result = (TreeSet) ((org.omg.CORBA_2_3.portable.InputStream) input).read_value(
                                    class$java$util$TreeSet != null ? class$java$util$TreeSet
                                    : (class$java$util$TreeSet = class$("java.util.TreeSet")));
                            // end reading result
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }
                            return $result;

                        } catch (ObjectNotFoundException e) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                            }
                            throw e;

                        } catch (MetricaSessionException e) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                            }
                            throw e;

                        } catch (MetricaAccessException e) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                            }
                            throw e;

                        } catch (MetricaBusinessException e) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                            }
                            throw e;

                        } catch (RuntimeException e) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                            }
                            throw e;

                        } catch (Error e) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                            }
                            throw e;
                        } finally {
                            // Pairs with _servant_preinvoke on every exit. It also releases input,
                            // which may be null.
                            _servant_postinvoke(servantObject);
                            _releaseReply(input);
                        }
                    }
                    try {
                        // Direct in-process call, with no marshalling of the arguments.
                        TreeSet $result = servant.getNextLevelNodeInfo(a0, a1);
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).normalCompletion();
                        }
                        return $result;

                    } catch (RemoteException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;

                    } catch (ObjectNotFoundException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;

                    } catch (MetricaSessionException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;

                    } catch (MetricaAccessException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;

                    } catch (MetricaBusinessException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;

                    } catch (RuntimeException e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;

                    } catch (Error e) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(e);
                        }
                        throw e;
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            } catch (UnknownException ex) {
                // The server raised a non-CORBA throwable. Runtime exceptions are rethrown
                // unchanged, checked exceptions are wrapped in ServerException, and errors are
                // wrapped in ServerError.
                if (ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) ex.originalEx;
                }
                if (ex.originalEx instanceof Exception) {
                    throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
                }
                throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
            } catch (SystemException ex) {
                // Converts CORBA system exceptions into RemoteException subtypes.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            // Every throwable that reaches here, declared or not, is passed to rethrow$, and its
            // result is thrown.
            throw rethrow$(undeclared$);
        }
}

	@Override
	public java.util.TreeSet getNextLevelObjectInfo(java.lang.String nome)throws com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException,java.rmi.RemoteException
	{
		try {
		try {
		// Loops only to retry: a RemarshalException, or a null servant from _servant_preinvoke,
		// sends the call round again.
		while(true) {
			// Re-checked on every pass, so a retry can switch between the remote and local paths.
			if(!this._is_local()) {
				InputStream in = null;

				try {
					OutputStream out = this._request("getNextLevelObjectInfo", true);
					WStringValueHelper.write(out, nome);
					in = this._invoke(out);
					TreeSet set = (TreeSet)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$java$util$TreeSet != null?class$java$util$TreeSet:(class$java$util$TreeSet = class$("java.util.TreeSet")));
					return set;
				} catch (ApplicationException appEx) {
					// The reply stream starts with the repository id, so it is read again before
					// the exception value.
					InputStream inputStream = appEx.getInputStream();
					String id = appEx.getId();
					if(id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
						inputStream.read_string();
						throw (ObjectNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value();
					} 
					else if(id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
						inputStream.read_string();
						throw (MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value();
					} 
					else if(id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
						inputStream.read_string();
						throw (MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value();
					} 
					else if(id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
						inputStream.read_string();
						throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value();
					} 
					else {
						// Any id other than the four declared exceptions becomes an
						// UnexpectedException.
						throw new UnexpectedException("Unexpected User Exception: " + id);
					}
				} catch (RemarshalException remarshal) {
					// Retries the whole call; the finally block still releases this attempt's
					// reply first.
					continue;
				} finally {
					// Runs on return, throw and retry alike; in is still null if _invoke never
					// returned.
					this._releaseReply(in);
				}
			} 
			else {
				ServantObject servantObject = this._servant_preinvoke("getNextLevelObjectInfo", _opsClass);
				if(servantObject != null) {
					KPIEditorAccessOperations servant;
					try {
						servant = (KPIEditorAccessOperations)servantObject.servant;
					} catch (ClassCastException castFailure) {
						// Servant does not implement the operations interface: marshal through its InvokeHandler
						InputStream in = null;

						// This block always returns or throws, so the direct call below never runs
						// after it and postinvoke happens only once.
						try {
							OutputStream out = this._orb().create_output_stream();
							VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
							WStringValueHelper.write(out, nome);
							OutputStream reply = ((InvokeHandler)servantObject.servant)._invoke("getNextLevelObjectInfo", out.create_input_stream(), responseHandler);
							in = reply.create_input_stream();
							if(responseHandler.get_exflag()) {
								String exceptionId = in.read_string();
								if(exceptionId.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
									// A fresh stream from the reply starts back at the id, which
									// is skipped before the value is read.
									org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
									exIn.read_string();
									throw (ObjectNotFoundException)exIn.read_value();
								}

								if(exceptionId.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
									org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
									exIn.read_string();
									throw (MetricaSessionException)exIn.read_value();
								}

								if(exceptionId.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
									org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
									exIn.read_string();
									throw (MetricaAccessException)exIn.read_value();
								}

								if(exceptionId.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
									org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
									exIn.read_string();
									throw (MetricaBusinessException)exIn.read_value();
								}
							}

							TreeSet set = (TreeSet)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$java$util$TreeSet != null?class$java$util$TreeSet:(class$java$util$TreeSet = class$("java.util.TreeSet")));
							// Completion is reported only after the result has been read, so a
							// read failure is reported as exceptional instead.
							if(servantObject instanceof ServantObjectExt) {
								((ServantObjectExt)servantObject).normalCompletion();
							}

							return set;
						} catch (ObjectNotFoundException e) {
							if(servantObject instanceof ServantObjectExt) {
								((ServantObjectExt)servantObject).exceptionalCompletion(e);
							}

							throw e;
						} catch (MetricaSessionException e) {
							if(servantObject instanceof ServantObjectExt) {
								((ServantObjectExt)servantObject).exceptionalCompletion(e);
							}

							throw e;
						} catch (MetricaAccessException e) {
							if(servantObject instanceof ServantObjectExt) {
								((ServantObjectExt)servantObject).exceptionalCompletion(e);
							}

							throw e;
						} catch (MetricaBusinessException e) {
							if(servantObject instanceof ServantObjectExt) {
								((ServantObjectExt)servantObject).exceptionalCompletion(e);
							}

							throw e;
						} catch (RuntimeException e) {
							if(servantObject instanceof ServantObjectExt) {
								((ServantObjectExt)servantObject).exceptionalCompletion(e);
							}

							throw e;
						} catch (Error e) {
							if(servantObject instanceof ServantObjectExt) {
								((ServantObjectExt)servantObject).exceptionalCompletion(e);
							}

							throw e;
						} finally {
							// Pairs with _servant_preinvoke on every exit from the marshalled
							// call.
							this._servant_postinvoke(servantObject);
							this._releaseReply(in);
						}
					}

					try {
						// Direct call on the colocated servant; nome and the result are not
						// marshalled on this path.
						TreeSet nextLevelObjectInfo = servant.getNextLevelObjectInfo(nome);
						if(servantObject instanceof ServantObjectExt) {
							((ServantObjectExt)servantObject).normalCompletion();
						}

						return nextLevelObjectInfo;
					} catch (RemoteException e) {
						if(servantObject instanceof ServantObjectExt) {
							((ServantObjectExt)servantObject).exceptionalCompletion(e);
						}

						throw e;
					} catch (ObjectNotFoundException e) {
						if(servantObject instanceof ServantObjectExt) {
							((ServantObjectExt)servantObject).exceptionalCompletion(e);
						}

						throw e;
					} catch (MetricaSessionException e) {
						if(servantObject instanceof ServantObjectExt) {
							((ServantObjectExt)servantObject).exceptionalCompletion(e);
						}

						throw e;
					} catch (MetricaAccessException e) {
						if(servantObject instanceof ServantObjectExt) {
							((ServantObjectExt)servantObject).exceptionalCompletion(e);
						}

						throw e;
					} catch (MetricaBusinessException e) {
						if(servantObject instanceof ServantObjectExt) {
							((ServantObjectExt)servantObject).exceptionalCompletion(e);
						}

						throw e;
					} catch (RuntimeException e) {
						if(servantObject instanceof ServantObjectExt) {
							((ServantObjectExt)servantObject).exceptionalCompletion(e);
						}

						throw e;
					} catch (Error e) {
						if(servantObject instanceof ServantObjectExt) {
							((ServantObjectExt)servantObject).exceptionalCompletion(e);
						}

						throw e;
					} finally {
						// Pairs with _servant_preinvoke whether the direct call returns or throws.
						this._servant_postinvoke(servantObject);
					}
				}
			}
		}
		} catch (UnknownException unknown) {
			// Runtime exceptions are rethrown unchanged, checked ones are wrapped in
			// ServerException, and Errors in ServerError.
			if(unknown.originalEx instanceof RuntimeException) {
				throw (RuntimeException)unknown.originalEx;
			} else if(unknown.originalEx instanceof Exception) {
				throw new ServerException(unknown.getMessage(), (Exception)unknown.originalEx);
			} else {
				throw new ServerError(unknown.getMessage(), (Error)unknown.originalEx);
			}
		} catch (SystemException systemEx) {
			// Turns any other CORBA system exception into the matching RemoteException.
			throw Util.mapSystemException(systemEx);
		}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

    /**
     * Reads the remote properties. The call is sent as the attribute read "_get_properties", so
     * the name must match what the servant's dispatcher expects.
     */
    public Properties getProperties() throws RemoteException
    {
        try
        {
            try
            {
                // The loop runs again after a remarshal request, or when no local servant is
                // handed out. Locality is checked afresh each pass, since it can change between
                // attempts.
                while (true)
                {
                    if (!this._is_local())
                    {
                        InputStream __is = null;
                        try
                        {
                            __is = this._invoke(this._request("_get_properties", true));
                            Properties __result;
                            __result = (Properties)((org.omg.CORBA_2_3.portable.InputStream)__is).read_value(class$java$util$Properties != null ? class$java$util$Properties : (class$java$util$Properties = class$("java.util.Properties")));
                            return __result;
                        }
                        catch (ApplicationException ex)
                        {
                            // This operation declares no user exceptions, so any user exception id
                            // becomes UnexpectedException.
                            ex.getInputStream();
                            String _id = ex.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                        catch (RemarshalException __ex)
                        {
                            // The ORB asked for the request to be sent again, for example after a
                            // forward. The finally block still releases the stale reply first.
                            continue;
                        }
                        finally
                        {
                            // Runs on return as well as on failure, so the reply buffer is never
                            // held; a null stream is passed when _invoke itself threw.
                            this._releaseReply(__is);
                        }
                    }

                    // A null result means the local path is unavailable right now, and the loop
                    // goes back to the remote check.
                    ServantObject _so = this._servant_preinvoke("_get_properties", _opsClass);
                    if (_so != null)
                    {
                        KPIEditorAccessOperations servant;
                        try
                        {
                            servant = (KPIEditorAccessOperations)_so.servant;
                        }
                        catch (ClassCastException cce)
                        {
                            // Servant does not implement the operations directly; dispatch through its InvokeHandler
                            InputStream in = null;
                            try
                            {
                                // No arguments are written, so the servant receives an empty
                                // request stream.
                                OutputStream out = this._orb().create_output_stream();
                                VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                in = ((InvokeHandler)_so.servant)._invoke("_get_properties", out.create_input_stream(), handler).create_input_stream();
                                Properties _result;
                                _result = (Properties)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$java$util$Properties != null ? class$java$util$Properties : (class$java$util$Properties = class$("java.util.Properties")));
                                // Completion is reported only to servants that accept it; plain
                                // ServantObject has no such hooks.
                                if (_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).normalCompletion();
                                return _result;
                            }
                            catch (RuntimeException __ex)
                            {
                                if (_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).exceptionalCompletion(__ex);
                                throw __ex;
                            }
                            catch (Error __err)
                            {
                                if (_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).exceptionalCompletion(__err);
                                throw __err;
                            }
                            finally
                            {
                                // Must pair with every successful _servant_preinvoke, on every
                                // exit path.
                                this._servant_postinvoke(_so);
                                this._releaseReply(in);
                            }
                        }

                        try
                        {
                            Properties _result = servant.getProperties();
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        }
                        catch (RemoteException __ex)
                        {
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(__ex);
                            throw __ex;
                        }
                        catch (RuntimeException __ex)
                        {
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(__ex);
                            throw __ex;
                        }
                        catch (Error __err)
                        {
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(__err);
                            throw __err;
                        }
                        finally
                        {
                            this._servant_postinvoke(_so);
                        }
                    }
                }
            }
            catch (UnknownException _ex)
            {
                // A RuntimeException is rethrown unchanged. A checked exception is wrapped in
                // ServerException, and anything else is treated as an Error and wrapped in
                // ServerError.
                if (_ex.originalEx instanceof RuntimeException)
                    throw (RuntimeException)_ex.originalEx;
                if (_ex.originalEx instanceof Exception)
                    throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
                throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
            }
            catch (SystemException _ex)
            {
                // Converts the CORBA system exception into the RemoteException form that RMI
                // callers expect.
                throw Util.mapSystemException(_ex);
            }
        }
        catch (Throwable undeclared$)
        {
            // Every remaining throwable is passed through rethrow$, so that only the declared
            // types leave the method.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Looks up a set for one key and can throw MetricaBusinessException. The key is sent as a
     * boxed wide string, so a null key is marshalled as a null value rather than rejected.
     */
    public Set getProperties(String key) throws RemoteException, MetricaBusinessException
    {
        try
        {
            try
            {
                while (true)
                {
                    if (!this._is_local())
                    {
                        InputStream __is = null;
                        try
                        {
                            OutputStream __os = this._request("getProperties", true);
                            WStringValueHelper.write(__os, key);
                            __is = this._invoke(__os);
                            Set __result;
                            __result = (Set)((org.omg.CORBA_2_3.portable.InputStream)__is).read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
                            return __result;
                        }
                        catch (ApplicationException ex)
                        {
                            InputStream _in = ex.getInputStream();
                            String _id = ex.getId();
                            // The repository id is the only user exception this operation maps
                            // back. The stream still begins with that id, so it is skipped before
                            // the value is read.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                            {
                                _in.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value();
                            }
                            // Any other user exception id becomes UnexpectedException instead of
                            // being dropped.
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                        catch (RemarshalException __ex)
                        {
                            continue;
                        }
                        finally
                        {
                            this._releaseReply(__is);
                        }
                    }

                    ServantObject _so = this._servant_preinvoke("getProperties", _opsClass);
                    if (_so != null)
                    {
                        KPIEditorAccessOperations servant;
                        try
                        {
                            servant = (KPIEditorAccessOperations)_so.servant;
                        }
                        catch (ClassCastException cce)
                        {
                            // Servant does not implement the operations directly; dispatch through its InvokeHandler
                            InputStream in = null;
                            try
                            {
                                OutputStream out = this._orb().create_output_stream();
                                VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                // The argument is marshalled exactly as on the remote path,
                                // because the servant unmarshals it from a stream here too.
                                WStringValueHelper.write(out, key);
                                OutputStream result = ((InvokeHandler)_so.servant)._invoke("getProperties", out.create_input_stream(), handler);
                                in = result.create_input_stream();
                                // The servant signals a user exception through the handler flag.
                                // Reading the id consumes it from "in", so the check only holds
                                // when the id matches the business exception.
                                if (handler.get_exflag() && in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                                {
                                    // A fresh stream is read from the start of the reply, because
                                    // "in" has already moved past the id. The id is then skipped
                                    // again before the exception value.
                                    org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)result.create_input_stream();
                                    exIn.read_string();
                                    throw (MetricaBusinessException)exIn.read_value();
                                }
                                Set _result;
                                // Reached for a normal reply, or when the flag is set with a
                                // different id. In that case this read runs on "in", which has
                                // already moved past the id.
                                _result = (Set)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
                                if (_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).normalCompletion();
                                return _result;
                            }
                            catch (MetricaBusinessException ex)
                            {
                                if (_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                throw ex;
                            }
                            catch (RuntimeException ex)
                            {
                                if (_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                throw ex;
                            }
                            catch (Error ex)
                            {
                                if (_so instanceof ServantObjectExt)
                                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                throw ex;
                            }
                            finally
                            {
                                // Post-invoke comes before the reply is released, and both run
                                // even when the exception above is thrown.
                                this._servant_postinvoke(_so);
                                this._releaseReply(in);
                            }
                        }

                        try
                        {
                            // Direct call on a servant that implements the operations. No
                            // marshalling is done, so the key and result are passed as references.
                            Set _result = servant.getProperties(key);
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        }
                        catch (RemoteException ex)
                        {
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        catch (MetricaBusinessException ex)
                        {
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        catch (RuntimeException ex)
                        {
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        catch (Error ex)
                        {
                            if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        finally
                        {
                            this._servant_postinvoke(_so);
                        }
                    }
                }
            }
            catch (UnknownException _ex)
            {
                if (_ex.originalEx instanceof RuntimeException)
                    throw (RuntimeException)_ex.originalEx;
                if (_ex.originalEx instanceof Exception)
                    throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
                throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
            }
            catch (SystemException _ex)
            {
                throw Util.mapSystemException(_ex);
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public TreeSet getStoredProcedures() throws java.rmi.RemoteException,
            com.renlalio.metrica.cs.util.MetricaBusinessException {
        try {
            try {
                // Repeats until a result or exception leaves the method: a remarshal request or a
                // missing local servant sends control round again, and locality is checked afresh.
                while (true) {
                    if (!_is_local()) {
                        org.omg.CORBA.portable.InputStream in = null;
                        try {
                            OutputStream out = _request("getStoredProcedures", true);
                            in = _invoke(out);
                            org.omg.CORBA_2_3.portable.InputStream in_2_3 = (org.omg.CORBA_2_3.portable.InputStream) in;

                            TreeSet __result = null;
                            __result = (TreeSet) in_2_3.read_value(class$java$util$TreeSet != null ? class$java$util$TreeSet : (class$java$util$TreeSet = class$("java.util.TreeSet")));
                            return __result;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            String id = ex.getId();
                            InputStream exIn = ex.getInputStream();
                            // Only this repository id is turned back into
                            // MetricaBusinessException; any other user exception becomes
                            // UnexpectedException.
                            if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // The id comes first in the exception stream and must be skipped
                                // before the value can be read.
                                exIn.read_string();
                                org.omg.CORBA_2_3.portable.InputStream in_2_3 = (org.omg.CORBA_2_3.portable.InputStream) exIn;
                                throw (com.renlalio.metrica.cs.util.MetricaBusinessException) in_2_3.read_value();
                            } else
                                throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
                        } catch (org.omg.CORBA.portable.RemarshalException e) {
                            // the request is sent again on the next pass of the loop
                        } finally {
                            // Runs on success, failure and remarshal alike; in is still null if
                            // _invoke threw.
                            _releaseReply(in);
                        }
                    } else {
                        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getStoredProcedures", _opsClass);
                        // No servant came back, so the local call cannot go ahead and the loop
                        // decides again.
                        if (so == null)
                            continue;
                        com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessOperations _so;
                        try {
                            // A servant that does not implement the operations interface fails
                            // this cast and is driven through InvokeHandler below.
                            _so = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessOperations) so.servant;
                        } catch (ClassCastException ex) {
                            // the servant is not typed: call it through its invoke handler
                            InputStream _si = null;
                            try {
                                // The operation takes no arguments, so the request stream stays
                                // empty.
                                OutputStream _out = _orb().create_output_stream();
                                VBResponseHandler _or = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                OutputStream _reply = ((InvokeHandler) so.servant)._invoke("getStoredProcedures", _out.create_input_stream(), _or);
                                _si = _reply.create_input_stream();
                                // read_string here consumes the id from _si, so the exception
                                // value is read from a fresh stream over the same reply.
                                if (_or.get_exflag() && _si.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                                    _exIn.read_string();
                                    throw (MetricaBusinessException) _exIn.read_value();
                                }
                                TreeSet __returnValue = (TreeSet) ((org.omg.CORBA_2_3.portable.InputStream) _si).read_value(class$java$util$TreeSet != null ? class$java$util$TreeSet : (class$java$util$TreeSet = class$("java.util.TreeSet")));
                                // Completion is reported only to servants that support the
                                // extended protocol.
                                if (so instanceof ServantObjectExt)
                                    ((ServantObjectExt) so).normalCompletion();
                                return __returnValue;
                            } catch (MetricaBusinessException _e) {
                                if (so instanceof ServantObjectExt)
                                    ((ServantObjectExt) so).exceptionalCompletion(_e);
                                throw _e;
                            } catch (java.lang.RuntimeException _e) {
                                if (so instanceof ServantObjectExt)
                                    ((ServantObjectExt) so).exceptionalCompletion(_e);
                                throw _e;
                            } catch (java.lang.Error _e) {
                                if (so instanceof ServantObjectExt)
                                    ((ServantObjectExt) so).exceptionalCompletion(_e);
                                throw _e;
                            } finally {
                                // Pairs with _servant_preinvoke and runs however the call ends.
                                _servant_postinvoke(so);
                                _releaseReply(_si);
                            }
                        }
                        try {
                            TreeSet __result = _so.getStoredProcedures();
                            if (so instanceof ServantObjectExt)
                                ((ServantObjectExt) so).normalCompletion();
                            return __result;
                        } catch (RemoteException _e) {
                            if (so instanceof ServantObjectExt)
                                ((ServantObjectExt) so).exceptionalCompletion(_e);
                            throw _e;
                        } catch (MetricaBusinessException _e) {
                            if (so instanceof ServantObjectExt)
                                ((ServantObjectExt) so).exceptionalCompletion(_e);
                            throw _e;
                        } catch (java.lang.RuntimeException _e) {
                            if (so instanceof ServantObjectExt)
                                ((ServantObjectExt) so).exceptionalCompletion(_e);
                            throw _e;
                        } catch (java.lang.Error _e) {
                            if (so instanceof ServantObjectExt)
                                ((ServantObjectExt) so).exceptionalCompletion(_e);
                            throw _e;
                        } finally {
                            _servant_postinvoke(so);
                        }
                    }
                }
            } catch (UnknownException ex) {
                // Unchecked exceptions from the server are thrown unchanged, checked ones are
                // wrapped in ServerException, and anything else is taken as an Error inside
                // ServerError.
                if (ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) ex.originalEx;
                }
                if (ex.originalEx instanceof Exception) {
                    throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
                }
                throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
            } catch (SystemException ex) {
                // Remaining CORBA system exceptions are converted to a RemoteException by Util.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public TreeMap getTables() throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException {
    try {
	try {
	    // The loop repeats only after a remarshal or a null servant; every other path returns or
	    // throws.
	    while (true) {
	if (!_is_local()) {
	    
	    InputStream _in = null;
	    try {
		
		OutputStream _out =
		    _request("getTables", true);
		_in = _invoke(_out);
		TreeMap _result = (TreeMap)
		    ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$java$util$TreeMap!=null?class$java$util$TreeMap:(class$java$util$TreeMap = class$("java.util.TreeMap"))));
		
		return _result;

	    }
	    catch(ApplicationException _ae) {
		InputStream _is = _ae.getInputStream();
		String _id  = _ae.getId();
		
		// Only the three declared exception ids are mapped back; any other user exception becomes
		// an UnexpectedException.
		if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
		    // The reply stream starts with the repository id, which must be consumed before the
		    // exception value can be read.
		    _is.read_string();
		    ObjectNotFoundException toThrow = (ObjectNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value();
		    throw toThrow;
		}
		if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {
		    _is.read_string();
		    MetaLayerAccessException toThrow = (MetaLayerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value();
		    throw toThrow;
		}
		if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
		    _is.read_string();
		    MetricaBusinessException toThrow = (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value();
		    throw toThrow;
		}
		throw new UnexpectedException("Unexpected User Exception: " + _id);
	    }
	    catch(RemarshalException _rm) {
		// send the request again
		continue;
	    } finally {
		// Runs on every exit, including the continue after a remarshal, so each reply is released
		// before retrying; _in is still null if _invoke threw.
		_releaseReply(_in);
	    }

	} else {
	    
	    ServantObject _so =
		_servant_preinvoke("getTables", _opsClass);
	    // A null servant object means the local call cannot proceed now; retrying re-checks
	    // _is_local and may go remote.
	    if (_so == null)
		continue;

	    KPIEditorAccessOperations _self;
	    try {
		_self = (KPIEditorAccessOperations)_so.servant;
	    } catch (ClassCastException _cce) {
		// The servant does not implement the operations interface: dispatch through its invoke handler.
		InputStream _in = null;
		try {
		    
		    OutputStream _out =
			_orb().create_output_stream();
		    
		    VBResponseHandler _rh =
			VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),_orb().create_output_stream());
		    
		    // getTables takes no arguments, so the handler gets an empty input stream.
		    _out = ((InvokeHandler)_so.servant)._invoke("getTables", _out.create_input_stream(), _rh);
		    
		    _in = _out.create_input_stream();
		    // With the exception flag set, _in has already read the id, so each branch opens a
		    // fresh stream and skips the id again before reading the value.
		    if (_rh.get_exflag()){
			String _id  = _in.read_string();
			if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
			    org.omg.CORBA_2_3.portable.InputStream _is =
				(org.omg.CORBA_2_3.portable.InputStream) _out.create_input_stream();
			    _is.read_string();
			    ObjectNotFoundException toThrow = (ObjectNotFoundException) _is.read_value();
			    throw toThrow;
			}
			if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {
			    org.omg.CORBA_2_3.portable.InputStream _is =
				(org.omg.CORBA_2_3.portable.InputStream) _out.create_input_stream();
			    _is.read_string();
			    MetaLayerAccessException toThrow = (MetaLayerAccessException) _is.read_value();
			    throw toThrow;
			}
			if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
			    org.omg.CORBA_2_3.portable.InputStream _is =
				(org.omg.CORBA_2_3.portable.InputStream) _out.create_input_stream();
			    _is.read_string();
			    MetricaBusinessException toThrow = (MetricaBusinessException) _is.read_value();
			    throw toThrow;
			}
		    }
		    
		    TreeMap _result = (TreeMap)
			((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$java$util$TreeMap!=null?class$java$util$TreeMap:(class$java$util$TreeMap = class$("java.util.TreeMap"))));
		    
		    // Completion is reported before returning, and postinvoke still follows in the finally
		    // block.
		    if (_so instanceof ServantObjectExt){
			((ServantObjectExt)_so).normalCompletion();
		    }
		    return _result;
    
		}
		catch(ObjectNotFoundException _eu) {
		    if (_so instanceof ServantObjectExt){
			((ServantObjectExt)_so).exceptionalCompletion(_eu);
		    }
		    throw _eu;
    		}
		catch(MetaLayerAccessException _eu) {
		    if (_so instanceof ServantObjectExt){
			((ServantObjectExt)_so).exceptionalCompletion(_eu);
		    }
		    throw _eu;
    		}
		catch(MetricaBusinessException _eu) {
		    if (_so instanceof ServantObjectExt){
			((ServantObjectExt)_so).exceptionalCompletion(_eu);
		    }
		    throw _eu;
    		}
		catch(RuntimeException _eu) {
		    if (_so instanceof ServantObjectExt){
			((ServantObjectExt)_so).exceptionalCompletion(_eu);
		    }
		    throw _eu;
    		}
		catch(Error _eu) {
		    if (_so instanceof ServantObjectExt){
			((ServantObjectExt)_so).exceptionalCompletion(_eu);
		    }
		    throw _eu;
    		}
		finally {
		    // Pairs with the preinvoke on every exit, after any completion notice.
		    _servant_postinvoke(_so);
		    _releaseReply(_in);
		}
	    }

	    // The direct call skips marshalling, so the servant's own TreeMap is returned.
	    try {
		TreeMap _result = _self.getTables();
		if (_so instanceof ServantObjectExt){
		    ((ServantObjectExt)_so).normalCompletion();
		}
		return _result;
	    }
	    catch(RemoteException _eu) {
		if (_so instanceof ServantObjectExt){
		    ((ServantObjectExt)_so).exceptionalCompletion(_eu);
		}
		throw _eu;
	    }
	    catch(ObjectNotFoundException _eu) {
		if (_so instanceof ServantObjectExt){
		    ((ServantObjectExt)_so).exceptionalCompletion(_eu);
		}
		throw _eu;
	    }
	    catch(MetaLayerAccessException _eu) {
		if (_so instanceof ServantObjectExt){
		    ((ServantObjectExt)_so).exceptionalCompletion(_eu);
		}
		throw _eu;
	    }
	    catch(MetricaBusinessException _eu) {
		if (_so instanceof ServantObjectExt){
		    ((ServantObjectExt)_so).exceptionalCompletion(_eu);
		}
		throw _eu;
	    }
	    catch(RuntimeException _eu) {
		if (_so instanceof ServantObjectExt){
		    ((ServantObjectExt)_so).exceptionalCompletion(_eu);
		}
		throw _eu;
	    }
	    catch(Error _eu) {
		if (_so instanceof ServantObjectExt){
		    ((ServantObjectExt)_so).exceptionalCompletion(_eu);
		}
		throw _eu;
	    }
	    finally {
		_servant_postinvoke(_so);
	    }
	    
	}
	    }
	} catch (UnknownException _ue) {
	    // Unchecked exceptions from the server are rethrown as they are, checked ones are wrapped
	    // in ServerException, and the rest are wrapped in ServerError.
	    if (_ue.originalEx instanceof RuntimeException) {
		throw (RuntimeException) _ue.originalEx;
	    }
	    if (_ue.originalEx instanceof Exception) {
		throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
	    }
	    throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
	} catch (SystemException _ex) {
	    // Every other CORBA system exception is converted to a RemoteException by Util.
	    throw Util.mapSystemException(_ex);
	}
    } catch (Throwable undeclared$) {
	throw rethrow$(undeclared$);
    }
    }

  public java.util.TreeSet getTopLevelNodeInfo () throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException
  {
   try {
    try {
      // The loop ends only by a return or a throw; continue means retry the whole call.
      while (true) {
        if (!_is_local()) {
	  org.omg.CORBA.portable.InputStream _in = null;
	  try {
	    org.omg.CORBA.portable.OutputStream _out = _request ("getTopLevelNodeInfo", true);
	    _in = (org.omg.CORBA.portable.InputStream) _invoke (_out);
	    return (java.util.TreeSet) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value (class$java$util$TreeSet != null ? class$java$util$TreeSet : (class$java$util$TreeSet = class$ ("java.util.TreeSet")));
	  } catch(org.omg.CORBA.portable.ApplicationException ex) {
	    // The reply stream still begins with the repository id that getId() already returned, so
	    // each branch reads that string off before read_value().
	    org.omg.CORBA.portable.InputStream _exIn = ex.getInputStream ();
	    String _id = ex.getId ();
	    if (_id.equals ("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
	        _exIn.read_string ();
	        throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value ();
	    } else if (_id.equals ("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
	        _exIn.read_string ();
	        throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value ();
	    } else if (_id.equals ("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
	        _exIn.read_string ();
	        throw (com.renlalio.metrica.security.access.MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value ();
	    } else if (_id.equals ("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
	        _exIn.read_string ();
	        throw (com.renlalio.metrica.cs.util.MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value ();
	    } else 
              throw new java.rmi.UnexpectedException ("Unexpected User Exception: " + _id);
	  } catch (org.omg.CORBA.portable.RemarshalException _exRm) {
	    // The request has to be rebuilt and sent again; the loop restarts from the _is_local()
	    // check, so the retry may go local instead.
	    continue;
	  } finally {
            // Runs on every exit, including when _invoke threw and _in is still null.
            _releaseReply (_in);
	  }
        } else {
          ServantObject _so = _servant_preinvoke ("getTopLevelNodeInfo", _opsClass);
          // A null result means the servant cannot be used in-process now, so the loop retries and
          // may take the remote path.
          if (_so == null)
            continue;
          KPIEditorAccessOperations _self;
          try {
            _self = (KPIEditorAccessOperations) _so.servant;
          } catch (ClassCastException _cce) {
            // Servant does not implement the operations directly: call it through its invoke handler
	    org.omg.CORBA.portable.InputStream _is = null;
	    org.omg.CORBA.portable.OutputStream _os_hold = null;
	    org.omg.CORBA.portable.OutputStream _os = null;

	    try{
	      // The operation takes no arguments, so an empty stream serves as the request body for
	      // the servant's invoke handler.
	      _os_hold = _orb().create_output_stream();
	      VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
	      _os = ((InvokeHandler) _so.servant)._invoke ("getTopLevelNodeInfo", _os_hold.create_input_stream(), _rh);

	      _is = _os.create_input_stream();
	      if (_rh.get_exflag()) {
	        String _id = _is.read_string ();
	        if (_id.equals ("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
	          // A fresh stream is opened because _is has already consumed the id; the id is then
	          // skipped again before the exception value.
	          org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
	          _exIs.read_string ();
	          throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) _exIs.read_value ();
	        } else if (_id.equals ("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
	          org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
	          _exIs.read_string ();
	          throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException) _exIs.read_value ();
	        }
	        else if (_id.equals ("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
	          org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
	          _exIs.read_string ();
	          throw (com.renlalio.metrica.security.access.MetricaAccessException) _exIs.read_value ();
	        }
	        else if (_id.equals ("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
	          org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
	          _exIs.read_string ();
	          throw (com.renlalio.metrica.cs.util.MetricaBusinessException) _exIs.read_value ();
	        }
	      }

	      java.util.TreeSet ret;
	      ret = (java.util.TreeSet) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value (class$java$util$TreeSet != null ? class$java$util$TreeSet : (class$java$util$TreeSet = class$ ("java.util.TreeSet")));
	      // Completion is reported only to servant objects that support it; the result or
	      // exception is passed on unchanged either way.
	      if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).normalCompletion();
	      return ret;
	    } catch(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException _ex) {
	      if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	      throw _ex;
	    } catch(com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException _ex) {
	      if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	      throw _ex;
	    } catch(com.renlalio.metrica.security.access.MetricaAccessException _ex) {
	      if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	      throw _ex;
	    } catch(com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
	      if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	      throw _ex;
	    } catch(RuntimeException _ex) {
	      if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	      throw _ex;
	    } catch(Error _ex) {
	      if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	      throw _ex;
	    } finally {
	      // Every path after a successful _servant_preinvoke must reach _servant_postinvoke, on
	      // success or on any exception.
	      _servant_postinvoke(_so);
	      _releaseReply(_is);
	    } // end try/finally block
          }
          try{
	    java.util.TreeSet ret = _self.getTopLevelNodeInfo ();
	    if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).normalCompletion();
	    return ret;
	  } catch(java.rmi.RemoteException _ex) {
	    if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	    throw _ex;
	  } catch(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException _ex) {
	    if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	    throw _ex;
	  } catch(com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException _ex) {
	    if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	    throw _ex;
	  } catch(com.renlalio.metrica.security.access.MetricaAccessException _ex) {
	    if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	    throw _ex;
	  } catch(com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
	    if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	    throw _ex;
	  } catch(RuntimeException _ex) {
	    if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	    throw _ex;
	  } catch(Error _ex) {
	    if (_so instanceof ServantObjectExt)
		((ServantObjectExt)_so).exceptionalCompletion(_ex);
	    throw _ex;
	  } finally {
            _servant_postinvoke(_so);
     	  } // end try/finally block
        }
      }
    }catch(org.omg.CORBA.portable.UnknownException _ux) {
      // A RuntimeException from the server is thrown as it is, any other Exception is wrapped in
      // ServerException, and anything else in ServerError.
      if (_ux.originalEx instanceof java.lang.RuntimeException)
	    throw (java.lang.RuntimeException) _ux.originalEx;
      else
        if (_ux.originalEx instanceof java.lang.Exception)
          throw new java.rmi.ServerException (_ux.getMessage(), (java.lang.Exception)_ux.originalEx);
        else
          throw new java.rmi.ServerError (_ux.getMessage(), (java.lang.Error)_ux.originalEx);
    }catch(org.omg.CORBA.SystemException _ex) {
      // CORBA system exceptions reach the caller as the RMI exceptions that Util maps them to.
      throw Util.mapSystemException(_ex);
    }
   }catch(Throwable undeclared$) {
     // Any throwable leaving the inner blocks, whether declared or not, passes through rethrow$.
     throw rethrow$(undeclared$);
   }
  } // getTopLevelNodeInfo

  public java.util.TreeSet getTopLevelObjects() throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException
  {
   try {
    try {
     // The loop exists only to repeat the call: after a RemarshalException, or when no local
     // servant is handed out. Every other path returns or throws.
     while (true) {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream $in = null;
        try {
          // The true flag asks for a reply, because the result is read from it.
          org.omg.CORBA.portable.OutputStream $out = _request("getTopLevelObjects", true);
          $in = _invoke($out);
          org.omg.CORBA_2_3.portable.InputStream $in_2_3 = (org.omg.CORBA_2_3.portable.InputStream)$in;
          return (java.util.TreeSet)$in_2_3.read_value(class$java$util$TreeSet != null ? class$java$util$TreeSet : (class$java$util$TreeSet = class$("java.util.TreeSet")));
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
            // The exception stream begins with the repository id. It has to be read past before
            // read_value, or the value would be read from the wrong position.
            $exIn.read_string();
            throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
          }
          if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
            $exIn.read_string();
            throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
          }
          if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
            $exIn.read_string();
            throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
          }
          // A user exception whose id matches none of the three declared ones is reported as
          // UnexpectedException instead of being dropped.
          throw new UnexpectedException("Unexpected User Exception: " + _id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          // The request must be sent again. The finally block still releases the old reply first.
          continue;
        } finally {
          _releaseReply($in);
        }
      } else {
        // Each turn of the loop checks _is_local() again, so a later retry may go remote.
        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getTopLevelObjects", _opsClass);
        if (so == null) {
          continue;
        }
        KPIEditorAccessOperations servantObj;
        try {
          servantObj = (KPIEditorAccessOperations)so.servant;
        } catch (ClassCastException cce) {
          // the servant is no direct implementation, so the call goes through its InvokeHandler
          java.util.TreeSet $result = null;
          org.omg.CORBA.portable.InputStream $in = null;
          try
          {
            // The request stream stays empty because the operation takes no arguments.
            org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
            // The handler records whether the servant answered with an exception, which
            // get_exflag() later reports.
            com.inprise.vbroker.orb.VBResponseHandler $rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            org.omg.CORBA.portable.OutputStream $reply = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("getTopLevelObjects", $out.create_input_stream(), $rh);
            $in = $reply.create_input_stream();
            if ($rh.get_exflag()) {
              // The id is read only to choose a branch. Each branch opens a fresh stream on the
              // reply and skips the id itself before read_value.
              String _id = $in.read_string();
              if (_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                $exIn.read_string();
                throw (com.renlalio.metrica.security.access.MetricaAccessException)($exIn.read_value());
              }
              if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
                org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                $exIn.read_string();
                throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException)($exIn.read_value());
              }
              if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                $exIn.read_string();
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)($exIn.read_value());
              }
            }
            $result = (java.util.TreeSet)(((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(class$java$util$TreeSet != null ? class$java$util$TreeSet : (class$java$util$TreeSet = class$("java.util.TreeSet"))));
            // Only ServantObjectExt is told how the call ended. A plain ServantObject gets just
            // _servant_postinvoke.
            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
            }
          }
          catch (com.renlalio.metrica.security.access.MetricaAccessException ex)
          {
            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
            }throw ex;
          }
          catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException ex)
          {
            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
            }throw ex;
          }
          catch (com.renlalio.metrica.cs.util.MetricaBusinessException ex)
          {
            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
            }throw ex;
          }
          catch (RuntimeException ex)
          {
            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
            }throw ex;
          }
          catch (Error ex)
          {
            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
            }throw ex; } finally {
            // This pairs with _servant_preinvoke and runs on every exit, including a rethrow.
            _servant_postinvoke(so);
            _releaseReply($in);
          }
          return $result;
        }
        try
        {
          java.util.TreeSet $result = servantObj.getTopLevelObjects();
          if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
          }
          return $result;
        } catch (java.rmi.RemoteException ex) {
          if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
          }throw ex;
        } catch (com.renlalio.metrica.security.access.MetricaAccessException ex) {
          if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
          }throw ex;
        } catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException ex) {
          if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
          }throw ex;
        } catch (com.renlalio.metrica.cs.util.MetricaBusinessException ex) {
          if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
          }throw ex;
        } catch (RuntimeException ex) {
          if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
          }throw ex;
        } catch (Error ex) {
          if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex);
          }throw ex; } finally {
          _servant_postinvoke(so);
        }
      }
     }
    } catch (UnknownException ex) {
      // A non-CORBA throwable from the server arrives wrapped. Runtime exceptions are rethrown as
      // they are, checked ones become ServerException, and errors become ServerError.
      if (ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException)ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    } catch (SystemException ex) {
      // CORBA system exceptions reach the caller as the RemoteException that Util maps them to.
      throw Util.mapSystemException(ex);
    }
   } catch (Throwable undeclared$) {
     // Every throwable, declared or not, passes through rethrow$, and the method throws what that
     // call returns.
     throw rethrow$(undeclared$);
   }
  }

  /**
   * Asks the server whether a filter is active. Every CORBA system exception and unknown exception
   * reaches the caller as a RemoteException subtype or a runtime exception.
   */
  public boolean isFilterActive()throws RemoteException
  {
    try
    {
      try
      {
        // The loop repeats the whole call after a RemarshalException, or when no local servant is
        // available. _is_local() is checked again each time, so a retry may switch between the
        // remote and local paths.
        while (true) // a remarshal request repeats the call
        {
          if (!_is_local())
          {
            // remote invocation
            InputStream _in = null;
            try
            {
              // The request carries no arguments. The true flag means a reply is expected, so the
              // reply holds the boolean result.
              _in = _invoke(_request("isFilterActive", true));

              boolean __result = _in.read_boolean();

              return __result;
            }
            catch(ApplicationException _ex)
            {
              _ex.getInputStream();
              String _id = _ex.getId();
              // This operation declares no user exceptions, so any application exception from the
              // server becomes an UnexpectedException that carries only its repository id.
              throw new UnexpectedException("Unexpected User Exception: " + _id);
            }
            catch(RemarshalException _ex)
            {
              continue;
            }
            finally
            {
              // This runs on every exit, including when _invoke failed and _in is still null.
              _releaseReply(_in);
            }
          }

          // local invocation
          ServantObject _so = _servant_preinvoke("isFilterActive", _opsClass);
          // A null servant object means the local call cannot go ahead; the loop then retries,
          // possibly over the remote path.
          if (_so == null)
          {
            continue;
          }

          Filter target;
          try
          {
            target = (Filter )_so.servant;
          }
          catch(ClassCastException _cce)
          {
            // the servant is not a Filter: call it through its InvokeHandler
            InputStream _in = null;
            try
            {
              OutputStream _out = _orb().create_output_stream();
              VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The input stream made from the empty output stream is the empty request body,
              // since the operation takes no arguments.
              _in = ( (InvokeHandler) _so.servant )._invoke( "isFilterActive", _out.create_input_stream(), _rh ).create_input_stream();
              boolean __result = _in.read_boolean();
              // Normal completion is reported only after the result has been read, so a failure
              // while reading is reported as exceptional.
              if (_so instanceof ServantObjectExt)
              {
                ((ServantObjectExt)_so).normalCompletion();
              }
              return __result;
            }
            catch(RuntimeException _ex)
            {
              if (_so instanceof ServantObjectExt)
              {
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(Error _ex)
            {
              if (_so instanceof ServantObjectExt)
              {
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            finally
            {
              // Every non-null result of _servant_preinvoke is matched by exactly one
              // _servant_postinvoke, whether the call ends normally or by exception.
              _servant_postinvoke(_so);
              _releaseReply( _in);
            }
          }

          try
          {
            boolean __result ;
            // The servant is called directly, with no marshalling.
            __result = target.isFilterActive();
            if (_so instanceof ServantObjectExt)
            {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return __result;
          }
          catch(RemoteException _ex)
          {
            if (_so instanceof ServantObjectExt)
            {
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(RuntimeException _ex)
          {
            if (_so instanceof ServantObjectExt)
            {
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(Error _ex)
          {
            if (_so instanceof ServantObjectExt)
            {
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          finally
          {
            _servant_postinvoke(_so);
          }
        }
      }
      catch(UnknownException ex)
      {
        // Unwraps the exception the server raised. Runtime exceptions are rethrown unchanged,
        // other exceptions are wrapped in ServerException, and anything else is wrapped in
        // ServerError.
        if ( ex.originalEx instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException)ex.originalEx;
        }
        else if ( ex.originalEx instanceof java.lang.Exception)
        {
            throw new ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx );
        }
        else 
        {
           throw new ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx );
        }
      }

      catch(SystemException ex)
      {
        // All remaining CORBA system exceptions are mapped to RemoteException types.
        throw Util.mapSystemException( ex );
      }
    }
    catch(Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }

  }

  /**
   * Logs in on the server and returns the resulting session. A MetricaLoginException from the
   * server reaches the caller as that type, on both the remote and local paths.
   */
  public com.renlalio.metrica.security.service.ApplicationSession login(java.lang.String user, java.lang.String password)throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException
  {
    try
    {
      try
      {
        while (true) // a remarshal request repeats the call
        {
          if (!_is_local())
          {
            // remote invocation
            InputStream _in = null;
            try
            {
              // The operation name encodes both parameter types and must match the name the server
              // dispatches on. The arguments are written as wide-string values in this order: user
              // first, then password.
              OutputStream _out = _request("login__CORBA_WStringValue__CORBA_WStringValue", true);
              WStringValueHelper.write(_out, user);
              WStringValueHelper.write(_out, password);
              _in = _invoke(_out);

              // The Class for ApplicationSession is kept in the static field after first use. It
              // is used both to read the reference and to narrow it.
              ApplicationSession __result = (ApplicationSession) PortableRemoteObject.narrow(_in.read_Object(class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession"))),class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession")));

              return __result;
            }
            catch(ApplicationException _ex)
            {
              InputStream _exIn = _ex.getInputStream();
              String _id = _ex.getId();
              // Only this repository id maps to a declared exception. Every other user exception
              // becomes UnexpectedException.
              if (_id.equals("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0"))
              {
                // The exception body begins with its repository id, which must be skipped before
                // the value can be read.
                _exIn.read_string();
                throw (MetricaLoginException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
              }
              else
              {
                throw new UnexpectedException("Unexpected User Exception: " + _id);
              }
            }
            catch(RemarshalException _ex)
            {
              continue;
            }
            finally
            {
              _releaseReply(_in);
            }
          }

          // local invocation
          ServantObject _so = _servant_preinvoke("login__CORBA_WStringValue__CORBA_WStringValue", _opsClass);
          if (_so == null)
          {
            continue;
          }

          AccessModuleInterface target;
          try
          {
            target = (AccessModuleInterface )_so.servant;
          }
          catch(ClassCastException _cce)
          {
            // the servant is not an AccessModuleInterface: call it through its InvokeHandler
            InputStream _in = null;
            try
            {
              OutputStream _out = _orb().create_output_stream();
              VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The arguments are written in the same order as on the remote path, so the servant
              // reads them the same way.
              WStringValueHelper.write(_out, user);
              WStringValueHelper.write(_out, password);
              OutputStream _reply = ( (InvokeHandler) _so.servant )._invoke( "login__CORBA_WStringValue__CORBA_WStringValue", _out.create_input_stream(), _rh );
              _in = _reply.create_input_stream();
              // The exception flag is set when the servant's reply is an exception rather than a
              // result. The reply then starts with the exception's repository id.
              if (_rh.get_exflag())
              {
              if (_in.read_string().equals("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0"))
              {
                // A fresh stream starts again from the beginning of the reply, because _in has
                // already consumed the id. That id is skipped once more before the value is read.
                org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                _exIn.read_string();
                throw (MetricaLoginException) _exIn.read_value();
              }
              }

              ApplicationSession __result = (ApplicationSession) PortableRemoteObject.narrow(_in.read_Object(class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession"))),class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession")));
              if (_so instanceof ServantObjectExt)
              {
                ((ServantObjectExt)_so).normalCompletion();
              }
              return __result;
            }
            catch(MetricaLoginException _ex)
            {
              if (_so instanceof ServantObjectExt)
              {
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(RuntimeException _ex)
            {
              if (_so instanceof ServantObjectExt)
              {
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(Error _ex)
            {
              if (_so instanceof ServantObjectExt)
              {
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            finally
            {
              _servant_postinvoke(_so);
              _releaseReply( _in);
            }
          }

          try
          {
            ApplicationSession __result ;
            __result = target.login(user,password);
            if (_so instanceof ServantObjectExt)
            {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return __result;
          }
          catch(RemoteException _ex)
          {
            if (_so instanceof ServantObjectExt)
            {
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(MetricaLoginException _ex)
          {
            if (_so instanceof ServantObjectExt)
            {
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(RuntimeException _ex)
          {
            if (_so instanceof ServantObjectExt)
            {
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(Error _ex)
          {
            if (_so instanceof ServantObjectExt)
            {
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          finally
          {
            _servant_postinvoke(_so);
          }
        }
      }
      catch(UnknownException ex)
      {
        if ( ex.originalEx instanceof java.lang.RuntimeException)
        {
            throw (java.lang.RuntimeException)ex.originalEx;
        }
        else if ( ex.originalEx instanceof java.lang.Exception)
        {
            throw new ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx );
        }
        else 
        {
           throw new ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx );
        }
      }

      catch(SystemException ex)
      {
        throw Util.mapSystemException( ex );
      }
    }
    catch(Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }

  }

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

	/**
	 * Sends the logout either through the ORB or straight to an in-process servant. The loop
	 * repeats only after a RemarshalException or when no local servant can be obtained. Every
	 * other path returns or throws.
	 */
	public void logout(ApplicationSession $applicationsession) throws RemoteException
    {
        // Everything thrown below passes through this outer catch, including the RemoteException
        // subclasses built in the inner handlers.
        try
        {
        try
        {
            do
            {
                // Locality is checked again on each pass, so a retry after a missing servant can
                // go remote instead.
                if (!_is_local())
                {
                    OutputStream _os = (OutputStream) null;
                    InputStream _is = (InputStream) null;
                    try
                    {
                        // True asks for a reply, so the call waits for the server to finish even
                        // though nothing is returned.
                        _os = (OutputStream)_request("logout", true);
                        // The session is sent as an object reference. It must implement
                        // org.omg.CORBA.Object, or this cast throws ClassCastException.
                        _os.write_Object((org.omg.CORBA.Object) $applicationsession);
                        _is = _invoke(_os);
                        // Leaving the loop here ends the call normally. The finally block still
                        // releases the reply first.
                        break;
                    }
                    catch (ApplicationException ex)
                    {
                        ex.getInputStream();
                        String _id = ex.getId();
                        // logout declares no user exceptions, so any one the server raises is
                        // reported as unexpected, with its repository id.
                        throw new UnexpectedException ("Unexpected User Exception: " + _id);
                    }
                    catch (RemarshalException remarshal) { }
                    finally
                    {
                        _releaseReply(_is);
                    }
                }
                else
                {
                    // Null means the servant cannot be used in-process right now, and the loop
                    // starts over.
                    ServantObject _so = _servant_preinvoke("logout", _opsClass);
                    if (_so == null)
                        continue;
                    AccessModuleInterface _self;
                    try
                    {
                    	_self = (AccessModuleInterface) _so.servant;
                    }
                    catch (ClassCastException ex)
                    {
                        // The servant is local but not of the cast type. The call is then
                        // marshalled into memory and dispatched through its InvokeHandler, as a
                        // remote call would be.
                        OutputStream _os = (OutputStream) null;
                        InputStream _is = (InputStream) null;
                        try
                        {
                            _os = (OutputStream)this._orb().create_output_stream();
                            VBResponseHandler _rh = VBResponseHandler.getResponseHandler((OutputStream) this._orb().create_output_stream(), (OutputStream) this._orb().create_output_stream());
                            _os.write_Object((org.omg.CORBA.Object) $applicationsession);
                            _is = ((InvokeHandler) _so.servant)._invoke("logout", _os.create_input_stream(), _rh).create_input_stream();
                            if (_so instanceof ServantObjectExt)
                            {
                                ((ServantObjectExt)_so).normalCompletion();
                            }
                            return;
                        }
                        catch (RuntimeException rte)
                        {
                            if (_so instanceof ServantObjectExt)
                            {
                                ((ServantObjectExt)_so).exceptionalCompletion(rte);
                            }
                            throw rte;
                        }
                        catch (Error err)
                        {
                            if (_so instanceof ServantObjectExt)
                            {
                                ((ServantObjectExt)_so).exceptionalCompletion(err);
                            }
                            throw err;
                        }
                        finally
                        {
                            // This always pairs with the preinvoke above, whether the call
                            // returned or threw.
                            _servant_postinvoke(_so);
                            _releaseReply(_is);
                        }
                    }
                    try
                    {
                    	_self.logout($applicationsession);
                        if (_so instanceof ServantObjectExt)
                        {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        return;
                    }
                    catch (RemoteException rte)
                    {
                        if (_so instanceof ServantObjectExt)
                        {
                            ((ServantObjectExt)_so).exceptionalCompletion(rte);
                        }
                        throw rte;
                    }
                    catch (RuntimeException rte)
                    {
                        if (_so instanceof ServantObjectExt)
                        {
                            ((ServantObjectExt)_so).exceptionalCompletion(rte);
                        }
                        throw rte;
                    }
                    catch (Error err)
                    {
                        if (_so instanceof ServantObjectExt)
                        {
                            ((ServantObjectExt)_so).exceptionalCompletion(err);
                        }
                        throw err;
                    }
                    finally
                    {
                        _servant_postinvoke(_so);
                    }
                }
            } while (true);
        }
        catch (UnknownException unknownEx)
        {
            // Unwraps what the server raised. Runtime exceptions are rethrown as they are, other
            // exceptions are wrapped in ServerException, and the rest in ServerError.
            if (unknownEx.originalEx instanceof RuntimeException)
            {
                throw (RuntimeException)unknownEx.originalEx;
            }
            if (unknownEx.originalEx instanceof Exception)
            {
                throw new ServerException(unknownEx.getMessage(), (Exception)unknownEx.originalEx);
            }
            throw new ServerError(unknownEx.getMessage(), (Error)unknownEx.originalEx);
        }
        catch (SystemException ex)
        {
            // CORBA system exceptions are converted to their RMI counterparts.
            throw Util.mapSystemException(ex);
        }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

	/**
	*  Requests a preview of the given KPI.
	*  @param $kpinodeinfo the KPI to be previewed.
	*  @param $kvSupplied flag passed on with the request.
	*  @return the preview data.
	*  @exception java.rmi.RemoteException
	*  @exception com.renlalio.metrica.cs.util.MetricaBusinessException
	*/	
	public String[] previewKpi(KPINodeInfo $kpinodeinfo, boolean $kvSupplied)
		throws RemoteException, MetricaBusinessException
		{
			// Same dispatch as logout, but with a result and one declared business exception that
			// must reach the caller with its own type.
			try
			{
			try
			{
				do
				{
					if (!_is_local())
					{
						OutputStream _os = (OutputStream) null;
						InputStream _is = (InputStream) null;
				        try
						{
							_os = (OutputStream)_request("previewKpi", true);
							((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value($kpinodeinfo);
							// Arguments are written in declaration order, the node info as a value
							// and then the flag. The receiving side reads them in the same order.
							_os.write_boolean($kvSupplied);
							_is = _invoke(_os);

							// The String[] class is looked up on first use and kept in the static
							// field for later calls.
							return (String[]) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((array$Ljava$lang$String != null) ? array$Ljava$lang$String : (array$Ljava$lang$String = _KPIEditorAccess_Stub.class$("[Ljava.lang.String;")));
				        }
				        catch (ApplicationException ex)
				        {
				  			InputStream _exIs = ex.getInputStream();
				  			String _id = ex.getId();
				  			// Only the business exception's repository id is turned back into
				  			// MetricaBusinessException. Any other user exception becomes
				  			// UnexpectedException.
				  			if(_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
				  			{
								// Skips the repository id that heads the exception body, so
								// read_value starts at the exception value.
								_exIs.read_string();
								throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
							}
							else
							{
					  			throw new UnexpectedException ("Unexpected User Exception: " + _id);
				  			}
						}
						catch (RemarshalException remarshal)
						{
				  		}
						finally
				  		{
				  			_releaseReply (_is);
				  		}
				  	}
			        else
					{
						ServantObject _so = _servant_preinvoke("previewKpi", _opsClass);
						if(_so == null)
						{
							// No usable local servant, so the loop is re-entered and locality is
							// checked again.
							continue;
						}
						KPIEditorAccessOperations _self;
						try
						{
							_self = (KPIEditorAccessOperations) _so.servant;
				 		}
				  		catch (ClassCastException cce)
				  		{
							// Local servant of another type: arguments are marshalled in the same
							// order as the remote branch and handed to its InvokeHandler.
							OutputStream _os = (OutputStream) null;
							InputStream _is = (InputStream) null;
				            try
							{
								_os = (OutputStream)this._orb().create_output_stream();
								VBResponseHandler _rh = VBResponseHandler.getResponseHandler((OutputStream)this._orb().create_output_stream(), (OutputStream)this._orb().create_output_stream());
								((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value($kpinodeinfo);
								_os.write_boolean($kvSupplied);
								OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("previewKpi", _os.create_input_stream(), _rh);
								_is = _reply.create_input_stream();
								// A set exception flag means the reply holds a user exception
								// instead of a String[]. Its id is read from one stream and the
								// value from a fresh stream over the same reply.
								if(_rh.get_exflag())
								{
									if(_is.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
									{
										InputStream _exIs = _reply.create_input_stream();
										// Skips the repository id again, since this stream starts
										// at the beginning of the reply.
										_exIs.read_string();
										throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
									}
								}
								String[] _result = (String[]) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((array$Ljava$lang$String != null) ? array$Ljava$lang$String : (array$Ljava$lang$String = _KPIEditorAccess_Stub.class$("[Ljava.lang.String;")));
								if(_so instanceof ServantObjectExt)
								{
									((ServantObjectExt)_so).normalCompletion();
								}
								return _result;
							}
				            catch(MetricaBusinessException ex2)
				            {
								// Each exit reports completion to the servant object before the
								// finally block runs postinvoke.
								if(_so instanceof ServantObjectExt)
								{
									((ServantObjectExt)_so).exceptionalCompletion(ex2);
				                }
								throw ex2;
				            }
				            catch(RuntimeException ex2)
							{
								if(_so instanceof ServantObjectExt)
								{
									((ServantObjectExt)_so).exceptionalCompletion(ex2);
								}
								throw ex2;
							}
							catch(Error ex2)
							{
								if(_so instanceof ServantObjectExt)
							    {
						            ((ServantObjectExt)_so).exceptionalCompletion(ex2);
								}
								throw ex2;
					        }
							finally
							{
								// Postinvoke must follow every successful preinvoke. The reply is
								// released afterwards, even when it was never created.
								_servant_postinvoke(_so);
								_releaseReply(_is);
							}
						}
						try
						{
							String[] _result = _self.previewKpi($kpinodeinfo, $kvSupplied);
							if(_so instanceof ServantObjectExt)
							{
								((ServantObjectExt)_so).normalCompletion();
							}
							return _result;
						}
						catch(RemoteException ex2)
						{
							// Declared exceptions from the local servant are reported and rethrown
							// unchanged, so callers see the same types as on the remote path.
							if(_so instanceof ServantObjectExt)
						    {
								((ServantObjectExt)_so).exceptionalCompletion(ex2);
							}
							throw ex2;
				        }
						catch(MetricaBusinessException ex2)
						{
							if(_so instanceof ServantObjectExt)
							{
								((ServantObjectExt)_so).exceptionalCompletion(ex2);
							}
							throw ex2;
				        }
						catch(RuntimeException ex2)
						{
							if(_so instanceof ServantObjectExt)
						    {
						        ((ServantObjectExt)_so).exceptionalCompletion(ex2);
							}
					  		throw ex2;
					    }
			 			catch(Error ex2)
			 			{
							if(_so instanceof ServantObjectExt)
						    {
								((ServantObjectExt)_so).exceptionalCompletion(ex2);
							}
							throw ex2;
					    }
						finally
						{
							_servant_postinvoke(_so);
						}
			  		}
				}
				while(true);
			}
		    catch(UnknownException ex)
			{
				// Same unwrapping as in logout.
				if(ex.originalEx instanceof RuntimeException)
				{
					throw (RuntimeException)ex.originalEx;
				}
				if(ex.originalEx instanceof Exception)
				{
					throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
				}
				throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
			}
			catch(SystemException ex)
			{
				throw Util.mapSystemException(ex);
			}
			}
			catch(Throwable undeclared$)
			{
				throw rethrow$(undeclared$);
			}
		}

	/**
	*  Removes all filter definitions.
	*  @exception java.rmi.RemoteException
	*/	
	public void removeAllFilterDefinitions()
		throws RemoteException
		{
			// Same dispatch as logout, for an operation with no arguments and no result.
			try
			{
			try
			{
				do
				{
					if (!_is_local())
					{
						OutputStream _os = (OutputStream) null;
						InputStream _is = (InputStream) null;
					 	try
					 	{
					 		// The request carries only the operation name.
					 		_os = _request("removeAllFilterDefinitions", true);
				 			_is = _invoke(_os);
							break;
						}
					 	catch (ApplicationException ex)
					 	{
							ex.getInputStream();
							String _id = ex.getId();
							// No user exceptions are declared, so any user exception becomes
							// UnexpectedException.
							throw new UnexpectedException ("Unexpected User Exception: " + _id);
					    }
						catch (RemarshalException remarshal)
						{
					    }
					 	finally
					 	{
							_releaseReply (_is);
					    }
				    }
					else
					{
					    ServantObject _so = _servant_preinvoke("removeAllFilterDefinitions", _opsClass);
						if(_so == null)
						{
							continue;
						}
						Filter _self;
						try
						{
							_self = (Filter) _so.servant;
			  			}
						catch (ClassCastException cce)
						{
							OutputStream _os = (OutputStream) null;
							InputStream _is = (InputStream) null;
				            try
				            {
				                _os = (OutputStream)this._orb().create_output_stream();
				                VBResponseHandler _rh = VBResponseHandler.getResponseHandler((OutputStream) this._orb().create_output_stream(), (OutputStream) this._orb().create_output_stream());
				                // Nothing is written to _os, so the servant receives an empty
				                // argument stream.
				                _is = ((InvokeHandler) _so.servant)._invoke("removeAllFilterDefinitions", _os.create_input_stream(), _rh).create_input_stream();
				                if (_so instanceof ServantObjectExt)
				                {
				                    ((ServantObjectExt)_so).normalCompletion();
				                }
				                return;
				            }
				            catch (RuntimeException rte)
				            {
				                if (_so instanceof ServantObjectExt)
				                {
				                    ((ServantObjectExt)_so).exceptionalCompletion(rte);
				                }
				                throw rte;
				            }
				            catch (Error err)
				            {
				                if (_so instanceof ServantObjectExt)
				                {
				                    ((ServantObjectExt)_so).exceptionalCompletion(err);
				                }
				                throw err;
				            }
				            finally
				            {
				                _servant_postinvoke(_so);
				                _releaseReply(_is);
				            }
				        }
				        try
				        {
				        	// Only a RemoteException, a RuntimeException or an Error can leave
				        	// this call. Each is reported to the servant object before it is
				        	// rethrown.
				        	_self.removeAllFilterDefinitions();
				        	if(_so instanceof ServantObjectExt)
				        	{
				        		((ServantObjectExt)_so).normalCompletion();
				        	}
				        	return;

						}
				        catch(RemoteException ex2)
				        {
				        	if(_so instanceof ServantObjectExt)
				        	{
				        		((ServantObjectExt)_so).exceptionalCompletion(ex2);
				            }
				        	throw ex2;
						}
				        catch(RuntimeException ex2)
				        {
				            if(_so instanceof ServantObjectExt)
				        	{
				                ((ServantObjectExt)_so).exceptionalCompletion(ex2);
				        	}
				        	throw ex2;
					    }
					 	catch(Error ex2)
					 	{
							if(_so instanceof ServantObjectExt)
					        {
								((ServantObjectExt)_so).exceptionalCompletion(ex2);
							}
							throw ex2;
						}
				        finally
				        {
				        	_servant_postinvoke(_so);
				        }
			        }
				}
	        	while(true);

				}
	        catch(UnknownException ex)
	        {
				if(ex.originalEx instanceof RuntimeException)
				{
					throw (RuntimeException)ex.originalEx;
		        }
				if(ex.originalEx instanceof Exception)
				{
					throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
				}
				throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
		    }
			catch(SystemException ex)
			{
				throw Util.mapSystemException(ex);
		    }
			}
			catch(Throwable undeclared$)
			{
				throw rethrow$(undeclared$);
			}
		}

	// type-specific Object methods - - - - - - - -

	public void removeFilterDefinition(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition definitionID) throws java.rmi.RemoteException
	{
		try {
			try {
				// Retries until a path completes. A remarshal request or an unavailable local
				// servant starts another pass, and each pass checks again whether the target is
				// local.
				while(true) {
					if(!this._is_local()) {
						org.omg.CORBA.portable.InputStream in = null;
						try {
							// Passing true asks for a reply, so _invoke waits for the server's
							// answer or failure. The filter definition is marshalled as a value
							// type.
							org.omg.CORBA.portable.OutputStream _request_out = _request("removeFilterDefinition", true);
							((org.omg.CORBA_2_3.portable.OutputStream) _request_out).write_value(definitionID);
							in = _invoke(_request_out);
							return;
						} catch(org.omg.CORBA.portable.ApplicationException _ax) {
							_ax.getInputStream();
							String _id = _ax.getId();
							// No user exceptions are declared, so any application exception is
							// reported only by its repository id.
							throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
						} catch(org.omg.CORBA.portable.RemarshalException _rx) {
						} finally {
							// Runs on return, on throw and after a remarshal, so the reply stream
							// is released before any retry.
							_releaseReply(in);
						}
					} else {
						org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeFilterDefinition", _opsClass);
						if(_so == null) {
							// No local servant is available at this moment, so loop and decide the
							// path again.
							continue;
						}
						Filter _self;
						try {
							_self = (Filter) _so.servant;
						} catch(ClassCastException _cce) {
							// the servant is not an operations object: dispatch the call through its invoke handler
							InputStream _local_in = null;
							try {
								OutputStream _local_out = _orb().create_output_stream();
								VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
								((org.omg.CORBA_2_3.portable.OutputStream) _local_out).write_value(definitionID);
								// The argument is written to a local stream, which is then read
								// back as the request body by the servant's invoke handler.
								_local_in = ((InvokeHandler) _so.servant)._invoke("removeFilterDefinition", _local_out.create_input_stream(), _handler).create_input_stream();
								if(_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).normalCompletion();
								}
							} catch(RuntimeException _ex) {
								if(_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_ex);
								}
								throw _ex;
							} catch(Error _ex) {
								if(_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_ex);
								}
								throw _ex;
							} finally {
								// Paired with the preinvoke on every path, and runs after the
								// completion notice has been sent.
								_servant_postinvoke(_so);
								_releaseReply(_local_in);
							}
							return;
						}
						try {
							_self.removeFilterDefinition(definitionID);
							// Completion notices are sent only to servant objects that support
							// them. The original exception is rethrown unchanged after the notice.
							if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
							}
						} catch(java.rmi.RemoteException _ex) {
							if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch(java.lang.RuntimeException _ex) {
							if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch(java.lang.Error _ex) {
							if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
							}
							throw _ex;
						} finally {
							_servant_postinvoke(_so);
						}
						return;
					}
				}
			} catch(UnknownException _ux) {
				// Unwraps the server-side cause. Unchecked exceptions are rethrown as they are,
				// checked ones are wrapped in ServerException, and anything else is treated as an
				// Error.
				if(_ux.originalEx instanceof RuntimeException) {
					throw (RuntimeException) _ux.originalEx;
				}
				if(_ux.originalEx instanceof Exception) {
					throw new ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
				}
				throw new ServerError(_ux.getMessage(), (Error) _ux.originalEx);
			} catch(SystemException _sx) {
				// Converts CORBA system exceptions into their RemoteException equivalents.
				throw Util.mapSystemException(_sx);
			}
		} catch(Throwable _undeclared) {
			// Every throwable leaves through rethrow$, including the RemoteExceptions built above.
			throw rethrow$(_undeclared);
		}
	}

	public void restrictMetaLayerView() throws java.rmi.RemoteException
	{
		try {
			try {
				while(true) {
					if(!this._is_local()) {
						org.omg.CORBA.portable.InputStream in = null;
						try {
							// The operation takes no arguments, so nothing is written before the
							// invoke.
							org.omg.CORBA.portable.OutputStream _request_out = _request("restrictMetaLayerView", true);
							in = _invoke(_request_out);
							return;
						} catch(org.omg.CORBA.portable.ApplicationException _ax) {
							_ax.getInputStream();
							String _id = _ax.getId();
							throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
						} catch(org.omg.CORBA.portable.RemarshalException _rx) {
						} finally {
							_releaseReply(in);
						}
					} else {
						org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("restrictMetaLayerView", _opsClass);
						if(_so == null) {
							continue;
						}
						com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessOperations _self;
						try {
							_self = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessOperations) _so.servant;
						} catch(ClassCastException _cce) {
							// the servant is not an operations object: dispatch the call through its invoke handler
							InputStream _local_in = null;
							try {
								// Stays empty because there are no arguments to pass to the invoke
								// handler.
								OutputStream _local_out = _orb().create_output_stream();
								VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
								_local_in = ((InvokeHandler) _so.servant)._invoke("restrictMetaLayerView", _local_out.create_input_stream(), _handler).create_input_stream();
								if(_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).normalCompletion();
								}
							} catch(RuntimeException _ex) {
								if(_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_ex);
								}
								throw _ex;
							} catch(Error _ex) {
								if(_so instanceof ServantObjectExt) {
									((ServantObjectExt) _so).exceptionalCompletion(_ex);
								}
								throw _ex;
							} finally {
								_servant_postinvoke(_so);
								_releaseReply(_local_in);
							}
							return;
						}
						try {
							_self.restrictMetaLayerView();
							if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
							}
						} catch(java.rmi.RemoteException _ex) {
							if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch(java.lang.RuntimeException _ex) {
							if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
							}
							throw _ex;
						} catch(java.lang.Error _ex) {
							if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
								((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
							}
							throw _ex;
						} finally {
							_servant_postinvoke(_so);
						}
						return;
					}
				}
			} catch(UnknownException _ux) {
				if(_ux.originalEx instanceof RuntimeException) {
					throw (RuntimeException) _ux.originalEx;
				}
				if(_ux.originalEx instanceof Exception) {
					throw new ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
				}
				throw new ServerError(_ux.getMessage(), (Error) _ux.originalEx);
			} catch(SystemException _sx) {
				throw Util.mapSystemException(_sx);
			}
		} catch(Throwable _undeclared) {
			throw rethrow$(_undeclared);
		}
	}

	/**
	 * @param definition FilterDefinition
	 * @param ni GenericNodeInfo
	 * @return SearchResult
	 */
	public com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult search(com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition definition, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo ni)	throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException
	{
		try
		{
		try
		{
		// Two paths come back here for another attempt: a RemarshalException on the remote path,
		// and a null ServantObject on the local path. _is_local() is checked again on every pass.
		while (true)
		{
		if( !_is_local() )
		{
			org.omg.CORBA.portable.OutputStream		_output = null;
			org.omg.CORBA.portable.InputStream		_input = null;
			try
			{
				// The second argument asks for a reply, so _invoke waits for the response.
				_output = (org.omg.CORBA.portable.OutputStream) _request("search", true);
				((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(definition);
				((org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(ni);
				_input = _invoke(_output);
				com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult    _result;
				// The SearchResult class is looked up on first use and kept in the static field.
				// read_value is given it as the expected type.
				_result = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value( class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$search$SearchResult == null ? (class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$search$SearchResult = _KPIEditorAccess_Stub.class$("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult")) : class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$search$SearchResult );
				return _result;
			}
			catch(org.omg.CORBA.portable.ApplicationException _ex)
			{
				org.omg.CORBA.portable.InputStream in = _ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/OperationCancelledEx:1.0"))
				{
					// The user-exception stream starts with the repository id, which must be read
					// past before read_value can decode the exception object.
					in.read_string();
					throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
				}
				if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
				{
					in.read_string();
					throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
				}
				if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
				{
					in.read_string();
					throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
				}
				// Any user exception with an id other than the three declared ones is reported as
				// UnexpectedException.
				throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _ex)
			{
				// the request is sent again by the enclosing loop
			}
			finally
			{
				// This runs on every exit from the try, including when _invoke failed and _input
				// is still null.
				_releaseReply(_input);
			}
		}
		else
		{
			com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessOperations so;
			com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult    _result;
			org.omg.CORBA.portable.ServantObject    _so;
			_so = _servant_preinvoke("search", _opsClass);
			// A null ServantObject means the local call cannot go ahead now, so the loop starts
			// over and may take the remote path.
			if( _so == null )
			{
				continue;
			}
			try
			{
				so = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorAccessOperations) _so.servant;
			}
			catch(ClassCastException _ex)
			{
				// The servant is not an operations object but an InvokeHandler. The arguments are
				// marshalled into an in-memory stream and dispatched through its _invoke, as a
				// remote request would be.
				org.omg.CORBA.portable.OutputStream    _o;
				org.omg.CORBA.portable.InputStream    _input = null;
				try
				{
					com.inprise.vbroker.orb.VBResponseHandler	__handler;
					_o = _orb().create_output_stream();
					// The response handler gets its own pair of output streams. Its exception flag
					// tells whether the reply holds a user exception or the normal result.
					__handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
					((org.omg.CORBA_2_3.portable.OutputStream) _o).write_value(definition);
					((org.omg.CORBA_2_3.portable.OutputStream) _o).write_value(ni);
					// The arguments written to _o are read back by the servant's skeleton in the
					// order they were written.
					org.omg.CORBA.portable.OutputStream	_value = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("search", _o.create_input_stream(), __handler);
					_input = _value.create_input_stream();
					boolean    _exflag = __handler.get_exflag();
					if( _exflag )
					{
						// The id is read here only to choose the branch; each branch opens a fresh
						// stream from _value and must skip the id again before reading the
						// exception.
						String    _id = _input.read_string();
						if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/OperationCancelledEx:1.0"))
						{
							org.omg.CORBA_2_3.portable.InputStream    _in = (org.omg.CORBA_2_3.portable.InputStream) _value.create_input_stream();
							// The fresh stream starts at the id again, so it is read past once
							// more.
							_in.read_string();
							throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException) _in.read_value();
						}
						if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
						{
							org.omg.CORBA_2_3.portable.InputStream    _in = (org.omg.CORBA_2_3.portable.InputStream) _value.create_input_stream();
							_in.read_string();
							throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException) _in.read_value();
						}
						if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
						{
							org.omg.CORBA_2_3.portable.InputStream    _in = (org.omg.CORBA_2_3.portable.InputStream) _value.create_input_stream();
							_in.read_string();
							throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException) _in.read_value();
						}
					}
					_result = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value( class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$search$SearchResult == null ? (class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$search$SearchResult = _KPIEditorAccess_Stub.class$("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult")) : class$com$adc$metrica$metalayer$metaservicemanager$kpieditorcommon$search$SearchResult );
					// The ServantObject learns the outcome only when it supports ServantObjectExt.
					// Every exit path reports either normal or exceptional completion before
					// rethrowing.
					if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
						((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
				}
				catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException _ce)
				{
					if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
						((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
					throw _ce;
				}
				catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException _ce)
				{
					if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
						((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
					throw _ce;
				}
				catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException _ce)
				{
					if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
						((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
					throw _ce;
				}
				catch (RuntimeException _ce)
				{
					if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
						((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
					throw _ce;
				}
				catch (Error _ce)
				{
					if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
						((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
					throw _ce;
				}
				finally
				{
					// Every non-null _servant_preinvoke must be matched by _servant_postinvoke,
					// whatever the outcome, so the call sits in finally.
					_servant_postinvoke(_so);
					_releaseReply(_input);
				}
				return _result;
			}
			try
			{
				_result = so.search(definition, ni);
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
			}
			catch (java.rmi.RemoteException _ce)
			{
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
				throw _ce;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException _ce)
			{
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
				throw _ce;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException _ce)
			{
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
				throw _ce;
			}
			catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException _ce)
			{
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
				throw _ce;
			}
			catch (RuntimeException _ce)
			{
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
				throw _ce;
			}
			catch (Error _ce)
			{
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
				throw _ce;
			}
			finally
			{
				_servant_postinvoke(_so);
			}
			return _result;
		}
		}
		}
		catch (org.omg.CORBA.portable.UnknownException _ex)
		{
			// A servant-side throwable that reached the ORB as UnknownException is unwrapped.
			// Runtime exceptions are rethrown unchanged, other exceptions become ServerException,
			// and anything else is treated as an Error and becomes ServerError.
			if (_ex.originalEx instanceof RuntimeException)
				throw (RuntimeException) _ex.originalEx;
			if (_ex.originalEx instanceof java.lang.Exception)
				throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception) _ex.originalEx);
			throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error) _ex.originalEx);
		}
		catch (org.omg.CORBA.SystemException _ex)
		{
			// CORBA system exceptions are translated to their RMI counterparts so callers see only
			// RemoteException types.
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
		}
		catch (Throwable undeclared$)
		{
			// Every throwable leaving the method, the declared ones included, passes through
			// rethrow$.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 *
	 * @param behaviour int
	 */
	public void setMultipleFilterBehaviour(int behaviour) throws java.rmi.RemoteException
	{
		try
		{
		try
		{
		while (true)
		{
		if( !_is_local())
		{
			org.omg.CORBA.portable.OutputStream    _output = null;
			org.omg.CORBA.portable.InputStream    _input = null;
			try
			{
				_output = (org.omg.CORBA.portable.OutputStream) _request("setMultipleFilterBehaviour", true);
				// The int goes on the wire as a 32-bit IDL long, and the same call is used on the
				// in-process path.
				_output.write_long(behaviour);
				_input = _invoke(_output);
				return;
			}
			catch (org.omg.CORBA.portable.ApplicationException _ex)
			{
				// This operation declares no user exceptions, so any id that arrives is
				// unexpected.
				_ex.getInputStream();
				String    _id = _ex.getId();
				throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
			}
			catch (org.omg.CORBA.portable.RemarshalException _ex)
			{
				// the request is sent again by the enclosing loop
			}
			finally
			{
				_releaseReply(_input);
			}
		}else{
		com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter so;
		org.omg.CORBA.portable.ServantObject    _so;
		// A null ServantObject sends control back to the top of the loop, as in search.
		_so = _servant_preinvoke("setMultipleFilterBehaviour", _opsClass);
		if( _so == null )
		{ continue; }
			try
			{
				so = (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter) _so.servant;
			}
			catch(ClassCastException _ex)
			{
				org.omg.CORBA.portable.OutputStream    _o;
				org.omg.CORBA.portable.InputStream    _input = null;
				try
				{
					com.inprise.vbroker.orb.VBResponseHandler	__handler;
					_o = _orb().create_output_stream();
					__handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
					_o.write_long(behaviour);
					org.omg.CORBA.portable.OutputStream	_value = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("setMultipleFilterBehaviour", _o.create_input_stream(), __handler);
					_input = _value.create_input_stream();
					if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
						((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
				}
				catch (RuntimeException _ce)
				{
					if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
						((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
					throw _ce;
				}
				catch (Error _ce)
				{
					if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
						((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
					throw _ce;
				}
				finally
				{
					// The servant is released and the reply stream freed on every exit, normal or
					// not.
					_servant_postinvoke(_so);
					_releaseReply(_input);
				}
				return;
			}
			try
			{
				so.setMultipleFilterBehaviour(behaviour);
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
			}
			catch (java.rmi.RemoteException _ce)
			{
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
				throw _ce;
			}
			catch (RuntimeException _ce)
			{
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
				throw _ce;
			}
			catch (Error _ce)
			{
				if( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
					((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ce);
				throw _ce;
			}
			finally
			{
				_servant_postinvoke(_so);
			}
			return;
		}
		}
		}
		catch (org.omg.CORBA.portable.UnknownException _ex)
		{
			if (_ex.originalEx instanceof RuntimeException)
				throw (RuntimeException) _ex.originalEx;
			if (_ex.originalEx instanceof java.lang.Exception)
				throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception) _ex.originalEx);
			throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error) _ex.originalEx);
		}
		catch (org.omg.CORBA.SystemException _ex)
		{
			throw javax.rmi.CORBA.Util.mapSystemException(_ex);
		}
		}
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}

  // Calls unrestrictMetaLayerView remotely or on a local servant and maps the resulting exceptions.
  public void unrestrictMetaLayerView() throws RemoteException {
    try {
      try {
        // Runs again only after a RemarshalException, or when the local servant cannot be
        // obtained, so that _is_local() is checked anew each time.
        while (true) {
          if (!((ObjectImpl) this)._is_local()) {
            InputStream in = null;
            try {
              // The true flag asks for a reply, so the call waits for the server to finish.
              OutputStream out = ((ObjectImpl) this)._request("unrestrictMetaLayerView", true);
              in = ((ObjectImpl) this)._invoke(out);
              return;
            } catch (ApplicationException ex) {
              ex.getInputStream();
              // The reply body is not decoded; only the exception id reaches the caller.
              String _id = ex.getId();
              throw new UnexpectedException("Unexpected User Exception: " + _id);
            } catch (RemarshalException ex2) {
              // the request is sent again
            } finally {
              ((ObjectImpl) this)._releaseReply(in);
            }
            // The finally block has already released the reply before the request is sent again.
            continue;
          }
          ServantObject so = ((ObjectImpl) this)._servant_preinvoke("unrestrictMetaLayerView", _opsClass);
          // A null servant falls through to the next loop pass instead of failing.
          if (so != null) {
            KPIEditorAccessOperations servant;
            try {
              servant = (KPIEditorAccessOperations) so.servant;
            } catch (ClassCastException cce) {

              // invoke the servant through its InvokeHandler instead
              InputStream in = null;
              try {
                // The operation takes no arguments, so an empty stream serves as the request body.
                org.omg.CORBA.portable.OutputStream os = ((ObjectImpl) this)._orb().create_output_stream();
                com.inprise.vbroker.orb.VBResponseHandler vbh = VBResponseHandler.getResponseHandler(((ObjectImpl) this)._orb().create_output_stream(), ((ObjectImpl) this)._orb().create_output_stream());
                in = ((InvokeHandler) so.servant)._invoke("unrestrictMetaLayerView", os.create_input_stream(), vbh).create_input_stream();
                if (so instanceof ServantObjectExt) {
                  ((ServantObjectExt) so).normalCompletion();
                }
                return;
              } catch (RuntimeException rtex) {
                if (so instanceof ServantObjectExt) {
                  ((ServantObjectExt) so).exceptionalCompletion(rtex);
                }
                throw rtex;
              } catch (Error ex) {
                if (so instanceof ServantObjectExt) {
                  ((ServantObjectExt) so).exceptionalCompletion(ex);
                }
                throw ex;
              } finally {
                ((ObjectImpl) this)._servant_postinvoke(so);
                ((ObjectImpl) this)._releaseReply(in);
              }
            }
            // The finally block pairs every _servant_preinvoke with _servant_postinvoke, whatever
            // the outcome.
            try {
              servant.unrestrictMetaLayerView();
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).normalCompletion();
              }
            } catch (RemoteException rex) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).exceptionalCompletion(rex);
              }
              throw rex;
            } catch (RuntimeException rtex) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).exceptionalCompletion(rtex);
              }
              throw rtex;
            } catch (Error ex) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).exceptionalCompletion(ex);
              }
              throw ex;
            } finally {
              ((ObjectImpl) this)._servant_postinvoke(so);
            }
            return;
          }
        }
      } catch (UnknownException ex) {
        // Unwraps the servant's exception: a RuntimeException is rethrown as is, any other
        // Exception is wrapped in ServerException, and anything else is treated as an Error.
        if (ex.originalEx instanceof RuntimeException) {
          throw (RuntimeException) ex.originalEx;
        }
        if (ex.originalEx instanceof Exception) {
          throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
        }
        throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
      } catch (SystemException ex) {
        // Maps CORBA system exceptions to the RemoteException declared by the method.
        throw Util.mapSystemException(ex);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

    // Remote call that updates KPIs and groups, with its local shortcut path and its exception mapping.
    public void updateKPIsAndGroups(List p_lstKPIs, List p_lstCascadeDeleteGroups, Map p_mapReevaluate, List p_lstDeleteKPIs, List p_lstDeleteMetaContextDefinitions, List p_lstDeleteCascadeMetaContextDefinitions, List p_lstDeleteSpecificMetaContextDefinitions) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.InvalidFormulaException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ConflictingUpdateException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.IncompatibleMetaContextListDefinitionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException
    {
        // Everything thrown below ends up at the catch of Throwable and is passed to rethrow$.
        // That includes the declared exceptions rebuilt from the reply.
        try
        {
            try
            {
                // Each pass starts the call over and writes all seven arguments again. It repeats
                // when the ORB asks for a remarshal or when no local servant can be had.
                while(true)
                {
                    // The answer can change between passes, so it is asked again each time round.
                    if (!this._is_local())
                    {
                        // These start as null so the finally block can run even when _request
                        // fails before any reply exists.
                        OutputStream _os = null;
                        InputStream _is = null;
                        try
                        {
                            // The true flag asks for a reply. The servant reads arguments in this
                            // exact write order, so reorder, add or drop an argument on both sides
                            // together. Each argument is cast to Serializable, so a List or Map
                            // class that is not Serializable fails here before anything is sent.
                            _os = _request("updateKPIsAndGroups", true);
                            ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstKPIs);
                            ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstCascadeDeleteGroups);
                            ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_mapReevaluate);
                            ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstDeleteKPIs);
                            ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstDeleteMetaContextDefinitions);
                            ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstDeleteCascadeMetaContextDefinitions);
                            ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstDeleteSpecificMetaContextDefinitions);
                            // The call waits here for the reply. The operation returns nothing, so
                            // the reply stream is only released.
                            _is = _invoke(_os);
                            return ;
                        } // end of try block for client request
                        catch (ApplicationException _exception)
                        {
                            // A user exception reply starts with the repository id string,
                            // followed by the exception value.
                            InputStream _exis = _exception.getInputStream();
                            // These ids use the Java-to-IDL naming rule that shortens an
                            // "Exception" suffix to "Ex". If an exception class is renamed or
                            // moved, its id must change here and in the local path below.
                            String _exception_id = _exception.getId();
                            if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0"))
                            {
                                // This skips the id string so that read_value starts at the
                                // exception value itself.
                                _exis.read_string();
                                throw (MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
                            }
                            if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/InvalidFormulaEx:1.0"))
                            {
                                _exis.read_string();
                                throw (InvalidFormulaException)((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
                            }
                            if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
                            {
                                _exis.read_string();
                                throw (MetaLayerAccessException)((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
                            }
                            if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ConflictingUpdateEx:1.0"))
                            {
                                _exis.read_string();
                                throw (ConflictingUpdateException)((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
                            }
                            if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
                            {
                                _exis.read_string();
                                throw (ObjectNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
                            }
                            if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/IncompatibleMetaContextListDefinitionEx:1.0"))
                            {
                                _exis.read_string();
                                throw (IncompatibleMetaContextListDefinitionException)((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
                            }
                            if (_exception_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                            {
                                _exis.read_string();
                                throw (MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
                            }
                            // Every earlier branch throws, so an id that matches none of them
                            // reaches the else below. It becomes UnexpectedException.
                            if (_exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                            {
                                _exis.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
                            }
                            else throw new UnexpectedException(
                                   new StringBuffer("Unexpected User Exception: ").append(_exception_id).toString());
                        } // end of catch block for client exceptions
                        catch (RemarshalException _exception)
                        {
                            // The ORB wants the request sent again, for example to a forwarded
                            // location. The finally block still runs before the next pass.
                            continue;
                        } // end of catch block for forwarding of requests
                        finally
                        {
                            // This runs on every exit from the remote try, including return, throw
                            // and continue.
                            this._releaseReply(_is);
                        } // end of finally block for client request
                    } // end of if [i.e. if not local]
                    else
                    {
                        // The preinvoke call must be paired with _servant_postinvoke on every path
                        // after it. Both local paths do this in their finally blocks.
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("updateKPIsAndGroups",_opsClass);
                        // Null means no local servant is available now. The next pass checks
                        // _is_local again and may take the remote path.
                        if (_so == null) continue; // reissue request
                        KPIEditorAccessOperations _localServant;
                        try
                        {
                            // If the servant lacks the operations interface, the cast fails. The
                            // call is then marshalled through the servant's invoke handler.
                            _localServant = (KPIEditorAccessOperations)_so.servant;
                        }
                        catch (ClassCastException _castException)
                        {
                            // the servant does not implement the operations interface: marshal the call through its invoke handler
                            InputStream _is = null;
                            try
                            {
                                // The argument stream and the handler's two reply streams are
                                // separate. The arguments are written in the same order as in the
                                // remote path.
                                OutputStream _os = _orb().create_output_stream();
                                VBResponseHandler _responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstKPIs);
                                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstCascadeDeleteGroups);
                                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_mapReevaluate);
                                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstDeleteKPIs);
                                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstDeleteMetaContextDefinitions);
                                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstDeleteCascadeMetaContextDefinitions);
                                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstDeleteSpecificMetaContextDefinitions);
                                // The servant reads the argument bytes just written through an
                                // input stream made from the same output stream.
                                OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("updateKPIsAndGroups", _os.create_input_stream(), _responseHandler);
                                _is = _reply.create_input_stream();
                                // When the exception flag is set, the reply holds a user exception
                                // whose first item is its repository id.
                                if (_responseHandler.get_exflag())
                                {
                                    String _exception_id = _is.read_string();
                                    if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0"))
                                    {
                                        // This fresh stream reads from the start of the reply. The
                                        // id is skipped again before the value is read.
                                        org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exis.read_string();
                                        throw (MetricaSessionException)_exis.read_value();
                                    }
                                    if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/InvalidFormulaEx:1.0"))
                                    {
                                        org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exis.read_string();
                                        throw (InvalidFormulaException)_exis.read_value();
                                    }
                                    if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
                                    {
                                        org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exis.read_string();
                                        throw (MetaLayerAccessException)_exis.read_value();
                                    }
                                    if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ConflictingUpdateEx:1.0"))
                                    {
                                        org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exis.read_string();
                                        throw (ConflictingUpdateException)_exis.read_value();
                                    }
                                    if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
                                    {
                                        org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exis.read_string();
                                        throw (ObjectNotFoundException)_exis.read_value();
                                    }
                                    if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/IncompatibleMetaContextListDefinitionEx:1.0"))
                                    {
                                        org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exis.read_string();
                                        throw (IncompatibleMetaContextListDefinitionException)_exis.read_value();
                                    }
                                    if (_exception_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                                    {
                                        org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exis.read_string();
                                        throw (MetricaAccessException)_exis.read_value();
                                    }
                                    if (_exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                                    {
                                        org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exis.read_string();
                                        throw (MetricaBusinessException)_exis.read_value();
                                    }
                                }
                                // Only ServantObjectExt has the completion callbacks. A plain
                                // ServantObject gets no notice.
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            } // end of try block for invoke handler execution
                            catch (MetricaSessionException _exception)
                            {
                                // Each catch below reports the exception to the servant object and
                                // then rethrows it unchanged. The caller sees the same type as
                                // from the direct call. Only types listed here are reported. Add a
                                // catch when a new exception is declared.
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                                throw _exception;
                            }
                            catch (InvalidFormulaException _exception)
                            {
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                                throw _exception;
                            }
                            catch (MetaLayerAccessException _exception)
                            {
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                                throw _exception;
                            }
                            catch (ConflictingUpdateException _exception)
                            {
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                                throw _exception;
                            }
                            catch (ObjectNotFoundException _exception)
                            {
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                                throw _exception;
                            }
                            catch (IncompatibleMetaContextListDefinitionException _exception)
                            {
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                                throw _exception;
                            }
                            catch (MetricaAccessException _exception)
                            {
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                                throw _exception;
                            }
                            catch (MetricaBusinessException _exception)
                            {
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                                throw _exception;
                            }
                            catch (RuntimeException _exception)
                            {
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                                throw _exception;
                            }
                            catch (Error _exception)
                            {
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                                throw _exception;
                            } // end of catch blocks for invoke handler execution
                            finally
                            {
                                // Postinvoke runs after any completion callback and before the
                                // reply stream is released.
                                _servant_postinvoke(_so);
                                _releaseReply(_is);
                            } // end of finally block for invoke handler execution
                            // The invoke handler path is complete, so the direct servant call
                            // below is skipped.
                            return ;
                        }
                        try
                        {
                            // No marshalling happens here. The servant receives the caller's own
                            // list and map objects.
                            _localServant.updateKPIsAndGroups(p_lstKPIs, p_lstCascadeDeleteGroups, p_mapReevaluate, p_lstDeleteKPIs, p_lstDeleteMetaContextDefinitions, p_lstDeleteCascadeMetaContextDefinitions, p_lstDeleteSpecificMetaContextDefinitions);
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                        } // end of try block for local execution
                        catch (java.rmi.RemoteException _exception)
                        {
                            // RemoteException is declared by the interface and is reported and
                            // rethrown like the others.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException _exception)
                        {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.InvalidFormulaException _exception)
                        {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException _exception)
                        {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ConflictingUpdateException _exception)
                        {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException _exception)
                        {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.IncompatibleMetaContextListDefinitionException _exception)
                        {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        catch (com.renlalio.metrica.security.access.MetricaAccessException _exception)
                        {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        catch (com.renlalio.metrica.cs.util.MetricaBusinessException _exception)
                        {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        catch (java.lang.RuntimeException _exception)
                        {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        catch (java.lang.Error _exception)
                        {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        finally
                        {
                            // This runs once per successful preinvoke, however the servant call
                            // ends.
                            _servant_postinvoke(_so);
                        } // end of finally block for local execution
                        return ;
                    } // end of if [i.e. if local]
                } // end of while(true)
            }
            catch (UnknownException _exception)
            {
                // UnknownException carries a throwable from the server that is not a CORBA
                // exception. Runtime exceptions come back as they are. Other exceptions are
                // wrapped in ServerException, and the rest are wrapped in ServerError.
                if (_exception.originalEx instanceof RuntimeException)
                {
                    throw (RuntimeException)_exception.originalEx;
                }
                if (_exception.originalEx instanceof Exception)
                {
                    throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
                }
                throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
            }
            catch (SystemException _exception)
            {
                // CORBA system exceptions become RemoteException subclasses, so callers only deal
                // with RMI types.
                throw Util.mapSystemException(_exception);
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

	public boolean validateUser(String p0) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException {
		try {
			// Loops so the call can be retried when the request must be remarshalled or no local
			// servant is available; every other path returns or throws.
			while(true) {
				if (!this._is_local()) {
					org.omg.CORBA.portable.InputStream __is = null;
					try {
						org.omg.CORBA.portable.OutputStream __os = this._request("validateUser", true);
						// The argument is written as a boxed wide-string value, so a null p0 can
						// be encoded.
						org.omg.CORBA.WStringValueHelper.write(__os, p0);
						__is = this._invoke(__os);
						boolean __result = __is.read_boolean();
						return __result;

					} catch(org.omg.CORBA.portable.ApplicationException __ex) {
						org.omg.CORBA.portable.InputStream __exIs = __ex.getInputStream();
						String __id = __ex.getId();
						if (__id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
							// Skips the repository id so the stream is positioned at the exception
							// value.
							__exIs.read_string();
							throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)__exIs).read_value();
						}
						if (__id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
							__exIs.read_string();
							throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)__exIs).read_value();
						}
						// Only the two declared exception ids are mapped; any other user exception
						// becomes an UnexpectedException.
						throw new java.rmi.UnexpectedException("Unexpected User Exception: " + __id);
					} catch(org.omg.CORBA.portable.RemarshalException ex) {
						// The ORB asks for the request to be sent again, so the loop rebuilds and
						// reissues it from scratch.
						continue;
					} finally {
						// Runs on every exit; __is is still null if _invoke threw before a reply
						// was read.
						this._releaseReply(__is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("validateUser", _opsClass);
					// A null servant means the local call cannot proceed now, so the loop
					// re-checks whether the target is still local.
					if (so == null) continue;
					KPIEditorAccessOperations servantOperations;
					try {
						servantOperations = (KPIEditorAccessOperations)so.servant;
					}
					catch(java.lang.ClassCastException e) {
						// The servant is not a direct implementation; marshal the call through its InvokeHandler
						org.omg.CORBA.portable.OutputStream __os = null;
						org.omg.CORBA.portable.InputStream __is = null;
						try {
							__os = this._orb().create_output_stream();
							com.inprise.vbroker.orb.VBResponseHandler __rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

							org.omg.CORBA.WStringValueHelper.write(__os, p0);

							// The InvokeHandler reads the arguments from an input view of __os and
							// returns a new stream holding either the result or an exception.
							__os = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("validateUser", __os.create_input_stream(), __rh);

							__is = __os.create_input_stream();
							// The exception flag means the reply starts with an exception id
							// instead of the boolean result.
							if (__rh.get_exflag()) {
								String exId = __is.read_string();

								if (exId.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
									// A fresh stream is opened because __is has already consumed
									// the id; this one skips it again before reading the value.
									org.omg.CORBA_2_3.portable.InputStream inStream = (org.omg.CORBA_2_3.portable.InputStream) __os.create_input_stream();
									inStream.read_string();
									throw (com.renlalio.metrica.security.access.MetricaAccessException)inStream.read_value();
								}

								if (exId.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0")) {
									org.omg.CORBA_2_3.portable.InputStream inStream = (org.omg.CORBA_2_3.portable.InputStream) __os.create_input_stream();
									inStream.read_string();
									throw (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException)inStream.read_value();
								}

							}

							boolean $result = __is.read_boolean();

							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();

							return $result;
						}
						catch (com.renlalio.metrica.security.access.MetricaAccessException localMetricaAccessEx1)
						{
							if ((so instanceof org.omg.CORBA.portable.ServantObjectExt)) {
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(localMetricaAccessEx1);
							}
							throw localMetricaAccessEx1;
						}
						catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException localMetricaSessionEx1)
						{
							if ((so instanceof org.omg.CORBA.portable.ServantObjectExt)) {
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(localMetricaSessionEx1);
							}
							throw localMetricaSessionEx1;
						}
						catch (RuntimeException localRuntimeException1)
						{
							if ((so instanceof org.omg.CORBA.portable.ServantObjectExt)) {
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(localRuntimeException1);
							}
							throw localRuntimeException1;
						}
						catch (java.lang.Error error)
						{
							if ((so instanceof org.omg.CORBA.portable.ServantObjectExt)) {
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(error);
							}
							throw error;
						}
						finally
						{
							// Always pairs with _servant_preinvoke, whatever the outcome.
							_servant_postinvoke(so);
							_releaseReply(__is);
						}
					}


					try {
						// The servant implements the operations directly, so the call is made
						// in-process without marshalling.
						boolean $result = servantOperations.validateUser(p0);
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
						return $result;
					}
					catch (java.rmi.RemoteException localRemoteException)
					{
						if ((so instanceof org.omg.CORBA.portable.ServantObjectExt))
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(localRemoteException);
						throw localRemoteException;
					}
					catch (com.renlalio.metrica.security.access.MetricaAccessException localMetricaAccessEx2)
					{
						if ((so instanceof org.omg.CORBA.portable.ServantObjectExt)) {
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(localMetricaAccessEx2);
						}
						throw localMetricaAccessEx2;
					} catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException localMetricaSessionEx2)
					{
						if ((so instanceof org.omg.CORBA.portable.ServantObjectExt)) {
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(localMetricaSessionEx2);
						}
						throw localMetricaSessionEx2;
					}
					catch (RuntimeException localRuntimeException2)
					{
						if ((so instanceof org.omg.CORBA.portable.ServantObjectExt)) {
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(localRuntimeException2);
						}
						throw localRuntimeException2;
					}
					catch (java.lang.Error error)
					{
						if ((so instanceof org.omg.CORBA.portable.ServantObjectExt)) {
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(error);
						}
						throw error;
					} finally {
						_servant_postinvoke(so);
					}

				}

			}
		} catch (org.omg.CORBA.portable.UnknownException ex) {
			// The server raised a non-CORBA exception: runtime exceptions are rethrown unchanged,
			// checked ones are wrapped in ServerException, errors in ServerError.
			if (ex.originalEx instanceof RuntimeException) {
				throw (RuntimeException) ex.originalEx;
			}
			if (ex.originalEx instanceof Exception) {
				throw new java.rmi.ServerException(ex.getMessage(), (Exception) ex.originalEx);
			}
			throw new java.rmi.ServerError(ex.getMessage(), (Error) ex.originalEx);
		} catch (org.omg.CORBA.SystemException ex) {
			// Converts CORBA system exceptions into the matching RemoteException subtypes.
			throw javax.rmi.CORBA.Util.mapSystemException(ex);
		}
	}

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
