/*
 * Defines a closed set of three presentation types, each with an integer id, a lookup name and a
 * display description, and resolves ids or names back to the shared instance. The constructor
 * registers each instance in two static maps and getInstance reads them, so only the constants
 * declared here are ever returned. readResolve maps a deserialized copy back to the same shared
 * constant, so comparing instances with == stays correct.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RTSReportPresentationType implements Serializable {

    /*****************************************************************************
     Static Data
     ******************************************************************************/
    public static final String SOURCE_VERSION_INFO =
         "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/" +
         "reportservice/reporttreeservice/ejb/RTSReportPresentationType.java " +
         "reporting_r4.79.0.4:aset.002236:1:1 03/15/04 @(#)";

    /**
     * The maps must be declared above the constants, because static initializers run top to bottom
     * and the constructor puts into them; moving them below would throw NullPointerException
     * during class initialization.
     */
    private static Map IntegerIdBasedMapStatic = new HashMap();
    private static Map NameBasedMapStatic = new HashMap();

    public static final RTSReportPresentationType CHART = new RTSReportPresentationType(0, "chart", "Chart Representation");
    public static final RTSReportPresentationType TABLE = new RTSReportPresentationType(1, "table", "Table Representation");
    public static final RTSReportPresentationType UNSPECIFIED = new RTSReportPresentationType(2, "unspecified", "Unspecified Representation");

    /*******************************
     Static Methods
     ****************************/
    public static RTSReportPresentationType getInstance(int type) {
        // For example getInstance(1) returns TABLE, while getInstance(3) or getInstance(-1) finds
        // no entry and throws IllegalArgumentException.
        Integer newKey = new Integer(type);
        Object result = IntegerIdBasedMapStatic.get(newKey);

        if(null == result) {
            throw new IllegalArgumentException("ReportPresentationType (" + type + ") is illegal");
        }

        return (RTSReportPresentationType)result;
    }

    public static RTSReportPresentationType getInstance(String type) {

        // Lookup is by the exact, case-sensitive name that toStringName returns: "chart" gives
        // CHART, but "Chart" or null throws IllegalArgumentException.
        Object result = NameBasedMapStatic.get(type);

        if(null == result) {
            throw new IllegalArgumentException("ReportPresentationType (" + type + ") is illegal");
        }

        return (RTSReportPresentationType)result;
    }

    /*******************************
     Instance Data
     *****************************/
    private final int _reportPresentationType;
    private final String _reportPresentationTypeName;
    private final String _description;

    /*******************************
     Instance Methods
     *****************************/
    private RTSReportPresentationType(int type, String name, String description) {
        _reportPresentationType = type;
        _reportPresentationTypeName = name;
        _description = description;
        // A repeated id or name would overwrite the earlier map entry, so each new constant needs
        // its own unique id and name.
        IntegerIdBasedMapStatic.put(new Integer(type), this);
        NameBasedMapStatic.put(name, this);
    }

    public int toIntegerId() {
        return _reportPresentationType;
    }

    public String toStringName() {
        return _reportPresentationTypeName;
    }

    public String toString() {
        return _description;
    }

    private Object readResolve() throws ObjectStreamException {
        // Only the integer id is used to find the shared instance, so the stream's name and
        // description are discarded; an id not among 0, 1 and 2 makes deserialization fail with
        // IllegalArgumentException.
        return getInstance(_reportPresentationType);
    }
}
