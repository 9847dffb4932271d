package com.renlalio.metrica.poller.administration;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the file names that end with the given suffix, e.g. ".xml" or "-MIB".
 */
public class FileFilter implements FilenameFilter
{
    private String suffix;

    public FileFilter(String suffix)
    {
        this.suffix = suffix;
    }

    public boolean accept(File dir, String name)
    {
        return name.endsWith(suffix);
    }
}
