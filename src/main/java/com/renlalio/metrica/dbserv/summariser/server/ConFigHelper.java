package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Utility class for the SummConfig class.
 */

public class ConFigHelper {

    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/SummariserServerConstants.java DBservices_r4.79.0.3:cset.034176:8:8 12/11/03 @(#)";

    /**
     * Puts the boolean value into the Summariser config's public field whose
     * name is the lower-cased attribute name. Throws an exception if there is
     * any problem.
     */
    public static void setBoolean(String name, Boolean val, SummConfig config) throws MetricaBusinessException {
        // getField finds only public fields, and the lookup uses the lower-cased name, so the
        // SummConfig field must be public and all lower case. Any failure becomes a
        // MetricaBusinessException carrying only the original message. That includes no such
        // field, a field that is not boolean, or a null val.
        name = name.toLowerCase();
        Boolean b = val;
        java.lang.reflect.Field f;
        try {
            f = config.getClass().getField(name);
            f.setBoolean(config, b.booleanValue());
        } catch (Exception e) {
            throw new MetricaBusinessException(e.getMessage());
        }
    }

}
