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
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * This is the client stub for SPRegistryService. Each method sends the call over the ORB when the
 * target is remote, or hands it to a servant in the same process when it is local.
 */
public class _SPRegistryService_Stub extends _EJBObject_Stub implements SPRegistryService, SPRegistryServiceOperations 
{
  //--------------------------------------------------------------------------------------------------------------------
  // SPRegistryServiceOperations implementation
  //--------------------------------------------------------------------------------------------------------------------
  public void registerStoredProcedure( String spName, String group, String schema, boolean isSystem, String dsName
                                     , String comment, String rawBody )
                                           throws RemoteException, MetricaBusinessException 
  {
    try {
      // The loop runs again on RemarshalException and when a local servant cannot be obtained, and
      // it checks again whether the target is local each time. Each retry rebuilds the request
      // from the arguments.
      while ( true ) 
      {
        if ( !this._is_local()) 
        {
          OutputStream _request = null;
          InputStream _in = null;

          try {
            // The operation name carries the full parameter signature so the server can tell this
            // overload from the HashMap one, whose names differ only in the last parameter. It
            // must match the name the servant dispatches on, character for character.
            _request = this._request("registerStoredProcedure__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
            WStringValueHelper.write(_request, spName);
            WStringValueHelper.write(_request, group);
            WStringValueHelper.write(_request, schema);
            _request.write_boolean(isSystem);
            WStringValueHelper.write(_request, dsName);
            WStringValueHelper.write(_request, comment);
            WStringValueHelper.write(_request, rawBody);
            // For a void operation the reply carries no result, so only the stream is kept, for
            // the release in finally. User exceptions arrive as ApplicationException.
            _in = this._invoke(_request);

            return;
          }
          catch (ApplicationException applicationexception) {
            InputStream _exIn = applicationexception.getInputStream();
            String _id = applicationexception.getId();
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
              // The repository id comes before the marshalled exception value and must be read
              // past before read_value.
              _exIn.read_string();
              MetricaBusinessException metricabusinessexception = (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
              throw metricabusinessexception;
            } else {
              // Any user exception id other than MetricaBusinessException is turned into an
              // UnexpectedException carrying that id.
              throw new UnexpectedException("Unexpected User Exception: " + _id);
            }
          }
          catch (RemarshalException _exception) {
            continue;
          }
          finally {
            this._releaseReply(_in);
          }
        }
        else // Local call
        { 
          InputStream _in = null;
          org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("registerStoredProcedure__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _opsClass);

          // A null servant object has no else branch, so control falls back to the loop and the
          // call is tried again, remotely if the target is no longer local.
          if (_so != null) 
          {
            SPRegistryServiceOperations oc;
            try {
              // If the servant does not implement the operations interface, the arguments are
              // marshalled and dispatched through InvokeHandler instead. If that cast also fails,
              // the ClassCastException is handled as a RuntimeException below.
              oc = (SPRegistryServiceOperations) _so.servant;
            } catch (ClassCastException _cls) {
              OutputStream _out = null;
              VBResponseHandler _responseHandler = null;

              try {
                _out = this._orb().create_output_stream();
                // The response handler gets its own pair of streams, separate from the argument
                // stream.
                _responseHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());

                WStringValueHelper.write(_out, spName);
                WStringValueHelper.write(_out, group);
                WStringValueHelper.write(_out, schema);
                _out.write_boolean(isSystem);
                WStringValueHelper.write(_out, dsName);
                WStringValueHelper.write(_out, comment);
                WStringValueHelper.write(_out, rawBody);
                // The argument stream is replayed as input, so the write order above must match
                // the order the servant reads in.
                OutputStream _reply = ((InvokeHandler) _so.servant)._invoke("registerStoredProcedure__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _out.create_input_stream(), _responseHandler);
                _in = _reply.create_input_stream();

                // The exception flag and the repository id are both checked. Reading the id
                // consumes it from _in, so the exception body is read from a fresh stream over the
                // reply.
                if ((_responseHandler.get_exflag()) && _in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                  // This skips the repository id again so that read_value starts at the exception
                  // value itself.
                  _exIn.read_string();
                  MetricaBusinessException metricabusinessexception = (MetricaBusinessException) _exIn.read_value();
                  throw metricabusinessexception;
                }

                // The servant object is told the call ended normally, when it supports that
                // notification.
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                  ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                }

                return;
              }
              catch (MetricaBusinessException metricabusinessexception) {
                // The servant object is told of the failure before the exception is passed on to
                // the caller.
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                  ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(metricabusinessexception);
                }

                throw metricabusinessexception;
              }
              catch (RuntimeException _runtimeException) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                  ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_runtimeException);
                }

                throw _runtimeException;
              }
              catch (Error error) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                  ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(error);
                }

                throw error;
              }
              finally {
                // Postinvoke runs on every exit path, including a return or throw, so every
                // preinvoke is paired with a release.
                this._servant_postinvoke(_so);
                this._releaseReply(_in);
              }
            }

