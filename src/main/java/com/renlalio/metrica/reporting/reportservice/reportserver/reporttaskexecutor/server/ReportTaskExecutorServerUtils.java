/*
 * Logs a named user into the security service as the report task executor application and returns
 * the session with a key set on it. The service manager is found by a naming lookup and created
 * from its home. The session key is the encrypted concatenation of the application name, the user
 * name and the session's extra value. Every failing step logs a warning and throws
 * MetricaSystemException, so later steps never run after a failure. That exception must be
 * unchecked, since this method declares no throws clause.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.LogWriter;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.ReportTaskExecutorUtils;
import com.renlalio.metrica.security.service.InternalApplicationSession;
import com.renlalio.metrica.security.service.ServiceManager;
import com.renlalio.metrica.security.service.ServiceManagerHome;
import com.renlalio.metrica.security.service.ServiceManagerHomeHelper;
import com.renlalio.metrica.security.service.util.CryptString;

public final class ReportTaskExecutorServerUtils
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/ReportTaskExecutorServerUtils.java reporting_r4.79.0.4:aset.002152:1:1 03/15/04 @(#)";
  
  public static InternalApplicationSession createApplicationSession(String userName)
  {
    String applicationName = "Report Task Executor";
    ServiceManager smg = null;
    InternalApplicationSession appSession = null;
    
    try
    {
      Object ref = ReportTaskExecutorUtils._lookup("metrica/security/service/servicemanager");
      ServiceManagerHome h = ServiceManagerHomeHelper.narrow ( ref );
      smg = h.create ();
    }
    catch (Exception e)
    {
      handleException("Could not create ref to the Security Service Manager");
    }
    
    try
    {
      appSession = smg.login(applicationName, userName);
    }
    catch (Exception e)
    {
      handleException("Could not create login for user "+userName);
    }

    // For user "bob" the plain string is "Report Task Executor" followed by "bob" and then the
    // session's extra value, with no separators.
    String encString = applicationName + userName + appSession.getExtra();
    String encStringCrypt = null;
    try
    {
      encStringCrypt = CryptString.crypt(encString);
    }
    catch (Exception e)
    {
      handleException("Could not encrypt string");
    }
    appSession.setKey(encStringCrypt);
    
    return appSession;
  }
  
  private static void handleException(String mesg)
    throws MetricaSystemException
  {
    LogWriter.writeWarning(mesg);
    throw new MetricaSystemException(mesg);
  }
}
