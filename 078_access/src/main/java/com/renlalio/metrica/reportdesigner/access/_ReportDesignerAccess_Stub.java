package com.renlalio.metrica.reportdesigner.access;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for ReportDesignerAccess over RMI-IIOP. Each call is marshalled to a remote object,
 * or handed straight to the servant when the target lives in the same ORB.
 */
public class _ReportDesignerAccess_Stub extends _EJBObject_Stub implements ReportDesignerAccess, ReportDesignerAccessOperations {
    /**
     * Cached at class initialisation. It is the type _servant_preinvoke expects the local servant
     * to implement.
     */
    public static final Class _opsClass = (_ReportDesignerAccess_Stub.class$com$adc$metrica$reportdesigner$access$ReportDesignerAccessOperations != null) ? _ReportDesignerAccess_Stub.class$com$adc$metrica$reportdesigner$access$ReportDesignerAccessOperations : (_ReportDesignerAccess_Stub.class$com$adc$metrica$reportdesigner$access$ReportDesignerAccessOperations = class$("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessOperations"));
    /**
     * These are the repository IDs reported by _ids(). Narrow and is_a checks match against them,
     * so the list names the remote interface and each interface it extends.
     */
    private static String __ids[] = {"RMI:com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000"};
    static Class class$com$adc$metrica$reportdesigner$access$ReportDesignerAccessOperations;
    static Class class$com$adc$metrica$security$service$ApplicationSession;
    static Class class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO;
    static Class class$java$util$Map;
    static Class class$java$util$Collection;
    static Class class$java$util$Properties;
    static Class class$javax$swing$tree$DefaultMutableTreeNode;
    static Class class$com$adc$metrica$reportdesigner$access$ReportDefinitionXml;
    
    public String[] _ids() { return __ids; }
    
