package com.renlalio.metrica.alarms.alarmservice.persistence;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for AlarmServiceDataAccess. Each call goes over IIOP or, when the target is in this
 * process, straight to the servant. Both paths raise the same declared exceptions, so callers see
 * one contract either way.
 */
public class _AlarmServiceDataAccess_Stub extends _EJBObject_Stub implements AlarmServiceDataAccess, AlarmServiceDataAccessOperations {

    /**
     * Takes no arguments and returns nothing. AlarmDataPersistenceBusinessException is the only
     * server exception passed through as itself.
     */
    public void clearAllAlarmExportTargets() throws AlarmDataPersistenceBusinessException, RemoteException {
      
        try {
            // Runs until a path returns or throws. A RemarshalException or a null from
            // _servant_preinvoke restarts the loop with a fresh _is_local check.
            while (true) {
                if(!_is_local()) {
                    InputStream in = null;
                    try {
                        // The true flag asks for a reply, so _invoke waits and server user
                        // exceptions arrive as ApplicationException.
                        OutputStream out = (OutputStream)_request("clearAllAlarmExportTargets",true);
                        in = (InputStream)_invoke(out);
                        // A void call has nothing to read from the reply.
                        return;
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        InputStream exIn = ex.getInputStream();
                        String _id = ex.getId();
                        if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) {
                            // The exception body repeats the repository id ahead of the value. It
                            // must be consumed so that read_value starts at the value.
                            exIn.read_string();
                            throw (AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                        } else {
                            // An id outside the throws clause is reported as UnexpectedException
                            // rather than dropped.
                            throw new UnexpectedException("Unexpected User Exception: "+_id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the request
                    } finally {
                        // Runs on every exit, including a retry. in is still null if _invoke did
                        // not return.
                        this._releaseReply(in);
                    }
                } else {
                    InputStream $in = null;
                    
                    // Every non-null result here is matched by _servant_postinvoke in a finally
                    // below. _opsClass names the interface the local servant is expected to
                    // implement.
                    ServantObject _so = _servant_preinvoke("clearAllAlarmExportTargets",_opsClass);
                    if (_so == null) {
                        // Null means no local servant will take the call now. Looping again may
                        // pick the remote path instead.
                        continue;
                    }
                    AlarmServiceDataAccessOperations _self = null;
                    try {
                        // A servant without the operations interface lands in the catch below. The
                        // call is then marshalled into its InvokeHandler inside this process.
                        _self = (AlarmServiceDataAccessOperations)_so.servant;
                    } catch (ClassCastException _ex) {
                        
                        try {
                            $in = null;
                            OutputStream os = _orb().create_output_stream();
                            // The handler records whether the servant wrote an exception reply;
                            // get_exflag reads that back.
                            VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The request stream comes from os, which holds no arguments for this
                            // operation.
                            OutputStream $out = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("clearAllAlarmExportTargets", os.create_input_stream(), _rh);
                            $in = (($out)).create_input_stream();
                            if (_rh.get_exflag()) {
                                // An exception reply begins with the repository id, then the
                                // exception value.
                                String id = $in.read_string();
                                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")) 
                                    throw (AlarmDataPersistenceBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                            }
                            // ServantObjectExt servants are told how the call ended; plain
                            // ServantObject has no such hook.
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            return;
                        } catch(AlarmDataPersistenceBusinessException ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } catch(RuntimeException ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } catch(Error ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } finally {
                            // Ends the preinvoke for the fallback path on every exit, and releases
                            // the reply stream, which may still be null.
                            this._servant_postinvoke(_so);
                            this._releaseReply($in);
                        }
                    }
                    try {
                        // Direct call with no marshalling. A RemoteException from the servant is
                        // passed on as is.
                        _self.clearAllAlarmExportTargets();
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return;
                    } catch(AlarmDataPersistenceBusinessException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(RemoteException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(RuntimeException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(Error ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } finally {
                        // Balances _servant_preinvoke whether the call returned or threw.
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException _ex) {
            
            // UnknownException carries a non-CORBA throwable from the server. A RuntimeException
            // is rethrown unchanged, and any other Exception is wrapped in ServerException.
            // Anything else is taken to be an Error and wrapped in ServerError.
            if((_ex.originalEx instanceof RuntimeException))
                throw (RuntimeException)_ex.originalEx;
            else if((_ex.originalEx instanceof Exception))
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            else
                throw new ServerError(_ex.getMessage(),(Error)_ex.originalEx);
        } catch (org.omg.CORBA.SystemException _ex) {
            // mapSystemException returns the exception for the caller rather than throwing it,
            // hence the explicit throw.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Sends context, agentId and alarmTemplateId and returns the string from the server.
     * AlarmDefinitionVersionException and DocumentContextNotFoundException are mapped back from
     * their repository ids. Retry, local-servant and exception handling follow
     * clearAllAlarmExportTargets.
     */
    public String getNewAlarmDefinitionVersionNumber(String context, String agentId, String alarmTemplateId) throws RemoteException, AlarmDefinitionVersionException, DocumentContextNotFoundException {
      
        try {
            while (true) {
                if(!_is_local()) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream)_request("getNewAlarmDefinitionVersionNumber",true);
                        // Strings travel as boxed wide-string values, so a null argument is sent
                        // as a null value instead of failing.
                        WStringValueHelper.write(out, context);
                        WStringValueHelper.write(out, agentId);
                        // Argument order must match the order the receiving side reads them.
                        WStringValueHelper.write(out, alarmTemplateId);
                        in = (InputStream)_invoke(out);
                        // Read with the same value encoding, so the result may be null.
                        String _result = WStringValueHelper.read(in);
                        return _result;
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        InputStream exIn = ex.getInputStream();
                        String _id = ex.getId();
                        if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionVersionEx:1.0")) {
                            // Skip the repeated id so read_value starts at the exception value.
                            exIn.read_string();
                            throw (AlarmDefinitionVersionException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                        } else if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                            exIn.read_string();
                            throw (DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                        } else {
                            // Unlisted ids become UnexpectedException, as in the void operation.
                            throw new UnexpectedException("Unexpected User Exception: "+_id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the request
                    } finally {
                        // Always released, even after a retry or a failed _invoke.
                        this._releaseReply(in);
                    }
                } else {
                    InputStream $in = null;
                    
                    ServantObject _so = _servant_preinvoke("getNewAlarmDefinitionVersionNumber",_opsClass);
                    // No local servant now; the loop may switch to the remote path.
                    if (_so == null) {
                        continue;
                    }
                    AlarmServiceDataAccessOperations _self = null;
                    try {
                        _self = (AlarmServiceDataAccessOperations)_so.servant;
                    } catch (ClassCastException _ex) {
                        String _result;
                        try {
                            $in = null;
                            OutputStream os = _orb().create_output_stream();
                            VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Same order as the remote path, because the InvokeHandler reads the
                            // arguments from this stream.
                            WStringValueHelper.write(os, context);
                            WStringValueHelper.write(os, agentId);
                            WStringValueHelper.write(os, alarmTemplateId);
                            OutputStream $out = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("getNewAlarmDefinitionVersionNumber", os.create_input_stream(), _rh);
                            $in = (($out)).create_input_stream();
                            // Exception replies put the repository id first. Each known id is
                            // turned back into its declared exception.
                            if (_rh.get_exflag()) {
                                String id = $in.read_string();
                                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionVersionEx:1.0")) 
                                    throw (AlarmDefinitionVersionException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) 
                                    throw (DocumentContextNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                            }
                            // On a normal reply the result is the first value in the stream.
                            _result = WStringValueHelper.read($in);
                            
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        } catch(AlarmDefinitionVersionException ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } catch(DocumentContextNotFoundException ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } catch(RuntimeException ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } catch(Error ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } finally {
                            this._servant_postinvoke(_so);
                            // Pairs with the preinvoke above and releases the in-process reply
                            // stream.
                            this._releaseReply($in);
                        }
                    }
                    try {
                        String _result;
                        // Direct call on the servant with no marshalling.
                        String $result = _self.getNewAlarmDefinitionVersionNumber(context, agentId, alarmTemplateId);
                        _result = $result;
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    } catch(AlarmDefinitionVersionException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(DocumentContextNotFoundException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(RemoteException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(RuntimeException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(Error ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } finally {
                        // Balances _servant_preinvoke on every exit from the direct call.
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException _ex) {
            // Same unwrapping as the void operation: runtime exceptions unchanged, other
            // exceptions in ServerException, errors in ServerError.
            if((_ex.originalEx instanceof RuntimeException))
                throw (RuntimeException)_ex.originalEx;
            else if((_ex.originalEx instanceof Exception))
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            else
                throw new ServerError(_ex.getMessage(),(Error)_ex.originalEx);
        } catch (org.omg.CORBA.SystemException _ex) {
            // Turns a CORBA system exception into the form RMI callers expect.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Sends context, agent and alarmTemplateId and returns the template description string.
     * AlarmTemplateNotFoundException and DocumentContextNotFoundException map back from their ids.
     * Flow and retry rules match the other operations.
     */
    public String getAlarmTemplateDescription(String context, String agent, String alarmTemplateId) throws AlarmTemplateNotFoundException, DocumentContextNotFoundException, RemoteException {
      
        try {
            while (true) {
                if(!_is_local()) {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream)_request("getAlarmTemplateDescription",true);
                        // Arguments go as boxed wide strings in this fixed order, which the
                        // receiving side reads in turn.
                        WStringValueHelper.write(out, context);
                        WStringValueHelper.write(out, agent);
                        WStringValueHelper.write(out, alarmTemplateId);
                        in = (InputStream)_invoke(out);
                        String _result = WStringValueHelper.read(in);
                        return _result;
                    } catch(org.omg.CORBA.portable.ApplicationException ex) {
                        InputStream exIn = ex.getInputStream();
                        String _id = ex.getId();
                        if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateNotFoundEx:1.0")) {
                            // The repeated id must be consumed before read_value.
                            exIn.read_string();
                            throw (AlarmTemplateNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                        } else if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
                            exIn.read_string();
                            throw (DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                        } else {
                            throw new UnexpectedException("Unexpected User Exception: "+_id);
                        }
                    } catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        // retry the request
                    } finally {
                        this._releaseReply(in);
                    }
                } else {
                    InputStream $in = null;
                    
                    ServantObject _so = _servant_preinvoke("getAlarmTemplateDescription",_opsClass);
                    if (_so == null) {
                        // No local servant available, so go round the loop again.
                        continue;
                    }
                    AlarmServiceDataAccessOperations _self = null;
                    try {
                        _self = (AlarmServiceDataAccessOperations)_so.servant;
                    } catch (ClassCastException _ex) {

                        String _result;
                        try {
                            $in = null;
                            OutputStream os = _orb().create_output_stream();
                            VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Written in the same order as the remote request.
                            WStringValueHelper.write(os, context);
                            WStringValueHelper.write(os, agent);
                            WStringValueHelper.write(os, alarmTemplateId);
                            OutputStream $out = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("getAlarmTemplateDescription", os.create_input_stream(), _rh);
                            $in = (($out)).create_input_stream();
                            // When the flag is set the stream holds an id and an exception value
                            // instead of a result.
                            if (_rh.get_exflag()) {
                                String id = $in.read_string();
                                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmTemplateNotFoundEx:1.0")) 
                                    throw (AlarmTemplateNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) 
                                    throw (DocumentContextNotFoundException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value();
                            }
                            _result = WStringValueHelper.read($in);
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        } catch(AlarmTemplateNotFoundException ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } catch(DocumentContextNotFoundException ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } catch(RuntimeException ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } catch(Error ex) {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        } finally {
                            this._servant_postinvoke(_so);
                            // Ends the preinvoke and releases the in-process reply stream.
                            this._releaseReply($in);
                        }
                    }
                    try {
                        // Direct call on the local servant.
                        String $result = _self.getAlarmTemplateDescription(context, agent, alarmTemplateId);
                        String _result = $result;
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    } catch(AlarmTemplateNotFoundException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(DocumentContextNotFoundException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(RemoteException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(RuntimeException ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } catch(Error ex) {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException _ex) {
            // Same unwrapping of server-side throwables as the other operations.
            if((_ex.originalEx instanceof RuntimeException))
                throw (RuntimeException)_ex.originalEx;
            else if((_ex.originalEx instanceof Exception))
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            else
                throw new ServerError(_ex.getMessage(),(Error)_ex.originalEx);
        } catch (org.omg.CORBA.SystemException _ex) {
            throw Util.mapSystemException(_ex);
        }
    }

}
