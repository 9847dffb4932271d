package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.dbserv.spregistry.SPInfo;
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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

public class _SPRegistryService_Stub extends _EJBObject_Stub implements SPRegistryService, SPRegistryServiceOperations {

  // Cached class object for SPInfo, resolved lazily through class$
  static Class class$com$adc$metrica$dbserv$spregistry$SPInfo;

  public SPInfo getSPInfo( String SPId, String override, String overrideId, boolean isSync, String consTaskId )
    throws RemoteException, MetricaBusinessException
  {
    try {
      // Retried until a remote or local call completes; remarshal or a missing servant start over
      while( true ) {
        if( !this._is_local()  ) {
          OutputStream _out = null;
          InputStream _in = null;
          try {
            _out = _request( "getSPInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue", true );
            // Arguments must be written in the same order the server reads them: three strings,
            // the flag, then the task id.
            WStringValueHelper.write( _out, SPId );
            WStringValueHelper.write( _out, override );
            WStringValueHelper.write( _out, overrideId );
            _out.write_boolean( isSync );
            WStringValueHelper.write( _out, consTaskId );
            _in = _invoke( _out );
            SPInfo __result = (SPInfo) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(
              (class$com$adc$metrica$dbserv$spregistry$SPInfo != null) ? class$com$adc$metrica$dbserv$spregistry$SPInfo : (class$com$adc$metrica$dbserv$spregistry$SPInfo =
                class$("com.renlalio.metrica.dbserv.spregistry.SPInfo"))
            );
            return __result;
          } catch( ApplicationException _ex ) {
            InputStream _exIn = _ex.getInputStream();
            String _id  = _ex.getId();
            if( _id.equals( "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" ) ) {
              // The reply body starts with the repository id string, so it is read and dropped to
              // leave the stream at the exception value.
              _exIn.read_string();
              MetricaBusinessException _ex0  = (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
              throw _ex0;
            } else {
              // Any other user exception id has no checked counterpart in this method's signature.
              throw new UnexpectedException( "Unexpected User Exception: " + _id );
            }
          } catch( RemarshalException _exh ) {
            // The request has to be sent again, so the next pass builds a new one from the
            // arguments.
            continue;
          } finally {
            _releaseReply( _in );
          }
        } else {
          ServantObject _so = _servant_preinvoke( "getSPInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue", _opsClass );
          if( _so == null ) {
            // A null servant means local dispatch is not available now, so the loop tries again
            // and _is_local() is checked anew.
            continue;
          }
          SPRegistryServiceOperations _self;
          try {
            _self = (SPRegistryServiceOperations) _so.servant;
          } catch( ClassCastException _cce ) {
            String _op = "getSPInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue";
            OutputStream _os = null;
            InputStream _is = null;
            try {
              OutputStream _output = _orb().create_output_stream();
              VBResponseHandler _rh = VBResponseHandler.getResponseHandler( _orb().create_output_stream(), _orb().create_output_stream() );
              WStringValueHelper.write( _output, SPId );
              WStringValueHelper.write( _output, override );
              WStringValueHelper.write( _output, overrideId );
              _output.write_boolean( isSync );
              WStringValueHelper.write( _output, consTaskId );
              // A servant that does not implement the operations interface is driven through its
              // invoke handler, with the arguments marshalled exactly as on the remote path.
              _os = (OutputStream)((InvokeHandler) _so.servant )._invoke( _op, _output.create_input_stream(), _rh );
              _is = _os.create_input_stream();
              // The exception flag means the servant wrote an exception reply instead of a result;
              // only the business exception id is mapped to a checked exception here.
              if( _rh.get_exflag() && _is.read_string().equals( "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" ) ) {
                // A fresh stream is opened because the id check above already used up the first
                // string of _is; the id is then skipped once more before the value is read.
                org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
                _exIs.read_string();
                MetricaBusinessException _ex  = (MetricaBusinessException) _exIs.read_value();
                throw _ex;
              }
              SPInfo __result = (SPInfo) ((SPInfo)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(
                (class$com$adc$metrica$dbserv$spregistry$SPInfo != null) ? class$com$adc$metrica$dbserv$spregistry$SPInfo : (class$com$adc$metrica$dbserv$spregistry$SPInfo =
                  class$("com.renlalio.metrica.dbserv.spregistry.SPInfo"))
              ));
              if( _so instanceof ServantObjectExt ) {
                ((ServantObjectExt) _so).normalCompletion();
              }
              return __result;
            } catch( MetricaBusinessException _ex ) {
              if( _so instanceof ServantObjectExt ) {
                ((ServantObjectExt) _so).exceptionalCompletion( _ex );
              }
              throw _ex;
            } catch( RuntimeException _ex ) {
              if( _so instanceof ServantObjectExt ) {
                ((ServantObjectExt) _so).exceptionalCompletion( _ex );
              }
              throw _ex;
            } catch( Error _thr ) {
              if( _so instanceof ServantObjectExt ) {
                ((ServantObjectExt) _so).exceptionalCompletion( _thr );
              }
              throw _thr;
            } finally {
              // Every local path must pair the preinvoke with this postinvoke, whether it returns
              // or throws.
              _servant_postinvoke( _so );
              _releaseReply( _is );
            }
          }
          try {
            SPInfo __result = _self.getSPInfo( SPId, override, overrideId, isSync, consTaskId );
            if( _so instanceof ServantObjectExt ) {
              ((ServantObjectExt) _so).normalCompletion();
            }
            return __result;
          } catch( RemoteException _ex ) {
            if( _so instanceof ServantObjectExt ) {
              ((ServantObjectExt) _so).exceptionalCompletion( _ex );
            }
            throw _ex;
          } catch( MetricaBusinessException _ex ) {
            if( _so instanceof ServantObjectExt ) {
              ((ServantObjectExt) _so).exceptionalCompletion( _ex );
            }
            throw _ex;
          } catch( RuntimeException _ex ) {
            if( _so instanceof ServantObjectExt ) {
              ((ServantObjectExt) _so).exceptionalCompletion( _ex );
            }
            throw _ex;
          } catch( Error _thr ) {
            if( _so instanceof ServantObjectExt ) {
              ((ServantObjectExt) _so).exceptionalCompletion( _thr );
            }
            throw _thr;
          } finally {
            // Paired with the preinvoke above on every exit.
            _servant_postinvoke( _so );
          }
        }
      }
    } catch( UnknownException _ux ) {
      // Runtime exceptions from the server are rethrown unchanged; other exceptions are wrapped in
      // ServerException, and the rest are treated as Error.
      if( _ux.originalEx instanceof RuntimeException ) {
        throw (RuntimeException) _ux.originalEx;
      }
      if( _ux.originalEx instanceof Exception ) {
        throw new ServerException( _ux.getMessage(), (Exception) _ux.originalEx );
      }
      throw new ServerError( _ux.getMessage(), (Error) _ux.originalEx );
    } catch( SystemException _sx ) {
      // CORBA system exceptions are turned into RemoteException subclasses for callers.
      throw Util.mapSystemException( _sx );
    }
  }

}
