/*
 * Client-side stub for a remote home interface whose one operation, create, returns an
 * UpdateStateTable reference. create loops until it has a result. For a remote target it sends a
 * "create" request through the ORB and narrows the returned object reference. For a local target
 * it calls the servant directly, or drives the servant's invoke handler with in-memory streams if
 * the servant lacks the operations interface. The Class objects it needs are loaded by name on
 * first use and cached in static fields, and exceptions escaping the loop are turned into RMI
 * exceptions.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.ejb.CreateException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

public class _UpdateStateTableHome_Stub extends org.omg.stub.javax.ejb._EJBHome_Stub implements com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTableHome,
			 com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTableHomeOperations
{
  /**
   * This initializer runs before opsClassCache is assigned, so opsClassCache is still null here;
   * loadClass runs once and its result is stored in both fields.
   */
  public static final java.lang.Class _opsClass =
    (_UpdateStateTableHome_Stub.opsClassCache != null) ? _UpdateStateTableHome_Stub.opsClassCache :
	(_UpdateStateTableHome_Stub.opsClassCache = loadClass ("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTableHomeOperations"));
  /**
   * Repository ids returned by _ids, listing the home interface first and then its EJBHome base.
   */
  private static String[] typeIds =
  {
    "RMI:com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTableHome:0000000000000000",
		  "RMI:javax.ejb.EJBHome:0000000000000000"
  };
  static java.lang.Class opsClassCache;

  public String[] _ids ()
  {
    return typeIds;
  }
  /**
   * Turns the checked ClassNotFoundException into an Error, so a missing interface class fails
   * without a throws clause on the callers.
   */
  static java.lang.Class loadClass (String name)
  {
    try
    {
      return java.lang.Class.forName (name);
    }
    catch (java.lang.ClassNotFoundException ex)
    {
      throw new java.lang.NoClassDefFoundError (ex.getMessage ());
    }
  }

  /**
   * Starts null and is filled the first time create narrows a returned reference.
   */
  static java.lang.Class updateStateTableClass;

  public  UpdateStateTable create() throws java.rmi.RemoteException, javax.ejb.CreateException
  {
    try {
    // The loop only repeats when the ORB asks for remarshalling or no local servant is available;
    // every other path returns or throws.
    while (true) {
      if (!this._is_local())
      {
        org.omg.CORBA.portable.InputStream _in = null;
        UpdateStateTable ret_val = null;
        try
        {
          // The second argument asks the ORB to expect a reply; create sends no arguments, so the
          // stream is invoked unchanged.
          org.omg.CORBA.portable.OutputStream _out = _request("create",true);
          _in = _invoke(_out);
          // read_Object reads the reference, and narrow checks it against UpdateStateTable before
          // the cast.
          ret_val = (com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable)PortableRemoteObject.narrow(_in.read_Object((updateStateTableClass != null) ? updateStateTableClass : (updateStateTableClass = loadClass ("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable"))),(updateStateTableClass != null) ? updateStateTableClass : (updateStateTableClass = loadClass ("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable")));
          return ret_val;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex)
        {
          org.omg.CORBA.portable.InputStream _exIn = _ex.getInputStream ();
          String _id = _ex.getId ();
          // CreateException is the only declared user exception; any other repository id becomes
          // an UnexpectedException.
          if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
          {
            // The exception body begins with its repository id string, which must be consumed
            // before read_value can read the value.
            _exIn.read_string ();
            throw (javax.ejb.CreateException) (((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value());
          }
          else
            throw new java.rmi.UnexpectedException (
                "Unexpected User Exception: " + _id);
        }
        catch (org.omg.CORBA.portable.RemarshalException _rm)
        {
          // The finally block still releases the reply before the request is rebuilt on the next
          // pass.
          continue;
        }
        finally
        {
          // _in is still null if _invoke threw before returning a stream.
          _releaseReply (_in);
        }
      } else { // local request
        org.omg.CORBA.portable.ServantObject _so =
          _servant_preinvoke ("create", _opsClass);
        if (_so == null)
          continue; // no servant available, retry
        com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTableHomeOperations _self;
        try {
          _self = (com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTableHomeOperations) _so.servant;
        } catch (ClassCastException _cce) {
          // servant does not implement the operations interface: dispatch through its invoke handler
          InputStream _in = null;
          try {
            // The request stream stays empty because create takes no arguments.
            OutputStream _out = _orb().create_output_stream();
            VBResponseHandler rh =
              VBResponseHandler.getResponseHandler(
                  _orb().create_output_stream(),
                  _orb().create_output_stream());
            OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("create", _out.create_input_stream(), rh);
            _in = _reply.create_input_stream();
            // A set exception flag means the reply begins with a repository id; reading it here
            // consumes it from _in.
            if (rh.get_exflag() == true && _in.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
              // A fresh stream over the same reply restarts at the id, so the id is skipped again
              // before the exception value is read.
              org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
              _exIn.read_string ();
              throw (javax.ejb.CreateException) _exIn.read_value();
            }
            // Reached only when the flag is set and the id was not the CreateException one.
            if (rh.get_exflag() == true)
              throw new java.rmi.UnexpectedException ("Unexpected User Exception");
            UpdateStateTable ret_val = (com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable)PortableRemoteObject.narrow(_in.read_Object((updateStateTableClass != null) ? updateStateTableClass : (updateStateTableClass = loadClass ("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable"))),(updateStateTableClass != null) ? updateStateTableClass : (updateStateTableClass = loadClass ("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateStateTable")));
            // The servant object is told the call completed before postinvoke releases it.
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return ret_val;
          } catch (CreateException _ue) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(_ue);
            }
            throw _ue;
          } catch (RuntimeException _re) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(_re);
            }
            throw _re;
          } catch (Error _err) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(_err);
            }
            throw _err;
          } finally {
            // Runs on every exit from this branch, pairing the earlier _servant_preinvoke.
            _servant_postinvoke(_so);
            _releaseReply (_in);
          }
        }
        // Direct call on the servant; each catch reports the failure to a ServantObjectExt and
        // then rethrows the same exception unchanged.
        try {
          // calls the servant operation
          UpdateStateTable ret_val = _self.create(
                                );
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).normalCompletion();
          }
          return ret_val;
        } catch (RemoteException _rex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_rex);
          }
          throw _rex;
        } catch (CreateException _ue) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ue);
          }
          throw _ue;
        } catch (RuntimeException _re) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_re);
          }
          throw _re;
        } catch (Error _err) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_err);
          }
          throw _err;
        } finally {
          _servant_postinvoke(_so);
        }
      } // local request

    }
    } catch (UnknownException _uex) {
      // Runtime exceptions wrapped by the ORB are rethrown as they are; other checked exceptions
      // are wrapped in ServerException.
      if (_uex.originalEx instanceof RuntimeException) {
        throw (RuntimeException) _uex.originalEx;
      }
      if (_uex.originalEx instanceof Exception) {
        throw new ServerException(_uex.getMessage(), (Exception) _uex.originalEx);
      }
      // Anything that is not an Exception is cast to Error and wrapped in ServerError.
      throw new ServerError(_uex.getMessage(), (Error) _uex.originalEx);
    } catch (SystemException _sex) {
      // Util.mapSystemException returns the RemoteException that matches the CORBA system
      // exception, and create throws it to the caller.
      throw Util.mapSystemException(_sex);
    }
  } // create

} // class _UpdateStateTableHome_Stub
