package com.renlalio.metrica.alarms.alarmmanageraccess;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentValues;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import java.util.Set;
import com.renlalio.metrica.security.access.MetricaAccessException;
import java.util.Map;
import java.io.Serializable;
import java.util.Collection;
import javax.swing.tree.TreeModel;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode;
import com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

public class _AlarmManagerAccess_Stub extends _EJBObject_Stub implements AlarmManagerAccess, AlarmManagerAccessOperations {

    /**
     * The operations interface that _servant_preinvoke uses to decide whether a co-located servant
     * can be called directly.
     */
    public static final Class _opsClass = _AlarmManagerAccess_Stub.class$com$adc$metrica$alarms$alarmmanageraccess$AlarmManagerAccessOperations == null ? (class$com$adc$metrica$alarms$alarmmanageraccess$AlarmManagerAccessOperations = class$("com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations")) : _AlarmManagerAccess_Stub.class$com$adc$metrica$alarms$alarmmanageraccess$AlarmManagerAccessOperations;
    /**
     * Repository ids of every remote interface this stub supports, most-derived first. The ORB
     * matches object references against these.
     */
    private static String __ids[] = {
        "RMI:com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccess:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000", "RMI:com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface:0000000000000000"
    };
    /**
     * Class literals for the parameter and return types, looked up by name on first use and cached
     * in these fields.
     */
    static Class class$com$adc$metrica$alarms$alarmmanageraccess$AlarmManagerAccessOperations;
    static Class class$com$adc$metrica$security$service$ApplicationSession;
    static Class class$com$adc$metrica$cs$propertyservice$common$Property;
    static Class class$java$util$Set;
    static Class class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentValues;
    static Class array$Lcom$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode;
    static Class class$java$util$Map;
    static Class class$javax$swing$tree$TreeModel;
    static Class array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary;
    static Class array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode;
    static Class class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode;
    static Class class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode;
    static Class class$com$adc$metrica$reporting$reportdefinition$PReportParameterDefinition;

