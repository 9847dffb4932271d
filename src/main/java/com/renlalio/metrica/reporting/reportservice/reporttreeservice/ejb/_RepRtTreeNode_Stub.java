/*
 * Client-side proxy for a remote tree-node bean, offering name, type, id, tier and list-entry
 * accessors. Each accessor either marshals a request through the ORB to a remote object or, when
 * the target lives in the same process, calls the servant directly. Every method runs the same
 * retry loop: _is_local picks the path. The remote path writes the arguments, invokes, decodes the
 * reply and releases it. The local path brackets the servant call with _servant_preinvoke and
 * _servant_postinvoke and reports the outcome to a ServantObjectExt. A RemarshalException or a
 * null servant object restarts the loop, and the outer catches turn UnknownException and
 * SystemException into RMI exceptions, using operations and Collection classes that are resolved
 * once and cached statically.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Collection;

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
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Extends the EJBObject stub so the inherited EJB operations travel through the same ORB
 * machinery, and implements the operations interface as well as the remote one; the local path's
 * cast of the servant to RepRtTreeNodeOperations is what lets it skip marshalling entirely.
 */
public class _RepRtTreeNode_Stub extends _EJBObject_Stub implements RepRtTreeNode, RepRtTreeNodeOperations {

   /**
    * Expected servant type passed to every _servant_preinvoke call; it is assigned once by the
    * static initializer at the bottom, so it is set before any instance method can run, or class
    * initialization fails with NoClassDefFoundError.
    */
   public static final Class _opsClass;
   /**
    * Repository ids served by _ids, the node interface first and EJBObject second; the same array
    * object is handed out on every call, so writing into the returned array changes it for all
    * instances.
    */
   private static String[] __ids = new String[]{"RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
   /**
    * Filled lazily the first time a Collection value is read; there is no synchronization, so two
    * racing threads can both call loadClass, and each stores the class that lookup returns.
    */
   static Class collectionClass;
   /**
    * Read and written only by the static initializer, which fills it before anything else can
    * touch it.
    */
   static Class repRtTreeNodeOperationsClass;


   /**
    * The ORB consults these ids for type queries on this reference, so their order and content
    * must match the remote interface hierarchy.
    */
   public String[] _ids() {
      return __ids;
   }

   /**
    * Returns the node name, decoded as a boxed wide string; because a boxed string is a nullable
    * value type, a null name can cross the wire in either direction.
    */
   public String getRepRtTreeNodeName() throws RemoteException {
      try {
         // The loop exits only by return or throw; each continue re-evaluates _is_local, because a
         // retry may find the object on the other path.
         while(true) {
            // Non-local target: build a request, send it, and decode the reply stream.
            if(!this._is_local()) {
               InputStream in = null;

               try {
                  // The true flag asks for a reply; a getter sends no arguments, so the request is
                  // invoked as soon as it is created.
                  OutputStream out = this._request("_get_repRtTreeNodeName", true);
                  in = this._invoke(out);
                  // The reply must be decoded before the finally block releases the stream it
                  // comes from.
                  String result = WStringValueHelper.read(in);
                  return result;
               } catch (ApplicationException ex) {
                  ex.getInputStream();
                  // The interface declares no application exceptions, so any user-exception reply
                  // is surfaced as UnexpectedException, a RemoteException carrying only the
                  // repository id of what the server raised.
                  String id = ex.getId();
                  throw new UnexpectedException("Unexpected User Exception: " + id);
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  continue;
               } finally {
                  // Runs on return, on a retry and on a throw alike; in is still null when _invoke
                  // itself failed, and the release is attempted anyway.
                  this._releaseReply(in);
               }
            } else {
               // A null servant object means a local servant is not usable for this call; the loop
               // then starts again from the _is_local check.
               ServantObject _so = this._servant_preinvoke("_get_repRtTreeNodeName", _opsClass);
               if(_so == null) {
                  continue;
               }

               // Declared outside the try so that the direct call below can use it once the cast
               // has succeeded.
               RepRtTreeNodeOperations servant;
               try {
                  servant = (RepRtTreeNodeOperations)_so.servant;
               } catch (ClassCastException castFailure) {
                  // the servant only offers the generic invoke entry point
                  InputStream in = null;
                  try {
                     // For a getter this stream stays empty; it becomes the request body handed to
                     // the servant's generic _invoke.
                     OutputStream out = this._orb().create_output_stream();
                     // Two fresh streams back the response handler; the stream the servant writes
                     // its reply to is turned into an input stream so that decoding matches the
                     // remote path exactly.
                     VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                     in = ((InvokeHandler)_so.servant)._invoke("_get_repRtTreeNodeName", out.create_input_stream(), handler).create_input_stream();
                     // Same decoding as the remote branch, so both paths yield the same kind of
                     // value for the same reply.
                     String result = WStringValueHelper.read(in);
                     // Only ServantObjectExt instances receive completion notices; a plain
                     // ServantObject gets none.
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                     }

                     return result;
                  } catch (RuntimeException ex) {
                     // The failure is reported before the rethrow, and the servant's own runtime
                     // exception reaches the caller unchanged rather than being mapped.
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                     }

                     throw ex;
                  } catch (Error ex) {
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                     }

                     throw ex;
                  } finally {
                     // Postinvoke must pair with the earlier preinvoke on every exit, including
                     // throws, and it runs before the reply stream is released.
                     this._servant_postinvoke(_so);
                     this._releaseReply(in);
                  }
               }

               try {
                  // Direct call on the in-process servant; nothing is marshalled, and the
                  // servant's own return value is handed back.
                  String result = servant.getRepRtTreeNodeName();
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).normalCompletion();
                  }

                  return result;
               } catch (RemoteException ex) {
                  // A RemoteException declared by the servant is reported as an exceptional
                  // completion and propagates as is.
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } catch (RuntimeException ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } catch (Error ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } finally {
                  // Paired with the preinvoke above; a return from inside the try still passes
                  // through here first.
                  this._servant_postinvoke(_so);
               }
            }
         }
      } catch (UnknownException ex) {
         // UnknownException carries a non-CORBA throwable raised on the server side: runtime
         // exceptions are rethrown as they are, other exceptions are wrapped in ServerException,
         // and anything else is treated as an Error and wrapped in ServerError.
         if(ex.originalEx instanceof RuntimeException) {
            throw (RuntimeException)ex.originalEx;
         } else if(ex.originalEx instanceof Exception) {
            throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
         } else {
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
         }
      } catch (SystemException ex) {
         // RMI-IIOP maps CORBA system exceptions to RMI ones, for example OBJECT_NOT_EXIST to
         // NoSuchObjectException, so callers see only RemoteException subtypes and runtime
         // exceptions.
         throw Util.mapSystemException(ex);
      }
   }

   /**
    * Returns the node type string; it follows the same path and error mapping as the name getter,
    * but under its own operation name.
    */
   public String getRepRtTreeNodeType() throws RemoteException {
      try {
         while(true) {
            if(!this._is_local()) {
               InputStream in = null;

               try {
                  // The operation name must match the skeleton's dispatch string exactly, or the
                  // server cannot route the call.
                  OutputStream out = this._request("_get_repRtTreeNodeType", true);
                  in = this._invoke(out);
                  // Decoded as a boxed wide string, so a null type is a legal reply.
                  String result = WStringValueHelper.read(in);
                  return result;
               } catch (ApplicationException ex) {
                  ex.getInputStream();
                  String id = ex.getId();
                  // Any user exception here is unexpected, because the operation declares none.
                  throw new UnexpectedException("Unexpected User Exception: " + id);
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  continue;
               } finally {
                  // Releasing on every path keeps reply buffers from piling up across retries.
                  this._releaseReply(in);
               }
            } else {
               // The operation name is also what lets the ORB apply per-operation policy before
               // handing out the servant.
               ServantObject _so = this._servant_preinvoke("_get_repRtTreeNodeType", _opsClass);
               if(_so == null) {
                  continue;
               }

               RepRtTreeNodeOperations servant;
               try {
                  // This cast throws when the servant only exposes the generic invoke entry point,
                  // which diverts the call into the stream-based branch below.
                  servant = (RepRtTreeNodeOperations)_so.servant;
               } catch (ClassCastException castFailure) {
                  // the servant only offers the generic invoke entry point
                  InputStream in = null;
                  try {
                     OutputStream out = this._orb().create_output_stream();
                     VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                     in = ((InvokeHandler)_so.servant)._invoke("_get_repRtTreeNodeType", out.create_input_stream(), handler).create_input_stream();
                     String result = WStringValueHelper.read(in);
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                     }

                     // Completion has already been reported at this point, and the finally block
                     // still runs postinvoke and releases the reply.
                     return result;
                  } catch (RuntimeException ex) {
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                     }

                     throw ex;
                  } catch (Error ex) {
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                     }

                     throw ex;
                  } finally {
                     this._servant_postinvoke(_so);
                     this._releaseReply(in);
                  }
               }

               try {
                  // The in-process result is returned with no encoding step.
                  String result = servant.getRepRtTreeNodeType();
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).normalCompletion();
                  }

                  return result;
               } catch (RemoteException ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  // Rethrown after the ORB has been notified of the failure.
                  throw ex;
               } catch (RuntimeException ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } catch (Error ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } finally {
                  // Ends the local call for this servant object.
                  this._servant_postinvoke(_so);
               }
            }
         }
      } catch (UnknownException ex) {
         if(ex.originalEx instanceof RuntimeException) {
            throw (RuntimeException)ex.originalEx;
         } else if(ex.originalEx instanceof Exception) {
            throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
         } else {
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
         }
      } catch (SystemException ex) {
         // The mapped exception is thrown, so a CORBA system failure never escapes as is.
         throw Util.mapSystemException(ex);
      }
   }

   /**
    * Sends a new name to the node. The argument is written as a boxed wide string, so null is
    * allowed, and the empty reply is discarded.
    */
   public void setRepRtTreeNodeName(String name) throws RemoteException {
      try {
         while(true) {
            if(!this._is_local()) {
               InputStream in = null;

               try {
                  // A fresh request is created on each pass through the loop, so after a
                  // RemarshalException the name is written again, not reused from a stale buffer.
                  OutputStream out = this._request("_set_repRtTreeNodeName", true);
                  // The argument must be written before _invoke, since _invoke sends whatever the
                  // stream holds at that moment.
                  WStringValueHelper.write(out, name);
                  in = this._invoke(out);
                  // The reply carries no data, but the finally block still releases it before the
                  // method returns.
                  return;
               } catch (ApplicationException ex) {
                  ex.getInputStream();
                  String id = ex.getId();
                  throw new UnexpectedException("Unexpected User Exception: " + id);
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  continue;
               } finally {
                  this._releaseReply(in);
               }
            } else {
               // Local setter path, bracketed by preinvoke and postinvoke just like the getters.
               ServantObject _so = this._servant_preinvoke("_set_repRtTreeNodeName", _opsClass);
               if(_so == null) {
                  continue;
               }

               RepRtTreeNodeOperations servant;
               try {
                  // Success means the setter below runs directly, with the caller's string passed
                  // without encoding.
                  servant = (RepRtTreeNodeOperations)_so.servant;
               } catch (ClassCastException castFailure) {
                  // the servant only offers the generic invoke entry point
                  InputStream in = null;
                  try {
                     OutputStream out = this._orb().create_output_stream();
                     VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                     // The name is written into the local stream so that the generic _invoke can
                     // read it back as the request body.
                     WStringValueHelper.write(out, name);
                     in = ((InvokeHandler)_so.servant)._invoke("_set_repRtTreeNodeName", out.create_input_stream(), handler).create_input_stream();
                     // This setter reads nothing from the reply before reporting normal
                     // completion.
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                     }
                  } catch (RuntimeException ex) {
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                     }

                     throw ex;
                  } catch (Error ex) {
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                     }

                     throw ex;
                  } finally {
                     this._servant_postinvoke(_so);
                     this._releaseReply(in);
                  }

                  // Returning here keeps control from reaching the direct call, where servant
                  // would be unassigned after a failed cast.
                  return;
               }

               try {
                  // The servant receives the caller's own String reference.
                  servant.setRepRtTreeNodeName(name);
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).normalCompletion();
                  }
               } catch (RemoteException ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } catch (RuntimeException ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } catch (Error ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } finally {
                  this._servant_postinvoke(_so);
               }

               // Done after postinvoke; a void operation has nothing more to hand back.
               return;
            }
         }
      } catch (UnknownException ex) {
         if(ex.originalEx instanceof RuntimeException) {
            throw (RuntimeException)ex.originalEx;
         } else if(ex.originalEx instanceof Exception) {
            throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
         } else {
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
         }
      } catch (SystemException ex) {
         throw Util.mapSystemException(ex);
      }
   }

   /**
    * Sets the node type through the same two paths as the name setter.
    */
   public void setRepRtTreeNodeType(String type) throws RemoteException {
      try {
         while(true) {
            if(!this._is_local()) {
               InputStream in = null;

               try {
                  // The request is rebuilt on every retry, so the argument is written again.
                  OutputStream out = this._request("_set_repRtTreeNodeType", true);
                  // Encoded as a boxed wide string, so a null type reaches the server as a null
                  // value.
                  WStringValueHelper.write(out, type);
                  in = this._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  ex.getInputStream();
                  String id = ex.getId();
                  throw new UnexpectedException("Unexpected User Exception: " + id);
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  continue;
               } finally {
                  this._releaseReply(in);
               }
            } else {
               // A null servant object here sends control back to the top of the loop.
               ServantObject _so = this._servant_preinvoke("_set_repRtTreeNodeType", _opsClass);
               if(_so == null) {
                  continue;
               }

               RepRtTreeNodeOperations servant;
               try {
                  servant = (RepRtTreeNodeOperations)_so.servant;
               } catch (ClassCastException castFailure) {
                  // the servant only offers the generic invoke entry point
                  InputStream in = null;
                  try {
                     OutputStream out = this._orb().create_output_stream();
                     VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                     // The argument occupies the whole local request body.
                     WStringValueHelper.write(out, type);
                     in = ((InvokeHandler)_so.servant)._invoke("_set_repRtTreeNodeType", out.create_input_stream(), handler).create_input_stream();
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                     }
                  } catch (RuntimeException ex) {
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                     }

                     throw ex;
                  } catch (Error ex) {
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                     }

                     throw ex;
                  } finally {
                     this._servant_postinvoke(_so);
                     this._releaseReply(in);
                  }

                  // Required return after the stream-based branch, which has no result to pass
                  // back.
                  return;
               }

               try {
                  // Direct local call with no marshalling.
                  servant.setRepRtTreeNodeType(type);
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).normalCompletion();
                  }
               } catch (RemoteException ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } catch (RuntimeException ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } catch (Error ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } finally {
                  this._servant_postinvoke(_so);
               }

               // Reached only after the direct call returned normally.
               return;
            }
         }
      } catch (UnknownException ex) {
         if(ex.originalEx instanceof RuntimeException) {
            throw (RuntimeException)ex.originalEx;
         } else if(ex.originalEx instanceof Exception) {
            throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
         } else {
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
         }
      } catch (SystemException ex) {
         // Same mapping as the other operations, so RemoteException subtypes are all a caller has
         // to handle.
         throw Util.mapSystemException(ex);
      }
   }

   /**
    * Returns the node id as an IDL long, a signed 32-bit value that fits Java int exactly, so for
    * example -1 and Integer.MAX_VALUE both round-trip unchanged.
    */
   public int getRepRtTreeNodeId() throws RemoteException {
      try {
         while(true) {
            if(!this._is_local()) {
               InputStream in = null;

               try {
                  OutputStream out = this._request("_get_repRtTreeNodeId", true);
                  in = this._invoke(out);
                  // read_long consumes four bytes from the reply, in the byte order the reply
                  // stream declares.
                  int result = in.read_long();
                  return result;
               } catch (ApplicationException ex) {
                  ex.getInputStream();
                  String id = ex.getId();
                  throw new UnexpectedException("Unexpected User Exception: " + id);
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  continue;
               } finally {
                  this._releaseReply(in);
               }
            } else {
               // A null servant object leads to a retry, which may take the remote branch next
               // time.
               ServantObject _so = this._servant_preinvoke("_get_repRtTreeNodeId", _opsClass);
               if(_so == null) {
                  continue;
               }

               RepRtTreeNodeOperations servant;
               try {
                  servant = (RepRtTreeNodeOperations)_so.servant;
               } catch (ClassCastException castFailure) {
                  // the servant only offers the generic invoke entry point
                  InputStream in = null;
                  try {
                     OutputStream out = this._orb().create_output_stream();
                     VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                     in = ((InvokeHandler)_so.servant)._invoke("_get_repRtTreeNodeId", out.create_input_stream(), handler).create_input_stream();
                     // Same 32-bit decoding as the remote branch.
                     int result = in.read_long();
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                     }

                     return result;
                  } catch (RuntimeException ex) {
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                     }

                     throw ex;
                  } catch (Error ex) {
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                     }

                     throw ex;
                  } finally {
                     this._servant_postinvoke(_so);
                     this._releaseReply(in);
                  }
               }

               try {
                  // Returned directly, with no range conversion.
                  int result = servant.getRepRtTreeNodeId();
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).normalCompletion();
                  }

                  return result;
               } catch (RemoteException ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } catch (RuntimeException ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } catch (Error ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } finally {
                  this._servant_postinvoke(_so);
               }
            }
         }
      } catch (UnknownException ex) {
         // Unwrapping by type keeps server-side runtime exceptions visible under their own class.
         if(ex.originalEx instanceof RuntimeException) {
            throw (RuntimeException)ex.originalEx;
         } else if(ex.originalEx instanceof Exception) {
            throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
         } else {
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
         }
      } catch (SystemException ex) {
         throw Util.mapSystemException(ex);
      }
   }

   /**
    * Sends the tier as a 32-bit IDL long; negative values travel as two's complement and arrive
    * unchanged, so -3 is read back as -3.
    */
   public void setRepRtTreeTier(int tier) throws RemoteException {
      try {
         while(true) {
            if(!this._is_local()) {
               InputStream in = null;

               try {
                  // Built anew on each retry, so the tier is written afresh every time.
                  OutputStream out = this._request("_set_repRtTreeTier", true);
                  // Must come before _invoke, since the argument has to be in the buffer when the
                  // request is sent.
                  out.write_long(tier);
                  in = this._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  ex.getInputStream();
                  String id = ex.getId();
                  throw new UnexpectedException("Unexpected User Exception: " + id);
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  continue;
               } finally {
                  this._releaseReply(in);
               }
            } else {
               // Local path for the tier setter.
               ServantObject _so = this._servant_preinvoke("_set_repRtTreeTier", _opsClass);
               if(_so == null) {
                  continue;
               }

               RepRtTreeNodeOperations servant;
               try {
                  servant = (RepRtTreeNodeOperations)_so.servant;
               } catch (ClassCastException castFailure) {
                  // the servant only offers the generic invoke entry point
                  InputStream in = null;
                  try {
                     OutputStream out = this._orb().create_output_stream();
                     VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                     // The tier becomes the entire request body for the generic _invoke.
                     out.write_long(tier);
                     in = ((InvokeHandler)_so.servant)._invoke("_set_repRtTreeTier", out.create_input_stream(), handler).create_input_stream();
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                     }
                  } catch (RuntimeException ex) {
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                     }

                     throw ex;
                  } catch (Error ex) {
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                     }

                     throw ex;
                  } finally {
                     this._servant_postinvoke(_so);
                     this._releaseReply(in);
                  }

                  // Keeps control out of the direct call below, which needs a successfully cast
                  // servant.
                  return;
               }

               try {
                  // Plain in-process method call with the primitive argument.
                  servant.setRepRtTreeTier(tier);
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).normalCompletion();
                  }
               } catch (RemoteException ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } catch (RuntimeException ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } catch (Error ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } finally {
                  this._servant_postinvoke(_so);
               }

               // Void operation: the method ends once postinvoke has run.
               return;
            }
         }
      } catch (UnknownException ex) {
         if(ex.originalEx instanceof RuntimeException) {
            throw (RuntimeException)ex.originalEx;
         } else if(ex.originalEx instanceof Exception) {
            throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
         } else {
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
         }
      } catch (SystemException ex) {
         throw Util.mapSystemException(ex);
      }
   }

   /**
    * Returns the tier as a 32-bit int, read from the reply the same way as the id.
    */
   public int getRepRtTreeTier() throws RemoteException {
      try {
         while(true) {
            if(!this._is_local()) {
               InputStream in = null;

               try {
                  OutputStream out = this._request("_get_repRtTreeTier", true);
                  in = this._invoke(out);
                  // Decoded as a signed IDL long, matching the writer in setRepRtTreeTier.
                  int result = in.read_long();
                  return result;
               } catch (ApplicationException ex) {
                  ex.getInputStream();
                  String id = ex.getId();
                  throw new UnexpectedException("Unexpected User Exception: " + id);
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  continue;
               } finally {
                  this._releaseReply(in);
               }
            } else {
               // The tier getter uses its own operation name for the local lookup too.
               ServantObject _so = this._servant_preinvoke("_get_repRtTreeTier", _opsClass);
               if(_so == null) {
                  continue;
               }

               RepRtTreeNodeOperations servant;
               try {
                  servant = (RepRtTreeNodeOperations)_so.servant;
               } catch (ClassCastException castFailure) {
                  // the servant only offers the generic invoke entry point
                  InputStream in = null;
                  try {
                     OutputStream out = this._orb().create_output_stream();
                     VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                     in = ((InvokeHandler)_so.servant)._invoke("_get_repRtTreeTier", out.create_input_stream(), handler).create_input_stream();
                     // Read from the stream the servant wrote, exactly as the remote reply is
                     // read.
                     int result = in.read_long();
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                     }

                     return result;
                  } catch (RuntimeException ex) {
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                     }

                     throw ex;
                  } catch (Error ex) {
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                     }

                     throw ex;
                  } finally {
                     this._servant_postinvoke(_so);
                     this._releaseReply(in);
                  }
               }

               try {
                  // In-process value returned as is.
                  int result = servant.getRepRtTreeTier();
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).normalCompletion();
                  }

                  return result;
               } catch (RemoteException ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } catch (RuntimeException ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } catch (Error ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } finally {
                  this._servant_postinvoke(_so);
               }
            }
         }
      } catch (UnknownException ex) {
         if(ex.originalEx instanceof RuntimeException) {
            throw (RuntimeException)ex.originalEx;
         } else if(ex.originalEx instanceof Exception) {
            throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
         } else {
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
         }
      } catch (SystemException ex) {
         throw Util.mapSystemException(ex);
      }
   }

   /**
    * Returns the list entries as a serialized Collection value. On the remote and stream-based
    * paths a new collection is built from the reply, while the direct local path returns whatever
    * reference the servant returns.
    */
   public Collection getRepRtTreeNodeListEntrys() throws RemoteException {
      try {
         while(true) {
            if(!this._is_local()) {
               InputStream in = null;

               try {
                  OutputStream out = this._request("_get_repRtTreeNodeListEntrys", true);
                  in = this._invoke(out);
                  // The cast to the CORBA 2.3 stream is needed because read_value with an expected
                  // class exists only there; the Collection class is looked up once and cached in
                  // collectionClass.
                  Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(collectionClass == null?(collectionClass = loadClass("java.util.Collection")):collectionClass);
                  return result;
               } catch (ApplicationException ex) {
                  ex.getInputStream();
                  String id = ex.getId();
                  throw new UnexpectedException("Unexpected User Exception: " + id);
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  continue;
               } finally {
                  this._releaseReply(in);
               }
            } else {
               // A null servant object restarts the loop without any decoding.
               ServantObject _so = this._servant_preinvoke("_get_repRtTreeNodeListEntrys", _opsClass);
               if(_so == null) {
                  continue;
               }

               RepRtTreeNodeOperations servant;
               try {
                  servant = (RepRtTreeNodeOperations)_so.servant;
               } catch (ClassCastException castFailure) {
                  // the servant only offers the generic invoke entry point
                  InputStream in = null;
                  try {
                     OutputStream out = this._orb().create_output_stream();
                     VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                     in = ((InvokeHandler)_so.servant)._invoke("_get_repRtTreeNodeListEntrys", out.create_input_stream(), handler).create_input_stream();
                     // The same cached class is used here; if collectionClass is still null, this
                     // call fills it.
                     Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(collectionClass == null?(collectionClass = loadClass("java.util.Collection")):collectionClass);
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                     }

                     return result;
                  } catch (RuntimeException ex) {
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                     }

                     throw ex;
                  } catch (Error ex) {
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                     }

                     throw ex;
                  } finally {
                     this._servant_postinvoke(_so);
                     this._releaseReply(in);
                  }
               }

               try {
                  // No serialization happens on this branch, so the caller and the servant share
                  // the collection object.
                  Collection result = servant.getRepRtTreeNodeListEntrys();
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).normalCompletion();
                  }

                  return result;
               } catch (RemoteException ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } catch (RuntimeException ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } catch (Error ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } finally {
                  this._servant_postinvoke(_so);
               }
            }
         }
      } catch (UnknownException ex) {
         if(ex.originalEx instanceof RuntimeException) {
            throw (RuntimeException)ex.originalEx;
         } else if(ex.originalEx instanceof Exception) {
            throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
         } else {
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
         }
      } catch (SystemException ex) {
         throw Util.mapSystemException(ex);
      }
   }

   /**
    * Replaces the list entries. The collection is cast to Serializable before writing, so a
    * non-serializable collection fails with ClassCastException before anything is sent, while null
    * passes the cast and is written as a null value.
    */
   public void setRepRtTreeNodeListEntrys(Collection entries) throws RemoteException {
      try {
         while(true) {
            if(!this._is_local()) {
               InputStream in = null;

               try {
                  // A new request on each retry means the whole collection is serialized again.
                  OutputStream out = this._request("_set_repRtTreeNodeListEntrys", true);
                  ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((Serializable)entries);
                  in = this._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  ex.getInputStream();
                  String id = ex.getId();
                  throw new UnexpectedException("Unexpected User Exception: " + id);
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  continue;
               } finally {
                  this._releaseReply(in);
               }
            } else {
               // Local path for the collection setter.
               ServantObject _so = this._servant_preinvoke("_set_repRtTreeNodeListEntrys", _opsClass);
               if(_so == null) {
                  continue;
               }

               RepRtTreeNodeOperations servant;
               try {
                  servant = (RepRtTreeNodeOperations)_so.servant;
               } catch (ClassCastException castFailure) {
                  // the servant only offers the generic invoke entry point
                  InputStream in = null;
                  try {
                     OutputStream out = this._orb().create_output_stream();
                     // Serialization on this branch is done to copy the collection into a stream
                     // the generic _invoke can read.
                     VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                     ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((Serializable)entries);
                     in = ((InvokeHandler)_so.servant)._invoke("_set_repRtTreeNodeListEntrys", out.create_input_stream(), handler).create_input_stream();
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).normalCompletion();
                     }
                  } catch (RuntimeException ex) {
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                     }

                     throw ex;
                  } catch (Error ex) {
                     if(_so instanceof ServantObjectExt) {
                        ((ServantObjectExt)_so).exceptionalCompletion(ex);
                     }

                     throw ex;
                  } finally {
                     this._servant_postinvoke(_so);
                     this._releaseReply(in);
                  }

                  // Completion was reported inside the try, so only the return is left to do.
                  return;
               }

               try {
                  // The servant receives the caller's collection reference directly, so any change
                  // either side makes later is visible to the other.
                  servant.setRepRtTreeNodeListEntrys(entries);
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).normalCompletion();
                  }
               } catch (RemoteException ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } catch (RuntimeException ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } catch (Error ex) {
                  if(_so instanceof ServantObjectExt) {
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  }

                  throw ex;
               } finally {
                  this._servant_postinvoke(_so);
               }

               // Reached only when the direct setter returned without throwing.
               return;
            }
         }
      } catch (UnknownException ex) {
         if(ex.originalEx instanceof RuntimeException) {
            throw (RuntimeException)ex.originalEx;
         } else if(ex.originalEx instanceof Exception) {
            throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
         } else {
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
         }
      } catch (SystemException ex) {
         // A mapped RemoteException is what callers of this setter see for transport or ORB
         // failures.
         throw Util.mapSystemException(ex);
      }
   }

   /**
    * Resolves a class by name through Class.forName, which uses the loader of this stub class, and
    * converts the checked ClassNotFoundException into NoClassDefFoundError so that callers need no
    * throws clause.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException ex) {
         // Only the message is carried over, and the original exception is not attached as a
         // cause.
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   static {
      // Runs once at class initialization; the cache field is still null here because this block
      // is its only writer.
      Class opsClass = repRtTreeNodeOperationsClass;
      if(repRtTreeNodeOperationsClass == null) {
         // If this class is missing, the NoClassDefFoundError from loadClass aborts
         // initialization, and the stub class cannot be used at all.
         opsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeOperations");
         repRtTreeNodeOperationsClass = opsClass;
      }

      // The final field is assigned exactly once, after the lookup has succeeded.
      _opsClass = opsClass;
   }
}
