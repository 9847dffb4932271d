package com.renlalio.metrica.cs.propertyservice.cmdlinetool;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Console and file output of the property service command line tool.
 */
public class CmdLineUtils
{
    /**
     * Prints the message on a line of its own.
     */
    public static void print(String message)
    {
        System.out.println(message);
    }

    /**
     * Prints the arguments on one line, separated by spaces.
     */
    public static void print(String[] args)
    {
        print(String.join(" ", args));
    }

    /**
     * Prints the text as it is; the text brings its own line ends.
     */
    public static void out(String text)
    {
        System.out.print(text);
        System.out.flush();
    }

    /**
     * Opens the file for writing, replacing its content. The writer flushes on each println.
     */
    public static PrintWriter createWriterFromFilename(String filename) throws IOException
    {
        return new PrintWriter(new FileWriter(filename), true);
    }
}
