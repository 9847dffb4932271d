package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.jaxb.JaxbWrapper;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.reporting.reportdefinition.RReportRepresentationDefinition;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.ParameterImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.ReportConfigurationImpl;
import com.renlalio.metrica.reporting.reportdefinition.util.ReportDuration;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.EvaluationLibraryStatics;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportCompoundResult;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDefinitionResult;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetailsImpl;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandler;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapValue;
import com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.StyleTemplateDefinitionResult;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.GeneratedReport;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.PreparedReport;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportResultSet;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler;
import com.renlalio.metrica.reporting.reportservice.securitybackdoor.UserDetailsProgrammable;
import com.renlalio.metrica.reporting.reportservice.utils.report.RUReportGenerationType;
import com.renlalio.metrica.reporting.uiweb.util.parameter.CreationInformation;
import com.renlalio.metrica.reporting.uiweb.util.parameter.ParameterSetBuilder;
import com.renlalio.metrica.security.service.InternalApplicationSession;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * CSVGenerator processes an XML document containing report definition
 * parameters and generates a report from that document. The report is
 * optionally translated to any of the supported output formats (currently only
 * CSV is supported). It is intended to be used as a utility to generate reports
 * using the Command Line Interface.
 * @nokeywords 
 */
public class CSVGenerator {
    /** XML Document containing the report parameters. **/
    private String _xmlDocument = "";

    /** Report User id . **/
    private String _userId = "";

    /** Start date of the report. **/
    private String _startDate = "";

    /** End date of the report. **/
    private String _endDate = "";

    /** Report id of the report to be generated. **/
    private String _reportId = "";

    /** Type of the report being generated. */
    private String _reportType = "";

    /** Version id of the report to be generated. **/
    private String _versionId = "";

    /** Location where the generated reports will be placed. **/
    private String _outputDir = ".";

    /** File name of the reported generation parameters. **/
    private String _configurationFile = "";

    /** Calendar instance used to get current system date. **/
    private Calendar _calendar = new GregorianCalendar();

    /** Boolean to check if default output location is use. **/
    private boolean _useDefaultOutputLocation = false;

    /** BeanLocator instance for obtaining server side requests handlers. **/
    private BeanLocator _locator = BeanLocator
            .getInstance(new DummyServletContext());

    /** User Details for CSV generator. **/
    private UserDetailsProgrammable _webUser = null;

    /** path info for version information. **/
    public static final String SOURCE_VERSION_INFO = "@(#) "
            + "uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/"
            + "uiweb/util/CSVGenerator.java "
            + "uiweb_r4.79.0.8:cset.042061:37:37 06/13/07 @(#)";

    /**
     * Retrieves the current system date.
     * @return a Date object initialized to the current systems date.
     */
    private Date getCurrentDate() {
        // Each call returns the current instant in the default time zone.
        return Calendar.getInstance().getTime();
    }

