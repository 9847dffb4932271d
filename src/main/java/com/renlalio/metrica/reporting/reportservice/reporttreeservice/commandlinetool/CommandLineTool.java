/*
 * Builds the command-line tool that hands its arguments to a CommandLineToolExecutor and
 * registers, on the inherited validator, each action name together with the option flags listed
 * for it. main constructs the tool and calls processCommandLine, exiting with status 1 when that
 * returns false, or printing the exception message and exiting with status 2 if anything throws.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.commandlinetool;

import com.renlalio.metrica.reporting.util.cmdline.CommandLineClient;
import com.renlalio.metrica.reporting.util.cmdline.CommandLineClientBase;
import com.renlalio.metrica.reporting.util.cmdline.CommandLineValidator;

public class CommandLineTool extends CommandLineClientBase
{
  public static final String	SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/commandlinetool/CommandLineTool.java reporting_r4.79.0.4:aset.002214:1:1 03/15/04 @(#)";

  public static final String	PROGRAM_NAME = "metrica_rtsadmin.ksh";

  public CommandLineTool(String[] args)
  {
    super(args);
    // The executor gets the same argument array that was passed to the base constructor.
    setExecutor(new CommandLineToolExecutor(args));

    CommandLineValidator validator = getValidator();
    validator.setProgramName(PROGRAM_NAME);
    // Each addAction call pairs one action name with its option flags, so adding a new action
    // means adding one more such call here.
    validator.addAction("getreportinglayer"		, new String[] {"-username", "-password", "-id"			  , "-xml"} );
    validator.addAction("addreportinglayer"		, new String[] {"-username", "-password", "-layerxml"	, "-detailsxml"});
    validator.addAction("deletereportinglayer"	, new String[] {"-username", "-password", "-id"} );
    validator.addAction("restorereportinglayer"	, new String[] {"-username", "-password", "-id"} );
    validator.addAction("purgeallreportinglayers", new String[] {"-username", "-password"} );
    validator.addAction("getversionlist"		, new String[] {"-username", "-password", "-id"} );
    validator.addAction("makelatestVersion"		, new String[] {"-username", "-password", "-id", "-version"} );
    validator.addAction("addTechPackType"		, new String[] {"-username", "-password", "-id", "-label"} );
    validator.addAction("removeTechPackType"	, new String[] {"-username", "-password", "-id"} );
    validator.addAction("addTreeType"		    , new String[] {"-username", "-password", "-id", "-label"} );
    validator.addAction("removeTreeType"	    , new String[] {"-username", "-password", "-id"} );
    validator.addAction("createBasicCapabilities", new String[] {"-username", "-password"} );
  }

  public static void main(String[] args)
  {
    try
    {
      CommandLineClient client = new CommandLineTool(args);
      if (!client.processCommandLine())
        System.exit(1);
    }
    catch (Exception e)
    {
      // getMessage can be null, in which case println prints the text null.
      System.out.println(e.getMessage());
      System.exit(2);
    }
  }

}// End of CommandLineTool class
