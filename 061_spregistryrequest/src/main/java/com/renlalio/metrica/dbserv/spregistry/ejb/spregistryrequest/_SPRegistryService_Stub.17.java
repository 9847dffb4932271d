package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Collection;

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
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Calls go over IIOP when the target is remote, or straight to the servant when it lives in this
 * ORB. Both paths loop until one of them returns or throws.
 */
public class _SPRegistryService_Stub extends _EJBObject_Stub implements SPRegistryService, SPRegistryServiceOperations {
  /**
   * Filled lazily on first use, then reused for every later result read.
   */
  static Class class$java$util$Collection;

  public Collection getStoredProcedureInfo(Collection collection) throws RemoteException, MetricaBusinessException {
  try {
   try {
    while (true) {
      if (!_is_local ()) {
        InputStream in = null;
        try {
          // The operation name has to match the servant's dispatch name exactly. true asks for a
          // reply.
          OutputStream out = _request ("getStoredProcedureInfo__java_util_Collection", true);
          ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) collection);
          in = _invoke (out);
          return (Collection)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
        }
        catch (ApplicationException ex) {
          InputStream exIn = ex.getInputStream();
          String _id = ex.getId ();
          // Only this repository id maps to MetricaBusinessException. Any other user exception
          // becomes UnexpectedException.
          if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
            // The exception stream starts with the repository id, which must be skipped before the
            // value is read.
            exIn.read_string ();
            throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value();
          }
          else {
            throw new UnexpectedException("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException ex) {
          // the request has to be sent again
          continue;
        }
        finally {
          // Runs on every exit, including the remarshal retry, so each reply is released before
          // the next attempt.
          _releaseReply (in);
        }
      }
      else {
        ServantObject so = _servant_preinvoke ("getStoredProcedureInfo__java_util_Collection", _opsClass);
        // No local servant right now: loop, and _is_local is checked again on the next pass.
        if (so == null) {
          continue;
        }
        SPRegistryServiceOperations servant;
        try {
          servant = (SPRegistryServiceOperations) so.servant;
        }
        catch (ClassCastException e) {
          // the servant is no operations object: the call goes through its invoke handler
          InputStream in = null;
          try {
            OutputStream out = _orb().create_output_stream();
            // The handler records whether the servant wrote an exception instead of a result;
            // get_exflag reads it.
            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) collection);
            OutputStream reply = ((InvokeHandler) so.servant)._invoke("getStoredProcedureInfo__java_util_Collection", out.create_input_stream(), responseHandler);
            in = reply.create_input_stream();
            if (responseHandler.get_exflag() && in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
              // The id was already consumed from in, so a fresh stream is opened and its id
              // skipped again.
              org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream();
              exIn.read_string();
              throw (MetricaBusinessException) exIn.read_value();
            }
            Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
            if (((Object)so) instanceof ServantObjectExt)((ServantObjectExt)((Object)so)).normalCompletion();
            return result;
          }
          catch (MetricaBusinessException ex) {
            if (((Object)so) instanceof ServantObjectExt)((ServantObjectExt)((Object)so)).exceptionalCompletion(ex);
            throw ex;
          }
          catch (RuntimeException ex) {
            if (((Object)so) instanceof ServantObjectExt)((ServantObjectExt)((Object)so)).exceptionalCompletion(ex);
            throw ex;
          } catch (Error err) {
            if (((Object)so) instanceof ServantObjectExt)((ServantObjectExt)((Object)so)).exceptionalCompletion(err);
            throw err;
          }
          finally {
            // Every successful preinvoke must be paired with postinvoke, whatever the outcome.
            _servant_postinvoke (so);
            _releaseReply(in);
          }
        }

        try {
          Collection result = servant.getStoredProcedureInfo(collection);
          if (((Object)so) instanceof ServantObjectExt)((ServantObjectExt)((Object)so)).normalCompletion();
          return result;
        }
        catch (RemoteException ex) {
          if (((Object)so) instanceof ServantObjectExt)((ServantObjectExt)((Object)so)).exceptionalCompletion(ex);
          throw ex;
        }
        catch (MetricaBusinessException ex) {
          if (((Object)so) instanceof ServantObjectExt)((ServantObjectExt)((Object)so)).exceptionalCompletion(ex);
          throw ex;
        }
        catch (RuntimeException ex) {
          if (((Object)so) instanceof ServantObjectExt)((ServantObjectExt)((Object)so)).exceptionalCompletion(ex);
          throw ex;
        } catch (Error err) {
          if (((Object)so) instanceof ServantObjectExt)((ServantObjectExt)((Object)so)).exceptionalCompletion(err);
          throw err;
        }
        finally {
          _servant_postinvoke (so);
        }
      }
    }
   } catch (UnknownException ex) {
      // Wraps a non-CORBA throwable from the server. Runtime exceptions are rethrown as they are,
      // checked ones become ServerException, and anything else becomes ServerError.
      Throwable t = ex.originalEx;
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else if (t instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception) t);
      } else {
        throw new ServerError(ex.getMessage(), (Error) t);
      }
   } catch (SystemException ex) {
      // Turns the CORBA system exception into the matching RemoteException for the caller.
      throw Util.mapSystemException(ex);
   }
  } catch (Throwable thrown) {
    throw rethrow$(thrown);
  }
  }// getStoredProcedureInfo

}
