/*
 * Client-side RMI-IIOP stub for the AlarmDefinition home: each finder and create call becomes
 * either a CORBA request to a remote servant or an in-process call when the servant lives in this
 * ORB. Every method runs the same loop: the remote branch writes the arguments in signature order,
 * sends them, and reads back either an object reference (narrowed to AlarmDefinition) or a
 * Collection passed by value. The local branch asks the ORB for the servant with
 * _servant_preinvoke and calls it directly when it implements AlarmDefinitionHomeOperations.
 * Otherwise it marshals the arguments through the servant's InvokeHandler. Both branches turn the
 * declared EJB exception back into FinderException or CreateException, and they map CORBA unknown
 * and system exceptions to java.rmi types. The static Class fields are shared by all methods, and
 * the two return types are resolved lazily through class$ on first use.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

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
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * Extends the standard EJBHome stub so the inherited home operations keep working. It implements
 * both the remote home interface that clients use and the operations interface that colocated
 * servants are cast to.
 */
public class _AlarmDefinitionHome_Stub extends _EJBHome_Stub implements AlarmDefinitionHome, AlarmDefinitionHomeOperations
{
  /**
   * CORBA repository ids reported by this stub, most-derived interface first and the EJBHome base
   * second. The ORB relies on these ids when it checks whether a reference supports a given type,
   * so changing their order or text changes how references are matched.
   */
  private static String[] __ids = 
  { 
    "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000" 
  };

  
  /**
   * Returns the shared static array itself rather than a fresh one, so the contents and order set
   * in __ids are exactly what the ORB sees.
   */
  public String[] _ids (){

	  return __ids;
  }

  
  /**
   * Looks up a single definition by its key object. The key travels as a CORBA valuetype, so
   * AlarmDefinitionPK has to be serializable on both ends. The reply is an object reference
   * narrowed to AlarmDefinition, and a failed lookup on the server comes back as FinderException.
   */
  public AlarmDefinition findByPrimaryKey (AlarmDefinitionPK arg0) throws RemoteException, FinderException
  {
    // The server skeleton dispatches on this string. The method has a single signature in this
    // stub, so it is sent as the plain method name, unlike the create overloads whose names carry
    // their parameter types.
    final String __opName = "findByPrimaryKey";
    try {
      // The loop only repeats when nothing was returned or thrown. A RemarshalException on the
      // remote branch, or a null ServantObject on the local branch, starts another pass, and that
      // pass may take the other branch if the object's location has changed.
      for(;;) {
        // _is_local is asked again on every pass, because a retry may find that the servant is
        // now, or no longer, in this ORB.
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // Passing true asks for a reply, which is needed because the caller waits for either a
            // reference or an exception.
            org.omg.CORBA.portable.OutputStream _os = _request(__opName,true);
            // write_value exists only on the CORBA 2.3 stream type, so the generic request stream
            // is cast before the key is written.
            org.omg.CORBA_2_3.portable.OutputStream os2 = (org.omg.CORBA_2_3.portable.OutputStream) _os;
            // The key is marshalled as a valuetype, so its whole state is serialized into the
            // request instead of being sent as a remote reference.
            os2.write_value(arg0);
            // Sends the request and blocks for the reply. A user exception reply arrives as
            // ApplicationException, and a forwarded or retried request arrives as
            // RemarshalException.
            _is = _invoke(_os);
            // The reply holds an object reference. The class hint lets the ORB build a stub of the
            // right type; the first use loads AlarmDefinition through class$ and caches it in
            // alarmDefinitionClass.
            org.omg.CORBA.Object obj = (org.omg.CORBA.Object)_is.read_Object(alarmDefinitionClass == null ? (alarmDefinitionClass = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : alarmDefinitionClass);
            // narrow checks that the reference really supports AlarmDefinition and yields a typed
            // stub; a plain cast of the CORBA object could not guarantee that.
            return (AlarmDefinition)PortableRemoteObject.narrow(obj, alarmDefinitionClass == null ? (alarmDefinitionClass = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : alarmDefinitionClass);
          }
          catch(ApplicationException _ex) {
            // The exception stream is positioned at the start of the marshalled exception, which
            // begins with its repository id.
            org.omg.CORBA.portable.InputStream _isx = _ex.getInputStream();
            String id = _ex.getId();

            // FinderException is the only checked exception this method declares, so its id is the
            // only one rebuilt as a Java exception.
            if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              // Skips the repository id string that precedes the exception value, so that the next
              // read starts at the value.
              _isx.read_string();
              org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _isx;
              // The exception is carried as a valuetype, so read_value rebuilds the server's
              // FinderException, message included, before it is rethrown to the caller.
              Object ex = is2.read_value();
              throw (FinderException)ex;
            }
            else {
              // Any other user exception id falls outside this method's contract. For example, a
              // CreateException id arriving here ends as UnexpectedException with that id in its
              // message.
              throw new UnexpectedException("Unexpected User Exception: " + id);
            }
          }
          catch(RemarshalException _rx) {}
          finally {
            // Hands the reply stream back to the ORB on every exit, including thrown exceptions
            // and the silent RemarshalException retry. _is is still null if the failure happened
            // before _invoke returned.
            _releaseReply(_is);
          }
        }
        else {
          // Asks the ORB for the colocated servant and names _opsClass as the type the stub
          // expects. A null result means local dispatch is not possible at this moment, so control
          // returns to the top of the loop.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(__opName,_opsClass);
          if(_so == null)
             continue;
          // _self is only ever set by the cast below. If that cast fails, the catch block always
          // returns or throws, so the direct call later never runs with _self unassigned.
          AlarmDefinitionHomeOperations _self;
          try {
            // The cast succeeds only when the servant implements AlarmDefinitionHomeOperations. A
            // ClassCastException here selects the marshalling fallback instead of failing the
            // call.
            _self = (AlarmDefinitionHomeOperations) _so.servant;
          }
          catch(ClassCastException ex) {
            // servant is not directly callable; marshal the call through its invoke handler
            org.omg.CORBA.portable.InputStream _isx = null;
            try {
              // The arguments are written into a fresh ORB stream in the same layout as a remote
              // request, so the servant's dispatcher can read them as usual.
              OutputStream _os = _orb().create_output_stream();
              // The response handler gathers the servant's reply and records whether that reply is
              // an exception; it is queried through get_exflag after the call.
              VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

              org.omg.CORBA_2_3.portable.OutputStream os2 = (org.omg.CORBA_2_3.portable.OutputStream) _os;
              // The key is written as a valuetype, exactly as on the remote branch, so both
              // branches produce the same layout.
              os2.write_value(arg0);
              // The servant reads the arguments from an input view of the request stream and
              // returns its reply stream, which then replaces _os.
              _os = ((InvokeHandler)_so.servant)._invoke(__opName,_os.create_input_stream(),handler);
              _isx = _os.create_input_stream();

              // A set flag means the reply starts with an exception repository id instead of the
              // return value.
              if(handler.get_exflag()) {
                // Reading the id consumes it from _isx. That is why the FinderException case opens
                // a second stream on the reply below.
                String id = _isx.read_string();
                if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  // A new input stream starts again at the beginning of the reply; read_string
                  // skips the id once more, so read_value lands on the exception itself.
                  org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
                  is2.read_string();
                  Object obj = is2.read_value();
                  throw (FinderException)obj;
                }
              }

              // On a normal reply the reference is read and narrowed in the same way as on the
              // remote branch, sharing the same cached Class.
              org.omg.CORBA.Object obj = (org.omg.CORBA.Object)_isx.read_Object(alarmDefinitionClass == null ? (alarmDefinitionClass = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : alarmDefinitionClass);
              AlarmDefinition ret = (AlarmDefinition)PortableRemoteObject.narrow(obj, alarmDefinitionClass == null ? (alarmDefinitionClass = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : alarmDefinitionClass);
              // ServantObjectExt lets the ORB learn how a local call ended. Plain ServantObject
              // instances get no notice, and the result is returned either way.
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                 ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
              return ret;
            }
            catch(javax.ejb.FinderException _ex) {
              // Each exit by exception first reports exceptionalCompletion with the same
              // throwable, so the ORB records the outcome that the caller actually sees.
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              throw _ex;
            }
            catch(java.lang.RuntimeException _ex) {
              // Unchecked exceptions from the servant or from unmarshalling pass through unchanged
              // after the completion notice.
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              throw _ex;
            }
            catch(java.lang.Error _ex) {
              // Errors get the same completion notice before they propagate, so no exit path
              // leaves the ORB unaware of the outcome.
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              throw _ex;
            }
            finally {
              // _servant_postinvoke has to follow every _servant_preinvoke that returned a
              // servant. Putting it in finally covers the returns and every rethrow in this
              // fallback.
              _servant_postinvoke(_so);
              // The reply stream is released after postinvoke. It is still null if the servant's
              // _invoke threw before any reply existed.
              _releaseReply(_isx);
            }
          }
            
          try {
            // Direct call on the colocated servant through its operations interface. No stream is
            // involved, and arg0 is handed over as it is.
            AlarmDefinition __result = _self.findByPrimaryKey(arg0);
            // A normal return is reported to the ORB before the result goes back to the caller.
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
            return __result;
          }
          catch(java.rmi.RemoteException _ex) {
            // RemoteException is declared by this method, so it passes straight through after the
            // completion notice.
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            throw _ex;
          }
          catch(javax.ejb.FinderException _ex) {
            // The servant's FinderException reaches the caller as the same object, without the
            // repository-id decoding that the stream paths need.
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            throw _ex;
          }
          catch(java.lang.RuntimeException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            throw _ex;
          }
          catch(java.lang.Error _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            throw _ex;
          }
          finally {
            // Pairs with the _servant_preinvoke above on every exit of the direct call, whether it
            // returned or threw.
            _servant_postinvoke(_so);
          }
        }
      }
    }
    catch(UnknownException _user) {
      // UnknownException wraps a non-CORBA throwable raised on the server side. A RuntimeException
      // inside it is unwrapped and rethrown as it is.
      if(_user.originalEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException)_user.originalEx;
      }
      else if(_user.originalEx instanceof Exception) {
        // A checked exception that this method does not declare becomes a ServerException, with
        // the original kept as its detail.
        throw new ServerException(_user.getMessage(), (java.lang.Exception) _user.originalEx);
      }
      else {
        // Any remaining throwable is cast to Error and wrapped in ServerError, keeping the
        // caller's view to the java.rmi exception family.
        throw new ServerError(_user.getMessage(), (java.lang.Error) _user.originalEx);
      }
    }
    catch(SystemException _ex) {
      // mapSystemException converts a CORBA system exception into the matching java.rmi exception;
      // for example, OBJECT_NOT_EXIST becomes NoSuchObjectException, which is then thrown.
      throw Util.mapSystemException(_ex);
    }
  }

  
  /**
   * Returns the definitions that match a numeric context as a Collection. The int goes out as an
   * IDL long, and the Collection comes back by value, so the caller receives deserialized elements
   * rather than remote references to them.
   */
  public Collection findByContext (int arg0) throws RemoteException, FinderException
  {
    // Sent as the plain method name; the skeleton on the other end must use the same string.
    final String __opName = "findByContext";
    try {
      for(;;) {
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            org.omg.CORBA.portable.OutputStream _os = _request(__opName,true);
            // An IDL long is 32 bits wide, so every Java int, including negative values and
            // Integer.MIN_VALUE, arrives unchanged.
            _os.write_long(arg0);
            _is = _invoke(_os);
            // Reading a value needs the CORBA 2.3 input stream, hence the cast of the reply
            // stream.
            org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _is;
            // The reply is a valuetype, not a reference. read_value uses the Collection class
            // hint, which class$ resolves on first use and keeps in collectionClass.
            Collection ret = (Collection)is2.read_value(collectionClass == null ? (collectionClass = class$("java.util.Collection")) : collectionClass);
            return ret;
          }
          catch(ApplicationException _ex) {
            // As in every method here, the exception stream still begins with the id even though
            // getId has already returned it.
            org.omg.CORBA.portable.InputStream _isx = _ex.getInputStream();
            String id = _ex.getId();

            // FinderException is the only declared user exception for this finder; every other id
            // leads to UnexpectedException.
            if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              _isx.read_string();
              org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _isx;
              Object ex = is2.read_value();
              throw (FinderException)ex;
            }
            else {
              throw new UnexpectedException("Unexpected User Exception: " + id);
            }
          }
          catch(RemarshalException _rx) {}
          finally {
            // Releases the reply whether the call returned, threw, or is about to retry after a
            // RemarshalException.
            _releaseReply(_is);
          }
        }
        else {
          // Same handshake as the other methods: the ORB either supplies a servant that fits
          // _opsClass, or returns null and the loop goes round again.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(__opName,_opsClass);
          if(_so == null)
             continue;
          AlarmDefinitionHomeOperations _self;
            
          try {
            // A servant that fails this cast is still reachable through the InvokeHandler path in
            // the catch block.
            _self = (AlarmDefinitionHomeOperations) _so.servant;
          }
          catch(ClassCastException ex) {
            // servant is not directly callable; marshal the call through its invoke handler
            org.omg.CORBA.portable.InputStream _isx = null;
            try {
              OutputStream _os = _orb().create_output_stream();
              // Two spare ORB streams back the response handler, which writes the servant's normal
              // or exceptional reply into one of them.
              VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());

              // Only the int is written. The type and order must match the remote branch so that
              // the servant reads one layout whichever branch sent it.
              _os.write_long(arg0);
              // The servant's dispatcher picks the operation by __opName, the same string a remote
              // request would carry.
              _os = ((InvokeHandler)_so.servant)._invoke(__opName,_os.create_input_stream(),handler);
              _isx = _os.create_input_stream();

              // Exception replies are recognised by the handler flag, because the reply stream
              // alone does not say whether it holds a result or an exception.
              if(handler.get_exflag())
              {
                String id = _isx.read_string();
                if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                   // Starts over at the front of the reply, because the id was already consumed
                   // from _isx one line earlier.
                   org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
                   is2.read_string();
                   Object obj = is2.read_value();
                   throw (FinderException)obj;
                }
              }

              org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _isx;
              // A normal reply is decoded by value, exactly as on the remote branch.
              Collection ret = (Collection)is2.read_value(collectionClass == null ? (collectionClass = class$("java.util.Collection")) : collectionClass);

              // The completion notice is sent only after the Collection has been fully read, so a
              // decoding failure is reported as exceptional instead.
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                 ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
              }
              return ret;
            }
            catch(javax.ejb.FinderException _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(java.lang.RuntimeException _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(java.lang.Error _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            finally {
              // Post-invoke and release both run on every exit from this fallback, in that order.
              _servant_postinvoke(_so);
              _releaseReply(_isx);
            }
          }

          try {
            // The Collection comes straight from the servant method, with no stream in between.
            Collection __result = _self.findByContext(arg0);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
            }
            return __result;
          }
          catch(java.rmi.RemoteException _ex) {
            // A RemoteException raised by the servant itself is reported and then rethrown to the
            // caller as it is.
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(javax.ejb.FinderException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(java.lang.RuntimeException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(java.lang.Error _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          finally {
            // Every pass that obtained a servant releases it here before the method exits.
            _servant_postinvoke(_so);
          }
        }
      }
    }
    catch(UnknownException _user) {
      // The same three-way unwrapping as the other methods: unchecked exceptions as they are,
      // checked ones in ServerException, and the rest in ServerError.
      if(_user.originalEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException)_user.originalEx;
      }
      else if(_user.originalEx instanceof Exception) {
        throw new ServerException(_user.getMessage(), (java.lang.Exception) _user.originalEx);
      }
      else {
        throw new ServerError(_user.getMessage(), (java.lang.Error) _user.originalEx);
      }
    }
    catch(SystemException _ex) {
      // CORBA system exceptions never reach the caller in CORBA form; they always leave as the
      // mapped java.rmi exception.
      throw Util.mapSystemException(_ex);
    }
  }
  
  /**
   * Creates a definition from a string, an int and a string, and returns a reference to the new
   * entity. create is overloaded, so the operation name encodes the parameters' IDL types in
   * order. The server dispatches on that exact string, so it has to change whenever the parameter
   * list does.
   */
  public AlarmDefinition create (String arg0, int arg1, String arg2) throws RemoteException, CreateException
  {
    // The mangled name lists WStringValue, long, WStringValue, which is the Java String, int,
    // String signature under the Java-to-IDL mapping.
    final String __opName = "create__CORBA_WStringValue__long__CORBA_WStringValue";
    try {
      for(;;) {
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            org.omg.CORBA.portable.OutputStream _os = _request(__opName,true);
            // A Java String goes out as a boxed wide-string value, which can also carry a null
            // String.
            WStringValueHelper.write(_os,arg0);
            // The int sits between the two strings here as it does in the signature; writing it
            // elsewhere would misalign everything the servant reads after it.
            _os.write_long(arg1);
            WStringValueHelper.write(_os,arg2);
            _is = _invoke(_os);
            // The new entity comes back as a reference and must be narrowed before the
            // AlarmDefinition methods can be called on it.
            org.omg.CORBA.Object obj = (org.omg.CORBA.Object)_is.read_Object(alarmDefinitionClass == null ? (alarmDefinitionClass = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : alarmDefinitionClass);
            return (AlarmDefinition)PortableRemoteObject.narrow(obj, alarmDefinitionClass == null ? (alarmDefinitionClass = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : alarmDefinitionClass);
          }
          catch(ApplicationException _ex) {
            org.omg.CORBA.portable.InputStream _isx = _ex.getInputStream(); 
            String id = _ex.getId();
            
            // create declares only CreateException, so that is the id rebuilt here; a
            // FinderException id would be reported as UnexpectedException.
            if(id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              _isx.read_string();
              org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _isx;
              Object ex = is2.read_value();
              // The rebuilt CreateException keeps the server's message, because the whole
              // exception was sent as a value.
              throw (CreateException)ex;
            }
            else {
              throw new UnexpectedException("Unexpected User Exception: " + id);
            }
          }
          catch(RemarshalException _rx) {}
          finally {
            _releaseReply(_is);
          }
        }
        else {
          // For the local branch the mangled operation name is passed to _servant_preinvoke as
          // well, so the ORB sees the same operation name as for a remote call.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(__opName,_opsClass);
          if(_so == null)
             continue;
          AlarmDefinitionHomeOperations _self;
          try {
            _self = (AlarmDefinitionHomeOperations) _so.servant;
          }
          catch(ClassCastException ex) {
            // servant is not directly callable; marshal the call through its invoke handler
            org.omg.CORBA.portable.InputStream _isx = null;
            try {
              OutputStream _os = _orb().create_output_stream();
              VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());

              // Uses the same wide-string, long, wide-string sequence as the remote request, so
              // the servant decodes both branches identically.
              WStringValueHelper.write(_os,arg0);
              _os.write_long(arg1);
              WStringValueHelper.write(_os,arg2);
              // The InvokeHandler selects the matching create overload by its mangled name and
              // reads three arguments from the stream.
              _os = ((InvokeHandler)_so.servant)._invoke(__opName,_os.create_input_stream(),handler);
              _isx = _os.create_input_stream();

              if(handler.get_exflag()) {
                String id = _isx.read_string();
                // Only CreateException ids are decoded. An exception reply with any other id falls
                // through to the normal-reply decoding below.
                if(id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
                  is2.read_string();
                  Object obj = is2.read_value();
                  throw (CreateException)obj;
                }
              }

              // A normal reply carries the new entity's reference, which is read and narrowed as
              // on the remote branch.
              org.omg.CORBA.Object obj = (org.omg.CORBA.Object)_isx.read_Object(alarmDefinitionClass == null ? (alarmDefinitionClass = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : alarmDefinitionClass);
              AlarmDefinition ret = (AlarmDefinition)PortableRemoteObject.narrow(obj, alarmDefinitionClass == null ? (alarmDefinitionClass = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : alarmDefinitionClass);
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                 ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
              return ret;
            }
            catch(javax.ejb.CreateException _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              throw _ex;
            }
            catch(java.lang.RuntimeException _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              throw _ex;
            }
            catch(java.lang.Error _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              throw _ex;
            }
            finally {
              _servant_postinvoke(_so);
              _releaseReply(_isx);
            }
          }

          try {
            // The direct call reaches the Java overload with the matching parameter list, so the
            // mangled name plays no part here.
            AlarmDefinition __result = _self.create(arg0,arg1,arg2);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
            return __result;
          }
          catch(java.rmi.RemoteException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            throw _ex;
          }
          catch(javax.ejb.CreateException _ex) {
            // A CreateException thrown by the servant reaches the caller unchanged once the ORB
            // has been told the call failed.
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            throw _ex;
          }
          catch(java.lang.RuntimeException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            throw _ex;
          }
          catch(java.lang.Error _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            throw _ex;
          }
          finally {
            _servant_postinvoke(_so);
          }
        }
      }
    }
    catch(UnknownException _user) {
      // The unknown-exception mapping does not depend on the operation; it is the same for finders
      // and for creates.
      if(_user.originalEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException)_user.originalEx;
      }
      else if(_user.originalEx instanceof Exception) {
        throw new ServerException(_user.getMessage(), (java.lang.Exception) _user.originalEx);
      }
      else {
        throw new ServerError(_user.getMessage(), (java.lang.Error) _user.originalEx);
      }
    }
    catch(SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }
  
  
  /**
   * Returns the definitions that match an alarm id. It has the same wire shape as findByContext:
   * one IDL long out and a Collection by value back; only the operation name differs.
   */
  public Collection findByAlarmId (int arg0) throws RemoteException, FinderException
  {
    // Only this string separates the request from findByContext on the wire, so the two names must
    // stay distinct.
    final String __opName = "findByAlarmId";
    try {
      for(;;) {
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            org.omg.CORBA.portable.OutputStream _os = _request(__opName,true);
            // The alarm id is written as a 32-bit IDL long, matching the Java int range exactly.
            _os.write_long(arg0);
            _is = _invoke(_os);
            org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _is;
            // The Collection is decoded as a value, and its element classes must be loadable on
            // the client for this to succeed.
            Collection ret = (Collection)is2.read_value(collectionClass == null ? (collectionClass = class$("java.util.Collection")) : collectionClass);
            return ret;
          }
          catch(ApplicationException _ex) {
            org.omg.CORBA.portable.InputStream _isx = _ex.getInputStream();
            String id = _ex.getId();

            // Any user exception other than FinderException is turned into UnexpectedException by
            // the else branch.
            if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              _isx.read_string();
              org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _isx;
              Object ex = is2.read_value();
              throw (FinderException)ex;
            }
            else {
              throw new UnexpectedException("Unexpected User Exception: " + id);
            }
          }
          catch(RemarshalException _rx) {}
          finally {
            _releaseReply(_is);
          }
        }
        else {
          // A null ServantObject means no local dispatch on this pass; the loop re-checks
          // _is_local and may go remote instead.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(__opName,_opsClass);
          if(_so == null)
             continue;
          AlarmDefinitionHomeOperations _self;
          try {
            _self = (AlarmDefinitionHomeOperations) _so.servant;
          }
          catch(ClassCastException ex) {
            // servant is not directly callable; marshal the call through its invoke handler
            org.omg.CORBA.portable.InputStream _isx = null;
            try {
              OutputStream _os = _orb().create_output_stream();
              VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());

              // The int is the whole request body for this operation.
              _os.write_long(arg0);
              _os = ((InvokeHandler)_so.servant)._invoke(__opName,_os.create_input_stream(),handler);
              _isx = _os.create_input_stream();

              if(handler.get_exflag()) {
                // Reading the id from _isx advances it past the id, which is why the exception
                // value is read from a fresh stream on the reply.
                String id = _isx.read_string();
                if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                   org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
                   is2.read_string();
                   Object obj = is2.read_value();
                   throw (FinderException)obj;
                }
              }

              org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _isx;
              // Decodes the Collection from the servant's reply stream once no declared exception
              // was found.
              Collection ret = (Collection)is2.read_value(collectionClass == null ? (collectionClass = class$("java.util.Collection")) : collectionClass);

              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                 ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
              }
              return ret;
            }
            catch(javax.ejb.FinderException _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(java.lang.RuntimeException _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(java.lang.Error _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            finally {
              _servant_postinvoke(_so);
              // The reply stream created from the servant's output is released together with the
              // servant.
              _releaseReply(_isx);
            }
          }

          try {
            // In-process call with the int passed directly, with no marshalling on this path.
            Collection __result = _self.findByAlarmId(arg0);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
            }
            return __result;
          }
          catch(java.rmi.RemoteException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(javax.ejb.FinderException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(java.lang.RuntimeException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(java.lang.Error _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          finally {
            _servant_postinvoke(_so);
          }
        }
      }
    }
    catch(UnknownException _user) {
      // A RuntimeException that the server could not pass as a declared exception reaches the
      // caller as the same type.
      if(_user.originalEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException)_user.originalEx;
      }
      else if(_user.originalEx instanceof Exception) {
        throw new ServerException(_user.getMessage(), (java.lang.Exception) _user.originalEx);
      }
      else {
        throw new ServerError(_user.getMessage(), (java.lang.Error) _user.originalEx);
      }
    }
    catch(SystemException _ex) {
      // The ORB's system exceptions, such as a lost connection, come out as the matching java.rmi
      // exceptions.
      throw Util.mapSystemException(_ex);
    }
  }

  /**
   * Returns a Collection for a string and an int, written in that order as a wide-string value and
   * an IDL long.
   */
  public Collection findAllVersions (String arg0, int arg1) throws RemoteException, FinderException
  {
    final String __opName = "findAllVersions";
    try {
      for(;;) {
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            org.omg.CORBA.portable.OutputStream _os = _request(__opName,true);
            // The string goes first and as a boxed value, so a null string can be sent and is
            // received as null.
            WStringValueHelper.write(_os,arg0);
            // The int follows the string, matching the parameter order that the skeleton reads.
            _os.write_long(arg1);
            _is = _invoke(_os);
            org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _is;
            // The result is rebuilt by value on the client from the reply stream.
            Collection ret = (Collection)is2.read_value(collectionClass == null ? (collectionClass = class$("java.util.Collection")) : collectionClass);
            return ret;
          }
          catch(ApplicationException _ex) {
            org.omg.CORBA.portable.InputStream _isx = _ex.getInputStream();
            String id = _ex.getId();

            // Same FinderException decoding as the other finders: skip the id, then read the
            // exception value.
            if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              _isx.read_string();
              org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _isx;
              Object ex = is2.read_value();
              throw (FinderException)ex;
            }
            else {
              throw new UnexpectedException("Unexpected User Exception: " + id);
            }
          }
          catch(RemarshalException _rx) {}
          finally {
            _releaseReply(_is);
          }
        }
        else {
          // Local dispatch is tried only when the ORB reports the servant as colocated on this
          // pass.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(__opName,_opsClass);
          if(_so == null)
             continue;
          AlarmDefinitionHomeOperations _self;
          try {
            _self = (AlarmDefinitionHomeOperations) _so.servant;
          }
          catch(ClassCastException ex) {
            // servant is not directly callable; marshal the call through its invoke handler
            org.omg.CORBA.portable.InputStream _isx = null;
            try {
              OutputStream _os = _orb().create_output_stream();
              VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
              
              // The fallback writes the same two values in the same order as the remote branch.
              WStringValueHelper.write(_os,arg0);
              _os.write_long(arg1);
              // The servant's reply stream becomes _os, and every later read is taken from views
              // of it.
              _os = ((InvokeHandler)_so.servant)._invoke(__opName,_os.create_input_stream(),handler);
              _isx = _os.create_input_stream();

              if(handler.get_exflag()) {
                String id = _isx.read_string();
                if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                   // The second stream re-reads the reply from its start so the id can be skipped
                   // and the exception read.
                   org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
                   is2.read_string();
                   Object obj = is2.read_value();
                   throw (FinderException)obj;
                }
              }

              org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _isx;
              // Decodes the returned Collection from the servant's reply.
              Collection ret = (Collection)is2.read_value(collectionClass == null ? (collectionClass = class$("java.util.Collection")) : collectionClass );

              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
              }
              return ret;
            }
            catch(javax.ejb.FinderException _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(java.lang.RuntimeException _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(java.lang.Error _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            finally {
              _servant_postinvoke(_so);
              _releaseReply(_isx);
            }
          }

          try {
            // A direct call passes the string and the int as they are.
            Collection __result = _self.findAllVersions(arg0,arg1);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
            }
            return __result;
          }
          catch(java.rmi.RemoteException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(javax.ejb.FinderException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(java.lang.RuntimeException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(java.lang.Error _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          finally {
            _servant_postinvoke(_so);
          }
        }
      }
    }
    catch(UnknownException _user) {
      // Unwraps unknown exceptions in the same way for every operation.
      if(_user.originalEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException)_user.originalEx;
      }
      else if(_user.originalEx instanceof Exception) {
        throw new ServerException(_user.getMessage(), (java.lang.Exception) _user.originalEx);
      }
      else {
        throw new ServerError(_user.getMessage(), (java.lang.Error) _user.originalEx);
      }
    }
    catch(SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }
  

  /**
   * Creates a definition from seven values, including a Timestamp and a char array. Each argument
   * is written in signature order with its own encoding: ints as IDL longs, strings as wide-string
   * values, the flag as a boolean, and the Timestamp and char array as values.
   */
  public AlarmDefinition create (int arg0, String arg1, int arg2, String arg3, boolean arg4, Timestamp arg5, char[] arg6) throws RemoteException, CreateException
  {
    // The mangled name lists each parameter's IDL type in order, ending with java_sql_Timestamp
    // for the Timestamp and org_omg_boxedRMI_seq1_wchar for the char array.
    final String __opName = "create__long__CORBA_WStringValue__long__CORBA_WStringValue__boolean__java_sql_Timestamp__org_omg_boxedRMI_seq1_wchar";
    try {
      for(;;) {
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            org.omg.CORBA.portable.OutputStream _os = _request(__opName,true);
            // The leading int is the first field the server reads; it is also what separates this
            // overload's name from the six-argument create.
            _os.write_long(arg0);
            WStringValueHelper.write(_os,arg1);
            _os.write_long(arg2);
            WStringValueHelper.write(_os,arg3);
            // A boolean takes a single octet on the wire, so true and false are the only values
            // that can arrive.
            _os.write_boolean(arg4);
            org.omg.CORBA_2_3.portable.OutputStream os2 = (org.omg.CORBA_2_3.portable.OutputStream) _os;
            // Timestamp has no primitive IDL form, so it is serialized as a valuetype, which
            // requires the CORBA 2.3 stream.
            os2.write_value(arg5);
            os2 = (org.omg.CORBA_2_3.portable.OutputStream) _os;
            // The char array goes as a boxed sequence of wide chars, so the whole array, including
            // its length, is carried as one value.
            os2.write_value(arg6);
            // All seven arguments must already be written at this point, because the request is
            // sent as a single message.
            _is = _invoke(_os);
            // The reply is the new entity's reference, read with the AlarmDefinition class hint.
            org.omg.CORBA.Object obj = (org.omg.CORBA.Object)_is.read_Object(alarmDefinitionClass == null ? (alarmDefinitionClass = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : alarmDefinitionClass);
            return (AlarmDefinition)PortableRemoteObject.narrow(obj, alarmDefinitionClass == null ? (alarmDefinitionClass = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : alarmDefinitionClass);
          }
          catch(ApplicationException _ex) {
            org.omg.CORBA.portable.InputStream _isx = _ex.getInputStream();
            String id = _ex.getId();

            // CreateException is the only checked exception this create declares, so it is the
            // only id that is rebuilt.
            if(id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              _isx.read_string();
              org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _isx;
              Object ex = is2.read_value();
              throw (CreateException)ex;
            }
            else {
              throw new UnexpectedException("Unexpected User Exception: " + id);
            }
          }
          catch(RemarshalException _rx) {}
          finally {
            _releaseReply(_is);
          }
        }
        else {
          // The mangled name is also what the ORB sees for the local call.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(__opName,_opsClass);
          if(_so == null)
             continue;
          AlarmDefinitionHomeOperations _self;
          try {
            _self = (AlarmDefinitionHomeOperations) _so.servant;
          }
          catch(ClassCastException ex) {
            // servant is not directly callable; marshal the call through its invoke handler
            org.omg.CORBA.portable.InputStream _isx = null;
            try {
              OutputStream _os = _orb().create_output_stream();
              VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());

              // Writes the seven arguments in the same sequence as the remote branch, so that the
              // servant's dispatcher can read them in order.
              _os.write_long(arg0);
              WStringValueHelper.write(_os,arg1);
              _os.write_long(arg2);
              WStringValueHelper.write(_os,arg3);
              _os.write_boolean(arg4);
              org.omg.CORBA_2_3.portable.OutputStream os2 = (org.omg.CORBA_2_3.portable.OutputStream) _os;
              os2.write_value(arg5);
              os2 = (org.omg.CORBA_2_3.portable.OutputStream) _os;
              os2.write_value(arg6);
              // The servant reads all seven values back in the order they were written here.
              _os = ((InvokeHandler)_so.servant)._invoke(__opName,_os.create_input_stream(),handler);
              _isx = _os.create_input_stream();

              if(handler.get_exflag()) {
                String id = _isx.read_string();
                // A CreateException reply is decoded from a fresh stream, because the id has
                // already been read from _isx.
                if(id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
                  is2.read_string();
                  Object obj = is2.read_value();
                  throw (CreateException)obj;
                }
              }

              // When no declared exception was found, the reply is read as the new reference and
              // narrowed.
              org.omg.CORBA.Object obj = (org.omg.CORBA.Object)_isx.read_Object(alarmDefinitionClass == null ? (alarmDefinitionClass = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : alarmDefinitionClass);
              AlarmDefinition ret = (AlarmDefinition)PortableRemoteObject.narrow(obj, alarmDefinitionClass == null ? (alarmDefinitionClass = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : alarmDefinitionClass);
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                 ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
              }
              return ret;
            }
            catch(javax.ejb.CreateException _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(java.lang.RuntimeException _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(java.lang.Error _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            finally {
              _servant_postinvoke(_so);
              _releaseReply(_isx);
            }
          }

          try {
            // The direct call passes the Timestamp and the char array as they are, with no
            // serialization on this path.
            AlarmDefinition __result = _self.create(arg0,arg1,arg2,arg3,arg4,arg5,arg6);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
            }
            return __result;
          }
          catch(java.rmi.RemoteException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(javax.ejb.CreateException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(java.lang.RuntimeException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(java.lang.Error _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          finally {
            _servant_postinvoke(_so);
          }
        }
      }
    }
    catch(UnknownException _user) {
      // Server-side throwables of unexpected types are rethrown as RuntimeException,
      // ServerException or ServerError depending on their class.
      if(_user.originalEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException)_user.originalEx;
      }
      else if(_user.originalEx instanceof Exception) {
        throw new ServerException(_user.getMessage(), (java.lang.Exception) _user.originalEx);
      }
      else {
        throw new ServerError(_user.getMessage(), (java.lang.Error) _user.originalEx);
      }
    }
    catch(SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }
  

  /**
   * Returns the inactive definitions with no arguments. The request carries only the operation
   * name, and the Collection comes back by value.
   */
  public Collection findAllInactive () throws RemoteException, FinderException
  {
    // With no parameters, the plain method name is the whole identity of the request.
    final String __opName = "findAllInactive";
    try {
      for(;;) {
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            org.omg.CORBA.portable.OutputStream _os = _request(__opName,true);
            // There is nothing to marshal, so the request stream goes straight to _invoke.
            _is = _invoke(_os);
            org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _is;
            // The Collection is rebuilt by value on the client side.
            Collection ret = (Collection)is2.read_value(collectionClass == null ? (collectionClass = class$("java.util.Collection")) : collectionClass);
            return ret;
          }
          catch(ApplicationException _ex) {
            org.omg.CORBA.portable.InputStream _isx = _ex.getInputStream();
            String id = _ex.getId();

            // Only FinderException is decoded, the same as in the other finders.
            if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              _isx.read_string();
              org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _isx;
              Object ex = is2.read_value();
              throw (FinderException)ex;
            }
            else {
              throw new UnexpectedException("Unexpected User Exception: " + id);
            }
          }
          catch(RemarshalException _rx) {}
          finally {
            _releaseReply(_is);
          }
        }
        else {
          // Local dispatch follows the same preinvoke and postinvoke pairing as the other methods.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(__opName,_opsClass);
          if(_so == null)
             continue;
          AlarmDefinitionHomeOperations _self;
          try {
            _self = (AlarmDefinitionHomeOperations) _so.servant;
          }
          catch(ClassCastException ex) {
            // servant is not directly callable; marshal the call through its invoke handler
            org.omg.CORBA.portable.InputStream _isx = null;
            try {
              OutputStream _os = _orb().create_output_stream();
              VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
              // Even with no arguments, the servant is given an input view of the empty request
              // stream, which its dispatcher reads from.
              _os = ((InvokeHandler)_so.servant)._invoke(__opName,_os.create_input_stream(),handler);
              _isx = _os.create_input_stream();

              if(handler.get_exflag()) {
                // An exception reply still starts with the repository id, which is read to choose
                // the branch.
                String id = _isx.read_string();
                if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
                  is2.read_string();
                  Object obj = is2.read_value();
                  throw (FinderException)obj;
                }
              }

              org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _isx;
              // A normal reply holds only the Collection value.
              Collection ret = (Collection)is2.read_value(collectionClass == null ? (collectionClass = class$("java.util.Collection")) : collectionClass);
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                 ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
              }
              return ret;
            }
            catch(javax.ejb.FinderException _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(java.lang.RuntimeException _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(java.lang.Error _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            finally {
              _servant_postinvoke(_so);
              _releaseReply(_isx);
            }
          }

          try {
            // Direct call with no arguments; the Collection is returned straight from the servant.
            Collection __result = _self.findAllInactive();
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
            }
            return __result;
          }
          catch(java.rmi.RemoteException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(javax.ejb.FinderException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(java.lang.RuntimeException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(java.lang.Error _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          finally {
            _servant_postinvoke(_so);
          }
        }
      }
    }
    catch(UnknownException _user) {
      // Unknown-exception unwrapping for this finder, the same as for the others.
      if(_user.originalEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException)_user.originalEx;
      }
      else if(_user.originalEx instanceof Exception) {
        throw new ServerException(_user.getMessage(), (java.lang.Exception) _user.originalEx);
      }
      else {
        throw new ServerError(_user.getMessage(), (java.lang.Error) _user.originalEx);
      }
    }
    catch(SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }
  
  /**
   * Returns every definition as a Collection by value. It takes no arguments, and its request and
   * reply shape is the same as findAllInactive's.
   */
  public Collection findAll () throws RemoteException, FinderException
  {
    // Only the operation name tells this request apart from the other no-argument finders.
    final String __opName = "findAll";
    try {
      for(;;) {
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            org.omg.CORBA.portable.OutputStream _os = _request(__opName,true);
            // The request is empty apart from its header, so it is sent immediately.
            _is = _invoke(_os);
            org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _is;
            // The full result is deserialized on the client, so a larger Collection means a larger
            // reply to decode.
            Collection ret = (Collection)is2.read_value(collectionClass == null ? (collectionClass = class$("java.util.Collection")) : collectionClass);
            return ret;
          }
          catch(ApplicationException _ex) {
            org.omg.CORBA.portable.InputStream _isx = _ex.getInputStream();
            String id = _ex.getId();

            // A FinderException reply is decoded; any other user exception becomes
            // UnexpectedException.
            if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              _isx.read_string();
              org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _isx;
              Object ex = is2.read_value();
              throw (FinderException)ex;
            }
            else {
              throw new UnexpectedException("Unexpected User Exception: " + id);
            }
          }
          catch(RemarshalException _rx) {}
          finally {
            _releaseReply(_is);
          }
        }
        else {
          // The null check returns control to the loop without touching the servant.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(__opName,_opsClass);
          if(_so == null)
             continue;
          AlarmDefinitionHomeOperations _self;
          try {
            _self = (AlarmDefinitionHomeOperations) _so.servant;
          }
          catch(ClassCastException ex) {
            // servant is not directly callable; marshal the call through its invoke handler
            org.omg.CORBA.portable.InputStream _isx = null;
            try {
              OutputStream _os = _orb().create_output_stream();
              VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
              // The servant's dispatcher is invoked with an empty argument stream and the response
              // handler.
              _os = ((InvokeHandler)_so.servant)._invoke(__opName,_os.create_input_stream(),handler);
              _isx = _os.create_input_stream();

              if(handler.get_exflag()) {
                String id = _isx.read_string();
                if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
                  is2.read_string();
                  Object obj = is2.read_value();
                  throw (FinderException)obj;
                }
              }

              org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _isx;
              // Reads the returned Collection from the servant's reply when no declared exception
              // was found.
              Collection ret = (Collection)is2.read_value(collectionClass == null ? (collectionClass = class$("java.util.Collection")) : collectionClass);
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                 ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
              }
              return ret;
            }
            catch(javax.ejb.FinderException _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(java.lang.RuntimeException _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(java.lang.Error _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            finally {
              _servant_postinvoke(_so);
              _releaseReply(_isx);
            }
          }

          try {
            // In-process call that returns the servant's Collection.
            Collection __result = _self.findAll();
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
            }
            return __result;
          }
          catch(java.rmi.RemoteException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(javax.ejb.FinderException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(java.lang.RuntimeException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(java.lang.Error _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          finally {
            _servant_postinvoke(_so);
          }
        }
      }
    }
    catch(UnknownException _user) {
      // A RuntimeException wrapped by the server reaches the caller unwrapped.
      if(_user.originalEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException)_user.originalEx;
      }
      else if(_user.originalEx instanceof Exception) {
        throw new ServerException(_user.getMessage(), (java.lang.Exception) _user.originalEx);
      }
      else {
        throw new ServerError(_user.getMessage(), (java.lang.Error) _user.originalEx);
      }
    }
    catch(SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  /**
   * Returns the active definitions, with the same no-argument request and by-value Collection
   * reply as findAll.
   */
  public Collection findAllActive () throws RemoteException, FinderException
  {
    // The server must recognise this exact name to route the call to the active-definitions
    // finder.
    final String __opName = "findAllActive";
    try {
      for(;;) {
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            org.omg.CORBA.portable.OutputStream _os = _request(__opName,true);
            // No argument bytes precede the send.
            _is = _invoke(_os);
            org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _is;
            // The reply is decoded as a Collection value with the cached class hint.
            Collection ret = (Collection)is2.read_value(collectionClass == null ? (collectionClass = class$("java.util.Collection")) : collectionClass);
            return ret;
          }
          catch(ApplicationException _ex) {
            org.omg.CORBA.portable.InputStream _isx = _ex.getInputStream();
            String id = _ex.getId();

            // The FinderException id is decoded in the same way as in every finder of this stub.
            if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              _isx.read_string();
              org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _isx;
              Object ex = is2.read_value();
              throw (FinderException)ex;
            }
            else {
              throw new UnexpectedException("Unexpected User Exception: " + id);
            }
          }
          catch(RemarshalException _rx) {}
          finally {
            _releaseReply(_is);
          }
        }
        else {
          // A colocated servant is requested again on each pass of the loop.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(__opName,_opsClass);
          if(_so == null)
             continue;
          AlarmDefinitionHomeOperations _self;
          try {
            _self = (AlarmDefinitionHomeOperations) _so.servant;
          } catch(ClassCastException ex) {
            // servant is not directly callable; marshal the call through its invoke handler
            org.omg.CORBA.portable.InputStream _isx = null;
            try {
              OutputStream _os = _orb().create_output_stream();
              VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
              // The fallback call carries no arguments, only the operation name and an empty
              // stream.
              _os = ((InvokeHandler)_so.servant)._invoke(__opName,_os.create_input_stream(),handler);
              _isx = _os.create_input_stream();

              if(handler.get_exflag()) {
                String id = _isx.read_string();
                if(id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                   org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
                   is2.read_string();
                   Object obj = is2.read_value();
                   throw (FinderException)obj;
                }
              }

              org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _isx;
              // Decodes the Collection once the handler reports a normal reply.
              Collection ret = (Collection)is2.read_value(collectionClass == null ? (collectionClass = class$("java.util.Collection")) : collectionClass );
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                 ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
              }
              return ret;
            }
            catch(javax.ejb.FinderException _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(java.lang.RuntimeException _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(java.lang.Error _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            finally {
              _servant_postinvoke(_so);
              _releaseReply(_isx);
            }
          }

          try {
            // The direct call returns the servant's own result to the caller.
            Collection __result = _self.findAllActive();
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
            }
            return __result;
          }
          catch(java.rmi.RemoteException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(javax.ejb.FinderException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(java.lang.RuntimeException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(java.lang.Error _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          finally {
            _servant_postinvoke(_so);
          }
        }
      }
    }
    catch(UnknownException _user) {
      // The same mapping of server-side unknown exceptions to java.rmi exceptions.
      if(_user.originalEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException)_user.originalEx;
      }
      else if(_user.originalEx instanceof Exception) {
        throw new ServerException(_user.getMessage(), (java.lang.Exception) _user.originalEx);
      }
      else {
        throw new ServerError(_user.getMessage(), (java.lang.Error) _user.originalEx);
      }
    }
    catch(SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }
  
  
  /**
   * Like the seven-argument create but without the leading int. The distinct mangled name is what
   * keeps the two overloads apart on the wire, so each must be sent with its own name.
   */
  public AlarmDefinition create (String arg0, int arg1, String arg2, boolean arg3, Timestamp arg4, char[] arg5) throws RemoteException, CreateException
  {
    // Encodes WStringValue, long, WStringValue, boolean, Timestamp and the boxed wchar sequence,
    // in parameter order.
    final String __opName = "create__CORBA_WStringValue__long__CORBA_WStringValue__boolean__java_sql_Timestamp__org_omg_boxedRMI_seq1_wchar";
    try {
      for(;;) {
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            org.omg.CORBA.portable.OutputStream _os = _request(__opName,true);
            // The first string is written first; the int, the second string and the boolean follow
            // in signature order.
            WStringValueHelper.write(_os,arg0);
            _os.write_long(arg1);
            WStringValueHelper.write(_os,arg2);
            _os.write_boolean(arg3);
            org.omg.CORBA_2_3.portable.OutputStream os2 = (org.omg.CORBA_2_3.portable.OutputStream) _os; 
            // The Timestamp is serialized as a valuetype through the CORBA 2.3 stream.
            os2.write_value(arg4);
            os2 = (org.omg.CORBA_2_3.portable.OutputStream) _os;
            // The char array is the last value written, so it is also the last one the servant
            // reads.
            os2.write_value(arg5);
            _is = _invoke(_os);
            // The returned reference is read with the AlarmDefinition class hint and narrowed on
            // the next line.
            org.omg.CORBA.Object obj = (org.omg.CORBA.Object)_is.read_Object(alarmDefinitionClass == null ? (alarmDefinitionClass = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : alarmDefinitionClass);
            return (AlarmDefinition)PortableRemoteObject.narrow(obj, alarmDefinitionClass == null ? (alarmDefinitionClass = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : alarmDefinitionClass);
          }
          catch(ApplicationException _ex) {
            org.omg.CORBA.portable.InputStream _isx = _ex.getInputStream();
            String id = _ex.getId();

            // CreateException replies are rebuilt from their value; any other id leads to
            // UnexpectedException.
            if(id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              _isx.read_string();
              org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _isx;
              Object ex = is2.read_value();
              throw (CreateException)ex;
            }
            else {
              throw new UnexpectedException("Unexpected User Exception: " + id);
            }
          }
          catch(RemarshalException _rx) {}
          finally {
            _releaseReply(_is);
          }
        }
        else {
          // Local dispatch is requested with this overload's mangled name.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(__opName,_opsClass);
          if(_so == null)
             continue;
          AlarmDefinitionHomeOperations _self;
          try {
            _self = (AlarmDefinitionHomeOperations) _so.servant;
          }
          catch(ClassCastException ex) {
            // servant is not directly callable; marshal the call through its invoke handler
            org.omg.CORBA.portable.InputStream _isx = null;
            try {
              OutputStream _os = _orb().create_output_stream();
              VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());

              // The same six values and encodings as the remote branch, written in the same order.
              WStringValueHelper.write(_os,arg0);
              _os.write_long(arg1);
              WStringValueHelper.write(_os,arg2);
              _os.write_boolean(arg3);
              org.omg.CORBA_2_3.portable.OutputStream os2 = (org.omg.CORBA_2_3.portable.OutputStream) _os; 
              os2.write_value(arg4);
              os2 = (org.omg.CORBA_2_3.portable.OutputStream) _os;
              os2.write_value(arg5);
              // The servant dispatches on the mangled name, which selects this six-argument
              // overload.
              _os = ((InvokeHandler)_so.servant)._invoke(__opName,_os.create_input_stream(),handler);
              _isx = _os.create_input_stream();

              if(handler.get_exflag()) {
                String id = _isx.read_string();
                // CreateException from the servant is decoded from a fresh view of its reply.
                if(id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream is2 = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
                  is2.read_string();
                  Object obj = is2.read_value();
                  throw (CreateException)obj;
                }
              }

              // A normal reply carries the reference to the new entity.
              org.omg.CORBA.Object obj = (org.omg.CORBA.Object)_isx.read_Object(alarmDefinitionClass == null ? (alarmDefinitionClass = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : alarmDefinitionClass);
              AlarmDefinition ret = (AlarmDefinition)PortableRemoteObject.narrow(obj, alarmDefinitionClass == null ? (alarmDefinitionClass = class$("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinition")) : alarmDefinitionClass);
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                 ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
              return ret;
            }
            catch(javax.ejb.CreateException _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(java.lang.RuntimeException _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            catch(java.lang.Error _ex) {
              if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
              }
              throw _ex;
            }
            finally {
              _servant_postinvoke(_so);
              _releaseReply(_isx);
            }
          }

          try {
            // The direct call reaches the six-parameter Java overload.
            AlarmDefinition __result = _self.create(arg0,arg1,arg2,arg3,arg4,arg5);
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
            }
            return __result;
          }
          catch(java.rmi.RemoteException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(javax.ejb.CreateException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(java.lang.RuntimeException _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch(java.lang.Error _ex) {
            if(_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
              ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          finally {
            _servant_postinvoke(_so);
          }
        }
      }
    }
    catch(UnknownException _user) {
      // Server-side unknown exceptions are mapped in the same way as in every method of this stub.
      if(_user.originalEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException)_user.originalEx;
      }
      else if(_user.originalEx instanceof Exception) {
        throw new ServerException(_user.getMessage(), (java.lang.Exception) _user.originalEx);
      }
      else {
        throw new ServerError(_user.getMessage(), (java.lang.Error) _user.originalEx);
      }
    }
    catch(SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  
  /**
   * Cached Class for AlarmDefinition. It stays null until the first method that needs it runs, and
   * then holds the result of class$.
   */
  static Class alarmDefinitionClass;
  /**
   * The type that every directly called local servant must have. It is passed to
   * _servant_preinvoke, and the stub then casts the servant to it.
   */
  public static final Class _opsClass;
  /**
   * Cached Class for java.util.Collection, filled through class$ by the first finder that returns
   * a Collection.
   */
  static Class collectionClass;

  static {
    // Set once when the class is loaded, before any method can pass it to _servant_preinvoke.
    _opsClass = AlarmDefinitionHomeOperations.class;
  }
  
  /**
   * Loads a class by name with Class.forName. A ClassNotFoundException is turned into
   * NoClassDefFoundError carrying the same message, so the lazy caches never have to handle a
   * checked exception.
   */
  static Class class$(String s) {
    try {
	   return Class.forName(s);
    }
	catch(ClassNotFoundException e) {
		 throw new NoClassDefFoundError(e.getMessage());
	}
  }
  
}
