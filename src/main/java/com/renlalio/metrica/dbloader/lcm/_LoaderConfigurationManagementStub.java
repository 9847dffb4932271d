/*
 * Client-side CORBA proxy for loader configurations, covering create, remove, update, single
 * lookup by id, and two bulk listings. Every operation follows the same sequence: while the
 * reference is not collocated, it writes arguments to a request, invokes it, reads the typed
 * result from the reply and releases that reply; a RemarshalException simply repeats the attempt.
 * Server-raised user exceptions are rebuilt from the reply by repository id into the business or
 * system exception, and any other id becomes a RuntimeException. When the reference is collocated,
 * the call goes straight to a servant obtained through _servant_preinvoke and is closed with
 * _servant_postinvoke.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _LoaderConfigurationManagementStub extends ObjectImpl
  implements LoaderConfigurationManagement
{
  /**
   * Repository id list exposed through _ids(), consulted by the ORB delegate for type checks on
   * this reference.
   */
  private String[] ids = { "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoaderConfigurationManagement:1.0" };

  static Class loaderConfigurationManagementOperationsClass;

  /**
   * Resolved once at class initialisation; _servant_preinvoke receives it so a local servant that
   * does not implement the operations interface is not handed back for the cast.
   */
  public static final Class _opsClass = loaderConfigurationManagementOperationsClass == null ? (loaderConfigurationManagementOperationsClass = classForName("com.renlalio.metrica.dbloader.lcm.LoaderConfigurationManagementOperations")) : loaderConfigurationManagementOperationsClass;

  public String[] _ids() {
    return this.ids;
  }

  public LoaderConfigurationID addLoaderConfiguration(LoaderConfiguration newLoaderConfiguration) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    // Remote path: only a RemarshalException leads to another pass, and each pass re-tests
    // _is_local(), so a retry may end up on the direct servant call below.
    while (!(_is_local()))
        {
          InputStream _is = null;
          try
          {
            // Requests a reply, then writes the whole configuration through its helper; the server
            // reads the same layout back.
            OutputStream _os = _request("addLoaderConfiguration", true);
            LoaderConfigurationHelper.write(_os, newLoaderConfiguration);

            _is = _invoke(_os);
            // The id assigned by the server is read from the reply inside the try, before the
            // finally block releases the stream.
            return LoaderConfigurationIDHelper.read(_is);
          }
          catch (RemarshalException _rx) {
          }
          catch (ApplicationException _ax) {
            // The exception's repository id decides which helper reads the exception body from the
            // exception's own input stream.
            String _id = _ax.getId();
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
            {
              throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
            }
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
            {
              throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
            }
            // Only the two declared exceptions can be rethrown as checked types; any other id is
            // reported as an unchecked exception carrying that id.
            throw new RuntimeException("Unexpected exception " + _id);
          }
          finally
          {
            // Executes after success, retry or exception, so no reply stays held across loop
            // passes; _is remains null if _invoke failed before returning.
            _releaseReply(_is);
          }
        }
    // Local path, taken once _is_local() reports a collocated object. A null wrapper means the ORB
    // will not allow a direct call.
    ServantObject _so = _servant_preinvoke("addLoaderConfiguration", _opsClass);
    if (_so == null) {
      // Reported to the caller as the CORBA system exception UNKNOWN rather than falling back to a
      // remote request.
      throw new UNKNOWN("local invocations not supported!");
    }
    LoaderConfigurationManagementOperations _localServant = (LoaderConfigurationManagementOperations)_so.servant;
    try
    {
      // The servant's result is evaluated first, then the finally block ends the local call before
      // the value is returned.
      return _localServant.addLoaderConfiguration(newLoaderConfiguration); } finally {
      _servant_postinvoke(_so);
    }
  }

  public void removeLoaderConfiguration(LoaderConfigurationID loaderConfigID) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    // Same loop as addLoaderConfiguration; only the configuration id is sent and nothing is read
    // back for this void operation.
    while (!(_is_local()))
        {
          InputStream _is = null;
          try
          {
            OutputStream _os = _request("removeLoaderConfiguration", true);
            LoaderConfigurationIDHelper.write(_os, loaderConfigID);

            // The reply is kept in _is only so the finally block can release it.
            _is = _invoke(_os);
            return;
          }
          catch (RemarshalException _rx) {
          }
          catch (ApplicationException _ax) {
            String _id = _ax.getId();
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
            {
              throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
            }
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
            {
              throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
            }
            throw new RuntimeException("Unexpected exception " + _id);
          }
          finally
          {
            _releaseReply(_is);
          }
        }
    ServantObject _so = _servant_preinvoke("removeLoaderConfiguration", _opsClass);
    if (_so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    LoaderConfigurationManagementOperations _localServant = (LoaderConfigurationManagementOperations)_so.servant;
    try
    {
      _localServant.removeLoaderConfiguration(loaderConfigID);
    }
    finally {
      _servant_postinvoke(_so);
    }
  }

  public LoaderConfigurationID[] getAllLoaderConfigurationIDs() throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    // Takes no arguments, so the request carries only the operation name.
    while (!(_is_local()))
        {
          InputStream _is = null;
          try
          {
            OutputStream _os = _request("getAllLoaderConfigurationIDs", true);

            _is = _invoke(_os);
            // The whole id sequence is read by its helper; the returned array's length is whatever
            // the server sent, including zero.
            return LoaderConfigurationIDSeqHelper.read(_is);
          }
          catch (RemarshalException _rx) {
          }
          catch (ApplicationException _ax) {
            String _id = _ax.getId();
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
            {
              throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
            }
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
            {
              throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
            }
            throw new RuntimeException("Unexpected exception " + _id);
          }
          finally
          {
            _releaseReply(_is);
          }
        }
    ServantObject _so = _servant_preinvoke("getAllLoaderConfigurationIDs", _opsClass);
    if (_so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    LoaderConfigurationManagementOperations _localServant = (LoaderConfigurationManagementOperations)_so.servant;
    try
    {
      return _localServant.getAllLoaderConfigurationIDs(); } finally {
      _servant_postinvoke(_so);
    }
  }

  public LoaderConfiguration[] getAllLoaderConfigurations() throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    // Same no-argument request shape as getAllLoaderConfigurationIDs, but the reply holds full
    // configurations.
    while (!(_is_local()))
        {
          InputStream _is = null;
          try
          {
            OutputStream _os = _request("getAllLoaderConfigurations", true);

            _is = _invoke(_os);
            // Reads the complete configuration sequence from the reply before the stream is
            // released.
            return LoaderConfigurationSeqHelper.read(_is);
          }
          catch (RemarshalException _rx) {
          }
          catch (ApplicationException _ax) {
            String _id = _ax.getId();
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
            {
              throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
            }
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
            {
              throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
            }
            throw new RuntimeException("Unexpected exception " + _id);
          }
          finally
          {
            _releaseReply(_is);
          }
        }
    ServantObject _so = _servant_preinvoke("getAllLoaderConfigurations", _opsClass);
    if (_so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    LoaderConfigurationManagementOperations _localServant = (LoaderConfigurationManagementOperations)_so.servant;
    try
    {
      return _localServant.getAllLoaderConfigurations(); } finally {
      _servant_postinvoke(_so);
    }
  }

  public LoaderConfiguration getLoaderConfiguration(LoaderConfigurationID loaderConfigId) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    // Sends one configuration id and reads back a single configuration; errors from the server
    // arrive as the mapped exceptions below.
    while (!(_is_local()))
        {
          InputStream _is = null;
          try
          {
            OutputStream _os = _request("getLoaderConfiguration", true);
            LoaderConfigurationIDHelper.write(_os, loaderConfigId);

            _is = _invoke(_os);
            // Reads one configuration; must happen before the finally block releases the reply
            // stream.
            return LoaderConfigurationHelper.read(_is);
          }
          catch (RemarshalException _rx) {
          }
          catch (ApplicationException _ax) {
            String _id = _ax.getId();
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
            {
              throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
            }
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
            {
              throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
            }
            throw new RuntimeException("Unexpected exception " + _id);
          }
          finally
          {
            _releaseReply(_is);
          }
        }
    ServantObject _so = _servant_preinvoke("getLoaderConfiguration", _opsClass);
    if (_so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    LoaderConfigurationManagementOperations _localServant = (LoaderConfigurationManagementOperations)_so.servant;
    try
    {
      return _localServant.getLoaderConfiguration(loaderConfigId); } finally {
      _servant_postinvoke(_so);
    }
  }

  public void updateLoaderConfiguration(LoaderConfiguration loaderConfiguration) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    // Writes the full configuration, as addLoaderConfiguration does, and reads no result.
    while (!(_is_local()))
        {
          InputStream _is = null;
          try
          {
            OutputStream _os = _request("updateLoaderConfiguration", true);
            LoaderConfigurationHelper.write(_os, loaderConfiguration);

            _is = _invoke(_os);
            return;
          }
          catch (RemarshalException _rx) {
          }
          catch (ApplicationException _ax) {
            String _id = _ax.getId();
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
            {
              throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
            }
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
            {
              throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
            }
            throw new RuntimeException("Unexpected exception " + _id);
          }
          finally
          {
            _releaseReply(_is);
          }
        }
    ServantObject _so = _servant_preinvoke("updateLoaderConfiguration", _opsClass);
    if (_so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    LoaderConfigurationManagementOperations _localServant = (LoaderConfigurationManagementOperations)_so.servant;
    try
    {
      // Passes the caller's object straight to the servant; no marshalling happens on this path.
      _localServant.updateLoaderConfiguration(loaderConfiguration);
    }
    finally {
      // Closes the call opened by _servant_preinvoke whether or not the servant threw.
      _servant_postinvoke(_so);
    }
  }

  /**
   * Converts a missing class into a NoClassDefFoundError whose cause is the original exception, so
   * a failure while loading the operations interface surfaces during class initialisation.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
