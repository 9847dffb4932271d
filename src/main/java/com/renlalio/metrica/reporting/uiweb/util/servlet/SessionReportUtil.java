package com.renlalio.metrica.reporting.uiweb.util.servlet;

import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.PropertyHandler;
import com.renlalio.metrica.reporting.uiweb.util.ReportHistoryItem;
import com.renlalio.metrica.reporting.uiweb.util.SessionReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpSession;

/**
 * Static helpers for the per-session report map and its limits. The map is kept under the session
 * attribute "reports". The two limits are cached as Integers under "maxsessionreports" and
 * "maxcelllimit".
 */
public final class SessionReportUtil {

    public static final String PROPERTY_CONTEXT = "com.renlalio.metrica.reporting.uiweb";
    public static final String SESSION_REPORT_TIMEOUT_PROPERTY = "reporting_sessionReportTimeout";
    public static final String SESSION_REPORT_MAX_REPORTS_PROPERTY = "reporting_sessionReportMaxReports";
    public static final String SESSION_REPORT_MAX_CELL_LIMIT_PROPERTY = "reporting_sessionReportSizeLimit";
    public static final String SESSION_REPORT_STORE = "reports";
    public static final String SESSION_REPORT_KEY = "sessionreportkey";
    public static final int DEFAULT_TIMEOUT_PERIOD = 60;
    public static final int DEFAULT_MAX_REPORTS = 10;
    public static final int DEFAULT_MAX_CELL_LIMIT = 2000;
    public static final String UNLIMITED = "unlimited";
    private static final String SESSION_REPORT_MAX_REPORTS_STORE = "maxsessionreports";

    private static final String LOGMESSAGE_INVALID_REPORTS_MAX_PROPERTY = "The value of the " + PROPERTY_CONTEXT + "." + SESSION_REPORT_MAX_REPORTS_PROPERTY + " property is not valid. Using internal default value of " + DEFAULT_MAX_REPORTS + " reports.";
    private static final String LOGMESSAGE_NOT_FOUND_REPORTS_MAX_PROPERTY = "The " + PROPERTY_CONTEXT + "." + SESSION_REPORT_MAX_REPORTS_PROPERTY + " property was not found. Using internal default value of " + DEFAULT_MAX_REPORTS + " reports.";
    private static final String LOGMESSAGE_OLDEST_SESSION_REPORT_REMOVED = "Maximum amount of session reports allowed has been reached.  Removing oldest session report.";
    private static final String LOGMESSAGE_INVALID_REPORTS_MAX_CELL_LIMIT_PROPERTY = "The value of the " + PROPERTY_CONTEXT + "." + SESSION_REPORT_MAX_CELL_LIMIT_PROPERTY + " property is not valid. Using internal default value of " + DEFAULT_MAX_CELL_LIMIT + " cells.";
    private static final String LOGMESSAGE_NOT_FOUND_REPORT_MAX_CELL_LIMIT = "The value of the " + PROPERTY_CONTEXT + "." + SESSION_REPORT_MAX_CELL_LIMIT_PROPERTY + " property was not found. Using internal default value of " + DEFAULT_MAX_CELL_LIMIT + " cells.";
    private static final String LOGMESSAGE_REPORT_TOO_BIG_TO_STORE = "The report cannot be stored in the session because the size exceeds the maximum cell limit";
    private static final String LOGMESSAGE_SETTING_MAX_CELL_LIMIT = "Setting max cell limit ";
    private static final String SESSION_REPORT_MAX_CELL_LIMIT = "maxcelllimit";

    private SessionReportUtil() {
    }

