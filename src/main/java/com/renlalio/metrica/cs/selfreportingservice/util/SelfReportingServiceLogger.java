package com.renlalio.metrica.cs.selfreportingservice.util;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;

/**
 * SelfReportingServiceLogger class outputs error and normal messages to a Log
 *
 */
public class SelfReportingServiceLogger
{
	private Logger _logger = null;

	public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/util/SelfReportingServiceLogger.java CS_r4.79.0.3:cset.000105:2:2 03/18/04 @(#)";

	/** The only instance of SelfReportingServiceLogger **/
	private static SelfReportingServiceLogger _instance = new SelfReportingServiceLogger();

	/** Constructor of SelfReportingServiceLogger **/
	private SelfReportingServiceLogger()
	{
      // Looked up once, under a fixed package-style name, when the single instance is built at
      // class load. getLogger then returns this same Logger to every caller.
      _logger = LogManager.getLogger("com.renlalio.metrica.cs.selfreportingservice");
	}
	
	/**
    * Return the Logger for this object.
    *
    * @return the Logger of the Self Reporting Service
    */
   public Logger getLogger()
   {
      return _logger;
   }
   
   /**
    * Return the only instance of the SelfReportingServiceLogger for this JVM.
    *
    * @return The only instance of SelfReportingServiceLogger
    */
   public static SelfReportingServiceLogger getInstance()
   {
      return _instance;
   }
}
