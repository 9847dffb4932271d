package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbserv.utils.DTDHelper;
import com.renlalio.metrica.dbserv.utils.TimeUtil;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * Implementation of the LoadCommand UI command, which
 * can be used to load the configuration data to the Summariser
 * in XML format.
 *
 * Note also that when specifying the file path a relative path
 * can be used. In this case the path will be relative to the
 * current directory not to the directory containing the 
 * Shell Script (metrica_summ.ksh)
 *
 */
public class LoadCommand extends GenericCommand {

    public static final String SOURCE_VERSION_INFO =
        "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/"
        + "LoadCommand.java DBservices_r4.79.0.3:cset.024598:9:9 01/06/03"
        + " @(#)";

    /**
     * The path for the XML file containing the configuration data to
     * be loaded.
     */
    String xmlFileName;

    /**
     * Holds whether the -replace argument was specified.
     */
    boolean replaceSpecified = false;

    /**
     * @see Command#getUsage()
     */
    public String getUsage() {
        return "metrica_summ.ksh -load configfile [-replace] [-noheader]";
    }

    /**
     * @see Command#init(java.lang.String[])
     */
    public void init (String[] commandArgs)
                                   throws MetricaBusinessException, 
                                          MetricaSystemException {
        
        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_entering_init1", 
                                               new String[] {this.toString()});
        
        // validate() reads the inherited commandArgs field, so the superclass initialisation runs
        // first.
        super.init(commandArgs);
        
