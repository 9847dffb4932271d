package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.dbserv.summariser.server.SummInfo;

/**
 * Abstract class which implements the Display Interface and provides
 * a basic method declaration 'init' to initialise the display.
 *
 */
public abstract class ListsetsDisplay implements Display {

    public static final String SOURCE_VERSION_INFO =
        "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/"
        + "ui/ListsetsDisplay.java DBservices_r4.79.0.3:cset.013313:2:2"
        + " 04/30/02 @(#)";

    /**
     * The data for the summary set IDs retrieved from the server.
     */
    protected SummInfo[] _summInfoList;

    /**
     * Initialises the display object.
     *
     * @param summInfoList the data that will be displayed.
     */
    public void init(SummInfo[] summInfoList) {
        // The array is kept by reference without copying. Subclasses read it in display(), so init
        // must be called before display().
        _summInfoList = summInfoList;
    }
}
