package com.renlalio.metrica.cs.nfservice;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;

/**
 *   This class provides an interface for using log messages within the
 *   Notification Service framework. Log messages are added to the LogManager.
 */
public class NotificationLogger
{

  private Logger _logger = null;

  public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/nfservice/NotificationLogger.java CS_r4.79.0.3:aset.005037:1:1 05/28/04 @(#)";

  /**
   * NotificationPushConsumerImpl passes this same context string to LogManager itself; keep the
   * two equal.
   */
  private static final String NOTIFICATION_LOG_CONTEXT = "com.renlalio.metrica.cs.nfservice";
  /**
   * Built when the class loads, so getInstance never returns null and every caller shares one
   * Logger.
   */
  private static NotificationLogger _instance = new NotificationLogger();

  private NotificationLogger()
  {
    _logger = LogManager.getLogger(NOTIFICATION_LOG_CONTEXT);
  }

  /**
   *get logger
   * @return Logger
   */
  public Logger getLogger()
  {
    return _logger;
  }

  /**
   *get instance
   * @return NotificationLogger
   */
  public static NotificationLogger getInstance()
  {
    return _instance;
  }

}