    /**
     * Add a sessionReport to the session report map. Timed-out reports and
     * reports larger than the maximum cell limit are removed first. If session
     * reports are disabled (maximum of 0 or less) and the report is not a
     * secondary one, all main reports are removed before adding it.
     *
     * @param session       the user's HttpSession
     * @param sessionKey    the session report key
     * @param sessionReport The SessionReport object to add to the session, wrapping
     *                      generated report results.
     * @param isSecondary   true if the report belongs to a secondary window
     */
    public static synchronized void addSessionReportToSession(HttpSession session, String sessionKey, SessionReport sessionReport, boolean isSecondary) {

        // Purging first keeps expired reports out of the size check and out of the logged count.
        removeTimedOutSessionReports(session);

        // get the sessionreport map 
        Map currentMap = getSessionReportMap(session);

        String key = null;
        //check for, and delete sessionreport with large basereport
        int limit = getSessionReportMaxCellLimit(session);

        // The loop runs over a copy of the key set. removeSessionReportFromSession deletes from
        // this same map, which would break an iterator over the live key set. Only reports already
        // stored are checked against the limit. The report being added is stored whatever its
        // size.
        for (Iterator it = new ArrayList(currentMap.keySet()).iterator(); it.hasNext();) {
            key = (String) it.next();
            SessionReport sessReport = (SessionReport) currentMap.get(key);
            if (sessReport.getSize() > limit) {
                SessionReportUtil.removeSessionReportFromSession(session, key);
            }
        }

        // The logged count is taken before the put. Nothing is evicted here to stay under the
        // maximum; isSessionReportMapFull is what compares the count with it.
        if (getSessionReportMaxReportsValue(session) > 0) {
            Message.out(Message.DEBUG, "SessionReportUtil - addSessionReportToSession() - Session report added: [" + sessionKey + "].  No. of reports in session: [" + currentMap.size() + "]");
            currentMap.put(sessionKey, sessionReport);
        } else {
            // With reports disabled (maximum 0 or less), a new main report replaces every stored
            // main report. Secondary reports are kept, and a secondary report is added alongside
            // the rest.
            if (!isSecondary) {
                removeAllMainSessionReports(session);
            }
            currentMap.put(sessionKey, sessionReport);
            Message.out(Message.DEBUG, "SessionReportUtil - addSessionReportToSession() - session reports disabled");
        }

    }

    /**
     * Check if the supplied sessionReport key already exists in the session.
     *
     * @param session       the HttpSession object, representing the user's session
     * @param sessionKey    the session report key to be checked.
     * @return              true if the sessionreport map already contains the sessionKey,
     *                      false otherwise
     */
    public static boolean sessionReportKeyExists(HttpSession session, String sessionKey) {

        boolean result = false;

        // get the sessionreport map 
        Map currentMap = getSessionReportMap(session);
        int count = 0;
        // A null key can be checked, since the map wraps a HashMap.
        if (currentMap.containsKey(sessionKey)) {
            result = true;
        }

        return result;

    }

    /**
     * Get the SessionReport object associated with this key in the session, 
     * wrapping any generated report results. 
     *
     * @param session           the HttpSession of the user
     * @param sessionReportKey  the key, corresponding to a SessionReport object,
     *                          wrapping detials of a generated report
     * @return                  the SessionReport object wrapping the report data
     */
    public static SessionReport getSessionReportFromSession(HttpSession session, String sessionReportKey) {

        Map currentMap = getSessionReportMap(session);
        SessionReport result = null;

        // lookup the sessionReportKey in the map
        result = (SessionReport) currentMap.get(sessionReportKey);

        /*
         * Reset the timer for the report if it's still alive
         * and remove any timed out reports.
         */
        if (result != null) {
            // The timer is reset before the purge so that the report being returned is never
            // removed by it.
            result.resetTimeout();
            removeTimedOutSessionReports(session);
        }

        return result;

    }

    /**
     * Generate a main report window key by joining the node name and the
     * view title with an underscore.
     *
     * @param session           the HttpSession object, representing the user's session
     * @param nodeName	        the current node name
     * @param viewTitle         the current view title
     * @return                  a new main sessionReportKey
     */
    public static synchronized String generateMainSessionReportKey(HttpSession session, String nodeName, String viewTitle) {
        // The key is the two names joined with "_". For example, "Node1" and "Traffic" give
        // "Node1_Traffic". A null argument is appended as the text "null".
        StringBuffer buffer = new StringBuffer();
        buffer.append(nodeName);
        buffer.append("_");
        buffer.append(viewTitle);

        return buffer.toString();
    }

