/*
 * Client-side CORBA proxy for the LoaderManagement interface, used to list, start, stop, restart,
 * reconfigure and query loaders. Each operation first asks _is_local whether the servant lives in
 * this process. If not, the remote path opens a request, marshals any Loader argument, invokes it,
 * reads the result and maps user exceptions by repository ID. It retries on RemarshalException and
 * releases the reply stream in finally. The local path calls the servant's
 * LoaderManagementOperations directly, between _servant_preinvoke and _servant_postinvoke. The ids
 * array and _opsClass are the only state, and every operation reads them.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

/**
 * Interface definition : LoaderManagement
 */

public class _LoaderManagementStub
       extends 
               org.omg.CORBA.portable.ObjectImpl
       implements LoaderManagement
{
  /**
   * Repository ID list for this proxy, held per instance and handed out by _ids.
   */
  private String[] ids = {"IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoaderManagement:1.0"};
  public String[] _ids()
  {
    // Returns the field itself rather than a copy, so writing into the returned array changes what
    // later _ids calls report for this stub.
    return ids;
  }

  /**
   * Expected servant type passed to _servant_preinvoke on every local call; the later casts of
   * _so.servant depend on it.
   */
  public final static Class  _opsClass = com.renlalio.metrica.dbloader.lcm.LoaderManagementOperations.class;

  /**
	 * This operation returns all loaders.
	 */
  public Loader[] getAllLoaders() throws MetricaCorbaSystemException
  {
    // When the ORB reports the servant as co-located, the call skips marshalling entirely and
    // takes the else branch.
    if (!this._is_local())
    {
      // Declared outside the try so finally can release it; it stays null if _request or _invoke
      // throws before any reply arrives.
      org.omg.CORBA.portable.InputStream _is = null;
      try
      {
        // The flag true marks the request as expecting a response, so _invoke returns a reply
        // stream or throws.
        org.omg.CORBA.portable.OutputStream _os = _request("getAllLoaders",true);
                _is = _invoke(_os);
        com.renlalio.metrica.dbloader.lcm.Loader[] _result;
        // LoaderSeqHelper decodes the reply body as a sequence of Loader values into a Java array.
        _result = com.renlalio.metrica.dbloader.lcm.LoaderSeqHelper.read(_is);
        return _result;
      }
      catch (org.omg.CORBA.portable.ApplicationException _ax)
      {
        // The server raised a user exception; only the IDs this operation declares are
        // unmarshalled from the exception's stream and rethrown typed, and any other ID becomes an
        // unchecked RuntimeException naming that ID.
        String _id = _ax.getId();
        if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
          throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
        else
          throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
      }
      catch (org.omg.CORBA.portable.RemarshalException _rx)
      {
        // The ORB asks for the request to be sent again, so the whole marshal, invoke and read
        // cycle is repeated by calling the method itself, and that attempt's result is returned.
        return getAllLoaders();
      }
      finally
      {
        // Runs after success, exception and retry alike, giving this attempt's reply stream back
        // to the ORB; a nested retry releases its own stream separately.
        _releaseReply(_is);
      }
    }
    else
    {
      // A null ServantObject means the ORB will not serve this call locally; the method then
      // throws UNKNOWN instead of falling back to the remote path.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllLoaders",_opsClass);
      if (_so == null)
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      // The cast holds because _opsClass was given as the expected type to _servant_preinvoke.
      com.renlalio.metrica.dbloader.lcm.LoaderManagementOperations _localServant = (com.renlalio.metrica.dbloader.lcm.LoaderManagementOperations)_so.servant;
      com.renlalio.metrica.dbloader.lcm.Loader[] _result;
      try
      {
        // Plain Java call, so the servant's return value reaches the caller without passing
        // through any stream.
        _result = _localServant.getAllLoaders();
      }
      finally
      {
        // In finally so the ORB's servant bookkeeping is closed even when the servant throws.
        _servant_postinvoke(_so);
      }
      return _result;
    }
  }

  /**
	 * This operation reconfigures all loaders.
	 */
  public void reconfigureAllLoaders() throws MetricaCorbaSystemException
  {
    if (!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _is = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _os = _request("reconfigureAllLoaders",true);
                // This operation has no return value; the reply stream is kept only so finally can
                // release it.
                _is = _invoke(_os);
        
      }
      catch (org.omg.CORBA.portable.ApplicationException _ax)
      {
        String _id = _ax.getId();
        // Only the system exception is declared here, so any business exception ID from the server
        // ends in the RuntimeException branch.
        if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
          throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
        else
          throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
      }
      catch (org.omg.CORBA.portable.RemarshalException _rx)
      {
        // Retry by calling the method again; being void, it then leaves the catch and finally
        // releases this attempt's stream, which may be null.
        reconfigureAllLoaders();
      }
      finally
      {
        _releaseReply(_is);
      }
    }
    else
    {
      // Same local dispatch as getAllLoaders, with no result to carry back.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("reconfigureAllLoaders",_opsClass);
      if (_so == null)
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      com.renlalio.metrica.dbloader.lcm.LoaderManagementOperations _localServant = (com.renlalio.metrica.dbloader.lcm.LoaderManagementOperations)_so.servant;
      try
      {
        _localServant.reconfigureAllLoaders();
      }
      finally
      {
        _servant_postinvoke(_so);
      }
      return;
    }
  }

  /**
	 * This operation stops a loader.
	 */
  public void stopLoader(com.renlalio.metrica.dbloader.lcm.Loader loader) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    if (!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _is = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _os = _request("stopLoader",true);
        // The Loader argument follows the request header; the server reads parameters in this same
        // order.
        com.renlalio.metrica.dbloader.lcm.LoaderHelper.write(_os,loader);
        _is = _invoke(_os);
        
      }
      catch (org.omg.CORBA.portable.ApplicationException _ax)
      {
        String _id = _ax.getId();
        // Both declared exception IDs are tested; since they are distinct strings, the order of
        // the two checks does not change the outcome.
        if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
          throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
        else
        if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
          throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
        else
          throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
      }
      catch (org.omg.CORBA.portable.RemarshalException _rx)
      {
        // The retry passes the same loader reference, so it is marshalled afresh on a new request.
        stopLoader(loader);
      }
      finally
      {
        _releaseReply(_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("stopLoader",_opsClass);
      if (_so == null)
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      com.renlalio.metrica.dbloader.lcm.LoaderManagementOperations _localServant = (com.renlalio.metrica.dbloader.lcm.LoaderManagementOperations)_so.servant;
      try
      {
        // The caller's Loader object itself is handed to the servant, with no marshalling step in
        // between.
        _localServant.stopLoader(loader);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
      return;
    }
  }

  /**
	 * This operation reconfigures a loader.
	 */
  public void reconfigureLoader(com.renlalio.metrica.dbloader.lcm.Loader loader) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    if (!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _is = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _os = _request("reconfigureLoader",true);
        // Marshalling matches stopLoader: header first, then one Loader.
        com.renlalio.metrica.dbloader.lcm.LoaderHelper.write(_os,loader);
        _is = _invoke(_os);
        
      }
      catch (org.omg.CORBA.portable.ApplicationException _ax)
      {
        String _id = _ax.getId();
        if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
          throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
        else
        if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
          throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
        else
          throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
      }
      catch (org.omg.CORBA.portable.RemarshalException _rx)
      {
        // Retried with the same argument on RemarshalException.
        reconfigureLoader(loader);
      }
      finally
      {
        _releaseReply(_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("reconfigureLoader",_opsClass);
      if (_so == null)
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      com.renlalio.metrica.dbloader.lcm.LoaderManagementOperations _localServant = (com.renlalio.metrica.dbloader.lcm.LoaderManagementOperations)_so.servant;
      try
      {
        _localServant.reconfigureLoader(loader);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
      return;
    }
  }

  /**
	 * This operation retrieves the status of a particular loader.
	 */
  public String getLoaderStatus(com.renlalio.metrica.dbloader.lcm.Loader loader) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    if (!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _is = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _os = _request("getLoaderStatus",true);
        com.renlalio.metrica.dbloader.lcm.LoaderHelper.write(_os,loader);
        _is = _invoke(_os);
        String _result;
        // The status comes back as a single string read directly from the reply.
        _result = _is.read_string();
        return _result;
      }
      catch (org.omg.CORBA.portable.ApplicationException _ax)
      {
        String _id = _ax.getId();
        if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
          throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
        else
        if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
          throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
        else
          throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
      }
      catch (org.omg.CORBA.portable.RemarshalException _rx)
      {
        // A retried call's status string is returned as this call's result.
        return getLoaderStatus(loader);
      }
      finally
      {
        _releaseReply(_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLoaderStatus",_opsClass);
      if (_so == null)
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      com.renlalio.metrica.dbloader.lcm.LoaderManagementOperations _localServant = (com.renlalio.metrica.dbloader.lcm.LoaderManagementOperations)_so.servant;
      String _result;
      try
      {
        // The local servant's status string is returned unchanged once postinvoke has run.
        _result = _localServant.getLoaderStatus(loader);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
      return _result;
    }
  }

  /**
	 * This operation restarts a loader.
	 */
  public void restartLoader(com.renlalio.metrica.dbloader.lcm.Loader loader) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    if (!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _is = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _os = _request("restartLoader",true);
        // One Loader parameter, written exactly as for stopLoader and reconfigureLoader.
        com.renlalio.metrica.dbloader.lcm.LoaderHelper.write(_os,loader);
        _is = _invoke(_os);
        
      }
      catch (org.omg.CORBA.portable.ApplicationException _ax)
      {
        String _id = _ax.getId();
        if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
          throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
        else
        if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
          throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
        else
          throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
      }
      catch (org.omg.CORBA.portable.RemarshalException _rx)
      {
        // Retry re-sends restartLoader with the same loader.
        restartLoader(loader);
      }
      finally
      {
        _releaseReply(_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("restartLoader",_opsClass);
      if (_so == null)
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      com.renlalio.metrica.dbloader.lcm.LoaderManagementOperations _localServant = (com.renlalio.metrica.dbloader.lcm.LoaderManagementOperations)_so.servant;
      try
      {
        _localServant.restartLoader(loader);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
      return;
    }
  }

  /**
	 * This operation starts a loader.
	 */
  public void startLoader(com.renlalio.metrica.dbloader.lcm.Loader loader) throws MetricaCorbaSystemException
  {
    if (!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _is = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _os = _request("startLoader",true);
        com.renlalio.metrica.dbloader.lcm.LoaderHelper.write(_os,loader);
        // Unlike stopLoader and restartLoader, this operation declares only the system exception.
        _is = _invoke(_os);
        
      }
      catch (org.omg.CORBA.portable.ApplicationException _ax)
      {
        String _id = _ax.getId();
        // With a single declared exception, a business exception ID from the server is reported as
        // a RuntimeException here.
        if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
          throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
        else
          throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
      }
      catch (org.omg.CORBA.portable.RemarshalException _rx)
      {
        // Retry on RemarshalException with the same argument.
        startLoader(loader);
      }
      finally
      {
        _releaseReply(_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("startLoader",_opsClass);
      if (_so == null)
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      com.renlalio.metrica.dbloader.lcm.LoaderManagementOperations _localServant = (com.renlalio.metrica.dbloader.lcm.LoaderManagementOperations)_so.servant;
      try
      {
        // Direct local call; a MetricaCorbaSystemException thrown by the servant propagates
        // unchanged after postinvoke.
        _localServant.startLoader(loader);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
      return;
    }
  }
}
