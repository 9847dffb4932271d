/*
 * Command-line tool that loads alarm templates from XML files into an alarm server's store, writes
 * stored templates back to files, drops them, lists them, and creates or removes the document
 * contexts that hold them. main first asks a child JVM for configuration properties and copies
 * them into the system properties. run then reads one more configuration section, parses the
 * arguments and hands them to processOptions. processOptions checks that at most one command
 * option is present, calls initialise to build the logger and the template manager, and then calls
 * one operation method. The operation methods share the _log and _dataManager fields, so
 * initialise has to run before any of them. The server failures each method expects are logged
 * rather than thrown.
 */
package com.renlalio.metrica.alarms.alarmmanager.cmdlinetool;

import com.renlalio.metrica.alarms.alarmmanager.common.AlarmManagerLog;
import com.renlalio.metrica.alarms.alarmmanager.common.AlarmTemplateWrapper;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmAssociatedReportDoesNotExistsException;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateAlreadyExistsException;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateNotFoundException;
import com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateVersionException;
import com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextAlreadyExistsException;
import com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextHasChildrenException;
import com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException;
import com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentVersion;
import com.renlalio.metrica.alarms.alarmxml.AlarmTemplate;
import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.logservice.LoggerType;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

/**
 * Command Line Application Manager to manage an Alarm Tree whose Alarm Templates are stored on an Alarm Server
 * 
 *        Provide means to load and unload Alarm Templates in a simple manner.
 */
public class AlarmTemplateCmdLineApp {
    // Command Line Options & Properties
    private static final String COMMAND_LINE_OPTION_PREFIX = "-";
    /**
     * Each command option is the prefix plus a word, so LOAD_OPTION is the string "-load".
     * processOptions compares option names from the parser with these strings using equals, so
     * matching is exact and case-sensitive.
     */
    private static final String LOAD_OPTION = COMMAND_LINE_OPTION_PREFIX + "load";
    private static final String UNLOAD_OPTION = COMMAND_LINE_OPTION_PREFIX + "unload";
    private static final String DROP_OPTION = COMMAND_LINE_OPTION_PREFIX + "drop";
    private static final String LIST_OPTION = COMMAND_LINE_OPTION_PREFIX + "list";
    private static final String CREATE_CONTEXT_OPTION = COMMAND_LINE_OPTION_PREFIX + "createcontext";
    private static final String REMOVE_CONTEXT_OPTION = COMMAND_LINE_OPTION_PREFIX + "removecontext";
    /**
     * "-r" is a modifier, not a command: it is not counted toward the one-command limit and is
     * only accepted together with -removecontext.
     */
    private static final String RECURSIVE_OPTION = COMMAND_LINE_OPTION_PREFIX + "r";
    /**
     * VERSION, CONTEXT, NAME and FILE are parameter options read by -drop and -unload; their
     * values are fetched by name with getTokenizedOptionParameters, and they set no flag in
     * processOptions.
     */
    private static final String VERSION = COMMAND_LINE_OPTION_PREFIX + "version";
    private static final String CONTEXT = COMMAND_LINE_OPTION_PREFIX + "context";
    private static final String NAME = COMMAND_LINE_OPTION_PREFIX + "name";
    private static final String FILE = COMMAND_LINE_OPTION_PREFIX + "file";

    /**
     * Kept exactly as main passed it; nothing is parsed until run.
     */
    private String[] _cmdLineArgs = null;
    /**
     * Null until initialise runs, which is why run checks it. Syntax errors and configuration
     * failures happen before initialise, so those paths cannot log through it.
     */
    private Logger _log = null;
    /**
     * Created in initialise; every operation method calls it without a null check, so none of them
     * may run before initialise.
     */
    private AlarmTemplateManager _dataManager = null;

    /**
     * Stores the command line arguments which are parsed and mapped
     * to operations by run()
     * 
     * @param args
     */
    public AlarmTemplateCmdLineApp(String[] args) {
        _cmdLineArgs = args;
    }


    /**
     * Main Entry Point
     */
    public void run() {
        try {
            // System.getProperties returns the live system property set, so the loop below changes
            // it in place; setProperties then hands the same object back.
            Properties currentSystemProperties = System.getProperties();

            // Reads configuration "jndi-default" of section "as" through the child JVM in
            // getConfigProperties. An IOException or RuntimeException from it lands in the catch
            // below, and because _log is still null at that point the stack trace is printed
            // instead.
            Properties corbaProperties = getConfigProperties("as", "jndi-default");

            // Sorting the keys only fixes the order in which they are applied; the resulting
            // system properties are the same either way.
            TreeSet propKeys = new TreeSet(corbaProperties.keySet());
            // iterate over keys/values and set properties
            Iterator it = propKeys.iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                currentSystemProperties.setProperty(key, (String) corbaProperties.get(key));
            }
            
            // Set Properties
            System.setProperties(currentSystemProperties);

            // Parse Command-Line Arguments
            CommandLineParser clParser = new CommandLineParser(new String[] { COMMAND_LINE_OPTION_PREFIX });
            CommandLineOptions opts = clParser.parseOptions(_cmdLineArgs);
            processOptions(opts);
        }
        catch (Exception e) {
            // Every exception reaching here, including RemoteException and
            // MetricaBusinessException from processOptions, is logged when initialise already
            // created the logger, and otherwise printed to standard error.
            if (null != _log) {
                _log.log(AlarmManagerLog.FATAL_EXCEPTION, e);
            }
            else {
                e.printStackTrace();
            }
        }

