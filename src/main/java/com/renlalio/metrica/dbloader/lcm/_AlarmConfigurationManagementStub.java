/*
 * Client-side proxy for the AlarmConfigurationManagement CORBA interface. For a remote object,
 * each of its four operations marshals its arguments into a request, invokes it and decodes any
 * result. For a collocated object, it calls the servant directly through the operations interface.
 * Declared exceptions come back as ApplicationException and are decoded by repository id. Every
 * remote path releases the reply stream in a finally block. Every local path pairs
 * _servant_preinvoke with _servant_postinvoke.
 */
package com.renlalio.metrica.dbloader.lcm;

public class _AlarmConfigurationManagementStub extends org.omg.CORBA.portable.ObjectImpl implements com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagement
{
  /**
   * The single repository id this object claims; _ids() returns this array as is, so callers share
   * one instance.
   */
  private String[] ids = {"IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/AlarmConfigurationManagement:1.0"};
  // operations interface used for local (collocated) invocations, loaded once and cached
  public static final java.lang.Class _opsClass = _AlarmConfigurationManagementStub.cachedOperationsClass == null
      ? (_AlarmConfigurationManagementStub.cachedOperationsClass = classLiteral(
              "com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagementOperations"))
      : _AlarmConfigurationManagementStub.cachedOperationsClass;
/**
 * Declared without an initializer, so it is still null when _opsClass above is computed;
 * classLiteral then runs once and the result is stored here too.
 */
static java.lang.Class cachedOperationsClass;

  public String[] _ids ()
  {
    return ids;
  }

  public void updateAlarmConfiguration (com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID loaderConfigId, com.renlalio.metrica.dbloader.lcm.AlarmConfiguration alarmConfiguration) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    // The loop repeats only after a RemarshalException. If the object has become collocated by
    // then, the loop exits and the local path below runs.
    while (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
          {
            // True asks for a reply, so _invoke waits for the server and surfaces declared user
            // exceptions as ApplicationException.
            org.omg.CORBA.portable.OutputStream _os = _request("updateAlarmConfiguration", true);
              // Arguments are written in the order of the operation's parameter list:
              // configuration id first, then the configuration.
              com.renlalio.metrica.dbloader.lcm.LoaderConfigurationIDHelper.write(_os, loaderConfigId);
                  com.renlalio.metrica.dbloader.lcm.AlarmConfigurationHelper.write(_os, alarmConfiguration);
            _is = _invoke(_os);
            // The reply carries no data, but the finally block still releases it before the method
            // returns.
            return;
          }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
          {
            // retry the request
          }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
          {
            // Only the two declared exception types are decoded from the reply; any other
            // repository id becomes a RuntimeException naming that id.
            String _id = _ax.getId ();
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
              throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read (_ax.getInputStream ());
            else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
              throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read (_ax.getInputStream ());
            else
              throw new RuntimeException ("Unexpected exception " + _id);
          }
        finally
          {
            // Runs on success, before a retry and on any exception; _is is still null if _invoke
            // never returned.
            this._releaseReply (_is);
          }
      }
        // Reached only when _is_local() is true; a null ServantObject is reported as CORBA UNKNOWN
        // rather than retried remotely.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("updateAlarmConfiguration", _opsClass);
        if (_so == null)
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagementOperations _localServant = (com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagementOperations)_so.servant;