    /** 
     * Returns the Parameter Set for the report
     * @return ParameterSet for the current report.
     */
    private ParameterSet getParameterSet() {
        Message.out(Message.DEBUG, "CSVGenerator: getParamaterSet(): Start");
        ParameterSet ps = null;
        try {
            // Unmarshall the xml string into an impl variable
            JaxbWrapper jaxbWrapper = new JaxbWrapper(
                    "com.renlalio.metrica.reporting.reportdefinition."
                            + "jaxb.report_configuration");
            ReportConfigurationImpl reportConfigurationImpl = 
                (ReportConfigurationImpl) jaxbWrapper
                    .unMarshall(_xmlDocument);
            Map params = new HashMap();
            List paramValues = new ArrayList();
            List parameterList = reportConfigurationImpl.getParameter();
            Iterator i = parameterList.iterator();
            while (i.hasNext()) {
                ParameterImpl param = (ParameterImpl) i.next();

                String name = param.getName();

                // The offset parameter is never passed on under its own name. It becomes a
                // "startdate" entry holding epoch seconds, and _startDate receives the formatted
                // day for display.
                if (name.equals("startdayoffset")) {
                    ReportDuration r = 
                        new ReportDuration(param.getValue());
                    // Each offset calls getCurrentDate separately. Start and end are therefore
                    // measured from slightly different instants and can land on different days
                    // only if a run spans midnight.
                    Date d = r.addTo(getCurrentDate());

                    // Truncate to midnight before converting to seconds.
                    Date modifiedDate = new Date(d.getYear(), 
                            d.getMonth(), d.getDate());

                    // The Date(year, month, day) constructor takes getYear() as year minus 1900
                    // and builds local midnight, so the millisecond part is always zero. For
                    // example, 1,180,000,000,000 ms divided by 1000 gives 1,180,000,000 s with no
                    // rounding loss.
                    long milli = modifiedDate.getTime();
                    milli = milli / 1000;
                    Long LongVal = new Long(milli);

                    _startDate = CSVUtil.formatDate(modifiedDate);

                    // Every map value is a String array because the builder takes request-style
                    // multi-valued parameters. Most names carry exactly one element.
                    paramValues = new ArrayList();
                    paramValues.add(LongVal.toString());

                    String key = "startdate";
                    String[] element = (String[]) paramValues
                            .toArray(new String[1]);

                    params.put(key, element);
                } else if (name.equals("enddayoffset")) {
                    ReportDuration r = 
                        new ReportDuration(param.getValue());
                    Date d = r.addTo(getCurrentDate());

                    // Truncate to midnight before converting to seconds.
                    Date modifiedDate = new Date(d.getYear(), 
                            d.getMonth(), d.getDate());

                    long milli = modifiedDate.getTime();
                    milli = milli / 1000;
                    Long LongVal = new Long(milli);

                    _endDate = CSVUtil.formatDate(modifiedDate);

                    paramValues = new ArrayList();
                    paramValues.add(LongVal.toString());

                    String key = "enddate";
                    String[] element = (String[]) paramValues
                            .toArray(new String[1]);

                    params.put(key, element);
                } else if (name.equals("pPrimaryObject")) {
                    String value = param.getValue();

                    // Items are split on commas and the whitespace around each comma is dropped,
                    // so "a , b,c" gives a, b and c. Whitespace before the first item or after the
                    // last one is kept, and trailing empty items are dropped, so "a,b," gives only
                    // a and b.
                    String[] pPrimaryObject = value.split("\\s*,\\s*");

                    String key = param.getName();
                    params.put(key, pPrimaryObject);
                } else {
                    // All other names pass through unchanged, including username, reportID,
                    // version and reporttype. When a name is repeated, the last occurrence wins in
                    // the map.
                    String key = param.getName();
                    String value = param.getValue();

                    paramValues = new ArrayList();
                    paramValues.add(value);

                    String[] element = (String[]) paramValues
                            .toArray(new String[1]);

                    params.put(key, element);
                }
            }

            // This relies on _webUser, _reportId and _versionId already being set. readParameters
            // and the login in getConstructedReport must therefore run first.
            ParameterSetBuilder builder = 
                new ParameterSetBuilder(_webUser, _reportId,
                    _versionId, params);
            builder.setReportRunType(RUReportGenerationType
                    .getInstance("cvs_commandline"));
            // the display format, in which the builder's date evaluation gives the dates it parses
            Property dateFormat = PropertyManager.getProperty("com.renlalio.metrica.reporting.uiweb",
                    EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT);
            builder.setDateFormat(dateFormat != null ? dateFormat.getValue()
                    : EvaluationLibraryStatics.DEFAULT_DATE_DISPLAY_FORMAT);
            builder.buildParameterSet();
            ps = builder.getParameterSet();
        } catch (Exception e) {
            Message.out(Message.ERROR,
                    "Exception : CSVGenerator : Getting Paramater Set");
            e.printStackTrace();
            throw new IllegalStateException(
                    "CSVGenerator: Getting Parameter Set failed", e);
        }
        Message.out(Message.DEBUG, "CSVGenerator: getParamaterSet(): End");

        return ps;
    }

