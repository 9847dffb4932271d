/*
 * Client-side proxy for an EJB home whose one operation, create, hands back an EventAccess
 * reference, either by sending a request through the ORB or by calling a servant in the same
 * process. Each pass of the loop in create first asks _is_local which path to take. The remote
 * path marshals the call, reads the reply and narrows the result; the local path gets a servant
 * from _servant_preinvoke and calls it through the operations interface, or through its
 * InvokeHandler when that cast fails. Class objects are loaded on first use into static caches
 * shared by every instance. CORBA system and unknown exceptions are turned into RMI exceptions on
 * the way out.
 */
package com.renlalio.metrica.cs.eventaccess;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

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

public class _EventAccessHome_Stub extends _EJBHome_Stub
   implements EventAccessHomeOperations, EventAccessHome
{
	/**
	 * Resolved once when the class initializes, reusing operationsClassCache if it is already set,
	 * and passed to _servant_preinvoke as the expected operations type.
	 */
	public static final Class _opsClass = 
		(_EventAccessHome_Stub.operationsClassCache != null) ? 
			_EventAccessHome_Stub.operationsClassCache : 
			(_EventAccessHome_Stub.operationsClassCache = 
				loadClass("com.renlalio.metrica.cs.eventaccess.EventAccessHomeOperations")
			);

  /**
   * Repository ids returned by _ids, naming the home interface first and EJBHome second.
   */
  private static String[] ids = { 
    "RMI:com.renlalio.metrica.cs.eventaccess.EventAccessHome:0000000000000000", 
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };
  public String[] _ids() {
    return ids;
  }

  /**
   *  The static cache used to store the return value of 
   *  Class.forName("com.renlalio.metrica.cs.eventaccess.EventAccessHomeOperations").
   */
  static Class operationsClassCache;

  /**
   *  A helper method used by the stub to load classes 
   *  that it needs access to.
   */
  static Class loadClass(String className) {
    try { 
      return Class.forName(className); 
    } catch (ClassNotFoundException e) { 
      // A missing class becomes NoClassDefFoundError, an Error, so static initializers and the
      // inline caches can call this without handling a checked exception.
      throw new NoClassDefFoundError(e.getMessage()); 
    }
  }

  public _EventAccessHome_Stub() {
  }


 
	/**
	 * Filled on first use, and used both as the type for read_Object and as the narrow target.
	 */
	static Class eventAccessClassCache;
	


  /**
   *  The return value of this method is narrowed with javax.rmi.PortableRemoteObject#narrow(...,com.renlalio.metrica.cs.eventaccess.EventAccess.class).
   */
  public com.renlalio.metrica.cs.eventaccess.EventAccess create() throws java.rmi.RemoteException, javax.ejb.CreateException
  {
    try {
      // A RemarshalException is swallowed and a null servant leads to continue, so both restart
      // the loop; every other path returns or throws.
      while (true) {
        if (! _is_local()) {
          InputStream _in = null;
          try {
            // create takes no arguments, so nothing is written after the request header; true asks
            // for a reply.
            OutputStream _out = _request("create",true);
            _in = _invoke(_out);
            return ((com.renlalio.metrica.cs.eventaccess.EventAccess )
              PortableRemoteObject.narrow(
                _in.read_Object(eventAccessClassCache != null ? eventAccessClassCache : (eventAccessClassCache = 
                  loadClass("com.renlalio.metrica.cs.eventaccess.EventAccess"))),
                eventAccessClassCache != null ? eventAccessClassCache : (eventAccessClassCache = 
                   loadClass("com.renlalio.metrica.cs.eventaccess.EventAccess")))
            );
          } catch (ApplicationException _ax) {
            // read the exception data in from the input stream
            InputStream _axin = _ax.getInputStream();

            // Only the CreateException id is decoded; any other user exception id becomes an
            // UnexpectedException.
            String _id = _ax.getId();    
            if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              // The exception body starts with its repository id string, which must be skipped
              // before the valuetype can be read.
              _axin.read_string();
              throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)_axin).read_value();
            } else
              throw new UnexpectedException("Unexpected User Exception: "+_id);
          } catch (RemarshalException _rx) {
          }
          finally {
            // Runs on every exit, including a remarshal, so the reply stream is handed back before
            // the next pass of the loop.
            _releaseReply(_in);
          }
        }
        else {
          // A null result means the servant can't be used now, and continue tests _is_local again.
          ServantObject _so = _servant_preinvoke("create",_opsClass);
          if (_so == null)
            continue;

          EventAccessHomeOperations _self;
          try {
            _self = (EventAccessHomeOperations)_so.servant;
          }
          catch(ClassCastException e){
            // the servant does not implement the operations interface: go through its InvokeHandler
            InputStream _in = null;
            try{
              // _os stays empty because create has no arguments, and the input stream made from it
              // is the servant's argument stream.
              OutputStream _os = _orb().create_output_stream();
              // The handler is built on two fresh output streams, and its exception flag, read
              // with get_exflag, later tells whether the servant replied with an exception.
              VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
              InputStream _is = _os.create_input_stream();
              OutputStream _output = ((InvokeHandler)_so.servant)._invoke("create",_is, _rh);
              _in = _output.create_input_stream();
              // _in has already consumed the exception id, so a second stream is opened on
              // _output. It reads the body from the start: the id is skipped again and then the
              // CreateException value is read.
              if (_rh.get_exflag() && _in.read_string().equals("IDL:javax/ejb/CreateEx:1.0")){
                  org.omg.CORBA_2_3.portable.InputStream _exin = (org.omg.CORBA_2_3.portable.InputStream)_output.create_input_stream();
                  _exin.read_string();
                  throw (javax.ejb.CreateException)_exin.read_value();
              }
              com.renlalio.metrica.cs.eventaccess.EventAccess _result = (com.renlalio.metrica.cs.eventaccess.EventAccess )PortableRemoteObject.narrow(_in.read_Object(eventAccessClassCache != null ? eventAccessClassCache : (eventAccessClassCache = 
                  loadClass("com.renlalio.metrica.cs.eventaccess.EventAccess"))), eventAccessClassCache != null ? eventAccessClassCache : (eventAccessClassCache = 
                  loadClass("com.renlalio.metrica.cs.eventaccess.EventAccess")));
              // Completion is only reported to servant objects that implement ServantObjectExt.
              if(_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).normalCompletion();
              return _result;
            }
            catch(javax.ejb.CreateException ex){
              try {
                // The exception is rethrown inside try/finally so exceptionalCompletion sees it
                // before it leaves, and the outer finally still runs _servant_postinvoke.
                throw ex;
              }
              finally {
                if(_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex);
              }
            }
            catch(RuntimeException ex){
              try {
                throw ex;
              }
              finally {
                if(_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex);
              }
            }
            catch(Error ex){
              try {
                throw ex;
              }
              finally {
                if(_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex);
              }
            }
            finally{
              // Pairs with _servant_preinvoke on every exit from the InvokeHandler path, normal or
              // exceptional.
              _servant_postinvoke(_so);
              _releaseReply(_in);
            }
          }

          // Reached only when the cast to EventAccessHomeOperations succeeded; the servant is
          // called directly with no marshalling.
          try {
            // Invoke the call on the servant directly
            com.renlalio.metrica.cs.eventaccess.EventAccess _result = _self.create(
              );
            if(_so instanceof ServantObjectExt)
              ((ServantObjectExt)_so).normalCompletion();
            return _result;
          }
          catch(java.rmi.RemoteException ex){
            try {
              // The same rethrow-with-finally pattern is used for each declared and unchecked
              // exception type, so exceptionalCompletion always gets the exact object thrown.
              throw ex;
            }
            finally {
              if(_so instanceof ServantObjectExt)
              ((ServantObjectExt)_so).exceptionalCompletion(ex);
            }
          }
          catch(javax.ejb.CreateException ex){
            try {
              throw ex;
            }
            finally {
              if(_so instanceof ServantObjectExt)
              ((ServantObjectExt)_so).exceptionalCompletion(ex);
            }
          }
          catch(RuntimeException ex){
            try {
              throw ex;
            }
            finally {
              if(_so instanceof ServantObjectExt)
              ((ServantObjectExt)_so).exceptionalCompletion(ex);
            }
          }
          catch(Error ex){
            try {
              throw ex;
            }
            finally {
              if(_so instanceof ServantObjectExt)
              ((ServantObjectExt)_so).exceptionalCompletion(ex);
            }
          }
          finally{
            // Ends the local invocation started by _servant_preinvoke, whatever the outcome.
            _servant_postinvoke(_so);
          }
        }
      } // end while
    } catch (UnknownException e) {
      // The wrapped cause decides the mapping: a RuntimeException is rethrown as is, another
      // Exception is wrapped in ServerException, and anything else is treated as an Error inside
      // ServerError.
      if (e.originalEx instanceof RuntimeException)
        throw (RuntimeException) e.originalEx;
      if (e.originalEx instanceof Exception)
        throw new ServerException(e.getMessage(), (Exception) e.originalEx);
      throw new ServerError(e.getMessage(), (Error) e.originalEx);
    } catch (SystemException e) {
      // Util.mapSystemException returns the RemoteException that matches this CORBA system
      // exception under the RMI-IIOP mapping, and it is thrown.
      throw Util.mapSystemException(e);
    }
  }   

}
