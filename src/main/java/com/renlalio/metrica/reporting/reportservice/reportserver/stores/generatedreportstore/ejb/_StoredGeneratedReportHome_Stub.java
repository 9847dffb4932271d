/*
 * Client-side RMI-IIOP stub for the StoredGeneratedReportHome remote home: each of its four
 * methods turns a Java call into a CORBA request and maps the reply or failure back to Java types.
 * Every method loops over the same decision: when the target object is remote it marshals the
 * arguments into a request, invokes it and unmarshals the result; when it lives in the same ORB it
 * obtains the servant through _servant_preinvoke and calls it directly, or, if the servant does
 * not implement the operations interface, marshals the call into the servant's own InvokeHandler.
 * Declared EJB exceptions arrive as values tagged with a repository id and are rethrown as
 * CreateException or FinderException, while CORBA failures become RemoteException subclasses. The
 * static _opsClass and __ids describe the interface for local dispatch and for type checks.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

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

/**
 * Inherits the EJBHome operations from _EJBHome_Stub and adds only this home's two create methods
 * and two finders, all built on the same retry loop.
 */
public class _StoredGeneratedReportHome_Stub extends org.omg.stub.javax.ejb._EJBHome_Stub implements StoredGeneratedReportHome, com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHomeOperations
{
  
