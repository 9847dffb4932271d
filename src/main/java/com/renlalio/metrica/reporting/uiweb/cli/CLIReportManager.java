package com.renlalio.metrica.reporting.uiweb.cli;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.jaxb.JaxbWrapper;
import com.renlalio.metrica.gs.groupingservice.client.GroupingBusinessException;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceBusinessInterface;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceFactory;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.reporting.reportdefinition.RReportRepresentationDefinition;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.ParameterImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.ReportConfigurationImpl;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibrary;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.DateEvaluationLibraryImpl;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.EvaluationException;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.EvaluationLibraryStatics;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportCompoundResult;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDefinitionResult;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapValue;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDefinitionResult;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.GeneratedReport;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.PreparedReport;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportIdDetails;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler;
import com.renlalio.metrica.reporting.reportservice.securitybackdoor.UserDetailsProgrammable;
import com.renlalio.metrica.reporting.reportservice.utils.report.RUReportGenerationType;
import com.renlalio.metrica.reporting.uiweb.util.BeanLocator;
import com.renlalio.metrica.reporting.uiweb.util.BulkCSVProcessor;
import com.renlalio.metrica.reporting.uiweb.util.ConstructedReport;
import com.renlalio.metrica.reporting.uiweb.util.DummyServletContext;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.parameter.CreationInformation;
import com.renlalio.metrica.reporting.uiweb.util.parameter.ParameterSetBuilder;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportRenderer;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;
import com.renlalio.metrica.security.service.InternalApplicationSession;

import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.Timer;

/**
 * 
 * This is the main class for the Command Line Interface Report Manager. To operate successfully the arguments returned
 * in HTML and/or CSV output format by the process is dependent on the the following command line arguments:
 * 
 * <br><li>-generate:      Required argument to generate the reports.
 * <br><li>-file:          Generate report file (CSV or HTML).
 * <br><li>-reportfile:    The full path of the Report and Parameter configuration file.
 * <br><li>-outputdir:     Set this the required output directory destination.
 * <br><li>-outputformat:  Set either csv, bulk_csv, formatted_csv or html depending on the required output format,
 * 		optionally followed by -remove_report_headers.
 * <br><li>-email:         Email the generated report to the set email addresses.
 * <br><li>-addresslist:   Use this if email is set and you wish to explicitly set the email addresses from the command
 *		line.
 * <br><li>-addressfile:   Use this if the email is set and you wish to specify the path to a file containing the 
 * 		email addresses.
 * <br><li>-task:          Use this to specify any taskname that is required.
 * <br><li>-notifyonly:    Set this if you only wish to send an email to inform a user that the report has been 
 * 		generated.
 * <br><li>-reportstore:   Store the generated report.
 * <br><li>-error:         Set to specify the location for the detailed error log.
 * <br><li>-event:         Set to specify the location for the detailed event log.
 * 
 */
public class CLIReportManager
{

    // constants - command line option values
    public static final String FILE_ARG = "-file";
    public static final String EMAIL_ARG = "-email";
    public static final String GENERATE_ARG = "-generate";
    public static final String OUTPUT_DIR_ARG = "-outputdir";
    public static final String OUTPUT_FORMAT_ARG = "-outputformat";
    public static final String CSV_OPTION_REMOVE_REPORT_HEADERS = "-remove_report_headers";
    

    public static final String CONFIG_FILE_ARG = "-reportfile";

    public static final String ADDRESS_LIST_ARG = "-addresslist";
    public static final String ADDRESS_FILE_ARG = "-addressfile";
    public static final String TASK_NAME_ARG = "-task";
    public static final String NOTIFY_ONLY_ARG = "-notifyonly";
    public static final String REPORT_STORE_ARG = "-reportstore";
    public static final String ERROR_LOG_FILE = "-error";
    public static final String EVENT_LOG_FILE = "-event";
    
    /**
     * This map is static, so it is shared by every instance and exposed through getCLIParameters.
     * Its values have mixed types: a File for the output directory, a Date for the generation
     * time, and Strings for the rest.
     */
    private static Map CLI_PARAMETERS = new HashMap();

    //Parameters Name Constants
    public static final String REPORT_ID_PARAM = "reportID";
    public static final String REPORT_USERNAME_PARAM = "username";
    public static final String REPORT_VERSION_PARAM = "version";
    /**
     * This differs from REPORT_ID_PARAM only in case. readParametersFromXML compares names with
     * case-sensitive equals, so "reportID" and "reportid" are read as two separate parameters.
     */
    public static final String REPORT_TYPE_PARAM = "reportid";
    public static final String REPORT_START_DATE_PARAM = "startdate";
    public static final String REPORT_END_DATE_PARAM = "enddate";
    public static final String REPORT_GENERATION_TIME = "generation_time";
    
    //Exit Code Constants
    public static final int SUCCESSFUL_EXIT = 0;
    /**
     * Every failure path in main exits with this code.
     */
    public static final int UNSUCCESSFUL_EXIT = 5;

    //Objects that security requests are made through
    //
    private UserDetailsProgrammable webUser = null;
    private ReportRenderer reportRenderer = null;
    private ReportServerRequestHandler reportServerRequestHandler = null;

    //Gleaned from the XML File
    //
    private ReportDetails reportDetails = null;
    private ParameterSet paramSet = null;

    //Bean Locator
    //
    private BeanLocator beanLocator = BeanLocator.getInstance(new DummyServletContext());

    //Default File Messages
    private final String NO_ERROR_LOG_SET_MSG = "Error log not set";
    private final String NO_EVENT_LOG_SET_MSG = "Event log not set";

    //Arguments Given
    private File outputDir = new File(".");
    private File addressFile = null;
    private String addressList = null;
    private String configFileName = null;
    private String taskName = null;
    private String outputFormat = null;
    private StringBuffer configFileXML = new StringBuffer();
    
    /**
     * These sentinel texts mark "not given". validateArgumentLogic compares against them to demand
     * -error and -event, so passing this exact text as a log name counts as missing.
     */
    private String eventLog = NO_EVENT_LOG_SET_MSG;
    private String errorLog = NO_ERROR_LOG_SET_MSG;

    //Parameters Gleaned from XML doc
    //
    private String reportUserId = "";
    private String reportReportId = "";
    private String reportReportType = "";
    private String reportVersionId = "";
    private String reportStartDate = "";
    private String reportEndDate = "";
    private Calendar calendar = new GregorianCalendar();

    //Booleans
    //
    private boolean sendReportByEmail = false;
    private boolean generateFile = false;
    private boolean notifyOnly = false;   //when set only a notification is sent by email rather than the report itself
    private boolean generateOption = false;
    private boolean reportStore = false;
    private boolean removeReportHeaders = false;

    //Evaluation Library Variables
    //
    private Properties dateEvaluationProperties = getProperties();
    private DateEvaluationLibrary dateEvaluationLibrary;
    private static final String DEFAULT_OFFSET = "-P1D";
    private static final String CONTEXT_NAME = "com.renlalio.metrica.reporting.uiweb";

    /**
     * Records the defaults in the shared parameter map: the output directory "." and FILE_ARG
     * "false".
     */
    public CLIReportManager()
    {
        //set default values
        setCLIParameter(OUTPUT_DIR_ARG, outputDir);
        setCLIParameter(FILE_ARG, "false");      
    }

