/*
 * Client-side CORBA stub that lets callers invoke constructReportQuery on a report query
 * constructor bean, whether the bean is remote or in the same process. Each call first checks
 * whether the target is local. If it is not, the stub marshals both arguments as value types,
 * sends the request and reads back either a ConstructedReportQuery or a ReportServerException. For
 * a co-located servant it calls the servant directly, or marshals through the servant's invoke
 * handler when the servant is not of the operations type. ORB-level failures are turned into RMI
 * exceptions at the end.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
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

public class _ReportQueryConstructorRequestHandler_Stub extends _EJBObject_Stub implements ReportQueryConstructorRequestHandler, ReportQueryConstructorRequestHandlerOperations {
   /**
    * Passed to _servant_preinvoke so the ORB can check that a co-located servant supports this
    * operations interface.
    */
   public static final Class _opsClass = ReportQueryConstructorRequestHandlerOperations.class;

   // Type strings for this interface and its base interface
   private static String _type_ids[] = { "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryConstructorRequestHandler:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

   /**
    * Returns the shared static array itself, so a caller that alters it changes the ids reported
    * by every instance.
    */
   public String[] _ids() {
      return _type_ids;
   }

   //--------------------------------------------------------------------------
   // Method constructReportQuery
   //--------------------------------------------------------------------------
   @Override
public ConstructedReportQuery constructReportQuery(final UserDetails details, final ParameterDetailsSet set) throws RemoteException, ReportServerException {
      // The outer try turns UnknownException and SystemException raised in either the remote or
      // the local path into RMI exceptions; ReportServerException and other RemoteExceptions pass
      // through unchanged.
      try {
         // The loop repeats after a RemarshalException. It also repeats when the target is local
         // but _servant_preinvoke returns null, and locality is then checked again on the next
         // pass.
         while (true) {
            if (!((ObjectImpl)this)._is_local()) {
               InputStream $in = null;
               try {
                  // The true argument asks for a reply; details is written before set, and the
                  // receiving side must read them in that same order.
                  final OutputStream $out = ((ObjectImpl)this)._request("constructReportQuery", true);
                  ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(details);
                  ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(set);
                  $in = ((ObjectImpl)this)._invoke($out);
                  final ConstructedReportQuery $result = (ConstructedReportQuery)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value(ConstructedReportQuery.class);
                  return $result;
               }
               catch (final ApplicationException $ex) {
                  final InputStream $exIn = $ex.getInputStream();
                  final String _id = $ex.getId();
                  // Only this repository id maps to a declared exception. The stream starts with
                  // the id, so the id is read and discarded before the exception value itself.
                  if (_id.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                     $exIn.read_string();
                     throw (ReportServerException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
                  }
                  // Any other user exception id is reported as UnexpectedException, which is a
                  // RemoteException subclass.
                  throw new UnexpectedException("Unexpected User Exception: " + _id);
               }
               catch (final RemarshalException $rm) {
                  // the request has to be sent again
                  continue;
               }
               finally {
                  ((ObjectImpl)this)._releaseReply($in);
               }
            }
            final ServantObject $so = ((ObjectImpl)this)._servant_preinvoke("constructReportQuery", _opsClass);
            // A null servant object means local dispatch is not possible right now, so control
            // goes back round the loop.
            if ($so != null) {
               ReportQueryConstructorRequestHandlerOperations $self;
               try {
                  // The cast succeeds when the servant implements the operations interface;
                  // otherwise the ClassCastException handler marshals the call instead.
                  $self = (ReportQueryConstructorRequestHandlerOperations)$so.servant;
               }
               catch (final ClassCastException ex) {
                  // servant is not directly callable: marshal the call through its invoke handler
                  InputStream $in2 = null;
                  try {
                     final OutputStream $out = ((ObjectImpl)this)._orb().create_output_stream();
                     // Two spare output streams back the response handler, which records whether
                     // the servant replied with an exception.
                     final VBResponseHandler handler = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                     ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(details);
                     ((org.omg.CORBA_2_3.portable.OutputStream)$out).write_value(set);
                     // The arguments are replayed from an input view of $out, so the servant reads
                     // them in the same form a remote call would deliver.
                     final OutputStream $reply = ((InvokeHandler)$so.servant)._invoke("constructReportQuery", $out.create_input_stream(), handler);
                     $in2 = $reply.create_input_stream();
                     // When the handler's exception flag is set and the reply starts with the
                     // ReportServerException id, a fresh input stream is opened on the reply so
                     // the id can be skipped and the exception value read.
                     if (handler.get_exflag() && $in2.read_string().equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/ejb/ReportServerEx:1.0")) {
                        final org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$reply.create_input_stream();
                        $exIn.read_string();
                        throw (ReportServerException)$exIn.read_value();
                     }
                     final ConstructedReportQuery $result2 = (ConstructedReportQuery)((org.omg.CORBA_2_3.portable.InputStream)$in2).read_value(ConstructedReportQuery.class);
                     // A ServantObjectExt is told how the call ended, normally or with the thrown
                     // exception, before the result or exception leaves the stub.
                     if (($so instanceof ServantObjectExt)) {
                        ((ServantObjectExt)$so).normalCompletion();
                     }
                     return $result2;
                  }
                  catch (final ReportServerException ex2) {
                     if (($so instanceof ServantObjectExt)) {
                        ((ServantObjectExt)$so).exceptionalCompletion((Throwable)ex2);
                     }
                     throw ex2;
                  }
                  catch (final RuntimeException ex3) {
                     if (($so instanceof ServantObjectExt)) {
                        ((ServantObjectExt)$so).exceptionalCompletion((Throwable)ex3);
                     }
                     throw ex3;
                  }
                  catch (final Error ex4) {
                     if (($so instanceof ServantObjectExt)) {
                        ((ServantObjectExt)$so).exceptionalCompletion((Throwable)ex4);
                     }
                     throw ex4;
                  }
                  finally {
                     ((ObjectImpl)this)._servant_postinvoke($so);
                     ((ObjectImpl)this)._releaseReply($in2);
                  }
               }
               try {
                  // The direct call passes the caller's own argument objects; the stub makes no
                  // marshalled copy of them here.
                  final ConstructedReportQuery $result = $self.constructReportQuery(details, set);
                  if (($so instanceof ServantObjectExt)) {
                     ((ServantObjectExt)$so).normalCompletion();
                  }
                  return $result;
               }
               catch (final ReportServerException ex5) {
                  if (($so instanceof ServantObjectExt)) {
                     ((ServantObjectExt)$so).exceptionalCompletion((Throwable)ex5);
                  }
                  throw ex5;
               }
               catch (final RemoteException ex6) {
                  if (($so instanceof ServantObjectExt)) {
                     ((ServantObjectExt)$so).exceptionalCompletion((Throwable)ex6);
                  }
                  throw ex6;
               }
               catch (final RuntimeException ex7) {
                  if (($so instanceof ServantObjectExt)) {
                     ((ServantObjectExt)$so).exceptionalCompletion((Throwable)ex7);
                  }
                  throw ex7;
               }
               catch (final Error ex8) {
                  if (($so instanceof ServantObjectExt)) {
                     ((ServantObjectExt)$so).exceptionalCompletion((Throwable)ex8);
                  }
                  throw ex8;
               }
               finally {
                  ((ObjectImpl)this)._servant_postinvoke($so);
               }
            }
         }
      }
      catch (final UnknownException ex) {
         // originalEx holds the exception the servant threw; runtime exceptions are rethrown as
         // they are.
         if (ex.originalEx instanceof RuntimeException) {
            throw (RuntimeException)ex.originalEx;
         }
         if (ex.originalEx instanceof Exception) {
            // Checked exceptions are wrapped in ServerException so they fit the RemoteException
            // signature.
            throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
         }
         // Any remaining case is treated as an Error and wrapped in ServerError.
         throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
      }
      catch (final SystemException ex) {
         // Util.mapSystemException converts the CORBA system exception into the matching
         // RemoteException, which is then thrown to the caller.
         throw Util.mapSystemException(ex);
      }
   }
}
