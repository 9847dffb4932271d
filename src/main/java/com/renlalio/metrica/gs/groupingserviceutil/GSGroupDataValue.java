package com.renlalio.metrica.gs.groupingserviceutil;

import java.io.Serializable;

/**
 * A network object as the grouping service gives it: its id and its user-friendly name (UFN).
 */
public class GSGroupDataValue implements Serializable {

    private final String _objectID;

    private final String _objectUFN;

    public GSGroupDataValue(String objectID, String objectUFN) {
        _objectID = objectID;
        _objectUFN = objectUFN;
    }

    public String getObjectID() {
        return _objectID;
    }

    public String getObjectUFN() {
        return _objectUFN;
    }

    public String toString() {
        return _objectUFN + " [" + _objectID + "]";
    }
}
