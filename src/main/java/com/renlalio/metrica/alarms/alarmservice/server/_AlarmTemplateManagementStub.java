/*
 * Client-side proxy for the remote alarm template management interface. Each public method either
 * marshals its arguments into a CORBA request and unmarshals the reply, or, when the target object
 * lives in the same process, calls the in-process servant. Every operation has the same shape: a
 * loop that chooses the remote or local path and retries when the ORB raises RemarshalException,
 * then a local branch. The local branch casts the servant to the operations interface, or falls
 * back to passing marshalled streams through the servant's InvokeHandler. Each local call is
 * bracketed by _servant_preinvoke and _servant_postinvoke, with ServantObjectExt completion
 * callbacks reporting the outcome in between.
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
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * ObjectImpl supplies the ORB plumbing used by every operation below: _is_local, _request,
 * _invoke, _releaseReply, _orb and the servant pre/post-invoke pair.
 */
public class _AlarmTemplateManagementStub
	extends ObjectImpl
	implements AlarmTemplateManagement
{
	/**
	 * Interface type passed to _servant_preinvoke on every local call. It is final and is assigned
	 * exactly once, in the static initializer near the end of the class.
	 */
	public static final Class _opsClass;
	/**
	 * Holds one repository id, the identity of the remote interface this proxy stands for. _ids
	 * hands out this same array, so callers must treat it as read-only or every instance sees the
	 * change.
	 */
	private static String[] __ids = 
	{
		"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmTemplateManagement:1.0"
	};
	
	/**
	 * Returns the shared array itself rather than a copy.
	 */
	public String[] _ids()
	{
		return __ids;
	}
	
	/**
	 * Passes csid, context and element_path as three strings and returns the single string the
	 * operation produces. It declares the business and system exceptions, which are decoded from
	 * either the remote reply or the local handler stream.
	 */
	public String getAlarmTemplateDescription(String csid, String context, String element_path)
		throws MetricaCorbaBusinessException,
		       MetricaCorbaSystemException
	{
		// Stays null on the remote path; it is set only when the local path obtains a servant, and
		// every later local step relies on it being non-null.
		ServantObject so = null;
		AlarmTemplateManagementOperations servant;
		// The loop exits only by returning a remote result, by throwing, or by breaking with a
		// local servant. A swallowed RemarshalException or a null from _servant_preinvoke sends
		// control round again, and _is_local is asked afresh each time.
		while (true)
		{
			if (!_is_local()) {
				InputStream _input = null;
				try
				{
					// The true flag asks for a reply, which the two-way operation needs to return
					// its string.
					OutputStream _output = _request("getAlarmTemplateDescription", true);
					
					// The arguments must be written in the order the server reads them: csid, then
					// context, then element_path. Swapping any two would silently pass the wrong
					// values.
					_output.write_string(csid);
					_output.write_string(context);
					_output.write_string(element_path);
					// Sends the request and blocks for the reply. A user exception raised by the
					// server arrives here as an ApplicationException rather than as a normal reply
					// stream.
					_input = _invoke(_output);
					
					String str = _input.read_string();
					
					return str;
				}
				catch (ApplicationException aex)
				{
					aex.getInputStream();
					
					// The repository id from the reply picks the exception type. Each helper then
					// unmarshals its exception from the stream and the stub throws it as the
					// declared checked exception.
					String _id = aex.getId();
					if (_id.equals(MetricaCorbaBusinessExceptionHelper.id())) {
						throw MetricaCorbaBusinessExceptionHelper.read(aex.getInputStream());
					}
					if (_id.equals(MetricaCorbaSystemExceptionHelper.id())) {
						throw MetricaCorbaSystemExceptionHelper.read(aex.getInputStream());
					}
					// Any id not declared by this operation becomes the CORBA UNKNOWN system
					// exception, so callers never see an undeclared checked exception.
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				catch (RemarshalException remarshalException) {}finally
				{
					// Runs on every exit from the remote attempt, including a remarshal retry, so
					// each loop pass releases the reply it obtained. _input may still be null if
					// the failure came before _invoke returned.
					_releaseReply(_input);
				}
			}
			else
			{
				// Asks the ORB for the local servant under this operation name and interface type.
				// A null result means the servant cannot be used locally right now, and the loop
				// tries again.
				so = _servant_preinvoke("getAlarmTemplateDescription", _opsClass);
				if (so != null) {
					break;
				}
			}
		}
		try
		{
			// The cast succeeds when the servant implements the operations interface itself.
			// Execution then skips the catch block and makes the direct call further down.
			servant = (AlarmTemplateManagementOperations)so.servant;
		}
		catch (ClassCastException cce)
		{
			// servant does not implement the operations interface: dispatch through its InvokeHandler
			InputStream _in = null;
			try
			{
				// _out collects the marshalled arguments exactly as a remote request body would.
				// The response handler, built on two fresh ORB output streams, is what the servant
				// uses to produce its reply.
				OutputStream _out = _orb().create_output_stream();
				VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
				
				_out.write_string(csid);
				_out.write_string(context);
				_out.write_string(element_path);
				
				// The servant reads its arguments from an input view of _out and returns the
				// stream holding its reply. _out is reused to hold that reply from here on.
				_out = ((InvokeHandler)so.servant)._invoke("getAlarmTemplateDescription", _out.create_input_stream(), _rh);
				_in = _out.create_input_stream();
				// When the exception flag is set, the reply stream holds a marshalled user
				// exception rather than a result, and it starts with that exception's repository
				// id.
				if (_rh.get_exflag())
				{
					// This id is read from _in only to choose the helper. The helper gets a fresh
					// input stream over the same reply, because its read consumes the id itself
					// and _in is already past it.
					String _id = _in.read_string();
					if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
						throw MetricaCorbaBusinessExceptionHelper.read(_out.create_input_stream());
					}
					if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
						throw MetricaCorbaSystemExceptionHelper.read(_out.create_input_stream());
					}
				}
				// The result is unmarshalled from _in, the same stream whose first string the
				// exception check would have consumed.
				String _ret = _in.read_string();
				// Reports success to the ORB, but only for servant objects that support completion
				// callbacks; plain ServantObject instances receive no notice.
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).normalCompletion();
				}
				return _ret;
			}
			catch (MetricaCorbaBusinessException ex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(ex);
				}
				throw ex;
			}
			catch (MetricaCorbaSystemException ex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(ex);
				}
				throw ex;
			}
			catch (RuntimeException rex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(rex);
				}
				throw rex;
			}
			catch (Error err)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(err);
				}
				throw err;
			}
			finally
			{
				// Pairs with the earlier _servant_preinvoke on every exit from the handler path.
				// _in is null if the failure came before the reply stream existed.
				_servant_postinvoke(so);
				_releaseReply(_in);
			}
		}
		// Reached only after a successful cast, since the catch block above always returns or
		// throws. That is why servant is definitely assigned here.
		try
		{
			// Plain Java call on the servant with no marshalling; its return value and exceptions
			// pass straight through the completion reporting below.
			String str = servant.getAlarmTemplateDescription(csid, context, element_path);
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).normalCompletion();
			}
			return str;
		}
		catch (MetricaCorbaBusinessException ex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(ex);
			}
			throw ex;
		}
		catch (MetricaCorbaSystemException ex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(ex);
			}
			throw ex;
		}
		catch (RuntimeException rex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(rex);
			}
			throw rex;
		}
		catch (Error err)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(err);
			}
			throw err;
		}
		finally
		{
			// Releases the servant obtained by _servant_preinvoke, whether the direct call
			// returned or threw.
			_servant_postinvoke(so);
		}
	}
	
	/**
	 * Same three-string signature and control flow as getAlarmTemplateDescription, differing only
	 * in the operation name sent to the ORB and in the servant method called.
	 */
	public String getAlarmTemplate(String csid, String context, String element_path)
		throws MetricaCorbaBusinessException,
		       MetricaCorbaSystemException
	{
		ServantObject so = null;
		AlarmTemplateManagementOperations servant;
		// Retry loop: a RemarshalException or a null local servant repeats the choice between the
		// remote and local paths.
		while (true)
		{
			if (!_is_local()) {
				InputStream _input = null;
				try
				{
					OutputStream _output = _request("getAlarmTemplate", true);
					
					// Argument order csid, context, element_path must match what the server reads.
					_output.write_string(csid);
					_output.write_string(context);
					_output.write_string(element_path);
					_input = _invoke(_output);
					
					String str = _input.read_string();
					
					return str;
				}
				catch (ApplicationException aex)
				{
					aex.getInputStream();
					
					String _id = aex.getId();
					if (_id.equals(MetricaCorbaBusinessExceptionHelper.id())) {
						throw MetricaCorbaBusinessExceptionHelper.read(aex.getInputStream());
					}
					if (_id.equals(MetricaCorbaSystemExceptionHelper.id())) {
						throw MetricaCorbaSystemExceptionHelper.read(aex.getInputStream());
					}
					// Any exception id other than the two declared ones becomes UNKNOWN.
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				catch (RemarshalException remarshalException) {}finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				// The operation name given here must match the one used on the remote path and in
				// the handler dispatch below.
				so = _servant_preinvoke("getAlarmTemplate", _opsClass);
				if (so != null) {
					break;
				}
			}
		}
		try
		{
			servant = (AlarmTemplateManagementOperations)so.servant;
		}
		catch (ClassCastException cce)
		{
			// servant does not implement the operations interface: dispatch through its InvokeHandler
			InputStream _in = null;
			try
			{
				OutputStream _out = _orb().create_output_stream();
				VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
				
				_out.write_string(csid);
				_out.write_string(context);
				_out.write_string(element_path);
				
				// Dispatches by operation name through the servant's InvokeHandler, because the
				// servant does not implement the operations interface directly.
				_out = ((InvokeHandler)so.servant)._invoke("getAlarmTemplate", _out.create_input_stream(), _rh);
				_in = _out.create_input_stream();
				if (_rh.get_exflag())
				{
					// The id selects the helper; each helper rereads the reply from its start
					// through a new stream taken from _out.
					String _id = _in.read_string();
					if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
						throw MetricaCorbaBusinessExceptionHelper.read(_out.create_input_stream());
					}
					if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
						throw MetricaCorbaSystemExceptionHelper.read(_out.create_input_stream());
					}
				}
				String _ret = _in.read_string();
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).normalCompletion();
				}
				return _ret;
			}
			catch (MetricaCorbaBusinessException ex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(ex);
				}
				throw ex;
			}
			catch (MetricaCorbaSystemException ex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(ex);
				}
				throw ex;
			}
			catch (RuntimeException rex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(rex);
				}
				throw rex;
			}
			catch (Error err)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(err);
				}
				throw err;
			}
			finally
			{
				// Post-invoke and reply release run together on every exit from the handler path.
				_servant_postinvoke(so);
				_releaseReply(_in);
			}
		}
		try
		{
			// Direct in-process call used after a successful cast.
			String str = servant.getAlarmTemplate(csid, context, element_path);
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).normalCompletion();
			}
			return str;
		}
		catch (MetricaCorbaBusinessException ex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(ex);
			}
			throw ex;
		}
		catch (MetricaCorbaSystemException ex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(ex);
			}
			throw ex;
		}
		catch (RuntimeException rex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(rex);
			}
			throw rex;
		}
		catch (Error err)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(err);
			}
			throw err;
		}
		finally
		{
			_servant_postinvoke(so);
		}
	}
	
	/**
	 * Takes only a context and returns an array of summaries. The array is decoded with the
	 * sequence helper, which reads the element count and then each element.
	 */
	public AlarmDocumentSummary[] getAlarmTemplatesInContext(String context)
		throws MetricaCorbaBusinessException,
		       MetricaCorbaSystemException
	{
		ServantObject so = null;
		AlarmTemplateManagementOperations servant;
		// Retry loop as in the other operations: remote return, local break, or another pass.
		while (true)
		{
			if (!_is_local()) {
				InputStream _input = null;
				try
				{
					OutputStream _output = _request("getAlarmTemplatesInContext", true);
					
					// The single context string is the whole request body.
					_output.write_string(context);
					_input = _invoke(_output);
					
					// The sequence helper reads from the reply stream; an empty sequence yields a
					// zero-length array.
					AlarmDocumentSummary[] _ret = AlarmDocumentSummarySeqHelper.read(_input);
					
					return _ret;
				}
				catch (ApplicationException aex)
				{
					aex.getInputStream();
					
					String _id = aex.getId();
					if (_id.equals(MetricaCorbaBusinessExceptionHelper.id())) {
						throw MetricaCorbaBusinessExceptionHelper.read(aex.getInputStream());
					}
					if (_id.equals(MetricaCorbaSystemExceptionHelper.id())) {
						throw MetricaCorbaSystemExceptionHelper.read(aex.getInputStream());
					}
					// Ids other than the business and system exceptions become UNKNOWN.
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				catch (RemarshalException remarshalException) {}finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				// The loop breaks only with a usable servant for this operation.
				so = _servant_preinvoke("getAlarmTemplatesInContext", _opsClass);
				if (so != null) {
					break;
				}
			}
		}
		try
		{
			servant = (AlarmTemplateManagementOperations)so.servant;
		}
		catch (ClassCastException cce)
		{
			// servant does not implement the operations interface: dispatch through its InvokeHandler
			InputStream _in = null;
			try
			{
				OutputStream _out = _orb().create_output_stream();
				VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
				
				// The handler path marshals the same single argument the remote request carries.
				_out.write_string(context);
				
				// The servant's InvokeHandler receives the arguments as an input stream and writes
				// its reply to a stream from the response handler.
				_out = ((InvokeHandler)so.servant)._invoke("getAlarmTemplatesInContext", _out.create_input_stream(), _rh);
				_in = _out.create_input_stream();
				if (_rh.get_exflag())
				{
					// The id is read only to choose the exception helper, which then reads from a
					// new stream over _out.
					String _id = _in.read_string();
					if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
						throw MetricaCorbaBusinessExceptionHelper.read(_out.create_input_stream());
					}
					if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
						throw MetricaCorbaSystemExceptionHelper.read(_out.create_input_stream());
					}
				}
				// On success, the same sequence helper as the remote path decodes the reply, so
				// both paths yield arrays built the same way.
				AlarmDocumentSummary[] _ret = AlarmDocumentSummarySeqHelper.read(_in);
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).normalCompletion();
				}
				return _ret;
			}
			catch (MetricaCorbaBusinessException ex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(ex);
				}
				throw ex;
			}
			catch (MetricaCorbaSystemException ex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(ex);
				}
				throw ex;
			}
			catch (RuntimeException rex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(rex);
				}
				throw rex;
			}
			catch (Error err)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(err);
				}
				throw err;
			}
			finally
			{
				// Balances the pre-invoke call and releases _in, which is null if dispatch failed
				// early.
				_servant_postinvoke(so);
				_releaseReply(_in);
			}
		}
		try
		{
			// With a directly castable servant, its array is returned as is, without marshalling.
			AlarmDocumentSummary[] _ret = servant.getAlarmTemplatesInContext(context);
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).normalCompletion();
			}
			return _ret;
		}
		catch (MetricaCorbaBusinessException ex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(ex);
			}
			throw ex;
		}
		catch (MetricaCorbaSystemException ex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(ex);
			}
			throw ex;
		}
		catch (RuntimeException rex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(rex);
			}
			throw rex;
		}
		catch (Error err)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(err);
			}
			throw err;
		}
		finally
		{
			_servant_postinvoke(so);
		}
	}
	
	/**
	 * Sends no arguments and returns the root nodes as an array.
	 */
	public AlarmDocumentTreeNode[] getAlarmTemplateTreeRootContexts()
		throws MetricaCorbaBusinessException,
		       MetricaCorbaSystemException
	{
		ServantObject so = null;
		AlarmTemplateManagementOperations servant;
		while (true)
		{
			if (!_is_local()) {
				InputStream _input = null;
				try
				{
					// The request body stays empty; _invoke is called straight after creating it
					// because there is nothing to write.
					OutputStream _output = _request("getAlarmTemplateTreeRootContexts", true);
					_input = _invoke(_output);
					
					// The node sequence helper rebuilds the array from the reply's count and
					// elements.
					AlarmDocumentTreeNode[] _ret = AlarmDocumentTreeNodeSeqHelper.read(_input);
					
					return _ret;
				}
				catch (ApplicationException aex)
				{
					aex.getInputStream();
					
					String _id = aex.getId();
					if (_id.equals(MetricaCorbaBusinessExceptionHelper.id())) {
						throw MetricaCorbaBusinessExceptionHelper.read(aex.getInputStream());
					}
					if (_id.equals(MetricaCorbaSystemExceptionHelper.id())) {
						throw MetricaCorbaSystemExceptionHelper.read(aex.getInputStream());
					}
					// Undeclared exception ids surface as UNKNOWN.
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				catch (RemarshalException remarshalException) {}finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				// A null servant means another pass through the loop, possibly on the remote path.
				so = _servant_preinvoke("getAlarmTemplateTreeRootContexts", _opsClass);
				if (so != null) {
					break;
				}
			}
		}
		try
		{
			servant = (AlarmTemplateManagementOperations)so.servant;
		}
		catch (ClassCastException cce)
		{
			// servant does not implement the operations interface: dispatch through its InvokeHandler
			InputStream _in = null;
			try
			{
				OutputStream _out = _orb().create_output_stream();
				VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
				
				// The servant still receives an input stream, taken from the empty output stream,
				// because the handler signature always expects one.
				_out = ((InvokeHandler)so.servant)._invoke("getAlarmTemplateTreeRootContexts", _out.create_input_stream(), _rh);
				_in = _out.create_input_stream();
				if (_rh.get_exflag())
				{
					// The id is read only to choose the exception helper, which rereads the reply
					// from its start.
					String _id = _in.read_string();
					if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
						throw MetricaCorbaBusinessExceptionHelper.read(_out.create_input_stream());
					}
					if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
						throw MetricaCorbaSystemExceptionHelper.read(_out.create_input_stream());
					}
				}
				// Decodes the node array from the reply when no exception was flagged.
				AlarmDocumentTreeNode[] _ret = AlarmDocumentTreeNodeSeqHelper.read(_in);
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).normalCompletion();
				}
				return _ret;
			}
			catch (MetricaCorbaBusinessException ex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(ex);
				}
				throw ex;
			}
			catch (MetricaCorbaSystemException ex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(ex);
				}
				throw ex;
			}
			catch (RuntimeException rex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(rex);
				}
				throw rex;
			}
			catch (Error err)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(err);
				}
				throw err;
			}
			finally
			{
				// Releases the servant and the reply stream on every exit from the handler path.
				_servant_postinvoke(so);
				_releaseReply(_in);
			}
		}
		try
		{
			// Direct call; the servant's array is returned without marshalling.
			AlarmDocumentTreeNode[] _ret = servant.getAlarmTemplateTreeRootContexts();
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).normalCompletion();
			}
			return _ret;
		}
		catch (MetricaCorbaBusinessException ex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(ex);
			}
			throw ex;
		}
		catch (MetricaCorbaSystemException ex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(ex);
			}
			throw ex;
		}
		catch (RuntimeException rex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(rex);
			}
			throw rex;
		}
		catch (Error err)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(err);
			}
			throw err;
		}
		finally
		{
			_servant_postinvoke(so);
		}
	}
	
	/**
	 * Takes a context and returns a single tree node. It is decoded with the node helper rather
	 * than the sequence helper, so the reply holds exactly one node.
	 */
	public AlarmDocumentTreeNode getAlarmTemplateTree(String context)
		throws MetricaCorbaBusinessException,
		       MetricaCorbaSystemException
	{
		ServantObject so = null;
		AlarmTemplateManagementOperations servant;
		while (true)
		{
			if (!_is_local()) {
				InputStream _input = null;
				try
				{
					// Two-way request, so the node can come back in the reply.
					OutputStream _output = _request("getAlarmTemplateTree", true);
					
					_output.write_string(context);
					_input = _invoke(_output);
					
					// Reads exactly one node from the reply, with no count prefix before it.
					AlarmDocumentTreeNode _ret = AlarmDocumentTreeNodeHelper.read(_input);
					
					return _ret;
				}
				catch (ApplicationException aex)
				{
					aex.getInputStream();
					
					String _id = aex.getId();
					if (_id.equals(MetricaCorbaBusinessExceptionHelper.id())) {
						throw MetricaCorbaBusinessExceptionHelper.read(aex.getInputStream());
					}
					if (_id.equals(MetricaCorbaSystemExceptionHelper.id())) {
						throw MetricaCorbaSystemExceptionHelper.read(aex.getInputStream());
					}
					// Undeclared exception ids become UNKNOWN.
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				catch (RemarshalException remarshalException) {}finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				// Local path: a usable servant ends the loop.
				so = _servant_preinvoke("getAlarmTemplateTree", _opsClass);
				if (so != null) {
					break;
				}
			}
		}
		try
		{
			servant = (AlarmTemplateManagementOperations)so.servant;
		}
		catch (ClassCastException cce)
		{
			// servant does not implement the operations interface: dispatch through its InvokeHandler
			InputStream _in = null;
			try
			{
				OutputStream _out = _orb().create_output_stream();
				VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
				
				_out.write_string(context);
				
				// Handler dispatch with the context already marshalled into _out.
				_out = ((InvokeHandler)so.servant)._invoke("getAlarmTemplateTree", _out.create_input_stream(), _rh);
				_in = _out.create_input_stream();
				if (_rh.get_exflag())
				{
					// The first string of an exception reply is the repository id; a new stream
					// over _out lets the helper read it again.
					String _id = _in.read_string();
					if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
						throw MetricaCorbaBusinessExceptionHelper.read(_out.create_input_stream());
					}
					if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
						throw MetricaCorbaSystemExceptionHelper.read(_out.create_input_stream());
					}
				}
				// The same node helper as the remote path, so local and remote callers decode
				// identical structures.
				AlarmDocumentTreeNode _ret = AlarmDocumentTreeNodeHelper.read(_in);
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).normalCompletion();
				}
				return _ret;
			}
			catch (MetricaCorbaBusinessException ex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(ex);
				}
				throw ex;
			}
			catch (MetricaCorbaSystemException ex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(ex);
				}
				throw ex;
			}
			catch (RuntimeException rex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(rex);
				}
				throw rex;
			}
			catch (Error err)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(err);
				}
				throw err;
			}
			finally
			{
				// Post-invoke pairing and reply release on every exit.
				_servant_postinvoke(so);
				_releaseReply(_in);
			}
		}
		try
		{
			// Direct servant call that returns its node without marshalling.
			AlarmDocumentTreeNode _ret = servant.getAlarmTemplateTree(context);
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).normalCompletion();
			}
			return _ret;
		}
		catch (MetricaCorbaBusinessException ex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(ex);
			}
			throw ex;
		}
		catch (MetricaCorbaSystemException ex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(ex);
			}
			throw ex;
		}
		catch (RuntimeException rex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(rex);
			}
			throw rex;
		}
		catch (Error err)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(err);
			}
			throw err;
		}
		finally
		{
			_servant_postinvoke(so);
		}
	}
	
	/**
	 * Sends csid, context and the xml text, and returns the string the operation produces.
	 * Exceptions are handled the same way as in the read operations.
	 */
	public String saveAlarmTemplate(String csid, String context, String xml)
		throws MetricaCorbaBusinessException,
		       MetricaCorbaSystemException
	{
		ServantObject so = null;
		AlarmTemplateManagementOperations servant;
		while (true)
		{
			if (!_is_local()) {
				InputStream _input = null;
				try
				{
					// A reply is required so the returned string can be read.
					OutputStream _output = _request("saveAlarmTemplate", true);
					
					// The order csid, context, xml must match the server's read order; the xml
					// string is written as an ordinary CORBA string.
					_output.write_string(csid);
					_output.write_string(context);
					_output.write_string(xml);
					_input = _invoke(_output);
					
					String str = _input.read_string();
					
					return str;
				}
				catch (ApplicationException aex)
				{
					aex.getInputStream();
					
					String _id = aex.getId();
					if (_id.equals(MetricaCorbaBusinessExceptionHelper.id())) {
						throw MetricaCorbaBusinessExceptionHelper.read(aex.getInputStream());
					}
					if (_id.equals(MetricaCorbaSystemExceptionHelper.id())) {
						throw MetricaCorbaSystemExceptionHelper.read(aex.getInputStream());
					}
					// Ids other than the two declared exceptions become UNKNOWN.
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				catch (RemarshalException remarshalException) {}finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				// The operation name must match across the remote, handler and direct paths.
				so = _servant_preinvoke("saveAlarmTemplate", _opsClass);
				if (so != null) {
					break;
				}
			}
		}
		try
		{
			servant = (AlarmTemplateManagementOperations)so.servant;
		}
		catch (ClassCastException cce)
		{
			// servant does not implement the operations interface: dispatch through its InvokeHandler
			InputStream _in = null;
			try
			{
				OutputStream _out = _orb().create_output_stream();
				VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
				
				// The same argument order as the remote request, because the servant's handler
				// reads them in that order.
				_out.write_string(csid);
				_out.write_string(context);
				_out.write_string(xml);
				
				_out = ((InvokeHandler)so.servant)._invoke("saveAlarmTemplate", _out.create_input_stream(), _rh);
				_in = _out.create_input_stream();
				if (_rh.get_exflag())
				{
					// The id chooses the exception helper, which reads from a fresh stream over
					// the reply.
					String _id = _in.read_string();
					if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
						throw MetricaCorbaBusinessExceptionHelper.read(_out.create_input_stream());
					}
					if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
						throw MetricaCorbaSystemExceptionHelper.read(_out.create_input_stream());
					}
				}
				// Reached only when the exception flag is clear, or when the id matched neither
				// declared exception.
				String _ret = _in.read_string();
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).normalCompletion();
				}
				return _ret;
			}
			catch (MetricaCorbaBusinessException ex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(ex);
				}
				throw ex;
			}
			catch (MetricaCorbaSystemException ex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(ex);
				}
				throw ex;
			}
			catch (RuntimeException rex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(rex);
				}
				throw rex;
			}
			catch (Error err)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(err);
				}
				throw err;
			}
			finally
			{
				// Post-invoke pairing and release of the reply stream on every exit.
				_servant_postinvoke(so);
				_releaseReply(_in);
			}
		}
		try
		{
			// Direct call for a servant that implements the operations interface.
			String str = servant.saveAlarmTemplate(csid, context, xml);
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).normalCompletion();
			}
			return str;
		}
		catch (MetricaCorbaBusinessException ex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(ex);
			}
			throw ex;
		}
		catch (MetricaCorbaSystemException ex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(ex);
			}
			throw ex;
		}
		catch (RuntimeException rex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(rex);
			}
			throw rex;
		}
		catch (Error err)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(err);
			}
			throw err;
		}
		finally
		{
			_servant_postinvoke(so);
		}
	}
	
	/**
	 * Removes one template given csid, context and element_path and returns nothing. It declares a
	 * third exception, MetricaCorbaDocumentInUseException, so every exception dispatch in this
	 * method checks three ids instead of two.
	 */
	public void deleteAlarmTemplate(String csid, String context, String element_path)
		throws MetricaCorbaBusinessException,
		       MetricaCorbaSystemException,
		       MetricaCorbaDocumentInUseException
	{
		ServantObject so = null;
		AlarmTemplateManagementOperations servant;
		while (true)
		{
			if (!_is_local()) {
				InputStream _input = null;
				try
				{
					// Still a two-way request although nothing is returned, so server-side
					// exceptions can come back to the caller.
					OutputStream _output = _request("deleteAlarmTemplate", true);
					
					_output.write_string(csid);
					_output.write_string(context);
					_output.write_string(element_path);
					_input = _invoke(_output);
					
					// A void operation has no result to read; the reply is released in the finally
					// block without being parsed.
					return;
				}
				catch (ApplicationException aex)
				{
					aex.getInputStream();
					
					String _id = aex.getId();
					if (_id.equals(MetricaCorbaBusinessExceptionHelper.id())) {
						throw MetricaCorbaBusinessExceptionHelper.read(aex.getInputStream());
					}
					if (_id.equals(MetricaCorbaSystemExceptionHelper.id())) {
						throw MetricaCorbaSystemExceptionHelper.read(aex.getInputStream());
					}
					// The third declared id maps to the document-in-use exception; only ids
					// outside these three become UNKNOWN.
					if (_id.equals(MetricaCorbaDocumentInUseExceptionHelper.id())) {
						throw MetricaCorbaDocumentInUseExceptionHelper.read(aex.getInputStream());
					}
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				catch (RemarshalException remarshalException) {}finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				// Local servant lookup for this operation.
				so = _servant_preinvoke("deleteAlarmTemplate", _opsClass);
				if (so != null) {
					break;
				}
			}
		}
		try
		{
			servant = (AlarmTemplateManagementOperations)so.servant;
		}
		catch (ClassCastException cce)
		{
			// servant does not implement the operations interface: dispatch through its InvokeHandler
			InputStream _in = null;
			try
			{
				OutputStream _out = _orb().create_output_stream();
				VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
				
				_out.write_string(csid);
				_out.write_string(context);
				_out.write_string(element_path);
				
				// The servant's InvokeHandler processes the delete. Only the exception flag
				// matters afterwards, since a void reply carries no result.
				_out = ((InvokeHandler)so.servant)._invoke("deleteAlarmTemplate", _out.create_input_stream(), _rh);
				_in = _out.create_input_stream();
				if (_rh.get_exflag())
				{
					String _id = _in.read_string();
					if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
						throw MetricaCorbaBusinessExceptionHelper.read(_out.create_input_stream());
					}
					if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
						throw MetricaCorbaSystemExceptionHelper.read(_out.create_input_stream());
					}
					// The in-use exception's repository id is checked after the two shared ones,
					// with the same rereading of the reply through a new stream.
					if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/MetricaCorbaDocumentInUseException:1.0")) {
						throw MetricaCorbaDocumentInUseExceptionHelper.read(_out.create_input_stream());
					}
				}
				// Success is reported without reading anything from _in.
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).normalCompletion();
				}
				return;
			}
			catch (MetricaCorbaBusinessException ex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(ex);
				}
				throw ex;
			}
			catch (MetricaCorbaSystemException ex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(ex);
				}
				throw ex;
			}
			catch (MetricaCorbaDocumentInUseException ex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(ex);
				}
				throw ex;
			}
			catch (RuntimeException rex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(rex);
				}
				throw rex;
			}
			catch (Error err)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(err);
				}
				throw err;
			}
			finally
			{
				// Balances pre-invoke and releases the reply stream on every exit.
				_servant_postinvoke(so);
				_releaseReply(_in);
			}
		}
		try
		{
			// Direct void call; falling out of the try block after normalCompletion is the normal
			// return.
			servant.deleteAlarmTemplate(csid, context, element_path);
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).normalCompletion();
			}
		}
		catch (MetricaCorbaBusinessException ex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(ex);
			}
			throw ex;
		}
		catch (MetricaCorbaSystemException ex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(ex);
			}
			throw ex;
		}
		catch (MetricaCorbaDocumentInUseException ex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(ex);
			}
			throw ex;
		}
		catch (RuntimeException rex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(rex);
			}
			throw rex;
		}
		catch (Error err)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(err);
			}
			throw err;
		}
		finally
		{
			_servant_postinvoke(so);
		}
	}
	
	/**
	 * Removes the templates for a csid and context pair, with the same three declared exceptions
	 * as deleteAlarmTemplate and no result.
	 */
	public void deleteAlarmTemplates(String csid, String context)
		throws MetricaCorbaBusinessException,
		       MetricaCorbaSystemException,
		       MetricaCorbaDocumentInUseException
	{
		ServantObject so = null;
		AlarmTemplateManagementOperations servant;
		while (true)
		{
			if (!_is_local()) {
				InputStream _input = null;
				try
				{
					// Two-way request even though void, so declared exceptions can be returned.
					OutputStream _output = _request("deleteAlarmTemplates", true);
					
					// Argument order csid, then context, must match the server's read order.
					_output.write_string(csid);
					_output.write_string(context);
					_input = _invoke(_output);
					
					// Nothing to read on success; the finally block releases the reply.
					return;
				}
				catch (ApplicationException aex)
				{
					aex.getInputStream();
					
					String _id = aex.getId();
					if (_id.equals(MetricaCorbaBusinessExceptionHelper.id())) {
						throw MetricaCorbaBusinessExceptionHelper.read(aex.getInputStream());
					}
					if (_id.equals(MetricaCorbaSystemExceptionHelper.id())) {
						throw MetricaCorbaSystemExceptionHelper.read(aex.getInputStream());
					}
					// The document-in-use id is recognised here as for the single delete; only
					// other ids become UNKNOWN.
					if (_id.equals(MetricaCorbaDocumentInUseExceptionHelper.id())) {
						throw MetricaCorbaDocumentInUseExceptionHelper.read(aex.getInputStream());
					}
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				catch (RemarshalException remarshalException) {}finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				// Local path: a non-null servant breaks out of the loop.
				so = _servant_preinvoke("deleteAlarmTemplates", _opsClass);
				if (so != null) {
					break;
				}
			}
		}
		try
		{
			servant = (AlarmTemplateManagementOperations)so.servant;
		}
		catch (ClassCastException cce)
		{
			// servant does not implement the operations interface: dispatch through its InvokeHandler
			InputStream _in = null;
			try
			{
				OutputStream _out = _orb().create_output_stream();
				VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
				
				_out.write_string(csid);
				_out.write_string(context);
				
				// Handler dispatch with the two marshalled arguments.
				_out = ((InvokeHandler)so.servant)._invoke("deleteAlarmTemplates", _out.create_input_stream(), _rh);
				_in = _out.create_input_stream();
				if (_rh.get_exflag())
				{
					String _id = _in.read_string();
					if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
						throw MetricaCorbaBusinessExceptionHelper.read(_out.create_input_stream());
					}
					if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
						throw MetricaCorbaSystemExceptionHelper.read(_out.create_input_stream());
					}
					// The in-use exception is rebuilt from a fresh stream over the reply, as with
					// the other two types.
					if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/MetricaCorbaDocumentInUseException:1.0")) {
						throw MetricaCorbaDocumentInUseExceptionHelper.read(_out.create_input_stream());
					}
				}
				// Normal completion is reported without parsing the void reply.
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).normalCompletion();
				}
				return;
			}
			catch (MetricaCorbaBusinessException ex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(ex);
				}
				throw ex;
			}
			catch (MetricaCorbaSystemException ex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(ex);
				}
				throw ex;
			}
			catch (MetricaCorbaDocumentInUseException ex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(ex);
				}
				throw ex;
			}
			catch (RuntimeException rex)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(rex);
				}
				throw rex;
			}
			catch (Error err)
			{
				if ((so instanceof ServantObjectExt)) {
					((ServantObjectExt)so).exceptionalCompletion(err);
				}
				throw err;
			}
			finally
			{
				// Post-invoke and reply release on every exit from the handler path.
				_servant_postinvoke(so);
				_releaseReply(_in);
			}
		}
		try
		{
			// Direct void call on the servant.
			servant.deleteAlarmTemplates(csid, context);
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).normalCompletion();
			}
		}
		catch (MetricaCorbaBusinessException ex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(ex);
			}
			throw ex;
		}
		catch (MetricaCorbaSystemException ex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(ex);
			}
			throw ex;
		}
		catch (MetricaCorbaDocumentInUseException ex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(ex);
			}
			throw ex;
		}
		catch (RuntimeException rex)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(rex);
			}
			throw rex;
		}
		catch (Error err)
		{
			if ((so instanceof ServantObjectExt)) {
				((ServantObjectExt)so).exceptionalCompletion(err);
			}
			throw err;
		}
		finally
		{
			_servant_postinvoke(so);
		}
	}
	
	/**
	 * Has no initializer, so it still holds null when the static block below runs. The block
	 * therefore always calls loadClass and stores the loaded class in both this field and
	 * _opsClass.
	 */
	static Class opsClassCache;
	
	static
	{
		// Resolves the operations interface by its fully qualified name when the class is
		// initialized. Every local call uses the resulting Class object when asking the ORB for a
		// servant.
		_opsClass = opsClassCache == null ? (_AlarmTemplateManagementStub.opsClassCache = loadClass("com.renlalio.metrica.alarms.alarmservice.server.AlarmTemplateManagementOperations")) : _AlarmTemplateManagementStub.opsClassCache;
	}
	
	/**
	 * Wraps Class.forName so the static initializer, which may not throw checked exceptions, can
	 * still fail. A missing class becomes NoClassDefFoundError carrying the original message and
	 * propagates out of class initialization, leaving this stub class unusable.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
