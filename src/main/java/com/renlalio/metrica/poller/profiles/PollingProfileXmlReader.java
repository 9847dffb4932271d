package com.renlalio.metrica.poller.profiles;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Static convenience methods for reading a PollingProfile from an
 * XML file.
 */
public class PollingProfileXmlReader
{

    /**
     * Reads a PollingProfile from the given XML file.
     *
     * @param String fileName the name of the input file.
     *
     * @return PollingProfile the profile read from the file
     *
     * @throws ProfileIOException
     * @throws FileNotFoundException
     */
    public static PollingProfile read (String fileName)
    throws java.io.FileNotFoundException, com.renlalio.metrica.poller.profiles.ProfileIOException {

        //-----
        // The file must exist before it can be parsed
        //-----
        File tryFile = new File (fileName);
        // A missing file is reported with its name before any parsing starts.
        if (!tryFile.exists ()) {
            throw new java.io.FileNotFoundException (
                    new StringBuilder ().append ("File: ").append (fileName).append (" does not exist.").toString ());
        }
        SaxPollingProfileConverter converter =
                new SaxPollingProfileConverter ();
        return converter.parseFile (fileName);
    }


    /**
     * @param args
     */
    public static void main(String[] args) {

        try {
            // args[0] is required. Without it, the resulting exception is caught and printed.
            // Output goes next to the input, for example "a.xml" is written as "a.xml.out".
            PollingProfile profile =
                    PollingProfileXmlReader.read (args[0]);
            PollingProfileXmlWriter.write (
                            new StringBuilder ()
                            .append (args[0])
                            .append (".out").toString (),
                            profile);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
