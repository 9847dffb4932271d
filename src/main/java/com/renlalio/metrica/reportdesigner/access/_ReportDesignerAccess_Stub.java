/*
 * Acts as the client-side proxy for the report designer component: each ReportDesignerAccess and
 * AccessModuleInterface method becomes either an IIOP request or a direct call on a servant in the
 * same ORB. Every interface method runs the same loop. When _is_local() is false it marshals its
 * arguments into a _request stream, sends it with _invoke and unmarshals the reply. Otherwise it
 * gets the servant from _servant_preinvoke and calls it through ReportDesignerAccessOperations
 * (AccessModuleInterface for login and logout), or through the servant's InvokeHandler with
 * in-memory streams when that cast fails, closing with _servant_postinvoke. A RemarshalException
 * or a null ServantObject sends the loop round again, CORBA failures become java.rmi exceptions,
 * and user exceptions are rebuilt from their repository ID. The only shared state is static:
 * _opsClass, the repository ID list and Class caches that class$ fills on first use.
 */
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
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.ObjectImpl;
import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import java.util.Map;
import java.util.Collection;
import java.util.Locale;
import java.util.Properties;
import javax.swing.tree.DefaultMutableTreeNode;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.service.MetricaLoginException;
import javax.rmi.PortableRemoteObject;

public class _ReportDesignerAccess_Stub extends _EJBObject_Stub implements ReportDesignerAccess, ReportDesignerAccessOperations {
    /**
     * Class object of the operations interface, handed to every _servant_preinvoke call as the
     * type the collocated servant is expected to have. The ternary reads the cached field and,
     * when it is null, loads the interface by name through class$ and stores it. During class
     * initialization the field is still null because this initializer runs first, so the lookup
     * always happens once here.
     */
    public static final Class _opsClass = (_ReportDesignerAccess_Stub.class$com$adc$metrica$reportdesigner$access$ReportDesignerAccessOperations != null) ? _ReportDesignerAccess_Stub.class$com$adc$metrica$reportdesigner$access$ReportDesignerAccessOperations : (_ReportDesignerAccess_Stub.class$com$adc$metrica$reportdesigner$access$ReportDesignerAccessOperations = class$("com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessOperations"));
    /**
     * Repository IDs of the interfaces this reference supports: the report designer interface, the
     * EJB object interface and the access module interface. _ids hands out this array itself, so
     * callers must not modify it. Supporting another remote interface means adding its RMI
     * repository ID to this list.
     */
    private static String __ids[] = {"RMI:com.renlalio.metrica.reportdesigner.access.ReportDesignerAccess:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000"};
    /**
     * Class caches filled lazily by the "field != null ? field : (field = class$(name))" idiom at
     * each use site, so a type is looked up by name only when the field is still null. Two threads
     * racing on an empty field both load and store the same Class, so a race only repeats the
     * lookup.
     */
    static Class class$com$adc$metrica$reportdesigner$access$ReportDesignerAccessOperations;
    /**
     * Used only by the two login overloads, both to read the returned object reference and as the
     * target type for PortableRemoteObject.narrow.
     */
    static Class class$com$adc$metrica$security$service$ApplicationSession;
    /**
     * Expected value type when getAliasManagerDTO unmarshals its result with read_value.
     */
    static Class class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO;
    /**
     * Shared by getAvailableLocales and getMessages, whose results are both read as java.util.Map
     * values.
     */
    static Class class$java$util$Map;
    /**
     * Shared by getDefaultStyles and both getStoredProcedures overloads, which all return a
     * java.util.Collection value.
     */
    static Class class$java$util$Collection;
    /**
     * Expected value type for the result of getProperties.
     */
    static Class class$java$util$Properties;
    /**
     * Expected value type for getReportTreeRoot, whose result arrives as a serialized value rather
     * than as an object reference.
     */
    static Class class$javax$swing$tree$DefaultMutableTreeNode;
    /**
     * Read type for getReport. The methods that send a ReportDefinitionXml write it with plain
     * write_value and never consult this cache.
     */
    static Class class$com$adc$metrica$reportdesigner$access$ReportDefinitionXml;
    
    /**
     * Backs the ORB's type queries such as _is_a, which compare a requested repository ID against
     * the entries of __ids.
     */
    public String[] _ids() { return __ids; }
    
    /**
     * Sends areDomainsEmpty with the name as a boxed wide string and returns the boolean the
     * servant computes. No user exception is declared. An ApplicationException therefore becomes
     * an UnexpectedException carrying the reply's repository ID. Every other failure reaches the
     * caller as a RemoteException or as an unchecked throwable.
     */
    public boolean areDomainsEmpty(String name) throws RemoteException {
        try {
            // The path is chosen afresh on each pass. A RemarshalException on the remote side or a
            // null ServantObject on the local side restarts the loop. Every other outcome returns
            // or throws, so the loop never ends normally.
            while(true) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // _is_local() is true only when the target servant lives in this ORB;
                    // otherwise the call goes over the wire.
                    if (!(this._is_local())) {
                        org.omg.CORBA.portable.OutputStream _out = null;
                        try {
                            // Passing true asks for a reply, so _invoke waits for the servant's
                            // answer or an exception instead of sending one-way.
                            _out = _request("areDomainsEmpty", true);
                            // The skeleton decodes arguments by position, so the order of the
                            // writes is part of the contract; here the name is the only argument.
                            org.omg.CORBA.WStringValueHelper.write(_out, name);
                            _in = _invoke(_out);
                            // The reply body is just the boolean, read straight from the stream
                            // _invoke returned.
                            boolean _result = _in.read_boolean();
                            return _result;
                        }
                        catch (org.omg.CORBA.portable.ApplicationException ex) {
                            ex.getInputStream();
                            // The ID only ends up in the message text, for example "Unexpected
                            // User Exception: " followed by the ID, because this operation has no
                            // user exception to rebuild.
                            String _id = ex.getId();
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                        catch (org.omg.CORBA.portable.RemarshalException _exception) {
                            // The ORB asked for the request to be built again, for instance after
                            // being forwarded to another location. The finally block still runs
                            // first; _in is still null there when _invoke itself threw.
                            continue;
                        }
                        finally {
                            // Runs on every exit from the remote attempt, including the return,
                            // whose boolean has already been read by then.
                            _releaseReply(_in);
                        }
                    }
                    else {
                        // Asks the ORB for the collocated servant, passing _opsClass as the
                        // expected type. A null ServantObject means the servant cannot be used
                        // in-process right now. The loop then starts over and tests _is_local()
                        // again, which may route the call remotely.
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("areDomainsEmpty", _opsClass);
                        if (_so == null) {
                            continue;
                        }
                        ReportDesignerAccessOperations reportDesignerAccessservant;
                        try {
                            // When the servant implements ReportDesignerAccessOperations, the call
                            // below is an ordinary Java call with no marshalling.
                            reportDesignerAccessservant = (ReportDesignerAccessOperations)_so.servant;
                        }
                        catch (ClassCastException ex) {
                            // The servant does not implement the operations interface: dispatch through its InvokeHandler
                            try {
                                // Three fresh ORB streams are needed: this one holds the
                                // marshalled name as if it were a request, and the other two are
                                // handed to the response handler that the servant writes its reply
                                // through.
                                org.omg.CORBA.portable.OutputStream _is = _orb().create_output_stream();
                                VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                org.omg.CORBA.WStringValueHelper.write(_is, name);
                                // The InvokeHandler decodes the name from the request stream, runs
                                // the operation and returns the stream holding its reply, which is
                                // turned back into an input stream so the boolean can be read.
                                _in = ((InvokeHandler) _so.servant)._invoke("areDomainsEmpty", _is.create_input_stream(), _rh).create_input_stream();
                                boolean _result = _in.read_boolean();

                                // normalCompletion tells the ORB that the collocated call finished
                                // without an exception. The instanceof test is needed because only
                                // ServantObjectExt carries these callbacks.
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                {
                                    ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                                }

                                return _result;
                            }
                            catch(RuntimeException __ex) {
                                // Before the throwable is rethrown unchanged, the ORB is told
                                // about it, so the ORB and the caller see the same exception.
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
                                // Every successful _servant_preinvoke must be paired with
                                // _servant_postinvoke, whatever the outcome. Here it runs before
                                // the reply stream is released.
                                _servant_postinvoke(_so);
                                _releaseReply(_in);
                            }
                        }

                        try {
                            // Direct call on the servant. A RemoteException thrown here comes
                            // straight from the servant, while remote failures arrive as CORBA
                            // exceptions and are mapped in the outer handlers.
                            boolean _result = reportDesignerAccessservant.areDomainsEmpty(name);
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
                            // Closes the collocated call on every exit of the direct invocation,
                            // including the normal return.
                            _servant_postinvoke(_so);
                        }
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
                    // Any other CORBA system exception goes through the standard RMI-IIOP mapping,
                    // for example OBJECT_NOT_EXIST becomes NoSuchObjectException, so callers only
                    // see java.rmi types.
                    throw Util.mapSystemException(systemException);
                }
            }
        }
        catch (Throwable undeclared$) {
            // Whatever escapes, including the RMI exceptions created above, is handed to rethrow$,
            // which throws it again with its own type. The compiler then needs no proof of which
            // checked exceptions the body can raise.
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Loads a class by its fully qualified name for _opsClass and the lazy Class caches. A
     * ClassNotFoundException becomes the unchecked NoClassDefFoundError with the same message, so
     * static initializers and inline expressions in the stub methods need no try block.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
        }
    }
    