        // The finished message appears only when a command reached initialise; a syntax error
        // leaves _log null, so nothing is logged.
        if (null != _log) {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_FINISHED);
        }
    }

    /**
     * Runs a separate JVM that executes a configuration-reader class with the given section and
     * configuration name, and parses its standard output as a properties file. The child uses the
     * java launcher from java.home, so it runs on the same Java installation. Throws IOException
     * when the installation home property is not set or the process cannot start. Throws
     * RuntimeException when the wait is interrupted or the child exits with a non-zero status.
     */
    private static Properties getConfigProperties(String section, String conf) throws IOException {
        Properties props = new Properties();

        // command line
        StringBuffer classPath = new StringBuffer();
        StringBuffer configRoot = new StringBuffer();

        // java
        File javaPath = new File(System.getProperty("java.home"), "bin");
        String javaCommand = new File(javaPath, "java").getAbsolutePath();
        // Matches any os.name that starts with "Win" in any case, since the name is lower-cased
        // before the test.
        boolean isWindows = System.getProperty("os.name").toLowerCase().startsWith("win");
        if (isWindows) {
            // Turns ".../bin/java" into ".../bin/javaw.exe", the Windows launcher that starts
            // without a console window.
            javaCommand += "w.exe";
        }

        // get Virtuo environment
        String virtuoHome = System.getProperty("virtuo.home");
        if (virtuoHome == null) {
            throw new IOException("virtuo.home is not defined");
        }
        // The two jars on the child's class path are looked up in the lib directory and its tp
        // subdirectory under the home directory.
        String libPath = new File(virtuoHome, "lib").getAbsolutePath();
        String thirdPartyLibPath = new File(libPath, "tp").getAbsolutePath();

        // class path
        classPath.append(new File(thirdPartyLibPath, "log4j.jar").getAbsolutePath());
        // The platform path separator joins the two jars: ';' on Windows and ':' elsewhere.
        classPath.append(File.pathSeparator);
        classPath.append(new File(libPath, "vlnt-util.jar").getAbsolutePath());

        // configuration path for ReadConf
        configRoot.append("-Dcom.comnitel.config.root=");
        // The child receives the home's conf directory as a file URL through a -D system property,
        // not as a plain path.
        configRoot.append(new File(virtuoHome, "conf").toURL().toExternalForm());

        // Launcher, client VM flag, class path, application name property and config root come
        // first, then the main class. The last two elements are the section and the configuration
        // name; run's call passes "as" and "jndi-default".
        String[] cmd =
                { javaCommand, "-client", "-classpath", classPath.toString(), "-Dapplication.name=conf_read",
                        configRoot.toString(), "com.comnitel.config.url.ReadConf", section, conf };

        Process process = null;
        try {
            process = Runtime.getRuntime().exec(cmd);

            // close the error stream to discard it
            process.getErrorStream().close();

            // load properties from standard output
            props.load(process.getInputStream());

            // wait for the process to terminate
            try {
                // Waiting first is required because exitValue throws IllegalThreadStateException
                // while the process is still running.
                process.waitFor();
            }
            catch (InterruptedException e) {
                throw new RuntimeException("Interrupted while reading conf_read");
            }

            // check exit status
            int status = process.exitValue();
            // On a non-zero status the properties already loaded are dropped, because the
            // exception is thrown before the return.
            if (status != 0) {
                throw new RuntimeException("Error executing conf_read: exit status " + status);
            }
        }
        finally {
            // close streams
            if (process != null) {
                // All three process streams are closed whether or not the read succeeded. Close
                // failures are ignored so they cannot replace an exception that is already
                // propagating.
                try {
                    process.getErrorStream().close();
                }
                catch (IOException e) {
                    // ignore
                }

                try {
                    process.getInputStream().close();
                }
                catch (IOException e) {
                    // ignore
                }

                try {
                    process.getOutputStream().close();
                }
                catch (IOException e) {
                    // ignore
                }
            }
        }

        // Holds the keys and values the child printed, unfiltered.
        return props;
    }

    /**
     * Interpret the command line options and execute requests
     * 
     * @param options
     * @throws MetricaBusinessException 
     */
    private void processOptions(CommandLineOptions options) throws MetricaBusinessException, RemoteException {
        /*-----  Placeholder for Any AlarmTemplate */
        AlarmTemplate template = null;
        /*-----  Options */
        String[] opts = options.getOptions();
        /*-----  Flags */
        boolean foundDropOption = false;
        // One flag per recognised option. The flags, not the order of the arguments, decide which
        // branch runs below.
        boolean foundLoadOption = false;
        boolean foundUnloadOption = false;
        boolean foundListOption = false;
        boolean foundCreateContextOption = false;
        boolean foundRemoveContextOption = false;
        boolean foundRecursiveOption = false;

        // numOptions counts only the six command options, so "-load a.xml -r" gives 1. In the
        // -load branch expectedNumberOfParameters is always 1, because reaching that branch means
        // neither -unload nor -drop was seen; so -load takes exactly one file name.
        int numOptions = 0;
        int expectedNumberOfParameters = 1;
        /*----- Determine if correct options exists */
        for (int i = 0; i < opts.length; i++) {
            // The loop only classifies option names; parameter values are fetched later from the
            // parsed options by option name.
            if (opts[i].equals(LOAD_OPTION)) {
                foundLoadOption = true;
                numOptions++;
            }
            else if (opts[i].equals(UNLOAD_OPTION)) {
                foundUnloadOption = true;
                expectedNumberOfParameters = 8;
                numOptions++;
            }
            else if (opts[i].equals(DROP_OPTION)) {
                foundDropOption = true;
                expectedNumberOfParameters = 6;
                numOptions++;
            }
            else if (opts[i].equals(LIST_OPTION)) {
                foundListOption = true;
                numOptions++;
            }
            else if (opts[i].equals(CREATE_CONTEXT_OPTION)) {
                foundCreateContextOption = true;
                numOptions++;
            }
            else if (opts[i].equals(REMOVE_CONTEXT_OPTION)) {
                foundRemoveContextOption = true;
                numOptions++;
            }
            else if (opts[i].equals(RECURSIVE_OPTION)) {
                foundRecursiveOption = true;
            }
            else if (!opts[i].equals(CONTEXT) && !opts[i].equals(NAME) && !opts[i].equals(VERSION)
                    && !opts[i].equals(FILE) && !opts[i].equals(COMMAND_LINE_OPTION_PREFIX + "c")) {
                syntaxError("Invalid option \"" + opts[i] + "\"");
                return;
            }
        }

        // Only one command option per command line is allowed
        if (numOptions > 1) {
            // For example, "-list -drop" gives numOptions 2 and is rejected here, before the
            // logger or manager exist.
            syntaxError("Only one option is allowed");
            return;
        }

        // -r can only be entered with the -removecontext option
        if (foundRecursiveOption && !foundRemoveContextOption) {
            // "-removecontext a.b -r" passes; "-list -r" is rejected.
            syntaxError("-r can only be specified with the -removecontext option");
            return;
        }

        // The nested tests pick the branch. With no load, unload, drop or context command only
        // -list remains; a context command takes the middle branch; load, unload or drop takes the
        // last one.
        if ((!foundLoadOption) && (!foundUnloadOption) && (!foundDropOption)) {
            if ((!foundCreateContextOption) && (!foundRemoveContextOption)) {
                // -list takes no parameters, and any parameters that follow it are not read.
                if (foundListOption) {
                    /*----- Initialise the instance variables */
                    initialise();
                    listTemplates();
                }
                else {
                    // Reached when no command option was given, for example when only "-name x"
                    // was given or there are no arguments at all.
                    syntaxError("Cannot parse command");
                }
            }
            else {
                String optString = null;

                if (foundCreateContextOption) {
                    optString = CREATE_CONTEXT_OPTION;
                }
                else {
                    optString = REMOVE_CONTEXT_OPTION;
                }

                // -createcontext or -removecontext without a path is rejected before initialise,
                // so nothing is contacted.
                if (0 == options.getOptionParameters(optString).length) {
                    syntaxError("Document context path is missing");
                    return;
                }
                // The path used is the tokenized form from the parser, not the raw parameter array
                // checked just above.
                String contextPath = options.getTokenizedOptionParameters(optString);

                /*----- Initialise the instance variables */
                initialise();
                // initialise runs only after every syntax check has passed, so the logger and
                // manager are created only for a command that will be executed.
                if (foundCreateContextOption) {
                    createDocumentContext(contextPath);
                }
                else {
                    // Reads -r again from the parsed options; it agrees with foundRecursiveOption
                    // from the loop.
                    boolean isRecursive = options.isOptionPresent(RECURSIVE_OPTION);
                    deleteDocumentContext(contextPath, isRecursive);
                }
            }
        }
        else {
            // 1 of -load, -unload, or -drop
            String optString = null;
            // Exactly one of these three flags is true here, because numOptions was at most 1 and
            // this branch needs at least one of them.
            if (foundLoadOption) {
                optString = LOAD_OPTION;
            }
            else if (foundUnloadOption) {
                optString = UNLOAD_OPTION;
            }
            else if (foundDropOption) {
                optString = DROP_OPTION;
            }

            // The parameters that follow the chosen command. -load uses the first one as the file
            // name. -drop and -unload read their values from -context, -name, -version and -file
            // instead.
            String[] optParms = options.getOptionParameters(optString);

            if (optString.equals(LOAD_OPTION)) {

                // For example, "-load a.xml b.xml" gives length 2, more than 1, and is rejected.
                if (optParms.length > expectedNumberOfParameters) {
                    syntaxError("Too many arguments (" + optParms.length + ") for " + optString);
                    return;
                }

                if (0 == optParms.length) {
                    syntaxError("File name is missing");
                    return;
                }
            }

            /*----- Initialise the instance variables */
            initialise();
            if (foundLoadOption) {
                // loadAlarmTemplateFromFile returns null after logging when the file is missing or
                // cannot be unmarshalled, and then nothing else is done.
                template = loadAlarmTemplateFromFile(optParms[0]);
                if (null != template) {
                    // Asks the server whether this name, context and version already exist.
                    // Existing templates are updated and new ones created, so repeating -load with
                    // the same file updates instead of failing with already-exists.
                    if (this.alarmTemplateExists(template)) {
                        updateAlarmTemplate(template);
                    }
                    else {
                        createAlarmTemplate(template);
                    } 
                }
            }
            else if (foundDropOption || foundUnloadOption) {
                // Need all of -context, -name, and -version for this option
                String context = options.getTokenizedOptionParameters(CONTEXT);
                // A null value counts as a missing option in the checks below.
                String name = options.getTokenizedOptionParameters(NAME);
                String version = options.getTokenizedOptionParameters(VERSION);

                if (foundDropOption) {
                    // The values are echoed to standard output before they are checked, so a
                    // missing one prints as "null".
                    System.out.println("-context (" + context + ") -name (" + name + ") -version (" + version + ")");
                    if (null != context && null != name && null != version) {
                        // This method takes context, name, version; deleteAlarmTemplate passes
                        // them to the manager as name, context, version.
                        deleteAlarmTemplate(context, name, version);
                    }
                    else {
                        syntaxError("Required option (-context, -name, or -version) is missing");
                    }
                }
                else {
                    // The target file is needed only for -unload.
                    String file = options.getTokenizedOptionParameters(FILE);
                    System.out
                            .println("-context ("
                                    + context
                                    + ") -name ("
                                    + name
                                    + ") -version ("
                                    + version
                                    + ") -file (" + file + ")");
                    // Unloading needs context, name, version, and file
                    if (null != context && null != name && null != version && null != file) {
                        // If successful, writes a file
                        String document = getAlarmTemplate(context, name, version);

                        // getAlarmTemplate returns null after logging when the context or template
                        // is not found, so no file is created in that case.
                        if (null != document) {
                            saveDocumentToFile(document, file);
                        }
                    }
                    else {
                        syntaxError("Required option (-context, -name, -version, or -file) is missing");
                    }
                }
            }
        }
    }

    /**
     * Print Syntax error message
     * 
     * @param err  Reason for syntax error
     */
    private void syntaxError(String err) {
        // Writes to standard output, not the logger, because syntax errors are reported before
        // initialise creates _log.
        System.out.println("Syntax Error: " + err);
    }

    /**
     * Create a file in the location provided
     * 
     * @param document
     * @param fileName
     */
    private void saveDocumentToFile(String document, String fileName) {
        // Logs through _log, so initialise must already have run. FileWriter replaces any existing
        // file and encodes the text with the platform default charset. Write failures are logged,
        // not thrown, so the caller cannot tell whether the file was written.
        _log.log(AlarmManagerLog.OPERATION_START, new LogMessageParameters("saveDocumentToFile(" + fileName + ")"));
        File xmlFile = new File(fileName);
        BufferedWriter bw = null;

        try {
            bw = new BufferedWriter(new FileWriter(xmlFile));
            bw.write(document);
        }
        catch (Exception e) {
            _log.log(AlarmManagerLog.FATAL_EXCEPTION, e);
        }
        finally {
            if (null != bw) {
                try {
                    // close flushes the buffered text; without it the file could be left empty or
                    // shortened.
                    bw.close();
                }
                catch (IOException ioe) {
                    _log.log(AlarmManagerLog.RECOVERABLE_EXCEPTION, ioe);
                }
            }
        }

        _log.log(AlarmManagerLog.OPERATION_END, new LogMessageParameters("saveDocumentToFile()"));
    }

    /**
     * Load Alarm Template from file
     * 
     * @param alarmTemplateFile
     */
    private AlarmTemplate loadAlarmTemplateFromFile(String alarmTemplateFile) {
        // Returns the unmarshalled template, or null in every failure case; each failure has
        // already been logged.
        _log.log(AlarmManagerLog.OPERATION_START, new LogMessageParameters("loadAlarmTemplate(" + alarmTemplateFile
                + ")"));

        AlarmTemplate tmpl = null;
        File xmlFile = new File(alarmTemplateFile);

        // If we cannot find the XML file, display error message and FALL-OUT
        if (!xmlFile.exists()) {
            // A missing file is logged and null is returned without creating a JAXB context.
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_XML_FILE_NOT_FOUND, new LogMessageParameters(alarmTemplateFile));
        }
        else {
            /**
             * Unmarshal the AlarmTemplate from the XML file using a JAXBContext for the given context path.
             */
            FileInputStream fis = null;

            try {
                // The context is built from the package of the alarm XML binding classes, and the
                // result is cast to AlarmTemplate. A document whose root is another type from that
                // package raises ClassCastException, which is not caught in this method and
                // reaches run's catch.
                JAXBContext jaxbContext = JAXBContext.newInstance("com.renlalio.metrica.alarms.alarmxml");

                // Create an Unmarshaller.
                Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

                // Turn on XSD validation
                unmarshaller.setValidating(true);

                // The stream is opened only after the unmarshaller is ready, and the finally block
                // closes it.
                fis = new FileInputStream(xmlFile);

                // Unmarshal the object.
                tmpl = ((AlarmTemplate) unmarshaller.unmarshal(fis));

                // Only the file's name is logged, not its full path.
                _log.log(AlarmManagerLog.CMD_LINE_TOOL_TEMPLATE_LOADED, new LogMessageParameters(xmlFile.getName()));
            }
            catch (JAXBException jaxbe) {
                // Parse failures and read failures produce the same message; tmpl stays null in
                // both cases.
                _log.log(AlarmManagerLog.CMD_LINE_TOOL_XML_UNMARSHAL_FAILURE, jaxbe);
            }
            catch (IOException ioe) {
                _log.log(AlarmManagerLog.CMD_LINE_TOOL_XML_UNMARSHAL_FAILURE, ioe);
            }
            finally {
                if (null != fis) {
                    try {
                        // A close failure is logged as recoverable, and a template already read is
                        // still returned.
                        fis.close();
                    }
                    catch (IOException ioe) {
                        _log.log(AlarmManagerLog.RECOVERABLE_EXCEPTION, ioe);
                    }
                }
            }
        }

        _log.log(AlarmManagerLog.OPERATION_END, new LogMessageParameters("loadAlarmTemplate()"));
        return tmpl;
    }

    /**
     * Create Alarm Template in persistence
     * 
     * @param template
     * @throws MetricaBusinessException 
     */
    private void createAlarmTemplate(AlarmTemplate template) throws MetricaBusinessException,RemoteException {
        // Creates the template's context first, then the template under the wrapper's alarm name,
        // the template's context and its version ID, sending the wrapper's XML form as the
        // document.
        _log.log(AlarmManagerLog.OPERATION_START, new LogMessageParameters("createAlarmTemplate()"));

        AlarmTemplateWrapper wrapper = null;
        try {
            // The wrapper is built inside the try so that a MetricaSystemException from it reaches
            // the handler below.
            wrapper = new AlarmTemplateWrapper(template);
            // Create the DocumentContext in persistence if it does not exist yet
            try {
                // Creating the context first lets -load target a context that does not exist yet.
                // DocumentContextAlreadyExistsException only means it is already there, and
                // creation of the template continues.
                _dataManager.createDocumentContext(template.getGeneral().getAlarmContext());
                _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_CREATED, new LogMessageParameters(template.getGeneral()
                        .getAlarmContext()));
            }
            catch (DocumentContextAlreadyExistsException e) {
                // This is legal
            }
            // The manager takes name, context, version and XML in that order.
            _dataManager.createAlarmTemplate(wrapper.getAlarmName(), template.getGeneral().getAlarmContext(), template
                    .getVersionID(), wrapper.toXML());

            // The log parameters are "context.name" and the version; context "net" with name "cpu"
            // gives "net.cpu".
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_TEMPLATE_CREATED, this
                    .makeLogMessageParametersFromTemplate(wrapper));
        }
        catch (AlarmAssociatedReportDoesNotExistsException ae) {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_ALARM_ASSOCIATED_REPORT_DOES_NOT_EXIST,
                    makeLogMessageParametersFromTemplate(wrapper));
        }
        catch (AlarmTemplateAlreadyExistsException ae) {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_TEMPLATE_ALREADY_EXISTS, makeLogMessageParametersFromTemplate(wrapper));
        }
        catch (DocumentContextNotFoundException dcnf) {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_NOT_FOUND, new LogMessageParameters(template.getGeneral()
                    .getAlarmContext()));
        }
        catch (AlarmTemplateVersionException ae) {
            _log.log(AlarmManagerLog.CMD_LINE_VERSION_FORMAT_ERROR, makeLogMessageParametersFromTemplate(wrapper));
        }
        catch (MetricaSystemException mse) {
            // If it is System Exception, then throw again for further handling
            if (mse.getException() instanceof IOException) {
                // A MetricaSystemException whose cause is an IOException is logged as an XML
                // conversion failure and the method returns normally. Any other cause is rethrown
                // to run.
                _log.log(AlarmManagerLog.CMD_LINE_TOOL_XML_MARSHAL_FAILURE, mse.getException());
            }
            else {
                throw mse;
            }
        }

        // The end marker is logged for every outcome except a rethrown exception.
        _log.log(AlarmManagerLog.OPERATION_END, new LogMessageParameters("createAlarmTemplate()"));
    }

    /**
     * Delete Alarm Template in persistence
     * 
     * @param templateContext
     * @param templateName
     * @param templateVersion
     * @throws MetricaBusinessException 
     */
    private void deleteAlarmTemplate(String templateContext, String templateName, String templateVersion) throws MetricaBusinessException, RemoteException {
        // Removes one version of one template. The manager is called with name, context, version,
        // swapping this method's first two parameters.
        _log.log(AlarmManagerLog.OPERATION_START, new LogMessageParameters("deleteAlarmTemplate()"));

        try {
            _dataManager.deleteAlarmTemplate(templateName, templateContext, templateVersion);

            _log.log(AlarmManagerLog.CMD_LINE_TOOL_TEMPLATE_DELETED, makeLogMessageParametersFromTemplate(templateContext,
                    templateName, templateVersion));
        }
        catch (DocumentContextNotFoundException dcnf) {
            // A missing context or template is logged, and the method ends normally.
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_NOT_FOUND, new LogMessageParameters(templateContext));
        }
        catch (AlarmTemplateNotFoundException ae) {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_TEMPLATE_NOT_FOUND, makeLogMessageParametersFromTemplate(templateContext,
                    templateName, templateVersion));
        }
        catch (MetricaSystemException mse) {
            // If it is System Exception, then throw again for further handling
            if (mse.getException() instanceof IOException) {
                _log.log(AlarmManagerLog.CMD_LINE_TOOL_XML_MARSHAL_FAILURE, mse.getException());
            }
            else {
                throw mse;
            }
        }

        _log.log(AlarmManagerLog.OPERATION_END, new LogMessageParameters("deleteAlarmTemplate()"));
    }

    /**
     * Retrieve the XML document of an Alarm Template from persistence
     * 
     * @param templateContext
     * @param templateName
     * @param templateVersion
     * @return the XML document, or null if it could not be retrieved
     * @throws MetricaBusinessException 
     */
    private String getAlarmTemplate(String templateContext, String templateName, String templateVersion) throws MetricaBusinessException, RemoteException {
        // Returns the stored XML string. Returns null when the context or template is not found,
        // or when the cause of a MetricaSystemException is an IOException.
        _log.log(AlarmManagerLog.OPERATION_START, new LogMessageParameters("getAlarmTemplate()"));

        String xmlDocument = null;
        try {
            xmlDocument = _dataManager.getAlarmTemplate(templateName, templateContext, templateVersion);
        }
        catch (DocumentContextNotFoundException dcnf) {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_NOT_FOUND, new LogMessageParameters(templateContext));
        }
        catch (AlarmTemplateNotFoundException ae) {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_TEMPLATE_NOT_FOUND, makeLogMessageParametersFromTemplate(templateContext,
                    templateName, templateVersion));
        }
        catch (MetricaSystemException mse) {
            // If it is System Exception, then throw again for further handling
            if (mse.getException() instanceof IOException) {
                _log.log(AlarmManagerLog.CMD_LINE_TOOL_XML_MARSHAL_FAILURE, mse.getException());
            }
            else {
                throw mse;
            }
        }


        _log.log(AlarmManagerLog.OPERATION_END, new LogMessageParameters("getAlarmTemplate()"));

        return xmlDocument;
    }


    /**
     * Update Alarm Template in persistence.
     * 
     * @param template
     * @throws MetricaBusinessException 
     */
    private void updateAlarmTemplate(AlarmTemplate template) throws MetricaBusinessException, RemoteException {
        // Unlike createAlarmTemplate, it does not create the context first, so a missing context
        // is only logged. It runs only after alarmTemplateExists found the same name, context and
        // version, but the server can still report not-found or already-exists, and both are
        // logged.
        _log.log(AlarmManagerLog.OPERATION_START, new LogMessageParameters("updateAlarmTemplate()"));

        AlarmTemplateWrapper wrapper = null;
        try {
            wrapper = new AlarmTemplateWrapper(template);
            _dataManager.updateAlarmTemplate(wrapper.getAlarmName(), template.getGeneral().getAlarmContext(),
                    template.getVersionID(), wrapper.toXML());

            _log.log(AlarmManagerLog.CMD_LINE_TOOL_TEMPLATE_UPDATED, makeLogMessageParametersFromTemplate(wrapper));
        }
        catch (AlarmAssociatedReportDoesNotExistsException ae) {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_ALARM_ASSOCIATED_REPORT_DOES_NOT_EXIST,
                    makeLogMessageParametersFromTemplate(wrapper));
        }
        catch (DocumentContextNotFoundException dcnf) {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_NOT_FOUND, new LogMessageParameters(template.getGeneral()
                    .getAlarmContext()));
        }
        catch (AlarmTemplateNotFoundException ae) {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_TEMPLATE_NOT_FOUND, makeLogMessageParametersFromTemplate(wrapper));
        }
        catch (AlarmTemplateAlreadyExistsException ae) {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_TEMPLATE_ALREADY_EXISTS, makeLogMessageParametersFromTemplate(wrapper));
        }
        catch (AlarmTemplateVersionException ae) {
            _log.log(AlarmManagerLog.CMD_LINE_VERSION_FORMAT_ERROR, makeLogMessageParametersFromTemplate(wrapper));
        }
        catch (MetricaSystemException mse) {
            // If it is System Exception, then throw again for further handling
            if (mse.getException() instanceof IOException) {
                _log.log(AlarmManagerLog.CMD_LINE_TOOL_XML_MARSHAL_FAILURE, mse.getException());
            }
            else {
                throw mse;
            }
        }

        _log.log(AlarmManagerLog.OPERATION_END, new LogMessageParameters("updateAlarmTemplate()"));
    }


    /**
     * 
     * Output the list of Alarm Templates currently available on the Alarm Server
     * @throws RemoteException 
     * 
     */
    private void listTemplates() throws RemoteException {
        // For a summary with contextName "net", alarmID "cpu" and versions "1" and "2", the output
        // is "[net.cpu]", "  Version 1", "  Version 2", then a blank line.
        _log.log(AlarmManagerLog.OPERATION_START, new LogMessageParameters("listTemplates()"));

        try {
            PrintStream out = System.out;
            // Each element is cast to AlarmDocumentSummary, and its public fields are read
            // directly.
            List summary = _dataManager.getAllTemplates();
    
            if (summary.size() > 0) {
                out.println("");
                out.println("Alarm Template Summary");
                out.println("");
    
                Iterator i = summary.iterator();
                AlarmDocumentSummary nextTemplate = null;
    
                while (i.hasNext()) {
                    nextTemplate = (AlarmDocumentSummary) i.next();
                    out.println("[" + nextTemplate.contextName + "." + nextTemplate.alarmID + "]");
    
                    // Show all the versions of the template available
                    AlarmDocumentVersion[] versions = nextTemplate.documentVersions;
                    for (int versionIndex = 0; versionIndex < versions.length; versionIndex++) {
                        out.println("  Version " + versions[versionIndex].versionID);
                    }
    
                    out.println();
                }
            }
            else {
                // An empty list logs a message instead of printing the header.
                _log.log(AlarmManagerLog.CMD_LINE_TOOL_NO_TEMPLATES_LOADED);
            }
        } catch(DocumentContextNotFoundException dcnf) {
            // A missing context while listing is logged at the fatal message, but the method still
            // ends normally.
            _log.log(AlarmManagerLog.FATAL_EXCEPTION, dcnf);
        }

        _log.log(AlarmManagerLog.OPERATION_END, new LogMessageParameters("listTemplates()"));
    }

    /**
     * Create a document context
     * 
     * @param contextPath 
     * @throws RemoteException 
     */
    private void createDocumentContext(String contextPath) throws RemoteException {
        // An existing context is only logged; the command still finishes normally.
        _log.log(AlarmManagerLog.OPERATION_START, new LogMessageParameters("createDocumentContext(" + contextPath
                + ")"));
        try {
            _dataManager.createDocumentContext(contextPath);
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_CREATED, new LogMessageParameters(contextPath));
        }
        catch (DocumentContextAlreadyExistsException ae) {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_ALREADY_EXISTS, new LogMessageParameters(contextPath));
        }

        _log.log(AlarmManagerLog.OPERATION_END, new LogMessageParameters("createDocumentContext(" + contextPath + ")"));
    }

    /**
     * Delete a document context and optionally the document contexts' children
     * 
     * @param contextPath
     * @param isRecursive
     * @throws RemoteException 
     */
    private void deleteDocumentContext(String contextPath, boolean isRecursive) throws RemoteException {
        _log.log(AlarmManagerLog.OPERATION_START, new LogMessageParameters("deleteDocumentContext(" + contextPath
                + ")"));

        try {
            // With -r, deleteDocumentContextTree removes the path together with everything under
            // it. Otherwise deleteDocumentContext is used, and the has-children and in-use cases
            // below are logged with the path.
            if (isRecursive) {
                _dataManager.deleteDocumentContextTree(contextPath);
                _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_TREE_DELETED, new LogMessageParameters(contextPath));
            }
            else {
                _dataManager.deleteDocumentContext(contextPath);
                _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_DELETED, new LogMessageParameters(contextPath));
            }
        }
        catch (DocumentContextNotFoundException ae) {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_NOT_FOUND, new LogMessageParameters(contextPath));
        }
        catch (DocumentContextHasChildrenException ae) {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_HAS_CHILDREN, new LogMessageParameters(contextPath));
        }
        catch (DocumentContextInUseException ae) {
            _log.log(AlarmManagerLog.CMD_LINE_TOOL_CONTEXT_IN_USE, new LogMessageParameters(contextPath));
        }

        _log.log(AlarmManagerLog.OPERATION_END, new LogMessageParameters("deleteDocumentContext(" + contextPath + ")"));
    }


    /**
     * Determine if Alarm Template already exists
     * 
     * @param template
     * @return boolean
     * @throws MetricaBusinessException 
     */
    private boolean alarmTemplateExists(AlarmTemplate template) throws MetricaBusinessException, RemoteException {
        // Probes the server by fetching the template's description for name, context and version.
        // A normal return means it exists; a missing context or template means it does not. When a
        // MetricaSystemException wraps an IOException the result is false, so processOptions goes
        // on to create the template.
        boolean exists = false;
        AlarmTemplateWrapper wrapper = null;

        try {
            wrapper = new AlarmTemplateWrapper(template);


            try {
                _dataManager.getAlarmTemplateDescription(wrapper.getAlarmName(), template.getGeneral().getAlarmContext(), template.getVersionID());
                exists = true;
            } 
            catch(DocumentContextNotFoundException dcnf) {
                exists = false;
            }
            catch(AlarmTemplateNotFoundException e) {
                exists = false;
            }
        }
        catch (MetricaSystemException mse) {
            // If it is System Exception, then throw again for further handling
            if (mse.getException() instanceof IOException) {
                _log.log(AlarmManagerLog.CMD_LINE_TOOL_XML_MARSHAL_FAILURE, mse.getException());
            }
            else {
                throw mse;
            }
        }


        return exists;
    }

    /**
     * Manufacture LogMessageParameters
     * 
     * @param wrapper
     * @return LogMessageParameters
     */
    private LogMessageParameters makeLogMessageParametersFromTemplate(AlarmTemplateWrapper wrapper) {
        // Builds the same two parameters as the string overload, "context.name" and the version
        // ID, so log messages look alike whichever form the caller holds.
        LogMessageParameters params = new LogMessageParameters();

        params.add(wrapper.getAlarmTemplate().getGeneral().getAlarmContext() + "." + wrapper.getAlarmName());
        params.add(wrapper.getAlarmTemplate().getVersionID());

        return params;
    }

    /**
     * LogMessageParameters
     * 
     * @param templateContext
     * @param templateName
     * @param templateVersion
     * @return LogMessageParameters
     */
    private LogMessageParameters makeLogMessageParametersFromTemplate(String templateContext, String templateName,
            String templateVersion) {
        // For "net", "cpu", "2" the parameters are "net.cpu" and "2".
        LogMessageParameters params = new LogMessageParameters();

        params.add(templateContext + "." + templateName);
        params.add(templateVersion);

        return params;
    }

    /**
     *  Initialise instance variable and all resources required
     */
    private void initialise() {
        // Create Logger for Output
        Properties logProperties = new Properties();
        // The logger is configured with level INFO and type SYSTEM_OUT, so its messages share the
        // console with the syntax errors and the listing.
        logProperties.put(LogLevel.getPropertyName(), "INFO");
        logProperties.put(LoggerType.getPropertyName(), "SYSTEM_OUT");

        try {
            _log = LogManager.createLoggerFromProperties("com.renlalio.metrica.alarms.alarmmanager", logProperties);
        }
        catch (MetricaBusinessException mbe) {
            mbe.printStackTrace();
        }

        // A new manager is built each time initialise runs; processOptions calls initialise once
        // per command.
        _dataManager = new AlarmTemplateManager();

        _log.log(AlarmManagerLog.CMD_LINE_TOOL_STARTED);
    }

    public static void main(String[] args) {
        // Must run before the application is constructed, so the configuration system properties,
        // including log4j.configuration, are already set when run and initialise execute.
        configureLog4jProperties(args);

        new AlarmTemplateCmdLineApp(args).run();
    }

    /**
     * Picks the configuration name from the argument after "-c", defaulting to "default". For
     * example, "-c lab -list" gives "lab", so the sections read are "as" with "as-lab" and
     * "ascustom" with "ascustom-lab".
     */
    public static void configureLog4jProperties(String[] args) {
        String conf = "default";
        boolean newConf = false;
        // Only the first value after "-c" is used. "-c" as the last argument leaves "default", and
        // a blank value such as " " also falls back to "default".
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("-c")) {
                newConf = true;
            }
            else if (newConf) {
                conf = args[i].trim();
                if (conf.length() == 0) {
                    conf = "default";
                }
                break;
            }
        }

        try {
            // get configuration
            Properties props = getConfigProperties("as", "as-" + conf);
            try {
                // Custom properties override base properties with the same key. Any failure
                // reading them is ignored, so the custom section may be absent.
                Properties custom = getConfigProperties("ascustom", "ascustom-" + conf);
                if (custom != null) {
                    // join custom properties into the configuration
                    Iterator iter = custom.keySet().iterator();
                    while (iter.hasNext()) {
                        String key = (String) iter.next();
                        String value = custom.getProperty(key);
                        props.setProperty(key, value);
                    }
                }
            }
            catch (Exception e) {
                // ignore errors parsing custom properties
            }

            ArrayList dirs = new ArrayList();
            // Every property becomes a system property. A key ending in ".dir" also gets its
            // directory created and a second property: "log.dir" gets "log.dir.url" holding the
            // directory's file URL.
            Iterator iter = props.keySet().iterator();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                String value = props.getProperty(key);

                // define this property
                System.setProperty(key, value);

                if (key.endsWith(".dir")) {
                    // create the directory
                    File file = new File(value);
                    // mkdirs creates any missing parent directories and does nothing when the
                    // directory already exists; its result is not checked.
                    file.mkdirs();

                    // define the property
                    String url = file.toURL().toExternalForm().replace('\\', '/');
                    System.setProperty(key + ".url", url);
                }
            }

            // set log4j configuration
            File log4jConfig =
                    new File(System.getProperty("virtuo.home"), "conf" + File.separator + "as" + File.separator
                            + "asboot-log4j.properties");
            // Points log4j.configuration at conf/as/asboot-log4j.properties under the home
            // directory as a file URL; log4j reads this property when it initialises.
            System.setProperty("log4j.configuration", log4jConfig.toURL().toExternalForm());
        }
        catch (Exception e) {
            // Any configuration failure prints its trace and exits with status 1, so run is never
            // reached.
            e.printStackTrace(System.err);
            System.exit(1);
        }
    }
}
