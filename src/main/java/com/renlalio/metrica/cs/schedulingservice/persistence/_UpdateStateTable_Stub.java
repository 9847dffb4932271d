package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStatePK;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableRecord;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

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
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Extends the EJBObject stub and implements both the remote interface and its operations
 * interface, so one instance serves callers typed against either; each method below casts this to
 * ObjectImpl to reach the delegate that decides between remote and collocated dispatch.
 */
public class _UpdateStateTable_Stub extends _EJBObject_Stub implements UpdateStateTable, UpdateStateTableOperations {
   /**
    * Resolved once during static initialization: operationsClass has no initializer and is still
    * null at this point, so loadClassOrFail runs and its result is stored in both fields. Every
    * _servant_preinvoke call in this class passes this Class as the expected servant type.
    */
   public static final Class _opsClass = _UpdateStateTable_Stub.operationsClass != null?_UpdateStateTable_Stub.operationsClass:(_UpdateStateTable_Stub.operationsClass = loadClassOrFail("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTableOperations"));
   /**
    * Repository ids reported by _ids, the interface's own id first and the inherited
    * javax.ejb.EJBObject id second; the ORB compares requested ids against this list in type
    * checks such as _is_a.
    */
   private static String[] ids = new String[]{"RMI:com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
   /**
    * Cache for the operations interface, filled by the _opsClass initializer.
    */
   static Class operationsClass;
   /**
    * Cache for the StateTableSnapShot class; it stays null until the first takeSnapShotForGroup
    * result is read and is then reused by every later read.
    */
   static Class snapShotClass;

   /**
    * Returns the static array itself rather than a copy, so every instance of this class reports
    * the same two ids.
    */
   public String[] _ids() {
      return ids;
   }

   /**
    * Converts a missing class into NoClassDefFoundError, an unchecked Error, so it can be called
    * from a static field initializer and from the snapshot reads without adding a checked
    * exception to any signature.
    */
   static Class loadClassOrFail(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // Only the message of the ClassNotFoundException is carried over; the original exception
         // is not attached as the cause.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Asks the target to clear state for one group id, returning nothing; this method's structure
    * is the template the other nine business methods follow, so the notes here apply to them as
    * well.
    */
   public void clearForGroupID(int groupId) throws RemoteException {
      try {
         // The outer loop ends only by return or throw; control comes back round when
         // _servant_preinvoke yields no servant object, so the locality test runs again and the
         // call may go remote after all.
         while(true) {
            // Remote path, taken while the delegate says the target is not in this process; a
            // RemarshalException keeps control in this loop, and if the target has become local in
            // the meantime the loop exits to the collocated branch.
            while(!((ObjectImpl)this)._is_local()) {
               InputStream in = null;
               OutputStream out = null;

               try {
                  boolean responseExpected = true;
                  // responseExpected is true, so _invoke waits for the reply even though the
                  // operation returns nothing; that is what lets server-side failures reach the
                  // catch blocks below instead of being lost.
                  out = ((ObjectImpl)this)._request("clearForGroupID", responseExpected);
                  // groupId is written as a CORBA long, a 4-byte signed value, so any Java int,
                  // for example 42 or -1, is sent unchanged; the order of writes has to match the
                  // order in which the server side reads.
                  out.write_long(groupId);
                  in = ((ObjectImpl)this)._invoke(out);
                  // A void operation's reply has no body, so the method returns as soon as _invoke
                  // succeeds; the finally block still hands the reply stream back to the ORB.
                  return;
               } catch (ApplicationException e) {
                  e.getInputStream();
                  String id = e.getId();
                  // No user exception types are read here, so any user exception reply surfaces as
                  // UnexpectedException whose message ends with the repository id taken from the
                  // reply.
                  throw new UnexpectedException("Unexpected User Exception: " + id);
               } catch (RemarshalException e) {
                  // retry the request
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            }

            Object result = null;
            // Collocated path: the ORB supplies the servant for this operation, or null when it
            // cannot be used locally; each non-null result has to be paired with
            // _servant_postinvoke, which the finally blocks below make sure of on every exit.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("clearForGroupID", _opsClass);
            // When this is null the method neither returns nor throws, so control falls back to
            // the outer loop and the locality test is repeated.
            if (servantObject != null) {
               UpdateStateTableOperations servant;
               try {
                  // A servant implementing UpdateStateTableOperations is called directly with the
                  // Java arguments, skipping marshalling; a failed cast moves control to the
                  // InvokeHandler fallback.
                  servant = (UpdateStateTableOperations)servantObject.servant;
               } catch (ClassCastException castFailure) {
                  // collocated servant without the operations interface: dispatch through its InvokeHandler
                  result = null;
                  InputStream reply = null;

                  try {
                     // Arguments are marshalled into an in-memory ORB stream in the same way and
                     // order as on the remote path, because the InvokeHandler reads them back from
                     // an input stream.
                     OutputStream args = ((ObjectImpl)this)._orb().create_output_stream();
                     // The response handler is built over two fresh ORB output streams; the
                     // servant writes its reply through this handler, and the OutputStream that
                     // _invoke returns is turned into an input stream for reading any result.
                     VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                     args.write_long(groupId);
                     // The written arguments become an input stream before dispatch so the servant
                     // reads them in the order they were written; for this void operation the
                     // reply stream is kept only so it can be released.
                     InputStream response = ((InvokeHandler)servantObject.servant)._invoke("clearForGroupID", args.create_input_stream(), responseHandler).create_input_stream();
                     reply = response;
                     // Completion is reported only when the servant object supports the extended
                     // interface; a plain ServantObject gets just the postinvoke call.
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                     }

                     // Returning here still runs the finally block, so postinvoke and the reply
                     // release both happen before the caller regains control.
                     return;
                  } catch (RuntimeException e) {
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                     }

                     // Runtime exceptions and errors are reported and then rethrown unchanged, so
                     // the caller sees exactly what the collocated servant threw; postinvoke runs
                     // in the finally block on the way out.
                     throw e;
                  } catch (Error e) {
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                     }

                     throw e;
                  } finally {
                     ((ObjectImpl)this)._servant_postinvoke(servantObject);
                     ((ObjectImpl)this)._releaseReply(reply);
                  }
               }

               try {
                  // Direct Java call on the collocated servant: groupId is passed as a plain int
                  // with no stream involved.
                  servant.clearForGroupID(groupId);
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).normalCompletion();
                  }
               } catch (RemoteException e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  // A RemoteException from the servant already fits the declared throws clause, so
                  // it is rethrown as is after being reported.
                  throw e;
               } catch (RuntimeException e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } catch (Error e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(servantObject);
               }

               // Reached only after the direct call succeeded and postinvoke ran; a void operation
               // has nothing to hand back.
               return;
            }
         }
      } catch (UnknownException e) {
         // UnknownException is itself a SystemException, so it has to be caught before the general
         // handler; it carries the throwable raised on the server, and a RuntimeException such as
         // IllegalStateException is rethrown as itself.
         if (e.originalEx instanceof RuntimeException) {
            throw (RuntimeException)e.originalEx;
         }
         if (e.originalEx instanceof Exception) {
            // A checked exception from the server, for example an IOException, is wrapped in
            // ServerException together with the ORB's message.
            throw new ServerException(e.getMessage(), (Exception)e.originalEx);
         }
         // Any remaining case is treated as an Error, for example an OutOfMemoryError raised on
         // the server, and wrapped in ServerError.
         throw new ServerError(e.getMessage(), (Error)e.originalEx);
      } catch (SystemException e) {
         // Every other CORBA system exception raised in the body is converted into the matching
         // java.rmi exception, for example OBJECT_NOT_EXIST into NoSuchObjectException, so callers
         // see RemoteException rather than CORBA types.
         throw Util.mapSystemException(e);
      }
   }

   /**
    * Clears state keyed by a SchedulerStatePK; the flow matches clearForGroupID, but the key
    * travels as a CORBA valuetype instead of a primitive.
    */
   public void clearForTaskPk(SchedulerStatePK statePk) throws RemoteException {
      try {
         while(true) {
            while(!((ObjectImpl)this)._is_local()) {
               InputStream in = null;
               OutputStream out = null;

               try {
                  boolean responseExpected = true;
                  // A new request is created on every pass of the inner loop, so after a remarshal
                  // the whole message, key included, is rebuilt rather than resent from the old
                  // stream.
                  out = ((ObjectImpl)this)._request("clearForTaskPk", responseExpected);
                  ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(statePk);
                  in = ((ObjectImpl)this)._invoke(out);
                  // Nothing is read from a successful reply; it is only released.
                  return;
               } catch (ApplicationException e) {
                  e.getInputStream();
                  String id = e.getId();
                  // As in clearForGroupID, any user exception id is reported through
                  // UnexpectedException.
                  throw new UnexpectedException("Unexpected User Exception: " + id);
               } catch (RemarshalException e) {
                  // retry the request
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            }

            Object result = null;
            // The operation name given to preinvoke is the same string used for the remote
            // request, so both paths name the same operation.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("clearForTaskPk", _opsClass);
            if (servantObject != null) {
               UpdateStateTableOperations servant;
               try {
                  servant = (UpdateStateTableOperations)servantObject.servant;
               } catch (ClassCastException castFailure) {
                  // collocated servant without the operations interface: dispatch through its InvokeHandler
                  result = null;
                  InputStream reply = null;

                  try {
                     // In the fallback the key is encoded with write_value into the local stream,
                     // the same encoding the remote request uses, which requires the ORB to hand
                     // back a CORBA 2.3 stream for the cast to succeed.
                     OutputStream args = ((ObjectImpl)this)._orb().create_output_stream();
                     VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                     ((org.omg.CORBA_2_3.portable.OutputStream)args).write_value(statePk);
                     // Dispatch goes by operation name: the servant's InvokeHandler picks the
                     // method to run from the string clearForTaskPk.
                     InputStream response = ((InvokeHandler)servantObject.servant)._invoke("clearForTaskPk", args.create_input_stream(), responseHandler).create_input_stream();
                     reply = response;
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                     }

                     return;
                  } catch (RuntimeException e) {
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                     }

                     throw e;
                  } catch (Error e) {
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                     }

                     throw e;
                  } finally {
                     ((ObjectImpl)this)._servant_postinvoke(servantObject);
                     ((ObjectImpl)this)._releaseReply(reply);
                  }
               }

               try {
                  // In the direct call the caller's statePk reference is handed to the servant as
                  // is, with no marshalling step.
                  servant.clearForTaskPk(statePk);
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).normalCompletion();
                  }
               } catch (RemoteException e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } catch (RuntimeException e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } catch (Error e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(servantObject);
               }

               return;
            }
         }
      } catch (UnknownException e) {
         // Unwrapping follows clearForGroupID: runtime exceptions pass through, checked ones
         // become ServerException, and the rest become ServerError.
         if (e.originalEx instanceof RuntimeException) {
            throw (RuntimeException)e.originalEx;
         }
         if (e.originalEx instanceof Exception) {
            throw new ServerException(e.getMessage(), (Exception)e.originalEx);
         }
         throw new ServerError(e.getMessage(), (Error)e.originalEx);
      } catch (SystemException e) {
         throw Util.mapSystemException(e);
      }
   }

   /**
    * Clears state for one TaskUID; the argument is marshalled as a valuetype like the key in
    * clearForTaskPk, and nothing is returned.
    */
   public void clearForTaskUID(TaskUID taskUid) throws RemoteException {
      try {
         while(true) {
            while(!((ObjectImpl)this)._is_local()) {
               InputStream in = null;
               OutputStream out = null;

               try {
                  boolean responseExpected = true;
                  // The request is opened with responseExpected set, so a failure on the server
                  // reaches this caller instead of being dropped.
                  out = ((ObjectImpl)this)._request("clearForTaskUID", responseExpected);
                  ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(taskUid);
                  in = ((ObjectImpl)this)._invoke(out);
                  return;
               } catch (ApplicationException e) {
                  e.getInputStream();
                  String id = e.getId();
                  // User exception replies are surfaced as UnexpectedException here too, with the
                  // reply's repository id in the message.
                  throw new UnexpectedException("Unexpected User Exception: " + id);
               } catch (RemarshalException e) {
                  // retry the request
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            }

            Object result = null;
            // A null servant object here sends control back to the outer loop to test locality
            // again.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("clearForTaskUID", _opsClass);
            if (servantObject != null) {
               UpdateStateTableOperations servant;
               try {
                  servant = (UpdateStateTableOperations)servantObject.servant;
               } catch (ClassCastException castFailure) {
                  // collocated servant without the operations interface: dispatch through its InvokeHandler
                  result = null;
                  InputStream reply = null;

                  try {
                     OutputStream args = ((ObjectImpl)this)._orb().create_output_stream();
                     VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                     ((org.omg.CORBA_2_3.portable.OutputStream)args).write_value(taskUid);
                     // The fallback decodes the same taskUid encoding from the in-memory stream
                     // that a remote server would decode from the wire.
                     InputStream response = ((InvokeHandler)servantObject.servant)._invoke("clearForTaskUID", args.create_input_stream(), responseHandler).create_input_stream();
                     reply = response;
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                     }

                     return;
                  } catch (RuntimeException e) {
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                     }

                     throw e;
                  } catch (Error e) {
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                     }

                     throw e;
                  } finally {
                     ((ObjectImpl)this)._servant_postinvoke(servantObject);
                     ((ObjectImpl)this)._releaseReply(reply);
                  }
               }

               try {
                  // Direct servant call; its RemoteException, runtime exceptions and errors are
                  // each reported through exceptionalCompletion before being rethrown.
                  servant.clearForTaskUID(taskUid);
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).normalCompletion();
                  }
               } catch (RemoteException e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } catch (RuntimeException e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } catch (Error e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(servantObject);
               }

               return;
            }
         }
      } catch (UnknownException e) {
         // An UnknownException from the remote path is unwrapped into the server's runtime
         // exception, a ServerException or a ServerError.
         if (e.originalEx instanceof RuntimeException) {
            throw (RuntimeException)e.originalEx;
         }
         if (e.originalEx instanceof Exception) {
            throw new ServerException(e.getMessage(), (Exception)e.originalEx);
         }
         throw new ServerError(e.getMessage(), (Error)e.originalEx);
      } catch (SystemException e) {
         throw Util.mapSystemException(e);
      }
   }

   /**
    * Returns an int count for a group; unlike the void methods it reads a result from the reply,
    * and every branch returns from inside its try, so the value leaves only after the finally
    * block has run.
    */
   public int currentNumberRunningInGroup(int groupId) throws RemoteException {
      try {
         while(true) {
            while(!((ObjectImpl)this)._is_local()) {
               InputStream in = null;
               OutputStream out = null;

               try {
                  boolean responseExpected = true;
                  // Same request shape as clearForGroupID, with the group id as the only argument.
                  out = ((ObjectImpl)this)._request("currentNumberRunningInGroup", responseExpected);
                  out.write_long(groupId);
                  in = ((ObjectImpl)this)._invoke(out);
                  // The reply body is a single CORBA long read back as the int result, for example
                  // a reply carrying 3 returns 3; the reply stream is released only after this
                  // read.
                  int count = in.read_long();
                  return count;
               } catch (ApplicationException e) {
                  e.getInputStream();
                  String id = e.getId();
                  throw new UnexpectedException("Unexpected User Exception: " + id);
               } catch (RemarshalException e) {
                  // retry the request
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            }

            Object result = null;
            // When preinvoke returns null this method loops back like the void ones, since no
            // return or throw is reached.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("currentNumberRunningInGroup", _opsClass);
            if (servantObject != null) {
               UpdateStateTableOperations servant;
               try {
                  servant = (UpdateStateTableOperations)servantObject.servant;
               } catch (ClassCastException castFailure) {
                  // collocated servant without the operations interface: dispatch through its InvokeHandler
                  result = null;
                  InputStream reply = null;

                  try {
                     OutputStream args = ((ObjectImpl)this)._orb().create_output_stream();
                     VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                     // The group id is written into the local stream exactly as on the remote
                     // path.
                     args.write_long(groupId);
                     InputStream response = ((InvokeHandler)servantObject.servant)._invoke("currentNumberRunningInGroup", args.create_input_stream(), responseHandler).create_input_stream();
                     reply = response;
                     // The count is read from the servant's reply before normal completion is
                     // reported, so a failure while reading is reported through
                     // exceptionalCompletion instead.
                     int count = response.read_long();
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                     }

                     int returned = count;
                     return returned;
                  } catch (RuntimeException e) {
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                     }

                     throw e;
                  } catch (Error e) {
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                     }

                     throw e;
                  } finally {
                     ((ObjectImpl)this)._servant_postinvoke(servantObject);
                     ((ObjectImpl)this)._releaseReply(reply);
                  }
               }

               try {
                  // The direct call hands back the count with no stream involved; postinvoke in
                  // the finally block runs before the value leaves the method, and no statement
                  // follows this try because every path through it returns or throws.
                  int count = servant.currentNumberRunningInGroup(groupId);
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).normalCompletion();
                  }

                  int returned = count;
                  return returned;
               } catch (RemoteException e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } catch (RuntimeException e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } catch (Error e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(servantObject);
               }
            }
         }
      } catch (UnknownException e) {
         if (e.originalEx instanceof RuntimeException) {
            throw (RuntimeException)e.originalEx;
         }
         if (e.originalEx instanceof Exception) {
            throw new ServerException(e.getMessage(), (Exception)e.originalEx);
         }
         throw new ServerError(e.getMessage(), (Error)e.originalEx);
      } catch (SystemException e) {
         // Remaining CORBA system exceptions are mapped to RemoteException subclasses and thrown.
         throw Util.mapSystemException(e);
      }
   }

   /**
    * Queues a period task together with a time value; two arguments are sent, the valuetype first
    * and then the long, and the receiving side must read them in that order.
    */
   public void queueTask(PeriodTaskUID periodTaskUid, long time) throws RemoteException {
      try {
         while(true) {
            while(!((ObjectImpl)this)._is_local()) {
               InputStream in = null;
               OutputStream out = null;

               try {
                  boolean responseExpected = true;
                  out = ((ObjectImpl)this)._request("queueTask", responseExpected);
                  ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(periodTaskUid);
                  // time is written as a CORBA long long, the 8-byte type, so the whole Java long
                  // range fits; a value such as 5000 or Long.MAX_VALUE is sent without truncation.
                  out.write_longlong(time);
                  in = ((ObjectImpl)this)._invoke(out);
                  return;
               } catch (ApplicationException e) {
                  e.getInputStream();
                  String id = e.getId();
                  // A user exception reply is reported as UnexpectedException.
                  throw new UnexpectedException("Unexpected User Exception: " + id);
               } catch (RemarshalException e) {
                  // retry the request
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            }

            Object result = null;
            // The collocated branch uses the name queueTask to obtain the servant for this
            // operation.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("queueTask", _opsClass);
            if (servantObject != null) {
               UpdateStateTableOperations servant;
               try {
                  servant = (UpdateStateTableOperations)servantObject.servant;
               } catch (ClassCastException castFailure) {
                  // collocated servant without the operations interface: dispatch through its InvokeHandler
                  result = null;
                  InputStream reply = null;

                  try {
                     OutputStream args = ((ObjectImpl)this)._orb().create_output_stream();
                     VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                     ((org.omg.CORBA_2_3.portable.OutputStream)args).write_value(periodTaskUid);
                     // The fallback writes the same two values in the same order, valuetype then
                     // long long.
                     args.write_longlong(time);
                     InputStream response = ((InvokeHandler)servantObject.servant)._invoke("queueTask", args.create_input_stream(), responseHandler).create_input_stream();
                     reply = response;
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                     }

                     return;
                  } catch (RuntimeException e) {
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                     }

                     throw e;
                  } catch (Error e) {
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                     }

                     throw e;
                  } finally {
                     ((ObjectImpl)this)._servant_postinvoke(servantObject);
                     ((ObjectImpl)this)._releaseReply(reply);
                  }
               }

               try {
                  // Direct call with both arguments; periodTaskUid reaches the servant as the
                  // caller's own reference.
                  servant.queueTask(periodTaskUid, time);
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).normalCompletion();
                  }
               } catch (RemoteException e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } catch (RuntimeException e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } catch (Error e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(servantObject);
               }

               return;
            }
         }
      } catch (UnknownException e) {
         if (e.originalEx instanceof RuntimeException) {
            throw (RuntimeException)e.originalEx;
         }
         if (e.originalEx instanceof Exception) {
            throw new ServerException(e.getMessage(), (Exception)e.originalEx);
         }
         throw new ServerError(e.getMessage(), (Error)e.originalEx);
      } catch (SystemException e) {
         // CORBA system exceptions are mapped to RemoteException subclasses and thrown.
         throw Util.mapSystemException(e);
      }
   }

   /**
    * Returns a StateTableSnapShot for a group; the result is a valuetype, so reading it needs the
    * snapshot Class, which is loaded on first use and kept in snapShotClass.
    */
   public StateTableSnapShot takeSnapShotForGroup(int groupId) throws RemoteException {
      try {
         while(true) {
            while(!((ObjectImpl)this)._is_local()) {
               InputStream in = null;
               OutputStream out = null;

               try {
                  boolean responseExpected = true;
                  out = ((ObjectImpl)this)._request("takeSnapShotForGroup", responseExpected);
                  // The group id goes out as a 4-byte CORBA long, as in the other group
                  // operations.
                  out.write_long(groupId);
                  in = ((ObjectImpl)this)._invoke(out);
                  // read_value is given the expected class: the first call loads
                  // StateTableSnapShot by name and stores it, later calls reuse it. If the class
                  // cannot be found, NoClassDefFoundError escapes, since none of the catch blocks
                  // here catches Error.
                  StateTableSnapShot snapShot = (StateTableSnapShot)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(snapShotClass != null?snapShotClass:(snapShotClass = loadClassOrFail("com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot")));
                  return snapShot;
               } catch (ApplicationException e) {
                  e.getInputStream();
                  String id = e.getId();
                  throw new UnexpectedException("Unexpected User Exception: " + id);
               } catch (RemarshalException e) {
                  // retry the request
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            }

            Object result = null;
            // The collocated branch obtains the servant under the name takeSnapShotForGroup.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("takeSnapShotForGroup", _opsClass);
            if (servantObject != null) {
               UpdateStateTableOperations servant;
               try {
                  servant = (UpdateStateTableOperations)servantObject.servant;
               } catch (ClassCastException castFailure) {
                  // collocated servant without the operations interface: dispatch through its InvokeHandler
                  result = null;
                  InputStream reply = null;

                  try {
                     OutputStream args = ((ObjectImpl)this)._orb().create_output_stream();
                     VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                     args.write_long(groupId);
                     InputStream response = ((InvokeHandler)servantObject.servant)._invoke("takeSnapShotForGroup", args.create_input_stream(), responseHandler).create_input_stream();
                     reply = response;
                     // The fallback unmarshals the snapshot from the servant's reply stream with
                     // the same lazy class lookup as the remote path, before normal completion is
                     // reported.
                     StateTableSnapShot snapShot = (StateTableSnapShot)((org.omg.CORBA_2_3.portable.InputStream)response).read_value(snapShotClass != null?snapShotClass:(snapShotClass = loadClassOrFail("com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot")));
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                     }

                     StateTableSnapShot returned = snapShot;
                     return returned;
                  } catch (RuntimeException e) {
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                     }

                     throw e;
                  } catch (Error e) {
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                     }

                     throw e;
                  } finally {
                     ((ObjectImpl)this)._servant_postinvoke(servantObject);
                     ((ObjectImpl)this)._releaseReply(reply);
                  }
               }

               try {
                  // The direct call returns the servant's own snapshot object rather than an
                  // unmarshalled one.
                  StateTableSnapShot snapShot = servant.takeSnapShotForGroup(groupId);
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).normalCompletion();
                  }

                  StateTableSnapShot returned = snapShot;
                  return returned;
               } catch (RemoteException e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } catch (RuntimeException e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } catch (Error e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(servantObject);
               }
            }
         }
      } catch (UnknownException e) {
         // Unwrapping of UnknownException matches the other methods.
         if (e.originalEx instanceof RuntimeException) {
            throw (RuntimeException)e.originalEx;
         }
         if (e.originalEx instanceof Exception) {
            throw new ServerException(e.getMessage(), (Exception)e.originalEx);
         }
         throw new ServerError(e.getMessage(), (Error)e.originalEx);
      } catch (SystemException e) {
         throw Util.mapSystemException(e);
      }
   }

   /**
    * Reports a finished period task with a success flag and a time; three values are marshalled in
    * a fixed order, valuetype, boolean, long long, and the reader must follow the same order.
    */
   public void taskCompleted(PeriodTaskUID periodTaskUid, boolean succeeded, long time) throws RemoteException {
      try {
         while(true) {
            while(!((ObjectImpl)this)._is_local()) {
               InputStream in = null;
               OutputStream out = null;

               try {
                  boolean responseExpected = true;
                  out = ((ObjectImpl)this)._request("taskCompleted", responseExpected);
                  ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(periodTaskUid);
                  // The flag is a one-byte CORBA boolean; the long long that follows is aligned to
                  // an 8-byte boundary in the CDR stream, so padding bytes may sit between the
                  // two.
                  out.write_boolean(succeeded);
                  out.write_longlong(time);
                  in = ((ObjectImpl)this)._invoke(out);
                  return;
               } catch (ApplicationException e) {
                  e.getInputStream();
                  String id = e.getId();
                  // User exception replies become UnexpectedException.
                  throw new UnexpectedException("Unexpected User Exception: " + id);
               } catch (RemarshalException e) {
                  // retry the request
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            }

            Object result = null;
            // The collocated branch asks for the servant under the name taskCompleted.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("taskCompleted", _opsClass);
            if (servantObject != null) {
               UpdateStateTableOperations servant;
               try {
                  servant = (UpdateStateTableOperations)servantObject.servant;
               } catch (ClassCastException castFailure) {
                  // collocated servant without the operations interface: dispatch through its InvokeHandler
                  result = null;
                  InputStream reply = null;

                  try {
                     OutputStream args = ((ObjectImpl)this)._orb().create_output_stream();
                     VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                     ((org.omg.CORBA_2_3.portable.OutputStream)args).write_value(periodTaskUid);
                     // The fallback writes the boolean and the long long after the valuetype,
                     // matching the remote write order.
                     args.write_boolean(succeeded);
                     args.write_longlong(time);
                     InputStream response = ((InvokeHandler)servantObject.servant)._invoke("taskCompleted", args.create_input_stream(), responseHandler).create_input_stream();
                     reply = response;
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                     }

                     return;
                  } catch (RuntimeException e) {
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                     }

                     throw e;
                  } catch (Error e) {
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                     }

                     throw e;
                  } finally {
                     ((ObjectImpl)this)._servant_postinvoke(servantObject);
                     ((ObjectImpl)this)._releaseReply(reply);
                  }
               }

               try {
                  // Direct call passes all three arguments as Java values; the boolean and long
                  // are primitives and need no conversion.
                  servant.taskCompleted(periodTaskUid, succeeded, time);
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).normalCompletion();
                  }
               } catch (RemoteException e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } catch (RuntimeException e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } catch (Error e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(servantObject);
               }

               return;
            }
         }
      } catch (UnknownException e) {
         // An UnknownException carrying a server-side runtime exception is rethrown as that
         // exception.
         if (e.originalEx instanceof RuntimeException) {
            throw (RuntimeException)e.originalEx;
         }
         if (e.originalEx instanceof Exception) {
            throw new ServerException(e.getMessage(), (Exception)e.originalEx);
         }
         throw new ServerError(e.getMessage(), (Error)e.originalEx);
      } catch (SystemException e) {
         // Other CORBA system exceptions are mapped to RemoteException subclasses and thrown.
         throw Util.mapSystemException(e);
      }
   }

   /**
    * Records a failure for a period task at a given time; arguments and flow match taskStarted,
    * and only the operation name differs on the wire.
    */
   public void taskFailed(PeriodTaskUID periodTaskUid, long time) throws RemoteException {
      try {
         while(true) {
            while(!((ObjectImpl)this)._is_local()) {
               InputStream in = null;
               OutputStream out = null;

               try {
                  boolean responseExpected = true;
                  // The operation name string is what selects the method on the receiving side, so
                  // it has to match the interface method name exactly, case included.
                  out = ((ObjectImpl)this)._request("taskFailed", responseExpected);
                  ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(periodTaskUid);
                  // The time goes out as an 8-byte long long after the valuetype.
                  out.write_longlong(time);
                  in = ((ObjectImpl)this)._invoke(out);
                  return;
               } catch (ApplicationException e) {
                  e.getInputStream();
                  String id = e.getId();
                  // User exception replies become UnexpectedException.
                  throw new UnexpectedException("Unexpected User Exception: " + id);
               } catch (RemarshalException e) {
                  // retry the request
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            }

            Object result = null;
            // Preinvoke is asked for the servant of taskFailed; a null result returns control to
            // the outer loop.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("taskFailed", _opsClass);
            if (servantObject != null) {
               UpdateStateTableOperations servant;
               try {
                  servant = (UpdateStateTableOperations)servantObject.servant;
               } catch (ClassCastException castFailure) {
                  // collocated servant without the operations interface: dispatch through its InvokeHandler
                  result = null;
                  InputStream reply = null;

                  try {
                     OutputStream args = ((ObjectImpl)this)._orb().create_output_stream();
                     VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                     ((org.omg.CORBA_2_3.portable.OutputStream)args).write_value(periodTaskUid);
                     // The fallback writes the long long after the valuetype, matching the remote
                     // order.
                     args.write_longlong(time);
                     InputStream response = ((InvokeHandler)servantObject.servant)._invoke("taskFailed", args.create_input_stream(), responseHandler).create_input_stream();
                     reply = response;
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                     }

                     return;
                  } catch (RuntimeException e) {
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                     }

                     throw e;
                  } catch (Error e) {
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                     }

                     throw e;
                  } finally {
                     ((ObjectImpl)this)._servant_postinvoke(servantObject);
                     ((ObjectImpl)this)._releaseReply(reply);
                  }
               }

               try {
                  // Direct call on the servant with the caller's values.
                  servant.taskFailed(periodTaskUid, time);
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).normalCompletion();
                  }
               } catch (RemoteException e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } catch (RuntimeException e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } catch (Error e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(servantObject);
               }

               return;
            }
         }
      } catch (UnknownException e) {
         // UnknownException is unwrapped as in the other methods.
         if (e.originalEx instanceof RuntimeException) {
            throw (RuntimeException)e.originalEx;
         }
         if (e.originalEx instanceof Exception) {
            throw new ServerException(e.getMessage(), (Exception)e.originalEx);
         }
         throw new ServerError(e.getMessage(), (Error)e.originalEx);
      } catch (SystemException e) {
         // Remaining CORBA system exceptions are mapped to RemoteException subclasses and thrown.
         throw Util.mapSystemException(e);
      }
   }

   /**
    * Records that a period task started at a given time, with the same arguments and flow as
    * taskFailed.
    */
   public void taskStarted(PeriodTaskUID periodTaskUid, long time) throws RemoteException {
      try {
         while(true) {
            while(!((ObjectImpl)this)._is_local()) {
               InputStream in = null;
               OutputStream out = null;

               try {
                  boolean responseExpected = true;
                  // The request is named taskStarted, and the valuetype argument is written first.
                  out = ((ObjectImpl)this)._request("taskStarted", responseExpected);
                  ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(periodTaskUid);
                  out.write_longlong(time);
                  in = ((ObjectImpl)this)._invoke(out);
                  // Nothing is read from a successful reply.
                  return;
               } catch (ApplicationException e) {
                  e.getInputStream();
                  String id = e.getId();
                  throw new UnexpectedException("Unexpected User Exception: " + id);
               } catch (RemarshalException e) {
                  // retry the request
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            }

            Object result = null;
            // Preinvoke is asked for the servant of taskStarted.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("taskStarted", _opsClass);
            if (servantObject != null) {
               UpdateStateTableOperations servant;
               try {
                  servant = (UpdateStateTableOperations)servantObject.servant;
               } catch (ClassCastException castFailure) {
                  // collocated servant without the operations interface: dispatch through its InvokeHandler
                  result = null;
                  InputStream reply = null;

                  try {
                     OutputStream args = ((ObjectImpl)this)._orb().create_output_stream();
                     VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                     ((org.omg.CORBA_2_3.portable.OutputStream)args).write_value(periodTaskUid);
                     // The fallback writes the time after the valuetype, as on the remote path.
                     args.write_longlong(time);
                     InputStream response = ((InvokeHandler)servantObject.servant)._invoke("taskStarted", args.create_input_stream(), responseHandler).create_input_stream();
                     reply = response;
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                     }

                     return;
                  } catch (RuntimeException e) {
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                     }

                     throw e;
                  } catch (Error e) {
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                     }

                     throw e;
                  } finally {
                     ((ObjectImpl)this)._servant_postinvoke(servantObject);
                     ((ObjectImpl)this)._releaseReply(reply);
                  }
               }

               try {
                  // Direct call on the servant; postinvoke runs in the finally block whether it
                  // returns or throws.
                  servant.taskStarted(periodTaskUid, time);
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).normalCompletion();
                  }
               } catch (RemoteException e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } catch (RuntimeException e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } catch (Error e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(servantObject);
               }

               return;
            }
         }
      } catch (UnknownException e) {
         // A server runtime exception wrapped in UnknownException is rethrown as itself.
         if (e.originalEx instanceof RuntimeException) {
            throw (RuntimeException)e.originalEx;
         }
         if (e.originalEx instanceof Exception) {
            throw new ServerException(e.getMessage(), (Exception)e.originalEx);
         }
         throw new ServerError(e.getMessage(), (Error)e.originalEx);
      } catch (SystemException e) {
         // Remaining CORBA system exceptions are mapped to RemoteException subclasses and thrown.
         throw Util.mapSystemException(e);
      }
   }

   /**
    * Sends a whole StateTableRecord to be applied; the record is the only argument, it goes out as
    * a valuetype, and nothing is returned.
    */
   public void updateStateTable(StateTableRecord record) throws RemoteException {
      try {
         while(true) {
            while(!((ObjectImpl)this)._is_local()) {
               InputStream in = null;
               OutputStream out = null;

               try {
                  boolean responseExpected = true;
                  // The request is named updateStateTable and expects a reply, so server failures
                  // reach this caller.
                  out = ((ObjectImpl)this)._request("updateStateTable", responseExpected);
                  ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(record);
                  in = ((ObjectImpl)this)._invoke(out);
                  // A successful reply carries no body and is only released.
                  return;
               } catch (ApplicationException e) {
                  e.getInputStream();
                  String id = e.getId();
                  // User exception replies become UnexpectedException.
                  throw new UnexpectedException("Unexpected User Exception: " + id);
               } catch (RemarshalException e) {
                  // retry the request
               } finally {
                  ((ObjectImpl)this)._releaseReply(in);
               }
            }

            Object result = null;
            // Preinvoke is asked for the servant of updateStateTable; a null result sends control
            // back to the outer loop.
            ServantObject servantObject = ((ObjectImpl)this)._servant_preinvoke("updateStateTable", _opsClass);
            if (servantObject != null) {
               UpdateStateTableOperations servant;
               try {
                  servant = (UpdateStateTableOperations)servantObject.servant;
               } catch (ClassCastException castFailure) {
                  // collocated servant without the operations interface: dispatch through its InvokeHandler
                  result = null;
                  InputStream reply = null;

                  try {
                     OutputStream args = ((ObjectImpl)this)._orb().create_output_stream();
                     VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                     ((org.omg.CORBA_2_3.portable.OutputStream)args).write_value(record);
                     // The servant's InvokeHandler receives the record through the same valuetype
                     // encoding as on the remote path.
                     InputStream response = ((InvokeHandler)servantObject.servant)._invoke("updateStateTable", args.create_input_stream(), responseHandler).create_input_stream();
                     reply = response;
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).normalCompletion();
                     }

                     return;
                  } catch (RuntimeException e) {
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                     }

                     throw e;
                  } catch (Error e) {
                     if (servantObject instanceof ServantObjectExt) {
                        ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                     }

                     throw e;
                  } finally {
                     ((ObjectImpl)this)._servant_postinvoke(servantObject);
                     ((ObjectImpl)this)._releaseReply(reply);
                  }
               }

               try {
                  // Direct call hands the caller's record reference to the servant with no
                  // marshalling.
                  servant.updateStateTable(record);
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).normalCompletion();
                  }
               } catch (RemoteException e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } catch (RuntimeException e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } catch (Error e) {
                  if (servantObject instanceof ServantObjectExt) {
                     ((ServantObjectExt)servantObject).exceptionalCompletion(e);
                  }

                  throw e;
               } finally {
                  ((ObjectImpl)this)._servant_postinvoke(servantObject);
               }

               return;
            }
         }
      } catch (UnknownException e) {
         // UnknownException is unwrapped into the server's runtime exception, a ServerException or
         // a ServerError.
         if (e.originalEx instanceof RuntimeException) {
            throw (RuntimeException)e.originalEx;
         }
         if (e.originalEx instanceof Exception) {
            throw new ServerException(e.getMessage(), (Exception)e.originalEx);
         }
         throw new ServerError(e.getMessage(), (Error)e.originalEx);
      } catch (SystemException e) {
         // Remaining CORBA system exceptions are mapped to RemoteException subclasses and thrown.
         throw Util.mapSystemException(e);
      }
   }

   /**
    * Holds no state of its own; the ObjectImpl delegate that every method here relies on has to be
    * attached to the instance after construction before any call is made.
    */
   public _UpdateStateTable_Stub() {
   }
}
