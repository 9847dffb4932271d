/*
 * Pairs a ReportingPeriod with a validity flag. Both are set by the only constructor and read
 * through getters, though the package-private fields stay writable from within the package.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.util.time.ReportingPeriod;

public class ValidityPeriod
{
    public final static String SOURCE_VERSION_INFO =
            "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/ValidityPeriod.java DBservices_r4.79.0.3:cset.009223:3:3 03/15/02 @(#)";

    ReportingPeriod period = null;
    /**
     * The default true is always overwritten by the constructor argument.
     */
    boolean valid = true;

    public ValidityPeriod(ReportingPeriod p, boolean v)
    {
        period = p;
        valid = v;
    }

    public ReportingPeriod getPeriod()
    {
        return period;
    }

    public boolean isValid()
    {
        return valid;
    }
}
