/*
 * Acts as the client-side RMI-IIOP proxy for a home interface that creates and looks up
 * StoredGeneratedReportSet objects, turning each Java call into either a CORBA request or a direct
 * call on a servant in the same process. Every business method runs one loop: when _is_local() is
 * false it marshals the arguments, invokes and unmarshals the reply; otherwise it asks the ORB for
 * a co-located servant and calls it directly, or through its InvokeHandler when the servant does
 * not implement the operations interface. A RemarshalException or a null servant restarts the
 * loop. Static Class fields cache the types used to read replies. Each method ends by translating
 * CORBA failures into java.rmi exceptions.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * Implements both the remote home interface that callers hold and the operations interface, so the
 * same class that _servant_preinvoke is checked against (_opsClass) is also the contract every
 * method here fulfils.
 */
public class _StoredGeneratedReportSetHome_Stub 
		extends _EJBHome_Stub
		implements StoredGeneratedReportSetHome, StoredGeneratedReportSetHomeOperations
{
	// Repository ids of the remote interfaces this stub supports
	private static final String _type_ids[] = {
		"RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHome:0000000000000000", 
		"RMI:javax.ejb.EJBHome:0000000000000000"
	};

	/**
	 * Returns the repository ids, most-derived interface first and then javax.ejb.EJBHome; the ORB
	 * consults this list when checking the object's type, for example in _is_a.
	 */
	public String[] _ids ()
	{
		return _type_ids;
	}

	/**
	 * Still null when _opsClass below is initialized, so that initializer always performs the
	 * lookup and then stores the result here as well.
	 */
	private static java.lang.Class operationsClass = null;

	/**
	 * Loads a class through Class.forName and turns a ClassNotFoundException into a
	 * NoClassDefFoundError that carries only the message, so static initializers and the inline
	 * lookups below need no checked-exception handling; a missing class fails as an Error at the
	 * first use that needs it.
	 */
	static java.lang.Class classForName(java.lang.String className) 
	{
		try
		{
			return java.lang.Class.forName(className);
		} 
		catch (java.lang.ClassNotFoundException e)
		{
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		} 
	}

	/**
	 * Operations interface passed to every _servant_preinvoke so the ORB can tell whether a
	 * co-located servant supports direct calls; it is resolved during class initialization, so a
	 * missing class makes initialization of this stub fail.
	 */
	public static final java.lang.Class _opsClass = operationsClass != null ? operationsClass : (operationsClass = classForName ("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHomeOperations"));


	// Lazily resolved classes used when unmarshalling results
	static java.lang.Class collectionClass;
	/**
	 * Both this field and collectionClass start null and are filled the first time a reply of that
	 * type is read, by the inline null-check-then-assign expressions below; later calls reuse the
	 * cached Class. collectionClass serves the finders that return a Collection,
	 * storedReportSetClass serves create and findByPrimaryKey.
	 */
	static java.lang.Class storedReportSetClass;


	/**
	 * Creates a report set for one 64-bit id and returns a reference narrowed to
	 * StoredGeneratedReportSet. A CreateException reaches the caller unchanged on the remote path
	 * and on both local paths; CORBA system failures surface as RemoteException subtypes.
	 */
	public com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet create (long generatedReportSetId)
		throws java.rmi.RemoteException, 
		javax.ejb.CreateException
	{
		try
		{
			// Repeats until some path returns or throws: a RemarshalException on the remote branch
			// or a null servant on the local branch jumps back here, where _is_local() is asked
			// again, so a retried call can switch between remote and local dispatch.
			while (true)
			{
				if (!_is_local ())
				{
					// Kept outside the try so the finally block can hand it to _releaseReply; it
					// stays null if _request or _invoke throws before a reply arrives.
					InputStream inputStream = null;
					try
					{
						// The operation name carries a type suffix that tells this one-argument
						// overload apart from the five-argument create; it must match the name the
						// receiver dispatches on. The true flag asks for a reply, since a result
						// or an exception is expected.
						OutputStream outputStream = _request ("create__long_long", true);
						// A Java long maps to CORBA long long, which is 64 bits, so write_longlong
						// carries the full value; an id such as 5000000000 would not fit a 32-bit
						// write_long.
						outputStream.write_longlong (generatedReportSetId);
						// Sends the request and waits for the reply; a user exception in the reply
						// arrives as ApplicationException and a request to resend arrives as
						// RemarshalException.
						inputStream = _invoke (outputStream);
						// The reply holds an object reference, not a serialized value, so it is
						// read with read_Object using the cached class and then passed to
						// PortableRemoteObject.narrow, which throws ClassCastException if the
						// reference cannot be treated as a StoredGeneratedReportSet.
						com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet $result = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet)javax.rmi.PortableRemoteObject.narrow (inputStream.read_Object (storedReportSetClass != null ? storedReportSetClass : (storedReportSetClass = classForName ("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet"))),storedReportSetClass != null ? storedReportSetClass : (storedReportSetClass = classForName ("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet")));
						return $result;
					}
					catch (org.omg.CORBA.portable.ApplicationException $ex)
					{
						// The exception stream starts with the repository id as a string, followed
						// by the exception itself as a value.
						InputStream $in = $ex.getInputStream ();
						String _id = $ex.getId ();
						// CreateException is the only user exception create declares, so only its
						// repository id is unmarshalled; any other id becomes
						// java.rmi.UnexpectedException naming that id.
						if (_id.equals ("IDL:javax/ejb/CreateEx:1.0"))
						{
							// getId already supplied the id, so the stream's copy is skipped
							// rather than compared, leaving the stream at the valuetype;
							// read_value needs the CORBA 2.3 stream, hence the cast.
							$in.read_string ();
							throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value ();
						}
						else 
							throw new java.rmi.UnexpectedException ("Unexpected User Exception: "+_id);
					}
					catch (org.omg.CORBA.portable.RemarshalException $rm)
					{
						// Restarts the whole call at the top of the loop; the finally block still
						// releases this attempt's reply first.
						continue;
					}
					finally
					{
						// Runs on every exit from the remote branch, including return and throw,
						// so each reply stream goes back to the ORB; null is passed when no reply
						// was received.
						_releaseReply (inputStream);
					}
				}
				// Each non-null result is matched by exactly one _servant_postinvoke, in the
				// finally block of whichever path, direct or InvokeHandler, handles the call.
				org.omg.CORBA.portable.ServantObject servobj = _servant_preinvoke ("create__long_long", _opsClass);
				// No co-located servant available; start over
				if (servobj == null) 
					continue;
				// Declared before the try so the direct call after it can use the cast result; the
				// catch branch always returns or throws, so servant is definitely assigned when
				// that direct call is reached.
				StoredGeneratedReportSetHomeOperations servant;
				try 
				{
					// A successful cast means the servant implements the operations interface and
					// can be called without any marshalling.
					servant = (StoredGeneratedReportSetHomeOperations)servobj.servant;
				}
				catch (java.lang.ClassCastException $cce)
				{
					// The servant does not implement the operations interface, so dispatch through its InvokeHandler
					InputStream in_menu = null;
					try
					{
						// The arguments are marshalled into a private buffer that is then reopened
						// as an input stream for the servant's _invoke, mirroring what the remote
						// branch puts on the wire; the response handler collects the reply and
						// records whether it is an exception.
						VBResponseHandler _vbrh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());					OutputStream _buffer = _orb().create_output_stream();
						// Must match the remote branch's layout, because the same operation name
						// is dispatched to the InvokeHandler.
						_buffer.write_longlong (generatedReportSetId);
						OutputStream out_menu = (OutputStream) ((org.omg.CORBA.portable.InvokeHandler) servobj.servant)._invoke ("create__long_long", _buffer.create_input_stream(), _vbrh);
						// The reply buffer is reopened for reading; when the handler's exception
						// flag is set, its first item is the exception's repository id.
						in_menu = out_menu.create_input_stream ();
						// The flag is tested first, so read_string consumes an id only for
						// exception replies; a normal reply goes straight to the result read below
						// with nothing skipped.
						if (_vbrh.get_exflag() && in_menu.read_string().equals("IDL:javax/ejb/CreateEx:1.0"))
						{
							// A fresh stream from out_menu starts again at the beginning because
							// in_menu has already consumed the id, which is then skipped once more
							// before read_value.
							org.omg.CORBA_2_3.portable.InputStream ex_menu = (org.omg.CORBA_2_3.portable.InputStream)out_menu.create_input_stream();
							ex_menu.read_string ();
							throw (javax.ejb.CreateException)ex_menu.read_value ();
						}
						// The same reference read and narrow as the remote branch, taken from the
						// servant's reply buffer instead of the network.
						com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet $result = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet)javax.rmi.PortableRemoteObject.narrow (in_menu.read_Object (storedReportSetClass != null ? storedReportSetClass : (storedReportSetClass = classForName ("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet"))),storedReportSetClass != null ? storedReportSetClass : (storedReportSetClass = classForName ("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet")));
						// An extended servant object is told the call finished normally before the
						// result is returned; the finally block then runs _servant_postinvoke.
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).normalCompletion ();
						return $result;
					}
					
					catch (javax.ejb.CreateException $ex)
					{
						// Each exception is reported to an extended servant object through
						// exceptionalCompletion and then rethrown unchanged, so the caller sees
						// the servant's own CreateException, RuntimeException or Error.
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).exceptionalCompletion ($ex);
						throw $ex;
					}
					
					catch (java.lang.RuntimeException $ex)
					{
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).exceptionalCompletion ($ex);
						throw $ex;
					}
					catch (java.lang.Error $ex)
					{
						// Errors are reported as well, so the servant object learns of every
						// abnormal end before post-invoke runs.
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).exceptionalCompletion ($ex);
						throw $ex;
					}
					finally
					{
						// Ends the servant invocation that _servant_preinvoke began, then releases
						// the reply stream, which is still null if _invoke failed before producing
						// one.
						_servant_postinvoke (servobj);
						_releaseReply (in_menu);
					}
				}
				try
				{
					// The caller's argument goes to the servant as it is, with no marshalling.
					com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet $result = servant.create (generatedReportSetId);
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).normalCompletion ();
					return $result;
				}
				catch (java.rmi.RemoteException $ex)
				{
					// The servant's create declares RemoteException as well as CreateException, so
					// both checked types are caught here, reported and rethrown.
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				catch (javax.ejb.CreateException $ex)
				{
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				catch (java.lang.RuntimeException $ex)
				{
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				catch (java.lang.Error $ex)
				{
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				finally
				{
					// Runs after the result has been produced or the exception reported, pairing
					// the earlier _servant_preinvoke.
					_servant_postinvoke (servobj);
				}
			}
		}
		catch (org.omg.CORBA.portable.UnknownException $ex)
		{
			// Covers both paths: an UnknownException wraps a Java exception that is not a CORBA
			// exception. A RuntimeException is rethrown as it is, any other Exception is wrapped
			// in ServerException, and anything else is treated as an Error and wrapped in
			// ServerError.
			if ($ex.originalEx instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) $ex.originalEx;
			if ($ex.originalEx instanceof java.lang.Exception)
				throw new java.rmi.ServerException ($ex.getMessage (), (java.lang.Exception) $ex.originalEx);
			throw new java.rmi.ServerError ($ex.getMessage (), (java.lang.Error) $ex.originalEx);
		}
		catch (org.omg.CORBA.SystemException $ex)
		{
			// Any other CORBA system exception is converted by mapSystemException into the
			// matching RemoteException and thrown, so callers only deal with the java.rmi types
			// that create declares.
			throw javax.rmi.CORBA.Util.mapSystemException ($ex);
		}
	}
	
	/**
	 * Creates a report set with its initial status, message, date string and flags, using the same
	 * remote and local loop as the one-argument create and reporting the same exceptions.
	 */
	public com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet create (long generatedReportSetId, int statusId, String statusMessage, String generatedDate, long generatedReportFlags)
		throws java.rmi.RemoteException, 
		javax.ejb.CreateException
	{
		try
		{
			while (true)
			{
				if (!_is_local ())
				{
					InputStream inputStream = null;
					try
					{
						// The suffix lists long long, long, two WStringValue and long long,
						// matching the five writes below in that order; reordering either side
						// breaks dispatch or unmarshalling.
						OutputStream outputStream = _request ("create__long_long__long__CORBA_WStringValue__CORBA_WStringValue__long_long", true);
						outputStream.write_longlong (generatedReportSetId);
						// statusId is a Java int, so it goes out as a 32-bit CORBA long, unlike
						// the two 64-bit values around it.
						outputStream.write_long (statusId);
						// Strings travel as boxed wide-string values rather than plain wstrings,
						// which lets a null String be sent as a null value.
						org.omg.CORBA.WStringValueHelper.write (outputStream, statusMessage);
						org.omg.CORBA.WStringValueHelper.write (outputStream, generatedDate);
						outputStream.write_longlong (generatedReportFlags);
						inputStream = _invoke (outputStream);
						// As in the other create, the reply carries an object reference that is
						// read and then narrowed.
						com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet $result = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet)javax.rmi.PortableRemoteObject.narrow (inputStream.read_Object (storedReportSetClass != null ? storedReportSetClass : (storedReportSetClass = classForName ("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet"))),storedReportSetClass != null ? storedReportSetClass : (storedReportSetClass = classForName ("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet")));
						return $result;
					}
					catch (org.omg.CORBA.portable.ApplicationException $ex)
					{
						InputStream $in = $ex.getInputStream ();
						String _id = $ex.getId ();
						// Only CreateException's repository id is recognised; any other id ends as
						// UnexpectedException.
						if (_id.equals ("IDL:javax/ejb/CreateEx:1.0"))
						{
							$in.read_string ();
							throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value ();
						}
						else 
							throw new java.rmi.UnexpectedException ("Unexpected User Exception: "+_id);
					}
					catch (org.omg.CORBA.portable.RemarshalException $rm)
					{
						// Retries from the top; _releaseReply still runs for this attempt.
						continue;
					}
					finally
					{
						_releaseReply (inputStream);
					}
				}
				// Uses the same suffixed name as the remote request, so the ORB sees one operation
				// identity on both paths.
				org.omg.CORBA.portable.ServantObject servobj = _servant_preinvoke ("create__long_long__long__CORBA_WStringValue__CORBA_WStringValue__long_long", _opsClass);
				// No co-located servant available; start over
				if (servobj == null) 
					continue;
				StoredGeneratedReportSetHomeOperations servant;
				try 
				{
					servant = (StoredGeneratedReportSetHomeOperations)servobj.servant;
				}
				catch (java.lang.ClassCastException $cce)
				{
					// The servant does not implement the operations interface, so dispatch through its InvokeHandler
					InputStream in_menu = null;
					try
					{
						VBResponseHandler _vbrh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());					OutputStream _buffer = _orb().create_output_stream();
						// The buffer receives all five arguments in the remote order and
						// encodings, with statusId again as a 32-bit long and both Strings as
						// boxed values.
						_buffer.write_longlong (generatedReportSetId);
						_buffer.write_long (statusId);
						org.omg.CORBA.WStringValueHelper.write (_buffer,statusMessage);
						org.omg.CORBA.WStringValueHelper.write (_buffer,generatedDate);
						_buffer.write_longlong (generatedReportFlags);
						OutputStream out_menu = (OutputStream) ((org.omg.CORBA.portable.InvokeHandler) servobj.servant)._invoke ("create__long_long__long__CORBA_WStringValue__CORBA_WStringValue__long_long", _buffer.create_input_stream(), _vbrh);
						in_menu = out_menu.create_input_stream ();
						// Exception detection and the id re-read work exactly as in the
						// one-argument create.
						if (_vbrh.get_exflag() && in_menu.read_string().equals("IDL:javax/ejb/CreateEx:1.0"))
						{
							org.omg.CORBA_2_3.portable.InputStream ex_menu = (org.omg.CORBA_2_3.portable.InputStream)out_menu.create_input_stream();
							ex_menu.read_string ();
							throw (javax.ejb.CreateException)ex_menu.read_value ();
						}
						com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet $result = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet)javax.rmi.PortableRemoteObject.narrow (in_menu.read_Object (storedReportSetClass != null ? storedReportSetClass : (storedReportSetClass = classForName ("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet"))),storedReportSetClass != null ? storedReportSetClass : (storedReportSetClass = classForName ("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet")));
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).normalCompletion ();
						return $result;
					}
					
					catch (javax.ejb.CreateException $ex)
					{
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).exceptionalCompletion ($ex);
						throw $ex;
					}
					
					catch (java.lang.RuntimeException $ex)
					{
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).exceptionalCompletion ($ex);
						throw $ex;
					}
					catch (java.lang.Error $ex)
					{
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).exceptionalCompletion ($ex);
						throw $ex;
					}
					finally
					{
						_servant_postinvoke (servobj);
						// The reply stream is released after post-invoke, as in the other local
						// fallback.
						_releaseReply (in_menu);
					}
				}
				try
				{
					// All five arguments go straight to the servant; a null String reaches it as
					// null with no conversion.
					com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet $result = servant.create (generatedReportSetId, statusId, statusMessage, generatedDate, generatedReportFlags);
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).normalCompletion ();
					return $result;
				}
				catch (java.rmi.RemoteException $ex)
				{
					// Both checked exceptions the servant's create declares are caught, reported
					// to an extended servant object and rethrown.
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				catch (javax.ejb.CreateException $ex)
				{
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				catch (java.lang.RuntimeException $ex)
				{
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				catch (java.lang.Error $ex)
				{
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				finally
				{
					_servant_postinvoke (servobj);
				}
			}
		}
		catch (org.omg.CORBA.portable.UnknownException $ex)
		{
			// Same unwrapping as the one-argument create: RuntimeException unchanged, other
			// Exceptions in ServerException, the rest in ServerError.
			if ($ex.originalEx instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) $ex.originalEx;
			if ($ex.originalEx instanceof java.lang.Exception)
				throw new java.rmi.ServerException ($ex.getMessage (), (java.lang.Exception) $ex.originalEx);
			throw new java.rmi.ServerError ($ex.getMessage (), (java.lang.Error) $ex.originalEx);
		}
		catch (org.omg.CORBA.SystemException $ex)
		{
			// Remaining CORBA system exceptions become RemoteException subtypes.
			throw javax.rmi.CORBA.Util.mapSystemException ($ex);
		}
	}
	
	/**
	 * Returns report sets as a Collection, with FinderException in place of CreateException as the
	 * declared user exception. With no arguments, the remote request is created and sent in one
	 * step and the local fallback passes an empty buffer.
	 */
	public java.util.Collection findAll ()
		throws java.rmi.RemoteException, 
		javax.ejb.FinderException
	{
		try
		{
			while (true)
			{
				if (!_is_local ())
				{
					InputStream inputStream = null;
					try
					{
						inputStream = _invoke (_request ("findAll", true));
						// The result is read with read_value as a serialized Collection value, not
						// as an object reference, so no narrow is applied; the cached
						// collectionClass gives the expected type.
						java.util.Collection $result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value (collectionClass != null ? collectionClass : (collectionClass = classForName ("java.util.Collection")));
						return $result;
					}
					catch (org.omg.CORBA.portable.ApplicationException $ex)
					{
						InputStream $in = $ex.getInputStream ();
						String _id = $ex.getId ();
						// Only FinderException's repository id is unmarshalled and rethrown; any
						// other id becomes UnexpectedException.
						if (_id.equals ("IDL:javax/ejb/FinderEx:1.0"))
						{
							$in.read_string ();
							throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value ();
						}
						else 
							throw new java.rmi.UnexpectedException ("Unexpected User Exception: "+_id);
					}
					catch (org.omg.CORBA.portable.RemarshalException $rm)
					{
						// Retries from the top after the finally block releases this reply.
						continue;
					}
					finally
					{
						_releaseReply (inputStream);
					}
				}
				// Local dispatch follows the same pre-invoke and post-invoke pairing as create.
				org.omg.CORBA.portable.ServantObject servobj = _servant_preinvoke ("findAll", _opsClass);
				// No co-located servant available; start over
				if (servobj == null) 
					continue;
				StoredGeneratedReportSetHomeOperations servant;
				try 
				{
					servant = (StoredGeneratedReportSetHomeOperations)servobj.servant;
				}
				catch (java.lang.ClassCastException $cce)
				{
					// The servant does not implement the operations interface, so dispatch through its InvokeHandler
					InputStream in_menu = null;
					try
					{
						// Nothing is written to this buffer because findAll takes no arguments;
						// the servant still receives an input stream, just an empty one.
						OutputStream _buffer = _orb().create_output_stream();
						VBResponseHandler _vbrh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
						OutputStream out_menu = (OutputStream) ((org.omg.CORBA.portable.InvokeHandler)servobj.servant)._invoke("findAll", _buffer.create_input_stream(), _vbrh);
						in_menu = out_menu.create_input_stream();
						// An exception reply carrying FinderException's id is rebuilt from a fresh
						// stream; otherwise the buffer is read as the Collection result.
						if (_vbrh.get_exflag() && in_menu.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
						{
							org.omg.CORBA_2_3.portable.InputStream ex_menu = (org.omg.CORBA_2_3.portable.InputStream)out_menu.create_input_stream();
							ex_menu.read_string ();
							throw (javax.ejb.FinderException) ex_menu.read_value ();
						}
						// Reads the Collection value from the local reply buffer with the same
						// cached class as the remote branch.
						java.util.Collection $result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)in_menu).read_value (collectionClass != null ? collectionClass : (collectionClass = classForName ("java.util.Collection")));
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).normalCompletion ();
						return $result;
					}
					
					catch (javax.ejb.FinderException $ex)
					{
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).exceptionalCompletion ($ex);
						throw $ex;
					}
					
					catch (java.lang.RuntimeException $ex)
					{
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).exceptionalCompletion ($ex);
						throw $ex;
					}
					catch (java.lang.Error $ex)
					{
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).exceptionalCompletion ($ex);
						throw $ex;
					}
					finally
					{
						_servant_postinvoke (servobj);
						_releaseReply (in_menu);
					}
				}
				try
				{
					// Direct call on the servant; its Collection is returned to the caller as it
					// comes back.
					java.util.Collection $result = servant.findAll ();
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).normalCompletion ();
					return $result;
				}
				catch (java.rmi.RemoteException $ex)
				{
					// The servant's findAll declares RemoteException and FinderException, so each
					// is reported to an extended servant object and rethrown.
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				catch (javax.ejb.FinderException $ex)
				{
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				catch (java.lang.RuntimeException $ex)
				{
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				catch (java.lang.Error $ex)
				{
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				finally
				{
					_servant_postinvoke (servobj);
				}
			}
		}
		catch (org.omg.CORBA.portable.UnknownException $ex)
		{
			// UnknownException is unwrapped exactly as in create.
			if ($ex.originalEx instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) $ex.originalEx;
			if ($ex.originalEx instanceof java.lang.Exception)
				throw new java.rmi.ServerException ($ex.getMessage (), (java.lang.Exception) $ex.originalEx);
			throw new java.rmi.ServerError ($ex.getMessage (), (java.lang.Error) $ex.originalEx);
		}
		catch (org.omg.CORBA.SystemException $ex)
		{
			// Other CORBA system exceptions become RemoteException subtypes.
			throw javax.rmi.CORBA.Util.mapSystemException ($ex);
		}
	}
	
	/**
	 * Looks up report sets by entry date given two 64-bit limits, maxRows and maxDays, and returns
	 * them as a Collection; apart from its arguments it runs like findAll.
	 */
	public java.util.Collection findByDateEntered (long maxRows, long maxDays)
		throws java.rmi.RemoteException, 
		javax.ejb.FinderException
	{
		try
		{
			while (true)
			{
				if (!_is_local ())
				{
					InputStream inputStream = null;
					try
					{
						// Unlike the create overloads, this operation name carries no type suffix.
						OutputStream outputStream = _request ("findByDateEntered", true);
						// maxRows is written before maxDays and must be read back in that order;
						// swapping the writes would swap the values, so (100, 7) would arrive as
						// (7, 100).
						outputStream.write_longlong (maxRows);
						outputStream.write_longlong (maxDays);
						inputStream = _invoke (outputStream);
						// The Collection is read as a value, as in findAll.
						java.util.Collection $result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value (collectionClass != null ? collectionClass : (collectionClass = classForName ("java.util.Collection")));
						return $result;
					}
					catch (org.omg.CORBA.portable.ApplicationException $ex)
					{
						InputStream $in = $ex.getInputStream ();
						String _id = $ex.getId ();
						// FinderException is the only user exception unmarshalled; others become
						// UnexpectedException.
						if (_id.equals ("IDL:javax/ejb/FinderEx:1.0"))
						{
							$in.read_string ();
							throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value ();
						}
						else 
							throw new java.rmi.UnexpectedException ("Unexpected User Exception: "+_id);
					}
					catch (org.omg.CORBA.portable.RemarshalException $rm)
					{
						// Retries from the top of the loop.
						continue;
					}
					finally
					{
						_releaseReply (inputStream);
					}
				}
				// Pre-invoke with the unsuffixed operation name, matching the remote request.
				org.omg.CORBA.portable.ServantObject servobj = _servant_preinvoke ("findByDateEntered", _opsClass);
				// No co-located servant available; start over
				if (servobj == null) 
					continue;
				StoredGeneratedReportSetHomeOperations servant;
				try 
				{
					servant = (StoredGeneratedReportSetHomeOperations)servobj.servant;
				}
				catch (java.lang.ClassCastException $cce)
				{
					// The servant does not implement the operations interface, so dispatch through its InvokeHandler
					InputStream in_menu = null;
					try
					{
						// Both limits go into the local buffer in the same order and width as on
						// the remote branch.
						VBResponseHandler _vbrh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());					OutputStream _buffer = _orb().create_output_stream();
						_buffer.write_longlong (maxRows);
						_buffer.write_longlong (maxDays);
						OutputStream out_menu = (OutputStream) ((org.omg.CORBA.portable.InvokeHandler) servobj.servant)._invoke ("findByDateEntered", _buffer.create_input_stream(), _vbrh);
						in_menu = out_menu.create_input_stream ();
						// Exception replies are detected by the handler's flag and
						// FinderException's id, as in findAll.
						if (_vbrh.get_exflag() && in_menu.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
						{
							org.omg.CORBA_2_3.portable.InputStream ex_menu = (org.omg.CORBA_2_3.portable.InputStream)out_menu.create_input_stream();
							ex_menu.read_string ();
							throw (javax.ejb.FinderException) ex_menu.read_value ();
						}
						// Reads the Collection value from the local reply buffer.
						java.util.Collection $result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)in_menu).read_value (collectionClass != null ? collectionClass : (collectionClass = classForName ("java.util.Collection")));
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).normalCompletion ();
						return $result;
					}
					
					catch (javax.ejb.FinderException $ex)
					{
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).exceptionalCompletion ($ex);
						throw $ex;
					}
					
					catch (java.lang.RuntimeException $ex)
					{
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).exceptionalCompletion ($ex);
						throw $ex;
					}
					catch (java.lang.Error $ex)
					{
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).exceptionalCompletion ($ex);
						throw $ex;
					}
					finally
					{
						_servant_postinvoke (servobj);
						_releaseReply (in_menu);
					}
				}
				try
				{
					// Both limits pass to the servant unchanged.
					java.util.Collection $result = servant.findByDateEntered (maxRows, maxDays);
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).normalCompletion ();
					return $result;
				}
				catch (java.rmi.RemoteException $ex)
				{
					// Checked exceptions from the servant are reported and rethrown as they are.
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				catch (javax.ejb.FinderException $ex)
				{
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				catch (java.lang.RuntimeException $ex)
				{
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				catch (java.lang.Error $ex)
				{
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				finally
				{
					_servant_postinvoke (servobj);
				}
			}
		}
		catch (org.omg.CORBA.portable.UnknownException $ex)
		{
			// Same UnknownException unwrapping as the other methods.
			if ($ex.originalEx instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) $ex.originalEx;
			if ($ex.originalEx instanceof java.lang.Exception)
				throw new java.rmi.ServerException ($ex.getMessage (), (java.lang.Exception) $ex.originalEx);
			throw new java.rmi.ServerError ($ex.getMessage (), (java.lang.Error) $ex.originalEx);
		}
		catch (org.omg.CORBA.SystemException $ex)
		{
			// Remaining CORBA system exceptions become RemoteException subtypes.
			throw javax.rmi.CORBA.Util.mapSystemException ($ex);
		}
	}
	
	/**
	 * Returns the report sets for one parameter-store id as a Collection; the id is an int, while
	 * the rest of the flow matches findAll.
	 */
	public java.util.Collection findByParameterStoreId (int parameterStoreId)
		throws java.rmi.RemoteException, 
		javax.ejb.FinderException
	{
		try
		{
			while (true)
			{
				if (!_is_local ())
				{
					InputStream inputStream = null;
					try
					{
						OutputStream outputStream = _request ("findByParameterStoreId", true);
						// write_long, not write_longlong: the parameter is a Java int, and the
						// receiver must read a 32-bit value for the stream to line up.
						outputStream.write_long (parameterStoreId);
						inputStream = _invoke (outputStream);
						// The result is a Collection value read with read_value, as in the other
						// Collection finders.
						java.util.Collection $result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)inputStream).read_value (collectionClass != null ? collectionClass : (collectionClass = classForName ("java.util.Collection")));
						return $result;
					}
					catch (org.omg.CORBA.portable.ApplicationException $ex)
					{
						InputStream $in = $ex.getInputStream ();
						String _id = $ex.getId ();
						// Only FinderException's id is turned back into an exception.
						if (_id.equals ("IDL:javax/ejb/FinderEx:1.0"))
						{
							$in.read_string ();
							throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value ();
						}
						else 
							throw new java.rmi.UnexpectedException ("Unexpected User Exception: "+_id);
					}
					catch (org.omg.CORBA.portable.RemarshalException $rm)
					{
						continue;
					}
					finally
					{
						_releaseReply (inputStream);
					}
				}
				// Pre-invoke for this finder, paired with the _servant_postinvoke in whichever
				// finally block handles the call.
				org.omg.CORBA.portable.ServantObject servobj = _servant_preinvoke ("findByParameterStoreId", _opsClass);
				// No co-located servant available; start over
				if (servobj == null) 
					continue;
				StoredGeneratedReportSetHomeOperations servant;
				try 
				{
					servant = (StoredGeneratedReportSetHomeOperations)servobj.servant;
				}
				catch (java.lang.ClassCastException $cce)
				{
					// The servant does not implement the operations interface, so dispatch through its InvokeHandler
					InputStream in_menu = null;
					try
					{
						VBResponseHandler _vbrh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());					OutputStream _buffer = _orb().create_output_stream();
						// Written as a 32-bit long, matching the remote branch.
						_buffer.write_long (parameterStoreId);
						OutputStream out_menu = (OutputStream) ((org.omg.CORBA.portable.InvokeHandler) servobj.servant)._invoke ("findByParameterStoreId", _buffer.create_input_stream(), _vbrh);
						in_menu = out_menu.create_input_stream ();
						// The exception check consumes the id only when the handler flags an
						// exception reply.
						if (_vbrh.get_exflag() && in_menu.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
						{
							org.omg.CORBA_2_3.portable.InputStream ex_menu = (org.omg.CORBA_2_3.portable.InputStream)out_menu.create_input_stream();
							ex_menu.read_string ();
							throw (javax.ejb.FinderException) ex_menu.read_value ();
						}
						java.util.Collection $result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)in_menu).read_value (collectionClass != null ? collectionClass : (collectionClass = classForName ("java.util.Collection")));
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).normalCompletion ();
						return $result;
					}
					
					catch (javax.ejb.FinderException $ex)
					{
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).exceptionalCompletion ($ex);
						throw $ex;
					}
					
					catch (java.lang.RuntimeException $ex)
					{
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).exceptionalCompletion ($ex);
						throw $ex;
					}
					catch (java.lang.Error $ex)
					{
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).exceptionalCompletion ($ex);
						throw $ex;
					}
					finally
					{
						_servant_postinvoke (servobj);
						_releaseReply (in_menu);
					}
				}
				try
				{
					// The int id is passed to the servant directly.
					java.util.Collection $result = servant.findByParameterStoreId (parameterStoreId);
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).normalCompletion ();
					return $result;
				}
				catch (java.rmi.RemoteException $ex)
				{
					// RemoteException and FinderException are reported to an extended servant
					// object and rethrown.
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				catch (javax.ejb.FinderException $ex)
				{
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				catch (java.lang.RuntimeException $ex)
				{
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				catch (java.lang.Error $ex)
				{
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				finally
				{
					_servant_postinvoke (servobj);
				}
			}
		}
		catch (org.omg.CORBA.portable.UnknownException $ex)
		{
			// UnknownException is unwrapped as in the other methods.
			if ($ex.originalEx instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) $ex.originalEx;
			if ($ex.originalEx instanceof java.lang.Exception)
				throw new java.rmi.ServerException ($ex.getMessage (), (java.lang.Exception) $ex.originalEx);
			throw new java.rmi.ServerError ($ex.getMessage (), (java.lang.Error) $ex.originalEx);
		}
		catch (org.omg.CORBA.SystemException $ex)
		{
			// Other CORBA system exceptions become RemoteException subtypes.
			throw javax.rmi.CORBA.Util.mapSystemException ($ex);
		}
	}
	
	/**
	 * Looks up one report set by its 64-bit primary key and returns a narrowed reference rather
	 * than a Collection, combining the reference handling of create with FinderException as the
	 * declared user exception.
	 */
	public com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet findByPrimaryKey (long primaryKey)
		throws java.rmi.RemoteException, 
		javax.ejb.FinderException
	{
		try
		{
			while (true)
			{
				if (!_is_local ())
				{
					InputStream inputStream = null;
					try
					{
						OutputStream outputStream = _request ("findByPrimaryKey", true);
						// The key is written as a 64-bit long long.
						outputStream.write_longlong (primaryKey);
						inputStream = _invoke (outputStream);
						// Read as a reference and narrowed, as in create; finders returning one
						// object get a remote reference, while the Collection finders get a value.
						com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet $result = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet)javax.rmi.PortableRemoteObject.narrow (inputStream.read_Object (storedReportSetClass != null ? storedReportSetClass : (storedReportSetClass = classForName ("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet"))),storedReportSetClass != null ? storedReportSetClass : (storedReportSetClass = classForName ("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet")));
						return $result;
					}
					catch (org.omg.CORBA.portable.ApplicationException $ex)
					{
						InputStream $in = $ex.getInputStream ();
						String _id = $ex.getId ();
						// Only FinderException's repository id is unmarshalled; other ids become
						// UnexpectedException.
						if (_id.equals ("IDL:javax/ejb/FinderEx:1.0"))
						{
							$in.read_string ();
							throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value ();
						}
						else 
							throw new java.rmi.UnexpectedException ("Unexpected User Exception: "+_id);
					}
					catch (org.omg.CORBA.portable.RemarshalException $rm)
					{
						// Retries from the top of the loop.
						continue;
					}
					finally
					{
						_releaseReply (inputStream);
					}
				}
				// Pre-invoke for the key lookup, paired with one post-invoke below.
				org.omg.CORBA.portable.ServantObject servobj = _servant_preinvoke ("findByPrimaryKey", _opsClass);
				// No co-located servant available; start over
				if (servobj == null) 
					continue;
				StoredGeneratedReportSetHomeOperations servant;
				try 
				{
					servant = (StoredGeneratedReportSetHomeOperations)servobj.servant;
				}
				catch (java.lang.ClassCastException $cce)
				{
					// The servant does not implement the operations interface, so dispatch through its InvokeHandler
					InputStream in_menu = null;
					try
					{
						VBResponseHandler _vbrh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());					OutputStream _buffer = _orb().create_output_stream();
						// The key goes into the local buffer as a 64-bit long long, like the
						// remote request.
						_buffer.write_longlong (primaryKey);
						OutputStream out_menu = (OutputStream) ((org.omg.CORBA.portable.InvokeHandler) servobj.servant)._invoke ("findByPrimaryKey", _buffer.create_input_stream(), _vbrh);
						in_menu = out_menu.create_input_stream ();
						// A flagged exception reply with FinderException's id is rebuilt from a
						// fresh stream.
						if (_vbrh.get_exflag() && in_menu.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
						{
							org.omg.CORBA_2_3.portable.InputStream ex_menu = (org.omg.CORBA_2_3.portable.InputStream)out_menu.create_input_stream();
							ex_menu.read_string ();
							throw (javax.ejb.FinderException) ex_menu.read_value ();
						}
						// Reads and narrows the reference from the local reply buffer.
						com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet $result = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet)javax.rmi.PortableRemoteObject.narrow (in_menu.read_Object (storedReportSetClass != null ? storedReportSetClass : (storedReportSetClass = classForName ("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet"))),storedReportSetClass != null ? storedReportSetClass : (storedReportSetClass = classForName ("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet")));
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).normalCompletion ();
						return $result;
					}
					
					catch (javax.ejb.FinderException $ex)
					{
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).exceptionalCompletion ($ex);
						throw $ex;
					}
					
					catch (java.lang.RuntimeException $ex)
					{
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).exceptionalCompletion ($ex);
						throw $ex;
					}
					catch (java.lang.Error $ex)
					{
						if (servobj instanceof ServantObjectExt)
							((ServantObjectExt) servobj).exceptionalCompletion ($ex);
						throw $ex;
					}
					finally
					{
						_servant_postinvoke (servobj);
						_releaseReply (in_menu);
					}
				}
				try
				{
					// The key is passed to the servant directly.
					com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet $result = servant.findByPrimaryKey (primaryKey);
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).normalCompletion ();
					return $result;
				}
				catch (java.rmi.RemoteException $ex)
				{
					// Checked exceptions from the servant are reported and rethrown unchanged.
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				catch (javax.ejb.FinderException $ex)
				{
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				catch (java.lang.RuntimeException $ex)
				{
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				catch (java.lang.Error $ex)
				{
					if (servobj instanceof ServantObjectExt)
						((ServantObjectExt) servobj).exceptionalCompletion ($ex);
					throw $ex;
				}
				finally
				{
					_servant_postinvoke (servobj);
				}
			}
		}
		catch (org.omg.CORBA.portable.UnknownException $ex)
		{
			// UnknownException is unwrapped as in the other methods.
			if ($ex.originalEx instanceof java.lang.RuntimeException)
				throw (java.lang.RuntimeException) $ex.originalEx;
			if ($ex.originalEx instanceof java.lang.Exception)
				throw new java.rmi.ServerException ($ex.getMessage (), (java.lang.Exception) $ex.originalEx);
			throw new java.rmi.ServerError ($ex.getMessage (), (java.lang.Error) $ex.originalEx);
		}
		catch (org.omg.CORBA.SystemException $ex)
		{
			// Remaining CORBA system exceptions become RemoteException subtypes.
			throw javax.rmi.CORBA.Util.mapSystemException ($ex);
		}
	}
	
}
