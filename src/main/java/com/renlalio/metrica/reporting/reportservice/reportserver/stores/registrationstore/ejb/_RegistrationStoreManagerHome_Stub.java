/*
 * Client-side proxy for a RegistrationStoreManagerHome, whose single create operation returns a
 * RegistrationStoreManager reference either by a CORBA request or by a call on a servant in the
 * same process. The create method loops until one path yields a result or throws: a remote call
 * marshals a "create" request and narrows the reply, while a local call obtains the servant
 * through preinvoke and either calls it directly or drives its invoke handler. RemarshalException
 * and a null servant both restart the loop. CORBA failures at the end are turned into RMI
 * exceptions.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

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
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

public class _RegistrationStoreManagerHome_Stub extends _EJBHome_Stub implements RegistrationStoreManagerHome, RegistrationStoreManagerHomeOperations
{
  /**
   * Repository ids reported by _ids, the specific home interface first, then the inherited
   * EJBHome.
   */
  private static String[] __ids = {"RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManagerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
  public String[] _ids() { return __ids; }

  private static Class registrationStoreManagerHomeOperationsClass;
  /**
   * Evaluated once during static initialisation, when the cache field is still null, so the
   * operations class is loaded here and passed to every local preinvoke.
   */
  public static final Class _opsClass = (registrationStoreManagerHomeOperationsClass == null? registrationStoreManagerHomeOperationsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManagerHomeOperations") : registrationStoreManagerHomeOperationsClass);

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing class fails
   * as an Error even inside a static initialiser or a method that cannot declare the checked
   * exception.
   */
  private static Class loadClass(String dynamicClassName)
  {
    try
      {
        return Class.forName(dynamicClassName);
      }
    catch (ClassNotFoundException e)
     {
        throw new NoClassDefFoundError(e.getMessage());
      }
  }



  private static Class registrationStoreManagerClass;
  /**
   * Lazily caches the RegistrationStoreManager Class, which is used both to read the object
   * reference and to narrow it.
   */
  public RegistrationStoreManager create()
  throws RemoteException, CreateException
  {
    try
    {
      // Each pass chooses the remote or the local path again, so a retry after remarshal or a null
      // servant may take the other path.
      while (true)
      {
        if (!_is_local())
        {
          org.omg.CORBA.portable.InputStream _inputStream = null;

          try
          {
            // The true flag asks for a response; create sends no arguments, so nothing is written
            // to the stream before the invoke.
            org.omg.CORBA.portable.OutputStream _outputStream = _request("create", true);
            _inputStream = _invoke(_outputStream);
            // Reads the returned object reference and narrows it to the remote interface type
            // before returning it.
            return (RegistrationStoreManager)PortableRemoteObject.narrow(_inputStream.read_Object((registrationStoreManagerClass == null? registrationStoreManagerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManager") : registrationStoreManagerClass)), (registrationStoreManagerClass == null? registrationStoreManagerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManager") : registrationStoreManagerClass));
          }
          catch (ApplicationException _ex)
          {
            org.omg.CORBA.portable.InputStream _input = _ex.getInputStream();
            String _exId = _ex.getId();
            // Only the CreateException id is mapped back to a checked exception; any other user
            // exception id becomes UnexpectedException.
            if (_exId.equals("IDL:javax/ejb/CreateEx:1.0"))
            {
              // Skips the repository id string that precedes the marshalled exception value.
              _input.read_string ();
              throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream) _input).read_value();
            }
            else
              throw new UnexpectedException("Unexpected User Exception: " + _exId);
          }
          catch (RemarshalException _rm)
          {
            // The ORB asks for the request to be sent again, so the loop restarts from the
            // locality check.
            continue;
          }
          finally
          {
            // Runs on return, throw and continue alike, so the reply stream is released on every
            // exit from the remote attempt.
            _releaseReply(_inputStream);
          }
        }

        ServantObject _so = _servant_preinvoke("create", _opsClass);
        // No servant is available for a local call, so the loop tries again.
        if (_so == null)
          continue;

        RegistrationStoreManagerHomeOperations _servant;
        try
        {
          _servant = (RegistrationStoreManagerHomeOperations)_so.servant;
        }
        catch (ClassCastException _cce)
        {
          // Servant does not implement the operations directly; call it through its invoke handler.
          org.omg.CORBA.portable.InputStream _inputStream = null;
          try
          {
            // The invoke handler receives an input stream made from an empty output stream,
            // because create has no arguments.
            org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
            VBResponseHandler _rep = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            org.omg.CORBA.portable.OutputStream _om = ((InvokeHandler)_so.servant)._invoke("create", _output.create_input_stream(), _rep);
            _inputStream = _om.create_input_stream();
            // The exception flag and a leading CreateException id together mark an exceptional
            // reply. A fresh input stream is then opened so the id can be read again and skipped
            // before the value is read.
            if (_rep.get_exflag() && _inputStream.read_string().equals("IDL:javax/ejb/CreateEx:1.0"))
            {
              org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream) _om.create_input_stream();
              _exInput.read_string();
              throw (javax.ejb.CreateException)_exInput.read_value();
            }

            RegistrationStoreManager _result = (RegistrationStoreManager)PortableRemoteObject.narrow(_inputStream.read_Object((registrationStoreManagerClass == null? registrationStoreManagerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManager") : registrationStoreManagerClass)), (registrationStoreManagerClass == null? registrationStoreManagerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.RegistrationStoreManager") : registrationStoreManagerClass));
            // A ServantObjectExt is told whether the call completed normally or with which
            // exception before the stub returns or rethrows.
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).normalCompletion();
            }
            return _result;
          }
          catch (javax.ejb.CreateException _ex) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch (RuntimeException _ex) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            }
            throw _ex;
          }
          catch (Error _ex) {
            if (_so instanceof ServantObjectExt) {
              ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            }
            throw _ex;
          } finally {
            // The servant is released before the reply stream, on every exit from the
            // invoke-handler path.
            _servant_postinvoke(_so);
            _releaseReply(_inputStream);
          }
        }

        try
        {
          // Direct Java call on the servant; no marshalling takes place on this path.
          RegistrationStoreManager _result = _servant.create();
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).normalCompletion();
          }
          return _result;
        }
        catch (RemoteException _ex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        catch (javax.ejb.CreateException _ex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        catch (RuntimeException _ex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        catch (Error _ex) {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        } finally {
          // Every preinvoke that returned a servant is paired with this postinvoke.
          _servant_postinvoke(_so);
        }
      }
    }
    catch (UnknownException _ex)
    {
      // A RuntimeException raised on the server side is rethrown unchanged; other exceptions are
      // wrapped in ServerException, and the remaining case is treated as an Error and wrapped in
      // ServerError.
      if (_ex.originalEx instanceof RuntimeException)
        throw (RuntimeException)_ex.originalEx;
      if (_ex.originalEx instanceof Exception)
        throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
      throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
    }
    catch (SystemException _ex)
    {
      // Converts the CORBA system exception into the corresponding java.rmi RemoteException
      // subtype, which is then thrown.
      throw Util.mapSystemException(_ex);
    }
  }

}