    /**
     * Generate the report represented by the entries contained in this
     * object.
     * @return a ConstructedReport representing the generated report.
     * @throws MetricaBusinessException Catch all for any errors
     */
    private ConstructedReport getConstructedReport()
            throws MetricaBusinessException {
        Message.out(Message.DEBUG, "CSVGenerator: getConstructedReport(): Start");
        List styleTemplates = null;

        // The login uses _userId, which comes from the "username" parameter. readParameters must
        // run before this method or the id is empty.
        InternalApplicationSession session = _locator
                .processLoginRequest(_userId, "CSV Generator");
        
        try {
            _webUser = new UserDetailsProgrammable(_userId, session);
        } catch (Exception e) {
            Message.out(Message.ERROR,
                    "Exception : CSVGenerator : Setting up WebUser");
            e.printStackTrace();
        }

        ReportServerRequestHandler rsrh = 
            _locator.getReportServerRequestHandler();
        ReportLibraryRequestHandler rlrh = 
            _locator.getReportLibraryRequestHandler();
        ConstructedReport report = null;

        ReportDetails rd = 
            new ReportDetailsImpl(_reportId, new Integer(0));
        PreparedReport preparedReport = null;

        // This is called only after _webUser is assigned, because the parameter builder needs the
        // user.
        ParameterSet ps = getParameterSet();

        try {
            preparedReport = rsrh.prepareOnDemandReport(rd,
                    (ParameterDetailsSet) ps, _webUser);
        } catch (Exception e) {
            Message.out(Message.ERROR,
                    "Exception : CSVGenerator : "
                            + "Prepare on Demand Report");
            e.printStackTrace();
            throw new IllegalStateException(
                    "CSVGenerator: Prepare on Demand Report failed", e);
        }

        try {
            if (!preparedReport.isGenerated()) {
                preparedReport.generateReport();
            }
        } catch (Exception e) {
            Message.out(Message.ERROR, "Exception : CSVGenerator : Generating Report");
            e.printStackTrace();
        }

        CreationInformation creationInformation = 
            new CreationInformation(preparedReport);
        // This runs after generation so that the parameter set is visited against the prepared
        // report.
        creationInformation.visit((ReportParameterDetailsSet) ps);

        GeneratedReport generatedReport = preparedReport
                .getGeneratedReport();
        ReportCompoundResult rcr = preparedReport.getReportLibraryData();
        ReportDefinitionResult rdr = rcr.getReportDefinitionResult();

        RReportRepresentationDefinition rrrd = null;
        if (rdr.hasReportDefinition()) {
            rrrd = rdr.getRepresentationDefinition();
        }

        List rpRlStyleMappingValues = rcr.getReportStyleMapResult();

        // retreive the default style templates.
        try {
            styleTemplates = rlrh.getDefaultStyleTemplates();
        } catch (Exception e) {
            Message.out(Message.ERROR,
                    "Exception : CSVGenerator : Creating Report - Step 1");
            e.printStackTrace();
            throw new IllegalStateException(
                    "CSVGenerator: Retrieving default style templates failed", e);
        }

        int rpRlSize = rpRlStyleMappingValues.size();
        int stSize = styleTemplates.size();

        // Get the style Templates.
        String[] styles = new String[rpRlSize + stSize];
        try {
            // When both lists are empty, the array has length zero and only a notice is printed.
            if (!rpRlStyleMappingValues.isEmpty() || !styleTemplates.isEmpty()) {
                // First populate it with generated style templates.
                Iterator rpRlIterator = rpRlStyleMappingValues.iterator();
                int arrIndex = 0;
                while (rpRlIterator.hasNext()) {
                    RpRlReportStyleMapValue tempValue = 
                        (RpRlReportStyleMapValue) rpRlIterator.next();
                    String styleTemplateId = tempValue.getStyleTemplateId();
                    StyleTemplateDefinitionResult stdr = 
                        rcr.getStyleTemplateDefinitionResult(styleTemplateId);
                    styles[arrIndex] = stdr.getStyleTemplateInfo();
                    arrIndex++;
                }

                // Populate it with default style templates.
                Iterator styleIterator = styleTemplates.iterator();
                while (styleIterator.hasNext()) {
                    StyleTemplateDefinitionResult stdr = 
                        (StyleTemplateDefinitionResult) styleIterator.next();
                    styles[arrIndex] = stdr.getStyleTemplateInfo();
                    arrIndex++;
                }
            } else {
                System.out
                        .println("CSVGenerator: "
                                + "Style Map & Default Style Templates are"
                                + " empty");
            }
        } catch (Exception e) {
            // If a lookup fails partway, the slots not yet filled stay null.
            Message.out(Message.ERROR,
                    "Exception : CSVGenerator : Creating Report - Step 2");
            e.printStackTrace();
        }

        // Extract each report result set.
        try {
            // The result sets are copied in index order from 0 to count minus 1. A count of zero
            // yields an empty array.
            ReportResultSet[] data = new ReportResultSet[generatedReport
                    .getReportResultSetCount()];
            for (int i = 0; i < data.length; i++) {
                data[i] = generatedReport.getReportResultSet(i);
            }

            Map params = new HashMap(0);
            report = ConstructedReport.getInstance(rd
                    .getReportId(), rrrd, styles, ps, data,
                    params, null);
        } catch (Exception e) {
            // On failure, report stays null and is returned as null.
            Message.out(Message.ERROR,
                    "Exception : CSVGenerator : Creating Report - Step 3");
            e.printStackTrace();
        }

        Message.out(Message.DEBUG, "CSVGenerator: getConstructedReport(): End");
        return report;
    }

