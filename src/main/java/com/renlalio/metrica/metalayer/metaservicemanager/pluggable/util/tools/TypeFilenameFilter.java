/*
 * Filters file names by a type suffix, matching case-sensitively.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.tools;

import java.io.File;
import java.io.FilenameFilter;

class TypeFilenameFilter implements FilenameFilter {
    private String typeSuffix;

    public TypeFilenameFilter(String typeSuffix) {
	// Adds a missing leading dot, so "txt" becomes ".txt" and a name like "atxt" is rejected.
	if (!typeSuffix.startsWith(".")) {
	    typeSuffix = "." + typeSuffix;
	}
	this.typeSuffix = typeSuffix;
    }
    public boolean accept(File dir, String name) {
	return name.endsWith(typeSuffix);
    }
}
