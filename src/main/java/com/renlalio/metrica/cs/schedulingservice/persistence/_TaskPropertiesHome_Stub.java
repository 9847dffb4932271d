/*
 * Client-side proxy for the TaskProperties home. Each of its five home operations either sends a
 * request over CORBA or, when the target object lives in the same process, calls the servant
 * directly. Every method follows the same loop: check _is_local, marshal the arguments in
 * declaration order, invoke, and unmarshal a TaskProperties reference, a Collection, or a declared
 * EJB exception identified by its repository id. A remarshal request or an unavailable collocated
 * servant restarts the loop. Class objects needed for unmarshalling are loaded lazily through
 * loadClass and cached in static fields that all methods share.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskPropertiesPK;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * Extends the EJBHome stub, so the generic home operations come from the superclass. This class
 * supplies the TaskProperties-specific create and finder methods and the type ids, and implements
 * both the home interface and its operations interface.
 */
public class _TaskPropertiesHome_Stub extends _EJBHome_Stub implements TaskPropertiesHome, TaskPropertiesHomeOperations {

  /**
   * Reports the repository ids this reference supports, most specific first. The ORB consults this
   * array when checking the reference's type, so it must stay in step with __ids below.
   */
  public String[] _ids() {
    return __ids;
  }

  /**
   * Creates a TaskProperties entity from two Integer values and returns a reference narrowed to
   * TaskProperties. The operation name carries the parameter types because create is overloaded,
   * and the server dispatches on that exact string. Renaming or reordering the parameters means
   * changing the string in all three places it appears in this method.
   */
  public TaskProperties create(Integer paramInt1, Integer paramInt2) throws RemoteException, CreateException { 
    TaskPropertiesHomeOperations servant = null;
    try {
      // Loops until a result or an exception leaves the method. A pass ends with continue only
      // when the remote request must be remarshalled or the collocated servant could not be
      // obtained. The next pass re-checks _is_local, because its answer may differ.
      while (true) {
        // Remote path: the arguments go into a request stream, and the reply comes back as an
        // input stream.
        if (! _is_local()) {          
          InputStream in = null;  
          try {
            // The second argument true asks for a reply. The two Integers are written with
            // write_value as objects by value, in the same order the server reads them.
            OutputStream out = (OutputStream) this._request("create__java_lang_Integer__java_lang_Integer", true); 
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramInt1);
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramInt2);
            in = (InputStream) _invoke(out);
            // Reads the returned object reference, then narrow checks it and casts it to
            // TaskProperties. The Class object comes from the static cache, or is loaded and
            // stored on first use, so only the first call pays for Class.forName.
            return (TaskProperties)javax.rmi.PortableRemoteObject.narrow(in.read_Object(taskPropertiesClass != null ? taskPropertiesClass : (taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties"))), taskPropertiesClass != null ? taskPropertiesClass : (taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties")));
          } catch (ApplicationException ex) { 
            // A declared user exception arrives as an ApplicationException whose stream starts
            // with the exception's repository id. That id selects which Java exception to rebuild.
            InputStream str = (InputStream) ex.getInputStream(); 
            String id = ex.getId();
            if ( id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              // Skips the id string so the stream is positioned at the exception's value, which is
              // then read and rethrown as the server's CreateException. Any other id becomes
              // UnexpectedException, which is a RemoteException.
              str.read_string();
              throw (CreateException)((org.omg.CORBA_2_3.portable.InputStream) str).read_value();
            }
            else
              throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException ex) {
            // retry the request
          } finally {
            // Releases the reply buffer on every exit, including after a return and after a
            // rethrow. in is still null when the request failed before a reply arrived.
            _releaseReply(in);
          }
     
          // Reached only after a RemarshalException, since every other path returns or throws. The
          // loop then rebuilds the request from scratch.
          continue; 
        } else {
          // Collocated path. servant is cleared so that a value from an earlier pass cannot be
          // used if this pass fails to set it.
          servant = null;
          // Asks the ORB for the local servant, passing _opsClass as the expected interface. A
          // null result means no local servant is available right now, and the loop retries, which
          // may then take the remote path.
          ServantObject so = _servant_preinvoke("create__java_lang_Integer__java_lang_Integer", _opsClass); 
          if (so == null) 
            continue;
          try {
            // Fast path: when the servant implements the operations interface, it is called
            // directly below with no marshalling. If the cast fails, the catch block marshals the
            // call through in-memory streams instead.
            servant = (TaskPropertiesHomeOperations) so.servant;
          } catch (ClassCastException cce) { 
            // the servant is not an operations object; invoke it through its InvokeHandler
            InputStream in = null;
            try {
              // Builds the request in a plain ORB output stream rather than a network request. Its
              // input view becomes the servant's argument stream.
              OutputStream out = (OutputStream) this._orb().create_output_stream(); 
              // The response handler receives the servant's reply and records whether it was an
              // exception reply, which get_exflag reports afterwards.
              VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());      
              ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramInt1);
              ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramInt2);
              // Dispatches by operation name through the servant's InvokeHandler and gets back the
              // reply stream. The arguments are read from an input view of the request just
              // written.
              OutputStream inOut = ((InvokeHandler)so.servant)._invoke("create__java_lang_Integer__java_lang_Integer", out.create_input_stream(), rh); 
              in = (InputStream) inOut.create_input_stream();
              // An exception reply starts with the exception's repository id, so the id is read
              // only when the flag is set. A normal reply starts directly with the result.
              if (rh.get_exflag() && (in.read_string()).equals("IDL:javax/ejb/CreateEx:1.0") ) { 
                // A fresh input stream restarts at the beginning of the reply, so the id is
                // skipped again before the CreateException value is read.
                InputStream into = (InputStream) inOut.create_input_stream();
                into.read_string();
                throw (CreateException)((org.omg.CORBA_2_3.portable.InputStream)into).read_value();
              } else {
                TaskProperties tmp = (TaskProperties)javax.rmi.PortableRemoteObject.narrow(in.read_Object(taskPropertiesClass != null ? taskPropertiesClass : (taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties"))), taskPropertiesClass != null ? taskPropertiesClass : (taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties")));;
                // Reports success when the ORB supplies a ServantObjectExt, so a collocated call
                // gets a completion notification just as it does on failure.
                if (so instanceof ServantObjectExt)  
                  ((ServantObjectExt)so).normalCompletion();
                return tmp;
              }
 
            } catch (CreateException ex) {
              // Each failure is reported through exceptionalCompletion before being rethrown
              // unchanged. This keeps the ORB's record of the call in step with what the caller
              // sees.
              if (so instanceof ServantObjectExt) 
                ((ServantObjectExt)so).exceptionalCompletion(ex);
              throw ex;
            } catch (RuntimeException runex) {
              if (so instanceof ServantObjectExt) 
                ((ServantObjectExt)so).exceptionalCompletion((Throwable)runex);
              throw runex;
            } catch (Error err) {
              if (so instanceof ServantObjectExt) 
                ((ServantObjectExt)so).exceptionalCompletion(err);
              throw err;
            } finally {
              // Every _servant_preinvoke must be matched by a _servant_postinvoke, and the finally
              // guarantees this on return and on throw. This block always exits by return or
              // throw, so control never falls through to the direct call with a null servant.
              _servant_postinvoke(so);
              _releaseReply(in);
            }
          } 
 
          try {
            // Direct Java call on the collocated servant. The Integer arguments are passed as they
            // are instead of being marshalled.
            TaskProperties result = servant.create(paramInt1, paramInt2); 
            if (so instanceof ServantObjectExt)  
              ((ServantObjectExt)so).normalCompletion();
            return result;
          } catch (java.rmi.RemoteException ex) { 
            // RemoteException and CreateException are the declared failures. They, and any
            // unchecked throwable, are passed on after being reported.
            if (so instanceof ServantObjectExt) 
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            throw ex;
          } catch (CreateException ex) {
            if (so instanceof ServantObjectExt) 
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            throw ex;
          } catch (RuntimeException runex) {
            if (so instanceof ServantObjectExt) 
              ((ServantObjectExt)so).exceptionalCompletion((Throwable)runex);
            throw runex;
          } catch (Error err) {
            if (so instanceof ServantObjectExt) 
              ((ServantObjectExt)so).exceptionalCompletion(err);
            throw err;
          }
          finally {
            // Ends the collocated invocation on every exit from the direct call.
            this._servant_postinvoke(so);
          }
        } 
      }
    } catch    (UnknownException ex) {
      // A servant-side exception that the ORB wrapped as unknown is unwrapped here. A runtime
      // exception such as IllegalStateException reaches the caller unchanged, while a checked one
      // such as IOException becomes the cause of a ServerException. This handler comes before the
      // broader SystemException handler, which converts other CORBA system exceptions to
      // RemoteException through Util.mapSystemException.
      if (ex.originalEx instanceof RuntimeException)
        throw(java.lang.RuntimeException)ex.originalEx;
      if (ex.originalEx instanceof Exception)
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      // Anything that is neither a RuntimeException nor an Exception is treated as an Error and
      // wrapped in ServerError.
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    }
    catch    (SystemException ex) { throw Util.mapSystemException(ex);
    }      

  } 

  /**
   * Creates a TaskProperties from five Integer and three Long values and works exactly like the
   * two-argument create. Its operation name lists all eight parameter types in order, which is how
   * the server tells the two overloads apart. For example, create(a, b) is dispatched under the
   * name with two Integer entries, while this method sends the eight-entry name.
   */
  public TaskProperties create(Integer paramInt1, Integer paramInt2, Integer paramInt3, Long paramLong1, Integer paramInt4, Long paramLong2, Integer paramInt5, Long paramLong3) throws RemoteException, CreateException { 
    TaskPropertiesHomeOperations servant = null;
    try {
      while (true) {
        if (! _is_local()) {          
          InputStream in = null;  
          try {
            // Values are written in parameter order, with Integers and Longs interleaved. The
            // receiving side reads them back in this exact sequence, so the order of these writes
            // must match the signature.
            OutputStream out = (OutputStream) this._request("create__java_lang_Integer__java_lang_Integer__java_lang_Integer__java_lang_Long__java_lang_Integer__java_lang_Long__java_lang_Integer__java_lang_Long", true); 
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramInt1);
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramInt2);
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramInt3);
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramLong1);
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramInt4);
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramLong2);
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramInt5);
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramLong3);
            in = (InputStream) _invoke(out);
            return (TaskProperties)javax.rmi.PortableRemoteObject.narrow(in.read_Object(taskPropertiesClass != null ? taskPropertiesClass : (taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties"))), taskPropertiesClass != null ? taskPropertiesClass : (taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties")));
          } catch (ApplicationException ex) { 
            InputStream str = (InputStream) ex.getInputStream(); 
            String id = ex.getId();
            if ( id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              str.read_string();
              throw (CreateException)((org.omg.CORBA_2_3.portable.InputStream) str).read_value();
            }
            else
              throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException ex) {
            // retry the request
          } finally {
            _releaseReply(in);
          }
     
          continue; 
        } else {
          servant = null;
          // The collocated lookup uses the same eight-type name as the remote request.
          ServantObject so = _servant_preinvoke("create__java_lang_Integer__java_lang_Integer__java_lang_Integer__java_lang_Long__java_lang_Integer__java_lang_Long__java_lang_Integer__java_lang_Long", _opsClass); 
          if (so == null) 
            continue;
          try {
            servant = (TaskPropertiesHomeOperations) so.servant;
          } catch (ClassCastException cce) { 
            // the servant is not an operations object; invoke it through its InvokeHandler
            InputStream in = null;
            try {
              OutputStream out = (OutputStream) this._orb().create_output_stream(); 
              VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());      
              ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramInt1);
              ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramInt2);
              ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramInt3);
              ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramLong1);
              ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramInt4);
              ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramLong2);
              ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramInt5);
              ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramLong3);
              // The servant's InvokeHandler receives the same eight-type name, and the arguments
              // are written in the same order as on the remote path.
              OutputStream inOut = ((InvokeHandler)so.servant)._invoke("create__java_lang_Integer__java_lang_Integer__java_lang_Integer__java_lang_Long__java_lang_Integer__java_lang_Long__java_lang_Integer__java_lang_Long", out.create_input_stream(), rh); 
              in = (InputStream) inOut.create_input_stream();
              if (rh.get_exflag() && (in.read_string()).equals("IDL:javax/ejb/CreateEx:1.0") ) { 
                InputStream into = (InputStream) inOut.create_input_stream();
                into.read_string();
                throw (CreateException)((org.omg.CORBA_2_3.portable.InputStream)into).read_value();
              } else {
                TaskProperties tmp = (TaskProperties)javax.rmi.PortableRemoteObject.narrow(in.read_Object(taskPropertiesClass != null ? taskPropertiesClass : (taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties"))), taskPropertiesClass != null ? taskPropertiesClass : (taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties")));;
                if (so instanceof ServantObjectExt)  
                  ((ServantObjectExt)so).normalCompletion();
                return tmp;
              }
 
            } catch (CreateException ex) {
              if (so instanceof ServantObjectExt) 
                ((ServantObjectExt)so).exceptionalCompletion(ex);
              throw ex;
            } catch (RuntimeException runex) {
              if (so instanceof ServantObjectExt) 
                ((ServantObjectExt)so).exceptionalCompletion((Throwable)runex);
              throw runex;
            } catch (Error err) {
              if (so instanceof ServantObjectExt) 
                ((ServantObjectExt)so).exceptionalCompletion(err);
              throw err;
            } finally {
              _servant_postinvoke(so);
              _releaseReply(in);
            }
          } 
 
          try {
            // Passes all eight values, in signature order, to the servant's own create.
            TaskProperties result = servant.create(paramInt1, paramInt2, paramInt3, paramLong1, paramInt4, paramLong2, paramInt5, paramLong3); 
            if (so instanceof ServantObjectExt)  
              ((ServantObjectExt)so).normalCompletion();
            return result;
          } catch (java.rmi.RemoteException ex) { 
            if (so instanceof ServantObjectExt) 
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            throw ex;
          } catch (CreateException ex) {
            if (so instanceof ServantObjectExt) 
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            throw ex;
          } catch (RuntimeException runex) {
            if (so instanceof ServantObjectExt) 
              ((ServantObjectExt)so).exceptionalCompletion((Throwable)runex);
            throw runex;
          } catch (Error err) {
            if (so instanceof ServantObjectExt) 
              ((ServantObjectExt)so).exceptionalCompletion(err);
            throw err;
          }
          finally {
            this._servant_postinvoke(so);
          }
        } 
      }
    } catch    (UnknownException ex) {
      if (ex.originalEx instanceof RuntimeException)
        throw(java.lang.RuntimeException)ex.originalEx;
      if (ex.originalEx instanceof Exception)
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    }
    catch    (SystemException ex) { throw Util.mapSystemException(ex);
    }      

  } 

  /**
   * Finds TaskProperties entities by a group and a task id and returns them as a Collection.
   * Because this method is not overloaded, its plain name is the operation name. Declared failures
   * arrive as FinderException rather than CreateException.
   */
  public java.util.Collection findByGroupAndtaskID(int paramInt1, int paramInt2) throws RemoteException, FinderException { 
    TaskPropertiesHomeOperations servant = null;
    try {
      while (true) {
        if (! _is_local()) {          
          InputStream in = null;  
          try {
            OutputStream out = (OutputStream) this._request("findByGroupAndtaskID", true); 
            // int parameters are sent as IDL long, a 32-bit value matching Java int. For
            // findByGroupAndtaskID(3, 12), the group 3 is written before the task id 12, and the
            // server reads them in that order.
            out.write_long(paramInt1);
            out.write_long(paramInt2);
            in = (InputStream) _invoke(out);
            // The result is a Collection read by value, not a remote reference, so no narrow is
            // needed. collectionClass is cached lazily in the same way as taskPropertiesClass.
            return (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value( collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")) );
          } catch (ApplicationException ex) { 
            InputStream str = (InputStream) ex.getInputStream(); 
            String id = ex.getId();
            // Only FinderException is rebuilt from the reply. Any other user exception id is
            // reported as UnexpectedException.
            if ( id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              str.read_string();
              throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream) str).read_value();
            }
            else
              throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException ex) {
            // retry the request
          } finally {
            _releaseReply(in);
          }
     
          continue; 
        } else {
          servant = null;
          ServantObject so = _servant_preinvoke("findByGroupAndtaskID", _opsClass); 
          if (so == null) 
            continue;
          try {
            servant = (TaskPropertiesHomeOperations) so.servant;
          } catch (ClassCastException cce) { 
            // the servant is not an operations object; invoke it through its InvokeHandler
            InputStream in = null;
            try {
              OutputStream out = (OutputStream) this._orb().create_output_stream(); 
              VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());      
              // The collocated fallback writes the two ints in the same order as the remote
              // request, so the servant's InvokeHandler reads them back the same way.
              out.write_long(paramInt1);
              out.write_long(paramInt2);
              OutputStream inOut = ((InvokeHandler)so.servant)._invoke("findByGroupAndtaskID", out.create_input_stream(), rh); 
              in = (InputStream) inOut.create_input_stream();
              if (rh.get_exflag() && (in.read_string()).equals("IDL:javax/ejb/FinderEx:1.0") ) { 
                InputStream into = (InputStream) inOut.create_input_stream();
                into.read_string();
                throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)into).read_value();
              } else {
                // On a normal reply, the Collection is read by value from the reply stream.
                java.util.Collection tmp = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value( collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")) );;
                if (so instanceof ServantObjectExt)  
                  ((ServantObjectExt)so).normalCompletion();
                return tmp;
              }
 
            } catch (FinderException ex) {
              if (so instanceof ServantObjectExt) 
                ((ServantObjectExt)so).exceptionalCompletion(ex);
              throw ex;
            } catch (RuntimeException runex) {
              if (so instanceof ServantObjectExt) 
                ((ServantObjectExt)so).exceptionalCompletion((Throwable)runex);
              throw runex;
            } catch (Error err) {
              if (so instanceof ServantObjectExt) 
                ((ServantObjectExt)so).exceptionalCompletion(err);
              throw err;
            } finally {
              _servant_postinvoke(so);
              _releaseReply(in);
            }
          } 
 
          try {
            // The direct call passes the ints as primitives to the servant's finder.
            java.util.Collection result = servant.findByGroupAndtaskID(paramInt1, paramInt2); 
            if (so instanceof ServantObjectExt)  
              ((ServantObjectExt)so).normalCompletion();
            return result;
          } catch (java.rmi.RemoteException ex) { 
            if (so instanceof ServantObjectExt) 
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            throw ex;
          } catch (FinderException ex) {
            if (so instanceof ServantObjectExt) 
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            throw ex;
          } catch (RuntimeException runex) {
            if (so instanceof ServantObjectExt) 
              ((ServantObjectExt)so).exceptionalCompletion((Throwable)runex);
            throw runex;
          } catch (Error err) {
            if (so instanceof ServantObjectExt) 
              ((ServantObjectExt)so).exceptionalCompletion(err);
            throw err;
          }
          finally {
            this._servant_postinvoke(so);
          }
        } 
      }
    } catch    (UnknownException ex) {
      if (ex.originalEx instanceof RuntimeException)
        throw(java.lang.RuntimeException)ex.originalEx;
      if (ex.originalEx instanceof Exception)
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    }
    catch    (SystemException ex) { throw Util.mapSystemException(ex);
    }      

  } 

  /**
   * Finds the TaskProperties entities for a single group id and returns them as a Collection,
   * using the same remote and collocated paths as the two-argument finder.
   */
  public java.util.Collection findByGroupID(int paramInt) throws RemoteException, FinderException { 
    TaskPropertiesHomeOperations servant = null;
    try {
      while (true) {
        if (! _is_local()) {          
          InputStream in = null;  
          try {
            OutputStream out = (OutputStream) this._request("findByGroupID", true); 
            // One IDL long carries the group id. For findByGroupID(7), the request body holds just
            // that value.
            out.write_long(paramInt);
            in = (InputStream) _invoke(out);
            return (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value( collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")) );
          } catch (ApplicationException ex) { 
            InputStream str = (InputStream) ex.getInputStream(); 
            String id = ex.getId();
            if ( id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              str.read_string();
              throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream) str).read_value();
            }
            else
              throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException ex) {
            // retry the request
          } finally {
            _releaseReply(in);
          }
     
          continue; 
        } else {
          servant = null;
          ServantObject so = _servant_preinvoke("findByGroupID", _opsClass); 
          if (so == null) 
            continue;
          try {
            servant = (TaskPropertiesHomeOperations) so.servant;
          } catch (ClassCastException cce) { 
            // the servant is not an operations object; invoke it through its InvokeHandler
            InputStream in = null;
            try {
              OutputStream out = (OutputStream) this._orb().create_output_stream(); 
              VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());      
              out.write_long(paramInt);
              OutputStream inOut = ((InvokeHandler)so.servant)._invoke("findByGroupID", out.create_input_stream(), rh); 
              in = (InputStream) inOut.create_input_stream();
              // As in the other methods, the id is read only when the handler flagged an exception
              // reply.
              if (rh.get_exflag() && (in.read_string()).equals("IDL:javax/ejb/FinderEx:1.0") ) { 
                InputStream into = (InputStream) inOut.create_input_stream();
                into.read_string();
                throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)into).read_value();
              } else {
                java.util.Collection tmp = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value( collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")) );;
                if (so instanceof ServantObjectExt)  
                  ((ServantObjectExt)so).normalCompletion();
                return tmp;
              }
 
            } catch (FinderException ex) {
              if (so instanceof ServantObjectExt) 
                ((ServantObjectExt)so).exceptionalCompletion(ex);
              throw ex;
            } catch (RuntimeException runex) {
              if (so instanceof ServantObjectExt) 
                ((ServantObjectExt)so).exceptionalCompletion((Throwable)runex);
              throw runex;
            } catch (Error err) {
              if (so instanceof ServantObjectExt) 
                ((ServantObjectExt)so).exceptionalCompletion(err);
              throw err;
            } finally {
              _servant_postinvoke(so);
              _releaseReply(in);
            }
          } 
 
          try {
            // Only the single group id is handed to the collocated servant.
            java.util.Collection result = servant.findByGroupID(paramInt); 
            if (so instanceof ServantObjectExt)  
              ((ServantObjectExt)so).normalCompletion();
            return result;
          } catch (java.rmi.RemoteException ex) { 
            if (so instanceof ServantObjectExt) 
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            throw ex;
          } catch (FinderException ex) {
            if (so instanceof ServantObjectExt) 
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            throw ex;
          } catch (RuntimeException runex) {
            if (so instanceof ServantObjectExt) 
              ((ServantObjectExt)so).exceptionalCompletion((Throwable)runex);
            throw runex;
          } catch (Error err) {
            if (so instanceof ServantObjectExt) 
              ((ServantObjectExt)so).exceptionalCompletion(err);
            throw err;
          }
          finally {
            this._servant_postinvoke(so);
          }
        } 
      }
    } catch    (UnknownException ex) {
      if (ex.originalEx instanceof RuntimeException)
        throw(java.lang.RuntimeException)ex.originalEx;
      if (ex.originalEx instanceof Exception)
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    }
    catch    (SystemException ex) { throw Util.mapSystemException(ex);
    }      

  } 

  /**
   * Looks up one TaskProperties by its primary key object. The key is written by value, and the
   * result is a remote reference narrowed to TaskProperties.
   */
  public TaskProperties findByPrimaryKey(TaskPropertiesPK paramTaskPropertiesPK) throws RemoteException, FinderException { 
    TaskPropertiesHomeOperations servant = null;
    try {
      while (true) {
        if (! _is_local()) {          
          InputStream in = null;  
          try {
            OutputStream out = (OutputStream) this._request("findByPrimaryKey", true); 
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramTaskPropertiesPK);
            in = (InputStream) _invoke(out);
            // A single reference is returned rather than a Collection, so narrow is applied as in
            // create.
            return (TaskProperties)javax.rmi.PortableRemoteObject.narrow(in.read_Object(taskPropertiesClass != null ? taskPropertiesClass : (taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties"))), taskPropertiesClass != null ? taskPropertiesClass : (taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties")));
          } catch (ApplicationException ex) { 
            InputStream str = (InputStream) ex.getInputStream(); 
            String id = ex.getId();
            if ( id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              str.read_string();
              throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream) str).read_value();
            }
            else
              throw new UnexpectedException("Unexpected User Exception: " + id);
          } catch (RemarshalException ex) {
            // retry the request
          } finally {
            _releaseReply(in);
          }
     
          continue; 
        } else {
          servant = null;
          ServantObject so = _servant_preinvoke("findByPrimaryKey", _opsClass); 
          if (so == null) 
            continue;
          try {
            servant = (TaskPropertiesHomeOperations) so.servant;
          } catch (ClassCastException cce) { 
            // the servant is not an operations object; invoke it through its InvokeHandler
            InputStream in = null;
            try {
              OutputStream out = (OutputStream) this._orb().create_output_stream(); 
              VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());      
              ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(paramTaskPropertiesPK);
              // The key was written with write_value, so the servant's InvokeHandler reads it back
              // as a value before running the finder.
              OutputStream inOut = ((InvokeHandler)so.servant)._invoke("findByPrimaryKey", out.create_input_stream(), rh); 
              in = (InputStream) inOut.create_input_stream();
              if (rh.get_exflag() && (in.read_string()).equals("IDL:javax/ejb/FinderEx:1.0") ) { 
                InputStream into = (InputStream) inOut.create_input_stream();
                into.read_string();
                throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)into).read_value();
              } else {
                TaskProperties tmp = (TaskProperties)javax.rmi.PortableRemoteObject.narrow(in.read_Object(taskPropertiesClass != null ? taskPropertiesClass : (taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties"))), taskPropertiesClass != null ? taskPropertiesClass : (taskPropertiesClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskProperties")));;
                if (so instanceof ServantObjectExt)  
                  ((ServantObjectExt)so).normalCompletion();
                return tmp;
              }
 
            } catch (FinderException ex) {
              if (so instanceof ServantObjectExt) 
                ((ServantObjectExt)so).exceptionalCompletion(ex);
              throw ex;
            } catch (RuntimeException runex) {
              if (so instanceof ServantObjectExt) 
                ((ServantObjectExt)so).exceptionalCompletion((Throwable)runex);
              throw runex;
            } catch (Error err) {
              if (so instanceof ServantObjectExt) 
                ((ServantObjectExt)so).exceptionalCompletion(err);
              throw err;
            } finally {
              _servant_postinvoke(so);
              _releaseReply(in);
            }
          } 
 
          try {
            // Hands the key object to the collocated servant's finder without marshalling it.
            TaskProperties result = servant.findByPrimaryKey(paramTaskPropertiesPK); 
            if (so instanceof ServantObjectExt)  
              ((ServantObjectExt)so).normalCompletion();
            return result;
          } catch (java.rmi.RemoteException ex) { 
            if (so instanceof ServantObjectExt) 
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            throw ex;
          } catch (FinderException ex) {
            if (so instanceof ServantObjectExt) 
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            throw ex;
          } catch (RuntimeException runex) {
            if (so instanceof ServantObjectExt) 
              ((ServantObjectExt)so).exceptionalCompletion((Throwable)runex);
            throw runex;
          } catch (Error err) {
            if (so instanceof ServantObjectExt) 
              ((ServantObjectExt)so).exceptionalCompletion(err);
            throw err;
          }
          finally {
            this._servant_postinvoke(so);
          }
        } 
      }
    } catch    (UnknownException ex) {
      if (ex.originalEx instanceof RuntimeException)
        throw(java.lang.RuntimeException)ex.originalEx;
      if (ex.originalEx instanceof Exception)
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    }
    catch    (SystemException ex) { throw Util.mapSystemException(ex);
    }      

  } 



  /**
   * The operations interface that every collocated call passes to _servant_preinvoke, resolved
   * once at class initialization. taskPropertiesHomeOperationsClass is declared below without an
   * initializer, so it is still null here and loadClass always runs. The field then keeps the
   * loaded Class.
   */
  public static final java.lang.Class _opsClass = 
    (_TaskPropertiesHome_Stub.taskPropertiesHomeOperationsClass != null)? _TaskPropertiesHome_Stub.taskPropertiesHomeOperationsClass :
      (_TaskPropertiesHome_Stub.taskPropertiesHomeOperationsClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.TaskPropertiesHomeOperations"));

  /**
   * Repository ids for the TaskPropertiesHome interface and its EJBHome parent, most derived
   * first, returned by _ids.
   */
  private static java.lang.String[] __ids = {
    "RMI:com.renlalio.metrica.cs.schedulingservice.persistence.TaskPropertiesHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };
  /**
   * Cache for the operations interface Class, filled during the _opsClass initializer.
   */
  static java.lang.Class taskPropertiesHomeOperationsClass;

  /**
   * Loads a class by name with Class.forName, which uses this class's loader. A missing class
   * becomes NoClassDefFoundError, an Error, so the lazy-loading expressions can call this method
   * without declaring or catching a checked exception.
   */
  static java.lang.Class loadClass(java.lang.String className) { 
    try { 
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException ex) { 
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Cached Class of TaskProperties, used to read and narrow returned references. It is filled on
   * first use by whichever method needs it first and then shared by all of them.
   */
  static java.lang.Class taskPropertiesClass;
  /**
   * Cached Class of java.util.Collection, used by both finders to read their results by value. It
   * stays null until the first finder reply is read.
   */
  static java.lang.Class collectionClass;
}
