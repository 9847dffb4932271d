/*
 * Client-side proxy for an email-template persistence facade that forwards each call over RMI-IIOP
 * to a remote or collocated object and returns its result. Every public method runs the same retry
 * loop. A remote target gets a marshalled request, and the reply is read back with a cached Class
 * hint. A collocated servant is called directly, or through its streaming dispatcher when it is
 * not a SessionFacade. The static Class fields are filled on first use through loadClass and
 * shared by all methods. The one declared user exception is unmarshalled back into
 * PersistenceSessionException, and ORB system failures are turned into java.rmi exceptions.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email.session;

import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateCollection;
import com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection;
import com.renlalio.metrica.alarms.alarmservice.persistence.email.error.PersistenceSessionException;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Inherits the generic EJBObject operations from the base stub and adds the facade operations
 * below, all following one request, reply and exception pattern.
 */
public class _DAOSessionFacade_Stub
  extends _EJBObject_Stub
  implements DAOSessionFacade, DAOSessionFacadeOperations
{
  /**
   * Expected servant type passed to every _servant_preinvoke call. Static initializers run in
   * declaration order, so daoSessionFacadeOperationsClass is still null here; the class is loaded
   * and stored in it. Its later declaration has no initializer, so it keeps that stored value.
   */
  public static final Class _opsClass = (_DAOSessionFacade_Stub.daoSessionFacadeOperationsClass == null)  ? (_DAOSessionFacade_Stub.daoSessionFacadeOperationsClass = _DAOSessionFacade_Stub.loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacadeOperations")) : _DAOSessionFacade_Stub.daoSessionFacadeOperationsClass;
  /**
   * Repository ids returned by _ids() for type checks against the target: the facade itself, the
   * EJBObject base and the SessionFacade interface, in that order. The trailing digits are kept
   * exactly as written.
   */
  private static String[] __ids = 
{
    "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade:0000000000000000"
  };
  /**
   * Holds the operations interface once the _opsClass initializer has loaded it; nothing else in
   * this class assigns it.
   */
  static Class daoSessionFacadeOperationsClass;
  /**
   * Read hint for every reply that carries one AlarmEmailTemplate. It is null until the first such
   * reply, then reused by all template-returning methods.
   */
  static Class alarmEmailTemplateClass;
  /**
   * Read hint used only by getAllTemplates, loaded the first time that reply is read.
   */
  static Class alarmEmailTemplateCollectionClass;
  /**
   * Read hint used only by getAllTemplateSummaries, loaded the first time that reply is read.
   */
  static Class summaryCollectionClass;
  
  /**
   * Sends arg0 to the facade's updateTemplate and returns the template the facade hands back. On
   * the remote path that result is a new object unmarshalled from the reply, not arg0 itself.
   */
  public  AlarmEmailTemplate updateTemplate(AlarmEmailTemplate arg0) throws RemoteException, PersistenceSessionException {
    try {
      // Retry loop. A RemarshalException or a null servant leads to continue, which re-checks
      // locality, so a call can move between the remote and collocated paths. The loop only ends
      // by return or throw.
      while(true) {
        // _is_local() is true when the ORB hosts the target in this process. The else branch then
        // skips the wire round trip.
        if (!this._is_local()) {
          org.omg.CORBA.portable.ServantObject so = null;
          org.omg.CORBA.portable.InputStream is = null;
          try {
            // The true flag asks for a reply. arg0 is written as a value type so its whole object
            // state is marshalled, and _invoke blocks until the reply stream comes back.
            org.omg.CORBA.portable.OutputStream os = _request("updateTemplate", true);
            ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(arg0);
            is = _invoke(os);
            // The Class hint tells read_value which type to build from the reply. The cast matches
            // the declared return type of updateTemplate.
            AlarmEmailTemplate __result = (AlarmEmailTemplate)((org.omg.CORBA_2_3.portable.InputStream)is).read_value((alarmEmailTemplateClass == null) ? (alarmEmailTemplateClass = loadClass("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate")) : alarmEmailTemplateClass);
            return __result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex) {
            // An ApplicationException carries a user exception raised by the servant. Its stream
            // begins with the exception's repository id, followed by the marshalled exception
            // object.
            org.omg.CORBA.portable.InputStream exIs = ex.getInputStream();
            String id = ex.getId();
            // PersistenceSessionException is the only declared user exception, so its id is the
            // only one matched here.
            if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
              // Skips the leading repository id so that read_value starts exactly at the exception
              // object. Without this skip, the id would be misread as value data.
              exIs.read_string();
              // Rethrown as the caller's checked exception, so a persistence failure on the server
              // keeps its own type and state at the client.
              throw (PersistenceSessionException)((org.omg.CORBA_2_3.portable.InputStream)exIs).read_value();
            }
            // Any other user-exception id is outside the method signature and is reported as
            // UnexpectedException naming that id.
            throw new UnexpectedException("Unexpected User Exception: " + id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex) {
            // The ORB asks for the request to be sent again, for example after the target moved.
            // The next pass builds a fresh request and marshals arg0 again.
            continue;
          }
          finally {
            // Runs on return, throw and continue alike, handing the reply stream back to the ORB.
            // is is still null if _invoke never produced a reply.
            _releaseReply(is);
          }    
        }
        else {
          org.omg.CORBA.portable.ServantObject _so = null;
          org.omg.CORBA.portable.ServantObject so = null;
          // Asks the ORB for the in-process servant for this operation, typed against the
          // operations interface. Every non-null result is paired with the _servant_postinvoke
          // calls further down.
          so = _servant_preinvoke("updateTemplate", _opsClass);
          // A null servant object means the collocated call cannot go ahead on this pass. Looping
          // again re-evaluates _is_local(), which may now send the call over the remote path.
          if (so == null) {
            continue;
          }
          com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade servant = null;
          try {
            // A direct Java call needs the servant to implement SessionFacade. Any other servant
            // type throws ClassCastException, and the catch below drives it through its streaming
            // dispatcher instead.
            servant = (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade)so.servant;
          }
          catch (ClassCastException ex) {
            org.omg.CORBA.portable.InputStream is = null;
            try {
              // Fallback path. arg0 is marshalled into a local output stream, which is then
              // reopened as an input stream, so the servant's dispatcher reads it just as it would
              // read a wire request.
              org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
              // The response handler is given two ORB streams to write a normal or an exceptional
              // reply into. Its exception flag tells this stub which kind it received.
              VBResponseHandler res = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(arg0);
              // The dispatcher returns the stream that holds its reply. Reading that stream back
              // yields either the result value or an exception record.
              org.omg.CORBA.portable.OutputStream __result = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("updateTemplate", os.create_input_stream(), res);
              is = __result.create_input_stream();
              // The flag marks an exception reply. Such a reply begins with the exception's
              // repository id instead of a result.
              if (res.get_exflag()) {
                // This read moves is past the id, so is cannot be reused to read the exception
                // object from the start of the reply.
                String id = is.read_string();
                // The same exact-string match on the full id as the remote path uses.
                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                  // Opens a second stream at the start of the same reply. It reads the id again,
                  // so read_value lands on the exception object.
                  org.omg.CORBA_2_3.portable.InputStream exIs = (org.omg.CORBA_2_3.portable.InputStream)__result.create_input_stream();
                  exIs.read_string();
                  throw (PersistenceSessionException)exIs.read_value();
                }
              }
              // On a normal reply, the template is unmarshalled with the same cached hint as on
              // the remote path.
              AlarmEmailTemplate __theResponse = (AlarmEmailTemplate)((org.omg.CORBA_2_3.portable.InputStream)is).read_value((alarmEmailTemplateClass == null) ? (alarmEmailTemplateClass = loadClass("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate")) : alarmEmailTemplateClass);
              // Extended servant objects are told that the call succeeded, so the ORB can close
              // per-call state opened by preinvoke. A plain ServantObject gets no such callback.
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).normalCompletion();
              }
              // The result is returned before the finally block releases the servant and the reply
              // stream.
              return __theResponse;
            }
            catch (PersistenceSessionException ex1) {
              // Each failure from the dispatcher is reported to the servant object and then
              // rethrown unchanged. The caller sees the same exception type it would see from a
              // remote call.
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            catch (RuntimeException ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            catch (Error ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            finally {
              // Ends the collocated invocation opened by _servant_preinvoke, then releases the
              // reply stream. Both run on success and on every exception.
              _servant_postinvoke(so);
              _releaseReply(is);
            }
          }
          try {
            // Collocated direct call. The servant runs on the caller's thread, and this stub does
            // no marshalling of the argument or the result.
            AlarmEmailTemplate theResponse = servant.updateTemplate(
              arg0
            );
            // Success is reported before the return, and the servant is released afterwards in the
            // finally block.
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).normalCompletion();
            }
            return theResponse;
          }
          catch (RemoteException  ex) {
            // RemoteException and PersistenceSessionException are the declared checked types, and
            // RuntimeException and Error are caught as well. Each one is reported through
            // exceptionalCompletion and then thrown on to the caller.
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (PersistenceSessionException  ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (RuntimeException ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (Error ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          finally {
            // Always closes the collocated invocation, whether the servant returned or threw.
            _servant_postinvoke(so);
          }            
        }
      }
    }
    catch (UnknownException ex) {
      // UnknownException wraps a non-CORBA throwable from the target. Example: an
      // IllegalStateException original is rethrown as it is.
      if (ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException)ex.originalEx;
      }
      // A checked original, for example an IOException, is wrapped in ServerException together
      // with the message.
      if (ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }
      // Any remaining original is cast to Error and wrapped in ServerError.
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    }
    catch (SystemException ex) {
      // Any other CORBA system exception, from the remote request or the local dispatch, is
      // converted by the RMI-IIOP utility into the matching java.rmi exception and thrown.
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Forwards arg0 to the facade's persistTemplate and returns the AlarmEmailTemplate it produces.
   * The control flow matches updateTemplate step for step.
   */
  public  AlarmEmailTemplate persistTemplate(AlarmEmailTemplate arg0) throws RemoteException, PersistenceSessionException {
    try {
      while(true) {
        if (!this._is_local()) {
          org.omg.CORBA.portable.ServantObject so = null;
          org.omg.CORBA.portable.InputStream is = null;
          try {
            // The receiving skeleton selects the method by this operation name. It must match
            // persistTemplate there, or the call reaches a different method or none.
            org.omg.CORBA.portable.OutputStream os = _request("persistTemplate", true);
            ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(arg0);
            is = _invoke(os);
            // Uses the same alarmEmailTemplateClass slot as updateTemplate. Whichever
            // template-returning method runs first pays the one class load.
            AlarmEmailTemplate __result = (AlarmEmailTemplate)((org.omg.CORBA_2_3.portable.InputStream)is).read_value((alarmEmailTemplateClass == null) ? (alarmEmailTemplateClass = loadClass("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate")) : alarmEmailTemplateClass);
            return __result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex) {
            org.omg.CORBA.portable.InputStream exIs = ex.getInputStream();
            String id = ex.getId();
            // An exact string comparison, so an exception id that differs in any character falls
            // through to UnexpectedException.
            if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
              exIs.read_string();
              // Unmarshalling happens only after the id string has been consumed on the line
              // above.
              throw (PersistenceSessionException)((org.omg.CORBA_2_3.portable.InputStream)exIs).read_value();
            }
            throw new UnexpectedException("Unexpected User Exception: " + id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex) {
            // The output stream from the failed pass is dropped. The retry writes arg0 into a new
            // request.
            continue;
          }
          finally {
            // The reply is released here even when the method is leaving with a
            // PersistenceSessionException or an UnexpectedException.
            _releaseReply(is);
          }    
        }
        else {
          org.omg.CORBA.portable.ServantObject _so = null;
          org.omg.CORBA.portable.ServantObject so = null;
          // The servant lookup is keyed by this operation name and by _opsClass.
          so = _servant_preinvoke("persistTemplate", _opsClass);
          // The method keeps retrying for as long as the target stays local and no servant object
          // is returned.
          if (so == null) {
            continue;
          }
          com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade servant = null;
          try {
            // Success of this cast decides between the direct call below and the streaming
            // dispatcher in the catch.
            servant = (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade)so.servant;
          }
          catch (ClassCastException ex) {
            org.omg.CORBA.portable.InputStream is = null;
            try {
              org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
              // Both spare streams come from this stub's own ORB, the same ORB that created the
              // argument stream.
              VBResponseHandler res = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(arg0);
              // The dispatcher reads arg0 from the reopened stream and writes its reply through
              // the handler.
              org.omg.CORBA.portable.OutputStream __result = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("persistTemplate", os.create_input_stream(), res);
              is = __result.create_input_stream();
              // If the flag is clear, the reply holds the returned template with no id in front of
              // it.
              if (res.get_exflag()) {
                String id = is.read_string();
                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                  // Opened from the start of the reply because is has already moved past the id.
                  org.omg.CORBA_2_3.portable.InputStream exIs = (org.omg.CORBA_2_3.portable.InputStream)__result.create_input_stream();
                  exIs.read_string();
                  throw (PersistenceSessionException)exIs.read_value();
                }
              }
              // The unmarshalled template becomes this method's result once completion has been
              // reported.
              AlarmEmailTemplate __theResponse = (AlarmEmailTemplate)((org.omg.CORBA_2_3.portable.InputStream)is).read_value((alarmEmailTemplateClass == null) ? (alarmEmailTemplateClass = loadClass("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate")) : alarmEmailTemplateClass);
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).normalCompletion();
              }
              return __theResponse;
            }
            catch (PersistenceSessionException ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            catch (RuntimeException ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            catch (Error ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            finally {
              _servant_postinvoke(so);
              _releaseReply(is);
            }
          }
          try {
            // The servant's returned template is passed back to the caller exactly as received.
            AlarmEmailTemplate theResponse = servant.persistTemplate(
              arg0
            );
            // Success is only reported after persistTemplate has returned without throwing.
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).normalCompletion();
            }
            return theResponse;
          }
          catch (RemoteException  ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (PersistenceSessionException  ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (RuntimeException ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (Error ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          finally {
            // The servant is released whichever catch clause rethrew.
            _servant_postinvoke(so);
          }            
        }
      }
    }
    catch (UnknownException ex) {
      // Unwrapping follows three branches: a runtime original is rethrown, a checked original
      // becomes a ServerException, and anything else becomes a ServerError.
      if (ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException)ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    }
    catch (SystemException ex) {
      // The conversion keeps callers dealing only with the RemoteException family and the declared
      // persistence exception.
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Forwards arg0 to the facade's createTemplate and returns the template the facade returns. The
   * only difference from persistTemplate is the operation name.
   */
  public  AlarmEmailTemplate createTemplate(AlarmEmailTemplate arg0) throws RemoteException, PersistenceSessionException {
    try {
      while(true) {
        if (!this._is_local()) {
          org.omg.CORBA.portable.ServantObject so = null;
          org.omg.CORBA.portable.InputStream is = null;
          try {
            // The request carries only the operation name and one value-type argument, so both
            // sides must agree on that single-argument shape.
            org.omg.CORBA.portable.OutputStream os = _request("createTemplate", true);
            ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(arg0);
            is = _invoke(os);
            // The result always goes through read_value, so the caller receives a separate object
            // from arg0 on this path.
            AlarmEmailTemplate __result = (AlarmEmailTemplate)((org.omg.CORBA_2_3.portable.InputStream)is).read_value((alarmEmailTemplateClass == null) ? (alarmEmailTemplateClass = loadClass("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate")) : alarmEmailTemplateClass);
            return __result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex) {
            org.omg.CORBA.portable.InputStream exIs = ex.getInputStream();
            String id = ex.getId();
            // The id compared here is the one given by the exception itself, not one read from the
            // stream.
            if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
              exIs.read_string();
              throw (PersistenceSessionException)((org.omg.CORBA_2_3.portable.InputStream)exIs).read_value();
            }
            // Building the message from the id lets the caller see which undeclared exception the
            // server raised.
            throw new UnexpectedException("Unexpected User Exception: " + id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex) {
            // Continuing restarts from the locality check rather than resending the same request
            // stream.
            continue;
          }
          finally {
            _releaseReply(is);
          }    
        }
        else {
          org.omg.CORBA.portable.ServantObject _so = null;
          org.omg.CORBA.portable.ServantObject so = null;
          // If the ORB declines, the call is not made at this point, and a later pass tries again.
          so = _servant_preinvoke("createTemplate", _opsClass);
          if (so == null) {
            continue;
          }
          com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade servant = null;
          try {
            // The servant field reference is only read here, never copied into this stub.
            servant = (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade)so.servant;
          }
          catch (ClassCastException ex) {
            org.omg.CORBA.portable.InputStream is = null;
            try {
              org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
              // The handler wraps the two spare streams. Only its flag is read back after
              // dispatch.
              VBResponseHandler res = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(arg0);
              // The same operation name used on the remote path selects createTemplate in the
              // dispatcher.
              org.omg.CORBA.portable.OutputStream __result = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("createTemplate", os.create_input_stream(), res);
              is = __result.create_input_stream();
              // The flag check has to come first, because an exception reply cannot be read as a
              // template.
              if (res.get_exflag()) {
                String id = is.read_string();
                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                  // The fresh stream starts at the id again, so the read_string on the next line
                  // is required before read_value.
                  org.omg.CORBA_2_3.portable.InputStream exIs = (org.omg.CORBA_2_3.portable.InputStream)__result.create_input_stream();
                  exIs.read_string();
                  throw (PersistenceSessionException)exIs.read_value();
                }
              }
              // The template is read only when the flag showed no exception.
              AlarmEmailTemplate __theResponse = (AlarmEmailTemplate)((org.omg.CORBA_2_3.portable.InputStream)is).read_value((alarmEmailTemplateClass == null) ? (alarmEmailTemplateClass = loadClass("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate")) : alarmEmailTemplateClass);
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).normalCompletion();
              }
              return __theResponse;
            }
            catch (PersistenceSessionException ex1) {
              // A PersistenceSessionException unmarshalled above is caught here, reported to the
              // servant object, and then rethrown.
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            catch (RuntimeException ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            catch (Error ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            finally {
              _servant_postinvoke(so);
              _releaseReply(is);
            }
          }
          try {
            // Direct invocation skips the stream layer completely.
            AlarmEmailTemplate theResponse = servant.createTemplate(
              arg0
            );
            // This callback only exists on ServantObjectExt, hence the type check first.
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).normalCompletion();
            }
            return theResponse;
          }
          catch (RemoteException  ex) {
            // A RemoteException thrown by a collocated servant reaches the caller as it is,
            // without further mapping.
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (PersistenceSessionException  ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (RuntimeException ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (Error ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          finally {
            // The finally block pairs each successful preinvoke with exactly one postinvoke.
            _servant_postinvoke(so);
          }            
        }
      }
    }
    catch (UnknownException ex) {
      // Examines the wrapped original before anything else reaches the CORBA system-exception
      // catch.
      if (ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException)ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    }
    catch (SystemException ex) {
      // Only runs for system exceptions that were not UnknownException, since that one is caught
      // first.
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Fetches every stored template as a single AlarmEmailTemplateCollection. There is no argument,
   * so nothing is marshalled for the request.
   */
  public  AlarmEmailTemplateCollection getAllTemplates() throws RemoteException, PersistenceSessionException {
    try {
      while(true) {
        if (!this._is_local()) {
          org.omg.CORBA.portable.ServantObject so = null;
          org.omg.CORBA.portable.InputStream is = null;
          // With no parameters, the request is created and invoked in one expression on the next
          // line.
          try {
            is = _invoke(_request("getAllTemplates", true));
            // The reply is read with the collection hint, which is a different cache slot from the
            // single-template one.
            AlarmEmailTemplateCollection __result = (AlarmEmailTemplateCollection)((org.omg.CORBA_2_3.portable.InputStream)is).read_value((alarmEmailTemplateCollectionClass == null) ? (alarmEmailTemplateCollectionClass = loadClass("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateCollection")) : alarmEmailTemplateCollectionClass);
            return __result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex) {
            org.omg.CORBA.portable.InputStream exIs = ex.getInputStream();
            String id = ex.getId();
            // The same id check as in the single-template operations, because this method declares
            // the same exception.
            if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
              exIs.read_string();
              throw (PersistenceSessionException)((org.omg.CORBA_2_3.portable.InputStream)exIs).read_value();
            }
            throw new UnexpectedException("Unexpected User Exception: " + id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex) {
            // A retry needs no re-marshalling here, since the request has no body.
            continue;
          }
          finally {
            _releaseReply(is);
          }    
        }
        else {
          org.omg.CORBA.portable.ServantObject _so = null;
          org.omg.CORBA.portable.ServantObject so = null;
          // The lookup name must equal the remote operation name so that both paths reach the same
          // servant method.
          so = _servant_preinvoke("getAllTemplates", _opsClass);
          if (so == null) {
            continue;
          }
          com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade servant = null;
          try {
            servant = (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade)so.servant;
          }
          catch (ClassCastException ex) {
            org.omg.CORBA.portable.InputStream is = null;
            try {
              // Nothing is written to os, so the dispatcher receives an empty argument stream,
              // matching an operation without parameters.
              org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
              VBResponseHandler res = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The empty stream is reopened and handed over just like streams that carry
              // arguments.
              org.omg.CORBA.portable.OutputStream __result = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("getAllTemplates", os.create_input_stream(), res);
              is = __result.create_input_stream();
              // Exception detection is the same as in the methods that take arguments.
              if (res.get_exflag()) {
                String id = is.read_string();
                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream exIs = (org.omg.CORBA_2_3.portable.InputStream)__result.create_input_stream();
                  exIs.read_string();
                  throw (PersistenceSessionException)exIs.read_value();
                }
              }
              // A successful reply contains only the collection value.
              AlarmEmailTemplateCollection __theResponse = (AlarmEmailTemplateCollection)((org.omg.CORBA_2_3.portable.InputStream)is).read_value((alarmEmailTemplateCollectionClass == null) ? (alarmEmailTemplateCollectionClass = loadClass("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplateCollection")) : alarmEmailTemplateCollectionClass);
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).normalCompletion();
              }
              return __theResponse;
            }
            catch (PersistenceSessionException ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            catch (RuntimeException ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            catch (Error ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            finally {
              _servant_postinvoke(so);
              _releaseReply(is);
            }
          }
          try {
            // The collocated call returns the servant's collection object directly to the caller.
            AlarmEmailTemplateCollection theResponse = servant.getAllTemplates(
            );
            // Completion is signalled before the collection is returned.
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).normalCompletion();
            }
            return theResponse;
          }
          catch (RemoteException  ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (PersistenceSessionException  ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (RuntimeException ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (Error ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          finally {
            // Releases the servant after the collection has been returned or an exception thrown.
            _servant_postinvoke(so);
          }            
        }
      }
    }
    catch (UnknownException ex) {
      // A runtime original arriving inside UnknownException is rethrown here.
      if (ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException)ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    }
    catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Looks up one template by its display name and returns the AlarmEmailTemplate the facade
   * returns for it.
   */
  public  AlarmEmailTemplate getTemplateByDisplayName(String arg0) throws RemoteException, PersistenceSessionException {
    try {
      while(true) {
        if (!this._is_local()) {
          org.omg.CORBA.portable.ServantObject so = null;
          org.omg.CORBA.portable.InputStream is = null;
          try {
            // The operation name here must match the display-name lookup on the server.
            org.omg.CORBA.portable.OutputStream os = _request("getTemplateByDisplayName", true);
            // A Java String travels under RMI-IIOP as a boxed wide-string value, so it is written
            // through WStringValueHelper rather than write_value.
            org.omg.CORBA.WStringValueHelper.write(os,arg0);
            is = _invoke(os);
            AlarmEmailTemplate __result = (AlarmEmailTemplate)((org.omg.CORBA_2_3.portable.InputStream)is).read_value((alarmEmailTemplateClass == null) ? (alarmEmailTemplateClass = loadClass("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate")) : alarmEmailTemplateClass);
            return __result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex) {
            org.omg.CORBA.portable.InputStream exIs = ex.getInputStream();
            String id = ex.getId();
            // Only the declared persistence exception is turned back into its checked type.
            if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
              exIs.read_string();
              throw (PersistenceSessionException)((org.omg.CORBA_2_3.portable.InputStream)exIs).read_value();
            }
            // Any other application exception id becomes UnexpectedException, with the id in its
            // message.
            throw new UnexpectedException("Unexpected User Exception: " + id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex) {
            continue;
          }
          finally {
            _releaseReply(is);
          }    
        }
        else {
          org.omg.CORBA.portable.ServantObject _so = null;
          org.omg.CORBA.portable.ServantObject so = null;
          // Each retry asks again for the servant for this operation.
          so = _servant_preinvoke("getTemplateByDisplayName", _opsClass);
          if (so == null) {
            continue;
          }
          com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade servant = null;
          try {
            servant = (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade)so.servant;
          }
          catch (ClassCastException ex) {
            org.omg.CORBA.portable.InputStream is = null;
            try {
              org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
              // The response handler is prepared before the name is marshalled.
              VBResponseHandler res = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The same helper writes the name for the local dispatcher, so it reads the argument
              // exactly as it would from the wire.
              org.omg.CORBA.WStringValueHelper.write(os,arg0);
              // The dispatcher is handed the reopened argument stream containing just the name.
              org.omg.CORBA.portable.OutputStream __result = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("getTemplateByDisplayName", os.create_input_stream(), res);
              is = __result.create_input_stream();
              if (res.get_exflag()) {
                String id = is.read_string();
                // The id is compared as a whole string, so partial matches do not count.
                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream exIs = (org.omg.CORBA_2_3.portable.InputStream)__result.create_input_stream();
                  exIs.read_string();
                  throw (PersistenceSessionException)exIs.read_value();
                }
              }
              // A normal reply contains only the template value.
              AlarmEmailTemplate __theResponse = (AlarmEmailTemplate)((org.omg.CORBA_2_3.portable.InputStream)is).read_value((alarmEmailTemplateClass == null) ? (alarmEmailTemplateClass = loadClass("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate")) : alarmEmailTemplateClass);
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).normalCompletion();
              }
              return __theResponse;
            }
            catch (PersistenceSessionException ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            catch (RuntimeException ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            catch (Error ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            finally {
              _servant_postinvoke(so);
              _releaseReply(is);
            }
          }
          try {
            // Collocated calls pass the caller's String straight to the servant.
            AlarmEmailTemplate theResponse = servant.getTemplateByDisplayName(
              arg0
            );
            // Completion is reported only after the lookup has returned.
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).normalCompletion();
            }
            return theResponse;
          }
          catch (RemoteException  ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (PersistenceSessionException  ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (RuntimeException ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (Error ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          finally {
            // The servant is released on every exit from the direct call.
            _servant_postinvoke(so);
          }            
        }
      }
    }
    catch (UnknownException ex) {
      // A runtime original is thrown as it is, so callers can catch it directly.
      if (ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException)ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    }
    catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Asks the facade whether a template matching arg0 already exists and returns its boolean
   * answer.
   */
  public  boolean templateAlreadyExists(AlarmEmailTemplate arg0) throws RemoteException, PersistenceSessionException {
    try {
      while(true) {
        if (!this._is_local()) {
          org.omg.CORBA.portable.ServantObject so = null;
          org.omg.CORBA.portable.InputStream is = null;
          try {
            // The template is sent as a value type, the same way as for the update and create
            // calls.
            org.omg.CORBA.portable.OutputStream os = _request("templateAlreadyExists", true);
            ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(arg0);
            is = _invoke(os);
            // A primitive boolean is read with read_boolean, so no Class hint or cache slot is
            // involved.
            boolean __result = is.read_boolean();
            return __result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex) {
            org.omg.CORBA.portable.InputStream exIs = ex.getInputStream();
            String id = ex.getId();
            // The persistence exception is matched by its full repository id.
            if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
              exIs.read_string();
              throw (PersistenceSessionException)((org.omg.CORBA_2_3.portable.InputStream)exIs).read_value();
            }
            // Undeclared user exceptions become UnexpectedException rather than being passed on
            // untyped.
            throw new UnexpectedException("Unexpected User Exception: " + id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex) {
            continue;
          }
          finally {
            _releaseReply(is);
          }    
        }
        else {
          org.omg.CORBA.portable.ServantObject _so = null;
          org.omg.CORBA.portable.ServantObject so = null;
          // Servant lookup for the existence check, keyed by its own operation name.
          so = _servant_preinvoke("templateAlreadyExists", _opsClass);
          if (so == null) {
            continue;
          }
          com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade servant = null;
          try {
            servant = (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade)so.servant;
          }
          catch (ClassCastException ex) {
            org.omg.CORBA.portable.InputStream is = null;
            try {
              // Fallback marshalling starts with a new ORB output stream for arg0.
              org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
              VBResponseHandler res = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(arg0);
              // The dispatcher receives the marshalled template and writes a boolean or an
              // exception record.
              org.omg.CORBA.portable.OutputStream __result = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("templateAlreadyExists", os.create_input_stream(), res);
              is = __result.create_input_stream();
              // A set flag means the first thing in the reply is the exception id, not the
              // boolean.
              if (res.get_exflag()) {
                String id = is.read_string();
                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream exIs = (org.omg.CORBA_2_3.portable.InputStream)__result.create_input_stream();
                  exIs.read_string();
                  throw (PersistenceSessionException)exIs.read_value();
                }
              }
              // Reads the single boolean from the local reply, the same way as on the remote path.
              boolean __theResponse = is.read_boolean();
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).normalCompletion();
              }
              return __theResponse;
            }
            catch (PersistenceSessionException ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            catch (RuntimeException ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            catch (Error ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            finally {
              _servant_postinvoke(so);
              _releaseReply(is);
            }
          }
          try {
            // The servant's boolean is returned without any conversion.
            boolean theResponse = servant.templateAlreadyExists(
              arg0
            );
            // Completion is signalled before the boolean is returned.
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).normalCompletion();
            }
            // The boolean is returned; postinvoke still runs in the finally block.
            return theResponse;
          }
          catch (RemoteException  ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (PersistenceSessionException  ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (RuntimeException ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (Error ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          finally {
            // Ends the collocated call on every path.
            _servant_postinvoke(so);
          }            
        }
      }
    }
    catch (UnknownException ex) {
      // The UnknownException branches here work the same way as in the template-returning methods.
      if (ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException)ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    }
    catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Looks up one template by a String primary key. The marshalling is the same as for
   * getTemplateByDisplayName, only the operation name differs.
   */
  public  AlarmEmailTemplate getTemplateByPrimaryKey(String arg0) throws RemoteException, PersistenceSessionException {
    try {
      while(true) {
        if (!this._is_local()) {
          org.omg.CORBA.portable.ServantObject so = null;
          org.omg.CORBA.portable.InputStream is = null;
          try {
            // Starts the request under the primary-key lookup name.
            org.omg.CORBA.portable.OutputStream os = _request("getTemplateByPrimaryKey", true);
            // The key is written as a boxed wide string, just like the display name.
            org.omg.CORBA.WStringValueHelper.write(os,arg0);
            is = _invoke(os);
            AlarmEmailTemplate __result = (AlarmEmailTemplate)((org.omg.CORBA_2_3.portable.InputStream)is).read_value((alarmEmailTemplateClass == null) ? (alarmEmailTemplateClass = loadClass("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate")) : alarmEmailTemplateClass);
            return __result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex) {
            org.omg.CORBA.portable.InputStream exIs = ex.getInputStream();
            String id = ex.getId();
            // A persistence failure on the server comes back through this id.
            if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
              exIs.read_string();
              throw (PersistenceSessionException)((org.omg.CORBA_2_3.portable.InputStream)exIs).read_value();
            }
            // Undeclared ids are reported by name.
            throw new UnexpectedException("Unexpected User Exception: " + id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex) {
            continue;
          }
          finally {
            _releaseReply(is);
          }    
        }
        else {
          org.omg.CORBA.portable.ServantObject _so = null;
          org.omg.CORBA.portable.ServantObject so = null;
          // Uses the same expected type, _opsClass, as every other operation.
          so = _servant_preinvoke("getTemplateByPrimaryKey", _opsClass);
          if (so == null) {
            continue;
          }
          com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade servant = null;
          try {
            servant = (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade)so.servant;
          }
          catch (ClassCastException ex) {
            org.omg.CORBA.portable.InputStream is = null;
            try {
              org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
              VBResponseHandler res = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The key is marshalled into the local argument stream before dispatch.
              org.omg.CORBA.WStringValueHelper.write(os,arg0);
              // The dispatcher reads the key and answers through the response handler.
              org.omg.CORBA.portable.OutputStream __result = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("getTemplateByPrimaryKey", os.create_input_stream(), res);
              is = __result.create_input_stream();
              if (res.get_exflag()) {
                String id = is.read_string();
                // The full-id comparison decides whether a PersistenceSessionException is rebuilt.
                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream exIs = (org.omg.CORBA_2_3.portable.InputStream)__result.create_input_stream();
                  exIs.read_string();
                  throw (PersistenceSessionException)exIs.read_value();
                }
              }
              // A normal local reply is read with the shared template hint.
              AlarmEmailTemplate __theResponse = (AlarmEmailTemplate)((org.omg.CORBA_2_3.portable.InputStream)is).read_value((alarmEmailTemplateClass == null) ? (alarmEmailTemplateClass = loadClass("com.renlalio.metrica.alarms.alarmservice.common.email.model.AlarmEmailTemplate")) : alarmEmailTemplateClass);
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).normalCompletion();
              }
              return __theResponse;
            }
            catch (PersistenceSessionException ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            catch (RuntimeException ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            catch (Error ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            finally {
              _servant_postinvoke(so);
              _releaseReply(is);
            }
          }
          try {
            // The direct call hands the key straight to the servant.
            AlarmEmailTemplate theResponse = servant.getTemplateByPrimaryKey(
              arg0
            );
            // Success is reported to an extended servant object only.
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).normalCompletion();
            }
            return theResponse;
          }
          catch (RemoteException  ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (PersistenceSessionException  ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (RuntimeException ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (Error ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          finally {
            // Releases the servant object obtained for this lookup.
            _servant_postinvoke(so);
          }            
        }
      }
    }
    catch (UnknownException ex) {
      // The original wrapped by UnknownException decides which exception the caller gets.
      if (ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException)ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    }
    catch (SystemException ex) {
      // The mapped java.rmi exception replaces the CORBA one.
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Removes the given template through the facade. The method returns nothing, so every path
   * simply ends once no exception has been thrown.
   */
  public  void removeTemplate(AlarmEmailTemplate arg0) throws RemoteException, PersistenceSessionException {
    try {
      while(true) {
        if (!this._is_local()) {
          org.omg.CORBA.portable.ServantObject so = null;
          org.omg.CORBA.portable.InputStream is = null;
          try {
            // The removal request carries the template as a value type.
            org.omg.CORBA.portable.OutputStream os = _request("removeTemplate", true);
            ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(arg0);
            is = _invoke(os);
            // A void operation reads nothing from the reply. Reaching this point after _invoke
            // means no exception came back, and the finally block still releases the reply.
            return;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex) {
            // Even a void call can raise the declared exception, and it arrives through this
            // stream.
            org.omg.CORBA.portable.InputStream exIs = ex.getInputStream();
            String id = ex.getId();
            if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
              exIs.read_string();
              throw (PersistenceSessionException)((org.omg.CORBA_2_3.portable.InputStream)exIs).read_value();
            }
            // Other user exceptions are still surfaced, even though the method has no result.
            throw new UnexpectedException("Unexpected User Exception: " + id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex) {
            continue;
          }
          finally {
            _releaseReply(is);
          }    
        }
        else {
          org.omg.CORBA.portable.ServantObject _so = null;
          org.omg.CORBA.portable.ServantObject so = null;
          // Lookup for the removal operation in the collocated case.
          so = _servant_preinvoke("removeTemplate", _opsClass);
          if (so == null) {
            continue;
          }
          com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade servant = null;
          try {
            servant = (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade)so.servant;
          }
          catch (ClassCastException ex) {
            org.omg.CORBA.portable.InputStream is = null;
            try {
              org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
              VBResponseHandler res = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              ((org.omg.CORBA_2_3.portable.OutputStream)os).write_value(arg0);
              // The dispatcher performs the removal from the marshalled template.
              org.omg.CORBA.portable.OutputStream __result = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("removeTemplate", os.create_input_stream(), res);
              is = __result.create_input_stream();
              // Checking the flag is the only way this void path can detect a failure from the
              // dispatcher.
              if (res.get_exflag()) {
                String id = is.read_string();
                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream exIs = (org.omg.CORBA_2_3.portable.InputStream)__result.create_input_stream();
                  exIs.read_string();
                  throw (PersistenceSessionException)exIs.read_value();
                }
              }
              // With no result to read, normal completion is signalled as soon as the flag shows
              // no exception.
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).normalCompletion();
              }
              // The finally block still releases the servant and the reply after this return.
              return;
            }
            catch (PersistenceSessionException ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            catch (RuntimeException ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            catch (Error ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            finally {
              _servant_postinvoke(so);
              _releaseReply(is);
            }
          }
          try {
            // The servant performs the removal directly on the caller's thread.
            servant.removeTemplate(
              arg0
            );
            // Completion is only reported if removeTemplate returned without throwing.
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).normalCompletion();
            }
            // The void return ends the retry loop.
            return;
          }
          catch (RemoteException  ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (PersistenceSessionException  ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (RuntimeException ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (Error ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          finally {
            // The servant is released after the removal, whatever the outcome.
            _servant_postinvoke(so);
          }            
        }
      }
    }
    catch (UnknownException ex) {
      // Runtime failures from the removal reach the caller unwrapped.
      if (ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException)ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    }
    catch (SystemException ex) {
      // ORB-level failures during removal become java.rmi exceptions.
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Fetches the template summaries as one SummaryCollection. It takes no argument.
   */
  public  SummaryCollection getAllTemplateSummaries() throws RemoteException, PersistenceSessionException {
    try {
      while(true) {
        if (!this._is_local()) {
          org.omg.CORBA.portable.ServantObject so = null;
          org.omg.CORBA.portable.InputStream is = null;
          // The request is created and invoked in a single step because there are no parameters.
          try {
            is = _invoke(_request("getAllTemplateSummaries", true));
            // The summary hint is loaded the first time a summary reply is read, then reused.
            SummaryCollection __result = (SummaryCollection)((org.omg.CORBA_2_3.portable.InputStream)is).read_value((summaryCollectionClass == null) ? (summaryCollectionClass = loadClass("com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection")) : summaryCollectionClass);
            return __result;
          }
          catch (org.omg.CORBA.portable.ApplicationException ex) {
            org.omg.CORBA.portable.InputStream exIs = ex.getInputStream();
            String id = ex.getId();
            // The same declared exception as the other operations, matched by id.
            if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
              exIs.read_string();
              throw (PersistenceSessionException)((org.omg.CORBA_2_3.portable.InputStream)exIs).read_value();
            }
            throw new UnexpectedException("Unexpected User Exception: " + id);
          }
          catch (org.omg.CORBA.portable.RemarshalException ex) {
            // A remarshal retry simply issues the parameterless request again.
            continue;
          }
          finally {
            _releaseReply(is);
          }    
        }
        else {
          org.omg.CORBA.portable.ServantObject _so = null;
          org.omg.CORBA.portable.ServantObject so = null;
          // Lookup under the summary operation name.
          so = _servant_preinvoke("getAllTemplateSummaries", _opsClass);
          if (so == null) {
            continue;
          }
          com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade servant = null;
          try {
            servant = (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.SessionFacade)so.servant;
          }
          catch (ClassCastException ex) {
            org.omg.CORBA.portable.InputStream is = null;
            try {
              org.omg.CORBA.portable.OutputStream os = _orb().create_output_stream();
              // The handler is created before dispatch, but no arguments are written for it.
              VBResponseHandler res = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The empty argument stream is valid, because the operation takes no parameters.
              org.omg.CORBA.portable.OutputStream __result = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("getAllTemplateSummaries", os.create_input_stream(), res);
              is = __result.create_input_stream();
              if (res.get_exflag()) {
                String id = is.read_string();
                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/email/error/PersistenceSessionEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream exIs = (org.omg.CORBA_2_3.portable.InputStream)__result.create_input_stream();
                  exIs.read_string();
                  throw (PersistenceSessionException)exIs.read_value();
                }
              }
              // A normal reply is read with the summary collection hint.
              SummaryCollection __theResponse = (SummaryCollection)((org.omg.CORBA_2_3.portable.InputStream)is).read_value((summaryCollectionClass == null) ? (summaryCollectionClass = loadClass("com.renlalio.metrica.alarms.alarmservice.common.email.model.SummaryCollection")) : summaryCollectionClass);
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).normalCompletion();
              }
              return __theResponse;
            }
            catch (PersistenceSessionException ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            catch (RuntimeException ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            catch (Error ex1) {
              if (so instanceof ServantObjectExt) {
                ((ServantObjectExt)so).exceptionalCompletion(ex1);
              }
              throw ex1;
            }
            finally {
              _servant_postinvoke(so);
              _releaseReply(is);
            }
          }
          try {
            // The servant's collection is returned directly on the collocated path.
            SummaryCollection theResponse = servant.getAllTemplateSummaries(
            );
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).normalCompletion();
            }
            return theResponse;
          }
          catch (RemoteException  ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (PersistenceSessionException  ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (RuntimeException ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          catch (Error ex) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ex);
            }
            throw ex;
          }
          finally {
            // Closes the collocated summary call on every exit.
            _servant_postinvoke(so);
          }            
        }
      }
    }
    catch (UnknownException ex) {
      // A runtime original wrapped by UnknownException is rethrown as it is.
      if (ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException)ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    }
    catch (SystemException ex) {
      // Final mapping of any ORB system exception for this operation.
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Resolves a class by its fully qualified name, for the _opsClass initializer and the lazily
   * filled read hints.
   */
  static Class loadClass(String className) {
    try {
      // Class.forName with one argument uses the class loader of this stub's class.
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      // Turns the checked ClassNotFoundException into NoClassDefFoundError, carrying the original
      // message. This lets the field initializers and the read paths call it without handling a
      // checked exception, and a missing model class fails the call with that error.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Returns the shared static array itself, so changing its entries would change the ids that
   * every instance of this stub reports.
   */
  public String[] _ids() { 
    return __ids;
  }

}