    public boolean areDomainsEmpty(String name) throws RemoteException {
        try {
            // Each pass is one attempt. A RemarshalException or a null ServantObject starts the
            // next pass. Every other outcome leaves the loop by returning or throwing.
            while(true) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // Remote objects go through request and reply streams. Co-located ones skip
                    // marshalling and call the servant in-process.
                    if (!(this._is_local())) {
                        org.omg.CORBA.portable.OutputStream _out = null;
                        try {
                            _out = _request("areDomainsEmpty", true);
                            org.omg.CORBA.WStringValueHelper.write(_out, name);
                            _in = _invoke(_out);
                            boolean _result = _in.read_boolean();
                            return _result;
                        }
                        catch (org.omg.CORBA.portable.ApplicationException ex) {
                            ex.getInputStream();
                            String _id = ex.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                        catch (org.omg.CORBA.portable.RemarshalException _exception) {
                            continue;
                        }
                        finally {
                            // _in is still null if the call failed before a reply arrived.
                            _releaseReply(_in);
                        }
                    }
                    else {
                        // Null means the servant cannot be called locally right now. The loop then
                        // retries, and _is_local may send the next attempt down the remote path.
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("areDomainsEmpty", _opsClass);
                        if (_so == null) {
                            continue;
                        }
                        ReportDesignerAccessOperations reportDesignerAccessservant;
                        try {
                            reportDesignerAccessservant = (ReportDesignerAccessOperations)_so.servant;
                        }
                        catch (ClassCastException ex) {
                            // The servant does not implement the operations interface: dispatch through its InvokeHandler
                            try {
                                // Arguments are marshalled into an in-memory stream in the same
                                // order as on the remote path. The servant's InvokeHandler then
                                // decodes them as it would a network request.
                                org.omg.CORBA.portable.OutputStream _is = _orb().create_output_stream();
                                VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                org.omg.CORBA.WStringValueHelper.write(_is, name);
                                _in = ((InvokeHandler) _so.servant)._invoke("areDomainsEmpty", _is.create_input_stream(), _rh).create_input_stream();
                                boolean _result = _in.read_boolean();

                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                {
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                                }

                                return _result;
                            }
                            catch(RuntimeException __ex) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                {
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(__ex);
                                }
                                throw __ex;
                            }
                            catch (Error __ex) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                {
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(__ex);
                                }
                                throw __ex;
                            }
                            finally {
                                // _servant_postinvoke must pair with the successful
                                // _servant_preinvoke, so it runs on every exit. The completion
                                // callbacks above always run before it.
                                _servant_postinvoke(_so);
                                _releaseReply(_in);
                            }
                        }

                        // The servant implements the operations interface, so it is called
                        // directly with the caller's own argument objects.
                        try {
                            boolean _result = reportDesignerAccessservant.areDomainsEmpty(name);
                            // ServantObjectExt lets the ORB observe how a local call ended. It is
                            // told of success or of the exception before postinvoke runs.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }

                            return _result;
                        }
                        catch (RemoteException __ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(__ex);
                            }
                            throw __ex;
                        }
                        catch(RuntimeException __ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(__ex);
                            }
                            throw __ex;
                        }
                        catch (Error __ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(__ex);
                            }
                            throw __ex;
                        }
                        finally {
                            _servant_postinvoke(_so);
                        }
                    }
                }
                catch (UnknownException unknownException) {
                    // Unwraps a Java exception carried back from the servant. Runtime exceptions
                    // are rethrown as they are, checked exceptions are wrapped in ServerException,
                    // and errors are wrapped in ServerError.
                    if (unknownException.originalEx instanceof RuntimeException)
                        throw (RuntimeException)unknownException.originalEx;
                    if (unknownException.originalEx instanceof Exception)
                        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
                    throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
                }
                catch (SystemException systemException) {
                    // Converts CORBA system exceptions into the RemoteException family that RMI
                    // callers expect.
                    throw Util.mapSystemException(systemException);
                }
            }
        }
        catch (Throwable undeclared$) {
            // Every throwable from the loop, declared or not, leaves through rethrow$.
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Resolves a class by name for the cached class fields. A missing class becomes
     * NoClassDefFoundError, so a failure during static initialisation stops the class from
     * loading.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
        }
    }
    
    public void copyLayer(String sourceLayer, String targetLayer, ApplicationSession session) throws RemoteException, MetricaBusinessException {
        try {
            while(true) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    if (!(this._is_local())) {
                        org.omg.CORBA.portable.OutputStream _out = null;
                        try {
                            _out = _request("copyLayer", true);
                            // Strings travel as WStringValue values, the RMI-IIOP mapping of
                            // java.lang.String. The write order must match the order the server
                            // reads the arguments.
                            org.omg.CORBA.WStringValueHelper.write(_out, sourceLayer);
                            org.omg.CORBA.WStringValueHelper.write(_out, targetLayer);
                            // The session is sent as a CORBA object reference. An
                            // ApplicationSession that is not an org.omg.CORBA.Object fails this
                            // cast with ClassCastException before _invoke sends anything.
                            _out.write_Object((org.omg.CORBA.Object) session);
                            _in = _invoke(_out);
                            return;
                        }
                        catch (org.omg.CORBA.portable.ApplicationException ex) {
                            InputStream _exIn = ex.getInputStream();
                            String _id = ex.getId();
                            // Only MetricaBusinessException is declared. Any other user exception
                            // ID is reported as UnexpectedException.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // A user-exception reply starts with its repository ID string. It
                                // has to be consumed before read_value can decode the
                                // MetricaBusinessException value.
                                _exIn.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                            }
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                        catch (org.omg.CORBA.portable.RemarshalException _exception) {
                            continue;
                        }
                        finally {
                            _releaseReply(_in);
                        }
                    }
                    else {
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("copyLayer", _opsClass);
                        if (_so == null) {
                            continue;
                        }
                        ReportDesignerAccessOperations reportDesignerAccessservant;
                        try {
                            reportDesignerAccessservant = (ReportDesignerAccessOperations)_so.servant;
                        }
                        catch (ClassCastException ex) {
                            // The servant does not implement the operations interface: dispatch through its InvokeHandler
                            try {
                                org.omg.CORBA.portable.OutputStream _is = _orb().create_output_stream();
                                VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                org.omg.CORBA.WStringValueHelper.write(_is, sourceLayer);
                                org.omg.CORBA.WStringValueHelper.write(_is, targetLayer);
                                _is.write_Object((org.omg.CORBA.Object) session);
                                org.omg.CORBA.portable.OutputStream _os = ((InvokeHandler) _so.servant)._invoke("copyLayer", _is.create_input_stream(), _rh);
                                _in = _os.create_input_stream();

                                // get_exflag is true when the servant wrote an exception reply
                                // instead of a normal result. The reply starts with the
                                // exception's repository ID, so a fresh stream is opened and the
                                // ID is skipped again before read_value.
                                if (_rh.get_exflag()) {
                                    String _id = _in.read_string();
                                    if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
                                        _exIn.read_string();
                                        throw (MetricaBusinessException) _exIn.read_value();
                                    }
                                }

                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                {
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                                }

                                return;
                            }
                            catch(MetricaBusinessException __ex) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                {
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(__ex);
                                }
                                throw __ex;
                            }
                            catch(RuntimeException __ex) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                {
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(__ex);
                                }
                                throw __ex;
                            }
                            catch (Error __ex) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                {
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(__ex);
                                }
                                throw __ex;
                            }
                            finally {
                                _servant_postinvoke(_so);
                                _releaseReply(_in);
                            }
                        }

                        try {
                            reportDesignerAccessservant.copyLayer(sourceLayer, targetLayer, session);
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }
                        }
                        catch (RemoteException __ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(__ex);
                            }
                            throw __ex;
                        }
                        catch (MetricaBusinessException __ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(__ex);
                            }
                            throw __ex;
                        }
                        catch(RuntimeException __ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(__ex);
                            }
                            throw __ex;
                        }
                        catch (Error __ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(__ex);
                            }
                            throw __ex;
                        }
                        finally {
                            _servant_postinvoke(_so);
                        }
                        return;
                    }
                }
                catch (UnknownException unknownException) {
                    if (unknownException.originalEx instanceof RuntimeException)
                        throw (RuntimeException)unknownException.originalEx;
                    if (unknownException.originalEx instanceof Exception)
                        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
                    throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
                }
                catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
