/*
 * Client-side RMI-IIOP stub for the stored-procedure registry EJB: each business method forwards
 * one call either to a remote object over CORBA streams or to a servant in the same process. When
 * _is_local() is false, a method marshals its arguments into a request, invokes it, unmarshals the
 * result and releases the reply. Otherwise it asks _servant_preinvoke for a servant object and
 * calls the servant directly through SPRegistryServiceOperations, or marshals the call through the
 * servant's InvokeHandler when the servant is not of that type. A RemarshalException or a null
 * servant object makes most methods go round their loop again, while two methods call themselves
 * instead. User exceptions come back as repository ids and are rebuilt as MetricaBusinessException
 * or SprExistingEntryException, and CORBA unknown and system exceptions become RMI exceptions. The
 * static class caches, _opsClass and __ids are the only shared state.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.stub.javax.ejb._EJBObject_Stub;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.HashMap;
import javax.rmi.CORBA.Util;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;
import java.util.Collection;
import org.omg.CORBA.portable.ObjectImpl;
import com.renlalio.metrica.dbserv.spregistry.SPInfo;
import java.io.Serializable;
import com.renlalio.metrica.dbserv.spregistry.TriggerInfo;

public class _SPRegistryService_Stub extends _EJBObject_Stub
    implements SPRegistryService, SPRegistryServiceOperations {
 // Cached class objects, resolved lazily by name
 static Class class$com$adc$metrica$dbserv$spregistry$ejb$spregistryrequest$SPRegistryServiceOperations;
 /**
  * Lazily filled cache for the SPInfo class, read by every method that unmarshals an SPInfo
  * result; it is set the first time class$ loads the class by name.
  */
 static Class class$com$adc$metrica$dbserv$spregistry$SPInfo;
 /**
  * Lazily filled cache for java.util.Collection, passed to read_value by the methods that return a
  * Collection so the value is read as that type.
  */
 static Class class$java$util$Collection;
 /**
  * Lazily filled cache for TriggerInfo, used only by the two getTriggerInfo overloads when they
  * unmarshal their result.
  */
 static Class class$com$adc$metrica$dbserv$spregistry$TriggerInfo;
 /**
  * Evaluated once when the class is initialised, while the matching cache field is still null, so
  * class$ loads the operations interface by name and also fills that cache. Each
  * _servant_preinvoke call passes this class so the ORB knows which servant type the stub expects.
  */
 public static final java.lang.Class _opsClass = class$com$adc$metrica$dbserv$spregistry$ejb$spregistryrequest$SPRegistryServiceOperations != null ? class$com$adc$metrica$dbserv$spregistry$ejb$spregistryrequest$SPRegistryServiceOperations : (class$com$adc$metrica$dbserv$spregistry$ejb$spregistryrequest$SPRegistryServiceOperations = class$("com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations"));

    /**
     * Repository ids that this stub reports from _ids(): the service interface first, then
     * javax.ejb.EJBObject, which the stub also serves through _EJBObject_Stub. Both use the RMI:
     * form that RMI-IIOP gives Java interfaces.
     */
    private static String[] __ids = { "RMI:com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
    /**
     * Returns the shared static array itself rather than a copy, so writing into the result would
     * change the ids that every instance of this stub reports.
     */
    public String[] _ids() { return __ids; }

  /**
   * Loads a class by name for the lazy class caches. A ClassNotFoundException becomes a
   * NoClassDefFoundError with the same message, so a missing class surfaces as an Error rather
   * than as a checked exception the callers would have to declare.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
    /**
     * Sends six arguments to the convertTemplate overload whose SQL texts are Strings. The
     * operation name lists the IDL type of every parameter, which is how the server tells this
     * overload from the HashMap one below. The method returns nothing, so the only sign of success
     * is that no exception is thrown.
     */
    public void convertTemplate (
        int pTemplateTypeId, 
        java.lang.String pTemplateID, 
        java.lang.String pTemplateVersion, 
        java.lang.String pTemplateDescription, 
        java.lang.String pTemplateSql, 
        java.lang.String pCallSql) 
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException { 
      // The outermost try hands any throwable that escapes the inner handlers, including the RMI
      // exceptions those handlers build, to rethrow$, which throws it unchanged. Callers therefore
      // see exactly what was thrown inside.
      try {
        // The inner try catches UnknownException and SystemException raised anywhere in the loop
        // and maps them to RMI exceptions in the handlers at its end.
        try {
          // Each pass chooses the remote or the colocated route afresh. A remarshal request or a
          // null servant object ends the pass without returning, so the whole call is tried again.
          while (true) {
            // _is_local() is true only when the target object lives in this ORB's process.
            // Otherwise the call goes over the wire.
            if (!_is_local()) {
                // The reply stream starts out null so the finally block can release it even when
                // _request or _invoke throws before a reply exists.
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    // Opens a request for the mangled operation name. The second argument true
                    // asks for a reply, which the stub waits for even though the method is void,
                    // so exceptions raised on the server still reach the caller.
                    org.omg.CORBA.portable.OutputStream $out =
                        _request("convertTemplate__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
                    // Arguments are written in declaration order and must be read in the same
                    // order on the server: the int as a CORBA long, then each String as a boxed
                    // wide-string value, the Java-to-IDL form of String.
                    $out.write_long(pTemplateTypeId);
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateID);
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateVersion);
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateDescription);
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateSql);
                    org.omg.CORBA.WStringValueHelper.write($out, pCallSql);
                    // _invoke sends the request and blocks for the reply. A user exception arrives
                    // as an ApplicationException and a request to send again arrives as a
                    // RemarshalException, and both are handled below.
                    $in = _invoke($out);
                    // There is no result to read. The finally block still releases the reply
                    // before the method returns.
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException aex) {
                    // The exception stream holds the repository id as a string, followed by the
                    // exception value.
                    org.omg.CORBA.portable.InputStream $exIn = aex.getInputStream();
                    String _id = aex.getId();
                    // MetricaBusinessEx is the IDL name for MetricaBusinessException under the
                    // Java-to-IDL mapping. Any other id belongs to an exception this method does
                    // not declare and becomes an UnexpectedException that names the id.
                    if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                        // Skips the leading id so that read_value starts at the serialized
                        // exception. Without this read, the value would be unmarshalled from the
                        // wrong position.
                        $exIn.read_string();
                        throw (com.renlalio.metrica.cs.util.MetricaBusinessException)(((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value());
                    } else {
                        // For example, an id for some other user exception ends the call with the
                        // message "Unexpected User Exception: " followed by that id.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: "+_id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException rex) {
                } finally {
                    // Releases the reply on every exit from the try, including the return above
                    // and any thrown exception. $in is still null when _request or _invoke threw,
                    // and _releaseReply accepts null.
                    _releaseReply($in);
                }
                // Reached only after a RemarshalException, whose empty handler lets control fall
                // through to here. The next pass rebuilds and sends the whole request.
                continue;
            }
            // Colocated route: asks the ORB for a servant object for this operation. A null result
            // means the local call cannot be made now, and the loop tries again and checks
            // _is_local() once more.
            org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke("convertTemplate__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _opsClass);
            if (_so == null) continue;
            // Stays null when the cast below fails. In that case the stream path runs and always
            // returns or throws, so the direct call further down never sees a null servant.
            com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest. SPRegistryServiceOperations _servant = null;
            try {
                // The cast decides how the servant is called. A servant that implements
                // SPRegistryServiceOperations is called as a plain Java method below, while any
                // other servant raises ClassCastException and is driven through its InvokeHandler
                // instead.
                _servant = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest. SPRegistryServiceOperations)_so.servant;
            }
            catch (ClassCastException cce) {
                // Stream path for a colocated servant: the arguments are marshalled into a fresh
                // ORB output stream exactly as they would be for a remote request.
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out =
                        _orb().create_output_stream();
                    // The response handler is built from two fresh ORB output streams and passed
                    // to the servant's _invoke. Its exception flag, checked after the call, tells
                    // an exception reply from a normal one.
                    VBResponseHandler _handler = 
                        VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    // The same write order as the remote request is used, because the servant's
                    // InvokeHandler unmarshals the arguments as if they had come over the wire.
                    $out.write_long(pTemplateTypeId);
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateID);
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateVersion);
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateDescription);
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateSql);
                    org.omg.CORBA.WStringValueHelper.write($out, pCallSql);
                    // The servant reads the arguments from an input stream over the bytes just
                    // written and returns the output stream that holds its reply.
                    org.omg.CORBA.portable.OutputStream _handleOut = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("convertTemplate__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
                        $out.create_input_stream(), _handler);
                    // This stream over the reply is the one released in the finally block.
                    $in = _handleOut.create_input_stream();
                    // With the exception flag set, the reply starts with a repository id. The &&
                    // keeps the id from being read on a normal reply, which for this void method
                    // carries nothing further. A business exception is read from a second stream
                    // over the same reply, after skipping the id again.
                    if(_handler.get_exflag() && $in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)_handleOut.create_input_stream();
                        $exIn.read_string();
                        throw (com.renlalio.metrica.cs.util.MetricaBusinessException)($exIn.read_value());
                    }
                    // Reports a normal outcome to the ORB when the servant object supports the
                    // extended interface. Each exception handler below reports an exceptional
                    // outcome in the same way before rethrowing.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return;
                } catch (com.renlalio.metrica.cs.util.MetricaBusinessException cex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(cex);
                    throw cex;
                } catch (RuntimeException rex) {
                    // Unchecked failures from marshalling or from the servant are reported and
                    // rethrown as they are. The outer handlers only map UnknownException and
                    // SystemException.
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(rex);
                    throw rex;
                } catch (java.lang.Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    // Each successful _servant_preinvoke must be followed by _servant_postinvoke,
                    // so it sits in the finally block and runs whether the call returned or threw.
                    // The reply stream is released after it.
                    _servant_postinvoke(_so);
                    _releaseReply($in);
                }
            }
            try {
                // Direct call on the colocated servant. The stub passes the caller's objects as
                // they are, with no marshalling and no copy of its own.
                _servant.convertTemplate(pTemplateTypeId, pTemplateID, pTemplateVersion, pTemplateDescription, pTemplateSql, pCallSql);
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).normalCompletion();
                return;
            } catch (java.rmi.RemoteException ex) {
                // The servant's own RemoteException is also reported to the ORB and rethrown
                // unchanged, like every other exception kind.
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            } catch (com.renlalio.metrica.cs.util.MetricaBusinessException cex) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(cex);
                throw cex;
            } catch (RuntimeException rex) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(rex);
                throw rex;
            } catch (java.lang.Error err) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(err);
                throw err;
            } finally {
                // Pairs with the _servant_preinvoke above and runs after the direct call whether
                // it returned or threw.
                _servant_postinvoke(_so);
            }
          }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // An UnknownException wraps a Java throwable that the server could not express as a
            // CORBA exception. An unchecked exception is rethrown exactly as it was.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                // A checked exception is wrapped in ServerException with the ORB's message.
                throw new java.rmi.ServerException(ex.getMessage(), (java.lang.Exception)ex.originalEx);
            } else {
                // Anything else is cast to Error and wrapped in ServerError.
                throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error)ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // Maps a CORBA system exception, for example a communication failure, to the matching
            // RMI exception.
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    /**
     * Does the same as the overload above, but pTemplateSql and pCallSql travel as HashMaps. The
     * operation name therefore ends in java_util_HashMap twice, and the server sends the call to
     * the map-taking method.
     */
    public void convertTemplate (
        int pTemplateTypeId, 
        java.lang.String pTemplateID, 
        java.lang.String pTemplateVersion, 
        java.lang.String pTemplateDescription, 
        java.util.HashMap pTemplateSql, 
        java.util.HashMap pCallSql) 
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException { 
      // Same layering as the String overload: rethrow$ outside, mapping of ORB exceptions inside,
      // and the retry loop innermost.
      try {
        try {
          while (true) {
            // Remote route, taken whenever the target is not in this process.
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    // The operation name differs from the String overload only in its last two
                    // type suffixes, and that difference alone picks the server method.
                    org.omg.CORBA.portable.OutputStream $out =
                        _request("convertTemplate__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_util_HashMap__java_util_HashMap", true);
                    // The long and three boxed strings come first. The maps follow through
                    // write_value on the CORBA 2.3 stream.
                    $out.write_long(pTemplateTypeId);
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateID);
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateVersion);
                    // Each map is sent as a serializable value after this string, so the maps and
                    // every key and value in them have to be serializable.
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateDescription);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(pTemplateSql);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(pCallSql);
                    // Blocks until the reply or an exception arrives. For a void operation the
                    // reply is only released.
                    $in = _invoke($out);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException aex) {
                    org.omg.CORBA.portable.InputStream $exIn = aex.getInputStream();
                    String _id = aex.getId();
                    // Only the business exception is declared, so only its id is turned back into
                    // an exception object. Any other id becomes an UnexpectedException.
                    if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                        // Skips the id that precedes the exception value.
                        $exIn.read_string();
                        throw (com.renlalio.metrica.cs.util.MetricaBusinessException)(((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value());
                    } else {
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: "+_id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException rex) {
                } finally {
                    // Releases the reply after success, after a user exception and after a
                    // remarshal alike.
                    _releaseReply($in);
                }
                // Resends after a remarshal request. The maps are written again from the caller's
                // objects on the next pass.
                continue;
            }
            // Colocated route. A null servant object restarts the loop.
            org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke("convertTemplate__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_util_HashMap__java_util_HashMap", _opsClass);
            if (_so == null) continue;
            com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest. SPRegistryServiceOperations _servant = null;
            try {
                // A failing cast sends the call down the marshalled stream path instead of the
                // direct one.
                _servant = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest. SPRegistryServiceOperations)_so.servant;
            }
            catch (ClassCastException cce) {
                // A servant without the operations interface receives the same byte layout as a
                // remote server, maps included.
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out =
                        _orb().create_output_stream();
                    VBResponseHandler _handler = 
                        VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    $out.write_long(pTemplateTypeId);
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateID);
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateVersion);
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateDescription);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(pTemplateSql);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(pCallSql);
                    // The request bytes are read back by the servant through an input stream
                    // created over _out.
                    org.omg.CORBA.portable.OutputStream _handleOut = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("convertTemplate__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_util_HashMap__java_util_HashMap",
                        $out.create_input_stream(), _handler);
                    $in = _handleOut.create_input_stream();
                    // Reads the id only on an exception reply. A matching id is read again from a
                    // new stream so that the value after it can be unmarshalled.
                    if(_handler.get_exflag() && $in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)_handleOut.create_input_stream();
                        $exIn.read_string();
                        throw (com.renlalio.metrica.cs.util.MetricaBusinessException)($exIn.read_value());
                    }
                    // Normal completion of the stream path.
                    if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                    return;
                } catch (com.renlalio.metrica.cs.util.MetricaBusinessException cex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(cex);
                    throw cex;
                } catch (RuntimeException rex) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(rex);
                    throw rex;
                } catch (java.lang.Error err) {
                    if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(err);
                    throw err;
                } finally {
                    // Runs on every exit from the stream path: the servant object is given back to
                    // the ORB, then the reply is released.
                    _servant_postinvoke(_so);
                    _releaseReply($in);
                }
            }
            try {
                // The colocated servant receives the caller's HashMap objects themselves. On the
                // remote route the server works on unmarshalled copies instead.
                _servant.convertTemplate(pTemplateTypeId, pTemplateID, pTemplateVersion, pTemplateDescription, pTemplateSql, pCallSql);
                if(_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).normalCompletion();
                return;
            } catch (java.rmi.RemoteException ex) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            } catch (com.renlalio.metrica.cs.util.MetricaBusinessException cex) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(cex);
                throw cex;
            } catch (RuntimeException rex) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(rex);
                throw rex;
            } catch (java.lang.Error err) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(err);
                throw err;
            } finally {
                // Ends the use of the servant object after the direct call, whatever its outcome.
                _servant_postinvoke(_so);
            }
          }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Same mapping of wrapped throwables as in the String overload: unchecked exceptions
            // as they were, checked ones in ServerException, anything else in ServerError.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                throw new java.rmi.ServerException(ex.getMessage(), (java.lang.Exception)ex.originalEx);
            } else {
                throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error)ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // Communication and other system failures become RMI exceptions.
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      } catch (Throwable undeclared$) {
        // Throws the caught throwable without changing it.
        throw rethrow$(undeclared$);
      }
    }

    /**
     * Asks the registry to convert template iTemplateId for the named database, with the parameter
     * map sent as a serializable value. Unlike the overloaded methods in this stub, the operation
     * name carries no type suffix.
     */
    public void convertTemplatetoDatabaseProcedure(int iTemplateId, String szTemplateName, String szDatabaseName, HashMap hmapTemplateParameters)
            throws RemoteException, MetricaBusinessException {
        try {
        try {
        // Each pass declares its own streams and servant variable, so nothing carries over from an
        // attempt that asked to be remarshalled.
        while(true) {
            SPRegistryServiceOperations instance;
    OutputStream outputstream = null;
    InputStream is = null;
    // Remote route.
    if(!_is_local()) {
        try {
            outputstream = (OutputStream)_request("convertTemplatetoDatabaseProcedure", true);
            // Order on the wire: the id as a long, two boxed strings, then the map as a value. A
            // server that read them in another order would misread every field.
            outputstream.write_long(iTemplateId);
            WStringValueHelper.write(outputstream, szTemplateName);
            WStringValueHelper.write(outputstream, szDatabaseName);
            ((org.omg.CORBA_2_3.portable.OutputStream)outputstream).write_value(hmapTemplateParameters);
            is = _invoke(outputstream);
            return; // the reply is released by the finally block
        } catch(ApplicationException ex) {
            InputStream exIn = ex.getInputStream();
            // The repository id picks the exception to rebuild.
            String id = ex.getId();
            if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                exIn.read_string();
                // Reads the exception value after the id has been skipped on the line above.
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
            } else {
                // Any other user exception id ends the call here.
                throw new UnexpectedException("Unexpected User Exception: " + id);
            }
        } catch(RemarshalException rex) {
            // retry the loop
        } finally {
            _releaseReply(is);
        }
        // Reached after a remarshal. The next pass rebuilds the whole request from the arguments.
        continue;
    }
    
    // _out and _in belong to the stream path below. Only _in is released in that path's finally
    // block.
    OutputStream _out = null;
    InputStream _in = null;
    // The servant lookup names _opsClass with its full class prefix. It is the same static field
    // used unqualified in the other methods.
    ServantObject _so =
        _servant_preinvoke("convertTemplatetoDatabaseProcedure",
                           com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest._SPRegistryService_Stub._opsClass);
    // With no servant object the loop goes round again, which repeats the _is_local() check.
    if (_so == null)
        continue;
    try {
        // instance is assigned only when the cast succeeds. The stream path below always returns
        // or throws, so the direct call never runs with instance unassigned.
        instance = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations)_so.servant;
    } catch (ClassCastException ex) {
        // might be vbj servant object
        _out = null;
        is = null;
        try{
            // The arguments are marshalled in the order of the remote request so the servant's
            // InvokeHandler can read them as if they came over the wire.
            OutputStream _stream = _orb().create_output_stream();
            VBResponseHandler _handler =
                VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                     _orb().create_output_stream());
            _stream.write_long(iTemplateId);
            WStringValueHelper.write(_stream, szTemplateName);
            WStringValueHelper.write(_stream, szDatabaseName);
            ((org.omg.CORBA_2_3.portable.OutputStream)_stream).write_value(hmapTemplateParameters);
            // The servant returns the output stream holding its reply, and _in reads from it.
            _out = ((InvokeHandler)_so.servant)._invoke("convertTemplatetoDatabaseProcedure", _stream.create_input_stream(), _handler);
            _in = _out.create_input_stream();

            // The leading repository id is read only when the exception flag is set. If it names
            // the business exception, the exception is rebuilt from a second stream over the same
            // reply, after the id has been skipped again.
            if (_handler.get_exflag()) {
                if (_in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();

                    _exIn.read_string();
                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_exIn.read_value();
                }
            }
            // Normal completion of the stream call.
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).normalCompletion();
        } catch(MetricaBusinessException ex2) {
            // Each exception kind is reported to the ORB before it is rethrown to the caller.
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex2);
            throw ex2;
        } catch(RuntimeException ex2) {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex2);
            throw ex2;
        } catch(Error ex2) {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex2);
            throw ex2;
        } finally {
            // Always paired with the preinvoke above and followed by the release of the reply
            // stream, whether the servant returned or threw.
            _servant_postinvoke(_so);
            _releaseReply(_in);
        }
        // The method returns here after the stream path completes normally, so the direct call
        // below is skipped.
        return;
    }
    try {
        // Direct call on the colocated servant with the caller's own objects, the map included.
        instance.convertTemplatetoDatabaseProcedure(iTemplateId,
                                               szTemplateName,
                                               szDatabaseName,
                                               hmapTemplateParameters);
        // Reports success to the ORB before the finally block gives the servant object back.
        if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion();
    } catch(RemoteException ex) {
        if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion(ex);
        throw ex;
    } catch(MetricaBusinessException ex) {
        if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion(ex);
        throw ex;
    } catch(RuntimeException ex) {
        if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion(ex);
        throw ex;
    } catch(Error ex) {
        if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion(ex);
        throw ex;
    } finally {
        // Runs after the direct call in every case.
        _servant_postinvoke(_so);
    }
    // Leaves the loop after a successful direct call. The return after the loop then ends the
    // method.
    break;
        } // end while

        return;
        } catch (UnknownException ex) {
            // Unchecked exceptions wrapped in UnknownException are rethrown as they were.
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                // Checked exceptions are wrapped in ServerException, and anything else is wrapped
                // in ServerError.
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            }
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            // System exceptions become RMI exceptions.
            throw Util.mapSystemException(ex);
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Asks the registry to delete every version of the procedure given by catalog, schema and
     * name. spGrant and version travel with them as a boolean and a boxed string. The body follows
     * the same remote-then-colocated loop as convertTemplatetoDatabaseProcedure.
     */
    public void deleteAllStoredProcedureVersions(String catalog, String schemaName, String spName, boolean spGrant, String version)
            throws RemoteException, MetricaBusinessException {
        try {
        try {
        while(true) {
            SPRegistryServiceOperations instance;
    OutputStream outputstream = null;
    InputStream is = null;
    // Remote route, taken when the target object is not in this process.
    if(!_is_local()) {
        try {
            // The operation name has no type suffix, so it matches the Java method name exactly.
            outputstream = (OutputStream)_request("deleteAllStoredProcedureVersions", true);
            // Wire order: catalog, schemaName, spName, spGrant as a CORBA boolean, then version.
            // The servant side reads them in this order.
            WStringValueHelper.write(outputstream, catalog);
            WStringValueHelper.write(outputstream, schemaName);
            WStringValueHelper.write(outputstream, spName);
            outputstream.write_boolean(spGrant);
            WStringValueHelper.write(outputstream, version);
            is = _invoke(outputstream);
            return; // the reply is released by the finally block
        } catch(ApplicationException ex) {
            InputStream exIn = ex.getInputStream();
            String id = ex.getId();
            // The business exception is rebuilt from the stream after its id. Any other id becomes
            // an UnexpectedException.
            if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                exIn.read_string();
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
            } else {
                throw new UnexpectedException("Unexpected User Exception: " + id);
            }
        } catch(RemarshalException rex) {
            // retry the loop
        } finally {
            // The reply is released after success, after an exception and after a remarshal.
            _releaseReply(is);
        }
        // Reached only after a remarshal, and it starts the next pass.
        continue;
    }
    
    OutputStream _out = null;
    InputStream _in = null;
    // Colocated route: the ORB hands out a servant object for this operation, or null.
    ServantObject _so =
        _servant_preinvoke("deleteAllStoredProcedureVersions",
                           com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest._SPRegistryService_Stub._opsClass);
    // No servant object means no local call now, so the loop tries again.
    if (_so == null)
        continue;
    try {
        // The cast succeeds only for a servant that implements the operations interface.
        instance = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations)_so.servant;
    } catch (ClassCastException ex) {
        // might be vbj servant object
        _out = null;
        is = null;
        try{
            // Stream path: the same five values in the same order, written to a fresh ORB output
            // stream.
            OutputStream _stream = _orb().create_output_stream();
            VBResponseHandler _handler =
                VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                     _orb().create_output_stream());
            WStringValueHelper.write(_stream, catalog);
            WStringValueHelper.write(_stream, schemaName);
            WStringValueHelper.write(_stream, spName);
            // The boolean sits between the third and the fourth string, exactly as on the remote
            // route.
            _stream.write_boolean(spGrant);
            WStringValueHelper.write(_stream, version);
            // The servant unmarshals the arguments from an input stream over the request and
            // returns its reply stream.
            _out = ((InvokeHandler)_so.servant)._invoke("deleteAllStoredProcedureVersions", _stream.create_input_stream(), _handler);
            _in = _out.create_input_stream();

            // The reply is inspected for a repository id only on an exception reply.
            if (_handler.get_exflag()) {
                if (_in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                    // A new stream over the same reply is opened so the id can be skipped and the
                    // exception value read.
                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();

                    _exIn.read_string();
                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException)_exIn.read_value();
                }
            }
            // Success is reported before the finally block runs.
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).normalCompletion();
        } catch(MetricaBusinessException ex2) {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex2);
            throw ex2;
        } catch(RuntimeException ex2) {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex2);
            throw ex2;
        } catch(Error ex2) {
            if (_so instanceof ServantObjectExt)
                ((ServantObjectExt)_so).exceptionalCompletion(ex2);
            throw ex2;
        } finally {
            // Gives the servant object back and releases the reply on every exit.
            _servant_postinvoke(_so);
            _releaseReply(_in);
        }
        // Ends the method after a successful stream call.
        return;
    }
    try {
        // Direct call with the caller's arguments.
        instance.deleteAllStoredProcedureVersions(catalog,
                                                  schemaName,
                                                  spName,
                                                  spGrant,
                                                  version);
        if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).normalCompletion();
    } catch(RemoteException ex) {
        if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion(ex);
        throw ex;
    } catch(MetricaBusinessException ex) {
        if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion(ex);
        throw ex;
    } catch(RuntimeException ex) {
        if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion(ex);
        throw ex;
    } catch(Error ex) {
        if (_so instanceof ServantObjectExt)
            ((ServantObjectExt)_so).exceptionalCompletion(ex);
        throw ex;
    } finally {
        // Runs after the direct call whatever its outcome.
        _servant_postinvoke(_so);
    }
    // Leaves the loop once the direct call has completed normally.
    break;
        } // end while

        // The only normal exit after the colocated direct call.
        return;
        } catch (UnknownException ex) {
            // Unwraps an UnknownException: unchecked exceptions as they were, checked ones in
            // ServerException, anything else in ServerError.
            if (ex.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ex.originalEx;
            }
            if (ex.originalEx instanceof Exception) {
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            }
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            // System exceptions become RMI exceptions.
            throw Util.mapSystemException(ex);
        }
        } catch (Throwable undeclared$) {
            // Throws the caught throwable unchanged.
            throw rethrow$(undeclared$);
        }
    }

	/**
	 * Deletes the stored procedure with registry id in0. Here the remote and colocated routes sit
	 * in an if-else, and a RemarshalException drops out of its empty handler to the end of the
	 * loop body, which starts the next pass.
	 */
	public void deleteStoredProcedure( int in0 )
			throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
	{
		// Outer try: rethrow$ passes on anything the inner handlers throw.
		try
		{
			// Inner try: maps UnknownException and SystemException from either route.
			try
			{
				while( true )
				{
					// Remote route.
					if( !this._is_local() )
					{
						org.omg.CORBA.portable.InputStream $in = null;
						try
						{
							// The __long suffix tells this overload apart from the Collection
							// overload below.
							org.omg.CORBA.portable.OutputStream $out = _request( "deleteStoredProcedure__long", true );
							// The single int is written as a CORBA long.
							$out.write_long( in0 );
							// Blocks for the reply. There is no result to read.
							$in = _invoke( $out );
							return;
						}
						catch( org.omg.CORBA.portable.ApplicationException $ex )
						{
							org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
							String $_id = $ex.getId();
							// Only the business exception's id is rebuilt into an exception
							// object.
							if( $_id.equals( "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" ) )
							{
								// Skips the id before the exception value.
								$exIn.read_string();
								throw( com.renlalio.metrica.cs.util.MetricaBusinessException )( (org.omg.CORBA_2_3.portable.InputStream)$exIn ).read_value();
							}
							else
							{
								// Any other user exception id is reported by name.
								throw new java.rmi.UnexpectedException( "Unexpected User Exception: " + $_id );
							}
						}
						catch( org.omg.CORBA.portable.RemarshalException $ex )
						{
							// Retry the remote invocation
						}
						finally
						{
							// Runs before the next pass after a remarshal, as well as on return
							// and on thrown exceptions.
							_releaseReply( $in );
						}
					}
					else
					{
						// Colocated route: the servant object is requested for the same mangled
						// operation name.
						org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke( "deleteStoredProcedure__long", _opsClass );
						if( $so == null )
						{
							// No local servant; try again
							continue;
						}

						// Assigned only when the cast below succeeds. The stream path in the catch
						// block returns or throws, so the direct call never runs with it
						// unassigned.
						com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations $self;
						try
						{
							// Servants that implement the operations interface are called
							// directly. Others fail the cast and go through their InvokeHandler.
							$self = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations)$so.servant;
						}
						catch( ClassCastException $cce )
						{
							// The servant is not an operations instance; dispatch through its invoke handler instead.
							org.omg.CORBA.portable.InputStream $in = null;
							try
							{
								// The request and the response handler use fresh ORB output
								// streams that are independent of one another.
								org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
								VBResponseHandler $rh = VBResponseHandler.getResponseHandler( _orb().create_output_stream(), _orb().create_output_stream() );
								// Same single long as on the remote route.
								$out.write_long( in0 );
								// The servant reads the id from an input stream over the request
								// and returns its reply stream.
								org.omg.CORBA.portable.OutputStream $reply = ((org.omg.CORBA.portable.InvokeHandler)$so.servant)._invoke( "deleteStoredProcedure__long", $out.create_input_stream(), $rh );
								$in = $reply.create_input_stream();
								// On an exception reply the id is read first. A match rebuilds the
								// business exception from a second stream over the reply.
								if( $rh.get_exflag() && $in.read_string().equals( "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" ) )
								{
									org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
									$exIn.read_string();
									throw( com.renlalio.metrica.cs.util.MetricaBusinessException )$exIn.read_value();
								}
								// Normal completion is reported before the method returns.
								if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).normalCompletion();
								return;
							}
							catch( com.renlalio.metrica.cs.util.MetricaBusinessException $ex )
							{
								// Each failure is reported to the ORB, then rethrown to the
								// caller.
								if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
								throw $ex;
							}
							catch( java.lang.RuntimeException $ex )
							{
								if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
								throw $ex;
							}
							catch( Error $ex )
							{
								if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
								throw $ex;
							}
							finally
							{
								// Servant object and reply are given back on every exit from the
								// stream path.
								_servant_postinvoke( $so );
								_releaseReply( $in );
							}

						}

						try
						{
							// Direct call with the caller's id.
							$self.deleteStoredProcedure( in0 );
							// Success is reported before the finally block ends the servant use.
							if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).normalCompletion();
						}
						catch( java.rmi.RemoteException $ex )
						{
							// Exceptions from the servant, remote ones included, are reported and
							// rethrown unchanged.
							if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
							throw $ex;
						}
						catch( com.renlalio.metrica.cs.util.MetricaBusinessException $ex )
						{
							if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
							throw $ex;
						}
						catch( java.lang.RuntimeException $ex )
						{
							if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
							throw $ex;
						}
						catch( Error $ex )
						{
							if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
							throw $ex;
						}
						finally
						{
							// Runs after the direct call in all cases.
							_servant_postinvoke( $so );
						}
						// The return comes after the try, so it runs only when the servant call
						// completed normally. Every exception path has already rethrown.
						return;
					}
				}
			}
			catch( UnknownException $ex )
			{
				// Unchecked exceptions carried by an UnknownException are rethrown as they were.
				if( $ex.originalEx instanceof RuntimeException )
				{
					throw (RuntimeException)$ex.originalEx;
				}
				if( $ex.originalEx instanceof Exception )
				{
					// Checked exceptions are wrapped in ServerException, and anything else is
					// wrapped in ServerError.
					throw new ServerException( $ex.getMessage(), (Exception)$ex.originalEx );
				}
				throw new ServerError( $ex.getMessage(), (Error)$ex.originalEx );
			}
			catch( SystemException $ex )
			{
				// System exceptions become RMI exceptions.
				throw Util.mapSystemException( $ex );
			}
		}
		catch( Throwable $undeclared )
		{
			// Rethrows the caught throwable unchanged.
			throw rethrow$( $undeclared );
		}
	}

	/**
	 * Deletes several procedures in one call, with in0 sent as one serializable value. On the
	 * marshalled routes in0 is cast to Serializable first, so a collection that is not
	 * Serializable fails with ClassCastException before the request is invoked.
	 */
	public void deleteStoredProcedure( java.util.Collection in0 )
			throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
	{
		try
		{
			try
			{
				while( true )
				{
					// Remote route.
					if( !this._is_local() )
					{
						org.omg.CORBA.portable.InputStream $in = null;
						try
						{
							// The java_util_Collection suffix selects this overload rather than
							// the int one.
							org.omg.CORBA.portable.OutputStream $out = _request( "deleteStoredProcedure__java_util_Collection", true );
							( (org.omg.CORBA_2_3.portable.OutputStream)$out ).write_value( (java.io.Serializable)in0 );
							// The request is invoked only once the collection has been written
							// without error.
							$in = _invoke( $out );
							// A void operation leaves nothing to read from the reply.
							return;
						}
						catch( org.omg.CORBA.portable.ApplicationException $ex )
						{
							org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
							String $_id = $ex.getId();
							// Only the business exception's id is rebuilt into an exception
							// object.
							if( $_id.equals( "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" ) )
							{
								$exIn.read_string();
								throw( com.renlalio.metrica.cs.util.MetricaBusinessException )( (org.omg.CORBA_2_3.portable.InputStream)$exIn ).read_value();
							}
							else
							{
								// Other user exceptions are reported by their id.
								throw new java.rmi.UnexpectedException( "Unexpected User Exception: " + $_id );
							}
						}
						catch( org.omg.CORBA.portable.RemarshalException $ex )
						{
							// Retry the remote invocation
						}
						finally
						{
							// Released after a remarshal as well, before the loop starts over.
							_releaseReply( $in );
						}
					}
					else
					{
						// Colocated route for the same operation name.
						org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke( "deleteStoredProcedure__java_util_Collection", _opsClass );
						// No servant object means the loop tries again.
						if( $so == null )
						{
							// No local servant; try again
							continue;
						}

						com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations $self;
						try
						{
							// The cast picks the direct call or the stream path.
							$self = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations)$so.servant;
						}
						catch( ClassCastException $cce )
						{
							// The servant is not an operations instance; dispatch through its invoke handler instead.
							org.omg.CORBA.portable.InputStream $in = null;
							try
							{
								// Stream path: the collection is written as one value, just as on
								// the remote route.
								org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
								// The response handler gets two fresh output streams of its own.
								VBResponseHandler $rh = VBResponseHandler.getResponseHandler( _orb().create_output_stream(), _orb().create_output_stream() );
								( (org.omg.CORBA_2_3.portable.OutputStream)$out ).write_value( (java.io.Serializable)in0 );
								// The servant unmarshals the collection from an input stream over
								// the request.
								org.omg.CORBA.portable.OutputStream $reply = ((org.omg.CORBA.portable.InvokeHandler)$so.servant)._invoke( "deleteStoredProcedure__java_util_Collection", $out.create_input_stream(), $rh );
								$in = $reply.create_input_stream();
								// Reads the id only on an exception reply, and opens a second
								// stream to read a matching exception.
								if( $rh.get_exflag() && $in.read_string().equals( "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" ) )
								{
									org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
									$exIn.read_string();
									throw( com.renlalio.metrica.cs.util.MetricaBusinessException )$exIn.read_value();
								}
								// Success is reported before the return.
								if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).normalCompletion();
								return;
							}
							catch( com.renlalio.metrica.cs.util.MetricaBusinessException $ex )
							{
								// A ClassCastException from the Serializable cast in this block
								// also ends up in the RuntimeException handler below and is
								// reported to the ORB.
								if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
								throw $ex;
							}
							catch( java.lang.RuntimeException $ex )
							{
								if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
								throw $ex;
							}
							catch( Error $ex )
							{
								if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
								throw $ex;
							}
							finally
							{
								// Always paired with the preinvoke above.
								_servant_postinvoke( $so );
								_releaseReply( $in );
							}

						}

						try
						{
							// The direct route passes the caller's collection without the
							// Serializable cast, so any Collection is accepted here.
							$self.deleteStoredProcedure( in0 );
							// Success is reported before the finally block runs.
							if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).normalCompletion();
						}
						catch( java.rmi.RemoteException $ex )
						{
							if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
							throw $ex;
						}
						catch( com.renlalio.metrica.cs.util.MetricaBusinessException $ex )
						{
							if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
							throw $ex;
						}
						catch( java.lang.RuntimeException $ex )
						{
							if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
							throw $ex;
						}
						catch( Error $ex )
						{
							if( $so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
							throw $ex;
						}
						finally
						{
							// Ends the servant use after the direct call.
							_servant_postinvoke( $so );
						}
						// Reached only on normal completion of the direct call.
						return;
					}
				}
			}
			catch( UnknownException $ex )
			{
				// Unchecked exceptions carried by an UnknownException are rethrown as they were.
				if( $ex.originalEx instanceof RuntimeException )
				{
					throw (RuntimeException)$ex.originalEx;
				}
				if( $ex.originalEx instanceof Exception )
				{
					// Checked exceptions are wrapped in ServerException, and anything else is
					// wrapped in ServerError.
					throw new ServerException( $ex.getMessage(), (Exception)$ex.originalEx );
				}
				throw new ServerError( $ex.getMessage(), (Error)$ex.originalEx );
			}
			catch( SystemException $ex )
			{
				// System exceptions become RMI exceptions.
				throw Util.mapSystemException( $ex );
			}
		}
		catch( Throwable $undeclared )
		{
			// Passes the throwable on unchanged.
			throw rethrow$( $undeclared );
		}
	}

    /**
     * Returns the server's collection of information on every registered procedure. The call has
     * no arguments, so the request carries only the operation name, and the result is read back as
     * a value of type java.util.Collection.
     */
    @Override
    public Collection getAllStoredProcedureInfo()
    throws RemoteException,