    /**
     * Getter for the Report Type
     * @return String Returns the report type
     */
    private String getReportType() {
        return _reportType;
    }

    /**
     * Process the configuration file provided on the command line. This method
     * loads the contents of the file into a string.
     */
    private void process() {
        Message.out(Message.DEBUG, "CSVGenerator: Process : Start");
        String line = "";
        FileReader fr = null;
        try {
            fr = new FileReader(getConfigurationFileName());
        } catch (FileNotFoundException e) {
            Message.out(Message.ERROR, "CSVGenerator: "
                    + "Cannot find Input File: Please verify if "
                    + getConfigurationFileName() + "is correct.");
            e.printStackTrace();
            throw new IllegalStateException("CSVGenerator: Cannot find Input File "
                    + getConfigurationFileName(), e);
        }

        BufferedReader br = new BufferedReader(fr);
        try {
            // Lines are read until end of file. A "\n" is appended to every line, including the
            // last, so the original line terminators are normalized.
            while (line != null) {
                line = br.readLine();
                if (line != null) {
                    // Text is appended to whatever _xmlDocument already holds. It starts empty, so
                    // each instance should read only one file.
                    _xmlDocument += (line + "\n");
                }
            }
        } catch (IOException e) {
            Message.out(Message.ERROR, "CSVGenerator: "
                    + "Error reading file, please verify format is correct.");
            e.printStackTrace();
        }

        try {
            fr.close();
        } catch (IOException e) {
            Message.out(Message.ERROR, "CSVGenerator: Error closing Input File.");
            e.printStackTrace();
        }
        Message.out(Message.DEBUG, "CSVGenerator: Process : End");
    }

    /**
     * Parse the XML document contained in the _xmlDocument and retrieve the
     * report definition parameters. This method expects the XML document to
     * map to the following DTD.
     * <code>
     * <!ELEMENT report_configuration (parameter)+>
     *  
     * <!ELEMENT parameter (#PCDATA)>
     * <!ATTLIST parameter
     *       name     CDATA    #REQUIRED
     *       value    CDATA    #REQUIRED
     * >
     * </code>
     */
    private void readParameters() {
        Message.out(Message.DEBUG, "CSVGenerator: readParameters(): Start");
        List paramValues = new ArrayList();

        // Unmarshall the document
        JaxbWrapper jaxbWrapper = new JaxbWrapper(
                "com.renlalio.metrica.reporting.reportdefinition."
                        + "jaxb.report_configuration");
        // The same document is unmarshalled again here, independently of getParameterSet, to pull
        // out only the identifying values.
        ReportConfigurationImpl reportConfigurationImpl = 
            (ReportConfigurationImpl) jaxbWrapper.unMarshall(_xmlDocument);

        // Extract the name and value.
        List parameterList = reportConfigurationImpl.getParameter();
        Iterator i = parameterList.iterator();
        while (i.hasNext()) {
            ParameterImpl param = (ParameterImpl) i.next();

            String name = param.getName();
            // Names are matched case-sensitively. A name that is absent leaves its field at the
            // empty-string default, and a repeated name keeps the last value.
            if (name.equals("username")) {
                _userId = param.getValue();
            }
            if (name.equals("reportID")) {
                _reportId = param.getValue();
            }
            if (name.equals("version")) {
                _versionId = param.getValue();
            }
            if (name.equals("reporttype")) {
                _reportType = param.getValue();
            }
        }
        Message.out(Message.DEBUG, "CSVGenerator: readParameters(): End");
    }

