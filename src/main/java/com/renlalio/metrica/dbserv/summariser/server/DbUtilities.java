package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.dbcore.util.udt.UTimeImpl;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;

import java.util.Map;
import java.util.StringTokenizer;

import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;

/**
 * Static helpers for the summariser server: POA names, keys, CORBA naming paths, attribute update
 * classes and string conversions.
 */
public class DbUtilities {

    public static final String SOURCE_VERSION_INFO =
        "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/DbUtilities.java DBservices_r4.79.0.3:cset.034863:10:10 01/13/04 @(#)";

    // indicator of GUI mode
    private static boolean gui = false;

 
    /**
     * These hold Class.toString() output, such as "class java.lang.Byte", so anything compared
     * with them must use that form and not the bare class name.
     */
    public static String byteClassType = new Byte("1").getClass().toString();
    public static String shortClassType = new Short("1").getClass().toString();
    public static String integerClassType = new Integer(1).getClass().toString();
    public static String booleanClassType = new Boolean(true).getClass().toString();
    public static String stringClassType = new String().getClass().toString();
    public static String longClassType = new Long(1).getClass().toString();
    public static String utimeClassType = new UTimeImpl(new Integer(1)).getClass().toString();


    public static boolean getGUIStatus() {
        return gui;
    }
    
    /**
     * Generate POA name based on object implementaion full name and the optional instance name
     * @param instanceName A name of the instance of the object, may be empty
     * @param className A full package name of the object implemententation class
     * @param hasName  boolean to provide that full class name is passed
     * @return A POA name
     */
    public static String generatePoaName(String instanceName, String className, boolean hasName) {
        String poaName = null;
        // className must contain a ':' after its last '/', or substring throws. For
        // "IDL:x/y/Summariser:1.0" this gives "Summariser", and "/Summariser" when hasName is
        // true.
        String classNameWithoutPackage =
            (hasName ?
                className.substring(className.lastIndexOf("/"), className.lastIndexOf(":"))
                :
                className.substring(className.lastIndexOf("/") + 1, className.lastIndexOf(":")));
        // A null or empty instance name gives "<class>_poa". Otherwise the result is
        // "<class>_<instance>_poa". Both forms are lowercased.
        if (instanceName == null || instanceName.length() == 0) {
            poaName = new String(classNameWithoutPackage + "_poa").toLowerCase();
        } else {
            poaName = new String(classNameWithoutPackage + "_" + instanceName + "_poa").toLowerCase();
        }

        return poaName;
    }

    /**
     * Generate a key from different information
     * @param keyInfo An array of objects that are used to generate key
     * @return A key
     */
    public static String generateKey(Object[] keyInfo) {
        String key = "";
        for (int i = 0; i < keyInfo.length; i++) {
            // A null element throws NullPointerException.
            key = key + keyInfo[i].toString() + "_";
        }
        // Drops the trailing "_". {"Sum", 5} becomes "sum_5". An empty array leaves key empty, and
        // substring(0, -1) then throws.
        key = key.substring(0, key.length() - 1).trim().toLowerCase();

        return key;
    }

    /**
    * Parses the context and create a NameComponent[]
    * from the instance name.
    */
    public static NameComponent[] parseContext(String instanceName, boolean create, NamingContext namingContext)
        throws MetricaSystemException {

        // "a.ctx/b.ctx/obj" gives three components: (a, ctx), (b, ctx) and (obj, ""). Empty
        // segments are skipped, and text after a second '.' in a segment is dropped.
        StringTokenizer token = new StringTokenizer(instanceName, "/");
        int tokenCnt = token.countTokens();
        String tokenVal = null;
        NameComponent[] name = new NameComponent[0];

        while (token.hasMoreTokens()) {
            tokenVal = token.nextToken();
            StringTokenizer idAndKind = new StringTokenizer(tokenVal, ".");
            name = addComponent(name,
            (idAndKind.hasMoreTokens() ?
                idAndKind.nextToken() : ""), (idAndKind.hasMoreTokens() ? idAndKind.nextToken() : ""));

            // With create set, every prefix except the full name is bound as a new context, so the
            // returned name's parent contexts exist. Any binding failure, including an already
            // bound context, becomes MetricaSystemException.
            if (create && token.hasMoreTokens()) {
                try {
                    namingContext.bind_context(name, namingContext.new_context());
                } catch (Exception e) {
                    throw new MetricaSystemException("Error binding a new context");
                }
            }
        }
        return name;
    }

