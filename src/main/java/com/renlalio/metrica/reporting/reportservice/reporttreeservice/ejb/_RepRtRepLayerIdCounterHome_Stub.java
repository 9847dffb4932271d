/*
 * Client-side proxy for a remote home object that hands out RepRtRepLayerIdCounter references,
 * either by creating one for a 64-bit layer id or by looking one up by a 64-bit key. Each of its
 * two operations loops until it returns or throws. When the target is in another process, the
 * operation marshals the argument into a CORBA request and narrows the returned object reference.
 * When the target is in the same process, it calls the servant directly, or through the servant's
 * InvokeHandler with in-memory streams if the servant does not implement the operations interface.
 * Both operations share the lazily loaded counterClass and _opsClass, every local call is
 * bracketed by _servant_preinvoke and _servant_postinvoke, and CORBA failures are turned into the
 * RMI and EJB exceptions the interface declares.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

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

public class _RepRtRepLayerIdCounterHome_Stub extends org.omg.stub.javax.ejb._EJBHome_Stub implements com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounterHome, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounterHomeOperations {

  /**
   * Repository ids this reference answers to, the home interface first and javax.ejb.EJBHome
   * second; _ids() returns this same array, so a change made by any caller would be seen by every
   * instance.
   */
  private static String[] __ids = { "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounterHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};

  @Override  
	public String[] _ids() { return __ids; }

  /**
   * Cache for the operations interface class; it is still null when _opsClass is initialised, so
   * that initialiser always calls loadClass and stores the result here as well.
   */
  static java.lang.Class remoteOpsClass;

  /**
   * Passed to _servant_preinvoke so the ORB can check that a co-located servant offers these
   * operations; resolved once, when the class is initialised.
   */
  public final static java.lang.Class _opsClass = (remoteOpsClass != null) ? remoteOpsClass : (remoteOpsClass = loadClass ("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounterHomeOperations"));

  /**
   * Resolves a class by name with Class.forName, turning a ClassNotFoundException into a
   * NoClassDefFoundError so callers, including static initialisers, need not handle a checked
   * exception; the message is kept but the cause is not attached.
   */
  static java.lang.Class loadClass(String name) 
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError (ex.getMessage());
    }
  }
  
  /**
   * Class of the returned counter interface, loaded on first use by either operation and reused
   * afterwards; it is read and written without synchronisation, so two threads may both call
   * loadClass before either stores the result.
   */
  static private java.lang.Class counterClass;

  /**
   * Asks the home to create a counter for layerId and returns its reference; the outer loop ends
   * only by a return or an exception, and repeats after a RemarshalException or when no local
   * servant is available.
   */
  public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter create(long layerId) throws java.rmi.RemoteException, javax.ejb.CreateException{
    try {
    while (true) {
        // Checked on every pass, so a retried pass may take the other branch.
        if (!this._is_local()) {
          InputStream $r = null;
          try
            {
              // true asks the ORB to wait for a reply; the 64-bit layerId is the only argument
              // written.
              OutputStream $out = _request ("create", true);
              $out.write_longlong(layerId);
              $r = _invoke ($out);
	      // read_Object is given the expected class and PortableRemoteObject.narrow converts the
	      // reference to the counter interface, so a reference of another type fails here rather
	      // than at first use.
	      com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter counter = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter)PortableRemoteObject.narrow($r.read_Object (counterClass != null ? counterClass : (counterClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter"))), counterClass != null ? counterClass : (counterClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter")));
              return counter;
            } catch (ApplicationException ex) {
                InputStream $in = ex.getInputStream ();

                String _id = ex.getId ();
                // Only the CreateException repository id is mapped back to that type; any other
                // user exception id becomes an UnexpectedException carrying the id.
                if (_id.equals ("IDL:javax/ejb/CreateEx:1.0"))
                  {
                    // The exception body starts with its repository id again, so that id is read
                    // and discarded before the value itself can be unmarshalled.
                    $in.read_string ();
                    throw (javax.ejb.CreateException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value ();
                  }
                else
                  throw new UnexpectedException ("Unexpected User Exception: " + _id);
          } catch (RemarshalException _ex) {
            // retry the request
          } finally {
            // Runs on success, failure and remarshal alike, handing the reply stream back to the
            // ORB; $r is still null if _invoke failed before a reply arrived.
            this._releaseReply ($r);
          }
        } else {
          // A null result means the co-located servant cannot be used now, and the loop starts
          // over, possibly taking the remote branch.
          ServantObject so = _servant_preinvoke ("create", _opsClass);
          if (so == null) continue;
          RepRtRepLayerIdCounterHomeOperations _self;
          try {
            // Throws ClassCastException when the servant lacks the operations interface, which
            // switches to the InvokeHandler path below.
            _self = (RepRtRepLayerIdCounterHomeOperations)so.servant;
          }
          catch (java.lang.ClassCastException ex) {
            // servant does not implement the operations interface: dispatch through its InvokeHandler
            InputStream $r = null;
            try {
		com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter counter = null;

                // The request is built in a local output stream and replayed to the servant as an
                // input stream, reproducing the remote encoding without a network hop.
                OutputStream $out = _orb().create_output_stream();
                // The response handler records, through get_exflag, whether the servant answered
                // with an exception.
                VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                $out.write_longlong(layerId);
                OutputStream $result = ((InvokeHandler)so.servant)._invoke ("create", $out.create_input_stream (), rh);
                $r = $result.create_input_stream ();

                // When the flag is set the reply begins with the exception's repository id; a
                // CreateException is then rebuilt from a second stream over the same result, after
                // skipping that id.
                if (rh.get_exflag()) {
                  if ($r.read_string().equals ("IDL:javax/ejb/CreateEx:1.0")) {
                    org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$result.create_input_stream ();
                    $exIn.read_string ();
                    throw (javax.ejb.CreateException)$exIn.read_value();
                  }
                }
              
                counter = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter)
				PortableRemoteObject.narrow($r.read_Object (counterClass != null ? counterClass : (counterClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter"))), counterClass != null ? counterClass : (counterClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter")));

                // ServantObjectExt lets the ORB learn how the local call ended; a plain
                // ServantObject gets no such notice.
                if (so instanceof ServantObjectExt) (((ServantObjectExt) so)).normalCompletion();
                return counter;
              }
              catch (javax.ejb.CreateException $ex) {
                // Each failure is reported to the ORB before it is rethrown unchanged.
                if (so instanceof ServantObjectExt) (((ServantObjectExt) so)).exceptionalCompletion($ex);
                throw $ex;
              }
              catch (RuntimeException rex) {
                if (so instanceof ServantObjectExt) (((ServantObjectExt) so)).exceptionalCompletion(rex);
                throw rex;
              }
              catch (java.lang.Error _ex0) {
                if (so instanceof ServantObjectExt) (((ServantObjectExt) so)).exceptionalCompletion(_ex0);
                 throw _ex0;
              } finally {
                // Ends the local call begun by _servant_preinvoke whatever the outcome, then
                // releases the reply stream built from the servant's result.
                this._servant_postinvoke (so);
                this._releaseReply ($r);
              }
            }

            com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter counter = null;
            try
            {
              // Direct call on the servant; the argument is passed as a plain long, with no
              // marshalling by this stub.
              counter = _self.create(layerId);
              if (so instanceof ServantObjectExt) (((ServantObjectExt) so)).normalCompletion();
              return counter;
            }
            catch (java.rmi.RemoteException $ex) {
               if (so instanceof ServantObjectExt) (((ServantObjectExt) so)).exceptionalCompletion($ex);
               throw $ex;
            } catch (javax.ejb.CreateException $ex) {
               if (so instanceof ServantObjectExt) (((ServantObjectExt) so)).exceptionalCompletion($ex);
               throw $ex;
            } catch (RuntimeException rex) {
               if (so instanceof ServantObjectExt) (((ServantObjectExt) so)).exceptionalCompletion(rex);
               throw rex;
            } catch (java.lang.Error _ex0) {
              if (so instanceof ServantObjectExt) (((ServantObjectExt) so)).exceptionalCompletion(_ex0);
              throw _ex0;
            } finally {
              // Always pairs with the _servant_preinvoke above, even when the call throws.
              this._servant_postinvoke (so);
            }
        } // End servantobject

      } // End While
    } catch (UnknownException ex) {
      // An UnknownException wraps a non-CORBA throwable from the server: runtime exceptions are
      // rethrown as they were, other exceptions are wrapped in ServerException, and anything else
      // is cast to Error and wrapped in ServerError.
      if (ex.originalEx instanceof RuntimeException)
        throw (RuntimeException) ex.originalEx;
      if (ex.originalEx instanceof Exception)
        throw new ServerException (ex.getMessage(), (Exception) ex.originalEx);
      throw new ServerError (ex.getMessage(), (Error) ex.originalEx);
    } catch (SystemException ex) {
      // Any other CORBA system exception is converted by the RMI-IIOP Util class into a
      // RemoteException and thrown.
      throw Util.mapSystemException (ex);
    }
  }//create


  /**
   * Looks up an existing counter by its 64-bit key, following the same remote, direct and
   * InvokeHandler paths as create; only the operation name and the declared FinderException
   * differ.
   */
  public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter findByPrimaryKey(long key) throws java.rmi.RemoteException, javax.ejb.FinderException{
    try {
    while (true) {
        if (!this._is_local()) {
          InputStream $r = null;
          try
            {
              OutputStream $out = _request ("findByPrimaryKey", true);
              $out.write_longlong(key);
              $r = _invoke ($out);
            com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter counter = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter)PortableRemoteObject.narrow($r.read_Object (counterClass != null ? counterClass : (counterClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter"))), counterClass != null ? counterClass : (counterClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter")));
              return counter;
            } catch (ApplicationException ex) {
                InputStream $in = ex.getInputStream ();

                String _id = ex.getId ();
                // FinderException is the only user exception recognised here; a reply carrying the
                // CreateException id, for example, would become an UnexpectedException.
                if (_id.equals ("IDL:javax/ejb/FinderEx:1.0"))
                  {
                    $in.read_string ();
                    throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value ();
                  }
                else
                  throw new UnexpectedException ("Unexpected User Exception: " + _id);
          } catch (RemarshalException _ex) {
            // retry the request
          } finally {
            this._releaseReply ($r);
          }
        } else {
          // Uses the same _opsClass as create, so one servant check covers both operations.
          ServantObject so = _servant_preinvoke ("findByPrimaryKey", _opsClass);
          if (so == null) continue;
          RepRtRepLayerIdCounterHomeOperations _self;
          try {
            _self = (RepRtRepLayerIdCounterHomeOperations)so.servant;
          }
          catch (java.lang.ClassCastException ex) {
            // servant does not implement the operations interface: dispatch through its InvokeHandler
            InputStream $r = null;
            try {
		com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter counter = null;

                OutputStream $out = _orb().create_output_stream();
                VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

                $out.write_longlong(key);
                OutputStream $result = ((InvokeHandler)so.servant)._invoke ("findByPrimaryKey", $out.create_input_stream (), rh);
                $r = $result.create_input_stream ();

                // As in create, the flag marks an exception reply whose leading id selects the
                // FinderException type.
                if (rh.get_exflag()) {
                  if ($r.read_string().equals ("IDL:javax/ejb/FinderEx:1.0")) {
                    org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$result.create_input_stream ();
                    $exIn.read_string ();
                    throw (javax.ejb.FinderException)$exIn.read_value();
                  }
                }
              
            counter = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter)
                                PortableRemoteObject.narrow($r.read_Object (counterClass != null ? counterClass : (counterClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter"))), counterClass != null ? counterClass : (counterClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter")));

                if (so instanceof ServantObjectExt) (((ServantObjectExt) so)).normalCompletion();
                return counter;
              }
              catch (javax.ejb.FinderException $ex) {
                if (so instanceof ServantObjectExt) (((ServantObjectExt) so)).exceptionalCompletion($ex);
                throw $ex;
              }
              catch (RuntimeException rex) {
                if (so instanceof ServantObjectExt) (((ServantObjectExt) so)).exceptionalCompletion(rex);
                throw rex;
              }
              catch (java.lang.Error _ex0) {
                if (so instanceof ServantObjectExt) (((ServantObjectExt) so)).exceptionalCompletion(_ex0);
                 throw _ex0;
              } finally {
                this._servant_postinvoke (so);
                this._releaseReply ($r);
              }
            }

            com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerIdCounter counter = null;
            try
            {
              // Direct call; any exception it throws is reported through ServantObjectExt before
              // being rethrown.
              counter = _self.findByPrimaryKey(key);
              if (so instanceof ServantObjectExt) (((ServantObjectExt) so)).normalCompletion();
              return counter;
            }
            catch (java.rmi.RemoteException $ex) {
               if (so instanceof ServantObjectExt) (((ServantObjectExt) so)).exceptionalCompletion($ex);
               throw $ex;
            } catch (javax.ejb.FinderException $ex) {
               if (so instanceof ServantObjectExt) (((ServantObjectExt) so)).exceptionalCompletion($ex);
               throw $ex;
            } catch (RuntimeException rex) {
               if (so instanceof ServantObjectExt) (((ServantObjectExt) so)).exceptionalCompletion(rex);
               throw rex;
            } catch (java.lang.Error _ex0) {
              if (so instanceof ServantObjectExt) (((ServantObjectExt) so)).exceptionalCompletion(_ex0);
              throw _ex0;
            } finally {
              this._servant_postinvoke (so);
            }
        } // End servantobject

      } // End While
    } catch (UnknownException ex) {
      // Same unwrapping as in create, so callers of either operation see the same failure types.
      if (ex.originalEx instanceof RuntimeException)
        throw (RuntimeException) ex.originalEx;
      if (ex.originalEx instanceof Exception)
        throw new ServerException (ex.getMessage(), (Exception) ex.originalEx);
      throw new ServerError (ex.getMessage(), (Error) ex.originalEx);
    } catch (SystemException ex) {
      throw Util.mapSystemException (ex);
    }
  }//findByPrimaryKey



} // class _RepRtRepLayerIdCounterHome_Stub
