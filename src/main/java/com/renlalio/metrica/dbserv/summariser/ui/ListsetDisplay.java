/*
 * Base for single-set displays: init stores the set id and the fetched summaries as given, and a
 * subclass's display reads _setId and _summInfoList, so init must come first.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.dbserv.summariser.server.SummInfo;

abstract public class ListsetDisplay implements Display
{
    public final static String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/ListsetDisplay.java DBservices_r4.79.0.3:cset.013313:2:2 04/30/02 @(#)";

    protected SummInfo [] _summInfoList;
    protected String      _setId;

    /**
     * The init method
     */
    public void init(String setId, SummInfo [] summInfoSeq)
    {
        _setId = setId;
        _summInfoList = summInfoSeq;
    }
}
