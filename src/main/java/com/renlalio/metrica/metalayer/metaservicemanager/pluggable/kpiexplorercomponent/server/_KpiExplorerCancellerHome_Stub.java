/*
 * Client-side stub for a home interface that hands out KpiExplorerCanceller references through two
 * operations, create and findByPrimaryKey, each taking one string. Each call loops until it
 * returns or throws. When the target is remote, it writes the string into a request, invokes it
 * and narrows the returned object reference. When the target is in the same process, it obtains a
 * servant from _servant_preinvoke and either calls it directly or, if the servant is only an
 * InvokeHandler, marshals the call through it in memory. Every obtained servant is released with
 * _servant_postinvoke and every remote reply with _releaseReply, and CORBA exceptions are turned
 * into the RMI and EJB exceptions the methods declare.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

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

public class _KpiExplorerCancellerHome_Stub
  extends _EJBHome_Stub
  implements KpiExplorerCancellerHome, KpiExplorerCancellerHomeOperations
{
  /**
   * This field has no initializer, so it is still null when the _opsClass initializer reads it,
   * and classForName runs during class initialization.
   */
  static Class homeOperationsClass;
  /**
   * Passed to _servant_preinvoke as the type a colocated servant is expected to have.
   */
  public static final Class _opsClass = (homeOperationsClass == null) ? (homeOperationsClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCancellerHomeOperations")) : homeOperationsClass;
  /**
   * Repository ids this stub claims, most specific interface first, then the EJBHome base.
   */
  private static String[] repositoryIds = { "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCancellerHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000" };
  /**
   * Filled lazily the first time a returned reference is read; until then each use falls back to
   * classForName.
   */
  static Class cancellerClass;
  
  /**
   * Returns the shared static array itself, not a copy.
   */
  public String[] _ids()
  {
    return repositoryIds;
  }
  
  /**
   * Turns the checked ClassNotFoundException into an Error with the same message. A missing class
   * therefore fails class initialization for _opsClass, or fails the call for cancellerClass.
   */
  static Class classForName(String className)
  {
    try { return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  

  public KpiExplorerCanceller create(String funcArea)
    throws RemoteException, CreateException
  {
    try {
      // Retried after a remarshal or while no local servant is available
      while (true) {
        // Checked again on every pass, so a retried call may switch between the remote and local
        // paths.
        if (!_is_local()) {
          InputStream $in = null;
          try {
            // The true flag asks for a reply, which _invoke then returns as $in.
            OutputStream $out = _request("create", true);
            // The argument goes out as a boxed wide-string value, the encoding the receiving side
            // reads back.
            WStringValueHelper.write($out, funcArea);
            $in = _invoke($out);

            // read_Object with a class builds a reference of that type, and narrow checks and
            // casts it to the declared return type.
            return (KpiExplorerCanceller)PortableRemoteObject.narrow($in.read_Object(cancellerClass != null ? cancellerClass : (cancellerClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCanceller"))), cancellerClass != null ? cancellerClass : (cancellerClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCanceller")));
          }
          catch (ApplicationException $ex) {
            InputStream $exIn = $ex.getInputStream();
            String _id = $ex.getId();
            // Only the declared CreateException id is decoded; any other user exception becomes an
            // UnexpectedException that carries the id.
            if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              // The exception stream starts with the repository id, which must be skipped before
              // the value can be read.
              $exIn.read_string();
              throw (CreateException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
            }
            throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
          }
          catch (RemarshalException $rm)
          {
            // Retries the whole call; the finally block still releases this attempt's reply first.
            continue;
          }
          finally
          {
            // $in is still null if the failure came before a reply, as on a remarshal raised by
            // _invoke.
            _releaseReply($in);
          }
        }
        else {
          ServantObject $so = _servant_preinvoke("create", _opsClass);
          // A null servant means no local servant is available now, so the loop runs again and
          // re-checks _is_local.
          if ($so == null) continue;
          KpiExplorerCancellerHomeOperations $localServant;
          try {
            // On success the direct call below is used; the catch block always returns or throws,
            // so $localServant is assigned whenever that code runs.
            $localServant = (KpiExplorerCancellerHomeOperations)$so.servant;
          } catch (ClassCastException $cce) {
            // The servant is not an operations object, so the call is marshalled through its InvokeHandler
            InputStream $in = null;
            try {
              OutputStream $out = _orb().create_output_stream();
              // The response handler records whether the servant answered with a user exception
              // instead of a result.
              VBResponseHandler $rh = VBResponseHandler.getResponseHandler(
                _orb().create_output_stream(), _orb().create_output_stream());
              WStringValueHelper.write($out, funcArea);
              OutputStream $reply = ((InvokeHandler)$so.servant)._invoke("create", $out.create_input_stream(), $rh);
              $in = $reply.create_input_stream();
              // When the flag is set, the reply holds an exception id string followed by the
              // exception value.
              boolean $userEx = $rh.get_exflag();
              if (($userEx) && 
                ($in.read_string().equals("IDL:javax/ejb/CreateEx:1.0"))) {
                // A fresh stream over the reply is needed because $in has already consumed the id;
                // the id is read again and skipped before the value.
                org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                $exIn.read_string();
                CreateException $2 = (CreateException)$exIn.read_value();
                throw $2;
              }
              KpiExplorerCanceller $3 = (KpiExplorerCanceller)PortableRemoteObject.narrow($in.read_Object(cancellerClass != null ? cancellerClass : (cancellerClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCanceller"))), cancellerClass != null ? cancellerClass : (cancellerClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCanceller")));
              // Completion is reported only after the result has been read in full, so a failing
              // read is reported as exceptional instead.
              if (($so instanceof ServantObjectExt)) {
                ((ServantObjectExt)$so).normalCompletion();
              }
              return $3;
            }
            catch (CreateException $ex)
            {
              if (($so instanceof ServantObjectExt))
                ((ServantObjectExt)$so).exceptionalCompletion($ex);
              throw $ex;
            }
            catch (RuntimeException $ex) {
              if (($so instanceof ServantObjectExt))
                ((ServantObjectExt)$so).exceptionalCompletion($ex);
              throw $ex;
            }
            catch (Error $ex) {
              if (($so instanceof ServantObjectExt))
                ((ServantObjectExt)$so).exceptionalCompletion($ex);
              throw $ex;
            } finally {
              // Releases the servant on every exit from the marshalling path, including the thrown
              // CreateException.
              _servant_postinvoke($so);
              _releaseReply($in);
            }
          }
          // Direct path: the servant's own method runs in this thread and the string is passed
          // without marshalling.
          try {
            KpiExplorerCanceller $result = $localServant.create(funcArea);
            if (($so instanceof ServantObjectExt))
              ((ServantObjectExt)$so).normalCompletion();
            return $result;
          }
          catch (RemoteException $ex) {
            if (($so instanceof ServantObjectExt))
              ((ServantObjectExt)$so).exceptionalCompletion($ex);
            throw $ex;
          }
          catch (CreateException $ex) {
            if (($so instanceof ServantObjectExt))
              ((ServantObjectExt)$so).exceptionalCompletion($ex);
            throw $ex;
          }
          catch (RuntimeException $ex) {
            if (($so instanceof ServantObjectExt))
              ((ServantObjectExt)$so).exceptionalCompletion($ex);
            throw $ex;
          }
          catch (Error $ex) {
            if (($so instanceof ServantObjectExt))
              ((ServantObjectExt)$so).exceptionalCompletion($ex);
            throw $ex;
          } finally {
            // Pairs with the _servant_preinvoke above on both success and failure.
            _servant_postinvoke($so);
          }
        }
      }
    }
    catch (UnknownException $uex)
    {
      // A runtime exception raised on the server side is rethrown unchanged.
      if (($uex.originalEx instanceof RuntimeException)) throw ((RuntimeException)$uex.originalEx);
      // A checked exception is wrapped in ServerException; anything else is taken to be an Error
      // and wrapped in ServerError.
      if (($uex.originalEx instanceof Exception)) throw new ServerException($uex.getMessage(), (Exception)$uex.originalEx);
      throw new ServerError($uex.getMessage(), (Error)$uex.originalEx);
    } catch (SystemException $ex) {
      // Any other CORBA system exception is mapped to its RemoteException counterpart.
      throw Util.mapSystemException($ex);
    }
  }
  
  /**
   * Same control flow as create, but it sends the operation name findByPrimaryKey and decodes
   * FinderException instead of CreateException.
   */
  public KpiExplorerCanceller findByPrimaryKey(String string)
    throws RemoteException, FinderException
  {
    try {
      // Retried after a remarshal or while no local servant is available
      while (true) {
        if (!_is_local()) {
          InputStream $in = null;
          try {
            OutputStream $out = _request("findByPrimaryKey", true);
            // The primary key string uses the same boxed wide-string encoding as the create
            // argument.
            WStringValueHelper.write($out, string);
            $in = _invoke($out);

            return (KpiExplorerCanceller)PortableRemoteObject.narrow($in.read_Object(cancellerClass != null ? cancellerClass : (cancellerClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCanceller"))), cancellerClass != null ? cancellerClass : (cancellerClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCanceller")));
          }
          catch (ApplicationException $ex) {
            InputStream $exIn = $ex.getInputStream();
            String _id = $ex.getId();
            // Only the FinderException id is decoded into a typed exception; other ids become an
            // UnexpectedException.
            if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              $exIn.read_string();
              throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
            }
            throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
          }
          catch (RemarshalException $rm)
          {
            continue;
          }
          finally
          {
            _releaseReply($in);
          }
        }
        else {
          ServantObject $so = _servant_preinvoke("findByPrimaryKey", _opsClass);
          // A null servant sends the loop back to the locality check rather than failing the call.
          if ($so == null) continue;
          KpiExplorerCancellerHomeOperations $localServant;
          try {
            $localServant = (KpiExplorerCancellerHomeOperations)$so.servant;
          } catch (ClassCastException $cce) {
            // The servant is not an operations object, so the call is marshalled through its InvokeHandler
            InputStream $in = null;
            try {
              OutputStream $out = _orb().create_output_stream();
              VBResponseHandler $rh = VBResponseHandler.getResponseHandler(
                _orb().create_output_stream(), _orb().create_output_stream());
              WStringValueHelper.write($out, string);
              OutputStream $reply = ((InvokeHandler)$so.servant)._invoke("findByPrimaryKey", $out.create_input_stream(), $rh);
              $in = $reply.create_input_stream();
              boolean $userEx = $rh.get_exflag();
              // The id is read from $in only when the handler's flag is set, because a normal
              // reply starts with the object reference instead.
              if (($userEx) && 
                ($in.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))) {
                // A second stream is opened over the reply because $in is already past the id.
                org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                $exIn.read_string();
                FinderException $2 = (FinderException)$exIn.read_value();
                throw $2;
              }
              KpiExplorerCanceller $3 = (KpiExplorerCanceller)PortableRemoteObject.narrow($in.read_Object(cancellerClass != null ? cancellerClass : (cancellerClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCanceller"))), cancellerClass != null ? cancellerClass : (cancellerClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerCanceller")));
              if (($so instanceof ServantObjectExt)) {
                ((ServantObjectExt)$so).normalCompletion();
              }
              return $3;
            }
            catch (FinderException $ex)
            {
              if (($so instanceof ServantObjectExt))
                ((ServantObjectExt)$so).exceptionalCompletion($ex);
              throw $ex;
            }
            catch (RuntimeException $ex) {
              if (($so instanceof ServantObjectExt))
                ((ServantObjectExt)$so).exceptionalCompletion($ex);
              throw $ex;
            }
            catch (Error $ex) {
              if (($so instanceof ServantObjectExt))
                ((ServantObjectExt)$so).exceptionalCompletion($ex);
              throw $ex;
            } finally {
              _servant_postinvoke($so);
              _releaseReply($in);
            }
          }
          try {
            // The looked-up reference is returned as the servant produced it, with no narrowing on
            // this path.
            KpiExplorerCanceller $result = $localServant.findByPrimaryKey(string);
            if (($so instanceof ServantObjectExt))
              ((ServantObjectExt)$so).normalCompletion();
            return $result;
          }
          catch (RemoteException $ex) {
            if (($so instanceof ServantObjectExt))
              ((ServantObjectExt)$so).exceptionalCompletion($ex);
            throw $ex;
          }
          catch (FinderException $ex) {
            if (($so instanceof ServantObjectExt))
              ((ServantObjectExt)$so).exceptionalCompletion($ex);
            throw $ex;
          }
          catch (RuntimeException $ex) {
            if (($so instanceof ServantObjectExt))
              ((ServantObjectExt)$so).exceptionalCompletion($ex);
            throw $ex;
          }
          catch (Error $ex) {
            if (($so instanceof ServantObjectExt))
              ((ServantObjectExt)$so).exceptionalCompletion($ex);
            throw $ex;
          } finally {
            // Releases the servant whichever way the direct call ends.
            _servant_postinvoke($so);
          }
        }
      }
    }
    catch (UnknownException $uex)
    {
      if (($uex.originalEx instanceof RuntimeException)) throw ((RuntimeException)$uex.originalEx);
      if (($uex.originalEx instanceof Exception)) throw new ServerException($uex.getMessage(), (Exception)$uex.originalEx);
      throw new ServerError($uex.getMessage(), (Error)$uex.originalEx);
    } catch (SystemException $ex) {
      // Same mapping as in create, so both operations surface CORBA system failures as
      // RemoteException subclasses.
      throw Util.mapSystemException($ex);
    }
  }
}
