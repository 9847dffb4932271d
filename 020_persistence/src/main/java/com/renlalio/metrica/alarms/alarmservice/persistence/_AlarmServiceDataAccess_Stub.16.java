package com.renlalio.metrica.alarms.alarmservice.persistence;

import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for AlarmServiceDataAccess. Each call either sends a remote request or, when the
 * object lives in this process, calls the servant directly. Both paths throw the same declared
 * exceptions.
 */
public class _AlarmServiceDataAccess_Stub extends _EJBObject_Stub implements com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations {

    /**
     * Holds the Class of AlarmExportRule[]. It is looked up on first use by getAllAlarmExportRules
     * and reused after that.
     */
    static java.lang.Class array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportRule;

    public int getAlarmDefinitionUniqueId(String relativeFileName, String versionNumber, String alarmName) throws
            java.rmi.RemoteException, 
            com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException, 
            com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException {

        try {
            // The loop exists only to retry. A RemarshalException on the remote path, or a null
            // ServantObject on the local path, starts the call again from the top, and _is_local
            // is asked again each time. Every other path returns or throws.
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    org.omg.CORBA.portable.OutputStream $out = null;
                    try {
                        // The true flag asks for a two-way call, so _invoke waits for a reply.
                        $out = _request("getAlarmDefinitionUniqueId", true);
                        // The three arguments must be written in the same order the server reads
                        // them. Writing them as wide-string value boxes allows a null string to be
                        // sent.
                        WStringValueHelper.write($out, relativeFileName);
                        WStringValueHelper.write($out, versionNumber);
                        WStringValueHelper.write($out, alarmName);
                        $in = _invoke($out);
                        // The result is read as an IDL long, which is 32 bits and matches the Java
                        // int.
                        int $result = $in.read_long();
                        return $result;
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String $_id = $ex.getId();
                        // Repository ids must match the server's exactly. An id that differs even
                        // slightly falls through to UnexpectedException.
                        if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")) {
                            // Called to move the stream past the repository id that comes before
                            // the exception value. The string it returns is not used afterwards.
                            $_id = $in.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                        }

                        if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                            $_id = $in.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                        }

                        // Any user exception this operation does not declare is reported as an
                        // UnexpectedException, which is a RemoteException, with the id kept in its
                        // message.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $_id);
                    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    } finally {
                        // Runs on every exit from the remote attempt, including the silent retry
                        // after a RemarshalException.
                        _releaseReply($in);
                    }
                } else {

                    org.omg.CORBA.portable.ServantObject so = null;
                    // The operation name and _opsClass are handed to the ORB. A null result means
                    // the servant cannot be used locally right now, and the loop retries the call.
                    so = _servant_preinvoke("getAlarmDefinitionUniqueId", _opsClass);
                    if (so == null) {
                        continue;
                    }

                    AlarmServiceDataAccessOperations servant = null;
                    try {
                        // The cast works when the servant implements the operations interface, and
                        // then the direct Java call below is used. If it fails, the servant is
                        // driven through its InvokeHandler instead, marshalling in memory.
                        servant = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations) so.servant;
                    } catch(ClassCastException $cce) {
                        org.omg.CORBA.portable.InputStream $in = null;
                        org.omg.CORBA.portable.OutputStream $out = null;
                        try {
                            // In-process marshalling: the arguments go into a local output stream,
                            // which is turned into an input stream for the servant's _invoke. The
                            // response handler gets two fresh streams to hold either a normal
                            // reply or an exception reply.
                            $out = _orb().create_output_stream();
                            com.inprise.vbroker.orb.VBResponseHandler $_rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                            WStringValueHelper.write($out, relativeFileName);
                            WStringValueHelper.write($out, versionNumber);
                            WStringValueHelper.write($out, alarmName);
                            org.omg.CORBA.portable.OutputStream $os = ((org.omg.CORBA.portable.InvokeHandler) so.servant)._invoke("getAlarmDefinitionUniqueId", $out.create_input_stream(), $_rh);
                            $in = $os.create_input_stream();
                            // The response handler sets this flag when the servant replied with a
                            // user exception. Reading the id here consumes it, so each matching
                            // branch rebuilds the stream from $os and skips the id again before
                            // reading the exception value.
                            if ($_rh.get_exflag()) {
                                String $_id = $in.read_string();
                                if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")) {
                                    $in = (org.omg.CORBA_2_3.portable.InputStream) $os.create_input_stream();
                                    $in.read_string();
                                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                                }

                                if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                                    $in = (org.omg.CORBA_2_3.portable.InputStream) $os.create_input_stream();
                                    $in.read_string();
                                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                                }
                            }
                            int $result = $in.read_long();
                            // Only after the result has been read in full is the ORB told the
                            // local call ended normally. Plain ServantObject instances get no
                            // notice.
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
                            }
                            return $result;
                        } catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException $ex1) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex1);
                            }
                            throw $ex1;
                        } catch(com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException $ex2) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex2);
                            }
                            throw $ex2;
                        } catch(RuntimeException $ex3) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } catch(Error $ex4) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex4);
                            }
                            throw $ex4;
                        } finally {
                            // _servant_postinvoke must pair with the successful _servant_preinvoke
                            // on every exit from this branch. The in-memory reply is released here
                            // as well.
                            _servant_postinvoke(so);
                            _releaseReply($in);
                        }
                    }

                    try {
                        // Direct Java call on the colocated servant, with no marshalling.
                        int $result = servant.getAlarmDefinitionUniqueId(relativeFileName, versionNumber, alarmName);
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
                        }
                        return $result;
                    } catch(java.rmi.RemoteException $ex5) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex5);
                        }
                        throw $ex5;
                    } catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException $ex6) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex6);
                        }
                        throw $ex6;
                    } catch(com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException $ex7) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex7);
                        }
                        throw $ex7;
                    } catch(RuntimeException $ex8) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex8);
                        }
                        throw $ex8;
                    } catch(Error $ex9) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex9);
                        }
                        throw $ex9;
                    } finally {
                        // Runs on every exit from the direct call, so each successful preinvoke
                        // gets exactly one postinvoke.
                        _servant_postinvoke(so);
                    }
                }
            } // while(true)
        } catch(UnknownException $ue) {
            // UnknownException wraps a Java throwable that is not a CORBA exception. Unchecked
            // exceptions are rethrown unwrapped, checked ones are wrapped in ServerException, and
            // whatever is left is treated as an Error and wrapped in ServerError.
            if ($ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ue.originalEx;
            }
            if ($ue.originalEx instanceof Exception) {
                throw new ServerException($ue.getMessage(), (Exception) $ue.originalEx);
            }
            throw new ServerError($ue.getMessage(), (Error) $ue.originalEx);
        } catch(SystemException $se) {
            // Any remaining CORBA system exception becomes an RMI exception through
            // Util.mapSystemException. It returns the mapped exception so that it can be thrown
            // here.
            throw Util.mapSystemException($se);
        }
    } // getAlarmDefinitionUniqueId

    /**
     * Same flow as getAlarmDefinitionUniqueId with the same arguments and exceptions. The result
     * is a string read as a wide-string value box, so it can be null.
     */
    public String getAlarmDefinitionDescription(String relativeFileName, String versionNumber, String alarmName) throws
            java.rmi.RemoteException, 
            com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException, 
            com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException {

        try {
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    org.omg.CORBA.portable.OutputStream $out = null;
                    try {
                        $out = _request("getAlarmDefinitionDescription", true);
                        WStringValueHelper.write($out, relativeFileName);
                        WStringValueHelper.write($out, versionNumber);
                        WStringValueHelper.write($out, alarmName);
                        $in = _invoke($out);
                        // Read as a value box to mirror how the server writes it, which allows a
                        // null description.
                        String $result = WStringValueHelper.read($in);
                        return $result;
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String $_id = $ex.getId();
                        if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")) {
                            $_id = $in.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                        }

                        if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                            $_id = $in.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                        }

                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $_id);
                    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    } finally {
                        _releaseReply($in);
                    }
                } else {

                    org.omg.CORBA.portable.ServantObject so = null;
                    so = _servant_preinvoke("getAlarmDefinitionDescription", _opsClass);
                    if (so == null) {
                        continue;
                    }

                    AlarmServiceDataAccessOperations servant = null;
                    try {
                        servant = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations) so.servant;
                    } catch(ClassCastException $cce) {
                        org.omg.CORBA.portable.InputStream $in = null;
                        org.omg.CORBA.portable.OutputStream $out = null;
                        try {
                            $out = _orb().create_output_stream();
                            com.inprise.vbroker.orb.VBResponseHandler $_rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                            WStringValueHelper.write($out, relativeFileName);
                            WStringValueHelper.write($out, versionNumber);
                            WStringValueHelper.write($out, alarmName);
                            org.omg.CORBA.portable.OutputStream $os = ((org.omg.CORBA.portable.InvokeHandler) so.servant)._invoke("getAlarmDefinitionDescription", $out.create_input_stream(), $_rh);
                            $in = $os.create_input_stream();
                            // The exception flag means the reply holds a user exception. Because
                            // the id was consumed to compare it, the matching branch rebuilds the
                            // stream and skips the id before reading the value.
                            if ($_rh.get_exflag()) {
                                String $_id = $in.read_string();
                                if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")) {
                                    $in = (org.omg.CORBA_2_3.portable.InputStream) $os.create_input_stream();
                                    $in.read_string();
                                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                                }

                                if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                                    $in = (org.omg.CORBA_2_3.portable.InputStream) $os.create_input_stream();
                                    $in.read_string();
                                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                                }
                            }
                            // Reached on a normal reply. The description is read the same way as
                            // on the remote path.
                            String $result = WStringValueHelper.read($in);
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
                            }
                            return $result;
                        } catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException $ex1) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex1);
                            }
                            throw $ex1;
                        } catch(com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException $ex2) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex2);
                            }
                            throw $ex2;
                        } catch(RuntimeException $ex3) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } catch(Error $ex4) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex4);
                            }
                            throw $ex4;
                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply($in);
                        }
                    }

                    try {
                        String $result = servant.getAlarmDefinitionDescription(relativeFileName, versionNumber, alarmName);
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
                        }
                        return $result;
                    } catch(java.rmi.RemoteException $ex5) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex5);
                        }
                        throw $ex5;
                    } catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException $ex6) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex6);
                        }
                        throw $ex6;
                    } catch(com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException $ex7) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex7);
                        }
                        throw $ex7;
                    } catch(RuntimeException $ex8) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex8);
                        }
                        throw $ex8;
                    } catch(Error $ex9) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex9);
                        }
                        throw $ex9;
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            } // while(true)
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
    } // getAlarmDefinitionDescription

    /**
     * Takes no arguments and declares one checked exception. Otherwise it follows the same remote,
     * local-direct and local-marshalled paths as the other methods.
     */
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] getAllAlarmExportRules() throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException {

        try {
            while (true) {
                if (!_is_local()) {
                    org.omg.CORBA.portable.InputStream $in = null;
                    org.omg.CORBA.portable.OutputStream $out = null;
                    try {
                        $out = _request("getAllAlarmExportRules", true);
                        $in = _invoke($out);
                        // The array is read as a value type of the expected array class. The class
                        // comes from the field above, which is filled the first time it is found
                        // null.
                        com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] $result = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[]) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(((array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportRule == null) ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportRule = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportRule));
                        return $result;
                    } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = $ex.getInputStream();
                        String $_id = $ex.getId();
                        // This is the only user exception id declared for this operation. Any
                        // other id ends in UnexpectedException.
                        if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
                            $_id = $in.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                        }

                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + $_id);
                    } catch(org.omg.CORBA.portable.RemarshalException $rm) {
                    } finally {
                        _releaseReply($in);
                    }
                } else {

                    org.omg.CORBA.portable.ServantObject so = null;
                    so = _servant_preinvoke("getAllAlarmExportRules", _opsClass);
                    if (so == null) {
                        continue;
                    }

                    AlarmServiceDataAccessOperations servant = null;
                    try {
                        servant = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations) so.servant;
                    } catch(ClassCastException $cce) {
                        org.omg.CORBA.portable.InputStream $in = null;
                        org.omg.CORBA.portable.OutputStream $out = null;
                        try {
                            $out = _orb().create_output_stream();
                            com.inprise.vbroker.orb.VBResponseHandler $_rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                            // There are no arguments, so the servant gets an input stream over an
                            // empty output stream.
                            org.omg.CORBA.portable.OutputStream $os = ((org.omg.CORBA.portable.InvokeHandler) so.servant)._invoke("getAllAlarmExportRules", $out.create_input_stream(), $_rh);
                            $in = $os.create_input_stream();
                            if ($_rh.get_exflag()) {
                                String $_id = $in.read_string();
                                if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
                                    $in = (org.omg.CORBA_2_3.portable.InputStream) $os.create_input_stream();
                                    $in.read_string();
                                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                                }
                            }
                            // Reached on a normal reply. The array is read with the same cached
                            // class as on the remote path.
                            com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] $result = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[]) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(((array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportRule == null) ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportRule = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmExportRule));
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
                            }
                            return $result;
                        } catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException $ex1) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex1);
                            }
                            throw $ex1;
                        } catch(RuntimeException $ex2) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex2);
                            }
                            throw $ex2;
                        } catch(Error $ex3) {
                            if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } finally {
                            _servant_postinvoke(so);
                            _releaseReply($in);
                        }
                    }

                    // Direct call on the colocated servant. The returned array goes straight to
                    // the caller.
                    try {
                        com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule[] $result = servant.getAllAlarmExportRules();
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).normalCompletion();
                        }
                        return $result;
                    } catch(java.rmi.RemoteException $ex4) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex4);
                        }
                        throw $ex4;
                    } catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException $ex5) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex5);
                        }
                        throw $ex5;
                    } catch(RuntimeException $ex6) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex6);
                        }
                        throw $ex6;
                    } catch(Error $ex7) {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                            ((org.omg.CORBA.portable.ServantObjectExt) so).exceptionalCompletion($ex7);
                        }
                        throw $ex7;
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
            } // while(true)
        } catch(UnknownException $ue) {
            // The same unwrapping as the other methods: runtime exceptions unwrapped, other
            // exceptions in ServerException, errors in ServerError.
            if ($ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) $ue.originalEx;
            }
            if ($ue.originalEx instanceof Exception) {
                throw new ServerException($ue.getMessage(), (Exception) $ue.originalEx);
            }
            throw new ServerError($ue.getMessage(), (Error) $ue.originalEx);
        } catch(SystemException $se) {
            // Maps any other CORBA system exception to its RMI counterpart.
            throw Util.mapSystemException($se);
        }
    } // getAllAlarmExportRules
}
