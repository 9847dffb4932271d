/*
 * Holds the alarm manager's log messages as shared static constants, built once when the class
 * loads. Each constant pairs a log level (DEBUG, AUDIT, ERROR or FATAL) with a lookup key and a
 * message text whose %s or %e placeholders are filled from the arguments given at log time. Code
 * that logs refers to the constants directly, and getLogMessages gathers all of them into one set
 * for callers that need the full list.
 */
package com.renlalio.metrica.alarms.alarmmanager.common;

import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * This class contains all log messages for Alarm management.
 */
public class AlarmManagerLog 
{
    /**
     * Operation start and end each take one %s argument, so the same operation label can be passed
     * to both to mark where an operation begins and ends in debug output.
     */
    public static final LogMessage OPERATION_START = 
        new LogMessage(LogLevel.DEBUG, "alarmmanager_debugOperationStart", 
            "Start of operation: %s");

    public static final LogMessage OPERATION_END = 
        new LogMessage(LogLevel.DEBUG, "alarmmanager_debugOperationEnd", 
            "End of operation: %s");
  
    /**
     * The AUDIT messages from here through CMD_LINE_TOOL_NO_TEMPLATES_LOADED report normal tool
     * progress; those with the "(%s v%s)" form take two arguments in order, so a template named
     * Foo at version 2 is printed as "Alarm Template (Foo v2)".
     */
    public static final LogMessage CMD_LINE_TOOL_STARTED = 
        new LogMessage(LogLevel.AUDIT, "alarmmanager_cmdLineToolStarted", 
            "Alarm Template Loader Command Line Tool started");
    public static final LogMessage CMD_LINE_TOOL_FINISHED = 
        new LogMessage(LogLevel.AUDIT, "alarmmanager_cmdLineToolFinished", 
            "Alarm Template Loader Command Line Tool finished");
    public static final LogMessage CMD_LINE_TOOL_TEMPLATE_LOADED = 
        new LogMessage(LogLevel.AUDIT, "alarmmanager_cmdLineToolTemplateLoaded", 
            "Alarm Template was loaded from file: %s");
    public static final LogMessage CMD_LINE_TOOL_TEMPLATE_CREATED = 
        new LogMessage(LogLevel.AUDIT, "alarmmanager_cmdLineToolTemplateCreated", 
            "Alarm Template (%s v%s) was created successfully");
    public static final LogMessage CMD_LINE_TOOL_TEMPLATE_UPDATED = 
        new LogMessage(LogLevel.AUDIT, "alarmmanager_cmdLineToolTemplateUpdated", 
            "Alarm Template (%s v%s) was updated successfully");
    public static final LogMessage CMD_LINE_TOOL_TEMPLATE_DELETED = 
        new LogMessage(LogLevel.AUDIT, "alarmmanager_cmdLineToolTemplateDeleted", 
            "Alarm Template (%s v%s) was deleted successfully");
    /**
     * Context messages take a single %s argument, the document context path.
     */
    public static final LogMessage CMD_LINE_TOOL_CONTEXT_CREATED = 
        new LogMessage(LogLevel.AUDIT, "alarmmanager_cmdLineToolContextCreated", 
            "The following document context path was created: %s");
    public static final LogMessage CMD_LINE_TOOL_CONTEXT_DELETED = 
        new LogMessage(LogLevel.AUDIT, "alarmmanager_cmdLineToolContextDeleted", 
            "The following document context node was deleted: %s");
    public static final LogMessage CMD_LINE_TOOL_CONTEXT_TREE_DELETED = 
        new LogMessage(LogLevel.AUDIT, "alarmmanager_cmdLineToolContextTreeDeleted", 
            "The following document context path and all its child nodes were deleted: %s");
    public static final LogMessage CMD_LINE_TOOL_NO_TEMPLATES_LOADED = 
        new LogMessage(LogLevel.AUDIT, "alarmmanager_cmdLineToolNoTemplatesLoaded", 
            "No Alarm Templates were found");
    /**
     * Unlike the ERROR messages below, this one takes %e rather than %s, the same form the FATAL
     * exception messages use, so it is filled differently from the plain string arguments.
     */
    public static final LogMessage RECOVERABLE_EXCEPTION = 
        new LogMessage(LogLevel.ERROR, "alarmmanager_recoverableException", 
            "Recoverable Exception: %e");
    /**
     * The ERROR messages from here through CMD_LINE_TOOL_ALARM_ASSOCIATED_REPORT_DOES_NOT_EXIST
     * report failed tool actions and keep the same argument order as their AUDIT counterparts:
     * name and version for templates, path for contexts.
     */
    public static final LogMessage CMD_LINE_TOOL_TEMPLATE_ALREADY_EXISTS = 
        new LogMessage(LogLevel.ERROR, "alarmmanager_cmdLineToolTemplateAlreadyExists", 
            "Alarm Template (%s v%s) already exists");
    public static final LogMessage CMD_LINE_TOOL_TEMPLATE_NOT_FOUND = 
        new LogMessage(LogLevel.ERROR, "alarmmanager_cmdLineToolTemplateNotFound", 
            "Alarm Template (%s v%s) does not exist");
    public static final LogMessage CMD_LINE_TOOL_CONTEXT_NOT_FOUND = 
        new LogMessage(LogLevel.ERROR, "alarmmanager_cmdLineToolContextNotFound", 
            "The document context path \"%s\" does not exist");
    public static final LogMessage CMD_LINE_TOOL_CONTEXT_ALREADY_EXISTS = 
        new LogMessage(LogLevel.ERROR, "alarmmanager_cmdLineToolContextAlreadyExists", 
            "The document context path \"%s\" already exists");
    public static final LogMessage CMD_LINE_TOOL_CONTEXT_IN_USE = 
        new LogMessage(LogLevel.ERROR, "alarmmanager_cmdLineToolContextInUse", 
            "Cannot delete the document context path \"%s\" - Alarm Templates exist in this context subtree");
    public static final LogMessage CMD_LINE_TOOL_CONTEXT_HAS_CHILDREN = 
        new LogMessage(LogLevel.ERROR, "alarmmanager_cmdLineToolContextHasChildren", 
            "Cannot delete the document context path \"%s\" - child nodes exist for this context");
    /**
     * The version-format error still prints the rejected version through the second %s, so callers
     * pass the bad value unchanged.
     */
    public static final LogMessage CMD_LINE_VERSION_FORMAT_ERROR = 
        new LogMessage(LogLevel.ERROR, "alarmmanager_cmdLineToolVersionFormatError", 
            "Alarm Template (%s v%s) specified version is not in the correct format");
    public static final LogMessage CMD_LINE_TOOL_ALARM_ASSOCIATED_REPORT_DOES_NOT_EXIST = 
        new LogMessage(LogLevel.ERROR, "alarmmanager_cmdLineToolAlarmAssociatedReportDoesNotExist", 
            "Alarm Template (%s v%s) names an associated report that does not exist");