    /**
     * Sets up the output directory
     * @param dirname - directory to set
     */
    public void setOutputDir(String dirname)
    {
        File file = new File(dirname);

        if (!file.exists())
        {
            try
            {
                file.mkdirs();
            }
            catch (SecurityException se)
            {
                throw new CLIReportGenerationException("Do not have sufficient permissions to create directory [" + file + "]. ", se);
            }
        }
        this.outputDir = file;
        setCLIParameter(OUTPUT_DIR_ARG, outputDir);
    }

    /**
     * Returns the output directory
     * @return outputDir - directory this class is using for outputting report
     */
    public File getOutputDir()
    {
        return outputDir;
    }

    /**
     * Sets up the config file locations
     * @param configFileName - location of report xml input files
     */
    public void setConfigFileName(String configFileName)
    {
        this.configFileName = configFileName;
        setCLIParameter(CONFIG_FILE_ARG, configFileName);
    }
    
    /**
     * Returns the configuration file name and locations
     * @return String - configuration file name
     */
    public String getConfigFileName()
    {
        return this.configFileName;
    }

    /**
     * Sets the address file
     * @param addressFile - informs class of the location of email destination
     * addresses
     */
    public void setAddressFile(String addressFile)
    {
        // The file must already exist when the argument is parsed. The map records the path
        // string, not the File.
        this.addressFile = new File(addressFile);

        // the class requires that the given file exist
        if (! this.addressFile.exists())
            throw new CLIReportGenerationException("The addresses file [" + this.addressFile.getAbsolutePath() + "] does not exist. ");
        
        setCLIParameter(ADDRESS_FILE_ARG, addressFile);
    }

    /**
     * Returns the address file
     * @return File addressFile
     */
    public File getAddressFile()
    {
        return this.addressFile;
    }

    /**
     * Allows the email destination addresses to be set on the 
     * command line rather than by using a specific email address
     * @param addressList - email destination addresses
     */
    public void setAddressList(String addressList)
    {
        this.addressList = addressList;
        setCLIParameter(ADDRESS_LIST_ARG, addressList);
    }
    
    /**
     * Returns the email destinations addresses
     * @return String addressList
     */
    public String getAddressList()
    {
        return this.addressList;
    }
    
    /**
     * Sets the task name
     * @param taskName
     */
    public void setTaskName(String taskName)
    {
        this.taskName = taskName;
        setCLIParameter(TASK_NAME_ARG, taskName);
    }
    
    /**
     * Returns the task name
     * @return String taskname
     */
    public String getTaskName()
    {
        return this.taskName;
    }
    
    /**
     * Sets the output format
     * @param outputFormat - csv or html
     */
    public void setOutputFormat(String outputFormat)
    {
        // The value is stored with its case as given. Every comparison on it ignores case.
        this.outputFormat = outputFormat;
        setCLIParameter(OUTPUT_FORMAT_ARG, this.outputFormat);
    }
    
    /**
     * Returns the output format
     * @return String outputFormat
     */
    public String getOutputFormat()
    {
        return this.outputFormat;
    }

    /**
     * @return true if headers have to be ignored otherwise return false
     */
    public boolean isRemoveReportHeaders() {
        return removeReportHeaders;
    }

    /**
     * @param removeReportHeaders
     */
    public void setRemoveReportHeaders(boolean removeReportHeaders) {
        this.removeReportHeaders = removeReportHeaders;
    }

    /**
     * Sets the output filename for the error log
     * @param errorLog
     */
    public void setErrorLog(String errorLog)
    {
        this.errorLog = errorLog;
        setCLIParameter(ERROR_LOG_FILE, this.errorLog);
    }

    /**
     * Returns the error log filename
     * @return String - error log filename
     */
    public String getErrorLog()
    {
        return errorLog;
    }

    /**
     * Sets the output filename for the event log
     * @param eventLog
     */
    public void setEventLog(String eventLog)
    {
        this.eventLog = eventLog;
        setCLIParameter(EVENT_LOG_FILE, this.eventLog);
    }

    /**
     * Returns the event log filename
     * @return String eventLog
     */
    public String getEventLog()
    {
        return eventLog;
    }

    private void setCLIParameter(String name, Object value)
    {
        //remove if exists and set again - (used with lists to keep only most recent)
        CLI_PARAMETERS.remove(name);
        CLI_PARAMETERS.put(name, value);
    }

    public static Map getCLIParameters()
    {
        return CLI_PARAMETERS; 
    }

    /**
     * Sets the report generation send by e-mail option
     * @param sendReportByEmail - true if required otherwise false
     */
    public void setSendByEmailEnabled(boolean sendReportByEmail)
    {
        this.sendReportByEmail = sendReportByEmail;
    }

    /**
     * Sets the report generation to file option
     * @param generateFile - true if required otherwise false
     */
    public void setGenerateFileEnabled(boolean generateFile)
    {
        this.generateFile = generateFile;
    }

    /**
     * The class notifies the recipient of the notification of the report being created
     * @param notifyOnly - true if required otherwise false
     */
    public void setNotifyOnlyEnabled(boolean notifyOnly)
    {
        this.notifyOnly = notifyOnly;
    }

    /**
     * Sets the generate option, which is a required argument
     * @param generateOption
     */
    public void setGenerateOptionEnabled(boolean generateOption)
    {
        this.generateOption = generateOption;
    }

    /**
     * Sets the report store option
     * @param reportStore
     */
    public void setReportStoreEnabled(boolean reportStore)
    {
        this.reportStore = reportStore;
    }

    /**
     * @return boolean depending if the generate report by email option flag is true or false
     */
    public boolean getSendByEmailEnabled()
    {
        return this.sendReportByEmail;
    }

    /**
     * @return boolean depending if generate report file option flag is true or false
     */
    public boolean getGenerateFileEnabled()
    {
        return this.generateFile;
    }

    /**
     * @return boolean depending if only a notification is to be sent by email
     */
    public boolean getNotifyOnlyEnabled()
    {
        return this.notifyOnly;
    }

    /**
     * @return boolean depending if the generate option flag is to be set to true or false
     */
    public boolean getGenerateOptionEnabled()
    {
        return this.generateOption;
    }

    /**
     * @return boolean depending if the report store option flag is to be set to true otherwise false
     */
    public boolean getReportStoreEnabled()
    {
        return this.reportStore;
    }

    /**
     * @return boolean depending if the configuration file path and file is specified by the user on 
     * the command line
     */
    public boolean isConfigFileSpecified()
    {
        return this.configFileName != null;
    }

    /**
     * @return boolean depending if the output directory is specified on the command line by the user
     */
    public boolean isOutputDirSpecified()
    {
        return this.outputDir != null;
    }

    /**
     * @return ReportRenderer reportrenderer - gives the class access to the ReportRenderer class
     */
    public ReportRenderer getReportRenderer()
    {
        return reportRenderer;
    }