MetricaBusinessException {
        // Outer try with rethrow$, inner try with the ORB exception mapping, as in the other
        // methods.
        try {
            try {
                while (true) {
                    // Remote route.
                    if (!_is_local()) {
                        // Stays null until _invoke returns, which is how the finally block copes
                        // with failures that happen before a reply exists.
                        InputStream in2 = null;
                        try {
                            // Nothing is written after opening the request, because the operation
                            // takes no arguments.
                            OutputStream out2 = _request("getAllStoredProcedureInfo",true);
                            in2 = _invoke(out2);
                            // The collection is read before the finally block releases the reply.
                            // The class argument comes from the lazily filled Collection cache,
                            // which is loaded by name on first use.
                            return (Collection)((org.omg.CORBA_2_3.portable.InputStream)in2).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        }
                        catch (ApplicationException appEx) {
                            InputStream exIn = appEx.getInputStream();
                            String id = appEx.getId();
                            // An id other than the business exception's ends the call at once. A
                            // matching id is skipped and the exception value read.
                            if (!id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) throw new UnexpectedException("Unexpected User Exception: " + id);
                            exIn.read_string();
                            throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                        }
                        catch (RemarshalException remarshalEx) {
                            // A remarshal restarts the loop at once. The finally block first
                            // releases in2, which is still null here.
                            continue;
                        }
                        finally {
                            // Releases the reply on every exit from the remote attempt.
                            _releaseReply(in2);
                        }
                    }
                    // Colocated route: ask for a servant object for this operation.
                    ServantObject servantObject = _servant_preinvoke("getAllStoredProcedureInfo",_opsClass);
                    // No servant object means the loop tries again.
                    if (servantObject == null) {
                        continue;
                    }
                    SPRegistryServiceOperations servant;
                    try {
                        // A servant with the operations interface is called directly. Otherwise
                        // the stream path below runs.
                        servant = (SPRegistryServiceOperations)servantObject.servant;
                    }
                    catch (ClassCastException castEx) {
                        // the local servant is not an operations object, so dispatch through its invoke handler
                        InputStream in2 = null;
                        try {
                            // The request stream is left empty, so the servant reads no arguments
                            // from it.
                            OutputStream out2 = _orb().create_output_stream();
                            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The servant is invoked with an input stream over the empty request.
                            OutputStream reply = ((InvokeHandler)servantObject.servant)._invoke("getAllStoredProcedureInfo", out2.create_input_stream(), responseHandler);
                            in2 = reply.create_input_stream();
                            // The exception flag decides whether the reply begins with an id or
                            // with the result.
                            if (responseHandler.get_exflag() && in2.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
                                exIn.read_string();
                                throw (MetricaBusinessException)exIn.read_value();
                            }
                            // On a normal reply nothing has been read yet, so the collection is
                            // read from the start of the stream.
                            Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)in2).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                            // Success is reported before the return.
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).normalCompletion();
                            }
                            return result;
                        }
                        catch (MetricaBusinessException ex) {
                            // Business exceptions from the stream path are reported and rethrown.
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        }
                        catch (RuntimeException ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        }
                        catch (Error ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        }
                        finally {
                            // Gives the servant object back and releases the reply on every exit.
                            _servant_postinvoke(servantObject);
                            _releaseReply(in2);
                        }
                    }
                    try {
                        // Direct call. The collection returned by the servant goes to the caller
                        // as it is.
                        Collection result = servant.getAllStoredProcedureInfo();
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).normalCompletion();
                        }
                        return result;
                    }
                    catch (RemoteException ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                        }
                        throw ex;
                    }
                    catch (MetricaBusinessException ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                        }
                        throw ex;
                    }
                    catch (RuntimeException ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                        }
                        throw ex;
                    }
                    catch (Error ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                        }
                        throw ex;
                    }
                    finally {
                        // Ends the servant use after the direct call.
                        _servant_postinvoke(servantObject);
                    }
                }
            }
            catch (UnknownException ex) {
                // Unchecked exceptions carried by an UnknownException are rethrown as they were.
                if (ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException)ex.originalEx;
                }
                if (ex.originalEx instanceof Exception) {
                    // Checked exceptions are wrapped in ServerException, and anything else is
                    // wrapped in ServerError.
                    throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
                }
                throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
            }
            catch (SystemException ex) {
                // System exceptions become RMI exceptions.
                throw Util.mapSystemException(ex);
            }
        }
        catch (Throwable undeclared$) {
            // Throws the caught throwable unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Like getAllStoredProcedureInfo, but it takes one argument, dbName, sent as a boxed string,
     * and returns the collection the server produces for it. The operation name has no type
     * suffix.
     */
    @Override
    public Collection getAllStoredProcedureInfoLastVersion(String dbName)
    throws RemoteException,
MetricaBusinessException {
        try {
            try {
                while (true) {
                    // Remote route.
                    if (!_is_local()) {
                        InputStream in2 = null;
                        try {
                            OutputStream out2 = _request("getAllStoredProcedureInfoLastVersion",true);
                            // dbName is the only argument written.
                            WStringValueHelper.write(out2,dbName);
                            // Blocks for the reply.
                            in2 = _invoke(out2);
                            // The collection is read before the reply is released in the finally
                            // block.
                            return (Collection)((org.omg.CORBA_2_3.portable.InputStream)in2).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        }
                        catch (ApplicationException appEx) {
                            InputStream exIn = appEx.getInputStream();
                            String id = appEx.getId();
                            // An id other than the business exception's becomes an
                            // UnexpectedException that names it.
                            if (!id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) throw new UnexpectedException("Unexpected User Exception: " + id);
                            exIn.read_string();
                            throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
                        }
                        catch (RemarshalException remarshalEx) {
                            // Remarshal: try again after the finally block has released the reply.
                            continue;
                        }
                        finally {
                            // Releases the reply on every exit from the remote attempt.
                            _releaseReply(in2);
                        }
                    }
                    // Colocated route.
                    ServantObject servantObject = _servant_preinvoke("getAllStoredProcedureInfoLastVersion",_opsClass);
                    // No servant object, so the loop runs again.
                    if (servantObject == null) {
                        continue;
                    }
                    SPRegistryServiceOperations servant;
                    try {
                        // The cast decides between the direct call and the stream path.
                        servant = (SPRegistryServiceOperations)servantObject.servant;
                    }
                    catch (ClassCastException castEx) {
                        // the local servant is not an operations object, so dispatch through its invoke handler
                        InputStream in2 = null;
                        try {
                            // Stream path: a fresh request stream holds only dbName.
                            OutputStream out2 = _orb().create_output_stream();
                            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            WStringValueHelper.write(out2,dbName);
                            // The servant unmarshals dbName from an input stream over the request.
                            OutputStream reply = ((InvokeHandler)servantObject.servant)._invoke("getAllStoredProcedureInfoLastVersion", out2.create_input_stream(), responseHandler);
                            in2 = reply.create_input_stream();
                            // An exception reply begins with its id, and a match is read from a
                            // second stream over the reply.
                            if (responseHandler.get_exflag() && in2.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
                                exIn.read_string();
                                throw (MetricaBusinessException)exIn.read_value();
                            }
                            // A normal reply holds only the collection.
                            Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)in2).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                            // Success is reported before the return.
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).normalCompletion();
                            }
                            return result;
                        }
                        catch (MetricaBusinessException ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        }
                        catch (RuntimeException ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        }
                        catch (Error ex) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                            }
                            throw ex;
                        }
                        finally {
                            // Servant object and reply are given back on every exit.
                            _servant_postinvoke(servantObject);
                            _releaseReply(in2);
                        }
                    }
                    try {
                        // Direct call with the caller's dbName.
                        Collection result = servant.getAllStoredProcedureInfoLastVersion(dbName);
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).normalCompletion();
                        }
                        return result;
                    }
                    catch (RemoteException ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                        }
                        throw ex;
                    }
                    catch (MetricaBusinessException ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                        }
                        throw ex;
                    }
                    catch (RuntimeException ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                        }
                        throw ex;
                    }
                    catch (Error ex) {
                        if (servantObject instanceof ServantObjectExt) {
                            ((ServantObjectExt)servantObject).exceptionalCompletion(ex);
                        }
                        throw ex;
                    }
                    finally {
                        // Ends the servant use after the direct call.
                        _servant_postinvoke(servantObject);
                    }
                }
            }
            catch (UnknownException ex) {
                // Unchecked exceptions carried by an UnknownException are rethrown as they were.
                if (ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException)ex.originalEx;
                }
                if (ex.originalEx instanceof Exception) {
                    // Checked exceptions are wrapped in ServerException, and anything else is
                    // wrapped in ServerError.
                    throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
                }
                throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
            }
            catch (SystemException ex) {
                // System exceptions become RMI exceptions.
                throw Util.mapSystemException(ex);
            }
        }
        catch (Throwable undeclared$) {
            // Throws the caught throwable unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fetches a collection through the no-argument overload, whose operation name ends in a bare
     * double underscore, the Java-to-IDL form for an overload without parameters. Control flow
     * uses labeled blocks instead of catch and finally: each caught exception is stored in a
     * variable, and a break jumps to handling code placed after the matching block.
     */
    public Collection getAllStoredProcedureInfoLastVersionLW() throws RemoteException, MetricaBusinessException {
        try {
            try {
                while (true) {
                    // The casts to ObjectImpl reach the same inherited methods that the other
                    // methods call without a cast.
                    if (!((ObjectImpl) this)._is_local()) {
                        Object unusedRequest = null;
                        // replyStream is released on every way out of this branch: after the
                        // result has been read, before a remarshal retry, and in each Throwable
                        // handler.
                        InputStream replyStream = null;
                        // Set only on the break out of userExceptionBlock, and read by the
                        // handling code after that block.
                        ApplicationException applicationException;
                        // Holds a throwable that has to be rethrown once the reply has been
                        // released.
                        Throwable failure;
                        // A break out of userExceptionBlock lands at the ApplicationException
                        // handling below the block.
                        userExceptionBlock: {
                            RemarshalException remarshalException;
                            // A break out of remarshalBlock lands at the release-and-continue code
                            // that follows it.
                            remarshalBlock: {
                                Collection collection;
                                try {
                                    try {
                                        // Builds the request and invokes it in one expression.
                                        // Nothing is written because the operation takes no
                                        // arguments.
                                        replyStream = ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("getAllStoredProcedureInfoLastVersionLW__", true));
                                        // The result is read while the reply is still held.
                                        collection = (Collection) ((org.omg.CORBA_2_3.portable.InputStream) replyStream).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                                    } catch (ApplicationException e) {
                                        // A user exception is kept and handled after
                                        // userExceptionBlock.
                                        applicationException = e;
                                        break userExceptionBlock;
                                    } catch (RemarshalException e) {
                                        // A remarshal request is kept and handled after
                                        // remarshalBlock.
                                        remarshalException = e;
                                        break remarshalBlock;
                                    }
                                } catch (Throwable t) {
                                    // Any other throwable from the request or the read, such as a
                                    // SystemException, releases the reply and goes on to the outer
                                    // handlers.
                                    failure = t;
                                    ((ObjectImpl) this)._releaseReply(replyStream);
                                    throw failure;
                                }
                                ((ObjectImpl) this)._releaseReply(replyStream);
                                // The reply has been released by this point, and the collection
                                // read before that is now returned.
                                try {
                                    try {
                                        if (false) {
                                            throw ((ApplicationException) null);
                                        }
                                        if (false) {
                                            throw ((RemarshalException) null);
                                        }
                                        // The normal exit of the remote route.
                                        return collection;
                                    } catch (ApplicationException e) {
                                        // Kept only so that every exit from the block is covered.
                                        // The user exception is handled after userExceptionBlock.
                                        applicationException = e;
                                        break userExceptionBlock;
                                    } catch (RemarshalException e) {
                                        remarshalException = e;
                                    }
                                } catch (Throwable t) {
                                    // Releases the reply before passing on any throwable raised on
                                    // this path.
                                    failure = t;
                                    ((ObjectImpl) this)._releaseReply(replyStream);
                                    throw failure;
                                }
                            }
                            ((ObjectImpl) this)._releaseReply(replyStream);
                            // The ORB asked for the request to be sent again
                            continue;
                        }
                        // ApplicationException handling: either the business exception or an
                        // UnexpectedException is thrown, caught straight away as a Throwable so
                        // the reply can be released, and then rethrown.
                        try {
                            InputStream inputStream = applicationException.getInputStream();
                            String id = applicationException.getId();
                            // The business exception's id is skipped before its value is read.
                            if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                inputStream.read_string();
                                throw ((MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value());
                            }
                            // The message built here is "Unexpected User Exception: " followed by
                            // the id, as in the other methods.
                            throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                        } catch (Throwable t) {
                            // Releases the reply before the exception leaves the method.
                            failure = t;
                            ((ObjectImpl) this)._releaseReply(replyStream);
                            throw failure;
                        }
                    }
                    Object unusedRequest = null;
                    // Colocated route. With no servant object the if body is skipped and the loop
                    // starts its next pass.
                    ServantObject servantObject = ((ObjectImpl) this)._servant_preinvoke("getAllStoredProcedureInfoLastVersionLW__", _opsClass);
                    if (servantObject != null) {
                        SPRegistryServiceOperations servant;
                        try {
                            // A successful cast leads to the direct call further down. A failing
                            // cast runs the stream path in the catch block.
                            servant = (SPRegistryServiceOperations) servantObject.servant;
                        } catch (ClassCastException castFailure) {
                            // The servant is only an invoke handler, so the call goes through marshalled streams
                            Object unusedReply = null;
                            // Released on every exit from the stream path, together with the
                            // servant object.
                            InputStream replyStream = null;
                            // Set only on the break out of businessCatchBlock.
                            MetricaBusinessException metricaBusinessException;
                            Throwable failure;
                            // Three nested labels route the exceptions of the stream path. A
                            // business exception, a RuntimeException or an Error each break to
                            // their own handling code, which reports it through
                            // exceptionalCompletion and rethrows it after _servant_postinvoke and
                            // the release of the reply.
                            businessCatchBlock: {
                                RuntimeException runtimeException;
                                runtimeCatchBlock: {
                                    Error error;
                                    errorCatchBlock: {
                                        Collection collection2;
                                        try {
                                            try {
                                                // The request stream stays empty because there are
                                                // no arguments.
                                                OutputStream requestStream = ((ObjectImpl) this)._orb().create_output_stream();
                                                // The response handler is built from two fresh ORB
                                                // output streams.
                                                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl) this)._orb().create_output_stream(), ((ObjectImpl) this)._orb().create_output_stream());
                                                // The servant is invoked with an input stream over
                                                // the empty request.
                                                OutputStream resultStream = ((InvokeHandler) servantObject.servant)._invoke("getAllStoredProcedureInfoLastVersionLW__", requestStream.create_input_stream(), responseHandler);
                                                replyStream = resultStream.create_input_stream();
                                                // Only an exception reply is checked for the
                                                // business exception's id.
                                                if (responseHandler.get_exflag() && replyStream.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                                    // A second stream over the reply is used to skip the
                                                    // id and read the exception value.
                                                    org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream) resultStream.create_input_stream();
                                                    exceptionStream.read_string();
                                                    throw ((MetricaBusinessException) exceptionStream.read_value());
                                                }
                                                // On a normal reply the collection is read from the
                                                // start of the stream.
                                                collection2 = (Collection) ((org.omg.CORBA_2_3.portable.InputStream) replyStream).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                                                // Success is reported while the servant object is
                                                // still held.
                                                if (servantObject instanceof ServantObjectExt) {
                                                    ((ServantObjectExt) servantObject).normalCompletion();
                                                }
                                            } catch (MetricaBusinessException e) {
                                                // The business exception is kept for the handling
                                                // after businessCatchBlock.
                                                metricaBusinessException = e;
                                                break businessCatchBlock;
                                            } catch (RuntimeException e) {
                                                // An unchecked exception is kept for the handling
                                                // after runtimeCatchBlock.
                                                runtimeException = e;
                                                break runtimeCatchBlock;
                                            } catch (Error e) {
                                                // An Error is kept for the handling after
                                                // errorCatchBlock.
                                                error = e;
                                                break errorCatchBlock;
                                            }
                                        } catch (Throwable t) {
                                            // Any throwable not caught above ends the servant use
                                            // and releases the reply before it is rethrown.
                                            failure = t;
                                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                            ((ObjectImpl) this)._releaseReply(replyStream);
                                            throw failure;
                                        }
                                        // Normal end of the stream path: the servant object is
                                        // given back and the reply released before the collection
                                        // is returned.
                                        Collection collection3 = collection2;
                                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                        ((ObjectImpl) this)._releaseReply(replyStream);
                                        try {
                                            try {
                                                if (false) {
                                                    throw ((MetricaBusinessException) null);
                                                }
                                                // The normal exit of the stream path.
                                                return collection3;
                                            } catch (MetricaBusinessException e) {
                                                metricaBusinessException = e;
                                                break businessCatchBlock;
                                            } catch (RuntimeException e) {
                                                runtimeException = e;
                                                break runtimeCatchBlock;
                                            } catch (Error e) {
                                                error = e;
                                            }
                                        } catch (Throwable t) {
                                            // Performs the same cleanup for any throwable raised
                                            // at this point.
                                            failure = t;
                                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                            ((ObjectImpl) this)._releaseReply(replyStream);
                                            throw failure;
                                        }
                                    }
                                    // Error handling: report the error to the ORB. The catch below
                                    // then calls _servant_postinvoke and releases the reply before
                                    // rethrowing it.
                                    try {
                                        if (servantObject instanceof ServantObjectExt) {
                                            ((ServantObjectExt) servantObject).exceptionalCompletion(error);
                                        }
                                        throw error;
                                    } catch (Throwable t) {
                                        failure = t;
                                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                        ((ObjectImpl) this)._releaseReply(replyStream);
                                        throw failure;
                                    }
                                }
                                // RuntimeException handling, done in the same way as for an Error.
                                try {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(runtimeException);
                                    }
                                    throw runtimeException;
                                } catch (Throwable t) {
                                    failure = t;
                                    ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                    ((ObjectImpl) this)._releaseReply(replyStream);
                                    throw failure;
                                }
                            }
                            // Business-exception handling. Here the Throwable catch only records
                            // the exception, and the cleanup after it runs before the rethrow.
                            try {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(metricaBusinessException);
                                }
                                throw metricaBusinessException;
                            } catch (Throwable t) {
                                failure = t;
                            }
                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                            ((ObjectImpl) this)._releaseReply(replyStream);
                            // Rethrows after _servant_postinvoke and the release of the reply.
                            throw failure;
                        }
                        // Collects whatever must leave the direct-call path. Every exception kind
                        // ends at the exit of unexpectedCatchBlock, where _servant_postinvoke runs
                        // once before the rethrow.
                        Throwable failure;
                        unexpectedCatchBlock: {
                            RemoteException remoteException;
                            remoteCatchBlock: {
                                MetricaBusinessException metricaBusinessException2;
                                businessCatchBlock2: {
                                    RuntimeException runtimeException2;
                                    runtimeCatchBlock2: {
                                        Error error2;
                                        errorCatchBlock2: {
                                            Collection allStoredProcedureInfoLastVersionLW;
                                            try {
                                                try {
                                                    // Direct call on the colocated servant.
                                                    allStoredProcedureInfoLastVersionLW = servant.getAllStoredProcedureInfoLastVersionLW();
                                                    // Success is reported while the servant object is
                                                    // still held.
                                                    if (servantObject instanceof ServantObjectExt) {
                                                        ((ServantObjectExt) servantObject).normalCompletion();
                                                    }
                                                } catch (RemoteException e) {
                                                    // Each exception kind is kept and handled after its
                                                    // own labeled block.
                                                    remoteException = e;
                                                    break remoteCatchBlock;
                                                } catch (MetricaBusinessException e) {
                                                    metricaBusinessException2 = e;
                                                    break businessCatchBlock2;
                                                } catch (RuntimeException e) {
                                                    runtimeException2 = e;
                                                    break runtimeCatchBlock2;
                                                } catch (Error e) {
                                                    error2 = e;
                                                    break errorCatchBlock2;
                                                }
                                            } catch (Throwable t) {
                                                // Any other throwable goes straight to the common
                                                // exit.
                                                failure = t;
                                                break unexpectedCatchBlock;
                                            }
                                            // A successful direct call gives the servant object
                                            // back first, then returns the collection.
                                            Collection collection4 = allStoredProcedureInfoLastVersionLW;
                                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                            try {
                                                try {
                                                    if (false) {
                                                        throw ((RemoteException) null);
                                                    }
                                                    if (false) {
                                                        throw ((MetricaBusinessException) null);
                                                    }
                                                    // The normal exit of the direct route.
                                                    return collection4;
                                                } catch (RemoteException e) {
                                                    remoteException = e;
                                                    break remoteCatchBlock;
                                                } catch (MetricaBusinessException e) {
                                                    metricaBusinessException2 = e;
                                                    break businessCatchBlock2;
                                                } catch (RuntimeException e) {
                                                    runtimeException2 = e;
                                                    break runtimeCatchBlock2;
                                                } catch (Error e) {
                                                    error2 = e;
                                                }
                                            } catch (Throwable t) {
                                                failure = t;
                                                break unexpectedCatchBlock;
                                            }
                                        }
                                        // Reports an Error from the servant, then passes it to the
                                        // common exit.
                                        try {
                                            if (servantObject instanceof ServantObjectExt) {
                                                ((ServantObjectExt) servantObject).exceptionalCompletion(error2);
                                            }
                                            throw error2;
                                        } catch (Throwable t) {
                                            failure = t;
                                            break unexpectedCatchBlock;
                                        }
                                    }
                                    // Reports a RuntimeException, then passes it to the common
                                    // exit.
                                    try {
                                        if (servantObject instanceof ServantObjectExt) {
                                            ((ServantObjectExt) servantObject).exceptionalCompletion(runtimeException2);
                                        }
                                        throw runtimeException2;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break unexpectedCatchBlock;
                                    }
                                }
                                // Reports the business exception, then passes it to the common
                                // exit.
                                try {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(metricaBusinessException2);
                                    }
                                    throw metricaBusinessException2;
                                } catch (Throwable t) {
                                    failure = t;
                                    break unexpectedCatchBlock;
                                }
                            }
                            // Reports a RemoteException from the servant, then falls through to
                            // the common exit.
                            try {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(remoteException);
                                }
                                throw remoteException;
                            } catch (Throwable t) {
                                failure = t;
                            }
                        }
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                        // Single exit for every failure of the direct call, reached after
                        // _servant_postinvoke.
                        throw failure;
                    }
                }
            } catch (UnknownException e) {
                // Unchecked exceptions carried by an UnknownException are rethrown as they were.
                if (e.originalEx instanceof RuntimeException) {
                    throw ((RuntimeException) e.originalEx);
                }
                if (e.originalEx instanceof Exception) {
                    // Checked exceptions are wrapped in ServerException, and anything else is
                    // wrapped in ServerError.
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // System exceptions become RMI exceptions.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared) {
            // Throws the caught throwable unchanged.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Same structure as the no-argument overload, with argument written as one boxed string. The
     * __CORBA_WStringValue suffix in the operation name selects this overload.
     */
    public Collection getAllStoredProcedureInfoLastVersionLW(String argument) throws RemoteException, MetricaBusinessException {
        try {
            try {
                while (true) {
                    // Remote route, using the same labeled blocks as the no-argument overload.
                    if (!((ObjectImpl) this)._is_local()) {
                        Object unusedRequest = null;
                        // Released on every way out of the remote branch.
                        InputStream replyStream = null;
                        ApplicationException applicationException;
                        Throwable failure;
                        // A user exception breaks out to the handling after this block.
                        userExceptionBlock: {
                            RemarshalException remarshalException;
                            // A remarshal request breaks out to the release-and-continue code
                            // after this block.
                            remarshalBlock: {
                                Collection collection;
                                try {
                                    try {
                                        // Opens the request with the suffixed operation name.
                                        OutputStream request = ((ObjectImpl) this)._request("getAllStoredProcedureInfoLastVersionLW__CORBA_WStringValue", true);
                                        // argument is the only value written.
                                        WStringValueHelper.write(request, argument);
                                        // Blocks for the reply.
                                        replyStream = ((ObjectImpl) this)._invoke(request);
                                        // The result is read before the reply is released.
                                        collection = (Collection) ((org.omg.CORBA_2_3.portable.InputStream) replyStream).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                                    } catch (ApplicationException e) {
                                        applicationException = e;
                                        break userExceptionBlock;
                                    } catch (RemarshalException e) {
                                        remarshalException = e;
                                        break remarshalBlock;
                                    }
                                } catch (Throwable t) {
                                    // Other throwables release the reply and propagate.
                                    failure = t;
                                    ((ObjectImpl) this)._releaseReply(replyStream);
                                    throw failure;
                                }
                                ((ObjectImpl) this)._releaseReply(replyStream);
                                try {
                                    try {
                                        if (false) {
                                            throw ((ApplicationException) null);
                                        }
                                        if (false) {
                                            throw ((RemarshalException) null);
                                        }
                                        // The normal exit of the remote route, after the reply has
                                        // been released.
                                        return collection;
                                    } catch (ApplicationException e) {
                                        applicationException = e;
                                        break userExceptionBlock;
                                    } catch (RemarshalException e) {
                                        remarshalException = e;
                                    }
                                } catch (Throwable t) {
                                    failure = t;
                                    ((ObjectImpl) this)._releaseReply(replyStream);
                                    throw failure;
                                }
                            }
                            ((ObjectImpl) this)._releaseReply(replyStream);
                            // The ORB asked for the request to be sent again
                            continue;
                        }
                        // Rebuilds the business exception or reports the unknown id. In both cases
                        // the reply is released before the exception leaves.
                        try {
                            InputStream inputStream = applicationException.getInputStream();
                            String id = applicationException.getId();
                            // The id is skipped before the exception value is read.
                            if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                inputStream.read_string();
                                throw ((MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) inputStream).read_value());
                            }
                            // The message is "Unexpected User Exception: " followed by the id.
                            throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(id).toString());
                        } catch (Throwable t) {
                            failure = t;
                            ((ObjectImpl) this)._releaseReply(replyStream);
                            throw failure;
                        }
                    }
                    Object unusedRequest = null;
                    // Colocated route. Without a servant object the loop goes round again.
                    ServantObject servantObject = ((ObjectImpl) this)._servant_preinvoke("getAllStoredProcedureInfoLastVersionLW__CORBA_WStringValue", _opsClass);
                    if (servantObject != null) {
                        SPRegistryServiceOperations servant;
                        try {
                            // The cast picks the direct call or the stream path.
                            servant = (SPRegistryServiceOperations) servantObject.servant;
                        } catch (ClassCastException castFailure) {
                            // The servant is only an invoke handler, so the call goes through marshalled streams
                            Object unusedReply = null;
                            // Released together with the servant object on every exit from the
                            // stream path.
                            InputStream replyStream = null;
                            MetricaBusinessException metricaBusinessException;
                            Throwable failure;
                            // The labeled blocks route the stream-path exceptions as in the
                            // no-argument overload.
                            businessCatchBlock: {
                                RuntimeException runtimeException;
                                runtimeCatchBlock: {
                                    Error error;
                                    errorCatchBlock: {
                                        Collection collection2;
                                        try {
                                            try {
                                                // Fresh request stream for the single string
                                                // argument.
                                                OutputStream requestStream = ((ObjectImpl) this)._orb().create_output_stream();
                                                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(((ObjectImpl) this)._orb().create_output_stream(), ((ObjectImpl) this)._orb().create_output_stream());
                                                // Writes the same value as the remote route.
                                                WStringValueHelper.write(requestStream, argument);
                                                // The servant unmarshals argument from an input
                                                // stream over the request.
                                                OutputStream resultStream = ((InvokeHandler) servantObject.servant)._invoke("getAllStoredProcedureInfoLastVersionLW__CORBA_WStringValue", requestStream.create_input_stream(), responseHandler);
                                                replyStream = resultStream.create_input_stream();
                                                // Checks for the business exception's id only on an
                                                // exception reply.
                                                if (responseHandler.get_exflag() && replyStream.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                                    org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream) resultStream.create_input_stream();
                                                    exceptionStream.read_string();
                                                    throw ((MetricaBusinessException) exceptionStream.read_value());
                                                }
                                                // On a normal reply the collection is read from the
                                                // start of the stream.
                                                collection2 = (Collection) ((org.omg.CORBA_2_3.portable.InputStream) replyStream).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                                                // Success is reported while the servant object is
                                                // held.
                                                if (servantObject instanceof ServantObjectExt) {
                                                    ((ServantObjectExt) servantObject).normalCompletion();
                                                }
                                            } catch (MetricaBusinessException e) {
                                                metricaBusinessException = e;
                                                break businessCatchBlock;
                                            } catch (RuntimeException e) {
                                                runtimeException = e;
                                                break runtimeCatchBlock;
                                            } catch (Error e) {
                                                error = e;
                                                break errorCatchBlock;
                                            }
                                        } catch (Throwable t) {
                                            failure = t;
                                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                            ((ObjectImpl) this)._releaseReply(replyStream);
                                            throw failure;
                                        }
                                        // Cleanup happens here, before the collection is returned.
                                        Collection collection3 = collection2;
                                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                        ((ObjectImpl) this)._releaseReply(replyStream);
                                        try {
                                            try {
                                                if (false) {
                                                    throw ((MetricaBusinessException) null);
                                                }
                                                return collection3;
                                            } catch (MetricaBusinessException e) {
                                                metricaBusinessException = e;
                                                break businessCatchBlock;
                                            } catch (RuntimeException e) {
                                                runtimeException = e;
                                                break runtimeCatchBlock;
                                            } catch (Error e) {
                                                error = e;
                                            }
                                        } catch (Throwable t) {
                                            failure = t;
                                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                            ((ObjectImpl) this)._releaseReply(replyStream);
                                            throw failure;
                                        }
                                    }
                                    // Error handling: report the error, then clean up and rethrow.
                                    try {
                                        if (servantObject instanceof ServantObjectExt) {
                                            ((ServantObjectExt) servantObject).exceptionalCompletion(error);
                                        }
                                        throw error;
                                    } catch (Throwable t) {
                                        failure = t;
                                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                        ((ObjectImpl) this)._releaseReply(replyStream);
                                        throw failure;
                                    }
                                }
                                // RuntimeException handling: report the exception, then clean up
                                // and rethrow.
                                try {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(runtimeException);
                                    }
                                    throw runtimeException;
                                } catch (Throwable t) {
                                    failure = t;
                                    ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                    ((ObjectImpl) this)._releaseReply(replyStream);
                                    throw failure;
                                }
                            }
                            // Business-exception handling: the exception is recorded here and
                            // rethrown after the cleanup that follows.
                            try {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(metricaBusinessException);
                                }
                                throw metricaBusinessException;
                            } catch (Throwable t) {
                                failure = t;
                            }
                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                            ((ObjectImpl) this)._releaseReply(replyStream);
                            throw failure;
                        }
                        // Collects the throwable that leaves the direct-call path through the
                        // common exit.
                        Throwable failure;
                        unexpectedCatchBlock: {
                            RemoteException remoteException;
                            remoteCatchBlock: {
                                MetricaBusinessException metricaBusinessException2;
                                businessCatchBlock2: {
                                    RuntimeException runtimeException2;
                                    runtimeCatchBlock2: {
                                        Error error2;
                                        errorCatchBlock2: {
                                            Collection allStoredProcedureInfoLastVersionLW;
                                            try {
                                                try {
                                                    // Direct call with the caller's string.
                                                    allStoredProcedureInfoLastVersionLW = servant.getAllStoredProcedureInfoLastVersionLW(argument);
                                                    if (servantObject instanceof ServantObjectExt) {
                                                        ((ServantObjectExt) servantObject).normalCompletion();
                                                    }
                                                } catch (RemoteException e) {
                                                    remoteException = e;
                                                    break remoteCatchBlock;
                                                } catch (MetricaBusinessException e) {
                                                    metricaBusinessException2 = e;
                                                    break businessCatchBlock2;
                                                } catch (RuntimeException e) {
                                                    runtimeException2 = e;
                                                    break runtimeCatchBlock2;
                                                } catch (Error e) {
                                                    error2 = e;
                                                    break errorCatchBlock2;
                                                }
                                            } catch (Throwable t) {
                                                failure = t;
                                                break unexpectedCatchBlock;
                                            }
                                            // Success: the servant object is given back before the
                                            // result is returned.
                                            Collection collection4 = allStoredProcedureInfoLastVersionLW;
                                            ((ObjectImpl) this)._servant_postinvoke(servantObject);
                                            try {
                                                try {
                                                    if (false) {
                                                        throw ((RemoteException) null);
                                                    }
                                                    if (false) {
                                                        throw ((MetricaBusinessException) null);
                                                    }
                                                    return collection4;
                                                } catch (RemoteException e) {
                                                    remoteException = e;
                                                    break remoteCatchBlock;
                                                } catch (MetricaBusinessException e) {
                                                    metricaBusinessException2 = e;
                                                    break businessCatchBlock2;
                                                } catch (RuntimeException e) {
                                                    runtimeException2 = e;
                                                    break runtimeCatchBlock2;
                                                } catch (Error e) {
                                                    error2 = e;
                                                }
                                            } catch (Throwable t) {
                                                failure = t;
                                                break unexpectedCatchBlock;
                                            }
                                        }
                                        // Reports an Error and sends it to the common exit.
                                        try {
                                            if (servantObject instanceof ServantObjectExt) {
                                                ((ServantObjectExt) servantObject).exceptionalCompletion(error2);
                                            }
                                            throw error2;
                                        } catch (Throwable t) {
                                            failure = t;
                                            break unexpectedCatchBlock;
                                        }
                                    }
                                    // Reports a RuntimeException and sends it to the common exit.
                                    try {
                                        if (servantObject instanceof ServantObjectExt) {
                                            ((ServantObjectExt) servantObject).exceptionalCompletion(runtimeException2);
                                        }
                                        throw runtimeException2;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break unexpectedCatchBlock;
                                    }
                                }
                                // Reports the business exception and sends it to the common exit.
                                try {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(metricaBusinessException2);
                                    }
                                    throw metricaBusinessException2;
                                } catch (Throwable t) {
                                    failure = t;
                                    break unexpectedCatchBlock;
                                }
                            }
                            // Reports a RemoteException and falls through to the common exit.
                            try {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(remoteException);
                                }
                                throw remoteException;
                            } catch (Throwable t) {
                                failure = t;
                            }
                        }
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                        // The one exit for failures of the direct call, after _servant_postinvoke.
                        throw failure;
                    }
                }
            } catch (UnknownException e) {
                // Unchecked exceptions carried by an UnknownException are rethrown as they were.
                if (e.originalEx instanceof RuntimeException) {
                    throw ((RuntimeException) e.originalEx);
                }
                if (e.originalEx instanceof Exception) {
                    // Checked exceptions are wrapped in ServerException, and anything else is
                    // wrapped in ServerError.
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // System exceptions become RMI exceptions.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared) {
            // Throws the caught throwable unchanged.
            throw rethrow$(undeclared);
        }
    }

	//Operations
	public com.renlalio.metrica.dbserv.spregistry.SPInfo getSPInfo (String __p1, String __p2, String __p3, int __p4, boolean __p5, String __p6) throws java.rmi.RemoteException,com.renlalio.metrica.cs.util.MetricaBusinessException
	{
	  // Six-argument getSPInfo, returning one SPInfo unmarshalled from the reply or produced by a
	  // colocated servant. Both try layers and the retry loop follow the same pattern as the other
	  // methods.
	  try {
	   try {
		// the call is repeated after a remarshal request or when no local servant is handed out
		while (true) {
		// Remote route.
		if (!this._is_local ()) {
			InputStream  _is = null;
			try {
				// The suffix __long__boolean__ tells this overload from the five-argument one
				// below, whose name has no long.
				org.omg.CORBA.portable.OutputStream  _os = _request ("getSPInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long__boolean__CORBA_WStringValue",true);
				// Wire order: three boxed strings, __p4 as a long, __p5 as a boolean, then the
				// last string.
				WStringValueHelper.write (_os,__p1);
				WStringValueHelper.write (_os,__p2);
				WStringValueHelper.write (_os,__p3);
				_os.write_long (__p4);
				_os.write_boolean (__p5);
				WStringValueHelper.write (_os,__p6);
				// Blocks for the reply.
				_is = this._invoke(_os);
				// read_value gets the SPInfo class, which class$ loads by name on first use and
				// then caches, and the cast gives the declared return type.
				com.renlalio.metrica.dbserv.spregistry.SPInfo __result = (com.renlalio.metrica.dbserv.spregistry.SPInfo)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(class$com$adc$metrica$dbserv$spregistry$SPInfo != null ? class$com$adc$metrica$dbserv$spregistry$SPInfo : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
				return __result;
				}catch (ApplicationException _ex) {
					InputStream _exis = _ex.getInputStream();
					String _id = _ex.getId();
					// Only the business exception's id is rebuilt into an exception object.
					if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
						_exis.read_string();
						throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
					}
					else
						throw new java.rmi.UnexpectedException ("Unexpected User Exception: " + _id);
				}catch (RemarshalException _rx) {
					// Remarshal: the finally block releases the reply, then the loop sends the
					// request again.
					continue;
				}
					finally {
					// Releases the reply after success, after an exception and before a retry.
					_releaseReply (_is); 
			}
		} else {
			// Colocated route. The null check follows on the same line, and with no servant object
			// the loop continues.
			ServantObject _so = _servant_preinvoke ("getSPInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long__boolean__CORBA_WStringValue",_opsClass);				if (_so == null)
					continue;
				com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations _localServant;
				try {
					// The cast picks the direct call or the stream path.
					_localServant = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations)_so.servant;
				} catch (ClassCastException _cce) {
				InputStream _is = null;
				try {
					// The response handler and the request stream come from separate fresh ORB
					// output streams.
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler (_orb().create_output_stream(), _orb().create_output_stream());
					org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
					// Same argument order as the remote request.
					WStringValueHelper.write (_output,__p1);
					WStringValueHelper.write (_output,__p2);
					WStringValueHelper.write (_output,__p3);
					_output.write_long (__p4);
					_output.write_boolean (__p5);
					WStringValueHelper.write (_output,__p6);
					// _output is reused for the servant's reply. The input stream over the request
					// was taken as an argument before the reassignment.
					_output = ((InvokeHandler)_so.servant)._invoke("getSPInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long__boolean__CORBA_WStringValue", _output.create_input_stream(), _rh);
					_is = _output.create_input_stream();
					// An exception reply begins with the repository id. When it names the business
					// exception, a fresh stream over the reply is opened so that the value after
					// the id can be read.
					if (_rh.get_exflag()) {
						String _id = _is.read_string();
						if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
								org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream)_output.create_input_stream();
								_exis.read_string();
								throw (MetricaBusinessException)_exis.read_value();
														}
					}
					// On a normal reply the SPInfo is read from the start of the stream.
					com.renlalio.metrica.dbserv.spregistry.SPInfo __result = (com.renlalio.metrica.dbserv.spregistry.SPInfo)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(class$com$adc$metrica$dbserv$spregistry$SPInfo != null ? class$com$adc$metrica$dbserv$spregistry$SPInfo : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));	
						// Success is reported before the return.
						if (_so instanceof ServantObjectExt)
					((ServantObjectExt)_so).normalCompletion();			
				return __result;
			} catch(MetricaBusinessException __ue) {
					// Each failure is reported to the ORB and then rethrown.
					if (_so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(__ue);
				throw __ue;
			} catch(RuntimeException __ue) {
					if (_so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(__ue);
				throw __ue;
			} catch(Error __ue) {
					if (_so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(__ue);
				throw __ue;
			} finally {
					// Gives the servant object back, then releases the reply.
					_servant_postinvoke(_so);
					_releaseReply (_is);
			}
				}
				try {
					// Direct call with the caller's six arguments.
					com.renlalio.metrica.dbserv.spregistry.SPInfo __result = _localServant.getSPInfo (__p1,__p2,__p3,__p4,__p5,__p6);
						if (_so instanceof ServantObjectExt)
					((ServantObjectExt)_so).normalCompletion();
				return __result;
			} catch(RemoteException __ue) {
					if (_so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(__ue);
				throw __ue;
			} catch(MetricaBusinessException __ue) {
					if (_so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(__ue);
				throw __ue;
			} catch(RuntimeException __ue) {
					if (_so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(__ue);
				throw __ue;
			} catch(Error __ue) {
					if (_so instanceof ServantObjectExt)
					((ServantObjectExt)_so).exceptionalCompletion(__ue);
				throw __ue;
			} finally {
					// Ends the servant use after the direct call.
					_servant_postinvoke(_so);
			}
		}
		}
	   } catch (UnknownException e) {
		// Unchecked exceptions carried by an UnknownException are rethrown as they were.
		if (e.originalEx instanceof RuntimeException) {
			throw (RuntimeException) e.originalEx;
		}
		if (e.originalEx instanceof Exception) {
			// Checked exceptions are wrapped in ServerException, and anything else is wrapped in
			// ServerError.
			throw new ServerException(e.getMessage(), (Exception) e.originalEx);
		}
		throw new ServerError(e.getMessage(), (Error) e.originalEx);
	   } catch (SystemException e) {
		// System exceptions become RMI exceptions.
		throw Util.mapSystemException(e);
	   }
	  } catch (Throwable undeclared$) {
		// Throws the caught throwable unchanged.
		throw rethrow$(undeclared$);
	  }
	}

  /**
   * Five-argument getSPInfo, the same lookup without the int. There is no outer catch of Throwable
   * here. The handlers after the loop cover only UnknownException and SystemException.
   */
  public SPInfo getSPInfo( String SPId, String override, String overrideId, boolean isSync, String consTaskId )
    throws RemoteException, MetricaBusinessException
  {
    try {
      // Retried until a remote or local call completes; remarshal or a missing servant start over
      while( true ) {
        // Remote route.
        if( !this._is_local()  ) {
          // _out stays in scope for the whole attempt, while only _in is released in the finally
          // block.
          OutputStream _out = null;
          InputStream _in = null;
          try {
            // The suffix has a boolean but no long, which selects this overload.
            _out = _request( "getSPInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue", true );
            // Wire order: SPId, override, overrideId, isSync as a boolean, consTaskId.
            WStringValueHelper.write( _out, SPId );
            WStringValueHelper.write( _out, override );
            WStringValueHelper.write( _out, overrideId );
            _out.write_boolean( isSync );
            WStringValueHelper.write( _out, consTaskId );
            // Blocks for the reply.
            _in = _invoke( _out );
            // The SPInfo is read before the reply is released.
            SPInfo __result = (SPInfo) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(
              (class$com$adc$metrica$dbserv$spregistry$SPInfo != null) ? class$com$adc$metrica$dbserv$spregistry$SPInfo : (class$com$adc$metrica$dbserv$spregistry$SPInfo =
                class$("com.renlalio.metrica.dbserv.spregistry.SPInfo"))
            );
            return __result;
          } catch( ApplicationException _ex ) {
            InputStream _exIn = _ex.getInputStream();
            String _id  = _ex.getId();
            // A business exception is rebuilt from the value after its id.
            if( _id.equals( "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" ) ) {
              _exIn.read_string();
              MetricaBusinessException _ex0  = (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
              throw _ex0;
            } else {
              // Any other id becomes an UnexpectedException.
              throw new UnexpectedException( "Unexpected User Exception: " + _id );
            }
          } catch( RemarshalException _exh ) {
            // Remarshal: the loop sends the request again after the finally block.
            continue;
          } finally {
            // Releases the reply on every exit from the remote attempt.
            _releaseReply( _in );
          }
        } else {
          // Colocated route.
          ServantObject _so = _servant_preinvoke( "getSPInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue", _opsClass );
          // No servant object: go round the loop again.
          if( _so == null ) {
            continue;
          }
          SPRegistryServiceOperations _self;
          try {
            // The cast picks the direct call or the stream path.
            _self = (SPRegistryServiceOperations) _so.servant;
          } catch( ClassCastException _cce ) {
            // Holds the operation name once for the stream path.
            String _op = "getSPInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue";
            OutputStream _os = null;
            InputStream _is = null;
            try {
              // The request stream for the servant's InvokeHandler is written like the remote
              // request.
              OutputStream _output = _orb().create_output_stream();
              VBResponseHandler _rh = VBResponseHandler.getResponseHandler( _orb().create_output_stream(), _orb().create_output_stream() );
              WStringValueHelper.write( _output, SPId );
              WStringValueHelper.write( _output, override );
              WStringValueHelper.write( _output, overrideId );
              _output.write_boolean( isSync );
              WStringValueHelper.write( _output, consTaskId );
              // The servant unmarshals from an input stream over the request and returns its reply
              // stream.
              _os = (OutputStream)((InvokeHandler) _so.servant )._invoke( _op, _output.create_input_stream(), _rh );
              _is = _os.create_input_stream();
              // An exception reply begins with an id. A matching id is read again from a second
              // stream over the reply, followed by the exception value.
              if( _rh.get_exflag() && _is.read_string().equals( "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" ) ) {
                org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) _os.create_input_stream();
                _exIs.read_string();
                MetricaBusinessException _ex  = (MetricaBusinessException) _exIs.read_value();
                throw _ex;
              }
              // On a normal reply the SPInfo starts at the beginning of the stream.
              SPInfo __result = (SPInfo) ((SPInfo)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(
                (class$com$adc$metrica$dbserv$spregistry$SPInfo != null) ? class$com$adc$metrica$dbserv$spregistry$SPInfo : (class$com$adc$metrica$dbserv$spregistry$SPInfo =
                  class$("com.renlalio.metrica.dbserv.spregistry.SPInfo"))
              ));
              // Success is reported before the return.
              if( _so instanceof ServantObjectExt ) {
                ((ServantObjectExt) _so).normalCompletion();
              }
              return __result;
            } catch( MetricaBusinessException _ex ) {
              // Failures are reported to the ORB and rethrown.
              if( _so instanceof ServantObjectExt ) {
                ((ServantObjectExt) _so).exceptionalCompletion( _ex );
              }
              throw _ex;
            } catch( RuntimeException _ex ) {
              if( _so instanceof ServantObjectExt ) {
                ((ServantObjectExt) _so).exceptionalCompletion( _ex );
              }
              throw _ex;
            } catch( Error _thr ) {
              if( _so instanceof ServantObjectExt ) {
                ((ServantObjectExt) _so).exceptionalCompletion( _thr );
              }
              throw _thr;
            } finally {
              // Gives the servant object back and releases the reply on every exit.
              _servant_postinvoke( _so );
              _releaseReply( _is );
            }
          }
          try {
            // Direct call with the caller's five arguments.
            SPInfo __result = _self.getSPInfo( SPId, override, overrideId, isSync, consTaskId );
            if( _so instanceof ServantObjectExt ) {
              ((ServantObjectExt) _so).normalCompletion();
            }
            return __result;
          } catch( RemoteException _ex ) {
            if( _so instanceof ServantObjectExt ) {
              ((ServantObjectExt) _so).exceptionalCompletion( _ex );
            }
            throw _ex;
          } catch( MetricaBusinessException _ex ) {
            if( _so instanceof ServantObjectExt ) {
              ((ServantObjectExt) _so).exceptionalCompletion( _ex );
            }
            throw _ex;
          } catch( RuntimeException _ex ) {
            if( _so instanceof ServantObjectExt ) {
              ((ServantObjectExt) _so).exceptionalCompletion( _ex );
            }
            throw _ex;
          } catch( Error _thr ) {
            if( _so instanceof ServantObjectExt ) {
              ((ServantObjectExt) _so).exceptionalCompletion( _thr );
            }
            throw _thr;
          } finally {
            // Ends the servant use after the direct call.
            _servant_postinvoke( _so );
          }
        }
      }
    } catch( UnknownException _ux ) {
      // Unchecked exceptions carried by an UnknownException are rethrown as they were.
      if( _ux.originalEx instanceof RuntimeException ) {
        throw (RuntimeException) _ux.originalEx;
      }
      if( _ux.originalEx instanceof Exception ) {
        // Checked exceptions are wrapped in ServerException, and anything else is wrapped in
        // ServerError.
        throw new ServerException( _ux.getMessage(), (Exception) _ux.originalEx );
      }
      throw new ServerError( _ux.getMessage(), (Error) _ux.originalEx );
    } catch( SystemException _sx ) {
      // System exceptions become RMI exceptions.
      throw Util.mapSystemException( _sx );
    }
  }

	/**
	 * Five-argument getSPInfoCollection, returning the Collection the server produces for its
	 * arguments. The int travels as a CORBA long and the boolean as a CORBA boolean.
	 */
	public java.util.Collection getSPInfoCollection(java.lang.String serviceCode, java.lang.String spKind, int nDeepLevel, boolean filterByActive, java.lang.String pointOfReport) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException
	{
		try
		{
			try
			{
				while (true)
				{
					// Remote route.
					if (!((ObjectImpl)this)._is_local())
					{
						// Stays null until _invoke returns.
						InputStream __in = null;
						try
						{
							// The __long__boolean__ part of the suffix tells this overload from
							// the four-argument one below, which has no int.
							OutputStream __out = (org.omg.CORBA.portable.OutputStream)_request( "getSPInfoCollection__CORBA_WStringValue__CORBA_WStringValue__long__boolean__CORBA_WStringValue" , true);
							// Wire order: serviceCode, spKind, nDeepLevel, filterByActive,
							// pointOfReport.
							WStringValueHelper.write(__out,serviceCode);
							WStringValueHelper.write(__out,spKind);
							__out.write_long(nDeepLevel);
							__out.write_boolean(filterByActive);
							WStringValueHelper.write(__out,pointOfReport);
							// Blocks for the reply.
							__in = _invoke(__out);
							// The collection is read before the finally block releases the reply.
							return (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)__in).read_value(class$java$util$Collection!=null?class$java$util$Collection:(class$java$util$Collection = class$("java.util.Collection")));
						}
						catch(ApplicationException __ex)
						{
							InputStream __exIn = __ex.getInputStream();
							java.lang.String _id = __ex.getId();
							// Only the business exception's id is rebuilt into an exception
							// object.
							if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
							{
								__exIn.read_string();
								throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)__exIn).read_value();
							}
							else
								throw new UnexpectedException("Unexpected User Exception: " + _id);
						}
						catch(RemarshalException _rx)
						{
							// the request is sent again on the next pass of the loop
						}
						finally
						{
							// Also runs after a remarshal, whose empty handler then lets the loop
							// start its next pass.
							_releaseReply(__in);
						}
					}
					else
					{
						// Colocated route.
						ServantObject _so = _servant_preinvoke("getSPInfoCollection__CORBA_WStringValue__CORBA_WStringValue__long__boolean__CORBA_WStringValue"  , _opsClass);
						// No servant object, so the loop runs again.
						if (_so == null) 
							continue;
						com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations _localServant;
						try
						{
							// The cast picks the direct call or the stream path.
							_localServant = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations)_so.servant;
						}
						catch (ClassCastException cce)
						{
							// the local servant is not of the operations type: marshal the call through its invoke handler
							InputStream __in = null;
							try
							{
								// Fresh request stream for the servant's InvokeHandler.
								OutputStream __out =  _orb().create_output_stream();
								// The response handler gets two further fresh streams.
								VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
								
								// Same order as the remote request.
								WStringValueHelper.write(__out,serviceCode);
								WStringValueHelper.write(__out,spKind);
								__out.write_long(nDeepLevel);
								__out.write_boolean(filterByActive);
								WStringValueHelper.write(__out,pointOfReport);
								// __out is reassigned to the servant's reply after the input
								// stream over the request was taken.
								__out = ((InvokeHandler)_so.servant)._invoke("getSPInfoCollection__CORBA_WStringValue__CORBA_WStringValue__long__boolean__CORBA_WStringValue"  , __out.create_input_stream(), _rh);
								__in = __out.create_input_stream();
								// An exception reply is checked for the business exception's id.
								if (_rh.get_exflag() && __in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
								{
									// A second stream over the reply is used to skip the id and
									// read the exception.
									org.omg.CORBA_2_3.portable.InputStream __exIn = (org.omg.CORBA_2_3.portable.InputStream)__out.create_input_stream();
									__exIn.read_string();
									throw (com.renlalio.metrica.cs.util.MetricaBusinessException)__exIn.read_value();
								}
								// On a normal reply the collection is read from the start of the
								// stream.
								java.util.Collection __result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)__in).read_value(class$java$util$Collection!=null?class$java$util$Collection:(class$java$util$Collection = class$("java.util.Collection")));
								// Success is reported before the return.
								if (_so instanceof ServantObjectExt){((ServantObjectExt)_so).normalCompletion();}
								return __result;
							}
							catch(com.renlalio.metrica.cs.util.MetricaBusinessException _ex)
							{
								// Failures are reported to the ORB and rethrown.
								if (_so instanceof ServantObjectExt){((ServantObjectExt)_so).exceptionalCompletion(_ex);}
								throw _ex;
							}
							catch(RuntimeException _ex)
							{
								if (_so instanceof ServantObjectExt){((ServantObjectExt)_so).exceptionalCompletion(_ex);}
								throw _ex;
							}
							catch(Error _ex)
							{
								if (_so instanceof ServantObjectExt){((ServantObjectExt)_so).exceptionalCompletion(_ex);}
								throw _ex;
							}
							finally
							{
								// Gives the servant object back and releases the reply on every
								// exit.
								_servant_postinvoke(_so);
								_releaseReply(__in);
							}
						}
						try
						{
							// Direct call with the caller's arguments.
							java.util.Collection __result = _localServant.getSPInfoCollection(serviceCode, spKind, nDeepLevel, filterByActive, pointOfReport);
							if (_so instanceof ServantObjectExt){((ServantObjectExt)_so).normalCompletion();}
							return __result;
						}
						catch(RemoteException _ex)
						{
							if (_so instanceof ServantObjectExt){((ServantObjectExt)_so).exceptionalCompletion(_ex);}
							throw _ex;
						}
						catch(com.renlalio.metrica.cs.util.MetricaBusinessException _ex)
						{
							if (_so instanceof ServantObjectExt){((ServantObjectExt)_so).exceptionalCompletion(_ex);}
							throw _ex;
						}
						catch(RuntimeException _ex)
						{
							if (_so instanceof ServantObjectExt){((ServantObjectExt)_so).exceptionalCompletion(_ex);}
							throw _ex;
						}
						catch(Error _ex)
						{
							if (_so instanceof ServantObjectExt){((ServantObjectExt)_so).exceptionalCompletion(_ex);}
							throw _ex;
						}
						finally
						{
							// Ends the servant use after the direct call.
							_servant_postinvoke(_so);
						}
					}
				}
			}
			catch(UnknownException _ex)
			{
				// Unchecked exceptions carried by an UnknownException are rethrown as they were.
				if (_ex.originalEx instanceof RuntimeException)
				{
					throw (RuntimeException)_ex.originalEx;
				}
				if (_ex.originalEx instanceof Exception)
				{
					// Checked exceptions are wrapped in ServerException, and anything else is
					// wrapped in ServerError.
					throw new ServerException(_ex.getMessage(), (Exception)_ex.originalEx);
				}
				throw new ServerError(_ex.getMessage(), (Error)_ex.originalEx);
			}
			catch(SystemException _ex)
			{
				// System exceptions become RMI exceptions.
				throw Util.mapSystemException(_ex);
			}
		}
		catch(Throwable undeclared$)
		{
			// Throws the caught throwable unchanged.
			throw rethrow$(undeclared$);
		}
	}

   /**
    * Four-argument getSPInfoCollection: two strings, a boolean and a string, with no int. The
    * result is the Collection read from the reply or returned by a colocated servant.
    */
   public Collection getSPInfoCollection(String first, String second, boolean flag, String third) throws RemoteException, MetricaBusinessException {
      try {
         try {
            while(true) {
               // Remote route.
               if(!this._is_local()) {
                  InputStream replyStream = null;

                  try {
                     // The suffix without __long__ selects this overload.
                     OutputStream requestStream = this._request("getSPInfoCollection__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue", true);
                     // Wire order: first, second, flag as a boolean, third.
                     WStringValueHelper.write(requestStream, first);
                     WStringValueHelper.write(requestStream, second);
                     requestStream.write_boolean(flag);
                     WStringValueHelper.write(requestStream, third);
                     // Blocks for the reply.
                     replyStream = this._invoke(requestStream);
                     // The collection is read while the reply is still held.
                     Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)replyStream).read_value(class$java$util$Collection != null?class$java$util$Collection:(class$java$util$Collection = class$("java.util.Collection")));
                     return result;
                  } catch (ApplicationException appException) {
                     InputStream exceptionStream = appException.getInputStream();
                     String exceptionId = appException.getId();
                     // A business exception is rebuilt from the value after its id.
                     if(exceptionId.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                        exceptionStream.read_string();
                        MetricaBusinessException businessException = (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exceptionStream).read_value();
                        throw businessException;
                     }

                     // Any other id becomes an UnexpectedException that names it.
                     throw new UnexpectedException("Unexpected User Exception: " + exceptionId);
                  } catch (RemarshalException remarshal) {
                     // the loop sends the request again
                  } finally {
                     // Releases the reply, including before a retry after a remarshal.
                     this._releaseReply(replyStream);
                  }
               } else {
                  // Starts as null and is used only once the cast below has assigned it.
                  SPRegistryServiceOperations servant = null;
                  // Colocated route for the same operation name.
                  ServantObject servantObject = this._servant_preinvoke("getSPInfoCollection__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue", _opsClass);
                  // A null servant object skips the whole branch, which ends the pass so that the
                  // loop tries again.
                  if(servantObject != null) {
                     try {
                        // The cast picks the direct call or the stream path.
                        servant = (SPRegistryServiceOperations)servantObject.servant;
                     } catch (ClassCastException castException) {
                        // servant cannot be called directly: marshal the call through its invoke handler
                        InputStream replyStream = null;

                        try {
                           // The request stream for the InvokeHandler is written like the remote
                           // request.
                           OutputStream argumentStream = this._orb().create_output_stream();
                           VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                           WStringValueHelper.write(argumentStream, first);
                           WStringValueHelper.write(argumentStream, second);
                           argumentStream.write_boolean(flag);
                           WStringValueHelper.write(argumentStream, third);
                           // The servant reads the arguments from an input stream over the
                           // request.
                           OutputStream resultStream = ((InvokeHandler)servantObject.servant)._invoke("getSPInfoCollection__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue", argumentStream.create_input_stream(), responseHandler);
                           replyStream = resultStream.create_input_stream();
                           // An exception reply begins with an id, and a match is read from a
                           // second stream over the reply.
                           if(responseHandler.get_exflag() && replyStream.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                              org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream)resultStream.create_input_stream();
                              exceptionStream.read_string();
                              MetricaBusinessException businessException = (MetricaBusinessException)exceptionStream.read_value();
                              throw businessException;
                           }

                           // On a normal reply the collection is read from the start of the
                           // stream.
                           Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)replyStream).read_value(class$java$util$Collection != null?class$java$util$Collection:(class$java$util$Collection = class$("java.util.Collection")));
                           if(servantObject instanceof ServantObjectExt) {
                              ((ServantObjectExt)servantObject).normalCompletion();
                           }

                           return result;
                        } catch (MetricaBusinessException businessException) {
                           if(servantObject instanceof ServantObjectExt) {
                              ((ServantObjectExt)servantObject).exceptionalCompletion(businessException);
                           }
                           throw businessException;
                        } catch (RuntimeException runtimeException) {
                           if(servantObject instanceof ServantObjectExt) {
                              ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                           }
                           throw runtimeException;
                        } catch (Error error) {
                           if(servantObject instanceof ServantObjectExt) {
                              ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                           }
                           throw error;
                        } finally {
                           // Gives the servant object back and releases the reply on every exit.
                           this._servant_postinvoke(servantObject);
                           this._releaseReply(replyStream);
                        }
                     }

                     try {
                        // Direct call with the caller's arguments.
                        Collection result = servant.getSPInfoCollection(first, second, flag, third);
                        if(servantObject instanceof ServantObjectExt) {
                           ((ServantObjectExt)servantObject).normalCompletion();
                        }

                        return result;
                     } catch (RemoteException remoteException) {
                        if(servantObject instanceof ServantObjectExt) {
                           ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
                        }
                        throw remoteException;
                     } catch (MetricaBusinessException businessException) {
                        if(servantObject instanceof ServantObjectExt) {
                           ((ServantObjectExt)servantObject).exceptionalCompletion(businessException);
                        }
                        throw businessException;
                     } catch (RuntimeException runtimeException) {
                        if(servantObject instanceof ServantObjectExt) {
                           ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
                        }
                        throw runtimeException;
                     } catch (Error error) {
                        if(servantObject instanceof ServantObjectExt) {
                           ((ServantObjectExt)servantObject).exceptionalCompletion(error);
                        }
                        throw error;
                     } finally {
                        // Ends the servant use after the direct call.
                        this._servant_postinvoke(servantObject);
                     }
                  }
               }
            }
         } catch (UnknownException unknownException) {
            // Unchecked exceptions carried by an UnknownException are rethrown as they were.
            if(unknownException.originalEx instanceof RuntimeException) {
               throw (RuntimeException)unknownException.originalEx;
            }

            if(unknownException.originalEx instanceof Exception) {
               // Checked exceptions are wrapped in ServerException.
               throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
            }

            // Anything else is wrapped in ServerError.
            throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
         } catch (SystemException systemException) {
            // System exceptions become RMI exceptions.
            throw Util.mapSystemException(systemException);
         }
      } catch (Throwable undeclared) {
         // rethrows the throwable unchanged
         throw rethrow$(undeclared);
      }
   }

    /**
     * Returns the SPInfo for three string arguments through the three-string overload of the
     * operation. tmpResult is shared by the remote and stream paths and only holds the value about
     * to be returned.
     */
    public com.renlalio.metrica.dbserv.spregistry.SPInfo getSPInfoFunctionType(java.lang.String GISIP, java.lang.String GISFunction, java.lang.String FDRName) throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException {
        try {
            try {
                com.renlalio.metrica.dbserv.spregistry.SPInfo tmpResult = null;
                // Retried until a remote reply or a local servant is obtained
                while (true) {
                    // Remote route.
                    if (! this._is_local()) {

                        // Remote object call

                        org.omg.CORBA.portable.InputStream $in = null;
                        com.renlalio.metrica.cs.util.MetricaBusinessException exception;
                        try {
                            // Three WStringValue suffixes and no __long, which separates this
                            // overload from the four-argument one below.
                            org.omg.CORBA.portable.OutputStream $out = this._request("getSPInfoFunctionType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
                            // Wire order: GISIP, GISFunction, FDRName.
                            org.omg.CORBA.WStringValueHelper.write($out, GISIP);
                            org.omg.CORBA.WStringValueHelper.write($out, GISFunction);
                            org.omg.CORBA.WStringValueHelper.write($out, FDRName);
                            // Blocks for the reply.
                            $in = this._invoke($out);
                            // The SPInfo is read before the reply is released.
                            tmpResult = (com.renlalio.metrica.dbserv.spregistry.SPInfo)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value((class$com$adc$metrica$dbserv$spregistry$SPInfo != null) ? class$com$adc$metrica$dbserv$spregistry$SPInfo : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
                            return tmpResult;
                        } catch (org.omg.CORBA.portable.ApplicationException ex) {
                            org.omg.CORBA.portable.InputStream $exIn = ex.getInputStream();
                            java.lang.String _id = ex.getId();
                            // A business exception is rebuilt from the value after its id.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")){
                                $exIn.read_string();
                                exception = (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                                throw exception;
                            }
                            // Placed after the if, so it is reached only for ids other than the
                            // business exception's.
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                        } catch (org.omg.CORBA.portable.RemarshalException e) {
                            // The request has to be sent again
                        } finally {
                            // Released on every exit, including after a remarshal, which then lets
                            // the loop go round again.
                            this._releaseReply($in);
                        }

                    } else {

                        // Local object call

                        org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getSPInfoFunctionType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _opsClass);
                        // With no servant object the if body is skipped and the loop body ends,
                        // which starts another pass.
                        if (so != null) {
                            com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations obj;
                            try {
                                // The cast picks the direct call or the stream path.
                                obj = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations) so.servant;
                            } catch (java.lang.ClassCastException e) {
                                // Servant does not implement the operations interface; call it through its invoke handler

                                org.omg.CORBA.portable.InputStream $input = null;
                                try {
                                    // The request stream for the servant's InvokeHandler is
                                    // written like the remote request.
                                    org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                                    VBResponseHandler handler = 
                                        VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                    org.omg.CORBA.WStringValueHelper.write($out, GISIP);
                                    org.omg.CORBA.WStringValueHelper.write($out, GISFunction);
                                    org.omg.CORBA.WStringValueHelper.write($out, FDRName);
                                    // $so is the servant's reply stream, while so is the servant
                                    // object handed out by the ORB.
                                    org.omg.CORBA.portable.OutputStream $so = ((InvokeHandler) so.servant)._invoke("getSPInfoFunctionType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", $out.create_input_stream(), handler);
                                    $input = $so.create_input_stream();
                                    // The id is read only on an exception reply.
                                    if (handler.get_exflag()) {
                                        java.lang.String _id = $input.read_string();
                                        if(_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                            // A second stream over the reply is used to skip the
                                            // id and read the exception value.
                                            org.omg.CORBA_2_3.portable.InputStream s2 = (org.omg.CORBA_2_3.portable.InputStream)$so.create_input_stream();
                                            s2.read_string();
                                            throw (com.renlalio.metrica.cs.util.MetricaBusinessException)s2.read_value();
                                        }
                                    }
                                    // On a normal reply the SPInfo is read from the start of the
                                    // stream.
                                    tmpResult = (com.renlalio.metrica.dbserv.spregistry.SPInfo)((org.omg.CORBA_2_3.portable.InputStream)$input).read_value((class$com$adc$metrica$dbserv$spregistry$SPInfo != null) ? class$com$adc$metrica$dbserv$spregistry$SPInfo : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
                                    // Success is reported before the return.
                                    if (so instanceof ServantObjectExt){
                                        ((ServantObjectExt)so).normalCompletion();
                                    }
                                    return tmpResult;
                                } catch(com.renlalio.metrica.cs.util.MetricaBusinessException exc) {
                                    // Failures are reported to the ORB and rethrown with their own
                                    // type.
                                    if (so instanceof ServantObjectExt){
                                        ((ServantObjectExt)so).exceptionalCompletion(exc);
                                    }
                                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException)exc;
                                } catch(java.lang.RuntimeException exc) {
                                    if (so instanceof ServantObjectExt){
                                        ((ServantObjectExt)so).exceptionalCompletion(exc);
                                    }
                                    throw (java.lang.RuntimeException)exc;
                                }
                                catch(java.lang.Error exc) {
                                    if (so instanceof ServantObjectExt){
                                        ((ServantObjectExt)so).exceptionalCompletion(exc);
                                    }
                                    throw (java.lang.Error)exc;
                                }
                                 finally {
                                    // Gives the servant object back and releases the reply on
                                    // every exit.
                                    _servant_postinvoke(so);
                                    _releaseReply($input);
                                }
                            }
                            try {
                                // Direct call with the caller's three strings.
                                tmpResult = obj.getSPInfoFunctionType(GISIP, GISFunction, FDRName);
                                if (so instanceof ServantObjectExt){
                                    ((ServantObjectExt)so).normalCompletion();
                                }
                                return tmpResult;
                            }
                            catch(java.rmi.RemoteException exc) {
                                if (so instanceof ServantObjectExt){
                                    ((ServantObjectExt)so).exceptionalCompletion(exc);
                                }
                                throw (java.rmi.RemoteException)exc;                
                            }                
                            catch(com.renlalio.metrica.cs.util.MetricaBusinessException exc) {
                                if (so instanceof ServantObjectExt){
                                    ((ServantObjectExt)so).exceptionalCompletion(exc);
                                }
                                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)exc;                
                            }                
                            catch(java.lang.RuntimeException exc) {
                                if (so instanceof ServantObjectExt){
                                    ((ServantObjectExt)so).exceptionalCompletion(exc);
                                }
                                throw (java.lang.RuntimeException)exc;                
                            }                
                            catch(java.lang.Error exc) {
                                if (so instanceof ServantObjectExt){
                                    ((ServantObjectExt)so).exceptionalCompletion(exc);
                                }
                                throw (java.lang.Error)exc;                
                            }                
                            finally {
                                // Ends the servant use after the direct call.
                                _servant_postinvoke(so);
                            }
                        }
                    }
                }
            } catch (UnknownException e) {
                // Unchecked exceptions carried by an UnknownException are rethrown as they were.
                if (e.originalEx instanceof java.lang.RuntimeException) {
                    throw (java.lang.RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof java.lang.Exception) {
                    // Checked exceptions are wrapped in ServerException, and anything else is
                    // wrapped in ServerError.
                    throw new ServerException(e.getMessage(), (java.lang.Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (java.lang.Error) e.originalEx);
            } catch (SystemException e) {
                // System exceptions become RMI exceptions.
                throw Util.mapSystemException(e);
            }
        } catch (java.lang.Throwable thrown) {
            // Throws the caught throwable unchanged.
            throw rethrow$(thrown);
        }
    }

    /**
     * Four-argument overload: pointType is sent as a CORBA long after the three strings, and the
     * __long suffix selects the matching server method.
     */
    public SPInfo getSPInfoFunctionType(String uid, String spName, String functionType, int pointType)
        throws RemoteException, MetricaBusinessException
    {
        try
        {
            try
            {
                // for(;;) is the same endless retry loop as while(true) in the other methods.
                for(;;)
                {
                    // Remote route.
                    if(!_is_local())
                    {
                        InputStream _is = null;
                        try
                        {
                            // Suffix ending in __long for this overload.
                            OutputStream _os = _request("getSPInfoFunctionType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", true);
                            WStringValueHelper.write(_os, uid);
                            WStringValueHelper.write(_os, spName);
                            WStringValueHelper.write(_os, functionType);
                            // The int follows the three strings.
                            _os.write_long(pointType);
                            // Blocks for the reply.
                            _is = _invoke(_os);
                            // The SPInfo is read before the finally block releases the reply.
                            return (SPInfo)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(class$com$adc$metrica$dbserv$spregistry$SPInfo != null ? class$com$adc$metrica$dbserv$spregistry$SPInfo : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
                        }
                        catch(ApplicationException _ae)
                        {
                            InputStream _ais = _ae.getInputStream();
                            String _id = _ae.getId();
                            // A business exception is rebuilt from the value after its id.
                            if(_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                            {
                                _ais.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_ais).read_value();
                            }
                            // Any other id is reported in an UnexpectedException.
                            throw new UnexpectedException((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
                        }
                        catch(RemarshalException _rm) { continue; }
                        finally
                        {
                            // Released after success, after an exception and before a retry.
                            _releaseReply(_is);
                        }
                    }
                    // Colocated route.
                    ServantObject servobj = _servant_preinvoke("getSPInfoFunctionType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", _opsClass);
                    // No servant object, so the loop runs again.
                    if(servobj == null)
                        continue;
                    SPRegistryServiceOperations servant;
                    try
                    {
                        // The cast picks the direct call or the stream path.
                        servant = (SPRegistryServiceOperations)servobj.servant;
                    }
                    catch(ClassCastException classCastException)
                    {
                        // Servant does not implement the operations interface: marshal through its invoke handler
                        InputStream _input = null;
                        try
                        {
                            // The request stream for the InvokeHandler is written like the remote
                            // request.
                            org.omg.CORBA.portable.OutputStream out = this._orb().create_output_stream();
                            VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            WStringValueHelper.write(out, uid);
                            WStringValueHelper.write(out, spName);
                            WStringValueHelper.write(out, functionType);
                            out.write_long(pointType);
                            // The servant reads the arguments from an input stream over the
                            // request and returns its reply stream out2.
                            org.omg.CORBA.portable.OutputStream out2 = ((InvokeHandler)servobj.servant)._invoke("getSPInfoFunctionType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", out.create_input_stream(), rh);
                            _input = out2.create_input_stream();
                            // The id is read only on an exception reply, and a match is read again
                            // from a second stream over out2.
                            if(rh.get_exflag())
                            {
                                String _exName = _input.read_string();
                                if(_exName.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                                {
                                    org.omg.CORBA_2_3.portable.InputStream is = (org.omg.CORBA_2_3.portable.InputStream)out2.create_input_stream();
                                    is.read_string();
                                    throw (MetricaBusinessException)is.read_value();
                                }
                            }
                            // On a normal reply the SPInfo is read from the start of the stream.
                            SPInfo _ret = (SPInfo)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(class$com$adc$metrica$dbserv$spregistry$SPInfo != null ? class$com$adc$metrica$dbserv$spregistry$SPInfo : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
                            // Success is reported before the return.
                            if(servobj instanceof ServantObjectExt)
                                ((ServantObjectExt)servobj).normalCompletion();
                            return _ret;
                        }
                        catch(MetricaBusinessException rex1)
                        {
                            // Failures are reported to the ORB and rethrown.
                            if(servobj instanceof ServantObjectExt)
                                ((ServantObjectExt)servobj).exceptionalCompletion(rex1);
                            throw rex1;
                        }
                        catch(RuntimeException rex2)
                        {
                            if(servobj instanceof ServantObjectExt)
                                ((ServantObjectExt)servobj).exceptionalCompletion(rex2);
                            throw rex2;
                        }
                        catch(Error rex3)
                        {
                            if(servobj instanceof ServantObjectExt)
                                ((ServantObjectExt)servobj).exceptionalCompletion(rex3);
                            throw rex3;
                        }
                        finally
                        {
                            // Gives the servant object back and releases the reply on every exit.
                            _servant_postinvoke(servobj);
                            _releaseReply(_input);
                        }
                    }
                    try
                    {
                        // Direct call with the caller's four arguments.
                        SPInfo _ret = servant.getSPInfoFunctionType(uid, spName, functionType, pointType);
                        if(servobj instanceof ServantObjectExt)
                            ((ServantObjectExt)servobj).normalCompletion();
                        return _ret;
                    }
                    catch(RemoteException rex)
                    {
                        if(servobj instanceof ServantObjectExt)
                            ((ServantObjectExt)servobj).exceptionalCompletion(rex);
                        throw rex;
                    }
                    catch(MetricaBusinessException rex1)
                    {
                        if(servobj instanceof ServantObjectExt)
                            ((ServantObjectExt)servobj).exceptionalCompletion(rex1);
                        throw rex1;
                    }
                    catch(RuntimeException rex2)
                    {
                        if(servobj instanceof ServantObjectExt)
                            ((ServantObjectExt)servobj).exceptionalCompletion(rex2);
                        throw rex2;
                    }
                    catch(Error rex3)
                    {
                        if(servobj instanceof ServantObjectExt)
                            ((ServantObjectExt)servobj).exceptionalCompletion(rex3);
                        throw rex3;
                    }
                    finally
                    {
                        // Ends the servant use after the direct call.
                        _servant_postinvoke(servobj);
                    }
                }
            }
            catch(UnknownException ue)
            {
                // Unchecked exceptions carried by an UnknownException are rethrown as they were.
                if(ue.originalEx instanceof RuntimeException)
                    throw (RuntimeException)ue.originalEx;
                // Checked exceptions are wrapped in ServerException, and anything else is wrapped
                // in ServerError.
                if(ue.originalEx instanceof Exception)
                    throw new ServerException(ue.getMessage(), (Exception)ue.originalEx);
                throw new ServerError(ue.getMessage(), (Error)ue.originalEx);
            }
            catch(SystemException se)
            {
                // System exceptions become RMI exceptions.
                throw Util.mapSystemException(se);
            }
        }
        catch(Throwable undeclared$)
        {
            // Throws the caught throwable unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Three-string lookup of an SPInfo. There is no loop: a remarshal request or a missing servant
     * object is answered by calling this method again with the same arguments, so each retry adds
     * a stack frame.
     */
    public SPInfo getSPInfoProcedureType(String arg1, String arg2, String arg3)
            throws RemoteException, MetricaBusinessException {
        try {
            try {

                // Remote route. Each call of the method makes exactly one attempt on one of the
                // two routes.
                if (!_is_local()) {

                    InputStream in = null;
                    try {

                        // Three WStringValue suffixes, separating this overload from the
                        // four-argument one.
                        OutputStream _out = _request(
                                "getSPInfoProcedureType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
                                true);

                        // Wire order: arg1, arg2, arg3.
                        WStringValueHelper.write(_out, arg1);
                        WStringValueHelper.write(_out, arg2);
                        WStringValueHelper.write(_out, arg3);

                        in = _invoke(_out);

                        // The SPInfo is read before the finally block releases the reply.
                        return (SPInfo) ((org.omg.CORBA_2_3.portable.InputStream) in)
                                .read_value(class$com$adc$metrica$dbserv$spregistry$SPInfo != null
                                        ? class$com$adc$metrica$dbserv$spregistry$SPInfo
                                        : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));

                    } catch (ApplicationException ex) {

                        InputStream _exIn = ex.getInputStream();
                        String _id = ex.getId();
                        // A business exception is rebuilt from the value after its id.
                        if (_id
                                .equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            _exIn.read_string();
                            throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn)
                                    .read_value();

                        }
                        // Any other id is reported in an UnexpectedException.
                        throw new UnexpectedException("Unexpected User Exception: "
                                + _id);

                    } catch (RemarshalException ex) {

                        // Recursive retry. The nested call runs to completion before this
                        // attempt's finally block releases in, which is still null because _invoke
                        // threw.
                        return getSPInfoProcedureType(arg1, arg2, arg3);

                    } finally {

                        // Releases this attempt's reply on every exit.
                        _releaseReply(in);

                    }

                } else {

                    // Colocated route.
                    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                            "getSPInfoProcedureType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
                            _opsClass);

                    // Without a servant object nothing needs to be given back, so the method
                    // simply starts over by calling itself.
                    if (_so == null) {

                        return getSPInfoProcedureType(arg1, arg2, arg3);

                    }

                    SPRegistryServiceOperations _self;
                    try {

                        // The cast picks the direct call or the stream path.
                        _self = (SPRegistryServiceOperations) _so.servant;

                    } catch (ClassCastException ex) {

                        // The servant does not implement the operations interface:
                        // marshal the call through its InvokeHandler instead.

                        InputStream in = null;
                        try {

                            // The request stream for the InvokeHandler is written like the remote
                            // request.
                            org.omg.CORBA.portable.OutputStream _oa = _orb()
                                    .create_output_stream();

                            // The response handler gets two fresh ORB output streams.
                            VBResponseHandler __vbrh = VBResponseHandler
                                    .getResponseHandler(_orb()
                                            .create_output_stream(), _orb()
                                            .create_output_stream());

                            // Same order as the remote request.
                            WStringValueHelper.write(_oa, arg1);

                            WStringValueHelper.write(_oa, arg2);

                            WStringValueHelper.write(_oa, arg3);

                            // get input stream
                            org.omg.CORBA.portable.OutputStream out = ((InvokeHandler) _so.servant)
                                    ._invoke(
                                            "getSPInfoProcedureType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
                                            _oa.create_input_stream(), __vbrh);

                            in = out.create_input_stream();

                            // The id is read only on an exception reply.
                            if (__vbrh.get_exflag()) { // exception?

                                // get id
                                String _id = in.read_string();

                                // A matching id is skipped on a second stream over the reply
                                // before the exception value is read.
                                if (_id
                                        .equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) out
                                            .create_input_stream();
                                    _exIn.read_string();
                                    throw (MetricaBusinessException) _exIn
                                            .read_value();

                                }
                            }

                            // On a normal reply the SPInfo is read from the start of the stream.
                            com.renlalio.metrica.dbserv.spregistry.SPInfo _result = (com.renlalio.metrica.dbserv.spregistry.SPInfo) ((org.omg.CORBA_2_3.portable.InputStream) in)
                                    .read_value(class$com$adc$metrica$dbserv$spregistry$SPInfo != null
                                            ? class$com$adc$metrica$dbserv$spregistry$SPInfo
                                            : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));

                            // Success is reported before the return.
                            if ((_so) instanceof ServantObjectExt) {

                                ((ServantObjectExt) (_so)).normalCompletion();
                            }

                            return _result;

                        } catch (MetricaBusinessException ex1) {

                            // Failures are reported to the ORB and rethrown.
                            if ((_so) instanceof ServantObjectExt) {

                                ((ServantObjectExt) (_so)).exceptionalCompletion(ex1);
                            }

                            throw ex1;

                        } catch (RuntimeException ex2) {

                            if ((_so) instanceof ServantObjectExt) {

                                ((ServantObjectExt) (_so)).exceptionalCompletion(ex2);
                            }

                            throw ex2;

                        } catch (Error ex3) {

                            if ((_so) instanceof ServantObjectExt) {

                                ((ServantObjectExt) (_so)).exceptionalCompletion(ex3);
                            }

                            throw ex3;

                        } finally {

                            // Gives the servant object back and releases the reply on every exit.
                            _servant_postinvoke(_so);
                            _releaseReply(in);
                        }
                    }

                    try {

                        // Direct call with the caller's strings.
                        SPInfo _result = _self.getSPInfoProcedureType(arg1, arg2, arg3);

                        if ((_so) instanceof ServantObjectExt) {

                            ((ServantObjectExt) (_so)).normalCompletion();
                        }

                        return _result;

                    } catch (RemoteException ex1) {

                        if ((_so) instanceof ServantObjectExt) {

                            ((ServantObjectExt) (_so)).exceptionalCompletion(ex1);
                        }

                        throw ex1;

                    } catch (MetricaBusinessException ex2) {

                        if ((_so) instanceof ServantObjectExt) {

                            ((ServantObjectExt) (_so)).exceptionalCompletion(ex2);
                        }

                        throw ex2;

                    } catch (RuntimeException ex3) {

                        if ((_so) instanceof ServantObjectExt) {

                            ((ServantObjectExt) (_so)).exceptionalCompletion(ex3);
                        }

                        throw ex3;

                    } catch (Error ex4) {

                        if ((_so) instanceof ServantObjectExt) {

                            ((ServantObjectExt) (_so)).exceptionalCompletion(ex4);
                        }

                        throw ex4;

                    } finally {

                        // Ends the servant use after the direct call.
                        _servant_postinvoke(_so);

                    }
                } // else

            } catch (UnknownException ex) {

                // Unchecked exceptions carried by an UnknownException are rethrown as they were.
                if (ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) ex.originalEx;
                }
                if (ex.originalEx instanceof Exception) {
                    // Checked exceptions are wrapped in ServerException, and anything else is
                    // wrapped in ServerError.
                    throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
                }
                throw new ServerError(ex.getMessage(), (Error) ex.originalEx);

            } catch (SystemException ex) {

                // System exceptions become RMI exceptions.
                throw Util.mapSystemException(ex);

            }
        } catch (Throwable thrown) {
            // Throws the caught throwable unchanged.
            throw rethrow$(thrown);
        }

    } // fin

    /**
     * The same lookup with an int type appended, sent as a CORBA long. This overload retries in a
     * loop instead of by recursion.
     */
    public SPInfo getSPInfoProcedureType(String name, String name0, String name1, int type) throws RemoteException,
            MetricaBusinessException {
        try {
            try {
                while (true) {
                    // Remote route.
                    if (!_is_local()) {
                        InputStream s = null;
                        try {
                            // The __long suffix selects this overload.
                            OutputStream s0 = _request("getSPInfoProcedureType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", true);
                            WStringValueHelper.write(s0, name);
                            WStringValueHelper.write(s0, name0);
                            WStringValueHelper.write(s0, name1);
                            // The int follows the three strings.
                            s0.write_long(type);
                            // Blocks for the reply.
                            s = _invoke(s0);
                            // The SPInfo is read before the reply is released.
                            return (SPInfo) ((org.omg.CORBA_2_3.portable.InputStream) s).read_value(class$com$adc$metrica$dbserv$spregistry$SPInfo != null
                                    ? class$com$adc$metrica$dbserv$spregistry$SPInfo
                                    : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
                        }
                        catch (ApplicationException ex) {
                            InputStream in = ex.getInputStream();
                            String s1 = ex.getId();
                            // A business exception is rebuilt from the value after its id.
                            if (s1.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                in.read_string();
                                throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                            }
                            // Any other id becomes an UnexpectedException.
                            throw new UnexpectedException("Unexpected User Exception: " + s1);
                        }
                        catch (RemarshalException t) {
                            // request has to be marshalled again
                            continue;
                        }
                        finally {
                            // Released on every exit, before a retry as well.
                            _releaseReply(s);
                        }
                    }
                    else {
                        // Colocated route.
                        ServantObject servantObject = _servant_preinvoke("getSPInfoProcedureType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", _opsClass);
                        // A null servant object skips the branch, so the loop runs again.
                        if (servantObject != null) {
                            SPRegistryServiceOperations servant;
                            try {
                                // The cast picks the direct call or the stream path.
                                servant = (SPRegistryServiceOperations) servantObject.servant;
                            }
                            catch (ClassCastException castException) {
                                // colocated servant without the operations interface: dispatch through its InvokeHandler
                                InputStream s = null;
                                try {
                                    // The ObjectImpl cast reaches the same _orb() that is called
                                    // without a cast on the next line.
                                    OutputStream s0 = ((ObjectImpl) this)._orb().create_output_stream();
                                    VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                    // Same order as the remote request.
                                    WStringValueHelper.write(s0, name);
                                    WStringValueHelper.write(s0, name0);
                                    WStringValueHelper.write(s0, name1);
                                    s0.write_long(type);
                                    // The servant reads the arguments from an input stream over
                                    // the request.
                                    OutputStream out = ((InvokeHandler) servantObject.servant)._invoke("getSPInfoProcedureType__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", s0.create_input_stream(), responseHandler);
                                    s = out.create_input_stream();
                                    // An exception reply begins with an id, and a matching one is
                                    // read again from a second stream over the reply.
                                    if (responseHandler.get_exflag() && s.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream) out.create_input_stream();
                                        exceptionStream.read_string();
                                        throw (MetricaBusinessException) exceptionStream.read_value();
                                    }
                                    // On a normal reply the SPInfo is read from the start of the
                                    // stream.
                                    SPInfo info = (SPInfo) ((org.omg.CORBA_2_3.portable.InputStream) s).read_value(class$com$adc$metrica$dbserv$spregistry$SPInfo != null
                                            ? class$com$adc$metrica$dbserv$spregistry$SPInfo
                                            : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
                                    // Success is reported before the return.
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).normalCompletion();
                                    }
                                    return info;
                                }
                                catch (MetricaBusinessException ex) {
                                    // Failures are reported to the ORB and rethrown.
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                    }
                                    throw ex;
                                }
                                catch (RuntimeException ex) {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                    }
                                    throw ex;
                                }
                                catch (Error ex) {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                    }
                                    throw ex;
                                }
                                finally {
                                    // Gives the servant object back and releases the reply on
                                    // every exit.
                                    _servant_postinvoke(servantObject);
                                    _releaseReply(s);
                                }
                            }
                            try {
                                // Direct call with the caller's four arguments.
                                SPInfo info = servant.getSPInfoProcedureType(name, name0, name1, type);
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).normalCompletion();
                                }
                                return info;
                            }
                            catch (RemoteException ex) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                }
                                throw ex;
                            }
                            catch (MetricaBusinessException ex) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                }
                                throw ex;
                            }
                            catch (RuntimeException ex) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                }
                                throw ex;
                            }
                            catch (Error ex) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                }
                                throw ex;
                            }
                            finally {
                                // Ends the servant use after the direct call.
                                _servant_postinvoke(servantObject);
                            }
                        }
                    }
                }
            }
            catch (UnknownException e) {
                // Unchecked exceptions carried by an UnknownException are rethrown as they were.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    // Checked exceptions are wrapped in ServerException, and anything else is
                    // wrapped in ServerError.
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            }
            catch (SystemException e) {
                // System exceptions become RMI exceptions.
                throw Util.mapSystemException(e);
            }
        }
        catch (Throwable undeclared$) {
            // Throws the caught throwable unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Fetches a String for the int argument. The result comes back as a boxed wide string and is
     * read with WStringValueHelper.read, the RMI-IIOP form of a String return. The operation name
     * has no type suffix.
     */
    public String getStoredProcedure(int type) throws RemoteException,
            MetricaBusinessException {
        try {
            try {
                while (true) {
                    // Remote route.
                    if (!_is_local()) {
                        InputStream s = null;
                        try {
                            OutputStream s0 = _request("getStoredProcedure", true);
                            // The single int travels as a CORBA long.
                            s0.write_long(type);
                            // Blocks for the reply.
                            s = _invoke(s0);
                            // The string is read before the finally block releases the reply.
                            return WStringValueHelper.read(s);
                        }
                        catch (ApplicationException ex) {
                            InputStream in = ex.getInputStream();
                            String s1 = ex.getId();
                            // A business exception is rebuilt from the value after its id.
                            if (s1.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                in.read_string();
                                throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value();
                            }
                            // Any other id becomes an UnexpectedException.
                            throw new UnexpectedException("Unexpected User Exception: " + s1);
                        }
                        catch (RemarshalException t) {
                            // request has to be marshalled again
                            continue;
                        }
                        finally {
                            // Released on every exit, before a retry as well.
                            _releaseReply(s);
                        }
                    }
                    else {
                        // Colocated route.
                        ServantObject servantObject = _servant_preinvoke("getStoredProcedure", _opsClass);
                        // A null servant object skips the branch, so the loop runs again.
                        if (servantObject != null) {
                            SPRegistryServiceOperations servant;
                            try {
                                // The cast picks the direct call or the stream path.
                                servant = (SPRegistryServiceOperations) servantObject.servant;
                            }
                            catch (ClassCastException castException) {
                                // colocated servant without the operations interface: dispatch through its InvokeHandler
                                InputStream s = null;
                                try {
                                    // Fresh request stream for the InvokeHandler.
                                    OutputStream s0 = ((ObjectImpl) this)._orb().create_output_stream();
                                    VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                    // Same single long as the remote request.
                                    s0.write_long(type);
                                    // The servant reads the int from an input stream over the
                                    // request.
                                    OutputStream out = ((InvokeHandler) servantObject.servant)._invoke("getStoredProcedure", s0.create_input_stream(), responseHandler);
                                    s = out.create_input_stream();
                                    // An exception reply begins with an id, and a matching one is
                                    // read from a second stream.
                                    if (responseHandler.get_exflag() && s.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream exceptionStream = (org.omg.CORBA_2_3.portable.InputStream) out.create_input_stream();
                                        exceptionStream.read_string();
                                        throw (MetricaBusinessException) exceptionStream.read_value();
                                    }
                                    // On a normal reply the string starts at the beginning of the
                                    // stream.
                                    String result = WStringValueHelper.read(s);
                                    // Success is reported before the return.
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).normalCompletion();
                                    }
                                    return result;
                                }
                                catch (MetricaBusinessException ex) {
                                    // Failures are reported to the ORB and rethrown.
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                    }
                                    throw ex;
                                }
                                catch (RuntimeException ex) {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                    }
                                    throw ex;
                                }
                                catch (Error ex) {
                                    if (servantObject instanceof ServantObjectExt) {
                                        ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                    }
                                    throw ex;
                                }
                                finally {
                                    // Gives the servant object back and releases the reply on
                                    // every exit.
                                    _servant_postinvoke(servantObject);
                                    _releaseReply(s);
                                }
                            }
                            try {
                                // Direct call with the caller's int.
                                String storedProcedure = servant.getStoredProcedure(type);
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).normalCompletion();
                                }
                                return storedProcedure;
                            }
                            catch (RemoteException ex) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                }
                                throw ex;
                            }
                            catch (MetricaBusinessException ex) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                }
                                throw ex;
                            }
                            catch (RuntimeException ex) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                }
                                throw ex;
                            }
                            catch (Error ex) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(ex);
                                }
                                throw ex;
                            }
                            finally {
                                // Ends the servant use after the direct call.
                                _servant_postinvoke(servantObject);
                            }
                        }
                    }
                }
            }
            catch (UnknownException e) {
                // Unchecked exceptions carried by an UnknownException are rethrown as they were.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    // Checked exceptions are wrapped in ServerException, and anything else is
                    // wrapped in ServerError.
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            }
            catch (SystemException e) {
                // System exceptions become RMI exceptions.
                throw Util.mapSystemException(e);
            }
        }
        catch (Throwable undeclared$) {
            // Throws the caught throwable unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // type SPRegistryService
    public SPInfo getStoredProcedureInfo(int storedProcedureId) throws
        java.rmi.RemoteException,com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Fetches the SPInfo for a registry id. The __long suffix selects this one of the five
        // getStoredProcedureInfo overloads in this stub.
        try {
            try {
                while (true) {
                    // Remote route.
                    if (!this._is_local()) {
                        org.omg.CORBA.portable.InputStream $in = null;

                        try {
                            // The operation name is held in a local and used once, for the
                            // request.
                            String _opName = "getStoredProcedureInfo__long";
                            org.omg.CORBA.portable.OutputStream $out = this._request(_opName, true);

                            // The id travels as a CORBA long.
                            $out.write_long(storedProcedureId);

                            // Blocks for the reply.
                            $in = this._invoke($out);

                            SPInfo _result;
                            // The cache test is written null-first but has the same effect as
                            // elsewhere: SPInfo is loaded by name once and then reused.
                            _result = (SPInfo)
                                ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(
                                    (class$com$adc$metrica$dbserv$spregistry$SPInfo == null)
                                        ? (class$com$adc$metrica$dbserv$spregistry$SPInfo = _SPRegistryService_Stub.class$(
                                            "com.renlalio.metrica.dbserv.spregistry.SPInfo"))
                                        : class$com$adc$metrica$dbserv$spregistry$SPInfo);
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                            org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();

                            String _id = $ex.getId();

                            // A business exception is rebuilt from the value after its id.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                $exIn.read_string();

                                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)
                                    ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                            } else {
                                // Any other id becomes an UnexpectedException.
                                throw new UnexpectedException("Unexpected User Exception: " + _id);
                            }
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                            // send the request again
                            continue;
                        } finally {
                            // Released on every exit, including before a remarshal retry.
                            this._releaseReply($in);
                        }
                    } else {
                        // Colocated route.
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                                "getStoredProcedureInfo__long", _opsClass);

                        // No servant object, so the loop runs again.
                        if (_so == null) {
                            continue;
                        }

                        SPRegistryServiceOperations _localServant;

                        try {
                            // The cast picks the direct call or the stream path.
                            _localServant = (SPRegistryServiceOperations) _so.servant;
                        }
                        catch (ClassCastException cce) {
                            // the servant cannot be called directly; marshal the call through its InvokeHandler
                            String _opName = "getStoredProcedureInfo__long";
                            org.omg.CORBA.portable.InputStream $_in = null;
                            // Declared before the try and assigned inside it, and it is read only
                            // after that assignment.
                            VBResponseHandler handler = null;

                            try {
                                // Fresh request stream holding only the id.
                                org.omg.CORBA.portable.OutputStream $_out = _orb().create_output_stream();
                                handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                $_out.write_long(storedProcedureId);

                                // The servant reads the id from an input stream over the request.
                                org.omg.CORBA.portable.OutputStream $res_out = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
                                    ._invoke(_opName,
                                        $_out.create_input_stream(),handler);
                                $_in = $res_out.create_input_stream();
                                // The id is read only on an exception reply, and a match is read
                                // again from a second stream over the reply.
                                if (handler.get_exflag() && $_in.read_string()
                                    .equals(
                                        "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream $ex_in =
                                        (org.omg.CORBA_2_3.portable.InputStream) $res_out.create_input_stream();
                                    $ex_in.read_string();
                                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException) $ex_in.read_value();
                                }
                                SPInfo _result;

                                // On a normal reply the SPInfo is read from the start of the
                                // stream.
                                _result = (SPInfo)
                                    ((org.omg.CORBA_2_3.portable.InputStream) $_in).read_value(
                                        (class$com$adc$metrica$dbserv$spregistry$SPInfo == null)
                                            ? (class$com$adc$metrica$dbserv$spregistry$SPInfo = _SPRegistryService_Stub.class$(
                                                "com.renlalio.metrica.dbserv.spregistry.SPInfo"))
                                            : class$com$adc$metrica$dbserv$spregistry$SPInfo);
                                // Success is reported before the return.
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                        normalCompletion();
                                }
                                return _result;
                            } catch (com.renlalio.metrica.cs.util.
                                         MetricaBusinessException $ex) {
                                // Failures are reported to the ORB and rethrown.
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                        exceptionalCompletion($ex);
                                }
                                throw $ex;
                            } catch (RuntimeException $ex) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                        exceptionalCompletion($ex);
                                }
                                throw $ex;
                            } catch (Error $ex) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                        exceptionalCompletion($ex);
                                }
                                throw $ex;
                            } finally {
                                // Gives the servant object back and releases the reply on every
                                // exit.
                                _servant_postinvoke(_so);
                                _releaseReply($_in);
                            }
                        }

                        try {
                            SPInfo _result;

                            // Direct call with the caller's id.
                            _result = _localServant.getStoredProcedureInfo(
                                    storedProcedureId
                                );
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                    normalCompletion();
                            }
                            return _result;
                        } catch (java.rmi.RemoteException $ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                    exceptionalCompletion($ex);
                            }
                            throw $ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                    exceptionalCompletion($ex);
                            }
                            throw $ex;
                        } catch (RuntimeException $ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                    exceptionalCompletion($ex);
                            }
                            throw $ex;
                        } catch (Error $ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                    exceptionalCompletion($ex);
                            }
                            throw $ex;
                        } finally {
                            // Ends the servant use after the direct call.
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (UnknownException e) {
                // Unchecked exceptions carried by an UnknownException are rethrown as they were.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    // Checked exceptions are wrapped in ServerException, and anything else is
                    // wrapped in ServerError.
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // System exceptions become RMI exceptions.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared) {
            // Throws the caught throwable unchanged.
            throw rethrow$(undeclared);
        }
    }

    // type SPRegistryService
    public Collection getStoredProcedureInfo(String proc) throws
        java.rmi.RemoteException,com.renlalio.metrica.cs.util.MetricaBusinessException {
        // Looks up by a single string and returns a Collection rather than one SPInfo. The
        // __CORBA_WStringValue suffix selects this overload.
        try {
            try {
                while (true) {
                    // Remote route.
                    if (!this._is_local()) {
                        org.omg.CORBA.portable.InputStream $in = null;

                        try {
                            // Operation name for the one-string overload.
                            String _opName = "getStoredProcedureInfo__CORBA_WStringValue";
                            org.omg.CORBA.portable.OutputStream $out = this._request(_opName, true);

                            // proc is the only argument written.
                            org.omg.CORBA.WStringValueHelper.write($out, proc);

                            // Blocks for the reply.
                            $in = this._invoke($out);

                            Collection _result;
                            // The result is read as a Collection through the lazily filled cache.
                            _result = (Collection)
                                ((org.omg.CORBA_2_3.portable.InputStream) $in).read_value(
                                    (class$java$util$Collection == null)
                                        ? (class$java$util$Collection = _SPRegistryService_Stub.class$(
                                            "java.util.Collection"))
                                        : class$java$util$Collection);
                            return _result;
                        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                            org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();

                            String _id = $ex.getId();

                            // A business exception is rebuilt from the value after its id.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                $exIn.read_string();

                                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)
                                    ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                            } else {
                                // Any other id becomes an UnexpectedException.
                                throw new UnexpectedException("Unexpected User Exception: " + _id);
                            }
                        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                            // send the request again
                            continue;
                        } finally {
                            // Released on every exit, including before a retry.
                            this._releaseReply($in);
                        }
                    } else {
                        // Colocated route.
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                                "getStoredProcedureInfo__CORBA_WStringValue", _opsClass);

                        // No servant object, so the loop runs again.
                        if (_so == null) {
                            continue;
                        }

                        SPRegistryServiceOperations _localServant;

                        try {
                            // The cast picks the direct call or the stream path.
                            _localServant = (SPRegistryServiceOperations) _so.servant;
                        }
                        catch (ClassCastException cce) {
                            // the servant cannot be called directly; marshal the call through its InvokeHandler
                            String _opName = "getStoredProcedureInfo__CORBA_WStringValue";
                            org.omg.CORBA.portable.InputStream $_in = null;
                            VBResponseHandler handler = null;

                            try {
                                // Fresh request stream holding only proc.
                                org.omg.CORBA.portable.OutputStream $_out = _orb().create_output_stream();
                                handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                org.omg.CORBA.WStringValueHelper.write($_out,
                                    proc);

                                // The servant reads proc from an input stream over the request.
                                org.omg.CORBA.portable.OutputStream $res_out = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)
                                    ._invoke(_opName,
                                        $_out.create_input_stream(),handler);
                                $_in = $res_out.create_input_stream();
                                // The id is read only on an exception reply, and a match is read
                                // again from a second stream over the reply.
                                if (handler.get_exflag() && $_in.read_string()
                                    .equals(
                                        "IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream $ex_in =
                                        (org.omg.CORBA_2_3.portable.InputStream) $res_out.create_input_stream();
                                    $ex_in.read_string();
                                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException) $ex_in.read_value();
                                }
                                Collection _result;

                                // On a normal reply the collection is read from the start of the
                                // stream.
                                _result = (Collection)
                                    ((org.omg.CORBA_2_3.portable.InputStream) $_in).read_value(
                                        (class$java$util$Collection == null)
                                            ? (class$java$util$Collection = _SPRegistryService_Stub.class$(
                                                "java.util.Collection"))
                                            : class$java$util$Collection);
                                // Success is reported before the return.
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                        normalCompletion();
                                }
                                return _result;
                            } catch (com.renlalio.metrica.cs.util.
                                         MetricaBusinessException $ex) {
                                // Failures are reported to the ORB and rethrown.
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                        exceptionalCompletion($ex);
                                }
                                throw $ex;
                            } catch (RuntimeException $ex) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                        exceptionalCompletion($ex);
                                }
                                throw $ex;
                            } catch (Error $ex) {
                                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                        exceptionalCompletion($ex);
                                }
                                throw $ex;
                            } finally {
                                // Gives the servant object back and releases the reply on every
                                // exit.
                                _servant_postinvoke(_so);
                                _releaseReply($_in);
                            }
                        }

                        try {
                            Collection _result;

                            // Direct call with the caller's string.
                            _result = _localServant.getStoredProcedureInfo(proc);
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                    normalCompletion();
                            }
                            return _result;
                        } catch (java.rmi.RemoteException $ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                    exceptionalCompletion($ex);
                            }
                            throw $ex;
                        } catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                    exceptionalCompletion($ex);
                            }
                            throw $ex;
                        } catch (RuntimeException $ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                    exceptionalCompletion($ex);
                            }
                            throw $ex;
                        } catch (Error $ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).
                                    exceptionalCompletion($ex);
                            }
                            throw $ex;
                        } finally {
                            // Ends the servant use after the direct call.
                            _servant_postinvoke(_so);
                        }
                    }
                }
            } catch (UnknownException e) {
                // Unchecked exceptions carried by an UnknownException are rethrown as they were.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    // Checked exceptions are wrapped in ServerException, and anything else is
                    // wrapped in ServerError.
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // System exceptions become RMI exceptions.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared) {
            // Throws the caught throwable unchanged.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Looks up one SPInfo from three strings sent in the order systemName, schemaName,
     * storedProcedureName. The operation name with three WStringValue suffixes selects this
     * overload.
     */
    public SPInfo getStoredProcedureInfo(String systemName, String schemaName, String storedProcedureName) throws RemoteException, MetricaBusinessException {
        try {
            try {
                while (true) {
                    // CORBA Request Scope (remote calls)
                    if (! _is_local()) {
                        // Stays null until _invoke returns.
                        InputStream _omg_is = null;
                        try {
                            //create request
                            OutputStream _omg_os = this._request("getStoredProcedureInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);

                            // marshal params
                            WStringValueHelper.write(_omg_os, systemName);
                            // schemaName follows systemName, and storedProcedureName comes last.
                            WStringValueHelper.write(_omg_os, schemaName);
                            WStringValueHelper.write(_omg_os, storedProcedureName);

                            // invoke remote method and gain reply
                            _omg_is = this._invoke(_omg_os);

                            // unmarshal return value
                            return (SPInfo) ((org.omg.CORBA_2_3.portable.InputStream)_omg_is).read_value(
                                class$com$adc$metrica$dbserv$spregistry$SPInfo != null
                                    ? class$com$adc$metrica$dbserv$spregistry$SPInfo
                                    : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo"))
                              );
                        } catch (ApplicationException _ex) {
                            // unmarshal user exception
                            InputStream _ex_is = _ex.getInputStream();
                            String _id = _ex.getId();

                            // Only the business exception's id is rebuilt into an exception
                            // object.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                _ex_is.read_string();
                                throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream)_ex_is).read_value();
                            } else {
                                // Any other id becomes an UnexpectedException.
                                throw new UnexpectedException("Unexpected User Exception: " + _id);
                            }
                        } catch (RemarshalException _rm) {
                            // Remarshal: the loop sends the request again after the finally block.
                            continue;
                        } finally {
                            // Released on every exit from the remote attempt.
                            this._releaseReply(_omg_is);
                        }
                    }
                    // CORBA Servant Scope (in case of collocation)
                    ServantObject _so = _servant_preinvoke("getStoredProcedureInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _opsClass);
                    // The remote branch always returns, throws or continues, so this part runs
                    // only for a local target.
                    if (_so == null) {
                        // no collocated servant available, start over
                        continue;
                    }
                    SPRegistryServiceOperations _localServant;
                    try {
                        // get downcasted servant
                        _localServant = (SPRegistryServiceOperations) _so.servant;
                    } catch (ClassCastException e) {
                        // servant does not implement the operations interface, call it through streams
                        InputStream _local_is = null;
                        try {
                            //create request and fill out parameters
                            OutputStream _local_os2 = _orb().create_output_stream();
                            // The response handler gets two fresh ORB output streams.
                            VBResponseHandler _rh2 = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Same order as the remote request.
                            WStringValueHelper.write(_local_os2, systemName);
                            WStringValueHelper.write(_local_os2, schemaName);
                            WStringValueHelper.write(_local_os2, storedProcedureName);

                            // invoke operation of servant.
                            OutputStream _local_os = ((InvokeHandler) _so.servant)._invoke("getStoredProcedureInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _local_os2.create_input_stream(), _rh2);

                            // get return value returned by servant.
                            _local_is = _local_os.create_input_stream();
                            // The id is read only on an exception reply, and a match is read again
                            // from a second stream.
                            if (_rh2.get_exflag() && _local_is.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _ex_is = (org.omg.CORBA_2_3.portable.InputStream) _local_os.create_input_stream();
                                _ex_is.read_string();

                                throw (MetricaBusinessException) _ex_is.read_value();
                            }
                            // unmarshal return value
                            SPInfo _result = (SPInfo) ((org.omg.CORBA_2_3.portable.InputStream) _local_is).read_value(
                                class$com$adc$metrica$dbserv$spregistry$SPInfo != null
                                    ? class$com$adc$metrica$dbserv$spregistry$SPInfo
                                    : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo"))
                              );
                            // Success is reported before the return.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).normalCompletion();
                            }
                            return _result;
                        }
                        catch(MetricaBusinessException e1)
                        {
                            // Failures are reported to the ORB and rethrown.
                            if (_so instanceof ServantObjectExt)
                            {
                                ((ServantObjectExt) _so).exceptionalCompletion(e1);
                            }
                            throw e1;
                        }
                        catch(RuntimeException e1)
                        {
                            if (_so instanceof ServantObjectExt)
                            {
                                ((ServantObjectExt) _so).exceptionalCompletion(e1);
                            }
                            throw e1;
                        }
                        catch(Error e1)
                        {
                            if (_so instanceof ServantObjectExt)
                            {
                                ((ServantObjectExt) _so).exceptionalCompletion(e1);
                            }
                            throw e1;
                        }
                        finally
                        {
                            // Gives the servant object back and releases the reply on every exit.
                            _servant_postinvoke(_so);
                            this._releaseReply(_local_is);
                        }
                    }
                    try
                    {
                        // Direct call with the caller's three strings.
                        SPInfo _result = _localServant.getStoredProcedureInfo(systemName, schemaName, storedProcedureName);
                        if (_so instanceof ServantObjectExt)
                        {
                            ((ServantObjectExt) _so).normalCompletion();
                        }
                        return _result;
                    }
                    catch(RemoteException e1)
                    {
                        if (_so instanceof ServantObjectExt)
                        {
                            ((ServantObjectExt) _so).exceptionalCompletion(e1);
                        }
                        throw e1;
                    }
                    catch(MetricaBusinessException e1)
                    {
                        if (_so instanceof ServantObjectExt)
                        {
                            ((ServantObjectExt) _so).exceptionalCompletion(e1);
                        }
                        throw e1;
                    }
                    catch(RuntimeException e1)
                    {
                        if (_so instanceof ServantObjectExt)
                        {
                            ((ServantObjectExt) _so).exceptionalCompletion(e1);
                        }
                        throw e1;
                    }
                    catch(Error e1)
                    {
                        if (_so instanceof ServantObjectExt)
                        {
                            ((ServantObjectExt) _so).exceptionalCompletion(e1);
                        }
                        throw e1;
                    }
                    finally
                    {
                        // Ends the servant use after the direct call.
                        _servant_postinvoke(_so);
                    }
                }
            } catch (UnknownException e) {
                // Unchecked exceptions carried by an UnknownException are rethrown as they were.
                if (e.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) e.originalEx;
                }
                if (e.originalEx instanceof Exception) {
                    // Checked exceptions are wrapped in ServerException, and anything else is
                    // wrapped in ServerError.
                    throw new ServerException(e.getMessage(), (Exception) e.originalEx);
                }
                throw new ServerError(e.getMessage(), (Error) e.originalEx);
            } catch (SystemException e) {
                // System exceptions become RMI exceptions.
                throw Util.mapSystemException(e);
            }
        } catch (Throwable undeclared$) {
            // Throws the caught throwable unchanged.
            throw rethrow$(undeclared$);
        }
    } // getStoredProcedureInfo

	/**
	 * The same three-string lookup with an int mode appended as a CORBA long. The __long suffix
	 * selects this overload.
	 */
	public SPInfo getStoredProcedureInfo(String spName, String curSchma, String savePS, int mode) throws RemoteException, MetricaBusinessException {
		try {
			try {
				// Retried after a remarshal or when no local servant could be obtained
				while (true) {
					// Remote route.
					if (!this._is_local()) {
						InputStream inG = null;
						try {
							OutputStream outG = this._request("getStoredProcedureInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", true);
							// Wire order: spName, curSchma, savePS, then mode.
							WStringValueHelper.write(outG, spName);
							WStringValueHelper.write(outG, curSchma);
							WStringValueHelper.write(outG, savePS);
							outG.write_long(mode);
							// Blocks for the reply.
							inG = this._invoke(outG);
							// The SPInfo is read before the reply is released.
							SPInfo _result = (SPInfo) ((org.omg.CORBA_2_3.portable.InputStream) inG).read_value(class$com$adc$metrica$dbserv$spregistry$SPInfo != null ? class$com$adc$metrica$dbserv$spregistry$SPInfo : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
							return _result;
						} catch (ApplicationException appEx) {
							InputStream _in = appEx.getInputStream();
							String _id = appEx.getId();
							// A business exception is rebuilt from the value after its id.
							if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
								_in.read_string();
								MetricaBusinessException _ax = (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value();
								throw _ax;
							}
							// Any other id becomes an UnexpectedException.
							throw new UnexpectedException("Unexpected User Exception: " + _id);
						} catch (RemarshalException remarshalEx) {
							// Remarshal: try again after the finally block.
							continue;
						} finally {
							// Released on every exit from the remote attempt.
							this._releaseReply(inG);
						}
					}
					// Colocated route.
					ServantObject _so = this._servant_preinvoke("getStoredProcedureInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", _opsClass);
					// No servant object, so the loop runs again.
					if (_so == null) {
						continue;
					}

					SPRegistryServiceOperations _localServant;
					try {
						// The cast picks the direct call or the stream path.
						_localServant = (SPRegistryServiceOperations) _so.servant;
					} catch (ClassCastException castEx) {
						// The servant is not of this stub's operations type: marshal the call through its InvokeHandler
						InputStream _in = null;
						try {
							// Fresh request stream written like the remote request.
							OutputStream _out = this._orb().create_output_stream();
							VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
							WStringValueHelper.write(_out, spName);
							WStringValueHelper.write(_out, curSchma);
							WStringValueHelper.write(_out, savePS);
							_out.write_long(mode);
							// The servant reads the arguments from an input stream over the
							// request.
							OutputStream _out2 = ((InvokeHandler) _so.servant)._invoke("getStoredProcedureInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long", _out.create_input_stream(), _rh);
							_in = _out2.create_input_stream();
							// The id is read only on an exception reply, and a match is read again
							// from a second stream.
							if (_rh.get_exflag() && _in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
								org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _out2.create_input_stream();
								_exIn.read_string();
								MetricaBusinessException _result1 = (MetricaBusinessException) _exIn.read_value();
								throw _result1;
							}

							// On a normal reply the SPInfo is read from the start of the stream.
							SPInfo _tmpResult = (SPInfo) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(class$com$adc$metrica$dbserv$spregistry$SPInfo != null ? class$com$adc$metrica$dbserv$spregistry$SPInfo : (class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
							// Success is reported before the return.
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).normalCompletion();
							}

							return _tmpResult;
						} catch (MetricaBusinessException businessEx) {
							// Failures are reported to the ORB and rethrown.
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(businessEx);
							}
							throw businessEx;
						} catch (RuntimeException runtimeEx) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(runtimeEx);
							}
							throw runtimeEx;
						} catch (Error error) {
							if (_so instanceof ServantObjectExt) {
								((ServantObjectExt) _so).exceptionalCompletion(error);
							}
							throw error;
						} finally {
							// Gives the servant object back and releases the reply on every exit.
							this._servant_postinvoke(_so);
							this._releaseReply(_in);
						}
					}

					try {
						// Direct call with the caller's four arguments.
						SPInfo _tmpResult = _localServant.getStoredProcedureInfo(spName, curSchma, savePS, mode);
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).normalCompletion();
						}

						return _tmpResult;
					} catch (RemoteException remoteEx) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(remoteEx);
						}
						throw remoteEx;
					} catch (MetricaBusinessException businessEx) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(businessEx);
						}
						throw businessEx;
					} catch (RuntimeException runtimeEx) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(runtimeEx);
						}
						throw runtimeEx;
					} catch (Error error) {
						if (_so instanceof ServantObjectExt) {
							((ServantObjectExt) _so).exceptionalCompletion(error);
						}
						throw error;
					} finally {
						// Ends the servant use after the direct call.
						this._servant_postinvoke(_so);
					}
				}
			} catch (UnknownException unknownEx) {
				// Unchecked exceptions carried by an UnknownException are rethrown as they were.
				if (unknownEx.originalEx instanceof RuntimeException) {
					throw (RuntimeException) unknownEx.originalEx;
				}
				if (unknownEx.originalEx instanceof Exception) {
					// Checked exceptions are wrapped in ServerException, and anything else is
					// wrapped in ServerError.
					throw new ServerException(unknownEx.getMessage(), (Exception) unknownEx.originalEx);
				}
				throw new ServerError(unknownEx.getMessage(), (Error) unknownEx.originalEx);
			} catch (SystemException systemEx) {
				// System exceptions become RMI exceptions.
				throw Util.mapSystemException(systemEx);
			}
		} catch (Throwable undeclared$) {
			// Throws the caught throwable unchanged.
			throw rethrow$(undeclared$);
		}
	}

  /**
   * Sends the whole collection as one serializable value and returns the Collection the server
   * produces. On the marshalled routes the argument must be Serializable, because the cast before
   * write_value throws ClassCastException otherwise.
   */
  public Collection getStoredProcedureInfo(Collection collection) throws RemoteException, MetricaBusinessException {
  try {
   try {
    while (true) {
      // Remote route.
      if (!_is_local ()) {
        InputStream in = null;
        try {
          // The java_util_Collection suffix selects this overload.
          OutputStream out = _request ("getStoredProcedureInfo__java_util_Collection", true);
          ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) collection);
          in = _invoke (out);
          // The result is read as a Collection before the reply is released.
          return (Collection)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
        }
        catch (ApplicationException ex) {
          InputStream exIn = ex.getInputStream();
          String _id = ex.getId ();
          // A business exception is rebuilt from the value after its id.
          if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
            exIn.read_string ();
            throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value();
          }
          else {
            // Any other id becomes an UnexpectedException.
            throw new UnexpectedException("Unexpected User Exception: " + _id);
          }
        } catch (RemarshalException ex) {
          // the request has to be sent again
          continue;
        }
        finally {
          // Released on every exit, including before a retry.
          _releaseReply (in);
        }
      }
      else {
        // Colocated route.
        ServantObject so = _servant_preinvoke ("getStoredProcedureInfo__java_util_Collection", _opsClass);
        // No servant object, so the loop runs again.
        if (so == null) {
          continue;
        }
        SPRegistryServiceOperations servant;
        try {
          // The cast picks the direct call or the stream path.
          servant = (SPRegistryServiceOperations) so.servant;
        }
        catch (ClassCastException e) {
          // the servant is no operations object: the call goes through its invoke handler
          InputStream in = null;
          try {
            // The request stream carries the collection as a value, like the remote request.
            OutputStream out = _orb().create_output_stream();
            VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) collection);
            // The servant unmarshals the collection from an input stream over the request.
            OutputStream reply = ((InvokeHandler) so.servant)._invoke("getStoredProcedureInfo__java_util_Collection", out.create_input_stream(), responseHandler);
            in = reply.create_input_stream();
            // The id is read only on an exception reply, and a match is read again from a second
            // stream over the reply.
            if (responseHandler.get_exflag() && in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
              org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) reply.create_input_stream();
              exIn.read_string();
              throw (MetricaBusinessException) exIn.read_value();
            }
            // On a normal reply the collection is read from the start of the stream.
            Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
            // The detour through Object in the instanceof test does not change its result.
            if (((Object)so) instanceof ServantObjectExt)((ServantObjectExt)((Object)so)).normalCompletion();
            return result;
          }
          catch (MetricaBusinessException ex) {
            // A ClassCastException from the Serializable cast above is handled by the
            // RuntimeException catch below and reported the same way.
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
            // Gives the servant object back and releases the reply on every exit.
            _servant_postinvoke (so);
            _releaseReply(in);
          }
        }

        try {
          // The direct route passes the caller's collection without the Serializable cast.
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
          // Ends the servant use after the direct call.
          _servant_postinvoke (so);
        }
      }
    }
   } catch (UnknownException ex) {
      // originalEx is read once into t and tested in the usual order: unchecked first, then
      // checked, and anything else is treated as an Error.
      Throwable t = ex.originalEx;
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else if (t instanceof Exception) {
        throw new ServerException(ex.getMessage(), (Exception) t);
      } else {
        throw new ServerError(ex.getMessage(), (Error) t);
      }
   } catch (SystemException ex) {
      // System exceptions become RMI exceptions.
      throw Util.mapSystemException(ex);
   }
  } catch (Throwable thrown) {
    // Throws the caught throwable unchanged.
    throw rethrow$(thrown);
  }
  }// getStoredProcedureInfo

    /**
     * Fetches the SPInfo for procedureName, and the operation name has no type suffix. The
     * RemarshalException handler comes before the ApplicationException one, but the two types are
     * unrelated, so the order does not change which handler runs.
     */
    public com.renlalio.metrica.dbserv.spregistry.SPInfo getStoredProcedureInfoForLatestVersion(final java.lang.String procedureName) throws java.rmi.RemoteException, MetricaBusinessException {
        try {
            try {
                // retried after a remarshal or when no local servant is available
                while (true) {
                    // Remote route.
                    if (!this._is_local()) {
                        // obj is simply this, typed as ObjectImpl, and is used for every ORB call
                        // on the remote route.
                        final ObjectImpl obj = this;
                        InputStream istream = null;
                        com.renlalio.metrica.dbserv.spregistry.SPInfo retVal;
                        try {
                            // Operation name without a suffix.
                            final OutputStream outStream = obj._request("getStoredProcedureInfoForLatestVersion", true);
                            // procedureName is the only argument.
                            WStringValueHelper.write(outStream, procedureName);
                            // Blocks for the reply.
                            istream = obj._invoke(outStream);
                            // The SPInfo cache is reached through the class name but is the same
                            // static field as elsewhere.
                            retVal = (com.renlalio.metrica.dbserv.spregistry.SPInfo) ((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(_SPRegistryService_Stub.class$com$adc$metrica$dbserv$spregistry$SPInfo != null ? _SPRegistryService_Stub.class$com$adc$metrica$dbserv$spregistry$SPInfo : (_SPRegistryService_Stub.class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
                            return retVal;
                        }
                        catch (final RemarshalException ex) {
                            // Remarshal: try again after the finally block.
                            continue;
                        }
                        catch (final ApplicationException ex2) {
                            final InputStream _input = ex2.getInputStream();
                            final String _id = ex2.getId();
                            // A business exception is rebuilt from the value after its id.
                            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                _input.read_string();
                                throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value();
                            }
                            // Any other id becomes an UnexpectedException.
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                        }
                        finally {
                            // Released on every exit from the remote attempt.
                            obj._releaseReply(istream);
                        }
                    }
                    // obj2 is this again, used for the colocated route.
                    final ObjectImpl obj2 = this;
                    // Colocated route.
                    final ServantObject _so = obj2._servant_preinvoke("getStoredProcedureInfoForLatestVersion", _SPRegistryService_Stub._opsClass);
                    // No servant object, so the loop runs again.
                    if (_so == null) {
                        continue;
                    }
                    final SPRegistryServiceOperations __localServant;
                    try {
                        // The cast picks the direct call or the stream path.
                        __localServant = (SPRegistryServiceOperations)_so.servant;
                    }
                    catch (ClassCastException ex3) {
                        // Despite its name, ostr is an input stream. It holds the servant's reply
                        // and is released in the finally block.
                        InputStream ostr = null;
                        try {
                            // Fresh request stream holding only procedureName.
                            final OutputStream _os = obj2._orb().create_output_stream();
                            final VBResponseHandler resHandler = VBResponseHandler.getResponseHandler(obj2._orb().create_output_stream(), obj2._orb().create_output_stream());
                            WStringValueHelper.write(_os, procedureName);
                            // Input stream over the request bytes, for the servant to read.
                            final InputStream instream = _os.create_input_stream();
                            // The servant returns its reply as __out.
                            final OutputStream __out = ((InvokeHandler)_so.servant)._invoke("getStoredProcedureInfoForLatestVersion", instream, resHandler);
                            ostr = __out.create_input_stream();
                            // The id is read only on an exception reply, and a match is read again
                            // from a second stream over __out.
                            if (resHandler.get_exflag()) {
                                final String userEx = ostr.read_string();
                                if (userEx.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                    final org.omg.CORBA_2_3.portable.InputStream is = (org.omg.CORBA_2_3.portable.InputStream)__out.create_input_stream();
                                    is.read_string();
                                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException)is.read_value();
                                }
                            }
                            // On a normal reply the SPInfo is read from the start of the stream.
                            final SPInfo retVal3 = (SPInfo) ((org.omg.CORBA_2_3.portable.InputStream)ostr).read_value(_SPRegistryService_Stub.class$com$adc$metrica$dbserv$spregistry$SPInfo != null ? _SPRegistryService_Stub.class$com$adc$metrica$dbserv$spregistry$SPInfo : (_SPRegistryService_Stub.class$com$adc$metrica$dbserv$spregistry$SPInfo = class$("com.renlalio.metrica.dbserv.spregistry.SPInfo")));
                            // Success is reported before the return.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).normalCompletion();
                            }
                            return retVal3;
                        }
                        catch (MetricaBusinessException ex2) {
                            // Failures are reported to the ORB and rethrown.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(ex2);
                            }
                            throw ex2;
                        }
                        catch (RuntimeException ex4) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(ex4);
                            }
                            throw ex4;
                        }
                        catch (Error ex5) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt)_so).exceptionalCompletion(ex5);
                            }
                            throw ex5;
                        }
                        finally {
                            // Gives the servant object back and releases the reply on every exit.
                            obj2._servant_postinvoke(_so);
                            obj2._releaseReply(ostr);
                        }
                    }
                    try {
                        // Direct call with the caller's name.
                        final com.renlalio.metrica.dbserv.spregistry.SPInfo retVal2 = __localServant.getStoredProcedureInfoForLatestVersion(procedureName);
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        return retVal2;
                    }
                    catch (RemoteException ex6) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(ex6);
                        }
                        throw ex6;
                    }
                    catch (MetricaBusinessException ex2) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(ex2);
                        }
                        throw ex2;
                    }
                    catch (RuntimeException ex4) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(ex4);
                        }
                        throw ex4;
                    }
                    catch (Error ex5) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt)_so).exceptionalCompletion(ex5);
                        }
                        throw ex5;
                    }
                    finally {
                        // Ends the servant use after the direct call.
                        obj2._servant_postinvoke(_so);
                    }
                }
            }
            catch (UnknownException ex7) {
                // Unchecked exceptions carried by an UnknownException are rethrown as they were.
                if (ex7.originalEx instanceof RuntimeException) {
                    throw (RuntimeException)ex7.originalEx;
                }
                if (ex7.originalEx instanceof Exception) {
                    // Checked exceptions are wrapped in ServerException, and anything else is
                    // wrapped in ServerError.
                    throw new ServerException(ex7.getMessage(), (Exception)ex7.originalEx);
                }
                throw new ServerError(ex7.getMessage(), (Error)ex7.originalEx);
            }
            catch (SystemException ex8) {
                // System exceptions become RMI exceptions.
                throw Util.mapSystemException(ex8);
            }
        }
        catch (Throwable undeclared$) {
            // Throws the caught throwable unchanged.
            throw rethrow$(undeclared$);
        }
    }

  /**
   * Returns the TriggerInfo for three strings. Like the three-argument getSPInfoProcedureType it
   * has no loop: a remarshal or a missing servant object is retried by calling the method again,
   * so each retry adds a stack frame. There is no outer catch of Throwable.
   */
  public com.renlalio.metrica.dbserv.spregistry.TriggerInfo getTriggerInfo(java.lang.String arg1, java.lang.String arg2, java.lang.String arg3)
  throws  java.rmi.RemoteException
  , com.renlalio.metrica.cs.util.MetricaBusinessException {
    // Holds the operation name for the request and for the preinvoke. The stream path spells the
    // same name out literally.
    String OpName = "getTriggerInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue";
    try {
      // Remote route. Each call of the method makes exactly one attempt.
      if (!_is_local()) {
        org.omg.CORBA.portable.InputStream in = null;
          try {
              org.omg.CORBA.portable.OutputStream out = _request(OpName, true);
              // Wire order: arg1, arg2, arg3.
              org.omg.CORBA.WStringValueHelper.write(out,arg1);
              org.omg.CORBA.WStringValueHelper.write(out,arg2);
              org.omg.CORBA.WStringValueHelper.write(out,arg3);
          in = _invoke(out);
          // The TriggerInfo is read through its own lazily filled cache before the reply is
          // released.
          return (com.renlalio.metrica.dbserv.spregistry.TriggerInfo)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$com$adc$metrica$dbserv$spregistry$TriggerInfo!=null ? class$com$adc$metrica$dbserv$spregistry$TriggerInfo : (class$com$adc$metrica$dbserv$spregistry$TriggerInfo = class$("com.renlalio.metrica.dbserv.spregistry.TriggerInfo")));
         } catch ( org.omg.CORBA.portable.ApplicationException e) {
          org.omg.CORBA.portable.InputStream exIn = e.getInputStream();
          String id = e.getId();
          // A business exception is rebuilt from the value after its id.
          if (id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")){
            exIn.read_string();
            throw (com.renlalio.metrica.cs.util.MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)exIn).read_value();
        }
          // Any other id becomes an UnexpectedException.
          throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
         } catch ( org.omg.CORBA.portable.RemarshalException e) {
          // Recursive retry. This attempt's finally block runs only after the nested call has
          // returned or thrown.
          return getTriggerInfo(arg1,arg2,arg3);
         } finally {
           // Releases this attempt's reply on every exit.
           _releaseReply(in);
         }
        } else {
            // so holds the typed servant, while _so is the servant object the ORB hands out.
            com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations so = null;
            ServantObject _so = _servant_preinvoke(OpName, _opsClass);
            // Without a servant object, the method starts over by calling itself.
            if (_so == null) {
                return getTriggerInfo(arg1,arg2,arg3);
            }
            try {
                // The cast picks the direct call or the stream path.
                so = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations)_so.servant;
            } catch (ClassCastException cce) {
                // Servant is not an operations object: marshal the call through its InvokeHandler
                InputStream in = null;
                try {
                    // Fresh request stream written like the remote request.
                    OutputStream _out = _orb().create_output_stream();
                    VBResponseHandler _rspHnd = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    WStringValueHelper.write(_out, arg1);
                    WStringValueHelper.write(_out, arg2);
                    WStringValueHelper.write(_out, arg3);
           // The servant reads the strings from an input stream over the request.
           OutputStream _os = ((InvokeHandler)_so.servant)._invoke("getTriggerInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _out.create_input_stream(), _rspHnd);
          in = _os.create_input_stream();
                    // The id is read only on an exception reply, and a match is read again from a
                    // second stream over the reply.
                    if (_rspHnd.get_exflag() && in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
                        exIn.read_string();
                        throw (com.renlalio.metrica.cs.util.MetricaBusinessException)exIn.read_value();
                    }

          // On a normal reply the TriggerInfo is read from the start of the stream.
          com.renlalio.metrica.dbserv.spregistry.TriggerInfo r = (com.renlalio.metrica.dbserv.spregistry.TriggerInfo)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(class$com$adc$metrica$dbserv$spregistry$TriggerInfo!=null ? class$com$adc$metrica$dbserv$spregistry$TriggerInfo : (class$com$adc$metrica$dbserv$spregistry$TriggerInfo = class$("com.renlalio.metrica.dbserv.spregistry.TriggerInfo")));
           // Success is reported before the return.
           if (_so instanceof  org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
          return r;
        } catch (com.renlalio.metrica.cs.util.MetricaBusinessException ex) {
           // Failures are reported to the ORB and rethrown.
           if (_so instanceof  org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
          throw ex;
        } catch (RuntimeException ex) {
           if (_so instanceof  org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
          throw ex;
        } catch (java.lang.Error ex) {
           if (_so instanceof  org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);
          throw ex;
        } finally {
            // Gives the servant object back and releases the reply on every exit.
            _servant_postinvoke(_so);
            _releaseReply(in);
         }
            }
            try {
                // Direct call with the caller's strings.
                TriggerInfo r = so.getTriggerInfo(arg1, arg2, arg3);
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).normalCompletion();
                return r;
            } catch (RemoteException ex) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            } catch (MetricaBusinessException ex) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            } catch (RuntimeException ex) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            } catch (java.lang.Error ex) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt)_so).exceptionalCompletion(ex);
                throw ex;
            } finally {
                // Ends the servant use after the direct call.
                _servant_postinvoke(_so);
            }
      }
    } catch (UnknownException e) {
        // Unchecked exceptions carried by an UnknownException are rethrown as they were.
        if (e.originalEx instanceof RuntimeException) {
            throw (RuntimeException) e.originalEx;
        }
        if (e.originalEx instanceof Exception) {
            // Checked exceptions are wrapped in ServerException, and anything else is wrapped in
            // ServerError.
            throw new ServerException(e.getMessage(), (Exception) e.originalEx);
        }
        throw new ServerError(e.getMessage(), (Error) e.originalEx);
    } catch (SystemException e) {
        // System exceptions become RMI exceptions.
        throw Util.mapSystemException(e);
    }
    }

    /**
     * Four-argument overload with p3 sent as a CORBA long after the three strings. It uses the
     * retry loop and the outer Throwable handler.
     */
    public TriggerInfo getTriggerInfo(java.lang.String p0,java.lang.String p1,java.lang.String p2,int p3) throws java.rmi.RemoteException, MetricaBusinessException
    {
        try
        {
            try
            {
                while(true)
                {
                    // Remote route.
                    if(!this._is_local())
                    {
                        InputStream istr = null;
                        try
                        {
                            // The __long suffix selects this overload.
                            OutputStream ostr = this._request("getTriggerInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long",true);
                            WStringValueHelper.write(ostr,p0);
                            WStringValueHelper.write(ostr,p1);
                            WStringValueHelper.write(ostr,p2);
                            // The int follows the three strings.
                            ostr.write_long(p3);
                            // Blocks for the reply.
                            istr = this._invoke(ostr);
                            // The TriggerInfo is read before the reply is released.
                            return (TriggerInfo)((org.omg.CORBA_2_3.portable.InputStream)istr).read_value((class$com$adc$metrica$dbserv$spregistry$TriggerInfo != null)?class$com$adc$metrica$dbserv$spregistry$TriggerInfo:(class$com$adc$metrica$dbserv$spregistry$TriggerInfo = class$("com.renlalio.metrica.dbserv.spregistry.TriggerInfo")));
                        }
                        catch(ApplicationException exc)
                        {
                            InputStream in = exc.getInputStream();
                            String _id = exc.getId();
                            // A business exception is rebuilt from the value after its id.
                            if(_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                            {
                                in.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                            }
                            // Any other id becomes an UnexpectedException.
                            throw new UnexpectedException(new StringBuffer("Unexpected User Exception: ").append(_id).toString());
                        }
                        catch(RemarshalException _rx)
                        {
                            // Remarshal: try again after the finally block.
                            continue;
                        }
                        finally
                        {
                            // Released on every exit from the remote attempt.
                            this._releaseReply(istr);
                        }
                    }
                    // Colocated route.
                    ServantObject _so = this._servant_preinvoke("getTriggerInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long",_opsClass);
                    // No servant object, so the loop runs again.
                    if(_so == null)
                        continue;
                    SPRegistryServiceOperations _self;
                    try
                    {
                        // The cast picks the direct call or the stream path.
                        _self = (SPRegistryServiceOperations)_so.servant;
                    }
                    catch(ClassCastException _ex)
                    {
                        // The servant is not an operations object: dispatch the call through its InvokeHandler
                        InputStream _input = null;
                        try
                        {
                            // Fresh request stream written like the remote request.
                            OutputStream _output = this._orb().create_output_stream();
                            VBResponseHandler _respHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
                            WStringValueHelper.write(_output,p0);
                            WStringValueHelper.write(_output,p1);
                            WStringValueHelper.write(_output,p2);
                            _output.write_long(p3);
                            // The servant reads the arguments from an input stream over the
                            // request.
                            OutputStream _output2 = ((InvokeHandler)_so.servant)._invoke("getTriggerInfo__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long",_output.create_input_stream(),_respHandler);
                            _input = _output2.create_input_stream();
                            // The id is read only on an exception reply, and a match is read again
                            // from a second stream.
                            if(_respHandler.get_exflag() && _input.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                            {
                                org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_output2.create_input_stream();
                                _exInput.read_string();
                                throw (MetricaBusinessException)_exInput.read_value();
                            }
                            // On a normal reply the TriggerInfo is read from the start of the
                            // stream.
                            TriggerInfo _result = (TriggerInfo)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value((class$com$adc$metrica$dbserv$spregistry$TriggerInfo != null)?class$com$adc$metrica$dbserv$spregistry$TriggerInfo:(class$com$adc$metrica$dbserv$spregistry$TriggerInfo = class$("com.renlalio.metrica.dbserv.spregistry.TriggerInfo")));
                            // Success is reported before the return.
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        }
                        catch(MetricaBusinessException _exception)
                        {
                            // Failures are reported to the ORB and rethrown.
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        }
                        catch(RuntimeException _runtimeException)
                        {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_runtimeException);
                            throw _runtimeException;
                        }
                        catch(Error _err)
                        {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_err);
                            throw _err;
                        }
                        finally
                        {
                            // Gives the servant object back and releases the reply on every exit.
                            this._servant_postinvoke(_so);
                            this._releaseReply(_input);
                        }
                    }
                    try
                    {
                        // Direct call with the caller's four arguments.
                        TriggerInfo _result = _self.getTriggerInfo(p0,p1,p2,p3);
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(RemoteException _remoteException)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_remoteException);
                        throw _remoteException;
                    }
                    catch(MetricaBusinessException _exception)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                        throw _exception;
                    }
                    catch(RuntimeException _runtimeException)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_runtimeException);
                        throw _runtimeException;
                    }
                    catch(Error _err)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_err);
                        throw _err;
                    }
                    finally
                    {
                        // Ends the servant use after the direct call.
                        this._servant_postinvoke(_so);
                    }
                }
            }
            catch(UnknownException _unkEx)
            {
                // Unchecked exceptions carried by an UnknownException are rethrown, checked ones
                // are wrapped in ServerException, and anything else is wrapped in ServerError.
                if(_unkEx.originalEx instanceof RuntimeException)
                    throw (RuntimeException)_unkEx.originalEx;
                else if(_unkEx.originalEx instanceof Exception)
                    throw new ServerException(_unkEx.getMessage(), (Exception)_unkEx.originalEx);
                else
                    throw new ServerError(_unkEx.getMessage(), (Error)_unkEx.originalEx);
            }
            catch(SystemException _sysEx)
            {
                // System exceptions become RMI exceptions.
                throw Util.mapSystemException(_sysEx);
            }
        }
        catch(Throwable undeclared$)
        {
            // Throws the caught throwable unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends map to the registry and returns the String the server produces for it. The map is
     * marshalled as a serializable value, and the result is read as a boxed wide string. The
     * operation name has no type suffix.
     */
    public String hashMapToXML(HashMap map) throws java.rmi.RemoteException, MetricaBusinessException
    {
        try
        {
            try
            {
                while(true)
                {
                    // Remote route.
                    if(!this._is_local())
                    {
                        InputStream istr = null;
                        try
                        {
                            // The map is written as a value right after the request is opened, so
                            // its keys and values must be serializable.
                            OutputStream ostr = this._request("hashMapToXML",true);
                            ((org.omg.CORBA_2_3.portable.OutputStream)ostr).write_value(map);
                            // Blocks for the reply.
                            istr = this._invoke(ostr);
                            // The string is read before the reply is released.
                            return WStringValueHelper.read(istr);
                        }
                        catch(ApplicationException exc)
                        {
                            InputStream in = exc.getInputStream();
                            String _id = exc.getId();
                            // A business exception is rebuilt from the value after its id.
                            if(_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                            {
                                in.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                            }
                            // Any other id becomes an UnexpectedException.
                            throw new UnexpectedException(new StringBuffer("Unexpected User Exception: ").append(_id).toString());
                        }
                        catch(RemarshalException _rx)
                        {
                            // Remarshal: try again after the finally block.
                            continue;
                        }
                        finally
                        {
                            // Released on every exit from the remote attempt.
                            this._releaseReply(istr);
                        }
                    }
                    // Colocated route.
                    ServantObject _so = this._servant_preinvoke("hashMapToXML",_opsClass);
                    // No servant object, so the loop runs again.
                    if(_so == null)
                        continue;
                    SPRegistryServiceOperations _self;
                    try
                    {
                        // The cast picks the direct call or the stream path.
                        _self = (SPRegistryServiceOperations)_so.servant;
                    }
                    catch(ClassCastException _ex)
                    {
                        // The servant is not an operations object: dispatch the call through its InvokeHandler
                        InputStream _input = null;
                        try
                        {
                            // Fresh request stream that carries the map as a value.
                            OutputStream _output = this._orb().create_output_stream();
                            VBResponseHandler _respHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
                            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(map);
                            // The servant unmarshals its own copy of the map from an input stream
                            // over the request.
                            OutputStream _output2 = ((InvokeHandler)_so.servant)._invoke("hashMapToXML",_output.create_input_stream(),_respHandler);
                            _input = _output2.create_input_stream();
                            // The id is read only on an exception reply, and a match is read again
                            // from a second stream.
                            if(_respHandler.get_exflag() && _input.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                            {
                                org.omg.CORBA_2_3.portable.InputStream _exInput = (org.omg.CORBA_2_3.portable.InputStream)_output2.create_input_stream();
                                _exInput.read_string();
                                throw (MetricaBusinessException)_exInput.read_value();
                            }
                            // On a normal reply the string starts at the beginning of the stream.
                            String _result = WStringValueHelper.read(_input);
                            // Success is reported before the return.
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            return _result;
                        }
                        catch(MetricaBusinessException _exception)
                        {
                            // Failures are reported to the ORB and rethrown.
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        }
                        catch(RuntimeException _runtimeException)
                        {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_runtimeException);
                            throw _runtimeException;
                        }
                        catch(Error _err)
                        {
                            if(_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_err);
                            throw _err;
                        }
                        finally
                        {
                            // Gives the servant object back and releases the reply on every exit.
                            this._servant_postinvoke(_so);
                            this._releaseReply(_input);
                        }
                    }
                    try
                    {
                        // The colocated servant receives the caller's HashMap itself, with no copy
                        // made by marshalling.
                        String _result = _self.hashMapToXML(map);
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).normalCompletion();
                        return _result;
                    }
                    catch(RemoteException _remoteException)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_remoteException);
                        throw _remoteException;
                    }
                    catch(MetricaBusinessException _exception)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                        throw _exception;
                    }
                    catch(RuntimeException _runtimeException)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_runtimeException);
                        throw _runtimeException;
                    }
                    catch(Error _err)
                    {
                        if(_so instanceof ServantObjectExt)
                            ((ServantObjectExt)_so).exceptionalCompletion(_err);
                        throw _err;
                    }
                    finally
                    {
                        // Ends the servant use after the direct call.
                        this._servant_postinvoke(_so);
                    }
                }
            }
            catch(UnknownException _unkEx)
            {
                // Unchecked exceptions carried by an UnknownException are rethrown, checked ones
                // are wrapped in ServerException, and anything else is wrapped in ServerError.
                if(_unkEx.originalEx instanceof RuntimeException)
                    throw (RuntimeException)_unkEx.originalEx;
                else if(_unkEx.originalEx instanceof Exception)
                    throw new ServerException(_unkEx.getMessage(), (Exception)_unkEx.originalEx);
                else
                    throw new ServerError(_unkEx.getMessage(), (Error)_unkEx.originalEx);
            }
            catch(SystemException _sysEx)
            {
                // System exceptions become RMI exceptions.
                throw Util.mapSystemException(_sysEx);
            }
        }
        catch(Throwable undeclared$)
        {
            // Throws the caught throwable unchanged.
            throw rethrow$(undeclared$);
        }
    }

  //--------------------------------------------------------------------------------------------------------------------
  // SPRegistryServiceOperations implementation
  //--------------------------------------------------------------------------------------------------------------------
  public void registerStoredProcedure( String spName, String group, String schema, boolean isSystem, String dsName
                                     , String comment, String rawBody )
                                           throws RemoteException, MetricaBusinessException 
  {
    // Registers a procedure from seven arguments, the last being the raw body as a String. Only
    // UnknownException and SystemException are caught around the loop, and there is no outer
    // Throwable handler.
    try {
      while ( true ) 
      {
        // Remote route.
        if ( !this._is_local()) 
        {
          // This local variable takes the name of the inherited _request method, and the call on
          // the next line still reaches that method through this.
          OutputStream _request = null;
          InputStream _in = null;

          try {
            // Six WStringValue suffixes and one boolean select this overload rather than the
            // HashMap one.
            _request = this._request("registerStoredProcedure__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
            // Wire order: spName, group, schema, isSystem as a boolean, dsName, comment, rawBody.
            WStringValueHelper.write(_request, spName);
            WStringValueHelper.write(_request, group);
            WStringValueHelper.write(_request, schema);
            _request.write_boolean(isSystem);
            WStringValueHelper.write(_request, dsName);
            WStringValueHelper.write(_request, comment);
            WStringValueHelper.write(_request, rawBody);
            // Blocks for the reply.
            _in = this._invoke(_request);

            // A void operation leaves nothing to read, and the finally block releases the reply.
            return;
          }
          catch (ApplicationException applicationexception) {
            InputStream _exIn = applicationexception.getInputStream();
            String _id = applicationexception.getId();
            // A business exception is rebuilt from the value after its id.
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
              _exIn.read_string();
              MetricaBusinessException metricabusinessexception = (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
              throw metricabusinessexception;
            } else {
              // Any other id becomes an UnexpectedException.
              throw new UnexpectedException("Unexpected User Exception: " + _id);
            }
          }
          catch (RemarshalException _exception) {
            // Remarshal: try again after the finally block.
            continue;
          }
          finally {
            // Released on every exit from the remote attempt.
            this._releaseReply(_in);
          }
        }
        else // Local call
        { 
          // Used only by the stream path below and released there.
          InputStream _in = null;
          // Colocated route.
          org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("registerStoredProcedure__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _opsClass);

          // A null servant object skips the branch, which ends the pass so that the loop tries
          // again.
          if (_so != null) 
          {
            SPRegistryServiceOperations oc;
            try {
              // The cast picks the direct call or the stream path.
              oc = (SPRegistryServiceOperations) _so.servant;
            } catch (ClassCastException _cls) {
              OutputStream _out = null;
              VBResponseHandler _responseHandler = null;

              try {
                // Fresh request stream for the InvokeHandler.
                _out = this._orb().create_output_stream();
                // The response handler gets two further fresh streams.
                _responseHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());

                // Same order as the remote request.
                WStringValueHelper.write(_out, spName);
                WStringValueHelper.write(_out, group);
                WStringValueHelper.write(_out, schema);
                _out.write_boolean(isSystem);
                WStringValueHelper.write(_out, dsName);
                WStringValueHelper.write(_out, comment);
                WStringValueHelper.write(_out, rawBody);
                // The servant reads the arguments from an input stream over the request.
                OutputStream _reply = ((InvokeHandler) _so.servant)._invoke("registerStoredProcedure__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _out.create_input_stream(), _responseHandler);
                _in = _reply.create_input_stream();

                // The id is read only on an exception reply, and a match is read again from a
                // second stream.
                if ((_responseHandler.get_exflag()) && _in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                  _exIn.read_string();
                  MetricaBusinessException metricabusinessexception = (MetricaBusinessException) _exIn.read_value();
                  throw metricabusinessexception;
                }

                // Success is reported before the return.
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                  ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                }

                return;
              }
              catch (MetricaBusinessException metricabusinessexception) {
                // Failures are reported to the ORB and rethrown.
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                  ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(metricabusinessexception);
                }

                throw metricabusinessexception;
              }
              catch (RuntimeException _runtimeException) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                  ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_runtimeException);
                }

                throw _runtimeException;
              }
              catch (Error error) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                  ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(error);
                }

                throw error;
              }
              finally {
                // Gives the servant object back and releases the reply on every exit.
                this._servant_postinvoke(_so);
                this._releaseReply(_in);
              }
            }

            try {
              // Direct call with the caller's seven arguments.
              oc.registerStoredProcedure(spName, group, schema, isSystem, dsName, comment, rawBody);
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
              }

            }
            catch (RemoteException exception) {
              // Exceptions from the servant are reported to the ORB and rethrown unchanged.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(exception);
              }

              throw exception;
            }
            catch (MetricaBusinessException exception) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(exception);
              }

              throw exception;
            }
            catch (RuntimeException exception) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(exception);
              }

              throw exception;
            }
            catch (Error exception) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(exception);
              }

              throw exception;
            }
            finally {
              // Ends the servant use after the direct call.
              this._servant_postinvoke(_so);
            }

            // Reached only after the direct call has completed normally.
            return;
          }
        }
      }
    }
    catch (UnknownException _unknownException) {
      // Unchecked exceptions carried by an UnknownException are rethrown as they were.
      if (_unknownException.originalEx instanceof RuntimeException) {
        throw (RuntimeException) _unknownException.originalEx;
      }
      if (_unknownException.originalEx instanceof Exception) {
        // Checked exceptions are wrapped in ServerException, and anything else is wrapped in
        // ServerError.
        throw new ServerException(_unknownException.getMessage(), (Exception) _unknownException.originalEx);
      }
      throw new ServerError(_unknownException.getMessage(), (Error) _unknownException.originalEx);
    }
    catch (SystemException _systemException) {
      // System exceptions become RMI exceptions.
      throw Util.mapSystemException(_systemException);
    }
  }

  /**
   * The same registration with rawBody as a HashMap, marshalled as a serializable value. The
   * trailing java_util_HashMap in the operation name selects this overload.
   */
  public void registerStoredProcedure( String spName, String group, String schema, boolean isSystem, String dsName
                                     , String comment, HashMap rawBody )
                                           throws RemoteException, MetricaBusinessException 
  {
    // Same loop and exception mapping as the String overload, again with no outer Throwable
    // handler.
    try {
      while ( true ) 
      {
        // Remote route.
        if ( !this._is_local()) 
        {
          OutputStream _request = null;
          InputStream _in = null;

          try {
            // Operation name ending in the HashMap suffix.
            _request = this._request("registerStoredProcedure__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__java_util_HashMap", true);
            // The six leading values are written as in the String overload, and the map follows
            // through write_value.
            WStringValueHelper.write(_request, spName);
            WStringValueHelper.write(_request, group);
            WStringValueHelper.write(_request, schema);
            _request.write_boolean(isSystem);
            WStringValueHelper.write(_request, dsName);
            // The map is written after comment, so it must be serializable together with its
            // contents.
            WStringValueHelper.write(_request, comment);
            ((org.omg.CORBA_2_3.portable.OutputStream) _request).write_value(rawBody);
            // Blocks for the reply.
            _in = this._invoke(_request);

            return;
          }
          catch (ApplicationException applicationexception) {
            InputStream _exIn = applicationexception.getInputStream();
            String _id = applicationexception.getId();
            // A business exception is rebuilt from the value after its id.
            if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
              _exIn.read_string();
              MetricaBusinessException metricabusinessexception = (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
              throw metricabusinessexception;
            } else {
              // Any other id becomes an UnexpectedException.
              throw new UnexpectedException("Unexpected User Exception: " + _id);
            }
          }
          catch (RemarshalException _exception) {
            // Remarshal: try again after the finally block.
            continue;
          }
          finally {
            // Released on every exit from the remote attempt.
            this._releaseReply(_in);
          }
        }
        else // Local call
        { 
          InputStream _in = null;
          // Colocated route.
          org.omg.CORBA.portable.ServantObject _so = this._servant_preinvoke("registerStoredProcedure__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__java_util_HashMap", _opsClass);

          // A null servant object skips the branch, which ends the pass so that the loop tries
          // again.
          if (_so != null) 
          {
            SPRegistryServiceOperations oc;
            try {
              // The cast picks the direct call or the stream path.
              oc = (SPRegistryServiceOperations) _so.servant;
            } catch (ClassCastException _cls) {
              OutputStream _out = null;
              VBResponseHandler _responseHandler = null;

              try {
                // Fresh request stream for the InvokeHandler.
                _out = this._orb().create_output_stream();
                _responseHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());

                // Same order as the remote request, the map last.
                WStringValueHelper.write(_out, spName);
                WStringValueHelper.write(_out, group);
                WStringValueHelper.write(_out, schema);
                _out.write_boolean(isSystem);
                WStringValueHelper.write(_out, dsName);
                WStringValueHelper.write(_out, comment);
                ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(rawBody);
                // The servant unmarshals the arguments, map included, from an input stream over
                // the request.
                OutputStream _reply = ((InvokeHandler) _so.servant)._invoke("registerStoredProcedure__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__java_util_HashMap", _out.create_input_stream(), _responseHandler);
                _in = _reply.create_input_stream();

                // The id is read only on an exception reply, and a match is read again from a
                // second stream.
                if ((_responseHandler.get_exflag()) && _in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                  _exIn.read_string();
                  MetricaBusinessException metricabusinessexception = (MetricaBusinessException) _exIn.read_value();
                  throw metricabusinessexception;
                }

                // Success is reported before the return.
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                  ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                }

                return;
              }
              catch (MetricaBusinessException metricabusinessexception) {
                // Failures are reported to the ORB and rethrown.
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                  ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(metricabusinessexception);
                }

                throw metricabusinessexception;
              }
              catch (RuntimeException _runtimeException) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                  ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_runtimeException);
                }

                throw _runtimeException;
              }
              catch (Error error) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                  ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(error);
                }

                throw error;
              }
              finally {
                // Gives the servant object back and releases the reply on every exit.
                this._servant_postinvoke(_so);
                this._releaseReply(_in);
              }
            }

            try {
              // The direct call passes the caller's HashMap itself.
              oc.registerStoredProcedure(spName, group, schema, isSystem, dsName, comment, rawBody);
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
              }

            }
            catch (RemoteException exception) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(exception);
              }

              throw exception;
            }
            catch (MetricaBusinessException exception) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(exception);
              }

              throw exception;
            }
            catch (RuntimeException exception) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(exception);
              }

              throw exception;
            }
            catch (Error exception) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(exception);
              }

              throw exception;
            }
            finally {
              // Ends the servant use after the direct call.
              this._servant_postinvoke(_so);
            }

            // Reached only after the direct call has completed normally.
            return;
          }
        }
      }
    }
    catch (UnknownException _unknownException) {
      // Unchecked exceptions carried by an UnknownException are rethrown as they were.
      if (_unknownException.originalEx instanceof RuntimeException) {
        throw (RuntimeException) _unknownException.originalEx;
      }
      if (_unknownException.originalEx instanceof Exception) {
        // Checked exceptions are wrapped in ServerException, and anything else is wrapped in
        // ServerError.
        throw new ServerException(_unknownException.getMessage(), (Exception) _unknownException.originalEx);
      }
      throw new ServerError(_unknownException.getMessage(), (Error) _unknownException.originalEx);
    }
    catch (SystemException _systemException) {
      // System exceptions become RMI exceptions.
      throw Util.mapSystemException(_systemException);
    }
  }

	/**
	 * Updates procedure procId with a new name and body. It declares a second user exception,
	 * SprExistingEntryException, whose repository id is checked before the business exception's on
	 * the remote and stream routes, while the direct route rethrows it as it comes.
	 */
	public void updateStoredProcedure(int procId, java.lang.String procName,
			java.lang.String procBody)
			throws java.rmi.RemoteException,
			com.renlalio.metrica.dbserv.spregistry.SprExistingEntryException,
			com.renlalio.metrica.cs.util.MetricaBusinessException 
	{
		try
		{
			// retried after a remarshal request or when no local servant is available
			while (true)
			{
				// Remote route.
				if (!this._is_local()) 
				{
					org.omg.CORBA.portable.InputStream _input = null;
					try 
					{
						// The __long__CORBA_WStringValue__CORBA_WStringValue suffix selects this
						// overload rather than the HashMap one.
						org.omg.CORBA.portable.OutputStream _output = this._request(
								"updateStoredProcedure__long__CORBA_WStringValue__CORBA_WStringValue",
								true);
						// Wire order: procId as a long, procName, procBody.
						_output.write_long(procId);
						org.omg.CORBA.WStringValueHelper.write(_output, procName);
						org.omg.CORBA.WStringValueHelper.write(_output, procBody);
						// Blocks for the reply.
						_input = this._invoke(_output);
						// A void operation leaves nothing to read.
						return;
					} 
					catch (org.omg.CORBA.portable.ApplicationException _exception) 
					{
						org.omg.CORBA.portable.InputStream _exception_input = _exception.getInputStream();
						java.lang.String _exception_id = _exception.getId();
						// SprExistingEntryEx is the IDL name for SprExistingEntryException. Its id
						// is skipped before its value is read, just as for the business exception.
						if (_exception_id
								.equals("IDL:com/renlalio/metrica/dbserv/spregistry/SprExistingEntryEx:1.0")) 
						{
							_exception_input.read_string();
							throw (com.renlalio.metrica.dbserv.spregistry.SprExistingEntryException) ((org.omg.CORBA_2_3.portable.InputStream) _exception_input)
									.read_value();
						}
						// The second declared user exception.
						if (_exception_id
								.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) 
						{
							_exception_input.read_string();
							throw (com.renlalio.metrica.cs.util.MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exception_input)
									.read_value();
						}
						// An id matching neither declared exception becomes an
						// UnexpectedException.
						throw new java.rmi.UnexpectedException(
								"Unexpected User Exception: " + _exception_id);
					} 
					catch (org.omg.CORBA.portable.RemarshalException _exception) 
					{
						
					} 
					finally 
					{
						// Also runs after a remarshal, whose empty handler then lets the loop
						// start again.
						this._releaseReply(_input);
					}
				}
				else
				{
					// Colocated route.
					org.omg.CORBA.portable.ServantObject _so = this
							._servant_preinvoke(
									"updateStoredProcedure__long__CORBA_WStringValue__CORBA_WStringValue",
									_opsClass);
					// A null servant object skips the branch, which ends the pass so that the loop
					// tries again.
					if (_so != null) 
					{
						com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations _self = null;
						try
						{
							// The cast picks the direct call or the stream path.
							_self = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations) 
								_so.servant;
						}
						catch ( ClassCastException _exception )
						{	
							// servant is not an operations object: call it through its stream interface
							org.omg.CORBA.portable.InputStream _input = null;
							try
							{	
								// Three output streams come from the ORB: one for the request and
								// two for the response handler, taken from separate _orb() calls.
								org.omg.CORBA.portable.OutputStream _out = 
									_orb().create_output_stream();
								org.omg.CORBA.ORB orb = this._orb();
								org.omg.CORBA.portable.OutputStream _rh_out = 
									orb.create_output_stream();
								org.omg.CORBA.ORB _temp_orb  = this._orb();
								org.omg.CORBA.portable.OutputStream _temp_rh_out = 
									_temp_orb.create_output_stream();
								// The response handler is built from the last two streams.
								VBResponseHandler _rh = 
									VBResponseHandler.getResponseHandler(_rh_out, 
										_temp_rh_out);
								((org.omg.CORBA.portable.OutputStream) _out).write_long(procId);
								// Same order as the remote request, after the long written above.
								org.omg.CORBA.WStringValueHelper.write( _out, procName);
								org.omg.CORBA.WStringValueHelper.write( _out, procBody);
								// Input stream over the request, for the servant to read.
								org.omg.CORBA.portable.InputStream _input2 = _out.
									create_input_stream();
								// Opened only when an exception has to be read from the start of
								// the reply.
								org.omg.CORBA.portable.InputStream _in_stream2 = null;
								// Despite its name, _in_stream is the servant's reply output
								// stream.
								org.omg.CORBA.portable.OutputStream _in_stream = 
									((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke(
										"updateStoredProcedure__long__CORBA_WStringValue__CORBA_WStringValue", 
											_input2, _rh);
								// Released in the finally block.
								_input = _in_stream.create_input_stream();
								// Only an exception reply carries an id at its start.
								if (_rh.get_exflag() == true)
								{
									// The id is read once and compared with both declared
									// exceptions.
									java.lang.String _exception_id = _input.read_string();
									if ( _exception_id.equals( 
										"IDL:com/renlalio/metrica/dbserv/spregistry/SprExistingEntryEx:1.0" ))
									{
										// A second stream over the reply is used to skip the id
										// and read SprExistingEntryException.
										_in_stream2 = _in_stream.create_input_stream();
										((org.omg.CORBA_2_3.portable.InputStream) 
											_in_stream2).read_string();
										throw ((com.renlalio.metrica.dbserv.
												spregistry.SprExistingEntryException) 
												((org.omg.CORBA_2_3.portable.InputStream) 
												_in_stream2).read_value());
									}
									// The same procedure for the business exception.
									if ( _exception_id.equals( 
										"IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" ))
									{
										_in_stream2 = _in_stream.create_input_stream();
										((org.omg.CORBA_2_3.portable.InputStream) 
											_in_stream2).read_string();
										throw ((com.renlalio.metrica.cs.util.
												MetricaBusinessException) 
												((org.omg.CORBA_2_3.portable.InputStream) 
												_in_stream2).read_value());
									}
								}
								// Normal completion: it is reported to the ORB, then the finally
								// block gives the servant object back and releases the reply.
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
									((org.omg.CORBA.portable.ServantObjectExt) _so).
										normalCompletion();
								return;
							}
							catch ( com.renlalio.metrica.dbserv.spregistry.
									SprExistingEntryException _ex )
							{
								// Each declared exception is reported to the ORB and rethrown
								// unchanged.
								if (_so instanceof 
									org.omg.CORBA.portable.ServantObjectExt){
									((org.omg.CORBA.portable.ServantObjectExt) _so).
										exceptionalCompletion(_ex);
								}
								throw ( _ex );
							}
							catch ( com.renlalio.metrica.cs.util.MetricaBusinessException _ex )
							{
								if (_so instanceof 
									org.omg.CORBA.portable.ServantObjectExt){
									((org.omg.CORBA.portable.ServantObjectExt) _so).
										exceptionalCompletion(_ex);
								}
								throw ( _ex );
							}
							catch ( RuntimeException _ex )
							{
								if (_so instanceof 
									org.omg.CORBA.portable.ServantObjectExt){
									((org.omg.CORBA.portable.ServantObjectExt) _so).
										exceptionalCompletion(_ex);
								}
								throw ( _ex );
							}
							catch ( Error _ex )
							{
								if (_so instanceof 
									org.omg.CORBA.portable.ServantObjectExt){
									((org.omg.CORBA.portable.ServantObjectExt) _so).
										exceptionalCompletion(_ex);
								}
								throw ( _ex );
							}
							finally{
								// Gives the servant object back and releases the reply on every
								// exit.
								this._servant_postinvoke(_so);
								this._releaseReply(_input);
							}
						}
						try
						{
							// Direct call with the caller's arguments.
							_self.updateStoredProcedure(procId, procName, procBody);
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									normalCompletion();
							return;
						}
						catch ( java.rmi.RemoteException _ex )
						{
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									exceptionalCompletion(_ex);
							throw ( _ex );
						}
						catch ( com.renlalio.metrica.dbserv.spregistry.SprExistingEntryException _ex )
						{
							// The duplicate-entry exception from the servant is reported and
							// rethrown like the others.
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									exceptionalCompletion(_ex);
							throw ( _ex );
						}
						catch ( com.renlalio.metrica.cs.util.MetricaBusinessException _ex )
						{
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									exceptionalCompletion(_ex);
							throw ( _ex );
						}
						catch ( RuntimeException _ex )
						{
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									exceptionalCompletion(_ex);
							throw ( _ex );
						}
						catch ( Error _ex )
						{
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									exceptionalCompletion(_ex);
							throw ( _ex );
						}
						finally{
							// Ends the servant use after the direct call.
							this._servant_postinvoke(_so);
						}
					} // end local-local block
				} // end local block
			}
		}
		catch (org.omg.CORBA.portable.UnknownException _exception)
		{
			// Unchecked exceptions carried by an UnknownException are rethrown as they were.
			if (_exception.originalEx instanceof RuntimeException)
				throw (RuntimeException) _exception.originalEx;
			// Checked exceptions are wrapped in ServerException, and anything else is wrapped in
			// ServerError.
			if (_exception.originalEx instanceof Exception)
				throw new java.rmi.ServerException(_exception.getMessage(),
						(Exception) _exception.originalEx);
			throw new java.rmi.ServerError(_exception.getMessage(),
					(Error) _exception.originalEx);
		}
		catch (org.omg.CORBA.SystemException _exception)
		{
			// System exceptions become RMI exceptions.
			throw javax.rmi.CORBA.Util.mapSystemException(_exception);
		}
	} // updateStoredProcedure

	/**
	 * Updates procedure id with a name and a HashMap of data. Only MetricaBusinessException is
	 * declared as a user exception, so only its id is turned back into an exception object and any
	 * other id becomes an UnexpectedException.
	 */
	public void updateStoredProcedure(int id, java.lang.String name,
			java.util.HashMap data) throws java.rmi.RemoteException,
			com.renlalio.metrica.cs.util.MetricaBusinessException 
	{
		try
		{
			// retried after a remarshal request or when no local servant is available
			while (true)
			{
				// Remote route.
				if (!this._is_local()) 
				{
					org.omg.CORBA.portable.InputStream _input = null;
					try 
					{
						// The java_util_HashMap suffix selects this overload.
						org.omg.CORBA.portable.OutputStream _output = this._request(
								"updateStoredProcedure__long__CORBA_WStringValue__java_util_HashMap",
								true);
						// Wire order: id as a long, name as a boxed string, then data as a value.
						_output.write_long(id);
						// The map follows, written as a serializable value.
						org.omg.CORBA.WStringValueHelper.write(_output, name);
						((org.omg.CORBA_2_3.portable.OutputStream) _output)
								.write_value(data);
						// Blocks for the reply.
						_input = this._invoke(_output);
						// A void operation leaves nothing to read.
						return;
					} 
					catch (org.omg.CORBA.portable.ApplicationException _exception) 
					{
						org.omg.CORBA.portable.InputStream _exception_input = _exception.getInputStream();
						java.lang.String _exception_id = _exception.getId();
						// A business exception is rebuilt from the value after its id.
						if (_exception_id
								.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) 
						{
							_exception_input.read_string();
							throw (com.renlalio.metrica.cs.util.MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exception_input)
									.read_value();
						}
						// Any other id is reported in an UnexpectedException.
						throw new java.rmi.UnexpectedException(
								"Unexpected User Exception: " + _exception_id);
					} 
					catch (org.omg.CORBA.portable.RemarshalException _exception) 
					{
					} 
					finally 
					{
						// Also runs after a remarshal, whose empty handler then lets the loop
						// start again.
						this._releaseReply(_input);
					}
				}
				else
				{
					// Colocated route.
					org.omg.CORBA.portable.ServantObject _so = this
							._servant_preinvoke(
									"updateStoredProcedure__long__CORBA_WStringValue__java_util_HashMap",
									_opsClass);
					// A null servant object skips the branch, which ends the pass so that the loop
					// tries again.
					if (_so != null) 
					{
						com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations _self = null;
						try
						{
							// The cast picks the direct call or the stream path.
							_self = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.
									SPRegistryServiceOperations) _so.servant;
						}
						catch ( ClassCastException _exception )
						{	
							// servant is not an operations object: call it through its stream interface
							org.omg.CORBA.portable.InputStream _input = null;
							try
							{	
								// Three fresh ORB output streams: one for the request and two for
								// the response handler.
								org.omg.CORBA.portable.OutputStream _out = 
									_orb().create_output_stream();
								org.omg.CORBA.ORB orb = this._orb();
								org.omg.CORBA.portable.OutputStream _rh_out = 
									orb.create_output_stream();
								org.omg.CORBA.ORB _temp_orb  = this._orb();
								org.omg.CORBA.portable.OutputStream _temp_rh_out = 
									_temp_orb.create_output_stream();
								VBResponseHandler _rh = 
									VBResponseHandler.getResponseHandler(_rh_out, 
										_temp_rh_out);
								((org.omg.CORBA.portable.OutputStream) _out).write_long(id);
								// Same order as the remote request, the map last.
								org.omg.CORBA.WStringValueHelper.write( _out, name);
								((org.omg.CORBA_2_3.portable.OutputStream) _out).
									write_value( data);
								// Input stream over the request, for the servant to read.
								org.omg.CORBA.portable.InputStream _input2 = _out.
									create_input_stream();
								org.omg.CORBA.portable.InputStream _in_stream2 = null;
								// The servant returns its reply as _in_stream.
								org.omg.CORBA.portable.OutputStream _in_stream = 
									((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke(
										"updateStoredProcedure__long__CORBA_WStringValue__java_util_HashMap", 
											_input2, _rh);
								_input = _in_stream.create_input_stream();
								// Only an exception reply carries an id at its start.
								if (_rh.get_exflag() == true)
								{
									// The id is read once and compared with the business
									// exception's.
									java.lang.String _exception_id = _input.read_string();
									if ( _exception_id.equals( 
										"IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0" ))
									{
										// A second stream over the reply is used to skip the id
										// and read the exception value.
										_in_stream2 = _in_stream.create_input_stream();
										((org.omg.CORBA_2_3.portable.InputStream) 
											_in_stream2).read_string();
										throw ((com.renlalio.metrica.cs.util.
												MetricaBusinessException) 
												((org.omg.CORBA_2_3.portable.InputStream) 
												_in_stream2).read_value());
									}
								}
								// Normal completion is reported before the return.
								if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
									((org.omg.CORBA.portable.ServantObjectExt) _so).
										normalCompletion();
								return;
							}
							catch ( com.renlalio.metrica.cs.util.MetricaBusinessException _ex )
							{
								// Failures are reported to the ORB and rethrown.
								if (_so instanceof 
									org.omg.CORBA.portable.ServantObjectExt){
									((org.omg.CORBA.portable.ServantObjectExt) _so).
										exceptionalCompletion(_ex);
								}
								throw ( _ex );
							}
							catch ( RuntimeException _ex )
							{
								if (_so instanceof 
									org.omg.CORBA.portable.ServantObjectExt){
									((org.omg.CORBA.portable.ServantObjectExt) _so).
										exceptionalCompletion(_ex);
								}
								throw ( _ex );
							}
							catch ( Error _ex )
							{
								if (_so instanceof 
									org.omg.CORBA.portable.ServantObjectExt){
									((org.omg.CORBA.portable.ServantObjectExt) _so).
										exceptionalCompletion(_ex);
								}
								throw ( _ex );
							}
							finally{
								// Gives the servant object back and releases the reply on every
								// exit.
								this._servant_postinvoke(_so);
								this._releaseReply(_input);
							}
						}
						try
						{
							// The servant receives the caller's HashMap without a marshalled copy.
							_self.updateStoredProcedure(id, name, data);
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									normalCompletion();
							return;
						}
						catch ( java.rmi.RemoteException _ex )
						{
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									exceptionalCompletion(_ex);
							throw ( _ex );
						}
						catch ( com.renlalio.metrica.cs.util.MetricaBusinessException _ex )
						{
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									exceptionalCompletion(_ex);
							throw ( _ex );
						}
						catch ( RuntimeException _ex )
						{
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									exceptionalCompletion(_ex);
							throw ( _ex );
						}
						catch ( Error _ex )
						{
							if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
								((org.omg.CORBA.portable.ServantObjectExt) _so).
									exceptionalCompletion(_ex);
							throw ( _ex );
						}
						finally{
							// Ends the servant use after the direct call.
							this._servant_postinvoke(_so);
						}
					} // end local-local block
				} // end local block
			}
		}
		catch (org.omg.CORBA.portable.UnknownException _exception)
		{
			// Unchecked exceptions carried by an UnknownException are rethrown as they were.
			if (_exception.originalEx instanceof RuntimeException)
				throw (RuntimeException) _exception.originalEx;
			// Checked exceptions are wrapped in ServerException, and anything else is wrapped in
			// ServerError.
			if (_exception.originalEx instanceof Exception)
				throw new java.rmi.ServerException(_exception.getMessage(),
						(Exception) _exception.originalEx);
			throw new java.rmi.ServerError(_exception.getMessage(),
					(Error) _exception.originalEx);
		}
		catch (org.omg.CORBA.SystemException _exception)
		{
			// System exceptions become RMI exceptions.
			throw javax.rmi.CORBA.Util.mapSystemException(_exception);
		}
	} // updateStoredProcedure

 // Rethrows any throwable without the compiler requiring it to be declared.
 @SuppressWarnings("unchecked")
 private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
  // The cast to the type variable T is unchecked and erased at run time, so the original throwable
  // is thrown unchanged whatever its class. The method never returns, and its RuntimeException
  // return type only lets callers write throw rethrow$(...).
  throw (T) thrown;
 }

}
