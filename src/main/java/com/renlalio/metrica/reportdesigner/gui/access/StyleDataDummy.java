/*
 * Builds numbered placeholder styles; a static counter shared by all instances numbers each new
 * one and advances after construction.
 */
package com.renlalio.metrica.reportdesigner.gui.access;

import com.renlalio.metrica.reportdesigner.access.StyleData;

import java.util.HashMap;

public class StyleDataDummy extends StyleData {

    private static int count = 1;

    private static final String[][] STYLES = {
        { "TableStyle", "table" },
        { "ChartStyle", "chart" },
        { "RepresentationStyle", "global" },
        };

    public StyleDataDummy() {

        setId("style-no-" + count);
        setLabel("Style No. " + count);

        HashMap styleTypes = new HashMap();
        for( int i = 0; i < STYLES.length; i++ ) {
            // Keys carry the counter, e.g. the first instance maps TableStyle1, ChartStyle1 and
            // RepresentationStyle1 to table, chart and global.
            styleTypes.put(STYLES[i][0] + count, STYLES[i][1]);
        }
        setComponentStyleTypes(styleTypes);
        setComponentStyles(styleTypes.keySet());
        ++count;
    }
}
