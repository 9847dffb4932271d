package com.renlalio.metrica.cs.util.help;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaSystemException;

/**
 * Builds the help URL and retrieves the named property that contains the
 * url to be used when the user press f1 key for context sensitive help.
 */
public class URLRetriever {

    /**
     * Builds the base URL of the hosted help for the passed application.
     * 
     * @param domainName
     *            the main hostname to the hosted help package
     * @param contextName
     *            the hosted help context
     * @param localeName
     *            the locale for use at compile time
     * @param appName
     *            the specific application name for the primary Frame panel
     * @return the help URL ending with a slash
     * @throws MetricaSystemException
     *             declared for callers, not thrown by this method
     */

    public static String getPathForHelpDialogue(String domainName,
            String contextName, String localeName, String appName)
            throws MetricaSystemException {
        String finalHTMLFileName = "http://" + domainName + "/" + contextName + "/" + "help/" + localeName + "/" + appName + "/";
        return finalHTMLFileName;
    }

    /**
     * Calls Metrica Infrastructure Get Property function and retrieves value
     * property for the passed parameter
     * 
     * @param contextValue
     *            the command-line value for the context
     * @param mappingProperty
     *            the command-line value for the mapping property
     * @return urlFileName the base hosted name for the overall help package,
     *         or an empty string if it could not be retrieved
     */

    public static String getMappingProperty(String contextValue,
            String mappingProperty) {
        // Initialize method objects and variables with nominal values
        String urlFileName = "";
        // The logger is named by the context value, so errors are logged under the same context
        // used for the lookup.
        Logger localLogger = LogManager.getLogger(contextValue);

        try {
            // Look up the property in the property service
            Property localPropertyName = PropertyManager.getProperty(
                    contextValue, mappingProperty);

            // A missing property and a property with a null value log the same error. Both return
            // an empty string.
            if (localPropertyName != null) {
                if (localPropertyName.getValue() != null) {
                    urlFileName = new String(localPropertyName.getValue());
                } else
                    localLogger.log(Log.ERROR, "Get Mapping Property",
                            new String[] { "Property value not found" });
            } else
                localLogger.log(Log.ERROR, "Get Mapping Property",
                        new String[] { "Property value not found" });
        } catch (Exception ex) {
            // Any exception from the lookup goes to standard output, not the logger, and the empty
            // default is returned. Callers cannot tell a failure from an empty value.
            System.out.println(ex.toString());
            System.out.println(ex + " : Problem retrieving URL from "
                    + "Property Manager");
        }
        return urlFileName;
    }
}