    /**
     * This method retrieves the arguments from the command line and sets up the appropriate flags
     * and file info dependent on the use of these arguments. The final task of this method is 
     * to call validateArg.. to ensure that the arguments given will be used in the correct logical
     * sequence.
     * @param args - arguments retrieved from the command line
     */
    public void processArguments(String[] args)
    {
        Message.out(Message.DEBUG, "CLIReportManager: processArguments : Start");
        int i = 0;

        for (i = 0; i < args.length; i++)
        {
            // All option names are matched ignoring case, so "-FILE" works as well.
            if (args[i].equalsIgnoreCase(FILE_ARG))
            {
                setGenerateFileEnabled(true);
                setCLIParameter(FILE_ARG, "true");             
            }
            else if (args[i].equalsIgnoreCase(CONFIG_FILE_ARG))
            {
                // Need to make sure that something other than another arg has been
                // provided as the value for the report XML filename
                
                i++;
                
                // Any value that starts with "-" is taken to be the next option, so a value of
                // this kind can never begin with a dash. The same check is used for every option
                // that takes a value.
                if(i >= args.length ||
                    args[i].startsWith("-"))
                    throw new CLIReportGenerationException(
                        new IllegalArgumentException("Incorrect command line arguments : \""+ CONFIG_FILE_ARG +"\" must be followed by the location/name of the configuration file."));
                setConfigFileName(args[i]);
            }
            else if (args[i].equalsIgnoreCase(OUTPUT_DIR_ARG))
            {
                i++;

                // User must specify the output directory
                
                if(i >= args.length ||
                    args[i].startsWith("-"))
                    throw new CLIReportGenerationException(
                        new IllegalArgumentException("Incorrect command line arguments : \""+ OUTPUT_DIR_ARG +"\" must be followed by the required output directory."));
                setOutputDir(args[i]);
            }
            else if (args[i].equalsIgnoreCase(OUTPUT_FORMAT_ARG))
            {
                i++;

                // User must specify the output format
                
                if(i >= args.length ||
                    args[i].startsWith("-"))
                    throw new CLIReportGenerationException(
                        new IllegalArgumentException("Incorrect command line arguments : \""+ OUTPUT_FORMAT_ARG +"\" must be followed by either formatted_csv, bulk_csv or html."));
                
                setOutputFormat(args[i]);
                
                // User can optionally specify whether to remove report headers 
                 
                i++;
                // This looks ahead one argument for the optional header flag. When that argument
                // is absent or is something else, i is stepped back so the loop reads it normally.
                // The flag is only recognised straight after the format value; anywhere else it is
                // ignored as invalid. startsWith means any argument that begins with the flag also
                // counts.
                if(i >= args.length) {
                    i--;
                } else if (args[i].startsWith(CSV_OPTION_REMOVE_REPORT_HEADERS)) {
                    setRemoveReportHeaders(true);
                } else {
                    i--;
                }
                
            }
            else if (args[i].equalsIgnoreCase(EMAIL_ARG))
            {
                setSendByEmailEnabled(true);
            }
            else if (args[i].equalsIgnoreCase(ADDRESS_FILE_ARG))
            {
                i++;
                
                // the address file must be provided

                if(i >= args.length ||
                    args[i].startsWith("-"))
                    throw new CLIReportGenerationException(
                        new IllegalArgumentException("Incorrect command line arguments : \""+ ADDRESS_FILE_ARG +"\" must be followed by the location/name of the file containing the addresses."));

                setAddressFile(args[i]);
            }
            else if (args[i].equalsIgnoreCase(ADDRESS_LIST_ARG))
            {
                i++;

                // the address list must be provided

                if(i >= args.length ||
                    args[i].startsWith("-"))
                    throw new CLIReportGenerationException(
                        new IllegalArgumentException("Incorrect command line arguments : \""+ ADDRESS_LIST_ARG +"\" must be followed by the location/name of the file containing the addresses."));

                setAddressList(args[i]);
            }
            else if (args[i].equalsIgnoreCase(TASK_NAME_ARG))
            {
                i++;
                
                if(i >= args.length ||
                    args[i].startsWith("-"))
                    throw new CLIReportGenerationException(
                        new IllegalArgumentException("Incorrect command line arguments : \""+ TASK_NAME_ARG +"\" must be followed by the required task name."));
                
                setTaskName(args[i]);
            }
            else if (args[i].equalsIgnoreCase(NOTIFY_ONLY_ARG))
            {
                setNotifyOnlyEnabled(true);
            }
            else if (args[i].equalsIgnoreCase(ERROR_LOG_FILE))
            {
                i++;

                if(i >= args.length ||
                    args[i].startsWith("-"))
                    throw new CLIReportGenerationException(
                        new IllegalArgumentException("Incorrect command line arguments : \""+ ERROR_LOG_FILE +"\" must be followed by the required error log file."));

                setErrorLog(args[i]);
            }
            else if (args[i].equalsIgnoreCase(EVENT_LOG_FILE))
            {
                i++;

                if(i >= args.length ||
                    args[i].startsWith("-"))
                    throw new CLIReportGenerationException(
                        new IllegalArgumentException("Incorrect command line arguments : \""+ EVENT_LOG_FILE +"\" must be followed by the required event log file."));

                setEventLog(args[i]);
            }
            else if (args[i].equalsIgnoreCase(GENERATE_ARG))
            {
                setGenerateOptionEnabled(true);
            }
            else if (args[i].equalsIgnoreCase(REPORT_STORE_ARG))
            {
                setReportStoreEnabled(true);
            }
            else 
            {
                // Unknown arguments are reported and skipped; they never stop the run.
                System.out.println("Ignoring invalid argument [" + args[i] + "]...");
                Message.out(Message.INFO, args[i] + " is an invalid argument. " + "It will be ignored.");
            }
        }
        
        // Once all the command line arguments have been processed they must be run through
        // the logic checks.
        validateArgumentLogic();
        Message.out(Message.DEBUG, "CLIReportManager: processArguments : End");
    }
    