        // Validate the command args and store them.
        validate();

        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_exiting_init1", 
                                               new String[] {this.toString()});
    }

    /**
     * Validates the command arguments which are stored in the super
     * class instance variable commandArgs.
     */
    public void validate() throws MetricaBusinessException {
        
        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_entering_validate1", 
                                               new String[] {this.toString()});
        
        ArgChecker argChecker = new ArgChecker(commandArgs);

        // Accept either -load configfile or -load configfile -replace
        if (2 == commandArgs.length && argChecker.hasParameter("-load")) {
           // Do nothing because nothing else to check
        } else if (3 == commandArgs.length && argChecker.hasParameter("-load")
               && argChecker.hasParameter("-replace")) {
           // Note that the -replace argument was set.
           replaceSpecified = true;
        } else {
           throw new MetricaBusinessException(getUsage());
        }

        // The file name is stored only after the argument shape has been accepted.
        this.xmlFileName = argChecker.getValue("-load");
        
        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_configFile1", 
                                               new String[] {xmlFileName});

        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_exiting_validate1", 
                                               new String[] {this.toString()});
    }

    /**
     * Loads the supplied configuration data to the Summariser.
     *
     * @see Command#run()
     */
    public void run() throws MetricaBusinessException, 
                             MetricaSystemException {
        
        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_entering_run1", 
                                               new String[] {this.toString()});

        // Read the configuration data from the file
        String xmlStr = readXMLFromFile(xmlFileName);

        // Preprocess the resulting string
        xmlStr = preprocessXML(xmlStr);

        // Logs the whole preprocessed document, with times already converted to UTC, at debug
        // level.
        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_xmlToLoad1", 
                                               new String[] {xmlStr});
        
        try {
            
            SummariserUIController.getLogger().log(Log.DEBUG, 
                                                   "sumui_executingLoadConfigData");
            // Load the configuration data to the Summariser
            summariserManage.loadConfigData(xmlStr, replaceSpecified);
            
            // The success message is printed only when loadConfigData returns without throwing.
            SummariserUIController.getLogger().log(Log.INFO, 
                                                   "sumui_configurationLoadedSuccessfully");
            
            System.out.println("The configuration has been loaded.");

        } catch (MetricaCorbaSystemException e) {
            
            SummariserUIController.getLogger().log(Log.DEBUG,
                                                   "sumui_NGNCorbaSystemException", 
                                                   new String[] {e.reason});
            
            // Remote failures are rethrown as the local exception types, keeping the system versus
            // business split and the server's reason text.
            throw new MetricaSystemException("Unable to load the summary "
                                  + "configuration data - Cause : "
                                  + e.reason);
            
        } catch (MetricaCorbaBusinessException e) {
            
            SummariserUIController.getLogger().log(Log.DEBUG,
                                                   "sumui_NGNCorbaBusinessException", 
                                                   new String[] {e.reason});
            
            throw new MetricaBusinessException("Unable to load the summary "    
                                   + "configuration data - Cause : " 
                                   + e.reason);
        }

        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_exitingRun1", 
                                               new String[] {this.toString()});
    }

    /**
     * Preprocesses the XML: removes the inline DTD, translates the
     * time values to UTC and then re-inserts the DTD.
     *
     * @param str the XML to be processed.
     * @return the translated XML data with the DTD.
     */
    public String preprocessXML(String str)
                                throws MetricaBusinessException {

        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_preprocessXML1", 
                                               new String[] {this.toString()});
      
        // Only quoted values found after occurrences of this text are converted to UTC
        // milliseconds.
        String translationTag = "nexttime";

        // Find the DTD String in the XML document.
        int posDTDStart = DTDHelper.findStartInlineDTD(str);
        // The offset is taken from the original text and reused for reinsertion. Removing the DTD
        // first stops the plain text search below from matching the tag name inside DTD
        // declarations. Reinsertion at this offset assumes the time replacements do not change the
        // length of the text before it.
        String DTDString = DTDHelper.getInlineDTD(str);

        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_DTDString1", 
                                               new String[] {DTDString});

        // Remove the inline Document Type Definition
        str = DTDHelper.removeInlineDTD(str);
       
        // Translate times from Local to UTC
        str = translateTimesToUTCinXML(str, translationTag);
        
        // Finally add back in the DTD to re-create the document  
        str = DTDHelper.insertDTD(str, DTDString, posDTDStart);
        
        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_XMLWithAddedDTD1", 
                                               new String[] {str});

        return str;
    }

    /**
     * Translates the quoted time values following each occurrence of the
     * given tag to UTC milliseconds. Values already given as a valid UTC
     * time are kept as numbers; other values are treated as local time
     * and converted to UTC.
     *
     * @param xmlStr the string representation of the XML document
     *               containing the time values to be converted.
     * @param timeString the String to be searched for to locate
     *                   the values that require conversion.
     * @return the String representation of the XML document with the
     *         time values converted to milliseconds.
     */
    public String translateTimesToUTCinXML(String xmlStr, String timeString)
                                           throws MetricaBusinessException {

        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_translatingTimeInfo");
        
        // The search is plain substring matching, not XML parsing. Any occurrence of the tag text,
        // in an attribute name or in content, picks the next pair of double quotes as its value.
        int fromIndex = 0;
        int endIndex = 0;
        int i = 0;
        StringBuffer buff = new StringBuffer(xmlStr);
        String stringToSubstitute = null;
        
        String tagToReplace = timeString;
        
        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_tagToReplace1", 
                                               new String[] {tagToReplace}); 
        
        // Find the tag to replace (first time through)
        i = xmlStr.indexOf(tagToReplace, fromIndex);

        // While there are quoted strings to replace
        while (-1 != i) {
            
            SummariserUIController.getLogger().log(Log.DEBUG, 
                                                   "sumui_positionOfTagToReplace1", 
                                                   new String[] {Integer.valueOf(i).toString()}); 
            
            // Find the string ( which is bracketed by quotes)
            // and replace it with its equivalent
            // Find the position of the opening quote
            // of the time attribute
            int posQOpen1 = xmlStr.indexOf('\"', i);
            
            SummariserUIController.getLogger().log(Log.DEBUG, 
                                                   "sumui_positionOfOpeningQuote1", 
                                                   new String[] {Integer.valueOf(posQOpen1).toString()});
            
            // Find the position of the closing quote 
            // of the time attribute
            int posQClose1 = xmlStr.indexOf('\"', posQOpen1 + 1);
            
            SummariserUIController.getLogger().log(Log.DEBUG, 
                                                   "sumui_positionOfClosingQuote1", 
                                                   new String[] {Integer.valueOf(posQClose1).toString()});
            
            // Get the time string to convert
            String timeString1 = 
                xmlStr.substring(posQOpen1 + 1, posQClose1);

            SummariserUIController.getLogger().log(Log.DEBUG, 
                                                   "sumui_timeStringToTranslate1", 
                                                   new String[] {timeString1});
           
            // Overwritten in both branches below.
            long UTCTime = 0;
            
            // A value that TimeUtil already accepts as UTC is parsed directly as milliseconds. Any
            // other text is converted from local time by TimeUtil.
            if ( true == TimeUtil.isValidUTCTime(timeString1) ) {
                 UTCTime = Long.parseLong(timeString1);
            } else {
                 // Convert from local to UTC using the TimeUtil class.
                 UTCTime = TimeUtil.localToUTC(timeString1);
            }

            SummariserUIController.getLogger().log(Log.DEBUG, 
                                                   "sumui_UTCTimeToSubstitute", 
                                                   new String[] {Long.valueOf(UTCTime).toString()});
            
            // Get the new string to substitute and place in the buffer
            stringToSubstitute = new Long(UTCTime).toString();
            // The replacement usually changes the text length, for example a formatted date
            // replaced by a 13-digit millisecond value. Until xmlStr is refreshed below, buff and
            // xmlStr differ. All positions are taken from xmlStr, which matches buff at the start
            // of each pass.
            buff = buff.replace(posQOpen1 + 1, posQClose1, stringToSubstitute);
            
            SummariserUIController.getLogger().log(Log.DEBUG, 
                                                   "sumui_positionOfTagToReplaceBeforeReposition1", 
                                                   new String[] {Integer.valueOf(i).toString()});
            
            // Get the position where we want to look for the next
            // occurrence of the tag to replace
            fromIndex = i + 1;
            // Resynchronises xmlStr with the edited buffer so the next indexOf positions refer to
            // the current text.
            xmlStr = buff.toString();
            // The value lies after the tag, so the tag keeps its position. Resuming one past it,
            // for example from 121 for a tag at 120, finds the next occurrence without rematching
            // this one.
            i = xmlStr.indexOf(tagToReplace, fromIndex);
            
            SummariserUIController.getLogger().log(Log.DEBUG, 
                                                   "sumui_positionOfTagToReplaceForNextIteration1", 
                                                   new String[] {Integer.valueOf(i).toString()});
        }

        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_translatingTimeInfoCompleted");
        
        // If the tag never occurs, the text is returned unchanged.
        return buff.toString();
    }

    /**
     * Reads the XML data from a file.
     *
     * @param fileName the name of the file containing the
     *                 XML data to be read.
     * @throws MetricaBusinessException    file not found.
     * @throws MetricaSystemException      Error reading from the file.
     */
    public static String readXMLFromFile(String fileName)
                                  throws MetricaBusinessException,
                                         MetricaSystemException {

        SummariserUIController.getLogger().log(Log.DEBUG, 
                                               "sumui_enteringReadXMLFromFile");
        try {

            // This is to hold the retrieved data
            StringBuffer stringBuffer = new StringBuffer("");
            // Used during reading.
            String aLine = null;

            // FileReader decodes with the platform default charset.
            BufferedReader br = new BufferedReader(new FileReader(fileName));

            // readLine strips line terminators, and each line is rejoined with "\n". CRLF files
            // come back with LF endings, and a last line without a newline gains one.
            try {
                while ((aLine = br.readLine()) != null) {
                    stringBuffer.append(aLine);
                    stringBuffer.append("\n");
                }
            } finally {
                br.close();
            }

            SummariserUIController.getLogger().log(Log.DEBUG, 
                                                   "sumui_exitingReadXMLFromFile");
       
            return stringBuffer.toString();
            
        } catch (FileNotFoundException fnf) {
            // This catch comes before the IOException catch because FileNotFoundException is a
            // subclass of IOException. A missing file is reported as a business error; any other
            // read failure is reported as a system error.
            SummariserUIController.getLogger().log(Log.DEBUG, 
                                                   "sumui_fileNotFoundError", 
                                                   new String[] {fnf.getMessage()});
            
            throw new MetricaBusinessException("Unable to find the file \""
                                   + fileName + "\".");
            
        } catch (IOException ie) {
            SummariserUIController.getLogger().log(Log.DEBUG, 
                                                   "sumui_IOError", 
                                                   new String[] {ie.getMessage()});
            
            throw new MetricaSystemException("Unable to read from the "
                               + "file \"" + fileName + "\".");
        }
    }
}
