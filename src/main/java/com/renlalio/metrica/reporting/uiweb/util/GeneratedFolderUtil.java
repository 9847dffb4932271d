package com.renlalio.metrica.reporting.uiweb.util;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This is responsible for the management of the generated folder.
 */
public class GeneratedFolderUtil {

    //Keywords used for the xml-based manipulations.
    static final String LAYER_NAME = "layer";
    /**
     * A layer whose sub-type-id attribute equals "3" is treated as the generated folder and
     * receives the dated levels.
     */
    static final String SUB_TYPE_ID_NAME = "sub-type-id";
    static final String SUB_TYPE_ID_VALUE = "3";
    static final String LEVEL_NAME = "level";
    static final String REPORT_DEF_ID_NAME = "report-def-ref";
    static final String ID_NAME = "id";
    static final String LABEL_NAME = "label";
    static final String DATE_NAME = "date";

    /**
     * Number of days in a week.
     */
    public static final int DAYS_IN_WEEK = 7;

    /**
     * Time at which the current GREGORIAN CALENDAR date begins.
     */
    public static final int START_OF_DAY = 0;

    /**
     * Time at which the current GREGORIAN CALENDAR date ends.
     */
    public static final int END_OF_DAY = 24;

    /**
     * Month before the current month.
     */
    public static final int PREVIOUS_MONTH = 1;

    /**
     * Last week in the month.
     */
    public static final int END_OF_MONTH = (DAYS_IN_WEEK * 3);

    /**
     * Number of 24-hour periods to retrieve reports for.
     */
    public static final int REPORTS_NOT_OLDER_THAN = 5;

    /**
     * Read from configuration on every getDateInfo call and stored as the first day of week of
     * now, which is where later reads take it from.
     */
    private int startDayOfWeek;

    /**
     * Name of the start_day_of_week property.
     */
    private static final String START_DAY_OF_WEEK_PROPERTY = "start_day_of_week";

    /**
     * Start of day of week default value.
     */
    private static final int START_DAY_OF_WEEK_DEFAULT = Calendar.MONDAY;

    /**
     * Captured once when the instance is created, so every date it produces is relative to the
     * same moment.
     */
    private Calendar now = Calendar.getInstance();

    /**
     * Creates a parser that does not resolve external entities or DTDs.
     */
    private static DOMParser createParser() throws SAXException {
        // Turning off external entities and external DTD loading means parsing the given XML never
        // fetches outside resources.
        DOMParser parser = new DOMParser();
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return parser;
    }

    /**
     * Responsible for adding the dated folders (based on the dates in the dateInfo arraylist) to the give document.
     * @param xmlDoc
     * @param genFolder
     */
    private void addDatedFolders(Document xmlDoc, Element genFolder) {

        // Appends levels in this order: "Today", then one level per earlier day back to the week
        // start, labelled with the weekday name, then "Last Week", "2 Weeks Ago", "1 Month Ago"
        // and "Older than 1 Month". Each date attribute is milliseconds since the epoch, written
        // as a decimal string.
        Date d = new Date();
        Date dTemp = new Date();
        Date d1 = new Date();
        Date d2 = new Date();

        //Construct folder levels.
        ArrayList dateInfo = getDateInfo();
        for (int i = 0; i < dateInfo.size(); i++) {
            // Index 0 is today. It is labelled "Today" and uses the current time rather than its
            // Calendar entry.
            if (i == 0) {
                //Continue with current day and time below
                Element dateElt = xmlDoc.createElement(LEVEL_NAME);
                genFolder.appendChild(dateElt);
                dateElt.setAttribute(LABEL_NAME, "Today");
                dateElt.setAttribute(DATE_NAME, d.getTime() + "");
            } else {
                Calendar c = (Calendar) dateInfo.get(i);
                String dayOfTheWeek = getDayName(c.get(Calendar.DAY_OF_WEEK));
                Date lastVisitTmp = c.getTime();
                d = lastVisitTmp;
                Element dateElt = xmlDoc.createElement(LEVEL_NAME);
                genFolder.appendChild(dateElt);
                dateElt.setAttribute(LABEL_NAME, dayOfTheWeek);
                dateElt.setAttribute(DATE_NAME, d.getTime() + "");
            }

        }

        d = (Date) d.clone();
        d1 = (Date) d.clone();
        d2 = (Date) d.clone();
        dTemp = (Date) d.clone();

        Element dateElt = xmlDoc.createElement(LEVEL_NAME);
        genFolder.appendChild(dateElt);
        dateElt.setAttribute(LABEL_NAME, "Last Week");
        dateElt.setAttribute(DATE_NAME, dTemp.getTime() + "");

        dateElt = xmlDoc.createElement(LEVEL_NAME);
        genFolder.appendChild(dateElt);
        dateElt.setAttribute(LABEL_NAME, "2 Weeks Ago");
        dateElt.setAttribute(DATE_NAME, d.getTime() + "");

        //Month ago
        dateElt = xmlDoc.createElement(LEVEL_NAME);
        genFolder.appendChild(dateElt);
        dateElt.setAttribute(LABEL_NAME, "1 Month Ago");
        dateElt.setAttribute(DATE_NAME, d1.getTime() + "");

        dateElt = xmlDoc.createElement(LEVEL_NAME);
        genFolder.appendChild(dateElt);
        dateElt.setAttribute(LABEL_NAME, "Older than 1 Month");
        dateElt.setAttribute(DATE_NAME, d2.getTime() + "");
    }