    /**
     * This method ensures that all of the arguments provided by the user are used within 
     * a command that will give a logical result. Default output directorys for files are
     * supplied where appropriate and other default values for Sending information.
     *
     * @throws CLIReportGenerationException
     */
    public void validateArgumentLogic()
    {
        Message.out(Message.DEBUG, "CLIReportManager: validateArgumentLogic : Start");
        
        // -generate must be present. Without it nothing runs, even when other output options are
        // given.
        if (!getGenerateOptionEnabled()) 
        {
            /*
             * No reports are to be generated, even when the report store option and one of the 
             * other output options are selected.
             */ 
             throw new CLIReportGenerationException(new IllegalArgumentException(
                         "Incorrect command line arguments : \"" + GENERATE_ARG + "\" is a required argument."));
        }

        if (configFileName == null) 
        {
            throw new CLIReportGenerationException(new IllegalArgumentException(
                        "Incorrect command line arguments : \"" + CONFIG_FILE_ARG + "\" is a required argument."));
        }
        
        if (errorLog.equals(NO_ERROR_LOG_SET_MSG))
        {
            throw new CLIReportGenerationException(new IllegalArgumentException(
                        "Incorrect command line arguments : \"" + ERROR_LOG_FILE + "\" is a required argument. " +
                            "If you are using a script, please check the call to CLIReportManager within " +
                            "the script as this value is normally specified internally."));
        }
        
        if (eventLog.equals(NO_EVENT_LOG_SET_MSG))
        {
            throw new CLIReportGenerationException(new IllegalArgumentException(
                        "Incorrect command line arguments : \"" + EVENT_LOG_FILE + "\" is a required argument. " +
                            "If you are using a script, please check the call to CLIReportManager within " +
                            "the script as this value is normally specified internally."));
        }

        // When no output target was chosen, output goes to a file. This check comes before the
        // format checks below so that the defaulted file output also gets a format.
        if (!getGenerateFileEnabled() && !getSendByEmailEnabled() && !getReportStoreEnabled()) 
        {
            /*
             * Default to the file output as no output option was set by the user.
             */
             Message.out(Message.INFO, "None of \"" + FILE_ARG + "\", \"" + EMAIL_ARG + "\" or \"" + 
                            REPORT_STORE_ARG + "\" were specified. Will default to use \"" + FILE_ARG + "\".");
                
             setGenerateFileEnabled(true);
             setCLIParameter(FILE_ARG, "true");
        }

        // outputDir starts as "." and is never set to null in this class.
        if (getGenerateFileEnabled() && !isOutputDirSpecified() )
        {
            /*
             * Use the current directory as default output 
             * as not set by user.
             */
             Message.out(Message.INFO, "Output Directory not specified with \"" + FILE_ARG + 
                            "\". Will use default value: .");
             setOutputDir(".");
        }

        // Case is ignored. Any other non-null format is replaced with BULK_CSV.
        if (outputFormat != null && 
             (!outputFormat.equalsIgnoreCase("CSV") &&
              !outputFormat.equalsIgnoreCase("BULK_CSV") &&
              !outputFormat.equalsIgnoreCase("FORMATTED_CSV") &&
              !outputFormat.equalsIgnoreCase("HTML")))
        {
            /*
             * If we have a value for the output format but it is not one of the
             * supported types then we must default to using the Bulk CSV format.
             */
             Message.out(Message.INFO, "Unsupported output format specified with the \"" + OUTPUT_FORMAT_ARG
                             + "\":  " + outputFormat + ". Will use default value: " + "BULK_CSV");
             setOutputFormat("BULK_CSV");
        }

        if ((getGenerateFileEnabled() || getSendByEmailEnabled()) && outputFormat == null)
        {
            /*
             * Output format not specified for either the file option or the
             * email option. Default to using BULK CSV format.
             */
             Message.out(Message.INFO, "Output format not specified with either \"" + FILE_ARG + "\" or \"" + EMAIL_ARG
                             + "\". Will use default value: " + "BULK_CSV");
                
             setOutputFormat("BULK_CSV");
        }

        // Email needs either an address list or an address file.
        if (getSendByEmailEnabled() && getAddressFile() == null && getAddressList() == null)
        {
            /*
             * Can't use send by email switch without providing an address file cmd line param.
             */
             throw new CLIReportGenerationException(new IllegalArgumentException(
                     "Incorrect command line arguments : You must specify at " +
                    "least one of \"" + ADDRESS_LIST_ARG + "\" and \"" + ADDRESS_FILE_ARG + "\" " +
                    "if \"" + EMAIL_ARG + "\" is specified."));
        }
        
        //notify only requires email and either the file or the report store option
        if (getNotifyOnlyEnabled())
        {
            if (!getSendByEmailEnabled())
            {
                throw new CLIReportGenerationException(new IllegalArgumentException(
                        "Incorrect command line arguments : You must specify \"" + EMAIL_ARG + 
                        "\" when specifying the \"" + NOTIFY_ONLY_ARG + "\" argument."));
            }
            
            if (!getGenerateFileEnabled() && !getReportStoreEnabled())
            {
                throw new CLIReportGenerationException(new IllegalArgumentException(
                        "Incorrect command line arguments : " +
                        "When specifying \"" + NOTIFY_ONLY_ARG + "\" you must have " +
                        "either \"" + FILE_ARG + "\" or \"" + REPORT_STORE_ARG + "\"."));
            }
        }
        
        // This only prints a warning. The output format is left as it is, and the CSV branches in
        // main still run when file or email output is on.
        if (outputFormat != null && getReportStoreEnabled() && (outputFormat.equalsIgnoreCase("CSV") || outputFormat.equalsIgnoreCase("BULK_CSV") || outputFormat.equalsIgnoreCase("FORMATTED_CSV") && (!getSendByEmailEnabled() || !getGenerateFileEnabled())))
        {
           /*
        	* If reportstore is specified reports must be generated in html format        	  
        	* Reports will not be generated in CSV format as the reportstore was specified
            * and the output format was CSV / BULK_CSV / FORMATTED_CSV
            */
            
             Message.out(Message.INFO, "Reports will be generated in HTML format only "+ 
                    ".Reports will not be generated in CSV format :");
                   
             System.out.println("");
             System.out.println("Warning : Reports will be generated in HTML format only .Reports will not be generated in CSV format");
        }
             Message.out(Message.DEBUG, "CLIReportManager: validateArgumentLogic : End");
             
    }   

    private void processConfigFile()
    {
        Message.out(Message.DEBUG, "CLIReportManager: processConfigFile : Start");

        BufferedReader in;
        FileReader fr = null;
        
        try
        {
            //get the configuration file
            fr = new FileReader(getConfigFileName());
            in = new BufferedReader(fr);
            String sLine = "";
            // parse the input and send it to a string
            while ((sLine = in.readLine()) != null)
            {
                // Each line is appended with "\n", so line endings are normalised. Because the
                // buffer is a field, a second call would append a second document after the first.
                configFileXML.append(sLine+"\n");
            }
        }
        catch (FileNotFoundException e)
        {
            throw new CLIReportGenerationException("Input file [" + getConfigFileName() + "] could not be found. " +
                "Please check that it exists. ", e);
        }
        catch (IOException e)
        {
            throw new CLIReportGenerationException("Error occurred while reading XML input file. ", e);
        }

        try
        {
            fr.close();
        }
        catch (IOException e)
        {
            throw new CLIReportGenerationException("Error closing XML input file. ", e);
        }
        
        Message.out(Message.DEBUG, "CLIReportManager: processConfigFile : End");
    }

    private void readParametersFromXML()
    {
        Message.out(Message.DEBUG, "CLIReportManager: readParameters: Start");
        List parameters = new ArrayList();

        ParameterImpl pi;
        ReportConfigurationImpl returnedReportConfiguration;

        //unmarshall this to get our objects to query.
        JaxbWrapper jaxbWrapper = new JaxbWrapper("com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration");

        //XML Configuration
        returnedReportConfiguration = (ReportConfigurationImpl) jaxbWrapper.unMarshall(configFileXML.toString());
        parameters = returnedReportConfiguration.getParameter();

        // iterate over the parameters
        for (Iterator i = parameters.iterator(); i.hasNext();)
        {
            // get the parameter
            pi = (ParameterImpl) i.next();

            // populate report_id and user details
            if (pi.getName().equals(REPORT_USERNAME_PARAM))
            {
                reportUserId = pi.getValue();
                setCLIParameter(REPORT_USERNAME_PARAM, reportUserId);
            }
            if (pi.getName().equals(REPORT_ID_PARAM))
            {
                reportReportId = pi.getValue();
                setCLIParameter(REPORT_ID_PARAM, reportReportId);
            }
            if (pi.getName().equals(REPORT_VERSION_PARAM))
            {
                reportVersionId = pi.getValue();
                setCLIParameter(REPORT_VERSION_PARAM, reportVersionId);
            }
            if (pi.getName().equals(REPORT_TYPE_PARAM))
            {
                reportReportType = pi.getValue();
                setCLIParameter(REPORT_TYPE_PARAM, reportReportType);
            }
        }
        Message.out(Message.DEBUG, "CLIReportManager: readParameters: End");
    }
    