    /**
     * Generate a secondary sessionReportKey using the main key and a counter 
     * suffix appended to it (key_n, where n is the lowest integer, starting
     * at 1, for which the key is not yet in the session report map).
     *
     * @param session           the HttpSession object, representing the user's session
     * @param sessionReportKey  the initial sessionReportKey to be used as a prefix
     * @return                  a new secondary sessionReportKey
     */
    public static String generateSecondarySessionReportKey(HttpSession session, String sessionReportKey) {

        int counter = 1;
        // If the key belongs to a stored secondary report, its "_n" suffix is dropped so copies of
        // a copy are numbered from the main key. "A_B_1" gives the base "A_B" and then "A_B_2".
        // The lookup also resets that report's timeout and purges timed-out reports.
        String key = stripSecondarySuffix(session, sessionReportKey);

        StringBuffer sb = new StringBuffer(key);

        sb.append("_");

        Map currentMap = getSessionReportMap(session);
        // This takes the lowest free number, so gaps are reused. If "A_B_1" was removed while
        // "A_B_2" remains, the next key is "A_B_1" again.
        while (currentMap.containsKey(sb.toString() + counter)) {
            counter++;
        }

        sb.append(counter);
        Message.out(Message.DEBUG, "------- Secondary session report key is [" + sb.toString() + "]");

        return sb.toString();
    }

    /*
    *    Generates a unique parent sessionReportKey by prefixing a counter
    */
    public static String generateUniqueMainSessionReportKey(HttpSession session, String sessionReportKey) {

        Message.out(Message.DEBUG, "SessionReportUtil - generateUniqueMainSessionReportKey() - Start.");

        // use the lowest counter, starting at 1, whose prefixed key is not yet in the map

        int counter = 1;
        Map currentMap = getSessionReportMap(session);

        String newKey = null;

        // The number goes in front with a dot. If "A_B" and "1.A_B" are both in use, the result is
        // "2.A_B".
        while (currentMap.containsKey("" + counter + "." + sessionReportKey)) {
            counter++;
        }

        newKey = "" + counter + "." + sessionReportKey;
        Message.out(Message.DEBUG, "------- Unique main session report key is [" + newKey + "].");
        Message.out(Message.DEBUG, "SessionReportUtil - generateUniqueMainSessionReportKey() - End.");

        return newKey;
    }

    /**
     * Copy the SessionReport object associated with a main window to a secondary one
     * in the session. 
     *
     * @param session           the HttpSession of the user
     * @param sessionReportKey  the key, corresponding to a SessionReport object,
     *                          wrapping detials of a generated report
     * @return                  the key of the copied SessionReport, or null if the
     *                          parent report was not found
     */
    public static synchronized String copySessionReport(HttpSession session, String sessionReportKey) {

        // This lookup already resets the parent's timeout and purges timed-out reports.
        SessionReport sr = getSessionReportFromSession(session, sessionReportKey);
        if (sr != null) {
            String copiedReportKey = SessionReportUtil.generateSecondarySessionReportKey(session, sessionReportKey);
            // The copy is added as secondary. When session reports are disabled, the main
            // reports, including the parent, are therefore kept when the copy is stored.
            addSessionReportToSession(session, copiedReportKey, sr.getCopy(), true);
            // The parent's timer is reset again after the add, because the add runs its own
            // timeout purge.
            sr.resetTimeout();
            Message.out(Message.DEBUG, "SessionReportUtil - copySessionReport() - Parent session report key: [" + sessionReportKey + "], copied session report key: [" + copiedReportKey + "]");
            return copiedReportKey;
        } else {
            // The key returned from the session was not found
            Message.out(Message.ERROR, "SessionReportUtil - copySessionReport() - Parent session report with key [" + sessionReportKey + "] not found in the session report map.");
            // Callers must handle null; no copy was made.
            return null;
        }

    }

