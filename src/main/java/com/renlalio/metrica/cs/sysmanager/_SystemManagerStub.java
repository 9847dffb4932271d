/*
 * Client proxy for the SystemManager interface in plain CORBA form, offering stop, restart and
 * status, none of which takes arguments. Each call loops over the same two paths as the
 * RMI-over-IIOP stub. When _is_local() is false it makes a two-way ORB request; otherwise it calls
 * the in-process servant directly, falling back to the servant's InvokeHandler when the servant
 * does not implement SystemManagerOperations. Nothing is mapped to java.rmi exceptions: a user
 * exception from the server surfaces as the CORBA UNKNOWN system exception, and ORB exceptions
 * propagate unchanged. The static initializer resolves the operations interface once into
 * _opsClass for the local path.
 */
package com.renlalio.metrica.cs.sysmanager;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

public class _SystemManagerStub extends ObjectImpl
  implements SystemManager
{
  /**
   * Returns the shared static ID array directly, not a copy.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Single IDL-style repository ID, versioned 1.0, identifying the interface this stub speaks for.
   */
  private static String[] __ids = { "IDL:sysmanager.cs.metrica.renlalio.com/com/renlalio/metrica/cs/sysmanager/SystemManager:1.0" };
  /**
   * Holds the loaded SystemManagerOperations class; the static initializer sets it only when it is
   * still null.
   */
  static Class systemManagerOperationsClass;
  /**
   * Passed to _servant_preinvoke by every local call; assigned once in the static initializer.
   */
  public static final Class _opsClass;

  /**
   * Sends or performs the stop operation and returns its int answer; no checked exception is
   * declared, so every failure reaches the caller as a runtime exception or an Error.
   */
  public int stop()
  {
    // The loop exits only through return or throw; a remarshal or a null servant brings control
    // back to check _is_local() again and retry.
    while (true)
    {
      if (!_is_local())
      {
        // Null until a reply arrives, so the finally block always has a defined value to pass to
        // _releaseReply.
        InputStream inputStream = null;
        try
        {
          OutputStream outputStream = _request("stop", true);
          inputStream = _invoke(outputStream);
          // Reads the 32-bit CORBA long result straight into a Java int.
          return inputStream.read_long();
        }
        catch (ApplicationException appException)
        {
          // Takes over the exception's reply stream so the finally block releases it.
          inputStream = appException.getInputStream();
          String id = appException.getId();
          // No user exception is handled for stop, so any one the server raises becomes UNKNOWN
          // with its repository ID in the message.
          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        catch (RemarshalException remarshalException)
        {
        }
        finally
        {
          // Frees the reply after success, after failure, or after a remarshal that restarts the
          // loop.
          _releaseReply(inputStream);
        }
      }
      else
      {
        // A null result sends the loop back to the top instead of calling the servant.
        ServantObject servantObject = _servant_preinvoke("stop", _opsClass);
        if (servantObject == null)
          continue;
        SystemManagerOperations operations;
        try
        {
          // Holds only if the servant implements SystemManagerOperations; otherwise the cast fails
          // and the catch block takes over.
          operations = (SystemManagerOperations)servantObject.servant;
        }
        catch (ClassCastException castException)
        {
          // servant is not a direct implementation, dispatch through its InvokeHandler
          InputStream replyStream = null;
          try
          {
            // Empty request body, because stop takes no parameters.
            OutputStream requestStream = _orb().create_output_stream();
            // Supplies the streams the servant writes its reply into; the output stream returned
            // by _invoke is read back as an input stream.
            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            replyStream = ((InvokeHandler)servantObject.servant)._invoke("stop", requestStream.create_input_stream(), responseHandler).create_input_stream();
            int result = replyStream.read_long();
            // Only ServantObjectExt exposes completion callbacks; a plain ServantObject skips
            // them.
            if ((servantObject instanceof ServantObjectExt))
              ((ServantObjectExt)servantObject).normalCompletion();
            return result;
          }
          catch (RuntimeException runtimeException)
          {
            if ((servantObject instanceof ServantObjectExt))
              ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
            throw runtimeException;
          }
          catch (Error error)
          {
            if ((servantObject instanceof ServantObjectExt))
              ((ServantObjectExt)servantObject).exceptionalCompletion(error);
            throw error;
          }
          finally
          {
            // Closes the local invocation opened by _servant_preinvoke and releases the reply
            // stream, whichever way the block exits.
            _servant_postinvoke(servantObject);
            _releaseReply(replyStream);
          }
        }
        try
        {
          // Direct in-process call with no marshalling; only unchecked throwables can escape it.
          int result = operations.stop();
          if ((servantObject instanceof ServantObjectExt))
            ((ServantObjectExt)servantObject).normalCompletion();
          return result;
        }
        catch (RuntimeException runtimeException)
        {
          // Reported to the ORB before rethrowing, so the runtime exception still reaches the
          // caller unchanged.
          if ((servantObject instanceof ServantObjectExt)){
            ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
          }
          throw runtimeException;
        }
        catch (Error error)
        {
          if ((servantObject instanceof ServantObjectExt))
            ((ServantObjectExt)servantObject).exceptionalCompletion(error);
          throw error;
        }
        finally
        {
          // Pairs with _servant_preinvoke on every exit of the direct call.
          _servant_postinvoke(servantObject);
        }
      }
    }
  }

  /**
   * Same request-or-direct-call loop as stop, for the restart operation and its int result.
   */
  public int restart()
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream inputStream = null;
        try
        {
          OutputStream outputStream = _request("restart", true);
          inputStream = _invoke(outputStream);
          return inputStream.read_long();
        }
        catch (ApplicationException appException)
        {
          inputStream = appException.getInputStream();
          String id = appException.getId();
          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        catch (RemarshalException remarshalException)
        {
        }
        finally
        {
          _releaseReply(inputStream);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("restart", _opsClass);
        if (servantObject == null)
          continue;
        SystemManagerOperations operations;
        try
        {
          operations = (SystemManagerOperations)servantObject.servant;
        }
        catch (ClassCastException castException)
        {
          // servant is not a direct implementation, dispatch through its InvokeHandler
          InputStream replyStream = null;
          try
          {
            OutputStream requestStream = _orb().create_output_stream();
            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            replyStream = ((InvokeHandler)servantObject.servant)._invoke("restart", requestStream.create_input_stream(), responseHandler).create_input_stream();
            int result = replyStream.read_long();
            if ((servantObject instanceof ServantObjectExt))
              ((ServantObjectExt)servantObject).normalCompletion();
            return result;
          }
          catch (RuntimeException runtimeException)
          {
            if ((servantObject instanceof ServantObjectExt))
              ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
            throw runtimeException;
          }
          catch (Error error)
          {
            if ((servantObject instanceof ServantObjectExt))
              ((ServantObjectExt)servantObject).exceptionalCompletion(error);
            throw error;
          }
          finally
          {
            _servant_postinvoke(servantObject);
            _releaseReply(replyStream);
          }
        }
        try
        {
          int result = operations.restart();
          if ((servantObject instanceof ServantObjectExt))
            ((ServantObjectExt)servantObject).normalCompletion();
          return result;
        }
        catch (RuntimeException runtimeException)
        {
          if ((servantObject instanceof ServantObjectExt)){
            ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
          }
          throw runtimeException;
        }
        catch (Error error)
        {
          if ((servantObject instanceof ServantObjectExt))
            ((ServantObjectExt)servantObject).exceptionalCompletion(error);
          throw error;
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
    }
  }

  /**
   * Same loop as stop, returning a String that travels as a plain CORBA string.
   */
  public String status()
  {
    while (true)
    {
      if (!_is_local())
      {
        InputStream inputStream = null;
        try
        {
          OutputStream outputStream = _request("status", true);
          inputStream = _invoke(outputStream);
          // Read with read_string as a plain CORBA string, unlike the WStringValue encoding that
          // RMI-over-IIOP uses for the same operation.
          return inputStream.read_string();
        }
        catch (ApplicationException appException)
        {
          inputStream = appException.getInputStream();
          String id = appException.getId();
          throw new UNKNOWN("Unexpected User Exception: " + id);
        }
        catch (RemarshalException remarshalException)
        {
        }
        finally
        {
          _releaseReply(inputStream);
        }
      }
      else
      {
        ServantObject servantObject = _servant_preinvoke("status", _opsClass);
        if (servantObject == null)
          continue;
        SystemManagerOperations operations;
        try
        {
          operations = (SystemManagerOperations)servantObject.servant;
        }
        catch (ClassCastException castException)
        {
          // servant is not a direct implementation, dispatch through its InvokeHandler
          InputStream replyStream = null;
          try
          {
            OutputStream requestStream = _orb().create_output_stream();
            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            replyStream = ((InvokeHandler)servantObject.servant)._invoke("status", requestStream.create_input_stream(), responseHandler).create_input_stream();
            // Decoded as a CORBA string, the same way as the remote reply.
            String result = replyStream.read_string();
            if ((servantObject instanceof ServantObjectExt))
              ((ServantObjectExt)servantObject).normalCompletion();
            return result;
          }
          catch (RuntimeException runtimeException)
          {
            if ((servantObject instanceof ServantObjectExt))
              ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
            throw runtimeException;
          }
          catch (Error error)
          {
            if ((servantObject instanceof ServantObjectExt))
              ((ServantObjectExt)servantObject).exceptionalCompletion(error);
            throw error;
          }
          finally
          {
            _servant_postinvoke(servantObject);
            _releaseReply(replyStream);
          }
        }
        try
        {
          String result = operations.status();
          if ((servantObject instanceof ServantObjectExt))
            ((ServantObjectExt)servantObject).normalCompletion();
          return result;
        }
        catch (RuntimeException runtimeException)
        {
          if ((servantObject instanceof ServantObjectExt)){
            ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
          }
          throw runtimeException;
        }
        catch (Error error)
        {
          if ((servantObject instanceof ServantObjectExt))
            ((ServantObjectExt)servantObject).exceptionalCompletion(error);
          throw error;
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
    }
  }

  /**
   * Wraps the checked ClassNotFoundException in NoClassDefFoundError so the lookup can run in the
   * static initializer; a missing class then fails initialization of this stub.
   */
  static Class loadClass(String msg)
  {
    try
    {
      return Class.forName(msg);
    }
    catch (ClassNotFoundException classNotFoundException)
    {
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    }
  }

  static
  {
    // Loads SystemManagerOperations by name only if the cache field is still null, and stores it
    // there.
    Class localClass = systemManagerOperationsClass == null ? (systemManagerOperationsClass = loadClass("com.renlalio.metrica.cs.sysmanager.SystemManagerOperations")) : systemManagerOperationsClass;
    // Single assignment of the static final field that all three local paths use.
    _opsClass = localClass;
  }
}
