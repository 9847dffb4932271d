/*
 * Base for all-summaries displays: init stores the fetched array as given in _summInfoList, and a
 * subclass's display reads it, so init must run first.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.dbserv.summariser.server.SummInfo;

abstract public class ListallDisplay implements Display
{
    public final static String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/ListallDisplay.java DBservices_r4.79.0.3:cset.013313:2:2 04/30/02 @(#)";

    protected SummInfo [] _summInfoList;

    /**
     * The init method
     */
    public void init(SummInfo [] summInfoSeq)
    {
        _summInfoList = summInfoSeq;
    }
}