    /**
     * Sets the XML configuration file name.
     * @param configurationFileName is the name of the xml configuration file.
     */
    private void setConfigurationFileName(String configurationFileName) {
        _configurationFile = configurationFileName;
    }

    /**
     * Sets the output directory used to write the generated reports.
     * @param outputDir output directory name String.
     */
    private void setOutputDir(String outputDir) {
        _outputDir = outputDir;
    }

    /**
     * Sets the boolean for prefer default location.
     * @param b boolean to set if default output location is used.
     */
    private void setUseDefaultOutputLocation(boolean b) {
        _useDefaultOutputLocation = b;
    }

    /**
     * 
     * @return _configurationFile
     */
    private String getConfigurationFileName() {
        return _configurationFile;
    }

    /**
     * Get current setting defining the location where the generated reports
     * should be written.
     * @return output directory used by CSVGenerator.
     */
    private String getOutputDir() {
        return _outputDir;
    }
    
    /**
     * Check if default output location is used.
     * @return boolean is defaultLocationUsed.
     */
    private boolean useDefaultOutputLocation() {
        return _useDefaultOutputLocation;
    }

    /**
     * Gets the version id that corresponds to the report being generated.
     * @return the current version id.
     */
    private String getVersionId() {
        return _versionId;
    }

    /**
     * Return the date string for the start date of the report.
     * @return start date of the report.
     */
    private String getStartDateOfReport() {
        return _startDate;
    }

    /**
     * Return the date string for the end date of the report.
     * @return end date of the report.
     */
    private String getEndDateOfReport() {
        return _endDate;
    }

    /**
     * Sets the output format type
     * @param type String representing a format type : valid values for this
     * argument are CSV (not case sensitive).
     */
    private void setFormatType(String type) {
        // Only the exact strings "csv" and "CSV" count as valid. Nothing is stored either way, so
        // the output is CSV regardless of this argument.
        if (type.equals("csv") || type.equals("CSV")) {
            Message.out(Message.DEBUG, "CSVGenerator: Format type set to " + type);
        } else {
            Message.out(Message.DEBUG, "CSVGenerator: " + type
                    + " is invalid format type will default to CSV");
        }
    }

    /**
     * Writes a String representing the CSV file to the output directory
     * specified on the command line. If no output directory was specified,
     * the current directory will be used.
     * @param outputString String representing the report contents.
     */
    private void outputToFile(String outputString) {

        Message.out(Message.INFO, "CSVGenerator: outputToFile(): Start");
        FileWriter fw = null;
        BufferedWriter bw = null;

        // With the default location, the bare file name resolves against the working directory.
        // Otherwise "/" joins it to the output directory.
        String filename = CSVUtil.getCSVFileName(_reportId);

        Message.out(Message.INFO, "CSVGenerator: outputToFile(): Written to "
                + filename);

        try {
            if (this.useDefaultOutputLocation()) {
                fw = new FileWriter(filename);
            } else {
                fw = new FileWriter(_outputDir + "/" + filename);
            }
        } catch (IOException ioe) {
            Message.out(Message.ERROR, "CSVGenerator: outputToFile(): "
                    + "Error creating output File :" + ioe.getMessage());
            ioe.printStackTrace();
        }

        try {
            bw = new BufferedWriter(fw);
        } catch (Exception e) {
            Message.out(Message.ERROR, "CSVGenerator: outputToFile(): "
                    + "Error creating output buffer :" + e.getMessage());
            e.printStackTrace();
        }

        try {
            bw.write(outputString);
            bw.flush();
            bw.close();
        } catch (IOException ioe) {
            Message.out(Message.ERROR, "CSVGenerator: outputToFile(): "
                    + "Error writing to File :" + ioe.getMessage());
            ioe.printStackTrace();
        }

        Message.out(Message.DEBUG, "CSVGenerator: outputToFile(): End");
    }

