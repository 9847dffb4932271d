/*
 * Server-side skeleton that turns incoming CORBA requests into calls on a
 * ReportTaskExecutorOperations implementation. The instance _invoke looks up the operation name in
 * the methods table and passes the method index to the static _invoke. That method unmarshals the
 * arguments from the request stream and calls the operation. It then returns a normal reply, a
 * declared user exception, or, for runScheduledTaskWithDate, stop and restart, no reply at all.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class ReportTaskExecutorPOA
	extends Servant
	implements InvokeHandler, ReportTaskExecutorOperations
{
	public ReportTaskExecutor _this()
	{
		return ReportTaskExecutorHelper.narrow(super._this_object());
	}
	public ReportTaskExecutor _this(ORB orb)
	{
		return ReportTaskExecutorHelper.narrow(super._this_object(orb));
	}
	private static String ids[] = { ReportTaskExecutorHelper.id() };
	public String[] _all_interfaces(POA poa, byte[] oid)
	{
		return ids;
	}
	/**
	 * Maps each operation name to {dispatch group, method index}; for example "stop" gives {0, 4},
	 * which reaches case 4 of the static _invoke.
	 */
	private static Dictionary methods = new Hashtable();
	static {
		methods.put("addScheduledTaskWithDate", new int[]{0, 0});
		methods.put("runOfflineTask", new int[]{0, 1});
		methods.put("removeScheduledTask", new int[]{0, 2});
		methods.put("runScheduledTaskWithDate", new int[]{0, 3});
		methods.put("stop", new int[]{0, 4});
		methods.put("restart", new int[]{0, 5});
		methods.put("status", new int[]{0, 6});
	}
	public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
	{
		int[] methodInfo = (int[])methods.get(method);
		if(methodInfo == null)
		{
			throw new BAD_OPERATION();
		}
		// Group 0 is the only one registered, so any other value falls through to BAD_OPERATION.
		switch(methodInfo[0])
		{
		case 0:
			return _invoke(this, methodInfo[1], _input, handler);
		}
		throw new BAD_OPERATION();
	}
	/**
	 * Static so that any ReportTaskExecutorOperations object can be dispatched to; the servant
	 * passes itself as self.
	 */
	public static OutputStream _invoke(ReportTaskExecutorOperations self, int methodID, InputStream _input, ResponseHandler handler)
	{
		switch(methodID)
		{
		case 0:
			try
			{
				// Arguments are read from the stream in declaration order, left to right, so this
				// read order must match the order in which the caller marshals them.
				self.addScheduledTaskWithDate(
					_input.read_string(), 
					_input.read_long(), 
					SummaryTableNameListHelper.read(_input), 
					_input.read_string()
					);
				return handler.createReply();
			}
			catch(DuplicateTaskException ex)
			{
				// Declared user exceptions are written into an exception reply through their
				// helpers; other exceptions are not caught here.
				OutputStream _output = handler.createExceptionReply();
				DuplicateTaskExceptionHelper.write(_output, ex);
				return _output;
			}
			catch(TaskCreationException ex)
			{
				OutputStream _output = handler.createExceptionReply();
				TaskCreationExceptionHelper.write(_output, ex);
				return _output;
			}
		case 1:
			try
			{
				self.runOfflineTask(
					_input.read_string(), 
					_input.read_long(), 
					_input.read_string()
					);
				return handler.createReply();
			}
			catch(TaskCreationException ex)
			{
				OutputStream _output = handler.createExceptionReply();
				TaskCreationExceptionHelper.write(_output, ex);
				return _output;
			}
		case 2:
			try
			{
				self.removeScheduledTask(
					_input.read_long()
					);
				return handler.createReply();
			}
			catch(TaskNotFoundException ex)
			{
				OutputStream _output = handler.createExceptionReply();
				TaskNotFoundExceptionHelper.write(_output, ex);
				return _output;
			}
		case 3:
			// oneway operation: no reply is sent
			self.runScheduledTaskWithDate(
				_input.read_long(), 
				_input.read_longlong()
				);
			return null;
		case 4:
			self.stop();
			return null;
		case 5:
			self.restart();
			return null;
		case 6:
			{
				// status is the only operation whose reply carries a value.
				java.lang.String _ret = self.status();
				OutputStream _output = handler.createReply();
				_output.write_string(_ret);
				return _output;
			}
		}
		throw new BAD_OPERATION();
	}
}
