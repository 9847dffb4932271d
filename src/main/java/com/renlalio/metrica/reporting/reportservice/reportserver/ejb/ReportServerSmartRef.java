/*
 * Wraps one remote report server handler and its home so callers can prepare, submit, generate,
 * fetch and purge reports and manage tasks through plain method calls. Each public operation puts
 * the current handler and its arguments into a small Command object. It then passes that command
 * to EJBUtil.performCommand together with a Refresher, which can build a new handler from the
 * home. When the call ends, with or without an exception, the handler the command holds is written
 * back to the shared _reportServer field. Business exceptions are rethrown as
 * ReportServerException with the original nested, while RemoteException reaches the caller
 * unchanged.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;
import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.Command;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBFactory;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBUtil;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

public final class ReportServerSmartRef implements Serializable
{
    public static final String SOURCE_VERSION_INFO =
        "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/" +
        "reportservice/reportserver/ejb/ReportServerSmartRef.java " +
        "reporting_r4.79.0.4:aset.002112:2:1 03/15/04 @(#)";

    /**
     * Current remote handler that each new command starts from. It is not fixed after
     * construction: every operation overwrites it with whatever handler its command holds at the
     * end.
     */
    private ReportServerRequestHandler _reportServer;
    /**
     * Home kept for the life of this reference. Each operation wraps it in a new Refresher so a
     * fresh handler can be created from it.
     */
    private ReportServerRequestHandlerHome _reportServerHome;
    /**
     * Value returned by getEJBName in all ten command classes below, so every command reports the
     * same bean name.
     */
    private static final String BEAN_NAME = "ReportServerRequestHandler";



    /** constructor.  Takes in an EJBRemoteReference and the home */
    public ReportServerSmartRef(
        ReportServerRequestHandler reportServer,
        ReportServerRequestHandlerHome home)
    {
        // Both arguments go through ReportingUtil.checkForNull before either field is assigned.
        ReportingUtil.checkForNull(reportServer);
        ReportingUtil.checkForNull(home);

        _reportServer = reportServer;
        _reportServerHome = home;
    }


    /**
     * Runs PrepareOnDemandReportCommand and casts its result to PreparedReport, so the handler's
     * answer must be a PreparedReport or null.
     */
    public PreparedReport prepareOnDemandReport(
            ReportDetails reportDetails,
            ParameterDetailsSet parameterDetailsSet,
            UserDetails userDetails)throws RemoteException, ReportServerException
            {
        // Declared outside the try so the finally block can read the handler back from the
        // command.
        Command command = null;
        Object results = null;

        try
        {
            command = new PrepareOnDemandReportCommand(
            		_reportServer,reportDetails,parameterDetailsSet, userDetails);
            // The Refresher is built over the same home every time, giving EJBUtil.performCommand
            // a way to obtain a replacement handler alongside the command.
            results = EJBUtil.performCommand(command, new Refresher(_reportServerHome));
        }
        catch (MetricaBusinessException de)
        {
            // Only MetricaBusinessException is wrapped here, with the original kept as nested
            // cause; a RemoteException is not caught and passes straight to the caller.
            ReportServerException e = new ReportServerException(
                "Exception while preparing onDemandReport. " + "See nested exception for more " +
                "details", de);

            throw e;
        }
        finally{
            // Runs on success and failure alike. If the handler was swapped through the command's
            // setHandler during the call, later operations on this reference use the replacement
            // rather than the old handler.
            _reportServer = (ReportServerRequestHandler)command.getHandler();
        }
        return (PreparedReport)results;
    }



    /**
     * Submits a report for offline running under the given task class name and label. The result
     * is cast to Integer, so the handler must return an Integer or null.
     */
    public Integer submitOfflineReport(ReportDetails reportDetails,
        ParameterDetailsSet parameterDetailsSet, String taskClassName,
        String taskLabel, UserDetails userDetails)
        throws RemoteException, ReportServerException
    {
        Command command = null;
        Object results = null;

        try
        {
            command = new SubmitOfflineReportCommand(
                _reportServer, reportDetails, parameterDetailsSet,
                taskClassName, taskLabel, userDetails);
            // Same command-plus-Refresher pattern as prepareOnDemandReport, with a new command
            // object for this call.
            results = EJBUtil.performCommand(command, new Refresher(_reportServerHome));
        }
        catch (MetricaBusinessException de)
        {
            ReportServerException e = new ReportServerException(
                "Exception while submitting offline " + "report. See nested exception for more " +
                "details", de);

            throw e;
        }
        finally{
            // Keeps the shared handler in step with the command even when the call throws.
            _reportServer = (ReportServerRequestHandler)command.getHandler();
        }
        return (Integer)results;
    }



    /**
     * Like submitOfflineReport, but also carries the name of the parameter that holds the report
     * date; the result is again cast to Integer.
     */
    public Integer submitScheduledReportWithDate(
		ReportDetails reportDetails,
        ParameterDetailsSet parameterDetailsSet,
        String taskClassName,
        String reportDateParameterName,
        String taskLabel,
		UserDetails userDetails)
            throws RemoteException, ReportServerException{

        Command command = null;
        Object results = null;

        try{
            command = new
                SubmitScheduledReportWithDateCommand(
					_reportServer,
					reportDetails,
					parameterDetailsSet,
                	taskClassName,
                	reportDateParameterName,
                	taskLabel,
					userDetails);
            // The command forwards the date parameter name between the task class name and the
            // task label, the order the handler method expects.
            results = EJBUtil.performCommand(command, new Refresher(_reportServerHome));
        }
        catch (MetricaBusinessException de){
            ReportServerException e = new ReportServerException(
                "Exception while submitting scheduled report with date. " +
                "See nested exception for more details", de);

            throw e;
		}
        finally{
            _reportServer = (ReportServerRequestHandler)command.getHandler();
        }
        return (Integer)results;
    }



	/**
	 * Generates a report for an existing task id. The handler's answer is cast to Long.
	 */
	public Long generateReport(
        int taskId,
		UserDetails userDetails) throws RemoteException, ReportServerException
    {
        Command command = null;
        Object results = null;

        try
        {
            command = new GenerateReportCommand(_reportServer, taskId, userDetails);
            results = EJBUtil.performCommand(command, new Refresher(_reportServerHome));
        }
        catch (MetricaBusinessException de)
        {
            ReportServerException e = new ReportServerException(
            	"Exception while preparing generateReport. " +
                "See nested exception for more details", de);

            throw e;
        }
        finally{
            _reportServer = (ReportServerRequestHandler)command.getHandler();
        }
        return (Long)results;
    }



	/**
	 * Generates a scheduled report for a task at the given date, passed as a long.
	 * ScheduledReportGenerationTask.runWithDate calls this and ignores the Long it returns.
	 */
	public Long generateScheduledReportWithDate(
        int taskId,
        long date,
		UserDetails userDetails) throws RemoteException, ReportServerException
    {
        Command command = null;
        Object results = null;

        try
        {
            command = new GenerateScheduledReportWithDateCommand(
				_reportServer,	taskId,	date, userDetails);
            results = EJBUtil.performCommand(command, new Refresher(_reportServerHome));
        }
        catch (MetricaBusinessException de)
        {
            ReportServerException e = new ReportServerException(
            	"Exception while preparing generateScheduledReportWithDate. " +
                "See nested exception for more details", de);

            throw e;
        }
        finally{
            // Written back here as in every other operation, so a handler replaced during a
            // scheduled run is what remove later releases.
            _reportServer = (ReportServerRequestHandler)command.getHandler();
        }
        return (Long)results;
    }



    /**
     * Fetches an already generated report by its int task id and long generated report id, cast to
     * PreparedReport.
     */
    public PreparedReport getPreparedReport(
            int taskId,
			long generatedReportId,
			UserDetails userDetails)
		throws RemoteException, ReportServerException
    {
        Command command = null;
        Object results = null;

        try
        {
			command =
				new GetPreparedReportCommand(
					_reportServer, taskId, generatedReportId, userDetails);
            results = EJBUtil.performCommand(command, new Refresher(_reportServerHome));
        }
        catch (MetricaBusinessException de)
        {
            ReportServerException e = new ReportServerException(
                "Exception while getting a prepared report. " +
                "See nested exception for more details", de);

            throw e;
        }
        finally{
            _reportServer = (ReportServerRequestHandler)command.getHandler();
        }
        return (PreparedReport)results;
    }



	/**
	 * Purges by a String report instance id rather than a numeric task id. There is no return
	 * value, so only an exception tells the caller the purge failed.
	 */
	public void purgeReport(
		String reportInstanceId,
		UserDetails userDetails)
		throws RemoteException, ReportServerException
    {
        Command command = null;
        Object results = null;

        try
        {
			command =
				new PurgeReportCommand(_reportServer, reportInstanceId, userDetails);
            // The value from performCommand is not read, because the purge command always answers
            // null.
            EJBUtil.performCommand(command, new Refresher(_reportServerHome));
        }
        catch (MetricaBusinessException de)
        {
            ReportServerException e = new ReportServerException(
                "Exception while purging a report. " +
                "See nested exception for more details", de);

            throw e;
        }
        finally{
            _reportServer = (ReportServerRequestHandler)command.getHandler();
        }
	}



	/**
	 * Asks the handler to stop the given task. It returns nothing, so the outcome is known only
	 * from whether an exception is thrown.
	 */
	public void startToStopTask(
        int taskId,
		UserDetails userDetails) throws RemoteException, ReportServerException
    {
        Command command = null;
        Object results = null;

        try
        {
            command = new StartToStopTaskCommand(_reportServer, taskId, userDetails);
            EJBUtil.performCommand(command, new Refresher(_reportServerHome));
        }
        catch (MetricaBusinessException de)
        {
            ReportServerException e = new ReportServerException(
            	"Exception while starting to stop task. " +
                "See nested exception for more details", de);

            throw e;
        }
        finally{
            _reportServer = (ReportServerRequestHandler)command.getHandler();
        }
    }



	/**
	 * Removes the stored results of a task through the same command pattern, again with no value
	 * returned.
	 */
	public void removeTaskResults(
        int taskId,
		UserDetails userDetails) throws RemoteException, ReportServerException
    {
        Command command = null;
        Object results = null;

        try
        {
            command = new RemoveTaskResultsCommand(_reportServer, taskId, userDetails);
            EJBUtil.performCommand(command, new Refresher(_reportServerHome));
        }
        catch (MetricaBusinessException de)
        {
            ReportServerException e = new ReportServerException(
            	"Exception while removing task results. " +
                "See nested exception for more details", de);

            throw e;
        }
        finally{
            _reportServer = (ReportServerRequestHandler)command.getHandler();
        }
    }



	/**
	 * The only operation without arguments, not even UserDetails; its command carries just the
	 * handler.
	 */
	public void reRegisterTasks()
		throws RemoteException, ReportServerException
	{
        Command command = null;
        Object results = null;

        try
        {
            command = new ReRegisterTasksCommand(_reportServer);
            EJBUtil.performCommand(command, new Refresher(_reportServerHome));
        }
        catch (MetricaBusinessException de)
        {
            ReportServerException e = new ReportServerException(
            	"Exception while preparing reRegisterTasks. " +
                "See nested exception for more details", de);

            throw e;
        }
        finally{
            _reportServer = (ReportServerRequestHandler)command.getHandler();
        }
    }


    /**
     * Passes the current handler to EJBUtil.remove as a one-element array. This is the handler
     * last written back by a command, not necessarily the one given to the constructor.
     * ScheduledReportGenerationTask calls this in a finally block after its one operation.
     */
    public void remove()
    {
        EJBUtil.remove(new EJBObject[]{_reportServer});
    }





    /**
     * EJBFactory whose create builds a new handler from the home. It is static and holds only the
     * home, so it keeps no link to the enclosing reference.
     */
    private static class Refresher implements EJBFactory
    {
        private ReportServerRequestHandlerHome _home;

        public Refresher(ReportServerRequestHandlerHome home)
        {
            _home = home;
        }

        /**
         * Each call asks the home for a new bean; RemoteException and CreateException from the
         * home pass directly to whoever called create.
         */
        public Object create() throws RemoteException, CreateException
        {
            return _home.create();
        }
    }

