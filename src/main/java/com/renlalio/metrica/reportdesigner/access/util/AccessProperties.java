/*
 * Holds the report designer's settings as public static fields with built-in defaults, and
 * overrides them once, when the class is initialised, from the property service. Each setting is
 * read by its key from the same property group, and a missing property leaves the default in
 * place. Values are stored as read, mostly as strings. The exceptions are the invalid group-by
 * types, which become a lowercase array, and two lazy-loading flags, which become booleans. Most
 * fields are not final, so other code sees whatever the static block left in them and can also
 * reassign them.
 */
package com.renlalio.metrica.reportdesigner.access.util;

import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Provides an access to all the constant properties.
 */
public abstract class AccessProperties {
    /**
     * Replaced by reportdesigner_application_name when the property service returns that property.
     */
    public static String APPLICATION_NAME = "Report Designer";

    // EJB's Internal JNDI names 
    public static final String GROUPING_SERVICE_JNDI_NAME = "java:comp/env/ejb/GroupingService";

    public static final String LOG_CONTEXT_NAME = "com.renlalio.metrica.reportdesigner.access";

    /**
     * Overridden by reportdesigner_use_adhoc_capability and reportdesigner_use_capability.
     * COUNTER_BROWSER_CAPABILITY has no read in the static block, so it always keeps this default
     * unless other code assigns it.
     */
    public static String REPORT_DESIGNER_ADHOC_CAPABILITY = "rd_use_reportdesigner_adhoc";

    public static String REPORT_DESIGNER_CAPABILITY = "rd_use_reportdesigner";
    public static String COUNTER_BROWSER_CAPABILITY = "rd_use_kpi_browser";
    /**
     * Replaced as one host:port string by reportdesigner_hostaddr. It is not split or checked
     * here.
     */
    public static String REPORT_DESIGNER_HOST_ADDR = "localhost:7080";

    /**
     * The static block never overrides this value. Its shape is groups separated by semicolons,
     * each a label, '=', then comma-separated class names with colon-separated suffixes.
     */
    public static String REPORT_DESIGNER_VISUAL_COMPONENTS = "Tables=com.renlalio.metrica.reportdesigner.gui.visualcomponents.VerticalTable:table:vertical;" +
                                                             "Charts=com.renlalio.metrica.reportdesigner.gui.visualcomponents.LineChart:line-chart," +
                                                             "com.renlalio.metrica.reportdesigner.gui.visualcomponents.BarChart:bar-chart," +
                                                             "com.renlalio.metrica.reportdesigner.gui.visualcomponents.AreaChart:area-chart," +
                                                             "com.renlalio.metrica.reportdesigner.gui.visualcomponents.BarLineChart:bar-line-chart";

    /**
     * Replaced as a whole, not extended, when group_by_invalid_types is set. Loaded entries are
     * lowercased to match the style of these defaults.
     */
    public static String[] GROUP_BY_INVALID_TYPES =
            {"a_number", "blob", "byte", "clob", "text", "vararray", "varcounter"};
    /**
     * Patterns are copied verbatim from date_format and number_format. Nothing here checks that
     * they are valid patterns.
     */
    public static String DATE_FORMAT = "dd/MM/yyyy";
    public static String NUMBER_FORMAT = "##########0.00";

    /**
     * These are kept as strings and never parsed in this class, so a non-numeric property value is
     * stored unchanged.
     */
    public static String PIXEL_PAGE_WIDTH_MIN = "200";
    public static String PIXEL_PAGE_WIDTH_MAX = "2000";

    /**
     * This and the other yes-style strings are copied verbatim from their properties, with no case
     * folding or checking, unlike the two lazy-loading booleans.
     */
    public static String ALLOW_TIME_OF_DAY = "yes";

    public static String USE_VENDOR_NAMES = "yes";

    /**
     * Only a property value equal to "no", ignoring case, turns these off. Any other value,
     * including "false" or "0", leaves them true.
     */
    public static boolean META_LAYER_LAZY_LOADING = true;
    public static boolean SPR_LAZY_LOADING = true;
    public static String UTIME_NAMES = "yes";
    public static String VIRTUAL_TIME = "yes";

    /**
     * Every member is static, so no instance is needed to read the settings.
     */
    public AccessProperties() {
    }

    // JNDI names of  Metrica Services in the Application Client environment.
    public static final String REPORT_LIBRARY_SERVICE_JNDI_NAME = "java:comp/env/ejb/ReportLibraryService";
    public static final String REPORT_TREE_SERVICE_JNDI_NAME = "java:comp/env/ejb/ReportTreeService";
    public static final String SECURITY_SERVICE_JNDI_NAME = "java:comp/env/ejb/SecurityService";
    public static final String SPREGISTRY_SERVICE_JNDI_NAME = "java:comp/env/ejb/SPRegistryService";
    public static final String TRANSLATION_MANAGER_JNDI_NAME = "java:comp/env/ejb/TranslationManager";
    public static final String TRANSLATION_SERVICE_JNDI_NAME = "java:comp/env/ejb/TranslationService";
    public static final String META_OBJECT_SERVICE_JNDI_NAME = "java:comp/env/ejb/MetaObjectService";
    public static final String META_TABLE_SERVICE_JNDI_NAME = "java:comp/env/ejb/MetaTableService";

    /**
     * Overridden by reportdesigner_default_report_style.
     */
    public static String DEFAULT_REPORT_STYLE = "generic-styles";

