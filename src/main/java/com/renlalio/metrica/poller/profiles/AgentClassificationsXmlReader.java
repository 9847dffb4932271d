package com.renlalio.metrica.poller.profiles;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Vector;

/**
 * This class reads an XML file into a vector of Classifications and allows
 * us to work with them in memory
 */
public class AgentClassificationsXmlReader {

    /**
     * A missing file is reported as FileNotFoundException before any parsing starts. Parsing is
     * done by the SAX converter.
     */
    public static Vector read(String filename) throws java.io.FileNotFoundException, ProfileIOException {
        File f = new File(filename);
        if (!f.exists()) {
            throw new java.io.FileNotFoundException("File: " + filename + " does not exist.");
        }

        SaxAgentClassificationsConverter sacc = new SaxAgentClassificationsConverter();
        Vector classifications = sacc.parseFile(filename);

        return classifications;
    }
    //
    // Reads the given file and writes it back out to <file>.out
    //
    public static void main(String Arg[]) {
        // Expects the input path in Arg[0]. Any failure, including a missing argument, is only
        // printed.
        try {
            Vector v = AgentClassificationsXmlReader.read(Arg[0]);
            AgentClassificationsXmlWriter.write(Arg[0]+".out",v);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