// Command classes
//--------------------------------------------------------------------------------------


    private static class PrepareOnDemandReportCommand implements Command
    {
        /**
         * Starts as the reference's current handler. setHandler may replace it, and getHandler
         * returns it to the enclosing method's finally block.
         */
        private ReportServerRequestHandler _handler;
        private ReportDetails _reportDetails;
        private ParameterDetailsSet _parameterSet;
    	private UserDetails _userDetails;


        public PrepareOnDemandReportCommand(
				ReportServerRequestHandler handler,
				ReportDetails reportDetails,
				ParameterDetailsSet parameterSet,
				UserDetails userDetails)
        {
            _handler = handler;
            _reportDetails = reportDetails;
            _parameterSet = parameterSet;
			_userDetails = userDetails;
        }

        /**
         * Forwards the three stored arguments unchanged. The PreparedReport returned becomes the
         * object the enclosing method casts.
         */
        public Object performCommand() throws ReportServerException,RemoteException
        {
            return _handler.prepareOnDemandReport(_reportDetails, _parameterSet, _userDetails);
        }

        public String getEJBName()
        {
            return BEAN_NAME;
        }

        /**
         * Casts the given object to ReportServerRequestHandler, so an object of any other type
         * throws ClassCastException here. The same cast appears in every command class.
         */
        public void setHandler(Object handler)
        {
            _handler = (ReportServerRequestHandler) handler;
        }

        /**
         * Read by the enclosing method after each call to refresh _reportServer.
         */
        public Object getHandler()
        {
            return _handler;
        }
    }



    /**
     * Captures the handler with the offline submission arguments; performCommand passes them in
     * constructor order, except the handler, to submitOfflineReport.
     */
    private static class SubmitOfflineReportCommand implements Command
    {
        private ReportServerRequestHandler _handler;
        private ReportDetails _reportDetails;
        private ParameterDetailsSet _parameterSet;
        private String _taskClassName;
        private String _taskLabel;
    	private UserDetails _userDetails;

        public SubmitOfflineReportCommand(
                ReportServerRequestHandler handler,
                ReportDetails reportDetails,
                ParameterDetailsSet parameterSet,
                String taskClassName,
                String taskLabel,
                UserDetails userDetails)
        {
            _handler = handler;
            _reportDetails = reportDetails;
            _parameterSet = parameterSet;
            _taskClassName = taskClassName;
            _taskLabel = taskLabel;
			_userDetails = userDetails;
        }

        public Object performCommand() throws ReportServerException,RemoteException
        {
            return _handler.submitOfflineReport(_reportDetails, _parameterSet,
                _taskClassName, _taskLabel, _userDetails);
        }

        public String getEJBName()
        {
            return BEAN_NAME;
        }

        public void setHandler(Object handler)
        {
            _handler = (ReportServerRequestHandler) handler;
        }

        public Object getHandler()
        {
            return _handler;
        }
    }



	/**
	 * Holds the same values as SubmitOfflineReportCommand plus the date parameter name.
	 */
	private static class SubmitScheduledReportWithDateCommand implements Command
	{
		private ReportServerRequestHandler _handler;
		private ReportDetails _reportDetails;
		private ParameterDetailsSet _parameterSet;
		private String _taskClassName;
		private String _reportDateParameterName;
		private String _taskLabel;
		private UserDetails _userDetails;

		public SubmitScheduledReportWithDateCommand(
				ReportServerRequestHandler handler,
				ReportDetails reportDetails,
				ParameterDetailsSet parameterSet,
				String taskClassName,
				String reportDateParameterName,
				String taskLabel,
				UserDetails userDetails)
		{
			_handler = handler;
			_reportDetails = reportDetails;
			_parameterSet = parameterSet;
			_taskClassName = taskClassName;
			_reportDateParameterName = reportDateParameterName;
			_taskLabel = taskLabel;
			_userDetails = userDetails;
		}


		public Object performCommand()
			throws ReportServerException, RemoteException
			{
				// The date parameter name goes between the task class name and the task label.
				return
					_handler.submitScheduledReportWithDate(
						_reportDetails, _parameterSet, _taskClassName,
						_reportDateParameterName, _taskLabel, _userDetails);
			}


		public String getEJBName()
		{
			return BEAN_NAME;
		}


		public void setHandler(Object handler)
		{
			_handler = (ReportServerRequestHandler) handler;
		}


		public Object getHandler()
		{
            return _handler;
        }
    }



    /**
     * Carries only an int task id and user details to generateReport.
     */
    private static class GenerateReportCommand implements Command
    {
        private ReportServerRequestHandler _handler;
        private int _taskId;
		private UserDetails _userDetails;

        public GenerateReportCommand(
            ReportServerRequestHandler handler, int taskId, UserDetails userDetails)
        {
            _handler = handler;
            _taskId = taskId;
			_userDetails = userDetails;
        }

        public Object performCommand() throws ReportServerException, RemoteException
        {
            return _handler.generateReport(_taskId, _userDetails);
        }

        public String getEJBName()
        {
            return BEAN_NAME;
        }

        public void setHandler(Object handler)
        {
            _handler = (ReportServerRequestHandler) handler;
        }

        public Object getHandler()
        {
            return _handler;
        }
    }



	/**
	 * Carries a task id and a date; the date stays a primitive long until the handler call.
	 */
	private static class GenerateScheduledReportWithDateCommand implements Command
	{
		private ReportServerRequestHandler _handler;
		private int _taskId;
		private long _date;
		private UserDetails _userDetails;

		public GenerateScheduledReportWithDateCommand(
				ReportServerRequestHandler handler,
				int taskId,
				long date,
				UserDetails userDetails)
		{
			_handler = handler;
			_taskId = taskId;
			_date = date;
			_userDetails = userDetails;
		}

		public Object performCommand() throws ReportServerException, RemoteException
		{
			return _handler.generateScheduledReportWithDate(_taskId, _date, _userDetails);
		}

		public String getEJBName()
		{
			return BEAN_NAME;
		}

		public void setHandler(Object handler)
		{
			_handler = (ReportServerRequestHandler) handler;
		}

		public Object getHandler()
		{
			return _handler;
		}
	}



	/**
	 * Holds two numeric ids, an int task id and a long generated report id, forwarded in that
	 * order.
	 */
	private static class GetPreparedReportCommand implements Command
	{
		private ReportServerRequestHandler _handler;
		private int _taskId;
		private long _generatedReportId;
		private UserDetails _userDetails;

		public GetPreparedReportCommand(
				ReportServerRequestHandler handler,
				int taskId,
				long generatedReportId,
				UserDetails userDetails)
		{
			_handler = handler;
			_taskId = taskId;
			_generatedReportId = generatedReportId;
			_userDetails = userDetails;
		}

		public Object performCommand() throws ReportServerException, RemoteException
		{
			return _handler.getPreparedReport(_taskId, _generatedReportId, _userDetails);
		}

		public String getEJBName()
		{
			return BEAN_NAME;
		}

		public void setHandler(Object handler)
		{
			_handler = (ReportServerRequestHandler) handler;
		}

		public Object getHandler()
		{
			return _handler;
		}
	}



	/**
	 * Names its target with a String id, unlike the task commands that use an int task id.
	 */
	private static class PurgeReportCommand implements Command
	{
		private ReportServerRequestHandler _handler;
		private String _reportId;
		private UserDetails _userDetails;

		public PurgeReportCommand(
				ReportServerRequestHandler handler,
				String reportId,
				UserDetails userDetails)
		{
			_handler = handler;
			_reportId = reportId;
			_userDetails = userDetails;
		}

		public Object performCommand() throws ReportServerException, RemoteException
		{
			_handler.purgeReport(_reportId, _userDetails);
			// Purge has no result, so null is returned to satisfy performCommand's Object return
			// type.
			return null;
		}

		public String getEJBName()
		{
			return BEAN_NAME;
		}

		public void setHandler(Object handler)
		{
			_handler = (ReportServerRequestHandler) handler;
		}

		public Object getHandler()
		{
			return _handler;
		}

	}



	/**
	 * Carries a task id and user details to startToStopTask.
	 */
	private static class StartToStopTaskCommand implements Command
	{
		private ReportServerRequestHandler _handler;
		private int _taskId;
		private UserDetails _userDetails;

		public StartToStopTaskCommand(
				ReportServerRequestHandler handler,
				int taskId,
				UserDetails userDetails)
		{
			_handler = handler;
			_taskId = taskId;
			_userDetails = userDetails;
		}

		public Object performCommand() throws ReportServerException, RemoteException
		{
			_handler.startToStopTask(_taskId, _userDetails);
			// Void handler call; null keeps the Command contract of returning an Object.
			return null;
		}

		public String getEJBName()
		{
			return BEAN_NAME;
		}

		public void setHandler(Object handler)
		{
			_handler = (ReportServerRequestHandler) handler;
		}

		public Object getHandler()
		{
			return _handler;
		}

    }



	/**
	 * Same shape as StartToStopTaskCommand, but it calls removeTaskResults.
	 */
	private static class RemoveTaskResultsCommand implements Command
	{
		private ReportServerRequestHandler _handler;
		private int _taskId;
		private UserDetails _userDetails;

		public RemoveTaskResultsCommand(
				ReportServerRequestHandler handler,
				int taskId,
				UserDetails userDetails)
		{
			_handler = handler;
			_taskId = taskId;
			_userDetails = userDetails;
		}

		public Object performCommand() throws ReportServerException, RemoteException
		{
			_handler.removeTaskResults(_taskId, _userDetails);
			return null;
		}

		public String getEJBName()
		{
			return BEAN_NAME;
		}

		public void setHandler(Object handler)
		{
			_handler = (ReportServerRequestHandler) handler;
		}

		public Object getHandler()
		{
			return _handler;
		}

	}



	/**
	 * The only command with no arguments besides the handler; it calls reRegisterTasks.
	 */
	private static class ReRegisterTasksCommand implements Command
	{
		private ReportServerRequestHandler _handler;

		public ReRegisterTasksCommand(ReportServerRequestHandler handler)
		{
			_handler = handler;
		}

		public Object performCommand() throws ReportServerException, RemoteException
		{
			_handler.reRegisterTasks();
			return null;
		}

		public String getEJBName()
		{
			return BEAN_NAME;
		}

		public void setHandler(Object handler)
		{
			_handler = (ReportServerRequestHandler) handler;
		}

		public Object getHandler()
		{
			return _handler;
		}
	}

}