    /**
     * Returns the document with the generated folder contents.
     * @param allSimpleFolderXml
     * @return the overall document, or null if it could not be parsed.
     */
    public Document addFoldersUnderGenerated(String allSimpleFolderXml) {

        // Every matching layer gets its own set of levels. Any parse failure is printed and
        // returns null, so callers must check the result for null.
        try {
            DOMParser parser = createParser();
            parser.parse(new InputSource(new StringReader(allSimpleFolderXml)));
            //we now have an instance of DocumentImpl
            DocumentImpl xmlDoc = (DocumentImpl) parser.getDocument();

            NodeList l = xmlDoc.getElementsByTagName(LAYER_NAME);
            Element genFolder;
            for (int i = 0; i < l.getLength(); i++) {
                genFolder = (Element) l.item(i);
                String subTypeIdValue = genFolder.getAttribute(SUB_TYPE_ID_NAME);
                //A layer with this sub-type is the generated folder
                if (null != subTypeIdValue && subTypeIdValue.equals(SUB_TYPE_ID_VALUE)) {
                    addDatedFolders(xmlDoc, genFolder);
                }
            }
            return xmlDoc;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Creates an ArrayList of Calendar Objects for each day from today back to the configured start day of the week,
     * starting with the current date.
     * @return
     */
    private ArrayList getDateInfo() {
        // A configured value outside 1..7 falls back to Calendar.MONDAY (2). Example: on
        // Wednesday (4) with Monday as the start, the list holds days 4, 3 and 2. If today falls
        // before the start day, 7 is added so the countdown wraps: Sunday (1) with a Monday start
        // counts from 8 down to 2, giving seven entries.
        ArrayList list = new ArrayList();

        //Retrieve the site configured start day of the week
        startDayOfWeek = Util.getValue(START_DAY_OF_WEEK_PROPERTY, START_DAY_OF_WEEK_DEFAULT);

        //Validate the start day of the week
        if ((1 > startDayOfWeek) || (startDayOfWeek > 7)) {
            startDayOfWeek = START_DAY_OF_WEEK_DEFAULT;
        }

        //Set into this class
        setNewStartDayOfWeek(startDayOfWeek);

        //Calendar day-of-week constants start at 1 (Sunday)
        int day = now.get(Calendar.DAY_OF_WEEK);
        int start;
        if (day < (start = getNewStartDayOfWeek()))
            day = day + DAYS_IN_WEEK;
        for (int loop = day; loop >= start; loop--) {
            Calendar date = (Calendar) now.clone();
            date.set(Calendar.DAY_OF_WEEK, loop % DAYS_IN_WEEK);
            list.add(date);
        }
        return list;
    }

    public int getNewStartDayOfWeek() {
        return now.getFirstDayOfWeek();
    }

    public void setNewStartDayOfWeek(int day) {
        now.setFirstDayOfWeek(day);
    }

    /**
     * Maps Calendar day-of-week numbers 1 (Sunday) through 7 (Saturday). Any other value returns
     * null.
     */
    private static String getDayName(int day) {
        switch (day) {
        case 1: {
            return ("Sunday"); //$NON-NLS-1$
        }
        case 2: {
            return ("Monday"); //$NON-NLS-1$
        }
        case 3: {
            return ("Tuesday"); //$NON-NLS-1$
        }
        case 4: {
            return ("Wednesday"); //$NON-NLS-1$
        }
        case 5: {
            return ("Thursday"); //$NON-NLS-1$
        }
        case 6: {
            return ("Friday"); //$NON-NLS-1$
        }
        case 7: {
            return ("Saturday"); //$NON-NLS-1$
        }
        default: {
            return null;
        }
        }
    }

    /**
     * Extracts report Ids for the logged on user
     * @param xmlDoc xml containing ids.
     * @return String[] containing the list of report ids that a user can see.
     * @throws SAXException
     * @throws IOException
     */
    public String[] processReportIdsForUser(String xmlDoc) throws SAXException, IOException {
        // Collects the id attribute of every report-def-ref element in document order. An element
        // without an id adds an empty string. Null input is logged and returns null, while a parse
        // failure throws.
        List l = new ArrayList();
        String id;

        if (null != xmlDoc) {
            DOMParser parser = createParser();
            parser.parse(new InputSource(new StringReader(xmlDoc)));
            DocumentImpl ll = (DocumentImpl) parser.getDocument();
            NodeList reportDefRefs = ll.getElementsByTagName(REPORT_DEF_ID_NAME);
            Element reportDefRef;

            for (int i = 0; i < reportDefRefs.getLength(); i++) {
                reportDefRef = (Element) reportDefRefs.item(i);
                id = reportDefRef.getAttribute(ID_NAME);
                l.add(id);
            }
            String[] reportIds = new String[l.size()];
            for (int k = 0; k < l.size(); k++) {
                reportIds[k] = (String) l.get(k);
            }
            return reportIds;
        } else {
            Message.out(Message.ERROR, "GeneratedFolderUtil - processReportIdsForUser() - Problem retrieving the reportIds that a user can see.");
        }
        return null;
    }

}
