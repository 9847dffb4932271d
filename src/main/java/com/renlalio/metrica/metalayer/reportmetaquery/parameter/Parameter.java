package com.renlalio.metrica.metalayer.reportmetaquery.parameter;

import java.io.Serializable;

/**
 * A named parameter of a meta query with its values.
 */
public interface Parameter extends Serializable {

    String getName();

    String[] getValue();

    /** The value at that index. */
    String getValue(int index);

    /** How many values the parameter holds. */
    int getValueCount();
}