    /**
     * Returns the shared static array, so callers must not modify it.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * Four-string login. It runs over IIOP when the target is remote, and through the servant in
     * this ORB when it is co-located.
     */
    public ApplicationSession login(String s, String s1, String s2,String s3)
        throws RemoteException, MetricaLoginException {
        try {
        if(!_is_local()) {
                org.omg.CORBA.portable.InputStream istream = null;
                try {
                    // The operation name carries the argument types because login is overloaded.
                    // It has to match the name the skeleton dispatches on, or the 2-argument and
                    // 4-argument forms would collide.
                    OutputStream ostream = (OutputStream)_request("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
                    // Strings are marshalled as boxed wide-string values. The order s, s1, s2, s3
                    // must match the order in which the servant reads them.
                    WStringValueHelper.write(ostream, s);
                    WStringValueHelper.write(ostream, s1);
                    WStringValueHelper.write(ostream, s2);
                    WStringValueHelper.write(ostream, s3);
                    
                    istream = (org.omg.CORBA.portable.InputStream)_invoke(ostream);
                    // The reference is read against the ApplicationSession class and then
                    // narrowed. A plain cast could fail when the stub type the ORB creates differs
                    // from the interface.
                    org.omg.CORBA.Object obj=istream.read_Object(class$com$adc$metrica$security$service$ApplicationSession == null ? (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession")) : class$com$adc$metrica$security$service$ApplicationSession);
                    return (ApplicationSession)PortableRemoteObject.narrow(obj, (class$com$adc$metrica$security$service$ApplicationSession == null ? (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession")) : class$com$adc$metrica$security$service$ApplicationSession));
                } 
                catch(ApplicationException applicationexception) {
                    InputStream inputstream = (InputStream)applicationexception.getInputStream();
                    String s4 = applicationexception.getId();
                    // MetricaLoginException is the only user exception this operation declares.
                    // Any other id is reported as UnexpectedException rather than decoded.
                    if(s4.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/service/MetricaLoginEx:1.0")) {
                        // Skips the repository id at the head of the exception body, so read_value
                        // starts at the MetricaLoginException value.
                        inputstream.read_string();
                        throw (MetricaLoginException)((org.omg.CORBA_2_3.portable.InputStream)inputstream).read_value();
                    } else {
                        throw new UnexpectedException("Unexpected User Exception: " + s4);
                    }
                } 
                catch(RemarshalException remarshalexception) {
                  // The ORB asked for the request to be sent again. Recursing repeats the whole
                  // call, including the _is_local check, so the retry may take the in-process
                  // path.
                  return login(s,s1,s2,s3);
                } 
                finally {
                    // Runs on every exit, including a failed _invoke, when istream is still null.
                    _releaseReply(istream);
                }
        
        } else {
           // Every successful preinvoke is matched by the _servant_postinvoke in a finally block
           // below, whichever path returns or throws.
           ServantObject servantobject = _servant_preinvoke("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _opsClass);
            if(servantobject == null) {
                // A null servant means the object cannot be served in this process after all.
                // Recursing re-evaluates _is_local and normally ends up on the remote path.
                return login(s,s1,s2,s3);
            }
            AccessModuleInterface accessmoduleinterface;
            try {
                // A direct call is only possible when the servant implements the business
                // interface. Otherwise the ClassCastException handler dispatches through the
                // InvokeHandler.
                accessmoduleinterface = (AccessModuleInterface)servantobject.servant;
            }
            catch(ClassCastException classcastexception) {
                org.omg.CORBA.portable.InputStream istream1 = null;
                try {
                    OutputStream ostream1 = _orb().create_output_stream();
                    // The response handler is built on two fresh output streams. Its exception
                    // flag is checked after dispatch to tell a normal reply from an exception
                    // reply.
                    VBResponseHandler vbresponsehandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    WStringValueHelper.write(ostream1, s);
                    WStringValueHelper.write(ostream1, s1);
                    WStringValueHelper.write(ostream1, s2);
                    WStringValueHelper.write(ostream1, s3);
                    // The servant is not an AccessModuleInterface, so the call goes through its
                    // InvokeHandler inside this process instead. The arguments are marshalled into
                    // a private stream in the same order the remote path uses, and the reply is
                    // read back from the stream the servant returns.
                    OutputStream outputstream =((InvokeHandler)servantobject.servant)._invoke("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",ostream1.create_input_stream(), vbresponsehandler);               
                    istream1=outputstream.create_input_stream();
                    // A set exception flag means the reply body is a user exception that starts
                    // with its repository id. A normal reply starts directly with the returned
                    // object reference.
                    if(vbresponsehandler.get_exflag()){
                    	String expName=istream1.read_string();
                    	if(expName.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/service/MetricaLoginEx:1.0")){
                    		// re-read the reply from the start to unmarshal the exception value
                    		org.omg.CORBA_2_3.portable.InputStream istream2 = (org.omg.CORBA_2_3.portable.InputStream)outputstream.create_input_stream();
                    		istream2.read_string();
                    	throw (MetricaLoginException)istream2.read_value();}
                    }
                    org.omg.CORBA.Object obj=istream1.read_Object(class$com$adc$metrica$security$service$ApplicationSession == null ? (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession")) : class$com$adc$metrica$security$service$ApplicationSession);
                    ApplicationSession applicationsession = (ApplicationSession)PortableRemoteObject.narrow(obj, (class$com$adc$metrica$security$service$ApplicationSession == null ? (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession")) : class$com$adc$metrica$security$service$ApplicationSession));
                    // Tells the ORB's local-call interceptors that the call finished. This has to
                    // happen before the finally block runs postinvoke.
                    if(servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantobject).normalCompletion();
                    return applicationsession;
                } 
            	catch(MetricaLoginException metricalogin) {
                    // Each catch reports the failure to the ServantObjectExt before rethrowing, so
                    // the exception reaches the caller unchanged.
                    if(servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantobject).exceptionalCompletion(metricalogin);
                    throw metricalogin;
                } 
            	catch(RuntimeException runtime) {
                    if(servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantobject).exceptionalCompletion(runtime);
                   throw runtime;
                } 
            	catch(Error error) {
                    if(servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantobject).exceptionalCompletion(error);
                    throw error;
                } 
                   finally {
                    _servant_postinvoke(servantobject);
                    // Postinvoke comes before the reply stream is released, matching the order on
                    // the direct-call path.
                    _releaseReply(istream1);
                }
            }
            try
            {
                // Direct call on the co-located servant, with no marshalling of the arguments or
                // the result.
                ApplicationSession applicationsession1 = accessmoduleinterface.login(s,s1,s2,s3);
                if(servantobject instanceof ServantObjectExt)
                    ((ServantObjectExt)servantobject).normalCompletion();
                return applicationsession1;
            } 
            catch(RemoteException remoteexception) {
                if(servantobject instanceof ServantObjectExt)
                    ((ServantObjectExt)servantobject).exceptionalCompletion(remoteexception);
                throw remoteexception;
            } 
            catch(MetricaLoginException metricalogin1) {
                if(servantobject instanceof ServantObjectExt)
                    ((ServantObjectExt)servantobject).exceptionalCompletion(metricalogin1);
                throw metricalogin1;
            } 
            catch(RuntimeException runtime1) {
                if(servantobject instanceof ServantObjectExt)
                    ((ServantObjectExt)servantobject).exceptionalCompletion(runtime1);
                throw runtime1;
            } 
            catch(Error error1) {
                if(servantobject instanceof ServantObjectExt)
                    ((ServantObjectExt)servantobject).exceptionalCompletion(error1);
                throw error1;
            } 
            finally {
                _servant_postinvoke(servantobject);   
            } 
        } 
        }catch(UnknownException underror) {
            if(underror.originalEx instanceof RuntimeException)
              throw (RuntimeException)underror.originalEx;
            else if(underror.originalEx instanceof Exception)
              throw new ServerException(underror.getMessage(), (Exception)underror.originalEx);
            else
              throw new ServerError(underror.getMessage(), (Error)underror.originalEx);
        } 
        catch(SystemException systemexception) {
            // Converts a CORBA system exception into the RemoteException subtype that RMI callers
            // expect.
            throw Util.mapSystemException(systemexception);
        }

    }

    /**
     * Two-string login. It is the same two-path scheme as the four-string form, under its own
     * operation name.
     */
    public ApplicationSession login(String s, String s1)
        throws RemoteException, MetricaLoginException {
        try {
        if(!_is_local()) {
                org.omg.CORBA.portable.InputStream istream = null;
                try {
                    // The operation name must match the skeleton's name for the 2-argument
                    // overload exactly.
                    OutputStream ostream = (OutputStream)_request("login__CORBA_WStringValue__CORBA_WStringValue", true);
                    WStringValueHelper.write(ostream, s);
                    WStringValueHelper.write(ostream, s1);
                    istream = (org.omg.CORBA.portable.InputStream)_invoke(ostream);
                    org.omg.CORBA.Object obj=istream.read_Object(class$com$adc$metrica$security$service$ApplicationSession == null ? (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession")) : class$com$adc$metrica$security$service$ApplicationSession);
                    return (ApplicationSession)PortableRemoteObject.narrow(obj, (class$com$adc$metrica$security$service$ApplicationSession == null ? (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession")) : class$com$adc$metrica$security$service$ApplicationSession));
                } 
                catch(ApplicationException applicationexception) {
                    InputStream inputstream = (InputStream)applicationexception.getInputStream();
                    String s4 = applicationexception.getId();
                    if(s4.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/service/MetricaLoginEx:1.0")) {
                        inputstream.read_string();
                        throw (MetricaLoginException)((org.omg.CORBA_2_3.portable.InputStream)inputstream).read_value();
                    } else {
                        throw new UnexpectedException("Unexpected User Exception: " + s4);
                    }
                } 
                catch(RemarshalException remarshalexception) {
                  // Resends the request. See the RemarshalException handler of the four-string
                  // login.
                  return login(s,s1);
                } 
                finally {
                    _releaseReply(istream);
                }
        
        } else {
           ServantObject servantobject = _servant_preinvoke("login__CORBA_WStringValue__CORBA_WStringValue", _opsClass);
            if(servantobject == null) {
                // No local servant was available, so the call is retried and may go remote.
                return login(s,s1);
            }
            AccessModuleInterface accessmoduleinterface;
            try {
                accessmoduleinterface = (AccessModuleInterface)servantobject.servant;
            }
            catch(ClassCastException classcastexception) {
                org.omg.CORBA.portable.InputStream istream1 = null;
                try {
                    OutputStream ostream1 = _orb().create_output_stream();
                    VBResponseHandler vbresponsehandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    WStringValueHelper.write(ostream1, s);
                    WStringValueHelper.write(ostream1, s1);
                    // In-process dispatch through the servant's InvokeHandler, used when the
                    // servant does not implement AccessModuleInterface.
                    OutputStream outputstream =((InvokeHandler)servantobject.servant)._invoke("login__CORBA_WStringValue__CORBA_WStringValue",ostream1.create_input_stream(), vbresponsehandler);               
                    istream1=outputstream.create_input_stream();
                    if(vbresponsehandler.get_exflag()){
                    	String expName=istream1.read_string();
                    	if(expName.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/service/MetricaLoginEx:1.0")){
                    		// re-read the reply from the start to unmarshal the exception value
                    		org.omg.CORBA_2_3.portable.InputStream istream2 = (org.omg.CORBA_2_3.portable.InputStream)outputstream.create_input_stream();
                    		istream2.read_string();
                    	throw (MetricaLoginException)istream2.read_value();}
                    }
                    org.omg.CORBA.Object obj=istream1.read_Object(class$com$adc$metrica$security$service$ApplicationSession == null ? (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession")) : class$com$adc$metrica$security$service$ApplicationSession);
                    ApplicationSession applicationsession = (ApplicationSession)PortableRemoteObject.narrow(obj, (class$com$adc$metrica$security$service$ApplicationSession == null ? (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession")) : class$com$adc$metrica$security$service$ApplicationSession));
                    if(servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantobject).normalCompletion();
                    return applicationsession;
                } 
            	catch(MetricaLoginException metricalogin) {
                    if(servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantobject).exceptionalCompletion(metricalogin);
                    throw metricalogin;
                } 
            	catch(RuntimeException runtime) {
                    if(servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantobject).exceptionalCompletion(runtime);
                   throw runtime;
                } 
            	catch(Error error) {
                    if(servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantobject).exceptionalCompletion(error);
                    throw error;
                } 
                   finally {
                    _servant_postinvoke(servantobject);
                    _releaseReply(istream1);
                }
            }
            try
            {
                ApplicationSession applicationsession1 = accessmoduleinterface.login(s,s1);
                if(servantobject instanceof ServantObjectExt)
                    ((ServantObjectExt)servantobject).normalCompletion();
                return applicationsession1;
            } 
            catch(RemoteException remoteexception) {
                if(servantobject instanceof ServantObjectExt)
                    ((ServantObjectExt)servantobject).exceptionalCompletion(remoteexception);
                throw remoteexception;
            } 
            catch(MetricaLoginException metricalogin1) {
                if(servantobject instanceof ServantObjectExt)
                    ((ServantObjectExt)servantobject).exceptionalCompletion(metricalogin1);
                throw metricalogin1;
            } 
            catch(RuntimeException runtime1) {
                if(servantobject instanceof ServantObjectExt)
                    ((ServantObjectExt)servantobject).exceptionalCompletion(runtime1);
                throw runtime1;
            } 
            catch(Error error1) {
                if(servantobject instanceof ServantObjectExt)
                    ((ServantObjectExt)servantobject).exceptionalCompletion(error1);
                throw error1;
            } 
            finally {
                _servant_postinvoke(servantobject);   
            } 
        } 
        }catch(UnknownException underror) {
            if(underror.originalEx instanceof RuntimeException)
              throw (RuntimeException)underror.originalEx;
            else if(underror.originalEx instanceof Exception)
              throw new ServerException(underror.getMessage(), (Exception)underror.originalEx);
            else
              throw new ServerError(underror.getMessage(), (Error)underror.originalEx);
        } 
        catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }

    }

    /**
     * Sends the session back to the server to end it. logout declares no user exceptions, only
     * RemoteException.
     */
    public void logout(ApplicationSession applicationsession)
        throws RemoteException {
        try {
                if(!_is_local()) {
                        org.omg.CORBA.portable.InputStream istream = null;
                        try {
                            OutputStream ostream = (OutputStream)_request("logout", true);
                            // The session is written as an object reference, so it must be a CORBA
                            // object such as a stub returned by login. Anything else fails the
                            // cast with a ClassCastException.
                            ostream.write_Object((org.omg.CORBA.Object)applicationsession);
                            istream = (org.omg.CORBA.portable.InputStream)_invoke(ostream);
                        } 
                        catch(ApplicationException applicationexception) {
                            applicationexception.getInputStream();
                            String s1 = applicationexception.getId();
                            // logout has no user exceptions, so any exception reply from the
                            // server is unexpected.
                            throw new UnexpectedException("Unexpected User Exception: " + s1);
                        } 
                        catch(RemarshalException remarshalexception) {
                          // Retries the whole call. Since logout returns nothing, control simply
                          // leaves the method after the retry.
                          logout(applicationsession);
                        } 
                        finally {
                            _releaseReply(istream);
                        }
                
                } else {
                   ServantObject servantobject = _servant_preinvoke("logout", _opsClass);
                    if(servantobject == null) {
                        // The retry completes the call, so nothing further is done here.
                        logout(applicationsession);
                        return;
                    }
                    AccessModuleInterface accessmoduleinterface;
                    try {
                        accessmoduleinterface = (AccessModuleInterface)servantobject.servant;
                    }
                    catch(ClassCastException classcastexception) {
                        org.omg.CORBA.portable.InputStream istream1 = null;
                        try
                        {
                        	OutputStream ostream1=_orb().create_output_stream();
                            VBResponseHandler vbresponsehandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        	ostream1.write_Object((org.omg.CORBA.Object)applicationsession); 
                            // Only the session reference is marshalled, since logout returns
                            // nothing and there is no reply value to read.
                            OutputStream outputstream =((InvokeHandler)servantobject.servant)._invoke("logout",ostream1.create_input_stream(), vbresponsehandler);               
                            istream1=outputstream.create_input_stream();
                            if(servantobject instanceof ServantObjectExt)
                                ((ServantObjectExt)servantobject).normalCompletion();
                        } 
                    	catch(RuntimeException runtime) {
                            if(servantobject instanceof ServantObjectExt)
                                ((ServantObjectExt)servantobject).exceptionalCompletion(runtime);
                           throw runtime;
                        } 
                    	catch(Error error) {
                            if(servantobject instanceof ServantObjectExt)
                                ((ServantObjectExt)servantobject).exceptionalCompletion(error);
                            throw error;
                        } 
                           finally {
                        	_servant_postinvoke(servantobject);
                        	_releaseReply(istream1);    
                            
                        }
                        // The in-process dispatch has finished, so the direct call below is
                        // skipped.
                        return;
                    }
                    try
                    {
                        // Direct call on the co-located servant with the caller's session object.
                        accessmoduleinterface.logout(applicationsession);
                        if(servantobject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantobject).normalCompletion();
                    } 
                    catch(RemoteException remoteexception) {
                        if(servantobject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantobject).exceptionalCompletion(remoteexception);
                        throw remoteexception;
                    } 
                    catch(RuntimeException runtime) {
                        if(servantobject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantobject).exceptionalCompletion(runtime);
                        throw runtime;
                    } 
                    catch(Error error) {
                        if(servantobject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantobject).exceptionalCompletion(error);
                        throw error;
                    } 
                    finally {
                        _servant_postinvoke(servantobject);   
                    } 
                } 
                }catch(UnknownException underror) {
                    if(underror.originalEx instanceof RuntimeException)
                      throw (RuntimeException)underror.originalEx;
                    else if(underror.originalEx instanceof Exception)
                      throw new ServerException(underror.getMessage(), (Exception)underror.originalEx);
                    else
                      throw new ServerError(underror.getMessage(), (Error)underror.originalEx);
                } 
                catch(SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                }
    }

  public Property findProperty(String setName, String propertyName) throws RemoteException {
    try {
      ServantObject _so;
      // Two things can loop here. The remote branch retries after a RemarshalException. The local
      // branch loops again when _servant_preinvoke returns null, and locality is then re-checked,
      // so the call may go remote after all.
      while (true) {
        // Check to see if ORB supports locality optimization.
        if (!_is_local()) {
          // Remote implementation
          InputStream _input = null;
          try {
            // Send request
            OutputStream _output = _request("findProperty", true);
            // The arguments are written in the same order the server reads them: setName, then
            // propertyName.
            WStringValueHelper.write(_output, setName);
            WStringValueHelper.write(_output, propertyName);

            // Invoke request
            _input = _invoke(_output);
            // The reply body is one valuetype, and the Class tells the ORB which type to expect.
            // The Class is resolved once and then kept in the static field.
            return (Property) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                class$com$adc$metrica$cs$propertyservice$common$Property == null
                ? (class$com$adc$metrica$cs$propertyservice$common$Property = class$("com.renlalio.metrica.cs.propertyservice.common.Property"))
                : class$com$adc$metrica$cs$propertyservice$common$Property);
          } catch (ApplicationException aex) {
            // findProperty declares no user exceptions, so any application exception is reported
            // as UnexpectedException carrying the server's repository id.
            aex.getInputStream();
            String id = aex.getId();
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException rex) {
            // retry remote call
          } finally {
            // The reply is released on every outcome, including the retry path, and also when
            // _invoke failed and _input is still null.
            _releaseReply(_input);
          }
          // Only a RemarshalException reaches this point. Every other outcome has already returned
          // or thrown.
          continue;
        }
        // A null result means no local servant is available for this operation.
        _so = _servant_preinvoke("findProperty", _opsClass);
        if (_so != null) {
          break;
        }
      }
      PropertyManagerAccessInterface servant;
      try {
        // The cast fails when the colocated servant does not implement the interface. The catch
        // block then marshals the call through the servant's InvokeHandler instead of calling it
        // directly.
        servant = (PropertyManagerAccessInterface) _so.servant;
      } catch (ClassCastException cce) {
        // Servant is not of the expected type, use standard dispatch call
        InputStream _input = null;
        try {
          try {
            OutputStream _output = _orb().create_output_stream();
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            WStringValueHelper.write(_output, setName);
            WStringValueHelper.write(_output, propertyName);
            // The arguments are written to an in-memory stream and read back by the servant's
            // dispatcher. The reply is unmarshalled exactly as in the remote case.
            _input = ((InvokeHandler) _so.servant)._invoke("findProperty", _output.create_input_stream(), _handler).create_input_stream();
            Property property = (Property) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                class$com$adc$metrica$cs$propertyservice$common$Property == null
                ? (class$com$adc$metrica$cs$propertyservice$common$Property = class$("com.renlalio.metrica.cs.propertyservice.common.Property"))
                : class$com$adc$metrica$cs$propertyservice$common$Property);
            // Only a ServantObjectExt is told how the call ended. A plain ServantObject gets no
            // completion notice.
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).normalCompletion();
            }
            return property;
          } catch (RuntimeException rex) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).exceptionalCompletion(rex);
            }
            throw rex;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          // _servant_postinvoke must follow every _servant_preinvoke that returned a servant, so
          // it sits in finally and runs on success and on every exception.
          _servant_postinvoke(_so);
          _releaseReply(_input);
        }
      }
      try {
        try {
          // Try direct servant invocation.
          Property property = servant.findProperty(setName, propertyName);
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).normalCompletion();
          }
          return property;
        } catch (RemoteException ex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(ex);
          }
          throw ex;
        } catch (RuntimeException rex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(rex);
          }
          throw rex;
        } catch (Error err) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(err);
          }
          throw err;
        }
      } finally {
        _servant_postinvoke(_so);
      }
    } catch (UnknownException uex) {
      // UnknownException carries a non-CORBA throwable from the servant side. Runtime exceptions
      // are rethrown unchanged, other exceptions are wrapped in ServerException, and anything else
      // is cast to Error and wrapped in ServerError.
      if (uex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) uex.originalEx;
      }
      if (uex.originalEx instanceof Exception) {
        throw new ServerException(uex.getMessage(), (Exception) uex.originalEx);
      }
      throw new ServerError(uex.getMessage(), (Error) uex.originalEx);
    } catch (SystemException sysEx) {
      // CORBA system exceptions are converted into their RMI form so callers only deal with the
      // declared RemoteException.
      throw Util.mapSystemException(sysEx);
    }
  }

  /**
   * This has the same request shape and error handling as findProperty. Only the operation name
   * differs, and that name selects the server method.
   */
  public Property getProperty(String setName, String propertyName) throws RemoteException {
    try {
      ServantObject _so;
      while (true) {
        // Check to see if ORB supports locality optimization.
        if (!_is_local()) {
          // Remote implementation
          InputStream _input = null;
          try {
            // Send request
            OutputStream _output = _request("getProperty", true);
            WStringValueHelper.write(_output, setName);
            WStringValueHelper.write(_output, propertyName);

            // Invoke request
            _input = _invoke(_output);
            return (Property) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                class$com$adc$metrica$cs$propertyservice$common$Property == null
                ? (class$com$adc$metrica$cs$propertyservice$common$Property = class$("com.renlalio.metrica.cs.propertyservice.common.Property"))
                : class$com$adc$metrica$cs$propertyservice$common$Property);
          } catch (ApplicationException aex) {
            aex.getInputStream();
            String id = aex.getId();
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException rex) {
            // retry remote call
          } finally {
            _releaseReply(_input);
          }
          continue;
        }
        _so = _servant_preinvoke("getProperty", _opsClass);
        if (_so != null) {
          break;
        }
      }
      PropertyManagerAccessInterface servant;
      try {
        servant = (PropertyManagerAccessInterface) _so.servant;
      } catch (ClassCastException cce) {
        // Servant is not of the expected type, use standard dispatch call
        InputStream _input = null;
        try {
          try {
            OutputStream _output = _orb().create_output_stream();
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            WStringValueHelper.write(_output, setName);
            WStringValueHelper.write(_output, propertyName);
            _input = ((InvokeHandler) _so.servant)._invoke("getProperty", _output.create_input_stream(), _handler).create_input_stream();
            Property property = (Property) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                class$com$adc$metrica$cs$propertyservice$common$Property == null
                ? (class$com$adc$metrica$cs$propertyservice$common$Property = class$("com.renlalio.metrica.cs.propertyservice.common.Property"))
                : class$com$adc$metrica$cs$propertyservice$common$Property);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).normalCompletion();
            }
            return property;
          } catch (RuntimeException rex) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).exceptionalCompletion(rex);
            }
            throw rex;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          _servant_postinvoke(_so);
          _releaseReply(_input);
        }
      }
      try {
        try {
          // Try direct servant invocation.
          Property property = servant.getProperty(setName, propertyName);
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).normalCompletion();
          }
          return property;
        } catch (RemoteException ex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(ex);
          }
          throw ex;
        } catch (RuntimeException rex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(rex);
          }
          throw rex;
        } catch (Error err) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(err);
          }
          throw err;
        }
      } finally {
        _servant_postinvoke(_so);
      }
    } catch (UnknownException uex) {
      if (uex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) uex.originalEx;
      }
      if (uex.originalEx instanceof Exception) {
        throw new ServerException(uex.getMessage(), (Exception) uex.originalEx);
      }
      throw new ServerError(uex.getMessage(), (Error) uex.originalEx);
    } catch (SystemException sysEx) {
      throw Util.mapSystemException(sysEx);
    }
  }

  /**
   * Unlike the property lookups, this may also throw MetricaBusinessException, on both the remote
   * path and the local path.
   */
  public Set getProperties(String setName) throws RemoteException, MetricaBusinessException {
    try {
      ServantObject _so;
      while (true) {
        // Check to see if ORB supports locality optimization.
        if (!_is_local()) {
          // Remote implementation
          InputStream _input = null;
          try {
            // Send request
            OutputStream _output = _request("getProperties", true);
            WStringValueHelper.write(_output, setName);

            // Invoke request
            _input = _invoke(_output);
            return (Set) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                class$java$util$Set == null
                ? (class$java$util$Set = class$("java.util.Set")) : class$java$util$Set);
          } catch (ApplicationException aex) {
            InputStream _ax = aex.getInputStream();
            String id = aex.getId();
            // An exception reply begins with its repository id. Only MetricaBusinessException is
            // decoded, because it is the one user exception getProperties declares. The id string
            // is skipped so that read_value starts at the exception value.
            if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
              _ax.read_string();
              throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _ax).read_value();
            }
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException rex) {
            // retry remote call
          } finally {
            _releaseReply(_input);
          }
          continue;
        }
        _so = _servant_preinvoke("getProperties", _opsClass);
        if (_so != null) {
          break;
        }
      }
      PropertyManagerAccessInterface servant;
      try {
        servant = (PropertyManagerAccessInterface) _so.servant;
      } catch (ClassCastException cce) {
        // Servant is not of the expected type, use standard dispatch call
        InputStream _input = null;
        try {
          try {
            OutputStream _output = _orb().create_output_stream();
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            WStringValueHelper.write(_output, setName);
            OutputStream _invoke_output = ((InvokeHandler) _so.servant)._invoke("getProperties", _output.create_input_stream(), _handler);
            _input = _invoke_output.create_input_stream();
            // The exflag shows the servant answered with an exception. Reading the id consumes it
            // from _input, so a second stream is opened over the same reply to start again at the
            // id. That id is skipped before the MetricaBusinessException value is read.
            if (_handler.get_exflag() && _input.read_string()
                .equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
              org.omg.CORBA_2_3.portable.InputStream _ex = (org.omg.CORBA_2_3.portable.InputStream) _invoke_output.create_input_stream();
              _ex.read_string();
              throw (MetricaBusinessException) _ex.read_value();
            }
            Set properties = (Set) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                class$java$util$Set == null
                ? (class$java$util$Set = class$("java.util.Set")) : class$java$util$Set);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).normalCompletion();
            }
            return properties;
          } catch (MetricaBusinessException ex) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).exceptionalCompletion(ex);
            }
            throw ex;
          } catch (RuntimeException rex) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).exceptionalCompletion(rex);
            }
            throw rex;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          _servant_postinvoke(_so);
          _releaseReply(_input);
        }
      }
      try {
        try {
          // Try direct servant invocation.
          Set properties = servant.getProperties(setName);
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).normalCompletion();
          }
          return properties;
        } catch (RemoteException ex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(ex);
          }
          throw ex;
        } catch (MetricaBusinessException ex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(ex);
          }
          throw ex;
        } catch (RuntimeException rex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(rex);
          }
          throw rex;
        } catch (Error err) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(err);
          }
          throw err;
        }
      } finally {
        _servant_postinvoke(_so);
      }
    } catch (UnknownException uex) {
      if (uex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) uex.originalEx;
      }
      if (uex.originalEx instanceof Exception) {
        throw new ServerException(uex.getMessage(), (Exception) uex.originalEx);
      }
      throw new ServerError(uex.getMessage(), (Error) uex.originalEx);
    } catch (SystemException sysEx) {
      throw Util.mapSystemException(sysEx);
    }
  }

  /**
   * This reads the alarmDocumentValues attribute, so the operation name carries the _get_ prefix
   * and the request has no arguments.
   */
  public AlarmDocumentValues getAlarmDocumentValues() throws RemoteException {
    try {
      ServantObject _so;
      while (true) {
        // Check to see if ORB supports locality optimization.
        if (!_is_local()) {
          // Remote implementation
          InputStream _input = null;
          try {
            // Send and invoke request
            _input = _invoke(_request("_get_alarmDocumentValues", true));
            return (AlarmDocumentValues) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentValues == null
                ? (class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentValues = class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentValues"))
                : class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentValues);
          } catch (ApplicationException aex) {
            aex.getInputStream();
            String id = aex.getId();
            throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException rex) {
            // retry remote call
          } finally {
            _releaseReply(_input);
          }
          continue;
        }
        _so = _servant_preinvoke("_get_alarmDocumentValues", _opsClass);
        if (_so != null) {
          break;
        }
      }
      // Here the local servant is cast to AlarmManagerAccessOperations, not to the property
      // interface used by the other methods.
      AlarmManagerAccessOperations servant;
      try {
        servant = (AlarmManagerAccessOperations) _so.servant;
      } catch (ClassCastException cce) {
        // Servant is not of the expected type, use standard dispatch call
        InputStream _input = null;
        try {
          try {
            OutputStream _output = _orb().create_output_stream();
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            // An empty input stream is passed because the getter takes no arguments.
            _input = ((InvokeHandler) _so.servant)._invoke("_get_alarmDocumentValues", _output.create_input_stream(), _handler).create_input_stream();
            AlarmDocumentValues values = (AlarmDocumentValues) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value(
                class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentValues == null
                ? (class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentValues = class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentValues"))
                : class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentValues);
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).normalCompletion();
            }
            return values;
          } catch (RuntimeException rex) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).exceptionalCompletion(rex);
            }
            throw rex;
          } catch (Error err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt) _so).exceptionalCompletion(err);
            }
            throw err;
          }
        } finally {
          _servant_postinvoke(_so);
          _releaseReply(_input);
        }
      }
      try {
        try {
          // Try direct servant invocation.
          AlarmDocumentValues alarmDocumentValues = servant.getAlarmDocumentValues();
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).normalCompletion();
          }
          return alarmDocumentValues;
        } catch (RemoteException ex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(ex);
          }
          throw ex;
        } catch (RuntimeException rex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(rex);
          }
          throw rex;
        } catch (Error err) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt) _so).exceptionalCompletion(err);
          }
          throw err;
        }
      } finally {
        _servant_postinvoke(_so);
      }
    } catch (UnknownException uex) {
      if (uex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) uex.originalEx;
      }
      if (uex.originalEx instanceof Exception) {
        throw new ServerException(uex.getMessage(), (Exception) uex.originalEx);
      }
      throw new ServerError(uex.getMessage(), (Error) uex.originalEx);
    } catch (SystemException sysEx) {
      throw Util.mapSystemException(sysEx);
    }
  }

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

	/**
	 * <p>Saves an alarm template. The call goes to the remote object, or to a
	 * colocated servant when one is available.</p>
	 * @param alarmTemplateName The name of the alarm template.
	 * @param subSystem The subsystem name.
	 * @param alarmTemplateBriefDescriptionXML Brief description of the alarm template as XML.
	 * @return The string returned by the server.
	 * @throws com.renlalio.metrica.security.access.MetricaAccessException
	 * @throws com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException
	 * @throws com.renlalio.metrica.cs.util.MetricaBusinessException
	 */
	public String saveAlarmTemplate(String alarmTemplateName, String subSystem, String alarmTemplateBriefDescriptionXML) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
		try {
			ServantObject _so;
			// This loop ends only by return, throw or break. A RemarshalException resends the
			// request, and a null from _servant_preinvoke sends control back to the _is_local
			// check.
			for(;;) {
				if (!_is_local()) {
					String _result = null;
					InputStream _is = null;
					try {
						// The true flag asks for a reply. Arguments must be written in the same
						// order the server reads them.
						OutputStream _os = _request("saveAlarmTemplate", true);
						// Strings are written as boxed wide-string values, so a null argument is
						// encoded as a null value and not rejected here.
						org.omg.CORBA.WStringValueHelper.write(_os, alarmTemplateName);
						org.omg.CORBA.WStringValueHelper.write(_os, subSystem);
						org.omg.CORBA.WStringValueHelper.write(_os, alarmTemplateBriefDescriptionXML);
						_is = _invoke(_os);
						_result = org.omg.CORBA.WStringValueHelper.read(_is);
						return _result;
					} catch (ApplicationException _ex) {
						InputStream _ex_is = _ex.getInputStream();
						String _ex_id = _ex.getId();
						// Each id must match exactly the repository id the server sends. An id
						// that matches none of them ends in UnexpectedException.
						if ( _ex_id.equals ( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0" )) {
							// The exception stream begins with the repository id, which must be
							// consumed before read_value can decode the exception object.
							_ex_is.read_string();
							throw (com.renlalio.metrica.security.access.MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
						} else if ( _ex_id.equals ( "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0" )) {
							_ex_is.read_string();
							throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
						} else if ( _ex_id.equals ( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" )) {
							_ex_is.read_string();
							throw (com.renlalio.metrica.cs.util.MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
						} else {
							// UnexpectedException is a RemoteException, so a user exception this
							// interface does not declare reaches the caller as a remote failure.
							throw new UnexpectedException("Unexpected User Exception: " + _ex_id);
						}
					} catch (RemarshalException _rm) {
						// the request is sent again
					} finally {
						// This runs on every exit from the remote attempt, including a failure
						// before _invoke when _is is still null.
						_releaseReply(_is);
					}
					// This is reached only after a RemarshalException, because every other path
					// has already returned or thrown.
					continue;
				}
				// This can return null when the servant is not available in process. The loop then
				// runs _is_local again rather than using a null _so.
				_so = _servant_preinvoke("saveAlarmTemplate",_opsClass);
				if (_so != null) {
					break;
				}
			}
			AlarmManagerAccessOperations _self;
			try {
				// The cast fails when the servant implements only InvokeHandler. That case is
				// handled by the catch below, which marshals through streams just as the remote
				// path does.
				_self = (AlarmManagerAccessOperations) _so.servant;
			}
			catch(ClassCastException _cce) {
				// the servant is not typed; call it through its invoke handler
				String _result = null;
				InputStream _is = null;
				try {
					// Arguments go into a local stream that is turned into an input stream for the
					// servant's _invoke. The two streams given to the response handler hold the
					// normal and the exceptional reply.
					org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
					org.omg.CORBA.WStringValueHelper.write(_out, alarmTemplateName);
					org.omg.CORBA.WStringValueHelper.write(_out, subSystem);
					org.omg.CORBA.WStringValueHelper.write(_out, alarmTemplateBriefDescriptionXML);
					org.omg.CORBA.portable.OutputStream _os = ((InvokeHandler) _so.servant)._invoke("saveAlarmTemplate",_out.create_input_stream(),_rh);
					_is = _os.create_input_stream();
					if ( _rh.get_exflag()) {
						// With the exception flag set, the reply starts with the repository id
						// instead of a result. The id is read only to choose the exception type.
						String _ex_id = _is.read_string();
						if ( _ex_id.equals ( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0" )) {
							// A new stream from _os starts at the beginning again, so the id has
							// to be skipped once more before read_value.
							org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
							_ex_is.read_string();
							throw (com.renlalio.metrica.security.access.MetricaAccessException ) _ex_is.read_value();
						} else if ( _ex_id.equals ( "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0" )) {
							org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
							_ex_is.read_string();
							throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException ) _ex_is.read_value();
						} else if ( _ex_id.equals ( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" )) {
							org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
							_ex_is.read_string();
							throw (com.renlalio.metrica.cs.util.MetricaBusinessException ) _ex_is.read_value();
						}
					}
					_result = org.omg.CORBA.WStringValueHelper.read(_is);
					// Completion is reported before the return so the servant object sees the
					// outcome ahead of _servant_postinvoke in the finally block.
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
				} catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (RuntimeException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (Error _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				}
				finally {
					// This pairs with the successful _servant_preinvoke and must run on every
					// exit, both normal and exceptional.
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			try {
				// The typed servant is called directly and no stream is used for the arguments or
				// the result.
				String _result = _self.saveAlarmTemplate(alarmTemplateName,subSystem,alarmTemplateBriefDescriptionXML);
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).normalCompletion();
				}
				return _result;
			} catch(RemoteException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(com.renlalio.metrica.security.access.MetricaAccessException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(RuntimeException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(Error _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			}
			finally {
				// This pairs with _servant_preinvoke on every exit from the direct call.
				_servant_postinvoke(_so);
			}
		} catch(UnknownException _ex) {
			// UnknownException wraps a Java throwable raised on the server side. A
			// RuntimeException is rethrown as is, any other Exception is wrapped in
			// ServerException, and anything else is wrapped in ServerError. This catch must stay
			// ahead of the SystemException catch because UnknownException is one of its
			// subclasses.
			if (_ex.originalEx instanceof RuntimeException)
				throw (RuntimeException)_ex.originalEx;
			if (_ex.originalEx instanceof Exception)
				throw new ServerException(_ex.getMessage(),(Exception)_ex.originalEx);
			throw new ServerError(_ex.getMessage(),(Error)_ex.originalEx);
		} catch(SystemException _ex) {
			// mapSystemException turns a CORBA system exception into the matching RemoteException,
			// and the result is thrown here.
			throw Util.mapSystemException(_ex);
		}
	}

	/**
	 * <p>Returns the report tree.</p>
	 * @return The report tree as returned by the server.
	 * @throws com.renlalio.metrica.cs.util.MetricaBusinessException
	 */
	public String getReportTree() throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException {
		try {
			ServantObject _so;
			for(;;) {
				if (!_is_local()) {
					String _result = null;
					InputStream _is = null;
					try {
						// No arguments are written. The request carries only the operation name.
						OutputStream _os = _request("getReportTree", true);
						_is = _invoke(_os);
						_result = org.omg.CORBA.WStringValueHelper.read(_is);
						return _result;
					} catch (ApplicationException _ex) {
						InputStream _ex_is = _ex.getInputStream();
						String _ex_id = _ex.getId();
						// MetricaBusinessException is the only user exception this operation
						// declares. Any other id becomes UnexpectedException.
						if ( _ex_id.equals ( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" )) {
							_ex_is.read_string();
							throw (com.renlalio.metrica.cs.util.MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
						} else {
							throw new UnexpectedException("Unexpected User Exception: " + _ex_id);
						}
					} catch (RemarshalException _rm) {
						// the request is sent again
					} finally {
						_releaseReply(_is);
					}
					continue;
				}
				_so = _servant_preinvoke("getReportTree",_opsClass);
				if (_so != null) {
					break;
				}
			}
			AlarmManagerAccessOperations _self;
			try {
				_self = (AlarmManagerAccessOperations) _so.servant;
			}
			catch(ClassCastException _cce) {
				// the servant is not typed; call it through its invoke handler
				String _result = null;
				InputStream _is = null;
				try {
					// The output stream stays empty but is still needed, because the servant's
					// _invoke takes an input stream.
					org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
					org.omg.CORBA.portable.OutputStream _os = ((InvokeHandler) _so.servant)._invoke("getReportTree",_out.create_input_stream(),_rh);
					_is = _os.create_input_stream();
					if ( _rh.get_exflag()) {
						String _ex_id = _is.read_string();
						if ( _ex_id.equals ( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" )) {
							org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
							_ex_is.read_string();
							throw (com.renlalio.metrica.cs.util.MetricaBusinessException ) _ex_is.read_value();
						}
					}
					_result = org.omg.CORBA.WStringValueHelper.read(_is);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
				} catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (RuntimeException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (Error _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				}
				finally {
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			try {
				String _result = _self.getReportTree();
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).normalCompletion();
				}
				return _result;
			} catch(RemoteException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(RuntimeException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(Error _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			}
			finally {
				_servant_postinvoke(_so);
			}
		} catch(UnknownException _ex) {
			if (_ex.originalEx instanceof RuntimeException)
				throw (RuntimeException)_ex.originalEx;
			if (_ex.originalEx instanceof Exception)
				throw new ServerException(_ex.getMessage(),(Exception)_ex.originalEx);
			throw new ServerError(_ex.getMessage(),(Error)_ex.originalEx);
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
	}

	/**
	 * <p>Returns the description of an alarm template.</p>
	 * @param alarmTemplateId Alarm template identifier.
	 * @param alarmTemplateName Alarm template name.
	 * @param subSystem Subsystem name.
	 * @return The description as returned by the server.
	 * @throws com.renlalio.metrica.security.access.MetricaAccessException
	 * @throws com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException
	 * @throws com.renlalio.metrica.cs.util.MetricaBusinessException
	 */
	public String getAlarmTemplateDescription(String alarmTemplateId, String alarmTemplateName, String subSystem) throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException {
		try {
			ServantObject _so;
			for(;;) {
				if (!_is_local()) {
					String _result = null;
					InputStream _is = null;
					try {
						OutputStream _os = _request("getAlarmTemplateDescription", true);
						// Argument order is id, name, subsystem, and the server reads them in that
						// order.
						org.omg.CORBA.WStringValueHelper.write(_os, alarmTemplateId);
						org.omg.CORBA.WStringValueHelper.write(_os, alarmTemplateName);
						org.omg.CORBA.WStringValueHelper.write(_os, subSystem);
						_is = _invoke(_os);
						_result = org.omg.CORBA.WStringValueHelper.read(_is);
						return _result;
					} catch (ApplicationException _ex) {
						InputStream _ex_is = _ex.getInputStream();
						String _ex_id = _ex.getId();
						if ( _ex_id.equals ( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0" )) {
							_ex_is.read_string();
							throw (com.renlalio.metrica.security.access.MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
						} else if ( _ex_id.equals ( "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0" )) {
							_ex_is.read_string();
							throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
						} else if ( _ex_id.equals ( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" )) {
							_ex_is.read_string();
							throw (com.renlalio.metrica.cs.util.MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
						} else {
							throw new UnexpectedException("Unexpected User Exception: " + _ex_id);
						}
					} catch (RemarshalException _rm) {
						// the request is sent again
					} finally {
						_releaseReply(_is);
					}
					continue;
				}
				_so = _servant_preinvoke("getAlarmTemplateDescription",_opsClass);
				if (_so != null) {
					break;
				}
			}
			AlarmManagerAccessOperations _self;
			try {
				_self = (AlarmManagerAccessOperations) _so.servant;
			}
			catch(ClassCastException _cce) {
				// the servant is not typed; call it through its invoke handler
				String _result = null;
				InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
					// The order here must match the remote path above: id, name, subsystem.
					org.omg.CORBA.WStringValueHelper.write(_out, alarmTemplateId);
					org.omg.CORBA.WStringValueHelper.write(_out, alarmTemplateName);
					org.omg.CORBA.WStringValueHelper.write(_out, subSystem);
					org.omg.CORBA.portable.OutputStream _os = ((InvokeHandler) _so.servant)._invoke("getAlarmTemplateDescription",_out.create_input_stream(),_rh);
					_is = _os.create_input_stream();
					if ( _rh.get_exflag()) {
						String _ex_id = _is.read_string();
						if ( _ex_id.equals ( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0" )) {
							org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
							_ex_is.read_string();
							throw (com.renlalio.metrica.security.access.MetricaAccessException ) _ex_is.read_value();
						} else if ( _ex_id.equals ( "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0" )) {
							org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
							_ex_is.read_string();
							throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException ) _ex_is.read_value();
						} else if ( _ex_id.equals ( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" )) {
							org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
							_ex_is.read_string();
							throw (com.renlalio.metrica.cs.util.MetricaBusinessException ) _ex_is.read_value();
						}
					}
					_result = org.omg.CORBA.WStringValueHelper.read(_is);
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).normalCompletion();
					}
					return _result;
				} catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (RuntimeException _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				} catch (Error _ex) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					}
					throw _ex;
				}
				finally {
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			try {
				String _result = _self.getAlarmTemplateDescription(alarmTemplateId,alarmTemplateName,subSystem);
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).normalCompletion();
				}
				return _result;
			} catch(RemoteException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(com.renlalio.metrica.security.access.MetricaAccessException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(RuntimeException _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			} catch(Error _ex) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt)_so).exceptionalCompletion(_ex);
				}
				throw _ex;
			}
			finally {
				_servant_postinvoke(_so);
			}
		} catch(UnknownException _ex) {
			if (_ex.originalEx instanceof RuntimeException)
				throw (RuntimeException)_ex.originalEx;
			if (_ex.originalEx instanceof Exception)
				throw new ServerException(_ex.getMessage(),(Exception)_ex.originalEx);
			throw new ServerError(_ex.getMessage(),(Error)_ex.originalEx);
		} catch(SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
	}

    //Get the messages associated to the given prefix
    public java.util.Map getMessagesWithPrefix(String prefix)throws RemoteException
    {
        try
        {
            ServantObject _so;
            // The loop re-checks locality on every pass. A remote call that needs remarshalling
            // goes round again. A local call whose servant cannot be obtained also goes round
            // again and may then take the remote path.
            while(true)
            {
                if(!_is_local())
                {
                    OutputStream _output = null;
                    InputStream _input = null;
                    try
                    {
                        _output = _request("getMessagesWithPrefix", true);
                        WStringValueHelper.write(_output, prefix);
                        _input = _invoke(_output);
                        // The reply holds a single value, read as a java.util.Map. The Class
                        // object used for that is resolved once and then cached in the static
                        // field.
                        return (java.util.Map)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
                    }
                    catch(ApplicationException _exception)
                    {
                        _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        // This operation declares no user exceptions, so any application exception
                        // from the server is reported as unexpected, carrying only its id.
                        throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                    }
                    catch(RemarshalException _exception) { }
                    finally
                    {
                        // The reply is released on every way out of the remote attempt, including
                        // the retry caused by a RemarshalException.
                        _releaseReply(_input);
                    }
                    // the request has to be marshalled again
                    continue;
                }
                // A null result means no local servant could be handed out for this call. The loop
                // then retries instead of using a null servant.
                _so = _servant_preinvoke("getMessagesWithPrefix", _opsClass);
                if(_so != null)
                    break;
            }
            AlarmManagerAccessOperations _self;
            try
            {
                // A ClassCastException here means the servant does not implement the operations
                // interface directly. The call then falls back to marshalled arguments and the
                // servant's invoke handler.
                _self = (AlarmManagerAccessOperations)_so.servant;
            }
            catch(ClassCastException _cce)
            {
                // the servant is only reachable through its invoke handler
                InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
                    // The handler records whether the servant produced an exception reply. The
                    // delete and deactivate paths read that through get_exflag.
                    VBResponseHandler replyHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    WStringValueHelper.write(out, prefix);
                    // out is replaced by the reply stream that the servant wrote, and the result
                    // or exception is read from it.
                    out = ((InvokeHandler)_so.servant)._invoke("getMessagesWithPrefix", out.create_input_stream(), replyHandler);
                    in = out.create_input_stream();
                    java.util.Map $result = (java.util.Map)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
                    // Normal completion is reported only after the result has been read in full,
                    // so a failure while reading counts as exceptional.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return $result;
                }
                catch(RuntimeException ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch(Error ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                finally
                {
                    // The post-invoke must run on every exit once the pre-invoke has succeeded,
                    // whether the call returned or threw. The reply stream is released after it.
                    _servant_postinvoke(_so);
                    _releaseReply(in);
                }
            }
            try
            {
                // The colocated servant is called directly with the caller's arguments. Its result
                // is returned as is.
                java.util.Map $result = _self.getMessagesWithPrefix(prefix);
                // The servant object is told how the call ended only when it supports that
                // notification.
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).normalCompletion();
                return $result;
            }
            catch(RemoteException ex)
            {
                // Each exception is reported to the servant object before it is rethrown unchanged
                // to the caller.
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
            catch(Error ex)
            {
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        catch(UnknownException _ex)
        {
            // The servant's own exception comes back unwrapped. A RuntimeException is rethrown as
            // is, any other Exception is wrapped in ServerException, and anything else is treated
            // as an Error and wrapped in ServerError.
            if(_ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ex.originalEx;
            if(_ex.originalEx instanceof Exception)
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            else
                throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch(SystemException _ex)
        {
            // UnknownException extends SystemException, so its handler must stay ahead of this one
            // or it could never be reached. Every other CORBA system exception, including ones
            // raised on the local path, is turned into a RemoteException here.
            throw Util.mapSystemException(_ex);
        }
    }

    //Delete the alarm definition
    public void deleteAlarmDefinition(String sessionId, String def, String group)throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException
    {
        try
        {
            ServantObject _so;
            while(true)
            {
                if(!_is_local())
                {
                    OutputStream _output = null;
                    InputStream _input = null;
                    try
                    {
                        // The arguments are written in a fixed order, sessionId, def, then group.
                        // The servant reads them in that same order, so this order and the one in
                        // the local fallback must not change.
                        _output = _request("deleteAlarmDefinition", true);
                        WStringValueHelper.write(_output, sessionId);
                        WStringValueHelper.write(_output, def);
                        WStringValueHelper.write(_output, group);
                        // The operation returns nothing. The reply is kept only so it can be
                        // released in the finally block.
                        _input = _invoke(_output);
                        return;
                    }
                    catch(ApplicationException _exception)
                    {
                        // Each id must match the one the server puts on the wire exactly. Any id
                        // not listed below ends up as an UnexpectedException.
                        InputStream _exceptionInput = _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        // the repository id precedes the exception value
                        if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_exceptionInput;
                            in.read_string();
                            throw (MetricaAccessException)in.read_value();
                        } else
                        if(_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_exceptionInput;
                            in.read_string();
                            throw (MetricaSessionException)in.read_value();
                        } else
                        if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_exceptionInput;
                            in.read_string();
                            throw (MetricaBusinessException)in.read_value();
                        } else
                        {
                            throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                        }
                    }
                    catch(RemarshalException _exception) { }
                    finally
                    {
                        _releaseReply(_input);
                    }
                    continue;
                }
                _so = _servant_preinvoke("deleteAlarmDefinition", _opsClass);
                if(_so != null)
                    break;
            }
            AlarmManagerAccessOperations _self;
            try
            {
                _self = (AlarmManagerAccessOperations)_so.servant;
            }
            catch(ClassCastException _cce)
            {
                InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
                    VBResponseHandler replyHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    WStringValueHelper.write(out, sessionId);
                    WStringValueHelper.write(out, def);
                    WStringValueHelper.write(out, group);
                    out = ((InvokeHandler)_so.servant)._invoke("deleteAlarmDefinition", out.create_input_stream(), replyHandler);
                    in = out.create_input_stream();
                    // Only an exception reply starts with a repository id. On a normal reply there
                    // is nothing to read, because the operation returns void.
                    if(replyHandler.get_exflag())
                    {
                        String exception_id = in.read_string();
                        if(exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                        {
                            // A fresh stream is opened on the reply because the id was already
                            // read from the one held in in. The id is then skipped again, so
                            // read_value starts at the exception value.
                            org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                            exceptionIn.read_string();
                            throw (MetricaAccessException)exceptionIn.read_value();
                        }
                        if(exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                            exceptionIn.read_string();
                            throw (MetricaSessionException)exceptionIn.read_value();
                        }
                        if(exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                            exceptionIn.read_string();
                            throw (MetricaBusinessException)exceptionIn.read_value();
                        }
                    }
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                }
                catch(MetricaAccessException ex)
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
                catch(Error ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                finally
                {
                    _servant_postinvoke(_so);
                    _releaseReply(in);
                }
                // Without this return, execution would go on to the direct call below after the
                // fallback had already run the operation.
                return;
            }
            try
            {
                // Servant exceptions of the declared types pass through to the caller unchanged.
                _self.deleteAlarmDefinition(sessionId, def, group);
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).normalCompletion();
            }
            catch(RemoteException ex)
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
            catch(MetricaSessionException ex)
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
            catch(Error ex)
            {
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            // The explicit return ends the local path once the direct call has completed.
            return;
        }
        catch(UnknownException _ex)
        {
            if(_ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ex.originalEx;
            if(_ex.originalEx instanceof Exception)
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            else
                throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch(SystemException _ex)
        {
            throw Util.mapSystemException(_ex);
        }
    }

    //Deactivate the alarm definition
    public void deactivateAlarmDefinition(String sessionId, String def, String group)throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException
    {
        try
        {
            ServantObject _so;
            while(true)
            {
                if(!_is_local())
                {
                    OutputStream _output = null;
                    InputStream _input = null;
                    try
                    {
                        // This follows the same protocol as deleteAlarmDefinition. The arguments
                        // are written in the same order, sessionId, def, then group.
                        _output = _request("deactivateAlarmDefinition", true);
                        WStringValueHelper.write(_output, sessionId);
                        WStringValueHelper.write(_output, def);
                        WStringValueHelper.write(_output, group);
                        _input = _invoke(_output);
                        return;
                    }
                    catch(ApplicationException _exception)
                    {
                        // The repository ids checked here must match those in the local fallback
                        // below and in deleteAlarmDefinition.
                        InputStream _exceptionInput = _exception.getInputStream();
                        String _exception_id = _exception.getId();
                        // the repository id precedes the exception value
                        if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_exceptionInput;
                            in.read_string();
                            throw (MetricaAccessException)in.read_value();
                        } else
                        if(_exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_exceptionInput;
                            in.read_string();
                            throw (MetricaSessionException)in.read_value();
                        } else
                        if(_exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_exceptionInput;
                            in.read_string();
                            throw (MetricaBusinessException)in.read_value();
                        } else
                        {
                            throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                        }
                    }
                    catch(RemarshalException _exception) { }
                    finally
                    {
                        _releaseReply(_input);
                    }
                    continue;
                }
                _so = _servant_preinvoke("deactivateAlarmDefinition", _opsClass);
                if(_so != null)
                    break;
            }
            AlarmManagerAccessOperations _self;
            try
            {
                _self = (AlarmManagerAccessOperations)_so.servant;
            }
            catch(ClassCastException _cce)
            {
                InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
                    VBResponseHandler replyHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    WStringValueHelper.write(out, sessionId);
                    WStringValueHelper.write(out, def);
                    WStringValueHelper.write(out, group);
                    // The invoke handler gets the marshalled arguments under the same operation
                    // name as the remote request.
                    out = ((InvokeHandler)_so.servant)._invoke("deactivateAlarmDefinition", out.create_input_stream(), replyHandler);
                    in = out.create_input_stream();
                    if(replyHandler.get_exflag())
                    {
                        String exception_id = in.read_string();
                        if(exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                        {
                            // The id was already consumed from in, so the exception is read from a
                            // new stream on the reply.
                            org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                            exceptionIn.read_string();
                            throw (MetricaAccessException)exceptionIn.read_value();
                        }
                        if(exception_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                            exceptionIn.read_string();
                            throw (MetricaSessionException)exceptionIn.read_value();
                        }
                        if(exception_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                            exceptionIn.read_string();
                            throw (MetricaBusinessException)exceptionIn.read_value();
                        }
                    }
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                }
                catch(MetricaAccessException ex)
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
                catch(Error ex)
                {
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                    throw ex;
                }
                finally
                {
                    _servant_postinvoke(_so);
                    _releaseReply(in);
                }
                // Without this return, execution would go on to the direct call below after the
                // fallback had already run the operation.
                return;
            }
            try
            {
                // The declared exceptions are reported to the servant object and then rethrown
                // unchanged.
                _self.deactivateAlarmDefinition(sessionId, def, group);
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).normalCompletion();
            }
            catch(RemoteException ex)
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
            catch(MetricaSessionException ex)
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
            catch(Error ex)
            {
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            return;
        }
        catch(UnknownException _ex)
        {
            // The servant's own exception is unwrapped. A RuntimeException is rethrown as is, and
            // other throwables are wrapped in ServerException or ServerError.
            if(_ex.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ex.originalEx;
            if(_ex.originalEx instanceof Exception)
                throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
            else
                throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
        }
        catch(SystemException _ex)
        {
            // Every CORBA system exception other than UnknownException becomes a RemoteException
            // for the caller.
            throw Util.mapSystemException(_ex);
        }
    }

    /**
     * Deletes alarm definitions identified by the two strings. The declared checked exceptions can
     * come back from either a remote server or a collocated servant, and each is rethrown as
     * itself.
     */
    public void deleteAlarmDefinitions(String s, String s1)
        throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException
    {
        try
        {
            ServantObject servantobject;
            while(true)
            {
                if(!_is_local())
                {
                    Object obj = null;
                    InputStream inputstream = null;
                    try
                    {
                        // The second argument asks for a reply even though this operation returns
                        // nothing. Declared exceptions can only arrive through that reply.
                        OutputStream outputstream2 = _request("deleteAlarmDefinitions", true);
                        WStringValueHelper.write(outputstream2, s);
                        WStringValueHelper.write(outputstream2, s1);
                        inputstream = _invoke(outputstream2);
                        // A void operation reads nothing from the reply. The finally block still
                        // releases it.
                        return;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        InputStream inputstream3 = applicationexception.getInputStream();
                        String s3 = applicationexception.getId();
                        if(s3.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                        {
                            // The reply body begins with the repository id that getId() has
                            // already returned. It must be read and discarded so that read_value()
                            // starts at the exception value itself.
                            inputstream3.read_string();
                            MetricaAccessException metricaaccessexception2 = (MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)inputstream3).read_value();
                            throw metricaaccessexception2;
                        }
                        if(s3.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0"))
                        {
                            inputstream3.read_string();
                            MetricaSessionException metricasessionexception2 = (MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)inputstream3).read_value();
                            throw metricasessionexception2;
                        }
                        if(s3.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                        {
                            inputstream3.read_string();
                            MetricaBusinessException metricabusinessexception2 = (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)inputstream3).read_value();
                            throw metricabusinessexception2;
                        }
                        // Any user exception whose repository id matches none of the declared
                        // exceptions is reported as UnexpectedException, with the id in its
                        // message.
                        throw new UnexpectedException("Unexpected User Exception: " + s3);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        // A RemarshalException means the request must be built and sent again. The
                        // loop re-runs from the top, so _is_local() is checked afresh and the
                        // retry may take the collocated path. The finally block still releases the
                        // reply first.
                        continue;
                    }
                    finally
                    {
                        // Runs on every exit from the remote attempt: return, throw, and the
                        // continue taken after a RemarshalException. The inputstream may still be
                        // null if _invoke() failed.
                        _releaseReply(inputstream);
                    }
                }
                // Reached only when _is_local() is true. A null ServantObject means no collocated
                // servant could be used, so the loop starts over and checks _is_local() again
                // rather than calling through null.
                servantobject = _servant_preinvoke("deleteAlarmDefinitions", _opsClass);
                if(servantobject != null)
                    break;
            }
            AlarmManagerAccessOperations alarmmanageraccessoperations;
            try
            {
                // The outcome of this cast decides the local route. If it succeeds, the servant is
                // called directly below. If it fails, the call goes through the servant's
                // InvokeHandler in the catch block.
                alarmmanageraccessoperations = (AlarmManagerAccessOperations)servantobject.servant;
            }
            catch(ClassCastException classcastexception)
            {
                InputStream inputstream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream inputstream1 = null;
                    OutputStream outputstream = _orb().create_output_stream();
                    // The response handler collects the servant's reply and records whether that
                    // reply is an exception. get_exflag() reads that record afterwards.
                    VBResponseHandler vbresponsehandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    // Arguments are written in the same order as in the remote request, because
                    // the servant's InvokeHandler reads them positionally.
                    WStringValueHelper.write(outputstream, s);
                    WStringValueHelper.write(outputstream, s1);
                    // The servant does not implement AlarmManagerAccessOperations. It is driven
                    // through its InvokeHandler with the arguments marshalled into a local stream,
                    // just as a remote request would carry them. The returned stream holds the
                    // reply.
                    OutputStream outputstream2 = ((InvokeHandler)servantobject.servant)._invoke("deleteAlarmDefinitions", outputstream.create_input_stream(), vbresponsehandler);
                    inputstream = outputstream2.create_input_stream();
                    // A set exception flag means the servant's reply holds a user exception, not a
                    // normal result. Like a remote exception reply, it starts with the repository
                    // id.
                    if(vbresponsehandler.get_exflag())
                    {
                        // The first item of an exception reply is the repository id, which is
                        // compared against each declared exception in turn.
                        String s2 = inputstream.read_string();
                        if(s2.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                        {
                            // The stream at 116 has already consumed the repository id at 119. A
                            // fresh stream is opened over the same reply, and the id is skipped
                            // again before the exception value is read.
                            inputstream1 = (org.omg.CORBA_2_3.portable.InputStream)outputstream2.create_input_stream();
                            inputstream1.read_string();
                            MetricaAccessException metricaaccessexception1 = (MetricaAccessException)inputstream1.read_value();
                            throw metricaaccessexception1;
                        }
                        if(s2.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0"))
                        {
                            inputstream1 = (org.omg.CORBA_2_3.portable.InputStream)outputstream2.create_input_stream();
                            inputstream1.read_string();
                            MetricaSessionException metricasessionexception1 = (MetricaSessionException)inputstream1.read_value();
                            throw metricasessionexception1;
                        }
                        if(s2.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                        {
                            inputstream1 = (org.omg.CORBA_2_3.portable.InputStream)outputstream2.create_input_stream();
                            inputstream1.read_string();
                            MetricaBusinessException metricabusinessexception1 = (MetricaBusinessException)inputstream1.read_value();
                            throw metricabusinessexception1;
                        }
                    }
                    // Completion is reported only to servant objects that support
                    // ServantObjectExt. Others get only _servant_postinvoke.
                    if((Object)servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)servantobject).normalCompletion();
                }
                catch(MetricaAccessException metricaaccessexception) { if((Object)servantobject instanceof ServantObjectExt) ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(metricaaccessexception); throw metricaaccessexception; }
                catch(MetricaSessionException metricasessionexception) { if((Object)servantobject instanceof ServantObjectExt) ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(metricasessionexception); throw metricasessionexception; }
                catch(MetricaBusinessException metricabusinessexception) { if((Object)servantobject instanceof ServantObjectExt) ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(metricabusinessexception); throw metricabusinessexception; }
                catch(RuntimeException runtimeexception2) { if((Object)servantobject instanceof ServantObjectExt) ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(runtimeexception2); throw runtimeexception2; }
                catch(Error error2) { if((Object)servantobject instanceof ServantObjectExt) ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(error2); throw error2; }
                finally
                {
                    // Every _servant_preinvoke that returned a servant must be matched by
                    // _servant_postinvoke on every exit, including thrown exceptions. That is why
                    // the call sits in finally.
                    _servant_postinvoke(servantobject);
                    _releaseReply(inputstream);
                }
                // Returns here so that the direct-call block below never runs for a servant that
                // was handled through its InvokeHandler.
                return;
            }
            try
            {
                alarmmanageraccessoperations.deleteAlarmDefinitions(s, s1);
                // Completion is reported only after the servant method has returned normally. Each
                // catch below reports the exception instead, and then rethrows it unchanged.
                if((Object)servantobject instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)servantobject).normalCompletion();
            }
            catch(RemoteException remoteexception)
            {
                if((Object)servantobject instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(remoteexception);
                // RemoteException from a collocated servant is passed through as is. It is not
                // mapped the way system exceptions from the remote path are.
                throw remoteexception;
            }
            catch(MetricaAccessException metricaaccessexception)
            {
                if((Object)servantobject instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(metricaaccessexception);
                throw metricaaccessexception;
            }
            catch(MetricaSessionException metricasessionexception)
            {
                if((Object)servantobject instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(metricasessionexception);
                throw metricasessionexception;
            }
            catch(MetricaBusinessException metricabusinessexception)
            {
                if((Object)servantobject instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(metricabusinessexception);
                throw metricabusinessexception;
            }
            catch(RuntimeException runtimeexception1)
            {
                if((Object)servantobject instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(runtimeexception1);
                throw runtimeexception1;
            }
            catch(Error error1)
            {
                if((Object)servantobject instanceof ServantObjectExt)
                    ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(error1);
                throw error1;
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
            return;
        }
        catch(UnknownException unknownexception)
        {
            // An UnknownException carries a non-CORBA throwable raised by the server. A
            // RuntimeException is rethrown unchanged, any other Exception is wrapped in
            // ServerException, and anything else is treated as an Error and wrapped in
            // ServerError.
            Throwable throwable = unknownexception.originalEx;
            if(throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if(throwable instanceof Exception)
                throw new ServerException(unknownexception.getMessage(), (Exception)throwable);
            else
                throw new ServerError(unknownexception.getMessage(), (Error)throwable);
        }
        catch(SystemException systemexception)
        {
            // CORBA system exceptions are converted into the matching RemoteException subclass, so
            // callers only see the exceptions declared by the RMI interface.
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Returns a message for the key s formatted with the arguments in s1. No user exceptions are
     * declared, so any user exception reply becomes UnexpectedException.
     */
    public String getMessage(String s, String s1[])
        throws RemoteException
    {
        try
        {
            ServantObject servantobject;
            while(true)
            {
                if(!_is_local())
                {
                    Object obj = null;
                    InputStream inputstream = null;
                    try
                    {
                        // The operation name encodes the parameter types because getMessage is
                        // overloaded. It must match the name the server side dispatches on, here
                        // and at 257 and 277.
                        OutputStream outputstream1 = _request("getMessage__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", true);
                        WStringValueHelper.write(outputstream1, s);
                        ((org.omg.CORBA_2_3.portable.OutputStream)outputstream1).write_value(s1);
                        inputstream = _invoke(outputstream1);
                        String s4 = WStringValueHelper.read(inputstream);
                        return s4;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        // The exception reply is not read further. Only its repository id is
                        // needed for the message.
                        applicationexception.getInputStream();
                        String s5 = applicationexception.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + s5);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                servantobject = _servant_preinvoke("getMessage__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", _opsClass);
                if(servantobject != null)
                    break;
            }
            AlarmManagerAccessOperations alarmmanageraccessoperations;
            try
            {
                alarmmanageraccessoperations = (AlarmManagerAccessOperations)servantobject.servant;
            }
            catch(ClassCastException classcastexception)
            {
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        OutputStream outputstream = _orb().create_output_stream();
                        VBResponseHandler vbresponsehandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        WStringValueHelper.write(outputstream, s);
                        ((org.omg.CORBA_2_3.portable.OutputStream)outputstream).write_value(s1);
                        inputstream = ((InvokeHandler)servantobject.servant)._invoke("getMessage__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", outputstream.create_input_stream(), vbresponsehandler).create_input_stream();
                        String s2 = WStringValueHelper.read(inputstream);
                        if((Object)servantobject instanceof ServantObjectExt)
                            ((ServantObjectExt)(Object)servantobject).normalCompletion();
                        return s2;
                    }
                    catch(RuntimeException runtimeexception3) { if((Object)servantobject instanceof ServantObjectExt) ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(runtimeexception3); throw runtimeexception3; }
                    catch(Error error5) { if((Object)servantobject instanceof ServantObjectExt) ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(error5); throw error5; }
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                    _releaseReply(inputstream);
                }
            }
            try
            {
                try
                {
                    String s3 = alarmmanageraccessoperations.getMessage(s, s1);
                    if((Object)servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)servantobject).normalCompletion();
                    return s3;
                }
                catch(RemoteException remoteexception1)
                {
                    if((Object)servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(remoteexception1);
                    throw remoteexception1;
                }
                catch(RuntimeException runtimeexception1)
                {
                    if((Object)servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(runtimeexception1);
                    throw runtimeexception1;
                }
                catch(Error error1)
                {
                    if((Object)servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(error1);
                    throw error1;
                }
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        catch(UnknownException unknownexception)
        {
            Throwable throwable = unknownexception.originalEx;
            if(throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if(throwable instanceof Exception)
                throw new ServerException(unknownexception.getMessage(), (Exception)throwable);
            else
                throw new ServerError(unknownexception.getMessage(), (Error)throwable);
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Fetches a TreeModel from the server. MetricaBusinessException is the only user exception
     * recognised, on both the remote and the InvokeHandler path.
     */
    public TreeModel getReportTreeModel()
        throws RemoteException, MetricaBusinessException
    {
        try
        {
            ServantObject servantobject;
            while(true)
            {
                if(!_is_local())
                {
                    Object obj = null;
                    InputStream inputstream = null;
                    try
                    {
                        // No arguments are marshalled; the request goes out as soon as it is
                        // created.
                        inputstream = _invoke(_request("getReportTreeModel", true));
                        // The expected type is passed to read_value, so the reply must hold a
                        // TreeModel value. The Class object is looked up once and then reused from
                        // the static field.
                        TreeModel treemodel2 = (TreeModel)((org.omg.CORBA_2_3.portable.InputStream)inputstream).read_value(class$javax$swing$tree$TreeModel == null ? (class$javax$swing$tree$TreeModel = class$("javax.swing.tree.TreeModel")) : class$javax$swing$tree$TreeModel);
                        return treemodel2;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        InputStream inputstream3 = applicationexception.getInputStream();
                        String s3 = applicationexception.getId();
                        if(s3.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                        {
                            inputstream3.read_string();
                            MetricaBusinessException metricabusinessexception2 = (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)inputstream3).read_value();
                            throw metricabusinessexception2;
                        }
                        throw new UnexpectedException("Unexpected User Exception: " + s3);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                servantobject = _servant_preinvoke("getReportTreeModel", _opsClass);
                if(servantobject != null)
                    break;
            }
            AlarmManagerAccessOperations alarmmanageraccessoperations;
            try
            {
                alarmmanageraccessoperations = (AlarmManagerAccessOperations)servantobject.servant;
            }
            catch(ClassCastException classcastexception)
            {
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        OutputStream outputstream = _orb().create_output_stream();
                        VBResponseHandler vbresponsehandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        OutputStream outputstream2 = ((InvokeHandler)servantobject.servant)._invoke("getReportTreeModel", outputstream.create_input_stream(), vbresponsehandler);
                        inputstream = outputstream2.create_input_stream();
                        // The repository id is read from the first reply stream, so the exception
                        // value must be read from a new stream over the same reply.
                        if(vbresponsehandler.get_exflag() && inputstream.read_string().equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream inputstream1 = (org.omg.CORBA_2_3.portable.InputStream)outputstream2.create_input_stream();
                            inputstream1.read_string();
                            MetricaBusinessException metricabusinessexception1 = (MetricaBusinessException)inputstream1.read_value();
                            throw metricabusinessexception1;
                        }
                        TreeModel treemodel1 = (TreeModel)((org.omg.CORBA_2_3.portable.InputStream)inputstream).read_value(class$javax$swing$tree$TreeModel == null ? (class$javax$swing$tree$TreeModel = class$("javax.swing.tree.TreeModel")) : class$javax$swing$tree$TreeModel);
                        if((Object)servantobject instanceof ServantObjectExt)
                            ((ServantObjectExt)(Object)servantobject).normalCompletion();
                        return treemodel1;
                    }
                    catch(MetricaBusinessException metricabusinessexception) { if((Object)servantobject instanceof ServantObjectExt) ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(metricabusinessexception); throw metricabusinessexception; }
                    catch(RuntimeException runtimeexception3) { if((Object)servantobject instanceof ServantObjectExt) ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(runtimeexception3); throw runtimeexception3; }
                    catch(Error error5) { if((Object)servantobject instanceof ServantObjectExt) ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(error5); throw error5; }
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                    _releaseReply(inputstream);
                }
            }
            try
            {
                try
                {
                    TreeModel treemodel = alarmmanageraccessoperations.getReportTreeModel();
                    if((Object)servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)servantobject).normalCompletion();
                    return treemodel;
                }
                catch(RemoteException remoteexception1)
                {
                    if((Object)servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(remoteexception1);
                    throw remoteexception1;
                }
                catch(MetricaBusinessException metricabusinessexception)
                {
                    if((Object)servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(metricabusinessexception);
                    throw metricabusinessexception;
                }
                catch(RuntimeException runtimeexception1)
                {
                    if((Object)servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(runtimeexception1);
                    throw runtimeexception1;
                }
                catch(Error error1)
                {
                    if((Object)servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(error1);
                    throw error1;
                }
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        catch(UnknownException unknownexception)
        {
            Throwable throwable = unknownexception.originalEx;
            if(throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if(throwable instanceof Exception)
                throw new ServerException(unknownexception.getMessage(), (Exception)throwable);
            else
                throw new ServerError(unknownexception.getMessage(), (Error)throwable);
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Sends a collection and receives a Map. Both travel as serialized value types, so their
     * contents must be serializable for the call to succeed.
     */
    public Map getMessages(Collection collection)
        throws RemoteException
    {
        try
        {
            ServantObject servantobject;
            while(true)
            {
                if(!_is_local())
                {
                    Object obj = null;
                    InputStream inputstream = null;
                    try
                    {
                        OutputStream outputstream1 = _request("getMessages", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)outputstream1).write_value((Serializable)collection);
                        inputstream = _invoke(outputstream1);
                        // The reply is read as a value with Map as the expected type and returned
                        // without a copy being made here.
                        Map map2 = (Map)((org.omg.CORBA_2_3.portable.InputStream)inputstream).read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
                        return map2;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        applicationexception.getInputStream();
                        String s = applicationexception.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + s);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        continue;
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                // Uses the same operation name as the remote request, so the collocated servant is
                // looked up under the name it dispatches on.
                servantobject = _servant_preinvoke("getMessages", _opsClass);
                if(servantobject != null)
                    break;
            }
            AlarmManagerAccessOperations alarmmanageraccessoperations;
            try
            {
                alarmmanageraccessoperations = (AlarmManagerAccessOperations)servantobject.servant;
            }
            catch(ClassCastException classcastexception)
            {
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        OutputStream outputstream = _orb().create_output_stream();
                        VBResponseHandler vbresponsehandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream)outputstream).write_value((Serializable)collection);
                        inputstream = ((InvokeHandler)servantobject.servant)._invoke("getMessages", outputstream.create_input_stream(), vbresponsehandler).create_input_stream();
                        Map map1 = (Map)((org.omg.CORBA_2_3.portable.InputStream)inputstream).read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
                        if((Object)servantobject instanceof ServantObjectExt)
                            ((ServantObjectExt)(Object)servantobject).normalCompletion();
                        return map1;
                    }
                    catch(RuntimeException runtimeexception3) { if((Object)servantobject instanceof ServantObjectExt) ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(runtimeexception3); throw runtimeexception3; }
                    catch(Error error5) { if((Object)servantobject instanceof ServantObjectExt) ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(error5); throw error5; }
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                    _releaseReply(inputstream);
                }
            }
            try
            {
                try
                {
                    Map map = alarmmanageraccessoperations.getMessages(collection);
                    if((Object)servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)servantobject).normalCompletion();
                    return map;
                }
                catch(RemoteException remoteexception1)
                {
                    if((Object)servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(remoteexception1);
                    throw remoteexception1;
                }
                catch(RuntimeException runtimeexception1)
                {
                    if((Object)servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(runtimeexception1);
                    throw runtimeexception1;
                }
                catch(Error error1)
                {
                    if((Object)servantobject instanceof ServantObjectExt)
                        ((ServantObjectExt)(Object)servantobject).exceptionalCompletion(error1);
                    throw error1;
                }
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        catch(UnknownException unknownexception)
        {
            Throwable throwable = unknownexception.originalEx;
            if(throwable instanceof RuntimeException)
                throw (RuntimeException)throwable;
            if(throwable instanceof Exception)
                throw new ServerException(unknownexception.getMessage(), (Exception)throwable);
            else
                throw new ServerError(unknownexception.getMessage(), (Error)throwable);
        }
        catch(SystemException systemexception)
        {
            throw Util.mapSystemException(systemexception);
        }
    }

  /**
   * Declares only RemoteException, so any user exception id in a remote reply is reported as
   * UnexpectedException.
   */
  public java.lang.String getMessage(java.lang.String message) throws java.rmi.RemoteException
  {
    try {
	org.omg.CORBA.portable.ServantObject _servobj;
	// Loops until a call returns or a usable local servant is obtained. _is_local() is checked
	// again on every pass, so a retried call may move between the remote and local routes.
	while (true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = null;
		    // The operation name must match the server-side dispatch name exactly. The true
		    // argument asks for a reply.
		    _out = _request( "getMessage__CORBA_WStringValue", true);
		    // The string is written as a WStringValue boxed value rather than as a plain IDL
		    // string.
		    org.omg.CORBA.WStringValueHelper.write(_out, message);
		    _in = _invoke(_out);
		    return org.omg.CORBA.WStringValueHelper.read(_in);
		}  catch (org.omg.CORBA.portable.ApplicationException _ex) {
		    _ex.getInputStream();
		    String _id = (java.lang.String) _ex.getId();
		    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _ex) { }
		finally {
		    _releaseReply( _in);
		}  // end of try-catch block
		// A swallowed RemarshalException ends up here, so the request is rebuilt and sent again
		// from the start.
		continue;
	    }
	    // A null result means the servant cannot serve this call locally, and the loop tries
	    // again.
	    _servobj = _servant_preinvoke("getMessage__CORBA_WStringValue",_opsClass);
	    if ( _servobj != null)
		break;
	} // end of while loop
	AlarmManagerAccessOperations _self = null;
	try {
	    // The cast fails when the servant is a dispatch handler rather than an implementation. The
	    // catch block then runs the call through marshalled streams, as a remote call would.
	    _self = (AlarmManagerAccessOperations)_servobj.servant;
	} catch( ClassCastException _ex) {
	    org.omg.CORBA.portable.InputStream _in = null;
	    try {
		org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
		// The handler receives the streams it writes the reply into. _invoke returns the stream
		// that holds the result.
		org.omg.CORBA.portable.ResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
		org.omg.CORBA.WStringValueHelper.write(_out, message);
		_in = ((org.omg.CORBA.portable.InvokeHandler)_servobj.servant)._invoke("getMessage__CORBA_WStringValue",_out.create_input_stream(),_handler).create_input_stream();
		String _return = org.omg.CORBA.WStringValueHelper.read(_in);
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).normalCompletion();
		return _return;
	    }  // end of try block
	    catch(RuntimeException _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    }
	    catch(Error _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    } 
	    finally {
		// Runs on every exit, so each successful _servant_preinvoke is matched by exactly one
		// postinvoke, even when the servant throws.
		_servant_postinvoke(_servobj);
		_releaseReply(_in);
	    }
	}  // end of catch
	try {
	    // Direct call on the collocated servant. A RemoteException it throws is passed on
	    // unchanged, not mapped.
	    java.lang.String _return = _self.getMessage(message);
	    // Completion callbacks exist only on ServantObjectExt. A plain ServantObject gets just the
	    // postinvoke.
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).normalCompletion();
	    return _return;
	}  // end of try block
	catch(RemoteException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(RuntimeException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(Error _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	} 
	finally {
	    _servant_postinvoke(_servobj);
	}
    }
    catch(UnknownException _ex) {
	// Unwraps the exception the servant really raised. Runtime exceptions are rethrown as they
	// are, other exceptions are wrapped in ServerException, and anything else is treated as an
	// Error and wrapped in ServerError.
	if (_ex.originalEx instanceof RuntimeException)
	    throw (RuntimeException) _ex.originalEx;
	if (_ex.originalEx instanceof Exception)
	    throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
	throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
    }
    catch(SystemException _ex) {
	// CORBA system exceptions become RemoteException subclasses, so callers see only the RMI
	// exception types.
	throw Util.mapSystemException(_ex);
    }  // end of catches
  }

  // Implementation of java.rmi.Remote deriving methods
  public AlarmDocumentSummary[] getAlarmDefinitionsInContext(java.lang.String context) throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException
  {
    // Returns the summaries for the given context. MetricaAccessException, MetricaSessionException
    // and MetricaBusinessException are recognised by repository id on both marshalled routes. On
    // the remote route any other id becomes UnexpectedException.
    try {
	org.omg.CORBA.portable.ServantObject _servobj;
	while (true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = null;
		    _out = _request( "getAlarmDefinitionsInContext", true);
		    org.omg.CORBA.WStringValueHelper.write(_out, context);
		    _in = _invoke(_out);
		    // The array class is resolved on first use and kept in the static field. The field is
		    // not synchronized, so concurrent first calls may each resolve it, which only repeats
		    // the lookup.
		    return (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[])((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = _AlarmManagerAccess_Stub.class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
		}  catch (org.omg.CORBA.portable.ApplicationException _ex) {
		    org.omg.CORBA.portable.InputStream _ex_in = _ex.getInputStream();
		    String _id = (java.lang.String) _ex.getId();
		    // These ids must match exactly the ids the server writes. If either side changes, the
		    // exception arrives as UnexpectedException instead of its declared type.
		    if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")){
			// A user exception body begins with its repository id, which must be skipped before
			// read_value can read the exception value.
			_ex_in.read_string();
			throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
		    }
		    else
			if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")){
			    _ex_in.read_string();
			    throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
			}

			else
			    if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")){
				_ex_in.read_string();
				throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
			    }
			    else
				throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _ex) { }
		finally {
		    _releaseReply( _in);
		}  // end of try-catch block
		continue;
	    }
	    _servobj = _servant_preinvoke("getAlarmDefinitionsInContext",_opsClass);
	    if ( _servobj != null)
		break;
	} // end of while loop
	AlarmManagerAccessOperations _self = null;
	try {
	    _self = (AlarmManagerAccessOperations)_servobj.servant;
	} catch( ClassCastException _ex) {
	    org.omg.CORBA.portable.InputStream _in = null;
	    try {
		org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
		// VBResponseHandler is used instead of the portable ResponseHandler because get_exflag is
		// needed below to tell an exception reply from a normal one.
		VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
		org.omg.CORBA.WStringValueHelper.write(_out, context);
		org.omg.CORBA.portable.OutputStream _stub_out = ((org.omg.CORBA.portable.InvokeHandler)_servobj.servant)._invoke("getAlarmDefinitionsInContext",_out.create_input_stream(),_handler);
		_in = _stub_out.create_input_stream();
		// The flag is set when the servant raised a user exception, and the reply then starts with
		// that exception's repository id.
		if(_handler.get_exflag()){
		    String _id = (java.lang.String)_in.read_string();
		    if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")){
			// _in has already consumed the id, so a new stream is opened from the start of the
			// reply, and the id is skipped again before the value.
			org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream) _stub_out.create_input_stream();
			_ex_in.read_string();
			throw (com.renlalio.metrica.security.access.MetricaAccessException)_ex_in.read_value();
		    }
		    else
			if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")){
			    org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream) _stub_out.create_input_stream();
			    _ex_in.read_string();
			    throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException)_ex_in.read_value();
			}

			else
			    if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")){
				org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream) _stub_out.create_input_stream();
				_ex_in.read_string();
				throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_ex_in.read_value();
			    }
		} // end of if
		// A normal reply holds only the array, which may be null.
		com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] _return = (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[])((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).normalCompletion();
		return _return;
	    }  // end of try block
	    catch(MetricaAccessException _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    }
	    catch(MetricaSessionException _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    }
	    catch(MetricaBusinessException _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    }
	    catch(RuntimeException _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    }
	    catch(Error _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    } 
	    finally {
		// Postinvoke comes before releasing the reply stream. The order is the same as on the
		// direct-call route, which has no stream to release.
		_servant_postinvoke(_servobj);
		_releaseReply(_in);
	    }
	}  // end of catch
	try {
	    // The direct call skips marshalling entirely, so the servant's own exception types arrive
	    // here without id matching.
	    com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] _return = _self.getAlarmDefinitionsInContext(context);
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).normalCompletion();
	    return _return;
	}  // end of try block
	catch(RemoteException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(MetricaAccessException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(MetricaSessionException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(MetricaBusinessException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(RuntimeException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(Error _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	} 
	finally {
	    _servant_postinvoke(_servobj);
	}
    }
    catch(UnknownException _ex) {
	if (_ex.originalEx instanceof RuntimeException)
	    throw (RuntimeException) _ex.originalEx;
	if (_ex.originalEx instanceof Exception)
	    throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
	throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
    }
    catch(SystemException _ex) {
	throw Util.mapSystemException(_ex);
    }  // end of catches
  }

  // Implementation of java.rmi.Remote deriving methods
  public AlarmDocumentSummary[] getAlarmTemplatesInContext(java.lang.String context) throws java.rmi.RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException
  {
    // Same protocol as getAlarmDefinitionsInContext under a different operation name. It returns
    // the same array type and shares the cached class field.
    try {
	org.omg.CORBA.portable.ServantObject _servobj;
	while (true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream _in = null;
		try {
		    org.omg.CORBA.portable.OutputStream _out = null;
		    _out = _request( "getAlarmTemplatesInContext", true);
		    org.omg.CORBA.WStringValueHelper.write(_out, context);
		    _in = _invoke(_out);
		    return (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[])((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = _AlarmManagerAccess_Stub.class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
		}  catch (org.omg.CORBA.portable.ApplicationException _ex) {
		    org.omg.CORBA.portable.InputStream _ex_in = _ex.getInputStream();
		    String _id = (java.lang.String) _ex.getId();
		    // These ids and their order must stay identical to the ones in
		    // getAlarmDefinitionsInContext, since both operations declare the same exceptions.
		    if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")){
			_ex_in.read_string();
			throw (com.renlalio.metrica.security.access.MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
		    }
		    else
			if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")){
			    _ex_in.read_string();
			    throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
			}

			else
			    if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")){
				_ex_in.read_string();
				throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
			    }
			    else
				throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
		}
		catch (org.omg.CORBA.portable.RemarshalException _ex) { }
		finally {
		    _releaseReply( _in);
		}  // end of try-catch block
		continue;
	    }
	    _servobj = _servant_preinvoke("getAlarmTemplatesInContext",_opsClass);
	    if ( _servobj != null)
		break;
	} // end of while loop
	AlarmManagerAccessOperations _self = null;
	try {
	    _self = (AlarmManagerAccessOperations)_servobj.servant;
	} catch( ClassCastException _ex) {
	    org.omg.CORBA.portable.InputStream _in = null;
	    try {
		org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
		VBResponseHandler _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
		org.omg.CORBA.WStringValueHelper.write(_out, context);
		org.omg.CORBA.portable.OutputStream _stub_out = ((org.omg.CORBA.portable.InvokeHandler)_servobj.servant)._invoke("getAlarmTemplatesInContext",_out.create_input_stream(),_handler);
		_in = _stub_out.create_input_stream();
		// Same exception-reply handling as the definitions call. The id is read once to choose the
		// type, then read again from a new stream.
		if(_handler.get_exflag()){
		    String _id = (java.lang.String)_in.read_string();
		    if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")){
			org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream) _stub_out.create_input_stream();
			_ex_in.read_string();
			throw (com.renlalio.metrica.security.access.MetricaAccessException)_ex_in.read_value();
		    }
		    else
			if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")){
			    org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream) _stub_out.create_input_stream();
			    _ex_in.read_string();
			    throw (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException)_ex_in.read_value();
			}

			else
			    if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")){
				org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream) _stub_out.create_input_stream();
				_ex_in.read_string();
				throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_ex_in.read_value();
			    }
		} // end of if
		// The array is read with the same cached class. A null reply value comes back as a null
		// array.
		com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] _return = (com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[])((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).normalCompletion();
		return _return;
	    }  // end of try block
	    catch(MetricaAccessException _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    }
	    catch(MetricaSessionException _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    }
	    catch(MetricaBusinessException _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    }
	    catch(RuntimeException _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    }
	    catch(Error _ex2) {
		if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		    ((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
		throw _ex2;
	    } 
	    finally {
		_servant_postinvoke(_servobj);
		_releaseReply(_in);
	    }
	}  // end of catch
	try {
	    com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary[] _return = _self.getAlarmTemplatesInContext(context);
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).normalCompletion();
	    return _return;
	}  // end of try block
	catch(RemoteException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(MetricaAccessException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(MetricaSessionException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(MetricaBusinessException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(RuntimeException _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	}
	catch(Error _ex2) {
	    if (_servobj instanceof org.omg.CORBA.portable.ServantObjectExt)
		((org.omg.CORBA.portable.ServantObjectExt)_servobj).exceptionalCompletion(_ex2);
	    throw _ex2;
	} 
	finally {
	    _servant_postinvoke(_servobj);
	}
    }
    catch(UnknownException _ex) {
	if (_ex.originalEx instanceof RuntimeException)
	    throw (RuntimeException) _ex.originalEx;
	if (_ex.originalEx instanceof Exception)
	    throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
	throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
    }
    catch(SystemException _ex) {
	throw Util.mapSystemException(_ex);
    }  // end of catches
  }

    public String getAlarmDefinition(String inputReportInstance, String aYesOrNo, String inputUserId) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException {
        try {
            ServantObject so;
            while (true) {
                // Local means the servant lives in the same ORB, so the request can skip the
                // network; otherwise it is marshalled and sent.
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        // The second argument asks for a reply, which this operation needs in
                        // order to return a value.
                        OutputStream _out = _request("getAlarmDefinition", true);
                        // Each String is written as a boxed wide-string value, which can also
                        // carry null. The order here must match the order the server reads.
                        WStringValueHelper.write(_out, inputReportInstance);
                        WStringValueHelper.write(_out, aYesOrNo);
                        WStringValueHelper.write(_out, inputUserId);
                        _in = _invoke(_out);
                        return WStringValueHelper.read(_in);
                    }
                    catch (ApplicationException _ex) {
                        InputStream _exIn = _ex.getInputStream();
                        String _exId = _ex.getId();
                        // The reply stream begins with the repository ID, so the string is read
                        // and dropped before the exception value that follows it.
                        if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            _exIn.read_string();
                            throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        if (_exId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                            _exIn.read_string();
                            throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            _exIn.read_string();
                            throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        // Any user exception ID not declared by this operation becomes an
                        // UnexpectedException, which is a RemoteException.
                        throw new UnexpectedException(("Unexpected User Exception: " + _exId));
                    }
                    catch (RemarshalException _rm) {
                        // The ORB asked for the request to be marshalled again, for example after
                        // a forward, so the loop rebuilds it from the start.
                        continue;
                    }
                    finally {
                        // Runs after the return value has been read, so the reply buffer is
                        // released only once decoding has finished, and also when an exception is
                        // thrown.
                        _releaseReply(_in);
                    }
                }
                // A null result means the servant cannot be used locally right now; the loop
                // starts again and checks _is_local() anew, so the call may end up going remote.
                so = _servant_preinvoke("getAlarmDefinition", _opsClass);
                if (so != null) {
                    break;
                }
            }
            AlarmManagerAccessOperations _localServant;
            try {
                // The cast fails when the colocated servant implements only the stream dispatch
                // interface; that case is handled in the catch below by marshalling through
                // buffers.
                _localServant = (AlarmManagerAccessOperations) so.servant;
            }
            catch (ClassCastException _cce) {
                // The servant only supports stream-based dispatch
                InputStream _inInput = null;
                try {
                    try {
                        OutputStream out = _orb().create_output_stream();
                        // Exceptions raised inside the servant's dispatcher are written to the
                        // reply through this handler rather than thrown back to this stub.
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        WStringValueHelper.write(out, inputReportInstance);
                        WStringValueHelper.write(out, aYesOrNo);
                        WStringValueHelper.write(out, inputUserId);
                        // The arguments are marshalled into a buffer and read back by the
                        // servant's own dispatcher, so it receives decoded copies as on the wire,
                        // in the same order the remote path writes them.
                        OutputStream _reply = ((InvokeHandler) so.servant)._invoke("getAlarmDefinition", out.create_input_stream(), _handler);
                        _inInput = _reply.create_input_stream();
                        // The handler's flag marks that the reply holds a user exception, which
                        // starts with its repository ID.
                        if (_handler.get_exflag()) {
                            String _id = _inInput.read_string();
                            if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                // A fresh stream is opened from the start of the reply because
                                // _inInput has already consumed the repository ID; the ID is
                                // skipped again and the exception value read after it.
                                org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                                _exInput.read_string();
                                throw (MetricaAccessException) _exInput.read_value();
                            }
                            if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                                _exInput.read_string();
                                throw (MetricaSessionException) _exInput.read_value();
                            }
                            if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                                _exInput.read_string();
                                throw (MetricaBusinessException) _exInput.read_value();
                            }
                        }
                        String $result = WStringValueHelper.read(_inInput);
                        // Completion is reported only after the result has been fully read, so a
                        // failure while decoding counts as exceptional rather than normal.
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).normalCompletion();
                        }
                        return $result;
                    }
                    catch (MetricaAccessException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch (MetricaSessionException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch (MetricaBusinessException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch (RuntimeException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch (Error e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                }
                finally {
                    // Every path out of this catch block returns or throws, so the finally at the
                    // end of the direct path never runs as well; post-invoke therefore happens
                    // exactly once per successful pre-invoke.
                    _servant_postinvoke(so);
                    _releaseReply(_inInput);
                }
            }
            try {
                try {
                    String $result = _localServant.getAlarmDefinition(inputReportInstance, aYesOrNo, inputUserId);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                }
                catch (RemoteException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (MetricaAccessException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (MetricaSessionException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (MetricaBusinessException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (RuntimeException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (Error e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
            }
            finally {
                // Pairs with the _servant_preinvoke that returned a non-null servant; it runs on
                // return and on every rethrow.
                _servant_postinvoke(so);
            }
        }
        catch (UnknownException _ue) {
            if (_ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) _ue.originalEx;
            }
            if (_ue.originalEx instanceof Exception) {
                throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
            }
            throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
        }
        catch (SystemException _se) {
            // A SystemException thrown by either path is converted to a RemoteException, so
            // callers see only the declared RMI exception types.
            throw Util.mapSystemException(_se);
        }
    }

    public AlarmDocumentSummary[] getAllActiveAlarmDefinitions() throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException {
        try {
            ServantObject so;
            while (true) {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        // The operation takes no arguments, so the request is sent without writing
                        // anything to it.
                        _in = _invoke(_request("getAllActiveAlarmDefinitions", true));
                        // The array class is passed to read_value so the stream decodes the reply
                        // as an array of AlarmDocumentSummary values.
                        return (AlarmDocumentSummary[]) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
                    }
                    catch (ApplicationException _ex) {
                        InputStream _exIn = _ex.getInputStream();
                        String _exId = _ex.getId();
                        if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            _exIn.read_string();
                            throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        if (_exId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                            _exIn.read_string();
                            throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            _exIn.read_string();
                            throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        throw new UnexpectedException(("Unexpected User Exception: " + _exId));
                    }
                    catch (RemarshalException _rm) {
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                so = _servant_preinvoke("getAllActiveAlarmDefinitions", _opsClass);
                if (so != null) {
                    break;
                }
            }
            AlarmManagerAccessOperations _localServant;
            try {
                _localServant = (AlarmManagerAccessOperations) so.servant;
            }
            catch (ClassCastException _cce) {
                // The servant only supports stream-based dispatch
                InputStream _inInput = null;
                try {
                    try {
                        OutputStream out = _orb().create_output_stream();
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        // The input buffer stays empty because the operation takes no arguments.
                        OutputStream _reply = ((InvokeHandler) so.servant)._invoke("getAllActiveAlarmDefinitions", out.create_input_stream(), _handler);
                        _inInput = _reply.create_input_stream();
                        if (_handler.get_exflag()) {
                            String _id = _inInput.read_string();
                            if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                // A new stream is opened from the start of the reply because the
                                // ID has already been read from _inInput; the ID is skipped before
                                // the value.
                                org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                                _exInput.read_string();
                                throw (MetricaAccessException) _exInput.read_value();
                            }
                            if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                                _exInput.read_string();
                                throw (MetricaSessionException) _exInput.read_value();
                            }
                            if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                                _exInput.read_string();
                                throw (MetricaBusinessException) _exInput.read_value();
                            }
                        }
                        // The same cached array class as the remote path is used to decode the
                        // result.
                        AlarmDocumentSummary[] $result = (AlarmDocumentSummary[]) ((org.omg.CORBA_2_3.portable.InputStream) _inInput).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).normalCompletion();
                        }
                        return $result;
                    }
                    catch (MetricaAccessException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch (MetricaSessionException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch (MetricaBusinessException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch (RuntimeException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch (Error e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                }
                finally {
                    _servant_postinvoke(so);
                    _releaseReply(_inInput);
                }
            }
            try {
                try {
                    // Direct call on the colocated servant, so no marshalling takes place on this
                    // path.
                    AlarmDocumentSummary[] $result = _localServant.getAllActiveAlarmDefinitions();
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                }
                catch (RemoteException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (MetricaAccessException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (MetricaSessionException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (MetricaBusinessException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (RuntimeException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (Error e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
            }
            finally {
                // Releases the servant obtained by _servant_preinvoke in both the normal and the
                // exceptional case.
                _servant_postinvoke(so);
            }
        }
        catch (UnknownException _ue) {
            if (_ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) _ue.originalEx;
            }
            if (_ue.originalEx instanceof Exception) {
                throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
            }
            throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
        }
        catch (SystemException _se) {
            throw Util.mapSystemException(_se);
        }
    }

    /**
     * Only MetricaBusinessException is declared as a user exception for this operation, so only
     * its repository ID is mapped back.
     */
    public Map getReportParameters(ReportDetails inputReportDetails) throws RemoteException, MetricaBusinessException {
        try {
            ServantObject so;
            while (true) {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = _request("getReportParameters", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(inputReportDetails);
                        _in = _invoke(_out);
                        // The result is read as a value of the interface type java.util.Map; the
                        // concrete class comes from the data in the stream.
                        return (Map) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
                    }
                    catch (ApplicationException _ex) {
                        InputStream _exIn = _ex.getInputStream();
                        String _exId = _ex.getId();
                        if (_exId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            _exIn.read_string();
                            throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        // Undeclared user exception IDs are reported as UnexpectedException.
                        throw new UnexpectedException(("Unexpected User Exception: " + _exId));
                    }
                    catch (RemarshalException _rm) {
                        continue;
                    }
                    finally {
                        _releaseReply(_in);
                    }
                }
                // If no servant is obtained, the loop checks locality again and may fall back to
                // the remote path.
                so = _servant_preinvoke("getReportParameters", _opsClass);
                if (so != null) {
                    break;
                }
            }
            AlarmManagerAccessOperations _localServant;
            try {
                _localServant = (AlarmManagerAccessOperations) so.servant;
            }
            catch (ClassCastException _cce) {
                // The servant only supports stream-based dispatch
                InputStream _inInput = null;
                try {
                    try {
                        OutputStream out = _orb().create_output_stream();
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(inputReportDetails);
                        OutputStream _reply = ((InvokeHandler) so.servant)._invoke("getReportParameters", out.create_input_stream(), _handler);
                        _inInput = _reply.create_input_stream();
                        if (_handler.get_exflag() && _inInput.read_string().equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            // The exception value is read from a new stream positioned at the
                            // start of the reply, after skipping the ID again.
                            org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                            _exInput.read_string();
                            throw (MetricaBusinessException) _exInput.read_value();
                        }
                        // The result is decoded with the same Map class as the remote path.
                        Map $result = (Map) ((org.omg.CORBA_2_3.portable.InputStream) _inInput).read_value(class$java$util$Map == null ? (class$java$util$Map = class$("java.util.Map")) : class$java$util$Map);
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).normalCompletion();
                        }
                        return $result;
                    }
                    catch (MetricaBusinessException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch (RuntimeException e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                    catch (Error e) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt) so).exceptionalCompletion(e);
                        }
                        throw e;
                    }
                }
                finally {
                    // Post-invoke and reply release run whether the stream dispatch returns or
                    // throws.
                    _servant_postinvoke(so);
                    _releaseReply(_inInput);
                }
            }
            try {
                try {
                    Map $result = _localServant.getReportParameters(inputReportDetails);
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).normalCompletion();
                    }
                    return $result;
                }
                catch (RemoteException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (MetricaBusinessException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (RuntimeException e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
                catch (Error e) {
                    if (so instanceof ServantObjectExt) {
                        ((ServantObjectExt) so).exceptionalCompletion(e);
                    }
                    throw e;
                }
            }
            finally {
                // Every path that obtained the servant directly ends here, so post-invoke runs
                // once per call.
                _servant_postinvoke(so);
            }
        }
        catch (UnknownException _ue) {
            // Checked server exceptions end up in ServerException and errors in ServerError, so
            // the declared throws clause still holds.
            if (_ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) _ue.originalEx;
            }
            if (_ue.originalEx instanceof Exception) {
                throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
            }
            throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
        }
        catch (SystemException _se) {
            // System exceptions from either path are converted to RemoteException.
            throw Util.mapSystemException(_se);
        }
    }

	public void logout() throws RemoteException {
		try {
			ServantObject _so;
			// This loop ends only by returning, throwing, or getting a servant. A remarshal
			// request or a null servant restarts it, and the locality check runs again each time.
			while (true) {
				if (!this._is_local()) {
					InputStream _is = null;
					try {
						// The true flag asks for a reply. Without it, _invoke would not wait for
						// the call to finish or for a raised exception.
						_is = _invoke(_request("logout__", true));
						return;
					} catch (ApplicationException e) {
						e.getInputStream();
						String _id = e.getId();
						throw new UnexpectedException(
								"Unexpected User Exception: " + _id);
					} catch (RemarshalException e) {
						// The ORB asked for the request to be sent again, for example after a
						// location forward. Retry the whole loop rather than reusing this request.
						continue;
					} finally {
						// This runs on every exit from the try block, including the normal return
						// and the retry.
						this._releaseReply(_is);
					} // end try
				}
				// A null result means the colocated servant cannot be used right now. The loop
				// then tries again, possibly over the remote path.
				_so = _servant_preinvoke("logout__", _opsClass);
				if (_so != null) {
					break;
				}
				// try again
			} // end while

			AlarmManagerAccessOperations _impl;
			try {
				// A servant that does not implement the operations interface is a dynamic servant.
				// The cast fails and dispatch goes through InvokeHandler instead.
				_impl = (AlarmManagerAccessOperations) _so.servant;
			} catch (ClassCastException e) {
				// it is a dynamic servant (DSI)
				InputStream _is = null;
				try {
					// The operation takes no arguments, so this empty stream serves as the request
					// body.
					OutputStream _os = _orb().create_output_stream();
					VBResponseHandler _handler =
						VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
					_is = ((InvokeHandler) _so.servant)._invoke("logout__", _os.create_input_stream(), _handler).create_input_stream();
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
				} catch (RuntimeException re) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				} catch (Error err) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(err);
					throw err;
				} finally {
					// Every successful _servant_preinvoke must be paired with _servant_postinvoke.
					// That is why this sits in finally, before the reply stream is released.
					_servant_postinvoke(_so);
					this._releaseReply(_is);
				}
				return;
			}

			try {
				// The colocated call runs in this thread with no marshalling. The caller receives
				// the servant's own exceptions.
				_impl.logout();
				// Each local path reports its outcome to the ORB through ServantObjectExt. It
				// reports normal completion after the call returns, or the exception before
				// rethrowing it unchanged.
				if (_so instanceof ServantObjectExt)
					((ServantObjectExt) _so).normalCompletion();
			} catch (RemoteException re) {
				if (_so instanceof ServantObjectExt)
					((ServantObjectExt) _so).exceptionalCompletion(re);
				throw re;
			} catch (RuntimeException re) {
				if (_so instanceof ServantObjectExt)
					((ServantObjectExt) _so).exceptionalCompletion(re);
				throw re;
			} catch (Error e) {
				if (_so instanceof ServantObjectExt)
					((ServantObjectExt) _so).exceptionalCompletion(e);
				throw e;
			} finally {
				_servant_postinvoke(_so);
			}
			return;
		} catch (UnknownException e) {
			// The original runtime exception from the servant is rethrown as is.
			if (e.originalEx instanceof RuntimeException) {
				throw (RuntimeException) e.originalEx;
			}
			// Any other checked exception is wrapped in ServerException.
			if (e.originalEx instanceof Exception) {
				throw new ServerException(e.getMessage(), (Exception) e.originalEx);
			}
			// What remains here is assumed to be an Error, which is wrapped in ServerError.
			throw new ServerError(e.getMessage(), (Error) e.originalEx);
		} catch (SystemException e) {
			// Any other CORBA system exception is converted to the RMI exception that RMI-IIOP
			// maps it to, such as a RemoteException subclass.
			throw Util.mapSystemException(e);
		}
	} // end logout

	public AlarmDocumentSummary[] getAllInactiveAlarmDefinitions() throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException {
		try {
			ServantObject _so;
			while (true) {
				if (!this._is_local()) {
					InputStream _is = null;
					try {
						_is = _invoke(_request("getAllInactiveAlarmDefinitions", true));
						// The result is a value-type array. Passing the class lets read_value
						// build the array without relying only on type information in the stream.
						AlarmDocumentSummary[] _ret = (AlarmDocumentSummary[]) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(AlarmDocumentSummary[].class);
						return _ret;
					} catch (ApplicationException e) {
						InputStream _exIs = e.getInputStream();
						String _id = e.getId();
						if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
							// The user exception body begins with its repository id. Skip it so
							// read_value starts on the exception value.
							_exIs.read_string();
							throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs).read_value();
						} else if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
							_exIs.read_string();
							throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs).read_value();
						} else if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
							_exIs.read_string();
							throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs).read_value();
						} else {
							// A user exception whose id matches none of the declared ones cannot
							// be rethrown as a declared type. It is reported as
							// UnexpectedException with the id.
							throw new UnexpectedException(
									"Unexpected User Exception: " + _id);
						}
					} catch (RemarshalException e) {
						continue;
					} finally {
						this._releaseReply(_is);
					} // end try
				}
				_so = _servant_preinvoke("getAllInactiveAlarmDefinitions", _opsClass);
				if (_so != null) {
					break;
				}
				// try again
			} // end while

			AlarmManagerAccessOperations _impl;
			try {
				_impl = (AlarmManagerAccessOperations) _so.servant;
			} catch (ClassCastException e) {
				// it is a dynamic servant (DSI)
				InputStream _is = null;
				AlarmDocumentSummary[] _result;
				try {
					try {
						OutputStream _os = _orb().create_output_stream();
						VBResponseHandler _handler =
							VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
						OutputStream os = ((InvokeHandler) _so.servant)._invoke("getAllInactiveAlarmDefinitions", _os.create_input_stream(), _handler);
						_is = os.create_input_stream();
						// The exception flag means the servant wrote a user exception reply
						// instead of a result. That reply starts with a repository id string.
						if (_handler.get_exflag()) {
							// This consumes the id from _is only to choose the type. A fresh
							// stream from os is opened below, so the id must be skipped again
							// there before the exception value is read.
							String s = _is.read_string();
							if (s.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
								// The fresh stream starts at the beginning of the reply. Reading
								// from _is would begin after the id, at a different offset.
								org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) os.create_input_stream();
								_exIs.read_string();
								throw (MetricaAccessException) _exIs.read_value();
							}
							if (s.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
								org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) os.create_input_stream();
								_exIs.read_string();
								throw (MetricaSessionException) _exIs.read_value();
							}
							if (s.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
								org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) os.create_input_stream();
								_exIs.read_string();
								throw (MetricaBusinessException) _exIs.read_value();
							}
						}

						// The result is read only when no user exception was flagged.
						_result = (AlarmDocumentSummary[]) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(AlarmDocumentSummary[].class);
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).normalCompletion();
						return _result;
					} catch (MetricaAccessException ex) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						throw ex;
					} catch (MetricaSessionException ex) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						throw ex;
					} catch (MetricaBusinessException ex) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						throw ex;
					} catch (RuntimeException re) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(re);
						throw re;
					} catch (Error err) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(err);
						throw err;
					}
				} finally {
					_servant_postinvoke(_so);
					// This runs after postinvoke on every exit, including the return of _result
					// and any thrown exception.
					this._releaseReply(_is);
				}
			}

			try {
				try {
					// The array comes straight from the servant. It is not read from a stream
					// here.
					AlarmDocumentSummary[] _ret = _impl.getAllInactiveAlarmDefinitions();
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _ret;
				} catch (RemoteException re) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				} catch (MetricaAccessException e) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(e);
					throw e;
				} catch (MetricaSessionException e) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(e);
					throw e;
				} catch (MetricaBusinessException e) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(e);
					throw e;
				} catch (RuntimeException re) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				} catch (Error e) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(e);
					throw e;
				}
			} finally {
				_servant_postinvoke(_so);
			}
		} catch (UnknownException e) {
			if (e.originalEx instanceof RuntimeException) {
				throw (RuntimeException) e.originalEx;
			}
			if (e.originalEx instanceof Exception) {
				throw new ServerException(e.getMessage(), (Exception) e.originalEx);
			}
			throw new ServerError(e.getMessage(), (Error) e.originalEx);
		} catch (SystemException e) {
			throw Util.mapSystemException(e);
		}
	} // end getAllInactiveAlarmDefinitions

	public AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts() throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException {
		try {
			ServantObject _so;
			while (true) {
				if (!this._is_local()) {
					InputStream _is = null;
					try {
						_is = _invoke(_request("getAlarmTemplateTreeRootContexts", true));
						AlarmDocumentTreeNode[] _ret = (AlarmDocumentTreeNode[]) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(AlarmDocumentTreeNode[].class);
						return _ret;
					} catch (ApplicationException e) {
						InputStream _exIs = e.getInputStream();
						String _id = e.getId();
						if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
							_exIs.read_string();
							throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs).read_value();
						} else if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
							_exIs.read_string();
							throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs).read_value();
						} else if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
							_exIs.read_string();
							throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs).read_value();
						} else {
							throw new UnexpectedException(
									"Unexpected User Exception: " + _id);
						}
					} catch (RemarshalException e) {
						continue;
					} finally {
						this._releaseReply(_is);
					} // end try
				}
				// Same retry rules as logout. The operation name must match the one used for
				// _request above.
				_so = _servant_preinvoke("getAlarmTemplateTreeRootContexts", _opsClass);
				if (_so != null) {
					break;
				}
				// try again
			} // end while

			AlarmManagerAccessOperations _impl;
			try {
				_impl = (AlarmManagerAccessOperations) _so.servant;
			} catch (ClassCastException e) {
				// it is a dynamic servant (DSI)
				InputStream _is = null;
				AlarmDocumentTreeNode[] _result;
				try {
					try {
						OutputStream _os = _orb().create_output_stream();
						VBResponseHandler _handler =
							VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
						OutputStream os = ((InvokeHandler) _so.servant)._invoke("getAlarmTemplateTreeRootContexts", _os.create_input_stream(), _handler);
						_is = os.create_input_stream();
						if (_handler.get_exflag()) {
							String s = _is.read_string();
							if (s.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
								org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) os.create_input_stream();
								_exIs.read_string();
								throw (MetricaAccessException) _exIs.read_value();
							}
							if (s.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
								org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) os.create_input_stream();
								_exIs.read_string();
								throw (MetricaSessionException) _exIs.read_value();
							}
							if (s.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
								org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) os.create_input_stream();
								_exIs.read_string();
								throw (MetricaBusinessException) _exIs.read_value();
							}
						}

						_result = (AlarmDocumentTreeNode[]) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(AlarmDocumentTreeNode[].class);
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).normalCompletion();
						return _result;
					} catch (MetricaAccessException ex) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						throw ex;
					} catch (MetricaSessionException ex) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						throw ex;
					} catch (MetricaBusinessException ex) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(ex);
						throw ex;
					} catch (RuntimeException re) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(re);
						throw re;
					} catch (Error err) {
						if (_so instanceof ServantObjectExt)
							((ServantObjectExt) _so).exceptionalCompletion(err);
						throw err;
					}
				} finally {
					_servant_postinvoke(_so);
					this._releaseReply(_is);
				}
			}

			try {
				try {
					AlarmDocumentTreeNode[] _ret = _impl.getAlarmTemplateTreeRootContexts();
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).normalCompletion();
					return _ret;
				} catch (RemoteException re) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				} catch (MetricaAccessException e) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(e);
					throw e;
				} catch (MetricaSessionException e) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(e);
					throw e;
				} catch (MetricaBusinessException e) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(e);
					throw e;
				} catch (RuntimeException re) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(re);
					throw re;
				} catch (Error e) {
					if (_so instanceof ServantObjectExt)
						((ServantObjectExt) _so).exceptionalCompletion(e);
					throw e;
				}
			} finally {
				_servant_postinvoke(_so);
			}
		} catch (UnknownException e) {
			if (e.originalEx instanceof RuntimeException) {
				throw (RuntimeException) e.originalEx;
			}
			if (e.originalEx instanceof Exception) {
				throw new ServerException(e.getMessage(), (Exception) e.originalEx);
			}
			throw new ServerError(e.getMessage(), (Error) e.originalEx);
		} catch (SystemException e) {
			throw Util.mapSystemException(e);
		}
	} // end getAlarmTemplateTreeRootContexts

    /**
     * Fetches the document context tree. The password is written as a boxed wide-string value, so
     * a null password can still be marshalled. Every failure reaches the caller as one of the
     * declared exceptions or as an unchecked exception.
     */
    public DocumentContextTreeNode getAlarmDocumentContextTree(String password) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException {
        try {
            ServantObject servantobject;
            // Loops until a call completes remotely or a usable collocated servant is obtained. A
            // remarshal request, or a failed servant preinvoke, sends control back here so the
            // local-or-remote choice is made again.
            while (true) {
                if (!_is_local()) {
                    InputStream _localinputstream = null;
                    try {
                        // The true flag asks for a reply, which the return value needs.
                        OutputStream _localoutputstream = _request("getAlarmDocumentContextTree", true);
                        WStringValueHelper.write(_localoutputstream, password);
                        _localinputstream = _invoke(_localoutputstream);
                        // The reply body is a single value of the expected type; reading it with
                        // the class lets the stream build that type.
                        return (DocumentContextTreeNode)((org.omg.CORBA_2_3.portable.InputStream)_localinputstream).read_value(class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode == null ? (class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode = _AlarmManagerAccess_Stub.class$("com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode")) : class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode);
                    }
                    catch(ApplicationException applicationexception) {
                        // A user exception arrives as its repository id followed by the exception
                        // value.
                        InputStream _localinputstream1 = (InputStream)applicationexception.getInputStream();
                        String _correspondingExceptionId = applicationexception.getId();
                        if(_correspondingExceptionId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // Consumes the repository id that precedes the value, so read_value
                            // starts at the value itself.
                            _localinputstream1.read_string();
                            throw (MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_localinputstream1).read_value();
                        }
                        if(_correspondingExceptionId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                            _localinputstream1.read_string();
                            throw (MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_localinputstream1).read_value();
                        }
                        if(_correspondingExceptionId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            _localinputstream1.read_string();
                            throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_localinputstream1).read_value();
                        } else {
                            // Any user exception id not declared by this operation becomes an
                            // UnexpectedException, which is a RemoteException.
                            throw new UnexpectedException("Unexpected User Exception: " + _correspondingExceptionId);
                        }
                    }
                    catch(RemarshalException _localremarshalexception) {
                        // The request is rebuilt and resent from scratch; the finally block below
                        // still releases this attempt's reply first.
                        continue;
                    }
                    finally {
                        // Runs on every exit, including the retry. The stream is still null when
                        // _invoke threw before returning a reply.
                        _releaseReply(_localinputstream);
                    }
                }
                // A null servant means the collocated call cannot go ahead now, so the loop tries
                // again.
                servantobject = _servant_preinvoke("getAlarmDocumentContextTree", _AlarmManagerAccess_Stub._opsClass);
                if (servantobject != null) {
                    break;
                }
            }
            InputStream sys_input = null;
            AlarmManagerAccessOperations _localServant = null;
            try {
                // Only a servant implementing the operations interface can be called directly; any
                // other servant is handled in the catch block.
                _localServant = (AlarmManagerAccessOperations)servantobject.servant;
            } catch(ClassCastException classcastexception) {
            // the collocated servant is not an operations object: dispatch through its InvokeHandler
            OutputStream _nameRequestResult;
            VBResponseHandler _respHandler;
            try {
                sys_input = null;
                // In-memory streams stand in for the wire, so the servant reads arguments and
                // writes results exactly as it would for a remote call.
                OutputStream sys_output = _orb().create_output_stream();
                // The response handler records whether the servant answered with an exception
                // instead of a result.
                _respHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                WStringValueHelper.write(sys_output, password);
                _nameRequestResult = ((InvokeHandler)servantobject.servant)._invoke("getAlarmDocumentContextTree", sys_output.create_input_stream(), _respHandler);
                // This first input stream is for reading either the exception id or the result.
                sys_input = _nameRequestResult.create_input_stream();
                if (_respHandler.get_exflag()) {
                    String exception = sys_input.read_string();
                    if (exception.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                        // Each exception branch opens a fresh input stream over the same reply, so
                        // it reads from the start, skips the id again and then reads the value.
                        org.omg.CORBA_2_3.portable.InputStream _MetricaAccessEx_input = (org.omg.CORBA_2_3.portable.InputStream)_nameRequestResult.create_input_stream();
                        _MetricaAccessEx_input.read_string();
                        MetricaAccessException _MetricaAccessEx_ = (MetricaAccessException)_MetricaAccessEx_input.read_value();
                        throw _MetricaAccessEx_;
                    }
                    if (exception.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream _MetricaSessionEx_input = (org.omg.CORBA_2_3.portable.InputStream)_nameRequestResult.create_input_stream();
                        _MetricaSessionEx_input.read_string();
                        MetricaSessionException _MetricaSessionEx_ = (MetricaSessionException)_MetricaSessionEx_input.read_value();
                        throw _MetricaSessionEx_;
                    }
                    if (exception.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream _MetricaBusinessEx_input = (org.omg.CORBA_2_3.portable.InputStream)_nameRequestResult.create_input_stream();
                        _MetricaBusinessEx_input.read_string();
                        MetricaBusinessException _MetricaBusinessEx_ = (MetricaBusinessException)_MetricaBusinessEx_input.read_value();
                        throw _MetricaBusinessEx_;
                    }
                }
                DocumentContextTreeNode __result = null;
                // The result value is read only after the exception flag has been checked.
                __result = (DocumentContextTreeNode)((org.omg.CORBA_2_3.portable.InputStream)sys_input).read_value(class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode == null ? (class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode = _AlarmManagerAccess_Stub.class$("com.renlalio.metrica.alarms.alarmservice.server.DocumentContextTreeNode")) : class$com$adc$metrica$alarms$alarmservice$server$DocumentContextTreeNode);DocumentContextTreeNode documentcontexttreenode = __result;
                // Interceptors attached to the servant object are told of the outcome before the
                // method returns.
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).normalCompletion();
                }
                return documentcontexttreenode;
            } catch(MetricaAccessException _except) {
                // Every exit, normal or exceptional, reports its completion before control leaves,
                // so each one here rethrows unchanged after reporting.
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            } catch(MetricaSessionException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            } catch(MetricaBusinessException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            } catch (RuntimeException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            } catch (Error _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            } finally {
                // Always pairs with the successful preinvoke above; it must run on every exit, or
                // the servant object is never released.
                _servant_postinvoke(servantobject);
                _releaseReply(sys_input);
            }
            }
            // Reached only when the cast succeeded, because the catch block above always returns
            // or throws.
            try {
                DocumentContextTreeNode dcotn = _localServant.getAlarmDocumentContextTree(password);
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).normalCompletion();
                }
                return dcotn;
            }
            catch (RemoteException _except) {
                // The servant's own exceptions, including RemoteException, are reported to the
                // servant object and then passed through unchanged.
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            catch (MetricaAccessException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            catch (MetricaSessionException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            catch(MetricaBusinessException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            catch (RuntimeException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            catch (Error _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            finally {
                // No streams are used on the direct call, so there is only the servant object to
                // release.
                _servant_postinvoke(servantobject);
            }
        } catch (UnknownException unknownexception) {
            // An unknown exception carries the original throwable. Unchecked exceptions are
            // rethrown as they are, checked ones are wrapped in ServerException, and anything else
            // is wrapped in ServerError.
            if (unknownexception.originalEx instanceof RuntimeException) {
                throw (RuntimeException)unknownexception.originalEx;
            }
            if (unknownexception.originalEx instanceof Exception) {
                throw new ServerException(unknownexception.getMessage(), (Exception)unknownexception.originalEx);
            }
            throw new ServerError(unknownexception.getMessage(), (Error)unknownexception.originalEx);
        } catch (SystemException systemexception) {
            // CORBA system exceptions are turned into their RMI counterparts, so callers only see
            // RemoteException subtypes for ORB failures.
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Fetches the alarm definition tree. It works like getAlarmDocumentContextTree, but the
     * operation name and the returned value type differ.
     */
    public AlarmDocumentTreeNode getAlarmDefinitionTree(String password) throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException {
        try {
            ServantObject servantobject;
            while (true) {
                if (!_is_local()) {
                    InputStream _localinputstream = null;
                    try {
                        // The operation name must match the one the servant dispatches on; the
                        // same name is used for preinvoke and for the InvokeHandler call below.
                        OutputStream _localoutputstream = _request("getAlarmDefinitionTree", true);
                        WStringValueHelper.write(_localoutputstream, password);
                        _localinputstream = _invoke(_localoutputstream);
                        return (AlarmDocumentTreeNode)((org.omg.CORBA_2_3.portable.InputStream)_localinputstream).read_value(class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode == null ? (class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode = _AlarmManagerAccess_Stub.class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode")) : class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode);
                    }
                    catch(ApplicationException applicationexception) {
                        InputStream _localinputstream1 = (InputStream)applicationexception.getInputStream();
                        String _correspondingExceptionId = applicationexception.getId();
                        if(_correspondingExceptionId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            // Skips the repository id so the exception value is read next.
                            _localinputstream1.read_string();
                            throw (MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_localinputstream1).read_value();
                        }
                        if(_correspondingExceptionId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                            _localinputstream1.read_string();
                            throw (MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_localinputstream1).read_value();
                        }
                        if(_correspondingExceptionId.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            _localinputstream1.read_string();
                            throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_localinputstream1).read_value();
                        } else {
                            // User exception ids not declared for this operation reach the caller
                            // as UnexpectedException.
                            throw new UnexpectedException("Unexpected User Exception: " + _correspondingExceptionId);
                        }
                    }
                    catch(RemarshalException _localremarshalexception) {
                        // On a remarshal the whole request is marshalled again on the next pass of
                        // the loop.
                        continue;
                    }
                    finally {
                        _releaseReply(_localinputstream);
                    }
                }
                // A null result here keeps the loop going instead of calling a servant that is not
                // available.
                servantobject = _servant_preinvoke("getAlarmDefinitionTree", _AlarmManagerAccess_Stub._opsClass);
                if (servantobject != null) {
                    break;
                }
            }
            InputStream sys_input = null;
            AlarmManagerAccessOperations _localServant = null;
            try {
                _localServant = (AlarmManagerAccessOperations)servantobject.servant;
            } catch(ClassCastException classcastexception) {
            // the collocated servant is not an operations object: dispatch through its InvokeHandler
            OutputStream _nameRequestResult;
            VBResponseHandler _respHandler;
            try {
                sys_input = null;
                // The argument is written to a local stream and read back by the servant through
                // an input stream made from it.
                OutputStream sys_output = _orb().create_output_stream();
                _respHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                WStringValueHelper.write(sys_output, password);
                _nameRequestResult = ((InvokeHandler)servantobject.servant)._invoke("getAlarmDefinitionTree", sys_output.create_input_stream(), _respHandler);
                // A second input stream is opened per exception branch below, because this one has
                // already consumed the exception id.
                sys_input = _nameRequestResult.create_input_stream();
                if (_respHandler.get_exflag()) {
                    String exception = sys_input.read_string();
                    if (exception.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream _MetricaAccessEx_input = (org.omg.CORBA_2_3.portable.InputStream)_nameRequestResult.create_input_stream();
                        _MetricaAccessEx_input.read_string();
                        MetricaAccessException _MetricaAccessEx_ = (MetricaAccessException)_MetricaAccessEx_input.read_value();
                        throw _MetricaAccessEx_;
                    }
                    if (exception.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream _MetricaSessionEx_input = (org.omg.CORBA_2_3.portable.InputStream)_nameRequestResult.create_input_stream();
                        _MetricaSessionEx_input.read_string();
                        MetricaSessionException _MetricaSessionEx_ = (MetricaSessionException)_MetricaSessionEx_input.read_value();
                        throw _MetricaSessionEx_;
                    }
                    if (exception.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream _MetricaBusinessEx_input = (org.omg.CORBA_2_3.portable.InputStream)_nameRequestResult.create_input_stream();
                        _MetricaBusinessEx_input.read_string();
                        MetricaBusinessException _MetricaBusinessEx_ = (MetricaBusinessException)_MetricaBusinessEx_input.read_value();
                        throw _MetricaBusinessEx_;
                    }
                }
                AlarmDocumentTreeNode __result = null;
                __result = (AlarmDocumentTreeNode)((org.omg.CORBA_2_3.portable.InputStream)sys_input).read_value(class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode == null ? (class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode = _AlarmManagerAccess_Stub.class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentTreeNode")) : class$com$adc$metrica$alarms$alarmservice$server$AlarmDocumentTreeNode);AlarmDocumentTreeNode alarmdocumenttreenode = __result;
                // A normal completion is reported only after the result has been fully read.
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).normalCompletion();
                }
                return alarmdocumenttreenode;
            } catch(MetricaAccessException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            } catch(MetricaSessionException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            } catch(MetricaBusinessException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            } catch (RuntimeException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            } catch (Error _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            } finally {
                // Releases the servant object and the local reply stream on every exit from this
                // path.
                _servant_postinvoke(servantobject);
                _releaseReply(sys_input);
            }
            }
            // Direct call on the collocated servant, with no marshalling of the password or the
            // result.
            try {
                AlarmDocumentTreeNode adtn = _localServant.getAlarmDefinitionTree(password);
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).normalCompletion();
                }
                return adtn;
            }
            catch (RemoteException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            catch (MetricaAccessException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            catch (MetricaSessionException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            catch(MetricaBusinessException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            catch (RuntimeException _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            catch (Error _except) {
                if (servantobject instanceof ServantObjectExt) {
                    ((ServantObjectExt)servantobject).exceptionalCompletion(_except);
                }
                throw _except;
            }
            finally {
                // Balances the preinvoke whatever the outcome of the direct call.
                _servant_postinvoke(servantobject);
            }
        } catch (UnknownException unknownexception) {
            // Same unwrapping as the first method: unchecked exceptions unchanged, checked ones in
            // ServerException, the rest in ServerError.
            if (unknownexception.originalEx instanceof RuntimeException) {
                throw (RuntimeException)unknownexception.originalEx;
            }
            if (unknownexception.originalEx instanceof Exception) {
                throw new ServerException(unknownexception.getMessage(), (Exception)unknownexception.originalEx);
            }
            throw new ServerError(unknownexception.getMessage(), (Error)unknownexception.originalEx);
        } catch (SystemException systemexception) {
            // ORB system failures are mapped to RemoteException subtypes before they reach the
            // caller.
            throw Util.mapSystemException(systemexception);
        }
    }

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
     * Remote call for getAlarmDefinitionDescription. The three strings are sent in parameter order
     * and a string, possibly null, comes back. Besides RemoteException, only the three declared
     * application exceptions reach the caller.
     */
    public String getAlarmDefinitionDescription(String p_strAlarmName, String p_strLocale, String p_strOption)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException
    {
        // This try covers both the remote and the local path, so a CORBA exception from either one
        // is translated below.
        try
        {
            org.omg.CORBA.portable.ServantObject _so;
            // The loop ends only by return, throw or break. A RemarshalException on the remote
            // path and a null from _servant_preinvoke on the local path both come back here.
            // _is_local() is then asked again and the call is built again from the start.
            while(true)
            {
                if( !_is_local() )
                {
                    org.omg.CORBA.portable.InputStream _inputStream = null;
                    try
                    {
                        // The true flag asks for a reply, which is needed for the result or for
                        // any exception.
                        org.omg.CORBA.portable.OutputStream _outputStream = _request( "getAlarmDefinitionDescription", true );
                        // Arguments are written as boxed wide strings, so null is allowed. This
                        // order must match the order in which the servant reads them, and the
                        // order used on the invoke-handler path below.
                        org.omg.CORBA.WStringValueHelper.write( _outputStream, p_strAlarmName);
                        org.omg.CORBA.WStringValueHelper.write( _outputStream, p_strLocale);
                        org.omg.CORBA.WStringValueHelper.write( _outputStream, p_strOption);
                        _inputStream = _invoke(_outputStream);
                        // The result is read with the same boxed wide-string helper and can be
                        // null.
                        return org.omg.CORBA.WStringValueHelper.read(_inputStream);
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        org.omg.CORBA.portable.InputStream in = ex.getInputStream();
                        String _id = ex.getId();
                        if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                        {
                            // The exception body starts with its repository id. Reading and
                            // discarding it leaves the stream at the value itself.
                            in.read_string();
                            throw (MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }
                        if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0"))
                        {
                            in.read_string();
                            throw (MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }
                        if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                        {
                            in.read_string();
                            throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }
                        // A user exception whose id matches none of the declared ones becomes an
                        // UnexpectedException, which is a RemoteException. Callers therefore see
                        // only the declared checked types.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException remarshalException){}
                    finally
                    {
                        // _inputStream is still null when _invoke threw. This runs for every
                        // outcome, including a failed request.
                        _releaseReply(_inputStream);
                    }
                    // This is reached only after a RemarshalException. The reply has already been
                    // released, and the next pass marshals the request again.
                    continue;
                }
                // This returns null when the servant can no longer be used in this process, and
                // the loop then tries again, possibly on the remote path. Each non-null result
                // must be matched by exactly one _servant_postinvoke, which the finally blocks
                // below provide.
                _so = _servant_preinvoke("getAlarmDefinitionDescription", _opsClass);
                if(_so != null)
                {
                    break;
                }
            }
            com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations _localServant;
            try
            {
                // The cast fails when the servant does not implement the operations interface.
                // That case is handled below by marshalling the call through the servant's invoke
                // handler.
                _localServant = (com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations)_so.servant;
            }
            catch(ClassCastException _opsEx)
            {
                // The servant is not an operations object: marshal the call through its invoke handler
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    try
                    {
                        org.omg.CORBA.portable.OutputStream _servantOut_0 = _orb().create_output_stream();
                        // The response handler records whether the servant replied with an
                        // exception. get_exflag is checked below before any result is read.
                        VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        org.omg.CORBA.WStringValueHelper.write(_servantOut_0, p_strAlarmName);
                        org.omg.CORBA.WStringValueHelper.write(_servantOut_0, p_strLocale);
                        org.omg.CORBA.WStringValueHelper.write(_servantOut_0, p_strOption);
                        // The written arguments are turned into an input stream, so the servant
                        // reads them as if they had arrived over the wire.
                        org.omg.CORBA.portable.InputStream _servantIn_0 = _servantOut_0.create_input_stream();
                        org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getAlarmDefinitionDescription", _servantIn_0, _rh);
                        in = _out.create_input_stream();
                        if(_rh.get_exflag())
                        {
                            // This only peeks at the id. A fresh stream is opened from the same
                            // output below, so the id can be skipped again and the value read from
                            // the start of the body.
                            String _id = in.read_string();
                            if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                            {
                                org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                                _exIn.read_string();
                                throw (MetricaAccessException)_exIn.read_value();
                            }
                            if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0"))
                            {
                                org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                                _exIn.read_string();
                                throw (MetricaSessionException)_exIn.read_value();
                            }
                            if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                            {
                                org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                                _exIn.read_string();
                                throw (MetricaBusinessException)_exIn.read_value();
                            }
                        }
                        String _result = org.omg.CORBA.WStringValueHelper.read(in);
                        // Only extended servant objects are told how the call ended. The same test
                        // guards every completion report in this method.
                        if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        {
                            ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).normalCompletion();
                        }
                        return _result;
                    }
                    catch(com.renlalio.metrica.security.access.MetricaAccessException _opsAppEx_0)
                    {
                        if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        {
                            ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(_opsAppEx_0);
                        }
                        throw _opsAppEx_0;
                    }
                    catch(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _opsAppEx_1)
                    {
                        if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        {
                            ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(_opsAppEx_1);
                        }
                        throw _opsAppEx_1;
                    }
                    catch(com.renlalio.metrica.cs.util.MetricaBusinessException _opsAppEx_2)
                    {
                        if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        {
                            ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(_opsAppEx_2);
                        }
                        throw _opsAppEx_2;
                    }
                    catch(RuntimeException _opsEx_3)
                    {
                        // Unchecked exceptions and errors are reported as exceptional completions
                        // too. The servant object thus learns of every outcome before postinvoke
                        // runs.
                        if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        {
                            ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(_opsEx_3);
                        }
                        throw _opsEx_3;
                    }
                    catch(Error _opsEx_4)
                    {
                        if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        {
                            ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(_opsEx_4);
                        }
                        throw _opsEx_4;
                    }
                }
                finally
                {
                    // This runs on every path out of the invoke-handler branch. It ends the
                    // preinvoke and releases the reply stream; in is still null if the failure
                    // came before that stream was created.
                    _servant_postinvoke(_so);
                    _releaseReply(in);
                }
            }
            // The local servant is called directly, with no marshalling. Each outcome is reported
            // to the servant object and then rethrown unchanged.
            try
            {
                try
                {
                    String _result = _localServant.getAlarmDefinitionDescription(p_strAlarmName, p_strLocale, p_strOption);
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).normalCompletion();
                    }
                    return _result;
                }
                catch(java.rmi.RemoteException ex1)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex1);
                    }
                    throw ex1;
                }
                catch(com.renlalio.metrica.security.access.MetricaAccessException ex3)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex3);
                    }
                    throw ex3;
                }
                catch(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException ex4)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex4);
                    }
                    throw ex4;
                }
                catch(com.renlalio.metrica.cs.util.MetricaBusinessException ex5)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex5);
                    }
                    throw ex5;
                }
                catch(RuntimeException ex6)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex6);
                    }
                    throw ex6;
                }
                catch(Error ex7)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex7);
                    }
                    throw ex7;
                }
            }
            finally
            {
                // This pairs with the successful _servant_preinvoke above, whether the call
                // returned or threw.
                _servant_postinvoke(_so);
            }
        }
        catch(UnknownException _unkEx)
        {
            // UnknownException wraps a non-CORBA exception raised in the servant. Runtime
            // exceptions are rethrown as they are and other exceptions become ServerException.
            // Anything else is cast to Error and wrapped in ServerError.
            if(_unkEx.originalEx instanceof RuntimeException)
            {
                throw (RuntimeException)_unkEx.originalEx;
            }
            if(_unkEx.originalEx instanceof Exception)
            {
                throw new ServerException(_unkEx.getMessage(), (Exception)_unkEx.originalEx);
            }
            throw new ServerError(_unkEx.getMessage(), (Error)_unkEx.originalEx);
        }
        catch(org.omg.CORBA.SystemException _sysEx)
        {
            // Util returns the java.rmi exception that matches the CORBA system exception rather
            // than throwing it, hence the throw here.
            throw Util.mapSystemException(_sysEx);
        }
    }

    /**
     * This follows the same call pattern as getAlarmDefinitionDescription, but with two string
     * arguments and no result.
     */
    public void deleteAlarmTemplates(String p_strAlarmName, String p_strTemplateName)
    throws java.rmi.RemoteException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException, com.renlalio.metrica.cs.util.MetricaBusinessException
    {
        try
        {
            org.omg.CORBA.portable.ServantObject _so;
            while(true)
            {
                if( !_is_local() )
                {
                    org.omg.CORBA.portable.InputStream _inputStream = null;
                    try
                    {
                        org.omg.CORBA.portable.OutputStream _outputStream = _request( "deleteAlarmTemplates", true );
                        org.omg.CORBA.WStringValueHelper.write( _outputStream, p_strAlarmName);
                        org.omg.CORBA.WStringValueHelper.write( _outputStream, p_strTemplateName);
                        _inputStream = _invoke(_outputStream);
                        // No result is read, because a void reply has no body. The finally block
                        // still releases the reply.
                        return;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException ex)
                    {
                        org.omg.CORBA.portable.InputStream in = ex.getInputStream();
                        String _id = ex.getId();
                        if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                        {
                            in.read_string();
                            throw (MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }
                        if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0"))
                        {
                            in.read_string();
                            throw (MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }
                        if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                        {
                            in.read_string();
                            throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException remarshalException){}
                    finally
                    {
                        _releaseReply(_inputStream);
                    }
                    continue;
                }
                _so = _servant_preinvoke("deleteAlarmTemplates", _opsClass);
                if(_so != null)
                {
                    break;
                }
            }
            com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations _localServant;
            try
            {
                _localServant = (com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations)_so.servant;
            }
            catch(ClassCastException _opsEx)
            {
                // The servant is not an operations object: marshal the call through its invoke handler
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _servantOut_0 = _orb().create_output_stream();
                    VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    org.omg.CORBA.WStringValueHelper.write(_servantOut_0, p_strAlarmName);
                    org.omg.CORBA.WStringValueHelper.write(_servantOut_0, p_strTemplateName);
                    org.omg.CORBA.portable.InputStream _servantIn_0 = _servantOut_0.create_input_stream();
                    org.omg.CORBA.portable.OutputStream _out = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("deleteAlarmTemplates", _servantIn_0, _rh);
                    in = _out.create_input_stream();
                    // The exception is unpacked as in getAlarmDefinitionDescription. The id is
                    // read first, then a fresh stream skips it and reads the value.
                    if(_rh.get_exflag())
                    {
                        String _id = in.read_string();
                        if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                            _exIn.read_string();
                            throw (MetricaAccessException)_exIn.read_value();
                        }
                        if(_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                            _exIn.read_string();
                            throw (MetricaSessionException)_exIn.read_value();
                        }
                        if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                            _exIn.read_string();
                            throw (MetricaBusinessException)_exIn.read_value();
                        }
                    }
                    // Normal completion is reported inside the try, so the finally below still
                    // ends the preinvoke afterwards.
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).normalCompletion();
                    }
                }
                catch(com.renlalio.metrica.security.access.MetricaAccessException _opsAppEx_0)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(_opsAppEx_0);
                    }
                    throw _opsAppEx_0;
                }
                catch(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _opsAppEx_1)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(_opsAppEx_1);
                    }
                    throw _opsAppEx_1;
                }
                catch(com.renlalio.metrica.cs.util.MetricaBusinessException _opsAppEx_2)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(_opsAppEx_2);
                    }
                    throw _opsAppEx_2;
                }
                catch(RuntimeException _opsEx_3)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(_opsEx_3);
                    }
                    throw _opsEx_3;
                }
                catch(Error _opsEx_4)
                {
                    if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    {
                        ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(_opsEx_4);
                    }
                    throw _opsEx_4;
                }
                finally
                {
                    _servant_postinvoke(_so);
                    _releaseReply(in);
                }
                // This is reached only when the invoke-handler path finished without throwing, and
                // nothing is left to read.
                return;
            }
            try
            {
                // The local servant is called directly. Outcomes are reported and rethrown as in
                // getAlarmDefinitionDescription.
                _localServant.deleteAlarmTemplates(p_strAlarmName, p_strTemplateName);
                if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                {
                    ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).normalCompletion();
                }
            }
            catch(java.rmi.RemoteException ex1)
            {
                if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                {
                    ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex1);
                }
                throw ex1;
            }
            catch(com.renlalio.metrica.security.access.MetricaAccessException ex3)
            {
                if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                {
                    ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex3);
                }
                throw ex3;
            }
            catch(com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException ex4)
            {
                if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                {
                    ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex4);
                }
                throw ex4;
            }
            catch(com.renlalio.metrica.cs.util.MetricaBusinessException ex5)
            {
                if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                {
                    ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex5);
                }
                throw ex5;
            }
            catch(RuntimeException ex6)
            {
                if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                {
                    ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex6);
                }
                throw ex6;
            }
            catch(Error ex7)
            {
                if((Object)_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                {
                    ((org.omg.CORBA.portable.ServantObjectExt)(Object)_so).exceptionalCompletion(ex7);
                }
                throw ex7;
            }
            finally
            {
                _servant_postinvoke(_so);
            }
            return;
        }
        catch(UnknownException _unkEx)
        {
            // UnknownException is unwrapped, and system exceptions mapped, in the same way as in
            // getAlarmDefinitionDescription.
            if(_unkEx.originalEx instanceof RuntimeException)
            {
                throw (RuntimeException)_unkEx.originalEx;
            }
            if(_unkEx.originalEx instanceof Exception)
            {
                throw new ServerException(_unkEx.getMessage(), (Exception)_unkEx.originalEx);
            }
            throw new ServerError(_unkEx.getMessage(), (Error)_unkEx.originalEx);
        }
        catch(org.omg.CORBA.SystemException _sysEx)
        {
            throw Util.mapSystemException(_sysEx);
        }
    }

	//---------------------------------------------------------------------
	// Method deleteAlarmTemplate
	//---------------------------------------------------------------------
	public void deleteAlarmTemplate(String p0, String p1, String p2)
			throws java.rmi.RemoteException,
				com.renlalio.metrica.security.access.MetricaAccessException,
				com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException,
				com.renlalio.metrica.cs.util.MetricaBusinessException {
		// Removes an alarm template. The three strings are passed in the given order, and there is
		// no result. Failures surface as the declared checked exceptions or as RemoteException
		// subclasses.
		try {
			// Each pass either completes the call or loops again. A RemarshalException from the
			// remote path, or a null servant from _servant_preinvoke, sends control back here, and
			// _is_local() is checked again because the object may have moved between local and
			// remote.
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request(
								"deleteAlarmTemplate", true);
						// The write order must match the order in which the server reads the
						// arguments. Each string is written as a boxed wide-string value, not as a
						// plain string.
						org.omg.CORBA.WStringValueHelper.write(_os, p0);
						org.omg.CORBA.WStringValueHelper.write(_os, p1);
						org.omg.CORBA.WStringValueHelper.write(_os, p2);
						_is = _invoke(_os);
						return;
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						org.omg.CORBA.portable.InputStream _exIs = _ex.getInputStream();
						String _id = _ex.getId();
						// Each declared exception is recognised only by its exact repository id.
						// Any other user exception id is reported as UnexpectedException, not
						// passed through.
						if (_id
								.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
							// The exception body starts with its repository id. That id is
							// consumed first so read_value starts at the exception value itself.
							_exIs.read_string();
							throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs)
									.read_value();
						} else if (_id
								.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
							_exIs.read_string();
							throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs)
									.read_value();
						} else if (_id
								.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
							_exIs.read_string();
							throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs)
									.read_value();
						} else
							throw new java.rmi.UnexpectedException(
									"Unexpected User Exception: " + _id);
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					} finally {
						// This runs on success, on exception and on remarshal. _is is still null
						// if _invoke never returned.
						_releaseReply(_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"deleteAlarmTemplate", _opsClass);
					// No local servant is available right now, so the loop retries and may take
					// the remote path.
					if (_so == null)
						continue;
					com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations _self;
					try {
						_self = (com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations) _so.servant;
					} catch (ClassCastException _cce) {
						// the servant only offers an InvokeHandler, so marshal the call through it
						org.omg.CORBA.portable.InputStream _is = null;
						try {
							org.omg.CORBA.portable.OutputStream _os = _orb()
									.create_output_stream();
							VBResponseHandler _rh = VBResponseHandler
									.getResponseHandler(_orb()
											.create_output_stream(), _orb()
											.create_output_stream());
							org.omg.CORBA.WStringValueHelper.write(_os, p0);
							org.omg.CORBA.WStringValueHelper.write(_os, p1);
							org.omg.CORBA.WStringValueHelper.write(_os, p2);
							org.omg.CORBA.portable.OutputStream _ros = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
									._invoke("deleteAlarmTemplate", _os
											.create_input_stream(), _rh);
							_is = _ros.create_input_stream();
							if (_rh.get_exflag()) {
								// When the handler flags an exception, the reply starts with the
								// repository id. Each branch opens a fresh stream on the same
								// reply and reads past the id again before reading the value.
								final String _id = _is.read_string();
								if (_id
										.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
									org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _ros
											.create_input_stream();
									_exIs.read_string();
									throw (MetricaAccessException) _exIs.read_value();
								}
								if (_id
										.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
									org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _ros
											.create_input_stream();
									_exIs.read_string();
									throw (MetricaSessionException) _exIs.read_value();
								}
								if (_id
										.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
									org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _ros
											.create_input_stream();
									_exIs.read_string();
									throw (MetricaBusinessException) _exIs.read_value();
								}
							}
							// A ServantObjectExt servant is told the outcome before
							// _servant_postinvoke runs, whichever way the call ends.
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.normalCompletion();
						} catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						} catch (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						} catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						} catch (java.lang.RuntimeException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						} catch (java.lang.Error _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						} finally {
							// This must pair with the _servant_preinvoke above on every exit,
							// including thrown exceptions. It releases the local dispatch.
							_servant_postinvoke(_so);
							_releaseReply(_is);
						}
						// This return stops the handler path from falling through to the direct
						// call below, which would run the operation twice.
						return;
					}
					try {
						// Direct Java call on the colocated servant, with no marshalling of
						// arguments or results.
						_self.deleteAlarmTemplate(p0, p1, p2);
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.normalCompletion();
					} catch (java.rmi.RemoteException _ex) {
						// Each caught exception is reported to the servant and then rethrown
						// unchanged, so the caller sees the same type as the servant threw.
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						throw _ex;
					} catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						throw _ex;
					} catch (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						throw _ex;
					} catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						throw _ex;
					} catch (java.lang.RuntimeException _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						throw _ex;
					} catch (java.lang.Error _ex) {
						if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
							((org.omg.CORBA.portable.ServantObjectExt) _so)
									.exceptionalCompletion(_ex);
						throw _ex;
					} finally {
						_servant_postinvoke(_so);
					}
					return;
				}
			}
		} catch (org.omg.CORBA.portable.UnknownException _ex) {
			if (_ex.originalEx instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) _ex.originalEx;
			if (_ex.originalEx instanceof java.lang.Exception)
				throw new java.rmi.ServerException(_ex.getMessage(),
						(java.lang.Exception) _ex.originalEx);
			throw new java.rmi.ServerError(_ex.getMessage(),
					(java.lang.Error) _ex.originalEx);
		} catch (org.omg.CORBA.SystemException _ex) {
			// CORBA system exceptions are mapped to the matching RemoteException subclass, so
			// callers only deal with RMI exception types.
			throw Util.mapSystemException(_ex);
		}
	}

	//---------------------------------------------------------------------
	// Method saveAlarmDefinition
	//---------------------------------------------------------------------
	public java.lang.String saveAlarmDefinition(String p0, String p1, String p2)
			throws java.rmi.RemoteException,
				com.renlalio.metrica.security.access.MetricaAccessException,
				com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException,
				com.renlalio.metrica.cs.util.MetricaBusinessException {
		// Saves an alarm definition and returns the string the server produces. It follows the
		// same remote, handler and direct-call paths as deleteAlarmTemplate.
		try {
			while (true) {
				if (!_is_local()) {
					org.omg.CORBA.portable.InputStream _is = null;
					try {
						org.omg.CORBA.portable.OutputStream _os = _request(
								"saveAlarmDefinition", true);
						org.omg.CORBA.WStringValueHelper.write(_os, p0);
						org.omg.CORBA.WStringValueHelper.write(_os, p1);
						org.omg.CORBA.WStringValueHelper.write(_os, p2);
						_is = _invoke(_os);
						// The reply body holds only the boxed string result, read after _invoke
						// has returned without a user exception.
						java.lang.String _result = org.omg.CORBA.WStringValueHelper
								.read(_is);
						return _result;
					} catch (org.omg.CORBA.portable.ApplicationException _ex) {
						org.omg.CORBA.portable.InputStream _exIs = _ex.getInputStream();
						String _id = _ex.getId();
						if (_id
								.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
							_exIs.read_string();
							throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs)
									.read_value();
						} else if (_id
								.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
							_exIs.read_string();
							throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs)
									.read_value();
						} else if (_id
								.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
							_exIs.read_string();
							throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIs)
									.read_value();
						} else
							throw new java.rmi.UnexpectedException(
									"Unexpected User Exception: " + _id);
					} catch (org.omg.CORBA.portable.RemarshalException _rm) {
					} finally {
						_releaseReply(_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
							"saveAlarmDefinition", _opsClass);
					if (_so == null)
						continue;
					com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations _self;
					try {
						_self = (com.renlalio.metrica.alarms.alarmmanageraccess.AlarmManagerAccessOperations) _so.servant;
					} catch (ClassCastException _cce) {
						// the servant only offers an InvokeHandler, so marshal the call through it
						org.omg.CORBA.portable.InputStream _is = null;
						try {
							// In the inner try, the completion callbacks run in the catch clauses.
							// The outer finally then runs _servant_postinvoke and _releaseReply
							// exactly once, whether the method returns or throws.
							try {
								org.omg.CORBA.portable.OutputStream _os = _orb()
										.create_output_stream();
								VBResponseHandler _rh = VBResponseHandler
										.getResponseHandler(_orb()
												.create_output_stream(), _orb()
												.create_output_stream());
								org.omg.CORBA.WStringValueHelper.write(_os, p0);
								org.omg.CORBA.WStringValueHelper.write(_os, p1);
								org.omg.CORBA.WStringValueHelper.write(_os, p2);
								org.omg.CORBA.portable.OutputStream _ros = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
										._invoke("saveAlarmDefinition", _os
												.create_input_stream(), _rh);
								_is = _ros.create_input_stream();
								if (_rh.get_exflag()) {
									final String _id = _is.read_string();
									if (_id
											.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
										org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _ros
												.create_input_stream();
										_exIs.read_string();
										throw (MetricaAccessException) _exIs.read_value();
									}
									if (_id
											.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmmanageraccess/MetricaSessionEx:1.0")) {
										org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _ros
												.create_input_stream();
										_exIs.read_string();
										throw (MetricaSessionException) _exIs.read_value();
									}
									if (_id
											.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
										org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _ros
												.create_input_stream();
										_exIs.read_string();
										throw (MetricaBusinessException) _exIs.read_value();
									}
								}
								// The result is read only after the exception flag has been
								// checked, because a flagged reply starts with a repository id,
								// not the result.
								java.lang.String _result = org.omg.CORBA.WStringValueHelper
										.read(_is);
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
									((org.omg.CORBA.portable.ServantObjectExt) _so)
											.normalCompletion();
								return _result;
							} catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
									((org.omg.CORBA.portable.ServantObjectExt) _so)
											.exceptionalCompletion(_ex);
								throw _ex;
							} catch (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _ex) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
									((org.omg.CORBA.portable.ServantObjectExt) _so)
											.exceptionalCompletion(_ex);
								throw _ex;
							} catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
									((org.omg.CORBA.portable.ServantObjectExt) _so)
											.exceptionalCompletion(_ex);
								throw _ex;
							} catch (java.lang.RuntimeException _ex) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
									((org.omg.CORBA.portable.ServantObjectExt) _so)
											.exceptionalCompletion(_ex);
								throw _ex;
							} catch (java.lang.Error _ex) {
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
									((org.omg.CORBA.portable.ServantObjectExt) _so)
											.exceptionalCompletion(_ex);
								throw _ex;
							}
						} finally {
							_servant_postinvoke(_so);
							_releaseReply(_is);
						}
					}
					try {
						// Same split as the handler path: the inner try reports the outcome, and
						// the outer finally always releases the servant.
						try {
							java.lang.String _result = _self.saveAlarmDefinition(p0, p1, p2);
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.normalCompletion();
							return _result;
						} catch (java.rmi.RemoteException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						} catch (com.renlalio.metrica.security.access.MetricaAccessException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						} catch (com.renlalio.metrica.alarms.alarmmanageraccess.MetricaSessionException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						} catch (com.renlalio.metrica.cs.util.MetricaBusinessException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						} catch (java.lang.RuntimeException _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						} catch (java.lang.Error _ex) {
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so)
										.exceptionalCompletion(_ex);
							throw _ex;
						}
					} finally {
						_servant_postinvoke(_so);
					}
				}
			}
		} catch (org.omg.CORBA.portable.UnknownException _ex) {
			if (_ex.originalEx instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) _ex.originalEx;
			if (_ex.originalEx instanceof java.lang.Exception)
				throw new java.rmi.ServerException(_ex.getMessage(),
						(java.lang.Exception) _ex.originalEx);
			throw new java.rmi.ServerError(_ex.getMessage(),
					(java.lang.Error) _ex.originalEx);
		} catch (org.omg.CORBA.SystemException _ex) {
			throw Util.mapSystemException(_ex);
		}
	}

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

    /**
     * Resolves a class by name for the lazy caches. A missing class becomes NoClassDefFoundError, an
     * unchecked error, so the caller's expression declares nothing extra.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
