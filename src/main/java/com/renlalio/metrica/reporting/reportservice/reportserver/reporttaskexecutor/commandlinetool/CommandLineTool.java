/*
 * Dispatches a first argument of "server" to start the server, or "controller" plus -restart,
 * -stop or -status to run the controller with that single flag.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.commandlinetool;

import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutorController;
import com.renlalio.metrica.reporting.reportservice.reportserver.reporttaskexecutor.server.ReportTaskExecutorServer;

/**
 * A simple mechanism for starting the ReportTaskExecutorServer or
 * ControllerTool.
 *
 */
public class CommandLineTool {
  public static void main(String[] args) {
    // Missing arguments, unknown words or unknown controller flags all return silently, with no
    // usage text.
    if (args.length < 1) {
      return;
    }

    if ("server".equals(args[0])) {
      ReportTaskExecutorServer.main(new String[0]);
    }
    else if ("controller".equals(args[0])) {
      if (args.length < 2) {
        return;
      }

      if ("-restart".equals(args[1])) {
        ReportTaskExecutorController.main(new String[]{"-restart"});
      }
      else if ("-stop".equals(args[1])) {
        ReportTaskExecutorController.main(new String[]{"-stop"});
      }
      else if ("-status".equals(args[1])) {
        ReportTaskExecutorController.main(new String[]{"-status"});
      }
    }
  }
}
