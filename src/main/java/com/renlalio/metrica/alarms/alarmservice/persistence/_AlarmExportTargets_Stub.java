/*
 * Client-side RMI over IIOP proxy for a remote EJB object that exposes three string attributes:
 * read and write for target type and location, read only for target id. Each accessor loops. If
 * the target lives in this process, it gets a servant from _servant_preinvoke and either calls the
 * operations interface directly or, when the servant is only an InvokeHandler, marshals through
 * in-memory streams. Otherwise it sends a remote request and reads a wide-string value reply. A
 * RemarshalException restarts the loop, and CORBA system exceptions leave as RMI RemoteException
 * types. The static _opsClass, loaded once by name, is the type a servant must implement for the
 * direct path, and __ids backs _ids.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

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
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

public class _AlarmExportTargets_Stub
     extends _EJBObject_Stub
     implements AlarmExportTargets, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsOperations
{

  /**
   * Hands back the shared static __ids array itself, not a copy, so callers must not modify its
   * entries.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Reads the target type attribute. The local direct, local stream and remote paths all yield the
   * same decoded string, and every other accessor below repeats this structure with its own
   * operation name.
   */
  public String getTarget_type()
     throws RemoteException
  {
    try
    {
      // The loop only repeats when local dispatch yields no servant or the remote call raises
      // RemarshalException; every other branch returns or throws.
      while (true) {
        // True when the servant is in this ORB's process, which lets the call skip the network.
        // When false, control drops to the remote request below.
        if (_is_local()) {
          // Passing _opsClass lets the ORB compare the servant against the expected operations
          // type. Every exit after this point must reach _servant_postinvoke to pair with this
          // call.
          org.omg.CORBA.portable.ServantObject _so = 
              _servant_preinvoke("_get_target_type", _opsClass);
          // A null servant object sends control back to the loop head, where _is_local is tested
          // again, so a target that stopped being local falls through to the remote branch.
          if ( _so == null) { // Portable Stub
            continue;
          }
          com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsOperations _self;
          try
          {
            // Succeeds when the servant implements the operations interface, enabling a plain Java
            // call; any other servant throws ClassCastException and is dispatched through its
            // InvokeHandler instead.
            _self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsOperations ) _so.servant;
          }
          catch (ClassCastException cce) // Portable Skeleton
          {
            // Declared outside the try so the finally block can release it; it stays null if
            // _invoke throws before assigning it.
            org.omg.CORBA.portable.InputStream _inp = null;
            try
            {
              // _out holds the marshaled arguments, which is empty for a getter. The response
              // handler is given two fresh output streams, into which the servant writes its
              // reply.
              org.omg.CORBA.portable.OutputStream _out =
                  _orb().create_output_stream();
              VBResponseHandler _rh =
                  VBResponseHandler.getResponseHandler(
                      _orb().create_output_stream(),
                      _orb().create_output_stream());
              // The servant's reply output stream is turned into an input stream so the result can
              // be read back exactly as from a network reply.
              _inp = ((InvokeHandler)_so.servant)._invoke("_get_target_type",_out.create_input_stream(),_rh).create_input_stream();
              // Decoded as a boxed wide-string value, the same encoding the remote branch reads,
              // so both paths agree on format.
              String __result = WStringValueHelper.read(_inp);
              // Completion is reported only when the servant object supports the extended
              // interface; a plain ServantObject receives no notification.
              if (_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).normalCompletion();
              return __result;
            }
            catch(RuntimeException ex)
            {
              if (_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(ex);
              throw ex;
            }
            catch(Error err)
            {
              if (_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(err);
              throw err;
            }
            finally
            {
              // Runs on success and on failure, pairing with _servant_preinvoke; _releaseReply is
              // called with null if no reply was obtained.
              _servant_postinvoke(_so);
              _releaseReply(_inp);
            }
          }
          // Direct call path: a RemoteException, RuntimeException or Error from the servant is
          // reported to the servant object and rethrown unchanged, and the trailing finally always
          // calls _servant_postinvoke.
          try
          {
            String __result = _self.getTarget_type();
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).normalCompletion();
            return __result;
          }
          catch(RemoteException ex)
          {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex);
            throw ex;
          }
          catch(RuntimeException ex)
          {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex);
            throw ex;
          }
          catch(Error err)
          {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }
          finally
          {_servant_postinvoke(_so);}
        }
        // Remote path, also taken after the local branch continues and _is_local has turned false.
        InputStream _inp = null;
        try
        {
          // The second argument true asks the ORB to wait for a reply, since a value must be read
          // back.
          OutputStream _out = _request("_get_target_type", true);

          _inp = _invoke(_out);
          // The reply body is a single wide-string value, matching the encoding written by the
          // setter on the server side.
          String __result = WStringValueHelper.read(_inp);
          return __result;
        }
        catch(ApplicationException _ax)
        {
          // No user exceptions are declared for this operation, so any application exception is
          // reported only by its repository id inside an UnexpectedException.
          _ax.getInputStream();
          // The id is taken from the exception itself, so the message shows which unexpected type
          // the server raised.
          String _id = _ax.getId();
          throw new UnexpectedException("Unexpected User Exception: "+_id);
        }
        catch(RemarshalException _rx)
        {
          // RemarshalException means the ORB wants the request sent again, so the loop rebuilds
          // the request from scratch rather than reusing _out.
          continue;
        }
        finally
        {
          // Releases the reply buffer on every exit, including the throw from the
          // ApplicationException branch.
          _releaseReply(_inp);
        }
      } // end while
    }
    catch(UnknownException ex)
    {
      // UnknownException carries a non-CORBA throwable from the server. A RuntimeException is
      // rethrown as is, another Exception is wrapped in ServerException, and anything else is
      // wrapped as an Error in ServerError.
      if (ex.originalEx instanceof RuntimeException)
          throw (RuntimeException) ex.originalEx;
      if (ex.originalEx instanceof Exception)
          throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
      throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
    }
    catch(SystemException ex)
    {
      // Util.mapSystemException returns the mapped RemoteException rather than throwing it, hence
      // the explicit throw.
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Writes the target type attribute over the same three paths as the getters, but marshals __arg
   * as a wide-string value and reads no result from the reply.
   */
  public void setTarget_type(String __arg)
   throws RemoteException
  {
    try
    {
      while (true)
      {
        if (_is_local())
        {
          org.omg.CORBA.portable.ServantObject _so = 
              _servant_preinvoke("_set_target_type", _opsClass);
          if ( _so == null) { // Portable Stub
            continue;
          }
          com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsOperations _self;
          try
          {
            _self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsOperations ) _so.servant;
          }
          catch (ClassCastException cce) // Portable Skeleton
          {
            org.omg.CORBA.portable.InputStream _inp = null;
            try
            {
              org.omg.CORBA.portable.OutputStream _out =
                  _orb().create_output_stream();
              VBResponseHandler _rh =
                  VBResponseHandler.getResponseHandler(
                      _orb().create_output_stream(),
                      _orb().create_output_stream());
              // The argument must be in _out before _invoke, because the servant reads it from the
              // input stream created from _out.
              WStringValueHelper.write(_out,__arg);
              // The reply stream is kept only so the finally block can release it; a setter has no
              // result to decode.
              _inp = ((InvokeHandler)_so.servant)._invoke("_set_target_type",_out.create_input_stream(),_rh).create_input_stream();
              if (_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).normalCompletion();
            }
            catch(RuntimeException ex)
            {
              if (_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(ex);
              throw ex;
            }
            catch(Error err)
            {
              if (_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(err);
              throw err;
            }
            finally
            {
              _servant_postinvoke(_so);
              _releaseReply(_inp);
            }
            // Reached only when stream dispatch finished normally, since each catch above
            // rethrows.
            return;
          }
          try
          {
            // Direct local call: the servant receives the same String reference the caller passed,
            // with no marshaling step.
            _self.setTarget_type(__arg);
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).normalCompletion();
            return;
          }
          catch(RemoteException ex)
          {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex);
            throw ex;
          }
          catch(RuntimeException ex)
          {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex);
            throw ex;
          }
          catch(Error err)
          {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }
          finally
          {_servant_postinvoke(_so);}
        }
        // Remote path for the setter; as in the getter, a RemarshalException restarts the whole
        // loop.
        InputStream _inp = null;
        try {
          // A reply is still requested even though nothing is returned, so failures on the server
          // come back as exceptions here.
          OutputStream _out = _request("_set_target_type", true);

          // Written after _request opens the message, so the argument follows the request header
          // in the stream.
          WStringValueHelper.write(_out,__arg);
          // _inp is assigned so the finally block can release the reply, even though its body is
          // never read.
          _inp = _invoke(_out);
          return;
        }
        catch(ApplicationException _ax)
        {
          _ax.getInputStream();
          String _id = _ax.getId();
          // As in the getter, an application exception here carries only its repository id into
          // the UnexpectedException.
          throw new UnexpectedException("Unexpected User Exception: "+_id);
        }
        catch(RemarshalException _rx)
        {
          continue;
        }
        finally{
          _releaseReply(_inp);
        }
      }
    }
    catch(UnknownException ex)
    {
      if (ex.originalEx instanceof RuntimeException)
          throw (RuntimeException) ex.originalEx;
      if (ex.originalEx instanceof Exception)
          throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
      throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
    }
    catch(SystemException ex)
    {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Reads the target location attribute through the same local direct, local stream and remote
   * paths as getTarget_type, decoding a wide-string value.
   */
  public String getTarget_location()
   throws RemoteException
  {
    try
    {
      while (true)
      {
        if (_is_local())
        {
          org.omg.CORBA.portable.ServantObject _so = 
              _servant_preinvoke("_get_target_location", _opsClass);
          if ( _so == null) { // Portable Stub
            continue;
          }
          com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsOperations _self;
          try
          {
            _self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsOperations ) _so.servant;
          }
          catch (ClassCastException cce) // Portable Skeleton
          {
            org.omg.CORBA.portable.InputStream _inp = null;
            try
            {
              org.omg.CORBA.portable.OutputStream _out =
                  _orb().create_output_stream();
              VBResponseHandler _rh =
                  VBResponseHandler.getResponseHandler(
                      _orb().create_output_stream(),
                      _orb().create_output_stream());
              // The stream path resolves the operation by name, so this string must match what the
              // servant's _invoke dispatches on.
              _inp = ((InvokeHandler)_so.servant)._invoke("_get_target_location",_out.create_input_stream(),_rh).create_input_stream();
              String __result = WStringValueHelper.read(_inp);
              if (_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).normalCompletion();
              return __result;
            }
            catch(RuntimeException ex)
            {
              if (_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(ex);
              throw ex;
            }
            catch(Error err)
            {
              if (_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(err);
              throw err;
            }
            finally
            {
              _servant_postinvoke(_so);
              _releaseReply(_inp);
            }
          }
          try
          {
            String __result = _self.getTarget_location();
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).normalCompletion();
            return __result;
          }
          catch(RemoteException ex)
          {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex);
            throw ex;
          }
          catch(RuntimeException ex)
          {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex);
            throw ex;
          }
          catch(Error err)
          {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }
          finally
          {_servant_postinvoke(_so);}
        }
        InputStream _inp = null;
        try
        {
          OutputStream _out = _request("_get_target_location", true);

          _inp = _invoke(_out);
          String __result = WStringValueHelper.read(_inp);
          return __result;
        }
        catch(ApplicationException _ax)
        {
          _ax.getInputStream();
          String _id = _ax.getId();
          throw new UnexpectedException("Unexpected User Exception: "+_id);
        }
        catch(RemarshalException _rx)
        {
          continue;
        }
        finally
        {
          _releaseReply(_inp);
        }
      } // end while
    }
    catch(UnknownException ex)
    {
      // Same translation as in getTarget_type: runtime exceptions pass through, checked ones
      // become ServerException, the rest ServerError.
      if (ex.originalEx instanceof RuntimeException)
          throw (RuntimeException) ex.originalEx;
      if (ex.originalEx instanceof Exception)
          throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
      throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
    }
    catch(SystemException ex)
    {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Writes the target location attribute, marshaling __arg as a wide-string value on both the
   * stream path and the remote path.
   */
  public void setTarget_location(String __arg)
   throws RemoteException
  {
    try
    {
      while (true)
      {
        if (_is_local())
        {
          org.omg.CORBA.portable.ServantObject _so = 
              _servant_preinvoke("_set_target_location", _opsClass);
          if ( _so == null) { // Portable Stub
            continue;
          }
          com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsOperations _self;
          try
          {
            _self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsOperations ) _so.servant;
          }
          catch (ClassCastException cce) // Portable Skeleton
          {
            org.omg.CORBA.portable.InputStream _inp = null;
            try
            {
              org.omg.CORBA.portable.OutputStream _out =
                  _orb().create_output_stream();
              VBResponseHandler _rh =
                  VBResponseHandler.getResponseHandler(
                      _orb().create_output_stream(),
                      _orb().create_output_stream());
              // Marshaled before _invoke so the servant can unmarshal it from _out's input stream.
              WStringValueHelper.write(_out,__arg);
              _inp = ((InvokeHandler)_so.servant)._invoke("_set_target_location",_out.create_input_stream(),_rh).create_input_stream();
              if (_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).normalCompletion();
            }
            catch(RuntimeException ex)
            {
              if (_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(ex);
              throw ex;
            }
            catch(Error err)
            {
              if (_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(err);
              throw err;
            }
            finally
            {
              _servant_postinvoke(_so);
              _releaseReply(_inp);
            }
            // Only reached after the stream dispatch above completed without an exception.
            return;
          }
          try
          {
            _self.setTarget_location(__arg);
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).normalCompletion();
            return;
          }
          catch(RemoteException ex)
          {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex);
            throw ex;
          }
          catch(RuntimeException ex)
          {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex);
            throw ex;
          }
          catch(Error err)
          {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }
          finally
          {_servant_postinvoke(_so);}
        }
        InputStream _inp = null;
        try {
          OutputStream _out = _request("_set_target_location", true);

          // The argument follows the request header in the outgoing message, as in setTarget_type.
          WStringValueHelper.write(_out,__arg);
          _inp = _invoke(_out);
          return;
        }
        catch(ApplicationException _ax)
        {
          _ax.getInputStream();
          String _id = _ax.getId();
          throw new UnexpectedException("Unexpected User Exception: "+_id);
        }
        catch(RemarshalException _rx)
        {
          continue;
        }
        finally{
          _releaseReply(_inp);
        }
      }
    }
    catch(UnknownException ex)
    {
      if (ex.originalEx instanceof RuntimeException)
          throw (RuntimeException) ex.originalEx;
      if (ex.originalEx instanceof Exception)
          throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
      throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
    }
    catch(SystemException ex)
    {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Reads the target id attribute. This class defines no matching setter, so the id cannot be
   * written through this proxy.
   */
  public String getTarget_id()
   throws RemoteException
  {
    try
    {
      while (true) {
        if (_is_local()) {
          org.omg.CORBA.portable.ServantObject _so = 
              _servant_preinvoke("_get_target_id", _opsClass);
          if ( _so == null) { // Portable Stub
            continue;
          }
          com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsOperations _self;
          try
          {
            _self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsOperations ) _so.servant;
          }
          catch (ClassCastException cce) // Portable Skeleton
          {
            org.omg.CORBA.portable.InputStream _inp = null;
            try
            {
              org.omg.CORBA.portable.OutputStream _out =
                  _orb().create_output_stream();
              VBResponseHandler _rh =
                  VBResponseHandler.getResponseHandler(
                      _orb().create_output_stream(),
                      _orb().create_output_stream());
              // An empty argument stream is passed, since reading the attribute takes no
              // arguments.
              _inp = ((InvokeHandler)_so.servant)._invoke("_get_target_id",_out.create_input_stream(),_rh).create_input_stream();
              String __result = WStringValueHelper.read(_inp);
              if (_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).normalCompletion();
              return __result;
            }
            catch(RuntimeException ex)
            {
              if (_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(ex);
              throw ex;
            }
            catch(Error err)
            {
              if (_so instanceof ServantObjectExt)
                  ((ServantObjectExt)_so).exceptionalCompletion(err);
              throw err;
            }
            finally
            {
              _servant_postinvoke(_so);
              _releaseReply(_inp);
            }
          }
          try
          {
            String __result = _self.getTarget_id();
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).normalCompletion();
            return __result;
          }
          catch(RemoteException ex)
          {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex);
            throw ex;
          }
          catch(RuntimeException ex)
          {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex);
            throw ex;
          }
          catch(Error err)
          {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(err);
            throw err;
          }
          finally
          {_servant_postinvoke(_so);}
        }
        InputStream _inp = null;
        try
        {
          OutputStream _out = _request("_get_target_id", true);

          _inp = _invoke(_out);
          // Decoded with the same wide-string value encoding as the other getters.
          String __result = WStringValueHelper.read(_inp);
          return __result;
        }
        catch(ApplicationException _ax)
        {
          _ax.getInputStream();
          String _id = _ax.getId();
          throw new UnexpectedException("Unexpected User Exception: "+_id);
        }
        catch(RemarshalException _rx)
        {
          continue;
        }
        finally
        {
          _releaseReply(_inp);
        }
      } // end while
    }
    catch(UnknownException ex)
    {
      if (ex.originalEx instanceof RuntimeException)
          throw (RuntimeException) ex.originalEx;
      if (ex.originalEx instanceof Exception)
          throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
      throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
    }
    catch(SystemException ex)
    {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Evaluated during class initialization. At that point opsClassLookup still holds its default
   * null, so the operations interface is loaded by name and stored in both fields. A failed load
   * surfaces as NoClassDefFoundError and aborts initialization of this class.
   */
  public static final Class _opsClass =
      _AlarmExportTargets_Stub.opsClassLookup == null
        ? (_AlarmExportTargets_Stub.opsClassLookup = classForName("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargetsOperations"))
        : _AlarmExportTargets_Stub.opsClassLookup;
  /**
   * Repository ids in order: this remote interface first, then the EJBObject base it extends. _ids
   * returns them in this order.
   */
  private static String[] __ids =
                        {
    "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportTargets:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000"};

  /**
   * Package-visible cache for the loaded operations class; it is assigned inside the _opsClass
   * initializer.
   */
  static Class opsClassLookup;

  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError, keeping its message, so
   * the lookup can run inside a static field initializer, which cannot throw checked exceptions.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
