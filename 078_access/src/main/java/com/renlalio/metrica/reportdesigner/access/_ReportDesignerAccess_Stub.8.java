package com.renlalio.metrica.reportdesigner.access;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.rmi.CORBA.Util;
import javax.swing.tree.DefaultMutableTreeNode;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for ReportDesignerAccess. Each call goes to the server over IIOP, unless the target
 * is in the same process (_is_local), in which case the servant is called directly. Every method
 * loops until it gets a result or throws.
 */
public class _ReportDesignerAccess_Stub
  extends _EJBObject_Stub
  implements ReportDesignerAccess, ReportDesignerAccessOperations
{
  /**
   * These fields cache the Class objects passed to read_value. Each is looked up by name on first
   * use and then reused.
   */
  static Class class$java$util$Collection;
  static Class class$javax$swing$tree$DefaultMutableTreeNode;

  public DefaultMutableTreeNode getReportTreeRoot(ApplicationSession appsession)
    throws RemoteException, MetricaBusinessException {

   try {
    try {
     // retried after a remarshal or while no local servant is available
     while (true) {
     if (!this._is_local()) {
       InputStream _in = null;
       try {
         OutputStream _out =
           this._request("getReportTreeRoot", true);
         _out.write_Object((org.omg.CORBA.Object)appsession) ;
         _in = _invoke(_out);
         DefaultMutableTreeNode _result = (DefaultMutableTreeNode)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(class$javax$swing$tree$DefaultMutableTreeNode != null ? class$javax$swing$tree$DefaultMutableTreeNode : (class$javax$swing$tree$DefaultMutableTreeNode = class$("javax.swing.tree.DefaultMutableTreeNode")));
         return _result;
       }
       catch(ApplicationException _ax) {
         InputStream _uin = _ax.getInputStream();
         String userExId = _ax.getId();
         // Only this repository id is turned back into MetricaBusinessException. Any other user
         // exception reaches the caller as UnexpectedException.
         if(userExId.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")){
           // In the reply stream the repository id comes before the exception value, so it must be
           // read and discarded before read_value.
           _uin.read_string();
           MetricaBusinessException _ah = (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_uin).read_value();
           throw _ah;
         }
         else
           throw new UnexpectedException("Unexpected User Exception: " + userExId);
       }
       catch(RemarshalException _rx) {
         // the request is sent again on the next pass
       }
       finally {
         // This runs even when _in is still null, for example when _invoke threw before a reply
         // was read.
         this._releaseReply(_in);
       }
     }else{
       Object _servObj = null;
       ServantObject _servantObj =
         this._servant_preinvoke("getReportTreeRoot", _opsClass);
       // A null servant means the local call cannot be made now, so the loop starts again and
       // checks _is_local once more.
       if (_servantObj == null) {
         continue;
       }
       ReportDesignerAccessOperations _servant;
       try{
         _servObj = _servantObj.servant;
         _servant =
           (ReportDesignerAccessOperations)_servObj;
       }
       catch(ClassCastException _ex) {
         // servant of another type: invoke it through its stream interface
         InputStream _in = null;
         try {
           OutputStream _out =
             this._orb().create_output_stream();
           // The servant writes its reply through this handler. get_exflag later tells whether
           // that reply carries an exception instead of a result.
           VBResponseHandler _rh =
             VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
           _out.write_Object((org.omg.CORBA.Object)appsession) ;
           OutputStream _out_ejb = ((InvokeHandler)_servantObj.servant)._invoke("getReportTreeRoot", _out.create_input_stream(), _rh);
           _in = _out_ejb.create_input_stream();
           if(_rh.get_exflag()){
             // When the flag is set, the first string in the reply is the repository id of the
             // exception.
             boolean userExFlag = _in.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
             if(userExFlag){
               // A new stream reads the reply from the start, so the id consumed by the check
               // above is skipped again before the value.
               org.omg.CORBA_2_3.portable.InputStream _in_ejb = (org.omg.CORBA_2_3.portable.InputStream)_out_ejb.create_input_stream();
               _in_ejb.read_string();
               MetricaBusinessException _ah = (MetricaBusinessException)(_in_ejb.read_value());
               throw _ah;
             }
           }
           DefaultMutableTreeNode _result = (DefaultMutableTreeNode)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(class$javax$swing$tree$DefaultMutableTreeNode != null ? class$javax$swing$tree$DefaultMutableTreeNode : (class$javax$swing$tree$DefaultMutableTreeNode = class$("javax.swing.tree.DefaultMutableTreeNode")));
           // Each exit from a local call reports either normal or exceptional completion before
           // _servant_postinvoke runs in finally.
           if (_servantObj instanceof ServantObjectExt){
             ((ServantObjectExt)_servantObj).normalCompletion();
           }
           return _result;
         }
         catch(MetricaBusinessException _e1) {
           if (_servantObj instanceof ServantObjectExt){
             ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
           }
           throw _e1;
         }
         catch(RuntimeException _e1){
           if (_servantObj instanceof ServantObjectExt){
             ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
           }
           throw _e1;
         }
         catch(Error _e1){
           if (_servantObj instanceof ServantObjectExt){
             ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
           }
           throw _e1;
         }
         finally {
           // _servant_postinvoke runs exactly once for each non-null result of _servant_preinvoke.
           // This block returns or throws, so the finally below is never reached on this path.
           this._servant_postinvoke(_servantObj);
           this._releaseReply(_in);
         }
       }
       try{
         DefaultMutableTreeNode _result = _servant.getReportTreeRoot(appsession);
         if (_servantObj instanceof ServantObjectExt){
           ((ServantObjectExt)_servantObj).normalCompletion();
         }
         return _result;
       }
       catch(RemoteException _e1){
         if (_servantObj instanceof ServantObjectExt){
           ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
         }
         throw _e1;
       }
       catch(MetricaBusinessException _e1){
         if (_servantObj instanceof ServantObjectExt){
           ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
         }
         throw _e1;
       }
       catch(RuntimeException _e1){
         if (_servantObj instanceof ServantObjectExt){
           ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
         }
         throw _e1;
       }
       catch(Error _e1){
         if (_servantObj instanceof ServantObjectExt){
           ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
         }
         throw _e1;
       }
       finally {
         this._servant_postinvoke(_servantObj);
       }
     }
     }
    }catch(UnknownException _ue) {
       // A RuntimeException is rethrown unchanged. Another Exception is wrapped in
       // ServerException, and anything else is treated as an Error and wrapped in ServerError.
       if (_ue.originalEx instanceof RuntimeException) {
         throw (RuntimeException)_ue.originalEx;
       } else if (_ue.originalEx instanceof Exception) {
         throw new ServerException(_ue.getMessage(), (Exception)_ue.originalEx);
       } else {
         throw new ServerError(_ue.getMessage(), (Error)_ue.originalEx);
       }
    }catch(SystemException _sysEx) {
       // Util.mapSystemException turns a CORBA system exception into its RMI counterpart.
       throw Util.mapSystemException(_sysEx);
    }
   }catch(Throwable _undeclared) {
     throw rethrow$(_undeclared);
   }
  }

  public Collection getStoredProcedures()
    throws RemoteException {

   try {
    try {
     // retried after a remarshal or while no local servant is available
     while (true) {
     if (!this._is_local()) {
       InputStream _in = null;
       try {
         // The IIOP operation for getStoredProcedures is the attribute getter
         // "_get_storedProcedures". The request has no arguments.
         _in = this._invoke(this._request("_get_storedProcedures", true));
         Collection _result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
         return _result;
       }
       catch(ApplicationException _ax) {
         // This operation declares no user exceptions, so every ApplicationException becomes
         // UnexpectedException and its stream is not read.
         _ax.getInputStream();
         String userExId = _ax.getId();
         throw new UnexpectedException("Unexpected User Exception: " + userExId);
       }
       catch(RemarshalException _rx) {
         // the request is sent again on the next pass
       }
       finally {
         this._releaseReply(_in);
       }
     }else{
       Object _servObj = null;
       ServantObject _servantObj =
         this._servant_preinvoke("_get_storedProcedures", _opsClass);
       if (_servantObj == null) {
         continue;
       }
       ReportDesignerAccessOperations _servant;
       try{
         _servObj = _servantObj.servant;
         _servant =
           (ReportDesignerAccessOperations)_servObj;
       }
       catch(ClassCastException _ex) {
         // servant of another type: invoke it through its stream interface
         InputStream _in = null;
         try {
           OutputStream _out =
             this._orb().create_output_stream();
           VBResponseHandler _rh =
             VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
           // No arguments are written, so an empty stream is sent as the request body.
           _in = ((InvokeHandler)_servantObj.servant)._invoke("_get_storedProcedures", _out.create_input_stream(), _rh).create_input_stream();
           Collection _result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
           if (_servantObj instanceof ServantObjectExt){
             ((ServantObjectExt)_servantObj).normalCompletion();
           }
           return _result;
         }
         catch(RuntimeException _e1){
           if (_servantObj instanceof ServantObjectExt){
             ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
           }
           throw _e1;
         }
         catch(Error _e1){
           if (_servantObj instanceof ServantObjectExt){
             ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
           }
           throw _e1;
         }
         finally {
           this._servant_postinvoke(_servantObj);
           this._releaseReply(_in);
         }
       }
       try{
         Collection _result = _servant.getStoredProcedures();
         if (_servantObj instanceof ServantObjectExt){
           ((ServantObjectExt)_servantObj).normalCompletion();
         }
         return _result;
       }
       catch(RemoteException _e1){
         if (_servantObj instanceof ServantObjectExt){
           ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
         }
         throw _e1;
       }
       catch(RuntimeException _e1){
         if (_servantObj instanceof ServantObjectExt){
           ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
         }
         throw _e1;
       }
       catch(Error _e1){
         if (_servantObj instanceof ServantObjectExt){
           ((ServantObjectExt)_servantObj).exceptionalCompletion(_e1);
         }
         throw _e1;
       }
       finally {
         this._servant_postinvoke(_servantObj);
       }
     }
     }
    }catch(UnknownException _ue) {
       if (_ue.originalEx instanceof RuntimeException) {
         throw (RuntimeException)_ue.originalEx;
       } else if (_ue.originalEx instanceof Exception) {
         throw new ServerException(_ue.getMessage(), (Exception)_ue.originalEx);
       } else {
         throw new ServerError(_ue.getMessage(), (Error)_ue.originalEx);
       }
    }catch(SystemException _sysEx) {
       throw Util.mapSystemException(_sysEx);
    }
   }catch(Throwable _undeclared) {
     throw rethrow$(_undeclared);
   }
  }

}
