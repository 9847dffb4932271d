/*
 * Declares the log service's own message constants, each pairing a level, a catalogue key and a
 * format text with %s placeholders, and getLogMessages returns all nine of them in a new set. The
 * numbered OPERATION_START variants differ only in how many argument slots follow the method name.
 */
package com.renlalio.metrica.cs.logservice;

import java.util.HashSet;
import java.util.Set;

  public class LogMessages
{
	public static final LogMessage OPERATION_START = new LogMessage(LogLevel.DEBUG, "logservice_opstart", 
																		"The following method has started %s()");  	
	/**
	 * Logger.reconfigure uses this with the method name and the new context as its two values.
	 */
	public static final LogMessage OPERATION_START_1 = new LogMessage(LogLevel.DEBUG, "logservice_opstart_1", 
																		"The following method has started %s(%s)");
    public static final LogMessage OPERATION_START_2 = new LogMessage(LogLevel.DEBUG, "logservice_opstart_2", 
                                                                        "The following method has started %s(%s,%s)");
    public static final LogMessage OPERATION_START_3 = new LogMessage(LogLevel.DEBUG, "logservice_opstart_3", 
                                                                        "The following method has started %s(%s,%s,%s)");

	/**
	 * Logger passes the impl type and then the level as the two values for this message and for
	 * START_OF_LOGGER_1 and END_OF_LOGGER.
	 */
	public static final LogMessage START_OF_LOGGER =   new LogMessage(LogLevel.INFO, "logservice_start", "New logger implementation [%s,%s]"); 
	public static final LogMessage START_OF_LOGGER_1 =   new LogMessage(LogLevel.INFO, "logservice_start_1", 
																					"New logger implementation [%s,%s] - from supplied properties"); 	
	public static final LogMessage END_OF_LOGGER =   new LogMessage(LogLevel.INFO, "logservice_end", "Old Logger implementation has being decommissioned [%s,%s]");																					
	public static final LogMessage CANNOT_FIND_PROPERTY =   new LogMessage(LogLevel.ERROR, "logservice_cannot_find_property", 
																				"Cannot find property [%s,%s]"); 
	public static final LogMessage FAILED_TO_RECONFIGURE =   new LogMessage(LogLevel.WARNING, "logservice_cannot_reconfigure_logger", 
																				"Failed to reconfigure logger"); 																			

    /**
     * Builds a new set on each call. A constant added above appears here only if it is also added
     * to this list.
     */
    public static Set getLogMessages()
    {
        Set logMsgSet = new HashSet();
        
        logMsgSet.add(OPERATION_START);
        logMsgSet.add(OPERATION_START_1);
        logMsgSet.add(OPERATION_START_2);
        logMsgSet.add(OPERATION_START_3);
        
        logMsgSet.add(START_OF_LOGGER);
        logMsgSet.add(START_OF_LOGGER_1);
        logMsgSet.add(END_OF_LOGGER);
        logMsgSet.add(CANNOT_FIND_PROPERTY);
        logMsgSet.add(FAILED_TO_RECONFIGURE);
        
        return logMsgSet;
    }

};
