/*
 * Client-side CORBA stub for a home whose one operation, create, returns a remote
 * StoresCleanUpTool reference. create loops until it returns or throws. When the target is remote,
 * it marshals a "create" request and narrows the object it reads back. When the target is local,
 * it either calls the servant directly or, if the servant lacks the operations interface, drives
 * the servant's InvokeHandler through in-memory streams. Both paths share lazily cached Class
 * objects, and CORBA exceptions are translated to RMI exceptions at the end.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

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

public class _StoresCleanUpToolHome_Stub extends _EJBHome_Stub implements com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpToolHome, com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpToolHomeOperations
{
  /**
   * Hands out the static repositoryIds array itself, the home type's id first and then the EJBHome
   * id.
   */
  public String[] _ids () { return repositoryIds; }

  static Class storesCleanUpToolHomeOperationsClass;
  static Class storesCleanUpToolClass;

  /**
   * During class initialization the cache field is still null, so this loads the operations
   * interface by name and also stores it in the cache.
   */
  public static final Class _opsClass =
    storesCleanUpToolHomeOperationsClass != null
      ? storesCleanUpToolHomeOperationsClass
      : (storesCleanUpToolHomeOperationsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpToolHomeOperations"));

  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps only the
   * message, so a missing class surfaces as an Error from static initialization or from create.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName (name);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError (ex.getMessage());
    }
  }

  private static String[] repositoryIds =
  {
    "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpToolHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };

  public com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpTool create () throws java.rmi.RemoteException, javax.ejb.CreateException
  {
    try
    {
    // Repeats only after a RemarshalException on the remote path or a null servant on the local
    // path; every other path returns or throws.
    while (true)
    {
    if (!_is_local())
    {
      InputStream is = null;
      try
      {
        // The true flag requests a reply, which _invoke then waits for and returns as an input
        // stream.
        OutputStream os = _request ("create", true);
        is = _invoke (os);
        // The StoresCleanUpTool class is loaded by name on first use and cached, so later calls
        // reuse the same Class for both reading and narrowing.
        return (com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpTool)javax.rmi.PortableRemoteObject.narrow(is.read_Object(storesCleanUpToolClass != null ? storesCleanUpToolClass : (storesCleanUpToolClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpTool"))),storesCleanUpToolClass != null ? storesCleanUpToolClass : (storesCleanUpToolClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpTool")));
      }
      catch (ApplicationException ex)
      {
        InputStream exIs = ex.getInputStream ();
        String id = ex.getId ();
        // Only the CreateException id is rebuilt into the declared exception; any other user
        // exception becomes an UnexpectedException carrying that id.
        if (id.equals ("IDL:javax/ejb/CreateEx:1.0"))
        {
          // The exception's repository id string comes before the value and must be consumed
          // before read_value.
          exIs.read_string ();
          throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)exIs).read_value ();
        }
        else
          throw new UnexpectedException ("Unexpected User Exception: " + id);
      }
      catch (RemarshalException rm) {}
      finally
      {
        // Runs on every exit, including the RemarshalException retry, with is still null when
        // _request or _invoke threw.
        _releaseReply (is);
      }
    }
    else
    {
      // A null servant means none is available locally right now, so the loop starts over and
      // checks _is_local again.
      ServantObject so = _servant_preinvoke ("create",_opsClass);
      if (so == null)
        continue;
      StoresCleanUpToolHomeOperations servant;
      
      try
      {
        // A ClassCastException here selects the fallback below, which reaches the servant only
        // through its InvokeHandler.
        servant = (StoresCleanUpToolHomeOperations)so.servant;
      }
      catch (ClassCastException cce)
      {
        InputStream is = null;
        com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpTool __result;
        try
        {
        try
        {

      // Get an Output Stream.
      
      OutputStream os             = _orb ().create_output_stream ();

      // Get an ResponseHandler object.

      VBResponseHandler reshd       = null;

      // The handler gets two fresh output streams, and after the call its exception flag tells
      // whether the returned stream holds a reply or an exception.
      reshd = VBResponseHandler.getResponseHandler (_orb ().create_output_stream (), _orb ().create_output_stream ());
      
      // Call the invoke  method on the servants _invoke method.
      
      OutputStream rs =  ((InvokeHandler)so.servant)._invoke ("create", os.create_input_stream (), reshd);
      

      // Get the InputStream from the OutputStream returned.

      is       = rs.create_input_stream ();

      if (reshd.get_exflag ())
      {
        //  Now, the marshalled data contains the 'id' of the exception.
        //  Unmarshalling depends on this 'id'.

        String _ex_id = is.read_string (); // 'id'

        if (_ex_id.equals ("IDL:javax/ejb/CreateEx:1.0"))
        {
          // A second input stream over rs starts again from the beginning, so the id string is
          // skipped once more before the exception value is read.
          org.omg.CORBA_2_3.portable.InputStream exIs = (org.omg.CORBA_2_3.portable.InputStream)rs.create_input_stream ();
          exIs.read_string ();
          throw (javax.ejb.CreateException)exIs.read_value ();
        }
      }

      __result = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpTool)javax.rmi.PortableRemoteObject.narrow(is.read_Object(storesCleanUpToolClass != null ? storesCleanUpToolClass : (storesCleanUpToolClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpTool"))),storesCleanUpToolClass != null ? storesCleanUpToolClass : (storesCleanUpToolClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpTool")));
          // Normal completion is reported only after the result has been read and narrowed without
          // error.
          if (so instanceof ServantObjectExt)
            ((ServantObjectExt)so).normalCompletion();
        }
        catch (javax.ejb.CreateException ex) {
          if (so instanceof ServantObjectExt)
            ((ServantObjectExt)so).exceptionalCompletion(ex);
          throw ex;
        }
        catch (RuntimeException ex) {
          if (so instanceof ServantObjectExt)
            ((ServantObjectExt)so).exceptionalCompletion(ex);
          throw ex;
        }
        catch (Error ex) {
          if (so instanceof ServantObjectExt)
            ((ServantObjectExt)so).exceptionalCompletion(ex);
          throw ex;
        }
        }
        finally
        {
          // Post-invoke and reply release run whether the call succeeded or threw, pairing with
          // the pre-invoke above.
          _servant_postinvoke (so);
          _releaseReply (is);
        }
        return __result;
      }

      try
      {
        com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpTool __result = null;
        try
        {
          // Direct Java call on the co-located servant, with no marshalling.
          __result = servant.create ();
          if (so instanceof ServantObjectExt)
            ((ServantObjectExt)so).normalCompletion();
        }
        catch (javax.ejb.CreateException ex) {
          if (so instanceof ServantObjectExt)
            ((ServantObjectExt)so).exceptionalCompletion(ex);
          throw ex;
        }
        catch (java.rmi.RemoteException ex) {
          if (so instanceof ServantObjectExt)
            ((ServantObjectExt)so).exceptionalCompletion(ex);
          throw ex;
        }
        catch (RuntimeException ex) {
          if (so instanceof ServantObjectExt)
            ((ServantObjectExt)so).exceptionalCompletion(ex);
          throw ex;
        }
        catch (Error ex) {
          if (so instanceof ServantObjectExt)
            ((ServantObjectExt)so).exceptionalCompletion(ex);
          throw ex;
        }
        return __result;
      }
      finally
      {
        // Pairs with _servant_preinvoke on every exit from the direct call.
        _servant_postinvoke (so);
      }
    }//end of else (local invocation case)
    }// end of servant retrieval retry loop
    }
    // Map CORBA exceptions back to RMI exceptions.
    catch (UnknownException ex)
    {
      // Unchecked causes are rethrown unchanged, checked causes are wrapped in ServerException,
      // and any other cause is cast to Error and wrapped in ServerError.
      if (ex.originalEx instanceof RuntimeException)
        throw (RuntimeException)ex.originalEx;
      if (ex.originalEx instanceof Exception)
        throw new ServerException (ex.getMessage(), (Exception)ex.originalEx);
      throw new ServerError (ex.getMessage(), (Error)ex.originalEx);
    }
    catch (SystemException ex)
    {
      // All other CORBA system exceptions are converted to the matching RemoteException by the
      // standard RMI-IIOP mapping.
      throw Util.mapSystemException (ex);
    }
  }
}
