/*
 * Client-side RMI-IIOP stub for the report description home: each public method turns one home
 * call (three create overloads and four finders) into a CORBA request, or into a direct call when
 * the target servant lives in the same ORB. Every method runs a retry loop that checks _is_local
 * on each pass. The remote branch marshals the arguments, invokes, and unmarshals either the
 * result or a declared EJB exception. The local branch borrows the servant between
 * _servant_preinvoke and _servant_postinvoke, and falls back to in-memory marshaling through the
 * servant's InvokeHandler when the servant cannot be cast to the operations interface. All methods
 * share the static class caches and _opsClass, which are filled through classForName.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * Implements both the remote home interface and its operations interface; the operations interface
 * is the type a co-located servant is cast to, so any method added to the home must be added to
 * both paths of a new stub method.
 */
public class _RpRlReportDescriptionHome_Stub extends _EJBHome_Stub implements RpRlReportDescriptionHome, RpRlReportDescriptionHomeOperations 
{
  /**
   * Repository ids for the types this stub supports, most specific first and then the base EJB
   * home; the ORB consults this list for type checks such as is_a, so it must list every interface
   * the home extends.
   */
  private static String[] __ids = {
    "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000",
  };

  /**
   * Returns the shared static array itself rather than a new one on each call.
   */
  public String[] _ids() { return __ids; }


