package com.renlalio.metrica.dbserv.summariser.ui;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The implementation of the 'ListsetsDisplay' class.
 *
 * This shows the values of the retrieved data
 * in human readable format.
 *
 */
public class ListsetsTextDisplay extends ListsetsDisplay {

    public static final String SOURCE_VERSION_INFO =
        "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/"
        + "ui/ListsetsTextDisplay.java DBservices_r4.79.0.3:cset.013313:2:2"
        + " 04/30/02 @(#)";

    /**
     * Displays the set IDs in human readable format.
     * Preserves the order of the Set Ids as received from
     * the server and removes the duplicates.
     *
     * @see Display#display()
     */
    public void display() {

        // The header is printed even when the server returns no sets.
        displayHeader();

        ArrayList displayList = new ArrayList(10);

        // No assumption at present on the order of receipt of the
        // SummInfo objects for the same Set ID.
        for (int i = 0; i < _summInfoList.length; i++) {
          String setId = _summInfoList[i].setId;
          // Several SummInfo entries can share a set ID. The linear contains check keeps the
          // first-seen order, so IDs received as A, B, A print as A, B.
          if (!displayList.contains(setId)) {
              displayList.add(setId);
          }
        }

        Iterator it = displayList.iterator();
        while (it.hasNext()) {
            System.out.println((String)it.next());
        }
    }

    /**
     * Displays the header for the IDs
     */
    private void displayHeader() {

        System.out.println("");
        System.out.println("The summary sets defined are :  ");
    }
}
