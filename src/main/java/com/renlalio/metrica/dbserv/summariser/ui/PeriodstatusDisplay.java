/*
 * Base for the period-status renderers. init stores the record array in a protected field that
 * each subclass's display reads, so init must be called first.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.dbserv.summariser.server.DetailedPeriodStatus;

public abstract class PeriodstatusDisplay implements Display
{
	public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/PeriodstatusDisplay.java DBservices_r4.79.0.3:aset.033450:1:1 11/03/03 @(#)";

    protected DetailedPeriodStatus[] _detailedPeriodStatus;

    public void init(DetailedPeriodStatus[] detailedPeriodStatus)
    {
        _detailedPeriodStatus = detailedPeriodStatus;
    }

}
