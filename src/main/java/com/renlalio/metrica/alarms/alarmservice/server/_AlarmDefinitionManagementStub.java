/*
 * Client-side proxy for the alarm-definition operations, which sends each call either across the
 * ORB as a marshalled request or, when the target object is in the same process, straight to the
 * local servant. Each public operation picks its route with _is_local(). The remote route writes
 * the arguments onto a request stream, invokes it, and then reads either the reply or a user
 * exception decoded by its repository id. The local route wraps the call in _servant_preinvoke and
 * _servant_postinvoke and reports normal or exceptional completion to ServantObjectExt servants. A
 * servant that does not implement the operations interface is driven through its InvokeHandler,
 * using in-memory streams in place of a network request.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;
import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Gets its ORB plumbing (_request, _invoke, _is_local, _servant_preinvoke and the rest) from
 * ObjectImpl, so a delegate must be set on the stub before any operation is called. Every
 * operation method repeats the same two-route structure; only the operation name, the argument
 * writes and the result read differ.
 */
public class _AlarmDefinitionManagementStub extends ObjectImpl implements AlarmDefinitionManagement
{
	/**
	 * Holds the single repository id that this stub reports as its type. The ORB matches it
	 * against the target's id, so it must stay identical to the id the server side registers for
	 * the interface.
	 */
	private static String[] __ids = { "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmDefinitionManagement:1.0" };

  /**
   * Returns the shared static array itself, not a copy, so the same instance is seen by every stub
   * of this type.
   */
  public String[] _ids() { return __ids; }