    /**
     * Remove a report from the session report map
     * @param sessionReportKey
     *        the sessionReportKey of the SessionReport object to remove
     */
    public static synchronized void removeSessionReportFromSession(HttpSession session, String sessionReportKey) {

        // get the sessionReportMap
        Map currentMap = getSessionReportMap(session);

        // remove the session report from the sessionMap
        currentMap.remove(sessionReportKey);

    }

    /**
     * Remove all main window reports from the session report map.
     *
     * @param session the HttpSession object
     */
    public static synchronized void removeAllMainSessionReports(HttpSession session) {

        SessionReport sessionReport = null;
        List keysToRemove = new ArrayList();
        Map currentMap = getSessionReportMap(session);

        String key = null;

        for (Iterator itr = currentMap.keySet().iterator(); itr.hasNext();) {
            key = (String) itr.next();
            sessionReport = (SessionReport) currentMap.get(key);

            // collect the keys of the main window reports
            if (sessionReport != null) {
                if (sessionReport.isMainReport()) {
                    Message.out(Message.DEBUG, "SessionReportUtil - removeAllMainSessionReports() - Removing main session report with key [" + key + "]...");
                    keysToRemove.add(key);
                }
            }
        }

        /*
         * Now we can remove the rows from the HashMap. We
         * couldn't have done it above because of
         * ConcurrentModificationExceptions.
         */
        for (Iterator itr = keysToRemove.iterator(); itr.hasNext();) {
            key = (String) itr.next();
            currentMap.remove(key);
            Message.out(Message.DEBUG, "SessionReportUtil - removeAllMainSessionReports() - Session report with key [" + key + "] has been removed.");
        }
    }

    /**
     * Check to see if the session report key is a main report key. The key is
     * split on "_"; if the second-to-last token is not entirely numeric, it is
     * a main report key, otherwise it is a secondary report.
     *
     * @param sessionReportKey the session report key of the SessionReport object to check.
     * @return true if it is a main report window, false otherwise
     */
    public static synchronized boolean isMainWindowKey(String sessionReportKey) {

        // split the key into its tokens
        Vector tokens = new Vector();

        // StringTokenizer skips empty tokens, so "A__7_2" gives A, 7, 2. A key with fewer than two
        // tokens makes elementAt(-1) throw ArrayIndexOutOfBoundsException.
        StringTokenizer st = new StringTokenizer(sessionReportKey, "_");
        while (st.hasMoreTokens()) {
            tokens.addElement(st.nextToken());
        }

        // get second to last token
        String tid = (String) tokens.elementAt(tokens.size() - 2);

        // determine if the token is a number
        for (int i = 0; i < tid.length(); i++) {
            // Character.isDigit also accepts non-ASCII digits. The token is never empty, so the
            // loop always runs at least once.
            if (!Character.isDigit(tid.charAt(i))) {
                return true;
            }
        }

        return false;

    }

    /**
     * Remove any session report objects from the session report map that
     * have timed out.
     *
     * @param session the HttpSession of the user
     */
    private static synchronized void removeTimedOutSessionReports(HttpSession session) {

        Message.out(Message.DEBUG, "SessionReportUtil - removeTimedOutSessionReports() - " + "Removing any timed-out session reports...");

        SessionReport sessionReport = null;
        List keysToRemove = new ArrayList();
        Map currentMap = getSessionReportMap(session);

        String key = null;

        for (Iterator itr = currentMap.keySet().iterator(); itr.hasNext();) {
            key = (String) itr.next();
            sessionReport = (SessionReport) currentMap.get(key);

            // Null values are skipped and stay in the map.
            if (sessionReport != null) {
                if (sessionReport.timedOut()) {
                    keysToRemove.add(key);
                }
            }
        }

        /*
         * Now we can remove the rows from the HashMap. We
         * couldn't have done it above because of
         * ConcurrentModificationExceptions.
         */
        for (Iterator itr = keysToRemove.iterator(); itr.hasNext();) {
            key = (String) itr.next();
            currentMap.remove(key);
            Message.out(Message.DEBUG, "SessionReportUtil - removeTimedOutSessionReports() - Session report with key [" + key + "] has been removed.");
        }

    }

