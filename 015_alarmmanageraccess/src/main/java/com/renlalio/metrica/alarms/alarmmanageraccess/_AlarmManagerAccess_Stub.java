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

    }
