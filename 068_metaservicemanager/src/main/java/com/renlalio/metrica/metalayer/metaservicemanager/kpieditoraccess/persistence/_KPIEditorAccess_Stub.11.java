package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.TreeSet;

import javax.rmi.CORBA.Util;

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
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client-side proxy for KPIEditorAccess that either marshals each call to a remote object or, when
 * the object is in the same ORB, dispatches to the local servant.
 */
public class _KPIEditorAccess_Stub extends _EJBObject_Stub 
  implements KPIEditorAccess, KPIEditorAccessOperations 
{
 /**
  * Class object for TreeSet, looked up on first use and then reused by every later read of a
  * result.
  */
 static Class class$java$util$TreeSet;
 
 public TreeSet getColumns (java.lang.String _input, java.lang.String _role)
   throws RemoteException, 
          ObjectNotFoundException, 
          MetaLayerAccessException, 
          MetricaBusinessException {
  try {
   try {
    // retried after a remarshal or when no local servant is available
    while( true ) {
     if( !this._is_local()) {
      InputStream _in = null;
      try {
       OutputStream _out = null;
       try {
        // The second argument asks for a reply; without it the TreeSet result could not be read.
        _out = this._request( "getColumns", true );
        WStringValueHelper.write( _out, _input );
        WStringValueHelper.write( _out, _role );
        
        _in = this._invoke( _out );
        TreeSet treeSet = (TreeSet) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value( (class$java$util$TreeSet != null) ? class$java$util$TreeSet : (class$java$util$TreeSet = class$( "java.util.TreeSet" )) );
        
        return treeSet;
       } catch( ApplicationException _appex ) {
        InputStream _appex_in = _appex.getInputStream();
        String _id = _appex.getId();
        // These repository ids must match those the server writes exactly, or the exception
        // becomes an UnexpectedException.
        if( _id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
         org.omg.CORBA_2_3.portable.InputStream _istr_in = (org.omg.CORBA_2_3.portable.InputStream) _appex_in;
         // The exception stream begins with its repository id, which must be skipped before the
         // value can be read.
         _appex_in.read_string();
         ObjectNotFoundException _ex = (ObjectNotFoundException)_istr_in.read_value();
         throw _ex;
        }
        if( _id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {
         org.omg.CORBA_2_3.portable.InputStream _istr_in = (org.omg.CORBA_2_3.portable.InputStream) _appex_in;
         _appex_in.read_string();
         MetaLayerAccessException _ex = (MetaLayerAccessException)_istr_in.read_value();
         throw _ex;
        }
        if( _id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
         org.omg.CORBA_2_3.portable.InputStream _istr_in = (org.omg.CORBA_2_3.portable.InputStream) _appex_in;
         _appex_in.read_string();
         MetricaBusinessException _ex = (MetricaBusinessException)_istr_in.read_value();
         throw _ex;
        }
        // Any user exception not declared by this method surfaces as UnexpectedException.
        throw new UnexpectedException( "Unexpected User Exception: "+_id );
       } 
      } catch( RemarshalException _remarshalEx ) {
      } finally {
       // Runs on every exit, including a remarshal, so each reply buffer is released before the
       // loop tries again.
       this._releaseReply( _in );
      }
     } else {
      ServantObject so = _servant_preinvoke( "getColumns", _opsClass );
      // A null result means no usable local servant, so the loop goes around and checks _is_local
      // again.
      if( so != null) {
       KPIEditorAccessOperations _localImpl;
       try {
        _localImpl = (KPIEditorAccessOperations)so.servant;
       } catch ( ClassCastException ex) {
        // servant is not a KPIEditorAccessOperations: dispatch through its InvokeHandler
        InputStream _in = null;
        try {
         OutputStream _out = null;
         VBResponseHandler vbrh = null;
         try {
          _out = _orb().create_output_stream();
          // The handler records whether the servant wrote a reply or an exception; get_exflag
          // reports which.
          vbrh = VBResponseHandler.getResponseHandler( _orb().create_output_stream(),_orb().create_output_stream() );
          WStringValueHelper.write( _out, _input );
          WStringValueHelper.write( _out, _role );
          // The arguments just written are read back as the request body, as if they had crossed
          // the wire.
          _out = ((InvokeHandler)so.servant)._invoke( "getColumns", _out.create_input_stream() , vbrh);
          _in  = _out.create_input_stream();
          if (vbrh.get_exflag())
          {
           String _id = _in.read_string();
           if( _id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0")) {
            // A fresh stream starts at the id again, so the following read_string skips it before
            // the exception value.
            org.omg.CORBA_2_3.portable.InputStream _istr_in = (org.omg.CORBA_2_3.portable.InputStream) _out.create_input_stream();
            _istr_in.read_string();
            ObjectNotFoundException _ex = (ObjectNotFoundException)_istr_in.read_value();
            throw _ex;
           }
           if( _id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0")) {
            org.omg.CORBA_2_3.portable.InputStream _istr_in = (org.omg.CORBA_2_3.portable.InputStream) _out.create_input_stream();
            _istr_in.read_string();
            MetaLayerAccessException _ex = (MetaLayerAccessException)_istr_in.read_value();
            throw _ex;
           }
           if( _id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
            org.omg.CORBA_2_3.portable.InputStream _istr_in = (org.omg.CORBA_2_3.portable.InputStream) _out.create_input_stream();
            _istr_in.read_string();
            MetricaBusinessException _ex = (MetricaBusinessException)_istr_in.read_value();
            throw _ex;
           }
          }	
          TreeSet treeSet = (TreeSet) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value( (class$java$util$TreeSet != null) ? class$java$util$TreeSet : (class$java$util$TreeSet = class$( "java.util.TreeSet" )) ); 
          
          // Completion is reported only after the result has been read, so a failure while reading
          // is reported as exceptional.
          if( so instanceof ServantObjectExt)
           ((ServantObjectExt)so ).normalCompletion();
          
          return treeSet;
         } catch( ObjectNotFoundException _ex ) {
          if( so instanceof ServantObjectExt)
           ((ServantObjectExt)so ).exceptionalCompletion(_ex);
          throw _ex;
         } catch( MetaLayerAccessException _ex ) {
          if( so instanceof ServantObjectExt)
           ((ServantObjectExt)so ).exceptionalCompletion(_ex);
          throw _ex;
         } catch( MetricaBusinessException _ex ) {
          if( so instanceof ServantObjectExt)
           ((ServantObjectExt)so ).exceptionalCompletion(_ex);
          throw _ex;
         } catch( RuntimeException _ex ) {
          if( so instanceof ServantObjectExt)
           ((ServantObjectExt)so ).exceptionalCompletion(_ex);
          throw _ex;
         } catch( Error _ex ) {
          if( so instanceof ServantObjectExt)
           ((ServantObjectExt)so ).exceptionalCompletion(_ex);
          throw _ex;
         }
        } finally {
         // Pairs with _servant_preinvoke on every exit path.
         _servant_postinvoke( so );
         _releaseReply( _in );
        }	
       }
       
       try {
        TreeSet treeSet = _localImpl.getColumns ( _input , _role);
        if( so instanceof ServantObjectExt)
         ((ServantObjectExt)so ).normalCompletion();
        return treeSet;
       } catch( RemoteException _re ) {
        if( so instanceof ServantObjectExt)
         ((ServantObjectExt)so ).exceptionalCompletion(_re);
        throw _re;
       } catch( ObjectNotFoundException _ex ) {
        if( so instanceof ServantObjectExt)
         ((ServantObjectExt)so ).exceptionalCompletion(_ex);
        throw _ex;
       } catch( MetaLayerAccessException _ex ) {
        if( so instanceof ServantObjectExt)
         ((ServantObjectExt)so ).exceptionalCompletion(_ex);
        throw _ex;
       } catch( MetricaBusinessException _ex ) {
        if( so instanceof ServantObjectExt)
         ((ServantObjectExt)so ).exceptionalCompletion(_ex);
        throw _ex;
       } catch( RuntimeException _ex ) {
        if( so instanceof ServantObjectExt)
         ((ServantObjectExt)so ).exceptionalCompletion(_ex);
        throw _ex;
       } catch( Error _ex ) {
        if( so instanceof ServantObjectExt)
         ((ServantObjectExt)so ).exceptionalCompletion(_ex);
        throw _ex;
       } finally {
        this._servant_postinvoke( so );
       }
      }
     }
    }
   } catch( UnknownException _ue ) {
    // A runtime exception is rethrown unchanged, a checked one is wrapped in ServerException, and
    // anything else is treated as an Error and wrapped in ServerError.
    if( _ue.originalEx instanceof RuntimeException )
     throw (RuntimeException) _ue.originalEx;
    if( _ue.originalEx instanceof Exception )
     throw new ServerException( _ue.getMessage(), (Exception) _ue.originalEx );
    throw new ServerError( _ue.getMessage(), (Error) _ue.originalEx );
   } catch( SystemException _se ) {
    // Maps CORBA system exceptions to the matching RemoteException for RMI callers.
    throw Util.mapSystemException( _se );
   }
  } catch( Throwable undeclared$ ) {
   throw rethrow$( undeclared$ );
  }
 }
 
}