    /*
    	 * Given the session report key of a secondary report, strip off
    	 * everything from the last "_" on. Keys of main reports or keys not
    	 * in the map are returned unchanged.
    	 *
    	 * @param session the HttpSession of the user
    	 * @param sessionReportKey the session report key 
    	 * @return the stripped sessionReportKey
    	 */
    private static synchronized String stripSecondarySuffix(HttpSession session, String sessionReportKey) {

        // check session map
        Map currentMap = getSessionReportMap(session);
        // A key not found in the map comes back unchanged.
        String strippedKey = sessionReportKey;
        SessionReport retrievedSessionReport = getSessionReportFromSession(session, sessionReportKey);
        if (retrievedSessionReport != null) {
            if (!retrievedSessionReport.isMainReport()) {
                // For a stored secondary report the key must contain "_". Otherwise lastIndexOf
                // gives -1 and substring throws StringIndexOutOfBoundsException.
                strippedKey = sessionReportKey.substring(0, sessionReportKey.lastIndexOf("_"));
            }
        }
        return strippedKey;

    }

    /**
     * Used for debugging, this method prints the contents of the sessionReportMap
     * to standard output.
     *
     * @param session the user's session
     */
    public static synchronized void showSessionReportsInSession(HttpSession session) {

        Map currentMap = getSessionReportMap(session);

        StringBuffer content = new StringBuffer("\nCurrentContents of Session Report Store:\n");
        content.append("Current date: [" + new Date() + "]\n");

        // get the ID and Title of the current reports in the sessionReportMap
        String key = null;
        String reportId = null;
        String reportTitle = null;

        for (Iterator itr = currentMap.keySet().iterator(); itr.hasNext();) {

            key = (String) itr.next();

            // This assumes no null values in the map; a null would throw NullPointerException
            // here.
            SessionReport sr = (SessionReport) currentMap.get(key);
            reportTitle = sr.getReportTitle();
            reportId = sr.getReportId();
            content.append("--- Key: [" + key + "], Title: [" + reportTitle + "], ID: [" + reportId + "], timeout date: [" + sr.getTimeoutDate() + "], hasTimedOut? [" + sr.timedOut() + "], isMainReport: [" + sr.isMainReport() + "]\n");

        }
        content.append("\n");

        System.out.println(content.toString());

    }

    /**
     * Get the value of the maximum number of session reports allowed in the
     * the session report map.
     *
     * @param session the user's HttpSession object
     * @return the maximum amount of reports that can be stored in the map
     */
    public static int getSessionReportMaxReportsValue(HttpSession session) {

        // default value in case the property isn't set
        int maxReports = DEFAULT_MAX_REPORTS;

        // Once a value is cached in the session, later property changes do not reach that session.
        Integer sessionReports = (Integer) session.getAttribute(SESSION_REPORT_MAX_REPORTS_STORE);

        if (sessionReports == null) {

            Property sessionReportsProperty = PropertyHandler.findProperty(PROPERTY_CONTEXT, SESSION_REPORT_MAX_REPORTS_PROPERTY);

            // If property isn't available, use the default
            if (sessionReportsProperty != null) {
                // Check to be sure the property has a number
                String propertyVal = sessionReportsProperty.getValue();
                try {
                    // Zero and negative numbers are accepted as they are.
                    // addSessionReportToSession treats them as "session reports disabled".
                    maxReports = (Integer.parseInt(propertyVal));
                    sessionReports = new Integer(maxReports);
                    session.setAttribute(SESSION_REPORT_MAX_REPORTS_STORE, sessionReports);
                } catch (NumberFormatException nfx) {
                    // property was something other than an integer;
                    // the keyword UNLIMITED allows the maximum integer value
                    if (propertyVal.equals(UNLIMITED)) {
                        maxReports = Integer.MAX_VALUE;
                        sessionReports = new Integer(maxReports);
                        session.setAttribute(SESSION_REPORT_MAX_REPORTS_STORE, sessionReports);
                    } else {
                        maxReports = DEFAULT_MAX_REPORTS;
                        sessionReports = new Integer(maxReports);
                        session.setAttribute(SESSION_REPORT_MAX_REPORTS_STORE, sessionReports);
                        Message.out(Message.WARNING, LOGMESSAGE_INVALID_REPORTS_MAX_PROPERTY);
                    }
                }
            } else {
                // Property not found - store the default value in the session.
                session.setAttribute(SESSION_REPORT_MAX_REPORTS_STORE, new Integer(DEFAULT_MAX_REPORTS));
                Message.out(Message.WARNING, LOGMESSAGE_NOT_FOUND_REPORTS_MAX_PROPERTY);
            }

        } else {
            maxReports = sessionReports.intValue();
        }

        return maxReports;

    }

