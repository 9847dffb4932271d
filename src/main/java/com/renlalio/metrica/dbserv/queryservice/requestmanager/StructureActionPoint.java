package com.renlalio.metrica.dbserv.queryservice.requestmanager;

import java.io.Serializable;

/**
 * A point of a query structure that gives a result, and what it is to give: the result (physical result), a
 * reference to the result kept by the query service, or both. A point gives the result alone until asked otherwise.
 */
public class StructureActionPoint implements Serializable {

    private boolean _reference;

    private boolean _physicalResult = true;

    /** @return whether the point can give them (it always can) */
    public boolean requestReferenceAndPhysicalResult() {
        _reference = true;
        _physicalResult = true;
        return true;
    }

    /** @return whether the point can give it (it always can) */
    public boolean requestReferenceNotPhysicalResult() {
        _reference = true;
        _physicalResult = false;
        return true;
    }

    boolean isReferenceRequested() {
        return _reference;
    }

    boolean isPhysicalResultRequested() {
        return _physicalResult;
    }
}