    /**
     * Adds a NameComponent to the NameComponent array
     */
    public static NameComponent[] addComponent(NameComponent[] name, String id, String kind) {

        NameComponent[] newName = null;
        int len = name.length;
        newName = new NameComponent[len + 1];

        for (int i = 0; i < len; i++) {
            newName[i] = name[i];
        }

        newName[len] = new NameComponent();
        newName[len].id = id;
        newName[len].kind = kind;

        return newName;
    }

    /**
     * Not implemented; does nothing.
     */
    public static void calculateDependentSummaries(Map args)
        throws MetricaSystemException, MetricaBusinessException {
    }

    /**
     * Returns a fixed list of summary ids, regardless of the specified summary
     * @param summaryId A summary to check
     * @return List of summary ids
     */
    public static int[] getDependentSummaries(int summaryId)
        throws MetricaSystemException, MetricaBusinessException {

        return new int[] {
            1, 2, 3, 4, 5
        };

    }

    /**
     * Return current system time in seconds
     * @return Current system time in seconds
     */
    public static long getCurrentTime() {
        // Integer division truncates, so 1999 ms gives 1 second.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Helper function to get the name of the class in the
     * UpdateAttribute... taking the input argument and prefixing it with UpdateAttribute.
     */
    public static String getClassNameFromArg(String arg) {
        // make sure the first character is Upper case.
        String lower = arg.toLowerCase();
        // An empty arg throws StringIndexOutOfBoundsException. The rest is lowercased, so
        // "maxRows" gives "UpdateAttributeMaxrows".
        String upper = lower.substring(0, 1).toUpperCase();
        upper += lower.substring(1);

        String className = "UpdateAttribute" + upper;
        return "com.renlalio.metrica.dbserv.summariser.server." + className;
    }

    public static UpdateConfigurationAttribute createInstanceOfAttributeClass(String attribute)
        throws MetricaBusinessException, // if class not found
        MetricaSystemException { // if unable to instantiate

        String className = DbUtilities.getClassNameFromArg(attribute);
        UpdateConfigurationAttribute uca = null;
        try {
            // The class must be in this package with an accessible no-arg constructor. A class
            // that is not an UpdateConfigurationAttribute raises ClassCastException, which is not
            // caught here. A missing class is reported as a business error and the other failures
            // as system errors.
            uca = (UpdateConfigurationAttribute) (Class.forName(className).newInstance());
        } catch (ClassNotFoundException e) {
            SummariserLoggerUtil.getLogger().log(LogMessages.CLASS_INSTANTIATION_ERROR1, new LogMessageParameters().add(className));
            SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, e);
            throw new MetricaBusinessException(
                " The attribute specified " +
                    "\"" +
                    attribute +
                "\" either does not exist or can not be updated by this command.");
        } catch (IllegalAccessException e) {
            SummariserLoggerUtil.getLogger().log(LogMessages.CLASS_INSTANTIATION_ERROR1, new LogMessageParameters().add(className));
            SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, e);
            throw new MetricaSystemException(
                "Unable to handle the entered attribute " +
                    "\"" +
                    attribute +
                "\" - due to IllegalAccessException.");
        } catch (java.lang.InstantiationException e) {
            SummariserLoggerUtil.getLogger().log(LogMessages.CLASS_INSTANTIATION_ERROR1, new LogMessageParameters().add(className));
            SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, e);
            throw new MetricaSystemException(
                "Unable to handle this attribute " +
                    "\"" +
                    attribute +
                "\" - due to InstantiationException.");
        }

        SummariserLoggerUtil.getLogger().log(LogMessages.CLASS_FOR_ATTRIBUTE_CREATED1, new LogMessageParameters().add(attribute));
        return uca;
    }

    /**
     * Converts the String representation of the boolean value to the
     * Boolean object. Does case insensitive matching.
     */
    public static Boolean ConvertStringToBoolean(String value)
        throws MetricaBusinessException {
        // A null value throws NullPointerException. Only "true" and "false" in any case are
        // accepted, so "yes" or "1" is rejected.
        String lower = value.toLowerCase();

        if (lower.equals("true"))
            return Boolean.TRUE;

        if (lower.equals("false"))
            return Boolean.FALSE;

        throw new MetricaBusinessException("Unable to convert the value " + "\'" + value +
        "\'" + " to a boolean value.");
    }

    /**
     * Does conversion of a String to Integer with exception handling.
     */
    public static int convertStringToInt(String arg)
        throws MetricaBusinessException {
        try {
            // A leading sign is accepted. Null, blank or out-of-range input all become
            // MetricaBusinessException.
            return Integer.parseInt(arg);
        } catch (NumberFormatException e) {
            SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, e);
            throw new MetricaBusinessException(
                "Unable to convert string " + arg + " to integer, exception has been logged");
        }
    }
}
