/*
 * Accepts only directories, so the recursive walk can descend into subfolders.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.tools;

import java.io.File;
import java.io.FileFilter;

class DirectoryFileFilter implements FileFilter {
    public boolean accept(File file) {
        return file.isDirectory();
    }
}
