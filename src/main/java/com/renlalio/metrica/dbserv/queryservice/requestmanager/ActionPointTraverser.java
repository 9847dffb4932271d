package com.renlalio.metrica.dbserv.queryservice.requestmanager;

import java.io.Serializable;

/**
 * Walks the action points of a query structure; the final one gives the structure's result.
 */
public class ActionPointTraverser implements Serializable {

    private final StructureActionPoint _finalResultActionPoint;

    ActionPointTraverser(StructureActionPoint finalResultActionPoint) {
        _finalResultActionPoint = finalResultActionPoint;
    }

    public StructureActionPoint getFinalResultActionPoint() {
        return _finalResultActionPoint;
    }
}