    /**
     * A convenience method to get the session report map from the session. If
     * the map does not yet exist, this method will create a synchronized map,
     * store it in the session and return it.
     *
     * @param session the user's HttpSession object
     * @return the new or existing map of reports
     */
    private static Map getSessionReportMap(HttpSession session) {

        // the return object
        Map result = null;

        // does the map already exist?
        result = (Map) session.getAttribute(SESSION_REPORT_STORE);

        // if so, return it; otherwise, create a new map and add it to the session
        if (result == null) {

            // The map is synchronized because several requests of one session may reach it at
            // once.
            result = Collections.synchronizedMap(new HashMap());
            session.setAttribute(SESSION_REPORT_STORE, result);

        }

        return result;

    }

    /**
    * Returns the maximum amount of cells a report may have to be kept
    * in the session.
    *
    * The value is cached in the session. If it is not there yet, the
    * sessionReportSizeLimit property is read: a number is used as is,
    * "unlimited" means Integer.MAX_VALUE, and anything else or a missing
    * property gives DEFAULT_MAX_CELL_LIMIT. The result is stored in the session.
    *
    */
    private static int getSessionReportMaxCellLimit(HttpSession session) {

        // the return object
        int limit = DEFAULT_MAX_CELL_LIMIT;

        // retrieve the property from the session
        Integer maxCellLimit = (Integer) session.getAttribute(SESSION_REPORT_MAX_CELL_LIMIT);
        if (null == maxCellLimit) { // If session does not contain property
            Property sessionReportLimitProperty = PropertyHandler.findProperty(PROPERTY_CONTEXT, SESSION_REPORT_MAX_CELL_LIMIT_PROPERTY);

            if (null != sessionReportLimitProperty) {
                try {
                    // Check to see if it can be converted to
                    // a number
                    limit = new Integer(sessionReportLimitProperty.getValue()).intValue();
                    Message.out(Message.WARNING, LOGMESSAGE_SETTING_MAX_CELL_LIMIT + ": " + limit);
                    session.setAttribute(SESSION_REPORT_MAX_CELL_LIMIT, new Integer(limit));

                } catch (NumberFormatException nfx) {
                    // If it is not a number, test for something
                    // with a special meaning
                    if (sessionReportLimitProperty.getValue().equals(UNLIMITED)) {
                        // With Integer.MAX_VALUE as the limit, getSize() > limit is never true, so
                        // no report is removed for size.
                        limit = Integer.MAX_VALUE;
                    } else {
                        limit = DEFAULT_MAX_CELL_LIMIT;
                        Message.out(Message.WARNING, LOGMESSAGE_INVALID_REPORTS_MAX_CELL_LIMIT_PROPERTY);
                    }
                    session.setAttribute(SESSION_REPORT_MAX_CELL_LIMIT, new Integer(limit));

                }
            } else { // Property not found - store the default value in the session
                session.setAttribute(SESSION_REPORT_MAX_CELL_LIMIT, new Integer(DEFAULT_MAX_CELL_LIMIT));
                Message.out(Message.INFO, LOGMESSAGE_NOT_FOUND_REPORT_MAX_CELL_LIMIT);
            }
        } else {
            limit = maxCellLimit.intValue();
        }

        return (limit);


    }//End of getSessionReportMaxCellLimit()