  /**
   * The wire name comes from the Java-to-IDL overload mangling: two underscores, then each
   * parameter's qualified type with dots turned into underscores, so create(java.lang.Long)
   * becomes create__java_lang_Long; the server dispatches on this exact string, and it appears
   * again in the local path below.
   */
  public com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription create(java.lang.Long primaryKey) throws java.rmi.RemoteException, javax.ejb.CreateException {
	// Wraps the whole loop so CORBA failures from either path are translated once, after any
	// retries have been used up.
	try {
	// The loop has no exit condition of its own: each pass ends in a return or throw, except on a
	// remarshal or a null servant, which start another pass that re-reads _is_local and may take
	// the other path.
	for(;;) { // Start of 'Remarshal Block'
	  // Takes the network path whenever the ORB does not report the target servant as co-located
	  // in this process.
	  if (!_is_local()) {
		// Declared before the try so the finally can hand back whatever reply arrived; it is still
		// null when the failure happened before a reply existed.
		InputStream _in = null;
		
		try {
		  // The true flag asks for a response; the returned stream receives the arguments in
		  // declaration order.
		  OutputStream _out = _request("create__java_lang_Long",true);
		  
		  ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable)primaryKey);
		  // Sends the request and blocks; a declared user exception arrives as
		  // ApplicationException and a request the ORB wants resent arrives as RemarshalException,
		  // both caught below.
		  _in = _invoke(_out);
		  // The class cache fills lazily: the first conditional stores the result of classForName
		  // in reportDescriptionClass, so the second occurrence on the same line already finds it
		  // set; read_Object reads an object reference and narrow converts it to the
		  // RpRlReportDescription remote type.
		  return (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription) PortableRemoteObject.narrow(_in.read_Object((reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")))),(reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));
		} catch (ApplicationException _e) {
		  // The exception's stream begins with its repository id, followed by the exception value.
		  InputStream _exIn = _e.getInputStream();
		  String id = _e.getId();
		  // Exception ids follow the Java-to-IDL rule that replaces a trailing Exception with Ex,
		  // so javax.ejb.CreateException is matched as IDL:javax/ejb/CreateEx:1.0.
		  if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
			// Consumes the id already returned by getId so the next read lands on the exception
			// value.
			_exIn.read_string();
			throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
		  }
		  
		  // Any other id means the server raised a user exception that this signature does not
		  // declare; UnexpectedException is a RemoteException, so it fits the throws clause.
		  throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
		} catch (RemarshalException _rm) {
		  // the request is sent again on the next pass of the loop
		} finally {
		  // Runs on return, on thrown exceptions and before a remarshal retry, so each reply
		  // stream is given back to the ORB exactly once per pass.
		  _releaseReply(_in);
		}
	  } else {
		// Borrows the co-located servant, passing _opsClass as the expected type; a null result
		// means it cannot be used in process for this call.
		ServantObject _so = _servant_preinvoke("create__java_lang_Long",_opsClass);
		if (_so == null) {
		  // Starting a new pass rather than failing lets the loop recheck _is_local and fall back
		  // to the network path.
		  continue;
		}
		// Stays null when the cast fails; the direct call further down is reached only after a
		// successful cast.
		com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHomeOperations _localServant = null;
		try{
		  // When the servant does not implement the operations interface as this class sees it,
		  // the ClassCastException handler drives the call through the servant's InvokeHandler
		  // instead, still in process but with full marshaling.
		  _localServant = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHomeOperations)_so.servant;
		}catch(ClassCastException e){
		  // The handler below always returns or throws, so after its finally has released the
		  // servant the direct call is never also attempted.
		  InputStream _in = null;
		  try {
			// Arguments go into an ORB-made in-memory stream, which is then read back as if the
			// request had come over the network.
			OutputStream _out = _orb().create_output_stream();
			// The response handler, built on two further fresh streams, records whether the
			// servant replied normally or with an exception; get_exflag reads that record below.
			VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
			((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable)primaryKey);
			// The servant's _invoke returns its reply stream, so _out now holds the reply rather
			// than the arguments.
			_out = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("create__java_lang_Long", _out.create_input_stream(), _rh);
			_in = _out.create_input_stream();
			// With the exception flag set, the reply starts with the exception's repository id
			// instead of the result.
			if (((VBResponseHandler)_rh).get_exflag()) {
			  String _id = _in.read_string();
			  if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
				// A second input stream over the same reply starts again from the beginning,
				// because _in has already consumed the id; in_ex therefore skips the id once more
				// before reading the exception value.
				org.omg.CORBA_2_3.portable.InputStream in_ex = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
				in_ex.read_string();
				throw (javax.ejb.CreateException)in_ex.read_value();
			  }
			}
			// Decodes the result exactly as the remote path does; normalCompletion informs the ORB
			// of a clean finish and runs before the finally calls _servant_postinvoke.
			com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription $result = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription) PortableRemoteObject.narrow(_in.read_Object((reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")))),(reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));if (_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).normalCompletion(); };
			return $result;
		  } catch(javax.ejb.CreateException $javax_ejb_CreateException){
			// Each failure is reported through exceptionalCompletion and then rethrown unchanged,
			// so the caller sees the servant's own exception type.
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($javax_ejb_CreateException);};
			throw $javax_ejb_CreateException;
		  } catch(RuntimeException $runtimeException){
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($runtimeException);};
			throw $runtimeException;
		  } catch(Error $error){
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($error);};
			throw $error;
		  } finally {
			// Pairs with the _servant_preinvoke above on every exit; _releaseReply also receives
			// the null _in when marshaling failed before any reply stream existed.
			_servant_postinvoke(_so);
			_releaseReply(_in);
		  }
		}
	
		// Direct Java call on the cast servant with no marshaling; the completion and release
		// protocol around it matches the InvokeHandler route.
		try {
		  com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription $result = _localServant.create(primaryKey);if (_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).normalCompletion(); };
		  return $result;
		} catch(javax.ejb.CreateException $javax_ejb_CreateException){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($javax_ejb_CreateException);};
		  throw $javax_ejb_CreateException;
		} catch(RuntimeException $runtimeException){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($runtimeException);};
		  throw $runtimeException;
		} catch(Error $error){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($error);};
		  throw $error;
		} catch(java.rmi.RemoteException $java_rmi_RemoteException){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($java_rmi_RemoteException);};
		  throw $java_rmi_RemoteException;
		} finally {
		  _servant_postinvoke(_so);
		}
	  }
	}
	} catch (UnknownException _ue) {
	  // Runtime exceptions are rethrown unwrapped, so the caller sees the original type.
	  if (_ue.originalEx instanceof RuntimeException) {
		throw (RuntimeException) _ue.originalEx;
	  }
	  // Checked exceptions are wrapped in ServerException, a RemoteException, because the throws
	  // clause cannot carry arbitrary checked types.
	  if (_ue.originalEx instanceof Exception) {
		throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
	  }
	  // Whatever is neither kind is cast to Error and wrapped in ServerError.
	  throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
	} catch (SystemException _se) {
	  // mapSystemException returns the RMI form of a CORBA system exception, for example
	  // OBJECT_NOT_EXIST becoming NoSuchObjectException; the returned exception is thrown here.
	  throw Util.mapSystemException(_se);
	}
  }
  /**
   * Mangled as in the single-argument create: Long becomes java_lang_Long, each String becomes
   * CORBA_WStringValue and Timestamp becomes java_sql_Timestamp, giving the long operation name
   * used both here and in the local path.
   */
  public com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription create(java.lang.Long primaryKey, java.lang.String rlFolderId, java.lang.String reportId, java.lang.String reportName, java.sql.Timestamp lastModified) throws java.rmi.RemoteException, javax.ejb.CreateException {
	try {
	// Same retry loop as the other methods; a remarshal resends all five arguments from scratch on
	// a fresh request stream.
	for(;;) { // Start of 'Remarshal Block'
	  if (!_is_local()) {
		InputStream _in = null;
		
		try {
		  // Argument order on the wire must stay key, folder id, report id, name, timestamp,
		  // because the receiving side reads them in that order.
		  OutputStream _out = _request("create__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp",true);
		  
		  ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable)primaryKey);
		  // Each String is written as a boxed wide-string value through WStringValueHelper, the
		  // IDL form used for java.lang.String.
		  WStringValueHelper.write(_out,rlFolderId);
		  WStringValueHelper.write(_out,reportId);
		  WStringValueHelper.write(_out,reportName);
		  ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable)lastModified);
		  // The Timestamp went out through write_value as a serializable value, just like the Long
		  // key before it.
		  _in = _invoke(_out);
		  return (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription) PortableRemoteObject.narrow(_in.read_Object((reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")))),(reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));
		} catch (ApplicationException _e) {
		  InputStream _exIn = _e.getInputStream();
		  String id = _e.getId();
		  // The declared CreateException is recognised by the same IDL id as in the
		  // single-argument create.
		  if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
			_exIn.read_string();
			throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
		  }
		  
		  throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
		} catch (RemarshalException _rm) {
		  // the request is sent again on the next pass of the loop
		} finally {
		  _releaseReply(_in);
		}
	  } else {
		// Uses the same mangled name as the remote request, so the local dispatch and the network
		// dispatch reach the same server operation.
		ServantObject _so = _servant_preinvoke("create__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp",_opsClass);
		if (_so == null) {
		  continue;
		}
		com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHomeOperations _localServant = null;
		try{
		  _localServant = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHomeOperations)_so.servant;
		}catch(ClassCastException e){
		  InputStream _in = null;
		  try {
			OutputStream _out = _orb().create_output_stream();
			// Separate response handler per call; its exception flag reflects only this
			// invocation.
			VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
			((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable)primaryKey);
			WStringValueHelper.write(_out,rlFolderId);
			WStringValueHelper.write(_out,reportId);
			WStringValueHelper.write(_out,reportName);
			((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable)lastModified);
			_out = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("create__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp", _out.create_input_stream(), _rh);
			_in = _out.create_input_stream();
			// On an exception reply, _in has just read the id; the matching exception value is
			// taken from a fresh stream that re-reads the whole reply.
			if (((VBResponseHandler)_rh).get_exflag()) {
			  String _id = _in.read_string();
			  if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
				org.omg.CORBA_2_3.portable.InputStream in_ex = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
				in_ex.read_string();
				throw (javax.ejb.CreateException)in_ex.read_value();
			  }
			}
			// Completion is signalled only after the result has been fully unmarshaled and
			// narrowed, so a failure while decoding goes through the exceptionalCompletion
			// handlers instead.
			com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription $result = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription) PortableRemoteObject.narrow(_in.read_Object((reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")))),(reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));if (_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).normalCompletion(); };
			return $result;
		  } catch(javax.ejb.CreateException $javax_ejb_CreateException){
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($javax_ejb_CreateException);};
			throw $javax_ejb_CreateException;
		  } catch(RuntimeException $runtimeException){
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($runtimeException);};
			throw $runtimeException;
		  } catch(Error $error){
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($error);};
			throw $error;
		  } finally {
			_servant_postinvoke(_so);
			_releaseReply(_in);
		  }
		}
	
		try {
		  // Passes all five arguments straight to the servant in declaration order.
		  com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription $result = _localServant.create(primaryKey, rlFolderId, reportId, reportName, lastModified);if (_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).normalCompletion(); };
		  return $result;
		} catch(javax.ejb.CreateException $javax_ejb_CreateException){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($javax_ejb_CreateException);};
		  throw $javax_ejb_CreateException;
		} catch(RuntimeException $runtimeException){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($runtimeException);};
		  throw $runtimeException;
		} catch(Error $error){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($error);};
		  throw $error;
		} catch(java.rmi.RemoteException $java_rmi_RemoteException){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($java_rmi_RemoteException);};
		  throw $java_rmi_RemoteException;
		} finally {
		  _servant_postinvoke(_so);
		}
	  }
	}
	} catch (UnknownException _ue) {
	  if (_ue.originalEx instanceof RuntimeException) {
		throw (RuntimeException) _ue.originalEx;
	  }
	  if (_ue.originalEx instanceof Exception) {
		throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
	  }
	  throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
	} catch (SystemException _se) {
	  // Thrown outside the loop, so a CORBA system exception is never retried here; only
	  // RemarshalException and a null servant lead to another pass.
	  throw Util.mapSystemException(_se);
	}
  }
  /**
   * Takes the same fields as the five-argument create without the leading key, so its mangled name
   * drops the java_lang_Long part.
   */
  public com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription create(java.lang.String rlFolderId, java.lang.String reportId, java.lang.String reportName, java.sql.Timestamp lastModified) throws java.rmi.RemoteException, javax.ejb.CreateException {
	try {
	for(;;) { // Start of 'Remarshal Block'
	  if (!_is_local()) {
		InputStream _in = null;
		
		try {
		  // Distinct from the other two create names only by its parameter list; changing a
		  // parameter type changes this string.
		  OutputStream _out = _request("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp",true);
		  
		  // The three Strings are written in folder id, report id, name order, matching the local
		  // call below.
		  WStringValueHelper.write(_out,rlFolderId);
		  WStringValueHelper.write(_out,reportId);
		  WStringValueHelper.write(_out,reportName);
		  ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable)lastModified);
		  _in = _invoke(_out);
		  return (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription) PortableRemoteObject.narrow(_in.read_Object((reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")))),(reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));
		} catch (ApplicationException _e) {
		  InputStream _exIn = _e.getInputStream();
		  String id = _e.getId();
		  // The CreateException id check is repeated per overload because each method handles its
		  // own replies.
		  if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
			_exIn.read_string();
			throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
		  }
		  
		  throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
		} catch (RemarshalException _rm) {
		  // the request is sent again on the next pass of the loop
		} finally {
		  _releaseReply(_in);
		}
	  } else {
		// A null servant here also sends the call round the loop, possibly onto the network path
		// on the next pass.
		ServantObject _so = _servant_preinvoke("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp",_opsClass);
		if (_so == null) {
		  continue;
		}
		com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHomeOperations _localServant = null;
		try{
		  _localServant = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHomeOperations)_so.servant;
		}catch(ClassCastException e){
		  InputStream _in = null;
		  try {
			OutputStream _out = _orb().create_output_stream();
			VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
			// Marshals the four arguments exactly as the remote branch does, so the servant's
			// InvokeHandler decodes them the same way.
			WStringValueHelper.write(_out,rlFolderId);
			WStringValueHelper.write(_out,reportId);
			WStringValueHelper.write(_out,reportName);
			((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable)lastModified);
			_out = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp", _out.create_input_stream(), _rh);
			_in = _out.create_input_stream();
			if (((VBResponseHandler)_rh).get_exflag()) {
			  String _id = _in.read_string();
			  // Only CreateException is recognised on the exception reply; its value follows the
			  // id.
			  if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
				org.omg.CORBA_2_3.portable.InputStream in_ex = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
				in_ex.read_string();
				throw (javax.ejb.CreateException)in_ex.read_value();
			  }
			}
			com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription $result = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription) PortableRemoteObject.narrow(_in.read_Object((reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")))),(reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));if (_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).normalCompletion(); };
			return $result;
		  } catch(javax.ejb.CreateException $javax_ejb_CreateException){
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($javax_ejb_CreateException);};
			throw $javax_ejb_CreateException;
		  } catch(RuntimeException $runtimeException){
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($runtimeException);};
			throw $runtimeException;
		  } catch(Error $error){
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($error);};
			throw $error;
		  } finally {
			_servant_postinvoke(_so);
			_releaseReply(_in);
		  }
		}
	
		try {
		  // Direct call with the four arguments in declaration order.
		  com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription $result = _localServant.create(rlFolderId, reportId, reportName, lastModified);if (_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).normalCompletion(); };
		  return $result;
		} catch(javax.ejb.CreateException $javax_ejb_CreateException){
		  // Every exception leaving the direct call is reported to the ORB before it propagates.
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($javax_ejb_CreateException);};
		  throw $javax_ejb_CreateException;
		} catch(RuntimeException $runtimeException){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($runtimeException);};
		  throw $runtimeException;
		} catch(Error $error){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($error);};
		  throw $error;
		} catch(java.rmi.RemoteException $java_rmi_RemoteException){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($java_rmi_RemoteException);};
		  throw $java_rmi_RemoteException;
		} finally {
		  _servant_postinvoke(_so);
		}
	  }
	}
	} catch (UnknownException _ue) {
	  // A server-side runtime exception surfaces to the caller with its original type.
	  if (_ue.originalEx instanceof RuntimeException) {
		throw (RuntimeException) _ue.originalEx;
	  }
	  if (_ue.originalEx instanceof Exception) {
		throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
	  }
	  throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
	} catch (SystemException _se) {
	  // System exceptions from either path end up here and leave the method in RMI form.
	  throw Util.mapSystemException(_se);
	}
  }
  /**
   * Not overloaded, so the operation is sent under its plain name with no mangled suffix.
   */
  public java.util.Collection findAll() throws java.rmi.RemoteException, javax.ejb.FinderException {
	try {
	for(;;) { // Start of 'Remarshal Block'
	  if (!_is_local()) {
		InputStream _in = null;
		
		try {
		  // No arguments follow; the request stream is sent as created.
		  OutputStream _out = _request("findAll",true);
		  
		  _in = _invoke(_out);
		  // The result is read with read_value as a serializable value typed by the cached
		  // Collection class, unlike the create and single-object finder methods, which read an
		  // object reference and narrow it.
		  return (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((java.lang.Class)(collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))));
		} catch (ApplicationException _e) {
		  InputStream _exIn = _e.getInputStream();
		  String id = _e.getId();
		  // Finder methods declare FinderException, matched as IDL:javax/ejb/FinderEx:1.0 by the
		  // same Exception-to-Ex rule.
		  if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
			_exIn.read_string();
			throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
		  }
		  
		  // Any other user exception becomes UnexpectedException, just as in the create methods.
		  throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
		} catch (RemarshalException _rm) {
		  // the request is sent again on the next pass of the loop
		} finally {
		  _releaseReply(_in);
		}
	  } else {
		// The expected type passed here is always _opsClass, fixed when the class is initialised.
		ServantObject _so = _servant_preinvoke("findAll",_opsClass);
		if (_so == null) {
		  continue;
		}
		com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHomeOperations _localServant = null;
		try{
		  _localServant = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHomeOperations)_so.servant;
		}catch(ClassCastException e){
		  InputStream _in = null;
		  try {
			// With no arguments, the empty stream is still turned into an input stream so the
			// servant's _invoke receives a request body.
			OutputStream _out = _orb().create_output_stream();
			VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
			_out = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("findAll", _out.create_input_stream(), _rh);
			_in = _out.create_input_stream();
			// A FinderException reply is decoded from a second stream because _in has already
			// consumed the id.
			if (((VBResponseHandler)_rh).get_exflag()) {
			  String _id = _in.read_string();
			  if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
				org.omg.CORBA_2_3.portable.InputStream in_ex = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
				in_ex.read_string();
				throw (javax.ejb.FinderException)in_ex.read_value();
			  }
			}
			// Decodes the Collection value the same way the remote branch does before signalling
			// normal completion.
			java.util.Collection $result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((java.lang.Class)(collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))));if (_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).normalCompletion(); };
			return $result;
		  } catch(javax.ejb.FinderException $javax_ejb_FinderException){
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($javax_ejb_FinderException);};
			throw $javax_ejb_FinderException;
		  } catch(RuntimeException $runtimeException){
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($runtimeException);};
			throw $runtimeException;
		  } catch(Error $error){
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($error);};
			throw $error;
		  } finally {
			_servant_postinvoke(_so);
			_releaseReply(_in);
		  }
		}
	
		try {
		  // Calls the servant's findAll directly; the returned Collection is handed back without
		  // any unmarshaling.
		  java.util.Collection $result = _localServant.findAll();if (_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).normalCompletion(); };
		  return $result;
		} catch(javax.ejb.FinderException $javax_ejb_FinderException){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($javax_ejb_FinderException);};
		  throw $javax_ejb_FinderException;
		} catch(RuntimeException $runtimeException){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($runtimeException);};
		  throw $runtimeException;
		} catch(Error $error){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($error);};
		  throw $error;
		} catch(java.rmi.RemoteException $java_rmi_RemoteException){
		  // RemoteException from the direct call is rethrown as-is after being reported.
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($java_rmi_RemoteException);};
		  throw $java_rmi_RemoteException;
		} finally {
		  _servant_postinvoke(_so);
		}
	  }
	}
	} catch (UnknownException _ue) {
	  // Server-side runtime failures are unwrapped from UnknownException here as in the other
	  // methods.
	  if (_ue.originalEx instanceof RuntimeException) {
		throw (RuntimeException) _ue.originalEx;
	  }
	  if (_ue.originalEx instanceof Exception) {
		throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
	  }
	  throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
	} catch (SystemException _se) {
	  throw Util.mapSystemException(_se);
	}
  }
  /**
   * The char parameter travels as an IDL wide character, the mapping for Java char.
   */
  public java.util.Collection findAllByDeletionMark(char deletionMark) throws java.rmi.RemoteException, javax.ejb.FinderException {
	try {
	for(;;) { // Start of 'Remarshal Block'
	  if (!_is_local()) {
		InputStream _in = null;
		
		try {
		  OutputStream _out = _request("findAllByDeletionMark",true);
		  
		  // The char cast does not change the value; write_wchar writes the single character.
		  _out.write_wchar((char)deletionMark);
		  _in = _invoke(_out);
		  // Matching rows come back as one serialized Collection value, read with the cached
		  // Collection class.
		  return (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((java.lang.Class)(collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))));
		} catch (ApplicationException _e) {
		  InputStream _exIn = _e.getInputStream();
		  String id = _e.getId();
		  // A finder failure on the server arrives as this user exception id.
		  if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
			_exIn.read_string();
			throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
		  }
		  
		  throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
		} catch (RemarshalException _rm) {
		  // the request is sent again on the next pass of the loop
		} finally {
		  _releaseReply(_in);
		}
	  } else {
		// Same borrow and release protocol as the other methods, keyed by the plain operation
		// name.
		ServantObject _so = _servant_preinvoke("findAllByDeletionMark",_opsClass);
		if (_so == null) {
		  continue;
		}
		com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHomeOperations _localServant = null;
		try{
		  _localServant = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHomeOperations)_so.servant;
		}catch(ClassCastException e){
		  InputStream _in = null;
		  try {
			OutputStream _out = _orb().create_output_stream();
			VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
			// Written to the in-memory stream exactly as in the remote request so the servant
			// decodes the same char.
			_out.write_wchar((char)deletionMark);
			_out = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("findAllByDeletionMark", _out.create_input_stream(), _rh);
			_in = _out.create_input_stream();
			if (((VBResponseHandler)_rh).get_exflag()) {
			  String _id = _in.read_string();
			  if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
				org.omg.CORBA_2_3.portable.InputStream in_ex = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
				in_ex.read_string();
				throw (javax.ejb.FinderException)in_ex.read_value();
			  }
			}
			// Same Collection decoding as the network path, then normal completion.
			java.util.Collection $result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((java.lang.Class)(collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))));if (_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).normalCompletion(); };
			return $result;
		  } catch(javax.ejb.FinderException $javax_ejb_FinderException){
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($javax_ejb_FinderException);};
			throw $javax_ejb_FinderException;
		  } catch(RuntimeException $runtimeException){
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($runtimeException);};
			throw $runtimeException;
		  } catch(Error $error){
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($error);};
			throw $error;
		  } finally {
			_servant_postinvoke(_so);
			_releaseReply(_in);
		  }
		}
	
		try {
		  // Passes the char straight through to the servant.
		  java.util.Collection $result = _localServant.findAllByDeletionMark(deletionMark);if (_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).normalCompletion(); };
		  return $result;
		} catch(javax.ejb.FinderException $javax_ejb_FinderException){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($javax_ejb_FinderException);};
		  throw $javax_ejb_FinderException;
		} catch(RuntimeException $runtimeException){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($runtimeException);};
		  throw $runtimeException;
		} catch(Error $error){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($error);};
		  throw $error;
		} catch(java.rmi.RemoteException $java_rmi_RemoteException){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($java_rmi_RemoteException);};
		  throw $java_rmi_RemoteException;
		} finally {
		  _servant_postinvoke(_so);
		}
	  }
	}
	} catch (UnknownException _ue) {
	  // Runtime exceptions carried in an UnknownException are rethrown unchanged here too.
	  if (_ue.originalEx instanceof RuntimeException) {
		throw (RuntimeException) _ue.originalEx;
	  }
	  if (_ue.originalEx instanceof Exception) {
		throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
	  }
	  throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
	} catch (SystemException _se) {
	  // System exceptions leave in RMI form, as in the other methods.
	  throw Util.mapSystemException(_se);
	}
  }
  /**
   * Single-key lookup; not overloaded, so the plain name is used on the wire.
   */
  public com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription findByPrimaryKey(java.lang.Long primaryKey) throws java.rmi.RemoteException, javax.ejb.FinderException {
	try {
	for(;;) { // Start of 'Remarshal Block'
	  if (!_is_local()) {
		InputStream _in = null;
		
		try {
		  OutputStream _out = _request("findByPrimaryKey",true);
		  
		  ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable)primaryKey);
		  _in = _invoke(_out);
		  // Reads one object reference and narrows it, so the caller gets a remote
		  // RpRlReportDescription rather than a copied value.
		  return (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription) PortableRemoteObject.narrow(_in.read_Object((reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")))),(reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));
		} catch (ApplicationException _e) {
		  InputStream _exIn = _e.getInputStream();
		  String id = _e.getId();
		  // FinderException is the only user exception decoded; others become UnexpectedException.
		  if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
			_exIn.read_string();
			throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
		  }
		  
		  throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
		} catch (RemarshalException _rm) {
		  // the request is sent again on the next pass of the loop
		} finally {
		  _releaseReply(_in);
		}
	  } else {
		// Null here restarts the loop instead of failing the lookup.
		ServantObject _so = _servant_preinvoke("findByPrimaryKey",_opsClass);
		if (_so == null) {
		  continue;
		}
		com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHomeOperations _localServant = null;
		try{
		  _localServant = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHomeOperations)_so.servant;
		}catch(ClassCastException e){
		  InputStream _in = null;
		  try {
			OutputStream _out = _orb().create_output_stream();
			VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
			((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable)primaryKey);
			_out = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("findByPrimaryKey", _out.create_input_stream(), _rh);
			_in = _out.create_input_stream();
			if (((VBResponseHandler)_rh).get_exflag()) {
			  String _id = _in.read_string();
			  if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
				org.omg.CORBA_2_3.portable.InputStream in_ex = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
				in_ex.read_string();
				throw (javax.ejb.FinderException)in_ex.read_value();
			  }
			}
			// Result decoding and narrowing match the remote branch.
			com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription $result = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription) PortableRemoteObject.narrow(_in.read_Object((reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")))),(reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));if (_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).normalCompletion(); };
			return $result;
		  } catch(javax.ejb.FinderException $javax_ejb_FinderException){
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($javax_ejb_FinderException);};
			throw $javax_ejb_FinderException;
		  } catch(RuntimeException $runtimeException){
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($runtimeException);};
			throw $runtimeException;
		  } catch(Error $error){
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($error);};
			throw $error;
		  } finally {
			_servant_postinvoke(_so);
			_releaseReply(_in);
		  }
		}
	
		try {
		  // Direct lookup on the servant with the caller's key.
		  com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription $result = _localServant.findByPrimaryKey(primaryKey);if (_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).normalCompletion(); };
		  return $result;
		} catch(javax.ejb.FinderException $javax_ejb_FinderException){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($javax_ejb_FinderException);};
		  throw $javax_ejb_FinderException;
		} catch(RuntimeException $runtimeException){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($runtimeException);};
		  throw $runtimeException;
		} catch(Error $error){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($error);};
		  throw $error;
		} catch(java.rmi.RemoteException $java_rmi_RemoteException){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($java_rmi_RemoteException);};
		  throw $java_rmi_RemoteException;
		} finally {
		  _servant_postinvoke(_so);
		}
	  }
	}
	} catch (UnknownException _ue) {
	  // Translation of an UnknownException is identical to the other methods.
	  if (_ue.originalEx instanceof RuntimeException) {
		throw (RuntimeException) _ue.originalEx;
	  }
	  if (_ue.originalEx instanceof Exception) {
		throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
	  }
	  throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
	} catch (SystemException _se) {
	  throw Util.mapSystemException(_se);
	}
  }
  /**
   * Lookup by report id; the single String argument is the only difference from findByPrimaryKey
   * on the wire.
   */
  public com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription findByReportId(java.lang.String reportId) throws java.rmi.RemoteException, javax.ejb.FinderException {
	try {
	for(;;) { // Start of 'Remarshal Block'
	  if (!_is_local()) {
		InputStream _in = null;
		
		try {
		  OutputStream _out = _request("findByReportId",true);
		  
		  // The id is sent as a boxed wide-string value, like every String argument in this stub.
		  WStringValueHelper.write(_out,reportId);
		  _in = _invoke(_out);
		  // Returns a narrowed remote reference, not a Collection, so one matching description is
		  // expected per id.
		  return (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription) PortableRemoteObject.narrow(_in.read_Object((reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")))),(reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));
		} catch (ApplicationException _e) {
		  InputStream _exIn = _e.getInputStream();
		  String id = _e.getId();
		  // FinderException arrives with its id first and its value after.
		  if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
			_exIn.read_string();
			throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream) _exIn).read_value();
		  }
		  
		  throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
		} catch (RemarshalException _rm) {
		  // the request is sent again on the next pass of the loop
		} finally {
		  _releaseReply(_in);
		}
	  } else {
		// Borrowed servant must be released by _servant_postinvoke on every path below.
		ServantObject _so = _servant_preinvoke("findByReportId",_opsClass);
		if (_so == null) {
		  continue;
		}
		com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHomeOperations _localServant = null;
		try{
		  _localServant = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHomeOperations)_so.servant;
		}catch(ClassCastException e){
		  InputStream _in = null;
		  try {
			OutputStream _out = _orb().create_output_stream();
			VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
			// Writes the id into the in-memory stream before the servant's InvokeHandler reads it.
			WStringValueHelper.write(_out,reportId);
			_out = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("findByReportId", _out.create_input_stream(), _rh);
			_in = _out.create_input_stream();
			if (((VBResponseHandler)_rh).get_exflag()) {
			  String _id = _in.read_string();
			  if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
				org.omg.CORBA_2_3.portable.InputStream in_ex = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
				in_ex.read_string();
				throw (javax.ejb.FinderException)in_ex.read_value();
			  }
			}
			// Same decode-and-narrow as the remote branch, followed by normal completion.
			com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription $result = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription) PortableRemoteObject.narrow(_in.read_Object((reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")))),(reportDescriptionClass != null ? reportDescriptionClass : (reportDescriptionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));if (_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).normalCompletion(); };
			return $result;
		  } catch(javax.ejb.FinderException $javax_ejb_FinderException){
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($javax_ejb_FinderException);};
			throw $javax_ejb_FinderException;
		  } catch(RuntimeException $runtimeException){
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($runtimeException);};
			throw $runtimeException;
		  } catch(Error $error){
			if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($error);};
			throw $error;
		  } finally {
			_servant_postinvoke(_so);
			_releaseReply(_in);
		  }
		}
	
		try {
		  // Direct call to the servant's findByReportId with the caller's string.
		  com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription $result = _localServant.findByReportId(reportId);if (_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).normalCompletion(); };
		  return $result;
		} catch(javax.ejb.FinderException $javax_ejb_FinderException){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($javax_ejb_FinderException);};
		  throw $javax_ejb_FinderException;
		} catch(RuntimeException $runtimeException){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($runtimeException);};
		  throw $runtimeException;
		} catch(Error $error){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($error);};
		  throw $error;
		} catch(java.rmi.RemoteException $java_rmi_RemoteException){
		  if(_so instanceof ServantObjectExt) { ((ServantObjectExt)_so).exceptionalCompletion($java_rmi_RemoteException);};
		  throw $java_rmi_RemoteException;
		} finally {
		  _servant_postinvoke(_so);
		}
	  }
	}
	} catch (UnknownException _ue) {
	  // A server-side runtime exception is rethrown as-is.
	  if (_ue.originalEx instanceof RuntimeException) {
		throw (RuntimeException) _ue.originalEx;
	  }
	  if (_ue.originalEx instanceof Exception) {
		throw new ServerException(_ue.getMessage(), (Exception) _ue.originalEx);
	  }
	  throw new ServerError(_ue.getMessage(), (Error) _ue.originalEx);
	} catch (SystemException _se) {
	  // The last catch maps CORBA system exceptions into their RMI equivalents.
	  throw Util.mapSystemException(_se);
	}
  }

	/**
	 * Backing cache for _opsClass; it is only read and written during static initialisation.
	 */
	private static Class operationsClass;
	/**
	 * Expected type handed to every _servant_preinvoke call; final and set once in the static
	 * block.
	 */
	public static final Class _opsClass;
	/**
	 * Lazily filled by the conditionals in each method that returns an RpRlReportDescription, on
	 * first use rather than at class load.
	 */
	static Class reportDescriptionClass;
	/**
	 * Lazily filled on the first findAll or findAllByDeletionMark call and reused afterwards.
	 */
	static Class collectionClass;
  
  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the field
   * expressions and the static block need no try blocks; inside a local call that Error still
   * passes through the catch(Error) handlers and exceptionalCompletion.
   */
  static final Class classForName(String className
	  ) {
	try {
	return Class.forName(className);
	} catch (ClassNotFoundException ex) {
	throw new NoClassDefFoundError(ex.getMessage());
	}
  }
	
  static {
	// Resolved eagerly during class initialisation; if the operations interface cannot be found,
	// the NoClassDefFoundError stops this stub class from initialising at all.
	_opsClass = (operationsClass != null ? operationsClass : (operationsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionHomeOperations")));
  }
}