    /**
     * Marshals the source and target layer names and then the caller's session reference, and runs
     * copyLayer remotely or on the collocated servant; nothing is returned. On both paths a
     * MetricaBusinessException raised by the servant is rebuilt from the reply and thrown as the
     * checked exception. The session must be a CORBA object reference, because it is cast to
     * org.omg.CORBA.Object before it is written.
     */
    public void copyLayer(String sourceLayer, String targetLayer, ApplicationSession session) throws RemoteException, MetricaBusinessException {
        try {
            while(true) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    if (!(this._is_local())) {
                        org.omg.CORBA.portable.OutputStream _out = null;
                        try {
                            _out = _request("copyLayer", true);
                            // Source layer first, then target layer, then the session: swapping
                            // the first two writes would swap the layers on the server.
                            org.omg.CORBA.WStringValueHelper.write(_out, sourceLayer);
                            org.omg.CORBA.WStringValueHelper.write(_out, targetLayer);
                            // The session travels as an object reference rather than being
                            // serialized. A session object that is not an org.omg.CORBA.Object
                            // fails here with ClassCastException.
                            _out.write_Object((org.omg.CORBA.Object) session);
                            _in = _invoke(_out);
                            // A void operation has no reply body, so nothing is read before the
                            // finally block releases the reply.
                            return;
                        }
                        catch (org.omg.CORBA.portable.ApplicationException ex) {
                            InputStream _exIn = ex.getInputStream();
                            String _id = ex.getId();
                            // In IDL, MetricaBusinessException is named MetricaBusinessEx, the
                            // form the Java-to-IDL mapping gives exception classes whose names end
                            // in Exception. Only this ID is rebuilt; any other becomes
                            // UnexpectedException.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // The exception body begins with the same repository ID as a
                                // string. It must be skipped so that read_value starts at the
                                // serialized exception object.
                                _exIn.read_string();
                                // read_value restores the MetricaBusinessException with its state,
                                // and throwing it here gives the caller the same checked type the
                                // servant threw.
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
                        // Collocated path for copyLayer. It uses the same retry rule as the remote
                        // side when no servant is available.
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
                                // The in-memory request receives the arguments in exactly the
                                // order the remote path writes them, because the servant's
                                // InvokeHandler decodes them positionally.
                                org.omg.CORBA.portable.OutputStream _is = _orb().create_output_stream();
                                VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                org.omg.CORBA.WStringValueHelper.write(_is, sourceLayer);
                                org.omg.CORBA.WStringValueHelper.write(_is, targetLayer);
                                _is.write_Object((org.omg.CORBA.Object) session);
                                // The servant writes its reply, normal or exceptional, into the
                                // stream it returns; get_exflag on the handler then tells which
                                // kind it was.
                                org.omg.CORBA.portable.OutputStream _os = ((InvokeHandler) _so.servant)._invoke("copyLayer", _is.create_input_stream(), _rh);
                                _in = _os.create_input_stream();

                                // A flagged reply starts with the exception's repository ID. For
                                // MetricaBusinessEx the exception is rebuilt from a second input
                                // stream over the same reply, which starts again at the ID, so the
                                // ID is skipped a second time before read_value.
                                if (_rh.get_exflag()) {
                                    String _id = _in.read_string();
                                    if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
                                        _exIn.read_string();
                                        throw (MetricaBusinessException) _exIn.read_value();
                                    }
                                }

                                // Reached when no MetricaBusinessEx was found, so the call is
                                // reported to the ORB as completed.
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
                                // The collocated call is closed before the reply stream is
                                // released, on every outcome of the handler path.
                                _servant_postinvoke(_so);
                                _releaseReply(_in);
                            }
                        }

                        try {
                            // Direct Java call. Remote, business, runtime and error failures are
                            // each reported through exceptionalCompletion and rethrown unchanged.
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
                        // Reached only after the direct call completed and the finally block
                        // closed the collocated call.
                        return;
                    }
                }
                catch (UnknownException unknownException) {
                    // A RuntimeException thrown inside the server code is unwrapped and rethrown
                    // with its own type, so callers can catch it directly.
                    if (unknownException.originalEx instanceof RuntimeException)
                        throw (RuntimeException)unknownException.originalEx;
                    if (unknownException.originalEx instanceof Exception)
                        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
                    throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
                }
                catch (SystemException systemException) {
                    // Maps the remaining CORBA system exceptions to their java.rmi counterparts
                    // before they leave the stub.
                    throw Util.mapSystemException(systemException);
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends the old and new report names and the session reference, and returns the string
     * produced by the servant's copyReport, read back as a boxed wide string on both paths. A
     * MetricaBusinessException from the servant is rebuilt from its IDL ID MetricaBusinessEx; any
     * other user exception becomes UnexpectedException.
     */
    public String copyReport(String oldReportName, String newReportName, ApplicationSession session)
            throws RemoteException, MetricaBusinessException {
        try {
            // The inner try maps CORBA exceptions to RMI exceptions; the outer one forwards
            // everything that escapes through rethrow$.
            try {
                while (true) {
                    // Remote call
                    if (!this._is_local()) {
                        InputStream in = null;
                        try {
                            OutputStream out = this._request("copyReport", true);
                            // Old name, then new name, then session: the servant's skeleton reads
                            // them back in this order.
                            WStringValueHelper.write(out, oldReportName);
                            WStringValueHelper.write(out, newReportName);
                            out.write_Object((org.omg.CORBA.Object) session);
                            in = this._invoke(out);
                            // The returned string is the whole reply body and is decoded with the
                            // same helper that encoded the arguments.
                            String result = WStringValueHelper.read(in);
                            return result;
                        } catch (ApplicationException ex) {
                            InputStream exIn = ex.getInputStream();
                            String _id = ex.getId();
                            // Same ID test as the other business operations: only
                            // MetricaBusinessEx is turned back into a Java exception.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                exIn.read_string();
                                throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) exIn)
                                        .read_value();
                            }
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException ex) {
                            // retry
                        } finally {
                            // The reply is released before the loop's continue, so a retried
                            // request never holds on to the previous reply.
                            this._releaseReply(in);
                        }
                        // Reached only after a RemarshalException, because every other outcome of
                        // the block above returns or throws; the next pass rebuilds the request
                        // from scratch.
                        continue;
                    }

                    // Only reached when _is_local() was true, since the remote branch never falls
                    // through to here.
                    ServantObject this_object = this._servant_preinvoke("copyReport", _opsClass);
                    if (this_object == null) {
                        continue;
                    }

                    ReportDesignerAccessOperations servant;
                    try {
                        // With a ReportDesignerAccessOperations servant, the call further down
                        // needs no streams at all.
                        servant = (ReportDesignerAccessOperations) this_object.servant;
                    } catch (ClassCastException cex) {
                        // Servant of another type: marshal the call through its invoke handler
                        InputStream _is = null;
                        try {
                            // The request stream receives the same three arguments as the remote
                            // path; the two extra streams back the response handler.
                            OutputStream _os = this._orb().create_output_stream();
                            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(
                                    this._orb().create_output_stream(), this._orb().create_output_stream());
                            WStringValueHelper.write(_os, oldReportName);
                            WStringValueHelper.write(_os, newReportName);
                            _os.write_Object((org.omg.CORBA.Object) session);
                            // The servant's InvokeHandler runs copyReport and returns its reply
                            // stream, which is then read like a remote reply.
                            OutputStream reply = ((InvokeHandler) this_object.servant)
                                    ._invoke("copyReport", _os.create_input_stream(), responseHandler);
                            _is = reply.create_input_stream();
                            // Because of the &&, read_string runs only on a flagged reply, so a
                            // normal reply is still positioned at the result string when it is
                            // read.
                            if (responseHandler.get_exflag() && _is.read_string()
                                    .equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // A new input stream over the reply starts again at the ID, which
                                // is skipped once more before the serialized exception is read.
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) reply
                                        .create_input_stream();
                                exIn.read_string();
                                throw (MetricaBusinessException) exIn.read_value();
                            }
                            // On a normal reply the stream holds only the returned string.
                            String result = WStringValueHelper.read(_is);
                            if (this_object instanceof ServantObjectExt) {
                                ((ServantObjectExt) this_object).normalCompletion();
                            }
                            return result;
                        } catch (MetricaBusinessException ex) {
                            if (this_object instanceof ServantObjectExt) {
                                ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (RuntimeException ex) {
                            if (this_object instanceof ServantObjectExt) {
                                ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (Error ex) {
                            if (this_object instanceof ServantObjectExt) {
                                ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } finally {
                            // Closes the collocated call first and only then releases the reply
                            // stream, on every outcome.
                            this._servant_postinvoke(this_object);
                            this._releaseReply(_is);
                        }
                    }

                    try {
                        // Direct call; the servant's return value is handed back unchanged after
                        // the ORB is told the call completed.
                        String result = servant.copyReport(oldReportName, newReportName, session);
                        if (this_object instanceof ServantObjectExt) {
                            ((ServantObjectExt) this_object).normalCompletion();
                        }
                        return result;
                    } catch (RemoteException ex) {
                        if (this_object instanceof ServantObjectExt) {
                            ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                        }
                        throw ex;
                    } catch (MetricaBusinessException ex) {
                        if (this_object instanceof ServantObjectExt) {
                            ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                        }
                        throw ex;
                    } catch (RuntimeException ex) {
                        if (this_object instanceof ServantObjectExt) {
                            ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                        }
                        throw ex;
                    } catch (Error ex) {
                        if (this_object instanceof ServantObjectExt) {
                            ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                        }
                        throw ex;
                    } finally {
                        this._servant_postinvoke(this_object);
                    }
                }
            } catch (UnknownException ex) {
                // Server-side runtime exceptions come back as themselves, so callers see the same
                // type they would get from a local call.
                if (ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) ex.originalEx;
                }
                if (ex.originalEx instanceof Exception) {
                    throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
                }
                throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
            } catch (SystemException ex) {
                // Turns CORBA system exceptions into java.rmi exceptions before the outer
                // catch-all forwards them.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Marshals the layer name and then the session reference for createLayer and returns nothing.
     * The collocated path calls ReportDesignerAccessOperations directly or goes through the
     * servant's InvokeHandler. MetricaBusinessException is the only user exception rebuilt from a
     * reply; any other becomes UnexpectedException.
     */
    public void createLayer(String layerName, ApplicationSession session) throws RemoteException,
            MetricaBusinessException {
        try {
            try {
                while (true) {
                    // Remote call
                    if (!this._is_local()) {
                        InputStream in = null;
                        try {
                            OutputStream out = this._request("createLayer", true);
                            // Name first, session second: the skeleton reads them in this order.
                            WStringValueHelper.write(out, layerName);
                            out.write_Object((org.omg.CORBA.Object) session);
                            in = this._invoke(out);
                            // No result to read: a normal reply only confirms that the operation
                            // ran.
                            return;
                        } catch (ApplicationException ex) {
                            InputStream exIn = ex.getInputStream();
                            String _id = ex.getId();
                            // MetricaBusinessException appears on the wire under its IDL name
                            // MetricaBusinessEx, so the comparison uses that ID.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // The leading repository ID is skipped so that read_value lands on
                                // the exception object itself.
                                exIn.read_string();
                                throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) exIn)
                                        .read_value();
                            }
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException ex) {
                            // retry
                        } finally {
                            this._releaseReply(in);
                        }
                        // Loops back after a remarshal; the finally block has already released the
                        // reply.
                        continue;
                    }

                    // The collocated servant is requested only when the target is local; a null
                    // result restarts the loop.
                    ServantObject this_object = this._servant_preinvoke("createLayer", _opsClass);
                    if (this_object == null) {
                        continue;
                    }

                    ReportDesignerAccessOperations servant;
                    try {
                        servant = (ReportDesignerAccessOperations) this_object.servant;
                    } catch (ClassCastException cex) {
                        // Servant of another type: marshal the call through its invoke handler
                        InputStream _is = null;
                        try {
                            OutputStream _os = this._orb().create_output_stream();
                            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(
                                    this._orb().create_output_stream(), this._orb().create_output_stream());
                            // Arguments go into the in-memory request in the remote order, name
                            // then session.
                            WStringValueHelper.write(_os, layerName);
                            _os.write_Object((org.omg.CORBA.Object) session);
                            OutputStream reply = ((InvokeHandler) this_object.servant)
                                    ._invoke("createLayer", _os.create_input_stream(), responseHandler);
                            _is = reply.create_input_stream();
                            // get_exflag is tested first, so only an exceptional reply has its
                            // leading ID consumed.
                            if (responseHandler.get_exflag() && _is.read_string()
                                    .equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // A second stream over the same reply restarts at the ID, which is
                                // skipped again before the exception object is read.
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) reply
                                        .create_input_stream();
                                exIn.read_string();
                                throw (MetricaBusinessException) exIn.read_value();
                            }
                            // Reached for a normal reply or for a flagged reply whose ID is not
                            // MetricaBusinessEx; the call is reported as completed.
                            if (this_object instanceof ServantObjectExt) {
                                ((ServantObjectExt) this_object).normalCompletion();
                            }
                            return;
                        } catch (MetricaBusinessException ex) {
                            if (this_object instanceof ServantObjectExt) {
                                ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (RuntimeException ex) {
                            if (this_object instanceof ServantObjectExt) {
                                ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } catch (Error ex) {
                            if (this_object instanceof ServantObjectExt) {
                                ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                            }
                            throw ex;
                        } finally {
                            // The collocated call is closed before the reply stream is released.
                            this._servant_postinvoke(this_object);
                            this._releaseReply(_is);
                        }
                    }

                    try {
                        // On success control leaves the try, passes through the finally and
                        // reaches the return after it.
                        servant.createLayer(layerName, session);
                        if (this_object instanceof ServantObjectExt) {
                            ((ServantObjectExt) this_object).normalCompletion();
                        }
                    } catch (RemoteException ex) {
                        if (this_object instanceof ServantObjectExt) {
                            ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                        }
                        throw ex;
                    } catch (MetricaBusinessException ex) {
                        if (this_object instanceof ServantObjectExt) {
                            ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                        }
                        throw ex;
                    } catch (RuntimeException ex) {
                        if (this_object instanceof ServantObjectExt) {
                            ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                        }
                        throw ex;
                    } catch (Error ex) {
                        if (this_object instanceof ServantObjectExt) {
                            ((ServantObjectExt) this_object).exceptionalCompletion(ex);
                        }
                        throw ex;
                    } finally {
                        this._servant_postinvoke(this_object);
                    }
                    // Every successful direct call ends here, after the finally block has closed
                    // the collocated call.
                    return;
                }
            } catch (UnknownException ex) {
                // A server-side RuntimeException carried in UnknownException is rethrown with its
                // own type.
                if (ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) ex.originalEx;
                }
                if (ex.originalEx instanceof Exception) {
                    throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
                }
                throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
            } catch (SystemException ex) {
                // The remaining CORBA system exceptions are mapped to java.rmi exceptions here.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same contract as createLayer but for levels: the level name and the session reference are
     * sent, nothing is returned, and MetricaBusinessException is the only user exception recreated
     * from a reply. Any other user exception becomes UnexpectedException, and CORBA failures are
     * mapped to java.rmi exceptions.
     */
    public void createLevel (String levelName, ApplicationSession sessionObject) throws RemoteException, MetricaBusinessException
    {
        try {
            try {
                while (true) {
                    if (!_is_local()) {
                        // remote call through the ORB
                        InputStream in = null;
                        try {
                            // The two-way request is built under the operation name createLevel;
                            // levelName is written first and the session reference second.
                            OutputStream out = _request("createLevel", true);
                            WStringValueHelper.write(out, levelName);
                            // sessionObject must be a CORBA object reference; it is cast to
                            // org.omg.CORBA.Object before being written as a reference.
                            out.write_Object((org.omg.CORBA.Object) sessionObject);
                            in = _invoke(out);
                            // A void operation: returning here still runs the finally block, which
                            // releases the reply.
                            return;
                        } catch (ApplicationException applicationException) {
                            InputStream exceptionIn = applicationException.getInputStream();
                            String _id = applicationException.getId();
                            // Only MetricaBusinessEx is recognised; every other user exception ID
                            // ends as UnexpectedException.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // Skipping the repository ID leaves the stream at the serialized
                                // exception object.
                                exceptionIn.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream) exceptionIn).read_value();
                            }
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException _ex) {
                            // A remarshal restarts the loop; the finally block releases in first,
                            // which is still null if _invoke threw.
                            continue;
                        }
                        finally {
                            _releaseReply(in);
                        }
                    }

                    // Only reached locally, because the remote branch returns, throws or continues
                    // on every path.
                    ServantObject servantObject = _servant_preinvoke("createLevel", _opsClass);
                    if (servantObject == null) {
                        continue;
                    }
                    ReportDesignerAccessOperations servant;
                    try {
                        // A servant implementing ReportDesignerAccessOperations is called directly
                        // further down.
                        servant = (ReportDesignerAccessOperations)servantObject.servant;
                    } catch (ClassCastException castException) {
                        // servant is not of the operations type: marshal the call through its invoke handler
                        InputStream in = null;
                        try {
                            // The request stream is filled exactly as on the remote path, level
                            // name then session reference.
                            OutputStream out = _orb().create_output_stream();
                            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            WStringValueHelper.write(out, levelName);
                            out.write_Object((org.omg.CORBA.Object) sessionObject);
                            // The servant's InvokeHandler decodes the two arguments, runs
                            // createLevel and returns its reply stream.
                            OutputStream reply = ((InvokeHandler) servantObject.servant)._invoke("createLevel", out.create_input_stream(), responseHandler);
                            in = reply.create_input_stream();
                            // The && keeps read_string from running on a normal reply, whose body
                            // is empty for this void operation.
                            if (responseHandler.get_exflag() && in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // A new input stream over the reply starts again at the repository
                                // ID, so it is skipped before read_value.
                                org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream();
                                exceptionIn.read_string();
                                throw (MetricaBusinessException) exceptionIn.read_value();
                            }
                            // Reached when no MetricaBusinessEx was flagged; the ORB is told the
                            // call completed.
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }
                        } catch (MetricaBusinessException _ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                            }
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                            }
                            throw _ex;
                        } catch (Error _ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                            }
                            throw _ex;
                        }
                        finally {
                            // The collocated call is closed before the reply stream is released,
                            // whatever the outcome.
                            _servant_postinvoke(servantObject);
                            _releaseReply(in);
                        }
                        // Returning after the finally block guarantees the collocated call has
                        // been closed before control leaves.
                        return;
                    }

                    try {
                        // Direct call on the servant with the caller's arguments.
                        servant.createLevel(levelName, sessionObject);
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).normalCompletion();
                        }
                    } catch (RemoteException _ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    } catch (MetricaBusinessException _ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    } catch (Error _ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    }
                    finally {
                        _servant_postinvoke(servantObject);
                    }
                    // Every successful direct call leaves here, after the finally block has closed
                    // the collocated call.
                    return;
                }
            } catch (UnknownException ex) {
                // A RuntimeException raised by the server code is unwrapped from UnknownException
                // and rethrown as itself.
                if (ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) ex.originalEx;
                }
                if (ex.originalEx instanceof Exception) {
                    throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
                }
                throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
            } catch (SystemException ex) {
                // Standard mapping of CORBA system exceptions to java.rmi exceptions.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            // passes every throwable on unchanged
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends the folder name, the report name and the session reference for deleteAndPurgeReport
     * and returns nothing. On both paths the folder goes first and the report second. A
     * MetricaBusinessException from the servant is recreated from its MetricaBusinessEx ID; any
     * other user exception becomes UnexpectedException.
     */
    public void deleteAndPurgeReport (String folderName, String reportname, ApplicationSession sessionObject) throws RemoteException, MetricaBusinessException
    {
        try {
            try {
                while (true) {
                    if (!_is_local()) {
                        // remote call through the ORB
                        InputStream in = null;
                        try {
                            OutputStream out = _request("deleteAndPurgeReport", true);
                            // Folder name first, report name second, session last: the skeleton
                            // decodes them positionally.
                            WStringValueHelper.write(out, folderName);
                            WStringValueHelper.write(out, reportname);
                            out.write_Object((org.omg.CORBA.Object) sessionObject);
                            in = _invoke(out);
                            // Nothing to read for a void operation; the finally block releases the
                            // reply.
                            return;
                        } catch (ApplicationException applicationException) {
                            InputStream exceptionIn = applicationException.getInputStream();
                            String _id = applicationException.getId();
                            // Only the business exception ID is turned back into a Java exception.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                exceptionIn.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream) exceptionIn).read_value();
                            }
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException _ex) {
                            // Restarts the loop so the request is marshalled again from scratch.
                            continue;
                        }
                        finally {
                            _releaseReply(in);
                        }
                    }

                    // The local path starts here; a null ServantObject sends the loop back to test
                    // _is_local() again.
                    ServantObject servantObject = _servant_preinvoke("deleteAndPurgeReport", _opsClass);
                    if (servantObject == null) {
                        continue;
                    }
                    ReportDesignerAccessOperations servant;
                    try {
                        servant = (ReportDesignerAccessOperations)servantObject.servant;
                    } catch (ClassCastException castException) {
                        // servant is not of the operations type: marshal the call through its invoke handler
                        InputStream in = null;
                        try {
                            OutputStream out = _orb().create_output_stream();
                            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Arguments are written to the in-memory request in the same order as
                            // on the remote path.
                            WStringValueHelper.write(out, folderName);
                            WStringValueHelper.write(out, reportname);
                            out.write_Object((org.omg.CORBA.Object) sessionObject);
                            // The InvokeHandler runs deleteAndPurgeReport and returns a stream
                            // holding its reply.
                            OutputStream reply = ((InvokeHandler) servantObject.servant)._invoke("deleteAndPurgeReport", out.create_input_stream(), responseHandler);
                            in = reply.create_input_stream();
                            // Only a flagged reply is inspected, and only a MetricaBusinessEx ID
                            // is turned into an exception.
                            if (responseHandler.get_exflag() && in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // A fresh stream over the reply starts again at the ID, which is
                                // skipped before the exception object is read.
                                org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream();
                                exceptionIn.read_string();
                                throw (MetricaBusinessException) exceptionIn.read_value();
                            }
                            // Reached for a normal reply or an unrecognised exception ID; the ORB
                            // is told the call completed.
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }
                        } catch (MetricaBusinessException _ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                            }
                            throw _ex;
                        } catch (RuntimeException _ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                            }
                            throw _ex;
                        } catch (Error _ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                            }
                            throw _ex;
                        }
                        finally {
                            // Closes the collocated call and then releases the reply stream on
                            // every outcome.
                            _servant_postinvoke(servantObject);
                            _releaseReply(in);
                        }
                        // Returns only after the finally block has closed the collocated call.
                        return;
                    }

                    try {
                        // Direct call on the collocated servant with the caller's arguments.
                        servant.deleteAndPurgeReport(folderName, reportname, sessionObject);
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).normalCompletion();
                        }
                    } catch (RemoteException _ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    } catch (MetricaBusinessException _ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    } catch (RuntimeException _ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    } catch (Error _ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt) servantObject).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    }
                    finally {
                        _servant_postinvoke(servantObject);
                    }
                    // Successful direct calls end here after the collocated call has been closed.
                    return;
                }
            } catch (UnknownException ex) {
                // Runtime exceptions raised by the server come back with their own type.
                if (ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) ex.originalEx;
                }
                if (ex.originalEx instanceof Exception) {
                    throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
                }
                throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
            } catch (SystemException ex) {
                // Remaining CORBA system exceptions leave as java.rmi exceptions.
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            // passes every throwable on unchanged
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards deleteLayer with the layer name and the session reference; the result is void. It
     * runs the same retry loop and exception translation as the other layer operations, with
     * MetricaBusinessException as the only checked business failure.
     */
    @Override
    public void deleteLayer(final String layer, final ApplicationSession session) throws RemoteException, MetricaBusinessException {
        try {
            try {
                while (true) {
                    if (!this._is_local()) {
                        InputStream vbis = null;
                        try {
                            // A two-way request named deleteLayer; the layer is written first,
                            // then the session reference.
                            final OutputStream vbos = this._request("deleteLayer", true);
                            WStringValueHelper.write(vbos, layer);
                            vbos.write_Object((org.omg.CORBA.Object)session);
                            // A void reply carries no body, so the method returns as soon as
                            // _invoke succeeds.
                            vbis = this._invoke(vbos);
                            return;
                        }
                        catch (ApplicationException appEx) {
                            final InputStream errIn = appEx.getInputStream();
                            final String id = appEx.getId();
                            // The business exception is recognised by its IDL ID
                            // MetricaBusinessEx; every other ID becomes UnexpectedException.
                            if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // The repository ID at the front of the exception body is skipped
                                // before read_value.
                                errIn.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)errIn).read_value();
                            }
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                        }
                        catch (RemarshalException remarshal) {
                            // The finally block releases vbis, still null if _invoke threw, and
                            // then the loop marshals the request again.
                            continue;
                        }
                        finally {
                            this._releaseReply(vbis);
                        }
                    }
                    // Collocated path; a null ServantObject restarts the loop so _is_local() is
                    // tested again.
                    final ServantObject so = this._servant_preinvoke("deleteLayer", _ReportDesignerAccess_Stub._opsClass);
                    if (so == null) {
                        continue;
                    }
                    final ReportDesignerAccessOperations servant;
                    try {
                        // A ReportDesignerAccessOperations servant is called directly further down
                        // without any streams.
                        servant = (ReportDesignerAccessOperations)so.servant;
                    }
                    catch (ClassCastException cce) {
                        // Servant does not implement the operations interface: dispatch through its InvokeHandler
                        InputStream vbis = null;
                        try {
                            // The argument stream gets the layer and the session in remote order;
                            // the other two streams back the response handler.
                            final OutputStream vbos = this._orb().create_output_stream();
                            final VBResponseHandler vbrh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            WStringValueHelper.write(vbos, layer);
                            vbos.write_Object((org.omg.CORBA.Object)session);
                            // The servant's InvokeHandler runs deleteLayer and returns its reply
                            // stream.
                            final OutputStream _vbos = ((InvokeHandler)so.servant)._invoke("deleteLayer", vbos.create_input_stream(), vbrh);
                            vbis = _vbos.create_input_stream();
                            // Only a flagged reply is inspected; its first string is the
                            // exception's repository ID.
                            if (vbrh.get_exflag() && vbis.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // A second stream over the same reply restarts at the ID, so the
                                // ID is skipped again before the exception is read.
                                final org.omg.CORBA_2_3.portable.InputStream _vbis = (org.omg.CORBA_2_3.portable.InputStream)_vbos.create_input_stream();
                                _vbis.read_string();
                                throw (MetricaBusinessException)_vbis.read_value();
                            }
                            // Reached when no business exception was flagged; the ORB is told the
                            // call completed.
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).normalCompletion();
                            }
                            return;
                        }
                        catch (MetricaBusinessException businessEx) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).exceptionalCompletion(businessEx);
                            }
                            throw businessEx;
                        }
                        catch (RuntimeException runtimeEx) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).exceptionalCompletion(runtimeEx);
                            }
                            throw runtimeEx;
                        }
                        catch (Error error) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).exceptionalCompletion(error);
                            }
                            throw error;
                        }
                        finally {
                            // The collocated call is closed before the reply stream is released.
                            this._servant_postinvoke(so);
                            this._releaseReply(vbis);
                        }
                    }
                    try {
                        // Direct call; failures of each kind are reported to the ORB and rethrown
                        // unchanged.
                        servant.deleteLayer(layer, session);
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt)so).normalCompletion();
                        }
                    }
                    catch (RemoteException remoteEx) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt)so).exceptionalCompletion(remoteEx);
                        }
                        throw remoteEx;
                    }
                    catch (MetricaBusinessException businessEx) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt)so).exceptionalCompletion(businessEx);
                        }
                        throw businessEx;
                    }
                    catch (RuntimeException runtimeEx) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt)so).exceptionalCompletion(runtimeEx);
                        }
                        throw runtimeEx;
                    }
                    catch (Error error) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt)so).exceptionalCompletion(error);
                        }
                        throw error;
                    }
                    finally {
                        // Closes the collocated call whether the direct call returned or threw.
                        this._servant_postinvoke(so);
                    }
                    // Reached only after a successful direct call.
                    return;
                }
            }
            catch (UnknownException ue) {
                // Server-side runtime exceptions are rethrown as themselves rather than wrapped.
                if (ue.originalEx instanceof RuntimeException) {
                    throw (RuntimeException)ue.originalEx;
                }
                if (ue.originalEx instanceof Exception) {
                    throw new ServerException(ue.getMessage(), (Exception)ue.originalEx);
                }
                throw new ServerError(ue.getMessage(), (Error)ue.originalEx);
            }
            catch (SystemException systemEx) {
                // Remaining CORBA system exceptions leave as java.rmi exceptions.
                throw Util.mapSystemException(systemEx);
            }
        }
        catch (Throwable undeclared$) {
            // Anything else escaping the body is rethrown unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards deleteLevel with the level name and the session reference; nothing is returned. The
     * structure matches deleteLayer: a retry loop that either sends a two-way request or calls the
     * collocated servant, with MetricaBusinessException rebuilt from a flagged reply.
     */
    @Override
    public void deleteLevel(final String level, final ApplicationSession session) throws RemoteException, MetricaBusinessException {
        try {
            try {
                while (true) {
                    if (!this._is_local()) {
                        InputStream vbis = null;
                        try {
                            // The operation name deleteLevel selects the servant method; level is
                            // written before the session reference.
                            final OutputStream vbos = this._request("deleteLevel", true);
                            WStringValueHelper.write(vbos, level);
                            vbos.write_Object((org.omg.CORBA.Object)session);
                            vbis = this._invoke(vbos);
                            // No reply body to read for a void operation.
                            return;
                        }
                        catch (ApplicationException appEx) {
                            final InputStream errIn = appEx.getInputStream();
                            final String id = appEx.getId();
                            // Only MetricaBusinessEx is rebuilt; other user exception IDs end as
                            // UnexpectedException.
                            if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // Skips the leading ID so read_value starts at the exception
                                // object.
                                errIn.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)errIn).read_value();
                            }
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                        }
                        catch (RemarshalException remarshal) {
                            // After a remarshal the next pass builds the request again.
                            continue;
                        }
                        finally {
                            this._releaseReply(vbis);
                        }
                    }
                    // Reached only when the target is collocated.
                    final ServantObject so = this._servant_preinvoke("deleteLevel", _ReportDesignerAccess_Stub._opsClass);
                    if (so == null) {
                        continue;
                    }
                    final ReportDesignerAccessOperations servant;
                    try {
                        servant = (ReportDesignerAccessOperations)so.servant;
                    }
                    catch (ClassCastException cce) {
                        // Servant does not implement the operations interface: dispatch through its InvokeHandler
                        InputStream vbis = null;
                        try {
                            // The in-memory request gets level then session, the same order as the
                            // remote request.
                            final OutputStream vbos = this._orb().create_output_stream();
                            final VBResponseHandler vbrh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            WStringValueHelper.write(vbos, level);
                            vbos.write_Object((org.omg.CORBA.Object)session);
                            // The InvokeHandler performs deleteLevel and answers through the
                            // returned stream.
                            final OutputStream _vbos = ((InvokeHandler)so.servant)._invoke("deleteLevel", vbos.create_input_stream(), vbrh);
                            vbis = _vbos.create_input_stream();
                            // read_string only runs when get_exflag reports an exceptional reply.
                            if (vbrh.get_exflag() && vbis.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // Re-reads the reply from its start, skipping the ID again before
                                // the exception object.
                                final org.omg.CORBA_2_3.portable.InputStream _vbis = (org.omg.CORBA_2_3.portable.InputStream)_vbos.create_input_stream();
                                _vbis.read_string();
                                throw (MetricaBusinessException)_vbis.read_value();
                            }
                            // Normal completion is reported when no business exception was
                            // recognised.
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).normalCompletion();
                            }
                            return;
                        }
                        catch (MetricaBusinessException businessEx) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).exceptionalCompletion(businessEx);
                            }
                            throw businessEx;
                        }
                        catch (RuntimeException runtimeEx) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).exceptionalCompletion(runtimeEx);
                            }
                            throw runtimeEx;
                        }
                        catch (Error error) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).exceptionalCompletion(error);
                            }
                            throw error;
                        }
                        finally {
                            // The collocated call is closed before the reply stream is released.
                            this._servant_postinvoke(so);
                            this._releaseReply(vbis);
                        }
                    }
                    try {
                        // Direct call on the collocated servant.
                        servant.deleteLevel(level, session);
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt)so).normalCompletion();
                        }
                    }
                    catch (RemoteException remoteEx) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt)so).exceptionalCompletion(remoteEx);
                        }
                        throw remoteEx;
                    }
                    catch (MetricaBusinessException businessEx) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt)so).exceptionalCompletion(businessEx);
                        }
                        throw businessEx;
                    }
                    catch (RuntimeException runtimeEx) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt)so).exceptionalCompletion(runtimeEx);
                        }
                        throw runtimeEx;
                    }
                    catch (Error error) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt)so).exceptionalCompletion(error);
                        }
                        throw error;
                    }
                    finally {
                        // Closes the collocated call on every exit of the direct invocation.
                        this._servant_postinvoke(so);
                    }
                    return;
                }
            }
            catch (UnknownException ue) {
                // A server-side RuntimeException is rethrown with its own type.
                if (ue.originalEx instanceof RuntimeException) {
                    throw (RuntimeException)ue.originalEx;
                }
                if (ue.originalEx instanceof Exception) {
                    throw new ServerException(ue.getMessage(), (Exception)ue.originalEx);
                }
                throw new ServerError(ue.getMessage(), (Error)ue.originalEx);
            }
            catch (SystemException systemEx) {
                // Standard mapping of CORBA system exceptions to java.rmi exceptions.
                throw Util.mapSystemException(systemEx);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Forwards deleteReport with the report, the qualifier and the session reference; nothing is
     * returned. Report and qualifier are written in that order on both paths. A
     * MetricaBusinessException from the servant is recreated from the reply, and any other user
     * exception becomes UnexpectedException.
     */
    @Override
    public void deleteReport(final String report, final String qualifier, final ApplicationSession session) throws RemoteException, MetricaBusinessException {
        try {
            try {
                while (true) {
                    if (!this._is_local()) {
                        InputStream vbis = null;
                        try {
                            final OutputStream vbos = this._request("deleteReport", true);
                            // report, then qualifier, then session: the skeleton reads the
                            // arguments back in this order.
                            WStringValueHelper.write(vbos, report);
                            WStringValueHelper.write(vbos, qualifier);
                            vbos.write_Object((org.omg.CORBA.Object)session);
                            vbis = this._invoke(vbos);
                            // The void reply is released by the finally block without being read.
                            return;
                        }
                        catch (ApplicationException appEx) {
                            final InputStream errIn = appEx.getInputStream();
                            final String id = appEx.getId();
                            // The business exception is matched by its IDL name MetricaBusinessEx.
                            if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // The first string of the exception body is its repository ID and
                                // has to be skipped.
                                errIn.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)errIn).read_value();
                            }
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                        }
                        catch (RemarshalException remarshal) {
                            // The loop resends a freshly marshalled request after a remarshal.
                            continue;
                        }
                        finally {
                            this._releaseReply(vbis);
                        }
                    }
                    // Local path; a null ServantObject restarts the loop.
                    final ServantObject so = this._servant_preinvoke("deleteReport", _ReportDesignerAccess_Stub._opsClass);
                    if (so == null) {
                        continue;
                    }
                    final ReportDesignerAccessOperations servant;
                    try {
                        servant = (ReportDesignerAccessOperations)so.servant;
                    }
                    catch (ClassCastException cce) {
                        // Servant does not implement the operations interface: dispatch through its InvokeHandler
                        InputStream vbis = null;
                        try {
                            final OutputStream vbos = this._orb().create_output_stream();
                            final VBResponseHandler vbrh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            // The same three arguments go into the in-memory request in the same
                            // order.
                            WStringValueHelper.write(vbos, report);
                            WStringValueHelper.write(vbos, qualifier);
                            vbos.write_Object((org.omg.CORBA.Object)session);
                            // The InvokeHandler executes deleteReport and returns the reply
                            // stream.
                            final OutputStream _vbos = ((InvokeHandler)so.servant)._invoke("deleteReport", vbos.create_input_stream(), vbrh);
                            vbis = _vbos.create_input_stream();
                            // Only a flagged reply has its leading ID consumed.
                            if (vbrh.get_exflag() && vbis.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // A new stream over the reply starts again at the ID, which is
                                // skipped before the exception is read.
                                final org.omg.CORBA_2_3.portable.InputStream _vbis = (org.omg.CORBA_2_3.portable.InputStream)_vbos.create_input_stream();
                                _vbis.read_string();
                                throw (MetricaBusinessException)_vbis.read_value();
                            }
                            // Reached for a normal reply; the ORB is told the call completed.
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).normalCompletion();
                            }
                            return;
                        }
                        catch (MetricaBusinessException businessEx) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).exceptionalCompletion(businessEx);
                            }
                            throw businessEx;
                        }
                        catch (RuntimeException runtimeEx) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).exceptionalCompletion(runtimeEx);
                            }
                            throw runtimeEx;
                        }
                        catch (Error error) {
                            if (so instanceof ServantObjectExt) {
                                ((ServantObjectExt)so).exceptionalCompletion(error);
                            }
                            throw error;
                        }
                        finally {
                            // Closes the collocated call, then releases the reply stream.
                            this._servant_postinvoke(so);
                            this._releaseReply(vbis);
                        }
                    }
                    try {
                        // Direct call on the servant with the caller's three arguments.
                        servant.deleteReport(report, qualifier, session);
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt)so).normalCompletion();
                        }
                    }
                    catch (RemoteException remoteEx) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt)so).exceptionalCompletion(remoteEx);
                        }
                        throw remoteEx;
                    }
                    catch (MetricaBusinessException businessEx) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt)so).exceptionalCompletion(businessEx);
                        }
                        throw businessEx;
                    }
                    catch (RuntimeException runtimeEx) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt)so).exceptionalCompletion(runtimeEx);
                        }
                        throw runtimeEx;
                    }
                    catch (Error error) {
                        if (so instanceof ServantObjectExt) {
                            ((ServantObjectExt)so).exceptionalCompletion(error);
                        }
                        throw error;
                    }
                    finally {
                        // Closes the collocated call on every outcome of the direct call.
                        this._servant_postinvoke(so);
                    }
                    // Reached only after a successful direct call.
                    return;
                }
            }
            catch (UnknownException ue) {
                // A RuntimeException raised by the server code is rethrown unwrapped.
                if (ue.originalEx instanceof RuntimeException) {
                    throw (RuntimeException)ue.originalEx;
                }
                if (ue.originalEx instanceof Exception) {
                    throw new ServerException(ue.getMessage(), (Exception)ue.originalEx);
                }
                throw new ServerError(ue.getMessage(), (Error)ue.originalEx);
            }
            catch (SystemException systemEx) {
                // Maps the remaining CORBA system exceptions to java.rmi exceptions.
                throw Util.mapSystemException(systemEx);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Reads the availableLocales attribute and returns it as a java.util.Map deserialized from the
	 * reply. Under the Java-to-IDL rules a no-argument getter getAvailableLocales becomes the IDL
	 * attribute availableLocales, whose accessor operation is named _get_availableLocales. That
	 * name is sent remotely and passed to _servant_preinvoke. No user exception is declared.
	 */
	public Map getAvailableLocales() throws RemoteException {
		try {
			try {
				while (true) {
					if (!((ObjectImpl) (this))._is_local()) {
						InputStream _is = null;
						try {
							// No arguments exist, so the request stream is sent exactly as
							// _request created it.
							OutputStream _os = ((ObjectImpl) (this))
									._request("_get_availableLocales", true);
							_is = (InputStream) ((ObjectImpl) (this))._invoke(_os);
							// read_value is given the Map class as the expected type, and the
							// unmarshalled value is cast to Map before it is returned.
							return (Map) ((org.omg.CORBA_2_3.portable.InputStream) _is)
									.read_value((class$java$util$Map != null) ? class$java$util$Map
											: (class$java$util$Map = class$("java.util.Map")));
						} catch (ApplicationException _ex) {
							_ex.getInputStream();
							// The ID is used only in the UnexpectedException message, because the
							// attribute declares no user exception.
							String _id = _ex.getId();
							throw new UnexpectedException(
									(new StringBuilder())
											.append("Unexpected User Exception: ")
											.append(_id).toString());
						} catch (RemarshalException _rm) {
							// The finally block releases _is, and then the next pass sends the
							// request again.
							continue;
						} finally {
							((ObjectImpl) (this))._releaseReply(_is);
						}
					}
					// Collocated call: go to the servant directly
					Map _arg_result = null;
					// Locally the same accessor name _get_availableLocales is used, so a servant
					// that dispatches by name finds the attribute getter.
					ServantObject _so = ((ObjectImpl) (this))
							._servant_preinvoke("_get_availableLocales", _opsClass);
					if (_so == null) {
						continue;
					}
					ReportDesignerAccessOperations servant;
					try {
						// A servant implementing ReportDesignerAccessOperations is asked for the
						// map directly further down.
						servant = (ReportDesignerAccessOperations) _so.servant;
					} catch (ClassCastException castException) {
						InputStream in = null;
						try {
							// This stream stays empty; it exists only to give the InvokeHandler an
							// input stream with no arguments.
							OutputStream out = ((ObjectImpl) (this))._orb()
									.create_output_stream();
							VBResponseHandler handler = VBResponseHandler
									.getResponseHandler(
											((ObjectImpl) (this))._orb()
													.create_output_stream(),
											((ObjectImpl) (this))._orb()
													.create_output_stream());
							// out is reassigned to the reply stream the servant returns, and the
							// map is then read from it.
							out = ((InvokeHandler) _so.servant)._invoke(
									"_get_availableLocales",
									out.create_input_stream(), handler);
							in = out.create_input_stream();
							// The reply is read as a Map value. This attribute has no user
							// exception, so the handler flag is not consulted.
							_arg_result = (Map) ((org.omg.CORBA_2_3.portable.InputStream) in)
									.read_value((class$java$util$Map != null) ? class$java$util$Map
											: (class$java$util$Map = class$("java.util.Map")));
							// Normal completion is reported only after the map has been read
							// successfully.
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).normalCompletion();
							}
							return _arg_result;
						} catch (RuntimeException runtimeException) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so)
										.exceptionalCompletion(runtimeException);
							}
							throw runtimeException;
						} catch (Error error) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(error);
							}
							throw error;
						} finally {
							((ObjectImpl) (this))._servant_postinvoke(_so);
							((ObjectImpl) (this))._releaseReply(in);
						}
					}
					try {
						// Direct call on the servant's getter; its map is returned unchanged.
						_arg_result = servant.getAvailableLocales();
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).normalCompletion();
						}
						return _arg_result;
					} catch (RemoteException remoteException) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(remoteException);
						}
						throw remoteException;
					} catch (RuntimeException runtimeException) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(runtimeException);
						}
						throw runtimeException;
					} catch (Error error) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(error);
						}
						throw error;
					} finally {
						((ObjectImpl) (this))._servant_postinvoke(_so);
					}
				}
			} catch (UnknownException _ex) {
				// A server-side RuntimeException is rethrown as itself.
				if (_ex.originalEx instanceof RuntimeException) {
					throw (RuntimeException) _ex.originalEx;
				}
				if (_ex.originalEx instanceof Exception) {
					throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
				}
				throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
			} catch (SystemException _ex) {
				// Remaining CORBA system exceptions are mapped to java.rmi exceptions.
				throw Util.mapSystemException(_ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Reads the aliasManagerDTO attribute, sent as _get_aliasManagerDTO, and returns the
	 * AliasManagerDTO deserialized from the reply. No argument is sent and no user exception is
	 * declared. read_value uses the Class cached in
	 * class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO, which is loaded on the first call.
	 */
	public AliasManagerDTO getAliasManagerDTO() throws RemoteException {
		try {
			try {
				while (true) {
					if (!((ObjectImpl) (this))._is_local()) {
						InputStream _is = null;
						try {
							// A two-way request for the attribute accessor; there are no arguments
							// to write.
							OutputStream _os = ((ObjectImpl) (this))
									._request("_get_aliasManagerDTO", true);
							_is = (InputStream) ((ObjectImpl) (this))._invoke(_os);
							// The DTO is unmarshalled as a value of the AliasManagerDTO class and
							// cast before being returned.
							return (AliasManagerDTO) ((org.omg.CORBA_2_3.portable.InputStream) _is)
									.read_value((class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO != null) ? class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO
											: (class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO = class$("com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO")));
						} catch (ApplicationException _ex) {
							_ex.getInputStream();
							// With no user exception declared, the ID only goes into the
							// UnexpectedException message.
							String _id = _ex.getId();
							throw new UnexpectedException(
									(new StringBuilder())
											.append("Unexpected User Exception: ")
											.append(_id).toString());
						} catch (RemarshalException _rm) {
							// The next pass rebuilds the request after the finally block has
							// released the reply.
							continue;
						} finally {
							((ObjectImpl) (this))._releaseReply(_is);
						}
					}
					// Collocated call: go to the servant directly
					AliasManagerDTO _arg_result = null;
					// The collocated servant is looked up with the same accessor name the remote
					// request uses.
					ServantObject _so = ((ObjectImpl) (this))
							._servant_preinvoke("_get_aliasManagerDTO", _opsClass);
					if (_so == null) {
						continue;
					}
					ReportDesignerAccessOperations servant;
					try {
						servant = (ReportDesignerAccessOperations) _so.servant;
					} catch (ClassCastException castException) {
						InputStream in = null;
						try {
							// Empty argument stream; the attribute getter takes nothing.
							OutputStream out = ((ObjectImpl) (this))._orb()
									.create_output_stream();
							VBResponseHandler handler = VBResponseHandler
									.getResponseHandler(
											((ObjectImpl) (this))._orb()
													.create_output_stream(),
											((ObjectImpl) (this))._orb()
													.create_output_stream());
							// The servant's InvokeHandler produces the DTO in its reply stream,
							// which out now refers to.
							out = ((InvokeHandler) _so.servant)._invoke(
									"_get_aliasManagerDTO",
									out.create_input_stream(), handler);
							in = out.create_input_stream();
							// The DTO is read from the reply with the same expected class as on
							// the remote path.
							_arg_result = (AliasManagerDTO) ((org.omg.CORBA_2_3.portable.InputStream) in)
									.read_value((class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO != null) ? class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO
											: (class$com$adc$metrica$cs$aliasmanager$AliasManagerDTO = class$("com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO")));
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).normalCompletion();
							}
							return _arg_result;
						} catch (RuntimeException runtimeException) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so)
										.exceptionalCompletion(runtimeException);
							}
							throw runtimeException;
						} catch (Error error) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(error);
							}
							throw error;
						} finally {
							((ObjectImpl) (this))._servant_postinvoke(_so);
							((ObjectImpl) (this))._releaseReply(in);
						}
					}
					try {
						// Direct call to the servant's getter.
						_arg_result = servant.getAliasManagerDTO();
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).normalCompletion();
						}
						return _arg_result;
					} catch (RemoteException remoteException) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(remoteException);
						}
						throw remoteException;
					} catch (RuntimeException runtimeException) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(runtimeException);
						}
						throw runtimeException;
					} catch (Error error) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(error);
						}
						throw error;
					} finally {
						((ObjectImpl) (this))._servant_postinvoke(_so);
					}
				}
			} catch (UnknownException _ex) {
				// A server-side RuntimeException is rethrown unwrapped.
				if (_ex.originalEx instanceof RuntimeException) {
					throw (RuntimeException) _ex.originalEx;
				}
				if (_ex.originalEx instanceof Exception) {
					throw new ServerException(_ex.getMessage(), (Exception) _ex.originalEx);
				}
				throw new ServerError(_ex.getMessage(), (Error) _ex.originalEx);
			} catch (SystemException _ex) {
				// Maps the remaining CORBA system exceptions to java.rmi exceptions.
				throw Util.mapSystemException(_ex);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Reads the defaultStyles attribute through the accessor operation _get_defaultStyles and
	 * returns a java.util.Collection deserialized from the reply. Unlike most methods here, the
	 * reply stream variable is declared outside the loop and reset to null at the start of each
	 * remote pass.
	 */
	@Override
	public Collection getDefaultStyles() throws RemoteException {
		try {
			InputStream _in = null;

			try {
				while (true) {
					if (!((ObjectImpl) this)._is_local()) {
						// Resetting _in on each pass means the finally block only ever releases
						// the reply obtained in that same pass.
						_in = null;
						try {
							// No arguments follow, so the request is sent as created.
							OutputStream _out = ((ObjectImpl) this)._request("_get_defaultStyles", true);
							_in = ((ObjectImpl) this)._invoke(_out);

							// The collection is unmarshalled as a value of the Collection class
							// and returned.
							return (Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
						} catch (ApplicationException _ax) {
							_ax.getInputStream();
							// The ID is only used in the message, since no user exception is
							// declared for this attribute.
							String _id = _ax.getId();

							throw new UnexpectedException("Unexpected User Exception: "
									+ _id);
						} catch (RemarshalException _rx) {
							// After the finally block releases the reply, the loop resends the
							// request.
							continue;
						} finally {
							((ObjectImpl) this)._releaseReply(_in);
						}
					} else {
						// The local servant is requested under the same accessor name the remote
						// path uses; null restarts the loop.
						ServantObject so = ((ObjectImpl) this)._servant_preinvoke("_get_defaultStyles",
								_opsClass);

						if (so == null)
							continue;

						ReportDesignerAccessOperations servant;
						try {
							// A ReportDesignerAccessOperations servant is asked for the styles
							// directly further down.
							servant = (ReportDesignerAccessOperations) so.servant;
						} catch (ClassCastException e) {
							InputStream input = null;

							try {
								// Stays empty: the accessor has no arguments, but the
								// InvokeHandler still needs an input stream.
								OutputStream out = ((ObjectImpl) this)._orb().create_output_stream();
								VBResponseHandler handler = VBResponseHandler
										.getResponseHandler(((ObjectImpl) this)._orb().create_output_stream(),
												((ObjectImpl) this)._orb().create_output_stream());
								// The reply stream returned by the InvokeHandler is turned
								// straight into the input stream read on the next line.
								input = ((InvokeHandler) so.servant).
										_invoke("_get_defaultStyles", out.create_input_stream(), handler).
										create_input_stream();

								// The reply is read as a Collection value; no user exception is
								// declared, so the handler flag is not checked.
								Collection collection = (Collection) ((org.omg.CORBA_2_3.portable.InputStream) input).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
								if (so instanceof ServantObjectExt)
									((ServantObjectExt) so).normalCompletion();
								return collection;
							} catch (RuntimeException _ex) {
								if (so instanceof ServantObjectExt)
									((ServantObjectExt) so).exceptionalCompletion(_ex);
								throw _ex;
							} catch (Error _ex) {
								if (so instanceof ServantObjectExt)
									((ServantObjectExt) so).exceptionalCompletion(_ex);
								throw _ex;
							} finally {
								((ObjectImpl) this)._servant_postinvoke(so);
								((ObjectImpl) this)._releaseReply(input);
							}
						}

						try {
							// Direct call on the servant's getter.
							Collection defaultStyles = servant.getDefaultStyles();
							if (so instanceof ServantObjectExt)
								((ServantObjectExt) so).normalCompletion();
							return defaultStyles;
						} catch (RemoteException _ex) {
							if (so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} catch (RuntimeException _ex) {
							if (so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} catch (Error _ex) {
							if (so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} finally {
							((ObjectImpl) this)._servant_postinvoke(so);
						}
					}
				}
			} catch (UnknownException _ux) {
				// A RuntimeException raised by the server code is rethrown as itself.
				if (_ux.originalEx instanceof RuntimeException) {
					throw (RuntimeException) _ux.originalEx;
				}
				if (_ux.originalEx instanceof Exception) {
					throw new ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
				}
				throw new ServerError(_ux.getMessage(), (Error) _ux.originalEx);
			} catch (SystemException _sx) {
				// Remaining CORBA system exceptions are mapped to java.rmi exceptions.
				throw Util.mapSystemException(_sx);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Sends the locale as a serialized value and returns the Map of messages the servant builds
	 * for it, deserialized from the reply. Because the method takes an argument it keeps its plain
	 * name getMessages rather than becoming an attribute accessor. No user exception is declared,
	 * so an ApplicationException ends as UnexpectedException.
	 */
	@Override
	public Map getMessages(Locale locale) throws RemoteException {
		try {
			InputStream _in = null;

			try {
				while (true) {
					if (!((ObjectImpl) this)._is_local()) {
						_in = null;
						try {
							// The locale is then written with write_value, which needs the CORBA
							// 2.3 stream type and sends the Locale by value.
							OutputStream _out = ((ObjectImpl) this)._request("getMessages", true);
							((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable) locale);
							// _in is set only after _invoke returns, so a failed send leaves it
							// null for the finally block.
							_in = ((ObjectImpl) this)._invoke(_out);

							// The messages come back as a Map value read with the cached Map
							// class.
							return (Map) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
						} catch (ApplicationException _ax) {
							_ax.getInputStream();
							// The ID only feeds the UnexpectedException message.
							String _id = _ax.getId();

							throw new UnexpectedException("Unexpected User Exception: "
									+ _id);
						} catch (RemarshalException _rx) {
							// The locale is marshalled again on the next pass.
							continue;
						} finally {
							((ObjectImpl) this)._releaseReply(_in);
						}
					} else {
						// The local servant is looked up under getMessages; null restarts the
						// loop.
						ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getMessages",
								_opsClass);

						if (so == null)
							continue;

						ReportDesignerAccessOperations servant;
						try {
							servant = (ReportDesignerAccessOperations) so.servant;
						} catch (ClassCastException e) {
							InputStream input = null;

							try {
								// The locale is written into this in-memory request exactly as on
								// the remote path, so the servant decodes the same argument.
								OutputStream out = ((ObjectImpl) this)._orb().create_output_stream();
								VBResponseHandler handler = VBResponseHandler
										.getResponseHandler(((ObjectImpl) this)._orb().create_output_stream(),
												((ObjectImpl) this)._orb().create_output_stream());
								((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable) locale);
								// The InvokeHandler decodes the locale, builds the map and returns
								// its reply stream.
								input = ((InvokeHandler) so.servant).
										_invoke("getMessages", out.create_input_stream(), handler).
										create_input_stream();

								// The reply is read as a Map; no user exception is declared, so
								// the handler flag is not consulted.
								Map map = (Map) ((org.omg.CORBA_2_3.portable.InputStream) input).read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
								if (so instanceof ServantObjectExt)
									((ServantObjectExt) so).normalCompletion();
								return map;
							} catch (RuntimeException _ex) {
								if (so instanceof ServantObjectExt)
									((ServantObjectExt) so).exceptionalCompletion(_ex);
								throw _ex;
							} catch (Error _ex) {
								if (so instanceof ServantObjectExt)
									((ServantObjectExt) so).exceptionalCompletion(_ex);
								throw _ex;
							} finally {
								((ObjectImpl) this)._servant_postinvoke(so);
								((ObjectImpl) this)._releaseReply(input);
							}
						}

						try {
							// Direct call with the caller's locale object.
							Map messages = servant.getMessages(locale);
							if (so instanceof ServantObjectExt)
								((ServantObjectExt) so).normalCompletion();
							return messages;
						} catch (RemoteException _ex) {
							if (so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} catch (RuntimeException _ex) {
							if (so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} catch (Error _ex) {
							if (so instanceof ServantObjectExt)
								((ServantObjectExt) so).exceptionalCompletion(_ex);
							throw _ex;
						} finally {
							((ObjectImpl) this)._servant_postinvoke(so);
						}
					}
				}
			} catch (UnknownException _ux) {
				// A server-side RuntimeException is rethrown with its own type.
				if (_ux.originalEx instanceof RuntimeException) {
					throw (RuntimeException) _ux.originalEx;
				}
				if (_ux.originalEx instanceof Exception) {
					throw new ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
				}
				throw new ServerError(_ux.getMessage(), (Error) _ux.originalEx);
			} catch (SystemException _sx) {
				// Maps the remaining CORBA system exceptions to java.rmi exceptions.
				throw Util.mapSystemException(_sx);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

   /**
    * Reads the properties attribute through the accessor operation _get_properties and returns a
    * java.util.Properties deserialized from the reply. There are no arguments, so the remote path
    * builds and sends the request in a single expression. No user exception is declared.
    */
   public Properties getProperties()
      throws RemoteException
   {
      try {
         try {
            while (true) {
               if (!_is_local()) {
                  InputStream _is = null;
                  try {
                     // If _request or _invoke throws, _is keeps its null value for the finally
                     // block.
                     _is = _invoke(_request("_get_properties", true));
                     // The reply is read as a value of the Properties class and cast before
                     // returning.
                     return (Properties)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value( (class$java$util$Properties != null)?class$java$util$Properties:(class$java$util$Properties = class$("java.util.Properties")) );
                  } catch(RemarshalException _rm) {
                     // The two catch clauses can come in either order, since RemarshalException
                     // and ApplicationException are unrelated types.
                     continue;
                  } catch(ApplicationException _ax) {
                     _ax.getInputStream();
                     // The ID is only used in the message, since the accessor declares no user
                     // exception.
                     String _id = _ax.getId();
                     throw new UnexpectedException("Unexpected User Exception: " + _id);
                  } finally {
                     _releaseReply(_is);
                  }
               }
               // Collocated path under the same accessor name; a null ServantObject restarts the
               // loop.
               ServantObject _so = _servant_preinvoke("_get_properties", _opsClass);
               if(_so == null) {
                  continue;
               }
               ReportDesignerAccessOperations self = null;
               try {
                  // A servant implementing ReportDesignerAccessOperations is called directly
                  // further down.
                  self = (ReportDesignerAccessOperations)_so.servant;
               } catch(ClassCastException ex) {
                  // servant does not implement the operations interface; dispatch through its invoke handler
                  InputStream _is = null;
                  try {
                     // Empty argument stream, needed only to hand the InvokeHandler an input
                     // stream.
                     OutputStream _os = _orb().create_output_stream();
                     VBResponseHandler _handler =
                        VBResponseHandler.getResponseHandler(
                          _orb().create_output_stream() ,_orb().create_output_stream() );
                     // The servant's InvokeHandler runs the accessor, and its reply stream becomes
                     // the input read next.
                     _is = ((InvokeHandler)(_so.servant))._invoke("_get_properties",_os.create_input_stream(), _handler).create_input_stream();
                     // The properties are unmarshalled with the same expected class as on the
                     // remote path.
                     Properties retval =  (Properties)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((class$java$util$Properties != null)?class$java$util$Properties:(class$java$util$Properties = class$("java.util.Properties"))) ;
                     if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                     return retval;
                  } catch(RuntimeException ex0) {
                     if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex0);
                     throw ex0;
                  } catch(Error ex1) {
                     if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex1);
                     throw ex1;
                  } finally {
                     _servant_postinvoke(_so);
                     _releaseReply(_is);
                  }
               }
               try {
                  // Direct call on the servant's getter; its Properties object is returned
                  // unchanged.
                  Properties retval = self.getProperties();
                  if (_so instanceof ServantObjectExt)
                     ((ServantObjectExt)_so).normalCompletion();
                  return retval;
               } catch(RemoteException ex) {
                  if(_so instanceof ServantObjectExt)
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  throw ex;
               } catch(RuntimeException ex0) {
                  if(_so instanceof ServantObjectExt)
                     ((ServantObjectExt)_so).exceptionalCompletion(ex0);
                  throw ex0;
               } catch(Error ex1) {
                  if(_so instanceof ServantObjectExt)
                     ((ServantObjectExt)_so).exceptionalCompletion(ex1);
                  throw ex1;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } catch(UnknownException e) {
            // A server-side RuntimeException is rethrown unwrapped.
            if (e.originalEx instanceof RuntimeException) {
               throw (RuntimeException)e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
               throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error)e.originalEx);
         } catch(SystemException e) {
            // Maps the remaining CORBA system exceptions to java.rmi exceptions.
            throw Util.mapSystemException(e);
         }
      } catch(Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Sends the report name and returns the ReportDefinitionXml the servant loads, deserialized
    * with read_value and the class$com$adc$metrica$reportdesigner$access$ReportDefinitionXml
    * cache. A MetricaBusinessException from the servant is recreated from its MetricaBusinessEx ID
    * on both paths. No session is passed to this operation.
    */
   public ReportDefinitionXml getReport(String reportName)
      throws RemoteException, MetricaBusinessException
   {
      try {
         try {
            while (true) {
               if (!_is_local()) {
                  InputStream _is = null;
                  try {
                     OutputStream _os = _request("getReport", true);
                     // The report name is the only argument.
                     WStringValueHelper.write(_os,reportName);
                     _is = _invoke(_os);
                     // The definition comes back by value and is read with the cached
                     // ReportDefinitionXml class as the expected type.
                     return (ReportDefinitionXml)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value( (class$com$adc$metrica$reportdesigner$access$ReportDefinitionXml != null)?class$com$adc$metrica$reportdesigner$access$ReportDefinitionXml:(class$com$adc$metrica$reportdesigner$access$ReportDefinitionXml = class$("com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml")) );
                  } catch(RemarshalException _rm) {
                     continue;
                  } catch(ApplicationException _ax) {
                     InputStream _exIs = _ax.getInputStream();
                     String _id = _ax.getId();
                     // Only MetricaBusinessEx is rebuilt; any other user exception becomes
                     // UnexpectedException.
                     if(_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                        // Skips the repository ID at the start of the exception body before the
                        // exception object is read.
                        _exIs.read_string();
                        throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
                     }
                     throw new UnexpectedException("Unexpected User Exception: " + _id);
                  } finally {
                     _releaseReply(_is);
                  }
               }
               // The local path starts here; a null ServantObject restarts the loop.
               ServantObject _so = _servant_preinvoke("getReport", _opsClass);
               if(_so == null) {
                  continue;
               }
               ReportDesignerAccessOperations self = null;
               try {
                  self = (ReportDesignerAccessOperations)_so.servant;
               } catch(ClassCastException ex) {
                  // servant does not implement the operations interface; dispatch through its invoke handler
                  InputStream _is = null;
                  try {
                     OutputStream _os = _orb().create_output_stream();
                     VBResponseHandler _handler =
                        VBResponseHandler.getResponseHandler(
                          _orb().create_output_stream() ,_orb().create_output_stream() );
                     // The name is written into the in-memory request just as on the remote path.
                     WStringValueHelper.write(_os,reportName);
                     // _os is reassigned from the request stream to the reply stream, so the
                     // exception branch can open a fresh input stream over the reply.
                     _os = ((InvokeHandler)(_so.servant))._invoke("getReport",_os.create_input_stream(), _handler);
                     _is = _os.create_input_stream();
                     // On a flagged reply the first string is the exception's repository ID.
                     if(_handler.get_exflag()) {
                        String id = _is.read_string();
                        if(id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                           // The fresh stream starts at the ID again, so it is skipped before
                           // read_value restores the exception.
                           org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
                           _exIs.read_string();
                           throw (MetricaBusinessException)_exIs.read_value();
                        }
                     }
                     // For a normal reply _is is still at the start of the serialized definition.
                     ReportDefinitionXml retval =  (ReportDefinitionXml)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((class$com$adc$metrica$reportdesigner$access$ReportDefinitionXml != null)?class$com$adc$metrica$reportdesigner$access$ReportDefinitionXml:(class$com$adc$metrica$reportdesigner$access$ReportDefinitionXml = class$("com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml"))) ;
                     if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                     return retval;
                  } catch(MetricaBusinessException ex2) {
                     if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex2);
                     throw ex2;
                  } catch(RuntimeException ex0) {
                     if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex0);
                     throw ex0;
                  } catch(Error ex1) {
                     if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex1);
                     throw ex1;
                  } finally {
                     _servant_postinvoke(_so);
                     _releaseReply(_is);
                  }
               }
               try {
                  // Direct call on the servant with the report name.
                  ReportDefinitionXml retval = self.getReport(reportName);
                  if (_so instanceof ServantObjectExt)
                     ((ServantObjectExt)_so).normalCompletion();
                  return retval;
               } catch(RemoteException ex) {
                  if(_so instanceof ServantObjectExt)
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  throw ex;
               } catch(MetricaBusinessException ex2) {
                  if(_so instanceof ServantObjectExt)
                     ((ServantObjectExt)_so).exceptionalCompletion(ex2);
                  throw ex2;
               } catch(RuntimeException ex0) {
                  if(_so instanceof ServantObjectExt)
                     ((ServantObjectExt)_so).exceptionalCompletion(ex0);
                  throw ex0;
               } catch(Error ex1) {
                  if(_so instanceof ServantObjectExt)
                     ((ServantObjectExt)_so).exceptionalCompletion(ex1);
                  throw ex1;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } catch(UnknownException e) {
            // A server-side RuntimeException is rethrown as itself.
            if (e.originalEx instanceof RuntimeException) {
               throw (RuntimeException)e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
               throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error)e.originalEx);
         } catch(SystemException e) {
            // Maps the remaining CORBA system exceptions to java.rmi exceptions.
            throw Util.mapSystemException(e);
         }
      } catch(Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

  /**
   * Sends the session reference and returns the root of the report tree as a
   * DefaultMutableTreeNode unmarshalled with read_value, so the node arrives as a serialized value
   * rather than as a remote reference. MetricaBusinessException is recreated from the reply on
   * both paths; any other user exception becomes UnexpectedException.
   */
  public DefaultMutableTreeNode getReportTreeRoot(ApplicationSession appsession)
    throws RemoteException, MetricaBusinessException {

   try {
    try {
     // retried after a remarshal or while no local servant is available
     while (true) {
     if (!this._is_local()) {
       InputStream _in = null;
       try {
         OutputStream _out =
           this._request("getReportTreeRoot", true);
         // The session is the only argument and goes out as an object reference.
         _out.write_Object((org.omg.CORBA.Object)appsession) ;
         _in = _invoke(_out);
         // The tree root is read as a value of the DefaultMutableTreeNode class, loaded through
         // the cache on first use.
         DefaultMutableTreeNode _result = (DefaultMutableTreeNode)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(class$javax$swing$tree$DefaultMutableTreeNode != null ? class$javax$swing$tree$DefaultMutableTreeNode : (class$javax$swing$tree$DefaultMutableTreeNode = class$("javax.swing.tree.DefaultMutableTreeNode")));
         return _result;
       }
       catch(ApplicationException _ax) {
         InputStream _uin = _ax.getInputStream();
         String userExId = _ax.getId();
         // Only the business exception's IDL ID MetricaBusinessEx is recognised.
         if(userExId.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")){
           // Skips the repository ID so read_value reads the exception object.
           _uin.read_string();
           MetricaBusinessException _ah = (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_uin).read_value();
           throw _ah;
         }
         else
           throw new UnexpectedException("Unexpected User Exception: " + userExId);
       }
       catch(RemarshalException _rx) {
         // the request is sent again on the next pass
       }
       finally {
         // The reply is released before any retry or exit.
         this._releaseReply(_in);
       }
     }else{
       Object _servObj = null;
       // Collocated lookup under getReportTreeRoot; a null ServantObject restarts the loop.
       ServantObject _servantObj =
         this._servant_preinvoke("getReportTreeRoot", _opsClass);
       if (_servantObj == null) {
         continue;
       }
       ReportDesignerAccessOperations _servant;
       try{
         // The raw servant is kept in _servObj before the cast, which may fail with
         // ClassCastException.
         _servObj = _servantObj.servant;
         _servant =
           (ReportDesignerAccessOperations)_servObj;
       }
       catch(ClassCastException _ex) {
         // servant of another type: invoke it through its stream interface
         InputStream _in = null;
         try {
           OutputStream _out =
             this._orb().create_output_stream();
           VBResponseHandler _rh =
             VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
           // The in-memory request carries only the session reference.
           _out.write_Object((org.omg.CORBA.Object)appsession) ;
           // The servant's InvokeHandler builds the tree and writes it, or a user exception, into
           // _out_ejb.
           OutputStream _out_ejb = ((InvokeHandler)_servantObj.servant)._invoke("getReportTreeRoot", _out.create_input_stream(), _rh);
           _in = _out_ejb.create_input_stream();
           // Only a flagged reply is checked for the business exception ID.
           if(_rh.get_exflag()){
             boolean userExFlag = _in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
             if(userExFlag){
               // A new stream over the reply starts again at the ID, which is skipped before the
               // exception is read.
               org.omg.CORBA_2_3.portable.InputStream _in_ejb = (org.omg.CORBA_2_3.portable.InputStream)_out_ejb.create_input_stream();
               _in_ejb.read_string();
               MetricaBusinessException _ah = (MetricaBusinessException)(_in_ejb.read_value());
               throw _ah;
             }
           }
           // On a normal reply _in is at the start of the serialized tree root.
           DefaultMutableTreeNode _result = (DefaultMutableTreeNode)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(class$javax$swing$tree$DefaultMutableTreeNode != null ? class$javax$swing$tree$DefaultMutableTreeNode : (class$javax$swing$tree$DefaultMutableTreeNode = class$("javax.swing.tree.DefaultMutableTreeNode")));
           if (_servantObj instanceof ServantObjectExt){
             ((ServantObjectExt)_servantObj).normalCompletion();
           }
           return _result;
         }
         catch(MetricaBusinessException _e1) {
           if (_servantObj instanceof ServantObjectExt){
             ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
           }
           throw _e1;
         }
         catch(RuntimeException _e1){
           if (_servantObj instanceof ServantObjectExt){
             ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
           }
           throw _e1;
         }
         catch(Error _e1){
           if (_servantObj instanceof ServantObjectExt){
             ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
           }
           throw _e1;
         }
         finally {
           // Closes the collocated call before releasing the reply stream.
           this._servant_postinvoke(_servantObj);
           this._releaseReply(_in);
         }
       }
       try{
         // Direct call on the servant with the caller's session.
         DefaultMutableTreeNode _result = _servant.getReportTreeRoot(appsession);
         if (_servantObj instanceof ServantObjectExt){
           ((ServantObjectExt)_servantObj).normalCompletion();
         }
         return _result;
       }
       catch(RemoteException _e1){
         if (_servantObj instanceof ServantObjectExt){
           ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
         }
         throw _e1;
       }
       catch(MetricaBusinessException _e1){
         if (_servantObj instanceof ServantObjectExt){
           ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
         }
         throw _e1;
       }
       catch(RuntimeException _e1){
         if (_servantObj instanceof ServantObjectExt){
           ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
         }
         throw _e1;
       }
       catch(Error _e1){
         if (_servantObj instanceof ServantObjectExt){
           ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
         }
         throw _e1;
       }
       finally {
         // Closes the collocated call on every outcome of the direct call.
         this._servant_postinvoke(_servantObj);
       }
     }
     }
    }catch(UnknownException _ue) {
       // Server-side runtime exceptions are rethrown as themselves; other exceptions and errors
       // are wrapped in ServerException or ServerError.
       if (_ue.originalEx instanceof RuntimeException) {
         throw (RuntimeException)_ue.originalEx;
       } else if (_ue.originalEx instanceof Exception) {
         throw new ServerException(_ue.getMessage(), (Exception)_ue.originalEx);
       } else {
         throw new ServerError(_ue.getMessage(), (Error)_ue.originalEx);
       }
    }catch(SystemException _sysEx) {
       // Maps the remaining CORBA system exceptions to java.rmi exceptions.
       throw Util.mapSystemException(_sysEx);
    }
   }catch(Throwable _undeclared) {
     throw rethrow$(_undeclared);
   }
  }

  /**
   * Reads the storedProcedures attribute, sent as _get_storedProcedures, and returns the
   * Collection deserialized from the reply. The overload that takes a Collection is an ordinary
   * operation named getStoredProcedures, so the two never share an operation name on the wire. No
   * user exception is declared.
   */
  public Collection getStoredProcedures()
    throws RemoteException {

   try {
    try {
     // retried after a remarshal or while no local servant is available
     while (true) {
     if (!this._is_local()) {
       InputStream _in = null;
       try {
         // The request is built and sent in one step since there are no arguments; _in is set only
         // once _invoke returns.
         _in = this._invoke(this._request("_get_storedProcedures", true));
         // The result is read as a Collection value with the shared Collection cache.
         Collection _result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
         return _result;
       }
       catch(ApplicationException _ax) {
         _ax.getInputStream();
         // The ID only ends up in the UnexpectedException message.
         String userExId = _ax.getId();
         throw new UnexpectedException("Unexpected User Exception: " + userExId);
       }
       catch(RemarshalException _rx) {
         // the request is sent again on the next pass
       }
       finally {
         // The reply is released here before the loop resends the request after a remarshal.
         this._releaseReply(_in);
       }
     }else{
       Object _servObj = null;
       // The local servant is requested under the attribute accessor name; null restarts the loop.
       ServantObject _servantObj =
         this._servant_preinvoke("_get_storedProcedures", _opsClass);
       if (_servantObj == null) {
         continue;
       }
       ReportDesignerAccessOperations _servant;
       try{
         _servObj = _servantObj.servant;
         _servant =
           (ReportDesignerAccessOperations)_servObj;
       }
       catch(ClassCastException _ex) {
         // servant of another type: invoke it through its stream interface
         InputStream _in = null;
         try {
           OutputStream _out =
             this._orb().create_output_stream();
           VBResponseHandler _rh =
             VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
           // No arguments go into the request; the servant's reply stream is opened for reading
           // directly.
           _in = ((InvokeHandler)_servantObj.servant)._invoke("_get_storedProcedures", _out.create_input_stream(), _rh).create_input_stream();
           // The reply is read as a Collection value; the handler flag is not consulted because no
           // user exception exists.
           Collection _result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
           if (_servantObj instanceof ServantObjectExt){
             ((ServantObjectExt)_servantObj).normalCompletion();
           }
           return _result;
         }
         catch(RuntimeException _e1){
           if (_servantObj instanceof ServantObjectExt){
             ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
           }
           throw _e1;
         }
         catch(Error _e1){
           if (_servantObj instanceof ServantObjectExt){
             ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
           }
           throw _e1;
         }
         finally {
           this._servant_postinvoke(_servantObj);
           this._releaseReply(_in);
         }
       }
       try{
         // Direct call on the servant's no-argument getter.
         Collection _result = _servant.getStoredProcedures();
         if (_servantObj instanceof ServantObjectExt){
           ((ServantObjectExt)_servantObj).normalCompletion();
         }
         return _result;
       }
       catch(RemoteException _e1){
         if (_servantObj instanceof ServantObjectExt){
           ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
         }
         throw _e1;
       }
       catch(RuntimeException _e1){
         if (_servantObj instanceof ServantObjectExt){
           ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
         }
         throw _e1;
       }
       catch(Error _e1){
         if (_servantObj instanceof ServantObjectExt){
           ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
         }
         throw _e1;
       }
       finally {
         this._servant_postinvoke(_servantObj);
       }
     }
     }
    }catch(UnknownException _ue) {
       // A server-side RuntimeException is rethrown with its own type.
       if (_ue.originalEx instanceof RuntimeException) {
         throw (RuntimeException)_ue.originalEx;
       } else if (_ue.originalEx instanceof Exception) {
         throw new ServerException(_ue.getMessage(), (Exception)_ue.originalEx);
       } else {
         throw new ServerError(_ue.getMessage(), (Error)_ue.originalEx);
       }
    }catch(SystemException _sysEx) {
       // Maps the remaining CORBA system exceptions to java.rmi exceptions.
       throw Util.mapSystemException(_sysEx);
    }
   }catch(Throwable _undeclared) {
     throw rethrow$(_undeclared);
   }
  }

    /**
     * Sends the given Collection as a serialized value and returns the Collection the servant
     * answers with. Because the no-argument form is the storedProcedures attribute, this overload
     * keeps the unmangled name getStoredProcedures on both paths. No user exception is declared.
     */
    public java.util.Collection getStoredProcedures(java.util.Collection arg0) throws java.rmi.RemoteException {
        try {
            try {
                while (true) {
                    // Remote call through the ORB; a remarshal request retries the call
                    if (!this._is_local()) {
                        org.omg.CORBA.portable.InputStream _is = null;
                        try {
                            // The argument is written next by value, so the Collection and its
                            // elements must be serializable for the request to be marshalled.
                            org.omg.CORBA.portable.OutputStream _os = this._request("getStoredProcedures", true);
                            ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((java.io.Serializable)arg0);
                            // _is is assigned only when the reply arrives; the finally block sees
                            // null otherwise.
                            _is = this._invoke(_os);

                            // The answer is unmarshalled as a Collection value using the shared
                            // class cache.
                            java.util.Collection __result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));

                            return __result;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            ex.getInputStream();
                            // The ID only goes into the UnexpectedException message.
                            String clsName = ex.getId();
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + clsName);
                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            continue;
                        } finally {
                            this._releaseReply(_is);
                        }
                    }

                    // The collocated servant is looked up under the plain operation name used
                    // remotely.
                    org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("getStoredProcedures", _opsClass);
                    if (_so == null) {
                        // No collocated servant available; start over
                        continue;
                    }

                    ReportDesignerAccessOperations __target;
                    try {
                        // A servant of the operations type is called directly further down, with
                        // the argument passed as the caller's object.
                        __target = (ReportDesignerAccessOperations) _so.servant;
                    } catch (ClassCastException e) {
                        // The servant does not implement the operations interface: dispatch through its InvokeHandler
                        org.omg.CORBA.portable.InputStream _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _os = this._orb().create_output_stream();
                            // One stream for the serialized argument and two for the handler the
                            // servant replies through.
                            com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((java.io.Serializable)arg0);
                            // The InvokeHandler decodes the collection, runs the operation and
                            // returns the reply, opened here for reading.
                            _is = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getStoredProcedures", _os.create_input_stream(), _rh).create_input_stream();

                            // The answer is read as a Collection value; no exceptional reply is
                            // checked because none is declared.
                            java.util.Collection __result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));

                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();

                            return __result;
                        } catch (RuntimeException rex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(rex);
                            throw rex;
                        } catch (Error rex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(rex);
                            throw rex;
                        } finally {
                            this._servant_postinvoke(_so);
                            this._releaseReply(_is);
                        }
                    }

                    try {

                        // Direct call. The catch clauses below take RuntimeException before
                        // RemoteException, which works because neither type extends the other.
                        java.util.Collection __result = __target.getStoredProcedures(arg0);

                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();

                        return __result;
                    } catch (RuntimeException rex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(rex);
                        throw rex;
                    } catch (java.rmi.RemoteException rex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(rex);
                        throw rex;
                    } catch (Error rex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(rex);
                        throw rex;
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException e) {
                // Runtime exceptions raised by the server are rethrown unwrapped.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new java.rmi.ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new java.rmi.ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (org.omg.CORBA.SystemException e) {
                // Maps the remaining CORBA system exceptions to java.rmi exceptions.
                throw javax.rmi.CORBA.Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends the argument as a boxed wide string and returns the boolean answer from the servant's
     * isDomainSecurityRequired. Because it takes an argument it is an operation, not an attribute,
     * so its plain name is used. No user exception is declared.
     */
    public boolean isDomainSecurityRequired(java.lang.String arg0) throws java.rmi.RemoteException {
        try {
            try {
                while (true) {
                    // Remote call through the ORB; a remarshal request retries the call
                    if (!this._is_local()) {
                        org.omg.CORBA.portable.InputStream _is = null;
                        try {
                            // A two-way request; the single string argument follows.
                            org.omg.CORBA.portable.OutputStream _os = this._request("isDomainSecurityRequired", true);
                            org.omg.CORBA.WStringValueHelper.write(_os, arg0);
                            _is = this._invoke(_os);

                            // The reply body is a single boolean.
                            boolean __result = _is.read_boolean();

                            return __result;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            ex.getInputStream();
                            // The ID only feeds the UnexpectedException message.
                            String clsName = ex.getId();
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + clsName);
                        } catch (org.omg.CORBA.portable.RemarshalException ex) {
                            continue;
                        } finally {
                            this._releaseReply(_is);
                        }
                    }

                    // The local path uses the same operation name; a null ServantObject restarts
                    // the loop.
                    org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("isDomainSecurityRequired", _opsClass);
                    if (_so == null) {
                        // No collocated servant available; start over
                        continue;
                    }

                    ReportDesignerAccessOperations __target;
                    try {
                        // A servant of the operations type answers directly further down.
                        __target = (ReportDesignerAccessOperations) _so.servant;
                    } catch (ClassCastException e) {
                        // The servant does not implement the operations interface: dispatch through its InvokeHandler
                        org.omg.CORBA.portable.InputStream _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _os = this._orb().create_output_stream();
                            com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            // The argument is written into the in-memory request the same way as
                            // remotely.
                            org.omg.CORBA.WStringValueHelper.write(_os, arg0);
                            // The InvokeHandler runs the operation and its reply stream is opened
                            // for reading.
                            _is = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("isDomainSecurityRequired", _os.create_input_stream(), _rh).create_input_stream();

                            // The boolean is read straight from the reply; no user exception is
                            // possible here.
                            boolean __result = _is.read_boolean();

                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();

                            return __result;
                        } catch (RuntimeException rex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(rex);
                            throw rex;
                        } catch (Error rex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(rex);
                            throw rex;
                        } finally {
                            this._servant_postinvoke(_so);
                            this._releaseReply(_is);
                        }
                    }

                    try {

                        // Direct call on the collocated servant.
                        boolean __result = __target.isDomainSecurityRequired(arg0);

                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();

                        return __result;
                    } catch (RuntimeException rex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(rex);
                        throw rex;
                    } catch (java.rmi.RemoteException rex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(rex);
                        throw rex;
                    } catch (Error rex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(rex);
                        throw rex;
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            } catch (org.omg.CORBA.portable.UnknownException e) {
                // A server-side RuntimeException is rethrown with its own type.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new java.rmi.ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new java.rmi.ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (org.omg.CORBA.SystemException e) {
                // Maps the remaining CORBA system exceptions to java.rmi exceptions.
                throw javax.rmi.CORBA.Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

        /**
         * Logs in with two strings and returns the ApplicationSession object reference the servant
         * creates, narrowed to ApplicationSession. IDL has no overloading, so this two-argument
         * login is sent as login__CORBA_WStringValue__CORBA_WStringValue: the base name followed
         * by one __CORBA_WStringValue per String parameter. The local test comes first here.
         * MetricaLoginException, known in IDL as MetricaLoginEx, is the only user exception
         * rebuilt.
         */
        public com.renlalio.metrica.security.service.ApplicationSession login(java.lang.String sGlobalDomain, java.lang.String sCode)  throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException
        {
            try
            {
             try
             {
                 while (true)
                 {
                // Unlike the other methods, the collocated case is handled first and the remote
                // request sits in the else branch.
                if (_is_local())
                {
                        ServantObject _so = null;
                        // The mangled name is used even locally, so a servant that dispatches
                        // through its InvokeHandler picks the two-argument overload.
                        _so = _servant_preinvoke("login__CORBA_WStringValue__CORBA_WStringValue" , _opsClass);
                        // A null ServantObject skips to the end of the loop body, and the next
                        // pass tests _is_local() again.
                        if (_so != null)
                        {
                                AccessModuleInterface loc_servant = null;
                                try
                                {
                                        // login belongs to AccessModuleInterface, so the servant
                                        // is cast to that interface rather than to
                                        // ReportDesignerAccessOperations.
                                        loc_servant = (AccessModuleInterface)_so.servant;
                                }
                                catch (ClassCastException _temp)
                                {
                                        // collocated servant of another type: dispatch through its InvokeHandler
                                        InputStream _input = null;
                                        try
                                        {
                                                OutputStream _output = _orb().create_output_stream();
                                                VBResponseHandler _vbrh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                                // sGlobalDomain first, then sCode, in the same order
                                                // the remote branch writes them.
                                                WStringValueHelper.write(_output, sGlobalDomain);
                                                WStringValueHelper.write(_output, sCode);
                                                // The InvokeHandler decodes both strings, performs
                                                // the login and returns its reply stream.
                                                OutputStream _out = ((InvokeHandler)_so.servant)._invoke("login__CORBA_WStringValue__CORBA_WStringValue", _output.create_input_stream(), _vbrh);
                                                _input = _out.create_input_stream();
                                                // A flagged reply begins with the exception's
                                                // repository ID.
                                                if (_vbrh.get_exflag())
                                                {
                                                        String _exName = _input.read_string();
                                                        // MetricaLoginException travels under its IDL name
                                                        // MetricaLoginEx; only that ID is turned back into a
                                                        // Java exception.
                                                        if (_exName.equals("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0"))
                                                        {
                                                                // A second stream over the reply restarts at the ID,
                                                                // which is skipped before the exception object is
                                                                // read.
                                                                org.omg.CORBA_2_3.portable.InputStream _istr = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                                                                _istr.read_string();
                                                                throw (MetricaLoginException) _istr.read_value();
                                                        }
                                                }
                                                // The session comes back as an object reference:
                                                // read_Object with the ApplicationSession class
                                                // yields a reference, and
                                                // PortableRemoteObject.narrow checks it against
                                                // ApplicationSession before the cast.
                                                ApplicationSession _result = (ApplicationSession)PortableRemoteObject.narrow(_input.read_Object(class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession"))), class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession")));
                                                if ((Object)_so instanceof ServantObjectExt)
                                                {
                                                        ((ServantObjectExt)(Object)_so).normalCompletion();
                                                }
                                                return _result;
                                        }
                                        catch (MetricaLoginException _t)
                                        {
                                                if ((Object)_so instanceof ServantObjectExt)
                                                {
                                                        ((ServantObjectExt)(Object)_so).exceptionalCompletion(_t);
                                                }
                                                throw _t;
                                        }
                                        catch (RuntimeException _t)
                                        {
                                                if ((Object)_so instanceof ServantObjectExt)
                                                {
                                                        ((ServantObjectExt)(Object)_so).exceptionalCompletion(_t);
                                                }
                                                throw _t;
                                        }
                                        catch (Error _t)
                                        {
                                                if ((Object)_so instanceof ServantObjectExt)
                                                {
                                                        ((ServantObjectExt)(Object)_so).exceptionalCompletion(_t);
                                                }
                                                throw _t;
                                        }
                                        finally
                                        {
                                                _servant_postinvoke(_so);
                                                _releaseReply(_input);
                                        }
                                }
                                try
                                {
                                        // Direct call on the access module servant; the session it
                                        // returns is handed back as is.
                                        ApplicationSession _result = loc_servant.login(sGlobalDomain, sCode);
                                        if ((Object)_so instanceof ServantObjectExt)
                                        {
                                                ((ServantObjectExt)(Object)_so).normalCompletion();
                                        }
                                        return _result;
                                }
                                 catch (RemoteException _t)
                                {
                                        if ((Object)_so instanceof ServantObjectExt)
                                        {
                                                ((ServantObjectExt)(Object)_so).exceptionalCompletion(_t);
                                        }
                                        throw _t;
                                }
                                 catch (MetricaLoginException _t)
                                {
                                        if ((Object)_so instanceof ServantObjectExt)
                                        {
                                                ((ServantObjectExt)(Object)_so).exceptionalCompletion(_t);
                                        }
                                        throw _t;
                                }
                                 catch (RuntimeException _t)
                                {
                                        if ((Object)_so instanceof ServantObjectExt)
                                        {
                                                ((ServantObjectExt)(Object)_so).exceptionalCompletion(_t);
                                        }
                                        throw _t;
                                }
                                 catch (Error _t)
                                {
                                        if ((Object)_so instanceof ServantObjectExt)
                                        {
                                                ((ServantObjectExt)(Object)_so).exceptionalCompletion(_t);
                                        }
                                        throw _t;
                                }
                                finally
                                {
                                        _servant_postinvoke(_so);
                                }
                        }
                }
                else
                {
                     InputStream _input = null;
                     try
                     {
                         // Remote path: a two-way request under the mangled two-argument name.
                         OutputStream _output = _request("login__CORBA_WStringValue__CORBA_WStringValue",true);
                         WStringValueHelper.write(_output,sGlobalDomain);
                         WStringValueHelper.write(_output,sCode);

                         _input = _invoke(_output);
                          // The returned reference is read and narrowed exactly as on the local
                          // handler path.
                          return (ApplicationSession)PortableRemoteObject.narrow(_input.read_Object(class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession"))), class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession")));

                     }
                     catch ( RemarshalException _exception )
                      {
                         // retry the request
                     }
                     catch ( ApplicationException _exception )
                      {
                         // The exception stream starts with the repository ID used for the match
                         // below.
                         InputStream _istr = _exception.getInputStream();
                         String _exception_id = _exception.getId();
                         // Only the login failure ID is rebuilt; other IDs become
                         // UnexpectedException.
                         if (_exception_id.equals("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0"))
                         {
                             // Skips the leading ID so read_value restores the
                             // MetricaLoginException object.
                             _istr.read_string();
                             throw (MetricaLoginException) ((org.omg.CORBA_2_3.portable.InputStream)_istr).read_value();
                         }
                         else
                         {
                             throw new UnexpectedException("Unexpected User Exception: " + _exception_id);
                         }
                     }
                     finally
                      {
                         // Released on every exit, including a remarshal, before the loop runs
                         // again.
                         _releaseReply(_input);
                     }
                }
                 }
             }
             catch ( UnknownException _ex )
             {
                 // A server-side RuntimeException is rethrown unwrapped.
                 if (_ex.originalEx instanceof RuntimeException)
                 {
                     throw (RuntimeException)_ex.originalEx;
                 }
                 if (_ex.originalEx instanceof Exception)
                 {
                     throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
                 }
                 throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
             }
             catch ( SystemException _ex )
             {
                 // Maps the remaining CORBA system exceptions to java.rmi exceptions.
                 throw Util.mapSystemException(_ex);
             }
            }
            catch (Throwable undeclared$)
            {
                throw rethrow$(undeclared$);
            }
        }

  /**
   * Four-string login overload, sent as login followed by four __CORBA_WStringValue suffixes so
   * the server can tell it apart from the two-argument form. It returns the narrowed
   * ApplicationSession reference. Only MetricaLoginException is recreated from a reply; any other
   * user exception becomes UnexpectedException.
   */
  public ApplicationSession login(String paramString1, String paramString2, String paramString3, String paramString4)
    throws RemoteException, MetricaLoginException
  {
    try {
      try {
        while (true) {
          if (!_is_local()) {
            InputStream localInputStream = null;
            try {
              // The mangled operation name must match the servant side exactly, or the request
              // reaches the wrong overload or none.
              OutputStream localOutputStream = _request("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
              // The four strings are written in parameter order, each as a boxed wide string.
              WStringValueHelper.write(localOutputStream, paramString1);
              WStringValueHelper.write(localOutputStream, paramString2);
              WStringValueHelper.write(localOutputStream, paramString3);
              WStringValueHelper.write(localOutputStream, paramString4);
              localInputStream = _invoke(localOutputStream);
              // The reply holds an object reference, which is read and then narrowed to
              // ApplicationSession.
              ApplicationSession localApplicationSession2 = (ApplicationSession)PortableRemoteObject.narrow(localInputStream.read_Object(class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession"))), class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession")));
              return localApplicationSession2;
            } catch (ApplicationException localApplicationException) {
              InputStream localExceptionStream = localApplicationException.getInputStream();
              String str = localApplicationException.getId();
              // MetricaLoginEx is the IDL name of MetricaLoginException.
              if (str.equals("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0")) {
                // Skips the repository ID that begins the exception body.
                localExceptionStream.read_string();
                throw ((MetricaLoginException)((org.omg.CORBA_2_3.portable.InputStream)localExceptionStream).read_value());
              }
              throw new UnexpectedException("Unexpected User Exception: " + str);
            } catch (RemarshalException localRemarshalException) {
              // the ORB asked for the request to be sent again
              continue;
            } finally {
              _releaseReply(localInputStream);
            }
          }
          // Local lookup under the same four-argument name; a null ServantObject restarts the
          // loop.
          ServantObject localServantObject = _servant_preinvoke("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _opsClass);
          if (localServantObject == null) {
            continue;
          }
          AccessModuleInterface localAccessModuleInterface;
          try {
            // The servant is used through AccessModuleInterface, which declares the login
            // overloads.
            localAccessModuleInterface = (AccessModuleInterface)localServantObject.servant;
          } catch (ClassCastException localClassCastException1) {
            InputStream localInputStream = null;
            try
            {
              OutputStream localOutputStream = _orb().create_output_stream();
              VBResponseHandler localVBResponseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // Arguments are marshalled in the same order as on the remote path.
              WStringValueHelper.write(localOutputStream, paramString1);
              WStringValueHelper.write(localOutputStream, paramString2);
              WStringValueHelper.write(localOutputStream, paramString3);
              WStringValueHelper.write(localOutputStream, paramString4);
              // The servant's InvokeHandler performs the login and returns the reply stream.
              OutputStream localOutputStream2 = ((InvokeHandler)localServantObject.servant)._invoke("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", localOutputStream.create_input_stream(), localVBResponseHandler);
              localInputStream = localOutputStream2.create_input_stream();
              // Because of the &&, only a flagged reply has its ID read and compared.
              if ((localVBResponseHandler.get_exflag()) && (localInputStream.read_string().equals("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0")))
              {
                // A fresh stream over the reply skips the ID again before the exception object is
                // read.
                org.omg.CORBA_2_3.portable.InputStream localInputStream2 = (org.omg.CORBA_2_3.portable.InputStream)localOutputStream2.create_input_stream();
                localInputStream2.read_string();
                throw ((MetricaLoginException)localInputStream2.read_value());
              }
              // A normal reply contains the session reference, narrowed before it is returned.
              ApplicationSession localApplicationSession1 = ((ApplicationSession)PortableRemoteObject.narrow(localInputStream.read_Object(class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession"))), class$com$adc$metrica$security$service$ApplicationSession != null ? class$com$adc$metrica$security$service$ApplicationSession : (class$com$adc$metrica$security$service$ApplicationSession = class$("com.renlalio.metrica.security.service.ApplicationSession"))));
              if ((localServantObject instanceof ServantObjectExt))
                ((ServantObjectExt)localServantObject).normalCompletion();
              return localApplicationSession1;
            } catch (MetricaLoginException localMetricaLoginException) {
              if ((localServantObject instanceof ServantObjectExt))
                ((ServantObjectExt)localServantObject).exceptionalCompletion(localMetricaLoginException);
              throw localMetricaLoginException;
            } catch (RuntimeException localRuntimeException2) {
              if ((localServantObject instanceof ServantObjectExt))
                ((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException2);
              throw localRuntimeException2;
            } catch (Error localError2) {
              if ((localServantObject instanceof ServantObjectExt))
                ((ServantObjectExt)localServantObject).exceptionalCompletion(localError2);
              throw localError2;
            } finally {
              _servant_postinvoke(localServantObject);
              _releaseReply(localInputStream);
            }
          }
          try
          {
            // Direct call on the access module servant.
            ApplicationSession localApplicationSession3 = localAccessModuleInterface.login(paramString1, paramString2, paramString3, paramString4);
            if ((localServantObject instanceof ServantObjectExt))
              ((ServantObjectExt)localServantObject).normalCompletion();
            return localApplicationSession3;
          } catch (RemoteException localRemoteException) {
            if ((localServantObject instanceof ServantObjectExt))
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localRemoteException);
            throw localRemoteException;
          } catch (MetricaLoginException localMetricaLoginException1) {
            if ((localServantObject instanceof ServantObjectExt))
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localMetricaLoginException1);
            throw localMetricaLoginException1;
          } catch (RuntimeException localRuntimeException1) {
            if ((localServantObject instanceof ServantObjectExt))
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException1);
            throw localRuntimeException1;
          } catch (Error localError1) {
            if ((localServantObject instanceof ServantObjectExt))
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localError1);
            throw localError1;
          } finally {
            _servant_postinvoke(localServantObject);
          }
        }
      } catch (UnknownException localUnknownException) {
        // Runtime exceptions from the server come back as themselves.
        if (localUnknownException.originalEx instanceof RuntimeException) {
          throw (RuntimeException)localUnknownException.originalEx;
        }
        if (localUnknownException.originalEx instanceof Exception) {
          throw new ServerException(localUnknownException.getMessage(), (Exception)localUnknownException.originalEx);
        }
        throw new ServerError(localUnknownException.getMessage(), (Error)localUnknownException.originalEx);
      } catch (SystemException localSystemException) {
        // Maps the remaining CORBA system exceptions to java.rmi exceptions.
        throw Util.mapSystemException(localSystemException);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Sends the session reference to logout and returns nothing. No user exception is declared, so
   * an ApplicationException from the remote side becomes UnexpectedException. Like login, the
   * collocated servant is used through AccessModuleInterface.
   */
  public void logout(ApplicationSession paramApplicationSession)
    throws RemoteException
  {
    try {
      try {
        while (true) {
          if (!_is_local()) {
            InputStream localInputStream = null;
            try {
              OutputStream localOutputStream = _request("logout", true);
              // The session is written as an object reference, so it must be an
              // org.omg.CORBA.Object.
              localOutputStream.write_Object((org.omg.CORBA.Object)paramApplicationSession);
              localInputStream = _invoke(localOutputStream);
              // No reply body for a void operation; the finally block releases the reply.
              return;
            } catch (ApplicationException localApplicationException) {
              localApplicationException.getInputStream();
              // The ID only goes into the UnexpectedException message.
              String str = localApplicationException.getId();
              throw new UnexpectedException("Unexpected User Exception: " + str);
            } catch (RemarshalException localRemarshalException) {
              // the ORB asked for the request to be sent again
              continue;
            } finally {
              _releaseReply(localInputStream);
            }
          }
          // Local lookup under logout; a null ServantObject restarts the loop.
          ServantObject localServantObject = _servant_preinvoke("logout", _opsClass);
          if (localServantObject == null)
            continue;
          AccessModuleInterface localAccessModuleInterface;
          try {
            // The access module interface declares logout, so the servant is cast to it.
            localAccessModuleInterface = (AccessModuleInterface)localServantObject.servant;
          } catch (ClassCastException localClassCastException) {
            InputStream localInputStream = null;
            try {
              OutputStream localOutputStream = _orb().create_output_stream();
              VBResponseHandler localVBResponseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The session reference is the only argument in the in-memory request.
              localOutputStream.write_Object((org.omg.CORBA.Object)paramApplicationSession);
              // The reply stream is opened and kept only for the release in the finally block; a
              // void result leaves nothing to read.
              localInputStream = ((InvokeHandler)localServantObject.servant)._invoke("logout", localOutputStream.create_input_stream(), localVBResponseHandler).create_input_stream();
              if ((localServantObject instanceof ServantObjectExt))
                ((ServantObjectExt)localServantObject).normalCompletion();
              return;
            } catch (Error localError2) {
              if ((localServantObject instanceof ServantObjectExt))
                ((ServantObjectExt)localServantObject).exceptionalCompletion(localError2);
              throw localError2;
            } catch (RuntimeException localRuntimeException2) {
              if ((localServantObject instanceof ServantObjectExt))
                ((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException2);
              throw localRuntimeException2;
            } finally {
              _servant_postinvoke(localServantObject);
              _releaseReply(localInputStream);
            }
          }
          try
          {
            // Direct call on the collocated servant.
            localAccessModuleInterface.logout(paramApplicationSession);
            if ((localServantObject instanceof ServantObjectExt))
              ((ServantObjectExt)localServantObject).normalCompletion();
          } catch (RemoteException localRemoteException) {
            if ((localServantObject instanceof ServantObjectExt))
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localRemoteException);
            throw localRemoteException;
          } catch (RuntimeException localRuntimeException1) {
            if ((localServantObject instanceof ServantObjectExt))
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException1);
            throw localRuntimeException1;
          } catch (Error localError1) {
            if ((localServantObject instanceof ServantObjectExt))
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localError1);
            throw localError1;
          } finally {
            _servant_postinvoke(localServantObject);
          }
          // Reached only after the direct call returned and the collocated call was closed.
          return;
        }
      } catch (UnknownException localUnknownException) {
        // A server-side RuntimeException is rethrown with its own type.
        if (localUnknownException.originalEx instanceof RuntimeException) {
          throw (RuntimeException)localUnknownException.originalEx;
        }
        if (localUnknownException.originalEx instanceof Exception) {
          throw new ServerException(localUnknownException.getMessage(), (Exception)localUnknownException.originalEx);
        }
        throw new ServerError(localUnknownException.getMessage(), (Error)localUnknownException.originalEx);
      } catch (SystemException localSystemException) {
        // Maps the remaining CORBA system exceptions to java.rmi exceptions.
        throw Util.mapSystemException(localSystemException);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

    /**
     * Sends the old and new identifiers and the session reference for moveLayer; nothing is
     * returned. The loop branches on _is_local() with if/else. A remarshal and a null
     * ServantObject both fall through to the next pass instead of using continue.
     */
    public void moveLayer(String oldId, String newId, ApplicationSession session) throws RemoteException, MetricaBusinessException {
        try {
            try {
                while (true) {
                    if (!this._is_local()) {
                        InputStream $in = null;

                        try {
                            // oldId, then newId, then the session: the skeleton decodes them in
                            // this order.
                            OutputStream $out = this._request("moveLayer", true);
                            WStringValueHelper.write($out, oldId);
                            WStringValueHelper.write($out, newId);
                            $out.write_Object((org.omg.CORBA.Object)session);
                            // A void reply is released by the finally block without being read.
                            $in = this._invoke($out);
                            return;
                        } catch (ApplicationException ex) {
                            InputStream $exIn = ex.getInputStream();
                            String _id = ex.getId();
                            // Only the MetricaBusinessEx ID is rebuilt as a Java exception.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // Skips the repository ID before read_value.
                                $exIn.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                            }

                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException ex) {
                            // the request is sent again
                        } finally {
                            this._releaseReply($in);
                        }
                    } else {
                        // Collocated lookup under moveLayer.
                        ServantObject $so = this._servant_preinvoke("moveLayer", _opsClass);
                        // no local servant: try again from the start
                        if ($so != null) {
                            ReportDesignerAccessOperations $self;
                            try {
                                // A servant implementing ReportDesignerAccessOperations is called
                                // directly further down.
                                $self = (ReportDesignerAccessOperations)$so.servant;
                            } catch (ClassCastException ex) {
                                // the servant is not a Java implementation: marshal the call through its InvokeHandler
                                InputStream $in = null;

                                try {
                                    OutputStream $out = this._orb().create_output_stream();
                                    VBResponseHandler $rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                    // The in-memory request gets the same arguments in the same
                                    // order as the remote one.
                                    WStringValueHelper.write($out, oldId);
                                    WStringValueHelper.write($out, newId);
                                    $out.write_Object((org.omg.CORBA.Object)session);
                                    // The InvokeHandler runs moveLayer and returns the reply
                                    // stream.
                                    OutputStream $reply = ((InvokeHandler)$so.servant)._invoke("moveLayer", $out.create_input_stream(), $rh);
                                    $in = $reply.create_input_stream();
                                    // Only a flagged reply starts with an exception repository ID.
                                    if ($rh.get_exflag()) {
                                        String exception_id = $in.read_string();
                                        if (exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                            // A new stream over the reply restarts at the ID,
                                            // which is skipped again before the exception is read.
                                            org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                                            $exIn.read_string();
                                            throw (MetricaBusinessException)$exIn.read_value();
                                        }
                                    }

                                    // Reached when no business exception was recognised; the ORB
                                    // is told the call completed.
                                    if ($so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)$so).normalCompletion();
                                    }
                                } catch (MetricaBusinessException e) {
                                    if ($so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)$so).exceptionalCompletion(e);
                                    }

                                    throw e;
                                } catch (RuntimeException e) {
                                    if ($so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)$so).exceptionalCompletion(e);
                                    }

                                    throw e;
                                } catch (Error e) {
                                    if ($so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)$so).exceptionalCompletion(e);
                                    }

                                    throw e;
                                } finally {
                                    // Closes the collocated call and then releases the reply
                                    // stream.
                                    this._servant_postinvoke($so);
                                    this._releaseReply($in);
                                }

                                // Returns after the finally block has closed the collocated call.
                                return;
                            }

                            try {
                                // Direct call with the caller's arguments.
                                $self.moveLayer(oldId, newId, session);
                                if ($so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)$so).normalCompletion();
                                }
                            } catch (RemoteException e) {
                                if ($so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)$so).exceptionalCompletion(e);
                                }

                                throw e;
                            } catch (MetricaBusinessException e) {
                                if ($so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)$so).exceptionalCompletion(e);
                                }

                                throw e;
                            } catch (RuntimeException e) {
                                if ($so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)$so).exceptionalCompletion(e);
                                }

                                throw e;
                            } catch (Error e) {
                                if ($so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)$so).exceptionalCompletion(e);
                                }

                                throw e;
                            } finally {
                                this._servant_postinvoke($so);
                            }

                            // Successful direct calls leave here.
                            return;
                        }
                    }
                }
            } catch (UnknownException e) {
                // A server-side RuntimeException is rethrown with its own type.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException)e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception)e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error)e.originalEx);
            } catch (SystemException e) {
                // Maps the remaining CORBA system exceptions to java.rmi exceptions.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sends the current layer name, the old and new report names and the session reference for
     * moveReport, in that order, and returns nothing. Like moveLayer it uses an if/else loop in
     * which retries fall through to the next pass. MetricaBusinessException is rebuilt from a
     * flagged or exceptional reply.
     */
    public void moveReport(String currentLayerName, String oldReportName, String newReportName, ApplicationSession session) throws RemoteException, MetricaBusinessException {
        try {
            try {
                while (true) {
                    if (!this._is_local()) {
                        InputStream $in = null;

                        try {
                            // A two-way request named moveReport.
                            OutputStream $out = this._request("moveReport", true);
                            // currentLayerName, oldReportName and newReportName are written in
                            // this order; swapping the two report names would reverse the move on
                            // the server.
                            WStringValueHelper.write($out, currentLayerName);
                            WStringValueHelper.write($out, oldReportName);
                            WStringValueHelper.write($out, newReportName);
                            $out.write_Object((org.omg.CORBA.Object)session);
                            // A void reply needs no reading.
                            $in = this._invoke($out);
                            return;
                        } catch (ApplicationException ex) {
                            InputStream $exIn = ex.getInputStream();
                            String _id = ex.getId();
                            // The business exception is matched by its IDL ID MetricaBusinessEx.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // Skips the leading ID before the exception object is read.
                                $exIn.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                            }

                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (RemarshalException ex) {
                            // the request is sent again
                        } finally {
                            this._releaseReply($in);
                        }
                    } else {
                        // Collocated lookup under moveReport.
                        ServantObject $so = this._servant_preinvoke("moveReport", _opsClass);
                        // no local servant: try again from the start
                        if ($so != null) {
                            ReportDesignerAccessOperations $self;
                            try {
                                // A servant of the operations type is called directly further
                                // down.
                                $self = (ReportDesignerAccessOperations)$so.servant;
                            } catch (ClassCastException ex) {
                                // the servant is not a Java implementation: marshal the call through its InvokeHandler
                                InputStream $in = null;

                                try {
                                    OutputStream $out = this._orb().create_output_stream();
                                    VBResponseHandler $rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                    // The same four arguments go into the in-memory request in
                                    // remote order.
                                    WStringValueHelper.write($out, currentLayerName);
                                    WStringValueHelper.write($out, oldReportName);
                                    WStringValueHelper.write($out, newReportName);
                                    $out.write_Object((org.omg.CORBA.Object)session);
                                    // The InvokeHandler performs the move and returns its reply.
                                    OutputStream $reply = ((InvokeHandler)$so.servant)._invoke("moveReport", $out.create_input_stream(), $rh);
                                    $in = $reply.create_input_stream();
                                    // The reply is examined for an exception ID only when the
                                    // handler flags it.
                                    if ($rh.get_exflag()) {
                                        String exception_id = $in.read_string();
                                        if (exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                            // Reads the reply from the start again so the ID can
                                            // be skipped before read_value.
                                            org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                                            $exIn.read_string();
                                            throw (MetricaBusinessException)$exIn.read_value();
                                        }
                                    }

                                    // Normal completion is reported when no business exception was
                                    // found.
                                    if ($so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)$so).normalCompletion();
                                    }
                                } catch (MetricaBusinessException e) {
                                    if ($so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)$so).exceptionalCompletion(e);
                                    }

                                    throw e;
                                } catch (RuntimeException e) {
                                    if ($so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)$so).exceptionalCompletion(e);
                                    }

                                    throw e;
                                } catch (Error e) {
                                    if ($so instanceof ServantObjectExt) {
                                        ((ServantObjectExt)$so).exceptionalCompletion(e);
                                    }

                                    throw e;
                                } finally {
                                    // Closes the collocated call before releasing the reply.
                                    this._servant_postinvoke($so);
                                    this._releaseReply($in);
                                }

                                return;
                            }

                            try {
                                // Direct call with all four arguments.
                                $self.moveReport(currentLayerName, oldReportName, newReportName, session);
                                if ($so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)$so).normalCompletion();
                                }
                            } catch (RemoteException e) {
                                if ($so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)$so).exceptionalCompletion(e);
                                }

                                throw e;
                            } catch (MetricaBusinessException e) {
                                if ($so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)$so).exceptionalCompletion(e);
                                }

                                throw e;
                            } catch (RuntimeException e) {
                                if ($so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)$so).exceptionalCompletion(e);
                                }

                                throw e;
                            } catch (Error e) {
                                if ($so instanceof ServantObjectExt) {
                                    ((ServantObjectExt)$so).exceptionalCompletion(e);
                                }

                                throw e;
                            } finally {
                                this._servant_postinvoke($so);
                            }

                            // Successful direct calls return here.
                            return;
                        }
                    }
                }
            } catch (UnknownException e) {
                // Server-side runtime exceptions come back unwrapped.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException)e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    throw new ServerException(e.getMessage(), (Exception)e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error)e.originalEx);
            } catch (SystemException e) {
                // Maps the remaining CORBA system exceptions to java.rmi exceptions.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

  /**
   * Sends a ReportDefinitionXml by value, then the string s and the session reference, and returns
   * the string from the servant's setPreviewReport. The definition is written with write_value,
   * which compiles only because ReportDefinitionXml is Serializable. A MetricaBusinessException is
   * rebuilt from its MetricaBusinessEx ID on both paths.
   */
  public String setPreviewReport(ReportDefinitionXml xml, String s, ApplicationSession com_renlalio_metrica_security_service_ApplicationSession) throws RemoteException,
      MetricaBusinessException {
    try {
      try {
        while (true) {
          if (!_is_local()) {
            //    remote invocation
            org.omg.CORBA.portable.InputStream $in = null;
            try {
              // The definition is written first, before s and the session; setReport uses the
              // opposite order for its first two arguments.
              org.omg.CORBA.portable.OutputStream $out = _request("setPreviewReport", true);
              ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(xml);
              // s follows the definition as a boxed wide string.
              org.omg.CORBA.WStringValueHelper.write($out, s);
              $out.write_Object((org.omg.CORBA.Object) com_renlalio_metrica_security_service_ApplicationSession);
              // _in is set only once the reply arrives.
              $in = _invoke($out);
              // The returned string is the whole reply body.
              String $result = org.omg.CORBA.WStringValueHelper.read($in);
              return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
              org.omg.CORBA.portable.InputStream _exIn = $ex.getInputStream();
              String _id = $ex.getId();
              // Only MetricaBusinessEx is turned back into the checked exception; other IDs become
              // UnexpectedException.
              if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                // Skips the repository ID at the front of the exception body.
                _exIn.read_string();
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
              }
              else throw new UnexpectedException("Unexpected User Exception: " + _id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
              continue;
            } finally {
              _releaseReply($in);
            }
          } else {
          //    local invocation
            com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessOperations reportDesignerAccessOperations = null;
            // Local lookup; the null test on the next line restarts the loop when no servant is
            // available.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setPreviewReport", _opsClass);
            if (_so == null) continue;
            try {
              // A servant of the operations type is called directly further down.
              reportDesignerAccessOperations = (com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessOperations) _so.servant;
            } catch (ClassCastException _ex) {
              //    servant is not of the operations type: invoke it through streams
              org.omg.CORBA.portable.InputStream _is = null;
              try {
                // The three arguments are written into this stream in the same order as the remote
                // request.
                org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(xml);
                org.omg.CORBA.WStringValueHelper.write($out, s);
                $out.write_Object((org.omg.CORBA.Object) com_renlalio_metrica_security_service_ApplicationSession);
                // $out now refers to the servant's reply stream, which is reused for both normal
                // and exceptional reading.
                $out = ((InvokeHandler) _so.servant)._invoke("setPreviewReport", $out.create_input_stream(), _rh);
                _is = $out.create_input_stream();
                // Only a flagged reply carries an exception ID at its start.
                if (_rh.get_exflag()) {
                  String _id = _is.read_string();
                  if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                    // A fresh stream over the reply restarts at the ID, so it is skipped before
                    // the exception is read.
                    org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) $out.create_input_stream();
                    _exIs.read_string();
                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException) _exIs.read_value();
                  }
                }
                // For a normal reply the result string is read from the start of the reply.
                String $result = org.omg.CORBA.WStringValueHelper.read(_is);
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                return $result;
              } catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex_vb) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion($ex_vb);
                throw $ex_vb;
              } catch (RuntimeException ex) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(ex);
                throw ex;
              } catch (java.lang.Error ex) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(ex);
                throw ex;
              } finally {
                _servant_postinvoke(_so);
                _releaseReply(_is);
              }
            }
            //   direct call to local servant
            try {
              // Direct call with the definition object, s and the session.
              String $result = reportDesignerAccessOperations.setPreviewReport(xml, s, com_renlalio_metrica_security_service_ApplicationSession);
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
              return $result;
            } catch (RemoteException ex_rex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(ex_rex);
              throw ex_rex;
            } catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex_vb) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion($ex_vb);
              throw $ex_vb;
            } catch (RuntimeException ex_ex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(ex_ex);
              throw ex_ex;
            } catch (java.lang.Error ex_err) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(ex_err);
              throw ex_err;
            } finally {
              _servant_postinvoke(_so);
            }
          }
        }
      } catch (UnknownException e) {
        // A server-side RuntimeException is rethrown with its own type.
        if (e.originalEx instanceof RuntimeException) {
          throw (RuntimeException) e.originalEx;
        }
        if (e.originalEx instanceof Exception) {
          throw new ServerException(e.getMessage(), (Exception) e.originalEx);
        }
        throw new ServerError(e.getMessage(), (Error) e.originalEx);
      } catch (SystemException e) {
        // Maps the remaining CORBA system exceptions to java.rmi exceptions.
        throw Util.mapSystemException(e);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Sends the string s1, then the ReportDefinitionXml by value, then the session reference, and
   * returns the string from the servant's setReport. The first two arguments come in the reverse
   * order of setPreviewReport, and they must match the servant's skeleton. A
   * MetricaBusinessException is rebuilt on both paths.
   */
  public String setReport(String s1, ReportDefinitionXml xml, ApplicationSession com_renlalio_metrica_security_service_ApplicationSession) throws RemoteException,
      MetricaBusinessException {
    try {
      try {
        while (true) {
          if (!_is_local()) {
            //    remote invocation
            org.omg.CORBA.portable.InputStream $in = null;
            try {
              org.omg.CORBA.portable.OutputStream $out = _request("setReport", true);
              // s1 comes first here, and the definition is written after it by value.
              org.omg.CORBA.WStringValueHelper.write($out, s1);
              ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(xml);
              $out.write_Object((org.omg.CORBA.Object) com_renlalio_metrica_security_service_ApplicationSession);
              // _in stays null if the send fails, which the finally block handles.
              $in = _invoke($out);
              // The reply body is the returned string.
              String $result = org.omg.CORBA.WStringValueHelper.read($in);
              return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
              org.omg.CORBA.portable.InputStream _exIn = $ex.getInputStream();
              String _id = $ex.getId();
              // Only the business exception ID is rebuilt.
              if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                // Skips the ID before read_value restores the exception object.
                _exIn.read_string();
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
              }
              else throw new UnexpectedException("Unexpected User Exception: " + _id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
              continue;
            } finally {
              _releaseReply($in);
            }
          } else {
          //    local invocation
            com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessOperations reportDesignerAccessOperations = null;
            // The collocated lookup starts the local path; null restarts the loop.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setReport", _opsClass);
            if (_so == null) continue;
            try {
              reportDesignerAccessOperations = (com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessOperations) _so.servant;
            } catch (ClassCastException _ex) {
              //    servant is not of the operations type: invoke it through streams
              org.omg.CORBA.portable.InputStream _is = null;
              try {
                org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                // s1 and then the definition, in the same order as the remote request.
                org.omg.CORBA.WStringValueHelper.write($out, s1);
                ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(xml);
                $out.write_Object((org.omg.CORBA.Object) com_renlalio_metrica_security_service_ApplicationSession);
                // $out is reassigned to the reply stream so it can be reread for an exception.
                $out = ((InvokeHandler) _so.servant)._invoke("setReport", $out.create_input_stream(), _rh);
                _is = $out.create_input_stream();
                // An exception ID is read only from a flagged reply.
                if (_rh.get_exflag()) {
                  String _id = _is.read_string();
                  if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                    // A new stream over the reply skips the ID again before the exception object.
                    org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) $out.create_input_stream();
                    _exIs.read_string();
                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException) _exIs.read_value();
                  }
                }
                // For a normal reply the result string is read from the reply start.
                String $result = org.omg.CORBA.WStringValueHelper.read(_is);
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                return $result;
              } catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex_vb) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion($ex_vb);
                throw $ex_vb;
              } catch (RuntimeException ex) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(ex);
                throw ex;
              } catch (java.lang.Error ex) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(ex);
                throw ex;
              } finally {
                _servant_postinvoke(_so);
                _releaseReply(_is);
              }
            }
            //   direct call to local servant
            try {
              // Direct call with the caller's arguments in declaration order.
              String $result = reportDesignerAccessOperations.setReport(s1, xml, com_renlalio_metrica_security_service_ApplicationSession);
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
              return $result;
            } catch (RemoteException ex_rex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(ex_rex);
              throw ex_rex;
            } catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex_vb) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion($ex_vb);
              throw $ex_vb;
            } catch (RuntimeException ex_ex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(ex_ex);
              throw ex_ex;
            } catch (java.lang.Error ex_err) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(ex_err);
              throw ex_err;
            } finally {
              _servant_postinvoke(_so);
            }
          }
        }
      } catch (UnknownException e) {
        // A server-side RuntimeException is rethrown with its own type.
        if (e.originalEx instanceof RuntimeException) {
          throw (RuntimeException) e.originalEx;
        }
        if (e.originalEx instanceof Exception) {
          throw new ServerException(e.getMessage(), (Exception) e.originalEx);
        }
        throw new ServerError(e.getMessage(), (Error) e.originalEx);
      } catch (SystemException e) {
        // Maps the remaining CORBA system exceptions to java.rmi exceptions.
        throw Util.mapSystemException(e);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

    /**
     * Sends the report name, the ReportDefinitionXml by value and the session reference, and
     * returns the string from the servant's setReportAs. Its loop is a do-while(true) that retries
     * with continue. There is no catch-all Throwable block: the declared RemoteException and
     * MetricaBusinessException, unchecked exceptions and errors leave the method directly.
     */
    public String setReportAs(String reportName, final ReportDefinitionXml reportXml, final ApplicationSession session) throws RemoteException, MetricaBusinessException {
        try {
            // The loop ends only by return or throw; each retry marshals the request again.
            do {
                if (!this._is_local()) {
                    InputStream _in = null;
                    try {
                        final OutputStream _out = this._request("setReportAs", true);
                        // The name is written first and the definition after it by value.
                        WStringValueHelper.write(_out, reportName);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(reportXml);
                        _out.write_Object((org.omg.CORBA.Object) session);
                        _in = this._invoke(_out);
                        // The reply body is the returned string.
                        final String _result = WStringValueHelper.read(_in);
                        return _result;
                    }
                    catch (ApplicationException _ex) {
                        final InputStream _exIn = _ex.getInputStream();
                        final String _id = _ex.getId();
                        // Only MetricaBusinessEx is turned back into the checked exception.
                        if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            // Skips the repository ID before the exception object is read.
                            _exIn.read_string();
                            throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    catch (RemarshalException ex) {
                        // In a do-while, continue jumps to the while(true) test, which always
                        // passes, so the next pass rebuilds the request.
                        continue;
                    }
                    finally {
                        this._releaseReply(_in);
                    }
                }
                // Local lookup; null means the loop goes round again.
                final ServantObject _so = this._servant_preinvoke("setReportAs", _ReportDesignerAccess_Stub._opsClass);
                if (_so == null) {
                    continue;
                }
                ReportDesignerAccessOperations servant;
                try {
                    // A servant of the operations type is called directly further down.
                    servant = (ReportDesignerAccessOperations)_so.servant;
                }
                catch (ClassCastException _cce) {
                    // Servant of a foreign class: marshal the call through its invoke handler
                    InputStream _in = null;
                    try {
                        // The arguments are marshalled in the remote order, name, definition,
                        // session.
                        final OutputStream _endpoint_out = this._orb().create_output_stream();
                        final VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                        WStringValueHelper.write(_endpoint_out, reportName);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _endpoint_out).write_value(reportXml);
                        _endpoint_out.write_Object((org.omg.CORBA.Object) session);
                        // The InvokeHandler runs setReportAs and returns its reply stream.
                        final OutputStream _ep_result_out = ((InvokeHandler)_so.servant)._invoke("setReportAs", _endpoint_out.create_input_stream(), responseHandler);
                        _in = _ep_result_out.create_input_stream();
                        // Only a flagged reply begins with an exception repository ID.
                        if (responseHandler.get_exflag()) {
                            final String _exid = _in.read_string();
                            if (_exid.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // A second stream over the reply restarts at the ID, which is
                                // skipped before read_value.
                                final org.omg.CORBA_2_3.portable.InputStream _input = (org.omg.CORBA_2_3.portable.InputStream)_ep_result_out.create_input_stream();
                                _input.read_string();
                                throw (MetricaBusinessException)_input.read_value();
                            }
                        }
                        // For a normal reply the result string is read from the start of the
                        // reply.
                        final String _ep_result = WStringValueHelper.read(_in);
                        final String value = _ep_result;
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)(Object)_so).normalCompletion();
                        }
                        return value;
                    }
                    catch (MetricaBusinessException _ex3) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)(Object)_so).exceptionalCompletion((Throwable)_ex3);
                        }
                        throw _ex3;
                    }
                    catch (RuntimeException _ex4) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)(Object)_so).exceptionalCompletion((Throwable)_ex4);
                        }
                        throw _ex4;
                    }
                    catch (Error _ex5) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)(Object)_so).exceptionalCompletion((Throwable)_ex5);
                        }
                        throw _ex5;
                    }
                    finally {
                        this._servant_postinvoke(_so);
                        this._releaseReply(_in);
                    }
                }
                try {
                    // Direct call on the servant with the caller's arguments.
                    final String value2 = servant.setReportAs(reportName, reportXml, session);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)(Object)_so).normalCompletion();
                    }
                    return value2;
                }
                catch (RemoteException _ex9) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)(Object)_so).exceptionalCompletion((Throwable)_ex9);
                    }
                    throw _ex9;
                }
                catch (MetricaBusinessException _ex10) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)(Object)_so).exceptionalCompletion((Throwable)_ex10);
                    }
                    throw _ex10;
                }
                catch (RuntimeException _ex11) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)(Object)_so).exceptionalCompletion((Throwable)_ex11);
                    }
                    throw _ex11;
                }
                catch (Error _ex12) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)(Object)_so).exceptionalCompletion((Throwable)_ex12);
                    }
                    throw _ex12;
                }
                finally {
                    this._servant_postinvoke(_so);
                }
            } while (true);
        }
        catch (UnknownException ex3) {
            // A server-side RuntimeException is rethrown with its own type.
            if (ex3.originalEx instanceof RuntimeException) {
                throw (RuntimeException)ex3.originalEx;
            }
            if (ex3.originalEx instanceof Exception) {
                throw new ServerException(ex3.getMessage(), (Exception)ex3.originalEx);
            }
            throw new ServerError(ex3.getMessage(), (Error)ex3.originalEx);
        }
        catch (SystemException ex4) {
            // With no outer catch-all, the mapped RemoteException leaves the method straight from
            // here.
            throw Util.mapSystemException(ex4);
        }
    }

    /**
     * Sends the report name, the target name and the session reference for upgradeReport and
     * returns the string the servant produces. It has the same do-while(true) shape as setReportAs
     * with no catch-all Throwable block. MetricaBusinessException is rebuilt from a matching reply
     * on both paths.
     */
    public String upgradeReport(String reportName, String targetName, final ApplicationSession session) throws RemoteException, MetricaBusinessException {
        try {
            do {
                if (!this._is_local()) {
                    InputStream _in = null;
                    try {
                        final OutputStream _out = this._request("upgradeReport", true);
                        // reportName and then targetName: the skeleton reads them in this order.
                        WStringValueHelper.write(_out, reportName);
                        WStringValueHelper.write(_out, targetName);
                        _out.write_Object((org.omg.CORBA.Object) session);
                        _in = this._invoke(_out);
                        // The reply body is the returned string.
                        final String _result = WStringValueHelper.read(_in);
                        return _result;
                    }
                    catch (ApplicationException _ex) {
                        final InputStream _exIn = _ex.getInputStream();
                        final String _id = _ex.getId();
                        // The business exception is recognised by its IDL name.
                        if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            // Skips the leading ID so read_value reads the exception object.
                            _exIn.read_string();
                            throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    catch (RemarshalException ex) {
                        // Jumps to the always-true loop test, so the request is rebuilt on the
                        // next pass.
                        continue;
                    }
                    finally {
                        this._releaseReply(_in);
                    }
                }
                // Collocated lookup; a null ServantObject repeats the loop.
                final ServantObject _so = this._servant_preinvoke("upgradeReport", _ReportDesignerAccess_Stub._opsClass);
                if (_so == null) {
                    continue;
                }
                ReportDesignerAccessOperations servant;
                try {
                    // A servant of the operations type is called directly further down.
                    servant = (ReportDesignerAccessOperations)_so.servant;
                }
                catch (ClassCastException _cce) {
                    // Servant of a foreign class: marshal the call through its invoke handler
                    InputStream _in = null;
                    try {
                        final OutputStream _endpoint_out = this._orb().create_output_stream();
                        final VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                        // Both names and the session go into the in-memory request in remote
                        // order.
                        WStringValueHelper.write(_endpoint_out, reportName);
                        WStringValueHelper.write(_endpoint_out, targetName);
                        _endpoint_out.write_Object((org.omg.CORBA.Object) session);
                        // The InvokeHandler performs upgradeReport and returns its reply.
                        final OutputStream _ep_result_out = ((InvokeHandler)_so.servant)._invoke("upgradeReport", _endpoint_out.create_input_stream(), responseHandler);
                        _in = _ep_result_out.create_input_stream();
                        // The reply is checked for an exception ID only when flagged.
                        if (responseHandler.get_exflag()) {
                            final String _exid = _in.read_string();
                            if (_exid.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // A fresh stream over the reply skips the ID again before the
                                // exception is read.
                                final org.omg.CORBA_2_3.portable.InputStream _input = (org.omg.CORBA_2_3.portable.InputStream)_ep_result_out.create_input_stream();
                                _input.read_string();
                                throw (MetricaBusinessException)_input.read_value();
                            }
                        }
                        // For a normal reply the result string is read from the reply start.
                        final String _ep_result = WStringValueHelper.read(_in);
                        final String value = _ep_result;
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)(Object)_so).normalCompletion();
                        }
                        return value;
                    }
                    catch (MetricaBusinessException _ex3) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)(Object)_so).exceptionalCompletion((Throwable)_ex3);
                        }
                        throw _ex3;
                    }
                    catch (RuntimeException _ex4) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)(Object)_so).exceptionalCompletion((Throwable)_ex4);
                        }
                        throw _ex4;
                    }
                    catch (Error _ex5) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)(Object)_so).exceptionalCompletion((Throwable)_ex5);
                        }
                        throw _ex5;
                    }
                    finally {
                        this._servant_postinvoke(_so);
                        this._releaseReply(_in);
                    }
                }
                try {
                    // Direct call with the caller's arguments.
                    final String value2 = servant.upgradeReport(reportName, targetName, session);
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)(Object)_so).normalCompletion();
                    }
                    return value2;
                }
                catch (RemoteException _ex10) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)(Object)_so).exceptionalCompletion((Throwable)_ex10);
                    }
                    throw _ex10;
                }
                catch (MetricaBusinessException _ex11) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)(Object)_so).exceptionalCompletion((Throwable)_ex11);
                    }
                    throw _ex11;
                }
                catch (RuntimeException _ex12) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)(Object)_so).exceptionalCompletion((Throwable)_ex12);
                    }
                    throw _ex12;
                }
                catch (Error _ex13) {
                    if (_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)(Object)_so).exceptionalCompletion((Throwable)_ex13);
                    }
                    throw _ex13;
                }
                finally {
                    this._servant_postinvoke(_so);
                }
            } while (true);
        }
        catch (UnknownException ex3) {
            // A server-side RuntimeException is rethrown with its own type.
            if (ex3.originalEx instanceof RuntimeException) {
                throw (RuntimeException)ex3.originalEx;
            }
            if (ex3.originalEx instanceof Exception) {
                throw new ServerException(ex3.getMessage(), (Exception)ex3.originalEx);
            }
            throw new ServerError(ex3.getMessage(), (Error)ex3.originalEx);
        }
        catch (SystemException ex4) {
            // The mapped RemoteException leaves the method directly, since there is no outer
            // catch-all.
            throw Util.mapSystemException(ex4);
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable leaves with
        // its real type, checked or not. The RuntimeException return type is never produced; it
        // only lets callers write "throw rethrow$(t)" so the compiler sees that path end.
        throw (T) thrown;
    }

}