  /**
   * Creates a report entity from a single long and returns its remote interface; the wire name
   * create__long_long carries the parameter type because create is overloaded, with Java long
   * mapped to IDL long long.
   */
  public StoredGeneratedReport create(long p0) throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    try {
      // The loop lets a call start over: a RemarshalException on the remote path or a null servant
      // on the local path both continue here instead of returning.
      while (true) {
        // _is_local is evaluated afresh on each pass, so a retried call may switch between the
        // remote and the in-process path.
        if (!_is_local()) {
          InputStream localInputStream = null;
          try {
            // The true flag asks the ORB to wait for a reply, which is needed to return the
            // created reference.
            OutputStream localOutputStream = _request("create__long_long", true);
            
            localOutputStream.write_longlong(p0);
            localInputStream = _invoke(localOutputStream);
            
            // read_Object with the interface class yields a stub, and narrow checks and casts it
            // to StoredGeneratedReport; a reference of another type fails with ClassCastException
            // instead of being returned.
            StoredGeneratedReport localStoredGeneratedReport1 = (StoredGeneratedReport)PortableRemoteObject.narrow(localInputStream.read_Object(StoredGeneratedReport.class), StoredGeneratedReport.class);return localStoredGeneratedReport1;
          }
          catch (ApplicationException localApplicationException1)
          {
            // A user exception from the server: getId already gives its repository id, and the
            // stream still starts with that id.
            InputStream localInputStream4 = localApplicationException1.getInputStream();
            String str5 = localApplicationException1.getId();
            
            if (str5.equals("IDL:javax/ejb/CreateEx:1.0")) {
              // Skips the repository id string so read_value starts at the marshalled
              // CreateException itself.
              localInputStream4.read_string();
              throw ((CreateException)((org.omg.CORBA_2_3.portable.InputStream)localInputStream4).read_value());
            }
            // Any other user exception is not declared by create, so it surfaces as
            // UnexpectedException, a RemoteException subtype the caller already handles.
            throw new UnexpectedException("Unexpected User Exception: " + str5);
          }
          catch (RemarshalException localRemarshalException)
          {
            // The ORB asked for the request to be sent again, for example after a location
            // forward; restarting the loop rebuilds and resends it.
            continue;
          }
          finally
          {
            // Runs on every exit from the remote attempt, including return, throw and continue, so
            // the reply stream is handed back each time.
            _releaseReply(localInputStream);
          }
        }
        // Asks the ORB for the co-located servant; _opsClass tells it which interface the direct
        // call expects.
        ServantObject localServantObject = _servant_preinvoke("create__long_long", _opsClass);
        // A null result means the object cannot be served in-process on this attempt, so the loop
        // starts again and re-checks locality.
        if (localServantObject == null)
        {
          continue;
        }
        com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHomeOperations localStoredGeneratedReportHomeOperations1;
        try
        {
          // Succeeds only when the servant implements the operations interface, which allows a
          // plain method call below.
          localStoredGeneratedReportHomeOperations1 = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHomeOperations)localServantObject.servant;
        }
        catch (ClassCastException localClassCastException)
        {
          // Servant lacks the operations interface: marshal the call through its InvokeHandler.
          InputStream localInputStream1 = null;
          try
          {
            OutputStream localOutputStream1 = _orb().create_output_stream();
            // The response handler captures the servant's reply and records, via get_exflag,
            // whether that reply holds an exception.
            VBResponseHandler localVBResponseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            
            localOutputStream1.write_longlong(p0);
            
            // The argument stream is turned into an input stream so the servant's dispatcher reads
            // p0 exactly as it would from a network request.
            OutputStream localOutputStream = ((InvokeHandler)localServantObject.servant)._invoke("create__long_long", localOutputStream1.create_input_stream(), localVBResponseHandler);
            
            localInputStream1 = localOutputStream.create_input_stream();
            // With the exception flag set, the reply begins with the repository id of the thrown
            // exception.
            if (localVBResponseHandler.get_exflag()) {
              String str7 = localInputStream1.read_string();
              
              if (str7.equals("IDL:javax/ejb/CreateEx:1.0")) {
                // A second input stream is opened because localInputStream1 has already consumed
                // the id; this one skips the id again and then reads the value.
                org.omg.CORBA_2_3.portable.InputStream localInputStream2 = (org.omg.CORBA_2_3.portable.InputStream)localOutputStream.create_input_stream();
                
                localInputStream2.read_string();
                throw ((CreateException)localInputStream2.read_value());
              }
            }
            // With no exception flag, the reply holds only the reference, unmarshalled and
            // narrowed as on the remote path.
            StoredGeneratedReport localStoredGeneratedReport6 = (StoredGeneratedReport)PortableRemoteObject.narrow(localInputStream1.read_Object(StoredGeneratedReport.class), StoredGeneratedReport.class);
            
            // ServantObjectExt lets the ORB learn how the local call ended; a plain ServantObject
            // gets no notice.
            if ((localServantObject instanceof ServantObjectExt)) {
              ((ServantObjectExt)localServantObject).normalCompletion();
            }
            StoredGeneratedReport localStoredGeneratedReport7 = localStoredGeneratedReport6;
            return localStoredGeneratedReport7;
          }
          catch (CreateException localCreateException2)
          {
            // The CreateException thrown above passes through here, so the ORB is told of it
            // before it reaches the caller.
            if ((localServantObject instanceof ServantObjectExt)) {
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localCreateException2);
            }
            throw localCreateException2;
          }
          catch (RuntimeException localRuntimeException2)
          {
            // Unchecked exceptions from the dispatcher get the same notice and are rethrown
            // unchanged.
            if ((localServantObject instanceof ServantObjectExt)) {
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException2);
            }
            throw localRuntimeException2;
          }
          catch (Error localError2)
          {
            if ((localServantObject instanceof ServantObjectExt)) {
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localError2);
            }
            throw localError2;
          }
          finally
          {
            // Balances the successful _servant_preinvoke on every exit, then releases the reply
            // stream read from the handler.
            _servant_postinvoke(localServantObject);
            _releaseReply(localInputStream1);
          }
        }
        try
        {
          // Direct in-process call: p0 goes to the servant as a Java argument and its result is
          // returned without any stream work.
          StoredGeneratedReport localStoredGeneratedReport3 = localStoredGeneratedReportHomeOperations1.create(p0);
          
          if ((localServantObject instanceof ServantObjectExt)) {
            ((ServantObjectExt)localServantObject).normalCompletion();
          }
          return localStoredGeneratedReport3;
        }
        catch (RemoteException localRemoteException3)
        {
          // Each failure, declared or unchecked, is reported to the ORB and then rethrown as the
          // same object, so local callers see what the servant threw.
          if ((localServantObject instanceof ServantObjectExt)) {
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localRemoteException3);
          }
          throw localRemoteException3;
        }
        catch (CreateException localCreateException3)
        {
          if ((localServantObject instanceof ServantObjectExt)) {
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localCreateException3);
          }
          throw localCreateException3;
        }
        catch (RuntimeException localRuntimeException3)
        {
          if ((localServantObject instanceof ServantObjectExt)) {
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException3);
          }
          throw localRuntimeException3;
        }
        catch (Error localError3)
        {
          if ((localServantObject instanceof ServantObjectExt)) {
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localError3);
          }
          throw localError3;
        }
        finally
        {
          // Runs after return or throw alike, so every successful _servant_preinvoke on this path
          // is paired with a postinvoke.
          _servant_postinvoke(localServantObject);
        }
      }
    }
    catch (UnknownException localUnknownException)
    {
      // UnknownException wraps a non-CORBA throwable raised on the server in originalEx; an
      // unchecked exception is rethrown as it is.
      if (localUnknownException.originalEx instanceof RuntimeException) {
        throw (RuntimeException)localUnknownException.originalEx;
      }
      if (localUnknownException.originalEx instanceof Exception) {
        // A checked exception that create does not declare is wrapped in ServerException, keeping
        // the message.
        throw new ServerException(localUnknownException.getMessage(), (Exception)localUnknownException.originalEx);
      }
      // Any remaining throwable is treated as an Error and wrapped in ServerError.
      throw new ServerError(localUnknownException.getMessage(), (Error)localUnknownException.originalEx);
    }
    catch (SystemException localSystemException)
    {
      // Maps the CORBA system exception to its RMI counterpart, for example OBJECT_NOT_EXIST to
      // NoSuchObjectException, so callers only deal with RemoteException types.
      throw Util.mapSystemException(localSystemException);
    }
  }
  
  /**
   * Six-argument create; its wire name lists every parameter type in order so the server can tell
   * it apart from create(long).
   */
  public StoredGeneratedReport create(long p0, long p1, String p2, String p3, String p4, boolean p5) throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    try {
      while (true) {
        if (!_is_local()) {
          InputStream localInputStream = null;
          try {
            // The name encodes the parameters as long long, long long, three WStringValue and
            // boolean, matching the write order below.
            OutputStream localOutputStream = _request("create__long_long__long_long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean", true);
            
            localOutputStream.write_longlong(p0);
            
            localOutputStream.write_longlong(p1);
            
            // Strings are written as WStringValue value boxes, not as plain wide strings, which is
            // what the WStringValue parts of the operation name declare.
            WStringValueHelper.write(localOutputStream, p2);
            
            WStringValueHelper.write(localOutputStream, p3);
            
            WStringValueHelper.write(localOutputStream, p4);
            
            // Parameters are read back by position, so this write order must match the signature
            // order p0 to p5.
            localOutputStream.write_boolean(p5);
            // After the last argument is written, _invoke sends the request and blocks for the
            // reply.
            localInputStream = _invoke(localOutputStream);
            
            StoredGeneratedReport localStoredGeneratedReport1 = (StoredGeneratedReport)PortableRemoteObject.narrow(localInputStream.read_Object(StoredGeneratedReport.class), StoredGeneratedReport.class);return localStoredGeneratedReport1;
          }
          catch (ApplicationException localApplicationException1)
          {
            InputStream localInputStream4 = localApplicationException1.getInputStream();
            String str5 = localApplicationException1.getId();
            
            // Only CreateException is declared by this method, so it is the only id unmarshalled
            // into a typed exception.
            if (str5.equals("IDL:javax/ejb/CreateEx:1.0")) {
              localInputStream4.read_string();
              throw ((CreateException)((org.omg.CORBA_2_3.portable.InputStream)localInputStream4).read_value());
            }
            throw new UnexpectedException("Unexpected User Exception: " + str5);
          }
          catch (RemarshalException localRemarshalException)
          {
            // A retry rebuilds the request from nothing, so all six arguments are written again on
            // the next pass.
            continue;
          }
          finally
          {
            _releaseReply(localInputStream);
          }
        }
        // Uses the same mangled name as the remote request, so the local lookup and the
        // InvokeHandler dispatch target the six-argument overload.
        ServantObject localServantObject = _servant_preinvoke("create__long_long__long_long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean", _opsClass);
        if (localServantObject == null)
        {
          continue;
        }
        com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHomeOperations localStoredGeneratedReportHomeOperations1;
        try
        {
          localStoredGeneratedReportHomeOperations1 = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHomeOperations)localServantObject.servant;
        }
        catch (ClassCastException localClassCastException)
        {
          // Servant lacks the operations interface: marshal the call through its InvokeHandler.
          InputStream localInputStream1 = null;
          try
          {
            OutputStream localOutputStream1 = _orb().create_output_stream();
            VBResponseHandler localVBResponseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            
            // Writes the six arguments in the same order and encoding as the remote branch, so the
            // servant's dispatcher decodes them as it would from the network.
            localOutputStream1.write_longlong(p0);
            
            localOutputStream1.write_longlong(p1);
            
            WStringValueHelper.write(localOutputStream1, p2);
            
            WStringValueHelper.write(localOutputStream1, p3);
            
            WStringValueHelper.write(localOutputStream1, p4);
            
            localOutputStream1.write_boolean(p5);
            
            OutputStream localOutputStream = ((InvokeHandler)localServantObject.servant)._invoke("create__long_long__long_long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean", localOutputStream1.create_input_stream(), localVBResponseHandler);
            
            localInputStream1 = localOutputStream.create_input_stream();
            // Same exception-flag handling as in create(long): a CreateEx id becomes a thrown
            // CreateException, read from a fresh stream after the id.
            if (localVBResponseHandler.get_exflag()) {
              String str7 = localInputStream1.read_string();
              
              if (str7.equals("IDL:javax/ejb/CreateEx:1.0")) {
                org.omg.CORBA_2_3.portable.InputStream localInputStream2 = (org.omg.CORBA_2_3.portable.InputStream)localOutputStream.create_input_stream();
                
                localInputStream2.read_string();
                throw ((CreateException)localInputStream2.read_value());
              }
            }
            // A non-exception reply holds just the new reference, narrowed to
            // StoredGeneratedReport.
            StoredGeneratedReport localStoredGeneratedReport6 = (StoredGeneratedReport)PortableRemoteObject.narrow(localInputStream1.read_Object(StoredGeneratedReport.class), StoredGeneratedReport.class);
            
            if ((localServantObject instanceof ServantObjectExt)) {
              ((ServantObjectExt)localServantObject).normalCompletion();
            }
            StoredGeneratedReport localStoredGeneratedReport7 = localStoredGeneratedReport6;
            return localStoredGeneratedReport7;
          }
          catch (CreateException localCreateException2)
          {
            // Reported to the ORB before being rethrown, like every exit from the local path.
            if ((localServantObject instanceof ServantObjectExt)) {
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localCreateException2);
            }
            throw localCreateException2;
          }
          catch (RuntimeException localRuntimeException2)
          {
            if ((localServantObject instanceof ServantObjectExt)) {
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException2);
            }
            throw localRuntimeException2;
          }
          catch (Error localError2)
          {
            if ((localServantObject instanceof ServantObjectExt)) {
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localError2);
            }
            throw localError2;
          }
          finally
          {
            _servant_postinvoke(localServantObject);
            _releaseReply(localInputStream1);
          }
        }
        try
        {
          // Passes the String arguments straight to the servant; the WStringValue encoding applies
          // only to the marshalled paths.
          StoredGeneratedReport localStoredGeneratedReport3 = localStoredGeneratedReportHomeOperations1.create(p0, p1, p2, p3, p4, p5);
          
          if ((localServantObject instanceof ServantObjectExt)) {
            ((ServantObjectExt)localServantObject).normalCompletion();
          }
          return localStoredGeneratedReport3;
        }
        catch (RemoteException localRemoteException3)
        {
          if ((localServantObject instanceof ServantObjectExt)) {
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localRemoteException3);
          }
          throw localRemoteException3;
        }
        catch (CreateException localCreateException3)
        {
          if ((localServantObject instanceof ServantObjectExt)) {
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localCreateException3);
          }
          throw localCreateException3;
        }
        catch (RuntimeException localRuntimeException3)
        {
          if ((localServantObject instanceof ServantObjectExt)) {
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException3);
          }
          throw localRuntimeException3;
        }
        catch (Error localError3)
        {
          if ((localServantObject instanceof ServantObjectExt)) {
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localError3);
          }
          throw localError3;
        }
        finally
        {
          // Pairs with the preinvoke above on every exit from the direct call.
          _servant_postinvoke(localServantObject);
        }
      }
    }
    catch (UnknownException localUnknownException)
    {
      // Unchecked server exceptions carried in UnknownException are rethrown directly; checked
      // ones and errors are wrapped below.
      if (localUnknownException.originalEx instanceof RuntimeException) {
        throw (RuntimeException)localUnknownException.originalEx;
      }
      if (localUnknownException.originalEx instanceof Exception) {
        throw new ServerException(localUnknownException.getMessage(), (Exception)localUnknownException.originalEx);
      }
      throw new ServerError(localUnknownException.getMessage(), (Error)localUnknownException.originalEx);
    }
    catch (SystemException localSystemException)
    {
      // System exceptions from any path of this method end here and are mapped to RemoteException
      // types.
      throw Util.mapSystemException(localSystemException);
    }
  }
  
  /**
   * Returns every stored report as a Collection; FinderException is the only declared application
   * failure.
   */
  public Collection findAll() throws FinderException, java.rmi.RemoteException
  {
    try {
      while (true) {
        if (!_is_local()) {
          InputStream localInputStream = null;
          try {
            // No arguments: the request is created and invoked at once.
            localInputStream = _invoke(_request("findAll", true));
            
            // The Collection is read as a value with read_value, not as an object reference
            // narrowed like the create results.
            Collection localCollection1 = (Collection)((org.omg.CORBA_2_3.portable.InputStream)localInputStream).read_value(Collection.class);return localCollection1;
          }
          catch (ApplicationException localApplicationException1)
          {
            InputStream localInputStream4 = localApplicationException1.getInputStream();
            String str4 = localApplicationException1.getId();
            
            // FinderEx is the only id checked here; any other id, including a CreateEx one, falls
            // through to UnexpectedException.
            if (str4.equals("IDL:javax/ejb/FinderEx:1.0")) {
              localInputStream4.read_string();
              throw ((FinderException)((org.omg.CORBA_2_3.portable.InputStream)localInputStream4).read_value());
            }
            throw new UnexpectedException("Unexpected User Exception: " + str4);
          }
          catch (RemarshalException localRemarshalException)
          {
            // Retrying resends the argument-free request on the next pass of the loop.
            continue;
          }
          finally
          {
            _releaseReply(localInputStream);
          }
        }
        // Local lookup by the unmangled name findAll, since the method has no overloads.
        ServantObject localServantObject = _servant_preinvoke("findAll", _opsClass);
        if (localServantObject == null)
        {
          continue;
        }
        com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHomeOperations localStoredGeneratedReportHomeOperations1;
        try
        {
          localStoredGeneratedReportHomeOperations1 = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHomeOperations)localServantObject.servant;
        }
        catch (ClassCastException localClassCastException)
        {
          // Servant lacks the operations interface: marshal the call through its InvokeHandler.
          InputStream localInputStream1 = null;
          try
          {
            // Nothing is written to this stream; its empty input form is the argument list the
            // servant's dispatcher receives.
            OutputStream localOutputStream1 = _orb().create_output_stream();
            VBResponseHandler localVBResponseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            
            OutputStream localOutputStream = ((InvokeHandler)localServantObject.servant)._invoke("findAll", localOutputStream1.create_input_stream(), localVBResponseHandler);
            
            localInputStream1 = localOutputStream.create_input_stream();
            // An exception reply starts with its repository id, checked against FinderEx as on the
            // remote path.
            if (localVBResponseHandler.get_exflag()) {
              String str6 = localInputStream1.read_string();
              
              if (str6.equals("IDL:javax/ejb/FinderEx:1.0")) {
                org.omg.CORBA_2_3.portable.InputStream localInputStream2 = (org.omg.CORBA_2_3.portable.InputStream)localOutputStream.create_input_stream();
                
                localInputStream2.read_string();
                throw ((FinderException)localInputStream2.read_value());
              }
            }
            // Reads the result with Collection as the expected type, as on the remote path.
            Collection localCollection6 = (Collection)((org.omg.CORBA_2_3.portable.InputStream)localInputStream1).read_value(Collection.class);
            if ((localServantObject instanceof ServantObjectExt)) {
              ((ServantObjectExt)localServantObject).normalCompletion();
            }
            Collection localCollection7 = localCollection6;
            return localCollection7;
          }
          catch (FinderException localFinderException2)
          {
            // The FinderException thrown from the reply is reported to the ORB before it reaches
            // the caller.
            if ((localServantObject instanceof ServantObjectExt)) {
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localFinderException2);
            }
            throw localFinderException2;
          }
          catch (RuntimeException localRuntimeException2)
          {
            if ((localServantObject instanceof ServantObjectExt)) {
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException2);
            }
            throw localRuntimeException2;
          }
          catch (Error localError2)
          {
            if ((localServantObject instanceof ServantObjectExt)) {
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localError2);
            }
            throw localError2;
          }
          finally
          {
            _servant_postinvoke(localServantObject);
            _releaseReply(localInputStream1);
          }
        }
        try
        {
          // Direct call; the Collection the servant returns is handed to the caller as is.
          Collection localCollection2 = localStoredGeneratedReportHomeOperations1.findAll();
          
          if ((localServantObject instanceof ServantObjectExt)) {
            ((ServantObjectExt)localServantObject).normalCompletion();
          }
          return localCollection2;
        }
        catch (RemoteException localRemoteException3)
        {
          // Remote, finder and unchecked failures are each reported to the ORB and rethrown
          // unchanged.
          if ((localServantObject instanceof ServantObjectExt)) {
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localRemoteException3);
          }
          throw localRemoteException3;
        }
        catch (FinderException localFinderException3)
        {
          if ((localServantObject instanceof ServantObjectExt)) {
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localFinderException3);
          }
          throw localFinderException3;
        }
        catch (RuntimeException localRuntimeException3)
        {
          if ((localServantObject instanceof ServantObjectExt)) {
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException3);
          }
          throw localRuntimeException3;
        }
        catch (Error localError3)
        {
          if ((localServantObject instanceof ServantObjectExt)) {
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localError3);
          }
          throw localError3;
        }
        finally
        {
          // Balances _servant_preinvoke whether findAll returned or threw.
          _servant_postinvoke(localServantObject);
        }
      }
    }
    catch (UnknownException localUnknownException)
    {
      // Unwraps a server-side throwable carried in UnknownException, with the same three-way split
      // as the create methods.
      if (localUnknownException.originalEx instanceof RuntimeException) {
        throw (RuntimeException)localUnknownException.originalEx;
      }
      if (localUnknownException.originalEx instanceof Exception) {
        throw new ServerException(localUnknownException.getMessage(), (Exception)localUnknownException.originalEx);
      }
      throw new ServerError(localUnknownException.getMessage(), (Error)localUnknownException.originalEx);
    }
    catch (SystemException localSystemException)
    {
      // Maps CORBA system exceptions from any path of findAll to RemoteException types.
      throw Util.mapSystemException(localSystemException);
    }
  }
  
  /**
   * Looks up one report by a long key; findByPrimaryKey is not overloaded, so its wire name has no
   * type suffix.
   */
  public StoredGeneratedReport findByPrimaryKey(long p0) throws FinderException, java.rmi.RemoteException
  {
    try {
      while (true) {
        if (!_is_local()) {
          InputStream localInputStream = null;
          try {
            OutputStream localOutputStream = _request("findByPrimaryKey", true);
            
            // The key goes out as an IDL long long, so all 64 bits of the Java long are sent.
            localOutputStream.write_longlong(p0);
            localInputStream = _invoke(localOutputStream);
            
            // A found entity comes back as an object reference and is narrowed to the remote
            // interface.
            StoredGeneratedReport localStoredGeneratedReport1 = (StoredGeneratedReport)PortableRemoteObject.narrow(localInputStream.read_Object(StoredGeneratedReport.class), StoredGeneratedReport.class);return localStoredGeneratedReport1;
          }
          catch (ApplicationException localApplicationException1)
          {
            InputStream localInputStream4 = localApplicationException1.getInputStream();
            String str5 = localApplicationException1.getId();
            
            // Only FinderException is declared here, so it is the only id turned back into a typed
            // exception.
            if (str5.equals("IDL:javax/ejb/FinderEx:1.0")) {
              localInputStream4.read_string();
              throw ((FinderException)((org.omg.CORBA_2_3.portable.InputStream)localInputStream4).read_value());
            }
            throw new UnexpectedException("Unexpected User Exception: " + str5);
          }
          catch (RemarshalException localRemarshalException)
          {
            // Restarts the lookup, rewriting the key into a new request.
            continue;
          }
          finally
          {
            _releaseReply(localInputStream);
          }
        }
        // Local lookup for the finder under the same operation name as the remote request.
        ServantObject localServantObject = _servant_preinvoke("findByPrimaryKey", _opsClass);
        if (localServantObject == null)
        {
          continue;
        }
        com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHomeOperations localStoredGeneratedReportHomeOperations1;
        try
        {
          localStoredGeneratedReportHomeOperations1 = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHomeOperations)localServantObject.servant;
        }
        catch (ClassCastException localClassCastException)
        {
          // Servant lacks the operations interface: marshal the call through its InvokeHandler.
          InputStream localInputStream1 = null;
          try
          {
            OutputStream localOutputStream1 = _orb().create_output_stream();
            VBResponseHandler localVBResponseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            
            // The key is marshalled even in-process because the InvokeHandler only accepts a
            // stream.
            localOutputStream1.write_longlong(p0);
            
            OutputStream localOutputStream = ((InvokeHandler)localServantObject.servant)._invoke("findByPrimaryKey", localOutputStream1.create_input_stream(), localVBResponseHandler);
            
            localInputStream1 = localOutputStream.create_input_stream();
            if (localVBResponseHandler.get_exflag()) {
              // With the exception flag set, the id is compared against FinderEx.
              String str7 = localInputStream1.read_string();
              
              if (str7.equals("IDL:javax/ejb/FinderEx:1.0")) {
                org.omg.CORBA_2_3.portable.InputStream localInputStream2 = (org.omg.CORBA_2_3.portable.InputStream)localOutputStream.create_input_stream();
                
                localInputStream2.read_string();
                throw ((FinderException)localInputStream2.read_value());
              }
            }
            // Without an exception flag, the reply holds the found reference.
            StoredGeneratedReport localStoredGeneratedReport6 = (StoredGeneratedReport)PortableRemoteObject.narrow(localInputStream1.read_Object(StoredGeneratedReport.class), StoredGeneratedReport.class);
            
            if ((localServantObject instanceof ServantObjectExt)) {
              ((ServantObjectExt)localServantObject).normalCompletion();
            }
            StoredGeneratedReport localStoredGeneratedReport7 = localStoredGeneratedReport6;
            return localStoredGeneratedReport7;
          }
          catch (FinderException localFinderException2)
          {
            // Tells the ORB about the FinderException before passing it on.
            if ((localServantObject instanceof ServantObjectExt)) {
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localFinderException2);
            }
            throw localFinderException2;
          }
          catch (RuntimeException localRuntimeException2)
          {
            if ((localServantObject instanceof ServantObjectExt)) {
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException2);
            }
            throw localRuntimeException2;
          }
          catch (Error localError2)
          {
            if ((localServantObject instanceof ServantObjectExt)) {
              ((ServantObjectExt)localServantObject).exceptionalCompletion(localError2);
            }
            throw localError2;
          }
          finally
          {
            _servant_postinvoke(localServantObject);
            _releaseReply(localInputStream1);
          }
        }
        try
        {
          // Direct call; p0 reaches the servant as a Java long with no encoding.
          StoredGeneratedReport localStoredGeneratedReport3 = localStoredGeneratedReportHomeOperations1.findByPrimaryKey(p0);
          
          if ((localServantObject instanceof ServantObjectExt)) {
            ((ServantObjectExt)localServantObject).normalCompletion();
          }
          return localStoredGeneratedReport3;
        }
        catch (RemoteException localRemoteException3)
        {
          // Each failure is reported to the ORB and rethrown, matching the other direct-call
          // paths.
          if ((localServantObject instanceof ServantObjectExt)) {
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localRemoteException3);
          }
          throw localRemoteException3;
        }
        catch (FinderException localFinderException3)
        {
          if ((localServantObject instanceof ServantObjectExt)) {
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localFinderException3);
          }
          throw localFinderException3;
        }
        catch (RuntimeException localRuntimeException3)
        {
          if ((localServantObject instanceof ServantObjectExt)) {
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localRuntimeException3);
          }
          throw localRuntimeException3;
        }
        catch (Error localError3)
        {
          if ((localServantObject instanceof ServantObjectExt)) {
            ((ServantObjectExt)localServantObject).exceptionalCompletion(localError3);
          }
          throw localError3;
        }
        finally
        {
          // Runs on every exit so each successful preinvoke is paired with a postinvoke.
          _servant_postinvoke(localServantObject);
        }
      }
    }
    catch (UnknownException localUnknownException)
    {
      // Unchecked server exceptions carried in UnknownException are rethrown directly; others are
      // wrapped below.
      if (localUnknownException.originalEx instanceof RuntimeException) {
        throw (RuntimeException)localUnknownException.originalEx;
      }
      if (localUnknownException.originalEx instanceof Exception) {
        throw new ServerException(localUnknownException.getMessage(), (Exception)localUnknownException.originalEx);
      }
      throw new ServerError(localUnknownException.getMessage(), (Error)localUnknownException.originalEx);
    }
    catch (SystemException localSystemException)
    {
      // Maps CORBA system exceptions from the finder to RemoteException types.
      throw Util.mapSystemException(localSystemException);
    }
  }
  
  /**
   * Set while the class initializes: the cache field declared below is still null at that point,
   * so class$ loads the operations interface by name and the result is stored in both fields; each
   * _servant_preinvoke call passes it to the ORB.
   */
  public static final Class _opsClass = _StoredGeneratedReportHome_Stub.class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportHomeOperations != null ? _StoredGeneratedReportHome_Stub.class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportHomeOperations : (_StoredGeneratedReportHome_Stub.class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportHomeOperations = _StoredGeneratedReportHome_Stub.class$("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHomeOperations"));
  /**
   * Repository ids of the interfaces this reference supports, most specific first: the home
   * itself, then EJBHome.
   */
  private static String[] __ids = { "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
  
  /**
   * Returns the same static array on every call; the ORB uses these ids for type checks such as
   * _is_a.
   */
  public String[] _ids()
  {
    return __ids;
  }
  
  /**
   * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError with the same
   * message, so a missing interface fails initialization of this stub class.
   */
  static Class class$(String paramString)
  {
    try
    {
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException) {
      throw new java.lang.NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }
  
  static Class class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReport;
  /**
   * Cache for the operations interface, filled the first time _opsClass is initialized.
   */
  static Class class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportHomeOperations;
  static Class class$java$util$Collection;
}
