package com.renlalio.metrica.alarms.alarmmanageraccess;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;

import javax.rmi.CORBA.Util;
import javax.swing.tree.TreeModel;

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
 * RMI-IIOP stub for AlarmManagerAccess. A remote call marshals its arguments into a request from
 * _request(...), sends it with _invoke() and unmarshals the result or a declared user exception;
 * on a RemarshalException the request is sent again. A collocated servant is called directly, or
 * through its InvokeHandler when it does not implement AlarmManagerAccessOperations.
 */
public class _AlarmManagerAccess_Stub
    extends _EJBObject_Stub
    implements AlarmManagerAccess, AlarmManagerAccessOperations
{
    /**
     * Class objects are filled in on first use and kept for later calls, where they are passed to
     * read_value() as the expected result type.
     */
    static Class class$java$util$Map;
    static Class class$javax$swing$tree$TreeModel;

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

}
