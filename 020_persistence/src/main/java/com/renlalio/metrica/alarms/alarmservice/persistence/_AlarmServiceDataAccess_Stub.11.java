package com.renlalio.metrica.alarms.alarmservice.persistence;

import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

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

/**
 * Client stub for the AlarmServiceDataAccess bean. Each call either goes over the ORB or, when the
 * target lives in this JVM, through a servant obtained by _servant_preinvoke. Repository ids and
 * operation names here must match the server skeleton exactly.
 */
public class _AlarmServiceDataAccess_Stub extends _EJBObject_Stub implements com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations
{

    // Cached class of AlarmDocumentSummary[], resolved lazily through class$
    static Class array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary;

    /**
     * Looks up one alarm definition by context, group and name and returns its text as a string.
     * The declared not-found exceptions reach the caller unchanged on both the remote and the
     * colocated path.
     */
    public String getAlarmDefinition(String contextName, String groupName, String definitionName)
        throws RemoteException, AlarmDefinitionNotFoundException, DocumentContextNotFoundException
    {
        try
        {
            // Each pass picks a path afresh. A RemarshalException, or a null servant from
            // _servant_preinvoke, starts another pass, which rechecks _is_local. Only a return or
            // a throw leaves the loop.
            while(true)
            {
                if(!_is_local())
                {
                    InputStream reply = null;
                    try
                    {
                        // The true flag means a reply is expected. Arguments must be written in
                        // the order the skeleton reads them.
                        OutputStream request = _request("getAlarmDefinition", true);
                        // Arguments go out as boxed wide-string values, so a null argument travels
                        // as a null value instead of failing to marshal.
                        WStringValueHelper.write(request, contextName);
                        WStringValueHelper.write(request, groupName);
                        WStringValueHelper.write(request, definitionName);
                        reply = _invoke(request);
                        return WStringValueHelper.read(reply);
                    }
                    catch(ApplicationException applicationException)
                    {
                        // The exception stream begins with the repository id string. It must be
                        // consumed before read_value can decode the exception body.
                        InputStream exceptionStream = applicationException.getInputStream();
                        String exceptionId = applicationException.getId();
                        if(exceptionId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0"))
                        {
                            exceptionStream.read_string();
                            throw (AlarmDefinitionNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value();
                        }
                        if(exceptionId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                        {
                            exceptionStream.read_string();
                            throw (DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value();
                        } else
                        {
                            // Any user exception id not declared for this operation becomes an
                            // UnexpectedException, which is a RemoteException, with the id kept in
                            // the message.
                            throw new UnexpectedException((new StringBuffer()).append("Unexpected User Exception: ").append(exceptionId).toString());
                        }
                    }
                    catch(RemarshalException remarshalException)
                    {
                        // The ORB asks for the request to be sent again. The finally block
                        // releases the reply before the loop retries.
                        continue;
                    }
                    finally
                    {
                        // Runs on every exit, including a retry and a normal return. Reply stays
                        // null when _invoke did not complete.
                        _releaseReply(reply);
                    }
                }
                // Colocated path. The servant is requested against _opsClass, and null means no
                // local servant is available for this call.
                ServantObject servantObject = _servant_preinvoke("getAlarmDefinition", _opsClass);
                if(servantObject == null)
                    continue;
                AlarmServiceDataAccessOperations operations;
                try
                {
                    // Succeeds when the servant implements the operations interface directly. The
                    // call is then made as a plain Java call with no marshalling.
                    operations = (AlarmServiceDataAccessOperations)servantObject.servant;
                }
                catch(ClassCastException classCastException)
                {
                    // The servant is not a direct implementation; marshal the call through its invoke handler
                    InputStream reply = null;
                    try
                    {
                        // Arguments are marshalled into a local stream as if for a remote call.
                        // The response handler gets two fresh streams to hold a normal or an
                        // exceptional reply.
                        org.omg.CORBA.portable.OutputStream arguments = _orb().create_output_stream();
                        VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        WStringValueHelper.write(arguments, contextName);
                        WStringValueHelper.write(arguments, groupName);
                        WStringValueHelper.write(arguments, definitionName);
                        // create_input_stream hands the handler the arguments from the start, in
                        // the same order as the remote path writes them.
                        OutputStream result = ((InvokeHandler)servantObject.servant)._invoke("getAlarmDefinition", arguments.create_input_stream(), responseHandler);
                        reply = result.create_input_stream();
                        // The exception flag means the result stream holds a user exception whose
                        // first string is its repository id.
                        if(responseHandler.get_exflag())
                        {
                            String exceptionId = reply.read_string();
                            if(exceptionId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0"))
                            {
                                // A new input stream restarts at the id, which the reply stream
                                // has already consumed. Reading the id again is what positions
                                // this stream at the exception body.
                                org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)result.create_input_stream();
                                exceptionStream.read_string();
                                throw (AlarmDefinitionNotFoundException)exceptionStream.read_value();
                            }
                            if(exceptionId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                            {
                                org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)result.create_input_stream();
                                exceptionStream.read_string();
                                throw (DocumentContextNotFoundException)exceptionStream.read_value();
                            }
                        }
                        // Reached when no exception was flagged, so the result stream holds the
                        // returned wide string.
                        String definition = WStringValueHelper.read(reply);
                        // ServantObjectExt servants are told the outcome exactly once, before
                        // _servant_postinvoke runs in the finally block.
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).normalCompletion();
                        return definition;
                    }
                    catch(AlarmDefinitionNotFoundException notFoundException)
                    {
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).exceptionalCompletion(notFoundException);
                        throw notFoundException;
                    }
                    catch(DocumentContextNotFoundException contextException)
                    {
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).exceptionalCompletion(contextException);
                        throw contextException;
                    }
                    catch(RuntimeException runtimeException)
                    {
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                        throw runtimeException;
                    }
                    catch(Error error)
                    {
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                        throw error;
                    }
                    finally
                    {
                        // Pairs with _servant_preinvoke on every exit. The locally built reply
                        // stream is released here as well.
                        _servant_postinvoke(servantObject);
                        _releaseReply(reply);
                    }
                }
                try
                {
                    // Direct call on the colocated servant with the caller's own argument objects.
                    String definition = operations.getAlarmDefinition(contextName, groupName, definitionName);
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).normalCompletion();
                    return definition;
                }
                catch(RemoteException remoteException)
                {
                    // A RemoteException raised by the servant is reported to the ORB, then
                    // rethrown as it stands.
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
                    throw remoteException;
                }
                catch(AlarmDefinitionNotFoundException notFoundException)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(notFoundException);
                    throw notFoundException;
                }
                catch(DocumentContextNotFoundException contextException)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(contextException);
                    throw contextException;
                }
                catch(RuntimeException runtimeException)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                    throw runtimeException;
                }
                catch(Error error)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                    throw error;
                }
                finally
                {
                    _servant_postinvoke(servantObject);
                }
            }
        }
        catch(UnknownException unknownException)
        {
            // UnknownException carries a non-CORBA throwable. Runtime exceptions are rethrown
            // unwrapped, checked exceptions are wrapped in ServerException, and anything else is
            // treated as an Error and wrapped in ServerError.
            if(unknownException.originalEx instanceof RuntimeException)
                throw (RuntimeException)unknownException.originalEx;
            if(unknownException.originalEx instanceof Exception)
                throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
            else
                throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
        }
        catch(SystemException systemException)
        {
            // CORBA system exceptions are converted to their RMI equivalents, so callers only see
            // exceptions from the java.rmi side.
            throw Util.mapSystemException(systemException);
        }
    }

    /**
     * Returns summaries of the alarm templates in one context. DocumentContextNotFoundException is
     * the only user exception this operation declares.
     */
    public AlarmDocumentSummary[] getAlarmTemplatesInContext(String contextName)
        throws RemoteException, DocumentContextNotFoundException
    {
        try
        {
            while(true)
            {
                if(!_is_local())
                {
                    InputStream reply = null;
                    try
                    {
                        OutputStream request = _request("getAlarmTemplatesInContext", true);
                        WStringValueHelper.write(request, contextName);
                        reply = _invoke(request);
                        // The array class tells read_value which value type to expect. It is
                        // resolved on first use and kept in the static field, so later calls skip
                        // the lookup.
                        return (AlarmDocumentSummary[])((org.omg.CORBA_2_3.portable.InputStream)reply).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
                    }
                    catch(ApplicationException applicationException)
                    {
                        InputStream exceptionStream = applicationException.getInputStream();
                        String exceptionId = applicationException.getId();
                        // Only DocumentContextNotFoundEx is recognised here. Any other id falls
                        // through to UnexpectedException.
                        if(exceptionId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                        {
                            exceptionStream.read_string();
                            throw (DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value();
                        } else
                        {
                            throw new UnexpectedException((new StringBuffer()).append("Unexpected User Exception: ").append(exceptionId).toString());
                        }
                    }
                    catch(RemarshalException remarshalException)
                    {
                        // The ORB asked for a resend. The reply is released and the loop chooses a
                        // path again.
                        continue;
                    }
                    finally
                    {
                        _releaseReply(reply);
                    }
                }
                // A null servant means the call cannot be served locally on this pass, so the loop
                // retries.
                ServantObject servantObject = _servant_preinvoke("getAlarmTemplatesInContext", _opsClass);
                if(servantObject == null)
                    continue;
                AlarmServiceDataAccessOperations operations;
                try
                {
                    operations = (AlarmServiceDataAccessOperations)servantObject.servant;
                }
                catch(ClassCastException classCastException)
                {
                    // The servant is not a direct implementation; marshal the call through its invoke handler
                    InputStream reply = null;
                    try
                    {
                        org.omg.CORBA.portable.OutputStream arguments = _orb().create_output_stream();
                        // One fresh stream is for a normal reply and one is for an exception
                        // reply, matching the remote path's handling.
                        VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        WStringValueHelper.write(arguments, contextName);
                        OutputStream result = ((InvokeHandler)servantObject.servant)._invoke("getAlarmTemplatesInContext", arguments.create_input_stream(), responseHandler);
                        reply = result.create_input_stream();
                        if(responseHandler.get_exflag())
                        {
                            // With the flag set, the first string is the exception's repository
                            // id. It is compared against the only id declared for this operation.
                            String exceptionId = reply.read_string();
                            if(exceptionId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                            {
                                // A new stream from the start of the result is read, because reply
                                // has already moved past the id.
                                org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)result.create_input_stream();
                                exceptionStream.read_string();
                                throw (DocumentContextNotFoundException)exceptionStream.read_value();
                            }
                        }
                        // Decoded the same way as the remote path, with the same cached array
                        // class.
                        AlarmDocumentSummary summaries[] = (AlarmDocumentSummary[])((org.omg.CORBA_2_3.portable.InputStream)reply).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).normalCompletion();
                        return summaries;
                    }
                    catch(DocumentContextNotFoundException contextException)
                    {
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).exceptionalCompletion(contextException);
                        throw contextException;
                    }
                    catch(RuntimeException runtimeException)
                    {
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                        throw runtimeException;
                    }
                    catch(Error error)
                    {
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                        throw error;
                    }
                    finally
                    {
                        // Always paired with _servant_preinvoke, whether the call returned or
                        // threw.
                        _servant_postinvoke(servantObject);
                        _releaseReply(reply);
                    }
                }
                try
                {
                    // Direct call on the colocated servant, with no marshalling of the context
                    // name.
                    AlarmDocumentSummary summaries[] = operations.getAlarmTemplatesInContext(contextName);
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).normalCompletion();
                    return summaries;
                }
                catch(RemoteException remoteException)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
                    throw remoteException;
                }
                catch(DocumentContextNotFoundException contextException)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(contextException);
                    throw contextException;
                }
                catch(RuntimeException runtimeException)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                    throw runtimeException;
                }
                catch(Error error)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                    throw error;
                }
                finally
                {
                    _servant_postinvoke(servantObject);
                }
            }
        }
        catch(UnknownException unknownException)
        {
            // Runtime exceptions are rethrown unwrapped, checked exceptions become
            // ServerException, and anything else is treated as an Error.
            if(unknownException.originalEx instanceof RuntimeException)
                throw (RuntimeException)unknownException.originalEx;
            if(unknownException.originalEx instanceof Exception)
                throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
            else
                throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
        }
        catch(SystemException systemException)
        {
            throw Util.mapSystemException(systemException);
        }
    }

    /**
     * Returns summaries of the alarm definitions in one context. Its structure matches
     * getAlarmTemplatesInContext, with only the operation name differing.
     */
    public AlarmDocumentSummary[] getAlarmDefinitionsInContext(String contextName)
        throws RemoteException, DocumentContextNotFoundException
    {
        try
        {
            while(true)
            {
                if(!_is_local())
                {
                    InputStream reply = null;
                    try
                    {
                        // The operation name must match the skeleton's name for this method, not
                        // the templates method.
                        OutputStream request = _request("getAlarmDefinitionsInContext", true);
                        WStringValueHelper.write(request, contextName);
                        reply = _invoke(request);
                        return (AlarmDocumentSummary[])((org.omg.CORBA_2_3.portable.InputStream)reply).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
                    }
                    catch(ApplicationException applicationException)
                    {
                        InputStream exceptionStream = applicationException.getInputStream();
                        String exceptionId = applicationException.getId();
                        // DocumentContextNotFoundEx is the only declared user exception for this
                        // operation.
                        if(exceptionId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                        {
                            exceptionStream.read_string();
                            throw (DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value();
                        } else
                        {
                            throw new UnexpectedException((new StringBuffer()).append("Unexpected User Exception: ").append(exceptionId).toString());
                        }
                    }
                    catch(RemarshalException remarshalException)
                    {
                        // Resend requested by the ORB. The loop starts again and rechecks
                        // locality.
                        continue;
                    }
                    finally
                    {
                        _releaseReply(reply);
                    }
                }
                // Colocated path. A null servant sends the loop round again.
                ServantObject servantObject = _servant_preinvoke("getAlarmDefinitionsInContext", _opsClass);
                if(servantObject == null)
                    continue;
                AlarmServiceDataAccessOperations operations;
                try
                {
                    operations = (AlarmServiceDataAccessOperations)servantObject.servant;
                }
                catch(ClassCastException classCastException)
                {
                    // The servant is not a direct implementation; marshal the call through its invoke handler
                    InputStream reply = null;
                    try
                    {
                        org.omg.CORBA.portable.OutputStream arguments = _orb().create_output_stream();
                        VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        WStringValueHelper.write(arguments, contextName);
                        // The operation name passed to the invoke handler must equal the one used
                        // for remote calls, or the handler will dispatch differently.
                        OutputStream result = ((InvokeHandler)servantObject.servant)._invoke("getAlarmDefinitionsInContext", arguments.create_input_stream(), responseHandler);
                        reply = result.create_input_stream();
                        if(responseHandler.get_exflag())
                        {
                            String exceptionId = reply.read_string();
                            if(exceptionId.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
                            {
                                // The id was already read from reply, so a fresh stream is needed
                                // to skip the id and reach the exception body.
                                org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)result.create_input_stream();
                                exceptionStream.read_string();
                                throw (DocumentContextNotFoundException)exceptionStream.read_value();
                            }
                        }
                        AlarmDocumentSummary summaries[] = (AlarmDocumentSummary[])((org.omg.CORBA_2_3.portable.InputStream)reply).read_value(array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary == null ? (array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary = class$("[Lcom.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;")) : array$Lcom$adc$metrica$alarms$alarmservice$server$AlarmDocumentSummary);
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).normalCompletion();
                        return summaries;
                    }
                    catch(DocumentContextNotFoundException contextException)
                    {
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).exceptionalCompletion(contextException);
                        throw contextException;
                    }
                    catch(RuntimeException runtimeException)
                    {
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                        throw runtimeException;
                    }
                    catch(Error error)
                    {
                        if(servantObject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                        throw error;
                    }
                    finally {
                        // Releases the colocated servant first and then the locally built reply
                        // stream, on every exit.
                        _servant_postinvoke(servantObject);
                        _releaseReply(reply);
                    }
                }
                try
                {
                    // Direct Java call used when the servant implements the operations interface.
                    AlarmDocumentSummary summaries[] = operations.getAlarmDefinitionsInContext(contextName);
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).normalCompletion();
                    return summaries;
                }
                catch(RemoteException remoteException)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
                    throw remoteException;
                }
                catch(DocumentContextNotFoundException contextException)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(contextException);
                    throw contextException;
                }
                catch(RuntimeException runtimeException)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                    throw runtimeException;
                }
                catch(Error error)
                {
                    if(servantObject instanceof ServantObjectExt)
                        ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                    throw error;
                }
                finally
                {
                    _servant_postinvoke(servantObject);
                }
            }
        }
        catch(UnknownException unknownException)
        {
            // Runtime exceptions are rethrown unwrapped, checked exceptions become
            // ServerException, and anything else becomes ServerError.
            if(unknownException.originalEx instanceof RuntimeException)
                throw (RuntimeException)unknownException.originalEx;
            if(unknownException.originalEx instanceof Exception)
                throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
            else
                throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
        }
        catch(SystemException systemException)
        {
            // Converts a CORBA system exception into its RMI counterpart.
            throw Util.mapSystemException(systemException);
        }
    }

}
