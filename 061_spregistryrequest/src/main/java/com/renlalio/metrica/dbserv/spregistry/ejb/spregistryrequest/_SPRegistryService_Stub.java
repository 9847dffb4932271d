package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for SPRegistryService. Each call is marshalled to the server when the target is
 * remote. When the target is in the same ORB, the call goes straight to the servant.
 */
public class _SPRegistryService_Stub extends _EJBObject_Stub
    implements SPRegistryService, SPRegistryServiceOperations {
 // Cached class objects, resolved lazily by name
 static Class class$com$adc$metrica$dbserv$spregistry$ejb$spregistryrequest$SPRegistryServiceOperations;
 static Class class$com$adc$metrica$dbserv$spregistry$SPInfo;
 static Class class$java$util$Collection;
 static Class class$com$adc$metrica$dbserv$spregistry$TriggerInfo;
 /**
  * _servant_preinvoke uses this to check that a collocated servant implements the operations
  * interface. The class is looked up once, when this class is initialized; if it is missing, class
  * initialization fails with NoClassDefFoundError.
  */
 public static final java.lang.Class _opsClass = class$com$adc$metrica$dbserv$spregistry$ejb$spregistryrequest$SPRegistryServiceOperations != null ? class$com$adc$metrica$dbserv$spregistry$ejb$spregistryrequest$SPRegistryServiceOperations : (class$com$adc$metrica$dbserv$spregistry$ejb$spregistryrequest$SPRegistryServiceOperations = class$("com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceOperations"));

    /**
     * Type ids this stub answers to in is_a checks, most derived interface first.
     */
    private static String[] __ids = { "RMI:com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
    /**
     * Returns the shared array itself, so a caller that changes it changes it for every stub
     * instance.
     */
    public String[] _ids() { return __ids; }

  /**
   * Turns the checked ClassNotFoundException into an Error so it can be thrown from a static field
   * initializer.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
    /**
     * Overload taking the SQL as strings. The operation name encodes the parameter types so that
     * the two convertTemplate overloads stay distinct on the wire.
     */
    public void convertTemplate (
        int pTemplateTypeId, 
        java.lang.String pTemplateID, 
        java.lang.String pTemplateVersion, 
        java.lang.String pTemplateDescription, 
        java.lang.String pTemplateSql, 
        java.lang.String pCallSql) 
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException { 
      try {
        try {
          // Loops until a path completes. A RemarshalException on the remote path, or a null from
          // _servant_preinvoke, goes round again and re-checks whether the target is local.
          while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out =
                        _request("convertTemplate__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
                    // Arguments are written in declaration order, and the server reads them back
                    // in that same order.
                    $out.write_long(pTemplateTypeId);
                    // Strings go as boxed wide-string values, which is how a null string can be
                    // sent.
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateID);
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateVersion);
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateDescription);
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateSql);
                    org.omg.CORBA.WStringValueHelper.write($out, pCallSql);
                    $in = _invoke($out);
                    // Returning here still runs the finally block, so the reply stream is
                    // released.
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException aex) {
                    org.omg.CORBA.portable.InputStream $exIn = aex.getInputStream();
                    String _id = aex.getId();
                    // The business exception is the only declared one. Any other user exception id
                    // becomes an UnexpectedException.
                    if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                        // The exception's repository id is at the head of the stream and has to be
                        // skipped before the value is read.
                        $exIn.read_string();
                        throw (com.renlalio.metrica.cs.util.MetricaBusinessException)(((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value());
                    } else {
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: "+_id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException rex) {
                } finally {
                    // Runs on success, on exception and before a remarshal retry, so every reply
                    // is released.
                    _releaseReply($in);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke("convertTemplate__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _opsClass);
            // A null means the servant cannot be used locally right now, so the loop retries.
            if (_so == null) continue;
            com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest. SPRegistryServiceOperations _servant = null;
            try {
                // The cast fails when the servant does not implement the operations interface
                // directly. The fallback below marshals the arguments into in-memory streams and
                // invokes the servant's skeleton as if the call were remote.
                _servant = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest. SPRegistryServiceOperations)_so.servant;
            }
            catch (ClassCastException cce) {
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
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateSql);
                    org.omg.CORBA.WStringValueHelper.write($out, pCallSql);
                    org.omg.CORBA.portable.OutputStream _handleOut = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("convertTemplate__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",
                        $out.create_input_stream(), _handler);
                    $in = _handleOut.create_input_stream();
                    // The exception flag says the handler produced an exception reply. Reading the
                    // id consumes it from $in.
                    if(_handler.get_exflag() && $in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                        // A fresh stream is opened because $in is already past the id. The id is
                        // skipped again before reading the exception value.
                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)_handleOut.create_input_stream();
                        $exIn.read_string();
                        throw (com.renlalio.metrica.cs.util.MetricaBusinessException)($exIn.read_value());
                    }
                    // Reports the outcome to the ORB. Every path out of a preinvoked call reports
                    // either normal or exceptional completion.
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
                    // _servant_postinvoke must be paired with every non-null _servant_preinvoke,
                    // which is why it sits in finally.
                    _servant_postinvoke(_so);
                    _releaseReply($in);
                }
            }
            try {
                // Direct Java call on the collocated servant. The arguments are not marshalled on
                // this path.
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
                _servant_postinvoke(_so);
            }
          }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            // Maps a server-side exception that arrived as UnknownException. A RuntimeException is
            // rethrown as is, a checked exception is wrapped in ServerException, and anything else
            // is wrapped in ServerError.
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                throw new java.rmi.ServerException(ex.getMessage(), (java.lang.Exception)ex.originalEx);
            } else {
                throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error)ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            // Converts CORBA system exceptions into their RMI equivalents, such as RemoteException
            // subtypes.
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      } catch (Throwable undeclared$) {
        // Every throwable leaving the method passes through rethrow$, declared exceptions
        // included.
        throw rethrow$(undeclared$);
      }
    }

    /**
     * Overload taking the SQL as HashMaps. The maps are written as value types, so their keys and
     * values must be serializable.
     */
    public void convertTemplate (
        int pTemplateTypeId, 
        java.lang.String pTemplateID, 
        java.lang.String pTemplateVersion, 
        java.lang.String pTemplateDescription, 
        java.util.HashMap pTemplateSql, 
        java.util.HashMap pCallSql) 
        throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaBusinessException { 
      try {
        try {
          while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out =
                        _request("convertTemplate__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_util_HashMap__java_util_HashMap", true);
                    $out.write_long(pTemplateTypeId);
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateID);
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateVersion);
                    org.omg.CORBA.WStringValueHelper.write($out, pTemplateDescription);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(pTemplateSql);
                    ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(pCallSql);
                    $in = _invoke($out);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException aex) {
                    org.omg.CORBA.portable.InputStream $exIn = aex.getInputStream();
                    String _id = aex.getId();
                    if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                        $exIn.read_string();
                        throw (com.renlalio.metrica.cs.util.MetricaBusinessException)(((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value());
                    } else {
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: "+_id);
                    }
                } catch(org.omg.CORBA.portable.RemarshalException rex) {
                } finally {
                    _releaseReply($in);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject _so =
                _servant_preinvoke("convertTemplate__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_util_HashMap__java_util_HashMap", _opsClass);
            // A null means the servant cannot be used locally right now, so the loop retries.
            if (_so == null) continue;
            com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest. SPRegistryServiceOperations _servant = null;
            try {
                _servant = (com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest. SPRegistryServiceOperations)_so.servant;
            }
            catch (ClassCastException cce) {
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
                    org.omg.CORBA.portable.OutputStream _handleOut = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("convertTemplate__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_util_HashMap__java_util_HashMap",
                        $out.create_input_stream(), _handler);
                    $in = _handleOut.create_input_stream();
                    // The exception flag says the handler produced an exception reply. Reading the
                    // id consumes it from $in, so a fresh stream is opened below.
                    if(_handler.get_exflag() && $in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)_handleOut.create_input_stream();
                        $exIn.read_string();
                        throw (com.renlalio.metrica.cs.util.MetricaBusinessException)($exIn.read_value());
                    }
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
                    // Paired with the _servant_preinvoke above on every exit path.
                    _servant_postinvoke(_so);
                    _releaseReply($in);
                }
            }
            try {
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
                _servant_postinvoke(_so);
            }
          }
        } catch (org.omg.CORBA.portable.UnknownException ex) {
            if (ex.originalEx instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)ex.originalEx;
            } else if (ex.originalEx instanceof java.lang.Exception) {
                throw new java.rmi.ServerException(ex.getMessage(), (java.lang.Exception)ex.originalEx);
            } else {
                throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error)ex.originalEx);
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

}
