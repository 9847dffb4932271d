/*
 * Turns an exception raised while a command-line report is produced into a readable message for
 * the user. The constructor records the throwable and its cause, and prints the stack trace into a
 * buffer. processException then picks a branch by the exception's runtime type. Report-generation
 * failures have their cause formatted by a nested handler, whose text is appended. Report-server
 * errors are explained by error code, using KPI parts split from the meta-attribute and the
 * interval and aggregation values parsed from the meta-context. setUser belongs before
 * processException, and causedByInvalidArgs is meaningful only after it.
 */
package com.renlalio.metrica.reporting.uiweb.cli;

import com.renlalio.metrica.cs.aliasmanager.AliasManager;
import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportQueryException;
import com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerMQSException;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.parameter.ParameterSetBuilderException;
import com.renlalio.metrica.reporting.uiweb.util.servlet.ServletUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.rmi.ServerException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

public class CLIReportExceptionHandler
{
    /**
     * The exception being formatted; processException chooses its branch from this object's
     * runtime type.
     */
    private Throwable e;

    /**
     * Never null after construction, so branches call cause.getMessage() without a check; with no
     * underlying cause it holds a Throwable whose message is empty.
     */
    private Throwable cause;

    /**
     * Holds the stack trace printed by the constructor, read back by getStackTraceString.
     */
    private StringWriter stackTraceBuffer = new StringWriter();

    private PrintWriter stackTraceWriter = new PrintWriter(stackTraceBuffer);

    /**
     * Set only by parseMetataContext, to the alias of the data-interval value; read by the
     * error-code 3 message and left null if the meta-context has no such entry.
     */
    private String dataIntervalValue; 

    /**
     * Raw time-aggregation value from the meta-context, set by parseMetataContext; null when
     * absent.
     */
    private String timeAggValue;

    /**
     * Name shown in the error-code 2 message; unless setUser runs first, string concatenation
     * renders it as "null".
     */
    private String user;

    /**
     * Raised by processException when a report-generation error wraps an IllegalArgumentException;
     * exposed through causedByInvalidArgs.
     */
    private boolean invalidArguments = false;

    /**
     * Meta-context key naming the data interval, read from configuration once at class load and
     * compared ignoring case.
     */
    public static final String DATA_INTERVAL = 
        Util.getValue("com.renlalio.metrica.metalayer","SummaryString","summary");

    /**
     * Meta-context key naming the time aggregation, also compared ignoring case after trimming.
     */
    public static final String TIME_AGGREGATION = 
        Util.getValue("com.renlalio.metrica.metalayer","TimeAggregationString",
        "timeaggregation");

    AliasManager aliasManager = new AliasManager();

    /**
     * Alias lookup for data-interval values, obtained once per handler when it is constructed.
     */
    AliasManagerDTO aliasManagerDTO  = aliasManager.getAliasManagerDTO();

    
    /**
     * Prints the trace into the buffer at once, so getStackTraceString returns the same text
     * whether or not processException runs. A null argument fails at the getCause call.
     */
    public CLIReportExceptionHandler(Throwable e)
    {
        this.e = e;

        if(e.getCause() != null)
        {
            this.cause = e.getCause();
        }
        else
        {
            this.cause = new Throwable("");
        }
        e.printStackTrace(stackTraceWriter);        
    }