    /**
     * main() is the entry point for the CSVGenerator.
     * @param args command line arguments
     */
    public static void main(String[] args) {

        boolean reportFile = false;
        boolean generate = false;
        boolean outputDir = false;

        Message.out(Message.INFO, "CSVGenerator: Main(): Start");
        CSVGenerator csvGenerator = new CSVGenerator();

        for (int i = 0; i < args.length; i++) {
            // Each value-taking flag advances i to consume the following argument as its value.
            // Flags may appear in any order.
            if (args[i].equals("-reportfile")) {
                reportFile = true;
                i++;
                csvGenerator.setConfigurationFileName(args[i]);
            } else if (args[i].equals("-generate")) {
                generate = true;
            } else if (args[i].equals("-outputformat")) {
                i++;
                csvGenerator.setFormatType(args[i]);
            } else if (args[i].equals("-outputdir")) {
                outputDir = true;
                i++;
                csvGenerator.setOutputDir(args[i]);
                // The directory is checked for existence and then for writability. Failing either
                // check switches output to the working directory, and a later -outputdir overrides
                // an earlier one.
                File f = new File(csvGenerator.getOutputDir());
                if (!f.exists()) {
                    Message
                            .out(
                                    Message.ERROR,
                                    "CSVGenerator: Directory does not exist. "
                                            + "Writing to default location.");
                    csvGenerator.setUseDefaultOutputLocation(true);

                } else if (!f.canWrite()) {
                    Message
                            .out(Message.ERROR, "CSVGenerator: Cannot write to directory."
                                    + " Writing to default location.");
                    csvGenerator.setUseDefaultOutputLocation(true);
                } else {
                    Message.out(Message.INFO, "CSVGenerator: Output directory is valid"
                            + " writing to " + args[i] + ".");
                    csvGenerator.setUseDefaultOutputLocation(false);
                }
            } else {
                Message.out(Message.INFO, args[i]
                        + " is an invalid argument. It will be ignored.");
            }
        }

        // When no -outputdir is given, the default working-directory location is used.
        if (!outputDir) {
            Message.out(Message.INFO, "CSVGenerator: "
                    + "Output directory not specified. "
                    + "Default directory will be used.");
            csvGenerator.setUseDefaultOutputLocation(true);
        }

        // Both -reportfile and -generate are required; either alone only logs which one is absent.
        if (generate && reportFile) {
            Message.out(Message.INFO, "CSVGenerator: Initial parameter processing "
                + "successful attempting to generate report.");
            // These calls must come in this order. process loads the text that readParameters
            // parses, and readParameters supplies the user and report ids that
            // getConstructedReport needs.
            csvGenerator.process();
            csvGenerator.readParameters();

            BulkCSVProcessor processor = null;
            try {
                String fileName = CSVUtil
                        .getCSVFileName(csvGenerator._reportId);
                // The output file is opened before the report is built. FileWriter creates or
                // truncates it even when generation later fails.
                FileWriter fw;
                if (csvGenerator.useDefaultOutputLocation()) {
                    fw = new FileWriter(fileName);
                } else {
                    fw = new FileWriter(csvGenerator.getOutputDir()
                            + "/" + fileName);
                }

                ConstructedReport report = csvGenerator.getConstructedReport();

                ReportResultSet[] rs = report.getData();
                // The processor writes through a PrintWriter wrapped around the already-opened
                // file.
                processor = new BulkCSVProcessor(new PrintWriter(fw), rs,
                        report.getReportID(), (ParameterDetailsSet) report
                                .getParameters());
            } catch (Exception e) {
                Message.out(Message.ERROR, "CSVGenerator:Main:Exception");
                e.printStackTrace();
            }
            if (processor != null) {
                processor.process();
            }
        } else {
            if (!reportFile) {
                Message.out(Message.INFO, "CSVGenerator: "
                        + "No report configuration file specified.");
            } else if (!generate) {
                Message.out(Message.INFO, "CSVGenerator: No Generate Option Specified.");
            }
        }

        Message.out(Message.DEBUG, "CSVGenerator: Main(): End");
    }
}
