/*
 * Client-side proxy for the RepRtXml home: each method turns a create or finder call into a CORBA
 * operation and returns either a narrowed RepRtXml reference or a Collection. Every method runs
 * the same retry loop with three routes. If the target lives in another process, the method
 * marshals its arguments into a request, sends it and unmarshals the reply. If the target is
 * collocated, the method calls the local servant directly through RepRtXmlHomeOperations; a
 * servant lacking that interface is driven through its invoke handler with in-memory streams.
 * Declared CreateException and FinderException replies are rebuilt from the reply, and CORBA
 * system and unknown exceptions become RemoteException subtypes or rethrown runtime exceptions.
 * The only shared state is the repository id array and a few static Class caches that are filled
 * on demand.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * Implements both the remote home interface that callers hold and the operations interface a
 * collocated servant is cast to. It relies on the inherited _request, _invoke, _is_local, _orb and
 * servant pre/post-invoke hooks for all ORB interaction.
 */
public class _RepRtXmlHome_Stub extends _EJBHome_Stub
  implements RepRtXmlHome, RepRtXmlHomeOperations
{
  /**
   * Repository ids reported through _ids(), with the most specific interface first and the
   * javax.ejb.EJBHome id after it. The ORB compares these strings with type ids when this
   * reference is checked or narrowed.
   */
  private static String[] __ids = { "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
  /**
   * Cache for the RepRtXmlHomeOperations Class. The static initializer below fills it and copies
   * the value into _opsClass.
   */
  static Class repRtXmlHomeOperationsClass;
  /**
   * Cache for the RepRtXml Class, null until the first reply carrying a RepRtXml reference is
   * read. Each use tests it for null and loads it through loadClass, so later calls reuse the
   * loaded Class.
   */
  static Class repRtXmlClass;
  /**
   * Same on-demand cache for java.util.Collection, used as the expected class whenever a finder
   * reply is read as a value.
   */
  static Class collectionClass;
  /**
   * Expected servant type passed to each _servant_preinvoke call on the collocated route.
   */
  public static final Class _opsClass;

  /**
   * Runs once at class initialization. loadClass throws NoClassDefFoundError, an Error, when the
   * operations interface cannot be found. That error then propagates unchanged and class
   * initialization fails, so no instance of this stub can be used.
   */
  static
  {
    Class localClass1;
    // The cache field has no initializer and nothing has assigned it yet, so this branch always
    // loads here. One pass fills both the cache and the final _opsClass.
    if ((localClass1 = repRtXmlHomeOperationsClass) == null) {
      localClass1 = repRtXmlHomeOperationsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHomeOperations"); } _opsClass = localClass1;
  }

  /**
   * Returns the shared static array itself, not a copy, so every instance reports the same ids.
   */
  public String[] _ids() { return __ids; }

  /**
   * Resolves a class by name with Class.forName and turns the checked ClassNotFoundException into
   * an unchecked error. This lets it run inside the static block and inside the conditional
   * expressions of the call methods, none of which declare that checked exception.
   */
  static Class loadClass(String paramString) {
    try { return Class.forName(paramString); } catch (ClassNotFoundException localClassNotFoundException) {
      // Only the message of the original exception is carried over; it is not attached as the
      // cause of the new error.
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  /**
   * Sends the seven creation arguments to the home and returns the RepRtXml reference it answers
   * with, after narrowing. A CreateException from the server is rebuilt and rethrown as itself;
   * other failures leave as RemoteException subtypes or runtime exceptions. The loop is left only
   * by a return or a throw.
   */
  public RepRtXml create(long paramLong, int paramInt, Timestamp paramTimestamp, char[] paramArrayOfChar, Boolean paramBoolean1, Boolean paramBoolean2, RepRtRepLayer paramRepRtRepLayer) throws RemoteException, CreateException {
    // Each pass chooses the remote or collocated route afresh, so a retried call may take a
    // different route than the attempt before it.
    while (true) try {
        // _is_local() is false when the target is outside this process. In that case the arguments
        // are marshalled into a request instead of reaching a servant directly.
        if (!_is_local()) {
          InputStream inputStream = null;
          // The second argument asks for a reply. The stream carries no parameter names, so the
          // writes below must keep exactly the order and wire types the receiving side reads.
          try { OutputStream outputStream = _request("create", true);
            // The Java long goes out as a CORBA long long (64 bits) and the following int as a
            // CORBA long (32 bits). For example, an int of 7 occupies four bytes, not eight.
            outputStream.write_longlong(paramLong);
            outputStream.write_long(paramInt);

            ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(paramTimestamp);
            ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(paramArrayOfChar);
            ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(paramBoolean1);
            ((org.omg.CORBA_2_3.portable.OutputStream)outputStream).write_value(paramBoolean2);
            // The Timestamp, char array and two Boolean wrappers above go out as value types,
            // copied into the stream. The RepRtRepLayer is sent as an object reference, so it must
            // be an org.omg.CORBA.Object; otherwise this cast throws ClassCastException before
            // anything is sent. _invoke then sends the request and waits for the reply.
            outputStream.write_Object((org.omg.CORBA.Object)paramRepRtRepLayer); inputStream = _invoke(outputStream);
            // The reply holds an object reference, which is read with RepRtXml as the expected
            // class and then narrowed. narrow throws ClassCastException if the reference does not
            // support that interface. An ApplicationException means the server answered with a
            // user exception instead of a result.
            return (RepRtXml)PortableRemoteObject.narrow(inputStream.read_Object(repRtXmlClass != null ? repRtXmlClass : (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))), repRtXmlClass != null ? repRtXmlClass : (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))); } catch (ApplicationException applicationException) { InputStream exceptionStream = applicationException.getInputStream();
            String id = applicationException.getId();

            // CreateException is the only user exception declared for create; any other id falls
            // through to the UnexpectedException below.
            if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              // The exception body begins with its repository id again, so that string is read and
              // dropped before the exception value is unmarshalled.
              exceptionStream.read_string();
              throw ((CreateException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value()); }
            // An undeclared id ends up in the message: an id X gives "Unexpected User Exception:
            // X". UnexpectedException is a RemoteException, so it fits the throws clause.
            throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
          }
          catch (RemarshalException remarshalException)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            // Runs on return, on every thrown exception and on the remarshal retry alike, giving
            // the reply buffer back to the ORB. inputStream is still null if the failure came
            // before any reply arrived.
            _releaseReply(inputStream); }
        }
        else
        {
          // Asks the ORB for the collocated servant for this operation, passing the expected
          // operations type. Any non-null result is balanced by the _servant_postinvoke calls in
          // the finally blocks below.
          ServantObject servantObject = _servant_preinvoke("create", _opsClass);
          // A null servant object skips this block entirely. The enclosing loop then goes around
          // again and re-tests _is_local().
          if (servantObject != null) {
            RepRtXmlHomeOperations operations;
            try {
              // If the servant implements RepRtXmlHomeOperations, the call is made on it directly
              // further down, with no marshalling. The catch block handles servants that offer
              // only the invoke-handler interface.
              operations = (RepRtXmlHomeOperations)servantObject.servant;
            } catch (ClassCastException classCastException) {
              // collocated servant without the operations interface: marshal through its invoke handler
              InputStream replyStream = null;
              // The request is written into an ORB-created buffer in the same order as on the
              // remote route, then turned into an input stream for the servant. Any change to the
              // argument order must be made in both places.
              try { OutputStream requestStream = _orb().create_output_stream();
                // The response handler is built over two fresh output streams. After the call, its
                // exception flag distinguishes a normal reply from an exception reply.
                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                requestStream.write_longlong(paramLong);
                requestStream.write_long(paramInt);
                ((org.omg.CORBA_2_3.portable.OutputStream)requestStream).write_value(paramTimestamp);
                ((org.omg.CORBA_2_3.portable.OutputStream)requestStream).write_value(paramArrayOfChar);
                ((org.omg.CORBA_2_3.portable.OutputStream)requestStream).write_value(paramBoolean1);
                ((org.omg.CORBA_2_3.portable.OutputStream)requestStream).write_value(paramBoolean2);
                requestStream.write_Object((org.omg.CORBA.Object)paramRepRtRepLayer);
                // The servant's invoke handler receives the arguments as an input stream and
                // returns the output stream that holds its reply. The next line re-reads that
                // stream as input.
                OutputStream replyOutputStream = ((InvokeHandler)servantObject.servant)._invoke("create", requestStream.create_input_stream(), responseHandler);
                replyStream = replyOutputStream.create_input_stream();
                // Both checks are needed: the flag marks an exception reply, and the id read from
                // the start of the reply must be the CreateException id before the exception is
                // rebuilt here.
                if ((responseHandler.get_exflag()) && (replyStream.read_string().equals("IDL:javax/ejb/CreateEx:1.0")))
                {
                  // A second input stream is created because replyStream has already consumed the
                  // id. Reading again from the start, the id is skipped and the CreateException
                  // value follows it.
                  org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)replyOutputStream.create_input_stream();
                  exceptionStream.read_string();
                  throw ((CreateException)exceptionStream.read_value());
                }
                // On a normal reply, the result is read as a reference and narrowed exactly as on
                // the remote route.
                RepRtXml result = (RepRtXml)PortableRemoteObject.narrow(replyStream.read_Object(repRtXmlClass != null ? repRtXmlClass : (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))), repRtXmlClass != null ? repRtXmlClass : (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml")));

                // Tells an extended servant object that the call finished normally, before the
                // result is returned.
                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).normalCompletion();
                }
                // A rebuilt CreateException, a RuntimeException and an Error are each reported
                // through exceptionalCompletion and rethrown unchanged, so the caller receives the
                // original exception object.
                return result; } catch (CreateException createException) { if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(createException);
                throw createException;
              } catch (RuntimeException runtimeException) {
                if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                throw runtimeException;
              } catch (Error error) {
                if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                throw error; } finally {
                // Balances the _servant_preinvoke above, whether the call returned or threw.
                _servant_postinvoke(servantObject);
                // Releases the reply stream from the invoke handler; it is still null if the
                // failure happened before the reply was created.
                _releaseReply(replyStream);
              }
            }
            try {
              // Direct call on the collocated servant. The caller's own argument objects are
              // passed as they are, not the marshalled copies the other two routes produce.
              RepRtXml result = operations.create(paramLong, paramInt, paramTimestamp, paramArrayOfChar, paramBoolean1, paramBoolean2, paramRepRtRepLayer);

              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).normalCompletion();
              }
              return result;
            } catch (CreateException createException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(createException);
              throw createException;
            } catch (RemoteException remoteException) {
              // Unlike the invoke-handler route, this route can receive a RemoteException thrown
              // by the servant itself. It is reported and rethrown unchanged rather than mapped.
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
              throw remoteException;
            } catch (RuntimeException runtimeException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
              throw runtimeException;
            } catch (Error error) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
              throw error; } finally {
              // Runs on every exit from the direct call, matching the earlier _servant_preinvoke.
              _servant_postinvoke(servantObject);
            }
          }
        }
      } catch (UnknownException unknownException) {
        // UnknownException is a subclass of SystemException, so this catch has to come before the
        // SystemException one. It wraps a Java exception raised on the far side or in the servant.
        // A RuntimeException such as IllegalStateException is rethrown as is.
        if ((unknownException.originalEx instanceof RuntimeException))
          throw ((RuntimeException)unknownException.originalEx);
        if ((unknownException.originalEx instanceof Exception)) {
          // A checked exception, such as an IOException, is wrapped in ServerException, which is a
          // RemoteException. This lets it reach the caller even though the method does not declare
          // it, with the original kept as its detail.
          throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
        }
        // Anything that is neither an Exception nor a RuntimeException is cast to Error and
        // wrapped in ServerError; an OutOfMemoryError raised remotely would arrive here.
        throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
      } catch (SystemException systemException) {
        // Any other CORBA system exception, from either route, is converted by
        // Util.mapSystemException into a RemoteException, and that is what the caller receives.
        throw Util.mapSystemException(systemException); }
  }

  /**
   * Asks the home for all RepRtXml entries and returns them as a Collection. On the two
   * marshalling routes the collection arrives by value, so the caller gets its own unmarshalled
   * copy. Routes, retry and exception mapping follow create, with FinderException as the only
   * declared user exception.
   */
  public Collection findAll() throws RemoteException, FinderException
  {
    while (true) try {
        if (!_is_local()) {
          InputStream inputStream = null;
          // findAll is overloaded, so the operation name carries the parameter types after a
          // double underscore. The no-argument form becomes "findAll__" and the char form below
          // becomes "findAll__wchar". No arguments are written, so the new request goes straight
          // to _invoke.
          try { inputStream = _invoke(_request("findAll__", true));

            // The reply is read as a value with Collection as the expected class. The
            // single-result finders differ: they read an object reference and narrow it.
            return (Collection)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))); } catch (ApplicationException applicationException) { InputStream exceptionStream = applicationException.getInputStream();
            String id = applicationException.getId();

            // A FinderException id is rebuilt into the exception value; any other user-exception
            // id becomes an UnexpectedException.
            if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              exceptionStream.read_string();
              throw ((FinderException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value()); }
            throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
          }
          catch (RemarshalException remarshalException)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            // Released on every exit, including the remarshal retry.
            _releaseReply(inputStream); }
        }
        else
        {
          // The collocated lookup uses the same overload-qualified name as the remote request, so
          // both routes reach the same server operation.
          ServantObject servantObject = _servant_preinvoke("findAll__", _opsClass);
          if (servantObject != null) {
            RepRtXmlHomeOperations operations;
            try {
              operations = (RepRtXmlHomeOperations)servantObject.servant;
            } catch (ClassCastException classCastException) {
              InputStream replyStream = null;
              // Nothing is written into the request stream, so the invoke handler receives an
              // empty argument stream for this operation.
              try { OutputStream requestStream = _orb().create_output_stream();
                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                OutputStream replyOutputStream = ((InvokeHandler)servantObject.servant)._invoke("findAll__", requestStream.create_input_stream(), responseHandler);
                replyStream = replyOutputStream.create_input_stream();
                // Same two-part test as in create, this time against the FinderException id.
                if ((responseHandler.get_exflag()) && (replyStream.read_string().equals("IDL:javax/ejb/FinderEx:1.0")))
                {
                  // A fresh stream from the start of the reply is needed because replyStream has
                  // already read the id.
                  org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)replyOutputStream.create_input_stream();
                  exceptionStream.read_string();
                  throw ((FinderException)exceptionStream.read_value());
                }
                // A normal reply is read as a Collection value, matching the remote route.
                Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)replyStream).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));

                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).normalCompletion();
                }
                // Completion is reported to an extended servant object before each rethrow, so it
                // learns how the call ended.
                return result; } catch (FinderException finderException) { if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
                throw finderException;
              } catch (RuntimeException runtimeException) {
                if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                throw runtimeException;
              } catch (Error error) {
                if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                throw error; } finally {
                _servant_postinvoke(servantObject);
                _releaseReply(replyStream);
              }
            }
            try {
              // Direct call on the servant. The Collection it returns is handed back as the same
              // object, not a copy as on the two marshalling routes.
              Collection result = operations.findAll();

              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).normalCompletion();
              }
              return result;
            } catch (FinderException finderException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
              throw finderException;
            } catch (RemoteException remoteException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
              throw remoteException;
            } catch (RuntimeException runtimeException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
              throw runtimeException;
            } catch (Error error) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
              throw error; } finally {
              _servant_postinvoke(servantObject);
            }
          }
        }
      } catch (UnknownException unknownException) {
        // Same mapping as in create: runtime exceptions pass unchanged, other exceptions go into
        // ServerException and errors into ServerError.
        if ((unknownException.originalEx instanceof RuntimeException))
          throw ((RuntimeException)unknownException.originalEx);
        if ((unknownException.originalEx instanceof Exception)) {
          throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
        }
        throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException); }
  }

  /**
   * Finder variant that sends one char with the request. It returns a Collection received by value
   * and uses the same routes and exception handling as the no-argument findAll.
   */
  public Collection findAll(char paramChar) throws RemoteException, FinderException
  {
    while (true) try {
        if (!_is_local()) {
          InputStream inputStream = null;
          try { OutputStream outputStream = _request("findAll__wchar", true);
            // The char is written with write_wchar, the CORBA wide-character type, which matches
            // the "__wchar" suffix in the operation name.
            outputStream.write_wchar(paramChar); inputStream = _invoke(outputStream);

            return (Collection)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))); } catch (ApplicationException applicationException) { InputStream exceptionStream = applicationException.getInputStream();
            String id = applicationException.getId();

            if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              exceptionStream.read_string();
              throw ((FinderException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value()); }
            throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
          }
          catch (RemarshalException remarshalException)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(inputStream); }
        }
        else
        {
          // Collocated lookup under the same overload-specific name as the remote request.
          ServantObject servantObject = _servant_preinvoke("findAll__wchar", _opsClass);
          if (servantObject != null) {
            RepRtXmlHomeOperations operations;
            try {
              operations = (RepRtXmlHomeOperations)servantObject.servant;
            } catch (ClassCastException classCastException) {
              InputStream replyStream = null;
              try { OutputStream requestStream = _orb().create_output_stream();
                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                // Same single wchar argument as on the remote route, written before the stream is
                // handed to the invoke handler.
                requestStream.write_wchar(paramChar);
                OutputStream replyOutputStream = ((InvokeHandler)servantObject.servant)._invoke("findAll__wchar", requestStream.create_input_stream(), responseHandler);
                replyStream = replyOutputStream.create_input_stream();
                if ((responseHandler.get_exflag()) && (replyStream.read_string().equals("IDL:javax/ejb/FinderEx:1.0")))
                {
                  org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)replyOutputStream.create_input_stream();
                  exceptionStream.read_string();
                  throw ((FinderException)exceptionStream.read_value());
                }
                Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)replyStream).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));

                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).normalCompletion();
                }
                return result; } catch (FinderException finderException) { if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
                throw finderException;
              } catch (RuntimeException runtimeException) {
                if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                throw runtimeException;
              } catch (Error error) {
                if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                throw error; } finally {
                _servant_postinvoke(servantObject);
                _releaseReply(replyStream);
              }
            }
            try {
              // On this route the char reaches the servant as a plain Java char, with no wire
              // encoding in between.
              Collection result = operations.findAll(paramChar);

              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).normalCompletion();
              }
              return result;
            } catch (FinderException finderException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
              throw finderException;
            } catch (RemoteException remoteException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
              throw remoteException;
            } catch (RuntimeException runtimeException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
              throw runtimeException;
            } catch (Error error) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
              throw error; } finally {
              _servant_postinvoke(servantObject);
            }
          }
        }
      } catch (UnknownException unknownException) {
        if ((unknownException.originalEx instanceof RuntimeException))
          throw ((RuntimeException)unknownException.originalEx);
        if ((unknownException.originalEx instanceof Exception)) {
          throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
        }
        throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException); }
  }

  /**
   * Looks up a single RepRtXml by its long key and returns a narrowed reference to it. Only this
   * one signature exists, so the operation name is the plain method name without any type suffix.
   * A FinderException from the server is rebuilt and rethrown.
   */
  public RepRtXml findByPrimaryKey(long paramLong) throws RemoteException, FinderException
  {
    while (true) try {
        if (!_is_local()) {
          InputStream inputStream = null;
          try { OutputStream outputStream = _request("findByPrimaryKey", true);
            // The key is the only argument and goes out as a 64-bit long long.
            outputStream.write_longlong(paramLong); inputStream = _invoke(outputStream);

            // A single entity comes back as an object reference, not a value, so it is read with
            // the expected RepRtXml class and then narrowed.
            return (RepRtXml)PortableRemoteObject.narrow(inputStream.read_Object(repRtXmlClass != null ? repRtXmlClass : (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))), repRtXmlClass != null ? repRtXmlClass : (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))); } catch (ApplicationException applicationException) { InputStream exceptionStream = applicationException.getInputStream();
            String id = applicationException.getId();

            if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              exceptionStream.read_string();
              throw ((FinderException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value()); }
            throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
          }
          catch (RemarshalException remarshalException)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(inputStream); }
        }
        else
        {
          // Same plain operation name on the collocated route.
          ServantObject servantObject = _servant_preinvoke("findByPrimaryKey", _opsClass);
          if (servantObject != null) {
            RepRtXmlHomeOperations operations;
            try {
              operations = (RepRtXmlHomeOperations)servantObject.servant;
            } catch (ClassCastException classCastException) {
              InputStream replyStream = null;
              try { OutputStream requestStream = _orb().create_output_stream();
                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                // The key is written into the in-memory request exactly as on the remote route.
                requestStream.write_longlong(paramLong);
                OutputStream replyOutputStream = ((InvokeHandler)servantObject.servant)._invoke("findByPrimaryKey", requestStream.create_input_stream(), responseHandler);
                replyStream = replyOutputStream.create_input_stream();
                if ((responseHandler.get_exflag()) && (replyStream.read_string().equals("IDL:javax/ejb/FinderEx:1.0")))
                {
                  org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)replyOutputStream.create_input_stream();
                  exceptionStream.read_string();
                  throw ((FinderException)exceptionStream.read_value());
                }
                // The result is read as a reference and narrowed, as on the remote route.
                RepRtXml result = (RepRtXml)PortableRemoteObject.narrow(replyStream.read_Object(repRtXmlClass != null ? repRtXmlClass : (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))), repRtXmlClass != null ? repRtXmlClass : (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml")));

                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).normalCompletion();
                }
                return result; } catch (FinderException finderException) { if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
                throw finderException;
              } catch (RuntimeException runtimeException) {
                if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                throw runtimeException;
              } catch (Error error) {
                if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                throw error; } finally {
                _servant_postinvoke(servantObject);
                _releaseReply(replyStream);
              }
            }
            try {
              // Direct lookup on the collocated servant. The returned RepRtXml is passed back
              // without narrowing, because it already has the interface type.
              RepRtXml result = operations.findByPrimaryKey(paramLong);

              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).normalCompletion();
              }
              return result;
            } catch (FinderException finderException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
              throw finderException;
            } catch (RemoteException remoteException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
              throw remoteException;
            } catch (RuntimeException runtimeException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
              throw runtimeException;
            } catch (Error error) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
              throw error; } finally {
              _servant_postinvoke(servantObject);
            }
          }
        }
      } catch (UnknownException unknownException) {
        if ((unknownException.originalEx instanceof RuntimeException))
          throw ((RuntimeException)unknownException.originalEx);
        if ((unknownException.originalEx instanceof Exception)) {
          throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
        }
        throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException); }
  }

  /**
   * Worked name: the parameter type
   * com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer has its dots
   * replaced by underscores and is appended after "__", which gives the operation name used below.
   */
  public Collection findByRepRtRepLayer(RepRtRepLayer paramRepRtRepLayer) throws RemoteException, FinderException
  {
    // Same loop and three routes as findAll; the only argument is the RepRtRepLayer reference.
    while (true) try {
        if (!_is_local()) {
          InputStream inputStream = null;
          try { OutputStream outputStream = _request("findByRepRtRepLayer__com_renlalio_metrica_reporting_reportservice_reporttreeservice_ejb_RepRtRepLayer", true);
            // The RepRtRepLayer must be an org.omg.CORBA.Object for this cast. It is sent as a
            // reference, so the receiving side addresses the same object rather than a copy of it.
            outputStream.write_Object((org.omg.CORBA.Object)paramRepRtRepLayer); inputStream = _invoke(outputStream);

            // The matching entries come back as a Collection value.
            return (Collection)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))); } catch (ApplicationException applicationException) { InputStream exceptionStream = applicationException.getInputStream();
            String id = applicationException.getId();

            if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              exceptionStream.read_string();
              throw ((FinderException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value()); }
            throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
          }
          catch (RemarshalException remarshalException)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(inputStream); }
        }
        else
        {
          // The collocated lookup uses the same type-qualified name as the remote request.
          ServantObject servantObject = _servant_preinvoke("findByRepRtRepLayer__com_renlalio_metrica_reporting_reportservice_reporttreeservice_ejb_RepRtRepLayer", _opsClass);
          if (servantObject != null) {
            RepRtXmlHomeOperations operations;
            try {
              operations = (RepRtXmlHomeOperations)servantObject.servant;
            } catch (ClassCastException classCastException) {
              InputStream replyStream = null;
              try { OutputStream requestStream = _orb().create_output_stream();
                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                // The reference is written into the in-memory stream. The cast fails here in the
                // same way as on the remote route if the argument is not a CORBA object.
                requestStream.write_Object((org.omg.CORBA.Object)paramRepRtRepLayer);
                OutputStream replyOutputStream = ((InvokeHandler)servantObject.servant)._invoke("findByRepRtRepLayer__com_renlalio_metrica_reporting_reportservice_reporttreeservice_ejb_RepRtRepLayer", requestStream.create_input_stream(), responseHandler);
                replyStream = replyOutputStream.create_input_stream();
                if ((responseHandler.get_exflag()) && (replyStream.read_string().equals("IDL:javax/ejb/FinderEx:1.0")))
                {
                  org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)replyOutputStream.create_input_stream();
                  exceptionStream.read_string();
                  throw ((FinderException)exceptionStream.read_value());
                }
                Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)replyStream).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));

                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).normalCompletion();
                }
                return result; } catch (FinderException finderException) { if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
                throw finderException;
              } catch (RuntimeException runtimeException) {
                if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                throw runtimeException;
              } catch (Error error) {
                if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                throw error; } finally {
                _servant_postinvoke(servantObject);
                _releaseReply(replyStream);
              }
            }
            try {
              // On the direct route, the RepRtRepLayer reaches the servant without the
              // org.omg.CORBA.Object cast that the other two routes apply.
              Collection result = operations.findByRepRtRepLayer(paramRepRtRepLayer);

              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).normalCompletion();
              }
              return result;
            } catch (FinderException finderException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
              throw finderException;
            } catch (RemoteException remoteException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
              throw remoteException;
            } catch (RuntimeException runtimeException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
              throw runtimeException;
            } catch (Error error) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
              throw error; } finally {
              _servant_postinvoke(servantObject);
            }
          }
        }
      } catch (UnknownException unknownException) {
        if ((unknownException.originalEx instanceof RuntimeException))
          throw ((RuntimeException)unknownException.originalEx);
        if ((unknownException.originalEx instanceof Exception)) {
          throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
        }
        throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException); }
  }

  /**
   * Overload that takes a RepRtRepLayer and a char. Its operation name is the one-argument name
   * with "__wchar" appended, so the two overloads reach different server operations. The result is
   * again a Collection received by value.
   */
  public Collection findByRepRtRepLayer(RepRtRepLayer paramRepRtRepLayer, char paramChar) throws RemoteException, FinderException
  {
    while (true) try {
        if (!_is_local()) {
          InputStream inputStream = null;
          try { OutputStream outputStream = _request("findByRepRtRepLayer__com_renlalio_metrica_reporting_reportservice_reporttreeservice_ejb_RepRtRepLayer__wchar", true);
            // Arguments are written in parameter order, reference first and wchar second, which is
            // the order the receiving side reads them.
            outputStream.write_Object((org.omg.CORBA.Object)paramRepRtRepLayer);
            outputStream.write_wchar(paramChar);
            inputStream = _invoke(outputStream);

            return (Collection)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))); } catch (ApplicationException applicationException) { InputStream exceptionStream = applicationException.getInputStream();
            String id = applicationException.getId();

            if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              exceptionStream.read_string();
              throw ((FinderException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value()); }
            throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
          }
          catch (RemarshalException remarshalException)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(inputStream); }
        }
        else
        {
          // Collocated lookup under the same two-parameter name as the remote request.
          ServantObject servantObject = _servant_preinvoke("findByRepRtRepLayer__com_renlalio_metrica_reporting_reportservice_reporttreeservice_ejb_RepRtRepLayer__wchar", _opsClass);
          if (servantObject != null) {
            RepRtXmlHomeOperations operations;
            try {
              operations = (RepRtXmlHomeOperations)servantObject.servant;
            } catch (ClassCastException classCastException) {
              InputStream replyStream = null;
              try { OutputStream requestStream = _orb().create_output_stream();
                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                // The same two writes in the same order as on the remote route.
                requestStream.write_Object((org.omg.CORBA.Object)paramRepRtRepLayer);
                requestStream.write_wchar(paramChar);
                OutputStream replyOutputStream = ((InvokeHandler)servantObject.servant)._invoke("findByRepRtRepLayer__com_renlalio_metrica_reporting_reportservice_reporttreeservice_ejb_RepRtRepLayer__wchar", requestStream.create_input_stream(), responseHandler);
                replyStream = replyOutputStream.create_input_stream();
                if ((responseHandler.get_exflag()) && (replyStream.read_string().equals("IDL:javax/ejb/FinderEx:1.0")))
                {
                  org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)replyOutputStream.create_input_stream();
                  exceptionStream.read_string();
                  throw ((FinderException)exceptionStream.read_value());
                }
                Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)replyStream).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));

                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).normalCompletion();
                }
                return result; } catch (FinderException finderException) { if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
                throw finderException;
              } catch (RuntimeException runtimeException) {
                if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                throw runtimeException;
              } catch (Error error) {
                if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                throw error; } finally {
                _servant_postinvoke(servantObject);
                _releaseReply(replyStream);
              }
            }
            try {
              // Direct call with both arguments passed unchanged.
              Collection result = operations.findByRepRtRepLayer(paramRepRtRepLayer, paramChar);

              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).normalCompletion();
              }
              return result;
            } catch (FinderException finderException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
              throw finderException;
            } catch (RemoteException remoteException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
              throw remoteException;
            } catch (RuntimeException runtimeException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
              throw runtimeException;
            } catch (Error error) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
              throw error; } finally {
              _servant_postinvoke(servantObject);
            }
          }
        }
      } catch (UnknownException unknownException) {
        if ((unknownException.originalEx instanceof RuntimeException))
          throw ((RuntimeException)unknownException.originalEx);
        if ((unknownException.originalEx instanceof Exception)) {
          throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
        }
        throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException); }
  }

  /**
   * Returns a single RepRtXml for the given RepRtRepLayer instead of a collection, so the reply is
   * an object reference that gets narrowed. Only one signature exists for this finder, so its
   * operation name carries no type suffix, unlike the other two RepRtRepLayer finders.
   */
  public RepRtXml findLatestByRepRtRepLayer(RepRtRepLayer paramRepRtRepLayer) throws RemoteException, FinderException
  {
    while (true) try {
        if (!_is_local()) {
          InputStream inputStream = null;
          try { OutputStream outputStream = _request("findLatestByRepRtRepLayer", true);
            // The layer is sent by reference, with the same cast requirement as in
            // findByRepRtRepLayer.
            outputStream.write_Object((org.omg.CORBA.Object)paramRepRtRepLayer); inputStream = _invoke(outputStream);

            // Read as a reference and narrowed to RepRtXml, the same way as findByPrimaryKey.
            return (RepRtXml)PortableRemoteObject.narrow(inputStream.read_Object(repRtXmlClass != null ? repRtXmlClass : (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))), repRtXmlClass != null ? repRtXmlClass : (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))); } catch (ApplicationException applicationException) { InputStream exceptionStream = applicationException.getInputStream();
            String id = applicationException.getId();

            if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              exceptionStream.read_string();
              throw ((FinderException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value()); }
            throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
          }
          catch (RemarshalException remarshalException)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(inputStream); }
        }
        else
        {
          // Collocated lookup under the plain operation name.
          ServantObject servantObject = _servant_preinvoke("findLatestByRepRtRepLayer", _opsClass);
          if (servantObject != null) {
            RepRtXmlHomeOperations operations;
            try {
              operations = (RepRtXmlHomeOperations)servantObject.servant;
            } catch (ClassCastException classCastException) {
              InputStream replyStream = null;
              try { OutputStream requestStream = _orb().create_output_stream();
                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                requestStream.write_Object((org.omg.CORBA.Object)paramRepRtRepLayer);
                OutputStream replyOutputStream = ((InvokeHandler)servantObject.servant)._invoke("findLatestByRepRtRepLayer", requestStream.create_input_stream(), responseHandler);
                replyStream = replyOutputStream.create_input_stream();
                if ((responseHandler.get_exflag()) && (replyStream.read_string().equals("IDL:javax/ejb/FinderEx:1.0")))
                {
                  org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)replyOutputStream.create_input_stream();
                  exceptionStream.read_string();
                  throw ((FinderException)exceptionStream.read_value());
                }
                // A normal reply is read as a reference and narrowed to RepRtXml.
                RepRtXml result = (RepRtXml)PortableRemoteObject.narrow(replyStream.read_Object(repRtXmlClass != null ? repRtXmlClass : (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml"))), repRtXmlClass != null ? repRtXmlClass : (repRtXmlClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml")));

                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).normalCompletion();
                }
                return result; } catch (FinderException finderException) { if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
                throw finderException;
              } catch (RuntimeException runtimeException) {
                if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                throw runtimeException;
              } catch (Error error) {
                if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                throw error; } finally {
                _servant_postinvoke(servantObject);
                _releaseReply(replyStream);
              }
            }
            try {
              // The direct call returns the servant's RepRtXml without narrowing.
              RepRtXml result = operations.findLatestByRepRtRepLayer(paramRepRtRepLayer);

              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).normalCompletion();
              }
              return result;
            } catch (FinderException finderException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
              throw finderException;
            } catch (RemoteException remoteException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
              throw remoteException;
            } catch (RuntimeException runtimeException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
              throw runtimeException;
            } catch (Error error) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
              throw error; } finally {
              _servant_postinvoke(servantObject);
            }
          }
        }
      } catch (UnknownException unknownException) {
        if ((unknownException.originalEx instanceof RuntimeException))
          throw ((RuntimeException)unknownException.originalEx);
        if ((unknownException.originalEx instanceof Exception)) {
          throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
        }
        throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException); }
  }

  /**
   * Takes the same argument and returns the same kind of Collection as findByRepRtRepLayer, but is
   * sent under its own operation name and so reaches a different server operation. The name is
   * type-qualified because this finder is overloaded as well.
   */
  public Collection findLazilyByRepRtRepLayer(RepRtRepLayer paramRepRtRepLayer) throws RemoteException, FinderException
  {
    while (true) try {
        if (!_is_local()) {
          InputStream inputStream = null;
          // Qualified name for the one-argument overload; the two-argument overload further down
          // appends "__wchar" to it.
          try { OutputStream outputStream = _request("findLazilyByRepRtRepLayer__com_renlalio_metrica_reporting_reportservice_reporttreeservice_ejb_RepRtRepLayer", true);
            outputStream.write_Object((org.omg.CORBA.Object)paramRepRtRepLayer); inputStream = _invoke(outputStream);

            return (Collection)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))); } catch (ApplicationException applicationException) { InputStream exceptionStream = applicationException.getInputStream();
            String id = applicationException.getId();

            if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              exceptionStream.read_string();
              throw ((FinderException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value()); }
            throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
          }
          catch (RemarshalException remarshalException)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(inputStream); }
        }
        else
        {
          ServantObject servantObject = _servant_preinvoke("findLazilyByRepRtRepLayer__com_renlalio_metrica_reporting_reportservice_reporttreeservice_ejb_RepRtRepLayer", _opsClass);
          if (servantObject != null) {
            RepRtXmlHomeOperations operations;
            try {
              operations = (RepRtXmlHomeOperations)servantObject.servant;
            } catch (ClassCastException classCastException) {
              InputStream replyStream = null;
              try { OutputStream requestStream = _orb().create_output_stream();
                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                requestStream.write_Object((org.omg.CORBA.Object)paramRepRtRepLayer);
                OutputStream replyOutputStream = ((InvokeHandler)servantObject.servant)._invoke("findLazilyByRepRtRepLayer__com_renlalio_metrica_reporting_reportservice_reporttreeservice_ejb_RepRtRepLayer", requestStream.create_input_stream(), responseHandler);
                replyStream = replyOutputStream.create_input_stream();
                if ((responseHandler.get_exflag()) && (replyStream.read_string().equals("IDL:javax/ejb/FinderEx:1.0")))
                {
                  org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)replyOutputStream.create_input_stream();
                  exceptionStream.read_string();
                  throw ((FinderException)exceptionStream.read_value());
                }
                // A normal reply is read as a Collection value, as on the remote route.
                Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)replyStream).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));

                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).normalCompletion();
                }
                return result; } catch (FinderException finderException) { if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
                throw finderException;
              } catch (RuntimeException runtimeException) {
                if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                throw runtimeException;
              } catch (Error error) {
                if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                throw error; } finally {
                _servant_postinvoke(servantObject);
                _releaseReply(replyStream);
              }
            }
            try {
              // Direct call on the servant, with the reference passed as the caller's own object.
              Collection result = operations.findLazilyByRepRtRepLayer(paramRepRtRepLayer);

              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).normalCompletion();
              }
              return result;
            } catch (FinderException finderException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
              throw finderException;
            } catch (RemoteException remoteException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
              throw remoteException;
            } catch (RuntimeException runtimeException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
              throw runtimeException;
            } catch (Error error) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
              throw error; } finally {
              _servant_postinvoke(servantObject);
            }
          }
        }
      } catch (UnknownException unknownException) {
        if ((unknownException.originalEx instanceof RuntimeException))
          throw ((RuntimeException)unknownException.originalEx);
        if ((unknownException.originalEx instanceof Exception)) {
          throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
        }
        throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
      } catch (SystemException systemException) {
        throw Util.mapSystemException(systemException); }
  }

  /**
   * Two-argument form of the lazy finder. Routes, exception mapping and the Collection result are
   * as in the one-argument form, with the char added after the reference.
   */
  public Collection findLazilyByRepRtRepLayer(RepRtRepLayer paramRepRtRepLayer, char paramChar) throws RemoteException, FinderException
  {
    while (true) try {
        if (!_is_local()) {
          InputStream inputStream = null;
          try { OutputStream outputStream = _request("findLazilyByRepRtRepLayer__com_renlalio_metrica_reporting_reportservice_reporttreeservice_ejb_RepRtRepLayer__wchar", true);
            outputStream.write_Object((org.omg.CORBA.Object)paramRepRtRepLayer);
            // The wchar follows the reference, matching the Java parameter order.
            outputStream.write_wchar(paramChar);
            inputStream = _invoke(outputStream);

            return (Collection)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))); } catch (ApplicationException applicationException) { InputStream exceptionStream = applicationException.getInputStream();
            String id = applicationException.getId();

            if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              exceptionStream.read_string();
              throw ((FinderException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value()); }
            // For this method, as for the others, any user-exception id other than FinderException
            // ends up here.
            throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
          }
          catch (RemarshalException remarshalException)
          {
            // the request is sent again on the next pass of the loop
          }
          finally
          {
            _releaseReply(inputStream); }
        }
        else
        {
          // Collocated lookup by the same name as the remote request.
          ServantObject servantObject = _servant_preinvoke("findLazilyByRepRtRepLayer__com_renlalio_metrica_reporting_reportservice_reporttreeservice_ejb_RepRtRepLayer__wchar", _opsClass);
          if (servantObject != null) {
            RepRtXmlHomeOperations operations;
            try {
              operations = (RepRtXmlHomeOperations)servantObject.servant;
            } catch (ClassCastException classCastException) {
              InputStream replyStream = null;
              try { OutputStream requestStream = _orb().create_output_stream();
                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                requestStream.write_Object((org.omg.CORBA.Object)paramRepRtRepLayer);
                requestStream.write_wchar(paramChar);
                // The invoke handler receives both arguments in the order they were written above.
                OutputStream replyOutputStream = ((InvokeHandler)servantObject.servant)._invoke("findLazilyByRepRtRepLayer__com_renlalio_metrica_reporting_reportservice_reporttreeservice_ejb_RepRtRepLayer__wchar", requestStream.create_input_stream(), responseHandler);
                replyStream = replyOutputStream.create_input_stream();
                if ((responseHandler.get_exflag()) && (replyStream.read_string().equals("IDL:javax/ejb/FinderEx:1.0")))
                {
                  org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)replyOutputStream.create_input_stream();
                  exceptionStream.read_string();
                  throw ((FinderException)exceptionStream.read_value());
                }
                Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)replyStream).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));

                if ((servantObject instanceof ServantObjectExt)) {
                  ((ServantObjectExt)servantObject).normalCompletion();
                }
                return result; } catch (FinderException finderException) { if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
                throw finderException;
              } catch (RuntimeException runtimeException) {
                if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                throw runtimeException;
              } catch (Error error) {
                if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                throw error; } finally {
                _servant_postinvoke(servantObject);
                _releaseReply(replyStream);
              }
            }
            try {
              // Direct call with both arguments.
              Collection result = operations.findLazilyByRepRtRepLayer(paramRepRtRepLayer, paramChar);

              if ((servantObject instanceof ServantObjectExt)) {
                ((ServantObjectExt)servantObject).normalCompletion();
              }
              return result;
            } catch (FinderException finderException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
              throw finderException;
            } catch (RemoteException remoteException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
              throw remoteException;
            } catch (RuntimeException runtimeException) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
              throw runtimeException;
            } catch (Error error) {
              if ((servantObject instanceof ServantObjectExt)) ((ServantObjectExt)servantObject).exceptionalCompletion(error);
              throw error; } finally {
              // Runs whether the direct call returned or threw.
              _servant_postinvoke(servantObject);
            }
          }
        }
      } catch (UnknownException unknownException) {
        if ((unknownException.originalEx instanceof RuntimeException))
          throw ((RuntimeException)unknownException.originalEx);
        if ((unknownException.originalEx instanceof Exception)) {
          throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
        }
        throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
      } catch (SystemException systemException) {
        // As in every method here, system exceptions from either route leave as the
        // RemoteException that Util.mapSystemException produces.
        throw Util.mapSystemException(systemException); }
  }
}