        try
        {
          // Arguments go to the servant directly, with no marshalling step.
          _localServant.updateAlarmConfiguration(loaderConfigId, alarmConfiguration );
        }
        finally
          {
            // Must follow every successful preinvoke, including when the servant throws.
            _servant_postinvoke (_so);
          }
  }

  /**
   * Same remote-then-local pattern with a single argument, so only the configuration id is written
   * to the request.
   */
  public void removeAlarmConfiguration (com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID loaderConfigID) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    while (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
          {
            org.omg.CORBA.portable.OutputStream _os = _request("removeAlarmConfiguration", true);
              com.renlalio.metrica.dbloader.lcm.LoaderConfigurationIDHelper.write(_os, loaderConfigID);
            _is = _invoke(_os);
            return;
          }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
          {
            // retry the request
          }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
          {
            String _id = _ax.getId ();
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
              throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read (_ax.getInputStream ());
            else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
              throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read (_ax.getInputStream ());
            else
              throw new RuntimeException ("Unexpected exception " + _id);
          }
        finally
          {
            this._releaseReply (_is);
          }
      }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("removeAlarmConfiguration", _opsClass);
        if (_so == null)
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagementOperations _localServant = (com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagementOperations)_so.servant;

        try
        {
          _localServant.removeAlarmConfiguration(loaderConfigID );
        }
        finally
          {
            _servant_postinvoke (_so);
          }
  }

  /**
   * Sends both the id and the new configuration, in parameter order; exceptions are decoded as in
   * updateAlarmConfiguration.
   */
  public void addAlarmConfiguration (com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID loaderConfigId, com.renlalio.metrica.dbloader.lcm.AlarmConfiguration newAlarmConfiguration) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    while (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
          {
            org.omg.CORBA.portable.OutputStream _os = _request("addAlarmConfiguration", true);
              com.renlalio.metrica.dbloader.lcm.LoaderConfigurationIDHelper.write(_os, loaderConfigId);
                  com.renlalio.metrica.dbloader.lcm.AlarmConfigurationHelper.write(_os, newAlarmConfiguration);
            _is = _invoke(_os);
            return;
          }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
          {
            // retry the request
          }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
          {
            String _id = _ax.getId ();
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
              throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read (_ax.getInputStream ());
            else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
              throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read (_ax.getInputStream ());
            else
              throw new RuntimeException ("Unexpected exception " + _id);
          }
        finally
          {
            this._releaseReply (_is);
          }
      }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("addAlarmConfiguration", _opsClass);
        if (_so == null)
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagementOperations _localServant = (com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagementOperations)_so.servant;

        try
        {
          _localServant.addAlarmConfiguration(loaderConfigId, newAlarmConfiguration );
        }
        finally
          {
            _servant_postinvoke (_so);
          }
  }

  /**
   * The only operation here that returns data; remote and local paths both yield an
   * AlarmConfiguration for the given id.
   */
  public com.renlalio.metrica.dbloader.lcm.AlarmConfiguration getAlarmConfiguration (com.renlalio.metrica.dbloader.lcm.LoaderConfigurationID loaderConfigId) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    while (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
          {
            org.omg.CORBA.portable.OutputStream _os = _request("getAlarmConfiguration", true);
              com.renlalio.metrica.dbloader.lcm.LoaderConfigurationIDHelper.write(_os, loaderConfigId);
            _is = _invoke(_os);
            // Decoding has to happen here, before the finally block releases _is.
            com.renlalio.metrica.dbloader.lcm.AlarmConfiguration _result = com.renlalio.metrica.dbloader.lcm.AlarmConfigurationHelper.read (_is);
            return _result;
          }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
          {
            // retry the request
          }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
          {
            String _id = _ax.getId ();
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
              throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read (_ax.getInputStream ());
            else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
              throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read (_ax.getInputStream ());
            else
              throw new RuntimeException ("Unexpected exception " + _id);
          }
        finally
          {
            this._releaseReply (_is);
          }
      }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getAlarmConfiguration", _opsClass);
        if (_so == null)
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagementOperations _localServant = (com.renlalio.metrica.dbloader.lcm.AlarmConfigurationManagementOperations)_so.servant;
        // Declared outside the try so the value survives postinvoke; it is returned only after
        // postinvoke has run.
        com.renlalio.metrica.dbloader.lcm.AlarmConfiguration _result;
        try
        {
          _result = _localServant.getAlarmConfiguration(loaderConfigId );
        }
        finally
          {
            _servant_postinvoke (_so);
          }
        return _result;
  }

  /**
   * Loads a class by name for _opsClass. A missing class becomes a NoClassDefFoundError with the
   * original exception as its cause, raised while this stub class initializes.
   */
  static Class classLiteral(String s) {
      try {
          return Class.forName(s);
      } catch (ClassNotFoundException ex) {
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
      }
  }
}
