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
 * Client stub for ReportDesignerAccess. Each call goes over IIOP when the target is remote, or
 * straight to the servant when it is colocated. Both paths sit in one retry loop.
 */
public class _ReportDesignerAccess_Stub extends _EJBObject_Stub implements ReportDesignerAccess, ReportDesignerAccessOperations {
    public String setReportAs(String reportName, final ReportDefinitionXml reportXml, final ApplicationSession session) throws RemoteException, MetricaBusinessException {
        try {
            // Only a return or a throw leaves this loop. A RemarshalException, or a null from
            // _servant_preinvoke, sends the call back to the top, where the local/remote choice is
            // made again.
            do {
                if (!this._is_local()) {
                    InputStream _in = null;
                    try {
                        final OutputStream _out = this._request("setReportAs", true);
                        // The write order here (name, then report value, then session reference)
                        // must match the order the server reads them in. Reordering these writes
                        // breaks every call.
                        WStringValueHelper.write(_out, reportName);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(reportXml);
                        _out.write_Object((org.omg.CORBA.Object) session);
                        _in = this._invoke(_out);
                        final String _result = WStringValueHelper.read(_in);
                        return _result;
                    }
                    catch (ApplicationException _ex) {
                        final InputStream _exIn = _ex.getInputStream();
                        final String _id = _ex.getId();
                        if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            // The exception body starts with its repository id string, which has
                            // to be skipped before the value can be read.
                            _exIn.read_string();
                            throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        // Any user exception id other than the one matched above reaches the
                        // caller as an UnexpectedException.
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    catch (RemarshalException ex) {
                        // The ORB has asked for the request to be sent again. The finally block
                        // still releases the reply before the loop restarts.
                        continue;
                    }
                    finally {
                        this._releaseReply(_in);
                    }
                }
                // A null result means no colocated servant is available for this call, so the loop
                // starts over instead of invoking.
                final ServantObject _so = this._servant_preinvoke("setReportAs", _ReportDesignerAccess_Stub._opsClass);
                if (_so == null) {
                    continue;
                }
                ReportDesignerAccessOperations servant;
                try {
                    servant = (ReportDesignerAccessOperations)_so.servant;
                }
                catch (ClassCastException _cce) {
                    // Servant of a foreign class: marshal the call through its invoke handler
                    InputStream _in = null;
                    try {
                        final OutputStream _endpoint_out = this._orb().create_output_stream();
                        // The response handler records whether the servant wrote an exception
                        // reply, which get_exflag reports below.
                        final VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                        // Arguments are written in the same order as on the remote path, because
                        // the invoke handler reads them the same way.
                        WStringValueHelper.write(_endpoint_out, reportName);
                        ((org.omg.CORBA_2_3.portable.OutputStream) _endpoint_out).write_value(reportXml);
                        _endpoint_out.write_Object((org.omg.CORBA.Object) session);
                        final OutputStream _ep_result_out = ((InvokeHandler)_so.servant)._invoke("setReportAs", _endpoint_out.create_input_stream(), responseHandler);
                        _in = _ep_result_out.create_input_stream();
                        if (responseHandler.get_exflag()) {
                            final String _exid = _in.read_string();
                            if (_exid.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // A fresh stream over the reply is read from its start, so
                                // read_string skips the id again before the exception value is
                                // read.
                                final org.omg.CORBA_2_3.portable.InputStream _input = (org.omg.CORBA_2_3.portable.InputStream)_ep_result_out.create_input_stream();
                                _input.read_string();
                                throw (MetricaBusinessException)_input.read_value();
                            }
                        }
                        final String _ep_result = WStringValueHelper.read(_in);
                        final String value = _ep_result;
                        // Exactly one completion notice is given per invocation: normalCompletion
                        // here, or exceptionalCompletion in the catch blocks, which then rethrow
                        // the exception unchanged.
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
                        // Every non-null _servant_preinvoke result must be paired with this
                        // postinvoke on all exits, which is why it sits in finally.
                        this._servant_postinvoke(_so);
                        this._releaseReply(_in);
                    }
                }
                try {
                    // Arguments are passed to the colocated servant as the same object references
                    // the caller holds.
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
            // UnknownException carries a non-CORBA throwable from the server. A RuntimeException
            // is rethrown as is.
            if (ex3.originalEx instanceof RuntimeException) {
                throw (RuntimeException)ex3.originalEx;
            }
            if (ex3.originalEx instanceof Exception) {
                // Any other checked exception reaches the caller wrapped in a ServerException.
                throw new ServerException(ex3.getMessage(), (Exception)ex3.originalEx);
            }
            // Otherwise the original is treated as an Error and wrapped in a ServerError.
            throw new ServerError(ex3.getMessage(), (Error)ex3.originalEx);
        }
        catch (SystemException ex4) {
            // Remaining CORBA system exceptions are converted to the RMI exception that
            // Util.mapSystemException picks.
            throw Util.mapSystemException(ex4);
        }
    }
    
    /**
     * Same call protocol as setReportAs, with both string arguments written as wide-string values.
     */
    public String upgradeReport(String reportName, String targetName, final ApplicationSession session) throws RemoteException, MetricaBusinessException {
        try {
            do {
                if (!this._is_local()) {
                    InputStream _in = null;
                    try {
                        final OutputStream _out = this._request("upgradeReport", true);
                        WStringValueHelper.write(_out, reportName);
                        // targetName must follow reportName, matching the order the server reads
                        // the arguments in.
                        WStringValueHelper.write(_out, targetName);
                        _out.write_Object((org.omg.CORBA.Object) session);
                        _in = this._invoke(_out);
                        final String _result = WStringValueHelper.read(_in);
                        return _result;
                    }
                    catch (ApplicationException _ex) {
                        final InputStream _exIn = _ex.getInputStream();
                        final String _id = _ex.getId();
                        if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            _exIn.read_string();
                            throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
                        }
                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    catch (RemarshalException ex) {
                        // The ORB has asked for the request to be sent again, so the whole call is
                        // retried from the top of the loop.
                        continue;
                    }
                    finally {
                        this._releaseReply(_in);
                    }
                }
                // A null result means no colocated servant is available for this call, so the loop
                // starts over instead of invoking.
                final ServantObject _so = this._servant_preinvoke("upgradeReport", _ReportDesignerAccess_Stub._opsClass);
                if (_so == null) {
                    continue;
                }
                ReportDesignerAccessOperations servant;
                try {
                    servant = (ReportDesignerAccessOperations)_so.servant;
                }
                catch (ClassCastException _cce) {
                    // Servant of a foreign class: marshal the call through its invoke handler
                    InputStream _in = null;
                    try {
                        final OutputStream _endpoint_out = this._orb().create_output_stream();
                        final VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                        WStringValueHelper.write(_endpoint_out, reportName);
                        WStringValueHelper.write(_endpoint_out, targetName);
                        _endpoint_out.write_Object((org.omg.CORBA.Object) session);
                        final OutputStream _ep_result_out = ((InvokeHandler)_so.servant)._invoke("upgradeReport", _endpoint_out.create_input_stream(), responseHandler);
                        _in = _ep_result_out.create_input_stream();
                        if (responseHandler.get_exflag()) {
                            final String _exid = _in.read_string();
                            if (_exid.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // A second stream rereads the reply from its start, so read_string
                                // skips the id again before the exception value is read.
                                final org.omg.CORBA_2_3.portable.InputStream _input = (org.omg.CORBA_2_3.portable.InputStream)_ep_result_out.create_input_stream();
                                _input.read_string();
                                throw (MetricaBusinessException)_input.read_value();
                            }
                        }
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
                        // postinvoke runs on every exit from the invoke-handler path, which keeps
                        // it paired with the preinvoke above.
                        this._servant_postinvoke(_so);
                        this._releaseReply(_in);
                    }
                }
                try {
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
            // A RuntimeException from the server is rethrown as is. Other exceptions become
            // ServerException, and anything else becomes ServerError.
            if (ex3.originalEx instanceof RuntimeException) {
                throw (RuntimeException)ex3.originalEx;
            }
            if (ex3.originalEx instanceof Exception) {
                throw new ServerException(ex3.getMessage(), (Exception)ex3.originalEx);
            }
            throw new ServerError(ex3.getMessage(), (Error)ex3.originalEx);
        }
        catch (SystemException ex4) {
            throw Util.mapSystemException(ex4);
        }
    }
}
