/*
 * Forwards reads and writes of a report-tree label's properties to an EJB object reached through
 * CORBA, so callers use plain Java methods that throw RemoteException. Every method runs the same
 * loop. When the target lives in another process, the method marshals an IIOP request named after
 * the property, sends it and unmarshals the reply. When the servant is colocated, the method calls
 * it directly, or through its invoke handler if it does not implement the operations interface.
 * Both paths share the cached operations class and the repository ids, and each method ends by
 * turning CORBA failures back into java.rmi exceptions.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Extends the EJBObject stub so the inherited EJB operations stay available beside the label
 * properties added here.
 */
public class _RepRtTreeLabel_Stub extends _EJBObject_Stub
  implements RepRtTreeLabel, RepRtTreeLabelOperations {
  /**
   * Repository ids, most derived first. The ORB compares them when narrowing a reference or
   * answering an is-a query, so their text and order must match the server's interfaces.
   */
  private static String[] __ids =
  { "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
  /**
   * Caches the Class of the operations interface, which every _servant_preinvoke call receives.
   * During class initialization the holder field declared below still has its default null, so
   * classForName runs once and its result is stored in both fields.
   */
  public static final Class _opsClass = _RepRtTreeLabel_Stub.repRtTreeLabelOpsClass != null ? _RepRtTreeLabel_Stub.repRtTreeLabelOpsClass : (_RepRtTreeLabel_Stub.repRtTreeLabelOpsClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelOperations"));
  /**
   * Read and written only by the _opsClass initializer above.
   */
  static Class repRtTreeLabelOpsClass;

  /**
   * Returns the array defined above; the ORB reads it when checking the type of this reference.
   */
  public String[] _ids() { return __ids; }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError. This lets the lookup run
   * inside a static field initializer, which may not throw checked exceptions. The original
   * message is kept.
   */
  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException classNotFoundException) {
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    }
  }

  /**
   * The loop ends only by returning or throwing. A RemarshalException on the remote path, or a
   * null ServantObject on the local path, sends control back to the top. There _is_local() is
   * asked again, so a retried call may switch between the local and remote paths.
   */
  public String getDisplayLabel()
    throws RemoteException
  {
    try {
      while (true)
      {
        if (!((ObjectImpl) this)._is_local()) {
          InputStream inputStream = null;
          try {
            // A read of property displayLabel travels as operation "_get_displayLabel", the name
            // the Java-to-IDL mapping gives a property getter. The argument true asks for a reply,
            // which the getter needs in order to receive its value.
            inputStream = _invoke(_request("_get_displayLabel", true));
            // The String arrives as a boxed wide-string value, the form the Java-to-IDL mapping
            // uses for String, so a null label can also be carried.
            return WStringValueHelper.read(inputStream);
          }
          catch (ApplicationException applicationException) {
            // The stub recognizes no user exceptions for this operation, so any that arrives is
            // reported as UnexpectedException naming only its repository id.
            applicationException.getInputStream();
            String id = applicationException.getId();
            throw new UnexpectedException("Unexpected User Exception: " + id);
          }
          catch (RemarshalException remarshalException)
          {
            // retry the request
          }
          finally
          {
            // Runs on every exit, including a remarshal retry, so each attempt's reply stream is
            // handed back before the next request is built. If _invoke threw, inputStream is still
            // null here.
            _releaseReply(inputStream);
          }
        }
        else {
          // A null result means the colocated servant cannot take the call this way; the enclosing
          // if then falls through to another turn of the loop. A non-null result must be paired
          // with _servant_postinvoke, which every branch below does in a finally block.
          ServantObject servantObject = _servant_preinvoke("_get_displayLabel", _opsClass);
          if (servantObject != null) {
            RepRtTreeLabelOperations operations;
            try {
              // A ClassCastException here means the servant does not implement the operations
              // interface, so the call is routed through its InvokeHandler instead.
              operations = (RepRtTreeLabelOperations)servantObject.servant;
            }
            catch (ClassCastException classCastException)
            {
              // servant is not the operations type: dispatch through its invoke handler
              InputStream inputStream = null;
              try {
                // A getter has no arguments, so a blank output stream is reopened as the input
                // stream the handler reads its arguments from. The handler's reply stream is then
                // reopened the same way to read the result, as a remote reply would be read.
                OutputStream outputStream = _orb().create_output_stream();
                // The response handler is built over two further fresh output streams, kept
                // separate from the request stream above.
                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                inputStream = ((InvokeHandler)servantObject.servant)._invoke("_get_displayLabel", outputStream.create_input_stream(), responseHandler).create_input_stream();
                String result = WStringValueHelper.read(inputStream);
                // Only the extended ServantObject is told how the local call ended, normally or
                // with the exception being rethrown; a plain ServantObject gets no notice.
                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).normalCompletion();
                }
                return result;
              }
              catch (RuntimeException runtimeException) {
                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                }
                throw runtimeException;
              }
              catch (Error error) {
                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                }
                throw error;
              }
              finally
              {
                // Postinvoke runs before the reply is released, and both run whether the handler
                // returned or threw.
                _servant_postinvoke(servantObject);
                _releaseReply(inputStream);
              }
            }
            try {
              // Calls the servant's own method with no marshalling.
              String displayLabel = operations.getDisplayLabel();
              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).normalCompletion();
              }
              return displayLabel;
            } catch (RemoteException remoteException) {
              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
              }
              throw remoteException;
            }
            catch (RuntimeException runtimeException) {
              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
              }
              throw runtimeException;
            }
            catch (Error error) {
              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).exceptionalCompletion(error);
              }
              throw error;
            } finally { _servant_postinvoke(servantObject); }
          }
        }
      }
    }
    catch (UnknownException unknownException) {
      // UnknownException is caught ahead of its superclass SystemException; otherwise the generic
      // mapping would hide the Java exception it wraps. A wrapped RuntimeException is rethrown as
      // is, and any other Exception becomes a ServerException carrying the original. Anything else
      // is treated as an Error and wrapped in a ServerError.
      if ((unknownException.originalEx instanceof RuntimeException)) {
        throw ((RuntimeException)unknownException.originalEx);
      }if ((unknownException.originalEx instanceof Exception))
        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
      throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
    } catch (SystemException systemException) {
      // All other CORBA system exceptions are converted by the RMI-IIOP utility into the
      // corresponding RemoteException, which is then thrown.
      throw Util.mapSystemException(systemException);
    }
  }

  /**
   * Returns the identifier read as an IDL long long, which has the same 64 bits as a Java long, so
   * no value is narrowed; for example, 4294967296 arrives intact.
   */
  public long getGuId()
    throws RemoteException {
    try {
      while (true) {
        if (!_is_local()) {
          InputStream inputStream = null;
          try {
            // The operation name follows from the getter name: getGuId loses "get", leaving
            // "GuId"; its first letter is lower-cased because the second is lower case, giving
            // property "guId" and operation "_get_guId".
            inputStream = _invoke(_request("_get_guId", true));
            // Reads exactly eight bytes of the reply body as the result.
            return inputStream.read_longlong();
          }
          catch (ApplicationException applicationException) {
            applicationException.getInputStream();
            String id = applicationException.getId();
            // Any user exception in the reply is reported only by its repository id.
            throw new UnexpectedException("Unexpected User Exception: " + id);
          }
          catch (RemarshalException remarshalException)
          {
            // retry the request
          }
          finally
          {
            // Each attempt's reply is released before a retry or return.
            _releaseReply(inputStream);
          }
        }
        else {
          // The same cached _opsClass is passed for every operation; only the operation name
          // differs.
          ServantObject servantObject = _servant_preinvoke("_get_guId", _opsClass);
          if (servantObject != null) {
            RepRtTreeLabelOperations operations;
            try {
              operations = (RepRtTreeLabelOperations)servantObject.servant;
            }
            catch (ClassCastException classCastException)
            {
              // servant is not the operations type: dispatch through its invoke handler
              InputStream inputStream = null;
              try {
                OutputStream outputStream = _orb().create_output_stream();
                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                // No arguments are marshalled; the blank stream becomes the handler's empty
                // request body.
                inputStream = ((InvokeHandler)servantObject.servant)._invoke("_get_guId", outputStream.create_input_stream(), responseHandler).create_input_stream();
                // The result is read from the handler's reply exactly as from a remote reply.
                long result = inputStream.read_longlong();
                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).normalCompletion();
                }
                return result;
              }
              catch (RuntimeException runtimeException) {
                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                }
                throw runtimeException;
              }
              catch (Error error)
              {
                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                }
                throw error;
              }
              finally
              {
                // Both clean-up steps run whether the handler returned or threw.
                _servant_postinvoke(servantObject);
                _releaseReply(inputStream);
              }
            }
            try {
              // Direct call on the colocated servant; its RemoteException, RuntimeException or
              // Error is reported to the ORB below and then rethrown.
              long guId = operations.getGuId();
              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).normalCompletion();
              }
              return guId;
            } catch (RemoteException remoteException) {
              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
              }
              throw remoteException;
            }
            catch (RuntimeException runtimeException) {
              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
              }
              throw runtimeException;
            }
            catch (Error error) {
              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).exceptionalCompletion(error);
              }
              throw error;
            } finally { _servant_postinvoke(servantObject); }
          }
        }
      }
    }
    catch (UnknownException unknownException) {
      if ((unknownException.originalEx instanceof RuntimeException)) {
        // Same unwrapping of UnknownException as in the other methods: runtime exceptions pass
        // through, and the rest are wrapped as ServerException or ServerError.
        throw ((RuntimeException)unknownException.originalEx);
      }if ((unknownException.originalEx instanceof Exception))
        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
      throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
    } catch (SystemException systemException) {
      // Remaining CORBA system exceptions become RemoteExceptions.
      throw Util.mapSystemException(systemException);
    }
  }

  /**
   * Has the same shape as getGuId and differs only in the operation name. The methods share no
   * helper, so a change to retry or exception handling has to be repeated in each of them.
   */
  public long getRepRtTreeLabelTreeTypeId() throws RemoteException {
    try {
      while (true) {
        if (!_is_local()) {
          InputStream inputStream = null;
          try {
            // The name is derived the same way: getRepRtTreeLabelTreeTypeId drops "get" and
            // lower-cases the leading R, giving "_get_repRtTreeLabelTreeTypeId".
            inputStream = _invoke(_request("_get_repRtTreeLabelTreeTypeId", true));
            return inputStream.read_longlong();
          }
          catch (ApplicationException applicationException) {
            applicationException.getInputStream();
            String id = applicationException.getId();
            throw new UnexpectedException("Unexpected User Exception: " + id);
          }
          catch (RemarshalException remarshalException)
          {
            // retry the request
          }
          finally
          {
            _releaseReply(inputStream);
          }
        }
        else {
          // Null here means another turn of the loop, and the locality check is repeated.
          ServantObject servantObject = _servant_preinvoke("_get_repRtTreeLabelTreeTypeId", _opsClass);
          if (servantObject != null) {
            RepRtTreeLabelOperations operations;
            try {
              operations = (RepRtTreeLabelOperations)servantObject.servant;
            }
            catch (ClassCastException classCastException)
            {
              // servant is not the operations type: dispatch through its invoke handler
              InputStream inputStream = null;
              try {
                OutputStream outputStream = _orb().create_output_stream();
                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                // The operation name given to the handler must match the remote one, so both paths
                // reach the same servant operation.
                inputStream = ((InvokeHandler)servantObject.servant)._invoke("_get_repRtTreeLabelTreeTypeId", outputStream.create_input_stream(), responseHandler).create_input_stream();
                long result = inputStream.read_longlong();
                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).normalCompletion();
                }
                return result;
              }
              catch (RuntimeException runtimeException) {
                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                }
                throw runtimeException;
              }
              catch (Error error)
              {
                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                }
                throw error;
              }
              finally
              {
                _servant_postinvoke(servantObject);
                _releaseReply(inputStream);
              }
            }
            try {
              // No streams are used on this path; the servant's value is returned as is.
              long treeTypeId = operations.getRepRtTreeLabelTreeTypeId();
              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).normalCompletion();
              }
              return treeTypeId;
            } catch (RemoteException remoteException) {
              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
              }
              throw remoteException;
            }
            catch (RuntimeException runtimeException) {
              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
              }
              throw runtimeException;
            }
            catch (Error error) {
              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).exceptionalCompletion(error);
              }
              throw error;
            } finally { _servant_postinvoke(servantObject); }
          }
        }
      }
    }
    catch (UnknownException unknownException) {
      // Runtime exceptions wrapped by the ORB are rethrown as they were.
      if ((unknownException.originalEx instanceof RuntimeException)) {
        throw ((RuntimeException)unknownException.originalEx);
      }if ((unknownException.originalEx instanceof Exception))
        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
      throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
    } catch (SystemException systemException) {
      // Remaining system exceptions are mapped to RemoteException.
      throw Util.mapSystemException(systemException);
    } }

  /**
   * Sends the new label as the only argument. The method returns once the reply arrives, and
   * nothing is read from that reply.
   */
  public void setDisplayLabel(String displayLabel)
    throws RemoteException
  {
    try {
      while (true)
      {
        if (!_is_local()) {
          InputStream inputStream = null;
          try {
            // The argument must be written after _request and before _invoke, because _request
            // returns the stream that becomes the request body. On a remarshal the request is
            // rebuilt, so the label is written again on each attempt.
            OutputStream outputStream = _request("_set_displayLabel", true);
            WStringValueHelper.write(outputStream, displayLabel);
            // A reply is requested even though it carries no value, so a server failure surfaces
            // here as an exception.
            inputStream = _invoke(outputStream);
            return;
          }
          catch (ApplicationException applicationException) {
            applicationException.getInputStream();
            String id = applicationException.getId();
            throw new UnexpectedException("Unexpected User Exception: " + id);
          }
          catch (RemarshalException remarshalException)
          {
            // retry the request
          }
          finally
          {
            // Releases the reply of this attempt before returning, throwing or retrying.
            _releaseReply(inputStream);
          }
        }
        else {
          // Same pre-invocation check as the getters, under the operation name
          // "_set_displayLabel".
          ServantObject servantObject = _servant_preinvoke("_set_displayLabel", _opsClass);
          if (servantObject != null) {
            RepRtTreeLabelOperations operations;
            try {
              operations = (RepRtTreeLabelOperations)servantObject.servant;
            }
            catch (ClassCastException classCastException)
            {
              // servant is not the operations type: dispatch through its invoke handler
              InputStream inputStream = null;
              try {
                OutputStream outputStream = _orb().create_output_stream();
                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                // The label is written to the stream that is then reopened as the handler's input,
                // so the handler reads exactly the value passed in.
                WStringValueHelper.write(outputStream, displayLabel);
                // The reply stream is opened but not read, since a setter has no result; it is
                // still released in the finally block.
                inputStream = ((InvokeHandler)servantObject.servant)._invoke("_set_displayLabel", outputStream.create_input_stream(), responseHandler).create_input_stream();
                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).normalCompletion();
                }
                return;
              }
              catch (RuntimeException runtimeException) {
                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                }
                throw runtimeException;
              }
              catch (Error error)
              {
                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                }
                throw error;
              }
              finally
              {
                // Postinvoke pairs with the successful preinvoke above.
                _servant_postinvoke(servantObject);
                _releaseReply(inputStream);
              }
            }
            try {
              // Passes the caller's String straight to the servant without marshalling.
              operations.setDisplayLabel(displayLabel);
              if ((servantObject instanceof ServantObjectExt))
                ((ServantObjectExt)servantObject).normalCompletion();
            }
            catch (RemoteException remoteException) {
              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
              }
              throw remoteException;
            }
            catch (RuntimeException runtimeException) {
              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
              }
              throw runtimeException;
            }
            catch (Error error) {
              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).exceptionalCompletion(error);
              }
              throw error;
            }
            finally {
              _servant_postinvoke(servantObject);
            }
            // Reached after a successful direct call, once the finally block has run postinvoke.
            // Without this return the enclosing loop would perform the setter a second time.
            return;
          }
        }
      }
    }
    catch (UnknownException unknownException) {
      if ((unknownException.originalEx instanceof RuntimeException)) {
        // Unwrapping of UnknownException, shared by both paths.
        throw ((RuntimeException)unknownException.originalEx);
      }if ((unknownException.originalEx instanceof Exception))
        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
      throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
    } catch (SystemException systemException) {
      // Other system exceptions are mapped to RemoteException.
      throw Util.mapSystemException(systemException);
    }
  }

  /**
   * Writes the tree type id as the only argument of "_set_repRtTreeLabelTreeTypeId". For example,
   * 42 is marshalled as an eight-byte long long, and the method returns once the empty reply
   * arrives.
   */
  public void setRepRtTreeLabelTreeTypeId(long treeTypeId) throws RemoteException
  {
    try {
      while (true) {
        if (!_is_local()) {
          InputStream inputStream = null;
          try {
            OutputStream outputStream = _request("_set_repRtTreeLabelTreeTypeId", true);
            // The argument goes after the request header and before _invoke, and is rewritten on
            // every remarshal attempt.
            outputStream.write_longlong(treeTypeId);
            inputStream = _invoke(outputStream);
            return;
          }
          catch (ApplicationException applicationException) {
            applicationException.getInputStream();
            String id = applicationException.getId();
            // Any user exception is reported only by its repository id.
            throw new UnexpectedException("Unexpected User Exception: " + id);
          }
          catch (RemarshalException remarshalException)
          {
            // retry the request
          }
          finally
          {
            _releaseReply(inputStream);
          }
        }
        else {
          // A null result sends the call around the loop again.
          ServantObject servantObject = _servant_preinvoke("_set_repRtTreeLabelTreeTypeId", _opsClass);
          if (servantObject != null) {
            RepRtTreeLabelOperations operations;
            try {
              operations = (RepRtTreeLabelOperations)servantObject.servant;
            }
            catch (ClassCastException classCastException)
            {
              // servant is not the operations type: dispatch through its invoke handler
              InputStream inputStream = null;
              try {
                OutputStream outputStream = _orb().create_output_stream();
                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                // The id is written before the stream is reopened as the handler's argument input.
                outputStream.write_longlong(treeTypeId);
                inputStream = ((InvokeHandler)servantObject.servant)._invoke("_set_repRtTreeLabelTreeTypeId", outputStream.create_input_stream(), responseHandler).create_input_stream();
                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).normalCompletion();
                }
                return;
              }
              catch (RuntimeException runtimeException) {
                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                }
                throw runtimeException;
              }
              catch (Error error)
              {
                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                }
                throw error;
              }
              finally
              {
                _servant_postinvoke(servantObject);
                // Releases the handler's reply stream after postinvoke.
                _releaseReply(inputStream);
              }
            }
            try {
              // Direct call on the servant with the caller's value.
              operations.setRepRtTreeLabelTreeTypeId(treeTypeId);
              if ((servantObject instanceof ServantObjectExt))
                ((ServantObjectExt)servantObject).normalCompletion();
            }
            catch (RemoteException remoteException) {
              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
              }
              throw remoteException;
            }
            catch (RuntimeException runtimeException) {
              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
              }
              throw runtimeException;
            }
            catch (Error error) {
              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).exceptionalCompletion(error);
              }
              throw error;
            }
            finally {
              _servant_postinvoke(servantObject);
            }
            // As in setDisplayLabel, this return stops the loop from repeating a setter that has
            // already completed.
            return;
          }
        }
      }
    }
    catch (UnknownException unknownException) {
      if ((unknownException.originalEx instanceof RuntimeException)) {
        // Runtime exceptions wrapped by the ORB are rethrown unchanged.
        throw ((RuntimeException)unknownException.originalEx);
      }if ((unknownException.originalEx instanceof Exception))
        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
      throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
    } catch (SystemException systemException) {
      // Any other system exception reaches the caller as the RemoteException that Util produces
      // for it.
      throw Util.mapSystemException(systemException);
    }
  }
}
