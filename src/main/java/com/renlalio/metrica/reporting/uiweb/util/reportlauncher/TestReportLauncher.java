package com.renlalio.metrica.reporting.uiweb.util.reportlauncher;

import java.util.Iterator;

/**
 * This class runs a test report launcher.
 */
public class TestReportLauncher {

   /**
    * Main entry point for testing the launcher.
    */
   public static void main(String[] args) {
      // Version "0" and GENERATE_REPORT are set explicitly, so run() does not pick the action from
      // the parameter count.
      ReportLauncher rl = new URLReportLauncher("topnreport", "0", Action.GENERATE_REPORT);
      System.out.println("*** Test report launcher for report ID [" + rl.getReportId() + "] created");

      // Add test parameters for mscelements.
	rl.addParameter("mscelements", "001");
      // Both pairs are kept and each becomes its own hidden input.
      rl.addParameter("mscelements", "002");
      // Add reporting period parameters: range type plus epoch start and end times.
      rl.addParameter("reportperiod", "none");
      rl.addParameter("newstartdate", "991750500");
      rl.addParameter("newenddate", "1023286500");

      rl.addParameter("topnnumber", "5");

      // Print out the added parameters.
      System.out.println("*** Test report parameters:");
      // Printed before run(), so only the added pairs show; action, reportID, version and
      // ispreview are added later.
      for (Iterator it = rl.getParameters().iterator(); it.hasNext(); ) {
      	Object o = it.next();
      	System.out.println(o);
	}
	System.out.println("**********************");

	// Request displaying the report.
	try {
		rl.run();
		System.out.println("DONE.");
	} catch (Exception e) {
		System.out.println("Problem : " + e.getMessage());
       e.printStackTrace(System.out);
	}

   }

}