    /**
     * Loads the property values from the property service.
     * If any of the properties are not set, or cannot be found, then their
     * original default values are used.
     */
    static {
        // Any Throwable ends the block where it occurs, whether it comes from the property service
        // or from a null value reaching equalsIgnoreCase. Settings read before that point keep
        // their loaded values, and the rest keep their defaults. The order of the reads therefore
        // decides which settings survive a partial failure.
        try {
            Property propName;
            Property adhocCap, cap;
            Property host;
            Property groupByInvTypes;
            Property dateFormat, numberFormat;
            Property pageWidthMinimum, pageWidthMaximum;
            Property layerLazyLoading;
            Property useVendorNames;
            Property sprLazyLoading;
            Property utimeNames;
            Property virtualTime;
            Property allowTimeOfDay;
            Property defaultReportStyle;


            // Each read follows one pattern: fetch by group and key, and assign the value only
            // when a Property came back.
            propName = PropertyManager.getProperty("com.renlalio.metrica.reportdesigner", "reportdesigner_application_name");
            if (propName != null)
                APPLICATION_NAME = propName.getValue();

            cap = PropertyManager.getProperty("com.renlalio.metrica.reportdesigner", "reportdesigner_use_capability");
            if (cap != null)
                REPORT_DESIGNER_CAPABILITY = cap.getValue();

            adhocCap = PropertyManager.getProperty("com.renlalio.metrica.reportdesigner", "reportdesigner_use_adhoc_capability");
            if (adhocCap != null)
                REPORT_DESIGNER_ADHOC_CAPABILITY = adhocCap.getValue();

            host = PropertyManager.getProperty("com.renlalio.metrica.reportdesigner", "reportdesigner_hostaddr");
            if (host != null)
                REPORT_DESIGNER_HOST_ADDR = host.getValue();


            defaultReportStyle = PropertyManager.getProperty("com.renlalio.metrica.reportdesigner", "reportdesigner_default_report_style");
            if (defaultReportStyle != null)
                DEFAULT_REPORT_STYLE = defaultReportStyle.getValue();


            groupByInvTypes = PropertyManager.getProperty("com.renlalio.metrica.reportdesigner", "group_by_invalid_types");
            if (groupByInvTypes != null) {

                // StringTokenizer skips empty tokens. So " Blob, TEXT ,,clob" yields blob, text,
                // clob, and an empty value yields a zero-length array.
                Vector types = new Vector();

                StringTokenizer templistTokenizer = new StringTokenizer(groupByInvTypes.getValue(), ",");

                while (templistTokenizer.hasMoreTokens()) {
                    types.add(templistTokenizer.nextToken().trim().toLowerCase());
                }

                // The array is sized from the vector and filled through its enumeration, which
                // keeps the property's token order.
                GROUP_BY_INVALID_TYPES = new String[types.size()];

                Enumeration enu = types.elements();

                for (int i = 0; i < types.size(); i++) {
                    GROUP_BY_INVALID_TYPES[i] = enu.nextElement().toString();
                }
            }

            dateFormat = PropertyManager.getProperty("com.renlalio.metrica.reportdesigner", "date_format");
            if (dateFormat != null)
                DATE_FORMAT = dateFormat.getValue();

            numberFormat = PropertyManager.getProperty("com.renlalio.metrica.reportdesigner", "number_format");
            if (numberFormat != null)
                NUMBER_FORMAT = numberFormat.getValue();

            pageWidthMinimum = PropertyManager.getProperty("com.renlalio.metrica.reportdesigner", "pixel_page_width_minimum");
            if (pageWidthMinimum != null)
                PIXEL_PAGE_WIDTH_MIN = pageWidthMinimum.getValue();

            pageWidthMaximum = PropertyManager.getProperty("com.renlalio.metrica.reportdesigner", "pixel_page_width_maximum");
            if (pageWidthMaximum != null)
                PIXEL_PAGE_WIDTH_MAX = pageWidthMaximum.getValue();

            allowTimeOfDay = PropertyManager.getProperty("com.renlalio.metrica.reportdesigner", "allow_time_of_day");
            if (allowTimeOfDay != null)
                ALLOW_TIME_OF_DAY = allowTimeOfDay.getValue();

            layerLazyLoading = PropertyManager.getProperty("com.renlalio.metrica.reportdesigner", "meta_layer_lazy_loading");
            if (layerLazyLoading != null) {
                if (layerLazyLoading.getValue().equalsIgnoreCase("no"))
                    META_LAYER_LAZY_LOADING = false;
            }
            sprLazyLoading = PropertyManager.getProperty("com.renlalio.metrica.reportdesigner", "spr_lazy_loading");
            if (sprLazyLoading != null) {
                if (sprLazyLoading.getValue().equalsIgnoreCase("no"))
                    SPR_LAZY_LOADING = false;
            }

            useVendorNames = PropertyManager.getProperty("com.renlalio.metrica.reportdesigner", "use_vendor_names");
            if (useVendorNames != null) {
                USE_VENDOR_NAMES = useVendorNames.getValue();
            }

            utimeNames = PropertyManager.getProperty("com.renlalio.metrica.reportdesigner", "utime_names");
            if (utimeNames != null) {
                UTIME_NAMES = utimeNames.getValue();
            }

            virtualTime = PropertyManager.getProperty("com.renlalio.metrica.reportdesigner", "virtual_time");
            if (virtualTime != null) {
                VIRTUAL_TIME = virtualTime.getValue();
            }

        } catch (Throwable e) {
            // The same message is logged whatever failed. The throwable is passed along so the
            // real cause reaches the log.
            Log.log(Log.ERROR, e, "Cannot locate Property Manager. Using default properties.");
        }

    }
}
