/*
 * Client-side CORBA proxy for the LoadmapManagement interface, which reads, adds, updates, removes
 * and customises loadmap entries. Each operation checks _is_local and either marshals a request
 * through the ORB or calls the co-located servant's LoadmapManagementOperations directly.
 * Arguments are written to the request stream in parameter order. Every operation declares both
 * business and system exceptions, which are rebuilt from their repository IDs, and any other ID
 * becomes a RuntimeException. A RemarshalException makes the method call itself with the same
 * arguments. The reply stream is released in finally.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

/**
 * Interface definition : LoadmapManagement
 */

public class _LoadmapManagementStub
       extends 
               org.omg.CORBA.portable.ObjectImpl
       implements LoadmapManagement
{
  /**
   * Repository ID list for this proxy, returned by _ids.
   */
  private String[] ids = {"IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/LoadmapManagement:1.0"};
  public String[] _ids()
  {
    // The field itself is returned, not a copy, so changes to the returned array affect this stub
    // instance.
    return ids;
  }

  /**
   * Expected servant type for _servant_preinvoke; the casts of _so.servant rely on it.
   */
  public final static Class  _opsClass = com.renlalio.metrica.dbloader.lcm.LoadmapManagementOperations.class;

  /**
	 * Customises the given loadmap entries of the given data source.
	 */
  public void customiseLoadmapEntries(com.renlalio.metrica.dbloader.lcm.DataSourceID dataSourceId, com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] loadmapEntrySeq) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    // A co-located servant sends the call to the else branch, where no marshalling happens.
    if (!this._is_local())
    {
      // Kept null until _invoke returns, so finally releases whatever stream exists, including
      // none.
      org.omg.CORBA.portable.InputStream _is = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _os = _request("customiseLoadmapEntries",true);
        // The DataSourceID goes first and the entry sequence second, matching the parameter order
        // the server reads.
        com.renlalio.metrica.dbloader.lcm.DataSourceIDHelper.write(_os,dataSourceId);
        com.renlalio.metrica.dbloader.lcm.LoadmapEntrySeqHelper.write(_os,loadmapEntrySeq);
        _is = _invoke(_os);
        
      }
      catch (org.omg.CORBA.portable.ApplicationException _ax)
      {
        String _id = _ax.getId();
        // Only the two declared exception IDs are unmarshalled and rethrown typed; any other ID
        // ends in RuntimeException.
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
        // Retry re-marshals both arguments on a fresh request.
        customiseLoadmapEntries(dataSourceId,loadmapEntrySeq);
      }
      finally
      {
        _releaseReply(_is);
      }
    }
    else
    {
      // A null ServantObject makes the call fail with UNKNOWN rather than switch to the remote
      // path.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("customiseLoadmapEntries",_opsClass);
      if (_so == null)
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      com.renlalio.metrica.dbloader.lcm.LoadmapManagementOperations _localServant = (com.renlalio.metrica.dbloader.lcm.LoadmapManagementOperations)_so.servant;
      try
      {
        // The caller's DataSourceID and array references are passed to the servant with no
        // marshalling step in between.
        _localServant.customiseLoadmapEntries(dataSourceId,loadmapEntrySeq);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
      return;
    }
  }

  /**
	 * Removes the given loadmap entries of the given ruleset.
	 */
  public void removeLoadmapEntries(int rulesetID, com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] loadmapEntrySeq) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    if (!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _is = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _os = _request("removeLoadmapEntries",true);
        
        // The Java int goes out as an IDL long, which is also 32 bits, so every int value fits
        // unchanged; it precedes the entry sequence.
        _os.write_long(rulesetID);
        com.renlalio.metrica.dbloader.lcm.LoadmapEntrySeqHelper.write(_os,loadmapEntrySeq);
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
        // Retried with the same ruleset ID and entries.
        removeLoadmapEntries(rulesetID,loadmapEntrySeq);
      }
      finally
      {
        _releaseReply(_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeLoadmapEntries",_opsClass);
      if (_so == null)
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      com.renlalio.metrica.dbloader.lcm.LoadmapManagementOperations _localServant = (com.renlalio.metrica.dbloader.lcm.LoadmapManagementOperations)_so.servant;
      try
      {
        _localServant.removeLoadmapEntries(rulesetID,loadmapEntrySeq);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
      return;
    }
  }

  /**
	 * Finds the loadmap entries of the given data source matching the given block, table and column names.
	 */
  public com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] getLoadmapEntries(com.renlalio.metrica.dbloader.lcm.DataSourceID dataSourceId, String blockName, String tableName, String columnName) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    if (!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _is = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _os = _request("getLoadmapEntries",true);
        // Parameter order on the wire is data source, then block, table and column names, and the
        // server must read them in that order.
        com.renlalio.metrica.dbloader.lcm.DataSourceIDHelper.write(_os,dataSourceId);
        
        _os.write_string(blockName);
        
        _os.write_string(tableName);
        
        _os.write_string(columnName);
        _is = _invoke(_os);
        com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] _result;
        // LoadmapEntrySeqHelper decodes the reply body into an array of matching entries.
        _result = com.renlalio.metrica.dbloader.lcm.LoadmapEntrySeqHelper.read(_is);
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
        // The retried call's array is returned as this call's result.
        return getLoadmapEntries(dataSourceId,blockName,tableName,columnName);
      }
      finally
      {
        _releaseReply(_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLoadmapEntries",_opsClass);
      if (_so == null)
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      com.renlalio.metrica.dbloader.lcm.LoadmapManagementOperations _localServant = (com.renlalio.metrica.dbloader.lcm.LoadmapManagementOperations)_so.servant;
      com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] _result;
      try
      {
        // The servant's array is returned directly once postinvoke has run.
        _result = _localServant.getLoadmapEntries(dataSourceId,blockName,tableName,columnName);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
      return _result;
    }
  }

  /**
	 * update the indicated loadmap entries of the indicated ruleset
	 */
  public void updateLoadmapEntries(int rulesetID, com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] loadmapEntrySeq) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    if (!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _is = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _os = _request("updateLoadmapEntries",true);
        
        // Same layout as removeLoadmapEntries: ruleset ID as a 32-bit long, then the entry
        // sequence.
        _os.write_long(rulesetID);
        com.renlalio.metrica.dbloader.lcm.LoadmapEntrySeqHelper.write(_os,loadmapEntrySeq);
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
        // Retry re-sends the update with the same ruleset ID and entries.
        updateLoadmapEntries(rulesetID,loadmapEntrySeq);
      }
      finally
      {
        _releaseReply(_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("updateLoadmapEntries",_opsClass);
      if (_so == null)
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      com.renlalio.metrica.dbloader.lcm.LoadmapManagementOperations _localServant = (com.renlalio.metrica.dbloader.lcm.LoadmapManagementOperations)_so.servant;
      try
      {
        // Local dispatch passes both arguments unchanged to the servant.
        _localServant.updateLoadmapEntries(rulesetID,loadmapEntrySeq);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
      return;
    }
  }

  /**
	 * add the indicated loadmap entries to the indicated ruleset
	 */
  public void addLoadmapEntries(int rulesetID, com.renlalio.metrica.dbloader.lcm.LoadmapEntry[] newLoadmapEntrySeq) throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    if (!this._is_local())
    {
      org.omg.CORBA.portable.InputStream _is = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _os = _request("addLoadmapEntries",true);
        
        // Encoded like removeLoadmapEntries and updateLoadmapEntries; only the operation name sent
        // with _request differs.
        _os.write_long(rulesetID);
        com.renlalio.metrica.dbloader.lcm.LoadmapEntrySeqHelper.write(_os,newLoadmapEntrySeq);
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
        // Retry on RemarshalException with the same ruleset ID and new entries.
        addLoadmapEntries(rulesetID,newLoadmapEntrySeq);
      }
      finally
      {
        _releaseReply(_is);
      }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addLoadmapEntries",_opsClass);
      if (_so == null)
        throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
      com.renlalio.metrica.dbloader.lcm.LoadmapManagementOperations _localServant = (com.renlalio.metrica.dbloader.lcm.LoadmapManagementOperations)_so.servant;
      try
      {
        // Exceptions from the servant propagate directly, after postinvoke runs in finally.
        _localServant.addLoadmapEntries(rulesetID,newLoadmapEntrySeq);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
      return;
    }
  }
}
