/*
 * Loads a populated profile file with a validating DOM parser and hands the document to
 * PopulatedProfileBuilder. A missing file is reported as FileNotFoundException. Any parse,
 * validation or build failure becomes a ProfileIOException.
 */
package com.renlalio.metrica.poller.profiles;

import java.io.File;
import java.io.FileNotFoundException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class PopulatedProfileXmlReader
{
    public static PopulatedProfile read(String inputFile)
        throws FileNotFoundException, ProfileIOException
    {
        // Check if file exists
        if (!new File(inputFile).exists())
            throw new FileNotFoundException("File: "+inputFile+" does not exist.");

// Set up DOM
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
// set validation parsing to true
        dbf.setValidating(true);
        // Whitespace between elements is dropped, which the builder depends on when it expects
        // only element children.
        dbf.setIgnoringElementContentWhitespace(true);

        Document document = null;
        PopulatedProfileBuilder builder;
        try {
            DocumentBuilder db = dbf.newDocumentBuilder();
            db.setErrorHandler(new ValidationErrorHandler());
            document = db.parse(new File(inputFile));
            builder = new PopulatedProfileBuilder(document);
        } catch(Exception e) {
            e.printStackTrace();
            throw new ProfileIOException("Failed to parse "+inputFile);
        }
        return builder.getPopulatedProfile();

    }
    /**
     * Reads the given populated profile and writes it back to a ".out" file
     */
    public static void main(String[] args)
    {
        PopulatedProfile population = null;
        try {
            System.out.println("Reading file: "+args[0]);
            // The profile is written back to the input name with ".out" appended, so the read and
            // write paths can be compared.
            population = PopulatedProfileXmlReader.read(args[0]);
            PopulatedProfileXmlWriter.write(args[0]+".out", population);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

}
