package com.renlalio.metrica.reporting.uiweb.util.refresh;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.DataPeriodParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.Parameter;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Messages;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.parameter.ReportType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class is responsible for determining if an auto-refreshing request
 * should be actually be performed. It does this by comparing the time since
 * a previous auto-refresh request was made for the same report. If a time
 * equal to the holdoff time has passed then the auto-refresh request is
 * considered valid and the report is regenerated. It is also used in the
 * registration of auto-refreshing reports to determine what the polling
 * frequency for the report should be.
 * 
 */
public class RefreshManager {
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
    
    // Ensure Singleton
    private static RefreshManager _refreshManager;
    
    /**
     * This map is created here, before the static block below fills it. The _pollFrequency
     * initializer runs only when an instance is built, after class initialisation, so it sees
     * every entry. Keys are summary contexts and values are config keys.
     */
    public static Map POLL_FREQUENCY_PROPERTY = new HashMap();
    public static Map HOLDOFF_PROPERTY;
    public static final String DEFAULT_POLL_FREQUENCY = "0";
    // Ensure polling is not less than 60 seconds
    private static final int MINIMUM_POLL_FREQUENCY = 60;
    // Ensure Holdoff is not less than 120 seconds
    private static final int MINIMUM_HOLDOFF = 120;
    /**
     * Holds holdoff values in seconds, as strings, keyed by summary context.
     */
    private Map _holdOff;
    // Get the refresh poll frequency from the appropriate config file,
    // defaulting to minimum value specified here if no value is found
    private Map _pollFrequency = retrieveProperties(POLL_FREQUENCY_PROPERTY,String.valueOf(MINIMUM_POLL_FREQUENCY));
    
    // Map each summary context to the config property key holding its value
    static
    {
        // A "none" entry must exist in both maps. extractPropertyForSummaryContext falls back to
        // it for unknown contexts.
        POLL_FREQUENCY_PROPERTY.put("none","reporting_refreshManagerRefreshPollRaw");
        POLL_FREQUENCY_PROPERTY.put("daily","reporting_refreshManagerRefreshPollDaily");
        POLL_FREQUENCY_PROPERTY.put("weekly","reporting_refreshManagerRefreshPollWeekly");
        POLL_FREQUENCY_PROPERTY.put("monthly","reporting_refreshManagerRefreshPollMonthly");
        
        HOLDOFF_PROPERTY = new HashMap();
        HOLDOFF_PROPERTY.put("none","reporting_refreshManagerRefreshHoldOffRaw");
        HOLDOFF_PROPERTY.put("daily","reporting_refreshManagerRefreshHoldOffDaily");
        HOLDOFF_PROPERTY.put("weekly","reporting_refreshManagerRefreshHoldOffWeekly");
        HOLDOFF_PROPERTY.put("monthly","reporting_refreshManagerRefreshHoldOffMonthly");
    }
    
    /**
     * The _pollFrequency field initializer has already run before this body. Both maps are then
     * clamped to their minimums.
     */
    protected RefreshManager() {
        // Get the refresh holdoff time from the appropriate config file,
        // defaulting to minimum value specified here if no value is found
        _holdOff = retrieveProperties(HOLDOFF_PROPERTY,String.valueOf(MINIMUM_HOLDOFF));
        
        // A non-numeric config value throws NumberFormatException here, so construction fails.
        ensurePropertiesAreValid(_pollFrequency,MINIMUM_POLL_FREQUENCY,"poll frequency");
        ensurePropertiesAreValid(_holdOff,MINIMUM_HOLDOFF,"holdoff");
    }
    
    /**
     * This method is used to get the singleton of the RefreshManager
     * @return singleton RefreshManager instance
     */
    public static synchronized RefreshManager getInstance() {
        // The instance is created on the first call and returned on every later call.
        if(_refreshManager == null) {
            _refreshManager = new RefreshManager();
        }
        
        return _refreshManager;
    }
    
    /**
     * This method is used to get a list of possible refresh holdoffs
     * @return a map with summary context as keys and holdoff as the value
     */
    public Map getRefreshHoldOffs() {
        // This returns a copy, so callers cannot change the stored holdoffs.
        return new HashMap(_holdOff);
    }
    
    /**
     * This method is used to retrieve the holdoff in minutes for a particular
     * summary context. The returned string is intended for use in message text.
     *
     * @param summaryContext The summary context to find
     * @return returns a string with the number of minutes for a particular summary context
     */
    public String getHoldOffsDisplayString(String summaryContext) {
        String holdoffInSecondsStr = extractPropertyForSummaryContext(_holdOff,summaryContext);
        // Integer division truncates, so 150 seconds gives "2 Minutes". After validation every
        // holdoff is at least 120 seconds, which is at least 2 minutes.
        int holdOffInMinutes = new Integer(holdoffInSecondsStr).intValue() / 60;
        
        if(holdOffInMinutes > 1) {
            return "" + holdOffInMinutes + " Minutes";
        } else {
            return "" + holdOffInMinutes + " Minute";
        }
    }
    
    /**
     * This method is used to get a list of possible polling frequencies
     * @return a map with summary context as keys and polling frequency as the values
     */
    public Map getPollFrequencies() {
        // Return a copy of the map
        return new HashMap(_pollFrequency);
    }
    
