package com.renlalio.metrica.reportdesigner.access;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Properties;

import javax.rmi.CORBA.Util;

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
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for ReportDesignerAccess. Each call goes through the ORB when the target is remote,
 * and otherwise straight to a servant in the same process.
 */
public class _ReportDesignerAccess_Stub extends _EJBObject_Stub implements ReportDesignerAccess,
        ReportDesignerAccessOperations {

   public Properties getProperties()
      throws RemoteException
   {
      try {
         try {
            // The loop exists for retries. A RemarshalException, or a null servant from preinvoke,
            // sends control back here so a fresh request or a fresh locality check is made.
            while (true) {
               if (!_is_local()) {
                  InputStream _is = null;
                  try {
                     _is = _invoke(_request("_get_properties", true));
                     return (Properties)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value( (class$java$util$Properties != null)?class$java$util$Properties:(class$java$util$Properties = class$("java.util.Properties")) );
                  } catch(RemarshalException _rm) {
                     // The ORB asks for the request to be sent again, so a new request is built on
                     // the next pass rather than reusing this one.
                     continue;
                  } catch(ApplicationException _ax) {
                     _ax.getInputStream();
                     String _id = _ax.getId();
                     // getProperties declares no application exception, so any user-exception
                     // reply is reported as unexpected, with its repository id in the message.
                     throw new UnexpectedException("Unexpected User Exception: " + _id);
                  } finally {
                     _releaseReply(_is);
                  }
               }
               // A null result means the servant cannot be called in-process this time. The loop
               // then re-checks _is_local and may go remote.
               ServantObject _so = _servant_preinvoke("_get_properties", _opsClass);
               if(_so == null) {
                  continue;
               }
               ReportDesignerAccessOperations self = null;
               try {
                  self = (ReportDesignerAccessOperations)_so.servant;
               } catch(ClassCastException ex) {
                  // servant does not implement the operations interface; dispatch through its invoke handler
                  InputStream _is = null;
                  try {
                     // Empty argument stream, because _get_properties takes no parameters. The
                     // handler gets its own pair of fresh output streams.
                     OutputStream _os = _orb().create_output_stream();
                     VBResponseHandler _handler =
                        VBResponseHandler.getResponseHandler(
                          _orb().create_output_stream() ,_orb().create_output_stream() );
                     _is = ((InvokeHandler)(_so.servant))._invoke("_get_properties",_os.create_input_stream(), _handler).create_input_stream();
                     Properties retval =  (Properties)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((class$java$util$Properties != null)?class$java$util$Properties:(class$java$util$Properties = class$("java.util.Properties"))) ;
                     // Completion must be reported before _servant_postinvoke runs in the finally
                     // block below.
                     if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                     return retval;
                  } catch(RuntimeException ex0) {
                     if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex0);
                     throw ex0;
                  } catch(Error ex1) {
                     if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex1);
                     throw ex1;
                  } finally {
                     // Runs on every exit path, so each successful preinvoke is always paired with
                     // exactly one postinvoke.
                     _servant_postinvoke(_so);
                     _releaseReply(_is);
                  }
               }
               try {
                  Properties retval = self.getProperties();
                  if (_so instanceof ServantObjectExt)
                     ((ServantObjectExt)_so).normalCompletion();
                  return retval;
               } catch(RemoteException ex) {
                  if(_so instanceof ServantObjectExt)
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  throw ex;
               } catch(RuntimeException ex0) {
                  if(_so instanceof ServantObjectExt)
                     ((ServantObjectExt)_so).exceptionalCompletion(ex0);
                  throw ex0;
               } catch(Error ex1) {
                  if(_so instanceof ServantObjectExt)
                     ((ServantObjectExt)_so).exceptionalCompletion(ex1);
                  throw ex1;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } catch(UnknownException e) {
            // The wrapped cause is unpacked. A RuntimeException is rethrown as is, another
            // Exception is wrapped in ServerException, and anything else is wrapped in
            // ServerError.
            if (e.originalEx instanceof RuntimeException) {
               throw (RuntimeException)e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
               throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error)e.originalEx);
         } catch(SystemException e) {
            // Maps CORBA system exceptions onto the java.rmi RemoteException hierarchy.
            throw Util.mapSystemException(e);
         }
      } catch(Throwable undeclared$) {
         // Every throwable raised above passes through rethrow$, including the declared
         // RemoteException and MetricaBusinessException.
         throw rethrow$(undeclared$);
      }
   }

   public ReportDefinitionXml getReport(String reportName)
      throws RemoteException, MetricaBusinessException
   {
      try {
         try {
            while (true) {
               if (!_is_local()) {
                  InputStream _is = null;
                  try {
                     OutputStream _os = _request("getReport", true);
                     // reportName is marshalled as a wide-string value box, and the server side
                     // unmarshals it the same way.
                     WStringValueHelper.write(_os,reportName);
                     _is = _invoke(_os);
                     return (ReportDefinitionXml)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value( (class$com$adc$metrica$reportdesigner$access$ReportDefinitionXml != null)?class$com$adc$metrica$reportdesigner$access$ReportDefinitionXml:(class$com$adc$metrica$reportdesigner$access$ReportDefinitionXml = class$("com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml")) );
                  } catch(RemarshalException _rm) {
                     continue;
                  } catch(ApplicationException _ax) {
                     InputStream _exIs = _ax.getInputStream();
                     String _id = _ax.getId();
                     // MetricaBusinessException travels under this repository id.
                     if(_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                        // The exception body begins with its repository id again, so that string
                        // is skipped before the value is read.
                        _exIs.read_string();
                        throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
                     }
                     throw new UnexpectedException("Unexpected User Exception: " + _id);
                  } finally {
                     _releaseReply(_is);
                  }
               }
               ServantObject _so = _servant_preinvoke("getReport", _opsClass);
               if(_so == null) {
                  continue;
               }
               ReportDesignerAccessOperations self = null;
               try {
                  self = (ReportDesignerAccessOperations)_so.servant;
               } catch(ClassCastException ex) {
                  // servant does not implement the operations interface; dispatch through its invoke handler
                  InputStream _is = null;
                  try {
                     OutputStream _os = _orb().create_output_stream();
                     VBResponseHandler _handler =
                        VBResponseHandler.getResponseHandler(
                          _orb().create_output_stream() ,_orb().create_output_stream() );
                     WStringValueHelper.write(_os,reportName);
                     _os = ((InvokeHandler)(_so.servant))._invoke("getReport",_os.create_input_stream(), _handler);
                     _is = _os.create_input_stream();
                     // The flag is set when the servant answered with a user exception. In that
                     // case the reply starts with the exception's repository id, not a
                     // ReportDefinitionXml.
                     if(_handler.get_exflag()) {
                        String id = _is.read_string();
                        if(id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                           // _is has already consumed the id, so a second stream over the same
                           // reply is opened. That lets the id be skipped and the exception value
                           // read from the start.
                           org.omg.CORBA_2_3.portable.InputStream _exIs = (org.omg.CORBA_2_3.portable.InputStream)_os.create_input_stream();
                           _exIs.read_string();
                           throw (MetricaBusinessException)_exIs.read_value();
                        }
                     }
                     ReportDefinitionXml retval =  (ReportDefinitionXml)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((class$com$adc$metrica$reportdesigner$access$ReportDefinitionXml != null)?class$com$adc$metrica$reportdesigner$access$ReportDefinitionXml:(class$com$adc$metrica$reportdesigner$access$ReportDefinitionXml = class$("com.renlalio.metrica.reportdesigner.access.ReportDefinitionXml"))) ;
                     if (_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).normalCompletion();
                     return retval;
                  } catch(MetricaBusinessException ex2) {
                     if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex2);
                     throw ex2;
                  } catch(RuntimeException ex0) {
                     if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex0);
                     throw ex0;
                  } catch(Error ex1) {
                     if(_so instanceof ServantObjectExt)
                        ((ServantObjectExt)_so).exceptionalCompletion(ex1);
                     throw ex1;
                  } finally {
                     _servant_postinvoke(_so);
                     _releaseReply(_is);
                  }
               }
               try {
                  // Direct call on the co-located servant. Arguments and results are passed
                  // without marshalling here.
                  ReportDefinitionXml retval = self.getReport(reportName);
                  if (_so instanceof ServantObjectExt)
                     ((ServantObjectExt)_so).normalCompletion();
                  return retval;
               } catch(RemoteException ex) {
                  if(_so instanceof ServantObjectExt)
                     ((ServantObjectExt)_so).exceptionalCompletion(ex);
                  throw ex;
               } catch(MetricaBusinessException ex2) {
                  if(_so instanceof ServantObjectExt)
                     ((ServantObjectExt)_so).exceptionalCompletion(ex2);
                  throw ex2;
               } catch(RuntimeException ex0) {
                  if(_so instanceof ServantObjectExt)
                     ((ServantObjectExt)_so).exceptionalCompletion(ex0);
                  throw ex0;
               } catch(Error ex1) {
                  if(_so instanceof ServantObjectExt)
                     ((ServantObjectExt)_so).exceptionalCompletion(ex1);
                  throw ex1;
               } finally {
                  _servant_postinvoke(_so);
               }
            }
         } catch(UnknownException e) {
            if (e.originalEx instanceof RuntimeException) {
               throw (RuntimeException)e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
               throw new ServerException(e.getMessage(), (Exception)e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error)e.originalEx);
         } catch(SystemException e) {
            throw Util.mapSystemException(e);
         }
      } catch(Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
   /**
    * Class objects are resolved by name on first use and cached in these fields for later calls.
    */
   static Class class$com$adc$metrica$reportdesigner$access$ReportDefinitionXml;
   static Class class$java$util$Properties;
}
