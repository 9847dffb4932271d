package com.renlalio.metrica.alarms.alarmservice.persistence;
import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Client stub for AlarmServiceDataAccess. Each method sends the call over IIOP when the target is
 * remote, or dispatches it in-process when the ORB reports a local servant. Server-side failures
 * reach the caller as the declared checked exceptions or as RemoteException subclasses.
 */
public class _AlarmServiceDataAccess_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements AlarmServiceDataAccess, AlarmServiceDataAccessOperations

{
    /**
     * Sends _arg0 as a boxed wide string and _arg1 as a valuetype. The only business exception is
     * AlarmDataPersistenceBusinessException; any other user exception id becomes
     * java.rmi.UnexpectedException.
     */
    public void updateAlarmExportTargetGroup(java.lang.String _arg0, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup _arg1) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException
    {
        try
        {
            ServantObject $so;
            // The loop ends only by return, throw, or break with a non-null servant. An empty
            // RemarshalException catch drops back here so the request is built and sent again. A
            // null from _servant_preinvoke also goes round again.
            while(true)
            {
                // This is re-checked on every pass, so a retried call may switch between remote
                // and local dispatch.
                if (!(this._is_local()))
                {
                    org.omg.CORBA.portable.InputStream $in = null;

                    try
                    {
                        // The true flag means a reply is expected, even though the operation
                        // returns void.
                        org.omg.CORBA.portable.OutputStream $out = _request ("updateAlarmExportTargetGroup",true);

                        {
                            // Arguments must be written in the order the server reads them: _arg0,
                            // then _arg1.
                            WStringValueHelper.write($out,_arg0); 
                            ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(_arg1);
                        }

                        // User exceptions thrown by the server surface here as
                        // ApplicationException rather than as a reply. A normal reply carries no
                        // body, so nothing is read before returning.
                        $in = _invoke ($out);
                        return;

                    }
                    catch(org.omg.CORBA.portable.ApplicationException $ex)
                    {
                        org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream ();
                        // The id selects which exception type to unmarshal. Ids not matched below
                        // become UnexpectedException, which is a RemoteException.
                        String _id = $ex.getId ();

                            if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                            {
                               // The exception body starts with its repository id. It is read and
                               // discarded so that read_value starts at the valuetype. Keep this
                               // before read_value.
                               $exIn.read_string ();
                               throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                            }
                            else
                                throw new java.rmi.UnexpectedException ("Unexpected User Exception: "+_id);
                    }
                    catch(RemarshalException $ex) 
                    {
                    }
                    finally
                    {
                        // Runs on success, on a thrown exception and on remarshal, so the reply
                        // stream is released before any retry.
                        _releaseReply ($in);
                    }
                }
                else
                {
                    // The servant is requested against _opsClass. A null result means no local
                    // servant is available this time, and the loop repeats.
                    $so = _servant_preinvoke("updateAlarmExportTargetGroup",_opsClass);
                    if( $so != null)
                                break;
                }
            }

            AlarmServiceDataAccessOperations $self; 
            try 
            {
                // The cast fails when the servant does not implement the operations interface. The
                // catch below then marshals the arguments into in-memory streams and dispatches
                // through _invoke instead.
                $self = (AlarmServiceDataAccessOperations)$so.servant;
            } 
            catch(ClassCastException $ex) 
            {
                // servant does not implement the operations interface: dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream $in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                    // The handler records the servant's reply. get_exflag later tells whether that
                    // reply holds a user exception instead of a normal result.
                    VBResponseHandler $handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    WStringValueHelper.write($out,_arg0);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(_arg1);
                    // $out is turned back into an input stream, so the servant reads the arguments
                    // in the order they were written above.
                    org.omg.CORBA.portable.OutputStream $reply = ((InvokeHandler)$so.servant)._invoke("updateAlarmExportTargetGroup", $out.create_input_stream(), $handler);
                    $in = $reply.create_input_stream();
                    // The && short-circuits. When no exception is flagged, the id is not read and
                    // $in stays at the start of the reply. When one is flagged, this read consumes
                    // the id from $in.
                    if ($handler.get_exflag() && $in.read_string().equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                    {
                        // A fresh stream is needed because $in has already consumed the id. This
                        // one starts at the id again, skips it, and then reads the exception
                        // value.
                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                        $exIn.read_string();
                        throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)$exIn.read_value();
                    }
                    // Only ServantObjectExt accepts completion notices. These run before
                    // _servant_postinvoke in the finally block.
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).normalCompletion();
                }
                catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException ex3)
                {
                    // Each exit reports its outcome with the same exception object before
                    // rethrowing it unchanged.
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).exceptionalCompletion(ex3);
                    throw ex3;
                }
                catch(java.lang.RuntimeException ex7)
                {
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                    throw ex7;
                }
                catch(java.lang.Error ex7)
                {
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                    throw ex7;
                }
                finally
                {
                    // Every exit after a successful _servant_preinvoke must reach
                    // _servant_postinvoke to pair with it.
                    _servant_postinvoke ($so);
                    _releaseReply ($in);
                }
                // Required: $self is unassigned on this path, so execution must not reach the
                // direct call below.
                return;
            }
            try 
            {
                // The arguments are handed to the servant as-is, with no marshalling on this path.
                $self.updateAlarmExportTargetGroup(_arg0, _arg1);
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).normalCompletion();
                return;
            } 
            catch(java.rmi.RemoteException ex2)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex2);
                throw ex2;
                
            }
            catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException ex3)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex3);
                throw ex3;
                
            }
            catch(java.lang.RuntimeException ex7)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                throw ex7;
                
            }
            catch(java.lang.Error ex7)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                throw ex7;
                
            }

            finally
            {
                _servant_postinvoke ($so);
            }
        }
        catch(org.omg.CORBA.portable.UnknownException $ex)
        {

            // UnknownException wraps a non-CORBA throwable raised by the server. A
            // RuntimeException is rethrown unwrapped, any other Exception is wrapped in
            // ServerException, and the remaining case is cast to Error and wrapped in ServerError.
            if($ex.originalEx instanceof RuntimeException)
            {
                throw (java.lang.RuntimeException)$ex.originalEx;
            }
            else if($ex.originalEx instanceof Exception)
            {
                throw new java.rmi.ServerException($ex.getMessage(),(Exception)$ex.originalEx);
            }
            else
            {
                throw new java.rmi.ServerError($ex.getMessage(),(Error)$ex.originalEx);
            }
        }
        catch(org.omg.CORBA.SystemException $ex)
        {
            // This converts the CORBA system exception into its RMI counterpart, which is thrown
            // in its place.
            throw javax.rmi.CORBA.Util.mapSystemException ($ex);
        }
    }
    /**
     * Sends three boxed wide strings in parameter order. Either of two not-found exceptions can
     * come back, each matched by its own repository id.
     */
    public void activateAlarmDefinition(String contextId, String serviceDefinitionId, String documentId) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException{
        try
        {
            ServantObject $so;
            while(true)
            {
                if (!(this._is_local()))
                {
                    org.omg.CORBA.portable.InputStream $in = null;

                    try
                    {
                        org.omg.CORBA.portable.OutputStream $out = _request ("activateAlarmDefinition",true);

                        {
                            WStringValueHelper.write($out,contextId); 
                            WStringValueHelper.write($out,serviceDefinitionId); 
                            WStringValueHelper.write($out,documentId); 
                        }

                        $in = _invoke ($out);
                        return;

                    }
                    catch(org.omg.CORBA.portable.ApplicationException $ex)
                    {
                        org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream ();
                        String _id = $ex.getId ();

                            // Ids are tried in turn. Only the two listed are unmarshalled;
                            // anything else becomes UnexpectedException.
                            if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0"))
                            {
                               $exIn.read_string ();
                               throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                            }
                            else
                            if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                            {
                               $exIn.read_string ();
                               throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                            }
                            else
                                throw new java.rmi.UnexpectedException ("Unexpected User Exception: "+_id);
                    }
                    catch(RemarshalException $ex) 
                    {
                    }
                    finally
                    {
                        _releaseReply ($in);
                    }
                }
                else
                {
                    $so = _servant_preinvoke("activateAlarmDefinition",_opsClass);
                    if( $so != null)
                                break;
                }
            }

            AlarmServiceDataAccessOperations $self; 
            try 
            {
                $self = (AlarmServiceDataAccessOperations)$so.servant;
            } 
            catch(ClassCastException $ex) 
            {
                // servant does not implement the operations interface: dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream $in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                    VBResponseHandler $handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    WStringValueHelper.write($out,contextId);
                    WStringValueHelper.write($out,serviceDefinitionId);
                    WStringValueHelper.write($out,documentId);
                    org.omg.CORBA.portable.OutputStream $reply = ((InvokeHandler)$so.servant)._invoke("activateAlarmDefinition", $out.create_input_stream(), $handler);
                    $in = $reply.create_input_stream();
                    // With two possible exceptions, the id is read once and compared against each.
                    if ($handler.get_exflag())
                    {
                        String _id = $in.read_string();
                        if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0"))
                        {
                            // As in the single-exception case, the id was already consumed from
                            // $in. A fresh stream re-reads it and skips it before read_value.
                            org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                            $exIn.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException)$exIn.read_value();
                        }
                        if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                            $exIn.read_string();
                            throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)$exIn.read_value();
                        }
                    }
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).normalCompletion();
                }
                catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException ex3)
                {
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).exceptionalCompletion(ex3);
                    throw ex3;
                }
                catch(com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException ex3)
                {
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).exceptionalCompletion(ex3);
                    throw ex3;
                }
                catch(java.lang.RuntimeException ex7)
                {
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                    throw ex7;
                }
                catch(java.lang.Error ex7)
                {
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                    throw ex7;
                }
                finally
                {
                    _servant_postinvoke ($so);
                    _releaseReply ($in);
                }
                return;
            }
            try 
            {
                $self.activateAlarmDefinition(contextId, serviceDefinitionId, documentId);
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).normalCompletion();
                return;
            } 
            catch(java.rmi.RemoteException ex2)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex2);
                throw ex2;
                
            }
            catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException ex3)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex3);
                throw ex3;
                
            }
            catch(com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException ex3)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex3);
                throw ex3;
                
            }
            catch(java.lang.RuntimeException ex7)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                throw ex7;
                
            }
            catch(java.lang.Error ex7)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                throw ex7;
                
            }

            finally
            {
                _servant_postinvoke ($so);
            }
        }
        catch(org.omg.CORBA.portable.UnknownException $ex)
        {

            if($ex.originalEx instanceof RuntimeException)
            {
                throw (java.lang.RuntimeException)$ex.originalEx;
            }
            else if($ex.originalEx instanceof Exception)
            {
                throw new java.rmi.ServerException($ex.getMessage(),(Exception)$ex.originalEx);
            }
            else
            {
                throw new java.rmi.ServerError($ex.getMessage(),(Error)$ex.originalEx);
            }
        }
        catch(org.omg.CORBA.SystemException $ex)
        {
            throw javax.rmi.CORBA.Util.mapSystemException ($ex);
        }
    }
    /**
     * Returns the boolean carried in the reply for ruleId. Like the other methods, it maps
     * AlarmDataPersistenceBusinessException and wraps unknown failures.
     */
    public boolean ruleActive(String ruleId) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException{
        try
        {
            ServantObject $so;
            while(true)
            {
                if (!(this._is_local()))
                {
                    org.omg.CORBA.portable.InputStream $in = null;

                    try
                    {
                        org.omg.CORBA.portable.OutputStream $out = _request ("ruleActive",true);

                        {
                            WStringValueHelper.write($out,ruleId); 
                        }

                        $in = _invoke ($out);
                        // A normal reply body holds only the boolean, so it is the first and only
                        // value read.
                        boolean $result = ($in.read_boolean ());
                        return $result;

                    }
                    catch(org.omg.CORBA.portable.ApplicationException $ex)
                    {
                        org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream ();
                        String _id = $ex.getId ();

                            if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                            {
                               $exIn.read_string ();
                               throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                            }
                            else
                                throw new java.rmi.UnexpectedException ("Unexpected User Exception: "+_id);
                    }
                    catch(RemarshalException $ex) 
                    {
                    }
                    finally
                    {
                        _releaseReply ($in);
                    }
                }
                else
                {
                    $so = _servant_preinvoke("ruleActive",_opsClass);
                    if( $so != null)
                                break;
                }
            }

            AlarmServiceDataAccessOperations $self; 
            try 
            {
                $self = (AlarmServiceDataAccessOperations)$so.servant;
            } 
            catch(ClassCastException $ex) 
            {
                // servant does not implement the operations interface: dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream $in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                    VBResponseHandler $handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    WStringValueHelper.write($out,ruleId);
                    org.omg.CORBA.portable.OutputStream $reply = ((InvokeHandler)$so.servant)._invoke("ruleActive", $out.create_input_stream(), $handler);
                    $in = $reply.create_input_stream();
                    // As above, the id is read from $in only when the exception flag is set.
                    if ($handler.get_exflag() && $in.read_string().equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                        $exIn.read_string();
                        throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)$exIn.read_value();
                    }
                    // Reached only when no exception was flagged. $in is still at the start of the
                    // reply, so the boolean is the first value read.
                    boolean $result = $in.read_boolean();
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).normalCompletion();
                    return $result;
                }
                catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException ex3)
                {
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).exceptionalCompletion(ex3);
                    throw ex3;
                }
                catch(java.lang.RuntimeException ex7)
                {
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                    throw ex7;
                }
                catch(java.lang.Error ex7)
                {
                    if($so instanceof ServantObjectExt)
                        ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                    throw ex7;
                }
                finally
                {
                    _servant_postinvoke ($so);
                    _releaseReply ($in);
                }
            }
            try 
            {
                // The result is returned only after normalCompletion has been reported.
                // _servant_postinvoke still runs in the finally block.
                boolean $result = $self.ruleActive(ruleId);
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).normalCompletion();
                return $result;
            } 
            catch(java.rmi.RemoteException ex2)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex2);
                throw ex2;
                
            }
            catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException ex3)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex3);
                throw ex3;
                
            }
            catch(java.lang.RuntimeException ex7)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                throw ex7;
                
            }
            catch(java.lang.Error ex7)
            {
                if($so instanceof ServantObjectExt)
                    ((ServantObjectExt)$so).exceptionalCompletion(ex7);
                throw ex7;
                
            }

            finally
            {
                _servant_postinvoke ($so);
            }
        }
        catch(org.omg.CORBA.portable.UnknownException $ex)
        {

            if($ex.originalEx instanceof RuntimeException)
            {
                throw (java.lang.RuntimeException)$ex.originalEx;
            }
            else if($ex.originalEx instanceof Exception)
            {
                throw new java.rmi.ServerException($ex.getMessage(),(Exception)$ex.originalEx);
            }
            else
            {
                throw new java.rmi.ServerError($ex.getMessage(),(Error)$ex.originalEx);
            }
        }
        catch(org.omg.CORBA.SystemException $ex)
        {
            throw javax.rmi.CORBA.Util.mapSystemException ($ex);
        }
    }
}
