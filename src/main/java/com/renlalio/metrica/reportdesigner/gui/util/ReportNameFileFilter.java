package com.renlalio.metrica.reportdesigner.gui.util;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class ReportNameFileFilter extends FileFilter {
    // Accept all directories and all exported report descriptor files.

    private static final String EXTENSION = "-report.xml";
    private static final String FILES_OF_TYPE = "Report File (*" + EXTENSION + ")";

    public String getDescription() {
        return FILES_OF_TYPE;
    }

    public boolean accept(File aFile) {
        if (aFile.isDirectory()) {
            return true;
        }
        return aFile.getName().endsWith(EXTENSION);
    }
}
