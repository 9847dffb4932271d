/*
 * Writes one IXD line per LogMessage to <component>_messages_en_gb.ixd in a directory, with no
 * header. main loads the messages from a named class and passes them to generateIXDFile. Other
 * code in the package can also call generateIXDFile with its own set. A failure to open the file
 * becomes a MetricaSystemException.
 */
package com.renlalio.metrica.cs.logservice;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Set;

/**
 * Class to generate English IXDs.
 * Takes the Log Message objects of a given class
 * and writes them out as an English IXD file.
 */

public class EnglishIXDGenerator 
{
    /**
     * All members are static, so construction is blocked.
     */
    private EnglishIXDGenerator()
    {
    }

    private static void usage(String programName)
    {
        System.err.println("Usage Error.");
        System.err.println("Usage: " + programName + "<componentName> " + "<logMessageClass> <outputdir>");
        System.err.println("");
    }
    
    public static void main(String[] args) throws  IOException 
    {            
        // A wrong argument count prints usage and returns without writing anything.
        if (args.length != 3)
        {
            usage("EnglishIXDGenerator");
            
            return;
        }
        else
        {
            String componentName = args[0];
            String logMessageClass = args[1];
            Set logMessages = LogMessageRetriever.getMessagesFromClass(logMessageClass);
            generateIXDFile(args[2], componentName, logMessages);
        }
    }            
    
    /**
     * Every element of logMessages must be a LogMessage, or the cast below throws
     * ClassCastException; an empty set yields an empty file.
     */
    static void generateIXDFile(String directory, String componentName, Set logMessages)
    {
        String ixdFilename = componentName + "_messages_en_gb.ixd";
        System.out.println("Generating " + directory + "/" + ixdFilename);
        
        PrintWriter eixdFile = createWriterFromFilename(directory, ixdFilename);

        // put each log message on one line
        Iterator iter = logMessages.iterator();
    
        while (iter.hasNext())
        {
            LogMessage message = (LogMessage) iter.next();
            eixdFile.print(message.getIXDString());
            System.out.print(".");
        }
        System.out.println(".");
        // Closing flushes the buffered lines to the file.
        eixdFile.close();
    }
    
    private static PrintWriter createWriterFromFilename(
        String directory, 
        String filename) 
    {
        try
        {
            File file = new File(directory, filename);
            // The file is created, or truncated if it already exists.
            return new PrintWriter(new FileWriter(file));
        }
        catch (FileNotFoundException e)
        {
            // Only the message text is carried over; the original exception is not attached as a
            // cause.
            throw new MetricaSystemException( e.getMessage() );
        }
        catch (IOException e)
        {
            throw new MetricaSystemException( e.getMessage() );
        }
    }
}