            try {
              // The servant method is called directly, with no marshalling of the arguments.
              oc.registerStoredProcedure(spName, group, schema, isSystem, dsName, comment, rawBody);
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
              }

            }
            catch (RemoteException exception) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(exception);
              }

              throw exception;
            }
            catch (MetricaBusinessException exception) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(exception);
              }

              throw exception;
            }
            catch (RuntimeException exception) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(exception);
              }

              throw exception;
            }
            catch (Error exception) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(exception);
              }

              throw exception;
            }
            finally {
              // This releases the servant acquired by _servant_preinvoke whether the direct call
              // returned or threw.
              this._servant_postinvoke(_so);
            }

            return;
          }
        }
      }
    }
    catch (UnknownException _unknownException) {
      // An unchecked exception raised on the server is rethrown as it is. Checked ones are wrapped
      // in ServerException, and anything else is treated as an Error and wrapped in ServerError.
      if (_unknownException.originalEx instanceof RuntimeException) {
        throw (RuntimeException) _unknownException.originalEx;
      }
      if (_unknownException.originalEx instanceof Exception) {
        throw new ServerException(_unknownException.getMessage(), (Exception) _unknownException.originalEx);
      }
      throw new ServerError(_unknownException.getMessage(), (Error) _unknownException.originalEx);
    }
    catch (SystemException _systemException) {
      // CORBA system exceptions are converted to their RemoteException forms under the RMI-IIOP
      // mapping.
      throw Util.mapSystemException(_systemException);
    }
  }

  /**
   * This overload takes the body as a HashMap, sent as a serialized value, and otherwise works
   * like the String overload.
   */
  public void registerStoredProcedure( String spName, String group, String schema, boolean isSystem, String dsName
                                     , String comment, HashMap rawBody )
                                           throws RemoteException, MetricaBusinessException 
  {
    try {
      while ( true ) 
      {
        if ( !this._is_local()) 
        {
          OutputStream _request = null;
          InputStream _in = null;

          try {
            // The last argument is written as a value type rather than a wide string, so the
            // request layout differs from the String overload from this point on.
            _request = this._request("registerStoredProcedure__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__java_util_HashMap", true);
            WStringValueHelper.write(_request, spName);
            WStringValueHelper.write(_request, group);
            WStringValueHelper.write(_request, schema);
            _request.write_boolean(isSystem);
            WStringValueHelper.write(_request, dsName);
            WStringValueHelper.write(_request, comment);
            ((org.omg.CORBA_2_3.portable.OutputStream) _request).write_value(rawBody);
            _in = this._invoke(_request);

            return;
          }
          catch (ApplicationException applicationexception) {
            InputStream _exIn = applicationexception.getInputStream();
            String _id = applicationexception.getId();
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
              _exIn.read_string();
              MetricaBusinessException metricabusinessexception = (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
              throw metricabusinessexception;
            } else {
              throw new UnexpectedException("Unexpected User Exception: " + _id);
            }
          }
          catch (RemarshalException _exception) {
            continue;
          }
          finally {
            this._releaseReply(_in);
          }
        }
        else // Local call
        { 
          InputStream _in = null;
          org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("registerStoredProcedure__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__java_util_HashMap", _opsClass);

          if (_so != null) 
          {
            SPRegistryServiceOperations oc;
            try {
              oc = (SPRegistryServiceOperations) _so.servant;
            } catch (ClassCastException _cls) {
              OutputStream _out = null;
              VBResponseHandler _responseHandler = null;

              try {
                _out = this._orb().create_output_stream();
                _responseHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());

                WStringValueHelper.write(_out, spName);
                WStringValueHelper.write(_out, group);
                WStringValueHelper.write(_out, schema);
                _out.write_boolean(isSystem);
                WStringValueHelper.write(_out, dsName);
                WStringValueHelper.write(_out, comment);
                ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(rawBody);
                OutputStream _reply = ((InvokeHandler) _so.servant)._invoke("registerStoredProcedure__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__java_util_HashMap", _out.create_input_stream(), _responseHandler);
                _in = _reply.create_input_stream();

                if ((_responseHandler.get_exflag()) && _in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                  _exIn.read_string();
                  MetricaBusinessException metricabusinessexception = (MetricaBusinessException) _exIn.read_value();
                  throw metricabusinessexception;
                }

                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                  ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                }

                return;
              }
              catch (MetricaBusinessException metricabusinessexception) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                  ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(metricabusinessexception);
                }

                throw metricabusinessexception;
              }
              catch (RuntimeException _runtimeException) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                  ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_runtimeException);
                }

                throw _runtimeException;
              }
              catch (Error error) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                  ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(error);
                }

                throw error;
              }
              finally {
                this._servant_postinvoke(_so);
                this._releaseReply(_in);
              }
            }

            try {
              oc.registerStoredProcedure(spName, group, schema, isSystem, dsName, comment, rawBody);
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
              }

            }
            catch (RemoteException exception) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(exception);
              }

              throw exception;
            }
            catch (MetricaBusinessException exception) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(exception);
              }

              throw exception;
            }
            catch (RuntimeException exception) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(exception);
              }

              throw exception;
            }
            catch (Error exception) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(exception);
              }

              throw exception;
            }
            finally {
              this._servant_postinvoke(_so);
            }

            return;
          }
        }
      }
    }
    catch (UnknownException _unknownException) {
      if (_unknownException.originalEx instanceof RuntimeException) {
        throw (RuntimeException) _unknownException.originalEx;
      }
      if (_unknownException.originalEx instanceof Exception) {
        throw new ServerException(_unknownException.getMessage(), (Exception) _unknownException.originalEx);
      }
      throw new ServerError(_unknownException.getMessage(), (Error) _unknownException.originalEx);
    }
    catch (SystemException _systemException) {
      throw Util.mapSystemException(_systemException);
    }
  }
}
