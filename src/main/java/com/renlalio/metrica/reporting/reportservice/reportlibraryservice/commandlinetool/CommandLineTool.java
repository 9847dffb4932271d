/*
 * Sets up and runs the report library administration command line. The constructor passes the raw
 * arguments to the base client and to a new CommandLineToolExecutor. It then registers, on the
 * base class's validator, each action name with the parameter names listed for it. main builds the
 * tool, asks the base class to process the command line, and turns the outcome into the process
 * exit status. Action names registered here are dispatched by the executor, which compares them
 * without regard to case and rejects any name it does not handle.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.commandlinetool;

import com.renlalio.metrica.reporting.util.cmdline.CommandLineClientBase;
import com.renlalio.metrica.reporting.util.cmdline.CommandLineValidator;

public class CommandLineTool extends CommandLineClientBase
{
    /**
     * The sccs id.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportlibraryservice/commandlinetool/CommandLineTool.java reporting_r4.79.0.4:aset.001954:2:1 03/15/04 @(#)";

    /**
     * This is the name of the executable for this tool.
     */
    public static final String PROGRAM_NAME = "metrica_rlsadmin.ksh";

    /**
     * Constructor
     *
     * @param args The command line parameters.
     */
    public CommandLineTool(String[] args)
    {
        // The base class is constructed first so that getValidator below has a validator to
        // return; the executor receives the same argument array to read parameter values from.
        super(args);
        setExecutor(new CommandLineToolExecutor(args));
        CommandLineValidator validator = getValidator();
        validator.setProgramName(PROGRAM_NAME);
        // Each action name is paired with the parameter names listed for it; only the three set
        // actions list -xml, whose content the executor parses into the details and modification
        // objects it passes on.
        validator.addAction("setReport", new String[] {"-username", "-password", "-xml"});
        validator.addAction("setStyleTemplate", new String[] {"-username", "-password", "-xml"});
        validator.addAction("setReportStyleMapping", new String[] {"-username", "-password", "-xml"});
        validator.addAction("getParameters", new String[] {"-username", "-password", "-reportid"});
        validator.addAction("getReport", new String[] {"-username", "-password", "-reportid"});
        validator.addAction("getStyleTemplate", new String[] {"-username", "-password", "-styletemplateid"});
        validator.addAction("getReportList", new String[] {"-username", "-password"});
        validator.addAction("getDefaultStyleTemplates", new String[] {"-username", "-password"});
        validator.addAction("deleteReport", new String[] {"-username", "-password", "-reportid"});
        validator.addAction("purgeReport", new String[] {"-username", "-password", "-reportid"});
        validator.addAction("restoreReport", new String[] {"-username", "-password", "-reportid"});
        validator.addAction("deleteReportStyleMap", new String[] {"-username", "-password", "-reportid"});
        // This is the only action listing -componentid and -stylereference, which the executor
        // combines with -reportid into a single details object.
        validator.addAction("deleteReportStyleMapping", new String[] {"-username", "-password", "-reportid", "-componentid", "-stylereference"});
        validator.addAction("deleteStyleTemplate", new String[] {"-username", "-password",  "-styletemplateid"});
        validator.addAction("restoreStyleTemplate", new String[] {"-username", "-password",  "-styletemplateid"});
        validator.addAction("purgeReports", new String[] {"-username", "-password"});
        validator.addAction("purgeStyleTemplates", new String[] {"-username", "-password"});
        validator.addAction("cleanUpGeneratedReports", new String[] {"-username","-password"});
        validator.addAction("deleteGeneratedReport",new String[] {"-username","-password","-generatedReportid"});
        validator.addAction("deleteGeneratedReports",new String[] {"-username","-password","-reportid"});
        validator.addAction("getAllGeneratedReportsList",new String[] {"-username","-password"});
        validator.addAction("getGeneratedReportList",new String[] {"-username","-password","-reportid"});
        validator.addAction("getAllScheduledReportsRegistrationList",new String[] {"-username","-password"});
        validator.addAction("getScheduledReportRegistrationList", new String[] {"-username","-password","-reportid"});
        validator.addAction("deleteScheduledReportRegistration", new String[] {"-username","-password","-registrationid"});

        // Only the login parameters are listed here, though the executor also checks whether a
        // -force flag is present and passes that as a boolean to the upgrade.
        validator.addAction("upgrade", new String[] { "-username", "-password" });
    }

    /**
     * The main.
     *
     * @param args The command line parameters.
     */
    public static void main(String[] args)
    {

        try
        {
            CommandLineTool client = new CommandLineTool(args);

            // A false result from processCommandLine gives exit status 1. Any exception from
            // construction or processing is caught below, its message is printed to standard
            // output, and status 2 is returned. On success main falls through without calling
            // System.exit.
            if (!client.processCommandLine())
            {
                System.exit(1);
            }
        }
        catch (Exception e)
        {
            System.out.println(e.getMessage());

            System.exit(2);
        }
    }
}
