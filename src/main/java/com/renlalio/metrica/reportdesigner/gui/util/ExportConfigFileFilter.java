/*
 * Swing file-chooser filter that lists only directories and files whose names end in the
 * command-line report config suffix.
 */
package com.renlalio.metrica.reportdesigner.gui.util;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class ExportConfigFileFilter extends FileFilter {
    // Accept all directories and all command-line report config files.

    private static final String EXTENSION = "-config-file.xml";
    /**
     * Builds the description shown in the chooser's file-type list from the same suffix that
     * accept tests.
     */
    private static final String FILES_OF_TYPE = "Command-Line Report Config File (*" + EXTENSION + ")";

    public String getDescription() {
        return FILES_OF_TYPE;
    }

    /**
     * Directories always pass, so the user can still navigate. The name test is case-sensitive.
     */
    public boolean accept(File aFile) {
        if (aFile.isDirectory()) {
            return true;
        }

        String theName = aFile.getName();
        boolean theResult = theName.endsWith(EXTENSION);

        return theResult;
    }
}
