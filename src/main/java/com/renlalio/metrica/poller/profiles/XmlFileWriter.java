package com.renlalio.metrica.poller.profiles;

import java.io.FileWriter;
import java.io.IOException;

/**
 * Utility class to write XML files with proper identation.
 */

public class XmlFileWriter extends FileWriter {

    /**
     * Internal tabs to use
     */

    String tabs = "";


    /**
     * Constructor
     *
     * @param   name    Name of the file to write
     */

    public XmlFileWriter(String name) throws IOException {
        super(name);
    }

    /**
     * Method to write text using the internal identation scheme.
     *
     * @param   outText String of text to write.
     * @throws  IOException
     */

    public void write(String outText) throws IOException {
        // Each call writes one full line: the current indentation, then the text, then "\n".
        super.write(tabs);
        super.write(outText);
        super.write("\n");
    }

    /**
     * Increase identation
     */

    public void incTabs() {
        tabs += "\t";
    }

    /**
     * Descrease identation
     */

    public void decTabs() {
        // Never shortens below empty, so an extra decTabs leaves no indentation instead of
        // throwing. "\t\t" becomes "\t".
        int le = Math.max(0, tabs.length() - 1);
        tabs = tabs.substring(0, le);
    }
}