    public String registerAutoRefreshReport(String reportId,
        ReportParameterDetailsSet reportConfig,
        ParameterDetailsSet autoRefreshingParams) {
        // This throws IllegalArgumentException when the report has no DataPeriodParameter.
        String summaryContext = findValueOfDataPeriodParameter(autoRefreshingParams);
        
        // Find report type
        ReportType reportType = new ReportType("Auto-Refreshing");
        reportType.visit(reportConfig);
        
        // We haven't failed so this report can be auto-refreshing
        // Retrieve the polling frequency for the summary context so we know when to refresh
        String frequency = extractPropertyForSummaryContext(_pollFrequency,summaryContext);
        Message.out(Message.DEBUG, "RefreshManager - Registered Auto-Refreshing Report ["
            + reportId + "] with summary context ["
            + summaryContext + "] and poll frequency [" + frequency + "].");
        // The poll frequency is returned in seconds as a string. An unknown context gets the
        // "none" value.
        return frequency;
    }
    
    /**
     * This is the main business logic of the refresh manager.
     * It is responsible for deciding whether a refresh request should be carried out
     * or whether it should not be performed
     * @param refreshRequest The RefreshRequest which should be acted upon.
     * @return true if the refresh request should be carried out, else false
     */
    public boolean isRefreshRequired(RefreshRequest refreshRequest) {
        String holdOff = extractPropertyForSummaryContext(_holdOff,refreshRequest.getSummaryContext());
        // Seconds are converted to milliseconds, so 120 becomes 120000, the same unit as the
        // generation time.
        long refreshWindow = (new Integer(holdOff)).longValue() * 1000;
        long currentTime   = System.currentTimeMillis();
        long generationTime = refreshRequest.getReportGenerationTime();
        
        // The boundary counts as elapsed. With a 120-second holdoff, a request at generation plus
        // 119 s is refused and one at plus 120 s is allowed.
        if(generationTime + refreshWindow <= currentTime) {
            Message.out(Message.INFO, "RefreshManager - report will refresh ["
                + generationTime + " + " + refreshWindow + " <= " + currentTime + "].");
            return true;
        }
        
        return false;
    }
    
    private String extractPropertyForSummaryContext(Map propertyMap,String summaryContext) {
        // 'daily(raw)' is not 'raw' output, it is 'none'
        if(summaryContext.equals("daily(raw)")) {
            summaryContext = "none";
        }
        
        String property = (String)propertyMap.get(summaryContext);
        // An unknown context gets the "none" value and logs a warning. The result is non-null as
        // long as "none" is mapped.
        if(property == null) {
            property = (String)propertyMap.get("none");
            LogMessageParameters params = new LogMessageParameters("RefreshManager - Unknown summary context [" + summaryContext + "]");
            Message.out(Messages.REP_INVALID_WARNING,params);
        }
        
        return property;
    }
    
    private String findValueOfDataPeriodParameter(ParameterDetailsSet reportParams) {
        String[] parameterNames = reportParams.getParameterNames();
        // Find the value of the DataPeriodParameter
        for(int i=0;i<parameterNames.length;i++) {
            Parameter parameter = reportParams.getParameter(parameterNames[i]);
            if(parameter instanceof DataPeriodParameter) {
                return ((DataPeriodParameter)parameter).getValue(0);
            }
        }
        // We've not found a DataPeriodParameter in the report configuration
        throw(new IllegalArgumentException("Report must have a DataPeriodParameter if it is to be registered"));
    }
    
    /**
     * This method is used to populate a property map with either the value from the
     * relevant config file or a default value specified in the source
     */
    private Map retrieveProperties(Map propertyNamesAndKeys,String defaultValue) {
        // Find value for each property and insert into the property map
        Map propertyMap = new HashMap();
        String property = null;
        Iterator iterator = null;
        Map.Entry entry = null;
        String configKey = null;
        
        // Each summary context gets one entry. A key missing from the config gets defaultValue.
        for(Iterator iter=propertyNamesAndKeys.entrySet().iterator();iter.hasNext();) {
            entry = (Map.Entry)iter.next();
            configKey = (String)entry.getValue();
            property = retrieveProperty(configKey,defaultValue);
            
            // Add to property map under the summary context
            propertyMap.put((String)entry.getKey(),property);
        }
        return propertyMap;
    }
    
    private void ensurePropertiesAreValid(Map propertyMap,int invalidValueDefault,String messageText) {
        int valueAsInt;
        String value;
        // If the property value isn't valid set it to be the sanity check value
        Map clonedMap = new HashMap(propertyMap);
        Map.Entry entry = null;
        for(Iterator iter=clonedMap.entrySet().iterator();iter.hasNext();) {
            entry = (Map.Entry)iter.next();
            value = (String)entry.getValue();
            valueAsInt = (new Integer(value)).intValue();
            // Values below the minimum are replaced by it, so a poll frequency of 30 becomes 60. A
            // value equal to the minimum is kept.
            if(valueAsInt < invalidValueDefault) {
                propertyMap.put(entry.getKey(),"" + invalidValueDefault);
                Message.out(Message.INFO,
                    "RefreshManager - Invalid refresh " + messageText + " ["
                    + value + "] for summary context [" + entry.getKey()
                    + "] defaulting " + messageText + " to [" + invalidValueDefault + "].");
            }
        }
    }
    
    /**
     * This is protected so a subclass can supply values without reading the config.
     */
    protected String retrieveProperty(String key,String defaultValue) {
        return Util.getValue(key,defaultValue);
    }
}
