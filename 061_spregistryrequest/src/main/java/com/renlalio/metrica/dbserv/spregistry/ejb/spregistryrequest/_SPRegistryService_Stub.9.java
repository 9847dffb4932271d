package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.inprise.vbroker.orb.VBResponseHandler;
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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for SPRegistryService that calls the bean over IIOP, or directly when the servant is
 * in the same process.
 */
public class _SPRegistryService_Stub extends _EJBObject_Stub implements SPRegistryService, SPRegistryServiceOperations {
   /**
    * This is filled on first use by the read_value calls and then reused.
    */
   static Class class$java$util$Collection;

   public Collection getSPInfoCollection(String first, String second, boolean flag, String third) throws RemoteException, MetricaBusinessException {
      try {
         try {
            // The loop repeats only after a RemarshalException or when _servant_preinvoke returns
            // null. Each pass re-checks _is_local, so a retry can switch between the remote and
            // colocated paths.
            while(true) {
               if(!this._is_local()) {
                  InputStream replyStream = null;

                  try {
                     // The operation name carries the mangled parameter signature and must match
                     // the server's dispatch string exactly, and the true flag asks for a reply.
                     // The four arguments are then written in the order the server reads them, so
                     // reordering them breaks the call.
                     OutputStream requestStream = this._request("getSPInfoCollection__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue", true);
                     WStringValueHelper.write(requestStream, first);
                     WStringValueHelper.write(requestStream, second);
                     requestStream.write_boolean(flag);
                     WStringValueHelper.write(requestStream, third);
                     replyStream = this._invoke(requestStream);
                     Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)replyStream).read_value(class$java$util$Collection != null?class$java$util$Collection:(class$java$util$Collection = class$("java.util.Collection")));
                     return result;
                  } catch (ApplicationException appException) {
                     InputStream exceptionStream = appException.getInputStream();
                     String exceptionId = appException.getId();
                     if(exceptionId.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                        // The repository id precedes the exception value on the wire and has to be
                        // skipped before read_value can decode the exception.
                        exceptionStream.read_string();
                        MetricaBusinessException businessException = (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value();
                        throw businessException;
                     }

                     throw new UnexpectedException("Unexpected User Exception: " + exceptionId);
                  } catch (RemarshalException remarshal) {
                     // the loop sends the request again
                  } finally {
                     // This runs on every exit, including when the request fails before any reply
                     // arrives and replyStream is still null.
                     this._releaseReply(replyStream);
                  }
               } else {
                  SPRegistryServiceOperations servant = null;
                  // A null result skips both branches and the loop tries again.
                  ServantObject servantObject = this._servant_preinvoke("getSPInfoCollection__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue", _opsClass);
                  if(servantObject != null) {
                     try {
                        // The cast fails when the colocated servant does not implement the
                        // operations interface. In that case the call is marshalled through its
                        // InvokeHandler instead of being called directly.
                        servant = (SPRegistryServiceOperations)servantObject.servant;
                     } catch (ClassCastException castException) {
                        // servant cannot be called directly: marshal the call through its invoke handler
                        InputStream replyStream = null;

                        try {
                           OutputStream argumentStream = this._orb().create_output_stream();
                           // The handler is given two output streams, and get_exflag reports
                           // whether the servant wrote an exception reply instead of a normal one.
                           VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                           WStringValueHelper.write(argumentStream, first);
                           WStringValueHelper.write(argumentStream, second);
                           argumentStream.write_boolean(flag);
                           WStringValueHelper.write(argumentStream, third);
                           OutputStream resultStream = ((InvokeHandler)servantObject.servant)._invoke("getSPInfoCollection__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue", argumentStream.create_input_stream(), responseHandler);
                           replyStream = resultStream.create_input_stream();
                           if(responseHandler.get_exflag() && replyStream.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                              // A fresh stream is opened because replyStream has already consumed
                              // the repository id. This stream re-reads from the start and skips
                              // that id before reading the exception value.
                              org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)resultStream.create_input_stream();
                              exceptionStream.read_string();
                              MetricaBusinessException businessException = (MetricaBusinessException)exceptionStream.read_value();
                              throw businessException;
                           }

                           Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)replyStream).read_value(class$java$util$Collection != null?class$java$util$Collection:(class$java$util$Collection = class$("java.util.Collection")));
                           if(servantObject instanceof ServantObjectExt) {
                              ((ServantObjectExt)servantObject).normalCompletion();
                           }

                           return result;
                        } catch (MetricaBusinessException businessException) {
                           if(servantObject instanceof ServantObjectExt) {
                              ((ServantObjectExt)servantObject).exceptionalCompletion(businessException);
                           }
                           throw businessException;
                        } catch (RuntimeException runtimeException) {
                           if(servantObject instanceof ServantObjectExt) {
                              ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                           }
                           throw runtimeException;
                        } catch (Error error) {
                           if(servantObject instanceof ServantObjectExt) {
                              ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                           }
                           throw error;
                        } finally {
                           // Every exit after a successful preinvoke, whether return or throw,
                           // must reach _servant_postinvoke to pair with it.
                           this._servant_postinvoke(servantObject);
                           this._releaseReply(replyStream);
                        }
                     }

                     try {
                        Collection result = servant.getSPInfoCollection(first, second, flag, third);
                        if(servantObject instanceof ServantObjectExt) {
                           ((ServantObjectExt)servantObject).normalCompletion();
                        }

                        return result;
                     } catch (RemoteException remoteException) {
                        if(servantObject instanceof ServantObjectExt) {
                           ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
                        }
                        throw remoteException;
                     } catch (MetricaBusinessException businessException) {
                        if(servantObject instanceof ServantObjectExt) {
                           ((ServantObjectExt)servantObject).exceptionalCompletion(businessException);
                        }
                        throw businessException;
                     } catch (RuntimeException runtimeException) {
                        if(servantObject instanceof ServantObjectExt) {
                           ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                        }
                        throw runtimeException;
                     } catch (Error error) {
                        if(servantObject instanceof ServantObjectExt) {
                           ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                        }
                        throw error;
                     } finally {
                        this._servant_postinvoke(servantObject);
                     }
                  }
               }
            }
         } catch (UnknownException unknownException) {
            // Runtime exceptions raised on the server are rethrown as they are. Checked exceptions
            // are wrapped in ServerException, and anything else is treated as an Error and wrapped
            // in ServerError.
            if(unknownException.originalEx instanceof RuntimeException) {
               throw (RuntimeException)unknownException.originalEx;
            }

            if(unknownException.originalEx instanceof Exception) {
               throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
            }

            throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
         } catch (SystemException systemException) {
            // Any other CORBA system exception is converted into the matching RemoteException
            // subclass.
            throw Util.mapSystemException(systemException);
         }
      } catch (Throwable undeclared) {
         // rethrows the throwable unchanged
         throw rethrow$(undeclared);
      }
   }

}
