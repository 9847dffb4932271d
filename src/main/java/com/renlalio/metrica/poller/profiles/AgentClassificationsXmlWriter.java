/*
 * Writes a Vector of AgentType classifications as XML text, one line at a time through
 * XmlFileWriter, raising and lowering the indentation around each nested element. Each
 * classification becomes a CLASSIFICATION element holding its name and a CONDITIONS block with one
 * line per constraint. The file is closed in a finally block even when writing fails.
 */
package com.renlalio.metrica.poller.profiles;

import com.renlalio.metrica.poller.utils.AgentType;

import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

/*
 * This class writes out the XML representation of a classifications vector.
 */

public class AgentClassificationsXmlWriter {
    /**
     * filename
     * classVector - Vector of AgentType objects
     */
    public static void write(String filename, Vector classVector) throws IOException {

        XmlFileWriter x = new XmlFileWriter(filename);
        try {

        AgentType classification;

        x.write("<AGENT-CLASSIFICATIONS>");
        x.incTabs();

        for (Iterator i = classVector.iterator();i.hasNext(); ) {
            // Every element of classVector must be an AgentType; anything else throws
            // ClassCastException, which leaves the method only after the finally block has closed
            // the file.
            classification = (AgentType) i.next();

            x.write("");
            x.write("<CLASSIFICATION>");
            x.incTabs();
            
            x.write("<CLASSIFICATION-NAME>");
            x.incTabs();
            x.write(classification.getName());
            x.decTabs();
            x.write("</CLASSIFICATION-NAME>");
            x.write("");

            x.write("<CONDITIONS>");
            x.incTabs();

            // A classification with no constraints still gets an empty CONDITIONS element.
            Iterator iter = classification.getConstraints().iterator();
            while (iter.hasNext()) {
                //
                // Each constraint is written using its toString() method
                //
                x.write(iter.next().toString());
            }

            x.decTabs();
            x.write("</CONDITIONS>");

            x.decTabs();
            x.write("</CLASSIFICATION>");
        }

        x.decTabs();
        x.write("</AGENT-CLASSIFICATIONS>");

        } finally {
            x.close();
        }

    }

    //
    // Return the version.
    //
    public static final String version() {
        String s = "%A%";
        return s;
    }

}
