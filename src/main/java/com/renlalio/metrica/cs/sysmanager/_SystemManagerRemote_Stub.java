/*
 * Client proxy for the SystemManagerRemote interface in RMI-over-IIOP form, offering restart, stop
 * and status, none of which takes arguments. Each call runs a loop. When _is_local() is false, it
 * sends a two-way request through the ORB and reads the single result from the reply. Otherwise it
 * asks the ORB for the in-process servant and calls it directly, or through the servant's
 * InvokeHandler when the servant does not implement the interface. Every _servant_preinvoke is
 * matched by _servant_postinvoke in a finally block, and a ServantObjectExt is told whether the
 * call ended normally or with an error. CORBA exceptions that leave the loop are turned into
 * java.rmi exceptions, and the static initializer resolves the interface class once into _opsClass
 * for the local path.
 */
package com.renlalio.metrica.cs.sysmanager;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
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

public class _SystemManagerRemote_Stub extends Stub
  implements SystemManagerRemote
{
  /**
   * Returns the shared static array itself rather than a copy, so any change a caller makes to it
   * is seen by every instance of this stub.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * The only repository ID this stub reports: the RMI-style ID of the remote interface, handed out
   * by _ids.
   */
  private static String[] __ids = { "RMI:com.renlalio.metrica.cs.sysmanager.SystemManagerRemote:0000000000000000" };
  /**
   * Cache for the loaded interface class; the static initializer fills it only while it is still
   * null.
   */
  static Class systemManagerRemoteClass;
  /**
   * Interface class passed to each _servant_preinvoke call on the local path; it is fixed once the
   * static initializer has run.
   */
  public static final Class _opsClass;

  /**
   * Asks the target to restart and returns the int it answers with; the reply value is a CORBA
   * long, which is 32 bits and so fits a Java int exactly.
   */
  public int restart()
    throws RemoteException
  {
    try
    {
      // The loop is left only by return or throw. A RemarshalException on the remote path, or a
      // null servant on the local path, sends control back here, so _is_local() is asked again and
      // the call is retried on whichever path now applies.
      while (true)
      {
        if (!_is_local())
        {
          // Starts as null so the finally block has a value to pass to _releaseReply even when
          // _request or _invoke fails before any reply exists.
          InputStream inputStream = null;
          try
          {
            // The true flag asks for a response, making this a two-way call whose reply carries
            // the result.
            OutputStream outputStream = _request("restart", true);
            inputStream = _invoke(outputStream);
            return inputStream.read_long();
          }
          catch (ApplicationException appException)
          {
            // Keeps the exception's reply stream in inputStream so the finally block releases it
            // as well.
            inputStream = appException.getInputStream();
            String id = appException.getId();
            // No user exception is handled for restart, so any application exception from the
            // server is reported as UnexpectedException carrying only its repository ID.
            throw new UnexpectedException("Unexpected User Exception: " + id);
          }
          catch (RemarshalException remarshalException)
          {
          }
          finally
          {
            // Runs on return, on exception and after a remarshal, freeing the reply stream before
            // the method exits or the loop tries again.
            _releaseReply(inputStream);
          }
        }
        else
        {
          // Local path: the ORB hands back the servant for this operation; a null result sends the
          // loop back to the top instead of calling anything.
          ServantObject servantObject = _servant_preinvoke("restart", _opsClass);
          if (servantObject == null)
            continue;
          SystemManagerRemote servant;
          try
          {
            // Succeeds when the servant implements SystemManagerRemote itself; otherwise the cast
            // throws and control moves into the catch block.
            servant = (SystemManagerRemote)servantObject.servant;
          }
          catch (ClassCastException castException)
          {
            // servant is not a direct implementation, dispatch through its InvokeHandler
            InputStream replyStream = null;
            try
            {
              // Left empty because restart has no parameters; it is converted to an input stream
              // and handed to the servant as the request body.
              OutputStream requestStream = _orb().create_output_stream();
              // The handler is built from two fresh output streams for the servant's reply; the
              // output stream returned by _invoke is then turned into an input stream from which
              // the int result is read.
              VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              replyStream = ((InvokeHandler)servantObject.servant)._invoke("restart", requestStream.create_input_stream(), responseHandler).create_input_stream();
              int result = replyStream.read_long();
              // Only a ServantObjectExt has completion hooks, so a plain ServantObject is just
              // released in the finally block.
              if ((servantObject instanceof ServantObjectExt))
                ((ServantObjectExt)servantObject).normalCompletion();
              return result;
            }
            catch (RuntimeException runtimeException)
            {
              // Reports the failure to the ORB before rethrowing it unchanged, so the error still
              // reaches the caller.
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
              // Ends the local invocation begun by _servant_preinvoke on every exit, then frees
              // the reply stream built from the servant's answer.
              _servant_postinvoke(servantObject);
              _releaseReply(replyStream);
            }
          }
          try
          {
            // Direct Java call on the in-process servant, with no marshalling of the request or
            // the result.
            int result = servant.restart();
            if ((servantObject instanceof ServantObjectExt))
              ((ServantObjectExt)servantObject).normalCompletion();
            return result;
          }
          catch (RemoteException remoteException)
          {
            // The RemoteException declared by the interface is reported as an exceptional
            // completion and then rethrown as is.
            if ((servantObject instanceof ServantObjectExt)){
              ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
            }
            throw remoteException;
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
            // Pairs with the _servant_preinvoke above and runs whether the direct call returned or
            // threw.
            _servant_postinvoke(servantObject);
          }
        }
      }
    }
    catch (UnknownException unknownException){
      // UnknownException carries a throwable that is not a CORBA exception: a RuntimeException is
      // rethrown as is, any other Exception is wrapped in ServerException, and what remains is
      // wrapped in ServerError.
      if ((unknownException.originalEx instanceof RuntimeException))
        throw ((RuntimeException)unknownException.originalEx);
      if ((unknownException.originalEx instanceof Exception))
        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
      throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
    }
    catch (SystemException systemException)
    {
      // Any other CORBA system exception is converted by Util.mapSystemException into a
      // RemoteException and thrown.
      throw Util.mapSystemException(systemException);
    }
  }

  /**
   * Same flow as restart, except the result is a String that travels as a boxed wide-string value.
   */
  public String status()
    throws RemoteException
  {
    try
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
            // RMI-over-IIOP sends a Java String as a WStringValue, so the reply is decoded with
            // its helper rather than with read_string.
            return WStringValueHelper.read(inputStream);
          }
          catch (ApplicationException appException)
          {
            inputStream = appException.getInputStream();
            String id = appException.getId();
            throw new UnexpectedException("Unexpected User Exception: " + id);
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
          SystemManagerRemote servant;
          try
          {
            servant = (SystemManagerRemote)servantObject.servant;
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
              // Decoded with the same helper as the remote reply, so both paths read the result in
              // one encoding.
              String result = WStringValueHelper.read(replyStream);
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
            String result = servant.status();
            if ((servantObject instanceof ServantObjectExt))
              ((ServantObjectExt)servantObject).normalCompletion();
            return result;
          }
          catch (RemoteException remoteException)
          {
            if ((servantObject instanceof ServantObjectExt)){
              ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
            }
            throw remoteException;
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
          }
        }
      }
    }
    catch (UnknownException unknownException){
      if ((unknownException.originalEx instanceof RuntimeException))
        throw ((RuntimeException)unknownException.originalEx);
      if ((unknownException.originalEx instanceof Exception))
        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
      throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
    }
    catch (SystemException systemException)
    {
      throw Util.mapSystemException(systemException);
    }
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so a missing
   * interface class fails the static initializer and with it this class's initialization.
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

  /**
   * Same flow as restart: a two-way "stop" request, or a direct call on the local servant,
   * returning the int answer.
   */
  public int stop()
    throws RemoteException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          InputStream inputStream = null;
          try
          {
            OutputStream outputStream = _request("stop", true);
            inputStream = _invoke(outputStream);
            return inputStream.read_long();
          }
          catch (ApplicationException appException)
          {
            inputStream = appException.getInputStream();
            String id = appException.getId();
            throw new UnexpectedException("Unexpected User Exception: " + id);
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
          ServantObject servantObject = _servant_preinvoke("stop", _opsClass);
          if (servantObject == null)
            continue;
          SystemManagerRemote servant;
          try
          {
            servant = (SystemManagerRemote)servantObject.servant;
          }
          catch (ClassCastException castException)
          {
            // servant is not a direct implementation, dispatch through its InvokeHandler
            InputStream replyStream = null;
            try
            {
              OutputStream requestStream = _orb().create_output_stream();
              VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              replyStream = ((InvokeHandler)servantObject.servant)._invoke("stop", requestStream.create_input_stream(), responseHandler).create_input_stream();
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
            int result = servant.stop();
            if ((servantObject instanceof ServantObjectExt))
              ((ServantObjectExt)servantObject).normalCompletion();
            return result;
          }
          catch (RemoteException remoteException)
          {
            if ((servantObject instanceof ServantObjectExt)){
              ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
            }
            throw remoteException;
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
          }
        }
      }
    }
    catch (UnknownException unknownException){
      if ((unknownException.originalEx instanceof RuntimeException))
        throw ((RuntimeException)unknownException.originalEx);
      if ((unknownException.originalEx instanceof Exception))
        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
      throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
    }
    catch (SystemException systemException)
    {
      throw Util.mapSystemException(systemException);
    }
  }

  static
  {
    // Loads the interface by name through loadClass and stores it in the cache field, so the
    // lookup is skipped while that field is non-null.
    Class localClass = systemManagerRemoteClass == null ? (systemManagerRemoteClass = loadClass("com.renlalio.metrica.cs.sysmanager.SystemManagerRemote")) : systemManagerRemoteClass;
    // Assigned exactly once here, as a static final field requires; the local paths of all three
    // methods read it.
    _opsClass = localClass;
  }
}
