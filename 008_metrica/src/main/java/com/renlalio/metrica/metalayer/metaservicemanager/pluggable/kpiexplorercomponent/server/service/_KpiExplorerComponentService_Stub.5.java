package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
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
 * Client-side stub for KpiExplorerComponentService. Each call either marshals a request to a
 * remote object or, when the object is collocated, calls the local servant directly.
 */
public class _KpiExplorerComponentService_Stub extends _AbstractAccessModule_Stub
    implements KpiExplorerComponentService, KpiExplorerComponentServiceOperations
{
  /**
   * Holds the Set class passed to read_value. It is filled on first use and reused after that.
   */
  static Class class$java$util$Set;

  /**
   * Returns the Set from the service's getNextLevelGroupView. Every throwable, declared ones
   * included, leaves through rethrow$ at the end.
   */
  public Set getNextLevelGroupView(String s, String s1, String as[])
    throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException
  {
    try
    {
      try
      {
        // The loop repeats the whole call when a remarshal is requested or the local servant is
        // unavailable. The local check is made again on each pass.
        while(true)
        {
          if(!_is_local())
          {
            InputStream _input = null;
            try
            {
              // The mangled operation name encodes the parameter types and must match the server's
              // dispatch name exactly. The same name is used for the local paths below.
              OutputStream _output = _request("getNextLevelGroupView__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", true);
              WStringValueHelper.write(_output, s);
              WStringValueHelper.write(_output, s1);
              ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(as);
              _input = _invoke(_output);
              // The expected class tells read_value what type the returned value should be.
              Set __result = (Set)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
              Set set1 = __result;
              return set1;
            }
            catch(ApplicationException _exception)
            {
              // The exception stream is positioned before the repository id, so the id is read off
              // before the exception value.
              InputStream _in = _exception.getInputStream();
              String _id = _exception.getId();
              if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0"))
              {
                _in.read_string();
                EntityNotFoundException _ex0 = (EntityNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value();
                throw _ex0;
              }
              if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
              {
                _in.read_string();
                MetaLayerAccessException _ex0 = (MetaLayerAccessException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value();
                throw _ex0;
              }
              if(_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
              {
                _in.read_string();
                KPIExplorerAccessException _ex0 = (KPIExplorerAccessException)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value();
                throw _ex0;
              }
              // Ids not declared by this method are reported as UnexpectedException rather than
              // being dropped.
              throw new UnexpectedException("Unexpected User Exception: " + _id);
            }
            catch(RemarshalException _exception)
            {
              // send the request again
              continue;
            }
            finally
            {
              // This runs on return and on every exception, so the reply buffer is always
              // released.
              _releaseReply(_input);
            }
          } else
          {
            ServantObject _so = _servant_preinvoke("getNextLevelGroupView__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", _opsClass);
            // A null result means the servant cannot be used locally right now. Looping retries
            // the call, possibly as a remote call.
            if(_so == null)
              continue;
            KpiExplorerBusinessInterface servant;
            try
            {
              servant = (KpiExplorerBusinessInterface)_so.servant;
            }
            catch(ClassCastException e)
            {
              // local servant without the business interface: marshal through its invoke handler
              InputStream _input = null;
              try
              {
                try
                {
                  OutputStream _output = _orb().create_output_stream();
                  // The handler records whether the servant's reply holds a user exception instead
                  // of a result.
                  VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                  WStringValueHelper.write(_output, s);
                  WStringValueHelper.write(_output, s1);
                  ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(as);
                  OutputStream _out = ((InvokeHandler)_so.servant)._invoke("getNextLevelGroupView__CORBA_WStringValue__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", _output.create_input_stream(), _handler);
                  _input = _out.create_input_stream();
                  if(_handler.get_exflag())
                  {
                    // On the exception path the reply begins with the exception's repository id.
                    String _rid = _input.read_string();
                    if(_rid.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1.0"))
                    {
                      // A fresh stream from the same reply starts at the beginning again, so the
                      // id is skipped a second time before the value.
                      org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                      _exInput.read_string();
                      EntityNotFoundException _ex0 = (EntityNotFoundException)_exInput.read_value();
                      throw _ex0;
                    }
                    if(_rid.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
                    {
                      org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                      _exInput.read_string();
                      MetaLayerAccessException _ex0 = (MetaLayerAccessException)_exInput.read_value();
                      throw _ex0;
                    }
                    if(_rid.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
                    {
                      org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                      _exInput.read_string();
                      KPIExplorerAccessException _ex0 = (KPIExplorerAccessException)_exInput.read_value();
                      throw _ex0;
                    }
                  }
                  Set ret = (Set)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
                  // Only extended servant objects are told about completion. The same holds for
                  // every exceptional completion below.
                  if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).normalCompletion();
                  Set set1 = ret;
                  return set1;
                }
                catch(EntityNotFoundException _exception)
                {
                  // Completion is reported before the rethrow. _servant_postinvoke still runs
                  // afterward in the finally block.
                  Object object = _exception;
                  if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                  throw _exception;
                }
                catch(MetaLayerAccessException _exception)
                {
                  Object object = _exception;
                  if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                  throw _exception;
                }
                catch(KPIExplorerAccessException _exception)
                {
                  Object object = _exception;
                  if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                  throw _exception;
                }
                catch(RuntimeException _exception)
                {
                  Object object = _exception;
                  if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                  throw _exception;
                }
                catch(Error _exception)
                {
                  Object object = _exception;
                  if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                  throw _exception;
                }
              }
              finally
              {
                // Postinvoke must pair with the _servant_preinvoke above on every exit path, and
                // the local reply stream is released too.
                _servant_postinvoke(_so);
                _releaseReply(_input);
              }
            }
            try
            {
              try
              {
                // Direct call on the collocated servant, with no marshalling of the arguments or
                // the result.
                Set set = servant.getNextLevelGroupView(s, s1, as);
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).normalCompletion();
                Set set2 = set;
                return set2;
              }
              catch(RemoteException _exception)
              {
                Object object = _exception;
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                throw _exception;
              }
              catch(EntityNotFoundException _exception)
              {
                Object object = _exception;
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                throw _exception;
              }
              catch(MetaLayerAccessException _exception)
              {
                Object object = _exception;
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                throw _exception;
              }
              catch(KPIExplorerAccessException _exception)
              {
                Object object = _exception;
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                throw _exception;
              }
              catch(RuntimeException _exception)
              {
                Object object = _exception;
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                throw _exception;
              }
              catch(Error _exception)
              {
                Object object = _exception;
                if(_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(((Throwable) (object)));
                throw _exception;
              }
            }
            finally
            {
              _servant_postinvoke(_so);
            }
          }
        }
      }
      catch(UnknownException _exception)
      {
        // The UnknownException handler must come before the SystemException handler because
        // UnknownException is a subclass of it. The wrapped cause is rethrown as-is if it is
        // unchecked, wrapped in ServerException if it is checked, and otherwise treated as an
        // Error.
        if(_exception.originalEx instanceof RuntimeException)
          throw (RuntimeException)_exception.originalEx;
        if(_exception.originalEx instanceof Exception)
          throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
        throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
      }
      catch(SystemException _exception)
      {
        // Any other CORBA system exception is mapped to its RMI equivalent.
        throw Util.mapSystemException(_exception);
      }
    }
    catch(Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

}