    private ParameterSet getParameterSet()
    {
        Message.out(Message.DEBUG, "CLIReportManager: getParamaterSet(): Start");
        List parameters = new ArrayList();

        ParameterImpl pi = null;
        ReportConfigurationImpl returnedReportConfiguration;
        ParameterSet parameterSet;

        //map for storing parameters for creation of Parameter Set
        //
        Map inboundParameterValues = new HashMap();

        try
        {
            //unmarshall this to get our objects to query.
            JaxbWrapper jaxbWrapper = new JaxbWrapper("com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration");

            //XML Configuration
            returnedReportConfiguration = (ReportConfigurationImpl) jaxbWrapper.unMarshall(configFileXML.toString());
            parameters = returnedReportConfiguration.getParameter();
            

            // iterate over the parameters
            for (Iterator i = parameters.iterator(); i.hasNext();)
            {
                // get the parameter
                pi = (ParameterImpl) i.next();
                
                System.out.println(pi.getName());         

            // build the parameter map
            // map the dataInterval values to their internal names
            
            if(pi.getType() != null && pi.getType() .equals("dataInterval")){
          
            	String value =pi.getValue();
            	
                // A dataInterval parameter with no value throws here. The outer catch then reports
                // this parameter's name, because pi still holds it.
                if(pi.getValue().equals("raw")) {
                	value ="none"; 
                } else if(pi.getValue().equals("daily from raw")){
                	value ="daily(raw)";
                }
                
            	inboundParameterValues.put(pi.getName(), new String[]{value});
              
            }
            else if (pi.getName().equals("startdayoffset")||pi.getName().equals("startdate"))
            {
                String offset = pi.getValue();
                
                if (offset == null || offset.equals(""))
                {
                    // With no value the start defaults to an offset of minus one day, and the end
                    // to an offset of zero days. The offsets use ISO 8601 duration notation.
                    offset = "-P1D";
                }
                String field = "startdate";
                String evaluatedDate = evaluateDate(offset, field);
                setCLIParameter(REPORT_START_DATE_PARAM, evaluatedDate);
                // Both "startdayoffset" and "startdate" end up under the key "startdate".
                // Whichever of the two comes last in the XML replaces the other's value.
                inboundParameterValues.put(REPORT_START_DATE_PARAM, new String[]
                    { evaluatedDate });
            }
            else if (pi.getName().equals("enddayoffset")||pi.getName().equals("enddate"))
            {
                String offset = pi.getValue();

                if (offset == null || offset.equals(""))
                {
                    offset = "-P0D";
                }

                String field = "enddate";
                String evaluatedDate = evaluateDate(offset, field);
                setCLIParameter(REPORT_END_DATE_PARAM, evaluatedDate);
                inboundParameterValues.put("enddate", new String[]
                    { evaluatedDate });
            }
            
            else if (pi.getName().startsWith("p_pObject")||checkReportObjectNameList(pi.getName()))
            {     
            	Message.out(Message.DEBUG, "CLIReportManager:: splitting list of object names. ");
                // The split also drops spaces around commas, and each name is stored paired with
                // itself. For example "a, b" gives {"a:#:a", "b:#:b"}. String.split drops trailing
                // empty entries, so "a," gives one element. A leading comma keeps an empty entry,
                // which is stored as "".
                String[] tmp = pi.getValue().split("\\s*,\\s*");
                for(int j=0; j<tmp.length; j++)
        		{
                    if (tmp[j] != null && !tmp[j].equals(""))
                    {
            		    tmp[j] = tmp[j] + ":#:"+tmp[j];
                    }
                    else
                    {
                    	tmp[j] = "";
                    }
        		}
                inboundParameterValues.put(pi.getName(), tmp);
            }
            else
            {
                inboundParameterValues.put(pi.getName(), new String[]
                    { pi.getValue() });
            }
          }
        }
        catch (Exception ex)
        {
            throw new CLIReportGenerationException("Error getting parameter set from config file XML " +
                "(while parsing parameter [" + (pi != null ? pi.getName() : null) + "] )", ex);
        }

        try
        {
            // The user, report id and version come from earlier steps.
            ParameterSetBuilder psb = new ParameterSetBuilder(webUser, reportReportId, reportVersionId, inboundParameterValues);
            // The run type name is passed exactly as written.
            psb.setReportRunType(RUReportGenerationType.getInstance("cvs_commandline"));
            String dateFormat = dateEvaluationProperties.getProperty(EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT);
            psb.setDateFormat(dateFormat);
            psb.buildParameterSet();
            parameterSet = psb.getParameterSet();
        }
        catch (Exception e)
        {
            throw new CLIReportGenerationException("Error building parameter set. ", e);
        }

        Message.out(Message.DEBUG, "CLIReportManager: getParamaterSet(): End");
        return parameterSet;
    }
    
    /**
     * Returns true only if the name exactly matches an entry in the
     * reporting_parameter_object_names property. It reads that property again on every call. When
     * the property is missing or empty, the null list makes the loop throw and the catch returns
     * false.
     */
    public boolean checkReportObjectNameList(String pName)
    {
    	// A null name is never an object list.
    	if (pName != null)
    	{
            try
            {
                String[] currObjectName = getReportingParameterObjectNames();
                
                for (int i=0; i<currObjectName.length; i++)
                {
                    String objectParamName = currObjectName[i];
                    Message.out(Message.DEBUG, "CLIReportManager::checkReportObjectNameList() Report Object Name = "+objectParamName+"  Test Parameter Name = "+pName);
                    
                    if (objectParamName.equals(pName))
                    {
                    	Message.out(Message.DEBUG, "CLIReportManager::checkReportObjectNameList() - object "+pName+" exists");
                        return true;
                    }
                    // This is logged for every entry that does not match, not once per name.
                    Message.out(Message.DEBUG, "Check if the object "+pName+" should be added to the property reporting_parameter_object_names values or check if the object name is incorrect");
                }
            }
            catch (Exception ex)
            {
            	Message.out(Message.DEBUG, "CLIReportManager::checkReportObjectNameList() -  Unable to checkReportObjectNameList");
            	return false;
            }
        }
        return false;
    }
    
