/*
 * Callback contract for a directory walk: root, file suffix and per-file processing.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.tools;

import java.io.File;

interface FileProcessor {
    public String getRootDirectory();

    public String getFileSuffix();

    public Object processFile(File file) throws Exception;
}
