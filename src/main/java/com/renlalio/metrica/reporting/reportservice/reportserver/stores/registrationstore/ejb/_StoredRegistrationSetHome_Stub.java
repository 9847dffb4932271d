/*
 * Acts as the client-side proxy for a remote EJB home that creates and finds StoredRegistrationSet
 * objects over CORBA IIOP, and inherits the EJBHome operations from its superclass. Each public
 * operation runs the same loop. If the target is in another process, it marshals the arguments
 * into a request, invokes it and unmarshals the reply. If the target is in this ORB, it gets the
 * servant and either calls it directly through the operations interface or feeds in-memory streams
 * to its invoke handler. Declared EJB exceptions are rebuilt from user-exception replies, and
 * CORBA system exceptions become RMI exceptions; Class objects are loaded once by name and cached
 * in shared static fields.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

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
import org.omg.stub.javax.ejb._EJBHome_Stub;

public class _StoredRegistrationSetHome_Stub extends _EJBHome_Stub implements com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome, com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHomeOperations {
  /**
   * Every local call passes this operations interface to _servant_preinvoke. The initializer also
   * stores the loaded class in homeOperationsClass. Static fields start out null, so the lookup
   * runs once during class initialization, and a missing interface makes initialization fail with
   * the NoClassDefFoundError from loadClass.
   */
  public static final java.lang.Class _opsClass = _StoredRegistrationSetHome_Stub.homeOperationsClass != null ? _StoredRegistrationSetHome_Stub.homeOperationsClass : (_StoredRegistrationSetHome_Stub.homeOperationsClass = com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb._StoredRegistrationSetHome_Stub.loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHomeOperations"));
  /**
   * These are the repository IDs returned by _ids, listed from the most specific home interface to
   * the inherited javax.ejb.EJBHome interface.
   */
  private static String[] ids = {"RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
  /**
   * Cache slot for the operations interface; only the _opsClass initializer writes to it.
   */
  static java.lang.Class homeOperationsClass;
  /**
   * Cached Class of the remote StoredRegistrationSet interface, filled by the first method that
   * reads a StoredRegistrationSet reply. There is no locking, so concurrent first calls may each
   * run the lookup before one of them stores the result.
   */
  static java.lang.Class registrationSetClass;
  /**
   * Cached Class of java.util.Collection, filled on the first findAll and used as the expected
   * type of its value-typed reply.
   */
  static java.lang.Class collectionClass;

  /**
   * Returns the shared ids array itself, so every call yields the same array object.
   */
  public String[] _ids() {
    return _StoredRegistrationSetHome_Stub.ids;
  }

  /**
   * Loads a class by its fully qualified name with Class.forName. A missing class is rethrown as
   * NoClassDefFoundError, an unchecked Error, so this works in static initializers and in methods
   * whose throws clauses omit ClassNotFoundException. Only the original exception's message is
   * carried over.
   */
  static java.lang.Class loadClass(String p1)
  {
    try {
      return Class.forName(p1);
    }
    catch (ClassNotFoundException exc)
    {
      throw new NoClassDefFoundError(exc.getMessage());
    }
  }

  /**
   * Asks the home to create a StoredRegistrationSet for an int id and returns the remote
   * reference, throwing CreateException when creation is refused. The loop repeats only after a
   * RemarshalException or when no local servant is available; every other path returns or throws.
   */
  public com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet create(int aID)
    throws RemoteException, CreateException
  {
    try {
    // _is_local is tested again on each pass, so a call that found no local servant may go out as
    // a remote request on the next pass.
    while (true) {
      if (!_is_local()) {
        InputStream in = null;
        try {
          // Opens a request for the operation create__long; the true flag asks for a reply, which
          // _invoke waits for. The name carries the parameter types, and that is how the two
          // create overloads are told apart on the wire.
          OutputStream out = _request("create__long", true);
          // A Java int is marshalled as a 32-bit CORBA long.
          out.write_long(aID);
          in = _invoke(out);
          // The reply holds an object reference. It is read against the StoredRegistrationSet
          // class and then narrowed with PortableRemoteObject, so the caller gets a usable
          // StoredRegistrationSet proxy. The same cached-or-load expression supplies the class for
          // both calls.
          com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet result = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet)PortableRemoteObject.narrow(in.read_Object(_StoredRegistrationSetHome_Stub.registrationSetClass != null ? _StoredRegistrationSetHome_Stub.registrationSetClass : (_StoredRegistrationSetHome_Stub.registrationSetClass = _StoredRegistrationSetHome_Stub.loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet"))), _StoredRegistrationSetHome_Stub.registrationSetClass != null ? _StoredRegistrationSetHome_Stub.registrationSetClass : (_StoredRegistrationSetHome_Stub.registrationSetClass = _StoredRegistrationSetHome_Stub.loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet")));
          return result;
        } catch (ApplicationException ex) {
          // A user exception arrives as its repository ID plus a stream holding the exception
          // data.
          InputStream _ex_in = ex.getInputStream();
          String _id = ex.getId();
          if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            // The stream repeats the repository ID as a string first. That string is read and
            // dropped so read_value starts at the CreateException value itself.
            _ex_in.read_string();
            throw (CreateException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
          }
          // Any user exception other than the declared one becomes an UnexpectedException naming
          // its ID. Because that is a RemoteException, the caller still sees only declared types.
          throw new UnexpectedException("Unexpected User Exception: " + _id);
        } catch (RemarshalException ex) {
        }finally {
          // The reply stream is released on every exit. That includes the RemarshalException case,
          // whose empty handler lets the loop build and send the request again from scratch.
          _releaseReply(in);
        }
      }
      else {
        // For a same-process target, asks the ORB for the servant of create__long, checked against
        // the operations interface. A null result means no local servant can take the call right
        // now, and the loop starts over.
        ServantObject so = _servant_preinvoke("create__long", _StoredRegistrationSetHome_Stub._opsClass);
        if (so == null) continue;
        com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHomeOperations _local = null;
        InputStream _in_stream = null;
        try {
          // A servant that does not implement the operations interface throws ClassCastException
          // here. The exception is swallowed, so _local stays null and the invoke-handler path
          // below is chosen.
          _local =  (com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHomeOperations)so.servant;
        }
        catch (ClassCastException cex)
        {
        }

        // Servant does not implement the operations interface: dispatch through its invoke handler
        if (_local == null) { OutputStream _out_stream = null;
          VBResponseHandler _respHdlr = null;
          try {
            // The arguments go into an ORB-made output stream exactly as a remote request would
            // carry them. That stream is then turned into an input stream for the servant's invoke
            // handler.
            _out_stream = _orb().create_output_stream();
            // The response handler is given its own two output streams. After _invoke, get_exflag
            // on it tells whether the servant answered with an exception.
            _respHdlr = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            _out_stream.write_long(aID);
            // The handler returns the stream holding its reply. It replaces _out_stream, so both
            // the result and any exception are read from it.
            _out_stream = ((InvokeHandler)so.servant)._invoke("create__long", _out_stream.create_input_stream(), _respHdlr);
            _in_stream = _out_stream.create_input_stream();
            // get_exflag is tested first, so on a normal reply the leading object reference is
            // never read as a string. On an exception reply the repository ID comes first, and
            // only the CreateException ID is rebuilt here.
            if ((_respHdlr.get_exflag()) && (_in_stream.read_string().equals("IDL:javax/ejb/CreateEx:1.0"))) {
              // A fresh input stream is needed because the check above already consumed the ID
              // from _in_stream. The new stream starts from the beginning, skips the ID and reads
              // the exception value.
              org.omg.CORBA_2_3.portable.InputStream _ex_stream = (org.omg.CORBA_2_3.portable.InputStream)_out_stream.create_input_stream();
              _ex_stream.read_string();
              throw (CreateException)_ex_stream.read_value();
            }
            com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet result = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet)PortableRemoteObject.narrow(_in_stream.read_Object(_StoredRegistrationSetHome_Stub.registrationSetClass != null ? _StoredRegistrationSetHome_Stub.registrationSetClass : (_StoredRegistrationSetHome_Stub.registrationSetClass = _StoredRegistrationSetHome_Stub.loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet"))), _StoredRegistrationSetHome_Stub.registrationSetClass != null ? _StoredRegistrationSetHome_Stub.registrationSetClass : (_StoredRegistrationSetHome_Stub.registrationSetClass = _StoredRegistrationSetHome_Stub.loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet")));
            // A ServantObjectExt is told how the call ended before _servant_postinvoke runs in the
            // finally block. That happens here on success and in each catch below with the thrown
            // object.
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).normalCompletion();
            }
            return result;
          }
          catch (CreateException ee) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ee);
            }
            throw ee;
          }
          catch (RuntimeException eee) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(eee);
            }
            throw eee;
          }
          catch (Error eEE) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(eEE);
            }
            throw eEE;
          }
          finally {
            // _servant_postinvoke pairs with the earlier _servant_preinvoke and runs on every exit
            // from this path; the reply stream is released after it.
            _servant_postinvoke(so);
            _releaseReply(_in_stream);
          }

        }
        // This is reached only when the servant implements the operations interface, because the
        // invoke-handler block above always returns or throws. The call goes straight to the
        // servant object without stream marshalling.
        try
        {
          com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet result = _local.create(aID);
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).normalCompletion();
          }
          return result;
        }
        catch (CreateException ee)
        {
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).exceptionalCompletion(ee);
          }
          throw ee;
        }
        catch (RuntimeException eee) {
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).exceptionalCompletion(eee);
          }
          throw eee;
        }
        catch (Error eEE) {
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).exceptionalCompletion(eEE);
          }
          throw eEE;
        }
        catch (RemoteException eeEE) {
          // Unlike the invoke-handler path, the direct call can throw RemoteException from the
          // servant method. It too is reported to a ServantObjectExt before being rethrown.
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).exceptionalCompletion(eeEE);
          }
          throw eeEE;
        }
        finally
        {
          // Releases the servant obtained from _servant_preinvoke, whatever the outcome of the
          // direct call.
          _servant_postinvoke(so);
        }
      } } 
    } catch (UnknownException ex) {
      // UnknownException must be caught before its superclass SystemException, because Java
      // rejects a subclass catch placed after its superclass. It wraps a non-CORBA throwable: a
      // RuntimeException is rethrown unchanged, any other Exception is wrapped in ServerException,
      // and anything else is treated as an Error and wrapped in ServerError.
      if (ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException)ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    } catch (SystemException ex) {
      // Every other CORBA system exception is converted by Util.mapSystemException into the
      // matching RMI exception, so the method stays within its RemoteException contract.
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Creates a StoredRegistrationSet from two ints, two strings and a long. It follows the same
   * local-or-remote loop and error handling as the single-int create, with its own operation name
   * and argument encoding.
   */
  public com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet create(int aParameterStoreId, int aTimeColumnId, String aTimeColumnName, String aTimeSeriesName, long aStartModel) throws RemoteException, CreateException {
    try {
    while (true) {
      if (!_is_local()) {
        InputStream in = null;
        try {
          // The operation name lists the marshalled types in order: int, int, String, String,
          // long. CORBA arguments are decoded by position, so the writes below must keep this
          // order.
          OutputStream out = _request("create__long__long__CORBA_WStringValue__CORBA_WStringValue__long_long", true);
          out.write_long(aParameterStoreId);
          out.write_long(aTimeColumnId);
          // Strings travel as boxed wide-string values through WStringValueHelper rather than as
          // plain CORBA strings, which matches the CORBA_WStringValue parts of the operation name.
          WStringValueHelper.write(out, aTimeColumnName);
          WStringValueHelper.write(out, aTimeSeriesName);
          // A Java long maps to a 64-bit CORBA long long, while each int above took 32 bits.
          out.write_longlong(aStartModel);
          in = _invoke(out);
          com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet result = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet)PortableRemoteObject.narrow(in.read_Object(_StoredRegistrationSetHome_Stub.registrationSetClass != null ? _StoredRegistrationSetHome_Stub.registrationSetClass : (_StoredRegistrationSetHome_Stub.registrationSetClass = _StoredRegistrationSetHome_Stub.loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet"))), _StoredRegistrationSetHome_Stub.registrationSetClass != null ? _StoredRegistrationSetHome_Stub.registrationSetClass : (_StoredRegistrationSetHome_Stub.registrationSetClass = _StoredRegistrationSetHome_Stub.loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet")));
          return result;
        } catch (ApplicationException ex) {
          InputStream _ex_in = ex.getInputStream();
          String _id = ex.getId();
          // Only the declared CreateException is rebuilt; as in the single-int create, the ID
          // prefix is skipped before the value is read.
          if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            _ex_in.read_string();
            throw (CreateException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
          }
          throw new UnexpectedException("Unexpected User Exception: " + _id);
        } catch (RemarshalException ex) {
        }finally {
          _releaseReply(in);
        }
      }
      else {
        // Uses the same operation name as the remote request, so the local servant is asked for
        // the same operation.
        ServantObject so = _servant_preinvoke("create__long__long__CORBA_WStringValue__CORBA_WStringValue__long_long", _StoredRegistrationSetHome_Stub._opsClass);
        if (so == null) continue;
        com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHomeOperations _local = null;
        InputStream _in_stream = null;
        try {
          _local =  (com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHomeOperations)so.servant;
        }
        catch (ClassCastException cex)
        {
        }

        // Servant does not implement the operations interface: dispatch through its invoke handler
        if (_local == null) { OutputStream _out_stream = null;
          VBResponseHandler _respHdlr = null;
          try {
            // The invoke-handler path writes the five arguments in the same order and encoding as
            // the remote request, because the handler decodes them from the stream just as it
            // would decode a network request.
            _out_stream = _orb().create_output_stream();
            _respHdlr = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            _out_stream.write_long(aParameterStoreId);
            _out_stream.write_long(aTimeColumnId);
            WStringValueHelper.write(_out_stream, aTimeColumnName);
            WStringValueHelper.write(_out_stream, aTimeSeriesName);
            _out_stream.write_longlong(aStartModel);
            _out_stream = ((InvokeHandler)so.servant)._invoke("create__long__long__CORBA_WStringValue__CORBA_WStringValue__long_long", _out_stream.create_input_stream(), _respHdlr);
            _in_stream = _out_stream.create_input_stream();
            // The exception check short-circuits on get_exflag; only when an exception was flagged
            // is the first string read and compared to the CreateException ID.
            if ((_respHdlr.get_exflag()) && (_in_stream.read_string().equals("IDL:javax/ejb/CreateEx:1.0"))) {
              org.omg.CORBA_2_3.portable.InputStream _ex_stream = (org.omg.CORBA_2_3.portable.InputStream)_out_stream.create_input_stream();
              _ex_stream.read_string();
              throw (CreateException)_ex_stream.read_value();
            }
            com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet result = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet)PortableRemoteObject.narrow(_in_stream.read_Object(_StoredRegistrationSetHome_Stub.registrationSetClass != null ? _StoredRegistrationSetHome_Stub.registrationSetClass : (_StoredRegistrationSetHome_Stub.registrationSetClass = _StoredRegistrationSetHome_Stub.loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet"))), _StoredRegistrationSetHome_Stub.registrationSetClass != null ? _StoredRegistrationSetHome_Stub.registrationSetClass : (_StoredRegistrationSetHome_Stub.registrationSetClass = _StoredRegistrationSetHome_Stub.loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet")));
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).normalCompletion();
            }
            return result;
          }
          catch (CreateException ee) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ee);
            }
            throw ee;
          }
          catch (RuntimeException eee) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(eee);
            }
            throw eee;
          }
          catch (Error eEE) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(eEE);
            }
            throw eEE;
          }
          finally {
            // Releases the servant and the reply stream on every exit from the invoke-handler
            // path.
            _servant_postinvoke(so);
            _releaseReply(_in_stream);
          }

        }
        try
        {
          // The direct call receives the original Java arguments; the strings and the long reach
          // the servant without any stream encoding.
          com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet result = _local.create(aParameterStoreId, aTimeColumnId, aTimeColumnName, aTimeSeriesName, aStartModel);
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).normalCompletion();
          }
          return result;
        }
        catch (CreateException ee)
        {
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).exceptionalCompletion(ee);
          }
          throw ee;
        }
        catch (RuntimeException eee) {
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).exceptionalCompletion(eee);
          }
          throw eee;
        }
        catch (Error eEE) {
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).exceptionalCompletion(eEE);
          }
          throw eEE;
        }
        catch (RemoteException eeEE) {
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).exceptionalCompletion(eeEE);
          }
          throw eeEE;
        }
        finally
        {
          _servant_postinvoke(so);
        }
      } } 
    } catch (UnknownException ex) {
      // The caller never sees the UnknownException itself, only the RuntimeException it carried or
      // a ServerException or ServerError wrapping it.
      if (ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException)ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Returns the StoredRegistrationSet entries the home finds as a Collection, or throws
   * FinderException. There are no arguments, so the request is sent as soon as it is opened.
   */
  public Collection findAll() throws RemoteException, FinderException
  {
    try {
    while (true) {
      if (!_is_local()) {
        InputStream in = null;
        try {
          in = _invoke(_request("findAll", true));
          // The Collection comes back as a serialized value, not an object reference. It is
          // therefore read with read_value against java.util.Collection and cast, with no narrow
          // step.
          Object obj = ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(_StoredRegistrationSetHome_Stub.collectionClass != null ? _StoredRegistrationSetHome_Stub.collectionClass : (_StoredRegistrationSetHome_Stub.collectionClass = _StoredRegistrationSetHome_Stub.loadClass("java.util.Collection")));
          Collection result = (Collection)obj;
          return result;
        } catch (ApplicationException ex) {
          InputStream _ex_in = ex.getInputStream();
          String _id = ex.getId();
          // Finder operations declare FinderException, so its ID is checked here instead of the
          // CreateException ID.
          if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            _ex_in.read_string();
            throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
          }
          throw new UnexpectedException("Unexpected User Exception: " + _id);
        } catch (RemarshalException ex) {
        }finally {
          _releaseReply(in);
        }
      }
      else {
        // A null servant sends control back to the top of the loop, as in the other methods.
        ServantObject so = _servant_preinvoke("findAll", _StoredRegistrationSetHome_Stub._opsClass);
        if (so == null) continue;
        com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHomeOperations _local = null;
        InputStream _in_stream = null;
        try {
          _local =  (com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHomeOperations)so.servant;
        }
        catch (ClassCastException cex)
        {
        }

        // Servant does not implement the operations interface: dispatch through its invoke handler
        if (_local == null) { OutputStream _out_stream = null;
          VBResponseHandler _respHdlr = null;
          try {
            // An empty output stream is still created and converted, because the invoke handler
            // takes an input stream even when there are no arguments.
            _out_stream = _orb().create_output_stream();
            _respHdlr = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            _out_stream = ((InvokeHandler)so.servant)._invoke("findAll", _out_stream.create_input_stream(), _respHdlr);
            _in_stream = _out_stream.create_input_stream();
            // On a flagged exception whose ID is not FinderException's, nothing is rethrown here;
            // only the FinderException ID leads to a rebuilt exception.
            if ((_respHdlr.get_exflag()) && (_in_stream.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))) {
              org.omg.CORBA_2_3.portable.InputStream _ex_stream = (org.omg.CORBA_2_3.portable.InputStream)_out_stream.create_input_stream();
              _ex_stream.read_string();
              throw (FinderException)_ex_stream.read_value();
            }
            // The result value is read from _in_stream after the exception check; on a normal
            // reply that check consumed nothing.
            Object obj = ((org.omg.CORBA_2_3.portable.InputStream)_in_stream).read_value(_StoredRegistrationSetHome_Stub.collectionClass != null ? _StoredRegistrationSetHome_Stub.collectionClass : (_StoredRegistrationSetHome_Stub.collectionClass = _StoredRegistrationSetHome_Stub.loadClass("java.util.Collection")));
            Collection result = (Collection)obj;
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).normalCompletion();
            }
            return result;
          }
          catch (FinderException ee) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ee);
            }
            throw ee;
          }
          catch (RuntimeException eee) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(eee);
            }
            throw eee;
          }
          catch (Error eEE) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(eEE);
            }
            throw eEE;
          }
          finally {
            _servant_postinvoke(so);
            _releaseReply(_in_stream);
          }

        }
        try
        {
          // The direct call hands back the Collection reference the servant returns.
          Collection result = _local.findAll();
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).normalCompletion();
          }
          return result;
        }
        catch (FinderException ee)
        {
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).exceptionalCompletion(ee);
          }
          throw ee;
        }
        catch (RuntimeException eee) {
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).exceptionalCompletion(eee);
          }
          throw eee;
        }
        catch (Error eEE) {
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).exceptionalCompletion(eEE);
          }
          throw eEE;
        }
        catch (RemoteException eeEE) {
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).exceptionalCompletion(eeEE);
          }
          throw eeEE;
        }
        finally
        {
          _servant_postinvoke(so);
        }
      } } 
    } catch (UnknownException ex) {
      // Converts the wrapped throwable in the same three ways as the create methods:
      // RuntimeException rethrown, other Exception as ServerException, otherwise ServerError.
      if (ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException)ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Looks up the StoredRegistrationSet tied to a parameter store id and throws FinderException
   * when the lookup fails. The flow matches the single-int create except for the operation name
   * and the declared exception.
   */
  public com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet findByParameterStoreId(int aParameterStoreId) throws RemoteException, FinderException
  {
    try {
    while (true) {
      if (!_is_local()) {
        InputStream in = null;
        try {
          // Unlike the create operations, this name has no parameter-type suffix; the local path
          // below passes the same string to _servant_preinvoke and the invoke handler.
          OutputStream out = _request("findByParameterStoreId", true);
          // The id is sent as a single 32-bit CORBA long, so any int, zero and negatives included,
          // is sent unchanged.
          out.write_long(aParameterStoreId);
          in = _invoke(out);
          com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet result = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet)PortableRemoteObject.narrow(in.read_Object(_StoredRegistrationSetHome_Stub.registrationSetClass != null ? _StoredRegistrationSetHome_Stub.registrationSetClass : (_StoredRegistrationSetHome_Stub.registrationSetClass = _StoredRegistrationSetHome_Stub.loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet"))), _StoredRegistrationSetHome_Stub.registrationSetClass != null ? _StoredRegistrationSetHome_Stub.registrationSetClass : (_StoredRegistrationSetHome_Stub.registrationSetClass = _StoredRegistrationSetHome_Stub.loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet")));
          return result;
        } catch (ApplicationException ex) {
          InputStream _ex_in = ex.getInputStream();
          String _id = ex.getId();
          if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            _ex_in.read_string();
            throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
          }
          throw new UnexpectedException("Unexpected User Exception: " + _id);
        } catch (RemarshalException ex) {
        }finally {
          _releaseReply(in);
        }
      }
      else {
        ServantObject so = _servant_preinvoke("findByParameterStoreId", _StoredRegistrationSetHome_Stub._opsClass);
        // A null servant sends control back to the top of the loop, where _is_local is tested
        // again.
        if (so == null) continue;
        com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHomeOperations _local = null;
        InputStream _in_stream = null;
        try {
          _local =  (com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHomeOperations)so.servant;
        }
        catch (ClassCastException cex)
        {
        }

        // Servant does not implement the operations interface: dispatch through its invoke handler
        if (_local == null) { OutputStream _out_stream = null;
          VBResponseHandler _respHdlr = null;
          try {
            _out_stream = _orb().create_output_stream();
            _respHdlr = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            // The in-memory request matches the remote one: a single CORBA long holding the id.
            _out_stream.write_long(aParameterStoreId);
            _out_stream = ((InvokeHandler)so.servant)._invoke("findByParameterStoreId", _out_stream.create_input_stream(), _respHdlr);
            _in_stream = _out_stream.create_input_stream();
            // A normal reply has no ID in front, so the string is read only when get_exflag
            // reports an exception.
            if ((_respHdlr.get_exflag()) && (_in_stream.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))) {
              org.omg.CORBA_2_3.portable.InputStream _ex_stream = (org.omg.CORBA_2_3.portable.InputStream)_out_stream.create_input_stream();
              _ex_stream.read_string();
              throw (FinderException)_ex_stream.read_value();
            }
            com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet result = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet)PortableRemoteObject.narrow(_in_stream.read_Object(_StoredRegistrationSetHome_Stub.registrationSetClass != null ? _StoredRegistrationSetHome_Stub.registrationSetClass : (_StoredRegistrationSetHome_Stub.registrationSetClass = _StoredRegistrationSetHome_Stub.loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet"))), _StoredRegistrationSetHome_Stub.registrationSetClass != null ? _StoredRegistrationSetHome_Stub.registrationSetClass : (_StoredRegistrationSetHome_Stub.registrationSetClass = _StoredRegistrationSetHome_Stub.loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet")));
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).normalCompletion();
            }
            return result;
          }
          catch (FinderException ee) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ee);
            }
            throw ee;
          }
          catch (RuntimeException eee) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(eee);
            }
            throw eee;
          }
          catch (Error eEE) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(eEE);
            }
            throw eEE;
          }
          finally {
            _servant_postinvoke(so);
            _releaseReply(_in_stream);
          }

        }
        try
        {
          // The direct call passes the int straight to the servant's findByParameterStoreId.
          com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet result = _local.findByParameterStoreId(aParameterStoreId);
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).normalCompletion();
          }
          return result;
        }
        catch (FinderException ee)
        {
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).exceptionalCompletion(ee);
          }
          throw ee;
        }
        catch (RuntimeException eee) {
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).exceptionalCompletion(eee);
          }
          throw eee;
        }
        catch (Error eEE) {
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).exceptionalCompletion(eEE);
          }
          throw eEE;
        }
        catch (RemoteException eeEE) {
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).exceptionalCompletion(eeEE);
          }
          throw eeEE;
        }
        finally
        {
          _servant_postinvoke(so);
        }
      } } 
    } catch (UnknownException ex) {
      if (ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException)ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    } catch (SystemException ex) {
      // Maps the remaining CORBA system exceptions to RMI exceptions, just as the other methods
      // do.
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Finds a StoredRegistrationSet for the int aID and throws FinderException when none is found.
   * Marshalling, local dispatch and error mapping are the same as in findByParameterStoreId; only
   * the operation name differs.
   */
  public com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet findByPrimaryKey(int aID) throws RemoteException, FinderException
  {
    try {
    while (true) {
      if (!_is_local()) {
        InputStream in = null;
        try {
          // The operation findByPrimaryKey also has no type suffix. Its single int argument is
          // written as a 32-bit CORBA long.
          OutputStream out = _request("findByPrimaryKey", true);
          out.write_long(aID);
          in = _invoke(out);
          com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet result = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet)PortableRemoteObject.narrow(in.read_Object(_StoredRegistrationSetHome_Stub.registrationSetClass != null ? _StoredRegistrationSetHome_Stub.registrationSetClass : (_StoredRegistrationSetHome_Stub.registrationSetClass = _StoredRegistrationSetHome_Stub.loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet"))), _StoredRegistrationSetHome_Stub.registrationSetClass != null ? _StoredRegistrationSetHome_Stub.registrationSetClass : (_StoredRegistrationSetHome_Stub.registrationSetClass = _StoredRegistrationSetHome_Stub.loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet")));
          return result;
        } catch (ApplicationException ex) {
          InputStream _ex_in = ex.getInputStream();
          String _id = ex.getId();
          // Only the FinderException ID is rebuilt; any other user exception becomes an
          // UnexpectedException below.
          if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
            _ex_in.read_string();
            throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
          }
          throw new UnexpectedException("Unexpected User Exception: " + _id);
        } catch (RemarshalException ex) {
        }finally {
          _releaseReply(in);
        }
      }
      else {
        // Asks for a local servant of findByPrimaryKey against the operations interface; a null
        // answer restarts the loop.
        ServantObject so = _servant_preinvoke("findByPrimaryKey", _StoredRegistrationSetHome_Stub._opsClass);
        if (so == null) continue;
        com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHomeOperations _local = null;
        InputStream _in_stream = null;
        try {
          _local =  (com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSetHomeOperations)so.servant;
        }
        catch (ClassCastException cex)
        {
        }

        // Servant does not implement the operations interface: dispatch through its invoke handler
        if (_local == null) { OutputStream _out_stream = null;
          VBResponseHandler _respHdlr = null;
          try {
            _out_stream = _orb().create_output_stream();
            _respHdlr = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            _out_stream.write_long(aID);
            _out_stream = ((InvokeHandler)so.servant)._invoke("findByPrimaryKey", _out_stream.create_input_stream(), _respHdlr);
            _in_stream = _out_stream.create_input_stream();
            // The ID is read from _in_stream only when the handler flagged an exception; a fresh
            // stream is then used to skip it and read the value.
            if ((_respHdlr.get_exflag()) && (_in_stream.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))) {
              org.omg.CORBA_2_3.portable.InputStream _ex_stream = (org.omg.CORBA_2_3.portable.InputStream)_out_stream.create_input_stream();
              _ex_stream.read_string();
              throw (FinderException)_ex_stream.read_value();
            }
            com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet result = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet)PortableRemoteObject.narrow(_in_stream.read_Object(_StoredRegistrationSetHome_Stub.registrationSetClass != null ? _StoredRegistrationSetHome_Stub.registrationSetClass : (_StoredRegistrationSetHome_Stub.registrationSetClass = _StoredRegistrationSetHome_Stub.loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet"))), _StoredRegistrationSetHome_Stub.registrationSetClass != null ? _StoredRegistrationSetHome_Stub.registrationSetClass : (_StoredRegistrationSetHome_Stub.registrationSetClass = _StoredRegistrationSetHome_Stub.loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet")));
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).normalCompletion();
            }
            return result;
          }
          catch (FinderException ee) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(ee);
            }
            throw ee;
          }
          catch (RuntimeException eee) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(eee);
            }
            throw eee;
          }
          catch (Error eEE) {
            if (so instanceof ServantObjectExt) {
              ((ServantObjectExt)so).exceptionalCompletion(eEE);
            }
            throw eEE;
          }
          finally {
            _servant_postinvoke(so);
            // The reply stream is released only after _servant_postinvoke, the same order as in
            // the other methods.
            _releaseReply(_in_stream);
          }

        }
        try
        {
          // The direct call reaches the servant's findByPrimaryKey with the same int the caller
          // supplied.
          com.renlalio.metrica.reporting.reportservice.reportserver.stores.registrationstore.ejb.StoredRegistrationSet result = _local.findByPrimaryKey(aID);
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).normalCompletion();
          }
          return result;
        }
        catch (FinderException ee)
        {
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).exceptionalCompletion(ee);
          }
          throw ee;
        }
        catch (RuntimeException eee) {
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).exceptionalCompletion(eee);
          }
          throw eee;
        }
        catch (Error eEE) {
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).exceptionalCompletion(eEE);
          }
          throw eEE;
        }
        catch (RemoteException eeEE) {
          if (so instanceof ServantObjectExt) {
            ((ServantObjectExt)so).exceptionalCompletion(eeEE);
          }
          throw eeEE;
        }
        finally
        {
          _servant_postinvoke(so);
        }
      } } 
    } catch (UnknownException ex) {
      // The caller never sees UnknownException itself, only the RuntimeException it carried or a
      // ServerException or ServerError wrapping it.
      if (ex.originalEx instanceof RuntimeException) {
        throw (RuntimeException)ex.originalEx;
      }
      if (ex.originalEx instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }
      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    } catch (SystemException ex) {
      // Other system exceptions leave through Util.mapSystemException, so callers handle only
      // RemoteException subclasses, FinderException and unchecked throwables.
      throw Util.mapSystemException(ex);
    }
  }
}