    /**
    * Stores a report in the session under a generated or supplied key and,
    * for main windows, records it in the report history list.
    *
    * @param session the user's HttpSession
    * @param appName first part of the generated main key
    * @param nodeName second part of the generated main key
    * @param sessReport the report to store
    * @param setUpSecondaryWindow true if the report is for a secondary window
    * @param sessionReportAction the report action, e.g. "autorefresh"
    * @param sessionReportKey an existing key, or null to generate a new one
    * @return The key under which the report was stored
    */
    public static synchronized String setUpSessionReport(HttpSession session, 
                                                         String appName, 
                                                         String nodeName, 
                                                         SessionReport sessReport, 
                                                         boolean setUpSecondaryWindow, 
                                                         String sessionReportAction, 
                                                         String sessionReportKey) {

        Message.out(Message.INFO, "SessionReportUtil - setUpSessionReport() - start");

        String key = null;

        /**
         *  Create a sessionkey if none was passed in; for a secondary
         *  window, derive a secondary key from the main key.
         */
        if (sessionReportKey == null) {
            // With no key given, the key is "appName_nodeName". If that is taken, a number prefix
            // is added, so "App_Node" becomes "1.App_Node".
            key = generateMainSessionReportKey(session, appName, nodeName);
            if (SessionReportUtil.sessionReportKeyExists(session, key)) {
                key = generateUniqueMainSessionReportKey(session, key);
            }
        } else {
            if (setUpSecondaryWindow) {
                // A supplied key is not used for a secondary window. The secondary key is derived
                // from the main key built from appName and nodeName.
                key = generateSecondarySessionReportKey(session, generateMainSessionReportKey(session, appName, nodeName));
            } else {
                key = sessionReportKey;
            }
        }

        System.out.println("Adding sessionReport using key:" + key);
        SessionReportUtil.addSessionReportToSession(session, key, sessReport, setUpSecondaryWindow);
        SessionReportUtil.showSessionReportsInSession(session);

        // On autorefresh, only add a history item if the current item
        // does not already refer to this key.
        if (!setUpSecondaryWindow) {
            if (sessionReportAction != null && sessionReportAction.equals("autorefresh")) {
                ReportHistoryItem currentitem = ReportHistoryListUtil.getCurrentItem(session);
                if (currentitem == null || !currentitem.getSessionReportKey().equals(key)) {
                    ReportHistoryListUtil.addReportHistoryItem(new ReportHistoryItem(sessReport.getReportTitle(), key), session);
                }
            } else {
                ReportHistoryListUtil.addReportHistoryItem(new ReportHistoryItem(sessReport.getReportTitle(), key), session);
            }
            ReportHistoryListUtil.showHistoryListContents(session);
        }

        Message.out(Message.INFO, "SessionReportUtil - setUpSessionReport() - end");
        return key;

    }//End setUpSessionReport()


    /**
    * This method checks the session map to ensure the number of reports doesn't go
    * past the allowable number specified by sessionreportmaxreports
    *
    * @param session the HttpSession of the user
    * @return true if the Session report map is full, false otherwise
    */
    public static synchronized boolean isSessionReportMapFull(HttpSession session) {
        int maxReports = getSessionReportMaxReportsValue(session);
        Map currentMap = getSessionReportMap(session);

        // Full means strictly more than the maximum. With a maximum of 10, 10 reports gives false
        // and 11 gives true. With a maximum of 0, a single report counts as full.
        if (currentMap.size() > maxReports) {
            return true;
        } else {
            return false;
        }

    }//End isSessionReportMapFull()


}//EOF
