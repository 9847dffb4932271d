/*
 * Command-line tool that writes a component's English message catalogue. It loads the LogMessage
 * objects of a named class and writes a two-line header (table name, then datestamp). It then
 * writes one IXD line per message to <component>_messages_en_gb.eixd in the output directory. main
 * checks the arguments, and generateEIXDFile owns the writer and closes it before checking for
 * write errors. Progress dots go to standard output.
 */
package com.renlalio.metrica.cs.logservice;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Set;

/**
 * Class to generate English EIXDs.
 * Takes the Log Message objects of a given class
 * and writes them out as an English EIXD file.
 */

public class EnglishEIXDGenerator 
{
    private static final String ENGLISH_MESSAGE_CATALOGUE = "table trans_en_gb_messagecatalogue\n";
    private static final String EIXD_DATESTAMP = 
        "# METRICA_FILE_DATESTAMP: 04/02/17\n";
    private static final String EIXD_EXTENTION = "_messages_en_gb.eixd";

    private static void usage(String programName)
    {
        System.err.println("Usage Error.");
        System.err.println("Usage: " + programName + " <componentName> " + "<logMessageClass> <outputdir>");
        System.err.println("");
    }
    
    public static void main(String[] args) throws FileNotFoundException, IOException 
    {            
        // A wrong argument count prints usage to standard error and returns without writing any
        // file.
        if (args.length != 3)
        {
            usage("EnglishIXDGenerator");
            
            return;
        }
        else
        {
            String componentName = args[0];
            String logMessageClass = args[1];
            generateEIXDFile(args[2], componentName, logMessageClass);
        }
    }            
    
    private static void generateEIXDFile(String directory, String componentName, String logMessageClass)
        throws FileNotFoundException, IOException
    {
        // For example, component "billing" gives the file billing_messages_en_gb.eixd.
        String eixdFilename = componentName + EIXD_EXTENTION;
        System.out.println("Generating " + directory + "/" + eixdFilename);
        
        // If the file cannot be opened, the exception leaves before the try, so there is no writer
        // to close.
        PrintWriter eixdFile = createWriterFromFilename(directory, eixdFilename);
        try
        {
            addHeader(eixdFile);
            addMessages(eixdFile, logMessageClass);
        }
        finally
        {
            // Closing in finally releases the file even when loading the messages class throws.
            eixdFile.close();
        }
        // PrintWriter records IOExceptions instead of throwing them, so this flag is the only sign
        // of a failed write or a failed flush on close.
        if (eixdFile.checkError())
        {
            throw new IOException("Error writing " + directory + "/" + eixdFilename);
        }
    }
    
    private static void addHeader(PrintWriter eixdFile)
    {
        // put header for English EIXD
        eixdFile.print(ENGLISH_MESSAGE_CATALOGUE);
        eixdFile.print(EIXD_DATESTAMP);
    }
    
    private static void addMessages(PrintWriter eixdFile, String logMessageClass)
    {
        // put each log message on one line
        Set messageSet = LogMessageRetriever.getMessagesFromClass(logMessageClass);
        // Lines appear in the iteration order of the returned Set, which depends on its
        // implementation.
        Iterator iter = messageSet.iterator();
    
        while (iter.hasNext())
        {
            LogMessage message = (LogMessage) iter.next();
            // Each message adds one line of the form name|text| ending in a newline.
            eixdFile.print(message.getIXDString());
            
            System.out.print(".");
        }
        // Prints a final dot and ends the progress line.
        System.out.println(".");
    }
    
    private static PrintWriter createWriterFromFilename(
        String directory, 
        String filename) throws FileNotFoundException, IOException
    {
        // FileWriter creates the file or truncates an existing one, using the platform default
        // encoding.
        File file = new File(directory, filename);
        
        return new PrintWriter(new FileWriter(file));
    }
}
