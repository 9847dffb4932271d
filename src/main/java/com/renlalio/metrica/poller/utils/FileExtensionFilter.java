package com.renlalio.metrica.poller.utils;

import java.io.File;
import java.io.FilenameFilter;

/** This is a simple FilenameFilter that matches only those file names that
    match the provided extension.
*/
public class FileExtensionFilter implements FilenameFilter {

    private String extension;

    public FileExtensionFilter(String extension_) {
	// The dot is prepended, so "xml" matches "a.xml" but not "axml". The match is case-sensitive
	// and the directory is ignored.
	this.extension = "." + extension_;
    }

    public boolean accept(File dir, String filename) {
	return filename.endsWith(extension);
    }
}
