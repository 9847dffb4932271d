/*
 * Client-side proxy for a home interface that creates and looks up RepRtTechPackLabel objects,
 * sending each call either to a remote server over IIOP or straight to a servant hosted in the
 * same ORB. Every public operation runs the same retry loop. When the target is remote, it
 * marshals the arguments, invokes and unmarshals the reply. When local, it obtains the servant
 * through _servant_preinvoke and calls it directly, or through InvokeHandler using in-memory
 * streams. Declared user exceptions are rebuilt from their repository id, and other failures are
 * converted to RemoteException types or rethrown unchanged. Class objects used for narrowing and
 * value reading are resolved lazily through classForName and cached in static fields shared by all
 * instances.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

public class _RepRtTechPackLabelHome_Stub extends _EJBHome_Stub implements RepRtTechPackLabelHome, RepRtTechPackLabelHomeOperations
{

   /**
    * Gives the ORB the repository ids this reference claims to support, used when checking the
    * object's type. The home interface comes first, then EJBHome. The shared static array is
    * returned itself, not a copy, so writing into the result would affect every instance.
    */
   public String[] _ids()
   {
      return __ids;
   }

   /**
    * Operations interface handed to _servant_preinvoke, so a local ORB only offers a servant
    * usable through that type. It is resolved once during class initialization and stored in the
    * repRtTechPackLabelHomeOperationsClass cache as a side effect. Because classForName throws
    * NoClassDefFoundError, initialization of this class fails if the interface cannot be loaded.
    */
   public static final Class _opsClass = _RepRtTechPackLabelHome_Stub.repRtTechPackLabelHomeOperationsClass != null ? _RepRtTechPackLabelHome_Stub.repRtTechPackLabelHomeOperationsClass : (_RepRtTechPackLabelHome_Stub.repRtTechPackLabelHomeOperationsClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHomeOperations"));

   /**
    * Creates a label object and returns a reference to it. Arguments are written in declaration
    * order: t_method as a 64-bit longlong, amountOfRetries as a 32-bit long, retriesInterval as a
    * boxed wide-string value and parameters as a serializable value. Whatever reads the request
    * must consume them in exactly this order and with these types.
    */
   public RepRtTechPackLabel create(long t_method, int amountOfRetries, String retriesInterval, java.util.Collection parameters)
      throws java.rmi.RemoteException, javax.ejb.CreateException
   {
       try
       {
         // The loop exists only for retries. Each pass either returns or throws, except after a
         // RemarshalException on the remote path or a null servant on the local path. Either case
         // starts a new pass that re-checks _is_local, so a call can switch between local and
         // remote handling.
         while (true)
         {
           // True when the target object lives in this process under the same ORB, which allows
           // the direct-call branch below instead of a network round trip.
           if (!this._is_local())
           {
             // Declared outside the try so the finally block can release it. It stays null if
             // _invoke throws before any reply is read, and null is what _releaseReply then
             // receives.
             InputStream _inp = null;
             try
             {
               // The second argument asks for a response, so _invoke below waits for the reply
               // instead of sending a one-way request.
               OutputStream _out = _request("create", true);
                 _out.write_longlong(t_method);
                 _out.write_long(amountOfRetries);
                 // The string is written as a boxed wide-string value rather than a plain wstring.
                 // The cast of parameters to Serializable on the next line throws
                 // ClassCastException if the collection's class is not Serializable; that
                 // exception reaches the final catch and is rethrown.
                 org.omg.CORBA.WStringValueHelper.write(_out, retriesInterval);
                 ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)parameters);
               // Sends the request and reads the reply. A declared user exception from the server
               // comes back as ApplicationException, and a request that must be resent comes back
               // as RemarshalException.
               _inp = _invoke(_out);
               // read_Object is given the expected class so the ORB can build a matching stub, and
               // narrow then checks and converts it to RepRtTechPackLabel. The conditional
               // expression fills the repRtTechPackLabelClass cache on first use; two threads
               // racing here would only resolve the same class twice.
               return (RepRtTechPackLabel)javax.rmi.PortableRemoteObject.narrow(_inp.read_Object(repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel"))), repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")));
             }
             catch(ApplicationException _ex)
             {
               // The exception stream is positioned at the start of the exception body, which
               // begins with the repository id also returned by getId.
               InputStream _exin = _ex.getInputStream();
               String _id = _ex.getId();
               // CreateException is the only user exception create declares. Any other id is
               // reported as UnexpectedException, a RemoteException subclass, carrying the id in
               // its message.
               if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
               {
                   // Skips the repository id string that precedes the marshalled exception, so
                   // read_value starts exactly at the exception object.
                   _exin.read_string();
                   throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)_exin).read_value();
               }
               else
                   throw new UnexpectedException("Unexpected User Exception: " + _id);
             }
             catch(RemarshalException _rm)
             {
               // The ORB asks for the request to be sent again, for example after the target has
               // moved. The finally block still releases this pass's reply before continue builds
               // a fresh request.
               continue;
             }
             finally
             {
               // Runs on every exit from the try, including return, throw and continue, so each
               // pass hands its reply stream back to the ORB.
               _releaseReply(_inp);
             }
           }
           else
           {
             // Only used when the servant must be driven through InvokeHandler; it receives the
             // servant's reply and records whether that reply is an exception.
             com.inprise.vbroker.orb.VBResponseHandler  _rh = null;

             InputStream _inp = null;
             // Returns the servant when a local call is allowed for this operation and type. A
             // null result means a local call cannot be made right now, so the loop starts over
             // and may take the remote path. Every non-null result must be paired with
             // _servant_postinvoke.
             ServantObject _so = _servant_preinvoke("create", _opsClass);
             if (_so == null)  continue;

             RepRtTechPackLabelHomeOperations _self = null;
             try
             {
               // The success of this cast picks the path. A servant implementing the operations
               // interface is called as a plain Java object; otherwise the catch below drives it
               // with marshalled streams.
               _self = (RepRtTechPackLabelHomeOperations)_so.servant;
             }
             catch(ClassCastException cce)
             {
              // The servant does not implement the operations interface, so the call goes through its InvokeHandler.
              try
              {
                // The arguments are marshalled into an in-process stream in the same order and
                // encodings as the remote path, so the servant's dispatcher reads them exactly as
                // it would from the network.
                OutputStream _out = _orb().create_output_stream();
                // The handler gets its own output streams for the servant to write its reply into;
                // after the call its exception flag tells whether that reply is a user exception.
                _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                _out.write_longlong(t_method);
                _out.write_long(amountOfRetries);
                org.omg.CORBA.WStringValueHelper.write(_out, retriesInterval);
                ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)parameters);

                // create_input_stream turns the written arguments into readable input for the
                // servant. The stream returned by _invoke holds the reply, replacing the argument
                // stream in _out.
                _out = ((InvokeHandler)(_so.servant))._invoke("create",_out.create_input_stream(), _rh);
                _inp = _out.create_input_stream();
                // When the flag is set, the reply body starts with the repository id of the
                // exception the servant raised.
                if (_rh.get_exflag())
                {
                  // Reading the id here consumes it from _inp. A second input stream is made from
                  // the same reply so the id can be skipped and the exception value read from the
                  // start.
                  if (_inp.read_string().equals("IDL:javax/ejb/CreateEx:1.0"))
                  {
                      org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                      _exin.read_string();
                      throw (javax.ejb.CreateException)_exin.read_value();
                  }
                }
                // Reached on normal replies, and also when the flagged id is not CreateEx's, in
                // which case the result is read from the stream positioned after that id.
                RepRtTechPackLabel __result = (RepRtTechPackLabel)javax.rmi.PortableRemoteObject.narrow(_inp.read_Object(repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel"))), repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")));
                // Only a ServantObjectExt has the completion callbacks. A plain ServantObject is
                // just released in postinvoke, which is why every report is guarded by instanceof.
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).normalCompletion();
                return __result;
              }
              catch(CreateException _ex)
              {
                // Each catch reports how the local call ended to the servant object and then
                // rethrows the same exception unchanged, so the caller sees what the servant
                // threw.
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
              }
              catch(RuntimeException _ex)
              {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
              }
              catch(Error _ex)
              {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
              }
              finally
              {
                // Pairs with the successful _servant_preinvoke on every exit from this path. The
                // reply stream is released here as well, because on this path the stub created it.
                _servant_postinvoke(_so);
                _releaseReply(_inp);
              }
             }
             // Reached only when the cast succeeded, because the try inside the ClassCastException
             // handler returns or throws on every path.
             try
             {
               // A direct Java call with no marshalling: the servant receives the caller's own
               // string and the same parameters collection object, and its result is returned
               // without narrowing.
               RepRtTechPackLabel __result = _self.create(t_method, amountOfRetries, retriesInterval, parameters);
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).normalCompletion();
               return __result;
             }
             catch(RemoteException _ex)
             {
               // The catches cover the declared RemoteException and CreateException plus every
               // unchecked type, so each possible exit is reported before the exception
               // propagates.
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).exceptionalCompletion(_ex);
               throw _ex;
             }
             catch(javax.ejb.CreateException _ex)
             {
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).exceptionalCompletion(_ex);
               throw _ex;
             }
             catch(RuntimeException _ex)
             {
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).exceptionalCompletion(_ex);
               throw _ex;
             }
             catch(Error _ex)
             {
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).exceptionalCompletion(_ex);
               throw _ex;
             }
             finally
             {
               // Only the servant needs releasing here; the direct call created no reply stream.
               _servant_postinvoke(_so);
             }
           }
         }
       }
       catch(UnknownException _ex)
       {
		// UnknownException carries a non-CORBA throwable that was raised on the serving side; it
		// is unwrapped so the caller sees an RMI-style exception instead of a CORBA one.
		Throwable e = _ex.originalEx;
		if (e instanceof RuntimeException)
		{
			// Runtime exceptions are rethrown as they are, keeping their original type.
			throw (RuntimeException) e;
		} else  if (e instanceof Exception) {
			// Checked exceptions are wrapped in ServerException, a RemoteException, with the
			// original kept as its detail.
			throw new ServerException(_ex.getMessage(), (Exception) e);
		} else {
			// Anything that is neither a RuntimeException nor another Exception is cast to Error
			// and wrapped in ServerError.
			throw new ServerError(_ex.getMessage(), (Error) e);
		}
       }
       catch(org.omg.CORBA.SystemException _ex){throw Util.mapSystemException(_ex);}
       catch (Throwable ex) {
          // Catches everything that escaped the loop other than UnknownException and CORBA
          // SystemException, which the clause before this one converts through
          // Util.mapSystemException. That includes CreateException, RemoteException and
          // UnexpectedException, runtime exceptions and errors. rethrow passes each through
          // unchanged, without wrapping.
          throw rethrow(ex);
       }
   }

   /**
    * Lazily filled cache for the operations interface, set while _opsClass is initialized.
    */
   static Class repRtTechPackLabelHomeOperationsClass;

   /**
    * Lazily filled cache for RepRtTechPackLabel, shared by every method that narrows a returned
    * reference. It is null until the first reply is read.
    */
   static Class repRtTechPackLabelClass;

   /**
    * Returns every label as a Collection. The request has no arguments, so it carries only the
    * operation name; only FinderException is declared as a user exception.
    */
   public java.util.Collection findAll()
      throws java.rmi.RemoteException, javax.ejb.FinderException
   {
       try
       {
         while (true)
         {
           if (!this._is_local())
           {
             InputStream _inp = null;
             try
             {
               OutputStream _out = _request("findAll", true);
               _inp = _invoke(_out);
               // The result is read as a value type with the expected class Collection, so the
               // caller receives a deserialized collection rather than a remote reference. The
               // collectionClass cache is filled on first use.
               return (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)_inp).read_value(collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
             }
             catch(ApplicationException _ex)
             {
               InputStream _exin = _ex.getInputStream();
               String _id = _ex.getId();
               // FinderException is the only user exception findAll declares; any other id becomes
               // UnexpectedException.
               if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
               {
                   _exin.read_string();
                   throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)_exin).read_value();
               }
               else
                   throw new UnexpectedException("Unexpected User Exception: " + _id);
             }
             catch(RemarshalException _rm)
             {
               // Resends the argument-less request after the finally block has released this
               // pass's reply.
               continue;
             }
             finally
             {
               _releaseReply(_inp);
             }
           }
           else
           {
             com.inprise.vbroker.orb.VBResponseHandler  _rh = null;

             InputStream _inp = null;
             // Same preinvoke contract as in create: null restarts the loop, and a non-null result
             // must be released in postinvoke.
             ServantObject _so = _servant_preinvoke("findAll", _opsClass);
             if (_so == null)  continue;

             RepRtTechPackLabelHomeOperations _self = null;
             try
             {
               _self = (RepRtTechPackLabelHomeOperations)_so.servant;
             }
             catch(ClassCastException cce)
             {
              // The servant does not implement the operations interface, so the call goes through its InvokeHandler.
              try
              {
                // Nothing is written because findAll takes no arguments; the empty stream is still
                // turned into input, since the dispatcher expects one.
                OutputStream _out = _orb().create_output_stream();
                _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                _out = ((InvokeHandler)(_so.servant))._invoke("findAll",_out.create_input_stream(), _rh);
                _inp = _out.create_input_stream();
                // A set flag means the servant raised a user exception whose id heads the reply; a
                // FinderEx id is rebuilt below from a fresh stream.
                if (_rh.get_exflag())
                {
                  if (_inp.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
                  {
                      org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                      _exin.read_string();
                      throw (javax.ejb.FinderException)_exin.read_value();
                  }
                }
                // The result is read as a value with the same Collection class as the remote path,
                // so both paths give the caller a deserialized collection.
                java.util.Collection __result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)_inp).read_value(collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).normalCompletion();
                return __result;
              }
              catch(FinderException _ex)
              {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
              }
              catch(RuntimeException _ex)
              {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
              }
              catch(Error _ex)
              {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
              }
              finally
              {
                // Releases the servant and the in-memory reply on every exit, whether the
                // collection was returned or an exception was thrown.
                _servant_postinvoke(_so);
                _releaseReply(_inp);
              }
             }
             try
             {
               // The direct call returns the servant's own collection object, with no copy made by
               // this stub.
               java.util.Collection __result = _self.findAll();
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).normalCompletion();
               return __result;
             }
             catch(RemoteException _ex)
             {
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).exceptionalCompletion(_ex);
               throw _ex;
             }
             catch(javax.ejb.FinderException _ex)
             {
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).exceptionalCompletion(_ex);
               throw _ex;
             }
             catch(RuntimeException _ex)
             {
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).exceptionalCompletion(_ex);
               throw _ex;
             }
             catch(Error _ex)
             {
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).exceptionalCompletion(_ex);
               throw _ex;
             }
             finally
             {
               // Pairs with the preinvoke of this pass; it runs on return as well as after any of
               // the rethrows above.
               _servant_postinvoke(_so);
             }
           }
         }
       }
       catch(UnknownException _ex)
       {
		Throwable e = _ex.originalEx;
		if (e instanceof RuntimeException)
		{
			throw (RuntimeException) e;
		} else  if (e instanceof Exception) {
			throw new ServerException(_ex.getMessage(), (Exception) e);
		} else {
			// Same unwrapping as in create: only non-Exception throwables take this branch and
			// become ServerError.
			throw new ServerError(_ex.getMessage(), (Error) e);
		}
       }
       catch(org.omg.CORBA.SystemException _ex){throw Util.mapSystemException(_ex);}
       catch (Throwable ex) {
          // Declared FinderException and RemoteException values pass through here unchanged.
          throw rethrow(ex);
       }
   }

   /**
    * Lazily filled cache for java.util.Collection, used only when reading findAll results.
    */
   static Class collectionClass;

   /**
    * Looks up a single label by its key, sent as a 64-bit longlong; the reply is an object
    * reference narrowed to RepRtTechPackLabel.
    */
   public RepRtTechPackLabel findByPrimaryKey(long i)
      throws java.rmi.RemoteException, javax.ejb.FinderException
   {
       try
       {
         while (true)
         {
           if (!this._is_local())
           {
             InputStream _inp = null;
             try
             {
               OutputStream _out = _request("findByPrimaryKey", true);
                 // The key is the only argument, so the request body is exactly one longlong.
                 _out.write_longlong(i);
               _inp = _invoke(_out);
               return (RepRtTechPackLabel)javax.rmi.PortableRemoteObject.narrow(_inp.read_Object(repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel"))), repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")));
             }
             catch(ApplicationException _ex)
             {
               InputStream _exin = _ex.getInputStream();
               String _id = _ex.getId();
               // FinderException is the only declared user exception; other ids become
               // UnexpectedException.
               if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
               {
                   _exin.read_string();
                   throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)_exin).read_value();
               }
               else
                   throw new UnexpectedException("Unexpected User Exception: " + _id);
             }
             catch(RemarshalException _rm)
             {
               // Retries with a new request that writes the same key again.
               continue;
             }
             finally
             {
               _releaseReply(_inp);
             }
           }
           else
           {
             com.inprise.vbroker.orb.VBResponseHandler  _rh = null;

             InputStream _inp = null;
             // The operation name passed to preinvoke must match the name the servant's dispatcher
             // uses, here findByPrimaryKey.
             ServantObject _so = _servant_preinvoke("findByPrimaryKey", _opsClass);
             if (_so == null)  continue;

             RepRtTechPackLabelHomeOperations _self = null;
             try
             {
               _self = (RepRtTechPackLabelHomeOperations)_so.servant;
             }
             catch(ClassCastException cce)
             {
              // The servant does not implement the operations interface, so the call goes through its InvokeHandler.
              try
              {
                OutputStream _out = _orb().create_output_stream();
                _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                // Marshalled the same way as the remote path, so the InvokeHandler sees an
                // identical argument stream.
                _out.write_longlong(i);

                _out = ((InvokeHandler)(_so.servant))._invoke("findByPrimaryKey",_out.create_input_stream(), _rh);
                _inp = _out.create_input_stream();
                if (_rh.get_exflag())
                {
                  if (_inp.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
                  {
                      // _inp has already consumed the id, so a new stream is taken from the reply
                      // to skip the id and read the exception value.
                      org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                      _exin.read_string();
                      throw (javax.ejb.FinderException)_exin.read_value();
                  }
                }
                // Reads the reference with the cached class and narrows it, the same as the remote
                // path, so both paths return the same type.
                RepRtTechPackLabel __result = (RepRtTechPackLabel)javax.rmi.PortableRemoteObject.narrow(_inp.read_Object(repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel"))), repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")));
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).normalCompletion();
                return __result;
              }
              catch(FinderException _ex)
              {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
              }
              catch(RuntimeException _ex)
              {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
              }
              catch(Error _ex)
              {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
              }
              finally
              {
                _servant_postinvoke(_so);
                _releaseReply(_inp);
              }
             }
             try
             {
               // The direct call passes the primitive key and returns the servant's result without
               // narrowing.
               RepRtTechPackLabel __result = _self.findByPrimaryKey(i);
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).normalCompletion();
               return __result;
             }
             catch(RemoteException _ex)
             {
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).exceptionalCompletion(_ex);
               throw _ex;
             }
             catch(javax.ejb.FinderException _ex)
             {
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).exceptionalCompletion(_ex);
               throw _ex;
             }
             catch(RuntimeException _ex)
             {
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).exceptionalCompletion(_ex);
               throw _ex;
             }
             catch(Error _ex)
             {
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).exceptionalCompletion(_ex);
               throw _ex;
             }
             finally
             {
               // Releases the servant on every exit from the direct-call path.
               _servant_postinvoke(_so);
             }
           }
         }
       }
       catch(UnknownException _ex)
       {
		Throwable e = _ex.originalEx;
		if (e instanceof RuntimeException)
		{
			throw (RuntimeException) e;
		} else  if (e instanceof Exception) {
			throw new ServerException(_ex.getMessage(), (Exception) e);
		} else {
			// Only throwables that are not Exceptions reach this branch, wrapped in ServerError.
			throw new ServerError(_ex.getMessage(), (Error) e);
		}
       }
       catch(org.omg.CORBA.SystemException _ex){throw Util.mapSystemException(_ex);}
       catch (Throwable ex) {
          // Unhandled throwables, including declared FinderException and RemoteException, are
          // rethrown unchanged.
          throw rethrow(ex);
       }
   }

   /**
    * Looks up the label for a tech pack id, sent as a 64-bit longlong. It returns a single
    * reference, not a collection, and uses the same exception handling as findByPrimaryKey.
    */
   public RepRtTechPackLabel findByTechPackId(long techPackId)
      throws java.rmi.RemoteException, javax.ejb.FinderException
   {
       try
       {
         while (true)
         {
           if (!this._is_local())
           {
             InputStream _inp = null;
             try
             {
               OutputStream _out = _request("findByTechPackId", true);
                 // The id is the only argument, written as a longlong the same way as the primary
                 // key.
                 _out.write_longlong(techPackId);
               _inp = _invoke(_out);
               return (RepRtTechPackLabel)javax.rmi.PortableRemoteObject.narrow(_inp.read_Object(repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel"))), repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")));
             }
             catch(ApplicationException _ex)
             {
               InputStream _exin = _ex.getInputStream();
               String _id = _ex.getId();
               // FinderException is the only declared user exception; any other id becomes
               // UnexpectedException with the id in its message.
               if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
               {
                   _exin.read_string();
                   throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)_exin).read_value();
               }
               else
                   throw new UnexpectedException("Unexpected User Exception: " + _id);
             }
             catch(RemarshalException _rm)
             {
               // Resends the request after its reply has been released in the finally block.
               continue;
             }
             finally
             {
               _releaseReply(_inp);
             }
           }
           else
           {
             com.inprise.vbroker.orb.VBResponseHandler  _rh = null;

             InputStream _inp = null;
             ServantObject _so = _servant_preinvoke("findByTechPackId", _opsClass);
             // A null servant sends the loop round again, so a call can move to the remote path if
             // the object is no longer usable locally.
             if (_so == null)  continue;

             RepRtTechPackLabelHomeOperations _self = null;
             try
             {
               _self = (RepRtTechPackLabelHomeOperations)_so.servant;
             }
             catch(ClassCastException cce)
             {
              // The servant does not implement the operations interface, so the call goes through its InvokeHandler.
              try
              {
                OutputStream _out = _orb().create_output_stream();
                _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                // The id is written into the in-process argument stream in the same encoding as
                // the remote request.
                _out.write_longlong(techPackId);

                _out = ((InvokeHandler)(_so.servant))._invoke("findByTechPackId",_out.create_input_stream(), _rh);
                _inp = _out.create_input_stream();
                if (_rh.get_exflag())
                {
                  if (_inp.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
                  {
                      org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                      _exin.read_string();
                      // Rebuilds the FinderException the servant wrote, after skipping its
                      // repository id.
                      throw (javax.ejb.FinderException)_exin.read_value();
                  }
                }
                RepRtTechPackLabel __result = (RepRtTechPackLabel)javax.rmi.PortableRemoteObject.narrow(_inp.read_Object(repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel"))), repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")));
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).normalCompletion();
                return __result;
              }
              catch(FinderException _ex)
              {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
              }
              catch(RuntimeException _ex)
              {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
              }
              catch(Error _ex)
              {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
              }
              finally
              {
                _servant_postinvoke(_so);
                _releaseReply(_inp);
              }
             }
             try
             {
               // The direct call gives the servant the id and returns its result as it is.
               RepRtTechPackLabel __result = _self.findByTechPackId(techPackId);
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).normalCompletion();
               return __result;
             }
             catch(RemoteException _ex)
             {
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).exceptionalCompletion(_ex);
               throw _ex;
             }
             catch(javax.ejb.FinderException _ex)
             {
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).exceptionalCompletion(_ex);
               throw _ex;
             }
             catch(RuntimeException _ex)
             {
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).exceptionalCompletion(_ex);
               throw _ex;
             }
             catch(Error _ex)
             {
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).exceptionalCompletion(_ex);
               throw _ex;
             }
             finally
             {
               // Postinvoke runs on every exit so the servant obtained by preinvoke is always
               // handed back.
               _servant_postinvoke(_so);
             }
           }
         }
       }
       catch(UnknownException _ex)
       {
		Throwable e = _ex.originalEx;
		if (e instanceof RuntimeException)
		{
			throw (RuntimeException) e;
		} else  if (e instanceof Exception) {
			throw new ServerException(_ex.getMessage(), (Exception) e);
		} else {
			// Non-Exception throwables are wrapped in ServerError, as in the other operations.
			throw new ServerError(_ex.getMessage(), (Error) e);
		}
       }
       catch(org.omg.CORBA.SystemException _ex){throw Util.mapSystemException(_ex);}
       catch (Throwable ex) {
          // Rethrows unchanged whatever the earlier catches did not convert.
          throw rethrow(ex);
       }
   }

   /**
    * Looks up a label by its label string, sent as a boxed wide-string value, the same encoding
    * create uses for retriesInterval.
    */
   public RepRtTechPackLabel findByTechPackLabelLabel(String label)
      throws java.rmi.RemoteException, javax.ejb.FinderException
   {
       try
       {
         while (true)
         {
           if (!this._is_local())
           {
             InputStream _inp = null;
             try
             {
               OutputStream _out = _request("findByTechPackLabelLabel", true);
                 // The string is the only argument, written with the same helper the InvokeHandler
                 // path uses below, so both paths produce the same bytes.
                 org.omg.CORBA.WStringValueHelper.write(_out, label);
               _inp = _invoke(_out);
               return (RepRtTechPackLabel)javax.rmi.PortableRemoteObject.narrow(_inp.read_Object(repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel"))), repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")));
             }
             catch(ApplicationException _ex)
             {
               InputStream _exin = _ex.getInputStream();
               String _id = _ex.getId();
               // FinderException is the only user exception rebuilt here; other ids become
               // UnexpectedException.
               if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
               {
                   _exin.read_string();
                   throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)_exin).read_value();
               }
               else
                   throw new UnexpectedException("Unexpected User Exception: " + _id);
             }
             catch(RemarshalException _rm)
             {
               // Starts a new pass that writes the label again into a fresh request.
               continue;
             }
             finally
             {
               _releaseReply(_inp);
             }
           }
           else
           {
             com.inprise.vbroker.orb.VBResponseHandler  _rh = null;

             InputStream _inp = null;
             // Requests the local servant under this operation's name; a null result restarts the
             // loop.
             ServantObject _so = _servant_preinvoke("findByTechPackLabelLabel", _opsClass);
             if (_so == null)  continue;

             RepRtTechPackLabelHomeOperations _self = null;
             try
             {
               _self = (RepRtTechPackLabelHomeOperations)_so.servant;
             }
             catch(ClassCastException cce)
             {
              // The servant does not implement the operations interface, so the call goes through its InvokeHandler.
              try
              {
                OutputStream _out = _orb().create_output_stream();
                _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                // Encodes the label into the in-process argument stream the same way as the remote
                // request.
                org.omg.CORBA.WStringValueHelper.write(_out, label);

                _out = ((InvokeHandler)(_so.servant))._invoke("findByTechPackLabelLabel",_out.create_input_stream(), _rh);
                _inp = _out.create_input_stream();
                if (_rh.get_exflag())
                {
                  if (_inp.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
                  {
                      org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                      _exin.read_string();
                      // Reads the exception value from a new stream after skipping the id, since
                      // _inp has already consumed it.
                      throw (javax.ejb.FinderException)_exin.read_value();
                  }
                }
                RepRtTechPackLabel __result = (RepRtTechPackLabel)javax.rmi.PortableRemoteObject.narrow(_inp.read_Object(repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel"))), repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")));
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).normalCompletion();
                return __result;
              }
              catch(FinderException _ex)
              {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
              }
              catch(RuntimeException _ex)
              {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
              }
              catch(Error _ex)
              {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
              }
              finally
              {
                _servant_postinvoke(_so);
                _releaseReply(_inp);
              }
             }
             try
             {
               // The direct call passes the caller's string to the servant and returns its result
               // without narrowing.
               RepRtTechPackLabel __result = _self.findByTechPackLabelLabel(label);
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).normalCompletion();
               return __result;
             }
             catch(RemoteException _ex)
             {
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).exceptionalCompletion(_ex);
               throw _ex;
             }
             catch(javax.ejb.FinderException _ex)
             {
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).exceptionalCompletion(_ex);
               throw _ex;
             }
             catch(RuntimeException _ex)
             {
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).exceptionalCompletion(_ex);
               throw _ex;
             }
             catch(Error _ex)
             {
               if (_so instanceof ServantObjectExt)
                   ((ServantObjectExt)_so).exceptionalCompletion(_ex);
               throw _ex;
             }
             finally
             {
               // Releases the servant obtained for this pass on every exit.
               _servant_postinvoke(_so);
             }
           }
         }
       }
       catch(UnknownException _ex)
       {
		Throwable e = _ex.originalEx;
		if (e instanceof RuntimeException)
		{
			throw (RuntimeException) e;
		} else  if (e instanceof Exception) {
			throw new ServerException(_ex.getMessage(), (Exception) e);
		} else {
			// Non-Exception throwables are wrapped in ServerError.
			throw new ServerError(_ex.getMessage(), (Error) e);
		}
       }
       catch(org.omg.CORBA.SystemException _ex){throw Util.mapSystemException(_ex);}
       catch (Throwable ex) {
          // Declared exceptions and unchecked throwables leave here unchanged.
          throw rethrow(ex);
       }
   }

   /**
    * Repository ids in RMI format, most derived interface first, followed by EJBHome, which the
    * stub's base class also represents.
    */
   private static String[] __ids = { "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };

   /**
    * Loads a class by name and turns the checked ClassNotFoundException into NoClassDefFoundError,
    * so it can be used inside field initializers and the inline caching expressions. The original
    * message is kept, but the exception itself is not attached as the cause.
    */
   static Class classForName(String className)
   {
      try
      {
         // Class.forName with one argument uses the class loader that loaded this class, so the
         // named types must be visible to that loader.
         return Class.forName(className);
      }
       catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   // Throws any throwable without the compiler requiring it to be declared.
   private static <T extends Throwable> RuntimeException rethrow(Throwable ex)
       throws T
   {
       // Because of erasure the cast to T is unchecked, so the throwable is thrown as it is with
       // its original type. The RuntimeException return type lets callers write throw rethrow(ex),
       // which tells the compiler that the path ends there.
       throw (T) ex;
   }
}