    /**
     * Tests the exception type in this order, so an exception matching several tests takes the
     * first branch that accepts it. cliParams is read only in the parameter-set branch, for the
     * drilldown flag.
     */
    public String processException(HashMap cliParams)
    {
        String returnStr = "";
        String causedByString = null;
        Map parameterMap = new HashMap();
        if (e instanceof NullPointerException)
        {
            returnStr = "\nA problem occurred while trying to generate the report: \n\tERROR: [" +
                e.getMessage()+"]\n";

            returnStr = returnStr + "\tCAUSED BY: " + cause.getMessage();
        }
        else if (e instanceof NoClassDefFoundError)
        {
            returnStr = "\nA problem occurred while trying to generate the"
                +" report: \n\tERROR: [Could not find class.]\n";

            NoClassDefFoundError ex = (NoClassDefFoundError) e;

            returnStr = returnStr + "\tCAUSED BY: " + ex.getMessage();

            returnStr = returnStr + "\nPlease check that your CLASSPATH" +
                                    " variable includes this class (or a JAR" +
                                    " that does).\n\n";
        }
        // Check if report incorrectly specified
        else if (e instanceof CLIReportGenerationException)
        {
            CLIReportGenerationException ex =
                 (CLIReportGenerationException) e;
            returnStr = "\nA problem occurred while trying to generate the report: \n\tERROR: [" +
            ex.getMessage()+"]\n";

            // An invalid-argument cause adds no CAUSED BY line; it only raises the flag that
            // causedByInvalidArgs reports.
            if(cause instanceof IllegalArgumentException)
            {
                invalidArguments = true; 
            }
            else if(cause instanceof ParameterSetBuilderException)
            {
                // Each known cause type is formatted by a fresh handler whose text is appended,
                // giving the cause the wording it would get on its own. Only the report-server
                // handler is given the user, which its error-code 2 message needs.
                CLIReportExceptionHandler eh = new CLIReportExceptionHandler(
                        (ParameterSetBuilderException) cause);

                returnStr = returnStr + "\tCAUSED BY: " +
                    eh.processException(new HashMap());
            }
            else if(cause instanceof ReportServerMQSException)
            {
                CLIReportExceptionHandler eh = new CLIReportExceptionHandler(
                        (ReportServerMQSException) cause);
                eh.setUser(user);

                returnStr = returnStr + "\tCAUSED BY: " +
                    eh.processException(new HashMap());
            }
            else if (cause instanceof ReportQueryException)
            {
                CLIReportExceptionHandler eh = new CLIReportExceptionHandler(
                (ReportQueryException) cause);
                returnStr = returnStr + "\tCAUSED BY: " +
                eh.processException(new HashMap());
            }
        }
        else if (e instanceof CLIHtmlGenerationException)
        {
            CLIHtmlGenerationException ex =
                (CLIHtmlGenerationException) e;
            returnStr = "\nA problem occurred while trying to generate" +
                " the report HTML: \n\tERROR: [" +
                ex.getMessage()+"]\n";

            returnStr = returnStr + "\tCAUSE: " +
                cause.getMessage();
        }
        else if (e instanceof CLIMailProcessorException)
        {
            CLIMailProcessorException ex = (CLIMailProcessorException) e;
            returnStr = "\nA problem occurred while trying to send the report" +
                                    " information email: \n\tERROR: [" +
                                    ex.getLocalizedMessage() + "]\n";
            returnStr = returnStr + "\tCAUSE: " + cause.getMessage();
        }
        // Parameter set builder exception
        else if(e instanceof ParameterSetBuilderException)
        {
            // This generic text is extended for a date parse error, or replaced entirely when the
            // message names a report whose parameter XML could not be retrieved.
            returnStr = "Problem building parameter set";
            // Check if is date format error
            if(((ParameterSetBuilderException) e).getException() 
                    instanceof ParseException)
            {
                Message.out(Message.ERROR,
            "ParameterSetBuilder - processDates() - " +
                        "Date from client could not be parsed - wrong format");
                returnStr = returnStr +
            " - Incorrect date format for report parameter";
            }
            else if(e.getMessage().startsWith( 
                        "Unable to retrieve the parameter XML " +
                        "[CAUSE : com.renlalio.metrica.cs.util.MetricaBusinessException: "
                        + "Report (reportId="))
            {
                String msg = e.getMessage();
                // The report id lies between the first '=' and the next ')': for "...Report
                // (reportId=42) ..." the substring is "42".
                int startIndex = msg.indexOf("=");
                int endIndex = msg.indexOf(")", startIndex);
                returnStr = "Failed to retrieve the parameter XML for report" +
                    " [" + msg.substring(startIndex+1, endIndex) + "]." +
                    " Please ensure that the report identifier is correct.";

                causedByString = returnStr;
            }
            //add drill down string if necessary
            if (ServletUtil.get(cliParams,
                "drilldown").equals("true"))
            {
                // Appended to whichever text the branch produced, including the replaced
                // parameter-XML message.
                returnStr = returnStr+".  Drilldown definition may be bad or incorrect.";
            }
        }
        else if (e instanceof ReportServerMQSException)
        {
            ReportServerMQSException ex = (ReportServerMQSException) e;
            String dataSource = ex.getDataSource();      
            String meta_dynamicGroupParameter = ex.getDynamicGroupParameter();
            String meta_metaattribute = ex.getMetaattribute(); 
            String meta_metacontext  = ex.getMetacontext(); 
            String meta_metaparam = ex.getMetaparameter(); 
            // Must run before the switch, since it fills dataIntervalValue and timeAggValue, which
            // the error-code 3 message reads.
            parseMetataContext(meta_metacontext);
            String meta_stoProcParameter = ex.getStoredProcedureParameter(); 

            if(dataSource!= null) parameterMap.put("DataSource",dataSource);
            
            if(meta_dynamicGroupParameter!= null)
            {
                parameterMap.put("dynamicGroupParameter",
                        meta_dynamicGroupParameter);
            }
            
            if(meta_metaattribute!= null) 
            {
                parameterMap.put("metaattribute",meta_metaattribute);
            }
            
            if(meta_metacontext!= null) 
            {
                parameterMap.put("metacontext",meta_metacontext);
            }
            
            if(meta_metaparam!= null) 
            {
                parameterMap.put("meta-parameter",meta_metaparam);
            }
            
            if(meta_stoProcParameter != null)
            {
                parameterMap.put("StoredProcedureParameter",meta_stoProcParameter);
            }

            int errorCode = ex.getErrorCode();
            // Codes 1, 4 and 5 and any unknown code give fixed text; codes 2 and 3 build their
            // message from the meta-attribute and meta-context.
            switch(errorCode)
            {
                case 1:
                {
                    returnStr = "Invalid group data (see report progress for" +
                    " details). Please contact the Administrator.";
                    causedByString = "Invalid group data:";
                    break;
                }
                case 2:
                {
                    // For a meta-attribute such as "Router.Traffic/InOctets" these give object
                    // "Router", KPI "InOctets" and group "Traffic".
                    String objectName = getObjectName(meta_metaattribute);
                    String kpiName    = getKPIName(meta_metaattribute);
                    String groupName  = getGroupName(meta_metaattribute);
                    String addGroupName = null;

                    // With no group part the message refers to every KPI group the user can read.
                    if(groupName == null)
                    {
                        addGroupName = " in any of the KPI Groups accessible";
                    }
                    else
                    {
                        addGroupName = " in KPI group '"+groupName+"'";
                    }
                    
                    
                    returnStr = " Unable to find KPI '"+kpiName+"'"+ " for object '"+objectName+"' "+
                    addGroupName+ " for user '"+user+"'. Either it does not exist "+
                    "or you do not have permission to read it." + "Please verify" +
                    " with the system adminstrator that" + " you have security access" +
                    " to the appropriate KPI groups.";
                    causedByString = "Invalid metaattribute:"; 
                    parameterMap.put("Error",returnStr);
                    break;

                }
                case 3:
                {
                    // Interval and aggregation come from the earlier meta-context parse, so either
                    // prints as "null" when the context lacked it.
                    returnStr = "Time Aggregation \""+timeAggValue+"\" cannot be " +
                            "evaluated for KPI "+"\""+meta_metaattribute+"\""+ 
                            " against Data Interval \""+dataIntervalValue+"\""+
                            ".Please verify the KPI definition in" +
                            " KPI Designer";
                    causedByString = "Parameter combination not supported:";
                    parameterMap.put("Error",returnStr);
                    break;
                }
                case 4:
                {
                    returnStr = "Please contact the Administrator.";
                    causedByString = "Invalid parameter set. " +
                        "Please contact the Administrator.";
                    break;
                }
                case 5:
                {
                    returnStr = "Invalid stored procedure (see report progress" +
                        " for details). Please contact the Administrator.";
                    causedByString = "Invalid stored procedure:";
                    break;
                }
                default:
                {
                    returnStr = "Please contact the Administrator.";
                    causedByString = "Unexpected error code. Please contact" +
                        " the Administrator.";
                    break;
                }
            }
        }
        else if (e instanceof ReportQueryException)
        {
            ReportQueryException ex = (ReportQueryException) e;        
            causedByString =  "Failed to query database:";
            returnStr = "Failed to query database (see report progress for" +
                        " details). Please contact the Administrator.";
            
            String reportquery_dataSource = ex.getDataSource();
            String reportquery_error = ex.getError();
            String reportquery_query = ex.getParameterizedQuery();
            String reportquery_userName = ex.getUsername() ; 
           
            if(reportquery_dataSource != null) parameterMap.put("DataSource",reportquery_dataSource);
            if(reportquery_error != null)  parameterMap.put("error",reportquery_error);
            if(reportquery_query != null)  parameterMap.put("query",reportquery_query);
            if(reportquery_userName != null) parameterMap.put("username",reportquery_userName);        
        }
        else if (e instanceof ServerException && e.getMessage().
                    regionMatches(85,"ReportTaskExecutor not found",0,28))
        {
            // Chosen only when the server message holds "ReportTaskExecutor not found" starting
            // exactly at offset 85; any other ServerException falls to the generic branch.
            returnStr = "Failed to connect to the Report Task Executor.  " +
                        "Please ensure that the Report Task Executor is running.";
        }
        else
        {
            // Unrecognised types report their class and message, and the stack trace is also
            // written to standard error.
            returnStr = "\nEncountered unexpected exception. Please contact" +
                                    " the Administrator.\n\n\tCAUSED BY: [" +
                                    e.getClass() + "]: "+e.getMessage()+"\n";
            e.printStackTrace();
        }
        return returnStr;
    }

