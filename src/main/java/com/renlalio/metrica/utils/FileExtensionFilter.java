package com.renlalio.metrica.utils;

import java.io.File;
import java.io.FilenameFilter;

/**
 * <P>
 * Returns a specific type of file based on the file extension.
 * </P>
 */
public class FileExtensionFilter implements FilenameFilter
{
    private String extension;

    /**
     * <P>
     * Creates instance of a FileExtensionFilter.
     * </P>
     */
    public FileExtensionFilter(String ext)
    {
        // "txt" becomes ".txt", so pass the extension without the dot.
        extension = "." + ext;
    }

    public boolean accept(File dir, String name)
    {
        // Case-sensitive, so "a.TXT" is rejected. The directory is ignored.
        return name.endsWith(extension);
    }

}
