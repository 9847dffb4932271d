package com.renlalio.metrica.alarms.alarmmanageraccess;

/**
 * Client stub for AlarmManagerAccess. Each call goes over IIOP when the target is remote. When it
 * is in the same ORB, it calls the servant directly, or marshals through the servant's
 * InvokeHandler if the servant is not an AlarmManagerAccessOperations.
 */
public class _AlarmManagerAccess_Stub
    extends org.omg.stub.javax.ejb._EJBObject_Stub
    implements com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess, com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations
{
    
    /**
     * Returns the root contexts of the alarm definition tree. Throws one of the three declared
     * Metrica exceptions or a RemoteException.
     */
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode[] getAlarmDefinitionTreeRootContexts()
    	throws java.rmi.RemoteException
        , com.renlalio.metrica.security.access.MetricaAccessException
        , com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException
        , com.renlalio.metrica.cs.util.MetricaBusinessException
    {
        // This try wraps the whole retry loop, so both the remote and local paths share the
        // mapping of UnknownException and SystemException below.
        try {
        // Loop only to retry: a RemarshalException on the remote path, or a null servant on the
        // local path, falls through to the next pass, which asks _is_local() again and may take
        // the other path.
        while(true) 
        {
        if (!_is_local())
        {
                org.omg.CORBA.portable.InputStream _in = null;
                
                try {
                    // The true flag asks for a reply, since this operation returns a value.
                    org.omg.CORBA.portable.OutputStream _out = _request("getAlarmDefinitionTreeRootContexts", true);
                    
                    _in = _invoke(_out);
                    
                    // The result comes back as a valuetype array and is decoded by class.
                    return(com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode[])
                        ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(
                            com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode[].class
                        );
                }
                catch(org.omg.CORBA.portable.ApplicationException _ex) 
                {
                    org.omg.CORBA.portable.InputStream _exin = _ex.getInputStream();
                    String _id = _ex.getId();
                    if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                    {
                        // The exception body starts with its repository id string, which must be
                        // read off before read_value. Skipping this read would make read_value
                        // decode the id as the value.
                        _exin.read_string();
                        throw(com.renlalio.metrica.security.access.MetricaAccessException) 
                            (
                                (org.omg.CORBA_2_3.portable.InputStream) _exin
                            ).read_value();
                    }
                    if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0"))
                    {
                        _exin.read_string();
                        throw(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException) 
                            (
                                (org.omg.CORBA_2_3.portable.InputStream) _exin
                            ).read_value();
                    }
                    if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                    {
                        _exin.read_string();
                        throw(com.renlalio.metrica.cs.util.MetricaBusinessException) 
                            (
                                (org.omg.CORBA_2_3.portable.InputStream) _exin
                            ).read_value();
                    }
                    // Any user exception id other than the three declared ones becomes an
                    // UnexpectedException carrying that id.
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                }
                catch(org.omg.CORBA.portable.RemarshalException _ex) { }
                
                finally {
                    // Runs on return as well as on a remarshal retry. The return value is fully
                    // read before this releases the reply. _in is still null if _invoke threw.
                    _releaseReply(_in);
                }
        }
        else
        {
            
            org.omg.CORBA.portable.ServantObject _so = null;
            
            
            // The operation name and _opsClass let the ORB check that the local servant can serve
            // this call.
            _so = _servant_preinvoke("getAlarmDefinitionTreeRootContexts", _opsClass);
            
            // A null ServantObject means the servant can't be used in-process right now, so the
            // call starts over and may go remote instead.
            if (_so == null) continue;
            
            com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations _self;
            
            try
            {
                // A servant that is not an AlarmManagerAccessOperations throws ClassCastException
                // here and is handled below.
                _self = (com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations) _so.servant;
            }
            catch(ClassCastException castEx)
            {
                // servant is not an operations implementation: dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _in = null;
                
                try
                {
                    
                    
                    org.omg.CORBA.portable.OutputStream _out =
                    _orb().create_output_stream();
                    // The handler records whether the servant answered with a user exception; its
                    // flag is read after the call.
                    com.inprise.vbroker.orb.VBResponseHandler _handler =
                    com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    // The servant reads the arguments from an input view of _out and writes its
                    // reply into _out2. Any arguments must be written into _out before
                    // create_input_stream() is called.
                    org.omg.CORBA.portable.OutputStream _out2 = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("getAlarmDefinitionTreeRootContexts", _out.create_input_stream(), _handler);
                    _in = _out2.create_input_stream();
                    
		            // When the handler's exception flag is set, the reply holds a user exception.
		            // Its leading id is read from _in here, and a fresh stream over the same reply
		            // is opened to read it again from the start.
		            if (_handler.get_exflag()) {
		                String _id = _in.read_string();
		                if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
		                    org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream) _out2.create_input_stream();
	                        // Skip the repository id again on the fresh stream, so read_value
	                        // starts at the exception value.
	                        _exin.read_string();
	                        throw(com.renlalio.metrica.security.access.MetricaAccessException) _exin.read_value();
		                }
		                if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
		                    org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream) _out2.create_input_stream();
	                        _exin.read_string();
	                        throw(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException) _exin.read_value();
		                }
		                if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
		                    org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream) _out2.create_input_stream();
	                        _exin.read_string();
	                        throw(com.renlalio.metrica.cs.util.MetricaBusinessException) _exin.read_value();
		                }
		            }
                    
                    // Only reached when no exception was flagged; the result value follows
                    // directly in _in.
                    com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode[] __ro = null;
                    
                    __ro = (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode[])
                            ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(
                                com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode[].class
                            );
                    
                    // ServantObjectExt is told about normal completion only after the result has
                    // been read. A failure while decoding goes to the catches instead.
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                    }
                    
                    return __ro;
                }
                catch(com.renlalio.metrica.security.access.MetricaAccessException ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                catch(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                catch(com.renlalio.metrica.cs.util.MetricaBusinessException ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                catch(java.lang.RuntimeException ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                catch(java.lang.Error ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                finally
                {
                    // Always pairs with the _servant_preinvoke above, on return or on any throw,
                    // and runs before the reply stream is released.
                    _servant_postinvoke(_so);
                    _releaseReply(_in);
                }
            }
            
            // Direct in-process call on the servant with no marshalling step.
            try {
                    com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode[] __result = null;
                    
                    __result = _self.getAlarmDefinitionTreeRootContexts();
                    
                        // Normal completion is reported only after the servant method has
                        // returned.
                        if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                        {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                        }
                    
                    return __result;
                }
                catch(java.rmi.RemoteException ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                catch(com.renlalio.metrica.security.access.MetricaAccessException ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                catch(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                catch(com.renlalio.metrica.cs.util.MetricaBusinessException ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                catch(java.lang.RuntimeException ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                catch(java.lang.Error ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                finally
                {
                    // The direct call has no reply stream, so only the servant has to be released
                    // here.
                    _servant_postinvoke(_so);
                    
                }
        }
        }
        }
        catch (org.omg.CORBA.portable.UnknownException unknownEx) {
            // A RuntimeException from the servant is rethrown as is. Any other Exception is
            // wrapped in a ServerException. Anything else is treated as an Error and wrapped in a
            // ServerError.
            if (unknownEx.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) unknownEx.originalEx;
            else if (unknownEx.originalEx instanceof java.lang.Exception)
                throw new java.rmi.ServerException(unknownEx.getMessage(), (java.lang.Exception) unknownEx.originalEx);
            else
                throw new java.rmi.ServerError(unknownEx.getMessage(), (java.lang.Error) unknownEx.originalEx);
        }
        catch (org.omg.CORBA.SystemException sysEx) {
            // CORBA system exceptions are turned into the RMI form callers see, by the standard
            // RMI-IIOP mapping.
            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
        }
    }
    
    /**
     * Same dispatch as getAlarmDefinitionTreeRootContexts, with documentName as the only argument.
     * Returns a single tree node rather than an array.
     */
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode getAlarmTemplateTree(java.lang.String documentName)
    	throws java.rmi.RemoteException
        , com.renlalio.metrica.security.access.MetricaAccessException
        , com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException
        , com.renlalio.metrica.cs.util.MetricaBusinessException
    {
        try {
        while(true) 
        {
        if (!_is_local())
        {
                org.omg.CORBA.portable.InputStream _in = null;
                
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("getAlarmTemplateTree", true);
                    // documentName is sent as a boxed wide string value, the RMI-IIOP form of
                    // java.lang.String.
                    org.omg.CORBA.WStringValueHelper.write(_out, documentName);
                    _in = _invoke(_out);
                    
                    // The reply is one AlarmDocumentTreeNode valuetype, decoded by class.
                    return(com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode)
                        ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(
                            com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode.class
                        );
                }
                catch(org.omg.CORBA.portable.ApplicationException _ex) 
                {
                    org.omg.CORBA.portable.InputStream _exin = _ex.getInputStream();
                    String _id = _ex.getId();
                    if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                    {
                        // Consume the repository id before decoding the exception value;
                        // read_value must start at the value itself.
                        _exin.read_string();
                        throw(com.renlalio.metrica.security.access.MetricaAccessException) 
                            (
                                (org.omg.CORBA_2_3.portable.InputStream) _exin
                            ).read_value();
                    }
                    if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0"))
                    {
                        _exin.read_string();
                        throw(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException) 
                            (
                                (org.omg.CORBA_2_3.portable.InputStream) _exin
                            ).read_value();
                    }
                    if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                    {
                        _exin.read_string();
                        throw(com.renlalio.metrica.cs.util.MetricaBusinessException) 
                            (
                                (org.omg.CORBA_2_3.portable.InputStream) _exin
                            ).read_value();
                    }
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                }
                catch(org.omg.CORBA.portable.RemarshalException _ex) { }
                
                finally {
                    _releaseReply(_in);
                }
        }
        else
        {
            
            org.omg.CORBA.portable.ServantObject _so = null;
            
            
            _so = _servant_preinvoke("getAlarmTemplateTree", _opsClass);
            
            // No usable local servant, so start over; the next pass may go remote.
            if (_so == null) continue;
            
            com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations _self;
            
            try
            {
                _self = (com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations) _so.servant;
            }
            catch(ClassCastException castEx)
            {
                // servant is not an operations implementation: dispatch through its InvokeHandler
                org.omg.CORBA.portable.InputStream _in = null;
                
                try
                {
                    
                    
                    org.omg.CORBA.portable.OutputStream _out =
                    _orb().create_output_stream();
                    com.inprise.vbroker.orb.VBResponseHandler _handler =
                    com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    // Written before _out.create_input_stream() on the next line, so the servant
                    // sees the argument.
                    org.omg.CORBA.WStringValueHelper.write(_out, documentName);
                    org.omg.CORBA.portable.OutputStream _out2 = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("getAlarmTemplateTree", _out.create_input_stream(), _handler);
                    _in = _out2.create_input_stream();
                    
		            if (_handler.get_exflag()) {
		                String _id = _in.read_string();
		                if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
		                    // A new stream over the reply starts again at the id, which is skipped
		                    // before the exception value is read.
		                    org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream) _out2.create_input_stream();
	                        _exin.read_string();
	                        throw(com.renlalio.metrica.security.access.MetricaAccessException) _exin.read_value();
		                }
		                if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
		                    org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream) _out2.create_input_stream();
	                        _exin.read_string();
	                        throw(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException) _exin.read_value();
		                }
		                if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
		                    org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream) _out2.create_input_stream();
	                        _exin.read_string();
	                        throw(com.renlalio.metrica.cs.util.MetricaBusinessException) _exin.read_value();
		                }
		            }
                    
                    com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode __ro = null;
                    
                    __ro = (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode)
                            ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(
                                com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode.class
                            );
                    
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                    }
                    
                    return __ro;
                }
                catch(com.renlalio.metrica.security.access.MetricaAccessException ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                catch(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                catch(com.renlalio.metrica.cs.util.MetricaBusinessException ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                catch(java.lang.RuntimeException ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                catch(java.lang.Error ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                finally
                {
                    // Releases the servant on every outcome, then the reply stream, which is still
                    // null if the invoke threw.
                    _servant_postinvoke(_so);
                    _releaseReply(_in);
                }
            }
            
            try {
                    com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode __result = null;
                    
                    // documentName is handed straight to the servant in-process.
                    __result = _self.getAlarmTemplateTree(documentName);
                    
                        if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                        {
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                        }
                    
                    return __result;
                }
                catch(java.rmi.RemoteException ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                catch(com.renlalio.metrica.security.access.MetricaAccessException ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                catch(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                catch(com.renlalio.metrica.cs.util.MetricaBusinessException ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                catch(java.lang.RuntimeException ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                catch(java.lang.Error ex)
                {
                    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt )
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
                    }
                    
                    throw ex;
                }
                finally
                {
                    // Matches the _servant_preinvoke above; the direct path has no reply to
                    // release.
                    _servant_postinvoke(_so);
                    
                }
        }
        }
        }
        catch (org.omg.CORBA.portable.UnknownException unknownEx) {
            // Same mapping as the first operation: runtime exceptions unchanged, other exceptions
            // in ServerException, the rest in ServerError.
            if (unknownEx.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) unknownEx.originalEx;
            else if (unknownEx.originalEx instanceof java.lang.Exception)
                throw new java.rmi.ServerException(unknownEx.getMessage(), (java.lang.Exception) unknownEx.originalEx);
            else
                throw new java.rmi.ServerError(unknownEx.getMessage(), (java.lang.Error) unknownEx.originalEx);
        }
        catch (org.omg.CORBA.SystemException sysEx) {
            throw javax.rmi.CORBA.Util.mapSystemException(sysEx);
        }
    }
    
}
