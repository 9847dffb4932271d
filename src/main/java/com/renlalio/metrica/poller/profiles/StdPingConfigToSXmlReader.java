package com.renlalio.metrica.poller.profiles;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Hashtable;

/**
 * Utility class to read the ToS list XML file and convert it to a
 * Hashtable of ToS values and descriptions.
 */

public class StdPingConfigToSXmlReader {

    /**
     * Read the configuration file with the list of ToS.
     *
     * @see TOSProfile
     * @param   fileName    Name of the ToS list file
     * @return  Hashtable   The ToS descriptions keyed by ToS value.
     * @throws  FileNotFoundException   Thrown if the file does not exist.
     */

    public static Hashtable read(String fileName) throws FileNotFoundException,
        ProfileIOException {

        // The check is made here because parseFile returns null, rather than throwing, when the
        // file cannot be opened.
        if (!(new File(fileName)).exists()) {
            throw new FileNotFoundException("File: " + fileName + " does not exist.");
        }
        ToSListConverter tsc = new ToSListConverter();
        return tsc.parseFile(fileName);
    }

    /**
     * Testing
     */

    public static void main(String[] args) {
        try {
            // Only checks that the file named by the first argument parses. The result is
            // discarded, and any error, including a missing argument, is printed.
            com.renlalio.metrica.poller.profiles.StdPingConfigToSXmlReader.read(args[0]);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
