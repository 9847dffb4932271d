/*
 * Client-side CORBA proxy for managing event key entries per data source: each of the four
 * operations either sends a remote request or calls a servant in the same process. The remote path
 * writes the arguments to a request stream, invokes it, reads any result, and maps user exceptions
 * from the reply back to the two declared exception types. The local path asks the ORB for the
 * servant, checks it against the operations interface held in _opsClass, calls it directly, and
 * hands it back in a finally block. A RemarshalException restarts the remote loop, which re-checks
 * _is_local() before each attempt.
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

public class _EventKeyManagementStub extends ObjectImpl
  implements EventKeyManagement
{
  /**
   * Single repository id returned by _ids(); the ORB's delegate uses this list when it checks what
   * type the object reference supports.
   */
  private String[] ids = { "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/EventKeyManagement:1.0" };

  static Class eventKeyManagementOperationsClass;

  /**
   * Loaded once during class initialisation and passed to every _servant_preinvoke call so the ORB
   * can confirm a collocated servant implements the operations interface before the cast below.
   */
  public static final Class _opsClass = eventKeyManagementOperationsClass == null ? (eventKeyManagementOperationsClass = classForName("com.renlalio.metrica.dbloader.lcm.EventKeyManagementOperations")) : eventKeyManagementOperationsClass;

  public String[] _ids() {
    return this.ids;
  }

  public void removeEventKeyEntries(DataSourceID dataSourceId, EventKeyEntry[] eventKeyEntrySeq) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    // The loop body only falls through to another pass when a RemarshalException is caught;
    // success returns and every other failure throws. Because _is_local() is re-evaluated, a retry
    // can switch to the local branch.
    while (!_is_local())
        {
          InputStream _is = null;
          try
          {
            // The true flag asks for a reply. Arguments must be written in the declared order,
            // data source id first and then the entry sequence, because the server reads them back
            // in that order.
            OutputStream _os = _request("removeEventKeyEntries", true);
            DataSourceIDHelper.write(_os, dataSourceId);
            EventKeyEntrySeqHelper.write(_os, eventKeyEntrySeq);

            // No result is read for this void operation, but the reply stream is kept in _is so
            // the finally block can release it.
            _is = _invoke(_os);
            return;
          }
          catch (RemarshalException _rx) {
          }
          catch (ApplicationException _ax) {
            // Raised when the server reports a user exception; its repository id picks the helper
            // that rebuilds the matching exception from the reply body. A caught
            // RemarshalException instead does nothing and the loop sends the request again.
            String _id = _ax.getId();
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0"))
            {
              throw MetricaCorbaBusinessExceptionHelper.read(_ax.getInputStream());
            }
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
            {
              throw MetricaCorbaSystemExceptionHelper.read(_ax.getInputStream());
            }
            // Any id other than the two declared exceptions is turned into an unchecked exception,
            // since the throws clause allows no other checked type.
            throw new RuntimeException("Unexpected exception " + _id);
          }
          finally
          {
            // Runs after every attempt, including retried ones, so each reply is released before
            // the next request; _is is still null when _invoke did not return.
            _releaseReply(_is);
          }
        }
    // Reached only when the reference is collocated. The ORB returns the servant wrapper, or null
    // when a direct call cannot be made.
    ServantObject _so = _servant_preinvoke("removeEventKeyEntries", _opsClass);
    if (_so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    EventKeyManagementOperations _localServant = (EventKeyManagementOperations)_so.servant;
    try
    {
      _localServant.removeEventKeyEntries(dataSourceId, eventKeyEntrySeq);
    }
    finally {
      // Pairs with the successful preinvoke above even when the servant throws, so the ORB's
      // per-call state is always closed.
      _servant_postinvoke(_so);
    }
  }

  public void addEventKeyEntries(DataSourceID dataSourceId, EventKeyEntry[] newEventKeyEntrySeq) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    // Same request, retry and exception-mapping sequence as removeEventKeyEntries, with only the
    // operation name and entry array changed.
    while (!(_is_local()))
        {
          InputStream _is = null;
          try
          {
            OutputStream _os = _request("addEventKeyEntries", true);
            DataSourceIDHelper.write(_os, dataSourceId);
            EventKeyEntrySeqHelper.write(_os, newEventKeyEntrySeq);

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
    ServantObject _so = _servant_preinvoke("addEventKeyEntries", _opsClass);
    if (_so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    EventKeyManagementOperations _localServant = (EventKeyManagementOperations)_so.servant;
    try
    {
      _localServant.addEventKeyEntries(dataSourceId, newEventKeyEntrySeq);
    }
    finally {
      _servant_postinvoke(_so);
    }
  }

  public EventKeyEntry[] getEventKeyEntries(DataSourceID dataSourceId, String objectName, String eventKey) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    while (!(_is_local()))
        {
          InputStream _is = null;
          try
          {
            OutputStream _os = _request("getEventKeyEntries", true);
            DataSourceIDHelper.write(_os, dataSourceId);
            // Object name and event key follow the data source id as two plain strings, in this
            // order.
            _os.write_string(objectName);
            _os.write_string(eventKey);

            _is = _invoke(_os);
            // The sequence is unmarshalled inside the try so it is fully read before the finally
            // block releases the reply.
            return EventKeyEntrySeqHelper.read(_is);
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
    ServantObject _so = _servant_preinvoke("getEventKeyEntries", _opsClass);
    if (_so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    EventKeyManagementOperations _localServant = (EventKeyManagementOperations)_so.servant;
    try
    {
      // The servant's return value is computed before the finally block runs postinvoke, so the
      // result is delivered after the ORB call state is closed.
      return _localServant.getEventKeyEntries(dataSourceId, objectName, eventKey); } finally {
      _servant_postinvoke(_so);
    }
  }

  public void updateEventKeyEntries(DataSourceID dataSourceId, EventKeyEntry[] eventKeyEntrySeq) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    // Follows the same marshalling order as removeEventKeyEntries: data source id, then the entry
    // sequence.
    while (!(_is_local()))
        {
          InputStream _is = null;
          try
          {
            OutputStream _os = _request("updateEventKeyEntries", true);
            DataSourceIDHelper.write(_os, dataSourceId);
            EventKeyEntrySeqHelper.write(_os, eventKeyEntrySeq);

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
    ServantObject _so = _servant_preinvoke("updateEventKeyEntries", _opsClass);
    if (_so == null) {
      throw new UNKNOWN("local invocations not supported!");
    }
    EventKeyManagementOperations _localServant = (EventKeyManagementOperations)_so.servant;
    try
    {
      _localServant.updateEventKeyEntries(dataSourceId, eventKeyEntrySeq);
    }
    finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Wraps the checked ClassNotFoundException in a NoClassDefFoundError with the original cause
   * attached, so the static field initialiser can use it without a throws clause.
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
