package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.HashMap;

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
 * RMI-IIOP client stub for the SPRegistryService remote interface.
 */
public class _SPRegistryService_Stub extends _EJBObject_Stub implements SPRegistryService, SPRegistryServiceOperations {

    /**
     * Invokes the operation either over IIOP or in-process, retrying the loop whenever the request
     * must be remarshalled or no local servant is available.
     */
    public void convertTemplatetoDatabaseProcedure(int iTemplateId, String szTemplateName, String szDatabaseName, HashMap hmapTemplateParameters)
            throws RemoteException, MetricaBusinessException {
        try {
        try {
        while(true) {
            SPRegistryServiceOperations instance;
    OutputStream outputstream = null;
    InputStream is = null;
    if(!_is_local()) {
        try {
            // Arguments are written in the order the server reads them, so the write order must
            // not change; true asks for a reply.
            outputstream = (OutputStream)_request("convertTemplatetoDatabaseProcedure", true);
            outputstream.write_long(iTemplateId);
            WStringValueHelper.write(outputstream, szTemplateName);
            WStringValueHelper.write(outputstream, szDatabaseName);
            ((org.omg.CORBA_2_3.portable.OutputStream)outputstream).write_value(hmapTemplateParameters);
            is = _invoke(outputstream);
            // The operation returns void, so nothing is read from the reply before returning.
            return; // the reply is released by the finally block
        } catch(ApplicationException ex) {
            InputStream exIn = ex.getInputStream();
            String id = ex.getId();
            // Only the business exception's repository id is mapped back to a Java exception;
            // every other user exception becomes UnexpectedException.
            if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                // The exception stream repeats the repository id before the value, so it is
                // skipped first.
                exIn.read_string();
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
            } else {
                throw new UnexpectedException("Unexpected User Exception: " + id);
            }
        } catch(RemarshalException rex) {
            // retry the loop
        } finally {
            _releaseReply(is);
        }
        // Reached only after RemarshalException, since every other path returns or throws; the
        // next pass builds a new request.
        continue;
    }
    
    OutputStream _out = null;
    InputStream _in = null;
    ServantObject _so =
        _servant_preinvoke("convertTemplatetoDatabaseProcedure",
                           com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest._SPRegistryService_Stub._opsClass);
    // A null servant object means the in-process call cannot be made, so the loop starts over and
    // checks _is_local again.
    if (_so == null)
        continue;
    try {
        // The cast fails when the servant only implements InvokeHandler; that case marshals
        // through in-memory streams instead.
        instance = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations)_so.servant;
    } catch (ClassCastException ex) {
        // might be vbj servant object
        _out = null;
        is = null;
        try{
            // Written in the same order as the remote path, because the servant's _invoke reads
            // the arguments from this stream.
            OutputStream _stream = _orb().create_output_stream();
            VBResponseHandler _handler =
                VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                     _orb().create_output_stream());
            _stream.write_long(iTemplateId);
            WStringValueHelper.write(_stream, szTemplateName);
            WStringValueHelper.write(_stream, szDatabaseName);
            ((org.omg.CORBA_2_3.portable.OutputStream)_stream).write_value(hmapTemplateParameters);
            _out = ((InvokeHandler)_so.servant)._invoke("convertTemplatetoDatabaseProcedure", _stream.create_input_stream(), _handler);
            _in = _out.create_input_stream();

            // The exception flag means the servant wrote an exception reply, which begins with its
            // repository id.
            if (_handler.get_exflag()) {
                if (_in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                    // A second stream is made so reading restarts at the id, which is skipped
                    // before the exception value is read.
                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();

                    _exIn.read_string();
                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_exIn.read_value();
                }
            }
            // Completion is reported to ServantObjectExt once on each path, before
            // _servant_postinvoke runs in the finally block.
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).normalCompletion();
        } catch(MetricaBusinessException ex2) {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex2);
            throw ex2;
        } catch(RuntimeException ex2) {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex2);
            throw ex2;
        } catch(Error ex2) {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex2);
            throw ex2;
        } finally {
            // Always paired with the _servant_preinvoke above, whether the call completed or
            // threw.
            _servant_postinvoke(_so);
            _releaseReply(_in);
        }
        return;
    }
    // The servant is called directly, without marshalling the arguments through a stream.
    try {
        instance.convertTemplatetoDatabaseProcedure(iTemplateId,
                                               szTemplateName,
                                               szDatabaseName,
                                               hmapTemplateParameters);
        if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion();
    } catch(RemoteException ex) {
        if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion(ex);
        throw ex;
    } catch(MetricaBusinessException ex) {
        if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion(ex);
        throw ex;
    } catch(RuntimeException ex) {
        if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion(ex);
        throw ex;
    } catch(Error ex) {
        if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion(ex);
        throw ex;
    } finally {
        _servant_postinvoke(_so);
    }
    // The loop is left only after a direct local call has completed.
    break;
        } // end while

        return;
        } catch (UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            }
            // Anything that is not an Exception is cast to Error here.
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            // CORBA system exceptions are converted to the matching RemoteException type.
            throw Util.mapSystemException(ex);
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same call structure as convertTemplatetoDatabaseProcedure: three wide strings, a boolean and
     * a wide string, in that order on both marshalling paths.
     */
    public void deleteAllStoredProcedureVersions(String catalog, String schemaName, String spName, boolean spGrant, String version)
            throws RemoteException, MetricaBusinessException {
        try {
        try {
        while(true) {
            SPRegistryServiceOperations instance;
    OutputStream outputstream = null;
    InputStream is = null;
    if(!_is_local()) {
        try {
            // The write order must match the order the server reads the arguments.
            outputstream = (OutputStream)_request("deleteAllStoredProcedureVersions", true);
            WStringValueHelper.write(outputstream, catalog);
            WStringValueHelper.write(outputstream, schemaName);
            WStringValueHelper.write(outputstream, spName);
            outputstream.write_boolean(spGrant);
            WStringValueHelper.write(outputstream, version);
            is = _invoke(outputstream);
            return; // the reply is released by the finally block
        } catch(ApplicationException ex) {
            InputStream exIn = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                exIn.read_string();
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
            } else {
                throw new UnexpectedException("Unexpected User Exception: " + id);
            }
        } catch(RemarshalException rex) {
            // retry the loop
        } finally {
            _releaseReply(is);
        }
        continue;
    }
    
    OutputStream _out = null;
    InputStream _in = null;
    ServantObject _so =
        _servant_preinvoke("deleteAllStoredProcedureVersions",
                           com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest._SPRegistryService_Stub._opsClass);
    if (_so == null)
        continue;
    try {
        instance = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations)_so.servant;
    } catch (ClassCastException ex) {
        // might be vbj servant object
        _out = null;
        is = null;
        try{
            OutputStream _stream = _orb().create_output_stream();
            VBResponseHandler _handler =
                VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                     _orb().create_output_stream());
            // Same argument order as the remote request above.
            WStringValueHelper.write(_stream, catalog);
            WStringValueHelper.write(_stream, schemaName);
            WStringValueHelper.write(_stream, spName);
            _stream.write_boolean(spGrant);
            WStringValueHelper.write(_stream, version);
            _out = ((InvokeHandler)_so.servant)._invoke("deleteAllStoredProcedureVersions", _stream.create_input_stream(), _handler);
            _in = _out.create_input_stream();

            if (_handler.get_exflag()) {
                if (_in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();

                    _exIn.read_string();
                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_exIn.read_value();
                }
            }
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).normalCompletion();
        } catch(MetricaBusinessException ex2) {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex2);
            throw ex2;
        } catch(RuntimeException ex2) {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex2);
            throw ex2;
        } catch(Error ex2) {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex2);
            throw ex2;
        } finally {
            _servant_postinvoke(_so);
            _releaseReply(_in);
        }
        return;
    }
    try {
        instance.deleteAllStoredProcedureVersions(catalog,
                                                  schemaName,
                                                  spName,
                                                  spGrant,
                                                  version);
        if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion();
    } catch(RemoteException ex) {
        if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion(ex);
        throw ex;
    } catch(MetricaBusinessException ex) {
        if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion(ex);
        throw ex;
    } catch(RuntimeException ex) {
        if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion(ex);
        throw ex;
    } catch(Error ex) {
        if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion(ex);
        throw ex;
    } finally {
        _servant_postinvoke(_so);
    }
    break;
        } // end while

        return;
        } catch (UnknownException ex) {
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            }
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