    /**
     * FATAL messages from here to the end of the constants; all but the file-not-found message
     * carry an %e argument.
     */
    public static final LogMessage FATAL_EXCEPTION = 
        new LogMessage(LogLevel.FATAL, "alarmmanager_fatalException", 
            "Fatal Exception: %e");
    public static final LogMessage CMD_LINE_TOOL_XML_PARSE_FAILURE = 
        new LogMessage(LogLevel.FATAL, "alarmmanager_cmdLineToolXMLParseFailure", 
            "Alarm Template XML parsing failed: %e");
    public static final LogMessage CMD_LINE_TOOL_XML_UNMARSHAL_FAILURE = 
        new LogMessage(LogLevel.FATAL, "alarmmanager_cmdLineToolXMLUnmarshalFailure", 
            "Unmarshalling of Alarm Template XML to Java objects failed: %e");
    public static final LogMessage CMD_LINE_TOOL_XML_MARSHAL_FAILURE = 
        new LogMessage(LogLevel.FATAL, "alarmmanager_cmdLineToolXMLMarshalFailure", 
            "Marshalling of Alarm Template Java objects to XML failed: %e");
    /**
     * The file-not-found message takes %s, the file name, rather than %e like the other XML
     * failure messages.
     */
    public static final LogMessage CMD_LINE_TOOL_XML_FILE_NOT_FOUND =
        new LogMessage(LogLevel.FATAL, "alarmmanager_cmdLineToolXMLFileNotFound",
            "Alarm Template XML file not found: %s");
        
    /**
     * Returns a set of log messages for Alarm management
     *
     * @return set of log messages
     */
    public static Set getLogMessages()
    {
        // These are the log messages used by the Alarm Management 
        HashSet set = new HashSet();

        // The set receives each of the 26 constants exactly once; a new constant must also be
        // added here, or it is left out of the returned set.
        set.add(OPERATION_START);
        set.add(OPERATION_END);
        set.add(CMD_LINE_TOOL_STARTED);
        set.add(CMD_LINE_TOOL_FINISHED);
        set.add(CMD_LINE_TOOL_TEMPLATE_LOADED);
        set.add(CMD_LINE_TOOL_TEMPLATE_CREATED);
        set.add(CMD_LINE_TOOL_TEMPLATE_UPDATED);
        set.add(CMD_LINE_TOOL_TEMPLATE_DELETED);
        set.add(CMD_LINE_TOOL_CONTEXT_CREATED);
        set.add(CMD_LINE_TOOL_CONTEXT_DELETED);
        set.add(CMD_LINE_TOOL_CONTEXT_TREE_DELETED);
        set.add(CMD_LINE_TOOL_NO_TEMPLATES_LOADED);
        set.add(CMD_LINE_TOOL_TEMPLATE_ALREADY_EXISTS);
        set.add(CMD_LINE_TOOL_TEMPLATE_NOT_FOUND);
        set.add(CMD_LINE_TOOL_CONTEXT_NOT_FOUND);
        set.add(CMD_LINE_TOOL_CONTEXT_ALREADY_EXISTS);
        set.add(CMD_LINE_TOOL_CONTEXT_IN_USE);
        set.add(CMD_LINE_TOOL_CONTEXT_HAS_CHILDREN);
        set.add(CMD_LINE_VERSION_FORMAT_ERROR);
        set.add(CMD_LINE_TOOL_ALARM_ASSOCIATED_REPORT_DOES_NOT_EXIST);
        // The class-qualified names here refer to the same constants as the unqualified names
        // above; the prefix changes nothing.
        set.add(AlarmManagerLog.RECOVERABLE_EXCEPTION);
        set.add(AlarmManagerLog.FATAL_EXCEPTION);
        set.add(AlarmManagerLog.CMD_LINE_TOOL_XML_PARSE_FAILURE);
        set.add(AlarmManagerLog.CMD_LINE_TOOL_XML_UNMARSHAL_FAILURE);
        set.add(AlarmManagerLog.CMD_LINE_TOOL_XML_MARSHAL_FAILURE);
        set.add(AlarmManagerLog.CMD_LINE_TOOL_XML_FILE_NOT_FOUND);

        // Each call builds and returns a new HashSet, so a caller that changes its copy does not
        // affect later calls, and iteration order is not the declaration order.
        return set;
    }
}
