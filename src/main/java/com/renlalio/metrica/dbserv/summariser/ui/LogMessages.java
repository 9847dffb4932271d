/*
 * Defines the summariser UI's log message catalogue: eighteen constants, each pairing a log level,
 * a message key and a template whose %s markers take string arguments. getLogMessages gathers all
 * eighteen into a fresh set, which a caller can hand to the logging service. The number at the end
 * of most keys matches the count of %s markers in the template. For example,
 * sumui_Argument_and_value2 takes two values and sumui_All_time_format_properties_Error3 takes
 * three.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * This class builds the Logging messages used in the Summariser 
 * User Interface classes.
 * 
 *
 */
public class LogMessages { 
    
    /**
     * The argument substituted for %s is the XML text being post-processed.
     */
    public static final LogMessage SUMUI_POST_PROCESS_XML1 =
        new LogMessage(LogLevel.DEBUG,"sumui_Post_Process_XML1","Post processing XML before saving %s");
    public static final LogMessage SUMUI_DTD_STRING1 =
        new LogMessage(LogLevel.DEBUG,"sumui_DTD_String1","The DTD extracted from XML is %s");
    public static final LogMessage SUMUI_XMLWITHDTD_REASSEMBLED1 =
        new LogMessage(LogLevel.DEBUG,"sumui_XMLwithDTD_Reassembled1","The XML with DTD reassembled is %s");
    /**
     * Has no %s marker, so it is logged without arguments.
     */
    public static final LogMessage SUMUI_TRANS_TIME_INFO =
        new LogMessage(LogLevel.DEBUG,"sumui_Trans_Time_Info","Time information is being converted.");
    public static final LogMessage SUMUI_TIME_DISPLAY_MODE1 =
        new LogMessage(LogLevel.DEBUG,"sumui_Time_Display_Mode1","Time display mode is %s.");
    public static final LogMessage SUMUI_TAG_TO_BE_REPLACED1 =
        new LogMessage(LogLevel.DEBUG,"sumui_Tag_To_Be_Replaced1","The XML tag to be replaced is %s.");
    public static final LogMessage SUMUI_TAG_POSITION1 =
        new LogMessage(LogLevel.DEBUG,"sumui_Tag_Position1","XML Tag Position is %s.");
    public static final LogMessage SUMUI_OPEN_QUOTE_POSITION1 =
        new LogMessage(LogLevel.DEBUG,"sumui_Open_Quote_Position1","Open quote position is %s.");
    public static final LogMessage SUMUI_CLOSE_QUOTE_POSITION1 =
        new LogMessage(LogLevel.DEBUG,"sumui_Close_Quote_Position1","Closing qoute position is %s.");
    public static final LogMessage SUMUI_TIME_STRING_TRANSLATE1 =
        new LogMessage(LogLevel.DEBUG,"sumui_Time_String_Translate1","Time string to translate is %s.");
    public static final LogMessage SUMUI_LOCAL_TIME_SUBSTITUTE1 =
        new LogMessage(LogLevel.DEBUG,"sumui_Local_Time_Substitute1","Local Time substitution is %s.");
    public static final LogMessage SUMUI_POSITION_TAG_FOR_REPLACING1 =
        new LogMessage(LogLevel.DEBUG,"sumui_Position_Tag_for_Replacing1","Position of Tag for replacing is %s.");
    public static final LogMessage SUMUI_POSITION_TAG_FOR_REPLACING_NEXT1 =
        new LogMessage(LogLevel.DEBUG,"sumui_Position_Tag_for_Replacing_Next1","Position of Tag for replacing next is %s.");
    public static final LogMessage SUMUI_TIME_TRANSLATION_COMPLETED =
        new LogMessage(LogLevel.DEBUG,"sumui_Time_Translation_Completed","Time Translation is complete.");
    
    /**
     * Expects two arguments, in order: the argument name, then its value.
     */
    public static final LogMessage SUMUI_ARGUMENT_AND_VALUE2 =
        new LogMessage(LogLevel.DEBUG,"sumui_Argument_and_value2","The argument %s and value %s have been successfuly read ");
    public static final LogMessage SUMUI_TIMEZONE_FORMAT_USED1 =
        new LogMessage(LogLevel.DEBUG,"sumui_Timezone_Format_used1","The format %s will be used for Timezone ");
    
    /**
     * Logged at INFO level and takes three values, although its key carries no count suffix.
     */
    public static final LogMessage SUMUI_USE_MAX_NAME_LENGTH =
        new LogMessage(LogLevel.INFO,"sumui_Use_Max_Name_Length","The value of %s is %s, using max name length %s");
    
    /**
     * Logged at ERROR level. The three arguments are the property names that must be set together.
     */
    public static final LogMessage SUMUI_ALL_TIME_FORMAT_PROPERTIES_ERROR3 =
        new LogMessage(LogLevel.ERROR,"sumui_All_time_format_properties_Error3","The following properties should all be set together %s, %s, %s, otherwise defaults will be used ");
   
    /**
     * Returns a raw Set, so callers receive untyped elements and must cast them to LogMessage.
     */
    public static Set getLogMessages() {
        
        // A new set is built on each call, so changing the returned set does not affect later
        // calls. The LogMessage objects inside it are the shared constants.
        Set ss = new HashSet();
        
        ss.add(SUMUI_POST_PROCESS_XML1);
        ss.add(SUMUI_DTD_STRING1);
        ss.add(SUMUI_XMLWITHDTD_REASSEMBLED1);
        ss.add(SUMUI_TRANS_TIME_INFO);
        ss.add(SUMUI_TIME_DISPLAY_MODE1);
        ss.add(SUMUI_TAG_TO_BE_REPLACED1);
        ss.add(SUMUI_TAG_POSITION1);
        ss.add(SUMUI_OPEN_QUOTE_POSITION1);
        ss.add(SUMUI_CLOSE_QUOTE_POSITION1);
        ss.add(SUMUI_TIME_STRING_TRANSLATE1);
        ss.add(SUMUI_LOCAL_TIME_SUBSTITUTE1);
        ss.add(SUMUI_POSITION_TAG_FOR_REPLACING1);
        ss.add(SUMUI_POSITION_TAG_FOR_REPLACING_NEXT1);
        ss.add(SUMUI_TIME_TRANSLATION_COMPLETED);
        ss.add(SUMUI_ARGUMENT_AND_VALUE2);
        ss.add(SUMUI_TIMEZONE_FORMAT_USED1);
        ss.add(SUMUI_ALL_TIME_FORMAT_PROPERTIES_ERROR3);
        // Added last, but the HashSet keeps no insertion order, so the position of any add makes
        // no difference to callers.
        ss.add(SUMUI_USE_MAX_NAME_LENGTH);
        
        return ss;
    }
}