    private ConstructedReport getConstructedReport()
    {
        Message.out(Message.DEBUG, "CLIReportManager: getConstructedReport(): Start");
        ConstructedReport cr;
        PreparedReport preparedReport;
        GeneratedReport generatedReport;
        ReportResultSet resultSets[];
        ReportCompoundResult reportLibraryData;
        List reportStyleMapResult;
        List defaultStyleTemplateResult;
        ReportDefinitionResult reportDefinitionResult;
        RReportRepresentationDefinition representationDefinition = null;
        String styleTemplates[];

        //Create the web user
        InternalApplicationSession ias = beanLocator.processLoginRequest(reportUserId, "CLI Report Manager");

        try {
			webUser = new UserDetailsProgrammable(reportUserId, ias);
		} catch (Exception ex) {
			throw new CLIReportGenerationException("Error setting up WebUser. ", ex);
		}

        reportServerRequestHandler = beanLocator.getReportServerRequestHandler();

        //get the report library request handler
        //
        ReportLibraryRequestHandler reportLibraryRequestHandler = beanLocator.getReportLibraryRequestHandler();
        reportDetails = null;
        preparedReport = null;

        try
        {
            reportDetails = reportLibraryRequestHandler.getLatestReportDetailsById(reportReportId);
        }
        catch (Exception ex)
        {
            throw new CLIReportGenerationException("Error getting latest report details." +
                "\nPlease ensure the report [" + reportReportId + "] exists on this environment.", ex);
        }

        // The parameter set can only be built after webUser is set above and reportReportId and
        // reportVersionId have been read from the XML.
        paramSet = getParameterSet();

        try
        {
            // paramSet is cast to ParameterDetailsSet here and to ReportParameterDetailsSet below.
            // The object that buildParameterSet returns must be usable as both.
            preparedReport = reportServerRequestHandler.prepareOnDemandReport(reportDetails, (ParameterDetailsSet) paramSet, webUser);
        }
        catch (Exception ex)
        {
            throw new CLIReportGenerationException("Error preparing On Demand Report. ", ex);
        }

        try
        {
            // An already generated report is not generated again.
            if (!preparedReport.isGenerated())
            {
                preparedReport.generateReport();
            }
        }
        catch (Exception e)
        {
            throw new CLIReportGenerationException("Error generating report from prepared report. ", e);
        }

        // This must run after generation, before the generated report and library data are read.
        CreationInformation ci = new CreationInformation(preparedReport);
        ci.visit((ReportParameterDetailsSet) paramSet);
        generatedReport = preparedReport.getGeneratedReport();

        //get data gathered relating to the generated report
        //
        reportLibraryData = preparedReport.getReportLibraryData();

        //get the report definition that dictates how this report is
        // to be represented
        //
        reportDefinitionResult = reportLibraryData.getReportDefinitionResult();
          
        
        if (reportDefinitionResult.hasReportDefinition())
        {
            try
            {
                // This stays null when the report has no definition, and the renderer and
                // ConstructedReport then receive null.
                representationDefinition = reportDefinitionResult.getRepresentationDefinition();
            }
            catch (MetricaBusinessException e)
            {
                throw new CLIReportGenerationException("Error getting representation definition from report definition. ", e);
            }
        }

        // get a list of the report style maps from this report
        //
        reportStyleMapResult = reportLibraryData.getReportStyleMapResult();
        defaultStyleTemplateResult = null;

        try
        {
            defaultStyleTemplateResult = reportLibraryRequestHandler.getDefaultStyleTemplates();
        }
        catch (Exception ex)
        {
            throw new CLIReportGenerationException("Error during report creation [Step 1]. ", ex);
        }

        //declare temp array
        //
        styleTemplates = new String[reportStyleMapResult.size() + defaultStyleTemplateResult.size()];

        try
        {
            //build style templates, if there are both style map templates
            //and default templates then use both, style map templates first
            //test to see if empty
            //
            if (reportStyleMapResult.isEmpty() && defaultStyleTemplateResult.isEmpty())
            {
                // With no templates at all, processing carries on with an empty array.
                System.out.println("CLIReportManager: Style Map & Default Style Templates are empty");
            }
            else
            {   
                // run through all the style maps handling each
                int reportStyleResultSize = reportStyleMapResult.size();
                int defaultTemplateSize = defaultStyleTemplateResult.size();
                // Each style map is resolved to its template text through the report library data.
                for (int i = 0; i < reportStyleResultSize; i++)
                {
                    styleTemplates[i] = reportLibraryData.getStyleTemplateDefinitionResult(
                            ((RpRlReportStyleMapValue) reportStyleMapResult.get(i)).getStyleTemplateId())
                                .getStyleTemplateInfo();
                }
                
                for (int i = 0; i < defaultTemplateSize; i++)
                {
                    styleTemplates[i+reportStyleMapResult.size()] = ((StyleTemplateDefinitionResult)
                            defaultStyleTemplateResult.get(i)).getStyleTemplateInfo();
                }
            }
            
        }
        catch (Exception ex)
        {
            throw new CLIReportGenerationException("Error during report creation [Step 2]. ", ex);
        }

        // use the representation definition and styles to get a ReportRenderer
        // object.
        //
        reportRenderer = ReportRenderer.getInstance(representationDefinition, styleTemplates);

        //arrange data into structures for renderer.
        //
        try
        {
            // Result sets are copied in index order, from 0 to count minus 1.
            resultSets = new ReportResultSet[generatedReport.getReportResultSetCount()];

            for (int j = 0; j < resultSets.length; j++)
            {
                resultSets[j] = generatedReport.getReportResultSet(j);
            }

            cr = ConstructedReport.getInstance(reportDetails.getReportId(), //ReportID
                    representationDefinition, styleTemplates, //styleTemplates
                    paramSet, //ParameterSet
                    resultSets, //resultSets
                    new HashMap(0), //chartMap                                                                                      
                    null //securityfilter                                                                                                         
                    );
        }
        catch (Exception ex)
        {
            throw new CLIReportGenerationException("Error during report creation [Step 3]. ", ex);
        }

        Message.out(Message.DEBUG, "CLIReportManager: getConstructedReport(): End");
        return cr;

    }

    public static Timer setupProgressIndicator()
    {
        AbstractAction printPeriodAction = new AbstractAction()
        {

            public void actionPerformed(ActionEvent evt)
            {
                System.out.print(".");
            }
        };

        // Swing Timers fire on the event dispatch thread, so the dots print independently of
        // main's work.
        javax.swing.Timer timer = new javax.swing.Timer(1000, printPeriodAction);
        return timer;
    }

