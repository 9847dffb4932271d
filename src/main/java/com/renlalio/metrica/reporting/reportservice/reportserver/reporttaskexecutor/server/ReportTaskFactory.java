/*
 * Creates report tasks by class name through reflection and caches one instance per name. Every
 * later request for the same name returns the same object until clear empties the cache. All
 * access to the cache happens under the map's own lock, including creation, which runs inside
 * getInstance's synchronized block.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server;

import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.util.LogWriter;

import java.util.HashMap;
import java.util.Map;

class ReportTaskFactory
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/reporttaskexecutor/server/ReportTaskFactory.java reporting_r4.79.0.4:aset.002154:1:1 03/15/04 @(#)";
  
  private static final Map _instances = new HashMap();
  
  private ReportTaskFactory()
  {
    /* no op */
  }
  
  public static ReportTask getInstance(String className)
    throws TaskCreationException
  {
    ReportTask reportTask = null;
    synchronized(_instances)
    {
      reportTask = (ReportTask)_instances.get(className);
      if (null == reportTask)
      {
        reportTask = createInstance(className);
      }
    }
    return reportTask;
  }
  
  public static void clear()
  {
    synchronized (_instances)
    {
      _instances.clear();
    }
  }
  
  private static ReportTask createInstance(String className)
    throws TaskCreationException
  {
    ReportTask reportTask = null;
    try
    {
      Class reportTaskClass = Class.forName(className);
      // Class.newInstance needs an accessible no-argument constructor. A class that does not
      // implement ReportTask fails at the cast and is reported as such.
      reportTask = (ReportTask)(reportTaskClass.newInstance());
    }
    catch (ClassCastException e)
    {
      handleException("Class "+className+" does not implement ReportTask");
    }
    catch (ClassNotFoundException e)
    {
      handleException("Class "+className+" Not Found");
    }
    catch (InstantiationException e)
    {
      handleException("Unable to instantiate "+className);
    }
    catch (Exception e)
    {
      handleException("Failed to create class "+className+": "+e);
    }
    // Reached only on success, because each handler throws. A failed name is never cached and is
    // retried on the next request.
    LogWriter.writeInfo("Created instance of "+className);
    _instances.put(className, reportTask);
    return reportTask;
  }
  
  private static void handleException(String mesg) throws TaskCreationException
  {
    LogWriter.writeFatal(mesg);
    throw new TaskCreationException(mesg);
  }
}
