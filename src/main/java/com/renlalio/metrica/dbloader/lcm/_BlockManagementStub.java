/*
 * Client-side proxy for the BlockManagement CORBA interface, offering three operations keyed by a
 * TechpackID. For a remote object, each call marshals the techpack id, plus a BlockInfo sequence
 * where one is passed, through TechpackIDHelper and BlockInfoSeqHelper. It then invokes the
 * request and retries on remarshal. Once the object is collocated, it calls the servant through
 * BlockManagementOperations between _servant_preinvoke and _servant_postinvoke. Declared business
 * and system exceptions are decoded from the reply by repository id.
 */
package com.renlalio.metrica.dbloader.lcm;

public class _BlockManagementStub extends org.omg.CORBA.portable.ObjectImpl implements com.renlalio.metrica.dbloader.lcm.BlockManagement
{
  /**
   * Single repository id returned as is by _ids().
   */
  private String[] ids = {"IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/BlockManagement:1.0"};
  // operations interface used for local (collocated) invocations, loaded once and cached
  public static final java.lang.Class _opsClass = _BlockManagementStub.cachedOperationsClass == null
      ? (_BlockManagementStub.cachedOperationsClass = classLiteral(
              "com.renlalio.metrica.dbloader.lcm.BlockManagementOperations"))
      : _BlockManagementStub.cachedOperationsClass;
/**
 * Has no initializer, so it is null when _opsClass above is computed; classLiteral runs once and
 * its result is stored here as well.
 */
static java.lang.Class cachedOperationsClass;

  public String[] _ids ()
  {
    return ids;
  }

  public com.renlalio.metrica.dbloader.lcm.BlockInfo[] getBlockEntries (com.renlalio.metrica.dbloader.lcm.TechpackID techpackId) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    // Loops only to retry after RemarshalException; once _is_local() turns true, control drops to
    // the local path.
    while (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
          {
            org.omg.CORBA.portable.OutputStream _os = _request("getBlockEntries", true);
              // The techpack id is sent as its name followed by its version, the order
              // TechpackIDHelper.write uses.
              com.renlalio.metrica.dbloader.lcm.TechpackIDHelper.write(_os, techpackId);
            _is = _invoke(_os);
            // The whole BlockInfo array is decoded from the reply before the finally block
            // releases the stream.
            com.renlalio.metrica.dbloader.lcm.BlockInfo[] _result = com.renlalio.metrica.dbloader.lcm.BlockInfoSeqHelper.read (_is);
            return _result;
          }
        catch (org.omg.CORBA.portable.RemarshalException _rx)
          {
            // retry the request
          }
        catch (org.omg.CORBA.portable.ApplicationException _ax)
          {
            // Repository ids other than the two declared exceptions end up as a RuntimeException
            // naming the id.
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
            // Releases the reply on every exit, including before a retry; _is is null when _invoke
            // threw.
            this._releaseReply (_is);
          }
      }
        // A null ServantObject is reported as CORBA UNKNOWN, with no fallback to a remote call.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("getBlockEntries", _opsClass);
        if (_so == null)
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        com.renlalio.metrica.dbloader.lcm.BlockManagementOperations _localServant = (com.renlalio.metrica.dbloader.lcm.BlockManagementOperations)_so.servant;
        com.renlalio.metrica.dbloader.lcm.BlockInfo[] _result;
        try
        {
          // The caller's TechpackID goes to the servant directly, with no marshalling step.
          _result = _localServant.getBlockEntries(techpackId);
        }
        finally
          {
            _servant_postinvoke (_so);
          }
        // Returned only after postinvoke has run, even though the servant produced it inside the
        // try.
        return _result;
  }

  /**
   * Takes the same arguments as loadDABlockEntries and follows the same path. The two differ only
   * in the operation name sent remotely and in the servant method called locally.
   */
  public void mergeDABlockEntries (com.renlalio.metrica.dbloader.lcm.TechpackID techpackId, com.renlalio.metrica.dbloader.lcm.BlockInfo[] newBlocks) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    while (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
          {
            org.omg.CORBA.portable.OutputStream _os = _request("mergeDABlockEntries", true);
              com.renlalio.metrica.dbloader.lcm.TechpackIDHelper.write(_os, techpackId);
            // The sequence follows the techpack id, matching the parameter order.
            com.renlalio.metrica.dbloader.lcm.BlockInfoSeqHelper.write (_os, newBlocks);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("mergeDABlockEntries", _opsClass);
        if (_so == null)
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        com.renlalio.metrica.dbloader.lcm.BlockManagementOperations _localServant = (com.renlalio.metrica.dbloader.lcm.BlockManagementOperations)_so.servant;

        try
        {
          _localServant.mergeDABlockEntries(techpackId, newBlocks );
        }
        finally
          {
            _servant_postinvoke (_so);
          }
  }

  /**
   * The request matches mergeDABlockEntries: techpack id, then the block sequence, with no reply
   * data expected.
   */
  public void loadDABlockEntries (com.renlalio.metrica.dbloader.lcm.TechpackID techpackId, com.renlalio.metrica.dbloader.lcm.BlockInfo[] newBlocks) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException
  {
    while (!this._is_local ())
      {
        org.omg.CORBA.portable.InputStream _is = null;
        try
          {
            org.omg.CORBA.portable.OutputStream _os = _request("loadDABlockEntries", true);
              com.renlalio.metrica.dbloader.lcm.TechpackIDHelper.write(_os, techpackId);
            com.renlalio.metrica.dbloader.lcm.BlockInfoSeqHelper.write (_os, newBlocks);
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
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("loadDABlockEntries", _opsClass);
        if (_so == null)
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        com.renlalio.metrica.dbloader.lcm.BlockManagementOperations _localServant = (com.renlalio.metrica.dbloader.lcm.BlockManagementOperations)_so.servant;

        // As in the other operations, postinvoke must run after a successful preinvoke even if the
        // servant throws.
        try
        {
          _localServant.loadDABlockEntries(techpackId, newBlocks );
        }
        finally
          {
            _servant_postinvoke (_so);
          }
  }

  /**
   * Resolves _opsClass; a ClassNotFoundException is rethrown as NoClassDefFoundError with the
   * original as its cause.
   */
  static Class classLiteral(String s) {
      try {
          return Class.forName(s);
      } catch (ClassNotFoundException ex) {
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
      }
  }
}