    /**
     * Splits the context on ',' into name=value pairs, skipping any piece that does not split into
     * exactly two parts, and trims only the name before matching. With the keys read as "summary"
     * and "timeaggregation", "summary=day,timeaggregation=avg" sets dataIntervalValue to the alias
     * of "day" and timeAggValue to "avg". A later pair with the same name overwrites an earlier
     * one.
     */
    private void parseMetataContext(String metaContext)
    {
        if (metaContext == null)
        {
            return;
        }
        String [] metaContextStr = Util.split(metaContext, ",");

        if (metaContextStr == null)
        {
            return;
        }

        for (int i=0 ; i < metaContextStr.length ; i++)
        {
            /* metaContextStr[i] now has name value part "summary=day" for eg */
            String [] metaVal = Util.split(metaContextStr[i],"=");            

            if(metaVal.length == 2)
            {
                /* index '0' metaVal[] has name and '1' has value */
                if(DATA_INTERVAL.equalsIgnoreCase(metaVal[0].trim()))
                {
                    dataIntervalValue = aliasManagerDTO.getAlias(metaVal[1]);
                }

                if(TIME_AGGREGATION.equalsIgnoreCase(metaVal[0].trim()))
                {
                    timeAggValue = metaVal[1];
                }

            }

        }
    }

