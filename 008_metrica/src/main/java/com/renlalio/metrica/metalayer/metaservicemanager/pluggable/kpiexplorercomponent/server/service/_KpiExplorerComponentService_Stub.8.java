package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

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
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

// Stub class for the KPI explorer component service. Retrieval of the top-level
// group view covers both the remote invocation path and the local servant path,
// and maps the declared exceptions.
public class _KpiExplorerComponentService_Stub
  extends _AbstractAccessModule_Stub
  implements KpiExplorerComponentService, KpiExplorerComponentServiceOperations
{
  /**
   * Cached class for java.util.Set. It stays null until the first result is read.
   */
  static Class class$java$util$Set;

  // Methods
  public Set getTopLevelGroupView()
    throws RemoteException, MetaLayerAccessException, KPIExplorerAccessException
  {
    try
    {
      try
      {
        // Retried until a call completes or throws. A RemarshalException restarts the remote
        // request, and a null servant from the preinvoke starts again, re-checking whether the
        // object is still local.
        while (true)
        {
          if (!((ObjectImpl) this)._is_local ())
          { // Remote
            InputStream is = null;
            try
            {
              // `true` asks for a reply, since the result is read from it.
              OutputStream os = ((ObjectImpl) this)._request( "getTopLevelGroupView", true);
              is = ((ObjectImpl) this)._invoke(os);
              // The Set class is looked up once and cached in the static field for later calls.
              Set topLevelGroupViewResult = (Set)((org.omg.CORBA_2_3.portable.InputStream) is).read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
              return topLevelGroupViewResult;
            }
            catch (ApplicationException aex)
            {
              InputStream exIn = aex.getInputStream();
              String _id = aex.getId();
              // Only the two declared user exceptions are decoded. Any other id becomes an
              // UnexpectedException.
              if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
              {
                // The exception stream starts with the repository id string, which must be read
                // past before the value.
                exIn.read_string();
                throw (MetaLayerAccessException)((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value();
              }
              else if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
              {
                exIn.read_string();
                throw (KPIExplorerAccessException)((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value();
              }
              else
                throw new UnexpectedException("Unexpected User Exception: " + _id);
            }
            catch (RemarshalException rm)
            {
              continue;
            }
            finally
            {
              ((ObjectImpl) this)._releaseReply(is);
            }
          }

          // local
          ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getTopLevelGroupView", _opsClass);
          // A null ServantObject means no local servant can be used for this call, so the loop
          // tries again.
          if (so == null)
            continue;
          KpiExplorerBusinessInterface servant;
          try
          {
            // This cast fails when the local servant only has a skeleton. The call then goes
            // through InvokeHandler with ORB streams instead of a direct Java call.
            servant = (KpiExplorerBusinessInterface) so.servant;
          }
          catch (ClassCastException cce)
          {
            // the servant is no business implementation: invoke it through its skeleton
            InputStream is = null;
            try
            {
              // get the input stream
              OutputStream _params = ((ObjectImpl) this)._orb().create_output_stream();
              // create a reply handler
              VBResponseHandler handler = VBResponseHandler.getResponseHandler(((ObjectImpl) this)._orb().create_output_stream(), ((ObjectImpl) this)._orb().create_output_stream());
              // do the invocation, invoke method of skeleton
              OutputStream _out = ((InvokeHandler) so.servant)._invoke( "getTopLevelGroupView", _params.create_input_stream(), handler);
              is = _out.create_input_stream();
              // The skeleton sets this flag when its reply holds a user exception rather than the
              // result.
              if (handler.get_exflag())
              {
                // This read uses up the repository id on `is`, so each branch below reads the
                // exception from a fresh stream over `_out`.
                String _id = is.read_string();
                if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1.0"))
                {
                  org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) _out.create_input_stream();
                  // Skips the id string that comes before the exception value.
                  exIn.read_string();
                  throw (MetaLayerAccessException) exIn.read_value();
                }
                if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:1.0"))
                {
                  org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) _out.create_input_stream();
                  exIn.read_string();
                  throw (KPIExplorerAccessException) exIn.read_value();
                }
              }
              Set topLevelGroupViewResult = (Set)((org.omg.CORBA_2_3.portable.InputStream) is).read_value(class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
              // Completion is reported to ServantObjectExt before the finally block runs
              // _servant_postinvoke.
              if ( so instanceof ServantObjectExt)
                ((ServantObjectExt)so).normalCompletion();
              return topLevelGroupViewResult;
            }
            catch (MetaLayerAccessException mae)
            {
              // Each failure is reported through exceptionalCompletion and then rethrown
              // unchanged.
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt)so).exceptionalCompletion(mae);
              throw mae;
            }
            catch (KPIExplorerAccessException kae)
            {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt)so).exceptionalCompletion(kae);
              throw kae;
            }
            catch (RuntimeException rrr)
            {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt)so).exceptionalCompletion(rrr);
              throw rrr;
            }
            catch (Error eee)
            {
              if (so instanceof ServantObjectExt)
                ((ServantObjectExt)so).exceptionalCompletion(eee);
              throw eee;
            }
            finally
            {
              ((ObjectImpl) this)._servant_postinvoke(so);
              ((ObjectImpl) this)._releaseReply(is);
            }
          }

          // Direct path: the business implementation is called in-process, and every exit goes
          // through _servant_postinvoke.
          try
          {
            Set topLevelGroupViewResult = servant.getTopLevelGroupView();
            if ( so instanceof ServantObjectExt)
              ((ServantObjectExt)so).normalCompletion();
            return topLevelGroupViewResult;
          }
          catch (RemoteException rex)
          {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt)so).exceptionalCompletion(rex);
            throw rex;
          }
          catch (MetaLayerAccessException mae)
          {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt)so).exceptionalCompletion(mae);
            throw mae;
          }
          catch (KPIExplorerAccessException kae)
          {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt)so).exceptionalCompletion(kae);
            throw kae;
          }
          catch (RuntimeException rrr)
          {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt)so).exceptionalCompletion(rrr);
            throw rrr;
          }
          catch (Error eee)
          {
            if (so instanceof ServantObjectExt)
              ((ServantObjectExt)so).exceptionalCompletion(eee);
            throw eee;
          }
          finally
          {
            ((ObjectImpl) this)._servant_postinvoke(so);
          }
        } // end while
      }
      catch (UnknownException uex)
      {
        // Unwraps the servant's original throwable. Runtime exceptions pass through as they are,
        // checked ones become ServerException, and anything else is taken to be an Error and
        // wrapped in ServerError.
        if (uex.originalEx instanceof RuntimeException)
          throw (RuntimeException) uex.originalEx;
        if (uex.originalEx instanceof Exception)
          throw new ServerException(uex.getMessage(), (Exception) uex.originalEx);
        throw new ServerError(uex.getMessage(), (Error) uex.originalEx);
      }
      catch (SystemException sex)
      {
        // CORBA system exceptions are mapped to their RMI equivalents through
        // javax.rmi.CORBA.Util.
        throw Util.mapSystemException(sex);
      }
    }
    catch (Throwable thrown)
    {
      // Every throwable, including the mapped ones above, leaves this method through rethrow$.
      throw rethrow$(thrown);
    }
  } // getTopLevelGroupView
}
