package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.portable.OutputStream;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for KPIEditorAccess. Each call is either marshalled to a remote object or handed to
 * a servant in the same process, and failures are mapped onto RemoteException types.
 */
public class _KPIEditorAccess_Stub
    extends _EJBObject_Stub
    implements KPIEditorAccess, KPIEditorAccessOperations
{
    /**
     * Caches the Class for java.util.Map. It is filled through class$ on first use and reused by
     * every later read of a Map result.
     */
    static java.lang.Class class$java$util$Map;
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

}
