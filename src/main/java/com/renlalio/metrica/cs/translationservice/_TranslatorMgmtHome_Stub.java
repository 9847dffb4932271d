package com.renlalio.metrica.cs.translationservice;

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

/**
 * Client stub for TranslatorMgmtHome. create first tries an in-process servant and otherwise
 * sends a remote request.
 */
public class _TranslatorMgmtHome_Stub extends _EJBHome_Stub
  implements TranslatorMgmtHome, TranslatorMgmtHomeOperations
{
  /**
   * This is passed to _servant_preinvoke as the type the local servant is expected to implement.
   */
  public static final Class _opsClass;
  /**
   * Returned by _ids(): this home's own repository id comes first, then the EJBHome id it extends.
   */
  private static String[] _type_ids;

  public String[] _ids()
  {
    return _type_ids;
  }

  public TranslatorMgmt create()
    throws RemoteException, CreateException
  {
    try
    {
      // The loop ends only by return or throw; a null servant or a RemarshalException goes round
      // again.
      while (true)
      {
        if (_is_local()) {
          // The operation name must match what TranslatorMgmtHomePOA dispatches on: "create".
          ServantObject so = _servant_preinvoke("create", _opsClass);
          // A null servant means the local call cannot go ahead now; continuing re-checks
          // _is_local, so the call may go remote on the next pass.
          if (so == null)
            continue;
          TranslatorMgmtHomeOperations servant;
          try
          {
            servant = (TranslatorMgmtHomeOperations)so.servant;
          }
          catch (ClassCastException cce)
          {
            // The servant does not implement the operations interface: dispatch through its InvokeHandler
            InputStream inp = null;
            try
            {
              try
              {
                OutputStream output = this._orb().create_output_stream();
                // The handler records whether the servant's reply holds an exception, and
                // get_exflag reads that back.
                VBResponseHandler vbrh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                InvokeHandler ih = (InvokeHandler)so.servant;
                // No arguments are written, so the servant reads an empty request stream.
                OutputStream reply = ih._invoke("create", output.create_input_stream(), vbrh);
                inp = reply.create_input_stream();
                if ((vbrh.get_exflag()) && 
                  (inp.read_string().equals("IDL:javax/ejb/CreateEx:1.0")))
                {
                  // A new stream over the reply starts again at the exception id, which is read
                  // past before the CreateException value is read.
                  org.omg.CORBA_2_3.portable.InputStream is = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
                  is.read_string();
                  throw ((CreateException)is.read_value());
                }
                TranslatorMgmt returnValue = (TranslatorMgmt)PortableRemoteObject.narrow(inp.read_Object(TranslatorMgmt.class), TranslatorMgmt.class);
                if ((so instanceof ServantObjectExt)) {
                  ((ServantObjectExt)so).normalCompletion();
                }
                return returnValue;
              }
              catch (CreateException ex)
              {
                if ((so instanceof ServantObjectExt)) {
                  ((ServantObjectExt)so).exceptionalCompletion(ex);
                }throw ex;
              }
              catch (RuntimeException ex)
              {
                if ((so instanceof ServantObjectExt)) {
                  ((ServantObjectExt)so).exceptionalCompletion(ex);
                }throw ex;
              }
              catch (Error err)
              {
                if ((so instanceof ServantObjectExt)) {
                  ((ServantObjectExt)so).exceptionalCompletion(err);
                }throw err;
              }
            }
            finally
            {
              // Postinvoke pairs with the preinvoke above and runs on every exit, and the reply
              // stream is released as well.
              _servant_postinvoke(so);
              _releaseReply(inp);
            }
          }
          try
          {
            try
            {
              TranslatorMgmt returnValue = servant.create();
              // Only a ServantObjectExt is told how the local call ended; a plain ServantObject
              // gets no notice.
              if ((so instanceof ServantObjectExt)) {
                ((ServantObjectExt)so).normalCompletion();
              }
              return returnValue;
            }
            catch (RemoteException ex)
            {
              if ((so instanceof ServantObjectExt)) {
                ((ServantObjectExt)so).exceptionalCompletion(ex);
              }throw ex;
            }
            catch (CreateException ex)
            {
              if ((so instanceof ServantObjectExt)) {
                ((ServantObjectExt)so).exceptionalCompletion(ex);
              }throw ex;
            }
            catch (RuntimeException ex)
            {
              if ((so instanceof ServantObjectExt)) {
                ((ServantObjectExt)so).exceptionalCompletion(ex);
              }throw ex;
            }
            catch (Error err)
            {
              if ((so instanceof ServantObjectExt)) {
                ((ServantObjectExt)so).exceptionalCompletion(err);
              }throw err;
            }
          }
          finally
          {
            _servant_postinvoke(so);
          }
        }

        InputStream input = null;
        try
        {
          // Passing true asks for a response, so _invoke returns the reply stream.
          OutputStream output = _request("create", true);
          input = _invoke(output);
          TranslatorMgmt returnValue = (TranslatorMgmt)PortableRemoteObject.narrow(input.read_Object(TranslatorMgmt.class), TranslatorMgmt.class);
          return returnValue;
        }
        catch (ApplicationException ex)
        {
          InputStream eis = ex.getInputStream();
          String id = ex.getId();
          // CreateException is the only declared user exception; any other id becomes an
          // UnexpectedException that carries that id.
          if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
          {
            // The exception id comes before the value in the stream and must be read past before
            // read_value.
            eis.read_string();
            throw ((CreateException)((org.omg.CORBA_2_3.portable.InputStream)eis).read_value());
          }
          throw new UnexpectedException("Unexpected User Exception: " + id);
        }
        catch (RemarshalException ex)
        {
          // The ORB has asked for the request to be sent again; the loop builds and sends it from
          // scratch.
          continue;
        }
        finally
        {
          // This also runs when input is still null because _invoke threw.
          _releaseReply(input);
        }
      }
    }
    catch (UnknownException ue)
    {
      // An unknown exception from the server is unwrapped: runtime exceptions are rethrown as they
      // are, checked ones are wrapped in ServerException, and errors in ServerError.
      if ((ue.originalEx instanceof RuntimeException)) {
        throw ((RuntimeException)ue.originalEx);
      }
      if ((ue.originalEx instanceof Exception)) {
        throw new ServerException(ue.getMessage(), (Exception)ue.originalEx);
      }
      throw new ServerError(ue.getMessage(), (Error)ue.originalEx);
    }
    catch (SystemException se)
    {
      // The CORBA system exception is mapped to a RemoteException for the caller.
      throw Util.mapSystemException(se);
    }
  }

  static
  {
    _opsClass = TranslatorMgmtHomeOperations.class;

    // The most derived type's id must stay first in the array.
    _type_ids = new String[] { "RMI:com.renlalio.metrica.cs.translationservice.TranslatorMgmtHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
  }
}