    /**
     * @param args
     */
    public static void main(String[] args)
    {       
        // The timer prints a dot each second while a long step runs. Each step starts and stops it
        // around its own work.
        Timer t = setupProgressIndicator(); 
        CLIReportManager crm = new CLIReportManager();
        String reportLink = null;
        
        try
        {
            // set the generated time on this report
            crm.setCLIParameter(REPORT_GENERATION_TIME, new GregorianCalendar().getTime());

            // processs the command line arguments
            System.out.print("Processing arguments...");
            t.start();
            crm.processArguments(args);
            t.stop();
            System.out.println("Done.");
            
            // show which log files will be used
            System.out.println("\t[Using event log: " + crm.getEventLog() + "]");
            System.out.println("\t[Using error log: " + crm.getErrorLog() + "]\n");
            
            System.out.println("Processing XML ...");
            crm.processConfigFile();
            System.out.println("Done.\n");

            System.out.println("Reading Parameter XML ...");
            crm.readParametersFromXML();
            System.out.println("Done.\n");

            //check domain security
            if (!crm.checkDomainSecurity())
            {
                t.stop();
                System.out.print("FAILED\n\n");
                System.err.println("EXCEPTION: No Domains set up for user");
                System.exit(UNSUCCESSFUL_EXIT);
            }
            
            if (crm.getSendByEmailEnabled() || crm.getGenerateFileEnabled() || crm.getReportStoreEnabled())
            {
                System.out.println("Generating Report ...");
                
                // generate the report here
                String outputFormat = crm.getOutputFormat();

                // This logs in, prepares and generates the report, and builds the renderer. It
                // must come before storing or writing any output.
                ConstructedReport cr = crm.getConstructedReport();
                // The result sets are fetched once and shared by the HTML and CSV paths.
                ReportResultSet[] rrs = cr.getData();
                
                System.out.println("Report generation complete.\n");
                
                //store the generated report
                if (crm.getReportStoreEnabled())
                {
                    System.out.println("Storing Report ...");
                    t.start();
                    reportLink = crm.storeGeneratedReport();
                    t.stop();
                    System.out.println("Report Store complete.");
                }

                if (crm.getSendByEmailEnabled() || crm.getGenerateFileEnabled())
                {
                    // outputFormat cannot be null here. validateArgumentLogic sets BULK_CSV
                    // whenever file or email output is enabled, and this branch needs one of
                    // those.
                    if (outputFormat.equalsIgnoreCase("HTML"))
                    {   
                        // generate the xml for the given representation definition
                        ReportResponse xml = crm.getReportRenderer().generateXML(cr.getParameters(), rrs);
    
                        // generate the Html for the report
                        CLIHtmlGenerator htmlGen = new CLIHtmlGenerator(xml);
                        System.out.print("Generating HTML ...");
                        t.start();
                        htmlGen.generateReportHTML();
                        t.stop();
                        System.out.println("Done.\n");

                        // if send by email switch is on then write out the report as an html email
                        if (crm.getSendByEmailEnabled())
                        {   
                            // begin email file processing
                            CLIMailProcessor cmp = new CLIMailProcessor();
    
                            if (crm.getNotifyOnlyEnabled())
                            {
                                System.out.println("Sending info by email ... ");
                                cmp.sendInfoByMail(crm.getAddressList(), 
                                                   crm.getAddressFile(),
                                                   (crm.getGenerateFileEnabled() ? crm.getOutputDir() : null), // if not saved dont reference it
                                                   reportLink);                                        
                                System.out.println("Email sent successfully.\n");
                            }
                            else
                            {
                                System.out.println("Sending report by email ... ");
                                cmp.sendReportByMail(crm.getAddressList(), 
                                                     crm.getAddressFile(), 
                                                     htmlGen.getEmailHTML(), 
                                                     htmlGen.getImagesMap());
                                System.out.println("Email sent successfully.\n");
                            }
                        }
                    }
                    else if (outputFormat.equalsIgnoreCase("CSV") || outputFormat.equalsIgnoreCase("BULK_CSV") || outputFormat.equalsIgnoreCase("FORMATTED_CSV"))
                    {
                        // Populate the CSV data
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        PrintWriter out = new PrintWriter(byteArrayOutputStream);
                        ParameterDetailsSet paramDetailsSet = (ParameterDetailsSet)cr.getParameters();

                        // Only FORMATTED_CSV goes through the renderer, and only that path honours
                        // -remove_report_headers. Plain CSV and BULK_CSV both use
                        // BulkCSVProcessor.
                        if(outputFormat.equalsIgnoreCase("FORMATTED_CSV"))
                            crm.getReportRenderer().generateFormattedCSV(out, paramDetailsSet, rrs, crm.reportReportId, new HashMap(0), crm.isRemoveReportHeaders());
                        else
                            new BulkCSVProcessor(out, rrs, crm.reportReportId, paramDetailsSet).process();
                        
                        // create a file output set
                        FileOutputStream fos = null;

                        // if we are generating the file then write it out
                        if (crm.getGenerateFileEnabled())
                        {
                            try
                            {
                                System.out.print("Writing CSV to file ...");
                                t.start();
                                // The file is written into the output directory, under a name
                                // derived from the report id.
                                fos = new FileOutputStream( new File(crm.getOutputDir(), CLIUtil.getCSVFileName(crm.reportReportId)));
                                byteArrayOutputStream.writeTo(fos);                            
                                t.stop();
                                System.out.println("Done.\n");
                            }
                            catch (IOException e)
                            {
                                throw new CLIReportGenerationException("Error writing to csv file. ", e);
                            }
                            finally
                            {
                                try
                                {
                                    if (fos != null)
                                    {
                                        fos.flush();
                                        fos.close();
                                    }
                                }
                                catch (IOException e)
                                {
                                    throw new CLIReportGenerationException("Error closing resources on csv file write. ", e);
                                }
                            }
                        }
                        
                        if (crm.getSendByEmailEnabled())
                        {
                            // begin file processing
                            CLIMailProcessor cmp = new CLIMailProcessor();

                            if (crm.getNotifyOnlyEnabled())
                            {
                                System.out.println("Sending report CSV details by email ... ");
                                
                                cmp.sendInfoByMail(crm.getAddressList(), 
                                                   crm.getAddressFile(),
                                                   (crm.getGenerateFileEnabled() ? crm.getOutputDir() : null), // if not saved dont reference it
                                                   reportLink);
                                System.out.println("Email sent successfully.\n");
                            }
                            else
                            {
                                System.out.println("Sending report CSV by email ... ");
                                // The same in-memory buffer that was written to the file is
                                // attached here. writeTo does not empty it, so both outputs carry
                                // the same bytes.
                                CSVDataSource csvAttachment = new CSVDataSource(byteArrayOutputStream, crm.reportReportId);
                                cmp.sendCSVByMail(crm.getAddressList(), 
                                                  crm.getAddressFile(),
                                                  csvAttachment);
                                
                                System.out.println("Email sent successfully.");
                            }
                        }
                    }
                }
            }    
        }
        catch (Throwable t1)
        {    
            // The timer may still be running from the step that failed.
            t.stop();
            System.out.print("FAILED\n\n");
            System.err.println("EXCEPTION: " + t1.getMessage());
            CLIReportExceptionHandler cbe = new CLIReportExceptionHandler(t1);
            // The map passed here starts empty.
            System.out.println(cbe.processException(new HashMap()));
            
            // Argument errors print the usage text instead of a stack trace.
            if(cbe.causedByInvalidArgs())
                System.out.println("\n" + CLIUtil.getUsageMessage());
            else
            {
                System.err.println(cbe.getStackTraceString());
                System.out.println("See error log [" + crm.getErrorLog() + "] for more details. ");
            }

            // Any Throwable ends the process with exit code 5.
            System.exit(UNSUCCESSFUL_EXIT);
        }
        System.out.println("\nProcess completed successfully.");
    }
    
