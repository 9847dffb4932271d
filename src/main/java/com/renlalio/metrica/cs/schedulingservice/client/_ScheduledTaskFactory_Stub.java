/*
 * Client-side CORBA stub for the scheduled task factory object. It sends status, stop, restart and
 * ping to the target, and forwards the SchedulerAdmin operations to a second stub that shares this
 * stub's delegate. Each of its four own methods loops between two paths. When the target is not
 * local, it builds a request, invokes it and reads the reply. When the target is local, it gets a
 * servant from _servant_preinvoke and either calls the servant's Java method or, for another
 * servant type, dispatches through its InvokeHandler. CORBA exceptions from either path become RMI
 * exceptions at the end of each method, and _set_delegate must run before any forwarded
 * SchedulerAdmin call.
 */
package com.renlalio.metrica.cs.schedulingservice.client;

import com.renlalio.metrica.cs.schedulingservice.valuetypes.PeriodTaskUID;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.StateTableSnapShot;
import com.renlalio.metrica.cs.schedulingservice.valuetypes.TaskUID;
import com.renlalio.metrica.cs.sysmanager.SystemManagerRemote;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

public class _ScheduledTaskFactory_Stub extends _SchedulerRegistration_Stub
    implements ScheduledTaskFactory, ScheduledTaskFactoryOperations {
    /**
     * Repository IDs this object reports, most specific interface first, followed by the
     * interfaces it extends, each in the RMI: repository ID format.
     */
    private static String[] __ids = {
            "RMI:com.renlalio.metrica.cs.schedulingservice.client.ScheduledTaskFactory:0000000000000000",
            "RMI:com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration:0000000000000000",
            "RMI:com.renlalio.metrica.cs.schedulingservice.client.SchedulerAdmin:0000000000000000",
            "RMI:com.renlalio.metrica.cs.sysmanager.SystemManagerRemote:0000000000000000"};
    /**
     * Package-visible cache for the operations interface class, filled in by the _opsClass
     * initializer below.
     */
    static Class scheduledTaskFactoryOperationsClass;
    /**
     * Evaluated once at class initialization while the cache is still null, so loadClass runs here
     * and its result is both cached and published; _servant_preinvoke receives it as the expected
     * servant type.
     */
    public static final Class _opsClass = _ScheduledTaskFactory_Stub
          .scheduledTaskFactoryOperationsClass == null ? (_ScheduledTaskFactory_Stub
          .scheduledTaskFactoryOperationsClass = loadClass("com.renlalio.metrica.cs.schedulingservice.client.ScheduledTaskFactoryOperations"))
          : _ScheduledTaskFactory_Stub.scheduledTaskFactoryOperationsClass;

    /**
     * Resolves a class by name with the caller's class loader; a missing class becomes
     * NoClassDefFoundError, so the failure shows up during this stub's class initialization rather
     * than as a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message is kept; the ClassNotFoundException is not attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Returns the static array itself, not a copy.
     */
    public String[] _ids() {
        return __ids;
    }

   /**
    * Asks the target for its status string; the operation takes no arguments, so the request
    * carries only the operation name.
    */
   public String status() throws RemoteException {
      try {
         ServantObject _so;
         // Each pass ends in a return, a throw or a retry: a remarshal on the remote path or a
         // null servant on the local path starts another pass.
         while (true) {
            // Locality is checked again on every pass, so a retry can take the other branch.
            if (!this._is_local()) {
               InputStream _input;
               OutputStream _output;
               String _rtrnValue;

               _input = null;

               try {
                  // The second argument asks for a reply, making this a two-way call whose answer
                  // _invoke waits for.
                  _output = this._request("status", true);
                  // _invoke throws ApplicationException for a user exception and
                  // RemarshalException when the ORB wants the request sent again; the empty
                  // RemarshalException handler below lets the loop build a fresh request.
                  _input = this._invoke(_output);
                  // The reply is a boxed wide string value, read with the standard helper.
                  _rtrnValue = WStringValueHelper.read(_input);
                  return _rtrnValue;
               }
               catch (ApplicationException _ax) {
                  _ax.getInputStream();
                  // No user exceptions are declared for status, so any ApplicationException is
                  // reported as UnexpectedException carrying only the repository ID of the
                  // exception.
                  String _id = _ax.getId();
                  throw new UnexpectedException("Unexpected User Exception: " + _id);
               }
               catch (RemarshalException _rx) { }
               finally {
                  // Runs on return, exception and remarshal alike; _input is still null if
                  // _request or _invoke failed before a reply existed.
                  this._releaseReply(_input);
               }
            } else {
               // retry until a local servant is obtained
               _so = _servant_preinvoke("status", _opsClass);
               // A null servant means the call cannot be served in-process this time, so the loop
               // goes back to the _is_local check.
               if (_so != null) {
                  break;
               }
            }
         }  // end while

         String _result;
         SystemManagerRemote _servant;
         try {
            // A servant implementing SystemManagerRemote is called directly below; any other
            // servant makes this cast fail and is reached through its InvokeHandler instead.
            _servant = (SystemManagerRemote) _so.servant;
         }
         catch (ClassCastException _cx) {
            // servant does not implement the interface directly; dispatch through its InvokeHandler
            InputStream _input;

            _input = null;

            try {
               try {
                  // _out is never written, so the handler receives an empty argument stream, which
                  // matches an operation with no parameters.
                  OutputStream _out = _orb().create_output_stream();
                  // The handler is built from two fresh output streams; _invoke returns the stream
                  // holding the reply, which is turned into an input stream so the result is read
                  // the same way as a remote reply.
                  VBResponseHandler _hdlr = VBResponseHandler.getResponseHandler
                     (_orb().create_output_stream(), _orb().create_output_stream());
                  InvokeHandler _inv = (InvokeHandler) _so.servant;
                  _input = _inv._invoke("status", _out.create_input_stream(), _hdlr).create_input_stream();
                  String _value = WStringValueHelper.read(_input);
                  // Completion callbacks are sent only when the ORB's servant object is a
                  // ServantObjectExt; a plain ServantObject gets none.
                  if (_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).normalCompletion();
                  }
                  return _value;
               }
               catch (RuntimeException _rx) {
                  if (_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(_rx);
                  }
                  // Runtime exceptions and errors are reported to the servant object and rethrown
                  // unchanged, and the outer handlers may still convert them.
                  throw _rx;
               }
               catch (Error _sx) {
                  if (_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(_sx);
                  }
                  throw _sx;
               }
            }
            finally {
               // On this path each successful _servant_preinvoke is matched by
               // _servant_postinvoke, whether the call returns or throws.
               this._servant_postinvoke(_so);
               // Releases the reply stream made from the handler's output; it is still null if
               // _invoke threw.
               this._releaseReply(_input);
            }
         }
         // invoke directly on the servant object

         try {
            // A direct Java call on the servant with no marshalling. A RemoteException,
            // RuntimeException or Error from it is reported to the servant object and rethrown as
            // is.
            _result = _servant.status();
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
         }
         catch (RemoteException _ex) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
         }
         catch (RuntimeException _sx) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt) _so).exceptionalCompletion(_sx);
            }
            throw _sx;
         }
         catch (Error _sx) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt) _so).exceptionalCompletion(_sx);
            }
            throw _sx;
         }
         finally {
            // Paired with the preinvoke that produced _so. The InvokeHandler branch above always
            // returns or throws, so it never reaches this point and does its own postinvoke.
            this._servant_postinvoke(_so);
         }
      }
      catch (UnknownException _ux) {
         // UnknownException carries a non-CORBA throwable raised on the server side; a runtime
         // exception is rethrown unwrapped.
         if (_ux.originalEx instanceof RuntimeException) {
            throw (RuntimeException) _ux.originalEx;
         }
         // A checked exception is wrapped in ServerException with the original as its detail.
         if (_ux.originalEx instanceof Exception) {
            throw new ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
         }
         // Whatever remains is cast to Error and wrapped in ServerError.
         throw new ServerError(_ux.getMessage(), (Error) _ux.originalEx);
      }
      catch (SystemException _sysx) {
         // Other CORBA system exceptions from either path are thrown as the RMI exception that
         // Util.mapSystemException returns for them.
         throw Util.mapSystemException(_sysx);
      }
   }  // status


   /**
    * Same two-path flow as status, for the stop operation, returning the int the target produces.
    */
   public int stop() throws RemoteException {
      try {
         ServantObject _so;
         while (true) {
            if (!this._is_local()) {
               InputStream _input;
               OutputStream _output;
               int _rtrnValue;

               _input = null;

               try {
                  _output = this._request("stop", true);
                  _input = this._invoke(_output);
                  // A CORBA long is 32 bits, so read_long maps onto the Java int return type.
                  _rtrnValue = _input.read_long();
                  return _rtrnValue;
               }
               catch (ApplicationException _ax) {
                  _ax.getInputStream();
                  String _id = _ax.getId();
                  throw new UnexpectedException("Unexpected User Exception: " + _id);
               }
               catch (RemarshalException _rx) { }
               finally {
                  this._releaseReply(_input);
               }
            } else {
               // retry until a local servant is obtained
               _so = _servant_preinvoke("stop", _opsClass);
               if (_so != null) {
                  break;
               }
            }
         }  // end while

         int _result;
         SystemManagerRemote _servant;
         try {
            // The direct path expects a SystemManagerRemote servant, whose stop method is called
            // below; other servants go through InvokeHandler.
            _servant = (SystemManagerRemote) _so.servant;
         }
         catch (ClassCastException _cx) {
            // servant does not implement the interface directly; dispatch through its InvokeHandler
            InputStream _input;

            _input = null;

            try {
               try {
                  OutputStream _out = _orb().create_output_stream();
                  VBResponseHandler _hdlr = VBResponseHandler.getResponseHandler
                     (_orb().create_output_stream(), _orb().create_output_stream());
                  InvokeHandler _inv = (InvokeHandler) _so.servant;
                  _input = _inv._invoke("stop", _out.create_input_stream(), _hdlr).create_input_stream();
                  // Reads the int from the handler's reply in the same way the remote branch reads
                  // a reply.
                  int _value = _input.read_long();
                  if (_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).normalCompletion();
                  }
                  return _value;
               }
               catch (RuntimeException _rx) {
                  if (_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(_rx);
                  }
                  throw _rx;
               }
               catch (Error _sx) {
                  if (_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(_sx);
                  }
                  throw _sx;
               }
            }
            finally {
               this._servant_postinvoke(_so);
               this._releaseReply(_input);
            }
         }
         // invoke directly on the servant object

         try {
            // A RemoteException thrown by stop reaches the caller unchanged after
            // exceptionalCompletion is sent.
            _result = _servant.stop();
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
         }
         catch (RemoteException _ex) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
         }
         catch (RuntimeException _sx) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt) _so).exceptionalCompletion(_sx);
            }
            throw _sx;
         }
         catch (Error _sx) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt) _so).exceptionalCompletion(_sx);
            }
            throw _sx;
         }
         finally {
            this._servant_postinvoke(_so);
         }
      }
      catch (UnknownException _ux) {
         if (_ux.originalEx instanceof RuntimeException) {
            throw (RuntimeException) _ux.originalEx;
         }
         if (_ux.originalEx instanceof Exception) {
            throw new ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
         }
         throw new ServerError(_ux.getMessage(), (Error) _ux.originalEx);
      }
      catch (SystemException _sysx) {
         throw Util.mapSystemException(_sysx);
      }
   }  // stop


   /**
    * restart uses the same loop and exception mapping as stop, with no arguments and an int
    * result.
    */
   public int restart() throws RemoteException {
      try {
         ServantObject _so;
         while (true) {
            if (!this._is_local()) {
               InputStream _input;
               OutputStream _output;
               int _rtrnValue;

               _input = null;

               try {
                  _output = this._request("restart", true);
                  _input = this._invoke(_output);
                  // The reply value is read as a 32-bit CORBA long.
                  _rtrnValue = _input.read_long();
                  return _rtrnValue;
               }
               catch (ApplicationException _ax) {
                  _ax.getInputStream();
                  String _id = _ax.getId();
                  throw new UnexpectedException("Unexpected User Exception: " + _id);
               }
               catch (RemarshalException _rx) { }
               finally {
                  this._releaseReply(_input);
               }
            } else {
               // retry until a local servant is obtained
               _so = _servant_preinvoke("restart", _opsClass);
               if (_so != null) {
                  break;
               }
            }
         }  // end while

         int _result;
         SystemManagerRemote _servant;
         try {
            // SystemManagerRemote is also the interface whose restart method is called directly
            // below.
            _servant = (SystemManagerRemote) _so.servant;
         }
         catch (ClassCastException _cx) {
            // servant does not implement the interface directly; dispatch through its InvokeHandler
            InputStream _input;

            _input = null;

            try {
               try {
                  OutputStream _out = _orb().create_output_stream();
                  VBResponseHandler _hdlr = VBResponseHandler.getResponseHandler
                     (_orb().create_output_stream(), _orb().create_output_stream());
                  InvokeHandler _inv = (InvokeHandler) _so.servant;
                  _input = _inv._invoke("restart", _out.create_input_stream(), _hdlr).create_input_stream();
                  int _value = _input.read_long();
                  if (_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).normalCompletion();
                  }
                  return _value;
               }
               catch (RuntimeException _rx) {
                  if (_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(_rx);
                  }
                  throw _rx;
               }
               catch (Error _sx) {
                  if (_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(_sx);
                  }
                  throw _sx;
               }
            }
            finally {
               this._servant_postinvoke(_so);
               this._releaseReply(_input);
            }
         }
         // invoke directly on the servant object

         try {
            // normalCompletion is sent only after restart returns, so a failure goes to
            // exceptionalCompletion instead.
            _result = _servant.restart();
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
         }
         catch (RemoteException _ex) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
         }
         catch (RuntimeException _sx) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt) _so).exceptionalCompletion(_sx);
            }
            throw _sx;
         }
         catch (Error _sx) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt) _so).exceptionalCompletion(_sx);
            }
            throw _sx;
         }
         finally {
            this._servant_postinvoke(_so);
         }
      }
      catch (UnknownException _ux) {
         if (_ux.originalEx instanceof RuntimeException) {
            throw (RuntimeException) _ux.originalEx;
         }
         if (_ux.originalEx instanceof Exception) {
            throw new ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
         }
         throw new ServerError(_ux.getMessage(), (Error) _ux.originalEx);
      }
      catch (SystemException _sysx) {
         throw Util.mapSystemException(_sysx);
      }
   }  // restart


   /**
    * ping follows the same flow as status, but its direct path calls the servant as
    * ScheduledTaskFactoryOperations, the type passed to _servant_preinvoke.
    */
   public String ping() throws RemoteException {
      try {
         ServantObject _so;
         while (true) {
            if (!this._is_local()) {
               InputStream _input;
               OutputStream _output;
               String _rtrnValue;

               _input = null;

               try {
                  _output = this._request("ping", true);
                  _input = this._invoke(_output);
                  // As with status, the reply is a wide string value box.
                  _rtrnValue = WStringValueHelper.read(_input);
                  return _rtrnValue;
               }
               catch (ApplicationException _ax) {
                  _ax.getInputStream();
                  String _id = _ax.getId();
                  throw new UnexpectedException("Unexpected User Exception: " + _id);
               }
               catch (RemarshalException _rx) { }
               finally {
                  this._releaseReply(_input);
               }
            } else {
               // retry until a local servant is obtained
               _so = _servant_preinvoke("ping", _opsClass);
               if (_so != null) {
                  break;
               }
            }
         }  // end while

         String _result;
         ScheduledTaskFactoryOperations _servant;
         try {
            // The cast target matches _opsClass; a ClassCastException here means the servant does
            // not implement that interface, so it is reached through InvokeHandler.
            _servant = (ScheduledTaskFactoryOperations) _so.servant;
         }
         catch (ClassCastException _cx) {
            // servant does not implement the interface directly; dispatch through its InvokeHandler
            InputStream _input;

            _input = null;

            try {
               try {
                  OutputStream _out = _orb().create_output_stream();
                  VBResponseHandler _hdlr = VBResponseHandler.getResponseHandler
                     (_orb().create_output_stream(), _orb().create_output_stream());
                  InvokeHandler _inv = (InvokeHandler) _so.servant;
                  // The same operation name as the remote request is used, so both paths select
                  // the same operation.
                  _input = _inv._invoke("ping", _out.create_input_stream(), _hdlr).create_input_stream();
                  String _value = WStringValueHelper.read(_input);
                  if (_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).normalCompletion();
                  }
                  return _value;
               }
               catch (RuntimeException _rx) {
                  if (_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(_rx);
                  }
                  throw _rx;
               }
               catch (Error _sx) {
                  if (_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(_sx);
                  }
                  throw _sx;
               }
            }
            finally {
               this._servant_postinvoke(_so);
               this._releaseReply(_input);
            }
         }
         // invoke directly on the servant object

         try {
            _result = _servant.ping();
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
         }
         catch (RemoteException _ex) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
         }
         catch (RuntimeException _sx) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt) _so).exceptionalCompletion(_sx);
            }
            throw _sx;
         }
         catch (Error _sx) {
            if (_so instanceof ServantObjectExt) {
               ((ServantObjectExt) _so).exceptionalCompletion(_sx);
            }
            throw _sx;
         }
         finally {
            this._servant_postinvoke(_so);
         }
      }
      catch (UnknownException _ux) {
         if (_ux.originalEx instanceof RuntimeException) {
            throw (RuntimeException) _ux.originalEx;
         }
         if (_ux.originalEx instanceof Exception) {
            throw new ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
         }
         throw new ServerError(_ux.getMessage(), (Error) _ux.originalEx);
      }
      catch (SystemException _sysx) {
         throw Util.mapSystemException(_sysx);
      }
   }  // ping

    /**
     * Companion SchedulerAdmin stub used by every forwarding method below; it stays null until
     * _set_delegate runs, and any forwarded call before then fails.
     */
    public SchedulerAdmin __com_renlalio_metrica_cs_schedulingservice_client_SchedulerAdmin;

    /**
     * Binds this stub and its companion SchedulerAdmin stub to one delegate, so both send their
     * calls to the same object reference.
     */
    public void _set_delegate(Delegate delegate) {
        // Sets this stub's own delegate through the _SchedulerRegistration_Stub chain before the
        // companion is created.
        super._set_delegate(delegate);
        // Each call creates a new companion stub, replacing any earlier one, and gives it the same
        // delegate.
        __com_renlalio_metrica_cs_schedulingservice_client_SchedulerAdmin =
                new _SchedulerAdmin_Stub();
        ((ObjectImpl) __com_renlalio_metrica_cs_schedulingservice_client_SchedulerAdmin)._set_delegate(
                delegate);
    }

    /**
     * Forwards the group ID unchanged to the companion stub and returns its boolean; a remote
     * failure surfaces as that stub's RemoteException.
     */
    public boolean clearForGroupID(int group_id) throws RemoteException {
        return __com_renlalio_metrica_cs_schedulingservice_client_SchedulerAdmin.clearForGroupID(group_id);
    }

    /**
     * Passes the TaskUID through unchanged and returns the companion stub's answer.
     */
    public boolean containsTaskUID(TaskUID task_uid) throws RemoteException {
        return __com_renlalio_metrica_cs_schedulingservice_client_SchedulerAdmin.containsTaskUID(task_uid);
    }

    /**
     * Forwarded with no result; any failure arrives as RemoteException from the companion stub.
     */
    public void stopExecutionForGroup(int group_id) throws RemoteException {
        __com_renlalio_metrica_cs_schedulingservice_client_SchedulerAdmin.stopExecutionForGroup(group_id);
    }

    /**
     * Returns whatever snapshot the companion stub obtains for the group.
     */
    public StateTableSnapShot snapShotForGroup(int groupID) throws RemoteException {
        return __com_renlalio_metrica_cs_schedulingservice_client_SchedulerAdmin.snapShotForGroup(groupID);
    }

    /**
     * Both arguments go to the companion stub in the same order; nothing is checked or copied
     * here.
     */
    public void updateGroupProperties(int groupID,
                                      TaskGroupProperties groupProperties)
            throws RemoteException {
        __com_renlalio_metrica_cs_schedulingservice_client_SchedulerAdmin.updateGroupProperties(groupID,
                                                                                           groupProperties);
    }

    /**
     * Forwards the start request for the given PeriodTaskUID; nothing is returned.
     */
    public void startRequestForPeriodTaskUID(PeriodTaskUID uid) throws RemoteException {
        __com_renlalio_metrica_cs_schedulingservice_client_SchedulerAdmin.startRequestForPeriodTaskUID(uid);
    }

    /**
     * Returns the companion stub's boolean for the stop request unchanged.
     */
    public boolean stopRequestForPeriodTaskUID(PeriodTaskUID uid) throws RemoteException {
        return __com_renlalio_metrica_cs_schedulingservice_client_SchedulerAdmin.stopRequestForPeriodTaskUID(uid);
    }

    /**
     * Forwards the group ID to the companion stub's startExecutionForGroup.
     */
    public void startExecutionForGroup(int groupID) throws RemoteException {
        __com_renlalio_metrica_cs_schedulingservice_client_SchedulerAdmin.startExecutionForGroup(groupID);
    }
}
