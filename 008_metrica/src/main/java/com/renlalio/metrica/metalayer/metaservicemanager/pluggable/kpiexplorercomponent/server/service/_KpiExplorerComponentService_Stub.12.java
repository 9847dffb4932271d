package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access._AbstractAccessModule_Stub;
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

public class _KpiExplorerComponentService_Stub
extends _AbstractAccessModule_Stub
implements KpiExplorerComponentService, KpiExplorerComponentServiceOperations {

  // lazily resolved class used to unmarshal the search result
  static Class class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult;

  public ServerSearchResult searchObjectTree(java.lang.String path, String[] tags, int maxCount, java.lang.String userKey) throws
  java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.pluggable
  .kpiexplorercomponent.common.exceptions.EntityNotFoundException,
  com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.
  common.exceptions.MetaLayerAccessException,
  com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.
  common.exceptions.KPIExplorerAccessException {
    try {
      try {
        // The loop ends only by return or throw. A RemarshalException, or a null servant from
        // preinvoke, restarts the call from the beginning.
        while (true)
        {
          if ( !_is_local()) {

            InputStream _in = null;
            try
            {
              OutputStream _out = _request(
                  "searchObjectTree", true);

              // Arguments are written in the order path, tags, maxCount, userKey, and the
              // receiving side reads them in that same order; changing the order on one side only
              // corrupts the call.
              WStringValueHelper.write(_out, path);
              ( (org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(tags);
              // An IDL long is 32 bits, the same size as a Java int.
              _out.write_long(maxCount);
              WStringValueHelper.write(_out, userKey);

              _in = _invoke(_out);
              // The class field is filled through class$ on first use and reused on later calls.
              ServerSearchResult _result = (ServerSearchResult) ( (org.omg.CORBA_2_3.portable.InputStream)
                      _in).read_value(class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult !=
                                      null ?
                                      class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult :
                                      (class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult =
                                       class$(
                                           "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult")));
              return _result;
            }
            catch (ApplicationException _exception)
            {
              {
                InputStream _in2 = _exception.getInputStream();
                String _id = _exception.getId();
                if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0"))
                {
                  // read_string consumes the repository id at the head of the exception stream, so
                  // read_value starts at the exception's own value; skipping this step would
                  // misparse the value.
                  _in2.read_string();
                  throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.
                         kpiexplorercomponent.common.exceptions.EntityNotFoundException)
                      ( (org.omg.CORBA_2_3.portable.InputStream) _in2).read_value();
                }
                if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
                {
                  _in2.read_string();
                  throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.
                         kpiexplorercomponent.common.exceptions.MetaLayerAccessException)
                      ( (org.omg.CORBA_2_3.portable.InputStream) _in2).read_value();
                }
                if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
                {
                  _in2.read_string();
                  throw (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.
                         kpiexplorercomponent.common.exceptions.KPIExplorerAccessException)
                      ( (org.omg.CORBA_2_3.portable.InputStream) _in2).read_value();
                }

                // Any user exception id not matched above is reported as an UnexpectedException
                // carrying that id.
                throw new UnexpectedException("Unexpected User Exception: " + _id);
              }
            }
            catch (RemarshalException _exception) {
              // The request is rebuilt and sent again from scratch, so every argument is
              // marshalled anew.
              continue;
            }
            finally {
              // Runs on every exit, including when _in is still null because the failure came
              // before _invoke.
              _releaseReply(_in);
            }
          } else {
            // Returns null when no co-located servant of _opsClass can serve the call.
            ServantObject so = _servant_preinvoke("searchObjectTree", _opsClass);
            if (so == null) {
              // no local servant available: retry from the start
              continue;
            }
            // A failed cast leaves target null and takes the InvokeHandler path instead.
            KpiExplorerBusinessInterface target = null;
            try {
              target = (KpiExplorerBusinessInterface) so.servant;
            } catch (ClassCastException e) {
              // servant is not of the business type: marshal the call through its invoke handler
              InputStream _in = null;
              try {
                // Arguments are marshalled into an in-memory stream so that a servant which is
                // only an InvokeHandler receives the same encoding a remote caller would send.
                OutputStream _out = _orb().create_output_stream();
                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                    _orb().create_output_stream());
                WStringValueHelper.write(_out, path);
                ( (org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(tags);
                _out.write_long(maxCount);
                WStringValueHelper.write(_out, userKey);
                OutputStream _reply = ((InvokeHandler) so.servant)._invoke("searchObjectTree",
                    _out.create_input_stream(), responseHandler);
                _in = _reply.create_input_stream();
                if (responseHandler.get_exflag()) {
                  String _id = _in.read_string();
                  if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
                    // A fresh stream is taken from the reply because the id was already consumed
                    // from _in; the id is then read again so that read_value starts at the
                    // exception value.
                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                    _exIn.read_string();
                    throw (EntityNotFoundException) _exIn.read_value();
                  }
                  if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                    _exIn.read_string();
                    throw (MetaLayerAccessException) _exIn.read_value();
                  }
                  if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                    _exIn.read_string();
                    throw (KPIExplorerAccessException) _exIn.read_value();
                  }
                }
                ServerSearchResult _result = (ServerSearchResult) ( (org.omg.CORBA_2_3.portable.InputStream)
                        _in).read_value(class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult !=
                                        null ?
                                        class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult :
                                        (class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$server$ServerSearchResult =
                                         class$(
                                             "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.ServerSearchResult")));
                // Completion is reported before returning, so the servant object sees either
                // normal or exceptional completion, never both.
                if (so instanceof ServantObjectExt) {
                  ((ServantObjectExt) so).normalCompletion();
                }
                return _result;
              } catch (EntityNotFoundException | MetaLayerAccessException | KPIExplorerAccessException
                       | RuntimeException | Error th) {
                if (so instanceof ServantObjectExt) {
                  ((ServantObjectExt) so).exceptionalCompletion(th);
                }
                throw th;
              } finally {
                // Pairs with _servant_preinvoke on every exit from this path.
                _servant_postinvoke(so);
                _releaseReply(_in);
              }
            }
            try {
              ServerSearchResult r = target.searchObjectTree(path, tags, maxCount, userKey);
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).normalCompletion();
              }
              return r;
            } catch (RemoteException | EntityNotFoundException | MetaLayerAccessException
                     | KPIExplorerAccessException | RuntimeException | Error th) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt) so).exceptionalCompletion(th);
              }
              throw th;
            } finally {
              // Pairs with _servant_preinvoke on every exit from the direct call.
              _servant_postinvoke(so);
            }
          }
        } // end of while
      } catch (UnknownException _exception) {
        // A runtime exception from the servant is rethrown unchanged, any other Exception is
        // wrapped in ServerException, and everything else, including a null originalEx, becomes a
        // ServerError.
        if (_exception.originalEx instanceof RuntimeException) {
          throw (RuntimeException) _exception.originalEx;
        }
        if (_exception.originalEx instanceof Exception) {
          throw new ServerException(_exception.getMessage(), (Exception) _exception.originalEx);
        }
        throw new ServerError(_exception.getMessage(), (Error) _exception.originalEx);
      } catch (SystemException systemException) {
        // Maps the CORBA system exception to the RMI exception that matches it, so callers see RMI
        // exception types rather than CORBA ones.
        throw Util.mapSystemException(systemException);
      }
    } catch (Throwable thrown) {
      // Every throwable, including the checked ones raised above, leaves the method through
      // rethrow$.
      throw rethrow$(thrown);
    }
  }
} // class _KpiExplorerComponentService_Stub
