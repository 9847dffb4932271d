package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.dbserv.spregistry.TriggerInfo;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

public class _SPRegistryService_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryService, com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations {

// Static fields
static java.lang.Class class$com$adc$metrica$dbserv$spregistry$TriggerInfo;

  public com.renlalio.metrica.dbserv.spregistry.TriggerInfo getTriggerInfo(java.lang.String arg1, java.lang.String arg2, java.lang.String arg3)
  throws  java.rmi.RemoteException
  , com.renlalio.metrica.cs.util.MetricaBusinessException {
    // This operation name must match the server's dispatch name for three WStringValue arguments.
    // It is used by both the remote path and the InvokeHandler path.
    String OpName = "getTriggerInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue";
    try {
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream in = null;
          try {
              org.omg.CORBA.portable.OutputStream out = _request(OpName, true);
              // Arguments are written in the order the server reads them.
              org.omg.CORBA.WStringValueHelper.write(out,arg1);
              org.omg.CORBA.WStringValueHelper.write(out,arg2);
              org.omg.CORBA.WStringValueHelper.write(out,arg3);
          in = _invoke(out);
          // The TriggerInfo class is cached in the static field on first use.
          return (com.renlalio.metrica.dbserv.spregistry.TriggerInfo)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$com$adc$metrica$dbserv$spregistry$TriggerInfo!=null ? class$com$adc$metrica$dbserv$spregistry$TriggerInfo : (class$com$adc$metrica$dbserv$spregistry$TriggerInfo = class$("com.renlalio.metrica.dbserv.spregistry.TriggerInfo")));
         } catch ( org.omg.CORBA.portable.ApplicationException e) {
          org.omg.CORBA.portable.InputStream exIn = e.getInputStream();
          String id = e.getId();
          if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")){
            // The reply starts with the exception's repository id, which must be skipped before
            // the exception value can be read.
            exIn.read_string();
            throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
        }
          // Any user exception other than MetricaBusinessEx is reported as unexpected.
          throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
         } catch ( org.omg.CORBA.portable.RemarshalException e) {
          // A remarshal request retries the whole call, including the local or remote decision.
          return getTriggerInfo(arg1,arg2,arg3);
         } finally {
           // This runs even when in is still null, for example when the request could not be
           // written.
           _releaseReply(in);
         }
        } else {
            com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations so = null;
            ServantObject _so = _servant_preinvoke(OpName, _opsClass);
            if (_so == null) {
                // No local servant was available, so the call is retried, which checks again
                // whether the object is local.
                return getTriggerInfo(arg1,arg2,arg3);
            }
            try {
                so = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations)_so.servant;
            } catch (ClassCastException cce) {
                // Servant is not an operations object: marshal the call through its InvokeHandler
                InputStream in = null;
                try {
                    OutputStream _out = _orb().create_output_stream();
                    // The response handler records whether the servant answered with an exception.
                    VBResponseHandler _rspHnd = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    WStringValueHelper.write(_out, arg1);
                    WStringValueHelper.write(_out, arg2);
                    WStringValueHelper.write(_out, arg3);
           OutputStream _os = ((InvokeHandler)_so.servant)._invoke("getTriggerInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _out.create_input_stream(), _rspHnd);
          in = _os.create_input_stream();
                    // The exception flag is tested first, so the repository id is read from the
                    // reply only when the servant raised an exception.
                    if (_rspHnd.get_exflag() && in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                        // A second stream is opened on the same reply because the id has already
                        // been consumed from in; read_string skips that id again before the value
                        // is read.
                        org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
                        exIn.read_string();
                        throw (com.renlalio.metrica.cs.util.MetricaBusinessException)exIn.read_value();
                    }

          com.renlalio.metrica.dbserv.spregistry.TriggerInfo r = (com.renlalio.metrica.dbserv.spregistry.TriggerInfo)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$com$adc$metrica$dbserv$spregistry$TriggerInfo!=null ? class$com$adc$metrica$dbserv$spregistry$TriggerInfo : (class$com$adc$metrica$dbserv$spregistry$TriggerInfo = class$("com.renlalio.metrica.dbserv.spregistry.TriggerInfo")));
           if (_so instanceof  org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
          return r;
        } catch (com.renlalio.metrica.cs.util.MetricaBusinessException ex) {
           if (_so instanceof  org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
          throw ex;
        } catch (RuntimeException ex) {
           if (_so instanceof  org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
          throw ex;
        } catch (java.lang.Error ex) {
           if (_so instanceof  org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
          throw ex;
        } finally {
            // Every _servant_preinvoke is paired with a postinvoke, whatever way the call ends.
            _servant_postinvoke(_so);
            _releaseReply(in);
         }
            }
            try {
                TriggerInfo r = so.getTriggerInfo(arg1, arg2, arg3);
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).normalCompletion();
                return r;
            } catch (RemoteException ex) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            } catch (MetricaBusinessException ex) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            } catch (RuntimeException ex) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            } catch (java.lang.Error ex) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            } finally {
                _servant_postinvoke(_so);
            }
      }
    } catch (UnknownException e) {
        // Runtime exceptions are rethrown as they are. Other exceptions are wrapped in
        // ServerException, and anything else is treated as an Error.
        if (e.originalEx instanceof RuntimeException) {
            throw (RuntimeException) e.originalEx;
        }
        if (e.originalEx instanceof Exception) {
            throw new ServerException(e.getMessage(), (Exception) e.originalEx);
        }
        throw new ServerError(e.getMessage(), (Error) e.originalEx);
    } catch (SystemException e) {
        // CORBA system exceptions are mapped to their RMI equivalents.
        throw Util.mapSystemException(e);
    }
    }

}
