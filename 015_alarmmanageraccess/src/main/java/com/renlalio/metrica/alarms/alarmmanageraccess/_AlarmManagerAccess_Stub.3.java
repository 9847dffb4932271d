package com.renlalio.metrica.alarms.alarmmanageraccess;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.UnknownException;

/**
 * Client stub for AlarmManagerAccess. Each method either sends an IIOP request or, when the target
 * lives in the same ORB, calls the servant in-process. Every failure reaches the caller as one of
 * the declared exceptions, a RuntimeException or an Error.
 */
public class _AlarmManagerAccess_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess, com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations {

    /**
     * Holds the DocumentContextTreeNode array class once it has been resolved, so the lookup by
     * name runs only on the first result read. Two threads racing on it both store the same Class.
     */
    static Class array$Lcom$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode;

//--------------------------------------------------------------------------
// Methods
//--------------------------------------------------------------------------

    public void activateAlarmDefinition(java.lang.String alarmName, java.lang.String alarmTypeName, java.lang.String propertyData)
        throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        try {
            // The loop ends only by return or throw. A RemarshalException on the remote path, or a
            // null servant on the local path, falls through and the whole call starts again.
            for (;;) {
                // This is checked again on every pass, so a retried call may switch between the
                // remote and the local path.
                if (!_is_local()) {
                    org.omg.CORBA.Object $in = null;
                    org.omg.CORBA.portable.InputStream $istr = null;
                    try {
                        // The true flag asks for a reply, which lets _invoke return results and
                        // application exceptions.
                        org.omg.CORBA.portable.OutputStream $ostr = _request("activateAlarmDefinition", true);
                        // Arguments go out as boxed wide-string values in declaration order. The
                        // server side reads them back in this same order, so reordering or adding
                        // a write breaks the call.
                        org.omg.CORBA.WStringValueHelper.write($ostr, alarmName);
                        org.omg.CORBA.WStringValueHelper.write($ostr, alarmTypeName);
                        org.omg.CORBA.WStringValueHelper.write($ostr, propertyData);
                        $istr = _invoke($ostr);
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        // The exception body starts with its repository id, followed by the
                        // marshalled exception value.
                        org.omg.CORBA.portable.InputStream $exin = $ex.getInputStream();
                        String $_id = $ex.getId();
                        if ($_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // Skips the repository id so that read_value starts at the exception
                            // object itself.
                            $exin.read_string();
                            throw (com.renlalio.metrica.security.access.MetricaAccessException) (((org.omg.CORBA_2_3.portable.InputStream) $exin).read_value());
                        } else if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                            $exin.read_string();
                            throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException) (((org.omg.CORBA_2_3.portable.InputStream) $exin).read_value());
                        } else if ($_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            $exin.read_string();
                            throw (com.renlalio.metrica.cs.util.MetricaBusinessException) (((org.omg.CORBA_2_3.portable.InputStream) $exin).read_value());
                        } else {
                            // Any id not declared in the throws clause is reported as
                            // java.rmi.UnexpectedException carrying that id.
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $_id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException $rm) { 
                    } finally {
                        // Runs on success, on exception and on remarshal. $istr is still null if
                        // _invoke threw before a reply arrived.
                        _releaseReply($istr);
                    }
                } else {
                    org.omg.CORBA.Object $in = null;
                    // Returns null when the target can no longer be served locally, and the loop
                    // then retries.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("activateAlarmDefinition", _opsClass);
                    if ($so == null) {
                        continue;
                    }
                    // The servant may not implement the operations interface. In that case the
                    // cast fails and the call goes through its InvokeHandler with in-memory
                    // streams instead of a direct method call.
                    com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations $self = null;
                    try {
                        $self = (com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations) $so.servant;
                    } catch(ClassCastException $cce) {
                        org.omg.CORBA.portable.InputStream $istr = null;
                        try {
                            org.omg.CORBA.portable.OutputStream $ostr = _orb().create_output_stream();
                            // The handler records whether the servant answered with an exception.
                            // The two streams hold the normal reply and the exception reply.
                            VBResponseHandler $rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            org.omg.CORBA.WStringValueHelper.write($ostr, alarmName);
                            org.omg.CORBA.WStringValueHelper.write($ostr, alarmTypeName);
                            org.omg.CORBA.WStringValueHelper.write($ostr, propertyData);
                            // The servant reads the arguments back from an input view of the
                            // stream filled just above.
                            org.omg.CORBA.portable.OutputStream $Out = ((InvokeHandler) $so.servant)._invoke("activateAlarmDefinition", $ostr.create_input_stream(), $rh);
                            $istr = $Out.create_input_stream();
                            if($rh.get_exflag()) {
                                // Consumes the repository id from $istr. Each branch below
                                // therefore opens a fresh stream on the reply and skips the id
                                // again before reading the value.
                                String $exid = $istr.read_string();
                                if ($exid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream $exstr = (org.omg.CORBA_2_3.portable.InputStream) $Out.create_input_stream();
                                    $exstr.read_string();
                                    throw (com.renlalio.metrica.security.access.MetricaAccessException) ($exstr.read_value());
                                } else if ($exid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream $exstr = (org.omg.CORBA_2_3.portable.InputStream) $Out.create_input_stream();
                                    $exstr.read_string();
                                    throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException) ($exstr.read_value());
                                } else if ($exid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream $exstr = (org.omg.CORBA_2_3.portable.InputStream) $Out.create_input_stream();
                                    $exstr.read_string();
                                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException) ($exstr.read_value());
                                }
                            }
                            // Only the extended servant object takes completion callbacks. Plain
                            // ServantObject instances get none.
                            if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) $so).normalCompletion();
                            }
                        } catch(MetricaAccessException $Ex202) {
                            // The servant object is told about the failure before the same
                            // exception is rethrown unchanged.
                            if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex202);
                            }
                            throw $Ex202;
                        } catch(MetricaSessionException $Ex201) {
                            if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex201);
                            }
                            throw $Ex201;
                        } catch(MetricaBusinessException $Ex200) {
                            if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex200);
                            }
                            throw $Ex200;
                        } catch(java.lang.RuntimeException $Ex199) {
                            if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex199);
                            }
                            throw $Ex199;
                        } catch(java.lang.Error $Ex198) {
                            if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex198);
                            }
                            throw $Ex198;
                        } finally {
                            // Always pairs with the _servant_preinvoke above, whichever way the
                            // dispatch ends, and then releases the in-memory reply.
                            _servant_postinvoke($so);
                            _releaseReply($istr);
                        }
                        // Reached only after a normal completion. The finally block above has
                        // already run.
                        return;
                    }
                    try {
                        // Direct in-process call on the servant's own implementation, with no
                        // marshalling.
                        $self.activateAlarmDefinition(alarmName, alarmTypeName, propertyData);
                        if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) $so).normalCompletion();
                        }
                    } catch(java.rmi.RemoteException $Ex205) {
                        if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex205);
                        }
                        throw $Ex205;
                    } catch(MetricaAccessException $Ex204) {
                        if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex204);
                        }
                        throw $Ex204;
                    } catch(MetricaSessionException $Ex203) {
                        if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex203);
                        }
                        throw $Ex203;
                    } catch(MetricaBusinessException $Ex202) {
                        if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex202);
                        }
                        throw $Ex202;
                    } catch(java.lang.RuntimeException $Ex201) {
                        if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex201);
                        }
                        throw $Ex201;
                    } catch(java.lang.Error $Ex200) {
                        if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex200);
                        }
                        throw $Ex200;
                    } finally {
                        // Pairs with _servant_preinvoke on every exit from the direct call.
                        _servant_postinvoke($so);
                    }
                    return;
                }
            }
        } catch(UnknownException $ue) {
            // The ORB wrapped a Java exception that CORBA cannot carry. Unchecked exceptions are
            // rethrown unwrapped.
            if ($ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ue.originalEx;
            }
            if ($ue.originalEx instanceof Exception) {
                // Checked exceptions are wrapped in ServerException with the ORB message kept.
                throw new ServerException($ue.getMessage(), (Exception) $ue.originalEx);
            }
            // Whatever is left is treated as an Error and wrapped in ServerError.
            throw new ServerError($ue.getMessage(), (Error) $ue.originalEx);
        } catch(SystemException $se) {
            // CORBA system exceptions are translated into their RMI form, usually a
            // RemoteException subtype, and thrown.
            throw Util.mapSystemException($se);
        }
    }

    /**
     * Returns the root context nodes of the alarm document tree, with the same remote, local and
     * fallback paths and the same exception mapping as activateAlarmDefinition.
     */
    public com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode[] getAlarmDocumentTreeRootContexts()
        throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        try {
            for (;;) {
                if (!_is_local()) {
                    org.omg.CORBA.Object $in = null;
                    org.omg.CORBA.portable.InputStream $istr = null;
                    try {
                        // The operation takes no arguments, so the request carries only its
                        // header.
                        org.omg.CORBA.portable.OutputStream $ostr = _request("getAlarmDocumentTreeRootContexts", true);
                        $istr = _invoke($ostr);
                        // The result is read as a value type of the node-array class. On this path
                        // a null array or a null element comes back as null.
                        return (com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode[]) (((org.omg.CORBA_2_3.portable.InputStream) $istr).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode==null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode=class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode));
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        org.omg.CORBA.portable.InputStream $exin = $ex.getInputStream();
                        String $_id = $ex.getId();
                        if ($_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            $exin.read_string();
                            throw (com.renlalio.metrica.security.access.MetricaAccessException) (((org.omg.CORBA_2_3.portable.InputStream) $exin).read_value());
                        } else if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                            $exin.read_string();
                            throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException) (((org.omg.CORBA_2_3.portable.InputStream) $exin).read_value());
                        } else if ($_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            $exin.read_string();
                            throw (com.renlalio.metrica.cs.util.MetricaBusinessException) (((org.omg.CORBA_2_3.portable.InputStream) $exin).read_value());
                        } else {
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $_id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException $rm) { 
                    } finally {
                        // Releases the reply whether the result was read, an exception was raised
                        // or the call is being remarshalled.
                        _releaseReply($istr);
                    }
                } else {
                    org.omg.CORBA.Object $in = null;
                    // A null result means local dispatch is not possible right now, and the loop
                    // retries, possibly on the remote path.
                    org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getAlarmDocumentTreeRootContexts", _opsClass);
                    if ($so == null) {
                        continue;
                    }
                    com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations $self = null;
                    try {
                        $self = (com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations) $so.servant;
                    } catch(ClassCastException $cce) {
                        org.omg.CORBA.portable.InputStream $istr = null;
                        try {
                            org.omg.CORBA.portable.OutputStream $ostr = _orb().create_output_stream();
                            VBResponseHandler $rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // No arguments are written, so the servant receives an input view of
                            // an empty stream.
                            org.omg.CORBA.portable.OutputStream $Out = ((InvokeHandler) $so.servant)._invoke("getAlarmDocumentTreeRootContexts", $ostr.create_input_stream(), $rh);
                            $istr = $Out.create_input_stream();
                            if($rh.get_exflag()) {
                                // Reads the exception id. Each exception branch reopens the reply
                                // and skips the id again before reading the value.
                                String $exid = $istr.read_string();
                                if ($exid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream $exstr = (org.omg.CORBA_2_3.portable.InputStream) $Out.create_input_stream();
                                    $exstr.read_string();
                                    throw (com.renlalio.metrica.security.access.MetricaAccessException) ($exstr.read_value());
                                } else if ($exid.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream $exstr = (org.omg.CORBA_2_3.portable.InputStream) $Out.create_input_stream();
                                    $exstr.read_string();
                                    throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException) ($exstr.read_value());
                                } else if ($exid.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream $exstr = (org.omg.CORBA_2_3.portable.InputStream) $Out.create_input_stream();
                                    $exstr.read_string();
                                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException) ($exstr.read_value());
                                }
                            }
                            // Reached when no exception flag is set, and $istr is still at the
                            // start of the reply, where the result array begins.
                            com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode[] zzz$result_ = (com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode[]) (((org.omg.CORBA_2_3.portable.InputStream) $istr).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode==null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode=class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode));
                            if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) $so).normalCompletion();
                            }
                            // The finally block still runs _servant_postinvoke and releases the
                            // reply before the value reaches the caller.
                            return zzz$result_;
                        } catch(MetricaAccessException $Ex202) {
                            if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex202);
                            }
                            throw $Ex202;
                        } catch(MetricaSessionException $Ex201) {
                            if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex201);
                            }
                            throw $Ex201;
                        } catch(MetricaBusinessException $Ex200) {
                            if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex200);
                            }
                            throw $Ex200;
                        } catch(java.lang.RuntimeException $Ex199) {
                            if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex199);
                            }
                            throw $Ex199;
                        } catch(java.lang.Error $Ex198) {
                            if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex198);
                            }
                            throw $Ex198;
                        } finally {
                            // Always pairs with _servant_preinvoke, including when the result is
                            // returned from inside the try block.
                            _servant_postinvoke($so);
                            _releaseReply($istr);
                        }
                    }
                    try {
                        // The array comes straight from the servant, without passing through a
                        // stream.
                        com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode[] zzz$result_ = $self.getAlarmDocumentTreeRootContexts();
                        if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) $so).normalCompletion();
                        }
                        return zzz$result_;
                    } catch(java.rmi.RemoteException $Ex205) {
                        if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex205);
                        }
                        throw $Ex205;
                    } catch(MetricaAccessException $Ex204) {
                        if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex204);
                        }
                        throw $Ex204;
                    } catch(MetricaSessionException $Ex203) {
                        if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex203);
                        }
                        throw $Ex203;
                    } catch(MetricaBusinessException $Ex202) {
                        if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex202);
                        }
                        throw $Ex202;
                    } catch(java.lang.RuntimeException $Ex201) {
                        if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex201);
                        }
                        throw $Ex201;
                    } catch(java.lang.Error $Ex200) {
                        if($so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) $so).exceptionalCompletion($Ex200);
                        }
                        throw $Ex200;
                    } finally {
                        // Runs after normal completion or exceptional completion has been
                        // reported, on every exit from the direct call.
                        _servant_postinvoke($so);
                    }
                }
            }
        } catch(UnknownException $ue) {
            if ($ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ue.originalEx;
            }
            if ($ue.originalEx instanceof Exception) {
                throw new ServerException($ue.getMessage(), (Exception) $ue.originalEx);
            }
            throw new ServerError($ue.getMessage(), (Error) $ue.originalEx);
        } catch(SystemException $se) {
            throw Util.mapSystemException($se);
        }
    }

}