    /**
     * Call before processException; the name appears in the error-code 2 KPI message and is passed
     * on to nested report-server handlers.
     */
    public void setUser(String user)
    {
        this.user = user;
    }

    /**
     * Returns the text before the last '.', so "Router.Traffic/InOctets" gives "Router". A value
     * without a '.' is returned whole.
     */
    private String getObjectName(String metaattribute)
    {
        if(metaattribute == null) return null;
   
        int dotIndex = metaattribute.lastIndexOf(".");
        return (dotIndex == -1) ? metaattribute : metaattribute.substring(0,dotIndex);
    }

    /**
     * Takes the text after the last '/', then the part after the last '.' in that.
     * "Router.Traffic/InOctets" gives "InOctets". "Router.InOctets" also gives "InOctets", because
     * a missing '/' makes the start index 0.
     */
    private String getKPIName(String metaattribute)
    {
        if(metaattribute == null) return null;
        String str = metaattribute.substring(
            metaattribute.lastIndexOf("/")+1,metaattribute.length());
        if(str.indexOf(".") == -1)
        {
            return str;
        }

        return str.substring(str.lastIndexOf(".")+1,str.length());
    }

    /**
     * Takes the text after the last '.' and returns what precedes its last '/', so
     * "Router.Traffic/InOctets" gives "Traffic". With no '/' after the last '.', as in
     * "Router.InOctets", the result is null.
     */
    private String getGroupName(String metaattribute)
    {
        if(metaattribute == null) return null;
        String str = metaattribute.substring(
            metaattribute.lastIndexOf(".")+1,metaattribute.length());
        int index = 0;
        if(str.indexOf("/") != -1)
        {
            return str.substring(0,str.lastIndexOf("/"));
        }

        return null;
    }

    /**
     * Returns the stack trace string of the handled exception
     */
    public String getStackTraceString()
    {
        return stackTraceBuffer.toString();
    }

    /**
     * True only after processException has handled a report-generation error whose cause is an
     * IllegalArgumentException.
     */
    public boolean causedByInvalidArgs()
    {
        return this.invalidArguments;
    }
}
