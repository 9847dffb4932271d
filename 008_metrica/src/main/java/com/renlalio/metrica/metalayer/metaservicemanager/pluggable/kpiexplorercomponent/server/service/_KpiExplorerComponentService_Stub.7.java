package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access._AbstractAccessModule_Stub;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Set;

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

/**
 * Client stub for KpiExplorerComponentService. Each call goes over IIOP when the target is remote.
 * When it is co-located, the call goes straight to the servant, or through an in-process
 * marshalling path if the servant does not implement PropertyManagerAccessInterface.
 */
@SuppressWarnings("unchecked")
public class _KpiExplorerComponentService_Stub extends _AbstractAccessModule_Stub implements KpiExplorerComponentService, KpiExplorerComponentServiceOperations {

    /**
     * Class objects for read_value, filled on first use and reused by both the remote and the
     * in-process paths.
     */
    static Class class$com$adc$metrica$cs$propertyservice$common$Property;
    static Class class$java$util$Set;

    /**
     * Returns the property set for in0. A MetricaBusinessEx reply is rethrown as
     * MetricaBusinessException; any other user exception becomes UnexpectedException.
     */
    public Set getProperties(java.lang.String in0) throws java.rmi.RemoteException, MetricaBusinessException {
        try {
            // The loop retries the whole call after a RemarshalException or a null servant, and
            // re-checks _is_local() on each pass.
            while(true) {
                if(! this._is_local()) {
                    InputStream _in = null;
                    try {
                        // The true flag asks for a reply, which _invoke waits for and returns as
                        // _in.
                        OutputStream _out = this._request("getProperties", true);
                        // The string is sent as a boxed wstring value; the in-process path writes
                        // the same encoding.
                        WStringValueHelper.write(_out, in0);
                        _in = this._invoke(_out);

                        return (Set)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = _KpiExplorerComponentService_Stub.class$("java.util.Set")));

                    } catch(ApplicationException e) {
                        // The exception stream starts with the repository id, so it must be
                        // skipped before the exception value can be read.
                        InputStream _ex = e.getInputStream();
                        String _exId = e.getId();
                        if(_exId.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            // begin : process a regular CORBA exception
                            _ex.read_string();

                            throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_ex).read_value();
                            // end : process a regular CORBA exception

                        } //corba exception
                        // Any user exception other than MetricaBusinessEx is reported as
                        // UnexpectedException carrying its id.
                        throw new UnexpectedException("Unexpected User Exception: " + _exId);

                    } catch(RemarshalException e) {
                        // The ORB asks for the request to be rebuilt, so the loop starts over with
                        // a new request.
                        continue;

                    }finally {
                        // Runs on return and on every exception, so the reply stream is released
                        // whichever way the call ends.
                        this._releaseReply(_in);
                    } //end inner - try-catch

                } else {
                    ServantObject _so = this._servant_preinvoke("getProperties", _opsClass);
                    // No co-located servant is available for this call, so the loop tries again.
                    if(_so == null) continue;

                    // Special optimised pipline in case we are in same address space
                    PropertyManagerAccessInterface _localServant;
                    try {
                        // A failed cast is what selects the marshalling path below; a successful
                        // one skips it and calls the servant directly.
                        _localServant = (PropertyManagerAccessInterface) _so.servant;
                    } catch(ClassCastException e) {
                        Set _result = null;
                        InputStream _in = null;
                        try {
                            // begin : optimised in-process call
                            OutputStream _out = this._orb().create_output_stream();
                            // The handler records in get_exflag whether the servant answered with
                            // an exception instead of a result.
                            VBResponseHandler _rh  = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());

                            WStringValueHelper.write(_out, in0);
                            InputStream _in1 = _out.create_input_stream();
                            OutputStream _out1 = ((InvokeHandler)_so.servant)._invoke("getProperties", _in1, _rh);

                            // The reply is read back from the servant's own output stream, as a
                            // remote reply would be.
                            _in = _out1.create_input_stream();

                            if(_rh.get_exflag() && _in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                // _in has already consumed the id while it was checked, so a fresh
                                // stream over the same reply is opened to read past the id to the
                                // value.
                                org.omg.CORBA_2_3.portable.InputStream _in2 = (org.omg.CORBA_2_3.portable.InputStream)_out1.create_input_stream();

                                _in2.read_string();
                                throw (MetricaBusinessException)_in2.read_value();

                            }

                            _result = (Set)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(
                                    class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = _KpiExplorerComponentService_Stub.class$("java.util.Set"))
                            );
                            // Only ServantObjectExt takes completion callbacks; a plain
                            // ServantObject gets just _servant_postinvoke.
                            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                            return _result;

                        }
                        catch(com.renlalio.metrica.cs.util.MetricaBusinessException ex){
                            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        catch(RuntimeException ex){
                            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        catch(Error ex){
                            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        finally{
                            // end : optimised in-process call
                            this._servant_postinvoke(_so);
                            this._releaseReply(_in);
                        }//finally
                    } //outer catch

                    // direct call on the local servant

                    try {
                        // Plain Java call; arguments and result are not marshalled on this path.
                        Set _result = _localServant.getProperties(in0);
                        if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }

                    catch(java.rmi.RemoteException ex){
                        if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                            catch(com.renlalio.metrica.cs.util.MetricaBusinessException ex){
                                if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                throw ex;
                            }
                                    catch(RuntimeException ex){
                                        if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                        throw ex;
                                    }
                                            catch(Error ex){
                                                if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                                throw ex;
                                            }
                                                    finally{
                                                        // Pairs with _servant_preinvoke above on every
                                                        // outcome of the direct call.
                                                        this._servant_postinvoke(_so);
                                                    } //finally

                } //outer if

            } //while
        } catch(UnknownException e) {
            // A runtime exception raised by the servant is rethrown unchanged rather than wrapped.
            if(e.originalEx instanceof RuntimeException) {
                throw (RuntimeException) e.originalEx;
            }
            if(e.originalEx instanceof Exception) {
                // A checked exception from the servant is wrapped in ServerException. Anything
                // else reaching the next line is treated as an Error and wrapped in ServerError.
                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error) e.originalEx);
        } catch(SystemException e) {
            // CORBA system exceptions are turned into their RMI equivalents, so callers see
            // RemoteException subclasses.
            throw Util.mapSystemException(e);
        }

    } //getProperties

    /**
     * Same call pattern as getProperties, but it declares no business exception, so every user
     * exception ends up as UnexpectedException.
     */
    public Property getProperty(java.lang.String in0, java.lang.String in1) throws java.rmi.RemoteException {
        try {
            while(true) {
                if(! this._is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream _out = this._request("getProperty", true);
                        WStringValueHelper.write(_out, in0);
                        WStringValueHelper.write(_out, in1);
                        _in = this._invoke(_out);

                        return (Property)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(class$com$adc$metrica$cs$propertyservice$common$Property != null ? class$com$adc$metrica$cs$propertyservice$common$Property : (class$com$adc$metrica$cs$propertyservice$common$Property = _KpiExplorerComponentService_Stub.class$("com.renlalio.metrica.cs.propertyservice.common.Property")));

                    } catch(ApplicationException e) {
                        InputStream _ex = e.getInputStream();
                        String _exId = e.getId();
                        // No user exception is expected here; the id is kept only for the message.
                        throw new UnexpectedException("Unexpected User Exception: " + _exId);

                    } catch(RemarshalException e) {
                        continue;

                    }finally {
                        this._releaseReply(_in);
                    } //end inner - try-catch

                } else {
                    ServantObject _so = this._servant_preinvoke("getProperty", _opsClass);
                    if(_so == null) continue;

                    // Special optimised pipline in case we are in same address space
                    PropertyManagerAccessInterface _localServant;
                    try {
                        _localServant = (PropertyManagerAccessInterface) _so.servant;
                    } catch(ClassCastException e) {
                        Property _result = null;
                        InputStream _in = null;
                        try {
                            // begin : optimised in-process call
                            OutputStream _out = this._orb().create_output_stream();
                            VBResponseHandler _rh  = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());

                            WStringValueHelper.write(_out, in0);
                            WStringValueHelper.write(_out, in1);
                            InputStream _in1 = _out.create_input_stream();
                            // Without an exception-id check here, the reply is always read as a
                            // Property.
                            OutputStream _out1 = ((InvokeHandler)_so.servant)._invoke("getProperty", _in1, _rh);

                            _in = _out1.create_input_stream();

                            _result = (Property)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(
                                    class$com$adc$metrica$cs$propertyservice$common$Property != null ? class$com$adc$metrica$cs$propertyservice$common$Property : (class$com$adc$metrica$cs$propertyservice$common$Property = _KpiExplorerComponentService_Stub.class$("com.renlalio.metrica.cs.propertyservice.common.Property"))
                            );
                            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                            return _result;

                        }
                        catch(RuntimeException ex){
                            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        catch(Error ex){
                            if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                            throw ex;
                        }
                        finally{
                            // end : optimised in-process call
                            this._servant_postinvoke(_so);
                            this._releaseReply(_in);
                        }//finally
                    } //outer catch

                    // direct call on the local servant

                    try {
                        Property _result = _localServant.getProperty(in0, in1);
                        if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }

                    catch(java.rmi.RemoteException ex){
                        if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                        throw ex;
                    }
                            catch(RuntimeException ex){
                                if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                throw ex;
                            }
                                    catch(Error ex){
                                        if(_so instanceof ServantObjectExt) ((ServantObjectExt)_so).exceptionalCompletion(ex);
                                        throw ex;
                                    }
                                            finally{
                                                this._servant_postinvoke(_so);
                                            } //finally

                } //outer if

            } //while
        } catch(UnknownException e) {
            if(e.originalEx instanceof RuntimeException) {
                throw (RuntimeException) e.originalEx;
            }
            if(e.originalEx instanceof Exception) {
                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error) e.originalEx);
        } catch(SystemException e) {
            throw Util.mapSystemException(e);
        }

    } //getProperty

}
