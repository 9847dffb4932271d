package com.renlalio.metrica.alarms.alarmmanageraccess;

/**
 * Client-side stub for the AlarmManagerAccess bean. Each method runs one of three paths. It
 * marshals over the ORB when the target is remote. It calls the servant directly when the servant
 * is local and implements AlarmManagerAccessOperations. Otherwise it streams the call through the
 * local servant's InvokeHandler. CORBA failures on every path are turned into the RMI exceptions
 * the interface declares.
 */
public class _AlarmManagerAccess_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements AlarmManagerAccess, com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations
{
    
    /**
     * Sends sessionData to the servant and returns its boolean answer. The session and access
     * failures raised by the servant reach the caller as their own checked types.
     */
    public boolean validateUser(String[] sessionData) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException
    {
        
        try {
            org.omg.CORBA.portable.ServantObject _so15;
            // Loops until the call has been sent remotely or a local servant has been obtained.
            while (true) {
                if (!_is_local()) { // pure remote invocation
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        // The second argument asks for a reply, which _invoke waits for. Arguments
                        // must be written in the order the servant reads them.
                        org.omg.CORBA.portable.OutputStream _out = _request("validateUser", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(sessionData);
                        _in = _invoke(_out);
                        
                        // The result is read before the finally block releases the reply stream.
                        return _in.read_boolean();
                    }
                    catch (org.omg.CORBA.portable.ApplicationException _ex0) {
                        org.omg.CORBA.portable.InputStream _exIn = _ex0.getInputStream();
                        String _id0 = _ex0.getId();
                        if(_id0.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // The exception stream starts with its repository id, which getId
                            // already supplied. It is skipped so read_value starts at the
                            // exception value itself.
                            _exIn.read_string();
                            throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                        }
                        if(_id0.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                            _exIn.read_string();
                            throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                        }
                        // A user exception whose id is not one of the declared ones cannot be
                        // thrown as a checked type here. It is reported as UnexpectedException,
                        // carrying the id.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id0);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _ex1) {
                        // request has to be sent again
                    }
                    finally {
                        _releaseReply(_in);
                    }
                    // Reached only after a RemarshalException, because a normal reply returns and
                    // a user exception throws. The loop resends the request, rechecking locality
                    // first.
                    continue;
                }
                // local invocation: retry until a servant is available
                _so15 = _servant_preinvoke("validateUser", _opsClass);
                if (_so15 != null) {
                    break;
                }
            }
            AlarmManagerAccessOperations _self;
            // A ClassCastException here means the local servant does not implement
            // AlarmManagerAccessOperations itself, so the call is marshalled through its
            // InvokeHandler instead. That branch always returns or throws, so the direct call
            // further down runs only when this cast succeeded.
            try {
                _self = (AlarmManagerAccessOperations)_so15.servant;
            }
            catch (java.lang.ClassCastException _ccex) {
                // Fallback: invoke the servant through its InvokeHandler using streams.
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                        // _rh records whether the servant answered with an exception, and
                        // get_exflag reads that record below. The exception, if any, and the
                        // result are both read from _so_out.
                        com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(sessionData);
                        // The marshalled arguments are turned back into an input stream that the
                        // servant reads as if they had arrived over the wire. The operation name
                        // must match the one the servant dispatches on.
                        org.omg.CORBA.portable.OutputStream _so_out = ((org.omg.CORBA.portable.InvokeHandler)_so15.servant)._invoke("validateUser", _out.create_input_stream(), _rh);
                        _in = _so_out.create_input_stream();
                        
                        if (_rh.get_exflag()) {
                            String _id0 = _in.read_string();
                            if(_id0.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                // _in has already consumed the repository id, so a fresh stream is
                                // opened on the same reply. Its leading id is skipped again before
                                // the exception value is read.
                                org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_so_out.create_input_stream();
                                _exIn.read_string();
                                throw (com.renlalio.metrica.security.access.MetricaAccessException)_exIn.read_value();
                            }
                            if(_id0.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_so_out.create_input_stream();
                                _exIn.read_string();
                                throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException)_exIn.read_value();
                            }
                        }
                        
                        boolean _result = _in.read_boolean();
                        
                        // Only servant objects that implement ServantObjectExt are told the
                        // outcome. The same notice is given on each exit of the local paths,
                        // normal or exceptional, before the exception is rethrown.
                        if (_so15 instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so15).normalCompletion();
                        return _result;
                    }
                    catch(com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                        if (_so15 instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so15).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _ex) {
                        if (_so15 instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so15).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch(java.lang.RuntimeException _ex) {
                        if (_so15 instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so15).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch(java.lang.Error _ex) {
                        if (_so15 instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so15).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                }
                finally {
                    // The block below and its finally are never reached from this branch, so the
                    // servant is released here and the reply stream with it.
                    _servant_postinvoke(_so15);
                    _releaseReply(_in);
                }
            }
            try {
                try {
                    // No marshalling happens here: the arguments go straight to the servant object
                    // in this process.
                    boolean _result = _self.validateUser(sessionData);
                    if (_so15 instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so15).normalCompletion();
                    return _result;
                }
                catch(java.rmi.RemoteException _ex) {
                    if (_so15 instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so15).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                    if (_so15 instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so15).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _ex) {
                    if (_so15 instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so15).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(java.lang.RuntimeException _ex) {
                    if (_so15 instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so15).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(java.lang.Error _ex) {
                    if (_so15 instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so15).exceptionalCompletion(_ex);
                    throw _ex;
                }
            }
            finally {
                
                // Pairs with _servant_preinvoke on the direct-call path. It runs whether the
                // servant returned or threw.
                _servant_postinvoke(_so15);
                
            }
        }
        catch (org.omg.CORBA.portable.UnknownException _uex) {
            // A RuntimeException raised by the servant is rethrown unchanged. A checked exception
            // is wrapped in ServerException, and anything else is wrapped in ServerError, so
            // callers only see RMI exception types.
            Throwable _orex = _uex.originalEx;
            if (_orex instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) _orex;
            else if (_orex instanceof java.lang.Exception)
                throw new java.rmi.ServerException(_uex.getMessage(), (java.lang.Exception)_orex);
            else
                throw new java.rmi.ServerError(_uex.getMessage(), (java.lang.Error)_orex);
        }
        catch (org.omg.CORBA.SystemException _sex) {
            // CORBA system exceptions are mapped to their RMI equivalent, so callers of this stub
            // never handle CORBA types directly.
            throw javax.rmi.CORBA.Util.mapSystemException(_sex);
        }
    }
    
    
    /**
     * Returns the template string for the three given strings, which are passed and read back as
     * wide strings. It adds MetricaBusinessException to the declared session and access failures.
     */
    public String getAlarmTemplate(String param1, String param2, String param3) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException
    {
        
        try {
            org.omg.CORBA.portable.ServantObject _so16;
            while (true) {
                if (!_is_local()) { // pure remote invocation
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("getAlarmTemplate", true);
                        // Each string is written as a boxed wide-string value, which can also
                        // carry null. The three are written in parameter order, matching the
                        // servant's reads.
                        org.omg.CORBA.WStringValueHelper.write(_out, param1);
                        org.omg.CORBA.WStringValueHelper.write(_out, param2);
                        org.omg.CORBA.WStringValueHelper.write(_out, param3);
                        _in = _invoke(_out);
                        
                        return org.omg.CORBA.WStringValueHelper.read(_in);
                    }
                    catch (org.omg.CORBA.portable.ApplicationException _ex0) {
                        org.omg.CORBA.portable.InputStream _exIn = _ex0.getInputStream();
                        String _id0 = _ex0.getId();
                        if(_id0.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            _exIn.read_string();
                            throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                        }
                        if(_id0.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                            _exIn.read_string();
                            throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                        }
                        if(_id0.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            _exIn.read_string();
                            throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                        }
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id0);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _ex1) {
                        // request has to be sent again
                    }
                    finally {
                        _releaseReply(_in);
                    }
                    continue;
                }
                // local invocation: retry until a servant is available
                _so16 = _servant_preinvoke("getAlarmTemplate", _opsClass);
                if (_so16 != null) {
                    break;
                }
            }
            AlarmManagerAccessOperations _self;
            try {
                _self = (AlarmManagerAccessOperations)_so16.servant;
            }
            catch (java.lang.ClassCastException _ccex) {
                // Fallback: invoke the servant through its InvokeHandler using streams.
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                        com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        org.omg.CORBA.WStringValueHelper.write(_out, param1);
                        org.omg.CORBA.WStringValueHelper.write(_out, param2);
                        org.omg.CORBA.WStringValueHelper.write(_out, param3);
                        org.omg.CORBA.portable.OutputStream _so_out = ((org.omg.CORBA.portable.InvokeHandler)_so16.servant)._invoke("getAlarmTemplate", _out.create_input_stream(), _rh);
                        _in = _so_out.create_input_stream();
                        
                        // The exception ids are checked in the same order as the declared
                        // exceptions. Each match rereads the reply from its start.
                        if (_rh.get_exflag()) {
                            String _id0 = _in.read_string();
                            if(_id0.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_so_out.create_input_stream();
                                _exIn.read_string();
                                throw (com.renlalio.metrica.security.access.MetricaAccessException)_exIn.read_value();
                            }
                            if(_id0.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_so_out.create_input_stream();
                                _exIn.read_string();
                                throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException)_exIn.read_value();
                            }
                            if(_id0.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_so_out.create_input_stream();
                                _exIn.read_string();
                                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_exIn.read_value();
                            }
                        }
                        
                        String _result = org.omg.CORBA.WStringValueHelper.read(_in);
                        
                        if (_so16 instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so16).normalCompletion();
                        return _result;
                    }
                    catch(com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                        if (_so16 instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so16).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _ex) {
                        if (_so16 instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so16).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch(com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                        if (_so16 instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so16).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch(java.lang.RuntimeException _ex) {
                        if (_so16 instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so16).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch(java.lang.Error _ex) {
                        if (_so16 instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so16).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                }
                finally {
                    _servant_postinvoke(_so16);
                    _releaseReply(_in);
                }
            }
            try {
                try {
                    String _result = _self.getAlarmTemplate(param1, param2, param3);
                    if (_so16 instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so16).normalCompletion();
                    return _result;
                }
                catch(java.rmi.RemoteException _ex) {
                    if (_so16 instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so16).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(com.renlalio.metrica.security.access.MetricaAccessException _ex) {
                    if (_so16 instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so16).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _ex) {
                    if (_so16 instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so16).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                    if (_so16 instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so16).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(java.lang.RuntimeException _ex) {
                    if (_so16 instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so16).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(java.lang.Error _ex) {
                    if (_so16 instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so16).exceptionalCompletion(_ex);
                    throw _ex;
                }
            }
            finally {
                
                _servant_postinvoke(_so16);
                
            }
        }
        catch (org.omg.CORBA.portable.UnknownException _uex) {
            Throwable _orex = _uex.originalEx;
            if (_orex instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) _orex;
            else if (_orex instanceof java.lang.Exception)
                throw new java.rmi.ServerException(_uex.getMessage(), (java.lang.Exception)_orex);
            else
                throw new java.rmi.ServerError(_uex.getMessage(), (java.lang.Error)_orex);
        }
        catch (org.omg.CORBA.SystemException _sex) {
            throw javax.rmi.CORBA.Util.mapSystemException(_sex);
        }
    }
    
    
    /**
     * Sends reportDetails as a value and reads back a PReportParameterDefinition value.
     * MetricaBusinessException is the only user exception this operation maps, and any other id
     * becomes UnexpectedException.
     */
    public com.renlalio.metrica.reporting.reportdefinition.PReportParameterDefinition getReportParameterDefinition(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails reportDetails) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
    {
        
        try {
            org.omg.CORBA.portable.ServantObject _so17;
            while (true) {
                if (!_is_local()) { // pure remote invocation
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("getReportParameterDefinition", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(reportDetails);
                        _in = _invoke(_out);
                        
                        // The expected Class is looked up by name once and kept in the static
                        // field, so later reads reuse it.
                        return (com.renlalio.metrica.reporting.reportdefinition.PReportParameterDefinition)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$com$adc$metrica$reporting$reportdefinition$PReportParameterDefinition == null)?(class$com$adc$metrica$reporting$reportdefinition$PReportParameterDefinition = _AlarmManagerAccess_Stub.class$("com.renlalio.metrica.reporting.reportdefinition.PReportParameterDefinition")):class$com$adc$metrica$reporting$reportdefinition$PReportParameterDefinition);
                    }
                    catch (org.omg.CORBA.portable.ApplicationException _ex0) {
                        org.omg.CORBA.portable.InputStream _exIn = _ex0.getInputStream();
                        String _id0 = _ex0.getId();
                        if(_id0.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            _exIn.read_string();
                            throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                        }
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id0);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException _ex1) {
                        // request has to be sent again
                    }
                    finally {
                        _releaseReply(_in);
                    }
                    continue;
                }
                // local invocation: retry until a servant is available
                _so17 = _servant_preinvoke("getReportParameterDefinition", _opsClass);
                if (_so17 != null) {
                    break;
                }
            }
            AlarmManagerAccessOperations _self;
            try {
                _self = (AlarmManagerAccessOperations)_so17.servant;
            }
            catch (java.lang.ClassCastException _ccex) {
                // Fallback: invoke the servant through its InvokeHandler using streams.
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                        com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(reportDetails);
                        org.omg.CORBA.portable.OutputStream _so_out = ((org.omg.CORBA.portable.InvokeHandler)_so17.servant)._invoke("getReportParameterDefinition", _out.create_input_stream(), _rh);
                        _in = _so_out.create_input_stream();
                        
                        // The id is read from _in only when the servant flagged an exception,
                        // because && stops at a false flag.
                        if (_rh.get_exflag() && _in.read_string().equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_so_out.create_input_stream();
                            _exIn.read_string();
                            throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_exIn.read_value();
                        }
                        
                        com.renlalio.metrica.reporting.reportdefinition.PReportParameterDefinition _result = (com.renlalio.metrica.reporting.reportdefinition.PReportParameterDefinition)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((class$com$adc$metrica$reporting$reportdefinition$PReportParameterDefinition == null)?(class$com$adc$metrica$reporting$reportdefinition$PReportParameterDefinition = _AlarmManagerAccess_Stub.class$("com.renlalio.metrica.reporting.reportdefinition.PReportParameterDefinition")):class$com$adc$metrica$reporting$reportdefinition$PReportParameterDefinition);
                        
                        if (_so17 instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so17).normalCompletion();
                        return _result;
                    }
                    catch(com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                        if (_so17 instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so17).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch(java.lang.RuntimeException _ex) {
                        if (_so17 instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so17).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                    catch(java.lang.Error _ex) {
                        if (_so17 instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so17).exceptionalCompletion(_ex);
                        throw _ex;
                    }
                }
                finally {
                    // Releases the servant and the reply stream for this branch. The outer finally
                    // is not reached from here.
                    _servant_postinvoke(_so17);
                    _releaseReply(_in);
                }
            }
            try {
                try {
                    com.renlalio.metrica.reporting.reportdefinition.PReportParameterDefinition _result = _self.getReportParameterDefinition(reportDetails);
                    if (_so17 instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so17).normalCompletion();
                    return _result;
                }
                catch(java.rmi.RemoteException _ex) {
                    if (_so17 instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so17).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
                    if (_so17 instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so17).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(java.lang.RuntimeException _ex) {
                    if (_so17 instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so17).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch(java.lang.Error _ex) {
                    if (_so17 instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so17).exceptionalCompletion(_ex);
                    throw _ex;
                }
            }
            finally {
                
                _servant_postinvoke(_so17);
                
            }
        }
        catch (org.omg.CORBA.portable.UnknownException _uex) {
            Throwable _orex = _uex.originalEx;
            if (_orex instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) _orex;
            else if (_orex instanceof java.lang.Exception)
                throw new java.rmi.ServerException(_uex.getMessage(), (java.lang.Exception)_orex);
            else
                throw new java.rmi.ServerError(_uex.getMessage(), (java.lang.Error)_orex);
        }
        catch (org.omg.CORBA.SystemException _sex) {
            throw javax.rmi.CORBA.Util.mapSystemException(_sex);
        }
    }
    
    /**
     * Holds the Class for PReportParameterDefinition after the first lookup. It stays null until a
     * result of that type is first read.
     */
    static Class class$com$adc$metrica$reporting$reportdefinition$PReportParameterDefinition;
    
}
