/*
 * Acts as the client-side RMI-IIOP stub for the RepRtTreeNodeHome interface, giving callers four
 * home methods: create, findAll, findByNameTypeTier and findByPrimaryKey. Each method picks one of
 * two routes on every pass. If the object is remote, it marshals the arguments into a CORBA
 * request and reads the reply. If the servant is colocated, it calls it in process, either
 * directly or through its invoke handler. All four methods share the same retry loop, the same
 * mapping of CORBA exceptions back to RMI and EJB exceptions, and the static Class caches that
 * loadClass fills on first use.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * Inherits the generic EJBHome operations and the CORBA ObjectImpl plumbing (_request, _invoke,
 * _servant_preinvoke) from _EJBHome_Stub. This class adds only the bean-specific home methods and
 * the ids that _ids hands to the ORB.
 */
public class _RepRtTreeNodeHome_Stub extends _EJBHome_Stub
    implements RepRtTreeNodeHome, RepRtTreeNodeHomeOperations
{

  /**
   * Sends name, type and tier to the home's create operation and returns the new node as a
   * narrowed RepRtTreeNode reference. A CreateException raised by the bean reaches the caller
   * unchanged on both the remote and the colocated route.
   */
  public RepRtTreeNode create(String p_name, String p_type, int p_tier) throws RemoteException, CreateException
  {
    try
    {
      // The loop ends only through a return or a throw. A RemarshalException on the remote route,
      // or a null servant on the local route, sends control round again.
      do
      {
          // _is_local is asked on every pass, so a call retried after a failed local preinvoke can
          // fall back to the remote route.
          if(!_is_local())
          {
              org.omg.CORBA.portable.InputStream $in = null;
              try
              {
                  // The true flag asks for a reply. The arguments must follow in the order the
                  // receiving skeleton reads them: name, then type, then tier.
                  org.omg.CORBA.portable.OutputStream $out = _request("create", true);
                  // Strings go out as boxed wide-string values, which is how RMI-IIOP encodes a
                  // Java String argument.
                  WStringValueHelper.write($out, p_name);
                  WStringValueHelper.write($out, p_type);
                  // An IDL long is 32 bits, the same width as a Java int, so the tier passes
                  // without narrowing.
                  $out.write_long(p_tier);
                  // _invoke sends the request and returns a stream positioned at the result. A
                  // user exception arrives as ApplicationException, and a request that must be
                  // resent arrives as RemarshalException.
                  $in = _invoke($out);
                  // read_Object reads the object reference and narrow checks it against
                  // RepRtTreeNode. The conditional loads the class once and then reuses
                  // repRtTreeNodeClass for later calls and for the second argument.
                  RepRtTreeNode $result = (RepRtTreeNode)PortableRemoteObject.narrow($in.read_Object((repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode")))), (repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))));
                  return $result;
              }
              catch(ApplicationException $ex)
              {
                  // The exception stream starts with the repository id, which getId also reports,
                  // and the exception value follows it.
                  InputStream $exIn = $ex.getInputStream();
                  String _id = $ex.getId();
                  if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                  {
                      // Reading the id string first leaves the stream at the value, so read_value
                      // can rebuild the CreateException object.
                      $exIn.read_string();
                      throw (CreateException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                  } else
                  {
                      // Any other user exception id has no matching throws clause. It becomes an
                      // UnexpectedException whose message carries that id.
                      throw new UnexpectedException((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
                  }
              }
              // the request is sent again
              catch(RemarshalException $ex) { }
              finally
              {
                  // Runs on a return, a throw and a retry alike. $in is still null when _request
                  // or _invoke failed before a reply arrived.
                  _releaseReply($in);
              }
          } else
          {
              // Asks the ORB for the colocated servant that handles "create", typed to the
              // operations interface. A null result restarts the loop instead of failing the call.
              ServantObject $so = _servant_preinvoke("create", _opsClass);
              if($so == null)
              {
                  continue;
              }
              // Assigned only when the cast succeeds. The catch block below always leaves the
              // method by return or throw, so the direct call after it never sees this variable
              // unassigned.
              RepRtTreeNodeHomeOperations _localServant;
              try
              {
                  // A servant that implements RepRtTreeNodeHomeOperations can be called as plain
                  // Java without any marshalling.
                  _localServant = (RepRtTreeNodeHomeOperations)$so.servant;
              }
              catch(ClassCastException $opEx1)
              {
                  // servant is no operations object, so the call goes through its invoke handler
                  org.omg.CORBA.portable.InputStream $in = null;
                  try
                  {
                      // Even in process, the invoke-handler route marshals the arguments into an
                      // ORB stream exactly as a remote request would.
                      org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                      // A VisiBroker response handler is built over fresh output streams. After
                      // the invocation, its exception flag tells whether the reply holds a result
                      // or an exception.
                      VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                      WStringValueHelper.write($out, p_name);
                      WStringValueHelper.write($out, p_type);
                      $out.write_long(p_tier);
                      // The marshalled arguments are handed to the servant as an input stream, and
                      // its reply comes back as an output stream that is read below.
                      OutputStream $out0 = ((InvokeHandler)$so.servant)._invoke("create", $out.create_input_stream(), _rh);
                      $in = $out0.create_input_stream();
                      // With the flag set, the reply starts with a repository id. $in has already
                      // consumed that id during the comparison, so a second stream is opened to
                      // reach the value.
                      if(_rh.get_exflag())
                      {
                          if($in.read_string().equals("IDL:javax/ejb/CreateEx:1.0"))
                          {
                              // The fresh stream must be a CORBA 2.3 stream because only that type
                              // offers read_value. It skips the id again before reading the
                              // CreateException.
                              org.omg.CORBA_2_3.portable.InputStream in23 = (org.omg.CORBA_2_3.portable.InputStream)$out0.create_input_stream();
                              in23.read_string();
                              throw (CreateException)in23.read_value();
                          }
                      }
                      RepRtTreeNode $result = (RepRtTreeNode)PortableRemoteObject.narrow($in.read_Object((repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode")))), (repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))));
                      // Only a ServantObjectExt takes completion notices. It is told of success
                      // before postinvoke releases the servant in the finally block.
                      if($so instanceof ServantObjectExt)
                          ((ServantObjectExt)$so).normalCompletion();
                      return $result;
                  }
                  catch(CreateException $ex)
                  {
                      // The ORB is told of the failure before the CreateException propagates. The
                      // finally block still runs postinvoke afterwards.
                      if($so instanceof ServantObjectExt)
                          ((ServantObjectExt)$so).exceptionalCompletion($ex);
                      throw $ex;
                  }
                  catch(RuntimeException $ex)
                  {
                      if($so instanceof ServantObjectExt)
                          ((ServantObjectExt)$so).exceptionalCompletion($ex);
                      throw $ex;
                  }
                  catch(Error $ex)
                  {
                      if($so instanceof ServantObjectExt)
                          ((ServantObjectExt)$so).exceptionalCompletion($ex);
                      throw $ex;
                  }
                  finally
                  {
                      ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke($so);
                      // Postinvoke runs first, then the reply stream from the in-process
                      // invocation is released. On a throw before the reply existed, $in is still
                      // null here.
                      _releaseReply($in);
                  }
              }
              try
              {
                  // The direct call skips marshalling entirely, so exceptions reach the caller as
                  // the servant threw them.
                  RepRtTreeNode $result = _localServant.create(p_name, p_type, p_tier);
                  if($so instanceof ServantObjectExt)
                      ((ServantObjectExt)$so).normalCompletion();
                  return $result;
              } catch(RemoteException ex)
              {
                  // A RemoteException can only come from the direct call, so it is caught here but
                  // not on the invoke-handler route.
                  if($so instanceof ServantObjectExt)
                      ((ServantObjectExt)$so).exceptionalCompletion(ex);
                  throw ex;
              } catch(CreateException ex)
              {
                  if($so instanceof ServantObjectExt)
                      ((ServantObjectExt)$so).exceptionalCompletion(ex);
                  throw ex;
              } catch(RuntimeException ex)
              {
                  if($so instanceof ServantObjectExt)
                      ((ServantObjectExt)$so).exceptionalCompletion(ex);
                  throw ex;
              } catch(Error ex)
              {
                  // Errors are reported to the ORB as well, so a servant failure such as
                  // NoClassDefFoundError still completes the ServantObjectExt cycle before it
                  // propagates.
                  if($so instanceof ServantObjectExt)
                      ((ServantObjectExt)$so).exceptionalCompletion(ex);
                  throw ex;
              } finally
              {
                  ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke($so);
              }
          }
      } while(true);
    }
    catch(UnknownException $ex)
    {
        // UnknownException wraps a Java throwable that is not a CORBA exception. An
        // IllegalStateException is rethrown as it is, an IOException is wrapped in a
        // ServerException, and anything else is treated as an Error and wrapped in a ServerError.
        if($ex.originalEx instanceof RuntimeException)
            throw (RuntimeException)$ex.originalEx;
        if($ex.originalEx instanceof Exception)
            throw new ServerException($ex.getMessage(), (Exception)$ex.originalEx);
        throw new ServerError($ex.getMessage(), (Error)$ex.originalEx);
    }
    catch(SystemException $ex)
    {
        // Turns the remaining CORBA system exceptions into their RemoteException counterparts. For
        // example, OBJECT_NOT_EXIST becomes NoSuchObjectException.
        throw Util.mapSystemException($ex);
    }
  }

  /**
   * Returns every node known to the home as one Collection. The request carries no arguments, so
   * only the operation name is sent.
   */
  public Collection findAll() throws RemoteException, FinderException
  {
    try
    {
      do
      {
          if(!_is_local())
          {
              org.omg.CORBA.portable.InputStream $in = null;
              try
              {
                  org.omg.CORBA.portable.OutputStream $out = _request("findAll", true);
                  $in = _invoke($out);
                  // The Collection travels by value, not as an object reference, so it is read
                  // with read_value against the lazily cached Collection class instead of
                  // read_Object and narrow.
                  Collection $result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
                  return $result;
              }
              catch(ApplicationException $ex)
              {
                  InputStream $exIn = $ex.getInputStream();
                  String _id = $ex.getId();
                  // Finder methods expect only FinderException. A CreateException id, or any other
                  // id, ends in the UnexpectedException branch.
                  if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                  {
                      $exIn.read_string();
                      throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                  } else
                  {
                      throw new UnexpectedException((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
                  }
              }
              // the request is sent again
              catch(RemarshalException $ex) { }
              finally
              {
                  _releaseReply($in);
              }
          } else
          {
              // Uses the same colocated lookup as create, keyed by the operation name "findAll". A
              // null servant again restarts the loop.
              ServantObject $so = _servant_preinvoke("findAll", _opsClass);
              if($so == null)
              {
                  continue;
              }
              RepRtTreeNodeHomeOperations _localServant;
              try
              {
                  _localServant = (RepRtTreeNodeHomeOperations)$so.servant;
              }
              catch(ClassCastException $opEx1)
              {
                  // servant is no operations object, so the call goes through its invoke handler
                  org.omg.CORBA.portable.InputStream $in = null;
                  try
                  {
                      org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                      VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                      // With no arguments, the servant receives an input stream built from an
                      // empty output stream.
                      OutputStream $out0 = ((InvokeHandler)$so.servant)._invoke("findAll", $out.create_input_stream(), _rh);
                      $in = $out0.create_input_stream();
                      if(_rh.get_exflag())
                      {
                          if($in.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
                          {
                              org.omg.CORBA_2_3.portable.InputStream in23 = (org.omg.CORBA_2_3.portable.InputStream)$out0.create_input_stream();
                              in23.read_string();
                              // The FinderException value is read from a second stream because $in
                              // is already past the repository id.
                              throw (FinderException)in23.read_value();
                          }
                      }
                      // If the exception flag is clear, the reply is the Collection value itself
                      // and is decoded exactly as on the remote route.
                      Collection $result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
                      if($so instanceof ServantObjectExt)
                          ((ServantObjectExt)$so).normalCompletion();
                      return $result;
                  }
                  catch(FinderException $ex)
                  {
                      if($so instanceof ServantObjectExt)
                          ((ServantObjectExt)$so).exceptionalCompletion($ex);
                      throw $ex;
                  }
                  catch(RuntimeException $ex)
                  {
                      if($so instanceof ServantObjectExt)
                          ((ServantObjectExt)$so).exceptionalCompletion($ex);
                      throw $ex;
                  }
                  catch(Error $ex)
                  {
                      if($so instanceof ServantObjectExt)
                          ((ServantObjectExt)$so).exceptionalCompletion($ex);
                      throw $ex;
                  }
                  finally
                  {
                      ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke($so);
                      _releaseReply($in);
                  }
              }
              try
              {
                  // A direct call on the colocated servant returns its Collection without going
                  // through any stream.
                  Collection $result = _localServant.findAll();
                  if($so instanceof ServantObjectExt)
                      ((ServantObjectExt)$so).normalCompletion();
                  return $result;
              } catch(RemoteException ex)
              {
                  if($so instanceof ServantObjectExt)
                      ((ServantObjectExt)$so).exceptionalCompletion(ex);
                  throw ex;
              } catch(FinderException ex)
              {
                  // The FinderException is reported to a ServantObjectExt before it is rethrown to
                  // the caller.
                  if($so instanceof ServantObjectExt)
                      ((ServantObjectExt)$so).exceptionalCompletion(ex);
                  throw ex;
              } catch(RuntimeException ex)
              {
                  if($so instanceof ServantObjectExt)
                      ((ServantObjectExt)$so).exceptionalCompletion(ex);
                  throw ex;
              } catch(Error ex)
              {
                  if($so instanceof ServantObjectExt)
                      ((ServantObjectExt)$so).exceptionalCompletion(ex);
                  throw ex;
              } finally
              {
                  ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke($so);
              }
          }
      } while(true);
    }
    catch(UnknownException $ex)
    {
        // The mapping of UnknownException and SystemException matches create, so all four methods
        // raise the same RMI exceptions for the same CORBA failures.
        if($ex.originalEx instanceof RuntimeException)
            throw (RuntimeException)$ex.originalEx;
        if($ex.originalEx instanceof Exception)
            throw new ServerException($ex.getMessage(), (Exception)$ex.originalEx);
        throw new ServerError($ex.getMessage(), (Error)$ex.originalEx);
    }
    catch(SystemException $ex)
    {
        throw Util.mapSystemException($ex);
    }
  }

  /**
   * Looks up one node by its name, type and tier. The arguments are marshalled in the same order
   * as for create, and the result is narrowed the same way.
   */
  public RepRtTreeNode findByNameTypeTier(String p_name, String p_type, int p_tier) throws RemoteException, FinderException
  {
    try
    {
      do
      {
          if(!_is_local())
          {
              org.omg.CORBA.portable.InputStream $in = null;
              try
              {
                  // The operation name sent must match the one the server's skeleton dispatches
                  // on, or the request does not reach this finder.
                  org.omg.CORBA.portable.OutputStream $out = _request("findByNameTypeTier", true);
                  WStringValueHelper.write($out, p_name);
                  WStringValueHelper.write($out, p_type);
                  $out.write_long(p_tier);
                  $in = _invoke($out);
                  RepRtTreeNode $result = (RepRtTreeNode)PortableRemoteObject.narrow($in.read_Object((repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode")))), (repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))));
                  return $result;
              }
              catch(ApplicationException $ex)
              {
                  InputStream $exIn = $ex.getInputStream();
                  String _id = $ex.getId();
                  // Only the FinderException repository id is turned back into a checked
                  // exception. The finder's declared throws clause admits nothing else.
                  if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                  {
                      $exIn.read_string();
                      throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                  } else
                  {
                      throw new UnexpectedException((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
                  }
              }
              // the request is sent again
              catch(RemarshalException $ex) { }
              finally
              {
                  _releaseReply($in);
              }
          } else
          {
              // The operation name passed to preinvoke also selects which method a
              // ServantObjectExt or policy check treats as being invoked.
              ServantObject $so = _servant_preinvoke("findByNameTypeTier", _opsClass);
              if($so == null)
              {
                  continue;
              }
              RepRtTreeNodeHomeOperations _localServant;
              try
              {
                  _localServant = (RepRtTreeNodeHomeOperations)$so.servant;
              }
              catch(ClassCastException $opEx1)
              {
                  // servant is no operations object, so the call goes through its invoke handler
                  org.omg.CORBA.portable.InputStream $in = null;
                  try
                  {
                      org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                      VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                      WStringValueHelper.write($out, p_name);
                      WStringValueHelper.write($out, p_type);
                      // The tier is written as a 32-bit long after the two strings, matching the
                      // remote marshalling order.
                      $out.write_long(p_tier);
                      OutputStream $out0 = ((InvokeHandler)$so.servant)._invoke("findByNameTypeTier", $out.create_input_stream(), _rh);
                      $in = $out0.create_input_stream();
                      if(_rh.get_exflag())
                      {
                          if($in.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
                          {
                              org.omg.CORBA_2_3.portable.InputStream in23 = (org.omg.CORBA_2_3.portable.InputStream)$out0.create_input_stream();
                              in23.read_string();
                              throw (FinderException)in23.read_value();
                          }
                      }
                      // The reference read here is narrowed to RepRtTreeNode in the same way as on
                      // the remote route.
                      RepRtTreeNode $result = (RepRtTreeNode)PortableRemoteObject.narrow($in.read_Object((repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode")))), (repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))));
                      if($so instanceof ServantObjectExt)
                          ((ServantObjectExt)$so).normalCompletion();
                      return $result;
                  }
                  catch(FinderException $ex)
                  {
                      if($so instanceof ServantObjectExt)
                          ((ServantObjectExt)$so).exceptionalCompletion($ex);
                      throw $ex;
                  }
                  catch(RuntimeException $ex)
                  {
                      if($so instanceof ServantObjectExt)
                          ((ServantObjectExt)$so).exceptionalCompletion($ex);
                      throw $ex;
                  }
                  catch(Error $ex)
                  {
                      if($so instanceof ServantObjectExt)
                          ((ServantObjectExt)$so).exceptionalCompletion($ex);
                      throw $ex;
                  }
                  finally
                  {
                      ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke($so);
                      _releaseReply($in);
                  }
              }
              try
              {
                  // The node returned by the colocated servant reaches the caller directly.
                  RepRtTreeNode $result = _localServant.findByNameTypeTier(p_name, p_type, p_tier);
                  if($so instanceof ServantObjectExt)
                      ((ServantObjectExt)$so).normalCompletion();
                  return $result;
              } catch(RemoteException ex)
              {
                  if($so instanceof ServantObjectExt)
                      ((ServantObjectExt)$so).exceptionalCompletion(ex);
                  throw ex;
              } catch(FinderException ex)
              {
                  if($so instanceof ServantObjectExt)
                      ((ServantObjectExt)$so).exceptionalCompletion(ex);
                  throw ex;
              } catch(RuntimeException ex)
              {
                  if($so instanceof ServantObjectExt)
                      ((ServantObjectExt)$so).exceptionalCompletion(ex);
                  throw ex;
              } catch(Error ex)
              {
                  if($so instanceof ServantObjectExt)
                      ((ServantObjectExt)$so).exceptionalCompletion(ex);
                  throw ex;
              } finally
              {
                  ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke($so);
              }
          }
      } while(true);
    }
    catch(UnknownException $ex)
    {
        // A RuntimeException thrown inside the server surfaces to the caller unwrapped here, the
        // same as in the other methods.
        if($ex.originalEx instanceof RuntimeException)
            throw (RuntimeException)$ex.originalEx;
        if($ex.originalEx instanceof Exception)
            throw new ServerException($ex.getMessage(), (Exception)$ex.originalEx);
        throw new ServerError($ex.getMessage(), (Error)$ex.originalEx);
    }
    catch(SystemException $ex)
    {
        throw Util.mapSystemException($ex);
    }
  }

  /**
   * Looks up one node by its int primary key, which is the only argument marshalled.
   */
  public RepRtTreeNode findByPrimaryKey(int p_id) throws RemoteException, FinderException
  {
    try
    {
      do
      {
          if(!_is_local())
          {
              org.omg.CORBA.portable.InputStream $in = null;
              try
              {
                  org.omg.CORBA.portable.OutputStream $out = _request("findByPrimaryKey", true);
                  // The key travels as a single IDL long, so any int value, including a negative
                  // one, is sent unchanged.
                  $out.write_long(p_id);
                  $in = _invoke($out);
                  RepRtTreeNode $result = (RepRtTreeNode)PortableRemoteObject.narrow($in.read_Object((repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode")))), (repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))));
                  return $result;
              }
              catch(ApplicationException $ex)
              {
                  InputStream $exIn = $ex.getInputStream();
                  String _id = $ex.getId();
                  // Compares the repository id with the FinderException id. A match rebuilds the
                  // exception, and anything else becomes an UnexpectedException.
                  if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                  {
                      $exIn.read_string();
                      throw (FinderException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                  } else
                  {
                      throw new UnexpectedException((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
                  }
              }
              // the request is sent again
              catch(RemarshalException $ex) { }
              finally
              {
                  _releaseReply($in);
              }
          } else
          {
              // An unavailable colocated servant sends control back to the top of the loop, where
              // _is_local is asked again.
              ServantObject $so = _servant_preinvoke("findByPrimaryKey", _opsClass);
              if($so == null)
              {
                  continue;
              }
              RepRtTreeNodeHomeOperations _localServant;
              try
              {
                  _localServant = (RepRtTreeNodeHomeOperations)$so.servant;
              }
              catch(ClassCastException $opEx1)
              {
                  // servant is no operations object, so the call goes through its invoke handler
                  org.omg.CORBA.portable.InputStream $in = null;
                  try
                  {
                      org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                      VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                      // Only the key is written before the invoke handler is called, mirroring the
                      // remote request body.
                      $out.write_long(p_id);
                      OutputStream $out0 = ((InvokeHandler)$so.servant)._invoke("findByPrimaryKey", $out.create_input_stream(), _rh);
                      $in = $out0.create_input_stream();
                      if(_rh.get_exflag())
                      {
                          if($in.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
                          {
                              org.omg.CORBA_2_3.portable.InputStream in23 = (org.omg.CORBA_2_3.portable.InputStream)$out0.create_input_stream();
                              in23.read_string();
                              // The FinderException value is read after skipping the id on the
                              // second stream.
                              throw (FinderException)in23.read_value();
                          }
                      }
                      RepRtTreeNode $result = (RepRtTreeNode)PortableRemoteObject.narrow($in.read_Object((repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode")))), (repRtTreeNodeClass != null ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))));
                      if($so instanceof ServantObjectExt)
                          ((ServantObjectExt)$so).normalCompletion();
                      return $result;
                  }
                  catch(FinderException $ex)
                  {
                      if($so instanceof ServantObjectExt)
                          ((ServantObjectExt)$so).exceptionalCompletion($ex);
                      throw $ex;
                  }
                  catch(RuntimeException $ex)
                  {
                      if($so instanceof ServantObjectExt)
                          ((ServantObjectExt)$so).exceptionalCompletion($ex);
                      throw $ex;
                  }
                  catch(Error $ex)
                  {
                      if($so instanceof ServantObjectExt)
                          ((ServantObjectExt)$so).exceptionalCompletion($ex);
                      throw $ex;
                  }
                  finally
                  {
                      ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke($so);
                      _releaseReply($in);
                  }
              }
              try
              {
                  // The direct call passes the int key to the servant as it is.
                  RepRtTreeNode $result = _localServant.findByPrimaryKey(p_id);
                  if($so instanceof ServantObjectExt)
                      ((ServantObjectExt)$so).normalCompletion();
                  return $result;
              } catch(RemoteException ex)
              {
                  if($so instanceof ServantObjectExt)
                      ((ServantObjectExt)$so).exceptionalCompletion(ex);
                  throw ex;
              } catch(FinderException ex)
              {
                  if($so instanceof ServantObjectExt)
                      ((ServantObjectExt)$so).exceptionalCompletion(ex);
                  throw ex;
              } catch(RuntimeException ex)
              {
                  if($so instanceof ServantObjectExt)
                      ((ServantObjectExt)$so).exceptionalCompletion(ex);
                  throw ex;
              } catch(Error ex)
              {
                  if($so instanceof ServantObjectExt)
                      ((ServantObjectExt)$so).exceptionalCompletion(ex);
                  throw ex;
              } finally
              {
                  ((org.omg.CORBA.portable.ObjectImpl)this)._servant_postinvoke($so);
              }
          }
      } while(true);
    }
    catch(UnknownException $ex)
    {
        // The unwrapping order matters: RuntimeException is tested before Exception, so unchecked
        // exceptions are not wrapped in ServerException.
        if($ex.originalEx instanceof RuntimeException)
            throw (RuntimeException)$ex.originalEx;
        if($ex.originalEx instanceof Exception)
            throw new ServerException($ex.getMessage(), (Exception)$ex.originalEx);
        throw new ServerError($ex.getMessage(), (Error)$ex.originalEx);
    }
    catch(SystemException $ex)
    {
        throw Util.mapSystemException($ex);
    }
  }

  /**
   * Hands the ORB the shared ids array, which it uses for type checks. This home's own id comes
   * first, then the EJBHome id.
   */
  public String[] _ids()
  {
      return ids;
  }

  /**
   * Runs during class initialisation. homeOperationsClass has no initialiser, so it still holds
   * its default null here, and loadClass always loads the operations interface once at that point.
   */
  public static final Class _opsClass = _RepRtTreeNodeHome_Stub.homeOperationsClass != null ? _RepRtTreeNodeHome_Stub.homeOperationsClass : (_RepRtTreeNodeHome_Stub.homeOperationsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeHomeOperations"));
  /**
   * Repository ids of the interfaces this stub stands for, most specific first.
   */
  private static String ids[] = {
      "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
  };
  /**
   * Backs _opsClass. It is filled during class initialisation and not read again by the shown
   * methods.
   */
  static Class homeOperationsClass;
  /**
   * Caches the RepRtTreeNode class for every narrow in the create and finder methods. Concurrent
   * first calls may each load it, which stores the same class.
   */
  static Class repRtTreeNodeClass;
  /**
   * Caches the Collection class that findAll passes to read_value.
   */
  static Class collectionClass;

  /**
   * Loads a class by name through Class.forName and turns a ClassNotFoundException into a
   * NoClassDefFoundError. Being an Error, it propagates through the stub methods without appearing
   * in their throws clauses.
   */
  static Class loadClass(String className)
  {
      try
      {
          return Class.forName(className);
      }
      catch(ClassNotFoundException ex)
      {
          throw new NoClassDefFoundError(ex.getMessage());
      }
  }
}
