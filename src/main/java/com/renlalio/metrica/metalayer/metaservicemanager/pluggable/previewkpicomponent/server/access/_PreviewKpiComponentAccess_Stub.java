/*
 * Client-side RMI-IIOP stub for a server object that answers two queries for a group name and
 * filter: the matching scoping items, and how many there are. Each method loops until it returns
 * or throws. When the target is remote, the method writes both strings as wide-string values,
 * invokes the request and reads the reply; a remarshal request sends it round the loop again. When
 * the target is co-located, it takes the servant from the ORB and calls it directly, or goes
 * through its InvokeHandler with in-memory streams. The lazily loaded static class fields are
 * shared by both methods.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.server.access;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem;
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

public class _PreviewKpiComponentAccess_Stub
  extends _AbstractAccessModule_Stub
  implements PreviewKpiComponentAccess, PreviewKpiComponentAccessOperations
{
  /**
   * Passed to _servant_preinvoke so the ORB can check that a co-located servant supports the
   * operations interface. During static initialisation opsClassHolder still holds its default
   * null, so loadClass runs here and its result is also stored in opsClassHolder.
   */
  public static final Class _opsClass = 
    _PreviewKpiComponentAccess_Stub.opsClassHolder != null ? 
    _PreviewKpiComponentAccess_Stub.opsClassHolder : 
    (_PreviewKpiComponentAccess_Stub.opsClassHolder = loadClass(
    "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent." +
    "server.access.PreviewKpiComponentAccessOperations"));
  /**
   * Repository ids returned by _ids(), with the most derived interface first, so the ORB knows
   * every interface this object can stand for.
   */
  private static String[] __ids = {
    "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent." +
    "server.access.PreviewKpiComponentAccess:0000000000000000", 
    "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server." +
    "access.AbstractAccessModule:0000000000000000", 
    "RMI:javax.ejb.EJBObject:0000000000000000", 
    "RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000" };

  static Class opsClassHolder;
  /**
   * Array type used to decode the result of getGroupDataValues, loaded on its first use on either
   * path and then reused.
   */
  static Class scopingItemArrayClass;

  public String[] _ids() { return __ids; }

  /**
   * Turns the checked ClassNotFoundException into an Error, which lets this be called from static
   * field initialisers and inline expressions without a throws clause.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  public ScopingItem[] getGroupDataValues(String groupName, String filter) throws RemoteException, MetricaBusinessException
  {
    try
    {
      // Leaves only by return or throw. A RemarshalException, or a null servant on the local path,
      // starts another pass.
      while (true)
      {
        // Checked on every pass, so a retried call may take the other path.
        if (!_is_local())
        {
          InputStream _in_stream = null;
          try
          {
            // The true flag asks for a reply. The arguments are written in the order the server
            // reads them: groupName first, then filter.
            OutputStream _out_stream = _request("getGroupDataValues", true);
            WStringValueHelper.write(_out_stream, groupName);
            WStringValueHelper.write(_out_stream, filter);
            _in_stream = _invoke(_out_stream);
            // Passing the array class tells the value reader which type to build from the reply.
            return (ScopingItem[])((org.omg.CORBA_2_3.portable.InputStream)_in_stream).read_value(scopingItemArrayClass != null ? scopingItemArrayClass : (scopingItemArrayClass = loadClass("[Lcom.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem;")));
          }
          catch (ApplicationException ex)
          {
            InputStream _ex_stream = ex.getInputStream();
            String _id = ex.getId();

            // Only this repository id maps to the declared checked exception. The string read
            // first skips the id that precedes the marshalled exception value.
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
            {
              _ex_stream.read_string();
              throw ((MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_stream).read_value());
            }

            // Any other user-exception id is reported as UnexpectedException, which is a
            // RemoteException.
            throw new UnexpectedException("Unexpected User Exception: " + _id);
          }
          catch (RemarshalException ex)
          {
            // retry the request
          }
          finally
          {
            // Runs on every exit, including a retry. _in_stream is still null if _invoke threw
            // before a reply arrived.
            _releaseReply(_in_stream);
          }
        }
        else
        {
          // A null servant means the call cannot be dispatched locally this time, so continue goes
          // back to the top of the loop and _is_local is tested again.
          ServantObject _so = _servant_preinvoke("getGroupDataValues", _opsClass);
          if (_so == null)
            continue;
          PreviewKpiComponentAccessOperations _self;
          try
          {
            _self = (PreviewKpiComponentAccessOperations)_so.servant;
          }
          catch (ClassCastException cce)
          {
            // The servant does not implement the operations interface: dispatch through its InvokeHandler
            InputStream _in_stream = null;
            try
            {
              OutputStream _os = _orb().create_output_stream();
              // The handler collects the servant's reply, and its exception flag records whether
              // the servant answered with a user exception rather than a result.
              VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

              WStringValueHelper.write(_os, groupName);
              WStringValueHelper.write(_os, filter);

              // The arguments written to _os are read back as the request body, in the same order
              // as on the remote path.
              OutputStream _os1 = ((InvokeHandler)_so.servant)._invoke("getGroupDataValues", _os.create_input_stream(), _rh);
              _in_stream = _os1.create_input_stream();
              // When the flag is set and the leading id matches, a fresh input stream is opened
              // from the start of the reply. It then skips the id and decodes the exception value.
              if (_rh.get_exflag() && _in_stream.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
              {
                org.omg.CORBA_2_3.portable.InputStream _ex_stream = (org.omg.CORBA_2_3.portable.InputStream)_os1.create_input_stream();
                _ex_stream.read_string();
                throw ((MetricaBusinessException)_ex_stream.read_value());
              }

              ScopingItem[] _result = (ScopingItem[])((org.omg.CORBA_2_3.portable.InputStream)_in_stream).read_value(scopingItemArrayClass != null ? scopingItemArrayClass : (scopingItemArrayClass = loadClass("[Lcom.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem;")));
              // Only ServantObjectExt servants take a completion callback. Each exit of this try
              // reports either normal or exceptional completion to them.
              if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).normalCompletion();
              return _result;
            }
            catch (MetricaBusinessException e)
            {
              if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(e);
              throw e;
            }
            catch (RuntimeException e) {
              if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(e);
              throw e;
            }
            catch (Error e) {
              if (_so instanceof ServantObjectExt) {
                ((ServantObjectExt)_so).exceptionalCompletion(e);
              }
              throw e;
            }
            finally
            {
              // Pairs with the successful _servant_preinvoke on every exit, and also releases the
              // reply built in memory.
              _servant_postinvoke(_so);
              _releaseReply(_in_stream);
            }
          }
          try
          {
            // Direct in-process call on the servant's operations interface. Its checked exceptions
            // are reported to the servant object and then rethrown unchanged.
            ScopingItem[] _result = _self.getGroupDataValues(groupName, filter);
            if (_so instanceof ServantObjectExt)
              ((ServantObjectExt)_so).normalCompletion();
            return _result;
          }
          catch (RemoteException e)
          {
            if (_so instanceof ServantObjectExt)
              ((ServantObjectExt)_so).exceptionalCompletion(e);
            throw e;
          }
          catch (MetricaBusinessException e)
          {
            if (_so instanceof ServantObjectExt)
              ((ServantObjectExt)_so).exceptionalCompletion(e);
            throw e;
          }
          catch (RuntimeException e) {
            if (_so instanceof ServantObjectExt)
              ((ServantObjectExt)_so).exceptionalCompletion(e);
            throw e;
          }
          catch (Error e) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(e);
            }
            throw e;
          }
          finally
          {
            // Ends the local dispatch whether the direct call returned or threw.
            _servant_postinvoke(_so);
          }
        }
      }

    }
    catch (UnknownException ex)
    {
      // UnknownException carries a non-CORBA throwable from the server. A RuntimeException is
      // rethrown as it is, another Exception is wrapped in ServerException, and anything else is
      // wrapped as an Error in ServerError.
      Throwable e = ex.originalEx;
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      if ((e instanceof Exception))
        throw new ServerException(ex.getMessage(), (Exception)e);
      throw new ServerError(ex.getMessage(), (Error)e);
    }
    catch (SystemException ex)
    {
      // Converts a CORBA system exception into the matching java.rmi RemoteException subclass.
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Same remote, local and InvokeHandler paths as getGroupDataValues, but the reply holds a single
   * integer instead of a value-typed array.
   */
  public int getGroupDataValuesCount(String groupName, String filter) throws RemoteException, MetricaBusinessException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          InputStream _in_stream = null;
          try
          {
            OutputStream _out_stream = _request("getGroupDataValuesCount", true);
            WStringValueHelper.write(_out_stream, groupName);
            WStringValueHelper.write(_out_stream, filter);
            _in_stream = _invoke(_out_stream);
            // An IDL long is 32 bits, so read_long yields a Java int directly.
            return _in_stream.read_long();
          }
          catch (ApplicationException ex)
          {
            InputStream _ex_stream = ex.getInputStream();
            String _id = ex.getId();

            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
            {
              _ex_stream.read_string();
              throw ((MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_ex_stream).read_value());
            }

            throw new UnexpectedException("Unexpected User Exception: " + _id);
          }
          catch (RemarshalException ex)
          {
            // retry the request
          }
          finally
          {
             _releaseReply(_in_stream);
          }
        }
        else
        {
          // Named the same as the remote operation so the ORB can apply per-operation checks
          // before a local dispatch.
          ServantObject _so = _servant_preinvoke("getGroupDataValuesCount", _opsClass);
          if (_so == null)
            continue;
          PreviewKpiComponentAccessOperations _self;
          try
          {
            _self = (PreviewKpiComponentAccessOperations)_so.servant;
          }
          catch (ClassCastException cce)
          {
            // The servant does not implement the operations interface: dispatch through its InvokeHandler
            InputStream _in_stream = null;
            try
            {
              OutputStream _os = _orb().create_output_stream();
              VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

              WStringValueHelper.write(_os, groupName);
              WStringValueHelper.write(_os, filter);

              OutputStream _os1 = ((InvokeHandler)_so.servant)._invoke("getGroupDataValuesCount", _os.create_input_stream(), _rh);
              _in_stream = _os1.create_input_stream();
              // The flag test comes first, so the id string is read only when the servant reported
              // an exception.
              if (_rh.get_exflag() && _in_stream.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
              {
                org.omg.CORBA_2_3.portable.InputStream _ex_stream = (org.omg.CORBA_2_3.portable.InputStream)_os1.create_input_stream();
                _ex_stream.read_string();
                throw ((MetricaBusinessException)_ex_stream.read_value());
              }

              // The count follows directly in the in-memory reply, just as it does in a remote
              // reply.
              int _result = _in_stream.read_long();
              if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).normalCompletion();
              return _result;
            }
            catch (MetricaBusinessException e)
            {
              if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(e);
              throw e;
            }
            catch (RuntimeException e) {
              if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(e);
              throw e;
            }
            catch (Error e) {
              if (_so instanceof ServantObjectExt) {
                ((ServantObjectExt)_so).exceptionalCompletion(e);
              }
              throw e;
            }
            finally
            {
              _servant_postinvoke(_so);
              _releaseReply(_in_stream);
            }
          }
          try
          {
            // Any RemoteException thrown by the servant is passed on after the completion
            // callback.
            int _result = _self.getGroupDataValuesCount(groupName, filter);
            if (_so instanceof ServantObjectExt)
              ((ServantObjectExt)_so).normalCompletion();
            return _result;
          }
          catch (RemoteException e)
          {
            if (_so instanceof ServantObjectExt)
              ((ServantObjectExt)_so).exceptionalCompletion(e);
            throw e;
          }
          catch (MetricaBusinessException e)
          {
            if (_so instanceof ServantObjectExt)
              ((ServantObjectExt)_so).exceptionalCompletion(e);
            throw e;
          }
          catch (RuntimeException e) {
            if (_so instanceof ServantObjectExt)
              ((ServantObjectExt)_so).exceptionalCompletion(e);
            throw e;
          }
          catch (Error e) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(e);
            }
            throw e;
          }
          finally
          {
            // Ends the local dispatch on every exit, so a later pass round the loop starts a fresh
            // preinvoke.
            _servant_postinvoke(_so);
          }
        }
      }

    }
    catch (UnknownException ex)
    {
      // Unwraps the server-side throwable in the same way as in getGroupDataValues, so callers see
      // the same exception types from both methods.
      Throwable e = ex.originalEx;
      if ((e instanceof RuntimeException))
        throw ((RuntimeException)e);
      if ((e instanceof Exception))
        throw new ServerException(ex.getMessage(), (Exception)e);
      throw new ServerError(ex.getMessage(), (Error)e);
    }
    catch (SystemException ex)
    {
      // Every exception leaving this method is therefore a RemoteException, a
      // MetricaBusinessException, a RuntimeException or an Error.
      throw Util.mapSystemException(ex);
    }
  }
}
