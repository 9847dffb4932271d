package com.renlalio.metrica.cs.util.general;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;

/**
 * The Timing class must be used in conjunction with the logging framework.
 * It logs the start of an operation on creation and the elapsed time once
 * one of the <tt>finished</tt> methods is called.
 */

public class Timing {

	private final static LogMessage OPER_STARTED = new LogMessage(LogLevel.DEBUG, 
		"perf_OperStart", "Operation [%s] started.");
	private final static LogMessage OPER_FINISHED = new LogMessage(LogLevel.DEBUG, 
		"perf_OperFinished", "Operation [%s] finished took [%s] milliseconds.");
	private final static LogMessage OPER_FINISHED_AT_EXIT_POINT = new LogMessage(LogLevel.DEBUG, 
		"perf_OperFinishedAtExitPoint", "Operation [%s] finished took [%s] milliseconds at exit point [%s].");
	
	/** 
	 * Parameters for the log messages
	 */
	private LogMessageParameters _task;
	
	/** 
	 * Start time 
	 */
	private long _start;
	/** 
	 * Was It Finished boolean 
	 */
	private boolean _finished;
	/** 
	 * Logger used for logging
	 */
	private Logger _logger;
	
	/**
	 * Constructor
	 * 
	 * @param newLogger The logger used for logging.
	 * 
	 * @param name The name of the task that you are timing.  This
	 * will be prepended with the Thread name.
	 */
	public Timing(final Logger newLogger, final String name) {
		_logger = newLogger;
		// Wall-clock milliseconds, so a system clock change during the operation skews the elapsed
		// value.
		_start = System.currentTimeMillis();
		// For example, "main: loadReport" when run on the main thread.
		_task = new LogMessageParameters(
			Thread.currentThread().getName() + ": " + name);
		_finished = false;
		// newLogger must not be null; the start is logged here.
		_logger.log(OPER_STARTED, _task);
	}
	
	/**
	 * This method is called to explicitly note that the timing has 
	 * finished.  The elapsed time is logged only once.
	 */
	public void finished() {
		// Only the first call to either finished method logs, because both set the same flag.
		if ( !_finished ) {
			_logger.log(OPER_FINISHED, _task.add(System.currentTimeMillis() - _start));
		}
		_finished = true;
	}
	
	/**
	 * This method is called to explicitly note that the timing has 
	 * finished.  The elapsed time is logged only once.
	 * 
	 * @param exitPoint The name of the exit point. 
	 */
	public void finished(final String exitPoint) {
		if ( !_finished ) {
			// Added in the order of the message placeholders: name, then elapsed milliseconds,
			// then exit point.
			_task.add(System.currentTimeMillis() - _start);
			_task.add(exitPoint);
			_logger.log(OPER_FINISHED_AT_EXIT_POINT, _task);
		}
		_finished = true;
	}
}
