/*
 * Implements the command-line save action, which fetches the summariser configuration XML from the
 * server and writes it to a file named on the command line. init runs the superclass init and then
 * validate, which requires exactly two argument entries and takes the value given for -save as the
 * file name. run gets the XML through a CORBA StringHolder and cuts out the inline DTD. When local
 * display mode is on, it converts each nexttime value from UTC to the local format. It then puts
 * the DTD back at its original offset and writes the result. Server failures and I/O errors are
 * rethrown as Metrica exceptions carrying only the cause text.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.utils.DTDHelper;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;
import com.renlalio.metrica.dbserv.utils.TimeUtil;

import java.io.FileWriter;
import java.io.IOException;

import org.omg.CORBA.StringHolder;

public class SaveCommand extends GenericCommand
{
    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/SaveCommand.java DBservices_r4.79.0.3:cset.021438:13:9 08/14/02 @(#)";

    /**
     * Output file path, set by validate from the -save value and read by run. It stays null until
     * validate has run.
     */
    String xmlFileName;

    public SaveCommand()
    {
    }

    public String getUsage()
    {
        return "metrica_summ.ksh -save configfile [-noheader]";
    }

    public void init(String[] args)
            throws MetricaBusinessException, MetricaSystemException
    {
        SummariserUIController.getLogger().log(Log.DEBUG,
                                               "sumui_enteringInit1",
                                               new String[] { this.toString()});

        super.init(args);
        // validate reads the inherited commandArgs, so it must follow super.init.
        validate();

        SummariserUIController.getLogger().log(Log.DEBUG,
                                               "sumui_exitingInit1",
                                               new String[] { this.toString()});
    }

    public void validate()
            throws MetricaBusinessException
    {
        SummariserUIController.getLogger().log(Log.DEBUG,
                                               "sumui_enteringValidate1",
                                               new String[] { this.toString()});

        // Exactly two entries are required, for example the -save flag and its file name. Any
        // other count is logged and rejected with the usage text.
        if (2 != commandArgs.length)
        {
            SummariserUIController.getLogger().log(Log.DEBUG,
                                                   "sumui_numberOfArgs1",
                                                   new String[] {(new Integer(commandArgs.length)).toString()});

            throw new MetricaBusinessException(this.getUsage());
        }

        ArgChecker options = new ArgChecker(commandArgs);
        xmlFileName = options.getValue("-save");
        SummariserUIController.getLogger().log(Log.DEBUG,
                                               "sumui_configFile1",
                                               new String[] { this.xmlFileName });

        SummariserUIController.getLogger().log(Log.DEBUG,
                                               "sumui_exitingValidate1",
                                               new String[] { this.toString()});
    }

    public void run()
         throws MetricaBusinessException, MetricaSystemException
    {
        SummariserUIController.getLogger().log(Log.DEBUG,
                                               "sumui_enteringRun1",
                                               new String[] { this.toString()});

        try
        {
            // dumpConfigData returns its result through this out-parameter holder, so the XML is
            // read from xml.value afterwards.
            StringHolder xml = new StringHolder();
            SummariserUIController.getLogger().log(Log.DEBUG,
                                                   "sumui_executingDumpConfigData");
            summariserManage.dumpConfigData(xml);

            // The DTD offset is taken from this original string before anything is removed, so
            // insertDTD can later put the DTD back at the same position. Translation runs on the
            // stripped text, so any occurrence of the tag name inside the DTD is not read as a
            // time value.
            String xmlString = xml.value;

            // The server passes the DTD internal to the configuration string with the
            // prelude - <?xml version = "1.0" encoding = "UTF-8" ?> < ! DOCTYPE summariser 
            // [ DTD declaration]>  and the remainder of the configuration

            SummariserLoggerUtil.getLogger().log(LogMessages.SUMUI_POST_PROCESS_XML1,
                                                 new LogMessageParameters().add(this.toString()));
                                                                     
            // Find where the inline DTD starts
            int start = DTDHelper.findStartInlineDTD(xmlString);

            // Extract the DTD string from the xml returned from server
            String DTDString = DTDHelper.getInlineDTD(xmlString);
            SummariserLoggerUtil.getLogger().log(LogMessages.SUMUI_DTD_STRING1,
                                                 new LogMessageParameters().add(DTDString));

            // Strip the DTD internal subset from the PRE(parsed)XML
            String strippedString = DTDHelper.removeInlineDTD(xmlString);

            // translate the times to local time
            strippedString = translateTimesToDisplayFormatinXML(strippedString, "nexttime");             

            // reassemble the XML with the stripped DTD
            String reassembledString = DTDHelper.insertDTD(strippedString, DTDString, start);
            // The logged string is exactly what is written to the file below.
            SummariserLoggerUtil.getLogger().log(LogMessages.SUMUI_XMLWITHDTD_REASSEMBLED1,
                                                 new LogMessageParameters().add(reassembledString));                

            // FileWriter creates or overwrites the file. The finally block closes it even when
            // write fails. An IOException from opening, writing or closing goes to the IOException
            // handler below.
            FileWriter outFile = new FileWriter(this.xmlFileName);
            try
            {
                outFile.write(reassembledString);
            }
            finally
            {
                outFile.close();
            }
            // The success log and the console message are reached only after the file has been
            // closed without error.
            SummariserUIController.getLogger().log(Log.INFO, "sumui_configurationSavedSuccessfully");
            System.out.println("The summariser configuration was saved to file : " +
                               this.xmlFileName);
        }
        catch(MetricaCorbaSystemException cse)
        {
            // CORBA system failures from dumpConfigData map to MetricaSystemException, and
            // business failures map to MetricaBusinessException. Only the reason string is kept.
            SummariserUIController.getLogger().log(Log.DEBUG,
                                                   "sumui_NGNCorbaSystemException",
                                                   new String[] { cse.reason });
            throw new MetricaSystemException("The \"-save\" operation failed - Cause : " + cse.reason);                                                       
        }
        catch (MetricaCorbaBusinessException cbe)
        {
            SummariserUIController.getLogger().log(Log.DEBUG,
                                                   "sumui_NGNCorbaBusinessException",
                                                   new String[] { cbe.reason });
            throw new MetricaBusinessException("The \"-save\" operation failed - Cause : " + cbe.reason);															  
        }                 
        catch (IOException io)
        {
            // File errors are reported as a system failure, with the IOException message as the
            // cause text.
            SummariserUIController.getLogger().log(Log.DEBUG,
                                                   "sumui_IOError",
                                                   new String[] { io.getMessage()});
            throw new MetricaSystemException("Unable to write the summary configuration information to file - Cause : " + io.getMessage());                                                          
        }        

        SummariserUIController.getLogger().log(Log.DEBUG,
                                               "sumui_exitingRun1",
                                               new String[] { this.toString()});
    }

    /**
     * Rewrites the quoted value that follows each occurrence of tag. It reads the value as a
     * decimal UTC time through new Long and replaces it with the string from TimeUtil.utcToLocal.
     * When local display mode is off, the input is returned unchanged. Matching is a plain
     * substring search, so the tag text counts wherever it appears. Every occurrence must be
     * followed by a pair of double quotes with a number between them, or substring or the Long
     * parse throws.
     */
    public String translateTimesToDisplayFormatinXML(String input, String tag)
        throws MetricaBusinessException
    {
        SummariserLoggerUtil.getLogger().log(LogMessages.SUMUI_TRANS_TIME_INFO,
                                             new LogMessageParameters());

        if (false == TimeUtil.isLocalDisplayMode() )
        {
            // not in local display mode, so no translation is needed

            SummariserLoggerUtil.getLogger().log(LogMessages.SUMUI_TIME_DISPLAY_MODE1,
                                             new LogMessageParameters().add("Local"));
            return input;
        }

        SummariserLoggerUtil.getLogger().log(LogMessages.SUMUI_TAG_TO_BE_REPLACED1,
                                             new LogMessageParameters().add(tag));

        int pos = 0;
        String value = null;
        int valuePosStart = 0;
        int valuePosEnd = 0;
        // Edits are made in this buffer. input is refreshed from it after each replacement, so
        // later indexOf positions match the edited text.
        StringBuffer newBuffer = new StringBuffer(input);
        String translatedTime = null;
        
        pos = input.indexOf(tag, pos);
        while (-1 != pos )
        {
            // find  position tag
            SummariserLoggerUtil.getLogger().log(LogMessages.SUMUI_TAG_POSITION1,
                                                 new LogMessageParameters().add((new Integer(pos)).toString()));

            // locate the enclosing double quotes of the tag's value
            valuePosStart = input.indexOf('"',pos);
            SummariserLoggerUtil.getLogger().log(LogMessages.SUMUI_OPEN_QUOTE_POSITION1,
                                                 new LogMessageParameters().add((new Integer(valuePosStart)).toString()));

            // Worked example: in <period nexttime="1000"/> the tag starts at 8, the opening quote
            // is at 17 and the closing quote at 22. So value is "1000", and characters 18 to 21
            // are replaced.
            valuePosEnd = input.indexOf('"',valuePosStart+1);
            SummariserLoggerUtil.getLogger().log(LogMessages.SUMUI_CLOSE_QUOTE_POSITION1,
                                                 new LogMessageParameters().add((new Integer(valuePosEnd)).toString()));

            // get string between the double quotes
            value = input.substring(valuePosStart+1, valuePosEnd);
            SummariserLoggerUtil.getLogger().log(LogMessages.SUMUI_TIME_STRING_TRANSLATE1,
                                                 new LogMessageParameters().add(value));             

            // translate time from UTC to local
            translatedTime = TimeUtil.utcToLocal(new Long(value));  // convert to Local
            SummariserLoggerUtil.getLogger().log(LogMessages.SUMUI_LOCAL_TIME_SUBSTITUTE1,
                                                 new LogMessageParameters().add(translatedTime));

            // substitute the new time string in place of the UTC one
            newBuffer = newBuffer.replace(valuePosStart+1, valuePosEnd, translatedTime);
            
            SummariserLoggerUtil.getLogger().log(LogMessages.SUMUI_POSITION_TAG_FOR_REPLACING1,
                                                 new LogMessageParameters().add(new Integer(pos).toString()));
            // Searching from pos plus one skips the occurrence just handled. Because the
            // replacement comes after the tag, pos still points at that same tag in the edited
            // text.
            pos++;

            // find next position tag
            input=newBuffer.toString();
            pos = input.indexOf(tag, pos);
            SummariserLoggerUtil.getLogger().log(LogMessages.SUMUI_POSITION_TAG_FOR_REPLACING_NEXT1,
                                                 new LogMessageParameters().add((new Integer(pos)).toString()));

        }

        SummariserLoggerUtil.getLogger().log(LogMessages.SUMUI_TIME_TRANSLATION_COMPLETED,
                                             new LogMessageParameters());        
        return newBuffer.toString();
    }
}
