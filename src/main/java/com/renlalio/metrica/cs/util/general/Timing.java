package com.renlalio.metrica.cs.util.general;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;

/**
 *  This class records the start and end time of an operation and logs
 *  a delta between the two.
 *  Usage:
 *  //operation to time	
     Timing operStat = new Timing(logger, "operation name" );
     
     //operations - start
     
     ..
     
     //operations end
     operStat.finished( "Exit code");
 *
 */
public class Timing 
{
    private static final LogMessage OPER_STARTED =
            new LogMessage(
                LogLevel.DEBUG, "perf_OperStart",
                "Operation [%s] started.");

    private static final LogMessage OPER_FINISHED =
            new LogMessage(
                LogLevel.DEBUG, "perf_OperFinished",
                "Operation [%s] finished took [%s] milliseconds.");
                    
    private static final LogMessage OPER_FINISHED_AT_EXIT_POINT =
            new LogMessage(
                LogLevel.DEBUG, "perf_OperFinishedAtExitPoint",
                "Operation [%s] finished took [%s] milliseconds at exit point [%s].");


	private LogMessageParameters _task;
	private long _start;
	private boolean _finished;
	
	/** logger. */
	private Logger _logger;
	
	/**
	 * Use this method to record the start time.
	 * @param logger logger.
	 * @param task task performed.
	 */
    public Timing(Logger logger, String task) 
    {
    	_logger = logger;
    	// Wall clock time, so a clock change during the operation shows up in the logged delta.
    	_start = System.currentTimeMillis();
    	// The thread name is taken when timing starts, so interleaved operations can be told apart
    	// in the log.
    	_task = new LogMessageParameters(Thread.currentThread().getName() + ": "
				+ task);
    	_finished = false;
    	
		// Logs at once. A null logger throws NullPointerException here.
		_logger.log(OPER_STARTED, _task);
    }
    
	/**
	 *  Calculates time taken to finish the operation measured and logs it.
     */
    public void finished()
    {
    	
        // Only the first finished call logs. Later calls on either overload do nothing.
        if(!_finished)
        	_logger.log(OPER_FINISHED, _task.add(System.currentTimeMillis() - _start));
    	
    	_finished = true;
    }

	/**
	 *  Calculates time taken to finish the operation measured and logs it
	 *  together with the exit point.
	 *  @param exitPoint exit point reached by the operation.
     */
    public void finished(String exitPoint)
    {
        if(!_finished)
        {
		    // Parameters are added in the order of the message placeholders: task, elapsed
		    // milliseconds, exit point.
		    _task.add(System.currentTimeMillis() - _start);
            _task.add(exitPoint);
        	_logger.log(OPER_FINISHED_AT_EXIT_POINT, _task);
        }
        
        _finished = true;
    }

}
