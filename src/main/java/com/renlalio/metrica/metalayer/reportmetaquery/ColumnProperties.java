package com.renlalio.metrica.metalayer.reportmetaquery;

import java.io.Serializable;

/**
 * What the meta query service tells of a column of its query: the name the column goes by (that of its column
 * parameter).
 */
public class ColumnProperties implements Serializable {

    private final String defaultName;

    public ColumnProperties(String defaultName) {
        this.defaultName = defaultName;
    }

    public String getDefaultName() {
        return defaultName;
    }
}
