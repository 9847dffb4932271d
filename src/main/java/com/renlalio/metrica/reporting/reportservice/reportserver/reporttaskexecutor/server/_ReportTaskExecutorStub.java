/*
 * Client-side proxy for a remote report task executor: each of its seven public methods forwards
 * one call, either to a servant in the same process or across the ORB. Every method loops on the
 * same pattern. When `_is_local()` is true, it asks `_servant_preinvoke` for the servant, calls it
 * directly if it implements the operations interface, and otherwise marshals the arguments and
 * dispatches through the servant's `InvokeHandler`. When the object is remote, it writes a
 * request, invokes it, and maps application exception ids back to typed exceptions.
 * `_servant_postinvoke` and `_releaseReply` run in `finally` blocks so that each pre-invoke and
 * each reply is paired with its release.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ServantObjectExt;

public class _ReportTaskExecutorStub 
	extends ObjectImpl
	implements ReportTaskExecutor
{
	/**
	 * Repository ids for this stub; the single entry is the type id that `_ids()` reports for the
	 * object.
	 */
	private static String[] __ids = {
	"IDL:com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/ReportTaskExecutor:1.0"	};
	/**
	 * Cache for the operations class; only the `_opsClass` initializer reads or writes it.
	 */
	static Class reportTaskExecutorOperationsClass;
	/**
	 * Returns the shared static array itself, not a copy, so changing an entry would change it for
	 * every instance.
	 */
	public String[] _ids()
	{
		return __ids;
	}
	public _ReportTaskExecutorStub() {
	}
	/**
	 * Arguments are marshalled as string, long, name list, string; the servant side must read them
	 * in that same order. Only the two declared exception types reach the caller as themselves.
	 */
	public void addScheduledTaskWithDate(java.lang.String jobName, int jobId, java.lang.String[] tableNames, java.lang.String when)
			throws com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.DuplicateTaskException, com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.TaskCreationException {
		// Each pass ends in a return or a throw, or restarts the loop when the local servant is
		// unavailable or the ORB asks for a remarshal.
		while (true) {
		if (_is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			// Passing `_opsClass` lets the ORB check the servant against the operations interface;
			// a null result sends control back to the loop head, where `_is_local()` is evaluated
			// again.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addScheduledTaskWithDate", _opsClass);
			if (_so == null) {
				continue;
			}
			ReportTaskExecutorOperations _self;
			try {
				// A `ClassCastException` here is what selects the `InvokeHandler` path below,
				// instead of the direct call.
				_self = (ReportTaskExecutorOperations) _so.servant;
			} catch (ClassCastException _cce) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					// The response handler gets its own two fresh streams; its exception flag is
					// what tells this code whether the reply holds a user exception rather than a
					// normal result.
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
					_os.write_string(jobName);
					_os.write_long(jobId);
					SummaryTableNameListHelper.write(_os, tableNames);
					_os.write_string(when);
					// The marshalled arguments are turned into an input stream, so the servant
					// reads them exactly as it would from the wire.
					org.omg.CORBA.portable.OutputStream _reply = ((InvokeHandler) _so.servant)._invoke("addScheduledTaskWithDate", _os.create_input_stream(), _rh);
					_is = _reply.create_input_stream();
					// With the flag set, the id is read from `_is`, but the helpers get a fresh
					// stream from the reply so they start at the id again. An id matching neither
					// type falls through to normal completion.
					if (_rh.get_exflag()) {
						String _exId = _is.read_string();
						if (_exId.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/DuplicateTaskException:1.0")) {
							throw DuplicateTaskExceptionHelper.read(_reply.create_input_stream());
						}
						if (_exId.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/TaskCreationException:1.0")) {
							throw TaskCreationExceptionHelper.read(_reply.create_input_stream());
						}
					}
					// Completion is only reported when the servant object is the extended type;
					// plain `ServantObject`s get no notification.
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).normalCompletion();
					}
				} catch (DuplicateTaskException e) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(e);
					}
					throw e;
				} catch (TaskCreationException e) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(e);
					}
					throw e;
				} catch (RuntimeException e) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(e);
					}
					throw e;
				} catch (Error e) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(e);
					}
					throw e;
				} finally {
					// Runs on every exit from this path, pairing the pre-invoke. `_is` may still
					// be null if the failure came before a reply existed.
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
				// Returning here matters: `_self` is unassigned on this path, so the code must not
				// fall through to the direct call.
				return;
			}
			try {
				// The direct call does no marshalling, so the servant receives the caller's own
				// `tableNames` array object.
				_self.addScheduledTaskWithDate(jobName, jobId, tableNames, when);
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).normalCompletion();
				}
				return;
			} catch (DuplicateTaskException e) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).exceptionalCompletion(e);
				}
				throw e;
			} catch (TaskCreationException e) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).exceptionalCompletion(e);
				}
				throw e;
		} catch (RuntimeException e) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).exceptionalCompletion(e);
				}
				throw e;
		} catch (Error e) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).exceptionalCompletion(e);
				}
				throw e;
			}
		finally {
				// Releases the servant obtained by `_servant_preinvoke` whether the direct call
				// returned or threw.
				_servant_postinvoke(_so);
			}
		} else {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				// The `true` flag asks for a reply, so `_invoke` waits until the server answers or
				// raises.
				org.omg.CORBA.portable.OutputStream _os = _request("addScheduledTaskWithDate", true);
				_os.write_string(jobName);
				_os.write_long(jobId);
				SummaryTableNameListHelper.write(_os, tableNames);
				_os.write_string(when);
				// The reply carries no result for this void operation; `_is` is kept only so
				// `finally` can release it.
				_is = _invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				// The stream returned here is discarded; the id comes from the exception, and each
				// helper read asks for the stream again.
				_ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(DuplicateTaskExceptionHelper.id())) {
					throw DuplicateTaskExceptionHelper.read(_ex.getInputStream());
				}
				if (_id.equals(TaskCreationExceptionHelper.id())) {
					throw TaskCreationExceptionHelper.read(_ex.getInputStream());
				}
				// Any other user exception id becomes a CORBA `UNKNOWN` carrying that id in its
				// message.
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
			} finally {
				_releaseReply(_is);
			}
		}
		}
	}
	/**
	 * Same shape as the scheduled-task call, but with three arguments (string, long, string) and a
	 * single declared exception.
	 */
	public void runOfflineTask(java.lang.String jobName, int jobId, java.lang.String when)
			throws com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.TaskCreationException {
		while (true) {
		if (_is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("runOfflineTask", _opsClass);
			if (_so == null) {
				continue;
			}
			ReportTaskExecutorOperations _self;
			try {
				_self = (ReportTaskExecutorOperations) _so.servant;
			} catch (ClassCastException _cce) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
					_os.write_string(jobName);
					_os.write_long(jobId);
					_os.write_string(when);
					org.omg.CORBA.portable.OutputStream _reply = ((InvokeHandler) _so.servant)._invoke("runOfflineTask", _os.create_input_stream(), _rh);
					_is = _reply.create_input_stream();
					// The `&&` means the id string is only read when the flag is set. A flagged
					// reply with some other id throws nothing and completes normally.
					if (_rh.get_exflag() && _is.read_string()
							.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/TaskCreationException:1.0")) {
						throw TaskCreationExceptionHelper.read(_reply.create_input_stream());
					}
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).normalCompletion();
					}
				} catch (TaskCreationException e) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(e);
					}
					throw e;
				} catch (RuntimeException e) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(e);
					}
					throw e;
				} catch (Error e) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(e);
					}
					throw e;
				} finally {
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
				return;
			}
			try {
				// Direct call on the local servant; its declared exception propagates through the
				// catch below.
				_self.runOfflineTask(jobName, jobId, when);
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).normalCompletion();
				}
				return;
			} catch (TaskCreationException e) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).exceptionalCompletion(e);
				}
				throw e;
		} catch (RuntimeException e) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).exceptionalCompletion(e);
				}
				throw e;
		} catch (Error e) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).exceptionalCompletion(e);
				}
				throw e;
			}
		finally {
				_servant_postinvoke(_so);
			}
		} else {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				// Asks for a reply, so a `TaskCreationException` raised on the server can come
				// back to this caller.
				org.omg.CORBA.portable.OutputStream _os = _request("runOfflineTask", true);
				_os.write_string(jobName);
				_os.write_long(jobId);
				_os.write_string(when);
				_is = _invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_ex.getInputStream();
				String _id = _ex.getId();
				// Only `TaskCreationException` is mapped back to its own type; any other id ends
				// in `UNKNOWN`.
				if (_id.equals(TaskCreationExceptionHelper.id())) {
					throw TaskCreationExceptionHelper.read(_ex.getInputStream());
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
			} finally {
				_releaseReply(_is);
			}
		}
		}
	}
	/**
	 * Carries one int id; the only declared failure is the not-found exception.
	 */
	public void removeScheduledTask(int jobId)
			throws com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.TaskNotFoundException {
		while (true) {
		if (_is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeScheduledTask", _opsClass);
			if (_so == null) {
				continue;
			}
			ReportTaskExecutorOperations _self;
			try {
				_self = (ReportTaskExecutorOperations) _so.servant;
			} catch (ClassCastException _cce) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
					// A Java `int` is written as a CORBA long, which is 32 bits, so the value
					// passes through without narrowing.
					_os.write_long(jobId);
					org.omg.CORBA.portable.OutputStream _reply = ((InvokeHandler) _so.servant)._invoke("removeScheduledTask", _os.create_input_stream(), _rh);
					_is = _reply.create_input_stream();
					// The id is only read when the exception flag is set, and only the not-found
					// id is turned into a throw.
					if (_rh.get_exflag() && _is.read_string()
							.equals("IDL:com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/TaskNotFoundException:1.0")) {
						throw TaskNotFoundExceptionHelper.read(_reply.create_input_stream());
					}
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).normalCompletion();
					}
				} catch (TaskNotFoundException e) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(e);
					}
					throw e;
				} catch (RuntimeException e) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(e);
					}
					throw e;
				} catch (Error e) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(e);
					}
					throw e;
				} finally {
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
				return;
			}
			try {
				// Direct call; a `TaskNotFoundException` from the servant is reported and rethrown
				// below.
				_self.removeScheduledTask(jobId);
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).normalCompletion();
				}
				return;
			} catch (TaskNotFoundException e) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).exceptionalCompletion(e);
				}
				throw e;
		} catch (RuntimeException e) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).exceptionalCompletion(e);
				}
				throw e;
		} catch (Error e) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).exceptionalCompletion(e);
				}
				throw e;
			}
		finally {
				_servant_postinvoke(_so);
			}
		} else {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				// Expects a reply, so a not-found result from the server reaches the caller as the
				// typed exception.
				org.omg.CORBA.portable.OutputStream _os = _request("removeScheduledTask", true);
				_os.write_long(jobId);
				_is = _invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_ex.getInputStream();
				String _id = _ex.getId();
				if (_id.equals(TaskNotFoundExceptionHelper.id())) {
					throw TaskNotFoundExceptionHelper.read(_ex.getInputStream());
				}
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
			} finally {
				_releaseReply(_is);
			}
		}
		}
	}
	/**
	 * `jobId` is 32 bits, while `when` is a 64-bit Java `long`, which is why the two are written
	 * with different calls.
	 */
	public void runScheduledTaskWithDate(int jobId, long when) {
		while (true) {
		if (_is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("runScheduledTaskWithDate", _opsClass);
			if (_so == null) {
				continue;
			}
			ReportTaskExecutorOperations _self;
			try {
				_self = (ReportTaskExecutorOperations) _so.servant;
			} catch (ClassCastException _cce) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
					_os.write_long(jobId);
					// `write_longlong` carries all 64 bits of `when`; `write_long` would take only
					// an int.
					_os.write_longlong(when);
					// No exception flag is checked on this path, since the operation declares no
					// user exceptions.
					_is = ((InvokeHandler) _so.servant)._invoke("runScheduledTaskWithDate", _os.create_input_stream(), _rh)
							.create_input_stream();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).normalCompletion();
					}
				} catch (RuntimeException e) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(e);
					}
					throw e;
				} catch (Error e) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(e);
					}
					throw e;
				} finally {
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
				return;
			}
			try {
				// Direct call; there are no declared exceptions, so only runtime exceptions and
				// errors are reported.
				_self.runScheduledTaskWithDate(jobId, when);
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).normalCompletion();
				}
				return;
		} catch (RuntimeException e) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).exceptionalCompletion(e);
				}
				throw e;
		} catch (Error e) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).exceptionalCompletion(e);
				}
				throw e;
			}
		finally {
				_servant_postinvoke(_so);
			}
		} else {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				// `false` marks the request as not expecting a reply, so the call returns without
				// waiting for a result.
				org.omg.CORBA.portable.OutputStream _os = _request("runScheduledTaskWithDate", false);
				_os.write_long(jobId);
				_os.write_longlong(when);
				_is = _invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_ex.getInputStream();
				String _id = _ex.getId();
				// Any application exception id that does come back is surfaced as `UNKNOWN`, since
				// none are declared.
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
			} finally {
				_releaseReply(_is);
			}
		}
		}
	}
	/**
	 * Takes no arguments, so the request body is empty on both the local and the remote path.
	 */
	public void stop() {
		while (true) {
		if (_is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("stop", _opsClass);
			if (_so == null) {
				continue;
			}
			ReportTaskExecutorOperations _self;
			try {
				_self = (ReportTaskExecutorOperations) _so.servant;
			} catch (ClassCastException _cce) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
					// The empty output stream is still converted and passed, because `_invoke`
					// needs an input stream even with no arguments.
					_is = ((InvokeHandler) _so.servant)._invoke("stop", _os.create_input_stream(), _rh).create_input_stream();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).normalCompletion();
					}
				} catch (RuntimeException e) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(e);
					}
					throw e;
				} catch (Error e) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(e);
					}
					throw e;
				} finally {
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
				return;
			}
			try {
				// Direct call; completion is reported to the servant object before returning.
				_self.stop();
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).normalCompletion();
				}
				return;
		} catch (RuntimeException e) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).exceptionalCompletion(e);
				}
				throw e;
		} catch (Error e) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).exceptionalCompletion(e);
				}
				throw e;
			}
		finally {
				_servant_postinvoke(_so);
			}
		} else {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				// Sent without expecting a reply, like the scheduled run call, so the caller does
				// not wait for the server to finish.
				org.omg.CORBA.portable.OutputStream _os = _request("stop", false);
				_is = _invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_ex.getInputStream();
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
			} finally {
				_releaseReply(_is);
			}
		}
		}
	}
	/**
	 * Same shape as `stop`: no arguments, no declared exceptions, and no reply expected on the
	 * remote path.
	 */
	public void restart() {
		while (true) {
		if (_is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("restart", _opsClass);
			if (_so == null) {
				continue;
			}
			ReportTaskExecutorOperations _self;
			try {
				_self = (ReportTaskExecutorOperations) _so.servant;
			} catch (ClassCastException _cce) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
					// The reply stream is held only so `finally` can release it; nothing is read
					// from it.
					_is = ((InvokeHandler) _so.servant)._invoke("restart", _os.create_input_stream(), _rh).create_input_stream();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).normalCompletion();
					}
				} catch (RuntimeException e) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(e);
					}
					throw e;
				} catch (Error e) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(e);
					}
					throw e;
				} finally {
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
				return;
			}
			try {
				// Direct call on the local servant; only runtime exceptions and errors can leave
				// it.
				_self.restart();
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).normalCompletion();
				}
				return;
		} catch (RuntimeException e) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).exceptionalCompletion(e);
				}
				throw e;
		} catch (Error e) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).exceptionalCompletion(e);
				}
				throw e;
			}
		finally {
				_servant_postinvoke(_so);
			}
		} else {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				// `false` means no reply is awaited, so a failure on the server is not reported
				// back through this call.
				org.omg.CORBA.portable.OutputStream _os = _request("restart", false);
				_is = _invoke(_os);
				return;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_ex.getInputStream();
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
			} finally {
				_releaseReply(_is);
			}
		}
		}
	}
	/**
	 * The only operation that returns a value; on both paths that string is read from the reply or
	 * taken from the servant.
	 */
	public java.lang.String status() {
		while (true) {
		if (_is_local()) {
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("status", _opsClass);
			if (_so == null) {
				continue;
			}
			ReportTaskExecutorOperations _self;
			try {
				_self = (ReportTaskExecutorOperations) _so.servant;
			} catch (ClassCastException _cce) {
				// servant does not implement the operations interface; dispatch through its InvokeHandler
				try {
					org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
					VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
					_is = ((InvokeHandler) _so.servant)._invoke("status", _os.create_input_stream(), _rh).create_input_stream();
					// The result must be read before `finally` releases the reply stream; the
					// `return` inside `try` still runs the release after the read.
					java.lang.String status = _is.read_string();
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).normalCompletion();
					}
					return status;
				} catch (RuntimeException e) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(e);
					}
					throw e;
				} catch (Error e) {
					if (_so instanceof ServantObjectExt) {
						((ServantObjectExt) _so).exceptionalCompletion(e);
					}
					throw e;
				} finally {
					_servant_postinvoke(_so);
					_releaseReply(_is);
				}
			}
			try {
				java.lang.String status;
				// Direct call; the servant's string is returned as is, with no marshalling round
				// trip.
				status = _self.status();
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).normalCompletion();
				}
				return status;
		} catch (RuntimeException e) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).exceptionalCompletion(e);
				}
				throw e;
		} catch (Error e) {
				if (_so instanceof ServantObjectExt) {
					((ServantObjectExt) _so).exceptionalCompletion(e);
				}
				throw e;
			}
		finally {
				_servant_postinvoke(_so);
			}
		} else {
			org.omg.CORBA.portable.InputStream _is = null;
			try {
				// `true` is required here because the reply carries the status string.
				org.omg.CORBA.portable.OutputStream _os = _request("status", true);
				_is = _invoke(_os);
				// Read after `_invoke` returns; a remarshal leaves this unread and the loop sends
				// the request again.
				java.lang.String status = _is.read_string();
				return status;
			} catch (org.omg.CORBA.portable.ApplicationException _ex) {
				_ex.getInputStream();
				String _id = _ex.getId();
				throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
			} catch (org.omg.CORBA.portable.RemarshalException _rm) {
			} finally {
				_releaseReply(_is);
			}
		}
		}
	}
	/**
	 * During class initialization the cache field is still null, so the operations class is loaded
	 * by name and stored in both fields; every `_servant_preinvoke` call then passes this value.
	 */
	public static final java.lang.Class _opsClass = (reportTaskExecutorOperationsClass == null
		? (reportTaskExecutorOperationsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutorOperations"))
		: reportTaskExecutorOperationsClass
	);

	/**
	 * Turns the checked `ClassNotFoundException` into an unchecked `NoClassDefFoundError`, so the
	 * static initializer can call it. If the class is missing, that error propagates out of class
	 * initialization.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
