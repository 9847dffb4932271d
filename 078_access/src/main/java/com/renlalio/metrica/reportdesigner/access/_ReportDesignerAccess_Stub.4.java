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
 * Client-side proxy for ReportDesignerAccess. Each method sends a marshalled request when the
 * target is in another process and calls the servant directly when it is in this one. Both paths
 * run inside a loop, so the choice is made again whenever the ORB asks for a remarshal or no local
 * servant can be obtained.
 */
public class _ReportDesignerAccess_Stub extends _EJBObject_Stub implements ReportDesignerAccess,
        ReportDesignerAccessOperations
{
    /**
     * Deletes the named layer. Business failures reach the caller as MetricaBusinessException, and
     * CORBA failures are mapped to RMI exceptions before they leave the method.
     */
    @Override
    public void deleteLayer(final String layer, final ApplicationSession session) throws RemoteException, MetricaBusinessException {
        try {
            try {
                // Each pass either returns, throws, or continues to try the whole call again.
                while (true) {
                    if (!this._is_local()) {
                        InputStream vbis = null;
                        try {
                            // The second argument asks for a reply, so _invoke waits for the
                            // server's answer or exception.
                            final OutputStream vbos = this._request("deleteLayer", true);
                            // Arguments go on the stream in the order the server-side handler
                            // reads them: layer, then session. The name is written as a boxed
                            // wide-string value, which also lets a null name be sent.
                            WStringValueHelper.write(vbos, layer);
                            vbos.write_Object((org.omg.CORBA.Object)session);
                            vbis = this._invoke(vbos);
                            return;
                        }
                        catch (ApplicationException appEx) {
                            final InputStream errIn = appEx.getInputStream();
                            final String id = appEx.getId();
                            // Only the business exception declared by this method is recognised.
                            // Any other user-exception id becomes an UnexpectedException that
                            // names that id.
                            if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // The exception stream begins with the repository id that getId
                                // already returned. It is read and dropped so that read_value
                                // starts at the exception's value data.
                                errIn.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)errIn).read_value();
                            }
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                        }
                        catch (RemarshalException remarshal) {
                            // The ORB raises RemarshalException when the request has to be sent
                            // again, for example after a location forward. The loop then builds a
                            // new request from scratch.
                            continue;
                        }
                        finally {
                            // Runs on every exit, including return and continue. vbis is still
                            // null if _invoke did not return normally.
                            this._releaseReply(vbis);
                        }
                    }
                    // Obtains the in-process servant for this operation. Every non-null result is
                    // paired with exactly one _servant_postinvoke in the finally blocks below.
                    final ServantObject so = this._servant_preinvoke("deleteLayer", _ReportDesignerAccess_Stub._opsClass);
                    // A null result means no local servant is available. Continuing re-checks
                    // _is_local and may fall back to the remote path.
                    if (so == null) {
                        continue;
                    }
                    final ReportDesignerAccessOperations servant;
                    try {
                        // A direct Java call is possible only when the servant implements the
                        // operations interface.
                        servant = (ReportDesignerAccessOperations)so.servant;
                    }
                    catch (ClassCastException cce) {
                        // Servant does not implement the operations interface: dispatch through its InvokeHandler
                        InputStream vbis = null;
                        try {
                            // The arguments are marshalled into in-memory streams in the same
                            // order as on the remote path and handed to the servant's
                            // InvokeHandler.
                            final OutputStream vbos = this._orb().create_output_stream();
                            final VBResponseHandler vbrh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            WStringValueHelper.write(vbos, layer);
                            vbos.write_Object((org.omg.CORBA.Object)session);
                            final OutputStream _vbos = ((InvokeHandler)so.servant)._invoke("deleteLayer", vbos.create_input_stream(), vbrh);
                            vbis = _vbos.create_input_stream();
                            // get_exflag reports an exception reply. Such a reply starts with a
                            // repository id, which is compared with the business exception's id.
                            if (vbrh.get_exflag() && vbis.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // A fresh input stream over the reply restarts reading at its
                                // beginning. The id is skipped again so that read_value reads the
                                // exception that follows it.
                                final org.omg.CORBA_2_3.portable.InputStream _vbis = (org.omg.CORBA_2_3.portable.InputStream)_vbos.create_input_stream();
                                _vbis.read_string();
                                throw (MetricaBusinessException)_vbis.read_value();
                            }
                            // Completion is reported before the finally block releases the
                            // servant.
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
                            // Releases the servant obtained by _servant_preinvoke on every exit
                            // from this path, and frees the reply stream.
                            this._servant_postinvoke(so);
                            this._releaseReply(vbis);
                        }
                    }
                    // Direct call. Any exception from the servant is first reported to a
                    // ServantObjectExt and then rethrown unchanged.
                    try {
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
                        this._servant_postinvoke(so);
                    }
                    // Reached only after normal completion, when the finally block has already
                    // released the servant.
                    return;
                }
            }
            catch (UnknownException ue) {
                // UnknownException wraps a non-CORBA exception raised by the server. Unchecked
                // exceptions are rethrown as they are, checked ones are wrapped in
                // ServerException, and anything else is cast to Error and wrapped in ServerError.
                if (ue.originalEx instanceof RuntimeException) {
                    throw (RuntimeException)ue.originalEx;
                }
                if (ue.originalEx instanceof Exception) {
                    throw new ServerException(ue.getMessage(), (Exception)ue.originalEx);
                }
                throw new ServerError(ue.getMessage(), (Error)ue.originalEx);
            }
            catch (SystemException systemEx) {
                // Maps the CORBA system exception to the corresponding RMI exception, so callers
                // only need to handle RemoteException and its subclasses.
                throw Util.mapSystemException(systemEx);
            }
        }
        catch (Throwable undeclared$) {
            // Every throwable that reaches this point passes through rethrow$, including the
            // RemoteException and MetricaBusinessException thrown above. Whatever rethrow$ returns
            // is what gets thrown.
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Deletes the named level, with the same flow and exception handling as deleteLayer.
     */
    @Override
    public void deleteLevel(final String level, final ApplicationSession session) throws RemoteException, MetricaBusinessException {
        try {
            try {
                while (true) {
                    if (!this._is_local()) {
                        InputStream vbis = null;
                        try {
                            final OutputStream vbos = this._request("deleteLevel", true);
                            // Wire order is level, then session. The in-process dispatch below
                            // must use the same order.
                            WStringValueHelper.write(vbos, level);
                            vbos.write_Object((org.omg.CORBA.Object)session);
                            vbis = this._invoke(vbos);
                            return;
                        }
                        catch (ApplicationException appEx) {
                            final InputStream errIn = appEx.getInputStream();
                            final String id = appEx.getId();
                            if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                errIn.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)errIn).read_value();
                            }
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                        }
                        catch (RemarshalException remarshal) {
                            // Sends the request again from scratch, as in deleteLayer.
                            continue;
                        }
                        finally {
                            this._releaseReply(vbis);
                        }
                    }
                    final ServantObject so = this._servant_preinvoke("deleteLevel", _ReportDesignerAccess_Stub._opsClass);
                    if (so == null) {
                        // No local servant is available, so the loop re-checks whether the target
                        // is remote.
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
                            WStringValueHelper.write(vbos, level);
                            vbos.write_Object((org.omg.CORBA.Object)session);
                            final OutputStream _vbos = ((InvokeHandler)so.servant)._invoke("deleteLevel", vbos.create_input_stream(), vbrh);
                            vbis = _vbos.create_input_stream();
                            // A second stream over the reply is read from the start, skipping the
                            // id before the exception value.
                            if (vbrh.get_exflag() && vbis.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                final org.omg.CORBA_2_3.portable.InputStream _vbis = (org.omg.CORBA_2_3.portable.InputStream)_vbos.create_input_stream();
                                _vbis.read_string();
                                throw (MetricaBusinessException)_vbis.read_value();
                            }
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
                            // Pairs with _servant_preinvoke on every exit.
                            this._servant_postinvoke(so);
                            this._releaseReply(vbis);
                        }
                    }
                    try {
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
                        this._servant_postinvoke(so);
                    }
                    return;
                }
            }
            catch (UnknownException ue) {
                if (ue.originalEx instanceof RuntimeException) {
                    throw (RuntimeException)ue.originalEx;
                }
                if (ue.originalEx instanceof Exception) {
                    throw new ServerException(ue.getMessage(), (Exception)ue.originalEx);
                }
                throw new ServerError(ue.getMessage(), (Error)ue.originalEx);
            }
            catch (SystemException systemEx) {
                throw Util.mapSystemException(systemEx);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Deletes a report identified by both name and qualifier. Otherwise it follows the same flow
     * as deleteLayer.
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
                            // Wire order is report, qualifier, session. The server reads the two
                            // strings by position, so swapping these writes would swap the
                            // arguments without any error.
                            WStringValueHelper.write(vbos, report);
                            WStringValueHelper.write(vbos, qualifier);
                            vbos.write_Object((org.omg.CORBA.Object)session);
                            vbis = this._invoke(vbos);
                            return;
                        }
                        catch (ApplicationException appEx) {
                            final InputStream errIn = appEx.getInputStream();
                            final String id = appEx.getId();
                            if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                errIn.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)errIn).read_value();
                            }
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                        }
                        catch (RemarshalException remarshal) {
                            continue;
                        }
                        finally {
                            this._releaseReply(vbis);
                        }
                    }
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
                            // Must match the order used for the remote request above.
                            WStringValueHelper.write(vbos, report);
                            WStringValueHelper.write(vbos, qualifier);
                            vbos.write_Object((org.omg.CORBA.Object)session);
                            final OutputStream _vbos = ((InvokeHandler)so.servant)._invoke("deleteReport", vbos.create_input_stream(), vbrh);
                            vbis = _vbos.create_input_stream();
                            // The exception reply's repository id is checked before its value is
                            // decoded.
                            if (vbrh.get_exflag() && vbis.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                final org.omg.CORBA_2_3.portable.InputStream _vbis = (org.omg.CORBA_2_3.portable.InputStream)_vbos.create_input_stream();
                                _vbis.read_string();
                                throw (MetricaBusinessException)_vbis.read_value();
                            }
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
                            // Pairs with _servant_preinvoke on every exit and frees the reply
                            // stream.
                            this._servant_postinvoke(so);
                            this._releaseReply(vbis);
                        }
                    }
                    try {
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
                        this._servant_postinvoke(so);
                    }
                    return;
                }
            }
            catch (UnknownException ue) {
                // Same unwrapping of server-side non-CORBA exceptions as in deleteLayer.
                if (ue.originalEx instanceof RuntimeException) {
                    throw (RuntimeException)ue.originalEx;
                }
                if (ue.originalEx instanceof Exception) {
                    throw new ServerException(ue.getMessage(), (Exception)ue.originalEx);
                }
                throw new ServerError(ue.getMessage(), (Error)ue.originalEx);
            }
            catch (SystemException systemEx) {
                throw Util.mapSystemException(systemEx);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
