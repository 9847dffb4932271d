package com.renlalio.metrica.reportdesigner.access;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

public class _ReportDesignerAccess_Stub extends _EJBObject_Stub implements ReportDesignerAccess, ReportDesignerAccessOperations {

  /**
   * Calls setPreviewReport either over the ORB or on a servant in the same process. Only the
   * declared exceptions, a mapped RemoteException, or runtime exceptions and errors reach the
   * caller.
   */
  public String setPreviewReport(ReportDefinitionXml xml, String s, ApplicationSession com_renlalio_metrica_security_service_ApplicationSession) throws RemoteException,
      MetricaBusinessException {
    try {
      try {
        // Loops until a call returns or throws. A remarshal request or a servant that cannot be
        // obtained locally starts another attempt, and each attempt checks again whether the
        // object is local.
        while (true) {
          if (!_is_local()) {
            //    remote invocation
            org.omg.CORBA.portable.InputStream $in = null;
            try {
              // The true flag asks for a reply, since the call returns a value.
              org.omg.CORBA.portable.OutputStream $out = _request("setPreviewReport", true);
              ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(xml);
              org.omg.CORBA.WStringValueHelper.write($out, s);
              $out.write_Object((org.omg.CORBA.Object) com_renlalio_metrica_security_service_ApplicationSession);
              $in = _invoke($out);
              // A wide-string value box allows a null result to travel back as null.
              String $result = org.omg.CORBA.WStringValueHelper.read($in);
              return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
              org.omg.CORBA.portable.InputStream _exIn = $ex.getInputStream();
              String _id = $ex.getId();
              // This repository id must match the one the server writes for
              // MetricaBusinessException. Any other user exception id becomes an
              // UnexpectedException.
              if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                // The exception body repeats the repository id before the value. It is read and
                // discarded so that read_value starts at the exception state.
                _exIn.read_string();
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
              }
              else throw new UnexpectedException("Unexpected User Exception: " + _id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
              continue;
            } finally {
              // Runs on every path, including when _invoke failed and $in is still null.
              _releaseReply($in);
            }
          } else {
          //    local invocation
            com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessOperations reportDesignerAccessOperations = null;
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setPreviewReport", _opsClass);
            // A null servant means a local call is not possible on this attempt, so the loop goes
            // round and checks again for the remote path.
            if (_so == null) continue;
            try {
              reportDesignerAccessOperations = (com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessOperations) _so.servant;
            } catch (ClassCastException _ex) {
              //    servant is not of the operations type: invoke it through streams
              org.omg.CORBA.portable.InputStream _is = null;
              try {
                org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                // The handler takes two scratch streams, and its flag later tells a normal reply
                // apart from an exception reply.
                com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(xml);
                org.omg.CORBA.WStringValueHelper.write($out, s);
                $out.write_Object((org.omg.CORBA.Object) com_renlalio_metrica_security_service_ApplicationSession);
                // The servant is driven through its invoke handler with the same argument encoding
                // as a remote call, and $out is replaced by the reply stream.
                $out = ((InvokeHandler) _so.servant)._invoke("setPreviewReport", $out.create_input_stream(), _rh);
                _is = $out.create_input_stream();
                // When the flag is set, the reply holds a user exception, starting with its
                // repository id, instead of the result string.
                if (_rh.get_exflag()) {
                  String _id = _is.read_string();
                  if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                    // A fresh stream is needed because _is has already consumed the repository id.
                    // The id is skipped again before the exception value.
                    org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) $out.create_input_stream();
                    _exIs.read_string();
                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException) _exIs.read_value();
                  }
                }
                String $result = org.omg.CORBA.WStringValueHelper.read(_is);
                // Only servant objects of the extended type are told how the call ended, here and
                // in each catch below.
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                return $result;
              } catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex_vb) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion($ex_vb);
                throw $ex_vb;
              } catch (RuntimeException ex) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(ex);
                throw ex;
              } catch (java.lang.Error ex) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(ex);
                throw ex;
              } finally {
                // Every non-null result of _servant_preinvoke is paired with this postinvoke on
                // every exit path, including return and throw.
                _servant_postinvoke(_so);
                _releaseReply(_is);
              }
            }
            //   direct call to local servant
            try {
              String $result = reportDesignerAccessOperations.setPreviewReport(xml, s, com_renlalio_metrica_security_service_ApplicationSession);
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
              return $result;
            } catch (RemoteException ex_rex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(ex_rex);
              throw ex_rex;
            } catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex_vb) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion($ex_vb);
              throw $ex_vb;
            } catch (RuntimeException ex_ex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(ex_ex);
              throw ex_ex;
            } catch (java.lang.Error ex_err) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(ex_err);
              throw ex_err;
            } finally {
              _servant_postinvoke(_so);
            }
          }
        }
      } catch (UnknownException e) {
        // A non-CORBA throwable raised in the server is unwrapped. Runtime exceptions are rethrown
        // as they are, checked exceptions are wrapped in ServerException, and errors in
        // ServerError.
        if (e.originalEx instanceof RuntimeException) {
          throw (RuntimeException) e.originalEx;
        }
        if (e.originalEx instanceof Exception) {
          throw new ServerException(e.getMessage(), (Exception) e.originalEx);
        }
        throw new ServerError(e.getMessage(), (Error) e.originalEx);
      } catch (SystemException e) {
        // Remaining CORBA system exceptions are converted to their RMI counterparts before leaving
        // the stub.
        throw Util.mapSystemException(e);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Same dispatch as setPreviewReport, for the setReport operation with its own argument order.
   */
  public String setReport(String s1, ReportDefinitionXml xml, ApplicationSession com_renlalio_metrica_security_service_ApplicationSession) throws RemoteException,
      MetricaBusinessException {
    try {
      try {
        while (true) {
          if (!_is_local()) {
            //    remote invocation
            org.omg.CORBA.portable.InputStream $in = null;
            try {
              org.omg.CORBA.portable.OutputStream $out = _request("setReport", true);
              // The order here is s1, then xml, then the session, which differs from
              // setPreviewReport. It must match the server's read order for setReport.
              org.omg.CORBA.WStringValueHelper.write($out, s1);
              ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(xml);
              $out.write_Object((org.omg.CORBA.Object) com_renlalio_metrica_security_service_ApplicationSession);
              $in = _invoke($out);
              String $result = org.omg.CORBA.WStringValueHelper.read($in);
              return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
              org.omg.CORBA.portable.InputStream _exIn = $ex.getInputStream();
              String _id = $ex.getId();
              if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                _exIn.read_string();
                throw (com.renlalio.metrica.cs.util.MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
              }
              else throw new UnexpectedException("Unexpected User Exception: " + _id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
              continue;
            } finally {
              _releaseReply($in);
            }
          } else {
          //    local invocation
            com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessOperations reportDesignerAccessOperations = null;
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setReport", _opsClass);
            if (_so == null) continue;
            try {
              reportDesignerAccessOperations = (com.renlalio.metrica.reportdesigner.access.ReportDesignerAccessOperations) _so.servant;
            } catch (ClassCastException _ex) {
              //    servant is not of the operations type: invoke it through streams
              org.omg.CORBA.portable.InputStream _is = null;
              try {
                org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                org.omg.CORBA.WStringValueHelper.write($out, s1);
                ((org.omg.CORBA_2_3.portable.OutputStream) $out).write_value(xml);
                $out.write_Object((org.omg.CORBA.Object) com_renlalio_metrica_security_service_ApplicationSession);
                $out = ((InvokeHandler) _so.servant)._invoke("setReport", $out.create_input_stream(), _rh);
                _is = $out.create_input_stream();
                if (_rh.get_exflag()) {
                  String _id = _is.read_string();
                  if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                    org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream) $out.create_input_stream();
                    _exIs.read_string();
                    throw (com.renlalio.metrica.cs.util.MetricaBusinessException) _exIs.read_value();
                  }
                }
                String $result = org.omg.CORBA.WStringValueHelper.read(_is);
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                return $result;
              } catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex_vb) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion($ex_vb);
                throw $ex_vb;
              } catch (RuntimeException ex) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(ex);
                throw ex;
              } catch (java.lang.Error ex) {
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(ex);
                throw ex;
              } finally {
                _servant_postinvoke(_so);
                _releaseReply(_is);
              }
            }
            //   direct call to local servant
            try {
              String $result = reportDesignerAccessOperations.setReport(s1, xml, com_renlalio_metrica_security_service_ApplicationSession);
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
              return $result;
            } catch (RemoteException ex_rex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(ex_rex);
              throw ex_rex;
            } catch (com.renlalio.metrica.cs.util.MetricaBusinessException $ex_vb) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion($ex_vb);
              throw $ex_vb;
            } catch (RuntimeException ex_ex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(ex_ex);
              throw ex_ex;
            } catch (java.lang.Error ex_err) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(ex_err);
              throw ex_err;
            } finally {
              _servant_postinvoke(_so);
            }
          }
        }
      } catch (UnknownException e) {
        if (e.originalEx instanceof RuntimeException) {
          throw (RuntimeException) e.originalEx;
        }
        if (e.originalEx instanceof Exception) {
          throw new ServerException(e.getMessage(), (Exception) e.originalEx);
        }
        throw new ServerError(e.getMessage(), (Error) e.originalEx);
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

}
