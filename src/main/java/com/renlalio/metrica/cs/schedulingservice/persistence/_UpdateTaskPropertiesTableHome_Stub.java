/*
 * Client-side proxy for a remote home object: create obtains a new UpdateTaskPropertiesTable and
 * returns it narrowed to that interface. create loops until one path finishes. When the object is
 * remote, it marshals a "create" request and reads the reply. When it is local, it calls the
 * servant's operations directly, or, if the servant only accepts marshalled calls, drives its
 * invoke handler with in-memory streams. Static class fields are loaded lazily and shared by all
 * instances, and CORBA exceptions are mapped back to CreateException or RMI exceptions.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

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

public class _UpdateTaskPropertiesTableHome_Stub extends _EJBHome_Stub implements UpdateTaskPropertiesTableHome, com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTableHomeOperations
{
  /**
   * Repository IDs the ORB reports for this reference, so it can be treated both as this home and
   * as a plain EJB home.
   */
  private static String[] ids =
  {
    "RMI:com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTableHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000",
  };

  /**
   * Returns the shared static array itself, so changing it changes what every stub reports.
   */
  public String[] _ids()
  {
    return ids;
  }

  /**
   * Runs at class initialisation, when operationsClass still holds its default null, so this loads
   * the class and stores it in both fields.
   */
  public static final Class _opsClass = _UpdateTaskPropertiesTableHome_Stub.operationsClass == null ? (_UpdateTaskPropertiesTableHome_Stub.operationsClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTableHomeOperations")) : _UpdateTaskPropertiesTableHome_Stub.operationsClass;

  static Class operationsClass;

  /**
   * Filled on first use by create, then used both to read the returned reference and to narrow it.
   */
  static Class tableClass;

  /**
   * Converts the checked ClassNotFoundException to an Error, so static initialisers and create
   * need not declare it.
   */
  static Class loadClass(String cname)
  {
    try
    {
      return Class.forName(cname);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public UpdateTaskPropertiesTable create()
    throws RemoteException, CreateException
  {
    try
    {
      // Each pass re-checks locality; a remarshal request or an unavailable servant restarts the
      // loop from here.
      while (true) {
        if (!_is_local()) {
          InputStream $in = null;
          // The true flag asks for a reply; create has no arguments, so nothing is written before
          // invoking.
          try { OutputStream $out = _request("create", true);
            $in = _invoke($out);
            return (UpdateTaskPropertiesTable)PortableRemoteObject.narrow($in.read_Object(tableClass == null ? (tableClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTable")) : tableClass), tableClass == null ? (tableClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTable")) : tableClass);
          } catch (ApplicationException $ex) {
            InputStream exIn = $ex.getInputStream();
            String _id = $ex.getId();
            // A CreateException arrives as a user exception whose body begins with its repository
            // ID.
            if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              // Skips that ID so read_value starts at the serialized exception.
              exIn.read_string();
              throw (CreateException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
            }
            throw new UnexpectedException("Unexpected User Exception: " + _id);
          } catch (RemarshalException $rm) {
            // the request has to be sent again
            continue;
          } finally {
            // Runs on every exit, including when $in is still null because the request itself
            // failed.
            _releaseReply($in);
          }
        }

        // A null servant means the local call cannot proceed now, so the loop tries again.
        ServantObject servant = _servant_preinvoke("create", _opsClass);
        if (servant == null) {
          continue;
        }
        UpdateTaskPropertiesTableHomeOperations operations;
        try {
          operations = (UpdateTaskPropertiesTableHomeOperations)servant.servant;
        }
        catch (ClassCastException cce)
        {
          // the servant only understands marshalled calls
          InputStream is = null;
          try { OutputStream $out = _orb().create_output_stream();

            // The handler records whether the servant answered with a result or an exception.
            VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

            // Passes an empty argument stream, matching create's empty parameter list.
            OutputStream $result = ((InvokeHandler)servant.servant)._invoke("create", $out.create_input_stream(), handler);
            is = $result.create_input_stream();
            if (handler.get_exflag()) {
              String _id = is.read_string();
              if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                // Opens a fresh stream because is has already consumed the exception ID.
                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)$result.create_input_stream();
                exIn.read_string();
                throw (CreateException)exIn.read_value();
              }
              throw new UnexpectedException("Unexpected User Exception: " + _id);
            }
            UpdateTaskPropertiesTable result = (UpdateTaskPropertiesTable)PortableRemoteObject.narrow(is.read_Object(tableClass == null ? (tableClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTable")) : tableClass), tableClass == null ? (tableClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.UpdateTaskPropertiesTable")) : tableClass);

            // Lets an extended servant object know the call ended without an exception.
            if (servant instanceof ServantObjectExt) ((ServantObjectExt)servant).normalCompletion();
            return result;
          } catch (CreateException $ex) {
            if (servant instanceof ServantObjectExt) ((ServantObjectExt)servant).exceptionalCompletion($ex);
            throw $ex;
          } catch (RuntimeException $ex) {
            if (servant instanceof ServantObjectExt) ((ServantObjectExt)servant).exceptionalCompletion($ex);
            throw $ex;
          } catch (Error $ex) {
            if (servant instanceof ServantObjectExt) ((ServantObjectExt)servant).exceptionalCompletion($ex);
            // Balances _servant_preinvoke on every exit, normal or exceptional.
            throw $ex; } finally { _servant_postinvoke(servant);
            _releaseReply(is); }
        }

        try {
          // Direct Java call with no marshalling; exceptions propagate as thrown, after the
          // servant is notified.
          UpdateTaskPropertiesTable result = operations.create();
          if (servant instanceof ServantObjectExt) ((ServantObjectExt)servant).normalCompletion();
          return result;
        } catch (RemoteException $ex) {
          if (servant instanceof ServantObjectExt) ((ServantObjectExt)servant).exceptionalCompletion($ex);
          throw $ex;
        } catch (CreateException $ex) {
          if (servant instanceof ServantObjectExt) ((ServantObjectExt)servant).exceptionalCompletion($ex);
          throw $ex;
        } catch (RuntimeException $ex) {
          if (servant instanceof ServantObjectExt) ((ServantObjectExt)servant).exceptionalCompletion($ex);
          throw $ex;
        } catch (Error $ex) {
          if (servant instanceof ServantObjectExt) ((ServantObjectExt)servant).exceptionalCompletion($ex);
          throw $ex;
        } finally { _servant_postinvoke(servant); }
      }
    }
    catch (UnknownException $ex)
    {
      // Unwraps non-CORBA throwables raised by the servant: runtime exceptions are rethrown as is,
      // and other exceptions are wrapped in ServerException.
      if ($ex.originalEx instanceof RuntimeException)
        throw ((RuntimeException)$ex.originalEx);
      if ($ex.originalEx instanceof Exception)
        throw new ServerException($ex.getMessage(), (Exception)$ex.originalEx);
      throw new ServerError($ex.getMessage(), (Error)$ex.originalEx);
    } catch (SystemException ex) {
      // Converts remaining CORBA system exceptions into their RMI RemoteException equivalents.
      throw Util.mapSystemException(ex);
    }
  }
}