  /**
   * Sends three strings and gets one string back. The body is the template that every other
   * operation here follows: a remote branch with a retry on remarshal, and a local branch with an
   * InvokeHandler fallback.
   */
  public String saveAlarmDefinition(String __arg0, String __arg1, String __arg2) throws MetricaCorbaBusinessException,MetricaCorbaSystemException {
		// When this is false the target is out of process or not collocated, so the call must be
		// marshalled and sent through the ORB.
		if( !_is_local() ) {
			// Starts as null so that the finally block can still pass it to _releaseReply when
			// _invoke throws before any reply stream exists.
			InputStream _in = null;
			try {
				// Passing true asks for a two-way request: the caller waits for a reply instead of
				// sending one-way.
				OutputStream _out = _request("saveAlarmDefinition", true);
				// The arguments go onto the stream in declaration order, and the server reads them
				// back in that same order; swapping two writes would silently swap the values the
				// server sees, because all three are strings.
				_out.write_string(__arg0);
				_out.write_string(__arg1);
				_out.write_string(__arg2);
				// Sends the request and blocks until the reply arrives. A declared user exception
				// comes back as ApplicationException. A CORBA system exception is a
				// RuntimeException, so no catch here handles it and it reaches the caller
				// unchanged.
				_in = _invoke(_out);
				// A normal reply for this operation holds exactly one string, which becomes the
				// return value.
				String _result = _in.read_string();
				return _result;
			} catch (ApplicationException ex) {
				ex.getInputStream();
				// The repository id tells which declared exception the server raised; the
				// exception body stays on ex.getInputStream() for the helper to decode.
				String _id = ex.getId();
				// Each id is compared in turn with the two helpers' ids, and the first match is
				// rebuilt and rethrown as the typed checked exception the interface declares.
				if( _id.equals(MetricaCorbaBusinessExceptionHelper.id()) )
					throw MetricaCorbaBusinessExceptionHelper.read(ex.getInputStream());
				if( _id.equals(MetricaCorbaSystemExceptionHelper.id()) )
					throw MetricaCorbaSystemExceptionHelper.read(ex.getInputStream());
				// Any other user-exception id is outside this operation's throws clause, so it is
				// turned into an UNKNOWN system exception whose message carries the id for
				// diagnosis.
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch (RemarshalException ex) {
				// The ORB raises RemarshalException when the request has to be sent again, for
				// example after it is forwarded. The whole method is re-entered, so _is_local() is
				// checked again and the arguments are written onto a new request.
				return saveAlarmDefinition(__arg0,__arg1,__arg2);
			} finally {
				// Runs on every exit path, including the retry, so that the reply stream from this
				// attempt is handed back to the ORB.
				_releaseReply(_in);
			}
		} else {
			// Asks the ORB for the collocated servant and checks it against _opsClass. A null
			// result means local dispatch is not available for this call right now.
			ServantObject _so = _servant_preinvoke("saveAlarmDefinition",_opsClass);
			// With no servant, the method calls itself again so that _is_local() is re-evaluated;
			// the call then goes either through the remote branch or through another local
			// attempt.
			if( _so == null )
				return saveAlarmDefinition(__arg0,__arg1,__arg2);
			// Left unassigned on purpose. The catch block below always returns or throws, which is
			// what lets the compiler accept the use of _self after the try.
			AlarmDefinitionManagementOperations _self;
			try {
				// Succeeds when the servant implements the operations interface directly, which
				// lets the call skip marshalling entirely.
				_self = (AlarmDefinitionManagementOperations) _so.servant;
			} catch (ClassCastException _ex) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				InputStream _is = null;
				try {
					// An ORB-created stream stands in for the request body, so the InvokeHandler
					// gets its arguments in exactly the form a remote request would carry them.
					org.omg.CORBA.portable.OutputStream _os = this._orb().create_output_stream();
					// This handler is what the servant uses to produce its reply; get_exflag()
					// later reports whether that reply holds an exception instead of a result.
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
					// The write order must match the remote branch and the servant's unmarshalling
					// order, because the servant reads the stream by position.
					_os.write_string(__arg0);
					_os.write_string(__arg1);
					_os.write_string(__arg2);
					// The argument stream is handed over as an input stream, and the servant
					// returns the output stream it wrote its reply into.
					OutputStream _s = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("saveAlarmDefinition", _os.create_input_stream(), _rh);
					// Keeps this reply reader in _is, outside the try, so that the finally block
					// can release it.
					_is = _s.create_input_stream();
					// When the flag is set, the reply begins with the repository id of the
					// exception the servant raised.
					if( _rh.get_exflag() ) {
						// Reads the id from _is, which leaves _is positioned after it.
						String _id = _is.read_string();
						// Uses literal repository ids here, where the remote branch uses the
						// helpers' id() calls, so both must keep naming the same exceptions. The
						// exception is decoded from a fresh input stream over _s, because a
						// generated helper's read consumes the id itself and _is has already gone
						// past it.
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
							throw MetricaCorbaBusinessExceptionHelper.read(_s.create_input_stream());
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") )
							throw MetricaCorbaSystemExceptionHelper.read(_s.create_input_stream());
					}

					// Read only after the exception check, so an exception reply is never mistaken
					// for a result string.
					String _result = _is.read_string();
					// Completion is reported only after the result has been decoded. If decoding
					// throws, the RuntimeException catch reports an exceptional completion
					// instead.
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch (MetricaCorbaBusinessException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (MetricaCorbaSystemException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.RuntimeException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.Error _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} finally {
					// Each _servant_preinvoke that returned a servant is matched by exactly one
					// _servant_postinvoke. This finally supplies it for the InvokeHandler route,
					// and the finally after the direct call supplies it for the other route.
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			// Direct call on the servant: the arguments and the result are passed as Java
			// references, with no marshalling step.
			try {
				// The servant's result is returned unchanged. A system exception it throws is
				// caught below as a RuntimeException and rethrown as is.
				String _result = _self.saveAlarmDefinition(__arg0,__arg1,__arg2);
				// Reports success only after the servant call has returned without throwing.
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).normalCompletion();
				return _result;
			} catch (MetricaCorbaBusinessException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (MetricaCorbaSystemException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.RuntimeException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.Error ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} finally {
				// Runs after the completion report on every exit, so the ORB sees the pre/post
				// pair complete even when the servant fails.
				_servant_postinvoke(_so);
			}
		}
	}

  /**
   * Sends three strings and expects nothing back apart from a possible declared exception; it
   * otherwise follows the same two routes as the operations that return a value.
   */
  public void deleteAlarmDefinition(String __arg0, String __arg1, String __arg2) throws MetricaCorbaBusinessException,MetricaCorbaSystemException {
		if( !_is_local() ) {
			InputStream _in = null;
			try {
				// Still a two-way request: the reply must be awaited so that a server-side
				// exception can reach the caller.
				OutputStream _out = _request("deleteAlarmDefinition", true);
				// The three strings are written in parameter order, which the server side reads
				// positionally.
				_out.write_string(__arg0);
				_out.write_string(__arg1);
				_out.write_string(__arg2);
				// _in is kept only so that the finally block can release it; a normal reply for a
				// void operation carries no body to read.
				_in = _invoke(_out);
				return;
			} catch (ApplicationException ex) {
				ex.getInputStream();
				// A declared exception is mapped by repository id exactly as in the operations
				// that return a value.
				String _id = ex.getId();
				if( _id.equals(MetricaCorbaBusinessExceptionHelper.id()) )
					throw MetricaCorbaBusinessExceptionHelper.read(ex.getInputStream());
				if( _id.equals(MetricaCorbaSystemExceptionHelper.id()) )
					throw MetricaCorbaSystemExceptionHelper.read(ex.getInputStream());
				// An undeclared user-exception id becomes UNKNOWN, so callers only ever see the
				// two checked types or system exceptions.
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch (RemarshalException ex) {
				// The retry has no result to return. After it finishes, control leaves the catch,
				// the finally releases this attempt's null reply, and the method ends normally. An
				// exception from the retry propagates instead.
				deleteAlarmDefinition(__arg0,__arg1,__arg2);
			} finally {
				// Reached on the normal, exception and retry paths alike.
				_releaseReply(_in);
			}
		} else {
			// The operation name passed here must match the method, because the ORB may use it to
			// decide whether local dispatch is allowed.
			ServantObject _so = _servant_preinvoke("deleteAlarmDefinition",_opsClass);
			// The explicit return after the retry keeps the code from going on with a null _so,
			// which would fail at the servant field access below.
			if( _so == null ) {
				deleteAlarmDefinition(__arg0,__arg1,__arg2);
				return;
			}
			AlarmDefinitionManagementOperations _self;
			try {
				// When the servant implements the operations interface, the marshalling fallback
				// below is skipped.
				_self = (AlarmDefinitionManagementOperations) _so.servant;
			} catch (ClassCastException _ex) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = this._orb().create_output_stream();
					// The handler records whether the servant's reply is an exception; for this
					// void operation that is the only thing the reply can tell the caller.
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
					// Written in the same order as on the remote path, because the InvokeHandler
					// reads them by position.
					_os.write_string(__arg0);
					_os.write_string(__arg1);
					_os.write_string(__arg2);
					// The servant's generated dispatch code selects the operation by this name, so
					// the string must match the IDL operation exactly.
					OutputStream _s = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("deleteAlarmDefinition", _os.create_input_stream(), _rh);
					_is = _s.create_input_stream();
					// An exception reply starts with a repository id; a normal reply for this
					// operation has nothing left to read.
					if( _rh.get_exflag() ) {
						String _id = _is.read_string();
						// The body is decoded from a new stream over _s, because the helper
						// expects to read the id again from the start.
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
							throw MetricaCorbaBusinessExceptionHelper.read(_s.create_input_stream());
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") )
							throw MetricaCorbaSystemExceptionHelper.read(_s.create_input_stream());
					}

					// With no result to decode, success is reported as soon as the exception check
					// passes.
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).normalCompletion();
					return;
				} catch (MetricaCorbaBusinessException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (MetricaCorbaSystemException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.RuntimeException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.Error _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} finally {
					// Always pairs the earlier _servant_preinvoke. Releasing _is also covers the
					// case where _invoke threw and _is is still null.
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			try {
				// The servant's own checked exceptions pass through the matching clauses below and
				// keep their type.
				_self.deleteAlarmDefinition(__arg0,__arg1,__arg2);
				// Reached only if the servant returned without throwing.
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).normalCompletion();
				return;
			} catch (MetricaCorbaBusinessException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (MetricaCorbaSystemException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.RuntimeException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.Error ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} finally {
				// Closes the pre/post pair for the direct-call route on every exit path.
				_servant_postinvoke(_so);
			}
		}
	}

  /**
   * Same two-route structure as deleteAlarmDefinition, but with two string arguments instead of
   * three.
   */
  public void deleteAlarmDefinitions(String __arg0, String __arg1) throws MetricaCorbaBusinessException,MetricaCorbaSystemException {
		if( !_is_local() ) {
			InputStream _in = null;
			try {
				// The request body carries exactly two strings, in parameter order.
				OutputStream _out = _request("deleteAlarmDefinitions", true);
				_out.write_string(__arg0);
				_out.write_string(__arg1);
				// No reply body is read; the call returns once the server has answered.
				_in = _invoke(_out);
				return;
			} catch (ApplicationException ex) {
				ex.getInputStream();
				// The declared exceptions are matched by repository id in the same order as
				// everywhere else in this class.
				String _id = ex.getId();
				if( _id.equals(MetricaCorbaBusinessExceptionHelper.id()) )
					throw MetricaCorbaBusinessExceptionHelper.read(ex.getInputStream());
				if( _id.equals(MetricaCorbaSystemExceptionHelper.id()) )
					throw MetricaCorbaSystemExceptionHelper.read(ex.getInputStream());
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch (RemarshalException ex) {
				// Re-enters with the same two arguments. The method then ends normally after the
				// retried call, or propagates whatever that call throws.
				deleteAlarmDefinitions(__arg0,__arg1);
			} finally {
				// Releases whatever reply this attempt obtained, which is null when _invoke threw.
				_releaseReply(_in);
			}
		} else {
			// A null result sends the call back through _is_local() by way of the recursive call
			// below.
			ServantObject _so = _servant_preinvoke("deleteAlarmDefinitions",_opsClass);
			if( _so == null ) {
				// The explicit return stops a void method from going on into local dispatch
				// without a servant.
				deleteAlarmDefinitions(__arg0,__arg1);
				return;
			}
			AlarmDefinitionManagementOperations _self;
			try {
				// The cast separates servants with a direct Java implementation from those that
				// only dispatch through InvokeHandler.
				_self = (AlarmDefinitionManagementOperations) _so.servant;
			} catch (ClassCastException _ex) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = this._orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
					// Only two strings go into the in-memory request, matching what the servant's
					// dispatch code reads for this operation.
					_os.write_string(__arg0);
					_os.write_string(__arg1);
					// Dispatches by operation name through the servant's InvokeHandler, with the
					// same stream shape a remote request would have.
					OutputStream _s = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("deleteAlarmDefinitions", _os.create_input_stream(), _rh);
					_is = _s.create_input_stream();
					// The exception flag is checked before reporting success, so a declared
					// exception from the servant is rethrown and not swallowed.
					if( _rh.get_exflag() ) {
						String _id = _is.read_string();
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
							throw MetricaCorbaBusinessExceptionHelper.read(_s.create_input_stream());
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") )
							throw MetricaCorbaSystemExceptionHelper.read(_s.create_input_stream());
					}

					// There is nothing to decode for a void operation, so success is reported
					// straight away.
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).normalCompletion();
					return;
				} catch (MetricaCorbaBusinessException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (MetricaCorbaSystemException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.RuntimeException _ex1) {
					// Unchecked failures are reported as exceptional completions just like the
					// declared ones.
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.Error _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} finally {
					// The pre/post pairing and the reply release happen whether dispatch succeeded
					// or threw.
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			try {
				// A direct call, with the same two strings passed by reference.
				_self.deleteAlarmDefinitions(__arg0,__arg1);
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).normalCompletion();
				return;
			} catch (MetricaCorbaBusinessException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (MetricaCorbaSystemException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.RuntimeException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.Error ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} finally {
				// Ends the local invocation that _servant_preinvoke started for this call.
				_servant_postinvoke(_so);
			}
		}
	}

  /**
   * Sends three strings and returns one string; structurally it matches saveAlarmDefinition with a
   * different operation name.
   */
  public String getAlarmDefinition(String __arg0, String __arg1, String __arg2) throws MetricaCorbaBusinessException,MetricaCorbaSystemException {
		if( !_is_local() ) {
			InputStream _in = null;
			try {
				// The operation name must match the IDL operation, because the server dispatches
				// on it.
				OutputStream _out = _request("getAlarmDefinition", true);
				// The arguments are written in parameter order, which the server reads back
				// positionally.
				_out.write_string(__arg0);
				_out.write_string(__arg1);
				_out.write_string(__arg2);
				// Blocks for the reply; system exceptions thrown here propagate to the caller
				// unchanged.
				_in = _invoke(_out);
				// The single string in the reply body is the result.
				String _result = _in.read_string();
				return _result;
			} catch (ApplicationException ex) {
				ex.getInputStream();
				// The returned id decides which of the two declared exceptions, if either, is
				// rebuilt.
				String _id = ex.getId();
				if( _id.equals(MetricaCorbaBusinessExceptionHelper.id()) )
					throw MetricaCorbaBusinessExceptionHelper.read(ex.getInputStream());
				if( _id.equals(MetricaCorbaSystemExceptionHelper.id()) )
					throw MetricaCorbaSystemExceptionHelper.read(ex.getInputStream());
				// Reached only when the id matches neither declared exception.
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch (RemarshalException ex) {
				// Re-sends the whole call, and the result of the retry becomes this call's result.
				return getAlarmDefinition(__arg0,__arg1,__arg2);
			} finally {
				// The reply stream is released even when the method returns a value from inside
				// the try.
				_releaseReply(_in);
			}
		} else {
			// A servant is returned only if it is compatible with _opsClass and local dispatch is
			// allowed for this operation.
			ServantObject _so = _servant_preinvoke("getAlarmDefinition",_opsClass);
			// With no servant, the method re-enters itself and returns whatever the retried call
			// returns.
			if( _so == null )
				return getAlarmDefinition(__arg0,__arg1,__arg2);
			AlarmDefinitionManagementOperations _self;
			try {
				// A successful cast sends the call down the direct Java path after this try.
				_self = (AlarmDefinitionManagementOperations) _so.servant;
			} catch (ClassCastException _ex) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = this._orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
					// Written in the same order as the remote path, so the InvokeHandler sees an
					// identical request body.
					_os.write_string(__arg0);
					_os.write_string(__arg1);
					_os.write_string(__arg2);
					// The servant's dispatch code reads the three strings and writes either a
					// result string or an exception into the stream it returns.
					OutputStream _s = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getAlarmDefinition", _os.create_input_stream(), _rh);
					_is = _s.create_input_stream();
					// When the flag is set, the first string in the reply is the exception's
					// repository id, not the result.
					if( _rh.get_exflag() ) {
						String _id = _is.read_string();
						// A matching id is decoded from a new stream over _s, so that the helper
						// can read the id again from the start.
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
							throw MetricaCorbaBusinessExceptionHelper.read(_s.create_input_stream());
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") )
							throw MetricaCorbaSystemExceptionHelper.read(_s.create_input_stream());
					}

					// Reached when no exception was flagged; the reply then holds the result
					// string at its start.
					String _result = _is.read_string();
					// Success is reported only after the result has been decoded.
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch (MetricaCorbaBusinessException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (MetricaCorbaSystemException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.RuntimeException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.Error _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} finally {
					// Releases the reply reader and ends the local invocation on every exit.
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			try {
				// The string comes straight from the servant, with no marshalling.
				String _result = _self.getAlarmDefinition(__arg0,__arg1,__arg2);
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).normalCompletion();
				// Returned only after normalCompletion has been signalled.
				return _result;
			} catch (MetricaCorbaBusinessException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (MetricaCorbaSystemException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.RuntimeException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.Error ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} finally {
				// Ends the local invocation that this call's _servant_preinvoke started.
				_servant_postinvoke(_so);
			}
		}
	}

  /**
   * Takes a single int and returns a string. It is the only operation here with a numeric
   * argument.
   */
  public String getLatestAlarmDefinition(int __arg0) throws MetricaCorbaBusinessException,MetricaCorbaSystemException {
		if( !_is_local() ) {
			InputStream _in = null;
			try {
				// The request body holds one 32-bit value and nothing else.
				OutputStream _out = _request("getLatestAlarmDefinition", true);
				// A Java int maps to IDL long, so write_long writes exactly four bytes; for
				// example, 5 is sent as a 4-byte value in the stream's byte order, not as the
				// 8-byte IDL long long.
				_out.write_long(__arg0);
				// Blocks until the server replies or raises an exception.
				_in = _invoke(_out);
				// The reply for this operation holds exactly one string.
				String _result = _in.read_string();
				return _result;
			} catch (ApplicationException ex) {
				ex.getInputStream();
				// Declared exceptions are told apart by repository id, exactly as in the
				// string-argument operations.
				String _id = ex.getId();
				if( _id.equals(MetricaCorbaBusinessExceptionHelper.id()) )
					throw MetricaCorbaBusinessExceptionHelper.read(ex.getInputStream());
				if( _id.equals(MetricaCorbaSystemExceptionHelper.id()) )
					throw MetricaCorbaSystemExceptionHelper.read(ex.getInputStream());
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch (RemarshalException ex) {
				// Re-sends with the same int value and returns what the retry returns.
				return getLatestAlarmDefinition(__arg0);
			} finally {
				// Runs even when the retry has already returned a value from inside the catch.
				_releaseReply(_in);
			}
		} else {
			// Looks up the local servant for this operation name before trying either local route.
			ServantObject _so = _servant_preinvoke("getLatestAlarmDefinition",_opsClass);
			// No servant means the call falls back through the _is_local() check again.
			if( _so == null )
				return getLatestAlarmDefinition(__arg0);
			AlarmDefinitionManagementOperations _self;
			try {
				// The cast fails only for servants that do not implement the operations interface.
				_self = (AlarmDefinitionManagementOperations) _so.servant;
			} catch (ClassCastException _ex) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = this._orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
					// Must use write_long, which the servant reads back with read_long; writing
					// any other width would shift the bytes it reads.
					_os.write_long(__arg0);
					// Dispatches the one-argument request through the servant's InvokeHandler.
					OutputStream _s = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getLatestAlarmDefinition", _os.create_input_stream(), _rh);
					_is = _s.create_input_stream();
					// An exception reply starts with the repository id instead of the result
					// string.
					if( _rh.get_exflag() ) {
						String _id = _is.read_string();
						// The body is re-read from a fresh stream because the helper reads the id
						// itself.
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
							throw MetricaCorbaBusinessExceptionHelper.read(_s.create_input_stream());
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") )
							throw MetricaCorbaSystemExceptionHelper.read(_s.create_input_stream());
					}

					// On a normal reply, the result string is the first and only value in it.
					String _result = _is.read_string();
					// Completion is signalled only once decoding has succeeded.
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch (MetricaCorbaBusinessException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (MetricaCorbaSystemException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.RuntimeException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.Error _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} finally {
					// The finally pairs preinvoke with postinvoke and releases the reply reader.
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			try {
				// The int is passed directly as a Java value, with no stream involved.
				String _result = _self.getLatestAlarmDefinition(__arg0);
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).normalCompletion();
				return _result;
			} catch (MetricaCorbaBusinessException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (MetricaCorbaSystemException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.RuntimeException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.Error ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} finally {
				// Closes the local invocation for the direct-call path.
				_servant_postinvoke(_so);
			}
		}
	}

  /**
   * Sends three strings and receives one string, using the same request and reply shape as
   * getAlarmDefinition but a different operation name.
   */
  public String getAlarmDefinitionDescription(String __arg0, String __arg1, String __arg2) throws MetricaCorbaBusinessException,MetricaCorbaSystemException {
		if( !_is_local() ) {
			InputStream _in = null;
			try {
				// The name sent here is what the server uses to pick the operation, so it must
				// stay in step with the IDL.
				OutputStream _out = _request("getAlarmDefinitionDescription", true);
				// The strings are written in parameter order, which is the order the server
				// expects.
				_out.write_string(__arg0);
				_out.write_string(__arg1);
				_out.write_string(__arg2);
				// Sends the request and waits for the reply.
				_in = _invoke(_out);
				// One string is read from the normal reply and returned.
				String _result = _in.read_string();
				return _result;
			} catch (ApplicationException ex) {
				ex.getInputStream();
				// Only these two declared ids are turned back into typed exceptions.
				String _id = ex.getId();
				if( _id.equals(MetricaCorbaBusinessExceptionHelper.id()) )
					throw MetricaCorbaBusinessExceptionHelper.read(ex.getInputStream());
				if( _id.equals(MetricaCorbaSystemExceptionHelper.id()) )
					throw MetricaCorbaSystemExceptionHelper.read(ex.getInputStream());
				// Any other id becomes UNKNOWN, with the id kept in the message.
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch (RemarshalException ex) {
				// Retries the full call after a remarshal request and returns its result.
				return getAlarmDefinitionDescription(__arg0,__arg1,__arg2);
			} finally {
				// Releases this attempt's reply, or null if no reply was received.
				_releaseReply(_in);
			}
		} else {
			// Obtains the collocated servant for this operation, or null if local dispatch cannot
			// be used.
			ServantObject _so = _servant_preinvoke("getAlarmDefinitionDescription",_opsClass);
			// Re-enters so that the local-or-remote decision is made again.
			if( _so == null )
				return getAlarmDefinitionDescription(__arg0,__arg1,__arg2);
			AlarmDefinitionManagementOperations _self;
			try {
				// Servants that implement the operations interface get a direct call; the rest are
				// handled in the catch.
				_self = (AlarmDefinitionManagementOperations) _so.servant;
			} catch (ClassCastException _ex) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = this._orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
					// Argument order here must match the servant's unmarshalling order for this
					// operation.
					_os.write_string(__arg0);
					_os.write_string(__arg1);
					_os.write_string(__arg2);
					// The servant writes its answer into the returned stream, and the handler
					// records whether that answer is an exception.
					OutputStream _s = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getAlarmDefinitionDescription", _os.create_input_stream(), _rh);
					_is = _s.create_input_stream();
					// Checks for an exception reply before any attempt to read the result.
					if( _rh.get_exflag() ) {
						String _id = _is.read_string();
						// Decoding starts from a new stream over _s, because the helper consumes
						// the id itself.
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
							throw MetricaCorbaBusinessExceptionHelper.read(_s.create_input_stream());
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") )
							throw MetricaCorbaSystemExceptionHelper.read(_s.create_input_stream());
					}

					// A normal reply has the result string at its start.
					String _result = _is.read_string();
					// Completion is reported after the result string has been read without error.
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch (MetricaCorbaBusinessException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (MetricaCorbaSystemException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.RuntimeException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.Error _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} finally {
					// The finally ends the local call and releases the reply reader on every path.
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			try {
				// Calls the servant directly and keeps its string result as is.
				String _result = _self.getAlarmDefinitionDescription(__arg0,__arg1,__arg2);
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).normalCompletion();
				return _result;
			} catch (MetricaCorbaBusinessException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (MetricaCorbaSystemException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.RuntimeException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.Error ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} finally {
				// Matches _servant_preinvoke for the direct path.
				_servant_postinvoke(_so);
			}
		}
	}

  /**
   * Sends one string and gets back an array of summaries decoded as an IDL sequence.
   */
  public AlarmDocumentSummary[] getAlarmDefinitionsInContext(String __arg0)
			throws MetricaCorbaBusinessException,MetricaCorbaSystemException {
		if( !_is_local() ) {
			InputStream _in = null;
			try {
				// A two-way request, because the caller needs the sequence in the reply.
				OutputStream _out = _request("getAlarmDefinitionsInContext", true);
				// The request body holds a single string.
				_out.write_string(__arg0);
				_in = _invoke(_out);
				// The sequence helper reads a length and then that many elements, so a length of
				// zero gives an empty array rather than null.
				AlarmDocumentSummary[] _result = AlarmDocumentSummarySeqHelper.read(_in);
				return _result;
			} catch (ApplicationException ex) {
				ex.getInputStream();
				// Exception replies are matched by id exactly as in the other operations.
				String _id = ex.getId();
				if( _id.equals(MetricaCorbaBusinessExceptionHelper.id()) )
					throw MetricaCorbaBusinessExceptionHelper.read(ex.getInputStream());
				if( _id.equals(MetricaCorbaSystemExceptionHelper.id()) )
					throw MetricaCorbaSystemExceptionHelper.read(ex.getInputStream());
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch (RemarshalException ex) {
				// After a remarshal request the call is retried, and the retry's array is
				// returned.
				return getAlarmDefinitionsInContext(__arg0);
			} finally {
				// Releases the reply stream, including when the array has been read and returned.
				_releaseReply(_in);
			}
		} else {
			// Obtains the local servant for this operation, or null.
			ServantObject _so = _servant_preinvoke("getAlarmDefinitionsInContext",_opsClass);
			// A null servant sends the call back through _is_local().
			if( _so == null )
				return getAlarmDefinitionsInContext(__arg0);
			AlarmDefinitionManagementOperations _self;
			try {
				// The cast decides between a direct call and InvokeHandler dispatch.
				_self = (AlarmDefinitionManagementOperations) _so.servant;
			} catch (ClassCastException _ex) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = this._orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
					// The single string becomes the whole in-memory request body.
					_os.write_string(__arg0);
					// The servant's InvokeHandler receives the same bytes a remote request would
					// carry.
					OutputStream _s = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getAlarmDefinitionsInContext", _os.create_input_stream(), _rh);
					_is = _s.create_input_stream();
					// When the exception flag is set, the reply starts with an id instead of the
					// sequence length.
					if( _rh.get_exflag() ) {
						String _id = _is.read_string();
						// Decoding restarts on a fresh stream because the helper re-reads the id.
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
							throw MetricaCorbaBusinessExceptionHelper.read(_s.create_input_stream());
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") )
							throw MetricaCorbaSystemExceptionHelper.read(_s.create_input_stream());
					}

					// On a normal reply the array is rebuilt from the stream, so the caller gets
					// new objects and not the servant's own.
					AlarmDocumentSummary[] _result = AlarmDocumentSummarySeqHelper.read(_is);
					// Success is reported only after the whole sequence has been decoded.
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch (MetricaCorbaBusinessException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (MetricaCorbaSystemException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.RuntimeException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.Error _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} finally {
					// The finally closes the local call and releases the reply reader.
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			try {
				// On the direct path, the stub returns the same array object the servant returned;
				// nothing here copies it.
				AlarmDocumentSummary[] _result = _self.getAlarmDefinitionsInContext(__arg0);
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).normalCompletion();
				return _result;
			} catch (MetricaCorbaBusinessException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (MetricaCorbaSystemException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.RuntimeException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.Error ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} finally {
				// Ends the direct-path local invocation.
				_servant_postinvoke(_so);
			}
		}
	}

  /**
   * Takes no arguments and returns an array of tree nodes read as an IDL sequence.
   */
  public AlarmDocumentTreeNode[] getAlarmDefinitionTreeRootContexts()
			throws MetricaCorbaBusinessException,MetricaCorbaSystemException {
		if( !_is_local() ) {
			InputStream _in = null;
			try {
				// The request body holds nothing beyond what _request itself writes.
				OutputStream _out = _request("getAlarmDefinitionTreeRootContexts", true);
				// Invokes the request with no arguments written.
				_in = _invoke(_out);
				// The array length comes from the reply; an empty sequence decodes to a
				// zero-length array.
				AlarmDocumentTreeNode[] _result = AlarmDocumentTreeNodeSeqHelper.read(_in);
				return _result;
			} catch (ApplicationException ex) {
				ex.getInputStream();
				// The declared exception ids are checked in the same order as in every other
				// operation.
				String _id = ex.getId();
				if( _id.equals(MetricaCorbaBusinessExceptionHelper.id()) )
					throw MetricaCorbaBusinessExceptionHelper.read(ex.getInputStream());
				if( _id.equals(MetricaCorbaSystemExceptionHelper.id()) )
					throw MetricaCorbaSystemExceptionHelper.read(ex.getInputStream());
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch (RemarshalException ex) {
				// With no arguments to resend, the retry is just a fresh call whose result is
				// returned.
				return getAlarmDefinitionTreeRootContexts();
			} finally {
				// Releases the reply stream on every path, including after the retry.
				_releaseReply(_in);
			}
		} else {
			// Obtains the local servant for this operation name, or null.
			ServantObject _so = _servant_preinvoke("getAlarmDefinitionTreeRootContexts",_opsClass);
			// Falls back to a fresh call when no local servant is available.
			if( _so == null )
				return getAlarmDefinitionTreeRootContexts();
			AlarmDefinitionManagementOperations _self;
			try {
				// A successful cast skips marshalling entirely.
				_self = (AlarmDefinitionManagementOperations) _so.servant;
			} catch (ClassCastException _ex) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = this._orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
					// No arguments are written, yet the empty stream is still turned into an input
					// stream, because InvokeHandler._invoke needs one.
					OutputStream _s = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getAlarmDefinitionTreeRootContexts", _os.create_input_stream(), _rh);
					_is = _s.create_input_stream();
					// An exception reply starts with an id instead of the sequence.
					if( _rh.get_exflag() ) {
						String _id = _is.read_string();
						// The helper re-reads the id, so decoding starts again on a new stream
						// over _s.
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
							throw MetricaCorbaBusinessExceptionHelper.read(_s.create_input_stream());
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") )
							throw MetricaCorbaSystemExceptionHelper.read(_s.create_input_stream());
					}

					// Rebuilds the node array from the servant's marshalled reply.
					AlarmDocumentTreeNode[] _result = AlarmDocumentTreeNodeSeqHelper.read(_is);
					// Success is reported once the sequence has been fully decoded.
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch (MetricaCorbaBusinessException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (MetricaCorbaSystemException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.RuntimeException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.Error _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} finally {
					// The local invocation is closed and the reply reader released on every exit.
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			try {
				// The servant's array is handed back to the caller exactly as returned.
				AlarmDocumentTreeNode[] _result = _self.getAlarmDefinitionTreeRootContexts();
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).normalCompletion();
				return _result;
			} catch (MetricaCorbaBusinessException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (MetricaCorbaSystemException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.RuntimeException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.Error ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} finally {
				// Matches _servant_preinvoke for the direct path.
				_servant_postinvoke(_so);
			}
		}
	}

  /**
   * Sends one string and returns a single tree node instead of a sequence.
   */
  public AlarmDocumentTreeNode getAlarmDefinitionTree(String __arg0)
			throws MetricaCorbaBusinessException,MetricaCorbaSystemException {
		if( !_is_local() ) {
			InputStream _in = null;
			try {
				// A two-way request carrying one string argument.
				OutputStream _out = _request("getAlarmDefinitionTree", true);
				// The single argument written into the request body.
				_out.write_string(__arg0);
				_in = _invoke(_out);
				// A single node is decoded by the non-sequence helper, so there is no length
				// prefix here.
				AlarmDocumentTreeNode _result = AlarmDocumentTreeNodeHelper.read(_in);
				return _result;
			} catch (ApplicationException ex) {
				ex.getInputStream();
				// Exception ids are matched against the same two declared types.
				String _id = ex.getId();
				if( _id.equals(MetricaCorbaBusinessExceptionHelper.id()) )
					throw MetricaCorbaBusinessExceptionHelper.read(ex.getInputStream());
				if( _id.equals(MetricaCorbaSystemExceptionHelper.id()) )
					throw MetricaCorbaSystemExceptionHelper.read(ex.getInputStream());
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch (RemarshalException ex) {
				// Retries with the same string and returns the retried result.
				return getAlarmDefinitionTree(__arg0);
			} finally {
				// Releases this attempt's reply stream.
				_releaseReply(_in);
			}
		} else {
			// Obtains the local servant, or null when local dispatch is unavailable.
			ServantObject _so = _servant_preinvoke("getAlarmDefinitionTree",_opsClass);
			// With no servant, the call re-enters and takes whichever route _is_local() now
			// selects.
			if( _so == null )
				return getAlarmDefinitionTree(__arg0);
			AlarmDefinitionManagementOperations _self;
			try {
				// A cast failure leads to InvokeHandler dispatch in the catch below.
				_self = (AlarmDefinitionManagementOperations) _so.servant;
			} catch (ClassCastException _ex) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = this._orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
					// The one string is the whole request body for the servant's dispatch code.
					_os.write_string(__arg0);
					// Dispatches the operation by name through the servant's InvokeHandler.
					OutputStream _s = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getAlarmDefinitionTree", _os.create_input_stream(), _rh);
					_is = _s.create_input_stream();
					// An exception reply is detected before any attempt to decode a node.
					if( _rh.get_exflag() ) {
						String _id = _is.read_string();
						// The exception is decoded from a fresh stream because the helper reads
						// the id again.
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
							throw MetricaCorbaBusinessExceptionHelper.read(_s.create_input_stream());
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") )
							throw MetricaCorbaSystemExceptionHelper.read(_s.create_input_stream());
					}

					// Decodes one node from the reply, which gives the caller objects separate
					// from the servant's.
					AlarmDocumentTreeNode _result = AlarmDocumentTreeNodeHelper.read(_is);
					// Success is reported only after the node has been decoded.
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch (MetricaCorbaBusinessException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (MetricaCorbaSystemException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.RuntimeException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.Error _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} finally {
					// The finally pairs the local invocation and releases the reply reader.
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			try {
				// On the direct path the node object from the servant is returned as is.
				AlarmDocumentTreeNode _result = _self.getAlarmDefinitionTree(__arg0);
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).normalCompletion();
				return _result;
			} catch (MetricaCorbaBusinessException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (MetricaCorbaSystemException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.RuntimeException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.Error ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} finally {
				// Ends the direct-path local invocation.
				_servant_postinvoke(_so);
			}
		}
	}

  /**
   * Takes no arguments and returns summaries decoded from a sequence, following the same shape as
   * getAllAlarmDefinitions and getAllInactiveAlarmDefinitions.
   */
  public AlarmDocumentSummary[] getAllActiveAlarmDefinitions()
			throws MetricaCorbaBusinessException,MetricaCorbaSystemException {
		if( !_is_local() ) {
			InputStream _in = null;
			try {
				// The only thing that tells this request apart from the other no-argument summary
				// queries is the operation name.
				OutputStream _out = _request("getAllActiveAlarmDefinitions", true);
				// Invokes with an empty argument list.
				_in = _invoke(_out);
				// The summaries are decoded as a length-prefixed sequence; a length of zero gives
				// an empty array.
				AlarmDocumentSummary[] _result = AlarmDocumentSummarySeqHelper.read(_in);
				return _result;
			} catch (ApplicationException ex) {
				ex.getInputStream();
				// Declared exceptions are recognised by repository id.
				String _id = ex.getId();
				if( _id.equals(MetricaCorbaBusinessExceptionHelper.id()) )
					throw MetricaCorbaBusinessExceptionHelper.read(ex.getInputStream());
				if( _id.equals(MetricaCorbaSystemExceptionHelper.id()) )
					throw MetricaCorbaSystemExceptionHelper.read(ex.getInputStream());
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch (RemarshalException ex) {
				// A remarshal leads to a fresh call whose result is returned.
				return getAllActiveAlarmDefinitions();
			} finally {
				// Released on all paths, including after the retry returns.
				_releaseReply(_in);
			}
		} else {
			// Obtains the local servant for this operation, or null.
			ServantObject _so = _servant_preinvoke("getAllActiveAlarmDefinitions",_opsClass);
			// With no servant, the call starts over through _is_local().
			if( _so == null )
				return getAllActiveAlarmDefinitions();
			AlarmDefinitionManagementOperations _self;
			try {
				// Servants that implement the operations interface take the direct route.
				_self = (AlarmDefinitionManagementOperations) _so.servant;
			} catch (ClassCastException _ex) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = this._orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
					// The empty argument stream is still passed as an input stream for the
					// InvokeHandler.
					OutputStream _s = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getAllActiveAlarmDefinitions", _os.create_input_stream(), _rh);
					_is = _s.create_input_stream();
					// An exception reply begins with the exception's id.
					if( _rh.get_exflag() ) {
						String _id = _is.read_string();
						// A fresh stream over _s lets the helper read the exception from its
						// start, id included.
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
							throw MetricaCorbaBusinessExceptionHelper.read(_s.create_input_stream());
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") )
							throw MetricaCorbaSystemExceptionHelper.read(_s.create_input_stream());
					}

					// The summary array is rebuilt from the marshalled reply.
					AlarmDocumentSummary[] _result = AlarmDocumentSummarySeqHelper.read(_is);
					// Completion is reported once decoding has succeeded.
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch (MetricaCorbaBusinessException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (MetricaCorbaSystemException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.RuntimeException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.Error _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} finally {
					// The local call is closed and the reply reader released.
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			try {
				// The servant's array is returned without copying on this path.
				AlarmDocumentSummary[] _result = _self.getAllActiveAlarmDefinitions();
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).normalCompletion();
				return _result;
			} catch (MetricaCorbaBusinessException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (MetricaCorbaSystemException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.RuntimeException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.Error ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} finally {
				// Ends the local invocation for the direct route.
				_servant_postinvoke(_so);
			}
		}
	}

  /**
   * A no-argument query returning summaries, built the same way as the active and inactive
   * variants.
   */
  public AlarmDocumentSummary[] getAllAlarmDefinitions()
			throws MetricaCorbaBusinessException,MetricaCorbaSystemException {
		if( !_is_local() ) {
			InputStream _in = null;
			try {
				// Distinguished from the sibling queries by the operation name alone.
				OutputStream _out = _request("getAllAlarmDefinitions", true);
				// Invokes the request with no argument body.
				_in = _invoke(_out);
				// The reply is decoded as a length-prefixed sequence of summaries.
				AlarmDocumentSummary[] _result = AlarmDocumentSummarySeqHelper.read(_in);
				return _result;
			} catch (ApplicationException ex) {
				ex.getInputStream();
				// Declared exceptions are matched by their repository ids.
				String _id = ex.getId();
				if( _id.equals(MetricaCorbaBusinessExceptionHelper.id()) )
					throw MetricaCorbaBusinessExceptionHelper.read(ex.getInputStream());
				if( _id.equals(MetricaCorbaSystemExceptionHelper.id()) )
					throw MetricaCorbaSystemExceptionHelper.read(ex.getInputStream());
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch (RemarshalException ex) {
				// Retries after a remarshal request and returns the retry's array.
				return getAllAlarmDefinitions();
			} finally {
				// Releases the reply stream on every path.
				_releaseReply(_in);
			}
		} else {
			// Obtains the local servant for this operation, or null.
			ServantObject _so = _servant_preinvoke("getAllAlarmDefinitions",_opsClass);
			// Starts over when no local servant is available.
			if( _so == null )
				return getAllAlarmDefinitions();
			AlarmDefinitionManagementOperations _self;
			try {
				// A successful cast allows a direct Java call.
				_self = (AlarmDefinitionManagementOperations) _so.servant;
			} catch (ClassCastException _ex) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = this._orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
					// Dispatches through the InvokeHandler with an empty argument stream.
					OutputStream _s = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getAllAlarmDefinitions", _os.create_input_stream(), _rh);
					_is = _s.create_input_stream();
					// An exception reply starts with an id instead of the sequence length.
					if( _rh.get_exflag() ) {
						String _id = _is.read_string();
						// The helper re-reads the id, so decoding starts on a new stream over _s.
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
							throw MetricaCorbaBusinessExceptionHelper.read(_s.create_input_stream());
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") )
							throw MetricaCorbaSystemExceptionHelper.read(_s.create_input_stream());
					}

					// The array is rebuilt from the servant's marshalled reply.
					AlarmDocumentSummary[] _result = AlarmDocumentSummarySeqHelper.read(_is);
					// Success is signalled only after the sequence has been decoded in full.
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch (MetricaCorbaBusinessException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (MetricaCorbaSystemException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.RuntimeException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.Error _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} finally {
					// Closes the local invocation and releases the reply reader.
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			try {
				// The servant's array is returned to the caller unchanged.
				AlarmDocumentSummary[] _result = _self.getAllAlarmDefinitions();
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).normalCompletion();
				return _result;
			} catch (MetricaCorbaBusinessException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (MetricaCorbaSystemException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.RuntimeException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.Error ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} finally {
				// Matches the preinvoke for the direct path.
				_servant_postinvoke(_so);
			}
		}
	}

  /**
   * A no-argument summary query with the same wire shape as the other two, differing only in its
   * operation name.
   */
  public AlarmDocumentSummary[] getAllInactiveAlarmDefinitions()
			throws MetricaCorbaBusinessException,MetricaCorbaSystemException {
		if( !_is_local() ) {
			InputStream _in = null;
			try {
				// The operation name is the only thing that sets this request apart from the other
				// summary queries.
				OutputStream _out = _request("getAllInactiveAlarmDefinitions", true);
				// Invokes with no arguments written.
				_in = _invoke(_out);
				// The reply holds a length-prefixed summary sequence; zero elements give an empty
				// array.
				AlarmDocumentSummary[] _result = AlarmDocumentSummarySeqHelper.read(_in);
				return _result;
			} catch (ApplicationException ex) {
				ex.getInputStream();
				// Exception ids are compared against the two declared types.
				String _id = ex.getId();
				if( _id.equals(MetricaCorbaBusinessExceptionHelper.id()) )
					throw MetricaCorbaBusinessExceptionHelper.read(ex.getInputStream());
				if( _id.equals(MetricaCorbaSystemExceptionHelper.id()) )
					throw MetricaCorbaSystemExceptionHelper.read(ex.getInputStream());
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch (RemarshalException ex) {
				// A fresh call after remarshalling supplies the result.
				return getAllInactiveAlarmDefinitions();
			} finally {
				// Releases the reply stream on every path.
				_releaseReply(_in);
			}
		} else {
			// Obtains the local servant, or null.
			ServantObject _so = _servant_preinvoke("getAllInactiveAlarmDefinitions",_opsClass);
			// A null servant sends the call back through _is_local().
			if( _so == null )
				return getAllInactiveAlarmDefinitions();
			AlarmDefinitionManagementOperations _self;
			try {
				// The cast picks the direct route when the servant implements the operations
				// interface.
				_self = (AlarmDefinitionManagementOperations) _so.servant;
			} catch (ClassCastException _ex) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = this._orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
					// The empty request body is dispatched through the servant's InvokeHandler.
					OutputStream _s = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getAllInactiveAlarmDefinitions", _os.create_input_stream(), _rh);
					_is = _s.create_input_stream();
					// The exception flag is checked before anything else is decoded.
					if( _rh.get_exflag() ) {
						String _id = _is.read_string();
						// Decoding restarts on a fresh stream so the helper can read the id
						// itself.
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
							throw MetricaCorbaBusinessExceptionHelper.read(_s.create_input_stream());
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") )
							throw MetricaCorbaSystemExceptionHelper.read(_s.create_input_stream());
					}

					// Summaries are decoded from the servant's marshalled reply.
					AlarmDocumentSummary[] _result = AlarmDocumentSummarySeqHelper.read(_is);
					// Completion is reported after successful decoding.
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).normalCompletion();
					return _result;
				} catch (MetricaCorbaBusinessException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (MetricaCorbaSystemException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.RuntimeException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.Error _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} finally {
					// The finally pairs the local invocation and releases the reply reader.
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			try {
				// On the direct path the servant's array is returned as is.
				AlarmDocumentSummary[] _result = _self.getAllInactiveAlarmDefinitions();
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).normalCompletion();
				return _result;
			} catch (MetricaCorbaBusinessException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (MetricaCorbaSystemException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.RuntimeException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.Error ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} finally {
				// Ends the direct-path local invocation.
				_servant_postinvoke(_so);
			}
		}
	}

  /**
   * Sends three strings and expects no result, mirroring deactivateAlarmDefinition apart from the
   * operation name.
   */
  public void activateAlarmDefinition(String __arg0, String __arg1, String __arg2) throws MetricaCorbaBusinessException,MetricaCorbaSystemException {
		if( !_is_local() ) {
			InputStream _in = null;
			try {
				// Two-way, so the caller waits for the server to confirm the operation or report
				// an exception.
				OutputStream _out = _request("activateAlarmDefinition", true);
				// Arguments are written in parameter order, which the server reads back
				// positionally.
				_out.write_string(__arg0);
				_out.write_string(__arg1);
				_out.write_string(__arg2);
				// The reply is kept only so that it can be released; there is no body to read.
				_in = _invoke(_out);
				return;
			} catch (ApplicationException ex) {
				ex.getInputStream();
				// A declared exception is rebuilt from the reply according to its id.
				String _id = ex.getId();
				if( _id.equals(MetricaCorbaBusinessExceptionHelper.id()) )
					throw MetricaCorbaBusinessExceptionHelper.read(ex.getInputStream());
				if( _id.equals(MetricaCorbaSystemExceptionHelper.id()) )
					throw MetricaCorbaSystemExceptionHelper.read(ex.getInputStream());
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch (RemarshalException ex) {
				// After the retried call completes, control leaves the catch and the method
				// returns normally.
				activateAlarmDefinition(__arg0,__arg1,__arg2);
			} finally {
				// Releases this attempt's reply, which is null when _invoke threw.
				_releaseReply(_in);
			}
		} else {
			// Obtains the local servant for this operation, or null.
			ServantObject _so = _servant_preinvoke("activateAlarmDefinition",_opsClass);
			if( _so == null ) {
				// Retries through _is_local() and then returns explicitly, so the code never goes
				// on with a null servant.
				activateAlarmDefinition(__arg0,__arg1,__arg2);
				return;
			}
			AlarmDefinitionManagementOperations _self;
			try {
				// A successful cast means a direct call; otherwise the catch dispatches through
				// InvokeHandler.
				_self = (AlarmDefinitionManagementOperations) _so.servant;
			} catch (ClassCastException _ex) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = this._orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
					// Written in the same order the servant's dispatch code reads them.
					_os.write_string(__arg0);
					_os.write_string(__arg1);
					_os.write_string(__arg2);
					// Dispatches by operation name with the marshalled arguments.
					OutputStream _s = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("activateAlarmDefinition", _os.create_input_stream(), _rh);
					_is = _s.create_input_stream();
					// For a void operation, the exception flag is the only outcome to check.
					if( _rh.get_exflag() ) {
						String _id = _is.read_string();
						// The exception body is read from a new stream over _s, because the helper
						// re-reads the id.
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
							throw MetricaCorbaBusinessExceptionHelper.read(_s.create_input_stream());
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") )
							throw MetricaCorbaSystemExceptionHelper.read(_s.create_input_stream());
					}

					// Nothing to decode, so success is reported directly.
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).normalCompletion();
					return;
				} catch (MetricaCorbaBusinessException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (MetricaCorbaSystemException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.RuntimeException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.Error _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} finally {
					// Closes the local invocation and releases the reply reader.
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			try {
				// A direct call with the three strings passed by reference.
				_self.activateAlarmDefinition(__arg0,__arg1,__arg2);
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).normalCompletion();
				return;
			} catch (MetricaCorbaBusinessException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (MetricaCorbaSystemException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.RuntimeException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.Error ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} finally {
				// Matches the preinvoke for the direct path.
				_servant_postinvoke(_so);
			}
		}
	}

  /**
   * Sends three strings with no result, built the same way as activateAlarmDefinition but
   * dispatched under its own operation name.
   */
  public void deactivateAlarmDefinition(String __arg0, String __arg1, String __arg2)
			throws MetricaCorbaBusinessException,MetricaCorbaSystemException {
		if( !_is_local() ) {
			InputStream _in = null;
			try {
				// A two-way request, so a server-side exception can still reach the caller.
				OutputStream _out = _request("deactivateAlarmDefinition", true);
				// The three arguments are written in the order the server reads them.
				_out.write_string(__arg0);
				_out.write_string(__arg1);
				_out.write_string(__arg2);
				// Waits for the server's reply; no body is expected on success.
				_in = _invoke(_out);
				return;
			} catch (ApplicationException ex) {
				ex.getInputStream();
				// The exception id picks which declared exception to rebuild.
				String _id = ex.getId();
				if( _id.equals(MetricaCorbaBusinessExceptionHelper.id()) )
					throw MetricaCorbaBusinessExceptionHelper.read(ex.getInputStream());
				if( _id.equals(MetricaCorbaSystemExceptionHelper.id()) )
					throw MetricaCorbaSystemExceptionHelper.read(ex.getInputStream());
				throw new UNKNOWN("Unexpected User Exception: "+_id);
			} catch (RemarshalException ex) {
				// Once the retry completes, the method falls through and returns normally.
				deactivateAlarmDefinition(__arg0,__arg1,__arg2);
			} finally {
				// Releases the reply stream on every path.
				_releaseReply(_in);
			}
		} else {
			// Obtains the local servant, or null.
			ServantObject _so = _servant_preinvoke("deactivateAlarmDefinition",_opsClass);
			if( _so == null ) {
				// Re-enters, then returns, which keeps a void method from continuing without a
				// servant.
				deactivateAlarmDefinition(__arg0,__arg1,__arg2);
				return;
			}
			AlarmDefinitionManagementOperations _self;
			try {
				// The cast decides between a direct call and InvokeHandler dispatch.
				_self = (AlarmDefinitionManagementOperations) _so.servant;
			} catch (ClassCastException _ex) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = this._orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
					// The argument order must match the servant's positional unmarshalling.
					_os.write_string(__arg0);
					_os.write_string(__arg1);
					_os.write_string(__arg2);
					// Dispatches the three-string request by operation name.
					OutputStream _s = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("deactivateAlarmDefinition", _os.create_input_stream(), _rh);
					_is = _s.create_input_stream();
					// Checks whether the servant answered with an exception.
					if( _rh.get_exflag() ) {
						String _id = _is.read_string();
						// A new stream over _s lets the helper decode the exception from its
						// start.
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
							throw MetricaCorbaBusinessExceptionHelper.read(_s.create_input_stream());
						if( _id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") )
							throw MetricaCorbaSystemExceptionHelper.read(_s.create_input_stream());
					}

					// There is no result to read, so completion is signalled right away.
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).normalCompletion();
					return;
				} catch (MetricaCorbaBusinessException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (MetricaCorbaSystemException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.RuntimeException _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} catch (java.lang.Error _ex1) {
					if( _so instanceof ServantObjectExt )
						((ServantObjectExt)_so).exceptionalCompletion(_ex1);
					throw _ex1;
				} finally {
					// The finally ends the local call and releases the reply reader.
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			try {
				// A direct call to the servant with the original strings.
				_self.deactivateAlarmDefinition(__arg0,__arg1,__arg2);
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).normalCompletion();
				return;
			} catch (MetricaCorbaBusinessException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (MetricaCorbaSystemException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.RuntimeException ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} catch (java.lang.Error ex) {
				if( _so instanceof ServantObjectExt )
					((ServantObjectExt)_so).exceptionalCompletion(ex);
				throw ex;
			} finally {
				// Ends the direct-path local invocation.
				_servant_postinvoke(_so);
			}
		}
	}

  /**
   * Static initialisers run in textual order, so when this one runs operationsClassCache still
   * holds its default null. The interface is therefore loaded by name once and stored in both
   * fields. Every _servant_preinvoke call above passes this class, so a failure to load it stops
   * the stub class from initialising at all.
   */
  public static final Class _opsClass = _AlarmDefinitionManagementStub.operationsClassCache == null ?( operationsClassCache = classForName("com.renlalio.metrica.alarms.alarmservice.server.AlarmDefinitionManagementOperations")) : _AlarmDefinitionManagementStub.operationsClassCache;

  /**
   * Package-private, and written by the _opsClass initialiser as a side effect of the assignment
   * in its condition.
   */
  static Class operationsClassCache;

  /**
   * Turns a missing class into an Error, so the stub needs no checked exception in its static
   * initialiser.
   */
  static Class classForName(String name)
  {
    try
    {
      // Loads the class by its fully qualified name with the default loader lookup of
      // Class.forName.
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex)
    {
      // Because NoClassDefFoundError is an Error, a static initialiser rethrows it unwrapped, so
      // the class fails to load with the original message.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