    /**
     * Obtains the dates for the report parameters
     * @param daysOffset
     * @param reportDateParam
     * @return String dateString
     */
    private String evaluateDate(String daysOffset, String reportDateParam)
    {
        Message.out(Message.DEBUG, "CLIReportManager: evaluateDate(): Start");
        String dateString = null;

        try
        {
            // A library instance is fetched on every call, using the properties loaded at
            // construction.
            dateEvaluationLibrary = DateEvaluationLibraryImpl.getInstance(LogManager.getLogger(CONTEXT_NAME),
                    dateEvaluationProperties);

            //validate the date
            if (reportDateParam.equals(REPORT_START_DATE_PARAM))
            {
                boolean isValidDate = dateEvaluationLibrary.isValidDate(daysOffset, REPORT_START_DATE_PARAM);
                if (isValidDate)
                {
                    dateString = dateEvaluationLibrary.evaluateDate(daysOffset, REPORT_START_DATE_PARAM);
                }
                else
                {
                    Message.out(Message.ERROR, "CLIReportManager - evaluateDate - the config files "
                            + reportDateParam + " does not have a valid value");
                    // When validation fails, the default start offset is evaluated instead.
                    dateString = dateEvaluationLibrary.evaluateDate(DEFAULT_OFFSET, REPORT_START_DATE_PARAM);
                }
            }
            else if (reportDateParam.equals(REPORT_END_DATE_PARAM))
            {
                boolean isValidDate = dateEvaluationLibrary.isValidDate(daysOffset, REPORT_END_DATE_PARAM);

                if (isValidDate)
                {
                    dateString = dateEvaluationLibrary.evaluateDate(daysOffset, REPORT_END_DATE_PARAM);
                }
                else
                {
                    Message.out(Message.ERROR, "CLIReportManager - evaluateDate - the config files "
                            + reportDateParam + " does not have a valid value");
                    dateString = dateEvaluationLibrary.evaluateDate("-P0D", REPORT_END_DATE_PARAM);
                }
            }

        }
        catch (EvaluationException e)
        {
            // Evaluation errors do not stop the run; the value falls back to DEFAULT_OFFSET.
            dateString = DEFAULT_OFFSET;
            Message.out(Message.ERROR, "DateEvaluationServlet - EvaluationException - the config files "
                    + reportDateParam + " field is not a standard date, week number or date offset");
            e.printStackTrace();
        }
        Message.out(Message.DEBUG, "CLIReportManager: evaluateDate(): End");
        return dateString;
    }

    /**
     * Obtains the date evaluation properties
     */
    private Properties getProperties()
    {
        Message.out(Message.DEBUG, "CLIReportManager: getProperties(): Start");
        Properties properties = new Properties();
        Property prop;

        // Each property falls back to its default when PropertyManager has no entry. The display
        // format is read under this class's context; the other three are read under the
        // reportservice context.
        properties.put(EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT,
                (prop = PropertyManager.getProperty(CONTEXT_NAME,
                        EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT)) != null ? prop.getValue()
                        : EvaluationLibraryStatics.DEFAULT_DATE_DISPLAY_FORMAT);
        final String propertyNameAlternativeDateFormats = "alternative-date-formats";
        // This is a semicolon-separated list of date patterns.
        final String defaultAlternativeDateFormatList = "dd/MM/yy 'W'w;dd/MM/yyyy 'W'w;dd/MM/yy;MM/dd/yy;dd/MM/yyyy;MM/dd/yyyy;"
                + "dd.MM.yy;MM.dd.yy;dd.MM.yyyy;MM.dd.yyyy;ddMMyyyy;MMddyyyy;dd-MM-yy;MM-dd-yy;dd-MM-yyyy;MM-dd-yyyy";
        properties.put(propertyNameAlternativeDateFormats,
                (prop = PropertyManager.getProperty(
                        "com.renlalio.metrica.reporting.reportservice", propertyNameAlternativeDateFormats)) != null ? prop.getValue()
                        : defaultAlternativeDateFormatList);
        properties.put(EvaluationLibraryStatics.PROPERTY_NAME_START_DAY_FOR_WEEK,
                (prop = PropertyManager.getProperty(
                        "com.renlalio.metrica.reporting.reportservice",
                        EvaluationLibraryStatics.PROPERTY_NAME_START_DAY_FOR_WEEK)) != null ? prop.getValue()
                        : EvaluationLibraryStatics.DEFAULT_START_DAY_OF_WEEK);
        properties.put(EvaluationLibraryStatics.PROPERTY_NAME_END_DAY_FOR_WEEK,
                (prop = PropertyManager.getProperty(
                        "com.renlalio.metrica.reporting.reportservice", EvaluationLibraryStatics.PROPERTY_NAME_END_DAY_FOR_WEEK)) != null ? prop.getValue()
                        : EvaluationLibraryStatics.DEFAULT_END_DAY_OF_WEEK);
        Message.out(Message.DEBUG, "CLIReportManager: getProperties(): End");
        return properties;
    }
    
    /**
     * Used to store the generated report
     * @return reportURL - URL to reference stored report
     */
    private String storeGeneratedReport()
    {
        ReportIdDetails rid = null;
        String reportURL = null;

        try
        {
            //set the task name if there is one
            if(getTaskName() == null)
                setTaskName("");
            
            //store Report
            rid = reportServerRequestHandler.generateGeneratedReport(reportDetails,(ParameterDetailsSet) paramSet,getTaskName(),webUser);
        }
        catch (Exception e)
        {
            throw new CLIReportGenerationException("Error during report store. ", e);
        }
        
        // When the store returns no ids, the URL stays null. It is printed as "null" and returned.
        if (rid != null)
            reportURL = CLIConstants.HOST_CONTEXT + "ReportRequest?action=generatedreport" 
                + "&generatedrepid=" + rid.getGeneratedReportId() 
                + "&taskid=" + rid.getTaskId() 
                + "&version=" + reportDetails.getVersionId() 
                + "&reportID=" + reportReportId;
            
        System.out.println("Report URL : " + reportURL);
        
        return reportURL;
    }
    
    private boolean checkDomainSecurity()
    {
        GroupingServiceBusinessInterface groupingServiceSessionBean;
        List domainlist = null;
        boolean secure = false;
        
        try{
            groupingServiceSessionBean = GroupingServiceFactory.getInstance().create(reportUserId);
            
            // Users with no domain security requirement pass. Users who need it pass only if they
            // have at least one domain.
            if (groupingServiceSessionBean.isDomainSecurityRequired(reportUserId)){

                domainlist = (List) groupingServiceSessionBean.getDomainsForUser(reportUserId);
                if (domainlist.isEmpty()){
                    secure = false;
                }
                else{
                    secure = true;
                }
            }
            else
            {
                secure = true;
            }
        }
        catch (GroupingBusinessException ex){
            ex.printStackTrace();
            secure = false;
        } 
        catch(Exception e) {
            e.printStackTrace();
            secure = false;
        }        
        return secure; 
        
        
    }  
    
    /**
     * Returns null when the property has no value, is empty, or cannot be read. Entries are split
     * on "," only, so spaces around the names are kept.
     */
    public String[] getReportingParameterObjectNames() throws RemoteException
    {

    	String pvString = null;
    	String[] pvStringList = null;
    	
    	try
    	{
    		Property property = PropertyManager.getProperty(
				"com.renlalio.metrica.reporting.uiweb", "reporting_parameter_object_names");
		    // A missing property makes this throw. The catch below turns that into a null result.
		    pvString = property.getValue();
		    
		    if (pvString.length() != 0)
		    {		    	
		    	Message.out(Message.DEBUG, "Reporting parameter Object names "+pvString);
		    	pvStringList = pvString.split(",");
		    }
    	}
    	catch (Exception ex)
    	{
    		    pvStringList = null;
    	}
        return pvStringList;
    }
}
